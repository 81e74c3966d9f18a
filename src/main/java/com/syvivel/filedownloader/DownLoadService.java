/*
 * Runs a background download service that owns one shared DownLoadManager and tracks whether a
 * WiFi network is active. On creation it turns on resume-from-breakpoint support and records the
 * current network state. It then schedules a periodic NetworkStatusJobService job and registers a
 * receiver for system connectivity changes and the app's own ACTION_NETWORK_STATUS broadcast. When
 * the WiFi state flips, the receiver shows a toast. Other classes reach the manager through the
 * static getter and read the static isConnectedNetwork flag. onDestroy stops all tasks, clears the
 * manager, unregisters the receiver and cancels the job.
 */
package com.syvivel.filedownloader;

import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.widget.Toast;

public class DownLoadService extends Service {
	public final String TAG = "DownLoadService";
	/**
	 * Static so callers can reach it without binding; it is null before onCreate and after
	 * onDestroy.
	 */
	private static DownLoadManager downLoadManager;
	private ConnectivityManager mConnectivityManager;
	private NetworkStateReceiver networkStateReceiver;
	/**
	 * Shared with NetworkStatusJobService, which compares it to the live network state to decide
	 * whether to broadcast; only checkNetworkStatus writes it.
	 */
	public static boolean isConnectedNetwork;
	private JobScheduler jobScheduler;

	public static final int BACKGROUND_DOWNLOAD_JOB_ID = 1;
	public static final String ACTION_NETWORK_STATUS = "com.syvivel.filedownloader.action_custom.network_status";

	public final String CHANNEL_ID_STRING = "nyd002";

	public DownLoadService() {
	}

	public static DownLoadManager getDownLoadManager() {
		return downLoadManager;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Built on the application context, so the manager does not hold a reference to this
		// service instance.
		downLoadManager = new DownLoadManager(getApplicationContext());
		downLoadManager.setSupportBreakpoint(true);

		networkStateReceiver = new NetworkStateReceiver();
		IntentFilter intentFilter = new IntentFilter();
		// Sets isConnectedNetwork before the receiver is registered, so the first broadcast is
		// compared against the real state rather than the default false.
		checkNetworkStatus();
		scheduleJob();
		intentFilter.addAction(ACTION_NETWORK_STATUS);
		intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
			// From API 34 a runtime-registered receiver must declare an export flag; not exported
			// means only this app can deliver the custom ACTION_NETWORK_STATUS action.
			registerReceiver(networkStateReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
		} else {
			registerReceiver(networkStateReceiver, intentFilter);
		}
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// START_STICKY asks the system to recreate the service after it is killed; the intent
		// itself is ignored.
		return START_STICKY;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Stops running tasks before dropping the static reference, so getDownLoadManager then
		// returns null.
		if (downLoadManager != null) {
			downLoadManager.stopAllTask();
			downLoadManager = null;
		}
		if (networkStateReceiver != null) {
			unregisterReceiver(networkStateReceiver);
		}
		cancelJob();
	}

	@Override
	public IBinder onBind(Intent intent) {
		// Binding is not supported; clients use the static getter instead.
		return null;
	}

	/**
	 * Unlike the two queries below, this and startTask have no null check, so they are only valid
	 * while the service is alive.
	 */
	private void stopTask() {
		downLoadManager.stopAllTask();
	}

	private void startTask() {
		downLoadManager.startAllTask();
	}

	/**
	 * Reports false once the manager has been released.
	 */
	private boolean isDownLoading() {
		boolean downLoading = false;
		if (downLoadManager != null) {
			downLoading = downLoadManager.isDownLoading();
		}
		return downLoading;
	}

	private boolean isstop() {
		boolean stopped = false;
		if (downLoadManager != null) {
			stopped = downLoadManager.isStop();
		}
		return stopped;
	}

	public void scheduleJob() {

		if (jobScheduler == null) {
			jobScheduler = (JobScheduler) getSystemService(Context.JOB_SCHEDULER_SERVICE);
		}
		// A fixed job id means scheduling again replaces the earlier job. NETWORK_TYPE_NONE lets
		// the job run whether or not any network is present.
		JobInfo jobInfo = new JobInfo.Builder(BACKGROUND_DOWNLOAD_JOB_ID, new ComponentName(this, NetworkStatusJobService.class))
				.setRequiredNetworkType(JobInfo.NETWORK_TYPE_NONE)
				.setRequiresCharging(false)
				.setPeriodic(1000)
				.build();

		jobScheduler.schedule(jobInfo);
	}

	private void cancelJob() {
		if (jobScheduler != null) {
			jobScheduler.cancel(BACKGROUND_DOWNLOAD_JOB_ID);
		}
	}

	/**
	 * Reacts only to real WiFi transitions and only tells the user about them; it never starts or
	 * stops downloads itself.
	 */
	private class NetworkStateReceiver extends BroadcastReceiver {
		private String strWifiConnected;
		private String strNetworkDisconnected;

		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action) || ACTION_NETWORK_STATUS.equals(action)) {
				boolean wasConnected = isConnectedNetwork;
				checkNetworkStatus();
				// Example: WiFi drops, so wasConnected is true and isConnectedNetwork becomes
				// false, and the disconnect toast shows. A repeated broadcast with no change
				// returns here.
				if (wasConnected == isConnectedNetwork) {
					return;
				}
				Toast t;
				if (isConnectedNetwork) {
					//有网络由停止状态恢复
					if (isstop()) {
						// The string is loaded once and cached for later broadcasts.
						if (TextUtils.isEmpty(strWifiConnected)) {
							strWifiConnected = getApplicationContext().getString(R.string.connected_to_wifi_click_continue_to_download);
						}
						t = Toast.makeText(getApplicationContext(), strWifiConnected, Toast.LENGTH_SHORT);
						t.show();
					}
				} else {
					if (TextUtils.isEmpty(strNetworkDisconnected)) {
						strNetworkDisconnected = getApplicationContext().getString(R.string.network_disconnected_suspended_to_download);
					}
					t = Toast.makeText(getApplicationContext(), strNetworkDisconnected, Toast.LENGTH_SHORT);
					t.show();
				}
			}
		}
	}

	private void checkNetworkStatus() {
		if (mConnectivityManager == null) {
			mConnectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		}
		NetworkInfo activeNetInfo = mConnectivityManager.getActiveNetworkInfo();
		if (activeNetInfo != null && activeNetInfo.isAvailable()) {
			// Mobile data counts as not connected, even when it is available.
			boolean isWiFiNetwork = activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI;
			//只有 wifi 连接才算已连接
			isConnectedNetwork = isWiFiNetwork;
		} else {
			isConnectedNetwork = false;
		}
	}
}
