/*
 * Holds the same fields as MqttSendLikeInfo except avatar and x: the sender's ids and name, a type
 * and the text. It has setters only, so it is read by reflection when serialized.
 */
package com.obvalio.moxueyuan.liveInfo;

/**
 * 发送的直播聊天消息
 */
public class MqttSendMessageInfo {
    private String eid;
    private String courseid;
    private String userName;
    private String uid;
    private String type;
    private String content;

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

    public void setType(String type) {
        this.type = type;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
