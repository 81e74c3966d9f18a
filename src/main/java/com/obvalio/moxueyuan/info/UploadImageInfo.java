/*
 * Holds the img_url and url strings an upload returns; each is null unless set.
 */
package com.obvalio.moxueyuan.info;

/**
 * 图片或文件上传后的地址
 */
public class UploadImageInfo {
    private String img_url;
    private String url;

    public String getImg_url() {
        return img_url;
    }

    public String getUrl() {
        return url;
    }
}
