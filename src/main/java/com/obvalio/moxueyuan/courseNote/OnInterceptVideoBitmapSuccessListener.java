/*
 * Single-method callback handing over a captured video frame as a Bitmap.
 */
package com.obvalio.moxueyuan.courseNote;

import android.graphics.Bitmap;

/**
 * 截取视频画面成功的回调
 */
public interface OnInterceptVideoBitmapSuccessListener {
    void onSuccessGetBitmap(Bitmap bitmap);
}
