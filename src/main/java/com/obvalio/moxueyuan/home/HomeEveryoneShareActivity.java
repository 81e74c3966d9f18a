/*
 * Shows a module's shared courses as a paged pull-to-refresh list, with a right-nav button that
 * leads to the user's own shared courses. onRefresh and onLoad fetch a page and store the raw JSON
 * and parsed result in the shared fields resultJson and courseRes. onRefreshView and onLoadView
 * then read those fields, so each pair must run in that order. handleCustomMessage switches
 * between list, empty and network-error layouts. After returning from a course detail screen, a
 * background task re-fetches the one page holding the tapped course and replaces that single row.
 */
package com.obvalio.moxueyuan.home;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.comm.JoinWarmDialog;
import com.obvalio.moxueyuan.comm.LoginWarmDialog;
import com.obvalio.moxueyuan.comm.OnClickItemViewListener;
import com.obvalio.moxueyuan.course.CourseDetailActivity;
import com.obvalio.moxueyuan.course.CourseListEveryoneShareAdapter;
import com.obvalio.moxueyuan.info.ListCourseInfo;
import com.obvalio.moxueyuan.infoData.CourseInfoData;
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

//全员协作-全部分享

public class HomeEveryoneShareActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener, CustomHandler.Callback {

    private LinearLayout vShareNoDataLayout,vShareNoNetWorkLayout;
    private PullToRefreshListView vSharePullList;
    /**
     * Backing list shared with the adapter: a refresh replaces its contents, a load appends to it,
     * and nickRefreshData swaps one element in place.
     */
    private ArrayList<ListCourseInfo> listShare=new ArrayList<>();
    /**
     * Last page number that loaded with code 200; it only moves when a request succeeds, so a
     * failed load retries the same next page.
     */
    private int page=1;
    /**
     * Also assumed by the hard-coded 10 in nickRefreshData and TaskRefreshActiveBack; changing one
     * without the others would map a row to the wrong page.
     */
    private int pagesize=10;
    private CustomHandler myhandler;
    private NetAPIExecutor apiExecutor;
    private Gson gson=new Gson();
    /**
     * Written by getShareCourseList and read later by the view callbacks and handleCustomMessage;
     * it stays null when parsing fails.
     */
    private String resultJson;
    private CourseInfoData courseRes;
    private CourseListEveryoneShareAdapter shareAdapater;
    private LoginWarmDialog loginWarmDialog;
    private JoinWarmDialog joinWarmDialog;
    /**
     * Stays false unless the enterprise has a non-empty puborg equal to "1"; when true, the
     * right-nav button also requires the user to have joined.
     */
    private boolean isOrgPub;
    private String moduleId;
    private int coursePosition=-1;//记录从课程详情返回的课程跳转位置，用于刷新局部数据

    static {
        // Lets vector drawables be loaded from resources through AppCompat; it runs once when the
        // class loads, before any instance is created.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentXml(R.layout.activity_home_everyone_share);
        setTitleText(R.string.home_all_share_all);

        setLeftNavBackground(R.drawable.btn_exam_lefttop_sel);
        setLeftNavClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        apiExecutor=NetAPIExecutor.newInstance(this);
        setRightNavText(R.string.mine_share_course);
        showRightNav();

        // Both dialogs are given the class name of the "my shared courses" screen that the
        // right-nav button opens.
        loginWarmDialog=new LoginWarmDialog(this,"com.obvalio.moxueyuan.home.MineShareCourseListActivity",null);
        joinWarmDialog=new JoinWarmDialog(this,"com.obvalio.moxueyuan.home.MineShareCourseListActivity",null);
        if(CustomApp.app.enterpriseInfo!=null&&!Utils.isNull(CustomApp.app.enterpriseInfo.getPuborg())){//判断企业是否按组织架构发布
            isOrgPub="1".equals(CustomApp.app.enterpriseInfo.getPuborg());
        }
        myhandler=new CustomHandler(this);
        myhandler.setCallback(this);

        // Sent with every list request, including the page re-fetch in TaskRefreshActiveBack.
        moduleId=getIntent().getStringExtra("moduleId");

        initView();
    }

    public void initView(){
        vSharePullList= (PullToRefreshListView) findViewById(R.id.everyone_share_pull_list);
        ListView refreshView= (ListView) vSharePullList.getRefreshableView();

        vShareNoDataLayout= (LinearLayout) findViewById(R.id.everyone_share_no_data_layout);
        vShareNoNetWorkLayout= (LinearLayout) findViewById(R.id.everyone_share_no_network_layout);
        LinearLayout refresh_layout = (LinearLayout) findViewById(R.id.com_no_network_refresh_layout);
        TextView noDataTxt= (TextView) findViewById(R.id.no_data_txt);
        // Clears every margin on the list inside its RelativeLayout parent.
        RelativeLayout.LayoutParams pLayoutFail= (RelativeLayout.LayoutParams) vSharePullList.getLayoutParams();
        pLayoutFail.setMargins(0,0,0,0);
        noDataTxt.setText(getString(R.string.no_data_warm_share_course));

        refresh_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                failRefresh();
            }
        });

        setRightNavClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty userid means not logged in, so the login prompt is shown. With org
                // publishing on, a user who has not joined gets the join prompt. Every other case
                // opens the user's list with CLEAR_TOP.
                if(!Utils.isNull(CustomApp.app.userid)) {
                    if(isOrgPub){
                        if(!CustomApp.app.isJoin()){
                            joinWarmDialog.show();
                        }else{
                            Intent intent=new Intent(HomeEveryoneShareActivity.this,MineShareCourseListActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                    }else{
                        Intent intent=new Intent(HomeEveryoneShareActivity.this,MineShareCourseListActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                }else{
                    loginWarmDialog.show();
                }
            }
        });

        shareAdapater=new CourseListEveryoneShareAdapter(this,listShare,1);
        refreshView.setAdapter(shareAdapater);
        // Records the tapped row so onRestart knows which item to reload after the course detail
        // screen closes.
        shareAdapater.setOnClickItemViewListener(new OnClickItemViewListener() {
            @Override
            public void onClickedItem(int position) {
                coursePosition=position;
            }
        });

        vSharePullList.setOnRefreshListener(this);
        // Starts the first load through the refresh listener without scrolling the header;
        // failRefresh uses the same call to retry.
        vSharePullList.setRefreshing(false);
    }

    /**
     * Retry handler for the no-network layout: it hides both placeholder layouts before the
     * refresh runs, so the list becomes visible again.
     */
    public void failRefresh(){
        vSharePullList.setVisibility(View.VISIBLE);
        vShareNoDataLayout.setVisibility(View.GONE);
        vShareNoNetWorkLayout.setVisibility(View.GONE);
        vSharePullList.setRefreshing(false);
    }

    /**
     * Blocks on apiExecutor.exec and fills resultJson and courseRes for the matching view
     * callback. On a parse exception courseRes becomes null, which the callbacks treat as an
     * error.
     */
    private void getShareCourseList(int nextPage){
        Call<ResponseBody> call=CustomApp.app.netService.getHomeItemModuleAll(NetAPIParamsUtils.getHomeCourseModuleAllParams(this,CustomApp.app.userid,moduleId,String.valueOf(nextPage),String.valueOf(pagesize)));
        resultJson=apiExecutor.exec(call);
        try{
            courseRes=gson.fromJson(resultJson,CourseInfoData.class);
        }catch (Exception e){
            e.printStackTrace();
            courseRes=null;
        }
        if(courseRes!=null&&courseRes.getCode()==200){
            page=nextPage;
        }
    }
    /**
     * Posts message 1 to show the list layout, then always fetches page 1 whatever page had been
     * reached.
     */
    @Override
    public boolean onRefresh() {
        myhandler.sendEmptyMessage(1);
        getShareCourseList(1);
        return true;
    }

    @Override
    public void onRefreshView(boolean isAutoRefresh) {
        // When this helper flags the raw response, the method stops here and no layout change or
        // toast follows.
        if (NetUtils.isCustomErrorCodeMethod(resultJson, true)) {
            return;
        }
        if(courseRes!=null&&courseRes.getCode()==200){
            // There are three outcomes: non-empty data replaces the whole list, an empty array
            // shows the no-data layout, and null data is treated like a failure.
            if(courseRes.getData()!=null){
                if(courseRes.getData().size()>0){
                    listShare.clear();
                    listShare.addAll(courseRes.getData());
                    shareAdapater.notifyDataSetChanged();
                }else{
                    myhandler.sendEmptyMessage(2);
                }
            }else{
                myhandler.sendEmptyMessage(3);
            }
        }else{
            // After a failure the list is kept and only a toast appears if rows are already shown;
            // the no-network layout appears only when the list is empty.
            myhandler.sendEmptyMessage(3);
            NetUtils.onErrorRemind(this, resultJson, "", null);
        }
    }

    @Override
    public boolean onLoad() {
        // Asks for the page after the last successful one. For example, with page 2 it requests
        // page 3, and page becomes 3 only if code 200 comes back.
        getShareCourseList(page+1);
        return false;
    }

    @Override
    public void onLoadView(boolean isAutoRefresh) {
        if (NetUtils.isCustomErrorCodeMethod(resultJson, true)) {
            return;
        }
        if(courseRes!=null&&courseRes.getCode()==200){
            // An empty or null page on success changes nothing, so reaching the end leaves the
            // list as it is.
            if(courseRes.getData()!=null&&courseRes.getData().size()>0){
                listShare.addAll(courseRes.getData());
                shareAdapater.notifyDataSetChanged();
            }
        }else{
            NetUtils.onErrorRemind(this, resultJson, "", null);
        }
    }

    /**
     * Receives messages from myhandler, so layout changes happen in this callback rather than
     * inside the fetch methods.
     */
    @Override
    public void handleCustomMessage(Message msg) {
        switch (msg.what){
            case 1://正常显示界面
                vSharePullList.setVisibility(View.VISIBLE);
                vShareNoDataLayout.setVisibility(View.GONE);
                vShareNoNetWorkLayout.setVisibility(View.GONE);
                break;
            case 2://数据为空
                vSharePullList.setVisibility(View.GONE);
                vShareNoDataLayout.setVisibility(View.VISIBLE);
                break;
            case 3://网络故障
                //判断如果没有数据,则显示网络问题界面,并Toast提示错误信息,反之,直接Toast提示错误信息
                if (listShare.size() == 0) {
                    vSharePullList.setVisibility(View.GONE);
                    vShareNoNetWorkLayout.setVisibility(View.VISIBLE);
                }
                // The server message is shown only when the last parse produced a result with a
                // non-empty msg.
                if(courseRes!=null&&!Utils.isNull(courseRes.getMsg())){
                    CustomApp.app.customToast(courseRes.getMsg());
                }
                break;
        }
    }

    /**
     * 刷新局部数据
     * @param resBack 回调数据
     * @param position 记录跳转位置
     */
    private void nickRefreshData(CourseInfoData resBack,int position){
        if(resBack!=null&&resBack.getCode()==200){//成功判断
            // Gives the row's offset inside its page of ten. For example, position 23 is item 3 of
            // the page fetched as page 3.
            int index=position%10;//每页10个
            ArrayList<ListCourseInfo> listBack=resBack.getData();
            // Both checks keep the indexes in range: the new page must be long enough to hold
            // index, and the current list must still hold position. Otherwise nothing is replaced.
            if(listBack!=null&&listBack.size()-1>=index){//原请求每页数据应该大于index
                if(listShare!=null&&listShare.size()-1>=position){//原数据有该条应该大于position
                    listShare.set(position,listBack.get(index));
                    shareAdapater.notifyDataSetChanged(listShare);
                }
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs only when a row was tapped and the detail screen set its static flag.
        if(vSharePullList!=null&&shareAdapater!=null&&coursePosition>=0&&CourseDetailActivity.isLoadedDetailInfo){//有更新返回数据
            // The flag and coursePosition are reset before or right after the task starts, so each
            // return from the detail screen triggers at most one reload.
            CourseDetailActivity.isLoadedDetailInfo=false;
            new TaskRefreshActiveBack(this,coursePosition).execute();
            coursePosition=-1;
        }
    }

    /**
     * Re-fetches the page holding one row off the main thread and applies it on the main thread in
     * onPostExecute.
     */
    private static class TaskRefreshActiveBack extends AsyncTask<Integer,Integer,String> {
        /**
         * Holds the activity weakly so a pending task does not keep it alive. Each step rechecks
         * for null and isFinishing.
         */
        WeakReference<HomeEveryoneShareActivity> refer;
        int position;//课程列表跳转时初始的position
        TaskRefreshActiveBack(HomeEveryoneShareActivity view,int position){
            refer=new WeakReference<>(view);
            this.position=position;
        }

        @Override
        protected String doInBackground(Integer... params) {
            if(refer!=null&&refer.get()!=null&&!refer.get().isFinishing()){
                // Turns a zero-based row into a one-based page of ten; for example, position 23
                // gives 23/10+1 = 3.
                int currentPage=position/10+1;
                Call<ResponseBody> call=CustomApp.app.netService.getHomeItemModuleAll(NetAPIParamsUtils.getHomeCourseModuleAllParams(refer.get(),CustomApp.app.userid,refer.get().moduleId,String.valueOf(currentPage),String.valueOf(refer.get().pagesize)));
                return refer.get().apiExecutor.exec(call);
            }
            return null;
        }

        @Override
        protected void onPostExecute(String re) {
            super.onPostExecute(re);
            // An empty or null response does nothing, and a parse exception is caught, so in both
            // cases the row is left unchanged.
            if(!Utils.isNull(re)){
                try{
                    CourseInfoData resBack=new Gson().fromJson(re,CourseInfoData.class);
                    if(refer!=null&&refer.get()!=null&&!refer.get().isFinishing()){
                        refer.get().nickRefreshData(resBack,position);
                    }
                }catch (Exception e){
                }
            }
        }
    }

    @Override
    protected void handleActivityClose() {
        super.handleActivityClose();
        // Drops all queued layout messages so none reach the views after the screen closes.
        myhandler.removeCallbacksAndMessages(null);
    }
}
