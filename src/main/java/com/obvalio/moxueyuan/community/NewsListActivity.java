/*
 * Screen that lists enterprise messages in a pull-to-refresh list, with keyword search and a
 * category filter popup. The refresh and load-more callbacks fetch one page of 10 through
 * getNewsListInterface. That method leaves the raw JSON and the parsed result in resultJson and
 * newsInfoData, which onRefreshView and onLoadView then read, so each of them must follow its own
 * fetch. Switching between the list, no-network and no-data layouts goes through handler messages
 * 1, 2 and 3. The search box and the popup store search and catid and call failRefresh, which
 * resets the layouts and calls setRefreshing; every later fetch sends both values.
 */
package com.obvalio.moxueyuan.community;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.course.CourseSortPopupWindow;
import com.obvalio.moxueyuan.home.HomeNewsAdapter;
import com.obvalio.moxueyuan.info.EnterpriseMessageInfo;
import com.obvalio.moxueyuan.info.EnterpriseNewsClassInfo;
import com.obvalio.moxueyuan.info.OrderFilterInfo;
import com.obvalio.moxueyuan.infoData.EnterpriseMessageInfoData;
import com.obvalio.moxueyuan.infoData.EnterpriseNewsClassInfoData;
import com.obvalio.moxueyuan.mine.OrderFilterPopupWindow;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 消息列表页
 */
@SuppressWarnings("all")
public class NewsListActivity extends BaseActivity implements CustomHandler.Callback,
        PullToRefreshBase.OnRefreshListener, OnNetAPIListener, View.OnClickListener {

    /**
     * 当前页数
     */
    private int page = 1;

    /**
     * 网络请求
     */
    private NetAPIExecutor apiExecutor;

    /**
     * gson
     */
    private Gson gson;

    /**
     * 返回结果
     */
    private String resultJson;

    /**
     * 数据解析
     */
    private EnterpriseMessageInfoData newsInfoData;

    /**
     * 页面handler
     */
    private CustomHandler handler;

    /**
     * 新闻数据
     */
    private ArrayList<EnterpriseMessageInfo> listNewsData;

    /**
     * 新闻适配器
     */
    private HomeNewsAdapter newsAdapter;

    /**
     * 搜索输入框
     */
    private EditText vSearchEdit;

    /**
     * 搜索按钮
     */
    private TextView vSearchBtnTxt;

    /**
     * 关闭按钮
     */
    private LinearLayout vSearchCloseBtnLayout;

    /**
     * 刷新列表
     */
    private PullToRefreshListView pullNewsList;

    /**
     * 实际列表
     */
    private ListView vNewsList;

    /**
     * 无网络显示
     */
    private LinearLayout vNoNetWorkLayout;

    /**
     * 无数据显示
     */
    private LinearLayout vNoDataLayout;

    /** 分类筛选按钮布局 */
    private LinearLayout vOrderFilterBtnLayout;

    /** 筛选文字 */
    private TextView vFilterLabelTxt;

    /** 筛选图标 */
    private ImageView vFilterImg;

    /** 搜索父容器布局 */
    private LinearLayout vSearchParentLayout;

    /** 排序弹出窗口 */
    private OrderFilterPopupWindow orderFilterPopupWindow;

    /** 透明层 */
    private View vOrderOptBgLayer;

    /** 展开 */
    private Drawable zhankaiDrawable;

    /** 收起 */
    private Drawable shouqiDrawable;

    /** 分类id */
    private String catid;

    /**
     * 搜索关键字
     */
    private String search;

    /**
     * 定制名称
     */
    private String moduleCustomName;

    /**
     * 获取新闻栏目列表接口
     */
    private final int TASK_TAG_GET_NEW_CLASS = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentXml(R.layout.activity_news_list);
        setLeftNavBackground(R.drawable.btn_exam_lefttop_sel);
        moduleCustomName = getIntent().getStringExtra("moduleCustomName");
        // Uses the caller's custom module name as the title when one is given, and the default
        // news-message title otherwise.
        if (Utils.isNull(moduleCustomName)) {
            setTitleText(getString(R.string.comunity_tab_newsmessage));
        } else {
            setTitleText(moduleCustomName);
        }
        apiExecutor = NetAPIExecutor.newInstance(this);
        gson = new Gson();
        handler = new CustomHandler(this);
        handler.setCallback(this);
        listNewsData = new ArrayList<EnterpriseMessageInfo>();
        // Runs last because the adapter is built with listNewsData, and the list callbacks use the
        // apiExecutor, gson and handler created above.
        initView();
    }

    private void initView() {
        pullNewsList = (PullToRefreshListView) findViewById(R.id.news_list_list_view);
        vNoNetWorkLayout = (LinearLayout) findViewById(R.id.com_no_network_lly);
        vNoDataLayout = (LinearLayout) findViewById(R.id.list_nodate_lay);
        LinearLayout noNetworkRefreshLayout = (LinearLayout) findViewById(R.id.com_no_network_refresh_layout);
        // The inner ListView holds the adapter and takes the visibility toggles, while
        // pullNewsList wraps it and delivers the refresh and load callbacks to this activity.
        vNewsList = pullNewsList.getRefreshableView();
        pullNewsList.setOnRefreshListener(this);
        newsAdapter = new HomeNewsAdapter(this, listNewsData);
        vNewsList.setAdapter(newsAdapter);
        vSearchEdit = (EditText) findViewById(R.id.comm_news_search_filter_top_search_edit);
        vSearchBtnTxt = (TextView) findViewById(R.id.comm_news_search_filter_top_search_btn);
        vSearchCloseBtnLayout = (LinearLayout) findViewById(R.id.comm_news_search_filter_top_search_close_img_layout);
        vOrderFilterBtnLayout = (LinearLayout) findViewById(R.id.comm_news_search_filter_class_select_layout);
        vFilterLabelTxt = (TextView) findViewById(R.id.comm_news_search_filter_class_content_txt);
        vFilterImg = (ImageView) findViewById(R.id.comm_news_search_filter_class_falg_img);
        vSearchParentLayout = (LinearLayout) findViewById(R.id.comm_news_search_filter_top_parent_layout);
        vOrderOptBgLayer = findViewById(R.id.news_list_opt_bglayer_v);
        zhankaiDrawable = getResources().getDrawable(R.drawable.course_pulldown_icon);
        shouqiDrawable = getResources().getDrawable(R.drawable.course_pullup_icon);
        // Only the collapse icon is tinted with the skin colour; SRC_IN keeps its shape and
        // replaces its colours. This way the icon shown while the popup is open matches the
        // highlighted label, and the expand icon keeps its resource colour.
        shouqiDrawable.setColorFilter(SkinColorManager.getInstance().getCustomColorIntValue(), PorterDuff.Mode.SRC_IN);
        vFilterImg.setImageDrawable(zhankaiDrawable);
        vSearchBtnTxt.setOnClickListener(this);
        vSearchCloseBtnLayout.setOnClickListener(this);
        vOrderFilterBtnLayout.setOnClickListener(this);
        vSearchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button is shown while Utils.isNull rejects the text and hidden
                // otherwise.
                if (!Utils.isNull(s.toString())) {
                    vSearchCloseBtnLayout.setVisibility(View.VISIBLE);
                } else {
                    vSearchCloseBtnLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        vSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Handles only the keyboard's search action and returns true to consume it. Other
                // actions return false, so the default editor handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    startSearchMethod();
                    return true;
                }
                return false;
            }
        });
        noNetworkRefreshLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retrying from the no-network view goes through the same path as a search, using
                // the current search and catid.
                failRefresh();
            }
        });
        // Calls setRefreshing as failRefresh does, then requests the category list with
        // apiExecutor.async. That reply comes back in onNetAPISuccess under
        // TASK_TAG_GET_NEW_CLASS.
        pullNewsList.setRefreshing(false);
        callGetNewsClassNetwork();
    }

    private void failRefresh() {
        // Clears any no-network or no-data state so the list is visible again before
        // setRefreshing.
        pullNewsList.setVisibility(View.VISIBLE);
        vNoNetWorkLayout.setVisibility(View.GONE);
        vNoDataLayout.setVisibility(View.GONE);
        // currentMode is a static field of the library class, so this value holds for every pull
        // list in the app, not only this one.
        PullToRefreshBase.currentMode = 1;
        pullNewsList.setRefreshing(false);
    }

    /***
     * 请求后台列表接口
     *
     * @param num 页码
     */
    private void getNewsListInterface(int num) {
        Call<ResponseBody> call = CustomApp.app.netService.getEnterpriseMessage(NetAPIParamsUtils.getEnterpriseMessageParams(this,
                CustomApp.app.userid, num, 10, search, catid));
        // Both results go into fields instead of return values, so the matching view callback can
        // read them afterwards.
        resultJson = apiExecutor.exec(call);
        // Cleared first, so an empty reply or a parse failure leaves null instead of an earlier
        // page's data. The view callbacks treat null as an error.
        newsInfoData = null;
        if (!Utils.isNull(resultJson)) {
            try {
                newsInfoData = gson.fromJson(resultJson, EnterpriseMessageInfoData.class);
            } catch (Exception e) {
                e.printStackTrace();
                newsInfoData = null;
            }
        }
    }

    @Override
    public void handleCustomMessage(Message msg) {
        // 1 shows the list; 2 shows the no-network view plus any server message from the last
        // parsed reply; 3 shows the no-data view. Other values are ignored.
        switch (msg.what) {
            case 1:
                vNewsList.setVisibility(View.VISIBLE);
                vNoNetWorkLayout.setVisibility(View.GONE);
                vNoDataLayout.setVisibility(View.GONE);
                break;
            case 2:
                vNewsList.setVisibility(View.GONE);
                vNoNetWorkLayout.setVisibility(View.VISIBLE);
                vNoDataLayout.setVisibility(View.GONE);
                if (newsInfoData != null && !Utils.isNull(newsInfoData.getMsg())) {
                    CustomApp.app.customToast(newsInfoData.getMsg());
                }
                break;
            case 3:
                vNewsList.setVisibility(View.GONE);
                vNoNetWorkLayout.setVisibility(View.GONE);
                vNoDataLayout.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public boolean onRefresh() {
        // A refresh always restarts at page 1 and queues the list-visible message before fetching,
        // so an earlier empty or error layout is replaced.
        page = 1;
        handler.sendEmptyMessage(1);
        getNewsListInterface(page);
        return false;
    }

    @Override
    public void onRefreshView(boolean result) {
        // When NetUtils.isCustomErrorCodeMethod accepts resultJson, the method returns with no
        // list or layout change.
        if (NetUtils.isCustomErrorCodeMethod(resultJson, true)) {
            return;
        }
        // Code 200 with items replaces the whole list. Code 200 with an empty or missing list
        // sends 3 but leaves listNewsData as it was. Any other code, or a null parse, sends 2 and
        // passes resultJson to NetUtils.onErrorRemind.
        if (newsInfoData != null && newsInfoData.getCode() == 200) {
            if (newsInfoData.getData() != null && newsInfoData.getData().size() > 0) {
                listNewsData.clear();
                listNewsData.addAll(newsInfoData.getData());
                newsAdapter.notifyDataSetChanged();
            } else {
                handler.sendEmptyMessage(3);
            }
        } else {
            handler.sendEmptyMessage(2);
            NetUtils.onErrorRemind(this, resultJson, "", null);
        }
    }

    @Override
    public boolean onLoad() {
        // Requests the page after the last one loaded but does not advance page yet; onLoadView
        // advances it only when items arrive.
        int num = page + 1;
        getNewsListInterface(num);
        return false;
    }

    @Override
    public void onLoadView(boolean result) {
        if (NetUtils.isCustomErrorCodeMethod(resultJson, true)) {
            return;
        }
        if (newsInfoData != null && newsInfoData.getCode() == 200) {
            if (newsInfoData.getData() != null && newsInfoData.getData().size() > 0) {
                // Example: with page 3, onLoad asks for 4. If ten items come back, they are
                // appended and page becomes 4. An empty reply leaves page at 3, so the next load
                // asks for 4 again.
                page++;
                listNewsData.addAll(newsInfoData.getData());
                newsAdapter.notifyDataSetChanged();
            }
        } else {
            // A failed load keeps the current list and layouts and only reports the error.
            NetUtils.onErrorRemind(this, resultJson, "", null);
        }
    }

    @Override
    protected void handleActivityClose() {
        super.handleActivityClose();
        // Drops pending layout messages so none of them are handled after the screen closes.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onNetAPISuccess(String json, int tag) {
        // After an empty reply the popup is never filled, though it is still created lazily when
        // the filter button is pressed.
        if (Utils.isNull(json)) {
            return;
        }
        switch (tag) {
            case TASK_TAG_GET_NEW_CLASS://获取新闻栏目列表接口
                EnterpriseNewsClassInfoData newsClassInfoData = null;
                try {
                    newsClassInfoData = gson.fromJson(json, EnterpriseNewsClassInfoData.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    newsClassInfoData = null;
                }
                // Builds the options as all categories with an empty id first, then each non-null
                // server category in order, then default categories with id "0" last. For example,
                // two server categories give four entries. A failed parse or a code other than 200
                // still gives the two fixed entries.
                ArrayList<OrderFilterInfo> listSortData = new ArrayList<OrderFilterInfo>();
                OrderFilterInfo defaultInfo = new OrderFilterInfo();
                defaultInfo.setId("");
                defaultInfo.setName(getString(R.string.all_categories));
                listSortData.add(defaultInfo);
                if (newsClassInfoData != null && newsClassInfoData.getCode() == 200) {
                    if (newsClassInfoData.getData() != null && newsClassInfoData.getData().size() > 0) {
                        ArrayList<EnterpriseNewsClassInfo> listClassInfoData = newsClassInfoData.getData();
                        EnterpriseNewsClassInfo newsClassInfo = null;
                        OrderFilterInfo newInfo;
                        for (int i = 0; i < listClassInfoData.size(); i++) {
                            newsClassInfo = listClassInfoData.get(i);
                            if (newsClassInfo != null) {
                                newInfo = new OrderFilterInfo();
                                newInfo.setId(newsClassInfo.getId());
                                newInfo.setName(newsClassInfo.getTitle());
                                listSortData.add(newInfo);
                            }
                        }
                    }
                }
                OrderFilterInfo defaultClassInfo = new OrderFilterInfo();
                defaultClassInfo.setId("0");
                defaultClassInfo.setName(getString(R.string.default_categories));
                listSortData.add(defaultClassInfo);
                // The popup may already exist if the filter button was pressed first; either way
                // it is created once and reused.
                if (orderFilterPopupWindow == null) {
                    initFilterPopupWindowMethod();
                }
                orderFilterPopupWindow.resetFilterInfoDataMethod(listSortData);
                break;
        }
    }

    /**
     * 获取新闻栏目列表接口
     */
    private void callGetNewsClassNetwork() {
        // Only the user id is sent, and the task tag routes the reply to the category branch of
        // onNetAPISuccess.
        Call<ResponseBody> call = CustomApp.app.netService.getEnterpriseNewsClassList(NetAPIParamsUtils.getEnterpriseNewsClassListParams(this, CustomApp.app.userid));
        apiExecutor.async(TASK_TAG_GET_NEW_CLASS, call, "", this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.comm_news_search_filter_top_search_btn:
                startSearchMethod();
                break;
            case R.id.comm_news_search_filter_top_search_close_img_layout:
                // Clears both the field and the box before reloading, so the next fetch goes out
                // with an empty keyword.
                search = "";
                vSearchEdit.setText("");
                failRefresh();
                break;
            case R.id.comm_news_search_filter_class_select_layout:
                if (orderFilterPopupWindow == null) {
                    initFilterPopupWindowMethod();
                }
                // Works as a toggle. The highlighted look is set here only when opening, and the
                // dismiss listener resets it when the popup closes.
                if (orderFilterPopupWindow.isShowing()) {
                    orderFilterPopupWindow.close();
                } else {
                    orderFilterPopupWindow.show(vSearchParentLayout, 1);
                    setCourseSortViewStatus(true);
                }
                break;
        }
    }

    private void startSearchMethod() {
        // search is overwritten with the trimmed text even when that text is empty. Then only the
        // hint toast appears and nothing reloads, but later pull refreshes send the empty keyword.
        search = vSearchEdit.getText().toString().trim();
        if (!Utils.isNull(search)) {
            // Old results are cleared at once so they are not shown under the new keyword while
            // the fetch runs.
            if (listNewsData != null && newsAdapter != null) {
                listNewsData.clear();
                newsAdapter.notifyDataSetChanged();
            }
            failRefresh();
        } else {
            CustomApp.app.customToast(getString(R.string.search_hint));
        }
    }

    /**
     * 过滤状态变化
     *
     * @param isShow 是否显示弹窗
     */
    private void setCourseSortViewStatus(boolean isShow) {
        // true highlights the label in the skin colour and shows the background layer and the
        // collapse icon. false restores the gray label, hides the layer and shows the expand icon.
        if (isShow) {
            vFilterLabelTxt.setTextColor(SkinColorManager.getInstance().getCustomColorIntValue());
            vOrderOptBgLayer.setVisibility(View.VISIBLE);
            vFilterImg.setImageDrawable(shouqiDrawable);
        } else {
            vFilterLabelTxt.setTextColor(getResources().getColor(R.color.text_gray_san));
            vOrderOptBgLayer.setVisibility(View.GONE);
            vFilterImg.setImageDrawable(zhankaiDrawable);
        }
    }

    private void initFilterPopupWindowMethod() {
        // The popup is created on first need and given two listeners; the selection listener reads
        // the chosen id and name back from the popup.
        orderFilterPopupWindow = new OrderFilterPopupWindow(this);
        orderFilterPopupWindow.setOnCourseSortListener(new CourseSortPopupWindow.OnCourseSortListener() {
            @Override
            public void onClickCourseSort() {
                String sortFlag = orderFilterPopupWindow.getSortFlag();
                // Reloads for an id that differs from catid, "" (all categories) as before any choice.
                // Choosing the current category again does nothing. The label changes only when the name is non-empty.
                if (!sortFlag.equals(Utils.replaceNull(catid))) {
                    catid = sortFlag;
                    String sortName = orderFilterPopupWindow.getSortName();
                    if (!Utils.isNull(sortName)) {
                        vFilterLabelTxt.setText(sortName);
                    }
                    failRefresh();
                }
            }
        });
        orderFilterPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Returns the filter button to its normal look whenever the popup is dismissed.
                setCourseSortViewStatus(false);
            }
        });
    }

}
