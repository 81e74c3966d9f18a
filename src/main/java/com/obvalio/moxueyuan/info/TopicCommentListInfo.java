/*
 * Describes one comment: author, time, content, the parent comment id and parent user name for
 * replies, medal data and an id, all read-only.
 */
package com.obvalio.moxueyuan.info;

import java.util.ArrayList;

/**
 * 评论
 */
public class TopicCommentListInfo {
    private String avatar;
    private String username;
    private String time;
    private String content;
    private String parentid;
    private String pusername;
    private String uid;
    private String top_time;
    /**
     * medalCounts is separate text from the medalImg list, and nothing here keeps the count equal
     * to the list's size; getMedalImg returns the held list itself, not a copy.
     */
    private String medalCounts;
    private ArrayList<String> medalImg;
    private String id;

    public String getAvatar() {
        return avatar;
    }

    public String getUsername() {
        return username;
    }

    public String getTime() {
        return time;
    }

    public String getContent() {
        return content;
    }

    public String getParentid() {
        return parentid;
    }

    public String getPusername() {
        return pusername;
    }

    public String getUid() {
        return uid;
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

    public String getId() {
        return id;
    }
}
