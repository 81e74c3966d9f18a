/*
 * Paged list of the user's training topics, with pull-to-refresh and load-more. onRefresh and
 * onLoad fetch a page through apiExecutor.exec and leave the raw reply in jsonStr and the parsed
 * one in result. onRefreshView and onLoadView then read those fields to replace or extend mDatas
 * and to switch among the list, no-data and no-network layouts. When setActivePosition has marked
 * a row, onResume fetches the page that holds it again and swaps in just that row through
 * onNetAPISuccess.
 */
package com.obvalio.moxueyuan.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.info.TrainTopicListInfo;
import com.obvalio.moxueyuan.infoData.TrainTopicListInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.task.TaskActiveSpecialAdapter;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 我的培训
 */
public class EventsActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener, OnNetAPIListener {

    private Gson gson;
    private NetAPIExecutor apiExecutor;
    private String jsonStr;
    private TrainTopicListInfoData result;
    /**
     * Rows per request. The active-row refresh also assumes 10 rows per page when it maps a row to
     * its page.
     */
    private int pageSize = 10;
    /**
     * Last page loaded successfully; onLoad asks for page + 1.
     */
    private int page = 1;

    private TaskActiveSpecialAdapter mAdapter;
    private ArrayList<TrainTopicListInfo> mDatas;
    private PullToRefreshListView vEventsRefreshLv;
    private View vNoData;
    private LinearLayout vNoWorkLayout;

    /**
     * -1 means no row needs refreshing; any value from 0 up marks a row to fetch again on the next
     * onResume.
     */
    private int activePosition = -1;

    public void setActivePosition(int activePosition) {
        this.activePosition = activePosition;
    }

    /**
     * Tag that routes the async reply in onNetAPISuccess.
     */
    private final int TAG_REFRESH_ACTIVE = 1;

    /** 当前title */
    private String titleStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentXml(R.layout.mine_community_activity_layout);
        apiExecutor = NetAPIExecutor.newInstance(this);
        gson = new Gson();
        init();
        initTitle();
        setListener();
        PullToRefreshBase.currentMode = 1;
        vEventsRefreshLv.setRefreshing(false);
        // The "hidebackimg" extra hides the left navigation button.
        if (getIntent().getBooleanExtra("hidebackimg", false)) {
            goneLeftNav();
        }
    }

    private void init() {
        vEventsRefreshLv = (PullToRefreshListView)this.findViewById(R.id.community_list);
        ListView view = vEventsRefreshLv.getRefreshableView();
        vNoData = findViewById(R.id.list_events_no_data);
        vNoWorkLayout = (LinearLayout)findViewById(R.id.list_events_no_network);
        LinearLayout vComNoWorkLayout = (LinearLayout)findViewById(R.id.com_no_network_refresh_layout);
        vComNoWorkLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                failRefresh();
            }
        });

        LinearLayout vNoDataRefresh = (LinearLayout)findViewById(R.id.list_nodata_refresh_layout);
        vNoDataRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                failRefresh();
            }
        });
        mDatas = new ArrayList<>();
        mAdapter = new TaskActiveSpecialAdapter(this, mDatas, true);
        view.setAdapter(mAdapter);
    }

    /**
     * 失败刷新
     */
    public void failRefresh() {
        // Both retry buttons come here. The list is shown again and the no-data and no-network
        // views are hidden before setRefreshing is called.
        vEventsRefreshLv.setVisibility(View.VISIBLE);
        vNoData.setVisibility(View.GONE);
        vNoWorkLayout.setVisibility(View.GONE);
        vEventsRefreshLv.setRefreshing(false);
    }


    private void initTitle(){
        showLeftTop();
        setLeftNavBackground(R.drawable.btn_exam_lefttop_sel);
        titleStr = getIntent().getStringExtra("titleStr");
        // Falls back to the default title when the caller passes none.
        if (Utils.isNull(titleStr)) {
            titleStr = getString(R.string.mine_events);
        }
        setTitleText(titleStr);
    }
    private void setListener(){

        vEventsRefreshLv.setOnRefreshListener(this);
    }

    /**
     * 加载刷新数据接口
     * @param curPageNo 页码
     */
    private void loadRefreshData(int curPageNo) {
        // An exception or an empty reply leaves result null, which the view callbacks treat as a
        // failure.
        try {
            Call<ResponseBody> call = CustomApp.app.netService.getMySpecialList(NetAPIParamsUtils.getMySpecialListParams(this,
                    CustomApp.app.userid,
                    curPageNo, pageSize));
            jsonStr = apiExecutor.exec(call);
            if (!TextUtils.isEmpty(jsonStr)) {
                result = gson.fromJson(jsonStr, TrainTopicListInfoData.class);
            }else{
                result = null;
            }

        } catch (Exception e) {
            result = null;
            e.printStackTrace();
        }
        //网络访问成功
        if (result != null && result.getCode()==200) {
            page = curPageNo;
        }
    }

    @Override
    public boolean onRefresh() {
        // A refresh always restarts at page 1; page becomes 1 only if that request succeeds.
        loadRefreshData(1);
        return true;
    }

    @Override
    public void onRefreshView(boolean isHeader) {
        //自定义错误返回码
        if (NetUtils.isCustomErrorCodeMethod(jsonStr, true)) {
            return;
        }
        // On success the list is replaced as a whole; a null data field changes nothing.
        if (result != null && result.getCode()==200) {
            if (result.getData() != null) {
                checkData(result.getData());
                mDatas.clear();
                mDatas.addAll(result.getData());
                mAdapter.notifyDataSetChanged();
            }
        }else{
            // The no-network layout replaces the list only when the list is empty. Rows already
            // shown stay visible after a failed refresh, and only the error reminder appears.
            if (mDatas.size() == 0) {
                vNoData.setVisibility(View.GONE);
                vEventsRefreshLv.setVisibility(View.GONE);
                vNoWorkLayout.setVisibility(View.VISIBLE);
            }
            NetUtils.onErrorRemind(this, jsonStr, "", null);
        }
    }

    @Override
    public boolean onLoad() {
        loadRefreshData(page+1);
        return true;
    }

    @Override
    public void onLoadView(boolean isHeader) {
        //自定义错误返回码
        if (NetUtils.isCustomErrorCodeMethod(jsonStr, true)) {
            return;
        }
        if (result != null && result.getCode()==200) {
            // An empty page appends nothing, but loadRefreshData has already advanced page to it.
            if (result.getData() != null && result.getData().size()>0) {
                mDatas.addAll(result.getData());
                mAdapter.notifyDataSetChanged();
            }
        }else{
            NetUtils.onErrorRemind(this, jsonStr, "", null);
        }
    }

    /**
     * 检测数据，无数据时仅显示无数据布局
     * @param datas TrainTopicListInfo
     */
    private void checkData(ArrayList<TrainTopicListInfo> datas) {
        // An empty first page shows only the no-data view; otherwise only the list is shown.
        if (datas.size() == 0) {
            vNoData.setVisibility(View.VISIBLE);
            vEventsRefreshLv.setVisibility(View.GONE);
            vNoWorkLayout.setVisibility(View.GONE);
        }else{
            vNoData.setVisibility(View.GONE);
            vEventsRefreshLv.setVisibility(View.VISIBLE);
            vNoWorkLayout.setVisibility(View.GONE);
        }
    }

    /**
     *开线程刷新任务状态
     */
    private void doTaskRefreshActiveBackMethod(){
        // Row 23 maps to page 23/10+1 = 3 and to index 23%10 = 3 within that page.
        int iPageIndex = activePosition/10;
        Call<ResponseBody> call = CustomApp.app.netService.getMySpecialList(NetAPIParamsUtils.getMySpecialListParams(this,
                CustomApp.app.userid,
                iPageIndex+1, pageSize));
        // The reply comes back through onNetAPISuccess tagged TAG_REFRESH_ACTIVE.
        apiExecutor.async(TAG_REFRESH_ACTIVE, call, "", this);
    }

    /** 跟新状态数据状态(刷新一页数据，获取当前位置的id和任务状态 替换) */
    private void dealTaskRefreshActiveBackMethod(String data) {
        try {
            // Overwrites the same result field that the refresh and load callbacks read.
            result = (new Gson()).fromJson(data, TrainTopicListInfoData.class);
        } catch (Exception e) {
            result = null;
        }
        if (result != null && result.getCode()==200) {
            if (result.getData() != null) {
                int iPos = activePosition % 10;
                // The item is replaced only while the list and the fetched page still hold that
                // position. Otherwise activePosition stays set and the next onResume fetches again.
                if (mDatas.size() > activePosition && result.getData().size() > iPos) {
                    mDatas.set(activePosition,result.getData().get(iPos));
                    mAdapter.notifyDataSetChanged();
                    activePosition = -1;
                }
            }
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        //从专题列表界面返回
        if (activePosition>=0){
            //开线程刷新 当前页 任务状态
            doTaskRefreshActiveBackMethod();
        }
    }

    @Override
    protected void handleActivityClose() {
        super.handleActivityClose();
    }

    @Override
    public void onNetAPISuccess(String data, int TAG) {
        // Empty replies are dropped, and only TAG_REFRESH_ACTIVE is handled.
        if (Utils.isNull(data))
            return;
        switch (TAG){
            case TAG_REFRESH_ACTIVE:
                dealTaskRefreshActiveBackMethod(data);
                break;
        }

    }

}
