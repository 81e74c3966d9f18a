/*
 * Downloads up to three pieces of one course chapter task in order (a cover image, a zip package,
 * then a media file) into temp files, then renames each into its final folder. start() submits a
 * DownLoadThread to the shared pool; its downLoad loop picks the first piece whose URL lacks the
 * "isDownLoaded" marker, sizes or resumes it, copies bytes while counting downFileSize, and on
 * completion marks that URL and recurses for the next piece. The SQLDownLoadInfo record is state
 * shared by the caller and the worker, and is handed to DataKeeper only when breakpoint support is
 * on. stop, stopTemp and destroy end the worker through its volatile flag, and listeners
 * registered by key receive notices built from the record.
 */
package com.syvivel.filedownloader;

import android.content.ContentValues;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.syvivel.filedownloader.dbcontrol.DataKeeper;
import com.syvivel.filedownloader.dbcontrol.FileHelper;
import com.syvivel.filedownloader.dbcontrol.SQLDownLoadInfo;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;

public class DownLoader {
	
	/**文件相关属性**/
	private boolean isSupportBreakpoint = false;//是否支持断点下载
	private long fileSize = 0;//将要下载文件的大小
	/**
	 * Expected byte size of the piece in progress; 0 or less means unknown, which makes the loop
	 * ask the server for it through openConnention.
	 */
	private long ingfileSize = 0;//当前正在下载文件的大小
	/**
	 * Seeded from the record and updated by openConnention, so a resumed zip already knows its
	 * size and can send a Range request.
	 */
	private long zipfileSize;//课程包的大小
	private long mediafileSize;//媒体文件的大小
	private long imgSize;//课程封面图片大小
	/**
	 * Also copied into the record as its download size by getSQLDownLoadInfo, so every notice and
	 * save carries the live count.
	 */
	private long downFileSize = 0;//已经下载了文件的大小
	/**
	 * Retry counter shared by nested downLoad calls: the loop runs while it is below
	 * maxdownloadtimes (3), and success, stop or a non-resumable error set it to the maximum to
	 * end the loop.
	 */
	private int downloadtimes = 0;
	private int maxdownloadtimes = 3;
	/**
	 * Returned by isDownLoading; start sets it, and stop, completion and a network failure clear
	 * it.
	 */
	private boolean ondownload = false;
	/**
	 * The constructor applies this as the core size of the shared pool, so every DownLoader resets
	 * the same pool to 3 core threads.
	 */
	private int maxPoolNum = 3;
	/**
	 * Set in the catch block only when breakpoint support is on; the finally block then halts the
	 * worker and saves progress instead of retrying.
	 */
	private boolean isNetWrong = false;//判断网络是否中断
	
	private Context context;
	private DataKeeper datakeeper;//数据库操作
	public SQLDownLoadInfo sqlDownLoadInfo;
	private DownLoadThread downLoadThread;
	private DownLoadSuccess downloadsuccess;
	/**
	 * Keyed so each caller can replace or remove its own listener; putting a listener under an
	 * existing key replaces the old one.
	 */
	private HashMap<String, DownLoadListener> listenerMap;
	private ThreadPoolExecutor pool;
	private String userID;

	private String TAG = DownLoader.class.getName();
	/**
	 * False only while the cover image is the piece in progress, which sends a finished piece into
	 * the image branch rather than the zip branch.
	 */
	private boolean isImgDownloaded = false;
	private int TASK_START = 0;
	private int TASK_STOP = 1;
	private int TASK_ERROR = 3;
	private int TASK_SUCCESS = 4;
	/**下载的类型**/
	private String VEDIO = "1";
	private String VEDIO_PPT = "2";
	private String PDF = "3";
	private String TXT = "5";
	private String AUDIO = "7";
	private String PPT = "6";
	private String URL = "8";
	private String IMG_TXT = "9";

	private Handler customHandler;
	/**
	 * Each run sends one progress notice, carrying the current record, to every registered
	 * listener.
	 */
	Runnable runnable = new Runnable() {
		public void run() {
			onProgressNotice();
		}
	};
	private Handler timeHandler;

	/**
	 * successNotice calls this with the task ID after all listeners have had onSuccess.
	 */
	public interface DownLoadSuccess {
		/**单项下载成功**/
		void onTaskSeccess(String taskID);
	}
	
	/**
	 * Size counters are seeded from the stored record so a resumed task keeps counting from where
	 * it stopped. With isInit the record is saved at once, but only if breakpoint support is on.
	 * On API level 30 alone, the calling thread is given a Looper if it has none.
	 */
	public DownLoader(Context context, SQLDownLoadInfo sqlDownLoadInfo, ThreadPoolExecutor pool, String userID, boolean isSupportBreakpoint, boolean isInit) {
		this.context = context;
		this.isSupportBreakpoint = isSupportBreakpoint;
		this.pool = pool;
		this.userID = userID;
		
		fileSize = sqlDownLoadInfo.getFileSize();
		downFileSize = sqlDownLoadInfo.getDownloadSize();
		zipfileSize = sqlDownLoadInfo.getZipfileSize();
		mediafileSize = sqlDownLoadInfo.getMediafileSize();
		datakeeper = new DataKeeper(context);
		listenerMap = new HashMap<String, DownLoadListener>();
		this.sqlDownLoadInfo = sqlDownLoadInfo;
		
		if(isInit) {
			saveDownloadInfo();
		}
		this.pool.setCorePoolSize(maxPoolNum);
		if(Build.VERSION.SDK_INT==Build.VERSION_CODES.R){
			if(Looper.myLooper()==null){
				Looper.prepare();
			}
		}
	}
	/**
	 * 获取url中文件名,返回拼接好的本地路径和文件名
	 * @return 文件名
	 */
	public String getTempPath(String url){
		String fileName;
		if(url.contains(".mp4")||url.contains(".mp3")){
			int des;
			if(url.contains(".mp4")){
				des = url.indexOf(".mp4");
			}else {
				des = url.indexOf(".mp3");
			}
			int source = url.lastIndexOf("/")+1;
			fileName = url.substring(source, des+4);
		}
		else {
			if(url.contains("?")){
				int firstwen = url.indexOf("?");
				int onexi = url.lastIndexOf("/");
				onexi=onexi+1;
				int hou = firstwen;
				fileName = url.substring(onexi,hou);
			}else {
				int onexi = url.lastIndexOf("/") + 1;
				fileName = url.substring(onexi);
			}
		}
		return FileHelper.getInstance(context).getFileDefaultPath()+ "/"
				+ this.sqlDownLoadInfo.getEid()+"/"
				+ this.sqlDownLoadInfo.getCourseId()+"/"
				+ this.sqlDownLoadInfo.getChapterId()+"/tempisloading"
				+ fileName;
	}
	/**
	 * 获取url中文件名,返回拼接好的本地路径和文件名
	 * @return 文件名
	 */
	public String getImgTempPath(String url){
		// The cover image temp sits in the course folder, not the chapter folder, and keeps
		// everything after the last "/", query included; for example, ".../c.jpg" becomes
		// root/eid/course/tempisloadingc.jpg.
		String filename = url.substring(url.lastIndexOf("/") + 1);
		return FileHelper.getInstance(context).getFileDefaultPath() + "/"
				+ this.sqlDownLoadInfo.getEid()+"/"
				+ this.sqlDownLoadInfo.getCourseId()+"/"
				+"tempisloading"+ filename;
	}
	/**
	 * 获取任务ID
	 * @return 返回任务ID
	 */
	public String getTaskID(){
		return sqlDownLoadInfo.getTaskID();
	}
	
	/**
	 * 开始下载文件，会新建线程下载文件
	 */
	public void start() {
		// A call while a worker exists does nothing. Otherwise the retry count is reset, the
		// record is marked as waiting, and a new worker is queued on the pool.
		if (downLoadThread == null) {
			downloadtimes = 0;
			ondownload = true;
			sqlDownLoadInfo.setDownLoading(false);
			sqlDownLoadInfo.setWait(true);
			sqlDownLoadInfo.setDownLoaded(false);
			saveDownloadInfo();
			downLoadThread = new DownLoadThread();
			pool.execute(downLoadThread);
		}
	}
	
	/**
	 * 停止下载文件
	 */
	public void stop() {
		if (downLoadThread != null) {
			// A partial cover image is deleted because downLoad skips the image whenever its temp
			// file exists; without this, the next start would move on and leave the image
			// incomplete.
			if (sqlDownLoadInfo.getCourseImgUrl() != null && !"".equals(sqlDownLoadInfo.getCourseImgUrl())
					&& !sqlDownLoadInfo.getCourseImgUrl().contains("isDownLoaded")
					&& new File(getImgTempPath(sqlDownLoadInfo.getCourseImgUrl())).exists()) {
				File delfile = new File(getImgTempPath(sqlDownLoadInfo.getCourseImgUrl()));
				delfile.delete();
			}
			ondownload = false;
			sqlDownLoadInfo.setDownLoaded(false);
			sqlDownLoadInfo.setDownLoading(false);
			sqlDownLoadInfo.setWait(false);
			downLoadThread.stopDownLoad();
			// ThreadPoolExecutor.remove only drops a task still waiting in the queue; a running
			// worker ends through the flag that stopDownLoad cleared.
			pool.remove(downLoadThread);
			downLoadThread = null;
		}
	}

	/**
	 * Halts the worker like stop, but leaves the record's state flags and any cover image temp
	 * file as they are.
	 */
	public void stopTemp(){
		if (downLoadThread != null) {
			ondownload = false;
			downLoadThread.stopDownLoad();
			pool.remove(downLoadThread);
			downLoadThread = null;
		}
	}

	/**
	 * 设置下载监听
	 * @param key 可以根据实际需求设置，用户区分不同的监听
	 * @param listener
	 */
	public void setDownLoadListener(String key, DownLoadListener listener) {
		// A null listener removes whatever is registered under the key.
		if (listener == null) removeDownLoadListener(key);
		else listenerMap.put(key, listener);
	}
	
	/**
	 * 移除下载监听
	 * @param key
	 */
	public void removeDownLoadListener(String key) {
		listenerMap.remove(key);
	}

	/**
	 * 设置下载完成监听
	 * @param t
	 */
	public void setDownLodSuccesslistener(DownLoadSuccess t) {
		downloadsuccess = t;
	}
	
	/**
	 * 终止下载线程,删除文件和DB数据
	 */
	
	public void destroy() {
		// Stops the worker, then deletes the stored record for this user and task and the file at
		// the record's path.
		if (downLoadThread != null) {
			downLoadThread.stopDownLoad();
			downLoadThread = null;
		}

		datakeeper.deleteDownLoadInfo(userID,sqlDownLoadInfo.getTaskID());
		File file = new File(sqlDownLoadInfo.getFilePath());
		if (file.exists()) {
			file.delete();
		}
	}
	
	/**
	 * 是否正在下载
	 * @return boolean
	 */

	public boolean isDownLoading() {
		return ondownload;
	}
	
	public SQLDownLoadInfo getSQLDownLoadInfo() {
		// Writes the live counter into the record before returning it, so listeners see current
		// progress.
		sqlDownLoadInfo.setDownloadSize(downFileSize);
		return sqlDownLoadInfo;
	}
	
	/**
	 * 设置是否支持断点续传
	 * @param isSupportBreakpoint
	 */
	public void setSupportBreakpoint(boolean isSupportBreakpoint){
		this.isSupportBreakpoint = isSupportBreakpoint;
	}
	
	private boolean isFolderExist() {
		try {
			/**本地文件路径 */
			String targetDirectory = FileHelper.getInstance(context).getFileDefaultPath() + "/"
					+ this.sqlDownLoadInfo.getEid() + "/"
					+ this.sqlDownLoadInfo.getCourseId() + "/"
					+ this.sqlDownLoadInfo.getChapterId();
			File targetDirectoryFile = new File(targetDirectory);
			// Returns false only when the chapter folder is missing and cannot be created, or when
			// building the path throws.
			if (!targetDirectoryFile.exists() && !targetDirectoryFile.mkdirs()) {
				return false;
			}
			return true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}
	
	private void saveDownloadInfo() {
		// Without breakpoint support nothing is passed to DataKeeper here, so progress is not kept
		// between runs.
		if(isSupportBreakpoint) {
			sqlDownLoadInfo.setDownloadSize(downFileSize);
			datakeeper.saveDownLoadInfo(sqlDownLoadInfo);
		}
	}

	private void startNotice() {
		if(!listenerMap.isEmpty()) {
			Iterator<DownLoadListener> it = listenerMap.values().iterator();
			while (it.hasNext()) {
				DownLoadListener listener = (DownLoadListener) it.next();
				listener.onStart(getSQLDownLoadInfo());
			}
		}
	}

	public void onProgressNotice() {
		if(!listenerMap.isEmpty()) {
			Iterator<DownLoadListener> it = listenerMap.values().iterator();
			while (it.hasNext()) {
				DownLoadListener listener = (DownLoadListener) it.next();
				listener.onProgress(getSQLDownLoadInfo(), isSupportBreakpoint);
			}
		}
	}

	private void stopNotice() {
		// Without breakpoint support the counter is zeroed before notifying, since a later run
		// starts from the beginning.
		if(!isSupportBreakpoint) {
			downFileSize = 0;
		}
		if(!listenerMap.isEmpty()) {
			Iterator<DownLoadListener> it = listenerMap.values().iterator();
			while (it.hasNext()) {
				DownLoadListener listener = (DownLoadListener) it.next();
				listener.onStop(getSQLDownLoadInfo(), isSupportBreakpoint);
			}
		}
	}
	
	private void errorNotice() {
		if(!listenerMap.isEmpty()) {
			Iterator<DownLoadListener> it = listenerMap.values().iterator();
			while (it.hasNext()) {
				DownLoadListener listener = (DownLoadListener) it.next();
				listener.onError(getSQLDownLoadInfo());
			}
		}
	}
	
	private void successNotice() {
		if(!listenerMap.isEmpty()) {
			Iterator<DownLoadListener> it = listenerMap.values().iterator();
			while (it.hasNext()) {
				DownLoadListener listener = (DownLoadListener) it.next();
				listener.onSuccess(getSQLDownLoadInfo());
			}
		}
		if(downloadsuccess!=null){
			downloadsuccess.onTaskSeccess(sqlDownLoadInfo.getTaskID());
		}
	}

	/**
	 * Although it extends Thread, it is run through pool.execute, so downLoad runs on a pool
	 * worker thread.
	 */
	class DownLoadThread extends Thread {
		private URL url;
		/**
		 * Piece kind passed to openConnention: 1 is the zip, 2 the media, 3 the cover image.
		 */
		private int num;
		private HttpURLConnection urlConn;
		private RandomAccessFile localFile;
		private InputStream inputStream;
		/**
		 * Volatile because stopDownLoad writes it from the caller's thread while the copy loop
		 * reads it between chunks.
		 */
		private volatile boolean isdownloading = true;

		public DownLoadThread() {

		}

		public void run() {
			downLoad();
		}

		/**
		 * 1开始下载---》2重命名下载文件并解压---》3设置下载信息---》4结束下载
		 */
		private void downLoad() {
			while (downloadtimes < maxdownloadtimes && isdownloading) {
				try {
					if (sqlDownLoadInfo.isDownLoaded()) {// 如果已经下载完成
						/**1、设置下载状态为false */
						ondownload = false;
						/**2、构造已经下载完成的message */
						Message msg = new Message();
						msg.arg1 = 100;
						downloadtimes = maxdownloadtimes;
						downLoadThread = null;
						break;
					}
					//下载封面图片
					if (sqlDownLoadInfo.getCourseImgUrl() != null && !"".equals(sqlDownLoadInfo.getCourseImgUrl())
							&& !sqlDownLoadInfo.getCourseImgUrl().contains("isDownLoaded")
							&& !new File(getImgTempPath(sqlDownLoadInfo.getCourseImgUrl())).exists()
							&&!getCourseImg().exists()) {
						/**1、实例化将要下载的地址 */
						isImgDownloaded = false;
						url = new URL(sqlDownLoadInfo.getCourseImgUrl());
						ingfileSize = 0;
						num = 3;
                        Log.i(TAG, "下载课程封面图片开始");
					}
					//下载压缩包
					else if (sqlDownLoadInfo.getUrl() != null && !"".equals(sqlDownLoadInfo.getUrl())
							&& !sqlDownLoadInfo.getUrl().contains("isDownLoaded")) {
						isImgDownloaded = true;
						url = new URL(sqlDownLoadInfo.getUrl());
						ingfileSize = zipfileSize;
						num = 1;
					}
					//下载媒体文件
					else if (sqlDownLoadInfo.getMediaurl() != null && !"".equals(sqlDownLoadInfo.getMediaurl())
							&& !sqlDownLoadInfo.getMediaurl().contains("isDownLoaded")) {
						isImgDownloaded = true;
					    url = new URL(sqlDownLoadInfo.getMediaurl());
					    ingfileSize = mediafileSize;
					    num = 2;
					    Log.i(TAG, "下载媒体文件开始");
					}
					/**打开一个URLconnection连接 */
					trustAllHosts();
					if (url.getProtocol().toLowerCase().equals("https")) {
						HttpsURLConnection https = (HttpsURLConnection) url.openConnection();
						https.setHostnameVerifier(DO_NOT_VERIFY);
						urlConn = https;
					} else {
						urlConn = (HttpURLConnection) url.openConnection();
					}
					/**设置本地将要存取下载文件的大小 */
					if (ingfileSize < 1) {
						// openConnention opens its own connection and replaces urlConn, so the
						// body is read from that new connection.
						openConnention(num);
					} else {
						if (new File(getTempPath(url.toString())).exists()) {
							localFile = new RandomAccessFile(getTempPath(url.toString()), "rwd");
                            // downFileSize counts only the bytes of the part in progress, since a
                            // finished zip is taken off it, so the zip and the media both resume there.
                            long skip = downFileSize;
							localFile.seek(skip);
							urlConn.setRequestProperty("Range", "bytes="+ skip + "-");
						} else {
							// The temp file is gone, so counting restarts at zipfileSize when the
							// zip is already marked, at mediafileSize when the media is marked, or
							// else at 0, and the piece is sized again.
							ingfileSize = 0;
							if (sqlDownLoadInfo.getUrl() != null && sqlDownLoadInfo.getUrl().contains("isDownLoaded")) {
								downFileSize = zipfileSize;
							} else if (sqlDownLoadInfo.getMediaurl() != null && sqlDownLoadInfo.getMediaurl().contains("isDownLoaded")) {
								downFileSize = mediafileSize;
							} else downFileSize = 0;
							saveDownloadInfo();
							openConnention(num);
						}
					}
					// Timeouts are 50 s to connect and 10 s per read; a timeout throws into the
					// catch below.
					urlConn.setConnectTimeout(50000);
					urlConn.setReadTimeout(10000);
					urlConn.connect();

					isNetWrong = false;
					byte[] bytes = new byte[1024 * 4];
					int length;
					/**确定已经下载开始,设置下载状态为true */
					sqlDownLoadInfo.setDownLoading(true);
					sqlDownLoadInfo.setWait(false);
					saveDownloadInfo();
					inputStream = urlConn.getInputStream();//从服务器开始读取数据
					/**准备下载 */
					while ((length = inputStream.read(bytes)) != -1 && isdownloading) {
						localFile.write(bytes, 0, length);//下载到本地磁盘
						downFileSize = downFileSize + length;
					}
					// A reply sent without a length is whole once it ends, so its size is what was read.
					if (ingfileSize < 1 && length == -1) {
						ingfileSize = downFileSize;
					}
					//确认下载完成
					if ((downFileSize == ingfileSize) || (downFileSize == fileSize)) {
						RenameFile(url.toString());
						//课程封面图下载完毕后才开始下载视频
						if (sqlDownLoadInfo.getCourseImgUrl() != null && !"".equals(sqlDownLoadInfo.getCourseImgUrl())
								&& !sqlDownLoadInfo.getCourseImgUrl().contains("isDownLoaded") && !isImgDownloaded) {
							Log.i(TAG, "下载课程封面图完成");
							sqlDownLoadInfo.setCourseImgUrl(sqlDownLoadInfo.getCourseImgUrl() + "isDownLoaded");
							ingfileSize = 0;
							downFileSize = downFileSize-imgSize;
							closeCurrent();
							// The nested call runs the next piece on this thread. It returns only
							// once downloadtimes reaches the maximum or the flag drops, both
							// shared, so continue then ends this loop too.
							downLoad();
							continue;
						}
						else if (sqlDownLoadInfo.getUrl() != null && !"".equals(sqlDownLoadInfo.getUrl()) && !sqlDownLoadInfo.getUrl().contains("isDownLoaded")) {
							//标记zip文件已下载
							sqlDownLoadInfo.setUrl(sqlDownLoadInfo.getUrl() + "isDownLoaded");
							// Stores the real zip size, and removes any cover image temp that was
							// left unmarked because the image was skipped.
							sqlDownLoadInfo.setZipfileSize(ingfileSize);
							//删除img临时文件
							if (sqlDownLoadInfo.getCourseImgUrl() != null && !"".equals(sqlDownLoadInfo.getCourseImgUrl())
									&& !sqlDownLoadInfo.getCourseImgUrl().contains("isDownLoaded")) {
								File oldImgZipFile = new File(getImgTempPath(sqlDownLoadInfo.getCourseImgUrl()));
								if (oldImgZipFile.exists()) {
									oldImgZipFile.delete();
								}
							}
							//媒体文件存在
							if (sqlDownLoadInfo.getMediaurl() != null && !"".equals(sqlDownLoadInfo.getMediaurl())
									&& !sqlDownLoadInfo.getMediaurl().contains("isDownLoaded")) {
								// The finished zip's bytes are taken off the counter so the media
								// piece counts from 0.
								downFileSize = downFileSize - ingfileSize;
								ingfileSize = 0;
								Log.i(TAG, "下载imgZip完成1");
								closeCurrent();
								downLoad();
								continue;
							}
							Log.i(TAG, "下载imgZip完成2");
						}
						//再下载媒体文件
						else if (sqlDownLoadInfo.getMediaurl() != null && !"".equals(sqlDownLoadInfo.getMediaurl()) && !sqlDownLoadInfo.getMediaurl().contains("isDownLoaded")) {
							sqlDownLoadInfo.setMediaurl(sqlDownLoadInfo.getMediaurl() + "isDownLoaded");
							Log.i(TAG, "下载媒体文件完成");
							sqlDownLoadInfo.setMediafileSize(ingfileSize);
						} else continue;
						// The done flag goes to datakeeper.upDownLoadInfo for this user and task
						// regardless of breakpoint support.
						ContentValues cv = new ContentValues();
						cv.put("isDownLoaded", 1);
						/**3、确认下载文件已完成,设置下载状态为完成 */
						sqlDownLoadInfo.setDownLoaded(true);
						sqlDownLoadInfo.setDownLoading(false);
						sqlDownLoadInfo.setWait(false);
						saveDownloadInfo();
						datakeeper.upDownLoadInfo(cv,userID,sqlDownLoadInfo.getTaskID());
						downLoadThread = null;
						ondownload = false;
						/**4、下载完成,解压ZIP文件 */
						if(sqlDownLoadInfo.getFilePath().endsWith(".zip")) {
							ZipHelper zh = new ZipHelper();
							zh.doZip(sqlDownLoadInfo.getFilePath(), getUnZipDir(sqlDownLoadInfo), true);
						}
						Log.i(TAG, "下载全部完成");
						downloadtimes = maxdownloadtimes;
					} else {
						downloadtimes++;
					}
				} catch (Exception e) {
					// Exceptions after a stop are expected, because the stream is being closed,
					// and are ignored. Otherwise a resumable task is marked for halting, and any
					// other task gets no retry.
					if(isdownloading) {
						/**5、支持断点续传时标记网络中断,否则不再重试 */
						if(isSupportBreakpoint) {
							isNetWrong = true;
						}else {
							downloadtimes = maxdownloadtimes;
						}
						e.printStackTrace();	
					}
				} finally {
					// Runs after every pass, including break and continue, so the connection and
					// file are always released; on a network failure the worker also stops and the
					// current count is saved.
					if (isNetWrong) {
						stopDownLoad();
						sqlDownLoadInfo.setDownLoaded(false);
						sqlDownLoadInfo.setDownLoading(false);
						sqlDownLoadInfo.setWait(false);
						sqlDownLoadInfo.setDownloadSize(downFileSize);
						saveDownloadInfo();
						pool.remove(downLoadThread);
						downLoadThread = null;
						ondownload = false;
					}
					closeCurrent();
				}
			}
		}

		/**
		 * Each resource is closed in its own try, so a failure on one still lets the others close.
		 */
		private void closeCurrent() {
			try {
				if (urlConn != null) {
					urlConn.disconnect();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				if (inputStream != null) {
					inputStream.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				if (localFile != null) {
					localFile.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		/**
		 * Takes effect once the current read returns. Setting the retry count to the maximum also
		 * keeps the loop from starting another pass, and the progress so far is saved.
		 */
		public void stopDownLoad() {
			isdownloading = false;
			downloadtimes = maxdownloadtimes;
			saveDownloadInfo();
		}

		/**
		 * 从服务器获取下载文件的大小
		 * @param flag
		 * @throws Exception
		 */
		private void openConnention(int flag) throws Exception {
			// The Content-Length is read before the file is created. A length of 0 or less (none
			// sent, as for a chunked reply) leaves the file unsized and ingfileSize unchanged.
			urlConn = (HttpURLConnection) url.openConnection();
			long connLength = urlConn.getContentLength();
			isFolderExist();
			/**创建本地文件供存放下载的文件 */
			if(url.toString().equals(sqlDownLoadInfo.getCourseImgUrl())){
				localFile = new RandomAccessFile(getImgTempPath(url.toString()), "rwd");
			}else{
				localFile = new RandomAccessFile(getTempPath(url.toString()), "rwd");
			}
			if (connLength > 0) {
				// Preallocates the file, then records the size by kind: zip and media sizes go
				// into the record, and the image size is kept so it can later be taken off the
				// counter.
				localFile.setLength(connLength);
				ingfileSize = connLength;
                if (flag==1){
					zipfileSize = ingfileSize;
					sqlDownLoadInfo.setZipfileSize(zipfileSize);
				}
                else if (flag == 2){
					mediafileSize = ingfileSize;
					sqlDownLoadInfo.setMediafileSize(mediafileSize);
				}
                else {
					imgSize = ingfileSize;
                }
				/**输入到DB */
				if(isdownloading) {
					saveDownloadInfo();
				}
			}
		}

	}

	//重命名文件
	public boolean RenameFile(String url){

		String fileName;
		// Same name derivation as getTempPath. The cover image goes to the course folder; other
		// pieces go to the chapter folder, replacing any existing file there. The result of
		// renameTo is returned.
		if(url.contains(".mp4")||url.contains(".mp3")){
			int des;
			if(url.contains(".mp4")){
				des = url.indexOf(".mp4");
			}else {
				des = url.indexOf(".mp3");
			}
			int source = url.lastIndexOf("/")+1;
			fileName = url.substring(source, des+4);
		}
		else {
			if(url.contains("?")){
				int firstwen = url.indexOf("?");
				int onexi = url.lastIndexOf("/");
				onexi=onexi+1;
				int hou = firstwen;
				fileName = url.substring(onexi,hou);
			}else {
				int onexi = url.lastIndexOf("/") + 1;
				fileName = url.substring(onexi);
			}
		}

		File newFile;
		if(url.equals(sqlDownLoadInfo.getCourseImgUrl())){
			newFile = new File(FileHelper.getInstance(context).getFileDefaultPath()
					+File.separator+this.sqlDownLoadInfo.getEid()
					+File.separator+this.sqlDownLoadInfo.getCourseId()
					+File.separator+fileName);
		}else {
			newFile = new File(FileHelper.getInstance(context).getFileDefaultPath()
					+File.separator+this.sqlDownLoadInfo.getEid()
					+File.separator+this.sqlDownLoadInfo.getCourseId()
					+File.separator+this.sqlDownLoadInfo.getChapterId()
					+File.separator+fileName);
			if(newFile.exists()){
				newFile.delete();
			}
		}
		File oldFile;
		if (url.equals(sqlDownLoadInfo.getCourseImgUrl())){
			oldFile = new File(getImgTempPath(url));
		}else {
			oldFile = new File(getTempPath(url));
		}
		boolean renameto = oldFile.renameTo(newFile);

		return renameto;
	}

	/**
	 * 使用系统默认的证书校验设置HTTPS连接
	 */
	private void trustAllHosts() {
		try {
			// Initialising with null managers uses the platform's default key and trust managers;
			// the factory becomes the default for every HttpsURLConnection in the process.
			SSLContext sc = SSLContext.getInstance("TLS");
			sc.init(null, null, new SecureRandom());
			HttpsURLConnection
					.setDefaultSSLSocketFactory(sc.getSocketFactory());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	final HostnameVerifier DO_NOT_VERIFY = new HostnameVerifier() {
		public boolean verify(String hostname, SSLSession session) {
			// Delegates each check to the platform's default verifier.
			return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
		}
	};


	private File getCourseImg() {
		// The final cover path uses the last segment of getImageUrl, not the course image URL,
		// under the course folder.
		String imageName = sqlDownLoadInfo.getImageUrl().substring(sqlDownLoadInfo.getImageUrl().lastIndexOf("/") + 1);
		return new File( FileHelper.getInstance(context).getFileDefaultPath()
				+ File.separator+this.sqlDownLoadInfo.getEid()
				+ File.separator+this.sqlDownLoadInfo.getCourseId()
				+ File.separator+ imageName);
	}

	public void unZipFile(final String zipPath, final String outPath) {
		Thread thread = new Thread() {
			public void run() {
				try {
					FileInputStream fis = new FileInputStream(zipPath);
					ZipInputStream zis = new ZipInputStream(fis);
					BufferedInputStream bis = new BufferedInputStream(zis);
					ZipEntry entry;
					String temp = null;
					try {
						// Directory entries are skipped; reading stops at the end of the archive.
						while ((entry = zis.getNextEntry()) != null) {
							if (entry.isDirectory()) {
								continue;
							}
							String[] entryNames = entry.getName().split("/");
							// Entries nested deeper than one folder are flattened under the zip's
							// base name; for example, zip ".../pkg.zip" with entry "a/b/c.png"
							// becomes "pkg/c.png", while "a/c.png" is kept as is.
							if(entryNames.length > 2){
								int start = zipPath.lastIndexOf("/") + 1;
								int end = zipPath.lastIndexOf(".");
								if(start > 0 && start < end){
									temp = zipPath.substring(start, end);
								}
								temp += "/" + entryNames[entryNames.length - 1];
							}else{
								temp = entry.getName();
							}
							File file = new File(outPath, temp);
							// Entries whose canonical path falls outside outPath are skipped.
							if (!isInsideDir(new File(outPath), file)) {
								continue;
							}
							if(!file.exists()){
								new File(file.getParent()).mkdirs();
							}
							FileOutputStream fos = new FileOutputStream(file);
							BufferedOutputStream bos = new BufferedOutputStream(fos);
							try {
								int len;
								// bis wraps zis, so reads end at the current entry's end and each
								// entry is copied byte by byte into its own file.
								while ((len = bis.read()) != -1) {
									bos.write(len);
								}
							} finally {
								bos.close();
								fos.close();
							}
						}
						bis.close();
						zis.close();
						/**删除原始zip文件*/
						new File(zipPath).delete();
					} catch (IOException e) {
						e.printStackTrace();
					} finally {
						try {
							bis.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				}
			}
		};
		thread.start();
	}

	private static boolean isInsideDir(File dir, File file) throws IOException {
		String dirPath = dir.getCanonicalPath();
		// The trailing separator makes "/out" not match "/outer/x", while "/out/x" still matches.
		if (!dirPath.endsWith(File.separator)) {
			dirPath = dirPath + File.separator;
		}
		return file.getCanonicalPath().startsWith(dirPath);
	}

	private String getUnZipDir(SQLDownLoadInfo info) {
		// The chapter folder, the same folder that holds the chapter's temp and final files.
		return getCourseDir(info) + File.separator + info.getChapterId();
	}

	private String getCourseDir(SQLDownLoadInfo info){
		return FileHelper.getInstance(context).getFileDefaultPath()+ File.separator + info.getEid() + File.separator + info.getCourseId();
	}

}
