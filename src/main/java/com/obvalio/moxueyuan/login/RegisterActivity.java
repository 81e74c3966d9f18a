package com.obvalio.moxueyuan.login;

import android.Manifest;
import android.content.Intent;
import android.net.http.SslError;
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

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.BaseFrameActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommNetworkDialog;
import com.obvalio.moxueyuan.comm.CommentWebActivity;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.databinding.ActivityRegisterBinding;
import com.obvalio.moxueyuan.info.CountryPhoneCodeInfo;
import com.obvalio.moxueyuan.info.EnterpriseInfo;
import com.obvalio.moxueyuan.info.SlideCodeInfo;
import com.obvalio.moxueyuan.infoData.BaseInfoData;
import com.obvalio.moxueyuan.infoData.LoginInfoData;
import com.obvalio.moxueyuan.infoData.OneClickLoginInfoData;
import com.obvalio.moxueyuan.netApi.AppApiParamsCreator;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tools.PermissionUtils;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.PreLoginResultListener;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 注册界面
 * The phone number is proved with an SMS code here; SettingPasswordActivity then sets the
 * password and creates the account. After a sign-up the user may pick interest labels and enters
 * the app. The login page is told by a non-null result, on which it closes itself.
 */
public class RegisterActivity extends BaseActivity implements View.OnClickListener, OnNetAPIListener, PhoneCodeSelectInterface {

    private ActivityRegisterBinding binding;
    private NetAPIExecutor apiExecutor;
    private final Gson gson = new Gson();
    private CustomHandler customHandler;
    private CountDownTimer timer;
    private CountryPhoneCodeSelectDialog countryPhoneCodeSelectDialog;

    private String telStr, codeStr;
    private String selectPhoneCodeStr = "+86";//国家区号
    private SlideCodeInfo slideCodeInfo;
    private final String slideCodeUrl = "https://m.learnhub.example/apps/helper/al-verify.html";// 滑块请求链接
    private final String ncResetMethodUrl = "javascript:ncReset()";// 滑块重置

    /**
     * Task tags and request codes; each group must stay distinct.
     */
    private final int TAG_GET_CODE = 1, TAG_CHECK_CODE = 2, TAG_ONE_CLICK_GET_TICKET = 3, TAG_TICKET_LOGIN = 4;
    private final int REQUEST_SETTING_PWD = 1, REQUEST_SELECT_LABEL = 2;
    private final int HANDLER_CODE_RESET_SLIDE = 1, HANDLER_CODE_GET_CODE = 2;

    private PermissionUtils permissionUtils;
    private List<String> permissionsOfReadPhoneState;
    private PhoneNumberAuthHelper mAlicomAuthHelper;
    private TokenResultListener mTokenListener;
    private CommNetworkDialog dialogLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRegisterBinding.inflate(getLayoutInflater());
        setContentXml(binding.getRoot());
        showLeftTop();
        setLeftNavBackground(R.drawable.btn_exam_lefttop_sel);
        setTitleText(R.string.register);

        apiExecutor = NetAPIExecutor.newInstance(this);
        customHandler = new CustomHandler(this);
        customHandler.setCallback(new CustomHandler.Callback() {
            @Override
            public void handleCustomMessage(Message msg) {
                if (msg.what == HANDLER_CODE_RESET_SLIDE) {
                    binding.registerSlideCodeWebView.loadUrl(ncResetMethodUrl);
                } else if (msg.what == HANDLER_CODE_GET_CODE && slideCodeInfo != null) {
                    Call<ResponseBody> call = CustomApp.app.appApiInterface.commSendMessage(AppApiParamsCreator.commSendMessageParams(RegisterActivity.this,
                            selectPhoneCodeStr + "-" + telStr, "register", "", slideCodeInfo.getSessionId(), slideCodeInfo.getToken(),
                            slideCodeInfo.getSig(), slideCodeInfo.getScene()));
                    apiExecutor.async(TAG_GET_CODE, call, R.string.com_loading, RegisterActivity.this);
                }
            }
        });
        initView();
        initTimer();
    }

    private void initView() {
        binding.registerUsernameCountryPhoneCodeTxt.setOnClickListener(this);
        binding.registerSendCodeBtn.setOnClickListener(this);
        binding.registerBtn.setOnClickListener(this);
        binding.registerServiceAgreementTv.setOnClickListener(this);
        binding.registerCompanyRegisterTxt.setOnClickListener(this);
        binding.registerOneClickRegisterTv.setOnClickListener(this);
        // The password is chosen on SettingPasswordActivity once the number is proved.
        binding.registerPwdEt.setVisibility(View.GONE);
        // Custom builds sign up inside their own company only.
        if (CustomApp.app.isCreateCustomApk) {
            binding.registerOneClickRegisterTv.setVisibility(View.GONE);
            binding.registerCompanyRegisterTxt.setVisibility(View.GONE);
        }

        WebView webView = binding.registerSlideCodeWebView;
        WebSettings webSetting = webView.getSettings();
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSetting.setJavaScriptEnabled(true);
        // The slide check page calls back through the name "android".
        webView.addJavascriptInterface(new SlideJsInterface(), "android");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }
        });
        webView.loadUrl(slideCodeUrl);
    }

    private void initTimer() {
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.registerSendCodeBtn.setText(String.format(getResources().getString(R.string.forget_time_down_text), millisUntilFinished / 1000 + ""));
            }

            @Override
            public void onFinish() {
                // As on the other code pages, a new code needs another pass of the slide check.
                binding.registerSendCodeBtn.setVisibility(View.GONE);
                binding.registerSendCodeBtn.setEnabled(true);
                binding.registerSendCodeBtn.setText(R.string.forget_send_code_btn);
                binding.registerSlideCodeWebView.loadUrl(ncResetMethodUrl);
            }
        };
    }

    public class SlideJsInterface {
        @JavascriptInterface
        public void getSlideData(String data) {
            if (Utils.isNull(data)) {
                return;
            }
            // The number is taken when the slide completes; the delayed send uses this copy.
            telStr = binding.registerTelEt.getText().toString().trim();
            if (Utils.isNull(telStr) || !Utils.isMobile(telStr)) {
                CustomApp.app.customToast(getString(Utils.isNull(telStr) ? R.string.login_username_warn : R.string.forget_tel_wrong_toast));
                customHandler.sendEmptyMessageDelayed(HANDLER_CODE_RESET_SLIDE, 200);
                return;
            }
            try {
                slideCodeInfo = gson.fromJson(data, SlideCodeInfo.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
            if (slideCodeInfo != null) {
                customHandler.sendEmptyMessageDelayed(HANDLER_CODE_GET_CODE, 200);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.register_username_country_phone_code_txt) {
            if (countryPhoneCodeSelectDialog == null) {
                countryPhoneCodeSelectDialog = new CountryPhoneCodeSelectDialog(this, this);
            }
            countryPhoneCodeSelectDialog.show();
        } else if (id == R.id.register_send_code_btn) {
            telStr = binding.registerTelEt.getText().toString().trim();
            if (checkTel()) {
                Call<ResponseBody> call = CustomApp.app.appApiInterface.commSendMessage(
                        AppApiParamsCreator.commSendMessageParams(this, selectPhoneCodeStr + "-" + telStr, "register", ""));
                apiExecutor.async(TAG_GET_CODE, call, R.string.com_loading, this);
            }
        } else if (id == R.id.register_btn) {
            Utils.hideKeyboard(this);
            telStr = binding.registerTelEt.getText().toString().trim();
            codeStr = binding.registerCodeEt.getText().toString().trim();
            if (!binding.registerAgreeCb.isChecked()) {
                CustomApp.app.customToast(getResources().getString(R.string.register_checked_service));
            } else if (checkTel()) {
                if (Utils.isNull(codeStr)) {
                    CustomApp.app.customToast(Gravity.CENTER, 0, getResources().getString(R.string.register_code_et_warn));
                } else {
                    Call<ResponseBody> call = CustomApp.app.netService.smsCheck(NetAPIParamsUtils.smsCheckParams(this, selectPhoneCodeStr + "-" + telStr, codeStr));
                    apiExecutor.async(TAG_CHECK_CODE, call, R.string.com_loading, this);
                }
            }
        } else if (id == R.id.register_service_agreement_tv) {
            Intent intent = new Intent(this, CommentWebActivity.class);
            intent.putExtra("title", getString(R.string.fu_wu_xie_yi));
            intent.putExtra("url", "https://m.learnhub.example/index.php/app/serviceAgreement");
            startActivity(intent);
        } else if (id == R.id.register_company_register_txt) {
            startActivity(new Intent(this, CompanyRegisterMessageActivity.class));
        } else if (id == R.id.register_one_click_register_tv) {
            if (!binding.registerAgreeCb.isChecked()) {
                CustomApp.app.customToast(getResources().getString(R.string.register_checked_service));
            } else if (!checkPermissionsOfReadPhoneState()) {
                startOneClickRegisterMethod();
            }
        }
    }

    private boolean checkTel() {
        if (Utils.isNull(telStr)) {
            CustomApp.app.customToast(Gravity.CENTER, 0, getResources().getString(R.string.login_username_warn));
            return false;
        } else if (!Utils.isMobile(telStr)) {
            CustomApp.app.customToast(Gravity.CENTER, 0, getResources().getString(R.string.forget_tel_wrong_toast));
            return false;
        }
        return true;
    }

    @Override
    public void onNetAPISuccess(String result, int tag) {
        if (NetUtils.isCustomErrorCodeMethod(result, true)) {
            if (mAlicomAuthHelper != null) mAlicomAuthHelper.hideLoginLoading();
            return;
        }
        if (tag == TAG_GET_CODE) {
            BaseInfoData data = parse(result, BaseInfoData.class);
            if (data != null && "Y".equals(data.getStatus())) {
                // The send button shows the countdown, disabled, until a new slide is needed.
                binding.registerSendCodeBtn.setVisibility(View.VISIBLE);
                binding.registerSendCodeBtn.setEnabled(false);
                timer.start();
                CustomApp.app.customToast(getResources().getString(R.string.com_send_success));
                binding.registerCodeEt.requestFocus();
            } else {
                binding.registerSlideCodeWebView.loadUrl(ncResetMethodUrl);
                NetUtils.onErrorRemind(this, result, "", null);
            }
        } else if (tag == TAG_CHECK_CODE) {
            BaseInfoData data = parse(Utils.getRemoveDataJsonStr(result), BaseInfoData.class);
            if (data != null && "Y".equals(data.getStatus())) {
                // from_tag 1: SettingPasswordActivity checks the code again and registers.
                Intent intent = new Intent(this, SettingPasswordActivity.class);
                intent.putExtra("from_tag", 1);
                intent.putExtra("phone", telStr);
                intent.putExtra("selectPhoneCodeStr", selectPhoneCodeStr);
                intent.putExtra("code", codeStr);
                startActivityForResult(intent, REQUEST_SETTING_PWD);
            } else if (data != null) {
                CustomApp.app.customToast(data.getMsg());
            }
        } else if (tag == TAG_ONE_CLICK_GET_TICKET) {
            OneClickLoginInfoData ticketData = parse(result, OneClickLoginInfoData.class);
            if (ticketData != null && "Y".equals(ticketData.getStatus()) && ticketData.getData() != null
                    && !Utils.isNull(ticketData.getData().getTicket())) {
                Call<ResponseBody> call = CustomApp.app.netService.login(NetAPIParamsUtils.loginParams(this, ticketData.getData().getTicket()));
                apiExecutor.async(TAG_TICKET_LOGIN, call, R.string.com_loading, this);
            } else {
                if (mAlicomAuthHelper != null) mAlicomAuthHelper.hideLoginLoading();
                NetUtils.onErrorRemind(this, result, "", null);
            }
        } else if (tag == TAG_TICKET_LOGIN) {
            LoginInfoData loginInfoData = parse(result, LoginInfoData.class);
            if (mAlicomAuthHelper != null) mAlicomAuthHelper.quitLoginPage();
            if (LoginResultTools.newInstance(this).dealLoginResult(loginInfoData, result)) {
                // As after a sign-up by code, the company the server names is the current one.
                EnterpriseInfo enterpriseInfo = CustomApp.app.getEnterpriseInfoByEid(loginInfoData.getEid());
                if (enterpriseInfo != null) {
                    CustomApp.app.enterpriseInfo = enterpriseInfo;
                    CustomApp.app.saveEnterprise();
                }
                startActivityForResult(new Intent(this, SelectLabelActivity.class), REQUEST_SELECT_LABEL);
            }
        }
    }

    private <T> T parse(String json, Class<T> cls) {
        try {
            return gson.fromJson(json, cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SETTING_PWD && resultCode == RESULT_OK) {
            // The account exists and is signed in; the user may now pick interest labels.
            startActivityForResult(new Intent(this, SelectLabelActivity.class), REQUEST_SELECT_LABEL);
        } else if (requestCode == REQUEST_SELECT_LABEL) {
            startActivity(new Intent(this, BaseFrameActivity.class));
            setResult(RESULT_OK, new Intent());
            finish();
            CustomApp.app.exit();
        }
    }

    @Override
    public void onSelectPhoneCodeMethod(CountryPhoneCodeInfo phoneCodeInfo) {
        if (phoneCodeInfo != null) {
            selectPhoneCodeStr = phoneCodeInfo.getNumber();
            binding.registerUsernameCountryPhoneCodeTxt.setText(selectPhoneCodeStr);
        }
    }

    /*------------------------------ 一键注册 ------------------------------*/

    private boolean checkPermissionsOfReadPhoneState() {
        if (permissionUtils == null) {
            permissionUtils = PermissionUtils.newInstance(this);
        }
        if (permissionsOfReadPhoneState == null) {
            permissionsOfReadPhoneState = new ArrayList<>();
            permissionsOfReadPhoneState.add(Manifest.permission.READ_PHONE_STATE);
        }
        return permissionUtils.requestPermissions(permissionsOfReadPhoneState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissionUtils != null && permissionsOfReadPhoneState != null
                && permissionUtils.dealRequestPermissionsResult(permissionsOfReadPhoneState, requestCode, permissions, grantResults)) {
            permissionsOfReadPhoneState = null;
            startOneClickRegisterMethod();
        }
    }

    /**
     * The carrier confirms this phone's number; the server then creates the account for it and
     * answers with a login ticket.
     */
    private void startOneClickRegisterMethod() {
        if (mTokenListener == null) {
            mTokenListener = new TokenResultListener() {
                @Override
                public void onTokenSuccess(final String ret) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            TokenRet tokenRet = parse(ret, TokenRet.class);
                            if (tokenRet == null || "600001".equals(tokenRet.getCode())) {
                                return;
                            }
                            Call<ResponseBody> call = CustomApp.app.appApiInterface.oneClickLoginRegister(
                                    AppApiParamsCreator.oneClickLoginRegisterParams(RegisterActivity.this, "register", tokenRet.getToken()));
                            apiExecutor.async(TAG_ONE_CLICK_GET_TICKET, call, R.string.com_loading, RegisterActivity.this);
                        }
                    });
                }

                @Override
                public void onTokenFailed(final String ret) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            TokenRet errorRet = parse(ret, TokenRet.class);
                            if (errorRet != null && !Utils.isNull(errorRet.getMsg()) && !"700000".equals(errorRet.getCode()) && !"700001".equals(errorRet.getCode())) {
                                CustomApp.app.customToast(errorRet.getMsg());
                            }
                            mAlicomAuthHelper.hideLoginLoading();
                        }
                    });
                }
            };
        }
        if (mAlicomAuthHelper == null) {
            mAlicomAuthHelper = PhoneNumberAuthHelper.getInstance(this, mTokenListener);
            mAlicomAuthHelper.setAuthSDKInfo("YOUR_AUTH_SDK_SECRET");
        }
        mAlicomAuthHelper.setAuthListener(mTokenListener);
        if (!mAlicomAuthHelper.checkEnvAvailable()) {
            CustomApp.app.customToast(getResources().getString(R.string.auth_login_network_not_support_warm));
            return;
        }
        if (dialogLoading == null) {
            dialogLoading = new CommNetworkDialog(this);
        }
        dialogLoading.show();
        mAlicomAuthHelper.accelerateLoginPage(5000, new PreLoginResultListener() {
            @Override
            public void onTokenSuccess(String vendor) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mAlicomAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                                .setNavText("")
                                .setLogBtnBackgroundPath("login_btn_shape_sel")
                                .setSloganText(getString(R.string.app_name))
                                .setPrivacyBefore(getString(R.string.longin_agree))
                                .create());
                        mAlicomAuthHelper.getLoginToken(RegisterActivity.this, 5000);
                        dialogLoading.close();
                    }
                });
            }

            @Override
            public void onTokenFailed(String vendor, final String ret) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialogLoading.close();
                        TokenRet errorRet = parse(ret, TokenRet.class);
                        CustomApp.app.customToast(errorRet != null && !Utils.isNull(errorRet.getMsg())
                                ? errorRet.getMsg() : getResources().getString(R.string.auth_login_network_not_support_warm));
                    }
                });
            }
        });
    }

    @Override
    protected void handleActivityClose() {
        super.handleActivityClose();
        timer.cancel();
        customHandler.removeCallbacksAndMessages(null);
    }
}
