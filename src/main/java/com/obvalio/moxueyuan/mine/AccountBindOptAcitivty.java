/*
 * Shows one third-party account's bind state and lets the user confirm removing that binding.
 * onCreate reads the isBound flag and the platform name from the launching Intent, then builds the
 * views and the confirmation dialog, then fills in the status text, button label and logo from
 * those two fields. A click on the button opens the dialog only while isBound is true. Choosing
 * the dialog action with id 2 shows a success toast.
 */
package com.obvalio.moxueyuan.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommAlertDialog;
import com.obvalio.moxueyuan.tools.Utils;

public class AccountBindOptAcitivty extends BaseActivity {

	private ImageView ivBindLogo;
	private TextView tvBindStatus;
	private Button btnBindAction;
	
	/**
	 * Defaults to false, so a missing extra produces the unbound status, label and icon.
	 */
	private boolean isBound = false;
	private String platName;
	
	// dialogs
	private CommAlertDialog removeBindingDialog;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		initTitle();
		setContentXml(R.layout.activity_account_bind_opt);
		
		// Must run before initViews, because initDialogs formats the dialog message with platName.
		initArgs();
		
		initViews();
 		updateViewBindStatus();
	}
	
	private void initArgs() {
		Intent intent = getIntent();
		if(intent != null) {
			isBound = intent.getBooleanExtra("isBound", false);
			platName = intent.getStringExtra("platName");
		}
	}
	
	private void initTitle() {
		showLeftTop();
		setLeftNavBackground(R.drawable.btn_exam_lefttop_sel);
		
		setTitleText(R.string.account_bind);
	}

	private void initViews(){
		ivBindLogo = (ImageView) findViewById(R.id.account_bind_opt_logo_iv);
		tvBindStatus = (TextView) findViewById(R.id.account_bind_opt_status_tv);
		btnBindAction = (Button) findViewById(R.id.account_bind_opt_action_btn);
		
		btnBindAction.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(isBound) {
					removeBindingDialog.show();
				}
			}
		});
		
		// 初始化弹窗
		initDialogs();
	}
	
	private void initDialogs() {
		removeBindingDialog = new CommAlertDialog(this);
		removeBindingDialog.setAlertTitle(getResources().getString(R.string.remove_binding));
		String rb = getResources().getString(R.string.sure_to_remove_binding_of_);
		String rbMsg = String.format(rb, platName);
		removeBindingDialog.setAlertMsg(rbMsg);
		removeBindingDialog.setAlertAction(getResources()
				.getString(R.string.cancel_btn), getResources().getString(
						R.string.remove_action), new CommAlertDialog.OnDialogAlertActionListener() {
					@Override
					public void onClickAction(int actionId) {
						switch (actionId) {
						// Only action id 2 is handled; any other id does nothing here.
						case 2:
							CustomApp.app
									.customToast(getResources().getString(R.string.remove_binding_success));
							break;
						}
					}
				});
	}
	
	private void updateViewBindStatus() {
		// When Utils.isNull rejects platName, the views keep their layout defaults and no logo
		// comparison runs.
		if(Utils.isNull(platName)) return;
		
		if(isBound) {
			String bStatus = getResources().getString(R.string.bound) + platName;
			tvBindStatus.setText(bStatus);
			btnBindAction.setText(getResources().getString(R.string.remove_binding));
		} else {
			String nbStatus = getResources().getString(R.string.not_bound) + platName;
			tvBindStatus.setText(nbStatus);
			btnBindAction.setText(getResources().getString(R.string.immediate_binding));
		}
		
		// The logo is chosen by comparing platName with the localized platform names from string
		// resources, and each platform has a bound and an unbound icon. A name that matches none
		// of them leaves the logo unchanged.
		if(platName.equals(getResources().getString(R.string.third_login_sina))){
			if(isBound) {
				ivBindLogo.setImageResource(R.drawable.bd_weibo_icon);
			} else {
				ivBindLogo.setImageResource(R.drawable.bd_weiboweibangding_icon);
			}
		} else if(platName.equals(getResources().getString(R.string.third_login_wechat))){
			if(isBound) {
				ivBindLogo.setImageResource(R.drawable.bd_weixin_icon);
			} else {
				ivBindLogo.setImageResource(R.drawable.bd_weixinweibangding_icon);
			}
		} else if(platName.equals(getResources().getString(R.string.third_login_qq))){
			if(isBound) {
				ivBindLogo.setImageResource(R.drawable.bd_qq_icon);
			} else {
				ivBindLogo.setImageResource(R.drawable.bd_qqweibangding_icon);
			}
		}
	}
	
}
