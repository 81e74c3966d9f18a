package com.obvalio.moxueyuan.uploadMicroCourseNew;

import static com.obvalio.moxueyuan.TestScreens.open;
import static com.obvalio.moxueyuan.TestScreens.signIn;
import static com.obvalio.moxueyuan.TestScreens.started;
import static com.obvalio.moxueyuan.TestScreens.waitUntil;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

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
	 * from the server, posts title and text, and opens the course the server stored.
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
		String cid = started(CourseDetailActivity.class).getStringExtra("courseId");
		assertTrue(cid, cid.startsWith("81"));
	}
}
