/*
 * Binds TaskTrainActiveListInfo entries to card rows in a list and opens a detail screen when a
 * row is tapped. createView inflates the row once, caches its views in a ViewHolder stored as the
 * view's tag, and reuses that holder when a row is recycled. The task's type picks the layout: "1"
 * shows only a start time, "2" shows a time range, address, status badge and personal status, and
 * any other value shows a time range with no badges. The click handler first reports the tapped
 * position to the hosting activity, then starts the matching detail activity, and finally marks an
 * unread task as read and refreshes the list.
 */
package com.obvalio.moxueyuan.task;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.home.AllActiveSpecialActivity;
import com.obvalio.moxueyuan.info.TaskTrainActiveListInfo;
import com.obvalio.moxueyuan.mine.EventsActivity;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.trainStudyMap.TrainMapActivity;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;

public class TaskActivityAdapter extends CommonSafeBaseAdapter {
    /**
     * This is the caller's list reference, not a copy, so changes the caller makes appear after
     * notifyDataSetChanged.
     */
    private ArrayList<TaskTrainActiveListInfo> taskList;
    private LayoutInflater inflater;
    private Activity context;

    TaskActivityAdapter(Activity context,ArrayList<TaskTrainActiveListInfo> taskList){
        this.context=context;
        this.taskList=taskList;
        if(context!=null){
            // With a null activity the inflater stays null, and createView then returns the
            // passed-in row unchanged.
            this.inflater=LayoutInflater.from(context);
        }
    }

    @Override
    public int getCount() {
        return taskList!=null?taskList.size():0;
    }

    @Override
    public Object getItem(int position) {
        // Returns the entry while position is at most size - 1, and the boxed Integer 0 otherwise;
        // with 3 items, position 3 yields 0.
        return taskList!=null&&taskList.size()-1>=position?taskList.get(position):0;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View createView(final int position, View convertView, ViewGroup parent) {
        // When the activity is gone or finishing, nothing is bound and the incoming row is
        // returned as is, which is null on first use.
        if(context==null||context.isFinishing()||inflater==null){
            return convertView;
        }

        ViewHolder holder;
        if(convertView==null){
            holder=new ViewHolder();
            convertView=inflater.inflate(R.layout.task_active_adapter_item,parent,false);
            holder.imgIcon=(ImageView)convertView.findViewById(R.id.task_active_item_icon);
            holder.timeTxt=(TextView)convertView.findViewById(R.id.task_active_item_time);
            holder.vUserStateTxt=(TextView)convertView.findViewById(R.id.task_active_item_user_state_txt);
            holder.stateTxt=(TextView)convertView.findViewById(R.id.task_active_item_state_txt);
            holder.nameTxt=(TextView)convertView.findViewById(R.id.task_active_item_name);
            holder.addressTxt=(TextView)convertView.findViewById(R.id.task_active_item_address);
            holder.imgNew=(ImageView)convertView.findViewById(R.id.task_active_item_new_img);
            holder.vTopFlagImg =(ImageView)convertView.findViewById(R.id.task_active_item_stick_img);

            // Typefaces are applied only when a row is first inflated, because recycled rows keep
            // them.
            holder.nameTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
            holder.timeTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.addressTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.vUserStateTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.stateTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            convertView.setTag(holder);
        }else{
            holder=(ViewHolder)convertView.getTag();
        }

        // There is no bounds check here, so position must be below getCount.
        final TaskTrainActiveListInfo task=taskList.get(position);
        final double scaleIconW=5.0;
        // The icon is half the screen width after removing two 5dp margins. For example, on a
        // 1080px screen where dip2px gives 15, the result is (1080 - 30) / 2 = 525px.
        final int iconW=(Tooklkit.getWidth(context)-(Tooklkit.dip2px(context,scaleIconW)*2))/2;

        // The icon spans the full row width, and its height is set to iconW.
        RelativeLayout.LayoutParams lp=new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,iconW);
        holder.imgIcon.setLayoutParams(lp);
        String url= Utils.getImgUrlByTypeSize(task.getImg(),"600");

        // The placeholder stays visible until the bitmap loads into the recycled ImageView.
        Glide.with(context).asBitmap().load(url).
                apply(new RequestOptions()
                        .placeholder(R.drawable.datingkechengmorentu)).
                into(holder.imgIcon);

        // With a null or empty read flag, imgNew is hidden.
        if(!Utils.isNull(task.getRead())){
            // Only the exact value "N" shows the new badge, and any other non-empty value hides
            // it.
            if("N".equals(task.getRead())){
                holder.imgNew.setVisibility(View.VISIBLE);
            }else{
                holder.imgNew.setVisibility(View.GONE);
            }
        }else{
            holder.imgNew.setVisibility(View.GONE);
        }

        final String type=task.getType();
        // Type "1" hides the state, personal status and address views and makes the time view
        // visible. The other branches never hide the time view.
        if("1".equals(type)){
            if(!Utils.isNull(task.getStarttime())&&!"0".equals(task.getStarttime())){
                // Times are seconds, so they are multiplied by 1000 for milliseconds. A
                // non-numeric value makes Long.parseLong throw. As in the other branches, "0" is
                // excluded here.
                holder.timeTxt.setText(Utils.getDate(Long.parseLong(task.getStarttime())*1000,"yyyy-MM-dd HH:mm"));
            }else{
                holder.timeTxt.setText("");
            }
            holder.vUserStateTxt.setVisibility(View.GONE);
            holder.stateTxt.setVisibility(View.GONE);
            holder.timeTxt.setVisibility(View.VISIBLE);
            holder.addressTxt.setVisibility(View.GONE);
            // A null title makes trim throw, in this branch and in the others.
            String name=task.getTitle().trim();
            holder.nameTxt.setText(name);
        }else if("2".equals(type)){
            // A range is shown only when both ends are set and neither is "0". Otherwise timeTxt
            // is cleared.
            if(!Utils.isNull(task.getStarttime())&&!Utils.isNull(task.getEndtime())
                    &&!"0".equals(task.getStarttime())&&!"0".equals(task.getEndtime())){
                String start= Utils.getDate(Long.parseLong(task.getStarttime())*1000,"yyyy-MM-dd HH:mm");
                String end= Utils.getDate(Long.parseLong(task.getEndtime())*1000,"yyyy-MM-dd HH:mm");
                // The range is rendered as "start zhi_string end" with single spaces between the
                // parts.
                String text=String.format("%s %s %s",start,context.getString(R.string.zhi_string),end);
                holder.timeTxt.setText(text);
            }else{
                holder.timeTxt.setText("");
            }

            String name=task.getTitle().trim();
            holder.nameTxt.setText(name);
            String state=task.getStatus_txt();
            holder.stateTxt.setText(state);
            holder.addressTxt.setVisibility(View.VISIBLE);
            // An empty address falls back to the no_address_label string so the row never shows a
            // blank address.
            if(!Utils.isNull(task.getAddress())){
                holder.addressTxt.setText(task.getAddress());
            }else{
                holder.addressTxt.setText(context.getString(R.string.no_address_label));
            }
            // Status codes 1, 2 and 3 each show the badge with their own background. Any other
            // code hides it, even though its text was already set.
            int state_code=Utils.parseInt(task.getStatus_code());
            if(state_code==1){
                //未开始
                holder.stateTxt.setVisibility(View.VISIBLE);
                holder.stateTxt.setBackgroundResource(R.drawable.train_no_bg);
            }else if(state_code==2){
                //进行中
                holder.stateTxt.setVisibility(View.VISIBLE);
                holder.stateTxt.setBackgroundResource(R.drawable.train_ing_bg);
            }else if(state_code==3){
                //已结束
                holder.stateTxt.setVisibility(View.VISIBLE);
                holder.stateTxt.setBackgroundResource(R.drawable.train_ed_bg);
            }else {
                holder.stateTxt.setVisibility(View.GONE);
            }

            // The personal status is shown only when non-empty, and the view is hidden otherwise
            // so a recycled row does not keep the previous value.
            String user_state=task.getPerson_status();
            if(!Utils.isNull(user_state)){
                holder.vUserStateTxt.setVisibility(View.VISIBLE);
                holder.vUserStateTxt.setText(user_state);
            }else{
                holder.vUserStateTxt.setVisibility(View.GONE);
            }
        }else{
            // In the fallback type the status text is set but the view stays hidden, and the
            // address and personal status are hidden too.
            holder.addressTxt.setVisibility(View.GONE);
            holder.vUserStateTxt.setVisibility(View.GONE);
            holder.nameTxt.setText(task.getTitle().trim());
            holder.stateTxt.setText(task.getStatus_txt());
            holder.stateTxt.setVisibility(View.GONE);
            if(!Utils.isNull(task.getStarttime())&&!Utils.isNull(task.getEndtime())
                    &&!"0".equals(task.getStarttime())&&!"0".equals(task.getEndtime())){
                String start= Utils.getDate(Long.parseLong(task.getStarttime())*1000,"yyyy-MM-dd HH:mm");
                String end= Utils.getDate(Long.parseLong(task.getEndtime())*1000,"yyyy-MM-dd HH:mm");
                String text=String.format("%s %s %s",start,context.getString(R.string.zhi_string),end);
                holder.timeTxt.setText(text);
            }else{
                holder.timeTxt.setText("");
            }
            String charge=task.getCharge_type();
            String bought=task.getBought();
        }
        // A top time that is set and not "0" marks the task as pinned with the stick image.
        String flgTxt=task.getTask_toptime();
        if(!Utils.isNull(flgTxt)&&!"0".equals(flgTxt)){
            holder.vTopFlagImg.setVisibility(View.VISIBLE);
        }else{
            holder.vTopFlagImg.setVisibility(View.GONE);
        }

        // A new listener is attached on every bind, capturing this bind's position, task and type
        // so a recycled row opens the task it currently shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The three host checks are independent, so each listed host activity records the
                // tapped position before navigation starts.
                if(context instanceof TaskCenterActivity){
                    ((TaskCenterActivity)context).setActivePosition(position);
                }
                if(context instanceof AllActiveSpecialActivity){
                    ((AllActiveSpecialActivity)context).setActivePosition(position);
                }
                if(context instanceof EventsActivity){
                    ((EventsActivity)context).setActivePosition(position);
                }

                // The type selects both the target activity and the extra key: topicId for "1",
                // trainId for "2", and taskId otherwise.
                if("1".equals(type)){
                    Intent intent=new Intent(context,ActiveSpecialDetailActivity.class);
                    intent.putExtra("topicId",task.getId());
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                } else if("2".equals(type)){
                    Intent intent=new Intent(context,ActiveOfflineDetailActivity.class);
                    intent.putExtra("trainId",task.getId());
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                }else{
                    String display_mode = task.getDisplay_mode();
                    Intent intent = new Intent();
                    //display_mode  该课程的显示模式：1地图模式，空或0列表模式
                    if(!Utils.isNull(display_mode) && "1".equals(display_mode)){
                        //地图模式
                        intent.setClass(context, TrainMapActivity.class);
                    } else {
                        //列表模式
                        intent.setClass(context, TrainDetailActivity.class);
                    }
                    intent.putExtra("taskId",task.getId());
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                }
                // The read flag is changed only on the in-memory object after the activity starts,
                // and the refresh rebinds rows so the new badge disappears.
                if("N".equals(task.getRead())){
                    task.setRead("Y");
                    notifyDataSetChanged();
                }
            }
        });

        return convertView;
    }

    /**
     * Holds the row's view lookups so that recycled rows skip findViewById.
     */
    class ViewHolder{
        ImageView imgIcon;
        TextView  timeTxt;
        TextView  stateTxt;
        TextView  nameTxt;
        TextView  addressTxt;
        ImageView imgNew;
        TextView  vUserStateTxt;//当前用户培训的状态
        ImageView vTopFlagImg;
    }
}
