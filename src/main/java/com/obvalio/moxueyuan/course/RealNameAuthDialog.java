/*
 * Collects a user's name and ID card number and submits them for real-name verification; the user
 * can only cancel the dialog or get through verification. The OK button checks the trimmed fields
 * and sends the request through NetAPIExecutor.async with a tag. The result comes back to
 * onNetAPISuccess, which parses it and then either clears the fields, dismisses the dialog and
 * calls listener.checkSuccess, or shows the server's error and keeps the dialog open for another
 * try.
 */
package com.obvalio.moxueyuan.course;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.EditText;
import android.widget.TextView;

import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.infoData.BaseInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class RealNameAuthDialog extends CommonBaseDialog implements View.OnClickListener, OnNetAPIListener {

	private NetAPIExecutor netAPIExecutor;
	private Gson gson = new Gson();

	private Context context;

	private StudyIdentifyCodeCheckInterface listener;

	private EditText nameEdit;
	private EditText cardNoEdit;
	private TextView cancelBtn;
	private TextView okBtn;

	private String name;
	private String cardno;

	/**
	 * This tag is passed to netAPIExecutor.async and matched in onNetAPISuccess, so the response
	 * is routed to the verification handling.
	 */
	private final int TAG_COURSE_REAL_NAEM_AUTH = 1;

	public RealNameAuthDialog(Context context, StudyIdentifyCodeCheckInterface listener) {
		super(context, R.style.CustomDialogStyle);
		this.context = context;
		this.listener = listener;
		LayoutInflater inflater = LayoutInflater.from(context);
		View view = inflater.inflate(R.layout.dialog_course_real_name_auth, null);
		setCommonContentViewMethod(context, view, Utils.calculateDialogWidth(context), LayoutParams.WRAP_CONTENT);
		// With both outside-touch and back-key cancelling turned off, the dialog closes only
		// through the cancel button or a successful verification.
		setCanceledOnTouchOutside(false);
		setCancelable(false);
		netAPIExecutor = NetAPIExecutor.newInstance(context);

		initViews(view);
	}

	private void initViews(View view) {
		nameEdit = (EditText) view.findViewById(R.id.dialog_course_real_name_auth_name_et);
		cardNoEdit = (EditText) view.findViewById(R.id.dialog_course_real_name_auth_cardno_et);
		cancelBtn = (TextView) view.findViewById(R.id.dialog_course_real_name_auth_cancel_btn);
		okBtn = (TextView) view.findViewById(R.id.dialog_course_real_name_auth_ok_btn);

		cancelBtn.setOnClickListener(this);
		okBtn.setOnClickListener(this);

		// 输入变化时光标保持在末尾
		nameEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				String etname = s.toString();
				int length = etname.length();
				nameEdit.setSelection(length);
			}
		});

		// 输入变化时光标保持在末尾
		cardNoEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				String etno = s.toString();
				int length = etno.length();
				cardNoEdit.setSelection(length);
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.dialog_course_real_name_auth_ok_btn:
			callCourseRealNameAuthNetwork();
			break;
		case R.id.dialog_course_real_name_auth_cancel_btn:
			dismiss();
			break;
		default:
			break;
		}
	}

	@Override
	public void onNetAPISuccess(String resultJson, int tag) {
		// A result that Utils.isNull rejects ends here without any prompt, and the dialog stays
		// open.
		if (Utils.isNull(resultJson)) {
			return;
		}
		switch (tag) {
		case TAG_COURSE_REAL_NAEM_AUTH:
			BaseInfoData baseInfoData;
			try {
				baseInfoData = gson.fromJson(resultJson, BaseInfoData.class);
			} catch (Exception e) {
				e.printStackTrace();
				baseInfoData = null;
			}
			// Either a code of 200 or a status of "Y" counts as success. The fields are cleared
			// before dismiss so the values are gone if this instance is shown again, and the
			// listener is called only after the dialog has closed.
			if (baseInfoData != null && (baseInfoData.getCode() == 200 || "Y".equals(baseInfoData.getStatus()))) {
				nameEdit.setText("");
				cardNoEdit.setText("");
				dismiss();
				if (listener != null) {
					listener.checkSuccess();
				}
			} else {
				// A parse failure also lands here, because baseInfoData is then null; this cast
				// requires the context to be an Activity.
				NetUtils.onErrorRemind((Activity) context, resultJson, "", null);
			}
			break;

		default:
			break;
		}
	}

	// 请求验证用户姓名和身份证号的接口
	private void callCourseRealNameAuthNetwork() {
		// Both values are trimmed, so input made only of spaces counts as empty. The name is
		// checked first, so when both fields are empty only the name prompt appears.
		name = nameEdit.getText().toString().trim();
		cardno = cardNoEdit.getText().toString().trim();
		if (Utils.isNull(name)) {
			CustomApp.app.customToast(context.getResources().getString(R.string.please_enter_username));
			return;
		}
		if (Utils.isNull(cardno)) {
			CustomApp.app.customToast(context.getResources().getString(R.string.face_login_uid_hit));
			return;
		}
		Call<ResponseBody> call = CustomApp.app.netService.courseRealNameAuth(NetAPIParamsUtils.courseRealNameAuthParams(context,
				CustomApp.app.userid, name, cardno));
		// The request runs asynchronously with R.string.loading as its loading text, and its
		// result is delivered to onNetAPISuccess with this tag.
		netAPIExecutor.async(TAG_COURSE_REAL_NAEM_AUTH, call, R.string.loading, this);
	}

}
