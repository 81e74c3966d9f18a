/*
 * Binds a list of OptionInfo choices to rows for a single-choice list, showing each option's
 * value, an optional tip and a divider. The row's name view is marked selected from the option's
 * isChecked flag, so whichever code updates those flags and notifies the adapter decides which row
 * looks chosen.
 */
package com.obvalio.moxueyuan.customUserInfo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.tools.Utils;

import java.util.ArrayList;

/**
 *
 * description: 单选数据更新
 *
 */
public class SingleSelectAdapter extends CommonSafeBaseAdapter {

    private Context context;
    private ArrayList<OptionInfo> listOptions;

    public SingleSelectAdapter(Context context, ArrayList<OptionInfo> listOptions) {
        this.context = context;
        this.listOptions = listOptions;
    }

    @Override
    public int getCount() {
        return listOptions.size();
    }

    @Override
    public Object getItem(int position) {
        return listOptions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.single_select_adapter_item, parent, false);
            holder.vNameTxt = convertView.findViewById(R.id.single_select_adapter_item_txt);
            holder.vTipTxt = convertView.findViewById(R.id.single_select_adapter_item_tip_txt);
            holder.vDividerLine = convertView.findViewById(R.id.single_select_adapter_item_divider_line);
            // Typefaces are set once on inflation, since a recycled row keeps them.
            holder.vNameTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
            holder.vTipTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        OptionInfo optionInfo = listOptions.get(position);
        boolean isChecked = optionInfo.isChecked();
        String nameStr = optionInfo.getValue();
        holder.vNameTxt.setText(nameStr);
        // The selected state is set from isChecked on every bind, so a recycled row never keeps
        // another option's state.
        holder.vNameTxt.setSelected(isChecked);
        String tipStr = optionInfo.getTipStr();
        // The tip view is collapsed to GONE when the option has no tip, so such rows take no extra
        // height.
        if (!Utils.isNull(tipStr)) {
            holder.vTipTxt.setVisibility(View.VISIBLE);
            holder.vTipTxt.setText(tipStr);
        } else {
            holder.vTipTxt.setVisibility(View.GONE);
        }
        // The last row hides its divider; with three options only positions 0 and 1 show one.
        if (position == listOptions.size() - 1) {
            holder.vDividerLine.setVisibility(View.GONE);
        } else {
            holder.vDividerLine.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    class ViewHolder {
        TextView vNameTxt;
        TextView vTipTxt;
        View vDividerLine;
    }
}
