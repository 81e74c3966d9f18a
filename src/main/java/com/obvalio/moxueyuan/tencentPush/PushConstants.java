/*
 * Holds the app credentials for the phone-vendor push channels as string constants. They are
 * grouped per vendor as an ID with a key and, for most vendors, a secret; one vendor has only an
 * ID and a single key. openXiaoMiPushMethod in TencentPushTools reads the entries for three of the
 * vendors when it configures those channels.
 */
package com.obvalio.moxueyuan.tencentPush;

public class PushConstants {

    /**
     * 小米 AppID AppKey AppSecret
     */
    public final static String XIAO_MI_APP_ID = "YOUR_XIAO_MI_APP_ID";
    public final static String XIAO_MI_APP_KEY = "YOUR_XIAO_MI_APP_KEY";
    public final static String XIAO_MI_APP_SECRET = "YOUR_XIAO_MI_APP_SECRET";

    /**
     * 华为 AppID AppKey/AppSecret
     */
    public static final String HUA_WEI_APP_ID = "YOUR_HUA_WEI_APP_ID";
    public static final String HUA_WEI_APP_KEY = "";

    /**
     * OPPO AppID AppKey/AppSecret
     */
    public static final String OPPO_APP_ID = "YOUR_OPPO_APP_ID";
    public static final String OPPO_APP_KEY = "YOUR_OPPO_APP_KEY";
    public static final String OPPO_APP_SECRET = "YOUR_OPPO_APP_SECRET";

    /**
     * VIVO AppID AppKey/AppSecret
     */
    public final static String VIVO_APP_ID = "YOUR_VIVO_APP_ID";
    public final static String VIVO_APP_KEY = "YOUR_VIVO_APP_KEY";
    public final static String VIVO_APP_SECRET = "YOUR_VIVO_APP_SECRET";

    /**
     * 魅族 AppID AppKey/AppSecret
     */
    public final static String MEIZU_APP_ID = "YOUR_MEIZU_APP_ID";
    public final static String MEIZU_APP_KEY = "YOUR_MEIZU_APP_KEY";
    public final static String MEIZU_APP_SECRET = "YOUR_MEIZU_APP_SECRET";

}
