// Stand-in for the ViewPagerIndicator library's LayoutBar: a scroll bar inflated from a layout.
package com.shizhefei.view.indicator.slidebar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class LayoutBar implements ScrollBar {

    private final View view;
    private final Gravity gravity;

    public LayoutBar(Context context, int layoutId, Gravity gravity) {
        view = LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
        this.gravity = gravity;
    }

    /** A fixed size is kept, wrap_content is measured, match_parent takes the tab's size. */
    private int size(int layoutSize, int tabSize, boolean width) {
        if (layoutSize >= 0) {
            return layoutSize;
        }
        if (layoutSize == ViewGroup.LayoutParams.WRAP_CONTENT) {
            view.measure(View.MeasureSpec.makeMeasureSpec(tabSize, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(tabSize, View.MeasureSpec.AT_MOST));
            return width ? view.getMeasuredWidth() : view.getMeasuredHeight();
        }
        return tabSize;
    }

    @Override
    public int getHeight(int tabHeight) {
        return size(view.getLayoutParams().height, tabHeight, false);
    }

    @Override
    public int getWidth(int tabWidth) {
        return size(view.getLayoutParams().width, tabWidth, true);
    }

    @Override
    public View getSlideView() {
        return view;
    }

    @Override
    public Gravity getGravity() {
        return gravity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // The indicator moves the bar; the layout itself does not change while scrolling.
    }
}
