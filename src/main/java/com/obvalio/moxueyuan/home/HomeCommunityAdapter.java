/*
 * Binds home-page community posts into list rows and opens a post's detail screen when its row is
 * tapped. createView inflates a row only when no recycled view is given, keeping its child views
 * in a ViewHolder on the row's tag. On every call it rebinds the avatar, name, time, counts, the @
 * line, an attachment thumbnail chosen by attachment type, and the pinned flag. The item's
 * position is stored under a separate keyed tag, and the click listener reads it back at tap time,
 * so a recycled row opens whichever post it currently shows. getCount and getItem read listComm
 * directly, so the list passed in must not be null.
 */
package com.obvalio.moxueyuan.home;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.GlideApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.community.AttachFileInfo;
import com.obvalio.moxueyuan.community.CommunityDetailActivity;
import com.obvalio.moxueyuan.info.InteractIssueInfo;
import com.obvalio.moxueyuan.tools.Utils;

import java.util.ArrayList;

public class HomeCommunityAdapter extends CommonSafeBaseAdapter {
    /**
     * Caches each row's child views so that rebinding a recycled row skips findViewById.
     */
    class ViewHolder {
        LinearLayout vAtUserContentLayout;// at人内容
        TextView vAtUserContentTxt;
        ImageView vAvatarImg;
        TextView vCommentNumberTxt;
        ImageView vContentFlagImg;
        RelativeLayout vContentFlagLayout;
        TextView vContentTxt;
        LinearLayout vContentTypeFlagLayout;
        TextView vNameTxt;
        TextView vPraiseNumberTxt;
        TextView vRewardNumberTxt;
        TextView vTimeTxt;
        ImageView vTopFlagImg;
        ImageView vTypeFlagImg;
        TextView vTypeFlagTxt;
    }
    
    private Context context;
    private ArrayList<InteractIssueInfo> listComm;
    
    public HomeCommunityAdapter(Context context, ArrayList<InteractIssueInfo> listComm) {
        this.context = context;
        this.listComm = listComm;
    }
    
    public View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Passing the parent with attachToRoot false gives the row the parent's layout params
            // without adding it to the parent here.
            convertView = LayoutInflater.from(this.context).inflate(
                    R.layout.home_community_adapter_item, parent, false);
            holder.vAvatarImg = (ImageView) convertView
                    .findViewById(R.id.home_community_adapter_item_avatar_img);
            holder.vNameTxt = (TextView) convertView.findViewById(R.id.home_community_adapter_item_name_txt);
            holder.vTimeTxt = (TextView) convertView.findViewById(R.id.home_community_adapter_item_time_txt);
            holder.vRewardNumberTxt = (TextView) convertView
                    .findViewById(R.id.home_community_adapter_item_reward_number_txt);
            holder.vCommentNumberTxt = (TextView) convertView
                    .findViewById(R.id.home_community_adapter_item_comment_number_txt);
            holder.vPraiseNumberTxt = (TextView) convertView
                    .findViewById(R.id.home_community_adapter_item_praise_number_txt);
            holder.vContentTxt = (TextView) convertView.findViewById(R.id.home_community_adapter_item_content_txt);
            holder.vAtUserContentLayout = (LinearLayout) convertView
                    .findViewById(R.id.home_community_adapter_item_at_user_name_content_layout);
            holder.vAtUserContentTxt = (TextView) convertView
                    .findViewById(R.id.home_community_adapter_item_at_user_name_txt);
            holder.vContentFlagLayout = (RelativeLayout) convertView
                    .findViewById(R.id.home_community_adapter_item_right_type_content_layout);
            holder.vContentFlagImg = (ImageView) convertView
                    .findViewById(R.id.home_community_adapter_item_right_type_flag_img);
            holder.vContentTypeFlagLayout = (LinearLayout) convertView
                    .findViewById(R.id.home_community_adapter_item_right_type_flag_content_layout);
            holder.vTypeFlagImg = (ImageView) convertView
                    .findViewById(R.id.home_community_adapter_item_right_type_flag_icon_img);
            holder.vTypeFlagTxt = (TextView) convertView
                    .findViewById(R.id.home_community_adapter_item_right_type_flag_value_txt);
            holder.vTopFlagImg = (ImageView) convertView.findViewById(R.id.home_community_adapter_item_top_flag_img);
            // Typefaces are the same for every post, so they are set once when the row is created,
            // not on each bind.
            holder.vNameTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
            holder.vTimeTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.vRewardNumberTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.vCommentNumberTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.vPraiseNumberTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.vContentTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.vAtUserContentTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.vTypeFlagTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            // The holder goes in the untagged slot, while the position uses the keyed
            // R.id.list_item_pos slot, so neither overwrites the other.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Set again on every bind because a recycled row may now stand for a different position.
        convertView.setTag(R.id.list_item_pos, position);
        InteractIssueInfo bean = this.listComm.get(position);
        GlideApp.with(context)
                .asBitmap()
                .placeholder(R.drawable.morentouxiang)
                .load(bean.getUserimg())
                .into(holder.vAvatarImg);
        // The username passes through Utils.getStringByNumber with a limit of 8 before display.
        holder.vNameTxt.setText(Utils.getStringByNumber(bean.getUsername(), 8));
        // The post time is multiplied by 1000 to turn seconds into milliseconds, for example 60 to
        // 60000. The long literal keeps the product in long arithmetic.
        holder.vTimeTxt.setText(Utils.getDate(bean.getTime() * 1000L, "yyyy-MM-dd HH:mm"));
        holder.vRewardNumberTxt.setText(bean.getRewardcount());
        holder.vCommentNumberTxt.setText(String.valueOf(bean.getRepeatid()));
        holder.vPraiseNumberTxt.setText(String.valueOf(bean.getPraisecount()));
        holder.vContentTxt.setText(bean.getContent());// 帖子内容
        // Both branches set the visibility because a recycled row may still show the @ line from
        // its previous post.
        if (!Utils.isNull(bean.getAt())) {
            holder.vAtUserContentLayout.setVisibility(View.VISIBLE);
            holder.vAtUserContentTxt.setText(bean.getAtUserName());
        } else {
            holder.vAtUserContentLayout.setVisibility(View.GONE);
        }
        AttachFileInfo afi = bean.getAttachment(); // 音频与视频
        // Attachment duration in milliseconds, 0 when there is no attachment. For example, a time
        // of "75" becomes 75000 before Utils.formatTime.
        int mTime = 0;
        if (afi != null) {
            mTime = Utils.parseInt(afi.getTime()) * 1000;
        }
        
        // Attachment type 0 is pictures, 1 is audio and 2 is video. Any other value hides the
        // whole attachment area through the default branch.
        int mType = Utils.parseInt(bean.getAttach_type());// 0:图片 1:音频 2：视频
        switch (mType) {
            case 1:// 音频
                holder.vContentFlagLayout.setVisibility(View.VISIBLE);
                holder.vContentTypeFlagLayout.setVisibility(View.VISIBLE);
                // Audio shows only the duration text, without the small type icon; the thumbnail
                // is a fixed music icon.
                holder.vTypeFlagImg.setVisibility(View.GONE);
                
                holder.vTypeFlagTxt.setText(Utils.formatTime(mTime));
                if (afi != null) {
                    GlideApp.with(context)
                            .asBitmap()
                            .placeholder(R.drawable.file_music_icon)
                            .load(R.drawable.file_music_icon)
                            .into(holder.vContentFlagImg);
                }
                break;
            case 2:// 视频
                holder.vContentFlagLayout.setVisibility(View.VISIBLE);
                holder.vContentTypeFlagLayout.setVisibility(View.VISIBLE);
                holder.vTypeFlagImg.setVisibility(View.VISIBLE);
                holder.vTypeFlagImg.setImageResource(R.drawable.home_community_video_icon);
                
                holder.vTypeFlagTxt.setText(Utils.formatTime(mTime));
                if (afi != null) {
                	String mGif = afi.getGif();
                    // An animated GIF preview, when present, is used instead of the still cover
                    // image.
                    if(!Utils.isNull(mGif)){
                    	GlideApp.with(context).asGif().load(mGif).into(holder.vContentFlagImg);
                    } else{
                    	GlideApp.with(context)
                    			.asBitmap()
                    			.placeholder(R.drawable.qiyexiangce_morentu)
                    			.load(afi.getCover())
                    			.into(holder.vContentFlagImg);
                    }
                }
                break;
            case 0:// 图片
                holder.vContentFlagLayout.setVisibility(View.VISIBLE);
                
                // Two or more images show a picture icon with the count. Exactly one shows its
                // thumbnail without the count. A null or empty list hides the whole attachment
                // area. For example, 3 images show "3" with the first image as the thumbnail.
                ArrayList<String> imgs = bean.getImg();
                if (imgs != null) {
                    if (imgs.size() > 1) {
                        holder.vContentTypeFlagLayout.setVisibility(View.VISIBLE);
                        holder.vTypeFlagImg.setVisibility(View.VISIBLE);
                        holder.vTypeFlagImg.setImageResource(R.drawable.home_community_picture_icon);
                        
                        holder.vTypeFlagTxt.setText(String.valueOf(imgs.size()));
                    } else {
                        holder.vContentTypeFlagLayout.setVisibility(View.GONE);
                    }
                    
                    if (imgs.size() == 0) {
                        holder.vContentFlagLayout.setVisibility(View.GONE);
                    } else {
                        GlideApp.with(context)
                                .asBitmap()
                                .placeholder(R.drawable.qiyexiangce_morentu)
                                .load(imgs.get(0))
                                .into(holder.vContentFlagImg);
                    }
                } else {
                    holder.vContentTypeFlagLayout.setVisibility(View.GONE);
                    holder.vContentFlagLayout.setVisibility(View.GONE);
                }
                break;
            default:
                holder.vContentFlagLayout.setVisibility(View.GONE);
                break;
        }
        
        // A new listener is set on each bind. It reads the position from the tag at tap time
        // rather than capturing it.
        convertView.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(View view) {
                Object posObj = view.getTag(R.id.list_item_pos);
                if (!(posObj instanceof Integer)) {
                    return;
                }
                int mPos = ((Integer) posObj).intValue();
                // The list may have changed since the row was bound, so the position is checked
                // against the current list and null entries are skipped.
                if (HomeCommunityAdapter.this.listComm == null || HomeCommunityAdapter.this.listComm.size() - 1 < mPos
                        || HomeCommunityAdapter.this.listComm.get(mPos) == null) {
                    return;
                }
                HomeCommunityAdapter.this.goToCommunityDetail((InteractIssueInfo) HomeCommunityAdapter.this.listComm
                        .get(mPos), mPos);
            }
        });
        
        // top
        if (!Utils.isNull(bean.getTop_time())) {
            holder.vTopFlagImg.setVisibility(View.VISIBLE);
        } else {
            holder.vTopFlagImg.setVisibility(View.GONE);
        }
        return convertView;
    }
    
    
    /**
     * The position doubles as the item id, so ids are not stable when the list changes.
     */
    public long getItemId(int position) {
        return (long) position;
    }
    
    public int getCount() {
        // A null listComm makes this throw a NullPointerException.
        return this.listComm.size();
    }
    
    public Object getItem(int position) {
        return this.listComm.get(position);
    }
    
    private void goToCommunityDetail(InteractIssueInfo bean, int position) {
        Intent intent = new Intent(this.context, CommunityDetailActivity.class);
        // Sends the post id and its list index to the detail screen.
        intent.putExtra("communication_id", bean.getId());
        intent.putExtra("commun_index", position);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.context.startActivity(intent);
    }
}
