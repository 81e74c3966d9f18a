/*
 * Asks the user to log in again. The OK button closes the dialog and hands className, and type
 * when it is given, to CustomApp.app.reLogin. Cancel only closes the dialog.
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

public class LoginWarmDialog {
    private CommonBaseDialog dialog;
    /**
     * Builds a 300dp-wide dialog that tapping outside does not dismiss. className and type are
     * held by the OK listener until it is clicked.
     */
    public LoginWarmDialog(final Activity context, final String className, final int[] type) {
        dialog = new CommonBaseDialog(context, R.style.CustomDialogStyle);
        dialog.setCanceledOnTouchOutside(false);
        LayoutInflater inflater = LayoutInflater.from(context);
        View lay = inflater.inflate(R.layout.dialog_login_warm, null);
        ViewGroup.LayoutParams layoutParam = new ViewGroup.LayoutParams(Tooklkit.dip2px(context, 300), ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCommonContentViewMethod(context, lay, Tooklkit.dip2px(context, 300), ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView okTxt = (TextView) lay.findViewById(R.id.login_warm_ok_btn);
        TextView cancelTxt = (TextView) lay.findViewById(R.id.login_warm_cancel_btn);
        okTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                close();
                // A null type selects the reLogin overload without a type argument.
                if (type == null) {
                    CustomApp.app.reLogin(context, className);
                } else {
                    CustomApp.app.reLogin(context, className, type);
                }
            }
        });
        cancelTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                close();
            }
        });
    }

    public void show(){
        if (dialog != null){
            dialog.show();
        }
    }

    /**
     * cancel() also fires any cancel listener set on the returned dialog.
     */
    public void close(){
        if (dialog != null){
            dialog.cancel();
        }
    }

    public CommonBaseDialog getDialog() {
        return dialog;
    }
}
