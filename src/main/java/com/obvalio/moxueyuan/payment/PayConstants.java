/*
 * Static WeChat Pay settings read by PayUtil: the app ID, the merchant ID, the partner key
 * appended when signing, and a notify URL built on Constants.APP_URI.
 */
package com.obvalio.moxueyuan.payment;

import com.obvalio.moxueyuan.Constants;

public class PayConstants {

    public static final String WEIXIN_APPID = "YOUR_WEIXIN_APPID";
    public static final String WEIXIN_MCH_ID = "YOUR_WEIXIN_MCH_ID";
    public static final String WEIXIN_PARTNER_KEY = "YOUR_WEIXIN_PARTNER_KEY";
    public static final String ALIYUN_AUTH_KEY = "YOUR_ALIYUN_AUTH_KEY";
    public static final String WEIXIN_NOTIFY_URL = Constants.APP_URI+"yii/appapi/v1/pay/wexinpay-return/notify-app";

}
