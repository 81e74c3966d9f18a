/*
 * Mutable record of a signed flag, an error message, enterprise and item identifiers, a signing
 * order, an endpoint, an activation flag and a URL. Fields are stored and read through plain
 * accessors with no checks. Strings stay null and isSigned stays false until set.
 */
package com.obvalio.moxueyuan.info;

public class EssTencentInfo {

    private boolean isSigned;
    private String errmsg;
    private String eid;
    private String itemType;
    private String itemId;
    private String signOrder;
    private String endpoint;
    /**
     * Kept as a string, unlike isSigned, so callers compare its text.
     */
    private String isActivated;
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getIsActivated() {
        return isActivated;
    }

    public void setIsActivated(String isActivated) {
        this.isActivated = isActivated;
    }


    public String getEndpoint() {
        return endpoint;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public String getSignOrder() {
        return signOrder;
    }

    public void setSignOrder(String signOrder) {
        this.signOrder = signOrder;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public String getEid() {
        return eid;
    }

    public void setEid(String eid) {
        this.eid = eid;
    }

    /**
     * The boolean accessors follow JavaBean style, so the property name is signed, not isSigned.
     */
    public boolean isSigned() {
        return isSigned;
    }

    public void setSigned(boolean signed) {
        isSigned = signed;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }
}
