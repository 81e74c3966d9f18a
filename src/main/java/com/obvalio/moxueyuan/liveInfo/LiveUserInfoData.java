/*
 * Adds a LiveUser payload, held in data, to the fields inherited from BaseInfoData.
 */
package com.obvalio.moxueyuan.liveInfo;

import com.obvalio.moxueyuan.infoData.BaseInfoData;

public class LiveUserInfoData extends BaseInfoData {
    private LiveUser data;

    public LiveUser getData() {
        return data;
    }

    public void setData(LiveUser data) {
        this.data = data;
    }
}
