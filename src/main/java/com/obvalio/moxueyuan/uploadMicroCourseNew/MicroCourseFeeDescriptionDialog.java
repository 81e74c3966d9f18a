/*
 * Shows a fixed-width, content-height dialog with a title, a label and two tips. Both tips are
 * built from string resources with the app's custom score name filled in. The dialog is dismissed
 * through its close icon, and touches outside it are ignored.
 */
package com.obvalio.moxueyuan.uploadMicroCourseNew;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.tools.Utils;

public class MicroCourseFeeDescriptionDialog extends CommonBaseDialog {

    private Context context;

    private TextView vTitleTxt;
    private TextView vLabelTxt;
    private TextView vTipMsgOneTxt;
    private TextView vTipMsgTwoTxt;
    private ImageView vCloseImg;

    public MicroCourseFeeDescriptionDialog(Context context) {
        super(context, R.style.CustomDialogStyle);
        this.context = context;
        View contentView = LayoutInflater.from(context).inflate(
                R.layout.dialog_micro_course_fee_description, null);
        // The width comes from Utils.calculateDialogWidth; the height wraps the layout.
        int dialogWidth = Utils.calculateDialogWidth(context);
        setCommonContentViewMethod(context, contentView, dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Outside touches do not dismiss the dialog, so the close icon is the on-screen way out.
        setCanceledOnTouchOutside(false);

        initViews(contentView);
    }

    private void initViews(View contentView) {
        vTitleTxt = (TextView) contentView.findViewById(R.id.dialog_fee_description_title_tv);
        vLabelTxt = (TextView) contentView.findViewById(R.id.dialog_fee_description_label_tv);
        vTipMsgOneTxt = (TextView) contentView.findViewById(R.id.dialog_fee_description_tip_one_tv);
        vTipMsgTwoTxt = (TextView) contentView.findViewById(R.id.dialog_fee_description_tip_two_tv);
        vCloseImg = (ImageView) contentView.findViewById(R.id.dialog_fee_description_close_img);

        vTitleTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vTipMsgOneTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vTipMsgTwoTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

        // Each tip is a resource format string filled with CustomApp.app.scoreCustomName, so the
        // wording follows the app's configured score name.
        final String tipMsgFormatOne = context.getString(R.string.mine_share_micro_course_cash_and_score_warn_msg_one);
        final String tipMsgExplainOne = String.format(tipMsgFormatOne, CustomApp.app.scoreCustomName);
        vTipMsgOneTxt.setText(tipMsgExplainOne);

        final String tipMsgFormatTwo = context.getString(R.string.mine_share_micro_course_cash_and_score_warn_msg_two);
        final String tipMsgExplainTwo = String.format(tipMsgFormatTwo, CustomApp.app.scoreCustomName);
        vTipMsgTwoTxt.setText(tipMsgExplainTwo);

        vCloseImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cancel() dismisses the dialog and counts as a cancellation.
                cancel();
            }
        });
    }

}
