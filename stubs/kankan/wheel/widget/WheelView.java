// Stand-in for the android-wheel library's WheelView: a vertical picker turned item by item by dragging or tapping.
package kankan.wheel.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import kankan.wheel.widget.adapters.AbstractWheelTextAdapter;

/**
 * Built as a LinearLayout of inflated rows, always five; the library's WheelView is a View that
 * draws its items itself and lets setVisibleItems change the count.
 */
public class WheelView extends LinearLayout {

    /** Rows shown; the middle one is the current item. */
    private static final int VISIBLE_ITEMS = 5;

    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final Paint linePaint = new Paint();
    private final int touchSlop;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuild();
        }
    };
    private AbstractWheelTextAdapter adapter;
    private int currentItem;
    private float downY;
    private float lastY;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setWillNotDraw(false);
        linePaint.setColor(0xffdddddd);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setViewAdapter(AbstractWheelTextAdapter viewAdapter) {
        if (adapter != null) {
            adapter.unregisterDataSetObserver(observer);
        }
        adapter = viewAdapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        rebuild();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Moves to the item (kept inside the adapter's range) and tells the listeners when it changes. */
    public void setCurrentItem(int index) {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        if (count == 0) {
            return;
        }
        // An index past either end is clamped to the first or last item, whereas the library's
        // non-cyclic WheelView leaves the current item unchanged.
        index = Math.max(0, Math.min(index, count - 1));
        if (index == currentItem) {
            return;
        }
        int old = currentItem;
        currentItem = index;
        rebuild();
        for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
            listener.onChanged(this, old, index);
        }
    }

    private void rebuild() {
        removeAllViews();
        int count = adapter == null ? 0 : adapter.getItemsCount();
        if (count == 0) {
            return;
        }
        for (int i = currentItem - VISIBLE_ITEMS / 2; i <= currentItem + VISIBLE_ITEMS / 2; i++) {
            // Rows before the first and after the last item keep their height but show nothing.
            View item = adapter.getItem(i >= 0 && i < count ? i : 0, null, this);
            item.setVisibility(i >= 0 && i < count ? VISIBLE : INVISIBLE);
            addView(item, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        float row = getHeight() / (float) VISIBLE_ITEMS;
        canvas.drawLine(0, row * (VISIBLE_ITEMS / 2), getWidth(), row * (VISIBLE_ITEMS / 2), linePaint);
        canvas.drawLine(0, row * (VISIBLE_ITEMS / 2 + 1), getWidth(), row * (VISIBLE_ITEMS / 2 + 1), linePaint);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float row = getHeight() / (float) VISIBLE_ITEMS;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                lastY = downY;
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            // Dragging jumps one whole item per row height, with no smooth scrolling or fling as
            // the library's WheelView has.
            case MotionEvent.ACTION_MOVE:
                // Each row's height dragged turns the wheel by one item.
                while (row > 0 && lastY - ev.getY() >= row) {
                    lastY -= row;
                    setCurrentItem(currentItem + 1);
                }
                while (row > 0 && ev.getY() - lastY >= row) {
                    lastY += row;
                    setCurrentItem(currentItem - 1);
                }
                break;
            case MotionEvent.ACTION_UP:
                // A tap on a row above or below the middle turns to that row's item.
                if (row > 0 && Math.abs(ev.getY() - downY) < touchSlop) {
                    setCurrentItem(currentItem + (int) (ev.getY() / row) - VISIBLE_ITEMS / 2);
                }
                break;
        }
        return true;
    }
}
