/*
 * Adapter for a filter list that shows one of two label lists and marks one row as selected. When
 * filterList is non-null its OrderFilterInfo names are shown; otherwise the RankFilterItemInfo
 * texts in assign are used. The marked row gets the selected state and a tinted icon on its right.
 * Callers move the mark with setSelectIndex and then call notifyDataSetChanged so the rows redraw.
 */
package com.obvalio.moxueyuan.rank;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.info.OrderFilterInfo;
import com.obvalio.moxueyuan.info.RankFilterItemInfo;
import com.obvalio.moxueyuan.themetool.SkinColorManager;

import java.util.ArrayList;

public class PopRankTimeTypeFilterListAdapter extends CommonSafeBaseAdapter {

    private Context context;

    /**
     * Takes priority over assign: assign is read only when this is null, so at least one of the
     * two must be non-null.
     */
    private ArrayList<OrderFilterInfo> filterList;

    private ArrayList<RankFilterItemInfo> assign;

    /**
     * Position of the marked row; a value outside 0 to count-1 leaves every row unmarked.
     */
    private int selectIndex;
    private Drawable drawableSelected;
    private ColorStateList colorStateList;

    public PopRankTimeTypeFilterListAdapter(Context context, ArrayList<OrderFilterInfo> filterList, ArrayList<RankFilterItemInfo> assign, int selectIndex){
        this.context = context;
        this.filterList = filterList;
        this.assign = assign;
        this.selectIndex = selectIndex;
        // mutate() gives this drawable its own state, so the colour filter below does not tint
        // other drawables loaded from the same resource.
        drawableSelected = context.getResources().getDrawable(R.drawable.language_define_icon).mutate();
        drawableSelected.setColorFilter(SkinColorManager.getInstance().getCustomColorIntValue(), PorterDuff.Mode.SRC_IN);
        int colorSelect = SkinColorManager.getInstance().getCustomColorIntValue();
        int colorDefault = context.getResources().getColor(R.color.text_gray_san);
        colorStateList = SkinColorManager.getInstance().createColorStateListWithSelect(colorDefault, colorSelect, colorDefault, 0);
    }

    @Override
    public int getCount() {
        if (filterList != null){
            return filterList.size();
        }else {
            return assign.size();
        }
    }

    @Override
    public Object getItem(int position) {
        if (filterList != null){
            return filterList.get(position);
        }else {
            return assign.get(position);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View createView(int index, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // Inflation and the typeface are done once per new row view; recycled views reuse the
        // holder stored in the tag.
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.pop_rank_time_type_filter_list_item, viewGroup, false);
            holder.vNameTxt = (TextView) view.findViewById(R.id.popup_rank_time_type_filter_list_item_txt);
            holder.vNameTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Both branches set state and drawable, because a recycled view may still carry the
        // previous row's selection.
        if (selectIndex == index){
            holder.vNameTxt.setSelected(true);
            holder.vNameTxt.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableSelected, null);
        }else {
            holder.vNameTxt.setSelected(false);
            holder.vNameTxt.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        // The label source follows the same filterList-first rule as getCount and getItem.
        String name = "";
        if (filterList != null) {
            OrderFilterInfo filterInfo = filterList.get(index);
            name = filterInfo.getName();
        }else {
            RankFilterItemInfo itemInfo = assign.get(index);
            name = itemInfo.getText();
        }
        holder.vNameTxt.setText(name);

        return view;
    }

    class ViewHolder{
        TextView vNameTxt;
    }

    /**
     * Only stores the index; the list redraws after notifyDataSetChanged.
     */
    public void setSelectIndex(int selectIndex){
        this.selectIndex = selectIndex;
    }
}
