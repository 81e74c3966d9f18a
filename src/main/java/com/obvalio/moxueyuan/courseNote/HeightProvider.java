/*
 * Reports the soft keyboard's height using a zero-width, full-height popup window that resizes
 * with the input method. Callers construct it, set a HeightListener, then call init(). Each layout
 * pass of the popup's content view compares the bottom of its visible frame against the largest
 * bottom seen so far, and passes the difference to the listener.
 */
package com.obvalio.moxueyuan.courseNote;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 软键盘高度监听: 用一个宽0、高满屏、随键盘调整大小的PopupWindow测量可见区域, 键盘高度变化时回调
 */
public class HeightProvider extends PopupWindow implements ViewTreeObserver.OnGlobalLayoutListener {

    private final Activity activity;
    private final View rootView;
    private HeightListener listener;
    private int heightMax; // 可见区域的最大高度(键盘收起时)

    public HeightProvider(Activity activity) {
        super(activity);
        this.activity = activity;
        rootView = new View(activity);
        setContentView(rootView);
        // Registered in the constructor, so every layout pass of the popup content reaches
        // onGlobalLayout, including passes caused by the keyboard resizing it.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        setBackgroundDrawable(new ColorDrawable(0));
        setWidth(0);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // ADJUST_RESIZE together with INPUT_METHOD_NEEDED makes the popup shrink when the keyboard
        // opens, which is what moves the visible frame bottom.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
    }

    // 界面显示后挂上PopupWindow
    public HeightProvider init() {
        if (!isShowing()) {
            final View view = activity.getWindow().getDecorView();
            // Posted so showAtLocation runs only once the decor view has a window token; the popup
            // is skipped if the activity is finishing.
            view.post(new Runnable() {
                @Override
                public void run() {
                    if (!activity.isFinishing() && view.getWindowToken() != null) {
                        showAtLocation(view, Gravity.NO_GRAVITY, 0, 0);
                    }
                }
            });
        }
        return this;
    }

    public View getRootView() {
        return rootView;
    }

    public void setHeightListener(HeightListener listener) {
        this.listener = listener;
    }

    @Override
    public void onGlobalLayout() {
        Rect rect = new Rect();
        rootView.getWindowVisibleDisplayFrame(rect);
        // heightMax only grows, so the first frame seen counts as keyboard closed: bottoms of 1920
        // then 1200 report 720, and returning to 1920 reports 0.
        if (rect.bottom > heightMax) {
            heightMax = rect.bottom;
        }
        // 键盘高度 = 最大可见高度 - 当前可见高度
        if (listener != null) {
            // Runs on every layout pass, so the listener can receive the same height several times
            // in a row.
            listener.onHeightChanged(heightMax - rect.bottom);
        }
    }

    public interface HeightListener {
        void onHeightChanged(int height);
    }
}
