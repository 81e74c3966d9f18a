/*
 * Binds one row per TeacherLabelInfo, showing its name and a RatingBar whose changes are written
 * back into that item through setTeacherGrade, so getListDimension returns the grades the user
 * picked. Each RatingBar created is also collected in ratingBarList for callers that read the bars
 * directly.
 */
package com.obvalio.moxueyuan.teacher;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.info.TeacherLabelInfo;

import java.util.ArrayList;

public class TeacherRatingDimenAdapter extends CommonSafeBaseAdapter {
    private ArrayList<TeacherLabelInfo> listDimension;
    /**
     * Grows only when a row is inflated, so it holds one bar per created view rather than one per
     * item; recycled views add nothing.
     */
    private ArrayList<RatingBar> ratingBarList = new ArrayList<>();
    private Context context;

    public TeacherRatingDimenAdapter(Context context,ArrayList<TeacherLabelInfo> listDimension) {
        this.context = context;
        this.listDimension = listDimension;
    }

    public ArrayList<TeacherLabelInfo> getListDimension() {
        return listDimension;
    }

    /**
     * Returns the adapter's own list, so bars that createView adds later also appear in it.
     */
    public ArrayList<RatingBar> getRatingBarList() {
        return ratingBarList;
    }

    static class ViewHolder {
        TextView vNameTxt;
        RatingBar vGradeRatingBar;
    }

    @Override
    public int getCount() {
        return listDimension.size();
    }

    @Override
    public Object getItem(int position) {
        return listDimension.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * list_item_id is set only when a row is inflated, while list_item_pos is rewritten on every
     * bind so the listener writes to the item now shown. The listener is attached before
     * setRating; if that call changes the bar's value, the listener fires and stores the same
     * grade back into the item.
     */
    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.teacher_rating_dimension_item, parent,false);

            holder = new ViewHolder();
            holder.vNameTxt = (TextView) convertView.findViewById(R.id.teacher_rating_dimension_item_name_txt);
            holder.vGradeRatingBar = (RatingBar) convertView.findViewById(R.id.teacher_rating_dimension_item_rating_bar);
            holder.vGradeRatingBar.setTag(R.id.list_item_id,listDimension.get(position).getId());
            ratingBarList.add(holder.vGradeRatingBar);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        TeacherLabelInfo dimensionInfo = listDimension.get(position);
        holder.vNameTxt.setText(dimensionInfo.getName());
        holder.vGradeRatingBar.setTag(R.id.list_item_pos,position);
        holder.vGradeRatingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                if(ratingBar.getTag(R.id.list_item_pos) instanceof Integer){
                    int pos = (Integer) ratingBar.getTag(R.id.list_item_pos);
                    listDimension.get(pos).setTeacherGrade(rating);
                }

            }
        });
        holder.vGradeRatingBar.setRating(dimensionInfo.getTeacherGrade());

        return convertView;
    }
}
