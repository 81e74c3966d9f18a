/*
 * List adapter for the contents of one training stage. Each row shows a cover, an alias name, a
 * type label and one of three status areas chosen from the item's state. Locked items are dimmed
 * and marked with a lock icon. Train-level values stored through the setters are copied into a new
 * MyTrainContentClickListener on every bind, and that listener handles the row tap and receives
 * this adapter as its TrainItemNotStudyListener. When it reports a not-study action,
 * notStudyActionClick marks the item so that the warning flag is off on the next redraw.
 */
package com.obvalio.moxueyuan.trainStudyMap;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.GlideApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.info.TaskDetailInfo;
import com.obvalio.moxueyuan.task.MyTrainContentClickListener;
import com.obvalio.moxueyuan.task.TrainItemNotStudyListener;
import com.obvalio.moxueyuan.tools.Utils;

import java.util.ArrayList;

public class StageContentListAdapter extends CommonSafeBaseAdapter implements TrainItemNotStudyListener {

    private Context context;
    /**
     * The caller's list is kept by reference, so changes the caller makes to it show up after
     * notifyDataSetChanged.
     */
    private ArrayList<TaskDetailInfo.TaskDetailStepContent> dataList;
    /**
     * A single tinted drawable is created once and shared by every row's completed icon; if
     * creation returns null, the icons are given null.
     */
    private VectorDrawableCompat vectorDrawableCompat;

    private String questid;
    /**
     * Stays 0 until set, so the warning condition in createView cannot hold before the train state
     * is supplied as 4 or 5.
     */
    private int trainStateInt;
    private String trainStudyTime;
    private boolean isAlreadyShowTrainWarmDialog;
    private String trainId;
    private String userState;
    private String stateValid;
    private String stateValidText;
    private String confirmationPrompt;
    private String trainName;
    /**
     * Defaults are passed to each row's click listener unchanged unless the setters override them.
     */
    private String study_type = "1";
    private String previewParams = "";
    private boolean isRole;


    public StageContentListAdapter( Context context,ArrayList<TaskDetailInfo.TaskDetailStepContent> dataList){
        this.context=context;
        this.dataList=dataList;
        vectorDrawableCompat=VectorDrawableCompat.create(context.getResources(),R.drawable.ic_download_select_icon,null);
        if(vectorDrawableCompat!=null) {
            vectorDrawableCompat.setTint(context.getResources().getColor(R.color.train_map_price));
        }
    }


    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder=null;
        View itemView=convertView;
        if(itemView==null){
            viewHolder=new ViewHolder();
            itemView= LayoutInflater.from(context).inflate(R.layout.stage_content_list_item,parent,false);
            viewHolder.vCoverImg=itemView.findViewById(R.id.stage_content_list_item_cover_img);
            viewHolder.vNameTxt=itemView.findViewById(R.id.stage_content_list_item_name_txt);
            viewHolder.vTypeNameTxt=itemView.findViewById(R.id.stage_content_list_item_type_name_txt);
            viewHolder.vCompletedLayout=itemView.findViewById(R.id.stage_content_list_item_completed_layout);
            viewHolder.vCompletedIcon=itemView.findViewById(R.id.stage_content_list_item_completed_icon_img);
            viewHolder.vHaveInHandLayout=itemView.findViewById(R.id.stage_content_list_item_progress_layout);
            viewHolder.vProgressBar=itemView.findViewById(R.id.stage_content_list_item_progress_bar);
            viewHolder.vProgressValueTxt=itemView.findViewById(R.id.stage_content_list_item_progress_value_txt);
            viewHolder.vOtherStateTxt=itemView.findViewById(R.id.stage_content_list_item_other_state_txt);
            viewHolder.vLockImg=itemView.findViewById(R.id.stage_content_list_item_lock_img);
            viewHolder.vCompletedIcon.setImageDrawable(vectorDrawableCompat);

            viewHolder.vNameTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            viewHolder.vTypeNameTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            viewHolder.vProgressValueTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            viewHolder.vOtherStateTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

            itemView.setTag(viewHolder);
        }else{
            viewHolder=(ViewHolder) itemView.getTag();
        }
        TaskDetailInfo.TaskDetailStepContent contentItem=dataList.get(position);
        GlideApp.with(context) //得到一个加载器
                .asBitmap() //生成Bitmap的加载器
                .placeholder(R.drawable.datingkechengmorentu)
                .load(contentItem.getImg())
                .into(viewHolder.vCoverImg);
        viewHolder.vNameTxt.setText(contentItem.getAlias_name());
        viewHolder.vTypeNameTxt.setText(contentItem.getContent_type_txt());
        // State 1 shows the completed area. State 2 with content type 0 may show progress. Every
        // other combination falls through to the text status.
        int state=Utils.parseInt(contentItem.getState());
        int contentType= Utils.parseInt(contentItem.getContent_type());
        if(state==1){
            viewHolder.vCompletedLayout.setVisibility(View.VISIBLE);
            viewHolder.vHaveInHandLayout.setVisibility(View.GONE);
            viewHolder.vOtherStateTxt.setVisibility(View.GONE);
        }else if(state==2&&contentType==0){
            int chapterCount= Utils.parseInt(contentItem.getChapterCount());
            int studyComleteCount= Utils.parseInt(contentItem.getStudyCompleteCount());
            // Progress is shown only when both counts are positive. For example, 3 of 8 chapters
            // sets the bar max to 8 and progress to 3, and the label comes from
            // getTwoNumberPercentValue(3, 8). A zero count falls back to the text status.
            if(studyComleteCount>0&&chapterCount>0){
                viewHolder.vCompletedLayout.setVisibility(View.GONE);
                viewHolder.vHaveInHandLayout.setVisibility(View.VISIBLE);
                viewHolder.vOtherStateTxt.setVisibility(View.GONE);
                viewHolder.vProgressBar.setMax(chapterCount);
                viewHolder.vProgressBar.setProgress(studyComleteCount);
                String proValue=Utils.getTwoNumberPercentValue(studyComleteCount,chapterCount);
                viewHolder.vProgressValueTxt.setText(proValue);
            }else {
                viewHolder.vCompletedLayout.setVisibility(View.GONE);
                viewHolder.vHaveInHandLayout.setVisibility(View.GONE);
                viewHolder.vOtherStateTxt.setVisibility(View.VISIBLE);
                // The time text is preferred, and the state text is used only when no time is
                // given.
                String proValue=contentItem.getTime();
                if(!Utils.isNull(proValue)){
                    viewHolder.vOtherStateTxt.setText(proValue);
                }else {
                    viewHolder.vOtherStateTxt.setText(contentItem.getState_txt());
                }
            }
        }else{
            viewHolder.vCompletedLayout.setVisibility(View.GONE);
            viewHolder.vHaveInHandLayout.setVisibility(View.GONE);
            viewHolder.vOtherStateTxt.setVisibility(View.VISIBLE);
            String proValue=contentItem.getTime();
            if(!Utils.isNull(proValue)){
                viewHolder.vOtherStateTxt.setText(proValue);
            }else{
                viewHolder.vOtherStateTxt.setText(contentItem.getState_txt());
            }
        }
        String lockValue=contentItem.getLock();
        // Only the exact value "Y" locks a row; any other value, null included, restores full
        // opacity and hides the lock icon.
        if("Y".equals(lockValue)){
            itemView.setAlpha(0.5f);
            viewHolder.vLockImg.setVisibility(View.VISIBLE);
        }else{
            itemView.setAlpha(1f);
            viewHolder.vLockImg.setVisibility(View.GONE);
        }
        boolean isShowWarm=false;

        String fullValue=contentItem.getFull();
        // The warning applies only when all four conditions hold: content type 0, istrain "0",
        // full "2" and a train state of 4 or 5. After notStudyActionClick sets istrain to "1", the
        // flag turns false for that row.
        if(contentType==0&&"0".equals(contentItem.getIstrain())&&"2".equals(fullValue)&&(trainStateInt==4||trainStateInt==5)){
            isShowWarm=true;
        }
        // A new listener is built on every bind and takes a copy of the adapter's current values.
        // Setters called later reach taps only after the rows are bound again, for example through
        // notifyDataSetChanged.
        MyTrainContentClickListener myCListener=new MyTrainContentClickListener(context, contentItem,position,isShowWarm,this);
        myCListener.setAlreadyShowTrainWarmDialog(isAlreadyShowTrainWarmDialog);
        myCListener.setConfirmationPrompt(confirmationPrompt);
        myCListener.setPreviewParams(previewParams);
        myCListener.setStudy_type(study_type);
        myCListener.setTrainId(trainId);
        myCListener.setTrainStateInt(trainStateInt);
        myCListener.setTrainStudyTime(trainStudyTime);
        myCListener.setUserState(userState);
        myCListener.setQuestid(questid);
        myCListener.setStateValid(stateValid);
        myCListener.setStateValidText(stateValidText);
        myCListener.setTrainName(trainName);
        myCListener.setRole(isRole);
        itemView.setOnClickListener(myCListener);
        return itemView;
    }

    @Override
    public void notStudyActionClick(int position) {
        // Positions at or beyond the list size, or a null list, are ignored. A valid position is
        // marked as trained and the list is redrawn so that its warning flag is recomputed.
        if(dataList!=null&&position<dataList.size()){
            dataList.get(position).setIstrain("1");
            notifyDataSetChanged();
        }
    }
    class ViewHolder{
        private ImageView vCoverImg,vCompletedIcon,vLockImg;
        private TextView vNameTxt,vTypeNameTxt,vProgressValueTxt,vOtherStateTxt;
        private LinearLayout vCompletedLayout,vHaveInHandLayout;
        private ProgressBar vProgressBar;
    }


    /**
     * These setters only store train-level values; they do not refresh rows, so call
     * notifyDataSetChanged after changing them if rows are already shown.
     */
    public void setQuestid(String questid) {
        this.questid = questid;
    }

    public void setTrainStateInt(int trainStateInt) {
        this.trainStateInt = trainStateInt;
    }

    public void setTrainStudyTime(String trainStudyTime) {
        this.trainStudyTime = trainStudyTime;
    }

    public void setAlreadyShowTrainWarmDialog(boolean alreadyShowTrainWarmDialog) {
        isAlreadyShowTrainWarmDialog = alreadyShowTrainWarmDialog;
    }

    public void setTrainId(String trainId) {
        this.trainId = trainId;
    }

    public void setUserState(String userState) {
        this.userState = userState;
    }

    public void setStateValid(String stateValid) {
        this.stateValid = stateValid;
    }

    public void setStateValidText(String stateValidText) {
        this.stateValidText = stateValidText;
    }

    public void setConfirmationPrompt(String confirmationPrompt) {
        this.confirmationPrompt = confirmationPrompt;
    }

    public void setTrainName(String trainName) {
        this.trainName = trainName;
    }

    public void setStudy_type(String study_type) {
        this.study_type = study_type;
    }

    public void setPreviewParams(String previewParams) {
        this.previewParams = previewParams;
    }

    public void setRole(boolean role) {
        isRole = role;
    }
}
