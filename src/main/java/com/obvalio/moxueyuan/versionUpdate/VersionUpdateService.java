/*
 * Downloads an APK from the URL in the start intent on a background thread, saves it under the
 * app's external files directory, and shows an ongoing progress notification while it runs. The
 * download thread writes the shared size fields and posts messages to a CustomHandler.
 * ListenerCallBack handles those messages: it refreshes the notification, broadcasts progress,
 * success or error intents, and stops the service when a download succeeds or fails. onCreate must
 * run before any download starts, because the thread posts to the handler that onCreate creates.
 */
package com.obvalio.moxueyuan.versionUpdate;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.URLUtil;

import androidx.core.app.NotificationCompat;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.tooklkit.Tooklkit;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

public class VersionUpdateService extends Service {

    private final String TAG = "VersionUpdateService";
    /**
     * Read from the intent after the download thread has started, and only passed back in the
     * error broadcast.
     */
    private String castType;

    private final int NOTIFY_ID              = 10;
    private final int MSG_UPDATE_PROGRESS    = 1;
    private final int MSG_DOWNLOAD_COMPLETED = 2;
    private final int MSG_DOWNLOAD_ERROR = 3;

    /**
     * Written by the download thread and read by updateNotification whenever a progress message is
     * handled.
     */
    private long fileTotalSize;
    private long downloadingSize;

    private NotificationManager notificationManager;
    private NotificationCompat.Builder notificationBuilder;

    private CustomHandler handler;

    /**
     * The channel and the builder use the same id, so on API 26+ the notification posts to the
     * silent channel created below.
     */
    public final String CHANNEL_ID_STRING = "nyd003";

    @Override
    public void onCreate() {
        handler = new CustomHandler();
        handler.setCallback(new ListenerCallBack());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // Each non-null start intent starts a separate download thread.
        if (intent != null) {
            initNotificationView();
            startDownloadAPK(intent.getStringExtra("download_url"));
            castType = intent.getStringExtra("cast_type");
        }

        // If the process is killed before stopSelf, the intent is redelivered and the download
        // starts over from the first byte.
        return START_REDELIVER_INTENT;
    }

    @Override
    public void onDestroy() {
        if (notificationManager != null)
            notificationManager.cancel(NOTIFY_ID);
        notificationManager = null;
        notificationBuilder = null;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    private void initNotificationView() {

        // Created once per service instance. The channel's sound is set to null so repeated
        // progress updates make no sound.
        if (notificationManager == null) {
            notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(CHANNEL_ID_STRING, TAG, NotificationManager.IMPORTANCE_DEFAULT);
                channel.setSound(null, null);
                notificationManager.createNotificationChannel(channel);
            }
        }

        if (notificationBuilder == null) {
            notificationBuilder = new NotificationCompat.Builder(this);
            notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
            notificationBuilder.setContentTitle(getResources().getString(R.string.app_name));
            notificationBuilder.setDefaults(NotificationCompat.DEFAULT_LIGHTS);
            // Ongoing keeps the user from swiping the notification away mid-download, and
            // only-alert-once stops each progress notify from alerting again.
            notificationBuilder.setOngoing(true);
            notificationBuilder.setProgress(100, 0, false);
            notificationBuilder.setChannelId(CHANNEL_ID_STRING);
            notificationBuilder.setOnlyAlertOnce(true);
        }
    }

    private void updateNotification() {

        if (notificationBuilder == null) {
            return;
        }

        int progress = 0;
        // The division is on longs, so it truncates before Math.round can act: 1023 of 2048 bytes
        // gives 102300 / 2048 = 49, not 50.
        if (fileTotalSize > 0 && downloadingSize > 0) {
            progress = Math.round(downloadingSize * 100 / fileTotalSize);
        }
        notificationBuilder.setProgress(100, progress, false);
        String progressText = getResources().getString(R.string.downloading_apk) + "..." + progress + "%";
        notificationBuilder.setContentText(progressText);

        notificationManager.notify(NOTIFY_ID, notificationBuilder.build());

        // Sends the same percentage to any in-app receiver listening for this action.
        Intent intent = new Intent("com.obvalio.moxueyuan.action.version_upload_change_progress");
        intent.putExtra("progress", progress);
        sendBroadcast(intent);
    }

    private void onDownloadError() {
        // Nulling the builder below means a second error message fails this check and sends no
        // second broadcast. It also makes any progress messages still queued return early from
        // updateNotification.
        if (notificationManager != null && notificationBuilder != null) {
            notificationManager.cancel(NOTIFY_ID);

            notificationBuilder = null;

            Intent intent = new Intent("com.obvalio.moxueyuan.action.version_upload_error");
            intent.putExtra("cast_type",castType);
            sendBroadcast(intent);
        }
    }

    private void onDownloadCompleted(Object msgObj) {

        if (notificationManager != null) {
            notificationManager.cancel(NOTIFY_ID);
        }

        if (notificationBuilder != null) {
            notificationBuilder = null;
        }

        // msgObj is the saved file path that the download thread attached to the completion
        // message.
        if (msgObj != null) {
            Intent intent = new Intent("com.obvalio.moxueyuan.action.version_upload_success");
            intent.putExtra("downloadPath", msgObj.toString());
            sendBroadcast(intent);
        }
    }


    private void startDownloadAPK(String url) {

        new DownloadAPKThread(url).start();
    }

    private class ListenerCallBack implements CustomHandler.Callback {
        @Override
        public void handleCustomMessage(Message msg) {
            // Every message comes from DownloadAPKThread, and only the completion message carries
            // an object.
            switch (msg.what) {
                case MSG_UPDATE_PROGRESS:

                    updateNotification();

                    break;
                case MSG_DOWNLOAD_COMPLETED:
                    onDownloadCompleted(msg.obj);

                    // stopSelf leads to onDestroy, which cancels the notification again; that is
                    // harmless because it is already gone.
                    stopSelf();
                    break;
                case MSG_DOWNLOAD_ERROR:
                    onDownloadError();
                    stopSelf();
                    break;
            }
        }
    }

    private class DownloadAPKThread extends Thread {

        private String downloadUrl;

        public DownloadAPKThread(String url) {
            this.downloadUrl = url;
        }

        @Override
        public void run() {

            // Rejects an empty URL or one that is not http/https before any storage or network
            // work starts.
            if (TextUtils.isEmpty(this.downloadUrl) || !URLUtil.isNetworkUrl(this.downloadUrl)) {
                handler.sendEmptyMessage(MSG_DOWNLOAD_ERROR);
                return;
            }

            if (!Tooklkit.examineSDK(getApplicationContext()) || TextUtils.isEmpty(Tooklkit.getSDCard())) {
                handler.sendEmptyMessage(MSG_DOWNLOAD_ERROR);
                return;
            }

            URL apkUrl = null;
            FileOutputStream fos = null;
            InputStream is = null;
            try {
                apkUrl = new URL(this.downloadUrl);
            } catch (MalformedURLException e) {
                handler.sendEmptyMessage(MSG_DOWNLOAD_ERROR);
                return;
            }

            try {
                URLConnection urlConnection = apkUrl.openConnection();
                urlConnection.connect();
                is = urlConnection.getInputStream();

                if (is == null) {
                    handler.sendEmptyMessage(MSG_DOWNLOAD_ERROR);
                    return;
                }

                // URLConnection reports -1 when the server sends no Content-Length, so such
                // downloads end here as errors.
                long apkFileSize = urlConnection.getContentLength();
                if (apkFileSize < 1) {
                    handler.sendEmptyMessage(MSG_DOWNLOAD_ERROR);
                    return;
                }

                fileTotalSize = apkFileSize;

                // The file name is everything after the URL's last slash. For example,
                // .../files/app-release.apk is saved as <external
                // files>/moxueyuan/app-release.apk, and any query string stays part of the name.
                String apkFilePath = getApplicationContext().getExternalFilesDir("moxueyuan").getAbsolutePath()+ File.separator +
                        downloadUrl.substring(downloadUrl.lastIndexOf("/") + 1);

                File apkFile = new File(apkFilePath);
                if (apkFile.getParentFile() != null && !apkFile.getParentFile().exists()) {
                    apkFile.getParentFile().mkdirs();
                }

                // An existing file with the same name is reused, and FileOutputStream truncates it
                // before writing.
                if (!apkFile.exists()) {
                    if (!apkFile.createNewFile()) {
                        handler.sendEmptyMessage(MSG_DOWNLOAD_ERROR);
                        return;
                    }
                }

                fos = new FileOutputStream(apkFile);
                byte[] buffer = new byte[1024];
                long totalRead = 0;
                int lenReaded = 0;
                downloadingSize = 0;

                int downloadTimes = 0;

                // read can return fewer than 1024 bytes, so the chunk count only roughly tracks
                // the amount downloaded.
                while((lenReaded = is.read(buffer)) != -1) {
                    downloadTimes++;
                    totalRead += lenReaded;
                    downloadingSize = totalRead;
                    fos.write(buffer, 0, lenReaded);

                    // Report progress on the first chunk and then every 100 chunks
                    if (downloadTimes == 1 || downloadTimes % 100 == 0) {

                        // Posted with a 1000 ms delay, so the update shows the size as it stands
                        // when the message is handled. With a 1024-byte buffer, updates come about
                        // every 100 KB.
                        handler.sendEmptyMessageDelayed(MSG_UPDATE_PROGRESS, 1000);
                    }
                }

                // Sent without delay, so it can be handled before earlier delayed progress
                // messages. Those then find the builder null and do nothing.
                Message.obtain(handler, MSG_DOWNLOAD_COMPLETED, apkFilePath).sendToTarget();

            } catch (IOException ioEx) {
                ioEx.printStackTrace();
                handler.sendEmptyMessage(MSG_DOWNLOAD_ERROR);
            } finally {
                // Runs on success and on every failure after the streams were opened, including
                // the early returns inside the try block.
                try {
                    if (fos != null) fos.close();
                    if (is != null) is.close();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }
}
