package com.obvalio.moxueyuan.mine;

import static com.obvalio.moxueyuan.TestScreens.follow;
import static com.obvalio.moxueyuan.TestScreens.open;
import static com.obvalio.moxueyuan.TestScreens.row;
import static com.obvalio.moxueyuan.TestScreens.signInTo1001;
import static com.obvalio.moxueyuan.TestScreens.started;
import static com.obvalio.moxueyuan.TestScreens.tap;
import static com.obvalio.moxueyuan.TestScreens.text;
import static com.obvalio.moxueyuan.TestScreens.texts;
import static com.obvalio.moxueyuan.TestScreens.toastText;
import static com.obvalio.moxueyuan.TestScreens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvalio.moxueyuan.AppStart;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.points.AddAndEditAddressActivity;
import com.obvalio.moxueyuan.points.ExchangeRecordsActivity;
import com.obvalio.moxueyuan.points.ExchangeSuccessActivity;
import com.obvalio.moxueyuan.points.GoodsDetailActivity;
import com.obvalio.moxueyuan.points.GoodsExchangeInfoActivity;
import com.obvalio.moxueyuan.points.MyAddressActivity;
import com.obvalio.moxueyuan.points.MyPointsActivity;
import com.obvalio.moxueyuan.points.PointsShopActivity;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** The points shop, signed in as Li Wei (120 points) in Northwind (1001) on the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppStart.StartedApp.class)
public class PointsShopJobTest {

	@AfterClass
	public static void stopServer() {
		AppStart.stopServer();
	}

	/**
	 * Job 39: two thermoses (200 points) are refused; a mug picked up and a T-shirt mailed to the first of two addresses added to
	 * the address book (which counts them) take their points on the server, and both show in the redemption record.
	 */
	@Test
	public void redeemGoodsForPointsAndSeeTheRecord() throws Exception {
		signInTo1001();
		PointsShopActivity shop = open(PointsShopActivity.class, new Intent(CustomApp.app, PointsShopActivity.class));
		View grid = shop.findViewById(R.id.points_shop_goods_gv);
		assertTrue(waitUntil(() -> row(grid, "Steel thermos") != null && row(grid, "Company mug") != null));
		assertEquals("120", text(shop, R.id.points_shop_present_num_tv));

		GoodsExchangeInfoActivity thermos = exchangeScreen(grid, "Steel thermos");
		tap(thermos.findViewById(R.id.exchange_num_add_img));
		tap(thermos.findViewById(R.id.exchange_ok_btn));
		assertTrue(waitUntil(() -> "Not enough points: this needs 200 and you have 120.".equals(toastText())));

		GoodsExchangeInfoActivity mug = exchangeScreen(grid, "Company mug");
		assertTrue(waitUntil(() -> "Front desk, building 1".equals(text(mug, R.id.exchange_self_address_show_tv))));
		tap(mug.findViewById(R.id.exchange_ok_btn));
		ExchangeSuccessActivity success = follow(ExchangeSuccessActivity.class);
		// with the ways to share it
		assertTrue(success.getSupportFragmentManager().findFragmentById(R.id.exchange_success_share_platform_fragment).getView().isShown());

		// The T-shirt is only mailed: addresses go into the address book first, the first one its default.
		MyAddressActivity book = open(MyAddressActivity.class, new Intent(CustomApp.app, MyAddressActivity.class));
		addAddress(book, "Dock 3, Northwind depot");
		addAddress(book, "Front office, Northwind HQ");
		// The book counts them against its limit of 10.
		assertTrue(waitUntil(() -> "(2/10)".equals(text(book, R.id.my_address_add_btn_number_tip_label_txt))));
		assertTrue(texts(book.findViewById(R.id.my_address_list_view)).containsAll(Arrays.asList("Dock 3, Northwind depot", "Front office, Northwind HQ")));
		GoodsExchangeInfoActivity shirt = exchangeScreen(grid, "Team T-shirt");
		assertTrue(waitUntil(() -> "Dock 3, Northwind depot".equals(text(shirt, R.id.exchange_goods_info_address_txt))));
		tap(shirt.findViewById(R.id.exchange_ok_btn));
		follow(ExchangeSuccessActivity.class);

		MyPointsActivity points = open(MyPointsActivity.class, new Intent(CustomApp.app, MyPointsActivity.class));
		assertTrue(waitUntil(() -> "40".equals(text(points, R.id.points_mine_num_tv))));
		ExchangeRecordsActivity records = open(ExchangeRecordsActivity.class, new Intent(CustomApp.app, ExchangeRecordsActivity.class));
		ViewGroup pages = records.findViewById(R.id.exchange_records_pager);
		assertTrue(waitUntil(() -> pages.getChildCount() > 0
				&& texts(pages.getChildAt(0).findViewById(R.id.fragment_exchange_records_pull_lv)).containsAll(Arrays.asList("Team T-shirt", "Company mug"))));
	}

	/** Adds an address from the address book's add button; the book reloads with the add screen's result. */
	private static void addAddress(MyAddressActivity book, String address) throws Exception {
		tap(book.findViewById(R.id.my_address_add_btn_layout));
		Intent asked = started(AddAndEditAddressActivity.class);
		AddAndEditAddressActivity add = open(AddAndEditAddressActivity.class, asked);
		((TextView) add.findViewById(R.id.add_and_edit_recipients_edit)).setText("Li Wei");
		((TextView) add.findViewById(R.id.add_and_edit_phone_number_edit)).setText("13800000001");
		((TextView) add.findViewById(R.id.add_and_edit_address_edit)).setText(address);
		tap(add.findViewById(R.id.add_and_edit_bottom_save_btn));
		assertTrue(waitUntil(add::isFinishing));
		shadowOf(book).receiveResult(asked, shadowOf(add).getResultCode(), null);
	}

	/** From the shop's grid to the item's page, and on to its redemption screen. */
	private static GoodsExchangeInfoActivity exchangeScreen(View grid, String name) throws Exception {
		tap(row(grid, name));
		GoodsDetailActivity detail = follow(GoodsDetailActivity.class);
		assertTrue(waitUntil(() -> name.equals(text(detail, R.id.goods_detail_name_tv))));
		tap(detail.findViewById(R.id.goods_exchange_bt));
		GoodsExchangeInfoActivity exchange = follow(GoodsExchangeInfoActivity.class);
		// The stock left shows once the item's details are in.
		assertTrue(waitUntil(() -> !text(exchange, R.id.exchange_goods_sku_count_txt).isEmpty()));
		return exchange;
	}
}
