/*
 * Lists past attempts for one exercise, ten records at a time. The exercise id comes from the
 * "exerciseId" intent extra and is sent with every page request. A pull calls onRefresh, which
 * shows the list and requests page 1, and a load-more calls onLoad for the page after the last
 * successful one. Each fetch stores the raw response in jsonStr and the parsed result in
 * exerciseListInfoData, and the matching view callback reads those fields to fill the list or
 * choose an empty state.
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
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 描述：消化记录页面
 */
public class PastExerciseListActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener,
        CustomHandler.Callback{
    private Gson gson;
    private NetAPIExecutor apiExecutor;
    private CustomHandler myHandler;
    /**
     * Read once in onCreate; it is null if the starting intent has no such extra, and it is passed
     * into each request as given.
     */
    private String exerciseId;

    private LinearLayout vNoDataLayout;
    private LinearLayout vNoNetWorkLayout;
    private PullToRefreshListView vPullRefreshListView;
    private LinearLayout vRefreshImg;

    private ArrayList<ExerciseInfo> listExercise;
    private PastExerciseListAdapter exerciseListAdapter;
    private ListView vExerciseListView;

    private int pageSize = 10;
    /**
     * The last page fetched with code 200; a successful refresh resets it to 1.
     */
    private int page = 1;

    private String jsonStr;
    private ExerciseInfoData exerciseListInfoData;

    /**
     * Same value as the message onRefresh sends, so handleCustomMessage treats it as "show the
     * list".
     */
    private final int TASK_EXERCISE_PAST_LIST = 1;
    public PastExerciseListActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentXml(R.layout.activity_past_exercise_list);
        gson = new Gson();
        apiExecutor = NetAPIExecutor.newInstance(this);
        exerciseId = getIntent().getStringExtra("exerciseId");
        myHandler = new CustomHandler(this);
        myHandler.setCallback(this);
        initView();
        initListener();
    }

    private void initView() {
        vNoDataLayout = (LinearLayout) findViewById(R.id.exercise_past_list_no_data_layout);
        vNoNetWorkLayout = (LinearLayout) findViewById(R.id.exercise_past_list_no_network_layout);
        vPullRefreshListView = (PullToRefreshListView)findViewById(R.id.exercise_past_list_pull_list);
        vRefreshImg = (LinearLayout) findViewById(R.id.com_no_network_refresh_layout);

        setTitleText(this.getString(R.string.past_exercise));
        setTopBackgroud(getResources().getColor(R.color.background_gray));

        vExerciseListView = vPullRefreshListView.getRefreshableView();
        vPullRefreshListView.setOnRefreshListener(this);

        listExercise = new ArrayList<>();
        exerciseListAdapter = new PastExerciseListAdapter(this, listExercise);
        vExerciseListView.setAdapter(exerciseListAdapter);

        // Issued once the adapter is attached; failRefresh repeats the same call when the retry
        // layout is tapped.
        vPullRefreshListView.setRefreshing(false);
    }

    private void initListener() {
        vRefreshImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                failRefresh();
            }
        });
    }

    /**
     * Only the no-network layout has a retry listener in this screen; it hides both empty states
     * and shows the list again.
     */
    public void failRefresh() {
        vPullRefreshListView.setVisibility(View.VISIBLE);
        vNoDataLayout.setVisibility(View.GONE);
        vNoNetWorkLayout.setVisibility(View.GONE);
        vPullRefreshListView.setRefreshing(false);
    }

    private void loadRefreshData(int page) {
        try{
            Call<ResponseBody> call = CustomApp.app.netService.
                    getPastExerciseList(NetAPIParamsUtils.getPastExerciseListParams(PastExerciseListActivity.this,
                            CustomApp.app.userid, exerciseId, page+"", pageSize+""));
            // jsonStr is not cleared before the call, so if building or executing the call throws,
            // the view callback still reads the previous response text.
            jsonStr = apiExecutor.exec(call);
            exerciseListInfoData = gson.fromJson(jsonStr, ExerciseInfoData.class);
        }catch (Exception e) {
            e.printStackTrace();
            exerciseListInfoData = null;
        }
        // A failure keeps page as it was, so the next onLoad asks for the same number again: with
        // page at 3, a failed request for 4 leaves page at 3.
        if(exerciseListInfoData != null && exerciseListInfoData.getCode() == 200){
            this.page = page;
        }
    }

    @Override
    public boolean onRefresh() {
        myHandler.sendEmptyMessage(1);
        loadRefreshData(1);
        return false;
    }

    @Override
    public void onRefreshView(boolean result) {
        // A true result from NetUtils.isCustomErrorCodeMethod ends the update with the views
        // untouched.
        if(NetUtils.isCustomErrorCodeMethod(jsonStr, true)){
            return;
        }
        if(exerciseListInfoData!=null&&exerciseListInfoData.getCode()==200){
            // Non-empty data replaces the whole list; an empty first page shows the no-data layout
            // and leaves listExercise as it was.
            if(exerciseListInfoData.getData() != null && exerciseListInfoData.getData().size() > 0) {
                listExercise.clear();
                listExercise.addAll(exerciseListInfoData.getData());
                exerciseListAdapter.notifyDataSetChanged();
            }else{
                myHandler.sendEmptyMessage(2);
            }
        }else{
            // A non-200 code or a failed parse switches to the no-network layout and hands the raw
            // text to NetUtils.onErrorRemind.
            myHandler.sendEmptyMessage(3);
            NetUtils.onErrorRemind(this, jsonStr, "", null);
        }
    }

    @Override
    public boolean onLoad() {
        loadRefreshData(page+1);
        return false;
    }

    @Override
    public void onLoadView(boolean result) {
        if(NetUtils.isCustomErrorCodeMethod(jsonStr, true)){
            return;
        }
        if(exerciseListInfoData!=null&&exerciseListInfoData.getCode()==200){
            // An empty later page adds nothing and changes no layout.
            if(exerciseListInfoData.getData() != null && exerciseListInfoData.getData().size() > 0) {
                listExercise.addAll(exerciseListInfoData.getData());
                exerciseListAdapter.notifyDataSetChanged();
            }
        }else{
            NetUtils.onErrorRemind(this, jsonStr, "", null);
        }
    }

    @Override
    public void handleCustomMessage(Message msg) {
        // Each case leaves exactly one of the list, no-data and no-network views visible; any
        // other code does nothing.
        switch (msg.what) {
            case TASK_EXERCISE_PAST_LIST:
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
