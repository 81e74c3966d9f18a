/*
 * Callbacks a course's floating menu uses to report a comment-icon tap, finished collect, praise
 * and comment actions, and an operation button tap by type.
 */
package com.obvalio.moxueyuan.course;

import com.obvalio.moxueyuan.info.CourseInfo;

/**
 * @description 操作课程悬浮菜单操作事件监听
 */
public interface OnCourseActionBarListener {
	
	public void onClickCommentIcon();
	
	public void onFinished_Collect(CourseInfo courseInfo);
	
	public void onFinished_Praise(CourseInfo courseInfo);
	
	public void onFinished_Comment(boolean postSuccess);
	
	public void onClickOperationBtn(int type);

}
