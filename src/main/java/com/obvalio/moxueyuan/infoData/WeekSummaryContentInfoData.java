/*
 * Wraps one WeekSummaryContentInfo as data over BaseInfoData; getData returns whatever setData
 * last stored, or null.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.WeekSummaryContentInfo;

public class WeekSummaryContentInfoData extends BaseInfoData {

    private WeekSummaryContentInfo data;

    public WeekSummaryContentInfo getData() {
        return data;
    }

    public void setData(WeekSummaryContentInfo data) {
        this.data = data;
    }
}
