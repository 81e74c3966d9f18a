/*
 * Carries the five strings a chat connection needs: the host, the client id, the username, the
 * password and the topic to subscribe to. Each field has only a getter.
 */
package com.obvalio.moxueyuan.liveInfo;

/**
 * 直播聊天MQTT的连接设置
 */
public class LiveConfig {
    private String host;
    private String clientId;
    private String username;
    private String password;
    private String subTopic;

    public String getHost() {
        return host;
    }

    public String getClientId() {
        return clientId;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public String getSubTopic() {
        return subTopic;
    }
}
