/*
 * Binds a list of course records to recycled row views in one of two layouts, vertical when style
 * is 0 and block otherwise, and opens a course detail screen when a row is tapped. createView
 * inflates a row once, caches its child views in a ViewHolder and records the row position as a
 * view tag; resetCommonView then reapplies every visibility, text and margin so recycled rows
 * carry nothing over from earlier items. Four tinted vector frames are shared by every row's
 * live-status animation, and refreshCustomColor re-tints them from the skin manager before
 * redrawing the list.
 */
package com.obvalio.moxueyuan.course;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.AnimationDrawable;
import android.text.Html;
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
import com.obvalio.moxueyuan.comm.OnClickItemViewListener;
import com.obvalio.moxueyuan.info.ListCourseInfo;
import com.obvalio.moxueyuan.info.PriceToBusinessSetting;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.themetool.ThemeUIInterface;
import com.obvalio.moxueyuan.tools.Utils;
import com.tooklkit.Tooklkit;

import java.util.List;

public class CourseListStyleableAdapter extends CommonSafeBaseAdapter implements ThemeUIInterface {

	/**
	 * Used for inflating, resource lookups, Glide loads and starting the detail activity; when it
	 * is a CourseActivity, the pack id, keyword and resource type are also read from it.
	 */
	private Context context;
	/**
	 * Read once in the constructor and only when the context is a CourseActivity; otherwise it
	 * stays null and the detail intent gets no open-course tip flag.
	 */
	private String courseResourceType;
	/**
	 * Replaced wholesale by notifyDataSetChanged(List); the row click handler reads this field
	 * when the tap happens, so it always uses the current list.
	 */
	private List<ListCourseInfo> data;
	private int coverViewWidth;
	private LayoutInflater inflater;
    // 0:竖直  1:block样式
	private int style;
	/**
	 * Skin colour last read from SkinColorManager; updated on every refreshCustomColor call.
	 */
	private int currentColor;
	/**
	 * Optional; when set it is told the tapped position before the detail activity is started.
	 */
	private OnClickItemViewListener clickItemViewListener;
	/**
	 * Points at the animation built for the most recently created ViewHolder; each row keeps its
	 * own instance through its ImageView.
	 */
	private AnimationDrawable mAnimationDrawable;
    private VectorDrawableCompat bgShareIcon;
    private VectorDrawableCompat bgLiveIcon;
	/**
	 * The four live frames are single instances shared by every row's animation, so one setTint
	 * call here recolours the indicator in all rows at once.
	 */
	private VectorDrawableCompat liveFlagOne;
	private VectorDrawableCompat liveFlagTwo;
	private VectorDrawableCompat liveFlagThree;
	private VectorDrawableCompat liveFlagFour;


    public void setOnClickItemViewListener(OnClickItemViewListener clickItemViewListener) {
        this.clickItemViewListener = clickItemViewListener;
    }

    /**
     * Defaults to style 0, the vertical layout.
     */
    public CourseListStyleableAdapter(Context context, List<ListCourseInfo> data) {
        this(context, 0, data);
    }

    public CourseListStyleableAdapter(Context context, int style, List<ListCourseInfo> data) {
    	this.context = context;
        this.style = style;
    	this.data = data;
    	inflater = LayoutInflater.from(context);

    	Point screenSize = Utils.getScreenMetrics(context);
        if (style == 0) {
            coverViewWidth = Tooklkit.dip2px(context, 140);
        } else {
            coverViewWidth = (screenSize.x - Tooklkit.dip2px(context, 26)) / 2;
        }
		
		currentColor = SkinColorManager.getInstance().getCustomColorIntValue();

        bgShareIcon = VectorDrawableCompat.create(context.getResources(), R.drawable.ic_share_bg, null);
        if (bgShareIcon != null) {
            bgShareIcon.setTint(ContextCompat.getColor(context, R.color.bg_pink));
        }

        bgLiveIcon = VectorDrawableCompat.create(context.getResources(), R.drawable.ic_share_bg, null);
        if (bgLiveIcon != null) {
            bgLiveIcon.setTint(ContextCompat.getColor(context, R.color.live_flag_bg));
        }

        // These must exist before refreshCustomColor below runs, because that method tints all
        // four frames.
        liveFlagOne = VectorDrawableCompat.create(context.getResources(), R.drawable.ic_live_one_icon, null);
        liveFlagTwo = VectorDrawableCompat.create(context.getResources(), R.drawable.ic_live_two_icon, null);
        liveFlagThree = VectorDrawableCompat.create(context.getResources(), R.drawable.ic_live_three_icon, null);
        liveFlagFour = VectorDrawableCompat.create(context.getResources(), R.drawable.ic_live_four_icon, null);

        refreshCustomColor();

		if (context instanceof CourseActivity) {
			courseResourceType = ((CourseActivity) context).getCourseResourceType();
		}
    }  

	public int getStyle() {
		return style;
	}
	
	public List<ListCourseInfo> getData() {
		return data;
	}
	
	/**
	 * Swaps in a new list reference and redraws; the list is not copied, so later changes to the
	 * caller's list show up on the next redraw.
	 */
	public void notifyDataSetChanged(List<ListCourseInfo> data){
		this.data = data;
		notifyDataSetChanged();
	}

	public int getCurrentColor() {
		return currentColor;
	}

	/**
	 * Reads the current skin colour, tints all four live frames and redraws every visible row; it
	 * is used both by the constructor and by the theme callback.
	 */
	public void refreshCustomColor(){
		currentColor = SkinColorManager.getInstance().getCustomColorIntValue();
		liveFlagOne.setTint(currentColor);
		liveFlagTwo.setTint(currentColor);
		liveFlagThree.setTint(currentColor);
		liveFlagFour.setTint(currentColor);
		super.notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		return data != null ? data.size() : 0;
	}

	@Override
	public Object getItem(int position) {
        // Out-of-range positions give null rather than throwing; for example, with 3 items,
        // position 3 tests 2 >= 3, which is false, so it returns null.
        return data != null && data.size() - 1 >= position ? data.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View createView(int position, View convertView, ViewGroup parent) {
		// Gives null instead of a row when the position is past the end of the list or the item
		// there is null.
		if(data == null || data.size() - 1 < position)
			return null;
		
		final ListCourseInfo info = data.get(position);
		if(info == null)
			return null;
		
		ViewHolder viewHolder = null;
		// A new row is inflated only when there is no view to recycle; because style is fixed for
		// the adapter's lifetime, every recycled view already has the matching layout.
		if (convertView == null) {
            if (style == 0) {
                convertView = inflater.inflate(R.layout.item_course_list_vertical, parent, false);
            } else {
                convertView = inflater.inflate(R.layout.item_course_list_block, parent, false);
            }
			viewHolder = initViewHolder(convertView);

            // The count views and the price container exist only in the vertical layout, and the
            // flag container only in the block layout, so the holder fields for the other style
            // stay null.
            if (style == 0) {
				viewHolder.tvClickCount = (TextView) convertView.findViewById(R.id.item_course_list_clickcount_tv);
				viewHolder.tvCommentCount = (TextView) convertView.findViewById(R.id.item_course_list_commmentcount_tv);
				viewHolder.tvCollectCount = (TextView) convertView.findViewById(R.id.item_course_list_collectcount_tv);

				viewHolder.tvClickCount.setTypeface(CustomApp.app.typeSHSCNREGULAR);
				viewHolder.tvCommentCount.setTypeface(CustomApp.app.typeSHSCNREGULAR);
				viewHolder.tvCollectCount.setTypeface(CustomApp.app.typeSHSCNREGULAR);
				viewHolder.vPriceContentLayout = (LinearLayout) convertView.findViewById(R.id.item_course_list_price_content_layout);
            } else {
				viewHolder.vLeftBottomContentLayout = (LinearLayout) convertView.findViewById(R.id.item_course_list_flag_content_layout);
            }

			convertView.setTag(viewHolder);
			// The listener is attached once per inflated view, so it cannot capture a position;
			// instead it reads the position tag that is rewritten on every bind.
			convertView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Object obj = v.getTag(R.id.list_item_pos);
                    if (!(obj instanceof Integer)) {
                        return;
                    }

                    int pos = (Integer) obj;
                    // Guards against a list that has been swapped or shortened since the row was
                    // bound.
                    if (data == null || data.size() - 1 < pos) {
                        return;
                    }

                    if (clickItemViewListener != null) {
                        clickItemViewListener.onClickedItem(pos);
                    }

                    // Stays empty unless the host is a CourseActivity.
                    String cpId = "";
                    if (context instanceof CourseActivity) {
                        cpId = ((CourseActivity) context).getCoursePackId();
                    }

                    ListCourseInfo info = data.get(pos);

                    Intent intent = new Intent(context, CourseDetailActivity.class);
                    intent.putExtra("courseId", info.getId());
                    intent.putExtra("courseName", info.getName());
                    intent.putExtra("courseImg", info.getOriginal_img());
                    intent.putExtra("coursePackId", cpId);
                    if (!Utils.isNull(courseResourceType)) {
                        intent.putExtra("isShowOpenCourseTip", true);
                    }
                    context.startActivity(intent);
				}
			});
		}
		else{
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// Rewritten on each bind so that a recycled row reports the item it currently shows, not
		// the one it was created for.
		convertView.setTag(R.id.list_item_pos, position);
		
		// Shared fields are bound first; the counts below apply only to the vertical layout, whose
		// holder has those views.
		resetCommonView(viewHolder, info);
		
		if (style == 0) {
			int clickCount = Utils.parseInt(info.getClickcount());
			viewHolder.tvClickCount.setText(String.valueOf(clickCount));

			int commentCount = Utils.parseInt(info.getComment_count());
			viewHolder.tvCommentCount.setText(String.valueOf(commentCount));

            // Only the collect count is clamped to 0 when negative; the click and comment counts
            // are shown as parsed.
            int collectCount = Utils.parseInt(info.getCollect_count());
            if (collectCount < 0) {
                collectCount = 0;
            }
            viewHolder.tvCollectCount.setText(String.valueOf(collectCount));
        }
		return convertView;
	}

	// 初始化界面控件
	private ViewHolder initViewHolder(View convertView) {
		// Looks up the child views common to both layouts, applies fonts and gives the row its own
		// looping live animation. createView fills in the views that are specific to each style
		// afterwards.
		if (convertView == null) {
			return null;
		}
		
		ViewHolder holder = new ViewHolder();
		holder.ivCover = (ImageView) convertView.findViewById(R.id.item_course_list_cover_iv);
		holder.vChargeLayout = (View) convertView.findViewById(R.id.item_course_list_flag_charge_lly);
		holder.tvChargePrice = (TextView) convertView.findViewById(R.id.item_course_list_flag_charge_price_tv);
		holder.tvIsBuy = (TextView) convertView.findViewById(R.id.item_course_list_flag_is_buy_tv);
		holder.tvFlagShare = (TextView) convertView.findViewById(R.id.item_course_list_flag_share_tv);
		holder.ivFlagTopRight = (ImageView) convertView.findViewById(R.id.item_course_list_flag_top_right_iv);
		holder.tvStudyStatus = (TextView) convertView.findViewById(R.id.item_course_list_flag_study_status_tv);

		holder.tvTitle = (TextView) convertView.findViewById(R.id.item_course_list_title_tv);
		holder.tvClassify = (TextView) convertView.findViewById(R.id.item_course_list_classify_tv);
        holder.tvLiveFlag = (TextView) convertView.findViewById(R.id.item_course_list_liveing_tv);
        holder.vLiveFlagImg = (ImageView) convertView.findViewById(R.id.item_course_list_liveing_img);
        holder.vLiveFlagLayout = (LinearLayout) convertView.findViewById(R.id.item_course_list_liveing_layout);
		holder.vCourseSearchSignFlagTxt = (TextView) convertView.findViewById(R.id.item_course_list_flag_search_sign_txt);
		holder.vChapterNumberTxt = (TextView) convertView.findViewById(R.id.item_course_list_number_txt);
		holder.vCountContentLayout = (LinearLayout) convertView.findViewById(R.id.item_course_list_count_layout);
		holder.vToBusinessPriceLayout = (LinearLayout) convertView.findViewById(R.id.com_enterprise_purchase_price_content_layout);
		holder.vToBusinessPriceLabelTxt = (TextView) convertView.findViewById(R.id.com_enterprise_purchase_price_label_txt);
		holder.vToBusinessPriceValueTxt = (TextView) convertView.findViewById(R.id.com_enterprise_purchase_price_value_txt);
		holder.vToBusinessPriceLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		holder.vToBusinessPriceValueTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);

        // A new AnimationDrawable per row wraps the shared frames; with four frames of 250 ms
        // each, one loop lasts 1000 ms and, because setOneShot is false, repeats until stopped.
        mAnimationDrawable = new AnimationDrawable();
		mAnimationDrawable.addFrame(liveFlagOne,250);
		mAnimationDrawable.addFrame(liveFlagTwo,250);
		mAnimationDrawable.addFrame(liveFlagThree,250);
		mAnimationDrawable.addFrame(liveFlagFour,250);
		mAnimationDrawable.setOneShot(false);
		holder.vLiveFlagImg.setImageDrawable(mAnimationDrawable);


		holder.tvTitle.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
		holder.tvClassify.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		holder.tvChargePrice.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
		holder.tvIsBuy.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		holder.vCourseSearchSignFlagTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		// Null-checked because findViewById returns null when the inflated layout has no chapter
		// count view; the same check appears where the text is set.
		if (holder.vChapterNumberTxt != null) {
			holder.vChapterNumberTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		}
        holder.tvFlagShare.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		return holder;
	}
	
	/**
	 * 重置界面控件，减少每次convertView为null时初始化的调用
	 */
	private void resetCommonView(ViewHolder holder, ListCourseInfo info){
		if(holder == null || info == null)
			return;

		// The placeholder fills the cover while the image loads, so a recycled row does not flash
		// its previous cover.
		Glide.with(context).asBitmap()
                .load(info.getImg())
                .apply(new RequestOptions().placeholder(R.drawable.datingkechengmorentu))
                .into(holder.ivCover);
		
		// 收费模块显示和隐藏
		if(!Utils.isNull(info.getIscharge()) && "1".equals(info.getIscharge())){	// 收费课程显示
			// The price text is picked in order: cash plus points, then cash only, then points
			// only, with empty text when neither is set. For example price "9.90" and score "100"
			// give "￥9.90/100" plus the custom points name. The zero tests compare exact strings,
			// so only "0.00" counts as a zero price and only "0" as zero points.
			holder.vChargeLayout.setVisibility(View.VISIBLE);
			String price = info.getPrice();
			String scorePrice = info.getScore_price();
            String scorePriceName = CustomApp.app.scoreCustomName;

			String text = "";
			if(!Utils.isNull(price) && !Utils.isNull(scorePrice) && !"0.00".equals(price) && !"0".equals(scorePrice)){
				text = "￥" + price + "/" + scorePrice + scorePriceName;
			}
			else if(!Utils.isNull(price) && !"0.00".equals(price)){
				text = "￥" + price;
			}
			else if(!Utils.isNull(scorePrice) && !"0".equals(scorePrice)){
				text = scorePrice + scorePriceName;
			}
			holder.tvChargePrice.setText(text);
			String isBuy = info.getIsBuy();
			// "Purchased" takes precedence over "can try"; when neither applies the label is
			// hidden so a recycled row does not keep an old label.
			if(!Utils.isNull(isBuy) && "1".equals(isBuy)){
				holder.tvIsBuy.setText(context.getString(R.string.purchase_course_already));
				holder.tvIsBuy.setVisibility(View.VISIBLE);
			}
			else{
                String isTrySee = info.getTry_see();
                if(!Utils.isNull(isTrySee) && "1".equals(isTrySee)){
    				holder.tvIsBuy.setText(context.getString(R.string.can_try_play));
                    holder.tvIsBuy.setVisibility(View.VISIBLE);
                } else {
                    holder.tvIsBuy.setVisibility(View.GONE);
                }
            }
		} else {
            if (style == 1){
                holder.vChargeLayout.setVisibility(View.GONE);
            } else {
                holder.vChargeLayout.setVisibility(View.GONE);
            }
            // Cleared so that a free course never shows a price left from a recycled row.
            holder.tvChargePrice.setText("");
		}

		// 企业购价格
		PriceToBusinessSetting priceToBusinessSetting = info.getPrice_to_b_setting();
		// Runs after the charge block on purpose: a valid business price hides the purchased or
		// try label that block may have shown.
		if (priceToBusinessSetting != null) {
			String price = priceToBusinessSetting.getPrice();
			String text = priceToBusinessSetting.getText();
			// Shown only when the label text is present and the parsed price is above zero.
			if (!Utils.isNull(text) && (Utils.parseFloat(price) > 0)) {
				holder.vToBusinessPriceLayout.setVisibility(View.VISIBLE);
				holder.vToBusinessPriceLabelTxt.setText(text);
				String newPrice = "￥" + price;
				holder.vToBusinessPriceValueTxt.setText(newPrice);
				holder.tvIsBuy.setVisibility(View.GONE);
			}
			else {
				if (style == 1){
					holder.vToBusinessPriceLayout.setVisibility(View.GONE);
				} else {
					holder.vToBusinessPriceLayout.setVisibility(View.GONE);
				}
			}
		} else {
			holder.vToBusinessPriceLayout.setVisibility(View.GONE);
		}

		// In the block layout the category tag and its container give way to any visible price; in
		// the vertical layout the category shows whenever a category name exists.
		if (style == 1) {
			if (holder.vChargeLayout.getVisibility() == View.VISIBLE || holder.vToBusinessPriceLayout.getVisibility() == View.VISIBLE) {
				holder.tvClassify.setVisibility(View.GONE);
				// 隐藏list view的分类标签
				if (holder.vLeftBottomContentLayout != null) {
					holder.vLeftBottomContentLayout.setVisibility(View.GONE);
				}
			} else {
				if (!Utils.isNull(info.getCatename())) {
					holder.tvClassify.setText(info.getCatename());
					holder.tvClassify.setVisibility(View.VISIBLE);
				} else {
					holder.tvClassify.setVisibility(View.GONE);
				}

				// 显示list view的分类标签
				if (holder.vLeftBottomContentLayout != null) {
					holder.vLeftBottomContentLayout.setVisibility(View.VISIBLE);
				}
			}
		} else {
			// 分类start
			if(!Utils.isNull(info.getCatename())){
				holder.tvClassify.setText(info.getCatename());
				holder.tvClassify.setVisibility(View.VISIBLE);
			}
			else{
				holder.tvClassify.setVisibility(View.GONE);
			}
			// 分类end
		}

        // Visible prices replace the count row; in the vertical layout the price container gets a
        // 9 dp top margin, reset to 0 otherwise. Both branches set the values explicitly because
        // rows are recycled.
        if (holder.vChargeLayout.getVisibility() == View.VISIBLE || holder.vToBusinessPriceLayout.getVisibility() == View.VISIBLE) {
            if (holder.vCountContentLayout != null) {
                holder.vCountContentLayout.setVisibility(View.GONE);
            }

            if (style == 0) {
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) holder.vPriceContentLayout.getLayoutParams();
                lp.setMargins(0, Tooklkit.dip2px(context, 9), 0, 0);
                holder.vPriceContentLayout.setLayoutParams(lp);
            }
        } else {
            if (holder.vCountContentLayout != null) {
                holder.vCountContentLayout.setVisibility(View.VISIBLE);
            }

            if (style == 0) {
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) holder.vPriceContentLayout.getLayoutParams();
                lp.setMargins(0, 0, 0, 0);
                holder.vPriceContentLayout.setLayoutParams(lp);
            }
        }


        // 课程列表右下角中文/客户端资源、直播、客户端转发状态显示处理 start

        String courseType = info.getType();

        // Only one corner label is shown, in priority order: relay ("1" in istvurl), then the live
        // course types, then client forwarding, otherwise hidden.
        if ("1".equals(info.getIstvurl())) {//转播
            holder.tvFlagShare.setBackgroundResource(R.drawable.course_livelabel_bg);
            holder.tvFlagShare.setText(context.getString(R.string.forward_live_broadcast));
            holder.tvFlagShare.setVisibility(View.VISIBLE);
        } else if (!Utils.isNull(courseType) && ("live".equals(courseType) || "wxworkLive".equals(courseType) || "polyvLive".equals(courseType))) {//直播
            holder.tvFlagShare.setBackgroundResource(R.drawable.course_livelabel_bg);
            holder.tvFlagShare.setText(context.getString(R.string.live));
            holder.tvFlagShare.setVisibility(View.VISIBLE);
        } else if ("1".equals(info.getIsclient())) {//客户端转发
            holder.tvFlagShare.setBackgroundResource(R.drawable.course_sharelabel_bg);
            holder.tvFlagShare.setText(context.getString(R.string.share_single_string));
            holder.tvFlagShare.setVisibility(View.VISIBLE);
        } else {// 非直播
            holder.tvFlagShare.setBackgroundDrawable(null);
            holder.tvFlagShare.setVisibility(View.GONE);
        }
        // 课程列表右下角中文/客户端资源、直播、客户端转发状态显示处理 end

		// 右上角是否悬浮
		String topTime = info.getTop_time();
		// Shows the pinned icon for any top time other than empty or "0"; the search-match block
		// further down may hide it again, so this step has to come first.
		if(!Utils.isNull(topTime) && !"0".equals(topTime)){
            holder.ivFlagTopRight.setVisibility(View.VISIBLE);
		} else{
            holder.ivFlagTopRight.setVisibility(View.GONE);
		}

		// 学习状态
		String studyState = info.getStudystate();
		// Example: 10 chapters with 3 studied shows the studied label followed by "3/10"; 10 of 10
		// with a state other than "1" shows completed. Because the count test is part of the first
		// condition, state "2" with 3 of 10 studied is still shown as in progress.
		int chapterCount = Utils.parseInt(info.getChapter_num());
		int studyChapterCount = Utils.parseInt(info.getStudy_chapter_num());
		if ("1".equals(studyState) || (chapterCount > studyChapterCount && studyChapterCount > 0)) { //学习中
			holder.tvStudyStatus.setVisibility(View.VISIBLE);
			String text = context.getString(R.string.yixue) + info.getStudy_chapter_num() + "/" + info.getChapter_num();
			holder.tvStudyStatus.setText(text);
		} else if("2".equals(studyState) || (studyChapterCount == chapterCount && chapterCount > 0)){ //学完
			holder.tvStudyStatus.setVisibility(View.VISIBLE);
			holder.tvStudyStatus.setText(R.string.yiwancheng);
		} else { //未学习
			holder.tvStudyStatus.setVisibility(View.GONE);
			holder.tvStudyStatus.setText(null);
		}

		// The name passes through Utils.getColorTextMethod and is rendered as HTML.
		holder.tvTitle.setText(Html.fromHtml(Utils.getColorTextMethod(info.getName())));
		// In the block layout the title shrinks to one 20 dp line only when both price rows are
		// visible, and otherwise takes two lines in 40 dp. The business price row loses its 7 dp
		// top margin when it is the only price shown.
		if (style == 1) {
			LinearLayout.LayoutParams tParams = (LinearLayout.LayoutParams) holder.tvTitle.getLayoutParams();
			if (holder.vChargeLayout.getVisibility() == View.VISIBLE && holder.vToBusinessPriceLayout.getVisibility() == View.VISIBLE) {
				tParams.height = Tooklkit.dip2px(context, 20);
				holder.tvTitle.setMaxLines(1);
			} else {
				tParams.height = Tooklkit.dip2px(context, 40);
				holder.tvTitle.setMaxLines(2);
			}
			holder.tvTitle.setLayoutParams(tParams);

            LinearLayout.LayoutParams bParams = (LinearLayout.LayoutParams) holder.vToBusinessPriceLayout.getLayoutParams();
			if (holder.vChargeLayout.getVisibility() != View.VISIBLE && holder.vToBusinessPriceLayout.getVisibility() == View.VISIBLE) {
                bParams.setMargins(0, 0, 0, 0);
            } else {
                bParams.setMargins(0, Tooklkit.dip2px(context, 7), 0, 0);
            }
            holder.vToBusinessPriceLayout.setLayoutParams(bParams);
		}
		String liveStatus = info.getLiveStatus();
		// Live status "2" shows the live indicator. The cast depends on the AnimationDrawable
		// installed in initViewHolder, and the isRunning check avoids restarting a loop that is
		// already running on a recycled row.
		if (!Utils.isNull(liveStatus) && "2".equals(liveStatus)) {
			holder.vLiveFlagLayout.setVisibility(View.VISIBLE);
			AnimationDrawable tempAnim = (AnimationDrawable) holder.vLiveFlagImg.getDrawable();
			if (!tempAnim.isRunning()) {
				tempAnim.start();
			}
		} else {
			holder.vLiveFlagLayout.setVisibility(View.GONE);
		}

		// 课程列表中相关命中显示处理 start
		int sign = Utils.parseInt(info.getChapterSign());
		// Sign 1 marks a chapter match and sign 2 an explanation match; either one hides the
		// pinned icon. Otherwise the pinned icon is still hidden whenever the host CourseActivity
		// has a non-empty search keyword.
		if (sign == 1 || sign == 2) {
			holder.vCourseSearchSignFlagTxt.setVisibility(View.VISIBLE);
			if (sign == 1) {
				holder.vCourseSearchSignFlagTxt.setText(context.getString(R.string.course_search_chapter_sign_label));
			} else {
				holder.vCourseSearchSignFlagTxt.setText(context.getString(R.string.course_explain_match_str));
			}

			if (holder.ivFlagTopRight.getVisibility() == View.VISIBLE) {
                holder.ivFlagTopRight.setVisibility(View.GONE);
            }
		} else {
			holder.vCourseSearchSignFlagTxt.setVisibility(View.GONE);
			if (context instanceof CourseActivity) {
				CourseActivity courseActivity = (CourseActivity) context;
				String keyword = courseActivity.getKeyword();
				if (!Utils.isNull(keyword) && holder.ivFlagTopRight.getVisibility() == View.VISIBLE) {
                    holder.ivFlagTopRight.setVisibility(View.GONE);
                }
			}
		}
		// 课程列表中相关命中显示处理 end

		if (holder.vChapterNumberTxt != null) {
			// Built from the chapter count and a localized suffix; only layouts that contain this
			// view show it.
			String text = info.getChapterCount() + context.getString(R.string.chapter_label_str);
			holder.vChapterNumberTxt.setText(text);
		}
	}
	
	/**
	 * Caches the looked-up child views per row. The count views and vPriceContentLayout are null
	 * in the block layout and vLeftBottomContentLayout is null in the vertical one, so code that
	 * touches them first checks the style or null.
	 */
	private static class ViewHolder {
		ImageView ivCover;
		View vChargeLayout;
		TextView tvChargePrice;
		TextView tvIsBuy;
        TextView tvFlagShare;
        ImageView ivFlagTopRight;
        TextView tvStudyStatus;

		TextView tvClickCount;
		TextView tvCommentCount;
		TextView tvCollectCount;

		TextView tvTitle;
		TextView tvClassify;
        TextView tvLiveFlag;
		ImageView vLiveFlagImg;
		LinearLayout vLiveFlagLayout;
		TextView vCourseSearchSignFlagTxt;		// 课程中命中标志
        TextView vChapterNumberTxt;		// 课程章节数量
        LinearLayout vCountContentLayout;
		LinearLayout vPriceContentLayout;
        LinearLayout vLeftBottomContentLayout;  // list view左侧下方分类标签父布局
		LinearLayout vToBusinessPriceLayout;
		TextView vToBusinessPriceLabelTxt;
		TextView vToBusinessPriceValueTxt;
	}


    @Override
    public void changeCustomColor() {
        refreshCustomColor();
    }
}
