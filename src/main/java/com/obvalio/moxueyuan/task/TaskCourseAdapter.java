/*
 * Binds a list of TaskCourseInfo records to course rows in a list view, inflating one
 * item_fragment_course_list layout per row. The constructor prepares tinted vector icons that
 * createView reuses. The four white live-flag frames become a looping AnimationDrawable on each
 * newly inflated row, and the row's ViewHolder is kept in the view tag so recycled rows skip the
 * lookups. For each position, createView turns labels, badges, study progress, counts, cover, live
 * animation, price and business-price views on or off from the record's string flags. It then lays
 * out the price area according to which price views ended up visible. Callers replace the data
 * with notifyDataSetChanged(List).
 */
package com.obvalio.moxueyuan.task;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.info.PriceToBusinessSetting;
import com.obvalio.moxueyuan.info.TaskCourseInfo;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.Utils;
import com.tooklkit.Tooklkit;

import java.util.List;

/**
 * Supplies row views through the createView override; every bound view is set both ways per record
 * because recycled rows keep the previous record's state.
 */
public class TaskCourseAdapter extends CommonSafeBaseAdapter {

	private Context context;
	private List<TaskCourseInfo> lists;
	private LayoutInflater inflater;
	
	/**
	 * Share and live background icons; they stay null when the constructor gets a null context,
	 * and refreshCustmColor then skips tinting them.
	 */
	private VectorDrawableCompat bgShareIcon;
	private VectorDrawableCompat bgLiveIcon;
	/**
	 * Skin color read from SkinColorManager in refreshCustmColor and exposed only through
	 * getCurrentColor; row binding does not read it.
	 */
	private int currentColor;
	
	private int courseCoverWidth;
	
	/**
	 * Most recently built live-flag animation; each row inflation replaces it with a fresh
	 * AnimationDrawable, so each row's ImageView holds its own instance.
	 */
	private AnimationDrawable mAnimationDrawable;
	/**
	 * Four frames of the live indicator, tinted white in the constructor and shared by every row's
	 * animation.
	 */
	private VectorDrawableCompat liveFlagOne;
	private VectorDrawableCompat liveFlagTwo;
	private VectorDrawableCompat liveFlagThree;
	private VectorDrawableCompat liveFlagFour;
	
	public int getCurrentColor() {
		return this.currentColor;
	}
	
	/**
	 * Order matters: the background icons must exist before refreshCustmColor tints them, and the
	 * frame icons must be created before any createView call adds them to an animation.
	 */
	public TaskCourseAdapter(Context context, List<TaskCourseInfo> lists){
		this.context = context;
		this.lists = lists;
		if(context != null){
			bgShareIcon = VectorDrawableCompat.create(context.getResources(), R.drawable.ic_share_bg, null);
			bgLiveIcon = VectorDrawableCompat.create(context.getResources(), R.drawable.ic_share_bg, null);
		}
		
		refreshCustmColor();
		
		inflater = LayoutInflater.from(context);
		
		
		liveFlagOne = VectorDrawableCompat.create(context.getResources(), R.drawable.ic_live_one_icon, null);
		liveFlagTwo = VectorDrawableCompat.create(context.getResources(), R.drawable.ic_live_two_icon, null);
		liveFlagThree = VectorDrawableCompat.create(context.getResources(), R.drawable.ic_live_three_icon, null);
		liveFlagFour = VectorDrawableCompat.create(context.getResources(), R.drawable.ic_live_four_icon, null);
		
		// One white value is applied to all four frames, so the animation never changes hue
		// between frames.
		int color = context.getResources().getColor(R.color.white);
		liveFlagOne.setTint(color);
		liveFlagTwo.setTint(color);
		liveFlagThree.setTint(color);
		liveFlagFour.setTint(color);
		
	}
	
	/**
	 * Re-reads the custom skin color and re-tints the background icons; the pink and live-flag
	 * tints come from fixed color resources, not from currentColor, so calling this again only
	 * refreshes currentColor and reapplies the same tints.
	 */
	public void refreshCustmColor() {
		currentColor = SkinColorManager.getInstance().getCustomColorIntValue();
		if(bgShareIcon != null){
			bgShareIcon.setTint(ContextCompat.getColor(context, R.color.bg_pink));
		}
		if(bgLiveIcon != null){
			bgLiveIcon.setTint(ContextCompat.getColor(context, R.color.live_flag_bg));
		}
	}
	
	/**
	 * Returns the adapter's own list reference, so a caller's changes to it reach getCount and
	 * createView on the next refresh.
	 */
	public List<TaskCourseInfo> getLists(){
		return lists;
	}

	/**
	 * The position doubles as the id, so ids follow positions rather than records.
	 */
	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getCount() {
		// A null list yields zero rows.
		return lists != null ? lists.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		// Returns null when no list is set; otherwise position must lie within 0 to getCount() - 1
		// for List.get.
		return lists == null ? null : lists.get(position);
	}

	/**
	 * Inflates a new row and ViewHolder the first time, or recovers the holder from a recycled
	 * view's tag, then overwrites each state-bearing view from the record at position.
	 */
	@Override
	public View createView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		if(convertView == null){
			convertView = inflater.inflate(R.layout.item_fragment_course_list, parent, false);
			viewHolder = new ViewHolder();
			viewHolder.tvTitle = (TextView) convertView.findViewById(R.id.item_fragment_course_list_title_tv);
			viewHolder.ivCourseCover = (ImageView) convertView.findViewById(R.id.item_fragment_course_list_cover_iv);
			viewHolder.tvFlagShare = (TextView) convertView.findViewById(R.id.item_fragment_course_list_flag_share_tv);
			viewHolder.vCountContentLayout = (LinearLayout) convertView.findViewById(R.id.item_fragment_course_list_count_layout);
			viewHolder.tvClickCount = (TextView) convertView.findViewById(R.id.item_fragment_course_list_clickcount_tv);
			viewHolder.tvCommentCount = (TextView) convertView.findViewById(R.id.item_fragment_course_list_commmentcount_tv);
			viewHolder.tvCollectCount = (TextView) convertView.findViewById(R.id.item_fragment_course_list_collectcount_tv);
			viewHolder.ivFlagNew = (ImageView) convertView.findViewById(R.id.item_fragment_course_list_new_flag_iv);
			viewHolder.tvStudyStatus = (TextView) convertView.findViewById(R.id.item_fragment_course_list_flag_study_status_tv);
			viewHolder.vLivingFlagLayout = (LinearLayout) convertView.findViewById(R.id.item_fragment_course_list_liveing_flag_layout);
			viewHolder.tvLiveFlag = (TextView) convertView.findViewById(R.id.item_fragment_course_list_liveing_tv);
			viewHolder.vLiveFlagImg = (ImageView) convertView.findViewById(R.id.item_fragment_course_list_liveing_img);
			viewHolder.vChapterNumberTxt = (TextView) convertView.findViewById(R.id.item_fragment_course_list_number_txt);
			viewHolder.tvClassify = (TextView) convertView.findViewById(R.id.item_fragment_course_list_classify_tv);
			viewHolder.tvTrySee = (TextView) convertView.findViewById(R.id.item_fragment_course_list_flag_try_see_tv);
			viewHolder.tvChargePrice = (TextView) convertView.findViewById(R.id.item_fragment_course_list_flag_charge_price_tv);
			viewHolder.vChargeLayout = convertView.findViewById(R.id.item_fragment_course_list_flag_charge_lly);
			viewHolder.vTopFlagImg = (ImageView) convertView.findViewById(R.id.item_fragment_course_list_flag_top_right_iv);
			viewHolder.vPriceContentLayout = (LinearLayout) convertView.findViewById(R.id.item_fragment_course_list_price_content_layout);
			viewHolder.vToBusinessPriceLayout = (LinearLayout) convertView.findViewById(R.id.com_enterprise_purchase_price_content_layout);
			viewHolder.vToBusinessPriceLabelTxt = (TextView) convertView.findViewById(R.id.com_enterprise_purchase_price_label_txt);
			viewHolder.vToBusinessPriceValueTxt = (TextView) convertView.findViewById(R.id.com_enterprise_purchase_price_value_txt);

			// Typefaces depend only on the view, not the record, so they are set once per
			// inflation.
			viewHolder.vToBusinessPriceLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
			viewHolder.vToBusinessPriceValueTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
			viewHolder.tvTitle.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
			viewHolder.tvClickCount.setTypeface(CustomApp.app.typeSHSCNREGULAR);
			viewHolder.tvCommentCount.setTypeface(CustomApp.app.typeSHSCNREGULAR);
			viewHolder.tvCollectCount.setTypeface(CustomApp.app.typeSHSCNREGULAR);
			viewHolder.tvStudyStatus.setTypeface(CustomApp.app.typeSHSCNREGULAR);
			viewHolder.tvClassify.setTypeface(CustomApp.app.typeSHSCNREGULAR);
			viewHolder.tvTrySee.setTypeface(CustomApp.app.typeSHSCNREGULAR);
			viewHolder.tvChargePrice.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
			viewHolder.vChapterNumberTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
			viewHolder.tvFlagShare.setTypeface(CustomApp.app.typeSHSCNREGULAR);
			
			// Each inflated row gets a new looping AnimationDrawable built from the shared white
			// frames at 250 ms each; it only runs once a record's live status is "2".
			mAnimationDrawable = new AnimationDrawable();
			mAnimationDrawable.addFrame(liveFlagOne, 250);
			mAnimationDrawable.addFrame(liveFlagTwo, 250);
			mAnimationDrawable.addFrame(liveFlagThree, 250);
			mAnimationDrawable.addFrame(liveFlagFour, 250);
			mAnimationDrawable.setOneShot(false);
			viewHolder.vLiveFlagImg.setImageDrawable(mAnimationDrawable);
			
			// Storing the holder in the tag is what lets the else branch below recover it when the
			// view is recycled.
			convertView.setTag(viewHolder);
		}
		else{
			viewHolder = (ViewHolder) convertView.getTag();
		}
		
		// A missing list or a position past the end returns the row without binding, for example
		// position 5 with a list of size 5, since 5 - 1 < 5.
		if(lists == null || lists.size() - 1 < position){
			return convertView;
		}
		
		TaskCourseInfo courseInfo = lists.get(position);
		if(courseInfo == null){
			return convertView;
		}
		
		// Badge priority: istvurl "1" wins with the forwarded-live text, then a live type (live,
		// wxworkLive, polyvLive), then isclient "1" as share; otherwise the badge is hidden and
		// its background cleared. A record with istvurl "1" and type live therefore shows the
		// forwarded-live text.
		String type = courseInfo.getType();
		String isClient = courseInfo.getIsclient();
		String isTurlUrl = courseInfo.getIstvurl();
		if(!Utils.isNull(isTurlUrl) && "1".equals(isTurlUrl)){
			viewHolder.tvFlagShare.setBackgroundResource(R.drawable.course_livelabel_bg);
			viewHolder.tvFlagShare.setText(context.getString(R.string.forward_live_broadcast));
			viewHolder.tvFlagShare.setVisibility(View.VISIBLE);
		}
		else if (!Utils.isNull(type) && ("live".equals(type) || "wxworkLive".equals(type) || "polyvLive".equals(type))) {
			viewHolder.tvFlagShare.setBackgroundResource(R.drawable.course_livelabel_bg);
			viewHolder.tvFlagShare.setText(context.getString(R.string.live));
			viewHolder.tvFlagShare.setVisibility(View.VISIBLE);
		} else if (!Utils.isNull(isClient) && "1".equals(isClient)) {
			viewHolder.tvFlagShare.setBackgroundResource(R.drawable.course_sharelabel_bg);
			viewHolder.tvFlagShare.setText(context.getString(R.string.share_single_string));
			viewHolder.tvFlagShare.setVisibility(View.VISIBLE);
		} else {
			viewHolder.tvFlagShare.setBackgroundDrawable(null);
			viewHolder.tvFlagShare.setVisibility(View.GONE);
		}
		
		// Study state "1" shows progress as the yixue string followed by studied/total chapters,
		// for example 3 of 10 gives the label plus "3/10"; a missing state hides the label.
		String studyStateStr = courseInfo.getStudystate();
		if(!Utils.isNull(studyStateStr)){
		    if("1".equals(studyStateStr)){
		    	viewHolder.tvStudyStatus.setVisibility(View.VISIBLE);
		    	String finishStr = context.getString(R.string.yixue)+courseInfo.getStudy_chapter_num()+"/"+courseInfo.getChapter_num();
		    	viewHolder.tvStudyStatus.setText(finishStr);
		    }
		    else if("2".endsWith(studyStateStr)){
		    	viewHolder.tvStudyStatus.setVisibility(View.VISIBLE);
		    	viewHolder.tvStudyStatus.setText(R.string.yiwancheng);
		    }
		    else{
		    	viewHolder.tvStudyStatus.setVisibility(View.GONE);
		    }
		}
		else{
			viewHolder.tvStudyStatus.setVisibility(View.GONE);
		}
		
		
		viewHolder.tvTitle.setText(courseInfo.getName());
		if(!Utils.isNull(courseInfo.getCatename())){
			viewHolder.tvClassify.setText(courseInfo.getCatename());
			viewHolder.tvClassify.setVisibility(View.VISIBLE);
		}
		else{
			viewHolder.tvClassify.setVisibility(View.GONE);
		}
		
		// isRead is true for records whose read value is "N", and those are the ones that show the
		// new flag.
		boolean isRead = "N".equals(courseInfo.getRead());
		viewHolder.ivFlagNew.setVisibility(isRead ? View.VISIBLE : View.GONE);
		viewHolder.tvClickCount.setText(String.valueOf(courseInfo.getClickcount()));
		viewHolder.tvCommentCount.setText(String.valueOf(courseInfo.getComment_count()));
		// collect_count arrives as a string and goes through Integer.parseInt, so it must hold a
		// decimal integer; a missing or negative value displays as 0.
		int collectCount = 0;
		if(!Utils.isNull(courseInfo.getCollect_count())){
			collectCount = Integer.parseInt(courseInfo.getCollect_count());
			if(collectCount < 0){
				collectCount = 0;
			}
		}
		viewHolder.tvCollectCount.setText(String.valueOf(collectCount));
		// The chapter text is the chapter count followed by the chapter label string.
		String chapter = courseInfo.getChapterCount()+context.getString(R.string.chapter_label_str);
		viewHolder.vChapterNumberTxt.setText(chapter);
		
		// The cover URL comes from Utils.getImgUrlByTypeSize with "600" and is loaded by Glide as
		// a bitmap, showing the default placeholder until it arrives.
		String courseUrl = Utils.getImgUrlByTypeSize(courseInfo.getImg(), "600");
		Glide.with(context).asBitmap().load(courseUrl).apply(new RequestOptions().placeholder(R.drawable.datingkechengmorentu)).into(viewHolder.ivCourseCover);
		
		// Live status "2" shows the live layout and starts the row's animation if it is not
		// already running; the cast relies on the drawable set at inflation. Any other status only
		// hides the layout.
		String liveStatus = courseInfo.getLiveStatus();
		if(!Utils.isNull(liveStatus) && "2".equals(liveStatus)){
			viewHolder.vLivingFlagLayout.setVisibility(View.VISIBLE);
			AnimationDrawable animationDrawable = ((AnimationDrawable) viewHolder.vLiveFlagImg.getDrawable());
			if(!animationDrawable.isRunning()){
				animationDrawable.start();
			}
		}
		else{
			viewHolder.vLivingFlagLayout.setVisibility(View.GONE);
		}
		
		// Any top time other than a missing value or "0" marks the course as pinned.
		String task_toptime = courseInfo.getTask_toptime();
		if(!Utils.isNull(task_toptime) && !"0".equals(task_toptime)){
			viewHolder.vTopFlagImg.setVisibility(View.VISIBLE);
		}
		else{
			viewHolder.vTopFlagImg.setVisibility(View.GONE);
		}

		// For a paid course, the price text combines cash and points when both are present and
		// non-zero, shows cash alone when only the price qualifies, and otherwise shows points
		// alone.
		if(!Utils.isNull(courseInfo.getIscharge()) && "1".equals(courseInfo.getIscharge())) {
			viewHolder.vChargeLayout.setVisibility(View.VISIBLE);
			String chargePrice = courseInfo.getPrice();
			String chargeIntegral = courseInfo.getScore_price();
			String chargeIntegralName = CustomApp.app.scoreCustomName;
			String chargeFlag = "";
			// Example: price "19.90" and score_price "100" give "￥19.90/100" followed by
			// scoreCustomName; price "0.00" with score "50" falls through to the points branch and
			// shows "50" plus the name.
			if(!Utils.isNull(chargePrice) && !Utils.isNull(chargeIntegral) && !"0.00".equals(chargePrice) && !"0".equals(chargeIntegral)) {
				chargeFlag = "￥" + chargePrice + "/" + chargeIntegral + chargeIntegralName;
			}
			else if(!Utils.isNull(chargePrice) && !"0.00".equals(chargePrice)) {
				chargeFlag = "￥" + chargePrice;
			}
			else {
				chargeFlag = chargeIntegral + chargeIntegralName;
			}
			viewHolder.tvChargePrice.setText(chargeFlag);
			// Purchased takes precedence over the try-see label; with neither flag set, tvTrySee
			// is hidden.
			String isBuy = courseInfo.getIsBuy();
			if(!Utils.isNull(isBuy) && "1".equals(isBuy)) {
				viewHolder.tvTrySee.setText(context.getString(R.string.purchase_course_already));
				viewHolder.tvTrySee.setVisibility(View.VISIBLE);
			}
			else {
				String isTryUse = courseInfo.getTry_see();
				if(!Utils.isNull(isTryUse) && "1".equals(isTryUse)) {
					viewHolder.tvTrySee.setText(context.getString(R.string.can_try_play));
					viewHolder.tvTrySee.setVisibility(View.VISIBLE);
				}
				else {
					viewHolder.tvTrySee.setVisibility(View.GONE);
				}
			}
		}
		else {
			viewHolder.vChargeLayout.setVisibility(View.GONE);
			viewHolder.tvChargePrice.setText("");
		}

		// The business price shows only when its label is present and Utils.parseFloat of its
		// price is above zero; showing it also hides tvTrySee, overriding the purchased or try-see
		// label set above.
		PriceToBusinessSetting priceToBusinessSetting = courseInfo.getPrice_to_b_setting();
		if(priceToBusinessSetting != null) {
			String toBusinessPrice = priceToBusinessSetting.getPrice();
			String label = priceToBusinessSetting.getText();
			if(!Utils.isNull(label) && Utils.parseFloat(toBusinessPrice) > 0f) {
				viewHolder.vToBusinessPriceLayout.setVisibility(View.VISIBLE);
				viewHolder.vToBusinessPriceLabelTxt.setText(label);
				String value = "￥" + toBusinessPrice;
				viewHolder.vToBusinessPriceValueTxt.setText(value);
				viewHolder.tvTrySee.setVisibility(View.GONE);
			}
			else {
				viewHolder.vToBusinessPriceLayout.setVisibility(View.GONE);
			}
		}
		else {
			viewHolder.vToBusinessPriceLayout.setVisibility(View.GONE);
		}

		// Runs after both price blocks so it sees their final visibility. When either is shown,
		// the count row is hidden and the price area gets a top margin of Tooklkit.dip2px(context,
		// 9); otherwise the counts show and the margin returns to zero. The cast assumes the price
		// area's parent is a LinearLayout.
		if(viewHolder.vChargeLayout.getVisibility() == View.VISIBLE
				|| viewHolder.vToBusinessPriceLayout.getVisibility() == View.VISIBLE) {
			viewHolder.vCountContentLayout.setVisibility(View.GONE);
			LinearLayout.LayoutParams priceParams = (LinearLayout.LayoutParams) viewHolder.vPriceContentLayout.getLayoutParams();
			priceParams.setMargins(0, Tooklkit.dip2px(context, 9), 0, 0);
			viewHolder.vPriceContentLayout.setLayoutParams(priceParams);
		}
		else {
			viewHolder.vCountContentLayout.setVisibility(View.VISIBLE);
			LinearLayout.LayoutParams priceParams = (LinearLayout.LayoutParams) viewHolder.vPriceContentLayout.getLayoutParams();
			priceParams.setMargins(0, 0, 0, 0);
			viewHolder.vPriceContentLayout.setLayoutParams(priceParams);
		}

		return convertView;
	}
	
	/**
	 * Replaces the list reference, not its contents, before asking the base adapter to redraw;
	 * passing null leaves zero rows.
	 */
	public void notifyDataSetChanged(List<TaskCourseInfo> lists) {
		this.lists = lists;
		super.notifyDataSetChanged();
	}

	/**
	 * Holds each row's child views so rebinding a recycled row does not search the view hierarchy
	 * again.
	 */
	class ViewHolder{
		public TextView tvTitle;
		public TextView tvClassify;
		public ImageView ivCourseCover;
		public TextView tvFlagShare;
		public LinearLayout vCountContentLayout;
		public TextView tvClickCount;
		public TextView tvCommentCount;
		public TextView tvCollectCount;
		public ImageView ivFlagNew;
		public TextView tvStudyStatus;
		public LinearLayout vLivingFlagLayout;
		public TextView tvLiveFlag;
		public ImageView vLiveFlagImg;
		public TextView vChapterNumberTxt;
		public TextView tvTrySee;
		public View vChargeLayout;
		public TextView tvChargePrice;
		public ImageView vTopFlagImg;
		public LinearLayout vPriceContentLayout;
		public LinearLayout vToBusinessPriceLayout;
		public TextView vToBusinessPriceLabelTxt;
		public TextView vToBusinessPriceValueTxt;
	}

}
