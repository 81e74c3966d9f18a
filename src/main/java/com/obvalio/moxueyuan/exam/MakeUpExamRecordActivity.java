/*
 * Shows one user's make-up exam attempts for one exam, with a score arc and tip at the top and a
 * paged pull-to-refresh list below. The refresh callback onRefresh fetches page 1 through
 * loadDataMethod. That method keeps the raw JSON and the parsed response in fields, which
 * dealOnRefreshViewMethod then reads to replace the list and fill the header. onLoad fetches the
 * next page while fewer rows are held than the server's count, and dealOnLoadViewMethod appends
 * them. Codes sent to the handler switch between the list, no-network and no-data layouts.
 */
package com.obvalio.moxueyuan.exam;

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
import com.obvalio.moxueyuan.info.MakeUpExamRecordInfo;
import com.obvalio.moxueyuan.infoData.MakeUpExamRecordInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.view.CircleBarView;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 补考记录页面
 */

public class MakeUpExamRecordActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener, CustomHandler.Callback{

    /**
     * Number of the last page whose response parsed; onRefresh resets it to 1 and onLoad asks for
     * page + 1.
     */
    private int page = 1;
    private int pageSize = 10;
    private String examId;
    /**
     * Rows shown in the list. The adapter is given this same list object, so it is changed in
     * place and followed by notifyDataSetChanged rather than replaced.
     */
    private ArrayList<MakeUpExamRecordInfo> listMakeUpData = new ArrayList<>();
    private NetAPIExecutor netAPIExecutor;
    private Gson gson;
    /**
     * Raw JSON of the latest request, kept so the deal methods can check it for custom error codes
     * and hand it to NetUtils.onErrorRemind.
     */
    private String resultJson;
    /**
     * Parsed form of the latest response, or null when parsing threw; the deal methods read it
     * only after loadDataMethod has filled it.
     */
    private MakeUpExamRecordInfoData makeUpExamRecordInfoData;

    /** 总记录条数 */
    private int totalSize;
    /** Handler用于刷新UI */
    private CustomHandler handler;
    /** 上拉的ListView控件 */
    private PullToRefreshListView vRecordPullListView;
    /** 实际的ListView控件 */
    private ListView vRecordListView;
    private MakeUpExamRecordAdapter makeUpExamRecordAdapter;
    /** 无数据状态的view */
    private LinearLayout vNoDataLayout;
    /** 无网络状态的view */
    private LinearLayout vNoNetworkLayout;
    /** 无数据状态的刷新按钮view */
    private LinearLayout vNoDataLayoutRefreshBtn;
    /** 无网络状态的刷新按钮view */
    private LinearLayout vNoNetworkLayoutRefreshBtn;
    /** 成绩的圆弧控件 */
    private CircleBarView vCustomRunView;
    /** 成绩的值显示控件 */
    private TextView vGradeValueTxt;
    /** 成绩值后面单位显示控件,如分 */
    private TextView vGradeValueUnitTxt;
    /** tab 下的最终考试成绩等 */
    private TextView vFinalGradeTxt;
    /** tab 下的提示信息 */
    private TextView vTabTipTxt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentXml(R.layout.activity_make_up_exam_record);
        setTitleText(R.string.make_up_exam_record_title);
        setTopBackgroud(R.color.background_gray);
        // 实例化对象
        netAPIExecutor = NetAPIExecutor.newInstance(this);
        gson = new Gson();
        // The activity registers itself as the callback, so codes passed to sendEmptyMessage
        // arrive in handleCustomMessage.
        handler = new CustomHandler(this);
        handler.setCallback(this);
        // Passed unchanged into every page request; it is null if the intent carries no "examId"
        // extra.
        examId = getIntent().getStringExtra("examId");
//        初始化View
        initView();
    }

    /** 初始化View */
    private void initView(){
//        成绩的圆弧控件
        vCustomRunView = (CircleBarView)findViewById(R.id.make_up_exam_record_score_ciricle_custom_view);
//        成绩的值显示控件
        vGradeValueTxt = (TextView)findViewById(R.id.make_up_exam_record_user_score_txt);
//        成绩值后面单位显示控件,如分
        vGradeValueUnitTxt = (TextView)findViewById(R.id.make_up_exam_record_user_score_unit_txt);
//        tab 下的最终考试成绩等
        vFinalGradeTxt = (TextView)findViewById(R.id.make_up_exam_record_final_grade_txt);
        /* tab 下的提示信息*/
        vTabTipTxt = (TextView)findViewById(R.id.make_up_exam_record_tip_tab_txt);
//        上拉的ListView控件
        vRecordPullListView = (PullToRefreshListView)findViewById(R.id.make_up_exam_record_refresh_list_view);
        vNoDataLayout = (LinearLayout)findViewById(R.id.list_nodate_lay);// 无数据状态的view
        vNoNetworkLayout = (LinearLayout)findViewById(R.id.com_no_network_lly);// 无网络状态的view
        vNoDataLayoutRefreshBtn = (LinearLayout)findViewById(R.id.list_nodata_refresh_layout);// 无数据状态的刷新按钮view
        vNoNetworkLayoutRefreshBtn = (LinearLayout)findViewById(R.id.com_no_network_refresh_layout);// 无网络状态的刷新按钮view
        // Both retry buttons, on the no-data layout and the no-network layout, run the same
        // restart.
        vNoDataLayoutRefreshBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                failRefreshDataMethod();
            }
        });
        vNoNetworkLayoutRefreshBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                failRefreshDataMethod();
            }
        });
        vGradeValueTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vGradeValueUnitTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vFinalGradeTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vTabTipTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
//        实际的ListView控件
        vRecordListView = vRecordPullListView.getRefreshableView();
        // The adapter gets listMakeUpData itself, which is why the deal methods only mutate that
        // list.
        makeUpExamRecordAdapter = new MakeUpExamRecordAdapter(MakeUpExamRecordActivity.this,listMakeUpData);
        vRecordListView.setAdapter(makeUpExamRecordAdapter);
//        设置监听器
        vRecordPullListView.setOnRefreshListener(this);
//        开启手动刷新
        PullToRefreshBase.currentMode = 1;
        // Starts the first load when the screen opens, because onCreate never calls loadDataMethod
        // directly.
        vRecordPullListView.setRefreshing(false);
    }

    /** 处理当出现RefreshData失败的情况调用此方法 */
    private void failRefreshDataMethod(){
        // The error layouts hide the list, so it is shown again before the refresh restarts, the
        // same way initView starts it.
        vRecordPullListView.setVisibility(View.VISIBLE);
        vNoNetworkLayout.setVisibility(View.GONE);
        vNoDataLayout.setVisibility(View.GONE);
        PullToRefreshBase.currentMode = 1;
        vRecordPullListView.setRefreshing(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
//      自定义状态栏
        CustomApp.app.setSystemBarColor(MakeUpExamRecordActivity.this,getResources().getColor(R.color.background_gray));
    }

    /** 加载数据的方法 */
    private void loadDataMethod(final int pageRefresh){
        // Requests pageRefresh with pageSize rows for the current user and exam. Only the fields
        // and the page counter change here; the screen is updated later by the deal methods.
        Call<ResponseBody> call = CustomApp.app.netService.getExamMakeUpLogList(
                NetAPIParamsUtils.getExamMakeUpLogListParams(this, CustomApp.app.userid, examId, pageRefresh, pageSize));
        if (call != null) {
            resultJson = netAPIExecutor.exec(call);
            try {
                // A parse exception leaves the result null, and dealOnRefreshViewMethod treats
                // null as the network-error case.
                makeUpExamRecordInfoData = gson.fromJson(resultJson, MakeUpExamRecordInfoData.class);
            }catch (Exception e){
                e.printStackTrace();
                makeUpExamRecordInfoData = null;
            }
            if (makeUpExamRecordInfoData != null) {
                // page moves only when the body parsed, even if its data list is empty. If
                // fetching page 3 fails, page stays 2, so the next onLoad asks for page 3 again.
                page = pageRefresh;
            }
        }
    }

    /** 处理onRefreshView时的动作 */
    private void dealOnRefreshViewMethod(){
        // 返回自定义错误码时不再处理
        if(NetUtils.isCustomErrorCodeMethod(resultJson, true)){
            return ;
        }
        if (makeUpExamRecordInfoData != null) {
            if (makeUpExamRecordInfoData.getData() != null && makeUpExamRecordInfoData.getData().size() > 0) {
                // A refresh replaces all rows with page 1. The old rows are cleared only when the
                // new page has rows, so an empty response keeps them in the adapter while code 3
                // hides the list.
                listMakeUpData.clear();
                listMakeUpData.addAll(makeUpExamRecordInfoData.getData());
                makeUpExamRecordAdapter.notifyDataSetChanged();
//                设置总条数
                if(!Utils.isNull(makeUpExamRecordInfoData.getCounts())){
                    // totalSize is set only here, on refresh. If counts is empty it keeps its old
                    // value, 0 at first, and onLoad then never requests more pages.
                    totalSize = Utils.parseInt(makeUpExamRecordInfoData.getCounts());
                }
                /*设置成绩并播放圆弧进度动画*/
                vGradeValueTxt.setText(makeUpExamRecordInfoData.getScore());
                // Score and full score arrive as strings: the text view shows the score string as
                // received, while the arc gets both values after Utils.parseFloat.
                float score = Utils.parseFloat(makeUpExamRecordInfoData.getScore());
                float fullScore = Utils.parseFloat(makeUpExamRecordInfoData.getFullScore());
                vCustomRunView.setProgress(score,fullScore,600);
//                tab 下的提示信息
                String tip = makeUpExamRecordInfoData.getTip();
                if(!Utils.isNull(tip)){
                    vTabTipTxt.setVisibility(View.VISIBLE);
                    vTabTipTxt.setText(tip);
                }else {
                    vTabTipTxt.setVisibility(View.GONE);
                }
            } else {
                // A response that parsed but has no rows shows the no-data layout.
                handler.sendEmptyMessage(3);
            }
        } else {
            // If nothing parsed, the no-network layout is shown and NetUtils reports on the raw
            // response.
            handler.sendEmptyMessage(2);
            NetUtils.onErrorRemind(this, resultJson,"",null);
        }
    }

    /** 处理onLoadView时的动作 */
    private void dealOnLoadViewMethod(){
        // 返回自定义错误码时不再处理
        if(NetUtils.isCustomErrorCodeMethod(resultJson, true)){
            return ;
        }
        // Loading more only appends rows. An empty page changes nothing, and the header, total and
        // tip keep what the last refresh set.
        if (makeUpExamRecordInfoData != null) {
            if (makeUpExamRecordInfoData.getData() != null && makeUpExamRecordInfoData.getData().size() > 0) {
                listMakeUpData.addAll(makeUpExamRecordInfoData.getData());
                makeUpExamRecordAdapter.notifyDataSetChanged();
            }
        } else {
            NetUtils.onErrorRemind(this, resultJson,"",null);
        }
    }

    @Override
    public void handleCustomMessage(Message msg) {
        // Each code leaves exactly one of the three views visible: the list, the no-network layout
        // or the no-data layout.
        switch (msg.what) {
            case 1:// 手动刷新
            {
                vRecordPullListView.setVisibility(View.VISIBLE);
                vNoNetworkLayout.setVisibility(View.GONE);
                vNoDataLayout.setVisibility(View.GONE);
            }
            break;
            case 2:// 刷新,网络异常
            {
                vRecordPullListView.setVisibility(View.GONE);
                vNoNetworkLayout.setVisibility(View.VISIBLE);
                vNoDataLayout.setVisibility(View.GONE);
                if(makeUpExamRecordInfoData != null && !Utils.isNull(makeUpExamRecordInfoData.getMsg())) {
                    CustomApp.app.customToast(makeUpExamRecordInfoData.getMsg());
                }
            }
            break;
            case 3:// 刷新,服务器没有数据
            {
                vRecordPullListView.setVisibility(View.GONE);
                vNoNetworkLayout.setVisibility(View.GONE);
                vNoDataLayout.setVisibility(View.VISIBLE);
            }
            break;
        }
    }

    @Override
    public boolean onRefresh() {
        // Goes back to page 1 and shows the list first, so a pull after an error does not leave
        // the error layout on screen.
        page = 1;
        // 先把异常情况隐藏掉
        handler.sendEmptyMessage(1);
        //加载数据
        loadDataMethod(page);
        return false;
    }

    @Override
    public void onRefreshView(boolean isDataNullFromNet) {
        dealOnRefreshViewMethod();
    }

    @Override
    public boolean onLoad() {
        // Example with totalSize 25 and pageSize 10: 10 rows held loads page 2, 20 rows loads page
        // 3, and at 25 rows it returns false without a request.
        if (totalSize > listMakeUpData.size()) {
            loadDataMethod(page + 1);
            return true;
        }
        return false;
    }

    @Override
    public void onLoadView(boolean success) {
        // Rows are appended only when the load reports success; otherwise the list is left as it
        // was.
        if (success) {
            dealOnLoadViewMethod();
        }
    }
}
