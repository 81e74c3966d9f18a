/*
 * Response entity that adds a MessageSettingQueryInfo payload in data to the fields of
 * BaseInfoData, with data null until set.
 */
package com.obvalio.moxueyuan.message;

import com.obvalio.moxueyuan.infoData.BaseInfoData;

/**
 * 消息推送开关查询返回实体
 */
public class MessageSettingQueryInfoData extends BaseInfoData {
    private MessageSettingQueryInfo data;

    public MessageSettingQueryInfo getData() {
        return data;
    }

    public void setData(MessageSettingQueryInfo data) {
        this.data = data;
    }
}
