/*
 * Holds an app id together with a signature string, both read-only here.
 */
package com.obvalio.moxueyuan.info;

public class AudioVideoSignatureInfo {
    private String appId;
    private String signature;

    public String getAppId() {
        return appId;
    }

    public String getSignature() {
        return signature;
    }
}
