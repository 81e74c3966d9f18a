// Stand-in for MPAndroidChart's LineChart: draws its lines with axes, scrolls sideways and selects the tapped point.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.Locale;

public class LineChart extends View implements LineDataProvider {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF content = new RectF();
    private final int touchSlop;
    private LineData data;
    private MarkerView marker;
    private OnChartValueSelectedListener selectedListener;
    private Entry highlighted;
    private Highlight highlight;
    private boolean touchEnabled = true;
    private boolean dragXEnabled = true;
    private boolean drawGridBackground;
    private float extraLeft;
    private float extraRight;
    private float extraBottom;
    private float visibleRangeMin;
    private float visibleRangeMax = Float.MAX_VALUE;
    private float phaseX = 1f;
    /** Left end of the visible x window; NaN shows the window from the axis start. */
    private float windowStart = Float.NaN;
    private float xMin;
    private float xWindow = 1f;
    private float yMin;
    private float yMax = 1f;
    private float downX;
    private float lastX;
    private boolean dragging;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    /**
     * The description is kept for the app's calls but never drawn here, while MPAndroidChart draws
     * its text in the chart's lower right corner when it is enabled, as it is by default.
     */
    public Description getDescription() {
        return description;
    }

    public void setData(LineData lineData) {
        data = lineData;
        highlighted = null;
        highlight = null;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    /** Redraws after the data's values changed. */
    public void notifyDataSetChanged() {
        invalidate();
    }

    public void setMarker(MarkerView markerView) {
        marker = markerView;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectedListener = listener;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDragXEnabled(boolean enabled) {
        dragXEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    // This chart is never scaled and never moved vertically; these keep the app's settings calls.
    public void setScaleXEnabled(boolean enabled) {
    }

    public void setScaleYEnabled(boolean enabled) {
    }

    public void setDragYEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    /** In dp. */
    public void setExtraLeftOffset(float offset) {
        extraLeft = offset;
    }

    public void setExtraRightOffset(float offset) {
        extraRight = offset;
    }

    public void setExtraBottomOffset(float offset) {
        extraBottom = offset;
    }

    public void setVisibleXRangeMinimum(float minXRange) {
        visibleRangeMin = minXRange;
        invalidate();
    }

    public void setVisibleXRangeMaximum(float maxXRange) {
        visibleRangeMax = maxXRange;
        invalidate();
    }

    public void setVisibleXRange(float minXRange, float maxXRange) {
        visibleRangeMin = minXRange;
        visibleRangeMax = maxXRange;
        invalidate();
    }

    /** Scrolls so that xValue is in the middle of the visible range (as far as the axis allows). */
    public void centerViewTo(float xValue, float yValue, YAxis.AxisDependency axis) {
        // yValue and axis are ignored, so only the x window moves, while MPAndroidChart centres
        // the view on both coordinates.
        updateRanges();
        windowStart = xValue - xWindow / 2;
        invalidate();
    }

    /** Selects the point at x of the data set and tells the listener. */
    public void highlightValue(float x, int dataSetIndex) {
        ILineDataSet set = data == null ? null : data.getDataSetByIndex(dataSetIndex);
        select(set == null ? null : set.getEntryForXValue(x), dataSetIndex);
    }

    private void select(Entry entry, int dataSetIndex) {
        highlighted = entry;
        highlight = entry == null ? null : new Highlight(entry.getX(), dataSetIndex);
        invalidate();
        if (selectedListener != null) {
            if (entry != null) {
                selectedListener.onValueSelected(entry, highlight);
            } else {
                selectedListener.onNothingSelected();
            }
        }
    }

    /** Draws the lines from left to right over the given time. */
    public void animateX(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phaseX = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    public float getPixelX(float x) {
        return content.left + (x - windowStart) / xWindow * content.width();
    }

    @Override
    public float getPixelY(float y) {
        return content.bottom - (y - yMin) / (yMax - yMin) * content.height();
    }

    private float px(float value, int unit) {
        return TypedValue.applyDimension(unit, value, getResources().getDisplayMetrics());
    }

    private boolean hasData() {
        return data != null && data.getDataSetCount() > 0;
    }

    /** Takes the axis ranges from the axes' settings, else from the data, and keeps the window inside. */
    private void updateRanges() {
        if (!hasData()) {
            return;
        }
        xMin = xAxis.getAxisMinimum(data.getXMin());
        float xMax = xAxis.getAxisMaximum(data.getXMax());
        float range = Math.max(xMax - xMin, 1e-6f);
        xWindow = Math.min(range, Math.max(visibleRangeMin, Math.min(range, visibleRangeMax)));
        if (Float.isNaN(windowStart)) {
            windowStart = xMin;
        }
        windowStart = Math.max(xMin, Math.min(windowStart, xMax - xWindow));
        // Every line is plotted against the left axis range, while MPAndroidChart gives the right
        // axis its own range from the data sets that depend on it.
        yMin = axisLeft.getAxisMinimum(data.getYMin());
        yMax = axisLeft.getAxisMaximum(data.getYMax());
        if (yMax <= yMin) {
            yMax = yMin + 1;
        }
    }

    /** A round step that gives about count labels over range (1, 2 or 5 times a power of ten). */
    private static float step(float range, int count, float granularity) {
        float raw = range / count;
        float magnitude = (float) Math.pow(10, Math.floor(Math.log10(raw)));
        float normal = raw / magnitude;
        float step = (normal > 5 ? 10 : normal > 2 ? 5 : normal > 1 ? 2 : 1) * magnitude;
        return Math.max(step, granularity);
    }

    private static String label(AxisBase axis, float value, float step) {
        if (axis.getValueFormatter() != null) {
            return axis.getValueFormatter().getFormattedValue(value);
        }
        int digits = step >= 1 ? 0 : (int) Math.ceil(-Math.log10(step));
        return String.format(Locale.US, "%." + digits + "f", value);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasData()) {
            return;
        }
        updateRanges();
        paint.setTextSize(px(axisLeft.getTextSize(), TypedValue.COMPLEX_UNIT_SP));
        float yStep = step(yMax - yMin, 5, axisLeft.getGranularity());
        float yLabelWidth = Math.max(paint.measureText(label(axisLeft, yMin, yStep)), paint.measureText(label(axisLeft, yMax, yStep)));
        float gap = px(5, TypedValue.COMPLEX_UNIT_DIP);
        paint.setTextSize(px(xAxis.getTextSize(), TypedValue.COMPLEX_UNIT_SP));
        float xLabelHeight = xAxis.isEnabled() ? paint.getTextSize() + px(xAxis.getYOffset(), TypedValue.COMPLEX_UNIT_DIP) : 0;
        float legendHeight = legend.isEnabled() ? px(legend.getTextSize(), TypedValue.COMPLEX_UNIT_SP) + 2 * gap : 0;
        boolean xAtTop = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
        content.set(getPaddingLeft() + px(extraLeft, TypedValue.COMPLEX_UNIT_DIP) + (axisLeft.isEnabled() ? yLabelWidth + gap : 0),
                getPaddingTop() + gap + (xAtTop ? xLabelHeight : 0),
                getWidth() - getPaddingRight() - px(extraRight, TypedValue.COMPLEX_UNIT_DIP) - (axisRight.isEnabled() ? yLabelWidth + gap : 0),
                getHeight() - getPaddingBottom() - px(extraBottom, TypedValue.COMPLEX_UNIT_DIP) - legendHeight - (xAtTop ? 0 : xLabelHeight));
        if (content.width() <= 0 || content.height() <= 0) {
            return;
        }
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, paint);
        }
        drawYAxis(canvas, yStep, gap);
        drawXAxis(canvas, xAtTop);

        canvas.save();
        canvas.clipRect(content.left, getPaddingTop(), content.right, content.bottom);
        for (int i = 0; i < data.getDataSetCount(); i++) {
            data.getDataSetByIndex(i).draw(canvas, this, content, phaseX, highlighted);
        }
        canvas.restore();

        if (legend.isEnabled()) {
            drawLegend(canvas, gap);
        }
        if (marker != null && highlighted != null) {
            marker.refreshContent(highlighted, highlight);
            float x = getPixelX(highlighted.getX()) - marker.getWidth() / 2f;
            float y = getPixelY(highlighted.getY()) - marker.getHeight() - gap;
            canvas.save();
            canvas.translate(Math.max(0, Math.min(x, getWidth() - marker.getWidth())), Math.max(0, y));
            marker.draw(canvas);
            canvas.restore();
        }
    }

    private void drawYAxis(Canvas canvas, float step, float gap) {
        paint.setTextSize(px(axisLeft.getTextSize(), TypedValue.COMPLEX_UNIT_SP));
        // Only grid lines and labels are drawn here, with no axis line, while MPAndroidChart draws
        // the line of each enabled axis by default.
        for (float y = (float) Math.ceil(yMin / step) * step; y <= yMax + step / 1000; y += step) {
            float py = getPixelY(y);
            if (axisLeft.isDrawGridLinesEnabled()) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(Color.GRAY);
                paint.setStrokeWidth(1);
                paint.setPathEffect(axisLeft.getGridDash());
                canvas.drawLine(content.left, py, content.right, py, paint);
                paint.setPathEffect(null);
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(axisLeft.getTextColor());
            if (axisLeft.isEnabled()) {
                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(label(axisLeft, y, step), content.left - gap, py + paint.getTextSize() / 3, paint);
            }
            if (axisRight.isEnabled()) {
                paint.setTextAlign(Paint.Align.LEFT);
                // The right axis labels the left axis values at the left axis steps, not values of
                // a range of its own.
                canvas.drawText(label(axisRight, y, step), content.right + gap, py + paint.getTextSize() / 3, paint);
            }
        }
    }

    private void drawXAxis(Canvas canvas, boolean atTop) {
        if (!xAxis.isEnabled()) {
            return;
        }
        paint.setTextSize(px(xAxis.getTextSize(), TypedValue.COMPLEX_UNIT_SP));
        float step = step(xWindow, 6, xAxis.getGranularity());
        float offset = px(xAxis.getYOffset(), TypedValue.COMPLEX_UNIT_DIP);
        float textY = atTop ? content.top - offset : content.bottom + offset + paint.getTextSize();
        for (float x = (float) Math.ceil(windowStart / step) * step; x <= windowStart + xWindow + step / 1000; x += step) {
            float px = getPixelX(x);
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(Color.GRAY);
                paint.setStrokeWidth(1);
                paint.setPathEffect(xAxis.getGridDash());
                canvas.drawLine(px, content.top, px, content.bottom, paint);
                paint.setPathEffect(null);
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(xAxis.getTextColor());
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(label(xAxis, x, step), px, textY, paint);
        }
    }

    /** One mark per line in the line's colour, along the bottom left. */
    private void drawLegend(Canvas canvas, float gap) {
        float size = px(legend.getTextSize(), TypedValue.COMPLEX_UNIT_SP);
        float y = getHeight() - getPaddingBottom() - gap - size / 2;
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(px(2, TypedValue.COMPLEX_UNIT_DIP));
        float x = content.left;
        // Only the coloured marks are drawn, while MPAndroidChart also writes each data set's
        // label beside its mark.
        for (int i = 0; i < data.getDataSetCount(); i++) {
            paint.setColor(data.getDataSetByIndex(i).getColor());
            if (legend.getForm() == Legend.LegendForm.LINE) {
                canvas.drawLine(x, y, x + 2 * size, y, paint);
                x += 3 * size;
            } else {
                canvas.drawRect(x, y - size / 2, x + size, y + size / 2, paint);
                x += 2 * size;
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!touchEnabled || !hasData()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                lastX = downX;
                dragging = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragXEnabled && (dragging || Math.abs(ev.getX() - downX) > touchSlop)) {
                    dragging = true;
                    windowStart -= (ev.getX() - lastX) / content.width() * xWindow;
                    invalidate();
                }
                lastX = ev.getX();
                break;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    float x = windowStart + (ev.getX() - content.left) / content.width() * xWindow;
                    // A tap selects from data set 0 by its x alone, and a tap on the selected
                    // point selects it again, while MPAndroidChart picks the nearest point of any
                    // data set and clears the selection when the same point is tapped twice.
                    highlightValue(x, 0);
                }
                break;
        }
        return true;
    }
}
