package com.SelraNo.LibThreadWithProgressDialog;

/**
 * 带进度框的后台任务
 */
public interface ThreadWithProgressDialogTask {
	/** 进度框被取消 */
	boolean OnTaskDismissed();

	/** 任务完成(主线程) */
	boolean OnTaskDone();

	/** 后台执行的任务 */
	boolean TaskMain();
}
