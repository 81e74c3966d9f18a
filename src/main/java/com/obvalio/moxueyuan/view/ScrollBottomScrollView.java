package com.obvalio.moxueyuan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * Scroll view that reports each time it is scrolled to the very bottom, for loading the next page
 * of a list below the content.
 */
public class ScrollBottomScrollView extends ScrollView {

    public interface OnScrollBottomListener {
        void srollToBottom();
    }

    private OnScrollBottomListener bottomListener;

    public ScrollBottomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void registerOnScrollViewScrollToBottom(OnScrollBottomListener listener) {
        bottomListener = listener;
    }

    public void unRegisterOnScrollViewScrollToBottom() {
        bottomListener = null;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Fires only when moving down onto the bottom edge, once per arrival.
        if (bottomListener != null && t > oldt && !canScrollVertically(1)) {
            bottomListener.srollToBottom();
        }
    }
}
