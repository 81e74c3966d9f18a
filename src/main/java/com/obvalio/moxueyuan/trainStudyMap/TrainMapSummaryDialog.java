/*
 * Shows a bottom-anchored dialog that loads the training summary web page for one training id into
 * a WebView, and lets that page resize the view and steer touch handling through a JavaScript
 * bridge. The constructor inflates the layout and calls initViews, which wires the close button
 * and title and then runs initWebView. initWebView builds the page URL, configures the WebView and
 * writes the login details as a cookie, and only then starts the load. Later the page calls back
 * into WebAppInterface, whose methods post their view changes to the UI thread.
 */
package com.obvalio.moxueyuan.trainStudyMap;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.http.SslError;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.info.EnterpriseInfo;
import com.obvalio.moxueyuan.info.LoginInfo;
import com.obvalio.moxueyuan.tools.Logger;
import com.obvalio.moxueyuan.tools.Utils;
import com.tooklkit.Tooklkit;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 培训总结
 */
public class TrainMapSummaryDialog extends CommonBaseDialog {

    /**
     * The hosting activity, used for resources, package lookup and posting bridge work to the UI
     * thread.
     */
    private Activity context;
    /**
     * Appended as the last path segment of the summary page URL.
     */
    private String trainId;
    /**
     * Shown as the dialog title text.
     */
    private String summaryLabel;

    private TextView vTitleLabelTxt;
    private ImageView vCloseImg;
    private WebView vWebView;
    private ProgressBar pbLoading;

    // 总结h5地址
    private String summaryUrl = "new/train/summary";

    // cookie键名
    private final String strCookieKey = "MuserInfo";


    public TrainMapSummaryDialog(Activity context, String trainId, String summaryLabel) {
        super(context, R.style.CustomDialogStyle);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.mypopwindow_anim_style);
        this.context = context;
        this.trainId = trainId;
        this.summaryLabel = summaryLabel;

        // Height cap of 505 dp passed through Tooklkit.dip2px; the content width is whatever
        // Tooklkit.getWidth returns for the context.
        int maxHeight = Tooklkit.dip2px(context, 505);
        View view = LayoutInflater.from(context).inflate(R.layout.train_summary_dialog, null);
        setCommonContentViewMethod(context, view, Tooklkit.getWidth(context), maxHeight);

        // initViews must run after inflation because it looks its views up inside the inflated
        // layout.
        initViews(view);
    }

    private void initViews(View view) {
        vTitleLabelTxt = (TextView) view.findViewById(R.id.train_summary_dialog_title_txt);
        vWebView = (WebView) view.findViewById(R.id.train_summary_dialog_web_view);
        pbLoading = (ProgressBar) view.findViewById(R.id.train_summary_dialog_web_loading_pb);
        vCloseImg = (ImageView) view.findViewById(R.id.train_summary_cancel_img);
        vCloseImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cancel() rather than dismiss(), so any cancel listener registered on the dialog
                // is also notified.
                cancel();
            }
        });
        vTitleLabelTxt.setText(summaryLabel);
        vTitleLabelTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);

        initWebView();
    }

    /**
     * 初始化webView
     */
    private void initWebView() {
        // 获取域名
        EnterpriseInfo enterpriseInfo = CustomApp.app.getEnterprise();
        // Stays empty when no enterprise info exists, which selects the fixed fallback host below.
        String secDomain = "";
        if(enterpriseInfo != null) {
            secDomain = enterpriseInfo.getSecdomain();
        }
        // 当前语言环境
        String cLanguage = Utils.getLanguageForParams(context);

        String cUrl = "";
        // Both language branches build the same URL: the path is appended directly to secDomain
        // with no slash inserted, or to the fixed fallback host when secDomain is empty; e.g.
        // secDomain ending in a slash and trainId 42 give secDomain followed by
        // new/train/summary/42.
        if(cLanguage.startsWith("en")) {
            if(!Utils.isNull(secDomain)) {
                cUrl = secDomain + summaryUrl + "/" + trainId;
            } else {
                cUrl = "https://m.elearn.example/" + summaryUrl + "/" + trainId;
            }
        } else {
            if(!Utils.isNull(secDomain)) {
                cUrl = secDomain + summaryUrl + "/" + trainId;
            } else {
                cUrl = "https://m.elearn.example/" + summaryUrl + "/" + trainId;
            }
        }

        // 设置浏览器
        WebSettings webSetting = vWebView.getSettings();
        webSetting.setLoadsImagesAutomatically(true);
        webSetting.setMediaPlaybackRequiresUserGesture(false);
        // 设置此属性，所使用的HTML的整个宽度将适合于WebView
        webSetting.setUseWideViewPort(false);
        // 缩放至屏幕的大小
        webSetting.setLoadWithOverviewMode(true);
        // 设置WebView是否支持多种手势的缩放，默认为true，是下面那个的前提
        webSetting.setBuiltInZoomControls(false);
        // 设置是否支持缩放，默认是true。如果上面是false，则该WebView不可缩放，这个不管设置什么都不能缩放
        webSetting.setSupportZoom(false);
        // 隐藏缩放按钮
        webSetting.setDisplayZoomControls(false);

        // 设置浏览器状态（开启状态）
        webSetting.setJavaScriptEnabled(true);
        // 缓存模式 cache
        webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSetting.setDomStorageEnabled(true); // 设置原来的dom缓存
        webSetting.setBlockNetworkImage(false);
        webSetting.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW); // 允许 http
        // https 或者 http 都可用的资源

        // 设置UserAgent
        String agent = webSetting.getUserAgentString();
        // Stays empty if the package lookup fails, so the user agent then carries an empty version
        // segment.
        String appVersionName = "";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            appVersionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Appends the app version and language to the default agent, e.g. version 2.1 and language
        // en end the agent with /2.1/androidphone(Language/en), letting the page tell the app and
        // its language apart.
        webSetting.setUserAgentString(agent + " MOXUEYUAN/" + appVersionName + "/androidphone"+"(Language/"+cLanguage+")");

        // js接口 供web调用
        vWebView.addJavascriptInterface(new WebAppInterface(), "android");

        vWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The bar stays visible below 100 and is hidden once the page reports full
                // progress.
                pbLoading.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                pbLoading.setProgress(newProgress);
            }

        });
        vWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling the handler stops the load whenever the certificate check fails.
                handler.cancel();
            }
        });

        // WebView优化效果
        vWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);

        LoginInfo loginInfo = CustomApp.app.getLoginInfo();

        // When login or enterprise info is missing, the object stays empty and the cookie carries
        // the encoded form of {}.
        JSONObject jObj = new JSONObject();
        if(loginInfo != null && enterpriseInfo != null) {
            try {
                String uid = loginInfo.getUserid();
                String eid = enterpriseInfo.getEid();
                String token = loginInfo.getToken();
                String eName = enterpriseInfo.getUsername();
                jObj.put("userid", uid); // 用户ID
                jObj.put("eid", eid);
                jObj.put("token", token);
                // The username key is left out entirely when the name is empty.
                if(!Utils.isNull(eName)) {
                    jObj.put("username", eName);
                }
                jObj.put("language", cLanguage);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // 设置cookie缓存
        setCookieByDomain(".m.elearn.example", "MuserInfo", jObj.toString());

        Logger.i("培训总结地址url", "" + cUrl);
        // The cookie is written just before this call, so the first request for the page already
        // carries it.
        vWebView.loadUrl(cUrl);

    }

    /**
     *
     * @param domainStr 域名url
     * @param key key值
     * @param value value值
     * @return 是否设置成功
     */
    private boolean setCookieByDomain(String domainStr, String key, String value) {
        boolean optFlag = false;
        // Returns false without touching cookies when the domain or key is empty; otherwise it
        // reports true once flush has run.
        if(Utils.isNull(domainStr) || Utils.isNull(key)) {
            return optFlag;
        }
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Third-party cookies are enabled for this WebView, so requests from it may also carry
        // cookies set for other sites.
        cookieManager.setAcceptThirdPartyCookies(vWebView, true);
        if(value == null) {
            value = "";
        }
        try {
            // URL-encoding keeps the JSON legal inside a cookie, e.g. {"eid":"7"} becomes
            // %7B%22eid%22%3A%227%22%7D.
            value = URLEncoder.encode(value, "utf-8");
            cookieManager.setCookie(domainStr, key + "=" + value);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // flush writes the cookie store to persistent storage instead of waiting for the periodic
        // sync.
        cookieManager.flush();

        optFlag = true;
        return optFlag;
    }

    /** -------- Java与js交互的方法 -------- **/
    public class WebAppInterface {

        /**
         * 设置webview的高度
         *
         * @param param
         */
        @JavascriptInterface
        public void TrainingSummaryViewHeight(final String param) {

            // Fallback used when the JSON has no height key or fails to parse, so the view keeps
            // its current measured height.
            int webHeightPx = vWebView.getMeasuredHeight();
            try {
                JSONObject jsonObject = new JSONObject(param);
                if (jsonObject.has("height")) {

                    // The product is truncated toward zero, e.g. 301 at density 2.75 gives 827.75,
                    // stored as 827.
                    webHeightPx = (int) (jsonObject.getInt("height") * context.getResources().getDisplayMetrics().density);

                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

            final int webHeight = webHeightPx;
            // Bridge methods are called on a background thread rather than the UI thread, so the
            // layout change is posted to the UI thread.
            context.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    int dipLeft = Tooklkit.dip2px(context, 12);
                    int dipRight = Tooklkit.dip2px(context, 12);
                    // The page reports the height in dp; it was multiplied by density above, e.g. 300 at
                    // density 3.0 gives 900 px.
                    FrameLayout.LayoutParams layout = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                            webHeight);
                    // Adds 12 dp horizontal margins on each side while keeping the width matched
                    // to the parent.
                    layout.setMargins(dipLeft, 0, dipRight, 0);
                    vWebView.setLayoutParams(layout);
                    vWebView.requestLayout();
                }
            });

        }

        /**
         * web滚动与viewPager事件的拦截
         */
        @JavascriptInterface
        public void viewPagerScrollChange(final String param) {
            // Only the text true, in any letter case, gives true; any other text, including null,
            // gives false.
            final boolean isAllowInterceptTouchEvent = Boolean.parseBoolean(param);
            context.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    // Targets the WebView's grandparent and, through it, every ancestor above;
                    // true stops them intercepting touches so the page can scroll, false lets them
                    // intercept again. The WebView must therefore sit at least two levels deep.
                    vWebView.getParent().getParent().requestDisallowInterceptTouchEvent(isAllowInterceptTouchEvent);
                }
            });
        }

    }


}
