// Plain stand-in for the Tencent push SDK's settings of phone makers' push channels, which are not used here.
package com.tencent.android.tpush;

import android.content.Context;

public class XGPushConfig {

    public static void enableOtherPush(Context context, boolean enable) {
    }

    public static void enableOppoNotification(Context context, boolean enable) {
    }

    public static void setMiPushAppId(Context context, String appId) {
    }

    public static void setMiPushAppKey(Context context, String appKey) {
    }

    public static void setOppoPushAppId(Context context, String appId) {
    }

    public static void setOppoPushAppKey(Context context, String appKey) {
    }

    public static void setMzPushAppId(Context context, String appId) {
    }

    public static void setMzPushAppKey(Context context, String appKey) {
    }
}
