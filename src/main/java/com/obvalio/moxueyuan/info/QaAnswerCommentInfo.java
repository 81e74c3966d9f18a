package com.obvalio.moxueyuan.info;

import java.util.ArrayList;

/**
 * Read-only comment record holding author ids and avatar, parentid and toname, content, datetime,
 * top_time and medal data, all as Strings except the medal image list.
 */
public class QaAnswerCommentInfo {
    private String id;
    private String uid;
    private String name;
    private String avatar;
    private String parentid;
    private String toname;
    private String content;
    private String datetime;
    private String top_time;
    /**
     * medalCounts is a String kept apart from medalImg, so its number need not match
     * medalImg.size(). getMedalImg returns the stored list itself.
     */
    private String medalCounts;
    private ArrayList<String> medalImg;

    public String getId() {
        return id;
    }

    public String getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getParentid() {
        return parentid;
    }

    public String getToname() {
        return toname;
    }

    public String getContent() {
        return content;
    }

    public String getDatetime() {
        return datetime;
    }

    public String getTop_time() {
        return top_time;
    }

    public String getMedalCounts() {
        return medalCounts;
    }

    public ArrayList<String> getMedalImg() {
        return medalImg;
    }
}
