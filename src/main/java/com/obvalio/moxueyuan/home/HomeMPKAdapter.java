/*
 * Adapter that renders each PK match item as a row with a title, the challenger and initiator
 * names and avatars, and status images chosen by the item's type. Type 1 is shown as in progress,
 * type 2 as finished with a winner marked, and any other value as waiting. Clicking a row opens a
 * web page built from the enterprise's secdomain and the pkid: a result page for type 2, and a
 * waiting page in onlooker mode otherwise.
 */
package com.obvalio.moxueyuan.home;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.info.EnterpriseInfo;
import com.obvalio.moxueyuan.info.MPKInfo;
import com.obvalio.moxueyuan.tools.Utils;
import com.pixplicity.sharp.Sharp;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;

public class HomeMPKAdapter extends CommonSafeBaseAdapter {
    private Context context;
    private ArrayList<MPKInfo> listInfo;
    /**
     * Read once in the constructor; when no enterprise info exists it stays null and is still
     * concatenated into every row's url.
     */
    private String secdomain;
    public HomeMPKAdapter(Context context,ArrayList<MPKInfo> listInfo) {
        this.context=context;
        this.listInfo=listInfo;
        EnterpriseInfo info= CustomApp.app.getEnterprise();
        if (info != null) {
            secdomain=info.getSecdomain();
        }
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
        return position;
    }

    /**
     * Uses the ViewHolder pattern: views are inflated and fonts set only when no recycled view is
     * given, while every field is set again on each call because a recycled row still shows the
     * previous item.
     */
    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if(convertView==null){
            holder=new ViewHolder();
            convertView= LayoutInflater.from(context).inflate(R.layout.home_mpk_adapter_item,parent,false);
            holder.vTitleTxt= (TextView) convertView.findViewById(R.id.home_mpk_adapter_item_title_txt);
            holder.vChallWinnerImg= (ImageView) convertView.findViewById(R.id.home_mpk_adapter_item_chall_win_icon);
            holder.vChallImg= (ImageView) convertView.findViewById(R.id.home_mpk_adapter_item_chall_head_img);
            holder.vChallNameTxt= (TextView) convertView.findViewById(R.id.home_mpk_adapter_item_chall_name_txt);
            holder.vInitiaWinnerImg= (ImageView) convertView.findViewById(R.id.home_mpk_adapter_item_initia_win_icon);
            holder.vInitiaImg= (ImageView) convertView.findViewById(R.id.home_mpk_adapter_item_initia_head_img);
            holder.vInitaNameTxt= (TextView) convertView.findViewById(R.id.home_mpk_adapter_item_initia_name_txt);
            holder.vStatusTopImg= (ImageView) convertView.findViewById(R.id.home_mpk_adapter_item_status_top_img);
            holder.vStatusBottomImg= (ImageView) convertView.findViewById(R.id.home_mpk_adapter_item_status_bottom_img);

            holder.vTitleTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
            holder.vChallNameTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.vInitaNameTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

            convertView.setTag(holder);
        }else{
            holder= (ViewHolder) convertView.getTag();
        }
        final MPKInfo info=listInfo.get(position);
        holder.vTitleTxt.setText(info.getName());
        String challusernameweixin=info.getChall_weixin_UserId();
        String initausernameweixin=info.getInitia_weixin_UserId();

        String challimg=info.getChallimg();

        String initaimg=info.getInitiaimg();

        String challName=info.getChallname();
        // An empty name falls back to "..." when the person has an avatar or a WeChat user id, and
        // to the anonymous label when they have neither; the initiator name below follows the same
        // rule.
        if(Utils.isNull(challName)){
            if(!Utils.isNull(challimg)||!Utils.isNull(challusernameweixin)){
                challName="...";
            }else{
                challName=context.getString(R.string.comunity_niming);
            }
        }
        holder.vChallNameTxt.setText(challName);
        String initaName=info.getInitianame();
        if(Utils.isNull(initaName)){
            if(!Utils.isNull(initaimg)||!Utils.isNull(initausernameweixin)){
                initaName="...";
            }else{
                initaName=context.getString(R.string.comunity_niming);
            }
        }
        holder.vInitaNameTxt.setText(initaName);

        // Selects one of three branches: 1 means in progress, 2 means finished, and any other
        // value means waiting. Each branch sets the status images, the winner badges, the top
        // margin and the url.
        int type=Utils.parseInt(info.getType());
        int winner=info.getWinner();
        final String pkid=info.getPkid();
        final String url;
        LinearLayout.LayoutParams statusLayoutParams= (LinearLayout.LayoutParams) holder.vStatusBottomImg.getLayoutParams();
        // Cancels any image load still aimed at a recycled row's avatars so a late result cannot
        // overwrite this item's avatar.
        Glide.with(context).clear(holder.vChallImg);
        Glide.with(context).clear(holder.vInitiaImg);

        if(type==1){//正在pk中显示pking
            holder.vStatusTopImg.setImageResource(R.drawable.home_pking_icon);
            holder.vStatusBottomImg.setImageResource(R.drawable.home_pking_img);
            holder.vChallWinnerImg.setVisibility(View.INVISIBLE);
            holder.vInitiaWinnerImg.setVisibility(View.INVISIBLE);
            statusLayoutParams.topMargin= Tooklkit.dip2px(context,6);
            // A base64 SVG avatar is drawn by Sharp after Glide is cleared again; any other value
            // is passed to Glide as a url with a placeholder. This same check repeats for both
            // avatars in all three branches.
            if(Utils.isSvgBase64Data(challimg)){
                Glide.with(context).clear(holder.vChallImg);
                Sharp.loadString(Utils.getSvgStrByBase64Data(challimg)).into(holder.vChallImg);
            }else{
                Glide.with(context).asBitmap().load(challimg)//加载url也是图片
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.morentouxiang)
                        )
                        .into(holder.vChallImg);
            }

            if(Utils.isSvgBase64Data(initaimg)){
                Glide.with(context).clear(holder.vInitiaImg);
                Sharp.loadString(Utils.getSvgStrByBase64Data(initaimg)).into(holder.vInitiaImg);
            }else{
                Glide.with(context).asBitmap().load(initaimg)//加载url也是图片
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.morentouxiang)
                        )
                        .into(holder.vInitiaImg);
            }
            url=secdomain+"waitPk?id="+pkid+"&usetype=onlookers";
        }else if(type==2){//显示胜利者
            holder.vStatusTopImg.setImageResource(R.drawable.home_vs_icon);
            // A winner value of 1 badges the initiator; any other value, 0 included, badges the
            // challenger.
            if(winner==1){//发起人胜利
                holder.vStatusBottomImg.setImageResource(R.drawable.home_vs_two_img);
                holder.vChallWinnerImg.setVisibility(View.INVISIBLE);
                holder.vInitiaWinnerImg.setVisibility(View.VISIBLE);
            }else{
                holder.vStatusBottomImg.setImageResource(R.drawable.home_vs_one_img);
                holder.vChallWinnerImg.setVisibility(View.VISIBLE);
                holder.vInitiaWinnerImg.setVisibility(View.INVISIBLE);
            }
            // Only the finished state drops the 6dp gap above the bottom status image.
            statusLayoutParams.topMargin= 0;
            if(Utils.isSvgBase64Data(challimg)){
                Glide.with(context).clear(holder.vChallImg);
                Sharp.loadString(Utils.getSvgStrByBase64Data(challimg)).into(holder.vChallImg);
            }else{
                Glide.with(context).asBitmap().load(challimg)//加载url也是图片
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.morentouxiang)
                        )
                        .into(holder.vChallImg);
            }

            if(Utils.isSvgBase64Data(initaimg)){
                Glide.with(context).clear(holder.vInitiaImg);
                Sharp.loadString(Utils.getSvgStrByBase64Data(initaimg)).into(holder.vInitiaImg);
            }else{
                Glide.with(context).asBitmap().load(initaimg)//加载url也是图片
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.morentouxiang)
                        )
                        .into(holder.vInitiaImg);
            }
            url=secdomain+"resultPk/"+pkid;
        }else{//等待中
            holder.vStatusTopImg.setImageResource(R.drawable.home_waiting_icon);
            holder.vStatusBottomImg.setImageResource(R.drawable.home_waiting_img);
            holder.vChallWinnerImg.setVisibility(View.INVISIBLE);
            holder.vInitiaWinnerImg.setVisibility(View.INVISIBLE);
            statusLayoutParams.topMargin= Tooklkit.dip2px(context,6);
            if(Utils.isSvgBase64Data(challimg)){
                Glide.with(context).clear(holder.vChallImg);
                Sharp.loadString(Utils.getSvgStrByBase64Data(challimg)).into(holder.vChallImg);
            }else{
                // The waiting state uses a different placeholder from the other two states.
                Glide.with(context).asBitmap().load(challimg)//加载url也是图片
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.home_pk_no_img)
                        )
                        .into(holder.vChallImg);
            }

            if(Utils.isSvgBase64Data(initaimg)){
                Glide.with(context).clear(holder.vInitiaImg);
                Sharp.loadString(Utils.getSvgStrByBase64Data(initaimg)).into(holder.vInitiaImg);
            }else{
                Glide.with(context).asBitmap().load(initaimg)//加载url也是图片
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.home_pk_no_img)
                        )
                        .into(holder.vInitiaImg);
            }
            url=secdomain+"waitPk?id="+pkid+"&usetype=onlookers";
        }
        // Applies the margin change made to the shared params object in whichever branch ran.
        holder.vStatusBottomImg.setLayoutParams(statusLayoutParams);
        //点击条目打开对应的pk页面
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the web activity with loadType 2 and the url fixed for this row when the
                // view was bound; it is final so the listener can capture it.
                Intent intent=new Intent(context, MoXueYuanWebActivity.class);
                intent.putExtra("loadType",2);
                intent.putExtra("url",url);
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    class ViewHolder{
        TextView vTitleTxt;
        ImageView vChallWinnerImg,vChallImg,vInitiaWinnerImg,vInitiaImg,vStatusTopImg,vStatusBottomImg;
        TextView vChallNameTxt,vInitaNameTxt;
    }
}
