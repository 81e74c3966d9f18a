/*
 * Binds sign-up users to rows showing a name and an avatar, which is drawn with Sharp for base64
 * SVG data and loaded through Glide with a placeholder otherwise. Each row view is inflated once
 * and reused through its ViewHolder tag. Tapping a row opens the signed-in user's own page for a
 * matching uid, or another user's profile page for any other uid.
 */
package com.obvalio.moxueyuan.task;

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

public class ActiveSignUserAdapter extends CommonSafeBaseAdapter{
    private Context context;
    /**
     * Held by reference; getCount and createView read it directly, so outside changes to it show
     * up at the next rebind.
     */
    private ArrayList<ActiveSignUserInfo> listSingUser;

    public ActiveSignUserAdapter(Context context, ArrayList<ActiveSignUserInfo> listSingUser) {

        this.context=context;
        this.listSingUser=listSingUser;
    }

    @Override
    public int getCount() {
        return listSingUser.size();
    }

    @Override
    public Object getItem(int position) {
        return listSingUser.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder=null;
        View rowView=null;
        // New row: the name typeface is applied only here, since a recycled row keeps it.
        if (convertView==null){
            holder=new ViewHolder();
            rowView= LayoutInflater.from(context).inflate(R.layout.active_sign_user_item,parent,false);
            holder.headImg=(CircleImageView) rowView.findViewById(R.id.active_sign_user_item_head);
            holder.nameTxt=(TextView) rowView.findViewById(R.id.active_sign_user_item_name);
            holder.nameTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
            rowView.setTag(holder);
        }else{
            holder=(ViewHolder) convertView.getTag();
            rowView=convertView;
        }
        final ActiveSignUserInfo info=listSingUser.get(position);
        holder.nameTxt.setText(info.getName());
        String headUrl = info.getAvatar();
        // Any pending Glide request on the recycled avatar is cleared before Sharp draws the SVG,
        // so a late bitmap cannot overwrite it.
        if (Utils.isSvgBase64Data(headUrl)){
            Glide.with(context).clear(holder.headImg);
            Sharp.loadString(Utils.getSvgStrByBase64Data(headUrl)).into(holder.headImg);
        }else {
            // Non-SVG avatars show the default placeholder while loading, which also covers a
            // recycled row's earlier image.
            Glide.with(context)
                    .asBitmap()
                    .load(headUrl)
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.morentouxiang))
                    .into(holder.headImg);
        }
        // The click is bound only when both the signed-in user id and this entry's uid are
        // non-empty; otherwise a reused row's earlier click is cleared.
        if (!Utils.isNull(CustomApp.app.userid) && !Utils.isNull(info.getUid()) ){

            rowView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Compared against the signed-in user id at click time; a match opens
                    // MineActivity, otherwise CommUserInfoActivity receives this entry's uid as
                    // "user_id".
                    if (info.getUid().equals(CustomApp.app.userid)){

                        Intent intent=new Intent(context, MineActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(intent);
                    }else{
                        Intent otherIntent =new Intent(context, CommUserInfoActivity.class);
                        otherIntent.putExtra("user_id",info.getUid());
                        otherIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(otherIntent);
                    }
                }
            });
        }else{
            rowView.setOnClickListener(null);
            // Besides clearing the listener, the row is made non-clickable so it gives no press
            // feedback.
            rowView.setClickable(false);
        }
        return rowView;
    }

    class ViewHolder{
        CircleImageView headImg;
        TextView nameTxt;
    }
}
