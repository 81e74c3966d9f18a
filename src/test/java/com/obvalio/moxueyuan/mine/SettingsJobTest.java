package com.obvalio.moxueyuan.mine;

import static com.obvalio.moxueyuan.TestScreens.follow;
import static com.obvalio.moxueyuan.TestScreens.tap;
import static com.obvalio.moxueyuan.TestScreens.tapRow;
import static com.obvalio.moxueyuan.TestScreens.toastText;
import static com.obvalio.moxueyuan.TestScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.obvalio.moxueyuan.AppStart;
import com.obvalio.moxueyuan.BaseFrameActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.TestScreens;
import com.obvalio.moxueyuan.versionUpdate.VersionForceUpdateDialog;
import com.obvalio.moxueyuan.versionUpdate.VersionUpdateService;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The settings that the "me" tab opens, signed in as Li Wei (501) in Northwind Logistics (1001): clearing the cache in
 * the general settings, the warning for learning over mobile data, feedback and the app's update.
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
		tap(general.findViewById(R.id.mine_more_clear_cache_rly));
		Dialog ask = ShadowDialog.getLatestDialog();
		assertEquals(general.getString(R.string.mine_more_cache), ((TextView) ask.findViewById(R.id.dialog_alert_msg_tv)).getText().toString());
		tap(ask.findViewById(R.id.dialog_alert_action_left_tv));
		waitFor(() -> ask.isShowing() ? null : ask);
		assertTrue(new File(app.getCacheDir(), "image_cache/a.jpg").exists());

		tap(general.findViewById(R.id.mine_more_clear_cache_rly));
		tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_alert_action_right_tv));
		waitFor(() -> general.getString(R.string.mine_more_clear_over).equals(toastText()) ? size : null);
		assertEquals("0B", size.getText().toString());
		for (File dir : new File[]{app.getCacheDir(), app.getExternalCacheDir(), app.getFilesDir(), databases}) {
			assertEquals(dir.getPath(), 0, dir.listFiles().length);
		}
		// A task that an earlier screen left running may log its crash meanwhile; the log written here is gone.
		assertFalse(new File(crash, "crash-1.log").exists());
	}

	@Test
	public void mobileDataWarningIsStoredAndShownOnReopening() throws Exception {
		MoreActivity settings = openSettings();
		TextView mode = settings.findViewById(R.id.mine_not_wifi_warm_method_tv);
		// Nothing chosen yet: warn once.
		assertEquals(settings.getString(R.string.live_warm_not_wifi_one), mode.getText().toString());

		tap(settings.findViewById(R.id.mine_more_not_wifi_warm_rly));
		Dialog dialog = ShadowDialog.getLatestDialog();
		tap(dialog.findViewById(R.id.set_not_wifi_warm_none_layout));
		tap(dialog.findViewById(R.id.set_not_wifi_warm_ok_btn));
		assertEquals(settings.getString(R.string.live_warm_not_wifi_none), mode.getText().toString());

		// A pick that is cancelled is not kept.
		tap(settings.findViewById(R.id.mine_more_not_wifi_warm_rly));
		tap(dialog.findViewById(R.id.set_not_wifi_warm_per_layout));
		tap(dialog.findViewById(R.id.set_not_wifi_warm_cancel_btn));
		assertEquals(settings.getString(R.string.live_warm_not_wifi_none), mode.getText().toString());

		settings.finish();
		MoreActivity again = openSettings();
		assertEquals(again.getString(R.string.live_warm_not_wifi_none),
				((TextView) again.findViewById(R.id.mine_not_wifi_warm_method_tv)).getText().toString());
	}

	/** The learning reminder set for today, turned off and on again, runs its service again. */
	@Test
	public void learningReminderTurnedOnAgainStartsItsService() throws Exception {
		MoreActivity settings = openSettings();
		View reminder = settings.findViewById(R.id.turn_learning_reminder_imgv);
		tap(reminder);
		tap(ShadowDialog.getLatestDialog().findViewById(R.id.reminder_ok));
		tap(reminder);
		while (shadowOf(CustomApp.app).getNextStartedService() != null) ;
		tap(reminder);
		Intent started = shadowOf(CustomApp.app).getNextStartedService();
		assertEquals(MineReminderService.class.getName(), started == null ? null : started.getComponent().getClassName());
	}

	/** Feedback from the settings reaches the server; the same text sent again is refused, another is taken. */
	@Test
	public void feedbackIsTakenOnceForEachText() throws Exception {
		tap(openSettings().findViewById(R.id.mine_more_suggest_rly));
		MineSuggestActivity suggest = follow(MineSuggestActivity.class);
		String thanks = suggest.getString(R.string.mine_suggest_commit_toast);
		send(suggest, "Please show how long each course takes.");
		waitFor(() -> thanks.equals(toastText()) && suggest.isFinishing() ? suggest : null);

		MineSuggestActivity again = Robolectric.buildActivity(MineSuggestActivity.class, new Intent()).setup().get();
		send(again, "Please show how long each course takes.");
		waitFor(() -> "We already have this feedback, thank you.".equals(toastText()) ? again : null);
		assertFalse(again.isFinishing());
		send(again, "A dark mode would help on night shifts.");
		waitFor(() -> thanks.equals(toastText()) && again.isFinishing() ? again : null);
	}

	/**
	 * The app at 6.1.0 is offered 6.2.0 by "check for updates" and downloads it from the server; at 5.9.0, below the
	 * oldest version served, its next call meets the forced update.
	 */
	@Test
	public void anOlderAppIsOfferedTheUpdateAndDownloadsIt() throws Exception {
		installedVersion("6.1.0");
		// The phone's storage is there to download to.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		ShadowEnvironment.setExternalStorageState(CustomApp.app.getExternalFilesDir(null), Environment.MEDIA_MOUNTED);
		CurrencyActivity general = openGeneralSettings();
		tap(general.findViewById(R.id.mine_more_update_rly));
		Dialog offer = waitFor(() -> {
			Dialog d = ShadowDialog.getLatestDialog();
			return d != null && d.findViewById(R.id.version_update_version_code_txt) != null ? d : null;
		});
		assertEquals("6.2.0", ((TextView) offer.findViewById(R.id.version_update_version_code_txt)).getText().toString());
		tap(offer.findViewById(R.id.version_update_right_action_txt));
		Dialog mobileData = ShadowDialog.getLatestDialog();
		if (mobileData != offer && mobileData.findViewById(R.id.dialog_two_inch_photo_ok_btn) != null) {
			tap(mobileData.findViewById(R.id.dialog_two_inch_photo_ok_btn));
		}
		Intent download = waitFor(() -> shadowOf(CustomApp.app).getNextStartedService());
		Robolectric.buildService(VersionUpdateService.class, download).create().startCommand(0, 1);
		File apk = new File(CustomApp.app.getExternalFilesDir("moxueyuan"), "moxueyuan-6.2.0.apk");
		waitFor(() -> apk.length() > 0 ? apk : null);
		assertEquals("Stand-in package of version 6.2.0", new String(Files.readAllBytes(apk.toPath()), "UTF-8"));

		installedVersion("5.9.0");
		MineSuggestActivity suggest = Robolectric.buildActivity(MineSuggestActivity.class, new Intent()).setup().get();
		send(suggest, "Where is the new version?");
		Dialog forced = waitFor(() -> ShadowDialog.getLatestDialog() instanceof VersionForceUpdateDialog ? ShadowDialog.getLatestDialog() : null);
		assertEquals("V5.9.0", ((TextView) forced.findViewById(R.id.dialog_version_force_update_old_version_txt)).getText().toString());
		assertEquals("V6.2.0", ((TextView) forced.findViewById(R.id.dialog_version_force_update_new_version_txt)).getText().toString());
	}

	/**
	 * The home frame, left for another screen and come back to twice, then offered 6.1.0's update at its start, opens
	 * one screen for the install once the package is downloaded.
	 */
	@Test
	public void theHomeOpensOneInstallScreenForOneDownloadedUpdate() throws Exception {
		installedVersion("6.1.0");
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		ShadowEnvironment.setExternalStorageState(CustomApp.app.getExternalFilesDir(null), Environment.MEDIA_MOUNTED);
		ActivityController<BaseFrameActivity> home = Robolectric.buildActivity(BaseFrameActivity.class, new Intent()).setup();
		for (int i = 0; i < 2; i++) home.pause().stop().restart().start().resume();
		Dialog offer = waitFor(() -> {
			Dialog d = ShadowDialog.getLatestDialog();
			return d != null && d.findViewById(R.id.version_update_right_action_txt) != null ? d : null;
		});
		tap(offer.findViewById(R.id.version_update_right_action_txt));
		Dialog mobileData = ShadowDialog.getLatestDialog();
		if (mobileData != offer && mobileData.findViewById(R.id.dialog_two_inch_photo_ok_btn) != null) {
			tap(mobileData.findViewById(R.id.dialog_two_inch_photo_ok_btn));
		}
		Intent download = waitFor(() -> shadowOf(CustomApp.app).getNextStartedService());
		while (shadowOf(CustomApp.app).getNextStartedActivity() != null) ;
		Robolectric.buildService(VersionUpdateService.class, download).create().startCommand(0, 1);
		List<Intent> install = new ArrayList<>();
		waitFor(() -> {
			for (Intent next; (next = shadowOf(CustomApp.app).getNextStartedActivity()) != null; ) install.add(next);
			return install.isEmpty() ? null : install;
		});
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		for (Intent next; (next = shadowOf(CustomApp.app).getNextStartedActivity()) != null; ) install.add(next);
		assertEquals(install.toString(), 1, install.size());
	}

	/**
	 * In Settings → Language, the row tapped and saved with the title bar's button is the language of the screens opened
	 * after it (the settings' language row), simplified and traditional Chinese, then English again, and the server keeps it.
	 */
	@Test
	public void aLanguageSavedInTheListIsTheLanguageOfTheScreens() throws Exception {
		MoreActivity settings = openSettings();
		for (String[] choice : new String[][]{{"简体中文", "语言"}, {"繁體中文", "語言"}, {"English", "Language"}}) {
			tap(settings.findViewById(R.id.mine_more_language_rly));
			LanguageListActivity languages = follow(LanguageListActivity.class);
			ListView rows = waitFor(() -> {
				ListView list = languages.findViewById(R.id.more_language_list_lv);
				return list.getAdapter() != null ? list : null;
			});
			int at = 0;
			while (TestScreens.find(rows.getAdapter().getView(at, null, rows), choice[0]) == null) at++;
			tapRow(rows, at);
			tap(languages.findViewById(R.id.base_top_right_tv_content_layout));
			// The app closes its screens and starts again from its frame.
			TestScreens.started(BaseFrameActivity.class);
			assertTrue(settings.isFinishing());
			// the server keeps the choice the app stored
			assertEquals(com.obvalio.moxueyuan.tools.Utils.getLanguage(CustomApp.app),
					TestScreens.api("appapi.php/apiSystem/languages/list", "eid", "1001").getAsJsonObject("data").get("selected").getAsString());
			settings = openSettings();
			assertEquals(choice[1], TestScreens.text(settings, R.id.mine_account_language_title_tv));
		}
	}

	// ---- helpers ----

	/** The "me" tab's settings icon, once the tab has the user's details. */
	private static MoreActivity openSettings() throws Exception {
		MineActivity mine = Robolectric.buildActivity(MineActivity.class, new Intent()).setup().get();
		TextView points = mine.findViewById(R.id.mine_integral_txtv);
		waitFor(() -> points.getText().length() > 0 ? points : null);
		tap(mine.findViewById(R.id.mine_more_icon_img));
		return follow(MoreActivity.class);
	}

	private static CurrencyActivity openGeneralSettings() throws Exception {
		tap(openSettings().findViewById(R.id.mine_more_currency_rly));
		return follow(CurrencyActivity.class);
	}

	private static void send(MineSuggestActivity suggest, String text) {
		((TextView) suggest.findViewById(R.id.mine_suggest_et)).setText(text);
		tap(suggest.findViewById(R.id.mine_suggest_commit_btn));
	}

	/** The version of the app as installed on the phone, which it sends with every call. */
	private static void installedVersion(String version) {
		shadowOf(CustomApp.app.getPackageManager()).getInternalMutablePackageInfo(CustomApp.app.getPackageName()).versionName = version;
	}

	private static void write(File file, int bytes) throws Exception {
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), new byte[bytes]);
	}
}
