/*
 * Binds each category to a grid cell that shows the name's first character, colored by position in
 * a six-color cycle, beside the full name. Cells are recycled through a holder stored in the
 * view's tag. The list is held by reference, so the owner changes it and then calls
 * notifyDataSetChanged. When clicks are enabled, tapping a cell opens the course list filtered by
 * that category.
 */
package com.obvalio.moxueyuan.classify;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.course.CourseListActivity;
import com.obvalio.moxueyuan.info.TaskClassifyInfo;

import java.util.ArrayList;

public class MoreClassifyAdapter extends CommonSafeBaseAdapter {

	private Context context;
	private ArrayList<TaskClassifyInfo> listClassify;
	/**
	 * -1 matches no position, so with the two-argument constructor every cell gets the normal
	 * background.
	 */
	private int curSelectedItem = -1;
	// 是否可以被点击
	private boolean canClickItemView = true;

	public MoreClassifyAdapter(Context context,
			ArrayList<TaskClassifyInfo> listClassify) {
		this.context = context;
		this.listClassify = listClassify;
	}

	public MoreClassifyAdapter(Context context,
			ArrayList<TaskClassifyInfo> listClassify, int curSelectedItem,
			boolean canClickItemView) {
		this.context = context;
		this.listClassify = listClassify;
		this.curSelectedItem = curSelectedItem;
		this.canClickItemView = canClickItemView;
	}

	@Override
	public int getCount() {
		return listClassify.size();
	}

	@Override
	public Object getItem(int position) {
		return listClassify.get(position);
	}

	@Override
	public View createView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// A new view is inflated only when the grid offers none to reuse. Otherwise the holder
		// kept in its tag supplies the child views.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.more_classify_adapter_item, parent, false);
			holder.llName = (LinearLayout) convertView.findViewById(R.id.more_classify_item_name_layout);
			holder.txtName = (TextView) convertView
					.findViewById(R.id.more_classify_item_name_txt);
			holder.txtNameValue = (TextView) convertView
					.findViewById(R.id.more_classify_item_name_value_txt);
			convertView.setTag(holder);

		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		
		// The background is set on every bind, because a recycled view still carries the previous
		// item's background.
		if (curSelectedItem == position) {
			holder.llName.setBackgroundResource(R.drawable.circle_shap_gray);
		} else {
			holder.llName.setBackgroundResource(R.drawable.classify_bg_sel);
		}
		
		//按位置为每个item设置6种颜色之一
		final TaskClassifyInfo classify = listClassify.get(position);
		// Needs a non-empty name, since substring(0, 1) takes its first character.
		holder.txtName.setText(classify.getName().substring(0, 1));
		holder.txtNameValue.setText(classify.getName());
		// Positions 0 to 2 of each group of six take colors one to three. For 3 to 5, position % 3
		// gives 0, 1 or 2 and picks colors four to six. For position 10: 10 % 6 is 4 and 10 % 3 is
		// 1, so color five.
		int type = position % 6; 
		if (type == 0) {
			holder.txtName.setTextColor(context.getResources().getColor(R.color.classify_color_one));
		}else if (type == 1) {
			holder.txtName.setTextColor(context.getResources().getColor(R.color.classify_color_two));
		}else if (type == 2) {
			holder.txtName.setTextColor(context.getResources().getColor(R.color.classify_color_three));
		}else if (position % 3 == 0) {
			holder.txtName.setTextColor(context.getResources().getColor(R.color.classify_color_four));
		}else if (position % 3 == 1) {
			holder.txtName.setTextColor(context.getResources().getColor(R.color.classify_color_five));
		}else {
			holder.txtName.setTextColor(context.getResources().getColor(R.color.classify_color_six));
		}
		
		// The listener is replaced on every bind, so a recycled cell opens the item it now shows.
		// classify is final so the listener can capture it.
		if (canClickItemView) {
			convertView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(context, CourseListActivity.class);
					intent.putExtra("title", classify.getName());
					intent.putExtra("sortid", classify.getId());
					// The name is passed as title and the id as sortid, along with pullType 3.
					// With CLEAR_TOP, any activities above an existing course list in the task are
					// closed.
					intent.putExtra("pullType", 3);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					context.startActivity(intent);
				}
			});
		}
		return convertView;

	}

	class ViewHolder {
		TextView txtName, txtNameValue;
		LinearLayout llName;
	}

	@Override
	public long getItemId(int position) {
		// Item ids are simply the positions.
		return position;
	}
}
