/*
 * Adds a LiveUpdateDocImagesInfo payload, held in data, to BaseInfoData's fields, and the
 * accessors store and return it unchanged.
 */
package com.obvalio.moxueyuan.liveInfo;

import com.obvalio.moxueyuan.infoData.BaseInfoData;

public class LiveUpdateDocImagesInfoData extends BaseInfoData {
    private LiveUpdateDocImagesInfo data;

    public LiveUpdateDocImagesInfo getData() {
        return data;
    }

    public void setData(LiveUpdateDocImagesInfo data) {
        this.data = data;
    }
}
