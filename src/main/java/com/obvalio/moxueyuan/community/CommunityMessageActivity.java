/*
 * Shows the user's community reply messages in a pull-to-refresh list, fetching pagesize rows per
 * request. onRefresh and onLoad call loadRefresData, which stores the raw JSON in jsonStr and the
 * parsed result in commMesgRes. onRefreshView and onLoadView then read those same fields, so each
 * view callback depends on the load that ran just before it. Switching between the list, the
 * no-data layout and the no-network layout goes through CustomHandler messages 1, 2 and 3, which
 * handleCustomMessage handles. When the screen was opened with jumpFrom "jpush", back navigation
 * starts BaseFrameActivity instead of only finishing.
 */
package com.obvalio.moxueyuan.community;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.BaseFrameActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.info.CommunityMessageInfo;
import com.obvalio.moxueyuan.infoData.CommunityMessageInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class CommunityMessageActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener,CustomHandler.Callback {

	private PullToRefreshListView vCommMesgPullList;
	private ListView vCommMesgListView;
	private CommunityMessageAdapter mesgAdapter;
	
	/**
	 * Backing list shared with mesgAdapter; a refresh replaces its contents, load-more appends to
	 * it, and handleCustomMessage checks its size to decide whether to show a placeholder.
	 */
	private ArrayList<CommunityMessageInfo> listReply;
	private LinearLayout vCommMesgNoDataLayout;
	private TextView vNoDataTxt;
	
	private LinearLayout vCommMesgNoNetWorkLayout;
	private LinearLayout noNetWorkRefresh;
	
	
	/**
	 * Last page number that loaded successfully; onLoad requests page+1, and loadRefresData
	 * advances this only on a code 200 reply.
	 */
	private int page=1;
	private int pagesize=10;
	
	private CustomHandler myhandler;
	private Gson gson=new Gson();
	private Response<ResponseBody> responseCommunityMsg;
	private String jsonStr;
	private CommunityMessageInfoData commMesgRes;
	private final String TAG="CommunityMessageActivity";

	private String jumpFrom;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentXml(R.layout.activity_community_message_layout);
		
		setTitleText(R.string.community_message_title);
		setLeftNavBackground(R.drawable.btn_exam_lefttop_sel);
		setLeftNavClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// With jumpFrom "jpush", this starts BaseFrameActivity in a new task, finishes
				// this screen and calls CustomApp.app.exit(); any other value just finishes.
				if(!Utils.isNull(jumpFrom)&&"jpush".equals(jumpFrom)){
					Intent intent = new Intent(CommunityMessageActivity.this, BaseFrameActivity.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(intent);
					CommunityMessageActivity.this.finish();
					CustomApp.app.exit();
				}else{
					finish();
				}
				
			}
		});
		
		// Read after the click listener is set, which works because the listener checks jumpFrom
		// only when it is clicked.
		jumpFrom=getIntent().getStringExtra("jumpFrom");
		
		myhandler=new CustomHandler(this);
		myhandler.setCallback(this);
		initView();
	}
	
	
	
	public void initView(){
		// Resets communityMesgCount to 0 and sends the broadcast as soon as the views are built,
		// before any data has loaded.
		CustomApp.app.communityMesgCount=0;
		sendBroadcast(new Intent("com.obvalio.moxueyuan.action.she_qu_red_hide"));
		
		vCommMesgPullList=(PullToRefreshListView) findViewById(R.id.comm_message_pull_list);
		vCommMesgNoDataLayout=(LinearLayout) findViewById(R.id.comm_message_no_data_layout);
		vCommMesgNoNetWorkLayout=(LinearLayout) findViewById(R.id.comm_message_no_network_layout);
		noNetWorkRefresh = (LinearLayout) findViewById(R.id.com_no_network_refresh_layout);
		vNoDataTxt=(TextView) findViewById(R.id.no_data_txt);
		vNoDataTxt.setText(getString(R.string.no_data_warm_news_issue_huifu));
		
		noNetWorkRefresh.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				failRefresh();
				
			}
		});

		vCommMesgListView=vCommMesgPullList.getRefreshableView();
		
		vCommMesgPullList.setOnRefreshListener(this);
		
		listReply=new ArrayList<CommunityMessageInfo>();
		mesgAdapter=new CommunityMessageAdapter(CommunityMessageActivity.this, listReply, 4);
		vCommMesgListView.setAdapter(mesgAdapter);
		vCommMesgPullList.setRefreshing(false);
	}
	
	/**
	 * Retry action for the no-network layout: shows the list again, hides both placeholders, then
	 * makes the same setRefreshing(false) call that ends initView.
	 */
	public void failRefresh() {
		vCommMesgPullList.setVisibility(View.VISIBLE);
		vCommMesgNoDataLayout.setVisibility(View.GONE);
		vCommMesgNoNetWorkLayout.setVisibility(View.GONE);
		vCommMesgPullList.setRefreshing(false);
		
	}
	
	public void loadRefresData(int pagenumber){
		
		try{
			
			// execute() is a synchronous Retrofit call, so this method blocks its caller until the
			// response arrives; dealResponse turns the response into the string kept in jsonStr.
			responseCommunityMsg=CustomApp.app.netService.getDynamic(
					NetAPIParamsUtils.getDynamicParams(this, CustomApp.app.userid, pagenumber+"", pagesize+"", "")).execute();
			jsonStr=NetUtils.dealResponse(responseCommunityMsg, false, this);
			
			if (!TextUtils.isEmpty(jsonStr)) {
				commMesgRes = gson.fromJson(jsonStr, CommunityMessageInfoData.class);
			} else {
				// An empty body leaves commMesgRes null, which both view callbacks treat as an
				// error.
				commMesgRes = null;
			}
			
			// Example: page is 1 and onLoad asks for 2; on code 200 page becomes 2, otherwise it
			// stays 1, so the next load asks for page 2 again.
			if(commMesgRes!=null&&commMesgRes.getCode()==200){
				page=pagenumber;
			}
		}catch(Exception e){
			// Any exception, including a JSON parse failure, also leaves commMesgRes null, while
			// jsonStr keeps whatever value it last had.
			commMesgRes = null;
			e.printStackTrace();
		}
		
	}
	
	@Override
	public boolean onRefresh() {
		// Load the first page and show the list before loading, so the placeholders are hidden
		// during a refresh.
		myhandler.sendEmptyMessage(1);
		loadRefresData(1);
		return false;
	}

	@Override
	public void onRefreshView(boolean startRefresh) {
		
		// Returns early when NetUtils.isCustomErrorCodeMethod flags jsonStr, so none of the list
		// or placeholder updates below run.
		if(NetUtils.isCustomErrorCodeMethod(jsonStr,true)){
			return;
		}
		if(commMesgRes!=null&&commMesgRes.getCode()==200){
			// A non-empty first page replaces all rows. An empty one keeps the current rows and
			// sends message 2, which shows the no-data layout only when listReply is already
			// empty.
			if(commMesgRes.getData()!=null&&commMesgRes.getData().size()>0){
				listReply.clear();
				listReply.addAll(commMesgRes.getData());
				mesgAdapter.notifyDataSetChanged();
			}else{
				myhandler.sendEmptyMessage(2);
			}
				
		}else{
			// A null result and a non-200 code both end here: message 3, plus jsonStr passed to
			// NetUtils.onErrorRemind.
			myhandler.sendEmptyMessage(3);
			NetUtils.onErrorRemind(this, jsonStr, "", null);
		}
		
	}

	@Override
	public boolean onLoad() {
		loadRefresData(page+1);
		return false;
	}

	@Override
	public void onLoadView(boolean startLoadMore) {
		
		if(NetUtils.isCustomErrorCodeMethod(jsonStr,true)){
			return;
		}
		
		// Load-more only ever appends; an empty page changes nothing and shows no placeholder.
		if(commMesgRes!=null&&commMesgRes.getCode()==200){
			if(commMesgRes.getData()!=null&&commMesgRes.getData().size()>0){
				listReply.addAll(commMesgRes.getData());
				
				mesgAdapter.notifyDataSetChanged();
			}
		}else{
			NetUtils.onErrorRemind(this, jsonStr, "", null);
		}
		
		
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		if(keyCode==KeyEvent.KEYCODE_BACK){
			// Same jpush branch as the title back button. Returning false there skips
			// super.onKeyDown, while other keys, and back without jpush, go to super.
			if(!Utils.isNull(jumpFrom)&&"jpush".equals(jumpFrom)){
				Intent intent = new Intent(CommunityMessageActivity.this, BaseFrameActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);
				finish();
				CustomApp.app.exit();
				return false;
			}
		}
		
		
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	protected void handleActivityClose() {
		super.handleActivityClose();
		// Drops any pending message 1–3 so handleCustomMessage does not touch the views after the
		// activity closes.
		myhandler.removeCallbacksAndMessages(null);
	}
	
	
	  /**
	   * Returns true only for the strings "1" through "6"; null, empty or any other value gives
	   * false.
	   */
	  private boolean isEnableAdd(String typeFlag){
		   if(Utils.isNull(typeFlag)){
			   return false;
		   }else if("1".equals(typeFlag)||"2".equals(typeFlag)||"3".equals(typeFlag)||"4".equals(typeFlag)||"5".equals(typeFlag)||"6".equals(typeFlag)){
			   return true;
		   }
		   return false;
	   }



	@Override
	public void handleCustomMessage(Message msg) {
		switch (msg.what) {
		case 1:
			vCommMesgPullList.setVisibility(View.VISIBLE);
			vCommMesgNoDataLayout.setVisibility(View.GONE);
			vCommMesgNoNetWorkLayout.setVisibility(View.GONE);
			break;
		case 3:
			// 网络异常
			if (listReply.size() == 0) {
				// The no-network layout replaces the list only when nothing is listed yet.
				// Otherwise the rows stay visible, and only the server's msg, if present, is shown
				// as a toast.
				vCommMesgPullList.setVisibility(View.GONE);
				vCommMesgNoNetWorkLayout.setVisibility(View.VISIBLE);
			}
			if(commMesgRes!=null&&!Utils.isNull(commMesgRes.getMsg())){
				CustomApp.app.customToast(commMesgRes.getMsg());
			}
			break;
		case 2:
			// 数据为空
			if (listReply.size() == 0) {
				vCommMesgPullList.setVisibility(View.GONE);
				vCommMesgNoDataLayout.setVisibility(View.VISIBLE);
			}
			break;
			
			
		default:
			break;

		}
	}
	
	
}
