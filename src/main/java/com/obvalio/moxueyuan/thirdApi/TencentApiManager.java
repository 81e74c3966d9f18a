/*
 * Runs QQ login and the profile fetch for one Activity, and reports each step to an
 * IThirdApiCallback with platform code 1 and a request type: 1 for authorization and 2 for the
 * profile. The shared login listener fills mOpenId and mAccessToken. getUserInfo reads those
 * fields, so it only works after a successful login and fails at once after logout. The HTTP reply
 * arrives on an OkHttp thread, and deliver moves it to the UI thread before the JSON is checked.
 */
package com.obvalio.moxueyuan.thirdApi;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommNetworkDialog;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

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
 * QQ登录：Tencent.login 授权（结果经页面的 onActivityResult 交给 dealLoginResult），得到 openid 和 access_token 后
 * getUserInfo 取用户资料
 */
public class TencentApiManager {
    /**
     * Platform code passed as the first argument of every callback sent from this class.
     */
    private static final int PTYPE = 1;
    private static final String APP_ID = "YOUR_QQ_APP_ID";
    private static final String USER_INFO_URL = "https://graph.qq.com/user/get_user_info";

    private Activity mActivity;
    private CommNetworkDialog mDialogLoading;
    private IThirdApiCallback mApiCallback;
    private Tencent mTencent;
    private OkHttpClient mClient = new OkHttpClient();
    private String mAccessToken;
    private String mOpenId;

    /**
     * Shared by login and dealLoginResult, so a result that comes back through either path lands
     * in this one handler.
     */
    private IUiListener mLoginListener = new IUiListener() {
        @Override
        public void onComplete(Object o) {
            try {
                // A reply without openid or access_token makes getString throw, and that is
                // reported as a type-1 failure; when only the token is absent, openid has already
                // been overwritten.
                JSONObject json = new JSONObject(String.valueOf(o));
                mOpenId = json.getString("openid");
                mAccessToken = json.getString("access_token");
                // The whole login JSON is handed on as text.
                if (mApiCallback != null) mApiCallback.onThirdApiSucceeded(PTYPE, 1, json.toString());
            } catch (JSONException e) {
                failed(1, e.getMessage());
            }
        }

        @Override
        public void onError(UiError uiError) {
            failed(1, uiError.errorMessage);
        }

        @Override
        public void onCancel() {
            if (mApiCallback != null) mApiCallback.onThirdApiCanceled(PTYPE, 1, "");
        }

        @Override
        public void onWarning(int i) {
            // A warning counts as a failure, with its code as the message.
            failed(1, String.valueOf(i));
        }
    };

    public TencentApiManager(Activity activity, CommNetworkDialog dialogLoading) {
        mActivity = activity;
        mDialogLoading = dialogLoading;
        Tencent.setIsPermissionGranted(true);
        // The third argument is the same FileProvider authority string used by the share screen.
        mTencent = Tencent.createInstance(APP_ID, activity, "com.obvalio.moxueyuan.fileprovider");
    }

    public void setApiCallback(IThirdApiCallback callback) {
        mApiCallback = callback;
    }

    public void login() {
        mTencent.login(mActivity, "get_user_info", mLoginListener);
    }

    public void logout() {
        mTencent.logout(mActivity);
        // With the token cleared, a later getUserInfo fails at once with request type 2.
        mAccessToken = null;
        mOpenId = null;
    }

    public String getOpenId() {
        return mOpenId;
    }

    /**
     * 页面 onActivityResult 收到的QQ授权结果
     */
    public void dealLoginResult(int requestCode, int resultCode, Intent data) {
        // The SDK parses the result and calls back into mLoginListener, so without this call the
        // login never completes.
        Tencent.onActivityResultData(requestCode, resultCode, data, mLoginListener);
    }

    public void getUserInfo() {
        // With no token, the failure is reported before the loading dialog is shown and before any
        // network call.
        if (TextUtils.isEmpty(mAccessToken)) {
            failed(2, mActivity.getString(R.string.loading_failed));
            return;
        }
        if (mDialogLoading != null) mDialogLoading.show();
        // The builder encodes each query value, so token and openid can be added as they are.
        HttpUrl url = HttpUrl.get(USER_INFO_URL).newBuilder()
                .addQueryParameter("access_token", mAccessToken)
                .addQueryParameter("oauth_consumer_key", APP_ID)
                .addQueryParameter("openid", mOpenId)
                .build();
        // enqueue runs its callbacks on an OkHttp worker thread, so both branches go through
        // deliver to reach the UI thread.
        mClient.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(null, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads and closes the body; a null body becomes "", which then fails
                // JSON parsing and is reported as a type-2 failure.
                deliver(response.body() == null ? "" : response.body().string(), null);
            }
        });
    }

    /**
     * 接口返回 ret 非0时 msg 为原因
     */
    private void deliver(final String body, final String error) {
        // Closing the dialog and calling the callback both happen on the UI thread.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mDialogLoading != null) mDialogLoading.close();
                try {
                    // A null body marks a transport failure from onFailure, which is different
                    // from an empty body.
                    if (body == null) {
                        failed(2, error);
                    } else if (new JSONObject(body).optInt("ret", -1) != 0) {
                        failed(2, new JSONObject(body).optString("msg"));
                    } else if (mApiCallback != null) {
                        mApiCallback.onThirdApiSucceeded(PTYPE, 2, body);
                    }
                } catch (JSONException e) {
                    failed(2, e.getMessage());
                }
            }
        });
    }

    /**
     * Every failure goes through here, and a null message becomes "" so this method never passes
     * null to the callback.
     */
    private void failed(int reqtype, String errmsg) {
        if (mApiCallback != null) mApiCallback.onThirdApiFailed(PTYPE, reqtype, errmsg == null ? "" : errmsg);
    }
}
