/*
 * Lists time ranges. Each entry is a pair of second strings, with the start at index 0 and the end
 * at index 1, and each row shows the formatted range and its duration. The row at
 * curSelectPosition gets a highlight background. The owning dialog sets the selection and then
 * calls notifyDataSetChanged.
 */
package com.obvalio.moxueyuan.course;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.tools.Utils;

import java.util.ArrayList;

public class CourseNotStudyTimeAdapter extends CommonSafeBaseAdapter {
    private Context context;
    /**
     * Must not be null, since getCount calls size directly. Each inner list needs at least two
     * elements.
     */
    private ArrayList<ArrayList<String>> mediaNotStudyTimeArr;

    /**
     * Defaults to 0, so the first row is highlighted until the position is set otherwise.
     */
    private int curSelectPosition;

    public void setCurSelectPosition(int curSelectPosition) {
        this.curSelectPosition = curSelectPosition;
    }

    public CourseNotStudyTimeAdapter(Context context,ArrayList<ArrayList<String>> mediaNotStudyTimeArr) {
        this.context = context;
        this.mediaNotStudyTimeArr = mediaNotStudyTimeArr;
    }

    @Override
    public int getCount() {
        return mediaNotStudyTimeArr.size();
    }

    @Override
    public ArrayList<String> getItem(int position) {
        return mediaNotStudyTimeArr.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View createView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder holder;
        View itemView = null;
        if (convertView == null) {
            holder = new ViewHolder();

            itemView = LayoutInflater.from(context).inflate(R.layout.item_course_not_study_time_adapter, parent, false);

            holder.vPeriodTimeTxt = (TextView) itemView.findViewById(R.id.item_course_not_study_time_period_txt);
            holder.vDurationTimeTxt = (TextView) itemView.findViewById(R.id.item_course_not_study_time_duration_txt);

            itemView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            itemView = convertView;
        }

        // Both backgrounds are set explicitly so that a recycled row drops an earlier highlight.
        if(curSelectPosition==position){
            itemView.setBackgroundResource(R.color.not_study_time_bg_color);
        }else{
            itemView.setBackgroundResource(R.color.white);
        }

        ArrayList<String> itemData=mediaNotStudyTimeArr.get(position);
        // For the pair "30","95", the row shows formatTime(30000) - formatTime(95000) and a
        // duration of 65 seconds.
        int startSeconds=Utils.parseInt(itemData.get(0));
        int endSeconds=Utils.parseInt(itemData.get(1));

        String startTimeStr=Utils.formatTime(startSeconds*1000);
        String endTimeStr=Utils.formatTime(endSeconds*1000);
        int durationSeconds=endSeconds-startSeconds;
        String duTimeStr= Utils.getFormattedTimeText(context,durationSeconds);
        String totalTimeStr=startTimeStr+" - "+endTimeStr;

        holder.vPeriodTimeTxt.setText(totalTimeStr);
        holder.vDurationTimeTxt.setText(duTimeStr);
        return itemView;
    }

    class ViewHolder {
        private TextView vPeriodTimeTxt;
        private TextView vDurationTimeTxt;
    }
}
