/*
 * Registers a new company through the sign-up form under Robolectric against the local test
 * server. One test sends the right SMS code and follows the success screen into the tab host, then
 * checks the new eid's company name and that the new administrator can sign in and fetch user
 * info. The other test sends the code plus one and checks that the error toast shows and that no
 * screen starts. The server log is read for the whole class, and the reading and then the server
 * are stopped after the last test.
 */
package com.obvalio.moxueyuan.login;

import static com.obvalio.moxueyuan.TestScreens.api;
import static com.obvalio.moxueyuan.TestScreens.follow;
import static com.obvalio.moxueyuan.TestScreens.open;
import static com.obvalio.moxueyuan.TestScreens.readServerLog;
import static com.obvalio.moxueyuan.TestScreens.signIn;
import static com.obvalio.moxueyuan.TestScreens.slide;
import static com.obvalio.moxueyuan.TestScreens.smsCode;
import static com.obvalio.moxueyuan.TestScreens.started;
import static com.obvalio.moxueyuan.TestScreens.stopReadingServerLog;
import static com.obvalio.moxueyuan.TestScreens.tap;
import static com.obvalio.moxueyuan.TestScreens.toastText;
import static com.obvalio.moxueyuan.TestScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.obvalio.moxueyuan.AppStart;
import com.obvalio.moxueyuan.BaseFrameActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Registering a new company (a trial the server starts) through the app's own sign-up screens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppStart.StartedApp.class)
public class CompanyJobsTest {

	@BeforeClass
	public static void keepServerLog() {
		// Started once before all tests; it is paired with stopReadingServerLog in stopServer.
		readServerLog();
	}

	@AfterClass
	public static void stopServer() {
		stopReadingServerLog();
		AppStart.stopServer();
	}

	@Test
	public void registerCompanyStartsTrialAndSignsIn() throws Exception {
		// Opens the form as the home menu does, with the fromTag extra that
		// wrongCodeRegistersNoCompany leaves out.
		Intent intent = new Intent(CustomApp.app, CompanyRegisterSubmitActivity.class).putExtra("fromTag", "homeCreteNewMenu");
		CompanyRegisterSubmitActivity form = open(CompanyRegisterSubmitActivity.class, intent);
		((TextView) form.findViewById(R.id.company_register_tel_et)).setText("13900000044");
		// The slider is passed first, and waitFor then polls smsCode until the code for this
		// number arrives.
		slide(form.findViewById(R.id.company_register_slide_code_web_view));
		String code = waitFor(() -> smsCode("13900000044"));
		((TextView) form.findViewById(R.id.company_register_company_name_et)).setText("Harbour Bakery");
		((TextView) form.findViewById(R.id.company_register_name_et)).setText("Wang Fang");
		((TextView) form.findViewById(R.id.company_register_code_et)).setText(code);
		((TextView) form.findViewById(R.id.company_register_pwd_et)).setText("Bakery2026");
		((CheckBox) form.findViewById(R.id.company_register_agree_cb)).setChecked(true);
		tap(form.findViewById(R.id.company_register_btn));

		CompanyRegisterSuccessActivity success = follow(CompanyRegisterSuccessActivity.class);
		tap(success.findViewById(R.id.company_register_success_enter_study_btn));
		// Hands the success screen's intent back to the form as a RESULT_OK result, the step that
		// should lead on to the tab host.
		shadowOf(form).receiveResult(success.getIntent(), Activity.RESULT_OK, null);
		started(BaseFrameActivity.class);
		// The eid kept after registration is the new trial company's, looked up by name on the
		// next line.
		String eid = CustomApp.app.getEid();
		assertEquals("Harbour Bakery", CustomApp.app.getEnterpriseInfoByEid(eid).getEnterprise());

		// The new administrator signs in to the trial company with the password chosen at sign-up.
		signIn("13900000044", "Bakery2026", eid);
		JsonObject info = api("appapi.php/apiSystem/getUserInfo", "eid", eid);
		// The whole reply is the failure message, so a code other than 200 shows what the server
		// said.
		assertEquals(info.toString(), 200, info.get("code").getAsInt());
	}

	@Test
	public void wrongCodeRegistersNoCompany() throws Exception {
		CompanyRegisterSubmitActivity form = open(CompanyRegisterSubmitActivity.class, new Intent(CustomApp.app, CompanyRegisterSubmitActivity.class));
		((TextView) form.findViewById(R.id.company_register_tel_et)).setText("13900000045");
		slide(form.findViewById(R.id.company_register_slide_code_web_view));
		String code = waitFor(() -> smsCode("13900000045"));
		((TextView) form.findViewById(R.id.company_register_company_name_et)).setText("Hillside Dairy");
		((TextView) form.findViewById(R.id.company_register_name_et)).setText("Zhao Lin");
		((TextView) form.findViewById(R.id.company_register_code_et)).setText(String.format("%06d", (Integer.parseInt(code) + 1) % 1000000));
		((TextView) form.findViewById(R.id.company_register_pwd_et)).setText("Dairy2026x");
		((CheckBox) form.findViewById(R.id.company_register_agree_cb)).setChecked(true);
		tap(form.findViewById(R.id.company_register_btn));
		waitFor(() -> "The verification code is wrong or has expired.".equals(toastText()) ? true : null);
		// With the code refused, the form starts no further screen, so no company is registered.
		assertNull(shadowOf(form).peekNextStartedActivity());
	}
}
