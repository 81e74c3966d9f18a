/*
 * Renders a list of teacher labels, each a text row with a tappable check icon, and keeps each
 * label's selected flag inside the TeacherLabelInfo objects of the caller's list, so that list
 * holds the selection state. Tapping an icon flips that item's flag and recounts all selected
 * items with getSelectSize. It then either enforces a five-label limit (useTag 1) or reports the
 * count to an UploadMicroCourseNewActivity host, and finally redraws. getSelectLabelStr reads the
 * same flags to build a comma-joined id string.
 */
package com.obvalio.moxueyuan.teacher;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.info.TeacherLabelInfo;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.uploadMicroCourseNew.UploadMicroCourseNewActivity;

import java.util.ArrayList;

/**
 * 申请老师标签适配器类，用于呈现申请老师的标签集合
 */
public class ApplyTeacherLabelAdapter extends CommonSafeBaseAdapter {

    // 定义上下文对象
    private Context context;
    // 定义标签集合变量
    private ArrayList<TeacherLabelInfo> listLabel;
    // 定义使用标识
    private int useTag;

    /**
     * Both icons are built once per adapter and shared by every row; only the selected icon is
     * tinted, with the skin's custom color.
     */
    private VectorDrawableCompat drawableUnSelect;
    private VectorDrawableCompat drawableSelect;

    public ApplyTeacherLabelAdapter(Context mContext, ArrayList<TeacherLabelInfo> mListLabel, int mUseTag) {
        context = mContext;
        listLabel = mListLabel;
        useTag = mUseTag;
        drawableUnSelect = VectorDrawableCompat.create(context.getResources(),R.drawable.ic_live_noselect_icon, null);
        drawableSelect = VectorDrawableCompat.create(context.getResources(),R.drawable.ic_live_select_icon, null);
        // VectorDrawableCompat.create can return null, so the tint is applied only when the
        // selected icon was actually built.
        if(drawableSelect!=null) {
            drawableSelect.setTint(SkinColorManager.getInstance().getCustomColorIntValue());
        }
    }

    @Override
    public int getCount() {
        return listLabel.size();
    }

    @Override
    public Object getItem(int position) {
        return listLabel.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.apply_teacher_label_adapter_item, parent, false);
            holder.vSelectCheck = convertView.findViewById(R.id.apply_teacher_label_item_sel_img);
            holder.vLabelNameTxt = convertView.findViewById(R.id.apply_teacher_label_item_name_txt);
            holder.vLabelNameTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        TeacherLabelInfo labelInfo = listLabel.get(position);
        String labelStr = "";
        // Name wins over title; when both are empty per Utils.isNull the row shows an empty
        // string.
        if(!Utils.isNull(labelInfo.getName())){
            labelStr = labelInfo.getName();
        }else if(!Utils.isNull(labelInfo.getTitle())){
            labelStr = labelInfo.getTitle();
        }

        holder.vLabelNameTxt.setText(labelStr);
        if(labelInfo.isSelect()){
            holder.vSelectCheck.setImageDrawable(drawableSelect);
        }else{
            holder.vSelectCheck.setImageDrawable(drawableUnSelect);
        }
        // The row position is stored on the icon and read back at click time, so a recycled view
        // acts on the position it was last bound to rather than a captured value.
        holder.vSelectCheck.setTag(position);
        holder.vSelectCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Object tag = view.getTag();
                if(tag instanceof Integer){
                    int index = (int)tag;
                    // The flag is flipped first and the count taken afterwards, so count already
                    // includes the item just toggled.
                    boolean isSelect = !listLabel.get(index).isSelect();
                    try {
                        listLabel.get(index).setSelect(isSelect);
                        int count = getSelectSize();
                        if(useTag == 1){
                            // Limit of five: with five labels already selected, tapping a sixth
                            // gives count 6, shows the warning toast and turns that label back
                            // off; deselecting is never blocked.
                            if(isSelect && count > 5) {
                                CustomApp.app.customToast(context.getResources().getString(R.string.select_max_warn));
                                listLabel.get(index).setSelect(false);
                            }
                        }else{
                            // For any other useTag the count goes to the host only when it is an
                            // UploadMicroCourseNewActivity; otherwise the toggle only redraws.
                            if (context instanceof UploadMicroCourseNewActivity){
                                ((UploadMicroCourseNewActivity)context).refreshCheckPositionOrDepartmentCountTipMethod(count);
                            }
                        }
                        // Redraw so the icons match the flags, including a selection that was just
                        // reverted.
                        notifyDataSetChanged();
                    }catch (ArrayIndexOutOfBoundsException e){
                        e.printStackTrace();
                    }
                }
            }
        });

        return convertView;
    }

    /**
     * 获取已选择的标签id集合串
     */
    protected String getSelectLabelStr(){
        // Example: labels with ids 3 and 7 selected build "3,7," and the trailing comma is cut to
        // give "3,7"; with none selected the result stays empty.
        String labelStr = "";
        for(int i = 0; i < listLabel.size(); ++i){
            TeacherLabelInfo labelInfo = listLabel.get(i);
            // Null entries are skipped, so they never add an id.
            if(labelInfo!=null) {
                if(labelInfo.isSelect()){
                    labelStr+=(labelInfo.getId() +",");
                }
            }
        }
        if(!Utils.isNull(labelStr)) {
            labelStr = labelStr.substring(0, labelStr.length() - 1);
        }
        return labelStr;
    }

    /**
     * 获取选择长度
     */
    private int getSelectSize(){
        // Counts selected, non-null labels by a full scan, run on every icon tap.
        int count = 0;
        for(int i = 0; i < listLabel.size(); ++i){
            TeacherLabelInfo teacherLabelInfo = listLabel.get(i);
            if(teacherLabelInfo!=null) {
                if(teacherLabelInfo.isSelect()){
                    ++count;
                }
            }
        }
        return count;
    }

    class ViewHolder{
        TextView vLabelNameTxt;
        ImageView vSelectCheck;
    }
}
