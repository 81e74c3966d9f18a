/*
 * Backs a list of MineCourseInfo course rows and removes a row after a confirmed delete request to
 * the server. Each row shows a cover image, one corner label, title, counts, study progress, price
 * or count details, and a looping live indicator. A menu icon on each row toggles that row's
 * delete button; showIndexPosition tracks the single open row, and every refresh hides the buttons
 * of all other rows. Tapping delete opens one shared confirm dialog, and its OK sends the request
 * with this adapter as the listener. On a 200 reply the item at curDelPos is removed, and
 * CollectActivity is told when the list becomes empty.
 */
package com.obvalio.moxueyuan.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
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
import com.obvalio.moxueyuan.comm.DialogTrainTwoInchPhotoOkListener;
import com.obvalio.moxueyuan.comm.TrainTwoInchPhotoDialog;
import com.obvalio.moxueyuan.course.CourseDetailActivity;
import com.obvalio.moxueyuan.info.MineCourseInfo;
import com.obvalio.moxueyuan.infoData.BooleanInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Also acts as the network listener for its own delete request, so replies come back through
 * onNetAPISuccess.
 */
public class CollectAdapter extends CommonSafeBaseAdapter implements OnNetAPIListener {
	private Activity activity;
	private List<MineCourseInfo> data;
	private int screenWidth;
	private NetAPIExecutor apiExecutor;
	private Gson gson;
	private TrainTwoInchPhotoDialog delTipDialog;

	/**
	 * Tags the delete request so onNetAPISuccess can tell its reply apart from others.
	 */
	private final int taskTag_DeleteCollect = 1;
	
	/**
	 * -1 means no row has its delete button open; each bind in createView compares its position
	 * with this value.
	 */
	private int showIndexPosition = -1; // 显示删除按钮的位置
	/**
	 * Set when a delete button is tapped, then read again by the dialog's OK callback and by
	 * dealDeleteCollectResult after the reply arrives.
	 */
	private int curDelPos;	// 当前要删除的位置的item
	private int customColor;
    private int customDarkerColor;

    /**
     * Holds only the most recently built animation; each inflated row keeps its own instance
     * inside its live ImageView.
     */
    private AnimationDrawable mAnimationDrawable;	//直播帧动画
    
	public CollectAdapter(Activity act) {
		this.activity = act;

		screenWidth = Tooklkit.getWidth(activity);

		apiExecutor = NetAPIExecutor.newInstance(act);
		gson = new Gson();

        customColor = SkinColorManager.getInstance().getCustomColorIntValue();
        customDarkerColor = SkinColorManager.getInstance().getHoverColorIntValue();
        
        // The plain menu icon is shown at rest; selectMenuImg, tinted with the skin colour, is
        // shown while pressed and on the row whose delete button is open.
        unSelectMenuImg = act.getResources().getDrawable(R.drawable.ic_community_more_icon);

        selectMenuImg = VectorDrawableCompat.create(act.getResources(), R.drawable.ic_community_more_icon_pressed, null);
        if (selectMenuImg != null) {
            selectMenuImg.setTint(customColor);
        }
        
        // These four white-tinted frames are shared by every row's AnimationDrawable built in
        // createView.
        liveFlagOne = VectorDrawableCompat.create(act.getResources(), R.drawable.ic_live_one_icon, null);
		liveFlagTwo = VectorDrawableCompat.create(act.getResources(), R.drawable.ic_live_two_icon, null);
		liveFlagThree = VectorDrawableCompat.create(act.getResources(), R.drawable.ic_live_three_icon, null);
		liveFlagFour = VectorDrawableCompat.create(act.getResources(), R.drawable.ic_live_four_icon, null);
		int tintColor = act.getResources().getColor(R.color.white);
		liveFlagOne.setTint(tintColor);
		liveFlagTwo.setTint(tintColor);
		liveFlagThree.setTint(tintColor);
		liveFlagFour.setTint(tintColor);
	}
	
	/**
	 * Stores the caller's list reference itself, so later removals here also change that list.
	 */
	public void setData(ArrayList<MineCourseInfo> data) {
		this.data = data;
		notifyDataSetChanged();
	}
	
	/**
	 * A null argument is ignored; a backing list is created on first use so items can be appended
	 * before setData is ever called.
	 */
	public void addAll(ArrayList<MineCourseInfo> data) {
		if (data != null) {
			if (this.data == null) {
				this.data = new ArrayList<MineCourseInfo>();
			}
			this.data.addAll(data);
			notifyDataSetChanged();
		}
	}
	
	/**
	 * Empties the backing list in place, so a list handed to setData is emptied as well.
	 */
	public void clear() {
		if (data != null) {
			data.clear();
			
			notifyDataSetChanged();
		}
	}

	@Override
	public int getCount() {
		// A null backing list counts as an empty adapter.
		return data == null ? 0 : data.size();
	}

	@Override
	public Object getItem(int position) {
		return data == null ? null : data.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids shift whenever an earlier item is removed.
		return position;
	}

	@Override
	public View createView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Listeners are attached only when a row view is first inflated, so they read the position
		// from view tags at click time instead of capturing the position.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(activity).inflate(R.layout.mine_collect_item, parent, false);
			holder.vItemImgv = (ImageView)convertView.findViewById(R.id.collect_item_imgv);
			holder.vItemNameTxtv = (TextView)convertView.findViewById(R.id.collect_item_name);
			holder.tvStudyStatus = (TextView)convertView.findViewById(R.id.collect_item_study_status);
			holder.vItemClassTxtv = (TextView)convertView.findViewById(R.id.collect_item_class);
			holder.vItemNumLookTxtv = (TextView)convertView.findViewById(R.id.collect_item_num_look_txt);
			holder.vItemNumCommentTxtv = (TextView)convertView.findViewById(R.id.collect_item_num_comment_txt);
			holder.vItemNumCollectTxtv = (TextView)convertView.findViewById(R.id.collect_item_num_collect_txt);
			holder.vItemDeleteShowImg = (ImageView)convertView.findViewById(R.id.collect_item_delete_show_img);
			holder.vItemDeleteBtnTxt = (TextView)convertView.findViewById(R.id.collect_item_delete_btn_txt);
			holder.ivFlagTopLeft = (TextView)convertView.findViewById(R.id.collect_item_flag_top_left_iv);
			holder.vLivingFlagLayout = (LinearLayout)convertView.findViewById(R.id.collect_item_liveing_flag_layout);
			holder.tvLiveFlag = (TextView)convertView.findViewById(R.id.collect_item_liveing_tv);
			holder.vLiveFlagImg = (ImageView)convertView.findViewById(R.id.collect_item_liveing_img);
			holder.vChargeLayout = convertView.findViewById(R.id.collect_item_flag_charge_lly);
			holder.tvTrySee = (TextView)convertView.findViewById(R.id.collect_item_flag_try_see_tv);
			holder.tvChargePrice = (TextView)convertView.findViewById(R.id.collect_item_flag_charge_price_tv);
			holder.vCountContentLayout = (LinearLayout)convertView.findViewById(R.id.collect_item_count_layout);
			holder.vChapterNumberTxt = (TextView)convertView.findViewById(R.id.collect_item_chapter_number_txt);

			holder.vItemNameTxtv.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
			holder.tvStudyStatus.setTypeface(CustomApp.app.typeSHSCNREGULAR);
			holder.vItemClassTxtv.setTypeface(CustomApp.app.typeSHSCNREGULAR);
			holder.vItemNumLookTxtv.setTypeface(CustomApp.app.typeSHSCNREGULAR);
			holder.vItemNumCommentTxtv.setTypeface(CustomApp.app.typeSHSCNREGULAR);
			holder.vItemNumCollectTxtv.setTypeface(CustomApp.app.typeSHSCNREGULAR);
			holder.vChapterNumberTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
			holder.tvChargePrice.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
			holder.tvTrySee.setTypeface(CustomApp.app.typeSHSCNREGULAR);
			holder.ivFlagTopLeft.setTypeface(CustomApp.app.typeSHSCNREGULAR);
			
			
			convertView.setTag(holder);
			
			// The position tag is what the row and delete-button click handlers read; the recycled
			// branch below rewrites it so reused views act on their current item.
			convertView.setTag(R.id.list_item_pos, position);
			holder.vItemDeleteBtnTxt.setTag(R.id.list_item_pos, position);
			// Checks the tagged index against the list size before showing the dialog. The dialog
			// is built once and reused, and its OK reads curDelPos when pressed, so it always
			// deletes the row tapped most recently.
			holder.vItemDeleteBtnTxt.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Object objTemp = v.getTag(R.id.list_item_pos);
					if (objTemp instanceof Integer) {
						curDelPos = (int)objTemp;
						if(curDelPos >= 0 && curDelPos < data.size()){
							if(delTipDialog == null) {
								delTipDialog = new TrainTwoInchPhotoDialog(activity, new DialogTrainTwoInchPhotoOkListener() {
									@Override
									public void onOkBtnClick() {
										callDeleteCollectTask(data.get(curDelPos).getId());
									}
								});
								// Dismissing the dialog without confirming closes whichever delete
								// button is open.
								delTipDialog.setCancelListener(new DialogTrainTwoInchPhotoOkListener() {
									@Override
									public void onOkBtnClick() {
										cancelPopBestOptBtn();
									}
								});

								delTipDialog.setOkBtnText(activity.getString(R.string.ok_btn));
								delTipDialog.setMessageText(activity.getString(R.string.mine_collect_clean_item_tip));
							}
							
							delTipDialog.show();
						}
					}
				}
			});
			
			// Opens CourseDetailActivity with the item's id and name as extras, then closes any
			// open delete button; an out-of-range tagged index is caught and only printed.
			convertView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Object objTemp = v.getTag(R.id.list_item_pos);
					try {
						if (objTemp instanceof Integer) {
							MineCourseInfo mineCourseInfo = data.get((int)objTemp);
							Intent courseDetailUi = new Intent(activity,CourseDetailActivity.class);
							courseDetailUi.putExtra("courseId", mineCourseInfo.getId());
							courseDetailUi.putExtra("courseName", mineCourseInfo.getName());
							activity.startActivity(courseDetailUi);
							cancelPopBestOptBtn();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}});
			// One looping animation per inflated row: four frames at 250 ms each, so a full cycle
			// takes 1000 ms.
			mAnimationDrawable = new AnimationDrawable();
			mAnimationDrawable.addFrame(liveFlagOne, 250);
			mAnimationDrawable.addFrame(liveFlagTwo, 250);
			mAnimationDrawable.addFrame(liveFlagThree, 250);
			mAnimationDrawable.addFrame(liveFlagFour, 250);
			mAnimationDrawable.setOneShot(false);
			holder.vLiveFlagImg.setImageDrawable(mAnimationDrawable);
		}
		else {
			holder = (ViewHolder) convertView.getTag();
			// 复用的item需要更新位置
			convertView.setTag(R.id.list_item_pos, position);
			holder.vItemDeleteBtnTxt.setTag(R.id.list_item_pos, position);
		}
		
		// A position past the end of the list returns the view without binding. For example, with
		// size 3 and position 3, the test 2 >= 3 fails.
		if(null != data && data.size() - 1 >= position) {
			MineCourseInfo mineCourseInfo = data.get(position);
			// A null item leaves whatever content the recycled view last showed.
			if(mineCourseInfo == null){
				return convertView;
			}
			// 图标
			Glide.with(activity).asBitmap().load(mineCourseInfo.getImg()).apply(new RequestOptions().placeholder(R.drawable.datingkechengmorentu)).into(holder.vItemImgv);
			
			String courseType = mineCourseInfo.getType();
			String isClient = mineCourseInfo.getIsclient();
			String isTvUrl = mineCourseInfo.getIstvurl();
			// Only one corner label is shown, in this priority: the three live types, then istvurl
			// "1", then isclient "1", otherwise none. For example, type "live" with isclient "1"
			// shows the live label.
			if(!Utils.isNull(courseType) && // 直播
					("live".equals(courseType) || "wxworkLive".equals(courseType) || "polyvLive".equals(courseType))){
				holder.ivFlagTopLeft.setBackgroundResource(R.drawable.course_livelabel_bg);
				holder.ivFlagTopLeft.setText(activity.getString(R.string.live));
				holder.ivFlagTopLeft.setVisibility(View.VISIBLE);
			}
			else if (!Utils.isNull(isTvUrl) && "1".equals(isTvUrl)) { // 电视直播
				holder.ivFlagTopLeft.setBackgroundResource(R.drawable.course_livelabel_bg);
				holder.ivFlagTopLeft.setText(activity.getString(R.string.forward_live_broadcast));
				holder.ivFlagTopLeft.setVisibility(View.VISIBLE);
			}
			else if(!Utils.isNull(isClient) && "1".equals(isClient)){ // 分享
				holder.ivFlagTopLeft.setBackgroundResource(R.drawable.course_sharelabel_bg);
				holder.ivFlagTopLeft.setText(activity.getString(R.string.share_single_string));
				holder.ivFlagTopLeft.setVisibility(View.VISIBLE);
			} else {
				holder.ivFlagTopLeft.setVisibility(View.GONE);
			}

			// 标题
			String titleName = mineCourseInfo.getName().trim();
			// A trimmed title longer than 11 characters keeps its first 11 and gains "...". For
			// example, a 15-character name is shown as 11 characters plus "...".
			if (titleName.length() > 11) {
				titleName = titleName.substring(0, 11) + "...";
				holder.vItemNameTxtv.setText(titleName);
			} else {
				holder.vItemNameTxtv.setText(titleName);
			}

			// 类别
			holder.vItemClassTxtv.setText(mineCourseInfo.getCatname().trim());
			// 点击
			holder.vItemNumLookTxtv.setText(mineCourseInfo.getClickcount());
			// 评论
			holder.vItemNumCommentTxtv.setText(mineCourseInfo.getCommentcount());
			// 收藏
			holder.vItemNumCollectTxtv.setText(mineCourseInfo.getCollectcount());
			
			// Progress text in the form finished/total, with a missing finished count shown as
			// "0". For example, finchapter null and chapter "12" give "0/12".
			String chapterNumberStr = (!Utils.isNull(mineCourseInfo.getFinchapter())? mineCourseInfo.getFinchapter() : "0") + "/" + mineCourseInfo.getChapter();
			
			String finishState = mineCourseInfo.getCompstate();
			if(!Utils.isNull(finishState)){ // 1:学习中；2：已完成；其他情况：未学习
				if("1".equals(finishState)){
					holder.tvStudyStatus.setVisibility(View.VISIBLE);
					// The in-progress status is the prefix string followed directly by the
					// progress text, such as the prefix plus "3/12".
					String study = activity.getString(R.string.yixue) + chapterNumberStr;
					holder.tvStudyStatus.setText(study);
				} else if("2".endsWith(finishState)){
					holder.tvStudyStatus.setVisibility(View.VISIBLE);
					holder.tvStudyStatus.setText(R.string.yiwancheng);
				} else {
					holder.tvStudyStatus.setVisibility(View.GONE);
				}
			} else {
				holder.tvStudyStatus.setVisibility(View.GONE);
			}

            // The menu image carries its row's delete-button view as its plain tag and its
            // position under list_item_pos. The click handler below uses both.
            holder.vItemDeleteShowImg.setTag(holder.vItemDeleteBtnTxt);
            holder.vItemDeleteShowImg.setTag(R.id.list_item_pos, position);
            
            // Swaps the icon on press and release only. Returning false lets the click listener
            // still receive the tap.
            holder.vItemDeleteShowImg.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    ImageView menuImgv = null;
                    if(v instanceof ImageView){
                    	menuImgv = (ImageView)v;
                        if(menuImgv != null){
                            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            	menuImgv.setImageDrawable(selectMenuImg);
                            }
                            else if (event.getAction() == MotionEvent.ACTION_UP) {
                            	menuImgv.setImageDrawable(unSelectMenuImg);
                            }
                        }
                    }
                    v.invalidate();
                    return false;
                }
            });
            
            // Hiding a shown button resets the index without a refresh. Showing one records its
            // position and refreshes, so the check below hides every other row's button.
            holder.vItemDeleteShowImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                	Object tempObj = v.getTag();
                	if(tempObj instanceof TextView){
                		TextView tv = (TextView)tempObj;
                		if(tv.isShown()){
                			tv.setVisibility(View.GONE);
                			showIndexPosition = -1;
                		}
                		else{
                			tv.setVisibility(View.VISIBLE);
                			tempObj = v.getTag(R.id.list_item_pos);
                			if(tempObj instanceof Integer){
                				showIndexPosition = (int)tempObj;
                				notifyDataSetChanged();
                			}
                		}
                	}
                }
            });

			// Rebinding reapplies the open or closed state, so a recycled view never carries
			// another row's open button.
			if (position == showIndexPosition) {
				holder.vItemDeleteBtnTxt.setVisibility(View.VISIBLE);
				holder.vItemDeleteShowImg.setImageDrawable(selectMenuImg);
			} else {
				holder.vItemDeleteBtnTxt.setVisibility(View.GONE);
				holder.vItemDeleteShowImg.setImageResource(R.drawable.community_more_icon_sel);
			}

			String chapterCountStr = mineCourseInfo.getChapterCount() + activity.getString(R.string.chapter_label_str);
			holder.vChapterNumberTxt.setText(chapterCountStr);
			// Charged courses ("1") swap the count layout for the price layout; other courses do
			// the reverse and clear the price text.
			if(!Utils.isNull(mineCourseInfo.getIscharge()) && 
					"1".equals(mineCourseInfo.getIscharge())){
				holder.vChargeLayout.setVisibility(View.VISIBLE);
				holder.vCountContentLayout.setVisibility(View.GONE);

				String priceStr = mineCourseInfo.getPrice();
				String priceScoreStr = mineCourseInfo.getScore_price();
				String scoreName = CustomApp.app.scoreCustomName;
				String displayPriceStr;
				// Both a nonzero price and a nonzero score give "￥price/score" plus the score
				// name; a price alone gives "￥price"; otherwise the score and name are shown. For
				// example, "9.90" and "100" give "￥9.90/100" followed by the name.
				if(!Utils.isNull(priceStr) && !Utils.isNull(priceScoreStr) && 
						!"0.00".equals(priceStr) && !"0".equals(priceScoreStr)){
					displayPriceStr = "￥" + priceStr + "/" + priceScoreStr + scoreName;
				}
				else if (!Utils.isNull(priceStr) && !"0.00".equals(priceStr)) {
					displayPriceStr = "￥" + priceStr;
				}
				else{
					displayPriceStr = priceScoreStr + scoreName;
				}
				holder.tvChargePrice.setText(displayPriceStr);

				// A purchased course shows the purchased text in place of the try-play text.
				String isBuy = mineCourseInfo.getIsBuy();
				if(!Utils.isNull(isBuy) && "1".equals(isBuy)){
					holder.tvTrySee.setText(activity.getString(R.string.purchase_course_already));
					holder.tvTrySee.setVisibility(View.VISIBLE);
				}
				else{
					String trySee = mineCourseInfo.getTry_see();
					if(!Utils.isNull(trySee) && "1".equals(trySee)){
						holder.tvTrySee.setText(activity.getString(R.string.can_try_play));
						holder.tvTrySee.setVisibility(View.VISIBLE);
					}
					else{
						holder.tvTrySee.setVisibility(View.GONE);
					}
				}
			}
			else{
				holder.vChargeLayout.setVisibility(View.GONE);
				holder.vCountContentLayout.setVisibility(View.VISIBLE);
				holder.tvChargePrice.setText("");

			}
			String live_status = mineCourseInfo.getLiveStatus();
			// liveStatus "2" shows the live layout and starts the row's animation unless it is
			// already running. The cast relies on the AnimationDrawable that was set on this
			// ImageView at inflation.
			if(!Utils.isNull(live_status) && "2".equals(live_status)){
				holder.vLivingFlagLayout.setVisibility(View.VISIBLE);				
				AnimationDrawable animationDrawable = (AnimationDrawable) holder.vLiveFlagImg.getDrawable();
				if (!animationDrawable.isRunning()) {
					animationDrawable.start();
				}
			}
			else{
				holder.vLivingFlagLayout.setVisibility(View.GONE);
			}
		}
		
		
		return convertView;
	}

	/**
	 * Caches a row's child views so recycled rows skip findViewById.
	 */
	public final class ViewHolder {
		ImageView vItemImgv;
		TextView vItemNameTxtv;
		TextView tvStudyStatus;
		TextView vItemClassTxtv;
		TextView vItemNumLookTxtv;
		TextView vItemNumCommentTxtv;
		TextView vItemNumCollectTxtv;
		ImageView vItemDeleteShowImg;
		TextView vItemDeleteBtnTxt;
		TextView ivFlagTopLeft;
		LinearLayout vLivingFlagLayout;
		TextView tvLiveFlag;
		ImageView vLiveFlagImg;
		View vChargeLayout;
		TextView tvTrySee;
		TextView tvChargePrice;
		LinearLayout vCountContentLayout;
		TextView vChapterNumberTxt;
	}

    private Drawable unSelectMenuImg;
    private VectorDrawableCompat selectMenuImg;

	private VectorDrawableCompat liveFlagOne;
	private VectorDrawableCompat liveFlagTwo;
	private VectorDrawableCompat liveFlagThree;
	private VectorDrawableCompat liveFlagFour;
	
	/**
	 * Closes the open delete button and refreshes only when one is actually open, which avoids
	 * redundant refreshes.
	 */
	private void cancelPopBestOptBtn(){
		if(showIndexPosition != -1){
	        showIndexPosition = -1;
	        notifyDataSetChanged();
		}
	}

	/**
	 * Sends the collect report for courseId with flag 0. The executor shows the loading text and
	 * routes the reply back here under taskTag_DeleteCollect.
	 */
	private void callDeleteCollectTask(String courseId) {
		Call<ResponseBody> call = CustomApp.app.netService.reportCourseCollect(
				NetAPIParamsUtils.reportCourseCollectParams(activity, CustomApp.app.userid, courseId, 0));
		apiExecutor.async(taskTag_DeleteCollect, call, R.string.loading, this);
	}

	@Override
	public void onNetAPISuccess(String result, int taskTag) {
		if(taskTag == taskTag_DeleteCollect){
			BooleanInfoData collectDeleteRet = null;
			try{
				collectDeleteRet = gson.fromJson(result, BooleanInfoData.class);
			}
			catch(Exception e){
				e.printStackTrace();
			}
			dealDeleteCollectResult(collectDeleteRet, result);
		}
	}
	
	private void dealDeleteCollectResult(BooleanInfoData delCollectRet, String result){
		// When NetUtils reports a custom error code in the raw reply, nothing else is done here.
		if(NetUtils.isCustomErrorCodeMethod(result, true)){
			return;
		}
		
		// Only code 200 removes the item at curDelPos and refreshes. An index that no longer fits
		// the list is caught and printed, and the open delete button is closed in either case.
		if(delCollectRet != null && delCollectRet.getCode() == 200){
			try{
				data.remove(curDelPos);

				notifyDataSetChanged();
				
				// Once the last item is gone, a hosting CollectActivity is asked to show its empty
				// layout.
				if(data.size() <= 0){
					if(activity != null && (activity instanceof CollectActivity)){
						((CollectActivity)activity).showNoDataLayout();
					}
				}
			}
			catch(IndexOutOfBoundsException e){
				e.printStackTrace();
			}

			cancelPopBestOptBtn();
		}
		else{
			// A null parse result or any code other than 200 is passed to NetUtils for user
			// feedback, and the list is left unchanged.
			NetUtils.onErrorRemind(activity, result, "", null);
		}
	}
}
