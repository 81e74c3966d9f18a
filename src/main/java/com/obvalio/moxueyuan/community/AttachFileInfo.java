/*
 * A plain holder for one attachment: time, url, gif, cover and cover_size. Only time and url have
 * setters; the other three are read-only here.
 */
package com.obvalio.moxueyuan.community;

import com.obvalio.moxueyuan.info.ImageSizeInfo;

/**
 * 帖子的附件（音频或视频），也用于试题中的录音
 */
public class AttachFileInfo {
    private String time;
    private String url;
    private String gif;
    private String cover;
    private ImageSizeInfo cover_size;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getGif() {
        return gif;
    }

    public String getCover() {
        return cover;
    }

    public ImageSizeInfo getCover_size() {
        return cover_size;
    }
}
