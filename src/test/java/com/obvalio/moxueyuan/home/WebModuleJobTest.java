package com.obvalio.moxueyuan.home;

import static com.obvalio.moxueyuan.TestScreens.fetch;
import static com.obvalio.moxueyuan.TestScreens.open;
import static com.obvalio.moxueyuan.TestScreens.signIn;
import static com.obvalio.moxueyuan.TestScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.obvalio.moxueyuan.AppStart;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.TestScreens;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.URLDecoder;

/** The company's web modules, opened as the tab host opens them, signed in to Northwind (1001) on the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppStart.StartedApp.class)
public class WebModuleJobTest {

	@AfterClass
	public static void stopServer() {
		AppStart.stopServer();
	}

	/**
	 * The moPK tab (loadType 2) loads the company's web address with the quiz path, the user's ids handed over in a cookie
	 * for that address; after another user signs in on the device, the tab's page is his.
	 */
	@Test
	public void openQuizContestTab() throws Exception {
		signIn("13800000001", "Learn2024", "1001");
		TestScreens.enter1001();
		String url = quizTab();
		assertEquals(CustomApp.app.getEnterprise().getSecdomain() + "plugin/mopk/h5/#/", url);
		String cookie = URLDecoder.decode(CookieManager.getInstance().getCookie(url), "utf-8");
		assertTrue(cookie, cookie.contains("\"eid\":\"1001\"") && cookie.contains("\"userid\":\"" + CustomApp.app.getLoginInfo().getUserid() + "\"")
				&& cookie.contains("\"token\":\"" + CustomApp.app.getLoginInfo().getToken() + "\""));

		signIn("13800000003", "Course2026x", "1001");
		TestScreens.enter1001();
		url = quizTab();
		String page = fetch(url, CookieManager.getInstance().getCookie(url));
		assertTrue(page, page.contains("<h1>Quiz contest</h1>") && page.contains("Signed in as Chen Jie"));
	}

	private static String quizTab() throws Exception {
		MoXueYuanWebActivity web = open(MoXueYuanWebActivity.class,
				new Intent(CustomApp.app, MoXueYuanWebActivity.class).putExtra("loadType", 2));
		WebView view = web.findViewById(R.id.web_loading_wb);
		return waitFor(() -> shadowOf(view).getLastLoadedUrl());
	}

	/** The admin console (loadType 3): the company's page shows the module and the user of the app's cookie; without the cookie it asks to sign in. */
	@Test
	public void adminConsolePageShowsTheUserOfTheAppsCookie() throws Exception {
		signIn("13800000001", "Learn2024", "1001");
		TestScreens.enter1001();
		MoXueYuanWebActivity web = open(MoXueYuanWebActivity.class,
				new Intent(CustomApp.app, MoXueYuanWebActivity.class).putExtra("loadType", 3));
		WebView view = web.findViewById(R.id.web_loading_wb);
		String url = waitFor(() -> shadowOf(view).getLastLoadedUrl());
		String page = fetch(url, CookieManager.getInstance().getCookie(url));
		assertTrue(page, page.contains("<h1>Admin console</h1>") && page.contains("Signed in as Li Wei"));
		page = fetch(url, null);
		assertTrue(page, page.contains("Please sign in to Northwind Logistics"));
	}
}
