/*
 * Shows a course's comments in a dialog fragment with pull-to-refresh and paged loading, either
 * docked at the bottom at full width (showType 0) or at the top end at 60% of the width. Callers
 * open it through show(count, type, height, manager), and onStart then sizes the window and starts
 * a refresh. onRefresh and onLoad fetch a page through loadData into resultJson and
 * commentAndReplyInfoData, which onRefreshView and onLoadView then read to update the list. Row
 * taps lead to reply, profile or praise actions, whose results set isTop3Changed. When the dialog
 * is dismissed, the hosting CourseDetailActivity refreshes its top comments if that flag is set.
 */
package com.obvalio.moxueyuan.course;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.obvalio.moxueyuan.CommonBaseDialogFragment;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommAlertDialog;
import com.obvalio.moxueyuan.community.CommUserInfoActivity;
import com.obvalio.moxueyuan.info.CommentAndReplyInfo;
import com.obvalio.moxueyuan.info.CourseInfo;
import com.obvalio.moxueyuan.infoData.CommentAndReplyInfoData;
import com.obvalio.moxueyuan.mine.MineActivity;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class CourseDetailCommentDialog extends CommonBaseDialogFragment  implements
		PullToRefreshBase.OnRefreshListener ,View.OnClickListener{
	private final String TAG = "comment_dialog";
	/**
	 * Last parsed page response; it is reset to null before each request, so null means the fetch
	 * or the parse failed, and both view callbacks treat that as an error.
	 */
	private CommentAndReplyInfoData commentAndReplyInfoData;

	private CourseTools courseTools;

	private NetAPIExecutor apiExecutor;
	/**
	 * Raw body of the latest request, checked by NetUtils.isCustomErrorCodeMethod before the
	 * parsed data is used.
	 */
	private String resultJson;
	private Gson gson;
	private Animation animPraise;

	/**
	 * commentCount feeds the title; showType 0 means bottom and full width, any other value means
	 * top end at 60% width; onCreateView sets showHeight to screen height minus status bar height.
	 */
	private int commentCount,showType = 0,showHeight;
	private PullToRefreshListView ptrlvCommentList;
	private CourseDetailCommentListAdapter adapterCommentList;
	private String courseId, orgEid;
	private View vCommentListError, vCommentListNoData;
	/**
	 * Pages are 1-based with 5 comments each: onRefresh resets to 1, onLoad increments, and a
	 * failed load steps back.
	 */
	private int page = 1, pageSize = 5;

	private TextView tvCommentCounts;
	private CommentOptDialogFragment dialogCommentOpt;
	/**
	 * Set when a new comment is published, a praise succeeds on one of the adapter's top three, or
	 * the server count changes; onDismiss reads it, and onCreateView clears it.
	 */
	private boolean isTop3Changed = false;
	/**
	 * Of these callbacks, only onFinished_Comment does anything in this dialog.
	 */
	private OnCourseActionBarListener listenerActionFinished = new OnCourseActionBarListener() {
		@Override
		public void onFinished_Collect(CourseInfo info) {

		}

		@Override
		public void onFinished_Praise(CourseInfo info) {

		}

		@Override
		public void onFinished_Comment(boolean isNonInstitution) {
			// Results that arrive after the dialog is hidden are dropped so no alert or refresh is
			// shown for it.
			if (!isVisible()) {
				return;
			}
			// A non-institution comment gets a "published, pending review" alert instead of a list
			// refresh; any other comment refreshes the list and marks the top three as changed.
			if (isNonInstitution) {
				CommAlertDialog dialog = new CommAlertDialog(getActivity());
				dialog.setAlertTitle(getString(R.string.pinglun)
						+ getString(R.string.publish_success_reviewed_tips));
				dialog.setActionRightText(getString(R.string.i_know));
				Utils.setTextBold(dialog.getAlertActionRightView());
				dialog.show();
			} else {
				isTop3Changed = true;
				refreshData();
			}
		}

		@Override
		public void onClickCommentIcon() {

		}

		@Override
		public void onClickOperationBtn(int which) {

		}
	};
	/**
	 * Only the praised row is redrawn; the flag is raised only when the praise succeeded and the
	 * comment is among the adapter's top three.
	 */
	private OnCourseCommentPraiseListener onCourseCommentPraiseListener = new OnCourseCommentPraiseListener() {
		@Override
		public void onFinished_CommentPraise(boolean isSuccess, CommentAndReplyInfo info) {
			if (adapterCommentList != null) {
				if (isSuccess && adapterCommentList.isExistInTop3(info)) {
					isTop3Changed = true;
				}
				adapterCommentList.refreshAComment(info);
			}
		}
	};

	/**
	 * Ids that Utils.isNull rejects are left out of the bundle, so receiveArgs reads null for
	 * them.
	 */
	public static CourseDetailCommentDialog newInstance(String courseId, String orgEid) {
		CourseDetailCommentDialog dialog_comment_list = new CourseDetailCommentDialog();
		Bundle args = new Bundle();
		if (!Utils.isNull(courseId)) {
			args.putString("courseId", courseId);
		}
		if (!Utils.isNull(orgEid)) {
			args.putString("orgEid", orgEid);
		}
		dialog_comment_list.setArguments(args);
		return dialog_comment_list;
	}

	private void receiveArgs(){
		Bundle bundle = getArguments();
		if (bundle != null){
			courseId = bundle.getString("courseId");
			orgEid = bundle.getString("orgEid");
		}
	}

	/**
	 * Prevents showing the same fragment twice while it is already added, visible or being
	 * removed.
	 */
	private boolean canShow(){
		return !isAdded() && !isVisible() && !isRemoving();
	}
	@Override
	public void show(FragmentManager manager, String tag) {
		//避免同一个fragment反复show多次
		if (canShow()){
			super.show(manager, tag);
		}
	}

	@Override
	public int show(FragmentTransaction transaction, String tag) {
		if (canShow()){
			return super.show(transaction, tag);
		}
		// -1 is returned instead of a back-stack id when the show is skipped.
		return -1;
	}

	/**
	 * The values are stored before show so that initViews and onStart, which run afterwards, see
	 * the chosen mode.
	 */
	public void show(int countComment, int showType, int showHeight, FragmentManager manager){
		commentCount = countComment;
		this.showType = showType;
		this.showHeight = showHeight;
		show(manager, null);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(DialogFragment.STYLE_NO_FRAME, R.style.CustomDialogNoDim);
	}

	@Override
	public void onStart() {
		super.onStart();
		Dialog dialog = getDialog();
        if (dialog != null) {
            final Window window = getDialog().getWindow();
            if (window != null){
				// Example on a 1080 px wide screen: mode 0 gives a 1080 px wide window at the
				// bottom; any other mode gives (int)(1080 × 0.6) = 648 px at the top end.
				if(showType==0){
					window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
					if (getActivity() != null) {
						window.setLayout(Tooklkit.getWidth(getActivity()), showHeight);
					}
				}else{
					window.setGravity(Gravity.END | Gravity.TOP);
					if (getActivity() != null) {
						window.setLayout((int) (Tooklkit.getWidth(getActivity()) * 0.6F), showHeight);
					}
				}
				window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				window.setWindowAnimations(R.style.CustomDialogAnimRight);
			}
        }
		//每次显示的数据可能不一样，需要刷新数据
		refreshData();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		receiveArgs();
		int statusBarHeight = Utils.getStatusBarHeight(getActivity());
		showHeight = Tooklkit.getHeight(getActivity()) - statusBarHeight;
		// The base class inflates the layout and may return null, which is why initViews is
		// guarded below.
		View v = super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_course_detail_comment,(int) (Tooklkit.getWidth(getActivity()) * 0.6F), showHeight);
		isTop3Changed = false;

		courseTools = new CourseTools(getActivity(), orgEid);

		apiExecutor = NetAPIExecutor.newInstance(getActivity());
		gson = new Gson();
		animPraise = AnimationUtils.loadAnimation(getActivity(),
				R.anim.anim_praise);

		if (v != null) {
			initViews(v);
		}
		return v;
	}

	/**
	 * One instance per action, chosen by type: 1 replies, 2 opens the author's profile, 3 praises;
	 * any other type does nothing.
	 */
	private class OnMyCommentClickListener extends
			CourseDetailCommentListAdapter.OnCommentClickListener {
		private int type;

		public OnMyCommentClickListener(int type) {
			this.type = type;
		}

		@Override
		void myOnClick(CommentAndReplyInfo commentAndReplyInfo, View view) {
			switch (type) {
			case 1:
				onCommentReply(commentAndReplyInfo);
				break;
			case 2:
				onClickCommentHead(commentAndReplyInfo);
				break;
			case 3:
				onClickCommentPraise(commentAndReplyInfo, view);
				break;
			}
		}
	}

	/**
	 * 显示评论框进行评论
	 */
	private void sendAComment() {
		// Only works when hosted by CourseDetailActivity; the result comes back through
		// listenerActionFinished.
		Activity activity = getActivity();
		if (activity instanceof CourseDetailActivity) {
			CourseInfo actionInfo = new CourseInfo();
			actionInfo.setId(courseId);

			((CourseDetailActivity) activity).showSendCommentBox(
					actionInfo, listenerActionFinished);
		}
	}

	/**
	 * 回复一个评论
	 *
	 * @param commentAndReplyInfo
	 *            - 回复的评论点的评论信息
	 */
	private void onCommentReply(
			final CommentAndReplyInfo commentAndReplyInfo) {
		// Replying is disabled whenever an orgEid is set, and also when Utils.isLogin reports no
		// login.
		if (!Utils.isNull(orgEid)) {
			return;
		}
		if (!Utils.isLogin(getActivity())) {
			return;
		}

		// Created once and reused; the anonymity setting is read from the activity only at
		// creation.
		if (dialogCommentOpt == null) {
			dialogCommentOpt = new CommentOptDialogFragment();
			if(getActivity() instanceof CourseDetailActivity){
				String anonymity = ((CourseDetailActivity) getActivity()).getAnonymous();
				dialogCommentOpt.setAnonymity(anonymity);
			}
		}

		// The send listener is replaced on every call so the reply targets the comment tapped this
		// time.
		dialogCommentOpt
				.setOnSendComment(new CommentOptDialogFragment.OnSendComment() {
					@Override
					public void onSend(String commentText,View viewAnonymity, boolean isNonInstitution) {
						CourseInfo actionInfo = new CourseInfo();
						actionInfo.setId(courseId);
						courseTools.doCourseCommentRelpyTask(
								actionInfo, commentText,
                                commentAndReplyInfo.getId(), commentAndReplyInfo.getUid(),
								listenerActionFinished, true,isNonInstitution);
					}
				});
		if (dialogCommentOpt != null) {
			String dialogTitle = getString(R.string.comunity_huifu)
					+ commentAndReplyInfo.getUsername();
			// The reused fragment is dismissed first if still added, since an added fragment
			// cannot be shown again.
			if (dialogCommentOpt.isAdded()) {
				dialogCommentOpt.dismissAllowingStateLoss();
			}

			dialogCommentOpt.show(getChildFragmentManager(), dialogTitle);
		}
	}

	/**
	 * 点击一个评论的头像
	 *
	 * @param commentAndReplyInfo
	 *            - 发表此评论的评论信息
	 */
	private void onClickCommentHead(
			CommentAndReplyInfo commentAndReplyInfo) {
		// Profile navigation is disabled when an orgEid is set, and also for a null comment or a
		// missing author id.
		if (!Utils.isNull(orgEid)) {
			return;
		}
		if (commentAndReplyInfo==null) {
			return;
		}
		Activity activity = getActivity();
		String commentHeadUserId = commentAndReplyInfo
				.getUid();
		if (Utils.isNull(commentHeadUserId)) {
			return;
		}

		if (activity == null || activity.isFinishing()) {
			return;
		}

		// The activity's dialogs are closed before leaving the page.
		if(activity instanceof CourseDetailActivity){
			((CourseDetailActivity) activity).closeAllDialogs();
		}
		// 跳转至个人信息页
		Intent intent;
		// Tapping one's own avatar opens MineActivity; any other author opens CommUserInfoActivity
		// with the id in "user_id".
		if (commentHeadUserId.equals(CustomApp.app.userid)) {
			// 个人信息
			intent = new Intent(activity, MineActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			activity.startActivity(intent);
		} else {
			// 用户信息
			intent = new Intent(activity, CommUserInfoActivity.class);
			intent.putExtra("user_id", commentHeadUserId);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			activity.startActivity(intent);
		}
	}


	/**
	 * 对一个评论点赞
	 *
	 * @param commentAndReplyInfo
	 *            - 点赞的评论点的评论信息
	 * @param viewIcon
	 *            - 显示动画效果的视图
	 */
	private void onClickCommentPraise(
			CommentAndReplyInfo commentAndReplyInfo, View viewIcon) {
		// Praising is disabled when an orgEid is set or when the user is not logged in.
		if (!Utils.isNull(orgEid)) {
			return;
		}

		if (!Utils.isLogin(getActivity())) {
			return;
		}

		// The animation plays only when the comment is not yet praised ("0"), on the first child
		// of a LinearLayout if it has one; the request is sent in every case.
		if (commentAndReplyInfo.getIspraise().equals("0")) { // 点赞操作（没赞过）才显示点赞动画
			if (viewIcon instanceof LinearLayout) {
				final LinearLayout llDoPraise = (LinearLayout) viewIcon;
				if (llDoPraise.getChildCount() > 0) {
					llDoPraise.getChildAt(0).startAnimation(animPraise);
				} else {
					viewIcon.startAnimation(animPraise);
				}
			} else {
				viewIcon.startAnimation(animPraise);
			}
		}
		courseTools.doCommentPraise(courseId, commentAndReplyInfo,
				onCourseCommentPraiseListener);
	}

	private void updateCommentTitle() {
		// Uses full-width parentheses, e.g. a count of 12 shows "（12）".
		String countTotal = "（" + commentCount + "）";
		tvCommentCounts.setText(countTotal);
	}

	private void initViews(View v) {
		LinearLayout llTitle = v.findViewById(R.id.course_detail_comment_title_lly);
		int padding = llTitle.getPaddingTop();
		// The bottom sheet gets no left padding; the side panel keeps the top padding on all four
		// sides.
		int paddingLeft = showType == 0 ? 0 : padding;
		llTitle.setPadding(paddingLeft, padding, padding, padding);

		// 标题名称
		TextView tvDialogTitleName = (TextView) v
				.findViewById(R.id.course_detail_comment_title_tv);
		Utils.setTextBold(tvDialogTitleName);
		tvDialogTitleName.setTypeface(CustomApp.app.typeMSYHL);
		// 评论总数
		tvCommentCounts = (TextView) v
				.findViewById(R.id.course_detail_comment_counts_tv);
		tvCommentCounts.setTypeface(CustomApp.app.typeMSYHL);
		updateCommentTitle();

		// 点击关闭
		ImageView ivClose = (ImageView) v
				.findViewById(R.id.course_detail_comment_close_iv);
		ivClose.setImageResource(showType==0 ? R.drawable.selector_course_detail_dialog_close : R.drawable.selector_course_play_dialog_close);
		ivClose.setOnClickListener(this);

		// 评论列表控件
		ptrlvCommentList = (PullToRefreshListView) v
				.findViewById(R.id.course_detail_comment_list_ptrlv);
		ptrlvCommentList.setOnRefreshListener(this);
		// In side mode the avatar listener passed to the adapter is null.
		adapterCommentList = new CourseDetailCommentListAdapter(
				getActivity(), orgEid,
				new OnMyCommentClickListener(1),
				showType==0 ? new OnMyCommentClickListener(2) : null,
				new OnMyCommentClickListener(3));
		ptrlvCommentList.getRefreshableView().setAdapter(
				adapterCommentList);

		vCommentListError = v
				.findViewById(R.id.course_detail_comment_error_lly);
		vCommentListError.setOnClickListener(this);
		vCommentListNoData = v
				.findViewById(R.id.course_detail_comment_nodata_lly);
		vCommentListNoData.setOnClickListener(this);
		TextView tvNoData = (TextView) vCommentListNoData
				.findViewById(R.id.no_data_txt);
		tvNoData.setText(R.string.laiqianggeshafa);

		LinearLayout lyListNoData = (LinearLayout) v
				.findViewById(R.id.list_nodata_refresh_layout);
		LinearLayout.LayoutParams lyParams = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		// The empty-state block is pushed 80 px down.
		lyParams.setMargins(0, 80, 0, 0);
		lyListNoData.setLayoutParams(lyParams);
	}

	/**
	 * 刷新评论列表
	 */
	private void refreshData() {
		// currentMode is a static field of PullToRefreshBase, so setting it to 1 here is shared
		// with every list using that class.
		PullToRefreshBase.currentMode = 1;
		ptrlvCommentList.setRefreshing();
	}

	/**
	 * 更新显示的评论数量
	 */
	private void updateShowTotalCount() {
		// The server total arrives as a string; an unparsable value is ignored, and a changed
		// value updates the title and the top-three flag.
		String countTotal = commentAndReplyInfoData.getCounts();
		if (!Utils.isNull(countTotal)) {
			try {
				int iCount = Integer.parseInt(countTotal);

				if (iCount != commentCount) {
					isTop3Changed = true;
					commentCount = iCount;
					updateCommentTitle();
				}
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}

		}
	}

	@Override
	public boolean onRefresh() {
		page = 1;
		loadData();
		return true;
	}

	@Override
	public void onRefreshView(boolean success) {
		// Responses with a custom error code are left to NetUtils, and the list is not touched.
		if(NetUtils.isCustomErrorCodeMethod(resultJson, true)){
			return;
		}
		// The empty view is hidden first and shown again only when a successful response has no
		// rows.
		vCommentListNoData.setVisibility(View.GONE);
		if (commentAndReplyInfoData != null
				&& commentAndReplyInfoData.getCode() == 200) {
			/**
			 * 显示评论内容
			 */
			vCommentListError.setVisibility(View.GONE);
			ArrayList<CommentAndReplyInfo> data = commentAndReplyInfoData
					.getData();
			updateShowTotalCount();
			if (data != null && data.size() > 0) {
				ptrlvCommentList.setVisibility(View.VISIBLE);
			} else {
				vCommentListNoData.setVisibility(View.VISIBLE);
				ptrlvCommentList.setVisibility(View.GONE);
			}
			if (adapterCommentList != null) {
				adapterCommentList.refreshData(data);
			}
		} else {
			/**
			 * 显示错误提示，点击可以刷新
			 */
			vCommentListError.setVisibility(View.VISIBLE);
			ptrlvCommentList.setVisibility(View.GONE);
			if (adapterCommentList != null) {
				adapterCommentList.refreshData(null);
			}
			// The error text is the parsed response serialized back to JSON, or null when parsing
			// failed.
			String errorMessage = null;
			if (commentAndReplyInfoData != null) {
				errorMessage = gson.toJson(commentAndReplyInfoData);
			}
			NetUtils.onErrorRemind(getActivity(),
					errorMessage, "", null);
		}
	}

	@Override
	public boolean onLoad() {
		// Paging stops once the adapter holds the server total. Example with a total of 12: pages
		// 1–3 load 5 + 5 + 2 = 12 rows, so the next call returns false. An unparsable total still
		// loads the next page.
		if (commentAndReplyInfoData != null && adapterCommentList != null) {
			String countTotal = commentAndReplyInfoData.getCounts();
			if (!Utils.isNull(countTotal)) {
				try {
					int iTotal = Integer.parseInt(countTotal);
					if (adapterCommentList.getCount() >= iTotal) {
						return false;
					}
				} catch (NumberFormatException e) {
					e.printStackTrace();
				}
			}
		}
		page++;
		loadData();
		return true;
	}

	@Override
	public void onLoadView(boolean success) {
		// A failed load returns without changing page.
		if (!success) {
			return;
		}
		if(NetUtils.isCustomErrorCodeMethod(resultJson, true)){
			return;
		}
		if (commentAndReplyInfoData != null
				&& commentAndReplyInfoData.getCode() == 200) {
			ArrayList<CommentAndReplyInfo> data = commentAndReplyInfoData
					.getData();
			if (adapterCommentList != null && data != null && data.size() > 0) {

				adapterCommentList.addAll(data);
			}
		} else { // 显示错误提示
			// Rolling the page back lets the next pull request the same page again; page never
			// drops below 1.
			if (page > 1) {
				page--;
			}
			String errorMessage = null;
			if (commentAndReplyInfoData != null) {
				errorMessage = gson.toJson(commentAndReplyInfoData);
			}
			NetUtils.onErrorRemind(getActivity(),
					errorMessage, "", null);
		}
	}

	/**
	 * 请求数据
	 */
	private void loadData() {
		Call<ResponseBody> call = CustomApp.app.netService.getCommentAndReply(NetAPIParamsUtils
				.getCommentAndReplyParams(getActivity(),
						CustomApp.app.userid,
						courseId, "",
						page, pageSize, orgEid));

		// apiExecutor.exec returns the response body as a string, which replaces the previous
		// resultJson.
		resultJson = apiExecutor.exec(call);
		// Cleared before parsing so a failed request cannot reuse the previous page's data.
		commentAndReplyInfoData = null;
		try {
			// On an empty or unparsable response, commentAndReplyInfoData stays null.
			if (!Utils.isNull(resultJson)) {
				commentAndReplyInfoData = gson.fromJson(resultJson,
						CommentAndReplyInfoData.class);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onClick(View v) {
		final int id = v.getId();
		// The close icon dismisses, the error view retries, and the empty view opens the comment
		// box.
		if (id == R.id.course_detail_comment_close_iv) {
			dismiss();
		} else if (id == R.id.course_detail_comment_error_lly) {
			refreshData();
		} else if (id == R.id.course_detail_comment_nodata_lly) {
			sendAComment();
		}
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
		Activity activity = getActivity();
		// The host is notified only while it is not finishing: it refreshes its top comments when
		// the flag is set, and onCloseCommentListDialog is called only for the side panel.
		if (activity != null && !activity.isFinishing()){
			if (activity instanceof CourseDetailActivity){
				CourseDetailActivity activityDetail = (CourseDetailActivity) activity;
				if (isTop3Changed){//刷新前3条评论
					activityDetail.refreshCommentListData();
				}
				if (showType != 0){
					activityDetail.onCloseCommentListDialog();
				}
			}
		}
	}
}
