/*
 * Draws the text twice. onDraw first strokes the TextView's own layout with its own paint in the
 * outline color, placed where TextView will put the text; the normal TextView pass then fills the
 * text on top.
 */
package com.obvalio.moxueyuan.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.obvalio.moxueyuan.R;

/**
 * Text with an outline in stroke_color drawn under the normal text, so it stays readable on a
 * picture.
 */
public class CustomStrokeColorTextView extends TextView {

    private final int strokeColor;
    private float strokeWidth;

    public CustomStrokeColorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomStrokeColorTextView);
        strokeColor = a.getColor(R.styleable.CustomStrokeColorTextView_stroke_color, Color.WHITE);
        a.recycle();
        init();
    }

    /**
     * Sizes the outline to the current text size.
     */
    public void init() {
        // The outline is an eighth of the text size, at least 2 px, so 48 px text gets a 6 px
        // outline. onDraw uses this stored width, so init must run again after the text size
        // changes.
        strokeWidth = Math.max(2, getTextSize() / 8);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        if (layout != null) {
            TextPaint paint = getPaint();
            int box = getHeight() - getExtendedPaddingTop() - getExtendedPaddingBottom();
            int gravity = getGravity() & Gravity.VERTICAL_GRAVITY_MASK;
            int offset = 0;
            // Repeats TextView's vertical gravity placement so the outline lines up with the fill:
            // a 60 px layout in a 100 px box moves down 40 for bottom gravity and 20 for centre.
            if (layout.getHeight() < box && gravity != Gravity.TOP) {
                offset = gravity == Gravity.BOTTOM ? box - layout.getHeight() : (box - layout.getHeight()) / 2;
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(strokeColor);
            canvas.save();
            canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop() + offset);
            layout.draw(canvas);
            canvas.restore();
            // The normal pass below sets the text color again.
            paint.setStyle(Paint.Style.FILL);
        }
        super.onDraw(canvas);
    }
}
