package com.obvalio.moxueyuan.work;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.info.WorkCommentInfo;

import java.util.ArrayList;

/**
 * 优课评论界面，评论回复列表适配器
 *
 */
public class GoodHomeWorkCommentReplyAdapter extends CommonSafeBaseAdapter {

    //所有主题评论内容
    private ArrayList<WorkCommentInfo> listComment;
    /**
     * Used to inflate rows and to start the detail activity on click.
     */
    private Context context;

    public GoodHomeWorkCommentReplyAdapter(Context context, ArrayList<WorkCommentInfo> listComment) {
        this.context = context;
        // This is the same list object the detail activity fills, so the activity's changes decide
        // the count and the rows.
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
        private TextView vNameTxt,vContentTxt,vReplyATContentTxt,vTimeTxt,vReplyTxt;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row is inflated and its holder is stored as the plain tag. A recycled row gets
        // that holder back.
        if(convertView == null){
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.good_home_work_comment_reply_adapter_item, parent, false);
            holder.vAvatarImg = (ImageView)convertView.findViewById(R.id.good_home_work_comment_reply_adapter_item_avatar_img);
            holder.vNameTxt = (TextView)convertView.findViewById(R.id.good_home_work_comment_reply_adapter_item_name_txt);
            holder.vContentTxt = (TextView)convertView.findViewById(R.id.good_home_work_comment_reply_adapter_item_content_txt);
            holder.vReplyATContentTxt = (TextView)convertView.findViewById(R.id.good_home_work_comment_reply_adapter_item_reply_content_txt);
            holder.vTimeTxt = (TextView)convertView.findViewById(R.id.good_home_work_comment_reply_adapter_item_time_txt);
            holder.vReplyTxt = (TextView)convertView.findViewById(R.id.good_home_work_comment_reply_adapter_item_reply_txt);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        //评论项对象
        WorkCommentInfo commentInfo = listComment.get(position);
        // The keyed tag leaves the ViewHolder in the row's unkeyed tag untouched while attaching
        // this row's comment.
        holder.vReplyTxt.setTag(R.id.list_item_type,commentInfo);
        convertView.setTag(R.id.list_item_type,commentInfo);

        holder.vReplyTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The comment is read from the clicked view rather than captured, so a recycled
                // row reports its current comment.
                Object objTag = view.getTag(R.id.list_item_type);
                if (objTag instanceof WorkCommentInfo) {
                    WorkCommentInfo commInfo = (WorkCommentInfo) objTag;
                }
            }
        });

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Object objTag = view.getTag(R.id.list_item_type);
                if (objTag instanceof WorkCommentInfo) {
                    WorkCommentInfo commInfo = (WorkCommentInfo) objTag;
                }
                Intent intent = new Intent(context,GoodHomeWorkCommentDetailActivity.class);
                // With CLEAR_TOP, an existing detail activity in the task is brought forward and
                // the activities above it are closed, instead of a duplicate being stacked.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            }
        });
        return convertView;
    }

}
