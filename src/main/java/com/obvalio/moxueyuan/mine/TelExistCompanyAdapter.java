/*
 * Fills a list from one of two sources. When the string list is non-null it takes precedence for
 * count, items and views: each row shows only the string and the other fields are hidden.
 * Otherwise each row shows a TelExistInfo's name, username, score and add time. Views are recycled
 * through a ViewHolder kept as the view's tag.
 */
package com.obvalio.moxueyuan.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.info.TelExistInfo;

import java.util.ArrayList;

public class TelExistCompanyAdapter extends CommonSafeBaseAdapter {

	private Context context;
	private ArrayList<String> listStr;
	private ArrayList<TelExistInfo> listInfo;

	public TelExistCompanyAdapter(Context context,
			ArrayList<String> listG, ArrayList<TelExistInfo> listInfo) {
		this.context = context;
		this.listStr = listG;
		this.listInfo = listInfo;
	}

	@Override
	public int getCount() {
		// With listStr null, listInfo must be non-null or this throws.
		return listStr != null ? listStr.size() : listInfo.size();
	}

	@Override
	public Object getItem(int position) {
		return listStr != null ? listStr.get(position) : listInfo.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the row id.
		return position;
	}

	@Override
	public View createView(int position, View convertView, ViewGroup parent) {

		ViewHolder holder;
		// Looks up the child views once per new row and stores them in the holder; recycled rows
		// reuse that holder.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.tel_exist_company_adapter_item, parent, false);
			holder.vNameTxt = (TextView) convertView
					.findViewById(R.id.tel_exist_company_adapter_item_txt);

			holder.vUserNameTxt = (TextView) convertView
					.findViewById(R.id.tel_exist_company_adapter_item_user_name_txt);
			holder.vScoreTxt = (TextView) convertView
					.findViewById(R.id.tel_exist_company_adapter_item_score_txt);
			holder.vAddTimeTxt = (TextView) convertView
					.findViewById(R.id.tel_exist_company_adapter_item_addd_time_txt);

			holder.vDividerLine = convertView
					.findViewById(R.id.tel_exist_company_adapter_item_divider);
			holder.vScoreLayout = (LinearLayout) convertView
					.findViewById(R.id.tel_exist_company_adapter_item_score_layout);

			holder.vScoreLabelTxt = (TextView) convertView
					.findViewById(R.id.tel_exist_company_adapter_item_score_label_txt);

			holder.vAddTimeLayout = (LinearLayout) convertView
					.findViewById(R.id.tel_exist_company_adapter_item_addd_time_layout);

			// The score label is set only when a row is inflated: the custom score name plus a
			// full-width colon, the same for every row.
			String labelStr = CustomApp.app.scoreCustomName + "：";
			
			holder.vScoreLabelTxt.setText(labelStr);

			convertView.setTag(holder);
		} else
			holder = (ViewHolder) convertView.getTag();

		// Recycled rows can come from either mode, so each branch sets the visibility of every
		// optional view.
		if (listStr != null) {
			holder.vNameTxt.setText(listStr.get(position));

			holder.vUserNameTxt.setVisibility(View.GONE);
			holder.vScoreLayout.setVisibility(View.GONE);
			holder.vAddTimeLayout.setVisibility(View.GONE);
			holder.vDividerLine.setVisibility(View.GONE);
		} else {

			// Each field in the info branch is set from the TelExistInfo at this position,
			// overwriting whatever a recycled row held.
			TelExistInfo exUserInfoList = listInfo.get(position);
			// setText
			holder.vNameTxt.setText(exUserInfoList.getName());

			holder.vUserNameTxt.setText(exUserInfoList.getUsername());
			holder.vScoreTxt.setText(exUserInfoList.getScore());
			holder.vAddTimeTxt.setText(exUserInfoList.getAddtime());

			// 显示控件
			holder.vUserNameTxt.setVisibility(View.VISIBLE);
			holder.vScoreLayout.setVisibility(View.VISIBLE);
			holder.vAddTimeLayout.setVisibility(View.VISIBLE);
			holder.vDividerLine.setVisibility(View.VISIBLE);
		}

		return convertView;
	}

	/**
	 * Cached views for one row; the score and add-time layouts wrap their label and value so each
	 * pair can be hidden together.
	 */
	class ViewHolder {
		//单位名称或部门名称
		TextView vNameTxt; 
		//用户名
		TextView vUserNameTxt;
		
		/**
		 * 学分
		 */
		LinearLayout vScoreLayout;
		TextView vScoreLabelTxt;//学分标签
		TextView vScoreTxt;//学分值

		/**
		 * 注册时间
		 */
		LinearLayout vAddTimeLayout;
		TextView vAddTimeTxt;//时间

		/**
		 * Divider, shown only in the info mode.
		 */
		View vDividerLine;
	}
}
