/*
 * Wraps one value, the user's score, kept as a String and null until set.
 */
package com.obvalio.moxueyuan.info;

/**
 * 用户的信息
 */
public class ShopUserInfo {

    private String userscore;

    public String getUserscore() {
        return userscore;
    }

    public void setUserscore(String userscore) {
        this.userscore = userscore;
    }
}
