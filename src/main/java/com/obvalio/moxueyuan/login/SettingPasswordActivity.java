/*
 * Collects a new password after an SMS code step, for one of three entry paths chosen by the
 * "from_tag" extra: register, forgot password or code login. On Complete, the password is first
 * checked locally against a complexity level and rule ids. The SMS code is then re-verified on a
 * background AsyncTask, and the path picks either the register request (action 1) or the
 * new-password request (action 2). Responses come back through onNetAPISuccess, which dispatches
 * on action type. On the code-login path, back, the left nav and the skip button all end the
 * screen with RESULT_OK as a finished login.
 */
package com.obvalio.moxueyuan.login;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.BaseFrameActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.exam.ExamAnswerWarmDialog;
import com.obvalio.moxueyuan.info.EnterpriseInfo;
import com.obvalio.moxueyuan.info.LoginInfo;
import com.obvalio.moxueyuan.infoData.BaseInfoData;
import com.obvalio.moxueyuan.infoData.LoginInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tencentPush.TencentPushTools;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.lang.ref.WeakReference;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * SettingPasswordActivity
 * 设置密码界面
 */

public class SettingPasswordActivity extends BaseActivity implements OnNetAPIListener {

    private EditText vPasswordEdit;//密码（新密码）输入框
    private ImageView vPwdEye;
    private Button vCompleteBtn;//完成按钮
    /**
     * 0 while the password is masked (the starting value), 1 while it is shown; each tap on the
     * eye icon flips it.
     */
    private int eyeFlag;

    private String phone;
    private String selectPhoneCodeStr;//区号

    private String pwd;//密码（新密码）
    /**
     * Complexity level "1", "2" or "3", which picks the format check and the hint text; any other
     * value skips the level check.
     */
    private String complex;
    /**
     * Checked by substring: containing "1", "2" or "3" switches on the matching extra rule in
     * pwdFormatCheckByComplexRuleIds.
     */
    private String ruleIds;
    private String code;//验证码
    private String companyEid;

    private final int from_register = 1;//注册入口
    private final int from_forget_pwd = 2;//忘记密码入口
    private final int from_code_login = 3;//验证码登陆入口
    private int from_tag;
    /**
     * Action type for the set-eid request, matched in onNetAPISuccess next to the literal types 1
     * (register) and 2 (new password).
     */
    private final int TAG_CHOOSE_COMPANY = 4;

    public NetAPIExecutor apiExecutor;
    private Gson gson = new Gson();

    /**
     * Created on the first failed password change and reused for later messages.
     */
    private ExamAnswerWarmDialog warmDialog;//弹框
    /**
     * Holds the chosen enterprise until the set-eid response arrives, when it is made current.
     */
    private EnterpriseInfo enterpriseInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentXml(R.layout.activity_setting_password);

        // Created before initView because every request sent from the screen goes through it.
        apiExecutor = NetAPIExecutor.newInstance(this);
        setTitleText(R.string.setting_pwd);
        setLeftNavBackground(R.drawable.btn_exam_lefttop_sel);
        initView();
    }

    public void initView() {
        vPasswordEdit = (EditText) findViewById(R.id.setting_password_pwd_et);
        vCompleteBtn = (Button) findViewById(R.id.setting_password_complete_btn);
        vPwdEye = (ImageView) findViewById(R.id.setting_password_pwd_eye);

        // A missing extra falls back to the register path.
        from_tag = getIntent().getIntExtra("from_tag", from_register);

        if (from_tag == from_code_login){
            CustomApp.app.pr.saveBoolean("chooseCompany",false);
        }

        phone = getIntent().getStringExtra("phone");
        selectPhoneCodeStr = getIntent().getStringExtra("selectPhoneCodeStr");
        code = getIntent().getStringExtra("code");
        companyEid = getIntent().getStringExtra("companyEid");

        vCompleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read at click time and trimmed, so leading and trailing spaces never reach the
                // checks or the request.
                pwd = vPasswordEdit.getText().toString().trim();
                if (isCompleteCheck()) {//完成验证
                    checkCodeNetWork();
                }
            }
        });

        // The skip button exists only on the code-login path, where the password step is optional.
        if (from_tag == from_code_login) {
            showRightNav();
            setRightNavText(R.string.tiao_guo_string);
            setRightNavClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loginSuccess();
                }
            });
        }

        setLeftNavClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (from_tag == from_code_login)//验证码登陆入口进来的
                    loginSuccess();
                else
                    finish();
            }
        });

        vPwdEye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (eyeFlag == 0) {//明文
                    eyeFlag = 1;
                    vPwdEye.setImageResource(R.drawable.zhuce_mimaxianshi_sel);
                    vPasswordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    vPasswordEdit.setSelection(vPasswordEdit.getEditableText().length());
                } else {//暗文
                    eyeFlag = 0;
                    vPwdEye.setImageResource(R.drawable.zhuce_mimayincang_sel);
                    vPasswordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    vPasswordEdit.setSelection(vPasswordEdit.getEditableText().length());
                }
            }
        });

        // Code login takes the rules from the stored LoginInfo, forgot password from intent
        // extras, and register leaves both null.
        if (from_tag == from_code_login) {
            LoginInfo loginInfo = CustomApp.app.getLoginInfo();
            if (loginInfo != null) {
                complex = loginInfo.getComplex();
                ruleIds = loginInfo.getRuleIds();
            }
        }else if (from_tag == from_forget_pwd){
            complex = getIntent().getStringExtra("complex");
            ruleIds = getIntent().getStringExtra("ruleIds");
        }

        // Builds the hint as the base text plus a bracketed rule, e.g. complex "2" gives
        // new_pwd_tab + "(" + pwd_format_warn_two + ")". A null or unknown level falls back to the
        // level-one warning.
        String hintStr = getString(R.string.new_pwd_tab);
        if ("1".equals(complex)) {
            hintStr += "("+getString(R.string.pwd_format_warn_one)+")";
        } else if ("2".equals(complex)) {
            hintStr += "("+getString(R.string.pwd_format_warn_two)+")";
        } else if ("3".equals(complex)) {
            hintStr += "("+getString(R.string.pwd_format_warn_three)+")";
        }else{
            hintStr += "("+getString(R.string.pwd_format_warn_one)+")";
        }

        if (!Utils.isNull(hintStr)){
            vPasswordEdit.setHint(hintStr);
        }
    }

    private void checkCodeNetWork(){
        TaskCheckCode task = new TaskCheckCode(this);
        task.execute();
    }

    /**
     * Code login sets its password through the same new-password request as the forgot-password
     * path.
     */
    private void doLoginNetWork() {//验证码登陆入口进来的
        doForgetPwdNetWork();
    }

    private void doRegisterNetWork() {
        //注册api
        Call<ResponseBody> call = CustomApp.app.netService.register(NetAPIParamsUtils.registerParams(this, phone, pwd, code));
        // The response is routed as action 1. The username is stored as soon as the request is
        // sent, before any reply.
        apiExecutor.async(1, call, R.string.loading, this);

        CustomApp.app.pr.saveString("username", phone);
    }

    private void doForgetPwdNetWork() {
        //修改app密码更改用户登录密码api
        Call<ResponseBody> call = CustomApp.app.netService.getNewPassword(NetAPIParamsUtils.getNewPasswordParams(this, phone, pwd, code, companyEid));
        apiExecutor.async(2, call, R.string.loading, this);
    }

    /**
     * An empty password fails with a toast. Code login always uses the complexity and rule check.
     * The other paths use it only when complex or ruleIds is set, and otherwise fall back to
     * Utils.pwdFormatCheck (e.g. register, where both are null).
     */
    private boolean isCompleteCheck() {
        if (Utils.isNull(pwd)) {
            CustomApp.app.customToast(getResources().getString(R.string.login_password_warn));
            return false;
        }

        if (from_tag == from_code_login) {
            return pwdFormatCheckByComplexRuleIds(pwd, complex, ruleIds);
        } else {
            if (Utils.isNull(complex) && Utils.isNull(ruleIds)) {
                if (!Utils.pwdFormatCheck(pwd)) {
                    CustomApp.app.customToast(getResources().getString(R.string.forget_pwd_format_wrong_toast));
                    return false;
                }
            } else {
                return pwdFormatCheckByComplexRuleIds(pwd, complex, ruleIds);
            }
        }

        return true;
    }

    /**
     * Static, holding the activity only weakly, so a running check does not keep a closed screen
     * alive. If the activity has gone, the request is skipped and no result is handled.
     */
    private static class TaskCheckCode extends AsyncTask<Integer,Integer,String>{
        WeakReference<SettingPasswordActivity> weakReference;

        TaskCheckCode(SettingPasswordActivity activity){
            weakReference = new WeakReference<>(activity);
        }

        @Override
        protected String doInBackground(Integer... integers) {
            SettingPasswordActivity activity = weakReference.get();
            if (activity == null) return null;
            return activity.doTaskCheckCodeMethod();
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            SettingPasswordActivity activity = weakReference.get();
            if (activity == null) return;
            activity.dealTaskCheckCodeMethod(s);
        }
    }

    /**
     * Runs on the worker thread, and exec waits for the reply. A non-empty area code other than
     * "+86" is joined in front of the number, e.g. "+852" and "12345678" give "+852-12345678".
     */
    private String doTaskCheckCodeMethod(){
        String phoneSuffix = phone;
        if (!Utils.isNull(selectPhoneCodeStr) && !"+86".equals(selectPhoneCodeStr)) {
            phoneSuffix = selectPhoneCodeStr + "-" + phoneSuffix;
        }

        Call<ResponseBody> call = CustomApp.app.netService.smsCheck(NetAPIParamsUtils.smsCheckParams(this, phoneSuffix, code));
        return apiExecutor.exec(call);
    }

    private void dealTaskCheckCodeMethod(String s){
        BaseInfoData baseInfoData = null;
        try {
            // A parse failure leaves baseInfoData null. Custom error codes are handled before the 200
            // check. Any other result only shows the server message, if there is one.
            String jsonStr = Utils.getRemoveDataJsonStr(s);
            baseInfoData = gson.fromJson(jsonStr, BaseInfoData.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached even when parsing failed, so a custom error code ends handling before the 200
        // check.
        if (NetUtils.isCustomErrorCodeMethod(s, false)) return;

        if (baseInfoData != null && baseInfoData.getCode() == 200) {//验证通过

            if (from_tag == from_register) {//注册入口
                doRegisterNetWork();
            }else if (from_tag == from_forget_pwd) {//忘记密码入口
                doForgetPwdNetWork();
            }else if (from_tag == from_code_login) {//验证码登陆入口
                doLoginNetWork();
            }
        } else {
            if (baseInfoData != null && !Utils.isNull(baseInfoData.getMsg())){
                CustomApp.app.customToast(baseInfoData.getMsg());
            }
        }
    }

    /**
     * 注册单独判断
     * @param loginInfoData
     */
    private void dealRegisterResult(LoginInfoData loginInfoData, String json) {
        // Custom error codes are checked first. A 200 reply with data then logs the user in, and
        // anything else goes to onErrorRemind.
        if (NetUtils.isCustomErrorCodeMethod(json, true)) return;

        if (loginInfoData != null && loginInfoData.getCode() == 200) {
            if (loginInfoData.getData() != null) {
                LoginInfo info = loginInfoData.getData();
                // The login state is set in memory first and then written to preferences. isLogin
                // is stored as true only after the token and user id are saved.
                CustomApp.app.loginInfo = info;
                CustomApp.app.token = info.getToken();
                CustomApp.app.userid = info.getUserid();
                // Stores whatever avatar URL CustomApp currently holds; it is not taken from this
                // response.
                CustomApp.app.pr.saveString("headImg", CustomApp.app.imgUrl);
                CustomApp.app.saveLoginInfo();
                CustomApp.app.pr.saveString("token", info.getToken());//保存TOKEN;
                CustomApp.app.pr.saveString("userid", info.getUserid());
                CustomApp.app.pr.saveString("tel", info.getTel());
                CustomApp.app.pr.saveBoolean("isLogin", true);

                // When enterprises come back, the list is saved and used for push tags. The entry
                // matching the returned eid, if one is found, becomes the current enterprise.
                if (loginInfoData.getEnterprise() != null){
                    CustomApp.app.enterpriseInfoData = loginInfoData.getEnterprise();
                    CustomApp.app.saveenterpriseInfo();
                    TencentPushTools.getInstance().setEidTags(loginInfoData.getEnterprise());
                    EnterpriseInfo itemEnterpriseInfo = CustomApp.app.getEnterpriseInfoByEid(loginInfoData.getEid());
                    if (itemEnterpriseInfo != null) {
                        CustomApp.app.enterpriseInfo = itemEnterpriseInfo;
                        CustomApp.app.saveEnterprise();
                    }
                }

                CustomApp.app.customToast(getResources().getString(R.string.register_success));

                // A login started from an organisation list item goes straight to the home frame
                // and clears that flag. Otherwise the caller gets RESULT_OK.
                if (CustomApp.app.isOrgListItemClick) {
                    CustomApp.app.isOrgListItemClick = false;

                    Intent intent = new Intent();
                    intent.setClass(this, BaseFrameActivity.class);
                    intent.putExtra("typeinto", "loginActivity");
                    startActivity(intent);
                    finish();
                } else {
                    setResult(RESULT_OK);
                    finish();
                }

            } else {
                CustomApp.app.customToast(loginInfoData.getMsg());
            }
        } else {
            NetUtils.onErrorRemind(this, json, "", null);
        }
    }

    private void dealNewPasswordResult(BaseInfoData bid, String json) {
        // Custom error codes are checked first, then a 200 reply. Within that, status "Y" means
        // the password was changed, and any other status shows the reason in a dialog.
        if (NetUtils.isCustomErrorCodeMethod(json, true)) return;

        if (bid != null && bid.getCode() == 200) {

            if ("Y".equals(bid.getStatus())) {

                // Closes the forgot-password screen still held in its static field, so it is not
                // left behind this one.
                if (ForgetPasswordActivity.forgetPasswordActivity != null) {
                    CustomApp.app.removeActivity(ForgetPasswordActivity.forgetPasswordActivity, false);
                }

                if (from_tag == from_code_login) {//验证码登陆入口进来的
                    loginSuccess();
                    CustomApp.app.customToast(getResources().getString(R.string.success_set_password));
                } else if (from_tag == from_forget_pwd) {//忘记密码入口进来的
                    CustomApp.app.customToast(getResources().getString(R.string.success_change_txtv));
                }
                finish();

            } else {
                // Prefers msg and falls back to err_msg. The dialog opens only when the chosen
                // text is non-empty.
                String info = "";

                if (!Utils.isNull(bid.getMsg())){
                    info = bid.getMsg();
                }else{
                    info = bid.getErr_msg();
                }

                if (!Utils.isNull(info)){
                    if (warmDialog == null) {
                        warmDialog = new ExamAnswerWarmDialog(this);
                    }
                    warmDialog.setWarmContent(info);
                    warmDialog.show();
                }
            }
        } else {
            NetUtils.onErrorRemind(this, json, "", null);
        }
    }

    @Override
    public void onNetAPISuccess(String json, int actionType) {
        LoginInfoData loginInfoData = null;

        if (actionType == 1) {//注册
            try {
                loginInfoData = gson.fromJson(json, LoginInfoData.class);
            } catch (Exception e) {
                e.printStackTrace();
            }

            dealRegisterResult(loginInfoData, json);

        } else if (actionType == 2) {//修改密码
            BaseInfoData baseInfoData = null;
            try {
                baseInfoData = gson.fromJson(json, BaseInfoData.class);
            } catch (Exception e) {
                e.printStackTrace();
            }

            dealNewPasswordResult(baseInfoData, json);

        } else if (actionType == TAG_CHOOSE_COMPANY) {//选择公司
            dealChooseCompanyEidTask(json);
        }
    }

    /**
     * Ends the screen with RESULT_OK, so the caller treats the code login as complete even when no
     * password was set.
     */
    public void loginSuccess() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On the code-login path, back counts as a finished login. On the other paths the key goes
        // to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//复写返回键
            if (from_tag == from_code_login) {
                loginSuccess();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * @param pwd
     * @param complex 复杂度等级
     * @param ruleIds 规则
     * @return
     */
    private boolean pwdFormatCheckByComplexRuleIds(String pwd, String complex, String ruleIds) {
        if ("1".equals(complex)) {
            if (!Utils.isFormatPwdOneMethod(pwd)) {
                CustomApp.app.customToast(getString(R.string.pwd_format_warn_one));
                return false;
            }
        } else if ("2".equals(complex)) {
            if (!Utils.isFormatPwdTwoMethod(pwd)) {
                CustomApp.app.customToast(getString(R.string.pwd_format_warn_two));
                return false;
            }
        } else if ("3".equals(complex)) {
            if (!Utils.isFormatPwdThreeMethod(pwd)) {
                CustomApp.app.customToast(getString(R.string.pwd_format_warn_three));
                return false;
            }
        }

        if (!Utils.isNull(ruleIds)) {
            if (ruleIds.contains("1")) {
                if (Utils.hasSeriesNum(pwd)) {
                    CustomApp.app.customToast(getString(R.string.pwd_rule_warn_one));
                    return false;
                }
            }
            if (ruleIds.contains("2")) {
                if (Utils.hasSeriesLetter(pwd)) {
                    CustomApp.app.customToast(getString(R.string.pwd_rule_warn_two));
                    return false;
                }
            }
            if (ruleIds.contains("3")) {
                if (Utils.hasSameCharacter(pwd)) {
                    CustomApp.app.customToast(getString(R.string.pwd_rule_warn_three));
                    return false;
                }
            }
        }

        return true;
    }

    private void doChooseCompanyEidTask(EnterpriseInfo item){
        enterpriseInfo = item;
        CustomApp.app.saveEid(item.getEid());

        Call<ResponseBody> call = CustomApp.app.netService.setEid(NetAPIParamsUtils.setEidParams(this,CustomApp.app.userid,item.getEid()));
        apiExecutor.async(TAG_CHOOSE_COMPANY, call, "", this);
    }

    /**
     * Only a 200 reply with status "Y" adopts the enterprise, along with its avatar, eid and
     * username. An empty reply, another status or malformed JSON resets the eid to "0". In every
     * case the organisation-click state is cleared and the app goes home.
     */
    private void dealChooseCompanyEidTask(String json){
        if (!Utils.isNull(json)){
            try{
                Gson gson = new Gson();
                BaseInfoData bid = gson.fromJson(json,BaseInfoData.class);
                if (bid != null && bid.getCode() == 200 && "Y".equals(bid.getStatus())){
                    CustomApp.app.enterpriseInfo = enterpriseInfo;
                    CustomApp.app.saveEnterprise();

                    //userid userginfo information modify
                    CustomApp.app.imgUrl = enterpriseInfo.getAvatar();
                    CustomApp.app.pr.saveString("headImg", CustomApp.app.imgUrl);
                    CustomApp.app.saveEid(enterpriseInfo.getEid());
                    CustomApp.app.pr.saveString("nickname", enterpriseInfo.getUsername());
                }else{
                    CustomApp.app.saveEid("0");
                    NetUtils.onErrorRemind(this, json,"",null);
                }
            }catch (JsonSyntaxException e){
                e.printStackTrace();
                CustomApp.app.saveEid("0");
            }
        }else{
            CustomApp.app.saveEid("0");
        }

        CustomApp.app.isOrgListItemClick = false;
        CustomApp.app.orgEid = "";

        goToBaseHome();
    }

    /**
     * Starts the home frame and finishes this screen before calling CustomApp.app.exit().
     */
    private void goToBaseHome(){
        Intent intent = new Intent(this, BaseFrameActivity.class);
        startActivity(intent);
        finish();
        CustomApp.app.exit();
    }
}
