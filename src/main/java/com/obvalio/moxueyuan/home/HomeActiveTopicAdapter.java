/*
 * Binds training topics to grid or list rows. Type "1" items show one time and open
 * ActiveSpecialDetailActivity. All other types show a start–end range, an address, a status label
 * and a personal status, and open ActiveOfflineDetailActivity. Images load through Glide at size
 * "600" over a default placeholder. The first newly inflated row measures the address row. If the
 * parent is a GridView, the grid's bottom margin is then pulled up for each type "1" item, since
 * those rows hide their address. setChange(true) clears that measurement and makes rows play a 3D
 * flip as they are bound, until the last position turns it off.
 */
package com.obvalio.moxueyuan.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.info.TrainTopicListInfo;
import com.obvalio.moxueyuan.task.ActiveOfflineDetailActivity;
import com.obvalio.moxueyuan.task.ActiveSpecialDetailActivity;
import com.obvalio.moxueyuan.tools.Rotate3dAnimation;
import com.obvalio.moxueyuan.tools.Utils;

import java.util.ArrayList;

public class HomeActiveTopicAdapter extends CommonSafeBaseAdapter {
    private Context context;
    private ArrayList<TrainTopicListInfo> listActive;

    public HomeActiveTopicAdapter(Context context, ArrayList<TrainTopicListInfo> listActive) {
        this.context = context;
        this.listActive = listActive;
    }

    /**
     * Measured height of the address row. 0 means not measured yet, which makes the next newly
     * inflated row measure it and adjust the grid margin.
     */
    private int addressHeight = 0;
    /**
     * While true, every row bound with a non-null task plays the flip animation.
     */
    private boolean isChange;



    /**
     * Passing true sets addressHeight back to 0. The height is only measured again when a new row
     * is inflated, because recycled rows skip the measuring block.
     */
    public void setChange(boolean isChange) {
        this.isChange = isChange;
        if(isChange){
            addressHeight = 0; //使得重新计算高度
        }
    }

    @Override
    public int getCount() {
        return listActive.size();
    }

    @Override
    public Object getItem(int position) {
        return listActive.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHolder {
        ImageView imgIcon;
        TextView txtName;
        TextView txtDate;
        TextView txtAddress;
        LinearLayout layoutAddress;

        TextView stateTxt;

        LinearLayout layoutDate;
        TextView vStatusTypeTxt;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup viewGroup) {
        final ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.home_active_adapter_item, viewGroup, false);
            holder.imgIcon = (ImageView) convertView.findViewById(R.id.home_active_item_icon);
            holder.txtName = (TextView) convertView.findViewById(R.id.home_active_item_name);
            holder.txtDate = (TextView) convertView.findViewById(R.id.home_active_item_time);
            holder.txtAddress = (TextView) convertView.findViewById(R.id.home_active_item_address);
            holder.layoutAddress = (LinearLayout) convertView.findViewById(R.id.home_active_item_address_layout);

            holder.stateTxt = (TextView)convertView.findViewById(R.id.home_active_item_state_txt);

            holder.layoutDate = (LinearLayout)convertView.findViewById(R.id.home_active_item_open_time_content_layout);
            holder.vStatusTypeTxt = (TextView)convertView.findViewById(R.id.home_active_item_open_time_status_txt);

            holder.txtName.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
            holder.txtDate.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.txtAddress.setTypeface(CustomApp.app.typeSHSCNREGULAR);

            holder.stateTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

            holder.vStatusTypeTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

            // Only runs for a freshly inflated row while no height is stored, so measuring and the
            // margin change happen once per reset, not once per bind.
            if(addressHeight == 0){
                //测量出“地点”项的高度
                int hearder = View.MeasureSpec.UNSPECIFIED;
                int footer = View.MeasureSpec.UNSPECIFIED;
                holder.layoutAddress.measure(hearder, footer);
                addressHeight = holder.layoutAddress.getMeasuredHeight();
                // The margin change applies only to a GridView parent. With any other parent the
                // height is stored but nothing else changes.
                if(viewGroup instanceof GridView){
                    setGridViewHeight((GridView) viewGroup);
                }
            }

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Sets the default image before the task check, so a row whose task is null shows the
        // default picture instead of the image left from its previous use.
        holder.imgIcon.setImageBitmap(Utils.readBitMap(context, R.drawable.datingkechengmorentu));

        final View view = convertView;
        final TrainTopicListInfo task = listActive.get(position);

        if (task != null) {

            String newUrl = Utils.getImgUrlByTypeSize(task.getImg(), "600");

            Glide.with(context)
                    .asBitmap()
                    .load(newUrl)
                    .apply(new RequestOptions().placeholder(R.drawable.datingkechengmorentu))
                    .into(holder.imgIcon);

            holder.txtName.setText(task.getTitle());

            // Type "1" rows hide the address and personal status and show a single time.
            if ("1".equals(task.getType())) {
                holder.layoutAddress.setVisibility(View.GONE);
                holder.stateTxt.setVisibility(View.GONE);

                // time is used before starttime, and "0" or an empty value counts as missing.
                // Values are seconds, multiplied by 1000 into milliseconds: "90" becomes 90000 ms
                // before formatting.
                if(!Utils.isNull(task.getTime()) && (!"0".equals(task.getTime()))){
                    long closetime = Long.parseLong(task.getTime());
                    long millis = closetime * 1000;
                    String ftimeMillis = Utils.getDate(millis, "yyyy-MM-dd HH:mm");
                    holder.txtDate.setText(ftimeMillis);
                    holder.layoutDate.setVisibility(View.VISIBLE);

                } else if(!Utils.isNull(task.getStarttime())&& (!"0".equals(task.getStarttime()))){
                    long closetime = Long.parseLong(task.getStarttime());
                    long millis = closetime * 1000;
                    String ftimeMillis = Utils.getDate(millis, "yyyy-MM-dd HH:mm");
                    holder.txtDate.setText(ftimeMillis);
                    holder.layoutDate.setVisibility(View.VISIBLE);
                }else {
                    // INVISIBLE instead of GONE keeps the date row's space, so the row height does
                    // not depend on whether a time exists.
                    holder.layoutDate.setVisibility(View.INVISIBLE);
                }

                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, ActiveSpecialDetailActivity.class);
                        // CLEAR_TOP reuses the detail activity if it is already in the task and
                        // closes the activities above it.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        Bundle bundle = new Bundle();
                        // The extra key here is "topicId", while the offline branch uses
                        // "trainId".
                        bundle.putString("topicId", task.getId());
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }
                });
            } else {
                // The range is shown only when both ends are non-empty, as "start <zhi_string>
                // end" with both ends converted from seconds.
                if(!Utils.isNull(task.getStarttime()) && !Utils.isNull(task.getEndtime())) {
                    String startTime = Utils.getDate(Long.parseLong(task.getStarttime()) * 1000, "yyyy-MM-dd HH:mm");
                    String endTime = Utils.getDate(Long.parseLong(task.getEndtime()) * 1000, "yyyy-MM-dd HH:mm");
                    String time = startTime + " " + context.getString(R.string.zhi_string) + " " + endTime;
                    holder.txtDate.setText(time);

                    holder.layoutDate.setVisibility(View.VISIBLE);
                } else {
                    holder.layoutDate.setVisibility(View.INVISIBLE);
                }
                holder.layoutAddress.setVisibility(View.VISIBLE);

                // An empty address still shows the row, filled with the no-address label.
                if (!Utils.isNull(task.getAddress())) {
                    holder.txtAddress.setText(task.getAddress());
                } else {
                    holder.txtAddress.setText(this.context.getString(R.string.no_address_label));
                }

                // Codes "0" and "3" use train_no_bg, "1" and "4" use train_ing_bg, and "2" uses
                // train_ed_bg. Any other non-empty code leaves the label visible with the text and
                // background this view already had.
                String status = task.getStatus();

                if(!Utils.isNull(status)) {
                    holder.vStatusTypeTxt.setVisibility(View.VISIBLE);
                    if("0".equals(status)) {
                        holder.vStatusTypeTxt.setText(context.getString(R.string.train_topic_huodongweikaishi));
                        holder.vStatusTypeTxt.setBackgroundResource(R.drawable.train_no_bg);

                    } else if("1".equals(status)) {
                        holder.vStatusTypeTxt.setText(context.getString(R.string.train_topic_huodongjinxingzhong));
                        holder.vStatusTypeTxt.setBackgroundResource(R.drawable.train_ing_bg);

                    }else if("2".equals(status)) {
                        holder.stateTxt.setText(context.getString(R.string.train_topic_huodongyiwancheng));
                        holder.vStatusTypeTxt.setText(context.getString(R.string.train_topic_huodongyiwancheng));
                        holder.vStatusTypeTxt.setBackgroundResource(R.drawable.train_ed_bg);

                    }else if("3".equals(status)) {
                        holder.vStatusTypeTxt.setText(context.getString(R.string.train_topic_baomingweikaishi));
                        holder.vStatusTypeTxt.setBackgroundResource(R.drawable.train_no_bg);

                    }else if("4".equals(status)) {
                        holder.vStatusTypeTxt.setText(context.getString(R.string.train_topic_baomingjinxingzhong));
                        holder.vStatusTypeTxt.setBackgroundResource(R.drawable.train_ing_bg);
                    }
                }else {
                    holder.vStatusTypeTxt.setVisibility(View.GONE);
                }

                // The personal status is shown as raw text, and an empty value hides it.
                String persionStatus = task.getPerson_status();

                if(!Utils.isNull(persionStatus)) {
                    holder.stateTxt.setVisibility(View.VISIBLE);
                    holder.stateTxt.setText(persionStatus);
                }else {
                    holder.stateTxt.setVisibility(View.GONE);
                }

                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, ActiveOfflineDetailActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        Bundle bundle = new Bundle();
                        bundle.putString("trainId", task.getId());
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }
                });
            }

            //入场动画
            if (isChange) {
                // The pivot is the view's current centre. A view that has not been laid out yet
                // reports a width and height of 0.
                float centerX = (float) view.getWidth() / 2;
                float centerY = (float) view.getHeight() / 2;
                //构建3D旋转动画对象，旋转角度为0到180度
                Rotate3dAnimation rotate3dAnimation =
                        new Rotate3dAnimation(0, 180, centerX, centerY, 0f,
                                Rotate3dAnimation.ROTATE_Y_AXIS,
                                true);

                rotate3dAnimation.setDuration(800);
                view.startAnimation(rotate3dAnimation);

                // Binding the last position clears the flag, so later scrolling does not replay
                // the flip. Rows bound earlier in the same pass all animate.
                if(position == listActive.size() -1){
                    setChange(false);
                }
            }
        }
        return convertView;
    }

    /**
     * 根据无“地点”项的个数调整gridview底部边距
     */
    private void setGridViewHeight(GridView gridView){
        int pointNum =0; //类型为1的项数
        for(int i=0; i<listActive.size(); i++){
            TrainTopicListInfo active = listActive.get(i);
            String didiver = active.getType();
            if("1".equals(didiver)){
                pointNum = pointNum + 1;
            }
        }
        // With no type "1" items the existing margin is left as it is, rather than reset to 0.
        if(pointNum > 0){//类型为1的项不显示“地点”，所以减去其高度
            ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams)gridView.getLayoutParams();
            margin.bottomMargin = 0 - (addressHeight + 10 +10) * pointNum;
            gridView.setLayoutParams(margin);
        }
    }
}
