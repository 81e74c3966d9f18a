/*
 * Runs the bottom action bar of a course detail screen: collect and praise toggles with a praise
 * count, a main operation button whose label and clickability follow purchase, live, meeting and
 * progress state, and entries for notes, comments and downloads. The constructors inflate the
 * layout, tint the icons and attach click handling, but initData must run before the bar can
 * render or act. It supplies the parent activity, the CourseTools that run collect, praise and
 * comment tasks, the course and chapter, and the listener those tasks report to. Show and hide
 * requests become delayed messages on a CustomHandler, which calls back into handleCustomMessage
 * to animate the bar in or out.
 */
package com.obvalio.moxueyuan.course;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Message;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.info.ChapterInfo;
import com.obvalio.moxueyuan.info.CourseInfo;
import com.obvalio.moxueyuan.info.EnterpriseInfo;
import com.obvalio.moxueyuan.info.LearnRepeatConfigInfo;
import com.obvalio.moxueyuan.liveInfo.LiveInfo;
import com.obvalio.moxueyuan.mine.MineShareActivity;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.themetool.ThemeButtonWithBgSelectColor;
import com.obvalio.moxueyuan.tools.Utils;
import com.tooklkit.Tooklkit;

public class CourseDetailBottomOptBar extends LinearLayout implements
		View.OnClickListener, CustomHandler.Callback {

	/**
	 * Kept from the constructor. init and the operation-button click cast it to Activity, so
	 * creating the bar with any other kind of context throws a ClassCastException.
	 */
	private Context context;
	/**
	 * Set only by initData. setOperationBtn reads strings from it on every path, so updateUI with
	 * non-null info needs initData to have run first.
	 */
	private FragmentActivity mParentActivity;
	private CourseTools mCourseTools;
	/**
	 * The last state asked for by toggleVisibility. Open and close check it again when their
	 * delayed message arrives, so a message whose request was overridden does not animate.
	 */
	private boolean needShow = true;
	/**
	 * initData sets this, and resetCollectView and resetPraiseView replace it with any non-null
	 * info they get. Collect, praise, share and comment actions therefore act on the most recently
	 * rendered course.
	 */
	private CourseInfo mCourseInfo;
	/**
	 * Chosen by initChapterInfoById. getShareOptType reads its media type, and showShareUI adds
	 * its id to the share intent.
	 */
	private ChapterInfo mChapterInfo;
	/**
	 * Handed to every CourseTools task and told of operation-button clicks. It may be null, which
	 * onClick checks before notifying.
	 */
	private OnCourseActionBarListener listenerActionFinished;

	private RelativeLayout flyCoursePraise;
	private ImageView ivCourseCollectIcon;
	private RelativeLayout flyCourseCollect;
	private ImageView ivCoursePraiseIcon;
	private TextView tvCoursePraiseNum;
	/**
	 * Its text, enabled state, click listener and visibility are all rewritten by setOperationBtn
	 * on each render.
	 */
	private ThemeButtonWithBgSelectColor operationBtn;
	/**
	 * 设置自定义颜色
	 */
	private int customColor;

	/**
	 * Played on the icon only when the course is not yet collected or praised, so the animation
	 * marks adding, not removing.
	 */
	private Animation animCollect;
	private Animation animPraise;

	/**
	 * Slide-in and slide-out for the whole bar, used by openBottomBar and closeBottomBar.
	 * initAnims gives both a linear interpolator.
	 */
	private Animation animOpenFromBottom;
	private Animation animCloseFromBottom;

	private TextView vCollectLabelTxt;
	private TextView vPraiseLabelTxt;

	/**
	 * Filled and outline icon pairs, tinted once in initViews: filled ones in the skin's custom
	 * color, outline ones gray. resetCollectView and resetPraiseView swap between them.
	 */
	private VectorDrawableCompat vectorDrawableCompatCollect;
	private VectorDrawableCompat vectorDrawableCompatNoCollect;
	private VectorDrawableCompat vectorDrawableCompatPraise;
	private VectorDrawableCompat vectorDrawableCompatNoPraise;

	private VectorDrawableCompat vectorDrawableCompatComment;
	/**
	 * Created lazily by showDialogComment and reused afterwards. The anonymity setting is copied
	 * from the course only when it is first created.
	 */
	private CommentOptDialogFragment dialogCommentOpt;
	
	private LinearLayout vNotesLayout,vCommentBtnLayout,vDownloadBtnLayout;

	/**
	 * 操作按钮类型
	 */
	private int operationType;
	/**
	 * 企业Id
	 */
	private String mOrgEid;
	/**
	 * 是否过期
	 */
	private boolean isExpire;
	/**
	 * Delivers the delayed open and close messages back to handleCustomMessage on this view.
	 */
	private CustomHandler mHandler;

	/**
	 * toggleVisibility removes pending messages of the opposite code before posting its own.
	 */
	private final int MSG_OPEN_BOTTOM_BAR = 1;
	private final int MSG_CLOSE_BOTTOM_BAR = 2;

	public CourseDetailBottomOptBar(Context context) {
		super(context);
		init(context);
	}

	public CourseDetailBottomOptBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public CourseDetailBottomOptBar(Context context, AttributeSet attrs,
									int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	/**
	 * 初始化基础信息
	 */
	private void init(Context context) {
		// Order matters: the layout must be inflated before initViews looks up its children, and
		// the children must exist before setListeners attaches this as their click listener.
		this.context = context;
		View.inflate(context, R.layout.course_detail_bottom_opt_bar, this);

		// Read once here and used as the label color for the collected and praised states.
		customColor = SkinColorManager.getInstance()
				.getCustomColorIntValue();
		// A clickable view consumes touch events, so touches on the bar do not reach views behind
		// it.
		setClickable(true);
		setOrientation(LinearLayout.VERTICAL);
		setBackgroundColor(context.getResources().getColor(
				R.color.divider_line));
		mHandler = new CustomHandler((Activity) context);
		mHandler.setCallback(this);
		initViews();
		initAnims(context);
		setListeners();
	}

	/**
	 * 初始化视图组件
	 */
	private void initViews() {
		// Icons are created once and reused; the two states of each item differ only in drawable
		// and tint.
		vectorDrawableCompatCollect = VectorDrawableCompat.create(getResources(),
				R.drawable.ic_course_collect_solid_icon, null);

		vectorDrawableCompatNoCollect = VectorDrawableCompat.create(getResources(),
				R.drawable.ic_course_collect_icon, null);

		vectorDrawableCompatPraise = VectorDrawableCompat.create(getResources(),
				R.drawable.ic_community_fabulous_press, null);

		vectorDrawableCompatNoPraise = VectorDrawableCompat.create(getResources(),
				R.drawable.ic_community__fabulous_icon, null);

		// This local shadows the field but holds the same skin value, read again.
		int customColor = SkinColorManager.getInstance().getCustomColorIntValue();
		vectorDrawableCompatCollect.setTint(customColor);
		vectorDrawableCompatNoCollect.setTint(getResources().getColor(R.color.text_gray_liu));

		vectorDrawableCompatPraise.setTint(customColor);
		vectorDrawableCompatNoPraise.setTint(getResources().getColor(R.color.text_gray_liu));

		//评论
		vectorDrawableCompatComment = VectorDrawableCompat.create(getResources(),
				R.drawable.ic_community_comment, null);
		vectorDrawableCompatComment.setTint(getResources().getColor(R.color.text_gray_liu));

		flyCourseCollect = (RelativeLayout) findViewById(R.id.course_detail_bottom_collect_fly);
		ivCourseCollectIcon = (ImageView) findViewById(R.id.course_detail_bottom_collect_icon_iv);
		flyCoursePraise = (RelativeLayout) findViewById(R.id.course_detail_bottom_praise_fly);
		ivCoursePraiseIcon = (ImageView) findViewById(R.id.course_detail_bottom_praise_icon_iv);
		tvCoursePraiseNum = (TextView) findViewById(R.id.course_detail_bottom_praise_num_tv);
		operationBtn = (ThemeButtonWithBgSelectColor) findViewById(R.id.course_detail_bottom_operation_btn);

		vCollectLabelTxt = (TextView) findViewById(R.id.course_detail_bottom_collect_label);
		vPraiseLabelTxt = (TextView) findViewById(R.id.course_detail_bottom_praise_label);
		
		vNotesLayout = (LinearLayout) findViewById(R.id.course_detail_bottom_notes_layout);
		vCommentBtnLayout = (LinearLayout) findViewById(R.id.course_detail_bottom_comment_layout);
		ImageView ivCommentIcon = (ImageView) findViewById(R.id.course_detail_bottom_comment_icon_img);
		// The comment icon has a single state, so it gets its gray vector here and is not changed
		// again.
		ivCommentIcon.setImageDrawable(vectorDrawableCompatComment);
		
		vDownloadBtnLayout = (LinearLayout) findViewById(R.id.course_detail_bottom_download_layout);
	}

	/**
	 * 初始化动画
	 */
	private void initAnims(Context context) {
		animPraise = AnimationUtils.loadAnimation(context, R.anim.anim_praise);
		animCollect = AnimationUtils.loadAnimation(context, R.anim.anim_collect);
		animOpenFromBottom = AnimationUtils.loadAnimation(context,
				R.anim.self_enter_from_bottom);
		animOpenFromBottom.setInterpolator(new LinearInterpolator());
		animCloseFromBottom = AnimationUtils.loadAnimation(context,
				R.anim.self_exit_from_bottom);
		animCloseFromBottom.setInterpolator(new LinearInterpolator());
	}

	private void setListeners() {
		// All six action areas route to the single onClick below, which tells them apart by view
		// id.
		flyCourseCollect.setOnClickListener(this);
		flyCoursePraise.setOnClickListener(this);
		operationBtn.setOnClickListener(this);
		vNotesLayout.setOnClickListener(this);
		vCommentBtnLayout.setOnClickListener(this);
		vDownloadBtnLayout.setOnClickListener(this);
	}

	/**
	 * Every branch requires a login through Utils.isLogin before doing anything.
	 */
	@Override
	public void onClick(View v) {

		int id = v.getId();
		if (id == R.id.course_detail_bottom_operation_btn) {
			if (Utils.isLogin((Activity) context)) {
				if (listenerActionFinished != null) {
					// Reports the code chosen by the last setOperationBtn call (1 purchase, 2
					// learn or live, 3 meeting, 4 repeat learning); the listener decides what that
					// means.
					listenerActionFinished.onClickOperationBtn(operationType);
				}
			}
		} else if (id == R.id.course_detail_bottom_collect_fly) {
			if (!Utils.isLogin(mParentActivity)) {
				return;
			}
			if (mCourseTools == null || mCourseInfo == null) {
				return;
			}
			// The animation plays only when iscollected is "0", that is, when the tap is about to
			// collect; the task is started in both cases.
			if ("0".equals(mCourseInfo.getIscollected())) {
				ivCourseCollectIcon.startAnimation(animCollect);
			}
			mCourseTools.doCourseCollectTask(mCourseInfo, listenerActionFinished, false);
		} else if (id == R.id.course_detail_bottom_praise_fly) {
			if (!Utils.isLogin(mParentActivity)) {
				return;
			}
			if (mCourseTools == null || mCourseInfo == null) {
				return;
			}
			// Same rule as collect: only a tap from the unpraised state "0" animates.
			if ("0".equals(mCourseInfo.getIspraise())) { // 没点赞，图标动画
				ivCoursePraiseIcon.startAnimation(animPraise);
			}
			mCourseTools.doCoursePraiseTask(mCourseInfo, listenerActionFinished, false);
		} else if (id == R.id.course_detail_bottom_notes_layout) {
			if(Utils.isLogin(mParentActivity)){
				// These three branches cast the parent to CourseDetailActivity, so hosting the bar
				// in another activity makes them throw ClassCastException.
				CourseDetailActivity mCourseDetailActivity = (CourseDetailActivity) mParentActivity;
				mCourseDetailActivity.enterCourseNoteFragmentDialogByChapterIsPlay();
			}
		} else if (id == R.id.course_detail_bottom_comment_layout) {
			if(Utils.isLogin(mParentActivity)){
				CourseDetailActivity mCourseDetailActivity = (CourseDetailActivity) mParentActivity;
				mCourseDetailActivity.courseCommentOnClickMethod();
			}
		} else if (id == R.id.course_detail_bottom_download_layout) {
			if(Utils.isLogin(mParentActivity)){
				CourseDetailActivity mCourseDetailActivity = (CourseDetailActivity) mParentActivity;
				mCourseDetailActivity.startDownloadClickMethod();
			}
		}
	}

	public void initData(FragmentActivity parentActivity, CourseInfo info,
						  String chapterInfoId, String orgEid, OnCourseActionBarListener l) {
		// mCourseInfo must be assigned before initChapterInfoById, which searches its chapter
		// list. updateUI runs last because the render methods read mParentActivity and the
		// listener-independent state set above.
		mParentActivity = parentActivity;
		// A fresh CourseTools is built on each initData call for the given organisation id.
		mCourseTools = new CourseTools(mParentActivity, orgEid);
		mCourseInfo = info;
		initChapterInfoById(chapterInfoId);
		mOrgEid = orgEid;
		listenerActionFinished = l;
		updateUI(info);
	}

	public void updateUI(CourseInfo info) {
		// Null info leaves the current display as it is.
		if (info == null) {
			return;
		}
		resetCollectView(info);
		resetPraiseView(info);
		setOperationBtn(info);
	}

	public void updateOperationBtnUI(CourseInfo info, boolean _isExpire) {
		if (info == null) {
			return;
		}
		// Stored so setOperationBtn can keep an expired personal purchase tappable. A later
		// updateUI reuses the last stored value.
		isExpire = _isExpire;
		setOperationBtn(info);
	}

	/**
	 * 根据章节ID从缓存的章节信息中获取相应的章节信息
	 */
	private void initChapterInfoById(String id) {
		// An empty id or a missing chapter list clears the chapter. An id that matches no chapter
		// keeps the previous mChapterInfo, because the loop assigns only on a match.
		if (Utils.isNull(id) || mCourseInfo == null
				|| mCourseInfo.getChapterlist() == null) {
			mChapterInfo = null;
			return;
		}
		// If ids repeat, the first matching chapter wins.
		for (ChapterInfo info : mCourseInfo.getChapterlist()) {
			if (id.equals(info.getId())) {
				mChapterInfo = info;
				break;
			}
		}
	}

	/**
	 * 设置收藏按钮是否显示
	 */
	public void setVisibilityOfCollect(int visible) {
		if (flyCourseCollect != null) {
			flyCourseCollect.setVisibility(visible);
		}
	}

	/**
	 * 设置点赞按钮是否显示
	 */
	public void setVisibilityOfPraise(int visible) {
		if (flyCoursePraise != null) {
			flyCoursePraise.setVisibility(visible);
		}
	}

	/**
	 * 设置评论按钮是否显示
	 */
	public void setVisibilityOfComment(int visible) {
		if (vCommentBtnLayout != null) {
			vCommentBtnLayout.setVisibility(visible);
		}
	}

	/**
	 * 设置是否显示控制台
	 */
	public void toggleVisibility(int visible) {
		// Example: toggleVisibility(VISIBLE) while the bar is GONE cancels any pending close and
		// posts an open 100 ms later. Any other call, including VISIBLE while already visible,
		// posts a close, which closeBottomBar then skips because needShow is true. Rapid calls
		// thus end in the state of the last one.
		needShow = (View.VISIBLE == visible);
		if (needShow && VISIBLE != getVisibility()) {
			mHandler.removeMessages(MSG_CLOSE_BOTTOM_BAR);
			mHandler.sendEmptyMessageDelayed(MSG_OPEN_BOTTOM_BAR, 100);
		} else {
			mHandler.removeMessages(MSG_OPEN_BOTTOM_BAR);
			mHandler.sendEmptyMessageDelayed(MSG_CLOSE_BOTTOM_BAR, 100);
		}
	}

	/**
	 * 关闭底部操作栏
	 */
	private void closeBottomBar() {
		if (!needShow && GONE != getVisibility()) {
			// Clears any running slide-in before the slide-out starts.
			clearAnimation();
			startAnimation(animCloseFromBottom);
			setVisibility(GONE);
		}
		// Runs even when nothing changed, keeping the bar on top of its siblings in the parent's
		// drawing order.
		bringToFront();
	}

	/**
	 * 打开底部操作栏
	 */
	private void openBottomBar() {
		// A non-empty organisation id keeps the bar hidden whatever was requested, with no
		// animation.
		if (!Utils.isNull(mOrgEid)) {
			setVisibility(GONE);
			return;
		}
		if (needShow && VISIBLE != getVisibility()) {
			clearAnimation();
			startAnimation(animOpenFromBottom);
			setVisibility(VISIBLE);
		}
		bringToFront();
	}

	/**
	 * 刷新收藏按钮状态
	 */
	public void resetCollectView(CourseInfo info) {
		if (ivCourseCollectIcon == null) {
			return;
		}
		// Null info resets only the icon; the label color and mCourseInfo stay as they were.
		if (info == null) {
			ivCourseCollectIcon.setImageDrawable(vectorDrawableCompatNoCollect);
			return;
		}
		mCourseInfo = info;
		// Only "1" counts as collected; any other value, null included, shows the outline state.
		if ("1".equals(mCourseInfo.getIscollected())) {
			ivCourseCollectIcon.setImageDrawable(vectorDrawableCompatCollect);
			vCollectLabelTxt.setTextColor(customColor);
		} else {
			ivCourseCollectIcon.setImageDrawable(vectorDrawableCompatNoCollect);
			vCollectLabelTxt.setTextColor(mParentActivity.getResources().getColor(R.color.text_gray_liu));
		}
	}

	/**
	 * 刷新点赞按钮状态
	 */
	public void resetPraiseView(CourseInfo info) {
		// The icon and the count are handled independently, so a missing icon view does not stop
		// the count update.
		if (ivCoursePraiseIcon != null) {
			if (info == null) {
				ivCoursePraiseIcon.setImageDrawable(vectorDrawableCompatNoPraise);
				return;
			}
			mCourseInfo = info;
			if ("1".equals(mCourseInfo.getIspraise())) {
				ivCoursePraiseIcon.setImageDrawable(vectorDrawableCompatPraise);
				vPraiseLabelTxt.setTextColor(customColor);
			} else {
				ivCoursePraiseIcon.setImageDrawable(vectorDrawableCompatNoPraise);
				vPraiseLabelTxt.setTextColor(mParentActivity.getResources().getColor(R.color.text_gray_liu));
			}
		}

		if (tvCoursePraiseNum == null || info == null) {
			return;
		}
		mCourseInfo = info;
		int num = 0;
		try {
			// If parseInt throws, num stays 0 and the count is hidden.
			num = Utils.parseInt(mCourseInfo.getPraise_count());
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Example: praise_count "12000" gives "12000+", the full number followed by a plus. "0"
		// hides the count with INVISIBLE, which keeps its space in the layout.
		String numStr = String.valueOf(num)
				+ ((num > 9999) ? "+"
				: "");
		tvCoursePraiseNum.setText(numStr);
		tvCoursePraiseNum
				.setVisibility((num > 0) ? View.VISIBLE : View.INVISIBLE);
	}

	/**
	 * 设置操作按钮
	 */
	private void setOperationBtn(CourseInfo info) {
		// operationType is reset to 2, and then one case is picked. A charged, unbought course
		// gets purchase (1). Without live info: meeting type "1" gives 3, completed "2" gives
		// repeat learning, completed "1" gives continue, and anything else gives start. With live
		// info the label follows the live status. Clickability and visibility are applied at the
		// end.
		if (info == null) {
			return;
		}

		String completed = info.getCompleted();
		String ischarge = info.getIscharge();
		String isBuy = info.getIsBuy();
		/**
		 * 显示按钮
		 */
		boolean visible = true;
		/**
		 * 点击事件
		 */
		boolean mClickable = true;
		/**
		 * 1：手动购买，2：学习或直播，3：腾讯会议，4：重复学习
		 */
		operationType = 2;
		// 课程为收费课程，并且未购买，则显示为手动购买按钮
		if (!Utils.isNull(ischarge) && "1".equals(ischarge) && !Utils.isNull(isBuy)
				&& "0".equals(isBuy)) {
			operationBtn
					.setText(mParentActivity.getString(R.string.purchase_course_title));
			operationType = 1;

			// Example: personal_buy "0" while the default enterprise eid is "0" disables the
			// button unless isExpire is true.
			String buyType = info.getPersonal_buy(); // 是否个人购买
			EnterpriseInfo enterpriseInfo = CustomApp.app.getEnterprise(); // 默认企业信息

			// 个人购买且在个人主页 不可点
			if (!Utils.isNull(buyType) && "0".equals(buyType)
					&& enterpriseInfo != null && "0".equals(enterpriseInfo.getEid())) {
				if (isExpire) {
					mClickable = true;
				} else {
					mClickable = false;
				}
			}
		} else {
			LiveInfo liveInfo = info.getLiveInfo();
			// 非直播课程
			if (liveInfo == null) {
				/**1:表示腾讯会议*/
				String istencentMeetType = info.getIstencentMeetType();
				if(!Utils.isNull(istencentMeetType)
						&&"1".equals(istencentMeetType)){
					/**腾讯会议*/
					operationType = 3;
					operationBtn.setText(mParentActivity.getString(R.string.go_to_tencent_meet_course_detail));
				}else if ("2".equals(completed)) { // 复习或继续学习
					operationBtn
							.setText(mParentActivity.getString(R.string.course_repeat_learn));
					// Without a repeat config the button keeps the repeat label with type 2.
					LearnRepeatConfigInfo repeatInfo = info.getLearnRepeatConfig();
					if (repeatInfo != null) {
						// 重复学习
						if ("N".equals(repeatInfo.getEnable())) {
							// Enable "N" hides the button entirely.
							visible = false;
						} else {
							operationType = 4;
							// allowRelearn "N" still sets type 4 but draws the button as an
							// outline in the skin color with a transparent fill.
							if ("N".equals(repeatInfo.getAllowRelearn())) {
								int color = SkinColorManager.getInstance()
										.getCustomColorIntValue();
								operationBtn.setTextColor(color);
								// mutate() gives this button its own drawable state, so recoloring
								// it does not alter other users of the same resource.
								GradientDrawable gradientDrawable = (GradientDrawable) getResources()
										.getDrawable(R.drawable.sq_fasong_unable_shap).mutate();
								gradientDrawable.setColor(getResources().getColor(
										R.color.transparent));
								// The stroke width is 2 pixels, not dp.
								gradientDrawable.setStroke(2, color);
								operationBtn
										.setBackground(gradientDrawable);
							}
						}
					}
				} else {
					if ("1".equals(completed)) {
						operationBtn.setText(mParentActivity
								.getString(R.string.course_continue_learn));
					} else {
						operationBtn.setText(mParentActivity
								.getString(R.string.course_start_learn));
					}
				}
			} else {
				String status = liveInfo.getStatus(); // 直播状态
				String isAnchor = liveInfo.getIsAnchor(); // 是否主播Y
				if ("0".equals(status)) { // 未开始
					// Example: begin 1500 and now 1200 give 300, so the button shows not started
					// and is disabled. Begin 1000 and now 1200 give -200, so it offers go live for
					// an anchor "Y", and watch otherwise.
					int startTime = Utils.parseInt(liveInfo.getBegin_time());
					if (startTime - Utils.parseInt(liveInfo.getNowTime()) <= 0) {
						if ("Y".equals(isAnchor)) {
							operationBtn.setText(mParentActivity
									.getString(R.string.go_live));
						} else {
							operationBtn.setText(mParentActivity
									.getString(R.string.watch_live));
						}
					} else {
						operationBtn.setText(mParentActivity
								.getString(R.string.live_no_start));
						mClickable = false;
					}
				} else {
					// 已结束
					if ("4".equals(status) || "5".equals(status)) {
						String type = info.getType();
						String livingid = liveInfo.getLivingid();
						if ("polyvLive".equals(type) && !Utils.isNull(livingid)) {
							operationBtn.setText(mParentActivity
									.getString(R.string.view_play_back_btn_str));
						} else {
							operationBtn.setText(mParentActivity
									.getString(R.string.live_end));
						}
					} else if ("Y".equals(isAnchor)) {
						operationBtn.setText(mParentActivity
								.getString(R.string.go_live));
					} else {
						operationBtn.setText(mParentActivity
								.getString(R.string.watch_live));
					}
				}
			}
		}
		// Disabling also removes the listener, so a disabled button cannot reach onClick; enabling
		// reattaches this.
		if (mClickable) {
			operationBtn.setEnabled(true);
			operationBtn.setOnClickListener(this);
		} else {
			operationBtn.setEnabled(false);
			operationBtn.setOnClickListener(null);
		}
		if (visible) {
			operationBtn.setVisibility(VISIBLE);
		} else {
			operationBtn.setVisibility(GONE);
		}
	}

	/**
	 * 显示分享界面
	 */
	private void showShareUI() {
		// Stops without a course, parent, share type or course id. Other missing text fields
		// become empty strings.
		if (mCourseInfo == null || mParentActivity == null) {
			return;
		}
		int type = getShareOptType();
		if (type <= 0) {
			return;
		}
		String id = mCourseInfo.getId();
		if (Utils.isNull(id)) {
			return;
		}

		String title = mCourseInfo.getName();
		title = (title != null) ? title : "";
		String content = mCourseInfo.getContent();
		// img tags are stripped, then the HTML is turned into plain text for the share body.
		content = (content != null) ? Html.fromHtml(Utils.removeImgTagFromHtmlText(content)).toString() : "";
		String img = mCourseInfo.getImg();
		img = (img != null) ? img : "";
		String share = mCourseInfo.getShare();
		share = (share != null) ? share : "";

		Intent i = new Intent(mParentActivity, MineShareActivity.class);
		// CLEAR_TOP closes activities above an existing MineShareActivity in the task instead of
		// stacking a new one over them.
		i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		i.putExtra("shareType", 1);
		i.putExtra("title", title);
		i.putExtra("text", content);
		i.putExtra("img", img);
		i.putExtra("id", id);
		if (mChapterInfo != null && mChapterInfo.getId() != null) {
			i.putExtra("chapterid", mChapterInfo.getId());
		}
		i.putExtra("share", share);
		i.putExtra("type", type);
		mParentActivity.startActivity(i);
	}

	/**
	 * 获取分享操作按钮类型值
	 */
	private int getShareOptType() {
		// No chapter gives 1. Otherwise the chapter media type is mapped: 1, 7, 126 to 1; 3, 5, 6
		// to 2; 8, 10, 124, 125 to 3; 9 to 4. An unknown or unparsable type gives 0, which makes
		// showShareUI stop.
		if (mCourseInfo == null) {
			return 0;
		}
		if (mChapterInfo == null) {
			return 1;
		}
		int type = 0;
		try {
			type = Integer.parseInt(mChapterInfo.getMediatype());
		} catch (Exception e) {
			e.printStackTrace();
		}
		switch (type) {
			case 1:
			case 7:
			case 126:
				return 1;
			case 5:
			case 6:
			case 3:
				return 2;
			case 8:
			case 10:
			case 124:
			case 125:
				return 3;
			case 9:
				return 4;
			default:
				return 0;
		}
	}

	public void showDialogComment() {
		// Stops when the parent is missing or finishing, when an organisation id is set, or when
		// the course has no id.
		if (mParentActivity == null || mParentActivity.isFinishing()
				|| !Utils.isNull(mOrgEid)) {
			return;
		}
		if (mCourseInfo == null || Utils.isNull(mCourseInfo.getId())) {
			return;
		}
		if (Utils.isLogin(mParentActivity)) {
			if (dialogCommentOpt == null) {
				dialogCommentOpt = new CommentOptDialogFragment();
				dialogCommentOpt.setAnonymity(mCourseInfo.getAllowAnonymous());
			}
			// The send callback is replaced on each call. It runs a comment task on the current
			// course.
			dialogCommentOpt
					.setOnSendComment(new CommentOptDialogFragment.OnSendComment() {
						@Override
						public void onSend(String comment, View v, boolean isAnonymity) {
							if (mCourseTools == null || mCourseInfo == null) {
								return;
							}
							mCourseTools.doCourseCommentTask(mCourseInfo, comment,
									listenerActionFinished, true, isAnonymity);
						}
					});
			// A still-attached instance is removed before it is shown again.
			if (dialogCommentOpt.isAdded()) {
				mParentActivity.getSupportFragmentManager().beginTransaction()
						.remove(dialogCommentOpt).commit();
			}
			dialogCommentOpt.show(mParentActivity.getSupportFragmentManager(),
					mParentActivity.getString(R.string.send_message_warm));
		}
	}

	/**
	 * Only the operation button picks up a skin color change here; the tinted icons and
	 * customColor keep their original values.
	 */
	protected void changeBtnThemeColor() {
		if (operationBtn != null) {
			operationBtn.changeCustomColor();
		}
	}

	@Override
	public void handleCustomMessage(Message msg) {

		// Unknown message codes are ignored.
		switch (msg.what) {
			case MSG_OPEN_BOTTOM_BAR:
				openBottomBar();
				break;
			case MSG_CLOSE_BOTTOM_BAR:
				closeBottomBar();
				break;
		}
	}

	/**
	 * 设置笔记是否显示
	 */
	protected void setNoteButtonShowOrHiddenMethod(boolean isShow){
		// GONE rather than INVISIBLE, so a hidden entry frees its space in the bar.
		if(vNotesLayout != null){
			if(isShow){
				vNotesLayout.setVisibility(View.VISIBLE);
			}else{
				vNotesLayout.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * 设置下载是否显示
	 */
	protected void setDownloadButtonShowOrHiddenMethod(boolean isShow){
		if(vDownloadBtnLayout != null){
			if(isShow){
				vDownloadBtnLayout.setVisibility(View.VISIBLE);
			}else{
				vDownloadBtnLayout.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * 设置按钮宽和高
	 */
	public void setOperationParamsMethod(){
		// 290 x 40 dp with 10 dp side margins, converted to pixels for the screen density. The new
		// LayoutParams replace whatever the layout file gave the button.
		int operationWidth = Tooklkit.dip2px(context, 290.0);
		int operationHeight = Tooklkit.dip2px(context, 40.0);
		int operationMargins = Tooklkit.dip2px(context, 10.0);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(operationWidth, operationHeight);
		params.setMargins(operationMargins,0,operationMargins,0);
		operationBtn.setLayoutParams(params);
		operationBtn.invalidate();
	}

	/**
	 * Holds the type from the last setOperationBtn call, and 0 before the first render.
	 */
	public int getOperationType() {
		return operationType;
	}
}
