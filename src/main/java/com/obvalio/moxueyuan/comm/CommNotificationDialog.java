/*
 * Builds a 300-dip confirm dialog from caller text with an OK button and a Cancel button, both
 * routed to one CommBtnListener. Each button calls the listener first and then cancels the dialog
 * if it is still showing, so the listener may close it itself. The two button views are public
 * fields, so callers can restyle them after construction.
 */
package com.obvalio.moxueyuan.comm;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.tooklkit.Tooklkit;

public class CommNotificationDialog {
    public TextView txtOk;
    public TextView txtCancel;
    private CommonBaseDialog dialog;

    public CommonBaseDialog getDialog() {
        return dialog;
    }

    /**
     * okBtnListener is called without a null check, so callers must pass one. Outside touches do
     * not cancel the dialog.
     */
    public CommNotificationDialog(Activity activity, String topTxt, String okBtnTxt, String cancelBtnTxt, final CommBtnListener okBtnListener) {
        dialog = new CommonBaseDialog(activity, R.style.CustomDialogStyle);
        dialog.setCanceledOnTouchOutside(false);
        View dialogContent = LayoutInflater.from(activity).inflate(R.layout.community_delete_dialog, null);
        ViewGroup.LayoutParams linlayoutparent = new ViewGroup.LayoutParams(Tooklkit.dip2px(activity, 300), -2);
        dialog.setCommonContentViewMethod(activity, dialogContent, Tooklkit.dip2px(activity, 300), -2);
        TextView topView = (TextView) dialogContent.findViewById(R.id.community_delete_dialog_top_txt);
        TextView bottomView = (TextView) dialogContent.findViewById(R.id.community_delete_dialog_bottom_txt);
        txtOk = (TextView) dialogContent.findViewById(R.id.community_delete_dialog_ok_btn);
        txtCancel = (TextView) dialogContent.findViewById(R.id.community_delete_dialog_cancel_btn);
        // The layout's second text line is always hidden; only topTxt is shown.
        bottomView.setVisibility(View.GONE);
        topView.setText(topTxt);
        txtOk.setText(okBtnTxt);
        txtCancel.setText(cancelBtnTxt);

        txtOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                okBtnListener.CommOkBtnClick();
                if (dialog.isShowing()) {
                    dialog.cancel();
                }
            }
        });

        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel goes to the same listener object, through its cancel method.
                okBtnListener.CommCancelBtnClick();
                if (dialog.isShowing()) {
                    dialog.cancel();
                }

            }
        });

        // Message text containing "WIFI" switches the title and both buttons to the app's
        // typeMSYHL typeface; any other text keeps the layout's fonts.
        String pandun = "WIFI";
        if (topTxt.contains(pandun)) {
            topView.setTypeface(CustomApp.app.typeMSYHL);
            txtOk.setTypeface(CustomApp.app.typeMSYHL);
            txtCancel.setTypeface(CustomApp.app.typeMSYHL);
        }

    }

    public void show() {
        dialog.show();
    }

    public void close() {
        dialog.cancel();
    }

    /**
     * Receives the two button clicks; each runs before the dialog is cancelled.
     */
    public interface CommBtnListener {
        void CommOkBtnClick();

        void CommCancelBtnClick();
    }
}
