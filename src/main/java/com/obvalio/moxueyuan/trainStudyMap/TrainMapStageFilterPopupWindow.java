/*
 * Shows a bottom popup listing training stages with one highlighted, sized to the full screen
 * width and 505 dp high. The constructor inflates the layout, builds a TrainListStageAdapter over
 * the given list and selection, and sets the title; refreshDataMethod and
 * refreshSelectPositionMethod later swap in new stages or move the highlight. The popup registers
 * itself as its own dismiss listener and forwards dismissal to a different listener when one is
 * set.
 */
package com.obvalio.moxueyuan.trainStudyMap;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obvalio.moxueyuan.CommonBasePopWindow;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.info.TrainStageInfo;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;

/**
 * 培训学习地图 - 阶段 - 阶段选择提示框
 */
public class TrainMapStageFilterPopupWindow extends CommonBasePopWindow implements PopupWindow.OnDismissListener {

    private Activity activity;
    private ArrayList<TrainStageInfo> listStage;
    private ListView vStageListView;
    private ImageView vCloseImg;
    /**
     * Zero-based index of the highlighted stage; the title shows it plus one.
     */
    private int selectPosition;
    private TrainListStageAdapter trainListStageAdapter;
    private String stateValid;
    private TextView vNumTitleTxt;

    public TrainMapStageFilterPopupWindow(Activity context, ArrayList<TrainStageInfo> list, String stateValid, int
            selectPosition) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.popup_train_map_stage_filter, null);
        this.activity = context;
        // The caller's list is kept by reference, so refreshDataMethod changes the caller's list
        // too.
        this.listStage = list;
        this.stateValid = stateValid;
        this.selectPosition = selectPosition;
        initViews(view);
        setCommonContentViewMethod(context, view);
        this.setWidth(Tooklkit.getWidth(context));
        this.setHeight((int) Tooklkit.dip2px(context, 505.0));
        this.setFocusable(true);
        this.setOnDismissListener(this);
        this.setTouchable(true);
        // Touches outside do not dismiss the popup; it closes through the close image or close().
        this.setOutsideTouchable(false);
        // A transparent background drawable is set alongside the focus and touch flags.
        this.setBackgroundDrawable(new ColorDrawable(0));
        this.setAnimationStyle(R.style.mypopwindow_anim_style);
    }

    private void initViews(View view) {
        vCloseImg = (ImageView) view.findViewById(R.id.popup_train_map_stage_filter_close_img);
        vNumTitleTxt = (TextView) view.findViewById(R.id.popup_train_map_stage_filter_num_title_txt);
        vStageListView = (ListView) view.findViewById(R.id.popup_train_map_stage_filter_list_view);
        trainListStageAdapter = new TrainListStageAdapter(activity, listStage, stateValid, selectPosition);
        vStageListView.setAdapter(trainListStageAdapter);
        vCloseImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
        setTitleStrMethod();
    }

    public void setTitleStrMethod() {

        // The stage counter title is set only when hosted by TrainMapActivity; other hosts keep
        // the layout's title text.
        if (activity instanceof TrainMapActivity) {
            int index = selectPosition + 1;
            String indexStr = String.valueOf(index);
            // e.g. selectPosition 2 with 5 stages gives "(3/5)".
            String mSelectValue = "(" + indexStr + "/" + listStage.size() + ")";
            String title = activity.getString(R.string.train_detail_content_label_number_stage_str) + mSelectValue;
            vNumTitleTxt.setText(title);
        }
    }

    public void refreshDataMethod(ArrayList<TrainStageInfo> list, String stateValid) {
        // Replaces the contents of the shared list in place, then rebuilds the adapter with the
        // new stateValid and the current selection.
        listStage.clear();
        listStage.addAll(list);
        this.stateValid = stateValid;
        if (trainListStageAdapter != null) {
            trainListStageAdapter = new TrainListStageAdapter(activity, listStage, stateValid, selectPosition);
            vStageListView.setAdapter(trainListStageAdapter);
        }
    }


    /**
     * The listener last passed to setOnDismissListener, which the popup also hands to the
     * framework.
     */
    private OnDismissListener dismissListener;

    @Override
    public void setOnDismissListener(OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
        super.setOnDismissListener(dismissListener);
    }

    @Override
    public void onDismiss() {
        // The constructor registers this popup as its own listener, so the check stops onDismiss
        // from calling itself again.
        if (dismissListener != null && dismissListener != this) {
            dismissListener.onDismiss();
        }
    }

    /**
     * Does nothing when the popup is already visible or no anchor view is given; otherwise shows
     * it at the bottom of the anchor's window.
     */
    public void show(View view) {
        if (this.isShowing()) {
            return;
        }
        if (view != null)
            this.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    public void close() {
        if (this.isShowing()) {
            dismiss();
        }
    }

    /**
     * Moves the highlight and updates the "(n/total)" title together; does nothing if no adapter
     * exists.
     */
    protected void refreshSelectPositionMethod(int position) {
        if (trainListStageAdapter != null) {
            selectPosition = position;
            trainListStageAdapter.setSelectPosition(position);
            trainListStageAdapter.notifyDataSetChanged();
            setTitleStrMethod();
        }
    }

}
