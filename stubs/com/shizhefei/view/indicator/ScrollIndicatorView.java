// Stand-in for the ViewPagerIndicator library's ScrollIndicatorView: a row of tabs that scrolls sideways.
package com.shizhefei.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.shizhefei.view.indicator.slidebar.ScrollBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

public class ScrollIndicatorView extends HorizontalScrollView {

    /** Told when a tab is chosen here (tap or setCurrentItem); IndicatorViewPager turns the pager. */
    interface OnItemSelectListener {
        void onItemSelected(int position);
    }

    private final LinearLayout tabs;
    private final Paint pinnedPaint = new Paint();
    private ScrollBar scrollBar;
    private OnTransitionTextListener transition;
    private boolean pinned;
    private Drawable pinnedShadow;
    private int pinnedShadowWidth;
    private int current;
    private int scrollPosition;
    private float scrollOffset;
    OnItemSelectListener onItemSelectListener;

    public ScrollIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Tabs that are narrower together than the view share the spare width.
        setFillViewport(true);
        tabs = new LinearLayout(context);
        addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setScrollBar(ScrollBar bar) {
        scrollBar = bar;
        invalidate();
    }

    public void setOnTransitionListener(OnTransitionTextListener listener) {
        transition = listener;
        select(current);
    }

    /** Keeps the first tab at the left edge while the others scroll under it. */
    public void setPinnedTabView(boolean pinnedTabView) {
        pinned = pinnedTabView;
        invalidate();
    }

    public void setPinnedShadow(Drawable shadow, int shadowWidth) {
        pinnedShadow = shadow;
        pinnedShadowWidth = shadowWidth;
        invalidate();
    }

    public void setPinnedTabBgColor(int color) {
        pinnedPaint.setColor(color);
        invalidate();
    }

    public int getCurrentItem() {
        return current;
    }

    /** Selects the tab as a tap would, so the bound pager turns to it as well. */
    public void setCurrentItem(int position) {
        select(position);
        if (onItemSelectListener != null) {
            onItemSelectListener.onItemSelected(position);
        }
    }

    /** Builds the tabs from the adapter, handing it the old tab views to reuse. */
    void setTabs(IndicatorViewPager.IndicatorFragmentPagerAdapter adapter) {
        // In the library, tabs come from an adapter handed to the view's public setAdapter; here
        // only IndicatorViewPager.setAdapter and notifyDataSetChanged call this, so a
        // ScrollIndicatorView used without a pager stays empty.
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            View old = i < tabs.getChildCount() ? tabs.getChildAt(i) : null;
            View tab = adapter.getViewForTab(i, old, tabs);
            if (tab != old) {
                if (old != null) {
                    tabs.removeViewAt(i);
                }
                int width = tab.getLayoutParams() != null ? tab.getLayoutParams().width : LayoutParams.WRAP_CONTENT;
                tabs.addView(tab, i, new LinearLayout.LayoutParams(width, LayoutParams.MATCH_PARENT, 1f));
            }
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCurrentItem(position);
                }
            });
        }
        while (tabs.getChildCount() > count) {
            tabs.removeViewAt(count);
        }
        select(current);
    }

    /** Marks the tab selected and scrolls it into the middle of the view. */
    void select(int position) {
        current = position;
        scrollPosition = position;
        scrollOffset = 0;
        for (int i = 0; i < tabs.getChildCount(); i++) {
            View tab = tabs.getChildAt(i);
            tab.setSelected(i == position);
            if (transition != null) {
                transition.onTransition(tab, i == position ? 1f : 0f);
            }
        }
        if (position >= 0 && position < tabs.getChildCount()) {
            final View tab = tabs.getChildAt(position);
            post(new Runnable() {
                @Override
                public void run() {
                    smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
                }
            });
        }
        invalidate();
    }

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        scrollPosition = position;
        scrollOffset = positionOffset;
        if (transition != null && position < tabs.getChildCount()) {
            transition.onTransition(tabs.getChildAt(position), 1f - positionOffset);
            if (position + 1 < tabs.getChildCount()) {
                transition.onTransition(tabs.getChildAt(position + 1), positionOffset);
            }
        }
        if (scrollBar != null) {
            scrollBar.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        boolean behind = scrollBar != null && scrollBar.getGravity() == ScrollBar.Gravity.CENTENT_BACKGROUND;
        if (behind) {
            drawBar(canvas);
        }
        super.dispatchDraw(canvas);
        if (scrollBar != null && !behind) {
            drawBar(canvas);
        }
        drawPinnedTab(canvas);
    }

    /** Draws the bar at the selected tab, moved part of the way to the next one while scrolling. */
    private void drawBar(Canvas canvas) {
        int count = tabs.getChildCount();
        if (count == 0 || scrollPosition < 0 || scrollPosition >= count) {
            return;
        }
        View tab = tabs.getChildAt(scrollPosition);
        View next = scrollPosition + 1 < count ? tabs.getChildAt(scrollPosition + 1) : tab;
        float tabCenter = tab.getLeft() + tab.getWidth() / 2f;
        float centerX = tabCenter + (next.getLeft() + next.getWidth() / 2f - tabCenter) * scrollOffset;
        int tabWidth = (int) (tab.getWidth() + (next.getWidth() - tab.getWidth()) * scrollOffset);
        int width = scrollBar.getWidth(tabWidth);
        int height = scrollBar.getHeight(tab.getHeight());
        View bar = scrollBar.getSlideView();
        bar.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        bar.layout(0, 0, width, height);
        // The library's Gravity also has top, floating and plain centred values; this stub's enum
        // has only BOTTOM and CENTENT_BACKGROUND, so any bar that is not BOTTOM is centred
        // vertically here.
        float top = scrollBar.getGravity() == ScrollBar.Gravity.BOTTOM ? getHeight() - height : (getHeight() - height) / 2f;
        canvas.save();
        canvas.translate(centerX - width / 2f, top);
        bar.draw(canvas);
        canvas.restore();
    }

    private boolean firstTabCovers() {
        return pinned && tabs.getChildCount() > 0 && getScrollX() > 0;
    }

    private void drawPinnedTab(Canvas canvas) {
        if (!firstTabCovers()) {
            return;
        }
        View first = tabs.getChildAt(0);
        canvas.save();
        canvas.translate(getScrollX(), 0);
        canvas.drawRect(0, 0, first.getWidth(), getHeight(), pinnedPaint);
        first.draw(canvas);
        if (pinnedShadow != null) {
            pinnedShadow.setBounds(first.getWidth(), 0, first.getWidth() + pinnedShadowWidth, getHeight());
            pinnedShadow.draw(canvas);
        }
        canvas.restore();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A touch on the pinned first tab selects it instead of reaching the tab scrolled under it.
        if (firstTabCovers() && ev.getX() < tabs.getChildAt(0).getWidth()) {
            if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                setCurrentItem(0);
            }
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }
}
