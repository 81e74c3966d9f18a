/*
 * Adapts a list of question categories for a list or grid, drawing each row in one of two styles
 * picked by the caller's type code. Type 1 inflates a name-plus-checkmark row; any other value
 * inflates a pop-up grid cell with a tinted background. Selection comes from a second list,
 * matched to the data list by position. Both lists belong to the caller, so it must change them
 * and then refresh the adapter.
 */
package com.obvalio.moxueyuan.questionAnswer;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.info.QuestionAnswerTypeInfo;
import com.obvalio.moxueyuan.themetool.SkinColorManager;

import java.util.ArrayList;

public class QuestionTypeAdapter extends CommonSafeBaseAdapter {
	private ArrayList<QuestionAnswerTypeInfo> listTypeData;//数据
	/**
	 * This list runs parallel to listTypeData by index and may be shorter; missing entries render
	 * as unselected.
	 */
	private ArrayList<Boolean> listSelectState;//选择的状态
	private Drawable drawableSelected; //打勾样式
	private Drawable selectedCategoryPopWindowDrawable; //分类弹出框中 分类名字选中后显示的背景
	private int selectColor; //选取时文字显示颜色
	private int normalColor;//未选取时文字显示颜色
    private Context context;
    /**
     * This value is fixed at construction, and it decides both the layout inflated and which
     * holder fields are filled.
     */
    private int type;//此type类型由调用方给定

	public QuestionTypeAdapter(Context context, ArrayList<QuestionAnswerTypeInfo> listTypeData, ArrayList<Boolean> listSelectState,int type) {
		this.context = context;
		this.listTypeData = listTypeData;
		this.listSelectState = listSelectState;
		this.type = type;
		// mutate() gives this instance its own state, so the color filter does not tint other
		// users of the same icon resource.
		this.drawableSelected = context.getResources().getDrawable(R.drawable.language_define_icon).mutate();
		int colorInt = SkinColorManager.getInstance().getCustomColorIntValue();
		drawableSelected.setColorFilter(colorInt, PorterDuff.Mode.SRC_IN);
		
		selectedCategoryPopWindowDrawable = context.getResources().getDrawable(R.drawable.course_classify_third_selected_bg);
		selectedCategoryPopWindowDrawable.setColorFilter(colorInt, PorterDuff.Mode.SRC_IN);
		if (type == 1) {
			this.normalColor = context.getResources().getColor(R.color.text_gray_san);
			this.selectColor = colorInt;
		} else {
			this.normalColor = context.getResources().getColor(R.color.text_gray_liu);
			context.getResources().getColor(R.color.white);
			this.selectColor = colorInt;
		}
	}

	@Override
	public int getCount() {
		return listTypeData.size();
	}

	@Override
	public Object getItem(int position) {
		return listTypeData.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View createView(final int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		// Recycled views are reused without checking their layout, which is consistent only
		// because type never changes for one adapter.
		if(convertView == null) {
			viewHolder = new ViewHolder();
			
			if (type == 1) {
				convertView = LayoutInflater.from(context).inflate(R.layout.question_type_item_layout, parent, false);
        	
				viewHolder.vNameTxt = (TextView) convertView.findViewById(R.id.question_type_item_name_txt);
				viewHolder.vSelectImg = (ImageView) convertView.findViewById(R.id.question_type_item_select_img);
				viewHolder.vNameTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
			} else {
				convertView = LayoutInflater.from(context).inflate(R.layout.category_pop_window_grid_item, parent, false);
				viewHolder.vCategoryTxt = (TextView) convertView.findViewById(R.id.category_pop_window_item_txt);
				viewHolder.vCategoryTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
			}
        	
        	convertView.setTag(viewHolder);
        }else {
        	viewHolder = (ViewHolder) convertView.getTag();
        }
		
		// Rows default to unselected. With 5 categories and 3 states, positions 3 and 4 throw, are
		// caught here and render in normalColor.
		Boolean isSelect = false;
		try {
			isSelect = listSelectState.get(position);
		} catch (IndexOutOfBoundsException e) {
			e.printStackTrace();
		}
		if (type == 1) {
			viewHolder.vNameTxt.setText(listTypeData.get(position).getName());
			
			// The checkmark stays attached to every row and only its visibility toggles, so
			// recycled rows never keep a stale mark.
			viewHolder.vSelectImg.setImageDrawable(drawableSelected);
			if (isSelect) {
				viewHolder.vNameTxt.setTextColor(selectColor);
				viewHolder.vSelectImg.setVisibility(View.VISIBLE);
			} else {
				viewHolder.vNameTxt.setTextColor(normalColor);
				viewHolder.vSelectImg.setVisibility(View.GONE);
			}
		} else {
			viewHolder.vCategoryTxt.setText(listTypeData.get(position).getName());
			// Both the selected flag and the explicit color and background are set, since either
			// one alone may not restyle the cell.
			viewHolder.vCategoryTxt.setSelected(isSelect);
			if (isSelect) {
				viewHolder.vCategoryTxt.setTextColor(selectColor);
				viewHolder.vCategoryTxt.setBackground(selectedCategoryPopWindowDrawable);
			} else {
				viewHolder.vCategoryTxt.setTextColor(normalColor);
				viewHolder.vCategoryTxt.setBackground(context.getResources().getDrawable(R.drawable.course_classify_third_no_select_bg));
			}
		}
		return convertView;
	}

	/**
	 * Caches the row's child views. Type 1 fills vNameTxt and vSelectImg; other types fill only
	 * vCategoryTxt.
	 */
	class ViewHolder {
		TextView vNameTxt,vCategoryTxt;//分类名字
		ImageView vSelectImg;//选中标记
	}
}
