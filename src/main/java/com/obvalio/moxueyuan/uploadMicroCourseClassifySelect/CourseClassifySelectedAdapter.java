/*
 * Renders each node of the category tree as a list row with an expand icon, a name and a check
 * image, and caps the selection at ten categories. The TreeListViewAdapter base calls
 * getConvertView for each row. It reuses row views through a ViewHolder kept in the view's tag,
 * and sets a click handler on the check image only for nodes that allow selection. A click passes
 * the node to the base class's setChecked, then reports the node, its position and its resulting
 * checked state to the optional listener. Checked rows show the name and the tinted select icon in
 * the theme color.
 */
package com.obvalio.moxueyuan.uploadMicroCourseClassifySelect;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.SkinColorManager;

import java.util.List;

/**
 * 微课分类
 */
public class CourseClassifySelectedAdapter extends TreeListViewAdapter {


    /**
     * Optional; when it is null, check changes are still applied but nobody is notified.
     */
    private OnTreeNodeCheckedChangeListener checkedChangeListener;

    public void setCheckedChangeListener(OnTreeNodeCheckedChangeListener checkedChangeListener) {
        this.checkedChangeListener = checkedChangeListener;
    }

    public CourseClassifySelectedAdapter(ListView listView, Context mContext, List<Node> nodes, int defaultExpandLevel, int iconExpand, int iconNoExpand) {
        super(listView, mContext, nodes, defaultExpandLevel, iconExpand, iconNoExpand);
        // Field initializers run right after super() returns, so customThemeColor is already set
        // when the drawable is tinted here.
        selectDrawable = VectorDrawableCompat.create(mContext.getResources(),
                R.drawable.ic_live_select_icon, null);
        // VectorDrawableCompat.create returns null when the resource can't be loaded, so tinting
        // is skipped in that case.
        if (selectDrawable != null) {
            selectDrawable.setTint(customThemeColor);
        }
    }

    /**
     * Read once per adapter instance, so later theme changes don't reach an adapter that already
     * exists.
     */
    private int customThemeColor = SkinColorManager.getInstance().getCustomColorIntValue();

    private VectorDrawableCompat selectDrawable;

    @Override
    public View getConvertView(final Node node, final int position, View convertView,
                               ViewGroup parent) {
        CourseClassifySelectedAdapter.ViewHolder holder = null;
        // 复用 convertView
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.tree_test_list_item, null);
            holder = new CourseClassifySelectedAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (CourseClassifySelectedAdapter.ViewHolder) convertView.getTag();
        }

        holder.tvName.setText(node.getName());
        if (node.getIcon() == -1) {
            // -1 marks a node with no expand icon; INVISIBLE rather than GONE keeps the icon's
            // space in the row.
            holder.ivExpand.setVisibility(View.INVISIBLE);
        } else {
            holder.ivExpand.setVisibility(View.VISIBLE);
            holder.ivExpand.setImageResource(node.getIcon());
        }
        boolean isAllowSelection = node.isAllowSelection();

        if(isAllowSelection) {
            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 最多选择 10 个分类
                    if (getSelectedNode().size() >= 10 && !node.isChecked()) {
                        // Reached only when ten or more nodes are already selected and this node
                        // is unchecked, so unchecking is still allowed at the limit.
                        CustomApp.app.customToast(mContext.getResources().getString(R.string.mincro_course_class_more_ten_tip));
                        return;
                    }
                    // The listener reads node.isChecked() after setChecked, so it receives the
                    // state left by the base class.
                    setChecked(node, node.isChecked());
                    if (checkedChangeListener != null) {
                        checkedChangeListener.onCheckChange(node, position, node.isChecked());
                    }
                }
            });
        }else{
            // Rows are recycled, so a listener set earlier for a selectable node must be cleared
            // here.
            holder.checkBox.setOnClickListener(null);
        }

        if(isAllowSelection) {
            if (node.isChecked()) {
                holder.checkBox.setImageDrawable(selectDrawable);
                holder.tvName.setTextColor(customThemeColor);
            } else {
                holder.checkBox.setImageResource(R.drawable.person_box_icon);
                holder.tvName.setTextColor(mContext.getResources().getColor(R.color.text_gray_san));
            }
        }else{
            // Non-selectable nodes show the disabled box whatever their checked flag.
            holder.checkBox.setImageResource(R.drawable.person_cannot_icon);
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.text_gray_san));
        }
        return convertView;
    }



    /**
     * Caches a row's three child views so recycled rows skip the findViewById lookups.
     */
    static class ViewHolder {
        private ImageView checkBox;
        private TextView tvName;
        private ImageView ivExpand;

        public ViewHolder(View view) {
            checkBox = (ImageView) view.findViewById(R.id.tree_course_class_select_state_img);
            tvName = (TextView) view.findViewById(R.id.tree_course_class_select_name_txt);
            ivExpand = (ImageView) view.findViewById(R.id.tree_course_class_select_expand_img);
        }
    }

}
