/*
 * Adapter that renders each TrainStageInfo of a list as a numbered stage title plus a line with
 * its compulsory and elective requirements. createView inflates a row only when no recycled view
 * is given, styles it and caches its two text views in a ViewHolder tag. It then fills the text on
 * every call, including for recycled rows.
 */
package com.obvalio.moxueyuan.trainStudyMap;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.info.TrainStageInfo;
import com.obvalio.moxueyuan.tools.Utils;

import java.util.ArrayList;

/**
 * 学习要求列表适配器
 */
public class TrainStageRequirementsListAdapter extends CommonSafeBaseAdapter {

    private Context context;
    private ArrayList<TrainStageInfo> listStageInfo;
    /**
     * The value 2 switches both row texts to the gray color; any other value keeps the layout's
     * colors.
     */
    private int colorType;

    public TrainStageRequirementsListAdapter(Context context, ArrayList<TrainStageInfo> listStageInfo, int colorType) {
        this.context = context;
        this.listStageInfo = listStageInfo;
        this.colorType = colorType;
    }

    @Override
    public int getCount() {
        // The list passed to the constructor must not be null, since every count and lookup reads
        // it directly.
        return listStageInfo.size();
    }

    @Override
    public Object getItem(int position) {
        return listStageInfo.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow list order rather than the stage itself.
        return position;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        // Fonts and the colorType tint are applied only on inflation; this is enough because
        // colorType is fixed for the adapter's lifetime, so every recycled row already has it.
        if(convertView == null) {

            convertView = LayoutInflater.from(context).inflate(R.layout.train_stage_requirement_list_adapter_item,
                    parent, false);
            holder = new ViewHolder();

            holder.vTitleTxt = (TextView) convertView.findViewById(R.id.train_explain_dialog_stage_requirements_list_adapter_item_title_txt);
            holder.vValueTxt = (TextView) convertView.findViewById(R.id.train_explain_dialog_stage_requirements_list_adapter_item_value_txt);

            // 设置字体
            holder.vTitleTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.vValueTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

            if(colorType == 2) {

                holder.vTitleTxt.setTextColor(context.getResources().getColor(R.color.text_gray_san));
                holder.vValueTxt.setTextColor(context.getResources().getColor(R.color.text_gray_san));
            }

            convertView.setTag(holder);

        } else {

            holder = (ViewHolder) convertView.getTag();
        }

        // 获取当前位置数据信息
        TrainStageInfo trainStageInfo = listStageInfo.get(position);
        // 标题
        String tmpTitlegVal = "";
        String cLanguage = Utils.getLanguageForParams(context);
        // An empty language or any language not starting with en passes the index through
        // Utils.toChineseNumber; English keeps the plain number, e.g. index 3 and name Basics give
        // 3、Basics.
        if(Utils.isNull(cLanguage) || !cLanguage.startsWith("en")) {
            tmpTitlegVal += Utils.toChineseNumber(trainStageInfo.getIndex());
        } else {
            tmpTitlegVal += trainStageInfo.getIndex();
        }
        tmpTitlegVal += "、" + trainStageInfo.getName();
        holder.vTitleTxt.setText(tmpTitlegVal);

        // 值
        String tmpValueStr = String.format(context.getString(R.string.train_completed_condition_stage_label),
                trainStageInfo.getCompulsoryAsked(), trainStageInfo.getElectiveAsked());
        // The string resource receives the compulsory count first and the elective count second.
        holder.vValueTxt.setText(tmpValueStr);

        return convertView;
    }

    /**
     * Caches the row's two text views on the row's tag so recycled rows skip findViewById.
     */
    class ViewHolder {

        private TextView vTitleTxt;
        private TextView vValueTxt;
    }
}
