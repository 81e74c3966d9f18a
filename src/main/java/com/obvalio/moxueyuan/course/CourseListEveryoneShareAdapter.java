/*
 * Binds ListCourseInfo entries into recycled rows of item_course_list_vertical and opens
 * CourseDetailActivity when a row is tapped. createView inflates a row, or reuses one along with
 * the ViewHolder kept as its tag. It stores the current position under R.id.list_item_pos so that
 * the row's single click listener reads the right entry at tap time. It then calls resetCommonView
 * to fill the cover, labels, study status, counts, live indicator and charge area. The constructor
 * builds the live-indicator frames that initViewHolder adds to each new row, so that order is
 * required. When the change flag is set, bound rows flip around the Y axis.
 */
package com.obvalio.moxueyuan.course;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.comm.OnClickItemViewListener;
import com.obvalio.moxueyuan.info.ListCourseInfo;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.themetool.ThemeUIInterface;
import com.obvalio.moxueyuan.tools.Rotate3dAnimation;
import com.obvalio.moxueyuan.tools.Utils;
import com.tooklkit.Tooklkit;

import java.util.List;

/**
 * 课程列表的adapter
 */
public class CourseListEveryoneShareAdapter extends CommonSafeBaseAdapter
		implements ThemeUIInterface {

	private Context context;
	private List<ListCourseInfo> data;
	/**
	 * A value of 2 gives rows the bg_f7_f2_sel background; any other value gives the default list
	 * selector.
	 */
	private int bgSelectColor;
	private LayoutInflater inflater;
	private int coverViewWidth;

	/**
	 * Skin color read once at construction; within this class only getCurrentColor reads it.
	 */
	private int currentColor;

	
	/**
	 * Notified with the tapped position just before the detail activity is started.
	 */
	private OnClickItemViewListener clickItemViewListener;

	public void setOnClickItemViewListener(OnClickItemViewListener clickItemViewListener) {
		this.clickItemViewListener = clickItemViewListener;
	}

	/**
	 * While true, every row bound in createView runs the flip animation; it stays true until the
	 * row at the last position is bound.
	 */
	private boolean isChange;

	public void setChange(boolean isChange) {
		this.isChange = isChange;
	}

	private String strPublisherIs;//发布人

	public CourseListEveryoneShareAdapter(Context cxt, List<ListCourseInfo> list,int bgSelectColor) {
		this.context = cxt;
		data = list;
		this.bgSelectColor = bgSelectColor;
		inflater = LayoutInflater.from(cxt);

		coverViewWidth = Tooklkit.dip2px(cxt, 140.0);
		
		currentColor = SkinColorManager.getInstance().getCustomColorIntValue();
		
		strPublisherIs = cxt.getResources().getString(R.string.publisher);

		// Must run before any row is inflated, because initViewHolder adds these four drawables as
		// animation frames.
		prepareLiveFalgAnimation();
	}

	public List<ListCourseInfo> getData() {
		return data;
	}

	/**
	 * Replaces the list reference and redraws; passing null makes getCount return 0.
	 */
	public void notifyDataSetChanged(List<ListCourseInfo> list) {
		data = list;
		notifyDataSetChanged();
	}

	public int getCurrentColor() {
		return currentColor;
	}

	@Override
	public int getCount() {
		return data != null ? data.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		// Upper bound check only: with 3 items, position 3 gives 2 >= 3, which is false, so null
		// is returned instead of an exception.
		return data != null && data.size() - 1 >= position ? data.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		// Ids are just positions, so they do not follow an item when the list changes.
		return position;
	}

	@Override
	public View createView(final int position, View convertView, ViewGroup parent) {

		// Returns null instead of a row for a position past the end or a null entry.
		if (data == null || data.size() - 1 < position) {
			return null;
		}
		final ListCourseInfo ltInfo = data.get(position);
		if (ltInfo == null) {
			return null;
		}
		ViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_course_list_vertical, parent, false);
			holder = initViewHolder(convertView);
			convertView.setTag(holder);
			// Attached once per inflated row. Rows are recycled, so it reads the position from the
			// tag rather than capturing position, which would be stale.
			convertView.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					final Object obj = v.getTag(R.id.list_item_pos);
					if (obj instanceof Integer) {
						int pos = (Integer) obj;
						// Rechecked at click time because notifyDataSetChanged(List) may have
						// swapped in a shorter list since the row was bound.
						if (data != null && data.size() - 1 >= pos) {

							if (clickItemViewListener != null) {
								clickItemViewListener.onClickedItem(pos);
							}

							ListCourseInfo courseInfo = data.get(pos);
							Intent intent = new Intent(context, CourseDetailActivity.class);
							intent.putExtra("courseId",courseInfo.getId());
							intent.putExtra("courseName",courseInfo.getName());
							intent.putExtra("courseImg",courseInfo.getOriginal_img());
							context.startActivity(intent);
						}
					}
				}
			});
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Set on every bind because a recycled row keeps whatever background it had before.
		if(bgSelectColor==2){
			convertView.setBackgroundResource(R.drawable.bg_f7_f2_sel);
		}else {
			convertView.setBackgroundResource(R.drawable.com_listview_selector);
		}

		// Refreshed on each bind so the click listener maps the tap to this row's current
		// position.
		convertView.setTag(R.id.list_item_pos, position);
		
		resetCommonView(holder, ltInfo);
		
		if(isChange) {
			// Pivot comes from the current size; a freshly inflated row that is not yet laid out
			// has width and height 0, so it pivots at its top-left corner.
			float centerX = convertView.getWidth() / 2f;
			float centerY = convertView.getHeight() / 2f;
			Rotate3dAnimation animation = new Rotate3dAnimation(0f,
					180f, centerX, centerY, 0f,
					Rotate3dAnimation.ROTATE_Y_AXIS,
					true);

			animation.setDuration(800L);

			convertView.startAnimation(animation);
			// With 5 items, binding position 4 clears the flag, so later binds no longer animate.
			if(position == data.size()-1) setChange(false);
		}
		

		return convertView;
	}



	private VectorDrawableCompat liveFlagOne;
	private VectorDrawableCompat liveFlagTwo;
	private VectorDrawableCompat liveFlagThree;
	private VectorDrawableCompat liveFlagFour;
	private AnimationDrawable mAnimationDrawable;
	/**
	 * Four vector frames tinted white, created once and shared by the AnimationDrawable of every
	 * row, so any change to them shows in all rows.
	 */
	private void prepareLiveFalgAnimation() {
		liveFlagOne = VectorDrawableCompat.create(context.getResources(),
				R.drawable.ic_live_one_icon, null);

		liveFlagTwo = VectorDrawableCompat.create(context.getResources(),
				R.drawable.ic_live_two_icon, null);

		liveFlagThree = VectorDrawableCompat.create(context.getResources(),
				R.drawable.ic_live_three_icon, null);

		liveFlagFour = VectorDrawableCompat.create(context.getResources(),
				R.drawable.ic_live_four_icon, null);

		int color = context.getResources().getColor(R.color.white);

		liveFlagOne.setTint(color);
		liveFlagTwo.setTint(color);
		liveFlagThree.setTint(color);
		liveFlagFour.setTint(color);
	}


	/**
	 * Returns null for a null view; otherwise it looks up each child once and applies typefaces
	 * from CustomApp.app so later binds only set content.
	 */
	private ViewHolder initViewHolder(View view) {

		if (view == null) {
			return null;
		}

		ViewHolder holder = new ViewHolder();
		holder.ivCover = view.findViewById(R.id.item_course_list_cover_iv);

		holder.tvFlagShare = view
				.findViewById(R.id.item_course_list_flag_share_tv);
		holder.tvStudyStatus = view
				.findViewById(R.id.item_course_list_flag_study_status_tv);
		holder.tvTitle = view.findViewById(R.id.item_course_list_title_tv);
		holder.tvClassify = view
				.findViewById(R.id.item_course_list_classify_tv);

		holder.tvStudyStatus.setTypeface(CustomApp.app.typeSS);

		holder.tvClickCount = view
				.findViewById(R.id.item_course_list_clickcount_tv);
		holder.tvCommentCount = view
				.findViewById(R.id.item_course_list_commmentcount_tv);
		holder.tvCollectCount = view
				.findViewById(R.id.item_course_list_collectcount_tv);
		
		
		
		holder.vChargeLayout = view
				.findViewById(R.id.item_course_list_flag_charge_lly);
		holder.tvChargePrice = view
				.findViewById(R.id.item_course_list_flag_charge_price_tv);
		holder.tvTrySee = view
				.findViewById(R.id.item_course_list_flag_is_buy_tv);
		
		
		
		holder.tvLiveFlag = view
				.findViewById(R.id.item_course_list_liveing_tv);
		holder.vLiveFlagImg = view
				.findViewById(R.id.item_course_list_liveing_img);
		holder.vLivingFlagLayout = view
				.findViewById(R.id.item_course_list_liveing_layout);
		
		holder.vChapterNumberTxt = view.findViewById(R.id.item_course_list_number_txt);
		
		
		holder.vCountContentLayout = view
				.findViewById(R.id.item_course_list_count_layout);
		

		
		
		
		
		holder.tvTitle.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
		holder.tvClassify.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		holder.tvClickCount.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		holder.tvCommentCount.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		holder.tvCollectCount.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		holder.tvChargePrice.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
		holder.tvTrySee.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		holder.tvLiveFlag.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		holder.vChapterNumberTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		holder.tvFlagShare.setTypeface(CustomApp.app.typeSHSCNREGULAR);

		
		// Each inflated row gets its own AnimationDrawable, built from the same four frame
		// objects. Four frames of 250 ms each give a one-second cycle that loops because one-shot
		// is off. The field keeps only the most recent one.
		mAnimationDrawable = new AnimationDrawable();
		mAnimationDrawable.addFrame(liveFlagOne, 250);
		mAnimationDrawable.addFrame(liveFlagTwo, 250);
		mAnimationDrawable.addFrame(liveFlagThree, 250);
		mAnimationDrawable.addFrame(liveFlagFour, 250);
		mAnimationDrawable.setOneShot(false);
		
		// resetCommonView later casts this image's drawable back to AnimationDrawable, so it must
		// stay set here.
		holder.vLiveFlagImg.setImageDrawable(mAnimationDrawable);
		
		return holder;
	}

	/**
	 * Each branch sets visibility both ways because a recycled row may still show another course's
	 * state.
	 */
	private void resetCommonView(ViewHolder holder,
			final ListCourseInfo ltInfo) {
		if (holder == null || ltInfo == null) {
			return;
		}

		// 课程封面
		Glide.with(context)
				.asBitmap()
				.load(ltInfo.getImg())
				.apply(new RequestOptions().placeholder(R.drawable.datingkechengmorentu))
				.into(holder.ivCover);
		

		// 课程标记
		String type = ltInfo.getType();
		// Precedence: rebroadcast flag "1" beats the live types, which beat the client share flag.
		// For example, istvurl "1" with type "live" shows the rebroadcast label.
		String istvurl = ltInfo.getIstvurl();
		String shareflag = ltInfo.getIsclient();

		if(!Utils.isNull(istvurl) && "1".equals(istvurl)){ //转播
			holder.tvFlagShare
					.setBackgroundResource(R.drawable.course_livelabel_bg);
			holder.tvFlagShare.setText(context.getString(R.string.forward_live_broadcast));
			holder.tvFlagShare.setVisibility(View.VISIBLE);
		} else if (!Utils.isNull(type)
				&& ("live".equals(type) || "wxworkLive".equals(type) || "polyvLive".equals(type))) {
			holder.tvFlagShare
					.setBackgroundResource(R.drawable.course_livelabel_bg);
			holder.tvFlagShare.setText(context.getString(R.string.live));
			holder.tvFlagShare.setVisibility(View.VISIBLE);
		} else if (!Utils.isNull(shareflag) && "1".equals(shareflag)) {
			holder.tvFlagShare
					.setBackgroundResource(R.drawable.course_sharelabel_bg);
			holder.tvFlagShare.setText(context
					.getString(R.string.share_single_string));
			holder.tvFlagShare.setVisibility(View.VISIBLE);
		} else {
			holder.tvFlagShare.setVisibility(View.GONE);
		}
		
		
		// 学习状态
		String studyState = ltInfo.getStudystate();
		
		// "1" shows the studied prefix plus progress such as 3/10, from study_chapter_num and
		// chapter_num; "2" shows the completed text; anything else hides and clears the label.
		if ("1".equals(studyState)) {
			holder.tvStudyStatus.setVisibility(View.VISIBLE);
			String str = context.getString(R.string.yixue) + ltInfo.getStudy_chapter_num() + "/" + ltInfo.getChapter_num();
			holder.tvStudyStatus.setText(str);
			
		} else if ("2".equals(studyState)) {
			holder.tvStudyStatus.setVisibility(View.VISIBLE);
			holder.tvStudyStatus.setText(R.string.yiwancheng);
		} else {
			holder.tvStudyStatus.setVisibility(View.GONE);
			holder.tvStudyStatus.setText(null);
		}

		// 标题
		holder.tvTitle.setText(ltInfo.getName());
		
		// 分类
		holder.tvClassify.setText(ltInfo.getCatename());
		
		// 点击量
		holder.tvClickCount.setText(String.valueOf(Utils.parseInt(ltInfo
				.getClickcount())));
		// 评论数
		holder.tvCommentCount.setText(String.valueOf(Utils
				.parseInt(ltInfo.getComment_count())));
		
		// 收藏数
		holder.tvCollectCount.setText(String.valueOf(Utils
				.parseInt(ltInfo.getCollect_count())));
		
		
		// The chapter count is concatenated with the chapter label string.
		String numberStr = ltInfo.getChapterCount() + context.getString(R.string.chapter_label_str);
		holder.vChapterNumberTxt.setText(numberStr);
		
		// 是否是直播状态
		String isLivingState = ltInfo.getLiveStatus();
		// Only liveStatus "2" shows the indicator; the frame animation is started only if it is
		// not already running, so rebinding does not restart it.
		if (!Utils.isNull(isLivingState) && "2".equals(isLivingState)) {
			holder.vLivingFlagLayout.setVisibility(View.VISIBLE);
			AnimationDrawable ad = (AnimationDrawable) holder.vLiveFlagImg
					.getDrawable();
			if (!ad.isRunning()) {
				ad.start();
			}
		} else {
			holder.vLivingFlagLayout.setVisibility(View.GONE);
		}
		
		
		// 是否收费 "1"显示
		if (!Utils.isNull(ltInfo.getIscharge())
				&& "1".equals(ltInfo.getIscharge())) {
			// A charged course shows the price area in place of the counts layout.
			holder.vChargeLayout.setVisibility(View.VISIBLE);

			holder.vCountContentLayout.setVisibility(View.GONE);

			// 价格和积分价格赋值
			String price = ltInfo.getPrice();
			String jifenPrice = ltInfo.getScore_price();
			String jifenName = CustomApp.app.scoreCustomName;

			String chargeStr;

			if (!Utils.isNull(price) && !Utils.isNull(jifenPrice)
					&& !"0.00".equals(price) && !"0".equals(jifenPrice)) {
				chargeStr = "\uffe5" + price + "/" + jifenPrice + jifenName;
			} else if (!Utils.isNull(price) && !"0.00".equals(price)) {
				chargeStr = "\uffe5" + price;
			} else {
				chargeStr = jifenPrice + jifenName;
			}

			holder.tvChargePrice.setText(chargeStr);

			// 是否已经购买
			String isBuy = ltInfo.getIsBuy();
			// Bought takes priority over try-see; the try-see label shows only when isBuy is not
			// "1".
			if (!Utils.isNull(isBuy) && "1".equals(isBuy)) {
				holder.tvTrySee
						.setText(context.getString(R.string.purchase_course_already));
				holder.tvTrySee.setVisibility(View.VISIBLE);

			} else {
				// 是否可试看
				String trySeeStr = ltInfo.getTry_see();
				if (!Utils.isNull(trySeeStr) && "1".equals(trySeeStr)) {
					holder.tvTrySee
							.setText(context.getString(R.string.can_try_play));
					holder.tvTrySee.setVisibility(View.VISIBLE);
				} else {
					holder.tvTrySee.setVisibility(View.GONE);
				}
			}

		} else {
			holder.vChargeLayout.setVisibility(View.GONE);

			holder.vCountContentLayout.setVisibility(View.VISIBLE);
			
			// Cleared so a recycled row does not keep an earlier course's price.
			holder.tvChargePrice.setText("");
		}
		
	}

	/**
	 * Empty body; changeCustomColor from ThemeUIInterface delegates here, so a theme change does
	 * nothing to this adapter's rows.
	 */
	public void refreshCustomColor() {
	}

	@Override
	public void changeCustomColor() {
		refreshCustomColor();
	}

	/**
	 * Child views cached for one inflated row and stored as the row's default tag; the position
	 * uses the separate list_item_pos key, so the two tags coexist.
	 */
	private static class ViewHolder {
		ImageView ivCover;

		TextView tvFlagShare;
		TextView tvStudyStatus;

		TextView tvTitle;
		
		TextView tvClassify;

		TextView tvClickCount;
		TextView tvCommentCount;
		TextView tvCollectCount;

		View vChargeLayout;
		TextView tvChargePrice;
		TextView tvTrySee;
		TextView tvLiveFlag;
		ImageView vLiveFlagImg;
		
		LinearLayout vLivingFlagLayout;
		
		TextView vChapterNumberTxt;
		LinearLayout vCountContentLayout;
	}
}
