/*
 * Binds a list of OptionInfo to rows that show each option's value as text and a check icon whose
 * selected state mirrors the option's checked flag. The list is held by reference, so a caller
 * that changes the same list and then calls notifyDataSetChanged gets the rows redrawn. createView
 * reuses recycled rows through a ViewHolder stored in the view's tag.
 */
package com.obvalio.moxueyuan.customUserInfo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;

import java.util.ArrayList;

/*
 *
 *
 * ---选项----(展示出列表)---可以多选（checkBox）
 *
 */
public class CheckBoxAdapter extends CommonSafeBaseAdapter {

    private Context context;
    /**
     * Same list instance the caller passed in, not a copy; toggling flags on its items changes
     * what the next bind shows.
     */
    private ArrayList<OptionInfo> listOptions;

    public CheckBoxAdapter(Context context, ArrayList<OptionInfo> listOptions) {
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
        // The id is just the position, so ids move when items are added or removed.
        return position;
    }

    @Override
    public View createView(int fPosition, View convertView, ViewGroup parent) {
        View currentView;
        ViewHolder holder;
        // Inflate and look up subviews only for a new row; a recycled row gets its cached holder
        // back from the tag, which saves the findViewById calls.
        if (convertView == null) {
            holder = new ViewHolder();
            currentView = LayoutInflater.from(context).inflate(R.layout.check_box_adapter_item, parent, false);
            holder.vNameTxt = (TextView) currentView.findViewById(R.id.check_box_adapter_item_txt);
            holder.vCheckBox = (ImageView) currentView.findViewById(R.id.check_box_adapter_item_check);
            currentView.setTag(holder);
        } else {
            currentView = convertView;
            holder = (ViewHolder) currentView.getTag();
        }

        OptionInfo optionInfo = listOptions.get(fPosition);
        boolean isChecked = optionInfo.isChecked();
        String name = optionInfo.getValue();

        holder.vNameTxt.setText(name);
        // The checked look comes from setSelected on an ImageView, not from a CheckBox; it is set
        // on every bind so a recycled row never keeps another option's state.
        holder.vCheckBox.setSelected(isChecked);


        return currentView;
    }

    /**
     * Caches one row's subviews so they are looked up once per inflated view.
     */
    class ViewHolder {

        /*
        *   选项的名字
        * */
        TextView vNameTxt;
        /*
        *   选中图标
        * */
        ImageView vCheckBox;

    }
}
