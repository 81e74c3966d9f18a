/*
 * Shows a bottom-anchored, paged list of enterprises for one course and hands the tapped entry to
 * a RecommendCourseSelectEnterpriseInterface before closing. The pull-to-refresh callbacks drive
 * loading: onRefresh and onLoad call getEnterpriseListInfoInterface, which runs the request
 * through NetAPIExecutor.exec, parses the JSON with Gson and keeps the result in
 * enterpriseInfoData and resultJson. onRefreshView and onLoadView then read those fields to
 * replace or extend listEnterprise. Switching among the list, no-network and no-data layouts goes
 * through CustomHandler messages 1, 2 and 3, which handleCustomMessage applies. Page numbers start
 * at 1 and advance only on successful loads.
 */
package com.obvalio.moxueyuan.course;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.info.EnterpriseInfo;
import com.obvalio.moxueyuan.infoData.HomeEnterpriseInfoData;
import com.obvalio.moxueyuan.login.CompanyRegisterSubmitActivity;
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

public class PurchaseCourseSelectEnterpriseDialog extends CommonBaseDialog implements PullToRefreshBase.OnRefreshListener,
		View.OnClickListener, CustomHandler.Callback {

	private NetAPIExecutor netAPIExecutor;
	private Gson gson;

	private PullToRefreshListView pullEnterpriseList;
	private ListView vEnterpriseListView;

	private LinearLayout vNoNetWorkLayout, vNoDataLayout, noNetWorkRefresh;

	private PurchaseCourseSelectEnterpriseAdapter selectEnterpriseAdapter;

	private HomeEnterpriseInfoData enterpriseInfoData;
	private String resultJson;

	private RecommendCourseSelectEnterpriseInterface selectListener;
	private CustomHandler handler;

	/**
	 * page holds the last page number that loaded successfully, starting at 1; pagesize is passed
	 * into the request parameters unchanged as the string "10".
	 */
	private int page = 1;
	private String pagesize = "10";
	/**
	 * totalCount is parsed from the response's counts on each successful refresh, and onLoad
	 * compares it with listEnterprise.size() to decide whether another page exists.
	 */
	private int totalCount;
	/**
	 * This is the list passed to the adapter; every change to it is followed by
	 * notifyDataSetChanged so the ListView redraws.
	 */
	private ArrayList<EnterpriseInfo> listEnterprise = new ArrayList<EnterpriseInfo>();
	private String courseId;

	private Context context;
	private TextView vNoDataTipTxt;

	private ImageView vCloseImg;
	private TextView vTitleView;
	private Button vCreateNewCompanyBtn;

	public PurchaseCourseSelectEnterpriseDialog(Context context, String courseId,
			RecommendCourseSelectEnterpriseInterface selectListener) {
		super(context, R.style.CustomDialogStyle);
		this.context = context;
		this.courseId = courseId;
		this.selectListener = selectListener;
		Window window = getWindow();
		window.setGravity(Gravity.BOTTOM);
		// The cast requires the dialog to be created with an Activity context; any other Context
		// throws ClassCastException here. The dialog spans the full screen width and is 413 dip
		// tall.
		int dialogWidth = Tooklkit.getWidth((Activity) context);
		int dialogHeight = Tooklkit.dip2px(context, 413);
		LayoutInflater inflater = LayoutInflater.from(context);
		View contentView = inflater.inflate(R.layout.activity_purchase_course_select_enterprise, null);
		setCommonContentViewMethod(context, contentView, dialogWidth, dialogHeight);
		netAPIExecutor = NetAPIExecutor.newInstance(context);
		gson = new Gson();
		// The handler routes the view-switching messages back to handleCustomMessage on this
		// dialog.
		handler = new CustomHandler();
		handler.setCallback(this);
		initView(contentView);
	}

	private void initView(View contentView) {
		pullEnterpriseList = (PullToRefreshListView) contentView.findViewById(R.id.purchase_course_select_enterprise_list);
		vNoNetWorkLayout = (LinearLayout) contentView.findViewById(R.id.purchase_course_select_enterprise_no_network_layout);
		vNoDataLayout = (LinearLayout) contentView.findViewById(R.id.purchase_course_select_enterprise_no_data_layout);
		noNetWorkRefresh = (LinearLayout) contentView.findViewById(R.id.com_no_network_refresh_layout);
		vCreateNewCompanyBtn = (Button) contentView.findViewById(R.id.purchase_course_select_enterprise_create_btn);
		vEnterpriseListView = pullEnterpriseList.getRefreshableView();
		pullEnterpriseList.setOnRefreshListener(this);
		vNoDataTipTxt = (TextView) contentView.findViewById(R.id.no_data_txt);
		vNoDataTipTxt.setText(context.getString(R.string.com_no_data_str));
		vTitleView = (TextView) contentView.findViewById(R.id.purchase_course_select_enterprise_title_txt);
		vCloseImg = (ImageView) contentView.findViewById(R.id.purchase_course_select_enterprise_close_img);
		vTitleView.setTypeface(CustomApp.app.typeSHSCNMEDIUM);

		vCloseImg.setOnClickListener(this);
		selectEnterpriseAdapter = new PurchaseCourseSelectEnterpriseAdapter(context, listEnterprise);
		vEnterpriseListView.setAdapter(selectEnterpriseAdapter);
		// currentMode is a static field on PullToRefreshBase, so setting it to 1 here applies to
		// every pull-to-refresh view, not only this one; failRefresh sets it again before its own
		// refresh.
		PullToRefreshBase.currentMode = 1;
		// Starting a refresh while the dialog is being built loads the first page without the user
		// having to pull the list.
		pullEnterpriseList.setRefreshing(false);
		noNetWorkRefresh.setOnClickListener(this);
		vCreateNewCompanyBtn.setOnClickListener(this);

		vEnterpriseListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				try {
					// The tapped position is shifted down by one before indexing listEnterprise;
					// position 0 gives index -1, which throws and is caught, so that tap does
					// nothing. A valid pick is reported before cancel() closes the dialog.
					EnterpriseInfo enterpriseInfo = listEnterprise.get(position - 1);
					if (enterpriseInfo != null) {
						if (selectListener != null) {
							selectListener.onSelectEnterpriseMethod(enterpriseInfo);
						}
						cancel();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Retry path for the no-network view: shows the list again, hides the no-network layout and
	 * starts a new refresh the same way initView does.
	 */
	private void failRefresh() {
		pullEnterpriseList.setVisibility(View.VISIBLE);
		vNoNetWorkLayout.setVisibility(View.GONE);
		PullToRefreshBase.currentMode = 1;
		pullEnterpriseList.setRefreshing(false);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.com_no_network_refresh_layout:
			failRefresh();
			break;
		case R.id.purchase_course_select_enterprise_create_btn:
			// The dialog stays open while the registration screen is started on top of it.
			Intent intent = new Intent(context, CompanyRegisterSubmitActivity.class);
			intent.putExtra("fromTag", "homeCreteNewMenu");
			context.startActivity(intent);
			break;
		case R.id.purchase_course_select_enterprise_close_img:
			cancel();
			break;
		default:
			break;
		}
	}

	@Override
	public boolean onRefresh() {
		// A refresh always restarts at page 1 and shows the list layout through message 1 before
		// fetching; the fetch finishes before this method returns false to the pull-to-refresh
		// view.
		page = 1;
		handler.sendEmptyMessage(1);
		getEnterpriseListInfoInterface(page);
		return false;
	}

	@Override
	public void onRefreshView(boolean isNetworkConnect) {
		if (enterpriseInfoData != null && enterpriseInfoData.getCode() == 200) {
			if (enterpriseInfoData.getEnterprise() != null && enterpriseInfoData.getEnterprise().getData() != null
					&& enterpriseInfoData.getEnterprise().getData().size() > 0) {
				listEnterprise.clear();
				listEnterprise.addAll(enterpriseInfoData.getEnterprise().getData());
				selectEnterpriseAdapter.notifyDataSetChanged();
				totalCount = Utils.parseInt(enterpriseInfoData.getCounts());
			} else {
				handler.sendEmptyMessage(3);
			}
		} else {
			handler.sendEmptyMessage(2);

			NetUtils.onErrorRemind((Activity) context, resultJson, "", null);
		}
	}

	@Override
	public boolean onLoad() {
		if (totalCount > listEnterprise.size()) {
			getEnterpriseListInfoInterface(page + 1);
			return true;
		}
		return false;
	}

	@Override
	public void onLoadView(boolean isNetworkConnect) {
		if (isNetworkConnect) {
			if (enterpriseInfoData != null && enterpriseInfoData.getCode() == 200) {
				if (enterpriseInfoData.getEnterprise() != null && enterpriseInfoData.getEnterprise().getData() != null
						&& enterpriseInfoData.getEnterprise().getData().size() > 0) {
					listEnterprise.addAll(enterpriseInfoData.getEnterprise().getData());
					selectEnterpriseAdapter.notifyDataSetChanged();
				}
			}
		}
	}

	@Override
	public void handleCustomMessage(Message msg) {
		switch (msg.what) {
		case 1:
			pullEnterpriseList.setVisibility(View.VISIBLE);
			vNoNetWorkLayout.setVisibility(View.GONE);
			vNoDataLayout.setVisibility(View.GONE);
			break;
		case 2:
			pullEnterpriseList.setVisibility(View.GONE);
			vNoNetWorkLayout.setVisibility(View.VISIBLE);
			vNoDataLayout.setVisibility(View.GONE);
			break;
		case 3:
			pullEnterpriseList.setVisibility(View.GONE);
			vNoNetWorkLayout.setVisibility(View.GONE);
			vNoDataLayout.setVisibility(View.VISIBLE);
			break;
		}
	}

	/**
	 * Builds the enterprise-list request for the current user and courseId, with the fixed value
	 * "1", the requested page as a string, and pagesize. exec returns the response text, which is
	 * kept in resultJson for error reporting. A Gson failure leaves enterpriseInfoData null, so
	 * both view callbacks treat it as a failure. If netService returns no call, both fields keep
	 * their previous values.
	 */
	private void getEnterpriseListInfoInterface(int page) {
		Call<ResponseBody> call = CustomApp.app.netService.homeGetEnterprise(NetAPIParamsUtils.homeGetEnterpriseParams(context,
				CustomApp.app.userid, courseId, "1", page + "", pagesize));
		if (call != null) {
			this.resultJson = netAPIExecutor.exec(call);
			try {
				enterpriseInfoData = gson.fromJson(this.resultJson, HomeEnterpriseInfoData.class);
			} catch (Exception e) {
				e.printStackTrace();
				enterpriseInfoData = null;
			}
			if (enterpriseInfoData != null && enterpriseInfoData.getCode() == 200) {
				// The page field advances only after a parsed response with code 200. Example: with page 2
				// loaded, a failed request for page 3 keeps page at 2, so the next load asks for
				// page 3 again.
				this.page = page;
			}
		}
	}

}
