package com.obvalio.moxueyuan.faceLogin;

/**
 * 配置
 */
public class Config {

    /**
     * TODO 以下相关参数 替换成自己的
     */
    // 申请接入人脸识别服务时，百度提供的对应ak
    public static String apiKey = "替换为你的apiKey(ak)";
    // 申请接入人脸识别服务时，百度提供的对应sk
    public static String secretKey = "替换为你的secretKey(sk)";
    // 放入assets目录下的授权文件名称
    public static String licenseFileName = "idl-license-prod";
    // 授权ID
    public static String licenseID = "your-license-id";
    /**
     * 用于保存自己应用中的用户 到人脸库
     */
    public static String groupID = "替换为你的人脸组groupID";
}
