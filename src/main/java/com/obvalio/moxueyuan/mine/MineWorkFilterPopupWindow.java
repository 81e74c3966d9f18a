/*
 * Shows a full-width drop-down filter panel with five radio groups for homework listings and hands
 * the chosen options back to the hosting activity. The constructor inflates the layout, wires each
 * group so that any check change recolors all of its buttons, and selects the first button of
 * every group as the default. Pressing Finish reads the tag of the checked button in each group
 * and passes the five strings to MineHomeWorkListActivity when that is the host. It also remembers
 * those buttons and dismisses the panel, while Reset only returns every group to its first button.
 * On each show the remembered buttons are checked again, so selections made without pressing
 * Finish are dropped.
 */
package com.obvalio.moxueyuan.mine;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.obvalio.moxueyuan.CommonBasePopWindow;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeRadioButton;
import com.tooklkit.Tooklkit;

class MineWorkFilterPopupWindow extends CommonBasePopWindow implements View.OnClickListener, PopupWindow.OnDismissListener {

    private TextView vGoodHomeworkTabTxt;

    private Button brnReset, tnFinish;

    private RadioGroup radioGroupWorkState, radioGroupGoodHomework, radioGroupLateSubmission, radioGroupRevoke, radioGroupWorkSubmitTime;
    /**
     * Last selection confirmed with Finish, one per group. All five are assigned together in
     * onClick and stay null until Finish is first pressed, and show() uses that to choose between
     * restoring them and resetting to defaults.
     */
    private RadioButton radioButtonWorkState, radioButtonGoodHomeWork, radioButtonLateSubmission, radioButtonRevoke, radioButtonSubmitTime;

    private Activity activity;

    public MineWorkFilterPopupWindow(Activity activity) {
        this.activity = activity;
        // Inflated with a null parent, so layout parameters on the XML root are not applied; the
        // size is set explicitly below instead.
        View vPopWindow = LayoutInflater.from(activity).inflate(R.layout.popup_mine_work_filter, null);
        initViews(vPopWindow);
        this.setCommonContentViewMethod(activity, vPopWindow);
        // Width comes from Tooklkit.getWidth(activity) while the height wraps the content of the
        // five groups and the footer buttons.
        this.setWidth(Tooklkit.getWidth(activity));
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setOnDismissListener(this);
        this.setTouchable(true);
        this.setOutsideTouchable(true);
        // A non-null background together with outside touchability lets a tap outside the panel
        // dismiss it; the colour is fully transparent, so no backdrop is drawn.
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    private void initViews(View vPopWindow) {
        vGoodHomeworkTabTxt = (TextView) vPopWindow.findViewById(R.id.mine_work_filter_tab_good_homework_txt);
        // Appends a full-width colon to the localized title to form the label of the good-homework
        // row.
        String mTitle = this.activity.getString(R.string.good_homework_title) + "：";
        vGoodHomeworkTabTxt.setText(mTitle);

        radioGroupWorkState = (RadioGroup) vPopWindow.findViewById(R.id.mine_work_filter_radio_group_work_sate);
        // Every child of the group must be a ThemeRadioButton: the cast runs before the null test,
        // so any other child type throws ClassCastException. Each button is recolored on every
        // change, which covers both the newly checked button and the one that lost its check.
        radioGroupWorkState.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int childId = group.getChildCount();
                for (int i = 0; i < childId; i++) {
                    ThemeRadioButton vRadioButton = (ThemeRadioButton) group.getChildAt(i);
                    if (vRadioButton != null) {
                        vRadioButton.changeCustomColor();
                    }
                }
            }
        });
        // The listener is attached before this check, so the default selection also runs the
        // recoloring. The group must have at least one child, otherwise getChildAt returns null
        // and setChecked throws.
        RadioButton rbWorkState = (RadioButton) radioGroupWorkState.getChildAt(0);
        rbWorkState.setChecked(true);


        radioGroupGoodHomework = (RadioGroup) vPopWindow.findViewById(R.id.mine_work_filter_radio_group_good_homework);
        // Same recoloring listener and first-child default as the work-state group; the
        // late-submission, revoke and submit-time groups below repeat the identical pattern.
        radioGroupGoodHomework.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int childId = group.getChildCount();
                for (int i = 0; i < childId; i++) {
                    ThemeRadioButton vRadioButton = (ThemeRadioButton) group.getChildAt(i);
                    if (vRadioButton != null) {
                        vRadioButton.changeCustomColor();
                    }
                }
            }
        });
        RadioButton rbGoodHomeworkState = (RadioButton) radioGroupGoodHomework.getChildAt(0);
        rbGoodHomeworkState.setChecked(true);


        radioGroupLateSubmission = (RadioGroup) vPopWindow.findViewById(R.id.mine_work_filter_radio_group_late_submission);
        radioGroupLateSubmission.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int childId = group.getChildCount();
                for (int i = 0; i < childId; i++) {
                    ThemeRadioButton vRadioButton = (ThemeRadioButton) group.getChildAt(i);
                    if (vRadioButton != null) {
                        vRadioButton.changeCustomColor();
                    }
                }
            }
        });
        RadioButton rbLateSubmissionState = (RadioButton) radioGroupLateSubmission.getChildAt(0);
        rbLateSubmissionState.setChecked(true);


        radioGroupRevoke = (RadioGroup) vPopWindow.findViewById(R.id.mine_work_filter_radio_group_revoke);
        radioGroupRevoke.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int childId = group.getChildCount();
                for (int i = 0; i < childId; i++) {
                    ThemeRadioButton vRadioButton = (ThemeRadioButton) group.getChildAt(i);
                    if (vRadioButton != null) {
                        vRadioButton.changeCustomColor();
                    }
                }
            }
        });
        RadioButton rbRevokeState = (RadioButton) radioGroupRevoke.getChildAt(0);
        rbRevokeState.setChecked(true);


        radioGroupWorkSubmitTime = (RadioGroup) vPopWindow.findViewById(R.id.mine_work_filter_radio_group_submit_time);
        radioGroupWorkSubmitTime.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int childId = group.getChildCount();
                for (int i = 0; i < childId; i++) {
                    ThemeRadioButton vRadioButton = (ThemeRadioButton) group.getChildAt(i);
                    if (vRadioButton != null) {
                        vRadioButton.changeCustomColor();
                    }
                }
            }
        });
        RadioButton rbWorkSubmitTimeState = (RadioButton) radioGroupWorkSubmitTime.getChildAt(0);
        rbWorkSubmitTimeState.setChecked(true);

        brnReset = (Button) vPopWindow.findViewById(R.id.mine_work_filter_reset_btn);
        tnFinish = (Button) vPopWindow.findViewById(R.id.mine_work_filter_finish_btn);

        brnReset.setOnClickListener(this);
        tnFinish.setOnClickListener(this);

        brnReset.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        tnFinish.setTypeface(CustomApp.app.typeSHSCNREGULAR);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; only the two footer buttons are registered with
        // this listener.
        switch (v.getId()) {
            case R.id.mine_work_filter_reset_btn:
                // Reset changes only the on-screen selection. Nothing is sent to the activity and
                // the remembered buttons stay as they were, so reopening without pressing Finish
                // restores the previous filter.
                setNormalMethod();
                break;
            case R.id.mine_work_filter_finish_btn:
                // Each filter value starts as an empty string and is replaced by the checked
                // button's tag, so a button without a tag yields an empty value for that filter;
                // for example, a checked work-state button tagged 1 gives mWorkState "1".
                String mWorkState = "", mIsGoodHomeWork = "", mIsLateSubmission = "", mIsRevoke = "", mSubmitTime = "";

                // Each group always has a checked button, because construction selects the first
                // child and later calls only check buttons. The id therefore resolves through
                // findViewById to a real button, which is kept for the next show().
                int checkedRadioButtonId = radioGroupWorkState.getCheckedRadioButtonId();
                radioButtonWorkState = (RadioButton) radioGroupWorkState.findViewById(checkedRadioButtonId);
                if (radioButtonWorkState.getTag() != null) {
                    mWorkState = radioButtonWorkState.getTag().toString();
                }

                int radioButtonIdGoodHomework = radioGroupGoodHomework.getCheckedRadioButtonId();
                radioButtonGoodHomeWork = (RadioButton) radioGroupGoodHomework.findViewById(radioButtonIdGoodHomework);
                if (radioButtonGoodHomeWork.getTag() != null) {
                    mIsGoodHomeWork = radioButtonGoodHomeWork.getTag().toString();
                }

                int radioButtonIdLateSubmission = radioGroupLateSubmission.getCheckedRadioButtonId();
                radioButtonLateSubmission = (RadioButton) radioGroupLateSubmission.findViewById(radioButtonIdLateSubmission);
                if (radioButtonLateSubmission.getTag() != null) {
                    mIsLateSubmission = radioButtonLateSubmission.getTag().toString();
                }

                int radioButtonIdRevoke = radioGroupRevoke.getCheckedRadioButtonId();
                radioButtonRevoke = (RadioButton) radioGroupRevoke.findViewById(radioButtonIdRevoke);
                if (radioButtonRevoke.getTag() != null) {
                    mIsRevoke = radioButtonRevoke.getTag().toString();
                }

                int radioButtonIdSubmitTime = radioGroupWorkSubmitTime.getCheckedRadioButtonId();
                radioButtonSubmitTime = (RadioButton) radioGroupWorkSubmitTime.findViewById(radioButtonIdSubmitTime);
                if (radioButtonSubmitTime.getTag() != null) {
                    mSubmitTime = radioButtonSubmitTime.getTag().toString();
                }
                // The filter is delivered only when the host is MineHomeWorkListActivity; with any
                // other host the selection is still remembered and the popup just closes.
                if (activity instanceof MineHomeWorkListActivity) {
                    ((MineHomeWorkListActivity) activity).filterFinishRefreshDataMethod(mWorkState, mIsGoodHomeWork, mIsLateSubmission, mIsRevoke, mSubmitTime);
                }
                close();
                break;
        }
    }

    @Override
    public void onDismiss() {

    }

    public void show(View view) {
        // Showing again while the panel is already visible does nothing, so the user's current
        // choices are not overwritten.
        if (isShowing()) return;
        if (view != null) {
            // Drops down below the anchor with a 20-pixel vertical offset. With a null anchor
            // nothing is shown, yet the selection restore below still runs.
            this.showAsDropDown(view, 0, 20);
        }
        // Checking the remembered buttons again discards choices from an earlier opening that
        // ended without Finish; before the first Finish the groups go back to their first buttons
        // instead. Testing radioButtonWorkState alone stands for all five, since Finish assigns
        // them together.
        if (radioGroupWorkState != null) {
            if (radioButtonWorkState != null) {
                radioButtonWorkState.setChecked(true);
                radioButtonGoodHomeWork.setChecked(true);
                radioButtonLateSubmission.setChecked(true);
                radioButtonRevoke.setChecked(true);
                radioButtonSubmitTime.setChecked(true);
            } else {
                setNormalMethod();
            }
        }
    }

    public void close() {
        // Dismissing only while showing keeps close() harmless after an outside tap has already
        // dismissed the popup.
        if (isShowing()) {
            this.dismiss();
        }
    }

    /**
     * 设置界面处于通用状态
     */
    private void setNormalMethod() {
        // Each first child is the default option, and checking it fires that group's recoloring
        // listener.
        RadioButton rb1 = (RadioButton) radioGroupWorkState.getChildAt(0);
        rb1.setChecked(true);

        RadioButton rb2 = (RadioButton) radioGroupGoodHomework.getChildAt(0);
        rb2.setChecked(true);

        RadioButton rb3 = (RadioButton) radioGroupLateSubmission.getChildAt(0);
        rb3.setChecked(true);

        RadioButton rb4 = (RadioButton) radioGroupRevoke.getChildAt(0);
        rb4.setChecked(true);

        RadioButton rb5 = (RadioButton) radioGroupWorkSubmitTime.getChildAt(0);
        rb5.setChecked(true);
    }

}
