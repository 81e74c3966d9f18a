// Stand-in for MPAndroidChart's IAxisValueFormatter: the text of an axis label.
package com.github.mikephil.charting.formatter;

public interface IAxisValueFormatter {

    String getFormattedValue(float value);
}
