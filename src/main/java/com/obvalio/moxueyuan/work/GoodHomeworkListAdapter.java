/*
 * A ListView adapter for a list of highlighted homework entries. Each row shows the avatar, name,
 * score, submit time, and a row of file-type icons. The gradient and theme colors are read once in
 * the constructor. createView inflates a row only when there is no recycled view and caches its
 * children in a ViewHolder stored as the view tag. It then rebinds every part of the row for the
 * position. Because rows are reused, the binding clears or overwrites what the previous position
 * set: it cancels stale avatar loads, blanks text and removes old icon views.
 */
package com.obvalio.moxueyuan.work;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.info.GoodHomeworkFileItemInfo;
import com.obvalio.moxueyuan.info.GoodHomeworkInfo;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.Utils;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;

public class GoodHomeworkListAdapter extends CommonSafeBaseAdapter {

    private Context context;
    /**
     * Held by reference: the caller changes this list and then notifies the adapter; getCount and
     * getItem read it directly.
     */
    private ArrayList<GoodHomeworkInfo> listWorkInfo;
    private int statColor,endColor;
    private int customThemeColor;

    public GoodHomeworkListAdapter(Context context, ArrayList<GoodHomeworkInfo> listWorkInfo) {
        this.context = context;
        this.listWorkInfo = listWorkInfo;
        //设置字体颜色渐变色
        statColor = context.getResources().getColor(R.color.good_work_text_start_color);
        endColor = context.getResources().getColor(R.color.good_work_text_end_color);
        customThemeColor = SkinColorManager.getInstance().getCustomColorIntValue();
    }

    @Override
    public int getCount() {
        return listWorkInfo.size();
    }

    @Override
    public Object getItem(int position) {
        return listWorkInfo.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the ID, so IDs follow the row index rather than the entry and
        // change when the list changes.
        return position;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Passing parent with false lets the row use the parent's layout params without
            // attaching it now; the ListView attaches it itself.
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.good_homework_adapter_item, parent, false);
            viewHolder.vWorkUserNameTxt = convertView.findViewById(R.id.good_homework_item_user_name_txt);
            viewHolder.vWorkUserScoreTxt = convertView.findViewById(R.id.good_homework_item_user_score_txt);
            viewHolder.vWorkUserAvatarImg = convertView.findViewById(R.id.good_homework_item_user_avatar_img);
            viewHolder.vWorkContentLayout = convertView.findViewById(R.id.good_homework_item_work_content_layout);
            viewHolder.vWorkUserSubmitTimeTxt = convertView.findViewById(R.id.good_homework_item_user_submit_time_txt);
            viewHolder.vWorkCommentNumTxt = convertView.findViewById(R.id.good_homework_item_user_comment_num_txt);
            viewHolder.vWorkCommentNumContentLayout = convertView.findViewById(R.id.good_homework_item_user_comment_num_content_layout);
            // Typefaces are set only at inflation, because they stay with the view when it is
            // recycled.
            viewHolder.vWorkUserNameTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            viewHolder.vWorkUserScoreTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            viewHolder.vWorkUserSubmitTimeTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        GoodHomeworkInfo info = listWorkInfo.get(position);
        if (info.getUser()!=null){
            Glide.with(context).asBitmap().placeholder(R.drawable.morentouxiang).load(info.getUser().getAvatar()).into(viewHolder.vWorkUserAvatarImg);
            String userName = info.getUser().getName();
            if (!Utils.isNull(userName)){
                viewHolder.vWorkUserNameTxt.setText(userName);
            } else {
                viewHolder.vWorkUserNameTxt.setText("");
            }
        } else {
            // Clearing cancels any Glide load still pending for this recycled view, so an earlier
            // row's avatar cannot replace the default image set next.
            Glide.with(context).clear(viewHolder.vWorkUserAvatarImg);
            viewHolder.vWorkUserAvatarImg.setImageResource(R.drawable.morentouxiang);
            viewHolder.vWorkUserNameTxt.setText("");
        }

        // Reset before the homework check, so a row whose entry has no homework does not keep the
        // previous row's time or icons.
        viewHolder.vWorkUserSubmitTimeTxt.setText("");
        viewHolder.vWorkContentLayout.removeAllViews();
        if (info.getHomework()!=null){
            // An empty score or "0" hides the score view. A score of "85" is shown as "85" plus
            // the mine_score suffix, in the gradient colors.
            if (Utils.isNull(info.getHomework().getScore()) || "0".equals(info.getHomework().getScore())){
                viewHolder.vWorkUserScoreTxt.setText("");
                viewHolder.vWorkUserScoreTxt.setVisibility(View.GONE);
            }else {
                String getScoreString = info.getHomework().getScore();
                String scoreString = getScoreString+context.getString(R.string.mine_score);
                viewHolder.vWorkUserScoreTxt.setText(scoreString);
                viewHolder.vWorkUserScoreTxt.setVisibility(View.VISIBLE);
                Utils.setTextViewStyles(viewHolder.vWorkUserScoreTxt,2,statColor,endColor);
            }
            String submitTime = info.getHomework().getSubmitTime();
            // Seconds are converted to milliseconds; for example, "60" becomes 60000 ms. The
            // formatted date is followed by a space and the mine_suggest_commit string.
            if (!Utils.isNull(submitTime)&&!"0".equals(submitTime)){
                long timedate = Utils.parseLong(submitTime);
                long timeMillis = timedate*1000;
                String dateString = Utils.getDate(timeMillis, "yyyy-MM-dd HH:mm");
                dateString += " "+context.getString(R.string.mine_suggest_commit);
                viewHolder.vWorkUserSubmitTimeTxt.setText(dateString);
            }

            ArrayList<GoodHomeworkFileItemInfo> listHomeworkFile = info.getHomework().getFileInfo();
            String imageTextHtmlContent = info.getHomework().getContent();
            // The icon row is built only when the file list has at least one entry; content is
            // read but is not used to build it.
            if (listHomeworkFile!=null && listHomeworkFile.size()>0){
                loop:
                for (int i = 0; i < listHomeworkFile.size(); i++) {
                    GoodHomeworkFileItemInfo infoWork = listHomeworkFile.get(i);
                    if (infoWork!=null){

                        // Type 1 picks an icon from the file extension; types 2, 3 and 4 get the
                        // video, music and image icons; any other value leaves the ImageView with
                        // no image.
                        int workFileType = Utils.parseInt(infoWork.getType());
                        ImageView imageView = new ImageView(context);
                        // Each icon is a 36dp square with a right margin of 13 raw pixels, and
                        // each gets its own LayoutParams.
                        int size = (int) Tooklkit.dip2px(context, 36);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size,size);
                        params.setMargins(0,0,13,0);
                        imageView.setLayoutParams(params);
                        String workFileName = infoWork.getFile();
                        // The link and the name both come from getFile; the value read from getId
                        // is stored as workFileSuffix.
                        final String workFileHref = infoWork.getFile();
                        final String workFileSuffix = infoWork.getId();

                        if (workFileType == 1){
                            imageView.setImageResource(R.drawable.file_knowledge_text_icon);
                            // The query part is removed before the extension is read. For example,
                            // "a/b.pdf?x=1" becomes "a/b.pdf", and its suffix is "pdf". With no
                            // dot, lastIndexOf returns -1, so substring(0) keeps the whole string;
                            // nothing matches, and the generic text icon stays. Matching is
                            // case-sensitive, so "PDF" also keeps the generic icon.
                            int host = workFileHref.indexOf("?");
                            //链接不带参数时取整个链接
                            String hostUrl = host >= 0 ? workFileHref.substring(0, host) : workFileHref;
                            int indexof = hostUrl.lastIndexOf(".");
                            String suffix = hostUrl.substring(indexof + 1);
                            if ("xls".equals(suffix) || "xlsx".equals(suffix)) {
                                imageView.setImageResource(R.drawable.file_excel_icon);
                            }else if ("pdf".equals(suffix)) {
                                imageView.setImageResource(R.drawable.file_pdf_icon);
                            }else if ("ppt".equals(suffix) || "pptx".equals(suffix)) {
                                imageView.setImageResource(R.drawable.file_ppt_icon);
                            }else if ("doc".equals(suffix) || "docx".equals(suffix)) {
                                imageView.setImageResource(R.drawable.file_word_icon);
                            }else if ("txt".equals(suffix)) {
                                imageView.setImageResource(R.drawable.file_knowledge_text_icon);
                            }
                        }else if (workFileType == 2){
                            imageView.setImageResource(R.drawable.file_video_icon);
                        }else if (workFileType == 3){
                            imageView.setImageResource(R.drawable.file_music_icon);
                        }else if (workFileType == 4){
                            imageView.setImageResource(R.drawable.file_knowledge_image_icon);
                        }
                        // At index 5 the icon is replaced by the more icon and the loop stops, so
                        // at most six views are added. With 8 files, indexes 0 to 4 show file
                        // icons and the sixth view is the more icon. Null entries still advance
                        // the index.
                        if (i == 5){
                            imageView.setImageResource(R.drawable.tast_more_icon);
                            viewHolder.vWorkContentLayout.addView(imageView);
                            break loop;
                        }
                        viewHolder.vWorkContentLayout.addView(imageView);
                    }

                }

            }

        }

        return convertView;
    }

    /**
     * Opens the URL with an ACTION_VIEW intent, leaving it to the system to choose an app. Nothing
     * happens when the URL is empty or the context is null.
     */
    private void openWordMethod(String remoteUrl) {
        if (!Utils.isNull(remoteUrl)&&context!=null){
            //获取网络资源的路径
            Uri uri = Uri.parse(remoteUrl);
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setData(uri);
            context.startActivity(intent);
        }
    }

    /**
     * Created once per inflated row and kept as its tag, so later calls reuse these view
     * references instead of searching again.
     */
    class ViewHolder {
        //用户名字
        TextView vWorkUserNameTxt;
        //作业成绩
        TextView vWorkUserScoreTxt;
        //用户头像
        ImageView vWorkUserAvatarImg;
        //作业提交时间
        TextView vWorkUserSubmitTimeTxt;
        //作业文件
        LinearLayout vWorkContentLayout;
        //评论数量
        TextView vWorkCommentNumTxt;
        //评论数量布局
        LinearLayout vWorkCommentNumContentLayout;
    }
}
