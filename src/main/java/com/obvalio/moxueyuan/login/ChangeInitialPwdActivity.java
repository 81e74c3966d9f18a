/*
 * Lets the user set a new password using the login data passed in the intent, and closes at once
 * if that data has no user id. The screen has two password fields with show/hide eye icons and an
 * optional rule tip chosen from the ruleErr and expire values. OK validates both entries, checks
 * that they match, and sends request code 1 through NetAPIExecutor. onNetAPISuccess handles the
 * reply: on status "Y" with code 0, setLoginInfoMethod copies the stored LoginInfoData into
 * CustomApp and preferences before the screen returns RESULT_OK. ruleErr also decides whether the
 * back key and the top-left button can leave the screen.
 */
package com.obvalio.moxueyuan.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.info.LoginInfo;
import com.obvalio.moxueyuan.infoData.BaseInfoData;
import com.obvalio.moxueyuan.infoData.LoginInfoData;
import com.obvalio.moxueyuan.netApi.AppApiParamsCreator;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tencentPush.TencentPushTools;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Implements OnNetAPIListener so apiExecutor reports the update reply back here, and
 * OnClickListener for the two eye icons and the OK button.
 */
public class ChangeInitialPwdActivity extends BaseActivity implements OnNetAPIListener,View.OnClickListener {

    /**
     * Created only after the user id check in onCreate, so it stays null when the screen finishes
     * early.
     */
    private NetAPIExecutor apiExecutor;
    private final Gson gson =new Gson();
    /**
     * userid and token come from the intent's LoginInfoData and are sent with the new password.
     */
    private String userid;
    private String token;
    /**
     * "Y" shows the top-left back button and a rule tip and lets the back key work; null or "N"
     * blocks the back key. The value is also forwarded in the update request.
     */
    private String ruleErr;

    private EditText etInputNewPwd;
    private ImageView vNewPwdEye;
    private EditText etInputNewPwdAgain;
    private ImageView vAgainPwdEye;
    private Button vOkBtn;
    private TextView vRuleTipTxt;//密码规则提示

    /**
     * 0 means the field uses the password input type and 1 means the visible-password type; each
     * tap on the matching eye icon flips it.
     */
    private int eyeFlagNew=0;//密码明文或者密文显示开关
    private int eyeFlagAgain=0;//密码明文或者密文显示开关

    private LoginInfo loginInfo;

    /**
     * Only the value "Y", together with ruleErr "Y", selects the expired tip.
     */
    private String expire;//密码是否已过期
    /**
     * Kept whole because setLoginInfoMethod later reads getEid and getEnterprise from it, not only
     * getData.
     */
    private LoginInfoData result;

    /**
     * complex picks one of three format checks and hint texts; ruleIds is searched for "1", "2"
     * and "3" to switch on extra checks.
     */
    private String complex;
    private String ruleIds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before the intent is read; the app's login fields are written again only in
        // setLoginInfoMethod, after the server accepts the new password.
        CustomApp.app.cleanLoginData();
        Intent intent = getIntent();
        if (intent != null) {
            // If the extra is absent, result, userid and loginInfo stay null, and the user id
            // check below finishes the screen.
            result = (LoginInfoData) intent.getSerializableExtra("LoginInfoData");
            if (result != null && result.getData() != null) {
                userid = result.getData().getUserid();
                token = result.getData().getToken();
                loginInfo = result.getData();

            }
            ruleErr = intent.getStringExtra("ruleErr");

            if (loginInfo != null) {
                expire = loginInfo.getExpire();
            }
        }

        // Only ruleErr "Y" gets a top-left button, and that button just finishes the screen;
        // otherwise the button is hidden. onKeyDown likewise blocks the back key when ruleErr is
        // null or "N".
        if (!Utils.isNull(ruleErr) && "Y".equals(ruleErr)){
            this.showLeftTop();
            this.setLeftNavBackground(R.drawable.btn_exam_lefttop_sel);
            this.setLeftNavClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ChangeInitialPwdActivity.this.finish();
                }
            });
        }else {
            goneLeftNav();
        }

        // The return matters: without it, the layout, the views and the executor would be set up
        // on a screen that is already finishing.
        if (Utils.isNull(userid)) {
            finish();
            return;
        }
        apiExecutor = NetAPIExecutor.newInstance(this);
        setTitleText(getString(R.string.change_initial_pwd));
        setContentXml(R.layout.activity_change_initial_pwd);
        etInputNewPwd = (EditText) findViewById(R.id.input_new_pwd_et);
        etInputNewPwdAgain = (EditText) findViewById(R.id.input_new_pwd_again_et);
        vRuleTipTxt = (TextView) findViewById(R.id.set_pwd_tip_txt);
        vNewPwdEye = (ImageView) findViewById(R.id.change_initial_password_new_pwd_eye);
        vAgainPwdEye = (ImageView) findViewById(R.id.change_initial_password_again_pwd_eye);
        vOkBtn = (Button) findViewById(R.id.set_pwd_ok_btn);

        vNewPwdEye.setOnClickListener(this);
        vAgainPwdEye.setOnClickListener(this);
        vOkBtn.setOnClickListener(this);

        // Builds the hint from complex. For example, "2" gives new_pwd_tab + "(" +
        // pwd_format_warn_two + ")", while any other value empties hintStr so the layout's own
        // hint is kept.
        if (loginInfo != null) {
            complex = loginInfo.getComplex();
            ruleIds = loginInfo.getRuleIds();

            String hintStr = getString(R.string.new_pwd_tab);

            if ("1".equals(complex)) {
                hintStr = hintStr + "(" + getString(R.string.pwd_format_warn_one) + ")";
            } else if ("2".equals(complex)) {
                hintStr = hintStr + "(" + getString(R.string.pwd_format_warn_two) + ")";
            } else if ("3".equals(complex)) {
                hintStr = hintStr + "(" + getString(R.string.pwd_format_warn_three) + ")";
            } else {
                hintStr = "";
            }
            if (!Utils.isNull(hintStr)) {
                etInputNewPwd.setHint(hintStr);
            }


        }

        // ruleErr "Y" with expire "Y" shows the expired tip, ruleErr "Y" alone shows the strength
        // tip, and every other case hides the tip.
        if (!Utils.isNull(ruleErr)) {
            if ("Y".equals(ruleErr) && "Y".equals(expire)) {
                vRuleTipTxt.setVisibility(View.VISIBLE);
                //密码已过期
                vRuleTipTxt.setText(getString(R.string.password_rule_expire_tip));
            } else if ("Y".equals(ruleErr)) {
                vRuleTipTxt.setVisibility(View.VISIBLE);
                //密码强度不符合要求
                vRuleTipTxt.setText(getString(R.string.password_rule_error_tip));
            } else {
                vRuleTipTxt.setVisibility(View.GONE);
            }
        } else {
            vRuleTipTxt.setVisibility(View.GONE);
        }

    }

    /**
     * Request code 1 is what onNetAPISuccess matches to recognise this reply; ruleErr is passed on
     * together with userid, token and the new password.
     */
    private void doChangeInitialPwd(String newPwd) {
        Call<ResponseBody> call = CustomApp.app.appApiInterface.updateInitialPassword(AppApiParamsCreator.updateInitialPasswordParams(this,userid,token,newPwd,ruleErr));
        apiExecutor.async(1,call, R.string.loading,this);
    }

    @Override
    public void onNetAPISuccess(String o, int nRequestCode) {
        if (nRequestCode==1){
            if (NetUtils.isCustomErrorCodeMethod(o, true)) {
                return;
            }
            if (!Utils.isNull(o)){
                try {
                    BaseInfoData mBaseInfoData = gson.fromJson(o,BaseInfoData.class);
                    if ("Y".equals(mBaseInfoData.getStatus())&&mBaseInfoData.getCode()==0){
                        // Login data is stored before setResult and finish, so whatever the caller
                        // does on RESULT_OK already finds it in CustomApp.
                        setLoginInfoMethod();
                        setResult(RESULT_OK);
                        finish();
                        return;
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }
            NetUtils.onErrorRemind(this, o,"",null);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so the screen cannot be left with back while ruleErr is
        // null or "N".
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (Utils.isNull(ruleErr)||"N".equals(ruleErr)){
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Copies the login data received in the intent, not anything from the server reply, into
     * CustomApp fields and the pr preference store. It then sets the push account and tags from
     * the enterprise data. Nothing is saved when result or its data is null.
     */
    private void setLoginInfoMethod() {
        LoginInfo mLoginInfo = null;
        if (result != null) {
            mLoginInfo = result.getData();
            if (mLoginInfo != null) {
                CustomApp.app.loginInfo = mLoginInfo;
                CustomApp.app.token = mLoginInfo.getToken();
                CustomApp.app.userid = mLoginInfo.getUserid();
                // The head image is saved from CustomApp.app.imgUrl rather than from the received
                // login data.
                CustomApp.app.pr.saveString("headImg", CustomApp.app.imgUrl);
                CustomApp.app.saveLoginInfo();
                CustomApp.app.saveLoginInfoA();
                CustomApp.app.saveEid(result.getEid());
                CustomApp.app.pr.saveString("token", mLoginInfo.getToken());
                CustomApp.app.pr.saveString("userid", mLoginInfo.getUserid());
                CustomApp.app.pr.saveString("tel", mLoginInfo.getTel());
                CustomApp.app.pr.saveBoolean("isLogin", true);
                CustomApp.app.enterpriseInfoData = result.getEnterprise();
                CustomApp.app.saveenterpriseInfo();
                TencentPushTools.getInstance().setAccountAndAllTag(result.getEnterprise());
            }
        }
    }

    /**
     * Stops at the first failing rule, shows its toast and returns false. A complex value other
     * than "1", "2" or "3", including null, skips the format check and goes straight to ruleIds.
     */
    private boolean pwdFormatCheckByComplexRuleIds(String newPwd, String complex, String ruleIds) {
        if ("1".equals(complex)) {
            if (!Utils.isFormatPwdOneMethod(newPwd)) {
                CustomApp.app
                        .customToast(getString(R.string.pwd_format_warn_one));
                return false;
            }

        } else if ("2".equals(complex)) {
            if (!Utils.isFormatPwdTwoMethod(newPwd)) {
                CustomApp.app
                        .customToast(getString(R.string.pwd_format_warn_two));
                return false;
            }

        } else if ("3".equals(complex)) {
            if (!Utils.isFormatPwdThreeMethod(newPwd)) {
                CustomApp.app
                        .customToast(getString(R.string.pwd_format_warn_three));
                return false;
            }

        }
        if (!Utils.isNull(ruleIds)) {

            // ruleIds is matched with contains, so a value such as "1,3" turns on the
            // series-number and same-character checks but not the series-letter check.
            if (ruleIds.contains("1") && Utils.hasSeriesNum(newPwd)) {
                CustomApp.app
                        .customToast(getString(R.string.pwd_rule_warn_one));
                return false;
            }
            if (ruleIds.contains("2") && Utils.hasSeriesLetter(newPwd)) {
                CustomApp.app
                        .customToast(getString(R.string.pwd_rule_warn_two));
                return false;
            }
            if (ruleIds.contains("3") && Utils.hasSameCharacter(newPwd)) {
                CustomApp.app
                        .customToast(getString(R.string.pwd_rule_warn_three));
                return false;
            }
        }

        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.change_initial_password_new_pwd_eye://查看密码
                // Each tap swaps the icon and the input type, then puts the cursor back at the end
                // of the text already typed.
                if (eyeFlagNew == 0) {
                    eyeFlagNew = 1;
                    vNewPwdEye.setImageResource(R.drawable.zhuce_mimaxianshi_sel);
                    etInputNewPwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    etInputNewPwd.setSelection(etInputNewPwd.getEditableText().length());
                } else {
                    eyeFlagNew = 0;
                    vNewPwdEye.setImageResource(R.drawable.zhuce_mimayincang_sel);
                    etInputNewPwd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    etInputNewPwd.setSelection(etInputNewPwd.getEditableText().length());
                }
                break;
            case R.id.change_initial_password_again_pwd_eye://查看密码
                if (eyeFlagAgain == 0) {
                    eyeFlagAgain = 1;
                    vAgainPwdEye.setImageResource(R.drawable.zhuce_mimaxianshi_sel);
                    etInputNewPwdAgain.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    etInputNewPwdAgain.setSelection(etInputNewPwdAgain.getEditableText().length());
                } else {
                    eyeFlagAgain = 0;
                    vAgainPwdEye.setImageResource(R.drawable.zhuce_mimayincang_sel);
                    etInputNewPwdAgain.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    etInputNewPwdAgain.setSelection(etInputNewPwdAgain.getEditableText().length());
                }
                break;
            // The order is: both fields non-empty, then both entries pass the format checks, then
            // they match, and only then is the request sent.
            case R.id.set_pwd_ok_btn://保存
                String mNewPwd = etInputNewPwd.getText().toString();
                String mAgainNewPwd = etInputNewPwdAgain.getText().toString();

                // The keyboard is hidden before any toast, so the message is not covered.
                Utils.hideKeyboard(ChangeInitialPwdActivity.this);

                if (Utils.isNull(mNewPwd)) {
                    CustomApp.app.customToast(getResources().getString(R.string.mine_personal_pwd_new_toast));
                    return;
                }
                if (Utils.isNull(mAgainNewPwd)) {
                    CustomApp.app.customToast(getResources().getString(R.string.mine_personal_pwd_twice_hint));
                    return;
                }
                // The complex/ruleIds rules are used only when login data exists and at least one
                // of the two is non-empty; otherwise the generic Utils.pwdFormatCheck applies to
                // both entries.
                if (loginInfo != null && (!Utils.isNull(complex) || !Utils.isNull(ruleIds))) {
                    if (!pwdFormatCheckByComplexRuleIds(mNewPwd, complex, ruleIds)
                            || !pwdFormatCheckByComplexRuleIds(mAgainNewPwd, complex, ruleIds)) {
                        return;
                    }
                } else {
                    if (!Utils.pwdFormatCheck(mNewPwd) || !Utils.pwdFormatCheck(mAgainNewPwd)) {
                        CustomApp.app.customToast(getResources().getString(R.string.forget_pwd_format_wrong_toast));
                        return;
                    }
                }
                // Matching is checked after the format checks, so a format toast takes priority
                // over a mismatch toast.
                if (!mNewPwd.equals(mAgainNewPwd)) {
                    CustomApp.app.customToast(
                            getResources().getString(R.string.mine_personal_pwd_wrong_toast));
                    return;
                }

                doChangeInitialPwd(mNewPwd);
                break;
        }
    }
}
