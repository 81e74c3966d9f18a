/*
 * Single callback for clicks on an operation list, passing an int flag.
 */
package com.obvalio.moxueyuan.uploadMicroCourseNew;

/**
 * 操作列表的点击事件
 */
public interface MicroCourseOperationListener {
	
	void operationClickMethod(int clickFlag);
	
}
