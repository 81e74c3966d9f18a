// Plain stand-in for the carrier one-click sign-in SDK: the service is unavailable here, so the app falls back to its own sign-in.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class PhoneNumberAuthHelper {

    private static final String TAG = "PhoneNumberAuth";
    /** The failure every request gets: no carrier network can confirm the number. */
    private static final String CODE_UNAVAILABLE = "600008";
    private static final String UNAVAILABLE = "{\"code\":\"" + CODE_UNAVAILABLE + "\",\"msg\":\"本机号码一键登录不可用\"}";

    public static class Reporter {

        private boolean loggerEnabled;

        public void setLoggerEnable(boolean enable) {
            loggerEnabled = enable;
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Reporter reporter = new Reporter();
    private TokenResultListener listener;

    private PhoneNumberAuthHelper(TokenResultListener listener) {
        this.listener = listener;
    }

    public static PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        return new PhoneNumberAuthHelper(listener);
    }

    public void setAuthSDKInfo(String secretInfo) {
        log("secret set");
    }

    public void setAuthListener(TokenResultListener tokenResultListener) {
        listener = tokenResultListener;
    }

    public Reporter getReporter() {
        return reporter;
    }

    /** False: no carrier here can confirm the device's number. */
    public boolean checkEnvAvailable() {
        log("environment unavailable");
        return false;
    }

    public void accelerateLoginPage(int timeout, final PreLoginResultListener preLoginListener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                preLoginListener.onTokenFailed("", UNAVAILABLE);
            }
        });
    }

    public void getLoginToken(Context context, int timeout) {
        final TokenResultListener l = listener;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (l != null) {
                    l.onTokenFailed(UNAVAILABLE);
                }
            }
        });
    }

    public void setAuthUIConfig(AuthUIConfig config) {
    }

    public void addAuthRegistViewConfig(String viewId, AuthRegisterViewConfig config) {
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void removeAuthRegisterXmlConfig() {
    }

    /** There is no sign-in page to close or to stop loading. */
    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }

    private void log(String message) {
        if (reporter.loggerEnabled) {
            Log.i(TAG, message);
        }
    }
}
