/*
 * Holds one activity or topic list entry: title, image, times, status, place, pricing and praise
 * fields, plus id and display_mode, all strings with getters only, and no method here changes
 * them.
 */
package com.obvalio.moxueyuan.info;

/**
 * 活动或专题
 */
public class TrainTopicListInfo {
    private String img;
    private String type;
    /**
     * time, starttime and endtime are independent strings; nothing here parses them or checks that
     * start comes before end.
     */
    private String time;
    private String starttime;
    private String title;
    private String endtime;
    /**
     * status and status_text are separate fields, so a caller can branch on one and show the
     * other, but nothing keeps them consistent.
     */
    private String status_text;
    private String status;
    private String address;
    private String person_status;
    private String location;
    private String charge_type;
    private String bought;
    private String ispraise;
    private String task_toptime;
    private String id;
    private String display_mode;

    public String getImg() {
        return img;
    }

    public String getType() {
        return type;
    }

    public String getTime() {
        return time;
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

    public String getStatus_text() {
        return status_text;
    }

    public String getStatus() {
        return status;
    }

    public String getAddress() {
        return address;
    }

    public String getPerson_status() {
        return person_status;
    }

    public String getLocation() {
        return location;
    }

    public String getCharge_type() {
        return charge_type;
    }

    public String getBought() {
        return bought;
    }

    public String getIspraise() {
        return ispraise;
    }

    public String getTask_toptime() {
        return task_toptime;
    }

    public String getId() {
        return id;
    }

    public String getDisplay_mode() {
        return display_mode;
    }
}
