/*
 * Drives a list of training-map stages: each row shows a stage's name, lock state, progress ring
 * or completed mark, open-time window and item count, and a tap on a row may open that stage. The
 * constructor tints the shared arrow and check icons once, and createView builds or reuses a row
 * through ViewHolder and then rebinds every field from the TrainStageInfo at that position. A tap
 * runs a fixed chain of checks (adapter-wide valid flag, stage lock, host activity gates,
 * open-time window) before it moves the highlight and hands the stage to TrainMapActivity.
 */
package com.obvalio.moxueyuan.trainStudyMap;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.info.TrainStageInfo;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.view.CustomCircleProgressBarView;

import java.util.ArrayList;

/**
 * @Comments: 培训地图阶段列表适配器
 */

public class TrainListStageAdapter extends CommonSafeBaseAdapter {

    private Context context;

    /**
     * Kept by reference, not copied, so changes the caller makes to this list appear after
     * notifyDataSetChanged.
     */
    private ArrayList<TrainStageInfo> listStageInfo;
    /**
     * Position of the highlighted row; changed by setSelectPosition or by a successful tap in
     * createView.
     */
    private int selectPosition;

    /**
     * When this equals "N", every row tap is ignored before any other check runs.
     */
    private String stateValid;
    private Drawable drawableSelected;
    private VectorDrawableCompat completedImg;

    /**
     * Only stores the value; the caller must trigger notifyDataSetChanged for the highlight to
     * move.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }


    public TrainListStageAdapter(Context context, ArrayList<TrainStageInfo> listStageTemp, String stateValid, int selectPosition) {
        this.context = context;
        this.listStageInfo = listStageTemp;
        this.stateValid = stateValid;
        this.selectPosition = selectPosition;
        // mutate() gives this drawable its own state, so the color filter below does not tint
        // other users of the same icon resource.
        drawableSelected = context.getResources().getDrawable(R.drawable.language_define_icon).mutate();
        drawableSelected.setColorFilter(context.getResources().getColor(R.color.train_map_price), PorterDuff.Mode.SRC_IN);

        // create can return null; the tint is then skipped, and rows set a null image on the
        // completed flag.
        completedImg = VectorDrawableCompat.create(context.getResources(), R.drawable.ic_test_correct_icon, null);
        if (completedImg != null) {
            completedImg.setTint(context.getResources().getColor(R.color.train_map_price));
        }
    }

    @Override
    public int getCount() {
        return listStageInfo.size();
    }

    @Override
    public Object getItem(int position) {
        return listStageInfo.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the row position, so it does not follow a stage if the list is reordered.
        return position;
    }

    /**
     * Any view reused from convertView may still show another stage, so each branch below sets
     * visibility, alpha and text explicitly for the current stage.
     */
    @Override
    public View createView(final int index, View convertView, ViewGroup parent) {

        final ViewHolder vh;
        if (convertView == null) {
            vh = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.train_list_stage_adapter_item, parent, false);
            vh.vIndexLabelTxt = convertView.findViewById(R.id.train_list_stage_item_index_txt);
            vh.vNameTxt = convertView.findViewById(R.id.train_list_stage_item_name_txt);
            vh.vStateTxt = convertView.findViewById(R.id.train_list_stage_item_state_txt);
            vh.vLockImg = convertView.findViewById(R.id.train_list_stage_item_lock_img);
            vh.vItemLayout = convertView.findViewById(R.id.train_list_stage_adapter_item_parent_layout);
            vh.vRightArrowFlagImg = convertView.findViewById(R.id.train_list_stage_item_arrrow_img);
            vh.vNumberTxt = convertView.findViewById(R.id.train_list_stage_item_number_tv);
            vh.vTrainProgressBar = convertView.findViewById(R.id.train_list_stage_item_number_percent_progress_bar);
            vh.vStageProgressLayout = convertView.findViewById(R.id.train_list_stage_item_progress_content_layout);
            vh.vStageOpenTimeLayout = convertView.findViewById(R.id.train_list_stage_item_state_open_time_content_layout);
            vh.vStageOpenTimeTxt = convertView.findViewById(R.id.train_list_stage_item_state_open_time_txt);
            vh.vCompletedFlagImg = convertView.findViewById(R.id.train_list_stage_item_state_completed_flag_img);
            vh.vProgressValueTxt = convertView.findViewById(R.id.train_list_stage_item_progress_txt);
            vh.vNeedLockAlphaContentLayout = convertView.findViewById(R.id.train_list_stage_item_content_layout);
            vh.vStageCountNumberTxt = convertView.findViewById(R.id.train_list_stage_item_count_number_txt);
            vh.vStageStatePhaseTipTxt = convertView.findViewById(R.id.train_list_stage_item_state_phase_tips_txt);

            vh.vIndexLabelTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
            vh.vNameTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
            vh.vStateTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            vh.vNumberTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            vh.vStageOpenTimeTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            vh.vProgressValueTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            vh.vStageCountNumberTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            vh.vStageStatePhaseTipTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);


            // Ring color and paint are set once per inflated row; rebinding only changes max and
            // progress.
            vh.vTrainProgressBar.setRingProgressColor(context.getResources().getColor(R.color.train_map_price));
            vh.vTrainProgressBar.initPaint();
            vh.vTrainProgressBar.draw( new Canvas() );
            vh.vTrainProgressBar.invalidate();
            vh.vTrainProgressBar.requestLayout();
            vh.vCompletedFlagImg.setImageDrawable(completedImg);

            // Storing the holder on the row lets a later call skip inflation and the findViewById
            // lookups.
            convertView.setTag(vh);

        } else {
            vh = (ViewHolder) convertView.getTag();
        }



        final TrainStageInfo customStageInfo = listStageInfo.get(index);
        // Records this row's current position on the clickable layout; the tap handler reads it
        // back from the tag.
        vh.vItemLayout.setTag(R.id.list_item_pos, index);

        // For example, index 3 and name "Basics" give "3. Basics", which is passed to
        // Utils.getStringByNumber with 16.
        String courseName = customStageInfo.getIndex()+". "+customStageInfo.getName();
        vh.vNameTxt.setText(Utils.getStringByNumber(courseName, 16));
        vh.vStateTxt.setText(customStageInfo.getState_txt());

        String lockState = customStageInfo.getLock();
        // A locked stage keeps its content visible but dims the name and content block to half
        // opacity; any other value restores full opacity.
        if (!Utils.isNull(lockState) && "Y".equals(lockState)) {
            //学习计划被锁住
            vh.vLockImg.setVisibility(View.VISIBLE);
            vh.vNameTxt.setAlpha(0.5f);
            vh.vNeedLockAlphaContentLayout.setAlpha(0.5f);
        } else {
            vh.vLockImg.setVisibility(View.GONE);
            vh.vNameTxt.setAlpha(1.0f);
            vh.vNeedLockAlphaContentLayout.setAlpha(1.0f);
        }

        int stageState = Utils.parseInt(customStageInfo.getState());
        // State 1 with at least one completed item shows the ring; for example, 3 completed of 4
        // sets max 4 and progress 3, and the percent text comes from
        // Utils.getTwoNumberPercentValue(3, 4).
        if (stageState == 1) { //未完成
            int completeTaskCount = Utils.parseInt(customStageInfo.getContent_num_completed());
            if(completeTaskCount > 0){
                vh.vStageProgressLayout.setVisibility(View.VISIBLE);
                vh.vTrainProgressBar.setMax(Utils.parseInt(customStageInfo.getContent_num()));
                vh.vTrainProgressBar.setProgress(Utils.parseInt(customStageInfo.getContent_num_completed()));
                String resultPercentValue = Utils.getTwoNumberPercentValue(completeTaskCount, Utils.parseInt(customStageInfo.getContent_num()));
                vh.vNumberTxt.setText(resultPercentValue);
            }else{
                vh.vStageProgressLayout.setVisibility(View.GONE);
                // With nothing completed, the state text set from getState_txt above is replaced
                // by the R.string.wei_can_jia string.
                vh.vStateTxt.setText(context.getString(R.string.wei_can_jia));
            }
            vh.vCompletedFlagImg.setVisibility(View.GONE);
        } else {
            vh.vStageProgressLayout.setVisibility(View.GONE);
            if(stageState == 2){ //已完成
                vh.vCompletedFlagImg.setVisibility(View.VISIBLE);
            }else{
                vh.vCompletedFlagImg.setVisibility(View.GONE);
            }
        }
        String contentNumCompleted = customStageInfo.getContent_num_completed();
        String contentNum = customStageInfo.getContent_num();
        String progressTxt = "("+contentNumCompleted+"/"+contentNum+")";
        // The row's progress label comes straight from getProgress, not from the completed and
        // total counts.
        vh.vProgressValueTxt.setText(customStageInfo.getProgress());

        if(index == selectPosition) {
            vh.vRightArrowFlagImg.setImageDrawable(drawableSelected);
            vh.vRightArrowFlagImg.setVisibility(View.VISIBLE);
            convertView.setBackgroundResource(R.drawable.train_map_stage_selected_bg);
        }else{
            // INVISIBLE rather than GONE keeps the arrow's space, so the row layout does not shift
            // when the selection moves.
            vh.vRightArrowFlagImg.setVisibility(View.INVISIBLE);
            convertView.setBackgroundResource(R.drawable.shape_roundrect_white);
        }

        //阶段开放时间增加
        String startTime = customStageInfo.getPhase_stime();
        String endTime = customStageInfo.getPhase_etime();
        // Stage times are scaled by 1000 into milliseconds; for example, a value of 60 becomes
        // 60000, which the tap handler compares with System.currentTimeMillis().
        long startTimeValue = Utils.parseLong(startTime)*1000;
        long endTimeValue = Utils.parseLong(endTime)*1000;

        // The open-time block is hidden only when both bounds are empty or "0"; otherwise it shows
        // a range, the start alone, or the end alone.
        if((Utils.isNull(startTime) || "0".equals(startTime)) && (Utils.isNull(endTime) || "0".equals(endTime))){
            //开始结束时间都为空
            vh.vStageOpenTimeLayout.setVisibility(View.GONE);
        }else{
            vh.vStageOpenTimeLayout.setVisibility(View.VISIBLE);
            String timeTipValue = "";
            // Start 60 and end 120 give both formatted times joined by the R.string.zhi_string
            // text; start 60 with end 0 shows only the start; other combinations fall through to
            // the end time.
            if(startTimeValue > 0 && endTimeValue > 0){
                timeTipValue = Utils.getDate(startTimeValue, "yyyy-MM-dd HH:mm")+" "+context.getString(R.string.zhi_string)+" "+Utils.getDate(endTimeValue, "yyyy-MM-dd HH:mm");
            }else if(startTimeValue > 0 && endTimeValue == 0){
                timeTipValue = Utils.getDate(startTimeValue, "yyyy-MM-dd HH:mm");
            }else {
                timeTipValue = Utils.getDate(endTimeValue, "yyyy-MM-dd HH:mm");
            }
            vh.vStageOpenTimeTxt.setText(timeTipValue);
        }

        vh.vItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position comes from the tag set at bind time; without an Integer tag the tap
                // does nothing.
                Object object = vh.vItemLayout.getTag(R.id.list_item_pos);
                if (object instanceof Integer) {
                    int indexTemp = (int) object;
                    final TrainStageInfo clickedStageInfo = listStageInfo.get(indexTemp);

                    if (!Utils.isNull(stateValid) && "N".equals(stateValid)) {
                        return;
                    }

                    String lockStateValue = clickedStageInfo.getLock();
                    String lockTextValue = clickedStageInfo.getLock_text();
                    // A locked stage shows its own lock text when present, otherwise the
                    // R.string.learn_order_warm message, and is never opened.
                    if (!Utils.isNull(lockStateValue) && "Y".equals(lockStateValue)) {
                        if (!Utils.isNull(lockTextValue)) {
                            CustomApp.app.customToast(lockTextValue);
                        } else {
                            CustomApp.app.customToast(context.getString(R.string.learn_order_warm));
                        }
                        return;
                    }

                    // The remaining checks and the entry itself run only when the adapter was
                    // built with a TrainMapActivity context; with any other context the tap has no
                    // effect.
                    if(context instanceof TrainMapActivity){
                        TrainMapActivity trainMapActivity = (TrainMapActivity)context;
                        // The activity can veto entry here, and checkShowChargeTipDialog returning
                        // true also ends the tap.
                        boolean isEnableEnterTrain = trainMapActivity.isCheckEnableEnterMethod();
                        if(!isEnableEnterTrain){
                            return;
                        }

                        //检测是否走充值流程
                        boolean isGoChargeDialog = trainMapActivity.checkShowChargeTipDialog();
                        if(isGoChargeDialog){
                            return;
                        }

                        //增加阶段开放时间的判断
                        if(Utils.parseInt(clickedStageInfo.getState()) != 2){ //状态只可以判断未完成和未开始的
                            long currentTime = System.currentTimeMillis();
                            if(startTimeValue > 0 && currentTime < startTimeValue){
                                CustomApp.app.customToast(context.getResources().getString(R.string.train_stage_open_no_start_tip));
                                return;
                            }
                            if(endTimeValue > 0 && currentTime > endTimeValue){
                                CustomApp.app.customToast(context.getResources().getString(R.string.train_stage_open_already_end_tip));
                                return;
                            }
                        }

                        //设置点击之后颜色改变情况
                        selectPosition = indexTemp;
                        TrainListStageAdapter.this.notifyDataSetChanged();

                        // Entry into the stage is posted 200 ms after the redraw request, on the
                        // row layout's message queue, using the stage captured at tap time.
                        vh.vItemLayout.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ((TrainMapActivity) context).enterSelectStageInfoMethod(clickedStageInfo);
                            }
                        }, 200);
                    }

                }
            }
        });

        /**********阶段内容*********/
        String eleNumberValue = customStageInfo.getContent_num()+context.getString(R.string.train_phase_count_number_unit_str);
        vh.vStageCountNumberTxt.setText(eleNumberValue);
        String phaseTipsValue = customStageInfo.getPhase_tips();
        // Tips are shown only when present; otherwise the text view is hidden so a reused row does
        // not keep old tips.
        if(!Utils.isNull(phaseTipsValue)){
            vh.vStageStatePhaseTipTxt.setText(phaseTipsValue);
            vh.vStageStatePhaseTipTxt.setVisibility(View.VISIBLE);
        }else{
            vh.vStageStatePhaseTipTxt.setVisibility(View.GONE);
        }
        return  convertView;
    }

    /**
     * Holds the row's looked-up child views so a reused row can be rebound without searching the
     * view tree again.
     */
    class ViewHolder {
        TextView vIndexLabelTxt;
        TextView vNameTxt;
        ImageView vLockImg;
        TextView vStateTxt;
        RelativeLayout vItemLayout;
        ImageView vRightArrowFlagImg;
        TextView vNumberTxt;
        CustomCircleProgressBarView vTrainProgressBar;
        LinearLayout vStageProgressLayout;

        LinearLayout vStageOpenTimeLayout;
        TextView vStageOpenTimeTxt;

        ImageView vCompletedFlagImg;
        TextView vProgressValueTxt;

        /**
         * The block dimmed together with the name when the stage is locked.
         */
        LinearLayout vNeedLockAlphaContentLayout;

        TextView vStageCountNumberTxt;
        TextView vStageStatePhaseTipTxt;
    }
}
