/*
 * Adapter that shows one swatch per entry in a list of resource IDs. Each cell's root LinearLayout
 * takes its background from the entry at that position. The ViewHolder keeps that root so a
 * recycled cell only needs its background reset.
 */
package com.obvalio.moxueyuan.courseNote;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;

import java.util.ArrayList;

public class ColorSelectAdapter extends CommonSafeBaseAdapter{
	private Context context;
	/**
	 * Held by reference, not copied; getCount and getItem read it directly, so it must not be
	 * null.
	 */
	private ArrayList<Integer> listColorValue;
	public ColorSelectAdapter(Context context,ArrayList<Integer> listColorValue){
		this.context=context;
		this.listColorValue=listColorValue;
	}
	@Override
	public int getCount() {
		return listColorValue.size();
	}

	@Override
	public Object getItem(int position) {
		return listColorValue.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View createView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if(convertView==null){
			holder=new ViewHolder();
			// Inflated with parent but not attached, so layout_ attributes apply and the
			// AdapterView adds the view itself.
			convertView = LayoutInflater.from(context).inflate(R.layout.color_select_adapter_item, parent,false);
			holder.vColorFlagView=(LinearLayout)convertView;
			convertView.setTag(holder);
		}else{
			holder=(ViewHolder)convertView.getTag();
		}
		// Each entry is passed to setBackgroundResource, so it must be a drawable or color
		// resource ID, not a raw ARGB value.
		holder.vColorFlagView.setBackgroundResource(listColorValue.get(position));
		
		return convertView;
	}

	class ViewHolder{
		LinearLayout vColorFlagView;
	}
}
