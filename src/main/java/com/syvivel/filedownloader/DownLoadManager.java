/*
 * Keeps one user's download tasks as DownLoader objects in an ordered list, each built with the
 * shared three-thread pool and the current breakpoint setting. Tasks are restored paused from
 * DataKeeper, added or restarted through addTask, and paused, deleted or reordered by task id.
 * startTask records each started task in runningTaskIDs and schedules checkTasks on the main
 * thread once a second. checkTasks reports progress, then success or error once a task stops
 * running, and stops polling when nothing runs. changeUser pauses everything and reloads the list
 * for another user.
 */
package com.syvivel.filedownloader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.syvivel.filedownloader.dbcontrol.DataKeeper;
import com.syvivel.filedownloader.dbcontrol.FileHelper;
import com.syvivel.filedownloader.dbcontrol.SQLDownLoadInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 下载任务管理：按用户从数据库恢复任务，排队下载（同时最多三个），每秒把进度、完成和中断回调给监听
 */
public class DownLoadManager {

	/**
	 * The same key is used on every DownLoader and for every listener change.
	 */
	private static final String ALL_TASK_LISTENER = "allTaskListener";

	private Context context;
	private DataKeeper datakeeper;
	private String userID;
	private boolean isSupportBreakpoint = false;
	private ArrayList<DownLoader> taskList = new ArrayList<DownLoader>();
	/**
	 * Core and maximum size are both 3 and the queue is unbounded, so at most three downloads run
	 * at once. Further downloads wait in the queue instead of adding threads.
	 */
	private ThreadPoolExecutor pool = new ThreadPoolExecutor(3, 3, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
	private DownLoadListener allTaskListener;
	/**已开始、还未回报结束的任务**/
	private HashSet<String> runningTaskIDs = new HashSet<String>();
	private Handler handler = new Handler(Looper.getMainLooper());
	private Runnable checkRunnable = new Runnable() {
		public void run() {
			checkTasks();
		}
	};

	public DownLoadManager(Context context) {
		this.context = context;
		datakeeper = new DataKeeper(context);
		// The current user is the one saved at login.
		userID = PreferenceManager.getDefaultSharedPreferences(context).getString("userid", "");
		recoverData();
	}

	/**
	 * 读取当前用户保存的任务，上次未完成的任务都处于暂停状态
	 */
	private void recoverData() {
		// The files go to the folder of the current user, where the offline screens look for them.
		FileHelper.getInstance(context).setUserID(userID);
		taskList.clear();
		for (SQLDownLoadInfo info : datakeeper.getUserDownLoadInfo(userID)) {
			// Clears the saved flags so every restored task starts paused. Restarting it is left
			// to startTask.
			info.setDownLoading(false);
			info.setWait(false);
			DownLoader downLoader = new DownLoader(context, info, pool, userID, isSupportBreakpoint, false);
			// allTaskListener may still be null here during construction. setAllTaskListener
			// passes the listener on later.
			downLoader.setDownLoadListener(ALL_TASK_LISTENER, allTaskListener);
			taskList.add(downLoader);
		}
	}

	/**
	 * 添加一个章节的下载任务并开始下载；任务已存在时重新开始它
	 * Chapters chosen together are added from their own network threads at once, so the task list is guarded.
	 * @param url 课程包地址
	 * @param mediaUrl 音视频或文档地址
	 * @param courseImgUrl 课程封面地址
	 * @param fileSize 文件大小（字节）
	 */
	public synchronized void addTask(String url, String mediaUrl, String courseImgUrl, String titleName, String totleName, String fileSize,
			String eid, String courseId, String chapterId, String courseStr, String mediatype) {
		// Example: eid "e1", courseId "c2" and chapterId "7" give "e1_c2_7". Adding the same
		// chapter again finds this id and restarts the existing task, ignoring the new arguments.
		String taskID = eid + "_" + courseId + "_" + chapterId;
		if (getDownLoader(taskID) != null) {
			moveToFirst(taskID);
			return;
		}
		SQLDownLoadInfo info = new SQLDownLoadInfo();
		info.setTaskID(taskID);
		info.setUserID(userID);
		info.setEid(eid);
		info.setCourseId(courseId);
		info.setChapterId(chapterId);
		info.setTitleName(titleName);
		info.setTotleName(totleName);
		info.setImageUrl(courseImgUrl);
		info.setCourseImgUrl(courseImgUrl);
		info.setCourseStr(courseStr);
		info.setMediatype(mediatype);
		info.setUrl(url == null ? "" : url);
		info.setMediaurl(mediaUrl);
		try {
			// "1048576" becomes 1048576. A null or non-numeric string throws
			// NumberFormatException, and the size is stored as 0.
			info.setFileSize(Long.parseLong(fileSize));
		} catch (NumberFormatException e) {
			info.setFileSize(0);
		}
		DownLoader downLoader = new DownLoader(context, info, pool, userID, isSupportBreakpoint, false);
		// The finished file has the temp file's name without the "tempisloading" prefix.
		String mainUrl = info.getUrl().length() > 0 ? info.getUrl() : (mediaUrl == null ? "" : mediaUrl);
		info.setFilePath(downLoader.getTempPath(mainUrl).replace("tempisloading", ""));
		downLoader.setDownLoadListener(ALL_TASK_LISTENER, allTaskListener);
		taskList.add(downLoader);
		startTask(downLoader);
	}

	private DownLoader getDownLoader(String taskID) {
		for (DownLoader downLoader : taskList) {
			if (downLoader.getTaskID().equals(taskID)) {
				return downLoader;
			}
		}
		return null;
	}

	private synchronized void startTask(DownLoader downLoader) {
		// Finished tasks are never started again and never enter runningTaskIDs.
		if (downLoader.getSQLDownLoadInfo().isDownLoaded()) {
			return;
		}
		downLoader.start();
		runningTaskIDs.add(downLoader.getTaskID());
		if (allTaskListener != null) {
			allTaskListener.onStart(downLoader.getSQLDownLoadInfo());
		}
		// Removing before posting keeps a single pending check however many tasks start.
		handler.removeCallbacks(checkRunnable);
		handler.postDelayed(checkRunnable, 1000);
	}

	/**
	 * 回报进度；任务线程结束后回报完成或中断
	 */
	private synchronized void checkTasks() {
		boolean hasRunning = false;
		// Iterates over a copy, so changes to taskList during the listener calls do not break the
		// loop.
		for (DownLoader downLoader : new ArrayList<DownLoader>(taskList)) {
			SQLDownLoadInfo info = downLoader.getSQLDownLoadInfo();
			if (!runningTaskIDs.contains(info.getTaskID())) {
				continue;
			}
			// Checked before isDownLoading, because a finished task is also no longer downloading
			// and must count as a success, not an error.
			if (info.isDownLoaded()) {
				runningTaskIDs.remove(info.getTaskID());
				if (allTaskListener != null) allTaskListener.onSuccess(info);
			} else if (!downLoader.isDownLoading()) {
				runningTaskIDs.remove(info.getTaskID());
				if (allTaskListener != null) allTaskListener.onError(info);
			} else {
				hasRunning = true;
				downLoader.onProgressNotice();
			}
		}
		// Polling stops when no task is running. The next startTask posts it again.
		if (hasRunning) {
			handler.postDelayed(checkRunnable, 1000);
		}
	}

	/**
	 * 把任务排到列表最前并开始下载
	 */
	public void moveToFirst(String taskID) {
		DownLoader downLoader = getDownLoader(taskID);
		if (downLoader != null) {
			taskList.remove(downLoader);
			taskList.add(0, downLoader);
			startTask(downLoader);
		}
	}

	public void stopTask(String taskID) {
		DownLoader downLoader = getDownLoader(taskID);
		if (downLoader != null) {
			downLoader.stop();
			// Removed here so that the next checkTasks does not report this paused task as an
			// error.
			runningTaskIDs.remove(taskID);
			if (allTaskListener != null) {
				allTaskListener.onStop(downLoader.getSQLDownLoadInfo(), isSupportBreakpoint);
			}
		}
	}

	/**
	 * 删除任务，连同它的数据库记录和下载文件
	 */
	public void deleteTask(String taskID) {
		DownLoader downLoader = getDownLoader(taskID);
		if (downLoader != null) {
			downLoader.stop();
			runningTaskIDs.remove(taskID);
			downLoader.destroy();
			// An unknown task id is ignored, here and in stopTask.
			taskList.remove(downLoader);
		}
	}

	public void startAllTask() {
		for (DownLoader downLoader : new ArrayList<DownLoader>(taskList)) {
			startTask(downLoader);
		}
	}

	public void stopAllTask() {
		for (DownLoader downLoader : new ArrayList<DownLoader>(taskList)) {
			if (downLoader.isDownLoading()) {
				stopTask(downLoader.getTaskID());
			}
		}
	}

	/**
	 * 是否有任务在下载或排队
	 */
	public boolean isDownLoading() {
		for (DownLoader downLoader : taskList) {
			if (downLoader.isDownLoading()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 是否有未完成且已暂停的任务
	 */
	public boolean isStop() {
		for (DownLoader downLoader : taskList) {
			// True for paused and failed tasks alike. An empty list gives false.
			if (!downLoader.isDownLoading() && !downLoader.getSQLDownLoadInfo().isDownLoaded()) {
				return true;
			}
		}
		return false;
	}

	public synchronized ArrayList<SQLDownLoadInfo> getAllTask() {
		ArrayList<SQLDownLoadInfo> list = new ArrayList<SQLDownLoadInfo>();
		for (DownLoader downLoader : taskList) {
			list.add(downLoader.getSQLDownLoadInfo());
		}
		return list;
	}

	public ArrayList<DownLoader> getAllDownloaderTask() {
		return new ArrayList<DownLoader>(taskList);
	}

	public void setAllTaskListener(DownLoadListener listener) {
		// Stored for DownLoaders that addTask or recoverData create later, and set on each
		// existing one.
		allTaskListener = listener;
		for (DownLoader downLoader : taskList) {
			downLoader.setDownLoadListener(ALL_TASK_LISTENER, listener);
		}
	}

	public void setSupportBreakpoint(boolean isSupportBreakpoint) {
		// Stored for DownLoaders created later. Existing ones are updated in the loop below.
		this.isSupportBreakpoint = isSupportBreakpoint;
		for (DownLoader downLoader : taskList) {
			downLoader.setSupportBreakpoint(isSupportBreakpoint);
		}
	}

	public String getUserID() {
		return userID;
	}

	/**
	 * 切换用户：暂停当前用户的任务，载入新用户的任务
	 */
	public void changeUser(String userID) {
		// Runs before userID changes, while taskList still holds the old user's tasks, because
		// recoverData clears the list.
		stopAllTask();
		this.userID = userID == null ? "" : userID;
		recoverData();
	}
}
