/*
 * Binds the users who liked an answer into list rows with avatar, name and a medal badge.
 * createView reuses the holder kept in each row's tag and binds the item at that position. SVG
 * base64 avatars are drawn with Sharp and other avatars load through Glide. A row tap opens the
 * own or another user's profile, and the medal badge opens the medal screen.
 */
package com.obvalio.moxueyuan.questionAnswer;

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
import com.obvalio.moxueyuan.community.CommUserInfoActivity;
import com.obvalio.moxueyuan.info.QaAnswerLikeInfo;
import com.obvalio.moxueyuan.mine.MineActivity;
import com.obvalio.moxueyuan.mine.MineMedalActivity;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.view.CircleImageView;
import com.pixplicity.sharp.Sharp;

import java.util.ArrayList;

public class QaCommentLikeAdapter extends CommonSafeBaseAdapter {

    private Context context;

    /**
     * Held by reference and never replaced; getCount reads its size.
     */
    private ArrayList<QaAnswerLikeInfo> listInfo;

    public QaCommentLikeAdapter(Context context, ArrayList<QaAnswerLikeInfo> listInfo) {

        this.context = context;
        this.listInfo = listInfo;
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
        // The position doubles as the item id.
        return position;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        if (convertView == null) {

            holder = new ViewHolder();

            convertView = LayoutInflater.from(context).inflate(R.layout.active_sign_user_item, parent, false);
            holder.headImg = (CircleImageView) convertView.findViewById(R.id.active_sign_user_item_head);
            holder.nameTxt = (TextView) convertView.findViewById(R.id.active_sign_user_item_name);
            holder.vMedalContentLayout = (LinearLayout) convertView.findViewById(R.id.mine_medal_content_layout);
            holder.vMedalImg = (ImageView) convertView.findViewById(R.id.mine_medal_icon_img);
            holder.vMedalCountsTxt = (TextView) convertView.findViewById(R.id.mine_medal_count_txt);

            holder.nameTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
            holder.vMedalCountsTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final QaAnswerLikeInfo info = listInfo.get(position);

        // The name is shown in full, with no length limit.
        holder.nameTxt.setText(info.getName());

        // Avatar values that are not SVG data go to Glide as given, with no base URL put in front.
        String iconImg = info.getAvatar();
        if(Utils.isSvgBase64Data(iconImg)){
            // Clearing first stops a pending Glide request for an earlier item from replacing the
            // SVG.
            Glide.with(context).clear(holder.headImg);
            Sharp.loadString(Utils.getSvgStrByBase64Data(iconImg))
                    .into(holder.headImg);
        }else{
            Glide.with(context).asBitmap()
                    .load(info.getAvatar())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.morentouxiang)).into(holder.headImg);
        }


        // A row only becomes clickable when both the current user id and the liker's uid are set.
        // Otherwise a reused row has its earlier listener removed.
        if(!Utils.isNull(CustomApp.app.userid) && !Utils.isNull(info.getUid())){
            convertView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Both targets use CLEAR_TOP: the own profile opens when the uid matches the
                    // logged-in user, otherwise another user's profile opens with "user_id".
                    if (info.getUid().equals(CustomApp.app.userid)) {
                        Intent it = new Intent(context, MineActivity.class);
                        it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(it);
                    } else {
                        Intent it = new Intent(context, CommUserInfoActivity.class);
                        it.putExtra("user_id", info.getUid());
                        it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(it);
                    }
                }
            });
        }else{
            convertView.setOnClickListener(null);
        }

        // The count text is the medal count plus a unit. Only the first image is shown, and a
        // failed load shows the generic medal icon. Rows without medal images hide the badge.
        String medalCountStr = info.getMedalCounts()+ context.getString(R.string.medal_unit_tab_str);
        ArrayList<String> listMedalImg = info.getMedalImg();
        if(listMedalImg!=null&&listMedalImg.size()>0){
            holder.vMedalContentLayout.setVisibility(View.VISIBLE);
            holder.vMedalCountsTxt.setText(medalCountStr);
            String medalImgUrl = listMedalImg.get(0);
            Glide.with(context).asBitmap().error(R.drawable.medal_currency_icon)
                    .load(medalImgUrl).into(holder.vMedalImg);

            // Opens the medal screen of this liker through "otherId".
            holder.vMedalContentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent it = new Intent(context,
                            MineMedalActivity.class);
                    it.putExtra("otherId",info.getUid());
                    context.startActivity(it);
                }
            });
        }else{
            holder.vMedalContentLayout.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Views of one row, looked up once per inflated view and kept in its tag.
     */
    class ViewHolder {
        CircleImageView headImg;
        TextView nameTxt;
        LinearLayout vMedalContentLayout;
        ImageView vMedalImg;
        TextView vMedalCountsTxt;//勋章个数
    }
}
