/*
 * Holds shared string constants: a provider authority name and the web page addresses for the
 * privacy policy, service agreement, app download page and payment service agreement.
 */
package com.obvalio.moxueyuan.constanceUrl;

public class ConstanceUrlUtil {

    public static final String FILE_PROVIDER_PATH = "com.obvalio.moxueyuan.fileprovider";


    //隐私政策
    public static final String PRIVACY_POLICY_URL = "https://m.learnapp.example/my/privacyPolicy?showBackHomeBtn=N";
    //服务协议
    public static final String SERVICE_AGREEMENT__URL = "https://m.learnapp.example/index.php/app/serviceAgreement";
    //下载页
    public static final String APP_DOWNLOAD_URL = "https://www.learnapp.example/download/?type=app";

    //支付服务协议
    public static final String APP_PAY_SERVICE_URL = "https://m.learnapp.example/index.php/app/BootAgreement";
}
