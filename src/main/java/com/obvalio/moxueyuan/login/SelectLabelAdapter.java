/*
 * Renders one row per label category: a title and, when the category has child options, a
 * LabelsView of their names. Every row feeds one adapter-wide list of selected option ids. Adding
 * or removing an id restyles that label's background and left icon, and reports the new count to
 * the hosting SelectLabelActivity. getListSelectLabelIdsStr turns that list into a comma-joined
 * string. The two icons are loaded once in the constructor and shared by every label in every row.
 */
package com.obvalio.moxueyuan.login;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.customUserInfo.OptionInfo;
import com.obvalio.moxueyuan.info.LabelInfo;
import com.donkingliang.labels.LabelsView;

import java.util.ArrayList;

public class SelectLabelAdapter extends CommonSafeBaseAdapter {
    class ViewHolder {
        public TextView vTitleName;
        public LabelsView vLabelsView;
    }

    private Context context;
    private ArrayList<LabelInfo> listLabelInfo;

    /**
     * Shared by all rows, so ids from different categories build up in one list in the order they
     * were selected. Deselecting removes the first entry equal to the option's id.
     */
    private ArrayList<String> listSelectLabelIds = new ArrayList<>();

    private Drawable drawableAdd;   //添加图标
    private Drawable drawableCheck; //选择图标

    public SelectLabelAdapter(Context context, ArrayList<LabelInfo> listLabelInfo) {
        this.context = context;
        this.listLabelInfo = listLabelInfo;

        // Bounds must be set by hand because the labels use setCompoundDrawables, which draws a
        // drawable at its own bounds rather than its intrinsic size.
        drawableAdd = context.getResources().getDrawable(R.drawable.tags_add_icon);
        drawableAdd.setBounds(0, 0, drawableAdd.getMinimumWidth(), drawableAdd.getMinimumHeight());

        drawableCheck = context.getResources().getDrawable(R.drawable.tags_check_icon);
        drawableCheck.setBounds(0, 0, drawableCheck.getMinimumWidth(), drawableCheck.getMinimumHeight());
    }

    /**
     * Joins the ids in selection order with a comma after every id except the last, e.g.
     * ["3","7","9"] gives "3,7,9" and a single id gives just that id. An empty list returns "".
     */
    public String getListSelectLabelIdsStr(){
        String str = "";
        if (listSelectLabelIds.size() > 0){
            for (int i = 0; i < listSelectLabelIds.size(); i++) {
                if (i < listSelectLabelIds.size() - 1){
                    str += listSelectLabelIds.get(i)+",";
                }else{
                    str += listSelectLabelIds.get(i);
                }
            }
        }
        return str;
    }

    @Override
    public int getCount() {
        return listLabelInfo.size();
    }

    @Override
    public Object getItem(int i) {
        return listLabelInfo.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View createView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null){
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.select_label_adapter_item, viewGroup, false);

            holder.vTitleName = view.findViewById(R.id.select_label_adapter_item_name_txt);
            holder.vLabelsView = view.findViewById(R.id.select_label_adapter_item_labels_view);

            holder.vTitleName.setTypeface(CustomApp.app.typeSHSCNMEDIUM);

            view.setTag(holder);

        }else{
            holder = (ViewHolder)view.getTag();

        }

        // Row content is rebound on every call, whether the view was just inflated or recycled
        // from the holder.
        LabelInfo info = listLabelInfo.get(i);
        holder.vTitleName.setText(info.getCatName());

        ArrayList<OptionInfo> list = info.getChild();
        if (list != null && list.size() > 0){
            holder.vLabelsView.setVisibility(View.VISIBLE);
            // Setting labels rebuilds the label children for this category, so any label views
            // left from a recycled row are replaced.
            holder.vLabelsView.setLabels(list, new LabelsView.LabelTextProvider<OptionInfo>() {
                @Override
                public CharSequence getLabelText(TextView label, int position, OptionInfo data) {
                    return data.getName();
                }
            });

            // A new listener is set on each bind so that it acts on this row's data. Selecting
            // adds the id and shows the selected background with the check icon. Deselecting
            // removes the id and restores the normal background with the add icon.
            holder.vLabelsView.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
                @Override
                public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                    if (data instanceof OptionInfo){
                        OptionInfo info = (OptionInfo)data;

                        label.setCompoundDrawablePadding(10);
                        if (isSelect) {
                            listSelectLabelIds.add(info.getId());

                            label.setBackgroundResource(R.drawable.shape_label_text_bg_selected);
                            label.setCompoundDrawables(drawableCheck, null, null, null);
                        } else {
                            listSelectLabelIds.remove(info.getId());

                            label.setBackgroundResource(R.drawable.shape_label_text_bg_normal);
                            label.setCompoundDrawables(drawableAdd, null, null, null);
                        }

                        // The count is only pushed when the adapter was built with a
                        // SelectLabelActivity as its context; any other context gets no update.
                        if (context instanceof SelectLabelActivity){
                            SelectLabelActivity activity = (SelectLabelActivity) context;
                            activity.refreshSelectSize(listSelectLabelIds.size());
                        }
                    }
                }
            });

            // Gives each label just created by setLabels the add icon and the same 10px padding
            // the listener uses, so labels look unselected before any click.
            int count = holder.vLabelsView.getChildCount();
            for (int j = 0; j < count; j++) {
                TextView label = (TextView) holder.vLabelsView.getChildAt(j);
                label.setCompoundDrawablePadding(10);
                label.setCompoundDrawables(drawableAdd, null, null, null);
            }
        }else{
            holder.vLabelsView.setVisibility(View.GONE);
        }

        return view;
    }
}
