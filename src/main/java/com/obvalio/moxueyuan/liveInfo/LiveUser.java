/*
 * Pairs the online user list with a separate userCount. Nothing here keeps the count equal to the
 * size of the list.
 */
package com.obvalio.moxueyuan.liveInfo;

import java.util.ArrayList;

/**
 * 直播在线用户
 */
public class LiveUser {
    private ArrayList<Anchor> userList;
    private int userCount;

    public ArrayList<Anchor> getUserList() {
        return userList;
    }

    public int getUserCount() {
        return userCount;
    }
}
