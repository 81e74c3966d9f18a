/*
 * Carries a list of WeekSummaryUserInfo entries plus an isInRanking string over BaseInfoData, with
 * plain getters and setters.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.WeekSummaryUserInfo;

import java.util.ArrayList;

public class WeekSummaryRanListInfoData extends BaseInfoData {

    private ArrayList<WeekSummaryUserInfo> data;
    /**
     * Kept as a string and never checked against the list contents, so callers interpret it
     * themselves.
     */
    private String isInRanking;

    public ArrayList<WeekSummaryUserInfo> getData() {
        return data;
    }

    public void setData(ArrayList<WeekSummaryUserInfo> data) {
        this.data = data;
    }

    public String getIsInRanking() {
        return isInRanking;
    }

    public void setIsInRanking(String isInRanking) {
        this.isInRanking = isInRanking;
    }
}
