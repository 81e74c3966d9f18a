/*
 * Draws a progress ring sized to the shorter side of the view. The attributes fill the colors,
 * width, max and text flag, and initPaint copies them into the three paints. onDraw rebuilds the
 * ring's rectangle on every pass and draws the ring, the done arc and, optionally, the percentage.
 * setMax and setProgress only store a value and redraw, so they may be called in any order.
 */
package com.obvalio.moxueyuan.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.obvalio.moxueyuan.R;

/**
 * Small progress ring: a full ring in ringColor and, from the top clockwise, the part done in
 * ringProgressColor, with the percentage in the middle when showTextProgress is set.
 */
public class CustomCircleProgressBarView extends View {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ovalRect = new RectF();
    private int ringColor;
    private int ringProgressColor;
    private float ringWidth;
    private boolean showTextProgress;
    private int max;
    private int progress;

    public CustomCircleProgressBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ProgressBarView);
        max = a.getInt(R.styleable.ProgressBarView_max, 100);
        ringColor = a.getColor(R.styleable.ProgressBarView_ringColor, Color.parseColor("#E6E6E6"));
        ringProgressColor = a.getColor(R.styleable.ProgressBarView_ringProgressColor, Color.parseColor("#F62D2B"));
        ringWidth = a.getDimension(R.styleable.ProgressBarView_ringWidth, 3 * getResources().getDisplayMetrics().density);
        showTextProgress = a.getBoolean(R.styleable.ProgressBarView_showTextProgress, false);
        a.recycle();
        initPaint();
    }

    /**
     * Takes effect at the next initPaint.
     */
    public void setRingProgressColor(int ringProgressColor) {
        this.ringProgressColor = ringProgressColor;
    }

    /**
     * Sets the paints up from the current colors and width.
     */
    public void initPaint() {
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(ringWidth);
        ringPaint.setColor(ringColor);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(ringWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(ringProgressColor);
        // The percentage text shares the progress color.
        textPaint.setColor(ringProgressColor);
        textPaint.setTextAlign(Paint.Align.CENTER);
        invalidate();
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        // Nothing is drawn until the view has a size.
        if (size <= 0) {
            return;
        }
        // The ring is inset by half its width, so the stroke stays inside the centred square.
        float inset = ringWidth / 2;
        float left = (getWidth() - size) / 2;
        float top = (getHeight() - size) / 2;
        ovalRect.set(left + inset, top + inset, left + size - inset, top + size - inset);
        canvas.drawArc(ovalRect, 0, 360, false, ringPaint);
        // A max of 0 or less draws no progress. Otherwise the share is held to 0..1, so a progress
        // of 3 of 4 sweeps 270 degrees and a progress over max fills the ring.
        float fraction = max > 0 ? Math.max(0, Math.min((float) progress / max, 1)) : 0;
        canvas.drawArc(ovalRect, -90, 360 * fraction, false, progressPaint);
        if (showTextProgress) {
            // The text is a quarter of the square's side.
            textPaint.setTextSize(size / 4);
            // Ascent is negative, so subtracting half of descent plus ascent moves the baseline
            // down and centres the glyphs in the ring.
            float y = ovalRect.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
            // The label shows the clamped share, so 3 of 4 reads 75%.
            canvas.drawText(Math.round(fraction * 100) + "%", ovalRect.centerX(), y, textPaint);
        }
    }
}
