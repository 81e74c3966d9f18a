/*
 * Mutable view of one community post: post text and images, author details, a mention target,
 * reward and praise data, an attachment, display state with a reason, and an image size object.
 * Each field is private behind a plain getter and setter, declared in mixed order among its
 * accessors, and no method reads more than one field. Counts and flags are Strings, and list and
 * object fields are stored and returned by reference, so callers share them with the instance.
 */
package com.obvalio.moxueyuan.info;

import com.obvalio.moxueyuan.community.AttachFileInfo;

import java.util.ArrayList;

public class CommunicationDetailInfo {
    private String id;
    private String title;
    private ArrayList<String> img;
    private String content;
    /**
     * rewardavatar and rewardcount are set separately, so the count can differ from the list size;
     * nothing here keeps them consistent.
     */
    private ArrayList<CourseRewardAvatarInfo> rewardavatar;
    private String rewardcount;
    private String is_essence;
    private String communityReward;
    private String top_time;
    /**
     * The attachment object and attach_type are never checked against each other; either can be
     * set or null independently.
     */
    private AttachFileInfo attachment;
    private String attach_type;
    private String userid;
    private String username;
    /**
     * at and atUserName are independent strings; setting one leaves the other as it was, so they
     * can disagree unless both are set together.
     */
    private String at;
    private String atUserName;
    private String time;
    private String repeatid;
    /**
     * Praise count, the ispraise flag and praiselists are three separate fields; updating the list
     * does not change the count.
     */
    private String praisecount;

    public String getIs_essence() {
        return is_essence;
    }

    public void setIs_essence(String is_essence) {
        this.is_essence = is_essence;
    }

    public String getCommunityReward() {
        return communityReward;
    }

    public void setCommunityReward(String communityReward) {
        this.communityReward = communityReward;
    }

    public String getTop_time() {
        return top_time;
    }

    public void setTop_time(String top_time) {
        this.top_time = top_time;
    }

    public AttachFileInfo getAttachment() {
        return attachment;
    }

    public void setAttachment(AttachFileInfo attachment) {
        this.attachment = attachment;
    }

    public String getAttach_type() {
        return attach_type;
    }

    public void setAttach_type(String attach_type) {
        this.attach_type = attach_type;
    }

    private String ispraise;
    private String avatar;//头像
    private ArrayList<PraiseInfo> praiselists;
    private String content_url;//分享内容url

    public String getRewardcount() {
        return rewardcount;
    }

    public void setRewardcount(String rewardcount) {
        this.rewardcount = rewardcount;
    }

    public ArrayList<CourseRewardAvatarInfo> getRewardavatar() {
        return rewardavatar;
    }

    public void setRewardavatar(ArrayList<CourseRewardAvatarInfo> rewardavatar) {
        this.rewardavatar = rewardavatar;
    }

    public ArrayList<String> getMedalImg() {
        return medalImg;
    }

    public void setMedalImg(ArrayList<String> medalImg) {
        this.medalImg = medalImg;
    }

    public String getMedalCounts() {
        return medalCounts;
    }

    public void setMedalCounts(String medalCounts) {
        this.medalCounts = medalCounts;
    }

    /**
     * medalImg and medalCounts are separate, and medalCounts is text not derived from
     * medalImg.size().
     */
    private ArrayList<String> medalImg;
    private String medalCounts;

    public String getAnonymity() {
        return anonymity;
    }

    public void setAnonymity(String anonymity) {
        this.anonymity = anonymity;
    }

    /**
     * username and avatar are stored whatever this flag holds; no accessor hides them when it is
     * set.
     */
    private String anonymity;

    public String getCatname() {
        return catname;
    }

    public void setCatname(String catname) {
        this.catname = catname;
    }

    public String getAtUserName() {
        return atUserName;
    }

    public void setAtUserName(String atUserName) {
        this.atUserName = atUserName;
    }

    private String catname;
    public String getContent_url() {
        return content_url;
    }

    public void setContent_url(String content_url) {
        this.content_url = content_url;
    }

    public String getAt() {
        return at;
    }

    public void setAt(String at) {
        this.at = at;
    }

    public String getRepeatid() {
        return repeatid;
    }

    public void setRepeatid(String repeatid) {
        this.repeatid = repeatid;
    }

    public String getPraisecount() {
        return praisecount;
    }

    public void setPraisecount(String praisecount) {
        this.praisecount = praisecount;
    }

    public String getIspraise() {
        return ispraise;
    }

    public void setIspraise(String ispraise) {
        this.ispraise = ispraise;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public ArrayList<PraiseInfo> getPraiselists() {
        return praiselists;
    }

    public void setPraiselists(ArrayList<PraiseInfo> praiselists) {
        this.praiselists = praiselists;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the stored list itself, so adding or removing images through it alters this post's
     * data, and null comes back when no list was set.
     */
    public ArrayList<String> getImg() {
        return img;
    }

    public void setImg(ArrayList<String> img) {
        this.img = img;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getUploaduid() {
        return uploaduid;
    }

    public void setUploaduid(String uploaduid) {
        this.uploaduid = uploaduid;
    }

    /**
     * uploaduid is separate from userid; neither is ever filled from the other.
     */
    private String uploaduid;

    public String getIsshow() {
        return isshow;
    }

    public void setIsshow(String isshow) {
        this.isshow = isshow;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * isshow and reason are stored independently, so a reason set earlier stays in place after
     * isshow changes.
     */
    private String isshow;
    private String reason;

    public ImageSizeInfo getSize() {
        return size;
    }

    public void setSize(ImageSizeInfo size) {
        this.size = size;
    }

    /**
     * Typed ImageSizeInfo, distinct from the ExamImageSizeInfo that answer options use; it starts
     * as null until setSize is called.
     */
    private ImageSizeInfo size;
}
