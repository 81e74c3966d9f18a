/*
 * Unlike the received message classes, every field here has both a getter and a setter. A row can
 * therefore be built from any source and changed after it is created.
 */
package com.obvalio.moxueyuan.liveInfo;

/**
 * 直播聊天列表里显示的一条消息
 */
public class MqttShowInfo {
    private String content;
    private String textColor;
    private String userName;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
