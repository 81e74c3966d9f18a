// Stand-in for the carrier one-click sign-in SDK's PreLoginResultListener.
package com.mobile.auth.gatewayauth;

public interface PreLoginResultListener {

    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}
