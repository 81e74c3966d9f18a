package com.obvalio.moxueyuan.info;

import com.obvalio.moxueyuan.homeRankList.HomeRankListItemInfo;

import java.util.ArrayList;

/**
 * Holds seven String layout values and a list of HomeRankListItemInfo entries, all read through
 * getters. number and rowNumber are text, so any use as a count needs parsing.
 */
public class PortalStyleInfo {
    private String styleType;
    private ArrayList<HomeRankListItemInfo> data;
    private String type;
    private String number;
    private String timeTypeTxt;
    private String timeType;
    private String rowNumber;
    private String rounded;

    public String getStyleType() {
        return styleType;
    }

    /**
     * Returns the stored list itself, not a copy, so changes through it alter this object, and it
     * is null when unfilled.
     */
    public ArrayList<HomeRankListItemInfo> getData() {
        return data;
    }

    public String getType() {
        return type;
    }

    public String getNumber() {
        return number;
    }

    public String getTimeTypeTxt() {
        return timeTypeTxt;
    }

    public String getTimeType() {
        return timeType;
    }

    public String getRowNumber() {
        return rowNumber;
    }

    public String getRounded() {
        return rounded;
    }
}
