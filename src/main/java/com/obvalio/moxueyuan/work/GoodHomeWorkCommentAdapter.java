package com.obvalio.moxueyuan.work;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.info.WorkCommentInfo;

import java.util.ArrayList;

/**
 * 优课评论界面，评论列表适配器
 *
 */
public class GoodHomeWorkCommentAdapter extends CommonSafeBaseAdapter {

    //所有主题评论内容
    private ArrayList<WorkCommentInfo> listComment;
    /**
     * Used both to inflate rows and to start the detail activity from click listeners.
     */
    private Context context;

    public GoodHomeWorkCommentAdapter(Context context, ArrayList<WorkCommentInfo> listComment) {
        this.context = context;
        // The list is kept by reference, so its current contents decide getCount and each bound
        // row.
        this.listComment = listComment;
    }


    @Override
    public int getCount() {
        return listComment.size();
    }

    @Override
    public Object getItem(int position) {
        return listComment.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so ids follow list order.
        return position;
    }

    class ViewHolder{
        private ImageView vAvatarImg;
        private TextView vNameTxt,vContentTxt,vReplyNumContentTxt,vTimeTxt,vReplyTxt;
        private LinearLayout vReplyNumContentLayout;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row is inflated and its holder is stored as the plain view tag. A recycled row
        // reuses that holder.
        if(convertView == null){
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.good_home_work_comment_adapter_item, parent, false);
            holder.vAvatarImg = (ImageView)convertView.findViewById(R.id.good_home_work_comment_adapter_item_avatar_img);
            holder.vNameTxt = (TextView)convertView.findViewById(R.id.good_home_work_comment_adapter_item_name_txt);
            holder.vContentTxt = (TextView)convertView.findViewById(R.id.good_home_work_comment_adapter_item_content_txt);
            holder.vReplyNumContentLayout = (LinearLayout)convertView.findViewById(R.id.good_home_work_comment_adapter_item_total_reply_num_content_layout);
            holder.vReplyNumContentTxt = (TextView)convertView.findViewById(R.id.good_home_work_comment_adapter_item_reply_num_txt);
            holder.vTimeTxt = (TextView)convertView.findViewById(R.id.good_home_work_comment_adapter_item_time_txt);
            holder.vReplyTxt = (TextView)convertView.findViewById(R.id.good_home_work_comment_adapter_item_reply_txt);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        //评论项对象
        WorkCommentInfo commentInfo = listComment.get(position);
        // A keyed tag is used here because the row's unkeyed tag already holds the ViewHolder; the
        // keyed slot carries the comment without replacing it.
        holder.vReplyNumContentLayout.setTag(R.id.list_item_type, commentInfo);
        holder.vReplyTxt.setTag(R.id.list_item_type,commentInfo);
        convertView.setTag(R.id.list_item_type,commentInfo);

        // The listener reads the comment back from the clicked view's tag instead of capturing a
        // variable, so a recycled row always reports the comment it was last bound to.
        holder.vReplyNumContentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Object objTag = view.getTag(R.id.list_item_type);
                if (objTag instanceof WorkCommentInfo) {
                    WorkCommentInfo commInfo = (WorkCommentInfo) objTag;
                }
                Intent intent = new Intent(context,GoodHomeWorkCommentDetailActivity.class);
                // If the detail activity is already in the task, the activities above it are
                // cleared and it is reused instead of a second copy being stacked.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            }
        });

        // The reply text carries the same keyed tag, so this click can recover the comment of its
        // own row.
        holder.vReplyTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Object objTag = view.getTag(R.id.list_item_type);
                if (objTag instanceof WorkCommentInfo) {
                    WorkCommentInfo commInfo = (WorkCommentInfo) objTag;
                }
            }
        });

        // Clicking anywhere else on the row leads to the same detail screen as the reply-count
        // area.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Object objTag = view.getTag(R.id.list_item_type);
                if (objTag instanceof WorkCommentInfo) {
                    WorkCommentInfo commInfo = (WorkCommentInfo) objTag;
                }
                Intent intent = new Intent(context,GoodHomeWorkCommentDetailActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            }
        });
        return convertView;
    }

}
