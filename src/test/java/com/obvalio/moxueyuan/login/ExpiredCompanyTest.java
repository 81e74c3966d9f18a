package com.obvalio.moxueyuan.login;

import static com.obvalio.moxueyuan.TestScreens.follow;
import static com.obvalio.moxueyuan.TestScreens.open;
import static com.obvalio.moxueyuan.TestScreens.texts;
import static com.obvalio.moxueyuan.TestScreens.typeAndSignIn;
import static com.obvalio.moxueyuan.TestScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.obvalio.moxueyuan.AppStart;
import com.obvalio.moxueyuan.BaseFrameActivity;
import com.obvalio.moxueyuan.CustomApp;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * A company whose service period has ended (Contoso Retail, 1002): the server refuses to enter it with code 577, and
 * the app shows the usage time-out notice with the server's lines and keeps the user out of the company's content.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppStart.StartedApp.class)
public class ExpiredCompanyTest {

	@AfterClass
	public static void stopServer() {
		AppStart.stopServer();
	}

	@Test
	public void signingInToAnExpiredCompanyShowsTheNoticeAndNotItsContent() throws Exception {
		// Zhang Min belongs only to Contoso Retail, whose service ended on 2024-12-31.
		LoginActivity login = open(LoginActivity.class, new Intent(CustomApp.app, LoginActivity.class));
		typeAndSignIn(login, "13800000002", "Study2025");

		// The sign-in page falls back to the public course space; the notice is started before it.
		BaseFrameActivity home = follow(BaseFrameActivity.class);
		UseTimeOutTipActivity notice = follow(UseTimeOutTipActivity.class);
		List<String> lines = texts(notice.getWindow().getDecorView());
		assertTrue(lines.toString(), lines.contains("The service period of Contoso Retail ended on 2024-12-31."));
		assertTrue(lines.toString(), lines.contains("Service period: 2023-01-01 to 2024-12-31"));
		assertFalse(notice.getIntent().getBooleanExtra("isFromSelectCompany", true));

		// Not in Contoso: the public space's courses show, none of Contoso's.
		assertEquals("0", CustomApp.app.getEid());
		View root = home.getWindow().getDecorView();
		List<String> shown = waitFor(() -> texts(root).contains("Giving useful feedback") ? texts(root) : null);
		assertFalse(shown.toString(), shown.contains("Customer service basics"));
	}
}
