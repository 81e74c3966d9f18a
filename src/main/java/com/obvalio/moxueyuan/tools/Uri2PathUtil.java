/*
 * Turns content and file URIs into readable file paths, copying the data into app storage when
 * needed, and splits files into numbered parts. getRealPathFromUri tries the URI's own path, then
 * the _data column, then falls back to getFileNameByUri and saveFileFromUri to make a copy under
 * the uritemp directory. fileSplitList uses the same copy step when its path cannot be read, then
 * hands the file to CutFileUtil and renames each part with the prefix.
 */
package com.obvalio.moxueyuan.tools;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import com.SelraNo.LibFileHandle.CutFileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Uri转文件路径、复制、切片
 */
public class Uri2PathUtil {

    /**
     * file类型直接取路径; content类型先查_data列, 取不到或不可读时复制到应用目录并返回副本路径
     */
    public static String getRealPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                // A _data path is used only when readable, since the column may name a file the
                // app cannot open.
                if (!Utils.isNull(path) && new File(path).canRead()) {
                    return path;
                }
            }
        } catch (Exception e) {
            // 没有_data列时走复制
        }
        String name = getFileNameByUri(context, uri);
        File dir = context.getExternalFilesDir("uritemp");
        if (dir == null || Utils.isNull(name)) {
            return null;
        }
        // new File(name).getName() keeps only the last segment of the display name, so "a/b.pdf"
        // is saved as uritemp/b.pdf; an earlier copy with the same name is overwritten.
        String path = new File(dir, new File(name).getName()).getAbsolutePath();
        return saveFileFromUri(context, uri, path) ? path : null;
    }

    public static String getFileNameByUri(Context context, Uri uri) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !Utils.isNull(cursor.getString(0))) {
                return cursor.getString(0);
            }
        } catch (Exception e) {
            Logger.e("getFileNameByUri", "" + e.getMessage());
        }
        // Falls back to the URI's last path segment when the display name is missing or blank, or
        // when the query fails.
        return uri.getLastPathSegment();
    }

    // 把Uri内容复制到filePath
    public static boolean saveFileFromUri(Context context, Uri uri, String filePath) {
        File file = new File(filePath);
        if (file.getParentFile() != null) {
            // Missing parent directories are created first, so the output stream can open the
            // target file.
            file.getParentFile().mkdirs();
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return false;
            }
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return true;
        } catch (Exception e) {
            Logger.e("saveFileFromUri", "" + e.getMessage());
            return false;
        }
    }

    /**
     * 文件按splitSize字节切片, 返回切片文件路径; 切片放在 getExternalFilesDir("filesplit")/prefixName 下,
     * 名为 prefixName_序号.后缀 (上传时文件号取最后一个"/"与最后一个"_"之间的部分)
     */
    public static ArrayList<String> fileSplitList(Context context, String prefixName, String filePath, int splitSize) {
        return fileSplitList(context, prefixName, filePath, splitSize, null);
    }

    // 路径不可读时从uri复制后再切片
    public static ArrayList<String> fileSplitList(Context context, String prefixName, String filePath, int splitSize, Uri uri) {
        ArrayList<String> list = new ArrayList<>();
        File dir = context.getExternalFilesDir("filesplit");
        if (dir == null || Utils.isNull(filePath)) {
            return list;
        }
        // Parts go into a directory named after prefixName, and an uploaded part's number is read
        // back from its file name.
        String rePath = new File(dir, prefixName).getAbsolutePath();
        String source = filePath;
        if (!new File(filePath).canRead() && uri != null) {
            source = rePath + "_" + new File(filePath).getName();
            if (!saveFileFromUri(context, uri, source)) {
                return list;
            }
        }
        try {
            // splitSize is divided by CutFileUtil.KB_LONG with integer division and kept at 1 or
            // more. Each part is renamed to <prefixName>_<part name> in the same directory, and
            // the unrenamed path is listed if the rename fails. An exception keeps the parts
            // already added.
            for (File file : new CutFileUtil(Math.max(splitSize / CutFileUtil.KB_LONG, 1), rePath).cutFile(source)) {
                File part = new File(rePath, prefixName + "_" + file.getName());
                list.add((file.renameTo(part) ? part : file).getAbsolutePath());
            }
        } catch (Exception e) {
            Logger.e("fileSplitList", "" + e.getMessage());
        }
        return list;
    }
}
