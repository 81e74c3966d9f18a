// Stand-in for the support library's LocalBroadcastManager (no registry serves the old support library), which the
// MQTT client service (paho android service) calls: broadcasts inside the app, delivered on the main thread.
package android.support.v4.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class LocalBroadcastManager {
    private static LocalBroadcastManager instance;
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Object[]> receivers = new ArrayList<>();

    private LocalBroadcastManager(Context context) {
        this.context = context;
    }

    public static synchronized LocalBroadcastManager getInstance(Context context) {
        if (instance == null) {
            instance = new LocalBroadcastManager(context.getApplicationContext());
        }
        return instance;
    }

    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        synchronized (receivers) {
            receivers.add(new Object[]{receiver, filter});
        }
    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        synchronized (receivers) {
            receivers.removeIf(r -> r[0] == receiver);
        }
    }

    /** Hands the intent to each receiver whose filter matches it, on the main thread; true if there was one. */
    public boolean sendBroadcast(final Intent intent) {
        List<BroadcastReceiver> matched = new ArrayList<>();
        synchronized (receivers) {
            for (Object[] r : receivers) {
                if (((IntentFilter) r[1]).match(context.getContentResolver(), intent, false, "LocalBroadcastManager") >= 0) {
                    matched.add((BroadcastReceiver) r[0]);
                }
            }
        }
        for (final BroadcastReceiver receiver : matched) {
            main.post(() -> receiver.onReceive(context, intent));
        }
        return !matched.isEmpty();
    }
}
