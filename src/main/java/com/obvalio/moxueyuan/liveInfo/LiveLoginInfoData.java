/*
 * Adds a typed LiveLoginInfo payload, held in data, to the fields inherited from BaseInfoData.
 */
package com.obvalio.moxueyuan.liveInfo;

import com.obvalio.moxueyuan.infoData.BaseInfoData;

public class LiveLoginInfoData extends BaseInfoData {
    private LiveLoginInfo data;

    public LiveLoginInfo getData() {
        return data;
    }

    public void setData(LiveLoginInfo data) {
        this.data = data;
    }
}
