package com.obvalio.moxueyuan.home;

import static com.obvalio.moxueyuan.TestScreens.find;
import static com.obvalio.moxueyuan.TestScreens.open;
import static com.obvalio.moxueyuan.TestScreens.row;
import static com.obvalio.moxueyuan.TestScreens.signInTo1001;
import static com.obvalio.moxueyuan.TestScreens.tap;
import static com.obvalio.moxueyuan.TestScreens.tapRow;
import static com.obvalio.moxueyuan.TestScreens.texts;
import static com.obvalio.moxueyuan.TestScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obvalio.moxueyuan.AppStart;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.community.NewsDetailActivity;
import com.obvalio.moxueyuan.community.NewsListActivity;
import com.obvalio.moxueyuan.course.CourseDetailActivity;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.search.SearchActivity;
import com.obvalio.moxueyuan.switchPortal.SwitchPortalActivity;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The home and discovery jobs, each from the Intent its caller builds, signed in to Northwind (1001) on the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppStart.StartedApp.class)
public class HomeJobsTest {

	@AfterClass
	public static void stopServer() {
		AppStart.stopServer();
	}

	/**
	 * The home tab as BaseFrameActivity starts it: the company's banner, its icon menu and the portal's modules with their
	 * courses and news; the News icon opens the news list and a course of a module opens its course page.
	 */
	@Test
	public void browseHomeHall() throws Exception {
		signInTo1001();
		HomeActivity home = open(HomeActivity.class, new Intent().setClass(CustomApp.app, HomeActivity.class));
		View root = home.getWindow().getDecorView();
		waitFor(() -> texts(root).contains("Safety week starts on Monday") ? true : null);
		List<String> shown = texts(root);
		assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Safety week: forklift refresher", "Courses", "Tasks", "Ranking", "News",
				"New courses", "Advanced load securing", "Route planning basics", "Warehouse B reopens")));
		// Banners and news of the other companies stay out
		assertFalse(shown.contains("Customer service basics") || shown.contains("New public courses this month"));

		click(root, "News");
		assertEquals(NewsListActivity.class.getName(), next(home, NewsListActivity.class).getComponent().getClassName());
		click(root, "Route planning basics");
		assertEquals("2005", next(home, CourseDetailActivity.class).getStringExtra("courseId"));
	}

	/**
	 * Course search as the catalogue's category panel opens it: a keyword finds the courses whose name or summary holds it,
	 * and the search is kept as the user's history and counted among the hot searches.
	 */
	@Test
	public void searchCourses() throws Exception {
		signInTo1001();
		SearchActivity search = openSearch(R.string.base_course);
		search(search, "safety");
		ListAdapter results = waitFor(() -> {
			PullToRefreshListView l = search.findViewById(R.id.search_pull_list);
			ListAdapter a = l == null ? null : rows(l.getRefreshableView());
			return a != null && a.getCount() > 0 ? a : null;
		});
		assertEquals(1, results.getCount());
		assertTrue(rowTexts(results).contains("Forklift safety refresher"));

		tap(search.findViewById(R.id.search_close_btn_content_layout));
		LabelsView history = waitFor(() -> {
			LabelsView l = search.findViewById(R.id.fragment_search_home_history_search_label_view);
			return l != null && l.getChildCount() > 0 ? l : null;
		});
		assertEquals(Arrays.asList("safety"), texts(history));
		assertEquals(Arrays.asList("safety"), texts(search.findViewById(R.id.fragment_search_home_hot_search_label_view)));
	}

	/** Activity search: a keyword finds the company's activities whose title holds it, and only those. */
	@Test
	public void searchActivities() throws Exception {
		signInTo1001();
		SearchActivity search = openSearch(R.string.active_special_title);
		search(search, "first aid");
		// The activity tabs each have a list; the results show in one of them
		ListAdapter results = waitFor(() -> {
			View l = find(search.getWindow().getDecorView(), v -> v instanceof PullToRefreshListView && v.getId() == R.id.task_lv
					&& rows(((PullToRefreshListView) v).getRefreshableView()) != null
					&& rowTexts(rows(((PullToRefreshListView) v).getRefreshableView())).contains("First aid course"));
			return l == null ? null : rows(((PullToRefreshListView) l).getRefreshableView());
		});
		assertEquals(1, results.getCount());
	}

	/** Two tabbed result types in a row: Community finds its topic, then Activities, chosen from the type list, its activity. */
	@Test
	public void searchTwoResultTypesInARow() throws Exception {
		signInTo1001();
		SearchActivity search = openSearch(R.string.base_community);
		search(search, "scanner");
		waitFor(() -> listShows(search, "Does anyone have tips for the new scanner in warehouse B?") ? true : null);

		tap(search.findViewById(R.id.search_class_layout));
		tap(row(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), search.getString(R.string.active_special_title)));
		search(search, "fire");
		waitFor(() -> listShows(search, "Fire drill, warehouse A") ? true : null);
	}

	/** A community search made again from its second tab opens on that tab, and that tab is the one marked. */
	@Test
	public void searchAgainStaysOnTheTabChosen() throws Exception {
		signInTo1001();
		SearchActivity search = openSearch(R.string.base_community);
		search(search, "scanner");
		waitFor(() -> listShows(search, "Does anyone have tips for the new scanner in warehouse B?") ? true : null);
		String second = search.getString(R.string.comunity_tab_coursequestion);
		tap(find(search.findViewById(R.id.fragment_search_other_type_indicator), second));
		View before = search.findViewById(R.id.fragment_search_other_type_indicator);
		search(search, "scanner");
		View tabs = waitFor(() -> {
			View t = search.findViewById(R.id.fragment_search_other_type_indicator);
			return t != null && t != before && t.isShown() ? t : null;
		});
		assertEquals(1, ((androidx.viewpager.widget.ViewPager) search.findViewById(R.id.fragment_search_other_type_viewpager)).getCurrentItem());
		int marked = com.obvalio.moxueyuan.themetool.SkinColorManager.getInstance().getCustomColorIntValue();
		assertEquals(marked, ((TextView) find(tabs, second)).getCurrentTextColor());
		assertFalse(marked == ((TextView) find(tabs, search.getString(R.string.comunity_tab_communication))).getCurrentTextColor());
	}

	/** After the search type is changed and changed back, a community search opens on its first tab again. */
	@Test
	public void searchAfterTheTypeChangedBackOpensOnTheFirstTab() throws Exception {
		signInTo1001();
		SearchActivity search = openSearch(R.string.base_community);
		search(search, "scanner");
		waitFor(() -> listShows(search, "Does anyone have tips for the new scanner in warehouse B?") ? true : null);
		tap(find(search.findViewById(R.id.fragment_search_other_type_indicator), search.getString(R.string.comunity_tab_coursequestion)));
		for (int type : new int[]{R.string.active_special_title, R.string.base_community}) {
			tap(search.findViewById(R.id.search_class_layout));
			tap(row(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), search.getString(type)));
		}
		search(search, "scanner");
		waitFor(() -> listShows(search, "Does anyone have tips for the new scanner in warehouse B?") ? true : null);
		assertEquals(0, ((androidx.viewpager.widget.ViewPager) search.findViewById(R.id.fragment_search_other_type_viewpager)).getCurrentItem());
	}

	/** An administrator's message opened from the message list (jumpFrom admin) by Li Wei, an administrator: its title and text from the server. */
	@Test
	public void readAdministratorMessage() throws Exception {
		signInTo1001();
		NewsDetailActivity detail = open(NewsDetailActivity.class, new Intent(CustomApp.app, NewsDetailActivity.class)
				.putExtra("jumpFrom", "admin").putExtra("id", "am1"));
		waitFor(() -> "Administrator".equals(((TextView) detail.findViewById(R.id.news_detail_name_txt)).getText().toString()) ? true : null);
		assertTrue(shadowOf((android.webkit.WebView) detail.findViewById(R.id.news_detail_content_web_view)).getLastLoadDataWithBaseURL().data
				.contains("12 people have not finished the forklift refresher"));
	}

	/**
	 * The news list as the home's News icon opens it: the company's news, newest first; a piece of news opened from the list
	 * shows its text, counts the reader, and a like is kept by the server.
	 */
	@Test
	public void readNews() throws Exception {
		signInTo1001();
		NewsListActivity list = open(NewsListActivity.class, new Intent(CustomApp.app, NewsListActivity.class));
		ListView listView = ((PullToRefreshListView) list.findViewById(R.id.news_list_list_view)).getRefreshableView();
		ListAdapter rows = waitFor(() -> rows(listView) != null && rows(listView).getCount() > 0 ? rows(listView) : null);
		List<String> titles = new ArrayList<>();
		for (String t : rowTexts(rows)) if (Arrays.asList("Safety week starts on Monday", "Warehouse B reopens", "Holiday schedule", "New public courses this month").contains(t)) titles.add(t);
		assertEquals(Arrays.asList("Safety week starts on Monday", "Warehouse B reopens", "Holiday schedule"), titles);

		click(rows.getView(0, null, listView), "Safety week starts on Monday");
		Intent intent = next(list, NewsDetailActivity.class);
		assertEquals("n11", intent.getStringExtra("newsid"));
		NewsDetailActivity detail = open(NewsDetailActivity.class, intent);
		TextView likes = detail.findViewById(R.id.news_detail_dianzan_num_txt);
		waitFor(() -> likes.getText().length() > 0 ? true : null);
		assertEquals("Safety week starts on Monday", ((TextView) detail.findViewById(R.id.news_detail_name_txt)).getText().toString());
		assertTrue(texts(detail.getWindow().getDecorView()).contains("1" + detail.getString(R.string.colleagues_see_it_str)));
		assertEquals("0" + detail.getString(R.string.comunity_zan_guo), likes.getText().toString());

		tap(detail.findViewById(R.id.news_detail_dianzan_btn_layout));
		waitFor(() -> likes.getText().toString().startsWith("1") ? true : null);
		NewsDetailActivity again = open(NewsDetailActivity.class, intent);
		TextView likesAgain = again.findViewById(R.id.news_detail_dianzan_num_txt);
		waitFor(() -> likesAgain.getText().length() > 0 ? true : null);
		assertEquals("1" + detail.getString(R.string.comunity_zan_guo), likesAgain.getText().toString());
	}

	/** The next screen of this class that the app started from this screen or from the application (others are passed over). */
	/**
	 * Switching portal from the Me screen's portal list: the second portal, once confirmed, is the user's; the home hall then
	 * shows its modules (rankings, warehouse courses) instead of the default portal's.
	 */
	@Test
	public void switchPortalChangesTheHall() throws Exception {
		signInTo1001();
		SwitchPortalActivity portals = open(SwitchPortalActivity.class, new Intent(CustomApp.app, SwitchPortalActivity.class));
		ListView list = ((PullToRefreshListView) portals.findViewById(R.id.switch_portal_list_view)).getRefreshableView();
		waitFor(() -> rowTexts(rows(list)).contains("Warehouse floor") ? true : null);
		assertTrue(rowTexts(rows(list)).contains("Northwind"));
		tapRow(list, 2);
		android.app.Dialog sure = waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog());
		tap(sure.findViewById(R.id.dialog_alert_action_right_tv));
		waitFor(() -> "np2".equals(CustomApp.app.userPortalID) ? true : null);

		HomeActivity home = open(HomeActivity.class, new Intent().setClass(CustomApp.app, HomeActivity.class));
		View root = home.getWindow().getDecorView();
		List<String> shown = waitFor(() -> texts(root).contains("Rankings") ? texts(root) : null);
		assertTrue(shown.toString(), shown.contains("Warehouse courses"));
		assertFalse(shown.toString(), shown.contains("New courses"));
		// Back to the default portal for the other jobs of this server
		NetAPIExecutor.newInstance(CustomApp.app).exec(CustomApp.app.netService.selectPortal(NetAPIParamsUtils.selectPortalParams(CustomApp.app, CustomApp.app.userid, "np1")));
	}

	/**
	 * The rankings of the portal "Warehouse floor" in the home hall: the study time card and the points card each show the
	 * user's own avatar in their own footer, and each row says what its value counts.
	 */
	@Test
	public void rankingCardsShowTheirOwnAvatarAndLabelledValues() throws Exception {
		signInTo1001();
		NetAPIExecutor.newInstance(CustomApp.app).exec(CustomApp.app.netService.selectPortal(NetAPIParamsUtils.selectPortalParams(CustomApp.app, CustomApp.app.userid, "np2")));
		try {
			HomeActivity home = open(HomeActivity.class, new Intent().setClass(CustomApp.app, HomeActivity.class));
			View root = home.getWindow().getDecorView();
			View studyTime = waitFor(() -> rankCard(root, "Study time"));
			View points = waitFor(() -> rankCard(root, "Points"));
			for (View card : Arrays.asList(studyTime, points)) {
				android.widget.ImageView avatar = card.findViewById(R.id.home_rank_list_vertical_pager_adapter_my_avatar_img);
				waitFor(() -> avatar.getDrawable() != null ? true : null);
			}
			ListView studyRows = studyTime.findViewById(R.id.home_rank_list_vertical_pager_adapter_list_view);
			ListView pointRows = points.findViewById(R.id.home_rank_list_vertical_pager_adapter_list_view);
			waitFor(() -> studyRows.getAdapter() != null && pointRows.getAdapter() != null ? true : null);
			String studyLabel = home.getString(R.string.long_learning_time) + ": ";
			String pointsLabel = home.getString(R.string.rank_grade) + CustomApp.app.scoreCustomName + ": ";
			assertTrue(rowValue(studyRows, 0), rowValue(studyRows, 0).startsWith(studyLabel));
			assertTrue(rowValue(pointRows, 0), rowValue(pointRows, 0).startsWith(pointsLabel));
		} finally {
			NetAPIExecutor.newInstance(CustomApp.app).exec(CustomApp.app.netService.selectPortal(NetAPIParamsUtils.selectPortalParams(CustomApp.app, CustomApp.app.userid, "np1")));
		}
	}

	/** The value shown in this row of a ranking card. */
	static String rowValue(ListView rows, int i) {
		return ((TextView) rows.getAdapter().getView(i, null, rows).findViewById(R.id.home_rank_list_vertical_adapter_item_type_value_txt)).getText().toString();
	}

	/** The page of the home's rankings whose title is this name, once it shows. */
	static View rankCard(View root, String name) {
		View title = find(root, v -> v.getId() == R.id.home_rank_list_vertical_pager_adapter_label_txt && ((TextView) v).getText().toString().trim().equals(name));
		if (title == null) return null;
		View card = title;
		while (card.getId() != R.id.home_rank_list_parent_layout) card = (View) card.getParent();
		return card;
	}

	static Intent next(Activity from, Class<?> cls) throws InterruptedException {
		return waitFor(() -> {
			Intent i;
			while ((i = shadowOf(from).getNextStartedActivity()) != null || (i = shadowOf(from.getApplication()).getNextStartedActivity()) != null) {
				if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) return i;
			}
			return null;
		});
	}

	// ---- helpers ----

	/** Clicks the view showing this text: its nearest clickable ancestor, or its row in a list or grid. */
	static void click(View root, String text) {
		View v = find(root, text);
		assertTrue("no view shows " + text, v != null);
		for (View c = v; c != null; c = c.getParent() instanceof View ? (View) c.getParent() : null) {
			if (c.hasOnClickListeners()) {
				tap(c);
				return;
			}
			if (c.getParent() instanceof AdapterView) {
				AdapterView<?> list = (AdapterView<?>) c.getParent();
				tapRow(list, list.getPositionForView(c));
				return;
			}
		}
		throw new AssertionError("nothing to click at " + text);
	}

	/** Whether a list of the screen has a row that shows this text. */
	/** The search screen opened on one type, once that type shows. */
	static SearchActivity openSearch(int type) throws Exception {
		SearchActivity search = open(SearchActivity.class, new Intent(CustomApp.app, SearchActivity.class)
				.putExtra("libraryType", "").putExtra("search_type", CustomApp.app.getString(type)));
		waitFor(() -> texts(search.getWindow().getDecorView()).contains(search.getString(type)) ? true : null);
		return search;
	}

	/** Types the key into the search field and searches. */
	static void search(SearchActivity search, String key) {
		EditText field = search.findViewById(R.id.search_key_edit);
		field.setText(key);
		field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
	}

	static boolean listShows(Activity a, String text) {
		return find(a.getWindow().getDecorView(), v -> v instanceof PullToRefreshListView && rows(((PullToRefreshListView) v).getRefreshableView()) != null
				&& rowTexts(rows(((PullToRefreshListView) v).getRefreshableView())).contains(text)) != null;
	}

	/** The rows of a pull-to-refresh list without its header and footer: its own adapter. */
	static ListAdapter rows(ListView list) {
		ListAdapter a = list.getAdapter();
		return a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter() : a;
	}

	/** The texts of every row, each row's view made by the adapter. */
	static List<String> rowTexts(ListAdapter rows) {
		List<String> out = new ArrayList<>();
		for (int i = 0; i < rows.getCount(); i++) {
			out.addAll(texts(rows.getView(i, null, new android.widget.FrameLayout(CustomApp.app))));
		}
		return out;
	}
}
