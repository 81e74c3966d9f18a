/*
 * Bottom dialog that lists the user's knowledge points in a pull-to-refresh list, 20 per request,
 * and gives the shared list, the selection listener and the current choice to
 * HomeAISelectKnowledgeAdapter. The constructor sizes the dialog to screen width by 341dp, and
 * initViews wires the retry buttons and starts the first refresh. The pull view drives each cycle:
 * onRefresh or onLoad fetches a page into the shared resultJson and aiKnowledgeInfoData fields,
 * then onRefreshView or onLoadView applies them to the list. Switches between the list, no-network
 * and no-data layouts go through the CustomHandler as messages 1, 2 and 3.
 */
package com.obvalio.moxueyuan.home;

import android.app.Activity;
import android.content.Context;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.info.AIKnowledgeInfo;
import com.obvalio.moxueyuan.infoData.AIKnowledgeInfoData;
import com.obvalio.moxueyuan.netApi.AppApiParamsCreator;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

/*
问答选择知识点Dialog
 */
public class HomeAIQuestionAnswerSelectKnowledgeDialog extends CommonBaseDialog
        implements PullToRefreshBase.OnRefreshListener, CustomHandler.Callback {
    private Context context;
    private PullToRefreshListView pullAIKnowledgeList;
    private LinearLayout vNoNetWorkLayout;
    private LinearLayout vNoDataLayout;
    private LinearLayout noDataRefresh; //没有数据刷新/重试按钮(LinearLayout)
    private LinearLayout noNetWorkRefresh; //断网刷新/重试按钮(LinearLayout)

    private ListView vAIKnowledgeListView;
    private HomeAISelectKnowledgeAdapter homeAISelectKnowledgeAdapter;
    private AIKnowledgeInfo curKnowledgeInfo;//当前选中的知识点

    private CustomHandler handler;
    private Gson gson;
    /**
     * Last page that parsed successfully; it starts at 1 and onRefresh resets it to 1.
     */
    private int page = 1;
    /**
     * Sent as the page size, while pageCounts is worked out with a fixed 20f, so the two must stay
     * equal.
     */
    private String pagesize = "20";
    private NetAPIExecutor netAPIExecutor;
    private String resultJson;
    private AIKnowledgeInfoData aiKnowledgeInfoData;

    /**
     * Stays 0 until a response carries counts, and onLoad fetches no further page while it is 0.
     */
    private int pageCounts; //页数
    //知识点数据集合
    private ArrayList<AIKnowledgeInfo> listKnowledgeInfo = new ArrayList<>();

    private HomeAISelectKnowledgeInterface selectListener;

    public HomeAIQuestionAnswerSelectKnowledgeDialog(Context context,
                                                     HomeAISelectKnowledgeInterface selectListener,
                                                     AIKnowledgeInfo curKnowledgeInfo) {
        super(context, R.style.CustomDialogStyle);
        this.context = context;
        this.selectListener = selectListener;
        this.curKnowledgeInfo = curKnowledgeInfo;
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);//设置dialog显示在底部
        }
        //加载dialog布局
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_home_ai_question_answer_select_knowledge, null);
        // Both casts here and the handler below need the context to be an Activity, or a
        // ClassCastException is thrown.
        int width = Tooklkit.getWidth((Activity) context);
        int height = Tooklkit.dip2px(context, 341);
        setCommonContentViewMethod(context, contentView, width, height);

        handler = new CustomHandler((Activity) context);
        handler.setCallback(this);
        gson = new Gson();
        netAPIExecutor = NetAPIExecutor.newInstance(context);
        initViews(contentView);
    }

    /**
     * 初始化View
     *
     * @param contentView layout根布局
     */
    private void initViews(View contentView) {
        pullAIKnowledgeList = (PullToRefreshListView) findViewById(R.id.dialog_home_ai_question_answer_select_knowledge_pull_list);
        vNoNetWorkLayout = (LinearLayout) findViewById(R.id.dialog_home_ai_question_answer_select_knowledge_no_network_layout);
        vNoDataLayout = (LinearLayout) findViewById(R.id.dialog_home_ai_question_answer_select_knowledge_no_data_layout);
        noNetWorkRefresh = (LinearLayout) findViewById(R.id.com_no_network_refresh_layout);
        vAIKnowledgeListView = pullAIKnowledgeList.getRefreshableView();
        pullAIKnowledgeList.setOnRefreshListener(this);
        // The adapter shares listKnowledgeInfo, so the list is changed in place and then
        // notifyDataSetChanged is called.
        homeAISelectKnowledgeAdapter = new HomeAISelectKnowledgeAdapter(context, listKnowledgeInfo, selectListener, curKnowledgeInfo);
        vAIKnowledgeListView.setAdapter(homeAISelectKnowledgeAdapter);

        //点击重试按钮事件
        noDataRefresh = (LinearLayout) findViewById(R.id.list_nodata_refresh_layout);
        noDataRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                failRefresh();
            }
        });
        noNetWorkRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                failRefresh();
            }
        });
        // Starts the first load as soon as the views are ready.
        failRefresh();
    }

    //点击重试刷新
    private void failRefresh() {
        pullAIKnowledgeList.setVisibility(View.VISIBLE);
        vNoNetWorkLayout.setVisibility(View.GONE);
        // Shows the list, hides the no-network view, sets the pull library's static currentMode
        // field to 1 and then starts a refresh.
        PullToRefreshBase.currentMode = 1;
        pullAIKnowledgeList.setRefreshing(false);

    }

    /**
     * 获取知识点列表的接口数据
     *
     * @param pageNow 请求的页码
     */
    private void getOrderListInfoInterface(int pageNow) {
        // Requests the page for the current user with the page number and page size as strings and
        // an empty final parameter.
        Call<ResponseBody> call = CustomApp.app.appApiInterface.getAIKnowledgeList(AppApiParamsCreator.getAIKnowledgeListParams(context, CustomApp.app.userid, pageNow + "", pagesize, ""));
        if (call != null) {
            // The response body is kept in a field because the dealOn methods read it after this
            // call returns.
            resultJson = netAPIExecutor.exec(call);
            try {
                // A parse failure leaves aiKnowledgeInfoData null, which dealOnRefreshViewMethod
                // treats as no network.
                aiKnowledgeInfoData = gson.fromJson(resultJson, AIKnowledgeInfoData.class);
            } catch (Exception e) {
                e.printStackTrace();
                aiKnowledgeInfoData = null;
            }
            if (aiKnowledgeInfoData != null) {
                // page moves forward only on a successful parse, e.g. if loading page 3 fails,
                // page stays 2 and the next onLoad asks for page 3 again.
                page = pageNow;

            }
        }
    }

    /**
     * 刷新View
     */
    private void dealOnRefreshViewMethod() {
        // When NetUtils.isCustomErrorCodeMethod returns true for the response, none of the views
        // are updated.
        if (NetUtils.isCustomErrorCodeMethod(resultJson, true)) {
            return;
        }
        if (aiKnowledgeInfoData != null) {
            if (aiKnowledgeInfoData.getData() != null && aiKnowledgeInfoData.getData().size() > 0) {
                // A refresh replaces the whole list rather than adding to it.
                listKnowledgeInfo.clear();
                listKnowledgeInfo.addAll(aiKnowledgeInfoData.getData());
                homeAISelectKnowledgeAdapter.notifyDataSetChanged();

                if (!Utils.isNull(aiKnowledgeInfoData.getCounts())) {
                    // Page count is rounded up, e.g. counts "45" gives 45 / 20f = 2.25, so 3
                    // pages.
                    pageCounts = (int) Math.ceil(Utils.parseInt(aiKnowledgeInfoData.getCounts()) / 20f);
                }

            } else {
                // A response with no items shows the no-data layout through message 3.
                handler.sendEmptyMessage(3);
            }
        } else {//没网
            // A null result shows the no-network layout through message 2 and passes the raw
            // response to onErrorRemind.
            handler.sendEmptyMessage(2);
            NetUtils.onErrorRemind((Activity) context, resultJson, "", null);
        }
    }

    /**
     * 滑动加载View
     */
    private void dealOnLoadViewMethod() {
        if (NetUtils.isCustomErrorCodeMethod(resultJson, true)) {
            return;
        }
        if (aiKnowledgeInfoData != null) {
            if (aiKnowledgeInfoData.getData() != null && aiKnowledgeInfoData.getData().size() > 0) {
                // A load adds the new page to the end of the list; an empty page changes nothing.
                listKnowledgeInfo.addAll(aiKnowledgeInfoData.getData());
                homeAISelectKnowledgeAdapter.notifyDataSetChanged();
            }
        } else {//没网
            NetUtils.onErrorRemind((Activity) context, resultJson, "", null);
        }
    }

    @Override
    public boolean onRefresh() {
        page = 1;
        // Message 1 shows the list again before page 1 is fetched.
        handler.sendEmptyMessage(1);
        getOrderListInfoInterface(page);
        return false;
    }

    @Override
    public void onRefreshView(boolean isModeScroll) {
        dealOnRefreshViewMethod();

    }

    @Override
    public boolean onLoad() {//true，有下一页    false，没有更多数据了
        // Returns true only while pages remain, e.g. page 2 of 3 fetches page 3; at page 3, or
        // with pageCounts still 0, it returns false.
        if (pageCounts != 0 && page < pageCounts) {
            int nextP = page + 1;
            getOrderListInfoInterface(nextP);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onLoadView(boolean isModeScroll) {
        // The loaded page is applied only when isModeScroll is true.
        if (isModeScroll) {
            dealOnLoadViewMethod();
        }
    }

    @Override
    public void handleCustomMessage(Message msg) {
        int i = msg.what;
        // Codes 1, 2 and 3 show the list, the no-network layout and the no-data layout
        // respectively; each hides the other two.
        switch (i) {
            case 1:
                pullAIKnowledgeList.setVisibility(View.VISIBLE);
                vNoNetWorkLayout.setVisibility(View.GONE);
                vNoDataLayout.setVisibility(View.GONE);
                break;
            case 2:
                pullAIKnowledgeList.setVisibility(View.GONE);
                vNoNetWorkLayout.setVisibility(View.VISIBLE);
                vNoDataLayout.setVisibility(View.GONE);
                //进行断网提示
                if (aiKnowledgeInfoData != null && !Utils.isNull(aiKnowledgeInfoData.getMsg())) {
                    CustomApp.app.customToast(aiKnowledgeInfoData.getMsg());
                }
                break;
            case 3:
                pullAIKnowledgeList.setVisibility(View.GONE);
                vNoNetWorkLayout.setVisibility(View.GONE);
                vNoDataLayout.setVisibility(View.VISIBLE);
                break;
        }
    }

}
