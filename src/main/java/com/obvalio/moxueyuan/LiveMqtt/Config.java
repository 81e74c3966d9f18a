/*
 * Holds the live room's MQTT settings as static fields. MqttSimple reads them when it connects and
 * publishes.
 */
package com.obvalio.moxueyuan.LiveMqtt;

/**
 * 直播间MQTT连接参数，进入直播间后由登录直播间返回的配置填入
 */
public class Config {
    public static String serverUri;
    public static String clientId;
    public static String username;
    public static String passwrod;
    public static String subTopic;
}
