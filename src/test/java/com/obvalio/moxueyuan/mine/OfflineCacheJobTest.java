/*
 * Runs the download manager and the offline cache screen against a small HTTP server that each
 * test starts on a free local port. Each test sets user 501 in organisation 1001, creates the
 * download service and adds tasks. It then waits on task state before it checks the screen, the
 * stored tasks or the files on disk. The tests never start a task themselves, so the server must
 * be listening before addTask is called. The shared server field is stopped after every test.
 */
package com.obvalio.moxueyuan.mine;

import static com.obvalio.moxueyuan.TestScreens.open;
import static com.obvalio.moxueyuan.TestScreens.tap;
import static com.obvalio.moxueyuan.TestScreens.texts;
import static com.obvalio.moxueyuan.TestScreens.waitFor;
import static com.obvalio.moxueyuan.TestScreens.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.sun.net.httpserver.HttpServer;
import com.syvivel.filedownloader.DownLoadService;
import com.syvivel.filedownloader.dbcontrol.DataKeeper;
import com.syvivel.filedownloader.dbcontrol.SQLDownLoadInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The offline cache screen shows the chapters the download manager holds for the current organisation, and deletes them. */
@RunWith(RobolectricTestRunner.class)
public class OfflineCacheJobTest {

	private HttpServer files;

	@After
	public void stopFiles() {
		// Null when a test failed before creating its server.
		if (files != null) files.stop(0);
	}

	/** User 501 signed in to Northwind (1001), with the download service running. */
	private static void startDownloadsOfUser501InNorthwind() {
		// The user id is set both in memory and in the saved preferences; the first test later
		// reads the stored tasks back for "501" through DataKeeper.
		CustomApp.app.userid = "501";
		CustomApp.app.pr.saveString("userid", "501");
		CustomApp.app.saveEid("1001");
		Robolectric.buildService(DownLoadService.class).create();
	}

	@Test
	public void cachedChapterIsListedAndDeletingRemovesTaskAndFile() throws Exception {
		// Port 0 lets the system choose a free port, which is read back from getAddress when the
		// media URL is built.
		files = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		files.createContext("/media/", exchange -> {
			// Declares 2048 bytes and writes all of them, matching the "2048" size given to
			// addTask, so each download can finish.
			exchange.sendResponseHeaders(200, 2048);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(new byte[2048]);
			}
		});
		files.start();
		String media = "http://127.0.0.1:" + files.getAddress().getPort() + "/media/";
		startDownloadsOfUser501InNorthwind();
		// Two chapters downloaded in Northwind, one in another organisation (not shown while in Northwind).
		DownLoadService.getDownLoadManager().addTask("", media + "a.mp4", "", "Forklift safety refresher", "02 Loads and balance", "2048", "1001", "2001", "200102", "{}", "1");
		DownLoadService.getDownLoadManager().addTask("", media + "b.mp4", "", "Customer service basics", "01 Greeting", "2048", "1002", "2201", "220101", "{}", "1");
		// Waits for both tasks, including the other organisation's, so both files exist before the
		// screen opens.
		waitFor(() -> DownLoadService.getDownLoadManager().getAllTask().stream().allMatch(SQLDownLoadInfo::isDownLoaded) ? true : null);
		// The test takes index 0 to be the Northwind chapter, whose file must be gone after the
		// delete.
		File file = new File(DownLoadService.getDownLoadManager().getAllTask().get(0).getFilePath());
		assertTrue(file.exists());

		OfflineCacheActivity cache = open(OfflineCacheActivity.class, new Intent(CustomApp.app, OfflineCacheActivity.class));
		ExpandableListView list = cache.findViewById(R.id.offline_cache_expandable_list_view);
		ExpandableListAdapter adapter = list.getExpandableListAdapter();
		// Only one group, because the task of organisation 1002 is left out while 1001 is current.
		assertEquals(1, adapter.getGroupCount());
		List<String> group = texts(adapter.getGroupView(0, true, null, list));
		View chapter = adapter.getChildView(0, 0, true, null, list);
		assertTrue(group.toString(), group.contains("Forklift safety refresher"));
		assertTrue(texts(chapter).toString(), texts(chapter).contains("02 Loads and balance"));

		tap(chapter.findViewById(R.id.offline_item_delete));
		assertEquals(0, adapter.getGroupCount());
		assertFalse(file.exists());
		assertEquals(1, DownLoadService.getDownLoadManager().getAllTask().size());
		// A fresh DataKeeper reads the stored rows, so this checks what was saved and not just the
		// manager's list in memory.
		List<SQLDownLoadInfo> kept = new DataKeeper(CustomApp.app).getUserDownLoadInfo("501");
		assertEquals(1, kept.size());
		assertEquals("1002", kept.get(0).getEid());
	}

	/** A chapter paused halfway waits for Wi-Fi: once the phone joins it, the app says the download can go on. */
	@Test
	public void joiningWifiSaysPausedDownloadCanGoOn() throws Exception {
		// Holds back the second half of the body, so the download stays running while the test
		// taps its row.
		CountDownLatch rest = new CountDownLatch(1);
		files = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		files.createContext("/media/", exchange -> {
			exchange.sendResponseHeaders(200, 2048);
			try (OutputStream out = exchange.getResponseBody()) {
				// Half of the declared 2048 bytes is written and flushed so the client sees
				// progress, and then the handler waits up to 20 seconds.
				out.write(new byte[1024]);
				out.flush();
				rest.await(20, TimeUnit.SECONDS);
				out.write(new byte[1024]);
			} catch (InterruptedException e) {
				// Puts back the interrupt flag that await cleared.
				Thread.currentThread().interrupt();
			}
		});
		files.start();
		startDownloadsOfUser501InNorthwind();
		DownLoadService.getDownLoadManager().addTask("", "http://127.0.0.1:" + files.getAddress().getPort() + "/media/a.mp4", "",
				"Forklift safety refresher", "02 Loads and balance", "2048", "1001", "2001", "200102", "{}", "1");
		SQLDownLoadInfo task = DownLoadService.getDownLoadManager().getAllTask().get(0);
		// The row is tapped only once the task is running, because the check below expects that
		// tap to stop it.
		waitFor(() -> task.isDownLoading() ? true : null);

		OfflineCacheActivity cache = open(OfflineCacheActivity.class, new Intent(CustomApp.app, OfflineCacheActivity.class));
		ExpandableListView list = cache.findViewById(R.id.offline_cache_expandable_list_view);
		tap(list.getExpandableListAdapter().getChildView(0, 0, true, null, list).findViewById(R.id.offline_item_lly));
		// The rest of the body is released only after the tap, so the manager must already be
		// stopped and the transfer cannot finish first.
		rest.countDown();
		assertFalse(DownLoadService.getDownLoadManager().isDownLoading());

		ConnectivityManager connectivity = (ConnectivityManager) CustomApp.app.getSystemService(Context.CONNECTIVITY_SERVICE);
		// The shadow connectivity service now reports a connected Wi-Fi network; the broadcast
		// below tells receivers registered for the change.
		shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		CustomApp.app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		String wifi = cache.getString(R.string.connected_to_wifi_click_continue_to_download);
		assertTrue(waitUntil(() -> ShadowToast.showedToast(wifi)));
	}

	/** A chapter's video whose connection breaks off halfway, after the course package is in, is fetched on from where it stopped. */
	@Test
	public void videoBrokenOffAfterPackageGoesOnWhereItStopped() throws Exception {
		byte[] video = new byte[2048];
		// The bytes count 0 to 255 eight times over, so a resume from most wrong offsets changes
		// the file. A resume at 1000 would put 232 where byte 0 belongs at position 1024.
		for (int i = 0; i < video.length; i++) video[i] = (byte) i;
		files = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		files.createContext("/files/", exchange -> {
			String range = exchange.getRequestHeaders().getFirst("Range");
			byte[] body = exchange.getRequestURI().getPath().endsWith(".zip") ? new byte[4096] : video;
			// For a header such as "bytes=1024-", removing every non-digit leaves 1024.
			int from = range == null ? 0 : Integer.parseInt(range.replaceAll("\\D", ""));
			// A ranged request gets 206 with the remaining length, so from = 1024 declares 1024
			// bytes.
			exchange.sendResponseHeaders(range == null ? 200 : 206, body.length - from);
			try (OutputStream out = exchange.getResponseBody()) {
				// The first reply for the video stops after half of it.
				out.write(body, from, body == video && range == null ? 1024 : body.length - from);
				out.flush();
			}
		});
		files.start();
		String at = "http://127.0.0.1:" + files.getAddress().getPort() + "/files/";
		startDownloadsOfUser501InNorthwind();
		DownLoadService.getDownLoadManager().addTask(at + "pack.zip", at + "a.mp4", "", "Forklift safety refresher", "02 Loads and balance", "2048", "1001", "2001", "200102", "{}", "1");
		SQLDownLoadInfo task = DownLoadService.getDownLoadManager().getAllTask().get(0);
		waitFor(() -> task.isDownLoaded() ? true : null);
		// The video is looked up by name in the folder of the task's file path and must match byte
		// for byte.
		assertArrayEquals(video, Files.readAllBytes(new File(new File(task.getFilePath()).getParentFile(), "a.mp4").toPath()));
	}

	/** A chapter of unstated size whose file comes without a length (sent in chunks) is downloaded whole. */
	@Test
	public void fileSentWithoutLengthIsDownloaded() throws Exception {
		files = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		files.createContext("/media/", exchange -> {
			// A length of 0 makes HttpServer send the body in chunks with no Content-Length.
			exchange.sendResponseHeaders(200, 0);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(new byte[2048]);
			}
		});
		files.start();
		startDownloadsOfUser501InNorthwind();
		DownLoadService.getDownLoadManager().addTask("", "http://127.0.0.1:" + files.getAddress().getPort() + "/media/a.mp4", "",
				"Forklift safety refresher", "02 Loads and balance", "0", "1001", "2001", "200102", "{}", "1");
		SQLDownLoadInfo task = DownLoadService.getDownLoadManager().getAllTask().get(0);
		waitFor(() -> task.isDownLoaded() ? true : null);
		assertEquals(2048, new File(task.getFilePath()).length());
	}
}
