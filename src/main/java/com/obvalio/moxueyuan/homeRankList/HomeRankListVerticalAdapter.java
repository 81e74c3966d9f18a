/*
 * Binds one leaderboard row per entry for a vertical ListView. One constructor takes RankUserInfo
 * rows (score or credit, chosen by type); the other takes RankStudyTimeInfo rows and fixes
 * signType to 3. Every adapter method branches on signType to read whichever list was supplied.
 * createView inflates or reuses a row through ViewHolder and fills the avatar, a shortened name, a
 * rank badge and a labelled value. It also sets a click that opens MineActivity when the row's uid
 * equals CustomApp.app.userid, or otherwise CommUserInfoActivity with the uid as the "user_id"
 * extra.
 */
package com.obvalio.moxueyuan.homeRankList;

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
import com.obvalio.moxueyuan.community.CommUserInfoActivity;
import com.obvalio.moxueyuan.info.RankStudyTimeInfo;
import com.obvalio.moxueyuan.info.RankUserInfo;
import com.obvalio.moxueyuan.mine.MineActivity;
import com.obvalio.moxueyuan.tools.Utils;
import com.pixplicity.sharp.Sharp;

import java.util.ArrayList;

public class HomeRankListVerticalAdapter extends CommonSafeBaseAdapter {

    private ArrayList<RankUserInfo> rankList;
    /**
     * 3 selects listStudyTime; 1 shows the score label and value; any other value shows credit.
     * Only one of the two lists is ever set, matching the constructor used.
     */
    private int signType;
    private ArrayList<RankStudyTimeInfo> listStudyTime;
    private Context context;


    /**
     * type must not be 3, because with 3 every method reads listStudyTime, which this constructor
     * leaves null.
     */
    public HomeRankListVerticalAdapter(Context context, ArrayList<RankUserInfo> list, int type){
        this.rankList = list;
        this.signType = type;
        this.context = context;
    }

    /**
     * Fixing signType to 3 makes getCount, getItem and createView all read listStudyTime.
     */
    public HomeRankListVerticalAdapter(Context context, ArrayList<RankStudyTimeInfo> list){
        this.listStudyTime = list;
        this.signType = 3;
        this.context = context;
    }

    @Override
    public int getCount() {
        if(signType == 3){
            return listStudyTime.size();
        }else{
            return rankList.size();
        }
    }

    @Override
    public Object getItem(int position) {
        if(signType == 3){
            return listStudyTime.get(position);
        }else{
            return rankList.get(position);
        }
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so ids are not stable when the list contents change.
        return position;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        View itemView;
        // Views are looked up and typefaces set only for a newly inflated row. The holder is kept
        // as the view tag, so a recycled row reuses both.
        if (convertView == null) {
            holder = new ViewHolder();
            itemView = LayoutInflater.from(context).inflate(R.layout.home_rank_list_vertical_adapter_item, parent, false);
            holder.vCoverImg = (ImageView) itemView.findViewById(R.id.home_rank_list_vertical_adapter_item_cover_img);
            holder.vUserRankNumberTxt = (TextView) itemView.findViewById(R.id.home_rank_list_vertical_adapter_item_rank_txt);
            holder.vUserNameTxt = (TextView) itemView.findViewById(R.id.home_rank_list_vertical_adapter_item_name_txt);
            holder.vTypeValueTxt = (TextView) itemView.findViewById(R.id.home_rank_list_vertical_adapter_item_type_value_txt);
            holder.vDividerLine =  itemView.findViewById(R.id.home_rank_list_vertical_adapter_item_divider_line);
            holder.vUserRankNumberIconImg = (ImageView) itemView.findViewById(R.id.home_rank_list_vertical_adapter_item_rank_icon_img);
            holder.vUserRankNumberTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
            holder.vUserNameTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.vTypeValueTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            itemView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            itemView=convertView;
        }

        // Each field starts empty and is overwritten from the row's data in one of the branches
        // below.
        String avatar = "";
        String name = "";
        String rank = "";
        String typeValueLabelStr = "";
        String userId = "";
        String typeValue = "";
        if(signType == 3){
            avatar = listStudyTime.get(position).getAvatar();
            name = listStudyTime.get(position).getName();
            rank = listStudyTime.get(position).getRank();
            userId = listStudyTime.get(position).getUid();
            // Study-time rows read "<long_learning_time>: " followed by getStudytime().
            typeValueLabelStr = context.getString(R.string.long_learning_time)+": ";
            typeValue = listStudyTime.get(position).getStudytime();
        }else{
            avatar = rankList.get(position).getAvatar();
            name = rankList.get(position).getName();
            rank = rankList.get(position).getRank();
            userId = rankList.get(position).getUid();
            // Type 1 joins the rank_grade string with the app's custom score name; any other non-3
            // type shows credit_total and getCredit().
            if(signType == 1){
                typeValueLabelStr = context.getString(R.string.rank_grade)+CustomApp.app.scoreCustomName+": ";
                typeValue = rankList.get(position).getScore();
            }else{
                typeValueLabelStr = context.getString(R.string.credit_total)+": ";
                typeValue = rankList.get(position).getCredit();
            }

        }
        holder.vTypeValueTxt.setText(typeValueLabelStr + typeValue);

        // Base64 SVG avatars are drawn by Sharp. The Glide clear comes first so that a Glide load
        // still pending on this recycled ImageView cannot replace the SVG later.
        if(Utils.isSvgBase64Data(avatar)){
            Glide.with(context).clear(holder.vCoverImg);
            Sharp.loadString(Utils.getSvgStrByBase64Data(avatar)).into(holder.vCoverImg);
        }else{
            // Any other avatar value is loaded by Glide, with the default avatar drawable shown
            // until the load completes.
            Glide.with(context).asBitmap().placeholder(R.drawable.morentouxiang).load(avatar).into(holder.vCoverImg);
        }



        // Names are shortened through Utils.getStringByNumber with a limit of 8 before display.
        String shortName = Utils.getStringByNumber(name,8);
        holder.vUserNameTxt.setText(shortName);
        // Ranks above 3 show as text through Utils.getTwoIntStr, and the icon is hidden. Ranks of
        // 3 or less show an icon, and the text is hidden.
        int rankNuberInt = Utils.parseInt(rank);
        if(rankNuberInt > 3){
            holder.vUserRankNumberTxt.setText(Utils.getTwoIntStr(rankNuberInt));
            holder.vUserRankNumberTxt.setVisibility(View.VISIBLE);
        }else{
            holder.vUserRankNumberTxt.setText("");
            holder.vUserRankNumberTxt.setVisibility(View.GONE);
        }
        int vUserRankNumberIconImg = 0;
        // Any value up to 3 other than 1 or 2, such as 0 or a negative number, falls through to
        // the third-place icon.
        if(rankNuberInt > 3){
            vUserRankNumberIconImg = 0;
        }else if(rankNuberInt == 1){
            vUserRankNumberIconImg = R.drawable.week_first_icon;
        }else if(rankNuberInt == 2){
            vUserRankNumberIconImg = R.drawable.week_second_icon;
        }else{
            vUserRankNumberIconImg = R.drawable.week_third_icon;
        }
        // Both branches set the image and the visibility, because a recycled row may still carry
        // the previous row's state.
        if(vUserRankNumberIconImg != 0){
            holder.vUserRankNumberIconImg.setImageResource(vUserRankNumberIconImg);
            holder.vUserRankNumberIconImg.setVisibility(View.VISIBLE);
        }else{
            holder.vUserRankNumberIconImg.setImageDrawable(null);
            holder.vUserRankNumberIconImg.setVisibility(View.GONE);
        }

        // userId is reassigned above, so a final copy is needed for the anonymous listener to
        // capture it.
        final String innerUserId = userId;
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rows with an empty uid ignore clicks.
                if(!Utils.isNull(innerUserId)){
                    String curruentUserId = CustomApp.app.userid;
                    Intent intent = new Intent();
                    if(innerUserId.equals(curruentUserId)){
                        intent.setClass(context,MineActivity.class);
                    }else{
                        intent.setClass(context, CommUserInfoActivity.class);
                        intent.putExtra("user_id",innerUserId);
                    }
                    context.startActivity(intent);
                }
            }
        });
        return itemView;
    }

    /**
     * Holds the views found once per inflated row so createView can rebind without searching
     * again.
     */
    class ViewHolder{
        ImageView vCoverImg;
        TextView vUserRankNumberTxt;
        TextView vUserNameTxt;
        TextView vTypeValueTxt;
        View vDividerLine;
        ImageView vUserRankNumberIconImg;
    }

}
