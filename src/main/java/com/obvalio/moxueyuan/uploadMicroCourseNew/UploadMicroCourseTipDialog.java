/*
 * Shows a bottom-anchored dialog that displays a tip message, with a close area and an acknowledge
 * button. The constructor inflates the layout at full screen width and 300dp height, then
 * initViews wires the controls. setTipStr can replace the message after creation. Closing only
 * cancels the dialog. The button first calls uploadCompletedMethod when the host is an
 * UploadMicroCourseNewActivity, then cancels.
 */
package com.obvalio.moxueyuan.uploadMicroCourseNew;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.tooklkit.Tooklkit;

class UploadMicroCourseTipDialog extends CommonBaseDialog {
    private FrameLayout vCloseLayout;
    private ImageView vCloseImage;
    private TextView vTipContentTxt;
    private Button vKnowBtn;

    private String tipStr;

    private Context context;

    /**
     * context must be an Activity, because it is cast to one to read the screen width. tipStr is
     * stored before initViews runs, so the first layout already shows it.
     */
    public UploadMicroCourseTipDialog(Context context, String tipStr){
        super(context, R.style.CustomDialogStyle);

        this.context = context;
        this.tipStr = tipStr;

        if(getWindow() != null){
            getWindow().setGravity(Gravity.BOTTOM);
        }

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_upload_micro_course_tip, null);
        setCommonContentViewMethod(context, view, Tooklkit.getWidth((Activity)context), Tooklkit.dip2px(context, 300));

        initViews(view);
    }

    private void initViews(View view){
        vCloseLayout = view.findViewById(R.id.dialog_upload_micro_course_tip_close_button_layout);
        vCloseImage = view.findViewById(R.id.dialog_upload_micro_course_tip_close_button_img);
        vTipContentTxt = view.findViewById(R.id.dialog_upload_micro_course_tip_content_txt);
        vKnowBtn = view.findViewById(R.id.dialog_upload_micro_course_tip_button);

        vTipContentTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vTipContentTxt.setText(tipStr);

        vCloseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });

        // Other hosts just get the dialog cancelled, with no completion callback.
        vKnowBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(context instanceof UploadMicroCourseNewActivity){
                    ((UploadMicroCourseNewActivity) context).uploadCompletedMethod();
                }

                cancel();
            }
        });
    }

    /**
     * Before initViews has run, the field is null and only the string is stored. initViews later
     * applies it, because it reads tipStr.
     */
    public void setTipStr(String tipStr) {
        this.tipStr = tipStr;

        if(vTipContentTxt != null){
            vTipContentTxt.setText(tipStr);
        }
    }

}
