/*
 * Tracks whether this ScrollView sits at its top or bottom edge and reports each over-scroll event
 * to one optional listener. onOverScrolled derives two flags from the scroll offset and whether it
 * was clamped, then notifyScrollChangedListeners picks exactly one callback from them; the getters
 * expose the same flags.
 */
package com.obvalio.moxueyuan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 判断滑动到顶部和底部的scrollView
 */
public class SmartScrollView extends ScrollView {

    /**
     * Single listener; setting another replaces it, and null silences every callback.
     */
    private ISmartScrollChangedListener mSmartScrollChangedListener;
    private boolean isScrolledToTop = true;
    private boolean isScrolledToBottom = false;

    public SmartScrollView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void setScanScrollChangedListener(
            ISmartScrollChangedListener smartScrollChangedListener) {
        mSmartScrollChangedListener = smartScrollChangedListener;
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX,
                                  boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        // At offset 0 the view counts as top only if the position was clamped, e.g. scrollY 0 with
        // clampedY true gives top; any other offset that is clamped, e.g. scrollY 500 at the
        // limit, counts as bottom.
        if (scrollY == 0) {
            isScrolledToTop = clampedY;
            isScrolledToBottom = false;
        } else {
            isScrolledToTop = false;
            isScrolledToBottom = clampedY;
        }

        notifyScrollChangedListeners();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }

    private void notifyScrollChangedListeners() {
        // Top wins over bottom; when neither flag is set, onScrollMethod fires instead.
        if (isScrolledToTop) {
            if (mSmartScrollChangedListener != null) {
                mSmartScrollChangedListener.onScrolledToTop();
            }
        } else if (isScrolledToBottom) {
            if (mSmartScrollChangedListener != null) {
                mSmartScrollChangedListener.onScrolledToBottom();
            }
        } else {
            if (mSmartScrollChangedListener != null) {
                mSmartScrollChangedListener.onScrollMethod();
            }
        }
    }

    public interface ISmartScrollChangedListener {
        void onScrolledToTop();

        void onScrolledToBottom();
        
        void onScrollMethod();
    }
    /**
     * 是否在顶部
     */
    public  boolean isScrolledToTop() {
        return isScrolledToTop;
    }
    /**
     * 是否在底部
     */
    public  boolean isScrolledToBottom() {
        return isScrolledToBottom;
    }
}
