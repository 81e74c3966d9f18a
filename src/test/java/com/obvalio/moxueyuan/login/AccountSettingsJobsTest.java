/*
 * Runs the account-setting screens under Robolectric against the local test server and checks both
 * the screens and the server's answers. The class reads the server log before any test and stops
 * the reading and then the server after the last one. Each test signs in or opens a screen, fills
 * its fields, taps its buttons and waits with waitFor for the server's reply to show. Where a test
 * needs a wrong code, it sends the real SMS code plus one, wrapped to six digits, and then sends
 * the real code. The tests cover changing a phone number, outsider verification, adding a phone
 * number and the privacy-terms dialog after an organisation sign-in.
 */
package com.obvalio.moxueyuan.login;

import static com.obvalio.moxueyuan.TestScreens.follow;
import static com.obvalio.moxueyuan.TestScreens.slide;
import static com.obvalio.moxueyuan.TestScreens.smsCode;
import static com.obvalio.moxueyuan.TestScreens.tap;
import static com.obvalio.moxueyuan.TestScreens.toastText;
import static com.obvalio.moxueyuan.TestScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.obvalio.moxueyuan.AppStart;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.TestScreens;
import com.obvalio.moxueyuan.extralVerification.ExternalPersonVerifyActivity;
import com.obvalio.moxueyuan.mine.MineChangeTelActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Account settings through the app's screens and the stand-in server: phone change, outsider verification. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppStart.StartedApp.class)
public class AccountSettingsJobsTest {

	/**
	 * Runs once before every test in the class and is paired with stopReadingServerLog in
	 * stopServer.
	 */
	@BeforeClass
	public static void readServerLog() {
		TestScreens.readServerLog();
	}

	@AfterClass
	public static void stopServer() {
		// Log reading is stopped before the server is, so the reader never outlives the server it
		// follows.
		TestScreens.stopReadingServerLog();
		AppStart.stopServer();
	}

	@Test
	public void changeMyPhoneNumber() throws Exception {
		// The third argument is the eid to enter; the account is the one expected to end up with
		// userid 503.
		TestScreens.signIn("13800000003", "Course2026x", "1001");
		MineChangeTelActivity change = Robolectric.buildActivity(MineChangeTelActivity.class, new Intent()).setup().get();
		((TextView) change.findViewById(R.id.mine_personal_tel_et)).setText("13900000123");
		// The slider is passed before the code is awaited; waitFor keeps calling smsCode until it
		// yields a code for the new number.
		slide(change.findViewById(R.id.mine_personal_slide_code_web_view));
		((TextView) change.findViewById(R.id.mine_personal_code_et)).setText(waitFor(() -> smsCode("13900000123")));
		TextView password = change.findViewById(R.id.mine_personal_pwd_et);
		// The wrong password goes first, so the refusal dialog is checked before the change is
		// allowed.
		password.setText("Wrong2026x");
		tap(change.findViewById(R.id.mine_personal_tel_change_ok_btn));
		// The latest dialog may be some other one, so only a showing dialog that holds the
		// delete-dialog text view is taken; the lambda returns null to keep waiting.
		Dialog refused = waitFor(() -> {
			Dialog d = ShadowDialog.getLatestDialog();
			return d != null && d.isShowing() && d.findViewById(R.id.community_delete_dialog_top_txt) != null ? d : null;
		});
		assertEquals("The password is wrong.", TestScreens.text(refused.findViewById(R.id.community_delete_dialog_top_txt)));
		// Dismissed so that the next dialog lookup cannot pick up this one again.
		refused.dismiss();
		password.setText("Course2026x");
		tap(change.findViewById(R.id.mine_personal_tel_change_ok_btn));
		// A successful change leads to the sign-in screen, with the success toast.
		follow(LoginActivity.class);
		assertEquals(change.getString(R.string.success_modify_phone), toastText());
		// The new number signs in; the old one is no account's any more.
		TestScreens.signIn("13900000123", "Course2026x", "1001");
		assertEquals("503", CustomApp.app.userid);
		// The old number with a dummy password and eid 0 is refused because the number is unknown,
		// not because the password is wrong.
		assertTrue(TestScreens.get("appapi.php/apiSystem/login", "name", "13800000003", "pwd", "x", "eid", "0").contains("No account uses"));
	}

	@Test
	public void verifyAsAnOutsider() throws Exception {
		// Li Wei opens content that Contoso shares with people outside it.
		ExternalPersonVerifyActivity verify = Robolectric.buildActivity(ExternalPersonVerifyActivity.class, new Intent()
				.putExtra("eid", "1002").putExtra("type", "1").putExtra("asid", "1").putExtra("is_outsider", "1")).setup().get();
		((TextView) verify.findViewById(R.id.external_person_name_edit)).setText("Li Wei");
		((TextView) verify.findViewById(R.id.external_person_phone_edit)).setText("13800000001");
		tap(verify.findViewById(R.id.external_person_get_code_btn));
		String code = waitFor(() -> smsCode("13800000001"));
		TextView codeField = verify.findViewById(R.id.external_person_code_edit);
		// Builds a wrong code that still has six digits: 123456 becomes 123457, and 999999 wraps
		// to 000000.
		codeField.setText(String.format("%06d", (Integer.parseInt(code) + 1) % 1000000));
		tap(verify.findViewById(R.id.external_person_ok_btn));
		waitFor(() -> "The verification code is wrong or has expired.".equals(toastText()) ? true : null);
		// A refused code leaves the screen open for another try.
		assertFalse(verify.isFinishing());
		codeField.setText(code);
		tap(verify.findViewById(R.id.external_person_ok_btn));
		waitFor(() -> verify.isFinishing() ? true : null);
		// The verified phone belongs to user 501, so that user and the sharing eid 1002 become
		// current, and the screen finishes with result code 1.
		assertEquals(1, shadowOf(verify).getResultCode());
		assertEquals("1002", CustomApp.app.getEid());
		assertEquals("501", CustomApp.app.userid);
	}

	@Test
	public void addAPhoneNumberToMyAccount() throws Exception {
		// Signs in as the account expected to get userid 502 once it has the new number.
		TestScreens.signIn("13800000002", "Study2025", "1002");
		// As the profile opens it for an account without a phone number.
		ForgetPasswordActivity add = Robolectric.buildActivity(ForgetPasswordActivity.class, new Intent()
				.putExtra("isCompletionPhoneNumber", true)).setup().get();
		((TextView) add.findViewById(R.id.forget_tel_et)).setText("13900000456");
		slide(add.findViewById(R.id.forget_slide_code_web_view));
		String code = waitFor(() -> smsCode("13900000456"));
		TextView codeField = add.findViewById(R.id.forget_code_et);
		// Same six-digit wrong code as in verifyAsAnOutsider: the real code plus one, modulo
		// 1000000.
		codeField.setText(String.format("%06d", (Integer.parseInt(code) + 1) % 1000000));
		tap(add.findViewById(R.id.forget_ok_btn));
		waitFor(() -> "The verification code is wrong or has expired.".equals(toastText()) ? true : null);
		codeField.setText(code);
		tap(add.findViewById(R.id.forget_ok_btn));
		waitFor(() -> add.isFinishing() ? true : null);
		// The added number comes back to the caller in the phoneNumber extra of the result intent.
		assertEquals("13900000456", shadowOf(add).getResultIntent().getStringExtra("phoneNumber"));
		// Signing in with the added number and the old password proves that the server linked the
		// number to the account.
		TestScreens.signIn("13900000456", "Study2025", "1002");
		assertEquals("502", CustomApp.app.userid);
	}

	@Test
	public void acceptTheOrganisationsPrivacyTerms() throws Exception {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)).setup().get();
		tap(login.findViewById(R.id.employee_login_tv));
		EnterpriseChooseActivity choose = follow(EnterpriseChooseActivity.class);
		((TextView) choose.findViewById(R.id.enterprise_choose_domain_input_et)).setText("safetycircle");
		tap(choose.findViewById(R.id.next_step_btn));
		EnterpriseLoginActivity page = follow(EnterpriseLoginActivity.class);
		((TextView) page.findViewById(R.id.enterprise_login_fragment_user_name_input_et)).setText("13800000001");
		((TextView) page.findViewById(R.id.enterprise_login_fragment_user_pwd_input_et)).setText("Learn2024");
		((CheckBox) page.findViewById(R.id.enterprise_login_user_fragment_agree_cb)).setChecked(true);
		tap(page.findViewById(R.id.enterprise_login_fragment_user_btn));
		// Open Safety Circle asks its members to accept its privacy terms, which its server keeps.
		Dialog terms = waitFor(() -> {
			Dialog d = ShadowDialog.getLatestDialog();
			return d != null && d.isShowing() && d.findViewById(R.id.dialog_privacy_convention_title_txt) != null ? d : null;
		});
		// The dialog can show before its title arrives from the server, so the title is polled
		// with waitUntil rather than read once.
		assertTrue(TestScreens.waitUntil(() -> "Privacy terms of Open Safety Circle".equals(
				TestScreens.text(terms.findViewById(R.id.dialog_privacy_convention_title_txt)))));
	}

	@Test
	public void acceptTheOrganisationsPrivacyTermsAfterSigningInWithACode() throws Exception {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)).setup().get();
		tap(login.findViewById(R.id.employee_login_tv));
		EnterpriseChooseActivity choose = follow(EnterpriseChooseActivity.class);
		((TextView) choose.findViewById(R.id.enterprise_choose_domain_input_et)).setText("safetycircle");
		tap(choose.findViewById(R.id.next_step_btn));
		EnterpriseLoginActivity page = follow(EnterpriseLoginActivity.class);
		// Switches to the code sign-in, whose phone field shows only afterwards; the next waitFor
		// polls until findViewById finds it.
		tap(page.findViewById(R.id.enterprise_login_fragment_user_code_login_entry_tv));
		TextView phone = waitFor(() -> page.findViewById(R.id.enterprise_login_fragment_code_name_input_et));
		phone.setText("13800000001");
		slide(page.findViewById(R.id.enterprise_login_fragment_slide_code_web_view));
		// Waiting for the send-success toast means the code has already been issued, so smsCode is
		// read once without polling.
		TestScreens.waitForToast(page.getString(R.string.com_send_success));
		String code = smsCode("13800000001");
		((TextView) page.findViewById(R.id.enterprise_login_fragment_code_pwd_input_et)).setText(code);
		((CheckBox) page.findViewById(R.id.enterprise_login_code_fragment_agree_cb)).setChecked(true);
		tap(page.findViewById(R.id.enterprise_login_fragment_code_btn));
		// The code sign-in asks for the terms as the password sign-in does.
		Dialog terms = waitFor(() -> {
			Dialog d = ShadowDialog.getLatestDialog();
			return d != null && d.isShowing() && d.findViewById(R.id.dialog_privacy_convention_title_txt) != null ? d : null;
		});
		assertTrue(TestScreens.waitUntil(() -> "Privacy terms of Open Safety Circle".equals(
				TestScreens.text(terms.findViewById(R.id.dialog_privacy_convention_title_txt)))));
	}
}
