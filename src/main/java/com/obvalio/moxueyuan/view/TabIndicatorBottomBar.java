/*
 * Supplies the indicator library with a solid-color bar View drawn under the tabs; the library
 * asks getWidth and getHeight for its size and getSlideView for the view itself.
 */
package com.obvalio.moxueyuan.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.shizhefei.view.indicator.slidebar.ScrollBar;

/**
 * 自定义的底部纯色滑动条
 */
public class TabIndicatorBottomBar implements ScrollBar {
    private int height;
    private int width;
    private View view;
    private ViewGroup.LayoutParams layoutParams;

    public TabIndicatorBottomBar(Context context, int width, int height, int color) {
        this.width = width;
        this.height = height;
        view = new View(context);
        layoutParams = new ViewGroup.LayoutParams(width, height);
        view.setLayoutParams(layoutParams);
        view.setBackgroundColor(color);
    }

    /**
     * Only recolors the existing view; its size is unchanged.
     */
    public void changeColor(int color) {
        view.setBackgroundColor(color);
    }

    @Override
    public int getHeight(int tabHeight) {
        // Any non-positive height, including MATCH_PARENT (-1) or WRAP_CONTENT (-2), falls back to
        // the tab height, e.g. 0 with tabHeight 48 returns 48 and writes 48 into the view's layout
        // params.
        if (height <= 0) {
            layoutParams.height = tabHeight;
            return tabHeight;
        }
        return height;
    }

    @Override
    public int getWidth(int tabwidth) {
        if (width <= 0) {
            layoutParams.width = tabwidth;
            return tabwidth;
        }
        return width;
    }

    @Override
    public View getSlideView() {
        return view;
    }

    /**设置滑动条在TabView的下面或上面*/
    @Override
    public Gravity getGravity() {
        return Gravity.BOTTOM;
    }

    /**滑动Tab的时候回调*/
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }
}
