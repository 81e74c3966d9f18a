package com.obvalio.moxueyuan.mine;

import static com.obvalio.moxueyuan.TestScreens.follow;
import static com.obvalio.moxueyuan.TestScreens.toastText;
import static com.obvalio.moxueyuan.TestScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.obvalio.moxueyuan.AppStart;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.TestScreens;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

/**
 * The settings that the "me" tab opens, signed in as Li Wei (501) in Northwind Logistics (1001): clearing the cache in
 * the general settings and the warning for learning over mobile data.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppStart.StartedApp.class)
public class SettingsJobTest {

	@AfterClass
	public static void stopServer() {
		AppStart.stopServer();
	}

	@Before
	public void signIn() throws Exception {
		TestScreens.signIn("13800000001", "Learn2024", "1001");
	}

	@Test
	public void clearingTheCacheAfterConfirmingEmptiesItsFolders() throws Exception {
		Context app = CustomApp.app;
		File databases = new File(app.getApplicationInfo().dataDir, "databases");
		File crash = new File(CustomApp.app.APP_FILE_SAVE_PATH, "crash");
		// 1.5 KB in the two cache folders, which is what the screen counts, and a file in each other folder it clears.
		for (File dir : new File[]{app.getCacheDir(), app.getExternalCacheDir()}) {
			for (File f : dir.listFiles()) com.obvalio.moxueyuan.tools.Utils.deleteFileKir(f.getPath());
		}
		write(new File(app.getCacheDir(), "image_cache/a.jpg"), 1024);
		write(new File(app.getExternalCacheDir(), "b.mp3"), 512);
		write(new File(app.getFilesDir(), "draft.txt"), 10);
		write(new File(databases, "old.db"), 10);
		write(new File(crash, "crash-1.log"), 10);

		CurrencyActivity general = openGeneralSettings();
		TextView size = general.findViewById(R.id.mine_more_cache_num_txtv);
		assertEquals("1.5KB", size.getText().toString());

		// Cancelling the question keeps everything.
		general.findViewById(R.id.mine_more_clear_cache_rly).performClick();
		Dialog ask = ShadowDialog.getLatestDialog();
		assertEquals(general.getString(R.string.mine_more_cache), ((TextView) ask.findViewById(R.id.dialog_alert_msg_tv)).getText().toString());
		ask.findViewById(R.id.dialog_alert_action_left_tv).performClick();
		waitFor(() -> ask.isShowing() ? null : ask);
		assertTrue(new File(app.getCacheDir(), "image_cache/a.jpg").exists());

		general.findViewById(R.id.mine_more_clear_cache_rly).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_alert_action_right_tv).performClick();
		waitFor(() -> general.getString(R.string.mine_more_clear_over).equals(toastText()) ? size : null);
		assertEquals("0B", size.getText().toString());
		for (File dir : new File[]{app.getCacheDir(), app.getExternalCacheDir(), app.getFilesDir(), databases, crash}) {
			assertEquals(dir.getPath(), 0, dir.listFiles().length);
		}
	}

	@Test
	public void mobileDataWarningIsStoredAndShownOnReopening() throws Exception {
		MoreActivity settings = openSettings();
		TextView mode = settings.findViewById(R.id.mine_not_wifi_warm_method_tv);
		// Nothing chosen yet: warn once.
		assertEquals(settings.getString(R.string.live_warm_not_wifi_one), mode.getText().toString());

		settings.findViewById(R.id.mine_more_not_wifi_warm_rly).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.set_not_wifi_warm_none_layout).performClick();
		dialog.findViewById(R.id.set_not_wifi_warm_ok_btn).performClick();
		assertEquals(settings.getString(R.string.live_warm_not_wifi_none), mode.getText().toString());

		// A pick that is cancelled is not kept.
		settings.findViewById(R.id.mine_more_not_wifi_warm_rly).performClick();
		dialog.findViewById(R.id.set_not_wifi_warm_per_layout).performClick();
		dialog.findViewById(R.id.set_not_wifi_warm_cancel_btn).performClick();
		assertEquals(settings.getString(R.string.live_warm_not_wifi_none), mode.getText().toString());

		settings.finish();
		MoreActivity again = openSettings();
		assertEquals(again.getString(R.string.live_warm_not_wifi_none),
				((TextView) again.findViewById(R.id.mine_not_wifi_warm_method_tv)).getText().toString());
	}

	// ---- helpers ----

	/** The "me" tab's settings icon, once the tab has the user's details. */
	private static MoreActivity openSettings() throws Exception {
		MineActivity mine = Robolectric.buildActivity(MineActivity.class, new Intent()).setup().get();
		TextView points = mine.findViewById(R.id.mine_integral_txtv);
		waitFor(() -> points.getText().length() > 0 ? points : null);
		mine.findViewById(R.id.mine_more_icon_img).performClick();
		return follow(MoreActivity.class);
	}

	private static CurrencyActivity openGeneralSettings() throws Exception {
		openSettings().findViewById(R.id.mine_more_currency_rly).performClick();
		return follow(CurrencyActivity.class);
	}

	private static void write(File file, int bytes) throws Exception {
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), new byte[bytes]);
	}
}
