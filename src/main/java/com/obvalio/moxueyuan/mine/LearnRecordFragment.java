/*
 * Shows one of three paged lists of the user's courses inside a pull-to-refresh list. States 1 and
 * 2 ask the course endpoint with that state, and state 3 asks the footprint endpoint and uses the
 * browsing-history adapter. Each load is split in two steps: onRefresh or onLoad fetches a page
 * and leaves the raw body and the parsed result in fields, then onRefreshView or onLoadView reads
 * those fields to fill the adapter and pick one of three layouts. The field page records the last
 * page that came back with code 200, so the next load asks for the page after it.
 */
package com.obvalio.moxueyuan.mine;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.infoData.MineCourseInfoData;
import com.obvalio.moxueyuan.infoData.MyFootprintInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class LearnRecordFragment extends Fragment implements PullToRefreshBase.OnRefreshListener{

	private PullToRefreshListView vLearnRecordRefreshLv;
	
	private ListView vLearnRecordLv;
	
	/**
	 * Picks the list, the endpoint and the empty-list text: 1 and 2 are sent as the course state,
	 * and 3 switches to footprints.
	 */
	private int state = 1;   //默认的学习课程
	
	private NetAPIExecutor apiExecutor;
	
	private View vNoData;
	
	private TextView vNoDataTxt;
	
	private Activity context;
	
	private int getDataCount;
	
	private LinearLayout vNoWorkLayout;
	
	private LinearLayout noWorkRfresh;
	
	private LinearLayout noDataRefresh;
	
	private String noDataStr = "";
	
	/**
	 * Page size sent with every request; page numbers start at 1.
	 */
	private int pageSize = 10;
	
	/**
	 * Last page that returned code 200; onLoad asks for page + 1, onRefresh always asks for 1.
	 */
	private int page = 1;
	
	/**
	 * Last parsed course reply, read by the view callbacks; it is null after an empty body or a
	 * failed request.
	 */
	private MineCourseInfoData result;
	
	/**
	 * Last parsed footprint reply, used only when state is 3; it is cleared in the same cases as
	 * result.
	 */
	private MyFootprintInfoData resultBrowsing;
	
	/**
	 * Raw body of the last request, checked by NetUtils before either parsed result is used.
	 */
	private String jsonStr;
	
	/**
	 * Both adapters are created, but only the one matching state is attached to the list.
	 */
	private LearnRecordAdapter mAdapter;
	private BrowsingHistoryAdapter mBrowsingAdapter;
	
	private Gson gson;
	
	/**
	 * state is also kept in the arguments, so a fragment the system recreates reads it again.
	 */
	public static LearnRecordFragment newInstance(int state){
		LearnRecordFragment newInstance = new LearnRecordFragment();
		newInstance.state = state;
		Bundle args = new Bundle();
		args.putInt("state", state);
		newInstance.setArguments(args);
		return newInstance;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The argument is read ahead of the field, so a recreated fragment, which skips
		// newInstance, keeps its state; the field value is the fallback.
		if (getArguments() != null) {
			state = getArguments().getInt("state", state);
		}
		apiExecutor = NetAPIExecutor.newInstance(getActivity());
		gson = new Gson();
		context = getActivity();
		// noDataStr stays empty when there is no activity or when state is outside 1 to 3.
		if (context != null) {
			if (state == 1) {
				noDataStr = context.getString(R.string.no_data_warm_learning_course);
			}else if (state == 2) {
				noDataStr = context.getString(R.string.no_data_warm_learned_course);
			}else if (state == 3) {
				noDataStr = context.getString(R.string.no_data_warm_view_course);
			}
		}
		View fragmentView = inflater.inflate(R.layout.fragment_learn_record,null);
		vLearnRecordRefreshLv = (PullToRefreshListView) fragmentView.findViewById(R.id.mine_learn_record_lv);
		vNoWorkLayout = (LinearLayout) fragmentView.findViewById(R.id.learn_fragment_no_network);
		vNoDataTxt = (TextView) fragmentView.findViewById(R.id.no_data_txt);
		vNoData = fragmentView.findViewById(R.id.list_learn_no_data);
		noWorkRfresh = (LinearLayout) fragmentView.findViewById(R.id.com_no_network_refresh_layout);
		noWorkRfresh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				failRefresh();
			}
		});
		noDataRefresh = (LinearLayout) fragmentView.findViewById(R.id.list_nodata_refresh_layout);
		noDataRefresh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				failRefresh();
			}
		});
		// Adapters go on the inner ListView, not on the pull-to-refresh wrapper.
		vLearnRecordLv = vLearnRecordRefreshLv.getRefreshableView();
		mAdapter = new LearnRecordAdapter(getActivity());
		mBrowsingAdapter = new BrowsingHistoryAdapter(context);
		if (state==3) {
			vLearnRecordLv.setAdapter(mBrowsingAdapter);
		} else {
			vLearnRecordLv.setAdapter(mAdapter);
		}
		vLearnRecordRefreshLv.setOnRefreshListener(this);
		// Starts the list in its refreshing state once the view is built.
		vLearnRecordRefreshLv.setRefreshing(false);
		return fragmentView;
	}
	
	/**
	 * Retry for both overlays: it shows the list again, hides the empty and no-network layouts,
	 * and puts the list back into refreshing as onCreateView does.
	 */
	public void failRefresh() {
		vLearnRecordRefreshLv.setVisibility(View.VISIBLE);
		vNoData.setVisibility(View.GONE);
		vNoWorkLayout.setVisibility(View.GONE);
		vLearnRecordRefreshLv.setRefreshing(false);
	}
	
	/**
	 * 选择刷新或者加载操作
	 * @param thisPage
	 */
	private void loadRefreshData(int thisPage) {
		
		try {
			Call<ResponseBody> call;
			if (state == 3){
				call = CustomApp.app.netService.getMyFootprint(NetAPIParamsUtils.getMyFootprintParams(context, CustomApp.app.userid, thisPage, pageSize));
			}else{
				call = CustomApp.app.netService.getMyCourse(NetAPIParamsUtils.getMyCourseParams(context, 
						CustomApp.app.userid, state, thisPage, pageSize));
			}
			// The response is kept in fields for the later view callbacks. An empty body clears
			// both results. An exception also clears both results.
			jsonStr = apiExecutor.exec(call);
			if(!TextUtils.isEmpty(jsonStr)){
				if (state == 3){
					resultBrowsing = gson.fromJson(jsonStr, MyFootprintInfoData.class);
				}else{
					result = gson.fromJson(jsonStr, MineCourseInfoData.class);
				}
			}else{
				result = null;
				resultBrowsing = null;
			}
		} catch (Exception e) {
			result = null;
			resultBrowsing = null;
			e.printStackTrace();
		}
		// page moves only on code 200, so a failed load is asked for again; e.g. page 2 loaded,
		// page 3 fails, and the next onLoad sends 3 again.
		if (state == 3) {
			if (resultBrowsing != null && resultBrowsing.getCode() == 200) {
				page = thisPage;// 成功后重置当前页数以便加载更多数据
			}
		}else{
			if (result != null && result.getCode() == 200) {
				page = thisPage;// 成功后重置当前页数以便加载更多数据
			}
		}
	}

	/**
	 * 下拉刷新
	 */
	@Override
	public boolean onRefresh() {
		//判断是否第二次刷新数据
		if (getDataCount>1) {
			getDataCount++;
		}
		// A pull always restarts at page 1; page becomes 1 only if that reply succeeds.
		loadRefreshData(1);
		return true;
	}
	
	/**
	 * 刷新状态下改变界面
	 */
	@Override
	public void onRefreshView(boolean isSuccess) {
		// When NetUtils treats the raw body as one of its own error codes, the views are left as
		// they are.
		if (NetUtils.isCustomErrorCodeMethod(jsonStr, true)) {
			return;
		}
		if (state==3) {
			if (resultBrowsing!=null&&resultBrowsing.getCode()==200&&resultBrowsing.getData()!=null) {
				// Refresh replaces the footprint rows with clear then addAll, while the course
				// path uses setData. An empty data list shows the no-data layout; a missing or
				// failed reply shows the no-network layout plus an error notice.
				mBrowsingAdapter.clear();
				mBrowsingAdapter.addAll(resultBrowsing.getData());
				if (mBrowsingAdapter.getCount()<=0) {
					showNoDataLayout();
				}else {
					showDataListView();
				}
			} else {
				showNoNetworkLayout();// 网络异常，显示重新请求
				NetUtils.onErrorRemind(getActivity(), jsonStr, "",null);
			}
		}else{
			if (result!=null&&result.getCode()==200&&result.getData()!=null) {
				mAdapter.setData(result.getData());
				if (mAdapter.getCount()<=0) {
					showNoDataLayout();
				}else {
					showDataListView();
				}
			} else {
				showNoNetworkLayout();// 网络异常，显示重新请求
				NetUtils.onErrorRemind(getActivity(), jsonStr, "",null);
			}
		}
		
	}

	/**
	 * 加载操作
	 */
	@Override
	public boolean onLoad() {
		// Asks for the page after the last good one; e.g. with page 2 this sends 3.
		loadRefreshData(page+1);
		return true;
	}

	/**
	 * 加载状态下改变界面
	 */
	@Override
	public void onLoadView(boolean isSuccess) {
		if (NetUtils.isCustomErrorCodeMethod(jsonStr, true)) {
			return;
		}
		if (state==3) {
			if (resultBrowsing!=null&&resultBrowsing.getCode()==200&&resultBrowsing.getData()!=null) {
				// A load appends to the rows already shown and leaves the layouts unchanged; a
				// failure only raises the notice.
				mBrowsingAdapter.addAll(resultBrowsing.getData());
			} else {
				NetUtils.onErrorRemind(getActivity(), jsonStr, "",null);
			}
		}else{
			if (result!=null&&result.getCode()==200&&result.getData()!=null) {
				mAdapter.addAll(result.getData());
			} else {
				NetUtils.onErrorRemind(getActivity(), jsonStr, "",null);
			}
		}
		
	}
	
	/**
	 * 显示无数据的界面
	 */
	public void showNoDataLayout() {
		// Text chosen by state in onCreateView.
		vNoDataTxt.setText(noDataStr);
		//无数据
        vNoData.setVisibility(View.VISIBLE);
        vLearnRecordRefreshLv.setVisibility(View.GONE);
        vNoWorkLayout.setVisibility(View.GONE);
	}
	
	/**
	 * 显示数据列表界面
	 */
	private void showDataListView() {
		vNoData.setVisibility(View.GONE);
        vLearnRecordRefreshLv.setVisibility(View.VISIBLE);
        vNoWorkLayout.setVisibility(View.GONE);
	}
	
	/**
	 * 显示无网络的界面
	 */
	private void showNoNetworkLayout(){
        vNoData.setVisibility(View.GONE);
        vLearnRecordRefreshLv.setVisibility(View.GONE);
        vNoWorkLayout.setVisibility(View.VISIBLE);
	}
	
}
