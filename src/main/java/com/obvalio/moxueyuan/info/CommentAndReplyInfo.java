/*
 * Represents one comment or reply with its author, content, grade, times, parent id, praise state
 * and counts, reply count and medals. Only the two praise fields have setters, so ispraise and
 * praisecount are the only values that can change in place after the instance exists.
 */
package com.obvalio.moxueyuan.info;

import java.util.ArrayList;

public class CommentAndReplyInfo {
    private String id;
    private String uid;
    private String username;
    private String avatar;
    private String content;
    private String grade;
    private String time;
    private String top_time;
    private String parentid;
    private String pusername; //被回复的用户名
    private String ispraise; //1 已赞 0 未赞
    private String praisecount;
    private String repeatcount;
    private String medalCounts;
    /**
     * medalImg is a separate list from the medalCounts string; the class does not check that the
     * list's size matches the count.
     */
    private ArrayList<String> medalImg;

    public String getId() {
        return id;
    }

    public String getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public String getGrade() {
        return grade;
    }

    public String getTime() {
        return time;
    }

    public String getTop_time() {
        return top_time;
    }

    public String getParentid() {
        return parentid;
    }

    public String getPusername() {
        return pusername;
    }

    public String getIspraise() {
        return ispraise;
    }

    /**
     * Pair this with setPraisecount when toggling a praise, since neither setter updates the other
     * field.
     */
    public void setIspraise(String ispraise) {
        this.ispraise = ispraise;
    }

    public String getPraisecount() {
        return praisecount;
    }

    public void setPraisecount(String praisecount) {
        this.praisecount = praisecount;
    }

    public String getRepeatcount() {
        return repeatcount;
    }

    public String getMedalCounts() {
        return medalCounts;
    }

    public ArrayList<String> getMedalImg() {
        return medalImg;
    }
}
