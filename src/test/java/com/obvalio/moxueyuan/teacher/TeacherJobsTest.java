package com.obvalio.moxueyuan.teacher;

import static com.obvalio.moxueyuan.TestScreens.open;
import static com.obvalio.moxueyuan.TestScreens.texts;
import static com.obvalio.moxueyuan.TestScreens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obvalio.moxueyuan.AppStart;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** Finding a teacher in the public course space and opening the teacher's page, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppStart.StartedApp.class, qualifiers = "w360dp-h1400dp")
public class TeacherJobsTest {

	@AfterClass
	public static void stopServer() {
		AppStart.stopServer();
	}

	/** Job 36: the teacher list of the public space, a tap on a teacher, the page with score, fields and courses. */
	@Test
	public void findTeacherAndSeeTheirPage() throws Exception {
		AllTeacherActivity all = open(AllTeacherActivity.class, new Intent(CustomApp.app, AllTeacherActivity.class));
		assertTrue(waitUntil(() -> all.findViewById(R.id.all_teacher_pull_list) != null
				&& texts(all.findViewById(R.id.all_teacher_pull_list)).containsAll(Arrays.asList("Grace Ho", "Omar Said"))));
		ListView list = ((PullToRefreshListView) all.findViewById(R.id.all_teacher_pull_list)).getRefreshableView();
		int grace = texts(list).indexOf("Grace Ho") < texts(list).indexOf("Omar Said") ? 0 : 1;
		list.getAdapter().getView(list.getHeaderViewsCount() + grace, null, list).performClick();

		Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(TeacherDetailActivity.class.getName(), next.getComponent().getClassName());
		TeacherDetailActivity page = open(TeacherDetailActivity.class, next);
		TextView score = page.findViewById(R.id.teacher_detail_score_txt);
		assertTrue(waitUntil(() -> score.getText().toString().startsWith("4.8")));
		assertEquals("26", ((TextView) page.findViewById(R.id.teacher_detail_ping_fen_num_txt)).getText().toString());
		assertEquals("2", ((TextView) page.findViewById(R.id.teacher_detail_course_num_txt)).getText().toString());
		assertTrue(texts(page.findViewById(R.id.teacher_detail_tab_grid_view)).containsAll(Arrays.asList("Time management", "Feedback")));
		View courses = page.findViewById(R.id.teacher_detail_course_list_view);
		assertTrue(waitUntil(() -> texts(courses).containsAll(Arrays.asList("Time management in practice", "Giving useful feedback"))));

		// Scrolled down, the content tabs leave the page and pin under the title.
		View tabs = page.findViewById(R.id.teacher_detail_content_tab_all_layout);
		assertEquals(page.findViewById(R.id.teacher_detail_content_tab_all_contains_layout), tabs.getParent());
		page.onObservableScrollViewScrollChanged(0, 100000, 0, 0);
		assertEquals(page.findViewById(R.id.teacher_detail_content_tab_top_control_all_layout), tabs.getParent());
	}
}
