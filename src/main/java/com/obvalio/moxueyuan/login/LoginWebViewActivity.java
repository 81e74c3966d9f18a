package com.obvalio.moxueyuan.login;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommAlertDialog;
import com.obvalio.moxueyuan.comm.FixedUIController;
import com.obvalio.moxueyuan.info.EnterpriseInfo;
import com.obvalio.moxueyuan.info.LoginInfo;
import com.obvalio.moxueyuan.infoData.BaseInfoData;
import com.obvalio.moxueyuan.infoData.HomeEnterpriseInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tencentPush.TencentPushTools;
import com.obvalio.moxueyuan.tools.DES3Utils;
import com.obvalio.moxueyuan.tools.Logger;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.DefaultWebClient;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;

/**
 * moxueyuan://login/签名
 */
public class LoginWebViewActivity extends BaseActivity implements OnNetAPIListener {

    //type=1，登陆；type=2，绑定
    private int type;
    /**
     * Page address read from the "url" intent extra; it is loaded immediately by AgentWeb in
     * initView.
     */
    private String url;
    /**
     * Saved to preferences under "ssoLogoutUrl", but only in type 1 and only when a login link is
     * intercepted.
     */
    private String logOutUrl;
    /**
     * Passed as the second argument to DES3Utils.decode, so it must match whatever produced the
     * signed login link.
     */
    private String selectEid;
    private NetAPIExecutor netAPIExecutor;
    private AgentWeb mAgentWeb;
    private ProgressBar vLoadingPb;
    
    /**
     * Request tags that let onNetAPISuccess tell the enterprise-list reply from the
     * select-enterprise reply.
     */
    private final int TAG_GET_ENTERPRISE_LIST = 1;
    private final int TAG_SELECT_ENTERPRISE = 2;
    private Gson gson = new Gson();

    /**
     * Filled by interceptUrlMethod from the decoded link and read later by onNetAPISuccess, which
     * persists it.
     */
    private LoginInfo loginInfo;
    private String eid;  //选择登陆的企业eid
    /**
     * Built lazily on first use and reused, so repeated back presses show the same dialog.
     */
    private CommAlertDialog exitAlertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentXml(R.layout.activity_login_web_view);
        setLeftNavBackground(R.drawable.btn_exam_lefttop_sel);
        netAPIExecutor = NetAPIExecutor.newInstance(LoginWebViewActivity.this);
        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        type = intent.getIntExtra("type", 1);
        logOutUrl = intent.getStringExtra("logOutUrl");
        selectEid = intent.getStringExtra("selectEid");
        Logger.i("SSO登录传入的url=", url + "");
        initView();
        // Only login mode asks for confirmation before leaving; binding mode closes at once with
        // no result set.
        setLeftNavClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(type == 1){
                    showExitAlertDialog();
                }else{
                    finish();
                }
            }
        });

    }

    /**
     * 初始化
     */
    private void initView() {
        vLoadingPb = (ProgressBar) findViewById(R.id.login_web_loading_pb);
        WebChromeClient webChromeClient = new WebChromeClient(){
            /**
             *  加载网页时设置标题
             */
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Empty titles are skipped so the previous page title stays visible.
                if(!Utils.isNull(title)){
                    setTitleText(title);
                }
            }
        };
        WebViewClient webViewClient = new WebViewClient(){
            // This overload receives a plain string and the one below receives a
            // WebResourceRequest; both feed interceptUrlMethod and then leave the navigation
            // decision to the default client.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Logger.i("SSO登录拦截测试url", "拦截测试url"+url);
                interceptUrlMethod(url);
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // In binding mode any finished page load counts as completion: the activity
                // reports RESULT_OK and closes 1.5 seconds later (1500 ms).
                if(type == 2 && vLoadingPb != null){
                    vLoadingPb.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            LoginWebViewActivity.this.setResult(Activity.RESULT_OK);
                            finish();
                        }
                    }, 1500);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Logger.i("SSO登录拦截shouldOver","@@@ "+request.getUrl().toString());
                interceptUrlMethod(request.getUrl().toString());
                return super.shouldOverrideUrlLoading(view, request);
            }
        };
        RelativeLayout layout =  (RelativeLayout) findViewById(R.id.activity_login_web_view);
        // Builds the WebView into the activity layout at full width and height, blocks opening
        // other pages, and starts loading url through go(url); the settings below are applied to
        // this same WebView.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(layout, -1, new LinearLayout.LayoutParams(-1,-1))
                .useDefaultIndicator(getResources().getColor(R.color.warm_hint_bg_yellow_border))
                .setAgentWebUIController(new FixedUIController())
                .setWebChromeClient(webChromeClient)
                .setWebViewClient(webViewClient)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setMainFrameErrorView(R.layout.agentweb_error_page,-1)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW) // 打开其他页面时的模式
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(url);
        // Turns on AgentWeb debugging only when the installed app carries the debuggable flag.
        if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            AgentWebConfig.debug();
        }
        mAgentWeb.getWebCreator().getWebView().setOverScrollMode(WebView.OVER_SCROLL_NEVER);

        mAgentWeb.getWebCreator().getWebView().getSettings().setJavaScriptEnabled(true);
        // LOAD_CACHE_ELSE_NETWORK serves cached resources even when stale and only goes to the
        // network on a cache miss.
        mAgentWeb.getWebCreator().getWebView().getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        mAgentWeb.getWebCreator().getWebView().getSettings().setUseWideViewPort(true);
        mAgentWeb.getWebCreator().getWebView().getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mAgentWeb.getWebCreator().getWebView().getSettings().setLoadsImagesAutomatically(true);
        //设置有焦点
        mAgentWeb.getWebCreator().getWebView().getSettings().setNeedInitialFocus(true);
        mAgentWeb.getWebCreator().getWebView().getSettings().setUseWideViewPort(true);
        //自适应屏幕
        mAgentWeb.getWebCreator().getWebView().getSettings().setLoadWithOverviewMode(true);
        //开启DOM
        mAgentWeb.getWebCreator().getWebView().getSettings().setDomStorageEnabled(true);
        //设置是否需要缩放按钮
        mAgentWeb.getWebCreator().getWebView().getSettings().setBuiltInZoomControls(false);
        mAgentWeb.getWebCreator().getWebView().getSettings().setSupportZoom(false);

    }

    /**
     * Fetches the enterprises of the newly logged-in user; the reply is handled in the
     * TAG_GET_ENTERPRISE_LIST branch of onNetAPISuccess.
     */
    private void callGetEnterpriseList(String userid) {
        Call<ResponseBody> call = CustomApp.app.netService.homeGetEnterprise(
                NetAPIParamsUtils.homeGetEnterpriseParams(LoginWebViewActivity.this, userid));
        netAPIExecutor.async(TAG_GET_ENTERPRISE_LIST, call, "", LoginWebViewActivity.this);
    }

    @Override
    public void onNetAPISuccess(String result, int taskTag) {
        // Empty replies are ignored, and so are replies with unknown tags.
        if (!Utils.isNull(result)) {
            if (taskTag == TAG_GET_ENTERPRISE_LIST) {
                HomeEnterpriseInfoData getEnterpriseData = null;
                try {
                    getEnterpriseData = gson.fromJson(result, HomeEnterpriseInfoData.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                // A JSON parse failure leaves getEnterpriseData null, and a null result, a code
                // other than 200 or a missing enterprise list all stop here without any feedback.
                if (getEnterpriseData != null &&
                        getEnterpriseData.getCode() == 200 &&
                        getEnterpriseData.getEnterprise() != null) {
                    CustomApp.app.enterpriseInfoData = getEnterpriseData.getEnterprise();
                    CustomApp.app.saveenterpriseInfo();
                    //获取最新数据
                    EnterpriseInfo eInfo = CustomApp.app.getEnterpriseInfoByEid(eid);
                    if(eInfo != null){
                        CustomApp.app.enterpriseInfo = eInfo;
                        //保存选择的企业
                        CustomApp.app.saveEnterprise();

                        CustomApp.app.loginInfo = loginInfo;
                        //保存用户信息
                        CustomApp.app.saveLoginInfo();

                        // Login data goes to several places: the app object, saveLoginInfo,
                        // saveSSOLoginInfo and the separate "token", "userid" and "isLogin"
                        // preference keys.
                        CustomApp.app.saveSSOLoginInfo(loginInfo);
                        //保存token&&userid
                        CustomApp.app.pr.saveString("token"
                                , loginInfo.getToken());//token
                        CustomApp.app.pr.saveString("userid"
                                , loginInfo.getUserid());//userid
                        CustomApp.app.pr.saveBoolean("isLogin", true);

                        CustomApp.app.userid = loginInfo.getUserid();

                        //设置标签
                        TencentPushTools.getInstance().setEidTags(getEnterpriseData.getEnterprise());
                        // The activity closes with RESULT_OK only when the link carried a
                        // non-empty eid; otherwise the data stays stored and the page stays open.
                        if(!Utils.isNull(eid)){
                            CustomApp.app.saveEid(eid);
                            LoginWebViewActivity.this.setResult(Activity.RESULT_OK);
                            finish();
                        }
                    }
                }
            }else if(taskTag == TAG_SELECT_ENTERPRISE){
                BaseInfoData data = null;
                try {
                    data = gson.fromJson(result, BaseInfoData.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                // On code 200 the chosen eid is saved and the caller gets RESULT_OK; any other
                // reply leaves the activity open.
                if(data != null && data.getCode() == 200){
                    CustomApp.app.saveEid(eid);
                    LoginWebViewActivity.this.setResult(Activity.RESULT_OK);
                    finish();
                }
            }
        }
    }

    /**
     * 选择机构,登陆
     */
    private void callSelectEnterprise(){
        // Sends the current app user id together with the eid field, so eid must already be set by
        // interceptUrlMethod.
        Call<ResponseBody> call = CustomApp.app.netService.setEid(
                NetAPIParamsUtils.setEidParams(LoginWebViewActivity.this, CustomApp.app.userid, eid));
        netAPIExecutor.async(TAG_SELECT_ENTERPRISE, call, "", LoginWebViewActivity.this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the WebView through AgentWeb's lifecycle; the check guards the case where
        // initView never ran.
        if(mAgentWeb != null){
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
    }

    /**
     * 弹出提示框
     */
    private void showExitAlertDialog() {
        if(exitAlertDialog == null){
            exitAlertDialog = new CommAlertDialog(this);
            exitAlertDialog.setAlertTitle(getString(R.string.sso_login_back_warn));
            String cancel = getString(R.string.cancel_btn);
            String save = getString(R.string.login_ok);
            exitAlertDialog.setAlertAction(cancel, save,
                    new CommAlertDialog.OnDialogAlertActionListener() {
                        @Override
                        public void onClickAction(int which) {
                            // Only action 2 closes the activity; any other value leaves it open.
                            if (which == 2) {
                                // Result code 3 is neither RESULT_OK (-1) nor RESULT_CANCELED (0),
                                // so the caller can tell that the user chose to abandon the SSO
                                // login.
                                LoginWebViewActivity.this.setResult(3);
                                finish();
                            }
                        }
                    });
        }
        exitAlertDialog.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In login mode the back key is consumed to show the confirmation dialog; in binding mode
        // it is handled normally.
        if(keyCode == KeyEvent.KEYCODE_BACK && type == 1){
            showExitAlertDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 拦截url方法
     *      moxueyuan://login/+签名
     */
    private void interceptUrlMethod(String url){
        // Only links with this prefix are processed; every other navigation is ignored here.
        if(url.startsWith("moxueyuan://login/")){
            if(type == 1 && !Utils.isNull(logOutUrl)){
                CustomApp.app.pr.saveString("ssoLogoutUrl", logOutUrl);
            }
            String sign = url.substring(url.lastIndexOf("/") + 1);
            Logger.i("SSO登录截取信息1","url==="+url);
            Logger.i("SSO登录截取信息2","sign==="+sign);
            String signStr = "";

            try {
                signStr = URLDecoder.decode(sign, "UTF-8");
                Logger.i("SSO登录截取信息","signStr==="+signStr);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            String json = null;
            try {
                // A decode failure shows a generic error toast and leaves json null, so nothing
                // further happens.
                json = DES3Utils.decode(signStr, selectEid);
            } catch (Exception e) {
                e.printStackTrace();
                CustomApp.app.customToast(getResources().getString(R.string.com_unknown_error));
            }
            Logger.i("SSO登录截取信息3","json"+(json == null ? null : json.length()));
            if(!Utils.isNull(json)){
                // Gson fills loginInfo from the same JSON that is read again below for the fields
                // it does not map.
                loginInfo = gson.fromJson(json, LoginInfo.class);
                if(loginInfo != null){
                    String userid = loginInfo.getUserid();
                    String token = loginInfo.getToken();
                    Logger.i("SSO登录获得的userid","userid="+userid);
                    Logger.i("SSO登录获得的token","token="+(token == null ? null : "***"));
                    long expire = 0;
                    try {
                        JSONObject jsonLogin = new JSONObject(json);
                        // expire is read only when "eid" is present; if "eid" exists but "expire"
                        // is missing, getLong throws, eid stays set and expire remains 0.
                        if(jsonLogin.has("eid")){
                            eid = jsonLogin.getString("eid");
                            expire = jsonLogin.getLong("expire");
                            Logger.i("登录eid", "登录eid="+eid+" expire="+expire);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Both userid and token must be non-empty before the enterprise list is
                    // requested; otherwise the link is dropped silently.
                    if(!Utils.isNull(userid)
                            && !Utils.isNull(token)){
                        loginInfo.setUserid(userid);
                        loginInfo.setToken(token);
                        loginInfo.setExpires(expire);
                        callGetEnterpriseList(userid);
                    }
                }
            }
        }
    }

}
