/*
 * Carries one ExamFeedbackDetailInfo on top of BaseInfoData, exposed through a getter and setter
 * that pass the reference unchanged.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.ExamFeedbackDetailInfo;

public class ExamFeedbackDetailInfoData extends BaseInfoData {


    private ExamFeedbackDetailInfo data;

    public ExamFeedbackDetailInfo getData() {
        return data;
    }

    public void setData(ExamFeedbackDetailInfo data) {
        this.data = data;
    }
}
