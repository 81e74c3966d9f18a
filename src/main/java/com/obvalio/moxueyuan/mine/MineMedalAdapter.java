/*
 * Binds a list of MedalInfo entries to grid or list rows. Each row gets a Glide-loaded icon, shown
 * in greyscale until the medal is earned, a progress bar while the rate is below 1, and a tip
 * line. A medal that is complete but not claimed shows a "not yet received" tip, and an earned one
 * shows its date when the date is present. Tapping a row opens MineMedalDetailActivity for a
 * result with request code 1 and the row position, but only in own-medals mode;
 * MineMedalActivity.onActivityResult handles that result.
 */
package com.obvalio.moxueyuan.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.info.MedalInfo;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * 我的勋章
 */
public class MineMedalAdapter extends CommonSafeBaseAdapter {

    /**
     * Kept as an Activity because rows are opened with startActivityForResult.
     */
    private Activity context;
    /**
     * Held as passed, without a copy; getCount and getItem read it directly, so it must be
     * non-null.
     */
    private ArrayList<MedalInfo> listMedalInfo;
    private int currentPosition;
    private Gson gson;
    private NetAPIExecutor apiExecutor;
    private String meid;
    private String other_user_id;
    private String userScore;

    public void setUserScore(String userScore) {
        this.userScore = userScore;
    }

    public MineMedalAdapter(Activity context, ArrayList<MedalInfo> listMedalInfo, String userScore) {
        this.context = context;
        this.listMedalInfo = listMedalInfo;
        this.userScore = userScore;
        gson = new Gson();
        apiExecutor = NetAPIExecutor.newInstance(this.context);
        // other_user_id is only read when the host is MineMedalActivity. Otherwise it stays null,
        // which counts as own-medals mode and keeps rows clickable.
        if(context instanceof MineMedalActivity){
            other_user_id = ((MineMedalActivity) context).getOther_user_id();
        }
    }

    @Override
    public int getCount() {
        return listMedalInfo.size();
    }

    @Override
    public Object getItem(int position) {
        return listMedalInfo.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View createView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_mine_medal_item, parent, false);
            holder.medalIconImg = (ImageView) convertView.findViewById(R.id.mine_medal_item_icon_img);
            holder.medalWarmTxt = (TextView) convertView.findViewById(R.id.mine_medal_item_warm_txt);
            holder.medalNameTxt = (TextView) convertView.findViewById(R.id.mine_medal_item_name_txt);
            holder.medalProgressBar = (ProgressBar) convertView.findViewById(R.id.mine_medal_item_progress_bar);
            holder.medalTipsTxt = (TextView) convertView.findViewById(R.id.mine_medal_item_tips_txt);
            holder.medalNameTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
            holder.medalTipsTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            // Set once when the row is inflated; the Glide load below replaces it for each bound
            // item.
            holder.medalIconImg.setImageDrawable(context.getResources().getDrawable(R.drawable.xuexidaren_icon));
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final MedalInfo medalInfo = listMedalInfo.get(position);
        String isGet = medalInfo.getIsGet();
        // The placeholder shows until the bitmap loads, and also if the load does not succeed.
        Glide.with(context).asBitmap().load(medalInfo.getImg()).apply(new RequestOptions()
                .placeholder(R.drawable.xuexidaren_icon)).into(holder.medalIconImg);
        float rate = medalInfo.getRate();
        // A rate of 1 or more with isGet "N" means the medal is complete but not claimed, so the
        // warning and the "not received" tip are shown.
        if (rate >= 1 && "N".equals(isGet)) {
            holder.medalWarmTxt.setVisibility(View.VISIBLE);
            holder.medalTipsTxt.setVisibility(View.VISIBLE);
            holder.medalTipsTxt.setText(context.getString(R.string.goods_no_get));
        } else {
            holder.medalWarmTxt.setVisibility(View.GONE);
            holder.medalTipsTxt.setVisibility(View.INVISIBLE);
        }
        if (rate < 1) {
            holder.medalProgressBar.setVisibility(View.VISIBLE);
            holder.medalProgressBar.setMax(100);
            // The rate is a fraction scaled to 0..100 and truncated; for example, 0.456 becomes
            // 45.
            holder.medalProgressBar.setProgress((int) (rate * 100));
        } else {
            holder.medalProgressBar.setVisibility(View.INVISIBLE);
        }

        // Earned medals clear the filter, because a recycled row may still carry the greyscale
        // filter from an unearned item. The tip shows the date followed by the get_str text, or is
        // hidden when there is no date.
        if (!Utils.isNull(isGet) && "Y".equals(isGet)) {
            holder.medalIconImg.setColorFilter(null);
            if(!Utils.isNull(medalInfo.getDatetime())){
                holder.medalTipsTxt.setVisibility(View.VISIBLE);
                holder.medalTipsTxt.setText(medalInfo.getDatetime()+context.getString(R.string.get_str));
            }else{
                holder.medalTipsTxt.setVisibility(View.INVISIBLE);
            }
        } else {
            // Saturation 0 removes all color, so unearned medals appear gray.
            ColorMatrix cm = new ColorMatrix();
            cm.setSaturation(0);
            ColorMatrixColorFilter cmcf = new ColorMatrixColorFilter(cm);
            holder.medalIconImg.setColorFilter(cmcf);//未获得的勋章置灰
        }

        holder.medalNameTxt.setText(medalInfo.getName());
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks only open the detail screen in own-medals mode. The row position is sent
                // so that the detail screen can return it with result 6 for the refresh.
                if(Utils.isNull(other_user_id)){
                    meid = medalInfo.getId();
                    Intent intent = new Intent(context, MineMedalDetailActivity.class);
                    intent.putExtra("meid", meid);
                    intent.putExtra("position", position);
                    context.startActivityForResult(intent,1);
                }
            }
        });
        return convertView;
    }

    /**
     * Caches the row's child views on the row's tag so rebinding skips findViewById.
     */
    class ViewHolder {
        ImageView medalIconImg;//icon
        TextView medalWarmTxt;//温馨提示
        TextView medalNameTxt;//勋章名字
        ProgressBar medalProgressBar;//勋章进度
        TextView medalTipsTxt;//提示
    }

}
