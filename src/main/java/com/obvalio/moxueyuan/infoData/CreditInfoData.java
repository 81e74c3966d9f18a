/*
 * Extends the reply envelope with a credit total, a rank, a list of years and a list of CreditInfo
 * rows.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.CreditInfo;

import java.util.ArrayList;

public class CreditInfoData extends BaseInfoData {
    /**
     * countCredit and rank are strings, so they need parsing before any arithmetic; nothing here
     * derives them from data.
     */
    private String countCredit;
    private String rank;
    private ArrayList<String> yearList;
    private ArrayList<CreditInfo> data;

    public String getCountCredit() {
        return countCredit;
    }

    public String getRank() {
        return rank;
    }

    public ArrayList<String> getYearList() {
        return yearList;
    }

    public ArrayList<CreditInfo> getData() {
        return data;
    }
}
