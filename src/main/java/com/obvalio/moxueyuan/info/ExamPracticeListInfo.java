/*
 * Describes one practice entry by its id, score, usertime and subtime, all stored as strings, so
 * any numeric use needs parsing.
 */
package com.obvalio.moxueyuan.info;

public class ExamPracticeListInfo {
    private String id;
    private String score;
    private String usertime;
    private String subtime;

    public String getId() {
        return id;
    }

    public String getScore() {
        return score;
    }

    public String getUsertime() {
        return usertime;
    }

    public String getSubtime() {
        return subtime;
    }
}
