/*
 * Shows a full-screen, three-step guide over the activity that is sized to the screen width and
 * height, and it cannot be dismissed by tapping outside it. The constructor inflates the layout,
 * sizes the dialog and wires the three image buttons to onClick. Each button click hides the
 * current panel and shows the next one, and the last button closes the dialog. The context must be
 * an Activity because it is cast to one to read the screen size.
 */
package com.obvalio.moxueyuan.uploadMicroCourseNew;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.R;
import com.tooklkit.Tooklkit;

/**
 * 微课上传 首次引导dialog
 */
public class AddMicroCourseOnceTipDialog extends CommonBaseDialog implements View.OnClickListener {

    private LinearLayout vNextLayout;
    private LinearLayout vNextTwoLayout;
    private LinearLayout vKnowLayout;
    private ImageView nextBtn;
    private ImageView nextTwoBtn;
    private ImageView knowBtn;
    private Context context;

    public AddMicroCourseOnceTipDialog(Context context) {
        super(context, R.style.CustomDialogStyle);

        View contentView = LayoutInflater.from(context)
                .inflate(R.layout.dialog_add_micro_course_once_tip,null);
        setCanceledOnTouchOutside(false);
        ViewGroup.LayoutParams params;
        // The cast throws ClassCastException if the dialog is created from a non-Activity context
        // such as the application context.
        final int dialogWidth = Tooklkit.getWidth((Activity) context) ;
        final int dialogHeight = Tooklkit.getHeight((Activity) context);
        params = new ViewGroup.LayoutParams(dialogWidth, dialogHeight);
        // The content view must be set before initViews, because the button lookups search the
        // inflated tree that was passed in.
        setCommonContentViewMethod(context,contentView, dialogWidth, dialogHeight);
        initViews(contentView);
    }

    private void initViews(View viewRoot){
        vNextLayout = (LinearLayout) viewRoot.findViewById(R.id.dialog_add_micro_course_once_tip_next_layout);
        vNextTwoLayout = (LinearLayout) viewRoot.findViewById(R.id.dialog_add_micro_course_once_tip_two_next_layout);
        vKnowLayout = (LinearLayout) viewRoot.findViewById(R.id.dialog_add_micro_course_once_tip_know_layout);
        nextBtn = (ImageView) viewRoot.findViewById(R.id.dialog_add_micro_course_once_tip_next_img);
        nextTwoBtn = (ImageView) viewRoot.findViewById(R.id.dialog_add_micro_course_once_tip_two_next_img);
        knowBtn = (ImageView) viewRoot.findViewById(R.id.dialog_add_micro_course_once_tip_know_img);
        nextBtn.setOnClickListener(this);
        nextTwoBtn.setOnClickListener(this);
        knowBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Step one to step two: only the second panel stays visible. Any id outside the three
        // buttons is ignored.
        if(id == R.id.dialog_add_micro_course_once_tip_next_img){
            vNextLayout.setVisibility(View.GONE);
            vNextTwoLayout.setVisibility(View.VISIBLE);
            vKnowLayout.setVisibility(View.GONE);
        }
        else if(id == R.id.dialog_add_micro_course_once_tip_two_next_img){
            vNextLayout.setVisibility(View.GONE);
            vNextTwoLayout.setVisibility(View.GONE);
            vKnowLayout.setVisibility(View.VISIBLE);
        }
        else if(id == R.id.dialog_add_micro_course_once_tip_know_img){
            // The final step ends the guide with cancel() rather than dismiss(), so any cancel
            // listener set by the caller also runs.
            cancel();
        }
    }
}
