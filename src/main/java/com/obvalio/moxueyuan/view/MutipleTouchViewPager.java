package com.obvalio.moxueyuan.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Pager of zoomable images: drops the touch events that a two-finger pinch leaves with a pointer
 * index that no longer exists, as MyViewPager does.
 */
public class MutipleTouchViewPager extends MyViewPager {

    public MutipleTouchViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
