/*
 * Shows a pull-to-refresh list of TrainTopicListInfo items in one of three modes chosen by type:
 * "0" and "1" request "activity" items and "2" requests "topic" items. Requests go to the module
 * endpoint when moduleId is set and to homeTopicActivity otherwise, with the search key added when
 * the host is a SearchActivity. A refresh or load-more first runs getData, which executes the
 * request through NetAPIExecutor.exec and keeps the raw string in infoStr and the parsed result in
 * the field for that type. onRefreshView then replaces the list and onLoadView appends to it,
 * switching between the list, no-data and no-network views. nickRefreshData reloads one row
 * asynchronously, and the reply overwrites that row in place.
 */
package com.obvalio.moxueyuan.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.obvalio.moxueyuan.BaseFragment;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.info.TrainTopicListInfo;
import com.obvalio.moxueyuan.infoData.TrainTopicListInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.search.SearchActivity;
import com.obvalio.moxueyuan.task.TaskActiveSpecialAdapter;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ActiveSpecialFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener,OnNetAPIListener {
	private ListView lv;
	private PullToRefreshListView refreshLv;

	private Activity context;
	/**
	 * type selects the mode ("0", "1" or "2"); any other value builds no request. moduleId, when
	 * non-empty, switches requests to the module endpoint.
	 */
	private String type, moduleId;
	private TaskActiveSpecialAdapter adapterTask, adapterActive, adapterTopic;
	/**
	 * One list per type; the adapter of that type wraps the same list object, so appending to it
	 * and notifying the adapter updates the rows.
	 */
	private ArrayList<TrainTopicListInfo> listTask = new ArrayList<>(), listActive = new ArrayList<>(), listTopic = new ArrayList<>();
	/**
	 * Last page number that came back with code 200; load-more asks for page + 1.
	 */
	private int page = 1;
	private int pagesize = 10;
	/**
	 * Last parsed response per type, written by getData, onLoadView and the single-row callback
	 * alike, so the newest reply of any kind wins.
	 */
	private TrainTopicListInfoData taskListRes, activeListRes, topicListRes;
	private Gson gson = new Gson();
	private Call<ResponseBody> callTaskList;
	/**
	 * Raw response of the last getData call, read later by onRefreshView and onLoadView.
	 */
	private String infoStr;
	private View vDefaultBg, vNoData, vNoNetWork;
	private LinearLayout noNetWorkRefresh;
	private RelativeLayout vParentLayout;

	private NetAPIExecutor apiExecutor;
	/**
	 * Filter values sent with every list request; changing them affects only the next request.
	 */
	private String signFilter = "";
	private String typeFilter = "";

	public void setSignFilter(String signFilter) {
		this.signFilter = signFilter;
	}

	public void setTypeFilter(String typeFilter) {
		this.typeFilter = typeFilter;
	}

	/**
	 * Sets type only as a field and stores no arguments, so onAttach has nothing to restore type
	 * from.
	 */
	public static ActiveSpecialFragment newInstance(Activity act, String type) {
		ActiveSpecialFragment ccf = new ActiveSpecialFragment();
		ccf.context = act;
		ccf.type = type;
		return ccf;
	}

	/**
	 * Stores type and moduleId both in fields and in the arguments Bundle, so onAttach can read
	 * them back from the arguments.
	 */
	public static ActiveSpecialFragment newInstance(Activity act, String type,String moduleId) {
		ActiveSpecialFragment ccf = new ActiveSpecialFragment();
		ccf.context = act;
		ccf.type = type;
		ccf.moduleId = moduleId;
		Bundle args = new Bundle();
		args.putString("type", type);
		args.putString("moduleId", moduleId);
		ccf.setArguments(args);
		return ccf;
	}

	/**
	 * 初始化参数
	 */
	@Override
	public void onAttach(Context act) {
		super.onAttach(act);
		// Values from the arguments overwrite those set by newInstance. The Activity the fragment
		// attaches to becomes context only when newInstance supplied none.
		if (getArguments() != null) {
			type = getArguments().getString("type");
			moduleId = getArguments().getString("moduleId");
		}
		if (context == null) {
			if (act instanceof Activity) {
				context = (Activity) act;
			}
		}
	}

	// 初始化view
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		apiExecutor = NetAPIExecutor.newInstance(context);
		View view = inflater.inflate(R.layout.fragment_task_list, null);
		vDefaultBg = view.findViewById(R.id.task_default_bg);
		vNoNetWork = view.findViewById(R.id.task_no_network_layout);
		vNoData = view.findViewById(R.id.task_no_data_layout);
		refreshLv = (PullToRefreshListView) view.findViewById(R.id.task_lv);
		noNetWorkRefresh = (LinearLayout) view.findViewById(R.id.com_no_network_refresh_layout);
		vParentLayout = (RelativeLayout) view.findViewById(R.id.fragment_task_list_parent_layout);
		// The no-network retry button restarts the same initial refresh as first display.
		noNetWorkRefresh.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				failRefresh();
			}
		});
		refreshLv.setOnRefreshListener(this);
		lv = refreshLv.getRefreshableView();
		lv.setAdapter(null);
		// Must be set before onStartLoadData, which loads only when the view is prepared and the
		// fragment is visible (isCurFragmentVisible).
		isViewPrepared = true;
		onStartLoadData();
		return view;
	}

	/**
	 * Resets the screen to the list view, scrolls to the top and starts a refresh through the list
	 * widget instead of waiting for a pull.
	 */
	public void failRefresh() {
		// The default background is shown while the adapter is missing or its count minus two is
		// at most zero, so a list with no item rows beyond two extra rows still shows the
		// placeholder.
		if (lv.getAdapter() == null || lv.getAdapter().getCount() - 2 <= 0) {
			vDefaultBg.setVisibility(View.VISIBLE);
		}
		refreshLv.setVisibility(View.VISIBLE);
		vNoData.setVisibility(View.GONE);
		vNoNetWork.setVisibility(View.GONE);
		lv.setSelection(0);
		lv.setSelectionAfterHeaderView();
		lv.smoothScrollToPosition(0);
		// Sets the shared static mode on PullToRefreshBase before the refresh starts.
		PullToRefreshBase.currentMode = 1;
		refreshLv.setRefreshing(false);
	}

	/**
	 * Builds the request for the current type, runs it through apiExecutor.exec, whose returned
	 * string goes to infoStr, and parses it with Gson. It does not touch the views; the view
	 * callbacks read the result afterwards.
	 */
	private void getData(int page) {
		String searchKey = "";
		// Any host other than a SearchActivity sends an empty search key.
		if(context != null && context instanceof SearchActivity){
			searchKey = ((SearchActivity)context).getSearchKey();
		}
		if ("0".equals(type)) {
			if(!Utils.isNull(moduleId)){
				callTaskList = CustomApp.app.netService.getHomeItemModuleAll(NetAPIParamsUtils
						.getHomeActivityModuleAllParams(context, CustomApp.app.userid, moduleId, page + "", pagesize + "", "activity", signFilter, typeFilter, searchKey));
			}else
				callTaskList = CustomApp.app.netService.homeTopicActivity(NetAPIParamsUtils.homeTopicActivityParams(context, CustomApp.app.userid, page, pagesize, "activity", signFilter, typeFilter, searchKey));
		}

		if ("1".equals(type)) {
			if(!Utils.isNull(moduleId)){
				callTaskList = CustomApp.app.netService.getHomeItemModuleAll(NetAPIParamsUtils
						.getHomeActivityModuleAllParams(context, CustomApp.app.userid, moduleId, page + "", pagesize + "", "activity", signFilter, typeFilter, searchKey));
			}else
				callTaskList = CustomApp.app.netService.homeTopicActivity(NetAPIParamsUtils.homeTopicActivityParams(context, CustomApp.app.userid, page, pagesize, "activity", signFilter, typeFilter, searchKey));
		}

		if ("2".equals(type)) {
			if(!Utils.isNull(moduleId)){
				callTaskList = CustomApp.app.netService.getHomeItemModuleAll(NetAPIParamsUtils
						.getHomeActivityModuleAllParams(context, CustomApp.app.userid, moduleId, page + "", pagesize + "", "topic", signFilter, typeFilter, searchKey));
			}else
				callTaskList = CustomApp.app.netService.homeTopicActivity(NetAPIParamsUtils.homeTopicActivityParams(context, CustomApp.app.userid, page, pagesize, "topic", signFilter, typeFilter, searchKey));
		}

		// If type matches none of the three modes, callTaskList keeps whatever call was built
		// earlier.
		infoStr = apiExecutor.exec(callTaskList);

		// If parsing throws, the field is cleared. Gson returns null for a null
		// string, which makes the field null.
		if ("0".equals(type)) {
			try {
				taskListRes = gson.fromJson(infoStr, TrainTopicListInfoData.class);
			} catch (Exception e) {
				taskListRes = null;
			}
			// The page counter advances only on code 200, so a failed load-more asks for the same
			// page again. Example: page is 2, load-more requests 3 and fails, and the next attempt
			// requests 3 again.
			if (taskListRes != null && taskListRes.getCode() == 200)
				this.page = page;
		} else if ("1".equals(type)) {
			try {
				activeListRes = gson.fromJson(infoStr, TrainTopicListInfoData.class);
			} catch (Exception e) {
				activeListRes = null;
			}
			if (activeListRes != null && activeListRes.getCode() == 200)
				this.page = page;
		} else if ("2".equals(type)) {
			try {
				topicListRes = gson.fromJson(infoStr, TrainTopicListInfoData.class);
			} catch (Exception e) {
				topicListRes = null;
			}
			if (topicListRes != null && topicListRes.getCode() == 200)
				this.page = page;
		}
	}

	/**
	 * Loads only when both flags from BaseFragment are true, so it is a no-op until onCreateView
	 * has run and the fragment is visible.
	 */
	@Override
	protected void onStartLoadData() {
		if (isViewPrepared && isCurFragmentVisible) {
			failRefresh();
		}
	}

	/**
	 * A pull-down refresh always reloads from page 1. The parsed result is consumed later by
	 * onRefreshView.
	 */
	@Override
	public boolean onRefresh() {
		getData(1);
		return false;
	}

	/**
	 * Applies the result of a page-1 reload by replacing the whole list, or shows an error or
	 * empty state.
	 */
	@Override
	public void onRefreshView(boolean isRefreshNow) {
		// Returns early, leaving every view unchanged, when NetUtils.isCustomErrorCodeMethod
		// reports true for the raw response.
		if(NetUtils.isCustomErrorCodeMethod(infoStr, true)){
			return;
		}
		vDefaultBg.setVisibility(View.GONE);
		if ("0".equals(type)) {			
			// On success, a new adapter replaces the old one and isNeededRefresh is cleared. On
			// failure, the flag is set so the fragment can be reloaded, and the previous adapter
			// remains in place.
			if (taskListRes != null && taskListRes.getCode() == 200) {
				listTask = taskListRes.getData();
				adapterTask = new TaskActiveSpecialAdapter(context, listTask, true);
				lv.setAdapter(adapterTask);
				isNeededRefresh = false;
			}else{
				isNeededRefresh = true;
				NetUtils.onErrorRemind(getActivity(), infoStr, "", null);
			}
			// Placeholder choice when nothing is listed: a parsed reply with any code except 999
			// means no data, while a null parse result or code 999 means no network.
			if (adapterTask == null || adapterTask.getCount() == 0){
				if(taskListRes != null && taskListRes.getCode() != 999){
					refreshLv.setVisibility(View.GONE);
					vNoNetWork.setVisibility(View.GONE);
					vNoData.setVisibility(View.VISIBLE);				
				}else{
					refreshLv.setVisibility(View.GONE);
					vNoNetWork.setVisibility(View.VISIBLE);
					vNoData.setVisibility(View.GONE);			
				}
			}
		}

		if ("1".equals(type)) {
			if(NetUtils.isCustomErrorCodeMethod(infoStr, true)){
				return;
			}
			if (activeListRes != null && activeListRes.getCode() == 200) {
				listActive = activeListRes.getData();
				adapterActive = new TaskActiveSpecialAdapter(context, listActive, true);
				lv.setAdapter(adapterActive);
				isNeededRefresh = false;
			}else{
				isNeededRefresh = true;
				NetUtils.onErrorRemind(getActivity(), infoStr, "", null);
			}
			if (adapterActive == null || adapterActive.getCount() == 0){
				if(activeListRes != null && activeListRes.getCode() != 999){
					refreshLv.setVisibility(View.GONE);
					vNoNetWork.setVisibility(View.GONE);
					vNoData.setVisibility(View.VISIBLE);	
				}else{
					refreshLv.setVisibility(View.GONE);
					vNoNetWork.setVisibility(View.VISIBLE);
					vNoData.setVisibility(View.GONE);				
				}				
			}
		}

		if ("2".equals(type)) {
			if(NetUtils.isCustomErrorCodeMethod(infoStr, true)){
				return;
			}
			if (topicListRes != null && topicListRes.getCode() == 200) {
				listTopic = topicListRes.getData();
				adapterTopic = new TaskActiveSpecialAdapter(context, listTopic, true);
				lv.setAdapter(adapterTopic);
				isNeededRefresh = false;
			}else{
				isNeededRefresh = true;
				NetUtils.onErrorRemind(getActivity(), infoStr, "", null);
			}
			if (adapterTopic == null || adapterTopic.getCount() == 0){
				if(topicListRes != null && topicListRes.getCode() != 999){
					refreshLv.setVisibility(View.GONE);
					vNoNetWork.setVisibility(View.GONE);
					vNoData.setVisibility(View.VISIBLE);				
				}else{
					refreshLv.setVisibility(View.GONE);
					vNoNetWork.setVisibility(View.VISIBLE);
					vNoData.setVisibility(View.GONE);				
				}
			
			}
		}
	}

	/**
	 * Load-more restarts from page 1 while the list is empty or has no adapter, and otherwise asks
	 * for the page after the last successful one. Example: after page 1 succeeds, the next load
	 * asks for page 2.
	 */
	@Override
	public boolean onLoad() {
		if ("0".equals(type)) {
			if (adapterTask == null || adapterTask.getCount() == 0)
				getData(1);
			else
				getData(page + 1);
		}
		if ("1".equals(type)) {
			if (adapterActive == null || adapterActive.getCount() == 0)
				getData(1);
			else
				getData(page + 1);
		}
		if ("2".equals(type)) {
			if (adapterTopic == null || adapterTopic.getCount() == 0)
				getData(1);
			else
				getData(page + 1);
		}
		return true;
	}

	/**
	 * Applies a load-more result by appending to the existing list rather than replacing it.
	 */
	@Override
	public void onLoadView(boolean isNoM) {
		if ("0".equals(type)) {
			// Parses infoStr again. A parse error is ignored, so taskListRes keeps the value
			// getData set.
			try {
				taskListRes = gson.fromJson(infoStr, TrainTopicListInfoData.class);
			} catch (Exception e) {
			}

			if (taskListRes != null && taskListRes.getCode() == 200) {
				// A list left null by an earlier empty reply is adopted from the new data;
				// otherwise non-null data is appended.
				if (listTask == null) {
					listTask = taskListRes.getData();
				} else {
					if (taskListRes.getData() != null) {
						listTask.addAll(taskListRes.getData());
					}
				}
				// The first successful page creates the adapter, and later pages only notify it
				// with the grown list.
				if (adapterTask == null) {
					adapterTask = new TaskActiveSpecialAdapter(context, listTask, true);
					lv.setAdapter(adapterTask);
				} else
					adapterTask.notifyDataSetChanged(listTask);
			}
			// Same empty-state rule as onRefreshView.
			if (adapterTask == null || adapterTask.getCount() == 0) {
				if(taskListRes != null && taskListRes.getCode() != 999){
					refreshLv.setVisibility(View.GONE);
					vNoNetWork.setVisibility(View.GONE);
					vNoData.setVisibility(View.VISIBLE);
				}else{
					refreshLv.setVisibility(View.GONE);
					vNoNetWork.setVisibility(View.VISIBLE);
					vNoData.setVisibility(View.GONE);
				}
			} else {
				// When rows are already shown, failures surface as toasts instead: a generic
				// network message for a null parse or code 999, plus the server's message for any
				// code other than 200 that carries one.
				if(taskListRes == null || taskListRes.getCode() == 999)
					CustomApp.app.customToast(context.getResources().getString(R.string.com_network_wrong));
				if(taskListRes != null && taskListRes.getCode() != 200 && !Utils.isNull(taskListRes.getMsg()))
					CustomApp.app.customToast(taskListRes.getMsg());				
			}
		}

		if ("1".equals(type)) {
			try {
				activeListRes = gson.fromJson(infoStr, TrainTopicListInfoData.class);
			} catch (Exception e) {
			}

			if (activeListRes != null && activeListRes.getCode() == 200) {
				if (listActive == null) {
					listActive = activeListRes.getData();
				} else {
					if (activeListRes.getData() != null) {
						listActive.addAll(activeListRes.getData());
					}
				}
				if (adapterActive == null) {
					adapterActive = new TaskActiveSpecialAdapter(context, listActive, true);
					lv.setAdapter(adapterActive);
				} else
					adapterActive.notifyDataSetChanged(listActive);
			}
			if (adapterActive == null || adapterActive.getCount() == 0) {
				if(activeListRes != null && activeListRes.getCode() != 999){
					refreshLv.setVisibility(View.GONE);
					vNoNetWork.setVisibility(View.GONE);
					vNoData.setVisibility(View.VISIBLE);
				}else{
					refreshLv.setVisibility(View.GONE);
					vNoNetWork.setVisibility(View.VISIBLE);
					vNoData.setVisibility(View.GONE);
				}
			} else {
				if(activeListRes == null || activeListRes.getCode() == 999)
					CustomApp.app.customToast(context.getResources().getString(R.string.com_network_wrong));
				if(activeListRes != null && activeListRes.getCode() != 200 && !Utils.isNull(activeListRes.getMsg()))
					CustomApp.app.customToast(activeListRes.getMsg());				
			}
		}

		if ("2".equals(type)) {
			try {
				topicListRes = gson.fromJson(infoStr, TrainTopicListInfoData.class);
			} catch (Exception e) {
			}

			if (topicListRes != null && topicListRes.getCode() == 200) {
				if (listTopic == null) {
					listTopic = topicListRes.getData();
				} else {
					if (topicListRes.getData() != null) {
						listTopic.addAll(topicListRes.getData());
					}
				}
				if (adapterTopic == null) {
					adapterTopic = new TaskActiveSpecialAdapter(context, listTopic, true);
					lv.setAdapter(adapterTopic);
				} else
					adapterTopic.notifyDataSetChanged(listTopic);
			}
			if (adapterTopic == null || adapterTopic.getCount() == 0) {
				if(topicListRes != null && topicListRes.getCode() != 999){
					refreshLv.setVisibility(View.GONE);
					vNoNetWork.setVisibility(View.GONE);
					vNoData.setVisibility(View.VISIBLE);
				}else{
					refreshLv.setVisibility(View.GONE);
					vNoNetWork.setVisibility(View.VISIBLE);
					vNoData.setVisibility(View.GONE);
				}
			} else {
				if(topicListRes == null || topicListRes.getCode() == 999)
					CustomApp.app.customToast(context.getResources().getString(R.string.com_network_wrong));
				if(topicListRes != null && topicListRes.getCode() != 200 && !Utils.isNull(topicListRes.getMsg()))
					CustomApp.app.customToast(topicListRes.getMsg());				
			}
		}
	}
	
	@Override
	protected void onStopLoadData() {
	}

	/**
	 * Ends any refresh animation still running when the view is destroyed.
	 */
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		if (refreshLv != null) {
			refreshLv.onRefreshComplete();
		}
	}

	/**
	 * Removes the refresh listener so the list widget stops calling back into a detached fragment.
	 */
	@Override
	public void onDetach() {
		super.onDetach();
		if (refreshLv != null) {
			refreshLv.setOnRefreshListener((PullToRefreshBase.OnRefreshListener) null);
		}
	}
	
	//tag表示刷新活动列表中单条数据的请求
	private final int TAG_REFESH_ACTIVE = 0x0b;
	//刷新的是活动列表中第几条
	private int position;
	/**
	 * Receives async replies. Only TAG_REFESH_ACTIVE is handled, and an empty reply is dropped
	 * without any change.
	 */
	@Override
	public void onNetAPISuccess(String infoStr, int tag) {
		if(!Utils.isNull(infoStr)){
			switch(tag){
			case TAG_REFESH_ACTIVE:
				// Uses the position field, so a second nickRefreshData call made before the first
				// reply arrives redirects that reply to the newer row.
				dealTaskRefreshActiveBackMethod(infoStr, position);
				break;
			}
		}
	}
	
	/**
	 * 重新请求position所在页，刷新该条目
	 */
	protected void nickRefreshData(int position){
		// Stores the row index for the callback, then requests the page that contains that row.
		this.position = position;
		String searchKey = "";
		if(context != null && context instanceof SearchActivity){
			searchKey = ((SearchActivity)context).getSearchKey();
		}
		int page = 1;
		// Page number is one plus the index divided by ten; this matches the server pages only
		// while pagesize is 10. Example: position 23 gives 1 + 2 = page 3.
		page += (position / 10);
		if ("0".equals(type)) {
			if(!Utils.isNull(moduleId)){
				callTaskList = CustomApp.app.netService.getHomeItemModuleAll(NetAPIParamsUtils
						.getHomeActivityModuleAllParams(context, CustomApp.app.userid, moduleId, page + "", pagesize + "", "activity", signFilter, typeFilter, searchKey));
			}else
				callTaskList = CustomApp.app.netService.homeTopicActivity(NetAPIParamsUtils.homeTopicActivityParams(context, CustomApp.app.userid, page, pagesize, "activity", signFilter, typeFilter, searchKey));
		}

		if ("1".equals(type)) {
			if(!Utils.isNull(moduleId)){
				callTaskList = CustomApp.app.netService.getHomeItemModuleAll(NetAPIParamsUtils
						.getHomeActivityModuleAllParams(context, CustomApp.app.userid, moduleId, page + "", pagesize + "", "activity", signFilter, typeFilter, searchKey));
			}else
				callTaskList = CustomApp.app.netService.homeTopicActivity(NetAPIParamsUtils.homeTopicActivityParams(context, CustomApp.app.userid, page, pagesize, "activity", signFilter, typeFilter, searchKey));
		}

		if ("2".equals(type)) {
			if(!Utils.isNull(moduleId)){
				callTaskList = CustomApp.app.netService.getHomeItemModuleAll(NetAPIParamsUtils
						.getHomeActivityModuleAllParams(context, CustomApp.app.userid, moduleId, page + "", pagesize + "", "topic", signFilter, typeFilter, searchKey));
			}else
				callTaskList = CustomApp.app.netService.homeTopicActivity(NetAPIParamsUtils.homeTopicActivityParams(context, CustomApp.app.userid, page, pagesize, "topic", signFilter, typeFilter, searchKey));
		}
		// Runs asynchronously with TAG_REFESH_ACTIVE; the reply arrives in onNetAPISuccess.
		apiExecutor.async(TAG_REFESH_ACTIVE,callTaskList, "",  this);
	}
	
	/**
	 * 单条刷新请求的回调，用返回的数据替换列表中的对应条目
	 * @param infoStr 请求返回的数据
	 * @param p 条目在列表中的位置
	 */
	private void dealTaskRefreshActiveBackMethod(String infoStr, int p) {
		// Parse failures clear the shared response field and leave the list untouched.
		if ("0".equals(type)) {
			try {
				taskListRes = gson.fromJson(infoStr, TrainTopicListInfoData.class);
			} catch (Exception e) {
				taskListRes = null;
			}

			if (taskListRes != null && taskListRes.getCode() == 200) {
					if (taskListRes.getData() != null) {
						// Index of the row within its page. Example: p = 23 gives i = 3, so item 3
						// of page 3 replaces list entry 23.
						int i = p % 10;
					// Skips the replacement when the list no longer reaches p or the returned page
					// is shorter than i + 1, so set and get stay in range.
					if(listTask.size() > p && i < taskListRes.getData().size()) {
						TrainTopicListInfo trainInfo = taskListRes.getData().get(i);
						listTask.set(p,trainInfo);
						adapterTask.notifyDataSetChanged();
					}
				}
			}
		}

		if ("1".equals(type)) {
			try {
				activeListRes = gson.fromJson(infoStr, TrainTopicListInfoData.class);
			} catch (Exception e) {
				activeListRes = null;
			}

			if (activeListRes != null && activeListRes.getCode() == 200) {
					if (activeListRes.getData() != null) {
						int i = p % 10;
					if(listActive.size() > p && i < activeListRes.getData().size()) {	
						TrainTopicListInfo trainInfo = activeListRes.getData().get(i);
						listActive.set(p,trainInfo);
						adapterActive.notifyDataSetChanged();
					}
				}
			}
		}

		if ("2".equals(type)) {
			try {
				topicListRes = gson.fromJson(infoStr, TrainTopicListInfoData.class);
			} catch (Exception e) {
				topicListRes = null;
			}

			if (topicListRes != null && topicListRes.getCode() == 200) {
					if (topicListRes.getData() != null) {
						int i = p % 10;
					if(listTopic.size() > p && topicListRes.getData().size() > i) {
						TrainTopicListInfo trainInfo = topicListRes.getData().get(i);
						listTopic.set(p,trainInfo);
						adapterTopic.notifyDataSetChanged();
					}
				}
			}
		}
	}
}
