/*
 * Drop-down filter panel with two grids of selectable items, one for teacher levels and one for
 * labels, each backed by a TeacherFilterGridAdapter over the caller's lists. The constructor
 * inflates and wires the views, then sets the window to full screen width, wrap-content height,
 * focusable and closable by an outside touch. Reset clears selections in both grids without
 * telling anyone; Finish collects each grid's comma-joined selected ids, passes both to the
 * TeacherLevelLabelSelectListener and closes the window. Dismissal is forwarded to an outside
 * listener only when one other than this window is set.
 */
package com.obvalio.moxueyuan.teacher;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.obvalio.moxueyuan.CommonBasePopWindow;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.info.TeacherLabelLevelInfo;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;

public class TeacherFilterPopupWindow extends CommonBasePopWindow implements PopupWindow.OnDismissListener
        , View.OnClickListener {
    private ArrayList<TeacherLabelLevelInfo> listLevelInfo;
    private ArrayList<TeacherLabelLevelInfo> listLabelInfo;
    private Activity activity;
    private OnDismissListener dismissListener;
    private TeacherFilterGridAdapter levelAdapter;
    private TeacherFilterGridAdapter labelAdapter;
    private String levelSelectStr;
    private String labelSelectStr;
    private GridView vLevelGridView;
    private GridView vLabelGridView;
    private LinearLayout vLevelNoDataLayout;
    private LinearLayout vLabelNoDataLayout;
    private Button brnReset, btnFinish;
    private TeacherLevelLabelSelectListener levelLabelSelectListener;

    public TeacherFilterPopupWindow(Activity activity, ArrayList<TeacherLabelLevelInfo> listLevelInfo
            , ArrayList<TeacherLabelLevelInfo> listLabelInfo, TeacherLevelLabelSelectListener levelLabelSelectListener) {
        super();
        this.activity = activity;
        this.listLevelInfo = listLevelInfo;
        this.listLabelInfo = listLabelInfo;
        this.levelLabelSelectListener = levelLabelSelectListener;
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_teacher_filter_layout, null);
        initViews(view);
        setCommonContentViewMethod(activity, view);
        setWidth(Tooklkit.getWidth(activity));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // Registers this window as its own dismiss listener, which also stores it in
        // dismissListener through the override below.
        setOnDismissListener(this);
        setTouchable(true);
        setOutsideTouchable(true);
        // A fully transparent color drawable, so the window adds no visible background of its own.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    private void initViews(View view) {
        vLevelNoDataLayout = view.findViewById(R.id.teacher_filter_level_no_data_layout);
        vLabelNoDataLayout = view.findViewById(R.id.teacher_filter_label_no_data_layout);
        vLevelGridView = view.findViewById(R.id.teacher_filter_level_grid_view);
        vLabelGridView = view.findViewById(R.id.teacher_filter_label_grid_view);

        levelAdapter = new TeacherFilterGridAdapter(activity, listLevelInfo);
        labelAdapter = new TeacherFilterGridAdapter(activity, listLabelInfo);
        vLevelGridView.setAdapter(levelAdapter);
        vLabelGridView.setAdapter(labelAdapter);

        brnReset = view.findViewById(R.id.teacher_filter_reset_btn);
        brnReset.setOnClickListener(this);
        btnFinish = view.findViewById(R.id.teacher_filter_finish_btn);
        btnFinish.setOnClickListener(this);

        // A null list leaves the grid and its empty-state layout as the layout defines them; an
        // empty list shows the empty-state layout instead of the grid.
        if (null != listLevelInfo) {
            int size = listLevelInfo.size();
            if (size == 0) {
                vLevelGridView.setVisibility(View.GONE);
                vLevelNoDataLayout.setVisibility(View.VISIBLE);
            } else {
                vLevelGridView.setVisibility(View.VISIBLE);
                vLevelNoDataLayout.setVisibility(View.GONE);
            }
            // With more than 20 items the grid height is fixed at 200 dp so the grid scrolls
            // instead of growing the popup; 20 or fewer keep the layout's height.
            if (size > 20) {
                vLevelGridView.getLayoutParams().height = Tooklkit.dip2px(activity, 200);
                vLevelGridView.requestLayout();
            }
        }
        if (null != listLabelInfo) {
            int size = listLabelInfo.size();
            if (size == 0) {
                vLabelGridView.setVisibility(View.GONE);
                vLabelNoDataLayout.setVisibility(View.VISIBLE);
            } else {
                vLabelGridView.setVisibility(View.VISIBLE);
                vLabelNoDataLayout.setVisibility(View.GONE);
            }
            if (size > 20) {
                vLabelGridView.getLayoutParams().height = Tooklkit.dip2px(activity, 200);
                vLabelGridView.requestLayout();
            }
        }
    }

    public void show(View parent) {
        // Calling show while already showing does nothing, and a null anchor shows nothing.
        if (isShowing()) {
            return;
        }
        if (null != parent) {
            showAsDropDown(parent);
        }
    }

    public void close() {
        if (isShowing()) {
            dismiss();
        }
    }

    /**
     * Stores the listener so onDismiss can forward to it, while the base popup also receives it.
     */
    @Override
    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.dismissListener = onDismissListener;
        super.setOnDismissListener(onDismissListener);
    }

    @Override
    public void onDismiss() {
        // When the stored listener is this window, calling it would re-enter onDismiss endlessly,
        // so it is skipped.
        if (null != dismissListener && dismissListener != this) {
            dismissListener.onDismiss();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.teacher_filter_reset_btn) {
            if (null != levelAdapter) {
                // Reset only clears the item flags and redraws the grids; the select listener is
                // not called until Finish.
                levelSelectStr = "";
                levelAdapter.setSelectTagStr("");
                levelAdapter.clearSelectTagMethod();
            }
            if (null != labelAdapter) {
                labelSelectStr = "";
                labelAdapter.setSelectTagStr("");
                labelAdapter.clearSelectTagMethod();
            }
        } else if (id == R.id.teacher_filter_finish_btn) {
            // Each string is "" when nothing in that grid is selected, for example levels "2,4"
            // with labels "".
            levelSelectStr = levelAdapter.getSelectTagStr();
            labelSelectStr = labelAdapter.getSelectTagStr();
            if (null != levelLabelSelectListener) {
                levelLabelSelectListener.onSelectLevelAndLabel(levelSelectStr, labelSelectStr);
            }
            close();
        }
    }
}
