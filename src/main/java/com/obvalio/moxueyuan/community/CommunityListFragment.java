/*
 * Shows one of three paged lists, chosen by type_index: interaction posts (0), questions and
 * answers (1) or announcements (2). Each pull or load first runs loadRefreshData, which blocks on
 * the network call and stores the raw JSON, the parsed result and, only on code 200, the new page
 * number in fields. onRefreshView or onLoadView then calls setMyData, which reads those same
 * fields to fill the list or to post handler message 1, 2 or 3; handleCustomMessage then switches
 * between the list, the no-data and the network-error layouts. Single rows are reloaded separately
 * by fetching the page that holds them, with a background task for posts and an async API call for
 * questions. Both work out the page as index/10+1 and the row within it as index%10, which matches
 * a page size of 10.
 */
package com.obvalio.moxueyuan.community;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.jzvd.JZUtils;
import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.obvalio.moxueyuan.BaseFragment;
import com.obvalio.moxueyuan.BaseFrameActivity;
import com.obvalio.moxueyuan.BaseHomeFrameActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.info.EnterpriseMessageInfo;
import com.obvalio.moxueyuan.info.InteractIssueInfo;
import com.obvalio.moxueyuan.info.QuestionAnswerListInfo;
import com.obvalio.moxueyuan.infoData.CommunityNoReadMsgInfoData;
import com.obvalio.moxueyuan.infoData.EnterpriseMessageInfoData;
import com.obvalio.moxueyuan.infoData.InteractIssueInfoData;
import com.obvalio.moxueyuan.infoData.QuestionAnswerListInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.questionAnswer.QuestionAnswerItemAdapter;
import com.obvalio.moxueyuan.questionAnswer.SendQuestionAnswerActivity;
import com.obvalio.moxueyuan.search.SearchActivity;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tooklkit.Tooklkit;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 互动交流与答疑列表
 *
 */
public class CommunityListFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener, CustomHandler.Callback, OnNetAPIListener {

	/**
	 * Host activity; set by newInstance, by onAttach when still null, or by onCreateView from
	 * getActivity(). Its concrete type decides which buttons, extras and search key apply.
	 */
	private Activity context;
	private BaseHomeFrameActivity baseHomeFrameActivity;
	private BaseFrameActivity baseFrameActivity;
	private CommunicationAdapter commAdapter;
	private ComNewsAdapter comNewsAdapter;
	private PullToRefreshListView vCommunityPull;// 下拉刷新
	private ListView vCommunityList;
	private Button btnSendTopic;
	private Button btnBackTop;
	private QuestionAnswerItemAdapter comQuestionAdapter;//答疑Adapter
	private LinearLayout vBottomBtnLayot;
	private LinearLayout vNoDataLayout;// 无数据时显示
	LinearLayout vIssueNoDataLayout;// 互动交流无数据时显示
	private TextView vNoDataTxt;
	private LinearLayout vNoNetWorkLayout;// 网络失败时显示
	private LinearLayout noNetWorkRefresh;// 网络失败出现后点击重新刷新
	private LinearLayout noDataRefreshBtnLayout;//无数据刷新
	Button vQiangShaFaBtn;
	private ArrayList<InteractIssueInfo> listComm=new ArrayList<>();// 互动社区数据
	private ArrayList<QuestionAnswerListInfo> listQuestions=new ArrayList<>();// 答疑数据
	private ArrayList<EnterpriseMessageInfo> listComNews=new ArrayList<>();// 公告数据
	private ImageView vDefaultBg;

	/**
	 * Request codes for the send screens; onActivityResult tells the two flows apart by them.
	 */
	private int REQUEST_CODE_SEND_QUESTION = 2; // 发表问题
	private int REQUEST_CODE_SEND_COMMUNITY = 3;// 发帖子
	private NetAPIExecutor apiExecutor;
	private InteractIssueInfoData interactIssueRes;// 互动社区数据
	private EnterpriseMessageInfoData enterMesgRes;// 公告数据
	private QuestionAnswerListInfoData questionsListRes;// 答疑数据

	/**
	 * Fixed for the fragment's life and kept in the arguments, so a recreated fragment shows the
	 * same list.
	 */
	private int type_index;// 0：互动社区，1.答疑 2.公告
	private int isall;// 0,查看未完成（默认）；1,查看所有
	/**
	 * Last page loaded with code 200. A failed request leaves it as it was, so onLoad asks for the
	 * same next page again.
	 */
	private int page = 1;// 默认第一页
	private int pagesize = 10;// 默认每页10条数据;
	private Gson gson = new Gson();
	/**
	 * Raw response of the latest list request, set to an empty string when that request throws;
	 * setMyData passes it to the error-code check and the error message.
	 */
	private String jsonStrResult;// 接口返回数据
	private String search = "";// 搜索关键
	private String catid = "";// 分类id，为空时查询所有分类
	/**
	 * Sort flag and category are copied from CommunityActivity before each load and reused by the
	 * single-row reloads.
	 */
	private String sortFlag = "0";// 排序分类
	private String issueNoDataWarmTxt;
	private String answerNoDataWarmTxt;
	/**
	 * Half the screen width, used as the target size of the background slogan image.
	 */
	private int sloganWidth;//宣传图片显示大小

	/**
	 * Message what codes: 1 shows the list, 2 shows an empty state, 3 shows a failure state.
	 */
	private final CustomHandler mHandler = new CustomHandler(this);
	private final int TAG_QA_DETAL_FOR_ONE = 1;// 更新答疑列表数据

	/**
	 * Most recent list call, kept so stopLoad can cancel it.
	 */
	private Call<ResponseBody> callCommunityList;

	/**
	 * Stores type_index and isall both in fields and in the argument Bundle. When the system
	 * recreates the fragment only the Bundle survives, and onCreateView reads it back.
	 */
	public static CommunityListFragment newInstance(Activity context,
			int type_index, int isall) {
		CommunityListFragment fragment = new CommunityListFragment();
		fragment.context = context;
		fragment.type_index = type_index;
		fragment.isall = isall;
		Bundle args = new Bundle();
		args.putInt("type_index", type_index);
		args.putInt("isall", isall);
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Fragment 生命周期方法：当Fragment和Activity关联时回调。
	 */
	@Override
	public void onAttach(Context activity) {
		super.onAttach(activity);
		// The first activity wins: a context already given to newInstance is not replaced on
		// attach.
		if (this.context == null) {
			if (activity instanceof Activity) {
				this.context = (Activity) activity;
			}
		}
	}

	/**
	 * Fragment 生命周期方法：当Fragment初始化布局时回调。
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		// The current field values serve as defaults, so a missing key keeps what newInstance set.
		if (getArguments() != null) {
			type_index = getArguments().getInt("type_index", type_index);
			isall = getArguments().getInt("isall", isall);
		}
		sloganWidth = Tooklkit.getWidth(getActivity()) / 2;
		mHandler.setCallback(this);
		if (null == context) {
			context = getActivity();
		}
		Resources res = context.getResources();
		issueNoDataWarmTxt = res.getString(R.string.no_data_warm_communication_issue);
		answerNoDataWarmTxt = res.getString(R.string.no_data_warm_question_answer);
		// Keeps the parent only when it is one of the two frame activity types; at most one of the
		// two fields is set. baseFrameActivity is later used by the unread-count task to show the
		// red dot.
		Activity parent = this.getActivity().getParent();
		if (parent!=null) {
			if(parent instanceof BaseHomeFrameActivity){
				baseHomeFrameActivity = (BaseHomeFrameActivity) parent;
			}else if(parent instanceof BaseFrameActivity){
				baseFrameActivity = (BaseFrameActivity) parent;
			}
		}
		apiExecutor = NetAPIExecutor.newInstance(context);
		View rootView = inflater.inflate(R.layout.fragment_community_list, null);
		ImageView hudongSha = (ImageView) rootView.findViewById(R.id.hdjl_sha_fa_img);
		hudongSha.setImageBitmap(Utils.readBitMap(getActivity(), R.drawable.hdjl_shafa_bg));
		vDefaultBg = (ImageView) rootView.findViewById(R.id.all_community_default_bg);
		// The default slogan image goes in first. When the enterprise supplies its own slogan, the
		// second Glide load into the same view replaces it.
		Glide.with(getActivity())
				.asBitmap()
				.load(R.drawable.home_kouhao_bg)
				.override(sloganWidth)
				.into(vDefaultBg);
        //背景图使用企业宣传图
        if( CustomApp.app.enterpriseInfo != null
                && !Utils.isNull(CustomApp.app.enterpriseInfo.getSlogan())){
            String slongan = CustomApp.app.enterpriseInfo.getSlogan();
            Glide.with(getActivity())
                    .asBitmap()
                    .load(slongan)
                    .override(sloganWidth)
                    .into(vDefaultBg);
        }
		vCommunityPull = (PullToRefreshListView) rootView.findViewById(R.id.all_community_pull_list);

		vBottomBtnLayot = (LinearLayout) rootView.findViewById(R.id.she_qu_bottom_btn_layout);
		btnSendTopic = (Button) rootView.findViewById(R.id.she_qu_send_topic_btn);
		btnBackTop = (Button) rootView.findViewById(R.id.she_qu_back_top_btn);

		vNoDataLayout = (LinearLayout) rootView.findViewById(R.id.all_community_no_data_layout);
		vNoNetWorkLayout = (LinearLayout) rootView.findViewById(R.id.all_community_no_network_layout);
		noNetWorkRefresh = (LinearLayout) rootView.findViewById(R.id.com_no_network_refresh_layout);
		vNoDataTxt = (TextView) rootView.findViewById(R.id.no_data_txt);
		noDataRefreshBtnLayout = (LinearLayout) rootView.findViewById(R.id.list_nodata_refresh_layout);
		// The no-data and no-network layouts both retry through failRefresh, which resets the
		// layouts and starts a refresh again.
		noDataRefreshBtnLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				failRefresh();
			}
		});
		vIssueNoDataLayout = (LinearLayout) rootView.findViewById(R.id.hdjl_wu_shu_ju_layout);
		vQiangShaFaBtn = (Button) rootView.findViewById(R.id.hdjl_qu_qiang_sha_fa_btn);
		// From CommunityMineActivity the send screen is started for a result so
		// REQUEST_CODE_SEND_COMMUNITY can reload the list. From any other host it is started from
		// the activity, and this fragment gets no result.
		vQiangShaFaBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(context instanceof CommunityMineActivity){
					Intent sendTopic = new Intent(getActivity(), SendTopicActivity.class);
					sendTopic.putExtra("jumpType", "mineCommunity");
					sendTopic.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivityForResult(sendTopic, REQUEST_CODE_SEND_COMMUNITY);
				}else{
					Intent sendTopic = new Intent(getActivity(), SendTopicActivity.class);
					sendTopic.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					getActivity().startActivity(sendTopic);
				}
			}
		});
		noNetWorkRefresh.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				failRefresh();
			}
		});
		vCommunityList = vCommunityPull.getRefreshableView();
		vCommunityPull.setOnRefreshListener(this);
		// Each list type gets its own adapter over its own ArrayList; only types 0 and 1 wire the
		// send and back-to-top buttons.
		switch (type_index) {
		case 0:
			if (context instanceof SearchActivity) {
				vBottomBtnLayot.setVisibility(View.GONE);
			} else {
				vBottomBtnLayot.setVisibility(View.VISIBLE);
			}

			// Acts only when Utils.isLogin returns true. For CommunityActivity the current topic
			// category is passed on; only the mine screen waits for a result.
			btnSendTopic.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (Utils.isLogin(context)) {
						Intent sendTopic = new Intent(getActivity(), SendTopicActivity.class);
						if(context instanceof CommunityActivity){
							sendTopic.putExtra("typeInfo", ((CommunityActivity)context).getCurrentTopicClassify());
						}else if(context instanceof CommunityMineActivity){
							sendTopic.putExtra("jumpType", "mineCommunity");
						}
						sendTopic.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						if(context instanceof CommunityMineActivity){
							startActivityForResult(sendTopic, REQUEST_CODE_SEND_COMMUNITY);
						}else{
							startActivity(sendTopic);
						}
						if(context instanceof CommunityActivity){
							((CommunityActivity)context).checkHideSearchLayoutMethod();
						}
					}
				}
			});

			btnBackTop.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Hides the button and moves to row 0 three ways: jump, select past the
					// header, then smooth scroll.
					btnBackTop.setVisibility(View.INVISIBLE);
					vCommunityList.setSelection(0);
					vCommunityList.setSelectionAfterHeaderView();
					vCommunityList.smoothScrollToPosition(0);
				}
			});
			// The adapter holds listComm itself, so later changes to the list reach the screen
			// only through notifyDataSetChanged.
			commAdapter = new CommunicationAdapter(context, listComm, true);
			vCommunityList.setAdapter(commAdapter);

			vCommunityList.setOnScrollChangeListener(new View.OnScrollChangeListener() {
				@Override
				public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
				}
			});
			break;
		case 1:
			if (context instanceof SearchActivity) {
				vBottomBtnLayot.setVisibility(View.GONE);
			} else {
				vBottomBtnLayot.setVisibility(View.VISIBLE);
			}
			btnSendTopic.setBackgroundResource(R.drawable.community_answer_icon_sel);
			// Questions are always sent for a result, so the category check in onActivityResult
			// can run after posting.
			btnSendTopic.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (Utils.isLogin(context)) {
						Intent sendQuestion = new Intent(getActivity(), SendQuestionAnswerActivity.class);
						if(context instanceof CommunityActivity){
							sendQuestion.putExtra("typeInfo", ((CommunityActivity)context).getCurrentQuestionClassify());
						}
						sendQuestion.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivityForResult(sendQuestion, REQUEST_CODE_SEND_QUESTION);
						if(context instanceof CommunityActivity){
							((CommunityActivity)context).checkHideSearchLayoutMethod();
						}
					}
				}
			});
			btnBackTop.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					btnBackTop.setVisibility(View.INVISIBLE);
					vCommunityList.setSelection(0);
					vCommunityList.setSelectionAfterHeaderView();
					vCommunityList.smoothScrollToPosition(0);
				}
			});
			comQuestionAdapter = new QuestionAnswerItemAdapter(context, listQuestions);
			vCommunityList.setAdapter(comQuestionAdapter);
			break;
		case 2:
			// 公告
			comNewsAdapter = new ComNewsAdapter(context,listComNews);
			vCommunityList.setAdapter(comNewsAdapter);
			break;
		}
		// Marks the view as ready; onStartLoadData refreshes only when the fragment is also
		// visible.
		isViewPrepared = true;
		onStartLoadData();
		return rootView;
	}
	/**
	 * Makes the first load from CommunityActivity ask for all categories, whatever category the
	 * activity has selected.
	 */
	private boolean isFirstLoadData = true;
	/**
	 * 请求社区、答疑、公告的数据
	 * @param pageParam
	 */
	public void loadRefreshData(int pageParam){

		if (context != null) {
			if (context instanceof SearchActivity) {
				search = ((SearchActivity)context).getSearchKey();
			} else if(context instanceof CommunityActivity){
				search = ((CommunityActivity)context).getSearchKey(type_index);
			}
		}
		if(getActivity() instanceof CommunityActivity) {
			catid = ((CommunityActivity)getActivity()).getCurrentTypeId();
			if(isFirstLoadData) {
				catid = "";
				isFirstLoadData = false;
			}
			sortFlag = ((CommunityActivity)getActivity()).getCurrentSortFlag();
		}
		try {
			if (type_index == 0) {
				callCommunityList = CustomApp.app.netService.getInteractIssueList(
						NetAPIParamsUtils.getInteractIssueListParams(getActivity(), CustomApp.app.userid, "",
								isall, search, pageParam, pagesize, catid, sortFlag,""));

				// execute() blocks until the server answers or the call fails. Any exception ends
				// up in the outer catch and the result is cleared.
				jsonStrResult = NetUtils.dealResponse(callCommunityList.execute(), false, context);
				if (!TextUtils.isEmpty(jsonStrResult)) {
					try {
						// On malformed JSON interactIssueRes is cleared, so setMyData reports a
						// failure instead of adding the last good result again.
						interactIssueRes = gson.fromJson(jsonStrResult,InteractIssueInfoData.class);
					} catch (JsonSyntaxException e) {
						e.printStackTrace();
						interactIssueRes = null;
					}
				} else {
					interactIssueRes = null;
				}
				// The unread count is refreshed only on a first-page load by a logged-in user.
				if(pageParam == 1 && !Utils.isNull(CustomApp.app.userid)) {
					// 一个AsyncTask只能执行一次，已执行过时重新创建
					if(getDynamicCountAsy == null || getDynamicCountAsy.getStatus() != AsyncTask.Status.PENDING) {
						getDynamicCountAsy = new getDynamicCountAsy(this);
					}
					getDynamicCountAsy.execute();
				}

				// page moves only after a good answer, so setMyData's page==1 tests refer to the
				// last page that really loaded.
				if (interactIssueRes != null && interactIssueRes.getCode() == 200) {
					page = pageParam;
				}
			} else if (type_index == 1) {
				// 答疑
				callCommunityList = CustomApp.app.netService.getQuestionAndAnswerList(
						NetAPIParamsUtils.getQuestinAndAnswerListParams(
								getActivity(), CustomApp.app.userid, pageParam+"",
								pagesize+"", "", isall+"", search,catid, sortFlag,""));

				jsonStrResult = NetUtils.dealResponse(callCommunityList.execute(), false, context);
				if (!TextUtils.isEmpty(jsonStrResult)) {
					// No inner catch here. A parse error goes to the outer catch and
					// questionsListRes is cleared.
					questionsListRes = gson.fromJson(jsonStrResult,
							QuestionAnswerListInfoData.class);
				} else {
					questionsListRes = null;
				}

				if (questionsListRes != null && questionsListRes.getCode() == 200) {
					page = pageParam;
				}
			} else if(type_index == 2){//公告
				callCommunityList = CustomApp.app.netService.getEnterpriseMessage(
						NetAPIParamsUtils.getEnterpriseMessageParams(getActivity(),
								CustomApp.app.userid, pageParam, pagesize, search, ""));
				jsonStrResult = NetUtils.dealResponse(callCommunityList.execute(), false, context);
				if (!TextUtils.isEmpty(jsonStrResult)) {
					enterMesgRes = gson.fromJson(jsonStrResult,EnterpriseMessageInfoData.class);
				} else {
					enterMesgRes = null;
				}
				if(enterMesgRes != null && enterMesgRes.getCode() == 200) {
					page = pageParam;//确保更新数据成功 page再改变
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			jsonStrResult = "";
			if (type_index == 0) {
				interactIssueRes = null;
			} else if (type_index == 1) {
				questionsListRes = null;
			} else if (type_index == 2) {
				enterMesgRes = null;
			}
		}
	}

	/**
	 * Cancels the pending list call and drops the reference, so a second stopLoad does nothing.
	 */
	public void stopLoad() {
		if (callCommunityList != null && (!callCommunityList.isCanceled() || callCommunityList.isExecuted())) {
			callCommunityList.cancel();
			callCommunityList = null;
		}
	}

	/**
	 * Resets every state layout to show the list, scrolls to the top and puts the pull list into
	 * refreshing, which in turn leads to onRefresh. The default background shows when the adapter
	 * count minus two is zero or less, for example a count of 2.
	 */
	public void failRefresh() {
		if(vCommunityList.getAdapter() == null || vCommunityList.getAdapter().getCount() - 2 <= 0){
			vDefaultBg.setVisibility(View.VISIBLE);
		}
		vCommunityPull.setVisibility(View.VISIBLE);
		vNoDataLayout.setVisibility(View.GONE);
		vNoNetWorkLayout.setVisibility(View.GONE);
		vIssueNoDataLayout.setVisibility(View.GONE);
		vCommunityList.setSelection(0);
		vCommunityList.setSelectionAfterHeaderView();
		vCommunityList.smoothScrollToPosition(0);
		// Static mode field of the pull library, set to 1 before refreshing starts.
		PullToRefreshBase.currentMode = 1;
		vCommunityPull.setRefreshing(false);
	}
	/**
	 * Counts refreshes but stops at 2. For types 1 and 2 the failure toast in message 3 needs a
	 * value above 1, so the first refresh never shows it: it sets 1, and the second sets 2.
	 */
	private int getDataCount;

	@Override
	public boolean onRefresh() {
		if(getDataCount <= 1) {
			getDataCount++;
		}
		// Shows the list layout before the blocking load; the result is applied later in
		// onRefreshView.
		mHandler.sendEmptyMessage(1);
		loadRefreshData(1);
		return true;
	}

	@Override
	public void onRefreshView(boolean isSuccess) {
		vDefaultBg.setVisibility(View.GONE);
		setMyData();
	}

	@Override
	public boolean onLoad() {
		// 请求服务器
		boolean hasMorePages = true;
		if (type_index == 0 && interactIssueRes != null) {
			hasMorePages = interactIssueRes.getPagecount() > page;
		} else if (type_index == 1) {
			if (questionsListRes != null) {
				hasMorePages = questionsListRes.getPagecount() > page;
			}
		}
		if (hasMorePages) {
			loadRefreshData(page + 1);
		}
		return hasMorePages;
	}

	@Override
	public void onLoadView(boolean isSuccess) {
		if (isSuccess) {
			setMyData();
		}
	}

	/**
	 * Applies whatever loadRefreshData stored for the current type and must run after it. A custom
	 * error code ends it at once. Code 200 with rows appends them, first clearing the list when
	 * page is 1. Code 200 without rows shows the empty state on page 1. Anything else sets
	 * isNeededRefresh and, on page 1, shows the failure state.
	 */
	public void setMyData() {
		if (type_index == 0) {
			if (NetUtils.isCustomErrorCodeMethod(jsonStrResult, true)) {
				return;
			}
			if (interactIssueRes != null && interactIssueRes.getCode() == 200) {
				if (interactIssueRes.getData() != null
						&& interactIssueRes.getData().size() > 0) {
					if (page == 1) {
						isNeededRefresh = false;
						listComm.clear();
						// Clears the adapter's data tied to the old rows along with the list, so a
						// first page starts from nothing.
						commAdapter.clearRelatedData();
					}
					// The reward info is replaced on every page, not only on the first.
					commAdapter.setCommunityReward(interactIssueRes.getCommunityReward());
					listComm.addAll(interactIssueRes.getData());
					commAdapter.notifyDataSetChanged();
				} else {
					if (page == 1) {
						mHandler.sendEmptyMessage(2);// 暂无数据
					}
				}
				isNeededRefresh = false;
			} else {
				isNeededRefresh = true;
				if (page == 1) {
					mHandler.sendEmptyMessage(3);// 无网络连接。
			   }
			   // The error message is passed on for every page, while the failure layout is shown
			   // only for page 1.
			   NetUtils.onErrorRemind(getActivity(),jsonStrResult, "", null);
			}
		} else if (type_index == 1) {
			if (NetUtils.isCustomErrorCodeMethod(jsonStrResult, true)) {
				return;
			}
			// 答疑-----------------------------------------
			if (questionsListRes != null&& questionsListRes.getCode() == 200) {
				if (questionsListRes != null && questionsListRes.getData() != null && questionsListRes.getData().size() > 0) {
					if (page == 1) {
						isNeededRefresh = false;
						listQuestions.clear();
					}
					listQuestions.addAll(questionsListRes.getData());
					comQuestionAdapter.notifyDataSetChanged();
				} else {
					if (page == 1) {
						mHandler.sendEmptyMessage(2);// 暂无数据
					}
				}
				isNeededRefresh = false;
			} else {
				isNeededRefresh = true;
				if (page == 1) {
					mHandler.sendEmptyMessage(3);// 无网络连接。
				}
				NetUtils.onErrorRemind(getActivity(),jsonStrResult, "", null);
			}
		}else if(type_index == 2){//公告---------------------
			if (NetUtils.isCustomErrorCodeMethod(jsonStrResult, true)) {
				return;
			}
			if (enterMesgRes != null && enterMesgRes.getCode() == 200) {
				if (enterMesgRes != null && enterMesgRes.getData() != null && enterMesgRes.getData().size() > 0) {
					if (page == 1) {
						isNeededRefresh = false;
						listComNews.clear();
					}
					listComNews.addAll(enterMesgRes.getData());
					comNewsAdapter.notifyDataSetChanged();
				} else {
					if (page == 1) {
						mHandler.sendEmptyMessage(2);// 暂无数据
					}
				}
				isNeededRefresh = false;
			} else {
				isNeededRefresh = true;
				if (page == 1) {
					mHandler.sendEmptyMessage(3);// 无网络连接。
			   }
			   NetUtils.onErrorRemind(getActivity(),jsonStrResult, "", null);
			}
		}
	}
	/**
	 * Removes the row whose index CommunityDetailActivity put in its static indexDel. The value is
	 * set back to -1 afterwards, so a second call removes nothing.
	 */
	public void updateDelData(){
		if(listComm != null && commAdapter != null){
			if(CommunityDetailActivity.indexDel >= 0){
				listComm.remove(CommunityDetailActivity.indexDel);
				CommunityDetailActivity.indexDel = -1;
				commAdapter.notifyDataSetChanged();
			}
		}
	}
	/**
	 * Reloads one post row in a background task; clickID is its index in listComm.
	 */
	public void nickIssuesRefresh(int clickID){
		TaskRefreshIssuesBack task = new TaskRefreshIssuesBack(this,clickID);
		task.execute();
	}

	@Override
	public void handleCustomMessage(Message msg) {
		switch (msg.what) {
			case 1:
				vCommunityPull.setVisibility(View.VISIBLE);
				vNoDataLayout.setVisibility(View.GONE);
				vNoNetWorkLayout.setVisibility(View.GONE);
				vIssueNoDataLayout.setVisibility(View.GONE);
				if (context instanceof SearchActivity) {
					vBottomBtnLayot.setVisibility(View.GONE);
				} else {
					vBottomBtnLayot.setVisibility(View.VISIBLE);
				}
				break;
			case 2:
				vCommunityPull.setVisibility(View.GONE);
				if (type_index == 0) {
					vNoDataTxt.setText(issueNoDataWarmTxt);
					// With isall 1 or inside search the generic no-data text shows. With isall 0
					// and no search key the post-specific empty layout shows instead, and the
					// bottom buttons are hidden.
					if (isall == 1 || context instanceof SearchActivity) {
						vNoDataLayout.setVisibility(View.VISIBLE);
						vIssueNoDataLayout.setVisibility(View.GONE);
						if (context instanceof SearchActivity) {
							vBottomBtnLayot.setVisibility(View.GONE);
						} else {
							vBottomBtnLayot.setVisibility(View.VISIBLE);
						}
					} else if (isall == 0) {
						if (Utils.isNull(search)) {
							vNoDataLayout.setVisibility(View.GONE);
							vIssueNoDataLayout.setVisibility(View.VISIBLE);
						}else {
							vNoDataLayout.setVisibility(View.VISIBLE);
							vIssueNoDataLayout.setVisibility(View.GONE);
						}
						vBottomBtnLayot.setVisibility(View.GONE);
					}
				} else if (type_index == 1) {
					vNoDataTxt.setText(answerNoDataWarmTxt);
					vNoDataLayout.setVisibility(View.VISIBLE);
				}
				vNoNetWorkLayout.setVisibility(View.GONE);
				break;
			case 3:
				if (type_index == 0) {
					// For posts the server message is shown on every failure, unlike the other two
					// types, which wait until getDataCount is over 1.
					if (interactIssueRes != null && !Utils.isNull(interactIssueRes.getMsg())) {
						CustomApp.app.customToast(interactIssueRes.getMsg());
					}
					// The network-error layout replaces the list only when nothing has loaded yet;
					// rows already shown stay visible.
					if(listComm.size() == 0){
						vCommunityPull.setVisibility(View.GONE);
						vNoDataLayout.setVisibility(View.GONE);
						vIssueNoDataLayout.setVisibility(View.GONE);
						vNoNetWorkLayout.setVisibility(View.VISIBLE);
						vBottomBtnLayot.setVisibility(View.GONE);
					}
				} else if (type_index == 1) {
					if (questionsListRes != null && !Utils.isNull(questionsListRes.getMsg()) && getDataCount > 1) {
						CustomApp.app.customToast(questionsListRes.getMsg());
					}
					if(listQuestions.size() == 0){
						vCommunityPull.setVisibility(View.GONE);
						vNoDataLayout.setVisibility(View.GONE);
						vIssueNoDataLayout.setVisibility(View.GONE);
						vNoNetWorkLayout.setVisibility(View.VISIBLE);
						vBottomBtnLayot.setVisibility(View.GONE);
					}
				}else if(type_index == 2){
					if (enterMesgRes != null && !Utils.isNull(enterMesgRes.getMsg()) && getDataCount > 1) {
						CustomApp.app.customToast(enterMesgRes.getMsg());
					}
					if(listComNews.size() == 0){
						vCommunityPull.setVisibility(View.GONE);
						vNoDataLayout.setVisibility(View.GONE);
						vIssueNoDataLayout.setVisibility(View.GONE);
						vNoNetWorkLayout.setVisibility(View.VISIBLE);
					}
				}
				break;
			default:
				break;
		}
	}

	/*********************************************************************************************
	 * 	更新互动交流列表单条数据
	 ********************************************************************************************/
	private void dealRefreshIssueMethod(String issueList, int clickID){
		try {
			// 解析
			Gson gson = new Gson();
			interactIssueRes = gson.fromJson(issueList, InteractIssueInfoData.class);
		}catch(Exception e){
			interactIssueRes = null;
		}
		// Also catches a failed parse, which leaves interactIssueRes null.
		if (interactIssueRes == null) {
			return;
		}
		// The index is used only when it is not negative, still inside listComm and inside the
		// returned page.
		if (interactIssueRes.getCode() == 200 && interactIssueRes.getData() != null && clickID >=0) {
			int clickPoint = clickID % 10;
			// 更新设定
			if(listComm.size() > clickID){
				if(interactIssueRes.getData().size() > 0 && clickPoint < interactIssueRes.getData().size()){
					listComm.set(clickID, interactIssueRes.getData().get(clickPoint));
					commAdapter.notifyDataSetChanged();
				}
			}

		}
	}
	@Override
	protected void onStopLoadData() {
	}

	@Override
	protected void onStartLoadData() {
		if (isViewPrepared && isCurFragmentVisible) {
			failRefresh();
		}
	}

	@Override
	public void onDestroy() {
		mHandler.removeCallbacksAndMessages(null);
		if(baseHomeFrameActivity != null){
			baseHomeFrameActivity = null;
		}
		if(baseFrameActivity != null) {
			baseFrameActivity = null;
		}
		if(commAdapter != null){
			commAdapter.releaseMethod();
		}
		super.onDestroy();
		if (getDynamicCountAsy != null && !getDynamicCountAsy.isCancelled()) {
			getDynamicCountAsy.cancel(true);
		}
	}
	@Override
	public void onResume() {
		super.onResume();

		if (type_index == 0 && commAdapter != null) {
			commAdapter.refreshCustomColor();
			commAdapter.notifyDataSetChanged();
		}
		//背景图使用企业宣传图
		if( context != null && CustomApp.app.enterpriseInfo != null
				&& !Utils.isNull(CustomApp.app.enterpriseInfo.getSlogan())){
			String slongan = CustomApp.app.enterpriseInfo.getSlogan();
			Glide.with(context)
					.asBitmap()
					.load(slongan)
					.override(sloganWidth)
					.into(vDefaultBg);
		}

	}

	/**
	 * 加载答疑列表的单个帖子条数据
	 * @param pageParam
	 */
	private void callRefreshAnswerListForOne(int pageParam){

		Call<ResponseBody> callForQuestionAndAnswerList = CustomApp.app.netService.getQuestionAndAnswerList(
				NetAPIParamsUtils.getQuestinAndAnswerListParams(getActivity(), CustomApp.app.userid,
						pageParam + "", pagesize + "", "", isall + "", search, catid,
						sortFlag, ""));
		apiExecutor.async(TAG_QA_DETAL_FOR_ONE, callForQuestionAndAnswerList, "", this);
	}

	/**
	 * Row index shared between refreshQuestionData and onNetAPISuccess; a second request before
	 * the first answer replaces it.
	 */
	private int positionSelect;
	/**
	 * 刷新答疑列表中的单条数据
	 * @param selectPosition
	 */
	public void refreshQuestionData(int selectPosition){

		if(listQuestions != null && comQuestionAdapter != null
				&& selectPosition < listQuestions.size()){

			positionSelect = selectPosition;
			callRefreshAnswerListForOne(selectPosition/10 + 1);
		}
	}

	/**
	 * 删除答疑帖子
	 * @param selectPosition
	 */
	public void deleteQuestionData(int selectPosition){
		if(listQuestions != null && comQuestionAdapter != null
				&& selectPosition < listQuestions.size()){

			listQuestions.remove(selectPosition);
			comQuestionAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onNetAPISuccess(String jsonStr, int tag) {

		if(!Utils.isNull(jsonStr)){
			if(tag == TAG_QA_DETAL_FOR_ONE){
				QuestionAnswerListInfoData detailRes = null;
				try {
					detailRes = gson.fromJson(jsonStr, QuestionAnswerListInfoData.class);
				} catch (Exception e) {
					e.printStackTrace();
				}

				if (null == detailRes) {
					return;
				}
				// positionSelect is checked against the list size again because rows may have been
				// removed while the request was pending.
				if (detailRes.getCode() == 200) {
					int pointIndex = positionSelect % 10;
					if (detailRes.getData() != null && detailRes.getData().size() > 0
							&& pointIndex < detailRes.getData().size()
							&& positionSelect < listQuestions.size()) {

						listQuestions.set(positionSelect, detailRes.getData().get(pointIndex));
						comQuestionAdapter.notifyDataSetChanged();
					}
				}
			}

		}
	}
	/**
	 * Acts when the category differs from the stored one or is empty. this.catid is not assigned
	 * here; loadRefreshData reads the category from CommunityActivity. Only post and question
	 * lists are cleared before the reload.
	 */
	public void changeCatidRefreshData(String catid){
		if(catid!= null && (!catid.equals(this.catid) || "".equals(catid))){
			if(type_index == 0){
				if(commAdapter != null && listComm != null && listComm.size() > 0){
					listComm.clear();
					commAdapter.notifyDataSetChanged();
				}
			} else if(type_index == 1){
				if(comQuestionAdapter != null && listQuestions != null && listQuestions.size() > 0){
					listQuestions.clear();
					comQuestionAdapter.notifyDataSetChanged();
				}
			}
			onStartLoadData();
		}
	}
	/**
	 * After a question is sent, a category matching the current one, or none at all, just reloads.
	 * A different one is reported to CommunityActivity and the list switches to it.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		if(requestCode == REQUEST_CODE_SEND_QUESTION){
			if(resultCode == Activity.RESULT_OK){
				boolean isMeType = true;
				String catidStr = "";
				if(intent != null){
					//分类发送变化，刷新数据
					catidStr = intent.getStringExtra("selectTypeId");
					// Example: catid "5" with a returned "7" gives false; a null selectTypeId
					// gives true.
					isMeType = !(catidStr!=null && catid!= null && !catidStr.equals(catid));
				}
				if(isMeType) {
					onStartLoadData();
				} else {
					if(getActivity() != null && !getActivity().isFinishing() && getActivity() instanceof CommunityActivity){
						//跳转类别修改，显示其他分类cell
						((CommunityActivity) getActivity()).setSendQuestionSuccessOtherTypeInfo(catidStr);
						changeCatidRefreshData(catidStr);

					}
				}
			}
		}else if(requestCode == REQUEST_CODE_SEND_COMMUNITY){
			if(resultCode == Activity.RESULT_OK){
				failRefresh();
			}
		}

	}
	/**
	 * Video progress and all video players are released, and adapter audio is paused, whenever the
	 * fragment leaves the foreground.
	 */
	@Override
	public void onPause() {
		super.onPause();
		JZUtils.clearSavedProgress(context, null);
		Jzvd.releaseAllVideos();
			// 释放资源
		if (commAdapter != null) {
			commAdapter.pauseAudioForActivityMethod();
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		if (vCommunityPull != null) {
			vCommunityPull.onRefreshComplete();
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
		if (vCommunityPull != null) {
			vCommunityPull.setOnRefreshListener(null);
		}
	}

	/**
	 * Only the exact string "Y" shows the send button; anything else, null included, hides it.
	 */
	protected void refreshSetPublishBtnMethod(String flag){
		if("Y".equals(flag)){
			btnSendTopic.setVisibility(View.VISIBLE);
		}else{
			btnSendTopic.setVisibility(View.GONE);
		}
	}

    /**
     * 获取未读动态数
     */
	private getDynamicCountAsy getDynamicCountAsy;
    /**
     * Fetches the community unread count and saves it in CustomApp. It holds the fragment through
     * a WeakReference, so a destroyed fragment can still be collected while the task runs.
     */
    private static class getDynamicCountAsy extends AsyncTask<Integer, Integer, String> {
        private CommunityNoReadMsgInfoData sheQuCountRes;// 动态数据:
        private WeakReference<CommunityListFragment> weakReference;

        getDynamicCountAsy(CommunityListFragment fragment) {
            weakReference = new WeakReference<>(fragment);
        }

        @Override
        protected String doInBackground(Integer... params) {
            // Skips the request when the fragment, its context or its activity is gone, or when it
            // has been detached.
            if (weakReference.get() == null || weakReference.get().context == null
                    || weakReference.get().getActivity() == null || weakReference.get().isDetached()) {
                return "";
            }

            // 获取动态数据
            Call<ResponseBody> callForGetDynamic = CustomApp.app.netService.getDynamicCount(
                    NetAPIParamsUtils.getDynamicCountParams(weakReference.get().context, CustomApp.app.userid));

            // The response string from the executor is passed to onPostExecute on the main thread.
            return weakReference.get().apiExecutor.exec(callForGetDynamic);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            if (Utils.isNull(result) || weakReference.get() == null) {
                return;
            }

            // 解析request请求返回参数
            try {
                sheQuCountRes = weakReference.get().gson.fromJson(result, CommunityNoReadMsgInfoData.class);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Without a logged-in user the global count and avatar are reset whatever the response
            // says.
            if (Utils.isNull(CustomApp.app.userid)) {
                CustomApp.app.communityMesgCount = 0;// 提示未读数目
                CustomApp.app.communityMesgHeadImgUrl = "";
            } else {
                if (sheQuCountRes != null && sheQuCountRes.getCode() == 200) {
                    // 判断今日动态数
                    if (!Utils.isNull(sheQuCountRes.getCounts())) {
                        int counts = Integer.parseInt(sheQuCountRes.getCounts());
                        // A positive count is stored, and the red dot is set, only when the
                        // fragment has a BaseFrameActivity parent; otherwise the globals stay as
                        // they were.
                        if (counts > 0) {
                            if (weakReference.get().baseFrameActivity != null) {
                                weakReference.get().baseFrameActivity.setSheQuRead();// 今日动态提示小红点标记

                                // 传递到全局 和通用界面头像
                                CustomApp.app.communityMesgCount = counts;// 提示未读数目
                                CustomApp.app.communityMesgHeadImgUrl = sheQuCountRes.getData().getAvatar();
                            }

                        } else {
                            // 消除未读小记号
                            CustomApp.app.communityMesgCount = 0;
                            CustomApp.app.communityMesgHeadImgUrl = "";
                        }
                    } else {
                        // 消除未读小记号
                        CustomApp.app.communityMesgCount = 0;
                        CustomApp.app.communityMesgHeadImgUrl = "";
                    }
                }
            }

            // 更新显示
            if ((weakReference != null && weakReference.get() != null)
                    && weakReference.get().type_index ==0 && (weakReference.get().context instanceof CommunityActivity)) {
                ((CommunityActivity) (weakReference.get().context)).setMessageShowAndHide();
            }
        }
    }
	/**
	 * Reloads the page holding one post row. Example: clickID 23 loads page 3. The search key is
	 * always empty, while the category and sort come from the fragment.
	 */
	private static class TaskRefreshIssuesBack extends AsyncTask<Integer, Integer, String>{
		WeakReference<CommunityListFragment> weakReference;
		int clickID;

		TaskRefreshIssuesBack(CommunityListFragment fragment, int clickID){
			weakReference = new WeakReference<>(fragment);
			this.clickID = clickID;
		}
		@Override
		protected String doInBackground(Integer... params) {
			int pageParam = clickID/10 + 1;
			CommunityListFragment fragment = weakReference.get();
			if (fragment == null) {
				return "";
			}
			String jsonResult;
			try {
				Call<ResponseBody> callIssueCommList = CustomApp.app.netService.getInteractIssueList(
						NetAPIParamsUtils.getInteractIssueListParams(fragment.getActivity(),
								CustomApp.app.userid, "",
								fragment.isall, "", pageParam, fragment.pagesize,
								fragment.catid, fragment.sortFlag,""));
				jsonResult = NetUtils.dealResponse(callIssueCommList.execute(), false, fragment.context);
			} catch (IOException e) {
				e.printStackTrace();
				jsonResult = "";
			}

			return jsonResult;
		}
		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			// The result is applied only while the fragment is still reachable.
			CommunityListFragment fragment = weakReference.get();
			if (fragment == null) {
				return;
			}
			fragment.dealRefreshIssueMethod(result, clickID);
		}
	}
}
