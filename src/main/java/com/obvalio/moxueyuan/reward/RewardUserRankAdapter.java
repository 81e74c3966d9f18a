/*
 * Binds the dialog's ranked reward rows to list items. It reads the list owned by the dialog, so
 * the dialog's edits followed by notifyDataSetChanged drive what it shows. Each row shows position
 * + 1 as its rank. The first three positions swap the number for a medal image, and score ranking
 * adds the custom score name as a unit.
 */
package com.obvalio.moxueyuan.reward;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.GlideApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.info.CourseRewardUserListInfo;

import java.util.ArrayList;

public class RewardUserRankAdapter extends CommonSafeBaseAdapter {
    private Context context;
    //1-现金，2-积分
    private int rewardRank;
    private ArrayList<CourseRewardUserListInfo> listRewardUser;


    /**
     * listRewardUser is stored by reference and must not be null, since getCount reads its size.
     */
    public RewardUserRankAdapter(Context context, ArrayList<CourseRewardUserListInfo> listRewardUser,int rewardRank) {
        this.context = context;
        this.listRewardUser = listRewardUser;
        this.rewardRank = rewardRank;
    }


    @Override
    public int getCount() {
        return listRewardUser.size();
    }

    @Override
    public Object getItem(int position) {
        return listRewardUser.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when the dialog clears or replaces
        // rows.
        return position;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.reward_user_rank_adapter_item, parent, false);

            holder.indexTxt = (TextView) convertView.findViewById(R.id.reward_user_rank_adapter_item_index_txt);
            holder.indexImg = (ImageView) convertView.findViewById(R.id.reward_user_rank_adapter_item_index_flag_img);
            holder.avatarImg = (ImageView) convertView.findViewById(R.id.reward_user_rank_adapter_item_avatar_img);
            holder.nameTxt = (TextView) convertView.findViewById(R.id.reward_user_rank_adapter_item_name_txt);
            holder.valueTxt = (TextView) convertView.findViewById(R.id.reward_user_rank_adapter_item_value_txt);
            holder.unitTypeTxt = (TextView) convertView.findViewById(R.id.reward_user_rank_adapter_item_unit_txt);

            // The typeface is applied only when the row is first inflated, because a reused row
            // keeps it.
            holder.indexTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }

        final CourseRewardUserListInfo courseRewardUserListInfo = listRewardUser.get(position);
        holder.indexTxt.setText(String.valueOf(position+1));
        GlideApp.with(context).asBitmap().load(courseRewardUserListInfo.getUseravatar()).into(holder.avatarImg);
        holder.nameTxt.setText(courseRewardUserListInfo.getRewardauthor());
        holder.valueTxt.setText(courseRewardUserListInfo.getReward_amount());

        // Cash ranking (1) hides the unit. Any other value shows the score name as the unit.
        if(rewardRank == 1){
            holder.unitTypeTxt.setVisibility(View.GONE);
        }else{
            holder.unitTypeTxt.setVisibility(View.VISIBLE);
            holder.unitTypeTxt.setText(CustomApp.app.scoreCustomName);
        }

        // For example, position 0 shows the first icon, 1 the second and 2 the third, while
        // position 3 shows the text "4".
        if(position<3){
            holder.indexTxt.setVisibility(View.GONE);
            holder.indexImg.setVisibility(View.VISIBLE);
            if(position == 0){
                holder.indexImg.setImageResource(R.drawable.week_first_icon);
            }else if(position == 1){
                holder.indexImg.setImageResource(R.drawable.week_second_icon);
            }else{
                holder.indexImg.setImageResource(R.drawable.week_third_icon);
            }
        }else{
            holder.indexTxt.setVisibility(View.VISIBLE);
            holder.indexImg.setVisibility(View.GONE);
        }


        return convertView;
    }



    class ViewHolder {
        TextView indexTxt,nameTxt,valueTxt,unitTypeTxt;
        ImageView indexImg,avatarImg;
    }

    /**
     * Affects only rows drawn afterwards. The caller must call notifyDataSetChanged, as the dialog
     * does right after this.
     */
    public void setRewardRank(int rewardRank) {
        this.rewardRank = rewardRank;
    }
}
