package com.obvalio.moxueyuan.webInterface;

import com.obvalio.moxueyuan.Constants;

/**
 * 移动端连接地址
 */
public class MoveConnectionUtil {
    // 相对图片地址的前缀
    public static String BASE_URI = Constants.APP_URI;
    // 在线客服地址, 用户信息接口返回imUrl后替换
    public static String ONLINE_SERVICE_URL = Constants.SHARE_BASE_URI;
}
