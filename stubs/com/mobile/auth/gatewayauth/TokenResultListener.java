// Stand-in for the carrier one-click sign-in SDK's TokenResultListener; ret is a TokenRet in JSON.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {

    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
