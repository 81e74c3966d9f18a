/*
 * Holds one CreateWrongQuestionExamInfo on top of BaseInfoData with a plain getter and setter.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.CreateWrongQuestionExamInfo;

//生成错题生成试卷信息
public class CreateWrongQuestionExamInfoData extends BaseInfoData{
    /**
     * Null until set; stored by reference.
     */
    private CreateWrongQuestionExamInfo data ;

    public CreateWrongQuestionExamInfo getData() {
        return data;
    }

    public void setData(CreateWrongQuestionExamInfo data) {
        this.data = data;
    }
}
