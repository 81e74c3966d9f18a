/*
 * Response holder that wraps one MessageInfo object as data, with a getter only.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.MessageInfo;

public class MessageInfoData extends BaseInfoData {
    private MessageInfo data;

    public MessageInfo getData() {
        return data;
    }
}
