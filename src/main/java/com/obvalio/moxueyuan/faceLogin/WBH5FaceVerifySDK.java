/*
 * Singleton bridge between a WebView's file request and the camera app. Each of the two
 * recordVideo entry points stores the page's callback, one in single-Uri form and one in Uri-array
 * form, and starts a video capture for result. The host activity must pass its onActivityResult
 * data to receiveH5FaceVerifyResult. That method answers the stored callback with the video's Uri
 * or null and then clears it. setWebViewSettings is a separate setup step for the page's WebView.
 */
package com.obvalio.moxueyuan.faceLogin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * H5刷脸：网页请求文件（录制人脸视频）时打开前置摄像头录像，把录好的视频交回网页
 */
public class WBH5FaceVerifySDK {
    /**
     * The request code matched in receiveH5FaceVerifyResult; results with any other code are left
     * to the caller.
     */
    private static final int VIDEO_REQUEST = 0x11;
    private static WBH5FaceVerifySDK instance;

    /**
     * At most one pending callback of each form; deliver clears each after its one answer, so a
     * later result cannot reach it.
     */
    private ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> uploadMessageAboveL;

    public static synchronized WBH5FaceVerifySDK getInstance() {
        if (instance == null) {
            instance = new WBH5FaceVerifySDK();
        }
        return instance;
    }

    /**
     * 刷脸网页需要 js、本地存储和无需点击即可播放的媒体
     */
    public void setWebViewSettings(WebView webView, Context context) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
    }

    public void recordVideoForApiBelow21(ValueCallback<Uri> valueCallback, String acceptType, Activity activity) {
        uploadMessage = valueCallback;
        recordVideo(activity);
    }

    /**
     * Stores the array-form callback before recording; the answer comes back later through
     * receiveH5FaceVerifyResult.
     */
    public void recordVideoForApi21(WebView webView, ValueCallback<Uri[]> filePathCallback, Activity activity, WebChromeClient.FileChooserParams fileChooserParams) {
        uploadMessageAboveL = filePathCallback;
        recordVideo(activity);
    }

    /**
     * 打开前置摄像头录像
     */
    private void recordVideo(Activity activity) {
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        try {
            activity.startActivityForResult(intent, VIDEO_REQUEST);
        } catch (Exception e) {
            // No camera app: the page is told that nothing was recorded.
            e.printStackTrace();
            deliver(null);
        }
    }

    /**
     * 页面 onActivityResult 收到的录像结果交回网页；取消时交回空
     */
    public boolean receiveH5FaceVerifyResult(int requestCode, int resultCode, Intent data, Activity activity) {
        if (requestCode != VIDEO_REQUEST) {
            return false;
        }
        // A cancelled capture or a missing Intent becomes null, so the page still gets an answer.
        deliver(resultCode == Activity.RESULT_OK && data != null ? data.getData() : null);
        // True tells the caller that this result was handled here.
        return true;
    }

    private void deliver(Uri uri) {
        // The array form gets null, not an empty array, when nothing was recorded.
        if (uploadMessageAboveL != null) {
            uploadMessageAboveL.onReceiveValue(uri == null ? null : new Uri[]{uri});
            uploadMessageAboveL = null;
        }
        if (uploadMessage != null) {
            uploadMessage.onReceiveValue(uri);
            uploadMessage = null;
        }
    }
}
