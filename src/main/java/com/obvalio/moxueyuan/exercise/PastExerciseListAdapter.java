/*
 * Binds each past attempt to a row showing its right and wrong counts, accuracy, time used and
 * submit time. The row's detail button opens ExamAnswerDetailActivity for that attempt. It reads
 * the same ArrayList that PastExerciseListActivity fills, so the activity's notifyDataSetChanged
 * refreshes what is shown. Rows are inflated once and reused through a ViewHolder held in the
 * view's tag.
 */
package com.obvalio.moxueyuan.exercise;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.exam.ExamAnswerDetailActivity;
import com.obvalio.moxueyuan.info.ExerciseInfo;
import com.obvalio.moxueyuan.tools.Utils;

import java.util.ArrayList;

/**
 * 描述：消化记录适配器
 */
public class PastExerciseListAdapter extends CommonSafeBaseAdapter {
    private Context context;
    private ArrayList<ExerciseInfo> listInfo;

    public PastExerciseListAdapter(Context context, ArrayList<ExerciseInfo> listInfo) {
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
        // The position is used as the id, so ids shift whenever the list is cleared and refilled.
        return position;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if(convertView == null) {
            viewHolder = new ViewHolder();
            // Inflating against parent with attachToRoot false gives the row the list's layout
            // parameters while leaving attachment to the ListView.
            convertView = LayoutInflater.from(context).inflate(R.layout.exercise_list_item, parent, false);
            viewHolder.vExerciseRightNumberTxt = (TextView)convertView.findViewById(R.id.exercise_list_item_right_num_txt);
            viewHolder.vExerciseRightRateTxt = (TextView)convertView.findViewById(R.id.exercise_list_item_rightr_rate_txt);
            viewHolder.vExerciseErrorNumberTxt = (TextView)convertView.findViewById(R.id.exercise_list_item_wrong_num_txt);
            viewHolder.vExerciseUseTimeTxt = (TextView)convertView.findViewById(R.id.exercise_list_item_use_time_txt);
            viewHolder.vExerciseSubmitTimeTxt = (TextView)convertView.findViewById(R.id.exercise_list_item_submit_time_txt);
            viewHolder.vDetailBtn = (Button)convertView.findViewById(R.id.exercise_list_item_view_detail_btn);

            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final ExerciseInfo exerciseInfo = (ExerciseInfo) getItem(position);


        // Each count label is a resource prefix, the raw value and the R.string.ti suffix; for
        // example, getRight() "8" gives prefix + "8" + suffix. rightStr is then reused for the
        // rate line, which has no suffix.
        String rightStr = context.getString(R.string.exam_result_correct_num)+exerciseInfo.getRight()+context.getString(R.string.ti);
        viewHolder.vExerciseRightNumberTxt.setText(rightStr);
        // getPercent is shown exactly as returned, with no formatting here.
        rightStr = context.getString(R.string.exam_result_correct_rate)+exerciseInfo.getPercent();
        viewHolder.vExerciseRightRateTxt.setText(rightStr);
        String wrongStr = context.getString(R.string.exam_result_wrong_num)+exerciseInfo.getWrong()+context.getString(R.string.ti);
        viewHolder.vExerciseErrorNumberTxt.setText(wrongStr);
        String usedTime = context.getString(R.string.exam_result_duration)+
                Utils.getFormattedTimeText(context, exerciseInfo.getUsertime());
        viewHolder.vExerciseUseTimeTxt.setText(usedTime);
        // Datetime is a string of seconds, scaled by 1000 to milliseconds before formatting
        // ("1500" becomes 1500000). A null or non-numeric value makes Long.parseLong throw
        // NumberFormatException.
        viewHolder.vExerciseSubmitTimeTxt.setText(Utils.getDate(1000*Long.parseLong(exerciseInfo.getDatetime()), "yyyy-MM-dd HH:mm"));
        // Set on every bind because the button is reused across positions and must capture this
        // row's exerciseInfo.
        viewHolder.vDetailBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到考试结果(解析)界面
                Intent it = new Intent(context, ExamAnswerDetailActivity.class);
                it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // All extras go in one Bundle: the two ids identify the attempt, answerStr is
                // empty, and type "4" with showType "exercise" are the values this list always
                // sends.
                Bundle bundle=new Bundle();
                bundle.putString("exerciseId", exerciseInfo.getId());
                bundle.putString("examId", exerciseInfo.getExamid());
                bundle.putString("answerStr", "");
                bundle.putString("type", "4");
                bundle.putString("showType", "exercise");
                it.putExtras(bundle);
                context.startActivity(it);
            }
        });

        return convertView;
    }

    /**
     * Caches the six child views that are found once per inflated row.
     */
    class ViewHolder {
        private TextView vExerciseRightNumberTxt;
        private TextView vExerciseRightRateTxt;
        private TextView vExerciseErrorNumberTxt;
        private TextView vExerciseUseTimeTxt;
        private TextView vExerciseSubmitTimeTxt;
        private Button vDetailBtn;
    }

}
