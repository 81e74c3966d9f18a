/*
 * Builds the rows of the order filter list: each row shows an option's name, and the row at
 * selectIndex is drawn selected in the skin's custom color with a tinted icon at its right end,
 * while every other row uses normal gray text with no icon. The list is the one passed in and is
 * read on each call, and selectIndex changes only through the constructor or setSelectIndex.
 */
package com.obvalio.moxueyuan.mine;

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
import com.obvalio.moxueyuan.themetool.SkinColorManager;

import java.util.ArrayList;

public class PopOrderFilterListAdapter extends CommonSafeBaseAdapter {

    private Context context;
    private ArrayList<OrderFilterInfo> filterList;
    private int selectIndex;
    private Drawable drawableSelected;
    /**
     * Read once in the constructor, so a skin color change shows only in a newly built adapter.
     */
    private int customColor;
    private int normalColor;
    private ColorStateList colorStateList;

    public PopOrderFilterListAdapter(Context context, ArrayList<OrderFilterInfo> filterList, int selectIndex) {
        this.context = context;
        this.filterList = filterList;
        this.selectIndex = selectIndex;
        // mutate gives this adapter its own drawable state, so the color filter does not tint
        // other drawables loaded from the same resource.
        drawableSelected = context.getResources().getDrawable(R.drawable.language_define_icon).mutate();
        drawableSelected.setColorFilter(SkinColorManager.getInstance().getCustomColorIntValue(), PorterDuff.Mode.SRC_IN);
        customColor = SkinColorManager.getInstance().getCustomColorIntValue();
        normalColor = context.getResources().getColor(R.color.text_gray_san);
        colorStateList = SkinColorManager.getInstance().createColorStateListWithSelect(normalColor,customColor,normalColor,0);
    }

    @Override
    public int getCount() {
        return filterList.size();
    }

    @Override
    public Object getItem(int position) {
        return filterList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View vConvertView;
        if (convertView == null) {
            holder = new ViewHolder();
            vConvertView = LayoutInflater.from(context).inflate(R.layout.pop_order_filter_list_item, parent, false);
            holder.vNameTxt = vConvertView.findViewById(R.id.pop_order_filter_list_item_name_txt);
            // The typeface is set only when a row is inflated; recycled rows keep it.
            holder.vNameTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            vConvertView.setTag(holder);
        } else {
            holder = (ViewHolder)convertView.getTag();
            vConvertView = convertView;
        }
        // Both branches set selection, color and icon, since a recycled row may still carry the
        // previous row's state.
        if (selectIndex == position) {
            holder.vNameTxt.setSelected(true);
            holder.vNameTxt.setTextColor(customColor);
            holder.vNameTxt.setCompoundDrawablesWithIntrinsicBounds(null,null,drawableSelected,null);
        } else {
            holder.vNameTxt.setSelected(false);
            holder.vNameTxt.setTextColor(normalColor);
            holder.vNameTxt.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        }
        holder.vNameTxt.setText(filterList.get(position).getName());
        return vConvertView;
    }


    class ViewHolder {
        TextView vNameTxt;
    }

    /**
     * Takes effect on the next notifyDataSetChanged, which OrderFilterPopupWindow.show calls right
     * after.
     */
    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }
}
