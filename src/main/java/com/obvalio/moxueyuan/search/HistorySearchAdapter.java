/*
 * Binds HotSearchInfo keywords to label rows and treats the items as consecutive pairs. For each
 * row it decides whether the divider line is shown, and hides it on the last pair. Each row's
 * holder lives in its view tag, so recycled rows reuse the views already looked up.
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

import java.util.ArrayList;

public class HistorySearchAdapter extends CommonSafeBaseAdapter {

	private Context context;
	private ArrayList<HotSearchInfo> listLabel;

	public HistorySearchAdapter(Context context,
			ArrayList<HotSearchInfo> listLabel) {
		super();
		this.context = context;
		this.listLabel = listLabel;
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
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.adapter_history_search_item, parent, false);
			holder.txtLabel = (TextView) convertView
					.findViewById(R.id.adapter_history_search_item_label_txt);
			holder.labelLine = convertView
					.findViewById(R.id.adapter_history_search_item_line);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.txtLabel.setText(listLabel.get(position).getKeyword());

		// pageNum is the number of pairs, rounded up. For example, 5 items give 5/2+1 = 3 and 4
		// items give 2.
		int pageNum;
		if (listLabel.size() % 2 == 0) {
			pageNum = listLabel.size() / 2;
		} else {
			pageNum = listLabel.size() / 2 + 1;
		}
		// Rows in the last pair lose their divider. With 5 items only position 4 (4/2+1 = 3) hides
		// it; with 4 items positions 2 and 3 both do. Both branches set visibility because a
		// recycled row may still carry the other state.
		if (position / 2 + 1 == pageNum) {
			holder.labelLine.setVisibility(View.GONE);
		} else {
			holder.labelLine.setVisibility(View.VISIBLE);
		}

		return convertView;
	}

	class ViewHolder {
		TextView txtLabel;
		View labelLine;
	}

}
