/*
 * Holds the string fields eid, type, id, status, the two outsider fields, the content type and id,
 * signstate, qrcodeMerge and url, plus a preview flag. The class is Serializable and has only
 * String and boolean fields.
 */
package com.obvalio.moxueyuan.info;

import java.io.Serializable;

public class CodeUrlDetailInfo implements Serializable {
    private String eid;
    private String type;
    private String id;
    private String status;
    /**
     * This is the only primitive field, so when unset isPreview returns false.
     */
    private boolean preview;
    /**
     * is_outsider and outsidersType are separate strings, and nothing here keeps them consistent.
     */
    private String is_outsider;
    private String outsidersType;
    private String contentType;
    private String contentId;
    private String signstate;
    private String qrcodeMerge;
    private String url;

    public String getEid() {
        return eid;
    }

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public boolean isPreview() {
        return preview;
    }

    public String getIs_outsider() {
        return is_outsider;
    }

    public String getOutsidersType() {
        return outsidersType;
    }

    public String getContentType() {
        return contentType;
    }

    public String getContentId() {
        return contentId;
    }

    public String getSignstate() {
        return signstate;
    }

    public String getQrcodeMerge() {
        return qrcodeMerge;
    }

    public String getUrl() {
        return url;
    }
}
