/*
 * Hosts the enterprise login screen: it takes enterprise settings from the launching Intent,
 * styles the header and background, and swaps an account fragment and a verification-code fragment
 * inside one centred frame whose size is reset by delayed handler messages. It also runs one-click
 * phone-number login in a fixed order: a permission check, an SDK pre-fetch, the SDK auth page and
 * its token, a register/login call that yields a ticket, and a login call with that ticket whose
 * JSON goes to whichever fragment is current. Face login starts a liveness activity and passes its
 * returned ticket to the same login call. Picking a new language re-fetches the enterprise
 * settings and relaunches this activity with them. One argument Bundle is shared by both
 * fragments, and currentFlag chooses both the fragment that handles a login result and the scene
 * named in the settings request.
 */
package com.obvalio.moxueyuan.login;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommNetworkDialog;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.faceLogin.FaceLivenessExpActivity;
import com.obvalio.moxueyuan.info.EnterpriseDomainInfo;
import com.obvalio.moxueyuan.infoData.EnterpriseDomainInfoData;
import com.obvalio.moxueyuan.infoData.LoginInfoData;
import com.obvalio.moxueyuan.infoData.OneClickLoginInfoData;
import com.obvalio.moxueyuan.netApi.AppApiParamsCreator;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.LanguageUtils;
import com.obvalio.moxueyuan.tools.Logger;
import com.obvalio.moxueyuan.tools.PermissionUtils;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.CustomInterface;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.PreLoginResultListener;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 企业登录界面
 */
public class EnterpriseLoginActivity extends BaseActivity implements OnNetAPIListener, CustomHandler.Callback {

    /**
     * Runs each Retrofit call asynchronously with this activity as listener, so every result comes
     * back to onNetAPISuccess tagged with the int passed to async.
     */
    private NetAPIExecutor apiExecutor;
    /**
     * Gets this activity as its callback in onCreate, so each message sent here, delayed or not,
     * ends up in handleCustomMessage.
     */
    private CustomHandler customHandler;

    private View viewParent;
    private LinearLayout vBackLayout;
    private TextView vLoginTitleTxt;
    private ImageView vEnterpriseSloganImg, vParentBgImg, vBackImg;
    private RelativeLayout vTopLayout;
    private FrameLayout vContentFrameLayout;
    private LinearLayout vLanguageSelectBtnLayout;
    private TextView vLanguageValueTxt;

    /**
     * Enterprise settings, first copied from the Intent extras and overwritten by a successful
     * settings response before a relaunch; flags such as switch_language and showUserRegister are
     * compared against the string "Y".
     */
    private String eid = null, enterpriseName = null, enterpriseSlogan = null, enterpriseLogo = null, appImg = null,
            complex = null, ruleIds = null, showUserRegister = null, puborg = null, domain = null, secdomain = null,
            switch_language = null;
    /**
     * Login-method flags, also "Y" strings; the SMS and email flags choose the starting fragment
     * in onCreate and the frame height for the code fragment.
     */
    protected String  smsVerificationCodeLogin = null, emailVerificationCodeLogin = null, intlMobile = null, faceidLogin = null;//登录方式
    private EnterpriseDomainInfo.LoginType loginType = null;//登录类型
    protected ArrayList<EnterpriseDomainInfo.LoginTab> loginTab = null;//登录tab类型

    /**
     * Tags that tell the two one-click calls apart in onNetAPISuccess; they must stay different
     * from TAG_GET_CONTENT_TYPE (17).
     */
    private final int taskTag_one_ckick_login_get_ticket = 2, taskTag_one_ckick_login = 3;

    /**
     * Both fragments are built once in onCreate and reused, so each replace shows the same
     * instance again and keeps what it holds.
     */
    private EnterpriseLoginUserFragment userFragment;
    private EnterpriseLoginCodeFragment codeFragment;

    /**
     * Set only by goToUserFragment and goToCodeFragment; it decides which fragment gets the login
     * JSON and whether the settings request uses the "login" or "verificationCode" scene.
     */
    private int currentFlag = 1;//标记当前页面 1：用户登录页面 2：验证码登录页面

    /**
     * Checked in onActivityResult to pick out the liveness activity's result.
     */
    protected final int REQUEST_FACE_LOGIN = 7;//人脸登录请求码

    private final Gson gson = new Gson();

    //Handler消息类型
    private final int HANDLER_PHONE_SET = 1, HANDLER_CHANGE_FRAGMENT_HEIGHT = 2;
    /**
     * Shares the handler's what values with HANDLER_PHONE_SET (1) and
     * HANDLER_CHANGE_FRAGMENT_HEIGHT (2), so 16 has to stay distinct from them.
     */
    private final int TAG_ENTER_BAI_DU_FACE_DISCERN = 16;

    //获取企业登录类型的任务标记
    private final int TAG_GET_CONTENT_TYPE = 17;

    /**
     * Built on first use; each list goes back to null once its grant is handled, so
     * onRequestPermissionsResult acts only on a request that is still pending.
     */
    private PermissionUtils permissionUtils;
    private List<String> permissionsOfCamera, permissionsOfReadPhoneState;

    /**
     * Stays null until the first one-click attempt calls initPoneNumberAuth, which is why the
     * network callbacks check it before use.
     */
    private PhoneNumberAuthHelper mAlicomAuthHelper;
    private TokenResultListener mTokenListener;
    /**
     * Shown while the pre-fetch runs and closed by either pre-fetch callback.
     */
    private CommNetworkDialog dialogLoading;

    /**
     * Built the first time initView runs with switching enabled, then reused on every tap of the
     * language button.
     */
    private LanguageSelectDialog languageSelectDialog;


    /**
     * Reads the extras, builds the shared fragment arguments, binds the views and picks the
     * starting fragment, in that order.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopNavGone();
        setContentXml(R.layout.activity_enterprise_login);

        Intent intent = getIntent();

        // The handler has to exist before goToUserFragment or goToCodeFragment posts its delayed
        // message.
        customHandler = new CustomHandler();
        customHandler.setCallback(this);

        apiExecutor = NetAPIExecutor.newInstance(this);

        // With no Intent every setting stays null, the language button is hidden and the account
        // fragment is shown.
        if(intent != null){
            eid = intent.getStringExtra("eid");
            enterpriseName = intent.getStringExtra("enterpriseName");
            enterpriseSlogan = intent.getStringExtra("enterpriseSlogan");
            enterpriseLogo = intent.getStringExtra("enterpriseLogo");
            appImg = intent.getStringExtra("appImg");
            complex = intent.getStringExtra("complex");
            ruleIds = intent.getStringExtra("ruleIds");
            // The instanceof check leaves loginType null when the extra is missing or has another
            // type, where a plain cast would throw.
            Object objLoginType = intent.getSerializableExtra("loginType");
            if(objLoginType instanceof EnterpriseDomainInfo.LoginType){
                loginType = (EnterpriseDomainInfo.LoginType) objLoginType;
            }
            showUserRegister = intent.getStringExtra("showUserRegister");
            puborg = intent.getStringExtra("puborg");
            domain = intent.getStringExtra("domain");
            secdomain = intent.getStringExtra("secdomain");
            switch_language = intent.getStringExtra("switch_language");
            smsVerificationCodeLogin = intent.getStringExtra("smsVerificationCodeLogin");
            emailVerificationCodeLogin = intent.getStringExtra("emailVerificationCodeLogin");
            faceidLogin = intent.getStringExtra("faceidLogin");
            intlMobile = intent.getStringExtra("intlMobile");

            // Unchecked cast; null when the extra is missing, which the tab checks below treat as
            // "no tab config".
            loginTab = (ArrayList<EnterpriseDomainInfo.LoginTab>) intent.getSerializableExtra("loginTab");
        }

        userFragment = new EnterpriseLoginUserFragment();
        codeFragment = new EnterpriseLoginCodeFragment();

        // Only the identity and login-type values go to the fragments; the remaining settings stay
        // in this activity and are reached through the getters further down.
        Bundle extras = new Bundle();
        extras.putString("eid", eid);
        extras.putString("enterpriseName", enterpriseName);
        extras.putString("enterpriseSlogan", enterpriseSlogan);
        extras.putString("enterpriseLogo", enterpriseLogo);
        extras.putSerializable("loginType", loginType);
        extras.putSerializable("loginTab", loginTab);

        userFragment.setArguments(extras);
        codeFragment.setArguments(extras);

        // Must come before the fragment switch, because the switch sets vLoginTitleTxt and
        // hideSoftInput reads the window token from viewParent.
        initView();

        //如果tab的配置数为0且开启了短信或邮箱验证码登录，则以验证码登录界面展示
        if(loginTab != null && loginTab.size() == 0 && ("Y".equals(smsVerificationCodeLogin) || "Y".equals(emailVerificationCodeLogin))){
            // Example: loginTab empty but non-null and smsVerificationCodeLogin "Y" opens the code
            // fragment with no animation and an empty phone; if loginTab is null, the account
            // fragment opens even when both flags are "Y".
            goToCodeFragment("", false);
        }else{
            goToUserFragment(false);
        }
    }

    /**
     * Binds the views, then sets up language switching, the slogan image, the back button and one
     * of two looks: a downloaded background when appImg is set, or a plain white one.
     */
    private void initView(){

        viewParent = findViewById(R.id.enterprise_login_parent_layout);
        vBackLayout = (LinearLayout) findViewById(R.id.enterprise_login_activity_back_layout);
        vLoginTitleTxt = (TextView) findViewById(R.id.enterprise_login_title_txt);
        vEnterpriseSloganImg = (ImageView) findViewById(R.id.enterprise_login_slogan_img);
        vParentBgImg = (ImageView) findViewById(R.id.enterprise_login_bg_img);
        vBackImg = (ImageView) findViewById(R.id.enterprise_login_activity_back_img);
        vTopLayout = (RelativeLayout) findViewById(R.id.enterprise_login_top_layout);
        vContentFrameLayout = (FrameLayout) findViewById(R.id.enterprise_login_activity_main_fragment);
        vLanguageSelectBtnLayout = (LinearLayout) findViewById(R.id.enterprise_login_activity_language_select_btn_layout);
        vLanguageValueTxt = (TextView) findViewById(R.id.enterprise_login_activity_language_label_txt);
        vLanguageValueTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

        //切换语言
        if("Y".equals(switch_language)){
            vLanguageSelectBtnLayout.setVisibility(View.VISIBLE);

            // Maps the stored language code to a label; for example "en_us" matches
            // startsWith("en") and shows "English", and a code matching no branch shows an empty
            // label.
            String defLanguage = Utils.getLanguage(this);
            String labelValue = defLanguage.equals("auto") ? getString(R.string.language_auto_label) :
                    (defLanguage.equals("zh_cn") ? "简体中文" :
                            (defLanguage.equals("zh_hant") ? "繁體中文" :
                                    (defLanguage.startsWith("en") ? "English" :
                                            (defLanguage.equals("zh_tw") ? "繁體中文（臺灣）" :
                                                    (defLanguage.equals("zh_hk") ? "繁體中文（香港）": "")))));
            vLanguageValueTxt.setText(labelValue);

            if(languageSelectDialog == null){
                languageSelectDialog = new LanguageSelectDialog(this, new LanguageSelectInterface() {
                    @Override
                    public void onLanguageSelectMethod(String value, String label) {
                        String defLanguage = Utils.getLanguage(EnterpriseLoginActivity.this);
                        String currentLabel = vLanguageValueTxt.getText().toString();
                        // Acts only when the chosen value or label differs from the current one,
                        // so picking the current language again does nothing.
                        if(!defLanguage.equals(value) || !currentLabel.equals(label)){
                            vLanguageValueTxt.setText(label);
                            //切换本地语言
                            if(Utils.initLanguage(EnterpriseLoginActivity.this, value, 0)){
                                getEnterpriseLoginType("secdomain", "e" + eid);
                            }
                        }
                    }
                });
            }

            vLanguageSelectBtnLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog is non-null here whenever switching is enabled, since it is built
                    // just above; the check only guards the click.
                    if(languageSelectDialog != null){
                        languageSelectDialog.show();
                    }
                }
            });

        }else{
            vLanguageSelectBtnLayout.setVisibility(View.GONE);
        }

        // With no slogan URL, a bundled slogan drawable is shown in its place.
        if(!Utils.isNull(enterpriseSlogan)){
            Glide.with(this)
                    .asBitmap()
                    .load(enterpriseSlogan)
                    .into(vEnterpriseSloganImg);
        }else{
            Drawable drawableTxt = getResources().getDrawable(R.drawable.home_kouhao_bg);
            vEnterpriseSloganImg.setImageDrawable(drawableTxt);
        }

        //如果是定制化APP，则隐藏后退键
        if(CustomApp.app.isCreateCustomApk){
            vBackLayout.setVisibility(View.GONE);
        }else{
            vBackLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }

        // A background image switches to the image look: slogan hidden, white title, a different
        // back icon and drawable backgrounds; if the image fails to load, Glide shows
        // enterprise_login_default_bg.
        if(!Utils.isNull(appImg)){

            vEnterpriseSloganImg.setVisibility(View.GONE);
            vLoginTitleTxt.setTextColor(getResources().getColor(R.color.white));
            vBackImg.setImageResource(R.drawable.com_back_sel);
            vTopLayout.setBackgroundResource(R.drawable.sign_top_bg);
            vContentFrameLayout.setBackgroundResource(R.drawable.signin_bg);

            Glide.with(this)
                    .asBitmap()
                    .error(R.drawable.enterprise_login_default_bg)
                    .load(appImg)
                    .into(vParentBgImg);
        }else{
            // The white look shows the slogan again and sets every background to white.
            vEnterpriseSloganImg.setVisibility(View.VISIBLE);
            vLoginTitleTxt.setTextColor(getResources().getColor(R.color.text_gray_san));
            vBackImg.setImageResource(R.drawable.btn_exam_lefttop_sel);
            vTopLayout.setBackgroundColor(getResources().getColor(R.color.white));
            vContentFrameLayout.setBackgroundColor(getResources().getColor(R.color.white));
            vParentBgImg.setBackgroundColor(getResources().getColor(R.color.white));
        }

    }

    /**
     * Lazily builds the helper and a single-item CAMERA list. goToFaceLoginMethod treats false as
     * "start now" and true as "wait for onRequestPermissionsResult".
     */
    private boolean checkPermissionsOfCamera(){

        if(permissionUtils == null){
            permissionUtils = PermissionUtils.newInstance(this);
        }

        if(permissionsOfCamera == null){
            permissionsOfCamera = new ArrayList<>();
            permissionsOfCamera.add(Manifest.permission.CAMERA);
        }

        return permissionUtils.requestPermissions(permissionsOfCamera);
    }


    /**
     * Launches indirectly through the handler; the TAG_ENTER_BAI_DU_FACE_DISCERN case calls
     * goToFaceDiscernMethod.
     */
    private void startFaceDiscern(){
        customHandler.sendEmptyMessage(TAG_ENTER_BAI_DU_FACE_DISCERN);
    }

    /**
     * Starts the liveness activity with operationType 1; the ticket it returns is handled in
     * onActivityResult under REQUEST_FACE_LOGIN.
     */
    private void goToFaceDiscernMethod(){

        Intent intent = new Intent(EnterpriseLoginActivity.this, FaceLivenessExpActivity.class);
        intent.putExtra("operationType", 1);
        startActivityForResult(intent, REQUEST_FACE_LOGIN);
    }

    /**
     * Replaces the frame content with the account fragment, sets currentFlag to 1 and the title,
     * then after 300 ms resizes the frame to 340 by 520 dp, or 560 dp when there are more than one
     * tab.
     */
    public void goToUserFragment(boolean isAnimation){

        hideSoftInput();

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        // The first display from onCreate passes false, so it appears without a slide.
        if(isAnimation){
            fragmentTransaction.setCustomAnimations(R.anim.fragment_slide_left_enter, R.anim.fragment_slide_right_exit);
        }
        fragmentTransaction.replace(R.id.enterprise_login_activity_main_fragment, userFragment);
        // Entries are added to the back stack, but onKeyDown finishes the activity on Back, so the
        // Back key does not pop them.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();

        currentFlag = 1;
        vLoginTitleTxt.setText(getString(R.string.login_zhanghaomima_txtv));

        customHandler.sendEmptyMessageDelayed(HANDLER_CHANGE_FRAGMENT_HEIGHT, 300);
    }

    /**
     * Always slides in the code fragment and sets currentFlag to 2; the phone number and animation
     * flag reach the fragment through a message 300 ms later, since commit() runs the transaction
     * asynchronously.
     */
    public void goToCodeFragment(String telephone, boolean isAnimation){

        hideSoftInput();

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.fragment_slide_right_enter, R.anim.fragment_slide_left_exit);
        fragmentTransaction.replace(R.id.enterprise_login_activity_main_fragment, codeFragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();

        currentFlag = 2;
        vLoginTitleTxt.setText(getString(R.string.login_yanzhengma_txtv));

        Message msg = Message.obtain();
        msg.what = HANDLER_PHONE_SET;
        msg.obj = telephone;
        // The boolean travels as arg1 (1 or 0), because Message carries ints; handleCustomMessage
        // passes it to setCheckServiceMethod unchanged.
        if(isAnimation){
            msg.arg1 = 1;
        }else{
            msg.arg1 = 0;
        }
        customHandler.sendMessageDelayed(msg, 300);
    }

    public void hideSoftInput(){
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Relies on viewParent being bound, so it can only be called after initView.
        if (manager != null) manager.hideSoftInputFromWindow(viewParent.getWindowToken(), 0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back closes the whole screen straight away, whichever fragment is showing.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            finish();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Creates the token listener and the SDK helper only once, and on every call attaches the
     * listener again and turns on SDK logging.
     */
    private void initPoneNumberAuth() {

        if(mTokenListener == null){
            mTokenListener = new TokenResultListener() {
                @Override
                public void onTokenSuccess(String ret) {

                    // The SDK may call back from any thread; runOnUiThread moves the parsing and
                    // the network call to the main thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            Logger.i("一键登录", "onTokenSuccess");

                            // If the result cannot be parsed it is dropped silently, leaving the
                            // auth page as it is.
                            TokenRet tokenRet = null;
                            try {
                                tokenRet = new Gson().fromJson(ret, TokenRet.class);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            if(tokenRet == null){
                                return;
                            }

                            String resultCode = tokenRet.getCode();
                            // A result with code 600001 stops here; only other success codes go on
                            // to exchange the token with the server.
                            if("600001".equals(resultCode)){
                                return;
                            }

                            String loginToken = tokenRet.getToken();

                            // The carrier token is sent to the server, which answers with a ticket
                            // under taskTag_one_ckick_login_get_ticket.
                            callOneClickLoginInterface(loginToken);
                        }
                    });
                }

                @Override
                public void onTokenFailed(String ret) {

                    Logger.i("一键登录", "onTokenFailed:"+ret);

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            TokenRet errorRet = null;
                            try {
                                errorRet = new Gson().fromJson(ret, TokenRet.class);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // A toast appears only when the error has a message and its code is
                            // neither 700000 nor 700001; the auth page's loading state is hidden
                            // in every case.
                            if(errorRet != null && !Utils.isNull(errorRet.getMsg()) && !"700000".equals(errorRet.getCode()) && !"700001".equals(errorRet.getCode())){
                                CustomApp.app.customToast(errorRet.getMsg());
                            }

                            mAlicomAuthHelper.hideLoginLoading();
                        }
                    });
                }
            };
        }

        // The SDK secret is set only when the helper is first created; later calls reuse that
        // helper.
        if(mAlicomAuthHelper == null){
            //获取认证实例
            mAlicomAuthHelper = PhoneNumberAuthHelper.getInstance(this, mTokenListener);
            //初始化SDK秘钥
            mAlicomAuthHelper.setAuthSDKInfo("YOUR_AUTH_SDK_SECRET");
        }
        //设置结果监听
        mAlicomAuthHelper.setAuthListener(mTokenListener);
        mAlicomAuthHelper.getReporter().setLoggerEnable(true);
    }

    /**
     * Checks that the SDK can work in the current environment (a toast if not), then shows the
     * loading dialog and pre-fetches with a timeout of 5000; a successful pre-fetch opens the auth
     * page, and a failure shows the same warning toast.
     */
    public void startOneClickLoginMethod(){
        initPoneNumberAuth();
        //判断是否支持一键登录
        boolean checkEnvAvailable = mAlicomAuthHelper.checkEnvAvailable();
        if(!checkEnvAvailable){
            CustomApp.app.customToast(getResources().getString(R.string.auth_login_network_not_support_warm));
        }else{

            if(dialogLoading == null){
                dialogLoading = new CommNetworkDialog(this);
            }

            // isShowing keeps a second tap from showing the dialog again while a pre-fetch is
            // running.
            if(!dialogLoading.isShowing()){
                dialogLoading.show();
            }

            //预取号成功后调用getLoginToken，加载授权页
            mAlicomAuthHelper.accelerateLoginPage(5000, new PreLoginResultListener() {
                @Override
                public void onTokenSuccess(final String vendor) {

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Logger.i("一键登录", "预取号成功！" + vendor);
                            // The auth page is configured before getLoginToken opens it, so the
                            // custom view and UI config in force are the ones just built.
                            configLoginTokenPort();
                            mAlicomAuthHelper.getLoginToken(EnterpriseLoginActivity.this, 5000);

                            if(dialogLoading != null){
                                dialogLoading.close();
                            }
                        }
                    });
                }

                @Override
                public void onTokenFailed(final String vendor, final String ret) {

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Logger.i("一键登录", vendor+"预取号失败:\n" + ret);

                            if(dialogLoading != null){
                                dialogLoading.close();
                            }
                            CustomApp.app.customToast(getResources().getString(R.string.auth_login_network_not_support_warm));
                        }
                    });
                }
            });
        }
    }

    /**
     * Built again on every configLoginTokenPort call and handed to the SDK as an extra view on the
     * auth page.
     */
    private View customView;
    /**
     * Inflates a full-screen overlay sized to the screen width and height; the register text is
     * hidden, and tapping the change text closes the auth page and returns to this activity.
     */
    private void initDynamicView() {

        customView = LayoutInflater.from(this).inflate(R.layout.one_click_login_custom_view, null, false);

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(Tooklkit.getWidth(this), Tooklkit.getHeight(this));
        customView.setLayoutParams(layoutParams);

        TextView vRegisterTxt = (TextView) customView.findViewById(R.id.one_click_login_custom_view_register_txt);
        TextView vChangeTxt = (TextView) customView.findViewById(R.id.one_click_login_custom_view_change_txt);
        ImageView vLogoImg = (ImageView) customView.findViewById(R.id.one_click_login_custom_view_logo_img);
        ImageView vSloganImg = (ImageView) customView.findViewById(R.id.one_click_login_custom_view_slogan_img);

        vRegisterTxt.setVisibility(View.GONE);

        vChangeTxt.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                if(mAlicomAuthHelper != null){
                    mAlicomAuthHelper.quitLoginPage();
                }
            }
        });

        // The logo gets 160 by 80 dp with a 50 dp top margin, and the text block below gets a 200
        // dp top margin, so they sit in fixed spots on the auth page.
        LinearLayout.LayoutParams paramsOfImg = new LinearLayout.LayoutParams(Tooklkit.dip2px(this, 160), Tooklkit.dip2px(this, 80));
        paramsOfImg.gravity = Gravity.CENTER_HORIZONTAL;
        paramsOfImg.setMargins(0, Tooklkit.dip2px(this, 50), 0, 0);
        vLogoImg.setLayoutParams(paramsOfImg);

        // The logo and slogan load from the enterprise URLs, with the launcher icon and a bundled
        // slogan as placeholders until they arrive.
        Glide.with(this)
                .asBitmap()
                .apply(new RequestOptions().placeholder(R.mipmap.ic_launcher))
                .load(enterpriseLogo)
                .into(vLogoImg);

        Glide.with(this)
                .asBitmap()
                .apply(new RequestOptions().placeholder(R.drawable.sologan))
                .load(enterpriseSlogan)
                .into(vSloganImg);

        RelativeLayout vTxtLayout = (RelativeLayout) customView.findViewById(R.id.one_click_login_custom_view_txt_layout);
        LinearLayout.LayoutParams paramsTxtLayout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        paramsTxtLayout.setMargins(0, Tooklkit.dip2px(this, 200), 0, 0);
        vTxtLayout.setLayoutParams(paramsTxtLayout);
    }

    /**
     * Sets up the SDK auth page: drops earlier custom configs so repeated attempts do not stack
     * views, adds the overlay, picks the orientation, tints the button shapes and applies the UI
     * config.
     */
    private void configLoginTokenPort() {

        initDynamicView();

        //两个API可以取消自定义授权页面
        mAlicomAuthHelper.removeAuthRegisterXmlConfig();
        mAlicomAuthHelper.removeAuthRegisterViewConfig();

        //在授权页中加入自定义视图
        mAlicomAuthHelper.addAuthRegistViewConfig("switch_acc_tv", new AuthRegisterViewConfig.Builder()
                .setView(customView)
                .setRootViewId(0)
                .setCustomInterface(new CustomInterface() {
                    @Override
                    public void onClick(Context context) {
                    }
                }).build());

        int orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        // On API 26 only, the page uses SCREEN_ORIENTATION_BEHIND; every other level uses sensor
        // portrait.
        if(Build.VERSION.SDK_INT == Build.VERSION_CODES.O){
            orientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        }

        //登录btn背景色配置
        GradientDrawable drawableNormal = (GradientDrawable) getResources().getDrawable(R.drawable.login_btn_normal_shape);
        // The normal and pressed button shapes take the skin colour and its darker variant from
        // SkinColorManager.
        drawableNormal.setColor(SkinColorManager.getInstance().getCustomColorIntValue());

        GradientDrawable drawablePressed = (GradientDrawable) getResources().getDrawable(R.drawable.login_btn_pressed_shape);
        drawablePressed.setColor(SkinColorManager.getInstance().getCustomDarkerColorIntValue());

        //配置授权页
        mAlicomAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setNavColor(getResources().getColor(R.color.white))
                .setWebNavColor(getResources().getColor(R.color.white))
                .setNavReturnImgPath("rw_back_btn")
                .setWebNavReturnImgPath("rw_back_btn")
                .setNavTextColor(getResources().getColor(R.color.text_gray_san))
                .setWebNavTextColor(getResources().getColor(R.color.text_gray_san))
                .setStatusBarHidden(true)//是否隐藏状态栏，NO不隐藏，YES隐藏设置 YES 的时候状态栏颜色设置无效
                .setNavText("")
                .setLogoImgPath("ic_logo_notify")
                .setLogoHidden(true)
                .setLogBtnBackgroundPath("login_btn_shape_sel")
                .setLogBtnHeight(40)
                .setLogBtnWidth(240)
                .setSloganText(enterpriseName)
                .setSloganTextColor(getResources().getColor(R.color.text_gray_san))
                .setSwitchAccText(getString(R.string.change_account_number_login))
                .setSwitchAccTextColor(getResources().getColor(R.color.text_gray_87))
                .setSwitchAccTextSize(13)
                .setSwitchAccHidden(true)//是否隐藏切换账号
                .setAppPrivacyColor(Color.GRAY, getResources().getColor(R.color.bg_pink))
                .setPrivacyState(false)
                .setCheckboxHidden(false)//是否隐藏隐私条款的选择框
                .setPrivacyBefore(getString(R.string.longin_agree))
                .setStatusBarColor(getResources().getColor(R.color.transparent))
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                .setLightColor(true)//设置状态栏黑白色，设置 true 为黑色，false 为白色
                .setAuthPageActIn("in_activity", "out_activity")
                .setAuthPageActOut("in_activity", "out_activity")
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setScreenOrientation(orientation)
                .create());
    }

    /**
     * Sends the carrier token with the "login" action; the answer comes back under
     * taskTag_one_ckick_login_get_ticket (2).
     */
    private void callOneClickLoginInterface(String loginToken){

        Call<ResponseBody> oneClickLoginRegisterCall = CustomApp.app.appApiInterface.oneClickLoginRegister(AppApiParamsCreator.oneClickLoginRegisterParams(this, "login", loginToken));

        apiExecutor.async(taskTag_one_ckick_login_get_ticket, oneClickLoginRegisterCall, R.string.com_loading, this);
    }

    /**
     * Shared by one-click and face login: both end up here with a ticket, and the answer comes
     * back under taskTag_one_ckick_login (3).
     */
    private void loginForOneClickInterface(String ticket){

        Call<ResponseBody> loginCall = CustomApp.app.netService.login(NetAPIParamsUtils.loginParams(this, ticket));
        apiExecutor.async(taskTag_one_ckick_login, loginCall, R.string.com_loading, this);
    }

    /**
     * Sends each answer on by tag: the ticket step, the final login, and the enterprise settings
     * that lead to a relaunch.
     */
    @Override
    public void onNetAPISuccess(String json, int taskTag) {
        if(taskTag == taskTag_one_ckick_login_get_ticket){
            OneClickLoginInfoData oneClickLoginInfoData = null;
            try {
                oneClickLoginInfoData = gson.fromJson(json, OneClickLoginInfoData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }

            //自定义错误码时直接返回
            if(NetUtils.isCustomErrorCodeMethod(json, true)){
                return;
            }

            // Status "Y" with a non-empty ticket goes on to the login call; status "Y" with no
            // ticket does nothing; any other status hides the auth page loading state and shows
            // the server's error.
            if(oneClickLoginInfoData != null && "Y".equals(oneClickLoginInfoData.getStatus())){
                if(oneClickLoginInfoData.getData() != null && !Utils.isNull(oneClickLoginInfoData.getData().getTicket())){
                    loginForOneClickInterface(oneClickLoginInfoData.getData().getTicket());
                }
            }else{
                if(mAlicomAuthHelper != null){
                    mAlicomAuthHelper.hideLoginLoading();
                }

                NetUtils.onErrorRemind(this, json, "", null);
            }

        }else if(taskTag == taskTag_one_ckick_login){
            LoginInfoData loginInfoData = null;
            try {
                loginInfoData = gson.fromJson(json, LoginInfoData.class);
            } catch (Exception e) {
                e.printStackTrace();
            }

            //自定义错误码时直接返回
            if(NetUtils.isCustomErrorCodeMethod(json, true)){
                return;
            }

            // Code 200 closes the auth page (if one is open) and passes the raw JSON to whichever
            // fragment currentFlag marks, so face login results are also handled there.
            if(loginInfoData != null && loginInfoData.getCode() == 200){

                if(mAlicomAuthHelper != null){
                    mAlicomAuthHelper.quitLoginPage();
                }

                if(currentFlag == 1){
                    userFragment.dealEnterpriseLoginMethod(json);
                }else{
                    codeFragment.dealEnterpriseLoginMethod(json);
                }
            }else{
                if(mAlicomAuthHelper != null){
                    mAlicomAuthHelper.hideLoginLoading();
                }

                NetUtils.onErrorRemind(this, json, "", null);
            }

        } else if(taskTag == TAG_GET_CONTENT_TYPE){
            //接口返回空数组形式的loginType时转换为空对象
            if(json.contains("\"loginType\":[]")){
                json = json.replace("\"loginType\":[]", "\"loginType\":{}");
            }
            // Parsed with no try block; settings change only when status is "Y" and code is 0,
            // otherwise the current values are reused, and the relaunch below happens either way.
            EnterpriseDomainInfoData enterpriseDomainInfoData = gson.fromJson(json, EnterpriseDomainInfoData.class);
            if("Y".equals(enterpriseDomainInfoData.getStatus()) && enterpriseDomainInfoData.getCode() == 0){
                EnterpriseDomainInfo enterpriseDomainInfo = enterpriseDomainInfoData.getData();
                if(enterpriseDomainInfo != null){
                    eid = enterpriseDomainInfo.getEid();
                    enterpriseName = Utils.replaceNull(enterpriseDomainInfo.getEnterpriseName());
                    enterpriseSlogan = enterpriseDomainInfo.getSlogan();
                    enterpriseLogo = enterpriseDomainInfo.getLogo();
                    appImg = enterpriseDomainInfo.getAppImg();
                    complex = enterpriseDomainInfo.getComplex();
                    ruleIds = enterpriseDomainInfo.getRuleIds();
                    loginType = enterpriseDomainInfo.getLoginType();
                    showUserRegister = enterpriseDomainInfo.getShowUserRegister();
                    puborg = enterpriseDomainInfo.getPuborg();
                    // secdomain takes the response URL, while domain keeps the value from the
                    // original Intent, since the response does not overwrite it.
                    secdomain = enterpriseDomainInfo.getUrl();
                    switch_language = enterpriseDomainInfo.getSwitch_language();
                    smsVerificationCodeLogin = enterpriseDomainInfo.getSmsVerificationCodeLogin();
                    emailVerificationCodeLogin = enterpriseDomainInfo.getEmailVerificationCodeLogin();
                    intlMobile = enterpriseDomainInfo.getIntlMobile();
                    faceidLogin = enterpriseDomainInfo.getFaceidLogin();
                    loginTab = enterpriseDomainInfo.getLoginTab();
                }
            }

            // The relaunch carries every setting as an extra, so the new instance rebuilds its
            // views, fragments and language in onCreate; FLAG_ACTIVITY_CLEAR_TOP clears any
            // activities above an existing instance of this class in the task.
            Intent intent = new Intent(EnterpriseLoginActivity.this, EnterpriseLoginActivity.class);
            intent.putExtra("eid", eid);
            intent.putExtra("enterpriseName", enterpriseName);
            intent.putExtra("enterpriseSlogan", enterpriseSlogan);
            intent.putExtra("enterpriseLogo", enterpriseLogo);
            intent.putExtra("appImg", appImg);
            intent.putExtra("complex", complex);
            intent.putExtra("ruleIds", ruleIds);
            intent.putExtra("loginType", loginType);
            intent.putExtra("showUserRegister", showUserRegister);
            intent.putExtra("puborg", puborg);
            intent.putExtra("domain", domain);
            intent.putExtra("secdomain", secdomain);
            intent.putExtra("switch_language", switch_language);
            intent.putExtra("smsVerificationCodeLogin", smsVerificationCodeLogin);
            intent.putExtra("emailVerificationCodeLogin", emailVerificationCodeLogin);
            intent.putExtra("intlMobile", intlMobile);
            intent.putExtra("faceidLogin", faceidLogin);
            intent.putExtra("loginTab", loginTab);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);

        }
    }

    /**
     * Same lazy pattern as the camera check, for READ_PHONE_STATE; startOneClickForPermissionCheck
     * starts one-click login at once when this returns false.
     */
    private boolean checkPermissionsOfReadPhoneState(){

        if(permissionUtils == null){
            permissionUtils = PermissionUtils.newInstance(this);
        }

        if(permissionsOfReadPhoneState == null){
            permissionsOfReadPhoneState = new ArrayList<>();
            permissionsOfReadPhoneState.add(Manifest.permission.READ_PHONE_STATE);
        }

        return permissionUtils.requestPermissions(permissionsOfReadPhoneState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The phone-state request is checked first and returns once handled; clearing its list
        // means a later result cannot start one-click login a second time.
        if(permissionUtils != null && permissionsOfReadPhoneState != null){
            if(permissionUtils.dealRequestPermissionsResult(permissionsOfReadPhoneState, requestCode, permissions, grantResults)){
                permissionsOfReadPhoneState = null;
                startOneClickLoginMethod();
                return;
            }
        }

        // The camera request is handled the same way and starts the face step through the handler.
        if(permissionUtils != null && permissionsOfCamera != null){
            if(permissionUtils.dealRequestPermissionsResult(permissionsOfCamera, requestCode, permissions, grantResults)){
                permissionsOfCamera = null;
                startFaceDiscern();
            }
        }
    }

    /**
     * Entry point for one-click login: when no request is needed, login starts now; otherwise the
     * grant in onRequestPermissionsResult starts it.
     */
    protected void startOneClickForPermissionCheck(){
        if(!checkPermissionsOfReadPhoneState()){
            startOneClickLoginMethod();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(requestCode == REQUEST_FACE_LOGIN){
            // Only a RESULT_OK reply with data continues; its "ticket" extra goes to the login
            // call as it is.
            if (resultCode == RESULT_OK && data != null) {
                loginForOneClickInterface(data.getStringExtra("ticket"));
            }
        }
    }

    /**
     * Runs the delayed work posted by the fragment switches and the face step once the handler
     * delivers it.
     */
    @Override
    public void handleCustomMessage(Message msg) {

        switch (msg.what){
            case HANDLER_PHONE_SET:

                // The phone number from goToCodeFragment is passed to the fragment only when
                // Utils.isNull rejects it.
                String telephone = (String) msg.obj;
                if(!Utils.isNull(telephone)){
                    codeFragment.setTelMethod(telephone);
                }
                int isAnimation = msg.arg1;
                codeFragment.setCheckServiceMethod(isAnimation);

                // The code frame is 340 by 560 dp, or 600 dp tall when both SMS and email code
                // login are "Y", centred in its parent.
                int width = Tooklkit.dip2px(this, 340);
                int height = Tooklkit.dip2px(this, 560);
                if("Y".equals(smsVerificationCodeLogin) && "Y".equals(emailVerificationCodeLogin)){
                    height = Tooklkit.dip2px(this, 600);
                }
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                vContentFrameLayout.setLayoutParams(layoutParams);
                vContentFrameLayout.invalidate();

                break;

            case HANDLER_CHANGE_FRAGMENT_HEIGHT:

                int widthValue = Tooklkit.dip2px(this, 340);
                // The account frame is 340 by 520 dp, or 560 dp when loginTab has more than one
                // entry; two tabs, for example, give 560 dp.
                int heightValue = Tooklkit.dip2px(this, 520);
                if(loginTab != null && loginTab.size() > 1){
                    heightValue = Tooklkit.dip2px(this, 560);
                }

                RelativeLayout.LayoutParams layoutParamsValue = new RelativeLayout.LayoutParams(widthValue, heightValue);
                layoutParamsValue.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                vContentFrameLayout.setLayoutParams(layoutParamsValue);
                vContentFrameLayout.invalidate();
                break;

            case TAG_ENTER_BAI_DU_FACE_DISCERN:

                goToFaceDiscernMethod();

                break;

            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Sets the system bar colour on every resume, including the return from the liveness or
        // auth page.
        CustomApp.app.setSystemBarColor(this, 1);
    }

    /**
     * Entry point for face login: when camera access is already settled the face step starts now,
     * otherwise it starts after the grant.
     */
    public void goToFaceLoginMethod(){

        if(!checkPermissionsOfCamera()){
            startFaceDiscern();
        }
    }

    /**
     * Getters for enterprise settings held only here; each may be null when the Intent or the
     * settings response left it out.
     */
    public String getComplex() {
        return complex;
    }
    public String getRuleIds() {
        return ruleIds;
    }

    public String getShowUserRegister() {
        return showUserRegister;
    }

    /**
     * Passes the request to the code fragment's label-list call; codeFragment is set in onCreate,
     * so the null check only guards calls made before that.
     */
    protected void callGetLabelListMethod(){
        if(codeFragment != null){
            codeFragment.callGetLabelListNetwork();
        }
    }

    public String getPuborg() {
        return puborg;
    }

    /**
     * Requests the enterprise settings in the current language, with the scene taken from
     * currentFlag ("login" for 1, otherwise "verificationCode"); the empty loading text is passed
     * to the executor as is, and the result arrives under TAG_GET_CONTENT_TYPE.
     */
    private void getEnterpriseLoginType(String loginWay, String enterpriseCode){

        String language = Utils.getLanguage(this);
        String loginScene =  currentFlag == 1 ? "login" : "verificationCode";

        Call<ResponseBody> call = CustomApp.app.appApiInterface.getEnterpriseLoginType(AppApiParamsCreator.getEnterpriseLoginTypeParams(this, loginWay, enterpriseCode, loginScene, language));
        apiExecutor.async(TAG_GET_CONTENT_TYPE, call, "", this);
    }

    public String getSecdomain() {
        return secdomain;
    }

    //多语言框架的初始化，不能省。
    @Override
    protected void attachBaseContext(Context base) {
        // The base context is wrapped before super so that resource lookups in this activity go
        // through the context that LanguageUtils returns.
        LanguageUtils mLanguageUtils = new LanguageUtils();
        super.attachBaseContext(mLanguageUtils.attachBaseContext(base));
    }

}
