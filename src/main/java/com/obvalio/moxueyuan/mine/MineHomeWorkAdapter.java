/*
 * Binds homework records to list rows, reusing inflated rows through a ViewHolder stored in each
 * row's tag. Label strings, the start and end colors and the theme color are read once in the
 * constructor, then joined with record values into each row's texts. Each record's status and
 * need_score decide which of the state text, score text, score block and no-score tip are shown.
 * Two click areas open either the training detail or the homework detail for that record.
 */
package com.obvalio.moxueyuan.mine;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.info.MyHomeWorkInfo;
import com.obvalio.moxueyuan.task.TrainDetailActivity;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.work.WorkDetailActivity;

import java.util.ArrayList;

public class MineHomeWorkAdapter extends CommonSafeBaseAdapter {
    private Context context;
    /**
     * Held by reference and never copied here, so changes the owner makes show after
     * notifyDataSetChanged.
     */
    private ArrayList<MyHomeWorkInfo> listMyHomeWorkInfo;
    private String totalLabelStr;
    private String passLabelStr;
    private String submitStr;
    private String fenStr;
    private int statColor;
    private int endColor;
    private int customThemeColor;


    public MineHomeWorkAdapter(Context context, ArrayList<MyHomeWorkInfo> listMyHomeWorkInfo) {
        this.context = context;
        this.listMyHomeWorkInfo = listMyHomeWorkInfo;
        // Labels are joined with record values; for example, a total score of 100 gives the manfen
        // label, a full-width colon, 100 and the score_text suffix.
        totalLabelStr = context.getString(R.string.manfen) + "：";
        passLabelStr = context.getString(R.string.work_pass_mark);
        submitStr = context.getString(R.string.mine_suggest_commit);
        fenStr = context.getString(R.string.score_text);
        statColor = context.getResources().getColor(R.color.good_work_text_start_color);
        endColor = context.getResources().getColor(R.color.good_work_text_end_color);
        // The theme color is read once here, so a row bound later uses the color that was current
        // when the adapter was built.
        customThemeColor = SkinColorManager.getInstance().getCustomColorIntValue();
    }

    @Override
    public int getCount() {
        return listMyHomeWorkInfo.size();
    }

    @Override
    public Object getItem(int position) {
        return listMyHomeWorkInfo.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as the id, so an id is not tied to a particular record.
        return position;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup paramViewGroup) {
        ViewHolder holder;
        // Child lookups and typefaces happen only when no recycled row is passed in; typefaces
        // never vary per record, so setting them once per row is enough.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.mine_home_work_adapter_item, paramViewGroup, false);
            holder = new ViewHolder();
            holder.vWorkNameTxt = (TextView) convertView.findViewById(R.id.mine_home_work_adapter_item_work_name_txt);
            holder.vWorkTotalScore= (TextView) convertView.findViewById(R.id.mine_home_work_adapter_item_work_total_score_txt);
            holder.vWorkPassScore= (TextView) convertView.findViewById(R.id.mine_home_work_adapter_item_work_pass_score_txt);
            holder.vSubmitTimeTxt= (TextView) convertView.findViewById(R.id.mine_home_work_adapter_item_work_submit_time_txt);
            holder.vWorkStateTxt= (TextView) convertView.findViewById(R.id.mine_home_work_adapter_item_work_to_be_corrected_txt);
            holder.vWorkScoreTxt= (TextView) convertView.findViewById(R.id.mine_home_work_adapter_item_work_get_score_txt);
            holder.vGoodWorkFlagTxt = (ImageView) convertView.findViewById(R.id.mine_home_work_adapter_item_good_work_flag_img);
            holder.vTrainContentLayout = (RelativeLayout) convertView.findViewById(R.id.mine_home_work_adapter_item_train_content_layout);
            holder.vTrainFlagTxt = (TextView) convertView.findViewById(R.id.mine_home_work_adapter_item_train_label_txt);
            holder.vTrainNameTxt = (TextView) convertView.findViewById(R.id.mine_home_work_adapter_item_train_name_txt);
            holder.vViewWorkBtnTxt = (TextView) convertView.findViewById(R.id.mine_home_work_adapter_item_view_work_txt);
            holder.vViewWorkContentBtnLayout = (LinearLayout) convertView.findViewById(R.id.mine_home_work_adapter_item_view_work_content);
            holder.vWorkScoreContentLayout = (LinearLayout) convertView.findViewById(R.id.mine_home_work_adapter_item_work_score_content_layout);
            holder.vNoNeedScoreTipTxt = (TextView) convertView.findViewById(R.id.mine_home_work_adapter_item_work_no_need_score_tip_txt);
            //字体
            holder.vWorkNameTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
            holder.vWorkTotalScore.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.vWorkPassScore.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.vSubmitTimeTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.vWorkStateTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.vWorkScoreTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.vTrainFlagTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.vTrainNameTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.vViewWorkBtnTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            convertView.setTag(holder);
        } else {
            // For a recycled row, the holder saved in its tag is reused.
            holder = (ViewHolder) convertView.getTag();
        }
        final MyHomeWorkInfo homeWorkInfo = listMyHomeWorkInfo.get(position);
        holder.vWorkNameTxt.setText(homeWorkInfo.getTask_title());
        String totalScoreStr = totalLabelStr+homeWorkInfo.getTotal_score()+fenStr;
        holder.vWorkTotalScore.setText(totalScoreStr);
        String passWorkStr = passLabelStr+homeWorkInfo.getPass_score()+fenStr;
        holder.vWorkPassScore.setText(passWorkStr);
        String submitTimeStr = homeWorkInfo.getDatetime()+submitStr;
        holder.vSubmitTimeTxt.setText(submitTimeStr);
        holder.vTrainNameTxt.setText(homeWorkInfo.getTrain_title());
        // good_homework 1 shows the badge; any other value hides it with INVISIBLE, which keeps
        // its space in the layout.
        int goodWorkState = Utils.parseInt(homeWorkInfo.getGood_homework());
        if(goodWorkState == 1){
            holder.vGoodWorkFlagTxt.setVisibility(View.VISIBLE);
        }else{
            holder.vGoodWorkFlagTxt.setVisibility(View.INVISIBLE);
        }
        // Score text is set for every status; the branches below decide whether it is shown.
        String scoreStr = homeWorkInfo.getScore()+fenStr;
        holder.vWorkScoreTxt.setText(scoreStr);
        // Every branch sets the visibility of both the state text and the score text, because a
        // recycled row may still carry another record's settings. Status 0 shows the
        // to-be-corrected label, 1 shows the score, 2 shows the score in gray and 4 shows the
        // results-pending label; any other value hides both, and the score keeps its space.
        int workState = Utils.parseInt(homeWorkInfo.getStatus());
        if(workState == 0){//待批改
            holder.vWorkStateTxt.setVisibility(View.VISIBLE);
            holder.vWorkStateTxt.setText(context.getString(R.string.to_be_corrected));
            holder.vWorkScoreTxt.setVisibility(View.GONE);
            holder.vWorkScoreTxt.setTextColor(context.getResources().getColor(R.color.text_gray_jiu));
        }else if(workState == 1){
            holder.vWorkStateTxt.setVisibility(View.GONE);
            holder.vWorkScoreTxt.setVisibility(View.VISIBLE);
            // With need_score "0" the score text is cleared, though its styles are still applied.
            // Good homework uses the start and end colors, and other homework uses the theme color
            // for both.
            if("0".equals(homeWorkInfo.getNeed_score())){//不需要评分
                if(goodWorkState == 1){//优秀作业
                    Utils.setTextViewStyles(holder.vWorkScoreTxt, 2,statColor, endColor);
                }else{
                    Utils.setTextViewStyles(holder.vWorkScoreTxt, 2,customThemeColor, customThemeColor);
                }
                holder.vWorkScoreTxt.setText("");

            }else{//需要评分
                if(goodWorkState == 1){//优秀作业
                    Utils.setTextViewStyles(holder.vWorkScoreTxt, 2,statColor, endColor);
                }else{
                    Utils.setTextViewStyles(holder.vWorkScoreTxt, 2,customThemeColor, customThemeColor);
                }
            }
        }else if(workState == 2){
            holder.vWorkStateTxt.setVisibility(View.GONE);
            holder.vWorkScoreTxt.setVisibility(View.VISIBLE);
            // Status 2 keeps the score visible and grays it, unlike status 1, which styles it with
            // colors.
            holder.vWorkScoreTxt.setTextColor(context.getResources().getColor(R.color.text_gray_jiu));
        }else if(workState == 4){//待放榜
            holder.vWorkStateTxt.setVisibility(View.VISIBLE);
            holder.vWorkStateTxt.setText(context.getString(R.string.mine_work_filter_option_results_to_be_released));
            holder.vWorkScoreTxt.setVisibility(View.GONE);
        }else{
            holder.vWorkStateTxt.setVisibility(View.GONE);
            holder.vWorkScoreTxt.setVisibility(View.INVISIBLE);
        }
        //needScore 为 0：不需要评分
        String needScore = homeWorkInfo.getNeed_score();
        // Applies whatever the status: need_score "0" hides the whole score block and shows the
        // no-score tip, while any other value, null included, shows the block.
        if("0".equals(needScore)){
            holder.vWorkScoreContentLayout.setVisibility(View.GONE);
            holder.vNoNeedScoreTipTxt.setVisibility(View.VISIBLE);
        }else{
            holder.vWorkScoreContentLayout.setVisibility(View.VISIBLE);
            holder.vNoNeedScoreTipTxt.setVisibility(View.GONE);
        }
        // Listeners are set on every bind so they capture this position's record; a recycled row
        // would otherwise open the record it showed before.
        holder.vTrainContentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String trainID = homeWorkInfo.getTrain_id();
                Intent intent = new Intent(context, TrainDetailActivity.class);
                // The training id is sent under the "taskId" key, while the homework detail below
                // uses "taskid" with the task id.
                intent.putExtra("taskId", trainID);
                // FLAG_ACTIVITY_SINGLE_TOP reuses the detail activity if it is already at the top
                // of the stack instead of starting another copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                context.startActivity(intent);
            }
        });
        holder.vViewWorkContentBtnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String taskId = homeWorkInfo.getTask_id();
                Intent intent = new Intent(context, WorkDetailActivity.class);
                intent.putExtra("taskid", taskId);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                context.startActivity(intent);
            }
        });

        return convertView;
    }

    /**
     * Caches a row's child views so that binding a recycled row skips findViewById.
     */
    class ViewHolder {
        private TextView vWorkNameTxt;
        private TextView vWorkTotalScore;
        private TextView vWorkPassScore;
        private TextView vSubmitTimeTxt;
        private TextView vWorkStateTxt;
        private TextView vWorkScoreTxt;
        private ImageView vGoodWorkFlagTxt;
        private TextView vTrainFlagTxt;
        private TextView vTrainNameTxt;
        private TextView vViewWorkBtnTxt;
        private RelativeLayout vTrainContentLayout;
        private LinearLayout vViewWorkContentBtnLayout;
        private LinearLayout vWorkScoreContentLayout;
        private TextView vNoNeedScoreTipTxt;


    }
}
