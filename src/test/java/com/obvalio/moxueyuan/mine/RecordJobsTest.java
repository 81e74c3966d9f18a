package com.obvalio.moxueyuan.mine;

import static com.obvalio.moxueyuan.TestScreens.follow;
import static com.obvalio.moxueyuan.TestScreens.open;
import static com.obvalio.moxueyuan.TestScreens.row;
import static com.obvalio.moxueyuan.TestScreens.signInTo1001;
import static com.obvalio.moxueyuan.TestScreens.tap;
import static com.obvalio.moxueyuan.TestScreens.text;
import static com.obvalio.moxueyuan.TestScreens.texts;
import static com.obvalio.moxueyuan.TestScreens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.obvalio.moxueyuan.AppStart;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.TestScreens;
import com.obvalio.moxueyuan.tools.Utils;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Tracking my learning, signed in as Li Wei (Northwind, 1001) on the stand-in server: favourites, learning record, credits,
 * certificates and medals.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppStart.StartedApp.class)
public class RecordJobsTest {

	@AfterClass
	public static void stopServer() {
		AppStart.stopServer();
	}

	/** My favourites list the course I collected; clearing them all empties the list on the server too. */
	@Test
	public void favouritesListAndClearAll() throws Exception {
		signInTo1001();
		CollectActivity collect = open(CollectActivity.class, new Intent(CustomApp.app, CollectActivity.class));
		View list = collect.findViewById(R.id.mine_collect_record_lv);
		// Titles over 11 characters show cut.
		assertTrue(waitUntil(() -> texts(list).contains("Fire drills...")));
		assertFalse(texts(list).contains("Forklift sa..."));

		tap(collect.findViewById(R.id.base_top_right_tv_content_layout));
		Dialog confirm = ShadowDialog.getLatestDialog();
		tap(confirm.findViewById(R.id.dialog_two_inch_photo_ok_btn));
		assertTrue(waitUntil(() -> collect.findViewById(R.id.list_collect_no_data).getVisibility() == View.VISIBLE));

		CollectActivity again = open(CollectActivity.class, new Intent(CustomApp.app, CollectActivity.class));
		assertTrue(waitUntil(() -> again.findViewById(R.id.list_collect_no_data).getVisibility() == View.VISIBLE));
		assertFalse(texts(again.findViewById(R.id.mine_collect_record_lv)).contains("Fire drills..."));
	}

	/** My learning record, the courses I am studying on the first tab and those I finished on the second. */
	@Test
	public void learningRecordSplitsStudyingAndFinished() throws Exception {
		signInTo1001();
		LearnRecordActivity record = open(LearnRecordActivity.class, new Intent(CustomApp.app, LearnRecordActivity.class));
		ViewGroup pages = record.findViewById(R.id.mine_tab_viewpager);
		List<String> studying = Arrays.asList("Picking and packing accuracy", record.getString(R.string.yixue) + "1/5");
		List<String> finished = Arrays.asList("Forklift safety refresher", record.getString(R.string.yiwancheng));
		assertTrue(waitUntil(() -> pages.getChildCount() >= 2 && !texts(list(pages, 0)).isEmpty() && !texts(list(pages, 1)).isEmpty()));
		assertTrue(texts(list(pages, 0)).containsAll(studying));
		assertFalse(texts(list(pages, 0)).contains(finished.get(0)));
		assertTrue(texts(list(pages, 1)).containsAll(finished));
		assertFalse(texts(list(pages, 1)).contains(studying.get(0)));
	}

	/** My learning record made anew by Android (as when the phone is turned) keeps its finished courses on the second tab. */
	@Test
	public void learningRecordMadeAnewKeepsItsTabs() throws Exception {
		signInTo1001();
		ActivityController<LearnRecordActivity> screen = Robolectric.buildActivity(LearnRecordActivity.class,
				new Intent(CustomApp.app, LearnRecordActivity.class)).setup();
		ViewGroup before = screen.get().findViewById(R.id.mine_tab_viewpager);
		assertTrue(waitUntil(() -> before.getChildCount() >= 2 && !texts(list(before, 1)).isEmpty()));
		screen.recreate();
		ViewGroup pages = screen.get().findViewById(R.id.mine_tab_viewpager);
		assertTrue(waitUntil(() -> pages.getChildCount() >= 2 && !texts(list(pages, 1)).isEmpty()));
		assertTrue(texts(list(pages, 1)).contains("Forklift safety refresher"));
		assertFalse(texts(list(pages, 1)).contains("Picking and packing accuracy"));
	}

	/**
	 * Ninety seconds studied today show as today's study time and put the course first in my browsing history;
	 * clearing the history empties it on the server too.
	 */
	@Test
	public void studyTimeAndBrowsingHistoryFollowWhatIStudy() throws Exception {
		TestScreens.signIn("13800000001", "Learn2024", "1001");
		TestScreens.enter1001();
		TestScreens.api("appapi.php/apiCourse/setCourseCompleted", "eid", "1001", "courseid", "2004", "chapterid", "c41", "cumtime", "90");
		StudyTimeActivity time = open(StudyTimeActivity.class, new Intent(CustomApp.app, StudyTimeActivity.class));
		String ninety = Utils.getFormattedTimeText(time, 90);
		assertTrue(waitUntil(() -> ninety.equals(text(time, R.id.study_time_total_study_time_txt))));

		BrowsingHistoryActivity history = open(BrowsingHistoryActivity.class, new Intent(CustomApp.app, BrowsingHistoryActivity.class));
		View list = history.findViewById(R.id.mine_learn_record_lv);
		assertTrue(waitUntil(() -> texts(list).size() > 2));
		List<String> names = texts(list).stream().filter(t -> t.startsWith("Welcome") || t.startsWith("Picking") || t.startsWith("Forklift"))
				.map(t -> t.substring(0, 7)).collect(Collectors.toList());
		assertEquals(Arrays.asList("Welcome", "Picking", "Forklif"), names);
		tap(history.findViewById(R.id.base_top_right_tv_content_layout));
		tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok));
		BrowsingHistoryActivity again = open(BrowsingHistoryActivity.class, new Intent(CustomApp.app, BrowsingHistoryActivity.class));
		assertTrue(waitUntil(() -> again.findViewById(R.id.list_history_no_data).getVisibility() == View.VISIBLE));
	}

	/** Today's page of the study calendar: the exam I passed and the training I completed are done; an assigned course I never opened is not started. */
	@Test
	public void studyCalendarShowsTodaysTasksWithMyState() throws Exception {
		signInTo1001();
		com.obvalio.moxueyuan.studyCalendar.StudyCalendarActivity calendar = open(com.obvalio.moxueyuan.studyCalendar.StudyCalendarActivity.class,
				new Intent(CustomApp.app, com.obvalio.moxueyuan.studyCalendar.StudyCalendarActivity.class));
		View limited = calendar.findViewById(R.id.study_calendar_limited_list_view);
		View open = calendar.findViewById(R.id.study_calendar_no_limited_list_view);
		assertTrue(waitUntil(() -> row(limited, "New driver programme") != null && row(open, "Fire drills and exits") != null));
		assertTrue(texts(row(limited, "Forklift certification")).contains("Done"));
		assertTrue(texts(row(limited, "New driver programme")).contains("Done"));
		assertTrue(texts(row(open, "Fire drills and exits")).contains("Not started"));
		assertTrue(texts(row(open, "Forklift safety refresher")).contains("Done"));
	}

	/** The rankings of Northwind: I lead on points; on credits Chen Jie (12) leads and I am second. */
	@Test
	public void rankingsOfTheOrganisation() throws Exception {
		signInTo1001();
		com.obvalio.moxueyuan.rank.RankListActivity rank = open(com.obvalio.moxueyuan.rank.RankListActivity.class,
				new Intent(CustomApp.app, com.obvalio.moxueyuan.rank.RankListActivity.class).putExtra("iconId", "ranking").putExtra("isFromIconMenu", true));
		ViewGroup pages = rank.findViewById(R.id.rank_list_tab_viewpager);
		// Points are led by me, credits by Chen Jie.
		assertTrue(waitUntil(() -> page(pages, R.id.fragment_integral_first_person_name_txt, "Li Wei") != null));
		((androidx.viewpager.widget.ViewPager) pages).setCurrentItem(2);
		assertTrue(waitUntil(() -> page(pages, R.id.fragment_integral_first_person_name_txt, "Chen Jie") != null));
		View credits = page(pages, R.id.fragment_integral_first_person_name_txt, "Chen Jie");
		assertEquals("Li Wei", text(credits.findViewById(R.id.fragment_integral_second_person_name_txt)));
		assertEquals("2", text(credits.findViewById(R.id.fragment_integral_rank_number_txt)).trim());
	}

	/** The rankings' period is chosen, then chosen again: the filter still offers every period. */
	@Test
	public void rankingsPeriodIsChosenTwice() throws Exception {
		signInTo1001();
		com.obvalio.moxueyuan.rank.RankListActivity rank = open(com.obvalio.moxueyuan.rank.RankListActivity.class,
				new Intent(CustomApp.app, com.obvalio.moxueyuan.rank.RankListActivity.class).putExtra("iconId", "ranking").putExtra("isFromIconMenu", true));
		ViewGroup pages = rank.findViewById(R.id.rank_list_tab_viewpager);
		assertTrue(waitUntil(() -> page(pages, R.id.fragment_integral_first_person_name_txt, "Li Wei") != null));
		for (String period : new String[]{"This year", "All time"}) {
			tap(rank.findViewById(R.id.rank_list_tab_time_type_filter_layout));
			ListView periods = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
					.findViewById(R.id.pop_rank_time_type_filter_list_view);
			assertTrue(texts(periods).toString(), texts(periods).contains(period));
			int i = 0;
			while (TestScreens.find(periods.getAdapter().getView(i, null, periods), period) == null) i++;
			TestScreens.tapRow(periods, i);
			assertEquals(period, TestScreens.text(rank, R.id.rank_list_tab_time_type_filter_txt));
		}
	}

	/** My trainings by my state: both of mine are completed, none is left not joined. */
	@Test
	public void myTrainingsByMyState() throws Exception {
		signInTo1001();
		MineTrainActivity trainings = open(MineTrainActivity.class, new Intent(CustomApp.app, MineTrainActivity.class));
		ViewGroup pages = trainings.findViewById(R.id.mine_train_tab_viewpager);
		((androidx.viewpager.widget.ViewPager) pages).setCurrentItem(2);
		assertTrue(waitUntil(() -> pages.getChildCount() >= 3 && page(pages, R.id.fragment_mine_train_record_lv, "New driver programme") != null));
		assertTrue(texts(page(pages, R.id.fragment_mine_train_record_lv, "New driver programme").findViewById(R.id.fragment_mine_train_record_lv))
				.contains("Team lead programme 2024"));
		assertTrue(waitUntil(() -> page(pages, R.id.fragment_mine_train_record_lv, "") != null));
	}

	/** My homework lists what I handed in, waiting to be marked; nothing before I hand it in. */
	@Test
	public void myHomeworkListsWhatIHandedIn() throws Exception {
		TestScreens.signIn("13800000001", "Learn2024", "1001");
		TestScreens.enter1001();
		MineHomeWorkListActivity before = open(MineHomeWorkListActivity.class, new Intent(CustomApp.app, MineHomeWorkListActivity.class));
		assertTrue(waitUntil(() -> before.findViewById(R.id.list_nodate_lay).getVisibility() == View.VISIBLE));
		TestScreens.api("appapi.php/apiTrain/TrainTaskStudentSave", "eid", "1001", "task_id", "hw1", "type", "1",
				"content", "[{\"file\":\"\",\"text\":\"Route: depot, A12, ring road\"}]");
		MineHomeWorkListActivity homework = open(MineHomeWorkListActivity.class, new Intent(CustomApp.app, MineHomeWorkListActivity.class));
		View list = homework.findViewById(R.id.mine_home_work_lv);
		assertTrue(waitUntil(() -> row(list, "Plan a delivery route") != null));
		assertTrue(texts(row(list, "Plan a delivery route")).contains(homework.getString(R.string.to_be_corrected)));
	}

	/** The pager's page whose view of this id shows this text (a list: in one of its rows; "" an empty list). */
	private static View page(ViewGroup pages, int id, String shown) {
		for (int i = 0; i < pages.getChildCount(); i++) {
			View v = pages.getChildAt(i).findViewById(id);
			List<String> t = v == null ? null : texts(v);
			if (t != null && (shown.isEmpty() ? t.isEmpty() && v instanceof com.handmark.pulltorefresh.library.PullToRefreshListView : t.contains(shown))) {
				return pages.getChildAt(i);
			}
		}
		return null;
	}

	private static View list(ViewGroup pages, int page) {
		return pages.getChildAt(page).findViewById(R.id.mine_learn_record_lv);
	}

	/** My credits, newest first, with their total and my rank among the organisation's members. */
	@Test
	public void creditsShowTotalRankAndRecords() throws Exception {
		signInTo1001();
		MineCreditActivity credits = open(MineCreditActivity.class, new Intent(CustomApp.app, MineCreditActivity.class));
		TextView total = credits.findViewById(R.id.mine_credit_total_credit_txt);
		assertTrue(waitUntil(() -> "9".equals(total.getText().toString())));
		// Chen Jie has 12 credits, so Li Wei comes second.
		assertEquals("2", ((TextView) credits.findViewById(R.id.mine_credit_rank_txt)).getText().toString());
		List<String> rows = texts(credits.findViewById(R.id.mine_credit_pull_refresh_list));
		assertEquals(Arrays.asList("Forklift certification", "+3", "Forklift safety refresher", "(Safety)", "+2",
				"Team lead programme 2024", "Created by HR team", "+4"), rows.stream()
				.filter(t -> !t.matches("\\d{4}-.*") && !t.startsWith("正在")).collect(Collectors.toList()));
	}

	/**
	 * Medals earned by my records. "Safety first" (a finished course and a passed exam) is claimed; "Exam ace" (two
	 * exams passed, I have one) can't be, and its task lists the exams, the one I passed marked.
	 */
	@Test
	public void medalsEarnedByMyRecordsAreClaimed() throws Exception {
		signInTo1001();
		MineMedalActivity medals = open(MineMedalActivity.class, new Intent(CustomApp.app, MineMedalActivity.class));
		View grid = medals.findViewById(R.id.fragment_mine_medal_refresh_grid_view);
		assertTrue(waitUntil(() -> row(grid, "Safety first") != null && row(grid, "Exam ace") != null));
		tap(row(grid, "Safety first"));
		MineMedalDetailActivity safety = follow(MineMedalDetailActivity.class);
		Button claim = safety.findViewById(R.id.medal_detail_bottom_btn);
		assertTrue(waitUntil(() -> safety.getString(R.string.ling_qu).equals(text(claim))));
		tap(claim);
		String claimed = LocalDate.now() + safety.getString(R.string.get_str);
		assertTrue(waitUntil(() -> claimed.equals(text(safety, R.id.medal_detail_tip_txt))));

		tap(row(grid, "Exam ace"));
		MineMedalDetailActivity ace = follow(MineMedalDetailActivity.class);
		View tasks = ace.findViewById(R.id.medal_detail_task_rule_list_view);
		assertTrue(waitUntil(() -> row(tasks, "1/2") != null));
		assertEquals(ace.getString(R.string.yiwancheng) + " 50%", text(ace, R.id.medal_detail_progress_bar_tip_txt));
		assertEquals(View.GONE, ace.findViewById(R.id.medal_detail_bottom_btn).getVisibility());
		tap(row(tasks, "Pass 2 exams").findViewById(R.id.medal_task_list_item_ok_btn));
		Dialog exams = ShadowDialog.getLatestDialog();
		View list = exams.findViewById(R.id.dialog_medal_task_item_list_view);
		assertTrue(waitUntil(() -> row(list, "3.Warehouse certification") != null));
		assertEquals(ace.getString(R.string.yiwancheng), text(row(list, "1.Forklift certification").findViewById(R.id.medal_item_detail_adapter_item_ok_btn)));
		assertEquals(ace.getString(R.string.quwancheng), text(row(list, "2.Fire safety quiz").findViewById(R.id.medal_item_detail_adapter_item_ok_btn)));
	}

	/** A medal I have not earned yet shows how far I am: "Exam ace" (one exam of two) half filled. */
	@Test
	public void medalNotYetEarnedShowsItsProgress() throws Exception {
		signInTo1001();
		MineMedalActivity medals = open(MineMedalActivity.class, new Intent(CustomApp.app, MineMedalActivity.class));
		View grid = medals.findViewById(R.id.fragment_mine_medal_refresh_grid_view);
		assertTrue(waitUntil(() -> row(grid, "Exam ace") != null));
		ProgressBar progress = row(grid, "Exam ace").findViewById(R.id.mine_medal_item_progress_bar);
		assertEquals(View.VISIBLE, progress.getVisibility());
		assertEquals(50, progress.getProgress());
	}

	/** A medal's finished course task shows the course icon in colour, as its finished exam task does. */
	@Test
	public void finishedCourseTaskOfAMedalShowsInColour() throws Exception {
		signInTo1001();
		MineMedalActivity medals = open(MineMedalActivity.class, new Intent(CustomApp.app, MineMedalActivity.class));
		View grid = medals.findViewById(R.id.fragment_mine_medal_refresh_grid_view);
		assertTrue(waitUntil(() -> row(grid, "Safety first") != null));
		tap(row(grid, "Safety first"));
		MineMedalDetailActivity safety = follow(MineMedalDetailActivity.class);
		View tasks = safety.findViewById(R.id.medal_detail_task_rule_list_view);
		assertTrue(waitUntil(() -> row(tasks, "Finish 1 course") != null));
		ImageView flag = row(tasks, "Finish 1 course").findViewById(R.id.medal_task_list_item_flag_img);
		assertEquals(R.drawable.medal_course_icon, shadowOf(flag.getDrawable()).getCreatedFromResId());
	}

	/** My certificates, those of the exam I passed and the training I completed, not that of a course I did not finish. */
	@Test
	public void certificatesOfWhatIPassed() throws Exception {
		signInTo1001();
		MineCertificateActivity certificates = open(MineCertificateActivity.class, new Intent(CustomApp.app, MineCertificateActivity.class));
		View list = certificates.findViewById(R.id.mine_certificate_pull_lv);
		assertTrue(waitUntil(() -> texts(list).containsAll(Arrays.asList("Certified forklift operator", "Forklift certification",
				"Team lead", "Team lead programme 2024"))));
		assertFalse(texts(list).contains("Fire warden"));
	}
}
