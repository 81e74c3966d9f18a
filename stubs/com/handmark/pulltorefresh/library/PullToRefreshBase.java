// Stand-in for the pull-to-refresh library's PullToRefreshBase (the app's fork): pull down reloads, pull up loads the next page.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

public abstract class PullToRefreshBase<T extends AbsListView> extends LinearLayout {

    /**
     * What the next refresh does: 1 reloads from the first page (pull down), 2 loads the next page
     * (pull up). A pull sets it; one value is shared by every list.
     */
    public static int currentMode = 1;

    public interface OnRefreshListener {
        /** Runs off the main thread when a reload starts; the result goes to onRefreshView. */
        boolean onRefresh();

        /** Runs on the main thread after onRefresh. */
        void onRefreshView(boolean result);

        /** Runs off the main thread when the next page is asked for; the result goes to onLoadView. */
        boolean onLoad();

        /** Runs on the main thread after onLoad. */
        void onLoadView(boolean result);
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final T refreshableView;
    private final LinearLayout header;
    private final ImageView headerImage;
    private final TextView headerText;
    private final TextView footerText;
    private final int touchSlop;
    private final int pullDistance;
    private OnRefreshListener listener;
    private boolean refreshing;
    private float downY;
    /** 0 no pull, 1 pulled down from the top, 2 pulled up from the bottom. */
    private int pullMode;

    protected PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setPadding(0, 0, 0, 0);
        float density = getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        pullDistance = (int) (64 * density);

        header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER);
        headerImage = new ImageView(context);
        header.addView(headerImage, new LayoutParams((int) (40 * density), (int) (40 * density)));
        headerText = label(context);
        header.addView(headerText);
        footerText = label(context);

        // The list takes the layout's list attributes (divider, columns, padding); it is shown
        // and hidden through this view.
        refreshableView = createRefreshableView(context, attrs);
        refreshableView.setId(android.R.id.list);
        refreshableView.setVisibility(VISIBLE);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        addView(footerText, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    private static TextView label(Context context) {
        TextView text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        text.setTextColor(0xff999999);
        return text;
    }

    public final T getRefreshableView() {
        return refreshableView;
    }

    public final void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        listener = onRefreshListener;
    }

    public final boolean isRefreshing() {
        return refreshing;
    }

    public final void setRefreshing() {
        setRefreshing(true);
    }

    /**
     * Starts what currentMode says: onRefresh or onLoad off the main thread, then onRefreshView or
     * onLoadView on it. doScroll also brings the list to the end being refreshed.
     */
    public final void setRefreshing(boolean doScroll) {
        final OnRefreshListener l = listener;
        if (l == null || refreshing) {
            return;
        }
        final boolean load = currentMode == 2;
        refreshing = true;
        if (doScroll && refreshableView.getCount() > 0) {
            refreshableView.setSelection(load ? refreshableView.getCount() - 1 : 0);
        }
        if (load) {
            showState(footerText, pullDistance, "正在加载...");
        } else {
            String url = UserInfoHolder.getLoadingImgUrl();
            headerImage.setVisibility(TextUtils.isEmpty(url) ? GONE : VISIBLE);
            if (!TextUtils.isEmpty(url)) {
                Glide.with(getContext().getApplicationContext()).load(url).into(headerImage);
            }
            showState(header, pullDistance, "正在刷新...");
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                final boolean result = load ? l.onLoad() : l.onRefresh();
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        onRefreshComplete();
                        // A listener removed meanwhile (setOnRefreshListener(null)) gets no call.
                        if (listener == l) {
                            if (load) {
                                l.onLoadView(result);
                            } else {
                                l.onRefreshView(result);
                            }
                        }
                    }
                });
            }
        }, "PullToRefresh").start();
    }

    public final void onRefreshComplete() {
        refreshing = false;
        showState(header, 0, null);
        showState(footerText, 0, null);
    }

    private void showState(View state, int height, String text) {
        (state == header ? headerText : footerText).setText(text);
        state.getLayoutParams().height = height;
        state.requestLayout();
    }

    /** The pull that a move of dy starts: down when the list is at its top, up at its bottom. */
    private int pullDirection(float dy) {
        if (dy > touchSlop && !refreshableView.canScrollVertically(-1)) {
            return 1;
        }
        if (dy < -touchSlop && !refreshableView.canScrollVertically(1)) {
            return 2;
        }
        return 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (listener == null || refreshing) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            pullMode = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && pullMode == 0) {
            pullMode = pullDirection(ev.getY() - downY);
        }
        return pullMode != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (listener == null || refreshing) {
            return false;
        }
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            pullMode = 0;
            return true;
        }
        if (pullMode == 0 && action == MotionEvent.ACTION_MOVE) {
            pullMode = pullDirection(ev.getY() - downY);
        }
        if (pullMode == 0) {
            return true;
        }
        View state = pullMode == 1 ? header : footerText;
        int distance = (int) Math.abs(ev.getY() - downY) / 2;
        if (action == MotionEvent.ACTION_MOVE) {
            String text = distance >= pullDistance ? "松开立即刷新" : pullMode == 1 ? "下拉刷新" : "上拉加载更多";
            showState(state, Math.min(distance, 2 * pullDistance), text);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            int mode = pullMode;
            pullMode = 0;
            showState(state, 0, null);
            if (action == MotionEvent.ACTION_UP && distance >= pullDistance) {
                currentMode = mode;
                setRefreshing(false);
            }
        }
        return true;
    }
}
