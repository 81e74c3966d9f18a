/*
 * Shows one tab of the user's community messages (comment, like or @) as a pull-to-refresh list
 * that pages ten items per request. onRefresh and onLoad fetch a page with a blocking request into
 * the shared commMesgRes and jsonStr fields. onRefreshView and onLoadView read those fields to
 * replace or extend listReply, which the adapter displays. The list, empty and no-network layers
 * are switched by handler messages 1, 2 and 3 and by failRefresh. When this fragment's type
 * matches the activity's current tab, creating the view marks that type read on the server and,
 * while the list is empty, starts a refresh.
 */
package com.obvalio.moxueyuan.message;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.obvalio.moxueyuan.BaseFragment;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.community.CommunityMessageAdapter;
import com.obvalio.moxueyuan.info.CommunityMessageInfo;
import com.obvalio.moxueyuan.infoData.CommunityMessageInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class MineCommunityMessageFragment  extends BaseFragment
		implements
		PullToRefreshBase.OnRefreshListener,CustomHandler.Callback {
	/**
	 * Last page that loaded successfully. onRefresh resets it to 1 and loadRefreshData advances it
	 * only on a code-200 reply, so a failed load-more asks for the same page number again.
	 */
	private int page = 1;
	private String pageSize = "10";

	/**
	 * Raw body of the latest request, kept so onRefreshView can hand it to the error reminder when
	 * the reply was not a success.
	 */
	private String jsonStr;
	private Response<ResponseBody> responseCommunityMsg;

	private PullToRefreshListView vPullRefreshList;
	private ListView vListView;

	private LinearLayout vHaveDataLayout,vNoNetworkLayout,vNoDataLayout;
	private LinearLayout vNoNetworkRefreshBtnLayout,vNoDataRefreshBtnLayout;
	private TextView vNoDataTipTxt;

	private Gson gson = new Gson();

	private CommunityMessageAdapter mesgAdapter;
	private ArrayList<CommunityMessageInfo> listReply = new ArrayList<>();
	/**
	 * Result of the latest request, written by loadRefreshData and read by onRefreshView and
	 * onLoadView. It is null after an empty body or any exception.
	 */
	private CommunityMessageInfoData commMesgRes;

	private CustomHandler myhandler;


	/**
	 * Server total parsed from counts on each non-empty successful refresh; while it is 0, onLoad
	 * never stops requesting pages.
	 */
	private int totalSize;


	private NetAPIExecutor netAPIExecutor;



	private String type;

	/**
	 * Request value derived from type in onCreate: "1" gives comment, "2" gives praise, any other
	 * value such as "0" gives at. It stays empty when no arguments were supplied.
	 */
	private String typeStr = "";

	/**
	 * Passes type through the argument bundle, which onCreate reads back, so the value is restored
	 * when the system recreates the fragment.
	 */
	public static MineCommunityMessageFragment newInstance(String type) {
		MineCommunityMessageFragment f = new MineCommunityMessageFragment();

		// Supply the message type as an argument.
		Bundle args = new Bundle();
		args.putString("type", type);
		f.setArguments(args);

		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final Bundle bundle = getArguments();
		if (bundle != null) {
			type = bundle.getString("type");

			if ("1".equals(type)) {
				typeStr = "comment";
			} else if ("2".equals(type)) {
				typeStr = "praise";
			} else {
				typeStr = "at";
			}
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
								  Bundle savedInstanceState) {
		View view = inflater.inflate(
				R.layout.fragment_mine_community_message, container,
				false);

		vPullRefreshList = (PullToRefreshListView) view.findViewById(R.id.fragment_mine_community_message_pull_lv);
		vHaveDataLayout = (LinearLayout)view.findViewById(R.id.fragment_mine_community_message_have_data_layout);
		vNoNetworkLayout = (LinearLayout)view.findViewById(R.id.fragment_mine_community_message_no_network_layout);
		vNoDataLayout = (LinearLayout)view.findViewById(R.id.fragment_mine_community_message_no_data_layout);
		vNoNetworkRefreshBtnLayout = (LinearLayout)view.findViewById(R.id.com_no_network_refresh_layout);
		vNoDataRefreshBtnLayout = (LinearLayout)view.findViewById(R.id.list_nodata_refresh_layout);
		vNoDataTipTxt = (TextView)view.findViewById(R.id.no_data_txt);

		// The empty-state tip follows the same type mapping as typeStr.
		if("1".equals(type)){
			vNoDataTipTxt.setText(getString(R.string.community_comment_empty_tip));
		}else if("2".equals(type)){
			vNoDataTipTxt.setText(getString(R.string.community_praise_empty_tip));
		}else{
			vNoDataTipTxt.setText(getString(R.string.community_at_empty_tip));
		}

		myhandler = new CustomHandler(this);

		myhandler.setCallback(this);
		vListView = vPullRefreshList.getRefreshableView();

		vPullRefreshList.setOnRefreshListener(this);

		// listReply is handed to the adapter, and every later change to it in this class is
		// followed by notifyDataSetChanged.
		mesgAdapter = new CommunityMessageAdapter(getActivity(),listReply,Utils.parseInt(type));
		vListView.setAdapter(mesgAdapter);
		// Both retry buttons take the same path as a pull: show the list layer and start
		// refreshing.
		vNoNetworkRefreshBtnLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				failRefresh();
			}
		});
		vNoDataRefreshBtnLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				failRefresh();
			}
		});
		if(netAPIExecutor==null){
			netAPIExecutor = NetAPIExecutor.newInstance(getActivity());
		}

		//判断刷新查看的消息类型，需要调用消息的设置已读方法
		if(getActivity() instanceof MineCommunityMessageActivity){
			int currentIndex = ((MineCommunityMessageActivity) getActivity()).getCurrentIndex();
			String eid = CustomApp.app.getEid();
			// Without a valid eid there is no @ tab, so the tab index is one less than type;
			// adding 1 makes callCommunityMessageReadNetwork map tab 0 to comment and tab 1 to
			// praise.
			if(Utils.isNull(eid) || "0".equals(eid)){
				//没有@页签时，页签0对应评论(类型1)，页签1对应点赞(类型2)
				if(currentIndex==0 && "1".equals(type)){
					callCommunityMessageReadNetwork(currentIndex+1);
				} else if(currentIndex==1 && "2".equals(type)){
					callCommunityMessageReadNetwork(currentIndex+1);
				}
			}else{
				// With the @ tab present, the tab index equals type: 0 is at, 1 is comment, 2 is
				// praise.
				if(currentIndex==0 && "0".equals(type)){
					callCommunityMessageReadNetwork(currentIndex);
				}else if(currentIndex==1 && "1".equals(type)){
					callCommunityMessageReadNetwork(currentIndex);
				}else if(currentIndex==2 && "2".equals(type)){
					callCommunityMessageReadNetwork(currentIndex);
				}
			}
		}
		return view;
	}

	@Override
	protected void onStartLoadData() {

	}

	@Override
	protected void onStopLoadData() {

	}

	/**
	 * Shows the list layer and puts the pull view into its refreshing state, which starts both the
	 * first load and every retry. The null checks let it run before the views exist.
	 */
	public void failRefresh(){
		if(vHaveDataLayout!=null){
			vHaveDataLayout.setVisibility(View.VISIBLE);
		}
		if(vNoDataLayout!=null){
			vNoDataLayout.setVisibility(View.GONE);
		}
		if(vNoNetworkLayout!=null){
			vNoNetworkLayout.setVisibility(View.GONE);
		}
		if(vPullRefreshList!=null){
			// currentMode is static on the library class, so this value is shared by every pull
			// list in the process.
			PullToRefreshBase.currentMode = 1;
			vPullRefreshList.setRefreshing(true);
		}
	}

	/**
	 * Fetches one page synchronously with execute(), so it must not run on the main thread. The
	 * outcome is left in commMesgRes and jsonStr for the view callbacks. Example: with page 2
	 * loaded, a load-more requests page 3, and page becomes 3 only if the reply code is 200.
	 */
	public void loadRefreshData(int requestPage) {
		try {
			// 网络请求参数
			responseCommunityMsg = CustomApp.app.netService
					.getDynamic(NetAPIParamsUtils.getDynamicParams(
							getActivity(), CustomApp.app.userid, requestPage + ""
							, pageSize,typeStr))
					.execute();
			// 解析JSON数据
			jsonStr = NetUtils.dealResponse(responseCommunityMsg, false, getActivity());
			if (!TextUtils.isEmpty(jsonStr)) {
				commMesgRes = gson.fromJson(
						jsonStr, CommunityMessageInfoData.class);
			} else {
				commMesgRes = null;
			}

			if (commMesgRes != null
					&& commMesgRes.getCode()==200) {
				page = requestPage;
			}

		} catch (Exception e) {
			// Any network or JSON failure leaves commMesgRes null, which onRefreshView then shows
			// as the no-network layer.
			commMesgRes = null;
			e.printStackTrace();
		}
	}

	@Override
	public boolean onRefresh() {
		//显示数据层，隐藏空数据层，无网络层
		myhandler.sendEmptyMessage(1);
		page = 1;
		//开始执行刷新数据的网络请求
		loadRefreshData(page);
		return false;
	}

	@Override
	public void onRefreshView(boolean flag) {
		if (commMesgRes!=null
				&& commMesgRes.getCode()==200) {
			// A 200 reply with no items shows the empty layer and leaves listReply unchanged.
			if (commMesgRes.getData() !=null && commMesgRes.getData().size() > 0) {
				totalSize = Utils.parseInt(commMesgRes.getCounts());
				listReply.clear();
				listReply.addAll(commMesgRes.getData());
				mesgAdapter.notifyDataSetChanged();
			} else {//如果没有数据，则显示空数据界面
				myhandler.sendEmptyMessage(2);
			}
		}else{//请求不成功，则显示无网络连接界面
			NetUtils.onErrorRemind(getActivity(),jsonStr,"",null);
			myhandler.sendEmptyMessage(3);
		}
	}

	@Override
	public boolean onLoad() {
		// Example: counts 25 and ten per page give 10, 20 and 25 items after pages 1 to 3; then 25
		// >= 25 returns false and no request is made.
		if (totalSize > 0
				&& listReply.size() >= totalSize) {
			return false;
		} else {
			// 开始执行加载更多数据的网络请求
			loadRefreshData(page + 1);
			return true;
		}
	}

	@Override
	public void onLoadView(boolean flag) {
		// Appends only when flag is true; a failed or empty page changes nothing and shows no
		// error.
		if (flag) {
			if (commMesgRes!=null
					&& commMesgRes.getCode()==200) {
				if (commMesgRes.getData() !=null && commMesgRes.getData().size() > 0) {
					listReply.addAll(commMesgRes.getData());
					mesgAdapter.notifyDataSetChanged();
				}
			}
		}
	}


	/**
	 * 处理页面分别显示隐藏的数据层，空数据层，无网络层
     */
	@Override
	public void handleCustomMessage(Message msg) {
		switch (msg.what) {
			//显示数据层
			case 1:
				vHaveDataLayout.setVisibility(View.VISIBLE);
				vNoDataLayout.setVisibility(View.GONE);
				vNoNetworkLayout.setVisibility(View.GONE);
				break;
			//无消息数据
			case 2:
				vHaveDataLayout.setVisibility(View.GONE);
				vNoDataLayout.setVisibility(View.VISIBLE);
				vNoNetworkLayout.setVisibility(View.GONE);
				break;
			//无网络
			case 3:
				vHaveDataLayout.setVisibility(View.GONE);
				vNoDataLayout.setVisibility(View.GONE);
				vNoNetworkLayout.setVisibility(View.VISIBLE);
				break;
		}
	}

	/**
	 * 设置消息类型设为已读
	 */
	protected void callCommunityMessageReadNetwork(int currentIndex){
		//消息类型1:评论;2:点赞;其他:@
		String messageType = "at";
		// 1 maps to comment, 2 to praise, and anything else, including 0, to at. This is why
		// callers without the @ tab pass index+1.
		if(currentIndex==1){
			messageType="comment";
		}else if(currentIndex==2){
			messageType = "praise";
		}

		if(netAPIExecutor==null){
			netAPIExecutor = NetAPIExecutor.newInstance(getActivity());
		}
		Call<ResponseBody> communityMessageReadNet = CustomApp.app.netService
				.setCommunityMessageRead(NetAPIParamsUtils.setCommunityMessageReadParams(getActivity(),
						CustomApp.app.userid,messageType));
		// Sent with a null listener, so the reply is never examined here.
		netAPIExecutor.async(1, communityMessageReadNet, "", null);
		//如果列表集合中没有数据，则做刷新处理
		if(listReply.size()==0){
			// An empty list means nothing has loaded yet, so this is what triggers the first fetch
			// when the view is created.
			failRefresh();
		}
	}


	public String getType(){
		return type;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		if(vPullRefreshList!=null){
			// Ends any refresh still in progress so the pull view is not left in its refreshing
			// state when the view is torn down.
			vPullRefreshList.onRefreshComplete();
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
		if(vPullRefreshList!=null){
			// Clears the listener so the pull list stops calling into this fragment once it is
			// detached.
			vPullRefreshList.setOnRefreshListener(null);
		}
	}
}
