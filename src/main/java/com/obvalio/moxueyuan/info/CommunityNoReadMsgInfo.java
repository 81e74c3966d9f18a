/*
 * Three-string bean with plain accessors; counts and isOPen stay as text, so callers parse the
 * count and compare the flag string themselves, and each is null until set.
 */
package com.obvalio.moxueyuan.info;

public class CommunityNoReadMsgInfo {
    private String avatar;
    private String counts;
    private String isOPen;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCounts() {
        return counts;
    }

    public void setCounts(String counts) {
        this.counts = counts;
    }

    public String getIsOPen() {
        return isOPen;
    }

    public void setIsOPen(String isOPen) {
        this.isOPen = isOPen;
    }
}
