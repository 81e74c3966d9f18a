/*
 * Draws a progress ring. The constructor sets stroke widths and colors from XML. onSizeChanged
 * fits a square oval inside the padding and builds the gradient. onDraw paints the full background
 * circle, then the progress arc. The progress field holds 0 to 100: setProgress drives it through
 * an animator that redraws on every frame, while setProgColor can switch the arc to a gradient at
 * any time.
 */
package com.obvalio.moxueyuan.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.obvalio.moxueyuan.R;

/**
 * Result ring: a full background circle and a progress arc from the top, clockwise, for a progress
 * of 0 to 100. The arc has one color, or a gradient when a start and a first color are given.
 */
public class CircularProgressView extends View {

    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ovalRect = new RectF();
    private int progStartColor;
    private int progFirstColor;
    private float progress;

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircularProgressView);
        backPaint.setStrokeWidth(a.getDimension(R.styleable.CircularProgressView_backWidth, 5 * density));
        backPaint.setColor(a.getColor(R.styleable.CircularProgressView_backColor, Color.parseColor("#E6E6E6")));
        progPaint.setStrokeWidth(a.getDimension(R.styleable.CircularProgressView_progWidth, 10 * density));
        progPaint.setColor(a.getColor(R.styleable.CircularProgressView_progColor, Color.parseColor("#F62D2B")));
        // A start or first color of 0 means no gradient, so the arc keeps progColor.
        progStartColor = a.getColor(R.styleable.CircularProgressView_progStartColor, 0);
        progFirstColor = a.getColor(R.styleable.CircularProgressView_progFirstColor, 0);
        // The XML progress is drawn as it is until setProgress runs, which animates from 0 rather
        // than from this value.
        progress = a.getFloat(R.styleable.CircularProgressView_progress, 0);
        a.recycle();
        backPaint.setStyle(Paint.Style.STROKE);
        progPaint.setStyle(Paint.Style.STROKE);
        progPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * Animates the arc from empty to progress (0 to 100) over duration milliseconds.
     */
    public void setProgress(int progress, int duration) {
        // Clamps the target, so 130 animates to 100 and -5 stays at 0.
        ValueAnimator animator = ValueAnimator.ofFloat(0, Math.max(0, Math.min(progress, 100)));
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                CircularProgressView.this.progress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    /**
     * Gives the arc a gradient between two color resources.
     */
    public void setProgColor(int startColorRes, int firstColorRes) {
        progStartColor = ContextCompat.getColor(getContext(), startColorRes);
        progFirstColor = ContextCompat.getColor(getContext(), firstColorRes);
        updateShader();
        invalidate();
    }

    private void updateShader() {
        // Before the first layout ovalRect is empty, so a gradient asked for earlier waits until
        // onSizeChanged calls this again with real bounds.
        if (progStartColor != 0 && progFirstColor != 0 && ovalRect.width() > 0) {
            // The gradient runs along the diagonal from the oval's top-left corner to its
            // bottom-right corner.
            progPaint.setShader(new LinearGradient(ovalRect.left, ovalRect.top, ovalRect.right, ovalRect.bottom,
                    progStartColor, progFirstColor, Shader.TileMode.CLAMP));
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // An inset of half the wider stroke keeps both strokes inside the padded square.
        float inset = Math.max(backPaint.getStrokeWidth(), progPaint.getStrokeWidth()) / 2;
        // Worked case: 300 by 200 with no padding and strokes of 10 and 20 px gives an inset of
        // 10, a size of 200, left 50 and top 0, so the oval spans 60,10 to 240,190.
        float size = Math.min(w - getPaddingLeft() - getPaddingRight(), h - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (w - getPaddingLeft() - getPaddingRight() - size) / 2;
        float top = getPaddingTop() + (h - getPaddingTop() - getPaddingBottom() - size) / 2;
        ovalRect.set(left + inset, top + inset, left + size - inset, top + size - inset);
        updateShader();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawArc(ovalRect, 0, 360, false, backPaint);
        // -90 degrees is 12 o'clock, so a progress of 25 sweeps 90 degrees, to 3 o'clock.
        canvas.drawArc(ovalRect, -90, 360 * progress / 100, false, progPaint);
    }
}
