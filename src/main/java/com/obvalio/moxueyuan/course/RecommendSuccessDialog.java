/*
 * Shows a small notice, 200 by 50 dip, that closes itself about two seconds later: initView posts
 * a delayed message on a CustomHandler, and handleCustomMessage cancels the dialog when that
 * message arrives.
 */
package com.obvalio.moxueyuan.course;

import android.content.Context;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.tooklkit.Tooklkit;

public class RecommendSuccessDialog extends CommonBaseDialog implements CustomHandler.Callback {

	private CustomHandler customHandler;

	private Context context;
	private TextView vContentTxt;

	public RecommendSuccessDialog(Context context) {
		super(context, R.style.CustomDialogStyle);
		this.context = context;
		LayoutInflater inflater = LayoutInflater.from(context);
		View layout = inflater.inflate(R.layout.dialog_recommend_success, null);
		int width = Tooklkit.dip2px(context, 200);
		int height = Tooklkit.dip2px(context, 50);
		setCommonContentViewMethod(context, layout, width, height);
		customHandler = new CustomHandler();
		customHandler.setCallback(this);
		initView(layout);
	}

	/**
	 * The timer starts when the dialog is constructed, not when show() is called, so any delay
	 * between the two shortens the time the notice stays visible.
	 */
	private void initView(View view) {
		vContentTxt = (TextView) view.findViewById(R.id.dialog_recommend_success_content_txt);
		vContentTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		// 两秒后自动关闭
		customHandler.sendEmptyMessageDelayed(1, 2000L);
	}

	@Override
	public void handleCustomMessage(Message msg) {
		// Any message cancels the dialog whatever its what value; this class sends only the one
		// delayed message.
		cancel();
	}

}
