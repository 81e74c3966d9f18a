/*
 * Shows the details of one points-exchange or prize-draw record, and lets the user choose mailing
 * or self pickup for a won prize whose receive way is not yet set, then submit that choice.
 * onCreate calls initView, which binds the views and calls initData; initData reads goodsId,
 * orderId, type and skuName from the Intent and requests the record. Each response returns to
 * onNetAPISuccess with its request tag, and the detail response goes on to
 * dealGetRecordsDetailResult, which fills the views and may fetch the address list. Submitting
 * sends mySelectType, the chosen address fields and goodsaddress, then refetches the detail on
 * success. countDownTime locks out a repeat submit for 60 seconds.
 */
package com.obvalio.moxueyuan.points;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.customUserInfo.OptionInfo;
import com.obvalio.moxueyuan.customUserInfo.SingleSelectDialog;
import com.obvalio.moxueyuan.customUserInfo.SingleSelectDialogOnclickInterface;
import com.obvalio.moxueyuan.info.GoodsAddressInfo;
import com.obvalio.moxueyuan.info.RecordsDetailsInfo;
import com.obvalio.moxueyuan.infoData.BaseInfoData;
import com.obvalio.moxueyuan.infoData.GoodsAddressInfoData;
import com.obvalio.moxueyuan.infoData.RecordsDetailsInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 描    述：兑换记录详情页展示页面
 */

public class ExchangeRecordsDetailActivity extends BaseActivity implements OnNetAPIListener, View.OnClickListener {
    /**
     * The status icon is set only for status "1", "2" or "3"; the goods image is loaded through
     * Glide with a placeholder.
     */
    private ImageView vStateFlagImg,//兑换记录状态
        vGoodsImg;//商品图片
    private TextView vGoodsNameTxt,//商品名称
        vPointsCostTxt,//消耗的积分
        vExchangeStateTxt,//兑换状态
        vExchangeWayTxt,//兑换方式
        vExchangeCodeTxt,//兑换码
        vAddressTxt,//自取地址
        vUserNameTxt,//收货人姓名
        vUserTelTxt,//收货人电话
        vAddressTypeTxt,//自取什么类型的地址
        vExchangeNumberLabelTxt,//兑换个数
        vExchangeNumberValueTxt,
        vExchangeCodeLabelTxt,//兑换码
        vPointsReturnedTipTxt,//积分返还提示
        vChangeUseScoreTabTxt,vChangeUseScoreValueTxt,
        vChangeTimeTabTxt,vChangeTimeValueTxt,//兑换时间
        vCompanyLabelTxt,
        vCompanyTxt,
        vOrderLabelTxt,
        vOrderTxt,
        vLuckDetailCodeTabTxt,vLuckDetailCodeValueTxt,vLuckDetailTimeTabTxt,vLuckDetailTimeValueTxt;
    /**
     * After a response is handled, every branch of dealGetRecordsDetailResult except the
     * custom-error early return shows exactly one of the have-data, no-data and no-network layouts
     * and hides the other two.
     */
    private LinearLayout vHaveDataLayout,//有数据时候显示的总布局是
        vNoDataLayout,//无数据时候显示的总布局是
        vNoNetLayout,//无网络展示的界面
        vExchangeNumberLayout,//兑换个数的布局
        vExchangeUseScoreLayout,//兑换时使用的积分
        vMailNeedShowContentLayout,//展示快递的选择布局
        vChangeTimeLayout,//兑换时间与订单号的布局
        vCompanyAndOrderLayout,//公司名称和订单号布局
        vLuckDetailTimeContentLayout;
    /**
     * Written in onNetAPISuccess just before dealGetRecordsDetailResult reads it. If parsing
     * throws, it keeps its earlier value, which is null on the first load.
     */
    private RecordsDetailsInfoData recordsDetailsInfoData;
    private Gson gson;
    /**
     * Refilled from each detail response. Only the element at index 0 is displayed.
     */
    private ArrayList<RecordsDetailsInfo> listInfos = new ArrayList<>();
    //记录详情
    private final int taskTag_GetRecordsDetail = 0x001;
    /**
     * Tag for the request that submits the chosen receive way; a success triggers a fresh detail
     * load.
     */
    private final int taskTag_LUCK_DRAW_CHANGE_GOODS = 0x002;
    private NetAPIExecutor apiExecutor;
    /**
     * goodsid, orderid and type come from Intent extras. username, tel and address are copied from
     * goodsAddressInfo only when mailing is submitted, and goodsaddress from the record, so all of
     * them may still be null when doExchangeCallNetwork sends them.
     */
    private String goodsid,orderid,type,goodsaddress,username,tel,address,scoreCustomName;
    private ScrollView vGoodsDetailScroll;
    private TextView vLuckDrawFlagTxt;
    private RelativeLayout vLuckDrawContentLayout;
    /**
     * Localized labels for mailing and self pickup. They are set only in the prize branch whose
     * way is still unchosen, and the choice dialog's listener reads them later.
     */
    private String strMailing,strSelf;
    /**
     * Parsed from the "type" extra; the value 1 selects the prize-draw handling in
     * dealGetRecordsDetailResult. It keeps Java's default 0 when there are no extras.
     */
    private int typeValue;
    private TextView tvSelfAddressIs, tvSelfAddressShow;
    private EditText etRecipientName, etRecipientPhone, etRecipientAddress;
    private TextView vNameLabelTxt, vPhoneLabelTxt, vAddressAddressTxt, vAddressExampleTxt;
    private TextView exchangeTypeLabelTxt, exchangeTypeValueTxt;
    private RecordsDetailsInfo recordsDetailsInfo;
    private RelativeLayout exchangeSelectTypeLayout;
    private ImageView vSelectRightArrow;
    /**
     * Created only when the user may still switch between mailing and self pickup. In every other
     * case it stays null, which is why the click handler checks for null.
     */
    private SingleSelectDialog singleSelectDialog;
    private LinearLayout vSelfTypeContentLayout, vMailTypeContentLayout;
    /**
     * Receive way sent on submit: "1" is self pickup and "2" is mailing, matching the ids of the
     * dialog options. It defaults to "2", so the submit handler checks the address unless the user
     * picks self pickup.
     */
    private String mySelectType = "2";
    private Button vSubmitBtn;
    /**
     * Milliseconds left in the 60-second lock after a submit; 0 (the Java default) means
     * submitting is allowed.
     */
    private long countDownTime;
    private CountDownTimer countDownTimer;
    /**
     * TASK_TAG_GET_ADDRESS_LIST tags the address-list request; CODE_ADD_OR_UPDATE_ADDRESS is the
     * request code shared by both address screens started from onClick.
     */
    private final int TASK_TAG_GET_ADDRESS_LIST = 0x004;
    private final int CODE_ADD_OR_UPDATE_ADDRESS = 5;
    /**
     * Address used for mailing: taken from the list (the default entry, else the last one) or
     * returned by an address screen.
     */
    private GoodsAddressInfo goodsAddressInfo;
    private LinearLayout vHaveAddressContentLayout;
    private RelativeLayout vNoAddressContentLayout;
    /**
     * Latest address list from the server; only read inside the response handler that assigns it.
     */
    private ArrayList<GoodsAddressInfo> addressList;
    private TextView vMyAddAddressTxt, vMyAddNameTxt, vMyAddPoneTxt, vMyAddressLabelTxt, vGoAddLabelTxt,vGoodsSkuNameTxt;

    /**
     * apiExecutor and gson must exist before initView runs, because initView calls initData, which
     * sends the detail request whose response is parsed with gson.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentXml(R.layout.activity_exchange_recods_detail);
        setLeftNavBackground(R.drawable.btn_exam_lefttop_sel);
        showLeftTop();
        apiExecutor = NetAPIExecutor.newInstance(this);
        gson = new Gson();
        scoreCustomName = CustomApp.app.scoreCustomName;
        initView();
    }
    //初始化试图
    private void initView() {
        vStateFlagImg = (ImageView) findViewById(R.id.exchange_state_flag_img);
        vGoodsImg = (ImageView) findViewById(R.id.exchange_detail_goods_img);
        vGoodsNameTxt = (TextView) findViewById(R.id.exchange_detail_goods_name_tv);
        vPointsCostTxt = (TextView) findViewById(R.id.points_cost_tv);
        vExchangeStateTxt = (TextView) findViewById(R.id.exchange_state_tv);
        vExchangeWayTxt = (TextView) findViewById(R.id.exchange_way_tv);
        vExchangeCodeTxt = (TextView) findViewById(R.id.exchange_code_tv);
        vAddressTxt = (TextView) findViewById(R.id.self_get_address_tv);
        vUserNameTxt = (TextView) findViewById(R.id.send_usename);
        vUserTelTxt = (TextView) findViewById(R.id.send_usename_tel);
        vHaveDataLayout = (LinearLayout) findViewById(R.id.record_detail_have_data_layout);
        vNoDataLayout = (LinearLayout) findViewById(R.id.record_detail_no_data_layout);
        vNoNetLayout = (LinearLayout) findViewById(R.id.record_detail_no_network_layout);
        vAddressTypeTxt = (TextView) findViewById(R.id.self_or_mailed_address_tv);
        vExchangeNumberLabelTxt = (TextView) findViewById(R.id.exchange_number_label_tv);
        vExchangeNumberValueTxt = (TextView) findViewById(R.id.exchange_number_tv);
        vExchangeCodeLabelTxt = (TextView) findViewById(R.id.exchange_code_label_tv);
        vMailNeedShowContentLayout = (LinearLayout) findViewById(R.id.exchange_records_mail_need_show_content_layout);
        vChangeUseScoreTabTxt = (TextView) findViewById(R.id.exchange_total_use_score_label_tv);
        // Label text is the localized prefix followed by the app's custom points name.
        String points_tab_str = getString(R.string.exchange_use_score_tab_str) + CustomApp.app.scoreCustomName;
        vChangeUseScoreTabTxt.setText(points_tab_str);
        vChangeUseScoreValueTxt = (TextView) findViewById(R.id.exchange_total_use_score_value_tv);
        vChangeTimeLayout = (LinearLayout) findViewById(R.id.self_or_mailed_change_time_content_layout);
        vChangeTimeTabTxt = (TextView) findViewById(R.id.self_or_mailed_change_time_tab_tv);
        vChangeTimeValueTxt = (TextView) findViewById(R.id.self_or_mailed_change_time_value_tv);
        vPointsReturnedTipTxt = (TextView) findViewById(R.id.exchange_total_use_score_returned_tip_tv);
        // Builds "(" + points name + returned-tip text + ")".
        String points_returned_tip_str = "(" + CustomApp.app.scoreCustomName + getString(R.string.points_returned_tab_str) + ")";
        vPointsReturnedTipTxt.setText(points_returned_tip_str);
        vGoodsDetailScroll = (ScrollView) findViewById(R.id.exchange_records_detail_normal_scroll);
        vLuckDrawContentLayout = (RelativeLayout) findViewById(R.id.exchange_records_detail_luck_draw_content_layout);
        vLuckDrawFlagTxt = (TextView) findViewById(R.id.exchange_records_goods_detail_luck_draw_flag_tv);
        tvSelfAddressIs = (TextView) findViewById(R.id.exchange_records_detail_self_address_is_tv);
        tvSelfAddressShow = (TextView) findViewById(R.id.exchange_records_detail_self_address_show_tv);
        etRecipientName = (EditText) findViewById(R.id.recipient_records_detail_name_input_et);
        etRecipientPhone = (EditText) findViewById(R.id.recipient_records_detail_phone_input_et);
        etRecipientAddress = (EditText) findViewById(R.id.recipient_records_detail_address_input_et);
        vNameLabelTxt = (TextView) findViewById(R.id.recipient_records_detail_name_input_label_txt);
        vPhoneLabelTxt = (TextView) findViewById(R.id.recipient_records_detail_phone_input_label_txt);
        vAddressAddressTxt = (TextView) findViewById(R.id.recipient_records_detail_address_input_label_txt);
        vAddressExampleTxt = (TextView) findViewById(R.id.recipient_records_detail_address_example_txt);
        exchangeTypeLabelTxt = (TextView) findViewById(R.id.exchange_records_detail_type_channel_tab_txt);
        exchangeTypeValueTxt = (TextView) findViewById(R.id.exchange_records_detail_type_channel_value_txt);
        exchangeSelectTypeLayout = (RelativeLayout) findViewById(R.id.exchange_records_detail_type_channel_select_layout);
        vSelectRightArrow = (ImageView) findViewById(R.id.exchange_records_detail_type_channel_value_right_arrow_img);
        vSelfTypeContentLayout = (LinearLayout) findViewById(R.id.exchange_records_detail_self_content_layout);
        vMailTypeContentLayout = (LinearLayout) findViewById(R.id.exchange_records_detail_mail_content_layout);
        vSubmitBtn = (Button) findViewById(R.id.exchange_records_detail_commit_btn);
        vExchangeNumberLayout = (LinearLayout) findViewById(R.id.exchange_records_detail_number_layout);
        vExchangeUseScoreLayout = (LinearLayout) findViewById(R.id.exchange_records_detail_use_score_layout);
        vLuckDetailCodeTabTxt = (TextView) findViewById(R.id.exchange_luck_detail_code_label_tv);
        vLuckDetailCodeValueTxt = (TextView) findViewById(R.id.exchange_luck_detail_code_tv);
        vLuckDetailTimeTabTxt = (TextView) findViewById(R.id.self_or_mailed_change_time_luck_detail_tab_tv);
        vLuckDetailTimeValueTxt = (TextView) findViewById(R.id.self_or_mailed_change_time_luck_detail_value_tv);
        vLuckDetailTimeContentLayout = (LinearLayout) findViewById(R.id.self_or_mailed_change_time_luck_detail_content_layout);
        vLuckDetailCodeTabTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vLuckDetailCodeValueTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vLuckDetailTimeTabTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vLuckDetailTimeValueTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vCompanyAndOrderLayout = (LinearLayout) findViewById(R.id.exchange_records_detail_company_and_order_content_layout);
        vCompanyLabelTxt = (TextView) findViewById(R.id.exchange_company_label_tv);
        vCompanyTxt = (TextView) findViewById(R.id.exchange_company_tv);
        vOrderLabelTxt = (TextView) findViewById(R.id.exchange_order_label_tv);
        vOrderTxt = (TextView) findViewById(R.id.exchange_order_tv);
        vCompanyLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vCompanyTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vOrderLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vOrderTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        // Submit handler. While countDownTime is above 0 it only shows a toast with the seconds
        // left, using integer division: 42,500 ms gives "42", and a last tick of 800 ms gives "0".
        vSubmitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(countDownTime > 0){
                    String toastStr = String.format(ExchangeRecordsDetailActivity.this.getString(R.string.user_like_warm), String.valueOf(countDownTime / 1000));
                    CustomApp.app.customToast(toastStr);
                }else {
                    // For mailing, the chosen address is copied into the fields that are sent. If
                    // the no-address prompt is showing, the handler shows a tip and returns, so
                    // neither the request nor the timer starts. Self pickup skips both steps.
                    if ("2".equals(mySelectType)) {
                        if (goodsAddressInfo != null) {
                            username = goodsAddressInfo.getName();
                            tel = goodsAddressInfo.getAddress_tel();
                            address = goodsAddressInfo.getAddress();
                        }
                        if (vNoAddressContentLayout.getVisibility() == View.VISIBLE) {
                            CustomApp.app.customToast(ExchangeRecordsDetailActivity.this.getResources().getString(R.string.first_add_address_tip_str));
                            return;
                        }
                    }
                    // The request goes out first, then the 60-second lock starts at once, whatever
                    // the request's outcome.
                    doExchangeCallNetwork();
                    startCountDownTimer();
                }
            }
        });
        vGoodsNameTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vPointsCostTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vExchangeStateTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vExchangeWayTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vExchangeCodeTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vAddressTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vUserNameTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vUserTelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vAddressTypeTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vExchangeNumberLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vExchangeNumberValueTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vExchangeCodeLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vChangeUseScoreTabTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vChangeUseScoreValueTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vChangeTimeTabTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vChangeTimeValueTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vPointsReturnedTipTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

        vHaveAddressContentLayout = (LinearLayout) findViewById(R.id.exchange_recods_have_address_content_layout);
        vNoAddressContentLayout = (RelativeLayout) findViewById(R.id.exchange_recods_no_address_content_layout);
        vMyAddAddressTxt = (TextView) findViewById(R.id.exchange_recods_address_txt);
        vMyAddNameTxt = (TextView) findViewById(R.id.exchange_recods_name_txt);
        vMyAddPoneTxt = (TextView) findViewById(R.id.exchange_recods_phone_txt);
        vMyAddressLabelTxt = (TextView) findViewById(R.id.exchange_recods_receipt_address_label_txt);
        vGoAddLabelTxt = (TextView) findViewById(R.id.exchange_recods_add_address_label_txt);
        vGoodsSkuNameTxt = (TextView) findViewById(R.id.exchange_detail_goods_sku_name_txt);
        vHaveAddressContentLayout.setOnClickListener(this);
        vNoAddressContentLayout.setOnClickListener(this);
        vMyAddAddressTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vMyAddNameTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vMyAddPoneTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vMyAddressLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vGoAddLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vGoodsSkuNameTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        // All three state layouts start hidden, so nothing shows until the first detail response
        // is handled.
        vHaveDataLayout.setVisibility(View.GONE);
        vNoDataLayout.setVisibility(View.GONE);
        vNoNetLayout.setVisibility(View.GONE);
        // Tapping the no-network screen switches to the data layout and retries the detail
        // request; the response then picks the final layout.
        vNoNetLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vHaveDataLayout.setVisibility(View.VISIBLE);
                vNoDataLayout.setVisibility(View.GONE);
                vNoNetLayout.setVisibility(View.GONE);
                callGetRecordsDetailTask();
            }
        });
        // Must run after the views are bound, because initData writes the SKU label and starts the
        // network load.
        initData();
        // Prefills the recipient name from the enterprise user name and, when a login exists, the
        // phone from the stored "userTel" preference.
        if (null != CustomApp.app.getEnterprise()) {
            String realName = CustomApp.app.getEnterprise().getUsername();
            etRecipientName.setText(realName);
        }
        if (null != CustomApp.app.getLoginInfo()) {
            // This local tel shadows the field of the same name, so the field that the submit
            // sends is not changed here.
            String tel = CustomApp.app.pr.getString("userTel");
            etRecipientPhone.setText(tel);
        }
    }

    /**
     * If the Intent has no extras, goodsid and orderid stay null, typeValue stays 0, and the
     * detail request is still sent.
     */
    private void initData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            goodsid = extras.getString("goodsId");
            orderid = extras.getString("orderId");
            type = extras.getString("type");
            // typeValue 1 later switches the screen to the prize-draw presentation.
            typeValue = Utils.parseInt(type);
            String skuName = extras.getString("skuName");
            // The SKU label is only overwritten when Utils.isNull reports the extra as non-empty;
            // otherwise the layout's text stays.
            if (!Utils.isNull(skuName)) {
                vGoodsSkuNameTxt.setText(skuName);
            }
        }
        callGetRecordsDetailTask();
    }

    /**
     * Builds the parameters from the user id, goodsid and orderid and runs the call asynchronously
     * with a loading-text resource. It is called from initData, from the no-network retry and
     * after a successful submit.
     */
    private void callGetRecordsDetailTask() {
        retrofit2.Call<ResponseBody> call = CustomApp.app.netService.getRecordsDetails(NetAPIParamsUtils.getRecordsDetailsParams(this, CustomApp.app.userid,
                goodsid, orderid));
        apiExecutor.async(taskTag_GetRecordsDetail, call, R.string.com_loading, this);
    }

    /**
     * execute successful
     */
    @Override
    public void onNetAPISuccess(String json, int requestCode) {
        // Dispatches each response by its request tag. Unknown tags are ignored.
        BaseInfoData baseInfoData = null;
        switch (requestCode) {
            case taskTag_GetRecordsDetail:
                try {
                    // A parse failure is only printed; dealGetRecordsDetailResult still runs and
                    // works from whatever recordsDetailsInfoData holds.
                    recordsDetailsInfoData = gson.fromJson(json, RecordsDetailsInfoData.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dealGetRecordsDetailResult(json);
                break;
            case taskTag_LUCK_DRAW_CHANGE_GOODS:
                try {
                    baseInfoData = gson.fromJson(json, BaseInfoData.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Code 200 reloads the detail so the screen reflects the submitted way. A non-200
                // code or a failed parse (null) goes to NetUtils.onErrorRemind.
                if (baseInfoData != null && baseInfoData.getCode() == 200) {
                    callGetRecordsDetailTask();
                } else {
                    NetUtils.onErrorRemind(this, json, "", null);
                }
                break;
            case TASK_TAG_GET_ADDRESS_LIST:
                GoodsAddressInfoData goodsAddressInfoData = null;
                try {
                    goodsAddressInfoData = gson.fromJson(json, GoodsAddressInfoData.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                // The address views change only when the code is 200 and the data is not null; any
                // other response leaves them as they were.
                if (goodsAddressInfoData != null && goodsAddressInfoData.getCode() == 200 && goodsAddressInfoData.getData() != null) {
                    addressList = goodsAddressInfoData.getData();
                    int listSize = addressList.size();
                    if (listSize > 0) {
                        vHaveAddressContentLayout.setVisibility(View.VISIBLE);
                        vNoAddressContentLayout.setVisibility(View.GONE);
                        // Picks the first entry whose isdefault is "1". For example, with three
                        // addresses and only the second marked default, index 1 is chosen and the
                        // loop stops.
                        for (int i = 0; i < addressList.size(); i++) {
                            String isdefault = addressList.get(i).getIsdefault();
                            //默认地址
                            if ("1".equals(isdefault)) {
                                goodsAddressInfo = addressList.get(i);
                                break;
                            }
                        }
                        // Fallback when no entry is marked default: the last entry. With three
                        // undefaulted addresses that is index 2. goodsAddressInfo is not cleared
                        // before the loop, so an address chosen earlier survives when no default
                        // exists.
                        if (goodsAddressInfo == null) {
                            goodsAddressInfo = addressList.get(addressList.size() - 1);
                        }
                        if (goodsAddressInfo != null) {
                            vMyAddAddressTxt.setText(goodsAddressInfo.getAddress());
                            vMyAddPoneTxt.setText(goodsAddressInfo.getAddress_tel());
                            vMyAddNameTxt.setText(goodsAddressInfo.getName());
                        }
                    } else {
                        // An empty list shows the add-address prompt, whose visibility the submit
                        // handler checks to block mailing.
                        vHaveAddressContentLayout.setVisibility(View.GONE);
                        vNoAddressContentLayout.setVisibility(View.VISIBLE);
                    }
                }
                break;

            default:
                break;
        }
    }

    /**
     * Turns the parsed detail into screen state. A null parse shows no-network, a non-200 code
     * shows no-data with an error reminder, an empty list shows the server message and no-data,
     * and a null first record shows no-data.
     */
    private void dealGetRecordsDetailResult(String json) {

        // Custom error codes are handled by NetUtils, and the method returns without touching the
        // layouts.
        if(NetUtils.isCustomErrorCodeMethod(json, true)) {
            return;
        }
        if (recordsDetailsInfoData != null) {
            if (recordsDetailsInfoData.getCode() == 200) {
                // Cleared before adding, so a reload after a submit replaces the old record
                // instead of appending to it.
                listInfos.clear();
                if (recordsDetailsInfoData.getData() != null) {
                    listInfos.addAll(recordsDetailsInfoData.getData());
                }
                if (listInfos != null && listInfos.size() != 0) {
                    recordsDetailsInfo = listInfos.get(0);

                    if (recordsDetailsInfo != null) {
                        vHaveDataLayout.setVisibility(View.VISIBLE);
                        vNoDataLayout.setVisibility(View.GONE);
                        vNoNetLayout.setVisibility(View.GONE);

                        //使用glide加载图片
                        Glide.with(this).asBitmap().load(recordsDetailsInfo.getImg())
                            .apply(new RequestOptions().placeholder(R.drawable.datingkechengmorentu)).into(vGoodsImg);
                        if (recordsDetailsInfo.getName() != null) {
                            vGoodsNameTxt.setText(recordsDetailsInfo.getName());
                        }

                        // Points cost is the score string followed by the custom points name, for
                        // example "100" plus that name.
                        if (recordsDetailsInfo.getScore() != null) {
                            String pointsCost = recordsDetailsInfo.getScore() + CustomApp.app.scoreCustomName;
                            vPointsCostTxt.setText(pointsCost);
                        }
                        //自取
                        if ("1".equals(recordsDetailsInfo.getReceive())) {
                            vExchangeWayTxt.setText(R.string.goods_get_way_self);
                            // Status "1" is waiting, "2" is done and "3" is cancelled. Any other
                            // value leaves the icon and state text as the layout had them.
                            // Cancelled also shows the points-returned tip.
                            String status = recordsDetailsInfo.getStatus();
                            //待提取
                            if ("1".equals(status)) {
                                vStateFlagImg.setImageResource(R.drawable.state_wait_icon);
                                vExchangeStateTxt.setText(R.string.goods_no_get);
                            }
                            //已提取
                            else if ("2".equals(status)) {
                                vStateFlagImg.setImageResource(R.drawable.state_complete_icon);
                                vExchangeStateTxt.setText(R.string.goods_have_get);
                            }
                            //已取消
                            else if ("3".equals(status)) {
                                vStateFlagImg.setImageResource(R.drawable.state_cancel_icon);
                                vExchangeStateTxt.setText(R.string.goods_cancel_get);
                                vPointsReturnedTipTxt.setVisibility(View.VISIBLE);
                            }
                            //自取时不显示快递
                            vUserNameTxt.setVisibility(View.GONE);
                            vUserTelTxt.setVisibility(View.GONE);
                            vMailNeedShowContentLayout.setVisibility(View.GONE);
                            vAddressTypeTxt.setVisibility(View.VISIBLE);
                        }
                        //邮寄
                        else {
                            vExchangeWayTxt.setText(R.string.goods_get_way_send);
                            //待提取
                            String status = recordsDetailsInfo.getStatus();
                            if ("1".equals(status)) {
                                vStateFlagImg.setImageResource(R.drawable.state_wait_icon);
                                vExchangeStateTxt.setText(R.string.goods_no_get);
                            }
                            //已提取
                            else if ("2".equals(status)) {
                                vStateFlagImg.setImageResource(R.drawable.state_complete_icon);
                                vExchangeStateTxt.setText(R.string.goods_have_get);
                                //增加公司与订单号
                                String company = recordsDetailsInfo.getCompany();
                                if (!Utils.isNull(company)) {
                                    vCompanyAndOrderLayout.setVisibility(View.VISIBLE);
                                    vCompanyTxt.setText(company);
                                    String number = recordsDetailsInfo.getNumber();
                                    if (!Utils.isNull(number)) {
                                        vOrderTxt.setText(number);
                                    }
                                }else {
                                    vCompanyAndOrderLayout.setVisibility(View.GONE);
                                }
                            }
                            //已取消
                            else if ("3".equals(status)) {
                                vStateFlagImg.setImageResource(R.drawable.state_cancel_icon);
                                vExchangeStateTxt.setText(R.string.goods_cancel_get);
                                vPointsReturnedTipTxt.setVisibility(View.VISIBLE);
                            }
                            // Recipient name and phone come from the record itself, not from the
                            // locally chosen address.
                            if (recordsDetailsInfo.getUsername() != null) {
                                vUserNameTxt.setText(recordsDetailsInfo.getUsername());
                            }
                            if (recordsDetailsInfo.getTel() != null) {
                                vUserTelTxt.setText(recordsDetailsInfo.getTel());
                            }
                            vMailNeedShowContentLayout.setVisibility(View.VISIBLE);
                            vAddressTypeTxt.setVisibility(View.GONE);
                        }
                        // The same redeem code fills both the normal view and the prize-draw view.
                        if (recordsDetailsInfo.getRedeem() != null) {
                            vExchangeCodeTxt.setText(recordsDetailsInfo.getRedeem());
                            vLuckDetailCodeValueTxt.setText(recordsDetailsInfo.getRedeem());
                        }
                        // Chooses the heading above the address text by the receive way: "1" gets
                        // the self-pickup heading, and every other value the mailed heading.
                        if ("1".equals(recordsDetailsInfo.getReceive())) {
                            vAddressTypeTxt.setText(getString(R.string.self_goods_get_address));
                        } else {
                            vAddressTypeTxt.setText(getString(R.string.mailed_goods_get_address));
                        }
                        if (recordsDetailsInfo.getAddress() != null) {
                            vAddressTxt.setText(recordsDetailsInfo.getAddress());
                        }
                        // Count text is the exchange number followed by a unit string, for example
                        // "2" plus that unit.
                        String numberStr = recordsDetailsInfo.getExchange_num() + getString(R.string.week_summary_ge);
                        vExchangeNumberValueTxt.setText(numberStr);
                        String pointsUseStr = recordsDetailsInfo.getExpend() + CustomApp.app.scoreCustomName;
                        vChangeUseScoreValueTxt.setText(pointsUseStr);
                        //兑换时间
                        String timeStr = recordsDetailsInfo.getRedtime();
                        // redtime holds seconds and is multiplied by 1000 for the millisecond
                        // formatter, so "1200" becomes 1,200,000 ms. An empty value or "0" hides
                        // both time rows.
                        if (!Utils.isNull(timeStr) && !"0".equals(timeStr)) {
                            timeStr = Utils.getDate(Utils.parseLong(timeStr) * 1000, "yyyy-MM-dd HH:mm");
                            vChangeTimeValueTxt.setText(timeStr);
                            vChangeTimeLayout.setVisibility(View.VISIBLE);
                            vLuckDetailTimeContentLayout.setVisibility(View.VISIBLE);
                            vLuckDetailTimeValueTxt.setText(timeStr);
                        } else {
                            vChangeTimeLayout.setVisibility(View.GONE);
                            vLuckDetailTimeContentLayout.setVisibility(View.GONE);
                        }
                        String receive = recordsDetailsInfo.getReceive();
                        //抽奖中奖
                        if (typeValue == 1) {
                            //未选择  不确定是邮寄还是自取
                            if ("0".equals(receive)) {
                                vGoodsDetailScroll.setVisibility(View.GONE);
                                vLuckDrawContentLayout.setVisibility(View.VISIBLE);
                                strMailing = getString(R.string.goods_get_way_send);
                                strSelf = getString(R.string.goods_get_way_self);
                                // receiveStatus "1" allows only self pickup and "2" only mailing;
                                // both of these lock the selector. Any other value allows both,
                                // starts on mailing and opens the choice dialog on tap.
                                String receiveStatus = recordsDetailsInfo.getReceiveStatus();
                                if ("1".equals(receiveStatus)) {
                                    vExchangeWayTxt.setText(strSelf);
                                    vSelfTypeContentLayout.setVisibility(View.VISIBLE);
                                    vMailTypeContentLayout.setVisibility(View.GONE);
                                    vSelectRightArrow.setVisibility(View.GONE);
                                    // Clearing the listener and background makes the selector
                                    // inert, which also undoes a listener set by an earlier load.
                                    exchangeSelectTypeLayout.setOnClickListener(null);
                                    exchangeSelectTypeLayout.setBackgroundResource(R.color.transparent);
                                    exchangeTypeValueTxt.setText(strSelf);
                                    mySelectType = "1";
                                } else if ("2".equals(receiveStatus)) {
                                    // The address fetch runs asynchronously; its response fills
                                    // the address views after this branch finishes.
                                    callGetAddressListNetwork();
                                    vExchangeWayTxt.setText(strMailing);
                                    vSelfTypeContentLayout.setVisibility(View.GONE);
                                    vMailTypeContentLayout.setVisibility(View.VISIBLE);
                                    vSelectRightArrow.setVisibility(View.GONE);
                                    exchangeSelectTypeLayout.setOnClickListener(null);
                                    exchangeSelectTypeLayout.setBackgroundResource(R.color.transparent);
                                    exchangeTypeValueTxt.setText(strMailing);
                                    mySelectType = "2";
                                } else {
                                    // Both ways are open here, so addresses are fetched up front
                                    // and ready if the user keeps mailing.
                                    callGetAddressListNetwork();
                                    vExchangeWayTxt.setText(strMailing);
                                    vSelfTypeContentLayout.setVisibility(View.GONE);
                                    vMailTypeContentLayout.setVisibility(View.VISIBLE);
                                    vSelectRightArrow.setVisibility(View.VISIBLE);
                                    exchangeSelectTypeLayout.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // The dialog is assigned a few lines below in this
                                            // same branch, so it exists by the time the user can
                                            // tap. The null check only covers a tap before that
                                            // assignment.
                                            if (singleSelectDialog != null) {
                                                singleSelectDialog.show();
                                            }
                                        }
                                    });
                                    exchangeSelectTypeLayout.setBackgroundResource(R.drawable.com_listview_selector);
                                    exchangeTypeValueTxt.setText(strMailing);
                                    mySelectType = "2";
                                    // The option ids "1" and "2" are the same codes that
                                    // mySelectType holds, and mailing starts checked to match the
                                    // default "2".
                                    singleSelectDialog = new SingleSelectDialog(ExchangeRecordsDetailActivity.this);
                                    ArrayList<OptionInfo> customDataList = new ArrayList<OptionInfo>();
                                    OptionInfo customSelfOption = new OptionInfo();
                                    customSelfOption.setId("1");
                                    customSelfOption.setValue(strSelf);
                                    customSelfOption.setChecked(false);
                                    OptionInfo customMailOption = new OptionInfo();
                                    customMailOption.setId("2");
                                    customMailOption.setValue(strMailing);
                                    customMailOption.setChecked(true);
                                    customDataList.add(customSelfOption);
                                    customDataList.add(customMailOption);
                                    singleSelectDialog.setOptionsData(customDataList);
                                    singleSelectDialog.setListener(new SingleSelectDialogOnclickInterface() {
                                        @Override
                                        public void onItemClickMethod(OptionInfo option) {
                                            // The picked id goes straight into mySelectType. The
                                            // views swap only for "1" or "2"; any other id changes
                                            // the submitted value but not the screen.
                                            if (option != null) {
                                                mySelectType = option.getId();
                                                if ("1".equals(mySelectType)) {
                                                    vExchangeWayTxt.setText(strSelf);
                                                    vSelfTypeContentLayout.setVisibility(View.VISIBLE);
                                                    vMailTypeContentLayout.setVisibility(View.GONE);
                                                    exchangeTypeValueTxt.setText(strSelf);
                                                } else if ("2".equals(mySelectType)) {
                                                    vExchangeWayTxt.setText(strMailing);
                                                    vSelfTypeContentLayout.setVisibility(View.GONE);
                                                    vMailTypeContentLayout.setVisibility(View.VISIBLE);
                                                    exchangeTypeValueTxt.setText(strMailing);
                                                }
                                            }
                                        }
                                    });
                                }
                                // The record's address is kept for the submit. It is set only in
                                // this unchosen-way branch, so other records leave the previous
                                // value.
                                goodsaddress = recordsDetailsInfo.getAddress();
                            } else {
                                // A prize whose way is already chosen uses the normal detail view
                                // but hides the exchange count and used points, which are given
                                // for points exchanges.
                                vGoodsDetailScroll.setVisibility(View.VISIBLE);
                                vLuckDrawContentLayout.setVisibility(View.GONE);
                                //抽奖中奖时隐藏数量与使用积分
                                vExchangeNumberLayout.setVisibility(View.GONE);
                                vExchangeUseScoreLayout.setVisibility(View.GONE);
                            }
                            // Every prize-draw record shows the draw flag and hides the points
                            // cost, whether or not its way was chosen.
                            vLuckDrawFlagTxt.setVisibility(View.VISIBLE);
                            //抽奖中奖时隐藏积分显示
                            vPointsCostTxt.setVisibility(View.GONE);
                        } else {
                            // Non-prize records always use the normal view with the points cost
                            // shown and the draw flag hidden, which resets any state left by an
                            // earlier load.
                            vGoodsDetailScroll.setVisibility(View.VISIBLE);
                            vLuckDrawContentLayout.setVisibility(View.GONE);
                            vLuckDrawFlagTxt.setVisibility(View.GONE);
                            //非抽奖情况，显示积分
                            vPointsCostTxt.setVisibility(View.VISIBLE);
                        }
                    } else {
                        vHaveDataLayout.setVisibility(View.GONE);
                        vNoDataLayout.setVisibility(View.VISIBLE);
                        vNoNetLayout.setVisibility(View.GONE);
                    }

                } else {
                    CustomApp.app.customToast(recordsDetailsInfoData.getMsg());
                    vHaveDataLayout.setVisibility(View.GONE);
                    vNoDataLayout.setVisibility(View.VISIBLE);
                    vNoNetLayout.setVisibility(View.GONE);
                }
            } else {
                vHaveDataLayout.setVisibility(View.GONE);
                vNoDataLayout.setVisibility(View.VISIBLE);
                vNoNetLayout.setVisibility(View.GONE);
                NetUtils.onErrorRemind(this, json, "", null);
            }
        } else {
            vHaveDataLayout.setVisibility(View.GONE);
            vNoDataLayout.setVisibility(View.GONE);
            vNoNetLayout.setVisibility(View.VISIBLE);
            NetUtils.onErrorRemind(this, json, "", null);
        }
    }

    /**
     * Sends the user id, goodsid, orderid, mySelectType, goodsaddress and the recipient name,
     * address and phone. The reply comes back under taskTag_LUCK_DRAW_CHANGE_GOODS.
     */
    private void doExchangeCallNetwork() {
        retrofit2.Call<ResponseBody> call = CustomApp.app.netService.exchangeLogIDCreate(NetAPIParamsUtils.exchangeLogIDCreateParams(this,
                CustomApp.app.userid, goodsid, orderid, mySelectType,goodsaddress,username,address,tel));
        apiExecutor.async(taskTag_LUCK_DRAW_CHANGE_GOODS, call, R.string.com_loading, this);
    }

    /**
     * The timer runs 60,000 ms and ticks every 1,000 ms. onTick stores the remaining time and
     * onFinish sets it to 0, which re-enables submitting.
     */
    private void startCountDownTimer() {
        countDownTimer = new CountDownTimer(60000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                countDownTime = millisUntilFinished;
            }

            @Override
            public void onFinish() {
                countDownTime = 0;
            }
        };
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        // Cancels the timer so its callbacks stop once the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // With an address shown, opens MyAddressActivity and passes the current address id when
        // there is one; with none, opens AddAndEditAddressActivity. Both use the same request
        // code, so onActivityResult handles them alike.
        switch (v.getId()) {
            case R.id.exchange_recods_have_address_content_layout:
                Intent intent = new Intent(ExchangeRecordsDetailActivity.this, MyAddressActivity.class);
                if (goodsAddressInfo != null) {
                    intent.putExtra("exchange_address_id", goodsAddressInfo.getId());
                }
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityForResult(intent, CODE_ADD_OR_UPDATE_ADDRESS);
                break;
            case R.id.exchange_recods_no_address_content_layout:
                Intent addAddressIntent = new Intent(ExchangeRecordsDetailActivity.this, AddAndEditAddressActivity.class);
                addAddressIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityForResult(addAddressIntent, CODE_ADD_OR_UPDATE_ADDRESS);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to the address request code is handled. RESULT_OK with data but
        // no "addressInfo" extra changes nothing.
        if (requestCode == CODE_ADD_OR_UPDATE_ADDRESS && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                // goodsAddressInfo is cleared before the refetch because the list handler keeps an
                // existing value when no entry is marked default.
                goodsAddressInfo = null;
                callGetAddressListNetwork();
            } else if (null != data.getSerializableExtra("addressInfo")) {
                // A returned address is used directly and shown, without refetching the list.
                goodsAddressInfo = (GoodsAddressInfo) data.getSerializableExtra("addressInfo");
                if (goodsAddressInfo != null) {
                    vMyAddAddressTxt.setText(goodsAddressInfo.getAddress());
                    vMyAddPoneTxt.setText(goodsAddressInfo.getAddress_tel());
                    vMyAddNameTxt.setText(goodsAddressInfo.getName());
                }
            }
        }
    }

    /**
     * Fetches the current user's addresses; the reply goes to the TASK_TAG_GET_ADDRESS_LIST
     * branch. It passes an empty string where the other calls pass a loading-text resource.
     */
    protected void callGetAddressListNetwork() {
        retrofit2.Call<ResponseBody> call = CustomApp.app.netService.getGoodsAddressList(NetAPIParamsUtils.getGoodsAddressListParams(this, CustomApp.app.userid));
        apiExecutor.async(TASK_TAG_GET_ADDRESS_LIST, call, "", this);
    }
}
