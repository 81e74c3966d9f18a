package com.obvalio.moxueyuan.thirdApi;

/**
 * 第三方登录结果回调，在主线程调用
 * ptype：1 QQ，2 微信，3 微博；reqtype：1 登录，2 获取用户信息
 */
public interface IThirdApiCallback {

    /**
     * @param result 平台返回的json（登录为授权信息，获取用户信息为用户资料）
     */
    void onThirdApiSucceeded(int ptype, int reqtype, String result);

    void onThirdApiFailed(int ptype, int reqtype, String errmsg);

    void onThirdApiCanceled(int ptype, int reqtype, String result);
}
