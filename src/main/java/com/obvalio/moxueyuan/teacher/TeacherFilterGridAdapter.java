/*
 * Shows selectable filter tags in a grid and keeps the selection on the TeacherLabelLevelInfo
 * items themselves, not in the adapter. A tap flips the tapped item's flag and redraws the grid;
 * getSelectTagStr then walks the list and joins the ids of selected items with commas, and
 * clearSelectTagMethod unsets every flag. Because the items are the caller's objects, selections
 * stay on them after the grid is gone.
 */
package com.obvalio.moxueyuan.teacher;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.info.TeacherLabelLevelInfo;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.Utils;

import java.util.ArrayList;

public class TeacherFilterGridAdapter extends CommonSafeBaseAdapter {

    private Context context;
    private ArrayList<TeacherLabelLevelInfo> listInfo;
    private int themeColor;
    private String selectTagStr = "";
    private GradientDrawable selectDrawable;

    public TeacherFilterGridAdapter(Context context, ArrayList<TeacherLabelLevelInfo> listInfo) {
        this.context = context;
        this.listInfo = listInfo;
        // The theme color and the checked-state drawable are built once here, with a 2 pixel
        // stroke in the theme color; the same drawable instance is set as background on every
        // checked cell.
        themeColor = SkinColorManager.getInstance().getCustomColorIntValue();
        selectDrawable = (GradientDrawable) context.getResources().getDrawable(R.drawable.shape_course_filter_checked);
        selectDrawable.setStroke(2, themeColor);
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
        return position;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (null == convertView) {
            viewHolder = new ViewHolder();
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            convertView = layoutInflater.inflate(R.layout.layout_teacher_filter_adapter_item, parent, false);
            viewHolder.vTagTxt = convertView.findViewById(R.id.teacher_filter_adapter_item_check_box);
            viewHolder.vTagTxt.setTag(R.id.list_item_pos, position);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        TeacherLabelLevelInfo labelLevelInfo = listInfo.get(position);
        boolean isCheck = labelLevelInfo.isSelect();

        viewHolder.vTagTxt.setText(labelLevelInfo.getName());
        // Position and checked state are written to the view's tags on each bind because a
        // recycled cell may still hold an earlier position; the click handler reads them back
        // instead of capturing local variables.
        viewHolder.vTagTxt.setTag(R.id.list_item_pos, position);
        viewHolder.vTagTxt.setTag(R.id.list_item_type, isCheck);

        if (isCheck) {
            viewHolder.vTagTxt.setTextColor(themeColor);
            viewHolder.vTagTxt.setBackground(selectDrawable);
        } else {
            viewHolder.vTagTxt.setTextColor(context.getResources().getColor(R.color.text_gray_liu));
            viewHolder.vTagTxt.setBackgroundResource(R.drawable.shape_course_filter_uncheck);
        }
        viewHolder.vTagTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int itemPosition = (int) v.getTag(R.id.list_item_pos);
                // Inverts the state recorded at bind time, so tapping a checked tag unchecks it;
                // the redraw then restyles the cell from the item's new flag.
                boolean isCheck = !(boolean) v.getTag(R.id.list_item_type);
                TeacherLabelLevelInfo currentInfo = listInfo.get(itemPosition);
                currentInfo.setSelect(isCheck);
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    public String getSelectTagStr() {
        if (null != listInfo && listInfo.size() > 0) {
            selectTagStr = "";
            // Example: with items of ids "3", "5" and "8" where the first and last are selected,
            // the loop yields "3,8"; with none selected it yields "".
            for (int i = 0; i < listInfo.size(); i++) {
                TeacherLabelLevelInfo labelLevelInfo = listInfo.get(i);
                String id = labelLevelInfo.getId();
                boolean isSelect = labelLevelInfo.isSelect();
                if (isSelect) {
                    // The first selected id goes in bare and later ones get a leading comma.
                    if (Utils.isNull(selectTagStr)) {
                        selectTagStr += id;
                    } else {
                        selectTagStr += "," + id;
                    }
                }
            }
        } else {
            // A null or empty list gives an empty string.
            selectTagStr = "";
        }
        return selectTagStr;
    }

    public void setSelectTagStr(String selectTagStr) {
        // getSelectTagStr recomputes the value from the item flags, replacing what is stored here.
        this.selectTagStr = selectTagStr;
    }

    public void clearSelectTagMethod() {
        // Nothing is redrawn when the list is null or empty.
        if (null != listInfo && listInfo.size() > 0) {
            for (int i = 0; i < listInfo.size(); i++) {
                TeacherLabelLevelInfo labelLevelInfo = listInfo.get(i);
                labelLevelInfo.setSelect(false);
            }
            this.notifyDataSetChanged();
        }
    }

    /**
     * Caches the tag text view for recycled cells.
     */
    class ViewHolder {
        TextView vTagTxt;
    }
}
