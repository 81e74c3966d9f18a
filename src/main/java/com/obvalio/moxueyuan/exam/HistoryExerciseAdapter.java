/*
 * Lists past practice attempts for one exam. Each row shows the score, the time used, the submit
 * time, and a high-score flag when its score matches maxScore. A tap opens
 * ExamAnswerDetailActivity with the exam, type and paper ids from the constructor plus that row's
 * exercise id. Label strings are loaded once in the constructor and the row views are reused
 * through a ViewHolder.
 */
package com.obvalio.moxueyuan.exam;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.info.ExamPracticeListInfo;
import com.obvalio.moxueyuan.tools.Utils;

import java.util.ArrayList;

/**
 * 历史练习列表适配器
 *
 */
public class HistoryExerciseAdapter extends CommonSafeBaseAdapter {
    private Context context;
    private String examId;  //考试id
    private String type;    //考试类型
    private String questid;  // 试卷id
    /**
     * Read directly by getCount and getItem, so it must not be null.
     */
    private ArrayList<ExamPracticeListInfo> listInfo;  //历史记录数据

    /**
     * Matched as a string against each row's score, so "90" and "90.0" do not count as equal.
     */
    private String maxScore;    //最高分数

    private String scoreStr;
    private String useTimeStr;

    public HistoryExerciseAdapter(Context context, ArrayList<ExamPracticeListInfo> listInfo, String examId, String type, String questid, String maxScore) {
        this.context = context;
        this.listInfo = listInfo;

        this.examId = examId;
        this.type = type;
        this.questid = questid;

        this.maxScore = maxScore;
        scoreStr = context.getString(R.string.mine_score);
        useTimeStr = context.getString(R.string.exam_exercise_use_time);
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
        // The position doubles as the id, so ids follow list order, not record identity.
        return position;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A row is inflated and given its typefaces only once. Recycled rows reuse the holder, so
        // every value below is reset on each bind.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.history_exercise_adapter_item, parent, false);
            viewHolder.vScoreTxt = (TextView) convertView.findViewById(R.id.history_exercise_adapater_item_score);
            viewHolder.vUseTimeTxt = (TextView) convertView.findViewById(R.id.history_exercise_adapater_item_use_time);
            viewHolder.vCommitTimeTxt = (TextView) convertView.findViewById(R.id.history_exercise_adapater_item_commit_time);

            viewHolder.vViewFlagTxt = (TextView) convertView.findViewById(R.id.history_exercise_adapater_item_view_flag_txt);//查看
            viewHolder.vHighScoreFlagTxt = (TextView) convertView.findViewById(R.id.history_exercise_adapater_item_score_high_flag_txt);  //最高分

            viewHolder.vScoreTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
            viewHolder.vUseTimeTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            viewHolder.vCommitTimeTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

            viewHolder.vViewFlagTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);


            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final ExamPracticeListInfo info = listInfo.get(position);

        String scoreNum = info.getScore() + scoreStr;
        viewHolder.vScoreTxt.setText(scoreNum);

        long UsertimeLong = Utils.parseLong(info.getUsertime());
        String userTimeStr = useTimeStr + Utils.getFormattedStudyTime(context, UsertimeLong);
        viewHolder.vUseTimeTxt.setText(userTimeStr);

        // Submit time arrives in seconds and is turned into milliseconds, for example "60" →
        // 60000.
        long millisecond = Utils.parseLong(info.getSubtime()) * 1000;
        String dateStr = Utils.getDate(millisecond, "yyyy/MM/dd HH:mm");
        viewHolder.vCommitTimeTxt.setText(dateStr);

        //显示最高分数标志
        if (info.getScore().equals(maxScore)) {
            // Several rows can show the flag when they share the top score. getScore() must not be
            // null for this check.
            viewHolder.vHighScoreFlagTxt.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the flag's space, so rows stay aligned, and a recycled row cannot
            // keep a stale flag.
            viewHolder.vHighScoreFlagTxt.setVisibility(View.INVISIBLE);
        }

        // A new listener is set on every bind and captures this row's info, so a recycled view
        // opens the right attempt.
        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ExamAnswerDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("examId", examId);
                bundle.putString("type", type);
                bundle.putString("questid", questid);
                bundle.putString("exerciseId", info.getId());
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    class ViewHolder {
        TextView vScoreTxt; //分数
        TextView vUseTimeTxt;    //使用时间
        TextView vCommitTimeTxt;  //提交时间

        TextView vViewFlagTxt;
        TextView vHighScoreFlagTxt;  //最高分数标记
    }
}
