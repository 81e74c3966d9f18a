/*
 * Screen where a logged-in user changes or first sets their password, then sends it to the server
 * and logs out on success. onCreate reads the launch extras and login info, labels the fields and
 * wires the buttons. The save button runs checkData, which returns at the first failed check and
 * otherwise calls callChangePwdTask. That method starts an async request tagged taskTag_ChangePwd.
 * onNetAPISuccess parses the reply and hands it to dealChangePwdResult, which either logs out or
 * shows the server's error message. The isFromPersonalSettingPwd flag changes the title, hints,
 * validation and which field values are sent.
 */
package com.obvalio.moxueyuan.mine;

import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.exam.ExamAnswerWarmDialog;
import com.obvalio.moxueyuan.info.LoginInfo;
import com.obvalio.moxueyuan.infoData.ChangePwdOrTelResultInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class MineChangePwdActivity extends BaseActivity implements OnNetAPIListener {
	private FrameLayout vOldPwdLayout;
	private EditText vPersonalOldPwdEt;
	private EditText vPersonalNewPwdEt;
	private EditText vPersonalRePwdEt;
	private Button vPersonalPwdSaveBtn;

	/**
	 * Set from the intent in init. When true there is no old password, so the old-password layout
	 * is hidden and not checked.
	 */
	private boolean isFromPersonalSettingPwd;// 是否从个人设置密码界面跳转过来的

	/**
	 * Each eye flag is 0 while its field is masked and 1 while it shows plain text. Its click
	 * handler flips the flag.
	 */
	private int eyeFlagOld;
	private int eyeFlag;
	private int eyeFlagRepeat;
	private ImageView vPwdEyeOld;
	private ImageView vPwdEye;
	private ImageView vPwdEyeRepeat;

	/**
	 * Read from the launch intent and passed unchanged into the change-password request
	 * parameters.
	 */
	private String isPass;
	/**
	 * Complexity level "1", "2" or "3" from the login info. It picks the hint suffix and the
	 * format check; any other value adds no complexity check.
	 */
	private String complex;// 密码复杂度
    private String ruleIds;// 密码验证规则，可以多个

	private Gson gson;

	private ExamAnswerWarmDialog warmDialog;

	/**
	 * Passed to apiExecutor.async and compared in onNetAPISuccess, so replies are only handled for
	 * this request.
	 */
	private final int taskTag_ChangePwd = 1;
	private NetAPIExecutor apiExecutor;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentXml(R.layout.activity_change_pwd);

		apiExecutor = NetAPIExecutor.newInstance(this);
		gson = new Gson();
		// init must run before initTitle, because initTitle reads isFromPersonalSettingPwd, which
		// init sets from the intent.
		init();
		initTitle();
		setListener();
	}

	private void init() {
		vPersonalOldPwdEt = (EditText) findViewById(R.id.input_old_pwd_et);
		vPersonalNewPwdEt = (EditText) findViewById(R.id.input_new_pwd_et);
		vPersonalRePwdEt = (EditText) findViewById(R.id.input_new_pwd_again_et);
		vPersonalPwdSaveBtn = (Button) findViewById(R.id.set_pwd_ok_btn);
		vOldPwdLayout = (FrameLayout) findViewById(R.id.input_old_pwd_layout);
		vPwdEyeOld = (ImageView) findViewById(R.id.input_old_pwd_eye_iv);
		vPwdEye = (ImageView) findViewById(R.id.input_new_pwd_eye_iv);
		vPwdEyeRepeat = (ImageView) findViewById(R.id.input_new_pwd_again_eye_iv);
		isPass = getIntent().getStringExtra("isPass");
		isFromPersonalSettingPwd = getIntent().getBooleanExtra("isFromPersonalSettingPwd", false);
		if (isFromPersonalSettingPwd) {
			vOldPwdLayout.setVisibility(View.GONE);// 隐藏整个原密码布局
		} else {
			vOldPwdLayout.setVisibility(View.VISIBLE);
		}
		// With no login info, complex and ruleIds stay unset and the hints keep their layout
		// defaults.
		final LoginInfo loginInfo = CustomApp.app.getLoginInfo();
		if (loginInfo != null) {
			this.complex = loginInfo.getComplex();
            this.ruleIds = loginInfo.getRuleIds();
			String hint = "";
			String rehint = "";
			if (isFromPersonalSettingPwd) {
				hint = getString(R.string.login_password_hint);
				rehint = getString(R.string.mine_personal_pwd_again_label);
			} else {
				hint = getString(R.string.new_pwd_tab);
				rehint = getString(R.string.mine_personal_pwd_twice_hint);
			}
			vPersonalRePwdEt.setHint(rehint);
			// The new-password hint is only replaced when a complexity suffix exists. For example,
			// complex "2" gives the hint plus "(" + pwd_format_warn_two + ")"; for any other value
			// the layout's hint stays.
			String pwdGuaizeStr = "";
			if ("1".equals(complex)) {
				pwdGuaizeStr = "(" + getString(R.string.pwd_format_warn_one) + ")";
			} else if ("2".equals(complex)) {
				pwdGuaizeStr = "(" + getString(R.string.pwd_format_warn_two) + ")";
			} else if ("3".equals(complex)) {
				pwdGuaizeStr = "(" + getString(R.string.pwd_format_warn_three) + ")";
			} else {
				pwdGuaizeStr = "";
			}
			String combineStr = hint + pwdGuaizeStr;
			if (!Utils.isNull(pwdGuaizeStr)) {
				vPersonalNewPwdEt.setHint(combineStr);
			}
		}
	}

	private void initTitle() {
		showLeftTop();
		setLeftNavBackground(R.drawable.btn_exam_lefttop_sel);
		if (isFromPersonalSettingPwd) {
			setTitleText(R.string.setting_pwd);
		} else {
			setTitleText(R.string.mine_personal_pwd_title);
		}
	}

	private void setListener() {
		vPersonalPwdSaveBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				checkData();
			}
		});

		vPwdEyeOld.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (eyeFlagOld == 0) {
					eyeFlagOld = 1;
					vPwdEyeOld.setImageResource(R.drawable.zhuce_mimaxianshi_sel);
					// After swapping the input type between visible and masked, the cursor is put
					// back at the end of the text so typing goes on from there.
					vPersonalOldPwdEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
					vPersonalOldPwdEt.setSelection(vPersonalOldPwdEt.getEditableText().length());
				} else {
					eyeFlagOld = 0;
					vPwdEyeOld.setImageResource(R.drawable.zhuce_mimayincang_sel);
					vPersonalOldPwdEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
					vPersonalOldPwdEt.setSelection(vPersonalOldPwdEt.getEditableText().length());
				}
			}
		});
		vPwdEye.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (eyeFlag == 0) {
					eyeFlag = 1;
					vPwdEye.setImageResource(R.drawable.zhuce_mimaxianshi_sel);
					vPersonalNewPwdEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
					vPersonalNewPwdEt.setSelection(vPersonalNewPwdEt.getEditableText().length());
				} else {
					eyeFlag = 0;
					vPwdEye.setImageResource(R.drawable.zhuce_mimayincang_sel);
					vPersonalNewPwdEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
					vPersonalNewPwdEt.setSelection(vPersonalNewPwdEt.getEditableText().length());
				}
			}
		});
		vPwdEyeRepeat.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (eyeFlagRepeat == 0) {
					eyeFlagRepeat = 1;
					vPwdEyeRepeat.setImageResource(R.drawable.zhuce_mimaxianshi_sel);
					vPersonalRePwdEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
					vPersonalRePwdEt.setSelection(vPersonalRePwdEt.getEditableText().length());
				} else {
					eyeFlagRepeat = 0;
					vPwdEyeRepeat.setImageResource(R.drawable.zhuce_mimayincang_sel);
					vPersonalRePwdEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
					vPersonalRePwdEt.setSelection(vPersonalRePwdEt.getEditableText().length());
				}
			}
		});
	}

	/**
	 * The checks run in a fixed order and stop at the first failure with one toast: old password
	 * empty, new empty, repeat empty, format, then the two entries must match.
	 */
	private void checkData() {
		// 原密码
		String oldStr = vPersonalOldPwdEt.getText().toString();
		// 新密码
		String newStr = vPersonalNewPwdEt.getText().toString();
		// 再次输入新密码
		String newAgainStr = vPersonalRePwdEt.getText().toString();

		if (!isFromPersonalSettingPwd) {
			// 原密码是否为空
			if (Utils.isNull(oldStr)) {
				CustomApp.app.customToast(Gravity.CENTER, 0, getResources()
						.getString(R.string.mine_personal_pwd_old_toast));
				return;
			}
		}

		// 新密码是否为空
		if (Utils.isNull(newStr)) {
			if (isFromPersonalSettingPwd) {
				CustomApp.app.customToast(Gravity.CENTER, 0, getResources()
						.getString(R.string.login_password_warn));
			} else {
				CustomApp.app.customToast(Gravity.CENTER, 0, getResources()
						.getString(R.string.mine_personal_pwd_new_toast));
			}
			return;
		}

		// 再次输入新密码是否为空
		if (Utils.isNull(newAgainStr)) {
			CustomApp.app.customToast(Gravity.CENTER, 0, getResources()
					.getString(R.string.mine_personal_pwd_again_toast));
			return;
		}

		// The new rules apply if either complexity or rule ids were given. Because of the
		// short-circuit ||, the repeat entry is only checked once the new entry passes, so at most
		// one format toast appears.
		if (!Utils.isNull(complex) || !Utils.isNull(ruleIds)) {// 如果返回的密码复杂度或验证规则有一个不为空，则执行新规则
			if ((pwdFormatCheckByComplexRuleIds(newStr, complex, ruleIds) == false)
					|| (pwdFormatCheckByComplexRuleIds(newAgainStr, complex, ruleIds) == false)) {
				return;
			}
		} else {// 否则执行旧规则
			// With no server rules, both entries go through the shared Utils.pwdFormatCheck and
			// get one common toast.
			boolean isFormatPwd = Utils.pwdFormatCheck(newStr);
			boolean isFormat1Pwd = Utils.pwdFormatCheck(newAgainStr);
			if (!isFormatPwd || !isFormat1Pwd) {
				CustomApp.app.customToast(Gravity.CENTER, 0, getResources()
						.getString(R.string.forget_pwd_format_wrong_toast));
				return;
			}
		}

		if (!newStr.equals(newAgainStr)) {
			// 两次密码是否一致
			CustomApp.app.customToast(Gravity.CENTER, 0, getResources()
					.getString(R.string.mine_personal_pwd_wrong_toast));
			return;
		}

		callChangePwdTask();
	}

	// 修改密码任务
	private void callChangePwdTask() {
		// 原密码
		String before = "";
		// 新密码
		String once = "";
		// In first-time setup the request's two values are the new password and its repeat.
		// Otherwise they are the old and the new password. checkData has already made sure the new
		// entries match.
		if (isFromPersonalSettingPwd) {
			// 新密码
			before = vPersonalNewPwdEt.getText().toString();
			// 再次输入新密码
			once = vPersonalRePwdEt.getText().toString();
		} else {
			// 原密码
			before = vPersonalOldPwdEt.getText().toString();
			// 新密码
			once = vPersonalNewPwdEt.getText().toString();
		}

		// The request carries the current userid and isPass. The loading string is handed to the
		// executor together with this screen as the listener.
		Call<ResponseBody> call = CustomApp.app.netService.changePassword(NetAPIParamsUtils.changePasswordParams(this, CustomApp.app.userid, before, once, isPass)) ;
		apiExecutor.async(taskTag_ChangePwd, call, R.string.loading, this) ;
	}

	@Override
	public void onNetAPISuccess(String result, int tag) {
		if (tag == taskTag_ChangePwd) {
			// If parsing throws, entity stays null and is still passed on, so dealChangePwdResult
			// falls through to the generic error reminder.
			ChangePwdOrTelResultInfoData entity = null;
			try {
				entity = gson.fromJson(result, ChangePwdOrTelResultInfoData.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
			dealChangePwdResult(entity, result);
		}
	}

	private void dealChangePwdResult(ChangePwdOrTelResultInfoData entity, String result) {
		// NetUtils.isCustomErrorCodeMethod runs first on the raw result, and when it returns true
		// no further handling takes place.
		if (NetUtils.isCustomErrorCodeMethod(result, true)) {
			return;
		}
		// Code 200 with status "Y" shows a success toast and logs out through exitLogin. A
		// code-200 reply whose data is null does nothing.
		if ((entity != null) && (entity.getCode() == 200)) {
			if ((entity.getData() != null)) {
				if ("Y".equals(entity.getData().getStatus())) {
					CustomApp.app.customToast(getResources().getString(R.string.mine_personal_pwd_success));
					CustomApp.app.exitLogin(this);
				} else {
					// Any other status shows the server's err_msg in a warning dialog, but only if
					// the message is non-empty. The dialog is created once and reused with new
					// content on later failures.
					if (!Utils.isNull(entity.getData().getErr_msg())) {
						if (warmDialog == null) {
							warmDialog = new ExamAnswerWarmDialog(this);
						}
						warmDialog.setWarmContent(entity.getData().getErr_msg());
						warmDialog.show();
					}
				}
			}
		} else {
			NetUtils.onErrorRemind(this, result, "", null);
		}
	}

	/**
	 * 根据密码复杂度和验证规则判断密码格式是否正确
	 * 
	 * @param pwd
	 * @param complex
	 * @param rule_ids
	 * @return false-密码格式不正确
	 */
	private boolean pwdFormatCheckByComplexRuleIds(String pwd, String complex, String rule_ids) {
		// Complexity is checked first. An unknown complexity value skips this block and goes on to
		// the rule checks.
		if (!Utils.isNull(complex)) {
			if ("1".equals(complex)) {
				if (!Utils.isFormatPwdOneMethod(pwd)) {
					CustomApp.app.customToast(getString(R.string.pwd_format_warn_one));
					return false;
				}
			} else if ("2".equals(complex)) {
				if (!Utils.isFormatPwdTwoMethod(pwd)) {
					CustomApp.app.customToast(getString(R.string.pwd_format_warn_two));
					return false;
				}
			} else if ("3".equals(complex)) {
				if (!Utils.isFormatPwdThreeMethod(pwd)) {
					CustomApp.app.customToast(getString(R.string.pwd_format_warn_three));
					return false;
				}
			}
		}

		// 其中rule_ids含义：1-不能连数字,2-不能连字母,3-不能重字
        if (!Utils.isNull(rule_ids)) {
            if (rule_ids.contains("1") && Utils.hasSeriesNum(pwd)) {
                CustomApp.app.customToast(getString(R.string.pwd_rule_warn_one));
                return false;
            } else if (rule_ids.contains("2") && Utils.hasSeriesLetter(pwd)) {
                CustomApp.app.customToast(getString(R.string.pwd_rule_warn_two));
                return false;
            } else if (rule_ids.contains("3") && Utils.hasSameCharacter(pwd)) {
                CustomApp.app.customToast(getString(R.string.pwd_rule_warn_three));
                return false;
            }
        }
        // Reached when the complexity check passed or was skipped and no enabled rule found a
        // fault.
        return true;
    }
}
