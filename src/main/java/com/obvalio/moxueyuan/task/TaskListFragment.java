/*
 * Shows one tab of a task list (topics, courses, exams or activities, chosen by the type string)
 * in a pull-to-refresh list, loading pages of ten from the network service. A pull-down calls
 * getData(1), which runs the request, keeps the raw reply in infoStr and parses it. onRefreshView
 * then builds a fresh adapter from it. onLoad asks for current_page + 1, and onLoadView appends
 * that reply to the existing list. Filter setters and the host activity's search keys only shape
 * the next request. Single rows are re-fetched by async calls tagged 2, 3 or 4, and a collect
 * toggle by tag 1, all routed through onNetAPISuccess.
 */
package com.obvalio.moxueyuan.task;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvalio.moxueyuan.BaseFragment;
import com.obvalio.moxueyuan.BaseFrameActivity;
import com.obvalio.moxueyuan.BaseHomeFrameActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.course.CourseDetailActivity;
import com.obvalio.moxueyuan.info.ExaminationInfo;
import com.obvalio.moxueyuan.info.TaskCourseInfo;
import com.obvalio.moxueyuan.info.TaskTrainActiveListInfo;
import com.obvalio.moxueyuan.info.UnreadEntity;
import com.obvalio.moxueyuan.infoData.BooleanInfoData;
import com.obvalio.moxueyuan.infoData.TaskCourseInfoData;
import com.obvalio.moxueyuan.infoData.TaskExamInfoData;
import com.obvalio.moxueyuan.infoData.TaskTrainActiveListInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.search.SearchActivity;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 任务中心
 */
public class TaskListFragment extends BaseFragment implements
		PullToRefreshBase.OnRefreshListener,

OnNetAPIListener {

	private BaseFrameActivity baseFrameActivity;//引入类
	private BaseHomeFrameActivity baseHomeFrameActivity;//引入类
	/**
	 * Set by newInstance and replaced in onAttach. It is checked against TaskCenterActivity and
	 * SearchActivity to pick search keys, and is nulled in onDestroy.
	 */
	private Context context;//引入类

	/** 无网络时出现的可点击的刷新布局 */
	private LinearLayout noNetWorkRefresh;
	/** 无内容时出现的可点击的刷新布局 */
	private LinearLayout noDataRefresh;
	private PullToRefreshListView refreshLv; // listview下拉刷新、加载更多
	private View vNoNetWork; // 无网络图片显示
	private View vNoData; // 无数据布局
	private TextView vNoDataTxt; // 无数据提示文字
	private ListView vTaskListView; // listview
	
	/**
	 * Sent as the page size with every list request and used to map a row to its page: row p lies
	 * on page p / 10 + 1, at index p % 10 within that page.
	 */
	private int pagesize = 10;

	/**
	 * When still null, failRefresh fills it from the host's current tab index.
	 */
	private String type; // 0 专题  1课程   2 考试   3互动
	/**
	 * Each holds the last parsed reply for its kind. The view callbacks and row-refresh handlers
	 * read these, so getData must have run before onRefreshView uses them.
	 */
	private TaskCourseInfoData courseInfoData;
	private TaskExamInfoData examInfoData;
	private TaskTrainActiveListInfoData trainTopicInfoData;

	private String typeFilter = "";//如果是专题--筛选
	private String stateFilterTrain = "";//如果是专题--筛选
	private String userStateFilterTrain = "";//如果是专题--筛选
	
	private String stateFilterActive = "";//如果是活动--筛选
	private String userStateFilterActive = "";//如果是活动--筛选
	private String stateFilterExame = "";//如果是考试--筛选
	private String userStateFilterExame = "";//如果是考试--筛选
	private String studyStateFilter = "";//如果是课程--筛选

	/**
	 * Raw JSON from the latest getData call, read by onRefreshView and onLoadView.
	 */
	private String infoStr;
	private String selectCourseClassifyId;//课程—分类筛选id
	private String selectExamClassifyId;//考试—分类筛选id
	private TaskCenterActivity taskCenterActivity = null;

	private TaskCourseAdapter courseAdapter;
	private TaskExameAdapter exameAdapter;

	private TaskTrainActiveSpecialAdapter trainAdapter;
	private TaskActivityAdapter activityAdapter;

	/**
	 * Async tags that let onNetAPISuccess tell the row refreshes apart; tag 1 is used for the
	 * collect request.
	 */
	private final int TAG_NICK_EXAM_REFRESH = 2;
	private final int TAG_NICK_COURSE_REFRESH = 3;
	private final int TAG_NICK_ACTIVE_REFRESH = 4;

	/**
	 * Backing lists handed to the adapters. onRefreshView replaces them, onLoadView appends to
	 * them and the row refreshes overwrite single entries, so an index here is the row's index in
	 * the adapter.
	 */
	private ArrayList<TaskCourseInfo> courseList = new ArrayList<TaskCourseInfo>();// 课程列表数据List
	/**
	 * Shared by the topic and activity tabs, because both parse into TaskTrainActiveListInfoData.
	 */
	private ArrayList<TaskTrainActiveListInfo> listActive = new ArrayList<TaskTrainActiveListInfo>();// 专题列表数据List
	private ArrayList<ExaminationInfo> listExame = new ArrayList<ExaminationInfo>();// 考试列表数据List
	
	private RelativeLayout vParentLayout;//父布局
	// 无分页功能网络请求工具类
	public NetAPIExecutor apiExecutor;

	//课程 变量
	private int pos; // 设立变量--网络请求成功后，真实进行收藏点击的position位置
	/**
	 * 1 asks to collect and 0 to uncollect, chosen from the row's Mycollect flag in onNetworkCall.
	 */
	private int isCol;

	private Animation animCollect;//收藏动画
	
	private String trainCatId;
	
	private ImageView vDefaultBg;

	/** 背景口号图片宽度（屏幕宽度的一半） */
	private int sloganWidth;

	/**
	 * Row remembered by nickExamRefresh, because the tag 2 reply carries no position of its own.
	 */
	private int positionExam;
	
	/**
	 * Stores the arguments directly on fields. type selects the list shown, and trainCatId is sent
	 * only with topic list requests.
	 */
	public static TaskListFragment newInstance(Context context, String type,String trainCatId) {
		TaskListFragment fragment = new TaskListFragment();

		fragment.context = context;
		fragment.type = type;
		
		fragment.trainCatId = trainCatId;
		
		return fragment;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// The attached context replaces the one given to newInstance and is used for requests,
		// images and the host casts.
		this.context = context;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Stays 0 without an activity; for a screen 1080 pixels wide it becomes 540.
		if (getActivity() != null) {
			//获取屏幕宽度、1/2
			sloganWidth = Tooklkit.getWidth(getActivity()) / 2;
		}

		// Runs both the page requests in getData and the tagged async calls that report back to
		// this fragment.
		apiExecutor = NetAPIExecutor.newInstance(context);
		View fragment = inflater.inflate(R.layout.fragment_task_list, null);
		
		vDefaultBg = (ImageView) fragment.findViewById(R.id.task_default_bg);//无网络情况时的背景图片

		// The list, the no-data layout and the no-network layout are switched by visibility in
		// failRefresh and the view callbacks.
		vNoNetWork = fragment.findViewById(R.id.task_no_network_layout);
		vNoData = fragment.findViewById(R.id.task_no_data_layout);
		refreshLv = (PullToRefreshListView) fragment
				.findViewById(R.id.task_lv);
		noNetWorkRefresh = (LinearLayout) fragment
				.findViewById(R.id.com_no_network_refresh_layout);
		noDataRefresh = (LinearLayout) fragment
				.findViewById(R.id.list_nodata_refresh_layout);
		vNoDataTxt = (TextView) fragment.findViewById(R.id.no_data_txt);
		
		vParentLayout = (RelativeLayout) fragment.findViewById(R.id.fragment_task_list_parent_layout);

		// Both retry layouts restart loading through failRefresh, which hides them again and
		// triggers a pull-down.
		noNetWorkRefresh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				failRefresh();
			}
		});

		noDataRefresh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				failRefresh();
			}
		});

		animCollect = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_collect);

		// This fragment receives the list's refresh and load callbacks and their view updates.
		refreshLv.setOnRefreshListener(TaskListFragment.this);
		vTaskListView = refreshLv.getRefreshableView();

		// Starts with no adapter, which failRefresh treats as an empty list and so shows the
		// background image.
		vTaskListView.setAdapter(null);

		//引导页（首页）背景图片——获取、设置
		if (isAdded() && context != null && context instanceof TaskCenterActivity && !((TaskCenterActivity)context).isFinishing()) {
			// The bundled slogan image loads first. If the enterprise info has a slogan, it is
			// then loaded with the bundled image as placeholder. Both are sized to sloganWidth,
			// and only while a live TaskCenterActivity hosts the fragment.
			Glide.with(context).asBitmap().load(R.drawable.home_kouhao_bg).apply(
					new RequestOptions().override(sloganWidth)).into(vDefaultBg);
			if (CustomApp.app.enterpriseInfo != null && !Utils.isNull(CustomApp.app.enterpriseInfo.getSlogan())) {
				String slogan = CustomApp.app.enterpriseInfo.getSlogan();
				Glide.with(context).asBitmap().load(slogan).apply(new RequestOptions().placeholder(R.drawable.home_kouhao_bg).override(sloganWidth)).into(vDefaultBg);
			}
		}

		
		vTaskListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Only the course tab opens a detail page. The code treats list position 0 as a
				// header row, so courseList[i] is at position i + 1. The index is also saved on
				// the host.
				if ("1".equals(type) && context != null) {//课程
					if (taskCenterActivity != null)  {
						taskCenterActivity.setCoursePosition(position - 1);
					}
					Intent intent = new Intent(context,CourseDetailActivity.class);
					intent.putExtra("courseId", courseList.get(position-1).getId());
					intent.putExtra("courseName", courseList.get(position-1).getName());
					intent.putExtra("courseImg", courseList.get(position-1).getOriginal_img());
					intent.putExtra("type", "3");
					startActivity(intent);
				}
			}
		});

		// getParent() returns the activity this one is embedded in, if any; only a
		// BaseHomeFrameActivity or a BaseFrameActivity is kept.
		Activity parent = getActivity().getParent();//获得当前Activity的父类
		if (parent != null) {
			if (parent instanceof BaseHomeFrameActivity) {
				baseHomeFrameActivity = (BaseHomeFrameActivity) parent;
			} else if (parent instanceof BaseFrameActivity) {
				baseFrameActivity = (BaseFrameActivity) parent;
			}
		}

		// Search keys, unread badges and the course position go to the host only when it is a
		// TaskCenterActivity. Inside a SearchActivity this stays null.
		if (context != null && context instanceof TaskCenterActivity) {
			taskCenterActivity = (TaskCenterActivity)context;
		} 

		//viewPager延迟加载：视图已准备
		isViewPrepared = true;
		//在所有UI和控件都初始化完成后——检测是否可加载
		onStartLoadData();

		return fragment;
	}

	/** 失败或网络不通处理 */
	public void failRefresh() {

		// An adapter count of 2 or less is treated as having no data rows, so the background image
		// shows behind the refresh.
		if (vTaskListView.getAdapter() == null || (vTaskListView.getAdapter().getCount() - 2) <= 0) {
			vDefaultBg.setVisibility(View.VISIBLE);
		}
		refreshLv.setVisibility(View.VISIBLE);
		vNoData.setVisibility(View.GONE);
		vNoNetWork.setVisibility(View.GONE);
		
		// Returns to the top of the list before the reload starts.
		vTaskListView.setSelection(0);
		vTaskListView.setSelectionAfterHeaderView();
		vTaskListView.smoothScrollToPosition(0);
		
		// A null type falls back to the host's current tab index as a string, or "0" outside
		// TaskCenterActivity.
		if (type == null && isAdded()) {
			type = "" + (getActivity() instanceof TaskCenterActivity ? ((TaskCenterActivity)getActivity()).getCurrentItem() : 0);
		}
		// A static field on the library class, so it is shared by every list; it is set before the
		// pull-down is triggered.
		PullToRefreshBase.currentMode = 1;
		// 触发刷新
		refreshLv.setRefreshing(false);
	}
	
	/**
	 * 考试创建昵称后 回调 刷新
	 */
	public void nickExamRefresh(int positionExam){
		// Kept in a field so the tag 2 reply can be written back to the same row.
		this.positionExam = positionExam;
		String searchKeyword = "";
		
		// A SearchActivity host supplies its keyword. Otherwise the task center's exam keyword is
		// used, and with neither the keyword stays empty.
		if (context != null && context instanceof SearchActivity) {
			searchKeyword = ((SearchActivity)context).getSearchKey();
		} else if (taskCenterActivity != null) {
			searchKeyword = taskCenterActivity.getSearchKeyExam();
		}
		
		// Re-requests only the page holding the row, with the same filters as getData: for row 23,
		// pageNum is 23 / 10 + 1 = 3.
		int pageNum = (positionExam / pagesize);
		pageNum = pageNum + 1;
		
		// The keyword fills two argument slots, matching the exam request built in getData.
		Call<ResponseBody> call = CustomApp.app.netService.getTaskExamList(NetAPIParamsUtils.getTaskExamlListParams(context, CustomApp.app.userid, "", selectExamClassifyId, searchKeyword, pageNum, pagesize, "", "", searchKeyword, typeFilter, stateFilterExame, userStateFilterExame, ""));
		apiExecutor.async(TAG_NICK_EXAM_REFRESH, call, "", this);
	}
	
	private void dealTaskRefreshExamBackMethod(String returnJson,int positionExam) {
		try {
			examInfoData = new Gson()
					.fromJson(returnJson,TaskExamInfoData.class);
		} catch (Exception e) {
			examInfoData = null;
		}

		if (examInfoData != null && examInfoData.getCode() == 200
				&& examInfoData.getData() != null && examInfoData.getData().getLists() != null) {
			// The row's index within its page is position % pagesize, so row 23 is item 3 of page
			// 3. The reply is used only if the local list still has that row and the page returned
			// more items than that index; otherwise it is dropped.
			int listsize = positionExam % pagesize;
			if (listExame.size() > positionExam && examInfoData.getData().getLists().size() > 0) {
				if (listsize < examInfoData.getData().getLists().size()) {
					listExame.set(positionExam, examInfoData.getData().getLists().get(listsize));
					exameAdapter.notifyDataSetChanged(listExame);
				}
			}
		}
		
	}

	/**
	 * 课程列表 创建昵称后 回调 刷新
	 */
	private int positionCourse;
	/**
	 * Same page arithmetic as nickExamRefresh. The user id comes from the login info, or is empty
	 * when there is none, and the reply arrives under tag 3.
	 */
	public void nickCourseRefresh(int positionCourse){
		this.positionCourse = positionCourse;
		
		String searchKeyword = "";
		
		if (context != null && context instanceof SearchActivity) {
			searchKeyword = ((SearchActivity)context).getSearchKey();
		} else if (taskCenterActivity != null) {
			searchKeyword = taskCenterActivity.getSearchKeyCourse();
		}
		
		int pageNum = (positionCourse / pagesize);
		pageNum = pageNum + 1;
		
		//根据不同listView，需要存储positon值，
		Call<ResponseBody> call = CustomApp.app.netService.getTaskCourseList(NetAPIParamsUtils.getTaskCourselListParams(context, CustomApp.app.getLoginInfo() == null ? "" :CustomApp.app.getLoginInfo().getUserid(), pageNum,  pagesize, searchKeyword, studyStateFilter, selectCourseClassifyId));
		apiExecutor.async(TAG_NICK_COURSE_REFRESH, call, "", this);
	}
	
	private void dealTaskRefreshCourseBackMethod(String returnJson,int positionCourse) {
		try {
			courseInfoData = new Gson()
					.fromJson(returnJson, TaskCourseInfoData.class);
		} catch (Exception e) {
			courseInfoData = null;
		}

		if (courseInfoData != null && courseInfoData.getCode() == 200
				&& courseInfoData.getData() != null) {
			// Uses the same bounds checks as the exam handler, and the row is replaced by the item
			// at that page index with no id comparison.
			int listsize = positionCourse % pagesize;

			if (courseList.size() > positionCourse && courseInfoData.getData().getLists().size() > 0) {
				if (listsize < courseInfoData.getData().getLists().size()) {
					
					courseList.set(positionCourse, courseInfoData.getData().getLists().get(listsize)); 
					
					courseAdapter.notifyDataSetChanged();
				}
			}
			
		}
	}
	
	/**
	 * 活动、专题 列表 创建昵称后 回调 刷新
	 */
	private int positionActive;
	/**
	 * Builds the topic or activity request for the page holding the row. For any other type, call
	 * stays null and nothing is sent. Replies arrive under tag 4.
	 */
	public void nickActiveRefresh(int positionActive){
		this.positionActive = positionActive;
		
		Call<ResponseBody> call = null;
		String searchKeyword = "";
		if (context != null && context instanceof SearchActivity) {
			searchKeyword = ((SearchActivity)context).getSearchKey();
		} else if (taskCenterActivity != null) {
			if ("0".equals(type)) { //专题
				searchKeyword = taskCenterActivity.getSearchKeyTrain();
			} else if ("3".equals(type)) {//活动
				searchKeyword = taskCenterActivity.getSearchKeyActive();
			}
		}
		
		int pageNum = (positionActive / pagesize);
		pageNum = pageNum + 1;
		
		if ("0".equals(type)) { //专题
			call = CustomApp.app.netService.getTaskTrainList(NetAPIParamsUtils.getTaskTrainListParams(context, CustomApp.app.userid, "" + pageNum, "" + pagesize, searchKeyword, stateFilterTrain,userStateFilterTrain, "", trainCatId));
		} else if ("3".equals(type)) {
			call = CustomApp.app.netService.getTaskActiveList(NetAPIParamsUtils.getTaskActiveListParams(context, CustomApp.app.userid, "" + pageNum, "" + pagesize, searchKeyword, stateFilterActive, userStateFilterActive, ""));
		}
		
		if (call != null)
			apiExecutor.async(TAG_NICK_ACTIVE_REFRESH, call, "", this);
	}
	
	private void dealTaskRefreshActiveBackMethod(String returnJson,int positionActive) {
		try {
			trainTopicInfoData = new Gson().fromJson(returnJson, TaskTrainActiveListInfoData.class);
		} catch (Exception e) {
			trainTopicInfoData = null;
		}

		if (trainTopicInfoData != null && trainTopicInfoData.getCode() == 200 && trainTopicInfoData.getData() != null) {
			int listsize = positionActive % pagesize;
			
			// The reply item is written back only when its id equals the local row's id, so a row
			// whose page has shifted on the server keeps its old data.
			if (listActive.size() > positionActive && trainTopicInfoData.getData().getLists().size() > 0) {
				if (listsize < trainTopicInfoData.getData().getLists().size()) {
					//需判断，是否是同一条数据row
					if (listActive.get(positionActive).getId().equals(trainTopicInfoData.getData().getLists().get(listsize).getId())) {//该数据在UI页面
						listActive.set(positionActive, trainTopicInfoData.getData().getLists().get(listsize)); 
						// listActive backs whichever adapter matches type, so only that adapter is
						// notified.
						if ("0".equals(type)) {
							trainAdapter.notifyDataSetChanged();
						} else if ("3".equals(type)) {
							activityAdapter.notifyDataSetChanged();
						}
					}
				}
			}
		}
	}

	/**
	 * 获取数据，page 为请求的页码
	 * 
	 */
	private void getData(int page) {
		// Fetches one page for the current type. It keeps the raw reply in infoStr and parses it
		// into the matching info field. current_page moves to page only on a 200 reply, so a
		// failed load-more asks for the same next page again.
		String searchKeyword = "";
		// The SearchActivity keyword is the default. Each type branch below overrides it with the
		// task center's keyword for that tab when that host exists.
		if (context != null && context instanceof SearchActivity) {
			searchKeyword = ((SearchActivity)context).getSearchKey();
		}
		
		if ("2".equals(type)) {
			if (taskCenterActivity != null) {
				searchKeyword = taskCenterActivity.getSearchKeyExam();
			}
			callTaskList = CustomApp.app.netService.getTaskExamList(NetAPIParamsUtils.getTaskExamlListParams(context, CustomApp.app.userid, "", selectExamClassifyId, searchKeyword, page, pagesize, "", "", searchKeyword, typeFilter, stateFilterExame,userStateFilterExame, ""));
		}
		if ("1".equals(type)) {
			if (taskCenterActivity != null) {
				searchKeyword = taskCenterActivity.getSearchKeyCourse();
			}
			callTaskList = CustomApp.app.netService.getTaskCourseList(NetAPIParamsUtils.getTaskCourselListParams(context, CustomApp.app.getLoginInfo() == null ? "" :CustomApp.app.getLoginInfo().getUserid(), page,  pagesize, searchKeyword, studyStateFilter, selectCourseClassifyId));
		}
		if ("0".equals(type)) {
			if (taskCenterActivity != null) {
				searchKeyword = taskCenterActivity.getSearchKeyTrain();
			}
			callTaskList = CustomApp.app.netService.getTaskTrainList(NetAPIParamsUtils.getTaskTrainListParams(context, CustomApp.app.userid, "" + page, "" + pagesize, searchKeyword, stateFilterTrain, userStateFilterTrain, "", trainCatId));
		}
		// ”3“ 活动
		if ("3".equals(type)) {
			String searchKeywordActive = searchKeyword;
			if (taskCenterActivity != null) {
				searchKeywordActive = taskCenterActivity.getSearchKeyActive();
			}
			callTaskList = CustomApp.app.netService.getTaskActiveList(NetAPIParamsUtils.getTaskActiveListParams(context, CustomApp.app.userid, "" + page, "" + pagesize, searchKeywordActive, stateFilterActive,userStateFilterActive, ""));
		}
		
		// exec returns the reply body as a string. callTaskList stays set so stopLoad can cancel
		// it.
		infoStr = apiExecutor.exec(callTaskList);

		// A reply that fails to parse leaves the info field null, which the view callbacks handle
		// like a network failure.
		if ("2".equals(type)) {
			try {
				examInfoData = new Gson().fromJson(infoStr, TaskExamInfoData.class);
			} catch (Exception e) {
				examInfoData = null;
				e.printStackTrace();
			}
			if (examInfoData != null && examInfoData.getCode() == 200) {
				this.current_page = page;
			}
		} else if ("1".equals(type)) {
			try {
				courseInfoData = new Gson().fromJson(infoStr, TaskCourseInfoData.class);
			} catch (Exception e) {
				courseInfoData = null;
			}
			if (courseInfoData != null && courseInfoData.getCode() == 200) {
				this.current_page = page;
			}
		} else if ("0".equals(type) || "3".equals(type)) {
			try {
				trainTopicInfoData = new Gson().fromJson(infoStr, TaskTrainActiveListInfoData.class);
			} catch (Exception e) {
				trainTopicInfoData = null;
			}
			if (trainTopicInfoData != null && trainTopicInfoData.getCode() == 200) {
				this.current_page = page;
			}
		}
	}
	
	public void stopLoad() {
		// Cancels the pending page request if there is one and clears the reference.
		if (callTaskList != null && (!callTaskList.isCanceled() || callTaskList.isExecuted())) {
			callTaskList.cancel();
			callTaskList = null;
		}
	}

	// 下拉
	@Override
	public boolean onRefresh() {
		// A pull-down always reloads from page 1; onRefreshView then replaces the list rather than
		// appending.
		getData(1);
		return false;
	}

	@Override
	public void onRefreshView(boolean refresh) {
		// 请求数据时，先关闭背景
		vDefaultBg.setVisibility(View.GONE);
		// 异常验证先执行，防止“账号被登录”的错误消息，走到空的页面上去
		if (NetUtils.isCustomErrorCodeMethod(infoStr, true)) {
			return;
		}
		//考试
		if ("2".equals(type)) {
			
			// Unread counts from the reply update the host's tab badges whatever the reply code,
			// as long as the data and unread parts are present.
			if (examInfoData != null && examInfoData.getData() != null && 
					examInfoData.getData().getUnread() != null && taskCenterActivity != null) {
				UnreadEntity unread = examInfoData.getData().getUnread();//返回数据实体
				taskCenterActivity.setTaskReadImg(unread.getTask_exam(), unread.getTask_course(), unread.getTask_train(), unread.getTask_training());
			}
			
			if (examInfoData != null && examInfoData.getCode() == 200
					&& examInfoData.getData() != null && examInfoData.getData().getLists() != null) {
				// The list is replaced and a new adapter is built. isNeededRefresh records whether
				// this load failed.
				listExame = examInfoData.getData().getLists();
				if (getActivity() != null) {
					exameAdapter = new TaskExameAdapter(getActivity(),listExame, true);
				}

				vTaskListView.setAdapter(exameAdapter);
				isNeededRefresh = false;
			} else {
				isNeededRefresh = true;//加载失败
				NetUtils.onErrorRemind(getActivity(), infoStr, "", null);
			}

			// With no rows, any parsed reply other than code 999 shows the no-data layout with the
			// exam text, while a null reply or code 999 shows the no-network layout. With rows
			// already shown, a null or 999 reply only shows the network-error toast.
			if (exameAdapter == null || exameAdapter.getCount() == 0) {
				if (examInfoData != null && examInfoData.getCode() != 999) {
					refreshLv.setVisibility(View.GONE);
					vNoNetWork.setVisibility(View.GONE);

					if (isAdded() && getActivity() != null) {
						vNoDataTxt.setText(getActivity().getResources().getString(
								R.string.no_data_warm_task_exam));
					}
					vNoData.setVisibility(View.VISIBLE);
				} else {
					refreshLv.setVisibility(View.GONE);
					vNoNetWork.setVisibility(View.VISIBLE);
					vNoData.setVisibility(View.GONE);
				}
			} else {
				if ((examInfoData == null || examInfoData.getCode() == 999) && context != null) {
					CustomApp.app.customToast(context.getResources()
							.getString(R.string.com_network_wrong));
				}
			}

		}

		//课程
		if ("1".equals(type)) {
			
			if (courseInfoData != null && taskCenterActivity != null && 
					(courseInfoData.getData() != null && courseInfoData.getData().getUnread() != null)) {
				UnreadEntity unread = courseInfoData.getData().getUnread();//返回数据实体
				taskCenterActivity.setTaskReadImg(unread.getTask_exam(), unread.getTask_course(), unread.getTask_train(), unread.getTask_training());
			}
			
			if (courseInfoData != null && courseInfoData.getCode() == 200) {
				// Replaces courseList, which the item click handler reads by position.
				courseList = courseInfoData.getData().getLists();

				if (getActivity() != null) {
					courseAdapter = new TaskCourseAdapter(getActivity(),
							courseList);

					vTaskListView.setAdapter(courseAdapter);
				}
				isNeededRefresh = false;
			} else {
				isNeededRefresh = true;
				NetUtils.onErrorRemind(getActivity(), infoStr, "", null);
			}

			// Same empty-state rule as the exam branch, using the course text.
			if (courseAdapter == null || courseAdapter.getCount() == 0) {
				if (courseInfoData != null && courseInfoData.getCode() != 999) {
					refreshLv.setVisibility(View.GONE);
					vNoNetWork.setVisibility(View.GONE);

					if (isAdded() && getActivity() != null) {
						vNoDataTxt.setText(getActivity().getResources().getString(R.string.no_data_warm_task_course));
					}
					vNoData.setVisibility(View.VISIBLE);
				} else {
					refreshLv.setVisibility(View.GONE);
					vNoNetWork.setVisibility(View.VISIBLE);
					vNoData.setVisibility(View.GONE);
				}
			} else {
				if (courseInfoData == null || courseInfoData.getCode() == 999) {
					CustomApp.app.customToast(context.getResources()
							.getString(R.string.com_network_wrong));
				}
			}

		}

		// 专题与 活动 entity
		if ("0".equals(type) || "3".equals(type)) {
			
			if (trainTopicInfoData != null && taskCenterActivity != null && 
					trainTopicInfoData.getData() != null && trainTopicInfoData.getData().getUnread() != null) {
				UnreadEntity unread = trainTopicInfoData.getData().getUnread();//返回数据实体
				taskCenterActivity.setTaskReadImg(unread.getTask_exam(), unread.getTask_course(), unread.getTask_train(), unread.getTask_training());
			}
			
			if (trainTopicInfoData != null && trainTopicInfoData.getCode() == 200) {
				// Topic and activity share listActive. The adapter built depends on type, and only
				// that one is set on the list.
				listActive = trainTopicInfoData.getData().getLists();

				if (getActivity() != null) {
					if ("0".equals(type)) { 
						trainAdapter = new TaskTrainActiveSpecialAdapter(
								getActivity(), listActive);
						vTaskListView.setAdapter(trainAdapter);
					} else if ("3".equals(type)) {
						activityAdapter = new TaskActivityAdapter(
								getActivity(), listActive);
						vTaskListView.setAdapter(activityAdapter);
					}

				}
				isNeededRefresh = false;
			} else {
				isNeededRefresh = true;//加载失败
				NetUtils.onErrorRemind(getActivity(), infoStr, "", null);
			}

			// The empty state checks the adapter that matches type. The text is the topic text for
			// type 0 and the activity text otherwise.
			if ("0".equals(type)) {
				if (trainAdapter == null || trainAdapter.getCount() == 0) {
					if (trainTopicInfoData != null && trainTopicInfoData.getCode() != 999) {
						refreshLv.setVisibility(View.GONE);
						vNoNetWork.setVisibility(View.GONE);

						if (isAdded() && getActivity() != null) {
							if ("0".equals(type)) {
								vNoDataTxt.setText(getActivity()
										.getResources()
										.getString(
												R.string.no_data_warm_task_train_nodata));
							} else {
								vNoDataTxt.setText(getActivity()
										.getResources()
										.getString(
												R.string.no_data_warm_task_active_nodata));
							}
						}
						vNoData.setVisibility(View.VISIBLE);
					} else {
						refreshLv.setVisibility(View.GONE);
						vNoNetWork.setVisibility(View.VISIBLE);
						vNoData.setVisibility(View.GONE);
					}
				} else {
					if (trainTopicInfoData == null || trainTopicInfoData.getCode() == 999) {
						CustomApp.app.customToast(context.getResources().getString(R.string.com_network_wrong));
					}
				}
			} else if ("3".equals(type)) {
				if (activityAdapter == null || activityAdapter.getCount() == 0) {
					if (trainTopicInfoData != null && trainTopicInfoData.getCode() != 999) {
						refreshLv.setVisibility(View.GONE);
						vNoNetWork.setVisibility(View.GONE);

						if (isAdded() && getActivity() != null) {
							if ("0".equals(type)) {
								vNoDataTxt.setText(getActivity()
										.getResources()
										.getString(
												R.string.no_data_warm_task_train_nodata));
							} else {
								vNoDataTxt.setText(getActivity()
										.getResources()
										.getString(
												R.string.no_data_warm_task_active_nodata));
							}
						}
						vNoData.setVisibility(View.VISIBLE);
					} else {
						refreshLv.setVisibility(View.GONE);
						vNoNetWork.setVisibility(View.VISIBLE);
						vNoData.setVisibility(View.GONE);
					}
				} else {
					if (trainTopicInfoData == null || trainTopicInfoData.getCode() == 999) {
						CustomApp.app.customToast(context.getResources()
								.getString(R.string.com_network_wrong));
					}
				}

			}
		}
	}

	/**
	 * Last page request built by getData; stopLoad cancels it.
	 */
	private Call<ResponseBody> callTaskList;

	/**
	 * Last page that loaded with code 200; load-more asks for the next one.
	 */
	private int current_page = 1;
	// 加载
	@Override
	public boolean onLoad() {
		// Load-more asks for current_page + 1, so with three pages loaded it fetches page 4. It
		// asks for page 1 when the matching adapter is missing or empty.
		if ("2".equals(type)) {
			if (exameAdapter == null || exameAdapter.getCount() == 0) {
				getData(1);
			} else {
				getData(current_page + 1);
			}
		}
		if ("1".equals(type)) {
			if (courseAdapter == null || courseAdapter.getCount() == 0) {
				getData(1);
			} else {
				getData(current_page + 1);
			}
		}
		if ("0".equals(type)) {
			if (trainAdapter == null || trainAdapter.getCount() == 0) {
				getData(1);
			} else {
				getData(current_page + 1);
			}
		}
		//“3“活动
		else if ("3".equals(type)) {
			if (activityAdapter == null || activityAdapter.getCount() == 0) {
				getData(1);
			} else {
				getData(current_page + 1);
			}
		}
		return true;
	}

	@Override
	public void onLoadView(boolean refresh) {

		// Load-more parses infoStr again and appends the page to the existing list, then creates
		// the adapter or notifies it.
		if ("2".equals(type)) {
			try {
				examInfoData = new Gson()
						.fromJson(infoStr, TaskExamInfoData.class);
			} catch (Exception e) {
			}
			// The custom error check runs after parsing and returns before any list change.
			if (NetUtils.isCustomErrorCodeMethod(infoStr, true)) {
				return;
			}
			
			if (examInfoData != null && examInfoData.getCode() == 200
					&& examInfoData.getData() != null && examInfoData.getData().getLists() != null) {
				// A null list takes the reply's list as it is. Otherwise the page is appended, so
				// indexes keep growing across pages and match the row arithmetic in the nick
				// methods.
				if (listExame == null) {
					listExame = examInfoData.getData().getLists();
				} else {
					if (examInfoData.getData() != null) {
						listExame.addAll(examInfoData.getData().getLists());
					}
				}
				if (exameAdapter == null) {
					if (getActivity() != null) {
						exameAdapter = new TaskExameAdapter(getActivity(), listExame, true);
					}
					vTaskListView.setAdapter(exameAdapter);
				} else {
					exameAdapter.notifyDataSetChanged(listExame);
				}
			} else {
				if (examInfoData == null || examInfoData.getCode() != 200) {
					NetUtils.onErrorRemind(getActivity(), infoStr, "", null);
				}
			}

			// Empty-state handling as in onRefreshView, except that no toast is shown when rows
			// already exist.
			if (exameAdapter == null || exameAdapter.getCount() == 0) {
				if (examInfoData != null && examInfoData.getCode() != 999) {
					refreshLv.setVisibility(View.GONE);
					vNoNetWork.setVisibility(View.GONE);

					if (isAdded() && getActivity() != null) {
						vNoDataTxt.setText(getActivity().getResources().getString(
								R.string.no_data_warm_task_exam));
					}
					vNoData.setVisibility(View.VISIBLE);
				} else {
					refreshLv.setVisibility(View.GONE);
					vNoNetWork.setVisibility(View.VISIBLE);
					vNoData.setVisibility(View.GONE);
				}
			}

		}

		if ("1".equals(type)) {
			try {
				courseInfoData = new Gson().fromJson(
						infoStr, TaskCourseInfoData.class);
			} catch (Exception e) {
				courseInfoData = null;
			}
			if (NetUtils.isCustomErrorCodeMethod(infoStr, true)) {
				return;
			}
			if (courseInfoData != null && courseInfoData.getCode() == 200) {
				if (courseList == null) {
					courseList = courseInfoData.getData().getLists();
				} else {
					if (courseInfoData.getData() != null) {
						courseList.addAll(courseInfoData.getData().getLists());
					}
				}
				
				if (courseAdapter == null) {
					if (getActivity() != null) {
						courseAdapter = new TaskCourseAdapter(context, courseList);
						vTaskListView.setAdapter(courseAdapter);
					} 
				} else {
					courseAdapter.notifyDataSetChanged(courseList);
				}
			} else {
				if (courseInfoData == null || courseInfoData.getCode() != 200) {
					NetUtils.onErrorRemind(getActivity(), infoStr, "", null);
				}
			}

			if (courseAdapter == null || courseAdapter.getCount() == 0) {
				if (courseInfoData != null && courseInfoData.getCode() != 999) {
					refreshLv.setVisibility(View.GONE);
					vNoNetWork.setVisibility(View.GONE);

					if (isAdded() && getActivity() != null) {
						vNoDataTxt.setText(getActivity().getResources().getString(
								R.string.no_data_warm_task_course));
					}
					vNoData.setVisibility(View.VISIBLE);
				} else {
					refreshLv.setVisibility(View.GONE);
					vNoNetWork.setVisibility(View.VISIBLE);
					vNoData.setVisibility(View.GONE);
				}
			}

		}

		// 专题与 活动 entity
		if ("0".equals(type) || "3".equals(type)) {
			try {
				trainTopicInfoData = new Gson().fromJson(infoStr, TaskTrainActiveListInfoData.class);
			} catch (Exception e) {
			}
			if (NetUtils.isCustomErrorCodeMethod(infoStr, true)) {
				return;
			}
			// Appends into the shared listActive, then creates or notifies the adapter for the
			// current type.
			if (trainTopicInfoData != null && trainTopicInfoData.getCode() == 200) {
				if (listActive == null) {
					listActive = trainTopicInfoData.getData().getLists();
				} else {
					if (trainTopicInfoData.getData() != null) {
						listActive.addAll(trainTopicInfoData.getData().getLists());
					}
				}
				
				if ("0".equals(type)) {
					if (trainAdapter == null) {
						if (getActivity() != null) {
							trainAdapter = new TaskTrainActiveSpecialAdapter(getActivity(),listActive);
							vTaskListView.setAdapter(trainAdapter);
						} 
					} else {
						trainAdapter.notifyDataSetChanged();
					}
				} else if ("3".equals(type)) {
					if (activityAdapter == null) {
						if (getActivity() != null) {
							activityAdapter = new TaskActivityAdapter(getActivity(), listActive);
							vTaskListView.setAdapter(activityAdapter);
						} 
					} else {
						activityAdapter.notifyDataSetChanged();
					}
				}
				
			} else {
				if (trainTopicInfoData == null || trainTopicInfoData.getCode() != 200) {
					NetUtils.onErrorRemind(getActivity(), infoStr, "", null);
				}
			}

			if ("0".equals(type)) {
				if (trainAdapter == null || trainAdapter.getCount() == 0) {
					if (trainTopicInfoData != null && trainTopicInfoData.getCode() != 999) {
						refreshLv.setVisibility(View.GONE);
						vNoNetWork.setVisibility(View.GONE);

						if (isAdded() && getActivity() != null) {
							if ("0".equals(type)) {
								vNoDataTxt.setText(getActivity()
										.getResources()
										.getString(
												R.string.no_data_warm_task_train_nodata));
							} else {
								vNoDataTxt.setText(getActivity()
										.getResources()
										.getString(
												R.string.no_data_warm_task_active_nodata));
							}
						}
						vNoData.setVisibility(View.VISIBLE);
					} else {
						refreshLv.setVisibility(View.GONE);
						vNoNetWork.setVisibility(View.VISIBLE);
						vNoData.setVisibility(View.GONE);
					}
				}  
			} else if ("3".equals(type)) {
				if (activityAdapter == null || activityAdapter.getCount() == 0) {
					if (trainTopicInfoData != null && trainTopicInfoData.getCode() != 999) {
						refreshLv.setVisibility(View.GONE);
						vNoNetWork.setVisibility(View.GONE);

						if (isAdded() && getActivity() != null) {
							if ("0".equals(type)) {
								vNoDataTxt.setText(getActivity()
										.getResources()
										.getString(
												R.string.no_data_warm_task_train_nodata));
							} else {
								vNoDataTxt.setText(getActivity()
										.getResources()
										.getString(
												R.string.no_data_warm_task_active_nodata));
							}
						}
						vNoData.setVisibility(View.VISIBLE);
					} else {
						refreshLv.setVisibility(View.GONE);
						vNoNetWork.setVisibility(View.VISIBLE);
						vNoData.setVisibility(View.GONE);
					}
				} 

			}
		}
	}

	private void onNetworkCall(int position) {
		// Toggles collect for courseList[position]: it asks to collect when the row's Mycollect is
		// "N" and to uncollect otherwise. pos keeps the row for the tag 1 reply.
		pos = position;
		String courseId = courseList.get(pos).getId();

		if ("N".equals(courseList.get(pos).getMycollect())) {
			isCol = 1;
		} else {
			isCol = 0;
		}

		//（1表示收藏,0表示取消收藏	）
		Call<ResponseBody> call = CustomApp.app.netService.reportCourseCollect(NetAPIParamsUtils.reportCourseCollectParams(context, CustomApp.app.getLoginInfo() == null ? "" :CustomApp.app.getLoginInfo().getUserid(), courseId, isCol));
		apiExecutor.async(1, call, 0, this);
	}

	@Override
	public void onNetAPISuccess(String returnJson, int tag) {

		// Tag 1 is the collect toggle. On status "Y" the local row is flipped to match the server:
		// a row with Mycollect "N" and a count of "5" becomes "Y" and "6".
		if (tag == 1) {
			BooleanInfoData entity = null;
			try {
				entity = new Gson().fromJson(returnJson, BooleanInfoData.class);
			} catch (Exception e) {
			}
			if (NetUtils.isCustomErrorCodeMethod(returnJson, true)) {
				return;
			}

			if (entity != null && "Y".equals(entity.getStatus())) {

				int colCount = 0;//默认为0
				// An empty count counts as 0; Integer.parseInt throws on a count that is not a
				// number.
				if (!Utils.isNull(courseList.get(pos).getCollect_count())) {
					colCount = Integer.parseInt(courseList.get(pos).getCollect_count());
				}
				//（1表示收藏,0表示取消收藏 ）
				if ("N".equals(courseList.get(pos).getMycollect())) {
					colCount = colCount + 1;
					courseList.get(pos).setMycollect("Y");//收藏为Y
				} else {
					colCount = colCount - 1;
					courseList.get(pos).setMycollect("N");
				}
				courseList.get(pos).setCollect_count("" + colCount);
				courseAdapter.notifyDataSetChanged(courseList);
			} else {
				if (entity == null || entity.getCode() != 200) {
					NetUtils.onErrorRemind(getActivity(), returnJson, "", null);
				}
			}
		} else if (tag == TAG_NICK_COURSE_REFRESH) {
			dealTaskRefreshCourseBackMethod(returnJson, positionCourse);
		} else if (tag == TAG_NICK_EXAM_REFRESH) {
			dealTaskRefreshExamBackMethod(returnJson, positionExam);
		} else if (tag == TAG_NICK_ACTIVE_REFRESH) {
			dealTaskRefreshActiveBackMethod(returnJson, positionActive);
		}

	}

	@Override
	protected void onStartLoadData() {
		// Loads only once the view exists and the fragment is visible; onCreateView sets
		// isViewPrepared before calling this.
		if (!isViewPrepared || !isCurFragmentVisible) {//视图已准备且当前可见时才加载
			return;
		}
		// failRefresh hides the empty layouts and triggers the pull-down load.
		failRefresh();
	}

	@Override
	protected void onStopLoadData() {
	}

	@Override
	public void onDestroy() {
		// Drops the references to the host activities and context.
		if (baseHomeFrameActivity != null) {
			baseHomeFrameActivity = null;
		};
		if (baseFrameActivity != null) {
			baseFrameActivity = null;
		} 
		if (context != null) {
			context = null;
		};
		super.onDestroy();
	}

	@Override
	public void onResume() {
		super.onResume();
		// 更新UI，以刷新列表状态
		
		if ("0".equals(type)) { 
			if (trainAdapter != null) {
				trainAdapter.notifyDataSetChanged();
			}
		} else if ("3".equals(type)) {
			if (activityAdapter != null) {
				activityAdapter.notifyDataSetChanged();
			}
		} 
		
		if ("1".equals(type)) {//课程列表，因为颜色要变色，页面要刷新
			if (courseAdapter != null) {
				courseAdapter.refreshCustmColor();
				courseAdapter.notifyDataSetChanged();
			}
		}
		
		//引导页（首页）背景图片——获取、设置
		if (context != null && CustomApp.app.enterpriseInfo != null && !Utils.isNull(CustomApp.app.enterpriseInfo.getSlogan())) {
			String slogan = CustomApp.app.enterpriseInfo.getSlogan();
			Glide.with(context).asBitmap().load(slogan).apply(new RequestOptions().placeholder(R.drawable.home_kouhao_bg).override(sloganWidth)).into(vDefaultBg);
		}
	}

	/**
	 * The filter setters only store values. They take effect on the next getData or row-refresh
	 * request, not at once.
	 */
	public void setTypeFilter(String typeFilter) {
		this.typeFilter = typeFilter;
	}

	public void setStateFilterTrain(String stateFilterTrain) {
		this.stateFilterTrain = stateFilterTrain;
	}

	public void setUserStateFilterTrain(String userStateFilterTrain) {
		this.userStateFilterTrain = userStateFilterTrain;
	}

	public void setStateFilterActive(String stateFilterActive) {
		this.stateFilterActive = stateFilterActive;
	}

	public void setUserStateFilterActive(String userStateFilterActive) {
		this.userStateFilterActive = userStateFilterActive;
	}

	public void setStateFilterExame(String stateFilterExame) {
		this.stateFilterExame = stateFilterExame;
	}

	public void setUserStateFilterExame(String userStateFilterExame) {
		this.userStateFilterExame = userStateFilterExame;
	}

	public void setStudyStateFilter(String studyStateFilter) {
		this.studyStateFilter = studyStateFilter;
	}

	public void setSelectCourseClassifyId(String selectCourseClassifyId) {
		this.selectCourseClassifyId = selectCourseClassifyId;
	}

	public void setSelectExamClassifyId(String selectExamClassifyId) {
		this.selectExamClassifyId = selectExamClassifyId;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Ends any pull-to-refresh state still active when the view is torn down.
		if (refreshLv != null) {
			refreshLv.onRefreshComplete();
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// Unhooks this fragment from the list so no refresh callbacks reach it after detach.
		if (refreshLv != null) {
			refreshLv.setOnRefreshListener(null);
		}
	}

}
