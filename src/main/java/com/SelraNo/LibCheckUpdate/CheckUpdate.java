/*
 * Checks whether a server-supplied version code differs from the installed one and, if the user
 * agrees, downloads the update and opens it. The constructor reads the installed version. check()
 * then tests the network and external storage before showing the confirm dialog. Choosing yes
 * starts UpgradeDownloadTask, whose callbacks share the dialog, currentTempFilePath, fileEx and
 * fileNa fields with the outer class. The download is written to a file under sdcard/ and, on
 * success, handed to the system through openFile with a MIME type chosen from its extension.
 */
package com.SelraNo.LibCheckUpdate;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;
import android.webkit.URLUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

public class CheckUpdate {
	private static final String TAG = "AutoUpdate";
	public Activity activity;
	public int versionCode = 0; // 版本好
	public String versionName = ""; // 版本名称

	/**
	 * Version code supplied by the caller; check() compares it with versionCode.
	 */
	private int newVersionCode; // 最新版本好
	/**
	 * Holds a ready-made dialog prefix, or stays empty when no name was given, so the dialog then
	 * only asks whether to update.
	 */
	private String newVersionName = "";// 最新版本名称

	private String strURL; // 更新服务器URL
	private ProgressDialog dialog;// 等待框

	/**
	 * Absolute path of the last downloaded file, set in doInBackground and read by delFile.
	 */
	private String currentTempFilePath = "";// 当前临时目录
	/**
	 * Extension and base name taken from the download URL, both set in onPreExecute and joined to
	 * name the local file.
	 */
	private String fileEx = "";// 扩展名
	private String fileNa = "";// 不带扩展名

	/**
	 * 构造方法
	 * 
	 * @param newVersionName
	 *            新版本名称
	 * @param NewVersionCode
	 *            新版本号
	 * @param UpdateURL
	 *            外网下载的路径
	 * @param packageName
	 *            当前应用包名
	 */
	public CheckUpdate(Activity activity, String UpdateURL, int NewVersionCode,
			String newVersionName, String packageName) {
		this.activity = activity;
		this.strURL = UpdateURL;
		this.newVersionCode = NewVersionCode;

		// The label is added only for a non-empty name; e.g. "2.1" becomes the prefix 最新版本号:2.1,
		// placed before the question in the dialog.
		if (!newVersionName.equals("")) {
			this.newVersionName = "最新版本号:" + newVersionName + ",";
		}

		// Must run after activity is assigned because it uses the activity's package manager; it
		// fills versionCode and versionName.
		getCurrentVersion(packageName);
	}

	/**
	 * 开始检查手机应用版本
	 * 
	 * @return true:成功 false:失败 版本不需要更新
	 * @throws Exception
	 */
	public boolean check() throws Exception {
		
		// No connection returns false, the same result as no update being needed, so callers
		// cannot tell the two apart.
		if (!isNetworkAvailable(activity)) {
			return false;
		}
		// 如果SD卡不存在，则提示用户插入sd卡
		if (!getSDPath()) {
			// Storage is checked before the versions are compared, so a missing card throws even
			// when no update exists.
			throw new Exception("请安装SD卡");
		}
		// 如果最新版本号和当前版本号不相等，则要求更新
		if (newVersionCode != versionCode) {
			showUpdateDialog();// 显示更新
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 检查网络连接
	 * 
	 * @param context
	 * @return
	 */
	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager cm;
		// Any exception, such as a missing service, is reported as no network rather than thrown.
		try {
			cm = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);

			NetworkInfo info = cm.getActiveNetworkInfo();
			// getActiveNetworkInfo returns null when no network is active, and that case is
			// treated as offline.
			return info != null && info.isConnected();
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * 显示是否更新的对话框
	 */
	public void showUpdateDialog() {
		new AlertDialog.Builder(activity)
				.setTitle("新版本")
				.setMessage(newVersionName + "是否更新" + "？")
				.setPositiveButton("是", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) { // 更新
						dialog.dismiss();

						// A new task is created for each click, since an AsyncTask instance can
						// run only once; it downloads from strURL.
						new UpgradeDownloadTask().execute(strURL);
					}
				})
				.setNegativeButton("否", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						// Declining only closes the dialog; nothing is downloaded.
						dialog.cancel();
					}
				}).show();
	}

	/**
	 * 显示等待框
	 */
	public void showWaitDialog() {

		// Replaces the dialog field each time; the download task's callbacks update whichever
		// dialog was last created here.
		dialog = new ProgressDialog(activity);
		dialog.setMessage("正在下载升级包，请稍候...");
		dialog.setIndeterminate(false);
		// Cancelling and the background button only dismiss the dialog; the download task keeps
		// running and still opens the file when it finishes.
		dialog.setCancelable(true);
		dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL); // 设置为正常进度条
		dialog.setButton("后台下载", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		dialog.show();

	}

	/**
	 * 返回当前程序版本号
	 */
	public void getCurrentVersion(String packageName) {
		try {

			PackageInfo info = activity.getPackageManager().getPackageInfo(
					packageName, 0);
			// On NameNotFoundException these keep their defaults of 0 and "", so any non-zero
			// server code then counts as different.
			versionCode = info.versionCode;
			versionName = info.versionName;

		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

	}

	// 下载完成后调用安装程序
	private void openFile(File f) {
		Intent intent = new Intent();
		// The NEW_TASK flag lets the viewer start as its own task; the data is a file URI for the
		// downloaded file.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setAction(android.content.Intent.ACTION_VIEW);

		String type = getMIMEType(f);
		intent.setDataAndType(Uri.fromFile(f), type);
		activity.startActivity(intent);
	}

	// 自动更新程序
	private class UpgradeDownloadTask extends AsyncTask<String, Integer, File> {
		// 任务开始
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			fileEx = strURL.substring(strURL.lastIndexOf(".") + 1,
					strURL.length()).toLowerCase();
			fileNa = strURL.substring(strURL.lastIndexOf("/") + 1,
					strURL.lastIndexOf(".") > strURL.lastIndexOf("/") ? strURL
							.lastIndexOf(".") : strURL.length());
			// Runs on the UI thread before doInBackground, so the dialog exists by the time
			// progress arrives.
			showWaitDialog();
		}

		@Override
		protected void onPostExecute(File result) {
			// A null result covers every failure in doInBackground; the dialog then stays open
			// with a close button instead of being dismissed.
			if (result != null) {
				openFile(result);
				dialog.dismiss();
			} else {
				dialog.setMessage("下载失败");
				dialog.setButton("关闭", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}

				});
			}
			super.onPostExecute(result);
		}

		// 更新进度
		@Override
		protected void onProgressUpdate(Integer... values) {
			super.onProgressUpdate(values);
			// Two values mean (bytes read, total bytes) and set the maximum first; a single value,
			// sent once the loop ends, only sets progress.
			if (values.length > 1) {
				dialog.setMax(values[1]);
				dialog.setProgress(values[0]);
			} else if (values.length == 1)
				dialog.setProgress(values[0]);
		}

		// 开始更新操作
		@Override
		protected File doInBackground(String... params) {
			File file = null;

			String strFileURL = params[0];

			Log.i(TAG, "getDataSource()");
			int nTotalRead = 0;
			// URLs that are not http or https skip the download and return the still-null file,
			// which onPostExecute treats as a failure.
			if (URLUtil.isNetworkUrl(strFileURL)) {

				URL urlCon = null;
				try {
					urlCon = new URL(strFileURL);
				} catch (MalformedURLException e) {
					e.printStackTrace();
					return null;
				}
				InputStream inStream = null;
				FileOutputStream fo = null;
				URLConnection urlConnection = null;
				int nRead = 0;

				try {
					urlConnection = urlCon.openConnection();
					urlConnection.connect();
					inStream = urlConnection.getInputStream();
					if (inStream == null) {
						return null;
					}
					// getContentLength returns -1 when the server sends no length, so such
					// downloads are refused along with empty ones.
					int nTotal = urlConnection.getContentLength();

					if (nTotal < 1) {
						return null;
					}

					// Relative path under sdcard/, e.g. sdcard/app.apk; an existing file with that
					// name is overwritten.
					file = new File("sdcard/" + fileNa + "." + fileEx);
					currentTempFilePath = file.getAbsolutePath();
					fo = new FileOutputStream(file);

					byte[] byteBuffer = new byte[1024];

					nRead = 0;
					int nCount = 0;
					while ((nRead = inStream.read(byteBuffer)) != -1) {
						nCount++;
						nTotalRead += nRead;
						fo.write(byteBuffer, 0, nRead);
						// Progress is sent on the first chunk and on every 100th; since each read
						// is at most 1024 bytes, at most 102400 bytes are read between updates.
						if ((nCount == 1) || (nCount % 100 == 0)) {
							this.publishProgress(nTotalRead, nTotal);
						}
					}

					// 显示完成100%
					this.publishProgress(nTotal);
					Log.i(TAG, "getDataSource() Download  ok...");
				} catch (IOException e) {
					e.printStackTrace();
					// Any I/O failure returns null, and whatever was already written stays on
					// disk.
					return null;
				} finally {
					// Each stream is closed in its own try, so a failure closing the input does
					// not skip closing the output.
					try {
						if (inStream != null)
							inStream.close();
					} catch (Exception e) {
						Log.e(TAG, "getDataSource() error: " + e.getMessage(), e);
					}
					try {
						if (fo != null)
							fo.close();
					} catch (Exception e) {
						Log.e(TAG, "getDataSource() error: " + e.getMessage(), e);
					}
				}
			} else {
				Log.i(TAG, "服务器地址错误！");
			}

			return file;
		}
	}

	// 删除当前应用刚刚下载的临时目录
	public void delFile() {
		// Deletes the path recorded by the last download, so it only targets a real file after
		// doInBackground has set currentTempFilePath.
		Log.i(TAG, "The TempFile(" + currentTempFilePath + ") was deleted.");
		File file = new File(currentTempFilePath);
		if (file.exists()) {
			file.delete();
		}
	}

	/**
	 * 获取文件类型
	 * 
	 * @param file
	 * @return
	 */
	private String getMIMEType(File file) {

		String type = "*";
		String fName = file.getName();

		/* 获取扩展名 */
		String end = fName.substring(fName.lastIndexOf(".") + 1, fName.length())
				.toLowerCase();

		/* 按扩展名的类型决定MimeType */

		if (end.equals("m4a") || end.equals("mp3") || end.equals("mid")
				|| end.equals("xmf") || end.equals("ogg") || end.equals("wav")) {

			type = "audio";

		} else if (end.equals("3gp") || end.equals("mp4")) {

			type = "video";

		} else if (end.equals("jpg") || end.equals("gif") || end.equals("png")
				|| end.equals("jpeg") || end.equals("bmp")) {

			type = "image";

		} else if (end.equals("apk")) {
			// This type makes ACTION_VIEW in openFile go to the package installer.
			type = "application/vnd.android.package-archive";
		}

		else {
			type = "*";

		}
		// 如果无法直接打开，跳出列表由用户选择
		if ((end.equals("apk") == false))
			type += "/*";
		return type;
	}

	/**
	 * 检查当前SD卡是否存在并可以读写
	 * 
	 * @return
	 */
	public boolean getSDPath() {
		// 获取外存目录
		boolean canUseSD = Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED);
		// True only when the state is MEDIA_MOUNTED, so a read-only mount counts as unusable.
		return canUseSD;
	}

}
