// Stand-in for the carrier one-click sign-in SDK's TokenRet: the JSON result its listeners receive.
package com.mobile.auth.gatewayauth.model;

public class TokenRet {

    private String code;
    private String msg;
    private String token;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getToken() {
        return token;
    }
}
