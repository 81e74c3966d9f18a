/*
 * Binds the who-is-studying rows shown by CourseDetailWhoLearnDialog: name, avatar, medal summary
 * and study state for each WhoInfo. The dialog calls refreshData to replace the rows after a
 * refresh, and addAll to append each further page. createView reuses row views tagged with a
 * ViewHolder and stores the row position again under R.id.list_pos, so the one click listener per
 * row can look up its entry. Row taps lead to a user page, and taps on the medal area lead to that
 * user's medal wall.
 */
package com.obvalio.moxueyuan.course;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.community.CommUserInfoActivity;
import com.obvalio.moxueyuan.info.WhoInfo;
import com.obvalio.moxueyuan.mine.MineActivity;
import com.obvalio.moxueyuan.mine.MineMedalActivity;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.Utils;
import com.pixplicity.sharp.Sharp;

import java.util.ArrayList;

/**
 * 课程详情 谁在学习列表 Adapter
 * 
 */

public class CourseDetailWhoLearnListAdapter extends CommonSafeBaseAdapter {

	private Activity mActivity; //Activity 上下文
	/**
	 * Shared by reference with the list refreshData last received; addAll appends into that same
	 * list.
	 */
	private ArrayList<WhoInfo> mWhoInfoList; //谁在学习数据列表
	private String mOrgEid;

	public CourseDetailWhoLearnListAdapter(Activity activity, String orgEid) {
		this(activity, null, orgEid);
	}
	/**
	 * 谁在学习adapter
	 * @param activity <p>Activity 上下文
	 * @param whoInfoList 谁在学习数据列表
	 */
	public CourseDetailWhoLearnListAdapter(Activity activity, ArrayList<WhoInfo> whoInfoList,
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
		this.mWhoInfoList = whoInfoList;
		notifyDataSetChanged();
	}

	/**
	 * 向列表总添加whoInfoList数据
	 * @param whoInfoList 添加的的whoInfoList列表
	 */
	public void addAll(ArrayList<WhoInfo> whoInfoList) {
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
			convertView = LayoutInflater.from(mActivity).inflate(R
							.layout.item_adapter_course_detail_who_learn_list, parent,
					false);
			//谁在学习头像
			holder.ivHead = (ImageView) convertView.findViewById(R.id.item_who_learn_cover);
			//谁在学习名称
			holder.tvName = (TextView) convertView.findViewById(R.id.item_who_learn_name_txt);
			holder.vMedalContentLayout =
					(LinearLayout) convertView.findViewById(R.id.mine_medal_content_layout);
			holder.vMedalCountsTxt = (TextView) convertView.findViewById(R.id.mine_medal_count_txt);
			holder.vMedalImg = (ImageView) convertView.findViewById(R.id.mine_medal_icon_img);
			holder.vUserStudyStateTxt = (TextView) convertView.findViewById(R.id
					.item_who_learn_study_state_txt);

			// Fonts are set once at inflation, since the holder's views are reused as they are.
			holder.tvName.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
			holder.vMedalCountsTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
			holder.vUserStudyStateTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

			//设置标签将ViewHolder存储在View中
			convertView.setTag(holder);

			//给View添加一个点击事件
			convertView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					Object tag = view.getTag(R.id.list_pos);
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
		// Positions past the end return the view unbound, so it keeps whatever the recycled row
		// showed.
		if (mWhoInfoList.size()-1 < position) return convertView;

		//取出position对应的对象
		final WhoInfo whoInfo = mWhoInfoList.get(position);
		if (whoInfo == null) return convertView;

		try {
			//设置文本
			String name = whoInfo.getName();
			//当名字长度超过预期，进行自动截取处理
			if (name != null && name.length() > 12) {
				name = name.substring(0, 12) + "...";
				holder.tvName.setText(name);
			} else {
				holder.tvName.setText(name);
			}
		} catch (ArrayIndexOutOfBoundsException e) {
			e.printStackTrace();
		}
		//设置头像
		String avatar = whoInfo.getAvatar();
		if (Utils.isSvgBase64Data(avatar)) {
			// Cancels any pending Glide load on this recycled ImageView so it cannot replace the
			// SVG drawn by Sharp.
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

		// Built as the medal count followed by the unit string, and only shown when at least one
		// medal image exists.
		String medalCountStr = whoInfo.getMedalCounts() + mActivity.getString(R.string
				.medal_unit_tab_str);
		ArrayList<String> medalImgList = whoInfo.getMedalImg();
		if (medalImgList != null && medalImgList.size() > 0) {
			holder.vMedalContentLayout.setVisibility(View.VISIBLE);
			holder.vMedalCountsTxt.setText(medalCountStr);

			// Only the first medal image is loaded, with the generic medal icon used if the load
			// fails.
			String url = medalImgList.get(0);
			//使用Glide 下载url对应的图片
			RequestBuilder<Bitmap> requestBuilder = Glide.with(mActivity).asBitmap().error(R
					.drawable.medal_currency_icon);
			requestBuilder.load(url).into(holder.vMedalImg);

			// The listener is replaced on every bind so it captures this row's whoInfo, and it
			// opens the medal wall with that uid as otherId.
			holder.vMedalContentLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// 奖章wall
					Intent intent = new Intent(mActivity, MineMedalActivity.class);
					intent.putExtra("otherId", whoInfo.getUid());
					mActivity.startActivity(intent);
				}
			});
		} else {
			//没有奖章时隐藏奖章区域
			holder.vMedalContentLayout.setVisibility(View.GONE);
		}

		//学习状态
		int studyState = whoInfo.getState();
		// State 1 uses the skin's custom color and state 2 a gray from resources. Any other value
		// hides the label, so a recycled row never shows a stale state.
		if (studyState == 1) { //1-学习中，
			holder.vUserStudyStateTxt.setVisibility(View.VISIBLE);
			holder.vUserStudyStateTxt.setText(mActivity.getString(R.string.xuexizhong));
			holder.vUserStudyStateTxt.setTextColor(SkinColorManager.getInstance()
					.getCustomColorIntValue());
		} else if (studyState == 2) { //2-已完成：
			holder.vUserStudyStateTxt.setVisibility(View.VISIBLE);
			holder.vUserStudyStateTxt.setText(mActivity.getString(R.string.yiwancheng));
			holder.vUserStudyStateTxt.setTextColor(mActivity.getResources().getColor(R.color
					.text_gray_liu));
		} else {
			holder.vUserStudyStateTxt.setVisibility(View.GONE);
		}
		return convertView;
	}

	private void clickItem(int clickPos) {
		// Taps lead anywhere only when Utils.isNull reports the org id empty; the entry also needs
		// a uid, and the activity must not be finishing.
		if (Utils.isNull(mOrgEid)) { //企业版深度定制下，此处添加不可点击人员详情
			WhoInfo wi = getItem(clickPos);
			if (wi != null && !Utils.isNull(wi.getUid()) && mActivity != null && !mActivity
					.isFinishing()) {
				if (mActivity instanceof CourseDetailActivity) {
					((CourseDetailActivity)mActivity).closeAllDialogs();
				}

				Intent intent = new Intent();
				// The current user's own entry opens MineActivity with CLEAR_TOP. Others open
				// CommUserInfoActivity with their uid as the user_id extra and NEW_TASK.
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
		LinearLayout vMedalContentLayout;
		TextView vMedalCountsTxt;
		ImageView vMedalImg;
		TextView vUserStudyStateTxt;
	}
}
