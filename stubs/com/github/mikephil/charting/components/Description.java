// Stand-in for MPAndroidChart's Description: the chart's caption; the app only turns it off, and it has no text here.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
