package com.syvivel.filedownloader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obvalio.moxueyuan.CustomApp;
import com.sun.net.httpserver.HttpServer;
import com.syvivel.filedownloader.dbcontrol.SQLDownLoadInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** A chapter download is stored in DataKeeper as it runs and read back from there when the download service starts again. */
@RunWith(RobolectricTestRunner.class)
public class DownloadStoreTest {

	private HttpServer files;

	@After
	public void stopFiles() {
		if (files != null) files.stop(0);
	}

	@Test
	public void downloadIsStoredAndReadBackAfterRestart() throws Exception {
		final byte[] media = new byte[3000];
		for (int i = 0; i < media.length; i++) media[i] = (byte) (i * 31 + 5);
		files = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		files.createContext("/media/ch3.mp4", exchange -> {
			exchange.sendResponseHeaders(200, media.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(media);
			}
		});
		files.start();
		String mediaUrl = "http://127.0.0.1:" + files.getAddress().getPort() + "/media/ch3.mp4";

		CustomApp.app.pr.saveString("userid", "501");
		ServiceController<DownLoadService> service = Robolectric.buildService(DownLoadService.class).create();
		DownLoadManager manager = DownLoadService.getDownLoadManager();
		final List<String> reports = new ArrayList<>();
		manager.setAllTaskListener(new DownLoadListener() {
			public void onStart(SQLDownLoadInfo info) { reports.add("start " + info.getTaskID()); }
			public void onProgress(SQLDownLoadInfo info, boolean isSupportBreakpoint) { }
			public void onStop(SQLDownLoadInfo info, boolean isSupportBreakpoint) { reports.add("stop " + info.getTaskID()); }
			public void onError(SQLDownLoadInfo info) { reports.add("error " + info.getTaskID()); }
			public void onSuccess(SQLDownLoadInfo info) { reports.add("success " + info.getTaskID()); }
		});
		// As course/CourseDetailDownloadActivity starts a chapter's download.
		manager.addTask("", mediaUrl, "", "Safety Basics", "Chapter 3", "3000", "12", "c7", "h3", "{\"id\":\"c7\"}", "1");
		for (long end = System.currentTimeMillis() + 15000; reports.size() < 2 && System.currentTimeMillis() < end; ) {
			// The manager checks its tasks once a second on the main thread.
			ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
			Thread.sleep(20);
		}
		assertEquals("[start 12_c7_h3, success 12_c7_h3]", reports.toString());

		// The app starts again: a new service, whose manager reads the user's tasks from DataKeeper.
		service.destroy();
		Robolectric.buildService(DownLoadService.class).create();
		List<SQLDownLoadInfo> tasks = DownLoadService.getDownLoadManager().getAllTask();
		assertEquals(1, tasks.size());
		SQLDownLoadInfo task = tasks.get(0);
		assertEquals("12_c7_h3", task.getTaskID());
		assertEquals("501", task.getUserID());
		assertEquals("Safety Basics", task.getTitleName());
		assertEquals("Chapter 3", task.getTotleName());
		assertEquals("c7", task.getCourseId());
		assertEquals("h3", task.getChapterId());
		assertEquals("1", task.getMediatype());
		assertEquals(3000, task.getFileSize());
		assertEquals(3000, task.getMediafileSize());
		assertTrue(task.isDownLoaded());
		assertArrayEquals(media, Files.readAllBytes(new File(task.getFilePath()).toPath()));
	}
}
