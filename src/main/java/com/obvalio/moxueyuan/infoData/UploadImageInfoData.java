/*
 * Wraps one UploadImageInfo as data on top of BaseInfoData; getData returns null until setData is
 * called.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.UploadImageInfo;

public class UploadImageInfoData extends BaseInfoData {

    private UploadImageInfo data;

    public UploadImageInfo getData() {
        return data;
    }

    public void setData(UploadImageInfo data) {
        this.data = data;
    }
}
