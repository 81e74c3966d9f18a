/*
 * Lists the user's browsing footprint in a pull-to-refresh list and lets the user clear it from
 * the right title button. A refresh loads page 1 and a pull-up load asks for page + 1. Both run
 * loadRefreshData, which stores the raw JSON and the parsed response in the jsonStr and result
 * fields. onRefreshView and onLoadView then read those fields to update the adapter and to switch
 * between the list, no-data and no-network views. Clearing goes through a confirm dialog and an
 * async request tagged taskTag_ClearHistory. onNetAPISuccess then routes the reply to
 * dealClearHistoryResult.
 */
package com.obvalio.moxueyuan.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.infoData.BaseInfoData;
import com.obvalio.moxueyuan.infoData.MyFootprintInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class BrowsingHistoryActivity extends BaseActivity implements
		PullToRefreshBase.OnRefreshListener, OnNetAPIListener {

	private PullToRefreshListView vHistoryRefreshLv;
	private ListView vHistoryLv;
	private View vNoData;
	private LinearLayout vNoWorkLayout,noWorkRfresh,noDataRefresh;
	private TextView vNoDataTxt;
	private BrowsingHistoryAdapter mAdapter;
	private String moduleCustomName;

	private int pageSize = 10;
	/**
	 * Last page loaded successfully; it only moves when a response has code 200.
	 */
	private int page = 1;
	
	private NetAPIExecutor apiExecutor;
	/**
	 * jsonStr and result are shared between the load methods and the view callbacks that read them
	 * afterwards.
	 */
	private String jsonStr;
	MyFootprintInfoData result;
	private Gson gson;

	/**
	 * Tag passed to apiExecutor.async and handed back as the code argument of onNetAPISuccess.
	 */
	private final int taskTag_ClearHistory = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentXml(R.layout.mine_history_activity_layout);

		apiExecutor = NetAPIExecutor.newInstance(this);
		gson = new Gson();
		
		init();
		initTitle();
		setListener();

		// init must run before this line, since it creates both vHistoryLv and mAdapter.
		vHistoryLv.setAdapter(mAdapter);
		PullToRefreshBase.currentMode = 1;
		// Starts the first load through this activity's onRefresh, the same way the retry buttons
		// do in failRefresh.
		vHistoryRefreshLv.setRefreshing(false);
	}

	private void init() {
		vHistoryRefreshLv = (PullToRefreshListView) findViewById(R.id.mine_learn_record_lv);
		vNoData = findViewById(R.id.list_history_no_data);
		vNoDataTxt = (TextView) findViewById(R.id.no_data_txt);
		vNoDataTxt.setText(getString(R.string.no_data_warm_view_course));
		vNoWorkLayout = (LinearLayout) findViewById(R.id.list_history_no_network);
		noWorkRfresh = (LinearLayout)findViewById(R.id.com_no_network_refresh_layout);
		noDataRefresh = (LinearLayout)findViewById(R.id.list_nodata_refresh_layout);
		noWorkRfresh.setOnClickListener(new View.OnClickListener() {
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
		vHistoryLv = vHistoryRefreshLv.getRefreshableView();
		mAdapter = new BrowsingHistoryAdapter(this);
	}

	/**
	 * Restores the list and hides both placeholder views before starting a new refresh, so the
	 * list is shown again while the retry runs.
	 */
	public void failRefresh(){
		vHistoryRefreshLv.setVisibility(View.VISIBLE);
		vNoData.setVisibility(View.GONE);
		vNoWorkLayout.setVisibility(View.GONE);
		vHistoryRefreshLv.setRefreshing(false);
	}
	
	private void initTitle() {
		showRightNav();
		boolean hidebackimg = this.getIntent().getBooleanExtra("hidebackimg",
				false);
		if (hidebackimg) {
			goneLeftNav();
			setLeftNavClickListener(null);
		} else {
			showLeftTop();
			setLeftNavBackground(R.drawable.btn_exam_lefttop_sel);
		}
		setRightNavText(R.string.mine_history_clean_btn);
		moduleCustomName = this.getIntent().getStringExtra("moduleCustomName");

		// The title comes from the moduleCustomName extra when one is given, otherwise from the
		// default browsing-history string.
		if (Utils.isNull(moduleCustomName))
			setTitleText(R.string.mine_browsing_history);
		else
			setTitleText(moduleCustomName);
	}

	private void setListener() {
		getRightNavView().setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// 清空历史
						final CommonBaseDialog dialog = new CommonBaseDialog(
								BrowsingHistoryActivity.this, R.style.Dialog);
						View view = LayoutInflater.from(
								BrowsingHistoryActivity.this).inflate(
								R.layout.dialog_clear, null);
						TextView dialog_content = (TextView) view
								.findViewById(R.id.dialog_content);
						TextView dialog_cancel = (TextView) view
								.findViewById(R.id.dialog_cancel);
						TextView dialog_ok = (TextView) view
								.findViewById(R.id.dialog_ok);

						dialog_content.setText(R.string.mine_history_clean);
						dialog_cancel.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								dialog.dismiss();
							}
						});
						dialog_ok.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								dialog.dismiss();
								callClearHistoryTask();
							}
						});
						dialog.setCommonContentViewMethod(
								BrowsingHistoryActivity.this, view,
								ViewGroup.LayoutParams.WRAP_CONTENT,
								ViewGroup.LayoutParams.WRAP_CONTENT);
						dialog.show();
					}
				});

		vHistoryRefreshLv.setOnRefreshListener(this);
	}

	/** 清除历史操作 */
	private void callClearHistoryTask() {
		// Sends the current userid; the reply arrives in onNetAPISuccess under
		// taskTag_ClearHistory.
		Call<ResponseBody> clearMyFooter = CustomApp.app.netService.clearMyFooter(NetAPIParamsUtils.clearMyFooterParams(this, CustomApp.app.userid, ""));
		apiExecutor.async(taskTag_ClearHistory, clearMyFooter, R.string.loading, this);
	}

	private void loadRefreshData(int page){
		// Both fields are reset first so that a throwing request leaves result null, which the
		// view callbacks treat as a failure, instead of reusing the previous response.
		jsonStr = null;
		result = null;
		try {
			Call<ResponseBody> call = CustomApp.app.netService.getMyFootprint(NetAPIParamsUtils.getMyFootprintParams(this, CustomApp.app.userid, page, pageSize));
			jsonStr = apiExecutor.exec(call);
			if(!TextUtils.isEmpty(jsonStr)){
				result = gson.fromJson(jsonStr, MyFootprintInfoData.class);
			} else{
				result = null;
			}
	    } catch (Exception e) {
	    	e.printStackTrace();
	    }
		
		// The page counter advances only on success. For example, with page 2 loaded, a failed
		// load of page 3 keeps page at 2, and the next load asks for page 3 again.
		if(result != null && result.getCode() == 200){
			this.page = page;
		}
	}
	
	@Override
	public boolean onRefresh() {
		loadRefreshData(1);
		return true;
	}

	@Override
	public void onRefreshView(boolean result) {
		// When NetUtils.isCustomErrorCodeMethod flags the raw JSON, no list or placeholder change
		// is made.
		if(NetUtils.isCustomErrorCodeMethod(jsonStr, true)) return;
		
		if(this.result != null && this.result.getCode() == 200){
			if(this.result.getData()!=null) {
				// A refresh replaces the list: old items are cleared, checkData picks the no-data
				// view or the list from the new page's size, and then the page is added.
				mAdapter.clear();
				checkData(this.result.getData());
				mAdapter.addAll(this.result.getData());
				mAdapter.notifyDataSetChanged();
			}
		} else {
			// The no-network view replaces the list only when nothing is shown yet. Items from an
			// earlier load stay visible, and only the error reminder appears.
			if (mAdapter.getmDatas() == null || mAdapter.getmDatas().size() == 0) {
				vNoData.setVisibility(View.GONE);
				vHistoryRefreshLv.setVisibility(View.GONE);
				vNoWorkLayout.setVisibility(View.VISIBLE);
			}
			// 错误提示
			NetUtils.onErrorRemind(this, jsonStr, "", null);
		}
	}

	@Override
	public boolean onLoad() {
		loadRefreshData(page + 1);
		return true;
	}

	@Override
	public void onLoadView(boolean result) {
		if(NetUtils.isCustomErrorCodeMethod(jsonStr, true)) return;
		
		if(this.result != null && this.result.getCode() == 200){
			// An empty page is not added, though loadRefreshData has already advanced page for it.
			if (this.result.getData() != null && this.result.getData().size() > 0) {
				mAdapter.addAll(this.result.getData());
				mAdapter.notifyDataSetChanged();
			}
		} else {
			// 错误提示
			NetUtils.onErrorRemind(this, jsonStr, "", null);
		}
	}

	/**
	 * Shows the no-data view for an empty list and the list otherwise, hiding the no-network view
	 * in both cases.
	 */
	private void checkData(ArrayList mDatas) {
		if (mDatas.size() == 0) {
			vNoData.setVisibility(View.VISIBLE);
			vHistoryRefreshLv.setVisibility(View.GONE);
			vNoWorkLayout.setVisibility(View.GONE);
		} else {
			vNoData.setVisibility(View.GONE);
			vHistoryRefreshLv.setVisibility(View.VISIBLE);
			vNoWorkLayout.setVisibility(View.GONE);
		}
	}

	@Override
	public void onNetAPISuccess(String result, int code) {
		BaseInfoData baseInfoData= null;
		switch (code) {
		case taskTag_ClearHistory:
			try {
				// A parse failure leaves baseInfoData null, which dealClearHistoryResult handles
				// as an error.
				baseInfoData = gson.fromJson(result, BaseInfoData.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
			dealClearHistoryResult(baseInfoData, result);
			break;
		}
	}
	
	private void dealClearHistoryResult(BaseInfoData baseInfoData, String result){
		//检查错误码
		if(NetUtils.isCustomErrorCodeMethod(result, true)) return;
		if(baseInfoData != null && baseInfoData.getCode() == 200){
			// Code 200 alone is not enough: only status "Y" empties the adapter and shows the
			// no-data view. Any other status shows the server's message as a toast.
			if ("Y".equals(baseInfoData.getStatus())) {
				mAdapter.clear();
				vNoData.setVisibility(View.VISIBLE);
				vHistoryRefreshLv.setVisibility(View.GONE);
				vNoWorkLayout.setVisibility(View.GONE);
			} else {
				CustomApp.app.customToast(baseInfoData.getMsg());
			}
		} else {
			// 错误提示
			NetUtils.onErrorRemind(this, result, "", null);
		}
	}
}
