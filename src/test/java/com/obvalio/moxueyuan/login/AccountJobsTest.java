package com.obvalio.moxueyuan.login;

import static com.obvalio.moxueyuan.TestScreens.follow;
import static com.obvalio.moxueyuan.TestScreens.slide;
import static com.obvalio.moxueyuan.TestScreens.smsCode;
import static com.obvalio.moxueyuan.TestScreens.started;
import static com.obvalio.moxueyuan.TestScreens.tap;
import static com.obvalio.moxueyuan.TestScreens.tapRow;
import static com.obvalio.moxueyuan.TestScreens.toastText;
import static com.obvalio.moxueyuan.TestScreens.typeAndSignIn;
import static com.obvalio.moxueyuan.TestScreens.waitFor;
import static com.obvalio.moxueyuan.TestScreens.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.CheckBox;
import android.net.Uri;
import android.os.Environment;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import com.obvalio.moxueyuan.AppStart;
import com.obvalio.moxueyuan.BaseFrameActivity;
import com.obvalio.moxueyuan.BaseHomeFrameActivity;
import com.obvalio.moxueyuan.Constants;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.TestScreens;
import com.obvalio.moxueyuan.faceLogin.FaceLivenessExpActivity;
import com.obvalio.moxueyuan.faceLogin.FaceLoginCollectPictureH5Activity;
import com.obvalio.moxueyuan.faceLogin.FaceLoginStartActivity;
import com.obvalio.moxueyuan.home.HomeActivity;
import com.obvalio.moxueyuan.info.LoginInfo;
import com.obvalio.moxueyuan.mine.AccountBindActivity;
import com.obvalio.moxueyuan.mine.CompanyChooseActivity;
import com.obvalio.moxueyuan.mine.MineActivity;
import com.obvalio.moxueyuan.mine.MineChangePwdActivity;
import com.obvalio.moxueyuan.mine.MinePersonalActivity;
import com.obvalio.moxueyuan.mine.MoreActivity;
import com.obvalio.moxueyuan.organization.PublicOrganizationListActivity;
import com.obvalio.moxueyuan.thirdApi.ThirdLoginKeeper;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;


/**
 * Access and account jobs through the app's own screens and the stand-in server: SMS-code sign-in, organisation
 * switching, public organisations, logout, password reset and change, the company login page, registration.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppStart.StartedApp.class)
public class AccountJobsTest {

	/** What the stand-in server prints: its log stands in for the SMS the user reads. */
	@BeforeClass
	public static void readServerLog() {
		TestScreens.readServerLog();
	}

	@AfterClass
	public static void stopServer() {
		TestScreens.stopReadingServerLog();
		AppStart.stopServer();
	}

	@Test
	public void signInWithSmsCode() throws Exception {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)).setup().get();
		View page = login.findViewById(R.id.lgoin_activiey_main_fragment);
		((TextView) page.findViewById(R.id.username_et)).setText("13800000003");
		tap(page.findViewById(R.id.look_txtv));
		View codePage = waitFor(() -> {
			View v = login.findViewById(R.id.fragment_code_username_et);
			return v != null && "13800000003".equals(((TextView) v).getText().toString()) ? v.getRootView() : null;
		});
		slide(codePage.findViewById(R.id.login_code_fragment_slide_code_web_view));
		String code = waitFor(() -> smsCode("13800000003"));
		waitForToast(login.getString(R.string.com_send_success));
		assertTrue(!codePage.findViewById(R.id.fragment_code_sen_code_tv).isEnabled());

		((CheckBox) codePage.findViewById(R.id.login_code_fragment_agree_cb)).setChecked(true);
		TextView codeField = codePage.findViewById(R.id.fragment_code_yanzhengma_et);
		codeField.setText(String.format("%06d", (Integer.parseInt(code) + 1) % 1000000));
		tap(codePage.findViewById(R.id.fragment_code_input_btn));
		waitForToast("The verification code is wrong or has expired.");
		codeField.setText(code);
		tap(codePage.findViewById(R.id.fragment_code_input_btn));
		started(BaseFrameActivity.class);
		// Chen Jie, in the first of his organisations that is still in service (Northwind).
		assertEquals("503", CustomApp.app.userid);
		assertEquals("1001", CustomApp.app.getEid());
		assertTrue(CustomApp.app.pr.getBoolean("isLogin"));
	}

	@Test
	public void switchOrganisationFromSettings() throws Exception {
		signIn("13800000001", "Learn2024");
		assertEquals("1001", CustomApp.app.getEid());
		// Me, its settings icon once the tab has his details, then the settings' "Change company", which Northwind allows.
		MineActivity mine = Robolectric.buildActivity(MineActivity.class, new Intent()).setup().get();
		waitFor(() -> ((TextView) mine.findViewById(R.id.mine_integral_txtv)).getText().length() > 0 ? mine : null);
		tap(mine.findViewById(R.id.mine_more_icon_img));
		MoreActivity settings = follow(MoreActivity.class);
		assertEquals(View.VISIBLE, settings.findViewById(R.id.mine_change_company_rly).getVisibility());
		tap(settings.findViewById(R.id.mine_change_company_rly));
		CompanyChooseActivity choose = follow(CompanyChooseActivity.class);
		ListView list = choose.findViewById(R.id.mine_company_list);
		waitFor(() -> rowOf(list, "Open Safe..."));
		// Names are cut to leave room for the badges (new, public); the current organisation carries the mark.
		assertEquals(View.VISIBLE, rowOf(list, "Northwind Logis...").findViewById(R.id.item_sel_flag_layout).getVisibility());
		assertEquals(View.GONE, rowOf(list, "Open Safe...").findViewById(R.id.item_sel_flag_layout).getVisibility());

		click(list, "Open Safe...");
		okInDialog();
		started(BaseFrameActivity.class);
		assertEquals("1003", CustomApp.app.getEid());
		assertEquals("Open Safety Circle", CustomApp.app.enterpriseInfo.getEnterprise());
		assertTrue(choose.isFinishing());
	}

	@Test
	public void joinAndLeavePublicOrganisation() throws Exception {
		signIn("13800000003", "Course2026x");
		// Northwind's home shows the public organisations; the All of their module opens the list.
		HomeActivity hall = Robolectric.buildActivity(HomeActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
		View module = waitFor(() -> {
			View v = TestScreens.find(hall.getWindow().getDecorView(), "Public organisations");
			while (v != null && v.findViewById(R.id.home_custom_module_item_all_layout) == null) v = (View) v.getParent();
			return v;
		});
		tap(module.findViewById(R.id.home_custom_module_item_all_layout));
		PublicOrganizationListActivity orgs = follow(PublicOrganizationListActivity.class);
		ListView all = waitFor(() -> {
			ListView lv = firstList(orgs.findViewById(R.id.pub_org_list_vpager));
			return lv != null && rowOf(lv, "Open Safety Circle") != null ? lv : null;
		});
		View row = rowOf(all, "First Aid Friends");
		assertEquals("1", ((TextView) row.findViewById(R.id.item_organization_course_count_tv)).getText().toString());
		assertEquals(View.GONE, row.findViewById(R.id.item_organization_isjoin_flag).getVisibility());

		// Chen Jie opens the organisation as a guest of it; his own tab asks him to join it first.
		tap(row);
		BaseHomeFrameActivity home = follow(BaseHomeFrameActivity.class);
		assertEquals("1004", CustomApp.app.getEid());
		ViewGroup bar = home.findViewById(R.id.base_frame_bottom_tab_content_layout);
		View tab = waitFor(() -> textView(bar, "Me"));
		while (tab.getParent() != bar) tab = (View) tab.getParent();
		tap(tab);
		Dialog join = waitFor(() -> {
			Dialog d = ShadowDialog.getLatestDialog();
			return d != null && d.isShowing() && d.findViewById(R.id.community_delete_dialog_ok_btn) != null ? d : null;
		});
		tap(join.findViewById(R.id.community_delete_dialog_ok_btn));
		waitForToast(home.getString(R.string.join_puborg_success));
		assertEquals("1004", CustomApp.app.getEid());
		// He is in it now under his own name, as the server's reply says.
		assertEquals("Chen Jie", CustomApp.app.enterpriseInfo.getUsername());

		// Now he leaves it from his organisation list, and is taken back to the public course space.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompanyChooseActivity.class).putExtra("typeInto", "mineActivity");
		CompanyChooseActivity choose = Robolectric.buildActivity(CompanyChooseActivity.class, intent).setup().get();
		ListView list = choose.findViewById(R.id.mine_company_list);
		View friends = waitFor(() -> rowOf(list, "First Aid..."));
		assertNull(rowOf(list, "Open Safe"));
		tap(friends.findViewById(R.id.item_delete_company_sel_layout));
		okInDialog();
		waitForToast(choose.getString(R.string.already_cancel_attention));
		started(BaseFrameActivity.class);
		assertEquals("0", CustomApp.app.getEid());
		assertNull(rowOf(list, "First Aid..."));

		// The server no longer counts him a member.
		PublicOrganizationListActivity again = Robolectric.buildActivity(PublicOrganizationListActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), PublicOrganizationListActivity.class).putExtra("jump", 1)).setup().get();
		View mine = waitFor(() -> {
			View v = again.findViewById(R.id.all_public_organization_no_data_layout);
			return v != null && v.getVisibility() == View.VISIBLE ? v : null;
		});
		assertNotNull(mine);
	}

	/** The public organisations made anew by Android (as when the phone is turned) are still listed. */
	@Test
	public void publicOrganisationsMadeAnewAreStillListed() throws Exception {
		signIn("13800000003", "Course2026x");
		ActivityController<PublicOrganizationListActivity> screen = Robolectric.buildActivity(PublicOrganizationListActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), PublicOrganizationListActivity.class)).setup();
		waitFor(() -> organisation(screen.get(), "Open Safety Circle"));
		screen.recreate();
		PublicOrganizationListActivity orgs = screen.get();
		waitFor(() -> organisation(orgs, "Open Safety Circle"));
	}

	@Test
	public void logOutAndTheServerForgetsTheSession() throws Exception {
		signIn("13800000001", "Learn2024");
		LoginInfo session = CustomApp.app.loginInfo;
		MoreActivity more = Robolectric.buildActivity(MoreActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), MoreActivity.class)).setup().get();
		tap(more.findViewById(R.id.mine_more_exit_btn));
		// Back in the guest tab host, signed out.
		started(BaseFrameActivity.class);
		assertFalse(CustomApp.app.pr.getBoolean("isLogin"));
		assertEquals("", CustomApp.app.userid);

		// A copy of the old session (as another device would keep it) is refused; the app asks to sign in again.
		CustomApp.app.loginInfo = session;
		CustomApp.app.userid = session.getUserid();
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompanyChooseActivity.class).putExtra("typeInto", "mineActivity");
		CompanyChooseActivity choose = Robolectric.buildActivity(CompanyChooseActivity.class, intent).setup().get();
		Dialog offline = waitFor(() -> {
			Dialog d = ShadowDialog.getLatestDialog();
			return d != null && d.isShowing() && d.findViewById(R.id.dialog_alert_msg_tv) != null ? d : null;
		});
		assertEquals(choose.getString(R.string.forced_offline_warn),
				((TextView) offline.findViewById(R.id.dialog_alert_msg_tv)).getText().toString());
		tap(offline.findViewById(R.id.dialog_alert_action_left_tv));
		follow(LoginActivity.class);
		assertEquals("", CustomApp.app.userid);
	}

	@Test
	public void resetForgottenPasswordThenChangeIt() throws Exception {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)).setup().get();
		tap(login.findViewById(R.id.forget_password_tv));
		ForgetPasswordActivity forget = follow(ForgetPasswordActivity.class);
		((TextView) forget.findViewById(R.id.forget_tel_et)).setText("13800000006");
		slide(forget.findViewById(R.id.forget_slide_code_web_view));
		String code = waitFor(() -> smsCode("13800000006"));
		((TextView) forget.findViewById(R.id.forget_code_et)).setText(code);
		tap(forget.findViewById(R.id.forget_ok_btn));
		SettingPasswordActivity setting = follow(SettingPasswordActivity.class);
		((TextView) setting.findViewById(R.id.setting_password_pwd_et)).setText("shop-2026-ok");
		tap(setting.findViewById(R.id.setting_password_complete_btn));
		waitForToast(setting.getString(R.string.success_change_txtv));
		waitFor(() -> setting.isFinishing() ? true : null);

		// The old password no longer opens the account once the new one has been used; the new one does.
		signIn("13800000006", "shop-2026-ok");
		assertEquals("506", CustomApp.app.userid);
		CustomApp.app.cleanLoginData(); // signed out, as the settings screen's logout leaves the app
		LoginActivity again = Robolectric.buildActivity(LoginActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)).setup().get();
		typeAndSignIn(again, "13800000006", "Bandage2026");
		waitForToast("Wrong account or password.");

		// Signed in, Sun Mei changes it from her profile page (the Me tab's head picture); the app signs her out for the new one.
		signIn("13800000006", "shop-2026-ok");
		tapProfileLink("Change password", "modifyUserPassword");
		MineChangePwdActivity change = follow(MineChangePwdActivity.class);
		((TextView) change.findViewById(R.id.input_old_pwd_et)).setText("Bandage2026");
		((TextView) change.findViewById(R.id.input_new_pwd_et)).setText("Till2026Z");
		((TextView) change.findViewById(R.id.input_new_pwd_again_et)).setText("Till2026Z");
		tap(change.findViewById(R.id.set_pwd_ok_btn));
		// A wrong current password is refused, and the server says why.
		Dialog refused = waitFor(() -> {
			Dialog d = ShadowDialog.getLatestDialog();
			return d != null && d.isShowing() && d.findViewById(R.id.community_delete_dialog_top_txt) != null ? d : null;
		});
		assertEquals("The current password is wrong.", ((TextView) refused.findViewById(R.id.community_delete_dialog_top_txt)).getText().toString());
		((TextView) change.findViewById(R.id.input_old_pwd_et)).setText("shop-2026-ok");
		tap(change.findViewById(R.id.set_pwd_ok_btn));
		follow(LoginActivity.class);
		assertEquals(change.getString(R.string.mine_personal_pwd_success), toastText());
		assertFalse(CustomApp.app.pr.getBoolean("isLogin"));
		signIn("13800000006", "Till2026Z");
		assertEquals("506", CustomApp.app.userid);
	}

	@Test
	public void changeTheInitialPasswordAtFirstSignIn() throws Exception {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)).setup().get();
		typeAndSignIn(login, "13800000004", "Welcome1");
		Intent asked = started(ChangeInitialPwdActivity.class);
		ChangeInitialPwdActivity change = Robolectric.buildActivity(ChangeInitialPwdActivity.class, asked).setup().get();
		((TextView) change.findViewById(R.id.input_new_pwd_et)).setText("Welcome1");
		((TextView) change.findViewById(R.id.input_new_pwd_again_et)).setText("Welcome1");
		tap(change.findViewById(R.id.set_pwd_ok_btn));
		waitForToast("The new password must differ from the current one.");
		((TextView) change.findViewById(R.id.input_new_pwd_et)).setText("Fresh2026w");
		((TextView) change.findViewById(R.id.input_new_pwd_again_et)).setText("Fresh2026w");
		tap(change.findViewById(R.id.set_pwd_ok_btn));
		waitFor(() -> change.isFinishing() ? true : null);
		assertEquals(Activity.RESULT_OK, shadowOf(change).getResultCode());
		shadowOf(login).receiveResult(asked, Activity.RESULT_OK, null);
		started(BaseFrameActivity.class);
		assertEquals("504", CustomApp.app.userid);

		// The new password opens the account without asking again.
		CustomApp.app.cleanLoginData();
		typeAndSignIn(Robolectric.buildActivity(LoginActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)).setup().get(), "13800000004", "Fresh2026w");
		started(BaseFrameActivity.class);
	}

	@Test
	public void signInOnTheCompanysSingleSignOnPage() throws Exception {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)).setup().get();
		((TextView) login.findViewById(R.id.username_et)).setText("li.wei@northwind.example");
		// Once the sign-in rules have arrived, a Northwind account signs in on Northwind's own page.
		Intent asked = waitFor(() -> {
			tap(login.findViewById(R.id.login_btn));
			Intent next = shadowOf(login).getNextStartedActivity();
			return next != null && LoginWebViewActivity.class.getName().equals(next.getComponent().getClassName()) ? next : null;
		});
		LoginWebViewActivity web = Robolectric.buildActivity(LoginWebViewActivity.class, asked).setup().get();
		WebView view = (WebView) TestScreens.find(web.getWindow().getDecorView(), v -> v instanceof WebView);
		String page = waitFor(() -> shadowOf(view).getLastLoadedUrl());
		// The page's form, sent as the web view sends it.
		assertTrue(TestScreens.getUrl(page + "?account=li.wei%40northwind.example&password=Study2025").contains("Wrong account or password."));
		String reply = TestScreens.getUrl(page + "?account=li.wei%40northwind.example&password=Learn2024");
		Matcher link = Pattern.compile("href=\"(moxueyuan://login/[^\"]+)\"").matcher(reply);
		assertTrue(reply, link.find());
		// The page sends the web view on to the link, which the web view offers to the app first.
		WebResourceRequest next = new WebResourceRequest() {
			public Uri getUrl() { return Uri.parse(link.group(1)); }
			public boolean isForMainFrame() { return true; }
			public boolean isRedirect() { return false; }
			public boolean hasGesture() { return false; }
			public String getMethod() { return "GET"; }
			public java.util.Map<String, String> getRequestHeaders() { return new java.util.HashMap<>(); }
		};
		shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, next);
		waitFor(() -> web.isFinishing() ? true : null);
		shadowOf(login).receiveResult(asked, shadowOf(web).getResultCode(), null);
		started(BaseFrameActivity.class);
		assertEquals("501", CustomApp.app.userid);
		assertEquals("1001", CustomApp.app.getEid());
		assertTrue(CustomApp.app.pr.getBoolean("isLogin"));
	}

	@Test
	public void bindWeChatToThePhoneThenUnbindIt() throws Exception {
		// Li Wei last worked in Northwind, so the server's sign-in reply names it.
		signIn("13800000001", "Learn2024");
		// WeChat signed Li Wei in with an account that none is bound to; the sign-in screen kept its profile.
		ThirdLoginKeeper.putLoginInfo(CustomApp.app, "{\"nickname\":\"CJ\",\"sex\":\"1\",\"unionid\":\"u-77\"}", 2);
		BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class, new Intent(RuntimeEnvironment.getApplication(),
				BindPhoneActivity.class).putExtra("oauth_openid", "wx-7788").putExtra("login_type", 2)).setup().get();
		((TextView) bind.findViewById(R.id.bind_phone_tel_et)).setText("13800000001");
		slide(bind.findViewById(R.id.bind_phone_slide_code_web_view));
		String code = waitFor(() -> smsCode("13800000001"));
		((CheckBox) bind.findViewById(R.id.bind_phone_agree_cb)).setChecked(true);
		TextView codeField = bind.findViewById(R.id.bind_phone_code_et);
		codeField.setText(String.format("%06d", (Integer.parseInt(code) + 1) % 1000000));
		tap(bind.findViewById(R.id.bind_phone_btn));
		waitForToast("The verification code is wrong or has expired.");
		codeField.setText(code);
		tap(bind.findViewById(R.id.bind_phone_btn));
		CompanyChooseActivity choose = follow(CompanyChooseActivity.class);
		assertEquals("501", CustomApp.app.userid);
		// His companies: he chooses Northwind, the one the sign-in named, and the tabs open in it.
		ListView companies = choose.findViewById(R.id.mine_company_list);
		waitFor(() -> rowOf(companies, "Northwind Logis..."));
		click(companies, "Northwind Logis...");
		started(BaseFrameActivity.class);
		assertEquals("1001", CustomApp.app.getEid());
		assertEquals("Northwind Logistics", CustomApp.app.enterpriseInfo.getEnterprise());

		// His account settings show WeChat bound; he unbinds it.
		AccountBindActivity accounts = Robolectric.buildActivity(AccountBindActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), AccountBindActivity.class)).setup().get();
		TextView wechat = accounts.findViewById(R.id.account_bind_weixin_status_tv);
		waitFor(() -> "Bound".equals(wechat.getText().toString()) ? true : null);
		assertEquals("Not bound", TestScreens.text(accounts, R.id.account_bind_qq_status_tv));
		tap(accounts.findViewById(R.id.account_bind_weixin_rly));
		Dialog confirm = waitFor(() -> {
			Dialog d = ShadowDialog.getLatestDialog();
			return d != null && d.isShowing() && d.findViewById(R.id.dialog_alert_action_right_tv) != null ? d : null;
		});
		tap(confirm.findViewById(R.id.dialog_alert_action_right_tv));
		waitFor(() -> "Not bound".equals(wechat.getText().toString()) ? true : null);
		AccountBindActivity again = Robolectric.buildActivity(AccountBindActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), AccountBindActivity.class)).setup().get();
		waitFor(() -> "Not bound".equals(TestScreens.text(again, R.id.account_bind_weixin_status_tv)) && again.findViewById(R.id.account_bind_root_lly).getVisibility() == View.VISIBLE ? true : null);
	}

	@Test
	public void cancelMyAccount() throws Exception {
		// Li Wei had her personal details (with her registered phone) open on this phone, then signed out in the settings.
		signIn("13800000001", "Learn2024");
		MinePersonalActivity hers = Robolectric.buildActivity(MinePersonalActivity.class, new Intent()).setup().get();
		waitFor(() -> "13800000001".equals(TestScreens.text(hers, R.id.mine_personal_tel_txtv)) ? true : null);
		tap(Robolectric.buildActivity(MoreActivity.class, new Intent(RuntimeEnvironment.getApplication(), MoreActivity.class)).setup().get()
				.findViewById(R.id.mine_more_exit_btn));
		started(BaseFrameActivity.class);

		signIn("13800000005", "Leaving2026");
		// Zhao Lei is in First Aid Friends, as his company list enters it.
		CustomApp.app.enterpriseInfo = CustomApp.app.getEnterpriseInfoByEid("1004");
		CustomApp.app.saveEnterprise();
		CustomApp.app.saveEid("1004");
		// Me, his head picture, then "Cancel account" on his profile page: the screen shows his own phone.
		tapProfileLink("Cancel account", "cancelPhoneNumber");
		CancelAccouontActivity cancel = follow(CancelAccouontActivity.class);
		assertEquals("13800000005", TestScreens.text(cancel, R.id.cancel_account_username_txt));
		slide(cancel.findViewById(R.id.cancel_account_slide_code_web_view));
		okInDialog();
		String code = waitFor(() -> smsCode("13800000005"));
		TextView codeField = cancel.findViewById(R.id.cancel_account_yanzhengma_et);
		codeField.setText(String.format("%06d", (Integer.parseInt(code) + 1) % 1000000));
		tap(cancel.findViewById(R.id.cancel_account_ok_btn));
		Dialog refused = waitFor(() -> {
			Dialog d = ShadowDialog.getLatestDialog();
			return d != null && d.isShowing() && d.findViewById(R.id.dialog_two_inch_photo_message_txt) != null
					&& TestScreens.text(d.findViewById(R.id.dialog_two_inch_photo_message_txt)).startsWith("The verification") ? d : null;
		});
		refused.dismiss();
		codeField.setText(code);
		tap(cancel.findViewById(R.id.cancel_account_ok_btn));
		started(BaseFrameActivity.class);
		assertFalse(CustomApp.app.pr.getBoolean("isLogin"));

		// The account is gone.
		typeAndSignIn(Robolectric.buildActivity(LoginActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)).setup().get(), "13800000005", "Leaving2026");
		waitForToast("No account uses 13800000005.");
	}

	@Test
	public void signInWithMyFace() throws Exception {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)).setup().get();
		// Someone else's face is before the camera first: no account matches it.
		cameraSees("static/avatar_502.png");
		tap(login.findViewById(R.id.login_activity_facelogin_btn_txt));
		Intent startAsked = started(FaceLoginStartActivity.class);
		FaceLoginStartActivity start = Robolectric.buildActivity(FaceLoginStartActivity.class, startAsked).setup().get();
		tap(start.findViewById(R.id.face_login_start_submit_btn));
		Intent cameraAsked = started(FaceLivenessExpActivity.class);
		FaceLivenessExpActivity camera = Robolectric.buildActivity(FaceLivenessExpActivity.class, cameraAsked).setup().get();
		assertTrue(TestScreens.waitUntil(() -> {
			Dialog d = ShadowDialog.getLatestDialog();
			return d != null && d.isShowing() && "No account matches this face.".equals(TestScreens.text(d.findViewById(R.id.dialog_alert_msg_tv)));
		}, 100));
		camera.finish();

		// Li Wei, whose face the server holds, signs in with it.
		cameraSees("static/face_501.png");
		tap(start.findViewById(R.id.face_login_start_submit_btn));
		FaceLivenessExpActivity again = Robolectric.buildActivity(FaceLivenessExpActivity.class, started(FaceLivenessExpActivity.class)).setup().get();
		assertTrue(TestScreens.waitUntil(again::isFinishing, 100));
		shadowOf(start).receiveResult(cameraAsked, shadowOf(again).getResultCode(), shadowOf(again).getResultIntent());
		assertTrue(TestScreens.waitUntil(start::isFinishing));
		shadowOf(login).receiveResult(startAsked, shadowOf(start).getResultCode(), null);
		started(BaseFrameActivity.class);
		assertEquals("501", CustomApp.app.userid);
		assertEquals("1001", CustomApp.app.getEid());
	}

	@Test
	public void enrolMyFaceFromMeThenPassAFaceCheck() throws Exception {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
		TestScreens.signIn("13800000003", "Course2026x", "1001");
		TestScreens.enter1001();
		cameraSees("static/avatar_503.png");
		// Before he enrols, a face check (as an exam asks for one) finds no face to compare with.
		FaceLivenessExpActivity check = Robolectric.buildActivity(FaceLivenessExpActivity.class, new Intent(CustomApp.app,
				FaceLivenessExpActivity.class).putExtra("operationType", 3)).setup().get();
		assertTrue(TestScreens.waitUntil(() -> "Please enrol your face first.".equals(toastText()), 100));
		check.finish();

		// Northwind's modules offer face enrolment in Me, a page of the company's web address.
		MineActivity me = Robolectric.buildActivity(MineActivity.class, new Intent()).setup().get();
		View entry = waitFor(() -> TestScreens.row(me.getWindow().getDecorView(), "Face enrolment"));
		tap(entry);
		FaceLoginCollectPictureH5Activity enrol = follow(FaceLoginCollectPictureH5Activity.class);
		WebView page = (WebView) TestScreens.find(enrol.getWindow().getDecorView(), v -> v instanceof WebView);
		String address = waitFor(() -> shadowOf(page).getLastLoadedUrl());
		assertEquals(CustomApp.app.getEnterprise().getSecdomain() + "my/faceid/entry", address);
		// The page knows him by the cookie the app set for its address, and its form sends his token.
		String form = page(address);
		assertTrue(form, form.contains("Chen Jie, no face picture is enrolled yet."));
		Matcher token = Pattern.compile("name=\"token\" value=\"([^\"]+)\"").matcher(form);
		assertTrue(form, token.find());
		// The page's file chooser records a video with the camera; the video handed back (a motion-JPEG AVI of his face) is the form's upload.
		Uri[][] chosen = new Uri[1][];
		shadowOf(page).getWebChromeClient().onShowFileChooser(page, uris -> chosen[0] = uris, null);
		Intent camera = shadowOf(enrol).getNextStartedActivityForResult().intent;
		assertEquals(android.provider.MediaStore.ACTION_VIDEO_CAPTURE, camera.getAction());
		java.io.ByteArrayOutputStream jpeg = new java.io.ByteArrayOutputStream();
		javax.imageio.ImageIO.write(javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(picture("static/avatar_503.png"))), "jpg", jpeg);
		java.nio.ByteBuffer avi = java.nio.ByteBuffer.allocate(32 + jpeg.size()).order(java.nio.ByteOrder.LITTLE_ENDIAN);
		avi.put("RIFF".getBytes()).putInt(24 + jpeg.size()).put("AVI LIST".getBytes()).putInt(12 + jpeg.size()).put("movi00dc".getBytes()).putInt(jpeg.size()).put(jpeg.toByteArray());
		File video = new File(enrol.getCacheDir(), "face.avi");
		Files.write(video.toPath(), avi.array());
		shadowOf(enrol).receiveResult(camera, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
		HttpURLConnection post = (HttpURLConnection) new URL(Constants.APP_URI + "yii/appapi/v1/faceid/capture").openConnection();
		post.setDoOutput(true);
		post.setRequestProperty("Content-Type", "multipart/form-data; boundary=XyZ");
		try (OutputStream out = post.getOutputStream()) {
			out.write(("--XyZ\r\nContent-Disposition: form-data; name=\"token\"\r\n\r\n" + token.group(1) + "\r\n--XyZ\r\n"
					+ "Content-Disposition: form-data; name=\"video\"; filename=\"face.avi\"\r\nContent-Type: video/avi\r\n\r\n").getBytes(StandardCharsets.UTF_8));
			out.write(Files.readAllBytes(new File(chosen[0][0].getPath()).toPath()));
			out.write("\r\n--XyZ--\r\n".getBytes(StandardCharsets.UTF_8));
		}
		assertTrue(new String(post.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("\"status\":\"Y\""));
		// Opened again from Me, the page shows him enrolled.
		tap(entry);
		WebView again = (WebView) TestScreens.find(follow(FaceLoginCollectPictureH5Activity.class).getWindow().getDecorView(), v -> v instanceof WebView);
		assertTrue(page(waitFor(() -> shadowOf(again).getLastLoadedUrl())).contains("your face picture is enrolled"));

		FaceLivenessExpActivity checked = Robolectric.buildActivity(FaceLivenessExpActivity.class, new Intent(CustomApp.app,
				FaceLivenessExpActivity.class).putExtra("operationType", 3)).setup().get();
		assertTrue(TestScreens.waitUntil(checked::isFinishing, 100));
		assertEquals(Activity.RESULT_OK, shadowOf(checked).getResultCode());
		assertNotNull(shadowOf(checked).getResultIntent().getStringExtra("verified"));
	}

	/** Me, the head picture, then the profile page's link with this label, which calls the app's bridge method of this name. */
	private static void tapProfileLink(String label, String method) throws Exception {
		MineActivity mine = Robolectric.buildActivity(MineActivity.class, new Intent()).setup().get();
		tap(mine.findViewById(R.id.mine_head_img_civ));
		WebView profile = follow(com.obvalio.moxueyuan.home.MoXueYuanWebActivity.class).findViewById(R.id.web_loading_wb);
		String profilePage = page(waitFor(() -> shadowOf(profile).getLastLoadedUrl()));
		Matcher link = Pattern.compile(method + "\\('([^']+)'\\)").matcher(profilePage);
		assertTrue(profilePage, profilePage.contains(label) && link.find());
		Object bridge = shadowOf(profile).getJavascriptInterface("android");
		bridge.getClass().getMethod(method, String.class).invoke(bridge, link.group(1));
	}

	/** Puts a picture of the server's before the device's camera (the file that the face screens' camera reads). */
	private static void cameraSees(String path) throws Exception {
		File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "face.jpg");
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), picture(path));
	}

	/** The page at this address as the web view loads it, with the cookies the app set for the address. */
	private static String page(String address) throws Exception {
		return TestScreens.fetch(address, CookieManager.getInstance().getCookie(address));
	}

	private static byte[] picture(String path) throws Exception {
		try (InputStream in = new URL(Constants.APP_URI + path).openStream()) {
			return in.readAllBytes();
		}
	}

	@Test
	public void findMyCompanyByDomainAndSignInOnItsPage() throws Exception {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)).setup().get();
		tap(login.findViewById(R.id.employee_login_tv));
		EnterpriseChooseActivity choose = follow(EnterpriseChooseActivity.class);
		TextView domain = choose.findViewById(R.id.enterprise_choose_domain_input_et);
		domain.setText("nowhere");
		tap(choose.findViewById(R.id.next_step_btn));
		waitForToast("No organisation uses the address nowhere.");
		domain.setText("northwind");
		tap(choose.findViewById(R.id.next_step_btn));
		EnterpriseLoginActivity page = follow(EnterpriseLoginActivity.class);
		assertEquals("Northwind Logistics",
				((TextView) page.findViewById(R.id.enterprise_login_fragment_user_name_txt)).getText().toString());
		// The company lets its staff pick the page's language.
		assertEquals(View.VISIBLE, page.findViewById(R.id.enterprise_login_activity_language_select_btn_layout).getVisibility());

		// Zhang Min works elsewhere: the company's page does not let her in.
		companySignIn(page, "13800000002", "Study2025");
		waitForToast("This account does not belong to Northwind Logistics.");
		// Chen Jie, in Northwind and Contoso, lands in Northwind.
		companySignIn(page, "13800000003", "Course2026x");
		started(BaseFrameActivity.class);
		assertEquals("503", CustomApp.app.userid);
		assertEquals("1001", CustomApp.app.getEid());
	}

	/** The screen remembers Northwind; a domain typed over it opens the company of that domain, not the remembered one. */
	@Test
	public void typeAnotherDomainOverTheRememberedCompany() throws Exception {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)).setup().get();
		tap(login.findViewById(R.id.employee_login_tv));
		EnterpriseChooseActivity choose = follow(EnterpriseChooseActivity.class);
		TextView domain = choose.findViewById(R.id.enterprise_choose_domain_input_et);
		domain.setText("northwind");
		tap(choose.findViewById(R.id.next_step_btn));
		started(EnterpriseLoginActivity.class);
		assertEquals("Northwind Logistics", domain.getText().toString());
		domain.setText("contoso");
		tap(choose.findViewById(R.id.next_step_btn));
		EnterpriseLoginActivity page = follow(EnterpriseLoginActivity.class);
		assertEquals("Contoso Retail",
				((TextView) page.findViewById(R.id.enterprise_login_fragment_user_name_txt)).getText().toString());
	}

	@Test
	public void registerPersonalAccountAndPickLabels() throws Exception {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)).setup().get();
		tap(login.findViewById(R.id.register_txtv));
		RegisterActivity register = follow(RegisterActivity.class);
		TextView tel = register.findViewById(R.id.register_tel_et);
		tel.setText("13800000001");
		slide(register.findViewById(R.id.register_slide_code_web_view));
		waitForToast("This phone number is already registered.");

		tel.setText("13900000009");
		slide(register.findViewById(R.id.register_slide_code_web_view));
		String code = waitFor(() -> smsCode("13900000009"));
		((TextView) register.findViewById(R.id.register_code_et)).setText(code);
		((CheckBox) register.findViewById(R.id.register_agree_cb)).setChecked(true);
		tap(register.findViewById(R.id.register_btn));
		SettingPasswordActivity setting = follow(SettingPasswordActivity.class);
		((TextView) setting.findViewById(R.id.setting_password_pwd_et)).setText("Newbie2026");
		tap(setting.findViewById(R.id.setting_password_complete_btn));
		waitForToast(setting.getString(R.string.register_success));
		assertTrue(setting.isFinishing());
		shadowOf(register).receiveResult(setting.getIntent(), Activity.RESULT_OK, null);

		SelectLabelActivity labels = follow(SelectLabelActivity.class);
		ListView list = labels.findViewById(R.id.select_label_list_view);
		waitFor(() -> rowOf(list, "Safety"));
		tap(textView(list, "Safety"));
		tap(textView(list, "Communication"));
		tap(labels.findViewById(R.id.select_label_bottom_btn_layout));
		waitFor(() -> labels.isFinishing() ? true : null);
		shadowOf(register).receiveResult(labels.getIntent(), Activity.RESULT_OK, null);
		started(BaseFrameActivity.class);
		assertTrue(CustomApp.app.pr.getBoolean("isLogin"));
		assertEquals("13900000009", CustomApp.app.loginInfo.getTel());
	}

	/** The shown text view with this text under a view. */
	static TextView textView(View view, String text) {
		if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return (TextView) view;
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				TextView found = textView(((ViewGroup) view).getChildAt(i), text);
				if (found != null) return found;
			}
		}
		return null;
	}

	private static void companySignIn(EnterpriseLoginActivity page, String phone, String password) {
		((TextView) page.findViewById(R.id.enterprise_login_fragment_user_name_input_et)).setText(phone);
		((TextView) page.findViewById(R.id.enterprise_login_fragment_user_pwd_input_et)).setText(password);
		((CheckBox) page.findViewById(R.id.enterprise_login_user_fragment_agree_cb)).setChecked(true);
		tap(page.findViewById(R.id.enterprise_login_fragment_user_btn));
	}

	/** Signs in with a password on the app's sign-in screen until it starts the tab host (left unopened). */
	static void signIn(String phone, String password) throws Exception {
		typeAndSignIn(Robolectric.buildActivity(LoginActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)).setup().get(), phone, password);
		started(BaseFrameActivity.class);
	}

	/** The row of a list that shows this text, laid out as the list shows it; null if none does. */
	static View rowOf(ListView list, String text) {
		if (list.getAdapter() == null) return null;
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			View row = list.getAdapter().getView(i, null, list);
			if (texts(row).contains(text)) return row;
		}
		return null;
	}

	/** Taps the list row that shows this text. */
	static void click(ListView list, String text) {
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			if (texts(list.getAdapter().getView(i, null, list)).contains(text)) {
				tapRow(list, i + list.getHeaderViewsCount());
				return;
			}
		}
		throw new AssertionError("No row " + text);
	}

	/** The texts a view and its children show. */
	static String texts(View view) {
		StringBuilder out = new StringBuilder();
		if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
		}
		return out.toString();
	}

	/** The row of the organisation list's shown page that shows this name; null until it shows. */
	static View organisation(PublicOrganizationListActivity orgs, String name) {
		ListView lv = firstList(orgs.findViewById(R.id.pub_org_list_vpager));
		return lv != null ? rowOf(lv, name) : null;
	}

	static ListView firstList(View view) {
		if (view instanceof ListView && view.isShown()) return (ListView) view;
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				ListView lv = firstList(((ViewGroup) view).getChildAt(i));
				if (lv != null) return lv;
			}
		}
		return null;
	}

	/** Presses OK in the confirmation dialog that shows. */
	static void okInDialog() throws Exception {
		Dialog d = waitFor(() -> {
			Dialog latest = ShadowDialog.getLatestDialog();
			return latest != null && latest.isShowing() && latest.findViewById(R.id.dialog_two_inch_photo_ok_btn) != null ? latest : null;
		});
		tap(d.findViewById(R.id.dialog_two_inch_photo_ok_btn));
	}

}
