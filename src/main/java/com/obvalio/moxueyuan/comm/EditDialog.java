/*
 * Lets the user edit the app's base address, starting from the current Constants.APP_URI. Commit
 * trims the text, expands a few short keywords into preset addresses, stores the result in
 * Constants.APP_URI, saves it under "mxyaddress" through pr.saveString, and shows a toast. Empty
 * input changes nothing and shows a failure toast instead. Both buttons close the dialog.
 */
package com.obvalio.moxueyuan.comm;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.Constants;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.tooklkit.Tooklkit;

public class EditDialog {
    private CommonBaseDialog dialog;
    private String address;
    private EditText edTV;

    public CommonBaseDialog getDialog() {
        return dialog;
    }

    public EditDialog(final Activity context) {

        dialog = new CommonBaseDialog(context, R.style.CustomDialogStyle);
        dialog.setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_edit, null);
        ViewGroup.LayoutParams linlayoutparent = new ViewGroup.LayoutParams(Tooklkit.dip2px(context, 300), -2);
        dialog.setCommonContentViewMethod(context, view, Tooklkit.dip2px(context, 300), -2);
        edTV = view.findViewById(R.id.et_address);
        edTV.setText(Constants.APP_URI);
        TextView commitBtn = (TextView) view.findViewById(R.id.login_warm_ok_btn);
        TextView quitBtn = (TextView) view.findViewById(R.id.login_warm_cancel_btn);
        commitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed first, so input made only of spaces counts as empty.
                address = edTV.getText().toString().trim();
                if (!"".equals(address)) {
                    // Known keywords are swapped for preset addresses; any other text is stored
                    // exactly as typed, with no format check.
                    if ("api".equals(address)) {
                        address = "https://api.learnhub.example/";
                    } else if ("rc".equals(address)) {
                        address = "http://rc.learnhub.example/";
                    } else if ("mobi".equals(address)) {
                        address = "http://www.learnhub-mobi.example/";
                    } else if ("mxy".equals(address)) {
                        address = "http://app.corpapp.example/";
                    } else if ("myl".equals(address)) {
                        address = "http://192.168.1.74/";
                    } else if ("hot".equals(address)) {
                        address = "http://hotfix.app.corpapp.example/";
                    }
                    // Sets the in-memory value used by the rest of the app and also saves it in
                    // the app's prefs.
                    Constants.APP_URI = address;
                    CustomApp.app.pr.saveString("mxyaddress", address);
                    Toast.makeText(context, context.getString(R.string.new_address_is) + Constants.APP_URI, Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(context, context.getString(R.string.address_is_empty_failed), Toast.LENGTH_LONG).show();
                }
                // Runs after either toast, so the dialog closes whether or not the address
                // changed.
                close();
            }
        });
        quitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });

    }

    public void show() {
        dialog.show();
    }

    public void close() {
        dialog.cancel();
    }


}
