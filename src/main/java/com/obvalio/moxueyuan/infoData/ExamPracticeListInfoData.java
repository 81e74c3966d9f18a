/*
 * Bundles a list of ExamPracticeListInfo with three summary strings, pracicenum, maxscore and
 * passnum, on top of BaseInfoData. Each field is only stored and returned, so no count or score is
 * checked against the list.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.ExamPracticeListInfo;

import java.util.ArrayList;

public class ExamPracticeListInfoData extends BaseInfoData {

    private ArrayList<ExamPracticeListInfo> data;
    /**
     * Stored as text, not a number; callers parse it and must handle null or non-numeric values
     * themselves.
     */
    private String pracicenum;
    private String maxscore;
    private String passnum;



    public ArrayList<ExamPracticeListInfo> getData() {
        return data;
    }

    public void setData(ArrayList<ExamPracticeListInfo> data) {
        this.data = data;
    }


    public String getPracicenum() {
        return pracicenum;
    }

    public void setPracicenum(String pracicenum) {
        this.pracicenum = pracicenum;
    }

    public String getMaxscore() {
        return maxscore;
    }

    public void setMaxscore(String maxscore) {
        this.maxscore = maxscore;
    }

    public String getPassnum() {
        return passnum;
    }

    public void setPassnum(String passnum) {
        this.passnum = passnum;
    }
}
