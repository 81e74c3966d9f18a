/*
 * Lets the user pick an enterprise by typing a domain, choosing from a history dropdown or
 * scanning a QR code, then asks the server for that enterprise's login settings and opens
 * EnterpriseLoginActivity with them. Every enterprise the server accepts is saved as a JSON list
 * in shared preferences, most recent first. That list is rebuilt into the PopupWindow's rows. Two
 * fields carry state between the flows: selectedEid, set by picking a history row and cleared by
 * any text edit, and domain, the last value sent for lookup. onCreate must build the popup window
 * before filling it, because filling it sets the window's content and height.
 */
package com.obvalio.moxueyuan.login;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.info.EnterpriseDomainInfo;
import com.obvalio.moxueyuan.infoData.EnterpriseDomainInfoData;
import com.obvalio.moxueyuan.netApi.AppApiParamsCreator;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.zxing.activity.CaptureActivity;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 登录入口：输入企业域名(或扫码)
 */
public class EnterpriseChooseActivity extends BaseActivity implements View.OnClickListener,OnNetAPIListener {

	private ImageView ivEnterpriseLogo, ivDropDownIcon;
	private EditText etEnterpriseDomainInput;
	private View vInputBottomLine;
	private int bottomLineColorFocused, bottomLineColorDefault;

	/**
	 * domain keeps the typed text or scanned value, which is forwarded to the login screen.
	 * selectedEid is non-null only while the input still shows a name picked from the history
	 * rows.
	 */
	private String domain,selectedEid;
	private PopupWindow pwEnterpriseDomainChoose;
	private LinearLayout popupContentView;
	private ColorStateList popupItemTextColor;
	/**
	 * These popup sizes and colours start at zero or null and are filled lazily on the first list
	 * rebuild, then reused.
	 */
	private int popupItemViewHeight, popupItemDividerHeight, popupItemDividerColor, dropDownYOffset, minPopupWindowHeight, popupContentPadding;
	private final Gson gson = new Gson();
	private NetAPIExecutor apiExecutor;

	/**
	 * These codes tell the camera-permission callback apart from the QR-scanner result.
	 */
	private final int reqCodeOfCameraPermission = 1, reqCodeOfCaptureActivity = 2;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentXml(R.layout.activity_enterprise_choose);
		initTopNavBar();

		bottomLineColorDefault = Color.parseColor("#cccccc");
		bottomLineColorFocused = Color.parseColor("#f62d2b");

		// The negative offset pulls the dropdown 12 dp up, so it overlaps the bottom of the input
		// field.
		dropDownYOffset = - Tooklkit.dip2px(this, 12);
		apiExecutor=new NetAPIExecutor(this);

		initViews();
		initPopupWindow();
		// Passing true ignores the null list and loads the saved history, so the dropdown is ready
		// before the first tap.
		updateDomainListOfPopupWindow(null, true);
	}

	/**
	 * 存入“登录过的企业域名等”
	 *
	 */
	private List<Map<String, String>> saveEnterpriseDomain(String eid, String name, String logo) {
		// A missing or unparseable preference comes back as null, so an empty list is started
		// here.
		List<Map<String, String>> domainList = readEnterpriseDomainList();
		if (domainList == null) {
			domainList = new ArrayList<>();
		}
		// When the check fails, nothing is written and the stored list is returned unchanged.
		if (!Utils.isNull(eid) && !Utils.isNull(name)) {//同时存在企业id和企业名称，才存入本地
			// At most one existing entry with the same eid is removed. For example, saving B over
			// [A, B, C] gives [B, A, C].
			int size = domainList.size(), i;//历史记录要除去当前的
			for (i = 0; i < size; i++) {
				if (eid.equals(domainList.get(i).get("eid"))) {
					domainList.remove(i);
					break;
				}
			}
			Map<String, String> domainItem = new HashMap<>();
			domainItem.put("eid", eid);
			domainItem.put("name", name);
			domainItem.put("logo", logo);
			// The new entry goes to the front, so the first dropdown row is always the last
			// enterprise that was saved.
			domainList.add(0, domainItem);
			// apply() writes in the background. The list has no size cap, so it grows by one for
			// each distinct eid.
			CustomApp.app.sp.edit().putString("inputted_enterprise_list", gson.toJson(domainList)).apply();
		}
		return domainList;
	}

	/**
	 * 读取“登录过的企业域名等”
	 */
	private List<Map<String, String>> readEnterpriseDomainList() {
		// The value is the JSON array of eid/name/logo maps written by saveEnterpriseDomain.
		String enterpriseListJson = CustomApp.app.sp.getString("inputted_enterprise_list", null);
		if (!Utils.isNull(enterpriseListJson)) {
			try {
				return gson.fromJson(enterpriseListJson, new TypeToken<List<Map<String, String>>>(){}.getType());
			} catch (JsonSyntaxException e) {
				e.printStackTrace();
			}
		}
		// Callers treat null as an empty history.
		return null;
	}

	/**
	 * 初始化企业域名下拉框
	 */
	private void initPopupWindow() {
		Drawable bgDrawable = getResources().getDrawable(R.drawable.jiahao_bg);
		Rect padding = new Rect();
		bgDrawable.getPadding(padding);
		// The popup can never be shorter than the background's own top and bottom padding. This
		// value is the base that each rebuild adds row heights to.
		minPopupWindowHeight = padding.top + padding.bottom;
		pwEnterpriseDomainChoose = new PopupWindow();
		// A width of zero marks the width as not yet computed. onClick measures the input on the
		// first open, after layout has run.
		pwEnterpriseDomainChoose.setWidth(0);
		pwEnterpriseDomainChoose.setFocusable(true);
		pwEnterpriseDomainChoose.setTouchable(true);
		pwEnterpriseDomainChoose.setOutsideTouchable(true);
		pwEnterpriseDomainChoose.setBackgroundDrawable(bgDrawable);
		// Dismissing the popup by any route turns the arrow icon back to its closed state.
		pwEnterpriseDomainChoose.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				ivDropDownIcon.setImageResource(R.drawable.sel_drop_down_icon);
			}
		});
	}

	/**
	 * 更新下拉列表数据
	 */
	private void updateDomainListOfPopupWindow(List<Map<String, String>> domainList, boolean recentHistory) {
		// When recentHistory is true, the domainList argument is replaced by the stored history.
		if (recentHistory) {//从缓存中读取历史登录记录
			domainList = readEnterpriseDomainList();
		}
		if (popupContentView == null) {
			popupContentView = new LinearLayout(this);
			popupContentView.setBackgroundColor(0);
			popupContentView.setOrientation(LinearLayout.VERTICAL);
		} else {
			popupContentView.removeAllViews();
		}
		// On a rebuild, the reused LinearLayout may still sit inside last time's ScrollView. It
		// must be detached first, or adding it to a new parent would throw.
		if (popupContentView != null && popupContentView.getParent() != null) {
			((ViewGroup)popupContentView.getParent()).removeView(popupContentView);
		}

		if (popupContentPadding <= 0) {
			popupContentPadding =Utils.dipToPx(this, 15);
		}
		int dataSize = domainList == null ? 0 : domainList.size();
		// More than six rows go inside a ScrollView, so the popup shows six and scrolls the rest.
		if (dataSize > 6) {
			ScrollView scrollView = new ScrollView(this);
			scrollView.setBackgroundColor(0);
			scrollView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
			// The vertical padding is in raw pixels. The 30 + 25 here is what the extra 55 in
			// setHeight accounts for.
			scrollView.setPadding(popupContentPadding, 30, popupContentPadding, 25);
			popupContentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			scrollView.addView(popupContentView);
			pwEnterpriseDomainChoose.setContentView(scrollView);
		} else {
			popupContentView.setPadding(popupContentPadding, 30, popupContentPadding, 25);
			pwEnterpriseDomainChoose.setContentView(popupContentView);
		}

		// popupWindowHeight starts from the background padding and gains the height of each
		// visible row and divider.
		int popupWindowHeight = minPopupWindowHeight, i;
		if (popupItemViewHeight <= 0) {
			popupItemViewHeight = Tooklkit.dip2px(this, 40);
		}
		if (popupItemTextColor == null) {
			popupItemTextColor = getResources().getColorStateList(R.color.jiahao_pop_text_color_sel);
		}
		if (popupItemDividerHeight <= 0) {
			popupItemDividerHeight = getResources().getDimensionPixelSize(R.dimen.divider_line_size);
		}
		// The default colour is a positive int, so this check sets it once and keeps it
		// afterwards.
		if (popupItemDividerColor <= 0) {
			popupItemDividerColor = Color.argb(36, 255, 255, 255);
		}
		Map<String, String> domainItem;
		for (i = 0; i < dataSize; i++) {
			TextView itemView = new TextView(this);
			itemView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, popupItemViewHeight));
			itemView.setTextColor(popupItemTextColor);
			itemView.setGravity(Gravity.CENTER_VERTICAL);
			itemView.setTextSize(TypedValue.COMPLEX_UNIT_SP,13);
			itemView.setMaxLines(1);
			itemView.setEllipsize(TextUtils.TruncateAt.END);
			domainItem = domainList.get(i);
			itemView.setText(domainItem.get("name"));
			itemView.setTag(R.id.tag_data, domainItem);
			itemView.setOnClickListener(new OnEnterpriseDomainItemClickListener());
			popupContentView.addView(itemView);
			// Only the first six rows add height. Rows after that scroll.
			if (i < 6) {
				popupWindowHeight += popupItemViewHeight;
			}
			if (i < dataSize - 1) {
				View divider = new View(this);
				divider.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, popupItemDividerHeight));
				divider.setBackgroundColor(popupItemDividerColor);
				popupContentView.addView(divider);
				// Only the five dividers between the first six rows count. With 8 rows the height
				// is min + 6 row heights + 5 divider heights + 55.
				if (i < 5) {
					popupWindowHeight += popupItemDividerHeight;
				}
			}
			// Clicking the first row fills the input, logo and selectedEid with the most recent
			// enterprise whenever the history is non-empty.
			if (i == 0) {
				itemView.performClick();
			}
		}
		// For 3 rows of 40 dp each, the height is min + 3 rows + 2 dividers + 55, where 55 covers
		// the 30 px top and 25 px bottom padding.
		pwEnterpriseDomainChoose.setHeight(popupWindowHeight + 55);
	}


	/**
	 * 更新当前企业logo显示
	 * @param logoUrl  附带域名的logo图片链接地
	 */
	private void updateEnterpriseLogoShown(String logoUrl) {
		Glide.with(this).asBitmap()
				.load(logoUrl)
				.apply(new RequestOptions().placeholder(R.drawable.datingkechengmorentu))
				.into(ivEnterpriseLogo);
	}

	/**
	 * 初始化视图控件
	 */
	private void initViews() {
		ivEnterpriseLogo = (ImageView) findViewById(R.id.enterprise_choose_logo_iv);
		Glide.with(this).asBitmap().load(R.drawable.qhqy_logo)
				.into(ivEnterpriseLogo);
		etEnterpriseDomainInput = (EditText) findViewById(R.id.enterprise_choose_domain_input_et);
		ivDropDownIcon = (ImageView) findViewById(R.id.enterprise_choose_dropdown_iv);
		vInputBottomLine = findViewById(R.id.enterprise_choose_input_bottom_line);

		// The input starts without focus, so the underline stays grey until the user taps it.
		etEnterpriseDomainInput.clearFocus();
		etEnterpriseDomainInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				vInputBottomLine.setBackgroundColor(hasFocus ? bottomLineColorFocused : bottomLineColorDefault);
			}
		});
		etEnterpriseDomainInput.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence text, int start, int count, int after) { }

			@Override
			public void onTextChanged(CharSequence text, int start, int before, int count) { }

			@Override
			public void afterTextChanged(Editable text) {
				// Any change drops selectedEid, and emptying the field also resets the logo, so a
				// newly typed domain is not sent as the old eid.
				if (text == null || text.length() <= 0) {
					clearInputtedEnterpriseInfo();
				} else {
					selectedEid = null;
				}
			}
		});
		ivDropDownIcon.setOnClickListener(this);
		findViewById(R.id.enterprise_choose_scan_iv).setOnClickListener(this);
		findViewById(R.id.next_step_btn).setOnClickListener(this);
	}


	/**
	 * Drops the history selection, empties the input and puts back the default logo.
	 */
	private void clearInputtedEnterpriseInfo() {
		selectedEid = null;
		// setText(null) runs afterTextChanged again with empty text, which calls this method a
		// second time. This length check stops that second call, so it does not recurse.
		if (etEnterpriseDomainInput.getText().length() > 0) {
			etEnterpriseDomainInput.setText(null);
		}
		Glide.with(this).asBitmap().load(R.drawable.qhqy_logo)
				.into(ivEnterpriseLogo);
	}
	/**
	 * 初始化顶部导航栏
	 */
	private void initTopNavBar() {
		setLeftNavBackground(R.drawable.btn_exam_lefttop_sel);
		setLeftNavClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		setTitleText(R.string.choose_company_title);

		setRightNavBackground(R.drawable.sel_illustration_icon);
		getRightNavView().setContentDescription(getString(R.string.train_map_explain));
		setRightNavClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(EnterpriseChooseActivity.this, EnterpriseChooseHelpActivity.class));
			}
		});
		showRightNav();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.enterprise_choose_dropdown_iv:
				if (pwEnterpriseDomainChoose != null && popupContentView != null && popupContentView.getChildCount() > 0) {
					// The width is computed once, as the input width plus 1.3 times the icon
					// width. For example, 600 px + round(40 × 1.3) = 652 px.
					if (pwEnterpriseDomainChoose.getWidth() <= 0) {
						pwEnterpriseDomainChoose.setWidth(etEnterpriseDomainInput.getMeasuredWidth()
								+ (int) Math.round(ivDropDownIcon.getMeasuredWidth() * 1.3d));
					}
					ivDropDownIcon.setImageResource(R.drawable.sel_drop_down_on_icon);
					pwEnterpriseDomainChoose.showAsDropDown(etEnterpriseDomainInput, 0, dropDownYOffset);
					// Opening the list while the input holds free-typed text discards that text
					// and resets the logo.
					if (Utils.isNull(selectedEid)) {
						clearInputtedEnterpriseInfo();
					}
				}
				break;
			case R.id.enterprise_choose_scan_iv:
				if (checkCameraPermissionAllowed()) {
					enterCaptureActivity();
				}
				break;
			case R.id.next_step_btn:
				domain = etEnterpriseDomainInput.getText().toString();
				if (Utils.isNull(domain)) {
					CustomApp.app.customToast(getResources().getString(R.string.please_input_enterprise_domain_or_scan_qrcode));
				} else {
					// A name picked from the history is looked up as "e" plus its eid. Text the
					// user typed is sent as it is.
					getEnterpriseLoginType("secdomain", !Utils.isNull(selectedEid) ? "e" + selectedEid : domain);
				}
				break;
		}
	}
	/**
	 * 获取登录类型
	 * @param type 查询方式，scan二维码,secdomain域名
	 */
	private void getEnterpriseLoginType(String type, String value) {
		// The current language from Utils is sent as the overseas parameter.
		String overseas = Utils.getLanguage(this);
		Call<ResponseBody> enterpriseTypeCall =
				CustomApp.app.appApiInterface.getEnterpriseLoginType(AppApiParamsCreator.getEnterpriseLoginTypeParams(this,type,value,"login",overseas));
		// Request id 1 is the id onNetAPISuccess switches on.
		apiExecutor.async(1, enterpriseTypeCall, R.string.loading, this);
	}

	@Override
	public void onNetAPISuccess(String result, int which) {
		switch(which){
			case 1 :
				// A result that NetUtils treats as a custom error code ends the handling here.
				if (NetUtils.isCustomErrorCodeMethod(result, true)) {
					return;
				} else if (!Utils.isNull(result)) {
					try {
						EnterpriseDomainInfo enterpriseInfo = null;
						String json = result;
						// The server may send an empty JSON array for loginType. Gson cannot read
						// an array into the LoginType object, so the array is rewritten as an
						// empty object before parsing.
						if (result.contains("\"loginType\":[]")) {
							json = result.replace("\"loginType\":[]", "\"loginType\":{}");
						}
						EnterpriseDomainInfoData enterpriseInfoData  = gson.fromJson(json, EnterpriseDomainInfoData.class);
						// The enterprise is accepted only when status is "Y", code is 0 and data
						// is present. Otherwise the error reminder is shown.
						if ("Y".equals(enterpriseInfoData.getStatus()) && enterpriseInfoData.getCode() == 0) {
							enterpriseInfo=enterpriseInfoData.getData();
						} else {
							enterpriseInfo = null;
						}
						if (enterpriseInfo == null) {
							NetUtils.onErrorRemind(this, result, null, null);
							return;
						}
						String enterpriseName = enterpriseInfo.getEnterpriseName();
						String enterpriseLogo = enterpriseInfo.getLogo();
						// The list returned is the updated history with this enterprise first.
						List<Map<String,String>> domainList = saveEnterpriseDomain(enterpriseInfo.getEid(), enterpriseName, enterpriseLogo);//保存登录过的企业，并返回保存后的列表
						// Rebuilding the list also clicks its first row, which is this enterprise,
						// so the input shows its name and selectedEid gets its eid.
						updateDomainListOfPopupWindow(domainList, false);//更新顶部下拉历史列表数据
						updateEnterpriseLogoShown(enterpriseLogo);//更新logo预览图片
						Intent intent = new Intent(EnterpriseChooseActivity.this, EnterpriseLoginActivity.class)
								.putExtra("eid", enterpriseInfo.getEid())
								.putExtra("enterpriseName", Utils.replaceNull(enterpriseName))
								.putExtra("enterpriseSlogan", Utils.replaceNull(enterpriseInfo.getSlogan()))//企业的slogen
								.putExtra("enterpriseLogo", enterpriseLogo)
								.putExtra("appImg", enterpriseInfo.getAppImg())
								.putExtra("complex", enterpriseInfo.getComplex())
								.putExtra("ruleIds", enterpriseInfo.getRuleIds())
								.putExtra("showUserRegister", enterpriseInfo.getShowUserRegister())
								.putExtra("puborg", enterpriseInfo.getPuborg())
								.putExtra("domain", domain)
								.putExtra("secdomain", enterpriseInfo.getUrl())
								.putExtra("switch_language", enterpriseInfo.getSwitch_language())//是否开启企业的中英切换权限
								//短信登录
								.putExtra("smsVerificationCodeLogin", enterpriseInfo.getSmsVerificationCodeLogin())
								//邮箱登录
								.putExtra("emailVerificationCodeLogin", enterpriseInfo.getEmailVerificationCodeLogin())
								//国际化手机号
								.putExtra("intlMobile", enterpriseInfo.getIntlMobile())
								//人脸识别登录
								.putExtra("faceidLogin", enterpriseInfo.getFaceidLogin())
								//loginTab
								.putExtra("loginTab", enterpriseInfo.getLoginTab());
						EnterpriseDomainInfo.LoginType loginType = enterpriseInfo.getLoginType();
						// loginType is put in the intent only when the parsed response has one.
						if (loginType != null) {
							intent.putExtra("loginType", loginType);
						}
						startActivity(intent);
						// The enterprise theme is applied only when both colours are present.
						// onRestart resets it when the user comes back here.
						if (!Utils.isNull(enterpriseInfo.getTheme_color()) && !Utils.isNull(enterpriseInfo.getHover_color())) {
							SkinColorManager.getInstance().changeThemeColor(enterpriseInfo.getTheme_color(), enterpriseInfo.getHover_color());
						}
					} catch (JsonSyntaxException e) {
						e.printStackTrace();
						NetUtils.onErrorRemind(EnterpriseChooseActivity.this,result,null,null);
					}
				} else {
					NetUtils.onErrorRemind(this, result, null, null);
				}
				break;
		}
	}

	/**
	 * 下拉框列表条目点击监听器
	 */
	private class OnEnterpriseDomainItemClickListener implements View.OnClickListener {

		@Override
		public void onClick(View view) {
			// Each row's tag is the eid/name/logo map stored in updateDomainListOfPopupWindow.
			Object tag = view.getTag(R.id.tag_data);
			if (tag instanceof Map) {
				Map<String, String> domainItem = (Map<String, String>) tag;
				if (domainItem.containsKey("logo")) {
					Object logo = domainItem.get("logo");
					if (logo != null) {
						updateEnterpriseLogoShown(logo.toString());
					}
				}
				if (domainItem.containsKey("name")) {
					Object name = domainItem.get("name");
					String nameStr = name != null ? name.toString() : null;
					// setText runs the text watcher, which clears selectedEid. That is why the eid
					// is assigned only after the text is set.
					etEnterpriseDomainInput.setText(nameStr);
					if (name != null) {
						etEnterpriseDomainInput.setSelection(nameStr.length());
					}
					// An entry with an eid key but a null value leaves selectedEid null, as the
					// watcher just set it.
					if (domainItem.containsKey("eid")) {
						Object eid = domainItem.get("eid");
						if (eid != null) {
							selectedEid = eid.toString();
						}
					} else {
						selectedEid = null;
					}
				}
				if (pwEnterpriseDomainChoose != null) {
					// Dismissing runs the dismiss listener, which restores the dropdown icon.
					pwEnterpriseDomainChoose.dismiss();
				}
			}
		}
	}
	/**
	 * 进入二维码扫描页面
	 */
	private void enterCaptureActivity() {
		// When Utils.isCameraCanUse reports the camera unusable, only the warning toast is shown.
		if (Utils.isCameraCanUse()) {
			Intent intent = new Intent(this, CaptureActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.putExtra("formType", "scan_enterprise_qrcode");
			intent.putExtra("scan_tips_txt", getString(R.string.please_scan_enterprise_qrcode));
			startActivityForResult(intent, reqCodeOfCaptureActivity);
		} else {
			CustomApp.app.customToast(getString(R.string.camera_quan_xian_warm));
		}
	}

	/**
	 * 检测是否可以打开相机，当前版本是否受相机使用权限的允许
	 * @return 相机使用权限被允许则返回true，否则返false（并向用户请求允许相机权限）
	 */
	private boolean checkCameraPermissionAllowed() {
		// When the permission is missing, this starts the request and returns false.
		// onRequestPermissionsResult then opens the scanner once the permission is granted.
		if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
				!= PackageManager.PERMISSION_GRANTED) {
			ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, reqCodeOfCameraPermission);
			return false;
		}
		return true;
	}

	/**
	 * 相机权限请求回调
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		if (requestCode == reqCodeOfCameraPermission) {
			// Any other outcome, including an empty result arrays, shows the camera warning.
			if (permissions.length >= 1 && grantResults.length >= 1) {
				if (Manifest.permission.CAMERA.equals(permissions[0])
						&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {//相机权限已授权
					enterCaptureActivity();
					return;
				}
			}
			CustomApp.app.customToast(getString(R.string.camera_quan_xian_warm));
		}
	}

	/**
	 * 二维码扫描页面返回处理
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled scan or a null or empty result does nothing.
		if (requestCode == reqCodeOfCaptureActivity && resultCode == RESULT_OK) {
			if (data != null) {
				domain = data.getStringExtra("scan_result");
				if (!Utils.isNull(domain)) {
					// A scanned value is looked up with type "scan", so any earlier history
					// selection is dropped.
					selectedEid = null;
					getEnterpriseLoginType("scan", domain);
				}
			}
		}
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// Returning to this screen puts back the default theme colours that an enterprise login
		// may have changed.
		SkinColorManager.getInstance().changeThemeColor("#f62d2b", "#c52422");
		CustomApp.app.refreshActionStateBarColor();
	}
}
