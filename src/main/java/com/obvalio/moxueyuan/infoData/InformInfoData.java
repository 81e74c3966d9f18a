/*
 * Carries one MessageListInfo under data on top of BaseInfoData through a plain getter and setter.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.MessageListInfo;

public class InformInfoData extends BaseInfoData {

    private MessageListInfo data;

    public MessageListInfo getData() {
        return data;
    }

    public void setData(MessageListInfo data) {
        this.data = data;
    }
}
