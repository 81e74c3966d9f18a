/*
 * The object is filled field by field through setters before it is sent. It has no getters, so its
 * values are read only by reflection, for example by a JSON serializer. It carries the sender's
 * ids and name, the avatar, a type, the content and an int x.
 */
package com.obvalio.moxueyuan.liveInfo;

/**
 * 发送的直播点赞消息
 */
public class MqttSendLikeInfo {
    private String eid;
    private String courseid;
    private String userName;
    private String uid;
    private String avatar;
    private String type;
    private String content;
    private int x;

    public void setEid(String eid) {
        this.eid = eid;
    }

    public void setCourseid(String courseid) {
        this.courseid = courseid;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setX(int x) {
        this.x = x;
    }
}
