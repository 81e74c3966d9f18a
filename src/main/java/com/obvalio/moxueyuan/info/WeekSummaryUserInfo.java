/*
 * One user in a weekly summary: name, avatar, learnTime, score and uid, all strings, so learnTime
 * carries no unit here and must be read as the reply writes it.
 */
package com.obvalio.moxueyuan.info;

/**
 * 周报里的用户
 */
public class WeekSummaryUserInfo {
    private String name;
    private String avatar;
    private String learnTime;
    private String score;
    private String uid;

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getLearnTime() {
        return learnTime;
    }

    public String getScore() {
        return score;
    }

    public String getUid() {
        return uid;
    }
}
