/*
 * Confirms a points exchange for one goods item. It reads the goods id, delivery type, name,
 * score, image and per-order limit from the launch extras, then requests the pickup location, the
 * saved mailing addresses and the goods detail. Every response arrives in onNetAPISuccess and is
 * routed by integer tag. The detail response can build one or two spec grids, and their selections
 * resolve a SKU whose score, image, stock and id replace the goods-level values. Quantity buttons
 * move changeCount up from 1, stopping at the loaded stock and at any positive limit, and each
 * change recomputes the bottom total. The confirm button checks a 60-second cooldown and spec
 * completeness, then posts a pickup or mailing exchange; an OK from the result screen closes this
 * screen with OK as well.
 */
package com.obvalio.moxueyuan.points;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.customUserInfo.OptionInfo;
import com.obvalio.moxueyuan.customUserInfo.SingleSelectDialog;
import com.obvalio.moxueyuan.info.GoodsAddressInfo;
import com.obvalio.moxueyuan.info.GoodsDetailInfo;
import com.obvalio.moxueyuan.info.SelfInfo;
import com.obvalio.moxueyuan.info.SkuInfo;
import com.obvalio.moxueyuan.info.SkuListInfo;
import com.obvalio.moxueyuan.info.SpecsInfo;
import com.obvalio.moxueyuan.info.SpecsValueInfo;
import com.obvalio.moxueyuan.infoData.BaseInfoData;
import com.obvalio.moxueyuan.infoData.GoodsAddressInfoData;
import com.obvalio.moxueyuan.infoData.GoodsDetailInfoData;
import com.obvalio.moxueyuan.infoData.GoodsSelfInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.Logger;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;

/**
 * 选择兑换方式
 */
public class GoodsExchangeInfoActivity extends BaseActivity implements OnNetAPIListener, View.OnClickListener {

    /**
     * View references, all bound in initViews, which onCreate runs before initData, so the data
     * and click handlers below can use them.
     */
    private RelativeLayout exchangeSelectTypeLayout;
    private ImageView vSelectRightArrow;
    private ImageView vGoodCoverImg;
    private Button vOkChangeBtn;
    private TextView vGoodNameTxt;
    private TextView vGoodGetWaySelfTxt;
    private TextView vGoodsGetWayMailTxt;
    private TextView vGoodScoreTxt;
    private TextView serviceLabelTxt;
    private TextView exchangeNumberLabelTxt;
    private TextView exchangeNumberValueTxt;
    private TextView vBottomTotalNumTxt;
    private TextView vBottomTotalScoreTxt;
    private ImageView vAddNumImgBtn;
    private ImageView vReduceNumImgBtn;
    private TextView exchangeTypeLabelTxt;
    private TextView exchangeTypeValueTxt;
    private TextView tvSelfAddressIs;
    private TextView tvSelfAddressShow;
    private TextView vNameLabelTxt;
    private TextView vPhoneLabelTxt;
    private TextView vAddressAddressTxt;
    private EditText etRecipientName;
    private EditText etRecipientPhone;
    private EditText etRecipientAddress;
    private LinearLayout vSelfTypeContentLayout;
    private LinearLayout vMailTypeContentLayout;
    private TextView maxNumberExchangeFlagTxt;
    private TextView goodSkuCountTxt;

    /**
     * Created only for the mixed delivery type, where type is neither "1" nor "2"; it stays null
     * otherwise, which is why the type-row click checks it before showing it.
     */
    private SingleSelectDialog singleSelectDialog;
    private final Gson gson = new Gson();
    /**
     * Tags passed to apiExecutor.async and handed back to onNetAPISuccess to tell responses apart;
     * each tag and request code in this class differs from the others.
     */
    private final int tagExchangeSelfTask = 1;
    private final int tagExchangeMailingTask = 2;
    /**
     * Request code for the exchange-result screen, matched in onActivityResult.
     */
    private final int reqCodeOfExchangeSuccess = 0x22;

    private String goodsId;
    private String type;
    private String scoreCustomName;
    private String goodsName;
    private String goodsScore;
    private String goodsUrl;
    /**
     * Cover URL taken from the extras and kept unchanged, so a SKU without its own image can fall
     * back to it.
     */
    private String origUrl;
    private String strSelf;
    private String strMailing;
    /**
     * Per-order limit parsed from the maxNumber extra. It stays 1 when the extra is missing or
     * empty. A value of 0 or below makes the add button ignore the limit.
     */
    private int maxNumberValue = 1;
    private String maxNumber;
    /**
     * Quantity being exchanged. It starts at 1 and is sent as a string with every exchange
     * request.
     */
    private int changeCount = 1;
    /**
     * Integer score of one unit, parsed from goodsScore and replaced by the score of the resolved
     * SKU.
     */
    private int goodsScoreValue;
    /**
     * Delivery choice for the mixed type, "1" for pickup and "2" for mailing. It is only read when
     * type is neither "1" nor "2".
     */
    private String mySelectType = "1";
    /**
     * Stock of the goods or of the resolved SKU. It is 0 until the detail response arrives, so
     * until then the add button only shows the out-of-stock toast.
     */
    private int currentGoodsCountValue;
    private String outOfStockStr;
    /**
     * Milliseconds left in the cooldown after a submit; 0 lets the confirm button submit again.
     */
    private long countDownTime;
    private CountDownTimer countDownTimer;

    //商品详情显示sku内容布局
    private LinearLayout vHaveAddressContentLayout;
    private RelativeLayout vNoAddressContentLayout;
    private LinearLayout vSkuInfoContentLayout;
    private LinearLayout vSpecTwoContentLayout;
    private TextView vSpecOneNameTxt;
    private TextView vSpecTwoNameTxt;
    private GridView vSpecOneValueGrid;
    private GridView vSpecTwoValueGrid;
    private TextView vMyAddAddressTxt;
    private TextView vMyAddNameTxt;
    private TextView vMyAddPoneTxt;
    private TextView vMyAddressLabelTxt;
    private TextView vGoAddLabelTxt;

    private GoodsExchangeInfoSkuSelectorAdapter goodsExchangeInfoSkuOneSelectorAdapter;
    private GoodsExchangeInfoSkuSelectorAdapter goodsExchangeInfoSkuTwoSelectorAdapter;

    /**
     * Ids of the chosen value in spec one and spec two. Null or empty means nothing is chosen,
     * which blocks confirm when skuMode is "1".
     */
    private String specIdFirstSelect;
    private String specIdSecondSelect;
    private String skuMode;
    /**
     * Id of the resolved SKU, sent with every exchange request; it stays null when no SKU has been
     * resolved.
     */
    private String skuId;
    private SkuInfo skuInfo;
    private String specOneName;
    private String specTwoName;
    private ArrayList<SpecsValueInfo> specOneValueList;
    private ArrayList<SpecsValueInfo> specTwoValueList;
    /**
     * SKU rows from the detail response. Each row pairs a spec-one value id with a spec-two value
     * id, and the second id is only compared when a second value is chosen.
     */
    private ArrayList<SkuListInfo> skuListInfoArr;

    private ArrayList<GoodsAddressInfo> addressList;
    /**
     * Address used for mailing: either the default entry from the list or the one returned by the
     * address screens.
     */
    private GoodsAddressInfo goodsAddressInfo;
    private final int TASK_TAG_GET_GOOD_INFO_FOR_ADDRESS = 0x03;
    private final int TASK_TAG_GET_ADDRESS_LIST = 0x04;
    private final int CODE_ADD_OR_UPDATE_ADDRESS = 0x05;
    private final int TASK_TAG_GET_GOODS_DETAIL = 0x06;
    private NetAPIExecutor apiExecutor;
    private TextView vAddressExampleTxt;
    /**
     * Set when an address screen returns OK without data, so that the next address-list response
     * also restyles the confirm button.
     */
    private boolean isRefreshBtn;
    private GoodsDetailInfoData goodsDetailInfoData;
    private GoodsDetailInfo goodsDetailInfo;
    private int colorTheme;
    private String selfAddressLabel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // apiExecutor must exist before initData, which starts the network requests.
        // selfAddressLabel is read by initViews, so it is set first.
        colorTheme = SkinColorManager.getInstance().getCustomColorIntValue();
        apiExecutor = NetAPIExecutor.newInstance(this);
        setContentXml(R.layout.activity_exchange_info);
        setTitleText(R.string.exchange_info);
        setLeftNavBackground(R.drawable.btn_exam_lefttop_sel);

        // This is only a default unit name: initData overwrites it with the extra of the same key
        // whenever the launch Intent has extras.
        scoreCustomName = CustomApp.app.scoreCustomName;

        selfAddressLabel = getString(R.string.self_goods_get_address) + ":";
        outOfStockStr = getString(R.string.out_of_stock_label);

        showLeftTop();
        initViews();
        initData();
    }


    /**
     * Binds every view and applies the app typefaces. It wires clicks for confirm, both quantity
     * buttons and both address panels, and pre-fills the recipient fields.
     */
    private void initViews() {

        vGoodCoverImg = (ImageView) findViewById(R.id.exchange_info_cover_img);
        vGoodNameTxt = (TextView) findViewById(R.id.exchange_info_name_txt);
        vGoodGetWaySelfTxt = (TextView) findViewById(R.id.exchange_info_get_way_self_tv);
        vGoodsGetWayMailTxt = (TextView) findViewById(R.id.goods_get_way_mail_tv);
        vGoodScoreTxt = (TextView) findViewById(R.id.exchange_info_score_txt);

        vGoodNameTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vGoodGetWaySelfTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vGoodsGetWayMailTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vGoodScoreTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

        tvSelfAddressIs = (TextView) findViewById(R.id.exchange_self_address_is_tv);
        tvSelfAddressShow = (TextView) findViewById(R.id.exchange_self_address_show_tv);

        tvSelfAddressIs.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        tvSelfAddressShow.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        // Uses the label built in onCreate before this method runs.
        tvSelfAddressIs.setText(selfAddressLabel);
        etRecipientName = (EditText) findViewById(R.id.recipient_name_input_et);
        etRecipientPhone = (EditText) findViewById(R.id.recipient_phone_input_et);
        etRecipientAddress = (EditText) findViewById(R.id.recipient_address_input_et);
        vNameLabelTxt = (TextView) findViewById(R.id.recipient_name_input_label_txt);
        vPhoneLabelTxt = (TextView) findViewById(R.id.recipient_phone_input_label_txt);
        vAddressAddressTxt = (TextView) findViewById(R.id.recipient_address_input_label_txt);
        vAddressExampleTxt = (TextView) findViewById(R.id.recipient_address_example_txt);
        etRecipientName.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        etRecipientPhone.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        etRecipientAddress.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vNameLabelTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vPhoneLabelTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vAddressAddressTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vAddressExampleTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        serviceLabelTxt = (TextView) findViewById(R.id.exchange_select_service_tab_txt);
        exchangeNumberLabelTxt = (TextView) findViewById(R.id.exchange_add_num_tab_txt);
        exchangeNumberValueTxt = (TextView) findViewById(R.id.exchange_number_txt);
        vAddNumImgBtn = (ImageView) findViewById(R.id.exchange_num_add_img);
        vReduceNumImgBtn = (ImageView) findViewById(R.id.exchange_num_reduce_img);
        exchangeTypeLabelTxt = (TextView) findViewById(R.id.exchange_type_channel_tab_txt);
        exchangeTypeValueTxt = (TextView) findViewById(R.id.exchange_type_channel_value_txt);
        exchangeSelectTypeLayout = (RelativeLayout) findViewById(R.id.exchange_type_channel_select_layout);
        vSelectRightArrow = (ImageView) findViewById(R.id.exchange_type_channel_value_right_arrow_img);
        vBottomTotalNumTxt = (TextView) findViewById(R.id.exchange_goods_num_label_bottom_txt);
        vBottomTotalScoreTxt = (TextView) findViewById(R.id.exchange_goods_need_score_total_bottom_txt);
        vSelfTypeContentLayout = (LinearLayout) findViewById(R.id.exchange_self_content_layout);
        vMailTypeContentLayout = (LinearLayout) findViewById(R.id.exchange_mail_content_layout);
        maxNumberExchangeFlagTxt = (TextView) findViewById(R.id.exchange_max_number_flag_txt);
        goodSkuCountTxt = (TextView) findViewById(R.id.exchange_goods_sku_count_txt);

        //换货方式那一栏
        serviceLabelTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        exchangeNumberLabelTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        exchangeNumberValueTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        exchangeTypeLabelTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        exchangeTypeValueTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vBottomTotalNumTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vBottomTotalScoreTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        maxNumberExchangeFlagTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        goodSkuCountTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        //确认兑换
        vOkChangeBtn = (Button) findViewById(R.id.exchange_ok_btn);
        vOkChangeBtn.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vOkChangeBtn.setOnClickListener(this);
        vAddNumImgBtn.setOnClickListener(this);
        vReduceNumImgBtn.setOnClickListener(this);

        vHaveAddressContentLayout = (LinearLayout) findViewById(R.id.exchange_goods_info_have_address_content_layout);
        vNoAddressContentLayout = (RelativeLayout) findViewById(R.id.exchange_goods_info_no_address_content_layout);
        vMyAddAddressTxt = (TextView) findViewById(R.id.exchange_goods_info_address_txt);
        vMyAddNameTxt = (TextView) findViewById(R.id.exchange_goods_info_name_txt);
        vMyAddPoneTxt = (TextView) findViewById(R.id.exchange_goods_info_phone_txt);
        vMyAddressLabelTxt = (TextView) findViewById(R.id.exchange_goods_info_receipt_address_label_txt);

        vGoAddLabelTxt = (TextView) findViewById(R.id.exchange_goods_info_add_address_label_txt);
        vHaveAddressContentLayout.setOnClickListener(this);
        vNoAddressContentLayout.setOnClickListener(this);
        vMyAddAddressTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vMyAddNameTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vMyAddPoneTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vMyAddressLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vGoAddLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

        //商品详情Sku布局
        vSkuInfoContentLayout = (LinearLayout) findViewById(R.id.exchange_goods_info_sku_info_content_layout);
        vSpecTwoContentLayout = (LinearLayout) findViewById(R.id.exchange_goods_info_sku_info_spec_two_content_layout);
        vSpecOneNameTxt = (TextView) findViewById(R.id.exchange_goods_info_sku_info_spec_one_name_txt);
        vSpecTwoNameTxt = (TextView) findViewById(R.id.exchange_goods_info_sku_info_spec_two_name_txt);
        vSpecOneValueGrid = (GridView) findViewById(R.id.exchange_goods_info_sku_info_spec_one_value_grid);
        vSpecTwoValueGrid = (GridView) findViewById(R.id.exchange_goods_info_sku_info_spec_two_value_grid);
        vSpecOneNameTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vSpecTwoNameTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);

        // The recipient name comes from the enterprise username when an enterprise is present. The
        // phone comes from the stored userTel preference, but only when login info exists.
        if (CustomApp.app.getEnterprise() != null) {
            String name = CustomApp.app.getEnterprise().getUsername();
            etRecipientName.setText(name);
        }

        if (CustomApp.app.getLoginInfo() != null) {
            String userTel = CustomApp.app.pr.getString("userTel");
            etRecipientPhone.setText(userTel);
        }

    }

    /**
     * Runs a 60-second timer that ticks every second. onTick stores the remaining milliseconds in
     * countDownTime and onFinish resets it to 0; onClick reads it to refuse a repeat submit while
     * it is above 0.
     */
    private void startCountDownTimer() {
        countDownTimer = new CountDownTimer(1000 * 60, 1000) {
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
        // Stops the most recent timer so its callbacks do not run after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Reads the launch extras and sets up the delivery UI by type. It fills name, score, image and
     * the quantity limit, then requests the pickup location and the goods detail. Type "2" and the
     * mixed type also fetch the address list.
     */
    private void initData() {

        Intent intent = getIntent();
        if (intent != null) {

            Bundle extras = intent.getExtras();
            if (extras != null) {
                goodsId = extras.getString("goodsId");
                type = extras.getString("type");
                scoreCustomName = extras.getString("scoreCustomName");
                goodsName = extras.getString("goodsName");
                goodsScore = extras.getString("goodsScore");
                goodsUrl = extras.getString("goodsUrl");
                origUrl = goodsUrl;

                maxNumber = extras.getString("maxNumber");

                if (!Utils.isNull(maxNumber)) {
                    // A non-empty maxNumber replaces the default limit of 1.
                    maxNumberValue = Utils.parseInt(maxNumber);
                }
            }

        }
        strMailing = getString(R.string.goods_get_way_send);
        strSelf = getString(R.string.goods_get_way_self);
        // Types "1" and "2" fix the delivery mode: the arrow is hidden and the row loses its click
        // listener, so no selector can open.
        if ("1".equals(type)) {
            //自取服务
            vGoodGetWaySelfTxt.setVisibility(View.VISIBLE);
            vGoodsGetWayMailTxt.setVisibility(View.GONE);
            vSelfTypeContentLayout.setVisibility(View.VISIBLE);
            vMailTypeContentLayout.setVisibility(View.GONE);
            vSelectRightArrow.setVisibility(View.GONE);
            exchangeSelectTypeLayout.setOnClickListener(null);
            exchangeSelectTypeLayout.setBackgroundResource(R.color.transparent);
            exchangeTypeValueTxt.setText(strSelf);
            mySelectType = "1";

        } else if ("2".equals(type)) {
            //邮寄服务
            vGoodGetWaySelfTxt.setVisibility(View.GONE);
            vGoodsGetWayMailTxt.setVisibility(View.VISIBLE);
            vSelfTypeContentLayout.setVisibility(View.GONE);
            vMailTypeContentLayout.setVisibility(View.VISIBLE);
            vSelectRightArrow.setVisibility(View.GONE);
            exchangeSelectTypeLayout.setOnClickListener(null);
            exchangeSelectTypeLayout.setBackgroundResource(R.color.transparent);
            exchangeTypeValueTxt.setText(strMailing);
            mySelectType = "2";
            //请求服务器查询地址
            callGetAddressListNetwork();
        } else {
            //默认显示兑换服务那里为自取服务
            vGoodGetWaySelfTxt.setVisibility(View.VISIBLE);
            vGoodsGetWayMailTxt.setVisibility(View.VISIBLE);
            vSelfTypeContentLayout.setVisibility(View.VISIBLE);
            vMailTypeContentLayout.setVisibility(View.GONE);
            vSelectRightArrow.setVisibility(View.VISIBLE);
            exchangeSelectTypeLayout.setOnClickListener(this);
            exchangeSelectTypeLayout.setBackgroundResource(R.drawable.com_listview_selector);
            exchangeTypeValueTxt.setText(strSelf);
            mySelectType = "1";
            // Mixed type: the row stays clickable and gets a two-option dialog with pickup
            // checked, which matches mySelectType "1".
            ArrayList<OptionInfo> optionList = new ArrayList<>();
            OptionInfo selfOptionInfo = new OptionInfo();
            selfOptionInfo.setId("1");
            selfOptionInfo.setValue(strSelf);
            selfOptionInfo.setChecked(true);
            OptionInfo mailOptionInfo = new OptionInfo();
            mailOptionInfo.setId("2");
            mailOptionInfo.setValue(strMailing);
            mailOptionInfo.setChecked(false);
            optionList.add(selfOptionInfo);
            optionList.add(mailOptionInfo);

            int optionLength = optionList.size();
            // Dialog height is a 60dp header plus 57dp per option, converted to pixels. With two
            // options that is 60 + 2 × 57 = 174dp.
            int headerHeight = Tooklkit.dip2px(this, 60);
            int optionsHeight = Tooklkit.dip2px(this, 57) * optionLength;
            int dialogHeight = headerHeight + optionsHeight;
            singleSelectDialog = new SingleSelectDialog(this, dialogHeight);
            singleSelectDialog.setOptionsData(optionList);

            //请求服务器查询地址
            callGetAddressListNetwork();
        }

        vGoodNameTxt.setText(goodsName);
        // The label shows the raw goodsScore text plus the unit name; goodsScoreValue holds the
        // parsed number used for totals.
        String value = goodsScore + scoreCustomName;
        goodsScoreValue = Utils.parseInt(goodsScore);
        vGoodScoreTxt.setText(value);
        // Glide loads the cover asynchronously and shows the default picture if loading fails.
        Glide.with(this).asBitmap().error(R.drawable.qiyexiangce_morentu).load(goodsUrl).into(vGoodCoverImg);

        // The label formats the parsed limit value. With a limit of
        // exactly 1 the add button starts disabled.
        if (maxNumberValue > 0) {
            maxNumberExchangeFlagTxt.setVisibility(View.VISIBLE);
            String string = getString(R.string.goods_exchange_max_number_str);
            String format = String.format(string, String.valueOf(maxNumberValue));
            maxNumberExchangeFlagTxt.setText(format);
            if(maxNumberValue == 1) {
                vAddNumImgBtn.setEnabled(false);
            }
        } else {
            maxNumberExchangeFlagTxt.setVisibility(View.GONE);
        }

        // The quantity starts at 1, the lowest allowed value, so reduce starts disabled.
        vReduceNumImgBtn.setEnabled(false);
        setBottomTotalValueMethod();

        // Both requests run for every type. Their responses can arrive in any order and are
        // handled separately by tag.
        callGetGoodInfoNetwork();
        callGetGoodsDetailTask();
    }

    /**
     * Mailing submit. Name, phone and address come from goodsAddressInfo, or stay empty strings
     * when none is held. While the no-address panel is visible it shows a toast and sends nothing.
     */
    private void exchangeByMailing() {

        String addName = "";
        String addPhone = "";
        String addAddress = "";

        if (goodsAddressInfo != null) {
            addName = goodsAddressInfo.getName();
            addPhone = goodsAddressInfo.getAddress_tel();
            addAddress = goodsAddressInfo.getAddress();
        }

        //邮寄地址
        if (vNoAddressContentLayout.getVisibility() == View.VISIBLE) {
            CustomApp.app.customToast(getResources().getString(R.string.first_add_address_tip_str));
            return;
        }

        doExchangeMailing(addName, addPhone, addAddress);

    }

    private void callGetGoodInfoNetwork() {
        // Requests the pickup location for this goods; the response fills tvSelfAddressShow from
        // its first entry.
        Call<ResponseBody> goodsSelfCall = CustomApp.app.netService.getGoodsSelf(NetAPIParamsUtils.getGoodsSelfParams(this, CustomApp.app.userid, goodsId));
        apiExecutor.async(TASK_TAG_GET_GOOD_INFO_FOR_ADDRESS, goodsSelfCall, 0, this);
    }

    /**
     * Posts a pickup exchange with delivery "1", empty recipient fields, the current quantity and
     * skuId. The cooldown starts right after the call is queued, without waiting for the response.
     */
    private void doExchangeSelf() {

        Call<ResponseBody> exchangeCall = CustomApp.app.netService.getPointsExchange(
                NetAPIParamsUtils.getPointsExchangeParams(this, CustomApp.app.userid, goodsId,
                        "1", "", "", "", String.valueOf(changeCount), skuId));
        apiExecutor.async(tagExchangeSelfTask, exchangeCall, R.string.com_loading, this);
        startCountDownTimer();
    }


    /**
     * Same request as doExchangeSelf, but with delivery "2" and the chosen recipient name, phone
     * and address.
     */
    private void doExchangeMailing(String addName, String addPhone, String addAddress) {

        Call<ResponseBody> exchangeCall = CustomApp.app.netService.getPointsExchange(
                NetAPIParamsUtils.getPointsExchangeParams(this, CustomApp.app.userid, goodsId,
                        "2", addName, addPhone, addAddress, String.valueOf(changeCount), skuId));
        apiExecutor.async(tagExchangeMailingTask, exchangeCall, R.string.com_loading, this);
        startCountDownTimer();
    }

    @Override
    public void onNetAPISuccess(String result, int tag) {
        // Exchange responses are dropped once the activity is finishing, because no later branch
        // matches their tags.
        if (!isFinishing() && (tag == tagExchangeSelfTask || tag == tagExchangeMailingTask)) {
            // When NetUtils flags a custom error code in the result, handling stops here.
            if (NetUtils.isCustomErrorCodeMethod(result, true)) {
                return;
            }
            try {
                BaseInfoData baseInfoData = gson.fromJson(result, BaseInfoData.class);
                // Code 200 with status "Y" opens the result screen, and code 200 with any other
                // status shows the server message. A non-200 code, a null parse or an exception
                // falls through to the generic error reminder.
                if (baseInfoData != null && baseInfoData.getCode() == 200) {
                    if ("Y".equals(baseInfoData.getStatus())) {
                        Intent intent = new Intent(this, ExchangeSuccessActivity.class);
                        intent.putExtra("scoreCustomName", scoreCustomName);
                        startActivityForResult(intent, reqCodeOfExchangeSuccess);
                    } else {
                        CustomApp.app.customToast(baseInfoData.getMsg());
                    }
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            NetUtils.onErrorRemind(this, result, "", null);
        } else if (tag == TASK_TAG_GET_GOOD_INFO_FOR_ADDRESS) {
            try {
                GoodsSelfInfoData goodsSelfInfoData = gson.fromJson(result, GoodsSelfInfoData.class);
                // A null parse or a non-200 code shows the error reminder; a JSON syntax error is
                // only logged.
                if (goodsSelfInfoData == null || goodsSelfInfoData.getCode() != 200) {
                    NetUtils.onErrorRemind(this, result, "", null);
                    return;
                }
                ArrayList<SelfInfo> selfInfoArrayList = goodsSelfInfoData.getData();
                // Only the first pickup location is shown.
                if (selfInfoArrayList != null && selfInfoArrayList.size() > 0) {
                    tvSelfAddressShow.setText(selfInfoArrayList.get(0).getAddress());
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();

            }
        } else if (tag == TASK_TAG_GET_ADDRESS_LIST) {
            GoodsAddressInfoData goodsAddressInfoData = null;
            try {
                goodsAddressInfoData = gson.fromJson(result, GoodsAddressInfoData.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
            // A non-200 code, a parse failure or a null data list leaves both address panels as
            // they were.
            if (goodsAddressInfoData != null && goodsAddressInfoData.getCode() == 200) {
                if (goodsAddressInfoData.getData() == null) {
                    return;
                }
                addressList = goodsAddressInfoData.getData();
                if (addressList.size() > 0) {
                    vHaveAddressContentLayout.setVisibility(View.VISIBLE);
                    vNoAddressContentLayout.setVisibility(View.GONE);

                    // Picks the first entry whose isdefault is "1". Without one, the last entry is
                    // used, but only if no address is already held. Example: flags [0, 1, 1] pick
                    // index 1; flags [0, 0] with nothing held also pick index 1, the last.
                    for (int i = 0; i < addressList.size(); i++) {
                        String isDefaultStr = addressList.get(i).getIsdefault();
                        if ("1".equals(isDefaultStr)) {
                            goodsAddressInfo = addressList.get(i);
                            break;
                        }
                    }

                    if (goodsAddressInfo == null) {
                        goodsAddressInfo = addressList.get(addressList.size() - 1);
                    }

                    if (goodsAddressInfo != null) {
                        vMyAddAddressTxt.setText(goodsAddressInfo.getAddress());
                        vMyAddPoneTxt.setText(goodsAddressInfo.getAddress_tel());
                        vMyAddNameTxt.setText(goodsAddressInfo.getName());
                    }

                    // Runs only after an add/edit screen returned without data: the button style
                    // then matches whether an address now exists.
                    if (isRefreshBtn) {
                        isRefreshBtn = false;
                        vOkChangeBtn.setBackgroundResource(R.drawable.btn_goods_exchange_sel);
                    }
                } else {
                    vHaveAddressContentLayout.setVisibility(View.GONE);
                    vNoAddressContentLayout.setVisibility(View.VISIBLE);
                    if (isRefreshBtn) {
                        isRefreshBtn = false;
                        vOkChangeBtn.setBackgroundResource(R.drawable.btn_goods_exchange_enabled_shape);
                    }
                }
            }
        } else if (tag == TASK_TAG_GET_GOODS_DETAIL) {
            try {
                //如果为空是未登录，这时需要去除user字段
                if(Utils.isNull(CustomApp.app.userid)) {
                    // The key is removed only when present. A JSON or Gson error is caught and
                    // leaves goodsDetailInfoData at its previous value.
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

            if (goodsDetailInfoData != null && goodsDetailInfoData.getData() != null) {

                // Only the first detail entry is used; an empty list or a null entry ends handling
                // here.
                if (goodsDetailInfoData.getData().isEmpty()) {
                    return;
                }
                goodsDetailInfo = goodsDetailInfoData.getData().get(0);
                if (goodsDetailInfo == null) {
                    return;
                }

                String countDetail = goodsDetailInfo.getCount();
                // Goods-level stock is shown and stored first; a resolved SKU later replaces both.
                setSurplusGoodCountMethod(countDetail);
                currentGoodsCountValue = Utils.parseInt(countDetail);

                skuMode = goodsDetailInfo.getSku_mode();
                skuInfo = goodsDetailInfo.getSku_info();
                if (skuInfo != null) {
                    skuListInfoArr = skuInfo.getSku_list();
                }
                // Spec grids are built only when skuMode is "1", sku info exists and at least one
                // spec is listed.
                if (!"1".equals(skuMode)) {
                    return;
                }
                if (skuInfo == null) {
                    return;
                }
                ArrayList<SpecsInfo> specsList = skuInfo.getSpecs();
                if (specsList == null || specsList.isEmpty()) {
                    return;
                }
                // Only the specs at index 0 and 1 are used; any spec count other than 1 shows the
                // second grid.
                int specsLength = specsList.size();
                SpecsInfo specOneInfo = specsList.get(0);
                if (specOneInfo != null) {

                    specOneName = specOneInfo.getSpec_name();
                    vSpecOneNameTxt.setText(specOneName);
                    specOneValueList = specOneInfo.getValues();
                    if (specOneValueList != null && !specOneValueList.isEmpty()) {
                        // Preselects the value flagged default_select "Y". If several values carry
                        // the flag, the last one wins because the loop does not break.
                        for (int i = 0; i < specOneValueList.size(); i++) {
                            String goodsIsSelected = specOneValueList.get(i).getDefault_select();
                            if ("Y".equals(goodsIsSelected)) {
                                specIdFirstSelect = specOneValueList.get(i).getId();
                            }
                        }
                        goodsExchangeInfoSkuOneSelectorAdapter = new GoodsExchangeInfoSkuSelectorAdapter(this, specOneValueList, new GoodsExchangeSkuInfoSelectListener() {
                            @Override
                            public void onSkuInfoSelect(String idSelect) {

                                // Resolves the SKU once the selection is complete: at once with
                                // one spec, and with two only when a second value is already
                                // chosen, since && binds before ||.
                                specIdFirstSelect = idSelect;
                                if (specsLength == 2 && !Utils.isNull(specIdSecondSelect) || specsLength == 1) {
                                    dealSelectSpecInfoMethod();
                                }

                                // Then limits spec-two values to those paired with this choice in
                                // the SKU list.
                                setSecondSkuItemClickMethod();
                            }
                        });

                        vSpecOneValueGrid.setAdapter(goodsExchangeInfoSkuOneSelectorAdapter);
                    }
                }
                if (specsLength == 1) {
                    vSpecTwoContentLayout.setVisibility(View.GONE);
                } else {
                    //有两个变换参数
                    vSpecTwoContentLayout.setVisibility(View.VISIBLE);
                    SpecsInfo specTwo = specsList.get(1);
                    if (specTwo != null) {
                        specTwoName = specTwo.getSpec_name();
                        vSpecTwoNameTxt.setText(specTwoName);
                        specTwoValueList = specTwo.getValues();
                        if (specTwoValueList != null && !specTwoValueList.isEmpty()) {
                            for (int i = 0; i < specTwoValueList.size(); i++) {
                                String isSelected = specTwoValueList.get(i).getDefault_select();
                                if ("Y".equals(isSelected)) {
                                    specIdSecondSelect = specTwoValueList.get(i).getId();
                                }
                            }
                            goodsExchangeInfoSkuTwoSelectorAdapter = new GoodsExchangeInfoSkuSelectorAdapter(this, specTwoValueList, new GoodsExchangeSkuInfoSelectListener() {
                                @Override
                                public void onSkuInfoSelect(String idSelect) {
                                    // Resolves the SKU only when a first value is chosen, then
                                    // limits spec-one values to those paired with this second
                                    // value.
                                    specIdSecondSelect = idSelect;
                                    if (!Utils.isNull(specIdFirstSelect)) {
                                        dealSelectSpecInfoMethod();
                                    }
                                    setFirstSkuItemClickMethod();
                                }
                            });
                            vSpecTwoValueGrid.setAdapter(goodsExchangeInfoSkuTwoSelectorAdapter);
                        }
                    }
                }
                // With a default first value, the SKU is resolved now, so the price, image and
                // stock of the default show on first display.
                vSkuInfoContentLayout.setVisibility(View.VISIBLE);
                if (!Utils.isNull(specIdFirstSelect)) {
                    dealSelectSpecInfoMethod();
                }

            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result screen returning OK is passed on to this screen's caller, and this screen
        // then closes.
        if (requestCode == reqCodeOfExchangeSuccess) {
            if (resultCode == RESULT_OK) {
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            }
        } else if (requestCode == CODE_ADD_OR_UPDATE_ADDRESS) {
            if (resultCode == RESULT_OK) {
                // OK without data clears the held address so the refreshed list picks its default
                // again; otherwise the fallback to the last entry would keep the old one.
                if (data == null) {
                    isRefreshBtn = true;
                    goodsAddressInfo = null;
                    callGetAddressListNetwork();
                } else {
                    // OK with a serialized addressInfo uses that address directly, without
                    // fetching the list again.
                    if (data.getSerializableExtra("addressInfo") != null) {
                        GoodsAddressInfo addressInfo = (GoodsAddressInfo) data.getSerializableExtra("addressInfo");
                        goodsAddressInfo = addressInfo;
                        if (goodsAddressInfo != null) {
                            vMyAddAddressTxt.setText(goodsAddressInfo.getAddress());
                            vMyAddPoneTxt.setText(goodsAddressInfo.getAddress_tel());
                            vMyAddNameTxt.setText(goodsAddressInfo.getName());
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.exchange_ok_btn) {
            // Checks run in order: cooldown, then spec completeness for SKU goods, then delivery
            // routing. Each failing check shows a toast and stops.
            if (countDownTime > 0) {
                // Remaining seconds use integer division, so 59 999 ms shows as 59.
                String prompt = String.format(getString(R.string.user_like_warm), String.valueOf(countDownTime / 1000));
                CustomApp.app.customToast(prompt);
                return;
            }
            // With two specs both ids must be set; with one spec only the first is needed.
            if ("1".equals(skuMode)) {
                if (skuInfo != null) {
                    if (Utils.isNull(specIdFirstSelect)) {
                        String warm = getString(R.string.please_selected) + specOneName;
                        CustomApp.app.customToast(warm);
                        return;
                    }
                    if (skuInfo.getSpecs() != null) {
                        if (skuInfo.getSpecs().size() == 2 && Utils.isNull(specIdSecondSelect)) {
                            String warm = getString(R.string.please_selected) + specTwoName;
                            CustomApp.app.customToast(warm);
                            return;
                        }
                    }
                }
            }
            // Fixed types route directly; the mixed type follows mySelectType.
            if ("1".equals(type)) {
                //自取服务
                doExchangeSelf();
            } else if ("2".equals(type)) {
                //邮寄服务
                exchangeByMailing();
            } else {

                if ("2".equals(mySelectType)) {
                    //邮寄服务
                    exchangeByMailing();
                } else {
                    doExchangeSelf();
                }
            }
        } else if (id == R.id.exchange_num_reduce_img) {
            // Reduce never goes below 1 and disables itself on reaching 1. It re-enables add only
            // while the count is under a positive limit.
            if (changeCount > 1) {
                changeCount--;
                exchangeNumberValueTxt.setText(String.valueOf(changeCount));
                if (changeCount == 1) {
                    vReduceNumImgBtn.setEnabled(false);
                }
                setBottomTotalValueMethod();
            }
            if(changeCount < maxNumberValue) {
                vAddNumImgBtn.setEnabled(true);
            }
        } else if (id == R.id.exchange_num_add_img) {
            // Add is refused at the current stock; for example, stock 3 with count 3 shows the
            // toast. Otherwise it increments and enables reduce. It disables itself once a
            // positive limit is reached, so limit 2 stops it on going from 1 to 2.
            if (changeCount >= currentGoodsCountValue) {
                CustomApp.app.customToast(outOfStockStr);
                return;
            }
            vReduceNumImgBtn.setEnabled(true);
            changeCount++;
            exchangeNumberValueTxt.setText(String.valueOf(changeCount));
            setBottomTotalValueMethod();
            if (maxNumberValue > 0 && changeCount >= maxNumberValue) {
                vAddNumImgBtn.setEnabled(false);
            }
        } else if (id == R.id.exchange_type_channel_select_layout) {
            if (singleSelectDialog != null) {
                singleSelectDialog.show();
            }
        } else if (id == R.id.exchange_goods_info_have_address_content_layout) {
            // Opens the saved-address list, passing the held address id when there is one; the
            // result returns under CODE_ADD_OR_UPDATE_ADDRESS.
            Intent myAddressIntent = new Intent(this, MyAddressActivity.class);
            if (goodsAddressInfo != null) {
                //把id传过去列表做标记
                myAddressIntent.putExtra("exchange_address_id", goodsAddressInfo.getId());
            }
            myAddressIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivityForResult(myAddressIntent, CODE_ADD_OR_UPDATE_ADDRESS);
        } else if (id == R.id.exchange_goods_info_no_address_content_layout) {
            // Opens the add-address form instead. Both panels share one request code, so
            // onActivityResult treats their results alike.
            Intent addIntent = new Intent(this, AddAndEditAddressActivity.class);
            addIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivityForResult(addIntent, CODE_ADD_OR_UPDATE_ADDRESS);
        }
    }

    /**
     * Applies a delivery choice given as display text and id, and does nothing when the id equals
     * mySelectType. Mailing shows the mail panel and styles the button by whether the no-address
     * panel is visible; any other id shows the pickup panel.
     */
    public void notifyOptions(String selectValue, String selectType) {
        if (!selectType.equals(mySelectType)) {
            mySelectType = selectType;
            exchangeTypeValueTxt.setText(selectValue);
            if ("2".equals(selectType)) {
                vSelfTypeContentLayout.setVisibility(View.GONE);
                vMailTypeContentLayout.setVisibility(View.VISIBLE);
                if (vNoAddressContentLayout.getVisibility() == View.VISIBLE) {
                    vOkChangeBtn.setBackgroundResource(R.drawable.btn_goods_exchange_enabled_shape);
                } else {
                    vOkChangeBtn.setBackgroundResource(R.drawable.btn_goods_exchange_sel);
                }
            } else {
                vSelfTypeContentLayout.setVisibility(View.VISIBLE);
                vMailTypeContentLayout.setVisibility(View.GONE);
                vOkChangeBtn.setBackgroundResource(R.drawable.btn_goods_exchange_sel);
            }

        }
    }

    /**
     * Rebuilds both bottom labels from changeCount and goodsScoreValue. For example, 3 units at
     * 200 give 600 plus the unit name. It runs after every quantity change and every SKU
     * resolution.
     */
    private void setBottomTotalValueMethod() {
        String numStr = String.valueOf(changeCount);
        String numTips = String.format(getString(R.string.exchange_goods_bottom_num_total_tip_tab_str), numStr);
        vBottomTotalNumTxt.setText(numTips);
        int totalValue = changeCount * goodsScoreValue;
        String scoreTxt = String.valueOf(totalValue);
        scoreTxt += scoreCustomName;
        vBottomTotalScoreTxt.setText(scoreTxt);
    }

    /**
     * Loads saved mailing addresses; the response chooses the one used for mailing.
     */
    protected void callGetAddressListNetwork() {
        Call<ResponseBody> call = CustomApp.app.netService.getGoodsAddressList(
                NetAPIParamsUtils.getGoodsAddressListParams(this, CustomApp.app.userid));
        apiExecutor.async(TASK_TAG_GET_ADDRESS_LIST, call, "", this);
    }

    /**
     * Loads the goods detail, which sets the stock and, for SKU goods, builds the spec grids.
     */
    private void callGetGoodsDetailTask() {
        Call<ResponseBody> call = CustomApp.app.netService.getGoodsDetail(NetAPIParamsUtils.getGoodsDetailParams(this, CustomApp.app.userid, goodsId));
        apiExecutor.async(TASK_TAG_GET_GOODS_DETAIL, call, R.string.com_loading, this);
    }

    /**
     * Returns the first non-null SKU row matching firstId and, when secondId is non-empty,
     * secondId too. It returns null for a missing or empty list or when nothing matches. Example:
     * rows (a,x) and (a,y) with "a","y" give the second row; with "a" and an empty second id they
     * give the first.
     */
    private SkuListInfo getCountSkuInfoMethod(String firstId, String secondId) {
        if (skuListInfoArr == null || skuListInfoArr.isEmpty()) {
            return null;
        }
        boolean isSizeTwo = false;
        if (!Utils.isNull(secondId)) {
            isSizeTwo = true;
        }
        for (int i = 0; i < skuListInfoArr.size(); i++) {
            SkuListInfo singleInfo = skuListInfoArr.get(i);
            if (singleInfo == null) {
                continue;
            }
            String sku1 = singleInfo.getSpec_value1_id();
            String sku2 = singleInfo.getSpec_value2_id();
            if (isSizeTwo) {
                if (firstId.equals(sku1) && secondId.equals(sku2)) {
                    return singleInfo;
                }
            } else {
                if (firstId.equals(sku1)) {
                    return singleInfo;
                }
            }
        }
        return null;
    }

    /**
     * Applies the SKU for the current selection to skuId, score, total, image, stock and the
     * confirm button. It returns without changes when no row matches.
     */
    private void dealSelectSpecInfoMethod() {
        SkuListInfo skuListInfo = getCountSkuInfoMethod(specIdFirstSelect, specIdSecondSelect);
        if (skuListInfo == null) {
            return;
        }
        skuId = skuListInfo.getId();
        skuListInfo.getSku_name();
        String count = skuListInfo.getCount();
        boolean isStockOut = skuListInfo.getStock_out();

        goodsScore = skuListInfo.getScore();
        String scoreStr = goodsScore;
        scoreStr += scoreCustomName;
        goodsScoreValue = Utils.parseInt(goodsScore);
        //重置当前价格
        setBottomTotalValueMethod();

        vGoodScoreTxt.setText(scoreStr);
        // A SKU without its own image falls back to origUrl, so a previous SKU's image does not
        // stay on screen.
        if(!Utils.isNull(skuListInfo.getSku_img())) {
            goodsUrl = skuListInfo.getSku_img();
        }else {
            goodsUrl = origUrl;
        }
        Glide.with(this).asBitmap().error(R.drawable.qiyexiangce_morentu).load(goodsUrl).into(vGoodCoverImg);

        Logger.i("库存", "当前商品库存数量=" + count);
        setSurplusGoodCountMethod(count);

        // New stock caps what the add button allows from now on.
        currentGoodsCountValue = Utils.parseInt(count);

        // An out-of-stock SKU detaches the confirm listener and relabels the button; an in-stock
        // SKU reattaches the listener and restores the label.
        if (isStockOut) {
            vOkChangeBtn.setOnClickListener(null);
            vOkChangeBtn.setBackgroundResource(R.drawable.btn_goods_exchange_enabled_shape);
            vOkChangeBtn.setText(outOfStockStr);
        } else {
            vOkChangeBtn.setOnClickListener(this);
            vOkChangeBtn.setBackgroundResource(R.drawable.btn_goods_exchange_sel);
            vOkChangeBtn.setText(getString(R.string.exchange_ok));
        }

    }

    /**
     * Shows the remaining-stock label; a null or empty count leaves the current text unchanged.
     */
    private void setSurplusGoodCountMethod(String count) {
        if (Utils.isNull(count)) {
            return;
        }

        String goodsCountLabel = getString(R.string.points_exchange_goods_left_num_label);

        String countTips = null;

        String language = Utils.getLanguageForParams(this);
        // Languages starting with "en" get the label plus the count, such as label + "12". All
        // other languages also get a unit suffix.
        if (!Utils.isNull(language) && language.startsWith("en")) {
            countTips = goodsCountLabel + count;
        } else {
            countTips = goodsCountLabel + count + "个";
        }

        if (goodSkuCountTxt != null) {
            goodSkuCountTxt.setText(countTips);
        }

    }

    /**
     * After a spec-two choice, keeps clickable only the spec-one values paired with it in the SKU
     * list, and marks all of them unclickable if no row matches. With no second value chosen, it
     * makes all spec-one values clickable again. The adapter is then refreshed.
     */
    private void setFirstSkuItemClickMethod() {
        if (skuListInfoArr == null || skuListInfoArr.isEmpty()) {
            return;
        }
        ArrayList<String> itemList;
        if (!Utils.isNull(specIdSecondSelect)) {
            itemList = new ArrayList<>();

            for (int i = 0; i < skuListInfoArr.size(); i++) {
                SkuListInfo singleInfo = skuListInfoArr.get(i);
                String sku1 = singleInfo.getSpec_value1_id();
                String sku2 = singleInfo.getSpec_value2_id();
                if (specIdSecondSelect.equals(sku2)) {
                    itemList.add(sku1);
                }
            }
            if (specOneValueList != null && !specOneValueList.isEmpty()) {
                if (!itemList.isEmpty()) {
                    for (int j = 0; j < specOneValueList.size(); j++) {
                        SpecsValueInfo oneValueInfo = specOneValueList.get(j);
                        String sizeId = oneValueInfo.getId();
                        boolean isContain = itemList.contains(sizeId);
                        oneValueInfo.setNotClick(!isContain);
                    }
                } else {
                    for (int j = 0; j < specOneValueList.size(); j++) {
                        SpecsValueInfo oneValueInfo = specOneValueList.get(j);
                        oneValueInfo.setNotClick(true);
                    }
                }

            }

        } else {
            if (specOneValueList != null && !specOneValueList.isEmpty()) {
                for (int j = 0; j < specOneValueList.size(); j++) {
                    SpecsValueInfo oneValueInfo = specOneValueList.get(j);
                    oneValueInfo.setNotClick(false);
                }
            }
            // The confirm button is restored only when it currently shows the out-of-stock text.
            if (vOkChangeBtn.getText().equals(outOfStockStr)) {
                vOkChangeBtn.setOnClickListener(this);
                vOkChangeBtn.setBackgroundResource(R.drawable.btn_goods_exchange_sel);
                vOkChangeBtn.setText(getString(R.string.exchange_ok));
            }
        }
        if (goodsExchangeInfoSkuOneSelectorAdapter != null) {
            goodsExchangeInfoSkuOneSelectorAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Mirror of setFirstSkuItemClickMethod for spec two. With a first value chosen, only the
     * second values paired with it stay clickable. Example: rows (a,x), (a,y), (b,x) with first
     * "b" leave only x clickable.
     */
    private void setSecondSkuItemClickMethod() {
        ArrayList<String> itemSexList;
        if (!Utils.isNull(specIdFirstSelect)) {
            if (specTwoValueList != null && !specTwoValueList.isEmpty()) {
                itemSexList = new ArrayList<>();
                for (int i = 0; i < skuListInfoArr.size(); i++) {
                    SkuListInfo singleInfo = skuListInfoArr.get(i);
                    String sku1 = singleInfo.getSpec_value1_id();
                    String sku2 = singleInfo.getSpec_value2_id();
                    if (specIdFirstSelect.equals(sku1)) {
                        itemSexList.add(sku2);
                    }
                }
                if (!itemSexList.isEmpty()) {
                    for (int j = 0; j < specTwoValueList.size(); j++) {
                        SpecsValueInfo oneValueInfo = specTwoValueList.get(j);
                        String groupId = oneValueInfo.getId();
                        boolean isContain = itemSexList.contains(groupId);
                        oneValueInfo.setNotClick(!isContain);
                    }
                } else {
                    for (int j = 0; j < specTwoValueList.size(); j++) {
                        SpecsValueInfo oneValueInfo = specTwoValueList.get(j);
                        oneValueInfo.setNotClick(true);
                    }
                }
            }

        } else {
            // No first value chosen, so every spec-two value is clickable again and an
            // out-of-stock button is restored.
            if (specTwoValueList != null && !specTwoValueList.isEmpty()) {
                for (int j = 0; j < specTwoValueList.size(); j++) {
                    SpecsValueInfo oneValueInfo = specTwoValueList.get(j);
                    oneValueInfo.setNotClick(false);
                }
            }
            if (vOkChangeBtn.getText().equals(outOfStockStr)) {
                vOkChangeBtn.setOnClickListener(this);
                vOkChangeBtn.setBackgroundResource(R.drawable.btn_goods_exchange_sel);
                vOkChangeBtn.setText(getString(R.string.exchange_ok));
            }
        }

        if (goodsExchangeInfoSkuTwoSelectorAdapter != null) {
            goodsExchangeInfoSkuTwoSelectorAdapter.notifyDataSetChanged();
        }
    }
}
