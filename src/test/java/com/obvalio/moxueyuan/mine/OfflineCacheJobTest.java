package com.obvalio.moxueyuan.mine;

import static com.obvalio.moxueyuan.TestScreens.open;
import static com.obvalio.moxueyuan.TestScreens.tap;
import static com.obvalio.moxueyuan.TestScreens.texts;
import static com.obvalio.moxueyuan.TestScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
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

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.List;

/** The offline cache screen shows the chapters the download manager holds for the current organisation, and deletes them. */
@RunWith(RobolectricTestRunner.class)
public class OfflineCacheJobTest {

	private HttpServer files;

	@After
	public void stopFiles() {
		if (files != null) files.stop(0);
	}

	@Test
	public void cachedChapterIsListedAndDeletingRemovesTaskAndFile() throws Exception {
		files = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		files.createContext("/media/", exchange -> {
			exchange.sendResponseHeaders(200, 2048);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(new byte[2048]);
			}
		});
		files.start();
		String media = "http://127.0.0.1:" + files.getAddress().getPort() + "/media/";
		CustomApp.app.userid = "501";
		CustomApp.app.pr.saveString("userid", "501");
		CustomApp.app.saveEid("1001");
		Robolectric.buildService(DownLoadService.class).create();
		// Two chapters downloaded in Northwind, one in another organisation (not shown while in Northwind).
		DownLoadService.getDownLoadManager().addTask("", media + "a.mp4", "", "Forklift safety refresher", "02 Loads and balance", "2048", "1001", "2001", "200102", "{}", "1");
		DownLoadService.getDownLoadManager().addTask("", media + "b.mp4", "", "Customer service basics", "01 Greeting", "2048", "1002", "2201", "220101", "{}", "1");
		waitFor(() -> DownLoadService.getDownLoadManager().getAllTask().stream().allMatch(SQLDownLoadInfo::isDownLoaded) ? true : null);
		File file = new File(DownLoadService.getDownLoadManager().getAllTask().get(0).getFilePath());
		assertTrue(file.exists());

		OfflineCacheActivity cache = open(OfflineCacheActivity.class, new Intent(CustomApp.app, OfflineCacheActivity.class));
		ExpandableListView list = cache.findViewById(R.id.offline_cache_expandable_list_view);
		ExpandableListAdapter adapter = list.getExpandableListAdapter();
		assertEquals(1, adapter.getGroupCount());
		List<String> group = texts(adapter.getGroupView(0, true, null, list));
		View chapter = adapter.getChildView(0, 0, true, null, list);
		assertTrue(group.toString(), group.contains("Forklift safety refresher"));
		assertTrue(texts(chapter).toString(), texts(chapter).contains("02 Loads and balance"));

		tap(chapter.findViewById(R.id.offline_item_delete));
		assertEquals(0, adapter.getGroupCount());
		assertFalse(file.exists());
		assertEquals(1, DownLoadService.getDownLoadManager().getAllTask().size());
		List<SQLDownLoadInfo> kept = new DataKeeper(CustomApp.app).getUserDownLoadInfo("501");
		assertEquals(1, kept.size());
		assertEquals("1002", kept.get(0).getEid());
	}
}
