package com.obvalio.moxueyuan.uploadMicroCourseNew;

import static com.obvalio.moxueyuan.TestScreens.open;
import static com.obvalio.moxueyuan.TestScreens.signIn;
import static com.obvalio.moxueyuan.TestScreens.started;
import static com.obvalio.moxueyuan.TestScreens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.obvalio.moxueyuan.AppStart;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.TestScreens;
import com.obvalio.moxueyuan.course.CourseDetailActivity;
import com.obvalio.moxueyuan.uploadCourse.SubmitDialog;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** Posting my own micro-course, signed in to Northwind (1001) on the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppStart.StartedApp.class)
public class MicroCourseJobsTest {

	@AfterClass
	public static void stopServer() {
		AppStart.stopServer();
	}

	/**
	 * An image-text course as UploadPicTexCourseActivity hands it to the submit screen: the screen takes a stock cover
	 * from the server, posts title and text, and opens the course the server stored, which shows to its author.
	 */
	@Test
	public void postImageTextCourse() throws Exception {
		signIn("13800000001", "Learn2024", "1001");
		TestScreens.enter1001();
		SubmitDialog submit = open(SubmitDialog.class, new Intent(CustomApp.app, SubmitDialog.class)
				.putExtra("title", "Strapping a load").putExtra("postType", false)
				.putExtra("jsonText", "[{\"tag\":0,\"wenzi\":\"Check every strap before the trip.\"}]"));
		waitUntil(() -> false, 0);
		submit.findViewById(R.id.dialog_course_upload_ok_btn).performClick();
		Intent course = started(CourseDetailActivity.class);
		assertTrue(course.getStringExtra("courseId"), course.getStringExtra("courseId").startsWith("81"));
		// Its author opens it while it waits for review.
		CourseDetailActivity page = open(CourseDetailActivity.class, course);
		assertTrue(waitUntil(() -> "Strapping a load".equals(TestScreens.text(page, R.id.course_detail_titlebar_name_tv))));
	}

	/**
	 * A micro-course with a video chapter: the file goes to the video cloud (the stand-in server) with the signature it
	 * handed out, the course is kept as a draft and listed among my micro-courses; released without a category it is
	 * stopped by the screen.
	 */
	@Test
	public void videoMicroCourseIsUploadedAndKeptAsDraft() throws Exception {
		signIn("13800000001", "Learn2024", "1001");
		TestScreens.enter1001();
		UploadMicroCourseNewActivity page = open(UploadMicroCourseNewActivity.class, new Intent(CustomApp.app, UploadMicroCourseNewActivity.class));
		((EditText) page.findViewById(R.id.upload_micro_course_new_title_edit)).setText("Loading the van");
		File video = new File(page.getExternalFilesDir("test"), "loading.mp4");
		Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
		UploadMicroCourseChapterFragment chapters = TestScreens.waitFor(() -> {
			for (Fragment f : page.getSupportFragmentManager().getFragments()) {
				if (f instanceof UploadMicroCourseChapterFragment) return (UploadMicroCourseChapterFragment) f;
			}
			return null;
		});
		// The file chooser's answer for the first chapter.
		chapters.setSelectPosition(0);
		chapters.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
		String url = TestScreens.waitFor(() -> page.listMicroCourseChapterInfo.get(0).getFileUrl());
		assertTrue(url, url.matches("http://127.0.0.1:\\d+/files/\\d+/loading.mp4"));

		ShadowToast.reset();
		page.findViewById(R.id.upload_micro_course_new_save_release_btn).performClick();
		assertEquals(page.getString(R.string.mine_share_micro_course_clasify_empty_tip), TestScreens.toastText());
		page.findViewById(R.id.upload_micro_course_new_save_draft_btn).performClick();
		waitUntil(() -> false);

		MineShareMicroCourseFilterListActivity mine = open(MineShareMicroCourseFilterListActivity.class,
				new Intent(CustomApp.app, MineShareMicroCourseFilterListActivity.class));
		View list = mine.findViewById(R.id.mine_micro_course_pull_lv);
		assertTrue(waitUntil(() -> TestScreens.rowTexts(list).contains("Loading the van")));
	}
}
