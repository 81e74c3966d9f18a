/*
 * Read-only entry holding id, img, type, title, start and end times, status texts and code,
 * counts, charge and purchase fields, address and person_status. Only read has a setter, so it is
 * the one field a caller can change in place.
 */
package com.obvalio.moxueyuan.info;

/**
 * 任务里的培训或活动
 */
public class TaskTrainActiveListInfo {
    private String id;
    private String img;
    private String read;
    private String type;
    /**
     * starttime and endtime are Strings, so comparing them or computing a span needs parsing, and
     * nothing here checks that endtime follows starttime.
     */
    private String starttime;
    private String title;
    private String endtime;
    /**
     * status_txt, status_code and user_status_txt are stored independently; the class does not
     * derive any text from the code.
     */
    private String status_txt;
    private String content_count;
    private String comment_count;
    private String praise_count;
    private String charge_type;
    private String bought;
    /**
     * cost_price and cost_score are Strings separate from charge_type and bought, and nothing
     * links them.
     */
    private String cost_price;
    private String cost_score;
    private String task_toptime;
    private String display_mode;
    private String status_code;
    private String user_status_txt;
    private String address;
    private String person_status;

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getRead() {
        return read;
    }

    public void setRead(String read) {
        this.read = read;
    }

    public String getType() {
        return type;
    }

    public String getStarttime() {
        return starttime;
    }

    public String getTitle() {
        return title;
    }

    public String getEndtime() {
        return endtime;
    }

    public String getStatus_txt() {
        return status_txt;
    }

    public String getContent_count() {
        return content_count;
    }

    public String getComment_count() {
        return comment_count;
    }

    public String getPraise_count() {
        return praise_count;
    }

    public String getCharge_type() {
        return charge_type;
    }

    public String getBought() {
        return bought;
    }

    public String getCost_price() {
        return cost_price;
    }

    public String getCost_score() {
        return cost_score;
    }

    public String getTask_toptime() {
        return task_toptime;
    }

    public String getDisplay_mode() {
        return display_mode;
    }

    public String getStatus_code() {
        return status_code;
    }

    public String getUser_status_txt() {
        return user_status_txt;
    }

    public String getAddress() {
        return address;
    }

    public String getPerson_status() {
        return person_status;
    }
}
