/*
 * Response wrapper extending BaseInfoData that carries one UploadFileInfo in data.
 */
package com.obvalio.moxueyuan.customUserInfo;

import com.obvalio.moxueyuan.infoData.BaseInfoData;

public class UploadFileInfoData extends BaseInfoData {
    private UploadFileInfo data;


    public UploadFileInfo getData() {
        return data;
    }

    public void setData(UploadFileInfo data) {
        this.data = data;
    }
}
