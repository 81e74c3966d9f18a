/*
 * Binds a list of teacher course orders to rows showing a cover image, course name, payment time,
 * price or score amount and purchase quantity, and opens the course detail screen when a row is
 * tapped. Rows are recycled through a ViewHolder kept in the row's tag, so every bind rewrites
 * each view from the order at that position. The list passed to the constructor is held by
 * reference, so changes to it show once the owner notifies the adapter.
 */
package com.obvalio.moxueyuan.teacher;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obvalio.moxueyuan.Constants;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.course.CourseDetailActivity;
import com.obvalio.moxueyuan.info.TeacherCourseOrderInfo;
import com.obvalio.moxueyuan.tools.Utils;

import java.util.ArrayList;

public class TeacherCourseOrderAdapter extends CommonSafeBaseAdapter {

    private Context context;
    private ArrayList<TeacherCourseOrderInfo> listOrderInfo;

    public TeacherCourseOrderAdapter(Context context, ArrayList<TeacherCourseOrderInfo> listOrderInfo) {
        this.context = context;
        this.listOrderInfo = listOrderInfo;
    }

    @Override
    public int getCount() {
        return listOrderInfo.size();
    }

    @Override
    public Object getItem(int position) {
        return listOrderInfo.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id, so ids do not follow an order when the list is
        // reordered.
        return position;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated and its five views looked up only when nothing can be recycled;
        // fonts are set then too, since they do not vary from order to order.
        ViewHolder viewHolder = null;
        if (null == convertView) {
            viewHolder = new ViewHolder();
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            convertView = layoutInflater.inflate(R.layout.teacher_course_order_adapter_item, parent, false);
            viewHolder.vOrderCoverImg = convertView.findViewById(R.id.teacher_course_order_adapter_item_cover_img);
            viewHolder.vOrderTimeTxt = convertView.findViewById(R.id.teacher_course_order_adapter_item_time_txt);
            viewHolder.vOrderNameTxt = convertView.findViewById(R.id.teacher_course_order_adapter_item_name_txt);
            viewHolder.vOrderScoreOrPriceTxt = convertView.findViewById(R.id.teacher_course_order_adapter_item_score_or_price_txt);
            viewHolder.vOrderPurchaseNumberTxt = convertView.findViewById(R.id.teacher_course_order_adapter_item_number_txt);

            viewHolder.vOrderNameTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
            viewHolder.vOrderScoreOrPriceTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            viewHolder.vOrderPurchaseNumberTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            viewHolder.vOrderTimeTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Declared final so the click listener below can capture the order shown in this row.
        final TeacherCourseOrderInfo teacherCourseOrderInfo = listOrderInfo.get(position);

        String coverImg = teacherCourseOrderInfo.getImg();
        // When the image path is empty, any earlier load is cleared and the placeholder is shown.
        // Relative paths get Constants.APP_URI in front; http and https URLs are used as they are.
        if (!Utils.isNull(coverImg)) {
            if (!coverImg.startsWith("http://") && !coverImg.startsWith("https://")) {
                coverImg = Constants.APP_URI + coverImg;
            }
            Glide.with(this.context)
                    .asBitmap()
                    .placeholder(R.drawable.datingkechengmorentu)
                    .load(coverImg)
                    .into(viewHolder.vOrderCoverImg);
        } else {
            Glide.with(this.context).clear(viewHolder.vOrderCoverImg);
            viewHolder.vOrderCoverImg.setImageResource(R.drawable.datingkechengmorentu);
        }

        viewHolder.vOrderNameTxt.setText(teacherCourseOrderInfo.getCname());
        String orderTimeLabel = context.getString(R.string.order_time_str);
        // The pay time is parsed as seconds and multiplied by 1000 to get milliseconds; for
        // example "60" becomes 60000 ms before it is formatted as year-month-day hour:minute.
        String payTime = Utils.getDate(Utils.parseLong(teacherCourseOrderInfo.getPay_time()) * 1000L, "yyyy-MM-dd HH:mm");
        String orderTimeStr = orderTimeLabel + payTime;
        viewHolder.vOrderTimeTxt.setText(orderTimeStr);

        String finalPrice = teacherCourseOrderInfo.getPrice();
        // A pay channel of 1 shows the price after a prefixed sign; any other value shows the
        // amount followed by the app's custom score name, so "200" becomes "200 " plus that name.
        int payChannel = Utils.parseInt(teacherCourseOrderInfo.getPay_channel());
        String scoreOrPriceStr;
        if (payChannel == 1) {
            //现金
            scoreOrPriceStr = "\uffe5" + finalPrice;
        } else {
            //积分
            scoreOrPriceStr = finalPrice + " " + CustomApp.app.scoreCustomName;
        }
        viewHolder.vOrderScoreOrPriceTxt.setText(scoreOrPriceStr);

        String numberStr;
        // A missing quantity is shown as 1, so the label always carries a number.
        String allQuantity = teacherCourseOrderInfo.getAll_quantity();
        if (!Utils.isNull(allQuantity)) {
            numberStr = context.getString(R.string.number_label) + teacherCourseOrderInfo.getAll_quantity();
        } else {
            numberStr = context.getString(R.string.number_label) + "1";
        }
        viewHolder.vOrderPurchaseNumberTxt.setText(numberStr);

        // The listener is replaced on each bind so a recycled row opens the order it now shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String cid = teacherCourseOrderInfo.getCid();
                String cname = teacherCourseOrderInfo.getCname();
                // The raw image path from the order is passed, not the one prefixed with
                // Constants.APP_URI above.
                String img = teacherCourseOrderInfo.getImg();
                Intent intent = new Intent(context, CourseDetailActivity.class);
                intent.putExtra("courseId", cid);
                intent.putExtra("courseName", cname);
                intent.putExtra("courseImg", img);
                // SINGLE_TOP reuses the detail screen when it is already on top of the stack
                // instead of stacking another one.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                context.startActivity(intent);
            }
        });

        return convertView;
    }

    /**
     * Holds the row's views so recycled rows skip the findViewById lookups.
     */
    class ViewHolder {
        ImageView vOrderCoverImg;
        TextView vOrderTimeTxt;
        TextView vOrderNameTxt;
        TextView vOrderScoreOrPriceTxt;
        TextView vOrderPurchaseNumberTxt;
    }
}
