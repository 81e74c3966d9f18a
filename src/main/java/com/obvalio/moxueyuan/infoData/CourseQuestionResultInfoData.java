/*
 * Holds one CourseQuestionResultInfo, a single object rather than a list, on top of BaseInfoData.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.CourseQuestionResultInfo;

/**
 * 根据条件搜索的问答
 */
public class CourseQuestionResultInfoData extends BaseInfoData{
    /**
     * Null until set.
     */
    private CourseQuestionResultInfo data ;

    public CourseQuestionResultInfo getData()
    {
        return data ;
    }
    public void setData(CourseQuestionResultInfo data)
    {
        this.data = data ;
    }
}
