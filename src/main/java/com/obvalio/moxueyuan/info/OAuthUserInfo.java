/*
 * Holds eight String values of one user profile. opentype and openid are the only fields with
 * setters, so a caller can fill those two itself after the rest arrive.
 */
package com.obvalio.moxueyuan.info;

public class OAuthUserInfo {
    private String unionid;
    private String nickname;
    private String sex;
    private String province;
    private String city;
    private String figureurl;
    private String opentype;
    private String openid;

    public String getUnionid() {
        return unionid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getSex() {
        return sex;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getFigureurl() {
        return figureurl;
    }

    public String getOpentype() {
        return opentype;
    }

    public void setOpentype(String opentype) {
        this.opentype = opentype;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }
}
