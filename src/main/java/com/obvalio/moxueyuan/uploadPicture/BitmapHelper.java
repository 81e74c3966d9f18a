/*
 * Shrinks images before upload in two decodes: a bounds-only pass reads the size, a power-of-two
 * sample size is picked so the result fits a bound, and a second pass decodes the smaller bitmap.
 * comp then lowers JPEG quality step by step until the encoding fits a byte limit and writes the
 * file, while compressBitmapInSampleSize writes at a fixed quality. Files go into the given
 * directory under a generated name, and any failure ends in null rather than an exception.
 */
package com.obvalio.moxueyuan.uploadPicture;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 上传、分享前的图片压缩
 */
public class BitmapHelper {

    // 采样率: 使图片的宽高都不超过 maxWidth x maxHeight
    private static int sampleSize(BitmapFactory.Options options, int maxWidth, int maxHeight) {
        int size = 1;
        // Doubles until both scaled sides fit: 4000x3000 against 1280x1280 gives 4000/2=2000 (too
        // big), then 4000/4=1000 and 3000/4=750, so 4. If the bounds probe failed, the sides are
        // -1 and the result stays 1.
        while (options.outWidth / size > maxWidth || options.outHeight / size > maxHeight) {
            size *= 2;
        }
        return size;
    }

    private static File save(Bitmap bitmap, String dirPath, int quality) {
        if (bitmap == null) {
            return null;
        }
        File dir = new File(dirPath);
        // The mkdirs result is ignored; if the directory can't be made, opening the stream throws
        // and save returns null.
        dir.mkdirs();
        // Current millis plus the bitmap's hash code keeps repeated saves into one directory from
        // reusing a name in most cases.
        File file = new File(dir, System.currentTimeMillis() + "_" + bitmap.hashCode() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 压缩图片: 尺寸不超过1280x1280, 质量逐步降低到300KB以内, 存入dirPath目录
     */
    public static File comp(String srcPath, String dirPath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Reads only the dimensions, with no pixel memory; an unreadable path leaves them at -1,
        // the sample size stays 1, and the second decode returns null.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, options);
        options.inSampleSize = sampleSize(options, 1280, 1280);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
        if (bitmap == null) {
            return null;
        }
        int quality = 90;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Re-encodes at 90, 80 and so on, stopping at 20 even if still over 300 KB: a bitmap at
        // 350 KB with quality 30 is re-encoded at 20 and kept at 20 whatever its size.
        while (out.size() > 300 * 1024 && quality > 20) {
            quality -= 10;
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        // The buffered bytes serve only to choose the quality; save encodes the bitmap again at
        // that quality into the file.
        return save(bitmap, dirPath, quality);
    }

    /**
     * 按采样压缩: 宽高不超过maxSize, 存入dirPath目录
     */
    public static File compressBitmapInSampleSize(String srcPath, String dirPath, int maxSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, options);
        options.inSampleSize = sampleSize(options, maxSize, maxSize);
        options.inJustDecodeBounds = false;
        // A failed decode yields null, which save passes straight back.
        return save(BitmapFactory.decodeFile(srcPath, options), dirPath, 90);
    }

    // 通过文件描述符按尺寸采样读取图片, 失败返回null
    public static Bitmap readBitmapFromFileDescriptor(String filePath, int reqWidth, int reqHeight) {
        try (FileInputStream in = new FileInputStream(filePath)) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFileDescriptor(in.getFD(), null, options);
            options.inSampleSize = sampleSize(options, reqWidth, reqHeight);
            options.inJustDecodeBounds = false;
            // Rewinds the descriptor to the start before the real decode, since the bounds pass
            // may have moved its position.
            in.getChannel().position(0);
            return BitmapFactory.decodeFileDescriptor(in.getFD(), null, options);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // 图片转字节数组(PNG), needRecycle为true时回收原图
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 has no effect.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        if (needRecycle) {
            // Recycled only after encoding, once the bytes are in out; a caller passing true must
            // not use bmp afterwards.
            bmp.recycle();
        }
        return out.toByteArray();
    }
}
