/*
 * Callback reporting the chosen course category with its first-, second- and third-level
 * positions.
 */
package com.obvalio.moxueyuan.courseClassify;

import com.obvalio.moxueyuan.info.CourseClassifyInfo;

/**
 * 选择分类后回调接口
 */
public interface CourseClassifySelectResultListener {
    void onSelectCourseClassifyResult(CourseClassifyInfo info, int firstPosition, int secondPosition, int thirdPosition);
}
