/*
 * Measures and empties the app's cache and data directories. getTotalCacheSize walks the internal
 * and external cache trees with getFolderSize and formats the byte total through
 * Utils.getFileFormatSize. Each clean method hands one directory to deleteChildren, which removes
 * everything inside it with Utils.deleteRecursive but leaves the directory itself in place.
 */
package com.obvalio.moxueyuan.tools;

import android.content.Context;

import com.obvalio.moxueyuan.CustomApp;

import java.io.File;

/**
 * 计算和清除应用缓存
 */
public class DataCleanManager {

    // 内部缓存和外部缓存的总大小
    public static String getTotalCacheSize(Context context) throws Exception {
        return Utils.getFileFormatSize(getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir()));
    }

    public static void cleanInternalCache(Context context) {
        deleteChildren(context.getCacheDir());
    }

    public static void cleanExternalCache(Context context) {
        deleteChildren(context.getExternalCacheDir());
    }

    public static void cleanFiles(Context context) {
        deleteChildren(context.getFilesDir());
    }

    public static void cleanDatabases(Context context) {
        deleteChildren(new File(context.getApplicationInfo().dataDir, "databases"));
    }

    // 崩溃日志目录, 与CrashHandler写入的目录一致
    public static void cleanCrashLog() {
        deleteChildren(new File(CustomApp.app.APP_FILE_SAVE_PATH, "crash"));
    }

    /**
     * A null or missing path counts as 0. listFiles returns null for a plain file, so its length
     * is used; a tree holding three 10-byte files sums to 30.
     */
    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += getFolderSize(child);
        }
        return size;
    }

    private static void deleteChildren(File dir) {
        // A null directory, or one that cannot be listed, is left alone.
        File[] children = dir == null ? null : dir.listFiles();
        if (children != null) {
            for (File child : children) {
                Utils.deleteRecursive(child);
            }
        }
    }
}
