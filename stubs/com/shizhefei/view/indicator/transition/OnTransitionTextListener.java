// Stand-in for the ViewPagerIndicator library's OnTransitionTextListener: tab text colour follows the selection.
package com.shizhefei.view.indicator.transition;

import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

public class OnTransitionTextListener {

    private int selectColor;
    private int unSelectColor;

    public OnTransitionTextListener setColor(int selectColor, int unSelectColor) {
        this.selectColor = selectColor;
        this.unSelectColor = unSelectColor;
        return this;
    }

    /** selectPercent runs from 0 (not selected) to 1 (selected) while the pages scroll. */
    public void onTransition(View tab, float selectPercent) {
        if (tab instanceof TextView) {
            ((TextView) tab).setTextColor(ColorUtils.blendARGB(unSelectColor, selectColor, selectPercent));
        }
    }
}
