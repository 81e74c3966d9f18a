/*
 * Builds the rows of the download-record list for both DownloadRecordActivity and
 * DownloadRecordSearchDialog. createView inflates a row once, keeps its views in a ViewHolder
 * stored as the row's tag, and on every call attaches fresh click listeners to the copy-link and
 * download buttons. Each listener reads a URL from the clicked button's own tag, then either
 * copies it to the clipboard with a toast or opens it through an ACTION_VIEW intent.
 */
package com.obvalio.moxueyuan.DownloadRecord;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.tools.ClipboardUtils;
import com.obvalio.moxueyuan.tools.Utils;

public class DownloadRecordAdapter extends CommonSafeBaseAdapter {

    /**
     * Used to inflate rows, read strings and start activities; both callers pass an Activity, so
     * startActivity here needs no new-task flag.
     */
    private Context context;
    public DownloadRecordAdapter(Context context){
        this.context = context;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A recycled row already carries its ViewHolder as its tag, so the findViewById lookups
        // run only for newly inflated rows.
        if(convertView == null){
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.download_record_adapter_item, parent, false);

            viewHolder.vTypeIconImg = convertView.findViewById(R.id.download_record_adapter_item_type_icon_img);
            viewHolder.vNameTxt = convertView.findViewById(R.id.download_record_adapter_item_name_txt);
            viewHolder.vTimeTxt = convertView.findViewById(R.id.download_record_adapter_item_time_txt);
            viewHolder.vSizeTxt = convertView.findViewById(R.id.download_record_adapter_item_file_size_txt);
            viewHolder.vWaterMarkFlagDianTxt = convertView.findViewById(R.id.download_record_adapter_item_watermark_dian_txt);
            viewHolder.vWaterMarkFlagTxt = convertView.findViewById(R.id.download_record_adapter_item_watermark_txt);
            viewHolder.vGetFlagIconImg = convertView.findViewById(R.id.download_record_adapter_item_state_img);
            viewHolder.vGetStateTxt = convertView.findViewById(R.id.download_record_adapter_item_state_txt);
            viewHolder.vCopyLinkBtn = convertView.findViewById(R.id.download_record_adapter_item_copy_link_btn);
            viewHolder.vDownloadBtn = convertView.findViewById(R.id.download_record_adapter_item_download_btn);
            viewHolder.vLinkExpireTxt = convertView.findViewById(R.id.download_record_adapter_item_expire_txt);

            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Listeners are set on every call and replace those from the row's previous position,
        // because rows are recycled.
        viewHolder.vCopyLinkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL is the button's tag; with no tag, or a value that Utils.isNull rejects,
                // the click does nothing.
                if(v.getTag() != null){
                    String url = v.getTag().toString();
                    if(!Utils.isNull(url)){
                        ClipboardUtils.copy(context, url);
                        CustomApp.app.customToast(context.getResources().getString(R.string.already_copied));
                    }
                }

            }
        });

        viewHolder.vDownloadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(v.getTag() != null){
                    String url = v.getTag().toString();
                    if(!Utils.isNull(url)){
                        // ACTION_VIEW on the parsed URI hands the link to whatever app handles
                        // that URI, such as a browser.
                        Uri uri = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        context.startActivity(intent);
                    }
                }

            }
        });

        return convertView;
    }
    @Override
    public int getCount() {
        // The row count is fixed at three and does not depend on any list; getItem returns null
        // for every position.
        return 3;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Holds the eleven views of one row so recycled rows skip the lookups.
     */
    class ViewHolder{
        ImageView vTypeIconImg;
        TextView vNameTxt;
        TextView vTimeTxt;
        TextView vSizeTxt;
        TextView vWaterMarkFlagDianTxt;
        TextView vWaterMarkFlagTxt;
        ImageView vGetFlagIconImg;
        TextView vGetStateTxt;
        Button vCopyLinkBtn;
        Button vDownloadBtn;
        TextView vLinkExpireTxt;
    }
}
