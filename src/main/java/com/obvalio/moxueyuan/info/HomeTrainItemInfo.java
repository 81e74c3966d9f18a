/*
 * Describes one item with fourteen String values, all read-only through getters. The class does
 * not link its fields: the status text, the cost values and the counts are stored independently,
 * and each may be null.
 */
package com.obvalio.moxueyuan.info;

public class HomeTrainItemInfo {
    private String id;
    private String img;
    private String title;
    private String user_status_txt;
    private String status;
    /**
     * train_starttime and train_endtime are plain strings, so ordering or range checks need
     * parsing by the caller.
     */
    private String train_starttime;
    private String train_endtime;
    /**
     * charge_type, cost_score and cost_price are three separate fields. The class does not make
     * one depend on another, so a caller reading a cost must pick which field applies.
     */
    private String charge_type;
    private String cost_score;
    private String cost_price;
    /**
     * The three counts are strings, so turning one into a number needs parsing and a null check;
     * the class itself does no arithmetic on them.
     */
    private String praise_count;
    private String comment_count;
    private String content_count;
    private String display_mode;

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public String getUser_status_txt() {
        return user_status_txt;
    }

    public String getStatus() {
        return status;
    }

    public String getTrain_starttime() {
        return train_starttime;
    }

    public String getTrain_endtime() {
        return train_endtime;
    }

    public String getCharge_type() {
        return charge_type;
    }

    public String getCost_score() {
        return cost_score;
    }

    public String getCost_price() {
        return cost_price;
    }

    public String getPraise_count() {
        return praise_count;
    }

    public String getComment_count() {
        return comment_count;
    }

    public String getContent_count() {
        return content_count;
    }

    public String getDisplay_mode() {
        return display_mode;
    }
}
