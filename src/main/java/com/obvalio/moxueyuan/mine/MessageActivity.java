/*
 * Shows the user's messages in a pull-to-refresh expandable list, and the right button of the
 * title bar marks all of them read. A refresh first posts message 1 to myhandler, which brings the
 * list back into view, and then fetches page 1 synchronously; load-more fetches page + 1.
 * loadRefreshData leaves its outcome in jsonStr and result, and onRefreshView and onLoadView read
 * those fields to choose between the no-network view and an error reminder. The mark-all-read call
 * goes through apiExecutor.async and returns in onNetAPISuccess under taskTag_AllMessageRead.
 */
package com.obvalio.moxueyuan.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.info.InformInfo;
import com.obvalio.moxueyuan.infoData.BaseInfoData;
import com.obvalio.moxueyuan.infoData.InformInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class MessageActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener,
        OnNetAPIListener, CustomHandler.Callback {

    private PullToRefreshExpandableListView vMessageRefreshExlv;
    private ExpandableListView vMessageExlv;
    private MessageAdapter mAdapter;
    /**
     * Group titles; on a failed refresh, onRefreshView swaps in the no-network view only while
     * this list is empty.
     */
    private List<String> mGroupDatas;
    private Map<String, ArrayList<InformInfo>> mItemDatas;
    private NetAPIExecutor apiExecutor;

    private View vNoNetWork;
    private View vNoData;
    private TextView vNoDataTxt;
    //无网络刷新区域
    private LinearLayout noNetWorkRefresh;
    //无数据刷新区域
    private LinearLayout noDataRefresh;
    private CustomHandler myhandler;
    /**
     * Tag passed to apiExecutor.async and matched in onNetAPISuccess; it is separate from the
     * handler's message code 1.
     */
    private final int taskTag_AllMessageRead = 1;
    private Gson gson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentXml(R.layout.mine_message_activity_layout);
        apiExecutor = NetAPIExecutor.newInstance(this);
        gson = new Gson();

        myhandler = new CustomHandler(this);
        myhandler.setCallback(this);
        // init must run before setListener and setAdapter, because it looks up the views and
        // creates mAdapter, which those calls use.
        init();
        initTitle();
        setListener();
        vMessageExlv.setAdapter(mAdapter);
        // The static mode is set to 1 before every programmatic setRefreshing, here and in
        // failRefresh and onRestart.
        PullToRefreshBase.currentMode = 1;
        vMessageRefreshExlv.setRefreshing();

    }

    /**
     * Messages per request. page is the last page that loaded with code 200, so onLoad asks for
     * page + 1: for example, page 2 after a successful first refresh.
     */
    private int pageSize = 10;
    private int page = 1;

    private void init() {
        vMessageRefreshExlv = (PullToRefreshExpandableListView) findViewById(R.id.mine_message_elv);

        vMessageExlv = vMessageRefreshExlv.getRefreshableView();

        vNoData = findViewById(R.id.list_message_no_data);
        vNoNetWork = findViewById(R.id.list_no_network);

        noNetWorkRefresh = (LinearLayout) findViewById(R.id.com_no_network_refresh_layout);
        noDataRefresh = (LinearLayout) findViewById(R.id.list_nodata_refresh_layout);

        vNoDataTxt = (TextView) findViewById(R.id.no_data_txt);
        vNoDataTxt.setText(getString(R.string.no_data_warm_message));

        // Both retry areas call failRefresh, which restores the list and starts a new refresh.
        noNetWorkRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                failRefresh();
            }
        });
        noDataRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                failRefresh();
            }
        });

        mAdapter = new MessageAdapter(this,"N");
        // These start empty, so if the first refresh fails there are no groups and the no-network
        // view is shown.
        mGroupDatas = new ArrayList<>();
        mItemDatas = new HashMap<>();
    }

    /**
     * 点击"无网络点击刷新",触发下拉刷新功能
     */
    public void failRefresh() {

        // The list must be visible again before setRefreshing, because the failure path in
        // onRefreshView hides it.
        vMessageRefreshExlv.setVisibility(View.VISIBLE);
        vNoData.setVisibility(View.GONE);
        vNoNetWork.setVisibility(View.GONE);

        PullToRefreshBase.currentMode = 1;
        vMessageRefreshExlv.setRefreshing();
    }

    /**
     * 初始化顶部导航条
     */
    private void initTitle() {
        showLeftTop();
        showRightNav();
        setLeftNavBackground(R.drawable.btn_exam_lefttop_sel);
        setRightNavText(R.string.mine_message_all_read);
        setTitleText(R.string.mine_message);
    }

    //添加监听事件
    private void setListener() {
        vMessageRefreshExlv.setOnRefreshListener(this);
        // The right nav button, labelled with the all-read string in initTitle, sends the
        // mark-all-read request.
        getRightNavView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callAllMessageReadTask();
            }
        });

        //屏蔽分组点击
        vMessageExlv.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long id) {
                // Returning true consumes the click, so tapping a group never expands or collapses
                // it.
                return true;
            }
        });
    }

    /**
     * 网络请求一键阅读
     */
    private void callAllMessageReadTask() {
        Call<ResponseBody> communityAllreadMessage = CustomApp.app.netService.getMessageRead(NetAPIParamsUtils.getMessageReadParams(this, CustomApp.app.userid));
        // The reply arrives in onNetAPISuccess with tag taskTag_AllMessageRead; R.string.loading
        // is passed to the executor with the call.
        apiExecutor.async(taskTag_AllMessageRead, communityAllreadMessage, R.string.loading, this);
    }

    @Override
    protected void onRestart() {
        // Each return to this screen starts a fresh page-1 refresh.
        super.onRestart();
        PullToRefreshBase.currentMode = 1;
        vMessageRefreshExlv.setRefreshing();
    }

    /**
     * Shared with onRefreshView and onLoadView, which read the raw reply and the parsed
     * InformInfoData left by the last loadRefreshData call.
     */
    private String jsonStr;
    private InformInfoData result;
    /**
     * Fetches one page synchronously through exec, so the calling thread waits for the reply. An
     * empty reply sets result to null. If the call or the parsing throws, result is set to null.
     * page only moves to nowpage on code 200, so a failed load-more asks for
     * the same page next time.
     */
    private void loadRefreshData(int nowpage) {
        try {
            Call<ResponseBody> communityMessageData = CustomApp.app.netService.getInformInfo(NetAPIParamsUtils.getInformInfoParams(this, CustomApp.app.userid, nowpage, pageSize));
            jsonStr = apiExecutor.exec(communityMessageData);
            if (!TextUtils.isEmpty(jsonStr)) {
                result = gson.fromJson(jsonStr, InformInfoData.class);
            } else {
                result = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        if (result != null) {
            if (result.getCode() == 200) {
                page = nowpage;
            }
        }
    }

    @Override
    public boolean onRefresh() {
        // Message 1 is handled by handleCustomMessage, which shows the list and hides both empty
        // views before the blocking fetch starts.
        myhandler.sendEmptyMessage(1);
        loadRefreshData(1);
        return true;
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefreshView(boolean isRefresh) {
        String errorMessage =jsonStr;
        // When the NetUtils check on the raw reply returns true, nothing more is done here.
        if (NetUtils.isCustomErrorCodeMethod(errorMessage, true)) {
            return;
        }
        // A null result covers an empty reply and a failed call or parse. If no groups are loaded
        // yet, the no-network view replaces the list; in every failure case NetUtils shows a
        // reminder built from the raw reply.
        if(result == null || result.getCode() != 200){
            if(mGroupDatas.size()==0){
                vNoData.setVisibility(View.GONE);
                vMessageRefreshExlv.setVisibility(View.GONE);
                vNoNetWork.setVisibility(View.VISIBLE);
            }
            NetUtils.onErrorRemind(this, errorMessage, "", null);
        }
    }

    /**
     * 上拉加载更多
     */
    @Override
    public boolean onLoad() {
        // For example, with page 3 this asks for page 4; page stays 3 unless the reply has code
        // 200.
        loadRefreshData(page + 1);
        return true;
    }

    @Override
    public void onLoadView(boolean isLoad) {
        String errorMessage =jsonStr;
        if (NetUtils.isCustomErrorCodeMethod(errorMessage, true)) {
            return;
        }
        // Unlike onRefreshView, a failed load-more never swaps views: the loaded list stays and
        // only the reminder appears.
        if(result == null || result.getCode() != 200){
            NetUtils.onErrorRemind(this, errorMessage, "", null);
        }
    }

    /**
     * 判断是否有数据
     */
    private void checkData(Map<String, ArrayList<InformInfo>> mItemDatas) {
        // An empty map shows the no-data view, otherwise the list is shown; the no-network view is
        // hidden in both cases.
        if (mItemDatas.size() == 0) {
            vNoData.setVisibility(View.VISIBLE);
            vMessageRefreshExlv.setVisibility(View.GONE);
            vNoNetWork.setVisibility(View.GONE);
        } else {
            vNoData.setVisibility(View.GONE);
            vMessageRefreshExlv.setVisibility(View.VISIBLE);
            vNoNetWork.setVisibility(View.GONE);
        }
    }

    /**
     * 网络请求成功回调
     */
    @Override
    public void onNetAPISuccess(String result, final int tag) {
        switch (tag){
            case taskTag_AllMessageRead:
                dealAllMessageReadResult(result);
                break;
        }
    }

    
    /**
     * 处理消息已读的返回信息
     */
    private void dealAllMessageReadResult(String jsonStr) {

        // A true result from the NetUtils check ends handling without a reminder.
        if (NetUtils.isCustomErrorCodeMethod(jsonStr, true)) {
            return;
        }
        BaseInfoData readResult = null;
        try {
            // A parse failure is only logged; readResult stays null, so the else branch shows the
            // reminder.
            readResult = gson.fromJson(jsonStr, BaseInfoData.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(readResult != null && readResult.getCode()==200){
            // The adapter flag plus notifyDataSetInvalidated make every row redraw; the broadcast
            // sends the mine_red_hide action to any registered receiver.
            mAdapter.allRead = true;
            Intent intent = new Intent("com.obvalio.moxueyuan.action.mine_red_hide");
            sendBroadcast(intent);
            mAdapter.notifyDataSetInvalidated();
        } else {
            NetUtils.onErrorRemind(this, jsonStr, "", null);
        }
    }

    @Override
    protected void handleActivityClose() {
        super.handleActivityClose();
        // A null token removes every pending message and callback, so a queued message 1 cannot
        // touch views after the screen closes.
        myhandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void handleCustomMessage(Message msg) {
        // Only code 1, sent from onRefresh, is handled.
        if(msg.what == 1){
            vNoData.setVisibility(View.GONE);
            vMessageRefreshExlv.setVisibility(View.VISIBLE);
            vNoNetWork.setVisibility(View.GONE);
        }
    }
}
