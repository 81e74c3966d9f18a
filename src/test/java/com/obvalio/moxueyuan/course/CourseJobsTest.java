package com.obvalio.moxueyuan.course;

import static com.obvalio.moxueyuan.TestScreens.find;
import static com.obvalio.moxueyuan.TestScreens.open;
import static com.obvalio.moxueyuan.TestScreens.rowTexts;
import static com.obvalio.moxueyuan.TestScreens.signInTo1001;
import static com.obvalio.moxueyuan.TestScreens.tap;
import static com.obvalio.moxueyuan.TestScreens.text;
import static com.obvalio.moxueyuan.TestScreens.texts;
import static com.obvalio.moxueyuan.TestScreens.waitFor;
import static com.obvalio.moxueyuan.TestScreens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.obvalio.moxueyuan.AppStart;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.TestScreens;
import com.obvalio.moxueyuan.mine.OfflineCacheActivity;
import com.obvalio.moxueyuan.info.CourseInfo;
import com.obvalio.moxueyuan.infoData.CommentAndReplyInfoData;
import com.obvalio.moxueyuan.infoData.CourseDetailInfoData;
import com.obvalio.moxueyuan.netApi.AppApiParamsCreator;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.view.ObservableScrollView;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.util.DataSource;

import com.syvivel.filedownloader.DownLoadService;
import com.syvivel.filedownloader.dbcontrol.SQLDownLoadInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The course jobs, each from the Intent its caller builds, signed in to Northwind (1001) on the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppStart.StartedApp.class)
public class CourseJobsTest {

	@AfterClass
	public static void stopServer() {
		AppStart.stopServer();
	}

	/**
	 * The course tab as BaseFrameActivity starts it: all of the company's courses, newest first, then by views from the sort
	 * panel, then narrowed by the filter panel's fee type, status and type; the category panel lists the server's categories,
	 * and choosing a sub category narrows the list to its courses.
	 */
	@Test
	public void browseCatalogueSortAndCategory() throws Exception {
		signInTo1001();
		CourseActivity courses = open(CourseActivity.class, new Intent().setClass(CustomApp.app, CourseActivity.class)
				.putExtra("moduleTitle", "Courses"));
		GridView grid = waitFor(() -> courses.findViewById(R.id.fragment_course_list_ptrgv) == null ? null
				: ((PullToRefreshGridView) courses.findViewById(R.id.fragment_course_list_ptrgv)).getRefreshableView());
		// "All": every course of Northwind, newest first (the server's default order)
		assertEquals(Arrays.asList("Advanced load securing", "Route planning basics", "Picking and packing accuracy", "Fire drills and exits",
				"Forklift safety refresher", "Our tools and systems", "Welcome to Northwind", "Warehouse walk-through", "Dangerous goods rules"),
				waitFor(() -> titles(grid).isEmpty() ? null : titles(grid)));

		// Sorted by views instead
		tap(courses.findViewById(R.id.course_sort_all_rl));
		View sorts = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		String mostViewed = courses.getString(R.string.course_sort_most_viewed);
		assertEquals(Arrays.asList(courses.getString(R.string.latest), mostViewed), texts(sorts));
		tap(find(sorts, mostViewed));
		List<String> byViews = Arrays.asList("Welcome to Northwind", "Our tools and systems", "Forklift safety refresher", "Fire drills and exits",
				"Picking and packing accuracy", "Route planning basics", "Advanced load securing", "Warehouse walk-through", "Dangerous goods rules");
		assertEquals(byViews, waitFor(() -> titles(grid).equals(byViews) ? titles(grid) : null));

		// The filter panel: Free lists the free courses, Paid only the paid one; a status (Completed) and a type (Document,
		// which the app sends with PDF, Word and Excel) each narrow the list; Reset lists them all again
		List<String> free = new ArrayList<>(byViews);
		free.remove("Advanced load securing");
		filter(courses, grid, free, R.string.free_check);
		filter(courses, grid, Arrays.asList("Advanced load securing"), R.string.free_check, R.string.charge_check);
		filter(courses, grid, Arrays.asList("Forklift safety refresher"), R.string.charge_check, R.string.type_course_yiwancheng);
		filter(courses, grid, Arrays.asList("Warehouse walk-through", "Dangerous goods rules"), R.string.type_course_yiwancheng,
				R.string.file_chapter_type);
		filter(courses, grid, byViews, R.string.reset);

		// The category panel: Operations, then its sub category Warehouse
		assertEquals(courses.getString(R.string.all_categories), text(courses, R.id.course_classify_title_txt));
		tap(courses.findViewById(R.id.course_classify_layout));
		View panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		ListView first = panel.findViewById(R.id.course_classify_dialog_fragment_first_lv);
		assertEquals(Arrays.asList("Safety", "Operations", "Onboarding"), rowTexts(first).subList(1, 4));
		tap(first.getAdapter().getView(2, null, first));
		ListView second = panel.findViewById(R.id.course_classify_dialog_fragment_second_lv);
		View warehouse = second.getAdapter().getView(0, null, second);
		tap(warehouse.findViewById(R.id.course_classify_adapter_item_second_txt_tv));
		assertEquals(Arrays.asList("Picking and packing accuracy"), waitFor(() -> titles(grid).size() == 1 ? titles(grid) : null));
		assertEquals("Warehouse", ((TextView) courses.findViewById(R.id.course_classify_title_txt)).getText().toString());
	}

	/** The catalogue sorted again: the row that showed the paid course's enterprise price shows none for the course now in it. */
	@Test
	public void resortedCatalogueShowsNoOtherCoursesEnterprisePrice() throws Exception {
		signInTo1001();
		CourseActivity courses = open(CourseActivity.class, new Intent().setClass(CustomApp.app, CourseActivity.class)
				.putExtra("moduleTitle", "Courses"));
		GridView grid = waitFor(() -> courses.findViewById(R.id.fragment_course_list_ptrgv) == null ? null
				: ((PullToRefreshGridView) courses.findViewById(R.id.fragment_course_list_ptrgv)).getRefreshableView());
		View first = waitFor(() -> grid.getChildCount() > 0 ? grid.getChildAt(0) : null);
		assertTrue(texts(first).toString(), texts(first).containsAll(Arrays.asList("Advanced load securing", "For up to 50 members")));
		tap(courses.findViewById(R.id.course_sort_all_rl));
		View sorts = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		tap(find(sorts, courses.getString(R.string.course_sort_most_viewed)));
		View row = waitFor(() -> grid.getChildCount() > 0 && texts(grid.getChildAt(0)).contains("Welcome to Northwind") ? grid.getChildAt(0) : null);
		assertFalse(texts(row).toString(), texts(row).contains("For up to 50 members"));
	}

	/** Opens the filter panel, taps the boxes (or buttons) named, then Done, and waits for the grid to list these courses. */
	private static void filter(CourseActivity courses, GridView grid, List<String> expected, int... taps) throws InterruptedException {
		tap(courses.findViewById(R.id.course_filter_rl));
		View panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		for (int id : taps) tap(find(panel, courses.getString(id)));
		tap(panel.findViewById(R.id.course_filter_finish_btn));
		assertEquals(expected, waitFor(() -> titles(grid).equals(expected) ? titles(grid) : null));
	}

	/**
	 * A course page as a course list opens it (HomeCourseAdapter): its chapters from the server; a web chapter opened from
	 * the chapter list shows its required and studied time; the seconds studied are posted when the user leaves, the server
	 * adds them to the chapter, and the chapter and the course page show them when opened again.
	 */
	@Test
	public void studyChapterAndSeeProgress() throws Exception {
		signInTo1001();
		CourseDetailActivity course = openCourse("2004", "Welcome to Northwind");
		ListView chapters = chapterList(course);
		assertTrue(rowTexts(chapters).containsAll(Arrays.asList("01. Who we are", "02. How we work", "03. Your first week")));
		tap(chapters.getAdapter().getView(0, null, chapters));
		Intent started = waitFor(() -> shadowOf(course).getNextStartedActivity());
		assertEquals(CourseWebActivity.class.getName(), started.getComponent().getClassName());
		ActivityController<CourseWebActivity> web = Robolectric.buildActivity(CourseWebActivity.class, started).setup();
		TextView studied = web.get().findViewById(R.id.course_web_link_use_time_current_time);
		TextView required = web.get().findViewById(R.id.course_web_link_use_time_total_time);
		waitFor(() -> required.getText().length() > 0 ? true : null);
		// The chapter asks for a minute; nothing was studied before (the clock starts at once)
		assertEquals("00:01:00", required.getText().toString());
		assertTrue(seconds(studied) <= 1);
		Thread.sleep(3500);
		shadowOf(Looper.getMainLooper()).idle();
		web.get().finish();
		web.pause().stop().destroy();
		Thread.sleep(1500);
		shadowOf(Looper.getMainLooper()).idle();

		// The 3.5 s studied were posted on leaving and come back from the server
		CourseWebActivity again = openChapter("2004", "c41");
		TextView studiedAgain = again.findViewById(R.id.course_web_link_use_time_current_time);
		waitFor(() -> studiedAgain.getText().length() > 0 ? true : null);
		int back = seconds(studiedAgain);
		assertTrue("studied " + back, back >= 3 && back <= 6);
		CourseDetailActivity page = openCourse("2004", "Welcome to Northwind");
		String learned = page.getString(R.string.yixue);
		ListView pageChapters = chapterList(page);
		assertTrue(waitFor(() -> {
			for (String t : rowTexts(pageChapters)) if (t.startsWith(learned)) return t;
			return null;
		}).length() > learned.length());
	}

	/**
	 * The course's bar under a chapter (CourseBottomOptBar): collecting the course turns its icon and the server keeps it;
	 * a comment written in the comment box is stored, counted and listed with the writer's name.
	 */
	@Test
	public void collectAndCommentOnCourse() throws Exception {
		signInTo1001();
		CourseWebActivity chapter = openChapter("2004", "c42");
		TextView count = chapter.findViewById(R.id.course_bottom_comment_num_tv);
		waitFor(() -> "1".equals(count.getText().toString()) ? true : null);

		ImageView collect = chapter.findViewById(R.id.course_bottom_collect_icon_iv);
		Drawable before = collect.getDrawable();
		tap(chapter.findViewById(R.id.course_bottom_collect_fly));
		waitFor(() -> collect.getDrawable() != before ? true : null);
		assertEquals("1", detail("2004").getIscollected());

		tap(chapter.findViewById(R.id.course_bottom_comment_box_tv));
		shadowOf(Looper.getMainLooper()).idle();
		CommentOptDialogFragment box = waitFor(() -> {
			for (Fragment f : chapter.getSupportFragmentManager().getFragments()) if (f instanceof CommentOptDialogFragment) return (CommentOptDialogFragment) f;
			return null;
		});
		((EditText) box.getDialog().findViewById(R.id.et_comment)).setText("Clear and short, thank you");
		tap(box.getDialog().findViewById(R.id.tv_comment_send));
		waitFor(() -> detail("2004").getCommentcount() == 2 ? true : null);

		CourseWebActivity again = openChapter("2004", "c42");
		TextView countAgain = again.findViewById(R.id.course_bottom_comment_num_tv);
		waitFor(() -> "2".equals(countAgain.getText().toString()) ? true : null);
		CommentAndReplyInfoData list = new Gson().fromJson(NetAPIExecutor.newInstance(CustomApp.app).exec(CustomApp.app.netService.getCommentAndReply(
				NetAPIParamsUtils.getCommentAndReplyParams(CustomApp.app, CustomApp.app.userid, "2004", "", 1, 10, ""))), CommentAndReplyInfoData.class);
		assertEquals("Clear and short, thank you", list.getData().get(0).getContent());
		assertEquals("Li Wei", list.getData().get(0).getUsername());
	}

	/**
	 * Rating on the course page: a course not finished can't be rated yet; a finished one opens the rating dialog, the
	 * stars and words posted are kept, and a second try is told the course is already rated.
	 */
	@Test
	public void rateCourse() throws Exception {
		signInTo1001();
		CourseDetailActivity unfinished = openCourse("2003", "Picking and packing accuracy");
		waitFor(() -> unfinished.findViewById(R.id.course_detail_detail_rating_lly));
		tapUntilToast(unfinished.findViewById(R.id.course_detail_detail_rating_lly), unfinished.getString(R.string.ping_fen_course_no_complete));

		CourseDetailActivity done = openCourse("2001", "Forklift safety refresher");
		// the course's details have come (its mark shows) before the rating is tapped
		waitFor(() -> text(done.findViewById(R.id.course_detail_detail_rating_score_tv)).isEmpty() ? null : true);
		tap(done.findViewById(R.id.course_detail_detail_rating_lly));
		Dialog rating = waitFor(() -> ShadowDialog.getLatestDialog() instanceof CourseRatingDialog && ShadowDialog.getLatestDialog().isShowing()
				? ShadowDialog.getLatestDialog() : null);
		((RatingBar) rating.findViewById(R.id.dialog_rating_course_rb)).setRating(4);
		((EditText) rating.findViewById(R.id.dialog_rating_say_et)).setText("Good refresher");
		// The teacher is graded by the server's dimensions: without those stars the page asks for them
		ListView dimensions = waitFor(() -> {
			ListView l = rating.findViewById(R.id.dialog_rating_teacher_dimension_list);
			return l.getAdapter() != null && l.getAdapter().getCount() == 2 ? l : null;
		});
		assertEquals(Arrays.asList("Clear explanations", "Useful examples"), rowTexts(dimensions));
		tap(rating.findViewById(R.id.dialog_rating_post_btn));
		assertEquals(done.getString(R.string.qing_gei_jiangshi_pingfen), TestScreens.toastText());
		for (int i = 0; i < 2; i++) {
			((RatingBar) dimensions.getAdapter().getView(i, null, dimensions).findViewById(R.id.teacher_rating_dimension_item_rating_bar)).setRating(5 - i);
		}
		tap(rating.findViewById(R.id.dialog_rating_post_btn));
		waitFor(() -> rating.isShowing() ? null : true);
		// The page shows the course's mark and count from the grades given, and so does it on reopening.
		assertTrue(waitUntil(() -> "Rated 4.0".equals(text(done.findViewById(R.id.course_detail_detail_rating_score_tv)))));
		assertEquals("Ratings: 1", text(done.findViewById(R.id.course_detail_detail_rating_num_tv)));

		CourseDetailActivity again = openCourse("2001", "Forklift safety refresher");
		waitFor(() -> again.findViewById(R.id.course_detail_detail_rating_lly));
		tapUntilToast(again.findViewById(R.id.course_detail_detail_rating_lly), again.getString(R.string.ping_fen_yi_ping_guo));
		assertEquals("Rated 4.0", text(again.findViewById(R.id.course_detail_detail_rating_score_tv)));
		assertEquals("Ratings: 1", text(again.findViewById(R.id.course_detail_detail_rating_num_tv)));
		// The server keeps the teacher's grades and gives them back with the dimensions
		com.obvalio.moxueyuan.infoData.TeacherLabelInfoData grades = new Gson().fromJson(NetAPIExecutor.newInstance(CustomApp.app).exec(
				CustomApp.app.netService.getTeacherDimensionList(NetAPIParamsUtils.getTeacherDimensionListParams(CustomApp.app, CustomApp.app.userid, "2001", "tid1"))),
				com.obvalio.moxueyuan.infoData.TeacherLabelInfoData.class);
		assertEquals(5f, grades.getData().get(0).getTeacherGrade(), 0f);
		assertEquals(4f, grades.getData().get(1).getTeacherGrade(), 0f);
	}

	/** A course page with several tabs: scrolled down, the tabs move up into the page's top bar; scrolled back, they return. */
	@Test
	@Config(qualifiers = "w360dp-h360dp")
	public void scrollingACourseWithTabsMovesTheTabs() throws Exception {
		signInTo1001();
		CourseDetailActivity course = openCourse("2004", "Welcome to Northwind");
		chapterList(course);
		shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
		ScrollView scroll = (ScrollView) find(course.getWindow().getDecorView(), v -> v instanceof ObservableScrollView);
		View tabs = course.findViewById(R.id.course_detail_tab_indicator);
		View inContent = course.findViewById(R.id.course_detail_tab_content_layout);
		scroll.scrollTo(0, 100000);
		assertTrue(scroll.getScrollY() > inContent.getTop());
		assertSame(course.findViewById(R.id.course_detail_content_tab_top_control_all_layout), tabs.getParent());
		scroll.scrollTo(0, 0);
		assertSame(inContent, tabs.getParent());
	}

	/** A category's result page as the category list opens it: the courses of Safety, newest first. */
	@Test
	public void categoryResultListsItsCourses() throws Exception {
		signInTo1001();
		com.obvalio.moxueyuan.courseClassify.CourseClassifyResultActivity result = open(com.obvalio.moxueyuan.courseClassify.CourseClassifyResultActivity.class,
				new Intent(CustomApp.app, com.obvalio.moxueyuan.courseClassify.CourseClassifyResultActivity.class).putExtra("id", "11")
						.putExtra("name", new String[]{"Safety", courseString(R.string.all)}));
		GridView grid = waitFor(() -> result.findViewById(R.id.fragment_course_list_ptrgv) == null ? null
				: ((PullToRefreshGridView) result.findViewById(R.id.fragment_course_list_ptrgv)).getRefreshableView());
		assertEquals(Arrays.asList("Fire drills and exits", "Forklift safety refresher", "Warehouse walk-through", "Dangerous goods rules"),
				waitFor(() -> titles(grid).isEmpty() ? null : titles(grid)));
	}

	/**
	 * Each kind of chapter of course 2008 from its course page: the video plays on the page from the file the server names, and
	 * the seconds played reach the server and show on the chapter list; the PPT video and the document open their own screens,
	 * and the PPT video watched through without a pause is credited and finishes its chapter.
	 */
	@Test
	public void studyVideoPptAndDocumentChapters() throws Exception {
		List<DataSource> played = new ArrayList<>();
		ShadowMediaPlayer.setMediaInfoProvider(source -> {
			played.add(source);
			return new ShadowMediaPlayer.MediaInfo(20000, 0);
		});
		signInTo1001();
		CourseDetailActivity course = openCourse("2008", "Warehouse walk-through");
		ListView chapters = chapterList(course);
		assertTrue(rowTexts(chapters).toString(), rowTexts(chapters).containsAll(Arrays.asList("01. Walk the aisles", "02. Radio calls",
				"03. Loading bay briefing", "04. Safety data sheet", "05. Floor plan")));
		tap(chapters.getAdapter().getView(0, null, chapters));
		View warn = course.findViewById(R.id.course_detail_cover_not_wifi_warm_ok_btn);
		if (warn != null && warn.isShown()) tap(warn);
		assertTrue(waitUntil(() -> course.getVideoLoader() != null && course.getVideoLoader().isPlaying()));
		assertEquals(DataSource.toDataSource(mediaUrl("2008", "c81")), played.get(played.size() - 1));
		// Eleven seconds of play: the page sends the ten counted so far and shows them
		shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(11));
		String learned = course.getString(R.string.yixue);
		waitFor(() -> rowTexts(chapters).stream().anyMatch(t -> t.startsWith(learned)) ? true : null);
		course.finish();
		CourseDetailActivity again = openCourse("2008", "Warehouse walk-through");
		ListView list = chapterList(again);
		assertTrue(rowTexts(list).toString(), waitFor(() -> rowTexts(list).stream().anyMatch(t -> t.startsWith(learned)) ? true : null));

		tap(list.getAdapter().getView(2, null, list));
		Intent ppt = waitFor(() -> shadowOf(again).getNextStartedActivity());
		assertEquals(CourseVideoPPTActivity.class.getName(), ppt.getComponent().getClassName());
		CourseVideoPPTActivity slides = Robolectric.buildActivity(CourseVideoPPTActivity.class, ppt).setup().get();
		DataSource slideVideo = DataSource.toDataSource(mediaUrl("2008", "c83"));
		assertTrue(waitUntil(() -> played.contains(slideVideo)));
		// Watched through without a pause, the video going no faster than the clock the page counts by: at its end the page
		// offers the next chapter, the server has the seconds watched, and the chapter is finished
		long began = System.currentTimeMillis();
		for (int i = 0; i < 500 && ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.isShowing()
				&& texts(d.getWindow().getDecorView()).contains("Safety data sheet")); i++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(80));
		}
		long watched = (System.currentTimeMillis() - began) / 1000;
		assertTrue("watched " + watched + " s", waitUntil(() -> {
			com.obvalio.moxueyuan.info.ChapterInfo c83 = detail("2008").getChapterlist().get(2);
			return "2".equals(c83.getCompleted()) && Math.abs(Integer.parseInt(c83.getCumtime()) - watched) <= 2;
		}));
		slides.finish();

		tap(list.getAdapter().getView(3, null, list));
		Intent doc = waitFor(() -> shadowOf(again).getNextStartedActivity());
		assertEquals(CourseImgsListActivity.class.getName(), doc.getComponent().getClassName());
		ActivityController<CourseImgsListActivity> pages = Robolectric.buildActivity(CourseImgsListActivity.class, doc).setup();
		assertEquals(3, (int) waitFor(() -> pages.get().getChapterInfo() != null && pages.get().getChapterInfo().getImages() != null
				? pages.get().getChapterInfo().getImages().size() : null));
		// Left, the document stops its clock, which would ask to go on to the next chapter in the next job
		pages.pause().stop().destroy();
	}

	/**
	 * Course 2008's document (three pages, two to a screen) read to its end and back up until the last page has gone: the
	 * second page, the more in view, is the one a bookmark names and whose picture a snapshot takes.
	 */
	@Test
	public void documentScrolledBackNamesThePageMostInView() throws Exception {
		signInTo1001();
		CourseDetailActivity course = openCourse("2008", "Warehouse walk-through");
		ListView chapters = chapterList(course);
		tap(chapters.getAdapter().getView(3, null, chapters));
		ActivityController<CourseImgsListActivity> pages = Robolectric.buildActivity(CourseImgsListActivity.class,
				waitFor(() -> shadowOf(course).getNextStartedActivity())).setup();
		ListView list = pages.get().findViewById(R.id.course_imgs_list_view);
		int h = waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0 ? list.getChildAt(0).getHeight() : null);
		// The page opens at its saved place (the top) first
		shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
		list.scrollListBy(2 * h);
		list.scrollListBy(-h / 2);
		assertEquals(3, list.getChildCount());
		list.scrollListBy(-h / 2 - h / 10);
		assertEquals(Arrays.asList(0, 1), Arrays.asList(list.getFirstVisiblePosition(), list.getLastVisiblePosition()));
		assertEquals("2", pages.get().getCurProgressPageNumberStr());
		assertEquals(pages.get().getChapterInfo().getImages().get(1), pages.get().getCurProgressImgUrlStr());
		pages.pause().stop().destroy();
	}

	/**
	 * Course 2008's video chapter (20 s, 20 s required) played once to its end on the course page: the part-second after the
	 * last whole second counts too, so the server has all 20 s and the chapter is finished.
	 */
	@Test
	public void videoWatchedToItsEndFinishesItsChapter() throws Exception {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(20000, 0));
		// Chen Jie, in Northwind, has not studied the course yet.
		TestScreens.signIn("13800000003", "Course2026x", "1001");
		CourseDetailActivity course = openCourse("2008", "Warehouse walk-through");
		ListView chapters = chapterList(course);
		tap(chapters.getAdapter().getView(0, null, chapters));
		View warn = course.findViewById(R.id.course_detail_cover_not_wifi_warm_ok_btn);
		if (warn != null && warn.isShown()) tap(warn);
		assertTrue(waitUntil(() -> course.getVideoLoader() != null && course.getVideoLoader().isPlaying()));
		assertTrue(waitUntil(() -> !course.getVideoLoader().isPlaying(), 100));
		assertTrue(waitUntil(() -> {
			com.obvalio.moxueyuan.info.ChapterInfo c81 = detail("2008").getChapterlist().get(0);
			return "2".equals(c81.getCompleted()) && "20".equals(c81.getCumtime());
		}));
		course.finish();
	}

	/** Course 2008's PPT video (20 s, its three slides starting at 0, 6 and 13 s): the handout turns to a slide when the video reaches its time. */
	@Test
	public void pptVideoTurnsItsHandoutWithTheVideo() throws Exception {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(20000, 0));
		// Chen Jie, in Northwind, has not studied the course yet.
		TestScreens.signIn("13800000003", "Course2026x", "1001");
		CourseDetailActivity course = openCourse("2008", "Warehouse walk-through");
		ListView chapters = chapterList(course);
		tap(chapters.getAdapter().getView(2, null, chapters));
		Intent ppt = waitFor(() -> shadowOf(course).getNextStartedActivity());
		ActivityController<CourseVideoPPTActivity> slides = Robolectric.buildActivity(CourseVideoPPTActivity.class, ppt).setup();
		shadowOf(Looper.getMainLooper()).idle();
		// Hide the handout, then show it again
		tap(slides.get().findViewById(R.id.chakan_jiangyi));
		tap(slides.get().findViewById(R.id.chakan_jiangyi));
		TextView time = slides.get().findViewById(R.id.cur_time);
		TextView slide = slides.get().findViewById(R.id.tv_chapter_learn_num);
		assertTrue(waitUntil(() -> played(time) >= 3, 100));
		assertEquals("1", text(slide));
		assertTrue(waitUntil(() -> played(time) >= 8, 100));
		assertEquals("2", text(slide));
		slides.pause().stop().destroy();
	}

	/** The seconds a player's time label shows, 0 while it shows none. */
	private static int played(TextView time) {
		return time.getText().length() == 0 ? 0 : seconds(time);
	}

	/**
	 * Course 2009 is studied under the regulator's checks. Its video asks for the real name first: a name the organisation does
	 * not keep is refused, the right one lets the video play. At its fifth second a question stops it: a wrong answer shows the
	 * right one, a right answer plays on.
	 */
	@Test
	public void realNameAndInVideoQuestion() throws Exception {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(30000, 0));
		signInTo1001();
		CourseDetailActivity course = openCourse("2009", "Dangerous goods rules");
		ListView chapters = chapterList(course);
		tap(chapters.getAdapter().getView(0, null, chapters));
		View warn = course.findViewById(R.id.course_detail_cover_not_wifi_warm_ok_btn);
		if (warn != null && warn.isShown()) tap(warn);
		Dialog realName = waitFor(() -> ShadowDialog.getLatestDialog() instanceof RealNameAuthDialog ? ShadowDialog.getLatestDialog() : null);
		((EditText) realName.findViewById(R.id.dialog_course_real_name_auth_name_et)).setText("Wang Fang");
		((EditText) realName.findViewById(R.id.dialog_course_real_name_auth_cardno_et)).setText("11010519900307123X");
		tap(realName.findViewById(R.id.dialog_course_real_name_auth_ok_btn));
		String refused = "The name does not match the one your organisation keeps for you.";
		waitFor(() -> toasts().contains(refused) ? true : null);
		assertTrue(realName.isShowing());
		((EditText) realName.findViewById(R.id.dialog_course_real_name_auth_name_et)).setText("Li Wei");
		tap(realName.findViewById(R.id.dialog_course_real_name_auth_ok_btn));
		assertTrue(waitUntil(() -> !realName.isShowing() && course.getVideoLoader() != null && course.getVideoLoader().isPlaying()));

		// The question at 5 s
		assertTrue(waitUntil(() -> ShadowDialog.getLatestDialog() instanceof CourseQuestionDialog, 500));
		Dialog question = ShadowDialog.getLatestDialog();
		ListView options = waitFor(() -> {
			ListView l = question.findViewById(R.id.course_question_dialog_question_list_view);
			return l.getAdapter() != null && l.getAdapter().getCount() == 2 ? l : null;
		});
		assertEquals("Which class are flammable liquids?", ((TextView) question.findViewById(R.id.course_question_dialog_question_title_txt)).getText().toString());
		assertTrue(!course.getVideoLoader().isPlaying());
		tap(options.getAdapter().getView(1, null, options).findViewById(R.id.course_question_choice_adapter_item_xuanzeti_choice_layout));
		tap(question.findViewById(R.id.course_question_dialog_submit_btn));
		Dialog result = waitFor(() -> ShadowDialog.getLatestDialog() instanceof CourseQuestionResultDialog ? ShadowDialog.getLatestDialog() : null);
		assertTrue(((TextView) result.findViewById(R.id.course_question_dialog_result_correct_answer_txt)).getText().toString().contains("A"));
		assertTrue(question.isShowing());
		View first = options.getAdapter().getView(0, null, options);
		tap(first.findViewById(R.id.course_question_choice_adapter_item_xuanzeti_choice_layout));
		tap(question.findViewById(R.id.course_question_dialog_submit_btn));
		assertTrue(waitUntil(() -> !question.isShowing() && course.getVideoLoader().isPlaying()));
	}

	/**
	 * Course 2009's document asks for a verification code about halfway through its minute: the code goes to the phone of the
	 * account (the Me screen, visited first, keeps it for the dialog); a wrong code is refused, the right one closes the check.
	 */
	@Test
	public void verificationCodeWhileStudyingADocument() throws Exception {
		signInTo1001();
		com.obvalio.moxueyuan.mine.MineActivity me = Robolectric.buildActivity(com.obvalio.moxueyuan.mine.MineActivity.class, new Intent()).setup().get();
		waitFor(() -> "13800000001".equals(CustomApp.app.pr.getString("userTel")) ? true : null);
		me.finish();
		TestScreens.readServerLog();
		try {
			CourseDetailActivity course = openCourse("2009", "Dangerous goods rules");
			ListView chapters = chapterList(course);
			tap(chapters.getAdapter().getView(1, null, chapters));
			Intent doc = waitFor(() -> shadowOf(course).getNextStartedActivity());
			assertEquals(CourseImgsListActivity.class.getName(), doc.getComponent().getClassName());
			Robolectric.buildActivity(CourseImgsListActivity.class, doc).setup();
			assertTrue(waitUntil(() -> ShadowDialog.getLatestDialog() instanceof StudyIdentifyCodeCheckDialog && ShadowDialog.getLatestDialog().isShowing(), 1000));
			Dialog check = ShadowDialog.getLatestDialog();
			tap(check.findViewById(R.id.dialog_study_identify_code_check_get_code_btn));
			String code = waitFor(() -> TestScreens.smsCode("13800000001"));
			((EditText) check.findViewById(R.id.dialog_study_identify_code_check_code_et)).setText(code.equals("123456") ? "654321" : "123456");
			tap(check.findViewById(R.id.dialog_study_identify_code_check_ok_btn));
			waitFor(() -> toasts().contains("The verification code is wrong or has expired.") ? true : null);
			assertTrue(check.isShowing());
			((EditText) check.findViewById(R.id.dialog_study_identify_code_check_code_et)).setText(code);
			tap(check.findViewById(R.id.dialog_study_identify_code_check_ok_btn));
			assertTrue(waitUntil(() -> !check.isShowing()));
		} finally {
			TestScreens.stopReadingServerLog();
		}
	}

	/**
	 * Course 2103 asks, a minute into its document, whether the user is still there, with a picture code to type (the server
	 * logs the code it draws): a wrong code is refused and the dialog stays, the right one closes it.
	 */
	@Test
	public void antiCheatingPictureCodeWhileStudyingADocument() throws Exception {
		signInTo1001();
		TestScreens.readServerLog();
		try {
			CourseDetailActivity course = openCourse("2103", "Giving useful feedback");
			ListView chapters = chapterList(course);
			tap(chapters.getAdapter().getView(0, null, chapters));
			Intent doc = waitFor(() -> shadowOf(course).getNextStartedActivity());
			ActivityController<CourseImgsListActivity> pages = Robolectric.buildActivity(CourseImgsListActivity.class, doc).setup();
			// The check comes after a minute of study on the clock
			boolean shown = false;
			for (int i = 0; i < 8 && !shown; i++) {
				shown = waitUntil(() -> ShadowDialog.getLatestDialog() instanceof com.obvalio.moxueyuan.comm.CommAlertDialog && ShadowDialog.getLatestDialog().isShowing(), 100);
			}
			assertTrue(shown);
			Dialog check = ShadowDialog.getLatestDialog();
			// The dialog asks for a picture when it is made and again when it shows: the second one counts
			String code = waitFor(() -> {
				List<String> codes = TestScreens.logged("Picture code for 501 in chapter c1031: (\\d+)");
				return codes.size() == 2 ? codes.get(1) : null;
			});
			EditText typed = check.findViewById(R.id.dialog_alert_code_input_et);
			typed.setText((char) ('0' + (code.charAt(0) - '0' + 1) % 10) + code.substring(1));
			tap(check.findViewById(R.id.dialog_alert_action_right_tv));
			assertTrue(waitUntil(() -> toasts().contains("The code does not match the picture.")));
			assertTrue(check.isShowing());
			typed.setText(code);
			tap(check.findViewById(R.id.dialog_alert_action_right_tv));
			assertTrue(waitUntil(() -> !check.isShowing()));
			pages.pause().stop().destroy();
		} finally {
			TestScreens.stopReadingServerLog();
		}
	}

	/**
	 * Downloading from course 2008's page: with nothing chosen the page says so; the audio chapter and the document chosen are
	 * written to files, the offline cache lists them, the audio plays from its file, and deleting it removes the file.
	 */
	@Test
	public void downloadChaptersAndStudyThemOffline() throws Exception {
		List<DataSource> played = new ArrayList<>();
		ShadowMediaPlayer.setMediaInfoProvider(source -> {
			played.add(source);
			return new ShadowMediaPlayer.MediaInfo(20000, 0);
		});
		signInTo1001();
		Robolectric.buildService(DownLoadService.class).create();
		CourseDetailActivity course = openCourse("2008", "Warehouse walk-through");
		chapterList(course);
		tap(course.findViewById(R.id.course_detail_bottom_download_layout));
		Intent started = waitFor(() -> shadowOf(course).getNextStartedActivity());
		assertEquals(CourseDetailDownloadActivity.class.getName(), started.getComponent().getClassName());
		CourseDetailDownloadActivity download = Robolectric.buildActivity(CourseDetailDownloadActivity.class, started).setup().get();
		tap(download.findViewById(R.id.course_detail_download_start_download_btn));
		assertEquals(download.getString(R.string.download_no_select_chapter_warm), TestScreens.toastText());
		ListView rows = download.findViewById(R.id.course_detail_download_list_view);
		tap(rows.getAdapter().getView(1, null, rows));
		tap(rows.getAdapter().getView(3, null, rows));
		tap(download.findViewById(R.id.course_detail_download_start_download_btn));
		List<SQLDownLoadInfo> tasks = waitFor(() -> {
			List<SQLDownLoadInfo> all = DownLoadService.getDownLoadManager().getAllTask();
			return all.size() == 2 && all.stream().allMatch(SQLDownLoadInfo::isDownLoaded) ? all : null;
		});
		for (SQLDownLoadInfo task : tasks) assertTrue(task.getFilePath(), new File(task.getFilePath()).length() > 0);

		File audioFile = new File(tasks.stream().filter(t -> "c82".equals(t.getChapterId())).findFirst().get().getFilePath());
		OfflineCacheActivity cache = open(OfflineCacheActivity.class, new Intent(CustomApp.app, OfflineCacheActivity.class));
		ExpandableListView list = cache.findViewById(R.id.offline_cache_expandable_list_view);
		ExpandableListAdapter adapter = list.getExpandableListAdapter();
		assertTrue(texts(adapter.getGroupView(0, true, null, list)).contains("Warehouse walk-through"));
		assertEquals(2, adapter.getChildrenCount(0));
		int audio = texts(adapter.getChildView(0, 0, true, null, list)).contains("Radio calls") ? 0 : 1;
		tap(adapter.getChildView(0, audio, true, null, list).findViewById(R.id.offline_item_lly));
		Intent offline = waitFor(() -> {
			Intent next = shadowOf(cache).getNextStartedActivity();
			return next == null || CourseDetailActivity.class.getName().equals(next.getComponent().getClassName()) ? next : null;
		});
		assertEquals(offline.toString(), "c82", offline.getStringExtra("chapterid"));
		CourseDetailActivity player = Robolectric.buildActivity(CourseDetailActivity.class, offline).setup().get();
		ListView chapters = chapterList(player);
		if (!waitUntil(() -> player.getVideoLoader() != null && player.getVideoLoader().isPlaying())) {
			tap(chapters.getAdapter().getView(1, null, chapters));
			View warn = player.findViewById(R.id.course_detail_cover_not_wifi_warm_ok_btn);
			if (warn != null && warn.isShown()) tap(warn);
		}
		DataSource local = DataSource.toDataSource(CustomApp.app, android.net.Uri.parse("file:///" + audioFile.getAbsolutePath()), null);
		assertTrue(waitUntil(() -> played.contains(local)));
		player.finish();

		tap(adapter.getChildView(0, audio, true, null, list).findViewById(R.id.offline_item_delete));
		assertFalse(audioFile.exists());
		assertEquals(1, DownLoadService.getDownLoadManager().getAllTask().size());
	}

	/**
	 * Two chapters chosen for download whose addresses come back in the other order, as on a slow network: the page closes
	 * only once both are in the download list.
	 */
	@Test
	public void chaptersAnsweredOutOfOrderAreAllDownloaded() throws Exception {
		signInTo1001();
		Robolectric.buildService(DownLoadService.class).create();
		CourseDetailActivity course = openCourse("2008", "Warehouse walk-through");
		chapterList(course);
		tap(course.findViewById(R.id.course_detail_bottom_download_layout));
		CourseDetailDownloadActivity download = Robolectric.buildActivity(CourseDetailDownloadActivity.class,
				waitFor(() -> shadowOf(course).getNextStartedActivity())).setup().get();
		ListView rows = download.findViewById(R.id.course_detail_download_list_view);
		tap(rows.getAdapter().getView(1, null, rows));
		tap(rows.getAdapter().getView(3, null, rows));
		// The first chapter's address request is still out when the second's comes back.
		List<Runnable> requests = new ArrayList<>();
		ShadowPausedAsyncTask.overrideExecutor(requests::add);
		tap(download.findViewById(R.id.course_detail_download_start_download_btn));
		ShadowPausedAsyncTask.overrideExecutor(null);
		// The course page's player can ask again for its video while the tap lets the screens settle; the click's
		// two requests go out last.
		while (requests.size() > 2) AsyncTask.THREAD_POOL_EXECUTOR.execute(requests.remove(0));
		assertEquals(2, requests.size());
		AsyncTask.THREAD_POOL_EXECUTOR.execute(requests.get(1));
		waitFor(() -> DownLoadService.getDownLoadManager().getAllTask().size() == 1 ? true : null);
		long until = System.currentTimeMillis() + 1000;
		waitUntil(() -> System.currentTimeMillis() > until);
		AsyncTask.THREAD_POOL_EXECUTOR.execute(requests.get(0));
		waitFor(() -> download.isFinishing() ? true : null);
		assertEquals(2, DownLoadService.getDownLoadManager().getAllTask().size());
	}

	/** The description tab recommends the company's other courses, those of the course's own category first. */
	@Test
	public void recommendedCourses() throws Exception {
		signInTo1001();
		CourseDetailActivity course = openCourse("2008", "Warehouse walk-through");
		ListView recommended = waitFor(() -> {
			ListView l = course.findViewById(R.id.course_detail_detail_recommendation_lvforsv);
			return l != null && l.getAdapter() != null && l.getAdapter().getCount() > 0 ? l : null;
		});
		List<String> rows = rowTexts(recommended);
		assertTrue(rows.toString(), rows.containsAll(Arrays.asList("Fire drills and exits", "Forklift safety refresher", "Dangerous goods rules")));
		assertFalse(rows.contains("Warehouse walk-through"));
	}

	/** Liking a course from its page's bar: the count goes up and the server keeps it; a second tap takes the like back. */
	@Test
	public void likeCourseAndSeeWhoIsLearning() throws Exception {
		signInTo1001();
		CourseDetailActivity course = openCourse("2008", "Warehouse walk-through");
		chapterList(course);
		TextView count = course.findViewById(R.id.course_detail_bottom_praise_num_tv);
		tap(course.findViewById(R.id.course_detail_bottom_praise_fly));
		waitFor(() -> count.getText().toString().contains("1") ? true : null);
		assertEquals("1", detail("2008").getIspraise());
		tap(course.findViewById(R.id.course_detail_bottom_praise_fly));
		waitFor(() -> "0".equals(detail("2008").getIspraise()) ? true : null);
		// Who is learning: Li Wei finished the course, so the server lists her
		com.obvalio.moxueyuan.infoData.WhoInfoData who = new Gson().fromJson(NetAPIExecutor.newInstance(CustomApp.app).exec(CustomApp.app.netService.whoLearn(
				NetAPIParamsUtils.whoLearnParams(CustomApp.app, CustomApp.app.userid, "2001", 1, 5, ""))), com.obvalio.moxueyuan.infoData.WhoInfoData.class);
		assertEquals("Li Wei", who.getData().get(0).getName());
	}

	/** Course 2007, bought with points as the checkout buys it, opens with "Start learning" where it offered the checkout. */
	@Test
	public void boughtCourseOpensAsBought() throws Exception {
		signInTo1001();
		String buy = courseString(R.string.purchase_course_title), start = courseString(R.string.course_start_learn);
		CourseDetailActivity page = openCourse("2007", "Advanced load securing");
		waitFor(() -> buy.equals(text(page.findViewById(R.id.course_detail_bottom_operation_btn))) ? true : null);
		NetAPIExecutor.newInstance(CustomApp.app).exec(CustomApp.app.appApiInterface.coursePointsExchange(
				AppApiParamsCreator.coursePointsExchangeParams(CustomApp.app, CustomApp.app.userid, "2007", "buyCourse", "scorepay")));
		CourseDetailActivity again = openCourse("2007", "Advanced load securing");
		waitFor(() -> start.equals(text(again.findViewById(R.id.course_detail_bottom_operation_btn))) ? true : null);
	}

	/** The address of a chapter's media file, as the players ask the server for it. */
	private static String mediaUrl(String course, String chapter) {
		return new Gson().fromJson(NetAPIExecutor.newInstance(CustomApp.app).exec(CustomApp.app.netService.getCourseURL(NetAPIParamsUtils.getCourseURLParams(
				CustomApp.app, CustomApp.app.userid, course, chapter, "", "", "", "", ""))), com.obvalio.moxueyuan.infoData.CourseURLInfoData.class).getMp4();
	}

	private static String courseString(int id) {
		return CustomApp.app.getString(id);
	}

	/**
	 * A course with an e-signature contract shows it unsigned: before the course is finished the page says so; on a finished
	 * course the page hands the contract's address over to the signing service's mini program (WeChat is not installed here).
	 */
	@Test
	public void eSignatureContractOfACourse() throws Exception {
		signInTo1001();
		CourseDetailActivity open = openCourse("2002", "Fire drills and exits");
		View contract = waitFor(() -> {
			View v = open.findViewById(R.id.course_detail_fragment_ess_tencent_content_layout);
			return v != null && v.isShown() ? v : null;
		});
		assertEquals(open.getString(R.string.ess_not_sign_label), text(open, R.id.course_detail_fragment_ess_tencent_state_txt));
		tap(contract);
		assertEquals(open.getString(R.string.ess_course_not_completed_tip), TestScreens.toastText());

		CourseDetailActivity finished = openCourse("2001", "Forklift safety refresher");
		View signed = waitFor(() -> {
			View v = finished.findViewById(R.id.course_detail_fragment_ess_tencent_content_layout);
			return v != null && v.isShown() ? v : null;
		});
		tap(signed);
		assertEquals(finished.getString(R.string.weixin_uninstall), TestScreens.toastText());
	}

	/** Taps as a user does until the toast shows: a tap made before the page knows its grade state only asks for it. */
	private static void tapUntilToast(View v, String text) throws InterruptedException {
		for (int i = 0; i < 20 && !toasts().contains(text); i++) {
			tap(v);
			Thread.sleep(300);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(toasts().toString(), toasts().contains(text));
	}

	/** The texts of the toasts shown so far (the app's toasts carry their text in a custom view). */
	private static List<String> toasts() {
		List<String> out = new ArrayList<>();
		for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
			View view = toast.getView();
			if (view != null && view.findViewById(R.id.toast_tv) != null) out.add(((TextView) view.findViewById(R.id.toast_tv)).getText().toString());
		}
		return out;
	}

	/** The course as the app's detail call reads it from the server. */
	private static CourseInfo detail(String id) {
		String json = NetAPIExecutor.newInstance(CustomApp.app).exec(CustomApp.app.netService.getDetailsInfo(NetAPIParamsUtils.getDetailsInfoParams(
				CustomApp.app, CustomApp.app.userid, id, "", "", "", "", "", "", "", "", "")));
		return new Gson().fromJson(json, CourseDetailInfoData.class).getData();
	}

	private static int seconds(TextView hms) {
		String[] p = hms.getText().toString().split(":");
		return Integer.parseInt(p[0]) * 3600 + Integer.parseInt(p[1]) * 60 + Integer.parseInt(p[2]);
	}

	/** Opens a chapter the way the course page does (CourseDetailActivity.clickChapterItem), from a host screen. */
	private CourseWebActivity openChapter(String courseId, String chapterId) {
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		new CourseTools(host, "").startLearnCourse(courseId, chapterId, "4", "", false, false, "", "");
		Intent started = shadowOf(host).getNextStartedActivity();
		assertEquals(CourseWebActivity.class.getName(), started.getComponent().getClassName());
		return Robolectric.buildActivity(CourseWebActivity.class, started).setup().get();
	}

	/** The chapter list of a course page, once the page has its chapters. */
	static ListView chapterList(CourseDetailActivity course) throws InterruptedException {
		return waitFor(() -> {
			ListView l = course.findViewById(R.id.course_detail_detail_chapter_lvforsv);
			return l != null && l.getAdapter() != null && l.getAdapter().getCount() > 0 ? l : null;
		});
	}

	/** A course page from the Intent a course list builds (HomeCourseAdapter). */
	static CourseDetailActivity openCourse(String id, String name) {
		return open(CourseDetailActivity.class, new Intent(CustomApp.app, CourseDetailActivity.class).putExtra("courseId", id).putExtra("courseName", name));
	}

	/** The course titles a course grid shows, each row made by its adapter. */
	static List<String> titles(GridView grid) {
		List<String> out = new ArrayList<>();
		for (int i = 0; grid.getAdapter() != null && i < grid.getAdapter().getCount(); i++) {
			out.add(((TextView) grid.getAdapter().getView(i, null, grid).findViewById(R.id.item_course_list_title_tv)).getText().toString());
		}
		return out;
	}
}
