/*
 * Carries a list of WorkCommentInfo entries as data over BaseInfoData; the list is kept by
 * reference and may be null.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.WorkCommentInfo;

import java.util.ArrayList;

public class WorkCommentInfoData extends BaseInfoData {

    private ArrayList<WorkCommentInfo> data;

    public ArrayList<WorkCommentInfo> getData() {
        return data;
    }

    public void setData(ArrayList<WorkCommentInfo> data) {
        this.data = data;
    }
}
