/*
 * Shows a full-screen notice dialog, sized to the activity's width and height from Tooklkit, with
 * one button that closes it. The constructor inflates the layout, builds the dialog and wires the
 * button, so show() can be called right after construction.
 */
package com.obvalio.moxueyuan.course;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.tooklkit.Tooklkit;

public class CoursePullDownWarmDialog implements View.OnClickListener {

    // 声明自定义的dialog对象
    private CommonBaseDialog dialog;
    // 声明自定义的dialog对应的layout
    private View layout;


    // 声明自定义dialog中的控件
    private Button knowBtn;

    public CoursePullDownWarmDialog(Activity activity) {
        layout = LayoutInflater.from(activity)
                .inflate(R.layout.dialog_course_pull_down_warm, null);
        dialog = new CommonBaseDialog(activity, R.style.CustomDialogStyleNav);
        // Only the button dismisses the dialog; touches outside it are ignored.
        dialog.setCanceledOnTouchOutside(false);
        int width = Tooklkit.getWidth(activity);
        int height = Tooklkit.getHeight(activity);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(width, height);
        dialog.setCommonContentViewMethod(activity, layout, width, height);

        initViews(layout);
    }

    private void initViews(View v) {
        knowBtn = (Button) v.findViewById(R.id.dialog_course_pull_down_warm_know_btn);

        knowBtn.setTypeface(CustomApp.app.typeMSYHL);
        knowBtn.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }

    public void show() {
        // Keeps an already visible dialog from being shown a second time.
        if (dialog.isShowing() == false) {
            dialog.show();
        }
    }

}
