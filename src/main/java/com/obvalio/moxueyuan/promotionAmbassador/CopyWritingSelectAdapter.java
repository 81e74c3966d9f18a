/*
 * Binds a list of PromoteShareInfo entries into rows showing a cover image, title and text, and
 * marks at most one row as chosen. The chosen position lives in selectedIndex.
 * CopyWritingSelectDialog sets it and then asks the list to redraw, and createView compares each
 * row's position with it to pick the flag visibility and background. Row views are recycled
 * through a ViewHolder kept as the view's tag.
 */
package com.obvalio.moxueyuan.promotionAmbassador;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.GlideApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.info.PromoteShareInfo;

import java.util.ArrayList;

public class CopyWritingSelectAdapter extends CommonSafeBaseAdapter {
    private Context context;
    private ArrayList<PromoteShareInfo> listInfo;
    /**
     * -1 matches no position, so no row is highlighted until setSelectedIndex is called.
     */
    private int selectedIndex= -1;

    private Drawable drawableSelected;

    public CopyWritingSelectAdapter(Context context, ArrayList<PromoteShareInfo> listInfo) {
        this.context = context;
        this.listInfo = listInfo;

        drawableSelected=context.getResources().getDrawable(R.drawable.language_define_icon).mutate();
        drawableSelected.setColorFilter(context.getResources().getColor(R.color.bg_pink),
                PorterDuff.Mode.SRC_IN);
    }

    @Override
    public int getCount() {
        // The list passed in is read directly, so it must not be null; an empty list simply yields
        // no rows.
        return listInfo.size();
    }

    @Override
    public Object getItem(int position) {
        return listInfo.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and its child views looked up once, while a recycled row reuses
        // the holder saved in its tag.
        if (convertView==null){
            convertView= LayoutInflater.from(context).inflate(R.layout.copy_writing_select_adapter_item,parent,false);

            holder=new ViewHolder();

            holder.vCoverImg= (ImageView) convertView.findViewById(R.id.copy_writing_select_item_cover_img);
            holder.vTitle= (TextView) convertView.findViewById(R.id.copy_writing_select_item_title_txt);
            holder.vContent= (TextView) convertView.findViewById(R.id.copy_writing_select_item_content_txt);
            holder.vSelectedFlagImg= (ImageView) convertView.findViewById(R.id.copy_writing_select_item_selected_flag_img);

            holder.vTitle.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.vContent.setTypeface(CustomApp.app.typeSHSCNREGULAR);

            convertView.setTag(holder);
        }else {
            holder= (ViewHolder) convertView.getTag();
        }

        PromoteShareInfo info=listInfo.get(position);

        // The placeholder shows while the image loads, so a recycled row does not keep showing the
        // previous item's cover.
        GlideApp.with(context)
                .asBitmap()
                .placeholder(R.drawable.datingkechengmorentu)
                .load(info.getImage())
                .into(holder.vCoverImg);

        holder.vTitle.setText(info.getTitle());
        holder.vContent.setText(info.getInfo());

        // Both branches set visibility and background because a recycled row may still carry the
        // selected look from another position.
        if (position==selectedIndex){
            holder.vSelectedFlagImg.setVisibility(View.VISIBLE);
            convertView.setBackgroundResource(R.drawable.copy_writing_select_item_selected_bg);
        }else {
            holder.vSelectedFlagImg.setVisibility(View.INVISIBLE);
            convertView.setBackgroundResource(R.drawable.copy_writing_select_item_normal_bg);
        }

        return convertView;
    }

    /**
     * Only stores the position, so visible rows change only after notifyDataSetChanged, as the
     * dialog's item click does.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    class ViewHolder {
        ImageView vCoverImg,vSelectedFlagImg;
        TextView vTitle,vContent;
    }
}
