/*
 * Carries one LiveEndInfo from the liveInfo package on top of BaseInfoData.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.liveInfo.LiveEndInfo;

public class LiveEndInfoData extends BaseInfoData {

    private LiveEndInfo data;

    public LiveEndInfo getData() {
        return data;
    }

    public void setData(LiveEndInfo data) {
        this.data = data;
    }
}
