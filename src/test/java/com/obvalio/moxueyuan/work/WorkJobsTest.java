package com.obvalio.moxueyuan.work;

import static com.obvalio.moxueyuan.TestScreens.open;
import static com.obvalio.moxueyuan.TestScreens.signInTo1001;
import static com.obvalio.moxueyuan.TestScreens.tap;
import static com.obvalio.moxueyuan.TestScreens.tapRow;
import static com.obvalio.moxueyuan.TestScreens.texts;
import static com.obvalio.moxueyuan.TestScreens.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.obvalio.moxueyuan.AppStart;
import com.obvalio.moxueyuan.BaseFrameActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.TestScreens;
import com.obvalio.moxueyuan.mine.EventsActivity;
import com.obvalio.moxueyuan.mine.MineHomeWorkListActivity;
import com.obvalio.moxueyuan.info.TaskDetailInfo;
import com.obvalio.moxueyuan.task.ActiveSpecialDetailActivity;
import com.obvalio.moxueyuan.task.TrainDetailActivity;
import com.obvalio.moxueyuan.uploadCourse.UploadData;
import com.obvalio.moxueyuan.uploadMicroCourseNew.WebViewMicroCourseActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obvalio.moxueyuan.task.ActiveOfflineDetailActivity;
import com.obvalio.moxueyuan.trainSignUpAndOut.TrainSignUpActivity;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

/** Homework, offline activities and training sign-up, signed in as Li Wei (Northwind, 1001), against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppStart.StartedApp.class)
public class WorkJobsTest {

	@AfterClass
	public static void stopServer() {
		AppStart.stopServer();
	}

	/**
	 * Homework not handed in opens its upload page from the training's contents; a document handed in on the submit screen
	 * is kept by the server; the homework page shows it, to be marked.
	 */
	@Test
	public void handedInWorkShowsOnTheHomeworkPage() throws Exception {
		signInTo1001();
		TrainDetailActivity train = open(TrainDetailActivity.class, new Intent(CustomApp.app, TrainDetailActivity.class).putExtra("taskId", "tr1"));
		ListView contents = (ListView) TestScreens.waitFor(() -> TestScreens.find(train.getWindow().getDecorView(),
				v -> v instanceof ListView && ((ListView) v).getCount() > 9));
		// The first ten contents come with the training; the homework is the eleventh.
		tap(train.findViewById(R.id.train_detail_content_view_more_layout));
		assertTrue(waitUntil(() -> contents.getCount() > 10));
		assertEquals("Plan a delivery route", ((TaskDetailInfo.TaskDetailStepContent) contents.getItemAtPosition(10)).getAlias_name());
		tap(contents.getAdapter().getView(10, null, contents));
		WorkUploadActivity upload = TestScreens.follow(WorkUploadActivity.class);
		assertEquals("hw1", upload.getIntent().getStringExtra("taskid"));
		// The submit screen as the upload page opens it for a document homework, with a file already uploaded.
		WorkUploadInfo file = new WorkUploadInfo();
		file.setType("1");
		file.setFileName("route-plan.pdf");
		file.setImgPath("static/work/route-plan.pdf");
		file.setMediaUrl("static/work/route-plan.pdf");
		file.setAlreadyUpload(true);
		ArrayList<WorkUploadInfo> files = new ArrayList<>();
		files.add(file);
		WorkSubmitActivity submit = open(WorkSubmitActivity.class, new Intent(CustomApp.app, WorkSubmitActivity.class)
				.putExtra("taskId", "hw1").putExtra("type_value", 1).putExtra("updataList", files));
		tap(submit.findViewById(R.id.work_submit_submit_btn));
		tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_two_inch_photo_ok_btn));
		assertTrue(waitUntil(submit::isFinishing));
		assertEquals(Activity.RESULT_OK, shadowOf(submit).getResultCode());

		// Back on the upload page with the submit screen's result (its request code 6), which opens the homework page.
		shadowOf(upload).callOnActivityResult(6, Activity.RESULT_OK, null);
		WorkDetailActivity page = TestScreens.follow(WorkDetailActivity.class);
		TextView state = page.findViewById(R.id.work_detail_user_status_tobescored_or_withdrawn_txt);
		assertTrue(waitUntil(() -> state.isShown() && page.getString(R.string.to_be_divided_equally).equals(state.getText().toString())));
		// My work, on the first tab.
		assertTrue(waitUntil(() -> page.findViewById(R.id.fragment_my_work_list_view) != null
				&& texts(page.findViewById(R.id.fragment_my_work_list_view)).contains("route-plan.pdf")));
	}

	/** Signing up for an offline activity from its page; the page, opened again, shows the sign-up the server kept. */
	@Test
	public void signUpForAnOfflineActivity() throws Exception {
		signInTo1001();
		Intent intent = new Intent(CustomApp.app, ActiveOfflineDetailActivity.class).putExtra("trainId", "ac1");
		ActiveOfflineDetailActivity page = open(ActiveOfflineDetailActivity.class, intent);
		assertTrue(waitUntil(() -> showing(page, R.id.active_offline_detail_baoming_btn, "Sign up")));
		tap(page.findViewById(R.id.active_offline_detail_baoming_btn));
		assertTrue(waitUntil(() -> showing(page, R.id.active_offline_detail_baoming_cancel_btn, "Cancel sign-up")));

		ActiveOfflineDetailActivity again = open(ActiveOfflineDetailActivity.class, intent);
		assertTrue(waitUntil(() -> showing(again, R.id.active_offline_detail_baoming_cancel_btn, "Cancel sign-up")));
		assertFalse(again.findViewById(R.id.active_offline_detail_baoming_btn).isShown());
		assertTrue(((TextView) again.findViewById(R.id.active_offline_detail_baoming_num)).getText().toString().startsWith("1"));
	}

	/** An activity that a push notice opened goes back to the home screen from its top-left back button. */
	@Test
	public void activityOpenedFromAPushGoesBackToTheHomeScreen() throws Exception {
		signInTo1001();
		// As the push notice of an activity (its jump type 16) opens it.
		ActiveOfflineDetailActivity page = open(ActiveOfflineDetailActivity.class, new Intent(CustomApp.app, ActiveOfflineDetailActivity.class)
				.putExtra("trainId", "ac1").putExtra("jumpFrom", "jpush"));
		assertTrue(waitUntil(() -> showing(page, R.id.active_offline_detail_name, "Fire drill, warehouse A")));
		while (shadowOf(CustomApp.app).getNextStartedActivity() != null) ;
		tap(page.findViewById(R.id.active_offline_detail_back_btn_layout));
		assertTrue(page.isFinishing());
		TestScreens.started(BaseFrameActivity.class);
	}

	/**
	 * A document picked on its upload page goes up in chunks that the server joins in order; my homework lists it and the file
	 * is kept whole; its page shows its size; withdrawn there while it waits to be marked, it is handed in again, its size kept.
	 */
	@Test
	public void documentIsHandedInInChunksAndKeptWhole() throws Exception {
		signInTo1001();
		byte[] doc = new byte[2_500_000];
		for (int i = 0; i < doc.length; i++) doc[i] = (byte) (i * 31 + i / 4096);
		File file = new File(CustomApp.app.getExternalFilesDir(null), "near-miss.pdf");
		Files.write(file.toPath(), doc);
		// The homework is the training's eighth content; its upload page adds the document the file picker gives.
		TrainDetailActivity train = open(TrainDetailActivity.class, new Intent(CustomApp.app, TrainDetailActivity.class).putExtra("taskId", "tr1"));
		ListView contents = (ListView) TestScreens.waitFor(() -> TestScreens.find(train.getWindow().getDecorView(),
				v -> v instanceof ListView && ((ListView) v).getCount() > 7));
		tap(contents.getAdapter().getView(7, null, contents));
		WorkUploadActivity upload = TestScreens.follow(WorkUploadActivity.class);
		ListView work = upload.findViewById(R.id.work_upload_my_work_list_view);
		assertTrue(waitUntil(() -> texts(upload.getWindow().getDecorView()).contains("Write up the near miss")));
		tap(work.getAdapter().getView(0, null, work));
		Intent picker = shadowOf(upload).getNextStartedActivityForResult().intent;
		shadowOf(upload).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
		tap(upload.findViewById(R.id.work_upload_btn_layout));
		tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_two_inch_photo_ok_btn));
		WorkDetailActivity sent = TestScreens.follow(WorkDetailActivity.class);
		// 2,500,000 bytes, as the page gives a size.
		assertTrue(waitUntil(() -> sent.findViewById(R.id.fragment_my_work_list_view) != null
				&& texts(sent.findViewById(R.id.fragment_my_work_list_view)).containsAll(Arrays.asList("near-miss.pdf", "2.38MB"))));

		MineHomeWorkListActivity mine = open(MineHomeWorkListActivity.class, new Intent(CustomApp.app, MineHomeWorkListActivity.class));
		assertTrue(waitUntil(() -> TestScreens.find(mine.getWindow().getDecorView(),
				v -> v instanceof ListView && TestScreens.rowTexts(v).contains("Write up the near miss")) != null));
		JsonObject mineWork = JsonParser.parseString(TestScreens.get("appapi.php/apiTrain/TrainTaskDetailed", "task_id", "hw2", "eid", "1001",
				"token", CustomApp.app.token)).getAsJsonObject();
		String url = JsonParser.parseString(mineWork.getAsJsonObject("data").getAsJsonObject("user").get("content").getAsString())
				.getAsJsonArray().get(0).getAsJsonObject().get("file").getAsString();
		try (InputStream in = new URL(url).openStream()) {
			assertArrayEquals(doc, in.readAllBytes());
		}

		// Its page, from my homework, withdraws it while it waits to be marked; it is handed in again from there.
		View row = TestScreens.row(mine.findViewById(R.id.mine_home_work_lv), "Write up the near miss");
		tap(row.findViewById(R.id.mine_home_work_adapter_item_view_work_content));
		WorkDetailActivity page = TestScreens.follow(WorkDetailActivity.class);
		TextView state = page.findViewById(R.id.work_detail_user_status_tobescored_or_withdrawn_txt);
		Button again = page.findViewById(R.id.work_detail_resubmit_btn);
		assertTrue(waitUntil(() -> state.isShown() && page.getString(R.string.to_be_divided_equally).equals(state.getText().toString()) && again.isShown()));
		tap(again);
		tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_two_inch_photo_ok_btn));
		assertTrue(waitUntil(() -> page.getString(R.string.work_withdrawn_label).equals(state.getText().toString())));
		// The upload page ("Submit again") holds the withdrawn document again, with its size.
		tap(again);
		WorkUploadActivity resubmit = TestScreens.follow(WorkUploadActivity.class);
		assertTrue(waitUntil(() -> texts(resubmit.findViewById(R.id.work_upload_my_work_list_view)).containsAll(Arrays.asList("near-miss.pdf", "2.38MB"))));
		tap(resubmit.findViewById(R.id.work_upload_btn_layout));
		tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_two_inch_photo_ok_btn));
		WorkDetailActivity handedIn = TestScreens.follow(WorkDetailActivity.class);
		TextView stateNow = handedIn.findViewById(R.id.work_detail_user_status_tobescored_or_withdrawn_txt);
		assertTrue(waitUntil(() -> stateNow.isShown() && page.getString(R.string.to_be_divided_equally).equals(stateNow.getText().toString())));
		assertTrue(waitUntil(() -> handedIn.findViewById(R.id.fragment_my_work_list_view) != null
				&& texts(handedIn.findViewById(R.id.fragment_my_work_list_view)).contains("2.38MB")));
	}

	/** Picture-and-text homework: with nothing added it is refused; the picture (made smaller by the app) goes up as Base64 and is kept. */
	@Test
	public void pictureHomeworkIsRefusedEmptyAndKeptWhenHandedIn() throws Exception {
		signInTo1001();
		Intent intent = new Intent(CustomApp.app, WorkImageTextSubmitActivity.class).putExtra("taskId", "hw3");
		WorkImageTextSubmitActivity empty = open(WorkImageTextSubmitActivity.class, intent);
		tap(empty.findViewById(R.id.image_text_work_submit_btn));
		assertEquals(empty.getString(R.string.please_add_work_before_submit_warn), TestScreens.toastText());

		byte[] picture = new byte[40_000];
		for (int i = 0; i < picture.length; i++) picture[i] = (byte) (i * 7);
		File file = new File(CustomApp.app.getExternalFilesDir(null), "ramp.png");
		Files.write(file.toPath(), picture);
		UploadData photo = new UploadData();
		photo.setTag(1);
		photo.setImgpath(file.getAbsolutePath());
		UploadData words = new UploadData();
		words.setTag(2);
		words.setWenzi("The arrows at bay 4 are worn.");
		ArrayList<UploadData> items = new ArrayList<>(Arrays.asList(photo, words));
		WorkImageTextSubmitActivity submit = open(WorkImageTextSubmitActivity.class, new Intent(intent).putExtra("updataList", items));
		tap(submit.findViewById(R.id.image_text_work_submit_btn));
		tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_two_inch_photo_ok_btn));
		assertTrue(waitUntil(submit::isFinishing));

		JsonObject work = JsonParser.parseString(TestScreens.get("appapi.php/apiTrain/TrainTaskDetailed", "task_id", "hw3", "eid", "1001",
				"token", CustomApp.app.token)).getAsJsonObject();
		JsonArray content = JsonParser.parseString(work.getAsJsonObject("data").getAsJsonObject("user").get("content").getAsString()).getAsJsonArray();
		assertEquals("The arrows at bay 4 are worn.", content.get(1).getAsJsonObject().get("text").getAsString());
		try (InputStream in = new URL(content.get(0).getAsJsonObject().get("file").getAsString()).openStream()) {
			assertTrue(in.readAllBytes().length > 0);
		}
	}

	/** A like and a place booked in an activity's online meeting; the page, opened again, shows both as the server kept them. */
	@Test
	public void likeAnActivityAndBookItsOnlineMeeting() throws Exception {
		signInTo1001();
		Intent intent = new Intent(CustomApp.app, ActiveOfflineDetailActivity.class).putExtra("trainId", "ac1");
		ActiveOfflineDetailActivity page = open(ActiveOfflineDetailActivity.class, intent);
		assertTrue(waitUntil(() -> shown(page, R.id.active_offline_detail_book_metting_book_state_btn, "Book a place")));
		tap(page.findViewById(R.id.active_offline_detail_dianzan));
		TextView likes = page.findViewById(R.id.active_offline_detail_dianzan_num);
		assertTrue(waitUntil(() -> "1".equals(likes.getText().toString())));
		tap(page.findViewById(R.id.active_offline_detail_book_metting_book_state_btn));

		ActiveOfflineDetailActivity again = open(ActiveOfflineDetailActivity.class, intent);
		assertTrue(waitUntil(() -> shown(again, R.id.active_offline_detail_book_metting_book_state_cancel_btn, "Cancel booking")));
		assertEquals("1", ((TextView) again.findViewById(R.id.active_offline_detail_dianzan_num)).getText().toString());
	}

	/** A special topic takes a like and a sign-up; my activities then list it. */
	@Test
	public void specialTopicTakesALikeAndASignUpThatShowsInMyActivities() throws Exception {
		signInTo1001();
		ActiveSpecialDetailActivity page = open(ActiveSpecialDetailActivity.class,
				new Intent(CustomApp.app, ActiveSpecialDetailActivity.class).putExtra("topicId", "sp1"));
		TextView likes = page.findViewById(R.id.active_special_detail_dianzan_num);
		assertTrue(waitUntil(() -> "1".equals(likes.getText().toString())));
		tap(page.findViewById(R.id.active_special_detail_dianzan));
		assertTrue(waitUntil(() -> "2".equals(likes.getText().toString())));
		assertTrue(waitUntil(() -> showing(page, R.id.active_special_detail_baoming_btn, "Sign up")));
		tap(page.findViewById(R.id.active_special_detail_baoming_btn));

		EventsActivity mine = open(EventsActivity.class, new Intent(CustomApp.app, EventsActivity.class));
		assertTrue(waitUntil(() -> TestScreens.rowTexts(mine.findViewById(R.id.community_list)).contains("Safety month")));
	}

	/** The view is there, set visible (its parents may not be laid out yet) and shows this text. */
	private static boolean shown(Activity a, int id, String text) {
		TextView v = a.findViewById(id);
		return v != null && v.getVisibility() == View.VISIBLE && text.equals(v.getText().toString());
	}

	private static boolean showing(Activity a, int id, String text) {
		TextView v = a.findViewById(id);
		return v != null && v.isShown() && text.equals(v.getText().toString());
	}

	/** A comment written on an activity's page shows in its comment list, there too when the page opens again. */
	@Test
	public void commentOnAnOfflineActivity() throws Exception {
		signInTo1001();
		Intent intent = new Intent(CustomApp.app, ActiveOfflineDetailActivity.class).putExtra("trainId", "ac2");
		ActiveOfflineDetailActivity page = open(ActiveOfflineDetailActivity.class, intent);
		assertTrue(waitUntil(() -> page.findViewById(R.id.active_offline_detail_comment_go_comment_btn_layout) != null));
		tap(page.findViewById(R.id.active_offline_detail_comment_go_comment_btn_layout));
		assertTrue(waitUntil(() -> ShadowDialog.getLatestDialog() != null
				&& ShadowDialog.getLatestDialog().findViewById(R.id.comment_topic_dialog_fragment_edit) != null));
		Dialog write = ShadowDialog.getLatestDialog();
		((EditText) write.findViewById(R.id.comment_topic_dialog_fragment_edit)).setText("Bring gloves, the dummies are dusty.");
		tap(write.findViewById(R.id.comment_topic_dialog_fragment_send_txt));
		assertTrue(waitUntil(() -> texts(page.findViewById(R.id.active_offline_detail_pinglun_list)).contains("Bring gloves, the dummies are dusty.")));

		ActiveOfflineDetailActivity again = open(ActiveOfflineDetailActivity.class, intent);
		assertTrue(waitUntil(() -> again.findViewById(R.id.active_offline_detail_pinglun_list) != null
				&& texts(again.findViewById(R.id.active_offline_detail_pinglun_list)).containsAll(Arrays.asList("Li Wei", "Bring gloves, the dummies are dusty."))));
	}

	/** Enrolling in a training session with a seat; a seat someone holds cannot be picked, the chosen one is kept. */
	@Test
	public void enrolInATrainingSessionWithASeat() throws Exception {
		signInTo1001();
		TrainSignUpActivity enrol = open(TrainSignUpActivity.class, new Intent(CustomApp.app, TrainSignUpActivity.class)
				.putExtra("signupId", "su1").putExtra("train_start_time", "0").putExtra("train_end_time", "0"));
		GridView seats = enrol.findViewById(R.id.train_sign_up_grid_seat_view);
		assertTrue(waitUntil(() -> seats.getAdapter() != null && seats.getAdapter().getCount() == 12));
		Button ok = enrol.findViewById(R.id.train_sign_up_ok_btn);
		// Seats run row by row, 4 to a row: row 1 seat 2 is Chen Jie's.
		tapRow(seats, 1);
		assertFalse(ok.isEnabled());
		tapRow(seats, 6);
		assertTrue(ok.isEnabled());
		tap(ok);

		TextView mySeat = enrol.findViewById(R.id.train_sign_up_already_seat_txt);
		assertTrue(waitUntil(() -> enrol.findViewById(R.id.train_sign_up_already_content_layout).isShown() && mySeat.isShown()));
		assertEquals("(" + enrol.getString(R.string.train_sign_up_select_label) + enrol.getString(R.string.row_label_tip) + "2"
				+ enrol.getString(R.string.column_label_tip) + "3)", mySeat.getText().toString());
		assertTrue(enrol.findViewById(R.id.train_sign_up_cancel_content_layout).isShown());
		assertFalse(ok.isShown());
	}

	/** The add row of a picture-and-text homework asks for the photos; once they are allowed, the editor opens. */
	@Test
	public void pictureHomeworkEditorOpensOncePhotosAreAllowed() throws Exception {
		signInTo1001();
		WorkUploadActivity upload = open(WorkUploadActivity.class, new Intent(CustomApp.app, WorkUploadActivity.class).putExtra("taskid", "hw3"));
		ListView work = upload.findViewById(R.id.work_upload_my_work_list_view);
		assertTrue(waitUntil(() -> texts(upload.getWindow().getDecorView()).contains("Photograph the ramp markings")));
		tap(work.getAdapter().getView(0, null, work));
		tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_get_permission_tip_ok_btn));
		ShadowActivity.PermissionsRequest asked = shadowOf(upload).getLastRequestedPermission();
		shadowOf(CustomApp.app).grantPermissions(asked.requestedPermissions);
		upload.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
		TestScreens.started(WebViewMicroCourseActivity.class);
	}

	/** A homework's attachment whose name holds a percent sign shows by its name on the upload page and the homework page. */
	@Test
	public void attachmentNamedWithAPercentSignShows() throws Exception {
		signInTo1001();
		Intent intent = new Intent(CustomApp.app, WorkUploadActivity.class).putExtra("taskid", "hw1");
		WorkUploadActivity upload = open(WorkUploadActivity.class, intent);
		assertTrue(waitUntil(() -> texts(upload.findViewById(R.id.work_upload_enclosure_layout)).stream()
				.anyMatch(t -> t.startsWith("Van 3 loads at 80%.xlsx"))));
		WorkDetailActivity page = open(WorkDetailActivity.class, new Intent(intent).setClass(CustomApp.app, WorkDetailActivity.class));
		assertTrue(waitUntil(() -> texts(page.findViewById(R.id.work_detail_enclosure_layout)).stream()
				.anyMatch(t -> t.startsWith("Van 3 loads at 80%.xlsx"))));
	}

	/** A homework's attachment tapped on the homework page is downloaded, and the page says where it was kept. */
	@Test
	public void attachmentTappedOnTheHomeworkPageIsDownloaded() throws Exception {
		signInTo1001();
		WorkDetailActivity page = open(WorkDetailActivity.class, new Intent(CustomApp.app, WorkDetailActivity.class).putExtra("taskid", "hw1"));
		View attachment = TestScreens.waitFor(() -> TestScreens.find(page.findViewById(R.id.work_detail_enclosure_layout),
				v -> v.getId() == R.id.homework_attachment_layout && v.isShown()));
		ShadowToast.reset();
		tap(attachment);
		String kept = new File(Environment.getExternalStoragePublicDirectory("Download/moxueyuan"), "Van 3 loads at 80%.xlsx").getPath();
		String tip = page.getString(R.string.word_work_download_tip, kept);
		assertTrue(waitUntil(() -> ShadowToast.showedCustomToast(tip, R.id.toast_tv)));
	}
}
