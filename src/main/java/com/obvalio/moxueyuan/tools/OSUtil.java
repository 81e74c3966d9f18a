/*
 * Detects MIUI by reading a system property through reflection on the hidden SystemProperties
 * class, and detects Flyme by searching the build display string.
 */
package com.obvalio.moxueyuan.tools;

import android.os.Build;

import java.lang.reflect.Method;

/**
 * 判断系统ROM(MIUI、Flyme)
 */
public class OSUtil {

    private static String getSystemProperty(String key) {
        try {
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class);
            return (String) get.invoke(null, key);
        } catch (Exception e) {
            // Any reflection failure yields "", which isMIUI treats as absent.
            return "";
        }
    }

    public static boolean isMIUI() {
        return !Utils.isNull(getSystemProperty("ro.miui.ui.version.name"));
    }

    public static boolean isFlyme() {
        return Build.DISPLAY != null && Build.DISPLAY.toLowerCase().contains("flyme");
    }
}
