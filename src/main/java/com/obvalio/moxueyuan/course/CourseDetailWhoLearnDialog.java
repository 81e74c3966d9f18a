/*
 * Shows a bottom-anchored dialog that lists who is studying a course, fetched page by page from
 * the whoLearn network call. The dialog registers itself as the pull-to-refresh listener of its
 * list. onRefresh and onLoad fetch a page through loadData, which stores the raw body in
 * resultJson and the parsed result in whoInfoData. onRefreshView and onLoadView then read those
 * same two fields to switch between the data, empty and error views, and to replace or append rows
 * in the list adapter. A refresh can also update the header count, and cancelling the dialog after
 * such a change asks CourseDetailActivity to reload its own list.
 */
package com.obvalio.moxueyuan.course;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.info.WhoInfo;
import com.obvalio.moxueyuan.infoData.WhoInfoData;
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

/**
 *课程详情 谁在学习dialog
 * 
 */

public class CourseDetailWhoLearnDialog extends CommonBaseDialog implements PullToRefreshBase.OnRefreshListener, View.OnClickListener, CustomHandler.Callback{
	private final String TAG = "who_learn_dialog";
	private Context context;
	private String courseId;
	private String orgEid;
	/**
	 * Total shown in the header; show(int) sets it, and a fetched counts value replaces it when
	 * the two differ.
	 */
	private int studyCount;
	private View vWhoLearnListNoData;//没有数据时显示的View
	private LinearLayout vWhoLearnHaveDataLayout;//有数据时显示的view
	private View vWhoLearnListError;//数据获取错误时显示的view
	private TextView vWhoLearnViewMoreLabelTxt; //查看更多数据文字
	
	/**
	 * 是否真正的改了学习人数
	 */
	private boolean isStudyCountsChanged = false;
	
	/**
	 * Height handed to both the content layout and Window.setLayout in onStart, so the dialog and
	 * its window agree.
	 */
	private int showHeight;

	private PullToRefreshListView ptrgvWhoLearnList; //谁在学习列表

	private CourseDetailWhoLearnListAdapter adapterWhoLearnList; //谁在学习列表Adapter
	
	/**
	 * Last page loaded with code 200; loadData only advances it on success, so a failed next-page
	 * load is retried with the same number.
	 */
	private int page = 1;
	private final int pageSize = 20;

	private NetAPIExecutor apiExecutor;
	/**
	 * Raw body of the latest request, which the view callbacks check for custom error codes after
	 * each load.
	 */
	private String resultJson;
	private WhoInfoData whoInfoData;
	
	private Gson gson;
	private TextView tvWhoLearnTitle;

	private CustomHandler customHandler;
	
	/**
	 * context must be an Activity, because it is cast for the handler, the adapter, the window
	 * width and error prompts; any other Context fails here with ClassCastException.
	 */
	public CourseDetailWhoLearnDialog(Context context, String cid, String orgEid,
	                                  int showHeight) {
		super(context, R.style.CustomDialogStyle);
		this.context = context;
		this.courseId = cid;
		this.orgEid = orgEid;
		this.showHeight = showHeight;

		View view = LayoutInflater.from(context).inflate(R.layout
				.fragment_course_detail_who_learn, null);
		customHandler = new CustomHandler((Activity) context);
		customHandler.setCallback(this);
		isStudyCountsChanged = false;

		apiExecutor = NetAPIExecutor.newInstance(context);
		gson = new Gson();
		setCommonContentViewMethod(context, view, ViewGroup.LayoutParams.MATCH_PARENT, this
				.showHeight);

		initViews(view);
	}

	/**
	 * 显示dialog
	 * @param studyCount 总的学习人数
	 */
	public void show(int studyCount) {
		// The count and title are set before show() so the header is current when the dialog
		// appears; onStart then starts a fresh load.
		this.studyCount = studyCount;
		updateWhoLearnTitle();
		show();
	}


	@Override
	public void onStart() {
		super.onStart();
		// Runs on every show, so each opening sets the window to full screen width by showHeight
		// at the bottom and reloads through refreshData.
		Window mWindow = getWindow();
		if (mWindow != null) {
			//设置窗体布局
			mWindow.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
			if (context != null) {
				mWindow.setLayout(Tooklkit.getWidth((Activity) context), showHeight);
			}
			// Color 0 is fully transparent, so the layout's own background shows instead of the
			// dialog default.
			mWindow.setBackgroundDrawable(new ColorDrawable(0));
			mWindow.setWindowAnimations(R.style.mypopwindow_anim_style);
		}
		//刷新数据
		refreshData();
	}

	/**
	 * 更新谁在学习heder title
	 */
	private void updateWhoLearnTitle() {
		// The number and the label string are concatenated, e.g. 20 followed by the
		// people-studying text.
		String whoLearnTitle = studyCount + context.getString(R.string
				.people_are_studying_label_str);
		tvWhoLearnTitle.setText(whoLearnTitle);
	}

	private void initViews(View view) {
		tvWhoLearnTitle = (TextView) view.findViewById(R.id.course_detail_who_learn_title_tv);
		tvWhoLearnTitle.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
		tvWhoLearnTitle.setTypeface(tvWhoLearnTitle.getTypeface());

		updateWhoLearnTitle();

		//关闭dialog
		View ivWhoLearnClose = view.findViewById(R.id.course_detail_who_learn_close_iv);
		ivWhoLearnClose.setOnClickListener(this);

		//课程详情列表
		ptrgvWhoLearnList = (PullToRefreshListView)view.findViewById(R.id
				.course_detail_who_learn_list_ptrgv); //课程详情的在学列表id

		ptrgvWhoLearnList.setOnRefreshListener(this);

		//谁在学习列表adapter
		adapterWhoLearnList = new CourseDetailWhoLearnListAdapter((Activity)context, orgEid);
		//课程详情在学列表设置adapter
		ptrgvWhoLearnList.getRefreshableView().setAdapter(adapterWhoLearnList);

		//数据错误时显示的view
		vWhoLearnListError = view.findViewById(R.id.course_detail_who_learn_error_lly);
		//点击可重新刷新数据
		vWhoLearnListError.setOnClickListener(this);

		//没有数据时的view
		vWhoLearnListNoData = view.findViewById(R.id.course_detail_who_learn_nodata_lly);
		TextView noDataTxt = (TextView) vWhoLearnListNoData.findViewById(R.id.no_data_txt);
		noDataTxt.setText(R.string.no_data_warm_who_study);

		//有数据时的view
		vWhoLearnHaveDataLayout = (LinearLayout)view.findViewById(R.id
				.course_detail_who_learn_have_data_lly);

		vWhoLearnViewMoreLabelTxt = (TextView) view.findViewById(R.id
				.course_detail_who_learn_view_more_label_txt);

	}

	/**
	 * Sets the list's static currentMode to 1 and starts its refreshing state; this is the path
	 * used both on show and when the error view is tapped.
	 */
	private void refreshData() {
		//开始正在刷新数据，对其进行初始化
		PullToRefreshBase.currentMode = 1;
		//设置下拉刷新
		ptrgvWhoLearnList.setRefreshing();
	}


	/**
	 * 获取到最新学习人数后，更新显示在head上的总数
	 */
	private void updateShowTotalCount() {
		// counts arrives as a string, and a non-numeric value is logged and ignored, keeping the
		// old total. Example: counts "25" while studyCount is 20 sets the flag and retitles to 25,
		// while "20" changes nothing.
		String counts = whoInfoData.getCounts();
		if (!Utils.isNull(counts)) {
			try {
				int count = Integer.parseInt(counts);
				if (count != studyCount) { //只有两个数据不同后，才更新
					isStudyCountsChanged = true; //改了学习人数
					studyCount = Integer.parseInt(counts);
					updateWhoLearnTitle();
				}
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}

		}
	}

	@Override
	public boolean onRefresh() {
		customHandler.sendEmptyMessage(1);
		// Resetting to 1 and then loading page 1 means a refresh always replaces the list rather
		// than extending it.
		page = 1;
		loadData(1);
		return true;
	}

	@Override
	public void onRefreshView(boolean isRight) {
		//解析解释的是否是自定义的错误码
		boolean isCustomErrorCodeMethod = NetUtils.isCustomErrorCodeMethod(resultJson, true);
		if(isCustomErrorCodeMethod) return;

		// The empty view is hidden first and only shown again in the success branch when the page
		// has no rows, so it never appears together with the error view.
		vWhoLearnListNoData.setVisibility(View.GONE);
		//数据加载成功并逻辑成功
		if (whoInfoData != null && whoInfoData.getCode() == 200) {
			//隐藏掉错误View
			vWhoLearnListError.setVisibility(View.GONE);
			//刷新数据
			ArrayList<WhoInfo> data = whoInfoData.getData();
			//更新显示最新学习人数
			updateShowTotalCount();
			if (data != null && data.size() > 0) {
				vWhoLearnHaveDataLayout.setVisibility(View.VISIBLE);
			} else {
				vWhoLearnListNoData.setVisibility(View.VISIBLE);
				vWhoLearnHaveDataLayout.setVisibility(View.GONE);
			}
			if (adapterWhoLearnList != null) {
				adapterWhoLearnList.refreshData(data);
			}
		} else {  //数据加载失败或逻辑失败
			//显示错误view
			vWhoLearnListError.setVisibility(View.VISIBLE);
			vWhoLearnHaveDataLayout.setVisibility(View.GONE);
			//刷新数据为空
			if (adapterWhoLearnList != null) {
				// The rows are cleared on failure so stale entries do not stay behind the error
				// view.
				adapterWhoLearnList.refreshData(null);
			}

			//错误提示
			NetUtils.onErrorRemind((Activity)context, whoInfoData!= null ? gson.toJson(whoInfoData) : null, "", null);
		}
	}

	@Override
	public boolean onLoad() {
		customHandler.sendEmptyMessage(1);
		// Stops paging once the loaded page reaches pagecount, e.g. page 3 with pagecount 3
		// returns false without a request. With no previous response the check is skipped and
		// page+1 is requested.
		if (whoInfoData != null && adapterWhoLearnList != null) {
			int pageCount = whoInfoData.getPagecount();
			if (page >= pageCount) {
				return false;
			}
		}
		int nextPage = page + 1;
		loadData(nextPage);
		return true;
	}

	@Override
	public void onLoadView(boolean isSuccess) {
		//解析解释的是否是自定义的错误码
		boolean isCustomErrorCodeMethod = NetUtils.isCustomErrorCodeMethod(resultJson, true);
		if(isCustomErrorCodeMethod) return;
		//失败了，就直接返回
		if(!isSuccess) return;

		//数据加载成功并成功逻辑
		if (whoInfoData != null && whoInfoData.getCode() == 200) {
			// A successful next page is appended; an empty page adds nothing and leaves the
			// current rows.
			ArrayList<WhoInfo> data = whoInfoData.getData();
			if (adapterWhoLearnList != null) {
				if (data != null && data.size() > 0) { //列表有数据
					adapterWhoLearnList.addAll(data);
				}
			}
		} else {  //数据加载失败或逻辑失败
			//错误提示
			NetUtils.onErrorRemind((Activity)context, whoInfoData!= null ? gson.toJson(whoInfoData) : null, "", null);
		}
	}

	/**
	 * Requests page p with pageSize 20 for the current user, course and org id; apiExecutor.exec
	 * returns the body as a string, which is kept in resultJson before parsing.
	 */
	private void loadData(int p) {
		//调用API
		Call<ResponseBody> block = CustomApp.app.netService.whoLearn(
				NetAPIParamsUtils.whoLearnParams(context, CustomApp.app.userid,
				this.courseId, p, pageSize, orgEid));
		resultJson = apiExecutor.exec(block);

		try {
			// An empty or unparseable body leaves whoInfoData null, so the views treat it as a
			// failed load.
			whoInfoData = null;
			if (!Utils.isNull(resultJson)) {
				whoInfoData = gson.fromJson(resultJson, WhoInfoData.class);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// page only moves to p on code 200, so an onLoad after a failure asks for the same next
		// page again.
		if (whoInfoData != null && whoInfoData.getCode() == 200) {
			page = p;
		}

	}

	@Override
	public void onClick(View v) {
		int vId = v.getId();
		if (vId == R.id.course_detail_who_learn_close_iv) { //关闭dialog的按钮
			// Goes through cancel() so the count-changed check there also runs for the close
			// button.
			this.cancel();
		} else if (vId == R.id.course_detail_who_learn_error_lly) { //有数据错误时View刷新数据
			refreshData();
		}
	}

	@Override
	public void cancel() {
		super.cancel();
		// Runs for cancel(), such as a back press or the close button.
		if (isStudyCountsChanged) {
			//刷新页面数据
			Activity mActivity = (Activity)context;
			// The host is only refreshed when it is a CourseDetailActivity that is not finishing.
			if (mActivity != null && !mActivity.isFinishing() && mActivity instanceof
					CourseDetailActivity) {
				((CourseDetailActivity)mActivity).refreshWhoLearnListData();
			}
		}

	}

	@Override
	public void handleCustomMessage(Message msg) {
		// What 1 is sent at the start of onRefresh and onLoad, so any load hides the view-more
		// label; other message codes are ignored.
		if (msg.what == 1) {
			vWhoLearnViewMoreLabelTxt.setVisibility(View.GONE);
		}
	}

}
