/*
 * Runs phone-number login with an SMS code. The user either presses the send button or completes a
 * slider check in an embedded WebView, whose script hands its result to getSlideData; a handler
 * then requests the code with the slider tokens and starts a 60-second countdown. Pressing the
 * login button checks the code with the server, then sends the login request. Every network reply
 * comes back through onNetAPISuccess and is routed by request tag. After login the flow may force
 * a password change or setup, then picks an enterprise and opens the home screen, sharing state
 * through this fragment's fields and the global CustomApp.app.
 */
package com.obvalio.moxueyuan.login;

import android.app.Activity;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obvalio.moxueyuan.BaseFrameActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommentWebActivity;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.info.CountryPhoneCodeInfo;
import com.obvalio.moxueyuan.info.EnterpriseInfo;
import com.obvalio.moxueyuan.info.SlideCodeInfo;
import com.obvalio.moxueyuan.infoData.BaseInfoData;
import com.obvalio.moxueyuan.infoData.EnterpriseInfoData;
import com.obvalio.moxueyuan.infoData.LoginInfoData;
import com.obvalio.moxueyuan.mine.CompanyChooseActivity;
import com.obvalio.moxueyuan.netApi.AppApiParamsCreator;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Login screen for phone plus SMS code. It receives network results as OnNetAPIListener and
 * area-code choices as PhoneCodeSelectInterface.
 */
public class LoginCodeFragment extends Fragment implements OnNetAPIListener, PhoneCodeSelectInterface {
    private final String TAG = LoginActivity.class.getSimpleName();
    private NetAPIExecutor apiExecutor;

    /**
     * Request tags are passed to apiExecutor.async and compared in onNetAPISuccess, so they must
     * stay distinct from TAG_CHECK_CODE and TAG_CHOOSE_COMPANY, which share that dispatch.
     */
    private final int taskTag_Login = 1;// 登录
    private final int taskTag_Code = 3;// 获取验证码

    /**
     * REQUEST_REGISTER_CODE, reqCodeOfChangeInitialPwd and reqCodeOfSettingPwd are activity
     * request codes checked in onActivityResult; TAG_CHOOSE_COMPANY and TAG_CHECK_CODE are network
     * request tags instead.
     */
    private final int REQUEST_REGISTER_CODE = 5;// 注册
    private final int TAG_CHOOSE_COMPANY = 6;// 选择企业
    private final int TAG_CHECK_CODE = 7;// 判断验证码是否成功
    private final int reqCodeOfChangeInitialPwd = 8;// （第一次登陆/密码过期）修改初始密码
    private final int reqCodeOfSettingPwd = 9;// 设置登陆密码
    /**
     * Joined to the number with a dash in every request, e.g. "+86" and "12345" become
     * "+86-12345"; replaced by onSelectPhoneCodeMethod.
     */
    private String selectPhoneCodeStr = "+86";// 选择的手机区号 如 +86

    /**
     * Page loaded into the WebView by init; its script reports the slider result through the
     * bridge named "android".
     */
    private String slideCodeUrl = "https://m.learnhub.example/apps/helper/al-verify.html";// 滑块请求链接
    /**
     * Loading this javascript: URL runs the page's ncReset function, so the slider can be retried
     * after a failed send or when the countdown ends.
     */
    private String ncResetMethodUrl = "javascript:ncReset()";// 获取验证码方法重置

    /**
     * WebView calls the JavaScript bridge on a background thread, so getSlideData posts these
     * message codes here instead of touching the WebView itself.
     */
    private CustomHandler customHandler;// 这里主要用来针对滑块数据的处理
    private final int HANDLER_CODE_RESET_SLIDE = 1;// 重置滑块
    private final int HANDLER_CODE_GET_CODE = 2;// 获取验证码方法

    /**
     * Filled by getSlideData from the page's JSON and read when HANDLER_CODE_GET_CODE is handled.
     */
    private SlideCodeInfo slideCodeInfo = null;// 滑块信息
    /**
     * parent view
     */
    private View parentView;

    /**
     * 所在activity
     */
    private LoginActivity loginActivity;

    /**
     * 显示国家手机区号
     */
    private TextView vCountryPhoneCodeSelectTxt;

    /**
     * 注册按钮
     */
    private TextView imgRegister;

    /**
     * icon view img
     */
    private ImageView ivLoginImg;

    /**
     * 到密码界面切换
     */
    private TextView tvToUserFragmentTxt;

    /**
     * 员工登录界面按钮
     */
    private TextView tvEmployeeLogin;

    /**
     * 发送验证码按钮
     */
    private Button vFaSongYanZhengMaTxt;

    /**
     * 手机号
     */
    private EditText vPhoneEdit;

    /**
     * 验证码
     */
    private EditText vVerifiCodeEdit;

    /**
     * 输入学院按钮
     */
    private Button vInputLearnBtn;

    /**
     * 协议按钮
     */
    private LinearLayout vXieYiLayout;

    /**
     * 倒计时utils
     */
    private CountDownTimer timer;

    /**
     * Kept so the login request made in login() stays referenced while apiExecutor runs it.
     */
    private Call<ResponseBody> callLogin;

    /**
     * Last parsed login reply; dealLoginResultMethod reads it again when control returns from the
     * password-change screen.
     */
    private LoginInfoData result;

    /**
     * wechat login btn
     */
    private ImageView btnLoginWechat;

    /**
     * qq login btn
     */
    private ImageView btnLoginQQ;

    /**
     * sinaweibo login btn
     */
    private ImageView btnLoginSinaWeibo;

    /**
     * 是否同意协议
     */
    private CheckBox vCheckBoxService;

    /**
     * 一键登录
     */
    private TextView vOneClickLoginTvBtn;

    /**
     * 标题-企业名称
     */
    private TextView vTitleEnterpriseNameTxt;

    /**
     * 第三方登录布局 注册 忘记密码相关布局
     */
    private LinearLayout vThirdLoginTypeContentLayout;

    /**
     * Shared by both send-code variants, each of which overwrites it with its newest request.
     */
    private Call<ResponseBody> callGetCode;

    /**
     * Captured when the login button passes validation, then reused by smsCheck, login and the
     * setting-password extras, so later edits to the field do not change the running request
     * chain.
     */
    private String phoneStr;

    /**
     * 滑块验证时输入的手机号
     */
    private String telStr;

    /**
     * Code text captured together with phoneStr and used the same way.
     */
    private String codeStr;

    /**
     * 选择手机区号的dialog
     */
    private CountryPhoneCodeSelectDialog countryPhoneCodeSelectDialog;

    /**
     * 选择企业后的信息
     */
    private EnterpriseInfo enterpriseInfo;

    /**
     * 是否设置密码完成，用于进入企业
     */
    private boolean isSettingPassword;

    /**
     * init runs first because initTimer and initListener use the views and loginActivity it sets;
     * the handler callback switches on msg.what to reset the slider or request the code.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the layout is not attached to the container here.
        parentView = inflater.inflate(R.layout.login_fragment_code_layout, null);
        init();
        initTimer();
        initListener();
        customHandler = new CustomHandler(loginActivity);
        customHandler.setCallback(new CustomHandler.Callback() {
            @Override
            public void handleCustomMessage(Message msg) {
                switch (msg.what) {
                    case HANDLER_CODE_RESET_SLIDE:// 重置滑块
                        webView.loadUrl(ncResetMethodUrl);
                        break;
                    case HANDLER_CODE_GET_CODE:// 获取验证码方法
                        // Uses telStr, the number read when the slider result arrived, together
                        // with the token fields parsed from the page.
                        doGetCodeSlide(telStr, slideCodeInfo.getSessionId(), slideCodeInfo.getToken(),
                                slideCodeInfo.getSig(), slideCodeInfo.getScene());
                        break;
                }
            }
        });
        return parentView;
    }

    /**
     * 初始化
     */
    public void init() {
        vCountryPhoneCodeSelectTxt = parentView.findViewById(R.id.fragment_code_username_country_phone_code_txt);
        ivLoginImg = (ImageView) parentView.findViewById(R.id.iv_login_fragment_code_top_img);
        tvToUserFragmentTxt = (TextView) parentView.findViewById(R.id.fragment_code_user_pwd_login_txtv);
        tvEmployeeLogin = (TextView) parentView.findViewById(R.id.employee_login_tv);
        vFaSongYanZhengMaTxt = (Button) parentView.findViewById(R.id.fragment_code_sen_code_tv);
        vPhoneEdit = (EditText) parentView.findViewById(R.id.fragment_code_username_et);
        vVerifiCodeEdit = (EditText) parentView.findViewById(R.id.fragment_code_yanzhengma_et);
        vInputLearnBtn = (Button) parentView.findViewById(R.id.fragment_code_input_btn);
        vXieYiLayout = (LinearLayout) parentView.findViewById(R.id.login_code_fragment_service_lly);
        imgRegister = (TextView) parentView.findViewById(R.id.fragment_code_user_pwd_register_txtv);
        btnLoginWechat = (ImageView) parentView.findViewById(R.id.login_fragment_code_wechat_btn);
        btnLoginQQ = (ImageView) parentView.findViewById(R.id.login_fragment_code_qq_btn);
        btnLoginSinaWeibo = (ImageView) parentView.findViewById(R.id.login_fragment_code_sinaweibo_btn);
        vCheckBoxService = (CheckBox) parentView.findViewById(R.id.login_code_fragment_agree_cb);
        vOneClickLoginTvBtn = (TextView) parentView.findViewById(R.id.login_code_fragment_one_click_login_tv);
        vThirdLoginTypeContentLayout = (LinearLayout) parentView.findViewById(R.id.login_code_fragment_third_login_type_layout);
        vTitleEnterpriseNameTxt = (TextView) parentView.findViewById(R.id.iv_login_fragment_code_top_title_txt);
        // loginActivity must be set before the executor is built and before initListener, whose
        // click handlers all call into it.
        loginActivity = (LoginActivity) getActivity();
        apiExecutor = NetAPIExecutor.newInstance(loginActivity);

        // Custom builds hide one-click login and the third-party/register block; other builds show
        // both.
        final boolean isCreateCustomApk = CustomApp.app.isCreateCustomApk;
        if (isCreateCustomApk) {// 自定义APK
            vOneClickLoginTvBtn.setVisibility(View.GONE);
            vThirdLoginTypeContentLayout.setVisibility(View.GONE);
        } else {// 非自定义
            vOneClickLoginTvBtn.setVisibility(View.VISIBLE);
            vThirdLoginTypeContentLayout.setVisibility(View.VISIBLE);
        }
        final String customAppType = CustomApp.app.customAppType;
        // For the "dcfl" app type the title shows the app name instead of whatever the layout
        // sets.
        if ("dcfl".equals(customAppType)) {
            vTitleEnterpriseNameTxt.setText(R.string.app_name);
        }

        checkService();// 检查是否同意协议等

        // 滑块发送验证码
        webView = parentView.findViewById(R.id.login_code_fragment_slide_code_web_view);
        // Wide viewport plus overview mode fit the page to the view width; caching is off so the
        // slider page is fetched fresh each time.
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // JavaScript must be on both for the slider itself and for the ncReset calls loaded later.
        webView.getSettings().setJavaScriptEnabled(true);
        // Exposes testJsInterface to the page as the global object "android", so its script can
        // call android.getSlideData(json).
        webView.addJavascriptInterface(new testJsInterface(), "android");
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation is loaded inside this same WebView and reported as handled.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any SSL error cancels the load, so the slider page is not shown over a failing
                // certificate.
                handler.cancel();
            }
        });
        webView.loadUrl(slideCodeUrl);
    }

    /**
     * Used by init, the handler, the countdown's onFinish and dealGetAuthCodeResult to load or
     * reset the slider.
     */
    private WebView webView;

    /**
     * Bridge object whose only method is getSlideData.
     */
    public class testJsInterface {
        @JavascriptInterface
        public void getSlideData(String data) {
            // Empty payloads are ignored without resetting the slider.
            if (Utils.isNull(data)) {
                return;
            }
            final String phone = vPhoneEdit.getText().toString();
            telStr = vPhoneEdit.getText().toString();
            // This path checks only that the number is not empty, not its format; the slider is
            // reset after 200 ms so the user can slide again.
            if (Utils.isNull(phone)) {
                CustomApp.app.customToast(getString(R.string.login_username_warn));
                customHandler.sendEmptyMessageDelayed(HANDLER_CODE_RESET_SLIDE, 200);
                return;
            }
            // If the JSON does not parse, slideCodeInfo keeps whatever it held before, and that
            // value decides the check below.
            try {
                final Gson gson = new Gson();
                slideCodeInfo = gson.fromJson(data, SlideCodeInfo.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
            if (slideCodeInfo != null) {
                // Requesting the code is handed to the handler after 200 ms, where the
                // HANDLER_CODE_GET_CODE case uses the parsed token fields.
                customHandler.sendEmptyMessageDelayed(HANDLER_CODE_GET_CODE, 200);
            }
        }
    }

    /**
     * 设置监听
     */
    public void initListener() {
        tvToUserFragmentTxt.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                loginActivity.goToUserFragment(true);
            }
        });


        // Plain send path: rejects an empty or malformed number with a toast, otherwise requests a
        // code without slider tokens.
        vFaSongYanZhengMaTxt.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                final String phone = vPhoneEdit.getText().toString();
                if (Utils.isNull(phone)) {
                    CustomApp.app.customToast(getResources().getString(R.string.login_username_warn));
                    return;
                } else if (!Utils.isMobile(phone)) {
                    CustomApp.app.customToast(getResources().getString(R.string.forget_tel_wrong_toast));
                    return;
                } else {
                    doGetCode(phone);
                }
            }
        });

        // No userid means not logged in, so the inputs are validated and the code check starts;
        // with a userid the enterprise choice is made from stored data instead.
        vInputLearnBtn.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                final String userid = CustomApp.app.userid;
                if (Utils.isNull(userid)) {// 未登录
                    Utils.hideKeyboard(loginActivity);
                    if (isLogin()) {
                        // Values are captured before the async chain so smsCheck, login and later
                        // screens all use the same number and code.
                        phoneStr = vPhoneEdit.getText().toString();
                        codeStr = vVerifiCodeEdit.getText().toString();
                        checkCodeNetwork();
                    }
                } else {// 已登录 (这里判断用户是否是企业用户，跳转至选择企业界面)
                    enterChoseCompanyActivityMethod();

                }
            }
        });

        // Opens the service agreement in CommentWebActivity, passed as "title" and "url" extras.
        vXieYiLayout.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(loginActivity, CommentWebActivity.class);
                intent.putExtra("title", getString(R.string.fu_wu_xie_yi));
                intent.putExtra("url", "https://m.learnhub.example/index.php/app/serviceAgreement");
                startActivity(intent);
            }
        });

        tvEmployeeLogin.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), EnterpriseChooseActivity.class));
            }
        });

        // Started for a result; onActivityResult closes the login activity when registration
        // returns any data.
        imgRegister.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), RegisterActivity.class);
                startActivityForResult(intent, REQUEST_REGISTER_CODE);
            }
        });

        // The three third-party logins and one-click login are delegated to managers and methods
        // held by LoginActivity.
        btnLoginWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loginActivity.mWechatApiManager.login();
            }
        });

        btnLoginQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loginActivity.mTencentApiManager.login();
            }
        });

        btnLoginSinaWeibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loginActivity.mSinaWeiboApiManager.login();
            }
        });

        vOneClickLoginTvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loginActivity.startOneClickForPermissionCheck();
            }
        });

        vCountryPhoneCodeSelectTxt.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Created once on first tap and reused; the chosen code comes back through
                // onSelectPhoneCodeMethod.
                if (countryPhoneCodeSelectDialog == null) {
                    countryPhoneCodeSelectDialog = new CountryPhoneCodeSelectDialog(loginActivity, LoginCodeFragment.this);
                }
                countryPhoneCodeSelectDialog.show();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Registration returning any intent finishes the activity whatever the resultCode.
        if (requestCode == REQUEST_REGISTER_CODE && data != null) {
            loginActivity.finish();
        } else if (requestCode == reqCodeOfChangeInitialPwd && resultCode == Activity.RESULT_OK) {
            if (CustomApp.app.loginInfo != null) {
                CustomApp.app.loginInfo.setIspwd("1");
            }
            dealLoginResultMethod();
        } else if (requestCode == reqCodeOfSettingPwd) {
            isSettingPassword = false;
            loginActivity.finish();
            goToBaseHome();
        }
    }

    /**
     * Checks run in a fixed order (agreement, empty number, number format, empty code) and only
     * the first failure is toasted; success stores the agreement flag that checkService reads
     * later.
     */
    public boolean isLogin() {
        String phone = vPhoneEdit.getText().toString();
        String code = vVerifiCodeEdit.getText().toString();

        if (!vCheckBoxService.isChecked()) {
            CustomApp.app.customToast(getResources().getString(R.string.register_checked_service));
            return false;
        } else if (Utils.isNull(phone)) {
            CustomApp.app.customToast(getResources().getString(R.string.login_username_warn));
            return false;
        } else if (!Utils.isMobile(phone)) {
            CustomApp.app.customToast(getResources().getString(R.string.forget_tel_wrong_toast));
            return false;
        } else if (Utils.isNull(code)) {
            CustomApp.app.customToast(getResources().getString(R.string.register_code_et_warn));
            return false;
        } else {
            CustomApp.app.pr.saveBoolean("isCheckServiceAlreadyBefore", true);
            return true;
        }
    }

    /***
     * 初始化倒计时工具
     */
    private void initTimer() {
        // 60000 ms in 1000 ms ticks; the label shows whole seconds by integer division, so 59400
        // ms left shows "59".
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                vFaSongYanZhengMaTxt.setText(String.format(loginActivity.getResources().getString(R.string.forget_time_down_text),
                        (millisUntilFinished / 1000) + ""));
            }

            @Override
            public void onFinish() {
                // At the end the button is hidden and re-enabled with its original label, and the
                // slider is reset so a new code can be requested through it.
                vFaSongYanZhengMaTxt.setVisibility(View.GONE);
                vFaSongYanZhengMaTxt.setEnabled(true);
                vFaSongYanZhengMaTxt.setText(R.string.forget_send_code_btn);
                webView.loadUrl(ncResetMethodUrl);

            }
        };
    }

    @Override
    public void onDestroyView() {
        // Cancelling stops onTick and onFinish from touching views after they are gone.
        timer.cancel();
        super.onDestroyView();
    }

    /**
     * Sends the fixed "login" and "4" arguments with the prefixed number; the reply is tagged
     * taskTag_Code.
     */
    private void doGetCode(String phone) {
        callGetCode = CustomApp.app.appApiInterface.commSendMessage(AppApiParamsCreator.commSendMessageParams(loginActivity, selectPhoneCodeStr + "-" + phone, "login", "4"));
        apiExecutor.async(taskTag_Code, callGetCode, R.string.com_loading, this);
    }

    /**
     * Same request as doGetCode plus the slider's session, token, sig and scene, and it reuses
     * taskTag_Code so both share dealGetAuthCodeResult.
     */
    private void doGetCodeSlide(String phone, String sessionId, String token, String sig, String scene) {
        callGetCode = CustomApp.app.appApiInterface.commSendMessage(AppApiParamsCreator.commSendMessageParams(loginActivity, selectPhoneCodeStr + "-" + phone, "login", "4", sessionId, token, sig, scene));
        apiExecutor.async(taskTag_Code, callGetCode, R.string.com_loading, this);
    }

    private void login() {
        // The code goes in as the third argument with the prefixed number; the other arguments are
        // passed as shown.
        callLogin = CustomApp.app.netService.login(NetAPIParamsUtils.loginParams(getActivity(), selectPhoneCodeStr + "-" + phoneStr, "", codeStr, "", "", "0", "", ""));
        apiExecutor.async(taskTag_Login, callLogin, R.string.com_loading, this);
    }

    private void checkCodeNetwork() {// 验证验证码
        doTaskCheckCode();
    }

    /**
     * Server-side code check; its reply is tagged TAG_CHECK_CODE and the loading text is empty.
     */
    private void doTaskCheckCode() {
        Call<ResponseBody> call = CustomApp.app.netService.smsCheck(NetAPIParamsUtils.smsCheckParams(loginActivity, selectPhoneCodeStr + "-" + phoneStr, codeStr));
        apiExecutor.async(TAG_CHECK_CODE, call, "", this);
    }


    /**
     * Strips the reply with Utils.getRemoveDataJsonStr before parsing. A parse failure or null
     * returns silently, status "Y" goes on to login(), and anything else toasts the server
     * message.
     */
    private void dealTaskCheckCode(String result) {
        BaseInfoData baseInfoData = null;
        try {
            String resultStr = Utils.getRemoveDataJsonStr(result);
            Gson gson = new Gson();
            baseInfoData = gson.fromJson(resultStr, BaseInfoData.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (baseInfoData == null) {
            return;
        }
        if ("Y".equals(baseInfoData.getStatus())) {
            login();
        } else {
            CustomApp.app.customToast(baseInfoData.getMsg());
        }
    }

    @Override
    public void onNetAPISuccess(String result, int requestTag) {
        if (requestTag == taskTag_Login) {// 验证码登陆
            try {
                Gson gson = new Gson();
                // A parse failure leaves this.result null, which leads to the error reminder below
                // unless the custom error check already returned.
                this.result = gson.fromJson(result, LoginInfoData.class);
            } catch (Exception e) {
                e.printStackTrace();
                this.result = null;
            }
            // Custom error codes are handled first and end processing when the check returns true.
            if (NetUtils.isCustomErrorCodeMethod(result, true)) {
                return;
            }
            if (this.result != null) {
                if (this.result.getCode() == 200) {
                    // 登陆成功
                    LoginResultTools loginResultTools = LoginResultTools.newInstance(getActivity());
                    // Only a 200 reply that LoginResultTools.dealLoginResult accepts continues.
                    if (loginResultTools.dealLoginResult(this.result, result, false)) {
                        // The flags default to empty strings, so a reply without data takes the
                        // else branch; getData() is therefore non-null whenever the branch below
                        // runs.
                        String firstLoginResetPassword = "";
                        String isResetRulePassword = "";
                        String pwdExpired = "";
                        if (this.result.getData() != null) {
                            firstLoginResetPassword = this.result.getData().getFirstLoginUpdatePassword();
                            isResetRulePassword = this.result.getData().getRuleErr();
                            pwdExpired = this.result.getData().getExpire();
                        }
                        // A "Y" for first-login update, rule error or expiry sends the user to
                        // change the password. For example, getExpire() "Y" alone is enough.
                        if ("Y".equals(firstLoginResetPassword) ||
                                (!Utils.isNull(isResetRulePassword) && "Y".equals(isResetRulePassword)) ||
                                (!Utils.isNull(pwdExpired) && "Y".equals(pwdExpired))) {// 第一次登陆要去修改密码
                            // Only opened when the reply carries a userid; the whole login reply
                            // and the rule flag are passed along.
                            if (!Utils.isNull(this.result.getData().getUserid())) {// 跳转至修改默认密码
                                startActivityForResult(new Intent(loginActivity,
                                        ChangeInitialPwdActivity.class)
                                        .putExtra("LoginInfoData", this.result)
                                        .putExtra("ruleErr", isResetRulePassword)
                                        , reqCodeOfChangeInitialPwd);
                            }
                        } else {
                            dealLoginResultMethod();
                        }

                    }
                } else {
                    NetUtils.onErrorRemind(loginActivity, result, "", null);
                }
            } else {
                NetUtils.onErrorRemind(loginActivity, result, "", null);
            }
        } else if (requestTag == taskTag_Code) {// 获取验证码
            // The parsed object may be null here; dealGetAuthCodeResult handles that.
            BaseInfoData baseInfoData = null;
            try {
                Gson gson = new Gson();
                baseInfoData = gson.fromJson(result, BaseInfoData.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            dealGetAuthCodeResult(baseInfoData, result);
        } else if (requestTag == TAG_CHECK_CODE) {// 判断验证码是否成功
            dealTaskCheckCode(result);
        } else if (requestTag == TAG_CHOOSE_COMPANY) {// 验证码登录企业版 选择并跳转至对应学院
            dealChooseCompanyEidTask(result);
        }

    }

    /**
     * 处理登陆结果 跳转至设置密码页面或者直接进入学院并保存账号信息
     */
    private void dealLoginResultMethod() {
        // Reads ispwd from the global loginInfo. "0" runs enterprise selection with navigation
        // held back, then opens password setup with the number, area code and code (from_tag 3);
        // home is opened when that screen returns.
        if ("0".equals(CustomApp.app.loginInfo.getIspwd())) {// 未设置密码
            loginSuccess(result, true);
            Intent intent = new Intent(loginActivity, SettingPasswordActivity.class);
            intent.putExtra("from_tag", 3);// 从验证码登陆后传来
            intent.putExtra("phone", phoneStr);
            intent.putExtra("selectPhoneCodeStr", selectPhoneCodeStr);
            intent.putExtra("code", codeStr);
            startActivityForResult(intent, reqCodeOfSettingPwd);
        } else {// 已设置密码跳转至对应学院
            // Here the enterprise flow itself opens home.
            loginSuccess(result, false);
            CustomApp.app.customToast(getResources().getString(R.string.login_success));
        }
    }

    /**
     * Custom error codes stop here. Status "Y" shows the button disabled with the countdown and
     * focuses the code field; any other result resets the slider and toasts by whether the number
     * is empty.
     */
    private void dealGetAuthCodeResult(BaseInfoData baseInfoData, String result) {
        if (NetUtils.isCustomErrorCodeMethod(result, true)) {
            return;
        }
        if (baseInfoData != null && "Y".equals(baseInfoData.getStatus())) {
            vFaSongYanZhengMaTxt.setVisibility(View.VISIBLE);
            vFaSongYanZhengMaTxt.setEnabled(false);
            timer.start();
            CustomApp.app.customToast(getResources().getString(R.string.com_send_success));
            vVerifiCodeEdit.requestFocus();
        } else {
            // 滑块重置
            webView.loadUrl(ncResetMethodUrl);
            if (Utils.isNull(vPhoneEdit.getText().toString().trim())) {
                CustomApp.app.customToast(getString(R.string.login_username_warn));
            } else {
                NetUtils.onErrorRemind(getActivity(), result, "", null);
            }
        }
    }

    /**
     * 选择企业 就把企业id保存下来，后续展示该企业的学院信息
     *
     * @param enterpriseInfo  需要设置的企业信息
     * @param isSettingPasswordMethod 是否是 设置密码信息
     */
    private void doChooseCompanyEidTask(EnterpriseInfo enterpriseInfo, boolean isSettingPasswordMethod) {
        // The enterprise and flag are kept for dealChooseCompanyEidTask, and the eid is saved
        // before the request; the reply handler confirms it or resets it to "0".
        this.enterpriseInfo = enterpriseInfo;
        this.isSettingPassword = isSettingPasswordMethod;
        CustomApp.app.saveEid(enterpriseInfo.getEid());
        Call<ResponseBody> call = CustomApp.app.netService.setEid(NetAPIParamsUtils.setEidParams(loginActivity, CustomApp.app.userid, enterpriseInfo.getEid()));
        apiExecutor.async(TAG_CHOOSE_COMPANY, call, "", this);
    }

    /**
     * Success needs code 200 and status "Y" and copies the enterprise, avatar, eid and nickname
     * into the globals and prefs; empty, failed or unparsable replies reset the eid to "0".
     */
    private void dealChooseCompanyEidTask(String result) {
        try {
            if (!Utils.isNull(result)) {
                BaseInfoData baseInfoData = new Gson().fromJson(result, BaseInfoData.class);
                if (baseInfoData != null && baseInfoData.getCode() == 200 && "Y".equals(baseInfoData.getStatus())) {
                    CustomApp.app.enterpriseInfo = enterpriseInfo;
                    CustomApp.app.saveEnterprise();
                    CustomApp.app.imgUrl = enterpriseInfo.getAvatar();
                    CustomApp.app.pr.saveString("headImg", CustomApp.app.imgUrl);
                    CustomApp.app.saveEid(enterpriseInfo.getEid());
                    CustomApp.app.pr.saveString("nickname", enterpriseInfo.getUsername());
                } else {
                    CustomApp.app.saveEid("0");
                    NetUtils.onErrorRemind(loginActivity, result, "", null);
                }
            } else {
                CustomApp.app.saveEid("0");
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            CustomApp.app.saveEid("0");
        }
        // Both outcomes clear the org-list selection, and home opens even after a failure unless
        // password setup is pending.
        CustomApp.app.isOrgListItemClick = false;// 防止上次选择的组织影响本次逻辑
        CustomApp.app.orgEid = "";// 防止上次选择的组织影响本次逻辑
        if (!isSettingPassword) {// 已设置密码
            goToBaseHome();
        }
    }

    /**
     * loginSuccess
     *
     * @param resultData      登陆成功的信息
     * @param isSettingPasswordMethod 是否是 设置密码信息
     */
    public void loginSuccess(LoginInfoData resultData, boolean isSettingPasswordMethod) {

        // Does nothing when the reply has no enterprise list or it is empty.
        if (resultData.getEnterprise() != null && resultData.getEnterprise().getData() != null) {
            if (resultData.getEnterprise().getData().size() > 0) {
                //有企业
                ArrayList<EnterpriseInfo> enterpriseList = resultData.getEnterprise().getData();

                //判断上次的选择的企业id是否存在，若存在则跳转 到上次的id
                String preId = CustomApp.app.getEid();

                //先判断是否是 组织列表入口，如果是则判断【循环判断企业id是否有效】如果有效则 打开对应的学院。若没有则去判断 【0 的学院】是否有效，以及之前的学院
                if (CustomApp.app.isOrgListItemClick) {// 如果 当前设置的组织 是所选企业的学院
                    // On the org-list path, each non-matching entry before a match calls
                    // setJoin(false); the first entry whose eid equals the saved one calls
                    // setJoin(true), is selected, and ends the method.
                    for (int i = 0; i < enterpriseList.size(); i++) {// 判断当前选的的组织 是否在当前账号
                        EnterpriseInfo enterpriseInfo = enterpriseList.get(i);
                        if (preId.equals(enterpriseInfo.getEid())) {// 存在跳转,不存在判断无企业数据
                            CustomApp.app.setJoin(true);
                            doChooseCompanyEidTask(enterpriseInfo, isSettingPasswordMethod);
                            return;
                        } else {
                            CustomApp.app.setJoin(false);
                        }
                    }
                    // No match: the org selection is cleared and the normal selection below is
                    // used.
                    CustomApp.app.isOrgListItemClick = false;// 防止上次选择的组织影响本次逻辑
                    CustomApp.app.orgEid = "";// 防止上次选择的组织影响本次逻辑
                    loginSuccessGoToMyCompanyMethod(resultData, isSettingPasswordMethod);
                } else {// 普通登陆
                    loginSuccessGoToMyCompanyMethod(resultData, isSettingPasswordMethod);
                }

            }
        }

    }

    /**
     * 跳转选择企业界面
     */
    private void enterChoseCompanyActivityMethod() {
        // Works on the locally stored enterprise list. More than two entries opens
        // CompanyChooseActivity; otherwise the first entry whose eid is non-empty and not "0" is
        // selected, e.g. entries "0" and "17" pick "17"; an empty list does nothing.
        EnterpriseInfoData enterpriseInfoData = CustomApp.app.getenterpriseInfo();
        if (enterpriseInfoData != null && enterpriseInfoData.getData() != null) {
            final int size = enterpriseInfoData.getData().size();
            if (size > 2) {
                Intent intent = new Intent(loginActivity, CompanyChooseActivity.class);
                intent.putExtra("typeInto", "loginActivity");
                if (isAdded()) {
                    loginActivity.startActivity(intent);
                }
            } else {
                for (int i = 0; i < size; i++) {
                    EnterpriseInfo entInfo = enterpriseInfoData.getData().get(i);
                    if (entInfo != null) {
                        String eid = entInfo.getEid();
                        if (!Utils.isNull(eid) && !"0".equals(eid)) {// 数据为正常体验版
                            doChooseCompanyEidTask(entInfo, isSettingPassword);
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * 登陆之后需要根据返回值判断是否跳转至学院还是选择企业界面
     *
     * @param resultData      登陆成功的信息
     * @param isSettingPasswordMethod 是否是 设置密码信息
     */
    private void loginSuccessGoToMyCompanyMethod(LoginInfoData resultData, boolean isSettingPasswordMethod) {
        // With more than one enterprise, or for the "dcfl" app type, the first valid enterprise
        // from CustomApp.app is selected over the network.
        EnterpriseInfoData enterpriseInfoData = resultData.getEnterprise();// 企业数据
        // 所属企业大于一条或为定制版时，直接选取第一个有效企业
        if ((enterpriseInfoData != null && enterpriseInfoData.getData() != null && enterpriseInfoData.getData().size() > 1)
                || "dcfl".equals(CustomApp.app.customAppType)) {
            EnterpriseInfo entInfo = CustomApp.app.getFirstValidEnterpriseInfo();// 获取有效的企业id
            if (entInfo != null) {
                doChooseCompanyEidTask(entInfo, isSettingPasswordMethod);
            }
        } else {// 两条以内直接跳转
            // Otherwise, meaning at most one entry, the enterprise with eid "0" is applied locally
            // without a request, and home opens unless password setup is pending.
            EnterpriseInfo entInfo = CustomApp.app.getEnterpriseInfoByEid("0");
            if (entInfo != null) {
                CustomApp.app.enterpriseInfo = entInfo;
                CustomApp.app.saveEnterprise();
                CustomApp.app.imgUrl = entInfo.getAvatar();
                CustomApp.app.pr.saveString("headImg", CustomApp.app.imgUrl);
                CustomApp.app.saveEid(entInfo.getEid());
                CustomApp.app.pr.saveString("nickname", entInfo.getUsername());
                if (!isSettingPasswordMethod) {// 已设置密码
                    goToBaseHome();
                }
            }
        }
    }

    /**
     * 跳转到BaseFrameActivity
     */
    private void goToBaseHome() {
        // Only while attached: starts BaseFrameActivity and then calls CustomApp.app.exit().
        if (isAdded()) {
            Intent intent = new Intent(loginActivity, BaseFrameActivity.class);
            if (getActivity() != null) {
                getActivity().startActivity(intent);
            }
            CustomApp.app.exit();
        }
    }

    /**
     * 设置默认手机号
     *
     * @param phone 手机号
     */
    protected void setTelMethod(String phone) {
        // Null-guarded because it may be called before onCreateView has found the views.
        if (vPhoneEdit != null) {
            vPhoneEdit.setText(phone);
        }
    }

    /**
     * 设置协议按钮是否同意
     */
    private void checkService() {
        // Only the "dcfl" app type restores the agreement checkbox from the flag isLogin saves.
        if ("dcfl".equals(CustomApp.app.customAppType)) {
            final boolean isCheckServiceAlreadyBefore = CustomApp.app.pr.getBoolean("isCheckServiceAlreadyBefore");
            if (isCheckServiceAlreadyBefore) {
                vCheckBoxService.setChecked(true);
            } else {
                vCheckBoxService.setChecked(false);
            }
        }
    }

    /**
     * 设置协议按钮是否同意
     */
    protected void setCheckServiceMethod(int state) {
        // 1 checks the box and any other value clears it; calls before the views exist are
        // ignored.
        if (vCheckBoxService != null) {
            if (state == 1) {
                vCheckBoxService.setChecked(true);
            } else {
                vCheckBoxService.setChecked(false);
            }
        }
    }

    @Override
    public void onSelectPhoneCodeMethod(CountryPhoneCodeInfo countryPhoneCodeInfo) {
        // A null choice is ignored; otherwise the new prefix is used by every later send, check
        // and login request.
        if (countryPhoneCodeInfo != null) {
            selectPhoneCodeStr = countryPhoneCodeInfo.getNumber();
            vCountryPhoneCodeSelectTxt.setText(selectPhoneCodeStr);
        }
    }
}
