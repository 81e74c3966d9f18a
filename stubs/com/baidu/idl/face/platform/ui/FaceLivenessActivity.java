// Plain stand-in for the face liveness SDK's camera screen: the device's camera is the picture file DCIM/face.jpg of
// its external storage (see Camera); with none, each detection ends in a timeout.
package com.baidu.idl.face.platform.ui;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.idl.face.platform.FaceStatusEnum;

import java.util.HashMap;

public class FaceLivenessActivity extends Activity {

    /** How long a detection waits for a face before it gives up. */
    private static final long DETECT_TIMEOUT_MS = 15000;

    protected ImageView mCloseView;
    protected TextView mTipsTopView;
    protected LinearLayout mImageLayout;
    protected TextView vBottomTitleTipTxt;
    /** True once a detection has ended; onResume starts a new one only while it is false. */
    protected volatile boolean mIsCompletion;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeout = new Runnable() {
        @Override
        public void run() {
            onLivenessCompletion(FaceStatusEnum.Error_LivenessTimeout, "未检测到人脸", null);
        }
    };

    private final Runnable captured = new Runnable() {
        @Override
        public void run() {
            HashMap<String, String> images = new HashMap<>();
            images.put("bestImage0", Camera.frame());
            onLivenessCompletion(FaceStatusEnum.OK, "", images);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        mTipsTopView = new TextView(this);
        mTipsTopView.setTextColor(Color.WHITE);
        mTipsTopView.setGravity(Gravity.CENTER);
        mTipsTopView.setText("请将脸移入取景框");
        root.addView(mTipsTopView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        mCloseView = new ImageView(this);
        mCloseView.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        root.addView(mCloseView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        mImageLayout = new LinearLayout(this);
        root.addView(mImageLayout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        vBottomTitleTipTxt = new TextView(this);
        vBottomTitleTipTxt.setTextColor(Color.WHITE);
        vBottomTitleTipTxt.setGravity(Gravity.CENTER);
        root.addView(vBottomTitleTipTxt, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(root);
    }

    @Override
    public void onResume() {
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

    /** The end of a detection; images holds the captured faces (Base64) by name when it succeeded. */
    public void onLivenessCompletion(FaceStatusEnum status, String message, HashMap<String, String> images) {
        handler.removeCallbacks(timeout);
        handler.removeCallbacks(captured);
        mIsCompletion = true;
    }
}
