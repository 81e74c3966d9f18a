/*
 * Holds one account found for a phone number: name, username, score and addtime, all strings with
 * getters only.
 */
package com.obvalio.moxueyuan.info;

/**
 * 手机号已存在的企业账号
 */
public class TelExistInfo {
    private String name;
    private String username;
    private String score;
    private String addtime;

    public String getName() {
        return name;
    }

    public String getUsername() {
        return username;
    }

    public String getScore() {
        return score;
    }

    public String getAddtime() {
        return addtime;
    }
}
