/*
 * Read-only set of four Strings (sessionId, token, sig and scene) with no setters, so carrying
 * different values needs a new instance.
 */
package com.obvalio.moxueyuan.info;

/**
 * 滑动验证的结果
 */
public class SlideCodeInfo {
    private String sessionId;
    private String token;
    private String sig;
    private String scene;

    public String getSessionId() {
        return sessionId;
    }

    public String getToken() {
        return token;
    }

    public String getSig() {
        return sig;
    }

    public String getScene() {
        return scene;
    }
}
