/*
 * Shows a paged list of download records in a pull-to-refresh list, and from the top bar opens a
 * download-path popup or a search dialog. initView wires the views and starts a refresh. The
 * pull-to-refresh callbacks onRefresh and onLoad pick the page, while onRefreshView and onLoadView
 * read the shared result and jsonStr fields. Those two callbacks replace or append rows in
 * listDownloadRecordInfo and switch between the list, the no-data layout and the no-network
 * layout. The popup and the dialog are built on first click and reused; opening the popup changes
 * the system bar, background, label color and flag icon, and its dismiss listener changes them
 * back.
 */
package com.obvalio.moxueyuan.DownloadRecord;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.info.MyHomeWorkInfo;
import com.obvalio.moxueyuan.infoData.MyHomeWorkInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

public class DownloadRecordActivity extends BaseActivity implements View.OnClickListener, PullToRefreshBase.OnRefreshListener {

    /** 顶部布局 **/
    private LinearLayout vBackBtnLayout;
    private TextView vTitleTxt;
    private LinearLayout vRoadSelectBtnLayout;
    private TextView vRoadLabelTxt;
    private ImageView vRoadLabelRightFlagImg;
    private ImageView vSearchImg;

    /** 下面布局 **/
    private TextView vTipOneTxt;
    private TextView vTipTwoTxt;
    private LinearLayout vNoDataLayout;
    private LinearLayout noDataRefresh;
    private PullToRefreshListView vDownladRecordRefreshListView;
    private LinearLayout vNoWorkLayout;
    private LinearLayout noWorkRefresh;

    /** 列表 **/
    private ListView vRecordListView;
    private DownloadRecordAdapter downloadRecordAdapter;
    /**
     * Rows shown by the list; a refresh replaces its contents, a load appends to them, and its
     * size is compared with totalCount to decide whether another page exists.
     */
    private ArrayList<MyHomeWorkInfo> listDownloadRecordInfo = new ArrayList<>();

    /** 以下是请求(加载)分页的数据 **/
    private int pageSize = 10; // 定义每页展示多少条数据
    /**
     * One-based page number; onRefresh resets it to 1, and loadRefreshData only moves it on when
     * result holds code 200.
     */
    private int page = 1;  // 定义展示的页码
    /**
     * Total row count from the server, parsed from result.getCounts() on refresh; onLoad stops
     * paging once the list holds this many rows.
     */
    private int totalCount;
    /**
     * Last parsed response, read by both view callbacks; a null value or any code other than 200
     * is handled as a failure.
     */
    private MyHomeWorkInfoData result;
    /**
     * Raw response text, passed to NetUtils for the custom error-code check and the error prompt.
     */
    private String jsonStr;
    private NetAPIExecutor netAPIExecutor;
    private Gson gson;

    /** 最上层的父布局 **/
    private LinearLayout vParentLayout;
    private RelativeLayout vTopContentLayout;

    // 下载路径的选择
    private DownloadRoadPopWindow downloadRoadPopWindow;

    // 搜索框
    private DownloadRecordSearchDialog downloadRecordSearchDialog;

    // 路径选择标记的icon(选中/未选中)
    private VectorDrawableCompat vSelectedDrawable;
    private VectorDrawableCompat vNoSelectDrawable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentXml(R.layout.activity_download_record);
        setTopNavGone();

        /**在这里执行创建对象的一系列操作**/
        netAPIExecutor = NetAPIExecutor.newInstance(this);
        gson = new Gson();

        // 初始化view
        initView();
    }

    private void initView() {
        // create can return null, hence the null check before tinting; only the selected icon gets
        // the skin color.
        vSelectedDrawable = VectorDrawableCompat.create(getResources(), R.drawable.ic_community_sieve_icon, null);
        vNoSelectDrawable = VectorDrawableCompat.create(getResources(), R.drawable.ic_community_sieve_icon_san, null);
        if(vSelectedDrawable != null){
            vSelectedDrawable.setTint(SkinColorManager.getInstance().getCustomColorIntValue());
        }

        /** 初始化最上层的父布局 **/
        vParentLayout = (LinearLayout) findViewById(R.id.download_record_activity_parent_layout);
        vTopContentLayout = (RelativeLayout) findViewById(R.id.download_record_activity_top_content_layout);

        /** 初始化顶部布局 **/
        vBackBtnLayout = (LinearLayout) findViewById(R.id.download_record_activity_back_layout);
        vTitleTxt = (TextView) findViewById(R.id.download_record_activity_title_txt);
        vRoadSelectBtnLayout = (LinearLayout) findViewById(R.id.download_record_activity_road_select_layout);
        vRoadLabelTxt = (TextView) findViewById(R.id.download_record_activity_road_label_txt);
        vRoadLabelRightFlagImg = (ImageView) findViewById(R.id.download_record_activity_road_flag_img);
        vSearchImg = (ImageView) findViewById(R.id.download_record_activity_search_img);

        /** 初始化下面布局 **/
        vTipOneTxt = (TextView) findViewById(R.id.download_record_activity_tip_one_txt);
        vTipTwoTxt = (TextView) findViewById(R.id.download_record_activity_tip_two_txt);
        vDownladRecordRefreshListView = (PullToRefreshListView) findViewById(R.id.download_record_activity_list_refresh_view);

        // 在没有数据时候展示(无数据，无网络)
        vNoDataLayout = (LinearLayout) findViewById(R.id.list_nodate_lay);
        vNoWorkLayout = (LinearLayout) findViewById(R.id.com_no_network_lly);
        noWorkRefresh = (LinearLayout) findViewById(R.id.com_no_network_refresh_layout);
        noDataRefresh = (LinearLayout) findViewById(R.id.list_nodata_refresh_layout);
        // Both retry buttons (no network and no data) go through failRefresh, which shows the list
        // again and restarts refreshing.
        noWorkRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                failRefresh();
            }
        });
        noDataRefresh.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                failRefresh();
            }
        });

        // 字体的设置
        vTitleTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vRoadLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vTipOneTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vTipTwoTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

        /** 列表的展示 **/
        vRecordListView = vDownladRecordRefreshListView.getRefreshableView();
        downloadRecordAdapter = new DownloadRecordAdapter(this);
        vRecordListView.setAdapter(downloadRecordAdapter);
        // The listener is registered before setRefreshing so the refresh started at launch reaches
        // this activity's callbacks.
        vDownladRecordRefreshListView.setOnRefreshListener(this);
        vDownladRecordRefreshListView.setRefreshing();

        /** 设置监听 **/
        vBackBtnLayout.setOnClickListener(this);
        vRoadSelectBtnLayout.setOnClickListener(this);
        vSearchImg.setOnClickListener(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Style 3 is the same one the popup's dismiss listener restores, so coming back to the
        // screen keeps the look it has without the popup.
        CustomApp.app.setSystemBarColor(DownloadRecordActivity.this, 3);
    }

    /** 监听实现 **/
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.download_record_activity_back_layout) {
            // 点击返回
            finish();
        } else if (id == R.id.download_record_activity_road_select_layout) {
            // 点击下载路径
            // 弹窗只创建一次
            if(downloadRoadPopWindow == null){
                downloadRoadPopWindow = new DownloadRoadPopWindow(this);
                downloadRoadPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        CustomApp.app.setSystemBarColor(DownloadRecordActivity.this, 3);
                        vParentLayout.setBackgroundResource(R.color.download_activity_bg_color);
                        vRoadLabelTxt.setTextColor(DownloadRecordActivity.this.getResources().getColor(R.color.text_gray_san));
                        vRoadLabelRightFlagImg.setImageDrawable(vNoSelectDrawable);
                    }
                });
            }
            // 展示弹窗的时候，从上到下的顺序依次是如下
            downloadRoadPopWindow.show(vTopContentLayout);
            CustomApp.app.setSystemBarColor(DownloadRecordActivity.this, 1);
            vParentLayout.setBackgroundResource(R.color.white);
            vRoadLabelTxt.setTextColor(SkinColorManager.getInstance().getCustomColorIntValue());
            vRoadLabelRightFlagImg.setImageDrawable(vSelectedDrawable);
        } else if (id == R.id.download_record_activity_search_img) {
            // Only one dialog instance is kept, so text typed into its search field is still there
            // when it is opened again.
            if(downloadRecordSearchDialog == null){
                downloadRecordSearchDialog = new DownloadRecordSearchDialog(DownloadRecordActivity.this);
            }
            downloadRecordSearchDialog.show();
        }
    }


    /**
     * Resets the screen after a failure: the list becomes visible, both empty-state layouts are
     * hidden, then refreshing restarts. currentMode is a static field of PullToRefreshBase, so
     * setting it to 1 reaches every pull-to-refresh view in the process, the search dialog's
     * included.
     */
    public void failRefresh() {
        vDownladRecordRefreshListView.setVisibility(View.VISIBLE);
        vNoDataLayout.setVisibility(View.GONE);
        vNoWorkLayout.setVisibility(View.GONE);
        // 设置PullToRefreshListView加载模式
        PullToRefreshBase.currentMode = 1;
        vDownladRecordRefreshListView.setRefreshing(false);
    }

    /**
     * 加载刷新的数据
     *
     * @param pageNum
     *            页数
     */
    private void loadRefreshData(int pageNum) {
        // The page is committed only after a successful response: with page 2, onLoad asks for 3,
        // and page becomes 3 only if result is non-null with code 200; otherwise it stays 2.
        if (result == null || result.getCode() != 200) {
            return;
        } else {
            page = pageNum;
        }
    }

    /***** 接口PullToRefresh的需要实现的回调方法 ****/
    /**
     * 提供一个下拉刷新
     *
     */
    @Override
    public boolean onRefresh() {
        // A pull-down always starts again from page 1.
        page = 1;
        loadRefreshData(page);
        return false;
    }
    /**
     * 刷新处理过程
     * @param isSucc
     */
    @Override
    public void onRefreshView(boolean isSucc) {
        // 错误代码提醒
        if (NetUtils.isCustomErrorCodeMethod(jsonStr, true)) {
            return;
        }
        if (result == null || result.getCode() != 200) {
            // The no-network layout replaces the list only when no rows are shown yet; rows from
            // an earlier success stay visible and only the error prompt appears.
            if (listDownloadRecordInfo == null || listDownloadRecordInfo.size() == 0) {

                vNoDataLayout.setVisibility(View.GONE);
                vDownladRecordRefreshListView.setVisibility(View.GONE);
                vNoWorkLayout.setVisibility(View.VISIBLE);
            }
            NetUtils.onErrorRemind(this, jsonStr, "", null);
        } else if (result.getData() != null) {
            // A refresh replaces the whole list with the new page and resets totalCount, so rows
            // added by earlier loads are dropped.
            totalCount = Utils.parseInt(result.getCounts());
            listDownloadRecordInfo.clear();
            listDownloadRecordInfo.addAll(result.getData());
            // 每次下拉刷新之后，去检查数据，当没有数据的时候展示无数据的背景
            checkData(listDownloadRecordInfo);
            downloadRecordAdapter.notifyDataSetChanged();
        }

    }

    /*** 接口PullToRefresh的需要实现的回调方法 ****/
    /**
     * 提供一个上拉加载
     */
    @Override
    public boolean onLoad() {
        // Example: with totalCount 25 and 10 rows held, it asks for page+1 and returns true; once
        // 25 rows are held it returns false and asks for nothing.
        if (totalCount > listDownloadRecordInfo.size()) {
            loadRefreshData(page + 1);
            return true;
        }
        return false;
    }

    /**
     * 加载处理过程
     * @param isSucc
     */
    @Override
    public void onLoadView(boolean isSucc) {
        // Failed loads are ignored here; successful ones append to the current rows instead of
        // replacing them, and the empty-state layouts are left as they are.
        if (isSucc) {
            // 错误代码提醒
            if (NetUtils.isCustomErrorCodeMethod(jsonStr, true)) {
                return;
            }
            if (result == null || result.getCode() != 200) {
                NetUtils.onErrorRemind(this, jsonStr, "", null);
            } else if (result.getData() != null) {
                listDownloadRecordInfo.addAll(result.getData());
                downloadRecordAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 这个就是判断是否有数据的，当没有数据的时候的处理,(有数据再进行添加list内容本身)
     */
    private void checkData(ArrayList<MyHomeWorkInfo> listMyHomeWorkInfo) {
        // Afterwards exactly one of the no-data layout and the list is visible; the no-network
        // layout is hidden in both branches.
        if (listMyHomeWorkInfo.size() == 0) {
            vNoDataLayout.setVisibility(View.VISIBLE);
            vDownladRecordRefreshListView.setVisibility(View.GONE);
            vNoWorkLayout.setVisibility(View.GONE);
        } else {
            vNoDataLayout.setVisibility(View.GONE);
            vDownladRecordRefreshListView.setVisibility(View.VISIBLE);
            vNoWorkLayout.setVisibility(View.GONE);
        }
    }
}
