/*
 * Shows a dialog at the bottom of the screen offering two choices, taking a photo or choosing from
 * local files, and hands the choice to the hosting activity. The context must be an Activity,
 * because the constructor casts it to size the dialog to the screen width and 176dp tall. Each
 * choice calls the permission-checking entry method of SendTopicActivity, ExamActivity or
 * ExerciseActivity, whichever the context is, and then cancels the dialog. setCameraTipTitleMethod
 * lets callers replace the camera label text.
 */
package com.obvalio.moxueyuan.community;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.exam.ExamActivity;
import com.obvalio.moxueyuan.exercise.ExerciseActivity;
import com.tooklkit.Tooklkit;

public class SendTopicSelectFileDialog extends CommonBaseDialog {
    private Context context;
    private LinearLayout vCameraTakeLayout;
    private LinearLayout vSelectFromLocalLayout;
    private TextView vCameraContentLabelTxt;
    private TextView vLocalSelectTxt;
    private TextView vCancelTxt;

    public SendTopicSelectFileDialog(Context c) {
        super(c, R.style.CustomDialogStyle);
        this.context = c;
        // Anchors the dialog window to the bottom edge of the screen.
        getWindow().setGravity(Gravity.BOTTOM);
        View rootView = LayoutInflater.from(c).inflate(
                R.layout.dialog_send_topic_select_file_layout
                , null
        );
        setCommonContentViewMethod(
                c
                , rootView
                , Tooklkit.getWidth((Activity) c)
                , Tooklkit.dip2px(c, 176.0)
        );
        // Runs after the content setup, since one lookup in initViews goes through the dialog
        // itself instead of rootView.
        initViews(rootView);
    }

    private void initViews(View rootView) {
        vCameraTakeLayout = (LinearLayout) rootView
                .findViewById(R.id.send_topic_select_file_dialog_take_camera_layout);
        vSelectFromLocalLayout = (LinearLayout) rootView
                .findViewById(R.id.send_topic_select_file_dialog_select_from_local_layout);

        vCameraContentLabelTxt = (TextView) rootView
                .findViewById(R.id.send_topic_select_file_dialog_take_camera_txt);
        vCameraTakeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is cancelled only after the matching activity call. If the host is
                // none of the three types, the click does nothing and the dialog stays open.
                if (context instanceof SendTopicActivity) {
                    ((SendTopicActivity) context).enterTakeCameraToGetFileCheckPermission();
                    cancel();
                } else if (context instanceof ExamActivity) {
                    ((ExamActivity) context).enterTakeCameraToGetFileCheckPermission();
                    cancel();
                } else if (context instanceof ExerciseActivity) {
                    ((ExerciseActivity) context).enterTakeCameraToGetFileCheckPermission();
                    cancel();
                }
            }
        });

        vSelectFromLocalLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same dispatch as the camera option, routed to each host's photo-selection entry
                // method instead.
                if (context instanceof SendTopicActivity) {
                    ((SendTopicActivity) context).enterTakeFromPhotoFileCheckPermission();
                    cancel();
                } else if (context instanceof ExamActivity) {
                    ((ExamActivity) context).enterTakeFromPhotoFileCheckPermission();
                    cancel();
                } else if (context instanceof ExerciseActivity) {
                    ((ExerciseActivity) context).enterTakeFromPhotoFileCheckPermission();
                    cancel();
                }
            }
        });
        // Unlike the other views, this one is found through the dialog's own findViewById, not
        // rootView. It therefore depends on rootView already being installed as the dialog's
        // content.
        vLocalSelectTxt = (TextView) findViewById(R.id.send_topic_select_file_dialog_local_select_txt);
        vLocalSelectTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vCancelTxt = (TextView) rootView.findViewById(R.id.send_topic_select_file_dialog_cancel_txt);
        vCancelTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the dialog; no activity method is called.
                cancel();
            }
        });
        vCancelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vCameraContentLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
    }

    /**
     * 拍照：标题显示需求
     */
    public void setCameraTipTitleMethod(String cameraStr) {
        // The field is assigned during construction, so the title can be set before or after show.
        // The null check covers a layout that lacks the camera label.
        if (vCameraContentLabelTxt != null) {
            vCameraContentLabelTxt.setText(cameraStr);
        }
    }
}
