/*
 * Runs the purchase screen for a course or a training group, paid by WeChat Pay, Alipay or a
 * points exchange. onCreate builds the views, attaches listeners, fills them from the launching
 * intent and registers a receiver for WeChat pay results. The pay button branches on
 * paymentMethod. WeChat asks the server for a pay request and hands it to PayUtil, with the
 * outcome arriving as a broadcast. Alipay asks the server for a signed order, runs Pay and gets
 * the result on mHandler, then has the server confirm it. Points open a confirm dialog before
 * calling the exchange API. Every server reply comes back through onNetAPISuccess, which picks its
 * parsing branch by the request tag.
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
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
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
 * Implements OnNetAPIListener so netAPIExecutor can deliver server replies here, and
 * CustomHandler.Callback so Alipay results posted to mHandler reach handleCustomMessage.
 */
public class PurchaseCourseActivity extends BaseActivity implements OnNetAPIListener,CustomHandler.Callback {

    private ImageView vCourseCoverImg;
    private TextView vCourseNameTxt,vCoursePriceTxt,vPayAgreementTxt,vPayAmountTxt;
    private TextView vWechatPayTxt,vPayAliPayTxt,vPayExchangeTxt;
    private TextView vTimeTipTxt;//时间提醒
    private TextView vBottomPriceScoreLabelTxt;//相当于底部的实付金额或需要积分
    private TextView vPublicCourseTipTxt;//公开课
    private Button vToPayBtn;
    /**
     * Theme colour from SkinColorManager, applied to the background, text and icon of whichever
     * payment option is selected.
     */
    private int customColor;

    private LinearLayout vWechatPayRly,vPayAgreementRly,vPayExchangeRly;
    private AppCompatImageView vAlipaySelImg,vWechatPayImg,vExchangePayImg;
    private CheckBox vPayAgreementCheck;

    private NetAPIExecutor netAPIExecutor ;
    private Gson gson;
    private IWXAPI weixinApi ;
    /**
     * The selected background is tinted with customColor in initView. Each drawable instance is
     * shared by the three option layouts and swapped in as the selection changes.
     */
    private Drawable drawablePaymentUnSelectBg,drawablePaymentSelectBg;//支付相关背景
    private String scoreCustomName;

    /**
     * price and scorePrice are kept as the raw intent strings and are placed into display text
     * unchanged. buyTypeStr is derived from buyType and sent with every order request.
     */
    private String courseId,courseImg,courseName,price = "",scorePrice,buyTypeStr,eid;//buyTypeStr==>购买类型：buyCourse(课程)、buyTrain(组训)
    private int buyType = 1;//判断是购买课程还是组训 1课程 2组训
    private String languageStr;//国际化

    /**
     * Decides which request the pay button starts and what setBottomMoneyOrScoreMethod shows. It
     * starts at 1 to match the WeChat option highlighted in initView, and setIntentDataInfo sets
     * it to 3 for a points-only item.
     */
    private int paymentMethod = 1;//支付相关参数 1微信支付 2支付宝支付 3积分兑换
    private String title = "" , orderNo = "";

    /**
     * Passed to netAPIExecutor.async and handed back in onNetAPISuccess to choose how the reply is
     * parsed, so each value must stay distinct.
     */
    private final int TAG_GENERATE_ORDER = 1,TAG_CHECK_ORDER = 2, TAG_CREATE_ORDER = 3,TAG_EXCHANGE_COURSE = 4;
    /**
     * Given to Pay so the Alipay result comes back as a Message to handleCustomMessage.
     */
    private CustomHandler mHandler;
    /**
     * Built on the first points exchange and reused on later ones.
     */
    private CommAlertDialog alertDialog;
    /**
     * Registered in onCreate and unregistered in onDestroy.
     */
    private WXPayRespBroadcastReceiver payRespBroadcastReceiver;


    /**
     * Setup order matters. The layout must be set before initView looks up views, and
     * setIntentDataInfo runs last because it may hide options and change the default selection
     * made in initView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentXml(R.layout.activity_purchase_course);

        setTitleText(R.string.purchase_course_title);
        setLeftNavBackground(R.drawable.btn_exam_lefttop_sel);

        // These three values are read before initView because initView uses each of them: the
        // colour for tinting, the custom points name for the exchange label, and the language for
        // widths and word order.
        customColor = SkinColorManager.getInstance().getCustomColorIntValue();
        scoreCustomName = CustomApp.app.scoreCustomName;
        languageStr = Utils.getLanguageForParams(this);
        // weixinApi is used here only to check, before ordering, whether WeChat is installed.
        weixinApi = WXAPIFactory.createWXAPI(this,null);
        gson = new Gson();

        // Setting the callback routes the handler's messages into handleCustomMessage.
        mHandler = new CustomHandler(this);
        mHandler.setCallback(this);
        netAPIExecutor = NetAPIExecutor.newInstance(this);
        eid = CustomApp.app.getEid();

        initView();

        setListener();

        setIntentDataInfo();

        //注册微信支付广播接收器
        payRespBroadcastReceiver = new WXPayRespBroadcastReceiver();
        // From API 34 a receiver registered at runtime must declare whether it is exported.
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within the app.
        if(Build.VERSION.SDK_INT >= 34) {
            registerReceiver(payRespBroadcastReceiver,new IntentFilter("com.obvalio.moxueyuan.action.wxresp"),Context.RECEIVER_NOT_EXPORTED);
        }else{
            // Older platforms register with the two-argument form and no export flag.
            registerReceiver(payRespBroadcastReceiver,new IntentFilter("com.obvalio.moxueyuan.action.wxresp"));
        }

    }

    /**
     * Looks up and styles every view, highlights the tip text, and sizes the pay button and the
     * three payment options to the screen width.
     */
    private void initView(){

        drawablePaymentUnSelectBg =  getResources().getDrawable(R.drawable.admin_pay_payment_type_bg_gray);
        drawablePaymentSelectBg =  getResources().getDrawable(R.drawable.admin_pay_payment_type_bg_theme);
        // SRC_IN keeps the drawable's shape and alpha but replaces its colours with customColor.
        if(drawablePaymentSelectBg!=null){
            drawablePaymentSelectBg.setColorFilter(customColor,PorterDuff.Mode.SRC_IN);
        }

        vCourseCoverImg = (ImageView)findViewById(R.id.purchase_course_cover_img);
        vCourseNameTxt = (TextView)findViewById(R.id.purchase_course_name_txt);
        vCoursePriceTxt = (TextView)findViewById(R.id.purchase_course_price_txt);
        TextView payTypeLabelTxt = (TextView)findViewById(R.id.purchase_course_pay_type_label_txt);
        vAlipaySelImg = (AppCompatImageView)findViewById(R.id.purchase_course_alipay_img);
        vWechatPayImg = (AppCompatImageView)findViewById(R.id.purchase_course_wechat_img);
        vWechatPayRly = (LinearLayout) findViewById(R.id.purchase_course_pay_wechat_rly);
        vPayAgreementRly = (LinearLayout)findViewById(R.id.purchase_course_pay_alipay_rly);
        vPayAgreementCheck = (CheckBox) findViewById(R.id.purchase_course_argeement_check);
        vPayAgreementTxt = (TextView)findViewById(R.id.purchase_course_argeement_txt);
        TextView agreementLabelTxt = (TextView)findViewById(R.id.purchase_course_argeement_label_txt);
        vPayAmountTxt = (TextView)findViewById(R.id.purchase_course_pay_amount_txt);
        vToPayBtn = (Button)findViewById(R.id.purchase_course_to_pay_btn);
        vWechatPayTxt = (TextView)findViewById(R.id.purchase_course_wechat_txt);
        vPayAliPayTxt = (TextView)findViewById(R.id.purchase_course_alipay_txt);
        vPayExchangeTxt = (TextView)findViewById(R.id.purchase_course_score_exchange_txt);
        vTimeTipTxt = (TextView)findViewById(R.id.purchase_course_time_tip_txt);

        vCourseNameTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vCoursePriceTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        payTypeLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vPayAgreementTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        agreementLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vPayAmountTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vToPayBtn.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vWechatPayTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vPayAliPayTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vPayExchangeTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vTimeTipTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

        // start and end are character offsets into pay_tip_str, with end exclusive, and they are
        // tied to that resource text. If the string changes they must change too, because setSpan
        // throws IndexOutOfBoundsException when the range exceeds the text length.
        String str = getString(R.string.pay_tip_str);
        String speechStr = Utils.getLanguageForParams(this);
        int start, end ;
        //如果语言是英文
        if (!Utils.isNull(speechStr) && speechStr.startsWith("en")) {
            start = 35;
            end = 43;
        } else {
            start = 2;
            end = 6;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(str);
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.bg_pink)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        vTimeTipTxt.setText(builder);

        vExchangePayImg = (AppCompatImageView)findViewById(R.id.purchase_course_score_exchange_img);//积分兑换图
        vPayExchangeRly = (LinearLayout)findViewById(R.id.purchase_course_pay_exchange_rly);
        vBottomPriceScoreLabelTxt = (TextView)findViewById(R.id.purchase_course_pay_amount_label);


        vPublicCourseTipTxt = (TextView)findViewById(R.id.purchase_course_public_course_tip_txt);//公开课标识
        vBottomPriceScoreLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vPublicCourseTipTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

        //公开课样式
        if(CustomApp.app.getEnterprise()!=null){
            String userEid = CustomApp.app.getEnterprise().getEid();
            if(!Utils.isNull(userEid) && "0".equals(userEid)){
                vPublicCourseTipTxt.setVisibility(View.VISIBLE);
            }
        }

        //设置购买按钮的宽
        RelativeLayout.LayoutParams btnParams = (RelativeLayout.LayoutParams)vToPayBtn.getLayoutParams();
        // The pay button is 100dp wide for English and 150dp for every other language.
        btnParams.width = languageStr.startsWith("en")? Tooklkit.dip2px(this,100) : Tooklkit.dip2px(this,150);
        vToPayBtn.setLayoutParams(btnParams);
        vToPayBtn.invalidate();

        //设置积分兑换文字
        String exchangeStr = languageStr.startsWith("en")? getString(R.string.score_exchange) + scoreCustomName
                :   scoreCustomName + getString(R.string.score_exchange);
        vPayExchangeTxt.setText(exchangeStr);

        // Highlights WeChat as the default so the view agrees with paymentMethod starting at 1.
        vWechatPayRly.setBackground(drawablePaymentSelectBg);//默认选中微信
        vWechatPayTxt.setSelected(true);
        vWechatPayTxt.setTextColor(customColor);
        vWechatPayImg.setColorFilter(customColor);

        //设置三个支付方式的宽
        int leftMargin = Tooklkit.dip2px(this,15);
        // Each option gets one third of the screen width after 65dp is subtracted. For example, on
        // a 1080px screen at density 3, (1080 - 195) / 3 gives 295px.
        int allWidth = (Tooklkit.getWidth(this) - Tooklkit.dip2px(this,65))/3;
        int rHeight = Tooklkit.dip2px(this,87);
        LinearLayout.LayoutParams straightParams = new LinearLayout.LayoutParams(allWidth,rHeight);
        // The second and third options share this params object and get a 15dp left margin, while
        // the first option gets none.
        LinearLayout.LayoutParams btnRlyPrams = new LinearLayout.LayoutParams(allWidth,rHeight);
        btnRlyPrams.setMargins(leftMargin,0,0,0);
        vWechatPayRly.setLayoutParams(straightParams);
        vPayAgreementRly.setLayoutParams(btnRlyPrams);
        vPayExchangeRly.setLayoutParams(btnRlyPrams);

    }

    /**
     * The three option listeners use the same pattern. Each acts only when its option is not
     * already selected, then updates paymentMethod, recolours all three options, relabels the
     * button and refreshes the bottom amount.
     */
    private void setListener(){
        vWechatPayRly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on WeChat colours it with customColor and returns Alipay and points to
                // their brand icon colours and gray text.
                if(paymentMethod!=1){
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

                    vToPayBtn.setText(getString(R.string.to_pay));
                    setBottomMoneyOrScoreMethod();
                }

            }
        });
        vPayAgreementRly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on Alipay moves the selected background and customColor to the middle
                // option.
                if(paymentMethod!=2){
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

                    vToPayBtn.setText(getString(R.string.to_pay));
                    setBottomMoneyOrScoreMethod();
                }
            }
        });
        vPayExchangeRly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on points changes the button text to the exchange label, and the bottom
                // row then shows points instead of money.
                if(paymentMethod!=3){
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

                    vToPayBtn.setText(getString(R.string.go_exchange));
                    setBottomMoneyOrScoreMethod();
                }
            }
        });
        // Opens the payment agreement page in CommentWebActivity, passing its title and address as
        // intent extras.
        vPayAgreementTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PurchaseCourseActivity.this, CommentWebActivity.class);
                intent.putExtra("title", getString(R.string.payment_agreement));
                intent.putExtra("url", "https://m.learning-portal.example/index.php/app/BootAgreement");
                startActivity(intent);
            }
        });

        // Nothing is requested until the agreement box is checked. After that, paymentMethod picks
        // WeChat, Alipay or the points confirm dialog.
        vToPayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(vPayAgreementCheck.isChecked()){
                    if(paymentMethod==1){//微信支付
                        // If WeChat is missing the user sees a toast and no order is created.
                        if(PayUtil.isInstallWeiXin(weixinApi)){
                            createOrderTask("wxpay");
                        }else{
                            CustomApp.app.customToast(getResources().getString(R.string.pay_weixin_no_install));
                        }
                    }else if(paymentMethod==2){//支付宝
                        generateOrderTask("alipay");
                    }else{//积分兑换
                       showExchangeWarmDialog();
                    }
                }else{
                    CustomApp.app.customToast(getResources().getString(R.string.payment_agreement_warm));
                }
            }
        });
    }

    /**
     * Reads the item details from the launching intent, fills the header and amounts, and decides
     * which payment options are available.
     */
    private void setIntentDataInfo(){

        Intent intent = getIntent();
        // buyType defaults to 1 when the extra is absent. Only 2 selects the training title and
        // "buyTrain", and any other value is treated as a course.
        buyType = intent.getIntExtra("buyType",1);
        courseId = intent.getStringExtra("courseId");
        courseImg = intent.getStringExtra("courseImg");
        courseName = intent.getStringExtra("courseName");
        price = intent.getStringExtra("coursePrice");
        scorePrice = intent.getStringExtra("scorePrice");

        intent.getStringExtra("payAmount");
        if(buyType==2) {
            setTitleText(getString(R.string.train_charge_pay_title));
            buyTypeStr = "buyTrain";
        }else {
            buyTypeStr = "buyCourse";
        }

        // Glide loads the cover as a bitmap and shows the placeholder until the load finishes.
        Glide.with(this).asBitmap()
                .apply(new RequestOptions().placeholder(R.drawable.datingkechengmorentu))
                .load(courseImg).into(vCourseCoverImg);
        vCourseNameTxt.setText(courseName);
        // The bottom amount starts as money. The points-only branch below switches it to points
        // through setBottomMoneyOrScoreMethod.
        vPayAmountTxt.setText("￥"+price);

        // These checks compare strings literally. A price counts as missing only when it is null
        // or empty or is exactly "0.00" or "0", and a score counts as missing only when it is null
        // or empty or is exactly "0".
        boolean priceIsOk = false;//是否有价格
        // 判断是否有钱和积分
        if(!Utils.isNull(price) && !"0.00".equals(price) && !"0".equals(price)){
            priceIsOk = true;
        }
        boolean scoreIsOk = false;//是否有积分
        if(!Utils.isNull(scorePrice) && !"0".equals(scorePrice)){
            scoreIsOk = true;
        }

        String payScoreStr =   CustomApp.app.scoreCustomName;
        // With both present and a points name of "points", a price of "99.00" and a score of "500"
        // show as "￥99.00/500 points" and all three options remain. Money alone hides the points
        // option. Every other case becomes points-only.
        if(priceIsOk && scoreIsOk){
            vCoursePriceTxt.setText("￥" + price +  "/" + scorePrice + " " + payScoreStr);
            vPayExchangeRly.setVisibility(View.VISIBLE);

        }else if(priceIsOk){
            vCoursePriceTxt.setText("￥" + price);
            vPayExchangeRly.setVisibility(View.GONE);//隐藏积分兑换

        }else{
            vCoursePriceTxt.setText(scorePrice + " " + payScoreStr);

            // Points-only mode hides both money options, so the user cannot switch away from the
            // exchange.
            vPayAgreementRly.setVisibility(View.GONE);
            vWechatPayRly.setVisibility(View.GONE);
            vPayExchangeRly.setVisibility(View.VISIBLE);

            // paymentMethod is set directly instead of through the click listener, because that
            // listener does nothing when its option already matches paymentMethod.
            paymentMethod = 3;
            vAlipaySelImg.setColorFilter(getResources().getColor(R.color.admin_pay_type_alipay_color));
            vWechatPayImg.setColorFilter(getResources().getColor(R.color.admin_pay_type_wechat_color));
            vExchangePayImg.setColorFilter(customColor);
            vPayExchangeRly.setBackground(drawablePaymentSelectBg);
            vPayExchangeTxt.setSelected(true);
            vPayExchangeTxt.setTextColor(customColor);

            vToPayBtn.setText(getString(R.string.go_exchange));
            setBottomMoneyOrScoreMethod();
        }
    }

    /**
     * 生成订单
     * @param payCode
     */
    private void generateOrderTask(String payCode){

        // Asks the server for an Alipay order for this user, item and buy type. The reply returns
        // to onNetAPISuccess under TAG_GENERATE_ORDER.
        Call<ResponseBody> call = CustomApp.app.appApiInterface.generateOrder(AppApiParamsCreator.generateOrderParams
                (this,CustomApp.app.userid,courseId,buyTypeStr,payCode));

        netAPIExecutor.async(TAG_GENERATE_ORDER,call,R.string.com_loading,this);
    }

    /**
     * 检测支付是否完成
     * @param outTradeNo
     * @param totalAmount
     * @param tradeNo
     * @param appId
     */
    private void checkPayOrderTask(String outTradeNo ,String totalAmount ,String tradeNo ,String appId){

        // Sends the fields Alipay returned, together with eid, so the server can confirm the
        // payment. The reply comes back under TAG_CHECK_ORDER.
        Call<ResponseBody> call = CustomApp.app.appApiInterface.checkPayOrder(AppApiParamsCreator.checkPayOrderParams
                (this,CustomApp.app.userid,outTradeNo ,totalAmount ,tradeNo ,appId ,eid));

        netAPIExecutor.async(TAG_CHECK_ORDER,call,0,this);
    }

    /**
     * 微信获取支付信息
     * @param payCode
     */
    private void createOrderTask(String payCode){

        // Asks the server for the WeChat pay request parameters. The reply comes back under
        // TAG_CREATE_ORDER.
        Call<ResponseBody> call = CustomApp.app.appApiInterface.createOrderWeiXin(AppApiParamsCreator.createOrderWeiXinParams
                (this,CustomApp.app.userid,courseId,buyTypeStr,payCode));

        netAPIExecutor.async(TAG_CREATE_ORDER,call,R.string.com_loading,this);
    }

    /**
     * 积分兑换
     * @param payCode
     */
    private void pointsExchangeCourseTask(String payCode){

        // Called only from the confirm dialog, with "scorepay". The reply comes back under
        // TAG_EXCHANGE_COURSE.
        Call<ResponseBody> call = CustomApp.app.appApiInterface.coursePointsExchange(AppApiParamsCreator.coursePointsExchangeParams
                (this,CustomApp.app.userid,courseId,buyTypeStr,payCode));

        netAPIExecutor.async(TAG_EXCHANGE_COURSE,call,R.string.com_loading,this);
    }

    //网络访问成功才会调用
    @Override
    public void onNetAPISuccess(String data, int tag) {

        // A null or empty reply is ignored. Each branch parses with Gson and treats a parse
        // exception as having no result.
        if(!Utils.isNull(data)){
            BaseInfoData baseInfo = null;
            AlipyPayInfoData alipayInfo = null;
            WeiXinPayInfoData weixinPayInfo = null;

            switch (tag){
                case TAG_GENERATE_ORDER://生成支付宝订单
                    // Parse errors are swallowed and baseInfo stays null. A reply without an order
                    // shows the server's message.
                    try{
                        alipayInfo = gson.fromJson(data, AlipyPayInfoData.class);
                        baseInfo = alipayInfo;
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                    // alipayInfo and baseInfo are the same object, so a non-null baseInfo
                    // guarantees alipayInfo is non-null.
                    if(baseInfo!=null && alipayInfo.getData()!=null){
                        payAlipyServer(alipayInfo.getData());
                    }else if(baseInfo!=null && !Utils.isNull(baseInfo.getMsg())){
                        CustomApp.app.customToast(baseInfo.getMsg());
                    }
                    break;
                // The activity finishes with RESULT_OK only when the reply has code 0 and status
                // "Y". Any other reply leaves the screen open and shows nothing.
                case TAG_CHECK_ORDER://完成支付校验
                    try{
                        baseInfo = gson.fromJson(data, BaseInfoData.class);
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                    if(baseInfo!=null && baseInfo.getCode()==0 && "Y".equals(baseInfo.getStatus())){
                        CustomApp.app.customToast(getString(R.string.pay_success_txt));
                        setResult(Activity.RESULT_OK);
                        finish();
                    }
                    break;
                // When pay data is present, PayUtil builds the request and hands it to WeChat, and
                // the outcome returns later through WXPayRespBroadcastReceiver. When data is
                // absent no message is shown.
                case TAG_CREATE_ORDER://微信获取支付信息
                    try{
                        weixinPayInfo = gson.fromJson(data, WeiXinPayInfoData.class);
                        baseInfo = weixinPayInfo;
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                    if(baseInfo!=null && weixinPayInfo.getData()!=null){
                        PayUtil.genPayReqWeiXin(this,weixinPayInfo.getData());
                    }
                    break;
                // Status "Y" finishes the activity with RESULT_OK. Otherwise the server's message
                // is shown if it has one.
                case TAG_EXCHANGE_COURSE://积分兑换
                    try{
                        baseInfo = gson.fromJson(data, BaseInfoData.class);
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                    if(baseInfo!=null && "Y".equals(baseInfo.getStatus())){
                        CustomApp.app.customToast(getString(R.string.exchange_course_success));
                        setResult(Activity.RESULT_OK);
                        finish();
                    }else if(baseInfo!=null && !Utils.isNull(baseInfo.getMsg())){
                        CustomApp.app.customToast(baseInfo.getMsg());
                    }
                    break;
            }
        }
    }

    /**
     * Unregistering balances the registration made in onCreate. The null check covers the case
     * where the receiver was never created.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //注销广播器
        if(payRespBroadcastReceiver!=null) {
            unregisterReceiver(payRespBroadcastReceiver);
        }
    }

    /**
     * Handles WeChat pay results broadcast within the app. Only the "wxpay" flag with error code 0
     * counts as success.
     */
    private class WXPayRespBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent != null && "com.obvalio.moxueyuan.action.wxresp".equals(intent.getAction())) {
                String flag = intent.getStringExtra("wxresp_flag");
                Logger.i("微信支付","返回值flag=" + flag);
                if(!TextUtils.isEmpty(flag) && "wxpay".equals(flag)) {
                    // A missing error code defaults to Integer.MIN_VALUE, so an absent extra never
                    // counts as success.
                    int errorCode = intent.getIntExtra("wxresp_errorCode", Integer.MIN_VALUE);
                    if(errorCode == 0) {
                        // On WeChat success the activity finishes with RESULT_OK directly, with no
                        // server check like the one on the Alipay path.
                        PurchaseCourseActivity.this.setResult(Activity.RESULT_OK);
                        finish();
                    }
                }
            }
        }
    }

    /**
     * Runs only when the order has a non-empty getSignall value. Pay receives mHandler so its
     * result returns to handleCustomMessage.
     */
    public void payAlipyServer(AlipyPayInfo payInfo){
        if(payInfo!=null
                && !Utils.isNull(payInfo.getSignall())){
            Pay zfbPay = new Pay(this,mHandler);
            zfbPay.initPay(payInfo);
            zfbPay.GoPay();
        }
    }


    /**
     * msg.obj is passed to PayResult as a Map. Only "9000" leads to a server check. "8000" does
     * nothing, "6001" shows the cancel toast, and any other status shows the failure toast.
     */
    @Override
    public void handleCustomMessage(Message msg) {
        //支付结果处理
        PayResult payResult = new PayResult((Map)msg.obj);

        //对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知
        Logger.i("支付宝",payResult.toString());
        String resultStatus = payResult.getResultStatus();

        if (TextUtils.equals(resultStatus, "9000")) {//支付成功
            AlipayResultInfo alipayResultInfo = null;
            try{
                alipayResultInfo = gson.fromJson(payResult.getResult(), AlipayResultInfo.class);
            }catch (EmptyStackException e){
                e.printStackTrace();
            }

            // If the result text has no alipay_trade_app_pay_response, the server is not contacted
            // and the screen stays open.
            if(alipayResultInfo!=null && alipayResultInfo.getAlipay_trade_app_pay_response()!=null) {

                AlipayResponseInfo responseInfo = alipayResultInfo.getAlipay_trade_app_pay_response();
                //检测支付是否完成信息
                checkPayOrderTask(responseInfo.getOut_trade_no(), responseInfo.getTotal_amount(),
                        responseInfo.getTrade_no(), responseInfo.getApp_id());

            }
        }else if (TextUtils.equals(resultStatus, "8000")) {
            //支付订单结果确认中，不做提示
        }else if (TextUtils.equals(resultStatus, "6001")) {
            CustomApp.app.customToast(getResources().getString(R.string.pay_weixin_cancel));
        } else {
            CustomApp.app.customToast(getResources().getString(R.string.pay_weixin_failed));
        }
    }

    /**
     * 显示积分兑换温馨提醒
     */
    private void showExchangeWarmDialog(){
        //直接兑换
        if(alertDialog==null){

            // The message is chosen from buyType when the dialog is first built and is reused for
            // later displays.
            alertDialog = new CommAlertDialog(this);
            String exChangeMsg;

            if(buyType==2){
                exChangeMsg = getString(R.string.exchange_train_confirm_warm);
            }else{
                exChangeMsg = getString(R.string.exchange_course_confirm_warm);
            }

            //设置兑换积分时弹框提示
            alertDialog.setAlertMsg(exChangeMsg);

            // The listener is attached once here, so only the confirm button starts the exchange
            // request.
            alertDialog.setAlertAction(getString(R.string.cancel_btn), getString(R.string.ok_btn), new CommAlertDialog.OnDialogAlertActionListener() {//对确定取消两个按钮做监听操作
                @Override
                public void onClickAction(int position) {
                    //2为确定按钮
                    if (position == 2) {

                        pointsExchangeCourseTask("scorepay");
                    }
                }
            });

        }
        alertDialog.show();
    }

    /**
     * 设置底部需要多少积分和实付金额内容
     */
    private void setBottomMoneyOrScoreMethod(){
        // Points mode shows the score with the custom points name under the need_tab label, so
        // "500" becomes "500 points". The other modes show "￥" plus the price under the pay_amount
        // label.
        if(paymentMethod==3){
            String payScoreStr =   CustomApp.app.scoreCustomName;
            vPayAmountTxt.setText(scorePrice + " " + payScoreStr);
            vBottomPriceScoreLabelTxt.setText(R.string.need_tab);

        }else{
            vPayAmountTxt.setText("￥"+price);
            vBottomPriceScoreLabelTxt.setText(R.string.pay_amount);
        }
    }
}
