/*
 * Renders undated study-calendar groups, each row showing a cover, name, optional state, a type
 * label and a "more" text with a count, for the questionnaire, training and course types only.
 * Tapping the row opens that single entry, while tapping the count text opens the full list for
 * its type. Unlike the dated adapter it makes no network calls, and every tap builds an intent and
 * starts it directly.
 */
package com.obvalio.moxueyuan.studyCalendar;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.course.CourseDetailActivity;
import com.obvalio.moxueyuan.home.MoXueYuanWebActivity;
import com.obvalio.moxueyuan.info.LearnCalendarInfo;
import com.obvalio.moxueyuan.task.TaskForOneTabActivity;
import com.obvalio.moxueyuan.task.TrainDetailActivity;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.trainStudyMap.TrainMapActivity;

import java.util.ArrayList;

/**
 * Des：充电日历不限期 adapter
 */
public class StudyCalendarNoLimitedAdapter extends CommonSafeBaseAdapter {

    /**
     * The caller's list is kept by reference, and getCount and getItem read it directly.
     */
    private ArrayList<LearnCalendarInfo> listInfo;
    private Context context;

    public StudyCalendarNoLimitedAdapter(Context context,ArrayList<LearnCalendarInfo> listInfo){

        this.context = context;
        this.listInfo = listInfo;
    }

    @Override
    public int getCount() {
        return listInfo.size();
    }

    @Override
    public Object getItem(int position) {
        return listInfo.get(position);
    }

    @Override
    public long getItemId(int position) {
        // As in the dated adapter, the id is simply the position.
        return position;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        View view;

        // New rows are inflated once and their children cached in the tag; recycled rows reuse
        // that holder, so every text, visibility and listener below is set again for each
        // position.
        if (convertView == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.study_calendar_no_limited_adapter_item, parent, false);

            holder.vCoverImg = (ImageView) view.findViewById(R.id.study_calendar_no_limited_adapter_cover_img);
            holder.vStateTxt = (TextView) view.findViewById(R.id.study_calendar_no_limited_adapter_study_status_flag_txt);
            holder.vNameTxt = (TextView) view.findViewById(R.id.study_calendar_no_limited_adapter_name_txt);
            holder.vTypeTxt = (TextView) view.findViewById(R.id.study_calendar_no_limited_adapter_type_txt);
            holder.vNumberTxt = (TextView) view.findViewById(R.id.study_calendar_no_limited_adapter_type_number_enter_txt);

            holder.vStateTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.vNameTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
            holder.vTypeTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.vNumberTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);


            view.setTag(holder);

        } else {

            view = convertView;
            holder = (ViewHolder) view.getTag();

        }

        final LearnCalendarInfo bean = listInfo.get(position);

        // 加载图片
        Glide.with(context).asBitmap().error(R.drawable.datingkechengmorentu).load(bean.getImage()).into(holder.vCoverImg);

        // 设置名称
        holder.vNameTxt.setText(bean.getName());

        // 设置状态
        String statusStr = bean.getState();
        // A missing state hides the label with GONE and clears its text, so a recycled row shows
        // nothing from its previous entry.
        boolean isStatusStrNull = Utils.isNull(statusStr);

        if(!isStatusStrNull){
            holder.vStateTxt.setText(statusStr);
            holder.vStateTxt.setVisibility(View.VISIBLE);
        }
        else{
            holder.vStateTxt.setText("");
            holder.vStateTxt.setVisibility(View.GONE);
        }

        // 设置类型
        String typeStr = "";
        String allStr = "";
        // Only types 3, 4 and 6 get labels; any other type leaves both strings empty, and neither
        // tap handler below starts anything for it.
        int contentType = Utils.parseInt(bean.getContent_type());
        if(contentType == 3){
            typeStr = context.getString(R.string.questionnaire);
            allStr = context.getString(R.string.learn_calendar_more_questionnaire_label);
        }
        else if(contentType == 4){
            typeStr = context.getString(R.string.learn_calendar_train_play_label);
            allStr = context.getString(R.string.learn_calendar_more_train_label);
        }
        else if(contentType == 6){
            typeStr = context.getString(R.string.course_task_title);
            allStr = context.getString(R.string.learn_calendar_more_task_label);
        }

        holder.vTypeTxt.setText(typeStr);

        StringBuilder sb = new StringBuilder();
        // The count text is the "more" label, a space, the count in parentheses and a trailing
        // space, so label L with count 5 reads "L (5) ", and an unlisted type shows just " (5) ".
        sb.append(allStr).append(" (").append(bean.getCount()).append(") ");

        holder.vNumberTxt.setText(sb.toString());

        // 更多
        holder.vNumberTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = null;

                if(contentType == 3){
                    intent = new Intent(context, MoXueYuanWebActivity.class);
                    intent.putExtra("loadType",1);
                }
                else if(contentType == 4){
                    intent = new Intent(context, TaskForOneTabActivity.class);
                    intent.putExtra("taskActionType",1);
                    intent.putExtra("isSelectedNoStartAndHaveInHand",true);
                }
                else if(contentType == 6){
                    intent = new Intent(context, TaskForOneTabActivity.class);
                    intent.putExtra("taskActionType",3);
                    intent.putExtra("isSelectedNoStartAndHaveInHand",true);
                }
                if(intent != null){
                    context.startActivity(intent);
                }
            }
        });

        // The row itself opens the single entry and passes its id, routing types 3, 4 and 6 the
        // same way the dated adapter does.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = null;

                String id = bean.getId();

                if(contentType == 3){
                    intent = new Intent(context, MoXueYuanWebActivity.class);
                    intent.putExtra("loadType",1);
                    intent.putExtra("questionId",id);
                }
                else if(contentType == 4){

                    // 跳转培训详情到入口

                    String displayModeStr = bean.getDisplay_mode();

                    // A display mode of exactly "0" opens the training detail screen, and any
                    // other or missing value opens the training map.
                    if(!Utils.isNull(displayModeStr) && "0".equals(displayModeStr)){
                        intent = new Intent(context, TrainDetailActivity.class);
                        intent.putExtra("taskId", id);
                    }
                    else{
                        intent = new Intent(context, TrainMapActivity.class);
                        intent.putExtra("taskId", id);
                    }
                }
                else if(contentType == 6){
                    intent = new Intent(context, CourseDetailActivity.class);
                    intent.putExtra("courseId", id);
                    intent.putExtra("courseName",bean.getName());
                    intent.putExtra("courseImg", bean.getImage());
                }
                if(intent != null){
                    context.startActivity(intent);
                }
            }
        });

        return view;
    }

    /**
     * Holds each row's child views in its tag so recycled rows skip the lookups.
     */
    class ViewHolder{
        ImageView vCoverImg;
        TextView vStateTxt;
        TextView vNameTxt;
        TextView vTypeTxt;
        TextView vNumberTxt;

    }
}
