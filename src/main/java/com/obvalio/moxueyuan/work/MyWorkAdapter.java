/*
 * Shows one of two lists in the same row layout: a WorkContentInfo list when type is 0, chosen by
 * the two-argument constructor, or a GoodHomeworkFileItemInfo list otherwise. Each row gets an
 * icon from the item's type and, for documents, from the file extension. It also gets a name, plus
 * a formatted size except for image-text items. A row tap opens the item by its type: documents
 * through an external viewer via openWordMethod, video and audio in ExameAttachmentActivity, and
 * image-text HTML in GoodHomeworkImageTextDetailActivity. The type field is fixed at construction,
 * and every method that reads a list branches on it.
 */
package com.obvalio.moxueyuan.work;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.exam.ExameAttachmentActivity;
import com.obvalio.moxueyuan.info.GoodHomeworkFileItemInfo;
import com.obvalio.moxueyuan.tools.Utils;

import java.util.ArrayList;

/**
 * 我的作品列表adapter类
 */
public class MyWorkAdapter extends CommonSafeBaseAdapter {

    private Context context;

    /**
     * Set only by the two-argument constructor, which leaves type at 0.
     */
    private ArrayList<WorkContentInfo> listContent;

    // 精品作业列表
    private ArrayList<GoodHomeworkFileItemInfo> listGoodWorkItem;

    // 0表示我的作业；其他值表示精品作业
    private int type;

    /**
     * Leaves listGoodWorkItem null and type at 0, so only listContent is read.
     */
    public MyWorkAdapter(Context context, ArrayList<WorkContentInfo> listContent) {
        this.context = context;
        this.listContent = listContent;
    }

    /**
     * Leaves listContent null; the adapter reads listGoodWorkItem whenever type is non-zero, so
     * the type passed decides which list is used.
     */
    public MyWorkAdapter(Context context, ArrayList<GoodHomeworkFileItemInfo> listGoodWorkItem, int type) {
        this.context = context;
        this.listGoodWorkItem = listGoodWorkItem;
        this.type = type;
    }

    @Override
    public int getCount() {
        // Branches on the adapter mode set at construction, not on any item's type.
        if (type == 0) {
            return listContent.size();
        } else {
            return listGoodWorkItem.size();
        }
    }

    @Override
    public Object getItem(int position) {
        if (type == 0) {
            return listContent.get(position);
        } else {
            return listGoodWorkItem.get(position);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        if (convertView == null) {
            vh = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.my_work_adapter_item, parent, false);
            vh.typeIconImg = (ImageView) convertView.findViewById(R.id.my_work_adapter_item_flag_img);
            vh.vNameTxt = (TextView) convertView.findViewById(R.id.my_work_adapter_item_name_txt);
            vh.vSizeTxt = (TextView) convertView.findViewById(R.id.my_work_adapter_item_size_txt);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        // Inside each branch a local type shadows the field, so from there on type is the item's
        // kind (1 document, 2 video, 3 audio, 4 image-text), not the adapter mode.
        if (type == 0) {
            WorkContentInfo item = listContent.get(position);
            int type = Utils.parseInt(item.getType());
            convertView.setTag(R.id.list_item_type, item);
            if (type == 1) { // 文档
                String fileStr = item.getFilePath();
                // The text icon is set first as the default, so it stays when the extension
                // matches none of the checks below or differs in case, such as PDF.
                vh.typeIconImg.setImageResource(R.drawable.file_knowledge_text_icon);
                // With no dot, lastIndexOf gives -1 and substring(0) yields the whole path. For
                // example "report" stays "report" and keeps the default icon, while "a/b.xlsx"
                // yields "xlsx" and the Excel icon.
                int strIndex = fileStr.lastIndexOf(".");
                String ext = fileStr.substring(strIndex + 1);
                if ("xls".equals(ext) || "xlsx".equals(ext)) {
                    vh.typeIconImg.setImageResource(R.drawable.file_excel_icon);
                } else if ("pdf".equals(ext)) {
                    vh.typeIconImg.setImageResource(R.drawable.file_pdf_icon);
                } else if ("ppt".equals(ext) || "pptx".equals(ext)) {
                    vh.typeIconImg.setImageResource(R.drawable.file_ppt_icon);
                } else if ("doc".equals(ext) || "docx".equals(ext)) {
                    vh.typeIconImg.setImageResource(R.drawable.file_word_icon);
                } else if ("txt".equals(ext)) {
                    vh.typeIconImg.setImageResource(R.drawable.file_knowledge_text_icon);
                }
            } else if (type == 2) { // 视频
                vh.typeIconImg.setImageResource(R.drawable.file_video_icon);
            } else if (type == 3) { // 音频
                vh.typeIconImg.setImageResource(R.drawable.file_music_icon);
            } else if (type == 4) { // 图文
                vh.typeIconImg.setImageResource(R.drawable.file_knowledge_image_icon);
            }
            // Image-text rows clear the size so a reused view shows no stale value; they also get
            // two name lines, against one for file rows.
            if (type == 4) {
                vh.vSizeTxt.setText("");
            } else {
                String fileSizeStr = Utils.getFileFormatSize(item.getSize());
                vh.vSizeTxt.setText(fileSizeStr);
            }
            vh.vNameTxt.setText(item.getText());
            if (type == 4) {
                vh.vNameTxt.setMaxLines(2);
            } else {
                vh.vNameTxt.setMaxLines(1);
            }
            // A new listener replaces the previous one on each bind and reads the item from the
            // tag at tap time.
            convertView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Object tag = v.getTag(R.id.list_item_type);
                    if (tag instanceof WorkContentInfo) {
                        WorkContentInfo item = (WorkContentInfo) tag;
                        // Each case opens the file value, not the file path used for the icon; for
                        // image-text that value is passed as the HTML content itself.
                        String url = item.getFile();
                        int type = Utils.parseInt(item.getType());
                        if (type == 1) { // 文档
                            openWordMethod(url);
                        } else if (type == 2) { // 视频
                            Intent intent = new Intent(context, ExameAttachmentActivity.class);
                            // typeStr is "2" for video and "1" for audio, the reverse of the item
                            // type numbers 2 and 3.
                            intent.putExtra("typeStr", "2");
                            intent.putExtra("mediaUrl", url);
                            // setFlags replaces any flags already on the intent, leaving only
                            // FLAG_ACTIVITY_CLEAR_TOP. If an instance of the target activity is
                            // already running, that flag closes the activities above it.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(intent);
                        } else if (type == 3) { // 音频
                            Intent intent = new Intent(context, ExameAttachmentActivity.class);
                            intent.putExtra("typeStr", "1");
                            intent.putExtra("mediaUrl", url);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(intent);
                        } else if (type == 4) { // 图文、html格式的内容
                            Intent intent = new Intent(context, GoodHomeworkImageTextDetailActivity.class);
                            intent.putExtra("title", context.getString(R.string.work_detail));
                            intent.putExtra("imageTextHtmlContent", url);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(intent);
                        }
                    }
                }
            });
        } else {
            GoodHomeworkFileItemInfo item = listGoodWorkItem.get(position);
            int type = Utils.parseInt(item.getType());
            convertView.setTag(R.id.list_item_type, item);
            if (type == 1) { // 文档
                String fileStr = item.getFile();
                // A good-homework file value can carry a query string, which is cut at the last
                // question mark before the extension is read. For example "x/notes.docx?sign=ab"
                // becomes "x/notes.docx" and yields docx.
                if (fileStr.contains("?")) {
                    int strIndex = fileStr.lastIndexOf("?");
                    fileStr = fileStr.substring(0, strIndex);
                }
                vh.typeIconImg.setImageResource(R.drawable.file_knowledge_text_icon);
                int strIndex = fileStr.lastIndexOf(".");
                String ext = fileStr.substring(strIndex + 1);
                if ("xls".equals(ext) || "xlsx".equals(ext)) {
                    vh.typeIconImg.setImageResource(R.drawable.file_excel_icon);
                } else if ("pdf".equals(ext)) {
                    vh.typeIconImg.setImageResource(R.drawable.file_pdf_icon);
                } else if ("ppt".equals(ext) || "pptx".equals(ext)) {
                    vh.typeIconImg.setImageResource(R.drawable.file_ppt_icon);
                } else if ("doc".equals(ext) || "docx".equals(ext)) {
                    vh.typeIconImg.setImageResource(R.drawable.file_word_icon);
                } else if ("txt".equals(ext)) {
                    vh.typeIconImg.setImageResource(R.drawable.file_knowledge_text_icon);
                }
            } else if (type == 2) { // 视频
                vh.typeIconImg.setImageResource(R.drawable.file_video_icon);
            } else if (type == 3) { // 音频
                vh.typeIconImg.setImageResource(R.drawable.file_music_icon);
            } else if (type == 4) { // 图文
                vh.typeIconImg.setImageResource(R.drawable.file_knowledge_image_icon);
            }
            if (type == 4) {
                vh.vSizeTxt.setText("");
            } else {
                // Here the size arrives as a string and goes through Utils.parseLong; the my-work
                // branch passes getSize directly.
                String fileSizeStr = Utils.getFileFormatSize(Utils.parseLong(item.getSize()));
                vh.vSizeTxt.setText(fileSizeStr);
            }
            vh.vNameTxt.setText(item.getText());
            if (type == 4) {
                vh.vNameTxt.setMaxLines(2);
            } else {
                vh.vNameTxt.setMaxLines(1);
            }
            convertView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Object tag = v.getTag(R.id.list_item_type);
                    if (tag instanceof GoodHomeworkFileItemInfo) {
                        GoodHomeworkFileItemInfo item = (GoodHomeworkFileItemInfo) tag;
                        String url = item.getFile();
                        int type = Utils.parseInt(item.getType());
                        if (type == 1) { // 文档
                            openWordMethod(url);
                        } else if (type == 2) { // 视频
                            Intent intent = new Intent(context, ExameAttachmentActivity.class);
                            intent.putExtra("typeStr", "2");
                            intent.putExtra("mediaUrl", url);
                            // Only good-homework media taps add the item id as qid.
                            intent.putExtra("qid", item.getId());
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(intent);
                        } else if (type == 3) { // 音频
                            Intent intent = new Intent(context, ExameAttachmentActivity.class);
                            intent.putExtra("typeStr", "1");
                            intent.putExtra("mediaUrl", url);
                            intent.putExtra("qid", item.getId());
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(intent);
                        } else if (type == 4) { // 图文、html格式的内容
                            Intent intent = new Intent(context, GoodHomeworkImageTextDetailActivity.class);
                            intent.putExtra("title", context.getString(R.string.work_detail));
                            intent.putExtra("imageTextHtmlContent", url);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(intent);
                        }
                    }
                }
            });
        }
        return convertView;
    }

    /**
     * 打开文档控制方法
     *
     * @param filePathUrl 文档路径
     */
    public void openWordMethod(String filePathUrl) {
        // Does nothing when Utils.isNull rejects the path or when context is null.
        if (!Utils.isNull(filePathUrl) && context != null) {
            Uri uri = Uri.parse(filePathUrl);
            Intent intent = new Intent();
            // A VIEW intent on the parsed URI lets the system pick an installed app that can
            // handle it.
            intent.setAction("android.intent.action.VIEW");
            intent.setData(uri);
            // NEW_TASK lets the start succeed even when the context is not an Activity, since the
            // adapter holds only a Context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    class ViewHolder {

        private ImageView typeIconImg; // icon列
        private TextView vNameTxt; // 名称列
        private TextView vSizeTxt; // 文件大小
    }
}
