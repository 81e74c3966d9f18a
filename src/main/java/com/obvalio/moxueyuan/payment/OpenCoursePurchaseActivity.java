/*
 * Runs the purchase screen for one open course: the buyer picks enterprise or personal purchase, a
 * seat count and WeChat or Alipay, or instead pushes the course to an enterprise administrator.
 * onCreate sets up the network executor, the Alipay handler and the WeChat result receiver.
 * initView then binds the widgets, and setIntentDataInfo reads the course extras and chooses the
 * enterprise or personal layout, so it must run after initView. Fields buyways, paynumber,
 * priceValue and userSelectBuyCourseEid are shared state: clicks, the picker dialog and
 * onActivityResult rewrite them, setTotalMoneyMethod renders the total from them, and the order
 * requests send them. Every server reply returns through onNetAPISuccess, routed by its TAG
 * constant.
 */
package com.obvalio.moxueyuan.payment;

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
import android.util.Log;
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
import com.obvalio.moxueyuan.comm.CommentWebActivity;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.course.PurchaseCourseSelectEnterpriseDialog;
import com.obvalio.moxueyuan.course.RecommendCourseSelectEnterpriseInterface;
import com.obvalio.moxueyuan.customUserInfo.OptionInfo;
import com.obvalio.moxueyuan.customUserInfo.SingleSelectDialog;
import com.obvalio.moxueyuan.info.AlipyPayInfo;
import com.obvalio.moxueyuan.info.EnterpriseInfo;
import com.obvalio.moxueyuan.info.PriceToBusinessSetting;
import com.obvalio.moxueyuan.infoData.AlipyPayInfoData;
import com.obvalio.moxueyuan.infoData.BaseInfoData;
import com.obvalio.moxueyuan.infoData.WeiXinPayInfoData;
import com.obvalio.moxueyuan.netApi.AppApiParamsCreator;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.Logger;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tooklkit.Tooklkit;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.EmptyStackException;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Acts as its own click listener, network listener and handler callback, so view clicks, server
 * replies and Alipay results all land in methods of this one instance.
 */
public class OpenCoursePurchaseActivity extends BaseActivity implements View.OnClickListener
		,OnNetAPIListener, CustomHandler.Callback {

	private ImageView vCourseCoverImg;				//课程封面图
	private TextView vCourseNameTxt;				//课程名称
	private TextView vCoursePriceTxt;				//课程价格

	private LinearLayout vSelectServiceContentLayout;
	private TextView vSelectServiceLabelTxt;		//选择服务标题
	private RelativeLayout vSelectPayTypeContentLayout;
	private TextView vPayTypeLabelTxt;				//选中购买的关键词
	private TextView vPayTypeValueTxt;				//选中的购买项
	private RelativeLayout vPayNumberContentLayout;
	private TextView vPayNumberLabelTxt;			//购买人数标题
	private TextView vPayNumberStartTipTxt;			//开始购买人数，提示信息
	private TextView vPayNumberValueTxt;			//选中的购买人数
	private ImageView vPayNumberReduceImg;			//购买人数减
	private ImageView vPayNumberAddImg;				//购买人数加
	private TextView vPersonalPayTipTxt;			//个人购买提示文案
	private TextView vOneYerTipTxt;					//使用一年提示文案
	private TextView vPayMethodLabelTxt;			//付费渠道标题
	private LinearLayout vPayMethodWechatLayout;	//微信支付
	private AppCompatImageView vPayMethodWechatImg;		//微信支付-图像
	private TextView vPayMethodWechatTxt;		//微信支付-文案
	private LinearLayout vPayMethodAlipayLayout;	//支付宝支付
	private AppCompatImageView vPayMethodAlipayImg;		//支付宝支付-图像
	private TextView vPayMethodAlipayTxt;		//支付宝支付-文案
	private CheckBox vPayAgreementCheckBox;			//同意付费协议
	private TextView vPayAgreementTipLabelTxt;		//付费协议提示信息
	private TextView vPayAgreementTxt;				//付费协议
	private TextView vPayAmountLabelTxt;			//支付的总费用
	private TextView vPayAmountValueTxt;			//支付的总费用-值
	private Button vPayBtn;							//支付
	private RelativeLayout vRecommendAdminPayLayout;//我是管理员，向企业管理推荐课程
	private TextView vRecommendAdminTitleLabelTxt;	//提示，请联系对应的企业管理员，推荐该课程
	private TextView vRecommendAdminStateTxt;		//向企业管理员推荐该课程
	private ImageView vRecommendAdminArrowImg;		//箭头符号

	private LinearLayout vToBusinessPriceLayout;
	private TextView vToBusinessPriceLabelTxt;
	private TextView vToBusinessPriceValueTxt;
	private TextView vTimeTipTxt;

	//选择购买哪一个企业信息
	private TextView vCompanyNameLabelTxt;
	private TextView vCompanyNameValueTxt;

	private String courseId;
	private String courseImg;
	private String courseName;
	private String coursePrice;
	/**
	 * Unit price for enterprise purchase; a price_to_b_setting extra overrides it, and if it is
	 * still empty setIntentDataInfo falls back to coursePrice.
	 */
	private String price_to_b;		//企业购买价格
	/**
	 * Defaults to "1" when the extras leave it empty; with a price_to_b_setting it becomes "1"
	 * only when that price parses above zero. The value "1" is required both for enterprise mode
	 * and for showing the recommend row.
	 */
	private String ischarge_to_b;	//是否企业和专属人购买,1：收费;0：免费
	private String pushstatus;		//该课程是否推荐给管理员，Y已推送，N未操作过
	private String pushOfNumber;	//管理员收到该课程推送的数量
	private String is_superuser;
	private int providers_id;		//课程提供者

	private String start_purchase_number; //开始购买数
	private PriceToBusinessSetting price_to_b_setting;
	private String enterprisePurchaseLabelStr;

	/**
	 * Serves both as the starting seat count in enterprise mode and as the floor at which the
	 * minus button is disabled; setIntentDataInfo replaces it with start_purchase_number unless
	 * that parses to 0.
	 */
	private int minNumberValue = 10;//最少购买人数
	/**
	 * Multiplied by the seat count in setTotalMoneyMethod; it is re-derived from price each time
	 * the purchase mode changes, so it follows the last mode chosen.
	 */
	private float priceValue;//单个人的费用
	/**
	 * Values 1 and 2 select the WeChat or Alipay branch when pay is tapped; any other value makes
	 * the pay button send nothing.
	 */
	private int payMethod = 1;//支付方式，1微信支付，2支付宝支付

	private NetAPIExecutor netAPIExecutor;
	private Gson gson;

	private int customColor;
	private Drawable drawablePaymentUnSelectBg;
	private Drawable drawablePaymentSelectBg;

	private SingleSelectDialog payTypeSelectDialog;
	private final ArrayList<OptionInfo> listOptions = new ArrayList<>();

	/**
	 * Each request passes one of these tags to netAPIExecutor.async, and onNetAPISuccess uses it
	 * to pick the parser and the follow-up for the reply.
	 */
	private final int TAG_GENERATE_ORDER = 1;
	private final int TAG_CHECK_ORDER = 2;
	private final int TAG_CREATE_ORDER = 3;
	private final int TAG_PUSH_ADMIN_BUY = 4;

	/**
	 * Eid of the signed-in account; the value "0" unlocks the enterprise picker dialog and the
	 * running push count.
	 */
	private String eid;

	//微信支付
	private IWXAPI weixinApi;						//微信支付API
	/**
	 * Registered in onCreate and unregistered in onDestroy; it ends the screen with RESULT_OK when
	 * a WeChat payment reports success.
	 */
	private WXPayRespBroadcastReceiver payRespBroadcastReceiver;

	/**
	 * Handed to Pay for Alipay payments; its callback is set to this activity in onCreate, so
	 * messages it dispatches arrive in handleCustomMessage.
	 */
	private CustomHandler mHandler;					//支付宝支付

	/**
	 * price holds the current unit price as text, buyways is "1" for enterprise and "2" for
	 * personal, and paynumber is the seat count; both order tasks send buyways and paynumber as
	 * they stand when pay is tapped.
	 */
	private String price = "";
	private String buyways = "1";
	private String paynumber = "1";

	/**
	 * Matched in onActivityResult, where returned data with this code is read as an enterprise
	 * choice.
	 */
	private final int REQUEST_CODE_SELECT_ENTERPRISE = 1;

	//当前选择的企业eid
	private String userSelectEid;
	/**
	 * Set from the chosen enterprise and read after a successful push: "0" means the displayed
	 * push count is incremented, any other value is cleared.
	 */
	private String isRecommended;	//用户选择该推荐课程给管理员之后，返回的是否已经推荐给其他管理员

	/**
	 * Sent as the buyer eid in the order calls and the check call; it changes only on an
	 * enterprise-type choice, while a personal choice changes userSelectEid alone.
	 */
	private String userSelectBuyCourseEid;			//最终购买课程eid

	private String companyName = "";				//个人账号一起购买企业类型时，需要获得企业名称，并且显示；
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentXml(R.layout.activity_open_course_purchase);
		// One executor serves all four request types, and each reply comes back through
		// onNetAPISuccess with its tag.
		netAPIExecutor = NetAPIExecutor.newInstance(this);
		gson = new Gson();
		customColor = SkinColorManager.getInstance().getCustomColorIntValue();
		//微信支付
		weixinApi =  WXAPIFactory.createWXAPI(this, null);

		setTitleText(getString(R.string.purchase_course_title));
		setLeftNavClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		// The callback is attached before any Alipay payment can start, since payAlipyServer hands
		// this handler to Pay.
		mHandler = new CustomHandler(this);
		mHandler.setCallback(this);

		//接收微信支付返回信息
		payRespBroadcastReceiver = new WXPayRespBroadcastReceiver();
		// Only the app's own wxresp action is accepted, the same action WXPayRespBroadcastReceiver
		// checks again in onReceive.
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.obvalio.moxueyuan.action.wxresp");

		// From API 34 a context-registered receiver must declare whether it is exported, and
		// RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent by this app.
		if (Build.VERSION.SDK_INT >= 34) {
			registerReceiver(payRespBroadcastReceiver, filter,RECEIVER_NOT_EXPORTED);
		} else {
			registerReceiver(payRespBroadcastReceiver, filter);
		}

		eid = CustomApp.app.getEid();

		//判断，非企业或者专属人，可以选择购买推荐课程的企业信息；
		userSelectEid = getIntent().getStringExtra("userSelectEid");
		// With no userSelectEid extra the account's own eid is used, so pushes and purchases
		// target the current enterprise.
		if(Utils.isNull(userSelectEid)){
			userSelectEid = CustomApp.app.getEid();
		}
		userSelectBuyCourseEid = userSelectEid;	//默认最终购买课程的eid都是用户自己选择的开放课程eid

		// An explicit companyName extra wins; otherwise the current enterprise's name is used, and
		// with no enterprise the value stays as the extra gave it.
		companyName = getIntent().getStringExtra("companyName");
		//如果传入的公司名称为空，使用当前所在企业的名称
		if(Utils.isNull(companyName) && CustomApp.app.getEnterprise() != null){
			companyName = CustomApp.app.getEnterprise().getEnterprise();
		}


		// initView must come first, because setIntentDataInfo writes into the widgets it binds and
		// calls setTotalMoneyMethod, which needs vPayAmountValueTxt.
		initView();

		setIntentDataInfo();
	}

	/**
	 * Binds every widget, applies fonts, marks WeChat as the default payment method and builds the
	 * enterprise/personal dialog; the recommend row gets its listener later, in setIntentDataInfo.
	 */
	private void initView(){
		vCourseCoverImg = (ImageView) findViewById(R.id.open_purchase_course_cover_img);
		vCourseNameTxt = (TextView) findViewById(R.id.open_purchase_course_name_txt);
		vCoursePriceTxt = (TextView) findViewById(R.id.open_purchase_course_price_txt);

		vSelectServiceContentLayout = (LinearLayout) findViewById(R.id.open_purchase_course_select_service_content_layout);
		vSelectServiceLabelTxt = (TextView) findViewById(R.id.open_purchase_course_select_service_label_txt);
		vSelectPayTypeContentLayout = (RelativeLayout) findViewById(R.id.open_purchase_course_pay_type_content_layout);
		vPayTypeLabelTxt = (TextView) findViewById(R.id.open_purchase_course_pay_type_label_txt);
		vPayTypeValueTxt = (TextView) findViewById(R.id.open_purchase_course_pay_type_value_txt);
		vPayNumberContentLayout = (RelativeLayout) findViewById(R.id.open_purchase_course_pay_number_content_layout);
		vPayNumberLabelTxt = (TextView) findViewById(R.id.open_purchase_course_pay_number_label_txt);
		vPayNumberStartTipTxt = (TextView) findViewById(R.id.open_purchase_course_pay_number_label_start_tip_txt);
		vPayNumberValueTxt = (TextView) findViewById(R.id.open_purchase_course_pay_number_value_txt);
		vPayNumberReduceImg = (ImageView) findViewById(R.id.open_purchase_course_pay_number_value_reduce_img);
		vPayNumberAddImg = (ImageView) findViewById(R.id.open_purchase_course_pay_number_value_add_img);
		vPersonalPayTipTxt = (TextView) findViewById(R.id.open_purchase_course_personal_tip_txt);
		vOneYerTipTxt = (TextView) findViewById(R.id.open_purchase_course_one_year_tip_txt);
		vPayMethodLabelTxt = (TextView) findViewById(R.id.open_purchase_course_pay_channel_label_txt_txt);
		vPayMethodWechatLayout = (LinearLayout) findViewById(R.id.open_purchase_course_pay_wechat_rly);
		vPayMethodWechatImg = (AppCompatImageView) findViewById(R.id.open_purchase_course_wechat_img);
		vPayMethodWechatTxt = (TextView) findViewById(R.id.open_purchase_course_wechat_txt);
		vPayMethodAlipayLayout = (LinearLayout) findViewById(R.id.open_purchase_course_pay_alipay_rly);
		vPayMethodAlipayImg = (AppCompatImageView) findViewById(R.id.open_purchase_course_alipay_img);
		vPayMethodAlipayTxt = (TextView) findViewById(R.id.open_purchase_course_alipay_txt);
		vPayAgreementCheckBox = (CheckBox) findViewById(R.id.open_purchase_course_argeement_check);
		vPayAgreementTipLabelTxt = (TextView) findViewById(R.id.open_purchase_course_argeement_tip_label_txt);
		vPayAgreementTxt = (TextView) findViewById(R.id.open_purchase_course_argeement_txt);
		vPayAmountLabelTxt = (TextView) findViewById(R.id.open_purchase_course_pay_amount_label);
		vPayAmountValueTxt = (TextView) findViewById(R.id.open_purchase_course_pay_amount_txt);
		vPayBtn = (Button) findViewById(R.id.open_purchase_course_to_pay_btn);
		vRecommendAdminPayLayout = (RelativeLayout) findViewById(R.id.open_purchase_course_recommend_content_layout);
		vRecommendAdminTitleLabelTxt = (TextView) findViewById(R.id.open_purchase_course_recommend_content_title_label_txt);
		vRecommendAdminStateTxt = (TextView) findViewById(R.id.open_purchase_course_recommend_content_state_txt);
		vRecommendAdminArrowImg = (ImageView) findViewById(R.id.open_purchase_course_recommend_content_state_arrow_img);
		//付费企业名称相关控件
		vCompanyNameLabelTxt = (TextView) findViewById(R.id.open_purchase_course_company_name_label_txt);
		vCompanyNameValueTxt = (TextView) findViewById(R.id.open_purchase_course_company_name_value_txt);

		vToBusinessPriceLayout = (LinearLayout) findViewById(R.id.com_enterprise_purchase_price_content_layout);
		vToBusinessPriceLabelTxt = (TextView) findViewById(R.id.com_enterprise_purchase_price_label_txt);
		vToBusinessPriceValueTxt = (TextView) findViewById(R.id.com_enterprise_purchase_price_value_txt);
		vToBusinessPriceLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		vToBusinessPriceValueTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);

		vTimeTipTxt = (TextView) findViewById(R.id.open_purchase_course_time_tip_txt);
		String tipStr = getString(R.string.pay_tip_str);
		String language = Utils.getLanguageForParams(this);
		// The highlighted span covers characters 2 to 6 of the tip string, or 35 to 43 when the
		// language code starts with en, since the translated text places that part at another
		// offset; setSpan throws if the string is shorter than the end index.
		int startRed = 2,endRed = 6;
		if(!Utils.isNull(language) && language.startsWith("en")){
			startRed = 35;endRed = 43;
		}
		SpannableStringBuilder style=new SpannableStringBuilder(tipStr);
		style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.bg_pink)), startRed, endRed, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		vTimeTipTxt.setText(style);

		vCourseNameTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
		vCoursePriceTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		vSelectServiceLabelTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
		vPayTypeLabelTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
		vPayTypeValueTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		vPayNumberLabelTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
		vPayNumberStartTipTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		vPayNumberValueTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		vPersonalPayTipTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		vOneYerTipTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		vPayMethodLabelTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
		vPayMethodWechatTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		vPayMethodAlipayTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		vPayAgreementTipLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		vPayAgreementTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		vPayAmountLabelTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
		vPayAmountValueTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
		vRecommendAdminStateTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
		vPayBtn.setTypeface(CustomApp.app.typeSHSCNMEDIUM);

		//选择的购买企业信息
		vCompanyNameLabelTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
		vCompanyNameValueTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		vCompanyNameValueTxt.setText(companyName);

		// Starts disabled because the count starts at the minimum; the plus button re-enables it.
		vPayNumberReduceImg.setEnabled(false);

		vSelectPayTypeContentLayout.setOnClickListener(this);
		vPayNumberReduceImg.setOnClickListener(this);
		vPayNumberAddImg.setOnClickListener(this);
		vPayMethodWechatLayout.setOnClickListener(this);
		vPayMethodAlipayLayout.setOnClickListener(this);
		vPayAgreementTxt.setOnClickListener(this);
		vPayBtn.setOnClickListener(this);

		// Only the selected drawable is tinted with the theme colour, and SRC_IN keeps its shape
		// while replacing its colour; the gray drawable is used as is.
		drawablePaymentUnSelectBg = getResources().getDrawable(R.drawable.admin_pay_payment_type_bg_gray);
		drawablePaymentSelectBg = getResources().getDrawable(R.drawable.admin_pay_payment_type_bg_theme);
		if(drawablePaymentSelectBg != null){
			drawablePaymentSelectBg.setColorFilter(customColor, PorterDuff.Mode.SRC_IN);
		}
		// WeChat is painted as selected here to agree with payMethod's initial value of 1.
		vPayMethodWechatLayout.setBackground(drawablePaymentSelectBg);
		vPayMethodWechatTxt.setTextColor(customColor);
		vPayMethodWechatImg.setColorFilter(customColor);

		// Option id "1" is the enterprise choice and is checked by default, and "2" is personal;
		// the ids use the same "1"/"2" codes as buyways.
		OptionInfo optionInfo1 = new OptionInfo();
		OptionInfo optionInfo2 = new OptionInfo();
		optionInfo1.setChecked(true);
		optionInfo1.setId("1");
		optionInfo1.setValue(getString(R.string.course_library_pay_company));
		optionInfo2.setChecked(false);
		optionInfo2.setId("2");
		optionInfo2.setValue(getString(R.string.course_library_pay_personal));

		listOptions.add(optionInfo1);
		listOptions.add(optionInfo2);

		int listNumberItem = listOptions.size();
		// The dialog height is a 60dp base plus 57dp per option, so two options give 60 + 114 =
		// 174dp, converted to pixels.
		int height = Tooklkit.dip2px(this,60)+(Tooklkit.dip2px(this,57)*listNumberItem);

		payTypeSelectDialog = new SingleSelectDialog(this,height);
		payTypeSelectDialog.setOptionsData(listOptions);
	}

	@Override
	public void onClick(View view) {
		// All clickable rows share this listener and are told apart by view id.
		int id = view.getId();
		if(id == R.id.open_purchase_course_pay_type_content_layout){
			if(payTypeSelectDialog != null){
				payTypeSelectDialog.show();
			}
		}else if(id == R.id.open_purchase_course_pay_number_value_reduce_img){
			// The count is read back from the label rather than from paynumber; for example 11
			// becomes 10, and with a minimum of 10 the minus button is then disabled, so the count
			// cannot drop further.
			String numberValueStr = vPayNumberValueTxt.getText().toString();
			int numberValue = Utils.parseInt(numberValueStr);
			numberValue--;
			if(numberValue <= minNumberValue){
				vPayNumberReduceImg.setEnabled(false);
			}
			vPayNumberValueTxt.setText(String.valueOf(numberValue));
			paynumber = String.valueOf(numberValue);
			//设置总支付金额
			setTotalMoneyMethod(numberValue);
		}else if(id == R.id.open_purchase_course_pay_number_value_add_img){
			// An increment always lifts the count above the minimum, so the minus button is
			// enabled without a check; there is no upper limit here.
			vPayNumberReduceImg.setEnabled(true);
			String numberValueStr = vPayNumberValueTxt.getText().toString();
			int numberValue = Utils.parseInt(numberValueStr);
			numberValue++;
			vPayNumberValueTxt.setText(String.valueOf(numberValue));
			paynumber = String.valueOf(numberValue);
			//设置总支付金额
			setTotalMoneyMethod(numberValue);
		}else if(id == R.id.open_purchase_course_pay_wechat_rly){
			// The guard skips repainting when WeChat is already selected; each switch recolours
			// both options so that exactly one looks selected.
			if(payMethod != 1){
				payMethod = 1;
				vPayMethodWechatLayout.setBackground(drawablePaymentSelectBg);
				vPayMethodWechatTxt.setTextColor(customColor);
				vPayMethodWechatImg.setColorFilter(customColor);
				vPayMethodAlipayLayout.setBackground(drawablePaymentUnSelectBg);
				vPayMethodAlipayTxt.setTextColor(getResources().getColor(R.color.text_gray_liu));
				vPayMethodAlipayImg.setColorFilter(getResources().getColor(R.color.admin_pay_type_alipay_color));
			}
		}else if(id == R.id.open_purchase_course_pay_alipay_rly){
			if(payMethod != 2){
				payMethod = 2;
				vPayMethodWechatLayout.setBackground(drawablePaymentUnSelectBg);
				vPayMethodWechatTxt.setTextColor(getResources().getColor(R.color.text_gray_liu));
				vPayMethodWechatImg.setColorFilter(getResources().getColor(R.color.admin_pay_type_wechat_color));
				vPayMethodAlipayLayout.setBackground(drawablePaymentSelectBg);
				vPayMethodAlipayTxt.setTextColor(customColor);
				vPayMethodAlipayImg.setColorFilter(customColor);
			}
		}else if(id == R.id.open_purchase_course_argeement_txt){
			//进入支付协议地址
			Intent intent = new Intent(this, CommentWebActivity.class);
	      	intent.putExtra("title", getString(R.string.payment_agreement));
	      	intent.putExtra("url", "https://m.learning-site.example/index.php/app/BootAgreement");
	      	startActivity(intent);
		}else if(id == R.id.open_purchase_course_to_pay_btn){
			//点击立即支付
            //判断用户是否同意支付协议
			if(vPayAgreementCheckBox.isChecked()){
				//同意付费协议
				//判断支付渠道
				if(payMethod == 1){
					//微信支付
					//判断用户是否安装了微信客户端
					if(PayUtil.isInstallWeiXin(weixinApi)){
						//开始调用生成订单接口。
                        createOrderTask("wxpay");
					}else{
						// Nothing is sent until the agreement box is checked. WeChat needs its
						// client app installed, otherwise this toast appears and no order is made.
						// WeChat orders go through createOrderTask and Alipay orders through
						// generateOrderTask, and their replies come back under different tags.
						CustomApp.app.customToast(getResources().getString(R.string.pay_weixin_no_install));
					}
				}else if(payMethod ==2){
					//支付宝支付
                    generateOrderTask("alipay");
				}
			}else{
				//提示用户
				CustomApp.app.customToast(getResources().getString(R.string.payment_agreement_warm));
			}
		}else if (id == R.id.open_purchase_course_recommend_content_layout) {
			// Account eid "0" opens the enterprise picker, whose choice either switches the screen
			// to enterprise purchase or sends a push; other accounts push directly, and only while
			// pushstatus is empty or "N".
			if("0".equals(eid)){
				//管理员，Eid=0，可以选择向管理员推送课程，同时还可以为其他企业购买服务
				PurchaseCourseSelectEnterpriseDialog dialog = new PurchaseCourseSelectEnterpriseDialog(this, courseId, new RecommendCourseSelectEnterpriseInterface() {
					@Override
					public void onSelectEnterpriseMethod(EnterpriseInfo selectEnterpriseInfo) {
						userSelectEid = selectEnterpriseInfo.getEid();
						String selectType = selectEnterpriseInfo.getType();
						isRecommended = selectEnterpriseInfo.getIs_recommended();
						// An enterprise-type choice (type 3 or higher) on a charged course resets
						// the screen to enterprise mode at the minimum seat count and makes that
						// enterprise the buyer; a type of 2, for example, sends a push instead.
						if(Utils.parseInt(selectType) >= 3 && "1".equals(ischarge_to_b)){
							//当前选择的用户类型是企业类型
							userSelectBuyCourseEid = userSelectEid;//购买用户
							vSelectServiceContentLayout.setVisibility(View.VISIBLE);
							vRecommendAdminPayLayout.setVisibility(View.GONE);
							buyways = "1";
							paynumber = String.valueOf(minNumberValue);
							price = price_to_b;
							priceValue = Utils.parseFloat(price);
							setTotalMoneyMethod(minNumberValue);
							vPayNumberValueTxt.setText(paynumber);
							vPayNumberReduceImg.setEnabled(false);

							//选择的购买企业信息
							companyName = selectEnterpriseInfo.getEnterprise();
							vCompanyNameValueTxt.setText(companyName);
						}else{
							//当前选择的用户类型是个人和普通管理员，执行下一步
							callPushAdminPayMethod();
						}
					}
				});
				dialog.show();
			}else{
				// Once pushstatus is "Y" the tap does nothing, so no second push is sent.
				if(Utils.isNull(pushstatus) || "N".equals(pushstatus)){
					//推荐给管理员
					callPushAdminPayMethod();
				}else{
					//已经推荐给管理员，不进行操作
				}
			}
		}
	}

	@Override
	public void onNetAPISuccess(String result, int tag) {
		// An empty reply is dropped for every tag, with no toast and no state change.
		if(Utils.isNull(result)){
			return;
		}
		// The Alipay order reply carries the signed order, which goes to payAlipyServer; a reply
		// without data only shows the server message, if it has one.
		if(tag == TAG_GENERATE_ORDER){
			AlipyPayInfoData alipyPayInfoData = null;
			BaseInfoData baseInfoData = null;
			try{
				alipyPayInfoData = gson.fromJson(result, AlipyPayInfoData.class);
				baseInfoData = alipyPayInfoData;
			}catch (Exception e){
				Log.i("TAG", "ERROR", e);
			}
			// baseInfoData is non-null only when parsing succeeded, and that also guards the
			// alipyPayInfoData access in the same test.
			if(baseInfoData != null && alipyPayInfoData.getData() != null){
				//调用APP支付。
				AlipyPayInfo alipyPayInfo = alipyPayInfoData.getData();
				payAlipyServer(alipyPayInfo);
			}else if(baseInfoData != null && !Utils.isNull(baseInfoData.getMsg())){
				CustomApp.app.customToast(baseInfoData.getMsg());
			}
		}else if(tag == TAG_CHECK_ORDER){
			//检查订单支付情况
			BaseInfoData baseInfoData = null;
			try{
				baseInfoData = gson.fromJson(result, BaseInfoData.class);
			}catch (Exception e){
				Log.i("TAG", "ERROR", e);
			}
			// Only code 0 with status "Y" counts as paid, and then the screen returns RESULT_OK
			// and closes; any other reply is left silent.
			if(baseInfoData != null && baseInfoData.getCode() == 0 && "Y".equals(baseInfoData.getStatus())){
				//订单支付成功
				CustomApp.app.customToast(getString(R.string.pay_success_txt));
				setResult(RESULT_OK);
				finish();
			}
		}else if(tag == TAG_CREATE_ORDER){
			//生成微信订单
			WeiXinPayInfoData weiXinPayInfoData = null;
			BaseInfoData baseInfoData = null;
			try{
				weiXinPayInfoData = gson.fromJson(result, WeiXinPayInfoData.class);
				baseInfoData = weiXinPayInfoData;
			}catch (Exception e){
				Log.i("TAG", "ERROR", e);
			}
			// A parsed WeChat order is handed to PayUtil.genPayReqWeiXin; its outcome arrives
			// later as a broadcast to WXPayRespBroadcastReceiver, not through this method.
			if(baseInfoData != null && weiXinPayInfoData.getData() != null){
				PayUtil.genPayReqWeiXin(this, weiXinPayInfoData.getData());
			}
		}else if (tag == TAG_PUSH_ADMIN_BUY) {
			BaseInfoData baseInfoData = null;
			try {
				baseInfoData = gson.fromJson(result, BaseInfoData.class);
			} catch (Exception e) {
				Log.i("TAG", "ERROR", e);
			}
			// The push reply counts as success only with code 200. On success the row stops taking
			// clicks and shows the recommended state; any other reply goes to
			// NetUtils.onErrorRemind.
			if(baseInfoData != null && baseInfoData.getCode() == 200){
				pushstatus = "Y";
				vRecommendAdminStateTxt.setVisibility(View.VISIBLE);
				vRecommendAdminArrowImg.setVisibility(View.GONE);
				vRecommendAdminPayLayout.setOnClickListener(null);

				if(!Utils.isNull(baseInfoData.getMsg())){
					CustomApp.app.customToast(baseInfoData.getMsg());
				}

				//发送广播通知课程详情刷新
				Intent addSuccessIntent = new Intent("com.obvalio.moxueyuan.action.course_details_update");
				sendBroadcast(addSuccessIntent);

				// For eid "0" the row is made clickable again, so the account can pick more
				// enterprises; for example, with pushOfNumber "3" and isRecommended "0" the label
				// shows 4.
				if("0".equals(eid)){
					vRecommendAdminArrowImg.setVisibility(View.VISIBLE);
					vRecommendAdminPayLayout.setOnClickListener(this);
					//管理员，Eid=0，可以选择向管理员推送课程，同时还可以为其他企业购买服务
					int nowPushNumber = 0;
					if("0".equals(isRecommended)){
						//管理员推荐数量+1
						nowPushNumber = Utils.parseInt(pushOfNumber);
						nowPushNumber++;
						pushOfNumber = String.valueOf(nowPushNumber);
						String pushInfo = String.format(getString(R.string.course_open_is_recommended), pushOfNumber);
						vRecommendAdminStateTxt.setText(pushInfo);
					}else{
						isRecommended = "";
					}
				}
			}else{
				NetUtils.onErrorRemind(this, result, "", null);
			}
		}
	}


	/**
	 * Applies a purchase-type choice: "1" shows the seat counter and resets to the minimum count
	 * at the enterprise price, while any other value hides it and prices one seat at coursePrice;
	 * both paths recompute the total.
	 */
	public void notifyOptions(String value,String buyWays){
		vPayTypeValueTxt.setText(value);
		buyways = buyWays;
		if("1".equals(buyWays)){
			//企业购买
			vPayNumberContentLayout.setVisibility(View.VISIBLE);
			vPersonalPayTipTxt.setText(R.string.course_library_company_pay_tip_label);
			// paynumber and the label are reset together, so the order sends the same count the
			// user sees.
			paynumber = String.valueOf(minNumberValue);
			price = price_to_b;
			priceValue = Utils.parseFloat(price);
			//设置总支付金额
			setTotalMoneyMethod(minNumberValue);
			vPayNumberValueTxt.setText(paynumber);
			vPayNumberReduceImg.setEnabled(false);
		}else{
			//个人购买
			vPayNumberContentLayout.setVisibility(View.GONE);
			vPersonalPayTipTxt.setText(R.string.course_library_personal_pay_tip_label);
			paynumber = "1";
			price = coursePrice;
			priceValue = Utils.parseFloat(price);
			//设置总支付金额
			setTotalMoneyMethod(1);
		}

		// The headline price shows coursePrice whichever mode is chosen; only the total reflects
		// the enterprise price.
		vCoursePriceTxt.setText("\uffe5"+coursePrice);

	}

	/**
	 * <p>
	 *     生成alipy支付订单，调用alipy支付接口
	 * </p>
	 */
	private void generateOrderTask(String payway) {
		// Sends the course, buyways, paynumber, buyer eid and provider id; no amount is passed
		// from this screen, and the displayed total is only shown to the user.
		Call<ResponseBody> callGenerateOrder = CustomApp.app.appApiInterface.generateOrder(AppApiParamsCreator.generateOrderParams(this,
				CustomApp.app.userid, courseId, "buyCourse", payway, buyways, paynumber,userSelectBuyCourseEid,String.valueOf(providers_id)));
		// Shows the loading text while the request runs; the reply arrives under
		// TAG_GENERATE_ORDER.
		netAPIExecutor.async(TAG_GENERATE_ORDER, callGenerateOrder, R.string.com_loading, this);
	}


	/**
	 * <p>
	 *     查询订单支付状态
	 * </p>
	 */
	private void checkPayOrderTask(String outTradeNo,String totalAmount,String tradeNo,String appId) {
		// Called only after Alipay reports status 9000, and passes its trade numbers with the
		// buyer eid so the order can be confirmed; it runs with no loading text.
		Call<ResponseBody> callCheckPayOrder = CustomApp.app.appApiInterface.checkPayOrder(AppApiParamsCreator.checkPayOrderParams(this,
				CustomApp.app.userid, outTradeNo, totalAmount, tradeNo, appId,userSelectBuyCourseEid));
		netAPIExecutor.async(TAG_CHECK_ORDER, callCheckPayOrder, 0, this);
	}



	/**
	 * <p>
	 *     创建微信支付订单，调用微信支付接口
	 * </p>
	 */
	private void createOrderTask(String payway) {
		// Takes the same parameters as generateOrderTask but calls the WeChat endpoint; the reply
		// arrives under TAG_CREATE_ORDER.
		Call<ResponseBody> callCreateOrder = CustomApp.app.appApiInterface.createOrderWeiXin(AppApiParamsCreator.createOrderWeiXinParams(this,
				CustomApp.app.userid, courseId, "buyCourse", payway, buyways,paynumber,userSelectBuyCourseEid,String.valueOf(providers_id)));
		netAPIExecutor.async(TAG_CREATE_ORDER, callCreateOrder, R.string.com_loading, this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the registration in onCreate, so the receiver does not outlive the activity.
		if(payRespBroadcastReceiver != null){
			unregisterReceiver(payRespBroadcastReceiver);
		}
	}

	/**
	 * An inner class, so it can call setResult and finish on the enclosing activity.
	 */
	private class WXPayRespBroadcastReceiver extends BroadcastReceiver{
		@Override
		public void onReceive(Context context, Intent intent) {
			if(intent != null && "com.obvalio.moxueyuan.action.wxresp".equals(intent.getAction()) ){
                String flag = intent.getStringExtra("wxresp_flag");
                // Only replies whose wxresp_flag is "wxpay" are handled, so other responses sent
                // on the same action are ignored.
                if(!TextUtils.isEmpty(flag) && "wxpay".equals(flag)){
	    			// Integer.MIN_VALUE as the default stops a missing error code from reading as
	    			// 0, the success value; non-zero codes are ignored and the screen stays open.
	    			int errCode = intent.getIntExtra("wxresp_errorCode", Integer.MIN_VALUE);
	    			if(errCode == 0){
	    				OpenCoursePurchaseActivity.this.setResult(RESULT_OK);
	    				finish();
	    			}
                }
			}
		}

	}



	//支付宝支付
	/**
	 * 调用支付宝服务
	 */
	public void payAlipyServer(AlipyPayInfo alipyPayInfo){
        // Payment starts only when the order has a signed string; otherwise nothing happens and no
        // message is shown.
        if(alipyPayInfo != null && !Utils.isNull(alipyPayInfo.getSignall())){
            Pay pay = new Pay(this, mHandler);
            pay.initPay(alipyPayInfo);
            pay.GoPay();
        }
	}



	@Override
	public void handleCustomMessage(Message msg)
	{
		// msg.obj is cast unchecked to a string map, which PayResult reads the status and result
		// from.
		@SuppressWarnings("unchecked")
		PayResult payResult = new PayResult((Map<String, String>) msg.obj);
		// 支付宝返回此次支付结果及加签
		Logger.i("支付宝", payResult.toString());

		// Status 9000 parses the result JSON and confirms it through checkPayOrderTask, 8000 waits
		// silently, 6001 shows the cancel text, and any other status shows the failure text.
		String resultStatus = payResult.getResultStatus();
		// 判断resultStatus 为“9000”则代表支付成功
		if (TextUtils.equals(resultStatus, "9000")) {
			AlipayResultInfo alipayResultInfo = null;
			try{
				alipayResultInfo = gson.fromJson(payResult.getResult(), AlipayResultInfo.class);
			}catch (EmptyStackException e){
                if(e.getMessage()!=null){
                    Log.i("ERROR", e.getMessage());
                }
			}
            // Without the trade response object the order is not checked and the screen stays
            // open.
            if(alipayResultInfo != null && alipayResultInfo.getAlipay_trade_app_pay_response() != null){
            	AlipayResponseInfo alipayResponseInfo = alipayResultInfo.getAlipay_trade_app_pay_response();
                //调用支付服务器接口展示数据
                checkPayOrderTask(alipayResponseInfo.getOut_trade_no(),
						alipayResponseInfo.getTotal_amount(),
						alipayResponseInfo.getTrade_no(),
						alipayResponseInfo.getApp_id());
            }
		} else if (TextUtils.equals(resultStatus, "8000")) {
			// “8000”代表支付结果还在等待确认，不做提示
		}else  if (TextUtils.equals(resultStatus, "6001")) {
			CustomApp.app.customToast(getResources().getString(R.string.pay_weixin_cancel));
		}else {
			CustomApp.app.customToast(getResources().getString(R.string.pay_weixin_failed));
		}
	}




	/**
	 * Loads the course extras and derives the enterprise price, the charge flag and the minimum
	 * seat count, then picks the layout: enterprise mode for type 3 or higher on a charged course,
	 * otherwise personal mode with the recommend row.
	 */
	private void setIntentDataInfo() {
		Intent intent = getIntent();
		courseId = intent.getStringExtra("courseId");
		courseImg = intent.getStringExtra("courseImg");
		courseName = intent.getStringExtra("courseName");
		coursePrice = intent.getStringExtra("coursePrice");

		price_to_b = intent.getStringExtra("price_to_b");
		ischarge_to_b = intent.getStringExtra("ischarge_to_b");
		pushstatus = intent.getStringExtra("pushstatus");
		pushOfNumber = intent.getStringExtra("pushOfNumber");
		is_superuser = intent.getStringExtra("is_superuser");
		providers_id = intent.getIntExtra("providers_id",0);

		start_purchase_number = intent.getStringExtra("start_purchase_number");
		price_to_b_setting = (PriceToBusinessSetting) intent.getSerializableExtra("price_to_b_setting");
		// A price_to_b_setting extra overrides start_purchase_number and price_to_b and sets
		// ischarge_to_b from its price: "99" gives "1" and shows the enterprise price row when
		// label text exists, while "0" gives "0" and hides the row.
		if(price_to_b_setting != null){
			start_purchase_number = price_to_b_setting.getLimitNumber();
			price_to_b = price_to_b_setting.getPrice();
			enterprisePurchaseLabelStr = price_to_b_setting.getText();
			
			float priceA = Utils.parseFloat(price_to_b);
			if(priceA > 0){
				//收费
				if(!Utils.isNull(enterprisePurchaseLabelStr)){
					vToBusinessPriceLayout.setVisibility(View.VISIBLE);
					vToBusinessPriceLabelTxt.setText(enterprisePurchaseLabelStr);
					String priceTipStr = "\uffe5" + price_to_b;
					vToBusinessPriceValueTxt.setText(priceTipStr);
				}
				ischarge_to_b = "1";
			}else{
				//免费
				vToBusinessPriceLayout.setVisibility(View.GONE);
				ischarge_to_b = "0";
			}
		}


		// For example, start_purchase_number "5" gives a minimum of 5, while a value that parses
		// to 0 gives the default of 10.
		minNumberValue = Utils.parseInt(start_purchase_number);
		if(minNumberValue==0){
			minNumberValue = 10;
		}

		// With no enterprise price the course price is used, so enterprise mode still has a unit
		// price.
		if(Utils.isNull(price_to_b)){
			price_to_b = coursePrice;
		}
		if(Utils.isNull(ischarge_to_b)){
			ischarge_to_b = "1";
		}

		// The starting-count tip is formatted with the final minimum, after the fallback above.
		String startPayTipStr = String.format(getResources().getString(R.string.course_library_ten_start_pay_tip), String.valueOf(minNumberValue));

		vPayNumberStartTipTxt.setText(startPayTipStr);
		
		Glide.with(this)
				.asBitmap()
				.apply(new RequestOptions().placeholder(R.drawable.datingkechengmorentu))
				.load(courseImg)
				.into(vCourseCoverImg);
		
		vCourseNameTxt.setText(courseName);

		//课程购买类型，>=3为企业类型
		int selectType = intent.getIntExtra("typeValue", -1);
		// typeValue -1 means no extra was given; the type then comes from the current enterprise,
		// or is 1 when the user has none, which selects personal mode.
		if(selectType == -1){
			if(CustomApp.app.getEnterprise() != null){
				//当前用户在企业内部
				String typeStr = CustomApp.app.getEnterprise().getType();
				selectType = Utils.parseInt(typeStr);
			}else{
				//当前用户在企业外部
				selectType = 1;
			}
		}
		if(selectType >= 3 && "1".equals(ischarge_to_b)){
			//当前选择的用户类型是企业类型
			vSelectServiceContentLayout.setVisibility(View.VISIBLE);
			vRecommendAdminPayLayout.setVisibility(View.GONE);
			buyways = "1";
			paynumber = String.valueOf(minNumberValue);
			price = price_to_b;
			priceValue = Utils.parseFloat(price);
			setTotalMoneyMethod(minNumberValue);
			vPayNumberValueTxt.setText(paynumber);
		}else{
			//当前选择的用户类型是个人和普通管理员
			vSelectServiceContentLayout.setVisibility(View.GONE);//不显示选择服务：个人、企业
			//收费课程显示向管理员推荐
			if("1".equals(ischarge_to_b)){
				// The recommend row appears only for charged courses.
				vRecommendAdminPayLayout.setVisibility(View.VISIBLE);
			}
			int nowPushNumber = Utils.parseInt(pushOfNumber);
			// The state label shows when pushstatus is "Y" or the count is above zero; eid "0"
			// keeps the row clickable and shows the count, while other accounts see a fixed
			// recommended text and lose the click.
			if((!Utils.isNull(pushstatus) && "Y".equals(pushstatus)) || nowPushNumber > 0){
				vRecommendAdminStateTxt.setVisibility(View.VISIBLE);
				String pushInfo = "";
				if("0".equals(eid)){
					vRecommendAdminArrowImg.setVisibility(View.VISIBLE);
					vRecommendAdminPayLayout.setOnClickListener(this);
					pushInfo = String.format(getString(R.string.course_open_is_recommended), pushOfNumber);
				}else{
					vRecommendAdminArrowImg.setVisibility(View.GONE);
					vRecommendAdminPayLayout.setOnClickListener(null);
					pushInfo = getString(R.string.course_library_recommended);
				}
				vRecommendAdminStateTxt.setText(pushInfo);
			}else{
				// Not yet pushed: the arrow shows, and a tap reaches onClick to send a push.
				vRecommendAdminStateTxt.setVisibility(View.GONE);
				vRecommendAdminArrowImg.setVisibility(View.VISIBLE);
				vRecommendAdminPayLayout.setOnClickListener(this);
			}
			// Personal mode prices one seat at coursePrice; for example "49.9" shows a total of
			// 49.90.
			buyways = "2";
			paynumber = "1";
			price = coursePrice;
			priceValue = Utils.parseFloat(price);
			setTotalMoneyMethod(1);
		}
		
		vCoursePriceTxt.setText("\uffe5"+coursePrice);
	}


	/**
	 * <p>
	 *     向企业管理员推荐购买该课程
	 * </p>
	 */
	private void callPushAdminPayMethod() {
		// Sends userSelectEid, which is either the picked enterprise or the account's own eid; the
		// reply arrives under TAG_PUSH_ADMIN_BUY and sets pushstatus.
		Call<ResponseBody> callPushAdmin = CustomApp.app.netService.courseBuyPushMsgAdmin(NetAPIParamsUtils.courseBuyPushMsgAdminParams(this,
				CustomApp.app.userid,"1",courseId,"notJoin","","","",userSelectEid));
		netAPIExecutor.async(TAG_PUSH_ADMIN_BUY, callPushAdmin, R.string.com_loading, this);
	}



	/**
	 * <p>
	 *     计算总费用
	 * </p>
	 */
	private void setTotalMoneyMethod(int num) {
		// The ".00" pattern drops a zero integer part, so totals under 1 are patched: 1 × 0.5
		// formats to ".50" and becomes "0.50", 0 becomes "0.00", and 10 × 19.9 gives "199.00".
		DecimalFormat df = new DecimalFormat(".00");
		// Float multiplication can carry tiny errors, which DecimalFormat's half-even rounding to
		// two places hides in the label.
		float totalMoney = num*priceValue;
		String result = df.format(totalMoney);
        if(result.startsWith(".")){
            result = "0"+result;
        }
		String tipMoneyStr = "\uffe5" + result;
		vPayAmountValueTxt.setText(tipMoneyStr);
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Reads the picker's selectEid, enterpriseType, isRecommended and enterpriseName extras
		// and applies the same rule as the dialog callback in onClick.
		if (requestCode == REQUEST_CODE_SELECT_ENTERPRISE && data != null) {
			//选择企业之后，更新购买信息
			userSelectEid = data.getStringExtra("selectEid");
			String selectType = data.getStringExtra("enterpriseType");
			isRecommended = data.getStringExtra("isRecommended");
			// An enterprise type on a charged course switches to enterprise purchase for that
			// enterprise; any other type sends a push for the chosen eid at once.
			if(Utils.parseInt(selectType) >= 3 && "1".equals(ischarge_to_b)){
				//当前选择的用户类型是企业类型
				userSelectBuyCourseEid = userSelectEid;//购买用户
				vSelectServiceContentLayout.setVisibility(View.VISIBLE);
				vRecommendAdminPayLayout.setVisibility(View.GONE);
				buyways = "1";
				paynumber = String.valueOf(minNumberValue);
				price = price_to_b;
				priceValue = Utils.parseFloat(price);
				setTotalMoneyMethod(minNumberValue);
				vPayNumberValueTxt.setText(paynumber);
				vPayNumberReduceImg.setEnabled(false);

				//选择的购买企业信息
				companyName = data.getStringExtra("enterpriseName");
				vCompanyNameValueTxt.setText(companyName);
			}else{
				//选择的用户类型是个人、普通管理员，向管理员推荐
				callPushAdminPayMethod();
			}
		}
	}
}
