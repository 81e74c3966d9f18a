/*
 * Reports the soft keyboard opening and closing by checking the decor view's visible frame height
 * on every global layout. The first layout only records a baseline. Later changes of more than 200
 * pixels fire the listener and move the baseline; smaller changes are ignored and leave the old
 * baseline in place.
 */
package com.obvalio.moxueyuan.tools;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 监听软键盘弹出、收起(根据可见区域高度变化)
 */
public class SoftKeyBoardListener {

    private int rootViewVisibleHeight;
    private OnSoftKeyBoardChangeListener listener;

    public SoftKeyBoardListener(Activity activity) {
        final View rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.height();
                if (rootViewVisibleHeight == 0) {
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
                // Example: with a baseline of 2000 and a visible height of 1100, diff is 900, so
                // keyBoardShow(900) fires and the baseline becomes 1100. Returning to 2000 gives
                // keyBoardHide(900). The baseline moves even when no listener is set.
                int diff = rootViewVisibleHeight - visibleHeight;
                // 高度变化超过200像素视为键盘弹出或收起
                if (diff > 200) {
                    if (listener != null) {
                        listener.keyBoardShow(diff);
                    }
                    rootViewVisibleHeight = visibleHeight;
                } else if (diff < -200) {
                    if (listener != null) {
                        listener.keyBoardHide(-diff);
                    }
                    rootViewVisibleHeight = visibleHeight;
                }
            }
        });
    }

    public void setListener(OnSoftKeyBoardChangeListener listener) {
        this.listener = listener;
    }

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }
}
