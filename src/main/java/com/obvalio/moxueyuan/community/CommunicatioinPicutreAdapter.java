/*
 * A list adapter for thumbnail cells, built either from plain image URLs or from attachment
 * records. When attachment records are given they take priority for the count, the items and the
 * cover shown. pictureType decides the cell size, and attachType decides how a cell is drawn and
 * what a tap opens: 1 opens the attachment viewer for audio, 2 for video, and anything else opens
 * the image viewer at the tapped position.
 */
package com.obvalio.moxueyuan.community;

import android.app.Activity;
import android.content.Intent;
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
import com.obvalio.moxueyuan.exam.ExameAttachmentActivity;
import com.obvalio.moxueyuan.tools.Utils;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;

public class CommunicatioinPicutreAdapter extends CommonSafeBaseAdapter {
    private Activity context;
    private ArrayList<AttachFileInfo> listAttach;
    private ArrayList<String> listPicture;
    private int pictureType;
    private int imgWidth;
    private int attachType;//问答、评论 使用的附件查看类型， 1语音，2视频

    private String operationId;//操作id

    /**
     * Changes how cells are drawn and what taps open; it does not refresh the list, so it takes
     * effect on the next bind.
     */
    public void setAttachType(int attachType) {
        this.attachType = attachType;
    }

    public CommunicatioinPicutreAdapter(Activity context, ArrayList<String> listPicture, int pictureType, String operationId){
        this.context = context;
        this.listPicture = listPicture;
        this.pictureType = pictureType;
        this.operationId = operationId;
        // Types 1, 2 and 6 split the screen width, less 30 dp of margin and two 5 dp gaps, into
        // three columns. For example, if dip2px gives 90 for 30 and 15 for 5 on a 1080-px screen,
        // a cell is (1080-90-30)/3 = 320 px. Type 3 uses 70 dp and 3 dp gaps, type 4 is a single
        // wide cell, and any other type leaves the width at 0.
        if(pictureType==1){
            imgWidth = (Tooklkit.getWidth(context)-Tooklkit.dip2px(context,30)-Tooklkit.dip2px(context,5)*2)/3;
        }else if(pictureType==2){
            imgWidth = (Tooklkit.getWidth(context)-Tooklkit.dip2px(context,30)-Tooklkit.dip2px(context,5)*2)/3;
        }else if(pictureType==3){
            imgWidth = (Tooklkit.getWidth(context)-Tooklkit.dip2px(context,70)-Tooklkit.dip2px(context,3)*2)/3;
        }else if(pictureType==4){
            imgWidth = Tooklkit.getWidth(context)-Tooklkit.dip2px(context,70);
        }else if(pictureType==5){
            // Type 5 uses an 82 dp margin here but 100 dp in the attachment constructor.
            imgWidth = (Tooklkit.getWidth(context)-Tooklkit.dip2px(context, 82)-Tooklkit.dip2px(context,5)*2)/3;
        }else if(pictureType==6){
            imgWidth = (Tooklkit.getWidth(context)-Tooklkit.dip2px(context, 30)-Tooklkit.dip2px(context,5)*2)/3;
        }
    }

    /**
     * Attachment form: listPicture stays null until refreshData is called, so cells come from the
     * attachment list.
     */
    public CommunicatioinPicutreAdapter(Activity context, ArrayList<AttachFileInfo> listAttach, int pictureType, int attachType, String operationId) {
        this.context = context;
        this.listAttach = listAttach;
        this.pictureType = pictureType;
        this.attachType = attachType;
        this.operationId = operationId;
        if(pictureType==1){
            imgWidth = (Tooklkit.getWidth(context)-Tooklkit.dip2px(context,30)-Tooklkit.dip2px(context,5)*2)/3;
        }else if(pictureType==2){
            imgWidth = (Tooklkit.getWidth(context)-Tooklkit.dip2px(context,30)-Tooklkit.dip2px(context,5)*2)/3;
        }else if(pictureType==3){
            imgWidth = (Tooklkit.getWidth(context)-Tooklkit.dip2px(context,70)-Tooklkit.dip2px(context,3)*2)/3;
        }else if(pictureType==4){
            imgWidth = Tooklkit.getWidth(context)-Tooklkit.dip2px(context,70);
        }else if(pictureType==5){
            imgWidth = (Tooklkit.getWidth(context)-Tooklkit.dip2px(context, 100)-Tooklkit.dip2px(context,3)*2)/3;
        }else if(pictureType==6){
            imgWidth = (Tooklkit.getWidth(context)-Tooklkit.dip2px(context, 30)-Tooklkit.dip2px(context,5)*2)/3;
        }
    }

    /**
     * Replaces the URL list and refreshes. While an attachment list is present, the count and
     * items still come from the attachments.
     */
    public void refreshData(ArrayList<String> listPicture) {
        this.listPicture = listPicture;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if(listAttach!=null)
            return listAttach.size();
        else
            return listPicture.size();
    }

    @Override
    public Object getItem(int position) {
        if(listAttach!=null)
            return listAttach.get(position);
        else
            return listPicture.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // The holder and the click listener are created only when a new row view is inflated.
        // Recycled views keep that listener, so it reads the current position from the view's tag
        // instead of capturing it.
        if(convertView == null){
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.communication_picture_adapter_item,parent,false);

            holder.pictureImg = (ImageView)convertView.findViewById(R.id.communication_picture_item_img);
            holder.vAttachContentLayout = (LinearLayout)convertView.findViewById(R.id.communication_picture_item_file_attach_content_layout);
            holder.vVideoFlagImg = (ImageView)convertView.findViewById(R.id.communication_picture_item_file_video_flag_img);
            holder.vFileNameTxt = (TextView)convertView.findViewById(R.id.communication_picture_item_file_name_txt);

            // Types other than 4 get square cells of the computed width. Type 4 fills the width
            // with wrap-content height and centres the image inside.
            if(pictureType!=4) {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(imgWidth, imgWidth);
                holder.pictureImg.setLayoutParams(params);
                holder.pictureImg.invalidate();
                holder.pictureImg.requestLayout();
            }else {
                holder.pictureImg.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
                holder.pictureImg.setLayoutParams(params);
                holder.pictureImg.invalidate();
            }
            convertView.setTag(holder);
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Object tag = v.getTag(R.id.list_item_pos);
                    if(tag instanceof Integer) {
                        final int pos = (int) tag;
                        String mediaUrl = "";
                        // The media URL comes only from attachments; for plain pictures it stays
                        // empty.
                        if(listAttach!=null&&listAttach.size()>0){
                            mediaUrl = listAttach.get(pos).getUrl();
                        }
                        if(attachType==1){
                            Intent intent = new Intent(context, ExameAttachmentActivity.class);
                            intent.putExtra("typeStr","1");
                            intent.putExtra("mediaUrl",mediaUrl);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(intent);
                        }else if(attachType==2){
                            Intent intent = new Intent(context, ExameAttachmentActivity.class);
                            intent.putExtra("typeStr","2");
                            intent.putExtra("mediaUrl",mediaUrl);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(intent);
                        }else {
                            // The image viewer prefers the URL list. When there is none, a list is
                            // built from the attachment URLs so the viewer still receives every
                            // image.
                            ArrayList<String> imgList = listPicture;
                            if(imgList==null&&listAttach!=null){
                                imgList = new ArrayList<>();
                                for(AttachFileInfo info : listAttach){
                                    imgList.add(info.getUrl());
                                }
                            }
                            Intent intent = new Intent(context, ShowImgActivity.class);
                            intent.putExtra("img", imgList);
                            intent.putExtra("position", pos);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(intent);
                            // Lets the community screen run its search-layout check when an image
                            // is opened from it.
                            if(context instanceof CommunityActivity){
                                ((CommunityActivity)context).checkHideSearchLayoutMethod();
                            }
                        }
                    }
                }
            });
        }else{
            holder = (ViewHolder)convertView.getTag();
        }
        // Must be set on every bind, because a recycled view now stands for a different position.
        convertView.setTag(R.id.list_item_pos,position);

        String imageUrl = "";
        if(listAttach!=null)
            imageUrl = listAttach.get(position).getCover();
        else
            imageUrl = listPicture.get(position);
        if(pictureType!=4) {
            String timeStr = "";
            // Video shows the cover with a video placeholder, the play flag and a duration. Audio
            // shows a fixed music icon and a duration. Anything else shows the plain image and
            // hides the overlay.
            if (attachType == 2) {
                holder.vAttachContentLayout.setVisibility(View.VISIBLE);
                holder.vVideoFlagImg.setVisibility(View.VISIBLE);
                Glide.with(context).asBitmap().placeholder(R.drawable.file_video_icon).load(imageUrl).into(holder.pictureImg);
                // The attachment's time string is parsed to an int and formatted for display.
                timeStr = Utils.getTimeStrForSecondAndJudgeHour(Utils.parseInt(listAttach.get(position).getTime()));
            } else if (attachType == 1) {
                holder.vAttachContentLayout.setVisibility(View.VISIBLE);
                holder.vVideoFlagImg.setVisibility(View.GONE);
                Glide.with(context).asBitmap().load(R.drawable.file_music_icon).into(holder.pictureImg);
                timeStr = Utils.getTimeStrForSecondAndJudgeHour(Utils.parseInt(listAttach.get(position).getTime()));
            } else {
                holder.vAttachContentLayout.setVisibility(View.GONE);
                Glide.with(context).asBitmap().load(imageUrl).placeholder(R.drawable.datingjiangshimorentu).into(holder.pictureImg);
            }
            // The label is written only when a duration was produced; otherwise it keeps any
            // earlier text.
            if (!Utils.isNull(timeStr))
                holder.vFileNameTxt.setText(timeStr);
        }else {
            // Type 4 uses a different placeholder and sets no overlay.
            Glide.with(context).asBitmap().load(imageUrl).placeholder(R.drawable.datingkechengmorentu).into(holder.pictureImg);
        }
        return convertView;
    }

    class ViewHolder{
        ImageView pictureImg,vVideoFlagImg;
        LinearLayout vAttachContentLayout;
        TextView vFileNameTxt;
    }
}
