/*
 * Shows a paged points-rules list with pull-to-refresh, switching between the list, a no-data view
 * and a no-network view. A refresh or load-more callback fetches a page with getDataForNetWork,
 * which leaves the raw response in infoStr and the parsed result in resultPointsRules. The
 * matching onRefreshView or onLoadView callback then reads those fields to fill the adapter's
 * backing list. Screen changes go through CustomHandler messages 1 to 3, which handleCustomMessage
 * maps to list, no-data and no-network. On a successful refresh, scores and the clear time are
 * pushed to the host when it is a MyPointsActivity.
 */
package com.obvalio.moxueyuan.points;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.info.PointsRulesInfo;
import com.obvalio.moxueyuan.infoData.PointsRulesInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class IntegralTaskFragment extends Fragment implements
		PullToRefreshBase.OnRefreshListener,CustomHandler.Callback {

	/**
	 * Host activity used for network calls and score callbacks; onAttach fills it only when
	 * newInstance did not.
	 */
	private Activity context;
	public static IntegralTaskFragment newInstance(Activity activity, int num) {
		IntegralTaskFragment fragment = new IntegralTaskFragment();
		fragment.context = activity;

		return fragment;
	}
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		if(this.context==null&&context instanceof Activity){
			this.context=(Activity)context;
		}
	}
	/**
	 * Last page loaded successfully; onLoad asks for page + 1, and it changes only on a "Y"
	 * response.
	 */
	private int page = 1;
	private View vNoNetWork,vNoData;
	private ListView vIntegralTaskListView;
	private int pagesize=10;
	private PullToRefreshListView refreshListView;
	/**
	 * Total pages reported by the server; onLoad stops once page reaches it.
	 */
	private int pageCount;
	private NetAPIExecutor apiExecutor;
	/**
	 * Views, adapter and handler must all exist before failRefresh at the end, because the refresh
	 * it starts reads every one of them.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		apiExecutor=NetAPIExecutor.newInstance(context);
		View vMainView = inflater.inflate(R.layout.fragment_integral_task,
				null);
		vNoNetWork=vMainView.findViewById(R.id.fragment_integral_task_no_network_layout);
		vNoData=vMainView.findViewById(R.id.fragment_integral_task_no_data_layout);
		refreshListView=(PullToRefreshListView)vMainView.findViewById(R.id.fragment_integral_task_refresh_list_view);
		noNetWorkRefresh=(LinearLayout) vMainView.findViewById(R.id.com_no_network_refresh_layout);
		// Both retry layouts share failRefresh, so a retry from either empty state restarts from
		// the list view.
		noNetWorkRefresh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				failRefresh();
			}
		});
		noDataRefresh=(LinearLayout) vMainView.findViewById(R.id.list_nodata_refresh_layout);
		noDataRefresh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				failRefresh();
			}
		});

		refreshListView.setOnRefreshListener(this);
		vIntegralTaskListView=refreshListView.getRefreshableView();
		pointsRulesAdapter=new PointsRulesAdapter(getActivity(), listIntegralTask);
		vIntegralTaskListView.setAdapter(pointsRulesAdapter);
		myhandler=new CustomHandler(this);
		myhandler.setCallback(this);
		failRefresh();
		return vMainView;
	}

	/**
	 * Shows the list again, hides both empty views and puts the list into its refreshing state;
	 * this is also the first load when the view is created.
	 */
	public void failRefresh() {
		refreshListView.setVisibility(View.VISIBLE);
		vNoData.setVisibility(View.GONE);
		vNoNetWork.setVisibility(View.GONE);
		PullToRefreshBase.currentMode = 1;
		refreshListView.setRefreshing(true);

	}
	private LinearLayout noNetWorkRefresh,noDataRefresh;
	private PointsRulesInfoData resultPointsRules;
	/**
	 * Fetches one page through apiExecutor.exec, which returns the response text. The text and
	 * parsed result stay in fields for the view callbacks; unparsable JSON leaves the result null.
	 */
	private void getDataForNetWork(int page) {
		Call<ResponseBody> call = CustomApp.app.netService.getPointsRules(
				NetAPIParamsUtils.getPointsRulesParams(context, CustomApp.app.userid, page, pagesize));
		infoStr=apiExecutor.exec(call);

		try {
			resultPointsRules=gson.fromJson(infoStr,PointsRulesInfoData.class);
		} catch (JsonSyntaxException e) {
			resultPointsRules=null;
			e.printStackTrace();
		}
		// page and pageCount change only on status "Y", so a failed load-more keeps the old page
		// and can be retried.
		if (resultPointsRules!=null&&"Y".equals(resultPointsRules.getStatus())) {
				this.page=page;
				if(resultPointsRules.getData()!=null ){
					if( resultPointsRules.getData() != null){
						pageCount=resultPointsRules.getPagecount();
					}
				}
		}
	}


	private PointsRulesAdapter pointsRulesAdapter;
	private ArrayList<PointsRulesInfo> listIntegralTask = new ArrayList<PointsRulesInfo>();
	private Gson gson=new Gson();
	private String infoStr;
	private CustomHandler myhandler;
	/**
	 * Shows the list view, then always asks for page 1, which also resets the load-more position
	 * on success.
	 */
	@Override
	public boolean onRefresh() {
		myhandler.sendEmptyMessage(1);
		getDataForNetWork(1);
		return true;
	}

	/**
	 * Applies a refresh result. A non-empty list replaces the rows; an empty or missing list shows
	 * the no-data view, and any other status shows the no-network view with an error reminder.
	 */
	@Override
	public void onRefreshView(boolean isCommandExecListOverTime) {
		// Responses that NetUtils treats as its own error codes skip every view change below.
		if(NetUtils.isCustomErrorCodeMethod(infoStr, true)){return;}
		if (resultPointsRules!=null&&"Y".equals(resultPointsRules.getStatus())) {
			if(resultPointsRules.getData()!=null ){
				if( resultPointsRules.getData() != null &&resultPointsRules.getData().size()>0){
					listIntegralTask.clear();
					listIntegralTask.addAll(resultPointsRules.getData());
					pointsRulesAdapter.notifyDataSetChanged();
				}else{
					myhandler.sendEmptyMessage(2);
				}
				String userScore=resultPointsRules.getUserscore();
				String todayScore=resultPointsRules.getScore();
				// Scores go to the host only when it is a MyPointsActivity; in any other host they
				// are dropped.
				if(context instanceof MyPointsActivity){
					((MyPointsActivity)context).setCurrentScoreAndTodayScoreMethod(userScore, todayScore);
					((MyPointsActivity)context).setClearTimeMethod(resultPointsRules.getCleartime());
				}
			}else{
				myhandler.sendEmptyMessage(2);
			}
		} else {
			myhandler.sendEmptyMessage(3);
			NetUtils.onErrorRemind(getActivity(), infoStr, "", null);
		}
	}

	/**
	 * Example: with page 2 and pageCount 3, page 3 is fetched and true is returned; at page 3, 4 >
	 * 3 returns false with no request.
	 */
	@Override
	public boolean onLoad() {
		int nextPage = page+1;
		if(nextPage<=pageCount){
			getDataForNetWork(nextPage);
			return true;
		}
		return false;
	}

	/**
	 * Appends a load-more result to the existing rows; an empty page adds nothing and changes no
	 * view.
	 */
	@Override
	public void onLoadView(boolean isSuccess) {
		//加载更多
		if (isSuccess) {
			try {
				// infoStr is parsed again here from the text stored by getDataForNetWork.
				resultPointsRules=gson.fromJson(infoStr, PointsRulesInfoData.class);
			} catch (JsonSyntaxException e) {
				e.printStackTrace();
			}
			if(NetUtils.isCustomErrorCodeMethod(infoStr, true)){return;}
			if (resultPointsRules!=null&&"Y".equals(resultPointsRules.getStatus())) {
				if(resultPointsRules.getData()!=null ){
					if( resultPointsRules.getData() != null &&resultPointsRules.getData().size()>0){
						listIntegralTask.addAll(resultPointsRules.getData());
						pointsRulesAdapter.notifyDataSetChanged();
					}
				}
			} else {
				NetUtils.onErrorRemind(getActivity(), infoStr, "", null);
			}
		}
	}

	@Override
	public void onDestroy() {
		// Pending screen-state messages are dropped so none reach views after the fragment is
		// destroyed.
		myhandler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	/**
	 * Message 2 also clears the rows, so the no-data view never sits over stale entries.
	 */
	@Override
	public void handleCustomMessage(Message msg) {
		switch (msg.what) {
			case 1:
				refreshListView.setVisibility(View.VISIBLE);
				vNoData.setVisibility(View.GONE);
				vNoNetWork.setVisibility(View.GONE);
				break;
			case 2:
				listIntegralTask.clear();
				pointsRulesAdapter.notifyDataSetChanged();
				refreshListView.setVisibility(View.GONE);
				vNoData.setVisibility(View.VISIBLE);
				vNoNetWork.setVisibility(View.GONE);
				break;
			case 3:
				refreshListView.setVisibility(View.GONE);
				vNoData.setVisibility(View.GONE);
				vNoNetWork.setVisibility(View.VISIBLE);
				break;

			default:
				break;
		}
	}
}
