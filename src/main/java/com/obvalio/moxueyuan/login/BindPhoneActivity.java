/*
 * Binds a phone number to an account first opened through a third-party login. The user passes a
 * slider check on an embedded web page, requests an SMS code, then submits the phone number and
 * code together with the stored third-party profile, and on success chooses which enterprise to
 * enter. The page calls getSlideData through the JavaScript bridge, which posts messages to
 * customHandler; the handler then resets the slider or sends the code request through
 * doGetCodeSlide. Both kinds of request go through apiExecutor with a task tag, and
 * onNetAPISuccess routes each result by that tag, either to dealGetAuthCodeResult or to the login
 * check and then loginSuccess. The click handlers, the bridge callback and the request builders
 * all share telStr, codeStr, selectPhoneCodeStr and slideCodeInfo.
 */
package com.obvalio.moxueyuan.login;

import android.content.Intent;
import android.net.http.SslError;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.BaseFrameActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommentWebActivity;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.info.CountryPhoneCodeInfo;
import com.obvalio.moxueyuan.info.EnterpriseInfo;
import com.obvalio.moxueyuan.info.OAuthUserInfo;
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
import com.obvalio.moxueyuan.thirdApi.ThirdLoginKeeper;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 绑定手机号
 */
public class BindPhoneActivity extends BaseActivity implements View.OnClickListener, OnNetAPIListener, PhoneCodeSelectInterface {

    /**
     * 选择国家电话区号
     */
    private TextView vCountryPhoneCodeSelectTxt;
    /**
     * 输入手机号
     */
    private EditText vTelEt;
    /**
     * 输入验证码
     */
    private EditText vCodeEt;
    /**
     * 发送验证码按钮
     */
    private Button vSendCodeBtn;
    /**
     * 同意用户协议
     */
    private CheckBox vAgreeCb;
    /**
     * 用户协议说明
     */
    private TextView vServiceAgreementTxtv;
    /**
     * 确认按钮
     */
    private Button vOkBtn;
    /**
     * 滑块验证码
     */
    private WebView webView;

    /**
     * 验证码倒计时
     */
    private CountDownTimer timer; // 倒计时定时器
    /**
     * 电话号码输入
     */
    private String telStr;
    /**
     * 验证码输入
     */
    private String codeStr;
    /**
     * 密码输入
     */
    private String passwordStr;
    /**
     * 处理滑块重置和获取验证码的消息
     */
    private CustomHandler customHandler;
    /**
     * 选择国家电话区号显示dialog
     */
    private CountryPhoneCodeSelectDialog countryPhoneCodeSelectDialog;
    /**
     * 国家电话区号:默认
     */
    private String selectPhoneCodeStr = "+86";

    // 任务标识
    private final int taskTag_GetAuthCode = 1;
    /**
     * Must differ from taskTag_GetAuthCode, because onNetAPISuccess switches on the tag to choose
     * the parser and the result handler.
     */
    private final int taskTag_oauthInsert = 3;

    /**
     * Runs the async calls, whose results arrive in onNetAPISuccess, and also the blocking exec
     * used by ChooseCompanyEidTask.
     */
    private NetAPIExecutor apiExecutor;
    private Gson gson;
    /**
     * Read from the "login_type" extra and 0 when absent. Only 1, 2 and 3 select a profile parser
     * in callOAuthInsertTask; any other value makes the bind step return without sending a
     * request.
     */
    private int loginType;// 登录方式
    /**
     * Taken from the "oauth_openid" extra and copied onto the parsed profile just before the bind
     * request is built.
     */
    private String oauthOpenid;// 第三方开放平台的id

    /**
     * Page loaded into the WebView; it reports slider results back through the "android" bridge.
     */
    private String slideCodeUrl = "https://m.learning-app.example/apps/helper/al-verify.html";
    /**
     * Loading a javascript: URL runs ncReset() inside the page already loaded, so the slider
     * resets without a reload.
     */
    private String ncResetMethodUrl = "javascript:ncReset()";
    /**
     * Message codes for customHandler; they only need to differ from each other.
     */
    private final int HANDLER_CODE_RESET_SLIDE = 1;
    //验证滑块
    private final int HANDLER_CODE_GET_CODE = 2;
    /**
     * Slider result written by the bridge callback and read by the handler when it sends the code
     * request; it stays null until a parse first succeeds.
     */
    private SlideCodeInfo slideCodeInfo = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentXml(R.layout.activity_bind_phone);
        apiExecutor = NetAPIExecutor.newInstance(this);
        gson = new Gson();
        // Must run before any request, because loginType and oauthOpenid feed callOAuthInsertTask.
        initIntentExtras();
        init();
        initTitle();
        setListener();
        // The timer must exist before a send can succeed, because dealGetAuthCodeResult calls
        // timer.start().
        initTimer();
        // Bridge methods are called on a background thread, not the thread that owns the WebView,
        // so the bridge posts here instead of calling the WebView or starting the request itself.
        customHandler = new CustomHandler(this);
        customHandler.setCallback(new CustomHandler.Callback() {
            @Override
            public void handleCustomMessage(Message msg) {
                switch (msg.what) {
                    case HANDLER_CODE_RESET_SLIDE:
                        //重置滑块
                        webView.loadUrl(ncResetMethodUrl);
                        break;
                    case HANDLER_CODE_GET_CODE:
                        //获取验证码
                        doGetCodeSlide(telStr, slideCodeInfo.getSessionId(), slideCodeInfo.getToken(), slideCodeInfo.getSig(), slideCodeInfo.getScene());
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 获取intent中的参数
     */
    private void initIntentExtras() {
        Intent intent = getIntent();
        // With no intent, loginType stays 0 and oauthOpenid stays null, so a later bind attempt
        // sends nothing.
        if (intent != null) {
            oauthOpenid = intent.getStringExtra("oauth_openid");
            loginType = intent.getIntExtra("login_type", 0);
        }
    }

    /**
     * 初始化view
     */
    private void init() {
        vCountryPhoneCodeSelectTxt = (TextView) findViewById(R.id.bind_phone_country_phone_code_txt);
        vTelEt = (EditText) findViewById(R.id.bind_phone_tel_et);
        vCodeEt = (EditText) findViewById(R.id.bind_phone_code_et);
        vSendCodeBtn = (Button) findViewById(R.id.bind_phone_send_code_btn);
        View bindPhoneServiceLly = findViewById(R.id.bind_phone_service_lly);
        // The agreement row is forced visible because the bind button refuses to proceed until its
        // checkbox is checked.
        bindPhoneServiceLly.setVisibility(View.VISIBLE);
        vAgreeCb = (CheckBox) findViewById(R.id.bind_phone_agree_cb);
        vServiceAgreementTxtv = (TextView) findViewById(R.id.bind_phone_service_agreement_tv);
        vOkBtn = (Button) findViewById(R.id.bind_phone_btn);

        //渲染webView
        webView = (WebView) findViewById(R.id.bind_phone_slide_code_web_view);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        // LOAD_NO_CACHE fetches the slider page afresh on every load.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // JavaScript is needed both by the slider page and by the ncReset() calls sent through
        // loadUrl.
        webView.getSettings().setJavaScriptEnabled(true);
        // Exposes testJsInterface to page script under the name "android"; only its
        // @JavascriptInterface method getSlideData can be called from script.
        webView.addJavascriptInterface(new testJsInterface(),"android");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps every navigation inside this
                // WebView.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书有误时取消加载
                handler.cancel();
            }
        });
        // Loaded once; later resets reuse this page through ncReset() rather than reloading it.
        webView.loadUrl(slideCodeUrl);
    }

    /**
     * 初始化标题
     */
    private void initTitle() {
        showLeftTop();
        setLeftNavBackground(R.drawable.btn_exam_lefttop_sel);
        setTitleText(R.string.bind_phone_number);
    }

    private void setListener() {
        vSendCodeBtn.setOnClickListener(this);
        vServiceAgreementTxtv.setOnClickListener(this);
        vOkBtn.setOnClickListener(this);
        vCountryPhoneCodeSelectTxt.setOnClickListener(this);
    }

    /**
     * 初始化验证码倒计时
     */
    private void initTimer() {
        // 60000 ms in 1000 ms steps. Integer division drops the fraction, so a tick at 42500 ms
        // remaining shows 42.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                vSendCodeBtn.setText(String.format(getResources().getString(R.string.forget_time_down_text), "" + millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                vSendCodeBtn.setVisibility(View.GONE);
                vSendCodeBtn.setEnabled(true);
                vSendCodeBtn.setText(R.string.forget_send_code_btn);
                // Resetting the slider when the countdown ends means another slider pass is needed
                // before the next slider-based send.
                webView.loadUrl(ncResetMethodUrl);
            }
        };
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.bind_phone_send_code_btn) {
            //发送验证码按钮
            telStr = vTelEt.getText().toString();
            // Empty input is checked before format, so the user sees the more specific prompt.
            if (Utils.isNull(telStr)) {
                CustomApp.app.customToast(Gravity.CENTER, 0, getResources().getString(R.string.login_username_warn));
                return;
            }
            if (!Utils.isMobile(telStr)) {
                CustomApp.app.customToast(Gravity.CENTER, 0, getResources().getString(R.string.forget_tel_wrong_toast));
                return;
            }
            //发送短信
            callGetAuthCodeTask();
        } else if (id == R.id.bind_phone_service_agreement_tv) {
            //服务条款页面
            Intent serviceToPasswordRuleIntent = new Intent(this, CommentWebActivity.class);
            serviceToPasswordRuleIntent.putExtra("title", getString(R.string.fu_wu_xie_yi));
            serviceToPasswordRuleIntent.putExtra("url", "https://m.learning-app.example/index.php/app/serviceAgreement");
            startActivity(serviceToPasswordRuleIntent);
        } else if (id == R.id.bind_phone_btn) {
            // The agreement box must be checked before any validation or request happens.
            if (vAgreeCb.isChecked()) {
                checkData();
            } else {
                CustomApp.app.customToast(getResources().getString(R.string.register_checked_service));
            }
        } else if (id == R.id.bind_phone_country_phone_code_txt) {
            //展示选择国家电话区号dialog
            if (countryPhoneCodeSelectDialog == null) {
                countryPhoneCodeSelectDialog = new CountryPhoneCodeSelectDialog(this, this);
            }
            countryPhoneCodeSelectDialog.show();
        }
    }

    /**
     * 检查数据合法性
     */
    private void checkData() {
        // Both fields are read again here, so the number sent is whatever is in the field now,
        // even if it was edited after the code was sent.
        telStr = vTelEt.getText().toString();
        codeStr = vCodeEt.getText().toString();
        if (Utils.isNull(telStr)) {
            CustomApp.app.customToast(Gravity.CENTER, 0, getResources().getString(R.string.login_username_warn));
            return;
        }
        if (!Utils.isMobile(telStr)) {
            CustomApp.app.customToast(Gravity.CENTER, 0, getResources().getString(R.string.forget_tel_wrong_toast));
            return;
        }
        if (Utils.isNull(codeStr)) {
            CustomApp.app.customToast(Gravity.CENTER, 0, getResources().getString(R.string.register_code_et_warn));
            return;
        }
        callOAuthInsertTask();
    }

    /**
     * 获取验证码
     */
    private void callGetAuthCodeTask() {
        // The phone is sent as area code, dash, number: "+86" and "13800000000" give
        // "+86-13800000000". "login" and the empty string are passed to the params builder as they
        // are.
        Call<ResponseBody> call = CustomApp.app.appApiInterface.commSendMessage(AppApiParamsCreator.commSendMessageParams(this, (selectPhoneCodeStr + "-" + telStr), "login", ""));
        // Shares its tag with doGetCodeSlide, so both replies are handled by
        // dealGetAuthCodeResult.
        apiExecutor.async(taskTag_GetAuthCode, call, R.string.loading, this);
    }

    /**
     * 滑块验证通过后获取验证码
     */
    private void doGetCodeSlide(String telStr, String sessionId, String token, String sig, String scene) {
        // Same request as callGetAuthCodeTask, plus the four slider fields, so the server receives
        // the slider pass along with the number.
        Call<ResponseBody> call = CustomApp.app.appApiInterface.commSendMessage(AppApiParamsCreator.commSendMessageParams(this, (selectPhoneCodeStr + "-" + telStr), "login", "", sessionId, token, sig, scene));
        apiExecutor.async(taskTag_GetAuthCode, call, R.string.com_loading, this);
    }

    /**
     * 第三方登录信息接口
     */
    private void callOAuthInsertTask() {
        OAuthUserInfo userInfo = null;
        // Reads the stored login payload for this loginType and picks the matching parser. Each
        // branch also sets the opentype string sent with the bind request; for example, loginType
        // 2 sends opentype "4".
        String loginInfo = ThirdLoginKeeper.getLoginInfo(this, loginType);
        switch (loginType) {
            case 1:
                userInfo = ThirdLoginKeeper.parseQQAuthUserInfo(loginInfo);
                userInfo.setOpentype("2");
                break;
            case 2:
                userInfo = ThirdLoginKeeper.parseWechatAuthUserInfo(loginInfo);
                userInfo.setOpentype("4");
                break;
            case 3:
                userInfo = ThirdLoginKeeper.parseSinaWeiboAuthUserInfo(loginInfo);
                userInfo.setOpentype("3");
                break;
            default:
                break;
        }
        if (userInfo != null) {
            userInfo.setOpenid(oauthOpenid);
        } else {
            // An unmatched loginType leaves userInfo null, so no bind request is sent and no
            // message is shown.
            return;
        }

        // Uses the same dash format as the send requests, with telStr and codeStr as last stored
        // by checkData.
        Call<ResponseBody> call = CustomApp.app.netService.oauthInsert(NetAPIParamsUtils.oauthInsertParams(this, (selectPhoneCodeStr + "-" + telStr), codeStr, userInfo));
        apiExecutor.async(taskTag_oauthInsert, call, R.string.com_loading, BindPhoneActivity.this);
    }

    /**
     * call Back
     */
    @Override
    public void onNetAPISuccess(String json, int tag) {
        LoginInfoData info;
        BaseInfoData baseInfoData = null;
        switch (tag) {
            case taskTag_GetAuthCode:
                //发送验证码回调
                try {
                    // A parse failure leaves baseInfoData null; dealGetAuthCodeResult still
                    // receives the raw json for its error handling.
                    baseInfoData = gson.fromJson(json, BaseInfoData.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dealGetAuthCodeResult(baseInfoData, json);
                break;
            case taskTag_oauthInsert:
                info = null;
                try {
                    Gson gson = new Gson();
                    info = gson.fromJson(json, LoginInfoData.class);
                    // baseInfoData becomes non-null only when this parse succeeds, so the check
                    // below acts as a parse-success flag.
                    baseInfoData = info;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // LoginResultTools judges the login from info and the raw json; loginSuccess runs
                // only when that check passes and the parse succeeded.
                if(LoginResultTools.newInstance(this).dealLoginResult(info, json)){
                    if (baseInfoData != null) {
                        loginSuccess(info);
                    }
                }
                break;

        }
    }

    /**
     * 处理发送短信返回结果
     */
    private void dealGetAuthCodeResult(BaseInfoData data, String json) {
        // When this check on json returns true, handling stops here and neither branch below runs.
        if(NetUtils.isCustomErrorCodeMethod(json, true)){
            return;
        }
        // Success means status "Y"; a null parse falls through to the failure branch.
        if (data != null && "Y".equals(data.getStatus())) {
            vSendCodeBtn.setVisibility(View.VISIBLE);
            // The button stays visible but disabled while the timer runs, which blocks repeat
            // sends for sixty seconds.
            vSendCodeBtn.setEnabled(false);
            timer.start();
            CustomApp.app.customToast(getResources().getString(R.string.com_send_success));
            vCodeEt.requestFocus();
        } else {
            //发送短信失败，重置滑块
            webView.loadUrl(ncResetMethodUrl);
            // An empty phone field gets the same prompt as onClick; otherwise onErrorRemind shows
            // the error from the server response.
            if(Utils.isNull(vTelEt.getText().toString().trim())){
                CustomApp.app.customToast(getString(R.string.login_username_warn));
            }else {
                NetUtils.onErrorRemind(this, json, "", null);
            }
        }
    }

    /**
     * 登录成功
     *
     * @param loginInfo
     */
    private void loginSuccess(LoginInfoData loginInfo) {
        CustomApp.app.pr.saveBoolean("isShowShareNav", true);
        // When the response carries no enterprise list, nothing further happens and the user stays
        // on this screen.
        if (loginInfo.getEnterprise() != null && loginInfo.getEnterprise().getData() != null && loginInfo.getEnterprise().getData().size() > 0) {
            ArrayList<EnterpriseInfo> list = loginInfo.getEnterprise().getData();
            String eid = CustomApp.app.getEid();
            // isOrgListItemClick is app-wide state that picks between the two paths below.
            if (CustomApp.app.isOrgListItemClick) {
                //1.如果是从企业列表item点击登录进来，需要判断当前的eid是否在企业列表里面，如果在则调用setEid接口
                for (int i = 0; i < list.size(); i++) {
                    EnterpriseInfo enterpriseInfo = list.get(i);
                    // setJoin(false) runs for each item that does not match; a match sets true,
                    // starts ChooseCompanyEidTask and ends the loop. With no match the final value
                    // is false and no navigation happens.
                    if (eid.equals(enterpriseInfo.getEid())) {
                        CustomApp.app.setJoin(true);
                        new ChooseCompanyEidTask(BindPhoneActivity.this, enterpriseInfo).execute();
                        break;
                    } else {
                        CustomApp.app.setJoin(false);
                    }
                }
            } else {
                //2.如果不是从企业列表item点击登录进来，有多个企业时跳到企业列表页，不自动选择上一次
                EnterpriseInfoData enterprise = loginInfo.getEnterprise();
                // More than one enterprise opens the chooser screen with typeInto set to
                // "loginActivity", and this screen closes.
                if (enterprise != null && enterprise.getData() != null && enterprise.getData().size() > 1) {
                    Intent companyChooseIntent = new Intent(BindPhoneActivity.this, CompanyChooseActivity.class);
                    companyChooseIntent.putExtra("typeInto", "loginActivity");
                    startActivity(companyChooseIntent);
                    finish();
                } else {
                    //仅有1个企业或个人用户，切换为个人
                    EnterpriseInfo enterpriseInfoGeren = CustomApp.app.getEnterpriseInfoByEid("0");
                    if (enterpriseInfoGeren != null) {
                        // The same steps as ChooseCompanyEidTask.onPostExecute: set and persist
                        // the current enterprise, then store the avatar, eid and nickname.
                        CustomApp.app.enterpriseInfo = enterpriseInfoGeren;
                        CustomApp.app.saveEnterprise();
                        CustomApp.app.imgUrl = enterpriseInfoGeren.getAvatar();
                        CustomApp.app.pr.saveString("headImg", CustomApp.app.imgUrl);
                        CustomApp.app.saveEid(enterpriseInfoGeren.getEid());
                        CustomApp.app.pr.saveString("nickname", enterpriseInfoGeren.getUsername());
                        goToBaseHome();
                    }
                }
            }

        }
    }

    /**
     * 选择国家电话区号结果回调
     */
    @Override
    public void onSelectPhoneCodeMethod(CountryPhoneCodeInfo countryPhoneCodeInfo) {
        if (countryPhoneCodeInfo != null) {
            // Replaces the "+86" default. It is used by both send requests and by the bind
            // request.
            selectPhoneCodeStr = countryPhoneCodeInfo.getNumber();
            // The text shows the chosen code, so the user can see what will be put in front of the
            // number.
            vCountryPhoneCodeSelectTxt.setText(selectPhoneCodeStr);
        }
    }

    /**
     * 进入首页
     */
    private void goToBaseHome() {
        Intent intent = new Intent(this, BaseFrameActivity.class);
        // 在新的任务栈中启动
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        // exit() on the app object is called after the home screen start has been requested; this
        // method never calls finish() itself.
        CustomApp.app.exit();
    }

    /**
     * 自动登录企业的异步任务
     */
    private static class ChooseCompanyEidTask extends AsyncTask<Integer, Integer, String> {

        /**
         * The weak reference lets a destroyed activity be collected while the request is running;
         * both doInBackground and onPostExecute check it.
         */
        WeakReference<BindPhoneActivity> weakReference;
        EnterpriseInfo info;

        ChooseCompanyEidTask(BindPhoneActivity activity, EnterpriseInfo info) {
            weakReference = new WeakReference<BindPhoneActivity>(activity);
            this.info = info;
        }

        @Override
        protected String doInBackground(Integer... params) {
            BindPhoneActivity activity = weakReference.get();
            if (activity == null) {
                return null;
            }
            // The eid is saved before the request, and onPostExecute resets it to "0" when the
            // reply is empty or not a success.
            CustomApp.app.saveEid(info.getEid());
            Call<ResponseBody> call = CustomApp.app.netService.setEid(NetAPIParamsUtils.setEidParams(activity, CustomApp.app.userid, info.getEid()));
            // exec blocks on the call, so it has to stay in doInBackground.
            return activity.apiExecutor.exec(call);
        }

        @SuppressWarnings("deprecation")
        @Override
        protected void onPostExecute(String json) {
            if (!Utils.isNull(json)) {
                Gson gson = new Gson();
                BaseInfoData baseInfoData = gson.fromJson(json, BaseInfoData.class);
                // Success needs both code 200 and status "Y"; anything else reverts the saved eid
                // to "0".
                if (baseInfoData != null && baseInfoData.getCode() == 200 && "Y".equals(baseInfoData.getStatus())) {
                    CustomApp.app.enterpriseInfo = info;
                    CustomApp.app.saveEnterprise();
                    CustomApp.app.imgUrl = info.getAvatar();
                    CustomApp.app.pr.saveString("headImg", CustomApp.app.imgUrl);
                    CustomApp.app.saveEid(info.getEid());
                    CustomApp.app.pr.saveString("nickname", info.getUsername());
                    // The activity is fetched again because it may have gone away during the
                    // request; the app state above is saved either way.
                    BindPhoneActivity activity = weakReference.get();
                    if (activity != null) {
                        activity.goToBaseHome();
                    }
                } else {
                    CustomApp.app.saveEid("0");
                }
            } else {
                CustomApp.app.saveEid("0");
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        EditText view = null;
        // Only the focused one of the two fields is passed; if neither has focus, null is passed
        // to hideSoftInput.
        if (vTelEt != null && vTelEt.hasFocus()) {
            view = vTelEt;
        } else if (vCodeEt != null && vCodeEt.hasFocus()) {
            view = vCodeEt;
        }

        Utils.hideSoftInput(view);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick and onFinish from touching the views and the WebView after the
        // activity is destroyed.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    /**
     * 滑块验证回调
     * 方法名限定：getSlideData
     */
    public class testJsInterface {
        /**
         * Called by page script on a background thread, so it only reads the field, parses, and
         * posts; WebView work and the network call are left to customHandler after a 200 ms delay.
         */
        @JavascriptInterface
        public void getSlideData(String slideCode) {
            // 处理js传递过来的数据
            if (!Utils.isNull(slideCode)) {
                String telStrBefore = vTelEt.getText().toString();
                // telStr is updated so that the code request the handler sends uses the number
                // present when the slider was passed.
                telStr = vTelEt.getText().toString();
                if (Utils.isNull(telStrBefore)) {
                    //手机号为空时提示，并重置滑块
                    CustomApp.app.customToast(getString(R.string.login_username_warn));
                    // The reset goes through the handler because this method must not call the
                    // WebView directly.
                    customHandler.sendEmptyMessageDelayed(HANDLER_CODE_RESET_SLIDE, 200);
                    return;
                }
                try {
                    // A JSON syntax error is printed and leaves slideCodeInfo at its previous
                    // value, which may be null or an earlier result.
                    slideCodeInfo = new Gson().fromJson(slideCode, SlideCodeInfo.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                if (slideCodeInfo != null) {
                    //获取验证码
                    customHandler.sendEmptyMessageDelayed(HANDLER_CODE_GET_CODE, 200);
                }
            }
        }
    }
}
