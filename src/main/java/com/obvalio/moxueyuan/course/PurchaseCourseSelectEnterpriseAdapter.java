/*
 * Binds a list of EnterpriseInfo entries to rows of purchase_course_select_enterprise_item, one
 * row per entry in list order. createView inflates a row once, caches its child views in a
 * ViewHolder stored as the view's tag, and on every bind loads the logo with Glide and sets texts
 * and tag visibility from the entry. Each visibility is set in both directions on every bind,
 * because a recycled row still carries the state of the entry it showed before. The two colours
 * read in the constructor are shared by all rows for the role tag's text style.
 */
package com.obvalio.moxueyuan.course;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.info.EnterpriseInfo;
import com.obvalio.moxueyuan.tools.Utils;

import java.util.ArrayList;

public class PurchaseCourseSelectEnterpriseAdapter extends CommonSafeBaseAdapter {
	
	private Context context;
	private int startColor;
	private int endColor;
	
	/**
	 * Kept by reference, not copied; getCount, getItem and createView read it directly, so it must
	 * not be null.
	 */
	private ArrayList<EnterpriseInfo> listEnterprise;
	
	public PurchaseCourseSelectEnterpriseAdapter(Context context, ArrayList<EnterpriseInfo> listEnterprise){
		this.context = context;
		this.listEnterprise = listEnterprise;
		// Read once here and passed with endColor to Utils.setTextViewStyles on every bind of the
		// role tag.
		this.startColor = context.getColor(R.color.white);
		this.endColor = context.getColor(R.color.admin_or_creator_text_color);
	}
	
	@Override
	public int getCount() {
		return listEnterprise.size();
	}

	@Override
	public Object getItem(int position) {
		return listEnterprise.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row id is the position, so ids change whenever entries are inserted or removed.
		return position;
	}

	@Override
	public View createView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
		ViewHolder vh;
		// Only a new row is inflated and given its typefaces; a recycled row reuses its holder
		// from the tag, and its typefaces are already set.
		if (v == null) {
			vh = new ViewHolder();
			v = LayoutInflater.from(context).inflate(R.layout.purchase_course_select_enterprise_item, parent, false);
			vh.vCoverImg = v.findViewById(R.id.purchase_course_select_enterprise_item_cover_img);
			vh.vUserNameTxt = v.findViewById(R.id.purchase_course_select_enterprise_item_user_name_txt);
			vh.vEnterpriseNameTxt = v.findViewById(R.id.purchase_course_select_enterprise_item_company_name_txt);
			vh.vSuperAdminFlagTxt = v.findViewById(R.id.purchase_course_select_enterprise_item_user_type_flag_txt);
			vh.vLearnNumberFlagTxt = v.findViewById(R.id.purchase_course_select_enterprise_item_learn_number_flag_txt);
			vh.vCoverMaskImg = v.findViewById(R.id.purchase_course_select_enterprise_item_cover_mask_img);
			vh.vIsRecommendFlagTxt = v.findViewById(R.id.purchase_course_select_enterprise_item_is_recommend_flag_txt);
			vh.vUserNameTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
			vh.vEnterpriseNameTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
			vh.vSuperAdminFlagTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
			vh.vLearnNumberFlagTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
			vh.vIsRecommendFlagTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
			v.setTag(vh);
		} else {
			vh = (ViewHolder) v.getTag();
		}
		
		EnterpriseInfo item = listEnterprise.get(position);
		// The placeholder shows while the logo loads, so a recycled row does not keep the previous
		// entry's logo in the meantime.
		Glide.with(context)
				.asBitmap()
				.placeholder(R.drawable.datingkechengmorentu)
				.load(item.getLogo())
				.into(vh.vCoverImg);
		vh.vUserNameTxt.setText(item.getUsername());
		vh.vEnterpriseNameTxt.setText(item.getEnterprise());
		// The learn-number tag shows only when getPuborg is exactly "1".
		if("1".equals(item.getPuborg())){
			vh.vLearnNumberFlagTxt.setVisibility(View.VISIBLE);
		} else {
			vh.vLearnNumberFlagTxt.setVisibility(View.GONE);
		}
		// A type of 3 shows the super admin label and 4 the creator label; any other parsed value
		// hides the tag.
		int parseType = Utils.parseInt(item.getType());
		Utils.setTextViewStyles(vh.vSuperAdminFlagTxt, 1, startColor, endColor);
		if(parseType == 3){ // 超级管理员
			vh.vSuperAdminFlagTxt.setVisibility(View.VISIBLE);
			vh.vSuperAdminFlagTxt.setText(context.getString(R.string.super_admin_str));
		} else if(parseType == 4){ // 课程创建者
			vh.vSuperAdminFlagTxt.setVisibility(View.VISIBLE);
			vh.vSuperAdminFlagTxt.setText(context.getString(R.string.creator_str));
		} else {
			vh.vSuperAdminFlagTxt.setVisibility(View.GONE);
		}
		// Recommended entries show the tag and the cover mask and colour the user name
		// text_gray_jiu; all others hide both and use text_gray_san.
		if("1".equals(item.getIs_recommended())){ // 该企业为官方推荐企业
			vh.vIsRecommendFlagTxt.setVisibility(View.VISIBLE);
			vh.vCoverMaskImg.setVisibility(View.VISIBLE);
			vh.vUserNameTxt.setTextColor(context.getResources().getColor(R.color.text_gray_jiu));
		} else {
			vh.vIsRecommendFlagTxt.setVisibility(View.GONE);
			vh.vCoverMaskImg.setVisibility(View.GONE);
			vh.vUserNameTxt.setTextColor(context.getResources().getColor(R.color.text_gray_san));
		}
		
		return v;
	}
	
	/**
	 * Cached child views of one row, looked up once when the row is inflated.
	 */
	class ViewHolder {
		// 封面图
		ImageView vCoverImg;
		// 用户名称
		TextView vUserNameTxt;
		// 企业名称
		TextView vEnterpriseNameTxt;
		// 超级管理员 or 课程创建者 标签
		TextView vSuperAdminFlagTxt;
		// 学习人数标签
		TextView vLearnNumberFlagTxt;
		// 封面蒙版
		ImageView vCoverMaskImg;
		// 推荐标签标签
		TextView vIsRecommendFlagTxt;
	}
}
