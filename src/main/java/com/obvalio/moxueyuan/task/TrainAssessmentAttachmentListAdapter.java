/*
 * Binds a list of FileListInfo attachments to rows that show each file name with a smaller grey
 * size suffix and a download icon. createView inflates a row only once and keeps its three views
 * in a ViewHolder stored as the row's tag. On every bind it rewrites the text and stores the
 * current item's URL in the icon's tag. Tapping the icon passes that URL to the system as an
 * ACTION_VIEW intent.
 */
package com.obvalio.moxueyuan.task;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.customUserInfo.FileListInfo;
import com.obvalio.moxueyuan.tools.Utils;

import java.util.ArrayList;

public class TrainAssessmentAttachmentListAdapter extends CommonSafeBaseAdapter {
    private Context context;
    /**
     * The list is assigned, not copied, and getCount and createView read it directly, so callers
     * must call notifyDataSetChanged after they change it.
     */
    private ArrayList<FileListInfo> listFileInfo;
    public TrainAssessmentAttachmentListAdapter(Context context,  ArrayList<FileListInfo> listFileInfo){
        this.context = context;
        this.listFileInfo = listFileInfo;
    }
    @Override
    public int getCount() {
        return this.listFileInfo.size();
    }

    @Override
    public Object getItem(int position) {
        return this.listFileInfo.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are plain positions, so an id does not stay with an item when the list changes.
        return position;
    }

    @Override
    public View createView(int position, View view, ViewGroup viewGroup) {
        TrainAssessmentAttachmentListAdapter.ViewHolder holder;
        // A null view means there is nothing to recycle. Otherwise the holder saved in the tag is
        // reused, which works only because every row view comes from this same inflate path.
        if (view == null) {
            holder = new TrainAssessmentAttachmentListAdapter.ViewHolder();
            view = LayoutInflater.from(this.context).inflate(R.layout.train_assessment_attachment_list_adapter_item, viewGroup, false);
            holder.vCoverImg  = (ImageView)view.findViewById(R.id.train_assessment_attachment_list_adapter_item_cover_img);
            holder.vNameText = (TextView)view.findViewById(R.id.train_assessment_attachment_list_adapter_item_name_txt);
            holder.vDownloadImg = (ImageView)view.findViewById(R.id.train_assessment_attachment_list_adapter_item_download_img);
            view.setTag(holder);
        } else {
            holder = (TrainAssessmentAttachmentListAdapter.ViewHolder) view.getTag();
        }

        FileListInfo fileListInfo = this.listFileInfo.get(position);
        String data = fileListInfo.getName() + "（102KB）";
        int end =data.length();
        // The appended suffix is exactly seven characters, so start..end covers only the suffix.
        // For example, an 8-character name gives data a length of 15, and both spans then run from
        // 8 to 15.
        int start = end -7;
        SpannableStringBuilder builder = new SpannableStringBuilder(data);
        // 设置前景色为灰色
        builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.text_gray_jiu)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 设置字体大小（绝对值,单位：像素）
        builder.setSpan(new AbsoluteSizeSpan((int) context.getResources().getDimension(R.dimen.text_size_for_eleven)), end - 7, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.vNameText.setText(builder);

        String downloadUrl = fileListInfo.getUrl();
        // The URL is kept in the icon's tag rather than captured by the listener, and the tag is
        // overwritten on each bind, so a recycled row opens the item it currently shows.
        holder.vDownloadImg.setTag(downloadUrl);
        holder.vDownloadImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object object =  v.getTag();
                if (object!=null){
                    String url = object.toString();
                    // A null tag, or a URL that Utils.isNull rejects, does nothing, so no intent
                    // is started without a link.
                    if (!Utils.isNull(url)){
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        context.startActivity(intent);
                    }
                }
            }
        });
        return view;
    }
    class ViewHolder{
        ImageView vCoverImg;
        TextView vNameText;
        ImageView vDownloadImg;
    }
}
