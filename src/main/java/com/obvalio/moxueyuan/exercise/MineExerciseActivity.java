/*
 * Shows the signed-in user's exercise records as a pull-to-refresh list, ten records per request.
 * A pull calls onRefresh, which shows the list and fetches page 1; a load-more calls onLoad for
 * the page after the last successful one. Each fetch leaves the raw response in jsonStr and the
 * parsed result in exerciseListInfoData, and the matching view callback reads those two fields, so
 * it depends on its fetch having run first. Handler messages 1, 2 and 3 switch between the list,
 * the no-data layout and the no-network layout.
 */
package com.obvalio.moxueyuan.exercise;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.info.ExerciseInfo;
import com.obvalio.moxueyuan.infoData.ExerciseInfoData;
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

/**
 * 描述：我的考前训练（习题）列表
 */
public class MineExerciseActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener,
        CustomHandler.Callback {

    private String titleStr;
    private Gson gson;
    private NetAPIExecutor apiExecutor;
    private CustomHandler myHandler;

    private LinearLayout vNoDataLayout;
    private LinearLayout vNoNetWorkLayout;
    private PullToRefreshListView vPullRefreshListView;
    private LinearLayout vRefreshImg;
    private LinearLayout noDataRefresh;

    /**
     * This is also the adapter's backing list: a refresh clears and refills it, a load-more
     * appends to it, and each change is followed by notifyDataSetChanged.
     */
    private ArrayList<ExerciseInfo> listExercise;
    private MineExerciseAdapter exerciseListAdapter;
    private ListView vExerciseListView;

    private int pageSize = 10;
    /**
     * The last page loaded with code 200; a successful refresh sets it back to 1.
     */
    private int page = 1;

    /**
     * The raw response text from the latest fetch, or null if the fetch threw before exec
     * returned; the view callbacks read it for error checks and reminders.
     */
    private String jsonStr;
    private ExerciseInfoData exerciseListInfoData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentXml(R.layout.activity_mine_exercise);
        gson = new Gson();
        apiExecutor = NetAPIExecutor.newInstance(this);
        myHandler = new CustomHandler(this);
        myHandler.setCallback(this);
        initView();
        initListener();
    }

    private void initView() {
        // A caller may pass its own title under "titleStr"; Utils.isNull decides when the
        // mine_exercise string is used instead.
        titleStr = getIntent().getStringExtra("titleStr");
        if(Utils.isNull(titleStr)) {
            titleStr = this.getString(R.string.mine_exercise);
        }
        setTitleText(titleStr);
        setLeftNavBackground(R.drawable.btn_exam_lefttop_sel);

        vNoDataLayout = (LinearLayout) findViewById(R.id.mine_exercise_no_data_layout);
        vNoNetWorkLayout = (LinearLayout) findViewById(R.id.mine_exercise_no_network_layout);
        vPullRefreshListView = (PullToRefreshListView)findViewById(R.id.mine_exercise_pull_list);
        vRefreshImg = (LinearLayout) findViewById(R.id.com_no_network_refresh_layout);
        noDataRefresh = (LinearLayout) findViewById(R.id.list_nodata_refresh_layout);

        vExerciseListView = vPullRefreshListView.getRefreshableView();
        vPullRefreshListView.setOnRefreshListener(this);

        listExercise = new ArrayList<>();
        exerciseListAdapter = new MineExerciseAdapter(this, listExercise);
        vExerciseListView.setAdapter(exerciseListAdapter);

        // Called once the adapter is attached; failRefresh repeats the same call.
        vPullRefreshListView.setRefreshing(false);
    }

    private void initListener() {
        vRefreshImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                failRefresh();
            }
        });
        noDataRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                failRefresh();
            }
        });
    }

    /**
     * Run from either retry layout: hides both empty-state layouts and brings the pull list back,
     * then repeats the setRefreshing(false) call made in initView.
     */
    public void failRefresh() {
        vPullRefreshListView.setVisibility(View.VISIBLE);
        vNoDataLayout.setVisibility(View.GONE);
        vNoNetWorkLayout.setVisibility(View.GONE);
        vPullRefreshListView.setRefreshing(false);
    }

    private void loadRefreshData(int page) {
        try{
            // Cleared first so that, if building or executing the call throws, the view callback
            // sees null rather than the previous response.
            jsonStr = null;
            Call<ResponseBody> call = CustomApp.app.netService.
                    getMineExerciseList(NetAPIParamsUtils.getMineExerciseListParams(MineExerciseActivity.this,
                            CustomApp.app.userid, page+"", pageSize+""));
            jsonStr = apiExecutor.exec(call);
            exerciseListInfoData = gson.fromJson(jsonStr, ExerciseInfoData.class);
        }catch (Exception e) {
            e.printStackTrace();
            exerciseListInfoData = null;
        }
        // page only moves on code 200, so a failed load-more is retried with the same number: with
        // page at 2, onLoad asks for 3; on failure page stays 2 and the next onLoad asks for 3
        // again.
        if(exerciseListInfoData != null && exerciseListInfoData.getCode() == 200){
            this.page = page;
        }
    }

    @Override
    public boolean onRefresh() {
        // Message 1 shows the list and hides both empty-state layouts before the fetch, so a retry
        // from an empty state displays the list again.
        myHandler.sendEmptyMessage(1);
        loadRefreshData(1);
        return false;
    }

    @Override
    public void onRefreshView(boolean result) {
        // When NetUtils.isCustomErrorCodeMethod returns true for this response, the method stops
        // here and leaves the views as they are.
        if(NetUtils.isCustomErrorCodeMethod(jsonStr, true)){
            return;
        }
        if(exerciseListInfoData!=null&&exerciseListInfoData.getCode()==200){
            if(exerciseListInfoData.getData() != null && exerciseListInfoData.getData().size() > 0) {
                listExercise.clear();
                listExercise.addAll(exerciseListInfoData.getData());
                exerciseListAdapter.notifyDataSetChanged();
            }else{
                myHandler.sendEmptyMessage(2);
            }
        }else{
            // A non-200 code or a failed parse shows the no-network layout and passes the raw text
            // to NetUtils.onErrorRemind.
            myHandler.sendEmptyMessage(3);
            NetUtils.onErrorRemind(this, jsonStr, "", null);
        }
    }

    @Override
    public boolean onLoad() {
        // Asks for the page after the last one that succeeded; rows are appended only later, in
        // onLoadView.
        loadRefreshData(page+1);
        return false;
    }

    @Override
    public void onLoadView(boolean result) {
        if(NetUtils.isCustomErrorCodeMethod(jsonStr, true)){
            return;
        }
        if(exerciseListInfoData!=null&&exerciseListInfoData.getCode()==200){
            // An empty later page adds nothing and, unlike a refresh, keeps the list visible with
            // no empty-state layout.
            if(exerciseListInfoData.getData() != null && exerciseListInfoData.getData().size() > 0) {
                listExercise.addAll(exerciseListInfoData.getData());
                exerciseListAdapter.notifyDataSetChanged();
            }
        }else{
            NetUtils.onErrorRemind(this, jsonStr, "", null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void handleCustomMessage(Message msg) {
        // Message codes: 1 shows the list, 2 the no-data layout, 3 the no-network layout, and each
        // leaves exactly one of the three visible. Any other code is ignored.
        switch (msg.what) {
            case 1:
                vPullRefreshListView.setVisibility(View.VISIBLE);
                vNoDataLayout.setVisibility(View.GONE);
                vNoNetWorkLayout.setVisibility(View.GONE);
                break;
            case 2:
                vPullRefreshListView.setVisibility(View.GONE);
                vNoDataLayout.setVisibility(View.VISIBLE);
                vNoNetWorkLayout.setVisibility(View.GONE);
                break;
            case 3:
                vPullRefreshListView.setVisibility(View.GONE);
                vNoDataLayout.setVisibility(View.GONE);
                vNoNetWorkLayout.setVisibility(View.VISIBLE);
                break;
        }
    }
}
