/*
 * Starts DownLoadService on request, but only when the system does not already list it among
 * running services.
 */
package com.syvivel.filedownloader;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class DownloadServiceReceiver extends BroadcastReceiver {

    public DownloadServiceReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent.ACTION_TIME_TICK.equals(intent.getAction());
    }

    /**
     * Does nothing for a null context. Otherwise it scans every running service for
     * DownLoadService's class name before starting it.
     */
    public static void startDownloadService(Context context) {
        if (context == null) {
            return;
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        boolean isServiceRunning = false;
        for (ActivityManager.RunningServiceInfo serviceInfo : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (DownLoadService.class.getCanonicalName().equals(serviceInfo.service.getClassName())) {
                isServiceRunning = true;
            }
        }
        if (!isServiceRunning) {
            // startService can throw, for example IllegalStateException when the app is in the
            // background on API 26 and later. Here the error is only logged.
            try {
                context.startService(new Intent(context, DownLoadService.class));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
