/*
 * Keeps the reminder receiver registered for system time ticks while the service runs. On API 26+
 * it first creates the nyd001 channel, which MineReminderReceiver also posts to, and moves itself
 * to the foreground with an empty notification. onCreate builds the receiver, the first
 * onStartCommand registers it, later starts skip that step, and onDestroy unregisters it. Binding
 * returns no binder.
 */
package com.obvalio.moxueyuan.mine;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;

public class MineReminderService extends Service {

    private MineReminderReceiver mReceiver;
    private boolean mRegistered;
    public final String CHANNEL_ID_STRING = "nyd001";
    private final String TAG = "MineReminderService";

    @Override
    public void onCreate() {
        super.onCreate();
        // Foreground notification uses id Integer.MAX_VALUE, apart from the id 0 the receiver's
        // reminders use.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID_STRING, TAG, NotificationManager.IMPORTANCE_DEFAULT);
            if (manager != null) {
                manager.createNotificationChannel(channel);
            }

            Notification.Builder builder = new Notification.Builder(getApplicationContext(), CHANNEL_ID_STRING);
            Notification notification = builder.build();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                // On API 34+ the foreground service type is passed as data sync.
                startForeground(Integer.MAX_VALUE, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
            } else {
                startForeground(Integer.MAX_VALUE, notification);
            }
        }
        //动态注册广播
        mReceiver = new MineReminderReceiver();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The flag makes registerReceiver run only once however many times the service is started.
        if (mRegistered) {
            return super.onStartCommand(intent, flags, startId);
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_TIME_TICK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // On API 34+ the export flag is passed; system broadcasts such as TIME_TICK still
            // arrive under RECEIVER_NOT_EXPORTED.
            registerReceiver(mReceiver, filter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mReceiver, filter);
        }
        mRegistered = true;
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
