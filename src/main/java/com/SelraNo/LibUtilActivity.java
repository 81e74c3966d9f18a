/*
 * Exercises the project's helper libraries in one onCreate pass over the main layout. It covers
 * debug logging with toasts, two form POSTs, a file download with progress callbacks, a scrolling
 * marquee, a file MD5, a text watermark on a bitmap and splitting a file. Each call is made in
 * order from onCreate, and only the HTTP calls sit inside a try block. RefeshData supplies
 * progress-dialog task callbacks that each log through debug_p.
 */
package com.SelraNo;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.SelraNo.LibFileHandle.CutFileUtil;
import com.SelraNo.LibFileHandle.DownLoadSimple;
import com.SelraNo.LibHttpClient.HttpUtil;
import com.SelraNo.LibMD5.MD5;
import com.SelraNo.LibMoboDebug.MoboDebug;
import com.SelraNo.LibStringHandle.AutoScrollTextView;
import com.SelraNo.LibThreadWithProgressDialog.ThreadWithProgressDialogTask;
import com.SelraNo.LibWaterBitmap.WaterBitmap;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class LibUtilActivity extends Activity {
	ImageView img;
	/**
	 * Created when the field is initialised, with the activity itself; only the RefeshData
	 * callbacks use it.
	 */
	MoboDebug debug_p = new MoboDebug(this, false, true);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		img = (ImageView) findViewById(R.id.img01);

		// A separate instance with different flags from debug_p; its tag and log type are set
		// before the first message is printed.
		final MoboDebug debug = new MoboDebug(this, true, true);
		debug.setLogTag("TestUtil");
		debug.setLogType('d');
		debug.printLogAndToast("Log Test///...");

		HttpUtil httpUtil = new HttpUtil(this);
		try {
			Map<String, String> params = new HashMap<String, String>();
			params.put("method", "Login");
			params.put("userId", "USER_ID_PLACEHOLDER");
			params.put("password", "PASSWORD_PLACEHOLDER");
			params.put("encrypt", "N");
			params.put("applicationName", "GalaxyJoveApp");
			params.put("platformId", "GalaxyJove_Application_Platform");
			// Both requests share one try block, so an exception from the login call means the
			// second request is never sent.
			httpUtil
					.sendPOSTRequest(
							"http://ws.example:9085/GalaxyJove/webservice/security/webLoginSecurityWebServiceAction.do",
							params);

			Map<String, String> notificationParams = new HashMap<String, String>();
			notificationParams.put("method", "RegisterTaskNotificationReadMaxSeqNo");
			notificationParams.put("tokenId", "TOKEN_ID_PLACEHOLDER");
			notificationParams.put("taskId", "test001-外包测试");
			notificationParams.put("maxSeqNo", "800");
			httpUtil
					.sendPOSTRequest(
							"http://ws.example:9085/GalaxyJove/webservice/taskschedule/claimtask/claimTaskNotificationMaintenanceWebServiceAction.do",
							notificationParams);
		} catch (Exception e) {
			e.printStackTrace();
		}

		DownLoadSimple dl = new DownLoadSimple();
		// The first argument is passed as null; the listener only prints the total and loaded
		// sizes to standard output.
		dl.downFile(null,
				"http://203.0.113.10:8085/test_files/wel.jpg", // 图片在线下载地址
				"sdcard/test.jpg", // 保存到本地的路径
				new DownLoadSimple.DownLoadProgressListener() {

					@Override
					public void onProgressListener(int tatolSize,
							int loadedSize) {
						System.out.println("=====tatolSize====" + tatolSize
								+ "-------loadedSize====" + loadedSize);
					}

					@Override
					public void onSuccessListener(int tatolSize,
							int loadedSize, boolean success) {
						System.out.println(success + "=====tatolSize===="
								+ tatolSize + "-------loadedSize===="
								+ loadedSize);
					}
				});

		AutoScrollTextView tv = (AutoScrollTextView) findViewById(R.id.tv);
		// mSpeed is a public field set directly, before the text is assigned and the view is
		// initialised.
		tv.mSpeed = 2;
		SpannableString sp = new SpannableString(
				"跑马灯效果:此处还需添加changeText和向上向下箭头红 1234.78");
		// The span end is exclusive, so 0 to 6 covers the six characters 跑马灯效果: and only that
		// label turns red.
		sp.setSpan(new ForegroundColorSpan(Color.RED), 0, 6,
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		tv.setText(sp, TextView.BufferType.SPANNABLE);
		tv.init(getWindowManager());
		tv.startScroll();

		// Hashes sdcard/welcome.jpg, a different file from the one downloaded above, and shows the
		// result as a log line and a toast.
		debug.printLogAndToast("File MD5 : "
				+ MD5.getFileMD5(new File("sdcard/welcome.jpg")));

		WaterBitmap waterbitmap = new WaterBitmap();
		Bitmap bmp = BitmapFactory.decodeResource(getResources(),
				R.drawable.water1);
		Bitmap water2Bmp = BitmapFactory.decodeResource(getResources(),
				R.drawable.water2);
		waterbitmap.setPaintColor(Color.WHITE);
		waterbitmap.setPiantSize(50);
		// The paint color and size are set before createBitmap is called with bmp, the text and 6;
		// its result is shown in img01.
		Bitmap icon = waterbitmap.createBitmap(bmp, "Condolence", 6);
		img.setImageBitmap(icon);
		
		
		//测试文件拆分
		CutFileUtil cutFileUtil=new CutFileUtil(200, "sdcard/aa");
		// Splits the file at the same path the download above writes to, using the 200 and
		// sdcard/aa values given to the constructor.
		cutFileUtil.cutFile("sdcard/test.jpg");
	}

	/**
	 * Task callbacks for a progress dialog: each method logs through debug_p; TaskMain and
	 * OnTaskDone return true while OnTaskDismissed returns false.
	 */
	class RefeshData implements ThreadWithProgressDialogTask {

		@Override
		public boolean OnTaskDismissed() {
			debug_p.printLogAndToast("HomeActivity OnTaskDismissed~");
			return false;
		}

		@Override
		public boolean OnTaskDone() {
			debug_p.printLogAndToast("HomeActivity OnTaskDone~");

			return true;
		}

		@Override
		public boolean TaskMain() {
			debug_p.printLogAndToast("HomeActivity TaskMain~");
			return true;
		}

	}

}
