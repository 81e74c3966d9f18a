/*
 * Base adapter that routes getView to a subclass's createView. It replaces a null result, or any
 * exception thrown, with an empty zero-size view, and logs the position and message when an
 * exception occurs.
 */
package com.obvalio.moxueyuan.comm;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.obvalio.moxueyuan.tools.Logger;

/**
 * 安全的BaseAdapter包装类
 * 捕获getView()中的异常并返回占位View
 */
public abstract class CommonSafeBaseAdapter extends BaseAdapter {

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            View view = createView(position, convertView, parent);
            return view != null ? view : createFallbackView(parent);
        } catch (Exception e) {
            Logger.e("SafeAdapter Error creating view at " + position, e.getMessage());
            return createFallbackView(parent); // 返回占位View
        }
    }

    /**
     * AbsListView.LayoutParams of 0 × 0 keeps the failed row from taking up space in the list.
     */
    private View createFallbackView(ViewGroup parent) {
        View fallback = new View(parent.getContext());
        fallback.setLayoutParams(new AbsListView.LayoutParams(0, 0));
        return fallback;
    }

    /**
     * The defaults are zero items, a null item and an id of 0; subclasses must override getCount
     * for any row to appear.
     */
    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    // 子类只需实现这个方法
    protected abstract View createView(int position, View convertView, final ViewGroup parent);

}
