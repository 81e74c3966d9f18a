/*
 * Response holder that adds a score, a full score and a tip to a list of MakeUpExamRecordInfo
 * entries. The scores are kept as strings, so any arithmetic needs parsing first, and every field
 * has only a getter.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.MakeUpExamRecordInfo;

import java.util.ArrayList;

public class MakeUpExamRecordInfoData extends BaseInfoData {
    private String score;
    private String fullScore;
    private String tip;
    private ArrayList<MakeUpExamRecordInfo> data;

    public String getScore() {
        return score;
    }

    public String getFullScore() {
        return fullScore;
    }

    public String getTip() {
        return tip;
    }

    public ArrayList<MakeUpExamRecordInfo> getData() {
        return data;
    }
}
