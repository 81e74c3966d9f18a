/*
 * Wraps one info object as data over BaseInfoData, stored as given by setData and returned
 * unchanged by getData.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.WeiXinPayInfo;

public class WeiXinPayInfoData extends BaseInfoData {

    private WeiXinPayInfo data;

    public WeiXinPayInfo getData() {
        return data;
    }

    public void setData(WeiXinPayInfo data) {
        this.data = data;
    }
}
