/*
 * Lists homework documents by name and opens them on a row tap, in two modes fixed at
 * construction: detail mode when listDetailInfo is given, submit mode otherwise. Detail rows
 * resolve a URL and hand it to a VIEW intent through openWordMethod. Submit rows open an already
 * downloaded copy, ask the hosting activity to download it, or open the local file, and each can
 * be deleted from the list the caller passed in.
 */
package com.obvalio.moxueyuan.work;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvalio.moxueyuan.Constants;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.tools.CallOtherOpenFile;
import com.obvalio.moxueyuan.tools.Utils;

import java.io.File;
import java.util.ArrayList;

//文档适配器
public class WorkWordAdapter extends CommonSafeBaseAdapter {
    private Context context;
    private ArrayList<WorkContentInfo> listDetailInfo;
    private ArrayList<WorkUploadInfo> listSubmitInfo;
    /**
     * 1 is detail mode, 2 submit mode, chosen once by whether listDetailInfo is null.
     */
    private int type = 1;

    public WorkWordAdapter(Context context, ArrayList<WorkContentInfo> listDetailInfo, ArrayList<WorkUploadInfo> listSubmitInfo) {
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
    public View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if(convertView == null){
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.work_adapter_item_word,parent,false);
            holder.vNameTxt = (TextView) convertView.findViewById(R.id.work_adapter_item_word_name_txt);
            holder.vDeleteTxt = (TextView) convertView.findViewById(R.id.work_adapter_item_word_delete_txt);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        // The position is stored on the delete view on every bind so a recycled row deletes the
        // right item.
        holder.vDeleteTxt.setTag(position);
        if(type == 1){
            holder.vDeleteTxt.setVisibility(View.GONE);
            //作业内容详情
            final WorkContentInfo detailInfo = listDetailInfo.get(position);
            holder.vNameTxt.setText(detailInfo.getText());
            // Click listeners are replaced on every bind, so a recycled row always acts on its
            // current item.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String path = "";
                    // getFile is preferred and getFilePath is the fallback; if both are empty the
                    // tap does nothing.
                    if(!Utils.isNull(detailInfo.getFile())){
                        path = detailInfo.getFile();
                    }else{
                        path = detailInfo.getFilePath();
                    }
                    if(Utils.isNull(path)){
                        return;
                    }
                    // Relative paths are prefixed with Constants.APP_URI, so "/docs/a.pdf" becomes
                    // APP_URI + "/docs/a.pdf"; full http or https URLs are used unchanged.
                    if (!path.startsWith("http://") && !path.startsWith("https://")) {
                        path = Constants.APP_URI + path;
                    }
                    openWordMethod(path);
                }
            });
        }else{
            holder.vDeleteTxt.setVisibility(View.VISIBLE);
            //作业提交选中子项
            final WorkUploadInfo submitInfo = listSubmitInfo.get(position);
            String path = "";
            if(submitInfo.isAlreadyUpload()){
                path = submitInfo.getMediaUrl();
            }else{
                path = submitInfo.getImgPath();
            }
            String name = "";
            // Without a stored name, the text after the last slash is shown: "dir/plan.docx" gives
            // "plan.docx", and a path with no slash has lastIndexOf -1 and is shown whole.
            if(!Utils.isNull(submitInfo.getFileName())){
                name = submitInfo.getFileName();
            }else if(path != null){
                int i = path.lastIndexOf("/");
                name = path.substring(i+1);
            }
            holder.vNameTxt.setText(name);
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(submitInfo.isAlreadyUpload()){
                        String url = submitInfo.getMediaUrl();
                        if(!Utils.isNull(url)){
                            String fileName = Utils.getFileNameWithSuffix(url);
                            // Looks for a local copy under the URL's file name; if none exists, a
                            // WorkDetailActivity or WorkSubmitActivity host is asked to download
                            // it, and any other context gets no action.
                            boolean isExistsFile = CallOtherOpenFile.getInstance().isExistsFile(context,fileName);
                            if(!isExistsFile){
                                if(context instanceof WorkDetailActivity){
                                    ((WorkDetailActivity)context).downloadWorkFileMethod(url,fileName);
                                }else if(context instanceof WorkSubmitActivity){
                                    ((WorkSubmitActivity)context).downloadWorkFileMethod(url,fileName);
                                }

                            }else{
                                // An existing copy is opened from the public Download/moxueyuan
                                // directory under the same file name.
                                File dirFile = Environment.getExternalStoragePublicDirectory("Download/moxueyuan");
                                final String downloadPath = dirFile.getAbsolutePath()+ File.separator +fileName;
                                CallOtherOpenFile.getInstance().openFile(context.getApplicationContext(),downloadPath);
                            }
                        }
                    }else{
                        // Files not yet uploaded are opened straight from their local path.
                        String path = submitInfo.getImgPath();
                        if(!Utils.isNull(path)){
                            CallOtherOpenFile.getInstance().openFile(context.getApplicationContext(),path);
                        }
                    }
                }
            });
            holder.vDeleteTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(v.getTag() != null && v.getTag() instanceof Integer){
                        final int index = Utils.parseInt(v.getTag().toString());
                        // Removes from the list passed to the constructor, so the caller's
                        // submission list changes as well.
                        listSubmitInfo.remove(index);
                        notifyDataSetChanged();
                    }
                }
            });
        }
        return convertView;
    }

    /**
     * 打开文档文件
     * @param url
     */
    private void openWordMethod(String url){
        // Returns quietly on an empty URL or a null context.
        if(Utils.isNull(url) || context == null){
            return;
        }

        // Any app registered for the VIEW action on this URI handles it, so http URLs normally
        // open in a browser.
        Uri uri = Uri.parse(url);
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.setData(uri);
        context.startActivity(intent);
    }

    class ViewHolder{
        private TextView vNameTxt;
        private TextView vDeleteTxt;
    }
}
