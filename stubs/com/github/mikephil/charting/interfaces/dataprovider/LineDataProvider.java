// Stand-in for MPAndroidChart's LineDataProvider: the chart as a data set sees it, mapping values to pixels.
package com.github.mikephil.charting.interfaces.dataprovider;

public interface LineDataProvider {

    float getPixelX(float x);

    float getPixelY(float y);
}
