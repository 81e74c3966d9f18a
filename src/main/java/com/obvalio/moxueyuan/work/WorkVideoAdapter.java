/*
 * Binds homework videos to JzvdStd player rows in one of two modes fixed at construction: detail
 * mode shows the content list read-only, while submit mode shows the list being submitted with a
 * delete button per row. getCount, getItem and createView all choose the list by the same null
 * test on listDetailInfo, so only one list is ever read.
 */
package com.obvalio.moxueyuan.work;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.tools.Utils;

import java.util.ArrayList;

//视频适配器
public class WorkVideoAdapter extends CommonSafeBaseAdapter {
    private Context context;
    private ArrayList<WorkContentInfo> listDetailInfo;
    private ArrayList<WorkUploadInfo> listSubmitInfo;
    /**
     * 1 selects detail mode, 2 submit mode; set once from whether listDetailInfo is null.
     */
    private int type = 1;

    public WorkVideoAdapter(Context context, ArrayList<WorkContentInfo> listDetailInfo, ArrayList<WorkUploadInfo> listSubmitInfo) {
        this.context = context;
        this.listDetailInfo = listDetailInfo;
        this.listSubmitInfo = listSubmitInfo;
        if(listDetailInfo != null){
            type = 1;
        }else{
            type = 2;
        }
    }

    @Override
    public int getCount() {
        if(listDetailInfo != null){
            return listDetailInfo.size();
        }else{
            return listSubmitInfo.size();
        }
    }

    @Override
    public Object getItem(int position) {
        if(listDetailInfo != null){
            return listDetailInfo.get(position);
        }else{
            return listSubmitInfo.get(position);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View createView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if(convertView == null){
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.work_adapter_item_video,parent,false);
            holder.jzvdStd = (JzvdStd) convertView.findViewById(R.id.work_adapter_item_video_video_view);
            holder.vDeleteTxt = (TextView) convertView.findViewById(R.id.work_adapter_item_video_delete_txt);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        // The position is stored on the delete view on every bind, so a recycled row removes its
        // current item rather than the one it was first built for.
        holder.vDeleteTxt.setTag(position);
        if(type == 1){
            holder.vDeleteTxt.setVisibility(View.GONE);
            //作业内容详情
            WorkContentInfo detailInfo = listDetailInfo.get(position);
            String url = detailInfo.getFile();
            // Remote videos go through a JZDataSource so a Referer header is sent along with the
            // request.
            JZDataSource jzDataSource = new JZDataSource(url);
            jzDataSource.title = detailInfo.getText();
            jzDataSource.headerMap.put("Referer", "https://m.learning.example");
            holder.jzvdStd.setUp(jzDataSource, 0);
        }else{
            holder.vDeleteTxt.setVisibility(View.VISIBLE);
            //作业提交选中子项
            final WorkUploadInfo submitInfo = listSubmitInfo.get(position);
            String videoPath = "";
            // Uploaded items play from their server URL, others from the local path.
            if(submitInfo.isAlreadyUpload()){
                videoPath = submitInfo.getMediaUrl();
            }else{
                videoPath = submitInfo.getImgPath();
            }
            holder.vDeleteTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(v.getTag() != null && v.getTag() instanceof Integer){
                        // Removing from the list passed to the constructor changes the caller's
                        // list too; after notifyDataSetChanged every later row shifts up by one
                        // position.
                        final int index = Utils.parseInt(v.getTag().toString());
                        String tempPath = listSubmitInfo.get(index).getImgPath();
                        listSubmitInfo.remove(index);
                        notifyDataSetChanged();
                    }
                }
            });
            String fileName = "";
            // The title falls back to the file name taken from the local path when no name was
            // stored.
            if(!Utils.isNull(submitInfo.getFileName())){
                fileName = submitInfo.getFileName();
            }else{
                fileName = Utils.getFileNameWithSuffix(submitInfo.getImgPath());
            }
            if(submitInfo.isAlreadyUpload()){
                JZDataSource jzDataSource = new JZDataSource(videoPath);
                jzDataSource.title = fileName;
                jzDataSource.headerMap.put("Referer", "https://m.learning.example");
                holder.jzvdStd.setUp(jzDataSource, 0);
            }else{
                // Local files use the plain setUp, without extra headers.
                holder.jzvdStd.setUp(videoPath, fileName, 0);
            }
        }
        // The poster image and scaling are reset on every bind so a recycled row does not keep
        // earlier settings.
        holder.jzvdStd.posterImageView.setImageResource(R.drawable.datingkechengmorentu);
        holder.jzvdStd.posterImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return convertView;
    }

    //释放视频
    public void releaseMethod(){
        // Goes through the static Jzvd entry point rather than any row's holder.
        Jzvd.releaseAllVideos();
    }

    class ViewHolder{
        private JzvdStd jzvdStd;
        private TextView vDeleteTxt;
    }
}
