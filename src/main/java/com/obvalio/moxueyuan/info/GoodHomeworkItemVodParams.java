/*
 * Pairs appId with signature, both Strings read by getters. The class is Serializable and has no
 * setters, so values arrive only through outside filling or deserialization.
 */
package com.obvalio.moxueyuan.info;

import java.io.Serializable;

public class GoodHomeworkItemVodParams implements Serializable {
    private String appId;
    private String signature;

    public String getAppId() {
        return appId;
    }

    public String getSignature() {
        return signature;
    }
}
