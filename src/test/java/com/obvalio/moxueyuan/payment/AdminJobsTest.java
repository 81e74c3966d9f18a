package com.obvalio.moxueyuan.payment;

import static com.obvalio.moxueyuan.TestScreens.open;
import static com.obvalio.moxueyuan.TestScreens.signIn;
import static com.obvalio.moxueyuan.TestScreens.text;
import static com.obvalio.moxueyuan.TestScreens.toastText;
import static com.obvalio.moxueyuan.TestScreens.waitUntil;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.obvalio.moxueyuan.AppStart;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Administrator tasks: the enterprise licence page, whose payment stays unpaid. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppStart.StartedApp.class)
public class AdminJobsTest {

	@AfterClass
	public static void stopServer() {
		AppStart.stopServer();
	}

	@Test
	public void renewLicenceShowsPeriodAndStaysUnpaid() throws Exception {
		signIn("13800000001", "Learn2024", "1001");
		AdminPurchaseActivity page = open(AdminPurchaseActivity.class,
				new Intent(CustomApp.app, AdminPurchaseActivity.class).putExtra("pay", "Y"));
		assertTrue(waitUntil(() -> text(page, R.id.admin_purchase_valid_until_txt).contains("2099.12.31")));
		assertTrue(text(page, R.id.admin_purchase_buy_people_number_txt), text(page, R.id.admin_purchase_buy_people_number_txt).contains("2"));

		ShadowToast.reset();
		page.findViewById(R.id.admin_purchase_wechat_layout).performClick();
		page.findViewById(R.id.admin_purchase_commit_btn).performClick();
		String unpaid = "Payment is not available on this server; the order stays unpaid.";
		assertTrue(waitUntil(() -> unpaid.equals(toastText())));
	}
}
