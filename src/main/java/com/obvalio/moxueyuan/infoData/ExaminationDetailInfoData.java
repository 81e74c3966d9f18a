/*
 * Holds a list of ExaminationDetailInfo on top of BaseInfoData; the setter keeps the caller's list
 * itself rather than a copy.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.ExaminationDetailInfo;

import java.util.ArrayList;

public class ExaminationDetailInfoData extends BaseInfoData {

    private ArrayList<ExaminationDetailInfo> data;

    public ArrayList<ExaminationDetailInfo> getData() {
        return data;
    }

    public void setData(ArrayList<ExaminationDetailInfo> data) {
        this.data = data;
    }
}
