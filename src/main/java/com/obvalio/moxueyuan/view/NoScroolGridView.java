/*
 * Makes a GridView measure all of its rows so that it can sit inside a scrolling parent without
 * scrolling itself.
 */
package com.obvalio.moxueyuan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class NoScroolGridView extends GridView {

    public NoScroolGridView(Context context, AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
    }

    public NoScroolGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScroolGridView(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure with the largest AT_MOST height so every row is laid out and nothing scrolls.
        try {
            // The size is shifted right by two because a MeasureSpec keeps its mode in the top two
            // bits and only a 30-bit size fits; AT_MOST lets the grid take whatever height its
            // rows need.
            int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                    MeasureSpec.AT_MOST);
            super.onMeasure(widthMeasureSpec, expandSpec);
        } catch (ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
