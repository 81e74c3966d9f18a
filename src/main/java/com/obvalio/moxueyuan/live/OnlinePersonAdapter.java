/*
 * Adapts a caller-owned list of Anchor users to rows that each show an avatar and a name. The list
 * is held by reference, so the owner changes it and calls notifyDataSetChanged, as
 * OnlinePersonNumberPopupWindow does. Rows are recycled through a ViewHolder kept in each view's
 * tag. An avatar is drawn with Sharp when it is base64 SVG data and loaded with Glide otherwise.
 */
package com.obvalio.moxueyuan.live;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.liveInfo.Anchor;
import com.obvalio.moxueyuan.tools.Utils;
import com.pixplicity.sharp.Sharp;

import java.util.ArrayList;

/**
 * @ClassName OnlinePersonAdapter
 */
public class OnlinePersonAdapter extends CommonSafeBaseAdapter {
    private Context context;
    /**
     * The same list instance the caller passed in; getCount and createView read it directly, so it
     * must not be null.
     */
    private ArrayList<Anchor> listUser;

    public OnlinePersonAdapter(Context context, ArrayList<Anchor> listUser) {
        this.context = context;
        this.listUser = listUser;
    }

    @Override
    public int getCount() {
        return listUser.size();
    }

    @Override
    public Object getItem(int position) {
        return listUser.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row is inflated against parent without attaching it, and its holder is stored in
        // the tag for reuse.
        if (convertView == null){
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.online_person_item,parent,false);
            holder.coverImg = convertView.findViewById(R.id.online_person_item_cover);
            holder.nameTxt = convertView.findViewById(R.id.online_person_item_name_txt);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        Anchor onlineUser = listUser.get(position);

        String avatar = onlineUser.getAvatar();
        // For SVG data, the Glide request is cleared first so that a pending bitmap load from the
        // row's previous user cannot overwrite the SVG.
        if (Utils.isSvgBase64Data(avatar)){
            Glide.with(context).clear(holder.coverImg);
            Sharp.loadString(Utils.getSvgStrByBase64Data(avatar)).into(holder.coverImg);
        }else {
            // Any other value is treated as an image URL and loaded with the default avatar as
            // placeholder.
            Glide.with(context).asBitmap().load(avatar).apply(new RequestOptions().placeholder(R.drawable.morentouxiang)).into(holder.coverImg);
        }
        holder.nameTxt.setText(onlineUser.getName());

        return convertView;
    }

    class ViewHolder{
        ImageView coverImg;
        TextView nameTxt;
    }
}
