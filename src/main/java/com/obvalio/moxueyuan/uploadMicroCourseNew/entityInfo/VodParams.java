/*
 * Read-only appId and two signature strings, signature_mp3 and signature_mp4; with getters only,
 * they stay null unless set by reflection.
 */
package com.obvalio.moxueyuan.uploadMicroCourseNew.entityInfo;

/**
 * 音视频上传的appId和签名
 */
public class VodParams {
    private String appId;
    private String signature_mp3;
    private String signature_mp4;

    public String getAppId() {
        return appId;
    }

    public String getSignature_mp3() {
        return signature_mp3;
    }

    public String getSignature_mp4() {
        return signature_mp4;
    }
}
