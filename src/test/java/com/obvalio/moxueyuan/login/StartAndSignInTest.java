package com.obvalio.moxueyuan.login;

import static com.obvalio.moxueyuan.TestScreens.follow;
import static com.obvalio.moxueyuan.TestScreens.started;
import static com.obvalio.moxueyuan.TestScreens.tap;
import static com.obvalio.moxueyuan.TestScreens.toastText;
import static com.obvalio.moxueyuan.TestScreens.typeAndSignIn;
import static com.obvalio.moxueyuan.TestScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obvalio.moxueyuan.AppStart;
import com.obvalio.moxueyuan.BaseFrameActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.TestScreens;
import com.obvalio.moxueyuan.mine.CompanyChooseActivity;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

/**
 * A new user's way in, through the app's own screens and the stand-in server: the splash's privacy consent, the
 * first-run guide, the guest tab host, its sign-in hint, the password sign-in and the tab host the server sets up.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppStart.StartedApp.class)
public class StartAndSignInTest {

	@AfterClass
	public static void stopServer() {
		AppStart.stopServer();
	}

	@Test
	public void newUserAcceptsGuideAndSignsInToTheServersTabs() throws Exception {
		LoginActivity login = openSignIn();
		typeAndSignIn(login, "13800000001", "Learn2024");
		BaseFrameActivity home = follow(BaseFrameActivity.class);
		ViewGroup bar = home.findViewById(R.id.base_frame_bottom_tab_content_layout);
		waitFor(() -> bar.getChildCount() > 0 ? bar : null);

		List<String> tabs = new ArrayList<>();
		for (int i = 0; i < bar.getChildCount(); i++) {
			tabs.add(((TextView) bar.getChildAt(i).findViewById(R.id.base_frame_bottom_tab_tv)).getText().toString());
		}
		// Signed in as Li Wei, in his organisation (Northwind, 1001), with the tabs the server keeps for it.
		assertEquals("501", CustomApp.app.userid);
		assertEquals("1001", CustomApp.app.getEid());
		assertEquals(navigationNames("1001"), tabs);
		assertTrue(CustomApp.app.pr.getBoolean("isLogin"));
	}

	@Test
	public void wrongPasswordIsRefusedWithTheServersMessage() throws Exception {
		LoginActivity login = openSignIn();
		// A wrong digit: a password of the same form as the right one, refused by its digest.
		typeAndSignIn(login, "13800000001", "Learn2025");
		assertEquals("Wrong account or password.", waitFor(TestScreens::toastText));
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
		assertTrue(CustomApp.app.userid == null || CustomApp.app.userid.isEmpty());
		assertFalse(CustomApp.app.pr.getBoolean("isLogin"));
	}

	@Test
	public void signedInUserWithNoCompanyKeptChoosesOneBeforeTheTabs() throws Exception {
		// Chen Jie signed in, but no company of his is kept (he left before choosing one); he starts the app again.
		TestScreens.signIn("13800000003", "Course2026x", "");
		CustomApp.app.pr.saveBoolean("privacy_policy_agree", true);
		CustomApp.app.pr.saveBoolean("isNotFirstIn", true);
		Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
		// The company list is the screen that shows, the last one started: the tabs wait for his choice.
		Intent shown = waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
		assertEquals(CompanyChooseActivity.class.getName(), shown.getComponent().getClassName());
		CompanyChooseActivity choose = Robolectric.buildActivity(CompanyChooseActivity.class, shown).setup().get();
		ListView list = choose.findViewById(R.id.mine_company_list);
		waitFor(() -> AccountJobsTest.rowOf(list, "Northwind Logis..."));
		AccountJobsTest.click(list, "Northwind Logis...");
		started(BaseFrameActivity.class);
		assertEquals("1001", CustomApp.app.getEid());
	}

	/** Splash, consent, guide, guest tab host, its sign-in hint: the sign-in screen as a new user reaches it. */
	private static LoginActivity openSignIn() throws Exception {
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		Robolectric.buildActivity(SplashActivity.class, launch).setup();
		Dialog consent = ShadowDialog.getLatestDialog();
		assertTrue(consent.isShowing());
		tap(consent.findViewById(R.id.dialog_policy_agree_btn));

		GuideActivity guide = follow(GuideActivity.class);
		ViewPager pages = guide.findViewById(R.id.guideVp);
		pages.setCurrentItem(pages.getAdapter().getCount() - 1, false);
		View start = guide.findViewById(R.id.toLoginBtn);
		assertEquals(View.VISIBLE, start.getVisibility());
		tap(start);

		follow(BaseFrameActivity.class);
		// The hint, among the dialogs of the start (the app, older than the server's latest version, is offered it too)
		Dialog hint = waitFor(() -> {
			for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(R.id.login_my_company_btn) != null) return d;
			return null;
		});
		tap(hint.findViewById(R.id.login_my_company_btn));
		return follow(LoginActivity.class);
	}

	/** The tab names in the server's seed data for this organisation. */
	private static List<String> navigationNames(String eid) throws Exception {
		List<String> names = new ArrayList<>();
		try (Reader in = new FileReader("stubs/com/obvalio/standin/server/data.json")) {
			for (JsonElement e : new Gson().fromJson(in, JsonObject.class).getAsJsonArray("navigation")) {
				String of = e.getAsJsonObject().get("eid").getAsString();
				if (of.equals("*") || of.equals(eid)) {
					names.add(e.getAsJsonObject().get("name").getAsString());
				}
			}
		}
		return names;
	}
}
