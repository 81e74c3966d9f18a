/*
 * A mutable detail record for one live room: its course, orientation, status, anchor and viewer
 * information, timing, stream endpoints and chat settings. Each accessor reads or writes one field
 * without checks. LiveEndInfo and LiveLoginInfo both reach it through their room field.
 */
package com.obvalio.moxueyuan.liveInfo;

public class LiveRoomDetailInfo {
    private LiveCourseInfo courseInfo;
    private String orientation;
    private String status;
    private String chapterId;
    private String maxNum;
    /**
     * userInfo and anchor are two separate Anchor fields, and setting one does not change the
     * other.
     */
    private Anchor userInfo;
    private String replayUrl;
    /**
     * duration, liveTime, liveDuration, audienceNum, maxNum and likeCount are text, so arithmetic
     * on them needs parsing, with null and non-numeric cases handled.
     */
    private String duration;
    private String liveTime;
    /**
     * The three timestamps are primitive longs, so an unset one reads as 0 rather than null and
     * cannot be told apart from a real zero value.
     */
    private long beginTime;
    private long endTime;
    /**
     * nowTime is a long like beginTime and endTime, so elapsed or remaining time is a plain
     * subtraction: an endTime of 5000 minus a nowTime of 3000 gives 2000 in the same unit.
     */
    private long nowTime;
    /**
     * The play stream is a structured PlayStreamInfo object while the push stream is a bare
     * String, so the two must be read differently.
     */
    private PlayStreamInfo playStreamUrl;
    private String pushStreamUrl;
    private Anchor anchor;
    private String audienceNum;
    private String liveDuration;
    private String role;
    /**
     * disableSendMessage and role are Strings rather than booleans or enums, so any text,
     * including null, is accepted.
     */
    private String disableSendMessage;
    private String likeCount;

    public LiveCourseInfo getCourseInfo() {
        return courseInfo;
    }

    public void setCourseInfo(LiveCourseInfo courseInfo) {
        this.courseInfo = courseInfo;
    }

    public String getOrientation() {
        return orientation;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getMaxNum() {
        return maxNum;
    }

    public void setMaxNum(String maxNum) {
        this.maxNum = maxNum;
    }

    public Anchor getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(Anchor userInfo) {
        this.userInfo = userInfo;
    }

    public String getReplayUrl() {
        return replayUrl;
    }

    public void setReplayUrl(String replayUrl) {
        this.replayUrl = replayUrl;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getLiveTime() {
        return liveTime;
    }

    public void setLiveTime(String liveTime) {
        this.liveTime = liveTime;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getNowTime() {
        return nowTime;
    }

    public void setNowTime(long nowTime) {
        this.nowTime = nowTime;
    }

    public PlayStreamInfo getPlayStreamUrl() {
        return playStreamUrl;
    }

    public void setPlayStreamUrl(PlayStreamInfo playStreamUrl) {
        this.playStreamUrl = playStreamUrl;
    }

    public String getPushStreamUrl() {
        return pushStreamUrl;
    }

    public void setPushStreamUrl(String pushStreamUrl) {
        this.pushStreamUrl = pushStreamUrl;
    }

    public Anchor getAnchor() {
        return anchor;
    }

    public void setAnchor(Anchor anchor) {
        this.anchor = anchor;
    }

    public String getAudienceNum() {
        return audienceNum;
    }

    public void setAudienceNum(String audienceNum) {
        this.audienceNum = audienceNum;
    }

    public String getLiveDuration() {
        return liveDuration;
    }

    public void setLiveDuration(String liveDuration) {
        this.liveDuration = liveDuration;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getDisableSendMessage() {
        return disableSendMessage;
    }

    public void setDisableSendMessage(String disableSendMessage) {
        this.disableSendMessage = disableSendMessage;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }
}
