// Plain stand-in for the WeChat open SDK (the served SDK fails the JVM's verifier): WeChat is not installed here, nothing is sent.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {

    public int errCode;
    public String errStr;
    public String transaction;

    /** The command that this answers (ConstantsAPI). */
    public abstract int getType();

    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_USER_CANCEL = -2;
        int ERR_AUTH_DENIED = -4;
    }
}
