/*
 * Checks administrator screens against the server that AppStart.StartedApp starts, using the
 * TestScreens helpers to sign in, open activities, tap views and wait for asynchronous results.
 * Each test signs in first, because the screens act as the signed-in user. The review test later
 * switches to the comment author's account to read the rejection notice. Results are judged from
 * view texts, toasts and one direct API call, and stopServer shuts AppStart's server after the
 * class.
 */
package com.obvalio.moxueyuan.payment;

import static com.obvalio.moxueyuan.TestScreens.open;
import static com.obvalio.moxueyuan.TestScreens.signIn;
import static com.obvalio.moxueyuan.TestScreens.tap;
import static com.obvalio.moxueyuan.TestScreens.text;
import static com.obvalio.moxueyuan.TestScreens.toastText;
import static com.obvalio.moxueyuan.TestScreens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.obvalio.moxueyuan.AdminExamine.CourseCommentExamineDialog;
import com.obvalio.moxueyuan.AdminExamine.RejectDialog;
import com.obvalio.moxueyuan.AdminExamine.RejectMessageDetailActivity;
import com.obvalio.moxueyuan.TestScreens;
import com.obvalio.moxueyuan.course.CourseDetailActivity;

import com.obvalio.moxueyuan.AppStart;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Administrator tasks: the enterprise licence page, whose payment stays unpaid, and the review of users' content. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppStart.StartedApp.class)
public class AdminJobsTest {

	/**
	 * Runs once after every test in the class has finished.
	 */
	@AfterClass
	public static void stopServer() {
		AppStart.stopServer();
	}

	@Test
	public void renewLicenceShowsPeriodAndStaysUnpaid() throws Exception {
		signIn("13800000001", "Learn2024", "1001");
		AdminPurchaseActivity page = open(AdminPurchaseActivity.class,
				new Intent(CustomApp.app, AdminPurchaseActivity.class).putExtra("pay", "Y"));
		// The licence details load asynchronously, so waitUntil polls until the valid-until date
		// appears; the seat count is read after that from the same loaded page.
		assertTrue(waitUntil(() -> text(page, R.id.admin_purchase_valid_until_txt).contains("2099.12.31")));
		assertTrue(text(page, R.id.admin_purchase_buy_people_number_txt), text(page, R.id.admin_purchase_buy_people_number_txt).contains("50"));
		// The version it is renewed as: Northwind's first version.
		assertTrue(page.findViewById(R.id.admin_purchase_version_value_txt).isShown());
		assertEquals("Standard (￥60.00/account/year)", text(page, R.id.admin_purchase_version_value_txt));

		// Cleared so that toastText sees only the answer to the commit, not a toast raised while
		// the page loaded.
		ShadowToast.reset();
		// WeChat is chosen as the way to pay before committing; the server refuses the order and
		// the refusal shows as a toast.
		tap(page.findViewById(R.id.admin_purchase_wechat_layout));
		tap(page.findViewById(R.id.admin_purchase_commit_btn));
		String unpaid = "Payment is not available on this server; the order stays unpaid.";
		assertTrue(waitUntil(() -> unpaid.equals(toastText())));
	}

	/** The licence's price: 10 accounts for 2 years at 60.00 a year each; with no accounts entered, the server says what is missing. */
	@Test
	public void licenceQuoteFollowsSeatsAndYears() throws Exception {
		signIn("13800000001", "Learn2024", "1001");
		AdminPurchaseActivity page = open(AdminPurchaseActivity.class,
				new Intent(CustomApp.app, AdminPurchaseActivity.class).putExtra("pay", "Y"));
		assertTrue(waitUntil(() -> text(page, R.id.admin_purchase_valid_until_txt).contains("2099.12.31")));
		((EditText) page.findViewById(R.id.admin_purchase_add_people_edit)).setText("10");
		tap(page.findViewById(R.id.pay_year_add_img));
		assertTrue(waitUntil(() -> "￥1200.00".equals(text(page, R.id.admin_purchase_pay_amount_txt))));
		ShadowToast.reset();
		((EditText) page.findViewById(R.id.admin_purchase_add_people_edit)).setText("");
		tap(page.findViewById(R.id.pay_year_reduce_img));
		assertTrue(waitUntil(() -> "Please enter the number of accounts and years.".equals(toastText())));
	}

	/** Li Wei, an administrator, passes one of Chen Jie's comments awaiting review and rejects the other (not without a reason); Chen Jie reads the notice. */
	@Test
	public void reviewingCommentsPassesAndRejectsThem() throws Exception {
		signIn("13800000001", "Learn2024", "1001");
		TestScreens.enter1001();
		Dialog pass = review("rv1", "Can we get the slides too?");
		ShadowToast.reset();
		tap(pass.findViewById(R.id.dialog_course_comment_examine_pass_btn));
		assertTrue(waitUntil(() -> "Approved".equals(toastText())));
		// The passed comment now shows among the course's comments.
		assertTrue(TestScreens.api("appapi.php/apiCourse/comment", "courseid", "2004", "eid", "1001").toString().contains("Can we get the slides too?"));

		Dialog reject = review("rv2", "Call me on 555-0101 for cheap tyres");
		tap(reject.findViewById(R.id.dialog_course_comment_examine_reject_btn));
		Dialog reason = ShadowDialog.getLatestDialog();
		assertTrue(reason instanceof RejectDialog);
		// Sending with an empty reason must leave the dialog open; waitUntil(() -> false) simply
		// uses up its wait, giving any asynchronous reply time to close the dialog before
		// isShowing is checked.
		tap(reason.findViewById(R.id.reject_dialog_send_btn));
		waitUntil(() -> false);
		assertTrue(reason.isShowing());
		((EditText) reason.findViewById(R.id.reject_dialog_content_edit)).setText("No advertising, please.");
		ShadowToast.reset();
		tap(reason.findViewById(R.id.reject_dialog_send_btn));
		assertTrue(waitUntil(() -> "Rejected".equals(toastText())));

		// Signs in as the comment's author, whose notice for the rejected comment rv2 shows the
		// reason and the reviewer.
		signIn("13800000003", "Course2026x", "1001");
		TestScreens.enter1001();
		RejectMessageDetailActivity notice = open(RejectMessageDetailActivity.class, new Intent(CustomApp.app, RejectMessageDetailActivity.class)
				.putExtra("typeStr", "courseCommentRefuse").putExtra("asid", "rv2"));
		assertTrue(waitUntil(() -> "No advertising, please.".equals(text(notice, R.id.activity_reject_message_detail_reject_reason_value_txt))));
		assertEquals("Li Wei", text(notice, R.id.activity_reject_message_detail_review_name_value_txt));
	}

	/** The course page as a review notice opens it: the review dialog with the comment. */
	private static Dialog review(String id, String content) throws Exception {
		// Opens the course page with the extras that a review notice carries, so the page shows
		// the examine dialog for that comment id.
		CourseDetailActivity page = open(CourseDetailActivity.class, new Intent(CustomApp.app, CourseDetailActivity.class)
				.putExtra("courseId", "2004").putExtra("examineCommentId", id).putExtra("typeStr", "courseCommentNotice"));
		return TestScreens.waitFor(() -> {
			// Only a CourseCommentExamineDialog showing the expected content is accepted, so the
			// dialog left from an earlier review is never returned.
			Dialog d = ShadowDialog.getLatestDialog();
			return d instanceof CourseCommentExamineDialog && content.equals(text(d.findViewById(R.id.dialog_course_comment_examine_content_txt))) ? d : null;
		});
	}
}
