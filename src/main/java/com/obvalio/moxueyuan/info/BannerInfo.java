/*
 * Describes one banner: a title, image, link url, display mode and status, plus a target given by
 * deputytype and deputyid.
 */
package com.obvalio.moxueyuan.info;

public class BannerInfo {
    private String title;
    private String img;
    /**
     * This is the only int field, so when unset it reads 0 rather than null, unlike the String
     * fields.
     */
    private int deputytype;
    private String deputyid;
    private String url;
    private String display_mode;
    private String status;

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public int getDeputytype() {
        return deputytype;
    }

    public String getDeputyid() {
        return deputyid;
    }

    public String getUrl() {
        return url;
    }

    public String getDisplay_mode() {
        return display_mode;
    }

    public String getStatus() {
        return status;
    }
}
