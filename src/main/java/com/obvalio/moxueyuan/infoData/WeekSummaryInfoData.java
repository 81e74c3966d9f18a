/*
 * Wraps one WeekSummaryInfo as data over BaseInfoData, with a plain getter and setter and no
 * checks.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.WeekSummaryInfo;

public class WeekSummaryInfoData extends BaseInfoData {

    private WeekSummaryInfo data;

    public WeekSummaryInfo getData() {
        return data;
    }

    public void setData(WeekSummaryInfo data) {
        this.data = data;
    }
}
