/*
 * Drives the verification-code login for one enterprise, by SMS or by email. The user enters a
 * phone number or email and completes a slider in the WebView. The slider result comes back
 * through a JS bridge and the handler, which sends the code request. A successful reply starts a
 * 60-second countdown. Login first checks the code in TaskCheckCode, then calls login(). The login
 * reply leads either to the change-password screen or to enterpriseLoginSucceed, which fetches
 * user info and switches the user into an enterprise or joins a public organisation.
 * phoneEmailSelectedType and selectPhoneCodeStr are read by every request builder, and all views
 * must be bound by onCreateView before any click or reply arrives.
 */
package com.obvalio.moxueyuan.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.http.SslError;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.InputType;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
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

import com.bumptech.glide.Glide;
import com.obvalio.moxueyuan.BaseFrameActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommentWebActivity;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.comm.DialogTrainTwoInchPhotoOkListener;
import com.obvalio.moxueyuan.comm.PrivacyConventionDialog;
import com.obvalio.moxueyuan.home.MoXueYuanWebActivity;
import com.obvalio.moxueyuan.info.CountryPhoneCodeInfo;
import com.obvalio.moxueyuan.info.EnterpriseDomainInfo;
import com.obvalio.moxueyuan.info.EnterpriseInfo;
import com.obvalio.moxueyuan.info.LabelInfo;
import com.obvalio.moxueyuan.info.LoginInfo;
import com.obvalio.moxueyuan.info.SlideCodeInfo;
import com.obvalio.moxueyuan.infoData.BaseInfoData;
import com.obvalio.moxueyuan.infoData.EnterpriseInfoData;
import com.obvalio.moxueyuan.infoData.LabelInfoData;
import com.obvalio.moxueyuan.infoData.LoginInfoData;
import com.obvalio.moxueyuan.infoData.UserInfoData;
import com.obvalio.moxueyuan.netApi.AppApiParamsCreator;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tencentPush.TencentPushTools;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tooklkit.Tooklkit;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Acts as the listener for network replies (told apart by task tag), for every clickable view it
 * binds, and for the country-code dialog's selection.
 */
public class EnterpriseLoginCodeFragment extends Fragment implements OnNetAPIListener, View.OnClickListener,
        PhoneCodeSelectInterface {
    /**
     * Set by a cast of getActivity() in onCreateView. initView and most handlers use it without a
     * null check, so the host has to be an EnterpriseLoginActivity or the cast throws.
     */
    private EnterpriseLoginActivity enterpriseLoginActivity;
    private View parentView;
    private EditText etLoginName, etLoginPwd;
    private Button btnGetCode, btnLogin;
    private TextView tvUserNumberLogin, vEnterpriseNameTxt, vOneCLickLoginTv, vPhoneTabTxt, vEmailTabTxt;
    private WebView webView;
    private NetAPIExecutor apiExecutor;
    private Gson gson;

    /**
     * The first four values come from the fragment arguments. is_privacy and is_user_agree_privacy
     * are filled only by the user-info reply and are read later in
     * ChooseCompanyEidTask.onPostExecute.
     */
    private String eid, enterpriseName, enterpriseSlogan, enterpriseLogo, is_privacy, is_user_agree_privacy;
    private EnterpriseDomainInfo.LoginType loginType = null;
    /**
     * When this list is present but empty, the account-login entry is hidden. When it is null, the
     * entry keeps its layout visibility.
     */
    private ArrayList<EnterpriseDomainInfo.LoginTab> loginTab;

    /**
     * callGetCode and callLogin hold the calls started by doGetCode and login.
     */
    private Call<ResponseBody> callGetCode, callLogin;
    /**
     * Task tags tell replies apart in onNetAPISuccess. reqCodeOfChangeInitialPwd is the request
     * code for ChangeInitialPwdActivity and is matched in onActivityResult.
     */
    private final int taskTag_Login = 2, taskTag_Code = 3, reqCodeOfChangeInitialPwd = 1;
    /**
     * Snapshots of the two inputs, taken when a button is tapped. login() and TaskCheckCode read
     * these fields rather than the EditTexts.
     */
    private String phoneStr, codeStr;
    private ImageView imgLogo;
    private CountDownTimer timer;
    /**
     * RESULT_CODE_SELECT_LABEL is used as the request code when SelectLabelActivity is started,
     * and any result for it leads home.
     */
    private final int TASK_TAG_GET_LABEL_LIST = 8, RESULT_CODE_SELECT_LABEL = 9, taskTag_AddPublicOrg = 10;
    private final int TASK_TAG_GET_USER_INFO = 11;
    private ArrayList<LabelInfo> labelInfoList;
    private TextView vCountryPhoneCodeSelectTxt;
    /**
     * Joined to the number as code, dash, number in every SMS-mode request. For example, "+44" and
     * "7700900123" are sent as "+44-7700900123".
     */
    private String selectPhoneCodeStr = "+86"; // 手机号前的国家代码
    /**
     * Captured by the JS bridge from the input at the moment the slider finishes. The slider code
     * request sends this value, not phoneStr.
     */
    private String telStr;

    /**
     * The first URL is the slider page loaded into the WebView. The second is a javascript: URL
     * that calls the page's ncReset() function to reset the slider.
     */
    private String slideCodeUrl = "https://m.learning-app.example/apps/helper/al-verify.html",
            ncResetMethodUrl = "javascript:ncReset()";
    /**
     * Message codes for customHandler. They live in a different namespace from the task tags, so
     * the reuse of 1 and 2 does not clash.
     */
    private final int HANDLER_CODE_RESET_SLIDE = 1, HANDLER_CODE_GET_CODE = 2;
    /**
     * The last slider result parsed by the bridge. The handler reads it on the main thread when it
     * sends the code request.
     */
    private SlideCodeInfo slideCodeInfo = null;

    /**
     * Created on the first tap of the country-code selector and reused after that.
     */
    private CountryPhoneCodeSelectDialog countryPhoneCodeSelectDialog; // 国家区号选择弹窗
    private LinearLayout vNewUserRegisterLayoutBtn, vPhoneEmailTabContentLayout, vPhoneTabBtnLayout,
            vEmailTabBtnLayout, vServiceLayout;
    private ImageView vPhoneTabLineImg, vEmailTabLineImg, vNameLeftTabImg;
    private Drawable tabBarLineDrawable;
    private int customThemeColor;
    /**
     * Only the value 1 makes doGetCode, doGetCodeSlide, login and TaskCheckCode add the country
     * prefix. Any other value sends the input as typed.
     */
    private int phoneEmailSelectedType = 1; // 短信或邮箱登录用户的标识，1表示短信，2表示邮箱
    /**
     * When this is "Y" and the eid is not among the user's enterprises, enterpriseLoginSucceed
     * joins the public organisation instead of falling back to eid "0".
     */
    private String puborg;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        enterpriseLoginActivity = (EnterpriseLoginActivity) getActivity();
        // Only the puborg lookup is guarded here. Later code dereferences the activity without
        // checking it.
        if (enterpriseLoginActivity != null) puborg = enterpriseLoginActivity.getPuborg();

        apiExecutor = NetAPIExecutor.newInstance(getActivity());
        gson = new Gson();
        Bundle extras = getArguments();
        // With no arguments, every one of these fields stays null, so the name text is set to null
        // and no logo is loaded.
        if (extras != null) {
            eid = extras.getString("eid");
            enterpriseName = extras.getString("enterpriseName");
            enterpriseSlogan = extras.getString("enterpriseSlogan");
            enterpriseLogo = extras.getString("enterpriseLogo");
            loginType = (EnterpriseDomainInfo.LoginType) extras.getSerializable("loginType");
            loginTab = (ArrayList<EnterpriseDomainInfo.LoginTab>) extras.getSerializable("loginTab");

        }
        // 根布局
        parentView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_enterprise_login_code, null);
        customThemeColor = SkinColorManager.getInstance().getCustomColorIntValue();
        // The drawable is tinted with the theme colour before initView runs, because initView
        // hands it to both tab underline images.
        tabBarLineDrawable = enterpriseLoginActivity.getDrawable(R.drawable.home_line_img);
        tabBarLineDrawable.setColorFilter(customThemeColor, PorterDuff.Mode.SRC_IN);
        initView();
        // The account-login entry is hidden only when a tab list was passed and it is empty.
        if (loginTab != null && loginTab.size() == 0) tvUserNumberLogin.setVisibility(View.GONE);
        // The timer is created here, before any code reply can arrive, because
        // dealGetAuthCodeResult starts it and onDestroyView cancels it without null checks.
        initTimer();
        // Bridge calls arrive off the main thread, so the bridge posts messages here. The WebView
        // reload and the request start then run on the main thread.
        customHandler = new CustomHandler(enterpriseLoginActivity);
        customHandler.setCallback(new CustomHandler.Callback() {
            @Override
            public void handleCustomMessage(Message msg) {
                switch (msg.what) {
                    case HANDLER_CODE_RESET_SLIDE:
                        // 重置滑块
                        webView.loadUrl(ncResetMethodUrl);
                        break;
                    case HANDLER_CODE_GET_CODE:
                        // 获取验证码
                        doGetCodeSlide(telStr, slideCodeInfo.getSessionId(), slideCodeInfo.getToken(),
                                slideCodeInfo.getSig(), slideCodeInfo.getScene());
                        break;
                }
            }
        });
        return parentView;
    }

    /**
     * Binds the views, picks the starting SMS or email mode from the activity's flags, and
     * configures the slider WebView. It relies on parentView, tabBarLineDrawable and
     * enterpriseLoginActivity already being set.
     */
    private void initView() {
        vCountryPhoneCodeSelectTxt = (TextView) parentView.findViewById(R.id.enterprise_fragment_code_username_country_phone_code_txt);
        etLoginName = (EditText) parentView.findViewById(R.id.enterprise_login_fragment_code_name_input_et);
        etLoginPwd = (EditText) parentView.findViewById(R.id.enterprise_login_fragment_code_pwd_input_et);
        btnGetCode = (Button) parentView.findViewById(R.id.enterprise_login_fragment_code_sen_code_tv);
        btnLogin = (Button) parentView.findViewById(R.id.enterprise_login_fragment_code_btn);
        tvUserNumberLogin = (TextView) parentView.findViewById(R.id.enterprise_login_fragment_code_user_login_entry_tv);
        imgLogo = (ImageView) parentView.findViewById(R.id.enterprise_login_fragment_code_logo_iv);
        vOneCLickLoginTv = (TextView) parentView.findViewById(R.id.enterprise_login_fragment_code_one_click_login_tv);
        vEnterpriseNameTxt = (TextView) parentView.findViewById(R.id.enterprise_login_fragment_code_name_txt);
        vNewUserRegisterLayoutBtn = (LinearLayout) parentView.findViewById(R.id.enterprise_login_fragment_code_new_user_register_enter_layout_btn);
        vPhoneEmailTabContentLayout = (LinearLayout) parentView.findViewById(R.id.enterprise_login_fragment_code_phone_email_tab_content_layout);
        vPhoneTabBtnLayout = (LinearLayout) parentView.findViewById(R.id.enterprise_login_fragment_code_phone_tab_content_layout);
        vEmailTabBtnLayout = (LinearLayout) parentView.findViewById(R.id.enterprise_login_fragment_code_email_tab_content_layout);
        vPhoneTabTxt = (TextView) parentView.findViewById(R.id.enterprise_login_fragment_code_phone_tab_txt);
        vPhoneTabLineImg = (ImageView) parentView.findViewById(R.id.enterprise_login_fragment_code_phone_tab_line_img);
        vEmailTabTxt = (TextView) parentView.findViewById(R.id.enterprise_login_fragment_code_email_tab_txt);
        vEmailTabLineImg = (ImageView) parentView.findViewById(R.id.enterprise_login_fragment_code_email_tab_line_img);
        vNameLeftTabImg = (ImageView)  parentView.findViewById(R.id.enterprise_fragment_code_username_country_phone_code_name_left_tab_img);
        vPhoneTabLineImg.setImageDrawable(tabBarLineDrawable);
        vEmailTabLineImg.setImageDrawable(tabBarLineDrawable);
        vPhoneTabBtnLayout.setOnClickListener(this);
        vEmailTabBtnLayout.setOnClickListener(this);
        // When both flags are "Y", the tabs are shown and SMS is the default. Otherwise the tabs
        // are hidden and SMS is chosen only if its own flag is "Y". For example, SMS "N" with
        // email "Y" gives mode 2, and both "N" also gives mode 2.
        if ("Y".equals(enterpriseLoginActivity.smsVerificationCodeLogin) &&
                "Y".equals(enterpriseLoginActivity.emailVerificationCodeLogin)) { // 短信和邮箱验证码都打开
            vPhoneEmailTabContentLayout.setVisibility(View.VISIBLE);
            phoneEmailSelectedType = 1;
        } else {
            vPhoneEmailTabContentLayout.setVisibility(View.GONE);
            if ("Y".equals(enterpriseLoginActivity.smsVerificationCodeLogin)) {
                phoneEmailSelectedType = 1;
            } else {
                phoneEmailSelectedType = 2;
            }
        }
        // Hint, keyboard type and left icon are set to match the chosen mode, the same way the tab
        // clicks set them.
        if (phoneEmailSelectedType == 1) {
            etLoginName.setHint(getString(R.string.login_username_hint));
            etLoginName.setInputType(InputType.TYPE_CLASS_PHONE);
            vNameLeftTabImg.setImageResource(R.drawable.phone_icon);
        } else {
            etLoginName.setHint(getString(R.string.email_tab));
            etLoginName.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            vNameLeftTabImg.setImageResource(R.drawable.email_icon);
        }

        vServiceLayout = (LinearLayout) parentView.findViewById(R.id.enterprise_login_code_fragment_service_lly);
        vServiceBox = (CheckBox) parentView.findViewById(R.id.enterprise_login_code_fragment_agree_cb);
        vServiceLayout.setOnClickListener(this);
        vCountryPhoneCodeSelectTxt.setOnClickListener(this);
        // The country-code selector appears only when international numbers and SMS login are both
        // enabled. The 85dp left padding leaves room for the selector, against 25dp without it.
        if ("Y".equals(enterpriseLoginActivity.intlMobile) &&
                "Y".equals(enterpriseLoginActivity.smsVerificationCodeLogin)) { // 国际手机号码登录 打开
            vCountryPhoneCodeSelectTxt.setVisibility(View.VISIBLE);
            etLoginName.setPadding(Tooklkit.dip2px(enterpriseLoginActivity, 85), 0, 0, 0);
        } else {
            vCountryPhoneCodeSelectTxt.setVisibility(View.GONE);
            etLoginName.setPadding(Tooklkit.dip2px(enterpriseLoginActivity, 25), 0, 0, 0);
        }
        vEnterpriseNameTxt.setText(enterpriseName);
        // The logo view is shown only for a non-empty URL. The placeholder image stands in both
        // while loading and on error.
        if (!Utils.isNull(enterpriseLogo)) {
            imgLogo.setVisibility(View.VISIBLE);
            if (getActivity() != null) {
                Glide.with(getActivity()).asBitmap().placeholder(R.drawable.qhqy_logo)
                        .error(R.drawable.qhqy_logo).load(enterpriseLogo).into(imgLogo);
            }
        }
        btnGetCode.setOnClickListener(this);
        btnLogin.setOnClickListener(this);
        tvUserNumberLogin.setOnClickListener(this);
        vOneCLickLoginTv.setOnClickListener(this);
        vNewUserRegisterLayoutBtn.setOnClickListener(this);
        if (getActivity() instanceof EnterpriseLoginActivity) {
            String showUserRegister = ((EnterpriseLoginActivity) getActivity()).getShowUserRegister();
            // The register entry is shown only for "Y". Any other value, including empty, hides
            // it.
            if (!Utils.isNull(showUserRegister) && "Y".equals(showUserRegister)) {
                vNewUserRegisterLayoutBtn.setVisibility(View.VISIBLE);
            } else {
                vNewUserRegisterLayoutBtn.setVisibility(View.GONE);
            }
        }

        webView = (WebView) parentView.findViewById(R.id.enterprise_login_fragment_slide_code_web_view);
        WebSettings webSettings = webView.getSettings();
        // These two settings make the slider page lay out to the WebView's width instead of a
        // zoomed-in desktop width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        //加载本地数据不用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptEnabled(true);
        //把本类的一个实例添加到js的全局对象window中，名为android
        webView.addJavascriptInterface(new testJsInterface(), "android");
        // 防止webView跳转到别的页面 加载中断
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // On any certificate error the load is cancelled, so the slider does not appear
                // and no code can be requested through it.
                handler.cancel();// 证书有问题时取消加载
            }
        });
        // Loads the slider page as soon as the view is built.
        webView.loadUrl(slideCodeUrl);
    }


    @Override
    public void onDestroyView() {
        // Stops the countdown, so onTick and onFinish no longer touch views after they are
        // destroyed.
        timer.cancel();
        super.onDestroyView();
    }

    private void initTimer() {
        // 倒计时
        timer = new CountDownTimer(60000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Ticks after the activity starts finishing are skipped. The label shows whole
                // seconds left; for example, 59400 ms gives "59".
                if (getActivity() != null && !getActivity().isFinishing())
                    btnGetCode.setText(String.format(getActivity().getResources().getString(R.string.forget_time_down_text), (millisUntilFinished / 1000) + ""));

            }

            @Override
            public void onFinish() {
                // Returns if the fragment is detached or the button was never bound.
                if (!isAdded() || null == btnGetCode) return;
                // When the countdown ends, the button is hidden and the slider is reset. The next
                // code request then goes through the slider again, because dealGetAuthCodeResult
                // shows the button only after a successful send.
                btnGetCode.setVisibility(View.GONE);
                btnGetCode.setEnabled(true);
                btnGetCode.setText(R.string.forget_send_code_btn);
                webView.loadUrl(ncResetMethodUrl);
            }

        };
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.enterprise_login_fragment_code_sen_code_tv) {//验证码
            // In SMS mode, empty input and input that fails Utils.isMobile are rejected with a
            // toast. In email mode, only empty input is rejected.
            phoneStr = etLoginName.getText().toString();
            if (phoneEmailSelectedType == 1) {
                if (Utils.isNull(phoneStr)) {
                    CustomApp.app.customToast(enterpriseLoginActivity.getResources().getString(R.string.login_username_warn));
                    return;
                }
                if (!Utils.isMobile(phoneStr)) {
                    String toastStr = enterpriseLoginActivity.getResources().getString(R.string.forget_tel_wrong_toast);
                    CustomApp.app.customToast(toastStr);
                    return;
                }
            } else {
                if (Utils.isNull(phoneStr)) {
                    CustomApp.app.customToast(enterpriseLoginActivity.getResources().getString(R.string.please_input_email));
                    return;
                }
            }
            //国家代码 + 手机号码
            doGetCode(phoneStr);
        } else if (id == R.id.enterprise_login_fragment_code_btn) {//登录
            // The braces are missing, so isLogin runs only when no user id is stored. With a user
            // id already present, the tap does nothing.
            if (Utils.isNull(CustomApp.app.userid))
                if (isLogin()) {
                    phoneStr = etLoginName.getText().toString();
                    codeStr = etLoginPwd.getText().toString();
                    // 校验验证码
                    checkCodeNetwork();
                }
        } else if (id == R.id.enterprise_login_fragment_code_user_login_entry_tv) {//用户登录
            // 切换到账号登录页
            phoneEmailSelectedType = 1;
            enterpriseLoginActivity.goToUserFragment(true);
        } else if (id == R.id.enterprise_login_fragment_code_one_click_login_tv) {
            enterpriseLoginActivity.startOneClickForPermissionCheck();
        } else if (id == R.id.enterprise_login_fragment_code_new_user_register_enter_layout_btn) { // 新用户注册
            Intent intent = new Intent(getActivity(), MoXueYuanWebActivity.class);
            intent.putExtra("loadType", 47);
            if (getActivity() instanceof EnterpriseLoginActivity) {
                intent.putExtra("secdomain", ((EnterpriseLoginActivity) getActivity()).getSecdomain());
            }
            // SINGLE_TOP reuses the web activity when it is already on top instead of stacking
            // another copy.
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            if (getActivity() != null) getActivity().startActivity(intent);
        } else if (id == R.id.enterprise_login_code_fragment_service_lly) {
            Intent intent = new Intent(getActivity(), CommentWebActivity.class);
            intent.putExtra("title", getString(R.string.fu_wu_xie_yi));
            intent.putExtra("url", "https://m.learning-app.example/index.php/app/serviceAgreement");
            startActivity(intent);
        } else if (id ==  R.id.enterprise_fragment_code_username_country_phone_code_txt) { // 国家手机号码前缀选择框
            if (countryPhoneCodeSelectDialog == null) {
                countryPhoneCodeSelectDialog = new CountryPhoneCodeSelectDialog(enterpriseLoginActivity, this);
            }
            countryPhoneCodeSelectDialog.show();
        } else if (id == R.id.enterprise_login_fragment_code_phone_tab_content_layout) { // 短信登录
            // Tapping the tab that is already selected does nothing. A real switch clears both
            // fields, so a number typed under one tab is never sent as an email, or the reverse,
            // and an old code is not reused.
            if (phoneEmailSelectedType != 1) { // 防止重复点击
                phoneEmailSelectedType = 1;
                vPhoneTabTxt.setTextColor(getResources().getColor(R.color.text_gray_san));
                vEmailTabTxt.setTextColor(getResources().getColor(R.color.text_gray_jiu));
                vPhoneTabTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_for_eighteen));
                vEmailTabTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_for_sixteen));
                vPhoneTabLineImg.setVisibility(View.VISIBLE);
                vEmailTabLineImg.setVisibility(View.INVISIBLE);
                vNameLeftTabImg.setImageResource(R.drawable.phone_icon);
                etLoginName.setText("");
                etLoginPwd.setText("");
                etLoginName.setHint(getString(R.string.login_username_hint));
                etLoginName.setInputType(InputType.TYPE_CLASS_PHONE);
                // The country selector comes back only when international numbers are enabled and
                // the selector is currently hidden. The padding is widened with it.
                if ("Y".equals(enterpriseLoginActivity.intlMobile) &&
                        vCountryPhoneCodeSelectTxt.getVisibility() == View.GONE) {
                    vCountryPhoneCodeSelectTxt.setVisibility(View.VISIBLE);
                    etLoginName.setPadding(Tooklkit.dip2px(enterpriseLoginActivity, 85), 0, 0, 0);
                }
            }
        } else if (id == R.id.enterprise_login_fragment_code_email_tab_content_layout) { // 邮箱登录
            if (phoneEmailSelectedType != 2) { // 防止重复点击
                phoneEmailSelectedType = 2;
                vPhoneTabTxt.setTextColor(getResources().getColor(R.color.text_gray_jiu));
                vEmailTabTxt.setTextColor(getResources().getColor(R.color.text_gray_san));
                vPhoneTabTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_for_sixteen));
                vEmailTabTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_for_eighteen));
                vPhoneTabLineImg.setVisibility(View.INVISIBLE);
                vEmailTabLineImg.setVisibility(View.VISIBLE);
                vNameLeftTabImg.setImageResource(R.drawable.email_icon);
                etLoginName.setText("");
                etLoginPwd.setText("");
                etLoginName.setHint(getString(R.string.email_tab));
                etLoginName.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                // Email addresses take no country prefix, so the selector is hidden and the
                // padding returns to 25dp.
                if (vCountryPhoneCodeSelectTxt.getVisibility() == View.VISIBLE) {
                    vCountryPhoneCodeSelectTxt.setVisibility(View.GONE);
                    etLoginName.setPadding(Tooklkit.dip2px(enterpriseLoginActivity, 25), 0, 0, 0);
                }
            }
        }
    }

    //获取验证码
    private void doGetCode(String phone) {
        String telNumber = phone;
        if (phoneEmailSelectedType == 1) { // 短信登录
        telNumber = selectPhoneCodeStr + "-" + phone;
        }
        callGetCode = CustomApp.app.appApiInterface.commSendMessage(
                AppApiParamsCreator.commSendMessageParams(enterpriseLoginActivity, telNumber, "login", "4"));
        apiExecutor.async(taskTag_Code, callGetCode, R.string.com_loading, this);
    }

    // 有滑块的获取验证码
    private void doGetCodeSlide(String phone, String sessionId, String token, String sig, String scene) {
        String telNumber = phone;
        if (phoneEmailSelectedType == 1) { // 短信登录
            telNumber = selectPhoneCodeStr + "-" + phone;
        }
        Call<ResponseBody> callGetCode = CustomApp.app.appApiInterface.commSendMessage(
                AppApiParamsCreator.commSendMessageParams(enterpriseLoginActivity, telNumber,
                        "login", "4", sessionId, token, sig, scene, eid));
        apiExecutor.async(taskTag_Code, callGetCode, R.string.com_loading, this);
    }

    /**
     * The agreement checkbox. isLogin refuses to continue while it is unchecked, and
     * setCheckServiceMethod sets it from outside.
     */
    private CheckBox vServiceBox;

    //登录
    private void login() {
        String telNumber = phoneStr;
        if (phoneEmailSelectedType == 1) { // 短信登录
            telNumber = selectPhoneCodeStr + "-" + phoneStr;
        }
        callLogin = CustomApp.app.netService.login(NetAPIParamsUtils.loginParams(getActivity(),
                telNumber, "", codeStr, "", "", eid, "", ""));
        apiExecutor.async(taskTag_Login, callLogin, R.string.com_loading, this);
    }

    @Override
    public void onNetAPISuccess(String result, int taskTag) {
        BaseInfoData baseData = null;
        switch (taskTag) {
            case taskTag_Code:
                try {
                    baseData = gson.fromJson(result, BaseInfoData.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A null baseData is still passed on, so dealGetAuthCodeResult handles a parse
                // failure through its failure path.
                dealGetAuthCodeResult(baseData, result);
                break;
            case taskTag_Login:// 登录接口
                dealEnterpriseLoginMethod(result);
                break;
            // Looks for the enterprise matching this eid in the reply and switches into it. If no
            // entry matches, nothing further happens in this branch.
            case taskTag_AddPublicOrg: // 参与公共组织
                LoginInfoData loginData = null;
                try {
                    loginData = gson.fromJson(result, LoginInfoData.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (loginData != null && loginData.getCode() == 200) {
                    EnterpriseInfoData enterpriseInfoData = loginData.getEnterprise();
                    if (enterpriseInfoData != null && enterpriseInfoData.getData() != null) {
                        TencentPushTools.getInstance().setEidTags(enterpriseInfoData);
                        for (int i = 0; i < enterpriseInfoData.getData().size(); i++) {
                            EnterpriseInfo enterpriseInfo = enterpriseInfoData.getData().get(i);
                            if (enterpriseInfo != null && enterpriseInfo.getEid().equals(eid)) {
                                // The secdomain is built from "e" plus the eid in front of a
                                // shared host. For example, eid 123 gives a host beginning with
                                // e123.
                                enterpriseInfo.setSecdomain("https://e" + eid + ".m.learning-app.example/");
                                new ChooseCompanyEidTask(enterpriseLoginActivity,
                                        enterpriseInfo).execute();
                                CustomApp.app.customToast(enterpriseLoginActivity.getResources().getString(R.string.login_success));
                                // The loop stops at the first match, so only one
                                // ChooseCompanyEidTask starts.
                                return;
                            }
                        }
                    } else {
                        // Without enterprise data the stored login state is cleared. On a non-200
                        // reply the server's error is also shown.
                        CustomApp.app.exitLoginDataMethod();
                    }
                } else {
                    CustomApp.app.exitLoginDataMethod();
                    NetUtils.onErrorRemind(enterpriseLoginActivity, result, "", null);
                }
                break;
            case TASK_TAG_GET_LABEL_LIST:
                LabelInfoData labelInfoData = null;
                try {
                    labelInfoData = gson.fromJson(result, LabelInfoData.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (labelInfoData != null && "Y".equals(labelInfoData.getStatus())) {
                    labelInfoList = labelInfoData.getData();
                    // A non-empty list opens label selection, whose result then leads home through
                    // onActivityResult. An empty list, a missing status or a parse failure goes
                    // straight home.
                    if (labelInfoList != null && labelInfoList.size() > 0) {
                        Intent intent = new Intent(enterpriseLoginActivity, SelectLabelActivity.class);
                        startActivityForResult(intent, RESULT_CODE_SELECT_LABEL);
                    } else {
                        goToBaseHome(enterpriseLoginActivity);
                    }
                } else {
                    goToBaseHome(enterpriseLoginActivity);
                }
                break;
            case TASK_TAG_GET_USER_INFO:
                UserInfoData userInfoData = null;
                try {
                    userInfoData = gson.fromJson(result, UserInfoData.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Only the first enterprise entry supplies the privacy flags. The phone number is
                // stored under "userTel" when user data is present.
                if (userInfoData != null && userInfoData.getCode() == 200) {
                    if (userInfoData.getEnterprise() != null && userInfoData.getEnterprise().getData() != null) {
                        is_privacy = userInfoData.getEnterprise().getData().get(0).getIs_privacy();
                        is_user_agree_privacy = userInfoData.getEnterprise().getData().get(0).getIs_user_agree_privacy();
                    }
                    if (userInfoData.getData() != null) {
                        CustomApp.app.pr.saveString("userTel", userInfoData.getData().getTel());
                    }
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == reqCodeOfChangeInitialPwd && resultCode == Activity.RESULT_OK) { // 修改密码成功回调
            enterpriseLoginSucceed();
        } else if (requestCode == RESULT_CODE_SELECT_LABEL) {
            goToBaseHome(enterpriseLoginActivity);
        }
    }

    /**
     * Parses the login reply, then returns early when NetUtils recognises a custom error code. The
     * parse happens before that check, but its result is used only after it.
     */
    protected void dealEnterpriseLoginMethod(String result) {
        LoginInfoData loginInfoData = null;
        try {
            loginInfoData = gson.fromJson(result, LoginInfoData.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (NetUtils.isCustomErrorCodeMethod(result, true)) return;
        if (loginInfoData != null && loginInfoData.getCode() == 200) {
            LoginInfo loginInfo = loginInfoData.getData();
            // LoginResultTools decides whether the login counts as a success. Nothing further runs
            // when it returns false.
            boolean isLoginSuccess = LoginResultTools.newInstance(enterpriseLoginActivity).dealLoginResult(
                    loginInfoData, result, false);
            if (isLoginSuccess) {
                String ruleErr = loginInfo.getRuleErr();
                String expire = loginInfo.getExpire();
                // A password change is forced when any one of the first-login, rule-error or
                // expiry flags is "Y". For example, expire "Y" with the other two flags "N" still
                // opens ChangeInitialPwdActivity.
                if (("Y".equals(loginInfo.getFirstLoginUpdatePassword())) ||
                        !Utils.isNull(ruleErr) && "Y".equals(ruleErr) ||
                        !Utils.isNull(expire) && "Y".equals(expire)) {
                    // 企业用户第一次登录，要修改密码
                    // 用户密码 修改后需要修改密码
                    if (!Utils.isNull(loginInfo.getUserid())) {
                        Intent intent = new Intent(enterpriseLoginActivity, ChangeInitialPwdActivity.class);
                        intent.putExtra("LoginInfoData", loginInfoData);
                        intent.putExtra("ruleErr", ruleErr);
                        startActivityForResult(intent, reqCodeOfChangeInitialPwd);
                    }
                } else {
                    enterpriseLoginSucceed();
                }
            }
        } else {
            NetUtils.onErrorRemind(enterpriseLoginActivity, result, "", null);
        }
    }

    /**
     * 企业用户登录成功 或 用户注册成功后修改密码成功 调用
     */
    private boolean enterpriseLoginSucceed() {
        doGetUserInfoTask(); // 获取用户信息，从中取出是否需要展示隐私政策和用户是否同意隐私政策
        EnterpriseInfo enterpriseIn = CustomApp.app.getEnterpriseInfoByEid(eid);
        if (enterpriseIn != null && !Utils.isNull(enterpriseIn.getEid())) {
            // The task reads the privacy flags when its reply arrives. It runs after the
            // doGetUserInfoTask request on the same serial executor, so that reply has set them.
            new ChooseCompanyEidTask(enterpriseLoginActivity, enterpriseIn).execute();
            CustomApp.app.customToast(enterpriseLoginActivity.getResources().getString(R.string.login_success));
            return true;
        } else {
            // This branch runs when the eid is not among the stored enterprises. With puborg "Y"
            // the join request runs, and its reply is handled in onNetAPISuccess.
            if ("Y".equals(puborg)) { // 调用添加公共组织接口
                callAddPublicOrgTask();
            } else {
                // Otherwise the code falls back to the stored enterprise with eid "0". When that
                // is missing too, no switch happens.
                EnterpriseInfo enterpriseInfo = CustomApp.app.getEnterpriseInfoByEid("0");
                if (enterpriseInfo != null) {
                    new ChooseCompanyEidTask(enterpriseLoginActivity, enterpriseInfo).execute();
                    CustomApp.app.customToast(enterpriseLoginActivity.getResources().getString(R.string.login_success));
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 选择国际手机号回调
     */
    @Override
    public void onSelectPhoneCodeMethod(CountryPhoneCodeInfo info) {
        if (info != null) {
            selectPhoneCodeStr = info.getNumber();
            vCountryPhoneCodeSelectTxt.setText(selectPhoneCodeStr);
        }
    }

    /**
     * Switches the user into an enterprise. It holds the activity through a WeakReference, so a
     * finished activity makes the request skip. On success it saves the enterprise, avatar and
     * nickname, then asks the activity for the label list. On any failure it falls back to eid
     * "0". The privacy flags are the fragment's own, read when the reply arrives.
     */
    private class ChooseCompanyEidTask extends AsyncTask<Integer, Integer, String> {
        WeakReference<Activity> reference;
        EnterpriseInfo info;

        ChooseCompanyEidTask(Activity reference, EnterpriseInfo info) {
            this.reference = new WeakReference<Activity>(reference);
            this.info = info;
        }

        @Override
        protected String doInBackground(Integer... params) {
            String result = null;
            Activity activity = reference.get();
            // The eid is saved before the request is sent. onPostExecute saves it again on success
            // and overwrites it with "0" on any failure.
            if (activity != null && !activity.isFinishing() && info != null) {
                CustomApp.app.saveEid(info.getEid());
                Call<ResponseBody> call = CustomApp.app.netService.setEid(NetAPIParamsUtils.setEidParams(activity,
                        CustomApp.app.userid, info.getEid()));
                try {
                    Response<ResponseBody> response = call.execute();
                    // An IOException leaves the result null, which onPostExecute treats as
                    // failure.
                    result = NetUtils.dealResponse(response, false, activity);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return result;
        }

        @Override
        protected void onPostExecute(String s) {
            if (!Utils.isNull(s)) {
                BaseInfoData baseData = new Gson().fromJson(s, BaseInfoData.class);
                if (baseData != null && baseData.getCode() == 200 &&
                        "Y".equals(baseData.getStatus())) {
                    CustomApp.app.enterpriseInfo = info;
                    CustomApp.app.saveEnterprise();
                    CustomApp.app.imgUrl = info.getAvatar();
                    CustomApp.app.pr.saveString("headImg", CustomApp.app.imgUrl);
                    CustomApp.app.saveEid(info.getEid());
                    CustomApp.app.pr.saveString("nickname", info.getUsername());
                    // 登录成功后，保存用户的登录信息，调用获取标签列表接口
                    if ("1".equals(is_privacy) &&
                            (Utils.isNull(is_user_agree_privacy) || "0".equals(is_user_agree_privacy))) { // 展示隐私政策
                        new PrivacyConventionDialog(reference.get(), new DialogTrainTwoInchPhotoOkListener() {
                            @Override
                            public void onOkBtnClick() {
                                // The label list is requested only after the user confirms the
                                // dialog, and only if the activity is still an
                                // EnterpriseLoginActivity.
                                if (reference.get() instanceof EnterpriseLoginActivity) {
                                    ((EnterpriseLoginActivity) reference.get()).callGetLabelListMethod();
                                }
                            }
                        }).show();
                    } else {
                        if (reference.get() instanceof EnterpriseLoginActivity) {
                            ((EnterpriseLoginActivity) reference.get()).callGetLabelListMethod();
                        }
                    }
                } else {
                    // On a failed or non-"Y" reply, the saved eid is reset to "0" and the server's
                    // message is shown.
                    CustomApp.app.saveEid("0");
                    NetUtils.onErrorRemind(reference.get(), s, "", null);
                }
            } else {
                CustomApp.app.saveEid("0");
            }
        }
    }

    /**
     * Does nothing for a null or finishing activity. Otherwise it opens BaseFrameActivity and then
     * calls CustomApp.app.exit().
     */
    private void goToBaseHome(Activity activity) {
        if (activity == null || activity.isFinishing()) return;
        Intent intent = new Intent(activity, BaseFrameActivity.class);
        activity.startActivity(intent);
        CustomApp.app.exit();
    }


    /**
     * On success the button is shown disabled, the countdown starts and focus moves to the code
     * field. On failure the slider is reset first, so another attempt needs a new slide.
     */
    private void dealGetAuthCodeResult(BaseInfoData baseData, String result) {
        if (NetUtils.isCustomErrorCodeMethod(result, true)) return;
        if (baseData != null && "Y".equals(baseData.getStatus())) {
            btnGetCode.setVisibility(View.VISIBLE);
            btnGetCode.setEnabled(false);
            timer.start();
            CustomApp.app.customToast(enterpriseLoginActivity.getResources().getString(R.string.com_send_success));
            etLoginPwd.requestFocus();
        } else {
            webView.loadUrl(ncResetMethodUrl);
            String strTel = etLoginName.getText().toString().trim();
            // An empty identifier produces the "enter phone" toast instead of the server's error
            // message.
            if (Utils.isNull(strTel)) {
                CustomApp.app.customToast(getString(R.string.login_username_warn));
                return;
            }
            NetUtils.onErrorRemind(getActivity(), result, "", null);
        }

    }

    /**
     * 判断登录信息是否正确
     */
    public boolean isLogin() {
        if (!vServiceBox.isChecked()) {
            CustomApp.app.customToast(17, 0, getString(R.string.register_checked_service));
            return false;
        }
        String strTel = etLoginName.getText().toString();
        String strPwd = etLoginPwd.getText().toString();
        if (phoneEmailSelectedType == 1) {
            if (Utils.isNull(strTel)) {
                String toastStr = enterpriseLoginActivity.getResources().getString(R.string.login_username_warn);
                CustomApp.app.customToast(toastStr);
                return false;
            }
            if (!Utils.isMobile(strTel)) {
                String toastStr = enterpriseLoginActivity.getResources().getString(R.string.forget_tel_wrong_toast);
                CustomApp.app.customToast(toastStr);
                return false;
            }
        } else {
            if (Utils.isNull(strTel)) {
                String toastStr = enterpriseLoginActivity.getResources()
                        .getString(R.string.please_input_email);
                CustomApp.app.customToast(toastStr);
                return false;
            }
        }
        if (Utils.isNull(strPwd)) {
            String toastStr = enterpriseLoginActivity.getResources().getString(R.string.register_code_et_warn);
            CustomApp.app.customToast(toastStr);
            return false;
        }
        return true;
    }


    /**
     * 校验验证码
     */
    private void checkCodeNetwork() {
        // Each tap starts a new task. The task holds only a weak reference to the fragment.
        TaskCheckCode task = new TaskCheckCode(this);
        task.execute();
    }

    /**
     * Being static with a weak reference, the task does not keep the fragment alive. If the
     * fragment is gone by either step, the task sends nothing or ignores the reply.
     */
    private static class TaskCheckCode extends AsyncTask<Integer, Integer, String> {
        WeakReference<EnterpriseLoginCodeFragment> weakReference;

        TaskCheckCode(EnterpriseLoginCodeFragment fragment) {
            weakReference = new WeakReference<>(fragment);
        }

        @Override
        protected String doInBackground(Integer... params) {
            EnterpriseLoginCodeFragment fragment = weakReference.get();
            if (fragment == null) {
                return null;
            }
            // Rebuilds the target the same way as login(), from the snapshot fields set in
            // onClick.
            String telNumber = fragment.phoneStr;
            if (fragment.phoneEmailSelectedType == 1) { // 短信登录
                telNumber = fragment.selectPhoneCodeStr + "-" + fragment.phoneStr;
            }
            Call<ResponseBody> call = CustomApp.app.netService.smsCheck(
                    NetAPIParamsUtils.smsCheckParams(fragment.enterpriseLoginActivity,
                            telNumber, fragment.codeStr));
            // Runs the call synchronously on this background thread and returns its body string.
            return fragment.apiExecutor.exec(call);
        }

        @Override
        protected void onPostExecute(String s) {
            BaseInfoData baseData = null;
            try {
                // The wrapper is stripped before parsing. A parse failure leaves baseData null, so
                // neither login nor a toast follows.
                String realDataStr = Utils.getRemoveDataJsonStr(s);
                baseData = new Gson().fromJson(realDataStr, LoginInfoData.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            EnterpriseLoginCodeFragment fragment = weakReference.get();
            if (baseData != null && fragment != null) {
                if ("Y".equals(baseData.getStatus())) {
                    // Only status "Y" continues to login(). Any other status shows the server's
                    // message.
                    fragment.login();
                } else {
                    CustomApp.app.customToast(baseData.getMsg());
                }
            }
            super.onPostExecute(s);
        }
    }


    // 获取标签列表接口
    protected void callGetLabelListNetwork() {
        Call<ResponseBody> callGetLabelList = CustomApp.app.appApiInterface.getLabelList(
                AppApiParamsCreator.getLabelListParams(getActivity(), CustomApp.app.userid));
        apiExecutor.async(TASK_TAG_GET_LABEL_LIST, callGetLabelList, "", this);
    }


    // 参与公共组织
    private void callAddPublicOrgTask() {
        // Sends the stored user id and this eid. Its reply is handled under taskTag_AddPublicOrg.
        Call<ResponseBody> call = CustomApp.app.netService.addBublicOrg(NetAPIParamsUtils.addBublicOrgParams(
                enterpriseLoginActivity, CustomApp.app.userid, eid));
        apiExecutor.async(taskTag_AddPublicOrg, call, "", this);
    }

    /**
     * Skips the request when the activity is gone or no user id is stored yet. Its reply fills the
     * privacy flags and the stored phone number.
     */
    private void doGetUserInfoTask() {
        if (enterpriseLoginActivity == null || enterpriseLoginActivity.isFinishing())
            return;
        if (Utils.isNull(CustomApp.app.userid))
            return;
        Call<ResponseBody> call = CustomApp.app.netService.getUserInfo(NetAPIParamsUtils.getUserInfoParams(
                enterpriseLoginActivity, CustomApp.app.userid, "", "N"));
        apiExecutor.async(TASK_TAG_GET_USER_INFO, call, "", this);
    }

    protected void setTelMethod(String tel) {
        // The number is filled in only after the views are bound, only if it passes isMobileCheck,
        // and only in SMS mode.
        if (etLoginName != null && Utils.isMobileCheck(tel) && phoneEmailSelectedType == 1) {
            etLoginName.setText(tel);
        }
    }

    protected void setCheckServiceMethod(int type) {
        if (vServiceBox != null) {
            // Only type 1 ticks the box, and any other value clears it. Before initView the call
            // does nothing.
            switch (type) {
                case 1:
                    vServiceBox.setChecked(true);
                    break;
                default:
                    vServiceBox.setChecked(false);
                    break;
            }
        }
    }

    /**
     * JS调用android的方法
     */
    public class testJsInterface {
        @JavascriptInterface
        public void getSlideData(String verificationResult) {
            // An empty result is ignored. Otherwise the current input is captured into telStr,
            // which the handler later sends.
            if (!Utils.isNull(verificationResult)) {
                String strTel = etLoginName.getText().toString();
                telStr = etLoginName.getText().toString();
                if (Utils.isNull(strTel)) {
                    if (phoneEmailSelectedType == 1) {
                        CustomApp.app.customToast(getString(R.string.login_username_warn));
                    } else {
                        CustomApp.app.customToast(getString(R.string.please_input_email));
                    }
                    // With empty input, a mode-specific toast is shown and the slider reset is
                    // posted 200 ms later through the main-thread handler.
                    customHandler.sendEmptyMessageDelayed(HANDLER_CODE_RESET_SLIDE, 200);
                    return;
                }
                // verificationResult字段封装了sessionId、token、sig、scene字段的json字符串
                try {
                    // The JSON carries the session, token, signature and scene fields. A
                    // JsonSyntaxException leaves slideCodeInfo unchanged.
                    slideCodeInfo = new Gson().fromJson(verificationResult, SlideCodeInfo.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                if (slideCodeInfo != null) {
                    // The code request is posted to the handler so it runs on the main thread, 200
                    // ms later.
                    customHandler.sendEmptyMessageDelayed(HANDLER_CODE_GET_CODE, 200);
                }
            }
        }
    }

    /**
     * Created in onCreateView. The bridge posts its reset and get-code messages here.
     */
    private CustomHandler customHandler;

}
