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
import static org.junit.Assert.assertFalse;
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
import com.obvalio.moxueyuan.points.ExchangeRecordsDetailActivity;
import com.obvalio.moxueyuan.points.ExchangeSuccessActivity;
import com.obvalio.moxueyuan.points.GoodsDetailActivity;
import com.obvalio.moxueyuan.points.GoodsExchangeInfoActivity;
import com.obvalio.moxueyuan.points.MyAddressActivity;
import com.obvalio.moxueyuan.points.MyPointsActivity;
import com.obvalio.moxueyuan.points.PointsShopActivity;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The points shop, signed in as Li Wei (120 points) in Northwind (1001) on the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppStart.StartedApp.class)
public class PointsShopJobTest {

	/** What a record's row shows of the points, the quantity and the prize-draw flag. */
	private static final int[] POINTS_COUNT_FLAG = {R.id.exchange_records_goods_item_score_tv, R.id.exchange_records_goods_item_change_number_tv,
			R.id.exchange_records_goods_item_luck_draw_flag_tv};

	@AfterClass
	public static void stopServer() {
		AppStart.stopServer();
	}

	/**
	 * Two thermoses (200 points) are refused; a mug picked up and a T-shirt mailed to the first of two addresses added to
	 * the address book (which counts them, and warns of a missing recipient or phone) take their points on the server, and both
	 * show in the redemption record with their points and quantity. The thermos won in a prize draw shows there flagged, without
	 * them: with no address yet it can't be sent by post; once there is one, it is mailed to the default address, which its
	 * detail and its row then show.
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

		// The prize won in a draw: flagged, without points or quantity; by post it needs an address first.
		View list = records("Steel thermos", "Company mug");
		assertEquals(Arrays.asList(null, null, "Prize draw"), shown(row(list, "Steel thermos"), POINTS_COUNT_FLAG));
		tap(row(list, "Steel thermos"));
		ExchangeRecordsDetailActivity prize = follow(ExchangeRecordsDetailActivity.class);
		assertTrue(waitUntil(() -> prize.findViewById(R.id.exchange_recods_no_address_content_layout).isShown()));
		tap(prize.findViewById(R.id.exchange_records_detail_commit_btn));
		assertTrue(waitUntil(() -> "Add a delivery address first".equals(toastText())));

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
		View redeemed = records("Team T-shirt", "Company mug", "Steel thermos");
		String name = CustomApp.app.scoreCustomName;
		assertEquals(Arrays.asList("20" + name, "x1", null), shown(row(redeemed, "Company mug"), POINTS_COUNT_FLAG));
		assertEquals(Arrays.asList("60" + name, "x1", null), shown(row(redeemed, "Team T-shirt"), POINTS_COUNT_FLAG));

		// Now the prize goes by post to the default address.
		tap(row(redeemed, "Steel thermos"));
		ExchangeRecordsDetailActivity mail = follow(ExchangeRecordsDetailActivity.class);
		assertTrue(waitUntil(() -> mail.findViewById(R.id.exchange_recods_address_txt).isShown()
				&& "Dock 3, Northwind depot".equals(text(mail, R.id.exchange_recods_address_txt))));
		tap(mail.findViewById(R.id.exchange_records_detail_commit_btn));
		assertTrue(waitUntil(() -> mail.findViewById(R.id.send_usename).isShown()));
		assertEquals(Arrays.asList("Delivery by post", "Dock 3, Northwind depot", "Li Wei", "13800000001"), Arrays.asList(text(mail, R.id.exchange_way_tv),
				text(mail, R.id.self_get_address_tv), text(mail, R.id.send_usename), text(mail, R.id.send_usename_tel)));
		assertEquals(Arrays.asList("Delivery by post"), shown(row(records("Steel thermos"), "Steel thermos"), R.id.exchange_records_goods_item_way_tv));
	}

	/** The server turns the mall switch off, so the shop shows no mall entry. */
	@Test
	public void theShopHidesTheMallEntryTheServerSwitchesOff() throws Exception {
		signInTo1001();
		PointsShopActivity shop = open(PointsShopActivity.class, new Intent(CustomApp.app, PointsShopActivity.class));
		assertTrue(waitUntil(() -> row(shop.findViewById(R.id.points_shop_goods_gv), "Company mug") != null));
		assertFalse(shop.findViewById(R.id.points_shop_you_fen_mall_enter_img_btn).isShown());
	}

	/** The redemption success screen's back-to-list button takes the user back to the shop. */
	@Test
	public void backToListLeavesTheSuccessScreen() throws Exception {
		signInTo1001();
		ExchangeSuccessActivity success = open(ExchangeSuccessActivity.class,
				new Intent(CustomApp.app, ExchangeSuccessActivity.class).putExtra("scoreCustomName", CustomApp.app.scoreCustomName));
		tap(success.findViewById(R.id.exchange_success_back_list_tv));
		assertTrue(success.isFinishing());
	}

	/** The redemption record made anew by Android (as when the phone is turned) still lists the prize waiting in its first tab. */
	@Test
	public void redemptionRecordMadeAnewKeepsItsTab() throws Exception {
		signInTo1001();
		ActivityController<ExchangeRecordsActivity> screen = Robolectric.buildActivity(ExchangeRecordsActivity.class,
				new Intent(CustomApp.app, ExchangeRecordsActivity.class)).setup();
		ViewGroup pages = screen.get().findViewById(R.id.exchange_records_pager);
		assertTrue(waitUntil(() -> pages.getChildCount() > 0
				&& texts(pages.getChildAt(0).findViewById(R.id.fragment_exchange_records_pull_lv)).contains("Steel thermos")));
		screen.recreate();
		ViewGroup again = screen.get().findViewById(R.id.exchange_records_pager);
		assertTrue(waitUntil(() -> again.getChildCount() > 0
				&& texts(again.getChildAt(0).findViewById(R.id.fragment_exchange_records_pull_lv)).contains("Steel thermos")));
	}

	/** Opens the redemption record; its first tab's list (waiting to be received), once it lists these goods. */
	private static View records(String... names) throws Exception {
		ExchangeRecordsActivity records = open(ExchangeRecordsActivity.class, new Intent(CustomApp.app, ExchangeRecordsActivity.class));
		ViewGroup pages = records.findViewById(R.id.exchange_records_pager);
		assertTrue(waitUntil(() -> pages.getChildCount() > 0
				&& texts(pages.getChildAt(0).findViewById(R.id.fragment_exchange_records_pull_lv)).containsAll(Arrays.asList(names))));
		return pages.getChildAt(0).findViewById(R.id.fragment_exchange_records_pull_lv);
	}

	/** What a record's row shows in these views, null where they are hidden. */
	private static List<String> shown(View row, int... ids) {
		List<String> shown = new ArrayList<>();
		for (int id : ids) {
			TextView v = row.findViewById(id);
			shown.add(v.getVisibility() == View.VISIBLE ? v.getText().toString() : null);
		}
		return shown;
	}

	/**
	 * Adds an address from the address book's add button (saving first with no recipient, then with no phone, is refused);
	 * the book reloads with the add screen's result.
	 */
	private static void addAddress(MyAddressActivity book, String address) throws Exception {
		tap(book.findViewById(R.id.my_address_add_btn_layout));
		Intent asked = started(AddAndEditAddressActivity.class);
		AddAndEditAddressActivity add = open(AddAndEditAddressActivity.class, asked);
		tap(add.findViewById(R.id.add_and_edit_bottom_save_btn));
		assertTrue(waitUntil(() -> "Enter the recipient".equals(toastText())));
		((TextView) add.findViewById(R.id.add_and_edit_recipients_edit)).setText("Li Wei");
		tap(add.findViewById(R.id.add_and_edit_bottom_save_btn));
		assertTrue(waitUntil(() -> "Enter the phone number".equals(toastText())));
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
