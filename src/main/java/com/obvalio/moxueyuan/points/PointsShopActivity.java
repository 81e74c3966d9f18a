/*
 * Shows a paged grid of redeemable goods and the user's current points, filtered by keyword, a
 * first- and second-level category and a points range; when a moduleId extra is present it lists
 * that module's items instead and hides the search bar. Every filter change goes through
 * failRefresh, which empties the list and starts the pull-to-refresh grid. The grid's
 * onRefresh/onLoad callbacks call loadRefreshData, which leaves the raw json and the parsed result
 * in fields that onRefreshView/onLoadView then read. Category and range lists arrive through async
 * calls handled in onNetAPISuccess, which builds the tab rows and radio buttons. Layout switching
 * between the goods, empty and no-network states goes through handler messages 1 to 4.
 */
package com.obvalio.moxueyuan.points;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.BaseFrameActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.community.CategoryItemSelectListener;
import com.obvalio.moxueyuan.community.QuestionTypeRecyclerAdapter;
import com.obvalio.moxueyuan.home.MoXueYuanWebActivity;
import com.obvalio.moxueyuan.info.PointsShopInfo;
import com.obvalio.moxueyuan.info.QuestionAnswerTypeInfo;
import com.obvalio.moxueyuan.info.ScoreRangeInfo;
import com.obvalio.moxueyuan.info.ShopUserInfo;
import com.obvalio.moxueyuan.infoData.BaseInfoData;
import com.obvalio.moxueyuan.infoData.PointsShopInfoData;
import com.obvalio.moxueyuan.infoData.QuestionAnswerTypeInfoData;
import com.obvalio.moxueyuan.infoData.ScoreRangeInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.questionAnswer.CategoryFilterPopupWindow;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.themetool.ThemeButtonWithBgSelectColor;
import com.obvalio.moxueyuan.themetool.ThemeButtonWithFaSong;
import com.obvalio.moxueyuan.tools.Logger;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Serves as its own pull-to-refresh listener, async network listener and handler callback, so all
 * three flows read and write the same fields declared below.
 */
public class PointsShopActivity extends BaseActivity
        implements PullToRefreshBase.OnRefreshListener,OnNetAPIListener,CustomHandler.Callback {

    /**
     * Used both ways: exec blocks for the goods list in loadRefreshData, while async with task
     * tags 1, 2 and 3 delivers the other requests to onNetAPISuccess.
     */
    private NetAPIExecutor apiExecutor;

    private LinearLayout vCategoryTabLayout;

    private CategoryFilterPopupWindow categoryFilterPopupWindow;

    private TextView vCurrentPointsNumTabTxt;//当前积分
    private TextView vCurrentPointsNumTxt;//当前积分后面的值

    private ThemeButtonWithFaSong vExchangeRecordsBtn;//兑换记录按钮

    private PullToRefreshGridView vPullGrid;//商品显示GridView
    private GridView vGoodsListGrid;//商品显示GridView

    /**
     * Message 1 shows the goods layout, 2 the empty layout, 3 the no-network layout plus any
     * server msg toast, and 4 only clears isUserClickOkBtn.
     */
    private CustomHandler myhandler;

    /**
     * Replaced by the user list of each successful page-1 response; only the first entry's score
     * is displayed.
     */
    private ArrayList<ShopUserInfo> listShopUserInfos = new ArrayList<>();//个人兑换信息

    /**
     * Index 0 is a synthetic "all categories" entry with id "", followed by the server categories,
     * so positions from the tab row and from the popup both index straight into this list.
     */
    private final ArrayList<QuestionAnswerTypeInfo> listCategory = new ArrayList<>();//商品分类列表（全部、教程...）

    /**
     * Shared by reference with goodsAdapter, so it is only changed in place: a refresh clears and
     * refills it, a load-more appends to it.
     */
    private final ArrayList<PointsShopInfo> listData = new ArrayList<>();//商品显示List

    /**
     * Last parsed list response, written by loadRefreshData and read by both view callbacks, by
     * onLoad for the total count and by handler message 3 for the toast text.
     */
    private PointsShopInfoData pointsShopInfoData;//显示所有兑换商品信息

    private LinearLayout vHaveDataLayout,vNoDataLayout,vNoNetContainr;//有数据，没数据，没网络时加载的布局
    private LinearLayout vNoGoodsContainer;//没有商品，显示该容器内的子容器（vTuCaoBtn）

    private Button vTuCaoBtn;//吐槽去加载后显示的按钮

    private ThemeButtonWithBgSelectColor vSearchButton;
    private EditText vSearchEdit;
    private ImageView vSearchClearTextBtnImg;
    private LinearLayout vSearchContentLayout;

    private ImageView vCategoryMenuImg;

    private View vShadeViewBg;

    private PointsShopGoodsAdapter goodsAdapter;


    private Drawable rightMenuOpenDrawable,rightMenuCloseDrawable;



    /**
     * Last page that came back with code 200; a refresh asks for 1 and onLoad asks for page + 1.
     */
    private int page = 1;
    /**
     * Range sent with the list request, taken either from the chosen radio range or from the two
     * edit boxes when OK is pressed; choosing the first radio button sets both to "0".
     */
    private String scoreStartSelect,scoreEndSelect;
    private String pagesize = "10";//pagesize
    /**
     * Checked by NetUtils.isCustomErrorCodeMethod before the view callbacks use the parsed result;
     * null after an exception.
     */
    private String jsonStr;//商品列表返回的整个json

    /**
     * Index into listCategory of the selected first-level category; it seeds the tab adapter's
     * highlight and tells resetTwoCategoryMethod whose children to show.
     */
    private int currentCategoryPosition;

    private int customColor;

    private String scoreCustomName;//积分自定义名称

    private LinearLayout noNetWorkRefresh;


    /**
     * The task tag must differ from tags 2 and 3 below, because onNetAPISuccess tells the three
     * responses apart only by tag.
     */
    private final int taskTag_SendTopic = 1,REQUEST_GOODS_DETAIL_CODE=32;
    private Gson gson;

    /**
     * keyWord, goodsCategoryId and the range values stay null until the user picks one, so the
     * first list request carries no filters; a non-null moduleId switches the list endpoint.
     */
    private String keyWord,goodsCategoryId,moduleId,moduleCustomName,unlimitedStr,aboveStr;

    private RecyclerView recyclerView;
    private QuestionTypeRecyclerAdapter shopCategoryRecyclerAdapter;

    private RecyclerView recyclerTwoView;
    private QuestionTypeRecyclerAdapter shopCategoryRecyclerTwoAdapter;

    private LinearLayout vTopInfoLayout;
    private ImageView vYouFenMallImg;//优+商城入口图标

    //判断是否商品兑换成功过，如果成功，在退出页面的时候返回结果
    private boolean isChangeSuccess;

    //积分范围
    private RadioGroup scoreRnageRadioGroup;
    /**
     * The range row is made visible only once the range request succeeds; the two edits hold a
     * custom range that is read only when OK is pressed.
     */
    private LinearLayout scoreRangeLayout;
    private EditText scoreStartEdit,scoreEndEdit;
    private Button scoreRangeOkBtn,scoreRangeResetBtn;
    /**
     * Tags for the async category and points-range requests sent from onCreate.
     */
    private final int TASK_TAG_GET_GOODS_CATEGORY = 2,TASK_TAG_GET_POINT_RANGE = 3;
    /**
     * Set by the OK button just before it checks the first radio button, so the check listener
     * keeps the typed range and starts no second refresh; cleared again by that listener or by
     * message 4.
     */
    private boolean isUserClickOkBtn;
    /**
     * Lets the default check done while the range buttons are built go by without a refresh,
     * because the first page load is already running.
     */
    private boolean isFirstLoad = true;
    private boolean isResetFirstCategory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentXml(R.layout.activity_points_shop);
        unlimitedStr = getString(R.string.unlimited_label);
        aboveStr = getString(R.string.above_label);

        //需要根据是否取到moduleCustomName来对标题进行显示
        Intent intent = getIntent();
        moduleCustomName  = intent.getStringExtra("moduleCustomName");

        if (Utils.isNull(moduleCustomName)){
            setTitleText(R.string.points_shop);
        }else{
            setTitleText(moduleCustomName);
        }
        //根据intent中的hidebackimg的值来判断是否加载左上角返回图标
        boolean hidebackimgBoolean = getIntent().getBooleanExtra("hidebackimg",false);
        if (hidebackimgBoolean){
            goneLeftNav();
            setLeftNavClickListener(null);
        } else {
            showLeftTop();
            setLeftNavBackground(R.drawable.btn_exam_lefttop_sel);
            setLeftNavClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    backMethod();
                }
            });
        }

        apiExecutor = NetAPIExecutor.newInstance(this);

        customColor = SkinColorManager.getInstance().getCustomColorIntValue();

        gson = new Gson();

        myhandler = new CustomHandler(this);
        myhandler.setCallback(this);

        // Can be preset from the caller, in which case leaving returns RESULT_OK even if nothing
        // is exchanged here.
        isChangeSuccess = getIntent().getBooleanExtra("isChangeSuccess",false);

        //判断该页面是从替换的课程模板过来
        moduleId = getIntent().getStringExtra("moduleId");

        // initView starts the first refresh, so apiExecutor, gson and myhandler must be created
        // before this call.
        initView();

        // Without moduleId the search bar is shown and the category and range lists are requested;
        // with moduleId neither request is sent, so those rows keep their layout defaults.
        if (Utils.isNull(moduleId)) {
            vSearchContentLayout.setVisibility(View.VISIBLE);
            callShopCategoryNetwork();
            callPointRedemptionRangeNetwork();
        } else {
            vSearchContentLayout.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful result sets the flag for backMethod and reloads page 1, so the list and the
        // points shown are fetched again.
        if (requestCode == getREQUEST_GOODS_DETAIL_CODE() && resultCode == RESULT_OK) {
            isChangeSuccess = true;
            PullToRefreshBase.currentMode = 1;//设置当前mode
            vPullGrid.setRefreshing();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first press of the back key, not auto-repeats, runs backMethod; the event is
        // still passed on to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            backMethod();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void backMethod(){
        // The returned intent carries no extras; only the result code tells the caller an exchange
        // happened.
        if (isChangeSuccess){
            Intent intent = new Intent();
            setResult(RESULT_OK,intent);
            finish();
        }else{
            finish();
        }
    }

    private void initView() {
        //初始化有信息的布局
        vCurrentPointsNumTabTxt = (TextView) findViewById(R.id.points_shop_present_num_tab_tv);//当前积分：
        vCurrentPointsNumTxt = (TextView) findViewById(R.id.points_shop_present_num_tv);//当前积分后面的值
        vExchangeRecordsBtn = (ThemeButtonWithFaSong) findViewById(R.id.points_shop_exchange_record_bt);
        vExchangeRecordsBtn.changeCustomColor();
        vPullGrid = (PullToRefreshGridView) findViewById(R.id.points_shop_goods_gv);
        // The adapter is attached to this inner grid, while refresh state is driven through
        // vPullGrid.
        vGoodsListGrid = vPullGrid.getRefreshableView();
        vHaveDataLayout = (LinearLayout) findViewById(R.id.points_shop_have_data_layout);
        // All state layouts start hidden; failRefresh and the handler messages decide which one is
        // shown.
        vHaveDataLayout.setVisibility(View.GONE);

        //没有数据的布局
        vNoDataLayout = (LinearLayout) findViewById(R.id.points_shop_no_data_layout);
        vNoDataLayout.setVisibility(View.GONE);
        //没有商品，显示（点击吐槽）
        vNoGoodsContainer = (LinearLayout)findViewById(R.id.points_shop_no_goods_container_layout);
        vNoGoodsContainer.setVisibility(View.GONE);
        //没有网络布局
        vNoNetContainr = (LinearLayout) findViewById(R.id.points_shop_no_network_layout);
        vNoNetContainr.setVisibility(View.GONE);
        //点击吐槽按钮
        vTuCaoBtn = (Button) findViewById(R.id.no_goods_tucao_btn);

        //商品搜索
        vSearchContentLayout = (LinearLayout) findViewById(R.id.points_shop_goods_search_content_layout);
        vSearchEdit = (EditText) findViewById(R.id.points_shop_goods_search_edit);
        vSearchButton = (ThemeButtonWithBgSelectColor) findViewById(R.id.points_shop_goods_search_btn);
        vSearchClearTextBtnImg = (ImageView) findViewById(R.id.points_shop_goods_search_close_img);
        //优+商城入口
        vYouFenMallImg = (ImageView) findViewById(R.id.points_shop_you_fen_mall_enter_img_btn);
        // Opens a fixed web address in MoXueYuanWebActivity; whether this icon is visible follows
        // a flag in each successful page-1 response.
        vYouFenMallImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PointsShopActivity.this,MoXueYuanWebActivity.class);
                intent.putExtra("url","https://shop.example/web/#/mall/stdMall");
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
        //点击刷新加载没有网络时的布局
        noNetWorkRefresh = (LinearLayout) findViewById(R.id.com_no_network_refresh_layout);
        // Retrying from the no-network view reruns page 1 with whatever filters are current.
        noNetWorkRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                failRefresh();
            }
        });

        vTopInfoLayout = (LinearLayout) findViewById(R.id.points_shop_top_info_layout);
        // The points header is shown only when CustomApp holds a user id.
        if (Utils.isNull(CustomApp.app.userid)){
            vTopInfoLayout.setVisibility(View.GONE);
        }else{
            vTopInfoLayout.setVisibility(View.VISIBLE);
        }

        vPullGrid.setOnRefreshListener(this);
        // The adapter keeps a reference to listData, which is why later code notifies it after
        // each change.
        goodsAdapter = new PointsShopGoodsAdapter(this,listData);
        vGoodsListGrid.setAdapter(goodsAdapter);
        goodsAdapter.notifyDataSetChanged();

        //点击去吐槽
        vTuCaoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callSendTopicTask();
            }
        });

        //点击兑换记录
        vExchangeRecordsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The exchange records screen opens only when Utils.isLogin returns true.
                if (Utils.isLogin(PointsShopActivity.this)) {
                    Intent intent = new Intent(PointsShopActivity.this,ExchangeRecordsActivity.class);
                    startActivity(intent);
                }
            }
        });
        //只想下拉加载刷新
        PullToRefreshBase.currentMode = 1;//设置当前mode
        // This first refresh fires before the category and range requests answer, so page 1 is
        // requested with null filters.
        vPullGrid.setRefreshing();

        //加载积分自定义名称
        scoreCustomName = CustomApp.app.scoreCustomName;
        // The label is built from the "current points" string plus the app's custom name for
        // points.
        String pointsText = getString(R.string.points_now) + scoreCustomName;
        vCurrentPointsNumTabTxt.setText(pointsText);

        vSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startSearchMethod();
            }
        });

        vSearchClearTextBtnImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing also drops the stored keyword and reloads, and the search button stays
                // disabled until text is typed again.
                keyWord = "";
                vSearchEdit.setText("");
                failRefresh();
                vSearchButton.setEnabled(false);
            }
        });

        vSearchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Non-empty text enables and recolors the search button and shows the clear icon;
                // empty text reverses both.
                if (!Utils.isNull(s.toString())){
                    vSearchButton.setEnabled(true);
                    vSearchClearTextBtnImg.setVisibility(View.VISIBLE);
                    vSearchButton.changeCustomColor();
                }else{
                    vSearchButton.setEnabled(false);
                    vSearchClearTextBtnImg.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        vSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId,
                                          KeyEvent event) {
                // The keyboard's search action takes the same path as the button; returning true
                // marks the action as handled.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    startSearchMethod();
                    return true;
                }
                return false;
            }
        });

        vCategoryTabLayout = (LinearLayout) findViewById(R.id.points_shop_category_tab_layout);
        vCategoryMenuImg = (ImageView) findViewById(R.id.points_shop_category_menu_img);
        recyclerView = (RecyclerView) findViewById(R.id.points_shop_category_ta_recycler);
        //加载小箭头

        rightMenuCloseDrawable = getResources().getDrawable(R.drawable.community_classify_icon);
        rightMenuOpenDrawable = getResources().getDrawable(R.drawable.community_classify_icon_pressed);
        // Only the open-state icon is tinted with the custom color; the popup swaps between the
        // two icons on show and dismiss.
        rightMenuOpenDrawable.setColorFilter(customColor, PorterDuff.Mode.SRC_IN);
        vCategoryMenuImg.setImageDrawable(rightMenuCloseDrawable);

        vShadeViewBg = findViewById(R.id.points_shop_bglayer_view);

        // The second-level row gets its horizontal layout manager once here, while its adapter is
        // replaced on each first-level change.
        vCategoryTabTwoLayout = (RelativeLayout) findViewById(R.id.points_shop_category_ta_two_content_layout);
        recyclerTwoView = (RecyclerView) findViewById(R.id.points_shop_category_ta_two_recycler);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerTwoView.setLayoutManager(layoutManager);

        scoreRnageRadioGroup = (RadioGroup) findViewById(R.id.points_shop_score_range_radio_group);
        scoreRangeLayout = (LinearLayout) findViewById(R.id.points_shop_score_range_layout);
        scoreStartEdit = (EditText) findViewById(R.id.points_shop_score_range_start_edit);
        scoreEndEdit = (EditText) findViewById(R.id.points_shop_score_range_end_edit);
        scoreRangeOkBtn = (Button) findViewById(R.id.points_shop_score_range_ok_btn);
        scoreRangeResetBtn = (Button) findViewById(R.id.points_shop_score_range_reset_btn);
        scoreRangeOkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order matters: the flag is set first so the check listener does not clear
                // the edits or refresh, the edit values are read after setChecked so they
                // overwrite the "0"/"0" that the listener just stored, and message 4 after 300 ms
                // clears the flag when the first button was already checked and no change event
                // fired.
                isUserClickOkBtn = true;
                RadioButton allRadioBtn = (RadioButton) scoreRnageRadioGroup.getChildAt(0);
                allRadioBtn.setChecked(true);
                scoreStartSelect = scoreStartEdit.getText().toString();
                scoreEndSelect = scoreEndEdit.getText().toString();

                Utils.hideKeyboard(PointsShopActivity.this);
                failRefresh();
                myhandler.sendEmptyMessageDelayed(4,300);
            }
        });

        scoreRangeResetBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //重置开始、结束的积分
                scoreStartEdit.setText("");
                scoreEndEdit.setText("");
            }
        });

    }

    /**
     * Common reload path for search, filters and retry: it empties the list and shows the goods
     * layout before starting the refresh, so items from the old filter are not shown under the new
     * one.
     */
    public void failRefresh () {
        listData.clear();
        if (goodsAdapter != null) goodsAdapter.notifyDataSetChanged();
        vHaveDataLayout.setVisibility(View.VISIBLE);
        vNoDataLayout.setVisibility(View.GONE);
        vNoNetContainr.setVisibility(View.GONE);
        vPullGrid.setVisibility(View.VISIBLE);
        vNoGoodsContainer.setVisibility(View.GONE);
        PullToRefreshBase.currentMode = 1;//设置当前模式
        vPullGrid.setRefreshing();
    }


    /**
     * Runs the list request synchronously through apiExecutor.exec. It stores the raw json and the
     * parsed result in fields for onRefreshView and onLoadView. The field page advances only on
     * code 200, so a failed load-more asks for the same page next time. An empty response sets
     * pointsShopInfoData to null. Exceptions are logged and clear the stored result.
     */
    private void loadRefreshData(final int page) {
        try {
            Call<ResponseBody> call = null;
            // Only the shop endpoint receives keyword, category and range; the module endpoint
            // gets moduleId and paging only.
            if (Utils.isNull(moduleId)) {
                call = CustomApp.app.netService.getPointsShop(
                        NetAPIParamsUtils.getPointsShopParams(this,CustomApp.app.userid,page + "",pagesize,keyWord,
                                goodsCategoryId,scoreStartSelect,scoreEndSelect));
            } else {
                call = CustomApp.app.netService.getHomeItemModuleAll(NetAPIParamsUtils.getHomeCourseModuleAllParams(this,CustomApp.app.userid,
                        moduleId,page+"",pagesize));
            }
            jsonStr = apiExecutor.exec(call);
            if (!TextUtils.isEmpty(jsonStr)) {
                pointsShopInfoData = gson.fromJson(jsonStr, PointsShopInfoData.class);
            } else {
                pointsShopInfoData = null;
            }
            if (pointsShopInfoData != null && pointsShopInfoData.getCode() == 200) {
                this.page = page;
            }
        }catch (Exception e){
            //分析:例如没有网络
            Log.i("TAG","ERROR",e);
            jsonStr = null;
            pointsShopInfoData = null;
        }

    }

    @Override
    public boolean onRefresh() {
        myhandler.sendEmptyMessage(1);
        loadRefreshData(1);
        return true;
    }

    @Override
    public void onRefreshView(boolean isSuccess) {
        // isSuccess is not consulted; when NetUtils reports a custom error code the method returns
        // without touching the layouts.
        if (NetUtils.isCustomErrorCodeMethod(jsonStr, true)){
            return;
        }
        //如果是，就重新设置数据显示
        if (pointsShopInfoData != null) {
            if (pointsShopInfoData.getCode() != 200) {
                myhandler.sendEmptyMessage(3);
                NetUtils.onErrorRemind(this,jsonStr,"",null);
            } else {
                //有数据的显示
                if (pointsShopInfoData.getData() == null || pointsShopInfoData.getData().isEmpty()) {
                    if (pointsShopInfoData.getData() == null) {
                        myhandler.sendEmptyMessage(3);
                    } else {
                        myhandler.sendEmptyMessage(2);
                    }
                } else {
                    listData.clear();
                    listData.addAll(pointsShopInfoData.getData());
                    goodsAdapter.notifyDataSetChanged();
                }
                //获取兑换商品的个人信息
                if (pointsShopInfoData.getUser() != null && !pointsShopInfoData.getUser().isEmpty()) {
                    // Only the first user entry's score is shown, and the text stays as it was
                    // when the user list is null or empty.
                    listShopUserInfos = pointsShopInfoData.getUser();
                    if (listShopUserInfos != null && !listShopUserInfos.isEmpty()) {
                        // 积分
                        vCurrentPointsNumTxt.setText(listShopUserInfos.get(0).getUserscore());
                    }
                }
                // Runs for every code-200 response, so the mall icon follows the latest flag.
                vYouFenMallImg.setVisibility(pointsShopInfoData.isYou_fen_mall_switch() ? View.VISIBLE : View.GONE);
            }

        } else {
            // A null result, from an empty body or an exception, sends message 3, which switches
            // to the no-network layout only if no items are listed, so a failed pull-down keeps
            // showing existing goods.
            myhandler.sendEmptyMessage(3);
            NetUtils.onErrorRemind(this,jsonStr,"",null);
        }
    }

    @Override
    public boolean onLoad() {
        // Stops paging once the adapter holds the server total: with counts "25" and pagesize 10,
        // after pages 1 to 3 the adapter has 25 items and false is returned with no request. A
        // missing, unparsable or zero count always fetches the next page.
        if (pointsShopInfoData != null) {
            String countStr = pointsShopInfoData.getCounts();
            if (!Utils.isNull(countStr)) {
                try {
                    int maxCount = Integer.parseInt(countStr);
                    if (maxCount > 0 && goodsAdapter.getCount() >= maxCount) {
                        return false;
                    }
                } catch (NumberFormatException e) {
                    Log.i("TAG","ERROR",e);
                }
            }
        }
        // page advances only on code 200, so after a failed load-more the same page is requested
        // again.
        int nextPage = page + 1;
        loadRefreshData(nextPage);
        return true;
    }

    @Override
    public void onLoadView(boolean isSuccess) {
        // Only successful loads are handled; good pages are appended and errors raise a reminder
        // without changing the layouts.
        if (isSuccess) {
            if (NetUtils.isCustomErrorCodeMethod(jsonStr, true)){
                return;
            }
            //如果是，就重新设置数据显示
            if (pointsShopInfoData != null && pointsShopInfoData.getCode() == 200) {
                if (pointsShopInfoData.getData() != null && !pointsShopInfoData.getData().isEmpty()) {
                    listData.addAll(pointsShopInfoData.getData());
                    goodsAdapter.notifyDataSetChanged();
                }
            } else {
                NetUtils.onErrorRemind(this,jsonStr,"",null);
            }
        }
    }

    //--------------------- 吐槽网络请求 ----------------------
    private void callSendTopicTask() {
        // The post title is the tucao string formatted with the custom points name; the result
        // comes back to onNetAPISuccess with tag 1.
        String topicTitle = String.format(getString(R.string.tucao_topic),scoreCustomName);
        Call<ResponseBody> call = CustomApp.app.netService.releaseInteractIssueImg(NetAPIParamsUtils.releaseInteractIssueImgaParams(this,CustomApp.app.userid,
                topicTitle,"1",null,"","",""));
        apiExecutor.async(taskTag_SendTopic, call, R.string.com_loading, this);
    }

    @Override
    public void onNetAPISuccess(String response, int taskTag) {

        // Parse failures are logged and leave the result null, which later leads to an error
        // reminder for the topic, a hidden tab row for categories, or no range row.
        if (taskTag == taskTag_SendTopic) {
            BaseInfoData baseInfoData = null;
            try {
                baseInfoData = gson.fromJson(response, BaseInfoData.class);
            } catch (Exception e) {
                Log.i("TAG","ERROR",e);
            }
            dealSendTopicResult(baseInfoData,response);

        }else if (taskTag == TASK_TAG_GET_GOODS_CATEGORY ) {
            QuestionAnswerTypeInfoData resultData = null;
            try {
                resultData = gson.fromJson(response,QuestionAnswerTypeInfoData.class);
            } catch (JsonParseException e) {
                Log.i("TAG","ERROR",e);
            }
            if (resultData != null && resultData.getCode() == 200 && resultData.getData() != null && !resultData.getData().isEmpty()) {
                vCategoryTabLayout.setVisibility(View.VISIBLE);
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                recyclerView.setLayoutManager(layoutManager);

                // Because goodsCategoryId starts null and this entry's id is "", even the first
                // tap on "all" counts as a change and reloads.
                QuestionAnswerTypeInfo allInfo = new QuestionAnswerTypeInfo();
                allInfo.setName(getResources().getString(R.string.all_categories));
                allInfo.setId("");
                //把全部分类放到第一位
                listCategory.add(allInfo);
                //产生数据
                listCategory.addAll(resultData.getData());
                // The tab adapter starts by highlighting currentCategoryPosition, which is 0
                // unless a selection was made before the response arrived.
                shopCategoryRecyclerAdapter = new QuestionTypeRecyclerAdapter(this,listCategory,currentCategoryPosition);

                shopCategoryRecyclerAdapter.setCategoryItemSelectListener(new CategoryItemSelectListener() {
                    @Override
                    public void onItemInfoSelectMethod(int position) {
                        // The popup's highlight is kept in step with the tab row through
                        // refreshSelectData.
                        currentCategoryPosition = position;
                        shopCategoryRecyclerAdapter.setSelectIndex(position);
                        shopCategoryRecyclerAdapter.notifyDataSetChanged();
                        if (categoryFilterPopupWindow != null) {
                            categoryFilterPopupWindow.refreshSelectData(position);
                        }
                        //根据选中的分类刷新数据和二级分类
                        if (position < listCategory.size()) {
                            String categoryId = listCategory.get(position).getId();
                            // Reloads only when the id differs, then rebuilds the second-level
                            // row; resetTwoCategoryMethod finds the children through
                            // currentCategoryPosition, which is why that field is set first.
                            if (!categoryId.equals(goodsCategoryId)){
                                goodsCategoryId = categoryId;
                                failRefresh();//刷新数据
                                isResetFirstCategory = true;
                                resetTwoCategoryMethod(categoryId);
                            }else{
                                isResetFirstCategory = false;
                            }
                        }
                    }
                });
                recyclerView.setAdapter(shopCategoryRecyclerAdapter);
                //加载右上角箭头菜单
                vCategoryMenuImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The popup opens only when categories exist; the keyboard is hidden
                        // either way.
                        if (!listCategory.isEmpty()) {
                            showCategoryFilterPopWindow();
                        }
                        Utils.hideKeyboard(PointsShopActivity.this);
                    }
                });

            } else {
                // A failed or empty category response hides the whole tab row.
                vCategoryTabLayout.setVisibility(View.GONE);
            }
        }else if (taskTag == TASK_TAG_GET_POINT_RANGE) {//积分范围
            ScoreRangeInfoData resultData = null;
            try {
                resultData = gson.fromJson(response,ScoreRangeInfoData.class);
            } catch (JsonSyntaxException e) {
                Log.i("TAG","ERROR",e);
            }
            if (resultData != null && resultData.getCode() == 200 && resultData.getData() != null) {
                scoreRangeLayout.setVisibility(View.VISIBLE);
                //产生数据结果
                final ArrayList<ScoreRangeInfo> listScoreRange = resultData.getData();
                //把（全部）放在第一个
                ScoreRangeInfo allScoreRangeInfo = new ScoreRangeInfo();
                // The synthetic "0"/"0" entry is inserted at index 0 of the server list, so each
                // radio button's index equals its index in listScoreRange.
                allScoreRangeInfo.setScore_start("0");
                allScoreRangeInfo.setScore_end("0");
                listScoreRange.add(0,allScoreRangeInfo);
                String scoreStartStr,scoreEndStr,scoreTextStr;
                int size = listScoreRange.size();
                for (int i=0;i < size;i++) {
                    ScoreRangeInfo scoreRangeInfo = listScoreRange.get(i);
                    if (scoreRangeInfo != null) {
                        scoreStartStr = scoreRangeInfo.getScore_start();
                        scoreEndStr = scoreRangeInfo.getScore_end();

                        // Labels: "0"/"0" gives the unlimited text; start "200" with end "0" gives
                        // "200" plus the "above" text; start "100" with end "200" gives "100-200".
                        if ("0".equals(scoreStartStr) && "0".equals(scoreEndStr)) {//（全部）
                            scoreTextStr = unlimitedStr;
                        }else if (!"0".equals(scoreStartStr) && "0".equals(scoreEndStr)) {//>200
                            scoreTextStr = scoreStartStr + aboveStr;
                        } else {
                            scoreTextStr = scoreStartStr + "-" + scoreEndStr;
                        }
                        RadioButton radioButton = new RadioButton(this);
                        radioButton.setTextColor(getResources().getColor(R.color.text_gray_liu));
                        radioButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_for_thirteen));
                        radioButton.setText(scoreTextStr);
                        //该设置用于去掉radiobutton的“左”图标
                        radioButton.setButtonDrawable(null);
                        radioButton.setPadding(20,0,20,0);
                        radioButton.setBackgroundResource(R.drawable.shape_point_score_range_txt_bg_sel);
                        // This tag is how the check listener maps a button back to its
                        // ScoreRangeInfo.
                        radioButton.setTag(R.id.list_item_pos,i);
                        RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT,
                                Tooklkit.dip2px(this,30.0));
                        // The first button has no left margin, every later one 35 px.
                        if (i == 0) {
                            layoutParams.setMargins(0,0,0,0);
                        } else {
                            layoutParams.setMargins(35,0,0,0);
                        }
                        scoreRnageRadioGroup.addView(radioButton,layoutParams);
                    }
                }

                scoreRnageRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group,int checkedId) {
                        // The checked button gets the darker text color and all others the lighter
                        // one.
                        int childCount = group.getChildCount();
                        for (int i=0;i < childCount;i++) {
                            RadioButton radioButton = (RadioButton) group.getChildAt(i);
                            if (radioButton != null) {
                                if (radioButton.isChecked()) {
                                    radioButton.setTextColor(getResources().getColor(R.color.text_gray_san));

                                } else {
                                    radioButton.setTextColor(getResources().getColor(R.color.text_gray_liu));
                                }
                            }
                        }
                        RadioButton selectRadioBtn = (RadioButton) group.findViewById(checkedId);
                        if (selectRadioBtn.getTag(R.id.list_item_pos) != null) {
                            // Picking a preset range clears the custom edits, unless the check
                            // came from the OK button.
                            if (!isUserClickOkBtn) {//选择积分范围作为筛选方式的时候
                                scoreStartEdit.setText("");
                                scoreEndEdit.setText("");
                                scoreStartEdit.clearFocus();
                                scoreEndEdit.clearFocus();
                            }
                            int position = (int) selectRadioBtn.getTag(R.id.list_item_pos);
                            ScoreRangeInfo selectScoreRangeInfo = listScoreRange.get(position);
                            scoreStartSelect = selectScoreRangeInfo.getScore_start();
                            scoreEndSelect = selectScoreRangeInfo.getScore_end();
                            // Reloads only for a user's pick after the initial default; the
                            // default check and an OK-driven check just clear the two flags.
                            if (!isFirstLoad && !isUserClickOkBtn) {
                                failRefresh();
                            } else {
                                isFirstLoad = false;
                                isUserClickOkBtn = false;
                            }
                        }
                        Logger.i("我的选择商品积分范围",scoreStartSelect + "-" + scoreEndSelect);
                    }
                });
                //设置默认是第一个选择（全部）
                RadioButton allRadioBtn = (RadioButton) scoreRnageRadioGroup.getChildAt(0);
                // This default check fires the listener once with isFirstLoad still true, so it
                // stores "0"/"0" without reloading.
                allRadioBtn.setChecked(true);
            }
        }
    }

    private void dealSendTopicResult(BaseInfoData baseInfoData, String response) {
        // On code 200 this screen opens BaseFrameActivity with clear-top and jump set to 3, then
        // finishes; any other result shows an error reminder.
        if (NetUtils.isCustomErrorCodeMethod(response,true)){
            return;
        }
        if (baseInfoData != null && baseInfoData.getCode() == 200) {
            Intent intent = new Intent(this,BaseFrameActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("jump", 3);
            startActivity(intent);
            finish();
        } else {
            NetUtils.onErrorRemind(this,response,"",null);
        }
    }

    @Override
    public void handleCustomMessage(Message msg) {
        switch (msg.what) {
            case 1: {
                vHaveDataLayout.setVisibility(View.VISIBLE);
                vNoDataLayout.setVisibility(View.GONE);
                vNoNetContainr.setVisibility(View.GONE);
                vPullGrid.setVisibility(View.VISIBLE);
                vNoGoodsContainer.setVisibility(View.GONE);
                break;
            }
            case 2: {
                vHaveDataLayout.setVisibility(View.GONE);
                vNoDataLayout.setVisibility(View.VISIBLE);
                vNoNetContainr.setVisibility(View.GONE);
                vPullGrid.setVisibility(View.VISIBLE);
                vNoGoodsContainer.setVisibility(View.GONE);
                break;
            }
            //没有数据（一般是由没网、接口错误导致），之后同样重置isUserClickOkBtn
            case 3: {
                // The no-network layout replaces the grid only when nothing is listed.
                if (listData.isEmpty()) {
                    vHaveDataLayout.setVisibility(View.GONE);
                    vNoDataLayout.setVisibility(View.GONE);
                    vNoNetContainr.setVisibility(View.VISIBLE);
                    vPullGrid.setVisibility(View.GONE);
                    vNoGoodsContainer.setVisibility(View.GONE);
                }
                // Any server msg in the last list response is also shown as a toast.
                if (pointsShopInfoData != null && !Utils.isNull(pointsShopInfoData.getMsg())) {
                    CustomApp.app.customToast(pointsShopInfoData.getMsg());
                }
            }
            // Case 3 has no break, so it continues here and also clears isUserClickOkBtn.
            case 4: {
                isUserClickOkBtn = false;//重置为false
                break;
            }
        }
    }

    private void startSearchMethod() {
        // The keyword is trimmed; an empty keyword from the keyboard action still reloads without
        // a keyword filter.
        keyWord = vSearchEdit.getText().toString().trim();
        if (listData != null && goodsAdapter != null) {
            listData.clear();
            goodsAdapter.notifyDataSetChanged();
        }
        failRefresh();
    }


    /**
     * 加载商品分类列表
     */
    private void callShopCategoryNetwork() {

        Call<ResponseBody> call = CustomApp.app.netService.getGoodsCategoryList(NetAPIParamsUtils.getGoodsCategoryListParams(this,CustomApp.app.userid));
        apiExecutor.async(TASK_TAG_GET_GOODS_CATEGORY,call,"",this);
    }

    /**
     * 请求积分段
     */
    private void callPointRedemptionRangeNetwork() {

        Call<ResponseBody> call = CustomApp.app.netService.getPointRedemptionRange(NetAPIParamsUtils.getPointRedemptionRangeParams(this,CustomApp.app.userid));
        apiExecutor.async(TASK_TAG_GET_POINT_RANGE,call,"",this);
    }

    /**
     * 展示分类框
     */
    public void showCategoryFilterPopWindow() {
        // The popup is built once, starting with selection 0 and a 200 dp height, and reused
        // afterwards; dismissing it hides the shade and restores the closed icon.
        if (listCategory == null || listCategory.isEmpty()) return;
        if (categoryFilterPopupWindow == null) {
            categoryFilterPopupWindow = new CategoryFilterPopupWindow(this,listCategory,0);
            categoryFilterPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    vShadeViewBg.setVisibility(View.GONE);
                    vCategoryMenuImg.setImageDrawable(rightMenuCloseDrawable);
                }
            });
            int popHeight = Tooklkit.dip2px(this,200.0);
            categoryFilterPopupWindow.setHeight(popHeight);
            categoryFilterPopupWindow.setCategoryItemSelectListener(new CategoryItemSelectListener() {
                @Override
                public void onItemInfoSelectMethod(int position) {
                    // Mirrors a tab tap: it highlights and scrolls the tab row, and reloads and
                    // rebuilds the second level only when the id changes; nothing happens before
                    // the tab adapter exists.
                    currentCategoryPosition = position;
                    if (shopCategoryRecyclerAdapter != null) {
                        shopCategoryRecyclerAdapter.setSelectIndex(position);
                        shopCategoryRecyclerAdapter.notifyDataSetChanged();
                        recyclerView.smoothScrollToPosition(position);
                        //刷新数据
                        String categoryId = listCategory.get(position).getId();
                        if (!categoryId.equals(goodsCategoryId) ){
                            goodsCategoryId = categoryId;
                            failRefresh();
                            //重新获取第二个列表的内容
                            resetTwoCategoryMethod(categoryId);
                        }
                    }
                }
            });
        }
        // Shows the popup under the tab row only if it is not already open, switching to the open
        // icon and showing the shade.
        if (!categoryFilterPopupWindow.isShowing()) {
            categoryFilterPopupWindow.show(vCategoryTabLayout,0);
            vCategoryMenuImg.setImageDrawable(rightMenuOpenDrawable);
            vShadeViewBg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Assigned in initView; shown or hidden by resetTwoCategoryMethod.
     */
    private RelativeLayout vCategoryTabTwoLayout;

    /**
     * Builds a fresh second-level adapter with no highlight (-1) for the children of the category
     * at currentCategoryPosition, and hides the row when there are none.
     */
    private void resetTwoCategoryMethod(String categoryId) {
        if (listCategory.isEmpty()) {
            return;
        }
        // Guards against a position left over from a larger list.
        if (currentCategoryPosition >= listCategory.size()) {
            return;
        }
        //获取当前一级分类下的二级分类
        final ArrayList<QuestionAnswerTypeInfo> childListCategory = listCategory.get(currentCategoryPosition).getChildren();
        if (childListCategory != null && !childListCategory.isEmpty()) {
            vCategoryTabTwoLayout.setVisibility(View.VISIBLE);
            shopCategoryRecyclerTwoAdapter = new QuestionTypeRecyclerAdapter(this,childListCategory,-1);
            //设置样式
            shopCategoryRecyclerTwoAdapter.setItemStyleType(1);
            recyclerTwoView.setAdapter(shopCategoryRecyclerTwoAdapter);
            //添加二级分类选择监听
            shopCategoryRecyclerTwoAdapter.setCategoryItemSelectListener(new CategoryItemSelectListener() {
                @Override
                public void onItemInfoSelectMethod(int position) {
                    QuestionAnswerTypeInfo itemInfo = childListCategory.get(position);
                    if (itemInfo != null) {
                        String categoryId = itemInfo.getId();
                        // After a child is picked, goodsCategoryId holds the child's id, so
                        // tapping its parent tab again counts as a change and reloads with the
                        // parent id.
                        if (!categoryId.equals(goodsCategoryId) ){
                            goodsCategoryId = categoryId;
                            failRefresh();//刷新数据
                            shopCategoryRecyclerTwoAdapter.setSelectIndex(position);
                            shopCategoryRecyclerTwoAdapter.notifyDataSetChanged();
                        }
                    }
                }
            });
        } else {
            vCategoryTabTwoLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Exposes the request code that onActivityResult matches for the exchange result.
     */
    public int getREQUEST_GOODS_DETAIL_CODE() {
        return REQUEST_GOODS_DETAIL_CODE;
    }
}
