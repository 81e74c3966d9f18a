/*
 * Robolectric tests that hand QR texts straight to CaptureActivity.handleDecode and check where
 * each one leads: PC sign-in, activity and training check-ins, shared course links, and the camera
 * permission path of the Home tab's scan button. Before each test the same account signs in and
 * 1001 is entered, and the server is stopped once after the whole class. Results are read from
 * toasts, from the extras of the screen started next and, for the PC sign-in, from the page the
 * code's own URL returns. In that test the scan, the page check, the OK tap and the second page
 * check must come in that order.
 */
package com.obvalio.moxueyuan.zxing;

import static com.obvalio.moxueyuan.TestScreens.follow;
import static com.obvalio.moxueyuan.TestScreens.started;
import static com.obvalio.moxueyuan.TestScreens.tap;
import static com.obvalio.moxueyuan.TestScreens.toastText;
import static com.obvalio.moxueyuan.TestScreens.waitFor;
import static com.obvalio.moxueyuan.TestScreens.waitForToast;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.obvalio.moxueyuan.AppStart;
import com.obvalio.moxueyuan.BaseFrameActivity;
import com.obvalio.moxueyuan.Constants;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.TestScreens;
import com.obvalio.moxueyuan.course.CourseDetailActivity;
import com.obvalio.moxueyuan.home.HomeActivity;
import com.obvalio.moxueyuan.login.ScanLoginActivity;
import com.obvalio.moxueyuan.task.ActiveOfflineDetailActivity;
import com.obvalio.moxueyuan.task.TrainDetailActivity;
import com.obvalio.moxueyuan.zxing.activity.CaptureActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Codes scanned from the home page's scan button, signed in to Northwind (1001) on the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppStart.StartedApp.class)
public class ScanJobsTest {

	@AfterClass
	public static void stopServer() {
		// Runs once, after the last test of the class, not after each test.
		AppStart.stopServer();
	}

	@Before
	public void signIn() throws Exception {
		// Runs before every test, so each test starts signed in with the same account, whatever
		// the test before it scanned.
		TestScreens.signIn("13800000001", "Learn2024", "1001");
		TestScreens.enter1001();
	}

	@Test
	public void signInOnThePcByScanning() throws Exception {
		String pc = Constants.APP_URI + "web/northwind/pc/login";
		// The PC login page is fetched as HTML and its first href is taken as the sign-in code;
		// the assertTrue on find() fails the test if the page has no link.
		Matcher code = Pattern.compile("href=\"([^\"]+)\"").matcher(TestScreens.getUrl(pc));
		assertTrue(code.find());
		CaptureActivity scan = scan(code.group(1));
		ScanLoginActivity confirm = follow(ScanLoginActivity.class);
		// Fetching the code's URL again shows the PC side's state: after the scan it waits for
		// confirmation, and after the OK tap it names the signed-in user.
		assertTrue(TestScreens.getUrl(code.group(1)).contains("Scanned. Confirm in the app."));
		tap(confirm.findViewById(R.id.scan_login_ok_btn));
		// waitFor polls the lambda, with null meaning not yet; the PC page is checked again only
		// once the confirm screen is finishing.
		waitFor(() -> confirm.isFinishing() ? true : null);
		assertTrue(TestScreens.getUrl(code.group(1)).contains("Signed in as Li Wei."));
		// A code that has been used signs nobody in again.
		scan(code.group(1));
		waitForToast("This sign-in code is not valid any more.");
	}

	@Test
	public void checkInToAnActivityAndATraining() throws Exception {
		// Li Wei signed up for the open day, which is under way, and not for the fire drill.
		scan("https://learn.example/activity/sign?tid=ac3");
		waitForToast(CustomApp.app.getString(R.string.qian_dao_cheng_gong));
		// The check-in opens the activity's detail screen with the code's tid value, ac3, as its
		// trainId extra.
		assertEquals("ac3", started(ActiveOfflineDetailActivity.class).getStringExtra("trainId"));
		scan("https://learn.example/activity/sign?tid=ac3");
		waitForToast("You have already signed in.");
		scan("https://learn.example/activity/sign?tid=ac1");
		waitForToast("You have not signed up for this activity.");

		scan("https://learn.example/train/sign?train_id=tr1");
		// The train_id value, tr1, reaches TrainDetailActivity as its taskId extra; this path is
		// checked by the started screen, not by a toast.
		assertEquals("tr1", started(TrainDetailActivity.class).getStringExtra("taskId"));
		scan("https://learn.example/train/sign?train_id=tr9");
		waitForToast("There is no training tr9.");
	}

	@Test
	public void openSharedContent() throws Exception {
		// The course id is in the path: 9999, which has no course, only gives a toast, while 2001
		// opens its detail screen.
		scan(Constants.APP_URI + "web/northwind/share/course/9999?_requestFrom=share_redirect");
		waitForToast("This code does not lead to any content.");
		scan(Constants.APP_URI + "web/northwind/share/course/2001?_requestFrom=share_redirect");
		assertEquals("2001", started(CourseDetailActivity.class).getStringExtra("courseId"));
	}

	/** The scan button of the Home tab that the tab host started asks for the camera; allowed, it opens the scanner. */
	@Test
	public void homeTabScanButtonOpensTheScanner() throws Exception {
		BaseFrameActivity host = TestScreens.open(BaseFrameActivity.class, new Intent(CustomApp.app, BaseFrameActivity.class));
		// The tab host runs the Home tab inside itself, so the test waits until getCurrentActivity
		// is a HomeActivity and works on that one.
		Activity home = waitFor(() -> host.getCurrentActivity() instanceof HomeActivity ? host.getCurrentActivity() : null);
		// The home page has shown its modules (its last load), as a user sees it before tapping
		waitFor(() -> TestScreens.texts(home.getWindow().getDecorView()).contains("New courses") ? true : null);
		tap(home.findViewById(R.id.home_title_scan_img));
		// The scan button first shows a tip dialog, and the camera permission request follows its
		// OK button.
		tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_get_permission_tip_ok_btn));
		// The request is recorded on the host activity, not on the Home tab, so the host is read
		// here and called back below.
		ShadowActivity.PermissionsRequest asked = shadowOf(host).getLastRequestedPermission();
		assertArrayEquals(new String[]{Manifest.permission.CAMERA}, asked.requestedPermissions);
		shadowOf(CustomApp.app).grantPermissions(Manifest.permission.CAMERA);
		// Robolectric only records permission requests, so the grant is set on the application
		// first and the result is then delivered by calling the host's callback with the recorded
		// request code.
		host.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
		started(CaptureActivity.class);
	}

	/** Opens the scanner as the home page's scan button does; the camera reads this text. */
	private static CaptureActivity scan(String text) {
		// Each call opens a new CaptureActivity, so one test can scan several codes in a row.
		CaptureActivity scan = TestScreens.open(CaptureActivity.class,
				new Intent(CustomApp.app, CaptureActivity.class).putExtra("is_from_add_share", true));
		// The result carries only the text and the QR format; its raw bytes and result points, and
		// the second handleDecode argument, are null.
		scan.handleDecode(new Result(text, null, null, BarcodeFormat.QR_CODE), null);
		return scan;
	}
}
