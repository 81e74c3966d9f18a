/*
 * Opens the front camera with a preview in the given frame and schedules shots on a main-thread
 * Handler. startTakePicture picks a delay (a saved remainder, or a random value between the minute
 * bounds), records when it will fire in nextShotTime, and posts takeRunnable. Each shot that
 * reaches the camera calls startTakePicture again, so the cycle runs until remainCount reaches
 * zero, the activity finishes or the camera is closed. remainCount changes only from server totals
 * passed to uploadPhotoSuccessRefreshCountMethod. setExamId should come before scheduling or
 * saving, since the preferences key includes it.
 */
package com.obvalio.moxueyuan.tools;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.obvalio.moxueyuan.CustomApp;

/**
 * 考试/学习中用前置摄像头自动抓拍: 每次在 captureMin~captureMax 分钟之间随机间隔拍一张, 共 limitCount 张,
 * 照片交给监听上传。退出时保存距下次抓拍的剩余时间, 再次进入同一考试时沿用一次。
 */
public class CameraAutoTakeBitmapUtils {

    private final Activity activity;
    private final FrameLayout cameraFrame;
    private final int limitCount;
    private final int captureMin, captureMax;
    private final CameraAutoTakeBitmapListener listener;
    /**
     * Main-looper handler, so shots are scheduled and taken on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String examId;
    private Camera camera;
    private SurfaceView surfaceView;
    private int remainCount;
    /**
     * -1 means no upload count has been seen yet; the first reported count sets the baseline.
     */
    private int baseUploadCount = -1;
    /**
     * elapsedRealtime time of the pending shot, used to work out the remainder on exit; it is 0
     * before the first schedule.
     */
    private long nextShotTime;

    private final Runnable takeRunnable = new Runnable() {
        @Override
        public void run() {
            takePicture();
        }
    };

    public CameraAutoTakeBitmapUtils(Activity activity, FrameLayout cameraFrame, int limitCount, int captureMin, int captureMax,
                                     CameraAutoTakeBitmapListener listener) {
        this.activity = activity;
        this.cameraFrame = cameraFrame;
        this.limitCount = limitCount;
        this.remainCount = limitCount;
        this.captureMin = captureMin;
        this.captureMax = captureMax;
        this.listener = listener;
        // The camera is opened here; if that fails, camera stays null and startTakePicture does
        // nothing.
        initCamera();
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    /**
     * The key is made per user, eid and exam, so a remainder saved for one exam is not used for
     * another.
     */
    private String getSaveKey() {
        return "FACE_PICTURE_" + CustomApp.app.userid + "_" + CustomApp.app.getEid() + "_" + examId;
    }

    // 打开前置摄像头并在cameraFrame中预览
    public void initCamera() {
        // Does nothing while a camera is open; after cameraClose it opens the camera again.
        if (camera != null) {
            return;
        }
        try {
            // Falls back to camera 0 when no front-facing camera is found.
            int id = 0;
            Camera.CameraInfo info = new Camera.CameraInfo();
            for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    id = i;
                    break;
                }
            }
            camera = Camera.open(id);
        } catch (Exception e) {
            Logger.e("CameraAutoTakeBitmapUtils", "open camera failed " + e.getMessage());
            camera = null;
            return;
        }
        // Without a frame the camera is opened but no preview surface is created.
        if (cameraFrame != null) {
            surfaceView = new SurfaceView(activity);
            surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
                @Override
                public void surfaceCreated(SurfaceHolder holder) {
                    // Preview starts only once the surface exists, because setPreviewDisplay needs
                    // a live surface.
                    startPreview(holder);
                }

                @Override
                public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                }

                @Override
                public void surfaceDestroyed(SurfaceHolder holder) {
                }
            });
            // The frame is cleared so it holds only this preview.
            cameraFrame.removeAllViews();
            cameraFrame.addView(surfaceView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
    }

    private void startPreview(SurfaceHolder holder) {
        if (camera == null) {
            return;
        }
        try {
            camera.setPreviewDisplay(holder);
            // Fixed 90-degree rotation for the portrait preview, matched by the 270-degree turn
            // applied to captured photos.
            camera.setDisplayOrientation(90);
            camera.startPreview();
        } catch (Exception e) {
            Logger.e("CameraAutoTakeBitmapUtils", "preview failed " + e.getMessage());
        }
    }

    /**
     * 安排下一次抓拍, 优先用保存的剩余时间(秒)
     */
    public void startTakePicture() {
        // Any pending shot is cancelled first, so calling this twice never queues two shots.
        handler.removeCallbacks(takeRunnable);
        if (remainCount <= 0 || camera == null) {
            return;
        }
        // A positive saved remainder is used only once: it is reset to 0, so the next schedule
        // uses a random delay.
        int seconds = CustomApp.app.pr.getInt(getSaveKey());
        if (seconds > 0) {
            CustomApp.app.pr.saveInt(getSaveKey(), 0);
        } else {
            // The bounds are minutes turned into seconds; for example captureMin 5 and captureMax
            // 10 ask Utils.getRandomNumber for a value between 300 and 600.
            seconds = Utils.getRandomNumber(captureMin * 60, captureMax * 60);
        }
        // 1000L keeps the millisecond product in long arithmetic.
        nextShotTime = SystemClock.elapsedRealtime() + seconds * 1000L;
        handler.postDelayed(takeRunnable, seconds * 1000L);
    }

    private void takePicture() {
        // Returns without rescheduling, which ends the cycle.
        if (camera == null || activity.isFinishing()) {
            return;
        }
        try {
            camera.takePicture(null, null, new Camera.PictureCallback() {
                @Override
                public void onPictureTaken(byte[] data, Camera cam) {
                    // decodeByteArray gives null for data it cannot decode; then nothing is
                    // delivered, but the next shot is still scheduled.
                    Bitmap bitmap = data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
                    if (bitmap != null) {
                        // 前置摄像头照片转为竖直方向
                        Matrix matrix = new Matrix();
                        matrix.postRotate(270);
                        // Makes a rotated copy, so width and height swap; for example 640x480
                        // becomes 480x640.
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    }
                    try {
                        // takePicture stops the preview, so it is restarted here before the next
                        // shot.
                        cam.startPreview();
                    } catch (Exception e) {
                        Logger.e("CameraAutoTakeBitmapUtils", "" + e.getMessage());
                    }
                    if (listener != null && bitmap != null) {
                        listener.takeBitmap(bitmap);
                    }
                    // Reschedules after every callback; the shot count is not lowered here.
                    startTakePicture();
                }
            });
        } catch (Exception e) {
            Logger.e("CameraAutoTakeBitmapUtils", "take picture failed " + e.getMessage());
            // A failed takePicture call is rescheduled the same way.
            startTakePicture();
        }
    }

    /**
     * 上传成功后服务器返回的累计抓拍数, 据此更新剩余张数, 用完后不再抓拍
     */
    public void uploadPhotoSuccessRefreshCountMethod(int count) {
        // The first report sets the baseline to count-1, so that upload counts as one shot. For
        // example, with limitCount 3 a first count of 5 gives base 4 and remainder 3-(5-4)=2, and
        // a later count of 7 gives 0, which cancels the pending shot.
        if (baseUploadCount < 0) {
            baseUploadCount = count - 1;
        }
        remainCount = limitCount - (count - baseUploadCount);
        if (remainCount <= 0) {
            handler.removeCallbacks(takeRunnable);
        }
    }

    // 保存距下次抓拍的剩余秒数
    public void onDestroySaveFacePictureTime() {
        // Seconds until the pending shot. The value is zero or negative when no shot was scheduled
        // or the shot is overdue, and then nothing is saved.
        long left = (nextShotTime - SystemClock.elapsedRealtime()) / 1000;
        if (remainCount > 0 && left > 0) {
            // Saved only while shots remain, so a finished session carries no delay over.
            CustomApp.app.pr.saveInt(getSaveKey(), (int) left);
        }
    }

    public void cameraClose() {
        // Scheduling stops first, so no shot can run against a released camera.
        handler.removeCallbacks(takeRunnable);
        if (camera != null) {
            try {
                camera.stopPreview();
            } catch (Exception e) {
                Logger.e("CameraAutoTakeBitmapUtils", "" + e.getMessage());
            }
            camera.release();
            // Setting camera to null lets initCamera open it again.
            camera = null;
        }
        if (cameraFrame != null && surfaceView != null) {
            cameraFrame.removeView(surfaceView);
            surfaceView = null;
        }
    }
}
