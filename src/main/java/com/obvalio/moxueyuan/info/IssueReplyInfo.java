/*
 * Holds one reply as fourteen Strings plus a list of medal image strings. The values are read
 * through getters. Only ispraise and praisecount can be changed afterwards, both as text.
 */
package com.obvalio.moxueyuan.info;

import java.util.ArrayList;

public class IssueReplyInfo {
    private String uid;
    private String userimg;
    /**
     * time is stored as a string here, unlike the long time field of InteractIssueInfo.
     */
    private String time;
    private String comment_count;
    private String picture;
    private String medalCounts;
    /**
     * getMedalImg returns this list itself, so changes made through it alter the reply object.
     */
    private ArrayList<String> medalImg;
    private String id;
    /**
     * parentid and replyname are plain values. The class does not look up or link to any other
     * reply.
     */
    private String parentid;
    private String name;
    private String replyname;
    private String content;
    private String top_time;
    private String ispraise;
    private String praisecount;

    public String getUid() {
        return uid;
    }

    public String getUserimg() {
        return userimg;
    }

    public String getTime() {
        return time;
    }

    public String getComment_count() {
        return comment_count;
    }

    public String getPicture() {
        return picture;
    }

    public String getMedalCounts() {
        return medalCounts;
    }

    public ArrayList<String> getMedalImg() {
        return medalImg;
    }

    public String getId() {
        return id;
    }

    public String getParentid() {
        return parentid;
    }

    public String getName() {
        return name;
    }

    public String getReplyname() {
        return replyname;
    }

    public String getContent() {
        return content;
    }

    public String getTop_time() {
        return top_time;
    }

    public String getIspraise() {
        return ispraise;
    }

    /**
     * Takes the new praise state as a string, so a caller starting from an int or boolean must
     * convert it first.
     */
    public void setIspraise(String ispraise) {
        this.ispraise = ispraise;
    }

    public String getPraisecount() {
        return praisecount;
    }

    /**
     * The count is stored as text and is not derived from anything, so a caller adjusting it must
     * parse, change and re-stringify the value itself.
     */
    public void setPraisecount(String praisecount) {
        this.praisecount = praisecount;
    }
}
