/*
 * Runs as the periodic job that DownLoadService schedules. It compares the live network state with
 * DownLoadService.isConnectedNetwork and sends ACTION_NETWORK_STATUS when WiFi appears or every
 * network disappears. The service's receiver then rechecks and updates the flag. An available
 * non-WiFi network sends nothing from here.
 */
package com.syvivel.filedownloader;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkStatusJobService extends JobService {

    @Override
    public boolean onStartJob(JobParameters params) {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetInfo != null && activeNetInfo.isAvailable()) {
            boolean isWiFiNetwork = activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI;
            // Broadcasts only when WiFi is up but the service still records it as disconnected, so
            // unchanged states send nothing.
            if (isWiFiNetwork && !DownLoadService.isConnectedNetwork) {
                //wifi 连接
                sendBroadcast(new Intent(DownLoadService.ACTION_NETWORK_STATUS));
            }
        } else {
            //有网络连接 切换到无网络
            if (DownLoadService.isConnectedNetwork) {
                sendBroadcast(new Intent(DownLoadService.ACTION_NETWORK_STATUS));
            }
        }
        // Returning false marks the work as finished synchronously, so jobFinished need not be
        // called.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // False asks the scheduler not to retry this run when it is stopped early.
        return false;
    }
}
