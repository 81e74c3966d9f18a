/*
 * Thin wrappers that turn a gallery Uri into a file path and load that file as a downsampled
 * Bitmap, both by delegating to helpers in this package.
 */
package com.obvalio.moxueyuan.tools;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;

/**
 * 相册图片(二维码识别)
 */
public class BitMapUtil {

    public static String getPicturePathFromUri(Activity activity, Uri uri) {
        return Uri2PathUtil.getRealPathFromUri(activity, uri);
    }

    // 按尺寸采样读取, 减少内存
    public static Bitmap compressPicture(String path) {
        return Utils.getimage(path);
    }
}
