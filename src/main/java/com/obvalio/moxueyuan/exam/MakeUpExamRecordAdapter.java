/*
 * Turns each MakeUpExamRecordInfo in the caller's list into one row showing submit time, score,
 * time used, right and wrong counts and accuracy. The list is kept by reference, so getCount and
 * getItem reflect whatever the caller added before calling notifyDataSetChanged. Label strings and
 * the two gradient colours are read once in the constructor. Each row view is inflated once and
 * then reused through a ViewHolder stored in its tag.
 */
package com.obvalio.moxueyuan.exam;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.info.MakeUpExamRecordInfo;
import com.obvalio.moxueyuan.tools.Utils;

import java.util.ArrayList;

/**
 * 补考。分数处传进入该记录页面适配器
 */

public class MakeUpExamRecordAdapter extends CommonSafeBaseAdapter {

    private Context context;
    private ArrayList<MakeUpExamRecordInfo> listMakeUpData;
    /**
     * scoreUnit goes after the score value; the other four labels go before their values.
     */
    private String scoreUnit;
    private String rightUnit;
    private String errorUnit;
    private String rateUnit;
    private String useTimeUnit;
    /**
     * Gradient colours, read once here, for the score of a highlighted attempt.
     */
    private int startColor;
    private int endColor;

    public MakeUpExamRecordAdapter (Context context,ArrayList<MakeUpExamRecordInfo> listMakeUpData){
        this.context = context;
        this.listMakeUpData = listMakeUpData;
        scoreUnit = context.getString(R.string.score_text);
        rightUnit = context.getString(R.string.exam_result_correct_num);
        errorUnit = context.getString(R.string.exam_result_wrong_num);
        rateUnit = context.getString(R.string.exam_result_correct_rate);
        useTimeUnit = context.getString(R.string.exam_result_duration);
        startColor = context.getResources().getColor(R.color.exam_log_grade_start);
        endColor = context.getResources().getColor(R.color.exam_log_grade_end);
    }

    @Override
    public int getCount() {
        return listMakeUpData.size();
    }

    @Override
    public Object getItem(int position) {
        return listMakeUpData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // A row's id is its position, so ids shift when rows are inserted before it.
        return position;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Inflation and view lookups run only for a new row; a recycled row reuses the holder from
        // its tag.
        if (convertView == null){
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.make_up_exam_record_adapter_item,parent,false);
            viewHolder.vTimeTxt = (TextView)convertView.findViewById(R.id.make_up_exam_record_adapter_item_submit_time_txt);
            viewHolder.vTopGradeFlagTxt = (TextView)convertView.findViewById(R.id.make_up_exam_record_adapter_item_top_grade_flag_txt);
            viewHolder.vGradeValueTxt = (TextView)convertView.findViewById(R.id.make_up_exam_record_adapter_item_grade_txt);
            viewHolder.vUseTimeTxt = (TextView)convertView.findViewById(R.id.make_up_exam_record_adapter_item_use_time_txt);
            viewHolder.vCorrectTxt = (TextView)convertView.findViewById(R.id.make_up_exam_record_adapter_item_correct_txt);
            viewHolder.vErrorTxt = (TextView)convertView.findViewById(R.id.make_up_exam_record_adapter_item_wrong_txt);
            viewHolder.vAccuracyTxt = (TextView)convertView.findViewById(R.id.make_up_exam_record_adapter_item_correct_rate_txt);

            viewHolder.vTimeTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
            viewHolder.vTopGradeFlagTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            viewHolder.vGradeValueTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            viewHolder.vUseTimeTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            viewHolder.vCorrectTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            viewHolder.vErrorTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            viewHolder.vAccuracyTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder)convertView.getTag();
        }
        MakeUpExamRecordInfo info = listMakeUpData.get(position);
        // For example, a getScore() of "85" is shown as "85" followed by scoreUnit.
        String score = info.getScore() + scoreUnit;
        viewHolder.vTimeTxt.setText(info.getSubmitTime());
        // Only the exact value "Y" marks the top grade. Both branches set the flag visibility and
        // the score colour, because a recycled row would otherwise keep the previous row's state.
        if ("Y".equals(info.getHighlight())){
            viewHolder.vTopGradeFlagTxt.setVisibility(View.VISIBLE);
            Utils.setTextViewStyles(viewHolder.vGradeValueTxt,2,startColor,endColor);
        } else {
            viewHolder.vTopGradeFlagTxt.setVisibility(View.GONE);
            viewHolder.vGradeValueTxt.setTextColor(context.getResources().getColor(R.color.text_gray_jiu));
        }
        viewHolder.vGradeValueTxt.setText(score);
        // Time used, right count, wrong count and accuracy are each shown as their label followed
        // by the value as returned.
        String useTime = useTimeUnit + info.getUseTime();
        viewHolder.vUseTimeTxt.setText(useTime);//答题时长
        String correct = rightUnit + info.getRightCount();
        viewHolder.vCorrectTxt.setText(correct);//正确题数
        String error = errorUnit + info.getWrongCount();
        viewHolder.vErrorTxt.setText(error);//错误题数
        String rate = rateUnit + info.getAccuracy();
        viewHolder.vAccuracyTxt.setText(rate);//正确率
        return convertView;
    }

    /**
     * Holds the seven text views of one row, so they are found only once per inflated view.
     */
    class ViewHolder{
        TextView vTimeTxt;
        TextView vTopGradeFlagTxt;
        TextView vGradeValueTxt;
        TextView vUseTimeTxt;
        TextView vCorrectTxt;
        TextView vErrorTxt;
        TextView vAccuracyTxt;
    }
}
