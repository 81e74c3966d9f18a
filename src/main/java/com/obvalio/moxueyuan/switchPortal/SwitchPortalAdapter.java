/*
 * List adapter for the portal picker that draws each PortalInfo row from a list it shares with
 * SwitchPortalActivity. A row counts as current when its ID equals the current-portal ID stamped
 * on it. That row gets the switch icon, a darker medium-weight name and a visible check mark, and
 * its position is reported back to the activity. A "default" label appears on rows flagged "1".
 */
package com.obvalio.moxueyuan.switchPortal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.info.PortalInfo;

import java.util.ArrayList;

public class SwitchPortalAdapter extends CommonSafeBaseAdapter {
	private Context context;
	/**
	 * This is not a copy: it is the activity's own list, so the activity's clear and add calls
	 * change what is shown here.
	 */
	private ArrayList<PortalInfo> listPortalInfo;

	public SwitchPortalAdapter(Context context, ArrayList<PortalInfo> listPortalInfo) {
		this.context = context;
		this.listPortalInfo = listPortalInfo;
	}

	@Override
	public int getCount() {
		return listPortalInfo.size();
	}

	@Override
	public Object getItem(int position) {
		// Null is always returned, so the activity reads rows from its own list by position.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View createView(int position, View convertView, ViewGroup paramViewGroup) {
		ViewHolder holder;
		// Recycled rows keep their looked-up views in the tag, so findViewById only runs when a
		// row is first inflated.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.switch_portal_adapter_item, paramViewGroup, false);
			holder.vFlagImg = (ImageView) convertView.findViewById(R.id.switch_portal_flag_img);
			holder.vDefaultFlagTxt = (TextView) convertView.findViewById(R.id.switch_portal_default_flag_txt);
			holder.vPortalNameTxt = (TextView) convertView.findViewById(R.id.switch_portal_name_txt);
			holder.vCheckImg = (ImageView) convertView.findViewById(R.id.switch_portal_check_flag_img);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		PortalInfo portalInfo = listPortalInfo.get(position);
		String currentUsePortalId = portalInfo.getCurrentUsePortal_id();

		// getId must not be null here. A row whose current-portal ID is null or different is drawn
		// as not selected.
		if (portalInfo.getId().equals(currentUsePortalId)) {
			holder.vFlagImg.setImageResource(R.drawable.home_switch_icon);
			holder.vPortalNameTxt.setTextColor(context.getResources().getColor(R.color.text_gray_san));
			holder.vCheckImg.setVisibility(View.VISIBLE);
			//设置为中黑体
			holder.vPortalNameTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
			// The callback is only made when the adapter was built with the activity as its
			// context.
			if (context instanceof SwitchPortalActivity) {
				((SwitchPortalActivity) context).setSelectPosition(position);
			}
		} else {
			holder.vFlagImg.setImageResource(R.drawable.home_clicked_icon);
			holder.vPortalNameTxt.setTextColor(context.getResources().getColor(R.color.text_gray_liu));
			// INVISIBLE rather than GONE keeps space for the check mark, so names line up on every
			// row.
			holder.vCheckImg.setVisibility(View.INVISIBLE);
			//设置为Regular
			holder.vPortalNameTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		}

		String isDefault = portalInfo.getIs_default();
		// Only the exact string "1" shows the label; any other value, null included, hides it.
		if("1".equals(isDefault)) {
			holder.vDefaultFlagTxt.setVisibility(View.VISIBLE);
		} else {
			holder.vDefaultFlagTxt.setVisibility(View.GONE);
		}
		holder.vPortalNameTxt.setText(portalInfo.getName());

		return convertView;
	}

	class ViewHolder {
		ImageView vFlagImg ;
		TextView vDefaultFlagTxt;
		TextView vPortalNameTxt;
		ImageView vCheckImg;
	}

}
