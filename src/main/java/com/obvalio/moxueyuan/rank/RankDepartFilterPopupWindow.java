/*
 * Full-width dropdown popup that lists department sort options from assign, drawn by
 * PopRankTimeTypeFilterListAdapter in its assign mode with row 0 marked. Tapping a row whose value
 * differs from sortFlag stores that value, moves the mark and calls OnMenuDepartFilterListener.
 * Every tap then dismisses the window. The window registers itself as its dismiss listener, and
 * onDismiss forwards only to a different listener.
 */
package com.obvalio.moxueyuan.rank;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.obvalio.moxueyuan.CommonBasePopWindow;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.info.RankFilterItemInfo;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;

/**
 * 部门排序弹出窗口
 */
public class RankDepartFilterPopupWindow extends CommonBasePopWindow implements PopupWindow.OnDismissListener{

    private Activity activity;
    private LinearLayout llRoot;
    private ListView vAssignFilterListView;

    private PopRankTimeTypeFilterListAdapter assignFilterListAdapter;
    private ArrayList<RankFilterItemInfo> assign;
    private OnMenuDepartFilterListener listener;
    /**
     * The last listener passed to setOnDismissListener; the constructor sets it to this window.
     */
    private OnDismissListener dismissListener;
    /**
     * Tinted copy of the selection icon; refreshRawColor reapplies the current skin colour to it.
     */
    private Drawable drawableSelected;
    private ColorStateList colorStateList;

    public interface OnMenuDepartFilterListener {
        void onClickMenuDepartFilter(RankFilterItemInfo info);
    }
    /**
     * Value of the currently chosen option; tapping a row with this same value only dismisses the
     * window.
     */
    private String sortFlag = "2";

    public RankDepartFilterPopupWindow(Activity activity, ArrayList<RankFilterItemInfo> assign) {
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_rank_depart_filter, null);
        this.activity = activity;
        this.assign = assign;

        drawableSelected = activity.getResources().getDrawable(R.drawable.language_define_icon).mutate();
        drawableSelected.setColorFilter(SkinColorManager.getInstance().getCustomColorIntValue(), PorterDuff.Mode.SRC_IN);
        int colorSelect = SkinColorManager.getInstance().getCustomColorIntValue();
        int colorDefault = activity.getResources().getColor(R.color.text_gray_san);
        colorStateList = SkinColorManager.getInstance().createColorStateListWithSelect(colorDefault, colorSelect, colorDefault, 0);

        initViews(view);
        setCommonContentViewMethod(activity, view);
        setWidth(Tooklkit.getWidth(activity));
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOnDismissListener(this);
        setTouchable(true);
        setOutsideTouchable(false);
        setBackgroundDrawable(new ColorDrawable(0));
    }

    /**
     * Does nothing if the window is already showing or the anchor is null; otherwise it opens
     * below the anchor.
     */
    public void show(View v){
        if (isShowing()){
            return;
        }
        if (v != null) {
            showAsDropDown(v);
        }
    }

    public void close(){
        if (isShowing()){
            dismiss();
        }
    }

    /**
     * Never returns null; a null flag is returned as an empty string.
     */
    public String getSortFlag() {
        return sortFlag == null ? "" : sortFlag;
    }

    public void setSortFlag(String sortType) {
        this.sortFlag = sortType;
    }

    public void setOnMenuDepartFilterListener(OnMenuDepartFilterListener listener) {
        this.listener = listener;
    }

    /**
     * Records the listener so onDismiss can tell whether it is this window itself, and still
     * registers it with PopupWindow.
     */
    @Override
    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.dismissListener = onDismissListener;
        super.setOnDismissListener(onDismissListener);
    }

    private void initViews(View view){
        llRoot = (LinearLayout) view;
        vAssignFilterListView = (ListView) view.findViewById(R.id.pop_rank_depart_filter_list_view);
        // With filterList null, the adapter reads assign, and row 0 starts marked.
        assignFilterListAdapter = new PopRankTimeTypeFilterListAdapter(activity, null, assign, 0);
        vAssignFilterListView.setAdapter(assignFilterListAdapter);
        vAssignFilterListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Indexes assign directly, so the list must be the same one the adapter shows.
                RankFilterItemInfo itemInfo = assign.get(position);

                if (itemInfo != null) {
                    // The value must be non-null, because equals is called on it.
                    String sortFlag = itemInfo.getValue();
                    if (!sortFlag.equals(RankDepartFilterPopupWindow.this.sortFlag)) {
                        RankDepartFilterPopupWindow.this.sortFlag = sortFlag;
                        assignFilterListAdapter.setSelectIndex(position);
                        assignFilterListAdapter.notifyDataSetChanged();
                        if (RankDepartFilterPopupWindow.this.listener != null) {
                            RankDepartFilterPopupWindow.this.listener.onClickMenuDepartFilter(itemInfo);
                        }
                    }
                }
                // Runs for every tap, including a tap on the current option or on a null item.
                RankDepartFilterPopupWindow.this.dismiss();
            }
        });
    }

    @Override
    public void onDismiss() {
        // Skipping this window avoids calling its own onDismiss again.
        if (dismissListener != null && dismissListener != this){
            dismissListener.onDismiss();
        }
    }

    /**
     * Updates only the icon tint held here; the adapter keeps the colours it read when it was
     * built.
     */
    protected void refreshRawColor() {
        if (drawableSelected != null) {
            drawableSelected.setColorFilter(SkinColorManager.getInstance().getCustomColorIntValue(), PorterDuff.Mode.SRC_IN);
        }
    }
}
