/*
 * Binds course records for a status-filtered list, reusing row views through a ViewHolder stored
 * as the view tag. A row shows cover, title, category, a coloured status label, the upload time
 * and a price text. Below that it shows either a status tip (transcoding, reviewing, rejected,
 * draft) or the click, comment, collect and praise counts and a mark. The operation icon stores
 * the course id and row position as tags, and its click handler passes the position and the icon
 * to the hosting filter list activity. Deleted courses can hide the icon through the record's
 * show_del_button value.
 */
package com.obvalio.moxueyuan.uploadMicroCourseNew;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.GlideApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.info.UserCreateCourseInfo;
import com.obvalio.moxueyuan.tools.Utils;

import java.util.ArrayList;

class MineMicroCourseFilterListAdapter extends CommonSafeBaseAdapter {
    /**
     * Used for inflation, strings and Glide, and checked against the filter list activity when the
     * operation icon is clicked.
     */
    private final Context context;
    /**
     * Kept by reference, so the caller's later changes to this list change what the adapter
     * reports.
     */
    private final ArrayList<UserCreateCourseInfo> listShare;

    public MineMicroCourseFilterListAdapter(Context context,
                                            ArrayList<UserCreateCourseInfo> listShare) {
        this.context = context;
        this.listShare = listShare;
    }

    @Override
    public int getCount() {
        return listShare.size();
    }

    @Override
    public Object getItem(int position) {
        return listShare.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids follow list slots, not courses.
        return position;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        View view = convertView;

        // Inflation, view lookups and typefaces happen only for a new view; recycled views take
        // their holder from the tag.
        if (view == null) {
            holder = new ViewHolder();

            LayoutInflater inflater = LayoutInflater.from(context);
            view = inflater.inflate(R.layout.mine_micro_course_filter_list_adapter_item, parent, false);

            holder.vCourseCoverImg = (ImageView) view.findViewById(R.id.mine_micro_course_filter_list_adapter_item_cover_img);
            holder.vCourseTitle = (TextView) view.findViewById(R.id.mine_micro_course_filter_list_adapter_item_name_txt);
            holder.vCourseClassifyTxt = (TextView) view.findViewById(R.id.mine_micro_course_filter_list_adapter_item_classify_txt);
            holder.vCourseOperationImg = (ImageView) view.findViewById(R.id.mine_micro_course_filter_list_adapter_item_operation_img);
            holder.vClickCountTxt = (TextView) view.findViewById(R.id.mine_micro_course_filter_list_adapter_item_clickcount_tv);
            holder.vCommentCountTxt = (TextView) view.findViewById(R.id.mine_micro_course_filter_list_adapter_item_commmentcount_tv);
            holder.vCollectCount = (TextView) view.findViewById(R.id.mine_micro_course_filter_list_adapter_item_collectcount_tv);
            holder.vPraiseCount = (TextView) view.findViewById(R.id.mine_micro_course_filter_list_adapter_item_praise_count_tv);
            holder.vMarkTxt = (TextView) view.findViewById(R.id.mine_micro_course_filter_list_adapter_item_mark_value_tv);
            holder.vRecordContentLayout = (LinearLayout) view.findViewById(R.id.mine_micro_course_filter_list_adapter_item_record_layout);
            holder.vStatusTipTxt = (TextView) view.findViewById(R.id.mine_micro_course_filter_list_adapter_item_status_tip_txt);
            holder.vStatusLabelTxt = (TextView)view.findViewById(R.id.mine_micro_course_filter_list_adapter_item_status_label_txt);
            holder.vChargeValueTxt = (TextView)view.findViewById(R.id.mine_micro_course_filter_list_adapter_item_charge_value_txt);
            holder.vUploadTimeTxt = (TextView)view.findViewById(R.id.mine_micro_course_filter_list_adapter_item_upload_time_txt);

            holder.vCourseTitle.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
            holder.vCourseClassifyTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.vClickCountTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.vCommentCountTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.vCollectCount.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.vPraiseCount.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.vMarkTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.vChargeValueTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.vUploadTimeTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.vStatusTipTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        UserCreateCourseInfo info = listShare.get(position);
        //id
        String idStr = info.getId();
        // Falls back to cid when id is empty. If the chosen value is null, the tag is null and the
        // click handler below ignores clicks.
        if (Utils.isNull(idStr)) {
            idStr = info.getCid();
        }
        holder.vCourseOperationImg.setTag(R.id.list_item_pos, idStr);
        // The position tag is what the filter activity receives; the id tag only has to be a
        // string for the click to go through.
        holder.vCourseOperationImg.setTag(R.id.list_item_id, position);

        //cover img
        if (!Utils.isNull(info.getImg())) {
            GlideApp.with(context)
                    .asBitmap()
                    .placeholder(R.drawable.datingkechengmorentu)
                    .load(info.getImg())
                    .into(holder.vCourseCoverImg);
        } else {
            // Clearing cancels any load still pending from the view's previous row before the
            // default cover is set.
            GlideApp.with(context).clear(holder.vCourseCoverImg);
            holder.vCourseCoverImg.setImageResource(R.drawable.datingkechengmorentu);
        }

        //title
        holder.vCourseTitle.setText(info.getName());

        //classify
        String tempClassifyStr = "";
        // Uses the first of catname, catename and category_name that Utils.isNull accepts, else
        // category as is.
        if (!Utils.isNull(info.getCatname())) {
            tempClassifyStr = info.getCatname();
        } else if (!Utils.isNull(info.getCatename())) {
            tempClassifyStr = info.getCatename();
        } else if (!Utils.isNull(info.getCategory_name())) {
            tempClassifyStr = info.getCategory_name();
        } else {
            tempClassifyStr = info.getCategory();
        }
        holder.vCourseClassifyTxt.setText(tempClassifyStr);

        //status
        String status = info.getStatus();
        if (!Utils.isNull(status)) {
            if ("transcoding".equals(status) || "reviewing".equals(status)) {
                holder.vCourseOperationImg.setVisibility(View.GONE);
            } else {
                // A deleted course hides its operation icon only when show_del_button is exactly
                // "N"; any other value, including null, keeps it visible.
                if("deleted".equals(status)){
                    if("N".equals(info.getShow_del_button())){
                        holder.vCourseOperationImg.setVisibility(View.GONE);
                    }else{
                        holder.vCourseOperationImg.setVisibility(View.VISIBLE);
                    }
                }else{
                    holder.vCourseOperationImg.setVisibility(View.VISIBLE);
                }
            }

            // Green for online, red for transcoding, reviewing and rejected, grey for all else; an
            // unrecognised status reads as deleted.
            if ("online".equals(status)) {
                holder.vStatusLabelTxt.setBackgroundResource(R.drawable.mine_micro_course_status_label_green_bg);
                holder.vStatusLabelTxt.setText(context.getString(R.string.micro_course_state_filter_approved_label));
            } else if ("transcoding".equals(status) || "reviewing".equals(status) || "rejected".equals(status)) {
                holder.vStatusLabelTxt.setBackgroundResource(R.drawable.mine_micro_course_status_label_red_bg);
                if ("transcoding".equals(status)) {
                    holder.vStatusLabelTxt.setText(context.getString(R.string.micro_course_state_filter_transcoding));
                } else if ("reviewing".equals(status)) {
                    holder.vStatusLabelTxt.setText(context.getString(R.string.review));
                } else {
                    holder.vStatusLabelTxt.setText(context.getString(R.string.rejected_str));
                }
            } else {
                holder.vStatusLabelTxt.setBackgroundResource(R.drawable.mine_micro_course_status_label_gray_bg);
                if ("offline".equals(status)) {
                    holder.vStatusLabelTxt.setText(context.getString(R.string.micro_course_state_filter_remove_from_shelves));
                } else if ("draft".equals(status)) {
                    holder.vStatusLabelTxt.setText(context.getString(R.string.micro_course_state_filter_draft));
                } else {
                    holder.vStatusLabelTxt.setText(context.getString(R.string.micro_course_state_filter_deleted));
                }
            }
            holder.vStatusLabelTxt.setVisibility(View.VISIBLE);
        }else{
            // A row without a status shows neither the label nor the operation icon.
            holder.vStatusLabelTxt.setVisibility(View.GONE);

            holder.vCourseOperationImg.setVisibility(View.GONE);
        }

        // The string comparisons go first, so a null status falls to the else branch and the
        // switch only ever receives one of these four non-null values.
        if ("transcoding".equals(status) || "reviewing".equals(status) || "rejected".equals(status) || "draft".equals(status)) {
            holder.vStatusTipTxt.setVisibility(View.VISIBLE);
            holder.vRecordContentLayout.setVisibility(View.GONE);

            switch (status){
                case "transcoding":
                    holder.vStatusTipTxt.setText(context.getString(R.string.word_transcoding_not_suggest_str));
                    break;
                case "rejected":
                    holder.vStatusTipTxt.setText(context.getString(R.string.click_can_view_reason_str));
                    break;
                case "reviewing":
                    holder.vStatusTipTxt.setText(context.getString(R.string.course_review_not_suggest_str));
                    break;
                // Only draft can reach here, because of the condition above.
                default:
                    holder.vStatusTipTxt.setText(context.getString(R.string.already_upload_draft_str));
                    break;
            }
        } else {
            holder.vStatusTipTxt.setVisibility(View.GONE);
            // Statuses other than the four tip statuses, including none, show the counts; each
            // count prefers one field spelling and falls back to the other.
            holder.vRecordContentLayout.setVisibility(View.VISIBLE);

            //click count
            String clickcountStr = "";
            if (!Utils.isNull(info.getClickcount())) {
                clickcountStr = info.getClickcount();
            } else {
                clickcountStr = info.getClick_count();
            }
            holder.vClickCountTxt.setText(clickcountStr);

            //comment count
            String commentStr = "";
            if (!Utils.isNull(info.getComment_count())) {
                commentStr = info.getComment_count();
            } else {
                commentStr = info.getCommentcount();
            }
            holder.vCommentCountTxt.setText(commentStr);

            String collectcountStr = "";
            if (!Utils.isNull(info.getCollectcount())) {
                collectcountStr = info.getCollectcount();
            } else {
                collectcountStr = info.getCollect_count();
            }
            holder.vCollectCount.setText(collectcountStr);

            // Praise shows "0" when missing, while the mark shows an empty string.
            String praiseCount = "0";
            if(!Utils.isNull(info.getPraise_count())){
                praiseCount = info.getPraise_count();
            }
            holder.vPraiseCount.setText(praiseCount);

            String markStr = "";
            if(!Utils.isNull(info.getMark())){
                markStr = info.getMark();
            }
            holder.vMarkTxt.setText(markStr);
        }

        holder.vCourseOperationImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The hosting activity is read from the context at click time; rows shown inside
                // any other context ignore the click.
                Object tmpObj = v.getTag(R.id.list_item_pos);
                if (tmpObj instanceof String) {
                    if (context instanceof MineShareMicroCourseFilterListActivity) {
                        Object listItemIdObj = v.getTag(R.id.list_item_id);
                        if ((listItemIdObj instanceof Integer)) {
                            int pos = (Integer) listItemIdObj;
                            ((MineShareMicroCourseFilterListActivity) context).showOperationDialogMethod(pos,v);
                        }
                    }
                }
            }
        });

        // create_time is in seconds and is scaled to milliseconds before formatting; "60" becomes
        // 60000 ms, and the upload label is appended to the formatted date.
        String dateTimeStr = Utils.getDate(Utils.parseLong(info.getCreate_time()) * 1000L, "yyyy-MM-dd HH:mm")
                + context.getString(R.string.com_upload_str);
        holder.vUploadTimeTxt.setText(dateTimeStr);

        //charge/score
        String chargeScoreStr = context.getString(R.string.free);
        if("1".equals(info.getIscharge())){
            StringBuilder chargeScoreStrBuilder = new StringBuilder();
            if(!Utils.isNull(info.getScore()) && !Utils.isNull(info.getScore_price())){
                chargeScoreStrBuilder.append("￥").append(info.getScore()).append("/").append(info.getScore_price()).append(CustomApp.app.scoreCustomName);
            }else{
                if(!Utils.isNull(info.getScore())){
                    chargeScoreStrBuilder.append("￥").append(info.getScore());
                }else if(!Utils.isNull(info.getScore_price())){
                    chargeScoreStrBuilder.append(info.getScore_price()).append(CustomApp.app.scoreCustomName);
                }
            }
            chargeScoreStr = chargeScoreStrBuilder.toString();
        }
        holder.vChargeValueTxt.setText(chargeScoreStr);

        return view;
    }

    /**
     * Caches one row's child views; being static, it holds no reference to the adapter.
     */
    static class ViewHolder {
        ImageView vCourseCoverImg;
        TextView vCourseTitle;
        TextView vCourseClassifyTxt;
        ImageView vCourseOperationImg;
        TextView vClickCountTxt;
        TextView vCommentCountTxt;
        TextView vCollectCount;
        TextView vMarkTxt;
        TextView vPraiseCount;
        LinearLayout vRecordContentLayout;
        TextView vStatusTipTxt;
        TextView vStatusLabelTxt;
        TextView vChargeValueTxt;
        TextView vUploadTimeTxt;
    }
}
