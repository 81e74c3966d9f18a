/*
 * Record for one entry holding author fields, content, flags, counts, images, nested
 * IssueReplyInfo comments and medal data. Only is_best, is_like and praise_count have setters, so
 * those three are the fields a caller can change on an existing object; everything else is
 * read-only.
 */
package com.obvalio.moxueyuan.info;

import java.util.ArrayList;

public class QuestionAnswerContentListInfoDetail {
    private String id;
    private String uid;
    private String avatar;
    private String name;
    private String content;
    private String is_best;
    private String is_like;
    private String praise_count;
    private String comment_count;
    private String datetime;
    /**
     * img and commentlist are returned as the stored lists, so a caller's changes to them show up
     * in this object.
     */
    private ArrayList<String> img;
    private ArrayList<IssueReplyInfo> commentlist;
    private String medalCounts;
    private ArrayList<String> medalImg;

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

    public String getContent() {
        return content;
    }

    /**
     * is_best, is_like and praise_count stay Strings. A caller adjusting the count must parse the
     * current text, for example "4" to 4, add one, and write back "5" through setPraise_count; a
     * null or non-numeric value makes that parse fail.
     */
    public String getIs_best() {
        return is_best;
    }

    public void setIs_best(String is_best) {
        this.is_best = is_best;
    }

    public String getIs_like() {
        return is_like;
    }

    public void setIs_like(String is_like) {
        this.is_like = is_like;
    }

    public String getPraise_count() {
        return praise_count;
    }

    public void setPraise_count(String praise_count) {
        this.praise_count = praise_count;
    }

    public String getComment_count() {
        return comment_count;
    }

    public String getDatetime() {
        return datetime;
    }

    public ArrayList<String> getImg() {
        return img;
    }

    public ArrayList<IssueReplyInfo> getCommentlist() {
        return commentlist;
    }

    public String getMedalCounts() {
        return medalCounts;
    }

    public ArrayList<String> getMedalImg() {
        return medalImg;
    }
}
