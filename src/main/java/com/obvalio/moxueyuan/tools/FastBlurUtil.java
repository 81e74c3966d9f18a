/*
 * Blurs a bitmap by running a one-dimensional box blur three times, each time along rows and then
 * along columns. doBlur copies the pixels into an int array and passes them back and forth with a
 * scratch array of the same size. Each row pass writes into the scratch array and each column pass
 * writes back, so the final result ends in pix, which is then written into the bitmap.
 */
package com.obvalio.moxueyuan.tools;

import android.graphics.Bitmap;

/**
 * 图片模糊: 横向、纵向各做三次盒式模糊, 近似高斯模糊
 */
public class FastBlurUtil {

    public static Bitmap doBlur(Bitmap sentBitmap, int radius, boolean canReuseInBitmap) {
        // The input is blurred in place only when reuse is allowed and it is mutable; otherwise a
        // mutable ARGB_8888 copy is blurred and returned. A failed copy yields null, and a radius
        // below 1 returns the bitmap unblurred.
        Bitmap bitmap = canReuseInBitmap && sentBitmap.isMutable() ? sentBitmap : sentBitmap.copy(Bitmap.Config.ARGB_8888, true);
        if (bitmap == null || radius < 1) {
            return bitmap;
        }
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pix = new int[w * h];
        bitmap.getPixels(pix, 0, w, 0, 0, w, h);
        int[] tmp = new int[w * h];
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(pix, tmp, w, h, radius, true);
            boxBlur(tmp, pix, w, h, radius, false);
        }
        bitmap.setPixels(pix, 0, w, 0, 0, w, h);
        return bitmap;
    }

    // 一维盒式模糊, horizontal为true时按行, 否则按列
    private static void boxBlur(int[] src, int[] dst, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w, len = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < len; i++) {
                int a = 0, red = 0, g = 0, b = 0, n = 0;
                // The window is clamped to the line. With r=2, the first pixel averages indexes
                // 0..2 (n=3) instead of five, and each channel is divided by n with truncation.
                for (int k = Math.max(0, i - r); k <= Math.min(len - 1, i + r); k++) {
                    int c = src[horizontal ? line * w + k : k * w + line];
                    a += c >>> 24;
                    red += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                    n++;
                }
                dst[horizontal ? line * w + i : i * w + line] = (a / n) << 24 | (red / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }
}
