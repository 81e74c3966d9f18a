/*
 * Turns a chart axis value into a label by truncating it to an array index, e.g. 2.7 gives
 * xLabelArr[2]. Negative or too-large values give an empty string.
 */
package com.obvalio.moxueyuan.mine;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;

public class CustomXValueFormatter extends ValueFormatter implements IAxisValueFormatter {

    //对应每个x值刻度
    private String[] xLabelArr;

    public CustomXValueFormatter(String[] xLabelArr) {
        this.xLabelArr = xLabelArr;
    }

    @Override
    public String getFormattedValue(float value) {
        int index = (int) value;
        if (index >= 0 && index < xLabelArr.length) {
            return xLabelArr[index];
        } else {
            return "";
        }
    }
}
