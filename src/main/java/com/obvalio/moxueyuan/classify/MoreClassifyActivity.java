/*
 * Shows course categories in a grid: onCreate builds the views, then asks the network service for
 * the category list through an executor that reports back to onNetAPISuccess. The parsed items are
 * appended to a list that the grid's adapter holds by reference, so a data-set change notice is
 * all it takes to redraw. An empty result shows a no-data panel. A failed code or parse shows a
 * no-network panel, whose refresh button hides both panels and repeats the request.
 */
package com.obvalio.moxueyuan.classify;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.info.TaskClassifyInfo;
import com.obvalio.moxueyuan.infoData.TaskClassifyInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.google.gson.Gson;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class MoreClassifyActivity extends BaseActivity implements
		OnNetAPIListener {
	private GridView gridView;
	private MoreClassifyAdapter classifyAdapter;
	/**
	 * Passed to the adapter as the same object. It is only ever appended to, in the success
	 * callback.
	 */
	private ArrayList<TaskClassifyInfo> listClassify = new ArrayList<TaskClassifyInfo>();
	// 无数据 及 无网络 布局显示
	private TextView vNoDataTxt;
	private LinearLayout vNoDataLayout, noNetWorkRefresh,
			vNoNetWorkLayout;
	private TaskClassifyInfoData classifyData;
	/**
	 * Holds the pending request; it is set to null as soon as the success callback runs.
	 */
	private Call<ResponseBody> classifyCourse;
	/**
	 * Tag sent with the request and checked in the callback, so only this request's reply is
	 * handled.
	 */
	private final int taskTag_courseClassify = 1;
	private NetAPIExecutor netAPIExecutor;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentXml(R.layout.activity_more_classify_layout);
		contentRl.setBackgroundResource(R.color.transparent);
		setTitleText(getString(R.string.more_classify_title));
		setLeftNavBackground(R.drawable.btn_exam_lefttop_sel);
		setTopBackgroud(getResources().getColor(R.color.white));
		// initView must run before the request, since the callback writes to the grid, panels and
		// adapter it sets up. The executor must also exist before getClassifyTask uses it.
		initView();
		netAPIExecutor = NetAPIExecutor.newInstance(this);
		getClassifyTask();
	}

	/**
	 * Builds the category request for the current user with an empty third parameter and runs it
	 * asynchronously, showing the loading text while it waits.
	 */
	private void getClassifyTask() {
		classifyCourse = CustomApp.app.netService.getTrainingFeeList(
				NetAPIParamsUtils.getCourseCategoryParams(this, CustomApp.app.userid,""));
		netAPIExecutor.async(taskTag_courseClassify, classifyCourse, R.string.com_loading,
				this);
	}

	public void initView() {
		gridView = (GridView) findViewById(R.id.classify_gridview);
		vNoDataLayout=(LinearLayout) findViewById(R.id.more_classsify_no_data_layout);
		vNoNetWorkLayout=(LinearLayout) findViewById(R.id.more_classsify_no_network_layout);
		classifyAdapter = new MoreClassifyAdapter(MoreClassifyActivity.this,
				listClassify);
		gridView.setAdapter(classifyAdapter);
		noNetWorkRefresh = (LinearLayout) findViewById(R.id.com_no_network_refresh_layout);
		vNoDataTxt = (TextView) findViewById(R.id.no_data_txt);
		vNoDataTxt.setText(this.getString(R.string.no_data_warm_classify_course));
		noNetWorkRefresh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				failRefresh();
			}
		});
	}

	/**
	 * 失败刷新显示
	 */
	public void failRefresh() {
		// Both panels are reset before the new request, so the callback can show whichever one
		// fits the next result.
		gridView.setVisibility(View.VISIBLE);
		vNoDataLayout.setVisibility(View.GONE);
		vNoNetWorkLayout.setVisibility(View.GONE);
		getClassifyTask();
	}

	@Override
	public void onNetAPISuccess(String msg, int taskTag) {
		classifyCourse=null;
		if(taskTag == taskTag_courseClassify){
			// When this check returns true, handling stops here and no panel changes.
			if (NetUtils.isCustomErrorCodeMethod(msg, true)){
				return;
			}
			try {
				classifyData = new Gson().fromJson(msg,
						TaskClassifyInfoData.class);
				if (classifyData != null && classifyData.getCode() == 200) {
					// A 200 reply with a null or empty list counts as no data, not as a failure.
					if (classifyData.getData()==null || classifyData.getData().size() <= 0) {
						gridView.setVisibility(View.GONE);
						vNoDataLayout.setVisibility(View.VISIBLE);
					} else{
						listClassify.addAll(classifyData.getData());
						classifyAdapter.notifyDataSetChanged();
						}
				} else {
					gridView.setVisibility(View.GONE);
					vNoNetWorkLayout.setVisibility(View.VISIBLE);
					// classifyData is null when the body parses to nothing. Only a parsed reply
					// with a non-200 code also triggers the error reminder.
					if (classifyData!=null) {
						NetUtils.onErrorRemind(MoreClassifyActivity.this, msg, "",
								null);
					}
				}
			} catch (Exception e) {
				// Any parse or runtime error falls back to the no-network panel, from which the
				// user can retry.
				e.printStackTrace();
				gridView.setVisibility(View.GONE);
				vNoNetWorkLayout.setVisibility(View.VISIBLE);
			}
		}
	}
}
