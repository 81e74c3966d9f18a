/*
 * Span that draws its text in the paint's link colour with no underline, replacing UnderlineSpan's
 * drawing.
 */
package com.obvalio.moxueyuan.community;

import android.text.TextPaint;
import android.text.style.UnderlineSpan;

/**
 * 控制超链接的下划线
 */
@SuppressWarnings("all")
public class NoUnderlineSpan extends UnderlineSpan {

    @Override
    public void updateDrawState(TextPaint tp) {
        tp.setColor(tp.linkColor);
        tp.setUnderlineText(false);
    }
}
