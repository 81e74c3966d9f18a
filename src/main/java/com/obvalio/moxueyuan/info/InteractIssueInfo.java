/*
 * Describes one post together with its nested parts: reply entries, image strings, an
 * ImageSizeInfo, an AttachFileInfo, medal images and praise entries. Most fields are read-only.
 * Three fields, ispraise, praiselist and praisecount, have setters so a caller can update the
 * praise state in place. The list getters return the stored lists, so changes made through them
 * alter this object.
 */
package com.obvalio.moxueyuan.info;

import com.obvalio.moxueyuan.community.AttachFileInfo;

import java.util.ArrayList;

public class InteractIssueInfo {
    private String id;
    /**
     * ispraise is an int here, while IssueReplyInfo keeps its own ispraise as a String, so code
     * handling both must convert between them. It defaults to 0 when not filled.
     */
    private int ispraise;
    private String uid;
    private String username;
    private String userimg;
    private String atUserName;
    private String at;
    private String content_url;
    private String content;
    /**
     * time is a long and reads 0 when unfilled, whereas IssueReplyInfo stores its time as text.
     */
    private long time;
    private int repeatid;
    /**
     * Each reply entry is an IssueReplyInfo, so the same praise fields appear again one level down
     * as strings.
     */
    private ArrayList<IssueReplyInfo> commentlist;
    private ArrayList<String> img;
    /**
     * size and attachment are nested objects that stay null when absent, so callers must check for
     * null before reading them.
     */
    private ImageSizeInfo size;
    private AttachFileInfo attachment;
    private String attach_type;
    private String top_time;
    private String is_essence;
    private String medalCounts;
    private ArrayList<String> medalImg;
    private String rewardcount;
    private ArrayList<PraiseInfo> praiselist;
    private int praisecount;

    public String getId() {
        return id;
    }

    public int getIspraise() {
        return ispraise;
    }

    /**
     * Only this value changes. praisecount and praiselist are left as they were, so a caller
     * flipping the praise state must update them too.
     */
    public void setIspraise(int ispraise) {
        this.ispraise = ispraise;
    }

    public String getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public String getUserimg() {
        return userimg;
    }

    public String getAtUserName() {
        return atUserName;
    }

    public String getAt() {
        return at;
    }

    public String getContent_url() {
        return content_url;
    }

    public String getContent() {
        return content;
    }

    public long getTime() {
        return time;
    }

    public int getRepeatid() {
        return repeatid;
    }

    public ArrayList<IssueReplyInfo> getCommentlist() {
        return commentlist;
    }

    public ArrayList<String> getImg() {
        return img;
    }

    public ImageSizeInfo getSize() {
        return size;
    }

    public AttachFileInfo getAttachment() {
        return attachment;
    }

    public String getAttach_type() {
        return attach_type;
    }

    public String getTop_time() {
        return top_time;
    }

    public String getIs_essence() {
        return is_essence;
    }

    public String getMedalCounts() {
        return medalCounts;
    }

    public ArrayList<String> getMedalImg() {
        return medalImg;
    }

    public String getRewardcount() {
        return rewardcount;
    }

    public ArrayList<PraiseInfo> getPraiselist() {
        return praiselist;
    }

    /**
     * Replaces the whole list reference. The old list is not touched, and praisecount is not
     * recalculated from the new list's size.
     */
    public void setPraiselist(ArrayList<PraiseInfo> praiselist) {
        this.praiselist = praiselist;
    }

    public int getPraisecount() {
        return praisecount;
    }

    /**
     * Sets the count directly. Nothing checks it against the size of praiselist, so the two can
     * disagree.
     */
    public void setPraisecount(int praisecount) {
        this.praisecount = praisecount;
    }
}
