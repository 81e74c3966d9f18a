// Plain stand-in for Umeng's page and session statistics: the events are only logged, no statistics server is reached.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {

    private static void log(String event) {
        Log.d("MobclickAgent", event);
    }

    public static void onPageStart(String page) {
        log("page start " + page);
    }

    public static void onPageEnd(String page) {
        log("page end " + page);
    }

    public static void onResume(Context context) {
        log("resume " + context.getClass().getSimpleName());
    }

    public static void onPause(Context context) {
        log("pause " + context.getClass().getSimpleName());
    }

    public static void onKillProcess(Context context) {
        log("kill process");
    }
}
