/*
 * Checks a points purchase end to end against AppStart's server. exchange() opens course 2007's
 * page once its chapters have loaded, goes to checkout, picks the points tile, ticks the agreement
 * and confirms. The test runs it first with an account whose 15 points fall short of the price of
 * 100, expecting a refusal and an open checkout. It then runs it with an account holding 120,
 * expecting success, a score of 20 from the API and a paid row in that user's orders.
 */
package com.obvalio.moxueyuan.payment;

import static com.obvalio.moxueyuan.TestScreens.open;
import static com.obvalio.moxueyuan.TestScreens.rowTexts;
import static com.obvalio.moxueyuan.TestScreens.tap;
import static com.obvalio.moxueyuan.TestScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obvalio.moxueyuan.AppStart;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.TestScreens;
import com.obvalio.moxueyuan.course.CourseDetailActivity;
import com.obvalio.moxueyuan.mine.MineOrderActivity;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Buying course 2007 with points (its price is 100 points), which are the server's own: taken from the user's score. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppStart.StartedApp.class)
public class PointsJobsTest {

	/**
	 * Stops AppStart's server once all tests in the class have run.
	 */
	@AfterClass
	public static void stopServer() {
		AppStart.stopServer();
	}

	/** Chen Jie's 15 points are too few; Li Wei's 120 buy it: the order shows paid in his orders, 20 points are left. */
	@Test
	public void buyingACourseWithPointsTakesThemAndKeepsTheOrder() throws Exception {
		TestScreens.signIn("13800000003", "Course2026x", "1001");
		TestScreens.enter1001();
		// The server compares the user's 15 points with the price of 100 and refuses, so the
		// checkout stays open rather than finishing.
		PurchaseCourseActivity refused = exchange();
		assertEquals("Not enough points: you have 15, this needs 100.", waitFor(TestScreens::toastText));
		assertFalse(refused.isFinishing());

		TestScreens.signIn("13800000001", "Learn2024", "1001");
		TestScreens.enter1001();
		PurchaseCourseActivity pay = exchange();
		assertEquals(pay.getString(R.string.exchange_course_success), waitFor(TestScreens::toastText));
		// On success the checkout hands RESULT_OK back to the page that started it.
		assertEquals(Activity.RESULT_OK, shadowOf(pay).getResultCode());
		// 120 points less the course's 100 leaves 20; this is read straight from the score API,
		// not from a screen.
		assertEquals("20", TestScreens.api("appapi.php/apiSystem/infoScore", "eid", "1001").getAsJsonObject("score").get("userscore").getAsString());
		MineOrderActivity orders = open(MineOrderActivity.class, new Intent(CustomApp.app, MineOrderActivity.class));
		ListView list = ((PullToRefreshListView) orders.findViewById(R.id.mine_order_list)).getRefreshableView();
		// The order list loads asynchronously; waitFor retries until the course's row appears, and
		// the same rows are then checked for the paid state.
		List<String> rows = waitFor(() -> rowTexts(list).contains("Advanced load securing") ? rowTexts(list) : null);
		assertTrue(rows.toString(), rows.contains("Paid"));
	}

	/** The course page's buy button, the checkout's points tile and its confirmation. */
	private static PurchaseCourseActivity exchange() throws Exception {
		CourseDetailActivity page = open(CourseDetailActivity.class, new Intent(CustomApp.app, CourseDetailActivity.class)
				.putExtra("courseId", "2007").putExtra("courseName", "Advanced load securing").putExtra("courseImg", ""));
		// The buy button is tapped only once the chapter list has rows, which shows that the
		// course details have arrived.
		waitFor(() -> {
			ListView l = page.findViewById(R.id.course_detail_detail_chapter_lvforsv);
			return l != null && l.getAdapter() != null && l.getAdapter().getCount() > 0 ? l : null;
		});
		tap(page.findViewById(R.id.course_detail_bottom_operation_btn));
		PurchaseCourseActivity pay = TestScreens.follow(PurchaseCourseActivity.class);
		tap(pay.findViewById(R.id.purchase_course_pay_exchange_rly));
		((CheckBox) pay.findViewById(R.id.purchase_course_argeement_check)).setChecked(true);
		tap(pay.findViewById(R.id.purchase_course_to_pay_btn));
		// Cleared just before confirming, so toastText returns the server's answer to the points
		// payment and not an earlier toast.
		ShadowToast.reset();
		// The right action of the confirmation dialog confirms the exchange and sends the order.
		tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_alert_action_right_tv));
		return pay;
	}
}
