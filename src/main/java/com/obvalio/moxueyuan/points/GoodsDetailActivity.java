/*
 * Shows one points-shop item. It reads goodsId from the launching intent and requests the item's
 * detail; onNetAPISuccess parses the reply and hands it to dealGetGoodsDetailResult. That method
 * fills the image carousel, HTML description, price, stock, pickup methods and sponsor block,
 * decides whether the exchange button stays enabled, and switches among the data, no-data and
 * no-network layouts. A Timer advances the ViewPager every perTime ms through viewHandler, while
 * PageChangeListener stops and restarts that timer around manual swipes and keeps index and the
 * tab bar in step. Exchange opens GoodsExchangeInfoActivity for a result, and a RESULT_OK from it
 * closes this screen with RESULT_OK too.
 */
package com.obvalio.moxueyuan.points;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comProjectImage.ShowImgActivity;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.comm.SimpleGalleryAdapter;
import com.obvalio.moxueyuan.home.TabBarAdapter;
import com.obvalio.moxueyuan.info.GoodsDetailInfo;
import com.obvalio.moxueyuan.info.ShopUserInfo;
import com.obvalio.moxueyuan.infoData.BaseInfoData;
import com.obvalio.moxueyuan.infoData.GoodsDetailInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;

public class GoodsDetailActivity extends BaseActivity implements
        View.OnClickListener, OnNetAPIListener {
    private ViewPager vGoodsViewPager;
    private TextView vGoodsNameTxt;
    private TextView vGoodsNeedsPointsTxt;
    private TextView vGoodsNumTxt;
    private WebView vGoodsDetailTxt;
    private TextView vGoodsSponsorTxt;
    private ImageView vGoodsSponsorImg;
    private Button vGoodsExchangeBtn;
    private TextView vScoreTabTxt;
    private GridView vCoverTabBarGrid;
    private TextView vSurplusNumLabelTxt;
    private TextView vDetailLabelTxt;
    private Typeface tf = CustomApp.app.typeSS;
    private NetAPIExecutor apiExecutor;
    private Gson gson;
    private LinearLayout imgRefresh;
    /**
     * Bound to this activity; the carousel TimerTask posts its page changes through it because a
     * TimerTask runs on the Timer's own background thread, not the UI thread.
     */
    private CustomHandler viewHandler;
    /**
     * Null means auto-scroll is stopped; PageChangeListener checks for null to decide whether to
     * start a new timer when the pager comes to rest.
     */
    private Timer mTimer;
    private TimerTask mTimerTask;
    /**
     * Used as both the first delay and the period of the carousel timer, in milliseconds;
     * setViewPager turns isContinue off when this is 0.
     */
    private long perTime = 3000;
    /**
     * Gate read by the timer task on every tick; the task posts a page change only while this is
     * true.
     */
    private boolean isContinue = true;
    /**
     * Page the next timer tick will show; it then advances and wraps, e.g. with 3 images the ticks
     * show 0, 1, 2, 0, and so on.
     */
    private int index = 0;
    private TextView vGoodsGetWaySelfTxt;
    private TextView vGoodsGetWayMailTxt;
    private TextView vReceiveTimeTipTxt;
    private LinearLayout vSponsorLayout;
    private LinearLayout vHaveDataLayout;
    private LinearLayout vNoDataLayout;
    private LinearLayout vNoNetLayout;

    /**
     * Parsed reply of the detail request; it is left as it was when parsing throws, and a null
     * value sends dealGetGoodsDetailResult into its fallback branch.
     */
    private GoodsDetailInfoData goodsDetailInfoData;
    /**
     * First entry of the reply's data list; null until a successful reply, so the exchange click
     * does nothing before then.
     */
    private GoodsDetailInfo goodsDetailInfo;
    private String goodsId;
    private TabBarAdapter tabBarAdapter;
    /**
     * Receive mode taken from the reply ("1" self-pickup only, "2" mail only, anything else both)
     * and passed on to the exchange screen.
     */
    private String type;
    private ArrayList<GoodsDetailInfo> listGoodsInfo = new ArrayList<GoodsDetailInfo>();
    private ArrayList<ShopUserInfo> listUserInfo = new ArrayList<ShopUserInfo>();
    /**
     * Shared with the gallery adapter and the timer task; it is cleared and refilled, not
     * replaced, so both keep seeing the current images.
     */
    private ArrayList<String> listGoodsImgs = new ArrayList<String>();
    /**
     * Tag passed to apiExecutor.async so onNetAPISuccess can tell this request's reply apart.
     */
    private final int taskTag_GetGoodsDetail = 1;
    /**
     * App-wide display name for points, used for the score tab, the "not enough" button text and
     * passed to the exchange screen.
     */
    private String scoreCustomName;
    /**
     * 跳转到兑换界面的code
     */
    private final int REQUEST_EXCHANGE_INFO_CODE = 33;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // apiExecutor, gson and viewHandler are created before initView because initView ends by
        // sending the request and starting the carousel timer, which need them.
        super.onCreate(savedInstanceState);
        setContentXml(R.layout.activity_goods_detail);
        apiExecutor = NetAPIExecutor.newInstance(this);
        gson = new Gson();
        viewHandler = new CustomHandler(this);
        scoreCustomName = CustomApp.app.scoreCustomName;
        setTitleText(getString(R.string.goods_detail));
        initView();
    }

    /**
     * All three state layouts start hidden, so nothing but the title shows until the first reply
     * decides which one to reveal.
     */
    private void initView() {
        vHaveDataLayout = (LinearLayout) findViewById(R.id.goods_detail_have_data_layout);
        vHaveDataLayout.setVisibility(View.GONE);
        vNoDataLayout = (LinearLayout) findViewById(R.id.goods_detail_no_data_layout);
        vNoDataLayout.setVisibility(View.GONE);
        vNoNetLayout = (LinearLayout) findViewById(R.id.goods_detail_no_network_layout);
        vNoNetLayout.setVisibility(View.GONE);

        vGoodsViewPager = (ViewPager) findViewById(R.id.goods_show_vp);
        vGoodsNameTxt = (TextView) findViewById(R.id.goods_detail_name_tv);
        vGoodsNeedsPointsTxt = (TextView) findViewById(R.id.goods_detail_points_num_tv);
        vGoodsNumTxt = (TextView) findViewById(R.id.goods_detail_goods_num_tv);
        vGoodsGetWaySelfTxt = (TextView) findViewById(R.id.goods_get_way_self_tv);
        vGoodsGetWayMailTxt = (TextView) findViewById(R.id.goods_get_way_mail_tv);
        vGoodsDetailTxt = (WebView) findViewById(R.id.goods_detail_htv);
        vGoodsSponsorTxt = (TextView) findViewById(R.id.goods_sponsors_tv);

        vGoodsSponsorImg = (ImageView) findViewById(R.id.goods_sponsor_img_iv);
        vSponsorLayout = (LinearLayout) findViewById(R.id.goods_sponsor_container);
        vSponsorLayout.setVisibility(View.GONE);
        vGoodsExchangeBtn = (Button) findViewById(R.id.goods_exchange_bt);
        imgRefresh = (LinearLayout) findViewById(R.id.com_no_network_refresh_layout);
        imgRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry from the no-network layout resends the same request with the goodsId
                // already read in initData.
                callGetGoodsDetailTask();
            }
        });
        vScoreTabTxt = (TextView) findViewById(R.id.goods_detail_score_tab_txt);

        vReceiveTimeTipTxt = (TextView) findViewById(R.id.goods_detail_receive_time_tip_txt);
        vCoverTabBarGrid = (GridView) findViewById(R.id.goods_detail_cover_tab_bar_grid_view);
        vSurplusNumLabelTxt = (TextView) findViewById(R.id.goods_detail_score_num_label_txt);
        vDetailLabelTxt = (TextView) findViewById(R.id.goods_detail_label_txt);

        vGoodsViewPager.setOnPageChangeListener(new PageChangeListener());
        Utils.resetViewPagerSlidingSpeed(vGoodsViewPager, 200);
        // Built now over the still-empty image list with the default drawable;
        // dealGetGoodsDetailResult builds a new adapter once images arrive.
        setViewPagerAdapter();
        vGoodsExchangeBtn.setOnClickListener(this);
        vGoodsSponsorImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sponsor image sits inside vSponsorLayout, which is only made visible after
                // goodsDetailInfo is set; an empty sponsor URL makes the tap do nothing.
                String sponurl = goodsDetailInfo.getSponurl();
                if (!Utils.isNull(sponurl)) {
                    Uri uri = Uri.parse(sponurl);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
            }
        });

        vScoreTabTxt.setText(scoreCustomName);

        // The timer starts before any image is loaded; its task does nothing while the list holds
        // fewer than two images.
        setViewPager();

        //设置字体
        vGoodsNameTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vGoodsNeedsPointsTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vGoodsNumTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vGoodsGetWaySelfTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vGoodsGetWayMailTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vGoodsSponsorTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vScoreTabTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vReceiveTimeTipTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vSurplusNumLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vDetailLabelTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vGoodsExchangeBtn.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        initData();
    }

    private void initData() {
        // Without extras goodsId stays null and the request is still sent with it.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            goodsId = bundle.getString("goodsId");
        }
        callGetGoodsDetailTask();
    }

    /**
     * 适配图片资源
     */
    private void setViewPagerAdapter() {
        // A new SimpleGalleryAdapter is made on each call, sized from the pager's layout params
        // and falling back to the default drawable.
        vGoodsViewPager.setAdapter(new SimpleGalleryAdapter(this, listGoodsImgs, R.drawable.datingkechengmorentu, vGoodsViewPager.getLayoutParams().width, vGoodsViewPager.getLayoutParams().height,true));
    }

    /**
     * Creates a fresh Timer on every call; the first tick comes after perTime ms and then every
     * perTime ms, e.g. every 3000 ms with the default.
     */
    private void setViewPager() {
        mTimer = new Timer();
        if (perTime == 0) {
            isContinue = false;
        } else {
            isContinue = true;
        }//负责处理定时任务的实例化
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                if (isContinue == true) {//满足切换条件的时候进行切换。
                    viewHandler.post(new Runnable() {//由于此处并非在主线程中执行，不能使用在主线程中通过findViewById方式加载进行的控件进行view级别的操作，因此需要实例化一个Handler到主线程，因为主线程UI是实时刷新的。
                        @Override
                        public void run() {
                            // Auto-scroll needs at least two images; the tab bar and pager are set
                            // to index first and index is advanced afterwards, wrapping to 0 after
                            // the last image.
                            if (listGoodsImgs.size() > 1) {
                                if (tabBarAdapter != null) {
                                    tabBarAdapter.setOptFor(index);
                                }
                                vGoodsViewPager.setCurrentItem(index);
                                if (index < listGoodsImgs.size() - 1) {
                                    index++;
                                } else if (index == listGoodsImgs.size() - 1) {
                                    index = 0;
                                }
                            }
                        }
                    });
                }
            }
        };//负责管理定时循环切换切换事件的实现。
        mTimer.schedule(mTimerTask, perTime, perTime);//开始切换
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.goods_exchange_bt://点击去兑换
                if (Utils.isLogin(this) && goodsDetailInfo != null) {
                    Intent intent = new Intent(this, GoodsExchangeInfoActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("goodsId", goodsId);
                    bundle.putString("type", type);
                    bundle.putString("scoreCustomName", scoreCustomName);
                    bundle.putString("goodsName", goodsDetailInfo.getName());
                    bundle.putString("goodsScore", goodsDetailInfo.getScore());
                    // Only the first image URL is passed on as the item picture, and only when the
                    // image list is non-empty.
                    if (goodsDetailInfo.getImg() != null && !goodsDetailInfo.getImg().isEmpty()) {
                        bundle.putString("goodsUrl", goodsDetailInfo.getImg().get(0));
                    }
                    // A restricted_numbers of "0" becomes a maxNumber of "1"; any other value,
                    // e.g. "5", is passed on unchanged.
                    String restricted_numbers = goodsDetailInfo.getRestricted_numbers();
                    String maxNumber = "";
                    if ("0".equals(restricted_numbers)) {
                        maxNumber = "1";
                    }else{
                        maxNumber = restricted_numbers;
                    }
                    bundle.putString("maxNumber", maxNumber);
                    intent.putExtras(bundle);

                    // The request code lets onActivityResult recognise the reply from the exchange
                    // screen.
                    startActivityForResult(intent, REQUEST_EXCHANGE_INFO_CODE);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_EXCHANGE_INFO_CODE){
            if (resultCode == Activity.RESULT_OK){
                setResult(Activity.RESULT_OK,new Intent());
                finish();
            }
        }
    }

    /**
     * Sends the current userid and goodsId; apiExecutor.async shows the loading string and later
     * calls onNetAPISuccess with taskTag_GetGoodsDetail.
     */
    private void callGetGoodsDetailTask() {
        Call<ResponseBody> call = CustomApp.app.netService
                .getGoodsDetail(NetAPIParamsUtils.getGoodsDetailParams(this, CustomApp.app.userid,
                        goodsId));
        apiExecutor.async(taskTag_GetGoodsDetail, call, R.string.com_loading, this);
    }

    @Override
    public void onNetAPISuccess(String result, int taskCode) {
        switch (taskCode) {
            case taskTag_GetGoodsDetail:
                try {
                    // With no userid the "user" key is stripped before Gson runs, so getUser comes
                    // back empty and the button-state block further down is skipped.
                    if (Utils.isNull(CustomApp.app.userid)) {//如果没有登陆。则不解析。
                        JSONObject jsonObject = new JSONObject(result);
                        if (jsonObject.has("user")) {
                            jsonObject.remove("user");
                            result = jsonObject.toString();
                        }
                    }
                    goodsDetailInfoData = gson.fromJson(result, GoodsDetailInfoData.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dealGetGoodsDetailResult(result);
                break;
        }
    }

    private void dealGetGoodsDetailResult(String result) {
        // When NetUtils.isCustomErrorCodeMethod reports true, nothing on screen is changed.
        if (NetUtils.isCustomErrorCodeMethod(result, true)) {
            return;
        }
        if (goodsDetailInfoData != null) {
            if (goodsDetailInfoData.getCode() == 200) {
                listGoodsInfo.clear();
                listGoodsInfo.addAll(goodsDetailInfoData.getData());
                // The user list is only replaced when the reply has one; otherwise the previous
                // contents stay.
                if (goodsDetailInfoData.getUser() != null) {
                    listUserInfo.clear();
                    listUserInfo.addAll(goodsDetailInfoData.getUser());
                }
                if (listGoodsInfo != null && listGoodsInfo.size() != 0) {
                    goodsDetailInfo = listGoodsInfo.get(0);
                    if (goodsDetailInfo != null) {
                        vHaveDataLayout.setVisibility(View.VISIBLE);
                        vNoDataLayout.setVisibility(View.GONE);
                        vNoNetLayout.setVisibility(View.GONE);
                        listGoodsImgs.clear();
                        //头部的图片
                        if (goodsDetailInfo.getImg() != null && goodsDetailInfo.getImg().size() < 7) {
                            listGoodsImgs.addAll(goodsDetailInfo.getImg());
                        } else {
                            for (int i = 0; i < 6; i++) {//最多设置数量
                                if (goodsDetailInfo.getImg() != null) {
                                    listGoodsImgs.add(goodsDetailInfo.getImg().get(i));
                                }
                            }
                        }
                        // The tab bar is rebuilt with the same count as the image list before the
                        // new adapter is set, so both have one entry per image.
                        setTabBar(listGoodsImgs.size());
                        setViewPagerAdapter();
                        if (goodsDetailInfo.getName() != null) {
                            vGoodsNameTxt.setText(goodsDetailInfo.getName());
                        }
                        if (goodsDetailInfo.getDescription() != null) {
                            fromText(goodsDetailInfo.getDescription());
                        }
                        if (goodsDetailInfo.getScore() != null) {
                            vGoodsNeedsPointsTxt.setText(goodsDetailInfo.getScore());
                        }
                        if (goodsDetailInfo.getCount() != null) {
                            //页面显示剩余数量
                            String goodsNum = Utils.getNumberStringLessThanNineNineNine(goodsDetailInfo.getCount());
                            vGoodsNumTxt.setText(goodsNum);
                        }

                        type = goodsDetailInfo.getReceive();
                        if ("1".equals(type)) {//领取途径：1仅自取
                            vGoodsGetWaySelfTxt.setVisibility(View.VISIBLE);
                            vGoodsGetWayMailTxt.setVisibility(View.GONE);
                        } else if ("2".equals(type)) {//2仅邮寄
                            vGoodsGetWaySelfTxt.setVisibility(View.GONE);
                            vGoodsGetWayMailTxt.setVisibility(View.VISIBLE);
                        } else {//全部显示
                            vGoodsGetWaySelfTxt.setVisibility(View.VISIBLE);
                            vGoodsGetWayMailTxt.setVisibility(View.VISIBLE);
                        }
                        // The sponsor block only appears when the sponsor flag is exactly "1";
                        // Glide shows the default drawable until the sponsor image loads.
                        if ("1".equals(goodsDetailInfo.getSponsor())) {//显示赞助商信息
                            vSponsorLayout.setVisibility(View.VISIBLE);
                            vGoodsSponsorTxt.setText(goodsDetailInfo.getSponname());//设置赞助商名称
                            //替换赞助商广告图片
                            Glide.with(this).asBitmap().load(goodsDetailInfo.getSponimg())
                                    .apply(new RequestOptions().placeholder(R.drawable.datingkechengmorentu)).into(vGoodsSponsorImg);

                        } else {
                            vSponsorLayout.setVisibility(View.GONE);
                        }

                        // Button state and the time tip are only worked out when user info came
                        // back.
                        if (listUserInfo != null && listUserInfo.size() != 0) {
                            ShopUserInfo userInfo = listUserInfo.get(0);
                            //用户积分
                            int userScore = Utils.parseInt(userInfo.getUserscore());
                            int goodsScore = Utils.parseInt(goodsDetailInfo.getScore());
                            int goodsCount = Utils.parseInt(goodsDetailInfo.getCount());
                            //兑换开始时间
                            String receiveBeginTime = goodsDetailInfo.getStartTime();
                            //兑换结束时间
                            String receiveEndTime = goodsDetailInfo.getEndTime();
                            //是否在时间外兑换，0否
                            String isChangeGoods = goodsDetailInfo.getIsChangeGoods();
                            // The time tip shows only when both start and end are non-empty and
                            // neither is "0".
                            if (!Utils.isNull(receiveBeginTime) && !Utils.isNull(receiveEndTime) && !"0".equals(receiveBeginTime) && !"0".equals(receiveEndTime)) {
                                vReceiveTimeTipTxt.setVisibility(View.VISIBLE);
                                String receiveTimeTip = getString(R.string.receive_time) + receiveBeginTime + " " + getString(R.string.zhi_string) + " " + receiveEndTime;//兑换时间：xx.xx.xx 至 xx.xx.xx
                                vReceiveTimeTipTxt.setText(receiveTimeTip);
                            }
                            // Checks run in order and only the first match sets the text, e.g. 50
                            // points against a price of 100 shows the "not enough" text even if
                            // stock is 0.
                            if (userScore < goodsScore) {//积分不足
                                vGoodsExchangeBtn.setClickable(false);
                                vGoodsExchangeBtn.setEnabled(false);
                                //xx积分不足
                                String pointsNoEnough = scoreCustomName + getString(R.string.points_not_enough);
                                vGoodsExchangeBtn.setText(pointsNoEnough);
                            } else if (goodsCount <= 0) {//已换完
                                vGoodsExchangeBtn.setClickable(false);
                                vGoodsExchangeBtn.setEnabled(false);
                                vGoodsExchangeBtn.setText(R.string.points_no_count);
                            } else if ("0".equals(isChangeGoods) && !Utils.isNull(receiveBeginTime) && !Utils.isNull(receiveEndTime) && !"0".equals(receiveBeginTime) && !"0".equals(receiveEndTime)) {
                                vGoodsExchangeBtn.setClickable(false);
                                vGoodsExchangeBtn.setEnabled(false);
                                vGoodsExchangeBtn.setText(getString(R.string.receive_time_btn_tip));
                            }

                        }
                    } else {
                        // A data list whose first entry is null counts as no data.
                        vHaveDataLayout.setVisibility(View.GONE);
                        vNoDataLayout.setVisibility(View.VISIBLE);
                        vNoNetLayout.setVisibility(View.GONE);
                    }
                } else {
                    vHaveDataLayout.setVisibility(View.GONE);
                    vNoDataLayout.setVisibility(View.VISIBLE);
                    vNoNetLayout.setVisibility(View.GONE);
                }
            } else {//数据获取异常，错误代码不是200
                // A code other than 200 keeps the data layout and leaves the message to
                // NetUtils.onErrorRemind.
                vHaveDataLayout.setVisibility(View.VISIBLE);
                vNoDataLayout.setVisibility(View.GONE);
                vNoNetLayout.setVisibility(View.GONE);
                NetUtils.onErrorRemind(this, result, "", null);
            }
        } else {
            // When the full parse failed, a parse as BaseInfoData decides the layout: if it gives
            // an object the data layout stays, otherwise the no-network layout is shown.
            BaseInfoData data = null;
            try {
                Gson gson = new Gson();
                data = gson.fromJson(result, BaseInfoData.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
            if (data != null) {
                vHaveDataLayout.setVisibility(View.VISIBLE);
                vNoDataLayout.setVisibility(View.GONE);
                vNoNetLayout.setVisibility(View.GONE);
            } else {
                vHaveDataLayout.setVisibility(View.GONE);
                vNoDataLayout.setVisibility(View.GONE);
                vNoNetLayout.setVisibility(View.VISIBLE);
            }
            NetUtils.onErrorRemind(this, result, "", null);
        }
    }

    @Override
    protected void handleActivityClose() {
        super.handleActivityClose();
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Grid width is size×10dp plus (size−1)×5dp of gaps, capped at the screen width; e.g. 3 images
     * give 30dp + 10dp = 40dp. One column is used per image.
     */
    private void setTabBar(int size) {
        int windowWidth = Tooklkit.getWidth(this);
        //计算网格view的宽度
        int currentGvWidth = size * Tooklkit.dip2px(this, 10) + (size - 1) * Tooklkit.dip2px(this, 5);

        if (windowWidth > currentGvWidth) {
            currentGvWidth =  size * Tooklkit.dip2px(this, 10) + (size - 1) * Tooklkit.dip2px(this, 5);
        } else {//如果计算出来的网格宽度大于屏幕宽度，那么使用屏幕宽度值。
            currentGvWidth = windowWidth;
        }
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(currentGvWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        vCoverTabBarGrid.setLayoutParams(layoutParams);
        vCoverTabBarGrid.setNumColumns(size);
        tabBarAdapter = new TabBarAdapter(size, this);
        vCoverTabBarGrid.setAdapter(tabBarAdapter);
        // The new adapter is registered with SkinColorManager; onDestroy unregisters whichever
        // adapter is current.
        SkinColorManager.getInstance().addListener(tabBarAdapter);
    }

    @Override
    protected void onDestroy() {
        if (tabBarAdapter != null) {
            SkinColorManager.getInstance().removeListener(tabBarAdapter);
        }
        super.onDestroy();

    }

    /**
     * 展示html内容
     *
     * @param html
     */
    private void fromText(String html) {
        // JavaScript is enabled so the script injected in addImageClickListener can run and call
        // back through the object registered as "imagelistner".
        vGoodsDetailTxt.getSettings().setJavaScriptEnabled(true);
        vGoodsDetailTxt.addJavascriptInterface(new CustomJavascriptInterface(this), "imagelistner");
        vGoodsDetailTxt.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs after each finished load, so images in the loaded HTML get their click
                // handlers and width limits.
                addImageClickListener();

            }
        });
        try {
            // A null base URL loads the description HTML as UTF-8 text; any exception is only
            // printed.
            vGoodsDetailTxt.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Screen width in pixels minus the WebView's left and right padding.
     */
    private int getTextWidth() {
        return getResources().getDisplayMetrics().widthPixels
                - vGoodsDetailTxt.getPaddingLeft()
                - vGoodsDetailTxt.getPaddingRight();
    }

    /**
     * Bridge object exposed to the description page; the injected script calls openImage with the
     * tapped image's src.
     */
    public class CustomJavascriptInterface {
        private Context context;

        CustomJavascriptInterface(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void openImage(String img) {
            if (!Utils.isNull(img)) {
                ArrayList<String> images = new ArrayList<String>();
                images.add(img);
                Intent intent = new Intent(context, ShowImgActivity.class);
                // ShowImgActivity gets a one-element list under "img" holding the tapped image.
                intent.putExtra("img", images);
                // Intent.FLAG_ACTIVITY_CLEAR_TOP 如果一个Activity的实例已经存在当前
                // Task中，会将这个Activity实例上的其他Activity都结束掉
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            }
        }

    }

    /**
     * Each img without an onclick attribute gets a handler that calls imagelistner.openImage with
     * its src, and every img gets max-width 100% and auto height so it fits the WebView.
     */
    protected void addImageClickListener() {
        // 这段js函数的功能就是，遍历所有的img几点，并添加onclick函数，在还是执行的时候调用本地接口传递url过去
        vGoodsDetailTxt.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for (var i = 0; i < objs.length; i++) {" +
                "if (objs[i].getAttribute('onclick') == null) {" +
                "objs[i].onclick = function() { " +
                "window.imagelistner.openImage(this.src);" +
                "};" +
                "}" +

                "var img = objs[i]; " +
                " img.style.maxWidth = '100%'; img.style.height = 'auto'; " +
                "}" +

                "})()");
    }


    /**
     * Pauses the carousel while the user drags and restarts it afterwards, so a manual swipe is
     * not overridden by a timer tick.
     */
    private class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int state) {//页面切换后调用
            switch (state) {
                case 0:// 静止
                    // Idle: only starts a timer when none is running, i.e. after a drag cancelled
                    // it.
                    if (mTimer == null) {
                        setViewPager();
                    }
                    break;
                case 1:// 手势滑动
                    // Dragging: the timer is cancelled and nulled, so no tick moves the pager
                    // under the user's finger.
                    if (mTimer != null) {
                        mTimer.cancel();
                        mTimer = null;
                    }
                    break;
                case 2:// 手动滑动，手势离开
                    // Settling: any running timer is cancelled and a new one made, so the next
                    // automatic move comes a full perTime after the swipe.
                    if (perTime != 0) {
                        isContinue = false;
                    }
                    if (mTimer != null) {
                        mTimer.cancel();
                    }
                    setViewPager();
                    Message message = new Message();
                    message.what = 1;
                    break;
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {//页面滑动的时候调用

            // Turns the tick gate back on while the pager is moving, unless perTime is 0.
            if (perTime != 0) {
                isContinue = true;
            }
        }

        @Override
        public void onPageSelected(int position) {//页面选中的时候调用
            // Auto-scroll carries on from the page the user chose, and the tab bar is moved to
            // match.
            index = position;
            if (tabBarAdapter != null) {
                tabBarAdapter.setOptFor(index);
            }
        }
    }
}
