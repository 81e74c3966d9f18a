/*
 * Read-only profile data; with no setters or constructor arguments, its fields can be filled only
 * by reflection. isPass is text, not a boolean.
 */
package com.obvalio.moxueyuan.customUserInfo;

/**
 * 个人资料
 */
public class PersonalInfo {
    private String avatar;
    private String registerTel;
    private String username;
    private String isPass;

    public String getAvatar() {
        return avatar;
    }

    public String getRegisterTel() {
        return registerTel;
    }

    public String getUsername() {
        return username;
    }

    public String getIsPass() {
        return isPass;
    }
}
