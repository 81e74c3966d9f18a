/*
 * Shows the user's collected courses as a paged list with pull-to-refresh and load-more, plus a
 * title-bar button that clears the whole collection after a confirm dialog. onRefresh and onLoad
 * fetch a page with the blocking apiExecutor.exec and leave the raw JSON and parsed result in
 * jsonStr and courseResult. onRefreshView and onLoadView read those shared fields to fill the
 * adapter or report an error, so they rely on running after the matching fetch. Clearing runs
 * asynchronously and its reply comes back through onNetAPISuccess by task tag.
 */
package com.obvalio.moxueyuan.mine;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.DialogTrainTwoInchPhotoOkListener;
import com.obvalio.moxueyuan.comm.TrainTwoInchPhotoDialog;
import com.obvalio.moxueyuan.course.CourseDetailActivity;
import com.obvalio.moxueyuan.infoData.BooleanInfoData;
import com.obvalio.moxueyuan.infoData.MineCourseInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class CollectActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener, OnNetAPIListener {
    private CollectAdapter adapterCollect;
    private NetAPIExecutor apiExecutor;
    private MineCourseInfoData courseResult;
    private TrainTwoInchPhotoDialog delTipDialog;
    private Gson gson;
    private String jsonStr;
    private ListView lvCollect;
    private PullToRefreshListView ptrListView;
    private String titleStr;
    private View vNoData;
    private LinearLayout vNoNetworkLayout;
    /**
     * Index of the last page that loaded with code 200, starting at 1; onLoad asks for page + 1.
     */
    private int page = 1;
    /**
     * A final int with a constant initializer is a compile-time constant, which lets it serve as
     * the case label in onNetAPISuccess.
     */
    private final int taskTag_ClearCollect = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentXml(R.layout.mine_collect_activity_layout);
        this.apiExecutor = NetAPIExecutor.newInstance(this);
        this.gson = new Gson();
        init();
        initTitle();
        setListener();
        this.adapterCollect = new CollectAdapter(this);
        this.lvCollect.setAdapter(this.adapterCollect);
        // currentMode is a static field, so this value is shared by every pull-to-refresh view in
        // the process; it is set before the first load starts.
        PullToRefreshBase.currentMode = 1;
        // Starts the first page load through the same refresh path that failRefresh uses.
        this.ptrListView.setRefreshing(false);
    }

    private void init() {
        this.ptrListView = (PullToRefreshListView) findViewById(R.id.mine_collect_record_lv);
        this.vNoData = findViewById(R.id.list_collect_no_data);
        ((TextView) findViewById(R.id.no_data_txt)).setText(getString(R.string.no_data_warm_collect_course));
        this.vNoNetworkLayout = (LinearLayout) findViewById(R.id.list_collect_no_network);
        LinearLayout vNoNetworkRefresh = (LinearLayout) findViewById(R.id.com_no_network_refresh_layout);
        LinearLayout vNoDataRefresh = (LinearLayout) findViewById(R.id.list_nodata_refresh_layout);
        vNoNetworkRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CollectActivity.this.failRefresh();
            }
        });
        vNoDataRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CollectActivity.this.failRefresh();
            }
        });
        // The inner ListView is taken here so onCreate can attach the adapter to it after init
        // returns.
        this.lvCollect = this.ptrListView.getRefreshableView();
    }

    /**
     * The list is made visible before refreshing, since the no-data or no-network layout may be
     * showing with ptrListView set to GONE. Both retry buttons and onRestart come through here.
     */
    public void failRefresh() {
        showDataListView();
        this.ptrListView.setRefreshing(false);
    }

    private void initTitle() {
        showRightNav();
        // With the "hidebackimg" extra set, the back button is hidden and its click listener is
        // cleared.
        if (getIntent().getBooleanExtra("hidebackimg", false)) {
            goneLeftNav();
            setLeftNavClickListener(null);
        } else {
            showLeftTop();
            setLeftNavBackground(R.drawable.btn_exam_lefttop_sel);
        }
        setRightNavText(R.string.mine_history_clean_btn);
        Drawable drawableLeft = getDrawable(R.drawable.shanchu_btn_sel);
        setRightNavTvLeftDrawable(drawableLeft);
        // The title falls back from the "titleStr" extra to "moduleCustomName", then to the
        // default collect string, taking whichever comes first and is not rejected by
        // Utils.isNull.
        this.titleStr = getIntent().getStringExtra("titleStr");
        if (Utils.isNull(this.titleStr)) {
            this.titleStr = getIntent().getStringExtra("moduleCustomName");
        }
        if (Utils.isNull(this.titleStr)) {
            this.titleStr = getString(R.string.mine_collect);
        }
        setTitleText(this.titleStr);
    }

    private void setListener() {
        this.ptrListView.setOnRefreshListener(this);
        getRightNavView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirm dialog is built once on first tap and reused after that; its OK
                // button starts the clear request.
                if (CollectActivity.this.delTipDialog == null) {
                    CollectActivity.this.delTipDialog = new TrainTwoInchPhotoDialog(CollectActivity.this, new DialogTrainTwoInchPhotoOkListener() {
                        @Override
                        public void onOkBtnClick() {
                            CollectActivity.this.callClearCollectTask();
                        }
                    });
                    CollectActivity.this.delTipDialog.setOkBtnText(CollectActivity.this.getString(R.string.ok_btn));
                    CollectActivity.this.delTipDialog.setMessageText(CollectActivity.this.getString(R.string.mine_history_clean_all));
                }
                CollectActivity.this.delTipDialog.show();
            }
        });
    }

    // An empty course id with state 0 asks the server to clear all collected courses
    private void callClearCollectTask() {
        Call<ResponseBody> paramsCall = CustomApp.app.netService.reportCourseCollect(NetAPIParamsUtils.reportCourseCollectParams(this, CustomApp.app.userid, "", 0));
        // The tag is how onNetAPISuccess knows this response belongs to the clear request.
        this.apiExecutor.async(taskTag_ClearCollect, paramsCall, R.string.loading, this);
    }

    /**
     * Fetches one page of 10 on the calling thread. An empty response or any exception leaves
     * courseResult null, and the exception case also nulls jsonStr. page moves only on code 200:
     * with page 2, onLoad asks for 3, and if the server answers 500, page stays 2, so the next
     * load asks for 3 again.
     */
    private void loadRefreshData(int pageindex) {
        try {
            Call<ResponseBody> paramsCall = CustomApp.app.netService.getMyCourseCollect(NetAPIParamsUtils.getMyCourseCollectParams(this, CustomApp.app.userid, pageindex, 10));
            this.jsonStr = this.apiExecutor.exec(paramsCall);
            if (!TextUtils.isEmpty(this.jsonStr)) {
                this.courseResult = this.gson.fromJson(this.jsonStr, MineCourseInfoData.class);
            } else {
                this.courseResult = null;
            }
        } catch (Exception e) {
            this.jsonStr = null;
            this.courseResult = null;
        }
        if (this.courseResult != null && this.courseResult.getCode() == 200) {
            this.page = pageindex;
        }
    }

    @Override
    public boolean onRefresh() {
        loadRefreshData(1);
        return true;
    }

    @Override
    public void onRefreshView(boolean result) {
        // When isCustomErrorCodeMethod returns true for this JSON, the views and adapter are left
        // untouched.
        if (!NetUtils.isCustomErrorCodeMethod(this.jsonStr, true)) {
            // A null result, a non-200 code or null data all switch to the no-network layout, even
            // when the failure came from the server rather than the connection.
            if (this.courseResult == null || this.courseResult.getCode() != 200 || this.courseResult.getData() == null) {
                showNoNetworkLayout();
                NetUtils.onErrorRemind(this, this.jsonStr, "", null);
                return;
            }
            // setData replaces the whole list with page 1. If that page is empty, the no-data
            // layout is shown instead of the list.
            this.adapterCollect.setData(this.courseResult.getData());
            if (this.adapterCollect.getCount() <= 0) {
                showNoDataLayout();
            } else {
                showDataListView();
            }
        }
    }

    @Override
    public boolean onLoad() {
        loadRefreshData(this.page + 1);
        return true;
    }

    @Override
    public void onLoadView(boolean result) {
        // A failed load-more keeps the rows already shown and only reminds the user. A successful
        // one appends the new page after them.
        if (!NetUtils.isCustomErrorCodeMethod(this.jsonStr, true)) {
            if (this.courseResult == null || this.courseResult.getCode() != 200 || this.courseResult.getData() == null) {
                NetUtils.onErrorRemind(this, this.jsonStr, "", null);
            } else {
                this.adapterCollect.addAll(this.courseResult.getData());
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The list reloads from page 1 only when CourseDetailActivity.isLoadedDetailInfo has been
        // set. The flag is cleared first, so each time it is set leads to one reload.
        if (this.ptrListView != null && this.adapterCollect != null && CourseDetailActivity.isLoadedDetailInfo) {
            CourseDetailActivity.isLoadedDetailInfo = false;
            failRefresh();
        }
    }

    @Override
    public void onNetAPISuccess(String jsonStr, int taskTag) {
        BooleanInfoData booleanData;
        // Only the clear request is handled here, and replies with any other tag are ignored. If
        // parsing fails, null goes on to dealClearCollectResult, which treats it as an error.
        switch (taskTag) {
            case taskTag_ClearCollect:
                try {
                    booleanData = this.gson.fromJson(jsonStr, BooleanInfoData.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    booleanData = null;
                }
                dealClearCollectResult(booleanData, jsonStr);
                break;
        }
    }

    /**
     * On success the adapter is emptied locally and the no-data layout is shown without asking the
     * server again. page is left unchanged, but the next refresh starts at 1 anyway.
     */
    private void dealClearCollectResult(BooleanInfoData booleanData, String jsonStr) {
        if (!NetUtils.isCustomErrorCodeMethod(jsonStr, true)) {
            if (booleanData == null || booleanData.getCode() != 200) {
                NetUtils.onErrorRemind(this, jsonStr, "", null);
                return;
            }
            if (this.adapterCollect != null) {
                this.adapterCollect.clear();
            }
            showNoDataLayout();
        }
    }

    public void showNoDataLayout() {
        // Each show* method leaves exactly one of the three views VISIBLE and sets the other
        // two to GONE.
        this.vNoData.setVisibility(View.VISIBLE);
        this.ptrListView.setVisibility(View.GONE);
        this.vNoNetworkLayout.setVisibility(View.GONE);
    }

    private void showDataListView() {
        this.vNoData.setVisibility(View.GONE);
        this.ptrListView.setVisibility(View.VISIBLE);
        this.vNoNetworkLayout.setVisibility(View.GONE);
    }

    /**
     * Shown whenever a refresh fails for any reason. Its refresh button calls failRefresh to try
     * again.
     */
    private void showNoNetworkLayout() {
        this.vNoData.setVisibility(View.GONE);
        this.ptrListView.setVisibility(View.GONE);
        this.vNoNetworkLayout.setVisibility(View.VISIBLE);
    }
}
