/*
 * Shows a full-width drop-down list of order filter options and records which one the user picks.
 * Callers fill the list with resetFilterInfoDataMethod and open it with show. Tapping a row stores
 * its id and name, moves selectIndex to that row, calls the OnCourseSortListener and closes the
 * popup. The filterList object is shared with the adapter, and selectIndex is handed to the
 * adapter again on each show.
 */
package com.obvalio.moxueyuan.mine;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.obvalio.moxueyuan.CommonBasePopWindow;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.course.CourseSortPopupWindow;
import com.obvalio.moxueyuan.info.OrderFilterInfo;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;

public class OrderFilterPopupWindow extends CommonBasePopWindow implements PopupWindow.OnDismissListener {

    private Activity activity;
    private PopupWindow.OnDismissListener dismissListener;
    private String sortFlag;
    private String sortName;
    private CourseSortPopupWindow.OnCourseSortListener listener;
    private int selectIndex;

    /**
     * The one list object every adapter is given, so new options are copied into it rather than
     * assigning a new list.
     */
    private ArrayList<OrderFilterInfo> filterList = new ArrayList<>();

    private PopOrderFilterListAdapter popOrderFilterListAdapter;
    private ListView vOrderFilterListView;

    @SuppressLint("InflateParams")
    public OrderFilterPopupWindow(Activity context) {
        super();
        View viewContent = LayoutInflater.from(context).inflate(
                R.layout.pop_order_filter, null);
        // Set before initViews, because the adapter built there reads activity.
        this.activity = context;
        initViews(viewContent);
        setCommonContentViewMethod(context, viewContent);
        setWidth(Tooklkit.getWidth(context));
        setHeight(LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // Registered on the superclass directly: calling the override here would store this window
        // as dismissListener, and onDismiss would then call itself without end.
        super.setOnDismissListener(this);
        setTouchable(true);
        setOutsideTouchable(false);
        setBackgroundDrawable(new ColorDrawable(0));
    }

    public void show(View v, int type) {
        if (isShowing()) {
            return;
        }
        // With no anchor nothing is shown, but the adapter below is still refreshed.
        if (v != null) {
            // Type 2 places the popup 6 pixels above the anchor's bottom edge; any other type
            // leaves a 20-pixel gap below it.
            if (type == 2) {
                showAsDropDown(v, 0, -6);
            } else {
                showAsDropDown(v, 0, 20);
            }

        }
        // The adapter keeps its own copy of the index, so it is pushed in here before redrawing.
        if (popOrderFilterListAdapter != null) {
            popOrderFilterListAdapter.setSelectIndex(selectIndex);
            popOrderFilterListAdapter.notifyDataSetChanged();
        }
    }

    public void close() {
        if (isShowing()) {
            dismiss();
        }
    }

    public String getSortFlag() {
        // Callers get an empty string, never null, before any option is chosen or after null is
        // set.
        if (sortFlag == null) {
            return "";
        }
        return sortFlag;
    }

    public void setSortFlag(String sortFlag) {
        this.sortFlag = sortFlag;
    }

    public void setOnCourseSortListener(CourseSortPopupWindow.OnCourseSortListener listener) {
        this.listener = listener;
    }

    @Override
    public void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
        // PopupWindow holds one dismiss listener, so registering this one with the superclass
        // replaces the window itself, and the given listener is called directly on dismiss.
        this.dismissListener = onDismissListener;
        super.setOnDismissListener(onDismissListener);
    }

    private void initViews(View viewContent) {
        vOrderFilterListView = viewContent.findViewById(R.id.pop_order_filter_list_view);
        popOrderFilterListAdapter = new PopOrderFilterListAdapter(activity, filterList, selectIndex);
        vOrderFilterListView.setAdapter(popOrderFilterListAdapter);
        vOrderFilterListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                selectIndex = position;
                popOrderFilterListAdapter.notifyDataSetChanged();
                // Id and name are stored before the listener runs, so the getters already return
                // the new choice inside its callback.
                sortFlag = filterList.get(position).getId();
                sortName = filterList.get(position).getName();
                if (listener != null) {
                    listener.onClickCourseSort();
                }
                OrderFilterPopupWindow.this.close();
            }
        });
    }

    @Override
    public void onDismiss() {
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    public void resetFilterInfoDataMethod(ArrayList<OrderFilterInfo> filterInfos) {
        filterList.clear();
        filterList.addAll(filterInfos);
        // For example, index 4 with a new list of 3 options resets to 0; an empty list also gives
        // 0.
        if (selectIndex >= filterList.size()) {
            selectIndex = 0;
        }
        popOrderFilterListAdapter = new PopOrderFilterListAdapter(activity, filterList, selectIndex);
        vOrderFilterListView.setAdapter(popOrderFilterListAdapter);
    }

    public String getSortName() {
        return sortName;
    }

    public void setSortName(String sortName) {
        this.sortName = sortName;
    }
}
