/*
 * Full-screen dialog offering two choices: logging in, which starts LoginActivity and cancels the
 * dialog, or continuing to browse, which just cancels it. Touching outside does not close it, and
 * show skips the call when the dialog is already visible.
 */
package com.obvalio.moxueyuan.home;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.obvalio.moxueyuan.BaseFrameActivity;
import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.login.LoginActivity;
import com.tooklkit.Tooklkit;

public class HomeNavDialog {
    private BaseFrameActivity activity;
    private CommonBaseDialog dialog;
    private Button loginBtn,lookBtn;
    public HomeNavDialog(BaseFrameActivity activity){
        this.activity=activity;
        View dialogView= LayoutInflater.from(activity).inflate(R.layout.dialog_home_nav,null);
        dialog=new CommonBaseDialog(activity,R.style.CustomDialogStyleNav);
        dialog.setCanceledOnTouchOutside(false);
        int width= Tooklkit.getWidth(activity);
        int height=Tooklkit.getHeight(activity);
        ViewGroup.LayoutParams params=new ViewGroup.LayoutParams(width, height);
        // Sizes the content to the screen width and height reported by Tooklkit.
        dialog.setCommonContentViewMethod(activity,dialogView,width,height);

        initViews(dialogView);
    }

    private void initViews(View view){
        loginBtn= (Button) view.findViewById(R.id.login_my_company_btn);
        lookBtn= (Button) view.findViewById(R.id.look_first_btn);
        loginBtn.setTypeface(CustomApp.app.typeMSYHL);
        lookBtn.setTypeface(CustomApp.app.typeMSYHL);

        loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(activity, LoginActivity.class);
                activity.startActivity(intent);
                dialog.cancel();
            }
        });
        lookBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
    }

    public void show(){
        if(!dialog.isShowing()){
            dialog.show();
        }
    }
}
