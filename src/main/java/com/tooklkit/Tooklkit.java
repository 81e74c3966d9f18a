/*
 * Static helpers for screen size in pixels, dp and px conversion, the state of external storage,
 * making and checking directories, and two bitmap calls that pass straight to Utils.
 */
package com.tooklkit;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import com.obvalio.moxueyuan.tools.Utils;

import java.io.File;

/**
 * 屏幕尺寸、单位换算、存储卡与文件工具
 */
public class Tooklkit {

    // 屏幕宽度(像素)
    public static int getWidth(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    // 屏幕高度(像素)
    public static int getHeight(Activity activity) {
        return activity.getResources().getDisplayMetrics().heightPixels;
    }

    public static int dip2px(Context context, double dpValue) {
        // Adding 0.5 before the int cast rounds positive results to the nearest whole pixel: 3 dp
        // at density 1.5 gives 4.5 + 0.5 = 5 px.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dip(Context context, int pxValue) {
        // The same rounding in the other direction: 5 px at density 1.5 gives 3.33 + 0.5, which
        // casts to 3 dp.
        return (int) (pxValue / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    // 外部存储是否可用
    public static boolean examineSDK(Context context) {
        File dir = context.getExternalFilesDir(null);
        // Checks the volume that holds the app's own external files directory; a null directory
        // means there is no such storage, so the result is false.
        return dir != null && Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState(dir));
    }

    // 外部存储根目录, 不可用时为""
    public static String getSDCard() {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        return "";
    }

    // 创建目录
    public static void creatFile(String dirPath) {
        if (!Utils.isNull(dirPath)) {
            File dir = new File(dirPath);
            if (!dir.exists()) {
                // mkdirs also makes any missing parent directories.
                dir.mkdirs();
            }
        }
    }

    public static boolean isExist(String path) {
        return !Utils.isNull(path) && new File(path).exists();
    }

    public static Bitmap getImageThumbnail(String path, int width, int height) {
        return Utils.getImageThumbnail(path, width, height);
    }

    public static void compressBmpToFile(Bitmap bitmap, String path) {
        Utils.compressBmpToFile(bitmap, path);
    }
}
