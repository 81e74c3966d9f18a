package com.syvivel.filedownloader;

import com.syvivel.filedownloader.dbcontrol.SQLDownLoadInfo;

/**
 * 下载任务状态监听
 */
public interface DownLoadListener {

	/**任务开始（进入下载队列）**/
	void onStart(SQLDownLoadInfo sqlDownLoadInfo);

	/**下载进度**/
	void onProgress(SQLDownLoadInfo sqlDownLoadInfo, boolean isSupportBreakpoint);

	/**任务被暂停**/
	void onStop(SQLDownLoadInfo sqlDownLoadInfo, boolean isSupportBreakpoint);

	/**下载中断（网络错误等）**/
	void onError(SQLDownLoadInfo sqlDownLoadInfo);

	/**下载完成**/
	void onSuccess(SQLDownLoadInfo sqlDownLoadInfo);
}
