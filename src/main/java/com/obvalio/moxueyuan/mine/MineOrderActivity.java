/*
 * Shows the signed-in user's orders as a paged pull-to-refresh list that can be narrowed by a
 * search keyword and an order-type filter. A pull or the initial load calls onRefresh, which
 * fetches page 1 into the shared fields resultJson and orderInfoData. The matching view step then
 * reads those fields and replaces the list contents, while onLoad and its view step fetch and
 * append the next page. Search results, filter choices and the retry buttons all start a new load
 * through failRefresh. handleCustomMessage switches between the list, no-network and no-data
 * layouts using message codes 1, 2 and 3.
 */
package com.obvalio.moxueyuan.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.course.CourseSortPopupWindow;
import com.obvalio.moxueyuan.info.MineOrderInfo;
import com.obvalio.moxueyuan.info.OrderFilterInfo;
import com.obvalio.moxueyuan.infoData.MineOrderInfoData;
import com.obvalio.moxueyuan.netApi.AppApiParamsCreator;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.task.TaskSearchActivity;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class MineOrderActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener,CustomHandler.Callback{
	/**
	 * Last page that parsed successfully; onLoad requests page + 1 and onRefresh resets it to 1.
	 */
	private int page = 1;
	private int pagesize = 10;
	private PullToRefreshListView pullMineOrderList;
	private ListView vMineOrderListView;
	private MineOrderAdapter mineOrderListAdapter;
	private LinearLayout vNoNetWorkLayout;
	private LinearLayout vNoDataLayout;
	private LinearLayout noNetWorkRefresh;
	private LinearLayout noDataRefresh;
	private ArrayList<MineOrderInfo> listOrderInfo = new ArrayList<>();
	
	private RelativeLayout vSearchBtnLayout;		//搜索按钮布局
	private LinearLayout vSearchCloseBtnLayout;		//搜索取消按钮布局
	private LinearLayout vOrderFilterBtnLayout;		//订单筛选按钮布局
	private ImageView vOrderFilterImg;				//筛选展开小箭头
	private TextView vOrderFilterLabelTxt;			//订单筛选label文本
	private TextView vOrderSearchHitTxt;			//提示搜索的文本
	private View vOrderOptBgLayer;					//默认色背景蒙层布局
	
	private Drawable zhankaiDrawable;				//订单筛选"展开"小箭头
	private Drawable shouqiDrawable;				//订单筛选"收起"小箭头
	/**
	 * Sent to the order-list request as the filter value; it changes only when the popup reports a
	 * different, non-empty flag.
	 */
	private String orderType = "0";		//订单筛选方式
	private OrderFilterPopupWindow orderFilterPopupWindow;					//我的订单：订单分类筛选框
	private final int REQUEST_CODE_SEARCH = 4;			//用于区分“搜索”按钮跳转到搜索页面，搜索完结果返回
	private String keyword = "";
	//订单列表的接口相关
	public RequestQueue requestQueue;
	/**
	 * Written by getOrderListInfoInterface and read afterwards by the refresh and load view
	 * methods, so each view step handles whatever the most recent fetch left here.
	 */
	private MineOrderInfoData orderInfoData;
	private NetAPIExecutor apiExecutor;
	private Gson gson;
	//页面标题
	private String titleStr;
	//总页数
	private int pageCounts;
	//接口返回报文
	private String resultJson;
	private CustomHandler handler;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentXml(R.layout.activity_mine_order);
		titleStr = getIntent().getStringExtra("titleStr");
		if(Utils.isNull(titleStr)){
			titleStr = getString(R.string.mine_order_title);
		}
		this.setTitleText(titleStr);
		setLeftNavBackground(R.drawable.btn_exam_lefttop_sel);
		apiExecutor = NetAPIExecutor.newInstance(this);
		gson = new Gson();
		requestQueue = Volley.newRequestQueue(this);
		// Routes the empty messages sent below to handleCustomMessage with their what codes.
		handler = new CustomHandler(this);
		handler.setCallback(this);
		
		initView();
	}
	
	private void initView(){
		pullMineOrderList = (PullToRefreshListView) findViewById(R.id.mine_order_list);
		vNoNetWorkLayout = (LinearLayout) findViewById(R.id.mine_order_no_network_layout);
		vNoDataLayout = (LinearLayout) findViewById(R.id.mine_order_no_data_layout);
		noNetWorkRefresh = (LinearLayout)findViewById(R.id.com_no_network_refresh_layout);
		
		vMineOrderListView = pullMineOrderList.getRefreshableView();
		pullMineOrderList.setOnRefreshListener(this);
		
		noDataRefresh = (LinearLayout)findViewById(R.id.list_nodata_refresh_layout);
		noDataRefresh.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				failRefresh();
			}
		});
		
		vSearchBtnLayout = (RelativeLayout) findViewById(R.id.task_center_top_search_layout);
		vSearchCloseBtnLayout = (LinearLayout) findViewById(R.id.task_center_top_search_close_btn_layout);
		vOrderFilterBtnLayout = (LinearLayout) findViewById(R.id.task_center_filter_layout);
		vOrderFilterImg = (ImageView) findViewById(R.id.task_center_arrow_icon);
		vOrderFilterLabelTxt = (TextView) findViewById(R.id.task_center_filter_txt);
		vOrderSearchHitTxt = (TextView) findViewById(R.id.task_center_top_search_txt);
		vOrderOptBgLayer = findViewById(R.id.mine_order_opt_bglayer_v);
		
		vOrderSearchHitTxt.setHint(getString(R.string.search_hint));
		vOrderSearchHitTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);//设置绘制搜索提示字体。
		vOrderFilterImg.invalidate();
		zhankaiDrawable = getResources().getDrawable(R.drawable.course_pulldown_icon);
		shouqiDrawable = getResources().getDrawable(R.drawable.course_pullup_icon);
		shouqiDrawable.setColorFilter(SkinColorManager.getInstance().getCustomColorIntValue(), PorterDuff.Mode.SRC_IN);
		vOrderFilterImg.setImageDrawable(zhankaiDrawable);
		
		noNetWorkRefresh.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				failRefresh();
			}
		});
		mineOrderListAdapter = new MineOrderAdapter(this,listOrderInfo);
		vMineOrderListView.setAdapter(mineOrderListAdapter);
		// currentMode is a static field on PullToRefreshBase, so this sets it for the class rather
		// than for this list alone; failRefresh repeats this same sequence to start a reload.
		PullToRefreshBase.currentMode = 1;
    	pullMineOrderList.setRefreshing(false);
		
    	vOrderFilterBtnLayout.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				// The popup may already exist because dealOnRefreshViewMethod creates it as soon
				// as the server returns filter options.
				if(orderFilterPopupWindow==null){
					initFilterPopupWindowMethod();
				}
				if(orderFilterPopupWindow.isShowing()){
					orderFilterPopupWindow.close();
				}else{
					orderFilterPopupWindow.show(vSearchBtnLayout,1);
					//设置订单筛选布局状态
					setCourseSortViewStatus(true);
				}
			}
		});
    	vSearchBtnLayout.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(MineOrderActivity.this,TaskSearchActivity.class);
				intent.putExtra("searchType", "7");
				intent.putExtra("searchKey",keyword);
				startActivityForResult(intent,REQUEST_CODE_SEARCH);
			}
		});
    	vSearchCloseBtnLayout.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				vOrderSearchHitTxt.setText("");
				vSearchCloseBtnLayout.setVisibility(View.GONE);
				keyword = "";
				failRefresh();
			}
		});
	}
	/**
	 * Shared reload entry for the retry buttons, search results, clearing the search and filter
	 * changes: it shows the list again, hides the no-network layout and repeats the initial-load
	 * calls so that a fresh page-1 fetch runs with the current keyword and orderType.
	 */
	private void failRefresh() {
		pullMineOrderList.setVisibility(View.VISIBLE);
		vNoNetWorkLayout.setVisibility(View.GONE);
		PullToRefreshBase.currentMode = 1;
    	pullMineOrderList.setRefreshing(false);
	}
	
	@Override
	public boolean onRefresh() {
		// A refresh always starts over at page 1, and message 1 hides both empty-state layouts
		// before the fetch.
		page = 1;
		handler.sendEmptyMessage(1);
		getOrderListInfoInterface(page);
		return false;
	}
	@Override
	public void onRefreshView(boolean isFlag){
		dealOnRefreshViewMethod();
	}
	//上拉加载数据
	@Override
	public boolean onLoad() {
		// Loads more only once a refresh has computed pageCounts. For example, with pageCounts 3
		// and page 3 it returns false and nothing is fetched.
		if (pageCounts != 0 && page < pageCounts) {
			getOrderListInfoInterface(page + 1);
			return true;
		} else {
			return false;
		}
	}
	//上拉加载数据视图显示
	@Override
	public void onLoadView(boolean isFlag){
		if(isFlag){
			dealOnLoadViewMethod();
		}
	}
	//获得订单列表数据
	private void getOrderListInfoInterface(int getPage){
		// Builds the request from the current keyword and orderType, so a new search or filter
		// value takes effect on the next call.
		Call<ResponseBody> call =  CustomApp.app.appApiInterface.getOrderList(AppApiParamsCreator.getOrderListParams(MineOrderActivity.this,
					CustomApp.app.userid,getPage,pagesize,"one",keyword,orderType));
		// A null call leaves resultJson and orderInfoData as the previous fetch left them.
		if(call!=null){
			resultJson = apiExecutor.exec(call);
			try{
				orderInfoData = gson.fromJson(resultJson, MineOrderInfoData.class);
			}catch (Exception e) {
				e.printStackTrace();
				orderInfoData = null;
			}
			// page moves only on a parsed response, so a failed load-more retries the same page
			// next time.
			if(orderInfoData!=null){
				page = getPage;
			}
		}
	}
	//下拉刷新数据处理
	private void dealOnRefreshViewMethod(){
		//自定义错误码的过滤
		if (NetUtils.isCustomErrorCodeMethod(resultJson, true)) {
			return;
		}
		// A null orderInfoData means the body failed to parse or no body arrived, and that case
		// shows the no-network layout.
		if(orderInfoData!=null){
			ArrayList<OrderFilterInfo> filterList = orderInfoData.getFilterList();
			if(filterList!=null&&filterList.size()>0){
				if(orderFilterPopupWindow==null){
					initFilterPopupWindowMethod();
				}
				// The popup's options are replaced on every successful refresh when the server
				// sends any.
				orderFilterPopupWindow.resetFilterInfoDataMethod(filterList);
			}
			if(orderInfoData.getData()!=null&&orderInfoData.getData().size()>0){
				// A refresh replaces the list rather than appending. Because the adapter holds
				// this same list object, notifyDataSetChanged is enough to redraw it.
				listOrderInfo.clear();
				listOrderInfo.addAll(orderInfoData.getData());
				mineOrderListAdapter.notifyDataSetChanged();
				if(!Utils.isNull(orderInfoData.getCounts())){
					// The total is divided by 10, the same value as pagesize. For example, counts
					// "23" gives ceil(2.3) = 3 pages. When counts is empty, the old pageCounts
					// stays.
					pageCounts = (int)Math.ceil((float)Utils.parseInt(orderInfoData.getCounts())/10);
				}
			}else{
				// An empty first page shows the no-data layout, and pageCounts is not recomputed.
				handler.sendEmptyMessage(3);
			}
		}else{
			handler.sendEmptyMessage(2);
			NetUtils.onErrorRemind(this, resultJson,"",null);
		}
	}
	//上拉加载更多数据处理
	private void dealOnLoadViewMethod(){
		//自定义错误码的过滤
		if (NetUtils.isCustomErrorCodeMethod(resultJson, true)) {
			return;
		}
		// Append path for onLoad. An empty or null data list adds nothing and changes no layout.
		if(orderInfoData!=null){
			if(orderInfoData.getData()!=null&&orderInfoData.getData().size()>0){
				listOrderInfo.addAll(orderInfoData.getData());
				mineOrderListAdapter.notifyDataSetChanged();
			}
		}else{
			NetUtils.onErrorRemind(this, resultJson,"",null);
		}
	}

	@Override
	public void handleCustomMessage(Message msg) {
		// Exactly one of the list, no-network and no-data layouts is made visible for each code.
		// Any other code is ignored.
		switch (msg.what) {
		case 1:
			pullMineOrderList.setVisibility(View.VISIBLE);
			vNoNetWorkLayout.setVisibility(View.GONE);
			vNoDataLayout.setVisibility(View.GONE);
			break;
		case 2: // 请求失败加载
			pullMineOrderList.setVisibility(View.GONE);
			vNoNetWorkLayout.setVisibility(View.VISIBLE);
			vNoDataLayout.setVisibility(View.GONE);
			if(orderInfoData!=null&& !Utils.isNull(orderInfoData.getMsg())){
				CustomApp.app.customToast(orderInfoData.getMsg());
			}
			break;
		case 3: // 数据为0加载
			pullMineOrderList.setVisibility(View.GONE);
			vNoNetWorkLayout.setVisibility(View.GONE);
			vNoDataLayout.setVisibility(View.VISIBLE);
			break;
		}
	}
	//设置订单筛选布局状态
	private void setCourseSortViewStatus(boolean isFlag){
		// isFlag -> true,bg show,img shouqi
		if(isFlag){
			vOrderFilterLabelTxt.setTextColor(SkinColorManager.getInstance().getCustomColorIntValue());
			vOrderOptBgLayer.setVisibility(View.VISIBLE);
			vOrderFilterImg.setImageDrawable(shouqiDrawable);
		}else{
			vOrderFilterLabelTxt.setTextColor(getResources().getColor(R.color.text_gray_jiu));
			vOrderOptBgLayer.setVisibility(View.GONE);
			vOrderFilterImg.setImageDrawable(zhankaiDrawable);
		}
		
	}
	//搜索页面返回后的回调函数
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode,resultCode,data);
		// Only a successful return with a non-empty keyStr changes the search. Backing out keeps
		// the previous keyword and list.
		if (requestCode == REQUEST_CODE_SEARCH&&resultCode==Activity.RESULT_OK) {
			if(data!=null){
				String keyStr = data.getStringExtra("keyStr");
				if(!Utils.isNull(keyStr)){
					vSearchCloseBtnLayout.setVisibility(View.VISIBLE);
					vOrderSearchHitTxt.setText(keyStr);
					keyword = keyStr;
					failRefresh();
				}
			}
		}
	}
	//初始化筛选弹框数据
	private void initFilterPopupWindowMethod(){
		orderFilterPopupWindow = new OrderFilterPopupWindow(this);
		orderFilterPopupWindow.setOnCourseSortListener(new CourseSortPopupWindow.OnCourseSortListener() {
			@Override
			public void onClickCourseSort() {
				String sortFlag = orderFilterPopupWindow.getSortFlag();
				// Picking the option that is already active does not trigger a reload.
				if(!Utils.isNull(sortFlag)&&!sortFlag.equals(orderType)){
					orderType = sortFlag;
					failRefresh();
				}
			}
		});
		orderFilterPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener(){
			@Override
			public void onDismiss() {
				// However the popup closes, the label colour, overlay and arrow return to their
				// collapsed state.
				setCourseSortViewStatus(false);
			}
		});
	}
	
	@Override
	protected void onDestroy() {
		// Stops the Volley queue created in onCreate before the activity is torn down.
		if(requestQueue!=null){
			requestQueue.stop();
		}
		super.onDestroy();
	}
	
}
