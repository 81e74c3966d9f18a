/*
 * Binds a list of language rows, each a map with text, name and state keys where state "1" marks
 * the chosen row. refreshData moves the selection to a tapped row and redraws only when it
 * changed, while createView draws the state icons and records the selected row's name and text for
 * getCurLangName and getCurLangText.
 */
package com.obvalio.moxueyuan.mine;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.themetool.SkinColorManager;

import java.util.ArrayList;
import java.util.Map;

public class LanguageListAdapter extends CommonSafeBaseAdapter {
	private final String KEY_TEXT="text";
	private final String KEY_NAME="name";
	private final String KEY_STATE="state";
	private Context context;
	private ArrayList<Map<String, String>> data;
	private int useType;
	
	private String curLangName;
	private String curLangText;
	
	private VectorDrawableCompat selectImg;
	private VectorDrawableCompat noSelectImg;
	private Drawable drawableSelected;
	
	/**
	 * Type 1 shows a tinted check icon or a not-chosen icon on every row; any other type shows one
	 * tinted icon on the selected row only. mutate() gives that drawable its own state so the
	 * color filter does not reach other uses of the same resource.
	 */
	public LanguageListAdapter(Context context, ArrayList<Map<String, String>> data,int type) {
		this.context=context;
		this.data=data;
		this.useType=type;
		if(type == 1){
			selectImg=VectorDrawableCompat.create(context.getResources(), R.drawable.ic_test_correct_icon, null);
			noSelectImg=VectorDrawableCompat.create(context.getResources(), R.drawable.ic_live_dannoselect_icon, null);
			if(selectImg != null){
				selectImg.setTint(SkinColorManager.getInstance().getCustomColorIntValue());
			}
		}else{
			drawableSelected = context.getResources().getDrawable(R.drawable.language_define_icon).mutate();
			drawableSelected.setColorFilter(SkinColorManager.getInstance().getCustomColorIntValue(),PorterDuff.Mode.SRC_IN);
		}
	}

	/**
	 * Sets the row at idx to "1" and all others to "0", returning true only when idx held a
	 * non-null state other than "1". For states [1,0,0] and idx 2 the result is [0,0,1] and true;
	 * tapping idx 2 again returns false, so refreshData skips the redraw.
	 */
	private boolean resetItemSelected(int idx){
		if(data==null) return false;
		boolean isYet = false;
		for(int i=0;i<data.size();i++){
			Map<String, String> map = data.get(i);
			if(i==idx){
				String state = map.get(KEY_STATE);
				if(state!=null && !state.equals("1")){
					isYet = true;
					map.put(KEY_STATE, "1");
					curLangName = map.get(KEY_NAME);
					curLangText = map.get(KEY_TEXT);
				}
			}else{
				map.put(KEY_STATE, "0");
			}
			data.set(i, map);
		}
		return isYet;
	}

	public void refreshData(int idx){
		if(resetItemSelected(idx)){
			notifyDataSetChanged();
		}
	}

	@Override
	public int getCount() {
		if(data==null) return 0;
		return data.size();
	}
	@Override
	public Object getItem(int position) {
		if(data==null) return null;
		return data.get(position);
	}
	@Override
	public long getItemId(int position) {
		return position;
	}
	@Override
	public View createView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if(convertView==null){
			convertView=LayoutInflater.from(context).inflate(R.layout.item_list_language, null,true);
			viewHolder=new ViewHolder();
			viewHolder.tvLangTxt=(TextView) convertView.findViewById(R.id.item_list_text_tv);
			viewHolder.ivSelectState =(ImageView) convertView.findViewById(R.id.item_list_select_state_iv);
			convertView.setTag(viewHolder);
		}else{
			viewHolder=(ViewHolder) convertView.getTag();
		}

		if(data==null) return convertView;

		Map<String, String> map=data.get(position);
		String txt=map.get(KEY_TEXT);
		String selectState=map.get(KEY_STATE);
		viewHolder.tvLangTxt.setText(txt);

		// Binding also records the chosen row, so before any tap getCurLangName returns the row
		// the list started with once that row has been drawn, and null before that.
		if("1".equals(selectState)) {
			curLangName = map.get(KEY_NAME);
			curLangText = txt;
		}

		if(useType == 1){
			if("1".equals(selectState)){
				viewHolder.ivSelectState.setImageDrawable(selectImg);
			}else{
				viewHolder.ivSelectState.setImageDrawable(noSelectImg);
			}
		}else{
			// Unselected rows get the icon cleared and removed from the layout rather than a
			// second image.
			if("1".equals(selectState)){
				viewHolder.ivSelectState.setImageDrawable(drawableSelected);
				viewHolder.ivSelectState.setVisibility(View.VISIBLE);
			}else{
				viewHolder.ivSelectState.setImageDrawable(null);
				viewHolder.ivSelectState.setVisibility(View.GONE);
			}
		}

		return convertView;
	}

	private class ViewHolder{
		TextView tvLangTxt;
		ImageView ivSelectState;
	}

	public String getCurLangName() {
		return curLangName;
	}
	public String getCurLangText() {
		return curLangText;
	}
}
