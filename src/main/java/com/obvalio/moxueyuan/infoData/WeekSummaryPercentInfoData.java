/*
 * Carries a list of WeekBodyInfo entries as data over BaseInfoData; the list is stored by
 * reference, not copied.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.WeekBodyInfo;

import java.util.ArrayList;

public class WeekSummaryPercentInfoData extends BaseInfoData {

    private ArrayList<WeekBodyInfo> data;

    public ArrayList<WeekBodyInfo> getData() {
        return data;
    }

    public void setData(ArrayList<WeekBodyInfo> data) {
        this.data = data;
    }
}
