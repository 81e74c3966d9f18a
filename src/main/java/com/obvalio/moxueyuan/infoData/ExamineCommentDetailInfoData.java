/*
 * Carries one ExamineCommentDetailInfo on top of BaseInfoData, stored and returned by reference
 * through its getter and setter.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.ExamineCommentDetailInfo;

public class ExamineCommentDetailInfoData extends BaseInfoData {


    private ExamineCommentDetailInfo data;

    public ExamineCommentDetailInfo getData() {
        return data;
    }

    public void setData(ExamineCommentDetailInfo data) {
        this.data = data;
    }

}
