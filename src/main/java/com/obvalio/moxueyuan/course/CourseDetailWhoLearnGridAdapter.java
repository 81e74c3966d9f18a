/*
 * Turns a list of WhoInfo entries into avatar-and-name cells, and each reused cell view holds a
 * ViewHolder tag plus its current position under R.id.list_pos. refreshData replaces the backing
 * list and addAll appends to it, and both notify the view. createView binds one entry and loads
 * its avatar either as base64 SVG through Sharp or through Glide. A tap reads the stored position
 * and, when no org id is set, opens that user's personal page.
 */
package com.obvalio.moxueyuan.course;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.community.CommUserInfoActivity;
import com.obvalio.moxueyuan.info.WhoInfo;
import com.obvalio.moxueyuan.mine.MineActivity;
import com.obvalio.moxueyuan.tools.Utils;
import com.pixplicity.sharp.Sharp;

import java.util.ArrayList;

/**
 *课程详情 谁在学习grid adapter
 * 
 */

public class CourseDetailWhoLearnGridAdapter extends CommonSafeBaseAdapter {

	private Activity mActivity; //Activity 上下文
	private ArrayList<WhoInfo> mWhoInfoList; //谁在学习数据列表
	private String mOrgEid;

	/**
	 * Starts with no data; getCount reports 0 until refreshData or addAll supplies rows.
	 */
	public CourseDetailWhoLearnGridAdapter(Activity activity, String orgEid) {
		this(activity, null, orgEid);
	}
	/**
	 * 课程详情 谁在学习grid adapter
	 * @param activity <p>Activity 上下文
	 * @param whoInfoList 谁在学习数据列表
	 */
	public CourseDetailWhoLearnGridAdapter(Activity activity, ArrayList<WhoInfo> whoInfoList,
	                                       String orgEid) {
		this.mActivity = activity;
		this.mWhoInfoList = whoInfoList;
		this.mOrgEid = orgEid;
	}

	/**
	 * 刷新列表数据
	 * @param whoInfoList 要刷新到的whoInfoList列表
	 */
	public void refreshData(ArrayList<WhoInfo> whoInfoList) {
		// The list is kept by reference, not copied; null is allowed and shows an empty grid.
		this.mWhoInfoList = whoInfoList;
		notifyDataSetChanged();
	}

	/**
	 * 向列表总添加whoInfoList数据
	 * @param whoInfoList 添加的的whoInfoList列表
	 */
	public void addAll(ArrayList<WhoInfo> whoInfoList) {
		// A null batch is ignored without notifying. The backing list is created on first use, so
		// appending works after an empty or null refresh.
		if (whoInfoList != null) {
			if (this.mWhoInfoList == null) {
				this.mWhoInfoList = new ArrayList<>();
			}
			this.mWhoInfoList.addAll(whoInfoList);
			notifyDataSetChanged();
		}
	}
	@Override
	public int getCount() {
		return mWhoInfoList != null ? mWhoInfoList.size() : 0;
	}

	@Override
	public WhoInfo getItem(int position) {
		return mWhoInfoList != null ? mWhoInfoList.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View createView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;

		//判断是否有缓存
		if (convertView == null) {
			holder = new ViewHolder();

			//缓存没有  new它们
			convertView = LayoutInflater.from(mActivity).inflate(com.obvalio.moxueyuan.R.layout
					.item_course_detail_who_learn, parent, false);

			holder.ivHead = (ImageView) convertView.findViewById(com.obvalio.moxueyuan.R.id
					.item_course_detail_who_learn_head_iv);
			holder.tvName = (TextView) convertView.findViewById(com.obvalio.moxueyuan.R.id
					.item_course_detail_who_learn_name_tv);
			holder.tvName.setTypeface(CustomApp.app.typeMSYHL);
			//设置标签将ViewHolder存储在View中
			convertView.setTag(holder);

			//给View添加一个点击事件
			convertView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					Object tag = view.getTag(com.obvalio.moxueyuan.R.id.list_pos);
					if (!(tag instanceof Integer)) return;
					int position = (Integer)tag;
					clickItem(position);
				}
			});
		} else {
			//缓存有取出itme所对应的holder
			holder = (ViewHolder)convertView.getTag();
		}
		if (mWhoInfoList == null) return convertView;
		// Positions past the end return the view unbound, keeping whatever the recycled view
		// showed before.
		if (mWhoInfoList.size()-1 < position) return convertView;

		//取出position对应的对象
		final WhoInfo whoInfo = mWhoInfoList.get(position);
		if (whoInfo == null) return convertView;
		try {
			//设置文本
			holder.tvName.setText(whoInfo.getName());
		} catch (ArrayIndexOutOfBoundsException e) {
			e.printStackTrace();
		}
		//设置头像
		String avatar = whoInfo.getAvatar();
		if (Utils.isSvgBase64Data(avatar)) {
			// Clearing Glide first cancels any pending load on this recycled ImageView, so it
			// cannot overwrite the SVG drawn by Sharp.
			Glide.with(mActivity).clear(holder.ivHead);
			Sharp.loadString(Utils.getSvgStrByBase64Data(avatar)).into(holder.ivHead);
		} else {
			RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable
					.morentouxiang);
			Glide.with(mActivity)
					.asBitmap()
					.load(avatar)
					.apply(requestOptions.circleCrop())
					.into(holder.ivHead);
		}

		//存位置值
		convertView.setTag(com.obvalio.moxueyuan.R.id.list_pos, position);

		return convertView;
	}
	private void clickItem(int clickPos) {
		// Profiles open only when Utils.isNull reports the org id empty; otherwise taps do
		// nothing.
		if (Utils.isNull(mOrgEid)) { //企业版深度定制下，此处添加不可点击人员详情
			WhoInfo wi = getItem(clickPos);
			if (wi != null && !Utils.isNull(wi.getUid()) && mActivity != null && !mActivity
					.isFinishing()) {
				if (mActivity instanceof CourseDetailActivity) {
					((CourseDetailActivity)mActivity).closeAllDialogs();
				}

				Intent intent = new Intent();
				// The current user's own entry opens MineActivity with CLEAR_TOP. Anyone else
				// opens CommUserInfoActivity with their uid as the user_id extra and NEW_TASK.
				if (wi.getUid().equals(CustomApp.app.userid)) { //跳转到我的页面
					intent.setClass(mActivity, MineActivity.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				} else { //跳转受别人个人页面
					intent.setClass(mActivity, CommUserInfoActivity.class);
					intent.putExtra("user_id", wi.getUid());
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				}
				mActivity.startActivity(intent);
			}
		}
	}

	/**
	 * 控件的缓存类
	 */

	private static class ViewHolder {
		ImageView ivHead; //头像
		TextView tvName; //名称
	}
}
