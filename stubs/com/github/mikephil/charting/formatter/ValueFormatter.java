// Stand-in for MPAndroidChart's ValueFormatter: base of the app's axis label formatters.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter implements IAxisValueFormatter {
}
