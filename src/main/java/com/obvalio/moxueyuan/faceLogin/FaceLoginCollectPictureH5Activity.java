/*
 * Hosts the face-entry web page inside an AgentWeb view, after putting the logged-in user's
 * identity into a cookie for the page's domain. onCreate reads the app language, builds the web
 * view and its clients, then runs initWebViewCookieLoadUrl. That method joins the enterprise's
 * secondary domain onto the relative path, writes a JSON user-info cookie and a language cookie
 * when the stored cookie does not match, and loads the page. File-chooser requests from the page,
 * and the activity results that follow, go to WBH5FaceVerifySDK. When isFromExamActivity is true,
 * the number of restarts is returned to the caller on back.
 */
package com.obvalio.moxueyuan.faceLogin;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.comm.FixedUIController;
import com.obvalio.moxueyuan.info.EnterpriseInfo;
import com.obvalio.moxueyuan.info.LoginInfo;
import com.obvalio.moxueyuan.tools.Logger;
import com.obvalio.moxueyuan.tools.PermissionUtils;
import com.obvalio.moxueyuan.tools.Utils;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.DefaultWebClient;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加人脸页面
 */
public class FaceLoginCollectPictureH5Activity extends BaseActivity implements CustomHandler.Callback{
    /**
     * Starts as a relative path; initWebViewCookieLoadUrl prefixes it in place with secdomain, so
     * each further call would prepend the domain again.
     */
    private String url = "my/faceid/entry" ;// 添加人脸地址

    private PermissionUtils permissionUtils;
    private List<String> permissionsOfCamera;// 摄像头权限

    private AgentWeb mAgentWeb;
    private RelativeLayout vParent;

    /**
     * The value stored under this key is URL-encoded JSON with userid, eid, token and language.
     */
    private final String strCookieKey = "MuserInfo";// 用户登录信息在Cookie中的key值
    /**
     * Created only when the cookie has to be rewritten; handleCustomMessage uses it to re-post its
     * 100 ms delayed checks.
     */
    private CustomHandler handler;// 用以处理向webView写入用户登录信息的消息
    private CookieManager cookieManager;

    private String curUserId,curEid,curToken;// cookie中需要写入的用户信息
    private String secdomain;// 二级域名
    /**
     * Default cookie domain, replaced by "." plus the main domain of secdomain when one is
     * present; the leading dot makes the cookie match every subdomain.
     */
    private String HTTPCookieDomain = ".m.learning.example";// cookie域名

    /**
     * Incremented in onRestart only while isFromExamActivity is true, and sent back as the
     * "cutScreenNum" extra by backMethod.
     */
    private int cutScreenNum;
    private boolean isFromExamActivity;
    private String appLanguageStr = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentXml(R.layout.activity_face_login_collect_picture_h5);
        setTopNavGone();
        // Must be set before initView, because both the user agent string and every language
        // cookie include it.
        appLanguageStr = Utils.getLanguageForParams(this);
        initView();
        // Must run after initView, since it uses mAgentWeb to set third-party cookies and to load
        // the page.
        initWebViewCookieLoadUrl();
        checkPermissionsOfCamera();
        setLeftNavClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backMethod();
            }
        });
    }
    private void initView(){
        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Logger.i("webView地址1==",""+url);
                HashMap<String, String> header = new HashMap<>();
                header.put("Referer", view.getUrl());
                view.loadUrl(url, header);
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling means a page with a certificate error is not shown at all.
                handler.cancel();// 访问失败的时候，取消webView的加载
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                Logger.i("webView地址2==",""+view.getUrl());
            }
        } ;
        WebChromeClient webChromeClient = new WebChromeClient(){
            // Routes the page's file input to the SDK, which records the video on older WebView
            // versions.
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
                Logger.i("相机开启1","相机开启1");
                // 5.0以下调用摄像头
                WBH5FaceVerifySDK.getInstance().recordVideoForApiBelow21(valueCallback, acceptType, FaceLoginCollectPictureH5Activity.this);
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                Logger.i("相机开启2","相机开启2");
                // 5.0以下调用摄像头
                WBH5FaceVerifySDK.getInstance().recordVideoForApiBelow21(valueCallback, acceptType, FaceLoginCollectPictureH5Activity.this);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> fileChooserCallback, FileChooserParams fileChooserParams) {
                Logger.i("相机开启3","相机开启3");
                WBH5FaceVerifySDK.getInstance().recordVideoForApi21(webView, fileChooserCallback, FaceLoginCollectPictureH5Activity.this, fileChooserParams);
                return true;
            }
        };

        vParent = (RelativeLayout) findViewById(R.id.activity_face_login_collect_picture_h5);
        // go("") opens with an empty address; the real page is loaded later by
        // initWebViewCookieLoadUrl once the cookie is in place.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(vParent, -1, new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(getResources().getColor(R.color.warm_hint_bg_yellow_border))
                .setAgentWebUIController(new FixedUIController())
                .setWebChromeClient(webChromeClient)
                .setWebViewClient(webViewClient)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)//不允许打开其他应用
                .interceptUnkownUrl()//拦截找不到相关页面的Url
                .createAgentWeb()
                .ready()
                .go("");

        // AgentWeb debug output is switched on only for debuggable builds.
        if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            AgentWebConfig.debug();
        }
        mAgentWeb.getWebCreator().getWebView().setOverScrollMode(WebView.OVER_SCROLL_NEVER);//设置禁止回弹
        mAgentWeb.getWebCreator().getWebView().getSettings().setJavaScriptEnabled(true);//设置支持js
        // Cached copies are used even when stale, and the network is used only when nothing is
        // cached.
        mAgentWeb.getWebCreator().getWebView().getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);// 优先使用缓存
        mAgentWeb.getWebCreator().getWebView().getSettings().setUseWideViewPort(true);// 设置支持wideViewport
        mAgentWeb.getWebCreator().getWebView().getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);// 单列布局
        mAgentWeb.getWebCreator().getWebView().getSettings().setLoadsImagesAutomatically(true);// 加载网络图片
        mAgentWeb.getWebCreator().getWebView().getSettings().setNeedInitialFocus(true);
        mAgentWeb.getWebCreator().getWebView().getSettings().setUseWideViewPort(true);//将图片调整到适合webView的大小
        mAgentWeb.getWebCreator().getWebView().getSettings().setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        mAgentWeb.getWebCreator().getWebView().getSettings().setDomStorageEnabled(true);//支持本地缓存
        mAgentWeb.getWebCreator().getWebView().getSettings().setBuiltInZoomControls(false);//设置webView缩放扩大缩小按钮是否显示
        mAgentWeb.getWebCreator().getWebView().getSettings().setSupportZoom(false);//设置是否支持缩放
        WebSettings webSettings = mAgentWeb.getWebCreator().getWebView().getSettings();// 区分是本应用发起的请求和别的请求
        String oldAgent = webSettings.getUserAgentString();
        // Stays empty if the package lookup fails, which leaves an empty version in the user
        // agent.
        String versionName = "";
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(),0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Gives, for example, "<default agent>
        // LEARNAPP/<versionName>/androidphone(Language/<language>)", which lets the server tell
        // app requests apart from others.
        String newAgent = oldAgent + " LEARNAPP/" + versionName + "/" + "androidphone" +"(Language/"+appLanguageStr+")";
        webSettings.setUserAgentString(newAgent);
        Logger.i("这是USERAGENT",webSettings.getUserAgentString());

        // 初始化刷脸sdk模块
        WBH5FaceVerifySDK.getInstance().setWebViewSettings(mAgentWeb.getWebCreator().getWebView(), getApplicationContext());
    }

    private void initWebViewCookieLoadUrl(){
        EnterpriseInfo curEnterpriseInfo = CustomApp.app.getEnterprise();
        LoginInfo curLoginInfo = CustomApp.app.getLoginInfo();
        // Without enterprise or login info no page is loaded, and the view stays on the empty
        // start address.
        if (curEnterpriseInfo == null || curLoginInfo == null){
            return;
        }
        secdomain = curEnterpriseInfo.getSecdomain();
        // The cookie domain becomes "." plus whatever Utils.extractMainDomain returns; with no
        // secdomain the default domain is kept.
        if (!Utils.isNull(secdomain)) {
            HTTPCookieDomain = "." + Utils.extractMainDomain(secdomain);
        }
        // Written before the user checks, so the language cookie is set even when the user info
        // turns out incomplete.
        setLanguageCookie();
        curUserId = curLoginInfo.getUserid();
        curEid = curEnterpriseInfo.getEid();
        curToken = curLoginInfo.getToken();
        // Joined with no separator added, so secdomain supplies any slash; this happens before the
        // null check below.
        url = (secdomain+url);
        Logger.i("我的识别地址===",""+url);
        // If any of the four values is empty, nothing is loaded.
        if (Utils.isNull(curUserId) || Utils.isNull(curEid) || Utils.isNull(curToken) || Utils.isNull(secdomain)) {
            return;
        }
        // The cookie is rewritten only when its eid, userid and token differ; the language is not
        // compared.
        boolean isSameInfo = isSameUserInfoFromCookie(curEid,curUserId,curToken,HTTPCookieDomain,strCookieKey);
        if (!isSameInfo) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("userid",curUserId);
                jsonObject.put("eid",curEid);
                jsonObject.put("token",curToken);
                jsonObject.put("language",appLanguageStr);
                handler = new CustomHandler(FaceLoginCollectPictureH5Activity.this);
                handler.setCallback(FaceLoginCollectPictureH5Activity.this);
                boolean isCookieSuccess = setCookieByDomain(HTTPCookieDomain,strCookieKey,jsonObject.toString());
                // setCookieByDomain returns true whenever domain and key are non-empty, even if
                // encoding failed, so the page then loads.
                if (isCookieSuccess) {
                    mAgentWeb.getUrlLoader().loadUrl(url);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            mAgentWeb.getUrlLoader().loadUrl(url);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Calls super first, then hands the codes and data to the SDK.
        super.onActivityResult(requestCode, resultCode, data);
        Logger.i("拍照成功回调1","=");
        // 解析活体识别结果
        WBH5FaceVerifySDK.getInstance().receiveH5FaceVerifyResult(requestCode, resultCode, data, this);
    }

    // 通过域名名称在cookie中取出key对应的值
    private String getCookieByDomain(String domain,String key){
        // The cookie string has the form "a=1; b=2", which is split on "; " below.
        String cookieStrings = CookieManager.getInstance().getCookie(domain);
        if (Utils.isNull(cookieStrings)||Utils.isNull(key)) {
            return null;
        }
        String[] strings = cookieStrings.split("; ");
        for (String str : strings) {
            try {
                // Each pair is URL-decoded as a whole and then split at the first '=' only, so '='
                // inside the JSON value stays in the value.
                String info = URLDecoder.decode(str, "utf-8");
                String[] keyValueStrings = info.split("=", 2);
                if (keyValueStrings.length >= 2) {
                    // 找到用户信息对应的值
                    if ((key).equalsIgnoreCase(keyValueStrings[0])) {
                        return  keyValueStrings[1];
                    }
                }
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                // A pair that fails to decode is skipped, and the search goes on with the next
                // pair.
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 为指定域名设置网页缓存
     *
     * @param domain 域名
     * @param key    cookie的key
     */
    private boolean setCookieByDomain(String domain, String key, String value) {
        if (!Utils.isNull(domain) && !Utils.isNull(key)) {
            CookieManager cookieManager = CookieManager.getInstance();//创建获得CookieManager
            cookieManager.setAcceptCookie(true);
            // Lets this WebView also send and keep cookies for other sites.
            cookieManager.setAcceptThirdPartyCookies(mAgentWeb.getWebCreator().getWebView(), true);

            // A null value is stored as an empty string.
            if (value == null){value = "";}
            try {
                // For example "MuserInfo=" followed by the encoded JSON; getCookieByDomain decodes
                // it again.
                String cookieValue = key + "=" + URLEncoder.encode(value, "utf-8");// value先进行一次URL编码
                cookieManager.setCookie(domain, cookieValue);
                // The language cookie is rewritten on every call, so setLanguageCookie writes it
                // twice with the same value.
                String languageCookieStr = "language="+URLEncoder.encode(appLanguageStr,"utf-8");
                cookieManager.setCookie(domain, languageCookieStr);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // Writes the cookies to storage at once, so the loadUrl that follows finds them.
            cookieManager.flush();
            return true;
        } else {
            return false;
        }
    }

    /**
     * 检查传入userinfo - (eid，userid，token)是否和webview本地缓存中的一致
     */
    private boolean isSameUserInfoFromCookie(String eid,String userid,String token, String domain, String key) {
        String cookieVlue = getCookieByDomain(domain, key);
        if (!Utils.isNull(cookieVlue)) {
            try {
                JSONObject jsonObject = new JSONObject(cookieVlue);
                // Missing fields default to "", so they never match a non-empty argument and the
                // cookie gets rewritten.
                String curEid = "";
                if (jsonObject.has("eid")) {
                    curEid = jsonObject.getString("eid");
                }
                String curUserid = "";
                if (jsonObject.has("userid")) {
                    curUserid = jsonObject.getString("userid");
                }
                String curToken = "";
                if (jsonObject.has("token")) {
                    curToken = jsonObject.getString("token");
                }
                if (curEid.equals(eid) && curUserid.equals(userid) && curToken.equals(token)) {
                    return true;
                }
            } catch (JSONException e) {
                // Unparseable cookie JSON counts as a mismatch.
                e.printStackTrace();
            }

        }
        return false;
    }

    @Override
    public void handleCustomMessage(Message msg) {
        // All messages are ignored while the cookieManager field is null.
        if (cookieManager == null){
            return;
        }
        // Message 1 writes msg.obj as the user-info cookie and the language cookie, syncs, and
        // then starts the 100 ms checks of message 2.
        if (msg.what == 1){
            String userInfo = "";
            if (msg.obj != null) {
                userInfo = msg.obj.toString();
            }
            try {
                cookieManager.setCookie(HTTPCookieDomain, strCookieKey + "=" + URLEncoder.encode(userInfo,"utf-8"));
                String languageCookieStr = "language="+URLEncoder.encode(appLanguageStr,"utf-8");
                cookieManager.setCookie(HTTPCookieDomain, languageCookieStr);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            CookieSyncManager.getInstance().sync();
            handler.sendEmptyMessageDelayed(2, 100);
        } else if (msg.what == 2) {
            // Checks the cookie every 100 ms until it matches the current user, then loads the
            // page; the number of retries has no limit.
            if (isSameUserInfoFromCookie(curEid,curUserId,curToken,HTTPCookieDomain,strCookieKey)) {
                mAgentWeb.getUrlLoader().loadUrl(url);
            } else {
                handler.sendEmptyMessageDelayed(2,100);
            }
        } else if (msg.what == 3){
            try {
                String languageCookieStr = "language="+URLEncoder.encode(appLanguageStr,"utf-8");
                cookieManager.setCookie(HTTPCookieDomain, languageCookieStr);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mAgentWeb != null) {
            // Lets AgentWeb tear down its WebView together with the activity.
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
    }

    /**
     * 校验打开摄像头的权限
     */
    private boolean  checkPermissionsOfCamera(){
        // Both objects are created lazily, so repeated calls reuse them; the list holds only
        // CAMERA.
        if (permissionUtils == null){
            permissionUtils = PermissionUtils.newInstance(this);
        }
        if (permissionsOfCamera == null) {
            permissionsOfCamera = new ArrayList<>();
            permissionsOfCamera.add(Manifest.permission.CAMERA);
        }
        boolean isPermissioned = permissionUtils.requestPermissions(permissionsOfCamera);
        return isPermissioned;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result only after a request has been started through
        // checkPermissionsOfCamera.
        if (permissionUtils != null && permissionsOfCamera != null) {
            permissionUtils.dealRequestPermissionsResult(permissionsOfCamera, requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-applies system bar style 1 on each resume, since other screens may have changed it.
        CustomApp.app.setSystemBarColor(FaceLoginCollectPictureH5Activity.this, 1);
    }

    // 设置language的cookie
    private void setLanguageCookie(){
        setCookieByDomain(HTTPCookieDomain,"language",appLanguageStr);
    }

    /**
     * 从考试页进入时，记录切屏次数
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart follows a stop, such as the user leaving the app and coming back; each such
        // return counts once.
        if (isFromExamActivity){
            cutScreenNum++;
        }
    }

    private void backMethod(){
        // A result is set only when coming from an exam; otherwise the activity finishes without
        // one.
        if (isFromExamActivity){
            Intent intent = new Intent();
            intent.putExtra("cutScreenNum", cutScreenNum);
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode){
            // Back calls backMethod, which finishes the activity; the key event still goes on to
            // super, whose return value is used.
            case KeyEvent.KEYCODE_BACK:
                backMethod();
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

}
