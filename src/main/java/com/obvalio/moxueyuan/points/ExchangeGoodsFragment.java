/*
 * Shows a two-column grid of points-shop goods with pull-to-refresh and paging, filtered by a
 * search keyword, a first- and second-level category row and a points range. Each filter change
 * stores its value in a field and calls failRefresh, which puts the refresh view into its
 * refreshing state. onRefresh and onLoad fetch a page synchronously through getDataForNetWork into
 * the shared infoStr and pointsShopInfoData, and onRefreshView and onLoadView turn that result
 * into list, empty or error views, partly by posting handler codes 1 to 4. Categories and score
 * ranges are requested once with apiExecutor.async when the view is created, and onNetAPISuccess
 * sorts the replies by task tag into category tabs and range radio buttons.
 */
package com.obvalio.moxueyuan.points;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.community.CategoryItemSelectListener;
import com.obvalio.moxueyuan.community.QuestionTypeRecyclerAdapter;
import com.obvalio.moxueyuan.info.PointsShopInfo;
import com.obvalio.moxueyuan.info.QuestionAnswerTypeInfo;
import com.obvalio.moxueyuan.info.ScoreRangeInfo;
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
 * Acts as its own refresh listener, handler callback and network listener, so all three callback
 * paths share the paging state, filter fields and parsed response below.
 */
public class ExchangeGoodsFragment extends Fragment implements PullToRefreshBase.OnRefreshListener, CustomHandler.Callback, OnNetAPIListener {
    private View vNoData, vNoNetWork, vShadeViewBg;
    private Activity context;
    private TextView vNoDataTipTxt;
    private RecyclerView recyclerView, recyclerTwoView;
    private GridView vGoodsGridView;
    private LinearLayout vHaveDataLayout, vCategoryTabLayout, vSearchContentLayout, noDataRefresh, noNetWorkRefresh;
    private EditText vSearchEdit, scoreStartEdit, scoreEndEdit;
    private ImageView vCategoryMenuImg, vSearchClearTextBtnImg;
    private PullToRefreshGridView refreshGridView;
    private ThemeButtonWithBgSelectColor vSearchButton;
    /**
     * Category tabs in display order; index 0 is the "all categories" entry added in
     * onNetAPISuccess, so a position from the tab adapter or the popup indexes this list directly.
     */
    private final ArrayList<QuestionAnswerTypeInfo> listCategory = new ArrayList<>();
    private PointsShopInfoData pointsShopInfoData;
    /**
     * page is the last page that loaded with a "Y" status, starting at 1; pagecount comes from the
     * server and bounds onLoad; pagesize is sent with every request.
     */
    private int page = 1;
    private int pagecount;
    private int pagesize = 10;
    private Drawable rightMenuCloseDrawable;
    private Drawable rightMenuOpenDrawable;
    private int customColor, currentCategoryPosition;
    private QuestionTypeRecyclerAdapter shopCategoryRecyclerAdapter, shopCategoryRecyclerTwoAdapter;
    private CategoryFilterPopupWindow categoryFilterPopupWindow;
    /**
     * Filters sent with every goods request; both are null until a search or category pick, and
     * the clear button sets keyWord to an empty string rather than null.
     */
    private String keyWord, goodsCategoryId;
    private NetAPIExecutor apiExecutor;
    private PointsShopGoodsAdapter goodsAdapter;
    private RelativeLayout vCategoryTabTwoLayout;
    private final Gson gson = new Gson();
    private final ArrayList<PointsShopInfo> listGoods = new ArrayList<>();
    /**
     * isUserClickOkBtn is set while the range OK button checks the first radio button itself, so
     * the radio listener keeps the typed range and skips its own reload.
     */
    private boolean isResetFirstCategory, isUserClickOkBtn;
    private CustomHandler myhandler;
    private LinearLayout scoreRangeLayout;
    private RadioGroup scoreRnageRadioGroup;
    private Button scoreRangeOkBtn, scoreRangeResetBtn;
    /**
     * Points bounds sent with goods requests, taken from a preset radio button or from the two
     * edit boxes; a preset of "0" and "0" carries the unlimited label.
     */
    private String scoreStartSelect, scoreEndSelect;
    /**
     * Task tags that route async replies in onNetAPISuccess, so the two values must differ.
     */
    private final int TASK_TAG_GET_GOODS_CATEGORY = 2;
    private final int TASK_TAG_GET_POINT_RANGE = 3;
    private String unlimitedStr, aboveStr;

    /**
     * Raw body of the latest goods request, kept so the view callbacks can parse it again as a
     * page or as an error.
     */
    private String infoStr;
    /**
     * True until the first range button is checked during setup, so that check does not start a
     * second load on top of the one begun in onCreateView.
     */
    private boolean isFirstLoad = true;

    /**
     * Stores the activity before attach so it is usable at once; onAttach covers instances built
     * without this factory.
     */
    public static ExchangeGoodsFragment newInstance(Activity context, int index) {
        ExchangeGoodsFragment f = new ExchangeGoodsFragment();
        f.context = context;
        return f;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Fills context only when newInstance did not, for example when the framework recreates
        // the fragment through its no-argument constructor.
        if (this.context == null && context instanceof Activity) {
            this.context = (Activity) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // apiExecutor, the skin colour and the label strings are set first because the async calls
        // at the end of this method use the executor, and their replies use the labels.
        apiExecutor = NetAPIExecutor.newInstance(context);
        customColor = SkinColorManager.getInstance().getCustomColorIntValue();
        unlimitedStr = getString(R.string.unlimited_label);
        aboveStr = getString(R.string.above_label);
        View rootView = inflater.inflate(R.layout.fragment_exchange_goods, null);
        vNoNetWork = rootView.findViewById(R.id.fragment_exchange_goods_no_network_layout);
        vNoData = rootView.findViewById(R.id.fragment_exchange_goods_no_data_layout);
        vNoDataTipTxt = rootView.findViewById(R.id.no_data_txt);
        refreshGridView = rootView.findViewById(R.id.fragment_exchange_goods_refresh_grid_view);
        vHaveDataLayout = rootView.findViewById(R.id.fragment_exchange_goods_have_data_layout);
        vSearchContentLayout = rootView.findViewById(R.id.fragment_exchange_goods_search_content_layout);
        vSearchEdit = rootView.findViewById(R.id.fragment_exchange_goods_search_edit);
        vSearchButton = rootView.findViewById(R.id.fragment_exchange_goods_search_btn);
        vSearchClearTextBtnImg = rootView.findViewById(R.id.fragment_exchange_goods_search_close_img);

        noNetWorkRefresh = rootView.findViewById(R.id.com_no_network_refresh_layout);
        // The retry areas on the no-network and no-data views both restart the same refresh path
        // that a pull uses.
        noNetWorkRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                failRefresh();
            }
        });

        noDataRefresh = rootView.findViewById(R.id.list_nodata_refresh_layout);
        noDataRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                failRefresh();
            }
        });

        refreshGridView.setOnRefreshListener(this);
        vGoodsGridView = refreshGridView.getRefreshableView();
        // Goods are shown two per row; spacing is converted from dp only when an activity is
        // available.
        vGoodsGridView.setNumColumns(2);

        if (getActivity() != null) {
            vGoodsGridView.setVerticalSpacing(Tooklkit.dip2px(getActivity(), 13));
            vGoodsGridView.setHorizontalSpacing(Tooklkit.dip2px(getActivity(), 10));
        }

        goodsAdapter = new PointsShopGoodsAdapter(getActivity(), listGoods);
        vGoodsGridView.setAdapter(goodsAdapter);

        // The handler must exist before failRefresh, because the refresh callbacks post their view
        // changes to it.
        myhandler = new CustomHandler(this);
        myhandler.setCallback(this);
        // Starts the first goods load at once, before any keyword, category or range filter has
        // been set.
        failRefresh();

        vSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startSearchMethod();
            }
        });

        // Clearing sets the keyword to empty, reloads the unfiltered list and disables the search
        // button; the text watcher then hides this icon because the box is empty.
        vSearchClearTextBtnImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
                // Keeps the search button and clear icon in step with the box: both become usable
                // when Utils.isNull rejects the text, and changeCustomColor is called each time
                // the button is enabled.
                String currentStr = s.toString();
                if (!Utils.isNull(currentStr)) {
                    vSearchButton.setEnabled(true);
                    vSearchClearTextBtnImg.setVisibility(View.VISIBLE);
                    vSearchButton.changeCustomColor();
                } else {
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
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search and is consumed; other actions
                // return false and fall through to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    startSearchMethod();
                    return true;
                }
                return false;
            }
        });

        vCategoryTabLayout = rootView.findViewById(R.id.fragment_exchange_goods_category_tab_layout);
        vCategoryMenuImg = rootView.findViewById(R.id.fragment_exchange_goods_category_menu_img);
        recyclerView = rootView.findViewById(R.id.fragment_exchange_goods_category_ta_recycler);
        // Closed and open icons for the category menu; only the open one is tinted with the skin
        // colour, and the closed one shows until the popup opens.
        rightMenuCloseDrawable = getResources().getDrawable(R.drawable.community_classify_icon);
        rightMenuOpenDrawable = getResources().getDrawable(R.drawable.community_classify_icon_pressed);
        rightMenuOpenDrawable.setColorFilter(customColor, PorterDuff.Mode.SRC_IN);
        vCategoryMenuImg.setImageDrawable(rightMenuCloseDrawable);
        vShadeViewBg = rootView.findViewById(R.id.fragment_exchange_goods_bglayer_view);
        vCategoryTabTwoLayout = rootView.findViewById(R.id.fragment_exchange_goods_category_two_content_layout);
        recyclerTwoView = rootView.findViewById(R.id.fragment_exchange_goods_category_two_recycler);
        // The second-level row scrolls horizontally; its adapter is attached later in
        // resetTwoCategoryMethod.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerTwoView.setLayoutManager(linearLayoutManager);

        scoreRnageRadioGroup = rootView.findViewById(R.id.fragment_exchange_goods_score_range_radio_group);
        scoreRangeLayout = rootView.findViewById(R.id.fragment_exchange_goods_score_range_layout);
        scoreStartEdit = rootView.findViewById(R.id.fragment_exchange_goods_score_range_start_edit);
        scoreEndEdit = rootView.findViewById(R.id.fragment_exchange_goods_score_range_end_edit);
        scoreRangeOkBtn = rootView.findViewById(R.id.fragment_exchange_goods_score_range_ok_btn);
        scoreRangeResetBtn = rootView.findViewById(R.id.fragment_exchange_goods_score_range_reset_btn);

        scoreRangeOkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checking the first, unlimited button runs the radio listener, which sets both
                // bounds to "0" without reloading and clears this flag. The typed values then
                // overwrite them, and failRefresh loads with them. If that button was already
                // checked, no change event fires and the flag stays set, so message 4 clears it
                // 300 ms later. For example, typing 100 and 500 while unlimited is checked reloads
                // with 100 to 500.
                isUserClickOkBtn = true;
                RadioButton firstRadioBtn = (RadioButton) scoreRnageRadioGroup.getChildAt(0);
                firstRadioBtn.setChecked(true);

                scoreStartSelect = scoreStartEdit.getText().toString();
                scoreEndSelect = scoreEndEdit.getText().toString();
                Utils.hideKeyboard(context);
                failRefresh();
                myhandler.sendEmptyMessageDelayed(4, 300);
            }
        });

        // Reset only empties the boxes; the range in use and the list stay as they are until OK is
        // pressed or a preset is chosen.
        scoreRangeResetBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                scoreStartEdit.setText("");
                scoreEndEdit.setText("");
            }
        });

        // Both replies arrive in onNetAPISuccess, independently of the goods load already started.
        callShopCategoryNetwork();
        callPointRedemptionRangeNetwork();

        return rootView;
    }

    /**
     * Every reload goes through here: it shows the grid, hides both fallback views, jumps to the
     * top and puts the refresh view into its refreshing state. It makes no request itself.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void failRefresh() {
        refreshGridView.setVisibility(View.VISIBLE);
        vNoData.setVisibility(View.GONE);
        vNoNetWork.setVisibility(View.GONE);
        vGoodsGridView.setSelection(0);
        vGoodsGridView.smoothScrollToPosition(0);
        // currentMode is a static field, so this value is shared by every PullToRefreshBase in the
        // process; it is set before refreshing starts.
        PullToRefreshBase.currentMode = 1;
        refreshGridView.setRefreshing(true);
    }

    /**
     * Runs one request for the given page through apiExecutor.exec, which returns the body
     * directly, and leaves it in infoStr with its parse in pointsShopInfoData for the view
     * callbacks. The page counter moves only on a "Y" status, so a failed load of page 3 keeps
     * page at 2, and the next onLoad asks for 3 again.
     */
    private void getDataForNetWork(int index) {
        Call<ResponseBody> responseBodyCall = CustomApp.app.netService.getPointsShop(NetAPIParamsUtils.getPointsShopParams(context, CustomApp.app.userid, index + "", pagesize + "", keyWord, goodsCategoryId, scoreStartSelect, scoreEndSelect));
        infoStr = apiExecutor.exec(responseBodyCall);
        try {
            pointsShopInfoData = gson.fromJson(infoStr, PointsShopInfoData.class);
        } catch (JsonSyntaxException e) {
            pointsShopInfoData = null;
            Log.i("TAG", "ERROR", e);
        }
        if (pointsShopInfoData != null && "Y".equals(pointsShopInfoData.getStatus())) {
            this.page = index;
            if (pointsShopInfoData.getData() != null) {
                // pagecount is updated only when data is present; otherwise the previous count is
                // kept.
                pagecount = pointsShopInfoData.getPagecount();
            }
        }
    }

    /**
     * Resets to page 1: message 1 shows the grid through the handler, then the first page is
     * fetched. It always returns true, while onLoad returns false when no page is left.
     */
    @Override
    public boolean onRefresh() {
        myhandler.sendEmptyMessage(1);
        getDataForNetWork(1);
        return true;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onRefreshView(boolean isHandSuccess) {
        // On success the whole list is replaced with page 1; a success with no goods goes to
        // message 2, which empties the list and shows the no-data view.
        if (pointsShopInfoData != null && "Y".equals(pointsShopInfoData.getStatus())) {
            if (pointsShopInfoData.getData() != null && !pointsShopInfoData.getData().isEmpty()) {
                listGoods.clear();
                listGoods.addAll(pointsShopInfoData.getData());
                goodsAdapter.notifyDataSetChanged();
            } else {
                myhandler.sendEmptyMessage(2);
            }
            pointsShopInfoData.isYou_fen_mall_switch();
        } else {
            // On failure the same body is parsed as a BaseInfoData to read its code; code 50005
            // hides the data layout and shows the no-data view with the server message, when
            // present, instead of the network-error view.
            BaseInfoData baseInfoData = null;
            try {
                baseInfoData = gson.fromJson(infoStr, BaseInfoData.class);
            } catch (JsonParseException e) {
                Log.i("TAG", "ERROR", e);
            }
            if (baseInfoData != null && baseInfoData.getCode() == 50005) {
                vHaveDataLayout.setVisibility(View.GONE);
                vNoData.setVisibility(View.VISIBLE);
                String baseInfoDataMsg = baseInfoData.getMsg();
                if (!Utils.isNull(baseInfoDataMsg)) {
                    vNoDataTipTxt.setText(baseInfoDataMsg);
                }
            } else {
                // Any other failure, including a body that cannot be parsed, shows the no-network
                // view and passes the body to NetUtils.onErrorRemind.
                myhandler.sendEmptyMessage(3);
                NetUtils.onErrorRemind(getActivity(), infoStr, "", null);
            }

        }
    }

    /**
     * Fetches the next page only while one remains: with page 2 and pagecount 3 it loads page 3,
     * and with page 3 it returns false without a request.
     */
    @Override
    public boolean onLoad() {
        if ((page + 1) <= pagecount) {
            getDataForNetWork(page + 1);
        } else {
            return false;
        }
        return true;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onLoadView(boolean isHandSuccess) {
        if (isHandSuccess) {
            try {
                pointsShopInfoData = gson.fromJson(infoStr, PointsShopInfoData.class);
            } catch (JsonSyntaxException e) {
                Log.i("TAG", "ERROR", e);
            }

            // When NetUtils.isCustomErrorCodeMethod flags the body, nothing is appended and no
            // reminder is shown here.
            if (NetUtils.isCustomErrorCodeMethod(infoStr, true)) {
                return;
            }

            // Successful pages are appended after the goods already shown; an empty page leaves
            // the list unchanged.
            if (pointsShopInfoData != null && "Y".equals(pointsShopInfoData.getStatus())) {
                if (pointsShopInfoData.getData() != null && !pointsShopInfoData.getData().isEmpty()) {
                    listGoods.addAll(pointsShopInfoData.getData());
                    goodsAdapter.notifyDataSetChanged();
                }
            } else {
                NetUtils.onErrorRemind(getActivity(), infoStr, "", null);
            }

        }
    }

    @Override
    public void onDestroy() {
        // Drops pending handler messages, including a delayed message 4, so none reaches the views
        // after the fragment is destroyed.
        myhandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void handleCustomMessage(Message msg) {
        // Codes: 1 shows the grid, 2 empties the list and shows no-data, 3 shows no-network, and 4
        // clears the OK-button flag used by the range radio listener.
        switch (msg.what) {
            case 1:
                refreshGridView.setVisibility(View.VISIBLE);
                vNoData.setVisibility(View.GONE);
                vNoNetWork.setVisibility(View.GONE);
                break;
            case 2:
                listGoods.clear();
                goodsAdapter.notifyDataSetChanged();
                refreshGridView.setVisibility(View.GONE);
                vNoData.setVisibility(View.VISIBLE);
                vNoNetWork.setVisibility(View.GONE);
                break;
            case 3:
                refreshGridView.setVisibility(View.GONE);
                vNoData.setVisibility(View.GONE);
                vNoNetWork.setVisibility(View.VISIBLE);
                break;
            case 4:
                isUserClickOkBtn = false;
                break;
        }
    }

    private void startSearchMethod() {
        // The keyword is trimmed, and the list is emptied at once so old results do not show while
        // the filtered page loads.
        keyWord = vSearchEdit.getText().toString().trim();
        if (listGoods != null && goodsAdapter != null) {
            listGoods.clear();
            goodsAdapter.notifyDataSetChanged();
        }
        failRefresh();
        Utils.hideKeyboard(context);
    }

    private void callShopCategoryNetwork() {
        // The category reply is handled under TASK_TAG_GET_GOODS_CATEGORY.
        Call<ResponseBody> goodsCategoryListCall = CustomApp.app.netService.getGoodsCategoryList(NetAPIParamsUtils.getGoodsCategoryListParams(context, CustomApp.app.userid));
        apiExecutor.async(TASK_TAG_GET_GOODS_CATEGORY, goodsCategoryListCall, "", this);
    }

    private void callPointRedemptionRangeNetwork() {
        // The range reply builds the radio buttons under TASK_TAG_GET_POINT_RANGE.
        Call<ResponseBody> pointRedemptionRangeCall = CustomApp.app.netService.getPointRedemptionRange(NetAPIParamsUtils.getPointRedemptionRangeParams(context, CustomApp.app.userid));
        apiExecutor.async(TASK_TAG_GET_POINT_RANGE, pointRedemptionRangeCall, "", this);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onNetAPISuccess(String data, int taskTag) {
        // The tab row is shown only for code 200 with at least one category; an empty list,
        // another code or a parse failure hides it.
        if (taskTag == TASK_TAG_GET_GOODS_CATEGORY) {
            QuestionAnswerTypeInfoData questionAnswerTypeInfoData = null;
            try {
                questionAnswerTypeInfoData = gson.fromJson(data, QuestionAnswerTypeInfoData.class);
            } catch (JsonParseException e) {
                Log.i("TAG", "ERROR", e);
            }
            if (questionAnswerTypeInfoData != null && questionAnswerTypeInfoData.getCode() == 200) {
                if (questionAnswerTypeInfoData.getData() != null && !questionAnswerTypeInfoData.getData().isEmpty()) {
                    vCategoryTabLayout.setVisibility(View.VISIBLE);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    recyclerView.setLayoutManager(linearLayoutManager);
                    // The first tab has an empty id and stands for all categories. Because
                    // goodsCategoryId starts as null, the first tap on it still counts as a change
                    // and reloads.
                    QuestionAnswerTypeInfo allGoodsCategory = new QuestionAnswerTypeInfo();
                    allGoodsCategory.setName(getResources().getString(R.string.all_categories));
                    allGoodsCategory.setId("");
                    listCategory.clear();
                    listCategory.add(allGoodsCategory);
                    listCategory.addAll(questionAnswerTypeInfoData.getData());
                    // The adapter starts on currentCategoryPosition, so a later reply keeps the
                    // tab already chosen.
                    shopCategoryRecyclerAdapter = new QuestionTypeRecyclerAdapter(context, listCategory, currentCategoryPosition);
                    shopCategoryRecyclerAdapter.setCategoryItemSelectListener(new CategoryItemSelectListener() {
                        @Override
                        public void onItemInfoSelectMethod(int position) {
                            // A tab pick is mirrored into the popup if it exists. The list reloads
                            // only when the id differs from the current filter, and a new
                            // first-level pick also rebuilds the second-level row from its
                            // children.
                            currentCategoryPosition = position;
                            shopCategoryRecyclerAdapter.setSelectIndex(position);
                            shopCategoryRecyclerAdapter.notifyDataSetChanged();
                            if (categoryFilterPopupWindow != null) {
                                categoryFilterPopupWindow.refreshSelectData(position);
                            }
                            // Positions past the end are ignored. A parent picked after one of its
                            // children counts as a change, because goodsCategoryId then holds the
                            // child's id.
                            if (position < listCategory.size()) {
                                QuestionAnswerTypeInfo questionAnswerTypeInfo = listCategory.get(position);
                                String shopCategoryId = questionAnswerTypeInfo.getId();
                                if (!shopCategoryId.equals(goodsCategoryId)) {
                                    goodsCategoryId = shopCategoryId;
                                    failRefresh();
                                    isResetFirstCategory = true;
                                    resetTwoCategoryMethod(shopCategoryId);
                                } else {
                                    isResetFirstCategory = false;
                                }
                            }
                        }
                    });
                    recyclerView.setAdapter(shopCategoryRecyclerAdapter);
                    vCategoryMenuImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The menu icon opens the popup only once categories exist, and it
                            // hides the keyboard either way.
                            if (!listCategory.isEmpty()) {
                                showCategoryFilterPopWindow();
                            }
                            Utils.hideKeyboard(context);
                        }
                    });
                } else {
                    vCategoryTabLayout.setVisibility(View.GONE);
                }
            } else {
                vCategoryTabLayout.setVisibility(View.GONE);
            }
        } else if (taskTag == TASK_TAG_GET_POINT_RANGE) {
            ScoreRangeInfoData scoreRangeInfoData;
            try {
                scoreRangeInfoData = gson.fromJson(data, ScoreRangeInfoData.class);
            } catch (JsonSyntaxException e) {
                scoreRangeInfoData = null;
                Log.i("TAG", "ERROR", e);
            }
            // Range buttons are built only for code 200 with a non-null list; otherwise the range
            // layout is left as it was.
            if (scoreRangeInfoData != null && scoreRangeInfoData.getCode() == 200 && scoreRangeInfoData.getData() != null) {
                scoreRangeLayout.setVisibility(View.VISIBLE);
                ArrayList<ScoreRangeInfo> listScoreRange = scoreRangeInfoData.getData();
                // A 0-0 range at the front stands for "unlimited"
                ScoreRangeInfo startScoreRangeInfo = new ScoreRangeInfo();
                startScoreRangeInfo.setScore_start("0");
                startScoreRangeInfo.setScore_end("0");
                // The inserted entry keeps list indices and button indices equal: button i is
                // tagged i, and the listener uses that tag to index listScoreRange.
                listScoreRange.add(0, startScoreRangeInfo);
                for (int i = 0; i < listScoreRange.size(); i++) {
                    ScoreRangeInfo scoreRangeInfo = listScoreRange.get(i);
                    if (scoreRangeInfo != null) {
                        String start = scoreRangeInfo.getScore_start();
                        String end = scoreRangeInfo.getScore_end();
                        String labelShowStr;
                        // With "0" and "0" the label is the unlimited label. A non-zero start with
                        // end "0" is open-ended, so "500" and "0" shows 500 followed by the above
                        // label. Anything else shows start-end, such as "100-500".
                        if ("0".equals(start) && "0".equals(end)) {
                            labelShowStr = unlimitedStr;
                        } else if (!"0".equals(start) && "0".equals(end)) {
                            labelShowStr = start + aboveStr;
                        } else {
                            labelShowStr = start + "-" + end;
                        }
                        RadioButton radioButton = new RadioButton(context);
                        radioButton.setTextColor(getResources().getColor(R.color.text_gray_liu));
                        radioButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_for_thirteen));
                        radioButton.setText(labelShowStr);
                        radioButton.setButtonDrawable(null);
                        radioButton.setPadding(20, 0, 20, 0);
                        radioButton.setBackgroundResource(R.drawable.shape_point_score_range_txt_bg_sel);
                        radioButton.setTag(R.id.list_item_pos, i);
                        RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, Tooklkit.dip2px(context, 30));
                        // The first button sits flush, and each later one gets a 35 px left gap.
                        if (i == 0) {
                            layoutParams.setMargins(0, 0, 0, 0);
                        } else {
                            layoutParams.setMargins(35, 0, 0, 0);
                        }
                        scoreRnageRadioGroup.addView(radioButton, layoutParams);
                    }
                }

                scoreRnageRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup rg, int checkedId) {
                        // Recolours every button so that only the checked one uses the highlight
                        // colour.
                        int childCount = rg.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            RadioButton radioButton = (RadioButton) rg.getChildAt(i);
                            if (radioButton != null) {
                                if (radioButton.isChecked()) {
                                    radioButton.setTextColor(getResources().getColor(R.color.text_gray_san));
                                } else {
                                    radioButton.setTextColor(getResources().getColor(R.color.text_gray_liu));
                                }
                            }
                        }
                        RadioButton currentCheckRadioButton = rg.findViewById(checkedId);
                        // Choosing a preset clears the typed range unless the OK button caused
                        // this check, then copies the preset's bounds into the filter.
                        if (currentCheckRadioButton.getTag(R.id.list_item_pos) != null) {
                            if (!isUserClickOkBtn) {
                                scoreStartEdit.setText("");
                                scoreEndEdit.setText("");
                                scoreStartEdit.clearFocus();
                                scoreEndEdit.clearFocus();
                            }
                            int pos = (int) currentCheckRadioButton.getTag(R.id.list_item_pos);
                            ScoreRangeInfo scoreRangeInfo = listScoreRange.get(pos);
                            scoreStartSelect = scoreRangeInfo.getScore_start();
                            scoreEndSelect = scoreRangeInfo.getScore_end();
                            // Reloads only for a user's own radio choice; the setup check and the
                            // OK-button check clear their flags here instead, because their load
                            // has already started or starts right after.
                            if (isFirstLoad || isUserClickOkBtn) {
                                isFirstLoad = false;
                                isUserClickOkBtn = false;
                            } else {
                                failRefresh();
                            }
                        }
                        Logger.i("我的选择商品积分范围", scoreStartSelect + "-" + scoreEndSelect);

                    }
                });
                // Checking the first button fires the listener once while isFirstLoad is still
                // true, which sets both bounds to "0" without reloading.
                RadioButton firstCustomRadioBtn = (RadioButton) scoreRnageRadioGroup.getChildAt(0);
                firstCustomRadioBtn.setChecked(true);

            }
        }
    }

    public void showCategoryFilterPopWindow() {
        // The popup is built once, with the shared category list and initial selection 0, and then
        // reused; later tab picks reach it through refreshSelectData.
        if (listCategory != null && !listCategory.isEmpty()) {
            if (categoryFilterPopupWindow == null) {
                categoryFilterPopupWindow = new CategoryFilterPopupWindow(context, listCategory, 0);
                categoryFilterPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Dismissing undoes what showing does: the shade is hidden and the closed
                        // icon returns.
                        vShadeViewBg.setVisibility(View.GONE);
                        vCategoryMenuImg.setImageDrawable(rightMenuCloseDrawable);
                    }
                });
                categoryFilterPopupWindow.setHeight(Tooklkit.dip2px(context, 200));
                categoryFilterPopupWindow.setCategoryItemSelectListener(new CategoryItemSelectListener() {
                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void onItemInfoSelectMethod(int position) {
                        // A popup pick moves the tab row to the same position and scrolls to it;
                        // when the id changes it reloads and rebuilds the second-level row.
                        // Nothing happens while the tab adapter is absent.
                        currentCategoryPosition = position;
                        if (shopCategoryRecyclerAdapter != null) {
                            shopCategoryRecyclerAdapter.setSelectIndex(position);
                            shopCategoryRecyclerAdapter.notifyDataSetChanged();
                            recyclerView.smoothScrollToPosition(position);
                            QuestionAnswerTypeInfo questionAnswerTypeInfo = listCategory.get(position);
                            String shopCategoryId = questionAnswerTypeInfo.getId();
                            if (!shopCategoryId.equals(goodsCategoryId)) {
                                goodsCategoryId = shopCategoryId;
                                failRefresh();
                                resetTwoCategoryMethod(shopCategoryId);
                            }
                        }
                    }
                });
            }
            // show is skipped while the popup is visible, so a second tap neither reopens nor
            // closes it.
            if (!categoryFilterPopupWindow.isShowing()) {
                categoryFilterPopupWindow.show(vCategoryTabLayout, 0);
                vCategoryMenuImg.setImageDrawable(rightMenuOpenDrawable);
                vShadeViewBg.setVisibility(View.VISIBLE);
            }
        }
    }

    private void resetTwoCategoryMethod(String resetCategoryId) {
        // Second-level items come from the children of the tab at currentCategoryPosition, so both
        // tab listeners set that field before calling here.
        if (listCategory.isEmpty() || currentCategoryPosition >= listCategory.size()) {
            return;
        }
        ArrayList<QuestionAnswerTypeInfo> listTwoCategory = listCategory.get(currentCategoryPosition).getChildren();
        // A parent with children gets a new adapter with no item selected; a parent without
        // children hides the row.
        if (listTwoCategory != null && !listTwoCategory.isEmpty()) {
            vCategoryTabTwoLayout.setVisibility(View.VISIBLE);
            shopCategoryRecyclerTwoAdapter = new QuestionTypeRecyclerAdapter(context, listTwoCategory, -1);
            shopCategoryRecyclerTwoAdapter.setItemStyleType(1);
            recyclerTwoView.setAdapter(shopCategoryRecyclerTwoAdapter);

            shopCategoryRecyclerTwoAdapter.setCategoryItemSelectListener(new CategoryItemSelectListener() {
                @Override
                public void onItemInfoSelectMethod(int position) {
                    // Choosing a child switches the filter to that child's id and reloads, marking
                    // the child selected only when the id changed; a null item is ignored.
                    QuestionAnswerTypeInfo questionAnswerTypeInfo = listTwoCategory.get(position);
                    if (questionAnswerTypeInfo == null) {
                        return;
                    }
                    String tempCategoryId = questionAnswerTypeInfo.getId();
                    if (!tempCategoryId.equals(goodsCategoryId)) {
                        goodsCategoryId = tempCategoryId;
                        failRefresh();
                        shopCategoryRecyclerTwoAdapter.setSelectIndex(position);
                        shopCategoryRecyclerTwoAdapter.notifyDataSetChanged();
                    }
                }
            });
        } else {
            vCategoryTabTwoLayout.setVisibility(View.GONE);
        }
    }
}
