/*
 * Binds a list of AdminListInfo entries to rows that show each admin's name and phone number.
 * Tapping a row opens the phone dialer with that number filled in. createView inflates a row only
 * when no recycled view is passed in, and caches the row's two text views in a ViewHolder stored
 * as the view's tag.
 */
package com.obvalio.moxueyuan.mine;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.info.AdminListInfo;

import java.util.ArrayList;

public class AdminListAdapter extends CommonSafeBaseAdapter{
	private Context context;
	private ArrayList<AdminListInfo> listAdmin;
	
	public AdminListAdapter(Context context,ArrayList<AdminListInfo> listAdmin) {
		super();
		this.context = context;
		this.listAdmin = listAdmin;
	}

	@Override
	public int getCount() {
		return listAdmin.size();
	}

	@Override
	public Object getItem(int position) {
		return listAdmin.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are just positions, so they follow the list order rather than the entries
		// themselves.
		return position;
	}

	@Override
	public View createView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if(convertView ==null){
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.admin_list_adapter_item, parent ,false);
			holder.vAdminNameTxt = (TextView) convertView.findViewById(R.id.admin_list_item_name);
			holder.vAdminPhoneTxt = (TextView) convertView.findViewById(R.id.admin_list_item_phone);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		final AdminListInfo adminListInfo = listAdmin.get(position);
		holder.vAdminNameTxt.setText(adminListInfo.getAdmin_name());
		holder.vAdminPhoneTxt.setText(adminListInfo.getTel());
		// The listener is set on every bind, not only when the row is inflated, because a recycled
		// row must dial the number of the entry it now shows.
		convertView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// ACTION_DIAL only opens the dialer with the number entered; the user still places
				// the call.
				Intent intent = new Intent(Intent.ACTION_DIAL);  
				Uri data = Uri.parse("tel:" + adminListInfo.getTel());  
				intent.setData(data);  
				context.startActivity(intent);
			}
		});
		return convertView;
	}
	class ViewHolder{
		TextView vAdminNameTxt;
		TextView vAdminPhoneTxt;
	}
}
