/*
 * Shows the post-registration screen with the admin login address, and returns RESULT_OK to its
 * caller whichever way the user leaves: the close image, the enter-study button or the back key.
 * CompanyRegisterSubmitActivity treats that result as the signal to save the new login and open
 * the main frame.
 */
package com.obvalio.moxueyuan.login;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.R;

public class CompanyRegisterSuccessActivity extends BaseActivity {

    private Button vEnterStudyBtn;
    private TextView vAdminUrlTipTxt;
    private ImageView vBackImg;
    /**
     * Only set as the text of the tip view; it is not opened.
     */
    private String adminUrl = "https://www.learnhub.example/admin.php/login";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentXml(R.layout.activity_company_register_success);
        setTopNavGone();

        initView();
    }

    private void initView() {
        vAdminUrlTipTxt = findViewById(R.id.company_register_success_admin_url_txt);
        vEnterStudyBtn = findViewById(R.id.company_register_success_enter_study_btn);
        vBackImg = findViewById(R.id.company_register_success_close_img);

        vBackImg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                setResult(RESULT_OK);
                finish();
            }
        });

        vAdminUrlTipTxt.setText(adminUrl);
        vEnterStudyBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key also sets RESULT_OK before finishing, so leaving this way still completes
        // the login in the caller; other keys go straight to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_OK);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
