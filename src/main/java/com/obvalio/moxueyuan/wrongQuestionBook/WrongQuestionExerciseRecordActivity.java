/*
 * Shows a paged list of exercise records with pull-to-refresh and load-more. The fetch methods
 * onRefresh and onLoad call the server through netAPIExecutor.exec, then store the raw reply in
 * resultJson and the parsed result in exerciseInfoData. The view methods onRefreshView and
 * onLoadView read those shared fields, so each view method must run after its matching fetch. A
 * refresh replaces the list and recomputes the page count; a load appends the next page. The
 * handler switches the screen between the list (message 1), the no-network layout (message 2) and
 * the no-data layout (message 3).
 */
package com.obvalio.moxueyuan.wrongQuestionBook;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.info.ExerciseInfo;
import com.obvalio.moxueyuan.infoData.ExerciseInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.tools.StatusBarTools;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 错题本-练习记录
 */
public class WrongQuestionExerciseRecordActivity extends BaseActivity implements
    PullToRefreshBase.OnRefreshListener,  CustomHandler.Callback,
        View.OnClickListener {

    private LinearLayout vBackLayout;
    private TextView vTitleTxt;

    private PullToRefreshListView refreshListView;
    private ListView vListView;

    private LinearLayout vNoNetWorkLayout;
    private LinearLayout vNoDataLayout;

    /** 无网络 刷新 */
    private LinearLayout noNetWorkRefresh;
    /** 无数据 刷新 */
    private LinearLayout noDataRefresh;

    private CustomHandler handler;
    private Gson gson;
    private NetAPIExecutor netAPIExecutor;
    private String resultJson;
    private ExerciseInfoData exerciseInfoData;

    /**
     * The last page that parsed successfully; load-more requests page + 1.
     */
    private int page = 1;
    private int pagesize = 10; // 10条记录
    /**
     * Stays 0 until a refresh returns non-empty data with a count, and while it is 0 onLoad stops
     * paging.
     */
    private int pageCounts;

    private ArrayList<ExerciseInfo> listExerciseRecordInfo = new ArrayList<>();
    private WrongQuestionExerciseRecordAdapter wrongQuestionExerciseRecordAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentXml(R.layout.activity_wrong_question_exercise_record);
        setTopNavGone();

        netAPIExecutor = NetAPIExecutor.newInstance(this);
        gson = new Gson();
        handler = new CustomHandler();
        handler.setCallback(this);
        initView();
    }

    private void initView() {
        vBackLayout = (LinearLayout) findViewById(R.id.wrong_question_exercise_record_back_btn_layout);
        vTitleTxt = (TextView) findViewById(R.id.wrong_question_exercise_record_title_txt);

        vTitleTxt.setTypeface(CustomApp.app.typeSHSCNBOLD);

        refreshListView = (PullToRefreshListView) findViewById(R.id.wrong_question_exercise_record_list_refresh);
        vListView = (ListView) refreshListView.getRefreshableView();

        vNoNetWorkLayout = (LinearLayout) findViewById(R.id.wrong_question_exercise_record_no_network_layout);
        vNoDataLayout = (LinearLayout) findViewById(R.id.wrong_question_exercise_record_no_data_layout);
        noNetWorkRefresh = (LinearLayout) findViewById(R.id.com_no_network_refresh_layout);
        noDataRefresh = (LinearLayout) findViewById(R.id.list_nodata_refresh_layout);

        wrongQuestionExerciseRecordAdapter = new WrongQuestionExerciseRecordAdapter(this, listExerciseRecordInfo);
        vListView.setAdapter(wrongQuestionExerciseRecordAdapter);

        vBackLayout.setOnClickListener(this);
        refreshListView.setOnRefreshListener(this);

        noNetWorkRefresh.setOnClickListener(this);
        noDataRefresh.setOnClickListener(this);

        // currentMode is set through the PullToRefreshBase class itself, so it is shared by every
        // instance; it is set before setRefreshing starts the first load.
        PullToRefreshBase.currentMode = 1;
        refreshListView.setRefreshing(false);
    }

    @Override
    protected void onResume() {
        super.onResume();

        StatusBarTools.setRootViewFitsSystemWindows(this, false);
        StatusBarTools.setTranslucentStatus(this);
        StatusBarTools.setStatusBarMode(this, true);
    }

    /**
     *我的错题本-练习记录接口
     *
     * @param page  列表页数
     */
    private void getWrongQuestionRecordListInfoInterface(int page) {
        // The page number and page size are sent as strings.
        Call<ResponseBody> httpCall = CustomApp.app.netService.getWrongQuestionRecordList(NetAPIParamsUtils.getWrongQuestionRecordListParams(this, CustomApp.app.userid, "" + page, "" + pagesize));
        if (httpCall != null) {
            resultJson = netAPIExecutor.exec(httpCall);
            try {
                // A parse failure is treated the same as no data object, and the refresh path then
                // shows the no-network layout.
                exerciseInfoData = gson.fromJson(resultJson, ExerciseInfoData.class);
            } catch (Exception e) {
                e.printStackTrace();
                exerciseInfoData = null;
            }

            // page only advances when the response parsed, so a failed load-more asks for the same
            // page again next time.
            if(exerciseInfoData != null) {
                this.page = page;
            }
        }
    }

    @Override
    public boolean onRefresh() {
        // The page resets to 1 before the fetch, and message 1 shows the list and hides both empty
        // layouts.
        this.page = 1;
        handler.sendEmptyMessage(1);
        // 刷新接口数据
        getWrongQuestionRecordListInfoInterface(page);

        return false;
    }

    @Override
    public void onRefreshView(boolean handlerEmptyMessage) {
        dealOnRefreshViewMethod();
    }

    @Override
    public boolean onLoad() {
        // Example: counts "25" gives pageCounts 3. From page 1 this loads page 2; on page 3 it
        // returns false.
        if (0 != pageCounts && page < pageCounts) {
            getWrongQuestionRecordListInfoInterface(page + 1);
            return true;
        }
        return false;
    }

    @Override
    public void onLoadView(boolean handlerEmptyMessage) {
        // The load result is only applied when the flag is true.
        if (handlerEmptyMessage) {
            dealOnLoadViewMethod();
        }
    }

    @Override
    public void handleCustomMessage(Message msg) {
        switch (msg.what) {
            case 1:
                refreshListView.setVisibility(View.VISIBLE);
                vNoNetWorkLayout.setVisibility(View.GONE);
                vNoDataLayout.setVisibility(View.GONE);
                break;
            case 2:
                refreshListView.setVisibility(View.GONE);
                vNoNetWorkLayout.setVisibility(View.VISIBLE);
                vNoDataLayout.setVisibility(View.GONE);

                // The server's message is shown as a toast only when a parsed reply carries a
                // non-empty msg.
                if(exerciseInfoData != null && !Utils.isNull(exerciseInfoData.getMsg())) {
                    CustomApp.app.customToast(exerciseInfoData.getMsg());
                }
                break;
            case 3:
                refreshListView.setVisibility(View.GONE);
                vNoNetWorkLayout.setVisibility(View.GONE);
                vNoDataLayout.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.wrong_question_exercise_record_back_btn_layout:
                finish();
                break;
            case R.id.com_no_network_refresh_layout:
            case R.id.list_nodata_refresh_layout:
                failRefresh();
                break;
            default:
                break;
        }
    }

    /**
     * 重新刷新
     */
    private void failRefresh() {
        // Shows the list again and restarts the refresh the same way initView does.
        refreshListView.setVisibility(View.VISIBLE);
        vNoNetWorkLayout.setVisibility(View.GONE);

        PullToRefreshBase.currentMode = 1;
        refreshListView.setRefreshing(false);
    }

    /**
     * 刷新处理结果
     */
    private void dealOnRefreshViewMethod() {
        // When NetUtils recognises a custom error code in the reply, it returns early and leaves
        // the list and layouts untouched.
        boolean isCustomErrorCode = NetUtils.isCustomErrorCodeMethod(resultJson, true);
        if(isCustomErrorCode) {
            return;
        }

        if(exerciseInfoData != null) {
            if(exerciseInfoData.getData() != null && exerciseInfoData.getData().size() > 0) {
                // A refresh replaces the whole list instead of appending to it.
                listExerciseRecordInfo.clear();
                listExerciseRecordInfo.addAll(exerciseInfoData.getData());
                wrongQuestionExerciseRecordAdapter.notifyDataSetChanged();

                if(!Utils.isNull(exerciseInfoData.getCounts())) {
                    // The divisor is the literal 10, which currently equals pagesize; changing
                    // pagesize alone would leave pageCounts computed for 10 rows per page.
                    // Example: counts "25" gives 2.5, which rounds up to 3.
                    pageCounts = (int) Math.ceil(Utils.parseInt(exerciseInfoData.getCounts()) / 10f);
                }
            } else {
                // An empty or missing data list shows the no-data layout, and pageCounts keeps its
                // previous value.
                handler.sendEmptyMessage(3);
            }
        } else {
            // 数据为null 展示【网络异常(无网络)】
            handler.sendEmptyMessage(2);
            NetUtils.onErrorRemind(this, resultJson, "", null);
        }
    }

    /**
     * 加载处理结果
     */
    private void dealOnLoadViewMethod() {
        boolean isCustomErrorCode = NetUtils.isCustomErrorCodeMethod(resultJson, true);
        if(isCustomErrorCode) {
            return;
        }

        // On a load, a missing parse result only triggers the error reminder; the rows already
        // shown stay and no layout switches.
        if(exerciseInfoData != null) {
            if(exerciseInfoData.getData() != null && exerciseInfoData.getData().size() > 0) {
                // Appends the new page after the rows already shown.
                listExerciseRecordInfo.addAll(exerciseInfoData.getData());
                wrongQuestionExerciseRecordAdapter.notifyDataSetChanged();
            }
        } else {
            // 数据为null 提示错误
            NetUtils.onErrorRemind(this, resultJson, "", null);
        }
    }
}
