/*
 * Binds each WorkUploadInfo in a caller-owned list to a row. Type 0 is the add entry and shows
 * only the add image. Types 1 to 4 show a type icon, a name and a delete button, and types 1 to 3
 * also show a formatted file size. Tapping delete records the row's position and opens one lazily
 * built confirmation dialog; its OK removes that row, restores the activity's add entry if it is
 * gone, and refreshes the list. Row taps call back into WorkUploadActivity and do nothing under
 * any other context.
 */
package com.obvalio.moxueyuan.work;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.comm.DialogTrainTwoInchPhotoOkListener;
import com.obvalio.moxueyuan.comm.TrainTwoInchPhotoDialog;
import com.obvalio.moxueyuan.tools.Utils;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 我的作品列表adapter类
 */
public class MyUploadWorkAdapter extends CommonSafeBaseAdapter {

    private Context context;

    /**
     * Held by reference, not copied, so the delete confirmation removes from and appends to the
     * caller's list directly.
     */
    private ArrayList<WorkUploadInfo> listWorkUploadInfo;

    // 要删除条目的位置
    private int deletePosition;

    /**
     * 删除条目确认对话框
     */
    private TrainTwoInchPhotoDialog deleteTipDialog;

    /**
     * Row taps and the add-entry restore need this context to be a WorkUploadActivity; with any
     * other context those steps are skipped.
     */
    public MyUploadWorkAdapter(Context context, ArrayList<WorkUploadInfo> listWorkUploadInfo) {
        this.context = context;
        this.listWorkUploadInfo = listWorkUploadInfo;
    }

    @Override
    public int getCount() {
        return listWorkUploadInfo.size();
    }

    @Override
    public Object getItem(int position) {
        return listWorkUploadInfo.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they shift when a row above is deleted.
        return position;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        // Views are reused, so the holder is built once per inflated row and kept in the unkeyed
        // tag. Every bind must therefore reset each widget it touches, as the branches below do.
        if (convertView == null) {
            vh = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.my_upload_work_adapter_item, parent, false);
            vh.vFlagIconImg = (ImageView) convertView.findViewById(R.id.my_upload_work_adapter_item_type_icon_img);
            vh.vTitleTxt = (TextView) convertView.findViewById(R.id.my_upload_work_adapter_item_title_txt);
            vh.vFileSizeTxt = (TextView) convertView.findViewById(R.id.my_upload_work_adapter_item_file_size_txt);
            vh.vDeleteImg = (ImageView) convertView.findViewById(R.id.my_upload_work_adapter_item_delete_img);
            vh.vAddImg = (ImageView) convertView.findViewById(R.id.my_upload_work_adapter_item_add_img);
            vh.vContentLayout = (LinearLayout) convertView.findViewById(R.id.my_upload_work_adapter_item_content_layout);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        WorkUploadInfo item = listWorkUploadInfo.get(position);
        // The click listeners read the item and position from these keyed tags at tap time; the
        // keys keep them apart from the holder in the unkeyed tag.
        convertView.setTag(R.id.list_item_type, item);
        convertView.setTag(R.id.list_item_pos, position);
        // A type outside 0 to 4 matches no branch, so the row keeps the visibility and icon left
        // from the view's previous binding.
        int type = Utils.parseInt(item.getType());
        if (type == 0) { // 添加作品内容
            vh.vContentLayout.setVisibility(View.GONE);
            vh.vDeleteImg.setVisibility(View.GONE);
            vh.vAddImg.setVisibility(View.VISIBLE);
        } else if (type == 1) { // 文档
            vh.vContentLayout.setVisibility(View.VISIBLE);
            vh.vDeleteImg.setVisibility(View.VISIBLE);
            vh.vAddImg.setVisibility(View.GONE);
            // Matching ignores case, so "PDF" matches the pdf branch; an unlisted extension shows
            // no icon.
            String extStr = item.getExt();
            if (extStr != null) {
                extStr = extStr.toLowerCase(Locale.ROOT);
            }
            if ("xls".equals(extStr) || "xlsx".equals(extStr)) {
                vh.vFlagIconImg.setImageResource(R.drawable.file_excel_icon);
            } else if ("pdf".equals(extStr)) {
                vh.vFlagIconImg.setImageResource(R.drawable.file_pdf_icon);
            } else if ("ppt".equals(extStr) || "pptx".equals(extStr)) {
                vh.vFlagIconImg.setImageResource(R.drawable.file_ppt_icon);
            } else if ("doc".equals(extStr) || "docx".equals(extStr)) {
                vh.vFlagIconImg.setImageResource(R.drawable.file_word_icon);
            } else if ("txt".equals(extStr)) {
                vh.vFlagIconImg.setImageResource(R.drawable.file_knowledge_text_icon);
            } else {
                vh.vFlagIconImg.setImageDrawable(null);
            }
        } else if (type == 2) { // 视频
            vh.vContentLayout.setVisibility(View.VISIBLE);
            vh.vDeleteImg.setVisibility(View.VISIBLE);
            vh.vAddImg.setVisibility(View.GONE);
            vh.vFlagIconImg.setImageResource(R.drawable.file_video_icon);
        } else if (type == 3) { // 音频
            vh.vContentLayout.setVisibility(View.VISIBLE);
            vh.vDeleteImg.setVisibility(View.VISIBLE);
            vh.vAddImg.setVisibility(View.GONE);
            vh.vFlagIconImg.setImageResource(R.drawable.file_music_icon);
        } else if (type == 4) { // 图文
            vh.vContentLayout.setVisibility(View.VISIBLE);
            vh.vDeleteImg.setVisibility(View.VISIBLE);
            vh.vAddImg.setVisibility(View.GONE);
            vh.vFlagIconImg.setImageResource(R.drawable.file_knowledge_image_icon);
        }
        // Only document, video and audio rows carry a size; the add entry and image-text rows
        // clear the text so a reused view shows no stale size.
        if (type == 1 || type == 2 || type == 3) {
            String fileSizeStr = Utils.getFileFormatSize(Utils.parseLong(item.getFileSize()));
            vh.vFileSizeTxt.setText(fileSizeStr);
        } else {
            vh.vFileSizeTxt.setText("");
        }
        vh.vTitleTxt.setText(item.getFileName());
        // The delete icon carries its own position tag because that click reaches the icon, not
        // the row.
        vh.vDeleteImg.setTag(R.id.list_item_pos, position);
        vh.vDeleteImg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Object tag = v.getTag(R.id.list_item_pos);
                if (tag instanceof Integer) {
                    // The position lives in a field because the dialog and its OK listener are
                    // built once and reused for every later delete, so the last tapped row is the
                    // one removed. Example: tap delete on row 2, cancel, then tap row 4; OK
                    // removes row 4.
                    deletePosition = (Integer) tag;
                    // The message and button texts are set only here, when the single dialog is
                    // first built.
                    if (deleteTipDialog == null) {
                        deleteTipDialog = new TrainTwoInchPhotoDialog(context, new DialogTrainTwoInchPhotoOkListener() {

                            @Override
                            public void onOkBtnClick() {
                                // Guards against the list having shrunk since the tap; a position
                                // at or past the end removes nothing and skips the refresh.
                                if (deletePosition < listWorkUploadInfo.size()) {
                                    listWorkUploadInfo.remove(deletePosition);
                                    // 删除后如果列表中没有添加入口，重新加入
                                    if (context != null && context instanceof WorkUploadActivity) {
                                        WorkUploadInfo addInfo = ((WorkUploadActivity) context).getAddInfo();
                                        // contains uses equals, so the add entry is appended at
                                        // the end only when no equal entry remains after the
                                        // removal.
                                        if (addInfo != null && !listWorkUploadInfo.contains(addInfo)) {
                                            listWorkUploadInfo.add(addInfo);
                                        }
                                    }
                                    // Rebinding every row rewrites the position tags, so later
                                    // deletes point at the shifted positions.
                                    notifyDataSetChanged();
                                }
                            }
                        });
                        deleteTipDialog.setMessageText(context.getString(R.string.delete_chapter_content_tip));
                        deleteTipDialog.setCancelBtnText(context.getString(R.string.cancel_btn));
                        deleteTipDialog.setOkBtnText(context.getString(R.string.ok_btn));
                    }
                    deleteTipDialog.show();
                }
            }
        });
        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Object tag = v.getTag(R.id.list_item_type);
                if (tag instanceof WorkUploadInfo) {
                    WorkUploadInfo uploadInfo = (WorkUploadInfo) tag;
                    // The type is reread from the tagged item, and only types 4 and 0 react;
                    // document, video and audio rows ignore taps on the row itself.
                    int type = Utils.parseInt(uploadInfo.getType());
                    if (type == 4) { // 图文类型，跳转到添加页面
                        String text = uploadInfo.getText();
                        if (v.getTag(R.id.list_item_pos) instanceof Integer) {
                            // The row's list index is passed with its text to the activity's
                            // image-text page.
                            int pos = (int) v.getTag(R.id.list_item_pos);
                            if (context != null && context instanceof WorkUploadActivity) {
                                ((WorkUploadActivity) context).goToAddImageTextMethod(text, pos);
                            }
                        }
                    } else if (type == 0) { // 新增作品内容
                        if (context != null && context instanceof WorkUploadActivity) {
                            ((WorkUploadActivity) context).startAddWorkInfoMethod();
                        }
                    }
                }
            }
        });
        return convertView;
    }

    class ViewHolder {

        private ImageView vAddImg; // 新增
        private ImageView vFlagIconImg; // 类型图标
        private TextView vTitleTxt; // 名称
        private TextView vFileSizeTxt; // 文件大小
        private TextView vEditTxt;
        private ImageView vDeleteImg; // 删除
        private LinearLayout vContentLayout; // 内容布局
    }
}
