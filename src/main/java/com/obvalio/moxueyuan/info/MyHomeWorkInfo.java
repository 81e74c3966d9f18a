/*
 * Holds eleven String values of one task, read through getters. Every score-related field is text,
 * so comparing a score with pass_score or need_score requires the caller to parse both and handle
 * null.
 */
package com.obvalio.moxueyuan.info;

public class MyHomeWorkInfo {
    private String task_title;
    private String total_score;
    private String pass_score;
    private String datetime;
    private String train_title;
    private String good_homework;
    private String score;
    private String status;
    private String need_score;
    private String train_id;
    private String task_id;

    public String getTask_title() {
        return task_title;
    }

    public String getTotal_score() {
        return total_score;
    }

    public String getPass_score() {
        return pass_score;
    }

    public String getDatetime() {
        return datetime;
    }

    public String getTrain_title() {
        return train_title;
    }

    public String getGood_homework() {
        return good_homework;
    }

    public String getScore() {
        return score;
    }

    public String getStatus() {
        return status;
    }

    public String getNeed_score() {
        return need_score;
    }

    public String getTrain_id() {
        return train_id;
    }

    public String getTask_id() {
        return task_id;
    }
}
