/*
 * Read-only row of uid, name, avatar, rank, score, allscore and credit, all Strings. It shares the
 * score fields with RankMineInfo but has a uid and no studytime or data_text.
 */
package com.obvalio.moxueyuan.info;

public class RankUserInfo {
    private String allscore;
    private String uid;
    private String name;
    private String avatar;
    private String rank;
    private String score;
    private String credit;

    public String getAllscore() {
        return allscore;
    }

    public String getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getRank() {
        return rank;
    }

    public String getScore() {
        return score;
    }

    public String getCredit() {
        return credit;
    }
}
