/*
 * Renders each card of the sign-in flop grid from a list of string maps held by its owner, so the
 * owner can change a map's flags and call notifyDataSetChanged to restyle the cards. Each map is
 * read by key: "type" picks the reward or thanks image and the text colour, "content" is the
 * label, and "select" toggles the overlay image.
 */
package com.obvalio.moxueyuan.signCustomCalendar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;

import java.util.ArrayList;
import java.util.Map;

public class SignFlopAdapter extends CommonSafeBaseAdapter {
	
	/**
	 * Stored by reference, not copied, so changes the owner makes to these maps show up on the
	 * next redraw.
	 */
	private ArrayList<Map<String, String>> listFanPai;
	private Context context;
	
	public SignFlopAdapter(Context context, ArrayList<Map<String,String>> listFanPai) {
		this.context = context;
		this.listFanPai = listFanPai;
	}

	@Override
	public int getCount() {
		return listFanPai.size();
	}

	@Override
	public Object getItem(int position) {
		return listFanPai.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public View createView(int position, View convertView, ViewGroup parent) {
		View grid = convertView;
		ViewHolder holder;
		// Views are inflated and looked up only for a fresh row; recycled rows reuse the holder
		// kept in their tag, so the typeface set here carries over.
		if(convertView == null){
			holder = new ViewHolder();
			grid = LayoutInflater.from(context).inflate(R.layout.dialog_flop_adapter_item, parent,false);
			holder.vFlopImg = (ImageView) grid.findViewById(R.id.flop_adapter_item_img);
			holder.vFlopTxt = (TextView) grid.findViewById(R.id.flop_adapter_item_txt);
			holder.vFlopContentImg = (ImageView) grid.findViewById(R.id.flop_adapter_item_content_img);
			holder.vFlopTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
			grid.setTag(holder);
		}else{
			holder = (ViewHolder) grid.getTag();
		}
		
		Map<String, String> infoMap = listFanPai.get(position);
		String typePan = infoMap.get("type");
		String msg = infoMap.get("content");
		String select = infoMap.get("select");
		// Any type other than "1", including a missing key, gets the thanks styling.
		if("1".equals(typePan)){
			holder.vFlopContentImg.setImageResource(R.drawable.draw_integral);
			holder.vFlopTxt.setTextColor(context.getResources().getColor(R.color.sign_color_right));
		}else{
			holder.vFlopContentImg.setImageResource(R.drawable.draw_thanks);
			holder.vFlopTxt.setTextColor(context.getResources().getColor(R.color.text_gray_c));
		}
		holder.vFlopTxt.setText(msg);
		// Only "1" hides the overlay; any other value, such as the "2" the dialog sets on the
		// highlighted card, shows it.
		if("1".equals(select)){//未翻牌
			holder.vFlopImg.setVisibility(View.GONE);
		}else{//当前翻牌效果，有遮罩效果
			holder.vFlopImg.setVisibility(View.VISIBLE);
		}
		return grid;
	}
	
	class ViewHolder{
		ImageView vFlopImg;
		TextView vFlopTxt;
		ImageView vFlopContentImg;
	}

	
}
