/*
 * Wraps a list of ExaminationInfo on top of BaseInfoData; getData returns null until setData has
 * run, as the field has no default.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.ExaminationInfo;

import java.util.ArrayList;

public class ExamDetailInfoData extends BaseInfoData {

    private ArrayList<ExaminationInfo> data;

    public ArrayList<ExaminationInfo> getData() {
        return data;
    }

    public void setData(ArrayList<ExaminationInfo> data) {
        this.data = data;
    }
}
