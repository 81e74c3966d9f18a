/*
 * Shows each DepartmentInfo in the list as one text row holding its name. It borrows the
 * course-classification row layout and recycles rows through a ViewHolder kept in the view tag;
 * the position doubles as the item id.
 */
package com.obvalio.moxueyuan.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.info.DepartmentInfo;

import java.util.ArrayList;

/**
 * 显示部门列表LabelAdapter
 */
public class MinePersonalPostLabelAdapter extends CommonSafeBaseAdapter {

	private Context context;
	private ArrayList<DepartmentInfo> labelList;
	public MinePersonalPostLabelAdapter(Context context,ArrayList<DepartmentInfo> labelList) {
		this.context = context;
		this.labelList = labelList;
	}

	@Override
	public int getCount() {
		return labelList.size();
	}

	@Override
	public Object getItem(int position) {
		return labelList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View createView(int position, View view, ViewGroup viewgroup) {
		ViewHolder vHolder = null;
		if (view == null) {
			vHolder = new ViewHolder();
			view = LayoutInflater.from(context).inflate(
					R.layout.course_classify_third_adapter_item, viewgroup, false);
			vHolder.vNameTxt = (TextView)view
					.findViewById(R.id.course_classify_third_adapter_item_name_txt);
			// The gray text color is applied only when a row is inflated, and recycled rows keep
			// it because nothing else changes it.
			vHolder.vNameTxt.setTextColor(context.getResources().getColor(R.color.text_gray_jiu));
			view.setTag(vHolder);
		} else {
			vHolder = (ViewHolder) view.getTag();
		}
		// Position must be within labelList, whose size is what getCount reports.
		vHolder.vNameTxt.setText(labelList.get(position).getName());
		return view;
	}

	class ViewHolder {
		TextView vNameTxt;
	}
}
