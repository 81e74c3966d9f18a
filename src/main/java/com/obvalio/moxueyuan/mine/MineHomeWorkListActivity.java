/*
 * Shows the homework list for CustomApp.app.userid as a paged pull-to-refresh list, narrowed by a
 * search box and a filter popup. Search, filter and retry reloads all go through failRefresh,
 * which resets the visible layouts and starts the list's refresh. The library then calls onRefresh
 * or onLoad to fetch a page, and onRefreshView or onLoadView to apply it. The fetch step leaves
 * the raw response in jsonStr and the parsed body in result, and the view step reads those fields,
 * so each pair must run in that order. Search text and filter values live in fields and go with
 * every request.
 */
package com.obvalio.moxueyuan.mine;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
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
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Acts as its own refresh listener and click listener, so the pull-to-refresh callbacks and every
 * click registered with this land in the methods below.
 */
public class MineHomeWorkListActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener,
        View.OnClickListener{
    private TextView vTitleView;
    private LinearLayout vBackBtnLayout;
    private PullToRefreshListView vHomeWorkRefreshLv;
    private ListView vHomeWorkLv;

    private LinearLayout vNoDataLayout;
    private LinearLayout vNoWorkLayout;
    private LinearLayout noWorkRefresh;

    private MineHomeWorkAdapter mineHomeWorkAdapter;

    private RelativeLayout vSearchLayout;
    private EditText vSearchEdit;
    private LinearLayout vSearchRightContentLayout;
    private LinearLayout vSearchCloseBtnLayout;
    private TextView vSearchBtnTxt;
    private LinearLayout noDataRefresh;
    // 作业筛选
    private View vWorkOptBgLayer;
    private ImageView vWorkFilterFlagImg;
    private LinearLayout topSearchAndFilterLayout;
    private VectorDrawableCompat rightMenuCloseDrawable;// 右侧菜单（关闭）
    private VectorDrawableCompat rightMenuOpenDrawable;// 右侧菜单（打开）

    /**
     * Trimmed search text, read by loadRefreshData on every request, including refreshes that no
     * search started.
     */
    private String searchStr;
    private NetAPIExecutor apiExecutor;
    /**
     * Task status sent with each request; it is replaced only through
     * filterFinishRefreshDataMethod.
     */
    private String taskStatus = "100";
    private int pageSize = 10;
    /**
     * Last page number the server answered with code 200; onLoad asks for the page after it.
     */
    private int page = 1;
    /**
     * Raw response of the last fetch, kept so the view callbacks can pass it to the NetUtils error
     * checks.
     */
    private String jsonStr;
    private Gson gson;

    /**
     * Parsed body of the last fetch, or null when the response was empty or when the request or
     * parsing threw.
     */
    private MyHomeWorkInfoData result;
    /**
     * This same instance is handed to the adapter, so it is only cleared and refilled, never
     * reassigned; a new list would leave the adapter drawing the old one.
     */
    private ArrayList<MyHomeWorkInfo> listMyHomeWorkInfo = new ArrayList<>();
    /**
     * Total reported by the server at the last successful refresh; onLoad compares it with the
     * list size to decide whether more pages exist.
     */
    private int totalCount;
    private String moduleName;

    // 筛选条件：好题单，逾期提交，允许撤回，限时
    private MineWorkFilterPopupWindow mineWorkFilterPopupWindow;
    /**
     * Each filter stays "all" until new values arrive through filterFinishRefreshDataMethod.
     */
    private String goodHomework = "all";
    private String lateSubmission = "all";
    private String allowWithdraw = "all";
    private String limitTime = "all";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 使用自定义标题栏，隐藏默认顶部导航
        setContentXml(R.layout.activity_mine_home_work_list);
        setTopNavGone();

        int customColorIntValue = SkinColorManager.getInstance().getCustomColorIntValue();

        rightMenuCloseDrawable = VectorDrawableCompat.create(getResources(), R.drawable.com_filter_icon, null); // 过滤图片
        rightMenuOpenDrawable = VectorDrawableCompat.create(getResources(), R.drawable.com_filter_selected_icon, null); // 过滤选中图片
        // Only the open-state icon is tinted with the skin color; the closed icon keeps its own
        // drawable colors.
        if(rightMenuOpenDrawable != null){
            rightMenuOpenDrawable.setTint(customColorIntValue); // 图片颜色根据自定义颜色改变
        }

        // Must run before the title is set, because it assigns vTitleView.
        initView();

        moduleName = getIntent().getStringExtra("moduleName");

        // Without a moduleName extra, the title from the layout stays.
        if (!Utils.isNull(moduleName)) {
            vTitleView.setText(moduleName);
        }
    }

    private void initView() {
        apiExecutor = NetAPIExecutor.newInstance(this);
        gson = new Gson();

        vTitleView = (TextView) findViewById(R.id.mine_home_work_title_txt);
        vTitleView.setTypeface(CustomApp.app.typeSHSCNBOLD);
        vBackBtnLayout = (LinearLayout) findViewById(R.id.mine_home_work_back_layout);
        vBackBtnLayout.setOnClickListener(this);
        vHomeWorkRefreshLv = (PullToRefreshListView) findViewById(R.id.mine_home_work_lv);
        vNoDataLayout = (LinearLayout) findViewById(R.id.list_nodate_lay);
        vNoWorkLayout = (LinearLayout) findViewById(R.id.com_no_network_lly);

        noWorkRefresh = (LinearLayout) findViewById(R.id.com_no_network_refresh_layout);
        vSearchLayout = (RelativeLayout) findViewById(R.id.mine_home_work_search_layout);
        vSearchEdit = (EditText) findViewById(R.id.mine_home_work_search_edit);
        vSearchRightContentLayout = (LinearLayout) findViewById(R.id.mine_home_work_search_right_content_layout);
        vSearchCloseBtnLayout = (LinearLayout) findViewById(R.id.mine_home_work_search_right_clear_btn_layout);
        vSearchBtnTxt = (TextView) findViewById(R.id.mine_home_work_search_right_search_btn_txt);
        // 过滤筛选
        vWorkOptBgLayer = findViewById(R.id.mine_home_work_opt_bg_layer_v);
        vWorkFilterFlagImg = (ImageView) findViewById(R.id.mine_home_work_filter_tag_img);
        vWorkFilterFlagImg.setOnClickListener(this);
        topSearchAndFilterLayout = (LinearLayout) findViewById(R.id.mine_home_work_search_and_filter_layout);

        vSearchEdit.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vSearchBtnTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

        vSearchCloseBtnLayout.setOnClickListener(this);
        vSearchBtnTxt.setOnClickListener(this);

        // Focus marks the search box as selected and shows the clear and search controls. On blur
        // they become INVISIBLE, which keeps their space, so the edit text does not shift.
        vSearchEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                vSearchLayout.setSelected(hasFocus);
                if(hasFocus){
                    vSearchRightContentLayout.setVisibility(View.VISIBLE);
                } else {
                    vSearchRightContentLayout.setVisibility(View.INVISIBLE);
                }
            }
        });
        vSearchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The search button is grey while the box is empty and takes the skin color once
                // there is text. This changes only the color; tapping search with an empty box
                // still gets the toast in onClick.
                if(Utils.isNull(s.toString())){
                    vSearchBtnTxt.setTextColor(getResources().getColor(R.color.text_gray_jiu));
                } else {
                    vSearchBtnTxt.setTextColor(SkinColorManager.getInstance().getCustomColorIntValue());
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // 键盘搜索按钮执行搜索
        vSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action runs a search, but the keyboard is hidden for any
                // action; returning false lets the editor's default handling continue.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchStr = vSearchEdit.getText().toString().trim();
                    doSearchMethod();
                }
                Utils.hideKeyboard(MineHomeWorkListActivity.this);
                return false;
            }
        });

        // Both retry buttons, on the no-network view and on the empty-data view, rerun the same
        // reload.
        noWorkRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                failRefresh();
            }
        });

        noDataRefresh = (LinearLayout)findViewById(R.id.list_nodata_refresh_layout);
        noDataRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) { failRefresh(); }
        });

        vHomeWorkLv = vHomeWorkRefreshLv.getRefreshableView();
        // The adapter holds listMyHomeWorkInfo itself, so rows are updated by clear or addAll
        // followed by notifyDataSetChanged.
        mineHomeWorkAdapter = new MineHomeWorkAdapter(this, listMyHomeWorkInfo);
        vHomeWorkLv.setAdapter(mineHomeWorkAdapter);
        vHomeWorkRefreshLv.setOnRefreshListener(this);
        // 请求接口，重新获取刷新
        vHomeWorkRefreshLv.setRefreshing(false);
    }

    /**
     * Shows the list again and hides both placeholder layouts before refreshing, so a retry from
     * the no-network or empty view does not leave a placeholder on screen. It sets the library's
     * static currentMode to 1 before starting the refresh.
     */
    public void failRefresh() {
        vHomeWorkRefreshLv.setVisibility(View.VISIBLE);
        vNoDataLayout.setVisibility(View.GONE);
        vNoWorkLayout.setVisibility(View.GONE);
        PullToRefreshBase.currentMode = 1;
        vHomeWorkRefreshLv.setRefreshing(false);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // 跳转到上一页
            case R.id.mine_home_work_back_layout:
                finish();
                break;
            // 清空搜索条件
            case R.id.mine_home_work_search_right_clear_btn_layout:
                // Clearing reloads only when the box had text, so tapping clear on an empty box
                // sends no request.
                searchStr = vSearchEdit.getText().toString().trim();
                if(!Utils.isNull(searchStr)){
                    vSearchEdit.setText("");
                    searchStr = "";
                    doSearchMethod();
                }
                break;
            // 执行搜索
            case R.id.mine_home_work_search_right_search_btn_txt:
                // An empty box gets the search hint toast instead of a reload; the clear button is
                // the way back to the unsearched list.
                searchStr = vSearchEdit.getText().toString().trim();
                if(!Utils.isNull(searchStr)){
                    Utils.hideKeyboard(MineHomeWorkListActivity.this);
                    doSearchMethod();
                } else {
                    CustomApp.app.customToast(getResources().getString(R.string.search_hint));
                }
                break;
            // 打开/关闭：过滤筛选列表页面
            case R.id.mine_home_work_filter_tag_img:
                // Passing false makes toggleWorkFilterStatus open or close the popup depending on
                // whether it is showing.
                toggleWorkFilterStatus(false);
                break;
        }
    }

    /**
     * Fetches one page through apiExecutor.exec using the current status, search text and filters,
     * and touches no views. An empty response or any exception leaves result null, which the view
     * callbacks treat as failure.
     */
    private void loadRefreshData(int pageNum) {
        try {
            // 统一上送服务器的参数
            Call<ResponseBody> responseBodyCall = CustomApp.app.netService.getMyHomeWorkList(
                    NetAPIParamsUtils.getMyHomeWorkListParams(
                            MineHomeWorkListActivity.this,
                            CustomApp.app.userid,
                            taskStatus,
                            pageNum + "",
                            pageSize + "",
                            searchStr,
                            goodHomework,
                            lateSubmission,
                            allowWithdraw,
                            limitTime
                    ));
            jsonStr = apiExecutor.exec(responseBodyCall);
            if (!TextUtils.isEmpty(jsonStr)) {
                result = gson.fromJson(jsonStr, MyHomeWorkInfoData.class);
            } else {
                result = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }

        // page moves only on code 200, so a failed load keeps it. Example: page 2 is loaded and
        // page 3 fails, so page stays 2 and the next onLoad asks for page 3 again.
        if (result != null && result.getCode() == 200) {
            page = pageNum;
        }
    }

    @Override
    public boolean onRefresh() {
        // Always starts over at page 1, and onRefreshView then replaces the whole list with that
        // page.
        loadRefreshData(1);
        return false;
    }

    @Override
    public void onRefreshView(boolean bln) {
        // When NetUtils treats the response as one of its custom error codes, the list and
        // placeholders are left as they are.
        if (NetUtils.isCustomErrorCodeMethod(jsonStr, true)) {
            return;
        }

        if (result != null && result.getCode() == 200) {
            if (result.getData() != null) {
                // The server's counts value becomes totalCount, the bound onLoad checks. A 200
                // reply with null data leaves both the list and totalCount unchanged.
                totalCount = Utils.parseInt(result.getCounts());
                listMyHomeWorkInfo.clear();
                listMyHomeWorkInfo.addAll(result.getData());
                checkData(listMyHomeWorkInfo);
                mineHomeWorkAdapter.notifyDataSetChanged();
            }
        } else {
            // On failure the no-network layout replaces the list only when no rows are loaded yet;
            // rows already on screen stay, and only the error reminder is shown.
            if (listMyHomeWorkInfo == null || listMyHomeWorkInfo.size() == 0) {
                vNoDataLayout.setVisibility(View.GONE);
                vHomeWorkRefreshLv.setVisibility(View.GONE);
                vNoWorkLayout.setVisibility(View.VISIBLE);
            }

            NetUtils.onErrorRemind(this, jsonStr, "", null);
        }
    }

    @Override
    public boolean onLoad() {
        // Example with pageSize 10 and totalCount 23: after a refresh there are 10 rows, so page 2
        // loads; at 20 rows page 3 loads; at 23 rows the check fails and no request is made.
        if (totalCount > listMyHomeWorkInfo.size()) {
            loadRefreshData(page + 1);
            return true;
        }

        return false;
    }

    @Override
    public void onLoadView(boolean bln) {
        // Nothing is applied when bln is false. New rows are appended after the existing ones, and
        // a failure only shows the error reminder without switching layouts.
        if (bln) {
            if (NetUtils.isCustomErrorCodeMethod(jsonStr, true)) {
                return;
            }

            if (result != null && result.getCode() == 200) {
                if (result.getData() != null) {
                    listMyHomeWorkInfo.addAll(result.getData());

                    mineHomeWorkAdapter.notifyDataSetChanged();
                }
            } else {
                NetUtils.onErrorRemind(this, jsonStr, "", null);
            }
        }

    }

    /**
     * Picks the empty-data layout or the list from the list size; the no-network layout is hidden
     * in both cases.
     */
    private void checkData(ArrayList<MyHomeWorkInfo> list) {
        if (list.size() == 0) {
            vNoDataLayout.setVisibility(View.VISIBLE);
            vHomeWorkRefreshLv.setVisibility(View.GONE);
            vNoWorkLayout.setVisibility(View.GONE);
        } else {
            vNoDataLayout.setVisibility(View.GONE);
            vHomeWorkRefreshLv.setVisibility(View.VISIBLE);
            vNoWorkLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 设置状态栏颜色
        CustomApp.app.setSystemBarColor(MineHomeWorkListActivity.this, 2);
    }

    // 执行根据条件的搜索方法
    private void doSearchMethod(){
        // Old rows are cleared first so results of the previous search do not stay on screen while
        // the new request runs. The guard skips the redraw when the list is already empty.
        if(listMyHomeWorkInfo != null && listMyHomeWorkInfo.size() > 0 && mineHomeWorkAdapter != null){
            // 清除列表所有数据
            listMyHomeWorkInfo.clear();
            mineHomeWorkAdapter.notifyDataSetChanged();
        }
        // 请求网络
        failRefresh();
    }


    // 初始化popUp
    private void initWorkFilterWindow(){
        // The popup is created on first use and then reused. Its dismiss listener resets the
        // background layer and the icon, so every dismissal keeps the toggle state in step.
        if(mineWorkFilterPopupWindow == null){
            mineWorkFilterPopupWindow = new MineWorkFilterPopupWindow(MineHomeWorkListActivity.this);
            mineWorkFilterPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setWorkFilterViewStatus(false);
                }
            });
        }
    }
    // 打开/关闭/筛选悬浮框
    private void toggleWorkFilterStatus(boolean isFilterParm){
        initWorkFilterWindow();
        // A true argument always closes the popup; false toggles it based on isShowing.
        if(isFilterParm){ // 点击提交筛选的参数
            mineWorkFilterPopupWindow.close();
            vWorkFilterFlagImg.setImageDrawable(rightMenuCloseDrawable);
        } else {
            if(mineWorkFilterPopupWindow.isShowing()){ // 如果已经打开，则点击关闭弹窗及背景
                mineWorkFilterPopupWindow.close();
                vWorkFilterFlagImg.setImageDrawable(rightMenuCloseDrawable);
            } else {  // 如果关闭，则点击打开弹窗及背景
                mineWorkFilterPopupWindow.show(topSearchAndFilterLayout);
                setWorkFilterViewStatus(true);
                vWorkFilterFlagImg.setImageDrawable(rightMenuOpenDrawable);
            }
        }
    }
    // 修改浮层图片、背景显示、隐藏
    private void setWorkFilterViewStatus(boolean show){
        // Keeps the background layer and the filter icon in step, used both when opening and from
        // the popup's dismiss listener.
        if(show){
            vWorkOptBgLayer.setVisibility(View.VISIBLE);
            vWorkFilterFlagImg.setImageDrawable(rightMenuOpenDrawable);
        } else {
            vWorkOptBgLayer.setVisibility(View.GONE);
            vWorkFilterFlagImg.setImageDrawable(rightMenuCloseDrawable);
        }
    }

    // 更新筛选条件并刷新列表数据
    protected void filterFinishRefreshDataMethod(
        String taskStatusStr,
        String goodHomeworkStr,
        String lateSubmissionStr,
        String allowWithdrawStr,
        String limitTimeStr
    ){
        // The new values are stored in fields and take effect through the request that failRefresh
        // starts. They stay in force for later refreshes and page loads until replaced.
        taskStatus = taskStatusStr;
        goodHomework = goodHomeworkStr;
        lateSubmission = lateSubmissionStr;
        allowWithdraw = allowWithdrawStr;
        limitTime = limitTimeStr;

        // 重新刷新请求接口，刷新数据
        failRefresh();
    }
}
