/*
 * Binds a list of Seat objects to rows that each show the seat's text and an icon chosen by its
 * status code. A row layout is inflated once and then reused, with its child views cached in a
 * ViewHolder stored in the view's tag.
 */
package com.obvalio.moxueyuan.trainSignUpAndOut;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;

import java.util.ArrayList;

public class SelectSeatAdapter extends CommonSafeBaseAdapter{

	private Context context;
	private ArrayList<Seat> listSeat;
	private int selectPosition = -1;
	public SelectSeatAdapter(Context context, ArrayList<Seat> listSeat) {
		this.context=context;
		this.listSeat=listSeat;
	}
	
	@Override
	public int getCount() {
		return listSeat.size();
	}

	@Override
	public Object getItem(int position) {
		return listSeat.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View createView(int position, View convertView, ViewGroup parent) {
		// A null convertView means there is no row to recycle, so a new one is inflated and its
		// child views are cached in the tag. Otherwise the cached holder is read back from the
		// tag.
		ViewHolder vh = null;
		if (convertView == null) {
			vh = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.select_seat_adapter_item, parent, false);
			vh.seatImg = (ImageView) convertView.findViewById(R.id.select_seat_adapter_item_img);
			vh.vNameTxt = (TextView) convertView.findViewById(R.id.select_seat_adapter_item_name_txt);
			convertView.setTag(vh);
		} else {
			vh = (ViewHolder) convertView.getTag();
		}
		Seat seat=listSeat.get(position);
		vh.vNameTxt.setText(seat.getText());
		// Codes 1 to 4 each pick one drawable. Any other code sets no image, so a reused row keeps
		// the icon it last showed.
		int state=seat.getCheckstaues();
		if(state==1){
			vh.seatImg.setImageResource(R.drawable.enlist_optional_small_icon);
		}else if(state==2){
			vh.seatImg.setImageResource(R.drawable.enlist_mine_small_icon);
		}else if(state==3){
			vh.seatImg.setImageResource(R.drawable.enlist_noptional_small_icon);
		}else if(state==4){
			vh.seatImg.setImageResource(R.drawable.enlist_no_small_icon);
		}
		
		return convertView;
	}
	
	class ViewHolder {
		private ImageView seatImg;
		private TextView vNameTxt;
	}
}
