/*
 * Callback that receives the classify entry a user selected.
 */
package com.obvalio.moxueyuan.courseClassify;

import com.obvalio.moxueyuan.info.CourseClassifyInfo;

public interface OnCourseClassifyInfoSelectListener {
	public void OnCourseClassifySelect(CourseClassifyInfo courseClassifyInfo);
}
