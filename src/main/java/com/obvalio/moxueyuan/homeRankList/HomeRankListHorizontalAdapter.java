/*
 * Binds one horizontal rank-list cell per user: the avatar, the name, and the rank number with a
 * badge chosen by rank, plus a tap that opens that user's profile. The two constructors pick the
 * data source. signType 3 reads study-time entries and any other value reads point or credit
 * entries; getCount, getItem and createView all branch on it the same way.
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
import com.bumptech.glide.RequestBuilder;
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

/**
 * 员工排行榜
 */
public class HomeRankListHorizontalAdapter extends CommonSafeBaseAdapter {

    private Context context;
    private ArrayList<RankUserInfo> rankList;//用户排行榜列表
    private ArrayList<RankStudyTimeInfo> listStudyTime;
    /**
     * Only 3 is tested anywhere, so 1 and 2 behave the same and both read rankList.
     */
    private int signType;//判断类型标识 1积分排行榜，2学分排行榜，3学习时长排行榜

    public HomeRankListHorizontalAdapter(Context context,ArrayList<RankUserInfo> rankList,int signType){
        this.rankList=rankList;
        this.signType=signType;
        this.context=context;
    }
    /**
     * Used for the study-time board; it fixes signType at 3 so every lookup reads listStudyTime.
     */
    public HomeRankListHorizontalAdapter(Context context,ArrayList<RankStudyTimeInfo> listStudyTime){
        this.listStudyTime=listStudyTime;
        this.signType=3;//1积分，2学分，3学习，用此标识来判断是学习时长排行榜
        this.context=context;
    }
    @Override
    public int getCount() {
        if(signType==3){
            return listStudyTime.size();
        }else{
            return rankList.size();
        }

    }

    @Override
    public Object getItem(int position) {
        if(signType==3){
            return listStudyTime.get(position);
        }else{
            return rankList.get(position);
        }

    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View createView(int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if(view==null){
            viewHolder=new ViewHolder();
            view= LayoutInflater.from(context).inflate(R.layout.home_rank_list_horizontal_adapter_item,viewGroup,false);
            viewHolder.vCoverImg=(ImageView) view.findViewById(R.id.home_rank_list_horizontal_adapter_item_cover_img);
            viewHolder.vUserRankNumberTxt=(TextView)view.findViewById(R.id.home_rank_list_horizontal_adapter_item_rank_txt);
            viewHolder.vUserNameTxt=(TextView)view.findViewById(R.id.home_rank_list_horizontal_adapter_item_name_txt);

            viewHolder.vUserRankNumberTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
            viewHolder.vUserNameTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

            view.setTag(viewHolder);
        }else{
            viewHolder=(ViewHolder)view.getTag();
        }

        String userImgUrl = "";
        String userName = "";
        String userRankNumber = "";
        String uid="";//被点击的用户id

        if(signType==3){
            userImgUrl = listStudyTime.get(position).getAvatar();
            userName = listStudyTime.get(position).getName();
            userRankNumber = listStudyTime.get(position).getRank();
            uid=listStudyTime.get(position).getUid();
        }else{
            userImgUrl = rankList.get(position).getAvatar();
            userName = rankList.get(position).getName();
            userRankNumber = rankList.get(position).getRank();
            uid=rankList.get(position).getUid();

        }

        // An SVG carried as base64 is decoded and drawn with Sharp. The view's Glide request is
        // cleared first so an earlier load on this recycled view cannot overwrite it. Any other
        // value is loaded by Glide as a bitmap, with the default avatar as placeholder.
        if(Utils.isSvgBase64Data(userImgUrl)){//显示svg图片
            Glide.with(context).clear(viewHolder.vCoverImg);
            Sharp.loadString(Utils.getSvgStrByBase64Data(userImgUrl)).into(viewHolder.vCoverImg);
        }else{
            ((RequestBuilder) Glide.with(context).asBitmap().placeholder(R.drawable.morentouxiang)).load(userImgUrl).into(viewHolder.vCoverImg);
        }

        viewHolder.vUserNameTxt.setText(userName);
        viewHolder.vUserRankNumberTxt.setText(userRankNumber);

        int iconRId = R.drawable.integral_fourth_icon;//排名徽章
        // Ranks above 3 get the fourth badge and white text. Otherwise 1 and 2 get the first and
        // second badges, and every other value gets the third badge; that covers 3 and anything
        // below 1, such as 0. All of these use the name color. For example, "2" gives the second
        // badge and "7" gives the fourth.
        int rankNumInt = Utils.parseInt(userRankNumber);
        if(rankNumInt>3){
            iconRId = R.drawable.integral_fourth_icon;
            viewHolder.vUserRankNumberTxt.setTextColor(context.getResources().getColor(R.color.white));
        }else{
            if(rankNumInt==1){
                iconRId = R.drawable.integral_first_icon;
            }else if(rankNumInt==2){
                iconRId = R.drawable.integral_second_icon;
            }else{
                iconRId = R.drawable.integral_third_icon;
            }
            viewHolder.vUserRankNumberTxt.setTextColor(context.getResources().getColor(R.color.home_rank_list_item_name_color));
        }

        viewHolder.vUserRankNumberTxt.setBackgroundResource(iconRId);
        // Copied to a final local so the listener keeps this position's user id.
        final String userId=uid;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击跳转到用户信息页面
                if(!Utils.isNull(userId)){
                    String logUserId=CustomApp.app.userid;
                    Intent intent=new Intent();
                    // Tapping the logged-in user opens MineActivity; tapping anyone else opens
                    // CommUserInfoActivity with the id in "user_id". An empty id does nothing.
                    if(userId.equals(logUserId)){
                        intent.setClass(context, MineActivity.class);
                    }else{
                        intent.setClass(context, CommUserInfoActivity.class);
                        intent.putExtra("user_id",userId);//他人的id
                    }
                    context.startActivity(intent);
                }
            }
        });
        return view;
    }

    class ViewHolder{

        ImageView vCoverImg;//封面
        TextView vUserRankNumberTxt;//用户排名序号
        TextView vUserNameTxt;//用户名称

    }
}
