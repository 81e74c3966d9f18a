package com.obvalio.moxueyuan.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

/**
 * Web view nested in a scrolling screen. A vertical drag scrolls the page inside it first; once the
 * page has reached its top or bottom edge in the drag direction, the scrolling parent takes over,
 * so the page and the screen around it scroll as one.
 */
public class NestedWebView extends WebView {

    private float lastY;

    public NestedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = lastY - ev.getY();
                lastY = ev.getY();
                if (dy != 0 && !canScrollVertically(dy > 0 ? 1 : -1)) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }
}
