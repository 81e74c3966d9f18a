package com.obvalio.moxueyuan.info;

import java.util.ArrayList;

/**
 * Read-only record with author fields, content, datetime, three counts and flags held as Strings,
 * an image list, and a list of QaAnswerLikeInfo entries.
 */
public class QaAnswerDetailInfo {
    private String id;
    private String uid;
    private String avatar;
    private String name;
    private String content;
    private String datetime;
    /**
     * praise_count, is_like and comment_count are Strings with no setters, so a changed count
     * needs a new object. praise_count is also not tied to like_list, so it need not equal
     * like_list.size().
     */
    private String praise_count;
    private String is_like;
    private String comment_count;
    private ArrayList<String> img;
    private ArrayList<QaAnswerLikeInfo> like_list;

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

    public String getDatetime() {
        return datetime;
    }

    public String getPraise_count() {
        return praise_count;
    }

    public String getIs_like() {
        return is_like;
    }

    public String getComment_count() {
        return comment_count;
    }

    public ArrayList<String> getImg() {
        return img;
    }

    public ArrayList<QaAnswerLikeInfo> getLike_list() {
        return like_list;
    }
}
