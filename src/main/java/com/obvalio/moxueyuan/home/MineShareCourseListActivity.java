/*
 * Shows a pull-to-refresh list of the courses a user has shared, either another user named in the
 * intent or the signed-in user. onRefresh and onLoad fetch a page and leave the raw reply in
 * resultJson and the parsed reply in courseRes; onRefreshView and onLoadView then read those
 * fields, so each fetch must come before its view update. Visibility of the list and its
 * placeholder layouts is switched through CustomHandler messages. After returning from a tapped
 * course, onRestart fetches the page holding that item again and replaces just that row.
 */
package com.obvalio.moxueyuan.home;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.comm.OnClickItemViewListener;
import com.obvalio.moxueyuan.course.CourseDetailActivity;
import com.obvalio.moxueyuan.course.CourseListUserCreateAdapter;
import com.obvalio.moxueyuan.info.UserCreateCourseInfo;
import com.obvalio.moxueyuan.infoData.UserCreateCourseInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class MineShareCourseListActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener, CustomHandler.Callback{

	/**
	 * Message codes handled in handleCustomMessage.
	 */
	private static final int REFRESH_VIEW = 1;
	private static final int SHOW_NODATA = 2;
	private static final int SHOW_NONETWORK = 3;

	private NetAPIExecutor apiExecutor;
	private CustomHandler myhandler;
	/**
	 * otherUserId is the user whose shares are listed; without an intent value it becomes the
	 * signed-in user.
	 */
	private String titleStr,otherUserId;

	/**
	 * Written by the fetch method and read by the view callbacks.
	 */
	private String resultJson;
	private UserCreateCourseInfoData courseRes;

	private PullToRefreshListView vSharePullList;
	private ListView vShareListView;
	private LinearLayout vShareNoDataLayout,vShareNoNetWorkLayout,noNetWorkRefresh,noDataRefresh;
	private TextView vNoDataTxt;
	private CourseListUserCreateAdapter shareAdapater;
	private ArrayList<UserCreateCourseInfo> listShare = new ArrayList<>();

	/**
	 * Last page loaded successfully; load-more asks for page + 1.
	 */
	private int page = 1;
	/**
	 * The background refresh task and nickRefreshData hardcode 10 when turning a row position into
	 * a page and index, so those must change together with this value.
	 */
	private int pagesize = 10;
	/**
	 * Row tapped most recently; -1 means nothing to refresh on restart.
	 */
	private int coursePosition = -1;

	private Gson gson = new Gson();

	static {
		// Allows AppCompat to inflate vector drawables from resources.
		AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentXml(R.layout.activity_mine_share_layout);
		otherUserId = getIntent().getStringExtra("otherUserId");
		// A given otherUserId uses the fixed other-user title; otherwise titleStr or a default
		// title is shown and the signed-in user's id is used.
		if(!Utils.isNull(otherUserId)){
			setTitleText(R.string.other_user_share_coruse_title);
		}else{
			titleStr = getIntent().getStringExtra("titleStr");
			if(Utils.isNull(titleStr)){
				titleStr = getString(R.string.mine_share_micro_course);
			}
			setTitleText(titleStr);
			otherUserId = CustomApp.app.userid;
		}
		setLeftNavBackground(R.drawable.btn_exam_lefttop_sel);
		setLeftNavClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		apiExecutor = NetAPIExecutor.newInstance(this);
		myhandler = new CustomHandler(this);
		myhandler.setCallback(this);
		initView();

	}

	public void initView(){
		vSharePullList = findViewById(R.id.mine_share_pull_list);
		vShareListView = vSharePullList.getRefreshableView();
		vShareNoDataLayout = findViewById(R.id.mine_share_no_data_layout);
		vShareNoNetWorkLayout = findViewById(R.id.mine_share_no_network_layout);
		noNetWorkRefresh = findViewById(R.id.com_no_network_refresh_layout);
		noDataRefresh = findViewById(R.id.list_nodata_refresh_layout);
		vNoDataTxt = findViewById(R.id.no_data_txt);
		vNoDataTxt.setText(getString(R.string.no_data_warm_share_course));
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
		shareAdapater = new CourseListUserCreateAdapter(this, listShare);
		vShareListView.setAdapter(shareAdapater);
		shareAdapater.setOnClickItemViewListener(new OnClickItemViewListener() {
			@Override
			public void onClickedItem(int position) {
				coursePosition = position;
			}
		});
		vSharePullList.setOnRefreshListener(this);
		vSharePullList.setRefreshing(false);
	}

	/**
	 * Retry from either placeholder: shows the list again, hides both placeholders and asks the
	 * list to refresh.
	 */
	public void failRefresh(){
		vSharePullList.setVisibility(View.VISIBLE);
		vShareNoDataLayout.setVisibility(View.GONE);
		vShareNoNetWorkLayout.setVisibility(View.GONE);
		vSharePullList.setRefreshing(false);
	}

	private void getUserShareCourseListByUid(final int action){
		// action is the page number requested, sent with the signed-in user id, the listed user id
		// and pagesize.
		Call<ResponseBody> call = CustomApp.app.netService.getUserShareCourseListByUid(NetAPIParamsUtils.getUserShareCourseListByUidParams(this,
				CustomApp.app.userid, otherUserId,action +"", pagesize+""));

		resultJson = apiExecutor.exec(call);
		try {
			courseRes = gson.fromJson(resultJson,UserCreateCourseInfoData.class);
		} catch (Exception e) {
			e.printStackTrace();
			// A reply that cannot be parsed counts as a failure in the view callbacks.
			courseRes = null;
		}
		if (courseRes != null && courseRes.getCode() == 200) {
			// page advances only on code 200, so after a failed load-more the same page is
			// requested again; example: page 2, load asks 3 and fails, page stays 2.
			page = action;
		}
	}

	@Override
	public boolean onRefresh() {
		// Resets the list and placeholders before the fetch so stale placeholders disappear.
		myhandler.sendEmptyMessage(REFRESH_VIEW);
		getUserShareCourseListByUid(1);
		return false;
	}

	@Override
	public void onRefreshView(boolean isTimeOut) {
		// Stops when NetUtils.isCustomErrorCodeMethod reports resultJson as one of its handled
		// error replies.
		if(NetUtils.isCustomErrorCodeMethod(resultJson,true)){
			return;
		}
		if(courseRes != null && courseRes.getCode() == 200){
			if(courseRes.getData() != null){
				// A non-empty first page replaces the whole list; an empty one shows the no-data
				// layout and leaves the list contents as they were.
				if(courseRes.getData().size() > 0){
					listShare.clear();
					listShare.addAll(courseRes.getData());
					shareAdapater.notifyDataSetChanged();
				}else{
					myhandler.sendEmptyMessage(SHOW_NODATA);
				}
			}else{
				// Null data is shown like a network failure.
				myhandler.sendEmptyMessage(SHOW_NONETWORK);
			}
		}else{
			myhandler.sendEmptyMessage(SHOW_NONETWORK);
			NetUtils.onErrorRemind(MineShareCourseListActivity.this, resultJson, "", null);
		}
	}

	@Override
	public boolean onLoad() {
		getUserShareCourseListByUid(page+1);
		return false;
	}

	@Override
	public void onLoadView(boolean isTimeOut) {
		if(NetUtils.isCustomErrorCodeMethod(resultJson,true)){
			return;
		}
		if(courseRes != null && courseRes.getCode() == 200){
			// Load-more appends; an empty page changes nothing and shows no placeholder.
			if(courseRes.getData() != null && courseRes.getData().size() > 0){
				listShare.addAll(courseRes.getData());
				shareAdapater.notifyDataSetChanged();
			}
		}else{
			NetUtils.onErrorRemind(MineShareCourseListActivity.this, resultJson, "", null);
		}
	}

	@Override
	public void handleCustomMessage(Message msg) {
		switch(msg.what){
			case REFRESH_VIEW:
				vSharePullList.setVisibility(View.VISIBLE);
				vShareNoDataLayout.setVisibility(View.GONE);
				vShareNoNetWorkLayout.setVisibility(View.GONE);
				break;
			case SHOW_NODATA:
				vSharePullList.setVisibility(View.GONE);
				vShareNoDataLayout.setVisibility(View.VISIBLE);
				break;
			case SHOW_NONETWORK:
				// The no-network layout replaces the list only when nothing has been loaded;
				// existing rows stay visible otherwise.
				if(listShare.size() == 0){
					vSharePullList.setVisibility(View.GONE);
					vShareNoNetWorkLayout.setVisibility(View.VISIBLE);
				}
				break;
		}
	}

	/**
	 * Holds the activity weakly so the task does not keep a closed screen alive, and checks it is
	 * still open before fetching or applying data.
	 */
	private static class TaskRefreshActiveBack extends AsyncTask<Integer,Integer,String>{

		WeakReference<MineShareCourseListActivity> refer;
		int position;

		TaskRefreshActiveBack(MineShareCourseListActivity activity, int position){
			refer = new WeakReference<>(activity);
			this.position = position;
		}

		@Override
		protected String doInBackground(Integer... voids) {
			String result = null;
			if(refer != null && refer.get() != null && !refer.get().isFinishing()){
				// Example with page size 10: position 23 gives page 3, and nickRefreshData takes
				// index 3 within it.
				int page = position / 10 + 1;
				Call<ResponseBody> call = CustomApp.app.netService.getUserShareCourseListByUid(NetAPIParamsUtils.getUserShareCourseListByUidParams(refer.get(),
						CustomApp.app.userid, refer.get().otherUserId,page +"", refer.get().pagesize+""));

				result = refer.get().apiExecutor.exec(call);
			}
			return result;
		}

		@Override
		protected void onPostExecute(String jsonData) {
			super.onPostExecute(jsonData);
			// Empty replies are ignored, and parse or apply errors are swallowed so the row keeps
			// its old data.
			if(!Utils.isNull(jsonData)){
				try{
					UserCreateCourseInfoData data = new Gson().fromJson(jsonData, UserCreateCourseInfoData.class);
					if(refer != null && refer.get() != null && !refer.get().isFinishing()){
						refer.get().nickRefreshData(data,position);
					}
				}catch (Exception e){
				}
			}
		}

	}

	/**
	 * 刷新页面数据
	 */
	private void nickRefreshData(UserCreateCourseInfoData data, int position){
		// Both bounds checks must pass: the fetched page must contain the index and the local list
		// must still contain the position.
		if(data != null && data.getCode() == 200){
			int index = position % 10;
			ArrayList<UserCreateCourseInfo> list = data.getData();
			if(list != null && list.size() - 1 >= index && listShare != null && listShare.size() - 1 >= position){
				listShare.set(position,list.get(index));
				shareAdapater.notifyDataSetChanged(listShare);
			}
		}
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		if(vSharePullList != null && shareAdapater != null && coursePosition >= 0){
			// Refreshes only when CourseDetailActivity set its flag; clearing the flag and
			// coursePosition makes this happen once per tap.
			if(CourseDetailActivity.isLoadedDetailInfo){
				CourseDetailActivity.isLoadedDetailInfo = false;
				new TaskRefreshActiveBack(this,coursePosition).execute();
				coursePosition = -1;
			}
		}
	}

	@Override
	protected void handleActivityClose() {
		super.handleActivityClose();
		// Drops queued messages so none act on views after the activity is closed.
		myhandler.removeCallbacksAndMessages(null);
	}
}
