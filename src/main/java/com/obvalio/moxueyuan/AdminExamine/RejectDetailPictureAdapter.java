/*
 * Supplies the attachment grid in the examine dialog, showing one thumbnail per URL string in the
 * list. Views are reused through a ViewHolder held in the row tag. Tapping a thumbnail opens
 * ShowImgActivity with the full list and the tapped position, so the viewer can start at that
 * image.
 */
package com.obvalio.moxueyuan.AdminExamine;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.obvalio.moxueyuan.GlideApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comProjectImage.ShowImgActivity;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.tools.Utils;

import java.util.ArrayList;

public class RejectDetailPictureAdapter extends CommonSafeBaseAdapter {

    private Activity context;
    private ArrayList<String> listPicture;
    public RejectDetailPictureAdapter (Activity context, ArrayList<String> listPicture){
        this.context = context;
        this.listPicture = listPicture;
    }

    @Override
    public int getCount() {
        // The list must not be null, since its size is read directly.
        return listPicture.size();
    }

    @Override
    public Object getItem(int position) {
        return listPicture.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View createView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A new row is inflated only when there is none to reuse, and its ImageView is cached in
        // the tag so reused rows skip findViewById.
        if(convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.reject_detail_picture_adapter_item, viewGroup, false);
            viewHolder = new ViewHolder();
            viewHolder.vPictureImg = (ImageView) convertView.findViewById(R.id.reject_detail_picture_adapter_item_img);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder)convertView.getTag();
        }

        String picUrl = listPicture.get(position);
        // A reused view may still hold an earlier image and click listener. An empty URL therefore
        // cancels any pending Glide load, clears the image and removes the listener, so no stale
        // picture or tap is left behind.
        if(!Utils.isNull(picUrl)){
            GlideApp.with(context).asBitmap().placeholder(R.drawable.imgbg)
                    .load(picUrl).into(viewHolder.vPictureImg);

            //点击显示大图
            viewHolder.vPictureImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, ShowImgActivity.class);
                    // The whole list is passed, not just one URL, together with the position
                    // captured for this row.
                    intent.putExtra("img", listPicture);
                    intent.putExtra("position", position);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                }
            });
        }else{
            GlideApp.with(context).clear(viewHolder.vPictureImg);
            viewHolder.vPictureImg.setImageDrawable(null);
            viewHolder.vPictureImg.setOnClickListener(null);
        }
        return convertView;
    }

    class ViewHolder{
        private ImageView vPictureImg;
    }
}
