/*
 * Holds a list of WrongQuestionInfo entries, an isReady string and one WrongQuestionFastEnterInfo
 * object named table, over BaseInfoData. The three fields are set and read independently, each
 * null until its setter runs.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.WrongQuestionFastEnterInfo;
import com.obvalio.moxueyuan.info.WrongQuestionInfo;

import java.util.ArrayList;

public class WrongQuestionInfoData extends BaseInfoData {

    private ArrayList<WrongQuestionInfo> data;
    /**
     * isReady is a raw string; callers decide what its values mean.
     */
    private String isReady;
    private WrongQuestionFastEnterInfo table;

    public ArrayList<WrongQuestionInfo> getData() {
        return data;
    }

    public void setData(ArrayList<WrongQuestionInfo> data) {
        this.data = data;
    }

    public WrongQuestionFastEnterInfo getTable() {
        return table;
    }

    public void setTable(WrongQuestionFastEnterInfo table) {
        this.table = table;
    }

    public String getIsReady() {
        return isReady;
    }

    public void setIsReady(String isReady) {
        this.isReady = isReady;
    }

}
