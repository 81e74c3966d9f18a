package com.obvalio.moxueyuan.payment;

import static com.obvalio.moxueyuan.TestScreens.open;
import static com.obvalio.moxueyuan.TestScreens.rowTexts;
import static com.obvalio.moxueyuan.TestScreens.signInTo1001;
import static com.obvalio.moxueyuan.TestScreens.tap;
import static com.obvalio.moxueyuan.TestScreens.tapRow;
import static com.obvalio.moxueyuan.TestScreens.text;
import static com.obvalio.moxueyuan.TestScreens.toastText;
import static com.obvalio.moxueyuan.TestScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import com.obvalio.moxueyuan.AppStart;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.TestScreens;
import com.obvalio.moxueyuan.course.CourseDetailActivity;
import com.obvalio.moxueyuan.course.CourseWebActivity;
import com.obvalio.moxueyuan.course.RecommendAdminPayDialog;
import com.obvalio.moxueyuan.mine.MineOrderActivity;
import com.obvalio.moxueyuan.mine.MineShareActivity;
import com.obvalio.moxueyuan.reward.CourseRewardPayActivity;
import com.obvalio.moxueyuan.reward.RewardDialog;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Buying, rewarding and sharing a course, signed in to Northwind (1001): no payment goes through on the stand-in server, no share app is installed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppStart.StartedApp.class)
public class PurchaseJobsTest {

	@AfterClass
	public static void stopServer() {
		AppStart.stopServer();
	}

	/** The paid course 2007: its chapters stay locked; its checkout, as the course page opens it, ends unpaid every way. */
	@Test
	public void paidCourseStaysLockedAndItsCheckoutEndsUnpaid() throws Exception {
		signInTo1001();
		// The course page of the paid course 2007 as the course list opens it: a chapter tapped only brings the pay tip.
		CourseDetailActivity page = open(CourseDetailActivity.class, new Intent(CustomApp.app, CourseDetailActivity.class)
				.putExtra("courseId", "2007").putExtra("courseName", "Advanced load securing").putExtra("courseImg", ""));
		ListView chapters = waitFor(() -> {
			ListView l = page.findViewById(R.id.course_detail_detail_chapter_lvforsv);
			return l != null && l.getAdapter() != null && l.getAdapter().getCount() > 0 ? l : null;
		});
		assertEquals(page.getString(R.string.purchase_course_title), text(page, R.id.course_detail_bottom_operation_btn));
		tap(chapters.getAdapter().getView(0, null, chapters));
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(ShadowDialog.getLatestDialog() instanceof RecommendAdminPayDialog && ShadowDialog.getLatestDialog().isShowing());
		tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_recommend_admin_pay_action_left_tv));
		Intent next;
		while ((next = shadowOf(page).getNextStartedActivity()) != null) {
			assertNotEquals(CourseWebActivity.class.getName(), next.getComponent().getClassName());
		}

		// Buy: the course page opens the checkout.
		tap(page.findViewById(R.id.course_detail_bottom_operation_btn));
		shadowOf(Looper.getMainLooper()).idle();
		Intent checkout = shadowOf(page).getNextStartedActivity();
		assertEquals(PurchaseCourseActivity.class.getName(), checkout.getComponent().getClassName());
		PurchaseCourseActivity pay = open(PurchaseCourseActivity.class, checkout);
		// Its cash price and its points price (see PointsJobsTest).
		assertEquals("￥49.00/100 " + CustomApp.app.scoreCustomName, text(pay, R.id.purchase_course_price_txt));

		View payBtn = pay.findViewById(R.id.purchase_course_to_pay_btn);
		tap(payBtn);
		assertEquals(pay.getString(R.string.payment_agreement_warm), toastText());
		((CheckBox) pay.findViewById(R.id.purchase_course_argeement_check)).setChecked(true);
		tap(payBtn);
		// WeChat, chosen first, is not installed: no order is asked for.
		assertEquals(pay.getString(R.string.pay_weixin_no_install), toastText());

		tap(pay.findViewById(R.id.purchase_course_pay_alipay_rly));
		ShadowToast.reset();
		tap(payBtn);
		// The server refuses the order and says so: no payment starts, the screen stays.
		assertEquals("Payment is not available on this server; the order stays unpaid.", waitFor(TestScreens::toastText));
		assertFalse(pay.isFinishing());
		assertNotEquals(Activity.RESULT_OK, shadowOf(pay).getResultCode());
	}

	/** The course page's reward button: the ranking of rewards; 20 points from Chen Jie (15) are refused, 10 from Li Wei are taken and ranked. */
	@Test
	public void rewardingTheUploaderWithPointsTakesThem() throws Exception {
		TestScreens.signIn("13800000003", "Course2026x", "1001");
		TestScreens.enter1001();
		CourseRewardPayActivity refused = rewardWithPoints(1);
		assertEquals("Not enough points: you have 15, this needs 20.", waitFor(TestScreens::toastText));
		assertFalse(refused.isFinishing());

		TestScreens.signIn("13800000001", "Learn2024", "1001");
		TestScreens.enter1001();
		CourseRewardPayActivity pay = rewardWithPoints(0);
		assertEquals("Sam Brooks", text(pay, R.id.course_reward_user_name_txt));
		assertEquals(pay.getString(R.string.pay_success_txt), waitFor(TestScreens::toastText));
		assertEquals(Activity.RESULT_OK, shadowOf(pay).getResultCode());
		// The points ranking of the course now holds Li Wei's 10 points.
		assertEquals("10", TestScreens.api("appapi.php/apiCourse/courseReward", "courseid", "2001", "reward_rank", "2", "eid", "1001")
				.getAsJsonArray("data").get(0).getAsJsonObject().get("reward_amount").getAsString());
	}

	/** Opens course 2001, taps its reward button, picks points and the value at this place, and pays on the reward screen. */
	private static CourseRewardPayActivity rewardWithPoints(int value) throws Exception {
		CourseDetailActivity page = open(CourseDetailActivity.class, new Intent(CustomApp.app, CourseDetailActivity.class)
				.putExtra("courseId", "2001").putExtra("courseName", "Forklift safety refresher").putExtra("courseImg", ""));
		View button = waitFor(() -> {
			View b = page.findViewById(R.id.course_detail_reward_btn_layout);
			return b != null && b.getVisibility() == View.VISIBLE ? b : null;
		});
		tap(button);
		shadowOf(Looper.getMainLooper()).idle();
		// The reward dialog (the tab host's notification prompt may open over it later).
		Dialog reward = waitFor(() -> ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof RewardDialog).reduce((a, b) -> b).orElse(null));
		if (value == 0) {
			// Who rewarded the course so far: Li Wei's paid reward of 5.00 (an order of the data).
			tap(reward.findViewById(R.id.dialog_reward_bottom_user_content_layout));
			Dialog rank = ShadowDialog.getLatestDialog();
			ListView rewarders = ((com.handmark.pulltorefresh.library.PullToRefreshListView) rank.findViewById(R.id.dialog_reward_rank_refresh_pull_view)).getRefreshableView();
			List<String> rows = waitFor(() -> rowTexts(rewarders).contains("Li Wei") ? rowTexts(rewarders) : null);
			assertTrue(rows.toString(), rows.toString().contains("5.00"));
			rank.cancel();
		}
		tap(reward.findViewById(R.id.dialog_reward_score_type_select_layout));
		android.widget.GridView values = reward.findViewById(R.id.dialog_reward_type_content_grid);
		tapRow(values, value);
		tap(reward.findViewById(R.id.dialog_reward_ok_btn));
		CourseRewardPayActivity pay = TestScreens.follow(CourseRewardPayActivity.class);
		((CheckBox) pay.findViewById(R.id.course_reward_argeement_check)).setChecked(true);
		tap(pay.findViewById(R.id.course_reward_to_pay_btn));
		ShadowToast.reset();
		tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_alert_action_right_tv));
		return pay;
	}

	/** The share sheet as the course bar opens it: WeChat and QQ are not on this device, and the sheet says so. */
	@Test
	public void sharingACourseToWeChatOrQqReportsTheAppsMissing() throws Exception {
		signInTo1001();
		MineShareActivity share = open(MineShareActivity.class, new Intent(CustomApp.app, MineShareActivity.class)
				.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("shareType", MineShareActivity.TYPE_COURSE_DETAIL).putExtra("title", "Forklift safety refresher")
				.putExtra("text", "The yearly refresher for every driver.").putExtra("img", "").putExtra("id", "2001")
				.putExtra("share", "").putExtra("type", 1));
		tap(share.findViewById(R.id.share_to_weixin_friend_tv));
		assertEquals(share.getString(R.string.weixin_uninstall), toastText());
		ShadowToast.reset();
		tap(share.findViewById(R.id.share_to_qq_tv));
		assertEquals(share.getString(R.string.share_failed), waitFor(TestScreens::toastText));
	}

	/** The course page's share (2001 may be shared, 2004 not): the sheet offers the poster, which the server makes for the user. */
	@Test
	public void sharingACoursePosterFromTheCoursePage() throws Exception {
		signInTo1001();
		CourseDetailActivity closed = open(CourseDetailActivity.class, new Intent(CustomApp.app, CourseDetailActivity.class)
				.putExtra("courseId", "2004").putExtra("courseName", "Welcome to Northwind").putExtra("courseImg", ""));
		waitFor(() -> {
			ListView l = closed.findViewById(R.id.course_detail_detail_chapter_lvforsv);
			return l != null && l.getAdapter() != null && l.getAdapter().getCount() > 0 ? l : null;
		});
		while (shadowOf(closed).getNextStartedActivity() != null) ;
		closed.onClickCourseShare();
		assertEquals(null, shadowOf(closed).getNextStartedActivity());

		CourseDetailActivity page = open(CourseDetailActivity.class, new Intent(CustomApp.app, CourseDetailActivity.class)
				.putExtra("courseId", "2001").putExtra("courseName", "Forklift safety refresher").putExtra("courseImg", ""));
		// The title bar's menu (its share entry) shows for a course that may be shared.
		waitFor(() -> page.findViewById(R.id.course_detail_titlebar_download_iv).getVisibility() == View.VISIBLE ? true : null);
		page.onClickCourseShare();
		MineShareActivity share = TestScreens.follow(MineShareActivity.class);
		View poster = share.findViewById(R.id.share_to_course_poster_share_tv);
		assertEquals(View.VISIBLE, poster.getVisibility());
		tap(poster);
		Intent image = TestScreens.started(com.obvalio.moxueyuan.mine.MineShareMedalActivity.class);
		assertTrue(image.getStringExtra("img"), image.getStringExtra("img").endsWith("static/poster_2001_501.png"));
	}

	/** The paid course's "recommend to the administrator": the request is taken once; asked again from the page, the server says it was. */
	@Test
	public void recommendingAPaidCourseToTheAdministrator() throws Exception {
		signInTo1001();
		recommend();
		waitFor(() -> ShadowDialog.getLatestDialog() instanceof com.obvalio.moxueyuan.course.RecommendSuccessDialog ? true : null);
		ShadowToast.reset();
		recommend();
		// The page's other calls may toast too: the server's answer is among the toasts shown.
		assertTrue(TestScreens.waitUntil(() -> shadowOf(CustomApp.app).getShownToasts().stream().anyMatch(t -> t.getView() != null
				&& "You have recommended this course already.".equals(text(t.getView().findViewById(R.id.toast_tv))))));
	}

	/** Opens the page of course 2007 as the course library's list opens it and taps its "recommend to the administrator". */
	private static void recommend() throws Exception {
		CourseDetailActivity page = open(CourseDetailActivity.class, new Intent(CustomApp.app, CourseDetailActivity.class)
				.putExtra("courseId", "2007").putExtra("courseName", "Advanced load securing").putExtra("courseImg", "")
				.putExtra("isShowOpenCourseTip", true));
		waitFor(() -> {
			ListView l = page.findViewById(R.id.course_detail_detail_chapter_lvforsv);
			return l != null && l.getAdapter() != null && l.getAdapter().getCount() > 0 ? l : null;
		});
		tap(page.findViewById(R.id.course_detail_fragment_recommend_content_layout));
	}

	/** My orders, as the me tab opens them: the user's own orders in this organisation. */
	@Test
	public void ordersListTheUsersOwnOrders() throws Exception {
		signInTo1001();
		// The me tab's "My orders" module (its "My micro-courses" beside it).
		com.obvalio.moxueyuan.mine.MineActivity mine = open(com.obvalio.moxueyuan.mine.MineActivity.class, new Intent());
		View modules = mine.findViewById(R.id.mine_model_grid_view_two);
		View entry = waitFor(() -> TestScreens.row(modules, "My orders"));
		assertTrue(TestScreens.row(modules, "My micro-courses") != null);
		tap(entry);
		MineOrderActivity orders = TestScreens.follow(MineOrderActivity.class);
		ListView list = ((com.handmark.pulltorefresh.library.PullToRefreshListView) orders.findViewById(R.id.mine_order_list)).getRefreshableView();
		List<String> rows = waitFor(() -> rowTexts(list).contains("Paid") ? rowTexts(list) : null);
		// Li Wei's one order (a paid reward); Chen Jie's unpaid course order is not his.
		assertTrue(rows.toString(), rows.contains("Forklift safety refresher") && rows.contains("￥5.00") && rows.contains("Paid")
				&& rows.contains("Sam Brooks"));
		assertFalse(rows.toString(), rows.contains("Advanced load securing"));
	}
}
