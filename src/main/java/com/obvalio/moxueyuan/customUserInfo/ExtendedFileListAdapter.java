/*
 * Lists FileListInfo rows: an entry whose url is "add" renders as an add button, and every other
 * entry shows its file name with a delete icon. The context must be
 * MinePersonalExtendUpdateActivity, since tapping the add row calls its addFileMethod and deleting
 * reads and clears its isAllPicture flag. Delete removes the entry from the caller's list, appends
 * a fresh "add" entry when that flag was true, and redraws.
 */
package com.obvalio.moxueyuan.customUserInfo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;

import java.util.ArrayList;

public class ExtendedFileListAdapter extends CommonSafeBaseAdapter {

    private Context context;
    /**
     * Held by reference, so deletes here change the caller's list.
     */
    private ArrayList<FileListInfo> fileListInfos;

    public ExtendedFileListAdapter(Context context, ArrayList<FileListInfo> fileListInfos) {
        this.context = context;
        this.fileListInfos = fileListInfos;
    }

    @Override
    public int getCount() {
        return fileListInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return fileListInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View createView(final int fPosition, View convertView, ViewGroup parent) {
        View currentView;
        ViewHolder holder;

        if (convertView == null) {
            holder = new ViewHolder();
            currentView = LayoutInflater.from(context).inflate(R.layout.
                    extended_list_file_adapter_item, null);
            holder.vImage = (ImageView) currentView.findViewById(R.id.
                    extended_file_list_adapter_item_add_img);
            holder.vDeleteIcon = (ImageView) currentView.findViewById(R.id.
                    extended_file_list_adapter_item_close_img);
            holder.vFileNameTxt = (TextView) currentView.findViewById(R.id.
                    extended_file_list_adapter_item_name_txt);
            currentView.setTag(holder);
        } else {
            currentView = convertView;
            holder = (ViewHolder) currentView.getTag();
        }

        FileListInfo fileListInfo = fileListInfos.get(fPosition);
        // "add" is a marker url; calling equals on the literal also handles a null url without
        // throwing.
        if ("add".equals(fileListInfo.getUrl())) {
            holder.vImage.setVisibility(View.VISIBLE);
            holder.vFileNameTxt.setVisibility(View.GONE);
            holder.vDeleteIcon.setVisibility(View.GONE);
            // Set on every bind because rows are recycled and a row may switch between add and
            // file roles.
            currentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((MinePersonalExtendUpdateActivity) context).addFileMethod();
                }
            });
        } else {
            holder.vImage.setVisibility(View.GONE);
            holder.vFileNameTxt.setVisibility(View.VISIBLE);
            holder.vDeleteIcon.setVisibility(View.VISIBLE);
            holder.vFileNameTxt.setText(fileListInfo.getName());

            // Cleared so a recycled former add row stops calling addFileMethod.
            currentView.setOnClickListener(null);
            holder.vDeleteIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the position captured at bind time; later items shift down, e.g.
                    // deleting index 1 of [a,b,c] leaves [a,c], and notifyDataSetChanged rebinds
                    // so the captured positions match again.
                    fileListInfos.remove(fPosition);

                    // When the flag is true, it is cleared and one "add" entry is appended at the
                    // end, so the add button comes back once.
                    boolean allPicture = ((MinePersonalExtendUpdateActivity) context).isAllPicture();
                    if (allPicture) {
                        ((MinePersonalExtendUpdateActivity) context).setAllPicture(false);
                        FileListInfo fileListInfo = new FileListInfo();
                        fileListInfo.setUrl("add");
                        fileListInfos.add(fileListInfo);
                    }
                    notifyDataSetChanged();
                }
            });
        }

        return currentView;
    }

    /**
     * Caches one row's subviews so findViewById runs only when a row is inflated.
     */
    class ViewHolder {
        ImageView vDeleteIcon;
        ImageView vImage;
        TextView vFileNameTxt;
    }
}
