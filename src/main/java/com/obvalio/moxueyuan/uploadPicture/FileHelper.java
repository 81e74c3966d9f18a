/*
 * Finds or creates a named temporary directory under the app cache, and deletes a file or a whole
 * directory tree depth-first.
 */
package com.obvalio.moxueyuan.uploadPicture;

import android.content.Context;

import java.io.File;

/**
 * 上传用临时文件目录
 */
public class FileHelper {

    // 应用缓存下的临时目录(已创建), 返回路径
    public static String getTempFilePath(Context context, String dirName) {
        // Falls back to internal cache when getExternalCacheDir returns null, as it does when
        // external storage is unavailable.
        File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File dir = new File(base, dirName);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    // 删除文件或目录(含其中文件)
    public static void deleteFile(File file) {
        // listFiles returns null for a plain file, so only directories recurse; they are emptied
        // first because delete fails on a non-empty directory.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        file.delete();
    }
}
