// Plain stand-in for the face liveness SDK's face capture screen: the device's camera is the picture file DCIM/face.jpg of
// its external storage (see Camera); with none, each capture ends in a timeout.
package com.baidu.idl.face.platform.ui;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import com.baidu.idl.face.platform.FaceStatusEnum;

import java.util.HashMap;

public class FaceDetectActivity extends Activity {

    private static final long DETECT_TIMEOUT_MS = 15000;

    /** True once a capture has ended; onResume starts a new one only while it is false. */
    protected volatile boolean mIsCompletion;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeout = new Runnable() {
        @Override
        public void run() {
            onDetectCompletion(FaceStatusEnum.Error_DetectTimeout, "未检测到人脸", null);
        }
    };

    private final Runnable captured = new Runnable() {
        @Override
        public void run() {
            HashMap<String, String> images = new HashMap<>();
            images.put("bestImage0", Camera.frame());
            onDetectCompletion(FaceStatusEnum.OK, "", images);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView tips = new TextView(this);
        tips.setBackgroundColor(Color.BLACK);
        tips.setTextColor(Color.WHITE);
        tips.setGravity(Gravity.CENTER);
        tips.setText("请将脸移入取景框");
        setContentView(tips);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!mIsCompletion) {
            handler.removeCallbacks(timeout);
            handler.removeCallbacks(captured);
            if (Camera.frame() != null) {
                handler.postDelayed(captured, Camera.FOCUS_MS);
            } else {
                handler.postDelayed(timeout, DETECT_TIMEOUT_MS);
            }
        }
    }

    @Override
    protected void onStop() {
        handler.removeCallbacks(timeout);
        handler.removeCallbacks(captured);
        super.onStop();
    }

    /** The end of a capture; images holds the captured faces (Base64) by name when it succeeded. */
    public void onDetectCompletion(FaceStatusEnum status, String message, HashMap<String, String> images) {
        handler.removeCallbacks(timeout);
        handler.removeCallbacks(captured);
        mIsCompletion = true;
    }
}
