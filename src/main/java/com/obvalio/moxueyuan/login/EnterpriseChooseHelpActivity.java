/*
 * Shows a static help page with a back button that finishes it and a localized "help" title.
 */
package com.obvalio.moxueyuan.login;

import android.os.Bundle;
import android.view.View;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.R;

/**
 * 企业选择帮助页面
 */
public class EnterpriseChooseHelpActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentXml(R.layout.activity_enterprise_choose_help);
		setLeftNavBackground(R.drawable.btn_exam_lefttop_sel);
		setLeftNavClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		setTitleText(getString(R.string.help));
	}

}
