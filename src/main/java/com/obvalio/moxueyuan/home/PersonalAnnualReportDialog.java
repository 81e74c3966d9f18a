/*
 * Builds a dialog around a transparent WebView that loads the report page for the enterprise
 * domain and language, or a fixed host when no domain is set. Before loading, it writes the user
 * id, enterprise id, token, optional username and language as a URL-encoded JSON cookie. When the
 * page navigates to one exact address, the dialog opens MoXueYuanWebActivity with the
 * constructor's report URL and share text, marks the report read on the hosting home activity, and
 * closes. All setup runs in the constructor.
 */
package com.obvalio.moxueyuan.home;

import android.content.Context;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.info.EnterpriseInfo;
import com.obvalio.moxueyuan.info.LoginInfo;
import com.obvalio.moxueyuan.tools.Logger;
import com.obvalio.moxueyuan.tools.Utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人年度报告主界面
 */

public class PersonalAnnualReportDialog extends CommonBaseDialog implements CustomHandler.Callback {

    private Context mContext;
    private WebView vWebView;
    private ImageView closeBtnImg;

    private Animation animationImg;
    private ImageView reportFrameImg;

    private ImageView reportFrameImgOne;
    private Animation animationImgOne;
    private ImageView viewBtnImg;

    /**
     * Name of the cookie that carries the JSON session info.
     */
    private final String strCookieKey = "MuserInfo";
    /**
     * Relative paths appended directly to the domain with no separator added, matching the
     * fallback host, which ends in a slash.
     */
    private String urlEn = "apps/helper/report.html?language=en";
    private String urlZh = "apps/helper/report.html?language=zh";
    private CustomHandler mCustomHandler;
    private String reportUrl;
    private String reportShareText;
    /**
     * The page starts loading here at construction, before show. reportUrl and reportShareText are
     * used only when the detail screen is opened.
     */
    public PersonalAnnualReportDialog(Context context,String reportUrl,String reportShareText) {
        super(context, R.style.CustomDialogStyle);
        this.mContext = context;
        this.reportUrl = reportUrl;
        this.reportShareText = reportShareText;
        // Routes this handler's messages back to handleCustomMessage.
        mCustomHandler = new CustomHandler();
        mCustomHandler.setCallback(this);
        initView();
    }

    private void initView(){
        final View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_personal_annual_report, null);
        // Sets the width from Utils.calculateDialogWidth and wraps the height, and a touch outside
        // the dialog does not close it.
        setCommonContentViewMethod(mContext, view, Utils.calculateDialogWidth(mContext), LinearLayout.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(false);
        vWebView = view.findViewById(R.id.dialog_report_web_view);
        vWebView.setBackgroundColor(0);//背景色
        vWebView.getBackground().setAlpha(0);//背景透明度,0为全透明,255为不透明

        String domain = "";
        // With no enterprise the domain stays empty, which selects the fallback host below.
        EnterpriseInfo enterpriseInfo = CustomApp.app.getEnterprise();
        if (enterpriseInfo != null) {
            domain = enterpriseInfo.getSecdomain();
        }
        String language = Utils.getLanguageForParams(mContext);
        String url;
        // Only a language code starting with "en" gets the English page; every other code, such as
        // a "zh" variant, gets the Chinese page.
        if(language.startsWith("en")){
            if(!Utils.isNull(domain)){
                url = domain + urlEn;
            } else {
                url = "https://m.edu-portal.example/" + urlEn;
            }
        } else {
            if(!Utils.isNull(domain)){
                url = domain + urlZh;
            } else {
                url = "https://m.edu-portal.example/" + urlZh;
            }
        }

        WebSettings settings = vWebView.getSettings();
        settings.setLoadsImagesAutomatically(true);//加载图片
        // Lets media on the page play without a tap.
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setUseWideViewPort(false);//不使用宽视口
        settings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        settings.setBuiltInZoomControls(false);//是否支持放大缩小控件
        settings.setSupportZoom(false);//不支持缩放
        settings.setDisplayZoomControls(false); // 隐藏缩放按钮
        settings.setJavaScriptEnabled(true);//支持js
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);//默认使用缓存

        settings.setDomStorageEnabled(true);
        settings.setBlockNetworkImage(false);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        vWebView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Logger.i("当前页面地址年度报告",url+"");
                // Uses an exact string match, so the same address with any other path or scheme
                // does not open the detail screen. The super call returns false, so the WebView
                // still loads the address as the dialog closes.
                if(url.equals("https://www.baidu.com/")) {
                    goToReportDetailMethod();
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error stops the load instead of proceeding.
                handler.cancel();
            }
        });
        LoginInfo loginInfo = CustomApp.app.getLoginInfo();
        JSONObject localLocalInfo = new JSONObject();
        // If login or enterprise info is missing, the cookie is still written, but it holds an
        // empty JSON object. A JSONException keeps the fields already put.
        if(loginInfo != null && enterpriseInfo != null) {
            try {
                String userId = loginInfo.getUserid();
                String eid = enterpriseInfo.getEid();
                String token = loginInfo.getToken();
                String username = enterpriseInfo.getUsername();
                localLocalInfo.put("userid", userId);
                localLocalInfo.put("eid", eid);
                localLocalInfo.put("token", token);
                if (!Utils.isNull(username)) {
                    localLocalInfo.put("username", username);
                }
                localLocalInfo.put("language", language);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The cookie is scoped to the fixed host's domain and its subdomains (the leading dot),
        // whichever page domain was picked above. Setting it before loadUrl lets the first request
        // carry it.
        setCookieByDomain( ".m.edu-portal.example", strCookieKey, localLocalInfo.toString());
        vWebView .loadUrl(url);

        closeBtnImg = (ImageView)view.findViewById(R.id.dialog_report_close_img);
        closeBtnImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // cancel notifies any cancel listener and dismisses the dialog.
                PersonalAnnualReportDialog.this.cancel();
            }
        });
    }

    @Override
    public void handleCustomMessage(Message message) {
        switch (message.what){
            case 2:
                reportFrameImg.startAnimation(animationImg);
                break;
            case 3:
                reportFrameImgOne.startAnimation(animationImgOne);
                break;
        }
    }

    @Override
    public void show(){
        super.show();
    }

    /**
     * Adds the url and share-text extras only when they are non-empty, so otherwise the keys are
     * absent. Only HomeActivity and MoXueYuanHomeActivity hosts are told the report was read. The
     * dialog closes after the activity has started.
     */
    private void goToReportDetailMethod(){
        Intent intent = new Intent(mContext,MoXueYuanWebActivity.class);
        intent.putExtra("loadType",8);
        if(!Utils.isNull(reportUrl)) {
            intent.putExtra("url",reportUrl);
        }
        if(!Utils.isNull(reportShareText)) {
            intent.putExtra("reportShareText",reportShareText);
        }
        mContext.startActivity(intent);
        if(mContext instanceof HomeActivity){
            ((HomeActivity)mContext).setReportRead();
        } else if(mContext instanceof MoXueYuanHomeActivity){
            ((MoXueYuanHomeActivity)mContext).setReportRead();
        }
        cancel();
    }

    /**
     * Returns false without touching cookies when the domain or key is empty, and otherwise
     * returns true, even if encoding fails. A null value becomes empty text. The value is
     * URL-encoded as UTF-8 so JSON punctuation fits the cookie syntax, e.g. {"userid":"7"} becomes
     * %7B%22userid%22%3A%227%22%7D. flush writes the cookie store out at once.
     */
    private boolean setCookieByDomain(String domain, String key, String value) {
        if (Utils.isNull(domain) || Utils.isNull(key))
            return false;
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setAcceptThirdPartyCookies(vWebView, true);
        if (value == null)
            value = "";
        try {
            cookieManager.setCookie(domain, key + "=" + URLEncoder.encode(value, "utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        cookieManager.flush();
        return true;
    }
}
