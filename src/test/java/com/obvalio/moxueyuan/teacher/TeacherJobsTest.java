package com.obvalio.moxueyuan.teacher;

import static com.obvalio.moxueyuan.TestScreens.open;
import static com.obvalio.moxueyuan.TestScreens.tap;
import static com.obvalio.moxueyuan.TestScreens.texts;
import static com.obvalio.moxueyuan.TestScreens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.example.logic.ImgFileListActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obvalio.moxueyuan.AppStart;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.TestScreens;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

/** Finding a teacher in the public course space and opening the teacher's page, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppStart.StartedApp.class)
public class TeacherJobsTest {

	@AfterClass
	public static void stopServer() {
		AppStart.stopServer();
	}

	/** The teacher list of the public space, a tap on a teacher, the page with score, fields and courses. */
	@Test
	public void findTeacherAndSeeTheirPage() throws Exception {
		AllTeacherActivity all = open(AllTeacherActivity.class, new Intent(CustomApp.app, AllTeacherActivity.class));
		assertTrue(waitUntil(() -> all.findViewById(R.id.all_teacher_pull_list) != null
				&& texts(all.findViewById(R.id.all_teacher_pull_list)).containsAll(Arrays.asList("Grace Ho", "Omar Said"))));
		ListView list = ((PullToRefreshListView) all.findViewById(R.id.all_teacher_pull_list)).getRefreshableView();
		int grace = texts(list).indexOf("Grace Ho") < texts(list).indexOf("Omar Said") ? 0 : 1;
		tap(list.getAdapter().getView(list.getHeaderViewsCount() + grace, null, list));

		Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(TeacherDetailActivity.class.getName(), next.getComponent().getClassName());
		TeacherDetailActivity page = open(TeacherDetailActivity.class, next);
		TextView score = page.findViewById(R.id.teacher_detail_score_txt);
		assertTrue(waitUntil(() -> score.getText().toString().startsWith("4.8")));
		assertEquals("26", ((TextView) page.findViewById(R.id.teacher_detail_ping_fen_num_txt)).getText().toString());
		assertEquals("2", ((TextView) page.findViewById(R.id.teacher_detail_course_num_txt)).getText().toString());
		assertTrue(texts(page.findViewById(R.id.teacher_detail_tab_grid_view)).containsAll(Arrays.asList("Time management", "Feedback")));
		View courses = page.findViewById(R.id.teacher_detail_course_list_view);
		assertTrue(waitUntil(() -> texts(courses).containsAll(Arrays.asList("Time management in practice", "Giving useful feedback"))));

		// Scrolled down, the content tabs leave the page and pin under the title. Android gives the window focus, where the
		// page notes where the tabs stand, once it is laid out; Robolectric may give it before, so it is given again here,
		// once the tabs show (they do when more than one of the teacher's sections has arrived).
		View tabHolder = page.findViewById(R.id.teacher_detail_content_tab_all_contains_layout);
		assertTrue(waitUntil(() -> tabHolder.isShown() && tabHolder.getTop() > 0));
		page.onWindowFocusChanged(true);
		page.onObservableScrollViewScrollChanged(0, 0, 0, 0);
		View tabs = page.findViewById(R.id.teacher_detail_content_tab_all_layout);
		assertEquals(tabHolder, tabs.getParent());
		page.onObservableScrollViewScrollChanged(0, 100000, 0, 0);
		assertEquals(page.findViewById(R.id.teacher_detail_content_tab_top_control_all_layout), tabs.getParent());
	}

	/** On a phone set to German, whose numbers have a decimal comma, a teacher's page shows the stars of the score. */
	@Test
	@Config(qualifiers = "de-rDE")
	public void teacherScoreShowsItsStarsWhereNumbersHaveADecimalComma() throws Exception {
		TeacherDetailActivity page = open(TeacherDetailActivity.class, new Intent(CustomApp.app, TeacherDetailActivity.class)
				.putExtra("teacher_id", "tid1").putExtra("tuid", "601"));
		TextView score = page.findViewById(R.id.teacher_detail_score_txt);
		assertTrue(waitUntil(() -> score.getText().toString().startsWith("4.8")));
		// 4.8 shows as four and a half stars
		assertEquals(4.5f, ((RatingBar) page.findViewById(R.id.teacher_detail_score_rating_bar)).getRating(), 0f);
	}

	/** Right after sign-in a teacher is booked with the phone stored at sign-in, with a remark; booking the same teacher again is refused. */
	@Test
	public void teacherIsBookedRightAfterSignIn() throws Exception {
		TestScreens.signIn("13800000001", "Learn2024", "0");
		TeacherDetailActivity page = open(TeacherDetailActivity.class, new Intent(CustomApp.app, TeacherDetailActivity.class)
				.putExtra("teacher_id", "tid1").putExtra("tuid", "601"));
		View book = page.findViewById(R.id.teacher_detail_yuyue_btn);
		assertTrue(waitUntil(() -> book.getVisibility() == View.VISIBLE));
		for (int i = 0; i < 2; i++) {
			tap(book);
			Dialog form = ShadowDialog.getLatestDialog();
			((TextView) form.findViewById(R.id.yuyue_dialog_remark_edit)).setText("Weekday mornings, please.");
			tap(form.findViewById(R.id.yuyue_dialog_ok));
			if (i == 0) {
				assertTrue(waitUntil(() -> ShadowDialog.getLatestDialog() != form && ShadowDialog.getLatestDialog().isShowing()
						&& texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(page.getString(R.string.teacher_book_success_one))));
			}
		}
		assertTrue(waitUntil(() -> "You have already booked Grace Ho.".equals(TestScreens.toastText())));
	}

	/**
	 * In Northwind the organisation's tutors show with the apply button; the applicant's photo is uploaded, sending
	 * without a gender is refused by the form, then the application is sent; afterwards the server lets him apply no more.
	 */
	@Test
	public void memberAppliesToBecomeATeacher() throws Exception {
		TestScreens.signIn("13800000001", "Learn2024", "1001");
		AllTeacherOrgActivity tutors = open(AllTeacherOrgActivity.class, new Intent(CustomApp.app, AllTeacherOrgActivity.class));
		View apply = tutors.findViewById(R.id.apply_teacher_txt_btn);
		assertTrue(waitUntil(() -> apply.getVisibility() == View.VISIBLE && texts(tutors.findViewById(R.id.all_teacher_org_pull_list)).contains("Sam Brooks")));
		tap(apply);
		ApplyTeacherActivity form = TestScreens.follow(ApplyTeacherActivity.class);
		File photo = new File(CustomApp.app.getCacheDir(), "me.png");
		Bitmap bitmap = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(0xff2e9d5b);
		try (FileOutputStream out = new FileOutputStream(photo)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		// What the gallery hands back.
		form.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
		TextView photoTab = form.findViewById(R.id.apply_teacher_change_head_cover_tab);
		assertTrue(waitUntil(() -> form.getString(R.string.change_teacher_portrait).equals(photoTab.getText().toString())));
		tap(form.findViewById(R.id.apply_teacher_scroll_submit_btn));
		assertTrue(waitUntil(() -> form.getString(R.string.gender_no_select_warn).equals(TestScreens.toastText())));
		tap(form.findViewById(R.id.apply_teacher_gender_layout));
		tap(ShadowDialog.getLatestDialog().findViewById(R.id.gender_select_dialog_man_txt));
		tap(form.findViewById(R.id.apply_teacher_scroll_submit_btn));
		assertTrue(waitUntil(() -> texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(form.getString(R.string.teacher_already_commit))));
		assertEquals("false", TestScreens.api("yii/appapi/v1/school/student/get-can-apply", "eid", "1001").getAsJsonObject("data").get("allowed").getAsString());
	}

	/** A teacher's page shows how many courses the teacher gives above the course list. */
	@Test
	public void teacherPageShowsTheCourseCount() throws Exception {
		TeacherDetailActivity page = open(TeacherDetailActivity.class, new Intent(CustomApp.app, TeacherDetailActivity.class)
				.putExtra("teacher_id", "tid1").putExtra("tuid", "601"));
		TextView count = page.findViewById(R.id.teacher_detail_course_number_tab_txt);
		assertTrue(waitUntil(() -> texts(page.findViewById(R.id.teacher_detail_course_list_view)).contains("Giving useful feedback")));
		assertEquals("2 courses", count.getText().toString());
	}

	/** A teacher's page opened with the teacher's id alone takes the teacher's user from the details and shows the courses and comments. */
	@Test
	public void teacherPageOpenedByIdAloneShowsCoursesAndComments() throws Exception {
		TeacherDetailActivity page = open(TeacherDetailActivity.class, new Intent(CustomApp.app, TeacherDetailActivity.class)
				.putExtra("teacher_id", "tid1"));
		assertTrue(waitUntil(() -> texts(page.findViewById(R.id.teacher_detail_course_list_view))
				.containsAll(Arrays.asList("Time management in practice", "Giving useful feedback"))
				&& texts(page.findViewById(R.id.teacher_detail_comment_list_view)).contains("Clear and practical, I plan my weeks now.")));
	}

	/** The add tile of the application's album asks for the photos first; once they are allowed, the album chooser opens. */
	@Test
	public void albumChooserOpensOncePhotosAreAllowed() throws Exception {
		TestScreens.signIn("13800000001", "Learn2024", "1001");
		ApplyTeacherActivity form = open(ApplyTeacherActivity.class, new Intent(CustomApp.app, ApplyTeacherActivity.class));
		TestScreens.tapRow((GridView) form.findViewById(R.id.apply_teacher_album_grid_view), 0);
		tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_get_permission_tip_ok_btn));
		ShadowActivity.PermissionsRequest asked = shadowOf(form).getLastRequestedPermission();
		shadowOf(CustomApp.app).grantPermissions(asked.requestedPermissions);
		form.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
		TestScreens.started(ImgFileListActivity.class);
	}
}
