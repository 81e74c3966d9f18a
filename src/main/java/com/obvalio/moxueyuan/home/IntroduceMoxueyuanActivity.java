/*
 * Shows an introduction web page inside a WebView, with a share button in the title bar, and
 * watches the page URL for an enterprise registration result. When a loaded URL carries a neweid
 * query parameter, the activity runs a chain of requests, each started from the previous one's
 * success callback. It first fetches the user's enterprise list and stores it on CustomApp. It
 * then asks the server to set the new eid. On a "Y" status, it copies that enterprise's profile
 * into CustomApp, restarts the main frame activity in a new task and closes this one. Both
 * responses arrive through onNetAPISuccess and are told apart by their request tags.
 */
package com.obvalio.moxueyuan.home;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.BaseFrameActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.info.EnterpriseInfo;
import com.obvalio.moxueyuan.infoData.ChooseCompanyInfoData;
import com.obvalio.moxueyuan.infoData.HomeEnterpriseInfoData;
import com.obvalio.moxueyuan.mine.MineShareActivity;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class IntroduceMoxueyuanActivity extends BaseActivity implements OnNetAPIListener {

    private final String TAG = IntroduceMoxueyuanActivity.class.getSimpleName();
    private Handler mHandler = new Handler();
    private LinearLayout vNodateLly;
    private ProgressBar vLoadingPb;//进度
    private WebView vLoadWb;//内容

    /**
     * A one-shot flag that is never reset, so the registration chain starts at most once per
     * activity instance, however many progress callbacks follow.
     */
    private boolean isEnterpriseRegisterSucceed = false;
    /**
     * Taken from the URL, and used both for the set-eid request and to look up the enterprise
     * afterwards.
     */
    private String newEid;

    /**
     * These tags are passed to apiExecutor.async and come back in onNetAPISuccess, which uses them
     * to decide which response it is parsing.
     */
    private final int TAG_GET_COMPANY_LIST_CODE = 1;//企业列表
    private final int TAG_CHOOSE_COMPANY_CODE = 2;//选择企业的eid
    private NetAPIExecutor apiExecutor;
    private Gson gson = new Gson();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentXml(R.layout.activity_introduce_moxueyuan);
        setTitleText(this.getString(R.string.introduce_moxueyuan));
        setLeftNavBackground(R.drawable.btn_exam_lefttop_sel);
        showRightNav();
        setRightNavText(this.getString(R.string.share_single_string));
        setRightNavTvLeftDrawable(this.getResources().getDrawable(R.drawable.selector_titlebar_share_icon));
        setRightNavClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Share type 0 is passed to the share screen; CLEAR_TOP reuses an existing share
                // screen in the stack instead of stacking another.
                Intent intent = new Intent(IntroduceMoxueyuanActivity.this, MineShareActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("shareType", 0);
                startActivity(intent);
            }
        });

        apiExecutor = NetAPIExecutor.newInstance(this);
        initView();
    }

    private void initView() {
        vLoadWb = (WebView) findViewById(R.id.introduce_moxueyuan_wb);
        vLoadingPb = (ProgressBar) findViewById(R.id.introduce_moxueyuan_pb);
        vNodateLly = (LinearLayout) findViewById(R.id.list_nodate_lay);
        vNodateLly.setVisibility(View.GONE);

        WebSettings webSettings = vLoadWb.getSettings();

        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setUseWideViewPort(false);  // 将图片调整到适合webview的大小（关闭宽视图模式）
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小（开启正常视图模式）
        webSettings.setBuiltInZoomControls(false); // 关闭内置的缩放控件
        webSettings.setSupportZoom(false); // 不支持缩放
        webSettings.setDisplayZoomControls(false);  // 隐藏原生的缩放控件

        webSettings.setJavaScriptEnabled(true);//支持JavaScript

        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);// 默认缓存模式
        webSettings.setDomStorageEnabled(true);//支持DOM storage API

        vLoadWb.setVerticalScrollBarEnabled(true);
        vLoadWb.setVerticalScrollbarOverlay(true);

        vLoadWb.setHorizontalScrollBarEnabled(false);
        vLoadWb.setHorizontalScrollbarOverlay(false);

        vLoadWb.loadUrl(getResources().getString(R.string.share_webpage_url));

        vLoadWb.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, final int progress) {
                // 页面地址中出现 neweid 参数时视为企业注册成功
                if (!isEnterpriseRegisterSucceed) {
                    String webUrl = view.getUrl();
                    if (!Utils.isNull(webUrl)) {
                        // Example: for "...?a=1&neweid=42", the text after "?" splits into "a=1"
                        // and "neweid=42", and the value taken is "42". A URL without "?" is
                        // ignored.
                        int indexOfChar = webUrl.indexOf("?");
                        if (indexOfChar >= 0) {
                            String paramStr = webUrl.substring(indexOfChar + 1);
                            String[] paramsStr = paramStr.split("&");
                            // Parameters are scanned from last to first, so the last matching
                            // parameter in the URL wins.
                            for (int i = paramsStr.length - 1; i >= 0; i--) {
                                if (paramsStr[i].contains("neweid=")) {
                                    String[] neweidValueStr = paramsStr[i].split("=");
                                    // For "neweid=" with no value, split returns a single element,
                                    // so that parameter is skipped and the scan continues.
                                    if (neweidValueStr.length >= 2) {
                                        // The flag is set before the request starts so that the
                                        // progress callbacks arriving while it runs do not start
                                        // it again.
                                        isEnterpriseRegisterSucceed = true;
                                        newEid = neweidValueStr[1];
                                        enterpriseRegisterSucceed();
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }

                // The progress bar is updated through mHandler, and handleActivityClose clears any
                // pending posts. At 100 the bar is hidden, and it is not shown again for later
                // loads.
                mHandler.post(new Runnable() {
                    public void run() {
                        if (progress >= 100) {
                            vLoadingPb.setVisibility(View.GONE);
                        } else {
                            vLoadingPb.setProgress(progress);
                        }
                    }
                });
                super.onProgressChanged(view, progress);
            }
        });
        vLoadWb.setWebViewClient(new WebViewClient() {
            /**
             * 拦截 url 跳转,非 http/https 链接交给系统打开
             */
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // http and https links are loaded in this same WebView. Any other scheme goes to
                // the system as an ACTION_VIEW intent, and a missing handler is only logged.
                if (url.toLowerCase().startsWith("http://") || url.toLowerCase().startsWith("https://")) {
                    vLoadWb.loadUrl(url);
                } else {
                    try {
                        Uri uri = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        IntroduceMoxueyuanActivity.this.startActivity(intent);
                        return true;
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                        return true;
                    }
                }
                // Every path returns true, so the WebView never handles the navigation by itself.
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Turns image loading back on if it was turned off; initView already enables it.
                if (!vLoadWb.getSettings().getLoadsImagesAutomatically()) {
                    vLoadWb.getSettings().setLoadsImagesAutomatically(true);
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // https ssl error
                handler.cancel();
            }
        });
    }

    /**
     * 判断注册成功后，获取企业列表，选择企业，跳转首页
     */
    private void enterpriseRegisterSucceed() {
        // Step one of the chain: fetch the current user's enterprise list, which returns under
        // TAG_GET_COMPANY_LIST_CODE.
        Call<ResponseBody> postRequest = CustomApp.app.netService.homeGetEnterprise(NetAPIParamsUtils.homeGetEnterpriseParams(this,
                CustomApp.app.userid));
        apiExecutor.async(TAG_GET_COMPANY_LIST_CODE, postRequest, "", this);
    }

    /**
     * 设置eid
     */
    private void setNewCompanyEidInterface() {
        Log.d(TAG, "enterpriseRegisterSucceed:: neweid = " + newEid);
        // The new eid is saved locally before the request; the failure paths in dealSetEidResult
        // reset it to "0".
        CustomApp.app.saveEid(newEid);
        Call<ResponseBody> theRequest = CustomApp.app.netService.setEid(NetAPIParamsUtils.setEidParams(this,
                CustomApp.app.userid, newEid));
        apiExecutor.async(TAG_CHOOSE_COMPANY_CODE, theRequest, "", this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        try {
            // WebView.onPause is invoked by reflection, and any exception is printed and ignored,
            // so the activity still pauses.
            vLoadWb.getClass().getMethod("onPause").invoke(vLoadWb, (Object[]) null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onPause();
    }

    @Override
    protected void handleActivityClose() {
        super.handleActivityClose();
        // Drops pending progress updates so that none of them run against views after the activity
        // closes.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onNetAPISuccess(String apiJsonStr, int tag) {
        if (tag == TAG_GET_COMPANY_LIST_CODE) {//企业列表
            HomeEnterpriseInfoData theInfo = null;
            try {
                theInfo = gson.fromJson(apiJsonStr, HomeEnterpriseInfoData.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // If the JSON cannot be parsed, the chain stops here silently, and the eid saved later
            // is never set.
            if (theInfo == null) {
                return;
            }
            if (theInfo.getCode() == 200) {
                // The chain continues to the set-eid step only when the code is 200 and the list
                // is non-empty; in every other case nothing further happens.
                if (theInfo.getEnterprise() != null && theInfo.getEnterprise().getData() != null && theInfo.getEnterprise().getData().size() > 0) {
                    CustomApp.app.enterpriseInfoData = theInfo.getEnterprise();
                    CustomApp.app.saveenterpriseInfo();
                    setNewCompanyEidInterface();
                }
            }
        } else if (tag == TAG_CHOOSE_COMPANY_CODE) {//选择企业的eid
            ChooseCompanyInfoData theInfo = null;
            try {
                theInfo = gson.fromJson(apiJsonStr, ChooseCompanyInfoData.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A parse failure yields null, which dealSetEidResult handles by resetting the eid.
            dealSetEidResult(theInfo);
        }
    }

    private void dealSetEidResult(ChooseCompanyInfoData theInfo) {
        // A null result, a non-200 code or a status other than "Y" all reset the stored eid to
        // "0". Only the "Y" status also shows the network error toast.
        if (theInfo == null) {
            CustomApp.app.saveEid("0");
            return;
        }
        if (theInfo.getCode() == 200) {
            if ("Y".equals(theInfo.getStatus())) {
                // Looks up the enterprise in the list stored during step one; if none matches,
                // nothing further runs, and the eid saved earlier stays as newEid.
                EnterpriseInfo tempEnterpriseInfoData = CustomApp.app.getEnterpriseInfoByEid(newEid);
                if (tempEnterpriseInfoData != null) {
                    CustomApp.app.enterpriseInfo = tempEnterpriseInfoData;
                    CustomApp.app.saveEnterprise();
                    CustomApp.app.imgUrl = tempEnterpriseInfoData.getAvatar();
                    CustomApp.app.pr.saveString("headImg", CustomApp.app.imgUrl);
                    CustomApp.app.saveEid(newEid);
                    CustomApp.app.pr.saveString("nickname", tempEnterpriseInfoData.getUsername());
                    CustomApp.app.isOrgListItemClick = false;
                    // Starts the main frame in a new task, calls CustomApp's exit, then finishes
                    // this activity.
                    Intent intent = new Intent(IntroduceMoxueyuanActivity.this, BaseFrameActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    CustomApp.app.exit();
                    finish();
                }
            } else {
                CustomApp.app.saveEid("0");
                CustomApp.app.customToast(getResources().getString(R.string.com_network_wrong));
            }
        } else {
            CustomApp.app.saveEid("0");
        }
    }
}
