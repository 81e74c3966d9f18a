/*
 * The activity swaps two fragments in one container and records the one requested in currentFlag.
 * Every network step it starts comes back to onNetAPISuccess with a task tag. One-click login
 * needs the phone-state permission. It gets a token from the phone number auth SDK, trades the
 * token for a ticket, and then logs in with that ticket. Face login returns either a ticket, which
 * takes the same last step, or an already finished sign-in. Third-party logins first get an openid
 * and then the user's profile before they post an OAuth login; when the result is not 200 they
 * fall back to binding a phone. A CustomHandler delays setting up the code page and starts the
 * face screen.
 */
package com.obvalio.moxueyuan.login;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentTransaction;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommNetworkDialog;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.databinding.LoginActivityLayoutBinding;
import com.obvalio.moxueyuan.BaseFrameActivity;
import com.obvalio.moxueyuan.faceLogin.FaceLoginStartActivity;
import com.obvalio.moxueyuan.info.OAuthUserInfo;
import com.obvalio.moxueyuan.infoData.LoginInfoData;
import com.obvalio.moxueyuan.infoData.OneClickLoginInfoData;
import com.obvalio.moxueyuan.netApi.AppApiParamsCreator;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.thirdApi.IThirdApiCallback;
import com.obvalio.moxueyuan.thirdApi.SinaWeiboApiManager;
import com.obvalio.moxueyuan.thirdApi.TencentApiManager;
import com.obvalio.moxueyuan.thirdApi.ThirdLoginKeeper;
import com.obvalio.moxueyuan.thirdApi.WechatApiManager;
import com.obvalio.moxueyuan.tools.PermissionUtils;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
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
 * 登录界面
 * Hosts the password page (LoginUserFragment) and the SMS code page (LoginCodeFragment), and runs
 * the sign-ins that do not belong to one page: one-click phone number, face and WeChat / QQ /
 * Weibo. Their login result is handed to the page that is showing.
 */
public class LoginActivity extends BaseActivity implements OnNetAPIListener, CustomHandler.Callback, IThirdApiCallback {

    private LoginActivityLayoutBinding binding;
    /**
     * Each async call passes a task tag and this activity as the listener. The tag returns in
     * onNetAPISuccess and chooses the branch there.
     */
    private NetAPIExecutor apiExecutor;
    /**
     * Its messages arrive in handleCustomMessage, and any that are still pending are dropped in
     * handleActivityClose.
     */
    private CustomHandler customHandler;
    private final Gson gson = new Gson();

    /**
     * Both pages are created once in onCreate, and the same instances are reused on every switch.
     */
    private LoginUserFragment userFragment;
    private LoginCodeFragment codeFragment;
    /**
     * currentFlag decides which page receives a login result and whether Back first returns to the
     * password page.
     */
    private int currentFlag = 1;//标记当前页面 1：用户登录页面 2：验证码登录页面

    /**
     * 第三方登录，登录页面的按钮直接调用
     */
    public WechatApiManager mWechatApiManager;
    public TencentApiManager mTencentApiManager;
    public SinaWeiboApiManager mSinaWeiboApiManager;
    /**
     * One loading dialog is shared by the three third-party managers and the one-click pre-login.
     */
    private CommNetworkDialog dialogLoading;
    /**
     * It is registered in onStart only while null, and it is unregistered and set back to null in
     * handleActivityClose, so at most one registration exists at a time.
     */
    private WXRespBroadcastReceiver mWXRespBroadcastReceiver;
    private final String ACTION_WXRESP = "com.obvalio.moxueyuan.action.wxresp";
    /**
     * oauthOpenid and oauthPlatType are saved when a third-party login succeeds. They are used
     * later for the OAuth login request and, if that request does not return 200, passed on to
     * BindPhoneActivity.
     */
    private String oauthOpenid = "";
    private int oauthPlatType;

    /**
     * Task tags share onNetAPISuccess and must stay distinct.
     */
    private final int TAG_ONE_CLICK_GET_TICKET = 1, TAG_TICKET_LOGIN = 2, TAG_OAUTH_LOGIN = 3;
    /**
     * These are handler message codes, a separate space from the task tags. TAG_ENTER_FACE_DISCERN
     * can therefore share the value 2 with TAG_TICKET_LOGIN without a clash.
     */
    private final int HANDLER_PHONE_SET = 1, TAG_ENTER_FACE_DISCERN = 2;
    /**
     * This request code marks the face screen's result in onActivityResult.
     */
    private final int REQUEST_FACE_LOGIN = 7;

    private PermissionUtils permissionUtils;
    /**
     * Each field holds the one-permission list of a pending request, so onRequestPermissionsResult
     * can tell which flow to resume. The list is set back to null once it has been handled.
     */
    private List<String> permissionsOfCamera, permissionsOfReadPhoneState;
    /**
     * It stays null until the first one-click attempt, which is why the other paths check it
     * before they hide or quit its page.
     */
    private PhoneNumberAuthHelper mAlicomAuthHelper;
    private TokenResultListener mTokenListener;
    private LanguageSelectDialog languageSelectDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopNavGone();
        binding = LoginActivityLayoutBinding.inflate(getLayoutInflater());
        setContentXml(binding.getRoot());

        apiExecutor = NetAPIExecutor.newInstance(this);
        customHandler = new CustomHandler(this);
        customHandler.setCallback(this);

        // The dialog has to exist before the managers are built, because each manager takes it in
        // its constructor.
        dialogLoading = new CommNetworkDialog(this);
        mWechatApiManager = new WechatApiManager(this, dialogLoading);
        mWechatApiManager.setApiCallback(this);
        mTencentApiManager = new TencentApiManager(this, dialogLoading);
        mTencentApiManager.setApiCallback(this);
        mSinaWeiboApiManager = new SinaWeiboApiManager(this, dialogLoading);
        mSinaWeiboApiManager.setApiCallback(this);

        // The fragments are built before the first switch, which puts userFragment in the
        // container without animation.
        userFragment = new LoginUserFragment();
        codeFragment = new LoginCodeFragment();
        initView();
        goToUserFragment(false);
    }

    private void initView() {
        // A custom build is the app's only way in, so there is nothing to go back to.
        if (CustomApp.app.isCreateCustomApk) {
            binding.loginActivityBackLayout.setVisibility(View.GONE);
        } else {
            binding.loginActivityBackLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }
        binding.loginActivityFaceloginBtnTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goToFaceLoginMethod();
            }
        });

        binding.loginActivityLanguageLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        // Maps the stored language code to the label shown. Any code that starts with "en" reads
        // English, and an unknown code shows an empty label. For example, zh_hk gives 繁體中文（香港）.
        String defLanguage = Utils.getLanguage(this);
        String labelValue = defLanguage.equals("auto") ? getString(R.string.language_auto_label) :
                (defLanguage.equals("zh_cn") ? "简体中文" :
                        (defLanguage.equals("zh_hant") ? "繁體中文" :
                                (defLanguage.startsWith("en") ? "English" :
                                        (defLanguage.equals("zh_tw") ? "繁體中文（臺灣）" :
                                                (defLanguage.equals("zh_hk") ? "繁體中文（香港）" : "")))));
        binding.loginActivityLanguageLabelTxt.setText(labelValue);
        binding.loginActivityLanguageSelectBtnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is built on the first tap and reused on later taps.
                if (languageSelectDialog == null) {
                    languageSelectDialog = new LanguageSelectDialog(LoginActivity.this, new LanguageSelectInterface() {
                        @Override
                        public void onLanguageSelectMethod(String value, String label) {
                            // The screen is rebuilt only when initLanguage reports a change, so
                            // its resources load in the newly chosen language.
                            if (Utils.initLanguage(LoginActivity.this, value, 0)) {
                                Intent intent = new Intent(LoginActivity.this, LoginActivity.class);
                                // CLEAR_TOP removes any activities above the running login screen,
                                // so the language switch does not leave a second copy stacked on
                                // top.
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                            }
                        }
                    });
                }
                languageSelectDialog.show();
            }
        });
    }

    /**
     * Shows the password page. The first show from onCreate passes false, so only a return from
     * the code page slides in.
     */
    public void goToUserFragment(boolean isAnimation) {
        // The keyboard is hidden first, so it does not stay up over the page being swapped in.
        hideSoftInput();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (isAnimation) {
            transaction.setCustomAnimations(R.anim.fragment_slide_left_enter, R.anim.fragment_slide_right_exit);
        }
        transaction.replace(R.id.lgoin_activiey_main_fragment, userFragment);
        // commitAllowingStateLoss lets the switch go through even after state has been saved, at
        // the cost of losing the switch if the activity is later restored.
        transaction.commitAllowingStateLoss();
        // The flag is set as soon as the transaction is committed, even though the transaction
        // runs later, so login results are routed by the page that was requested.
        currentFlag = 1;
    }

    /**
     * The number and the agreement state are applied 300 ms later, once codeFragment has had time
     * to attach its views.
     */
    public void goToCodeFragment(String telephone, boolean isCheckedAgreement) {
        hideSoftInput();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.fragment_slide_right_enter, R.anim.fragment_slide_left_exit);
        transaction.replace(R.id.lgoin_activiey_main_fragment, codeFragment);
        transaction.commitAllowingStateLoss();
        currentFlag = 2;

        // The number travels in obj and the agreement state in arg1 as 1 or 0. For example,
        // goToCodeFragment(number, true) sends obj = number and arg1 = 1.
        Message msg = Message.obtain();
        msg.what = HANDLER_PHONE_SET;
        msg.obj = telephone;
        msg.arg1 = isCheckedAgreement ? 1 : 0;
        customHandler.sendMessageDelayed(msg, 300);
    }

    /**
     * Uses the root view's window token, and does nothing when the input service is unavailable.
     */
    public void hideSoftInput() {
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) manager.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);
    }

    @Override
    public void handleCustomMessage(Message msg) {
        if (msg.what == HANDLER_PHONE_SET) {
            String telephone = (String) msg.obj;
            // When Utils.isNull reports the number as absent, the phone field is left untouched;
            // the agreement state from arg1 is applied either way.
            if (!Utils.isNull(telephone)) {
                codeFragment.setTelMethod(telephone);
            }
            codeFragment.setCheckServiceMethod(msg.arg1);
        } else if (msg.what == TAG_ENTER_FACE_DISCERN) {
            // operationType 1 is passed to the face screen, and its result returns under
            // REQUEST_FACE_LOGIN.
            Intent intent = new Intent(this, FaceLoginStartActivity.class);
            intent.putExtra("operationType", 1);
            startActivityForResult(intent, REQUEST_FACE_LOGIN);
        }
    }

    /*------------------------------ 人脸登录 ------------------------------*/

    public void goToFaceLoginMethod() {
        // The face screen starts at once only when no camera request is pending; otherwise it
        // starts from onRequestPermissionsResult.
        if (!checkPermissions(Manifest.permission.CAMERA)) {
            customHandler.sendEmptyMessage(TAG_ENTER_FACE_DISCERN);
        }
    }

    /**
     * Returns what PermissionUtils.requestPermissions gives for a one-item list, and callers treat
     * true as a request still pending. The list is kept in the field for its permission so the
     * answer can be matched later. Any permission other than CAMERA goes into the phone-state
     * field.
     */
    private boolean checkPermissions(String permission) {
        if (permissionUtils == null) {
            permissionUtils = PermissionUtils.newInstance(this);
        }
        // A new list on each call replaces any earlier pending list for the same permission.
        List<String> list = new ArrayList<>();
        list.add(permission);
        if (Manifest.permission.CAMERA.equals(permission)) {
            permissionsOfCamera = list;
        } else {
            permissionsOfReadPhoneState = list;
        }
        return permissionUtils.requestPermissions(list);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Null means checkPermissions never ran, so no request from this screen can be waiting for
        // an answer.
        if (permissionUtils == null) {
            return;
        }
        // Phone state is checked before camera. A list is cleared only when
        // dealRequestPermissionsResult returns true, so a flow is resumed at most once; on false
        // the list stays set.
        if (permissionsOfReadPhoneState != null && permissionUtils.dealRequestPermissionsResult(permissionsOfReadPhoneState, requestCode, permissions, grantResults)) {
            permissionsOfReadPhoneState = null;
            startOneClickLoginMethod();
        } else if (permissionsOfCamera != null && permissionUtils.dealRequestPermissionsResult(permissionsOfCamera, requestCode, permissions, grantResults)) {
            permissionsOfCamera = null;
            customHandler.sendEmptyMessage(TAG_ENTER_FACE_DISCERN);
        }
    }

    /*------------------------------ 一键登录 ------------------------------*/

    public void startOneClickForPermissionCheck() {
        // Starts at once when checkPermissions returns false; otherwise onRequestPermissionsResult
        // starts it later.
        if (!checkPermissions(Manifest.permission.READ_PHONE_STATE)) {
            startOneClickLoginMethod();
        }
    }

    /**
     * The listener and the helper are created on the first call and reused. Each later call only
     * re-attaches the listener, checks the environment and opens the auth page again.
     */
    private void startOneClickLoginMethod() {
        if (mTokenListener == null) {
            mTokenListener = new TokenResultListener() {
                @Override
                public void onTokenSuccess(final String ret) {
                    // The work is posted with runOnUiThread, so parsing, toasts and the network
                    // call run on the main thread whichever thread the SDK calls from.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            TokenRet tokenRet = null;
                            try {
                                // A parse failure leaves tokenRet null, and the handling then ends
                                // without a message.
                                tokenRet = gson.fromJson(ret, TokenRet.class);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // 600001 only reports that the auth page opened; the token comes later.
                            if (tokenRet == null || "600001".equals(tokenRet.getCode())) {
                                return;
                            }
                            // The token is sent with the literal "login" to get a ticket, and the
                            // answer arrives tagged TAG_ONE_CLICK_GET_TICKET.
                            Call<ResponseBody> call = CustomApp.app.appApiInterface.oneClickLoginRegister(
                                    AppApiParamsCreator.oneClickLoginRegisterParams(LoginActivity.this, "login", tokenRet.getToken()));
                            apiExecutor.async(TAG_ONE_CLICK_GET_TICKET, call, R.string.com_loading, LoginActivity.this);
                        }
                    });
                }

                @Override
                public void onTokenFailed(final String ret) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            TokenRet errorRet = null;
                            try {
                                errorRet = gson.fromJson(ret, TokenRet.class);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // 700000 and 700001 are the user leaving the auth page, not errors.
                            if (errorRet != null && !Utils.isNull(errorRet.getMsg()) && !"700000".equals(errorRet.getCode()) && !"700001".equals(errorRet.getCode())) {
                                CustomApp.app.customToast(errorRet.getMsg());
                            }
                            // Loading on the auth page is hidden on every failure, whether or not
                            // a toast was shown.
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
        // The listener is attached again on every call, including calls where the helper already
        // existed.
        mAlicomAuthHelper.setAuthListener(mTokenListener);
        // An unsupported environment stops here with a toast. This happens before the loading
        // dialog is shown, so nothing needs closing.
        if (!mAlicomAuthHelper.checkEnvAvailable()) {
            CustomApp.app.customToast(getResources().getString(R.string.auth_login_network_not_support_warm));
            return;
        }
        // The dialog is shown before pre-login and closed in both outcomes below, so it does not
        // stay up once accelerateLoginPage answers.
        dialogLoading.show();
        // Pre-login runs with a 5000 ms timeout. Only when it succeeds is the page config set and
        // getLoginToken called to open the page; that outcome then reaches mTokenListener.
        mAlicomAuthHelper.accelerateLoginPage(5000, new PreLoginResultListener() {
            @Override
            public void onTokenSuccess(String vendor) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The config is applied before getLoginToken, so the page opens with an
                        // empty navigation text, the app name as the slogan and the agreement
                        // prefix text. On API 26 (O) the page follows the orientation of the
                        // activity behind it; on other versions it uses sensor portrait.
                        mAlicomAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                                .setNavText("")
                                .setLogBtnBackgroundPath("login_btn_shape_sel")
                                .setSloganText(getString(R.string.app_name))
                                .setSwitchAccText(getString(R.string.change_account_number_login))
                                .setPrivacyBefore(getString(R.string.longin_agree))
                                .setScreenOrientation(Build.VERSION.SDK_INT == Build.VERSION_CODES.O ?
                                        ActivityInfo.SCREEN_ORIENTATION_BEHIND : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT)
                                .create());
                        // getLoginToken waits up to 5000 ms, and its result goes to
                        // mTokenListener, not to this pre-login listener.
                        mAlicomAuthHelper.getLoginToken(LoginActivity.this, 5000);
                        dialogLoading.close();
                    }
                });
            }

            @Override
            public void onTokenFailed(String vendor, String ret) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialogLoading.close();
                        CustomApp.app.customToast(getResources().getString(R.string.auth_login_network_not_support_warm));
                    }
                });
            }
        });
    }

    /**
     * This is the shared last step of one-click and face login. It posts the ticket, and the
     * answer returns tagged TAG_TICKET_LOGIN.
     */
    private void loginByTicket(String ticket) {
        Call<ResponseBody> call = CustomApp.app.netService.login(NetAPIParamsUtils.loginParams(this, ticket));
        apiExecutor.async(TAG_TICKET_LOGIN, call, R.string.com_loading, this);
    }

    @Override
    public void onNetAPISuccess(String json, int taskTag) {
        // When NetUtils.isCustomErrorCodeMethod reports true, no branch runs. The auth page's
        // loading is hidden if the helper exists, because a one-click attempt may be showing it.
        if (NetUtils.isCustomErrorCodeMethod(json, true)) {
            if (mAlicomAuthHelper != null) mAlicomAuthHelper.hideLoginLoading();
            return;
        }
        // Step two of one-click: the answer needs status "Y", a data object and a non-empty
        // ticket. For example, status "Y" with an empty ticket still goes to the error branch.
        if (taskTag == TAG_ONE_CLICK_GET_TICKET) {
            OneClickLoginInfoData ticketData = null;
            try {
                ticketData = gson.fromJson(json, OneClickLoginInfoData.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (ticketData != null && "Y".equals(ticketData.getStatus()) && ticketData.getData() != null
                    && !Utils.isNull(ticketData.getData().getTicket())) {
                loginByTicket(ticketData.getData().getTicket());
            } else {
                // A missing ticket hides the auth page's loading and shows the server's message
                // taken from the raw json.
                if (mAlicomAuthHelper != null) mAlicomAuthHelper.hideLoginLoading();
                NetUtils.onErrorRemind(this, json, "", null);
            }
        } else if (taskTag == TAG_TICKET_LOGIN || taskTag == TAG_OAUTH_LOGIN) {
            LoginInfoData loginInfoData = null;
            try {
                loginInfoData = gson.fromJson(json, LoginInfoData.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Code 200 means success. The auth page is quit before the result is handled, so it
            // does not stay over the next screen.
            if (loginInfoData != null && loginInfoData.getCode() == 200) {
                if (mAlicomAuthHelper != null) mAlicomAuthHelper.quitLoginPage();
                if (LoginResultTools.newInstance(this).dealLoginResult(loginInfoData, json)) {
                    // The page that is showing finishes the sign-in: it picks the company and
                    // opens the home screen.
                    if (currentFlag == 1) {
                        userFragment.loginSuccess(loginInfoData);
                    } else {
                        codeFragment.loginSuccess(loginInfoData, false);
                    }
                }
            } else if (taskTag == TAG_OAUTH_LOGIN) {
                // No account is bound to this third-party account yet, so a phone number is bound
                // to it first.
                Intent intent = new Intent(this, BindPhoneActivity.class);
                // The openid and platform type saved in onThirdApiSucceeded go along. This branch
                // runs for any OAuth answer that is not 200, including one that could not be
                // parsed.
                intent.putExtra("oauth_openid", oauthOpenid);
                intent.putExtra("login_type", oauthPlatType);
                startActivity(intent);
            } else {
                // A failed ticket login hides the auth page's loading and shows the server's
                // error.
                if (mAlicomAuthHelper != null) mAlicomAuthHelper.hideLoginLoading();
                NetUtils.onErrorRemind(this, json, "", null);
            }
        }
    }

    /*------------------------------ 第三方登录 ------------------------------*/

    // ptype 1: QQ, 2: 微信, 3: 微博; reqtype 1: login, 2: get user info
    @Override
    public void onThirdApiSucceeded(int ptype, int reqtype, String result) {
        // Each platform takes two rounds. reqtype 1 saves the openid and asks for the profile, and
        // that answer comes back here as reqtype 2.
        if (reqtype == 1) {
            oauthPlatType = ptype;
            if (ptype == 1) {
                oauthOpenid = mTencentApiManager.getOpenId();
                mTencentApiManager.getUserInfo();
            } else if (ptype == 2) {
                oauthOpenid = mWechatApiManager.getOpenId();
                mWechatApiManager.getUserInfo();
            } else if (ptype == 3) {
                oauthOpenid = mSinaWeiboApiManager.getOpenId();
                mSinaWeiboApiManager.getUserInfo();
            }
        } else if (reqtype == 2 && !Utils.isNull(oauthOpenid)) {
            // A profile answer that arrives with no saved openid is ignored by the condition
            // above, and an empty result is reported as a load failure.
            if (Utils.isNull(result)) {
                CustomApp.app.customToast(getResources().getString(R.string.loading_failed));
                return;
            }
            // Kept for BindPhoneActivity, which sends the profile when it binds the phone.
            ThirdLoginKeeper.putLoginInfo(this, result, ptype);
            OAuthUserInfo userInfo;
            String openType;
            // Each platform maps to an openType: QQ gives "2", WeChat "4", and Weibo or any other
            // ptype "3". For example, ptype 2 parses the WeChat profile and sends "4".
            if (ptype == 1) {
                userInfo = ThirdLoginKeeper.parseQQAuthUserInfo(result);
                openType = "2";
            } else if (ptype == 2) {
                userInfo = ThirdLoginKeeper.parseWechatAuthUserInfo(result);
                openType = "4";
            } else {
                userInfo = ThirdLoginKeeper.parseSinaWeiboAuthUserInfo(result);
                openType = "3";
            }
            // When the parser returns null, the login still goes out, with an empty unionid.
            String unionid = userInfo != null ? userInfo.getUnionid() : "";
            // Only the open type, the openid and the unionid carry values here; the other
            // arguments are empty strings or "0".
            Call<ResponseBody> call = CustomApp.app.netService.login(NetAPIParamsUtils.loginParams(this, "", "",
                    openType, oauthOpenid, unionid, "0", "", ""));
            apiExecutor.async(TAG_OAUTH_LOGIN, call, R.string.com_loading, this);
        }
    }

    @Override
    public void onThirdApiCanceled(int ptype, int reqtype, String result) {
        // A cancel during login (reqtype 1) and a cancel during the profile load show different
        // toasts.
        CustomApp.app.customToast(getResources().getString(reqtype == 1 ? R.string.third_login_canceled : R.string.loading_canceled));
    }

    @Override
    public void onThirdApiFailed(int ptype, int reqtype, String errmsg) {
        // The platform's error text is formatted into the message only for reqtype 1; a failed
        // profile load shows the generic load error.
        String tip = reqtype == 1 ? String.format(getString(R.string.third_login_failed), errmsg) : getString(R.string.loading_failed);
        CustomApp.app.customToast(tip);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the screen returns, and the null check keeps the registration to
        // one.
        if (mWXRespBroadcastReceiver == null) {
            mWXRespBroadcastReceiver = new WXRespBroadcastReceiver();
            // On API 34 and up the receiver is registered as not exported, so only this app's
            // broadcasts reach it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                registerReceiver(mWXRespBroadcastReceiver, new IntentFilter(ACTION_WXRESP), Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(mWXRespBroadcastReceiver, new IntentFilter(ACTION_WXRESP));
            }
        }
    }

    @Override
    protected void handleActivityClose() {
        // Unregisters the receiver and drops pending handler messages, so a delayed page setup or
        // face launch cannot run after the screen closes.
        super.handleActivityClose();
        if (mWXRespBroadcastReceiver != null) {
            unregisterReceiver(mWXRespBroadcastReceiver);
            mWXRespBroadcastReceiver = null;
        }
        customHandler.removeCallbacksAndMessages(null);
    }

    /**
     * WeChat answers through WXEntryActivity's broadcast, not through onActivityResult.
     */
    private class WXRespBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The broadcast is ignored unless both the action and the login flag extra match, so
            // WeChat answers that carry another flag pass by.
            if (intent == null || !ACTION_WXRESP.equals(intent.getAction())
                    || !"moxueyuan_unique_flag_of_login".equals(intent.getStringExtra("wxresp_flag"))) {
                return;
            }
            // 0: ok, -2: user canceled, -4: auth denied
            int errorCode = intent.getIntExtra("wxresp_errorCode", Integer.MIN_VALUE);
            String code = intent.getStringExtra("wxresp_code");
            if (errorCode == 0 && !TextUtils.isEmpty(code)) {
                // The flow continues in the WeChat manager, which reports back through this
                // activity's IThirdApiCallback methods.
                mWechatApiManager.getWechatToken(code);
            } else if (errorCode == -2) {
                CustomApp.app.customToast(getResources().getString(R.string.third_login_canceled));
            } else if (errorCode == -4) {
                CustomApp.app.customToast(String.format(getString(R.string.third_login_failed), ""));
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is also passed to the QQ and Weibo managers, whatever its request code.
        mTencentApiManager.dealLoginResult(requestCode, resultCode, data);
        mSinaWeiboApiManager.dealLoginResult(requestCode, resultCode, data);
        // A result from the face screen other than RESULT_OK does nothing here.
        if (requestCode == REQUEST_FACE_LOGIN && resultCode == RESULT_OK && data != null && data.getStringExtra("ticket") != null) {
            // Face login returns a ticket that signs in the same way as one-click login.
            loginByTicket(data.getStringExtra("ticket"));
        } else if (requestCode == REQUEST_FACE_LOGIN && resultCode == RESULT_OK) {
            // The face sign-in screen has kept the session and the company: on to the home screen.
            startActivity(new Intent(this, BaseFrameActivity.class));
            CustomApp.app.exit();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back leaves the code page for the password page first, then closes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && currentFlag == 2) {
            goToUserFragment(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
