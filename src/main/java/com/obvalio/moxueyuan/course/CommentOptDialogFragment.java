/*
 * Bottom-anchored dialog for typing a course comment, with an optional anonymous checkbox. Callers
 * set the listener, the anonymity flag and the send permission, then call show, which records the
 * hint and adds the dialog. A delayed task then applies the hint, enables or disables the input,
 * and focuses it. Pressing send trims the text and passes it, with the checkbox state, to
 * OnSendComment. It then clears the box, sets a flag on CourseDetailActivity and dismisses.
 */
package com.obvalio.moxueyuan.course;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.obvalio.moxueyuan.CommonBaseDialogFragment;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.Utils;
import com.tooklkit.Tooklkit;

public class CommentOptDialogFragment extends CommonBaseDialogFragment {
    private EditText vCommentContentEdit;
    private OnSendComment onSendComment;
    private View rootView;
    /**
     * Bound to this fragment; its pending tasks are cleared in onDestroy.
     */
    private final CustomHandler mHandler = new CustomHandler(this);
    /**
     * Read only by the delayed task in showDialog. False disables the input, so an empty send
     * shows the disabled-message tip instead of the please-input tip.
     */
    private boolean isAbleSendMessage = true;
    private CheckBox niMingCheck;
    private VectorDrawableCompat selectImg;
    private VectorDrawableCompat noSelectImg;
    /**
     * Only "1" shows the anonymous checkbox; any other value hides it. It is read once in
     * initView, so setAnonymity must be called before the view is created.
     */
    private String anonymity = "0";

    public CommentOptDialogFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Keeps the same instance across configuration changes, so the listener and flags set by
        // the caller survive.
        setRetainInstance(true);
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.CustomDialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView must be assigned before initView, which looks up every child view through it.
        rootView = super.onCreateView(inflater, container, savedInstanceState, R.layout.popup_comment_layout);
        initView();
        return rootView;
    }


    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                // Done in onStart because the dialog window exists by then. Height stays as the
                // window already has it.
                window.setGravity(Gravity.BOTTOM | Gravity.CENTER);
                if (getActivity() != null) {
                    window.setLayout(Tooklkit.getWidth(getActivity()), window.getAttributes().height);
                }
            }
        }
    }

    /**
     * Set by show and applied by the delayed task; an empty or null value leaves the layout's own
     * hint.
     */
    private String strHint;

    /**
     * Filled in initView, so a show(FragmentManager) call before the first view creation copies
     * this empty initial value into strHint.
     */
    private String defaultHintStr = "";

    private void initView() {
        if (getActivity() != null)
            defaultHintStr = getActivity().getResources().getString(R.string.community_hints_str);
        selectImg = VectorDrawableCompat.create(getResources(), R.drawable.ic_test_correct_icon, null);
        noSelectImg = VectorDrawableCompat.create(getResources(), R.drawable.ic_live_dannoselect_icon, null);
        // Only the selected image is tinted with the skin color; the unselected one keeps its own
        // colors.
        if (selectImg != null)
            selectImg.setTint(SkinColorManager.getInstance().getCustomColorIntValue());

        niMingCheck = rootView.findViewById(R.id.comment_dialog_fragment_niming_check);


        vCommentContentEdit = rootView.findViewById(R.id.et_comment);
        vCommentContentEdit.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        TextView vCommentSend = rootView.findViewById(R.id.tv_comment_send);
        vCommentSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.hideSoftInput(v);
                // Trimmed, so whitespace-only input counts as empty.
                String content = vCommentContentEdit.getText().toString().trim();

                // Non-empty text with no listener set does nothing and leaves the dialog open.
                if (content.length() > 0 && onSendComment != null) {
                    onSendComment.onSend(content, rootView, niMingCheck.isChecked());
                    vCommentContentEdit.setHint("");
                    vCommentContentEdit.setText("");
                    // Static flag on the activity, set only after a successful send.
                    CourseDetailActivity.isCommentedPraised = true;
                    dismiss();
                } else if (Utils.isNull(content)) {
                    // The input is disabled only when isAbleSendMessage was false at show time.
                    if (vCommentContentEdit.isEnabled()) {
                        CustomApp.app.customToast(getResources().getString(R.string.please_input_content));
                    } else {
                        CustomApp.app.customToast(getResources().getString(R.string.live_disable_send_message_tip));
                    }
                }
            }
        });
        // Only swaps drawables on change; the initial drawable comes from the layout.
        niMingCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    niMingCheck.setButtonDrawable(selectImg);
                } else {
                    niMingCheck.setButtonDrawable(noSelectImg);
                }
            }
        });
        if (niMingCheck!=null){
            //是否显示匿名
            if (!Utils.isNull(anonymity)&&"1".equals(anonymity)){
                niMingCheck.setVisibility(View.VISIBLE);
            }else {
                niMingCheck.setVisibility(View.GONE);
            }
        }
    }

    public void setOnSendComment(OnSendComment onSendComment) {
        this.onSendComment = onSendComment;
    }

    /*使用默认提示语*/
    public void show(FragmentManager fragmentManager) {
        strHint = defaultHintStr;
        showDialog(fragmentManager);
    }

    /*使用自定义提示语*/
    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        // The tag argument is used as the hint text, not as a fragment tag; null falls back to the
        // default hint.
        strHint = tag == null ? defaultHintStr : tag;
        showDialog(fragmentManager);
    }


    private void showDialog(FragmentManager fragmentManager) {
        // Repeated calls while the dialog is added, visible or being removed are ignored.
        if (!isAdded() && !isVisible() && !isRemoving()) {
            try {
                // Removes any earlier entry of this fragment before adding it again; a failure is
                // only logged.
                fragmentManager.beginTransaction().remove(this).commit();
            } catch (Exception e) {
                e.printStackTrace();
            }
            super.show(fragmentManager, null);
            //延迟200毫秒后再激活聊天发送栏
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (vCommentContentEdit != null) {
                        if (!Utils.isNull(strHint))
                            vCommentContentEdit.setHint(strHint);
                        vCommentContentEdit.setEnabled(isAbleSendMessage);
                        if (isAbleSendMessage) {
                            Utils.toggleSoftInput(vCommentContentEdit);
                            vCommentContentEdit.setFocusable(true);
                            vCommentContentEdit.setFocusableInTouchMode(true);
                            vCommentContentEdit.requestFocus();
                        }
                    }
                }
            }, 200);
        }
    }

    public interface OnSendComment {
        void onSend(String content, View showView, boolean isShow);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the pending input-activation task so it cannot touch the view after destroy.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 设置是否允许发言
     */
    public void setIsAbleSendMessage(boolean isAble) {
        // Must be set before show, since the delayed task reads it once.
        isAbleSendMessage = isAble;
    }

    public void setAnonymity(String isAnonymity) {
        //是否显示匿名
        this.anonymity = isAnonymity;
    }
}
