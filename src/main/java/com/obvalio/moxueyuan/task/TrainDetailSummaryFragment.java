/*
 * Loads a training's summary page from the network into a WebView and passes the signed-in user's
 * details to it in a cookie. newInstance puts the training id into the arguments, and onCreateView
 * reads it back. initWebView then builds the URL, configures the WebView and its user agent, sets
 * the cookie and starts the load, in that order. Page script calls back through WebAppInterface to
 * block touch interception by a parent and to report the content height; both are applied on the
 * UI thread. onDestroyView removes the bridge and destroys the WebView.
 */
package com.obvalio.moxueyuan.task;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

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

public class TrainDetailSummaryFragment extends Fragment {

    private WebView vWebView;
    private String trainId;
    private String summaryUrl = "new/train/summary";
    private ProgressBar pbLoading;
    private Context context;

    public static TrainDetailSummaryFragment newInstance(Context context, String trainId) {
        TrainDetailSummaryFragment fragment = new TrainDetailSummaryFragment();
        Bundle args = new Bundle();
        // Stored in the arguments Bundle, so the id is still there when the system recreates the
        // fragment.
        args.putString("trainId", trainId);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_train_detail_summary, container, false);
        context = getActivity();
        trainId = getArguments().getString("trainId");
        initView(view);
        return view;
    }

    private void initView(View view) {
        vWebView = view.findViewById(R.id.fragment_train_detail_summary_web_view);
        pbLoading = view.findViewById(R.id.fragment_train_detail_web_loading_pb);
        initWebView();
    }

    private void initWebView() {
        String domain = "", urlStr = "";
        EnterpriseInfo enterprise = CustomApp.app.getEnterprise();
        if (enterprise != null) {
            domain = enterprise.getSecdomain();
        }
        String language = Utils.getLanguageForParams(context);
        // Both language branches build the same URL. The secondary domain is used when it is set,
        // otherwise a fixed host, followed by summaryUrl, "/" and the id. The domain is joined
        // with no separator, so a domain ending in "/" and trainId 42 give
        // ...new/train/summary/42.
        if (language.startsWith("en")) {
            if (!Utils.isNull(domain)) {
                urlStr = domain + summaryUrl + "/" + trainId;
            } else {
                urlStr = "https://m.learning.example/" + summaryUrl + "/" + trainId;
            }
        } else {
            if (!Utils.isNull(domain)) {
                urlStr = domain + summaryUrl + "/" + trainId;
            } else {
                urlStr = "https://m.learning.example/" + summaryUrl + "/" + trainId;
            }
        }
        WebSettings settings = vWebView.getSettings();
        settings.setLoadsImagesAutomatically(true);
        /**
         * 支持 video 自动播放。
         * 由于内核需要解除自动播放对用户手势的依赖，所以不要信任 WebPage，只能加载可信任的页面使用这个方案，否则会导致安全问题。
         */
        settings.setMediaPlaybackRequiresUserGesture(false);
        // With the wide viewport off and every zoom control disabled, the page lays out at device
        // width and cannot be pinched.
        settings.setUseWideViewPort(false);
        settings.setLoadWithOverviewMode(true);
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        settings.setDisplayZoomControls(false);
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setDomStorageEnabled(true);
        settings.setBlockNetworkImage(false);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        //允许https页面加载http的图片、音视频等资源
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        String userAgent = settings.getUserAgentString();
        String strVersion = "";

        try {
            if (context != null) {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                strVersion = info.versionName;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The agent gets the app tag, the versionName and the language appended, e.g. version V
        // and language en add "/V/androidphone(Language/en)" after the tag. If the package lookup
        // fails, the version part stays empty.
        userAgent += " " + "MOXUEYUAN/" + strVersion + "/" + "androidphone" + "(Language/" + language + ")";
        settings.setUserAgentString(userAgent);
        // The name "android" is what page script calls and what onDestroyView removes, so all of
        // these must agree.
        vWebView.addJavascriptInterface(new WebAppInterface(), "android");
        vWebView.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The bar is shown while progress is under 100 and hidden once it reaches 100.
                if (newProgress >= 100) {
                    pbLoading.setVisibility(View.GONE);
                } else {
                    pbLoading.setVisibility(View.VISIBLE);
                }
                pbLoading.setProgress(newProgress);
            }
        });
        vWebView.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The bar is also hidden when the page finishes, independently of the progress
                // callback.
                pbLoading.setVisibility(View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //让自己的WebView加载指定的URL而不是跳转到外面的浏览器
                return super.shouldOverrideUrlLoading(view, url);
            }

            @SuppressLint("WebViewClientOnReceivedSslError")
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any TLS certificate error cancels the load, so such a page is not displayed at
                // all.
                handler.cancel();
            }
        });
        vWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);

        LoginInfo loginInfo = CustomApp.app.getLoginInfo();
        JSONObject regJson = new JSONObject();
        // The cookie JSON holds userid, eid, token, username (only when non-empty) and language.
        // It is filled only when both login and enterprise info exist; otherwise the empty object
        // "{}" is sent.
        if (loginInfo != null && enterprise != null) {
            try {
                String userid = loginInfo.getUserid();
                String eid = enterprise.getEid();
                String token = loginInfo.getToken();
                String username = enterprise.getUsername();
                regJson.put("userid", userid);
                regJson.put("eid", eid);
                regJson.put("token", token);
                if (!Utils.isNull(username)) {
                    regJson.put("username", username);
                }
                regJson.put("language", language);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Set before loadUrl so the first request already carries it. The leading dot scopes it to
        // the fixed host's domain and its subdomains.
        setCookieByDomain(".m.learning.example", "MuserInfo", regJson.toString());

        Logger.i("培训总结地址url", "" + urlStr);
        vWebView.loadUrl(urlStr);
    }

    private final String strCookieKey = "MuserInfo";

    /**
     * @param domain (域名)
     * @param name   cookie 名
     * @param value  (jsonObject.toString())
     */
    private boolean setCookieByDomain(String domain, String name, String value) {
        // Returns false without touching cookies when domain or name is empty; a null value is
        // sent as an empty string.
        if (Utils.isNull(domain) || Utils.isNull(name)) {
            return false;
        }
        CookieManager manager = CookieManager.getInstance();
        manager.setAcceptCookie(true);
        manager.setAcceptThirdPartyCookies(vWebView, true);
        if (value == null) {
            value = "";
        }
        try {
            // The JSON is URL-encoded because quotes, colons and commas can't appear raw in a
            // cookie value; for example {"a":1} becomes %7B%22a%22%3A1%7D.
            manager.setCookie(domain, name + "=" + URLEncoder.encode(value, "utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // flush writes the cookie store to persistent storage rather than waiting for it to be
        // saved later.
        manager.flush();


        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (vWebView != null) {
            // The bridge is removed and the page swapped for about:blank so no script still runs.
            // The clients are detached so no callback reaches the fragment while the WebView is
            // destroyed.
            vWebView.removeJavascriptInterface("android");
            vWebView.loadUrl("about:blank");
            vWebView.stopLoading();
            vWebView.setWebChromeClient(null);
            vWebView.setWebViewClient(null);
            vWebView.destroy();
            vWebView = null;
        }
    }

    public class WebAppInterface {

        @JavascriptInterface
        public void viewPagerScrollChange(String json) {
            // Boolean.parseBoolean gives true only for "true" in any letter case; anything else,
            // null included, gives false.
            final boolean isViewPagerScroll = Boolean.parseBoolean(json);
            // Bridge methods run on a WebView background thread, so view changes are posted to the
            // UI thread.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The request goes to the WebView's grandparent, which depends on the layout
                    // nesting; passing true lets the page keep the touch gesture.
                    vWebView.getParent().getParent().requestDisallowInterceptTouchEvent(isViewPagerScroll);
                }
            });
        }

        @JavascriptInterface
        public void TrainingSummaryViewHeight(String json) {
            // The current measured height is the fallback when the JSON has no "height" or fails
            // to parse. A reported height is multiplied by display density, e.g. 500 at density 3
            // gives 1500 px.
            int height = vWebView.getMeasuredHeight();
            try {
                JSONObject object = new JSONObject(json);
                if (object.has("height")) {
                    height = (int) (object.getInt("height") * getResources().getDisplayMetrics().density);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

            final int webHeight = height;
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    // The margin stays at 30 px when the fragment is no longer added; otherwise it
                    // is Tooklkit.dip2px of 15.
                    int margin = 30;
                    if (isAdded()) {
                        margin = Tooklkit.dip2px(context, 15);
                    }

                    // Full screen width in pixels and the computed height, with equal top and
                    // bottom margins, replace the WebView's layout params.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels, webHeight);
                    params.setMargins(0, margin, 0, margin);
                    vWebView.setLayoutParams(params);
                    vWebView.requestLayout();
                }
            });
        }
    }

}
