/*
 * One learner of a course: avatar, name, uid, medal count text with a medal image list, and an int
 * state.
 */
package com.obvalio.moxueyuan.info;

import java.util.ArrayList;

/**
 * 学习本课程的人
 */
public class WhoInfo {
    private String avatar;
    private String name;
    private String medalCounts;
    private ArrayList<String> medalImg;
    private String uid;
    /**
     * state is an int, so an unset value reads as 0; getMedalImg returns the held list itself, not
     * a copy.
     */
    private int state;

    public String getAvatar() {
        return avatar;
    }

    public String getName() {
        return name;
    }

    public String getMedalCounts() {
        return medalCounts;
    }

    public ArrayList<String> getMedalImg() {
        return medalImg;
    }

    public String getUid() {
        return uid;
    }

    public int getState() {
        return state;
    }
}
