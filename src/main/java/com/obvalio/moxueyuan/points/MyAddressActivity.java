/*
 * Shows the user's delivery addresses and lets them add, edit, delete, set a default or pick one
 * to return to the caller. Delete, set-default and list requests run through netAPIExecutor.async
 * with a task tag, and onNetAPISuccess handles each reply by its tag. Delete and set-default
 * replies reload the list, and add or edit results reload it on RESULT_OK. exchange_address_id
 * holds the caller's current choice; isOperation records changes that touch it, so a back press or
 * the left nav button returns RESULT_OK. The add button is gated by the address count from the
 * last list reply, with a limit of ten.
 */
package com.obvalio.moxueyuan.points;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.DialogTrainTwoInchPhotoOkListener;
import com.obvalio.moxueyuan.comm.TrainTwoInchPhotoDialog;
import com.obvalio.moxueyuan.info.GoodsAddressInfo;
import com.obvalio.moxueyuan.infoData.BaseInfoData;
import com.obvalio.moxueyuan.infoData.GoodsAddressInfoData;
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
 * 我的地址类
 *
 */
public class MyAddressActivity extends BaseActivity implements
		View.OnClickListener,OnNetAPIListener {

	/**
	 * 地址列表View
	 */
	private ListView vMyAddressListView;
	/**
	 * 添加地址按钮
	 */
	private LinearLayout vAddAddressLayout;
	/**
	 * 添加地址按钮Text
	 */
	private TextView vAddBtnTitleTxt;
	/**
	 * 地址个数提示语
	 */
	private TextView vAddBtnNumberTipTxt;
	/**
	 * 地址信息列表Adapter
	 */
	private MyAddressAdapter myAddressAdapter;
	/**
	 * Gson解析
	 */
	private Gson gson;
	/**
	 * 删除确认弹出框
	 */
	private TrainTwoInchPhotoDialog alertDialog;
	/**
	 * Tags telling onNetAPISuccess which request a reply belongs to; they must stay distinct.
	 */
	private NetAPIExecutor netAPIExecutor;
	private final int TASK_TAG_DELETE_ADDRESS=1;
	private final int TASK_TAG_SET_DEFAULT_ADDRESS=2;
	private final int TASK_TAG_ADDRESS_LIST=3;
	/**
	 * Address id passed in by the caller; when it is empty, no back action sets a result.
	 */
	private String exchange_address_id;
	private ArrayList<GoodsAddressInfo> listAddress=new ArrayList<>();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentXml(R.layout.activity_my_address);
		setTitleText(getString(R.string.receipt_address_str));
		gson = new Gson();
		netAPIExecutor=NetAPIExecutor.newInstance(this);
		exchange_address_id =getIntent().getStringExtra("exchange_address_id");
		operationType=getIntent().getIntExtra("operationType",1);
		initView();
		callGetAddressListNetwork(getString(R.string.com_loading));
		setLeftNavClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The caller hears of a change only if it passed an address id and something
				// touching that choice happened.
				if(!Utils.isNull(exchange_address_id)&& isOperation){
					setResult(Activity.RESULT_OK);
				}
				finish();
			}
		});
	}

	/**
	 * Id of the address being deleted, defaulted or edited, read later by the reply and result
	 * handlers.
	 */
	private String addressId;
	/**
	 * The dialog is built once and reused; its OK action deletes whatever addressId holds then, so
	 * the id is stored before the dialog shows.
	 */
	protected void initShowDeleteDialog(String entityId) {
		this.addressId =entityId;
		if (alertDialog == null) {
			alertDialog = new TrainTwoInchPhotoDialog(this, new DialogTrainTwoInchPhotoOkListener() {
				@Override
				public void onOkBtnClick() {
					//删除走后台 之后再刷新接口
					callDeleteAddressInfoNetwork();
				}
			});
			alertDialog.showOkBtnMedalStyleMethod();
			alertDialog.setMessageText(getString(R.string.delete_address_confirm_msg));
			alertDialog.setOkBtnText(getString(R.string.ok_btn));
		}
		alertDialog.show();
	}
	/**
	 * 初始化view
	 */
	private void initView() {
		setTopBackgroud(getResources().getColor(R.color.background_gray));
		vAddBtnTitleTxt = (TextView) findViewById(R.id.my_address_add_btn_title_label_txt);
		vAddBtnNumberTipTxt = (TextView) findViewById(R.id.my_address_add_btn_number_tip_label_txt);
		vAddAddressLayout = (LinearLayout) findViewById(R.id.my_address_add_btn_layout);
		vAddAddressLayout.setOnClickListener(this);
		vAddBtnTitleTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		vAddBtnNumberTipTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		vMyAddressListView = (ListView) findViewById(R.id.my_address_list_view);
		myAddressAdapter=new MyAddressAdapter(this,listAddress, exchange_address_id,operationType);
		vMyAddressListView.setAdapter(myAddressAdapter);
	}

	@Override
	protected void onResume() {
		super.onResume();
		CustomApp.app.setSystemBarColor(this, 2);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.my_address_add_btn_layout://添加地址
			// countsValue comes from the last list reply; it is 0 before the first reply, which
			// allows adding.
			if (countsValue < 10) {
				Intent addAddressIntent=new Intent(this, AddAndEditAddressActivity.class);
				addAddressIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivityForResult(addAddressIntent,CODE_ADD);
			}else{
				CustomApp.app.customToast(getResources().getString(R.string.more_address_tip_str));
				}
			break;

		default:
			break;
		}

	}
	/**
	 * 获取地址信息个数
	 */
	private int countsValue;

	/**
	 * Delete and set-default share one parser and treat code 200 as success. Any other code or
	 * unparsable JSON shows an error reminder and leaves the list unchanged.
	 */
	@Override
	public void onNetAPISuccess(String infoStr, int taskTag) {
		switch (taskTag){
			case TASK_TAG_DELETE_ADDRESS:
			case TASK_TAG_SET_DEFAULT_ADDRESS:
				BaseInfoData baseInfoData = null;
				try {
					baseInfoData = gson.fromJson(infoStr, BaseInfoData.class);
				} catch (JsonSyntaxException e) {
					e.printStackTrace();
				}
				if (baseInfoData != null && 200 == baseInfoData.getCode()) {
					String msg= baseInfoData.getMsg();
					if (!Utils.isNull(msg)) {
						CustomApp.app.customToast(msg);
					}
					callGetAddressListNetwork("");
					// Example with a selected id of "a": deleting "a", or setting "b" as default,
					// sets isOperation, while setting "a" as default does not.
					if(taskTag== TASK_TAG_DELETE_ADDRESS){
						if(!Utils.isNull(exchange_address_id)&&exchange_address_id.equals(addressId)){
							isOperation=true;
						}
					}else{
						if(!Utils.isNull(exchange_address_id)&&(!exchange_address_id.equals(addressId))){
							isOperation=true;
						}
					}

				} else {
					NetUtils.onErrorRemind(this,infoStr,"",null);
				}
				break;
			case TASK_TAG_ADDRESS_LIST:
				GoodsAddressInfoData goodsAddressInfoData = null;
				try {
					goodsAddressInfoData = gson.fromJson(infoStr, GoodsAddressInfoData.class);
				} catch (JsonSyntaxException e) {
					e.printStackTrace();
				}
				if (goodsAddressInfoData != null && 200 == goodsAddressInfoData.getCode()) {
					// A null data field keeps the current rows, but the count and button state
					// below are still updated.
					if(goodsAddressInfoData.getData()!=null){
						listAddress.clear();
						listAddress.addAll(goodsAddressInfoData.getData());
						myAddressAdapter.notifyDataSetChanged();
					}
					String counts=goodsAddressInfoData.getCounts();
					countsValue=Utils.parseInt(counts);
					// Example: counts "3" gives the tip "(3/10)" and the regular button, and
					// counts "10" switches to the limit background.
					String countsTip="("+counts+"/10"+")";
					vAddBtnNumberTipTxt.setText(countsTip);
					if (countsValue >= 10) {
						vAddAddressLayout.setBackgroundResource(R.drawable.btn_goods_exchange_enabled_shape);
					} else {
						vAddAddressLayout.setBackgroundResource(R.drawable.btn_goods_exchange_sel);
					}
				} else {
					NetUtils.onErrorRemind(this,infoStr,"",null);
				}
				break;
		}
	}
	private void callDeleteAddressInfoNetwork() {
		Call<ResponseBody> call = CustomApp.app.netService.deleteGoodsAddress(NetAPIParamsUtils.deleteGoodsAddressParams(this, CustomApp.app.userid,addressId ));
		netAPIExecutor.async(TASK_TAG_DELETE_ADDRESS,call,"",this);
	}
	protected void callSetDefaultAddressInfoNetwork(String entityId) {
		this.addressId =entityId;
		Call<ResponseBody> call = CustomApp.app.netService.setDefaultGoodsAddress(NetAPIParamsUtils.setDefaultGoodsAddressParams(this, CustomApp.app.userid,entityId));
		netAPIExecutor.async(TASK_TAG_SET_DEFAULT_ADDRESS,call,"",this);
	}
	protected void callGetAddressListNetwork(String loadingTxt) {
		Call<ResponseBody> call = CustomApp.app.netService.getGoodsAddressList(NetAPIParamsUtils.getGoodsAddressListParams(this, CustomApp.app.userid));
		netAPIExecutor.async(TASK_TAG_ADDRESS_LIST,call,loadingTxt,this);
	}
	/**
	 * Request codes for add and edit, kept apart from each other in onActivityResult.
	 */
	private final int CODE_ADD=4;
	private final int CODE_EDIT=5;
	/**
	 * Read from the intent (default 1) and only passed on to the adapter.
	 */
	private int operationType=1;
	/**
	 * Stores the id first so onActivityResult can tell whether the edited address is the caller's
	 * current choice.
	 */
	protected void goToEditAddressMethod(String entityId) {
		this.addressId =entityId;
		Intent editAddressIntent=new Intent(this, AddAndEditAddressActivity.class);
		editAddressIntent.putExtra("addressId",entityId);
		editAddressIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivityForResult(editAddressIntent,CODE_EDIT);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(requestCode==CODE_ADD||requestCode==CODE_EDIT){
			if(resultCode==Activity.RESULT_OK){
				callGetAddressListNetwork("");
			}
			if(requestCode==CODE_ADD){
				isOperation=true;
			}
			if(requestCode==CODE_EDIT){
				if(!Utils.isNull(exchange_address_id)&&exchange_address_id.equals(addressId)){
					isOperation=true;
				}
			}
		}
	}
	private boolean isOperation;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(keyCode==KeyEvent.KEYCODE_BACK){
			if(!Utils.isNull(exchange_address_id)&& isOperation){
				setResult(Activity.RESULT_OK);
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Returns the picked address under "addressInfo" with RESULT_OK and closes; a null item does
	 * nothing.
	 */
	protected void useAddressInfoMethod(GoodsAddressInfo item){
		if(item!=null){
			Intent data=new Intent();
			data.putExtra("addressInfo",item);
			setResult(Activity.RESULT_OK,data);
			finish();
		}
	}
}
