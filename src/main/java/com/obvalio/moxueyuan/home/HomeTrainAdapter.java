/*
 * Shows a list of training entries as rows, choosing one of two row layouts from a type fixed at
 * construction: type 1 adds an open-time line, and any other value uses the bold layout.
 * createView inflates a row only when no recycled view is given, and caches the row's child views
 * in a ViewHolder stored as the row's tag. It then rebinds every field from the entry at that
 * position: cover image, title, status labels, the open-time range, and either a price/score label
 * or the counts row. A click opens either the map screen or the detail screen for that entry's id.
 */
package com.obvalio.moxueyuan.home;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.info.HomeTrainItemInfo;
import com.obvalio.moxueyuan.task.TrainDetailActivity;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.trainStudyMap.TrainMapActivity;

import java.util.ArrayList;

public class HomeTrainAdapter extends CommonSafeBaseAdapter {
    private Context context;
    /**
     * Held by reference: getCount and getItem read straight from this list, and createView indexes
     * it by position.
     */
    private ArrayList<HomeTrainItemInfo> listTrain;
    /**
     * Fixed for the adapter's lifetime, so every recycled row came from the same layout, and the
     * holder's open-time views exist exactly when this is 1.
     */
    private int trainItemShowType;//1: 带开课时间的布局, 其他: 粗体布局

    public HomeTrainAdapter(Context context, ArrayList<HomeTrainItemInfo> listTrain, int type) {
        this.context = context;
        this.listTrain = listTrain;
        this.trainItemShowType = type;
    }

    @Override
    public int getCount() {
        return listTrain.size();
    }

    @Override
    public Object getItem(int position) {
        return listTrain.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is simply the position, not an id taken from the entry.
        return position;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        // A null convertView means a new row, so inflate it and do the findViewById lookups once;
        // a recycled row reuses the holder saved in its tag.
        if (convertView == null) {
            holder = new ViewHolder();
            View itemView;
            if (trainItemShowType == 1) {
                itemView = LayoutInflater.from(context).inflate(R.layout.home_train_adapter_item, parent, false);
            } else {
                itemView = LayoutInflater.from(context).inflate(R.layout.home_train_adapter_item_bold, parent, false);
            }
            holder.vTrainCoverImg = (ImageView) itemView.findViewById(R.id.home_train_item_cover_img);
            holder.vTrainNameTxt = (TextView) itemView.findViewById(R.id.home_train_item_name_txt);
            holder.vTrainStateTxt = (TextView) itemView.findViewById(R.id.home_train_item_state_txt);

            holder.vTrainContentNumberTxt = (TextView) itemView.findViewById(R.id.home_train_item_content_number_txt);
            holder.vTrainCommentNumberTxt = (TextView) itemView.findViewById(R.id.home_train_item_comment_number_txt);
            holder.vTrainPraiseNumberTxt = (TextView) itemView.findViewById(R.id.home_train_item_praise_number_txt);

            holder.vTrainPriceTxt = (TextView) itemView.findViewById(R.id.home_train_item_price_txt);
            holder.vTrainStatusTxt = (TextView) itemView.findViewById(R.id.home_train_item_open_time_status_txt);

            holder.vBottomNumberContentLayout = (LinearLayout) itemView.findViewById(R.id.home_train_item_bottom_number_content_layout);

            // Typefaces are set only at inflate time, and a recycled row keeps them.
            holder.vTrainNameTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
            holder.vTrainContentNumberTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.vTrainCommentNumberTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.vTrainPraiseNumberTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.vTrainPriceTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
            holder.vTrainStatusTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.vTrainStateTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

            // Only the type-1 layout has the open-time views; otherwise these holder fields stay
            // null and are touched only under the same check further down.
            if (trainItemShowType == 1) {
                holder.vOpenTimeContentLayout = (LinearLayout) itemView.findViewById(R.id.home_train_item_open_time_content_layout);
                holder.vTrainOpenTimeTxt = (TextView) itemView.findViewById(R.id.home_train_item_open_time_value_txt);
                holder.vTrainOpenTimeTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            }
            itemView.setTag(holder);
            convertView = itemView;
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // From here on, each bind sets both the visible and the gone case of every optional view,
        // because a recycled row still carries the previous entry's visibility.
        final HomeTrainItemInfo task = listTrain.get(position);
        String imgUrlByTypeSize = Utils.getImgUrlByTypeSize(task.getImg(), "600");
        // The placeholder image shows until Glide finishes loading the sized cover URL into the
        // recycled ImageView.
        Glide.with(context).asBitmap().load(imgUrlByTypeSize).apply(new RequestOptions().placeholder(R.drawable.datingkechengmorentu)).into(holder.vTrainCoverImg);
        String nameStr = task.getTitle().trim();
        holder.vTrainNameTxt.setText(nameStr);
        if (!Utils.isNull(task.getUser_status_txt())) {
            holder.vTrainStateTxt.setText(task.getUser_status_txt());
            holder.vTrainStateTxt.setVisibility(View.VISIBLE);
        } else {
            holder.vTrainStateTxt.setVisibility(View.GONE);
        }

        // 状态
        if (!Utils.isNull(task.getStatus())) {
            holder.vTrainStatusTxt.setText(task.getStatus());
            holder.vTrainStatusTxt.setVisibility(View.VISIBLE);
        } else {
            holder.vTrainStatusTxt.setVisibility(View.GONE);
        }

        // This block runs after the status block on purpose: when the time range is missing, it
        // overrides the status text with the in-progress label.
        if (trainItemShowType == 1) {
            // The times are in seconds and are multiplied by 1000 for the millisecond formatter;
            // for example, 90 becomes 90000. Both must parse to a positive value, otherwise the
            // unlimited-time label is shown.
            long startTime = Utils.parseLong(task.getTrain_starttime());
            long endTime = Utils.parseLong(task.getTrain_endtime());
            if (startTime > 0 && endTime > 0) {
                String openTimeStr = Utils.getDate(startTime * 1000, "yyyy-MM-dd HH:mm");
                String openEndTimeStr = Utils.getDate(endTime * 1000, "yyyy-MM-dd HH:mm");
                openTimeStr = openTimeStr + " " + context.getString(R.string.zhi_string) + " " + openEndTimeStr;
                holder.vTrainOpenTimeTxt.setText(openTimeStr);
            } else {
                holder.vTrainOpenTimeTxt.setText(context.getString(R.string.no_limit_time_label));
                //正在进行中
                holder.vTrainStatusTxt.setVisibility(View.VISIBLE);
                holder.vTrainStatusTxt.setText(context.getString(R.string.task_exam_state_jinxingzhong));
            }
        }

        // 报名类型为2时显示价格或积分
        String openSignContent = "";
        // Example: with price "9.9" and score "100", the label is "￥9.9/100" followed by the
        // custom score name. With only a score of "100", it is "100" plus the name. With only a
        // price, it is "￥9.9". Values that are empty or "0" count as absent, and any other charge
        // type leaves the label empty.
        if ("2".equals(task.getCharge_type())) {
            String cost_score = task.getCost_score();
            String cost_price = task.getCost_price();
            if (!Utils.isNull(cost_score) && !Utils.isNull(cost_price) && !"0".equals(cost_score) && !"0".equals(cost_price)) {
                openSignContent = "￥" + cost_price + "/" + cost_score + CustomApp.app.scoreCustomName;
            } else if (!Utils.isNull(cost_score) && !"0".equals(cost_score)) {
                openSignContent = cost_score + CustomApp.app.scoreCustomName;
            } else if (!Utils.isNull(cost_price) && !"0".equals(cost_price)) {
                openSignContent = "￥" + cost_price;
            }
        }
        // The price label and the counts row are mutually exclusive: a non-empty label hides the
        // counts.
        if (!Utils.isNull(openSignContent)) {
            holder.vTrainPriceTxt.setVisibility(View.VISIBLE);
            holder.vTrainPriceTxt.setText(openSignContent);
            holder.vBottomNumberContentLayout.setVisibility(View.GONE);
        } else {
            holder.vTrainPriceTxt.setVisibility(View.GONE);
            holder.vBottomNumberContentLayout.setVisibility(View.VISIBLE);
        }


        holder.vTrainPraiseNumberTxt.setText(task.getPraise_count());
        holder.vTrainCommentNumberTxt.setText(task.getComment_count());
        holder.vTrainContentNumberTxt.setText(task.getContent_count());
        // A new listener is set on each bind so that it captures this position's entry; a recycled
        // row would otherwise open the previous entry.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String display_mode = task.getDisplay_mode();
                Intent intent = new Intent();
                // A display mode of "1" opens the map screen; any other value, including null,
                // opens the detail screen. Both screens receive the entry id under the extra
                // "taskId".
                if (!Utils.isNull(display_mode) && "1".equals(display_mode)) {
                    intent.setClass(context, TrainMapActivity.class);
                } else {
                    intent.setClass(context, TrainDetailActivity.class);
                }
                intent.putExtra("taskId", task.getId());
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * Caches the row's child views; vOpenTimeContentLayout and vTrainOpenTimeTxt are filled only
     * for type 1.
     */
    class ViewHolder {
        ImageView vTrainCoverImg;
        TextView vTrainNameTxt;
        TextView vTrainStateTxt;

        TextView vTrainContentNumberTxt;
        TextView vTrainCommentNumberTxt;
        TextView vTrainPraiseNumberTxt;

        TextView vTrainPriceTxt;
        LinearLayout vOpenTimeContentLayout;
        TextView vTrainOpenTimeTxt;
        LinearLayout vBottomNumberContentLayout;
        TextView vTrainStatusTxt;
    }
}
