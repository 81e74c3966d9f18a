/*
 * Collects an enterprise registration (company name, contact name, phone, SMS code, password and
 * an agreement checkbox), submits it, and then logs the new user in. An SMS code can be requested
 * in two ways: by the send-code button, or by the slide-check page in the WebView, whose
 * JavaScript calls getSlideData; that second path goes through customHandler to doGetCodeSlide.
 * Each send-code tap also looks up enterprises for the phone, and a hit sets mark to "1", which
 * hides and skips the password. A successful registration opens CompanyRegisterSuccessActivity for
 * a result, and its RESULT_OK leads to saving login and enterprise state in CustomApp.app and
 * starting the main frame.
 */
package com.obvalio.moxueyuan.login;

import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.BaseFrameActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommentWebActivity;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.info.CountryPhoneCodeInfo;
import com.obvalio.moxueyuan.info.EnterpriseInfo;
import com.obvalio.moxueyuan.info.LoginInfo;
import com.obvalio.moxueyuan.info.SlideCodeInfo;
import com.obvalio.moxueyuan.infoData.BaseInfoData;
import com.obvalio.moxueyuan.infoData.EnterpriseInfoData;
import com.obvalio.moxueyuan.infoData.HomeEnterpriseInfoData;
import com.obvalio.moxueyuan.infoData.RegisterInfoData;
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
 * Serves as its own click listener, as the network callback for all three request tags, and as the
 * receiver of the country-code dialog's choice.
 */
public class CompanyRegisterSubmitActivity extends BaseActivity implements View.OnClickListener, OnNetAPIListener, PhoneCodeSelectInterface {

    /**
     * Created on the first tap of the country-code text and reused after that.
     */
    private CountryPhoneCodeSelectDialog countryPhoneCodeSelectDialog;
    private EditText vNameEdit, vCompanyNameEdit;
    private EditText vPhoneEdit, vCodeEdit, vPasswordEdit;
    private Button vSubmitBtn, vSendCodeBtn;
    private TextView vHaveAccount, vCountryPhoneCodeSelectTxt;
    /**
     * companyNameStr, addressStr and emailStr start as "" but onCreate overwrites them with intent
     * extras, which are null when an extra is absent; the other strings are read from the edit
     * boxes on each submit or send-code tap.
     */
    private String companyNameStr = "", nameStr, phoneStr, codeStr, pwdStr, addressStr = "", emailStr = "";
    private ImageView vEyeImg;
    /**
     * 0 while the password is masked, 1 while it is shown; the eye image flips it.
     */
    private int eyeMiMa;
    private RelativeLayout vPasswordLayout;
    /**
     * Tags passed to netAPIExecutor.async and switched on in onNetAPISuccess; both kinds of code
     * request use TAG_GET_CODE, so they share one result handler.
     */
    private final int TAG_GET_CODE = 1, TAG_COMPANY_REGISTER = 2, TAG_GET_ENTERPRISE = 3;
    private String puborgin = "2";//开发者来源 2安卓
    private String fromTag;
    /**
     * "0" means the password is required, checked and sent; "1" means the enterprise lookup found
     * entries for the phone, so the password box is hidden, skipped by checkRegisterMethod and
     * sent empty; every send-code tap resets it to "0".
     */
    private String mark = "0";
    private TextView vServiceAgreementTxtv;
    private CheckBox vAgreeCb;
    private WebView webView;
    private final int REQUEST_CODE_SUCCESS = 1;
    /**
     * telStr is the phone captured when the slide check finishes; selectPhoneCodeStr is the
     * country prefix, "+86" until the dialog supplies another.
     */
    private String telStr, selectPhoneCodeStr = "+86";
    /**
     * Read from the intent with default 0 and sent with the registration as a string.
     */
    private int numberType;

    /**
     * The first loads the slide-check page; the second runs the page's ncReset() to put the slider
     * back, and is loaded after a failed code request, after the countdown, and when the slide
     * finishes with an empty phone.
     */
    private String slideCodeUrl = "https://m.learnhub.example/apps/helper/al-verify.html", ncResetMethodUrl = "javascript:ncReset()";
    private CustomHandler customHandler;
    /**
     * Message codes for customHandler; they are separate from the network TAG values even though
     * both sets start at 1.
     */
    private final int HANDLER_CODE_RESET_SLIDE = 1, HANDLER_CODE_GET_CODE = 2;
    /**
     * Last slide result parsed by getSlideData, read later on the handler side for
     * HANDLER_CODE_GET_CODE.
     */
    private SlideCodeInfo slideCodeInfo = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentXml(R.layout.activity_company_register_submit);

        setTitleText(R.string.company_register_title);

        setLeftNavBackground(R.drawable.btn_exam_lefttop_sel);

        // Extras from the previous step; the address and email are sent unchanged with the
        // registration, while the company name is re-read from its box on submit.
        companyNameStr = getIntent().getStringExtra("companyNameStr");
        addressStr = getIntent().getStringExtra("addressStr");
        emailStr = getIntent().getStringExtra("emailStr");
        numberType = getIntent().getIntExtra("numberType", 0);

        netAPIExecutor = NetAPIExecutor.newInstance(this);

        gson = new Gson();

        initView();

        // The timer must exist before any code result arrives, because dealGetAuthCodeResult calls
        // timer.start().
        initTimer();

        customHandler = new CustomHandler(this);
        // JavascriptInterface methods run on a WebView thread rather than the UI thread, so the
        // bridge posts here instead of calling webView or doGetCodeSlide itself.
        customHandler.setCallback(new CustomHandler.Callback() {

            @Override
            public void handleCustomMessage(Message msg) {
                switch (msg.what) {
                    case HANDLER_CODE_RESET_SLIDE:
                        webView.loadUrl(ncResetMethodUrl);
                        break;
                    case HANDLER_CODE_GET_CODE:
                        // Uses the phone captured when the slide finished, not the box's current
                        // text, together with the four values returned by the slide page.
                        doGetCodeSlide(telStr, slideCodeInfo.getSessionId(), slideCodeInfo.getToken(), slideCodeInfo.getSig(), slideCodeInfo.getScene());
                        break;
                }
            }
        });
    }

    private void initView() {

        vCountryPhoneCodeSelectTxt = findViewById(R.id.company_register_username_country_phone_code_txt);
        vCompanyNameEdit = (EditText) findViewById(R.id.company_register_company_name_et);
        vNameEdit = (EditText) findViewById(R.id.company_register_name_et);
        vPhoneEdit = (EditText) findViewById(R.id.company_register_tel_et);
        vCodeEdit = (EditText) findViewById(R.id.company_register_code_et);
        vPasswordLayout = (RelativeLayout) findViewById(R.id.company_register_pwd_lly);
        vPasswordEdit = (EditText) findViewById(R.id.company_register_pwd_et);
        vSubmitBtn = (Button) findViewById(R.id.company_register_btn);
        vHaveAccount = (TextView) findViewById(R.id.company_register_have_account_txt);
        vSendCodeBtn = (Button) findViewById(R.id.company_register_send_code_btn);
        vEyeImg = (ImageView) findViewById(R.id.company_register_pwd_control_img);
        vServiceAgreementTxtv = (TextView) findViewById(R.id.company_register_service_agreement_tv);
        vAgreeCb = (CheckBox) findViewById(R.id.company_register_agree_cb);

        vSubmitBtn.setOnClickListener(this);
        vHaveAccount.setOnClickListener(this);
        vSendCodeBtn.setOnClickListener(this);
        vEyeImg.setOnClickListener(this);
        vServiceAgreementTxtv.setOnClickListener(this);
        vCountryPhoneCodeSelectTxt.setOnClickListener(this);

        String hintText = getResources().getString(R.string.register_pwd_et_hint);
        SpannableString hintSpannable = new SpannableString(hintText);
        // Offset where the smaller size starts: 8 in English locales, 2 otherwise; for example, a
        // 20-character hint in a non-English locale keeps characters 0–1 at normal size and draws
        // 2–19 at 28 px, since AbsoluteSizeSpan(int) takes pixels.
        int hintStartIndex = Utils.getLanguageForParams(this).startsWith("en")?8:2;
        AbsoluteSizeSpan textSizeSpan = new AbsoluteSizeSpan(28);
        hintSpannable.setSpan(textSizeSpan, hintStartIndex, hintText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        vPasswordEdit.setHint(hintSpannable);

        fromTag = getIntent().getStringExtra("fromTag");
        // When opened with fromTag "homeCreteNewMenu", the have-account link is hidden, so that
        // exit with RESULT_OK is not offered.
        if (!Utils.isNull(fromTag) && "homeCreteNewMenu".equals(fromTag)) {
            vHaveAccount.setVisibility(View.GONE);
        }

        webView = (WebView) findViewById(R.id.company_register_slide_code_web_view);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        // Loads bypass the cache, and JavaScript must be on for the page to run and to reach
        // testJsInterface, which the page sees as the object "android".
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new testJsInterface(), "android");
        webView.setWebViewClient(new WebViewClient() {

            // Every navigation stays in this WebView instead of going to another app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            // Any TLS certificate error cancels the load.
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }
        });

        webView.loadUrl(slideCodeUrl);
    }

    private CountDownTimer timer;

    private void initTimer() {
        // 60-second countdown that ticks once per second.
        timer = new CountDownTimer(60 * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 45800 ms left shows as 45; the seconds go into
                // forget_time_down_text as a string.
                vSendCodeBtn.setText(String.format(getResources().getString(R.string.forget_time_down_text), millisUntilFinished / 1000 + ""));
            }

            @Override
            public void onFinish() {
                // When the countdown ends, the button is hidden rather than left usable, and the
                // slider is reset, leaving the slide check as the way to ask again.
                vSendCodeBtn.setVisibility(View.GONE);
                vSendCodeBtn.setEnabled(true);
                vSendCodeBtn.setText(R.string.forget_send_code_btn);
                webView.loadUrl(ncResetMethodUrl);
            }
        };
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.company_register_btn:
                // Registration is sent only after every field check passes.
                if (checkRegisterMethod()) {
                    callCompanyRegisterNetWork();
                }
                break;
            case R.id.company_register_have_account_txt:
                // Returns RESULT_OK to the caller and closes.
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.company_register_send_code_btn:
                // Only the phone is checked here; phoneStr must be set first because the
                // enterprise lookup and the code request both read it, and this code request
                // carries no slide fields.
                phoneStr = vPhoneEdit.getText().toString();
                if (Utils.isNull(phoneStr)) {
                    CustomApp.app.customToast(getResources().getString(R.string.login_username_warn));
                    return;
                }
                if (!Utils.isMobile(phoneStr)) {
                    CustomApp.app.customToast(getResources().getString(R.string.forget_tel_wrong_toast));
                    return;
                } else {
                    callGetEnterpriseForTelNetWork();
                    callGetCodeNetWork();
                }
                break;
            case R.id.company_register_pwd_control_img:
                if (eyeMiMa == 0) {
                    eyeMiMa = 1;
                    vEyeImg.setImageResource(R.drawable.denglu_mimaxianshi_sel);
                    vPasswordEdit.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    // Changing the input type moves the cursor, so it is put back at the end of
                    // the text.
                    vPasswordEdit.setSelection(vPasswordEdit.getEditableText().length());
                } else {
                    eyeMiMa = 0;
                    vEyeImg.setImageResource(R.drawable.denglu_mimayincang_sel);
                    vPasswordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    vPasswordEdit.setSelection(vPasswordEdit.getEditableText().length());
                }
                break;
            case R.id.company_register_service_agreement_tv:
                Intent intent = new Intent(this, CommentWebActivity.class);
                intent.putExtra("title", getString(R.string.fu_wu_xie_yi));
                intent.putExtra("url", "https://m.learnhub.example/index.php/app/serviceAgreement");
                startActivity(intent);
                break;
            case R.id.company_register_username_country_phone_code_txt:
                if (countryPhoneCodeSelectDialog == null)
                    countryPhoneCodeSelectDialog = new CountryPhoneCodeSelectDialog(this, this);
                countryPhoneCodeSelectDialog.show();
                break;
        }
    }

    /**
     * Reads every box into the fields that callCompanyRegisterNetWork sends, and at the first
     * failure shows a toast and returns false; the order is company name, name, empty phone, phone
     * format, code, the password (only while mark is "0": empty, then pwdFormatCheck), and finally
     * the agreement checkbox.
     */
    private boolean checkRegisterMethod() {
        companyNameStr = vCompanyNameEdit.getText().toString();
        nameStr = vNameEdit.getText().toString();
        phoneStr = vPhoneEdit.getText().toString();
        codeStr = vCodeEdit.getText().toString();
        pwdStr = vPasswordEdit.getText().toString();

        if (Utils.isNull(companyNameStr)) {
            CustomApp.app.customToast(getResources().getString(R.string.company_name_empty_warn));
            return false;
        }

        if (Utils.isNull(nameStr)) {
            CustomApp.app.customToast(getResources().getString(R.string.please_enter_username));
            return false;
        }

        if (Utils.isNull(phoneStr)) {
            CustomApp.app.customToast(getResources().getString(R.string.login_username_warn));
            return false;
        }

        if (!Utils.isMobile(phoneStr)) {
            CustomApp.app.customToast(getResources().getString(R.string.forget_tel_wrong_toast));
            return false;
        }

        if (Utils.isNull(codeStr)) {
            CustomApp.app.customToast(getResources().getString(R.string.register_code_et_warn));
            return false;
        }

        if ("0".equals(mark)) {
            if (Utils.isNull(pwdStr)) {
                CustomApp.app.customToast(getResources().getString(R.string.login_password_warn));
                return false;
            }
            if (!Utils.pwdFormatCheck(pwdStr)) {
                CustomApp.app.customToast(getResources().getString(R.string.forget_pwd_format_wrong_toast));
                return false;
            }
        }


        if (!vAgreeCb.isChecked()) {
            CustomApp.app.customToast(getResources().getString(R.string.service_agreement_warm));
            return false;
        }

        return true;
    }

    private NetAPIExecutor netAPIExecutor;
    private Gson gson;

    private void callGetEnterpriseForTelNetWork() {
        // A password is assumed to be needed until the lookup answers; a non-empty answer may
        // switch mark to "1".
        mark = "0";
        vPasswordLayout.setVisibility(View.VISIBLE);
        // The lookup sends the bare phone number with no country prefix and an empty first value.
        Call<ResponseBody> call = CustomApp.app.netService.homeGetEnterprise(NetAPIParamsUtils.homeGetEnterpriseParams(this, "", phoneStr));
        netAPIExecutor.async(TAG_GET_ENTERPRISE, call, R.string.loading, this);
    }

    private void callGetCodeNetWork() {
        // The phone is sent as prefix, dash, number: "+1" and "5551234" become "+1-5551234"; the
        // lookup and the registration send the bare number.
        Call<ResponseBody> call = CustomApp.app.appApiInterface.commSendMessage(AppApiParamsCreator.commSendMessageParams(this, selectPhoneCodeStr + "-" + phoneStr, "registerent", ""));
        netAPIExecutor.async(TAG_GET_CODE, call, R.string.loading, this);
    }

    private void doGetCodeSlide(String tel, String sessionId, String token, String sig, String scene) {
        // Same request as callGetCodeNetWork, with the slide check's sessionId, token, sig and
        // scene added.
        Call<ResponseBody> call = CustomApp.app.appApiInterface.commSendMessage(AppApiParamsCreator.commSendMessageParams(this, selectPhoneCodeStr + "-" + tel, "registerent", "", sessionId, token, sig, scene));
        netAPIExecutor.async(TAG_GET_CODE, call, R.string.com_loading, this);
    }

    private void callCompanyRegisterNetWork() {
        // With mark "1" the password is blanked, whatever was typed.
        if ("1".equals(mark)) {
            pwdStr = "";
        }
        // numberType is sent as its decimal string, so 0 becomes "0"; mark is sent as well.
        Call<ResponseBody> call = CustomApp.app.netService.companyRegister(NetAPIParamsUtils.companyRegisterParams(this, companyNameStr, nameStr, phoneStr, codeStr, pwdStr, puborgin, String.valueOf(numberType), addressStr, emailStr, mark));
        netAPIExecutor.async(TAG_COMPANY_REGISTER, call, R.string.loading, this);
    }

    @Override
    public void onNetAPISuccess(String result, int tag) {
        // An empty result is ignored for every tag, so no toast, countdown or slider reset
        // follows.
        if (!Utils.isNull(result)) {
            BaseInfoData baseInfoData = null;
            HomeEnterpriseInfoData homeEnterpriseInfoData = null;
            switch (tag) {
                case TAG_GET_CODE:
                    try {
                        // Parse failures are only logged; a null baseInfoData still reaches
                        // dealGetAuthCodeResult and is handled there as a failure.
                        baseInfoData = (BaseInfoData) gson.fromJson(result, BaseInfoData.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    dealGetAuthCodeResult(baseInfoData, result);
                    break;
                case TAG_COMPANY_REGISTER:
                    try {
                        // Kept in a field because dealCompanyRegisterSuccessMethod reads it after
                        // the success screen returns.
                        registerInfoData = (RegisterInfoData) gson.fromJson(result, RegisterInfoData.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Only code 200 opens the success screen; anything else, including unparsable
                    // JSON, goes to NetUtils.onErrorRemind with the raw result.
                    if (registerInfoData != null && registerInfoData.getCode() == 200) {
                        Intent intent = new Intent(this, CompanyRegisterSuccessActivity.class);
                        startActivityForResult(intent, REQUEST_CODE_SUCCESS);
                    } else {
                        NetUtils.onErrorRemind(this, result, "", null);
                    }
                    break;
                case TAG_GET_ENTERPRISE:
                    try {
                        homeEnterpriseInfoData = (HomeEnterpriseInfoData) gson.fromJson(result, HomeEnterpriseInfoData.class);
                        baseInfoData = homeEnterpriseInfoData;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // An existing account for this phone needs no new password
                    if (baseInfoData != null && homeEnterpriseInfoData.getCode() == 200 && homeEnterpriseInfoData.getEnterprise() != null &&
                            homeEnterpriseInfoData.getEnterprise().getData() != null) {
                        ArrayList<EnterpriseInfo> enterpriseInfoList = homeEnterpriseInfoData.getEnterprise().getData();
                        // Only a non-empty enterprise list switches to mark "1"; an empty list or
                        // a failed lookup leaves mark "0" and the password box visible.
                        if (enterpriseInfoList != null && enterpriseInfoList.size() > 0) {
                            mark = "1";
                            vPasswordLayout.setVisibility(View.GONE);
                        }
                    }
                    break;
            }
        }
    }

    private void dealGetAuthCodeResult(BaseInfoData baseInfoData, String result) {

        // When NetUtils.isCustomErrorCodeMethod returns true, nothing below runs: no countdown and
        // no slider reset.
        if (NetUtils.isCustomErrorCodeMethod(result, true)) return;

        // Status "Y" counts as sent: the button is shown but disabled while the countdown runs,
        // and focus moves to the code box.
        if (baseInfoData != null && "Y".equals(baseInfoData.getStatus())) {
            vSendCodeBtn.setVisibility(View.VISIBLE);
            vSendCodeBtn.setEnabled(false);
            timer.start();
            CustomApp.app.customToast(getResources().getString(R.string.com_send_success));
            vCodeEdit.requestFocus();
        } else {
            // Any other outcome resets the slider so the user can slide again; the toast asks for
            // a phone when the box is blank, and otherwise NetUtils.onErrorRemind reports the
            // result.
            webView.loadUrl(ncResetMethodUrl);

            if (Utils.isNull(vPhoneEdit.getText().toString().trim()))
                CustomApp.app.customToast(getString(R.string.login_username_warn));
            else
                NetUtils.onErrorRemind(this, result, "", null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        CustomApp.app.setSystemBarColor(this, 1);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick and onFinish from updating the button and the WebView after
        // destruction.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    private RegisterInfoData registerInfoData;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case REQUEST_CODE_SUCCESS:
                if (resultCode == RESULT_OK) {
                    // CompanyRegisterSuccessActivity returns RESULT_OK from every exit it handles,
                    // so this runs whenever it closes that way.
                    dealCompanyRegisterSuccessMethod();
                }
                break;
        }
    }

    private void dealCompanyRegisterSuccessMethod() {

        // Both the login data and the enterprise block must be present; without them nothing is
        // saved and this activity stays open.
        if (registerInfoData.getData() != null && registerInfoData.getEnterprise() != null) {
            LoginInfo loginInfo = registerInfoData.getData();
            CustomApp.app.loginInfo = loginInfo;
            // Token, user id, phone and the login flag go to CustomApp.app.pr, and the whole
            // LoginInfo goes through saveLoginInfo.
            CustomApp.app.pr.saveString("token", loginInfo.getToken());
            CustomApp.app.pr.saveString("userid", loginInfo.getUserid());
            CustomApp.app.pr.saveString("tel", loginInfo.getTel());
            CustomApp.app.pr.saveBoolean("isLogin", true);
            CustomApp.app.saveLoginInfo();

            if (registerInfoData.getEnterprise().getData() != null) {
                EnterpriseInfoData enterpriseInfoData = new EnterpriseInfoData();
                enterpriseInfoData.setData(registerInfoData.getEnterprise().getData());

                CustomApp.app.enterpriseInfoData = enterpriseInfoData;
                CustomApp.app.saveenterpriseInfo();

                // The new enterprise is looked up by registerInfoData.getNeweid() in the list just
                // saved; if it is not found, the current-enterprise, avatar, eid, nickname and
                // userid steps are skipped.
                EnterpriseInfo enterpriseInfo = CustomApp.app.getEnterpriseInfoByEid(registerInfoData.getNeweid());
                if (enterpriseInfo != null) {
                    CustomApp.app.enterpriseInfo = enterpriseInfo;
                    CustomApp.app.saveEnterprise();

                    CustomApp.app.imgUrl = enterpriseInfo.getAvatar();
                    CustomApp.app.pr.saveString("headImg", CustomApp.app.imgUrl);

                    CustomApp.app.saveEid(enterpriseInfo.getEid());

                    CustomApp.app.pr.saveString("nickname", enterpriseInfo.getUsername());

                    CustomApp.app.userid = loginInfo.getUserid();
                }
            }

            Intent intent = new Intent(CompanyRegisterSubmitActivity.this, BaseFrameActivity.class);
            // The main frame starts in a new task, and it is started before this activity finishes
            // and before CustomApp.app.exit() is called.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);

            setResult(RESULT_OK);
            finish();
            CustomApp.app.exit();
        }
    }

    @Override
    public void onSelectPhoneCodeMethod(CountryPhoneCodeInfo countryPhoneCodeInfo) {

        if (countryPhoneCodeInfo != null) {
            // A null selection keeps the previous prefix.
            selectPhoneCodeStr = countryPhoneCodeInfo.getNumber();
            vCountryPhoneCodeSelectTxt.setText(selectPhoneCodeStr);
        }
    }

    /**
     * Its methods can be called from the slide page's JavaScript as android.getSlideData and run
     * on a WebView thread, which is why they only post to customHandler.
     */
    public class testJsInterface {

        @JavascriptInterface
        public void getSlideData(String jsonAllData) {
            // An empty payload is ignored.
            if (!Utils.isNull(jsonAllData)) {
                String phone = vPhoneEdit.getText().toString();
                // telStr saves the phone for the delayed code request in the handler.
                telStr = vPhoneEdit.getText().toString();

                if (Utils.isNull(phone)) {
                    CustomApp.app.customToast(getString(R.string.login_username_warn));
                    // The slider is reset through the handler after 200 ms, because the code
                    // request needs a phone.
                    customHandler.sendEmptyMessageDelayed(HANDLER_CODE_RESET_SLIDE, 200);
                    return;
                }

                try {
                    // On a JSON syntax error slideCodeInfo keeps its previous value; whenever it
                    // is non-null, the code request is posted after 200 ms.
                    slideCodeInfo = (new Gson()).fromJson(jsonAllData, SlideCodeInfo.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }

                if (slideCodeInfo != null) {
                    customHandler.sendEmptyMessageDelayed(HANDLER_CODE_GET_CODE, 200);
                }
            }
        }
    }
}
