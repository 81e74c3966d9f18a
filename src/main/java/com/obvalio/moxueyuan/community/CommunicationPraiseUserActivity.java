/*
 * Shows a paged list of the users who liked an item, or, when fromType is "newsDetail", of the
 * users who viewed a news item, loaded from the network service with pull-to-refresh and
 * load-more. The logic callbacks onRefresh and onLoad fetch a page through
 * getPraiseUserListInterface, which overwrites the shared resultJson and praiseInfoData fields.
 * The view callbacks onRefreshView and onLoadView then read those fields to fill listPraise, the
 * same list the adapter renders. Messages 1 and 2 sent through the handler switch the screen
 * between the list and the no-network layout.
 */
package com.obvalio.moxueyuan.community;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.info.PraiseInfo;
import com.obvalio.moxueyuan.infoData.PraiseInfoData;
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

/*评论点赞用户列表活动*/
public class CommunicationPraiseUserActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener, CustomHandler.Callback {
    //点赞信息列表
    private ArrayList<PraiseInfo> listPraise = new ArrayList<>();
    //点赞列表数据结构
    private PraiseInfoData praiseInfoData;
    //接口返回结果
    private String resultJson;
    //下拉刷新控件
    private PullToRefreshListView pullPraiseUserList;
    //点赞人信息列表控件
    private ListView vPraiseUserList;
    //点赞人适配器
    private CommunicationPraiseUserAdapter praiseAdapter;
    //分页页面参数
    private int page = 1;
    //分页列表参数
    private int pagesize = 10;
    //点赞总人数
    private int totalCount;
    //网络错误布局
    private LinearLayout vNoNetWorkLayout;
    //错误重试控件
    private LinearLayout noNetWorkRefresh;
    //点赞列表的大小
    private int size = 0;
    //文章id或者是评论id
    private String answerid = "";
    //来源参数
    private String fromType;
    //Handler
    private CustomHandler handler;
    //网络接口访问类
    private NetAPIExecutor apiExecutor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Reads the extras "size", "askid" and "fromType" from the launching intent, creates the
        // executor and handler, and then builds the views.
        super.onCreate(savedInstanceState);
        //统一设置左上角控件
        setLeftNavBackground(R.drawable.btn_exam_lefttop_sel);
        setContentXml(R.layout.activity_communication_praise_user);
        //获取点赞列表的大小
        size = getIntent().getIntExtra("size", 0);
        //获取文章id或者是评论id
        answerid = getIntent().getStringExtra("askid");
        //获取来源类型
        fromType = getIntent().getStringExtra("fromType");
        //访问网络接口类
        apiExecutor = NetAPIExecutor.newInstance(this);
        //实例化Handler
        handler = new CustomHandler(this);
        // Messages sent by onRefresh and onRefreshView reach handleCustomMessage through this
        // callback, so it is registered before initView starts the first load.
        handler.setCallback(this);
        initView();
    }

    /*控件初始化*/
    private void initView() {
        pullPraiseUserList = (PullToRefreshListView) findViewById(R.id.comm_praise_user_list);
        vNoNetWorkLayout = (LinearLayout) findViewById(R.id.comm_praise_user_no_network_layout);
        noNetWorkRefresh = (LinearLayout) findViewById(R.id.com_no_network_refresh_layout);
        vPraiseUserList = pullPraiseUserList.getRefreshableView();
        pullPraiseUserList.setOnRefreshListener(this);
        // Type 2 makes the adapter hide each row's divider and show its date text; every other
        // source uses type 1.
        int type = 1;
        //记录来自阅读历史
        if ("newsDetail".equals(fromType)) {
            type = 2;
        }
        praiseAdapter = new CommunicationPraiseUserAdapter(this, listPraise, type);
        vPraiseUserList.setAdapter(praiseAdapter);
        //网络加载错误刷新按钮
        noNetWorkRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                failRefresh();
            }
        });
        // Puts the pull-to-refresh view into its refreshing state without scrolling, so the first
        // page is requested as soon as the screen opens.
        pullPraiseUserList.setRefreshing(false);
        vPraiseUserList = pullPraiseUserList.getRefreshableView();
        //根据来源设置标题
        if ("newsDetail".equals(fromType)) {
            setTitleText(getString(R.string.mine_browsing_history));
        } else {
            // With size 5 the title becomes the like label followed by "(5", the people label and
            // ")".
            setTitleText(getString(R.string.dianzan) + "(" + size + getString(R.string.persion_online) + ")");
        }
    }

    /*网络访问出错，点击刷新操作*/
    private void failRefresh() {
        // The retry button restores the list and hides the error layout before it starts the
        // refresh again.
        pullPraiseUserList.setVisibility(View.VISIBLE);
        vNoNetWorkLayout.setVisibility(View.GONE);
        // currentMode is a static field of the library class, so setting it to 1 affects every
        // pull-to-refresh view, not just this one.
        PullToRefreshBase.currentMode = 1;
        pullPraiseUserList.setRefreshing(false);
    }

    /*获取点赞或浏览用户列表接口*/
    private void getPraiseUserListInterface() {
        Call<ResponseBody> call = null;
        //来源是阅读历史
        if ("newsDetail".equals(fromType)) {
            // Both endpoints receive the same user id, item id, page and page size; only the
            // endpoint differs with the source.
            call = CustomApp.app.netService.getNewsViewPeopleList(NetAPIParamsUtils.getNewsViewPeopleListParams(this, CustomApp.app.userid, answerid, page, pagesize));
        } else {
            //获取点赞列表接口
            call = CustomApp.app.netService.getCommPraiseList(NetAPIParamsUtils.getCommPraiseListParams(this, CustomApp.app.userid, answerid, page, pagesize));
        }
        // The raw response is kept in a field so that the view callbacks can check it for server
        // error codes.
        resultJson = apiExecutor.exec(call);
        // Cleared first so that an empty or failed response is not mistaken for the data of the
        // previous page.
        praiseInfoData = null;
        if (!Utils.isNull(resultJson)) {
            try {
                Gson gson = new Gson();
                // Malformed JSON is caught and leaves praiseInfoData null, which both view
                // callbacks treat as a failed response.
                praiseInfoData = gson.fromJson(resultJson, PraiseInfoData.class);
            } catch (Exception e) {
                e.printStackTrace();
                praiseInfoData = null;
            }
        }
    }

    /*刷新的逻辑操作*/
    @Override
    public boolean onRefresh() {
        //点赞列表的起始页面置为第一页
        page = 1;
        // Message 1 shows the list and hides the error layout before page 1 is fetched.
        handler.sendEmptyMessage(1);
        getPraiseUserListInterface();
        return false;
    }

    /*刷新的界面操作,根据networkSuccess判断网络接口访问是否成功*/
    @Override
    public void onRefreshView(boolean networkSuccess) {
        //同一处理错误代码，可以获取错误信息
        if (NetUtils.isCustomErrorCodeMethod(resultJson, true)) {
            // When the response carries a handled error code, the current list and title are left
            // unchanged.
            return;
        }
        //成功
        if (praiseInfoData != null && praiseInfoData.getCode() == 200) {
            // A refresh replaces the whole list with page 1, so a successful response with no data
            // empties the list.
            listPraise.clear();
            //有点赞信息，并且数量大于0
            if (praiseInfoData.getData() != null && praiseInfoData.getData().size() > 0) {
                listPraise.addAll(praiseInfoData.getData());
            }
            praiseAdapter.notifyDataSetChanged();
            if (!("newsDetail".equals(fromType))) {
                setTitleText(getString(R.string.dianzan) + "(" + praiseInfoData.getCounts() + getString(R.string.persion_online) + ")");
                // The like count comes from counts and the view count from total; onLoad compares
                // totalCount with the list size to decide whether more pages exist.
                totalCount = Utils.parseInt(praiseInfoData.getCounts());
            } else {
                totalCount = Utils.parseInt(praiseInfoData.getTotal());
            }
        } else {
            // Message 2 swaps in the error layout and shows the server message when the response
            // parsed and carries one.
            handler.sendEmptyMessage(2);
            //同一处理错误信息，可以选择的输出错误信息的界面
            NetUtils.onErrorRemind(this, resultJson, "", null);
        }
    }

    /*加载更多的逻辑操作*/
    @Override
    public boolean onLoad() {
        //小于总条数，才进行加载
        if (totalCount > listPraise.size()) {
            // With pagesize 10, totalCount 23 and 20 loaded rows, page becomes 3. If that fetch
            // fails, page is stepped back, so the next load asks for page 3 again. The method
            // returns true when a fetch was tried and false once every row is loaded.
            page += 1;
            getPraiseUserListInterface();
            if (praiseInfoData == null || praiseInfoData.getCode() != 200) {
                page -= 1;
            }
            return true;
        }
        return false;
    }

    /*加载更多的界面操作*/
    @Override
    public void onLoadView(boolean networkSuccess) {
        //成功
        if (networkSuccess) {
            //同一处理错误代码，可以获取错误信息
            if (NetUtils.isCustomErrorCodeMethod(resultJson, true)) {
                return;
            }
            //成功
            if (praiseInfoData != null && praiseInfoData.getCode() == 200) {
                //有点赞信息，并且数量大于0
                if (praiseInfoData.getData() != null && praiseInfoData.getData().size() > 0) {
                    // Load-more appends to the list; a successful page with no data leaves the
                    // list as it is.
                    listPraise.addAll(praiseInfoData.getData());
                    praiseAdapter.notifyDataSetChanged();
                }
            } else {
                //同一处理错误信息，可以选择的输出错误信息的界面
                NetUtils.onErrorRemind(this, resultJson, "", null);
            }
        }
    }

    @Override
    protected void handleActivityClose() {
        super.handleActivityClose();
        //移除所有的消息。
        handler.removeCallbacksAndMessages(null);
    }

    //处理列表状态消息：1 显示列表，2 显示网络错误布局
    @Override
    public void handleCustomMessage(Message msg) {
        // Only message codes 1 and 2 are handled; any other code is ignored.
        switch (msg.what) {
            case 1:
                vPraiseUserList.setVisibility(View.VISIBLE);
                vNoNetWorkLayout.setVisibility(View.GONE);
                break;
            case 2:
                vPraiseUserList.setVisibility(View.GONE);
                vNoNetWorkLayout.setVisibility(View.VISIBLE);
                if (praiseInfoData != null && !Utils.isNull(praiseInfoData.getMsg())) {
                    CustomApp.app.customToast(praiseInfoData.getMsg());
                }
                break;
        }
    }
}
