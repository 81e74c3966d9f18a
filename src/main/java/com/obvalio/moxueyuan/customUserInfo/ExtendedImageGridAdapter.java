/*
 * Shows one custom profile field's images as a grid backed by the same ArrayList the editing
 * activity holds, so adding and removing change one shared list. An entry whose URL is "add" is a
 * placeholder tile that calls the activity's addImageMethod. Every other entry is loaded with
 * Glide from an http(s) URL or a local path and gets a close button. Closing an entry removes it,
 * and if the activity's allPicture flag said the list was full, clears the flag and appends a new
 * "add" entry. The context must be a MinePersonalExtendUpdateActivity, since it is cast to that
 * type.
 */
package com.obvalio.moxueyuan.customUserInfo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.tooklkit.Tooklkit;

import java.io.File;
import java.util.ArrayList;

public class ExtendedImageGridAdapter extends CommonSafeBaseAdapter {

    private Context context;
    private ArrayList<FileListInfo> fileListInfos;

    public ExtendedImageGridAdapter(Context context, ArrayList<FileListInfo> fileListInfos) {
        this.context = context;
        this.fileListInfos = fileListInfos;
    }

    @Override
    public int getCount() {
        return fileListInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return fileListInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View createView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflation and sizing happen only for a new row; a recycled row keeps the holder and
            // the square size set here.
            convertView = LayoutInflater.from(context).inflate(R.layout.extended_image_grid_adapter_item, parent, false);
            holder.pictureImg = convertView.findViewById(R.id.extended_image_grid_adapter_item_img);
            holder.pictureCloseImg = convertView.findViewById(R.id.extended_image_grid_adapter_item_close_img);
            //设置图片宽高
            int screenW = Tooklkit.getWidth(((MinePersonalExtendUpdateActivity) context));
            // Three equal square tiles share the screen width less 60dp; for example a 1080px
            // screen at density 3 gives (1080 - 180) / 3 = 300px per side.
            float itemWH = (screenW - Tooklkit.dip2px(context, 60)) / 3;
            RelativeLayout.LayoutParams imgParams = new RelativeLayout.LayoutParams((int) itemWH, (int) itemWH);
            holder.pictureImg.setLayoutParams(imgParams);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        String url = fileListInfos.get(position).getUrl();
        if ("add".equals(url)) {
            holder.pictureCloseImg.setVisibility(View.GONE);
            // A recycled view may still have a Glide load pending for an earlier image, so it is
            // cleared to stop that image from replacing the add icon.
            Glide.with(context).clear(holder.pictureImg);
            holder.pictureImg.setImageResource(R.drawable.sjq_add_tupian_sel);
            holder.pictureImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((MinePersonalExtendUpdateActivity) context).addImageMethod();
                }
            });
        } else {
            holder.pictureCloseImg.setVisibility(View.VISIBLE);
            // Saved entries carry an http or https URL while ones just picked carry a device path,
            // so the scheme chooses the Glide source.
            if (url.startsWith("http://") || url.startsWith("https://")) {
                RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(12))
                        .placeholder(R.drawable.qiyexiangce_morentu);
                Glide.with(context)
                        .asBitmap()
                        .apply(options)
                        .load(url)
                        .into(holder.pictureImg);
            } else {
                File file = new File(url);
                RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(12))
                        .placeholder(R.drawable.qiyexiangce_morentu);
                Glide.with(context)
                        .asBitmap()
                        .apply(options)
                        .load(file)
                        .into(holder.pictureImg);
            }
            // A recycled view may still hold the add tile's click handler, so it is removed for
            // real images.
            holder.pictureImg.setOnClickListener(null);
            holder.pictureCloseImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uses the position captured when this row was bound.
                    fileListInfos.remove(position);
                    //显示添加的
                    if (((MinePersonalExtendUpdateActivity) context).isAllPicture()) {
                        ((MinePersonalExtendUpdateActivity) context).setAllPicture(false);
                        //添加图片数组添加add
                        FileListInfo addFile = new FileListInfo();
                        addFile.setUrl("add");
                        fileListInfos.add(addFile);
                    }
                    notifyDataSetChanged();
                }
            });
        }
        return convertView;
    }

    class ViewHolder {
        ImageView pictureImg;
        ImageView pictureCloseImg;
    }
}
