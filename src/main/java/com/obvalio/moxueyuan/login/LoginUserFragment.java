/*
 * Handles password sign-in on the login screen and routes the user to SSO web login, third-party
 * sign-in, code login, registration and password recovery. onCreateView builds the views, starts
 * an async fetch of SSO rules and wires every clickable view to onClick. The login button opens a
 * web login when the typed account matches an SSO rule, and otherwise validates the input and
 * posts a login request. Every async reply comes back through onNetAPISuccess, chosen by its task
 * tag; a successful login goes through loginSuccess, which picks an enterprise and posts its eid,
 * and the eid reply stores the enterprise and opens the home screen. The fields result, info and
 * webLoginInfoList carry data between a request and its later callback.
 */
package com.obvalio.moxueyuan.login;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obvalio.moxueyuan.BaseFrameActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommentWebActivity;
import com.obvalio.moxueyuan.comm.EditDialog;
import com.obvalio.moxueyuan.info.CountryPhoneCodeInfo;
import com.obvalio.moxueyuan.info.EnterpriseInfo;
import com.obvalio.moxueyuan.info.WebLoginInfo;
import com.obvalio.moxueyuan.infoData.BaseInfoData;
import com.obvalio.moxueyuan.infoData.EnterpriseInfoData;
import com.obvalio.moxueyuan.infoData.LoginInfoData;
import com.obvalio.moxueyuan.infoData.WebLoginInfoData;
import com.obvalio.moxueyuan.mine.CompanyChooseActivity;
import com.obvalio.moxueyuan.netApi.AppApiParamsCreator;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tools.PermissionUtils;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Must be hosted by LoginActivity, because init casts getActivity() to that type. The fragment is
 * its own click listener, network callback and phone-code picker callback, so every listener and
 * async task reports back to this instance.
 */
public class LoginUserFragment extends Fragment implements View.OnClickListener, OnNetAPIListener, PhoneCodeSelectInterface {
    private final String TAG = "LoginActivity";
    /**
     * 登录界面的根布局View
     */
    private View parentView;
    private Button vLoginBtn;
    private TextView vForgetPasswordTxtv;
    private Intent intent;
    private ImageView ivLoginImg;
    /**
     * Tap counter for the top image; onClick resets it and opens EditDialog once it passes 9,
     * which happens on the tenth tap.
     */
    private int num = 0;

    private EditText vUsernameEt;
    private EditText vPasswordEt;
    /**
     * Created in init; each request in this fragment goes through it with this fragment as
     * listener.
     */
    private NetAPIExecutor apiExecutor;
    private Call<ResponseBody> callLogin;
    /**
     * Task tags 1, 3 and 7 tell onNetAPISuccess which request a reply belongs to, so they must
     * stay distinct.
     */
    private final int taskTag_Login = 1;
    /**
     * Last parsed login reply, or null when parsing failed; onActivityResult passes it to
     * loginSuccess after the initial-password change screen returns OK.
     */
    private LoginInfoData result;
    /**
     * Set in init from getActivity(); used to start activities, reach the third-party API managers
     * and report errors.
     */
    private LoginActivity loginActivity;

    private TextView vRegisterTxtv;
    private TextView vLookTxtv;
    /**
     * username and password are filled only by checkEdit and read by login, so login must run
     * after a successful checkEdit.
     */
    private String username;
    private String password;
    private TextView tvEmployeeLogin;

    private ImageView imgMimaEye;
    /**
     * 0 means the password is hidden and 1 means it is shown; onClick flips it and changes the
     * input type to match.
     */
    private int eyeMiMa;

    /**
     * Request codes 5, 6 and 8 separate the results that arrive in onActivityResult.
     */
    private final int REQUEST_REGISTER_CODE = 5;

    private ImageView btnLoginWechat;
    private ImageView btnLoginQQ;
    private ImageView btnLoginSinaWeibo;

    private final int taskTag_SSO_Login = 3;
    private final int REQUEST_WEB_LOGIN = 6;
    private final int TAG_CHOOSE_COMPANY = 7;
    /**
     * Enterprise whose eid is being submitted; doChooseCompanyEidTaskMethod sets it and
     * dealChooseCompanyEidTaskMethod reads it when the reply arrives.
     */
    private EnterpriseInfo info;
    private final int reqCodeOfChangeInitialPwd = 8;

    /**
     * 第三方登录 ,1微信登录
     */
    private int thirdLoginType = 0;

    /**
     * 网页登录返回回来的数据
     */
    private ArrayList<WebLoginInfo> webLoginInfoList;
    private CheckBox vCheckBoxService;

    private TextView vEmailNotSupportWarnTxt;

    /**
     * The permission helper and the list below are built lazily in checkPermissionsOfSDCard;
     * onRequestPermissionsResult does nothing until both exist.
     */
    private PermissionUtils permissionUtils;
    private List<String> permissionsOfSDCard;
    /**
     * Created on the first tap of the country code and reused after that.
     */
    private CountryPhoneCodeSelectDialog countryPhoneCodeSelectDialog;
    private TextView vCountryPhoneCodeSelectTxt;
    //默认为中国地区
    private String selectPhoneCodeStr="+86";
    private TextView vOneClickLoginTvBtn;
    private RelativeLayout vPasswordLayout;
    private TextView vTitleEnterpriseNameTxt;
    private LinearLayout vThirdLoginTypeContentLayout;
    private LinearLayout vXieYiLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with no parent, so the root's layout_ attributes are not applied.
        // init must run before setListener, because setListener uses the views that init assigns.
        this.parentView = inflater.inflate(R.layout.login_fragment_user_layout,null);
        init();
        setListener();
        return  this.parentView;
    }

    private void init(){
        vCountryPhoneCodeSelectTxt=(TextView)parentView.findViewById(R.id.username_country_phone_code_txt);

        vUsernameEt = (EditText) parentView.findViewById(R.id.username_et);
        vPasswordEt = (EditText) parentView.findViewById(R.id.password_et);
        vForgetPasswordTxtv = (TextView) parentView.findViewById(R.id.forget_password_tv);
        vLoginBtn = (Button) parentView.findViewById(R.id.login_btn);
        tvEmployeeLogin = (TextView) parentView.findViewById(R.id.employee_login_tv);
        vRegisterTxtv = (TextView) parentView.findViewById(R.id.register_txtv);
        vLookTxtv = (TextView) parentView.findViewById(R.id.look_txtv);

        ivLoginImg = (ImageView) parentView.findViewById(R.id.iv_login_fragment_user_top_img);

        btnLoginWechat = (ImageView) parentView.findViewById(R.id.login_wechat_btn);
        btnLoginQQ = (ImageView) parentView.findViewById(R.id.login_qq_btn);
        btnLoginSinaWeibo = (ImageView) parentView.findViewById(R.id.login_sinaweibo_btn);

        imgMimaEye = (ImageView) parentView.findViewById(R.id.login_mima_eye_img);
        vCheckBoxService = (CheckBox) parentView.findViewById(R.id.login_user_fragment_agree_cb);
        vXieYiLayout=(LinearLayout)parentView.findViewById(R.id.login_user_fragment_service_lly);
        vOneClickLoginTvBtn=(TextView)parentView.findViewById(R.id.login_user_fragment_one_click_login_tv);

        vPasswordLayout=(RelativeLayout)parentView.findViewById(R.id.login_fragment_user_password_layout);



        vEmailNotSupportWarnTxt=(TextView)parentView.findViewById(R.id.login_fragment_user_email_not_support_warn_txt);
        vThirdLoginTypeContentLayout=(LinearLayout)parentView.findViewById(R.id.login_user_fragment_third_login_type_layout);
        vTitleEnterpriseNameTxt=(TextView)parentView.findViewById(R.id.iv_login_fragment_user_top_title_txt);



        // Assigned before the executor is created, because NetAPIExecutor.newInstance receives
        // this activity.
        loginActivity = (LoginActivity) getActivity();

        apiExecutor = NetAPIExecutor.newInstance(loginActivity);
        addLoginNameEditWatch();
        // Starts the SSO rule fetch; until it replies, webLoginInfoList is null, ssoRuleOf returns
        // null and the login button uses password login.
        callLoginSSO();


        // Custom builds hide the one-click login button and the row of third-party login options;
        // other builds show them.
        if (CustomApp.app.isCreateCustomApk) {
            vOneClickLoginTvBtn.setVisibility(View.GONE);
            vThirdLoginTypeContentLayout.setVisibility(View.GONE);
        } else {
            vOneClickLoginTvBtn.setVisibility(View.VISIBLE);
            vThirdLoginTypeContentLayout.setVisibility(View.VISIBLE);
        }

        // When the custom app type is "dcfl", the app name replaces the title text.
        if("dcfl".equals(CustomApp.app.customAppType)) {
            vTitleEnterpriseNameTxt.setText(R.string.app_name);
        }

        // Restores the agreement checkbox from the saved flag; checkService only does this for the
        // "dcfl" type.
        checkService();

    }


    private void setListener(){
        vCountryPhoneCodeSelectTxt.setOnClickListener(this);
        vForgetPasswordTxtv.setOnClickListener(this);
        vLoginBtn.setOnClickListener(this);
        vRegisterTxtv.setOnClickListener(this);
        tvEmployeeLogin.setOnClickListener(this);
        vLookTxtv.setOnClickListener(this);
        ivLoginImg.setOnClickListener(this);

        btnLoginWechat.setOnClickListener(this);
        btnLoginQQ.setOnClickListener(this);
        btnLoginSinaWeibo.setOnClickListener(this);
        imgMimaEye.setOnClickListener(this);
        vXieYiLayout.setOnClickListener(this);
        vOneClickLoginTvBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int resId = v.getId();
        if (resId == R.id.forget_password_tv) {
            intent = new Intent(getActivity(), ForgetPasswordActivity.class);
            startActivity(intent);
        } else if (resId == R.id.login_btn) {
            // The account is matched against the SSO rules before the user id is checked, so a web
            // login wins only while no user id is stored.
            WebLoginInfo sso = ssoRuleOf(vUsernameEt.getText().toString());
            // Three cases: with no user id and a matching SSO rule, the web login opens with that
            // rule's url, logout url and eid; with no user id and no match, the input is validated
            // and a password login is sent; when a user id is already set, the code skips login
            // and goes straight to enterprise selection.
            if (Utils.isNull(CustomApp.app.userid) && sso != null) {
                intent = new Intent(getActivity(), LoginWebViewActivity.class);
                intent.putExtra("url", sso.getUrl());
                intent.putExtra("type", 1);
                intent.putExtra("logOutUrl", sso.getLogOutUrl());
                intent.putExtra("selectEid", sso.getEid());
                startActivityForResult(intent, REQUEST_WEB_LOGIN);
            } else if (Utils.isNull(CustomApp.app.userid)) {
                Utils.hideKeyboard(loginActivity);
                if (checkEdit()) {
                    login();
                }
            } else {
                enterChoseCompanyActivityMethod();
            }
        } else if (resId == R.id.employee_login_tv) {
            intent = new Intent(getActivity(), EnterpriseChooseActivity.class);
            startActivity(intent);
        } else if (resId == R.id.register_txtv) {
            intent = new Intent(getActivity(), RegisterActivity.class);
            startActivityForResult(intent, REQUEST_REGISTER_CODE);

        } else if (resId == R.id.look_txtv) {
            if (loginActivity != null) {
                // Passes the typed account to the code-login fragment only when it is a mobile
                // number, otherwise an empty string, together with the agreement checkbox state.
                String username = vUsernameEt.getText().toString().trim();
                if (Utils.isNull(username) || !Utils.isMobile(username)) {
                    username = "";
                }
                boolean isCheckedAgreemnt=vCheckBoxService.isChecked();
                loginActivity.goToCodeFragment(username,isCheckedAgreemnt);
            }

        } else if (resId == R.id.iv_login_fragment_user_top_img) {
            // For example, after nine earlier taps num becomes 10, which is greater than 9, so it
            // resets to 0 and the dialog opens.
            num++;
            if (num > 9) {
                num = 0;
                EditDialog editDialog = new EditDialog(getActivity());
                editDialog.show();
            }
        } else if (resId == R.id.login_wechat_btn) {
            // The provider type is recorded even when the agreement is unchecked;
            // onRequestPermissionsResult later relaunches whichever provider was chosen last.
            thirdLoginType = 1;
            //微信第三方接入
            if(vCheckBoxService.isChecked()) {
                // Third-party login starts only when the service agreement is checked; otherwise a
                // toast asks the user to accept it.
                loginActivity.mWechatApiManager.login();
            }else{
                CustomApp.app.customToast(getResources().getString(R.string.register_checked_service));
            }


        } else if (resId == R.id.login_qq_btn) {
            thirdLoginType = 2;
            if(vCheckBoxService.isChecked()) {
                loginActivity.mTencentApiManager.login();
            }else{
                CustomApp.app.customToast(getResources().getString(R.string.register_checked_service));
            }
        } else if (resId == R.id.login_sinaweibo_btn) {
            thirdLoginType = 3;
            if(vCheckBoxService.isChecked()) {
                loginActivity.mSinaWeiboApiManager.login();
            }else{
                CustomApp.app.customToast(getResources().getString(R.string.register_checked_service));
            }

        } else if (resId == R.id.login_mima_eye_img) {
            // After each input type change, setSelection moves the cursor back to the end of the
            // text.
            if (eyeMiMa == 0) {
                eyeMiMa = 1;
                imgMimaEye.setImageResource(R.drawable.denglu_mimaxianshi_sel);
                vPasswordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                vPasswordEt.setSelection(vPasswordEt.getEditableText().length());
            } else {
                eyeMiMa = 0;
                imgMimaEye.setImageResource(R.drawable.denglu_mimayincang_sel);
                vPasswordEt.setInputType(InputType.TYPE_CLASS_TEXT
                        | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                vPasswordEt.setSelection(vPasswordEt.getEditableText().length());
            }

        } else if(resId==R.id.login_user_fragment_service_lly){
            //打开服务协议页面
            Intent intent = new Intent(loginActivity, CommentWebActivity.class);
            // Opens the service agreement page in the shared web activity, with a localized title.
            intent.putExtra("title", getString(R.string.fu_wu_xie_yi));
            intent.putExtra("url", "https://service.example/index.php/app/serviceAgreement");
            startActivity(intent);
        }else if(resId== R.id.login_user_fragment_one_click_login_tv){
            // One-click login is handed to the activity, which checks permissions before starting
            // it.
            loginActivity.startOneClickForPermissionCheck();
        }else if(resId==R.id.username_country_phone_code_txt){
            //输入账号的国际电话区号选择
            if(countryPhoneCodeSelectDialog==null){
                countryPhoneCodeSelectDialog=new CountryPhoneCodeSelectDialog(loginActivity,this);
            }
            countryPhoneCodeSelectDialog.show();
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any non-null result from registration closes LoginActivity, whatever the result code.
        if (requestCode == REQUEST_REGISTER_CODE && data != null) {
            loginActivity.finish();

        } else if (requestCode == REQUEST_WEB_LOGIN) {
            // A successful web login opens BaseFrameActivity as a new task, finishes the login
            // activity and calls CustomApp.app.exit(); a cancelled or failed one clears the
            // account field and hides the password row.
            if (resultCode == Activity.RESULT_OK) {
                Intent intent = new Intent(getActivity(), BaseFrameActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                loginActivity.finish();
                CustomApp.app.exit();
            } else {
                if (vUsernameEt != null) {
                    vUsernameEt.setText("");
                }
                if (vPasswordLayout != null) {
                    vPasswordLayout.setVisibility(View.GONE);
                }
            }
        }else if(requestCode==reqCodeOfChangeInitialPwd){
            // Reuses the login reply stored by onNetAPISuccess, because the password change screen
            // only reports success.
            if (resultCode == Activity.RESULT_OK) {
                loginSuccess(result);
            }
        }
    }


    /**
     * 登录
     **/
    private void login() {

        /**
         * 获得登录密码校验递增规则
         */
        String codeFormatStr = Utils.getPwdFormatStr(password);
        /**
         * 获得登录密码校验规则
         */
        String codeRuleStr = Utils.getPwdRuleStr(password);
        // The account is sent as the country code, a hyphen and the typed number; with the default
        // code it becomes "+86-" followed by the number. The two password rule strings are derived
        // from the same password before sending.
        callLogin = CustomApp.app.netService.login(
                NetAPIParamsUtils.loginParams(getActivity(), selectPhoneCodeStr+"-"+username, password, "", "", "", "0", codeFormatStr, codeRuleStr));
        // The loading text is shown while the request runs; the reply reaches onNetAPISuccess with
        // tag 1.
        apiExecutor.async(taskTag_Login,callLogin, R.string.com_loading, this);
    }

    /**
     * 检验输入项
     * true:格式正确；false:错误
     **/
    private boolean checkEdit() {
        // Checks run in a fixed order: agreement accepted, account not empty, account is a mobile
        // number, password not empty. The first failure shows a toast and returns false. On
        // success the saved agreement flag is set, and checkService reads it on later launches.
        // Email accounts fail the mobile check here.
        username = vUsernameEt.getText().toString();
        password = vPasswordEt.getText().toString();

        if(!vCheckBoxService.isChecked()){
            CustomApp.app.customToast(getResources().getString(R.string.register_checked_service));
            return false;
        }else if (Utils.isNull(username)) {
            CustomApp.app.customToast(Gravity.CENTER, 0, getResources().getString(R.string.login_username_warn));
            return false;
        } else if (!Utils.isMobile(username)) {
            CustomApp.app.customToast(getResources().getString(R.string.forget_tel_wrong_toast));
            return false;
        } else if (Utils.isNull(password)) {
            CustomApp.app.customToast(Gravity.CENTER, 0, getResources().getString(R.string.login_password_warn));
            return false;
        } else {
            CustomApp.app.pr.saveBoolean("isCheckServiceAlreadyBefore",true);
            return true;
        }
    }



    @Override
    public void onNetAPISuccess(String result, int tag) {
        // Tag 1 handles the password login reply; tag 3 stores the SSO rules; tag 7 handles the
        // enterprise eid submission.
        if (tag == taskTag_Login) {
            try {
                // If parsing throws, the field is cleared so no earlier login response is reused.
                this.result = new Gson().fromJson(result, LoginInfoData.class);
            } catch (Exception e) {
                e.printStackTrace();
                this.result = null;
            }

            // When this check returns true for the raw reply, nothing else is done with it.
            if (NetUtils.isCustomErrorCodeMethod(result, true)) {
                return;
            }
            if (this.result != null) {
                // Code 200 continues only if LoginResultTools.dealLoginResult also returns true;
                // any other code, or an unparsable reply, goes to the error reminder.
                if (this.result.getCode() == 200) {
                    String firstLoginUpdatePwd = "";
                    String ruleErr = "";
                    String expire = "";
                    LoginResultTools tools = LoginResultTools.newInstance(loginActivity);
                    if (tools.dealLoginResult(this.result, result)) {
                        if (this.result.getData() != null) {
                            firstLoginUpdatePwd = this.result.getData().getFirstLoginUpdatePassword();
                            ruleErr = this.result.getData().getRuleErr();
                            expire=this.result.getData().getExpire();
                        }
                        // Any of the three flags equal to "Y" sends the user to change the
                        // password first. The flags stay empty unless getData() was non-null, so
                        // the getData() call on the next line is always safe when reached.
                        if ("Y".equals(firstLoginUpdatePwd) || (!Utils.isNull(ruleErr) && "Y".equals(ruleErr)) ||
                                (!Utils.isNull(expire) && "Y".equals(expire))) {
                            if (!Utils.isNull(this.result.getData().getUserid())) {
                                Intent intent = new Intent(loginActivity, ChangeInitialPwdActivity.class);
                                intent.putExtra("LoginInfoData", this.result);
                                intent.putExtra("ruleErr", ruleErr);
                                // The whole reply and the rule error flag go to the change screen;
                                // if the user id is empty, nothing happens.
                                startActivityForResult(intent, reqCodeOfChangeInitialPwd);
                            }
                        } else {
                            loginSuccess(this.result);
                        }
                    }
                } else {
                    NetUtils.onErrorRemind(loginActivity, result, "", null);
                }
            } else {
                NetUtils.onErrorRemind(loginActivity, result, "", null);
            }
        } else if (tag == taskTag_SSO_Login) {
            // A parse failure leaves this null, so no SSO rules are stored for that reply.
            WebLoginInfoData webLoginInfoData = null;
            try {
                webLoginInfoData = new Gson().fromJson(result, WebLoginInfoData.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
            if (NetUtils.isCustomErrorCodeMethod(result, true)) {
                return;
            }
            // The list is replaced only when the status is "Y" and the data is not empty. The
            // current account text is then checked again so the layout matches rules that arrived
            // after the user started typing.
            if (webLoginInfoData != null && "Y".equals(webLoginInfoData.getStatus())) {
                if (webLoginInfoData.getData() != null && webLoginInfoData.getData().size() > 0) {
                    webLoginInfoList = webLoginInfoData.getData();
                    checkTextChangeMethod(vUsernameEt.getText().toString());
                }
            }
        } else if (tag == TAG_CHOOSE_COMPANY) {
            //公司选择提交选择公司的 eid
            dealChooseCompanyEidTaskMethod(result);
        }
    }

    /**
     * 提交选择公司的 eid
     */
    private void doChooseCompanyEidTaskMethod(EnterpriseInfo info) {
        // The eid is saved locally before the request is sent; the reply reads info back from the
        // field.
        this.info = info;
        CustomApp.app.saveEid(info.getEid());
        Call<ResponseBody> callLogin = CustomApp.app.netService.setEid(NetAPIParamsUtils.setEidParams(loginActivity, CustomApp.app.userid, info.getEid()));
        apiExecutor.async(TAG_CHOOSE_COMPANY, callLogin, "", this);
    }

    /**
     * 提交选择公司的 eid回调
     */
    private void dealChooseCompanyEidTaskMethod(String result) {
        // Success requires code 200 and status "Y". The enterprise then becomes the current one,
        // and its avatar, eid and username are saved. An empty reply, a parse error or any other
        // code or status saves eid "0" instead. In every case the org-list click state is cleared
        // and the home screen opens, even after a failure.
        if (!Utils.isNull(result)) {
            try {
                BaseInfoData infoData = new Gson().fromJson(result, BaseInfoData.class);
                if (infoData != null && infoData.getCode() == 200 && "Y".equals(infoData.getStatus())) {
                    CustomApp.app.enterpriseInfo = info;
                    CustomApp.app.saveEnterprise();
                    CustomApp.app.imgUrl = info.getAvatar();
                    CustomApp.app.pr.saveString("headImg", CustomApp.app.imgUrl);
                    CustomApp.app.saveEid(info.getEid());
                    CustomApp.app.pr.saveString("nickname",info.getUsername());
                } else {
                    CustomApp.app.saveEid("0");
                    NetUtils.onErrorRemind(loginActivity, result, "", null);
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
                CustomApp.app.saveEid("0");
            }
        } else {
            CustomApp.app.saveEid("0");
        }
        CustomApp.app.isOrgListItemClick = false;
        CustomApp.app.orgEid = "";
        goToBaseHome();
    }




    /**
     * 登录成功后的操作
     */
    public void loginSuccess(LoginInfoData info) {

        // Does nothing when the reply carries no enterprise list. The first choice is the reply's
        // logineid, but only if CustomApp already knows an enterprise with that eid. Next comes
        // the org-list selection, and last the default handling in
        // loginSuccessGoToMyCompanyMethod.
        if (info.getEnterprise() != null && info.getEnterprise().getData() != null
                && info.getEnterprise().getData().size() > 0) {
            ArrayList<EnterpriseInfo> list = info.getEnterprise().getData();
            if (info.getData() != null) {
                String logineid = info.getData().getLogineid();
                if (!Utils.isNull(logineid)) {
                    EnterpriseInfo enterpriseInfo = CustomApp.app.getEnterpriseInfoByEid(logineid);
                    if (enterpriseInfo != null) {
                        doChooseCompanyEidTaskMethod(enterpriseInfo);
                        return;
                    }
                }
            }
            // Each non-matching entry before the match sets join to false, and the match sets it
            // to true. For example, with orgEid "12" and list eids "5" then "12", join is set
            // false, then true, and "12" is submitted. If nothing matches, the flags are cleared
            // and the default handling runs.
            if (CustomApp.app.isOrgListItemClick) {
                String eid = CustomApp.app.orgEid;
                for (int i = 0; i < list.size(); i++) {
                    EnterpriseInfo tempInfo = list.get(i);
                    String elid = tempInfo.getEid();
                    // orgEid must be non-null whenever the click flag is set, because equals is
                    // called on it.
                    if (eid.equals(elid)) {
                        CustomApp.app.setJoin(true);
                        doChooseCompanyEidTaskMethod(tempInfo);
                        return;
                    } else {
                        CustomApp.app.setJoin(false);
                    }
                }
                CustomApp.app.isOrgListItemClick = false;
                CustomApp.app.orgEid = "";
                loginSuccessGoToMyCompanyMethod(info);
            } else {
                loginSuccessGoToMyCompanyMethod(info);
            }

        }

    }


    /**
     * Reached only from the login button when a user id is already stored; it uses the enterprise
     * list that CustomApp keeps.
     */
    private void enterChoseCompanyActivityMethod() {
        EnterpriseInfoData enterpriseInfoData = CustomApp.app.getenterpriseInfo();
        if (enterpriseInfoData != null && enterpriseInfoData.getData() != null) {
            ArrayList<EnterpriseInfo> enterList = enterpriseInfoData.getData();
            // A local count that hides the tap counter field. More than two enterprises opens the
            // chooser, and only while the fragment is attached. Otherwise the first entry whose
            // eid is neither empty nor "0" is submitted; for example, eids "0" and "8" submit "8".
            // If none qualifies, nothing happens.
            int num = enterList.size();
            if (num > 2) {
                Intent intent = new Intent(loginActivity, CompanyChooseActivity.class);
                intent.putExtra("typeInto", "loginActivity");
                if(isAdded()){
                    loginActivity.startActivity(intent);
                }

            } else {
                for (int i = 0; i < num; i++) {
                    EnterpriseInfo entInfo = enterList.get(i);
                    if (entInfo != null) {
                        String eid = entInfo.getEid();
                        if (!Utils.isNull(eid) && !"0".equals(eid)) {
                            doChooseCompanyEidTaskMethod(entInfo);
                            return;
                        }
                    }
                }
            }
        }


    }


    private void loginSuccessGoToMyCompanyMethod(LoginInfoData info) {

        EnterpriseInfoData eentData = info.getEnterprise();
        // With more than one enterprise, or in the "dcfl" build, the first valid enterprise that
        // CustomApp knows is submitted to the server. Otherwise the enterprise with eid "0" is
        // stored locally with no request and the home screen opens. If either lookup returns null,
        // the user stays on the login screen.
        if ((eentData != null && eentData.getData() != null && eentData.getData().size() > 1)||("dcfl".equals(CustomApp.app.customAppType))) {
            EnterpriseInfo entInfo = CustomApp.app.getFirstValidEnterpriseInfo();
            if (entInfo != null) {
                doChooseCompanyEidTaskMethod(entInfo);
            }
        } else {
            EnterpriseInfo entInfo = CustomApp.app.getEnterpriseInfoByEid("0");
            if (entInfo != null) {
                CustomApp.app.enterpriseInfo = entInfo;
                CustomApp.app.saveEnterprise();
                CustomApp.app.imgUrl = entInfo.getAvatar();
                CustomApp.app.pr.saveString("headImg", CustomApp.app.imgUrl);
                CustomApp.app.saveEid(entInfo.getEid());
                CustomApp.app.pr.saveString("nickname",entInfo.getUsername());
                goToBaseHome();
            }

        }
    }


    private void goToBaseHome() {

        // Network callbacks can arrive after the fragment is detached, so the home screen opens
        // only while it is still added. It starts through loginActivity and then calls
        // CustomApp.app.exit(), the same call used after a web login.
        if(isAdded()){
            Intent intent = new Intent(loginActivity, BaseFrameActivity.class);
            loginActivity.startActivity(intent);
            CustomApp.app.exit();
        }
    }


    /**
     * 监听输入框中的变化
     */
    private void addLoginNameEditWatch() {
        // Only afterTextChanged does any work; every edit passes the full current text to
        // checkTextChangeMethod.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String tempStr = s.toString();
                checkTextChangeMethod(tempStr);
            }
        };
        vUsernameEt.addTextChangedListener(watcher);
    }


    /** The SSO way of signing in that an account belongs to, or null. */
    private WebLoginInfo ssoRuleOf(String account) {
        // The first rule in list order that matches the account wins; the result is null before
        // the rules load or when nothing matches.
        if (webLoginInfoList != null) {
            for (WebLoginInfo info : webLoginInfoList) {
                if (info.matches(account)) {
                    return info;
                }
            }
        }
        return null;
    }

    /**
     * 获取网页登录(SSO)配置信息
     */
    private void callLoginSSO() {
        // The rules come from appApiInterface rather than netService and are fetched without a
        // loading text; the reply arrives with tag 3.
        Call<ResponseBody> callLoginSSO = CustomApp.app.appApiInterface.getSSOLoginInfo(AppApiParamsCreator.getSSOLoginInfoParams(getActivity()));
        apiExecutor.async(taskTag_SSO_Login, callLoginSSO, "", this);
    }


    private void checkTextChangeMethod(String tempStr) {
        //手机号获取输入密码布局
        if (tempStr.startsWith("1") && tempStr.length() == 11 && Utils.isMobile(tempStr)) {
            vPasswordLayout.setVisibility(View.VISIBLE);
        } else {
            if (Utils.isEmail(tempStr)) {
                vPasswordLayout.setVisibility(View.VISIBLE);
            }else{
                vPasswordLayout.setVisibility(View.VISIBLE);
            }

        }
    }




    /**
     * 检测并申请SD卡读写权限
     */
    private boolean checkPermissionsOfSDCard() {
        // Builds the helper and the read and write storage permission list on first use, then
        // returns the helper's result for the request.
        boolean result = false;
        if (permissionUtils == null) {
            permissionUtils = PermissionUtils.newInstance(loginActivity);
        }
        if (permissionsOfSDCard == null) {
            permissionsOfSDCard = new ArrayList<>();
            permissionsOfSDCard.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            permissionsOfSDCard.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        result = permissionUtils.requestPermissions(permissionsOfSDCard);
        return result;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only when the helper reports the storage permissions granted does it relaunch the
        // provider from thirdLoginType: 1 for WeChat, 2 for QQ, 3 for Sina Weibo. A value of 0
        // does nothing.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //可以将dealRequestPermissionsResult方法的返回值获得，进行下一步操作
        if (permissionUtils != null && permissionsOfSDCard != null){
            if( permissionUtils.dealRequestPermissionsResult(permissionsOfSDCard, requestCode, permissions, grantResults)){
                if(thirdLoginType == 1){
                    loginActivity.mWechatApiManager.login();
                }else if(thirdLoginType == 2){
                    loginActivity.mTencentApiManager.login();
                }else if(thirdLoginType == 3){
                    loginActivity.mSinaWeiboApiManager.login();
                }

            }
        }

    }

    /**
     * 按之前是否已同意过服务协议设置勾选状态
     */
    private void checkService() {
        // Only the "dcfl" type restores the checkbox from the saved flag; other types keep the
        // layout's default state.
        if("dcfl".equals(CustomApp.app.customAppType)){
            if(CustomApp.app.pr.getBoolean("isCheckServiceAlreadyBefore")){
                vCheckBoxService.setChecked(true);
            }else{
                vCheckBoxService.setChecked(false);
            }
        }
    }


    @Override
    public void onSelectPhoneCodeMethod(CountryPhoneCodeInfo data) {
        // A null selection is ignored. Otherwise the chosen number replaces the default "+86", is
        // shown beside the account, and prefixes the account on the next login.
        if(data!=null){
            this.selectPhoneCodeStr=data.getNumber();
            vCountryPhoneCodeSelectTxt.setText(selectPhoneCodeStr);
        }

    }
}
