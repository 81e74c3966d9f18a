// Plain stand-in for the QQ open SDK (share and sign-in): QQ is not present here, so each request reports an error.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class Tencent {

    /** The error every request gets: no QQ app to hand the request to. */
    private static final int ERROR_QQ_NOT_INSTALLED = -6;

    private static boolean permissionGranted;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private Tencent() {
    }

    /** The user's consent to the SDK's privacy terms; nothing is asked of QQ without it. */
    public static void setIsPermissionGranted(boolean granted) {
        permissionGranted = granted;
    }

    public static Tencent createInstance(String appId, Context context, String authorities) {
        return new Tencent();
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        fail(listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        fail(listener);
    }

    /** Sign-in with QQ: reports the same error, so no user is ever signed in. */
    public void login(Activity activity, String scope, IUiListener listener) {
        fail(listener);
    }

    public void logout(Context context) {
    }

    /** A result from QQ's screens; none ever comes here, so there is nothing to hand on. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    private void fail(final IUiListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(permissionGranted
                        ? new UiError(ERROR_QQ_NOT_INSTALLED, "QQ is not installed", null)
                        : new UiError(ERROR_QQ_NOT_INSTALLED, "Privacy terms not accepted", null));
            }
        });
    }
}
