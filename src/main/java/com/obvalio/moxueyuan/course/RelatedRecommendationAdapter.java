/*
 * Shows a list of course records as rows in a list view, with a cover image, name, optional
 * category, click, comment and collect counts, a corner badge and a study-state label. The adapter
 * holds the caller's list by reference: refreshData swaps that reference and asks for a redraw,
 * and getData returns the same list. createView overrides the base adapter's row hook. It inflates
 * a row once, keeps the row's child views in a tag holder, and then rebinds every field for each
 * position. Both badge drawables are loaded once in the constructor and shared by every row.
 */
package com.obvalio.moxueyuan.course;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.info.ListCourseInfo;
import com.obvalio.moxueyuan.tools.Utils;

import java.util.ArrayList;

public class RelatedRecommendationAdapter extends CommonSafeBaseAdapter {

    private Context mContext;
    /**
     * May be null. In that case getCount reports 0 and createView returns the row without binding
     * it.
     */
    private ArrayList<ListCourseInfo> mCourseInfoList;

    /**
     * Loaded once and reused by every row that shows a badge. createView decides which of the two
     * a row gets.
     */
    private Drawable bgShareIcon;
    private Drawable bgLiveIcon;

    public RelatedRecommendationAdapter(Context context,
                                        ArrayList<ListCourseInfo> mCourseInfoList) {
        mContext = context;
        this.mCourseInfoList = mCourseInfoList;

        bgShareIcon = mContext.getDrawable(R.drawable.home_share_icon);
        bgLiveIcon = mContext.getDrawable(R.drawable.home_live_icon);
    }

    public void refreshData(ArrayList<ListCourseInfo> mCourseInfoList) {
        // Keeps the list passed in, not a copy, so later changes the caller makes to that list
        // appear on the next redraw.
        this.mCourseInfoList = mCourseInfoList;
        notifyDataSetChanged();
    }

    public ArrayList<ListCourseInfo> getData() {
        return mCourseInfoList;
    }

    @Override
    public int getCount() {
        return mCourseInfoList == null ? 0 : mCourseInfoList.size();
    }

    @Override
    public Object getItem(int position) {
        // The position is not range-checked, so an index outside the list throws from
        // ArrayList.get.
        return mCourseInfoList == null ? null : mCourseInfoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids follow the list order and change when refreshData
        // reorders items.
        return position;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row is inflated and its child views are found and given fonts only once. A
        // recycled row gets its holder back through the view tag, so these lookups are skipped.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.home_everyone_share_adapter_item, parent, false);

            holder.ivCoverImg = (ImageView) convertView.findViewById(R.id.everyone_share_adapter_item_icon);
            holder.tvCompanyName = (TextView) convertView.findViewById(R.id.everyone_share_adapter_item_company);
            holder.tvCompanyName.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
            holder.tvPublisher = (TextView) convertView.findViewById(R.id.everyone_share_adapter_item_people);
            holder.tvPublisher.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.tvClickCount = (TextView) convertView.findViewById(R.id.everyone_share_adapter_item_click_count);
            holder.tvClickCount.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.tvCommentCount = (TextView) convertView.findViewById(R.id.everyone_share_adapter_item_comment_count);
            holder.tvCommentCount.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.tvCollectCount = (TextView) convertView.findViewById(R.id.everyone_share_adapter_item_collect_count);
            holder.tvCollectCount.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.tvStudyFlag = (TextView) convertView.findViewById(R.id.home_everyone_share_adapter_item_xuexi_flag_img);
            holder.tvStudyFlag.setTypeface(CustomApp.app.typeSHSCNREGULAR);

            holder.ivShareFlag = (TextView) convertView.findViewById(R.id.everyone_share_adapter_item_jiaobiao);

            holder.vDividerLine = convertView.findViewById(R.id.everyone_share_adapter_item_divider_line);
            // The else branch recovers the holder through this tag. Without it, getTag would
            // return null and binding a recycled row would fail.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A null list or null item returns the row as it is, still showing whatever a recycled row
        // last held.
        if (mCourseInfoList == null) {
            return convertView;
        }

        ListCourseInfo info = mCourseInfoList.get(position);
        if (info == null) {
            return convertView;
        }

        // Glide shows the placeholder until the bitmap arrives. Binding into the same ImageView
        // replaces any earlier request made for a recycled row.
        Glide.with(mContext)
                .asBitmap()
                .load(info.getImg())
                .apply(new RequestOptions().placeholder(R.drawable.datingkechengmorentu))
                .into(holder.ivCoverImg);

        holder.tvCompanyName.setText(info.getName());

        // Each branch sets both text and visibility, because a recycled row may still show the
        // previous item's category.
        if (!Utils.isNull(info.getCatename())) {
            holder.tvPublisher.setText(info.getCatename());
            holder.tvPublisher.setVisibility(View.VISIBLE);
        } else {
            holder.tvPublisher.setText("");
            holder.tvPublisher.setVisibility(View.GONE);
        }

        holder.tvClickCount.setText(info.getClickcount());
        holder.tvCommentCount.setText(info.getCommentcount());
        holder.tvCollectCount.setText(info.getCollectcount());

        // 是否直播或其他
        if ("1".equals(info.getIstvurl())) {//是否是直播
            // The live flag is checked before the share flag, so an item with both set to "1"
            // shows the live badge. Comparing from the "1" literal treats a null flag as not set.
            holder.ivShareFlag.setText(R.string.live);
            holder.ivShareFlag.setBackgroundDrawable(bgLiveIcon);
            holder.ivShareFlag.setVisibility(View.VISIBLE);
        } else if ("1".equals(info.getIsclient())) {//是否是内分享
            holder.ivShareFlag.setText(R.string.share_single_string);
            holder.ivShareFlag.setBackgroundDrawable(bgShareIcon);
            holder.ivShareFlag.setVisibility(View.VISIBLE);
        } else {// 都不满足
            // Only this branch clears the background. The badge text left from an earlier binding
            // stays in place but is hidden.
            holder.ivShareFlag.setBackgroundDrawable(null);
            holder.ivShareFlag.setVisibility(View.GONE);
        }

        //学习状态标识
        String studyState = info.getStudystate();
        // "1" shows the in-progress label and "2" the learned label. Any other value, or one that
        // Utils.isNull rejects, hides the label.
        if (!Utils.isNull(studyState)) {
            if ("1".equals(studyState)) {
                holder.tvStudyFlag.setVisibility(View.VISIBLE);
                holder.tvStudyFlag.setText(mContext.getString(R.string.xuexizhong));
            } else if ("2".equals(studyState)) {
                holder.tvStudyFlag.setVisibility(View.VISIBLE);
                holder.tvStudyFlag.setText(mContext.getString(R.string.yixue));
            } else {
                holder.tvStudyFlag.setVisibility(View.GONE);
            }
        } else {
            holder.tvStudyFlag.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Keeps a row's child views so that recycled rows skip findViewById. It is stored as the row's
     * tag.
     */
    private class ViewHolder {
        ImageView ivCoverImg;
        View vDividerLine;
        TextView tvCompanyName;
        TextView tvPublisher;
        TextView tvClickCount;
        TextView tvCommentCount;
        TextView tvCollectCount;
        TextView tvStudyFlag;
        TextView ivShareFlag;
    }
}
