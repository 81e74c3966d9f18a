/*
 * Binds exchange record entries to list rows and opens a detail screen when a row is tapped. It
 * shows the ArrayList passed to its constructor, which the owner keeps changing before calling
 * notifyDataSetChanged, so getCount and getItem read that list's current contents. createView
 * inflates a row once, stores its views in a ViewHolder as the row's tag and reuses them for
 * recycled rows. It then fills the text, image, visibility and click listener from the record at
 * that position.
 */
package com.obvalio.moxueyuan.points;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.obvalio.moxueyuan.info.ExchangeRecordsInfo;
import com.obvalio.moxueyuan.tools.Utils;

import java.util.ArrayList;

public class ExchangeRecordsAdapter extends CommonSafeBaseAdapter {

    private Context context;
    /**
     * Held by reference and not copied here, so additions and clears made by the owner show up on
     * the next notify.
     */
    private ArrayList<ExchangeRecordsInfo> listrecords;

    public ExchangeRecordsAdapter(Context context, ArrayList<ExchangeRecordsInfo> listrecords) {
        this.context = context;
        this.listrecords = listrecords;
    }

    @Override
    public int getCount() {
        return listrecords.size();
    }

    @Override
    public Object getItem(int position) {
        return listrecords.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay attached to a record when the list
        // changes.
        return position;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Typefaces are set only on first inflation because they are the same for every row;
        // everything that depends on the record is set below on every bind.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.exchange_records_item, parent,false);
            viewHolder.iconImg = (ImageView) convertView.findViewById(R.id.exchange_records_goods_item_img);
            viewHolder.nameTxt = (TextView) convertView.findViewById(R.id.exchange_records_goods_item_name_tv);
            viewHolder.codeTabTxt = (TextView) convertView.findViewById(R.id.exchange_records_goods_item_code_tab_tv);
            viewHolder.codeTxt = (TextView) convertView.findViewById(R.id.exchange_records_goods_item_code_tv);
            viewHolder.wayTxt = (TextView) convertView.findViewById(R.id.exchange_records_goods_item_way_tv);
            viewHolder.changeNumberTxt = (TextView) convertView.findViewById(R.id.exchange_records_goods_item_change_number_tv);
            viewHolder.scoreTxt = (TextView) convertView.findViewById(R.id.exchange_records_goods_item_score_tv);
            viewHolder.vLuckDrawFlagTxt = (TextView) convertView.findViewById(R.id.exchange_records_goods_item_luck_draw_flag_tv);
            viewHolder.vGoodsSkuNameTxt = (TextView) convertView.findViewById(R.id.exchange_records_goods_item_sku_name_txt);

            viewHolder.nameTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
            viewHolder.codeTabTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            viewHolder.codeTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            viewHolder.wayTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            viewHolder.changeNumberTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            viewHolder.scoreTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            viewHolder.vLuckDrawFlagTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            viewHolder.vGoodsSkuNameTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final ExchangeRecordsInfo records = listrecords.get(position);
        // The label ends with a full-width colon (U+FF1A).
        String codeHead = context.getString(R.string.exchange_code)+"\uff1a";
        viewHolder.codeTabTxt.setText(codeHead);
        // 加载图片
        Glide.with(context).asBitmap().load(records.getImg()).apply(new RequestOptions().placeholder(R.drawable.datingkechengmorentu)).into(viewHolder.iconImg);
        viewHolder.nameTxt.setText(records.getName());
        // The points value followed by the app's custom name for points.
        String score = records.getGoodsscore()+ CustomApp.app.scoreCustomName;
        viewHolder.scoreTxt.setText(score);
        // Only the exact string "1" selects self pickup; any other value, including null, gets the
        // delivery text.
        if ("1".equals(records.getReceive())) {
            viewHolder.wayTxt.setText(R.string.goods_get_way_self);
        } else {
            viewHolder.wayTxt.setText(R.string.goods_get_way_send);
        }
        viewHolder.codeTxt.setText(records.getRedeem());
        String changeNum = "x" + records.getExchange_num();
        viewHolder.changeNumberTxt.setText(changeNum);

        // Type 1 rows show the lucky-draw flag in place of the points and the quantity. Both
        // branches set all three visibilities because a recycled row keeps whatever the previous
        // record set.
        if(Utils.parseInt(records.getType()) == 1){
            viewHolder.vLuckDrawFlagTxt.setVisibility(View.VISIBLE);
            viewHolder.scoreTxt.setVisibility(View.GONE);
            viewHolder.changeNumberTxt.setVisibility(View.GONE);
        }else{
            viewHolder.vLuckDrawFlagTxt.setVisibility(View.GONE);
            viewHolder.scoreTxt.setVisibility(View.VISIBLE);
            viewHolder.changeNumberTxt.setVisibility(View.VISIBLE);
        }

        // For example, receive "0" hides the way text entirely, "1" shows self pickup and "2"
        // shows delivery.
        if(Utils.parseInt(records.getReceive()) == 0){
            viewHolder.wayTxt.setVisibility(View.GONE);
        }else{
            viewHolder.wayTxt.setVisibility(View.VISIBLE);
        }

        viewHolder.vGoodsSkuNameTxt.setText(records.getSku_name());

        // Set on every bind so the listener captures the record now at this position, not the one
        // a recycled row showed before.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status 3 only shows a toast and opens nothing.
                if(Utils.parseInt(records.getGoodsStatus()) == 3){
                    CustomApp.app.customToast(context.getString(R.string.goods_delete_tip_str));
                }else{
                    // The detail screen receives the record id as "goodsId", along with the order
                    // id, type and SKU name, all as strings.
                    Intent intent = new Intent(context, ExchangeRecordsDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("goodsId", records.getId());
                    bundle.putString("orderId", records.getOrderid());
                    bundle.putString("type", records.getType());
                    bundle.putString("skuName", records.getSku_name());
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }

            }
        });

        return convertView;
    }

    class ViewHolder {

        ImageView iconImg;
        TextView nameTxt;
        TextView codeTabTxt, wayTxt, codeTxt, changeNumberTxt, scoreTxt,vLuckDrawFlagTxt;
        TextView vGoodsSkuNameTxt;

    }
}
