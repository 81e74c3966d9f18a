/*
 * Builds a notice that an account has lapsed, which an outside tap does not close. The constructor
 * inflates the layout, sizes it slightly narrower than the shared dialog width and applies the
 * app-wide typefaces. It then picks one of two message strings by tipType. The single button only
 * dismisses the dialog.
 */
package com.obvalio.moxueyuan.comm;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.tools.Utils;

/**
 * 账号失效提示的弹框
 */
public class AccountExpirationTipDialog extends CommonBaseDialog{
    private Context context;
    private TextView titleTxt;
    private TextView msgTxt;
    private Button okBtn;

    private int tipType;
    public AccountExpirationTipDialog(Context context,int tipType) {
        super(context, R.style.CustomDialogStyle);
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_account_expiration_tip, null);
        // Width is Utils.calculateDialogWidth(context) minus 50, in the same units that method
        // returns, and height wraps content; the 50 is subtracted here only, so this dialog is
        // narrower than other dialogs built on the same helper.
        setCommonContentViewMethod(context,v,Utils.calculateDialogWidth(context)-50,LinearLayout.LayoutParams.WRAP_CONTENT);
        this.context = context;
        this.tipType = tipType;
        // Outside taps are ignored, so inside the dialog only the button closes it.
        setCanceledOnTouchOutside(false);
        titleTxt = (TextView) v.findViewById(R.id.dialog_account_expiration_message_title_txt);
        msgTxt = (TextView) v.findViewById(R.id.dialog_account_expiration_message_content_txt);
        okBtn = (Button) v.findViewById(R.id.dialog_account_expiration_know_btn);
        // Typefaces are read from fields on the CustomApp.app singleton, so that instance must
        // already hold them before this dialog is constructed.
        titleTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        msgTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        okBtn.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Only a tipType of exactly 1 gives the people-account text; every other value, including
        // 0 or negative numbers, falls through to the admin-account text.
        if(this.tipType==1){
            msgTxt.setText(context.getString(R.string.people_account_expiration_tip));
        } else{
            msgTxt.setText(context.getString(R.string.admin_account_expiration_tip));
        }
    }
}
