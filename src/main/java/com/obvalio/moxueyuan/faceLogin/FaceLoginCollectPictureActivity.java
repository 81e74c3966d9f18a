/*
 * Sets up the face-login picture screen, which has a picture, name and ID card fields and a submit
 * button. Helper methods reveal the identity fields, or lock the fields and hide the button once
 * collection is done. It registers as the network listener for its executor.
 */
package com.obvalio.moxueyuan.faceLogin;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;

/**
 * 人脸识别获取信息
 */

public class FaceLoginCollectPictureActivity extends BaseActivity implements OnNetAPIListener {
    private NetAPIExecutor netAPIExecutor;
    private Gson gson;
    /**
     * Tag value passed with a request and returned as netTag in onNetAPISuccess.
     */
    private final int TAG_GET_PICTURE_INFO = 1;

    private ImageView vPictureImg;
    private EditText vNameEdit;
    private EditText vIDCardEdit;
    private TextView vTipIdentifyTxt;
    private LinearLayout vNameLayout;
    private LinearLayout vIdCardLayout;
    private Button vSubmitBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentXml(R.layout.activity_face_login_collect_picture);
        setTitleText(getString(R.string.face_login_picture_title));
        setLeftNavBackground(R.drawable.btn_exam_lefttop_sel);

        gson = new Gson();
        netAPIExecutor = NetAPIExecutor.newInstance(this);

        // The view lookups in initView need the layout to have been set by setContentXml first;
        // called earlier, findViewById would find nothing.
        initView();
    }


    /**
     * Binds the fields to their views in activity_face_login_collect_picture and attaches the
     * submit button's click listener.
     */
    private void initView() {
        vPictureImg = (ImageView) findViewById(R.id.face_login_collect_picture_img);
        vNameEdit = (EditText) findViewById(R.id.face_login_collect_name_edit);
        vIDCardEdit = (EditText) findViewById(R.id.face_login_collect_idcard_edit);
        vTipIdentifyTxt = (TextView) findViewById(R.id.face_login_tip_three_txt);
        vNameLayout = (LinearLayout) findViewById(R.id.face_login_name_layout);
        vIdCardLayout = (LinearLayout) findViewById(R.id.face_login_idcard_layout);
        vSubmitBtn = (Button) findViewById(R.id.face_login_collect_picture_submit_btn);

        vSubmitBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * Makes the identity tip, the name row and the ID card row visible together.
     */
    private void setIdentifyViewShow() {
        vTipIdentifyTxt.setVisibility(View.VISIBLE);
        vNameLayout.setVisibility(View.VISIBLE);
        vIdCardLayout.setVisibility(View.VISIBLE);
    }


    /**
     * Freezes the entered name and ID card and removes the submit button, so the same data cannot
     * be submitted again.
     */
    private void pictureCompleted() {
        vNameEdit.setEnabled(false);
        vIDCardEdit.setEnabled(false);
        vSubmitBtn.setVisibility(View.GONE);
    }

    @Override
    public void onNetAPISuccess(String result, int netTag) {
        Utils.isNull(result);
    }
}
