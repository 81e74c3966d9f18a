/*
 * Describes one ranking row: a user id, name, avatar, score, completion text, state, usertime and
 * myrank.
 */
package com.obvalio.moxueyuan.info;

public class ExamRankInfo {
    private String uid;
    private String name;
    private String avatar;
    private String score;
    private String completedText;
    private String state;
    private String usertime;
    /**
     * myrank is held on every row as a string, with no link to the row's position in a list.
     */
    private String myrank;

    public String getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getScore() {
        return score;
    }

    public String getCompletedText() {
        return completedText;
    }

    public String getState() {
        return state;
    }

    public String getUsertime() {
        return usertime;
    }

    public String getMyrank() {
        return myrank;
    }
}
