/*
 * Binds a list of HotSearchInfo keywords to list rows, showing each entry's keyword in a recycled
 * label view. While the change flag is set, each row also starts a 3D rotation as it is bound. The
 * constructor keeps the list reference it is given, so getCount and createView read the list's
 * current size and entries.
 */
package com.obvalio.moxueyuan.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.info.HotSearchInfo;
import com.obvalio.moxueyuan.tools.Rotate3dAnimation;

import java.util.ArrayList;

public class AllUserSearchAdapter extends CommonSafeBaseAdapter {

	private Context context;
	private ArrayList<HotSearchInfo> listLabel;
	/**
	 * This flag stays set until setChange(false) is called, so every row bound in the meantime is
	 * animated again, including recycled rows.
	 */
	private boolean isChange = false;

	public AllUserSearchAdapter(Context context,
			ArrayList<HotSearchInfo> listLabel) {
		super();
		this.context = context;
		this.listLabel = listLabel;
	}

	public void setChange(boolean isChange) {
		this.isChange = isChange;
	}

	@Override
	public int getCount() {
		return listLabel.size();
	}

	@Override
	public Object getItem(int position) {
		return listLabel.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View createView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// The holder is stored in the view tag, so a recycled row skips both inflation and the
		// findViewById lookup.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.adapter_all_user_search_item, parent, false);
			holder.txtLabel = (TextView) convertView
					.findViewById(R.id.adapter_all_user_search_item_label_txt);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		if (isChange) {
			// A freshly inflated row has not been laid out yet, so its width and height are 0 here
			// and the pivot falls at 0,0. A recycled row uses its measured size.
			float centerX = convertView.getWidth() / 2.0f;
			float centerY = convertView.getHeight() / 2.0f;
			Rotate3dAnimation rotation = new Rotate3dAnimation(0, 180, centerX,
					centerY, 0, Rotate3dAnimation.ROTATE_Y_AXIS, true);
			rotation.setDuration(800);
			convertView.startAnimation(rotation);
		}
		holder.txtLabel.setText(listLabel.get(position).getKeyword());
		return convertView;
	}

	class ViewHolder {
		TextView txtLabel;
	}

}
