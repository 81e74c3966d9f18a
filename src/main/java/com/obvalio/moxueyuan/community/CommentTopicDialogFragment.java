/*
 * A full-width, bottom-anchored dialog for writing a comment on a community topic, with an
 * optional anonymity checkbox and an optional picture grid. The caller sets a callback with
 * setOnSendComment and opens the dialog with one of the show methods. About 200 ms after showing,
 * the text is cleared, the hint is applied, the soft keyboard is toggled and anonymity is
 * unchecked. Send passes the trimmed text, the root view and the anonymity flag to the callback,
 * then dismisses. Picking pictures goes through a permission check before the picker activity
 * opens, and returned paths are appended to listImgUrl, which getListImgUrl exposes.
 */
package com.obvalio.moxueyuan.community;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.obvalio.moxueyuan.CommonBaseDialogFragment;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.course.CommentOptDialogFragment;
import com.obvalio.moxueyuan.course.CourseDetailActivity;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.PermissionUtils;
import com.obvalio.moxueyuan.tools.Utils;
import com.example.logic.ImgFileListActivity;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;
import java.util.List;

public class CommentTopicDialogFragment extends CommonBaseDialogFragment{

    public EditText vCommentContentEdit;
    private CheckBox niMingCheck;
    /**
     * When this is "N" the anonymity checkbox is hidden; null, empty or any other value leaves it
     * visible.
     */
    private String anonymity;

    private CommentOptDialogFragment.OnSendComment onSendComment;

    private View rootView;

    private GridView vPictureGridView;

    private ImageView vPictureAddBtnImg;

    private final CustomHandler mHandler = new CustomHandler(this);

    /**
     * Hint text put back into the edit box after showing and after sending; set by the show
     * overloads.
     */
    private String strHint;

    /**
     * Controls whether the picture grid and add button are shown, and whether empty text may be
     * sent.
     */
    private boolean isAddPicture;

    /**
     * Holds the picked image paths and is handed to the grid adapter; the adapter is notified
     * after paths are appended.
     */
    private ArrayList<String> listImgUrl = new ArrayList<>();

    private SendTopicPictureGridAdapater addPictureAdapter;

    /**
     * Used as the request code for the picker activity and also passed to the grid adapter as its
     * third argument.
     */
    private static final int PICTURE = 2;

    public CommentTopicDialogFragment() {
    }

    public CommentTopicDialogFragment(String anonymity,boolean isAddPicture) {
        this.anonymity=anonymity;
        this.isAddPicture=isAddPicture;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Keeps this instance across configuration changes, so the constructor arguments survive.
        // After the process is killed the framework rebuilds it with the no-argument constructor,
        // without them.
        setRetainInstance(true);
        super.onCreate(savedInstanceState);

        // The style has to be set here, before the dialog is built in the later lifecycle steps.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.CustomDialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater,container,savedInstanceState,R.layout.comment_topic_dialog_fragment);
        initView();
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window only exists once the dialog has been created, so width and gravity are set
        // here rather than in onCreateView. The width becomes the full screen width, and the
        // current height is kept.
        if(getDialog()!=null){
            Window window = getDialog().getWindow();
            if(window!=null){
                window.setGravity(Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL);
                if(getActivity()!=null){
                    int screenW = Tooklkit.getWidth(getActivity());
                    window.setLayout(screenW, window.getAttributes().height);
                }
            }
        }
    }

    private VectorDrawableCompat selectImg;
    private VectorDrawableCompat noSelectImg;

    private void initView() {
        selectImg = VectorDrawableCompat.create(getResources(), R.drawable.ic_live_select_icon,null);
        noSelectImg = VectorDrawableCompat.create(getResources(), R.drawable.ic_live_noselect_icon,null);
        // Only the checked icon gets the skin colour; the unchecked icon keeps its own colours.
        if (selectImg!=null){
            selectImg.setTint(SkinColorManager.getInstance().getCustomColorIntValue());
        }
        vCommentContentEdit = (EditText)rootView.findViewById(R.id.comment_topic_dialog_fragment_edit);
        vCommentContentEdit.setLayerType(View.LAYER_TYPE_HARDWARE,null);
        TextView sendTxt = (TextView)rootView.findViewById(R.id.comment_topic_dialog_fragment_send_txt);
        niMingCheck= (CheckBox) rootView.findViewById(R.id.comment_topic_dialog_fragment_niming_txt);
        vCommentContentEdit.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        sendTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        niMingCheck.setTypeface(CustomApp.app.typeSHSCNREGULAR);

        vPictureAddBtnImg = (ImageView)rootView.findViewById(R.id.comment_topic_dialog_fragment_picture_add_btn_img);

        vPictureGridView = (GridView)rootView.findViewById(R.id.comment_topic_dialog_fragment_picture_grid_view);
        if(this.isAddPicture) {
            vPictureGridView.setVisibility(View.VISIBLE);
            vPictureAddBtnImg.setVisibility(View.VISIBLE);
            vPictureAddBtnImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A false result opens the picker at once. Otherwise the picker opens later
                    // from onRequestPermissionsResult, and only if the result is accepted.
                    if (!checkAddImagePermissions()) {
                        enterChooseImageListAcitivty();
                    }
                }
            });
        }else {
            vPictureGridView.setVisibility(View.GONE);
            vPictureAddBtnImg.setVisibility(View.GONE);
        }

        sendTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String contentsStr = vCommentContentEdit.getText().toString().trim();
                // Blank input such as "   " trims to "", which is rejected only when pictures are
                // off. With pictures on, the comment is sent even with empty text.
                if(Utils.isNull(contentsStr)&&!isAddPicture){
                    CustomApp.app.customToast(getResources().getString(R.string.please_input_content));
                }else{
                    // With no callback set, a tap does nothing and the dialog stays open.
                    if(onSendComment!=null) {
                        Utils.hideSoftInput(v);
                        onSendComment.onSend(contentsStr, rootView,niMingCheck.isChecked());
                        vCommentContentEdit.setHint(strHint);
                        vCommentContentEdit.setText("");
                        CourseDetailActivity.isCommentedPraised = true;
                        dismiss();
                    }
                }
            }
        });

        niMingCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Keeps the host community screen's anonymity state in step with the checkbox.
                if (getContext() instanceof CommunityDetailActivity){
                    ((CommunityDetailActivity)getContext()).setNiMing(isChecked);
                }
                if (isChecked){
                    niMingCheck.setButtonDrawable(selectImg);
                }else {
                    niMingCheck.setButtonDrawable(noSelectImg);
                }
            }
        });
        if (niMingCheck!=null){
            if (!Utils.isNull(anonymity)&& "N".equals(anonymity)){
                niMingCheck.setVisibility(View.GONE);
            }else {
                niMingCheck.setVisibility(View.VISIBLE);
            }
        }
        // Each time the view is built the path list starts empty, so earlier picks are dropped.
        listImgUrl.clear();
        addPictureAdapter = new SendTopicPictureGridAdapater(this.getActivity(),listImgUrl,PICTURE);
        addPictureAdapter.setNeedAddPictureImg(false);
        vPictureGridView.setAdapter(addPictureAdapter);

        vPictureGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only a tap on the last cell can open the picker, and only when that cell's value
                // is "add"; other taps are ignored.
                if(position==(listImgUrl.size()-1)){
                    if("add".equals(listImgUrl.get(listImgUrl.size()-1))){
                        if (!checkAddImagePermissions()) {
                            enterChooseImageListAcitivty();
                        }
                    }
                }
            }
        });
    }

    public void setOnSendComment(CommentOptDialogFragment.OnSendComment onSendComment) {
        this.onSendComment = onSendComment;
    }

    /**
     * Shows the dialog with an empty hint.
     */
    public void show(FragmentManager manager) {
        strHint = "";
        showDialog(manager);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // The tag argument is used as hint text, not as a fragment tag; null falls back to the
        // community hint string. The fragment itself is shown with a null tag.
        String hintStr = tag ;
        if (hintStr == null){
            hintStr = getString(R.string.community_hints_str);
        }
        this.strHint = hintStr;
        showDialog(manager);
    }

    private void showDialog(FragmentManager manager) {
        // Skips showing while the fragment is added, visible or being removed, so repeated calls
        // do not add it twice. Any leftover instance is removed first, and failures of that
        // removal are only logged.
        if(!isAdded()&&!isVisible()&&!isRemoving()){
            try {
                manager.beginTransaction().remove(this).commit();
            }catch (Exception e){
                e.printStackTrace();
            }
            super.show(manager,null);
            // The delay lets the view be created before the edit box is reset. If onCreateView has
            // not run yet, the null check skips the reset.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(vCommentContentEdit!=null){
                        vCommentContentEdit.setText("");
                        vCommentContentEdit.setHint(strHint);
                        Utils.toggleSoftInput(vCommentContentEdit);
                        vCommentContentEdit.setFocusable(true);
                        vCommentContentEdit.setFocusableInTouchMode(true);
                        vCommentContentEdit.requestFocus();
                        // Unchecking fires the change listener, which resets the icon and tells
                        // the host screen.
                        niMingCheck.setChecked(false);
                    }
                }
            }, 200);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the pending reset so it cannot touch the views after the fragment is destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }

    //进入选择图片列表页面
    private void enterChooseImageListAcitivty() {
        final Intent i = new Intent(getActivity(), ImgFileListActivity.class);
        // Passes the limit of 9 and the current count so the picker can work out how many more may
        // be chosen.
        i.putExtra("maxNumSelectPicture", 9);
        i.putExtra("pictureNum",listImgUrl.size());
        startActivityForResult(i,PICTURE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked, so any returned "filelist" is used. Each non-empty path
        // is appended, duplicates included, and each empty path raises a toast.
        if(requestCode==PICTURE) {
            if (data != null) {
                ArrayList<String> filePathList = data.getStringArrayListExtra("filelist");
                if (filePathList != null && filePathList.size() > 0) {
                    for (int i = 0; i < filePathList.size(); i++) {
                        String tempPath = filePathList.get(i);
                        if (!Utils.isNull(tempPath)) {
                            listImgUrl.add(tempPath);
                        } else {
                            CustomApp.app.customToast(Gravity.CENTER, 1000, getActivity().getResources().getString(R.string.get_image_no));
                        }
                    }
                    addPictureAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    //判断是否需要添加图片权限，true需要，false不需要
    private boolean checkAddImagePermissions(){
        if(permissionUtils==null){
            permissionUtils = PermissionUtils.newInstance(getActivity());
        }
        // The permission list is built once: READ_MEDIA_IMAGES on API 33 and above,
        // READ_EXTERNAL_STORAGE below.
        if(permissionsOfAddImage==null) {
            permissionsOfAddImage = new ArrayList<String>();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissionsOfAddImage.add(Manifest.permission.READ_MEDIA_IMAGES);
            } else {
                permissionsOfAddImage.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }
        return permissionUtils.requestPermissions(permissionsOfAddImage);
    }
    //添加图片
    private List<String> permissionsOfAddImage;
    private PermissionUtils permissionUtils;
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        boolean addImageFlag=false;//是否添加图片，否
        // If no permission check has run yet, permissionUtils is null and the result is only
        // passed on to the superclass.
        if(permissionUtils!=null) {
            addImageFlag = permissionUtils.dealRequestPermissionsResult(permissionsOfAddImage,requestCode,permissions,grantResults);
            if(addImageFlag) {
                enterChooseImageListAcitivty();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public ArrayList<String> getListImgUrl() {
        return listImgUrl;
    }

    public interface OnSendComment{
        void onSend(String contentStr, View view);
    }
}
