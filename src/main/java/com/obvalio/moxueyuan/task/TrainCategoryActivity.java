/*
 * Lists the training tasks of one category, whose id and title come from the launching intent,
 * with pull-to-refresh and load-more in pages of ten. onRefresh and onLoad fetch a page into the
 * shared fields resultJson and trainTaskRes. The matching onRefreshView and onLoadView then read
 * those fields to replace or extend trainTaskList, so each fetch must be followed by its own view
 * callback before the next fetch starts. Handler messages 1, 2 and 3 switch between the list, the
 * empty panel and the no-network panel. On resume, flags set by TrainDetailActivity trigger an
 * AsyncTask that refetches the page holding selectPosition and replaces that one row.
 */
package com.obvalio.moxueyuan.task;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.info.TaskTrainActiveListInfo;
import com.obvalio.moxueyuan.mine.MineTrainInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 课程分类列表
 */
public class TrainCategoryActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener,CustomHandler.Callback{

    private PullToRefreshListView vTrainCategoryRefreshLv; //下拉刷新的ListView
    private ListView vTrainCategoryLv; //下拉刷新中的ListView
    private LinearLayout vNoWorkLayout; //未联网界面
    private LinearLayout noWorkRfresh;
    private LinearLayout vNoDataLayout; //无数据界面
    private TaskTrainActiveSpecialAdapter trainTaskAdapter;
    /**
     * This backing list is shared with the adapter, and each change to it here is followed by
     * notifyDataSetChanged.
     */
    private ArrayList<TaskTrainActiveListInfo> trainTaskList = new ArrayList<TaskTrainActiveListInfo>();
    private NetAPIExecutor apiExecutor;
    private Gson gson;
    private MineTrainInfoData trainTaskRes;
    private CustomHandler handler;
    private String resultJson;
    private String title,catid;
    /**
     * Index of the row last opened. When the detail flags report a comment or praise change,
     * onResume reloads only this row.
     */
    private int selectPosition;
    private int pageSize = 10;
    /**
     * The last page that loaded successfully; onLoad requests page + 1.
     */
    private int page = 1;
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentXml(R.layout.activity_mine_certificate_layout);
        setLeftNavBackground(R.drawable.btn_exam_lefttop_sel);
        title = getIntent().getStringExtra("title");
        catid = getIntent().getStringExtra("catid");
        // The category title is shown wrapped in # marks.
        setTitleText("#"+title+"#");
        apiExecutor=NetAPIExecutor.newInstance(this);
        gson = new Gson();
        handler = new CustomHandler(this);
        handler.setCallback(this);
        initView();
        trainTaskAdapter = new TaskTrainActiveSpecialAdapter(this,trainTaskList);
        vTrainCategoryLv.setAdapter(trainTaskAdapter);
        PullToRefreshBase.currentMode=1;
        //设置上拉刷新加下拉加载
        vTrainCategoryRefreshLv.setOnRefreshListener(this);
        // Starts the first load through the refresh listener, after the adapter is attached.
        vTrainCategoryRefreshLv.setRefreshing(false);
    }
    private void initView() {
        vTrainCategoryRefreshLv = (PullToRefreshListView) findViewById(R.id.mine_certificate_pull_lv);
        vNoWorkLayout = (LinearLayout) findViewById(R.id.mine_certificate_no_network);
        vNoDataLayout = (LinearLayout) findViewById(R.id.mine_certificate_no_data);
        vTrainCategoryLv = vTrainCategoryRefreshLv.getRefreshableView();
        noWorkRfresh = (LinearLayout) findViewById(R.id.com_no_network_refresh_layout);
        noWorkRfresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                failRefresh();
            }
        });
    }
    /**
     * 由于请求失败 点击 刷新页面
     */
    private void failRefresh() {
        // Shows the list panel again and hides both error panels before retrying, so the new
        // refresh is not hidden under the no-network panel.
        vTrainCategoryRefreshLv.setVisibility(View.VISIBLE);
        vNoDataLayout.setVisibility(View.GONE);
        vNoWorkLayout.setVisibility(View.GONE);
        PullToRefreshBase.currentMode=1;
        vTrainCategoryRefreshLv.setRefreshing(false);
    }

    /**
     * 加载数据
     * @param pageNo
     */
    private void loadRefreshData(final int pageNo){
        Call<ResponseBody> call = CustomApp.app.netService.trainTaskByCategory(NetAPIParamsUtils.trainTaskByCategoryParams(this, CustomApp.app.userid, catid,pageNo,pageSize));
        // resultJson is stored here and read later by the view callbacks and by the NetUtils error
        // checks.
        resultJson = apiExecutor.exec(call);
        // trainTaskRes is cleared first, so an empty resultJson or a parse failure leaves it null.
        trainTaskRes = null;
        if (!Utils.isNull(resultJson)){
            try {
                trainTaskRes = gson.fromJson(resultJson, MineTrainInfoData.class);
            }catch (Exception e){
                e.printStackTrace();
                trainTaskRes = null;
            }
        }
        // page changes only on success, so a failed load-more leaves it as it was and the next
        // onLoad asks for the same page again. For example, with page 2, onLoad requests page 3,
        // and page becomes 3 only on code 200.
        if (trainTaskRes!=null&& trainTaskRes.getCode()== 200){
            page = pageNo;
        }
    }
    @Override
    public boolean onRefresh() {
        // Message 1 shows the list panel before the fetch begins.
        handler.sendEmptyMessage(1);
        loadRefreshData(1);
        return true;
    }

    @Override
    public void onRefreshView(boolean result) {
        // Returns early when NetUtils reports a custom error code in the raw response, leaving the
        // list untouched.
        if (NetUtils.isCustomErrorCodeMethod(resultJson, true)){return;}
        if (trainTaskRes!=null&&trainTaskRes.getCode()==200){
            if (trainTaskRes.getData()!=null){
                // A non-empty first page replaces the whole list, and an empty one switches to the
                // no-data panel.
                if (trainTaskRes.getData().size()>0){
                    trainTaskList.clear();
                    trainTaskList.addAll(trainTaskRes.getData());
                    trainTaskAdapter.notifyDataSetChanged();
                }else{
                    //显示空界面
                    handler.sendEmptyMessage(2);
                }
            }
        }else{
            //显示异常界面
            if (trainTaskList.isEmpty()){
                handler.sendEmptyMessage(3);
            }
            NetUtils.onErrorRemind(this, resultJson,"",null);
        }
    }

    @Override
    public boolean onLoad() {
        loadRefreshData(page+1);
        return true;
    }

    @Override
    public void onLoadView(boolean result) {
        if (NetUtils.isCustomErrorCodeMethod(resultJson, true)){return;}
        if (trainTaskRes!=null&&trainTaskRes.getCode()==200){
            // Appends the new items. An empty page adds nothing, even though page already equals
            // the page that was requested.
            if (trainTaskRes.getData()!=null&&trainTaskRes.getData().size()>0){
                trainTaskList.addAll(trainTaskRes.getData());
                trainTaskAdapter.notifyDataSetChanged();
            }
        }else{
            NetUtils.onErrorRemind(this, resultJson,"",null);
        }
    }

    /**
     * 返回 清除该Activity的所有消息
     */
    @Override
    protected void handleActivityClose() {
        super.handleActivityClose();
        // Drops any queued panel switches so none of them run after the activity closes.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The static flags are cleared before the reload, so one change causes a single row
        // refresh.
        if (TrainDetailActivity.isCommentChange || TrainDetailActivity.isPraiseChange){
            TrainDetailActivity.isPraiseChange = false;
            TrainDetailActivity.isCommentChange = false;
            nickRefreshTrainList(selectPosition);
        }
    }
    /**
     * 刷新点赞评论列表
     * @param position
     */
    public void nickRefreshTrainList(int position){
        TaskRefreshTrainList task = new TaskRefreshTrainList(this,position);
        task.execute();
    }
    @Override
    public void handleCustomMessage(Message msg) {

        switch (msg.what) {
            case 1:
                vTrainCategoryRefreshLv.setVisibility(View.VISIBLE);
                vNoDataLayout.setVisibility(View.GONE);
                vNoWorkLayout.setVisibility(View.GONE);
                break;
            case 2:
                vTrainCategoryRefreshLv.setVisibility(View.GONE);
                vNoDataLayout.setVisibility(View.VISIBLE);
                vNoWorkLayout.setVisibility(View.GONE);
                break;
            case 3:
                vTrainCategoryRefreshLv.setVisibility(View.GONE);
                vNoDataLayout.setVisibility(View.GONE);
                vNoWorkLayout.setVisibility(View.VISIBLE);
                break;
        }
    }

    private static class TaskRefreshTrainList extends AsyncTask<Integer, Integer, String> {

        /**
         * The reference is weak so a running request does not keep a closed activity alive, and
         * each callback stops if the activity is gone.
         */
        WeakReference<TrainCategoryActivity> weakReference;
        private int position;
        TaskRefreshTrainList(TrainCategoryActivity context, int position){
            weakReference = new WeakReference<TrainCategoryActivity>(context);
            this.position =position;
        }

        @Override
        protected String doInBackground(Integer... params) {
            TrainCategoryActivity activity = weakReference.get();
            // doInBackground runs off the main thread, so only the network call happens here. The
            // list is changed in onPostExecute, which runs on the main thread.
            return activity == null ? "" : activity.doTaskRefreshTrainList(position);
        }

        @Override
        protected void onPostExecute(String json) {
            super.onPostExecute(json);
            TrainCategoryActivity activity = weakReference.get();
            if (activity != null) {
                activity.dealTaskRefreshTrainList(json,position);
            }
        }
    }

    /**
     * 异步请求点赞评论列表
     * @param position
     * @return
     */
    private String doTaskRefreshTrainList(int position){
        String result = "";
        // Works out the page from the row index using ten rows per page, which matches pageSize.
        // Row 23 is on page 23 / 10 + 1 = 3.
        int page = position / 10 + 1;
        Call<ResponseBody> call = CustomApp.app.netService.trainTaskByCategory(NetAPIParamsUtils.trainTaskByCategoryParams(this, CustomApp.app.userid, catid,page,pageSize));
        try {
            Response<ResponseBody> response = call.execute();
            // Any exception from the call or from NetUtils.dealResponse gives "", which
            // dealTaskRefreshTrainList ignores.
            result = NetUtils.dealResponse(response, false, this);
        } catch (Exception e) {
            e.printStackTrace();
            result = "";
        }
        return result;
    }

    /**
     * 对刷新点赞评论列表的结果进行处理
     *
     * @param json
     * @param position
     */
    private void dealTaskRefreshTrainList(String json, int position) {
        if (!Utils.isNull(json)) {
            try {
                // This also overwrites the shared trainTaskRes field used by the pull-to-refresh
                // callbacks.
                trainTaskRes = gson.fromJson(json,MineTrainInfoData.class);
            } catch (Exception e) {
                e.printStackTrace();
                trainTaskRes = null;
            }
            if (trainTaskRes != null && trainTaskRes.getCode() == 200) {

                if(trainTaskRes.getData()!=null&&trainTaskRes.getData().size()>0&&position>=0){
                    // Offset within the fetched page: row 23 is item 23 % 10 = 3 of page 3. Both
                    // sizes are checked, so a list that has shrunk or a shorter page skips the
                    // update instead of throwing.
                    int currentPosition = position%10;
                    if (trainTaskList.size()>position && trainTaskRes.getData().size()>currentPosition) {
                        trainTaskList.set(position, trainTaskRes.getData().get(currentPosition));
                        trainTaskAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }
}
