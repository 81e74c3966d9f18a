/*
 * Shows a captured person's name and ID card number, taken from the "nameStr" and "idCardStr"
 * intent extras, next to the photo with submit and retake buttons. The retake button closes this
 * screen to return to capture.
 */
package com.obvalio.moxueyuan.faceLogin;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.tools.Utils;

/**
 * 用以提交照片
 */
public class FaceLoginCollectPictureSubmitActivity extends BaseActivity implements View.OnClickListener{
    private ImageView vPictureImg; //用户照片
    private TextView vNameTxt,vIDCardTxt;// 姓名，身份证号码
    private LinearLayout vNameLayout,vIdCardLayout;
    private Button vSubmitBtn,vReplaceBtn;// 提交按钮，重拍按钮
    private LinearLayout vErrorTipLayout;// 错误提示的父view

    private String nameStr,idCardStr;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentXml(R.layout.activity_face_login_collect_picture_submit);
        initView();
    }

    private void initView(){
        vPictureImg = (ImageView) findViewById(R.id.face_login_collect_submit_picture_img);
        vNameTxt = (TextView) findViewById(R.id.face_login_collect_submit_name_txt);
        vIDCardTxt = (TextView) findViewById(R.id.face_login_collect_submit_idcard_txt);
        vNameLayout = (LinearLayout) findViewById(R.id.face_login_collect_submit_name_layout);
        vIdCardLayout = (LinearLayout) findViewById(R.id.face_login_collect_submit_idcard_layout);
        vSubmitBtn = (Button) findViewById(R.id.face_login_collect_picture_submit_submit_btn);
        vReplaceBtn = (Button) findViewById(R.id.face_login_collect_picture_submit_replace_btn);
        vErrorTipLayout = (LinearLayout) findViewById(R.id.face_login_collect_submit_error_tip_layout);

        vSubmitBtn.setOnClickListener(this);
        vReplaceBtn.setOnClickListener(this);


        // Either extra may be missing, in which case it is null.
        nameStr = getIntent().getStringExtra("nameStr");
        idCardStr = getIntent().getStringExtra("idCardStr");

        // Text is filled in only when both values are non-empty; otherwise both fields keep their
        // layout defaults.
        if (!Utils.isNull(nameStr) && !Utils.isNull(idCardStr)){
            vNameTxt.setText(nameStr);
            vIDCardTxt.setText(idCardStr);
        }
    }

    @Override
    public void onClick(View v) {
        // Both buttons share this listener, and the view id tells them apart.
        switch (v.getId()){
            case R.id.face_login_collect_picture_submit_submit_btn://提交
                break;
            case R.id.face_login_collect_picture_submit_replace_btn://重拍
                // Finishing returns to the screen that opened this one, so the photo can be taken
                // again.
                finish();
                break;
        }
    }

}
