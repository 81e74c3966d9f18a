/*
 * Shows each spec value of a goods item as a tappable label and keeps at most one of them
 * selected. Each choice is reported to a GoodsExchangeSkuInfoSelectListener. The selection is held
 * in two places: each SpecsValueInfo's default_select flag ("Y" or "N") and the selectPosition
 * field. A tap rewrites the flags, redraws through notifyDataSetChanged and then calls the
 * listener with the chosen id, or with an empty string when the chosen label is tapped again.
 * Binding reads the flags back, so the flags decide which label looks selected.
 */
package com.obvalio.moxueyuan.points;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.info.SpecsValueInfo;
import com.obvalio.moxueyuan.themetool.SkinColorManager;

import java.util.ArrayList;

/**
 * 类描述： 商品兑换信息中的sku(尺寸大小)选择的标签列表适配器
 * 类名称：com.obvalio.moxueyuan.points.GoodsExchangeInfoSkuSelectorAdapter
 */

class GoodsExchangeInfoSkuSelectorAdapter extends BaseAdapter {

    private ArrayList<SpecsValueInfo> specValueList;
    private Context context;
    /**
     * -1 means no label is selected; otherwise it is an index into specValueList.
     */
    private int selectPosition = -1; //当前选中位置
    private GoodsExchangeSkuInfoSelectListener goodsExchangeSkuInfoSelectListener;
    /**
     * Built in the constructor from the checked filter shape, with a transparent fill and a
     * 2-pixel stroke in themeColor.
     */
    private GradientDrawable gradientDrawable; // 背景形状
    private int themeColor; // 主题色值

    public GoodsExchangeInfoSkuSelectorAdapter(Context context, ArrayList<SpecsValueInfo> specValueList,
                                               GoodsExchangeSkuInfoSelectListener goodsExchangeSkuInfoSelectListener) {
        this.context = context;
        this.specValueList = specValueList;
        this.goodsExchangeSkuInfoSelectListener = goodsExchangeSkuInfoSelectListener;

        themeColor = SkinColorManager.getInstance().getCustomColorIntValue();

        gradientDrawable = (GradientDrawable) context.getDrawable(R.drawable.shape_course_filter_checked);
        if (gradientDrawable != null) {
            // mutate gives this adapter its own drawable state, so recoloring it does not change
            // other drawables loaded from the same resource.
            gradientDrawable = (GradientDrawable) gradientDrawable.mutate();
            gradientDrawable.setColor(context.getResources().getColor(R.color.transparent));
            gradientDrawable.setStroke(2, themeColor);
        }
    }

    @Override
    public int getCount() {
        return specValueList.size();
    }

    @Override
    public Object getItem(int position) {
        return specValueList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.goodes_exchange_info_sku_selector_item, parent, false);
            holder.checkTxt = (TextView) convertView.findViewById(R.id.goods_exchange_info_sku_selector_item_txt);
            holder.checkTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // 复用的view也要记录当前位置
        holder.checkTxt.setTag(R.id.list_item_pos, position);

        SpecsValueInfo valueInfo = specValueList.get(position);
        holder.checkTxt.setText(valueInfo.getValue_name());
        holder.checkTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position comes from the tag written at bind time, not from getView's
                // parameter, so a recycled view reports the row it currently shows.
                if (v.getTag(R.id.list_item_pos) != null) {
                    int position = (int) v.getTag(R.id.list_item_pos);
                    // Labels flagged as not clickable ignore taps and keep their current state.
                    if (specValueList.get(position).isNotClick()) //不可点击
                        return;
                    // Example with three labels where label 1 is selected: tapping label 1 clears
                    // it, sets selectPosition to -1 and sends "". Tapping label 2 instead sets
                    // only label 2 to "Y", sets the others to "N" and sends label 2's id.
                    if (position == selectPosition) { //相同位置，默认变为不选中状态，然后通知外部调用改变
                        selectPosition = -1;
                        specValueList.get(position).setDefault_select("N");
                        notifyDataSetChanged();
                        if (goodsExchangeSkuInfoSelectListener != null)
                            goodsExchangeSkuInfoSelectListener.onSkuInfoSelect("");

                    } else {
                        selectPosition = position;
                        for (int i = 0; i < specValueList.size(); i++) {
                            SpecsValueInfo specsValueInfo = specValueList.get(i);
                            if (position == i) {
                                specsValueInfo.setDefault_select("Y");
                            } else {
                                specsValueInfo.setDefault_select("N");
                            }
                        }
                        notifyDataSetChanged();
                        if (goodsExchangeSkuInfoSelectListener != null)
                            goodsExchangeSkuInfoSelectListener.onSkuInfoSelect(specValueList.get(selectPosition).getId());
                    }
                }
            }
        });
        // The "Y" check comes before the not-clickable check, so a selected label keeps the
        // selected background even if it is also flagged as not clickable. Binding a "Y" row also
        // writes its index into selectPosition, so the field follows the data after each redraw.
        if ("Y".equals(specValueList.get(position).getDefault_select())) { // 选中了
            holder.checkTxt.setBackgroundResource(R.drawable.shape_exchange_goods_label_select_bg);
            selectPosition = position;
        } else {
            if (specValueList.get(position).isNotClick()) // 不可点击，所有规格分组下的规格都没有
                holder.checkTxt.setBackgroundResource(R.drawable.shape_exchange_goods_label_notclick_bg);
            else // 取消选中了
                holder.checkTxt.setBackgroundResource(R.drawable.shape_exchange_goods_label_unselect_bg);
        }
        return convertView;
    }

    /**
     * 类描述：列表item
     */
    class ViewHolder {

        private TextView checkTxt;
    }

    /**
     * 方法描述：设置选中的位置
     */
    public void setSelectPosition(int selectPosition) {
        // Only the field changes here; the default_select flags stay as they are, and the next
        // bind of a "Y" row writes that row's index back into selectPosition.
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }
}
