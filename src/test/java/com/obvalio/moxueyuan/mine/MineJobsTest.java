package com.obvalio.moxueyuan.mine;

import static com.obvalio.moxueyuan.TestScreens.api;
import static com.obvalio.moxueyuan.TestScreens.follow;
import static com.obvalio.moxueyuan.TestScreens.row;
import static com.obvalio.moxueyuan.TestScreens.tap;
import static com.obvalio.moxueyuan.TestScreens.toastText;
import static com.obvalio.moxueyuan.TestScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.obvalio.moxueyuan.AppStart;
import com.obvalio.moxueyuan.Constants;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.TestScreens;
import com.obvalio.moxueyuan.points.MyPointsActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

/**
 * The jobs of the "me" tab against the stand-in server, signed in as Li Wei (501) in Northwind Logistics (1001):
 * the daily check-in and the points, the profile and its web page, the messages and the settings.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppStart.StartedApp.class)
public class MineJobsTest {

	@AfterClass
	public static void stopServer() {
		AppStart.stopServer();
	}

	@Before
	public void signIn() throws Exception {
		TestScreens.signIn("13800000001", "Learn2024", "1001");
	}

	@Test
	public void checkInStoresTheDayAndAddsThePoints() throws Exception {
		MineActivity mine = Robolectric.buildActivity(MineActivity.class, new Intent()).setup().get();
		TextView sign = mine.findViewById(R.id.mine_sign_txtv);
		TextView points = mine.findViewById(R.id.mine_integral_txtv);
		waitFor(() -> "120".equals(points.getText().toString()) ? points : null);
		// The check-in row shows once the company's check-in settings have come.
		waitFor(() -> sign.isShown() ? sign : null);
		assertEquals(mine.getString(R.string.mine_sign), sign.getText().toString());
		TextView days = mine.findViewById(R.id.mine_sign_score_txtv);
		assertEquals(mine.getString(R.string.continuous_attendance_already_sign, "0"), days.getText().toString());

		tap(sign);
		// Northwind gives 5 points a check-in; the button turns to "signed" and today counts in the days checked in.
		waitFor(() -> mine.getString(R.string.mine_is_sign).equals(sign.getText().toString()) ? sign : null);
		assertEquals("125", points.getText().toString());
		String oneDay = mine.getString(R.string.continuous_attendance_already_sign, "1");
		waitFor(() -> oneDay.equals(days.getText().toString()) ? days : null);
		JsonObject month = api("appapi.php/apiSystem/Sign/calendar", "eid", "1001");
		String today = LocalDate.now().toString();
		boolean stored = false;
		for (com.google.gson.JsonElement d : month.getAsJsonObject("data").getAsJsonArray("contintDay")) {
			stored |= d.getAsJsonObject().get("datetime").getAsString().equals(today) && d.getAsJsonObject().get("isSign").getAsString().equals("Y");
		}
		assertTrue(stored);

		// A second check-in on the same day is refused by the server.
		mine.callSignTask("");
		assertEquals("You have already checked in today.", waitFor(TestScreens::toastText));

		// My points shows the new total and what today's check-in earned.
		tap(mine.findViewById(R.id.mine_integral_rly));
		MyPointsActivity my = follow(MyPointsActivity.class);
		TextView total = my.findViewById(R.id.points_mine_num_tv);
		waitFor(() -> "125".equals(total.getText().toString()) ? total : null);
		assertTrue(((TextView) my.findViewById(R.id.ponits_mine_day_get_score_txt)).getText().toString().contains("5"));
	}

	@Test
	public void messagesShowUnreadAndAreAllMarkedRead() throws Exception {
		// The message tab as the tab host opens it.
		NoticeMessageActivity messages = Robolectric.buildActivity(NoticeMessageActivity.class,
				new Intent().putExtra("hidebackimg", true)).setup().get();
		View page = messages.getWindow().getDecorView();
		// Li Wei has three unread notices in Northwind: the notice tab counts them and lists them, newest first.
		TextView badge = waitFor(() -> {
			View tab = firstWithId(page, R.id.notice_message_tab_bar_new_icon);
			return tab != null && tab.getVisibility() == View.VISIBLE ? (TextView) tab : null;
		});
		assertEquals("3", badge.getText().toString());
		waitFor(() -> row(page, "The warehouse certification exam opens on Monday"));

		tap(messages.findViewById(R.id.notice_message_clear_read_img));
		waitFor(() -> badge.getVisibility() == View.GONE ? badge : null);
		JsonObject list = api("appapi.php/apiMessages/list", "eid", "1001").getAsJsonObject("data");
		assertEquals("0", list.get("unread").getAsString());
		for (com.google.gson.JsonElement m : list.getAsJsonArray("list")) {
			assertEquals("Y", m.getAsJsonObject().get("read").getAsString());
		}
	}

	@Test
	public void nicknameIsStoredByTheServerAndShownBack() throws Exception {
		// In the public course space the nickname is the user's own and can be changed here.
		TestScreens.signIn("13800000001", "Learn2024", "0");
		MinePersonalActivity me = Robolectric.buildActivity(MinePersonalActivity.class, new Intent()).setup().get();
		TextView nick = me.findViewById(R.id.mine_personal_nick_et);
		waitFor(() -> "Li Wei".equals(nick.getText().toString()) ? nick : null);
		tap(me.findViewById(R.id.mine_personal_nickname_rly));
		android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
		((TextView) dialog.findViewById(R.id.dialog_nickname)).setText("Wei Li");
		tap(dialog.findViewById(R.id.dialog_ok));
		waitFor(() -> me.getString(R.string.mine_personal_save_success).equals(toastText()) ? nick : null);
		assertEquals("Wei Li", nick.getText().toString());
		assertEquals("Wei Li", api("yii/appapi/v1/user/get-userinfo", "eid", "0").getAsJsonObject("data")
				.getAsJsonObject("info").get("username").getAsString());

		// On another phone (no name kept on the device) the profile shows the server's name.
		CustomApp.app.pr.saveString("nickname", "");
		MinePersonalActivity again = Robolectric.buildActivity(MinePersonalActivity.class, new Intent()).setup().get();
		TextView shown = again.findViewById(R.id.mine_personal_nick_et);
		waitFor(() -> "Wei Li".equals(shown.getText().toString()) ? shown : null);
	}

	/** In an organisation the saved name stays on the profile; the web profile page saves through the server and refuses an empty name. */
	@Test
	public void organisationNameIsSavedInTheAppAndOnTheWebProfile() throws Exception {
		TestScreens.enter1001();
		MinePersonalActivity me = Robolectric.buildActivity(MinePersonalActivity.class, new Intent()).setup().get();
		TextView nick = me.findViewById(R.id.mine_personal_nick_et);
		waitFor(() -> "Li Wei".equals(nick.getText().toString()) ? nick : null);
		nick.setText("Li Wei (Sales)");
		tap(me.findViewById(R.id.mine_personal_confirm_modify_btn));
		waitFor(() -> me.getString(R.string.modify_success_tip).equals(toastText()) ? nick : null);
		MinePersonalActivity again = Robolectric.buildActivity(MinePersonalActivity.class, new Intent()).setup().get();
		TextView shown = again.findViewById(R.id.mine_personal_nick_et);
		waitFor(() -> "Li Wei (Sales)".equals(shown.getText().toString()) ? shown : null);

		// The "edit info" row of the me tab opens the organisation's web profile page.
		MineActivity mine = Robolectric.buildActivity(MineActivity.class, new Intent()).setup().get();
		tap(mine.findViewById(R.id.mine_edit_info_enter_layout));
		com.obvalio.moxueyuan.home.MoXueYuanWebActivity web = follow(com.obvalio.moxueyuan.home.MoXueYuanWebActivity.class);
		String url = waitFor(() -> shadowOf((android.webkit.WebView) web.findViewById(R.id.web_loading_wb)).getLastLoadedUrl());
		assertEquals(CustomApp.app.getEnterprise().getSecdomain() + "my/editor", url);
		// The page, as the web view shows it with the user's token: a form with the name the app saved.
		String page = TestScreens.get(url.substring(Constants.APP_URI.length()), "token", CustomApp.app.token);
		assertTrue(page, page.contains("value=\"Li Wei (Sales)\""));
		assertTrue(submit(page, "").contains("A name has 1 to 30 characters."));
		assertTrue(submit(page, "Wei Li").contains("\"status\":\"Y\""));
		assertEquals("Wei Li", api("yii/appapi/v1/user/get-userinfo", "eid", "1001").getAsJsonObject("data")
				.getAsJsonObject("info").get("username").getAsString());
	}

	/** Sends the web page's form as a browser does, with this name typed in. */
	private static String submit(String page, String name) throws Exception {
		java.util.regex.Matcher action = java.util.regex.Pattern.compile("action=\"([^\"]*)\"").matcher(page);
		assertTrue(action.find());
		StringBuilder body = new StringBuilder();
		java.util.regex.Matcher input = java.util.regex.Pattern.compile("<input (?:type=\"hidden\" )?name=\"([^\"]*)\" value=\"([^\"]*)\"").matcher(page);
		while (input.find()) {
			String value = input.group(1).equals("userInfo[name]") ? name : input.group(2);
			body.append(body.length() == 0 ? "" : "&").append(java.net.URLEncoder.encode(input.group(1), "UTF-8")).append('=')
					.append(java.net.URLEncoder.encode(value, "UTF-8"));
		}
		java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(Constants.APP_URI + action.group(1).substring(1)).openConnection();
		c.setDoOutput(true);
		c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
		c.getOutputStream().write(body.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
		try (java.io.InputStream in = c.getInputStream()) {
			return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
		}
	}

	/** The me tab shows my credits and, to an administrator of Northwind, "My approvals"; a member sees his own credits and no approvals. */
	@Test
	public void meTabShowsCreditsAndApprovalsOfTheUser() throws Exception {
		TestScreens.enter1001();
		MineActivity mine = Robolectric.buildActivity(MineActivity.class, new Intent()).setup().get();
		View page = mine.getWindow().getDecorView();
		waitFor(() -> "9".equals(TestScreens.text(mine, R.id.mine_credit_txtv)) ? mine : null);
		waitFor(() -> row(page, "My approvals"));

		TestScreens.signIn("13800000003", "Course2026x", "1001");
		TestScreens.enter1001();
		MineActivity his = Robolectric.buildActivity(MineActivity.class, new Intent()).setup().get();
		waitFor(() -> "12".equals(TestScreens.text(his, R.id.mine_credit_txtv)) ? his : null);
		waitFor(() -> row(his.getWindow().getDecorView(), "Help"));
		assertEquals(null, row(his.getWindow().getDecorView(), "My approvals"));
	}

	/** The first view under root with this id, depth first. */
	static View firstWithId(View root, int id) {
		if (root.getId() == id) return root;
		if (root instanceof android.view.ViewGroup) {
			for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
				View hit = firstWithId(((android.view.ViewGroup) root).getChildAt(i), id);
				if (hit != null) return hit;
			}
		}
		return null;
	}
}
