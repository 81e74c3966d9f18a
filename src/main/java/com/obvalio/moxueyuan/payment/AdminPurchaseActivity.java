/*
 * Runs the admin purchase screen, where the official version is bought or the platform is renewed
 * by choosing a payment channel, a number of years, a people count and a version pack. On creation
 * it requests purchase info (TAG_PURCHASE_INFO). That reply fills the header and the version pack
 * label, then triggers an order-info request (TAG_ORDER_INFO) that returns the price and tip text.
 * Every change of years, people count (debounced by one second) or version pack repeats that
 * order-info request. The commit button submits an order, and the reply is handled by payType: a
 * confirmation dialog for corporate transfer, the WeChat SDK through PayUtil, or Alipay through
 * Pay, whose result comes back on mHandler. A WeChat result arrives as a broadcast caught by an
 * inner receiver that is registered in onCreate and unregistered in onDestroy.
 */
package com.obvalio.moxueyuan.payment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.alipayUtil.Pay;
import com.obvalio.moxueyuan.alipayUtil.PayResult;
import com.obvalio.moxueyuan.comm.CommAlertDialog;
import com.obvalio.moxueyuan.comm.CommentWebActivity;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.customUserInfo.OptionInfo;
import com.obvalio.moxueyuan.info.AdminOrderInfo;
import com.obvalio.moxueyuan.info.AdminPurchaseInfo;
import com.obvalio.moxueyuan.info.AlipyPayInfo;
import com.obvalio.moxueyuan.info.VersionPackInfo;
import com.obvalio.moxueyuan.infoData.AdminOrderInfoData;
import com.obvalio.moxueyuan.infoData.AdminPurchaseInfoData;
import com.obvalio.moxueyuan.infoData.AlipyPayInfoData;
import com.obvalio.moxueyuan.infoData.BaseInfoData;
import com.obvalio.moxueyuan.infoData.WeiXinPayInfoData;
import com.obvalio.moxueyuan.netApi.AppApiParamsCreator;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.Logger;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.EmptyStackException;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * The activity is its own click listener, network listener and handler callback, so every network
 * reply funnels into onNetAPISuccess and is told apart only by its integer tag.
 */
public class AdminPurchaseActivity extends BaseActivity implements View.OnClickListener, OnNetAPIListener, CustomHandler.Callback {
    /**
     * Created in onCreate before initView, because initView ends by firing the purchase-info
     * request through it.
     */
    private NetAPIExecutor netAPIExecutor;

    /**
     * Messages sent here reach handleCustomMessage. It is handed to Pay so Alipay results return
     * as CODE_ALIPAY, and delayRun uses it to post the CODE_NUMBER_TIP toast.
     */
    private CustomHandler mHandler;
    /**
     * 支付宝
     */
    private final int CODE_ALIPAY = 1;
    /**
     * Message code for the toast shown when the debounced people count is below 20.
     */
    private final int CODE_NUMBER_TIP = 2;

    /**
     * Gray background set on every payment row that is not selected.
     */
    private Drawable drawablePaymentUnSelectBg;
    /**
     * Theme-tinted background; one instance is moved between the three payment rows, so only the
     * currently selected row holds it.
     */
    private Drawable drawablePaymentSelectBg;
    private Gson gson;

    private LinearLayout vBackLayout;
    private TextView vTitleTxt;
    private TextView vCurrentTxt;
    private TextView vExpireFlagTxt;
    private ImageView vCurrentVersionTextFlagImg;
    private RelativeLayout vCurrentVersionLayout;

    private TextView vPayTypePublicTxt;
    private TextView vPayTypeWechatTxt;
    private TextView vPayTypeAlipayTxt;
    private AppCompatImageView vPayTypePublicImg;
    private AppCompatImageView vPayTypeWechatImg;
    private AppCompatImageView vPayTypeAlipayImg;
    private LinearLayout vPayTypePublicLayout;
    private LinearLayout vPayTypeWechatLayout;
    private LinearLayout vPayTypeAlipayLayout;
    private ImageView vYearAddImg;
    private ImageView vYearReduceImg;
    private TextView vYearNumberTxt;
    private TextView vPaymentServiceTxt;
    private TextView vPaymentAmountTxt;
    private Button vCommitBtn;
    private TextView vPeopleNumberFlag;
    private EditText vPeopleNumberEdit;
    private TextView vTopPeopleTxt;
    private TextView vTopDataTxt;

    private TextView vSelectPeopleYearNumberTipTxt;
    private RelativeLayout vPeopleAddLayout;
    /**
     * 版本类型选择布局
     */
    private RelativeLayout vSelectVersionLayout;
    private TextView vSelectVersionValueTxt;

    // 正在支付的方式
    private int payType = 1;
    /**
     * Commit button label while corporate transfer (payType 1) is selected.
     */
    private String contactProvider;
    /**
     * Commit button label while WeChat (2) or Alipay (3) is selected.
     */
    private String goPayStr;
    /**
     * Built lazily on the first successful corporate-transfer order and reused afterwards; only
     * its message text changes between shows.
     */
    private CommAlertDialog payPublicWarnDialog;

    /**
     * 年费数量默认一年
     */
    private int currentYearNumber = 1;
    /**
     * 已购买人数
     */
    private String peopleNumberStr = "0";

    /**
     * Theme color read once in onCreate; it tints the "current" badge and the selected payment
     * row's background, text and icon.
     */
    private int customColor;
    /**
     * Tag for order submission. Tags 1, 4, 5 and 6 must stay distinct, because onNetAPISuccess
     * switches on them.
     */
    private final int TAG_ADMIN_SUBMIT_CREATE_ORDER =1;

    /**
     * The four strings below are cached in initView and concatenated in dealPurchaseInfoMethod,
     * e.g. purchaseNumberStr + "20" + renStr for the buyer line.
     */
    private String renStr;
    private String purchaseNumberStr;
    private String expireTabStr;
    private String validUntil;
    /**
     * Main-thread handler used only to debounce people-count edits through delayRun.
     */
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopNavGone();
        setContentXml(R.layout.activity_admin_purchase);
        setTopNavGone();
        // Must exist before initView, which sends the first request.
        netAPIExecutor = NetAPIExecutor.newInstance(this);
        mHandler = new CustomHandler(this);
        // Without this callback, Alipay results and the under-20 tip would never reach
        // handleCustomMessage.
        mHandler.setCallback(this);

        gson = new Gson();
        customColor = SkinColorManager.getInstance().getCustomColorIntValue();
        // An extra of "N" selects buy-official mode. Any other value, including a missing extra
        // (getStringExtra returns null), selects renewal mode, since the field's "N" default is
        // overwritten here.
        pay = getIntent().getStringExtra("pay");
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        eid = CustomApp.app.getEid();
        initView();
        // Receives WeChat payment results; the same instance is unregistered in onDestroy.
        payRespBroadcastReceiver = new WXPayRespBroadcastReceiver();
        // From API 34 a runtime-registered receiver must declare its export state.
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app.
        if (Build.VERSION.SDK_INT >= 34){
            registerReceiver(payRespBroadcastReceiver, new IntentFilter("com.obvalio.moxueyuan.action.wxresp"), RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(payRespBroadcastReceiver, new IntentFilter("com.obvalio.moxueyuan.action.wxresp"));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-applied on every resume so the status bar keeps this screen's color after returning
        // from another screen.
        CustomApp.app.setSystemBarColor(this, getResources().getColor(R.color.text_gray_san));
    }

    private void initView() {
        // Strings cached once so later header text only needs concatenation.
        validUntil = getString(R.string.valid_until);
        expireTabStr = getString(R.string.expire_tab);
        renStr = getString(R.string.persion_online);
        purchaseNumberStr = getString(R.string.number_of_buyers);
        contactProvider = getString(R.string.contact_service_provider);
        goPayStr = getString(R.string.to_pay);

        vBackLayout = findViewById(R.id.admin_purchase_back_layout);
        vTitleTxt = findViewById(R.id.admin_purchase_title_txt);
        vCurrentTxt = findViewById(R.id.admin_purchase_current_txt);
        vExpireFlagTxt = findViewById(R.id.admin_purchase_expire_flag_txt);
        vCurrentVersionTextFlagImg = findViewById(R.id.admin_purchase_current_version_txt_img);
        vCurrentVersionLayout = findViewById(R.id.admin_purchase_current_version_layout);

        vPayTypePublicImg = findViewById(R.id.admin_purchase_gong_img);
        vPayTypeWechatImg = findViewById(R.id.admin_purchase_wechat_img);
        vPayTypeAlipayImg = findViewById(R.id.admin_purchase_alipay_img);
        vPayTypePublicTxt = findViewById(R.id.admin_purchase_gong_txt);
        vPayTypeWechatTxt = findViewById(R.id.admin_purchase_wechat_txt);
        vPayTypeAlipayTxt = findViewById(R.id.admin_purchase_alipay_txt);

        vPayTypePublicLayout = findViewById(R.id.admin_purchase_gong_layout);
        vPayTypeWechatLayout = findViewById(R.id.admin_purchase_wechat_layout);
        vPayTypeAlipayLayout = findViewById(R.id.admin_purchase_alipay_layout);
        vYearAddImg = findViewById(R.id.pay_year_add_img);
        vYearReduceImg = findViewById(R.id.pay_year_reduce_img);
        vYearNumberTxt = findViewById(R.id.pay_year_number_txt);
        vYearNumberTxt.setText(String.valueOf(currentYearNumber));
        vPaymentServiceTxt = findViewById(R.id.admin_purchase_payment_agreement_txt);
        vPaymentAmountTxt = findViewById(R.id.admin_purchase_pay_amount_txt);
        vCommitBtn = findViewById(R.id.admin_purchase_commit_btn);
        vSelectPeopleYearNumberTipTxt = findViewById(R.id.admin_purchase_select_people_and_year_tip_txt);

        vPeopleAddLayout = findViewById(R.id.admin_purchase_add_people_layout);
        vPeopleNumberEdit = findViewById(R.id.admin_purchase_add_people_edit);
        // Moves the cursor to the end of any text the layout pre-fills.
        int selection = vPeopleNumberEdit.getText().toString().length();
        vPeopleNumberEdit.setSelection(selection);
        vTopPeopleTxt = findViewById(R.id.admin_purchase_buy_people_number_txt);
        vTopDataTxt = findViewById(R.id.admin_purchase_valid_until_txt);
        vPeopleNumberFlag = findViewById(R.id.admin_purchase_add_people_tab_flag_txt);

        /**
         * 选择版本信息布局
         */
        vSelectVersionLayout = findViewById(R.id.admin_purchase_version_select_layout);
        vSelectVersionValueTxt = findViewById(R.id.admin_purchase_version_value_txt);
        vSelectVersionLayout.setOnClickListener(this);

        TextView tvPaymentLabel = findViewById(R.id.admin_purchase_payment_agreement_label_txt);

        vTitleTxt.setTypeface(CustomApp.app.typeSHSCNBOLD);
        vCurrentTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vExpireFlagTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vPayTypePublicTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vPayTypeWechatTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vPayTypeAlipayTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

        vYearNumberTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vPaymentServiceTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vPaymentAmountTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vCommitBtn.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vSelectPeopleYearNumberTipTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vPeopleNumberEdit.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vTopPeopleTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vTopDataTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vPeopleNumberFlag.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vSelectVersionValueTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        tvPaymentLabel.setTypeface(CustomApp.app.typeSHSCNREGULAR);

        // The English badge uses its own artwork and is raised by a -30 pixel top margin; margins
        // in LayoutParams are raw pixels, not dp.
        if (Utils.getLanguageForParams(this).startsWith("en")) {
            vCurrentTxt.setBackgroundResource(R.drawable.ic_pay_current_en_icon);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) vCurrentTxt.getLayoutParams();
            params.topMargin = -30;
            vCurrentTxt.setLayoutParams(params);
            vCurrentTxt.invalidate();
        } else {
            vCurrentTxt.setBackgroundResource(R.drawable.ic_pay_current_icon);
        }
        //现在使用
        Drawable bg1 = vCurrentTxt.getBackground();
        if (bg1 != null) {
            bg1.setColorFilter(customColor, PorterDuff.Mode.SRC_IN);
        }
        drawablePaymentUnSelectBg = getResources().getDrawable(R.drawable.admin_pay_payment_type_bg_gray);
        drawablePaymentSelectBg = getResources().getDrawable(R.drawable.admin_pay_payment_type_bg_theme);
        // Only the selected background is tinted; the gray one keeps its resource color.
        if (drawablePaymentSelectBg != null) {
            drawablePaymentSelectBg.setColorFilter(customColor, PorterDuff.Mode.SRC_IN);
        }

        vBackLayout.setOnClickListener(this);
        vPayTypePublicLayout.setOnClickListener(this);
        vPayTypeWechatLayout.setOnClickListener(this);
        vPayTypeAlipayLayout.setOnClickListener(this);
        vCommitBtn.setOnClickListener(this);
        vYearAddImg.setOnClickListener(this);
        vYearReduceImg.setOnClickListener(this);
        vPaymentServiceTxt.setOnClickListener(this);

        // Highlights the corporate-transfer row at start so the UI matches payType's initial value
        // of 1.
        vPayTypePublicLayout.setBackground(drawablePaymentSelectBg);
        vPayTypePublicTxt.setTextColor(customColor);
        vPayTypePublicImg.setColorFilter(customColor);
        // Debounces people-count input so only the last edit in a one-second window is checked and
        // priced.
        vPeopleNumberEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit cancels the pending check and reschedules it. For example, typing "2"
                // then "5" within a second runs delayRun once with numbers = "25".
                if (delayRun != null) {
                    handler.removeCallbacks(delayRun);
                }
                numbers = s.toString().trim();
                handler.postDelayed(delayRun, 1000);
            }
        });
        // Buy-official mode shows an editable people input with buytype "buyOfficial". Renewal
        // disables the input, later fills it with the already purchased count, and uses
        // "platformRenewal".
        if ("N".equals(pay)) {
            vCurrentVersionLayout.setBackgroundResource(R.drawable.pay_try_img);
            vCurrentVersionTextFlagImg.setImageResource(R.drawable.pay_try_text);
            vTopPeopleTxt.setTextColor(getResources().getColor(R.color.text_gray_jiu));
            vTopDataTxt.setTextColor(getResources().getColor(R.color.text_gray_jiu));
            vTitleTxt.setText(getString(R.string.buy_the_official_version_title));
            //输入状态的额控制
            vPeopleNumberFlag.setVisibility(View.VISIBLE);
            buytype = "buyOfficial";
            vPeopleAddLayout.setVisibility(View.VISIBLE);
        } else {
            vCurrentVersionLayout.setBackgroundResource(R.drawable.pay_vip_img);
            vCurrentVersionTextFlagImg.setImageResource(R.drawable.pay_vip_text);
            vTopPeopleTxt.setTextColor(getResources().getColor(R.color.admin_pay_top_vip_color));
            vTopDataTxt.setTextColor(getResources().getColor(R.color.admin_pay_top_vip_color));
            vTitleTxt.setText(getString(R.string.platform_renewal));
            vPeopleNumberEdit.setTextColor(getResources().getColor(R.color.text_gray_jiu));
            vPeopleNumberEdit.setEnabled(false);
            vPeopleNumberFlag.setVisibility(View.GONE);
            buytype = "platformRenewal";
            vPeopleAddLayout.setVisibility(View.GONE);
        }
        // buytype must be set before this call, because the request sends it as a parameter.
        getPurchaseInfoCallNetWorkMethod();

    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id. Each of the three payment branches resets all three
        // rows, so exactly one row stays highlighted.
        int id = v.getId();
        if (id == R.id.admin_purchase_back_layout) {
            this.finish();
        } else if (id == R.id.admin_purchase_gong_layout) {
            // Tapping the row that is already selected does nothing.
            if (payType != 1) {
                payType = 1;
                vPayTypePublicLayout.setBackground(drawablePaymentSelectBg);
                vPayTypePublicTxt.setTextColor(customColor);
                vPayTypePublicImg.setColorFilter(customColor);
                vPayTypeWechatLayout.setBackground(drawablePaymentUnSelectBg);
                vPayTypeWechatTxt.setTextColor(getResources().getColor(R.color.text_gray_liu));
                vPayTypeWechatImg.setColorFilter(getResources().getColor(R.color.admin_pay_type_wechat_color));

                vPayTypeAlipayLayout.setBackground(drawablePaymentUnSelectBg);
                vPayTypeAlipayTxt.setTextColor(getResources().getColor(R.color.text_gray_liu));
                vPayTypeAlipayImg.setColorFilter(getResources().getColor(R.color.admin_pay_type_alipay_color));

                // The corporate channel's button reads as contacting the provider, not paying
                // directly.
                vCommitBtn.setText(contactProvider);
            }
        } else if (id == R.id.admin_purchase_wechat_layout) {
            if (payType != 2) {
                payType = 2;
                vPayTypePublicLayout.setBackground(drawablePaymentUnSelectBg);
                vPayTypePublicTxt.setTextColor(getResources().getColor(R.color.text_gray_liu));
                vPayTypePublicImg.setColorFilter(getResources().getColor(R.color.admin_pay_type_public_color));
                vPayTypeWechatLayout.setBackground(drawablePaymentSelectBg);
                vPayTypeWechatTxt.setTextColor(customColor);
                vPayTypeWechatImg.setColorFilter(customColor);
                vPayTypeAlipayLayout.setBackground(drawablePaymentUnSelectBg);
                vPayTypeAlipayTxt.setTextColor(getResources().getColor(R.color.text_gray_liu));
                vPayTypeAlipayImg.setColorFilter(getResources().getColor(R.color.admin_pay_type_alipay_color));
                vCommitBtn.setText(goPayStr);
            }
        } else if (id == R.id.admin_purchase_alipay_layout) {
            if (payType != 3) {
                payType = 3;
                vPayTypePublicLayout.setBackground(drawablePaymentUnSelectBg);
                vPayTypePublicTxt.setTextColor(getResources().getColor(R.color.text_gray_liu));
                vPayTypePublicImg.setColorFilter(getResources().getColor(R.color.admin_pay_type_public_color));

                vPayTypeWechatLayout.setBackground(drawablePaymentUnSelectBg);
                vPayTypeWechatTxt.setTextColor(getResources().getColor(R.color.text_gray_liu));
                vPayTypeWechatImg.setColorFilter(getResources().getColor(R.color.admin_pay_type_wechat_color));

                vPayTypeAlipayLayout.setBackground(drawablePaymentSelectBg);
                vPayTypeAlipayTxt.setTextColor(customColor);
                vPayTypeAlipayImg.setColorFilter(customColor);
                vCommitBtn.setText(goPayStr);
            }
        } else if (id == R.id.admin_purchase_commit_btn) {
            // 提交
            if (payType == 1) {
                // Maps payType to the channel string sent with the order: 1 → "toPublic", 2 →
                // "wxpay", 3 → "alipay".
                pay_channel = "toPublic";
            } else if (payType == 2) {
                pay_channel = "wxpay";
            } else if (payType == 3) {
                pay_channel = "alipay";
            }
            // Submission uses the year and orderBatchNo values left by the last order-info and
            // purchase-info replies.
            createOrderNetWork();

        } else if (id == R.id.pay_year_add_img) {
            // Years have no upper bound. Each step refetches the price through
            // changeYearAndPeopleTipContentMethod.
            ++currentYearNumber;
            vYearNumberTxt.setText(String.valueOf(currentYearNumber));
            changeYearAndPeopleTipContentMethod();
            // Re-enables the minus button once the count has left its floor of one.
            if (currentYearNumber > 1) {
                vYearReduceImg.setEnabled(true);
            }
        } else if (id == R.id.pay_year_reduce_img) {
            // One year is the floor. At 1 the count is left unchanged, but the price is still
            // refetched on the next line.
            if (currentYearNumber > 1) {
                --currentYearNumber;
                vYearNumberTxt.setText(String.valueOf(currentYearNumber));
            }
            changeYearAndPeopleTipContentMethod();
            // The minus button is disabled at one year and re-enabled by the plus branch.
            if (currentYearNumber == 1) {
                vYearReduceImg.setEnabled(false);
            }
        } else if (id == R.id.admin_purchase_payment_agreement_txt) {
            // 付款协议
            Intent intent = new Intent(this, CommentWebActivity.class);
            // Opens the payment agreement in the in-app web screen, passing the title and page
            // address as extras.
            intent.putExtra("title", getString(R.string.payment_agreement));
            intent.putExtra("url", "https://m.academy.example/index.php/app/BootAgreement");
            startActivity(intent);
        } else if (id == R.id.admin_purchase_version_select_layout) {
            // The version picker is only available once purchase info has supplied a non-empty
            // version pack list.
            if (adminPurchaseInfoData == null || adminPurchaseInfoData.getVersion_pack() == null
                    || adminPurchaseInfoData.getVersion_pack().size() <= 0) {
                return;
            }
            // The dialog is built on first tap from the list current at that time, then reused;
            // the choice comes back through onVersionSelectMethod.
            if (versionSelectDialog == null) {
                versionSelectDialog = new SelectPurchaseVersionDialog(AdminPurchaseActivity.this, adminPurchaseInfoData.getVersion_pack());
            }
            versionSelectDialog.show();
        }
    }

    /**
     * Stays "" until dealPurchaseInfoMethod selects the first pack. It is compared in
     * onVersionSelectMethod to skip re-selecting the same pack.
     */
    private String versionPackId = "";
    /**
     * Tag for the pay-order check request sent by checkPayOrderTask.
     */
    private final int TAG_ADMIN_PURCHASE_CHECK = 4;
    //获取购买信息
    private final int TAG_PURCHASE_INFO = 5;
    /**
     * Tag for the price/tip request that follows every change of years, people or version.
     */
    private final int TAG_ORDER_INFO = 6;
    /**
     * People count as text. It is written by the text watcher and the request builders and read by
     * delayRun.
     */
    private String numbers;
    /**
     * String copy of currentYearNumber set by getOrderInfoCallNetWorkMethod, then reused unchanged
     * by createOrderNetWork.
     */
    private String year;
    /**
     * Overwritten in initView according to the pay extra.
     */
    private String buytype = "buyOfficial";
    /**
     * Set from payType just before each submission.
     */
    private String pay_channel = "toPublic";
    /**
     * Options built from the version packs; the entry at index 0 is marked checked.
     */
    private ArrayList<OptionInfo> listOption;
    /**
     * Overwritten in onCreate from the launching intent's extra.
     */
    private String pay = "N";
    @Override
    public void onNetAPISuccess(String data, int tag) {
        // A null or empty reply is dropped silently for every tag.
        if (Utils.isNull(data)) {
            return;
        }

        BaseInfoData baseInfoData = null;
        WeiXinPayInfoData wxData = null;
        AlipyPayInfoData alipayData = null;
        // Tags with no case here, such as TAG_ADMIN_PURCHASE_CHECK, are ignored.
        switch (tag) {
            case TAG_ADMIN_SUBMIT_CREATE_ORDER:
                // The reply model is chosen by payType as it stands when the reply arrives, not
                // when the order was submitted.
                if (payType == 1) {
                    try {
                        // A parse failure leaves baseInfoData null, so nothing is shown.
                        baseInfoData = gson.fromJson(data, BaseInfoData.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The corporate channel treats status "Y" as success and shows the server
                    // message, or a default text, in a dialog that finishes the screen when
                    // dismissed.
                    if (baseInfoData != null && "Y".equals(baseInfoData.getStatus())) {
                        // 请求成功
                        String alertStr = baseInfoData.getMsg();
                        if (Utils.isNull(alertStr)) {
                            alertStr = getString(R.string.order_commit_success_tip);
                        }
                        showPayPublicWarnDialog(alertStr);
                    } else if (baseInfoData != null) {
                        if (!Utils.isNull(baseInfoData.getMsg())) {
                            CustomApp.app.customToast(baseInfoData.getMsg());
                        }
                    }
                } else if (payType == 2) {
                    // 微信
                    try {
                        // baseInfoData aliases wxData so the null check below reflects whether
                        // parsing succeeded.
                        wxData = gson.fromJson(data, WeiXinPayInfoData.class);
                        baseInfoData = wxData;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (baseInfoData != null) {
                        // WeChat payment starts only with code 200 and a non-null payload;
                        // otherwise the server message is shown.
                        if (wxData.getCode() == 200 && wxData.getData() != null) {
                            // 请求成功
                            PayUtil.genPayReqWeiXin(AdminPurchaseActivity.this, wxData.getData());
                        } else {
                            String str = wxData.getMsg();
                            if (!Utils.isNull(str)) {
                                CustomApp.app.customToast(str);
                            }
                        }
                    }
                } else if (payType == 3) {
                    // 支付宝
                    try {
                        // Same aliasing as the WeChat branch, applied to the Alipay model.
                        alipayData = gson.fromJson(data, AlipyPayInfoData.class);
                        baseInfoData = alipayData;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (baseInfoData != null) {
                        if (alipayData.getCode() == 200 && alipayData.getData() != null) {
                            // Starts the Alipay flow. Its outcome returns later as a CODE_ALIPAY
                            // message, not through this method.
                            payAlipyServer(alipayData.getData());
                        } else {
                            String str = alipayData.getMsg();
                            if (!Utils.isNull(str)) {
                                CustomApp.app.customToast(str);
                            }
                        }
                    }
                }
                break;

            case TAG_PURCHASE_INFO:
                try {
                    // If parsing throws, the previous value is kept and dealPurchaseInfoMethod
                    // processes it again.
                    adminPurchaseInfoData = gson.fromJson(data, AdminPurchaseInfoData.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Fills the header and version label, then chains into the order-info request.
                dealPurchaseInfoMethod();
                break;
            case TAG_ORDER_INFO:
                try {
                    // A parse failure likewise keeps the previous order info, which is rendered
                    // again.
                    adminOrderInfoData = gson.fromJson(data, AdminOrderInfoData.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dealOrderInfoMethod();
                break;
        }
    }

    /**
     * [调用]获取购买信息接口
     */
    private void getPurchaseInfoCallNetWorkMethod() {
        // Purchase info depends only on the user id and buytype. Its reply drives the first price
        // request.
        Call<ResponseBody> call = CustomApp.app.netService.getAdminPurchaseInfo(NetAPIParamsUtils.getAdminPurchaseInfoParams(this,
                CustomApp.app.userid, buytype));
        // Shows the shared loading text while the request runs.
        netAPIExecutor.async(TAG_PURCHASE_INFO, call, R.string.com_loading, this);
    }

    /**
     * [调用]获取具体订单信息接口
     */
    private void getOrderInfoCallNetWorkMethod() {
        // Reads the edit box directly. Empty input becomes "0", so a price can still be requested
        // before a count is typed.
        numbers = vPeopleNumberEdit.getText().toString().trim();

        if (Utils.isNull(numbers)) {
            numbers = "0";
        }
        // Stores the year so a later submission sends the same value that was priced.
        year = String.valueOf(currentYearNumber);
        Call<ResponseBody> call = CustomApp.app.netService.getAdminOrderInfo(NetAPIParamsUtils.getAdminOrderInfoParams(this,
                CustomApp.app.userid, buytype, numbers, year, orderBatchNo,versionPackId));
        // Uses the String overload of async with an empty loading text.
        netAPIExecutor.async(TAG_ORDER_INFO, call, "", this);
    }

    /**
     * Built once on first tap in onClick and reused.
     */
    private SelectPurchaseVersionDialog versionSelectDialog;
    /**
     * [调用]支付处理的网络请求
     */
    private void createOrderNetWork() {
        // An empty people count blocks submission with a warning. The minimum of 20 is not checked
        // here; only the debounced watcher warns about it.
        numbers = vPeopleNumberEdit.getText().toString().trim();
        if (Utils.isNull(numbers)) {
            CustomApp.app.customToast(getString(R.string.input_people_number_warn));
            return;
        }

        // Sends the order batch number from purchase info, the selected channel and the selected
        // version pack id.
        Call<ResponseBody> call = CustomApp.app.netService.submitAdminPayOrder(NetAPIParamsUtils.submitAdminPayOrderParams(this,
                CustomApp.app.userid, buytype, numbers, year, orderBatchNo, pay_channel,versionPackId));
        netAPIExecutor.async(TAG_ADMIN_SUBMIT_CREATE_ORDER, call, R.string.com_loading, this);
    }

    /**
     * 进行支付宝支付的流程
     */
    public void payAlipyServer(AlipyPayInfo payInfo) {
        // A missing payment info or empty signed string means nothing happens and no message is
        // shown.
        if (payInfo != null && !Utils.isNull(payInfo.getSignall())) {
            // Pay gets mHandler so its result is posted back as a message handled in
            // handleCustomMessage.
            Pay pay = new Pay(AdminPurchaseActivity.this, mHandler);
            pay.initPay(payInfo);
            pay.GoPay();
        }
    }

    @Override
    public void handleCustomMessage(Message msg) {
        // Handles Alipay results and the deferred people-count tip.
        switch (msg.what) {
            /**
             * 此Handler 为支付宝
             */
            case CODE_ALIPAY:
                // msg.obj is cast to a String map of Alipay result fields without a type check.
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                // Logs the full result for diagnosis.
                Logger.i("支付宝", payResult.toString());
                /**
                 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                 */
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                    AlipayResultInfo resultInfo = null;
                    // Success is confirmed only when the result JSON parses and contains a trade
                    // response; otherwise a 9000 status leaves the screen open with no message.
                    try {
                        resultInfo = gson.fromJson(payResult.getResult(), AlipayResultInfo.class);
                    } catch (EmptyStackException e) {
                        e.printStackTrace();
                    }
                    if (resultInfo != null && resultInfo.getAlipay_trade_app_pay_response() != null) {
                        CustomApp.app.customToast(getString(R.string.pay_success_txt));
                                // Tells the caller the purchase went through before finishing.
                                setResult(Activity.RESULT_OK);
                        this.finish();
                    }
                } else {
                    // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                    if (TextUtils.equals(resultStatus, "8000")) {
                        // 您的订单正在支付结果确认中,支付确认中
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        // 取消
                        // 您已取消支付
                        CustomApp.app.customToast(getResources().getString(R.string.pay_weixin_cancel));
                    } else {
                        // 失败
                        // 您的订单支付失败
                        CustomApp.app.customToast(getResources().getString(R.string.pay_weixin_failed));
                    }
                }
                // Status 8000 gets no toast; 6001 and every other status show the WeChat cancel
                // and failure texts.
                break;
            case CODE_NUMBER_TIP:
                // Posted by delayRun when fewer than 20 people are entered; the price is not
                // refreshed in that case.
                CustomApp.app.customToast(getString(R.string.admin_pay_number_tip));
                break;
            default:
                break;
        }

    }

    /**
     * @Description: 确认支付结果
     */
    private void checkPayOrderTask(String orderNO, String type, String payChannel, String price) {

        Call<ResponseBody> call = CustomApp.app.appApiInterface.checkPayOrder(AppApiParamsCreator.checkPayOrderParams(this,
                CustomApp.app.userid, orderNO, type, payChannel, price, eid));
        netAPIExecutor.async(TAG_ADMIN_PURCHASE_CHECK, call, 0, this);
    }

    /**
     * Authorization time text from the first open account. In buy-official mode its second
     * "-"-separated segment serves as the fallback expiry text.
     */
    private String timeAllStr;
    /**
     * Expiry text shown after validUntil in buy-official mode.
     */
    private String timeExpireStr;
    /**
     * Runs one second after the last edit. For example, "15" parses below 20 and only shows the
     * tip, while "25" refetches price and tip text.
     */
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            int numberTemp = Utils.parseInt(numbers);
            if (numberTemp < 20) {
                // Message.obtain reuses a pooled Message instead of allocating one.
                Message message = Message.obtain();
                message.what = CODE_NUMBER_TIP;
                mHandler.sendMessage(message);
            } else {
                // 改变人数以及年费
                changeYearAndPeopleTipContentMethod();
            }
        }
    };
    /**
     * Kept in a field so onDestroy can unregister the same instance.
     */
    private WXPayRespBroadcastReceiver payRespBroadcastReceiver;

    /**
     * Last parsed order-info reply, rendered by dealOrderInfoMethod.
     */
    private AdminOrderInfoData adminOrderInfoData;
    /**
     * Order number of the first open account, sent with both the price request and the order
     * submission.
     */
    private String orderBatchNo;
    /**
     * Last parsed purchase info. It also gates the version picker in onClick.
     */
    private AdminPurchaseInfoData adminPurchaseInfoData;

    /**
     * 改变人数以及年费计算价格
     */
    private void changeYearAndPeopleTipContentMethod() {
        // Every change of years, people count or version pack goes through here to refresh price
        // and tip text.
        getOrderInfoCallNetWorkMethod();
    }

    /**
     * 对公支付提交成功提示弹窗
     */
    private void showPayPublicWarnDialog(String alertStr) {
        // The dialog and its button handler are set up once. Pressing the button returns RESULT_OK
        // and closes the screen.
        if (payPublicWarnDialog == null) {
            payPublicWarnDialog = new CommAlertDialog(this);
            payPublicWarnDialog.setActionLeftText(getString(R.string.i_know));
            payPublicWarnDialog.getAlertActionLeftView().setTextColor(getResources().getColor(R.color.text_gray_san));
            payPublicWarnDialog.getAlertActionLeftView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setResult(Activity.RESULT_OK);
                    AdminPurchaseActivity.this.finish();
                }
            });
        }
        // Only the message is refreshed on each show.
        payPublicWarnDialog.setAlertMsg(alertStr);
        payPublicWarnDialog.show();
    }

    private String eid;
    private SimpleDateFormat simpleDateFormat;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so the receiver does not outlive the activity.
        if (payRespBroadcastReceiver != null) {
            unregisterReceiver(payRespBroadcastReceiver);
        }
    }

    /**
     * 微信支付后传的广播
     */
    private class WXPayRespBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Handles WeChat results sent with the wxresp action.
            if (intent == null) {
                return;
            }
            String action = intent.getAction();
            // Only this action is accepted, matching the filter registered in onCreate.
            if ("com.obvalio.moxueyuan.action.wxresp".equals(action)) {
                String flag = intent.getStringExtra("wxresp_flag");
                // 判断是否支付
                if (!TextUtils.isEmpty(flag) && "wxpay".equals(flag)) {
                    // A missing error code defaults to Integer.MIN_VALUE, which is never 0 and so
                    // is not treated as success.
                    int errorCode = intent.getIntExtra("wxresp_errorCode", Integer.MIN_VALUE);
                    // 判断支付
                    if (errorCode == 0) {
                               // Only error code 0 finishes with RESULT_OK. Other codes leave the
                               // screen open with no message.
                               AdminPurchaseActivity.this.setResult(Activity.RESULT_OK);
                        AdminPurchaseActivity.this.finish();
                    }
                }
            }
        }
    }

    /**
     * @param selectVersionPackInfo 选择的version_pack
     * */
    public void onVersionSelectMethod(VersionPackInfo selectVersionPackInfo) {
        // Called back by the version dialog. A null or unchanged selection is ignored to avoid a
        // duplicate price request.
        if (selectVersionPackInfo == null) {
            return;
        }
        if (versionPackId.equals(selectVersionPackInfo.getId())) {
            return;
        }
        // Records the new pack, updates its label, then refetches price and tip for it.
        versionPackId = selectVersionPackInfo.getId();
        vSelectVersionValueTxt.setText(selectVersionPackInfo.getPacking_name());
        changeYearAndPeopleTipContentMethod();
    }

    /**
     * 处理购买信息数据
     */
    private void dealPurchaseInfoMethod() {
        // Only code 200 fills the screen; any other reply shows the server message if one is
        // present.
        if (adminPurchaseInfoData != null && adminPurchaseInfoData.getCode() == 200) {
            if (adminPurchaseInfoData.getOpen_accounts() != null && adminPurchaseInfoData.getOpen_accounts().size() > 0) {
                try {
                    // Only the first open account is used. A null first entry returns early, which
                    // also skips the version pack list and the price request below.
                    AdminPurchaseInfo adminPurchaseInfo = adminPurchaseInfoData.getOpen_accounts().get(0);
                    if (adminPurchaseInfo == null) {
                        return;
                    }
                    orderBatchNo = adminPurchaseInfo.getOrder_no();
                    peopleNumberStr = adminPurchaseInfo.getNumbers();
                    timeAllStr = adminPurchaseInfo.getAuth_time();
                    String expire = adminPurchaseInfo.getExpire();
                    // For example, purchaseNumberStr + "20" + renStr forms the buyer-count line.
                    String topPeople = purchaseNumberStr + peopleNumberStr + renStr;
                    vTopPeopleTxt.setText(topPeople);
                    String topDate ;
                    // Buy-official mode shows an expiry date. expire holds epoch seconds, so
                    // "1700000000" becomes 1700000000000 ms before formatting with a
                    // language-dependent pattern.
                    if("N".equals(pay)) {
                        if (!Utils.isNull(expire)) {
                            String format;
                            if (Utils.getLanguageForParams(this).startsWith("en")) {
                                format = "yyyy-MM-dd";
                            } else {
                                format = "yyyy年MM月dd日";
                            }
                            long s = Utils.parseLong(expire) * 1000L;
                            timeExpireStr = Utils.getDate(s, format);
                        } else if (!Utils.isNull(timeAllStr)) {
                            timeExpireStr = adminPurchaseInfo.getAuth_time().split("-")[1];
                        }
                        topDate = validUntil + timeExpireStr;
                    } else {
                        // Renewal shows the full authorization time and pre-fills the disabled
                        // people box with the purchased count.
                        topDate = expireTabStr + timeAllStr;
                        vPeopleNumberEdit.setText(peopleNumberStr);
                    }
                    vTopDataTxt.setText(topDate);
                    // An empty or "0" expiry leaves the expired badge's visibility as it was.
                    if (!Utils.isNull(expire)&&!"0".equals(expire)) {
                        //到期与试用的判断
                        long s = Utils.parseLong(expire) * 1000L;
                        long time = System.currentTimeMillis();
                        try {
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTimeInMillis(s);
                            calendar.set(Calendar.HOUR_OF_DAY, 0);
                            calendar.set(Calendar.MINUTE, 0);
                            calendar.set(Calendar.SECOND, 0);
                            s = calendar.getTimeInMillis();
                            calendar.setTimeInMillis(time);
                            calendar.set(Calendar.HOUR_OF_DAY, 0);
                            calendar.set(Calendar.MINUTE, 0);
                            calendar.set(Calendar.SECOND, 0);
                            time = calendar.getTimeInMillis();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The expired badge shows from the expiry day itself onward; for a
                        // same-day expiry the difference is zero or positive.
                        if ((time - s) >= 0) {
                            vExpireFlagTxt.setVisibility(View.VISIBLE);
                        } else {
                            vExpireFlagTxt.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Refreshes numbers from the edit box, which renewal mode has just filled; empty
                // becomes "0".
                numbers = vPeopleNumberEdit.getText().toString().trim();
                if (Utils.isNull(numbers)) {
                    numbers = "0";
                }
            }
            // The pack at index 0 becomes the default selection and sets versionPackId and the
            // label. If that entry is null, nothing is pre-selected.
            if(adminPurchaseInfoData.getVersion_pack() != null
                    && adminPurchaseInfoData.getVersion_pack().size() > 0){
                ArrayList<VersionPackInfo> versionPackInfoLists = adminPurchaseInfoData.getVersion_pack();
                listOption = new ArrayList<>();
                for (int i=0; i<versionPackInfoLists.size(); i++){
                    VersionPackInfo versionPackInfoList = versionPackInfoLists.get(i);
                    if(versionPackInfoList!=null){
                        OptionInfo option = new OptionInfo();
                        if (i==0) {
                            option.setChecked(true);
                            versionPackId = versionPackInfoList.getId();
                            vSelectVersionValueTxt.setText(versionPackInfoList.getPacking_name());
                        } else {
                            option.setChecked(false);
                        }
                        option.setValue(versionPackInfoList.getPacking_name());
                        option.setId(versionPackInfoList.getId());
                        listOption.add(option);
                    }
                }
            }
            // Requests price and tip text whenever code is 200, even when there are no open
            // accounts.
            changeYearAndPeopleTipContentMethod();
        } else {
            // A failed reply shows the server message if one is present.
            if (adminPurchaseInfoData != null) {
                String alertStr = adminPurchaseInfoData.getMsg();
                if (!Utils.isNull(alertStr)) {
                    CustomApp.app.customToast(alertStr);
                }
            }
        }
    }

    /**
     * @Description: 处理具体订单的信息数据
     */
    private void dealOrderInfoMethod() {
        // A null order info, e.g. after a failed first parse, leaves the price and tip unchanged.
        if(adminOrderInfoData!=null){
            if(adminOrderInfoData.getCode()==200){
                AdminOrderInfo adminOrderCurrentInfo = adminOrderInfoData.getOrderInfo();
                if(adminOrderCurrentInfo!=null){
                    String content = adminOrderCurrentInfo.getContent();
                    if(!Utils.isNull(content)){
                        // The tip is split after the first full-width comma, falling back to an
                        // ASCII comma when the full-width one is absent or at index 0. For
                        // example, "a，b" becomes "a，", a newline, then "b".
                        int currentIndex = content.indexOf("，");
                        if(currentIndex<=0){
                            currentIndex =  content.indexOf(",");
                        }
                        // With no comma found, index is 0, so the text shows after a leading line
                        // break.
                        int index =  currentIndex+1;
                        String topStr1= content.substring(0,index);
                        String topStr2 = content.substring(index);
                        String tipStr = topStr1 + "\n" + topStr2;
                        vSelectPeopleYearNumberTipTxt.setText(tipStr);
                    }
                    String price = adminOrderCurrentInfo.getPrice();
                    if(!Utils.isNull(price)){

                        // The price string is shown after a yuan sign, unformatted.
                        vPaymentAmountTxt.setText("￥"+price);
                    }
                }
            }else{
                // A non-200 reply keeps the old price and shows the server message if one is
                // present.
                String alterStr = adminOrderInfoData.getMsg();
                if(!Utils.isNull(alterStr)){
                    CustomApp.app.customToast(alterStr);
                }
            }
        }
    }
}
