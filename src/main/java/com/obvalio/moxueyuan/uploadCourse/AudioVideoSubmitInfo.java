/*
 * Title, address and type strings for one audio or video item; it has only setters, so its fields
 * can be read back only by reflection.
 */
package com.obvalio.moxueyuan.uploadCourse;

/**
 * 提交的音频或视频（转成json提交）
 */
public class AudioVideoSubmitInfo {
    private String title;
    private String url;
    private String type;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setType(String type) {
        this.type = type;
    }
}
