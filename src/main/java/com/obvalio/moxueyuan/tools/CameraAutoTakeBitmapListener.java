/*
 * Receives each photo the auto-capture helper takes, already rotated upright.
 */
package com.obvalio.moxueyuan.tools;

import android.graphics.Bitmap;

/**
 * 自动抓拍得到照片的回调
 */
public interface CameraAutoTakeBitmapListener {
    void takeBitmap(Bitmap bitmap);
}
