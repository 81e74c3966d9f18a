/*
 * Lists course categories as rows with a name, a tick-style flag and an arrow. The category whose
 * id equals selectId gets the tinted selected icon; every other one gets the plain icon. The arrow
 * shows only when a category has a non-empty sub-list. Both icons are built once in the
 * constructor and shared by all rows, and the selection is read fresh on each bind.
 */
package com.obvalio.moxueyuan.uploadMicroCourseNew;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.info.CourseClassifyInfo;
import com.obvalio.moxueyuan.themetool.SkinColorManager;

import java.util.List;

public class MicroCourseSelectClassifyAdapter extends CommonSafeBaseAdapter {

    private Context context;
    private List<CourseClassifyInfo> listClassifyInfo;
    private MicroCourseSelectClassifyDialogOnclickInterface listener;
    /**
     * Compared with each category's id during binding. Setting it does not redraw the list, so the
     * caller must refresh the adapter to show the change.
     */
    private String selectId;

    public void setSelectId(String selectId) {
        this.selectId = selectId;
    }

    /**
     * Created once and shared by every row, so they are not rebuilt on each bind.
     */
    private VectorDrawableCompat selectImg;
    private VectorDrawableCompat noSelectImg;

    public MicroCourseSelectClassifyAdapter(Context context, List<CourseClassifyInfo> listClassifyInfo,
                                            MicroCourseSelectClassifyDialogOnclickInterface listener) {
        super();
        this.context = context;
        this.listClassifyInfo = listClassifyInfo;
        this.listener = listener;
        selectImg = VectorDrawableCompat.create(context.getResources(), R.drawable.ic_test_correct_icon, null);
        noSelectImg = VectorDrawableCompat.create(context.getResources(), R.drawable.ic_live_dannoselect_icon, null);
        // Only the selected icon takes the skin color, and only if it was created; the unselected
        // icon keeps its own colors.
        if (selectImg != null) {
            selectImg.setTint(SkinColorManager.getInstance().getCustomColorIntValue());
        }
    }

    @Override
    public int getCount() {
        // The list is read directly, with no null check.
        return listClassifyInfo.size();
    }

    @Override
    public Object getItem(int position) {
        return listClassifyInfo.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        View covertView;
        ViewHolder holder = null;
        // The holder is kept in the row's default tag and reused when the row is recycled.
        if (convertView == null) {
            holder = new ViewHolder();
            covertView = LayoutInflater.from(context).inflate(R.layout.micro_course_select_classify_adapter_item,
                    parent, false);

            holder.vSelectFlagLayout = (LinearLayout) covertView
                    .findViewById(R.id.micro_course_select_classify_adapter_item_flag_layout);
            holder.vSelectFlagImg = (ImageView) covertView
                    .findViewById(R.id.micro_course_select_classify_adapter_item_flag_img);
            holder.vNameTxt = (TextView) covertView
                    .findViewById(R.id.micro_course_select_classify_adapter_item_name_txt);
            holder.vArrowFlagImg = (ImageView) covertView
                    .findViewById(R.id.micro_course_select_classify_adapter_item_arrow_img);
            holder.vNameTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

            covertView.setTag(holder);
        } else {
            covertView = convertView;
            holder = (ViewHolder) covertView.getTag();
        }
        final CourseClassifyInfo info = listClassifyInfo.get(position);
        // The bound category is stored on the flag layout under the list_item_type tag, so a
        // listener can read back which item the row shows.
        holder.vSelectFlagLayout.setTag(R.id.list_item_type, info);
        if (info != null) {
            holder.vNameTxt.setText(info.getName());

            // getId() is compared with equals, so a null selectId matches no row.
            if (info.getId().equals(selectId)) {
                holder.vSelectFlagImg.setImageDrawable(selectImg);
            } else {
                holder.vSelectFlagImg.setImageDrawable(noSelectImg);
            }

            List<CourseClassifyInfo> listSubInfo = info.getSubdata();
            // The arrow appears only when the category has at least one subcategory.
            if (listSubInfo != null && listSubInfo.size() > 0) {
                holder.vArrowFlagImg.setVisibility(View.VISIBLE);
            } else {
                holder.vArrowFlagImg.setVisibility(View.GONE);
            }

            holder.vSelectFlagLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
        return covertView;
    }

    /**
     * Holds the row's views so they are looked up only once per inflated row.
     */
    class ViewHolder {
        ImageView vSelectFlagImg;
        LinearLayout vSelectFlagLayout;
        TextView vNameTxt;
        ImageView vArrowFlagImg;
    }
}
