/*
 * List adapter for points records. createView inflates a row once and keeps its views in a
 * ViewHolder stored in the view's tag, then fills the row for the given record. Each row shows the
 * amount with an add or reduce icon and a length cap, a formatted time, one or two action lines
 * and an optional creator line.
 */
package com.obvalio.moxueyuan.points;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.info.MinePointsInfo;
import com.obvalio.moxueyuan.info.OperatorInfo;
import com.obvalio.moxueyuan.tools.Utils;

import java.util.ArrayList;

/**
 * 积分记录适配器
 *
 */

public class PointsRecordsAdapter extends CommonSafeBaseAdapter {
    private Context context;
    private int widthOfNumView = 0;
    /**
     * Kept by reference from the constructor; getCount calls size() on it, so it must not be null.
     */
    private ArrayList<MinePointsInfo> listTask;

    public PointsRecordsAdapter(Context context,
                                ArrayList<MinePointsInfo> task) {
        this.context = context;
        this.listTask = task;
    }

    @Override
    public int getCount() {
        return listTask.size();
    }

    @Override
    public Object getItem(int position) {
        return listTask.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view = convertView;
        // A new row inflates the layout, looks up every view once, sets the typefaces and saves
        // the holder in the tag; a reused row just reads that holder back.
        if (view == null) {
            holder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(context);
            view = inflater.inflate(R.layout.points_records_adapter_item, parent, false);
            holder.timeTxt = (TextView) view.findViewById(R.id.points_records_time_tv);
            holder.roadTxt = (TextView) view.findViewById(R.id.points_records_road_tv);
            holder.wayTxt = (TextView) view.findViewById(R.id.points_records_way_tv);
            holder.numTxt = (TextView) view.findViewById(R.id.points_records_num_tv);
            holder.vNumFlagImg = (ImageView) view.findViewById(R.id.points_records_num_flag_img);
            holder.vOperatorTxt = (TextView) view.findViewById(R.id.points_records_item_operator_txt);
            holder.vOperatorDividerLine = view.findViewById(R.id.points_records_item_operator_divider_line_view);
            holder.timeTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.roadTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
            holder.wayTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.numTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
            holder.vOperatorTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        MinePointsInfo info = listTask.get(position);
        String numStr = info.getAddscore();
        // A null amount is shown as "0".
        if (numStr == null){
            numStr = "0";
        }
        // A "-" marks a deduction and gets the reduce icon, with a cap of 7 characters: "-1234567"
        // (8 characters) becomes "-12345...". A positive amount is capped at 6: "1234567" becomes
        // "12345...".
        if (numStr.contains("-")) {
            holder.vNumFlagImg.setImageResource(R.drawable.shop_reduce_icon);
            // 超出七位显示...省略
            if (numStr.length() > 7) {
                numStr = numStr.substring(0, 6) + "...";
            }
            holder.numTxt.setText(numStr);
        } else {
            holder.vNumFlagImg.setImageResource(R.drawable.shop_gold_icon);
            // 超出六位显示...省略
            if (numStr.length() > 6) {
                numStr = numStr.substring(0, 5) + "...";
            }
            holder.numTxt.setText(numStr);
        }
        // 时间
        String time = info.getDatetime();
        // datetime is in seconds and is scaled to milliseconds; Long.valueOf throws if it is null
        // or not numeric.
        String timeStr = Utils.getDate(Long.valueOf(time) * 1000,
                "yyyy-MM-dd HH:mm:ss");
        holder.timeTxt.setText(timeStr);
        //动作2
        String actionTextStr = "";
        // The second action line is shown only when it has text; otherwise it is hidden and its
        // text is set to "".
        if (!Utils.isNull(info.getActionSecond())) {
            actionTextStr = info.getActionSecond();
            holder.wayTxt.setVisibility(View.VISIBLE);
        } else {
            holder.wayTxt.setVisibility(View.GONE);
        }
        holder.roadTxt.setText(info.getAction());// 动作1
        holder.wayTxt.setText(actionTextStr);

        OperatorInfo operatorInfo = info.getCreator();
        // The creator text and its divider are shown or hidden together. Both branches set
        // visibility, so a reused row never keeps the state of an earlier record.
        if (operatorInfo == null || Utils.isNull(operatorInfo.getName())){
            holder.vOperatorTxt.setVisibility(View.GONE);
            holder.vOperatorDividerLine.setVisibility(View.GONE);
        }else{
            String operatorStr = context.getString(R.string.creator_label_str) + operatorInfo.getName();
            holder.vOperatorDividerLine.setVisibility(View.VISIBLE);
            holder.vOperatorTxt.setVisibility(View.VISIBLE);
            holder.vOperatorTxt.setText(operatorStr);
        }

        return view;
    }

    /**
     * Holds the row's views so they are looked up only once, when the row is first inflated.
     */
    class ViewHolder {
        TextView timeTxt;
        TextView roadTxt;
        TextView wayTxt;
        ImageView vNumFlagImg;
        TextView numTxt;
        TextView vOperatorTxt;//操作人标签，有就展示没有就不展示
        View vOperatorDividerLine;
    }

}
