/*
 * Carries the fields of a signed payment order as strings that have getters only. No code here
 * builds, joins or checks a signature, so this class does not keep signall and the part fields in
 * step with each other.
 */
package com.obvalio.moxueyuan.info;

/**
 * signall is the whole signed order string; the other fields are its parts.
 */
public class AlipyPayInfo {
    private String signall;
    private String app_id;
    private String biz_content;
    private String charset;
    private String method;
    private String notify_url;
    private String sign;
    private String sign_type;
    private String timestamp;
    private String version;

    public String getSignall() {
        return signall;
    }

    public String getApp_id() {
        return app_id;
    }

    public String getBiz_content() {
        return biz_content;
    }

    public String getCharset() {
        return charset;
    }

    public String getMethod() {
        return method;
    }

    public String getNotify_url() {
        return notify_url;
    }

    public String getSign() {
        return sign;
    }

    public String getSign_type() {
        return sign_type;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getVersion() {
        return version;
    }
}
