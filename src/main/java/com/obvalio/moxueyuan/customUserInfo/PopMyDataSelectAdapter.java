/*
 * Supplies a list of strings to a wheel picker, inflating age_wheel_item rows and styling the row
 * at currentSelectIndex apart from the rest. Callers report the wheel's position through
 * notifyCurrentSelectIndex, which stores it and fires the data-changed event so visible rows are
 * restyled.
 */
package com.obvalio.moxueyuan.customUserInfo;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;

import java.util.ArrayList;

import kankan.wheel.widget.adapters.AbstractWheelTextAdapter;

public class PopMyDataSelectAdapter extends AbstractWheelTextAdapter {
	
	private Context mContext;
	private ArrayList<String> dates;
	/**
	 * Starts at 0, so the first item is highlighted until a position is reported.
	 */
	private int currentSelectIndex;

	public PopMyDataSelectAdapter(Context context,
			ArrayList<String> dates) {
		super(context, R.layout.age_wheel_item, NO_RESOURCE);
		this.mContext = context;
		this.dates = dates;
	}

	@Override
	public int getItemsCount() {
		return dates.size();
	}

	@Override
	protected CharSequence getItemText(int index) {
		return dates.get(index);
	}

	@Override
	public View getItem(int index, View convertView, ViewGroup parent) {
		View view = super.getItem(index, convertView, parent);
		
		TextView tv = (TextView) view.findViewById(R.id.text_age_wheel_item);
		tv.setText(getItemText(index));

		//每回滚一次都需要不同的对应颜色和字体
		if (index == currentSelectIndex) {
			tv.setTextColor(mContext.getResources().getColor(R.color.text_gray_san));
			tv.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
			tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.text_size_for_fourteen));
		}else {
			tv.setTextColor(mContext.getResources().getColor(R.color.text_gray_jiu));
			tv.setTypeface(CustomApp.app.typeSHSCNREGULAR);
			tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.text_size_for_fourteen));
		}
		return view;
	}

	public void notifyCurrentSelectIndex(int currentSelectIndex){
		this.currentSelectIndex = currentSelectIndex;
		notifyDataChangedEvent();
	}
	
}
