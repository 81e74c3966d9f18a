/*
 * Read-only holder of a password and a login entry mode, with no setters.
 */
package com.obvalio.moxueyuan.home;

/**
 * 网页传给登录的参数
 */
public class OutSideParamInfo {
    private String password;
    private String loginEnterMode;

    public String getPassword() {
        return password;
    }

    public String getLoginEnterMode() {
        return loginEnterMode;
    }
}
