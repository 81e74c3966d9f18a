/*
 * Binds a list of deduction-rule options into grid cells, each showing the option's value as its
 * name and an icon chosen by its id. Each cell is inflated once and then reused through a
 * ViewHolder stored in the view's tag. When the app's parameter language starts with "en", the
 * cell's background image is hidden.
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
import com.obvalio.moxueyuan.customUserInfo.OptionInfo;
import com.obvalio.moxueyuan.tools.Utils;

import java.util.ArrayList;

public class DeductionRuleAdapter extends CommonSafeBaseAdapter {

    private Context context;
    /**
     * The constructor stores the caller's list directly, so the owner's changes to it show after
     * notifyDataSetChanged.
     */
    private ArrayList<OptionInfo> listInfo;

    public DeductionRuleAdapter(Context context, ArrayList<OptionInfo> listInfo) {
        this.context = context;
        this.listInfo = listInfo;
    }

    @Override
    public int getCount() {
        return listInfo.size();
    }

    @Override
    public Object getItem(int position) {
        return listInfo.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id follows its place in the list.
        return position;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A null convertView means there is no cell to reuse: inflate one, find its children once,
        // set the font and keep the holder in the tag. Otherwise the stored holder is reused.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.deduction_rule_adapter_item, parent, false);
            holder = new ViewHolder();
            holder.vNameTxt = convertView.findViewById(R.id.deduction_rule_adapter_item_name_txt);
            holder.vFlagImg = convertView.findViewById(R.id.deduction_rule_adapter_item_flag_img);
            holder.vBgImg = convertView.findViewById(R.id.deduction_rule_adapter_item_background_img);

            holder.vNameTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);

            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();

        }

        String id = listInfo.get(position).getId();
        String nameStr = listInfo.get(position).getValue();
        holder.vNameTxt.setText(nameStr);
        // Id "1" gets the examination icon; any other id, null included, gets the commodity icon.
        if("1".equals(id)){
            holder.vFlagImg.setImageResource(R.drawable.shop_examination_icon);
        }else{
            holder.vFlagImg.setImageResource(R.drawable.shop_commodityn_icon);
        }


        // The language is read on every bind; a value such as "en" hides the background, while
        // other or empty values leave its visibility unchanged.
        String nowLanguageForParams = Utils.getLanguageForParams(context);
        if(!Utils.isNull(nowLanguageForParams) && nowLanguageForParams.startsWith("en")){
            holder.vBgImg.setVisibility(View.GONE);
        }

        return convertView;
    }

    class ViewHolder {
        //规则名字
        TextView vNameTxt;
        //规则标志图
        ImageView vFlagImg;

        ImageView vBgImg;
    }
}
