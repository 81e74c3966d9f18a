/*
 * Binds a list of user-created course records to list rows, inflating each row layout once and
 * reusing it through a ViewHolder kept in the view's tag. Each bind fills the cover, title,
 * category and a coloured status label. The constructor's state then decides whether the row shows
 * a review/reject footer or the click, comment and collect counts. The operation icon and the
 * modify text carry the course id (the icon also carries its row position) as view tags, and their
 * click handlers pass these to the hosting activity, which is the adapter's context. The
 * reject-reason dialog is built on first use and reused for later rows.
 */
package com.obvalio.moxueyuan.uploadMicroCourseNew;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.GlideApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommAlertDialog;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.info.UserCreateCourseInfo;
import com.obvalio.moxueyuan.tools.Utils;

import java.util.ArrayList;

public class MineMicroCourseAdapter extends CommonSafeBaseAdapter {
    /**
     * Used for inflation, strings and Glide, and cast to the hosting activity in the click
     * handlers and in showRejectReasonDialog, so it must be an Activity for the reject dialog to
     * open.
     */
    private Context context;
    /**
     * Kept by reference, not copied, so later changes the caller makes to this list change what
     * getCount and createView return.
     */
    private ArrayList<UserCreateCourseInfo> listShare;
    /**
     * Display mode chosen by the caller: 2 shows the reviewer and reject footer, 3 hides the
     * record counts and keeps the operation icon for rows without a status, and any other value
     * shows the counts.
     */
    private int state = 0;
    /**
     * Created lazily by showRejectReasonDialog and reused, so only the message changes between
     * rows.
     */
    private CommAlertDialog alertDialog;

    public MineMicroCourseAdapter(Context context,
                                  ArrayList<UserCreateCourseInfo> listShare,int state) {
        this.context = context;
        this.listShare = listShare;
        this.state = state;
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
        // The position doubles as the id, so an id names a slot in the list rather than a course
        // and changes when the list is reordered.
        return position;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        View view = convertView;

        // Inflate and look up child views only when there is no recycled view; afterwards the
        // holder saves repeated findViewById calls.
        if (view == null) {
            holder = new ViewHolder();

            LayoutInflater inflater = LayoutInflater.from(context);
            view = inflater.inflate(R.layout.mine_micro_course_adapter_item, parent, false);

            holder.vCourseCoverImg = (ImageView)view.findViewById(R.id.mine_micro_course_adapter_item_cover_img);
            holder.vCourseTitle = (TextView)view.findViewById(R.id.mine_micro_course_adapter_item_name_txt);
            holder.vCourseClassifyTxt = (TextView)view.findViewById(R.id.mine_micro_course_adapter_item_classify_txt);
            holder.vCourseOperationImg = (ImageView)view.findViewById(R.id.mine_micro_course_adapter_item_operation_img);
            holder.vClickCountTxt = (TextView)view.findViewById(R.id.mine_micro_course_adapter_item_clickcount_tv);
            holder.vCommentCountTxt = (TextView)view.findViewById(R.id.mine_micro_course_adapter_item_commmentcount_tv);
            holder.vCollectCount = (TextView)view.findViewById(R.id.mine_micro_course_adapter_item_collectcount_tv);
            holder.vRecordContentLayout = (LinearLayout)view.findViewById(R.id.mine_micro_course_adapter_item_record_layout);
            holder.vBottomContentLayout = (RelativeLayout)view.findViewById(R.id.mine_micro_course_adapter_item_bottom_content_layout);
            holder.vRejectBottomContentLayout = (RelativeLayout)view.findViewById(R.id.mine_micro_course_adapter_item_bottom_rejected_content_layout);
            holder.vReviewUserNameTxt = (TextView)view.findViewById(R.id.mine_micro_course_adapter_item_review_user_name_txt);
            holder.vRejectReasonImg = (ImageView)view.findViewById(R.id.mine_micro_course_adapter_item_rejected_reason_img);
            holder.vGoModifyTxt = (TextView)view.findViewById(R.id.mine_micro_course_adapter_item_go_modify_txt);
            holder.vStatusLabelTxt = (TextView)view.findViewById(R.id.mine_micro_course_adapter_item_status_label_txt);

            // The modify label never changes per row, so it and the typefaces are set once at
            // inflation.
            String showStr = context.getString(R.string.go_to_modify_label) + ">";
            holder.vGoModifyTxt.setText(showStr);

            holder.vCourseTitle.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
            holder.vCourseClassifyTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.vClickCountTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.vCommentCountTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.vCollectCount.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.vReviewUserNameTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.vGoModifyTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

            // Storing the holder lets later calls with this recycled view take the else branch.
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        UserCreateCourseInfo info = listShare.get(position);

        //id
        String idStr = info.getId();
        // Falls back to cid when id is empty; for example, an empty id with cid "57" tags both
        // views with "57".
        if(Utils.isNull(idStr)){
            idStr = info.getCid();
        }
        // Under list_item_pos the views hold the id string and under list_item_id the int
        // position; the click handlers read the tags when clicked, so they always see the latest
        // bind.
        holder.vCourseOperationImg.setTag(R.id.list_item_pos,idStr);
        holder.vCourseOperationImg.setTag(R.id.list_item_id,position);
        holder.vGoModifyTxt.setTag(R.id.list_item_pos,idStr);

        //cover img
        if(!Utils.isNull(info.getImg())){
            GlideApp.with(context)
                    .asBitmap()
                    .placeholder(R.drawable.datingkechengmorentu)
                    .load(info.getImg())
                    .into(holder.vCourseCoverImg);

        }else{
            // Clearing cancels any load still pending from this view's previous row, so a late
            // image cannot replace the default cover.
            GlideApp.with(context).clear(holder.vCourseCoverImg);
            holder.vCourseCoverImg.setImageResource(R.drawable.datingkechengmorentu);
        }

        //title
        holder.vCourseTitle.setText(info.getName());

        //classify
        String tempClassifyStr = "";
        // Category comes from the first of catname, catename and category_name that Utils.isNull
        // accepts; otherwise category is used as is.
        if(!Utils.isNull(info.getCatname())){
            tempClassifyStr = info.getCatname();
        }else if(!Utils.isNull(info.getCatename())){
            tempClassifyStr = info.getCatename();
        }else if(!Utils.isNull(info.getCategory_name())){
            tempClassifyStr = info.getCategory_name();
        }else{
            tempClassifyStr = info.getCategory();
        }
        holder.vCourseClassifyTxt.setText(tempClassifyStr);

        //status
        String status = info.getStatus();
        if(!Utils.isNull(status)){
            // Courses that are transcoding or reviewing get no operation icon; every other
            // non-empty status shows it.
            if("transcoding".equals(status) || "reviewing".equals(status)){
                holder.vCourseOperationImg.setVisibility(View.GONE);
            }else{
                holder.vCourseOperationImg.setVisibility(View.VISIBLE);
            }

            if("online".equals(status)){
                holder.vStatusLabelTxt.setBackgroundResource(R.drawable.mine_micro_course_status_label_green_bg);
                holder.vStatusLabelTxt.setText(context.getString(R.string.micro_course_state_filter_approved_label));
            }else if("transcoding".equals(status) || "reviewing".equals(status) || "rejected".equals(status)){
                holder.vStatusLabelTxt.setBackgroundResource(R.drawable.mine_micro_course_status_label_red_bg);
                if("transcoding".equals(status)){
                    holder.vStatusLabelTxt.setText(context.getString(R.string.micro_course_state_filter_transcoding));
                }else if("reviewing".equals(status)){
                    holder.vStatusLabelTxt.setText(context.getString(R.string.review));
                }else{
                    holder.vStatusLabelTxt.setText(context.getString(R.string.rejected_str));
                }
            }else {
                holder.vStatusLabelTxt.setBackgroundResource(R.drawable.mine_micro_course_status_label_gray_bg);
                if("offline".equals(status)){
                    holder.vStatusLabelTxt.setText(context.getString(R.string.micro_course_state_filter_remove_from_shelves));
                }else if("draft".equals(status)){
                    holder.vStatusLabelTxt.setText(context.getString(R.string.micro_course_state_filter_draft));
                }else{
                    holder.vStatusLabelTxt.setText(context.getString(R.string.micro_course_state_filter_deleted));
                }
            }
            holder.vStatusLabelTxt.setVisibility(View.VISIBLE);
        }else{
            // With no status the label is hidden, and only state 3 still offers the operation
            // icon.
            holder.vStatusLabelTxt.setVisibility(View.GONE);

            if(state == 3){
                holder.vCourseOperationImg.setVisibility(View.VISIBLE);
            }else{
                holder.vCourseOperationImg.setVisibility(View.GONE);
            }
        }


        // Reject view: hides the normal footer and the counts and shows the reviewer's name; the
        // reason icon appears only when a reject reason exists.
        if(state == 2){
            String nameStr = context.getString(R.string.review_user_name_label) + info.getReviewerUserName();
            holder.vReviewUserNameTxt.setText(nameStr);

            holder.vBottomContentLayout.setVisibility(View.GONE);
            holder.vRecordContentLayout.setVisibility(View.GONE);
            final String rejectReasonStr = info.getReview_reject_intro();
            if(!Utils.isNull(rejectReasonStr)){
                holder.vRejectReasonImg.setVisibility(View.VISIBLE);
                holder.vRejectReasonImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener captures this row's reason, and each bind replaces it, so a
                        // recycled view never shows an older row's reason.
                        showRejectReasonDialog(rejectReasonStr);
                    }
                });
            }else{
                holder.vRejectReasonImg.setVisibility(View.GONE);
                // Removing the listener as well as hiding the icon stops a recycled view from
                // keeping the previous row's reason handler.
                holder.vRejectReasonImg.setOnClickListener(null);
            }

            holder.vRejectBottomContentLayout.setVisibility(View.VISIBLE);
        }else{
            holder.vBottomContentLayout.setVisibility(View.VISIBLE);
            // State 3 keeps the bottom footer but hides the record counts.
            if(state == 3){
                holder.vRecordContentLayout.setVisibility(View.GONE);
            }else{
                holder.vRecordContentLayout.setVisibility(View.VISIBLE);
            }

            holder.vRejectReasonImg.setVisibility(View.GONE);
            holder.vRejectBottomContentLayout.setVisibility(View.GONE);

            //click count
            String clickcountStr = "";
            // Each count prefers one field spelling and falls back to the other, e.g. empty
            // clickcount with click_count "12" shows "12".
            if(!Utils.isNull(info.getClickcount())){
                clickcountStr = info.getClickcount();
            }else{
                clickcountStr = info.getClick_count();
            }
            holder.vClickCountTxt.setText(clickcountStr);

            //comment count
            String commentStr = "";
            if(!Utils.isNull(info.getComment_count())){
                commentStr = info.getComment_count();
            }else{
                commentStr = info.getCommentcount();
            }
            holder.vCommentCountTxt.setText(commentStr);

            String collectcountStr = "";
            if(!Utils.isNull(info.getCollectcount())){
                collectcountStr = info.getCollectcount();
            }else{
                collectcountStr = info.getCollect_count();
            }
            holder.vCollectCount.setText(collectcountStr);
        }

        holder.vCourseOperationImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tmpObj = v.getTag(R.id.list_item_pos);
                // Clicks are ignored when the id tag is not a string. The main list activity gets
                // the course id, while the filter list activity gets the row position and the
                // clicked view; any other context does nothing.
                if(tmpObj instanceof String){
                    String tmpStr = (String)tmpObj;
                    if(context instanceof MineShareMicroCourseActivity){
                        ((MineShareMicroCourseActivity)context).showOperationDialogMethod(tmpStr);
                    }else{
                        if(context instanceof MineShareMicroCourseFilterListActivity){
                            Object listItemIdObj = v.getTag(R.id.list_item_id);
                            if((listItemIdObj instanceof Integer)){
                                int pos = (Integer)listItemIdObj;
                                ((MineShareMicroCourseFilterListActivity)context).showOperationDialogMethod(pos,v);
                            }
                        }
                    }
                }
            }
        });

        holder.vGoModifyTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tmpObj = v.getTag(R.id.list_item_pos);
                if(tmpObj instanceof String){
                    String tmpStr = (String)tmpObj;

                    // Only the main list activity handles the modify action; in any other context
                    // the click does nothing.
                    if(context instanceof MineShareMicroCourseActivity){
                        ((MineShareMicroCourseActivity)context).modifyRejectCourseMethod(tmpStr);
                    }
                }
            }
        });

        return view;
    }

    private void showRejectReasonDialog(String msg){
        if(alertDialog == null){
            // The cast throws ClassCastException unless the context is an Activity. The left
            // action gets an empty label so that only the acknowledge button carries text.
            alertDialog = new CommAlertDialog((Activity)context);
            alertDialog.setAlertTitle(context.getString(R.string.reject_reason_title));
            alertDialog.setActionLeftText("");

            alertDialog.setActionRightText(context.getString(R.string.i_know));
        }
        // Set on every call because the dialog is shared by all rows.
        alertDialog.setAlertMsg(msg);

        alertDialog.show();
    }

    /**
     * Caches one row's child views; it is an inner class, so each holder also keeps a reference to
     * its adapter.
     */
    class ViewHolder{
        ImageView vCourseCoverImg;
        TextView vCourseTitle;
        TextView vCourseClassifyTxt;
        ImageView vCourseOperationImg;
        TextView vClickCountTxt;
        TextView vCommentCountTxt;
        TextView vCollectCount;
        LinearLayout vRecordContentLayout;
        TextView vStatusLabelTxt;
        RelativeLayout vBottomContentLayout;
        ImageView vRejectReasonImg;
        TextView vGoModifyTxt;
        TextView vReviewUserNameTxt;
        RelativeLayout vRejectBottomContentLayout;
    }
}
