/*
 * Keeps one eagerly created shared instance holding a weak reference to the last activity passed
 * in. Each call replaces that reference, and the activity can still be garbage collected.
 */
package com.obvalio.moxueyuan.tools;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * 记录当前处于前台(onResume)的Activity, 弱引用不影响回收
 */
public class TestActivityManager {

    private static final TestActivityManager instance = new TestActivityManager();
    private WeakReference<Activity> currentActivity;

    public static TestActivityManager getInstance() {
        return instance;
    }

    public void setCurrentActivity(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }
}
