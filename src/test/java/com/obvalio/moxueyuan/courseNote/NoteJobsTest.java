package com.obvalio.moxueyuan.courseNote;

import static com.obvalio.moxueyuan.TestScreens.find;
import static com.obvalio.moxueyuan.TestScreens.open;
import static com.obvalio.moxueyuan.TestScreens.rowTexts;
import static com.obvalio.moxueyuan.TestScreens.signIn;
import static com.obvalio.moxueyuan.TestScreens.signInTo1001;
import static com.obvalio.moxueyuan.TestScreens.tap;
import static com.obvalio.moxueyuan.TestScreens.tapRow;
import static com.obvalio.moxueyuan.TestScreens.text;
import static com.obvalio.moxueyuan.TestScreens.toastText;
import static com.obvalio.moxueyuan.TestScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obvalio.moxueyuan.AppStart;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.course.CourseDetailActivity;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;
import java.util.List;

/** Taking a note on a course chapter and finding it in my notes, signed in to Northwind (1001) on the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppStart.StartedApp.class)
public class NoteJobsTest {

	@AfterClass
	public static void stopServer() {
		AppStart.stopServer();
	}

	/** The note panel of course 2004 (in a plain host: the players need the course page): pick a chapter, write, save; my open notes list it. */
	@Test
	public void noteTakenOnAChapterIsStoredAndListedInMyNotes() throws Exception {
		signInTo1001();
		FragmentActivity player = open(FragmentActivity.class, new Intent(CustomApp.app, FragmentActivity.class));
		View panel = panelOnChapter3(player);
		assertEquals("Your first week", ((TextView) panel.findViewById(R.id.start_take_note_dialog_fragment_chapter_label_txt)).getText().toString());
		type(panel, "<p>Badge at gate B</p>");
		tap(panel.findViewById(R.id.start_take_note_dialog_fragment_save_label_txt));
		assertEquals(player.getString(R.string.notes_mine_notes_view_tip),
				waitFor(() -> player.getString(R.string.notes_mine_notes_view_tip).equals(toastText()) ? toastText() : null));

		MyCourseNotesActivity mine = open(MyCourseNotesActivity.class, new Intent(CustomApp.app, MyCourseNotesActivity.class));
		ListView list = ((PullToRefreshListView) mine.findViewById(R.id.my_course_notes_list_fragment_pull_refresh_list)).getRefreshableView();
		List<String> rows = waitFor(() -> rowTexts(list).contains("Badge at gate B") ? rowTexts(list) : null);
		assertTrue(rows.toString(), rows.contains("Welcome to Northwind") && rows.contains("Your first week"));
		// Written today, and shown with today's date
		assertTrue(rows.toString(), rows.stream().anyMatch(t -> t.startsWith(java.time.LocalDate.now().toString())));
		// Chen Jie's open note on the same course is his, not Li Wei's.
		assertFalse(rows.toString(), rows.contains("Ask first, then act."));

		// Manage, select all, delete: the server drops the note, so the screen opened again lists none.
		tap(mine.findViewById(R.id.my_course_note_right_admin_txt));
		((CheckBox) mine.findViewById(R.id.my_course_notes_list_fragment_all_select_check)).setChecked(true);
		tap(mine.findViewById(R.id.my_course_notes_list_fragment_delete_btn));
		waitFor(() -> list.getAdapter().getCount() == list.getHeaderViewsCount() + list.getFooterViewsCount() ? true : null);
		MyCourseNotesActivity again = open(MyCourseNotesActivity.class, new Intent(CustomApp.app, MyCourseNotesActivity.class));
		View none = waitFor(() -> {
			View v = again.findViewById(R.id.list_nodate_lay);
			return v != null && v.getVisibility() == View.VISIBLE ? v : null;
		});
		assertEquals(View.VISIBLE, none.getVisibility());
	}

	/**
	 * The course page follows the course's note switch: course 2004 has notes, so its bar shows the note button and its notes
	 * tab lists Chen Jie's open note with the day he wrote it; course 2001 has none, so no button.
	 */
	@Test
	public void coursePageWithNotesShowsTheButtonAndOpenNotes() throws Exception {
		signInTo1001();
		CourseDetailActivity course = open(CourseDetailActivity.class, new Intent(CustomApp.app, CourseDetailActivity.class)
				.putExtra("courseId", "2004").putExtra("courseName", "Welcome to Northwind"));
		waitFor(() -> course.findViewById(R.id.course_detail_bottom_notes_layout) != null
				&& course.findViewById(R.id.course_detail_bottom_notes_layout).getVisibility() == View.VISIBLE ? true : null);
		ListView notes = waitFor(() -> {
			ListView l = course.findViewById(R.id.course_detail_detail_notes_list_view);
			return l != null && l.getAdapter() != null && l.getAdapter().getCount() > 0 ? l : null;
		});
		List<String> rows = rowTexts(notes);
		assertTrue(rows.toString(), rows.contains("Ask first, then act.") && rows.stream().anyMatch(t -> t.startsWith("2026-12-08 17:30")));

		CourseDetailActivity other = open(CourseDetailActivity.class, new Intent(CustomApp.app, CourseDetailActivity.class)
				.putExtra("courseId", "2008").putExtra("courseName", "Warehouse walk-through"));
		waitFor(() -> other.findViewById(R.id.course_detail_bottom_notes_layout) != null
				&& other.findViewById(R.id.course_detail_bottom_notes_layout).getVisibility() == View.VISIBLE ? true : null);
		CourseDetailActivity none = open(CourseDetailActivity.class, new Intent(CustomApp.app, CourseDetailActivity.class)
				.putExtra("courseId", "2007").putExtra("courseName", "Advanced load securing"));
		waitFor(() -> {
			ListView l = none.findViewById(R.id.course_detail_detail_chapter_lvforsv);
			return l != null && l.getAdapter() != null && l.getAdapter().getCount() > 0 ? true : null;
		});
		shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
		View button = none.findViewById(R.id.course_detail_bottom_notes_layout);
		assertTrue(button == null || !button.isShown());
	}

	/** A note longer than 1000 characters is refused on the device: nothing reaches the server, my notes stay empty. */
	@Test
	public void overlongNoteIsNotSaved() throws Exception {
		signInTo1001();
		FragmentActivity player = open(FragmentActivity.class, new Intent(CustomApp.app, FragmentActivity.class));
		View panel = panelOnChapter3(player);
		type(panel, "<p>" + "a".repeat(1001) + "</p>");
		tap(panel.findViewById(R.id.start_take_note_dialog_fragment_save_label_txt));
		assertEquals(player.getString(R.string.note_max_word_num_tip_str), toastText());

		MyCourseNotesActivity mine = open(MyCourseNotesActivity.class, new Intent(CustomApp.app, MyCourseNotesActivity.class));
		View none = waitFor(() -> {
			View v = mine.findViewById(R.id.list_nodate_lay);
			return v != null && v.getVisibility() == View.VISIBLE ? v : null;
		});
		assertEquals(View.VISIBLE, none.getVisibility());
	}

	/**
	 * My notes made anew by Android (as when the phone is turned): Chen Jie's open note stays in the public tab, and his
	 * private tab still asks for his private notes (none) and turns the manage button off.
	 */
	@Test
	public void myNotesKeepTheirTabsWhenTheScreenIsMadeAnew() throws Exception {
		signIn("13800000003", "Course2026x", "1001");
		ActivityController<MyCourseNotesActivity> screen = Robolectric.buildActivity(MyCourseNotesActivity.class,
				new Intent(CustomApp.app, MyCourseNotesActivity.class)).setup();
		waitFor(() -> rowTexts(screen.get().findViewById(R.id.my_course_notes_list_fragment_pull_refresh_list)).contains("Ask first, then act.") ? true : null);
		screen.recreate();
		MyCourseNotesActivity mine = screen.get();
		waitFor(() -> rowTexts(mine.findViewById(R.id.my_course_notes_list_fragment_pull_refresh_list)).contains("Ask first, then act.") ? true : null);

		View tab = waitFor(() -> find(mine.findViewById(R.id.my_course_note_tab_indicator), v -> mine.getString(R.string.notes_mine_label).equals(text(v))));
		while (!tab.hasOnClickListeners()) tab = (View) tab.getParent();
		tap(tab);
		View page = mine.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.my_course_note_tab_viewpager + ":1").getView();
		View none = waitFor(() -> page.findViewById(R.id.list_nodate_lay).getVisibility() == View.VISIBLE
				|| rowTexts(page.findViewById(R.id.my_course_notes_list_fragment_pull_refresh_list)).contains("Ask first, then act.") ? page.findViewById(R.id.list_nodate_lay) : null);
		assertEquals(View.VISIBLE, none.getVisibility());
		assertEquals(mine.getString(R.string.notes_empty_label), text(page.findViewById(R.id.no_data_txt)));
		assertFalse(mine.findViewById(R.id.my_course_note_right_admin_txt).hasOnClickListeners());
	}

	/** The note panel of course 2004 as a player adds it, with the third chapter picked in its chapter list. */
	private static View panelOnChapter3(FragmentActivity player) throws Exception {
		StartTakeNotesDialogFragment notes = StartTakeNotesDialogFragment.newInstance(player, "2004", 1200, false);
		player.getSupportFragmentManager().beginTransaction().add(android.R.id.content, notes).commitNow();
		View panel = notes.getView();
		tap(panel.findViewById(R.id.start_take_note_dialog_fragment_chapter_select_layout));
		shadowOf(Looper.getMainLooper()).idle();
		NoteChapterChangeFragment chooser = (NoteChapterChangeFragment) waitFor(() -> {
			for (Fragment f : player.getSupportFragmentManager().getFragments()) if (f instanceof NoteChapterChangeFragment) return f;
			return null;
		});
		ListView chapters = chooser.getDialog().findViewById(R.id.note_chapter_change_list_view);
		waitFor(() -> chapters.getAdapter().getCount() == 3 ? true : null);
		tapRow(chapters, 2);
		return panel;
	}

	/** What the editor page reports to the app as the user types. */
	private static void type(View panel, String html) throws Exception {
		Object page = shadowOf((android.webkit.WebView) panel.findViewById(R.id.start_take_note_rich_edit)).getJavascriptInterface("RichEditorBridge");
		Method onChange = page.getClass().getDeclaredMethod("onChange", String.class, String.class);
		onChange.setAccessible(true);
		onChange.invoke(page, html, "");
		shadowOf(Looper.getMainLooper()).idle();
	}
}
