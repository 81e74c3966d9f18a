/*
 * Backs a grid of attachment previews for composing a topic. Each entry in listPicture is a local
 * path, and the literal "add" as the last entry draws an add-button tile instead. valueType
 * chooses how a path is previewed: a video thumbnail for 2 or 5, a music icon for 6, and an image
 * through Glide otherwise. scaleType 2 shrinks the tiles. Image tiles open ShowImgActivity on tap.
 * A tile's close button removes its path from the shared list, re-appends "add" when needed and
 * refreshes the grid; inside SendTopicActivity the list is cleared once only "add" remains, and
 * the host is asked to show its add-button layout.
 */
package com.obvalio.moxueyuan.community;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comProjectImage.ShowImgActivity;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.tools.Utils;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;

public class SendTopicPictureGridAdapater extends CommonSafeBaseAdapter {
    /**
     * 图片路径集合，最后一项可能为添加按钮标识"add"
     */
    private ArrayList<String> listPicture;
    private Activity context;
    /**
     * Chooses the preview branch in createView; the default 1, and any value other than 2, 5 or 6,
     * falls to the image branch.
     */
    private int valueType = 1;
    private int scaleType;//显示类型，2为小尺寸图标


    /**
     * 是否需要显示图片添加按钮，默认为true表示显示
     */
    private boolean isNeedAddPictureImg = true;

    public SendTopicPictureGridAdapater(Activity context, ArrayList<String> listPicture, int scaleType) {
        this.context = context;
        this.listPicture = listPicture;
        this.scaleType = scaleType;
    }

    public int getValueType() {
        return valueType;
    }

    public void setValueType(int valueType) {
        this.valueType = valueType;
    }

    public void setNeedAddPictureImg(boolean isNeedAddPictureImg) {
        this.isNeedAddPictureImg = isNeedAddPictureImg;
    }

    @Override
    public int getCount() {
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

    /**
     * Inflates a fresh view and holder on every call and ignores the passed convertView, so the
     * size changes and listeners set below always start from the layout's defaults.
     */
    @Override
    public View createView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder = new ViewHolder();
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        convertView = layoutInflater.inflate(R.layout.send_topic_picture_adapter_item, viewGroup, false);

        holder.pictureImg = (ImageView) convertView.findViewById(R.id.send_topic_picture_adapter_item_img);
        holder.pictureCloseImg = (ImageView) convertView.findViewById(R.id.send_topic_picture_adapter_item_close_img);

        holder.vAttachContentLayout = (LinearLayout) convertView.findViewById(R.id.send_topic_picture_adapter_item_file_attach_content_layout);
        holder.vVideoFlagImg = (ImageView) convertView.findViewById(R.id.send_topic_picture_adapter_item_file_video_flag_img);
        holder.vFileNameTxt = (TextView) convertView.findViewById(R.id.send_topic_picture_adapter_item_file_name_txt);

        // Compact mode: the image and the whole tile become 30dp squares and the close icon 12dp,
        // converted to pixels with Tooklkit.dip2px.
        if(scaleType == 2){
            int edg_1 = Tooklkit.dip2px(context,30);
            int edg_2 = Tooklkit.dip2px(context,12);
            RelativeLayout.LayoutParams params_1 = (RelativeLayout.LayoutParams) holder.pictureImg.getLayoutParams();
            params_1.height = edg_1;
            params_1.width = edg_1;
            holder.pictureImg.setLayoutParams(params_1);
            holder.pictureImg.requestLayout();
            holder.pictureImg.invalidate();
            convertView.getLayoutParams().height = edg_1;
            convertView.getLayoutParams().width = edg_1;
            convertView.requestLayout();
            convertView.invalidate();

            RelativeLayout.LayoutParams params_2 = (RelativeLayout.LayoutParams) holder.pictureCloseImg.getLayoutParams();
            params_2.height = edg_2;
            params_2.width = edg_2;
            holder.pictureCloseImg.setLayoutParams(params_2);
            holder.pictureCloseImg.requestLayout();
            holder.pictureCloseImg.invalidate();
        }

        // Hidden first; the block further down decides whether it shows.
        holder.pictureCloseImg.setVisibility(View.GONE);
        //当前位置的图片路径
        String picturePath = listPicture.get(position);

        if ("add".equals(picturePath)) {//显示添加按钮图片
            if (scaleType == 2) {
                holder.pictureImg.setImageResource(R.drawable.addfu_icon_sel);
            } else {
                holder.pictureImg.setImageResource(R.drawable.sjq_add_tupian_sel);
            }
        } else {//显示照片缩略图

            // Video entries show the attachment strip with the video flag and a thumbnail built
            // from the file; if no thumbnail can be made, the image view keeps its layout default.
            // The text from Utils.getRingDuring is set only when Utils.isNull does not reject it.
            if ((valueType == 2) | (valueType == 5)) {
                holder.vAttachContentLayout.setVisibility(View.VISIBLE);
                holder.vVideoFlagImg.setVisibility(View.VISIBLE);
                Bitmap videoThumbnail = ThumbnailUtils.createVideoThumbnail(picturePath, MediaStore.Images.Thumbnails.MINI_KIND);
                if (videoThumbnail != null) {
                    holder.pictureImg.setImageBitmap(videoThumbnail);
                }
                String showText = Utils.getRingDuring(picturePath);
                if (!Utils.isNull(showText))
                    holder.vFileNameTxt.setText(showText);
            } else if (valueType == 6) {
                holder.vAttachContentLayout.setVisibility(View.VISIBLE);
                holder.vVideoFlagImg.setVisibility(View.GONE);
                Glide.with(context).asBitmap().load(R.drawable.file_music_icon).into(holder.pictureImg);
                String showText = Utils.getRingDuring(picturePath);
                if (!Utils.isNull(showText))
                    holder.vFileNameTxt.setText(showText);
            } else {
                holder.vAttachContentLayout.setVisibility(View.GONE);
                Glide.with(context).asBitmap().error(R.drawable.datingjiangshimorentu).load(picturePath).into(holder.pictureImg);
                // Only tiles in the image branch get a click listener.
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only a trailing "add" is dropped from the preview list, so earlier
                        // indexes keep their meaning: [a, b, add] tapped at 1 sends [a, b] with
                        // position 1.
                        int length = listPicture.size();
                        String str = listPicture.get(length - 1);
                        ArrayList<String> al = new ArrayList<>();
                        if ("add".equals(str)) {
                            for (int i = 0; i < listPicture.size() - 1; i++) {
                                al.add(listPicture.get(i));
                            }
                        } else {
                            al.addAll(listPicture);
                        }
                        Intent intent = new Intent(context, ShowImgActivity.class);
                        intent.putExtra("img", al);
                        intent.putExtra("position", position);
                        intent.putExtra("isLoadLocal", true);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(intent);
                    }
                });
            }
        }

        //是否显示删除按钮
        if (listPicture.size() > 0) {
            // The close button shows on every tile except a trailing "add" tile; for example, [a,
            // add] shows it on a only, and [a, b, c] shows it on all three.
            if (position == listPicture.size() - 1) {//最后一张
                if ("add".equals(listPicture.get(listPicture.size() - 1))) {//最后一张为添加按钮，则只显示图片，不显示关闭按钮
                    holder.pictureCloseImg.setVisibility(View.GONE);
                } else {//否则显示
                    holder.pictureCloseImg.setVisibility(View.VISIBLE);
                }
            } else {//显示所有关闭按钮
                holder.pictureCloseImg.setVisibility(View.VISIBLE);
            }
        }

        //删除图片时的操作
        holder.pictureCloseImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listPicture.remove(position);
                // After a removal, "add" is appended if it is not already last and
                // isNeedAddPictureImg is true; in SendTopicActivity this happens only when
                // getAttachType returns "0". Example: removing b from [a, b, c] gives [a, c], then
                // [a, c, add]; removing a from [a, b, add] gives [b, add] with nothing appended.
                if (context instanceof SendTopicActivity) {//话题发送页面
                    if ("0".equals(((SendTopicActivity) context).getAttachType())) {
                        if (!"add".equals(listPicture.size() > 0 ? listPicture.get(listPicture.size() - 1) : "") && isNeedAddPictureImg)//如果添加标志为空，则添加
                            listPicture.add("add");
                    }
                } else {//其他页面
                    if (!"add".equals(listPicture.size() > 0 ? listPicture.get(listPicture.size() - 1) : "") && isNeedAddPictureImg)//如果添加标志为空，则添加
                        listPicture.add("add");
                }
                // In SendTopicActivity a list holding only "add" is emptied, so removing the last
                // real item leaves no tiles at all rather than a lone add tile.
                if (context instanceof SendTopicActivity) {//如果时话题发送页面再加上判断
                    if (listPicture.size() == 1) {
                        if ("add".equals(listPicture.get(0))) {//只有添加图片时
                            listPicture.clear();
                        }
                    }
                }
                // The refresh runs createView again for every entry, so each tile's close listener
                // captures its new index.
                SendTopicPictureGridAdapater.this.notifyDataSetChanged();
                // An empty list is reported to SendTopicActivity through
                // setAddBtnContentLayoutShow; other hosts get no callback.
                if (listPicture.size() == 0) {
                    if (context instanceof SendTopicActivity) {//如果时话题发送页面再加上判断
                        ((SendTopicActivity) context).setAddBtnContentLayoutShow();
                    }
                }
            }
        });
        return convertView;
    }

    /**
     * Reports one view type per entry, and at least 1 because a list adapter must declare at least
     * one type; getItemViewType defers to the superclass.
     */
    @Override
    public int getViewTypeCount() {
        if (listPicture.size() > 0)
            return listPicture.size();
        else
            return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Plain holder built on each call to createView; it is never stored on the view as a tag.
     */
    class ViewHolder {
        ImageView pictureImg;
        ImageView pictureCloseImg;
        LinearLayout vAttachContentLayout;
        ImageView vVideoFlagImg;
        TextView vFileNameTxt;
    }
}
