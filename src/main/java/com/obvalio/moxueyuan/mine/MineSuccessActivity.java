/*
 * Confirmation screen that appends the "tel" extra to a fixed message. Its button opens
 * LoginActivity, and the top-left back control only closes the page.
 */
package com.obvalio.moxueyuan.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.login.LoginActivity;

public class MineSuccessActivity extends BaseActivity implements View.OnClickListener {

    private TextView vSuccessApplyTxtv, vSuccessNewTelTxtv;
    private Button vSuccessLearnBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentXml(R.layout.mine_success_activity_layout);
        init();
        initTitle();
        setListener();
    }

    private void init() {
        vSuccessApplyTxtv = (TextView) findViewById(R.id.mine_success_apply_txtv);
        vSuccessNewTelTxtv = (TextView) findViewById(R.id.mine_success_new_tel_txtv);
        vSuccessLearnBtn = (Button) findViewById(R.id.mine_success_learn_btn);

        vSuccessApplyTxtv.setTypeface(CustomApp.app.typeSS);


        // If "tel" is absent, Java string concatenation appends the text "null" to the message.
        String infoTxt = getResources().getString(R.string.success_new_tel_txtv) + getIntent().getStringExtra("tel");
        vSuccessNewTelTxtv.setText(infoTxt);
    }

    private void initTitle() {
        showLeftTop();
        setLeftNavBackground(R.drawable.btn_exam_lefttop_sel);
        setLeftNavClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void setListener() {
        vSuccessLearnBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mine_success_learn_btn:
                // LoginActivity starts before finish is called, so this page leaves the back stack
                // and pressing Back from the login screen does not return here.
                Intent intent = new Intent(this, LoginActivity.class);
                startActivity(intent);
                finish();
                break;
            default:
                break;
        }
    }


}
