/*
 * A list adapter that renders teacher comments. Each row shows the avatar, name, rating, praise,
 * time, a pinned flag, the source course, medals and a foldable body. createView inflates the row
 * once into a ViewHolder and then rebinds every field on each call, because a recycled row keeps
 * the previous row's text and visibility. The fold state of each comment lives in commentStateMap.
 * On the first bind, a pre-draw listener measures the line count and stores the state. Later binds
 * apply the stored state directly, and taps on the fold text toggle it. The caller's reply and
 * praise listeners read the row position from the view's plain tag and the comment object from its
 * R.id.list_item_pos tag.
 */
package com.obvalio.moxueyuan.teacher;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.community.CommUserInfoActivity;
import com.obvalio.moxueyuan.course.CourseDetailActivity;
import com.obvalio.moxueyuan.info.TeacherCommentInfo;
import com.obvalio.moxueyuan.mine.MineActivity;
import com.obvalio.moxueyuan.mine.MineMedalActivity;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.ScoreTools;
import com.obvalio.moxueyuan.tools.Utils;
import com.pixplicity.sharp.Sharp;

import java.util.ArrayList;
import java.util.IdentityHashMap;

/**
 * 讲师评价界面adapter
 */

public class TeacherCommentAdapter extends CommonSafeBaseAdapter {

	/**
	 * The skin colour used to highlight the replied-to user's name inside the comment text.
	 */
	private int colorPink;
	/**
	 * The reply prefix ends with a space, so its length is exactly where the name span starts.
	 */
	private String strReply;

	/**
	 * Collapsed comments show this many lines. A comment that measures more lines than this gets
	 * the fold toggle.
	 */
	private final int MAX_LINE_COUNT = 3;
	/**
	 * STATE_UNKNOW is the default for a comment with no entry in commentStateMap, so a row is
	 * measured only on its first bind.
	 */
	private final int STATE_UNKNOW = -1;//内容未加载
	/**
	 * The body fits within MAX_LINE_COUNT lines, so the fold text is hidden.
	 */
	private final int STATE_NOT_OVERFLOW = 1;//内容未超过行数
	/**
	 * The body is longer than the limit and is cut to MAX_LINE_COUNT lines, with the fold text
	 * offering the full text.
	 */
	private final int STATE_COLLAPSED = 2;//内容行数超出行数，并处于折叠状态
	/**
	 * The body is longer than the limit and is shown in full, with the fold text offering to
	 * collapse it.
	 */
	private final int STATE_EXPANDED = 3;//内容行数超出行数，并处于展开状态

	/**
	 * Fold states keyed by comment, so inserting or removing comments keeps each state on its row.
	 */
	private IdentityHashMap<TeacherCommentInfo, Integer> commentStateMap = new IdentityHashMap<>();
	private Drawable praiseDrawable;
	private Drawable unPraiseDrawable;
	private Drawable arrowDrawable;

	private Context context;
	private ArrayList<TeacherCommentInfo> listComment;
	private OnTeacherCommentClickListener replyListener;
	private OnTeacherCommentClickListener praiseListener;

	private String strQuanWen;
	private String strShouQi;

	/**
	 * The list is kept by reference, so getCount and createView always read the caller's current
	 * list. The drawables and strings are loaded once here rather than on every bind.
	 */
	public TeacherCommentAdapter(Context context, ArrayList<TeacherCommentInfo> listComment,
								 OnTeacherCommentClickListener replyListener, OnTeacherCommentClickListener praiseListener) {
		this.context = context;
		this.listComment = listComment;
		this.replyListener = replyListener;
		this.praiseListener = praiseListener;
		this.colorPink = SkinColorManager.getInstance().getCustomColorIntValue();
		this.strReply = context.getString(R.string.comunity_huifu) + " ";

		praiseDrawable = context.getResources().getDrawable(R.drawable.ic_community_fabulous_press);
		unPraiseDrawable = context.getResources().getDrawable(R.drawable.ic_community__fabulous_icon);
		//查看更多图标
		arrowDrawable = context.getResources().getDrawable(R.drawable.lecturer_into_icon);

		int customColor = SkinColorManager.getInstance().getCustomColorIntValue();
		// SRC_IN swaps the drawable's colours for the skin colour while keeping its alpha. Only
		// the praised icon and the arrow are tinted, and the unpraised icon keeps its own colours.
		praiseDrawable.setColorFilter(customColor, PorterDuff.Mode.SRC_IN);
		//设置箭头颜色
		arrowDrawable.setColorFilter(customColor, PorterDuff.Mode.SRC_IN);

		strQuanWen = context.getResources().getString(R.string.quan_wen);
		strShouQi = context.getResources().getString(R.string.collapse);
	}

	@Override
	public int getCount() {
		return listComment.size();
	}

	@Override
	public Object getItem(int position) {
		return listComment.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position, so ids change whenever items are inserted or removed.
		return position;
	}

	@Override
	public View createView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		View view;

		if (convertView == null) {
			holder = new ViewHolder();
			view = LayoutInflater.from(context).inflate(R.layout.teacher_comment_adapter_item, parent, false);

			holder.vWholeLayout = view.findViewById(R.id.item_teacher_detail_comment_whole_lly);
			holder.ivHead = (ImageView) view.findViewById(R.id.item_teacher_detail_comment_head_iv);
			holder.tvName = (TextView) view.findViewById(R.id.item_teacher_detail_comment_name_tv);
			holder.ratingBar = (RatingBar) view.findViewById(R.id.item_teacher_detail_comment_rating_bar);
			holder.tvRatingValue = (TextView) view.findViewById(R.id.item_teacher_detail_comment_rating_value_txt);
			holder.tvContent = (TextView) view.findViewById(R.id.item_teacher_detail_comment_content_tv);
			holder.tvContentFold = (TextView) view.findViewById(R.id.item_teacher_detail_comment_content_fold_tv);
			holder.tvTime = (TextView) view.findViewById(R.id.item_teacher_detail_comment_time_tv);
			holder.vPraiseLayout = view.findViewById(R.id.item_teacher_detail_comment_praise_lly);
			holder.ivPraiseIcon = (ImageView) view.findViewById(R.id.item_teacher_detail_comment_praise_icon_iv);
			holder.tvPraiseCounts = (TextView) view.findViewById(R.id.item_teacher_detail_comment_praise_counts_tv);
			holder.vDivider = view.findViewById(R.id.item_teacher_detail_comment_divider_v);
			holder.vTopFlagImg = (TextView) view.findViewById(R.id.item_teacher_detail_comment_top_flag_img);

			//点击来源课程
			holder.vFromCourseLayout = (LinearLayout) view.findViewById(R.id.item_teacher_detail_from_course_layout);
			holder.vFromCourseTxt = (TextView) view.findViewById(R.id.item_teacher_detail_from_course_txt);
			holder.vFromCourseImg = (ImageView) view.findViewById(R.id.item_teacher_detail_from_course_img);

			// These listeners are attached only once per inflated row. They stay correct across
			// recycling because the tags set on every bind below tell them which comment the row
			// shows.
			holder.vPraiseLayout.setOnClickListener(praiseListener);
			holder.vWholeLayout.setOnClickListener(replyListener);
			// The fold listener is bound to this row's content view, and it reads the position
			// from the tag on the fold view it receives.
			holder.tvContentFold.setOnClickListener(new OnCommentConentFoldClickListener(holder.tvContent));
			//设置箭头
			holder.vFromCourseImg.setImageDrawable(arrowDrawable);

			//奖牌
			holder.vMedalContentLayout = (LinearLayout) view.findViewById(R.id.mine_medal_content_layout);
			holder.vMedalImg = (ImageView) view.findViewById(R.id.mine_medal_icon_img);
			holder.vMedalCountsTxt = (TextView) view.findViewById(R.id.mine_medal_count_txt);
			//设置字体
			holder.vMedalCountsTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

			view.setTag(holder);
		} else {
			view = convertView;
			holder = (ViewHolder) view.getTag();
		}


		final TeacherCommentInfo commentInfo = listComment.get(position);

		// The position goes in the plain tag and the comment object under R.id.list_item_pos, so
		// the caller's listeners can read either.
		holder.vPraiseLayout.setTag(position);
		holder.vWholeLayout.setTag(position);
		holder.vPraiseLayout.setTag(R.id.list_item_pos, commentInfo);
		holder.vWholeLayout.setTag(R.id.list_item_pos, commentInfo);
		//是否显示底部分割线
		holder.vDivider.setVisibility(position < (listComment.size() - 1) ? View.VISIBLE : View.GONE);

		/**设置头像*/
		String urlImg = commentInfo.getAvatar();
		// An SVG avatar given as base64 is drawn with Sharp. Glide is cleared first so that a
		// pending load for the row's previous avatar cannot land on this recycled view later.
		if(Utils.isSvgBase64Data(urlImg)) {
			Glide.with(context).clear(holder.ivHead);
			Sharp.loadString(Utils.getSvgStrByBase64Data(urlImg)).into(holder.ivHead);
		}
		else {
			// Any other avatar value is loaded by Glide as a circle-cropped bitmap, with the
			// default head image as placeholder.
			Glide.with(context).asBitmap().load(urlImg).apply(new RequestOptions()
					.placeholder(R.drawable.morentouxiang)
					.circleCrop()).into(holder.ivHead);
		}

		/**设置名字*/
		holder.tvName.setText(commentInfo.getUsername());

		//讲师来源课程名字
		holder.vFromCourseTxt.setText(commentInfo.getCourseName());
		//设置跳转到自个所属课程
		holder.vFromCourseLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				//讲师详情来源课程的id
				String courseId = commentInfo.getCid();
				// The course page opens only when the comment has a course id; otherwise the tap
				// does nothing.
				if(!Utils.isNull(courseId)) {
					Intent intent = new Intent(context, CourseDetailActivity.class);
					intent.putExtra("courseId", courseId);
					intent.putExtra("courseName", commentInfo.getCourseName());
					context.startActivity(intent);
				}
			}
		});

		/**设置评论内容*/
		String reply_name = commentInfo.getPusername();
		String content = commentInfo.getContent();
		holder.tvContent.setText(content);

		// With a reply target, the text becomes prefix + name + " : " + content, and only the name
		// is coloured. For example, if the prefix is 3 characters long and the name is "Ann", the
		// span covers characters 3 to 6.
		if (Utils.isNull(reply_name)) {
			holder.tvContent.setText(content);
		} else {
			String builder = strReply + reply_name + " : " + Utils.replaceNull(content);
			SpannableString spannable = new SpannableString(builder);

			int length = strReply.length();
			spannable.setSpan(new ForegroundColorSpan(colorPink), length, length + reply_name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

			holder.tvContent.setText(spannable);
		}

		/**设置评分*/
		if (!Utils.isNull(commentInfo.getGrade())) {
			// A grade of "0" hides the rating views, exactly as a missing grade does.
			if ("0".equals(commentInfo.getGrade())) {
				holder.ratingBar.setVisibility(View.GONE);
				holder.tvRatingValue.setVisibility(View.GONE);
			}//设置跟讲师分数一样的值
			else {
				holder.ratingBar.setVisibility(View.VISIBLE);
				holder.tvRatingValue.setVisibility(View.VISIBLE);
				// The stars come from ScoreTools' conversion of the grade, while the label shows
				// the raw grade string followed by the score unit.
				float starNum = ScoreTools.getRatingStarsNum(commentInfo.getGrade());

				holder.ratingBar.setRating(starNum);
				String scoreStr = commentInfo.getGrade() + context.getString(R.string.mine_score);
				holder.tvRatingValue.setText(scoreStr);

			}
		} else {
			holder.ratingBar.setVisibility(View.GONE);
			holder.tvRatingValue.setVisibility(View.GONE);
		}

		/**设置点赞*/
		String ispraise = commentInfo.getIspraise();
		// Only the exact value "1" counts as praised; null or any other value shows the unpraised
		// icon.
		if (Utils.isNull(ispraise) || !"1".equals(ispraise)) {
			holder.ivPraiseIcon.setImageDrawable(unPraiseDrawable);
		} else {
			holder.ivPraiseIcon.setImageDrawable(praiseDrawable);
		}
		holder.tvPraiseCounts.setText(commentInfo.getPraisecount());

		/**设置时间*/
		try {
			// The time is in seconds and is multiplied by 1000 to get milliseconds. A null or
			// non-numeric time makes parseLong throw, and the catch then blanks the field so a
			// recycled row does not keep its old date.
			String date = Utils.getDate(Long.parseLong(commentInfo.getTime()) * 1000, "yyyy-MM-dd HH:mm");
			holder.tvTime.setText(date);

		} catch (Exception e) {
			holder.tvTime.setText("");
		}

		//置顶标签
		String is_top = commentInfo.getIs_top();
		// The pinned flag shows for any non-null value except "0".
		if (Utils.isNull(is_top) || "0".equals(is_top)) {
			holder.vTopFlagImg.setVisibility(View.GONE);
		} else {
			holder.vTopFlagImg.setVisibility(View.VISIBLE);
		}

		holder.ivHead.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				String uid = commentInfo.getUid();

				//是否是自己
				Intent intent = new Intent();
				// Tapping your own avatar opens MineActivity with no extras. Any other user's
				// avatar opens CommUserInfoActivity with that user's uid.
				if (!Utils.isNull(CustomApp.app.userid) &&
						CustomApp.app.userid.equals(uid)) {
					intent.setClass(context, MineActivity.class);
				} else {
					intent.setClass(context, CommUserInfoActivity.class);
					intent.putExtra("user_id", uid);

				}
				context.startActivity(intent);
			}
		});

		/**内容是否超过3行,predraw保证在Ui线程中执行*/
		holder.tvContentFold.setTag(position);
		// Both views are tagged with the position: the pre-draw listener checks the content tag to
		// detect recycling, and the fold click reads the fold tag.
		holder.tvContent.setTag(position);
		int state = getTextState(position);
		// Before measuring, the max lines is lifted so that getLineCount counts the whole text.
		// Without this, a recycled view still capped at 3 lines would always measure as not
		// overflowing.
		if (state == STATE_UNKNOW) {
			// 在回调中比对position，避免View复用机制的错乱
			holder.tvContent.getViewTreeObserver()
					.addOnPreDrawListener(new OnCommentContentPreDrawListener(position, holder.tvContent, holder.tvContentFold));
			// 默认显示展开
			holder.tvContent.setMaxLines(Integer.MAX_VALUE);
		} else {
			// A known state is applied at once, so no measurement or listener is needed.
			resetCommentConentStatus(state, holder.tvContent, holder.tvContentFold);
		}


		//用户奖牌数
		String medalCounts = commentInfo.getMedalCounts()+context.getString(R.string.medal_unit_tab_str);
		//奖牌
		ArrayList<String> medalImgList = commentInfo.getMedalImg();

		// The medal block shows only when there is at least one image. It displays the first
		// image, falling back to the generic medal icon on error, next to the count text with its
		// unit.
		if(medalImgList != null && medalImgList.size() > 0) {
			holder.vMedalContentLayout.setVisibility(View.VISIBLE);
			holder.vMedalCountsTxt.setText(medalCounts);
			//找第一个图标
			String imgUrl = medalImgList.get(0);
			Glide.with(context).asBitmap().error(R.drawable.medal_currency_icon).load(imgUrl).into(holder.vMedalImg);

			holder.vMedalContentLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					Intent medalIntent = new Intent(context, MineMedalActivity.class);
					medalIntent.putExtra("otherId",commentInfo.getUid());
					context.startActivity(medalIntent);
				}
			});

		}
		else {
			// Hiding the block also covers recycled rows that showed medals for an earlier
			// comment.
			holder.vMedalContentLayout.setVisibility(View.GONE);
		}

		return view;
	}

	/**
	 * The state is looked up by the identity of the object now at this position. An out-of-range
	 * position, or an equal but distinct object such as one from a reloaded list, yields
	 * STATE_UNKNOW and gets measured again.
	 */
	private int getTextState(int position) {
		if (position < 0 || position >= listComment.size()) {
			return STATE_UNKNOW;
		}
		Integer state = commentStateMap.get(listComment.get(position));
		return state == null ? STATE_UNKNOW : state;
	}

	/**
	 * An out-of-range position is ignored rather than stored.
	 */
	private void putTextState(int position, int state) {
		if (position >= 0 && position < listComment.size()) {
			commentStateMap.put(listComment.get(position), state);
		}
	}

	/**
	 * 根据状态设置评论内容的折叠显示
	 *
	 * @param state   评价内容的状态
	 * @param content 评论内容
	 * @param fold    展开view
	 */
	private void resetCommentConentStatus(int state, TextView content, TextView fold) {
		// STATE_NOT_OVERFLOW only hides the fold view and leaves the max lines as they are. A
		// state that matches no case changes nothing, and the null checks let callers pass either
		// view as null.
		switch (state) {
			case STATE_NOT_OVERFLOW:
				if (fold != null) {
					fold.setVisibility(View.GONE);
				}
				break;

			case STATE_COLLAPSED:
				if (content != null) {
					content.setMaxLines(MAX_LINE_COUNT);
				}
				if (fold != null) {
					fold.setVisibility(View.VISIBLE);
					fold.setText(strQuanWen);
				}
				break;

			case STATE_EXPANDED:
				if (content != null) {
					content.setMaxLines(Integer.MAX_VALUE);
				}
				if (fold != null) {
					fold.setVisibility(View.VISIBLE);
					fold.setText(strShouQi);
				}
				break;
		}
	}

	/**
	 * 统计评价内容状态
	 */
	private class OnCommentContentPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

		/**
		 * The position is captured when the listener is registered and is compared with the view's
		 * tag when it fires.
		 */
		int position;
		TextView tvContent;
		TextView tvContentFold;

		OnCommentContentPreDrawListener(int position, TextView tvContent, TextView tvContentFold) {
			this.position = position;
			this.tvContent = tvContent;
			this.tvContentFold = tvContentFold;
		}

		@Override
		public boolean onPreDraw() {
			if (tvContent != null) {
				// The listener removes itself before doing anything else, so each registration
				// measures only once. It then returns true so the frame still draws.
				tvContent.getViewTreeObserver().removeOnPreDrawListener(this);

				Object tag = tvContent.getTag();
				// If the view has been rebound to another position in the meantime, the tag
				// differs and the result is dropped; the newer bind registered its own listener.
				// For example, 5 lines gives STATE_COLLAPSED, while 3 lines gives
				// STATE_NOT_OVERFLOW.
				if (tag instanceof Integer && position == ((Integer) tag)) {
					int lineCount = tvContent.getLineCount();
					int state;
					if (lineCount > MAX_LINE_COUNT) {
						state = STATE_COLLAPSED;
					} else {
						state = STATE_NOT_OVERFLOW;
					}
					putTextState(position, state);
					resetCommentConentStatus(state, tvContent, tvContentFold);
				}

			}

			return true;
		}
	}

	/**
	 * 评价内容点击事件
	 */
	private class OnCommentConentFoldClickListener implements View.OnClickListener {

		TextView tvContent;

		OnCommentConentFoldClickListener(TextView tvContent) {
			this.tvContent = tvContent;
		}

		@Override
		public void onClick(View view) {

			// The toggle works as follows: EXPANDED becomes COLLAPSED, and COLLAPSED becomes
			// EXPANDED. Any other state, meaning NOT_OVERFLOW or UNKNOW, becomes NOT_OVERFLOW,
			// which hides the fold view.
			if (view instanceof TextView) {
				Object tag = view.getTag();
				if (tag instanceof Integer) {
					int position = (int) tag;
					int state = getTextState(position);
					if (state != STATE_EXPANDED) {
						if (state == STATE_COLLAPSED) {
							state = STATE_EXPANDED;
						} else {
							state = STATE_NOT_OVERFLOW;
						}
					} else {
						state = STATE_COLLAPSED;
					}
					putTextState(position, state);
					// The clicked view is this row's fold text, so it is passed as the fold view
					// that gets updated.
					resetCommentConentStatus(state, tvContent, (TextView) view);
				}
			}
		}
	}

	/**
	 * The ViewHolder is stored as the row view's tag, so a recycled row skips the findViewById
	 * lookups.
	 */
	class ViewHolder {
		View vWholeLayout;
		ImageView ivHead;
		RatingBar ratingBar;//评论评分
		TextView tvName;
		TextView tvRatingValue;
		TextView tvContent;
		TextView tvContentFold;
		TextView tvTime;
		ImageView ivPraiseIcon;
		TextView tvPraiseCounts;
		View vPraiseLayout;
		View vDivider;
		//来源课程点击layout
		LinearLayout vFromCourseLayout;
		//来源课程名
		TextView vFromCourseTxt;
		//点击图标
		ImageView vFromCourseImg;
		//置顶标签
		TextView vTopFlagImg;
		LinearLayout vMedalContentLayout;
		//奖牌图片
		ImageView vMedalImg;
		//奖牌数量
		TextView vMedalCountsTxt;
	}
}
