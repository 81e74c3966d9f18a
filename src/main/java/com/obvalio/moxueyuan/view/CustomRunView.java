/*
 * Draws a gauge. The constructor reads paint widths, three front colors, size, values, arc angle
 * and display flags from XML. onMeasure asks for the diameter plus one stroke width. onDraw
 * centres the arc and paints the background arc, the gradient value arc, the dial marks and the
 * texts. setDiameter changes the measured size and so asks for a new layout, while the value
 * setters only redraw.
 */
package com.obvalio.moxueyuan.view;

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
 * Score gauge: an open arc of total_engle degrees, opening at the bottom, filled from the left
 * in a three-color gradient up to current / max. Optional dial marks along the inside, the value
 * in the middle, a title above it and a unit below it.
 */
public class CustomRunView extends View {

    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint frontPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dialPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private final int[] frontColors;
    private final boolean needContent;
    private final boolean needDial;
    private final boolean needTitle;
    private final boolean needUnit;
    private final String title;
    private final String unit;
    private final float totalAngle;
    /**
     * Diameter of the arc in pixels.
     */
    private float diameter;
    private float maxValue;
    private float currentValue;

    public CustomRunView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomRunView);
        backPaint.setColor(a.getColor(R.styleable.CustomRunView_back_color, Color.parseColor("#EEEEEE")));
        backPaint.setStrokeWidth(a.getDimension(R.styleable.CustomRunView_back_width, 6 * density));
        frontPaint.setStrokeWidth(a.getDimension(R.styleable.CustomRunView_front_width, 6 * density));
        frontColors = new int[]{a.getColor(R.styleable.CustomRunView_front_color1, Color.parseColor("#FFB400")),
                a.getColor(R.styleable.CustomRunView_front_color2, Color.parseColor("#FF7800")),
                a.getColor(R.styleable.CustomRunView_front_color3, Color.parseColor("#F62D2B"))};
        // The default diameter is 112 dp; setDiameter also takes dp and turns them into pixels.
        diameter = a.getDimension(R.styleable.CustomRunView_diameter, 112 * density);
        maxValue = a.getFloat(R.styleable.CustomRunView_max_value, 100);
        currentValue = a.getFloat(R.styleable.CustomRunView_current_value, 0);
        totalAngle = a.getFloat(R.styleable.CustomRunView_total_engle, 270);
        needContent = a.getBoolean(R.styleable.CustomRunView_is_need_content, true);
        needDial = a.getBoolean(R.styleable.CustomRunView_is_need_dial, false);
        needTitle = a.getBoolean(R.styleable.CustomRunView_is_need_title, false);
        needUnit = a.getBoolean(R.styleable.CustomRunView_is_need_unit, false);
        title = a.getString(R.styleable.CustomRunView_string_title);
        unit = a.getString(R.styleable.CustomRunView_string_unit);
        a.recycle();
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeCap(Paint.Cap.ROUND);
        frontPaint.setStyle(Paint.Style.STROKE);
        frontPaint.setStrokeCap(Paint.Cap.ROUND);
        // Dial marks share the background color and are one dp wide.
        dialPaint.setColor(backPaint.getColor());
        dialPaint.setStrokeWidth(density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * @param diameter the arc's diameter in dp
     */
    public void setDiameter(int diameter) {
        this.diameter = diameter * getResources().getDisplayMetrics().density;
        requestLayout();
    }

    public void setMaxValues(int maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public void setCurrentValues(int currentValue) {
        this.currentValue = currentValue;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Half of the wider stroke sticks out on each side, so one full stroke width is added to
        // the diameter; resolveSize keeps the result within what the parent allows.
        int size = (int) (diameter + Math.max(backPaint.getStrokeWidth(), frontPaint.getStrokeWidth()));
        setMeasuredDimension(resolveSize(size + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The arc is centred on the whole view; padding only adds to the measured size.
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = diameter / 2;
        arcRect.set(cx - r, cy - r, cx + r, cy + r);
        // The gap of the open arc is centred at the bottom (90 degrees).
        float start = 90 + (360 - totalAngle) / 2;
        canvas.drawArc(arcRect, start, totalAngle, false, backPaint);
        // A max of 0 or less gives no value arc. Otherwise the share is held to 0..1, so 60 of 80
        // sweeps 0.75 * 270 = 202.5 degrees.
        float fraction = maxValue > 0 ? Math.max(0, Math.min(currentValue / maxValue, 1)) : 0;
        if (fraction > 0) {
            // The gradient is rebuilt on every draw. Its positions cover the arc's share of the
            // circle (0, 0.375 and 0.75 for 270 degrees), and the rotation by start puts
            // front_color1 at the arc's start, so a partial arc shows only the colors up to its
            // own end.
            SweepGradient gradient = new SweepGradient(cx, cy, frontColors, new float[]{0, totalAngle / 720, totalAngle / 360});
            Matrix rotate = new Matrix();
            rotate.setRotate(start, cx, cy);
            gradient.setLocalMatrix(rotate);
            frontPaint.setShader(gradient);
            canvas.drawArc(arcRect, start, totalAngle * fraction, false, frontPaint);
        }
        if (needDial) {
            // One mark every tenth of the arc, just inside it.
            float outer = r - frontPaint.getStrokeWidth();
            float inner = outer - frontPaint.getStrokeWidth();
            for (int i = 0; i <= 10; i++) {
                double angle = Math.toRadians(start + totalAngle * i / 10);
                float cos = (float) Math.cos(angle);
                float sin = (float) Math.sin(angle);
                canvas.drawLine(cx + inner * cos, cy + inner * sin, cx + outer * cos, cy + outer * sin, dialPaint);
            }
        }
        // All texts use the last front color.
        textPaint.setColor(frontColors[2]);
        if (needContent) {
            textPaint.setTextSize(r / 2);
            // The number is the rounded raw value, not the clamped share, so 120 of 100 still
            // reads 120; the baseline shift centres it vertically.
            canvas.drawText(String.valueOf(Math.round(currentValue)), cx, cy - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        }
        // Title and unit use a sixth of the radius; the title's baseline sits a third of the
        // radius above the centre, and the unit's sits half the radius below it.
        textPaint.setTextSize(r / 6);
        if (needTitle && title != null) {
            canvas.drawText(title, cx, cy - r / 3, textPaint);
        }
        if (needUnit && unit != null) {
            canvas.drawText(unit, cx, cy + r / 2, textPaint);
        }
    }
}
