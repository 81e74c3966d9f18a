/*
 * Backs the year list in the credit filter popup, drawing each option's name in the theme colour
 * when its position equals selectPosition and in gray otherwise. selectPosition starts at 0, so
 * the first row is highlighted until a caller sets another; the theme colour is read once in the
 * constructor.
 */
package com.obvalio.moxueyuan.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.customUserInfo.OptionInfo;
import com.obvalio.moxueyuan.themetool.SkinColorManager;

import java.util.ArrayList;

public class CreditFilterAdapter extends CommonSafeBaseAdapter {

    private Context context;

    /**
     * Holds the caller's list object as passed, so changes the caller makes to it show up after
     * notifyDataSetChanged.
     */
    private ArrayList<OptionInfo> yearList;


    class ViewHolder{
        TextView vYearTxt;
    }
    /**
     * Defaults to 0, which highlights the first row; changing it needs notifyDataSetChanged to
     * redraw.
     */
    private int selectPosition;

    private int themeColor ;
    public void setSelectPosition(int position) {
        this.selectPosition = position;
    }

    public CreditFilterAdapter(Context context, ArrayList<OptionInfo> yearList) {
        this.context = context;
        this.yearList = yearList;
        themeColor = SkinColorManager.getInstance().getCustomColorIntValue();
    }


    @Override
    public int getCount() {
        return yearList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Object getItem(int position) {
        return yearList.get(position);
    }

    @Override
    public View createView(int position, View convertView, ViewGroup viewGroup) {
        CreditFilterAdapter.ViewHolder holder = null;
        View view = null;
        if (convertView == null) {
            holder = new CreditFilterAdapter.ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(context);
            view = inflater.inflate(R.layout.my_credit_filter_adapter_item,
                    viewGroup, false);
            holder.vYearTxt = (TextView) view
                    .findViewById(R.id.my_credit_filter_adapter_item_year_txt);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (CreditFilterAdapter.ViewHolder) view.getTag();
        }
        OptionInfo keyword = yearList.get(position);
        holder.vYearTxt.setText(keyword.getName());
        // Both branches set the colour, because recycled views keep the previous row's colour.
        if (position == selectPosition) {
            holder.vYearTxt.setTextColor(themeColor);
        } else {
            holder.vYearTxt.setTextColor(context.getResources().getColor(R.color.text_gray_san));
        }
        return view;
    }
}
