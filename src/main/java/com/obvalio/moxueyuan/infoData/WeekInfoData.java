/*
 * Wraps one WeekInfo as data on top of BaseInfoData, through a plain getter and setter.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.WeekInfo;

public class WeekInfoData extends BaseInfoData {

    private WeekInfo data;

    public WeekInfo getData() {
        return data;
    }

    public void setData(WeekInfo data) {
        this.data = data;
    }
}
