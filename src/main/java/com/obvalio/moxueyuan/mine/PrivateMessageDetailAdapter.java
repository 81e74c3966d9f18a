/*
 * Shows each private-letter comment in the supplied list as a list row, filling in avatar, name,
 * reply target, content and time. createView inflates a row once and keeps its widgets in a
 * ViewHolder stored as the view tag. Every later call refills all fields from the item at that
 * position, so recycled rows never keep values from another comment. Tapping the avatar opens
 * CommUserInfoActivity for comments that have a uid, or shows a toast for those that don't.
 */
package com.obvalio.moxueyuan.mine;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.community.CommUserInfoActivity;
import com.obvalio.moxueyuan.info.PrivateLetterDetailInfo;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.Utils;

import java.util.ArrayList;

/**
 *
 *私信详情的adapter
 */


public class PrivateMessageDetailAdapter extends CommonSafeBaseAdapter{
    private Context context;
    /**
     * The caller's list is stored as given, so getCount and createView always read its current
     * contents; it must be non-null, and an empty list gives no rows.
     */
    private ArrayList<PrivateLetterDetailInfo.PrivateLetterComment> listPingLun;
    public PrivateMessageDetailAdapter(Context context,ArrayList<PrivateLetterDetailInfo.PrivateLetterComment> list){
        this.context=context;
        this.listPingLun=list;
    }
    @Override
    public int getCount() {
        return listPingLun.size();
    }

    @Override
    public Object getItem(int position) {
        return listPingLun.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder=null;
        // A null convertView means no row is available for reuse, so the layout is inflated and
        // its widgets are looked up once; recycled rows get them back from the tag.
        if(convertView==null){
            holder=new ViewHolder();
            convertView= LayoutInflater.from(context).inflate(R.layout.private_message_detail_adapter_item,parent,false);
            holder.imgIcon=(ImageView)convertView.findViewById(R.id.private_message_detail_adapter_item_head_img);
            holder.txtName=(TextView)convertView.findViewById(R.id.private_message_detail_adapter_item_name_txt);
            holder.txtContent=(TextView)convertView.findViewById(R.id.private_message_detail_adapter_item_content_txt);
            holder.txtDate=(TextView)convertView.findViewById(R.id.private_message_detail_adapter_item_date_txt);
            holder.repeatNameTxt=(TextView)convertView.findViewById(R.id.private_message_detail_adapter_item_repeat_name_txt);
            // The typeface is the same for every row, so it is set only when the row is first
            // built.
            holder.txtContent.setTypeface(CustomApp.app.typeMSYHL);
            convertView.setTag(holder);
        }else {
            holder=(ViewHolder)convertView.getTag();
        }

        final PrivateLetterDetailInfo.PrivateLetterComment pingLun=listPingLun.get(position);
        // The avatar depends on the username: with none, the fixed nimingtouxiang drawable is
        // loaded; otherwise getCommentAvatar is loaded, with morentouxiang shown until it arrives.
        if (Utils.isNull(pingLun.getCommentUsername())){
            Glide.with(context).asBitmap().load(R.drawable.nimingtouxiang).into(holder.imgIcon);
        }else{
            Glide.with(context).asBitmap().load(pingLun.getCommentAvatar()).apply(new RequestOptions().placeholder(R.drawable.morentouxiang)).into(holder.imgIcon);
        }
        // The displayed name depends on the uid, not the username: with no uid the
        // comunity_niming_user string is shown.
        if (Utils.isNull(pingLun.getUid())){
            holder.txtName.setText(context.getString(R.string.comunity_niming_user));
        }else{
            holder.txtName.setText(pingLun.getCommentUsername());
        }
        // A pid of "0" marks a comment that replies to no one and hides the reply line; any other
        // value, null included, shows it.
        if(!"0".equals(pingLun.getPid())){
            holder.repeatNameTxt.setVisibility(View.VISIBLE);
            if (Utils.isNull(pingLun.getReplayUsername())){
                String str=context.getString(R.string.comunity_huifu)+" "+context.getString(R.string.comunity_niming_user)+"：";
                SpannableStringBuilder style=new SpannableStringBuilder(str);
                // The coloured span is fixed at characters 3 to 7, the four characters after a
                // three-character prefix and space.
                style.setSpan(new ForegroundColorSpan(SkinColorManager.getInstance().getCustomColorIntValue()), 3, 3+4, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                holder.repeatNameTxt.setText(style);
            }else{
                String str=context.getString(R.string.comunity_huifu)+" "+pingLun.getReplayUsername()+"：";
                SpannableStringBuilder style=new SpannableStringBuilder(str);
                // For a reply username "Alice" the span runs from 3 to 8 and colours those five
                // characters; SPAN_EXCLUSIVE_INCLUSIVE would also colour text appended at the
                // span's end.
                style.setSpan(new ForegroundColorSpan(SkinColorManager.getInstance().getCustomColorIntValue()), 3, 3+pingLun.getReplayUsername().length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                holder.repeatNameTxt.setText(style);
            }
        }else{
            holder.repeatNameTxt.setVisibility(View.GONE);
        }
        holder.txtContent.setText(pingLun.getContent());
        Utils.setTextLinkAutoWeb(holder.txtContent,context);
        if(!Utils.isNull(pingLun.getDatetime())){
            // The stored time is in seconds and is multiplied by 1000 for milliseconds, e.g.
            // "1600000000" becomes 1600000000000. A non-numeric value throws NumberFormatException
            // out of createView. An empty time clears the label so a recycled row shows no old
            // date.
            holder.txtDate.setText(Utils.getDate(Long.parseLong(pingLun.getDatetime())*1000,"MM/dd HH:mm"));
        }else{
            holder.txtDate.setText("");
        }

        // A new listener is set on every bind and captures this row's final pingLun, so a tap
        // always refers to the comment currently shown.
        holder.imgIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!Utils.isNull(pingLun.getUid())){
                    Intent in=new Intent(context, CommUserInfoActivity.class);
                    in.putExtra("user_id",pingLun.getUid());
                    // FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing
                    // CommUserInfoActivity instead of stacking another copy on top.
                    in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(in);
                }else {
                    CustomApp.app.customToast(context.getResources().getString(R.string.niming_tishi));
                }
            }
        });
        return convertView;
    }
    /**
     * Caches the row widgets so each bind skips the findViewById lookups.
     */
    class ViewHolder{
        ImageView imgIcon;//头像
        TextView txtName;//用户名
        TextView txtDate;//日期
        TextView txtContent;//内容
        TextView repeatNameTxt;//回复的人

    }
}
