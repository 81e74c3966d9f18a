/*
 * Shows a sign-in success message with the earned and total score and, when a streak is given, the
 * number of consecutive sign-in days, then closes itself after three seconds. The constructor
 * builds both lines from formatted string resources and posts a delayed message whose handler
 * cancels the dialog.
 */
package com.obvalio.moxueyuan.signCustomCalendar;

import android.app.Activity;
import android.content.Context;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.tools.Utils;

public class SignSuccessDialog extends CommonBaseDialog implements CustomHandler.Callback {
	
	private TextView vScoreTipTxt;
	private TextView vContinueScoreTipTxt;

	private Context context;
	private CustomHandler customHandler;

	public SignSuccessDialog(Context context,String score,String totalScore,String signDays) {
		super(context, R.style.CustomDialogStyle);
		this.context = context;
		View view = LayoutInflater.from(context).inflate(R.layout.dialog_sign_success, null);
		this.setCommonContentViewMethod(context, view, Utils.calculateDialogWidth(context)-100, ViewGroup.LayoutParams.WRAP_CONTENT);
		vScoreTipTxt = (TextView) view.findViewById(R.id.dialog_sign_success_one_txt);
		vContinueScoreTipTxt = (TextView) view.findViewById(R.id.dialog_sign_success_two_txt);
		vScoreTipTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		vContinueScoreTipTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		String lan = Utils.getLanguageForParams(context);
		String scoreCustomName = CustomApp.app.scoreCustomName;
		// English text appends the score directly and other languages add a plus sign; for
		// example, score "5" ends the line in "5" versus "+5".
		vScoreTipTxt.setText(lan.startsWith("en") ? String.format(context.getString(R.string.continuous_attendance_success), scoreCustomName)+score : String.format(context.getString(R.string.continuous_attendance_success), scoreCustomName)+"+"+score);
		
		if(Utils.isNull(signDays) || "0".equals(signDays)){//只显示累计积分
			vContinueScoreTipTxt.setText(String.format(context.getString(R.string.continuous_attendance_already_get), totalScore));
		}else{
			// The streak tip receives scoreCustomName and signDays in opposite orders for English
			// and for other languages, so each language's resource must order its placeholders to
			// match.
			vContinueScoreTipTxt.setText(lan.startsWith("en") ? String.format(context.getString(R.string.continuous_attendance_already_get), totalScore)+","+String.format(context.getString(R.string.continuous_attendance_already_sign_num_tip), scoreCustomName, signDays) : String.format(context.getString(R.string.continuous_attendance_already_get), totalScore)+","+String.format(context.getString(R.string.continuous_attendance_already_sign_num_tip), signDays, scoreCustomName));
		}							
		customHandler = new CustomHandler();
		customHandler.setCallback(this);
		// Message 1 reaches handleCustomMessage after 3000 ms, which closes the dialog.
		customHandler.sendEmptyMessageDelayed(1, 3000);
	}

	@Override
	public void handleCustomMessage(Message msg) {
		// The dialog closes only when the context is an Activity that is not finishing; otherwise
		// it is left open.
		if(context instanceof Activity){
			Activity activity = (Activity) context;
			if(!activity.isFinishing()){
				cancel();
			}
		}
	}

}
