/*
 * Wraps a CommonBaseDialog 250 dp wide that does not close on an outside touch. Its button opens
 * EnterpriseLoginActivity with isToneLinkLogin set to true, and its close image only closes the
 * dialog. Both paths close the dialog through close().
 */
package com.obvalio.moxueyuan.login;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.R;
import com.tooklkit.Tooklkit;

public class ToneLinkDialog {
    private CommonBaseDialog dialog;
    public ToneLinkDialog(Activity context){
        dialog = new CommonBaseDialog(context, R.style.CustomDialogStyle);
        dialog.setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_tone_link,null);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(Tooklkit.dip2px(context,250.0),ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCommonContentViewMethod(context,view,Tooklkit.dip2px(context,250.0),ViewGroup.LayoutParams.WRAP_CONTENT);
        ImageView toneImg = (ImageView) view.findViewById(R.id.dialog_tone_link_close_img);
        Button button = (Button) view.findViewById(R.id.tone_link_icon_btn);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, EnterpriseLoginActivity.class);
                intent.putExtra("isToneLinkLogin",true);
                // FLAG_ACTIVITY_CLEAR_TOP makes the system reuse an EnterpriseLoginActivity
                // already in the task and clear the activities above it.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
                // The dialog is closed after the start request, so the next screen is already
                // requested when the dialog goes.
                close();
            }
        });
        toneImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                close();
            }
        });

    }
    public void show(){
        dialog.show();
    }
    public void close(){
        // Uses cancel rather than dismiss, so any cancel listener on CommonBaseDialog also runs.
        dialog.cancel();
    }
}
