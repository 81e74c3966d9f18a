// Stand-in for MPAndroidChart's LineDataSet: a line's points and how the line is drawn.
package com.github.mikephil.charting.data;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet implements ILineDataSet {

    public enum Mode {
        LINEAR, CUBIC_BEZIER
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<Entry> values;
    private float xMin;
    private float xMax;
    private float yMin;
    private float yMax;
    private Mode mode = Mode.LINEAR;
    private int color = Color.rgb(140, 234, 255);
    private int circleColor = color;
    private float lineWidth = 1f;
    private float circleRadius = 4f;
    private float circleHoleRadius = 2f;
    private boolean drawCircleHole = true;
    private boolean drawHighlightIndicators = true;
    private float valueTextSize = 9f;
    private boolean drawValues = true;
    private boolean drawFilled;
    private IFillFormatter fillFormatter;
    private Drawable fillDrawable;

    /**
     * The label is dropped here; in MPAndroidChart it names the line in the legend.
     */
    public LineDataSet(List<Entry> values, String label) {
        setValues(values);
    }

    public void setValues(List<Entry> values) {
        this.values = new ArrayList<>(values);
        notifyDataSetChanged();
    }

    /** Takes the value ranges again. */
    public void notifyDataSetChanged() {
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        yMin = Float.MAX_VALUE;
        yMax = -Float.MAX_VALUE;
        for (Entry e : values) {
            xMin = Math.min(xMin, e.getX());
            xMax = Math.max(xMax, e.getX());
            yMin = Math.min(yMin, e.getY());
            yMax = Math.max(yMax, e.getY());
        }
    }

    /** Entries carry no icons here, so there are none to draw. */
    public void setDrawIcons(boolean enabled) {
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setCircleColor(int color) {
        circleColor = color;
    }

    /** In dp. */
    public void setLineWidth(float width) {
        lineWidth = width;
    }

    /** In dp. */
    public void setCircleRadius(float radius) {
        circleRadius = radius;
    }

    /** In dp. */
    public void setCircleHoleRadius(float radius) {
        circleHoleRadius = radius;
    }

    public void setDrawCircleHole(boolean enabled) {
        drawCircleHole = enabled;
    }

    /** A vertical line through the selected point. */
    public void setDrawHighlightIndicators(boolean enabled) {
        drawHighlightIndicators = enabled;
    }

    /** In sp. */
    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    public void setDrawFilled(boolean filled) {
        drawFilled = filled;
    }

    public void setFillFormatter(IFillFormatter formatter) {
        fillFormatter = formatter;
    }

    public void setFillDrawable(Drawable drawable) {
        fillDrawable = drawable;
    }

    @Override
    public int getColor() {
        return color;
    }

    @Override
    public float getXMin() {
        return xMin;
    }

    @Override
    public float getXMax() {
        return xMax;
    }

    @Override
    public float getYMin() {
        return yMin;
    }

    @Override
    public float getYMax() {
        return yMax;
    }

    @Override
    public Entry getEntryForXValue(float x) {
        // Scans every entry, keeping the first on a tie; MPAndroidChart binary-searches entries
        // sorted by x.
        Entry nearest = null;
        for (Entry e : values) {
            if (nearest == null || Math.abs(e.getX() - x) < Math.abs(nearest.getX() - x)) {
                nearest = e;
            }
        }
        return nearest;
    }

    private static float px(float value, int unit) {
        return TypedValue.applyDimension(unit, value, Resources.getSystem().getDisplayMetrics());
    }

    @Override
    public void draw(Canvas canvas, LineDataProvider chart, RectF content, float phaseX, Entry highlighted) {
        int count = (int) Math.ceil(values.size() * phaseX);
        if (count == 0) {
            return;
        }
        Path line = new Path();
        float lastX = 0;
        float lastY = 0;
        for (int i = 0; i < count; i++) {
            float x = chart.getPixelX(values.get(i).getX());
            float y = chart.getPixelY(values.get(i).getY());
            if (i == 0) {
                line.moveTo(x, y);
            } else if (mode == Mode.CUBIC_BEZIER) {
                float middle = (lastX + x) / 2;
                line.cubicTo(middle, lastY, middle, y, x, y);
            } else {
                line.lineTo(x, y);
            }
            lastX = x;
            lastY = y;
        }
        if (drawFilled) {
            // With no fill formatter this fills down to y = 0; MPAndroidChart's default formatter
            // picks 0 or an axis bound from the data range.
            float fillY = chart.getPixelY(fillFormatter != null ? fillFormatter.getFillLinePosition(this, chart) : 0f);
            Path area = new Path(line);
            area.lineTo(lastX, fillY);
            area.lineTo(chart.getPixelX(values.get(0).getX()), fillY);
            area.close();
            canvas.save();
            canvas.clipPath(area);
            if (fillDrawable != null) {
                fillDrawable.setBounds((int) content.left, (int) content.top, (int) content.right, (int) fillY);
                fillDrawable.draw(canvas);
            } else {
                // Uses the line colour at alpha 85; MPAndroidChart keeps a separate fill colour.
                canvas.drawColor(Color.argb(85, Color.red(color), Color.green(color), Color.blue(color)));
            }
            canvas.restore();
        }
        // Only a vertical line here; MPAndroidChart's indicators also include a horizontal one.
        if (highlighted != null && drawHighlightIndicators && values.indexOf(highlighted) >= 0) {
            float x = chart.getPixelX(highlighted.getX());
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(px(0.5f, TypedValue.COMPLEX_UNIT_DIP));
            paint.setColor(Color.rgb(255, 187, 115));
            canvas.drawLine(x, content.top, x, content.bottom, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(px(lineWidth, TypedValue.COMPLEX_UNIT_DIP));
        paint.setColor(color);
        canvas.drawPath(line, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(px(valueTextSize, TypedValue.COMPLEX_UNIT_SP));
        for (int i = 0; i < count; i++) {
            float x = chart.getPixelX(values.get(i).getX());
            float y = chart.getPixelY(values.get(i).getY());
            paint.setColor(circleColor);
            canvas.drawCircle(x, y, px(circleRadius, TypedValue.COMPLEX_UNIT_DIP), paint);
            if (drawCircleHole) {
                paint.setColor(Color.WHITE);
                canvas.drawCircle(x, y, px(circleHoleRadius, TypedValue.COMPLEX_UNIT_DIP), paint);
            }
            if (drawValues) {
                paint.setColor(color);
                // The label is the raw float, e.g. 12.0 for 12, in the line colour; MPAndroidChart
                // formats values and draws them black by default.
                canvas.drawText(String.valueOf(values.get(i).getY()), x, y - px(circleRadius + 4, TypedValue.COMPLEX_UNIT_DIP), paint);
            }
        }
    }
}
