/*
 * Wraps a single ExamResultInfo on top of BaseInfoData through a plain getter and setter.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.ExamResultInfo;

public class ExamResultInfoData extends BaseInfoData {

    private ExamResultInfo data;

    public ExamResultInfo getData() {
        return data;
    }

    public void setData(ExamResultInfo data) {
        this.data = data;
    }
}
