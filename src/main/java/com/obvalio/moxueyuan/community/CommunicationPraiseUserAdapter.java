/*
 * Renders the shared PraiseInfo list as rows showing the avatar, the name, the medal count with
 * the first medal icon, and, in view-history mode (showType 2), a date. Rows are recycled through
 * a ViewHolder kept in the view's tag, so all content that varies per row is set again on every
 * bind. Tapping a row opens MineActivity for the signed-in user or CommUserInfoActivity for anyone
 * else. Tapping the medal area opens MineMedalActivity for that user.
 */
package com.obvalio.moxueyuan.community;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.info.PraiseInfo;
import com.obvalio.moxueyuan.mine.MineActivity;
import com.obvalio.moxueyuan.mine.MineMedalActivity;
import com.obvalio.moxueyuan.tools.Utils;
import com.pixplicity.sharp.Sharp;

import java.util.ArrayList;

/*点赞人适配器*/
public class CommunicationPraiseUserAdapter extends CommonSafeBaseAdapter {

    //记录来自阅读历史
    private int showType;
    private Context context;
    //点赞人信息
    private ArrayList<PraiseInfo> listPraise;

    public CommunicationPraiseUserAdapter(Context context, ArrayList<PraiseInfo> listPraise, int showType) {
        this.context = context;
        // The list is held by reference: the activity changes it and then calls
        // notifyDataSetChanged, with no copy kept here.
        this.listPraise = listPraise;
        this.showType = showType;
    }

    @Override
    public int getCount() {
        return listPraise.size();
    }

    @Override
    public Object getItem(int position) {
        return listPraise.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids change when the list is cleared or reordered.
        return position;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        final View itemView;
        // A new row is inflated only when no recycled view is supplied; otherwise the holder is
        // recovered from the tag.
        if (null == convertView) {
            holder = new ViewHolder();
            itemView = LayoutInflater.from(context).inflate(R.layout.active_sign_user_item, null);
            holder.headImg = (ImageView) itemView.findViewById(R.id.active_sign_user_item_head);
            holder.nameTxt = (TextView) itemView.findViewById(R.id.active_sign_user_item_name);
            holder.vMedalContentLayout = (LinearLayout) itemView.findViewById(R.id.mine_medal_content_layout);
            holder.vMedalImg = (ImageView) itemView.findViewById(R.id.mine_medal_icon_img);
            holder.vMedalCountsTxt = (TextView) itemView.findViewById(R.id.mine_medal_count_txt);
            holder.nameTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
            holder.vMedalCountsTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.vDividerView = (View) itemView.findViewById(R.id.active_sign_user_item_divider_view);
            holder.vDataTime = (TextView) itemView.findViewById(R.id.active_sign_user_item_datetime_txt);
            holder.vDataTime.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            itemView.setTag(holder);
            // Set only when a row is inflated, because showType is fixed for the adapter's
            // lifetime and recycled rows keep these settings.
            if (showType == 2) {
                holder.vDividerView.setVisibility(View.GONE);
                holder.vDataTime.setVisibility(View.VISIBLE);
            }
        } else {
            itemView = convertView;
            holder = (ViewHolder) convertView.getTag();
        }
        final PraiseInfo info = listPraise.get(position);
        // A 12-character name shows as its first 10 characters followed by "..."; names of 10
        // characters or fewer are shown in full.
        if (info.getName().length() > 10) {
            holder.nameTxt.setText(info.getName().substring(0, 10) + "...");
        } else {
            holder.nameTxt.setText(info.getName());
        }
        String url = info.getAvatar();
        if (Utils.isSvgBase64Data(url)) {
            // Any pending Glide request on this recycled image view is cleared first, so it cannot
            // overwrite the SVG that Sharp draws.
            Glide.with(context).clear(holder.headImg);
            Sharp.loadString(Utils.getSvgStrByBase64Data(url)).into(holder.headImg);
        } else {
            // Non-SVG avatars load through Glide and show the default avatar drawable while
            // loading.
            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .placeholder(R.drawable.morentouxiang)
                    .into(holder.headImg);
        }
        // The listener is replaced on every bind so that it captures this row's info rather than
        // that of a recycled row.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compares the row's uid with the signed-in user's id to choose between the user's
                // own page and another user's profile.
                if (info.getUid().equals(CustomApp.app.userid)) {
                    Intent intent = new Intent(context, MineActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, CommUserInfoActivity.class);
                    intent.putExtra("user_id", info.getUid());
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                }
            }
        });
        //勋章
        String medalStr = info.getMedalCounts() + context.getString(R.string.medal_unit_tab_str);
        ArrayList<String> medalUrls = info.getMedalImg();
        if (medalUrls != null && medalUrls.size() > 0) {
            holder.vMedalContentLayout.setVisibility(View.VISIBLE);
            holder.vMedalCountsTxt.setText(medalStr);
            // Only the first medal URL is shown; if it fails to load, the generic medal icon is
            // used instead.
            String firstUrl = medalUrls.get(0);
            Glide.with(context)
                    .asBitmap()
                    .error(R.drawable.medal_currency_icon)  //加载错误占位图
                    .load(firstUrl)
                    .into(holder.vMedalImg);
            holder.vMedalContentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, MineMedalActivity.class);
                    //用户id
                    intent.putExtra("otherId", info.getUid());
                    context.startActivity(intent);
                }
            });
        } else {
            // Rows without medal URLs hide the whole medal area, which also makes any listener
            // left from an earlier bind unreachable.
            holder.vMedalContentLayout.setVisibility(View.GONE);
        }
        //当类型是阅读历史的时候，显示时间
        if (showType == 2) {
            //时间
            holder.vDataTime.setText(info.getDatetime());
        }
        return itemView;
    }

    //使用一个内部类来描述Item的组成，便于优化ListView的性能
    class ViewHolder {
        ImageView headImg;
        private TextView nameTxt;
        //时间
        private TextView vDataTime;
        //分隔线
        private View vDividerView;
        private LinearLayout vMedalContentLayout;
        private ImageView vMedalImg;
        private TextView vMedalCountsTxt;
    }
}
