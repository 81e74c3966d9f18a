/*
 * Holds a list of LearnCalendarInfo on top of BaseInfoData; getData yields null until setData
 * stores the caller's list.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.LearnCalendarInfo;

import java.util.ArrayList;

public class LearnCalendarInfoData extends BaseInfoData {

    private ArrayList<LearnCalendarInfo> data;

    public ArrayList<LearnCalendarInfo> getData() {
        return data;
    }

    public void setData(ArrayList<LearnCalendarInfo> data) {
        this.data = data;
    }
}
