/*
 * Shows a web page in an AgentWeb view inside this activity, set up from Intent extras such as
 * url, title, nav-bar flags and a user-agent mode. Before the page loads, it writes the logged-in
 * user's eid, userid, token and language as a JSON cookie on the enterprise's main domain, along
 * with language and optional isAskAI and knowledgeId cookies. The chrome client sends page file
 * inputs to a system chooser, whose result comes back in onActivityResult. It also routes H5
 * camera and microphone requests through runtime permissions, keeping the PermissionRequest until
 * onRequestPermissionsResult grants it. Load errors set loadError, and onPageFinished reads it to
 * swap in the error layout.
 */
package com.obvalio.moxueyuan.comm;

import android.Manifest;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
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
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CommentWebActivity extends BaseActivity implements CustomHandler.Callback{
    /**
     * Created in initAgentWebView; the refresh button, onPageFinished and onDestroy all check it
     * for null before use.
     */
    private AgentWeb mAgentWeb;
    private ImageView vCloseImg;
    private RelativeLayout vContentLayout;
    private LinearLayout vNodateLly;
    private ProgressBar vLoadingPb;
    /**
     * Start page from the "url" extra; when empty the error layout is shown, but the web view is
     * still built and go(url) is still called.
     */
    private String url;
    /**
     * isAskAI and knowledgeId are only copied into cookies, and only when non-empty.
     */
    private String isAskAI;
    private String knowledgeId;
    /**
     * Only the value "guide" has an effect: it appends an app token to the WebView user agent.
     */
    private String userAgentStr;
    private String typeMode;//用于banner跳转传入对象
    private CookieManager cookieManager;
    private CustomHandler handler;
    /**
     * Session values read in setCookieUserIdMethod and compared against the stored cookie JSON to
     * avoid rewriting an identical cookie.
     */
    private String curUserId,curEid,curToken,secdomain;
    private Boolean isShowTXT = false;
    private String showContent;
    /**
     * Reset in onPageStarted, set by HTTP or SSL errors, and read in onPageFinished to choose
     * between the page and the error layout.
     */
    private boolean loadError = false;
    /**
     * A dot-prefixed main domain so the cookie also covers subdomains; it stays null when
     * secdomain is empty, and setCookieByDomain then writes nothing.
     */
    private String HTTPCookieDomain;
    /**
     * Cookie name under which the user JSON is written and read back.
     */
    private final String strCookieKey = "MuserInfo";
    private String appLanguageStr = "";
    //消息对象
    private ValueCallback<Uri[]> callbackUploadMessage;
    /**
     * Request code that ties the chooser started in onShowFileChooser to its result in
     * onActivityResult.
     */
    private final int reqFileChooser = 1;
    //新增权限处理
    private PermissionUtils permissionUtils; // 权限工具
    // 摄像头麦克风需要的所有相关权限
    private List<String> permissionsOfCamera;
    /**
     * Both permission lists are built lazily and set back to null once their result is handled, so
     * a non-null list marks which request onRequestPermissionsResult should match.
     */
    private List<String> permissionsOfAudio;
    //web权限控制类型，0：不控制；1：控制麦克风；2：同时控制摄像头和麦克风
    private int webH5PermissionType = 0;
    //webview H5权限弹出系统权限时，要先将PermissionRequest保存
    private PermissionRequest permissionRequest;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentXml(R.layout.com_webload_layout);
        //是否显示TXT信息（一般表示 假数据要显示一些提示信息）
        isShowTXT = getIntent().getBooleanExtra("isShowTxt", false);
        //若显示Text信息 需要传入一个text值
        showContent =  getIntent().getStringExtra("showTxt");
        typeMode =  getIntent().getStringExtra("typeMode");
        // Must be set before init(), because the cookie writes and the user-agent suffix built
        // inside init read appLanguageStr.
        appLanguageStr = Utils.getLanguageForParams(CommentWebActivity.this);
        init();
        //隐藏back图标
        if(getIntent().getBooleanExtra("hidebackimg", false)){
            // Runs after init, so it overrides the showLeftTop call that init makes when
            // "goneLeft" is false.
            goneLeftNav();
        }
    }

    /**
     * Sets up the nav bar from extras, finds the views, then writes cookies before
     * initAgentWebView calls go(url), so the first request can already carry them.
     */
    private void init(){
        vCloseImg = findViewById(R.id.base_web_close_img);
        String title = getIntent().getStringExtra("title");
        if(!Utils.isNull(title)){
            setTitleText(title);
        }
        url = getIntent().getStringExtra("url");
        isAskAI = getIntent().getStringExtra("isAskAI");
        knowledgeId = getIntent().getStringExtra("knowledgeId");
        Logger.i("CommWeb传入的链接地址url===",url);
        userAgentStr = getIntent().getStringExtra("userAgent");
        setLeftNavBackground(R.drawable.btn_exam_lefttop_sel);
        if(getIntent().getBooleanExtra("goneLeft", false)){
            goneLeftNav();
        }else{
            showLeftTop();
            setLeftNavClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Steps back through web history first, and closes the activity only when
                    // there is none or the page came from a banner link.
                    if(!goBack()){
                        finish();
                    }
                }
            });
        }
        showRightNav();
        String rightTxt = getIntent().getStringExtra("rightTxt");
        if(!Utils.isNull(rightTxt)){
            setRightNavText(rightTxt);
            // The click listener comes from the "listener" extra as a Serializable, and it is only
            // used when a right text is also given.
            setRightNavClickListener((View.OnClickListener)getIntent().getSerializableExtra("listener"));
        }
        if(getIntent().getBooleanExtra("isShowClsoe", false)){
            vCloseImg.setVisibility(View.VISIBLE);
            vCloseImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            // The refresh button is added only when the caller gave no right text of its own, so
            // it never replaces a caller's action.
            if(Utils.isNull(rightTxt)){
              //增加刷新按钮
              setRightNavText(getString(R.string.refresh_string));
              setRightNavClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                      // Reload needs both a start URL and a built AgentWeb; the button can be
                      // tapped before or without either.
                      if(Utils.isNull(url) || mAgentWeb==null){
                          return;
                      }
                      mAgentWeb.getUrlLoader().reload();
                  }
              });
            }
        }
        vContentLayout = findViewById(R.id.com_web_content_layout);
        vLoadingPb = findViewById(R.id.web_loading_pb);
        vNodateLly = findViewById(R.id.web_loading_error_layout);
        vNodateLly.setVisibility(View.GONE);
        if(Utils.isNull(url)){
            vNodateLly.setVisibility(View.VISIBLE);
        }
        // A fake-data page that asks to show text but gives none is treated like a missing URL.
        if(isShowTXT && Utils.isNull(showContent)){
            vNodateLly.setVisibility(View.VISIBLE);
        }
        // Cookies go into CookieManager before the web view is created and starts loading.
        setCookieUserIdMethod();
        initAgentWebView();
    }

    /**
     * Builds the chrome and view clients, creates the AgentWeb that starts loading url, then
     * applies WebSettings and the optional user-agent suffix.
     */
    private void initAgentWebView() {
        WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            // 上传、选择文件
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Only one chooser may be pending. A second request while callbackUploadMessage is
                // set returns false, which tells the WebView that no chooser was shown.
                if (CommentWebActivity.this.callbackUploadMessage != null) {
                    return false;
                }
                CommentWebActivity.this.callbackUploadMessage = filePathCallback;
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                // Only the first accept type is used. For example, accept ".doc,.ppt" gives
                // ".doc,.ppt", which contains ".ppt" and picks the office/PDF MIME list.
                String[] acceptTypes = fileChooserParams.getAcceptTypes();
                String acceptType = "*/*";
                if (acceptTypes != null && acceptTypes.length >= 1) {
                    acceptType = acceptTypes[0];
                }
                if (acceptType.contains(".ppt")) {
                    intent.setType("*/*");
                    // 可以选择所有可能的文档类型
                    String[] mimeTypes = {
                            "application/msword",
                            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                            "application/vnd.ms-excel",
                            "application/x-excel",
                            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                            "application/vnd.ms-powerpoint",
                            "application/vnd.openxmlformats-officedocument.presentationml.presentation",
                            "text/plain",
                            "application/pdf"
                    };
                    intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
                } else if (acceptType.contains("video/*,audio/*") || acceptType.contains("audio/*,video/*")) {
                    intent.setType("*/*");
                    // 可以选择音频或者视频类型文件
                    String[] mimeTypes = {
                            "video/*",
                            "audio/*"
                    };
                    intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
                } else {
                    intent.setType(acceptType);
                }
                // 授予读取所选文件的权限
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // 创建一个可以显示所有可用应用 Intent
                startActivityForResult(Intent.createChooser(intent, getString(R.string.choose_file)), reqFileChooser);
                // Returning true commits to calling filePathCallback later; onActivityResult does
                // this and then clears the field.
                return true;
            }

            /**
             * 权限回调
             */
            @Override
            public void onPermissionRequest(PermissionRequest permissionRequest) {
                // An audio-only request gets type 1. Any request that includes video gets type 2.
                // A resource set with neither matches no branch and gets no grant or deny here.
                if (Arrays.asList(permissionRequest.getResources()).contains(PermissionRequest.RESOURCE_AUDIO_CAPTURE)
                        && Arrays.asList(permissionRequest.getResources()).size() == 1) {
                    //去麦克风权限
                    webH5PermissionType = 1;
                    // A true result is taken to mean a system permission prompt is pending, so the
                    // request is parked until onRequestPermissionsResult. Otherwise it is granted
                    // at once.
                    if (checkAudioPermissions()) {
                        CommentWebActivity.this.permissionRequest = permissionRequest;
                    } else {
                        //不需要申请系统权限，直接通知webview同意自己的权限申请
                        grantWebPermissionMethod(permissionRequest);
                    }
                } else if (Arrays.asList(permissionRequest.getResources()).contains(PermissionRequest.RESOURCE_VIDEO_CAPTURE)) {
                    //去拍摄视频，同时申请麦克风权限和摄像头权限
                    webH5PermissionType = 2;
                    if (checkCameraAndAudioPermissions()) {
                        CommentWebActivity.this.permissionRequest = permissionRequest;
                    } else {
                        //不需要申请系统权限，直接通知webview同意自己的权限申请
                        grantWebPermissionMethod(permissionRequest);
                    }
                }
            }
        };
        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Cleared at the start of each navigation, so one failed load does not mark later
                // pages as errors.
                loadError = false;
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                // Callbacks can arrive before the fields are set or after teardown, so the method
                // returns early rather than touching null views.
                if(mAgentWeb==null || vCloseImg==null || vNodateLly==null){
                    return;
                }
                mAgentWeb.getWebCreator().getWebView().setLayerType(View.LAYER_TYPE_HARDWARE,null);
                if (loadError) {
                    // If a URL starting with this chat scheme fails to load, the activity closes
                    // after one second instead of showing the error layout.
                    if(s.startsWith("mqqwpa://im/chat?")){
                        vCloseImg.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        },1000);
                    }else {
                        // Hides the web view and shows the no-data layout in its place.
                        mAgentWeb.getWebCreator().getWebView().setVisibility(View.GONE);
                        vNodateLly.setVisibility(View.VISIBLE);
                    }
                }else{
                    // Turns image loading back on if it is off when a page finishes without error.
                    if(!mAgentWeb.getWebCreator().getWebView().getSettings().getLoadsImagesAutomatically()){
                        mAgentWeb.getWebCreator().getWebView().getSettings().setLoadsImagesAutomatically(true);
                    }
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                loadError = true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling the handler aborts the load on any certificate error, and marking
                // loadError makes onPageFinished show the error layout.
                handler.cancel();
                loadError = true;
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                // Logs the page URL, not the resource URL, for each resource request.
                Logger.i("webView地址2==",""+view.getUrl());

            }
        };
        // go(url) starts loading inside the builder chain, so the WebSettings calls below are
        // applied after loading has begun. DISALLOW keeps links from opening other apps.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(vContentLayout, -1, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(getResources().getColor(R.color.warm_hint_bg_yellow_border))
                .setAgentWebUIController(new FixedUIController())
                .setWebChromeClient(webChromeClient)
                .setWebViewClient(webViewClient)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)//打开其他页面时
                .interceptUnkownUrl() //拦截找不到相关页面的url
                .createAgentWeb()
                .ready()
                .go(url);
        // Library debug logging is turned on only for debuggable builds.
        if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            AgentWebConfig.debug();
        }
        mAgentWeb.getWebCreator().getWebView().getSettings().setAllowFileAccess(true);
        mAgentWeb.getWebCreator().getWebView().getSettings().setMediaPlaybackRequiresUserGesture(false);
        mAgentWeb.getWebCreator().getWebView().setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        mAgentWeb.getWebCreator().getWebView().getSettings().setPluginState(WebSettings.PluginState.ON);
        mAgentWeb.getWebCreator().getWebView().getSettings().setJavaScriptEnabled(true);//允许JS脚本
        mAgentWeb.getWebCreator().getWebView().getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);//设置缓存模式（默认）
        mAgentWeb.getWebCreator().getWebView().getSettings().setUseWideViewPort(true);
        mAgentWeb.getWebCreator().getWebView().getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mAgentWeb.getWebCreator().getWebView().getSettings().setLoadsImagesAutomatically(true);
        mAgentWeb.getWebCreator().getWebView().getSettings().setNeedInitialFocus(true);
        mAgentWeb.getWebCreator().getWebView().getSettings().setUseWideViewPort(true);
        mAgentWeb.getWebCreator().getWebView().getSettings().setLoadWithOverviewMode(true);
        mAgentWeb.getWebCreator().getWebView().getSettings().setDomStorageEnabled(true);
        mAgentWeb.getWebCreator().getWebView().getSettings().setBlockNetworkImage(false);
        mAgentWeb.getWebCreator().getWebView().getSettings().setBuiltInZoomControls(false);
        mAgentWeb.getWebCreator().getWebView().getSettings().setSupportZoom(false);
        mAgentWeb.getWebCreator().getWebView().getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mAgentWeb.getWebCreator().getWebView().getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        mAgentWeb.getWebCreator().getWebView().getSettings().setAllowUniversalAccessFromFileURLs(false);
        mAgentWeb.getWebCreator().getWebView().getSettings().setAllowFileAccessFromFileURLs(false);
        mAgentWeb.getWebCreator().getWebView().getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // The existing user agent is kept and only extended, so WebView's default identification
        // stays in the string.
        String oldUserAgent = mAgentWeb.getWebCreator().getWebView().getSettings().getUserAgentString();
        if (!Utils.isNull(userAgentStr)) {
            if ("guide".equals(userAgentStr)) {
                // Fallback version used when no user is logged in, or when the package lookup
                // fails.
                String grade = "3.7.0";
                try {
                    //未登录时直接使用3.7.0版本号
                    if (!Utils.isNull(CustomApp.app.userid)) {
                        PackageManager manager = this.getPackageManager();
                        PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
                        grade = info.versionName;
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                mAgentWeb.getWebCreator().getWebView().getSettings().setUserAgentString(oldUserAgent + " MOXUEYUAN/" + grade + "/androidphone(Language/" + appLanguageStr + ")");
            }
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Returns true only when AgentWeb actually went back in history. Banner-link pages always
     * return false, so back closes the activity.
     */
    private boolean goBack() {
        if (!Utils.isNull(typeMode) && "banner_link".equals(typeMode)) {
            return false;
        }
        if (mAgentWeb.back()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed only when the web view went back; otherwise the default handling
        // finishes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && goBack()) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Lets AgentWeb release its WebView once the activity is destroyed.
        super.onDestroy();
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
    }

    /**
     * 设置cookie的eid，userid
     */
    private void setCookieUserIdMethod() {
        // Nothing is written, not even the language cookie, unless both enterprise and login info
        // exist.
        EnterpriseInfo info = CustomApp.app.getEnterprise();
        LoginInfo loginInfo = CustomApp.app.getLoginInfo();
        if (info != null && loginInfo != null) {
            curUserId = loginInfo.getUserid();
            curEid = info.getEid();
            curToken = loginInfo.getToken();
            secdomain = info.getSecdomain();
            if (!Utils.isNull(secdomain)) {
                // Falls back to a fixed domain when no main domain can be taken from secdomain;
                // otherwise adds the leading dot.
                HTTPCookieDomain = Utils.extractMainDomain(secdomain);
                if (Utils.isNull(HTTPCookieDomain)) {
                    HTTPCookieDomain = ".m.app.example";
                } else {
                    HTTPCookieDomain = "." + HTTPCookieDomain;
                }
            }
            // The language cookie is written even when the user fields are incomplete, as long as
            // HTTPCookieDomain is set.
            setLanguageCookie();
            if (!Utils.isNull(curUserId) && !Utils.isNull(curEid) && !Utils.isNull(curToken) && !Utils.isNull(secdomain)) {
                // If the stored cookie already holds the same eid, userid and token, nothing is
                // rewritten; language is not part of this check.
                if (isSameUserInfoFromCookie(curEid, curUserId, curToken, HTTPCookieDomain, strCookieKey)) {
                    return;
                }
                JSONObject jObject = new JSONObject();
                try {
                    jObject.put("userid", curUserId);
                    jObject.put("eid", curEid);
                    jObject.put("token", curToken);
                    jObject.put("language", appLanguageStr);
                    //多线程处理
                    handler = new CustomHandler(this);
                    //设置处理消息的回调
                    handler.setCallback(this);
                    setCookieByDomain(HTTPCookieDomain, strCookieKey, jObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 实现消息处理接口
     */
    @Override
    public void handleCustomMessage(Message msg) {
        // Messages do nothing while the cookieManager field is null; the getter and setter methods
        // below use their own local CookieManager instead.
        if(cookieManager==null){
            return;
        }
        // Message 1 writes msg.obj as the user cookie plus language, syncs, then schedules message
        // 2 after 100 ms to check the write.
        if (msg.what == 1) {
            String strValue = "";
            if (msg.obj != null) {
                strValue = msg.obj.toString();
            }
            try {
                cookieManager.setCookie(HTTPCookieDomain, strCookieKey + "=" + URLEncoder.encode(strValue,"utf-8"));
                cookieManager.setCookie(HTTPCookieDomain, "language=" + URLEncoder.encode(appLanguageStr,"utf-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            CookieSyncManager.getInstance().sync();
            handler.sendEmptyMessageDelayed(2, 100);
        } else if (msg.what == 2) {
            // Message 2 keeps rescheduling itself every 100 ms for as long as the stored cookie
            // differs from the current session values.
            if (!isSameUserInfoFromCookie(curEid, curUserId, curToken, HTTPCookieDomain, strCookieKey)) {
                handler.sendEmptyMessageDelayed(2, 100);
            }
        }else if(msg.what == 3){
            try {
                cookieManager.setCookie(HTTPCookieDomain, "language=" + URLEncoder.encode(appLanguageStr,"utf-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Splits the cookie header on "; ", URL-decodes each pair, and splits at the first "=" only.
     * For example, "MuserInfo=%7B%22eid%22...%7D" returns the decoded JSON. The key is matched
     * case-insensitively, and null is returned when nothing matches.
     */
    private String getCookieByDomain(String url, String key) {
        CookieManager cookieManager = CookieManager.getInstance();
        String cookieStr = cookieManager.getCookie(url);
        if (!Utils.isNull(cookieStr) && !Utils.isNull(key)) {
            String[] cookieStrArray = cookieStr.split("; ");
            for (String kv : cookieStrArray) {
                try {
                    String str = URLDecoder.decode(kv, "utf-8");
                    String[] kvSplit = str.split("=", 2);

                    if (kvSplit.length >= 2 && key.equalsIgnoreCase(kvSplit[0])) {
                        return kvSplit[1];
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * 同步cookie到webview中
     */
    private boolean setCookieByDomain(String url, String key, String value) {
        // A null HTTPCookieDomain ends up here and makes the call return false without writing
        // anything.
        if (Utils.isNull(url) || Utils.isNull(key)) {
            return false;
        }
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        if (value == null) {
            value = "";
        }
        try {
            // Every call also rewrites the language cookie, so setLanguageCookie writes the same
            // language value twice.
            cookieManager.setCookie(url, key + "=" + URLEncoder.encode(value,"utf-8"));
            cookieManager.setCookie(url, "language=" + URLEncoder.encode(appLanguageStr,"utf-8"));

            // These two cookies always go to HTTPCookieDomain rather than the url argument; every
            // caller here passes that same domain. knowledgeId is written without URL encoding.
            if (!Utils.isNull(isAskAI)) {
                cookieManager.setCookie(HTTPCookieDomain, "isAskAI=" + URLEncoder.encode(isAskAI,"utf-8"));
            }
            if (!Utils.isNull(knowledgeId)) {
                cookieManager.setCookie(HTTPCookieDomain, "knowledgeId=" + knowledgeId);
            }

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // 将内存中的cookie立即写入存储
        cookieManager.flush();
        // Returns true even when encoding threw, so true only means the domain and key were
        // present.
        return true;
    }

    /**
     * 判断是否是同一个用户的信息
     */
    private boolean isSameUserInfoFromCookie(String curEid, String curUserId, String curToken, String url, String key) {
        // Missing JSON keys default to "", and unparsable JSON gives false, so a malformed cookie
        // is always rewritten.
        String userInfoStr = getCookieByDomain(url, key);
        if (!Utils.isNull(userInfoStr)) {
            JSONObject jObject = null;
            try {
                jObject = new JSONObject(userInfoStr);
                String eid = "";
                String userid = "";
                String token = "";
                if (jObject.has("eid")) {
                    eid = jObject.getString("eid");
                }
                if (jObject.has("userid")) {
                    userid = jObject.getString("userid");
                }
                if (jObject.has("token")) {
                    token = jObject.getString("token");
                }
                if (eid.equals(curEid) && userid.equals(curUserId) && token.equals(curToken)) {
                    return true;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    //同步语言设置值到cookie中
    private void setLanguageCookie() {
        // The language value is stored under the key "language" through the same path used for the
        // user JSON.
        setCookieByDomain(HTTPCookieDomain, "language", appLanguageStr);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //input file
        if (requestCode == reqFileChooser) {
            // 检查点击了“取消”就调用
            if (resultCode == RESULT_CANCELED) {
                // Passing null tells the page the pick was cancelled, and clearing the field lets
                // onShowFileChooser accept the next request.
                if (callbackUploadMessage != null) {
                    callbackUploadMessage.onReceiveValue(null);
                    callbackUploadMessage = null;
                }
            } else if (resultCode == RESULT_OK && callbackUploadMessage != null) {
                Uri[] results = null;
                Uri uri = data.getData();
                if (uri != null) {
                    ContentResolver resolver = getContentResolver();
                    // A single picked URI is kept if the resolver returns no cursor or a cursor
                    // with at least one row. An empty cursor leaves results null.
                    Cursor cursor = resolver.query(uri, null, null, null, null);
                    // 说明是单选的
                    if (cursor != null) {
                        if (cursor.moveToFirst()) {
                            results = new Uri[]{uri};
                        }
                        cursor.close();
                    } else {
                        results = new Uri[]{uri};
                    }
                } else {
                    ClipData clip = data.getClipData();
                    if (clip != null) {
                        // Multi-select results arrive as ClipData with no single data URI, and
                        // every item's URI is copied in order.
                        results = new Uri[clip.getItemCount()];
                        Uri item;
                        for (int i = 0; i < clip.getItemCount(); i++) {
                            item = clip.getItemAt(i).getUri();
                            results[i] = item;
                        }
                    }
                }
                // 将文件路径（URI）通过 ValueCallback 传递回 Web
                callbackUploadMessage.onReceiveValue(results);
                callbackUploadMessage = null;
            }
        }
    }

    /**
     * 针对不同的类型请求设置不同的权限resource
     */
    private void grantWebPermissionMethod(PermissionRequest permissionRequest) {
        // Grants exactly the media asked for. Audio alone grants audio, video alone grants video,
        // and both grant both. For example, [VIDEO, AUDIO, other] reaches the third branch and
        // only those two are granted; anything else is denied.
        if (Arrays.asList(permissionRequest.getResources()).contains(PermissionRequest.RESOURCE_AUDIO_CAPTURE)
                && Arrays.asList(permissionRequest.getResources()).size() == 1) {
            permissionRequest.grant(new String[]{PermissionRequest.RESOURCE_AUDIO_CAPTURE});
        } else if (Arrays.asList(permissionRequest.getResources()).contains(PermissionRequest.RESOURCE_VIDEO_CAPTURE)
                && Arrays.asList(permissionRequest.getResources()).size() == 1) {
            permissionRequest.grant(new String[]{PermissionRequest.RESOURCE_VIDEO_CAPTURE});
        } else if (Arrays.asList(permissionRequest.getResources()).contains(PermissionRequest.RESOURCE_AUDIO_CAPTURE)
                && Arrays.asList(permissionRequest.getResources()).contains(PermissionRequest.RESOURCE_VIDEO_CAPTURE)) {

            permissionRequest.grant(new String[]{PermissionRequest.RESOURCE_AUDIO_CAPTURE, PermissionRequest.RESOURCE_VIDEO_CAPTURE});
        } else {
            permissionRequest.deny();
        }
    }

    /**
     * 检查摄像头相关权限
     */
    private boolean checkCameraAndAudioPermissions() {
        // The list is rebuilt after onRequestPermissionsResult resets it to null, so each new
        // camera request starts a fresh permission cycle.
        if (permissionUtils == null) {
            permissionUtils = PermissionUtils.newInstance(this);
        }

        //摄像头、麦克风权限请求
        if (permissionsOfCamera == null) {
            permissionsOfCamera = new ArrayList<>();
            permissionsOfCamera.add(Manifest.permission.CAMERA);
            permissionsOfCamera.add(Manifest.permission.RECORD_AUDIO);
        }
        return permissionUtils.requestPermissions(permissionsOfCamera);
    }

    /**
     * 检查麦克风相关权限
     */
    private boolean checkAudioPermissions() {
        if (permissionUtils == null) {
            permissionUtils = PermissionUtils.newInstance(this);
        }

        if (permissionsOfAudio == null) {
            permissionsOfAudio = new ArrayList<>();
            permissionsOfAudio.add(Manifest.permission.RECORD_AUDIO);
            // The microphone path also asks for MODIFY_AUDIO_SETTINGS along with RECORD_AUDIO.
            permissionsOfAudio.add(Manifest.permission.MODIFY_AUDIO_SETTINGS);
        }
        return permissionUtils.requestPermissions(permissionsOfAudio);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The camera list is checked first. Only the list that PermissionUtils reports as handled
        // is reset, and the parked request is granted only if webH5PermissionType matches that
        // list.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //请求摄像头，麦克风权限回调
        if (permissionUtils != null && permissionsOfCamera != null &&
                permissionUtils.dealRequestPermissionsResult(permissionsOfCamera, requestCode, permissions, grantResults)) {
            permissionsOfCamera = null;
            if (webH5PermissionType == 2 && permissionRequest != null) {
                grantWebPermissionMethod(permissionRequest);
            }
        } else if (permissionUtils != null && permissionsOfAudio != null && permissionUtils.dealRequestPermissionsResult(permissionsOfAudio, requestCode, permissions, grantResults)) {
            permissionsOfAudio = null;
            if (webH5PermissionType == 1 && permissionRequest != null) {
                grantWebPermissionMethod(permissionRequest);
            }
        }
    }
}
