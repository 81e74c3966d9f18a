/*
 * Binds a list of teacher classify entries to grid cells, one text cell per entry, and highlights
 * the cell whose position equals the host activity's getCurrentItem(). The selected style uses the
 * skin's custom color for both the text and a tinted background. Unselected cells use gray text,
 * the regular typeface and a plain background.
 */
package com.obvalio.moxueyuan.teacher;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.info.TeacherClassifyInfo;
import com.obvalio.moxueyuan.themetool.SkinColorManager;

import java.util.ArrayList;

/**
 * 全部教师弹出框内容GridView滚动的adapter
 * 
 */
public class AllTeacherPopGridAdapter extends CommonSafeBaseAdapter
{

    /**
     * The list passed in is kept as is, so changes to it show up only after the caller notifies
     * the adapter.
     */
    private ArrayList<TeacherClassifyInfo> listClassify;
    // 上下文
    private AllTeacherActivity context;

    private Drawable noSelectDrawable;
    private Drawable selectedDrawable;

    private int customColor;

    public AllTeacherPopGridAdapter(AllTeacherActivity context, ArrayList<TeacherClassifyInfo> listClassify)
    {
        super();
        this.context = context;
        this.listClassify = listClassify;
        this.customColor = SkinColorManager.getInstance().getCustomColorIntValue();
        // Both backgrounds are loaded once and shared by every cell; only the selected one gets
        // the custom-color filter.
        this.noSelectDrawable = context.getResources().getDrawable(R.drawable.course_classify_third_no_select_bg);
        this.selectedDrawable = context.getResources().getDrawable(R.drawable.course_classify_third_selected_bg);
        selectedDrawable.setColorFilter(customColor, PorterDuff.Mode.SRC_IN);

    }

    @Override
    public int getCount()
    {
        // Read live from the shared list on each call.
        return listClassify.size();
    }

    @Override
    public Object getItem(int position)
    {
        return listClassify.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View createView(final int position, View convertView, ViewGroup parent)
    {
        final ViewHolder viewHolder;

        // New cells are inflated and tagged with a holder, and recycled cells reuse the tagged
        // holder instead of looking up the text view again.
        if (convertView == null)
        {
            viewHolder = new ViewHolder();
            convertView =
                    LayoutInflater.from(context).inflate(R.layout.all_teacher_pop_grid_adapter_item, parent, false);
            viewHolder.txtName = (TextView) convertView.findViewById(R.id.all_teacher_pop_grid_item_txt);

            convertView.setTag(viewHolder);
        }
        else
        {
            viewHolder = (ViewHolder) convertView.getTag();

        }
        viewHolder.txtName.setText(listClassify.get(position).getName());
        viewHolder.txtName.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        // Both branches set the selected flag, color, typeface and background, because a recycled
        // cell would otherwise keep the look of the position it showed before.
        if (position == context.getCurrentItem())
        {
            viewHolder.txtName.setSelected(true);
            viewHolder.txtName.setTextColor(SkinColorManager.getInstance().getCustomColorIntValue());
            viewHolder.txtName.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
            viewHolder.txtName.setBackground(selectedDrawable);
        }
        else
        {
            viewHolder.txtName.setSelected(false);
            viewHolder.txtName.setTextColor(context.getResources().getColor(R.color.text_gray_liu));
            viewHolder.txtName.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            viewHolder.txtName.setBackground(noSelectDrawable);
        }

        return convertView;
    }

    class ViewHolder
    {
        TextView txtName;
    }

}
