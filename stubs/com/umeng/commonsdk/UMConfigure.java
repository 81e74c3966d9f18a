// Plain stand-in for Umeng's usage-statistics set-up (the served SDK's bytecode fails the JVM's verifier): no statistics server is reached.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    static boolean logEnabled;

    public static void preInit(Context context, String appKey, String channel) {
        if (logEnabled) {
            android.util.Log.i("UMConfigure", "statistics pre-initialised for channel " + channel);
        }
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }
}
