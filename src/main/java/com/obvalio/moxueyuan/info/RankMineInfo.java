/*
 * Read-only record of name, avatar, rank, allscore, score, credit, data_text and studytime. rank
 * and the score fields are Strings, so numeric use needs parsing, and each is null until filled
 * from outside the class.
 */
package com.obvalio.moxueyuan.info;

public class RankMineInfo {
    private String name;
    private String allscore;
    private String rank;
    private String avatar;
    private String score;
    private String credit;
    private String data_text;
    private String studytime;

    public String getName() {
        return name;
    }

    public String getAllscore() {
        return allscore;
    }

    public String getRank() {
        return rank;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getScore() {
        return score;
    }

    public String getCredit() {
        return credit;
    }

    public String getData_text() {
        return data_text;
    }

    public String getStudytime() {
        return studytime;
    }
}
