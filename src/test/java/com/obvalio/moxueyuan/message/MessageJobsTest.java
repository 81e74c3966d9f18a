/*
 * Tests messaging in organisation 1001 through the app's message screens under Robolectric against
 * the local test server, which is stopped after the last test. Each test signs in with
 * TestScreens.signIn, seeds or checks server state through direct api calls, then opens a screen
 * with a given cid or id and waits for the server's rows to show. Several tests switch accounts
 * between steps, so the same server data is seen first by the writer and then by the reader. The
 * helpers dots and count read the home page's unread marks and the dynamic counters for eid 1001,
 * which the tests compare before and after a screen is opened.
 */
package com.obvalio.moxueyuan.message;

import static com.obvalio.moxueyuan.TestScreens.api;
import static com.obvalio.moxueyuan.TestScreens.row;
import static com.obvalio.moxueyuan.TestScreens.tap;
import static com.obvalio.moxueyuan.TestScreens.text;
import static com.obvalio.moxueyuan.TestScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obvalio.moxueyuan.AppStart;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.TestScreens;
import com.obvalio.moxueyuan.mine.MessageDetailActivity;
import com.obvalio.moxueyuan.mine.NoticeMessageActivity;
import com.obvalio.moxueyuan.mine.PrivateMessageDetailActivity;
import com.obvalio.moxueyuan.weekSummary.MessageWeekDetailActivity;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Messages in Northwind Logistics (1001) between Li Wei (501) and Chen Jie (503), against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppStart.StartedApp.class)
public class MessageJobsTest {

	@AfterClass
	public static void stopServer() {
		// Runs once after all tests, so the server data seeded by one test can still be there for
		// the next.
		AppStart.stopServer();
	}

	/** A letter from Li Wei is opened and answered twice by Chen Jie (an empty reply is refused); Li Wei's home counts the replies until he reads them. */
	@Test
	public void privateLetterIsAnsweredAndTheWriterSeesTheReplies() throws Exception {
		TestScreens.signIn("13800000001", "Learn2024", "1001");
		// The letter is sent through the api as user 501, addressed to user 503 through the at
		// parameter; status Y means the server accepted it.
		assertEquals("Y", api("appapi.php/apiQuestions/privateLetter", "eid", "1001", "at", "503", "content", "Can you cover my Friday shift?")
				.get("status").getAsString());
		TestScreens.signIn("13800000003", "Course2026x", "1001");
		// Takes the cid of the first entry in user 503's letter list, the letter just sent being
		// expected there.
		String cid = api("appapi.php/apiQuestions/privateLetterList", "eid", "1001").getAsJsonArray("data").get(0).getAsJsonObject().get("cid").getAsString();
		PrivateMessageDetailActivity letter = Robolectric.buildActivity(PrivateMessageDetailActivity.class, new Intent().putExtra("cid", cid)).setup().get();
		TextView content = letter.findViewById(R.id.private_message_detail_content_txt);
		waitFor(() -> content.getText().toString().contains("Can you cover my Friday shift?") ? content : null);
		assertEquals("Li Wei", text(letter, R.id.private_message_detail_name_txt));
		// Sending with an empty input must be refused with the please_input_content toast before
		// any reply is sent.
		tap(letter.findViewById(R.id.private_message_detail_fasong_txt));
		assertEquals(letter.getString(R.string.please_input_content), waitFor(TestScreens::toastText));
		View replies = letter.findViewById(R.id.private_message_detail_comment_refresh_lv);
		for (String reply : new String[]{"Yes, I can.", "From eight to four?"}) {
			((TextView) letter.findViewById(R.id.private_message_detail_shuru_edit)).setText(reply);
			tap(letter.findViewById(R.id.private_message_detail_fasong_txt));
			// Each reply is awaited in the list before the next is typed, so the two sends never
			// overlap.
			waitFor(() -> row(replies, reply));
		}

		TestScreens.signIn("13800000001", "Learn2024", "1001");
		// Back as the writer: the two unread replies show as the count 2 on the home page's
		// private_message mark.
		assertEquals("2", dots().get("private_message").getAsString());
		PrivateMessageDetailActivity mine = Robolectric.buildActivity(PrivateMessageDetailActivity.class, new Intent().putExtra("cid", cid)).setup().get();
		waitFor(() -> row(mine.findViewById(R.id.private_message_detail_comment_refresh_lv), "From eight to four?"));
		// Opening the letter marks the replies read, and the count drops to 0.
		assertEquals("0", dots().get("private_message").getAsString());
	}

	/** Li Wei deletes his own reply to his letter: the reply goes, the letter stays. */
	@Test
	public void deletingMyReplyKeepsTheLetter() throws Exception {
		TestScreens.signIn("13800000001", "Learn2024", "1001");
		assertEquals("Y", api("appapi.php/apiQuestions/privateLetter", "eid", "1001", "at", "503", "content", "Who has the loading bay keys?")
				.get("status").getAsString());
		String cid = api("appapi.php/apiQuestions/privateLetterList", "eid", "1001").getAsJsonArray("data").get(0).getAsJsonObject().get("cid").getAsString();
		PrivateMessageDetailActivity letter = Robolectric.buildActivity(PrivateMessageDetailActivity.class, new Intent().putExtra("cid", cid)).setup().get();
		// The inner ListView is used because its long-click listener and item positions count the
		// header row.
		ListView replies = ((PullToRefreshListView) letter.findViewById(R.id.private_message_detail_comment_refresh_lv)).getRefreshableView();
		waitFor(() -> text(letter, R.id.private_message_detail_content_txt).contains("loading bay keys") ? letter : null);
		((TextView) letter.findViewById(R.id.private_message_detail_shuru_edit)).setText("Found them.");
		tap(letter.findViewById(R.id.private_message_detail_fasong_txt));
		waitFor(() -> row(replies, "Found them."));
		// The reply is the first row after the list's header.
		replies.getOnItemLongClickListener().onItemLongClick(replies, row(replies, "Found them."), 1, replies.getItemIdAtPosition(1));
		// Confirms the delete dialog that the long click opened.
		tap(ShadowDialog.getLatestDialog().findViewById(R.id.community_delete_dialog_ok_btn));
		waitFor(() -> row(replies, "Found them.") == null ? replies : null);
		JsonObject kept = api("appapi.php/apiQuestions/privateLetterInfo", "eid", "1001", "cid", cid);
		assertEquals(kept.toString(), "Y", kept.get("status").getAsString());
		// The letter itself still has status Y, and its comment list is empty once the one reply
		// is gone.
		assertEquals(0, kept.getAsJsonArray("commentList").size());
	}

	/** Chen Jie has eleven letters from Li Wei: the letters tab shows the newest ten, and pulling up the list brings the oldest. */
	@Test
	public void pullingUpTheLettersLoadsTheNextPage() throws Exception {
		TestScreens.signIn("13800000001", "Learn2024", "1001");
		// Eleven letters, one more than the first page holds; the send status is not checked here.
		for (int i = 1; i <= 11; i++) {
			api("appapi.php/apiQuestions/privateLetter", "eid", "1001", "at", "503", "content", "Pallet count " + i);
		}
		TestScreens.signIn("13800000003", "Course2026x", "1001");
		NoticeMessageActivity notices = Robolectric.buildActivity(NoticeMessageActivity.class, new Intent().putExtra("hidebackimg", true)).setup().get();
		// The letters tab, second for Chen Jie.
		androidx.viewpager.widget.ViewPager tabs = notices.findViewById(R.id.notice_message_vpager);
		// User 503 sees three tabs, user 501 four, so the tab count shows that the adapter is
		// ready for this user.
		waitFor(() -> tabs.getAdapter() != null && tabs.getAdapter().getCount() == 3 ? tabs : null).setCurrentItem(1);
		PullToRefreshListView letters = waitFor(() -> {
			// The letters list lives in a fragment, so each fragment's view is searched until one
			// holds the newest letter.
			for (androidx.fragment.app.Fragment f : notices.getSupportFragmentManager().getFragments()) {
				View list = f.getView() == null ? null : f.getView().findViewById(R.id.notice_message_lv);
				if (list != null && row(list, "Pallet count 11") != null) return (PullToRefreshListView) list;
			}
			return null;
		});
		// The oldest letter, the eleventh, is not on the first page.
		assertTrue(row(letters, "Pallet count 1") == null);
		// What pulling up at the end of the list does.
		PullToRefreshBase.currentMode = 2;
		// setRefreshing runs the load for the mode set just before, which should bring the second
		// page with the oldest letter.
		letters.setRefreshing(false);
		waitFor(() -> row(letters, "Pallet count 1"));
	}

	/** Chen Jie's community replies list Li Wei's comment on his post; opening them marks them read. */
	@Test
	public void communityReplyIsListedAndMarkedRead() throws Exception {
		TestScreens.signIn("13800000003", "Course2026x", "1001");
		// One unread comment count before the replies screen opens.
		assertEquals("1", count("comment"));
		MineCommunityMessageActivity replies = Robolectric.buildActivity(MineCommunityMessageActivity.class,
				new Intent().putExtra("click_index", 1)).setup().get();
		waitFor(() -> row(replies.getWindow().getDecorView(), "Ask the shift lead, she has the manual."));
		// Marking read is polled, because the count changes only after the screen has loaded its
		// rows.
		waitFor(() -> "0".equals(count("comment")) ? replies : null);
	}

	/** The notices show their dates as dates; Chen Jie's weekly summary opens with its week and figures, and deleting it removes it. */
	@Test
	public void noticesShowDatesAndTheWeeklySummaryOpensAndIsDeleted() throws Exception {
		TestScreens.signIn("13800000003", "Course2026x", "1001");
		NoticeMessageActivity notices = Robolectric.buildActivity(NoticeMessageActivity.class, new Intent().putExtra("hidebackimg", true)).setup().get();
		// The notice's time must show as a formatted date string, not as the server's raw value.
		waitFor(() -> row(notices.getWindow().getDecorView(), "2026-12-14 09:00"));
		MessageWeekDetailActivity week = Robolectric.buildActivity(MessageWeekDetailActivity.class, new Intent().putExtra("id", "msg3")).setup().get();
		TextView interval = week.findViewById(R.id.msg_week_detail_time_txt);
		// The week range is shown as start and end dates joined by a dash.
		waitFor(() -> "2026.12.07-2026.12.13".equals(interval.getText().toString()) ? interval : null);
		assertEquals("Chen Jie", text(week, R.id.msg_week_detail_name_txt));
		// Chen Jie is in one training, not finished yet.
		waitFor(() -> text(week, R.id.msg_week_detail_train_join_txt).contains("1") ? week : null);
		tap(week.findViewById(R.id.base_top_right_tv_content_layout));
		// Confirms deletion in the dialog; the screen then finishes.
		tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_two_inch_photo_ok_btn));
		waitFor(() -> week.isFinishing() ? week : null);
		for (JsonElement m : api("appapi.php/apiMessages/list", "eid", "1001").getAsJsonObject("data").getAsJsonArray("list")) {
			assertTrue(!"msg3".equals(m.getAsJsonObject().get("id").getAsString()));
		}
		// A second delete of the same id gets status N, which confirms that the message is already
		// gone.
		assertEquals("N", api("appapi.php/apiMy/delMessage", "eid", "1001", "id", "msg3").get("status").getAsString());
	}

	/** The administrators' message shows to Li Wei, an administrator, and to no one else; turning pushes off on a notice is kept. */
	@Test
	public void adminMessagesShowToAdministratorsAndPushesAreTurnedOff() throws Exception {
		TestScreens.signIn("13800000001", "Learn2024", "1001");
		NoticeMessageActivity notices = Robolectric.buildActivity(NoticeMessageActivity.class, new Intent().putExtra("hidebackimg", true)).setup().get();
		// The administrators' tab, second for an administrator.
		androidx.viewpager.widget.ViewPager tabs = notices.findViewById(R.id.notice_message_vpager);
		// Four tabs mark the administrator's view; the second of them is the administrators' tab.
		waitFor(() -> tabs.getAdapter() != null && tabs.getAdapter().getCount() == 4 ? tabs : null).setCurrentItem(1);
		waitFor(() -> row(notices.getWindow().getDecorView(), "12 people have not finished the forklift refresher"));
		// The service period's notice carries the push switch.
		MessageDetailActivity notice = Robolectric.buildActivity(MessageDetailActivity.class, new Intent().putExtra("id", "msg5")).setup().get();
		View push = notice.findViewById(R.id.message_detail_push_check_layout);
		// The tag is read through String.valueOf, so a tag not yet set reads as "null" and the
		// wait goes on instead of failing; 1 means pushes are on.
		waitFor(() -> "1".equals(String.valueOf(push.getTag())) ? push : null);
		tap(push);
		waitFor(() -> "0".equals(String.valueOf(push.getTag())) ? push : null);
		// The server keeps the switch: isAllowedPush is now 0.
		assertEquals("0", api("appapi.php/apiMessages/getDetail", "eid", "1001", "id", "msg5").getAsJsonObject("data").get("isAllowedPush").getAsString());
		TestScreens.signIn("13800000003", "Course2026x", "1001");
		JsonObject other = api("appapi.php/apiMessages/adminMessage", "eid", "1001").getAsJsonObject("data");
		// A user who is not an administrator gets is_admin N and an empty list.
		assertEquals("N", other.get("is_admin").getAsString());
		assertEquals(0, other.getAsJsonArray("list").size());
	}

	private static JsonObject dots() throws Exception {
		// Reads the little_red_dot object from the home page call for eid 1001, where the unread
		// counts are kept.
		return api("appapi.php/apiHomePage/SlideshowIcon", "eid", "1001").getAsJsonObject("data").getAsJsonObject("little_red_dot");
	}

	/**
	 * Returns the counts field of the given counter for eid 1001, for example comment.
	 */
	private static String count(String kind) {
		try {
			return api("appapi.php/apiDynamic/getDynamicCount", "eid", "1001").getAsJsonObject("data").getAsJsonObject(kind).get("counts").getAsString();
		} catch (Exception e) {
			// Checked exceptions are wrapped, so the method can be called inside the waitFor
			// lambda in communityReplyIsListedAndMarkedRead.
			throw new IllegalStateException(e);
		}
	}
}
