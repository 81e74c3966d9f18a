// Stand-in for the ViewPagerIndicator library's ScrollBar: the bar that marks the selected tab.
package com.shizhefei.view.indicator.slidebar;

import android.view.View;

public interface ScrollBar {

    /** Where the bar is drawn: under the tabs' bottom edge, or behind the tab, centred. */
    enum Gravity {
        BOTTOM, CENTENT_BACKGROUND
    }

    int getHeight(int tabHeight);

    int getWidth(int tabWidth);

    View getSlideView();

    Gravity getGravity();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
}
