/*
 * Builds a 270dp-wide dialog with a title, a message and one cancel control, and wraps show and
 * close around it. The constructor inflates the layout, looks up the three text views and sets
 * their typefaces. Callers then fill the message with setWarmContent and show or hide the title
 * before calling show.
 */
package com.obvalio.moxueyuan.exam;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.tooklkit.Tooklkit;

public class ExamAnswerWarmDialog {
    private CommonBaseDialog dialog;
    private TextView txtTitle,txtContent;
    /**
     * Public so callers can attach their own click listener, which replaces the default one set in
     * the constructor.
     */
    public TextView txtCancel;
    public Dialog getDialog(){
        return dialog;
    }
    public ExamAnswerWarmDialog(Activity context) {
        dialog = new CommonBaseDialog(context, R.style.CustomDialogStyle);
        dialog.setCanceledOnTouchOutside(false);
        View contentView = LayoutInflater.from(context).inflate(R.layout.exam_answer_warm_dialog, null);
        new ViewGroup.LayoutParams(Tooklkit.dip2px(context,270), ViewGroup.LayoutParams.WRAP_CONTENT);

        dialog.setCommonContentViewMethod(context, contentView, Tooklkit.dip2px(context,270), ViewGroup.LayoutParams.WRAP_CONTENT);
        txtCancel = (TextView) contentView.findViewById(R.id.community_delete_dialog_cancel_btn);
        txtContent = contentView.findViewById(R.id.community_delete_dialog_top_txt);
        txtTitle = contentView.findViewById(R.id.community_delete_dialog_top_title_txt);

        txtCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Checks isShowing first, so a tap that arrives after the dialog has gone does
                // nothing.
                if(dialog.isShowing()){
                    dialog.cancel();
                }
            }
        });

        txtTitle.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        txtCancel.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        txtContent.setTypeface(CustomApp.app.typeSHSCNREGULAR);
    }
    public void setWarmContent(String warmContent){
        txtContent.setText(warmContent);
    }
    public void setTitleShowOrHide(boolean isVisibility){
        if(isVisibility){
            txtTitle.setVisibility(View.VISIBLE);
        }else{
            // Uses GONE rather than INVISIBLE, so the title stops taking space and the message
            // moves up.
            txtTitle.setVisibility(View.GONE);
        }
    }
    public void show() {
        dialog.show();
    }

    public void close() {
        dialog.cancel();
    }
}
