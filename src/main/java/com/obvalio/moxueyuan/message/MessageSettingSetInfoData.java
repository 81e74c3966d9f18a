/*
 * Response entity that adds a MessageSettingSetInfo payload in data to the fields of BaseInfoData,
 * with data null until set.
 */
package com.obvalio.moxueyuan.message;

import com.obvalio.moxueyuan.infoData.BaseInfoData;

/**
 * 消息推送设置完成json实体
 */
public class MessageSettingSetInfoData extends BaseInfoData {
    private MessageSettingSetInfo data;



    public MessageSettingSetInfo getData() {
        return data;
    }

    public void setData(MessageSettingSetInfo data) {
        this.data = data;
    }
}
