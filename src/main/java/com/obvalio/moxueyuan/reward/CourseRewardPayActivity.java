/*
 * Lets a user reward a course's publisher or lecturer, either in cash through WeChat Pay or Alipay
 * or in points, depending on the launching intent's payType. onCreate builds the views, wires the
 * listeners, reads the intent and registers a receiver for WeChat payment results. The payment
 * tiles and the plus/minus buttons change paymentMethod and scorePrice, and
 * setBottomMoneyOrScoreMethod redraws the amounts from them. Pressing pay starts one of three
 * requests, and onNetAPISuccess dispatches on the request tag: an Alipay order goes to the Alipay
 * SDK and is verified on the server once handleCustomMessage gets the result, while a WeChat order
 * goes to the WeChat SDK, whose outcome arrives as a broadcast. Each success path sets RESULT_OK
 * and finishes.
 */
package com.obvalio.moxueyuan.reward;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.alipayUtil.Pay;
import com.obvalio.moxueyuan.alipayUtil.PayResult;
import com.obvalio.moxueyuan.comm.CommAlertDialog;
import com.obvalio.moxueyuan.comm.CommentWebActivity;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.info.AlipyPayInfo;
import com.obvalio.moxueyuan.infoData.AlipyPayInfoData;
import com.obvalio.moxueyuan.infoData.BaseInfoData;
import com.obvalio.moxueyuan.infoData.WeiXinPayInfoData;
import com.obvalio.moxueyuan.netApi.AppApiParamsCreator;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.payment.AlipayResponseInfo;
import com.obvalio.moxueyuan.payment.AlipayResultInfo;
import com.obvalio.moxueyuan.payment.PayUtil;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.Logger;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tooklkit.Tooklkit;

import java.util.EmptyStackException;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Pay For Course Reward
 */
public class CourseRewardPayActivity extends BaseActivity implements CustomHandler.Callback, OnNetAPIListener {
    /**
     * Starts at 1 to match the WeChat tile that initView draws as selected, and setIntentDataInfo
     * forces it to 3 for points rewards. Both the pay button and setBottomMoneyOrScoreMethod
     * branch on it.
     */
    private int paymentMethod = 1;// Payment Method 1:wechat 2:alipay 3:scorepay
    /**
     * Text form of the amount that is sent with every order request. The "1" default is
     * overwritten by the intent's "scorePrice" extra before anything reads it, and the plus/minus
     * handlers keep it equal to scorePriceValue.
     */
    private String scorePrice = "1";
    /**
     * Numeric copy used for stepping the amount. The minus handler never lets it drop below 1.
     */
    private int scorePriceValue = 1;

    private TextView vCourseNameTxt, vCoursePriceLeftTxt, vCoursePriceRightTxt, vCourseRewardUserTypeTxt,
            vCourseRewardUserNameTxt, vWechatPayTxt, vPayAliPayTxt, vPayAgreementTxt, vPayAmountTxt,
            vPayExchangeTxt, vBottomPriceScoreLabelTxt, vPriceValueTxt, rewardLabelTxt;

    /**
     * vPayAgreementRly is the Alipay tile: its click sets paymentMethod to 2. The agreement link
     * is vPayAgreementTxt.
     */
    private LinearLayout vWechatPayRly, vPayAgreementRly, vPayExchangeRly;
    private AppCompatImageView vAlipaySelImg, vWechatPayImg, vExchangePayImg;
    private CheckBox vPayAgreementCheck;
    private Button vToPayBtn;

    /**
     * One tinted and one gray Drawable instance are shared by all three tiles and swapped in as
     * backgrounds when the selection changes.
     */
    private Drawable drawablePaymentSelectBg, drawablePaymentUnSelectBg;
    private int customColor;
    private String scoreCustomName;
    private ImageView vPriceReduceImg, vPriceAddImg;
    private CommAlertDialog alertDialog;

    private String languageStr;
    private IWXAPI weixinApi;// 微信支付
    private CustomHandler mHandler;// for pay message
    private WXPayRespBroadcastReceiver payRespBroadcastReceiver;
    private Gson gson;

    private NetAPIExecutor netAPIExecutor;
    private String eid;
    /**
     * Each value is passed to netAPIExecutor and comes back as requestTag. onNetAPISuccess
     * switches on the literal values 1 to 4, so a changed value here needs the matching case label
     * changed as well.
     */
    private final int TAG_GENERATE_ORDER = 1, TAG_CHECK_ORDER = 2, TAG_CREATE_ORDER = 3, TAG_EXCHANGE_COURSE = 4;
    private String courseId, courseName, rewardUserId, rewardUserName;
    /**
     * Both are read from the intent with a default of 1 and sent as strings with each order
     * request. payType also decides which payment tiles are visible.
     */
    private int payType, rewardType;// 1: money pay, other: score pay  rewardType 1:publisher  other:lecturer
    /**
     * Sent as the buy type in the Alipay, WeChat and points requests.
     */
    private String buyTypeStr = "courseReward";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: initView fills the view fields that setListener and setIntentDataInfo
        // use. mHandler must exist before any Alipay payment starts, because Pay posts its result
        // to it.
        super.onCreate(savedInstanceState);
        setContentXml(R.layout.activity_course_reward_pay);
        setTitleText(R.string.reward_label);
        setLeftNavBackground(R.drawable.btn_exam_lefttop_sel);

        customColor = SkinColorManager.getInstance().getCustomColorIntValue();
        scoreCustomName = CustomApp.app.scoreCustomName;
        languageStr = Utils.getLanguageForParams(this);

        // Created without an app id. Here it is only used by PayUtil.isInstallWeiXin before a
        // WeChat order is requested.
        weixinApi = WXAPIFactory.createWXAPI(this, null);
        gson = new Gson();
        mHandler = new CustomHandler(this);
        mHandler.setCallback(this);
        netAPIExecutor = NetAPIExecutor.newInstance(this);

        // eid is sent only with the server-side Alipay verification in checkPayOrderTask.
        eid = CustomApp.app.getEid();
        initView();
        setListener();
        setIntentDataInfo();

        // Registered for the whole life of the activity and unregistered in onDestroy.
        payRespBroadcastReceiver = new WXPayRespBroadcastReceiver();
        // The receiver only accepts broadcasts from this app, on every API level
        ContextCompat.registerReceiver(this, payRespBroadcastReceiver, new IntentFilter("com.obvalio.moxueyuan.action.wxresp"), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /***
     * 初始化视图
     ***/
    private void initView() {
        drawablePaymentUnSelectBg = getResources().getDrawable(R.drawable.admin_pay_payment_type_bg_gray);
        drawablePaymentSelectBg = getResources().getDrawable(R.drawable.admin_pay_payment_type_bg_theme);
        // SRC_IN keeps the drawable's shape and alpha but replaces its colour with the skin
        // colour, so the selected tile follows the theme.
        if (drawablePaymentSelectBg != null) {
            drawablePaymentSelectBg.setColorFilter(customColor, PorterDuff.Mode.SRC_IN);
        }

        vCourseNameTxt = (TextView) findViewById(R.id.course_reward_name_txt);
        vCoursePriceLeftTxt = (TextView) findViewById(R.id.course_reward_price_left_txt);
        vCoursePriceRightTxt = (TextView) findViewById(R.id.course_reward_price_right_txt);
        vCourseRewardUserTypeTxt = (TextView) findViewById(R.id.course_reward_user_type_label_txt);
        vCourseRewardUserNameTxt = (TextView) findViewById(R.id.course_reward_user_name_txt);

        vAlipaySelImg = (AppCompatImageView) findViewById(R.id.course_reward_alipay_img);
        vWechatPayImg = (AppCompatImageView) findViewById(R.id.course_reward_wechat_img);
        vWechatPayRly = (LinearLayout) findViewById(R.id.course_reward_pay_wechat_rly);
        vPayAgreementRly = (LinearLayout) findViewById(R.id.course_reward_pay_alipay_rly);
        vPayAgreementCheck = (CheckBox) findViewById(R.id.course_reward_argeement_check);
        vPayAgreementTxt = (TextView) findViewById(R.id.course_reward_argeement_txt);
        vPayAmountTxt = (TextView) findViewById(R.id.course_reward_pay_amount_txt);
        vToPayBtn = (Button) findViewById(R.id.course_reward_to_pay_btn);
        vWechatPayTxt = (TextView) findViewById(R.id.course_reward_wechat_txt);
        vPayAliPayTxt = (TextView) findViewById(R.id.course_reward_alipay_txt);
        vPayExchangeTxt = (TextView) findViewById(R.id.course_reward_score_exchange_txt);
        vExchangePayImg = (AppCompatImageView) findViewById(R.id.course_reward_score_exchange_img);
        vPayExchangeRly = (LinearLayout) findViewById(R.id.course_reward_pay_exchange_rly);
        vBottomPriceScoreLabelTxt = (TextView) findViewById(R.id.course_reward_pay_amount_label);
        vPriceReduceImg = (ImageView) findViewById(R.id.course_reward_pay_price_reduce_img);
        vPriceValueTxt = (TextView) findViewById(R.id.course_reward_pay_price_number_txt);
        vPriceAddImg = (ImageView) findViewById(R.id.course_reward_pay_price_add_img);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) vToPayBtn.getLayoutParams();
        String languageStr = Utils.getLanguageForParams(this);
        // The pay button is 100dp wide for English and 150dp for every other language.
        layoutParams.width = languageStr.startsWith("en") ? Tooklkit.dip2px(this, 100) : Tooklkit.dip2px(this, 150);
        vToPayBtn.setLayoutParams(layoutParams);
        vToPayBtn.invalidate();

        // For English the label comes first and the custom score name follows it. Other languages
        // put the score name first.
        String payExchangeText = languageStr.startsWith("en") ? getString(R.string.score_payment_type_label) + scoreCustomName : scoreCustomName + getString(R.string.score_payment_type_label);
        vPayExchangeTxt.setText(payExchangeText);
        // The WeChat tile is drawn as selected to match paymentMethod's initial value of 1.
        // setIntentDataInfo may override this for points rewards.
        vWechatPayRly.setBackground(drawablePaymentSelectBg);
        vWechatPayTxt.setSelected(true);
        vWechatPayTxt.setTextColor(customColor);
        vWechatPayImg.setColorFilter(customColor);
        int marginStart = Tooklkit.dip2px(this, 15);
        int screenWidth = Tooklkit.getWidth(this);
        int paddingWidth = Tooklkit.dip2px(this, 65);
        // The screen width minus 65dp of total spacing is split over three tiles. For example, a
        // 1080px screen at density 3 gives 65dp = 195px, so each tile is (1080 - 195) / 3 = 295px
        // wide.
        int width = (screenWidth - paddingWidth) / 3;
        int height = Tooklkit.dip2px(this, 87);

        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(width, height);
        LinearLayout.LayoutParams linearLayoutParams2 = new LinearLayout.LayoutParams(width, height);
        // Only the second and third tiles get the 15dp left margin, and both share this single
        // LayoutParams instance. The first tile has no margin.
        linearLayoutParams2.setMargins(marginStart, 0, 0, 0);
        vWechatPayRly.setLayoutParams(linearLayoutParams);
        vPayAgreementRly.setLayoutParams(linearLayoutParams2);
        vPayExchangeRly.setLayoutParams(linearLayoutParams2);

        TextView serviceLabelTxt = (TextView) findViewById(R.id.course_reward_select_service_label_txt);
        rewardLabelTxt = (TextView) findViewById(R.id.course_reward_add_price_tab_flag_txt);
        TextView belongCourseTabTxt = (TextView) findViewById(R.id.course_reward_belong_course_tab_txt);
        TextView payTypeLabelTxt = (TextView) findViewById(R.id.course_reward_pay_type_label_txt);
        serviceLabelTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        rewardLabelTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        belongCourseTabTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        payTypeLabelTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
    }

    /***
     * 设置监听
     **/
    private void setListener() {
        // 微信支付
        vWechatPayRly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the tile that is already selected does nothing. Otherwise all three
                // tiles are re-tinted so that only this one looks selected, and the bottom amount
                // is redrawn for money.
                if (paymentMethod != 1) {
                    paymentMethod = 1;
                    vAlipaySelImg.setColorFilter(getResources().getColor(R.color.admin_pay_type_alipay_color));
                    vWechatPayImg.setColorFilter(customColor);
                    vExchangePayImg.setColorFilter(getResources().getColor(R.color.pay_type_score_exchange_color));
                    vWechatPayRly.setBackground(drawablePaymentSelectBg);
                    vWechatPayTxt.setSelected(true);
                    vWechatPayTxt.setTextColor(customColor);

                    vPayAgreementRly.setBackground(drawablePaymentUnSelectBg);
                    vPayAliPayTxt.setSelected(false);
                    vPayAliPayTxt.setTextColor(getResources().getColor(R.color.text_gray_liu));

                    vPayExchangeRly.setBackground(drawablePaymentUnSelectBg);
                    vPayExchangeTxt.setSelected(false);
                    vPayExchangeTxt.setTextColor(getResources().getColor(R.color.text_gray_liu));
                    setBottomMoneyOrScoreMethod();
                }
            }
        });

        // 支付宝
        vPayAgreementRly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern for Alipay. The WeChat and points icons go back to their own
                // colours and the Alipay icon takes the skin colour.
                if (paymentMethod != 2) {
                    paymentMethod = 2;
                    vAlipaySelImg.setColorFilter(customColor);
                    vWechatPayImg.setColorFilter(getResources().getColor(R.color.admin_pay_type_wechat_color));
                    vExchangePayImg.setColorFilter(getResources().getColor(R.color.pay_type_score_exchange_color));
                    vWechatPayRly.setBackground(drawablePaymentUnSelectBg);
                    vWechatPayTxt.setSelected(false);
                    vWechatPayTxt.setTextColor(getResources().getColor(R.color.text_gray_liu));

                    vPayAgreementRly.setBackground(drawablePaymentSelectBg);
                    vPayAliPayTxt.setSelected(true);
                    vPayAliPayTxt.setTextColor(customColor);

                    vPayExchangeRly.setBackground(drawablePaymentUnSelectBg);
                    vPayExchangeTxt.setSelected(false);
                    vPayExchangeTxt.setTextColor(getResources().getColor(R.color.text_gray_liu));
                    setBottomMoneyOrScoreMethod();
                }
            }
        });

        // 积分兑换
        vPayExchangeRly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selecting points changes the bottom label to the custom score name through
                // setBottomMoneyOrScoreMethod.
                if (paymentMethod != 3) {
                    paymentMethod = 3;
                    vAlipaySelImg.setColorFilter(getResources().getColor(R.color.admin_pay_type_alipay_color));
                    vWechatPayImg.setColorFilter(getResources().getColor(R.color.admin_pay_type_wechat_color));
                    vWechatPayRly.setBackground(drawablePaymentUnSelectBg);
                    vWechatPayTxt.setSelected(false);
                    vWechatPayTxt.setTextColor(getResources().getColor(R.color.text_gray_liu));

                    vPayAgreementRly.setBackground(drawablePaymentUnSelectBg);
                    vPayAliPayTxt.setSelected(false);
                    vPayAliPayTxt.setTextColor(getResources().getColor(R.color.text_gray_liu));

                    vPayExchangeRly.setBackground(drawablePaymentSelectBg);
                    vPayExchangeTxt.setSelected(true);
                    vExchangePayImg.setColorFilter(customColor);
                    vPayExchangeTxt.setTextColor(customColor);
                    setBottomMoneyOrScoreMethod();
                }
            }
        });

        // 支付协议
        vPayAgreementTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the payment agreement in the in-app web page, passing the title and
                // address as the "title" and "url" extras.
                Intent intent = new Intent(CourseRewardPayActivity.this, CommentWebActivity.class);
                intent.putExtra("title", getString(R.string.payment_agreement));
                intent.putExtra("url", "https://m.learning-portal.example/index.php/app/BootAgreement");
                startActivity(intent);
            }
        });

        vToPayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The agreement must be checked for every method, points included. WeChat orders
                // go through createOrderTask and Alipay orders through generateOrderTask, while
                // points first ask for confirmation in a dialog.
                if (vPayAgreementCheck.isChecked()) {
                    if (paymentMethod == 1) {// 微信支付
                        // If WeChat is not installed, no order request is sent and only a toast
                        // appears.
                        if (PayUtil.isInstallWeiXin(weixinApi)) {
                            createOrderTask("wxpay");
                        } else {
                            CustomApp.app.customToast(getResources().getString(R.string.pay_weixin_no_install));
                        }
                    } else if (paymentMethod == 2) {// 支付宝支付
                        generateOrderTask("alipay");
                    } else {// 积分兑换
                        showExchangeWarmDialog();
                    }
                } else {
                    CustomApp.app.customToast(getResources().getString(R.string.payment_agreement_warm));
                }
            }
        });

        // 积分购买数量相加或相减的处理
        vPriceReduceImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The decrement is ignored at 1, so the amount stays at 1 or above. For example,
                // stepping down from 3 gives "2", then "1", and further taps change nothing.
                if (scorePriceValue > 1) {
                    scorePriceValue -= 1;
                    scorePrice = String.valueOf(scorePriceValue);
                    vPriceValueTxt.setText(scorePrice);
                    setBottomMoneyOrScoreMethod();
                }
            }
        });

        vPriceAddImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap adds one and updates the number label, scorePrice and the bottom total
                // together, so the next order request sends the new amount.
                scorePriceValue += 1;
                scorePrice = String.valueOf(scorePriceValue);
                vPriceValueTxt.setText(scorePrice);
                setBottomMoneyOrScoreMethod();
            }
        });
    }

    /**
     * 设置传递过来的参数
     **/
    private void setIntentDataInfo() {
        // Reads the reward target and amount from the launching intent. scorePriceValue is parsed
        // from the scorePrice text with Utils.parseInt, so the stepper starts from the passed
        // amount.
        Intent intent = getIntent();
        courseId = intent.getStringExtra("courseId");
        courseName = intent.getStringExtra("courseName");
        scorePrice = intent.getStringExtra("scorePrice");
        payType = intent.getIntExtra("payType", 1);
        rewardType = intent.getIntExtra("rewardType", 1);
        rewardUserName = intent.getStringExtra("rewardUserName");
        rewardUserId = intent.getStringExtra("rewardUserId");
        String customScore = CustomApp.app.scoreCustomName;
        scorePriceValue = Utils.parseInt(scorePrice);
        vPriceValueTxt.setText(scorePrice);

        // For cash, only the WeChat and Alipay tiles show, with a small currency sign on the left
        // and a large amount on the right. For points, only the points tile shows, and the layout
        // flips so the amount is large on the left and the score name small on the right.
        if (payType == 1) {
            vPayExchangeRly.setVisibility(View.GONE);
            vWechatPayRly.setVisibility(View.VISIBLE);
            vPayAgreementRly.setVisibility(View.VISIBLE);
            vCoursePriceLeftTxt.setText("￥");
            vCoursePriceRightTxt.setText(scorePrice);
            vCoursePriceLeftTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_for_fourteen));
            vCoursePriceRightTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_for_twenty_one));
            rewardLabelTxt.setText(getString(R.string.reward_cash_label));
        } else {
            vPayExchangeRly.setVisibility(View.VISIBLE);
            vWechatPayRly.setVisibility(View.GONE);
            vPayAgreementRly.setVisibility(View.GONE);
            vCoursePriceLeftTxt.setText(scorePrice);
            vCoursePriceRightTxt.setText(customScore);
            vCoursePriceLeftTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_for_twenty_one));
            vCoursePriceRightTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_for_fourteen));
            rewardLabelTxt.setText(getString(R.string.reward_score_label));
            String rewardLabelStr = getString(R.string.reward_label) + " " + CustomApp.app.scoreCustomName;
            rewardLabelTxt.setText(rewardLabelStr);

            // The WeChat tile that initView selected is hidden here. Forcing method 3 makes the
            // pay button open the exchange dialog and makes the bottom total use points.
            paymentMethod = 3;
            vAlipaySelImg.setColorFilter(getResources().getColor(R.color.admin_pay_type_alipay_color));
            vWechatPayImg.setColorFilter(getResources().getColor(R.color.admin_pay_type_wechat_color));
            vExchangePayImg.setColorFilter(customColor);
            vPayExchangeRly.setBackground(drawablePaymentSelectBg);
            vPayExchangeTxt.setSelected(true);
            vPayExchangeTxt.setTextColor(customColor);
        }

        // Picks the publisher label when rewardType is 1 and the lecturer label otherwise, each
        // followed by a full-width colon.
        String rewardUserTypeStr = rewardType == 1 ? getString(R.string.course_publisher_label) + "：" : getString(R.string.course_lecturer_label) + "：";
        vCourseRewardUserTypeTxt.setText(rewardUserTypeStr);
        vCourseRewardUserNameTxt.setText(rewardUserName);
        vCourseNameTxt.setText(courseName);
        // Draws the bottom total once paymentMethod and scorePrice hold their final starting
        // values.
        setBottomMoneyOrScoreMethod();
    }

    /***
     * 支付宝支付生成订单
     **/
    private void generateOrderTask(String payMethod) {
        // Requests an Alipay order for the current scorePrice while showing a loading message. The
        // response is handled under tag 1 in onNetAPISuccess.
        Call<ResponseBody> call = CustomApp.app.appApiInterface.generateOrder(AppApiParamsCreator.generateOrderParamsForReward(this,
                CustomApp.app.userid, courseId, buyTypeStr, payMethod, String.valueOf(payType), scorePrice, rewardUserId, String.valueOf(rewardType)));
        netAPIExecutor.async(TAG_GENERATE_ORDER, call, R.string.com_loading, this);
    }

    /***
     * 支付宝支付完，站内验证支付结果
     **/
    private void checkPayOrderTask(String theOutTradeNo, String totalAmount, String tradeNo, String app_id) {
        // Sends the trade numbers, amount and app id from the Alipay result back for verification.
        // It passes 0 where the other requests pass a loading string, and the reply is handled
        // under tag 2.
        Call<ResponseBody> call = CustomApp.app.appApiInterface.checkPayOrder(AppApiParamsCreator.checkPayOrderParams(
                this, CustomApp.app.userid, theOutTradeNo, totalAmount, tradeNo, app_id, eid));
        netAPIExecutor.async(TAG_CHECK_ORDER, call, 0, this);
    }

    /***
     * 微信支付生成订单
     **/
    private void createOrderTask(String payMethod) {
        // Requests a WeChat order, handled under tag 3. The final payment result does not come
        // through onNetAPISuccess but through WXPayRespBroadcastReceiver.
        Call<ResponseBody> call = CustomApp.app.appApiInterface.createOrderWeiXin(AppApiParamsCreator.createOrderWeiXinParamsForReward(this,
                CustomApp.app.userid, courseId, buyTypeStr, payMethod, String.valueOf(payType), scorePrice, rewardUserId, String.valueOf(rewardType)));
        netAPIExecutor.async(TAG_CREATE_ORDER, call, R.string.com_loading, this);
    }

    /***
     * 积分兑换课程
     **/
    private void pointsExchangeCourseTask(String payMethod) {
        // Called only from the confirmation dialog. It reads scorePrice at call time, so amount
        // changes made after the dialog was first built are still sent. The reply is handled under
        // tag 4.
        Call<ResponseBody> call = CustomApp.app.appApiInterface.coursePointsExchange(AppApiParamsCreator.coursePointsExchangeParamsForReward(this,
                CustomApp.app.userid, courseId, buyTypeStr, payMethod, String.valueOf(payType), scorePrice, rewardUserId, String.valueOf(rewardType)));
        netAPIExecutor.async(TAG_EXCHANGE_COURSE, call, R.string.com_loading, this);
    }

    @Override
    public void onNetAPISuccess(String returnData, int requestTag) {
        // A null or empty body is ignored for every tag, with no message shown.
        if (!Utils.isNull(returnData)) {
            BaseInfoData baseInfoData = null;
            // The case labels are the literal values of the TAG constants: 1 is the Alipay order,
            // 2 the verification, 3 the WeChat order and 4 the points exchange.
            switch (requestTag) {
                case 1:
                    AlipyPayInfoData alipyPayInfoData = null;
                    try {
                        // A parse exception is printed and leaves baseInfoData null, which makes
                        // the checks below skip the response.
                        alipyPayInfoData = gson.fromJson(returnData, AlipyPayInfoData.class);
                        baseInfoData = alipyPayInfoData;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // A response that fails to parse is dropped; one without an order shows the
                    // server's message.
                    if (baseInfoData != null && alipyPayInfoData.getData() != null) {
                        payAlipyServer(alipyPayInfoData.getData());
                    } else if (baseInfoData != null && !Utils.isNull(baseInfoData.getMsg())) {
                        CustomApp.app.customToast(baseInfoData.getMsg());
                    }
                    break;
                case 2:// 支付宝支付后支付成功站内验证
                    try {
                        baseInfoData = gson.fromJson(returnData, BaseInfoData.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Verification needs both code 0 and status "Y". Any other reply leaves the
                    // activity open with no message.
                    if (baseInfoData != null && baseInfoData.getCode() == 0
                            && "Y".equals(baseInfoData.getStatus())) {//支付成功
                        CustomApp.app.customToast(getString(R.string.pay_success_txt));
                        setResult(RESULT_OK);
                        finish();
                    }
                    break;
                case 3:
                    WeiXinPayInfoData weiXinPayInfoData = null;
                    try {
                        weiXinPayInfoData = gson.fromJson(returnData, WeiXinPayInfoData.class);
                        baseInfoData = weiXinPayInfoData;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The parsed order data is handed to PayUtil.genPayReqWeiXin with this
                    // activity as the context.
                    if (baseInfoData != null && weiXinPayInfoData.getData() != null) {
                        PayUtil.genPayReqWeiXin(this, weiXinPayInfoData.getData());
                    }
                    break;
                case 4:// 积分兑换
                    try {
                        baseInfoData = gson.fromJson(returnData, BaseInfoData.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The points exchange only checks for status "Y", unlike the verification in
                    // case 2, which also needs code 0. On failure, the server's msg is shown if
                    // there is one.
                    if (baseInfoData != null && "Y".equals(baseInfoData.getStatus())) {//支付成功
                        CustomApp.app.customToast(getString(R.string.pay_success_txt));
                        setResult(RESULT_OK);
                        finish();
                    } else if (baseInfoData != null && !Utils.isNull(baseInfoData.getMsg())) {
                        CustomApp.app.customToast(baseInfoData.getMsg());
                    }
                    break;
                default:
                    break;
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The receiver is set at the end of onCreate, so the check covers the case where onCreate
        // never got that far.
        if (payRespBroadcastReceiver != null) {
            unregisterReceiver(payRespBroadcastReceiver);
        }
    }

    /**
     * 支付宝支付
     **/
    public void payAlipyServer(AlipyPayInfo alipyPayInfo) {
        // A non-empty signed string from getSignall is required. Otherwise no payment starts and
        // nothing is shown.
        if (alipyPayInfo != null && !Utils.isNull(alipyPayInfo.getSignall())) {
            // 支付宝支付
            Pay pay = new Pay(this, mHandler);
            pay.initPay(alipyPayInfo);
            pay.GoPay();
        }
    }

    @Override
    public void handleCustomMessage(Message msg) {
        // msg.obj is cast to a Map<String, String> of result fields without a check.
        @SuppressWarnings("unchecked")
        PayResult payResult = new PayResult((Map<String, String>) msg.obj);
        Logger.i("支付宝", payResult.toString());

        String resultStatus = payResult.getResultStatus();//获取返回的结果状态码
        // Success is not announced here. The trade details are parsed from the result JSON and
        // sent to checkPayOrderTask, and the success toast appears only when case 2 confirms the
        // payment.
        if (TextUtils.equals(resultStatus, "9000")) {//支付完成，9000重要，支付成功返回的就是9000
            AlipayResultInfo alipayResultInfo = null;
            try {
                // Only EmptyStackException is caught here, so any other exception from fromJson
                // propagates out of this method.
                alipayResultInfo = gson.fromJson(payResult.getResult(), AlipayResultInfo.class);
            } catch (EmptyStackException e1) {
                e1.printStackTrace();
            }
            if (alipayResultInfo != null && alipayResultInfo.getAlipay_trade_app_pay_response() != null) {
                //拿到商户的订单号，用于调站内接口
                AlipayResponseInfo alipayResponseInfo = alipayResultInfo.getAlipay_trade_app_pay_response();
                checkPayOrderTask(alipayResponseInfo.getOut_trade_no(),
                        alipayResponseInfo.getTotal_amount(), alipayResponseInfo.getTrade_no(), alipayResponseInfo.getApp_id());
            }

        } else if (TextUtils.equals(resultStatus, "8000")) {//8000——支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准
            return;//不用处理
        } else if (TextUtils.equals(resultStatus, "6001")) {
            String successTips = getResources().getString(R.string.pay_weixin_cancel);
            CustomApp.app.customToast(successTips);
        } else {
            String successTips = getResources().getString(R.string.pay_weixin_failed);
            CustomApp.app.customToast(successTips);
        }
    }

    // 微信支付结果的广播接收
    private class WXPayRespBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The action must match and the flag must be "wxpay". A missing error code defaults to
            // Integer.MIN_VALUE, so a missing extra never counts as success.
            if (intent != null && "com.obvalio.moxueyuan.action.wxresp".equals(intent.getAction())) {//接收到广播，并校验过滤器
                String flag = intent.getStringExtra("wxresp_flag");
                if (!TextUtils.isEmpty(flag) && "wxpay".equals(flag)) {//说明是微信支付
                    int errorCode = intent.getIntExtra("wxresp_errorCode", Integer.MIN_VALUE);
                    // 0 : 成功
                    if (errorCode == 0) {
                        // A non-zero code leaves the activity open with no message. A successful
                        // WeChat payment closes the activity with RESULT_OK but without the toast
                        // that the Alipay and points paths show.
                        CourseRewardPayActivity.this.setResult(RESULT_OK);
                        finish();
                    }
                }
            }
        }
    }

    // 积分兑换支付时弹出
    private void showExchangeWarmDialog() {
        // The dialog and its listener are built on first use and reused on later taps.
        if (alertDialog == null) {
            alertDialog = new CommAlertDialog(this);
            String confirmContent = getString(R.string.confirm_reward_tip_label);
            alertDialog.setAlertMsg(confirmContent);
            alertDialog.setAlertAction(getString(R.string.cancel_btn), getString(R.string.ok_btn), new CommAlertDialog.OnDialogAlertActionListener() {
                @Override
                public void onClickAction(int without) {
                    // Only action value 2 sends the points exchange request. Any other value does
                    // nothing here.
                    if (without == 2) {// 兑换
                        pointsExchangeCourseTask("scorepay");
                    }
                }
            });
        }
        alertDialog.show();
    }

    // 是采用支付还是采用积分购买支付处理
    private void setBottomMoneyOrScoreMethod() {
        // With points selected, the bottom total shows the bare amount under a label built from
        // shi_fu_label, the score name and a colon. Otherwise it shows a "￥" prefix, so scorePrice
        // "5" appears as "5" or "￥5".
        if (paymentMethod == 3) {
            vPayAmountTxt.setText(scorePrice);
            String payLabelStr = getString(R.string.shi_fu_label) + scoreCustomName + "：";
            vBottomPriceScoreLabelTxt.setText(payLabelStr);
        } else {
            vPayAmountTxt.setText("￥" + scorePrice);
            vBottomPriceScoreLabelTxt.setText(R.string.pay_amount);
        }

        // The top price block follows payType, not paymentMethod, so it keeps its cash or points
        // layout whichever tile is chosen. Repeating it here keeps the stepped amount visible at
        // the top as well.
        if (payType == 1) {
            vCoursePriceLeftTxt.setText("￥");
            vCoursePriceRightTxt.setText(scorePrice);
            vCoursePriceLeftTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_for_fourteen));
            vCoursePriceRightTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_for_twenty_one));
        } else {
            vCoursePriceLeftTxt.setText(scorePrice);
            vCoursePriceRightTxt.setText(scoreCustomName);
            vCoursePriceLeftTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_for_twenty_one));
            vCoursePriceRightTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_for_fourteen));
        }
    }
}
