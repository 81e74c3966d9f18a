/*
 * Binds a list of ActiveSignUserInfo entries to rows that show an avatar and a name, and opens a
 * profile screen when a row is tapped. Rows are recycled through a ViewHolder kept as the view
 * tag. Inflation, the default avatar and the font are set once per row view. The name, the avatar
 * and the click listener are rebound on every call. Avatars that Utils.isSvgBase64Data accepts are
 * decoded and drawn with Sharp, and all others are fetched as bitmaps with Glide.
 */
package com.obvalio.moxueyuan.home;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.community.CommUserInfoActivity;
import com.obvalio.moxueyuan.info.ActiveSignUserInfo;
import com.obvalio.moxueyuan.mine.MineActivity;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.view.CircleImageView;
import com.pixplicity.sharp.Sharp;

import java.util.ArrayList;

public class OtherLearnAdapter extends CommonSafeBaseAdapter {
    private Context context;
    /**
     * Holds the caller's list itself rather than a copy, so changes to it appear after
     * notifyDataSetChanged, and an index past its size throws in getItem or createView.
     */
    private ArrayList<ActiveSignUserInfo> listUserInfo;
    public OtherLearnAdapter(Context context, ArrayList<ActiveSignUserInfo> listUserInfo) {
        this.context = context;
        this.listUserInfo = listUserInfo;
    }

    @Override
    public int getCount() {
        return listUserInfo.size();
    }

    @Override
    public Object getItem(int position) {
        return listUserInfo.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not follow an entry when the list is
        // reordered.
        return position;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View v;
        // For a new row, inflating with attachToRoot false lets the parent list add the view
        // itself, and the holder stored as the tag lets later calls skip findViewById.
        if (convertView == null){
            holder = new ViewHolder();
            v = LayoutInflater.from(context).inflate(R.layout.other_learn_adapter_item, parent,false);
            holder.userAvatarImg = (CircleImageView)v.findViewById(R.id.other_learn_item_avatar_img);
            holder.userAvatarImg .setImageDrawable(context.getResources().getDrawable(R.drawable.morentouxiang));
            holder.userNameTxt = (TextView) v.findViewById(R.id.other_learn_item_user_name_txt);
            holder.userNameTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            v.setTag(holder);
        } else {
            v = convertView;
            holder = (ViewHolder) convertView.getTag();
        }
        final ActiveSignUserInfo userInfo = listUserInfo.get(position);
        holder.userNameTxt.setText(userInfo.getName());
        String avatarUrl = userInfo.getAvatar();
        if (Utils.isSvgBase64Data(avatarUrl)) {
            // Cancels any Glide load still pending on this recycled view, so a bitmap requested
            // for an earlier position cannot land on top of the SVG.
            Glide.with(context).clear(holder.userAvatarImg);
            Sharp.loadString(Utils.getSvgStrByBase64Data(avatarUrl)).into(holder.userAvatarImg);
        } else {
            // The placeholder shows the default avatar while loading, so a reused row does not
            // keep the previous user's picture until the new one arrives.
            Glide.with(context).asBitmap().load(avatarUrl).apply(new RequestOptions().placeholder(R.drawable.morentouxiang)).into(holder.userAvatarImg);
        }
        //点击Item进入用户详情
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current user's own entry opens MineActivity, while any other uid, or no
                // logged-in id, opens CommUserInfoActivity with the uid under user_id. CLEAR_TOP
                // reuses an existing instance of the target and finishes the activities above it.
                if(!Utils.isNull(CustomApp.app.userid) && CustomApp.app.userid.equals(userInfo.getUid())){
                    Intent intent = new Intent(context, MineActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                }else{
                    Intent intent = new Intent(context, CommUserInfoActivity.class);
                    intent.putExtra("user_id",userInfo.getUid());
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                }
            }
        });
        return v;
    }
    /**
     * Caches the two child views found at inflation, for reuse when the row is rebound.
     */
    class ViewHolder{
        CircleImageView userAvatarImg;
        TextView userNameTxt;
    }
}
