/*
 * A flat, serializable record of a live session's state: status, start and end times, anchor
 * identity, stream and channel ids, replay links and chapter id. Every field is a String,
 * including times and counts. Each getter or setter just reads or writes one field with no
 * validation, so null or malformed text passes straight through. Because it implements
 * Serializable and holds only Strings, a whole instance can be written with Java serialization.
 */
package com.obvalio.moxueyuan.liveInfo;

import java.io.Serializable;

public class LiveInfo implements Serializable {
    private String status;
    private String begin_time;
    private String end_time;
    /**
     * Times and numeric values such as learning_time and max_num are kept as text, so a caller
     * needing arithmetic must parse them and handle null or non-numeric values.
     */
    private String  learning_time;
    private String max_num;
    /**
     * replay_url and replayUrl are separate fields with separate accessors, and setting one leaves
     * the other unchanged, so a reader must check whichever one was filled.
     */
    private String replay_url;
    /**
     * nowTime is a String here, unlike the long nowTime in LiveRoomDetailInfo, so values from the
     * two classes cannot be compared without parsing.
     */
    private String nowTime;
    private String anchorUid;
    private String isAnchor;
    private String replayUrl;
    /**
     * anchor_userid is independent of anchorUid, and neither setter touches the other.
     */
    private String anchor_userid;
    private String stream_sid;
    private String channel_id;
    private String livingid;
    private String replayDownload;

    private String anchorLogin;

    private String chapterId;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getBegin_time() {
        return begin_time;
    }

    public void setBegin_time(String begin_time) {
        this.begin_time = begin_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getLearning_time() {
        return learning_time;
    }

    public void setLearning_time(String learning_time) {
        this.learning_time = learning_time;
    }

    public String getMax_num() {
        return max_num;
    }

    public void setMax_num(String max_num) {
        this.max_num = max_num;
    }

    public String getReplay_url() {
        return replay_url;
    }

    public void setReplay_url(String replay_url) {
        this.replay_url = replay_url;
    }

    public String getAnchorUid() {
        return anchorUid;
    }

    public void setAnchorUid(String anchorUid) {
        this.anchorUid = anchorUid;
    }

    public String getIsAnchor() {
        return isAnchor;
    }

    public void setIsAnchor(String isAnchor) {
        this.isAnchor = isAnchor;
    }

    public String getNowTime() {
        return nowTime;
    }

    public void setNowTime(String nowTime) {
        this.nowTime = nowTime;
    }

    public String getReplayUrl() {
        return replayUrl;
    }

    public void setReplayUrl(String replayUrl) {
        this.replayUrl = replayUrl;
    }

    public String getAnchor_userid() {
        return anchor_userid;
    }

    public void setAnchor_userid(String anchor_userid) {
        this.anchor_userid = anchor_userid;
    }

    public String getStream_sid() {
        return stream_sid;
    }

    public void setStream_sid(String stream_sid) {
        this.stream_sid = stream_sid;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public String getLivingid() {
        return livingid;
    }

    public void setLivingid(String livingid) {
        this.livingid = livingid;
    }

    public String getReplayDownload() {
        return replayDownload;
    }

    public void setReplayDownload(String replayDownload) {
        this.replayDownload = replayDownload;
    }

    public String getAnchorLogin() {
        return anchorLogin;
    }

    public void setAnchorLogin(String anchorLogin) {
        this.anchorLogin = anchorLogin;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }
}
