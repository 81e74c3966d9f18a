/*
 * Draws a score gauge as an open arc. The constructor reads sizes, colors and angles from XML into
 * final fields. onSizeChanged fits the arc rectangle and, when all three gradient colors are set,
 * builds a rotated sweep gradient. onDraw paints the background arc, the progress arc and the end
 * dot. The only changing state is progressSweep, which setProgress's animator writes on each frame
 * before asking for a redraw.
 */
package com.obvalio.moxueyuan.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import com.obvalio.moxueyuan.R;

/**
 * Score arc: a background arc, a progress arc (one color, or a gradient of progress_color1 to
 * progress_color3) and a dot with a halo at the progress end. setProgress animates the arc from
 * empty to the score's share of the full score.
 */
public class CircleBarView extends View {

    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint anchorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    /**
     * The three gradient colors default to 0, and onSizeChanged uses the gradient only when none
     * of them is 0; otherwise the progress arc keeps progressColor.
     */
    private final int[] gradientColors;
    private final int progressColor;
    private final int anchorColor;
    private final int anchorBgColor;
    private final float anchorRadius;
    private final float anchorBgRadius;
    /**
     * A circleWidth or circleHeight of 0 means the arc takes the view's own width or height.
     */
    private final float circleWidth;
    private final float circleHeight;
    /**
     * Angles are in degrees, clockwise from 3 o'clock as Canvas.drawArc takes them; the defaults
     * 135 and 270 end the arc at 405 (45), leaving the gap centred at the bottom.
     */
    private final float startAngle;
    private final float sweepAngle;
    private final float progressMax;
    /**
     * Degrees of the progress arc now drawn.
     */
    private float progressSweep;

    public CircleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleBarView);
        float barWidth = a.getDimension(R.styleable.CircleBarView_bar_width, 8 * density);
        int bgColor = a.getColor(R.styleable.CircleBarView_bg_color, Color.parseColor("#EEEEEE"));
        progressColor = a.getColor(R.styleable.CircleBarView_progress_color, Color.parseColor("#F62D2B"));
        gradientColors = new int[]{a.getColor(R.styleable.CircleBarView_progress_color1, 0),
                a.getColor(R.styleable.CircleBarView_progress_color2, 0),
                a.getColor(R.styleable.CircleBarView_progress_color3, 0)};
        anchorColor = a.getColor(R.styleable.CircleBarView_anchor_color, Color.WHITE);
        // By default the halo takes progressColor and a radius of half the bar width, so it just
        // spans the stroke.
        anchorBgColor = a.getColor(R.styleable.CircleBarView_anchor_bg_color, progressColor);
        anchorRadius = a.getDimension(R.styleable.CircleBarView_anchor_radius, barWidth / 4);
        anchorBgRadius = a.getDimension(R.styleable.CircleBarView_anchor_bg_radius, barWidth / 2);
        circleWidth = a.getDimension(R.styleable.CircleBarView_circle_width, 0);
        circleHeight = a.getDimension(R.styleable.CircleBarView_circle_height, 0);
        startAngle = a.getFloat(R.styleable.CircleBarView_start_angle, 135);
        sweepAngle = a.getFloat(R.styleable.CircleBarView_sweep_angle, 270);
        progressMax = a.getFloat(R.styleable.CircleBarView_progress_max, 100);
        a.recycle();
        for (Paint p : new Paint[]{bgPaint, progressPaint}) {
            p.setStyle(Paint.Style.STROKE);
            p.setStrokeWidth(barWidth);
            p.setStrokeCap(Paint.Cap.ROUND);
        }
        bgPaint.setColor(bgColor);
        progressPaint.setColor(progressColor);
    }

    /**
     * Animates the arc to score / fullScore of its sweep. A full score of 0 or less falls back to
     * progress_max.
     */
    public void setProgress(float score, float fullScore, int duration) {
        float max = fullScore > 0 ? fullScore : progressMax;
        // Worked case: a score of 45 of 60 with a 270 degree sweep gives 0.75 * 270 = 202.5
        // degrees; a score above the full score fills the whole sweep, and a negative one draws
        // nothing.
        float target = sweepAngle * Math.max(0, Math.min(score / max, 1));
        // Each call animates from 0, so the arc restarts from empty rather than moving on from
        // where it was.
        ValueAnimator animator = ValueAnimator.ofFloat(0, target);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progressSweep = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float cw = circleWidth > 0 ? circleWidth : w;
        float ch = circleHeight > 0 ? circleHeight : h;
        // Inset so the stroke and the anchor halo stay inside the view.
        float inset = Math.max(progressPaint.getStrokeWidth() / 2, anchorBgRadius);
        arcRect.set((w - cw) / 2 + inset, (h - ch) / 2 + inset, (w + cw) / 2 - inset, (h + ch) / 2 - inset);
        if (gradientColors[0] != 0 && gradientColors[1] != 0 && gradientColors[2] != 0) {
            // A sweep gradient goes once round the circle from 3 o'clock, so the colors are placed
            // over the arc's share of it: 270 degrees gives positions 0, 0.375 and 0.75, and the
            // rotation by startAngle moves the first color to the arc's start.
            float span = Math.min(sweepAngle, 360) / 360f;
            SweepGradient gradient = new SweepGradient(arcRect.centerX(), arcRect.centerY(), gradientColors,
                    new float[]{0, span / 2, span});
            Matrix matrix = new Matrix();
            matrix.setRotate(startAngle, arcRect.centerX(), arcRect.centerY());
            gradient.setLocalMatrix(matrix);
            progressPaint.setShader(gradient);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawArc(arcRect, startAngle, sweepAngle, false, bgPaint);
        // Before the first animation frame only the background is drawn, so no dot sits at the
        // start.
        if (progressSweep <= 0) {
            return;
        }
        canvas.drawArc(arcRect, startAngle, progressSweep, false, progressPaint);
        // Because y points down, the cosine and sine of the end angle, scaled by half the
        // rectangle's width and height, land on the arc's end; for example, 135 + 202.5 ends at
        // 337.5 degrees, just above the right side.
        double end = Math.toRadians(startAngle + progressSweep);
        float x = (float) (arcRect.centerX() + arcRect.width() / 2 * Math.cos(end));
        float y = (float) (arcRect.centerY() + arcRect.height() / 2 * Math.sin(end));
        anchorPaint.setColor(anchorBgColor);
        canvas.drawCircle(x, y, anchorBgRadius, anchorPaint);
        anchorPaint.setColor(anchorColor);
        canvas.drawCircle(x, y, anchorRadius, anchorPaint);
    }
}
