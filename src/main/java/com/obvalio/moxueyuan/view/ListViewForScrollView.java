package com.obvalio.moxueyuan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * List view placed inside a scroll view: it lays out every row at full height, so the outer view
 * does all the scrolling.
 */
public class ListViewForScrollView extends ListView {

    public ListViewForScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The shift keeps the size clear of the two high bits that hold the measure mode.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
