/*
 * Every step reports to IThirdApiCallback with ptype PTYPE. login shows a full-screen dialog whose
 * WebView loads the authorize page and watches for the redirect address. From that redirect it
 * sends the code to the token endpoint through request with reqtype 1. request shows the loading
 * dialog and runs the call on OkHttp. deliver moves to the UI thread, closes the loading dialog,
 * checks the JSON and, for reqtype 1, stores the token and uid. getUserInfo needs that stored
 * token, so it works only after a successful login and before logout.
 */
package com.obvalio.moxueyuan.thirdApi;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommNetworkDialog;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 微博登录：在弹框的网页中完成微博 OAuth2 授权，拿到授权码后换取 access_token 和 uid（即openid），
 * 之后 getUserInfo 取用户资料
 */
public class SinaWeiboApiManager {
    /**
     * Passed as ptype in every callback this class makes.
     */
    private static final int PTYPE = 3;
    private static final String APP_KEY = "YOUR_WEIBO_APP_KEY";
    private static final String APP_SECRET = "YOUR_WEIBO_APP_SECRET";
    /**
     * The same redirect address goes into both the authorize and the token request, as OAuth
     * requires; the WebView also watches for it.
     */
    private static final String REDIRECT_URL = "https://api.weibo.com/oauth2/default.html";
    private static final String API_BASE = "https://api.weibo.com/";

    private Activity mActivity;
    private CommNetworkDialog mDialogLoading;
    private IThirdApiCallback mApiCallback;
    /**
     * A single client per manager; all calls are queued asynchronously.
     */
    private OkHttpClient mClient = new OkHttpClient();
    /**
     * Set only by a successful token response in deliver and cleared by logout.
     */
    private String mAccessToken;
    private String mOpenId;

    public SinaWeiboApiManager(Activity activity, CommNetworkDialog dialogLoading) {
        mActivity = activity;
        mDialogLoading = dialogLoading;
    }

    public void setApiCallback(IThirdApiCallback callback) {
        mApiCallback = callback;
    }

    /**
     * 打开授权页；授权页跳到回调地址时取出授权码
     */
    public void login() {
        final Dialog dialog = new Dialog(mActivity, android.R.style.Theme_Material_Light_NoActionBar);
        WebView webView = new WebView(mActivity);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Uri uri = request.getUrl();
                // Any address other than the redirect loads normally inside the WebView.
                if (!uri.toString().startsWith(REDIRECT_URL)) {
                    return false;
                }
                dialog.setOnCancelListener(null);
                dialog.dismiss();
                // A code in the redirect is exchanged for a token as reqtype 1. An access_denied
                // error means the user refused and is reported as a cancel. Anything else is a
                // failure with error_description, and a null description becomes an empty string
                // in failed.
                String code = uri.getQueryParameter("code");
                if (!TextUtils.isEmpty(code)) {
                    request(new Request.Builder().url(API_BASE + "oauth2/access_token").post(new FormBody.Builder()
                            .add("client_id", APP_KEY)
                            .add("client_secret", APP_SECRET)
                            .add("grant_type", "authorization_code")
                            .add("code", code)
                            .add("redirect_uri", REDIRECT_URL)
                            .build()).build(), 1);
                } else if ("access_denied".equals(uri.getQueryParameter("error"))) {
                    canceled();
                } else {
                    failed(1, uri.getQueryParameter("error_description"));
                }
                // Returning true keeps the WebView from loading the redirect page itself.
                return true;
            }
        });
        dialog.setContentView(webView);
        // Back press or another cancel of the dialog before the redirect reports a cancel.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                canceled();
            }
        });
        // HttpUrl encodes each query parameter when building the authorize address.
        webView.loadUrl(HttpUrl.get(API_BASE + "oauth2/authorize").newBuilder()
                .addQueryParameter("client_id", APP_KEY)
                .addQueryParameter("redirect_uri", REDIRECT_URL)
                .addQueryParameter("response_type", "code")
                .addQueryParameter("display", "mobile")
                .build().toString());
        dialog.show();
    }

    /**
     * 清除本地的 access_token 和授权网页的登录状态
     */
    public void logout() {
        // CookieManager is shared by every WebView in the app, so this clears all of their
        // cookies, not only Weibo's.
        CookieManager.getInstance().removeAllCookies(null);
        mAccessToken = null;
        mOpenId = null;
    }

    public String getOpenId() {
        return mOpenId;
    }

    /**
     * 授权在本页的网页弹框中完成，不经过 onActivityResult，所以这里没有微博的结果要处理
     */
    public void dealLoginResult(int requestCode, int resultCode, Intent data) {
    }

    public void getUserInfo() {
        // Without a stored token this fails at once as reqtype 2, and no request is sent.
        if (TextUtils.isEmpty(mAccessToken)) {
            failed(2, mActivity.getString(R.string.loading_failed));
            return;
        }
        request(new Request.Builder().url(HttpUrl.get(API_BASE + "2/users/show.json").newBuilder()
                .addQueryParameter("access_token", mAccessToken)
                .addQueryParameter("uid", mOpenId)
                .build()).build(), 2);
    }

    private void request(Request request, final int reqtype) {
        // Shown for each request and closed again in deliver, on both success and failure.
        if (mDialogLoading != null) mDialogLoading.show();
        mClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A null body tells deliver this was a network failure.
                deliver(reqtype, null, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The HTTP status is not checked: any body goes to the JSON checks, and a missing
                // body becomes an empty string. An empty string then fails JSON parsing and is
                // reported as a failure.
                deliver(reqtype, response.body() == null ? "" : response.body().string(), null);
            }
        });
    }

    /**
     * 微博接口出错时返回 error_code / error
     */
    private void deliver(final int reqtype, final String body, final String error) {
        // Every callback from a request therefore arrives on the UI thread.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mDialogLoading != null) mDialogLoading.close();
                if (body == null) {
                    failed(reqtype, error);
                    return;
                }
                try {
                    JSONObject json = new JSONObject(body);
                    // A Weibo error reply carries error_code, and its error text becomes the
                    // failure message.
                    if (json.has("error_code")) {
                        failed(reqtype, json.optString("error"));
                        return;
                    }
                    if (reqtype == 1) {
                        // getString throws when access_token or uid is missing, which lands in the
                        // catch. A token reply therefore reports success only after both values
                        // are stored.
                        mAccessToken = json.getString("access_token");
                        mOpenId = json.getString("uid");
                    }
                    // The raw response JSON is passed on unchanged.
                    if (mApiCallback != null) mApiCallback.onThirdApiSucceeded(PTYPE, reqtype, body);
                } catch (JSONException e) {
                    failed(reqtype, e.getMessage());
                }
            }
        });
    }

    private void canceled() {
        // Always reqtype 1, since only the login dialog can be canceled.
        if (mApiCallback != null) mApiCallback.onThirdApiCanceled(PTYPE, 1, "");
    }

    private void failed(int reqtype, String errmsg) {
        // A null message becomes an empty string, so callbacks never receive null.
        if (mApiCallback != null) mApiCallback.onThirdApiFailed(PTYPE, reqtype, errmsg == null ? "" : errmsg);
    }
}
