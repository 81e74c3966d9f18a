/*
 * Runs account cancellation with SMS verification gated by a slider check. A WebView loads the
 * slider page, which reports its result as JSON through the "android" JavaScript bridge. The
 * bridge stores it in slideCodeInfo and posts to customHandler, which opens a confirmation dialog;
 * confirming sends the SMS request with the slider fields. A successful send starts a 60 second
 * countdown. The OK button then checks the typed code and sends the cancel request, and success
 * logs the user out. Both network replies arrive in onNetAPISuccess, told apart by their tag, and
 * failed sends call the page's ncReset() so the user must slide again.
 */
package com.obvalio.moxueyuan.login;

import android.net.http.SslError;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.comm.DialogTrainTwoInchPhotoOkListener;
import com.obvalio.moxueyuan.comm.TrainTwoInchPhotoDialog;
import com.obvalio.moxueyuan.info.SlideCodeInfo;
import com.obvalio.moxueyuan.infoData.BaseInfoData;
import com.obvalio.moxueyuan.netApi.AppApiParamsCreator;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Serves as its own network listener and click listener, so every request and both buttons route
 * back into this instance.
 */
public class CancelAccouontActivity extends BaseActivity implements OnNetAPIListener, View.OnClickListener {

    private ImageView vEnterpriseCoverImg, vSloganImg; //企业封面图,企业slogan图

    private TextView vEnterpriseNameTxt, vTelTxt; //企业名称,手机号

    private EditText vCodeEdit; //验证码

    private Button vGetCodeBtn, vOkBtn; //获取验证码,确定

    private NetAPIExecutor netAPIExecutor;

    /**
     * Filled by the JavaScript bridge each time the slider finishes, and used as the phone number
     * in the SMS request.
     */
    private String telStr;

    private Gson gson;

    private CountDownTimer timer;

    /**
     * Passed to netAPIExecutor.async and handed back to onNetAPISuccess, where they pick which
     * reply is being parsed.
     */
    private final int TAG_GET_MESSAGE = 1, TAG_CANCEL_ACCOUNT = 2;

    /**
     * tel is the number sent with the cancel request; codeStr is refreshed from the input box by
     * checkOkCancelAccount just before that request.
     */
    private String tel = "", codeStr = "";

    private CustomHandler customHandler;

    private WebView webView;

    //滑动验证码地址
    private String slideCodeUrl = "https://m.vendor.example/apps/helper/al-verify.html";
    //重置滑动验证码方法url
    private String ncResetMethodUrl = "javascript:ncReset()";

    /**
     * Message codes for customHandler only; they share numbers with the request tags but are never
     * mixed with them.
     */
    private final int HANDLER_CODE_RESET_SLIDE = 1, HANDLER_CODE_GET_CODE = 2;

    private TrainTwoInchPhotoDialog alertDialog;

    /**
     * Stays null until the slider page reports valid JSON, and the dialog refuses to send a code
     * while it is null. A later parse failure leaves the previous value in place.
     */
    private SlideCodeInfo slideCodeInfo = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentXml(R.layout.activity_cancel_accouont);
        setTitleText(R.string.cancel_account_tip);
        netAPIExecutor = NetAPIExecutor.newInstance(this);
        gson = new Gson();

        // Loads the phone number saved under "userRegisterTel", or the signed-in user's "userTel"
        // when that holds none. The view and the cancel request both start from this value.
        tel = CustomApp.app.pr.getString("userRegisterTel");
        if (Utils.isNull(tel)) {
            tel = CustomApp.app.pr.getString("userTel");
        }

        initView();

        initTimer();

        // Bridge calls arrive off the main thread, so WebView and dialog work is posted here to
        // run on the UI thread.
        customHandler = new CustomHandler(this);
        customHandler.setCallback(new CustomHandler.Callback() {
            @Override
            public void handleCustomMessage(Message msg) {
                switch (msg.what) {
                    case HANDLER_CODE_RESET_SLIDE:

                        // Runs the page's ncReset() function to clear the slider for another
                        // attempt.
                        webView.loadUrl(ncResetMethodUrl);
                        break;

                    case HANDLER_CODE_GET_CODE:
                        showCancelAccountTipDialogMethod();
                        break;
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so its ticks no longer touch this screen's views after it is
        // destroyed.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    private void initView() {
        vEnterpriseCoverImg = findViewById(R.id.cancel_account_top_enterprise_img);
        vEnterpriseNameTxt = findViewById(R.id.cancel_account_enterprise_name_txt);
        vTelTxt = findViewById(R.id.cancel_account_username_txt);
        vCodeEdit = findViewById(R.id.cancel_account_yanzhengma_et);
        vGetCodeBtn = findViewById(R.id.cancel_account_sen_code_tv);
        vOkBtn = findViewById(R.id.cancel_account_ok_btn);
        vSloganImg = findViewById(R.id.cancel_account_slogan_image);

        vEnterpriseNameTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vTelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vCodeEdit.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vGetCodeBtn.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vOkBtn.setTypeface(CustomApp.app.typeSHSCNREGULAR);

        //如果有logo图和企业名称的情况下展示
        if (CustomApp.app.getEnterprise() != null) {
            String enterprise = CustomApp.app.getEnterprise().getEnterprise();
            String slogan = CustomApp.app.getEnterprise().getSlogan();
            String logo = CustomApp.app.getEnterprise().getLogo();
            if (!Utils.isNull(enterprise)) {
                vEnterpriseNameTxt.setText(enterprise);
            }
            if (!Utils.isNull(slogan)) {
                Glide.with(this).asBitmap().error(R.drawable.sologan).load(slogan).into(vSloganImg);
            }
            if (!Utils.isNull(logo)) {
                Glide.with(this).asBitmap().error(R.drawable.qhqy_logo).load(logo).into(vEnterpriseCoverImg);
            }
            // The slider check is a page of the company's web address.
            if (!Utils.isNull(CustomApp.app.getEnterprise().getSecdomain())) {
                // The suffix is appended straight onto the domain, so the domain value must
                // already end with a slash.
                slideCodeUrl = CustomApp.app.getEnterprise().getSecdomain() + "apps/helper/al-verify.html";
            }
        }

        vGetCodeBtn.setOnClickListener(this);
        vOkBtn.setOnClickListener(this);

        vTelTxt.setText(tel);

        webView = findViewById(R.id.cancel_account_slide_code_web_view);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setJavaScriptEnabled(true);
        // Exposes testJsInterface to page scripts as the global "android", which the slider page
        // uses to call getSlideData.
        webView.addJavascriptInterface(new testJsInterface(), "android");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Keeps link navigation inside this WebView rather than handing it to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load, so the slider does not appear on such a
                // connection.
                handler.cancel();
            }
        });
        webView.loadUrl(slideCodeUrl);
    }

    /**
     * 注销账号提示弹框，确定后发送验证码
     */
    private void showCancelAccountTipDialogMethod() {
        // Built once and reused. Its listener reads the text view and slideCodeInfo at click time,
        // so each confirmation uses current values.
        if (alertDialog == null) {
            alertDialog = new TrainTwoInchPhotoDialog(this, new DialogTrainTwoInchPhotoOkListener() {
                @Override
                public void onOkBtnClick() {

                    // Overwrites tel with the displayed number, which the later cancel request
                    // then sends.
                    tel = vTelTxt.getText().toString();

                    if (Utils.isNull(tel)) {
                        CustomApp.app.customToast(getResources().getString(R.string.login_username_warn));
                        return;
                    }
                    if (!Utils.isMobile(tel)) {
                        CustomApp.app.customToast(getResources().getString(R.string.forget_tel_wrong_toast));
                        return;
                    }
                    if (slideCodeInfo == null) {
                        CustomApp.app.customToast(getString(R.string.slide_verify_first));
                        return;
                    }

                    // Sends telStr, the number captured by the bridge, together with the slider's
                    // session id, token, sig and scene.
                    doGetCodeSlide(telStr, slideCodeInfo.getSessionId(), slideCodeInfo.getToken(), slideCodeInfo.getSig(), slideCodeInfo.getScene());
                }
            });

            alertDialog.setMessageText(getString(R.string.cancel_account_tip));
            alertDialog.setOkBtnText(getString(R.string.ok_btn));
            alertDialog.setCancelBtnText(getString(R.string.cancel_btn));
        }

        alertDialog.show();
    }

    /**
     * 获取验证码
     *
     * @param tel
     */
    private void doGetCodeSlide(final String tel, String nc_session, String token, String sig, String scene) {
        // Besides the phone and slider fields, the request carries the fixed values "login" and
        // "4".
        Call<ResponseBody> call = CustomApp.app.appApiInterface.commSendMessage(AppApiParamsCreator.commSendMessageParams(this, tel, "login", "4", nc_session, token, sig, scene));
        netAPIExecutor.async(TAG_GET_MESSAGE, call, R.string.com_loading, this);
    }

    private void callCancelAccountNetwork() {
        Call<ResponseBody> call = CustomApp.app.netService.getCancelAccount(NetAPIParamsUtils.getCancelAccountParams(this, CustomApp.app.userid, tel, codeStr));

        netAPIExecutor.async(TAG_CANCEL_ACCOUNT, call, R.string.com_loading, this);
    }

    @Override
    public void onNetAPISuccess(String requestJson, int tag) {
        // An empty reply is dropped without any message to the user.
        if (Utils.isNull(requestJson)) {
            return;
        }

        BaseInfoData baseInfoData;

        switch (tag) {
            case TAG_GET_MESSAGE:

                try {
                    baseInfoData = gson.fromJson(requestJson, BaseInfoData.class);
                } catch (Exception e) {
                    baseInfoData = null;
                    e.printStackTrace();
                }

                // Parsing happens first, but if the reply carries a custom error code, that
                // handling replaces everything below.
                if (NetUtils.isCustomErrorCodeMethod(requestJson, true)) {
                    return;
                }

                if (baseInfoData != null && "Y".equals(baseInfoData.getStatus())) {
                    //获取成功
                    vGetCodeBtn.setVisibility(View.VISIBLE);
                    // Disabled so no second send can start until onFinish re-enables it after 60
                    // seconds.
                    vGetCodeBtn.setEnabled(false);
                    timer.start();
                    CustomApp.app.customToast(getResources().getString(R.string.com_send_success));
                    vCodeEdit.requestFocus();

                } else {
                    //获取失败 重置滑动验证码
                    webView.loadUrl(ncResetMethodUrl);

                    //手机号为空时提示，否则统一错误处理
                    if (Utils.isNull(vTelTxt.getText().toString().trim())) {
                        CustomApp.app.customToast(getString(R.string.login_username_warn));
                    } else {
                        // Any other failure is passed to the shared error reminder with the raw
                        // reply.
                        NetUtils.onErrorRemind(this, requestJson, "", null);
                    }
                }
                break;

            case TAG_CANCEL_ACCOUNT:
                baseInfoData = null;
                try {
                    baseInfoData = gson.fromJson(requestJson, BaseInfoData.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A null result, from a parse failure or an empty body, falls through to the last
                // branch.
                if (baseInfoData != null && "Y".equals(baseInfoData.getStatus())) {
                    //注销账号成功 退出登录
                    CustomApp.app.exitLoginAndGoToBaseFrameActivity(this);
                } else if (baseInfoData != null && !Utils.isNull(baseInfoData.getMsg())) {

                    String messageStr = baseInfoData.getMsg();

                    // The server's message is rendered as HTML in a dialog that has only an
                    // acknowledge button.
                    TrainTwoInchPhotoDialog dialog = new TrainTwoInchPhotoDialog(this, null);
                    dialog.hideCancelBtnMethod();
                    dialog.setOkBtnText(getString(R.string.i_know));
                    dialog.getMsgTxt().setText(Html.fromHtml(messageStr));
                    dialog.show();
                } else {
                    //统一错误处理
                    NetUtils.onErrorRemind(this, requestJson, "", null);
                }
                break;


        }
    }

    @Override
    public void onClick(View v) {
        // Both buttons share this listener and are told apart by view id.
        switch (v.getId()) {
            case R.id.cancel_account_sen_code_tv: //获取验证码

                showCancelAccountTipDialogMethod();

                break;
            case R.id.cancel_account_ok_btn://确定

                // The cancel request goes out only when a phone number and a code are both
                // present.
                if (checkOkCancelAccount()) {
                    callCancelAccountNetwork();
                }

                break;
        }
    }

    /**
     * 检测验证码数据
     *
     * @return
     */
    private boolean checkOkCancelAccount() {
        // Only the code is re-read here; tel keeps whatever onCreate or the confirmation dialog
        // last stored.
        codeStr = vCodeEdit.getText().toString();
        if (Utils.isNull(tel)) {
            CustomApp.app.customToast(getResources().getString(R.string.login_username_warn));
            return false;
        }
        if (Utils.isNull(codeStr)) {
            CustomApp.app.customToast(getResources().getString(R.string.register_code_et_warn));
            return false;
        }
        return true;
    }

    /**
     * 60秒倒计时
     */
    private void initTimer() {
        // Counts down 60000 ms in 1000 ms steps. The label shows whole seconds by integer
        // division, so 59400 ms left shows "59".
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                vGetCodeBtn.setText(
                        String.format(
                                getResources().getString(R.string.forget_time_down_text), (millisUntilFinished / 1000) + ""));
            }

            @Override
            public void onFinish() {
                // On expiry the button is hidden and re-enabled with its original text, and the
                // slider is reset so a new code needs a fresh slide.
                vGetCodeBtn.setVisibility(View.GONE);
                vGetCodeBtn.setEnabled(true);
                vGetCodeBtn.setText(R.string.forget_send_code_btn);

                //重置滑动验证码
                webView.loadUrl(ncResetMethodUrl);

            }
        };
    }

    /**
     * Bridge object called by the slider page; getSlideData receives the slider result as a JSON
     * string.
     */
    public class testJsInterface {
        @JavascriptInterface
        public void getSlideData(String token) {
            // A null or empty token does nothing.
            if (!Utils.isNull(token)) {

                String tel = vTelTxt.getText().toString();
                telStr = vTelTxt.getText().toString();
                if (Utils.isNull(tel)) {
                    CustomApp.app.customToast(getString(R.string.login_username_warn));
                    // With no phone number shown, the user is warned and the slider is reset after
                    // 200 ms through the handler.
                    customHandler.sendEmptyMessageDelayed(HANDLER_CODE_RESET_SLIDE, 200);
                    return;
                }
                try {
                    // A fresh Gson parses the token; on a syntax error the exception is only
                    // printed.
                    slideCodeInfo = new Gson().fromJson(token, SlideCodeInfo.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }

                if (slideCodeInfo != null) {
                    // Opening the confirmation dialog is deferred 200 ms and moved to the UI
                    // thread through the handler.
                    customHandler.sendEmptyMessageDelayed(HANDLER_CODE_GET_CODE, 200);
                }
            }
        }
    }
}
