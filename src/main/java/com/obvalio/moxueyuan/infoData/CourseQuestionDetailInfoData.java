/*
 * Holds one CourseQuestionDetailInfo on top of BaseInfoData through plain accessors.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.CourseQuestionDetailInfo;

/**
 * 问题的详情
 */
public class CourseQuestionDetailInfoData extends BaseInfoData{
    /**
     * Null until setData runs; stored by reference.
     */
    private CourseQuestionDetailInfo data ;

    public CourseQuestionDetailInfo getData()
    {
        return data ;
    }
    public void setData(CourseQuestionDetailInfo data)
    {
        this.data = data ;
    }
}
