package com.obvalio.moxueyuan.exam;

import static com.obvalio.moxueyuan.TestScreens.find;
import static com.obvalio.moxueyuan.TestScreens.follow;
import static com.obvalio.moxueyuan.TestScreens.get;
import static com.obvalio.moxueyuan.TestScreens.signIn;
import static com.obvalio.moxueyuan.TestScreens.tap;
import static com.obvalio.moxueyuan.TestScreens.tapRow;
import static com.obvalio.moxueyuan.TestScreens.text;
import static com.obvalio.moxueyuan.TestScreens.toastText;
import static com.obvalio.moxueyuan.TestScreens.waitFor;
import static com.obvalio.moxueyuan.TestScreens.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.obvalio.moxueyuan.AppStart;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.TestScreens;
import com.obvalio.moxueyuan.course.CourseDetailActivity;
import com.obvalio.moxueyuan.exercise.BeginExerciseActivity;
import com.obvalio.moxueyuan.exercise.ExerciseActivity;
import com.obvalio.moxueyuan.exercise.ExerciseResultActivity;
import com.obvalio.moxueyuan.exercise.MineExerciseActivity;
import com.obvalio.moxueyuan.info.ExerciseInfo;
import com.obvalio.moxueyuan.info.WrongQuestionInfo;
import com.obvalio.moxueyuan.info.ExaminationInfo;
import com.obvalio.moxueyuan.mine.TestActivity;
import com.obvalio.moxueyuan.task.TaskCenterActivity;
import com.obvalio.moxueyuan.wrongQuestionBook.MyWrongQuestionActivity;
import com.obvalio.moxueyuan.wrongQuestionBook.WrongQuestionExerciseRecordActivity;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Exams and practice against the stand-in server in Northwind Logistics (1001): the fire safety quiz (two questions
 * of 10 points, pass mark 12) and the forklift practice, answered through the app's screens and scored by the server,
 * and the wrong-question book that the wrong answers feed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppStart.StartedApp.class)
public class ExamJobsTest {

	@AfterClass
	public static void stopServer() {
		AppStart.stopServer();
	}

	@Test
	public void takenExamIsScoredByTheServerAndListedWithItsScore() throws Exception {
		signIn("13800000003", "Course2026x", "1001");
		Intent begin = new Intent(CustomApp.app, ExamBeginActivity.class);
		begin.putExtra("jumpFrom", "task");
		begin.putExtra("type", "1");
		begin.putExtra("examId", "ex2");
		ExamBeginActivity start = Robolectric.buildActivity(ExamBeginActivity.class, begin).setup().get();
		TextView button = start.findViewById(R.id.exam_begin_bt);
		waitFor(() -> button.isEnabled() && "Start exam".equals(button.getText().toString()) ? button : null);
		tap(button);
		okIfAsked();

		ExamActivity exam = follow(ExamActivity.class);
		View q1 = waitFor(() -> find(exam.getWindow().getDecorView(), v -> text(v).endsWith("、CO2")));
		choose(q1);
		// The buttons call the activity's onClick (android:onClick in the layout).
		exam.onClick(exam.findViewById(R.id.exam_next_question_bt));
		// A wrong answer to the second question: the server should give 10 of 20 points, below the pass mark.
		choose(waitFor(() -> find(exam.getWindow().getDecorView(), v -> text(v).endsWith("、Back at your desk"))));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		TextView submit = exam.findViewById(R.id.exam_next_question_bt);
		assertEquals(exam.getString(R.string.exam_test_assign), submit.getText().toString());
		exam.onClick(submit);
		okIfAsked();
		follow(ExamResultNoticeActivity.class);

		// My exams, "not passed" tab: the quiz with the server's score; it opens the result page.
		TestActivity mine = Robolectric.buildActivity(TestActivity.class, new Intent(CustomApp.app, TestActivity.class)).setup().get();
		((ViewPager) mine.findViewById(R.id.test_tab_viewpager)).setCurrentItem(1, false);
		ListView list = (ListView) waitFor(() -> find(mine.getWindow().getDecorView(), v -> v instanceof ListView
				&& ((ListView) v).getAdapter() != null && ((ListView) v).getAdapter().getCount() > 1
				&& ((ListView) v).getItemAtPosition(1) instanceof ExaminationInfo
				&& "ex2".equals(((ExaminationInfo) ((ListView) v).getItemAtPosition(1)).getId())));
		assertEquals("10", ((ExaminationInfo) list.getItemAtPosition(1)).getScore());
		tapRow(list, 1);
		ExamResultActivity result = follow(ExamResultActivity.class);
		TextView grade = result.findViewById(R.id.exam_result_grade_tv);
		waitFor(() -> grade.getText().length() > 0 ? grade : null);
		assertEquals("10", grade.getText().toString());

		// The exam is taken: its begin page no longer offers to start it.
		ExamBeginActivity again = Robolectric.buildActivity(ExamBeginActivity.class, begin).setup().get();
		TextView state = again.findViewById(R.id.exam_begin_bt);
		waitFor(() -> state.getText().toString().equals("Not passed") ? state : null);
		assertFalse(state.isEnabled());

		// Tasks → Exams: the quiz's row counts those who took part, as its begin page does, shows my score and opens my result.
		String takers = text(again, R.id.exam_begin_join_number_txt).replaceAll("\\D", "");
		TaskCenterActivity centre = Robolectric.buildActivity(TaskCenterActivity.class, new Intent(CustomApp.app, TaskCenterActivity.class)
				.putExtra("navigationid", "3").putExtra("module_id", "31").putExtra("moduletag", "task").putExtra("jump", 0)).setup().get();
		View examTab = waitFor(() -> find(centre.findViewById(R.id.task_tab_indicator), v -> "Exams".equals(text(v))));
		while (!examTab.hasOnClickListeners()) examTab = (View) examTab.getParent();
		tap(examTab);
		View quiz = waitFor(() -> TestScreens.row(centre.findViewById(R.id.task_vpager), "Fire safety quiz"));
		assertEquals(List.of(takers + " took part", "10 points"), List.of(text(quiz.findViewById(R.id.task_exame_item_people_num)),
				text(quiz.findViewById(R.id.task_exame_item_user_complete_score_txt))));
		tap(quiz);
		TestScreens.started(ExamResultActivity.class);
	}

	@Test
	public void examThatHasNotStartedCanNotBeBegunNorAnswered() throws Exception {
		signIn("13800000001", "Learn2024", "1001");
		Intent begin = new Intent(CustomApp.app, ExamBeginActivity.class);
		begin.putExtra("jumpFrom", "task");
		begin.putExtra("type", "1");
		begin.putExtra("examId", "ex3");
		ExamBeginActivity start = Robolectric.buildActivity(ExamBeginActivity.class, begin).setup().get();
		TextView button = start.findViewById(R.id.exam_begin_bt);
		waitFor(() -> "Not started".equals(button.getText().toString()) ? button : null);
		assertFalse(button.isEnabled());

		// Opened directly (as the begin page would), the exam page gets no questions but the server's reason.
		Intent exam = new Intent(CustomApp.app, ExamActivity.class);
		exam.putExtra("showType", "exam");
		exam.putExtra("examId", "ex3");
		exam.putExtra("examType", "1");
		Robolectric.buildActivity(ExamActivity.class, exam).setup();
		assertEquals("This exam has not started yet.", waitFor(TestScreens::toastText));
	}

	@Test
	public void practiceIsScoredAndListedInMyPractice() throws Exception {
		signIn("13800000001", "Learn2024", "1001");
		ExerciseResultActivity result = practise("Low and level, under the load", "Any employee");
		// One of two right, as the server scored it.
		TextView rate = result.findViewById(R.id.exercise_result_correct_rate_tv);
		waitFor(() -> rate.getText().length() > 0 ? rate : null);
		assertEquals("50", rate.getText().toString());

		// My practice lists the attempt.
		MineExerciseActivity mine = Robolectric.buildActivity(MineExerciseActivity.class, new Intent(CustomApp.app, MineExerciseActivity.class)).setup().get();
		ListView list = (ListView) waitFor(() -> find(mine.getWindow().getDecorView(), v -> v instanceof ListView
				&& ((ListView) v).getAdapter() != null && ((ListView) v).getAdapter().getCount() > 1));
		ExerciseInfo attempt = (ExerciseInfo) list.getItemAtPosition(1);
		assertEquals("Forklift safety practice", attempt.getExercise_name());
		assertEquals("px1", attempt.getExamid());
	}

	/** Back from the second question to the answered first: the second one's page, beside it, shows no answer while unanswered. */
	@Test
	public void questionBesideTheOneShownShowsOnlyItsOwnAnswer() throws Exception {
		signIn("13800000001", "Learn2024", "1001");
		ExerciseActivity practice = beginPractice();
		choose(waitFor(() -> find(practice.getWindow().getDecorView(), v -> text(v).endsWith("、Low and level, under the load"))));
		tap(practice.findViewById(R.id.exercise_next_question_bt));
		tap(practice.findViewById(R.id.exercise_forward_question_bt));
		shadowOf(Looper.getMainLooper()).idle();
		ViewGroup pager = practice.findViewById(R.id.exercise_question_vpager);
		View second = null;
		for (int i = 0; i < pager.getChildCount(); i++) {
			if (find(pager.getChildAt(i), v -> text(v).endsWith("Who may drive a forklift?")) != null) second = pager.getChildAt(i);
		}
		assertEquals("", text(second.findViewById(R.id.exam_user_choice)));
	}

	@Test
	public void wrongAnswerGoesIntoTheWrongQuestionBookUntilRemoved() throws Exception {
		signIn("13800000001", "Learn2024", "1001");
		practise("As high as possible", "Only trained and certified drivers");

		MyWrongQuestionActivity book = Robolectric.buildActivity(MyWrongQuestionActivity.class,
				new Intent(CustomApp.app, MyWrongQuestionActivity.class)).setup().get();
		ListView list = (ListView) waitFor(() -> find(book.getWindow().getDecorView(), v -> v instanceof ListView
				&& ((ListView) v).getAdapter() != null && ((ListView) v).getAdapter().getCount() > 1));
		List<String> titles = new ArrayList<>();
		for (int i = 1; i < list.getAdapter().getCount(); i++) {
			titles.add(((WrongQuestionInfo) list.getItemAtPosition(i)).getQuestion_title());
		}
		assertTrue(titles.toString(), titles.contains("Before lifting, where should the forks be?"));

		// Select all, then remove them through the operation menu.
		((CheckBox) book.findViewById(R.id.my_wrong_question_all_select_check_box)).setChecked(true);
		tap(book.findViewById(R.id.my_wrong_question_bottom_operation_btn_layout));
		shadowOf(Looper.getMainLooper()).idle();
		View menu = null;
		for (View root : roots()) {
			menu = menu != null ? menu : root.findViewById(R.id.my_wrong_question_operation_pop_window_del_btn);
		}
		tap(menu);
		okIfAsked();
		String json = waitFor(() -> {
			String reply = null;
			try {
				reply = get("appapi.php/apiNotebook/notebookQuestionList/index", "token", CustomApp.app.token, "eid", "1001");
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
			return reply.contains("\"data\":[]") ? reply : null;
		});
		assertTrue(json.contains("\"counts\":\"0\""));
	}

	@Test
	public void passedExamResultShowsTheScoreAndTheRanking() throws Exception {
		signIn("13800000001", "Learn2024", "1001");
		ExamResultActivity result = resultOf("ex1");
		assertEquals("92", ((TextView) result.findViewById(R.id.exam_result_grade_tv)).getText().toString());
		// This exam shows its ranking (the exam's record does not hide it).
		assertEquals(View.VISIBLE, result.findViewById(R.id.exam_result_rank_bt).getVisibility());

		result.onClick(result.findViewById(R.id.exam_result_rank_bt));
		ExamRankActivity rank = follow(ExamRankActivity.class);
		// The takers by score: Li Wei is among them.
		waitFor(() -> find(rank.getWindow().getDecorView(), v -> v instanceof ListView && TestScreens.rowTexts(v).contains("Li Wei")));
	}

	/** The ranking made anew by Android (as when the phone is turned) still lists the exam's takers. */
	@Test
	public void rankingMadeAnewStillListsTheTakers() throws Exception {
		signIn("13800000001", "Learn2024", "1001");
		ActivityController<ExamRankActivity> screen = Robolectric.buildActivity(ExamRankActivity.class,
				new Intent(CustomApp.app, ExamRankActivity.class).putExtra("examId", "ex1")).setup();
		waitFor(() -> find(screen.get().getWindow().getDecorView(), v -> v instanceof ListView && TestScreens.rowTexts(v).contains("Li Wei")));
		screen.recreate();
		ExamRankActivity rank = screen.get();
		waitFor(() -> find(rank.getWindow().getDecorView(), v -> v instanceof ListView && TestScreens.rowTexts(v).contains("Li Wei")));
	}

	@Test
	public void answersOfAnEndedExamOpenWithMyAnswers() throws Exception {
		signIn("13800000001", "Learn2024", "1001");
		ExamResultActivity result = resultOf("ex5");
		result.onClick(result.findViewById(R.id.exam_result_answer_detail_bt));
		okIfAsked();
		// The first question, answered right: my answer A.
		AnswerDetailActivity detail = follow(AnswerDetailActivity.class);
		View mine = waitFor(() -> find(detail.getWindow().getDecorView(), v -> v.getId() == R.id.ansewer_detail_user_choice_tv && text(v).length() > 0));
		assertEquals("A", text(mine));
		assertTrue(find(detail.getWindow().getDecorView(), v -> text(v).endsWith("What do you do with a bent upright?")) != null);
	}

	@Test
	public void failedExamIsRetakenOnceAsAMakeUp() throws Exception {
		signIn("13800000001", "Learn2024", "1001");
		Intent begin = new Intent(CustomApp.app, ExamBeginActivity.class).putExtra("jumpFrom", "task").putExtra("type", "1").putExtra("examId", "ex2");
		ExamBeginActivity start = Robolectric.buildActivity(ExamBeginActivity.class, begin).setup().get();
		TextView button = start.findViewById(R.id.exam_begin_bt);
		waitFor(() -> button.isEnabled() && "Start exam".equals(button.getText().toString()) ? button : null);
		tap(button);
		okIfAsked();
		ActivityController<ExamActivity> first = Robolectric.buildActivity(ExamActivity.class, TestScreens.started(ExamActivity.class)).setup();
		quiz(first.get(), "Water", "Back at your desk");
		follow(ExamResultNoticeActivity.class);
		// The handed-in exam screen goes, as Android ends a finished screen.
		first.pause().stop().destroy();

		// The result page offers the one make-up the exam gives; the make-up is scored too (10 points, still below the pass mark).
		Intent failed = new Intent(CustomApp.app, ExamResultActivity.class).putExtra("examId", "ex2").putExtra("jumpFrom", "mine");
		ExamResultActivity result = Robolectric.buildActivity(ExamResultActivity.class, failed).setup().get();
		TextView times = result.findViewById(R.id.exam_result_make_up_remaining_number_value_tv);
		waitFor(() -> times.getText().length() > 0 ? times : null);
		assertTrue(times.getText().toString(), times.getText().toString().endsWith("1 (1 left)"));
		tap(result.findViewById(R.id.exam_result_make_up_btn));
		ExamActivity makeUp = follow(ExamActivity.class);
		// The make-up starts blank: the answer handed in before (Water) is not chosen again.
		TextView water = (TextView) waitFor(() -> find(makeUp.getWindow().getDecorView(), v -> text(v).endsWith("、Water")));
		TextView co2 = (TextView) find(makeUp.getWindow().getDecorView(), v -> text(v).endsWith("、CO2"));
		assertEquals(co2.getCurrentTextColor(), water.getCurrentTextColor());
		quiz(makeUp, "CO2", "Back at your desk");
		follow(ExamResultNoticeActivity.class);

		// No make-up is left: the page no longer offers one, and the server gives none.
		ExamResultActivity again = Robolectric.buildActivity(ExamResultActivity.class, failed).setup().get();
		TextView left = again.findViewById(R.id.exam_result_make_up_remaining_number_value_tv);
		waitFor(() -> left.getText().toString().endsWith("1 (0 left)") ? left : null);
		assertFalse(again.findViewById(R.id.exam_result_make_up_btn).isShown());
		// The make-up records open from the result page: the best score counts.
		assertTrue(tap(again.findViewById(R.id.exam_result_make_up_remaining_view_log_btn_layout)));
		MakeUpExamRecordActivity log = follow(MakeUpExamRecordActivity.class);
		View list = log.findViewById(R.id.make_up_exam_record_refresh_list_view);
		waitFor(() -> TestScreens.rowTexts(list).size() > 0 ? list : null);
		TextView best = log.findViewById(R.id.make_up_exam_record_user_score_txt);
		assertEquals("10", best.getText().toString());
		assertTrue(TestScreens.api("appapi.php/apiExamnew/ReExam", "examid", "ex2", "eid", "1001").toString().contains("no make-up exams left"));
	}

	@Test
	public void wrongQuestionsArePractisedFromTheBookAndRecorded() throws Exception {
		signIn("13800000001", "Learn2024", "1001");
		practise("As high as possible", "Any employee");
		MyWrongQuestionActivity book = Robolectric.buildActivity(MyWrongQuestionActivity.class,
				new Intent(CustomApp.app, MyWrongQuestionActivity.class)).setup().get();
		waitFor(() -> find(book.getWindow().getDecorView(), v -> v instanceof ListView
				&& ((ListView) v).getAdapter() != null && ((ListView) v).getAdapter().getCount() > 1));
		// The ten latest wrong questions, once the book offers them, without answering them: all count as wrong.
		View latestTen = book.findViewById(R.id.my_wrong_question_latest_ten_label_txt);
		tap(waitFor(() -> latestTen.isShown() ? latestTen : null));
		ExerciseActivity practice = follow(ExerciseActivity.class);
		waitFor(() -> find(practice.getWindow().getDecorView(), v -> text(v).endsWith("Who may drive a forklift?")));
		for (int i = 0; i < 12 && shadowOf(CustomApp.app).peekNextStartedActivity() == null; i++) {
			tap(practice.findViewById(R.id.exercise_next_question_bt));
			okIfAsked();
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		}
		ExerciseResultActivity result = follow(ExerciseResultActivity.class);
		TextView rate = result.findViewById(R.id.exercise_result_correct_rate_tv);
		waitFor(() -> rate.getText().length() > 0 ? rate : null);
		assertEquals("0", rate.getText().toString());

		WrongQuestionExerciseRecordActivity records = Robolectric.buildActivity(WrongQuestionExerciseRecordActivity.class,
				new Intent(CustomApp.app, WrongQuestionExerciseRecordActivity.class)).setup().get();
		ListView list = (ListView) waitFor(() -> find(records.getWindow().getDecorView(), v -> v instanceof ListView
				&& ((ListView) v).getAdapter() != null && ((ListView) v).getAdapter().getCount() > 1));
		assertEquals("0", ((ExerciseInfo) list.getItemAtPosition(1)).getRight());
	}

	@Test
	public void questionFeedbackIsKeptAndShownAgain() throws Exception {
		signIn("13800000001", "Learn2024", "1001");
		Intent intent = new Intent(CustomApp.app, ExamActivity.class).putExtra("showType", "exam").putExtra("examId", "ex4").putExtra("examType", "1");
		ExamActivity exam = Robolectric.buildActivity(ExamActivity.class, intent).setup().get();
		View button = waitFor(() -> find(exam.getWindow().getDecorView(), v -> v.getId() == R.id.exam_bottom_feed_back_btn_txt && v.getVisibility() == View.VISIBLE));
		tap(button);
		Dialog dialog = ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.topic_feed_back_description_edit)).setText("Two of the options say the same.");
		// Without the kind of problem the dialog asks for it.
		tap(dialog.findViewById(R.id.topic_feed_back_submit_btn));
		assertEquals(exam.getString(R.string.exam_feedback_no_select_type_tip), toastText());
		tap(dialog.findViewById(R.id.topic_feed_back_question_choice_item_content_error_txt));
		tap(dialog.findViewById(R.id.topic_feed_back_submit_btn));
		waitFor(() -> exam.getString(R.string.exam_feedback_submit_success_tip).equals(toastText()) ? dialog : null);

		// Opened again, the dialog shows the feedback the server kept.
		tap(button);
		EditText text = ShadowDialog.getLatestDialog().findViewById(R.id.topic_feed_back_description_edit);
		waitFor(() -> "Two of the options say the same.".equals(text.getText().toString()) ? text : null);
	}

	@Test
	public void courseExamIsTakenFromTheCoursePage() throws Exception {
		// The fire drills course opens its quiz only once the course is completed.
		signIn("13800000001", "Learn2024", "1001");
		tap(examButton("2002"));
		waitForToast(CustomApp.app.getString(R.string.course_complete_exam_warm));

		// The forklift refresher's certification: begun, taken and its result opened from the course page.
		signIn("13800000003", "Course2026x", "1001");
		View button = examButton("2001");
		tap(button);
		ExamBeginActivity begin = follow(ExamBeginActivity.class);
		TextView start = begin.findViewById(R.id.exam_begin_bt);
		tap(waitFor(() -> start.isEnabled() && "Start exam".equals(start.getText().toString()) ? start : null));
		okIfAsked();
		quiz(follow(ExamActivity.class), "The forks, tyres, brakes and horn", "Forwards, the load first");
		follow(ExamResultNoticeActivity.class);
		tap(button);
		TextView grade = follow(ExamResultActivity.class).findViewById(R.id.exam_result_grade_tv);
		assertEquals("50", waitFor(() -> grade.getText().length() > 0 ? grade.getText().toString() : null));
	}

	/** The exam button of a course page as a course list opens it, once it shows. */
	static View examButton(String course) throws Exception {
		CourseDetailActivity page = TestScreens.open(CourseDetailActivity.class, new Intent(CustomApp.app, CourseDetailActivity.class).putExtra("courseId", course));
		return waitFor(() -> {
			View b = page.findViewById(R.id.course_detail_detail_go_exam_btn_01);
			return b != null && b.isShown() ? b : null;
		});
	}

	/** The result page of an exam opened from Me, once its grade shows. */
	static ExamResultActivity resultOf(String examId) throws Exception {
		ExamResultActivity result = Robolectric.buildActivity(ExamResultActivity.class, new Intent(CustomApp.app, ExamResultActivity.class)
				.putExtra("examId", examId).putExtra("jumpFrom", "mine")).setup().get();
		TextView grade = result.findViewById(R.id.exam_result_grade_tv);
		waitFor(() -> grade.getText().length() > 0 ? grade : null);
		return result;
	}

	/** Answers a two-question exam (the fire safety quiz, the forklift certification) on the exam page and submits it. */
	static void quiz(ExamActivity exam, String first, String second) throws Exception {
		choose(waitFor(() -> find(exam.getWindow().getDecorView(), v -> text(v).endsWith("、" + first))));
		exam.onClick(exam.findViewById(R.id.exam_next_question_bt));
		choose(waitFor(() -> find(exam.getWindow().getDecorView(), v -> text(v).endsWith("、" + second))));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		exam.onClick(exam.findViewById(R.id.exam_next_question_bt));
		okIfAsked();
	}

	/** As the course page opens the practice of its course: answers its two questions and submits them. */
	static ExerciseResultActivity practise(String first, String second) throws Exception {
		ExerciseActivity practice = beginPractice();
		choose(waitFor(() -> find(practice.getWindow().getDecorView(), v -> text(v).endsWith("、" + first))));
		tap(practice.findViewById(R.id.exercise_next_question_bt));
		choose(waitFor(() -> find(practice.getWindow().getDecorView(), v -> text(v).endsWith("、" + second))));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		tap(practice.findViewById(R.id.exercise_next_question_bt));
		okIfAsked();
		return follow(ExerciseResultActivity.class);
	}

	/** As the course page opens the practice of its course. */
	static ExerciseActivity beginPractice() throws Exception {
		Intent course = new Intent(CustomApp.app, BeginExerciseActivity.class);
		course.putExtra("exerciseId", "px1");
		course.putExtra("courseId", "2001");
		BeginExerciseActivity begin = Robolectric.buildActivity(BeginExerciseActivity.class, course).setup().get();
		TextView name = begin.findViewById(R.id.exercise_begin_name_txt);
		waitFor(() -> "Forklift safety practice".equals(name.getText().toString()) ? name : null);
		tap(begin.findViewById(R.id.exercise_begin_btn));
		return follow(ExerciseActivity.class);
	}

	/** The windows that show: the activities', dialogs' and pop-ups' root views. */
	@SuppressWarnings("unchecked")
	static List<View> roots() throws Exception {
		Class<?> global = Class.forName("android.view.WindowManagerGlobal");
		Field views = global.getDeclaredField("mViews");
		views.setAccessible(true);
		return new ArrayList<>((List<View>) views.get(global.getMethod("getInstance").invoke(null)));
	}

	// ---- helpers ----

	/** Taps the OK of the confirmation dialog the app shows, if it shows one. */
	public static void okIfAsked() {
		shadowOf(Looper.getMainLooper()).idle();
		Dialog d = ShadowDialog.getLatestDialog();
		View ok = d != null && d.isShowing() ? d.findViewById(R.id.dialog_two_inch_photo_ok_btn) : null;
		if (ok != null) {
			tap(ok);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/** Taps the answer row of this option text (in the item layout the row is beside the text). */
	static void choose(View option) {
		tap(((View) option.getParent()).findViewById(R.id.exam_question_xuanzeti_choice_layout));
	}

	/** Li Wei removes one wrong question from his book; ticking another then counts one chosen, not two. */
	@Test
	public void afterARemovalTheBookCountsTheNextChoiceFromOne() throws Exception {
		signIn("13800000001", "Learn2024", "1001");
		practise("As high as possible", "Any employee");
		MyWrongQuestionActivity book = Robolectric.buildActivity(MyWrongQuestionActivity.class,
				new Intent(CustomApp.app, MyWrongQuestionActivity.class)).setup().get();
		ListView list = (ListView) waitFor(() -> find(book.getWindow().getDecorView(), v -> v instanceof ListView
				&& ((ListView) v).getAdapter() != null && ((ListView) v).getAdapter().getCount() > 2));
		TextView count = book.findViewById(R.id.my_wrong_question_bottom_number_txt);
		int total = Integer.parseInt(count.getText().toString().replaceAll("\\(0/(\\d+)\\)", "$1"));
		String forks = "Before lifting, where should the forks be?";
		tap(TestScreens.row(list, forks).findViewById(R.id.my_wrong_question_adapter_item_check_box));
		tap(book.findViewById(R.id.my_wrong_question_bottom_operation_btn_layout));
		shadowOf(Looper.getMainLooper()).idle();
		View menu = null;
		for (View root : roots()) {
			menu = menu != null ? menu : root.findViewById(R.id.my_wrong_question_operation_pop_window_del_btn);
		}
		tap(menu);
		okIfAsked();
		waitFor(() -> TestScreens.row(list, forks) == null ? list : null);
		tap(TestScreens.row(list, "Who may drive a forklift?").findViewById(R.id.my_wrong_question_adapter_item_check_box));
		assertEquals("(1/" + (total - 1) + ")", count.getText().toString());
	}
}
