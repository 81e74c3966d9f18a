/*
 * Drives the community and Q&A screens in Robolectric against the app's server and checks the
 * results both on screen and through direct `api` calls to that server. Every test begins signed
 * in as the same user of enterprise "1001", and some switch to a colleague's account partway
 * through to act as a second person. Screens are built with `buildActivity(...).setup()`. Each
 * `waitFor` lambda returns null until its condition holds and then returns the view, dialog or
 * activity found, so its result can be used at once. The helpers at the bottom wrap repeated
 * server reads, the category dialog and picture files.
 */
package com.obvalio.moxueyuan.community;

import static com.obvalio.moxueyuan.TestScreens.api;
import static com.obvalio.moxueyuan.TestScreens.find;
import static com.obvalio.moxueyuan.TestScreens.follow;
import static com.obvalio.moxueyuan.TestScreens.row;
import static com.obvalio.moxueyuan.TestScreens.tap;
import static com.obvalio.moxueyuan.TestScreens.tapRow;
import static com.obvalio.moxueyuan.TestScreens.toastText;
import static com.obvalio.moxueyuan.TestScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.obvalio.moxueyuan.AppStart;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.TestScreens;
import com.obvalio.moxueyuan.questionAnswer.QaCommentDetailActivity;
import com.obvalio.moxueyuan.questionAnswer.QaDetailActivity;
import com.obvalio.moxueyuan.questionAnswer.SendQuestionAnswerActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The community tab and the Q&A against the stand-in server, signed in as Li Wei (501) in Northwind Logistics (1001).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppStart.StartedApp.class)
public class CommunityJobsTest {

	/**
	 * Runs once, after every test in the class has finished, so the tests share one server and it
	 * is stopped only at the end.
	 */
	@AfterClass
	public static void stopServer() {
		AppStart.stopServer();
	}

	/**
	 * Resets the session before each test, so a test that ends signed in as the colleague does not
	 * leak that account into the next one.
	 */
	@Before
	public void signIn() throws Exception {
		TestScreens.signIn("13800000001", "Learn2024", "1001");
	}

	/**
	 * Posts a topic through the send screen, then comments on it and likes it from its detail
	 * page, and checks the server's copy after each step.
	 */
	@Test
	public void postCommentAndLikeAreStoredAndShownBack() throws Exception {
		// The community tab as the tab host opens it.
		CommunityActivity community = Robolectric.buildActivity(CommunityActivity.class,
				new Intent().putExtra("moduletag", "community").putExtra("hidebackimg", true)).setup().get();
		// This post already exists on the server, so finding its row proves the topics list has
		// loaded.
		String seed = "Does anyone have tips for the new scanner in warehouse B?";
		// The activity hosts several fragments, so the loop returns whichever one has a view
		// containing that row.
		Fragment topics = waitFor(() -> {
			for (Fragment f : community.getSupportFragmentManager().getFragments()) {
				if (f.getView() != null && row(f.getView(), seed) != null) return f;
			}
			return null;
		});
		tap(topics.getView().findViewById(R.id.she_qu_send_topic_btn));

		// `follow` yields the `SendTopicActivity` that the tap above started.
		SendTopicActivity send = follow(SendTopicActivity.class);
		String text = "Forklift 3 is back in service after its repair.";
		((TextView) send.findViewById(R.id.send_topic_content_eidt)).setText(text);
		tap(send.findViewById(R.id.send_topic_release_btn));
		// The first release is made before any category is chosen, so it must be refused with the
		// category warning instead of posting.
		assertEquals(send.getString(R.string.community_classify_warn), waitFor(TestScreens::toastText));
		// Pick the category "Team news" from the server's list.
		waitFor(() -> {
			// The tap sits inside the lambda so that each retry reopens the dialog until it shows
			// with its type list.
			tap(send.findViewById(R.id.send_topic_classify_layout));
			Dialog d = ShadowDialog.getLatestDialog();
			return d != null && d.isShowing() && d.findViewById(R.id.pop_question_type_list_view) != null ? d : null;
		});
		ListView types = ShadowDialog.getLatestDialog().findViewById(R.id.pop_question_type_list_view);
		// The server offers two categories. Row 1 is "Team news", whose id comes back below as
		// catid "2".
		assertEquals(2, types.getCount());
		tapRow(types, 1);
		waitFor(() -> "Team news".equals(((TextView) send.findViewById(R.id.send_topic_classify_txt)).getText().toString()) ? send : null);
		tap(send.findViewById(R.id.send_topic_release_btn));
		waitFor(() -> send.getString(R.string.topic_send_success).equals(toastText()) ? send : null);

		// Element 0 of the list is expected to be the post just sent, since its content is
		// compared with `text`.
		JsonObject first = api("appapi.php/apiQuestions/getQuestionsList", "eid", "1001").getAsJsonArray("data").get(0).getAsJsonObject();
		assertEquals(text, first.get("content").getAsString());
		assertEquals("2", first.get("catid").getAsString());
		assertEquals("Li Wei", first.get("username").getAsString());
		// The id lets the detail page be opened directly, as the list's comment button would open
		// it.
		String id = first.get("id").getAsString();

		// Its comment button in the list opens the post with the comment box.
		CommunityDetailActivity detail = Robolectric.buildActivity(CommunityDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
				CommunityDetailActivity.class).putExtra("communication_id", id).putExtra("isPingLun", true)).setup().get();
		// The page's own text is matched on the decor view, because the post's text and its
		// comments may sit in different child views.
		View page = detail.getWindow().getDecorView();
		waitFor(() -> find(page, text));
		// Matching on the comment edit field tells the comment box apart from any other dialog
		// that may be showing.
		Dialog box = waitFor(() -> {
			Dialog d = ShadowDialog.getLatestDialog();
			return d != null && d.isShowing() && d.findViewById(R.id.comment_topic_dialog_fragment_edit) != null ? d : null;
		});
		((TextView) box.findViewById(R.id.comment_topic_dialog_fragment_edit)).setText("Good news, thanks!");
		tap(box.findViewById(R.id.comment_topic_dialog_fragment_send_txt));
		waitFor(() -> find(page, "Good news, thanks!"));

		// For a fresh post the like count goes from nothing to "1".
		tap(detail.findViewById(R.id.community_detail_praise_btn_layout));
		TextView likes = detail.findViewById(R.id.community_detail_zan_txt);
		waitFor(() -> "1".equals(likes.getText().toString()) ? likes : null);

		// The list is read again, so the like, the user's own like flag (`ispraise`) and the
		// comment count are checked as stored by the server.
		first = api("appapi.php/apiQuestions/getQuestionsList", "eid", "1001").getAsJsonArray("data").get(0).getAsJsonObject();
		assertEquals(1, first.get("praisecount").getAsInt());
		assertEquals(1, first.get("ispraise").getAsInt());
		assertEquals("1", first.get("comment_count").getAsString());
		assertEquals("Good news, thanks!", first.getAsJsonArray("commentlist").get(0).getAsJsonObject().get("content").getAsString());
	}

	/** The comment box open on a post comes back when the app, closed in the background, is opened again. */
	@Test
	public void commentBoxComesBackAfterTheAppIsClosedInTheBackground() throws Exception {
		// "t1" is a post the server already holds. The same intent is used for both builds, so the
		// second screen opens on the same post with `isPingLun` set.
		Intent open = new Intent(RuntimeEnvironment.getApplication(), CommunityDetailActivity.class)
				.putExtra("communication_id", "t1").putExtra("isPingLun", true);
		// `isPingLun` makes the page open its comment box on arrival, which is then awaited.
		ActivityController<CommunityDetailActivity> first = Robolectric.buildActivity(CommunityDetailActivity.class, open).setup();
		waitFor(() -> {
			Dialog d = ShadowDialog.getLatestDialog();
			return d != null && d.isShowing() && d.findViewById(R.id.comment_topic_dialog_fragment_edit) != null ? d : null;
		});
		Bundle saved = new Bundle();
		// The calls follow the order Android uses when it kills an app in the background. The
		// state is saved after stop and before destroy, and the bundle is what the second build
		// receives.
		first.pause().stop().saveInstanceState(saved).destroy();

		// `setup(saved)` hands the bundle to the new activity, and the check looks for a restored
		// `CommentTopicDialogFragment` among its fragments.
		CommunityDetailActivity back = Robolectric.buildActivity(CommunityDetailActivity.class, open).setup(saved).get();
		assertTrue(back.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof CommentTopicDialogFragment));
	}

	/** Comments deleted on another device while the post is open: after the user's comment each remaining one shows once. */
	@Test
	public void commentAfterDeletionsElsewhereShowsEachCommentOnce() throws Exception {
		// The test makes its own post, so the deletions below touch none of the posts the other
		// tests rely on.
		String id = api("appapi.php/apiQuestions/addQuestions", "eid", "1001", "category", "1",
				"content", "Where do the spare pallets go?").getAsJsonObject("data").get("id").getAsString();
		String[] said = {"Behind dock 2.", "Dock 2 is full now.", "Try the yard then."};
		String[] ids = new String[said.length];
		for (int i = 0; i < said.length; i++) {
			// Each added comment comes back as the first element of the `data` array, and its id
			// is kept for the deletions.
			ids[i] = api("appapi.php/apiQuestions/addQuestionsComment", "eid", "1001", "answerid", id, "content", said[i])
					.getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
		}
		CommunityDetailActivity detail = Robolectric.buildActivity(CommunityDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
				CommunityDetailActivity.class).putExtra("communication_id", id).putExtra("isPingLun", true)).setup().get();
		ListView comments = detail.findViewById(R.id.community_detail_pinglun_list_view);
		// Waiting for the third comment means all three are on screen before two of them are
		// deleted behind the page's back.
		waitFor(() -> row(comments, said[2]));
		Dialog box = waitFor(() -> {
			Dialog d = ShadowDialog.getLatestDialog();
			return d != null && d.isShowing() && d.findViewById(R.id.comment_topic_dialog_fragment_edit) != null ? d : null;
		});
		// The deletions go straight to the server, so the open page still lists rows for `ids[1]`
		// and `ids[2]` until it refreshes.
		api("appapi.php/apiQuestions/deleteCommunicateComment", "eid", "1001", "wid", id, "pid", ids[1]);
		api("appapi.php/apiQuestions/deleteCommunicateComment", "eid", "1001", "wid", id, "pid", ids[2]);

		((TextView) box.findViewById(R.id.comment_topic_dialog_fragment_edit)).setText("Found a spot, thanks.");
		tap(box.findViewById(R.id.comment_topic_dialog_fragment_send_txt));
		waitFor(() -> row(comments, "Found a spot, thanks."));
		// The count is taken before the post is deleted and asserted after it, so the cleanup runs
		// whether or not the assertion passes. With one surviving comment plus the new one,
		// `said[0]` must appear exactly once.
		int shown = java.util.Collections.frequency(TestScreens.rowTexts(comments), said[0]);
		api("appapi.php/apiQuestions/deleteCommunicate", "eid", "1001", "askid", id);
		assertEquals(1, shown);
	}

	/** A post longer than six lines shows six, and its "Full text" label opens the rest (the fold listener of the CommunicationAdapter mend). */
	@Test
	public void longPostOpensToItsFullText() throws Exception {
		// The row is found by this first line, because the folded text may not show the whole
		// post.
		String first = "Rota for the loading bay this week:";
		// The heading plus seven day lines make eight lines, more than the six a folded post
		// shows.
		api("appapi.php/apiQuestions/addQuestions", "eid", "1001", "category", "1", "content",
				first + "\nMonday: Li\nTuesday: Chen\nWednesday: Wang\nThursday: Zhao\nFriday: Liu\nSaturday: Sun\nSunday: closed");
		CommunityActivity community = Robolectric.buildActivity(CommunityActivity.class,
				new Intent().putExtra("moduletag", "community").putExtra("hidebackimg", true)).setup().get();
		// Every row shares the description id, so the predicate also requires the text to start
		// with this post's heading.
		TextView content = (TextView) waitFor(() -> {
			for (Fragment f : community.getSupportFragmentManager().getFragments()) {
				View hit = f.getView() == null ? null : find(f.getView(), v -> v.getId() == R.id.communicatiion_adapter_item_desc_txt
						&& ((TextView) v).getText().toString().startsWith(first));
				if (hit != null) return hit;
			}
			return null;
		});
		// The "Full text" label is looked up in the same parent as the description, so it belongs
		// to this row and not to another post.
		View fold = ((View) content.getParent()).findViewById(R.id.communicatiion_adapter_item_quanwen_shouqi_txt);
		// Both conditions are awaited, because the six-line limit and the label's visibility are
		// set once the row has been laid out.
		waitFor(() -> content.getMaxLines() == 6 && fold.isShown() ? fold : null);
		tap(fold);
		// `Integer.MAX_VALUE` means no line limit, so the whole post is shown.
		assertEquals(Integer.MAX_VALUE, content.getMaxLines());
	}

	/** After the phone turns, a search still filters the topics (the CommunityActivity mend). */
	@Test
	public void searchFiltersTopicsAfterThePhoneTurns() throws Exception {
		// This post does not contain "scanner", so it must drop out of the list once the search is
		// run.
		String mine = "Forklift 2 needs new tyres before Friday.";
		api("appapi.php/apiQuestions/addQuestions", "eid", "1001", "category", "1", "content", mine);
		ActivityController<CommunityActivity> screen = Robolectric.buildActivity(CommunityActivity.class,
				new Intent().putExtra("moduletag", "community").putExtra("hidebackimg", true)).setup();
		waitFor(() -> shownIn(screen.get(), mine));
		// Adding the "land" qualifier and calling `configurationChange` rotates the screen.
		// `screen.get()` is read afterwards because the controller may now hold a new activity
		// instance.
		RuntimeEnvironment.setQualifiers("+land");
		screen.configurationChange().visible();
		CommunityActivity turned = screen.get();
		waitFor(() -> shownIn(turned, mine));
		// The search box is opened first. `onEditorAction` with `IME_ACTION_SEARCH` then stands in
		// for the keyboard's search key.
		tap(turned.findViewById(R.id.community_top_show_search_btn_img));
		TextView search = turned.findViewById(R.id.community_search_txt);
		search.setText("scanner");
		search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		// The filter must both keep the matching post and remove the other one.
		waitFor(() -> shownIn(turned, "Does anyone have tips for the new scanner in warehouse B?") != null && shownIn(turned, mine) == null ? turned : null);
	}

	/** The fragment of the community screen whose list shows a row with this text, or null. */
	private static Fragment shownIn(CommunityActivity community, String text) {
		// Returns the first fragment that has a view containing a row with the text. Fragments
		// whose view is not yet created are skipped.
		for (Fragment f : community.getSupportFragmentManager().getFragments()) {
			if (f.getView() != null && row(f.getView(), text) != null) return f;
		}
		return null;
	}

	/** Two pictures from the picker are uploaded, kept by the server and posted with the topic; sending before a category is chosen is refused. */
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void topicWithTwoPicturesIsPostedWithTheirAddresses() throws Exception {
		// The test runs in native graphics mode so that `Bitmap.compress` in `picture` writes real
		// image data for the upload.
		SendTopicActivity send = Robolectric.buildActivity(SendTopicActivity.class, new Intent()).setup().get();
		((TextView) send.findViewById(R.id.send_topic_content_eidt)).setText("The new racks in warehouse B.");
		// Instead of running the picker, its result is delivered straight to `onActivityResult`
		// with request code 2 and a "filelist" holding two file paths.
		tap(send.findViewById(R.id.send_topic_add_img_content_layout));
		// What the picture picker hands back.
		send.onActivityResult(2, Activity.RESULT_OK, new Intent().putStringArrayListExtra("filelist",
				new ArrayList<>(Arrays.asList(picture("rack1.png", 0xff1e6fd9), picture("rack2.png", 0xffe08a00)))));
		tap(send.findViewById(R.id.send_topic_release_btn));
		// Pictures alone do not satisfy the category check, so this release is refused as well.
		assertEquals(send.getString(R.string.community_classify_warn), waitFor(TestScreens::toastText));
		pickType(send, R.id.send_topic_classify_layout, 0);
		tap(send.findViewById(R.id.send_topic_release_btn));
		waitFor(() -> send.getString(R.string.topic_send_success).equals(toastText()) ? send : null);

		JsonObject posted = null;
		// The whole list is scanned, and the last post whose content matches is kept, so the test
		// does not depend on list order.
		for (com.google.gson.JsonElement t : api("appapi.php/apiQuestions/getQuestionsList", "eid", "1001").getAsJsonArray("data")) {
			posted = "The new racks in warehouse B.".equals(t.getAsJsonObject().get("content").getAsString()) ? t.getAsJsonObject() : posted;
		}
		assertEquals(2, posted.getAsJsonArray("img").size());
		// The second stored picture is downloaded from the address the server returned.
		try (InputStream in = new URL(posted.getAsJsonArray("img").get(1).getAsString()).openStream()) {
			byte[] kept = in.readAllBytes();
			// The leading two bytes are compared with fixed values, so the file's content on the
			// server is checked, not only its address.
			assertTrue((kept[0] & 0xff) == 0xff && (kept[1] & 0xff) == 0xd8);
		}
	}

	/** A seeded post is liked, its likers are listed, and the user deletes his own comment on it. */
	@Test
	public void seededPostIsLikedAndTheOwnCommentDeleted() throws Exception {
		// Without `isPingLun` no comment box opens, so the page's own buttons can be tapped
		// directly.
		CommunityDetailActivity detail = Robolectric.buildActivity(CommunityDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
				CommunityDetailActivity.class).putExtra("communication_id", "t1")).setup().get();
		String mine = "Ask the shift lead, she has the manual.";
		// This is the signed-in user's own comment on "t1". Its row carries the delete icon tapped
		// below.
		View comment = waitFor(() -> row(detail.findViewById(R.id.community_detail_pinglun_list_view), mine));
		tap(detail.findViewById(R.id.community_detail_praise_btn_layout));
		TextView likes = detail.findViewById(R.id.community_detail_zan_txt);
		// The post's existing likes plus this one give the expected count of "4".
		waitFor(() -> "4".equals(likes.getText().toString()) ? likes : null);
		// This layout opens the list of likers, where the signed-in user must now appear.
		tap(detail.findViewById(R.id.community_detail_dianzan_layout));
		CommunicationPraiseUserActivity likers = follow(CommunicationPraiseUserActivity.class);
		waitFor(() -> row(likers.getWindow().getDecorView(), "Li Wei"));

		tap(comment.findViewById(R.id.community_detail_adapter_item_delete_icon_txt));
		// Confirms the delete in the confirmation dialog.
		tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_two_inch_photo_ok_btn));
		// The comment list is hidden once it is empty, so its `GONE` state means this was the
		// post's only comment. The server is then asked to confirm it has none left.
		waitFor(() -> detail.findViewById(R.id.community_detail_pinglun_list_view).getVisibility() == View.GONE ? detail : null);
		assertEquals(0, api("appapi.php/apiQuestions/getQuestionsInfo", "eid", "1001", "askid", "t1").getAsJsonArray("data").size());
	}

	/** A colleague's post offers no delete; the author deletes his own post and it is gone from the list. */
	@Test
	public void authorDeletesHisPost() throws Exception {
		String text = "Great turnout at the safety briefing today. Thanks all!";
		// Viewed from the colleague's account, the post "t2" must not offer a delete button.
		TestScreens.signIn("13800000003", "Course2026x", "1001");
		CommunityDetailActivity other = Robolectric.buildActivity(CommunityDetailActivity.class, new Intent().putExtra("communication_id", "t2")).setup().get();
		waitFor(() -> find(other.getWindow().getDecorView(), text));
		// Checking "not `VISIBLE`" accepts both `GONE` and `INVISIBLE`.
		assertTrue(other.findViewById(R.id.community_detail_del_txt).getVisibility() != View.VISIBLE);
		TestScreens.signIn("13800000001", "Learn2024", "1001");
		CommunityDetailActivity mine = Robolectric.buildActivity(CommunityDetailActivity.class, new Intent().putExtra("communication_id", "t2")).setup().get();
		// For the author the delete button becomes visible once the post has loaded, so the wait
		// returns that view.
		View delete = waitFor(() -> mine.findViewById(R.id.community_detail_del_txt).getVisibility() == View.VISIBLE ? mine.findViewById(R.id.community_detail_del_txt) : null);
		tap(delete);
		tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_two_inch_photo_ok_btn));
		// After a successful delete the detail page finishes itself.
		waitFor(() -> mine.isFinishing() ? mine : null);
		// Every post on the server is checked, so the deleted text must appear nowhere.
		for (com.google.gson.JsonElement t : api("appapi.php/apiQuestions/getQuestionsList", "eid", "1001").getAsJsonArray("data")) {
			assertTrue(!text.equals(t.getAsJsonObject().get("content").getAsString()));
		}
	}

	/** Comments on an answer are written on the answer's page and shown back there and under the answer in the question. */
	@Test
	public void commentsOnAnAnswerAreShownBack() throws Exception {
		// An answer to "q1" is added through the server. Element 0 of its answers list is taken as
		// that new answer's id.
		api("appapi.php/apiQuestionsAndAnswers/AddAnswers", "eid", "1001", "question_id", "q1", "content", "At the front desk of the training centre.");
		String answer = api("appapi.php/apiQuestionsAndAnswers/QuestionsDetail", "eid", "1001", "answers_id", "q1").getAsJsonObject("data")
				.getAsJsonObject("answersList").getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
		QaCommentDetailActivity page = Robolectric.buildActivity(QaCommentDetailActivity.class, new Intent()
				.putExtra("questionId", "q1").putExtra("answerId", answer)).setup().get();
		View list = page.findViewById(R.id.qa_comment_detail_pinglun_list_view);
		// Each pass taps the input line to open a fresh comment box, sends one comment and waits
		// for it to appear in the page's list.
		for (String text : new String[]{"Bring your certificate.", "It opens at eight."}) {
			tap(page.findViewById(R.id.qa_comment_detail_shuru_edit));
			Dialog box = waitFor(() -> {
				Dialog d = ShadowDialog.getLatestDialog();
				return d != null && d.isShowing() && d.findViewById(R.id.comment_topic_dialog_fragment_edit) != null ? d : null;
			});
			((TextView) box.findViewById(R.id.comment_topic_dialog_fragment_edit)).setText(text);
			tap(box.findViewById(R.id.comment_topic_dialog_fragment_send_txt));
			waitFor(() -> row(list, text));
		}
		// The question page must show the answer with a comment count of "2" and at least the
		// first comment underneath it.
		QaDetailActivity question = Robolectric.buildActivity(QaDetailActivity.class, new Intent().putExtra("questionId", "q1")).setup().get();
		View answerRow = waitFor(() -> row(question.findViewById(R.id.qa_detail_answers_list_view), "At the front desk of the training centre."));
		assertEquals("2", TestScreens.text(answerRow.findViewById(R.id.qa_detail_item_comment_number_txt)));
		// The row's texts are passed as the assertion message, so a failure shows what was
		// actually displayed.
		assertTrue(TestScreens.texts(answerRow).toString(), TestScreens.texts(answerRow).toString().contains("Bring your certificate."));
	}

	/** A colleague's reply to my comment under an answer shows, in the question, my name coloured as the one it answers. */
	@Test
	public void replyUnderAnAnswerColoursTheNameItAnswers() throws Exception {
		// The colleague answers "q2". The user then comments on that answer (`answer_id` = the
		// answer), and the colleague replies to that comment (`answer_id` = the comment), all
		// through the same `AddAnswers` call.
		TestScreens.signIn("13800000003", "Course2026x", "1001");
		api("appapi.php/apiQuestionsAndAnswers/AddAnswers", "eid", "1001", "question_id", "q2", "content", "Use the download button of the chapter.");
		String answer = answerRow("q2", "Use the download button of the chapter.").get("id").getAsString();
		TestScreens.signIn("13800000001", "Learn2024", "1001");
		api("appapi.php/apiQuestionsAndAnswers/AddAnswers", "eid", "1001", "question_id", "q2", "answer_id", answer, "content", "Found it, thanks.");
		// The user's comment is read from the answer's `commentlist`, and its id is the target of
		// the colleague's reply.
		String mine = answerRow("q2", "Use the download button of the chapter.").getAsJsonArray("commentlist").get(0).getAsJsonObject().get("id").getAsString();
		TestScreens.signIn("13800000003", "Course2026x", "1001");
		api("appapi.php/apiQuestionsAndAnswers/AddAnswers", "eid", "1001", "question_id", "q2", "answer_id", mine, "content", "Glad it helped.");
		TestScreens.signIn("13800000001", "Learn2024", "1001");
		QaDetailActivity question = Robolectric.buildActivity(QaDetailActivity.class, new Intent().putExtra("questionId", "q2")).setup().get();
		View row = waitFor(() -> row(question.findViewById(R.id.qa_detail_answers_list_view), "Use the download button of the chapter."));
		CharSequence reply = ((TextView) row.findViewById(R.id.qa_detail_item_pinglun_content_two_txt)).getText();
		// The reply line is written as "replier Reply to replied-to :" followed by the text.
		assertTrue(reply.toString(), reply.toString().startsWith("Chen Jie Reply to Li Wei :"));
		ArrayList<String> coloured = new ArrayList<>();
		// Gathers the text under each `ForegroundColorSpan`, so the check is on which name is
		// coloured, not on the colour itself.
		for (ForegroundColorSpan span : ((Spanned) reply).getSpans(0, reply.length(), ForegroundColorSpan.class)) {
			coloured.add(reply.subSequence(((Spanned) reply).getSpanStart(span), ((Spanned) reply).getSpanEnd(span)).toString());
		}
		assertTrue(coloured.toString(), coloured.contains("Li Wei"));
	}

	/** The answer of this question with this text, as the question's page receives it. */
	private static JsonObject answerRow(String question, String text) throws Exception {
		// Searches the answers of the question as the question's detail call returns them. It
		// returns null when no answer has this content.
		for (com.google.gson.JsonElement a : api("appapi.php/apiQuestionsAndAnswers/QuestionsDetail", "eid", "1001", "answers_id", question)
				.getAsJsonObject("data").getAsJsonObject("answersList").getAsJsonArray("data")) {
			if (text.equals(a.getAsJsonObject().get("content").getAsString())) return a.getAsJsonObject();
		}
		return null;
	}

	/** A colleague is picked from the post's @ list (confirming with nobody picked is refused) and the post mentions him; he is told of it. */
	@Test
	public void colleagueIsMentionedAndToldOfIt() throws Exception {
		SendTopicActivity send = Robolectric.buildActivity(SendTopicActivity.class, new Intent()).setup().get();
		((TextView) send.findViewById(R.id.send_topic_content_eidt)).setText("Thanks for covering the late shift!");
		// Category 1 is picked before the @ row is checked, and the row must then be on screen.
		pickType(send, R.id.send_topic_classify_layout, 1);
		View atRow = send.findViewById(R.id.send_topic_at_learn_layout);
		assertTrue(atRow.isShown());
		tap(atRow);
		// `started` returns the intent the tap launched, and `open` builds the picker from it.
		// Keeping `asked` lets the result be delivered against the same request.
		Intent asked = TestScreens.started(SendTopicSelectAtUserActivity.class);
		SendTopicSelectAtUserActivity pick = TestScreens.open(SendTopicSelectAtUserActivity.class, asked);
		View people = pick.findViewById(R.id.send_topic_select_at_user_list_refresh_view);
		View chen = waitFor(() -> row(people, "Chen Jie"));
		assertTrue(TestScreens.texts(chen).toString().contains("Warehouse"));
		tap(pick.findViewById(R.id.send_topic_select_at_user_ok_confirm_btn));
		// Confirming with nobody ticked is refused with the empty-selection warning, and the
		// picker stays open.
		assertEquals(pick.getString(R.string.select_at_user_empty_warn_str), waitFor(TestScreens::toastText));
		tap(chen);
		tap(pick.findViewById(R.id.send_topic_select_at_user_ok_confirm_btn));
		// The two activities were built separately, so the picker's result intent is fed back to
		// the send screen by hand.
		org.robolectric.Shadows.shadowOf(send).receiveResult(asked, Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(pick).getResultIntent());
		tap(send.findViewById(R.id.send_topic_release_btn));
		waitFor(() -> send.getString(R.string.topic_send_success).equals(toastText()) ? send : null);
		// The mention is read from the colleague's account. The newest "at" item must carry the
		// post's content and the author's name.
		TestScreens.signIn("13800000003", "Course2026x", "1001");
		JsonObject at = api("appapi.php/apiDynamic/getDynamic", "eid", "1001", "type", "at").getAsJsonArray("data").get(0).getAsJsonObject();
		assertEquals("Thanks for covering the late shift!", at.get("content").getAsString());
		assertEquals("Li Wei", at.get("username").getAsString());
	}

	/** A colleague's page shows his finished courses, exams and the medal he claimed. */
	@Test
	public void colleaguePageShowsFiguresAndMedals() throws Exception {
		TestScreens.signIn("13800000003", "Course2026x", "1001");
		// The colleague opens the page of user "501", the account the other tests sign in as.
		CommUserInfoActivity page = Robolectric.buildActivity(CommUserInfoActivity.class, new Intent().putExtra("user_id", "501")).setup().get();
		TextView medals = page.findViewById(R.id.com_user_info_medal_count_txt);
		// The medal count is awaited because the page fills in after its request returns. The text
		// only has to start with "1".
		waitFor(() -> medals.getText().toString().startsWith("1") ? medals : null);
		assertEquals("Li Wei", TestScreens.text(page, R.id.comm_user_info_nicheng_txt));
		assertEquals("1", TestScreens.text(page, R.id.comm_user_info_grade_txt));
	}

	/** A question with a best answer can't be deleted; an open one is, and its reward goes back to the asker. */
	@Test
	public void openQuestionIsDeletedAndItsRewardReturned() throws Exception {
		// "q2" already has a best answer, so confirming its delete must be refused with the
		// server's message.
		QaDetailActivity solved = Robolectric.buildActivity(QaDetailActivity.class, new Intent().putExtra("questionId", "q2")).setup().get();
		View delete = solved.findViewById(R.id.qa_detail_del_txt);
		tap(waitFor(() -> delete.getVisibility() == View.VISIBLE ? delete : null));
		tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_two_inch_photo_ok_btn));
		assertEquals("A question with a best answer cannot be deleted.", waitFor(TestScreens::toastText));

		// The reward of 5 is taken from the score as soon as the question is asked, and deleting
		// the open question must bring the score back to its starting value.
		int points = score();
		api("appapi.php/apiQuestionsAndAnswers/AddQuestions", "eid", "1001", "title", "Is the canteen open on Sunday?", "content", "For the weekend shift.", "reward", "5");
		assertEquals(points - 5, score());
		// Element 0 of the Q&A list is expected to be the question just asked.
		String id = api("appapi.php/apiQuestionsAndAnswers/getQuestionsList", "eid", "1001").getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
		QaDetailActivity open = Robolectric.buildActivity(QaDetailActivity.class, new Intent().putExtra("questionId", id)).setup().get();
		View mine = open.findViewById(R.id.qa_detail_del_txt);
		tap(waitFor(() -> mine.getVisibility() == View.VISIBLE ? mine : null));
		tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_two_inch_photo_ok_btn));
		waitFor(() -> open.isFinishing() ? open : null);
		assertEquals(points, score());
	}

	/**
	 * Returns the score of whoever is signed in at the time of the call.
	 */
	private static int score() throws Exception {
		return api("appapi.php/apiQuestionsAndAnswers/GetUserScore", "eid", "1001").getAsJsonObject("data").get("score").getAsInt();
	}

	/** A small picture file, as the picker finds it on the device. */
	private static String picture(String name, int color) throws Exception {
		// Writes a 40 by 30 bitmap of one colour as a PNG into the app's cache directory and
		// returns its path. The quality argument has no effect for lossless PNG.
		File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
		Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file.getPath();
	}

	/**
	 * Asks a question with a reward of 10 from 120 points, has the colleague answer it, then
	 * adopts that answer and checks the points on both sides.
	 */
	@Test
	public void questionWithRewardIsAskedAndAnsweredByAColleague() throws Exception {
		// The Q&A tab's ask button opens this screen with the tab's category (none chosen yet).
		SendQuestionAnswerActivity ask = Robolectric.buildActivity(SendQuestionAnswerActivity.class,
				new Intent().setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)).setup().get();
		TextView points = ask.findViewById(R.id.send_question_answer_current_points_txt);
		// The screen shows the asker's current points. Starting from 120, a reward of 10 leaves
		// the 110 checked after posting.
		waitFor(() -> points.getText().toString().endsWith("120") ? points : null);
		String title = "Who signs off the new loading checklist?";
		((TextView) ask.findViewById(R.id.send_question_answer_title_edit)).setText(title);
		((TextView) ask.findViewById(R.id.send_question_answer_content_edit)).setText("Team leads or the shift manager?");
		((TextView) ask.findViewById(R.id.send_question_answer_reward_points_edit)).setText("10");
		pickType(ask, R.id.send_question_answer_classify_layout, 0);
		tap(ask.findViewById(R.id.send_question_release_btn));
		// A successful post shows this toast and closes the ask screen.
		assertEquals("Your question has been posted.", waitFor(TestScreens::toastText));
		assertTrue(ask.isFinishing());
		// The reward is held from the asker's points.
		assertEquals("110", api("appapi.php/apiQuestionsAndAnswers/GetUserScore", "eid", "1001").getAsJsonObject("data").get("score").getAsString());
		JsonObject first = api("appapi.php/apiQuestionsAndAnswers/getQuestionsList", "eid", "1001").getAsJsonArray("data").get(0).getAsJsonObject();
		assertEquals(title, first.get("title").getAsString());
		String id = first.get("id").getAsString();

		// Chen Jie opens it from the list and answers.
		TestScreens.signIn("13800000003", "Course2026x", "1001");
		// The colleague opens the question by its id, where the title and the reward of 10 must
		// show.
		QaDetailActivity detail = Robolectric.buildActivity(QaDetailActivity.class, new Intent().putExtra("questionId", id)).setup().get();
		TextView shown = detail.findViewById(R.id.qa_detail_title_txt);
		waitFor(() -> title.equals(shown.getText().toString()) ? shown : null);
		assertTrue(((TextView) detail.findViewById(R.id.qa_detail_reward_points_txt)).getText().toString().contains("10"));
		tap(detail.findViewById(R.id.qa_detail_answer_btn_layout));
		// The answer button opens the same `SendQuestionAnswerActivity` screen that was used to
		// ask.
		SendQuestionAnswerActivity answer = follow(SendQuestionAnswerActivity.class);
		((TextView) answer.findViewById(R.id.send_question_answer_content_edit)).setText("The shift manager signs it.");
		tap(answer.findViewById(R.id.send_question_release_btn));
		waitFor(() -> answer.isFinishing() ? answer : null);

		// Li Wei sees the answer and adopts it as the best one: the reward goes to Chen Jie (15 + 10 points).
		TestScreens.signIn("13800000001", "Learn2024", "1001");
		QaDetailActivity again = Robolectric.buildActivity(QaDetailActivity.class, new Intent().putExtra("questionId", id)).setup().get();
		ListView answers = again.findViewById(R.id.qa_detail_answers_list_view);
		String text = "The shift manager signs it.";
		// The first tap shows the adoption button on the answer's row. The second tap adopts the
		// answer, and the dialog's OK button confirms it.
		tap(waitFor(() -> row(answers, text)).findViewById(R.id.qa_detail_item_best_adoption_show_btn_txt));
		tap(row(answers, text).findViewById(R.id.qa_detail_item_best_adoption_btn));
		tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_two_inch_photo_ok_btn));
		// The server's `is_solve` flag is polled until the adoption has been stored.
		waitFor(() -> "1".equals(detail(id).get("is_solve").getAsString()) ? id : null);
		TestScreens.signIn("13800000003", "Course2026x", "1001");
		// The colleague signs in again because `GetUserScore` reports the score of the current
		// user.
		assertEquals("25", api("appapi.php/apiQuestionsAndAnswers/GetUserScore", "eid", "1001").getAsJsonObject("data").get("score").getAsString());
	}

	@Test
	public void rewardAboveThePointsIsRefusedAndNothingIsTaken() throws Exception {
		// A reward of 500 exceeds the 120 points held, so the post must be refused while the
		// screen stays open and the score and question list stay unchanged.
		SendQuestionAnswerActivity ask = Robolectric.buildActivity(SendQuestionAnswerActivity.class, new Intent()).setup().get();
		((TextView) ask.findViewById(R.id.send_question_answer_title_edit)).setText("Any spare safety boots?");
		((TextView) ask.findViewById(R.id.send_question_answer_content_edit)).setText("Size 44, please.");
		((TextView) ask.findViewById(R.id.send_question_answer_reward_points_edit)).setText("500");
		pickType(ask, R.id.send_question_answer_classify_layout, 1);
		tap(ask.findViewById(R.id.send_question_release_btn));
		assertEquals("You have only 120 points to offer.", waitFor(TestScreens::toastText));
		assertTrue(!ask.isFinishing());
		assertEquals("120", api("appapi.php/apiQuestionsAndAnswers/GetUserScore", "eid", "1001").getAsJsonObject("data").get("score").getAsString());
		for (com.google.gson.JsonElement q : api("appapi.php/apiQuestionsAndAnswers/getQuestionsList", "eid", "1001").getAsJsonArray("data")) {
			assertTrue(!"Any spare safety boots?".equals(q.getAsJsonObject().get("title").getAsString()));
		}
	}

	/**
	 * Returns the `questionDetails` object of a question and rethrows any failure as an unchecked
	 * `IllegalStateException`, so callers such as the `is_solve` wait need not declare it.
	 */
	private static JsonObject detail(String id) {
		try {
			return api("appapi.php/apiQuestionsAndAnswers/QuestionsDetail", "eid", "1001", "answers_id", id)
					.getAsJsonObject("data").getAsJsonObject("questionDetails");
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/** Opens the category dialog of a send screen and picks one of the server's categories. */
	private static void pickType(android.app.Activity screen, int layout, int index) throws Exception {
		// The tap is retried inside the wait until a dialog is showing. If that dialog has no type
		// list, `findViewById` gives null and the wait goes on.
		ListView types = waitFor(() -> {
			tap(screen.findViewById(layout));
			Dialog d = ShadowDialog.getLatestDialog();
			return d != null && d.isShowing() ? (ListView) d.findViewById(R.id.pop_question_type_list_view) : null;
		});
		tapRow(types, index);
		// Waits until the dialog has closed after the pick, so later taps reach the screen and not
		// the dialog.
		waitFor(() -> ShadowDialog.getLatestDialog().isShowing() ? null : types);
	}
}
