/*
 * Describes one attached media item by its url, cover image and a time string.
 */
package com.obvalio.moxueyuan.info;

public class AttachMediaInfo {
    private String url;
    private String cover;
    private String time;

    public String getUrl() {
        return url;
    }

    public String getCover() {
        return cover;
    }

    public String getTime() {
        return time;
    }
}
