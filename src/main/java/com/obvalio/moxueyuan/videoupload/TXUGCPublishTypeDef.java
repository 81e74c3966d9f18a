/*
 * Bundles the input parameters, the result record and the listener interface whose two callbacks
 * report bytes sent and the final outcome of an upload.
 */
package com.obvalio.moxueyuan.videoupload;

/**
 * 音视频上传的参数、结果和回调
 */
public class TXUGCPublishTypeDef {

    /**
     * 上传参数
     */
    public static class TXPublishParam {
        /**服务器下发的上传签名**/
        public String signature;
        /**本地文件路径**/
        public String videoPath;
        /**上传地址由 Constants.APP_URI 拼成，协议跟随它**/
        public boolean enableHttps;
    }

    /**
     * 上传结果：成功时有 videoId 和 videoURL，失败时 descMsg 为原因
     */
    public static class TXPublishResult {
        /**
         * The upload code fills these from the reply by field name and nulls the other two on a
         * non-2xx status.
         */
        public String descMsg;
        public String videoId;
        public String videoURL;
    }

    public interface ITXVideoPublishListener {
        /**上传进度，在主线程回调**/
        void onPublishProgress(long uploadBytes, long totalBytes);

        /**上传结束（成功或失败），在主线程回调；取消的上传不回调**/
        void onPublishComplete(TXPublishResult result);
    }
}
