/*
 * Renders a weekly ranking list in which each row shows the rank, avatar, name and either a
 * formatted study time or a score. The rank shows a medal drawable for the first three positions
 * and a number for the rest. The rankType field chooses which value goes in the last column; 1
 * means study time and 2 means score. Tapping a row opens the signed-in user's own page when the
 * row's uid matches CustomApp.app.userid, and otherwise opens CommUserInfoActivity with the uid in
 * the "user_id" extra.
 */
package com.obvalio.moxueyuan.weekSummary;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.community.CommUserInfoActivity;
import com.obvalio.moxueyuan.info.WeekSummaryUserInfo;
import com.obvalio.moxueyuan.mine.MineActivity;
import com.obvalio.moxueyuan.tools.Utils;

import java.util.ArrayList;

/**
 * 周冠军界面 列表适配器
 *
 */
public class WeekSummaryRankListAdapter extends CommonSafeBaseAdapter {

    private Context context;

    private ArrayList<WeekSummaryUserInfo> listInfo;

    /**
     * Chooses the value in the last column: 1 shows formatted study time and 2 shows the score.
     */
    private int rankType=1;

    public WeekSummaryRankListAdapter(Context context, ArrayList<WeekSummaryUserInfo> lists,int rankType) {
        this.context = context;
        // The adapter keeps the caller's list object itself, so rows read whatever that list holds
        // at the time each row is bound.
        this.listInfo = lists;
        this.rankType = rankType;
    }

    /**
     * Changes only rows that are bound after this call; rows already on screen keep their text
     * until they are rebound.
     */
    public void setRankType(int rankType) {
        this.rankType = rankType;
    }

    @Override
    public int getCount() {
        return this.listInfo.size();
    }

    @Override
    public Object getItem(int position) {
        return this.listInfo.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so ids follow list order rather than identifying a user.
        return position;
    }

    /**
     * Caches the row's views so a recycled row skips the findViewById lookups.
     */
    class ViewHolder {
        TextView vIndexTxt;
        ImageView vAvatarImg;
        TextView vUserNameTxt;
        TextView vStudyTimeScoreTxt;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // The layout is inflated, its views are looked up and the fonts are set only for a new
        // row. A recycled row gets its cached holder back from the view tag.
        if(convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.week_summary_rank_list_adapter_item, parent, false);
            holder = new ViewHolder();
            holder.vIndexTxt = (TextView)convertView.findViewById(R.id.week_summary_rank_list_adapter_item_rank_txt);
            holder.vAvatarImg = (ImageView)convertView.findViewById(R.id.week_summary_rank_list_adapter_item_avatar_img);
            holder.vUserNameTxt = (TextView)convertView.findViewById(R.id.week_summary_rank_list_adapter_item_student_txt);
            holder.vStudyTimeScoreTxt = (TextView)convertView.findViewById(R.id.week_summary_rank_list_adapter_item_learn_time_txt);
            holder.vIndexTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
            holder.vUserNameTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.vStudyTimeScoreTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Every branch sets the background, text and size. A recycled row may have shown a medal
        // or a number before, so each value must be reset.
        if(position == 0){
            holder.vIndexTxt.setBackground(context.getResources().getDrawable(R.drawable.week_first_icon));
            holder.vIndexTxt.setText("");
            // A text size of 0 hides any text, so only the medal background is visible.
            holder.vIndexTxt.setTextSize(0);
        }else if(position == 1){
            holder.vIndexTxt.setBackground(context.getResources().getDrawable(R.drawable.week_second_icon));
            holder.vIndexTxt.setText("");
            holder.vIndexTxt.setTextSize(0);
        }else if(position == 2){
            holder.vIndexTxt.setBackground(context.getResources().getDrawable(R.drawable.week_third_icon));
            holder.vIndexTxt.setText("");
            holder.vIndexTxt.setTextSize(0);
        }else{
            holder.vIndexTxt.setBackground(null);
            // The rank is 1-based; for example, position 3 shows "4".
            holder.vIndexTxt.setText(String.valueOf(position + 1));
            // The size is in pixels because getDimension already returns pixels, and this restores
            // the size that a medal row set to 0.
            holder.vIndexTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimension(R.dimen.text_size_for_fifteen));
        }

        final WeekSummaryUserInfo userInfo = this.listInfo.get(position);
        holder.vUserNameTxt.setText(userInfo.getName());
        //设置用户头像
        String avatarUrl = userInfo.getAvatar();
        ((RequestBuilder) Glide.with(context)
                .asBitmap()
                .error(R.drawable.morentouxiang))
                .load(avatarUrl)
                .into(holder.vAvatarImg);
        if(rankType == 1) {
            // Learn time arrives as text, is parsed to a long, and is then turned into the
            // week-summary time format.
            String totalTimeStr = Utils.getFormattedTimeTextByWeekSummary(context, Utils.parseLong(userInfo.getLearnTime()));
            //学习时长时分
            holder.vStudyTimeScoreTxt.setText(totalTimeStr);
        }else if(rankType == 2){
            //分数
            holder.vStudyTimeScoreTxt.setText(userInfo.getScore());
        }
        // The listener is set again on every bind so that it captures this row's userInfo and not
        // the user from the row's earlier use.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String userUidVal = userInfo.getUid();
                Intent intent = new Intent();
                // With no signed-in user id, every row opens the other-user page, even one that
                // would match.
                if (!Utils.isNull(CustomApp.app.userid)) {
                    if (userUidVal.equals(CustomApp.app.userid)) {
                        intent.setClass(context, MineActivity.class);
                    } else {
                        intent.setClass(context, CommUserInfoActivity.class);
                        intent.putExtra("user_id", userUidVal);
                    }
                } else {
                    intent.setClass(context, CommUserInfoActivity.class);
                    intent.putExtra("user_id", userUidVal);
                }
                context.startActivity(intent);
            }
        });
        return convertView;
    }
}
