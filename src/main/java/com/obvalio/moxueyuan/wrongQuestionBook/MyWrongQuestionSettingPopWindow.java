/*
 * Shows a settings popup with two entries. The record entry starts
 * WrongQuestionExerciseRecordActivity. The description entry shows a
 * WrongQuestionDescriptionDialog that is built on first use and reused afterwards. Both entries
 * dismiss the popup after acting. show drops the popup below an anchor, shifted sideways by a
 * value derived from the width that Tooklkit.getWidth reports.
 */
package com.obvalio.moxueyuan.wrongQuestionBook;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.tooklkit.Tooklkit;

public class MyWrongQuestionSettingPopWindow extends PopupWindow {
    private Activity activity;

    private View contentView;
    private LinearLayout vRecordBtnLayout;
    private TextView vRecordTxt;
    private LinearLayout vDescriptionBtnLayout;
    private TextView vDescriptionTxt;

    /**
     * Null until the first description tap; kept afterwards so later taps reuse the same dialog.
     */
    private WrongQuestionDescriptionDialog wrongQuestionDescriptionDialog;

    public MyWrongQuestionSettingPopWindow(Activity activity) {
        this.activity = activity;

        contentView = LayoutInflater.from(activity).inflate(R.layout.layout_my_wrong_question_setting_pop_window, null);
        setContentView(contentView);
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        initView(contentView);
    }

    private void initView(View contentView) {
        vRecordBtnLayout = (LinearLayout) contentView.findViewById(R.id.my_wrong_question_setting_pop_window_record_btn_layout);
        vDescriptionBtnLayout = (LinearLayout) contentView.findViewById(R.id.my_wrong_question_setting_pop_window_description_btn_layout);
        vRecordTxt = (TextView) contentView.findViewById(R.id.my_wrong_question_setting_pop_window_record_txt);
        vRecordTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vRecordBtnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, WrongQuestionExerciseRecordActivity.class);
                // With CLEAR_TOP, an existing record activity in the task has the activities above
                // it removed instead of a second copy being stacked.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                dismiss();
            }
        });

        vDescriptionTxt = (TextView) contentView.findViewById(R.id.my_wrong_question_setting_pop_window_description_txt);
        vDescriptionTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vDescriptionBtnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Built lazily because the popup may never be used to show the description.
                if(wrongQuestionDescriptionDialog == null) {
                    wrongQuestionDescriptionDialog = new WrongQuestionDescriptionDialog(activity);
                }
                wrongQuestionDescriptionDialog.show();
                dismiss();
            }
        });
    }

    public void show(View parent) {
        if(isShowing()) {
            return;
        }

        if (parent != null) {
            // Example: with a width of 1080 px the x offset is 1080 - 388 = 692 px, which pushes
            // the popup toward the right edge. The y offset of -10 lifts it 10 px over the anchor.
            showAsDropDown(parent, Tooklkit.getWidth(activity) - 388, -10);
        }
    }
}
