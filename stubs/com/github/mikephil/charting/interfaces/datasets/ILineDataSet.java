// Stand-in for MPAndroidChart's ILineDataSet: one line of a LineChart.
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.Canvas;
import android.graphics.RectF;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;

public interface ILineDataSet {

    int getColor();

    float getXMin();

    float getXMax();

    float getYMin();

    float getYMax();

    /** The entry whose x is nearest to x, or null when there are none. */
    Entry getEntryForXValue(float x);

    /** Draws the first phaseX part of the line inside content, marking the highlighted entry. */
    void draw(Canvas canvas, LineDataProvider chart, RectF content, float phaseX, Entry highlighted);
}
