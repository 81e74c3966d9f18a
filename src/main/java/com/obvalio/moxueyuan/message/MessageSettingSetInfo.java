package com.obvalio.moxueyuan.message;

/**
 * 消息设置的一项
 */
public class MessageSettingSetInfo {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
