/*
 * Shows a list of plain strings as tab labels, one text view per row, recycling rows through a
 * ViewHolder stored in the row's tag.
 */
package com.obvalio.moxueyuan.teacher;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;

import java.util.ArrayList;

public class TeacherDetailCourseTabAdapter extends CommonSafeBaseAdapter {

    private Context context;
    private ArrayList<String> listString;

    public TeacherDetailCourseTabAdapter(Context context, ArrayList<String> listString) {
        this.context = context;
        this.listString = listString;
    }

    @Override
    public int getCount() {
        // The caller's list is read live, so strings added to it show after notifyDataSetChanged.
        return listString.size();
    }

    @Override
    public Object getItem(int position) {
        return listString.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Item ids are plain positions.
        return position;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;

        // Only a fresh row is inflated; a recycled one already carries its holder in its tag.
        if (null == convertView) {
            viewHolder = new ViewHolder();
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            convertView = layoutInflater.inflate(R.layout.teacher_detail_course_tab_adapter_item, parent, false);

            viewHolder.txtName = convertView.findViewById(R.id.teacher_detail_course_tab_adapter_item_txt);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        String labelStr = listString.get(position);
        viewHolder.txtName.setText(labelStr);
        // The font is applied on every bind, recycled rows included.
        viewHolder.txtName.setTypeface(CustomApp.app.typeSHSCNREGULAR);

        return convertView;
    }

    /**
     * Caches the label view so binding skips the lookup.
     */
    class ViewHolder {
        TextView txtName;
    }
}
