/*
 * Shows a dialog built from the popup_exam_nav layout, sized to the width and height Tooklkit
 * reports for the activity. It closes when its single button is tapped, and touches outside it are
 * ignored.
 */
package com.obvalio.moxueyuan.exam;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.tooklkit.Tooklkit;

public class ExamNavDialog  implements View.OnClickListener {

    private CommonBaseDialog dialog;
    private Button knowBtn;

    public ExamNavDialog(Activity act) {
        View contentView = LayoutInflater.from(act).inflate(
                R.layout.popup_exam_nav, null);
        dialog = new CommonBaseDialog(act,
                R.style.CustomDialogStyleNav);
        dialog.setCanceledOnTouchOutside(false);
        int dialog_width = Tooklkit.getWidth(act);
        int dialog_height = Tooklkit.getHeight(act);
        new ViewGroup.LayoutParams(
                dialog_width, dialog_height);
        dialog.setCommonContentViewMethod(act, contentView, dialog_width,
                dialog_height);
        initViews(contentView);
    }

    private void initViews(View contentView) {

        knowBtn = (Button) contentView.findViewById(R.id.pop_exam_know_btn);

        knowBtn.setTypeface(CustomApp.app.typeMSYHL);

        knowBtn.setOnClickListener(this);
    }

    /**
     * knowBtn is the only view registered with this listener, so every click cancels the dialog
     * without checking the view.
     */
    @Override
    public void onClick(View v) {


        dialog.cancel();
    }



    public void show() {
        // Skips show when the dialog is already visible, so repeated calls do nothing.
        if (!dialog.isShowing()) {
            dialog.show();
        }

    }
}
