/*
 * Runs WeChat login for one Activity and reports each step to an IThirdApiCallback with platform
 * code 2. login checks that WeChat is installed and sends the auth request. The returned code must
 * be passed to getWechatToken, and its reply (request type 1) fills the token and openid. Only
 * after that can getUserInfo (type 2) succeed. Both HTTP steps share request and deliver, which
 * show the loading dialog, run the call on OkHttp and move back to the UI thread to check the
 * reply.
 */
package com.obvalio.moxueyuan.thirdApi;

import android.app.Activity;
import android.text.TextUtils;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommNetworkDialog;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 微信登录：SendAuth 授权，授权码由 wxapi.WXEntryActivity 以广播送回页面，页面再调 getWechatToken 换取 access_token 和 openid，
 * 之后 getUserInfo 取用户资料
 */
public class WechatApiManager {
    /**
     * Platform code passed first in every callback from this class.
     */
    private static final int PTYPE = 2;
    private static final String APP_ID = "WX_APP_ID_PLACEHOLDER";
    private static final String APP_SECRET = "WX_APP_SECRET_PLACEHOLDER";
    /**与 WXEntryActivity 转发、页面接收时核对的 state 一致**/
    private static final String LOGIN_STATE = "moxueyuan_unique_flag_of_login";
    /**
     * Base for both endpoints; "oauth2/access_token" and "userinfo" are appended to it.
     */
    private static final String API_BASE = "https://api.weixin.qq.com/sns/";

    private Activity mActivity;
    private CommNetworkDialog mDialogLoading;
    private IThirdApiCallback mApiCallback;
    private IWXAPI mWXApi;
    private OkHttpClient mClient = new OkHttpClient();
    private String mAccessToken;
    private String mOpenId;

    public WechatApiManager(Activity activity, CommNetworkDialog dialogLoading) {
        mActivity = activity;
        mDialogLoading = dialogLoading;
        // true asks the SDK to check the app signature.
        mWXApi = WXAPIFactory.createWXAPI(activity, APP_ID, true);
        // Registration comes before any sendReq in login.
        mWXApi.registerApp(APP_ID);
    }

    public void setApiCallback(IThirdApiCallback callback) {
        mApiCallback = callback;
    }

    public void login() {
        // Without WeChat installed, the flow stops with a type-1 failure before any request is
        // sent.
        if (!mWXApi.isWXAppInstalled()) {
            failed(1, mActivity.getString(R.string.weixin_uninstall));
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // WeChat returns this state together with the code, so the reply can be matched to this
        // login.
        req.state = LOGIN_STATE;
        // false means the request did not reach WeChat. When it is true, the code arrives later
        // outside this class, not through a callback here.
        if (!mWXApi.sendReq(req)) {
            failed(1, mActivity.getString(R.string.unknown_error));
        }
    }

    /**
     * 微信没有登出接口，清除本地的授权
     */
    public void logout() {
        // Only the local fields are cleared; after this, getUserInfo fails at once.
        mAccessToken = null;
        mOpenId = null;
    }

    public String getOpenId() {
        return mOpenId;
    }

    /**
     * 用授权码换取 access_token 和 openid，成功后回调 reqtype 1
     */
    public void getWechatToken(String code) {
        // On success, deliver stores the token and openid from this reply.
        request(HttpUrl.get(API_BASE + "oauth2/access_token").newBuilder()
                .addQueryParameter("appid", APP_ID)
                .addQueryParameter("secret", APP_SECRET)
                .addQueryParameter("code", code)
                .addQueryParameter("grant_type", "authorization_code")
                .build(), 1);
    }

    public void getUserInfo() {
        // With no token, the failure is reported without showing the dialog or calling the
        // network.
        if (TextUtils.isEmpty(mAccessToken)) {
            failed(2, mActivity.getString(R.string.loading_failed));
            return;
        }
        // The openid from the token step picks whose profile is read.
        request(HttpUrl.get(API_BASE + "userinfo").newBuilder()
                .addQueryParameter("access_token", mAccessToken)
                .addQueryParameter("openid", mOpenId)
                .build(), 2);
    }

    private void request(HttpUrl url, final int reqtype) {
        // The dialog is shown before the call, and deliver closes it on both outcomes.
        if (mDialogLoading != null) mDialogLoading.show();
        mClient.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(reqtype, null, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads and closes the body; a null body becomes "", which then fails
                // parsing and is reported as a failure of the same type.
                deliver(reqtype, response.body() == null ? "" : response.body().string(), null);
            }
        });
    }

    /**
     * 微信接口出错时返回 errcode / errmsg
     */
    private void deliver(final int reqtype, final String body, final String error) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mDialogLoading != null) mDialogLoading.close();
                // A null body marks a transport error; a null IOException message is turned into
                // "" by failed.
                if (body == null) {
                    failed(reqtype, error);
                    return;
                }
                try {
                    JSONObject json = new JSONObject(body);
                    // A missing errcode counts as 0 (success), the opposite of the QQ ret check;
                    // for example {"errcode":1,"errmsg":"x"} fails with "x".
                    if (json.optInt("errcode", 0) != 0) {
                        failed(reqtype, json.optString("errmsg"));
                        return;
                    }
                    // Only the token reply updates the fields; a token reply that lacks either key
                    // throws and becomes a type-1 failure.
                    if (reqtype == 1) {
                        mAccessToken = json.getString("access_token");
                        mOpenId = json.getString("openid");
                    }
                    // The raw body is handed on for both request types.
                    if (mApiCallback != null) mApiCallback.onThirdApiSucceeded(PTYPE, reqtype, body);
                } catch (JSONException e) {
                    failed(reqtype, e.getMessage());
                }
            }
        });
    }

    /**
     * A null message becomes "" so this method never passes null to the callback.
     */
    private void failed(int reqtype, String errmsg) {
        if (mApiCallback != null) mApiCallback.onThirdApiFailed(PTYPE, reqtype, errmsg == null ? "" : errmsg);
    }
}
