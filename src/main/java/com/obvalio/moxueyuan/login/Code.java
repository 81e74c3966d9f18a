/*
 * A shared instance, created lazily, draws each captcha with one Random. createBitmap both renders
 * the image and replaces the stored code, so getCode matches only the image that was drawn most
 * recently. The bitmap size follows the system display density. Each character gets a random
 * colour, skew and position jitter, and three random lines are drawn over the text.
 */
package com.obvalio.moxueyuan.login;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

/**
 * 图形验证码
 * Draws a four-character code of digits and upper-case letters with noise lines. getCode returns
 * the code of the last image drawn, so callers compare the user's input in upper case.
 */
public class Code {

    private static final char[] CHARS = "23456789ABCDEFGHJKLMNPQRSTUVWXYZ".toCharArray();
    private static final int CODE_LENGTH = 4, LINE_NUMBER = 3;
    private static Code bmpCode;

    private final Random random = new Random();
    private String code = "";

    /**
     * Creates the instance on the first call and returns that same instance afterwards, so every
     * caller shares one stored code.
     */
    public static Code getInstance() {
        if (bmpCode == null) {
            bmpCode = new Code();
        }
        return bmpCode;
    }

    /**
     * 生成验证码图片
     */
    public Bitmap createBitmap() {
        float density = Resources.getSystem().getDisplayMetrics().density;
        // Sizes come from the density. At density 2.0 the bitmap is 160 × 72 px and the text size
        // is 72 × 0.6 = 43.2.
        int width = (int) (80 * density), height = (int) (36 * density);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);

        StringBuilder buffer = new StringBuilder();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(height * 0.6f);
        paint.setFakeBoldText(true);
        // The width is split into five slots for four characters, which leaves spare room for the
        // jitter. At a width of 160 each slot is 32 px.
        float charWidth = (float) width / (CODE_LENGTH + 1);
        for (int i = 0; i < CODE_LENGTH; i++) {
            char c = CHARS[random.nextInt(CHARS.length)];
            buffer.append(c);
            paint.setColor(randomColor());
            paint.setTextSkewX(random.nextFloat() - 0.5f);
            // With slot 32, x = 32 × (i + 0.5) plus nextInt(11), so 16..26 px for i = 0 and
            // 112..122 px for i = 3. y = 50.4 + nextInt(15) − 7.2, which gives 43.2..57.2 px.
            canvas.drawText(String.valueOf(c), charWidth * (i + 0.5f) + random.nextInt((int) (charWidth / 3) + 1),
                    height * 0.7f + random.nextInt(height / 5 + 1) - height / 10f, paint);
        }
        // The code is stored only after all four characters are chosen; the noise lines drawn
        // below do not change it.
        code = buffer.toString();

        paint.setStrokeWidth(density);
        paint.setTextSkewX(0);
        for (int i = 0; i < LINE_NUMBER; i++) {
            paint.setColor(randomColor());
            canvas.drawLine(random.nextInt(width), random.nextInt(height), random.nextInt(width), random.nextInt(height), paint);
        }
        return bitmap;
    }

    public String getCode() {
        return code;
    }

    /**
     * Each channel stays in 0..159, so every colour is darker than the white background.
     */
    private int randomColor() {
        return Color.rgb(random.nextInt(160), random.nextInt(160), random.nextInt(160));
    }
}
