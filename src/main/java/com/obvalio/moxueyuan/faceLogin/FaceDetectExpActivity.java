/*
 * Extends the SDK's face-collection screen and hooks into each detection result, running the base
 * handling first. Only a successful, completed pass is acted on: it logs one of the captured
 * base64 face images.
 */
package com.obvalio.moxueyuan.faceLogin;

import android.os.Bundle;
import android.util.Log;

import com.baidu.idl.face.platform.FaceStatusEnum;
import com.baidu.idl.face.platform.ui.FaceDetectActivity;

import java.util.HashMap;

/**
 * 人脸采集示例
 */
public class FaceDetectExpActivity extends FaceDetectActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 每次检测结束后返回;
     * FaceStatusEnum code 检测状态码;
     * String message 状态码提示信息;
     * images 截取的人脸图片
     * 人脸检测结束，mIsCompletion=true;
     */
    @Override
    public void onDetectCompletion(FaceStatusEnum status, String message, HashMap<String, String> images) {
        super.onDetectCompletion(status, message, images);
        // Both conditions must hold: the status must be OK and the base class must have set
        // mIsCompletion, so intermediate OK callbacks are ignored.
        if (status == FaceStatusEnum.OK && mIsCompletion) {
            if (images != null && images.size() > 0) {
                // A HashMap's iteration order is not defined, so when several images are captured,
                // which one gets logged is arbitrary.
                Log.i("我的人脸图片", images.get(images.keySet().iterator().next()));
            }
        } else if (status == FaceStatusEnum.Error_DetectTimeout || status == FaceStatusEnum.Error_LivenessTimeout ||
                status == FaceStatusEnum.Error_Timeout) {
        }
    }

    /**
     * 采集销毁
     */
    @Override
    public void finish() {
        super.finish();
    }
}
