/*
 * Wraps one WorkDetailInfo as data over BaseInfoData, with a plain getter and setter and no
 * checks.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.WorkDetailInfo;

public class WorkDetailInfoData extends BaseInfoData {

    private WorkDetailInfo data;

    public WorkDetailInfo getData() {
        return data;
    }

    public void setData(WorkDetailInfo data) {
        this.data = data;
    }
}
