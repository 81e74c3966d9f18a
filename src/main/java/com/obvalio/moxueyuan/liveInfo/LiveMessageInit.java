/*
 * The class has no getters or setters, so its fields can only be read or written through
 * reflection, as a JSON mapper does.
 */
package com.obvalio.moxueyuan.liveInfo;

/**
 * 进入直播间时已有的消息。它被转回json，按直播MQTT消息（LiveMqttInfo）的同一流程显示，所以字段与消息的字段同名
 */
public class LiveMessageInit {
    private String type;
    private String content;
    private String userName;
    private String textColor;
    private String weight;
}
