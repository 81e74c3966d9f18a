/*
 * Record for one list entry with author fields, images, title, content, reward, counts, medal
 * data, a category name, nested IssueReplyInfo comments, and is_top, isshow and reason Strings.
 * Only is_solve has a setter, so it is the one field a caller can change on an existing object.
 */
package com.obvalio.moxueyuan.info;

import java.util.ArrayList;

public class QuestionAnswerListInfo {
    private String id;
    private String uid;
    private String avatar;
    private String name;
    private ArrayList<String> img;
    /**
     * is_solve, is_top and isshow are Strings rather than booleans. Any test must compare text and
     * handle null, which each getter returns until its field is filled.
     */
    private String is_solve;
    private String reward;
    private String title;
    private String content;
    private String datetime;
    private String comment_count;
    private String medalCounts;
    private ArrayList<String> medalImg;
    private String is_top;
    /**
     * commentlist is returned as the stored list, not a copy.
     */
    private ArrayList<IssueReplyInfo> commentlist;
    private String categoryname;
    private String isshow;
    private String reason;

    public String getId() {
        return id;
    }

    public String getUid() {
        return uid;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getName() {
        return name;
    }

    public ArrayList<String> getImg() {
        return img;
    }

    public String getIs_solve() {
        return is_solve;
    }

    public void setIs_solve(String is_solve) {
        this.is_solve = is_solve;
    }

    public String getReward() {
        return reward;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getDatetime() {
        return datetime;
    }

    public String getComment_count() {
        return comment_count;
    }

    public String getMedalCounts() {
        return medalCounts;
    }

    public ArrayList<String> getMedalImg() {
        return medalImg;
    }

    public String getIs_top() {
        return is_top;
    }

    public ArrayList<IssueReplyInfo> getCommentlist() {
        return commentlist;
    }

    public String getCategoryname() {
        return categoryname;
    }

    public String getIsshow() {
        return isshow;
    }

    public String getReason() {
        return reason;
    }
}
