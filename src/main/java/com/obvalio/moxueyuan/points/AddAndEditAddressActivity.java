/*
 * Lets the user create a new shipping address or edit an existing one; the mode depends on whether
 * the starting intent carries an "addressId" extra. In edit mode the screen first requests the
 * address detail, then fills the three inputs and the default toggle from the reply. On save, the
 * trimmed inputs are checked one by one and copied into fields that the request builders read, and
 * then an add or update request is sent. The shared onNetAPISuccess callback tells the replies
 * apart by task tag, and a successful save or update ends the screen with RESULT_OK.
 */
package com.obvalio.moxueyuan.points;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.info.GoodsAddressInfo;
import com.obvalio.moxueyuan.infoData.BaseInfoData;
import com.obvalio.moxueyuan.infoData.GoodsAddressDetailInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class AddAndEditAddressActivity extends BaseActivity implements View.OnClickListener, OnNetAPIListener{

    /**
     * 1 means add mode and 2 means edit mode; initView sets it from the intent and onClick reads
     * it to pick the request.
     */
    private int type = 1;
    private TextView vRecipientsLabelTxt;
    private EditText vRecipientsEdit;
    private TextView vPhoneNumberLabelTxt;
    private EditText vPhoneNumberEdit;
    private TextView vAddressLabelTxt;
    private EditText vAddressEdit;
    private TextView vAddressExtTxt;
    private TextView vAddressDefaultLabelTxt;
    private Button vSaveButton;
    private ToggleButton vToggleButton;
    /**
     * Images shown on the toggle for its checked and unchecked states; only onImg gets a tint in
     * onCreate, so the off image keeps its drawable colours.
     */
    private VectorDrawableCompat onImg, offImg;// 开的图片

    private NetAPIExecutor netAPIExecutor;
    private Gson gson;
    /**
     * Task tags passed to netAPIExecutor and handed back to onNetAPISuccess, where they decide how
     * the reply is parsed and handled.
     */
    private final int TASK_TAG_SAVE = 1;
    private final int TASK_TAG_UPDATE = 2;
    private final int TASK_TAG_DETAIL = 3;

    /**
     * Last trimmed input values; onClick fills them before building a request, and a detail reply
     * fills them as well.
     */
    private String nameStr;
    private String telStr;
    private String addressStr;
    private String addressId;
    /**
     * Sent as a string in the add and update requests, and kept in step with the toggle by its
     * change listener.
     */
    private String isDefault = "0";//0 非默认地址， 1 默认地址

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentXml(R.layout.activity_add_and_edit_address);
        onImg = VectorDrawableCompat.create(this.getResources(), R.drawable.ic_mine_on_icon, null);
        offImg = VectorDrawableCompat.create(this.getResources(), R.drawable.ic_mine_off_icon, null);
        onImg.setTint(getResources().getColor(R.color.toggle_checked_color));
        netAPIExecutor = NetAPIExecutor.newInstance(this);
        gson = new Gson();

        initView();
    }

    private void initView() {

        // A non-empty addressId switches to edit mode and starts the detail request at once; its
        // reply later writes into the views that are looked up below.
        addressId = getIntent().getStringExtra("addressId");
        if(!Utils.isNull(addressId)){
            type = 2;
            setTitleText(getString(R.string.edit_address_str));
            callGetDetailAddressInfoNetwork();
        }else{
            type = 1;
            setTitleText(getString(R.string.add_address_str));
        }

        vRecipientsLabelTxt = findViewById(R.id.add_and_edit_recipients_label_txt);
        vRecipientsEdit = findViewById(R.id.add_and_edit_recipients_edit);
        vPhoneNumberLabelTxt = findViewById(R.id.add_and_edit_phone_number_label_txt);
        vPhoneNumberEdit = findViewById(R.id.add_and_edit_phone_number_edit);
        vAddressLabelTxt = findViewById(R.id.add_and_edit_address_label_txt);
        vAddressEdit = findViewById(R.id.add_and_edit_address_edit);
        vAddressExtTxt = findViewById(R.id.add_and_edit_ext_address_label_txt);
        vAddressDefaultLabelTxt = findViewById(R.id.add_and_edit_default_address_label_txt);
        vSaveButton = findViewById(R.id.add_and_edit_bottom_save_btn);
        vSaveButton.setOnClickListener(this);

        vRecipientsLabelTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vRecipientsEdit.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vPhoneNumberLabelTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vPhoneNumberEdit.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vAddressLabelTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vAddressEdit.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vAddressExtTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vAddressDefaultLabelTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vSaveButton.setTypeface(CustomApp.app.typeSHSCNREGULAR);

        vToggleButton = findViewById(R.id.add_and_edit_default_address_set_toggle_btn);
        // The toggle starts with the off image to match the initial isDefault of "0"; after that
        // the listener changes the image and isDefault together.
        vToggleButton.setButtonDrawable(offImg);
        vToggleButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    //如果选中，显示第二个图片
                    vToggleButton.setButtonDrawable(onImg);
                    isDefault = "1";
                }else{
                    //反之则显示第一个图片
                    vToggleButton.setButtonDrawable(offImg);
                    isDefault = "0";
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.add_and_edit_bottom_save_btn){
            // The inputs are trimmed and stored in fields because the request builders read
            // nameStr, telStr and addressStr rather than the views.
            nameStr = vRecipientsEdit.getText().toString().trim();
            telStr = vPhoneNumberEdit.getText().toString().trim();
            addressStr = vAddressEdit.getText().toString().trim();
            // Checks run in order: name, phone present, phone format, address. The first failure
            // shows its toast and returns, so each tap shows at most one message and sends
            // nothing.
            if(Utils.isNull(nameStr)){
                CustomApp.app.customToast(getResources().getString(R.string.recipients_hit_str));
                return;
            }
            if(Utils.isNull(telStr)){
                CustomApp.app.customToast(getResources().getString(R.string.phone_number_hit_str));
                return;
            }
            if(!Utils.isMobile(telStr)){
                CustomApp.app.customToast(getResources().getString(R.string.forget_tel_wrong_toast));
                return;
            }
            if(Utils.isNull(addressStr)){
                CustomApp.app.customToast(getResources().getString(R.string.receive_address_hit_str));
                return;
            }
            if(type == 2){
                callUpdateAddressInfoNetwork();
            }else{
                callAddAddressInfoNetwork();
            }
        }
    }

    @Override
    public void onNetAPISuccess(String value, int tag) {
        GoodsAddressDetailInfoData goodsAddressDetailInfoData;
        BaseInfoData baseInfoData;
        GoodsAddressInfo goodsAddressInfo;

        // A reply that fails to parse becomes null and is then handled like a non-200 code,
        // through NetUtils.onErrorRemind.
        if(tag == TASK_TAG_DETAIL){
            try {
                goodsAddressDetailInfoData = gson.fromJson(value, GoodsAddressDetailInfoData.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
                goodsAddressDetailInfoData = null;
            }
            // Code 200 means success; a success with no data leaves the form as it was and shows
            // no message.
            if (goodsAddressDetailInfoData != null && goodsAddressDetailInfoData.getCode() == 200) {
                if(goodsAddressDetailInfoData.getData() != null){
                    goodsAddressInfo = goodsAddressDetailInfoData.getData();
                    nameStr = goodsAddressInfo.getName();
                    telStr = goodsAddressInfo.getAddress_tel();
                    addressStr = goodsAddressInfo.getAddress();

                    vRecipientsEdit.setText(nameStr);
                    vPhoneNumberEdit.setText(telStr);
                    vAddressEdit.setText(addressStr);

                    // setChecked(true) fires the toggle listener, which sets the on image and
                    // writes "1" to isDefault again. When the value is not "1" and the toggle is
                    // already unchecked, setChecked(false) changes nothing and fires no listener,
                    // so the off image set in initView stays.
                    isDefault = goodsAddressInfo.getIsdefault();
                    if("1".equals(isDefault)){
                        vToggleButton.setChecked(true);
                    }else{
                        vToggleButton.setChecked(false);
                    }
                }

            } else {
                NetUtils.onErrorRemind(this, value, "", null);
            }
        }else if(tag == TASK_TAG_SAVE || tag == TASK_TAG_UPDATE){
            try {
                baseInfoData = gson.fromJson(value, BaseInfoData.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
                baseInfoData = null;
            }
            // On success the server message is toasted if it is non-empty, then RESULT_OK goes
            // back to the starting activity and the screen closes; on failure the form stays open
            // for another try.
            if (baseInfoData != null && baseInfoData.getCode() == 200) {

                String commDesStr = baseInfoData.getMsg();
                if(!Utils.isNull(commDesStr)){
                    CustomApp.app.customToast(commDesStr);
                }

                setResult(Activity.RESULT_OK);
                finish();
            } else {
                NetUtils.onErrorRemind(this, value, "", null);
            }
        }
    }

    //获取用户的地址详情
    private void callGetDetailAddressInfoNetwork() {
        // Combines the user id held by CustomApp with the addressId from the intent.
        Call<ResponseBody> call = CustomApp.app.netService.getGoodsAddressInfo(NetAPIParamsUtils.getGoodsAddressInfoParams(
                this, CustomApp.app.userid, addressId));
        netAPIExecutor.async(TASK_TAG_DETAIL, call, R.string.com_loading, this);
    }

    //添加地址
    private void callAddAddressInfoNetwork() {
        // addressId is passed here too; in add mode it holds the intent value that Utils.isNull
        // treated as empty.
        Call<ResponseBody> call = CustomApp.app.netService.addGoodsAddress(NetAPIParamsUtils.addGoodsAddressParams(
                this, CustomApp.app.userid, nameStr, telStr, addressStr, isDefault, addressId));
        netAPIExecutor.async(TASK_TAG_SAVE, call, R.string.com_loading, this);
    }

    //编辑地址
    private void callUpdateAddressInfoNetwork() {
        // Builds the same addGoodsAddress request as the add path, here with the edit-mode
        // addressId; only the tag differs, and both tags share one reply branch.
        Call<ResponseBody> call = CustomApp.app.netService.addGoodsAddress(NetAPIParamsUtils.addGoodsAddressParams(
                this, CustomApp.app.userid, nameStr, telStr, addressStr, isDefault, addressId));
        netAPIExecutor.async(TASK_TAG_UPDATE, call, R.string.com_loading, this);
    }

}
