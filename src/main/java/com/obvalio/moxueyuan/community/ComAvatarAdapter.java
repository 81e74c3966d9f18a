/*
 * Supplies avatar cells: each position shows the image for the string at that index. The exception
 * is position columnMoreType, which shows a fixed "more" icon picked by moreIconShowType. Strings
 * accepted by Utils.isSvgBase64Data are decoded and drawn with Sharp. Other strings load through
 * Glide, with relative paths prefixed by Constants.APP_URI. Cells are inflated once and reused
 * through a ViewHolder.
 */
package com.obvalio.moxueyuan.community;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.obvalio.moxueyuan.Constants;
import com.obvalio.moxueyuan.GlideApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.tools.Utils;
import com.pixplicity.sharp.Sharp;

import java.util.ArrayList;

public class ComAvatarAdapter extends CommonSafeBaseAdapter {

    private Context context;
    private ArrayList<String> listAvatar;
    /**
     * Index of the cell that shows the "more" icon. A value outside 0..size-1 means no cell does.
     */
    private int columnMoreType;
    /**
     * 1 selects exam_user_more_img; any other value selects news_detail_seek_more_icon.
     */
    private int moreIconShowType;

    public ComAvatarAdapter(Context context,ArrayList<String> listAvatar, int columnMoreType,int moreIconShowType){
        this.context = context;
        this.listAvatar = listAvatar;
        this.columnMoreType = columnMoreType;
        this.moreIconShowType = moreIconShowType;
    }

    @Override
    public int getCount() {
        return listAvatar.size();
    }

    @Override
    public Object getItem(int position) {
        return listAvatar.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View createView(int position, View departView, ViewGroup parent){
        ViewHolder vh = null;
        if(departView == null){
            vh = new ViewHolder();
            departView = LayoutInflater.from(context).inflate(R.layout.com_avatar_item,parent,false);
            vh.avatarImg = (ImageView) departView.findViewById(R.id.com_avatar_item_img);
            vh.avatarWai = (ImageView) departView.findViewById(R.id.com_avatar_item_img_wai);
            departView.setTag(vh);
        }else{
            vh = (ViewHolder) departView.getTag();
        }
        // For a list of 6 with columnMoreType 5, index 5 shows the icon and its string is never
        // read.
        if(position == columnMoreType) {
            if(moreIconShowType == 1){
                vh.avatarImg.setImageResource(R.drawable.exam_user_more_img);
            }else {
                vh.avatarImg.setImageResource(R.drawable.news_detail_seek_more_icon);
            }
        }else{
            String url = listAvatar.get(position);
            if(Utils.isSvgBase64Data(url)){
                // Clears any Glide request on a reused ImageView, so a pending load cannot
                // overwrite the SVG that Sharp draws.
                GlideApp.with(context).clear(vh.avatarImg);
                Sharp.loadString(Utils.getSvgStrByBase64Data(url)).into(vh.avatarImg);
            }else {
                // A string not starting with "http" counts as relative. For example, "/a.png"
                // becomes Constants.APP_URI + "/a.png".
                if(! url.startsWith("http") && !url.startsWith("https")){
                    url = Constants.APP_URI + url;
                }
                GlideApp.with(context).asBitmap().placeholder(R.drawable.morentouxiang).load(url).into(vh.avatarImg);
            }
        }
        return departView;
    }

    class ViewHolder {
        ImageView avatarImg;
        ImageView avatarWai;
    }
}
