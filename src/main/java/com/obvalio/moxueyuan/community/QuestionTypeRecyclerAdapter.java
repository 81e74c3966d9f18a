/*
 * Binds a list of QuestionAnswerTypeInfo names into RecyclerView rows. The row at selectIndex is
 * drawn in the skin theme color over a translucent theme-tinted background, and every other row in
 * gray over a gray rounded background. A tap is forwarded by adapter position to CommunityActivity
 * when that is the hosting context, and to any registered CategoryItemSelectListener. The adapter
 * never moves the highlight itself, so the caller has to set it through setSelectIndex and then
 * trigger a rebind.
 */
package com.obvalio.moxueyuan.community;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.info.QuestionAnswerTypeInfo;
import com.obvalio.moxueyuan.themetool.SkinColorManager;

import java.util.ArrayList;

public class QuestionTypeRecyclerAdapter extends RecyclerView.Adapter<QuestionTypeRecyclerAdapter.MyViewHolder> {
    private Context context;
    /**
     * Kept by reference, not copied; getItemCount and onBindViewHolder read it directly, so the
     * owner must notify the adapter after changing it.
     */
    private ArrayList<QuestionAnswerTypeInfo> listType;
    class MyViewHolder extends RecyclerView.ViewHolder {
        private View lineDivider;
        private TextView nameTxt;
        public MyViewHolder(View view) {
            super(view);
            nameTxt = (TextView) view.findViewById(R.id.qeustion_type_item_name_txt);
            lineDivider = view.findViewById(R.id.qeustion_type_item_divider_view);
        }
    }
    /**
     * Position drawn as selected; a value that matches no position, such as -1, leaves every row
     * in the normal style.
     */
    private int selectIndex;
    private int normalColor;
    private int selectColor;
    private int themeColor;
    private GradientDrawable pressDrawable;
    private GradientDrawable pressStyleShopDrawable;
    /**
     * 1 picks the _20 drawable pair; any other value, including the default 0, picks the _8 pair.
     */
    private int itemStyleType;

    private CategoryItemSelectListener categoryItemSelectListener;

    public void setCategoryItemSelectListener(CategoryItemSelectListener categoryItemSelectListener) {
        this.categoryItemSelectListener = categoryItemSelectListener;
    }

    public QuestionTypeRecyclerAdapter(Context context, ArrayList<QuestionAnswerTypeInfo> listType, int selectIndex) {
        this.context = context;
        this.listType = listType;
        this.selectIndex = selectIndex;
        normalColor = context.getResources().getColor(R.color.text_gray_liu);

        themeColor = SkinColorManager.getInstance().getCustomColorIntValue();
        selectColor = themeColor;
        pressDrawable = (GradientDrawable) context.getResources().getDrawable(R.drawable.shape_roundrect_gray_f7_8_pressed_theme);
        pressStyleShopDrawable = (GradientDrawable) context.getResources().getDrawable(R.drawable.shape_roundrect_gray_f7_20_pressed_theme);
        // Prepends alpha 1A (26 of 255, about 10% opacity) to the theme color, so "#3366FF"
        // becomes "#1A3366FF". This expects the theme string in #RRGGBB form, since substring(1)
        // only drops the leading '#'. Both selected backgrounds are tinted once here, not on each
        // bind.
        int selectBgColor = Color.parseColor("#1A" + SkinColorManager.getInstance().getCustomThemeColor().substring(1));
        pressDrawable.setColor(selectBgColor);
        pressStyleShopDrawable.setColor(selectBgColor);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.question_type_itme, parent, false);
        final MyViewHolder holder = new MyViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than captured at creation, because
                // holders are reused; NO_POSITION means the row is being removed or is not yet
                // laid out, so the tap is dropped.
                final int index = holder.getAdapterPosition();
                if (index == RecyclerView.NO_POSITION) {
                    return;
                }
                if (context != null && context instanceof CommunityActivity) {
                    ((CommunityActivity) context).categoryItemClickMethod(index);
                }
                if(categoryItemSelectListener!=null){
                    categoryItemSelectListener.onItemInfoSelectMethod(index);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Both branches set text color, typeface and background, so a recycled holder never keeps
        // the previous row's selected look.
        if (position == selectIndex) {
            holder.nameTxt.setTextColor(selectColor);
            holder.nameTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            if (itemStyleType == 1) {
                holder.nameTxt.setBackground(pressStyleShopDrawable);
            } else {
                holder.nameTxt.setBackground(pressDrawable);
            }
        } else {
            holder.nameTxt.setTextColor(normalColor);
            holder.nameTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            if (itemStyleType == 1) {
                holder.nameTxt.setBackgroundResource(R.drawable.shape_roundrect_gray_f7_20);
            } else {
                holder.nameTxt.setBackgroundResource(R.drawable.shape_roundrect_gray_f7_8);
            }
        }
        holder.nameTxt.setText(listType.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return listType.size();
    }

    /**
     * Only stores the index; call notifyDataSetChanged, or notifyItemChanged for the old and new
     * positions, to redraw.
     */
    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    public void setItemStyleType(int itemStyleType) {
        this.itemStyleType = itemStyleType;
    }
}
