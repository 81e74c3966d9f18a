package com.obvalio.moxueyuan.task;

import static com.obvalio.moxueyuan.TestScreens.find;
import static com.obvalio.moxueyuan.TestScreens.signIn;
import static com.obvalio.moxueyuan.TestScreens.tap;
import static com.obvalio.moxueyuan.TestScreens.text;
import static com.obvalio.moxueyuan.TestScreens.waitFor;
import static com.obvalio.moxueyuan.TestScreens.waitUntil;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.obvalio.moxueyuan.AppStart;
import com.obvalio.moxueyuan.BaseFrameActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.TestScreens;
import com.obvalio.moxueyuan.course.CommentOptDialogFragment;
import com.obvalio.moxueyuan.exam.ExamBeginActivity;
import com.obvalio.moxueyuan.planObject.PlanMessageDetailActivity;
import com.obvalio.moxueyuan.trainSignUpAndOut.TrainSignInAndOutActivity;
import com.obvalio.moxueyuan.trainStudyMap.StudyMapInfo;
import com.obvalio.moxueyuan.trainStudyMap.TrainMapActivity;
import com.obvalio.moxueyuan.work.WorkDetailActivity;
import com.obvalio.moxueyuan.work.WorkSubmitActivity;
import com.obvalio.moxueyuan.work.WorkUploadInfo;
import com.obvalio.moxueyuan.work.WorkUploadActivity;
import com.obvalio.moxueyuan.info.TaskDetailInfo;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowView;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The task centre and a training programme against the stand-in server, in Northwind Logistics (1001).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppStart.StartedApp.class)
public class TaskJobsTest {

	@AfterClass
	public static void stopServer() {
		AppStart.stopServer();
	}

	/**
	 * The task centre's lists; a training's row counts its contents, comments and likes (Li Wei's and Chen Jie's, from its
	 * page) and shows my state, and opens the training's map, whose comment panel lists its comments and takes one.
	 */
	@Test
	public void taskCentreListsTheTasksAssignedToMe() throws Exception {
		signIn("13800000001", "Learn2024", "1001");
		TrainDetailActivity liked = Robolectric.buildActivity(TrainDetailActivity.class,
				new Intent(CustomApp.app, TrainDetailActivity.class).putExtra("taskId", "tr1")).setup().get();
		waitFor(() -> text(liked.findViewById(R.id.train_detail_study_state_txt)).isEmpty() ? null : liked);
		tap(liked.findViewById(R.id.train_detail_dianzan));
		waitFor(() -> "1".equals(text(liked.findViewById(R.id.train_detail_dianzan_num))) ? liked : null);
		// And comments on it from its Comment tab, where the comment is then listed.
		View mine = comments(liked);
		tap(waitFor(() -> liked.findViewById(R.id.train_detail_comment_go_comment_btn_layout)));
		send(liked, "Clear steps, thank you");
		waitFor(() -> TestScreens.row(mine, "Clear steps, thank you"));

		signIn("13800000003", "Course2026x", "1001");
		// Chen Jie reads Li Wei's comment there and comments too: both are listed.
		TrainDetailActivity read = Robolectric.buildActivity(TrainDetailActivity.class,
				new Intent(CustomApp.app, TrainDetailActivity.class).putExtra("taskId", "tr1")).setup().get();
		View both = comments(read);
		waitFor(() -> TestScreens.row(both, "Clear steps, thank you"));
		tap(read.findViewById(R.id.train_detail_comment_go_comment_btn_layout));
		send(read, "See you at the loading bay");
		waitFor(() -> TestScreens.row(both, "See you at the loading bay"));
		assertNotNull(TestScreens.row(both, "Clear steps, thank you"));

		// As the tab host opens its "task" tab (navigation 3, sub menu 31).
		Intent tab = new Intent(CustomApp.app, TaskCenterActivity.class);
		tab.putExtra("navigationid", "3");
		tab.putExtra("module_id", "31");
		tab.putExtra("moduletag", "task");
		tab.putExtra("jump", 0);
		TaskCenterActivity centre = Robolectric.buildActivity(TaskCenterActivity.class, tab).setup().get();
		// Course tasks, newest first; the other courses of the organisation are not tasks.
		assertEquals(List.of("Fire drills and exits", "Forklift safety refresher", "Welcome to Northwind"), shown(centre, "name", "Fire drills"));

		((ViewPager) centre.findViewById(R.id.task_vpager)).setCurrentItem(3, false);
		// Exam tasks: the warehouse exam is assigned to another user only.
		assertEquals(List.of("Forklift certification", "Fire safety quiz"), shown(centre, "name", "Fire safety quiz"));

		// Training tasks: the new driver programme's contents, comments and likes, and my state in it.
		((ViewPager) centre.findViewById(R.id.task_vpager)).setCurrentItem(1, false);
		android.view.View tr1 = waitFor(() -> TestScreens.row(centre.getWindow().getDecorView(), "New driver programme"));
		assertEquals(List.of("11", "2", "1", "In progress"), List.of(text(tr1.findViewById(R.id.home_train_item_content_number_txt)),
				text(tr1.findViewById(R.id.task_train_item_comment_number_txt)), text(tr1.findViewById(R.id.task_train_item_praise_number_txt)),
				text(tr1.findViewById(R.id.task_train_item_user_state_txt))));

		// The row opens the training's map. Robolectric plays a view animation itself, frame after frame, and ends one that
		// repeats for ever only when the animation itself repeats: the map's arrows repeat inside their sets, so its screen
		// never finished loading. Android plays view animations as it draws them.
		ShadowView.setUseRealViewAnimations(true);
		try {
			tap(tr1);
			TrainMapActivity map = TestScreens.follow(TrainMapActivity.class);
			TextView control = waitFor(() -> map.findViewById(R.id.train_map_commit_icon_txt).isShown() ? map.findViewById(R.id.train_map_commit_icon_txt) : null);
			assertEquals("Comment", text(control));
			tap(map.findViewById(R.id.train_map_commit_icon_content_layout));
			// Its comment panel lists the training's comments; one sent from it is listed first and counted.
			Dialog panel = waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
					&& ShadowDialog.getLatestDialog().findViewById(R.id.train_map_comment_detail_content_list) != null ? ShadowDialog.getLatestDialog() : null);
			View listed = panel.findViewById(R.id.train_map_comment_detail_content_list);
			waitFor(() -> TestScreens.row(listed, "See you at the loading bay"));
			tap(panel.findViewById(R.id.train_map_comment_detail_shurut_txt));
			send(map, "Ready for the practice day");
			List<String> comments = List.of("Ready for the practice day", "See you at the loading bay", "Clear steps, thank you");
			waitFor(() -> TestScreens.rowTexts(listed).stream().filter(comments::contains).collect(Collectors.toList()).equals(comments) ? listed : null);
			assertEquals("3" + map.getString(R.string.number_of_comment), text(panel.findViewById(R.id.train_map_comment_detail_number_txt)));
		} finally {
			ShadowView.setUseRealViewAnimations(false);
		}
	}

	/** Taps the training page's Comment tab; the list of its comments. */
	static View comments(TrainDetailActivity train) throws Exception {
		View tab = waitFor(() -> find(train.findViewById(R.id.train_detail_tab_indicator), v -> "Comment".equals(text(v))));
		while (!tab.hasOnClickListeners()) tab = (View) tab.getParent();
		tap(tab);
		return waitFor(() -> train.findViewById(R.id.train_detail_pinglun_list));
	}

	/** Writes the comment in the comment box that shows over the screen, and sends it. */
	static void send(FragmentActivity screen, String comment) throws Exception {
		CommentOptDialogFragment box = waitFor(() -> {
			for (Fragment f : screen.getSupportFragmentManager().getFragments()) if (f instanceof CommentOptDialogFragment) return (CommentOptDialogFragment) f;
			return null;
		});
		((EditText) box.getDialog().findViewById(R.id.et_comment)).setText(comment);
		tap(box.getDialog().findViewById(R.id.tv_comment_send));
	}

	@Test
	public void trainingShowsMyStateAndItsContentsWithMyProgress() throws Exception {
		signIn("13800000003", "Course2026x", "1001");
		// As the task centre's training list opens a training.
		Intent open = new Intent(CustomApp.app, TrainDetailActivity.class);
		open.putExtra("taskId", "tr1");
		TrainDetailActivity train = Robolectric.buildActivity(TrainDetailActivity.class, open).setup().get();
		TextView state = train.findViewById(R.id.train_detail_study_state_txt);
		waitFor(() -> state.getText().length() > 0 ? state : null);
		assertEquals("In progress", state.getText().toString());
		Button go = train.findViewById(R.id.train_detail_baoming_btn);
		assertEquals("Continue learning", go.getText().toString());
		assertTrue(go.isEnabled());

		// The contents, each with my progress: none done yet.
		List<String> contents = new ArrayList<>();
		waitFor(() -> find(train.getWindow().getDecorView(), v -> {
			if (!(v instanceof ListView) || ((ListView) v).getAdapter() == null) return false;
			contents.clear();
			for (int i = 0; i < ((ListView) v).getAdapter().getCount(); i++) {
				Object item = ((ListView) v).getAdapter().getItem(i);
				if (item instanceof TaskDetailInfo.TaskDetailStepContent) {
					TaskDetailInfo.TaskDetailStepContent c = (TaskDetailInfo.TaskDetailStepContent) item;
					contents.add(c.getAlias_name() + ": " + c.getState_txt());
				}
			}
			return !contents.isEmpty();
		}));
		assertEquals(List.of("Forklift safety refresher: Not started", "Picking and packing accuracy: Not started",
				"Forklift certification: Not started", "Forklift driving assessment: Not started", "Forklift practice day: Not started",
				"Practice day attendance: Not started", "Safety walk photo: Not started", "Write up the near miss: Not started",
				"Loading bay drill attendance: Not started", "Loading bay drill attendance (check-out): Not started"), contents);
	}

	/** The list of all a training's contents, back from a content opened from it, shows that content as it now is. */
	@Test
	public void allContentsListShowsACheckInDoneFromItOnReturn() throws Exception {
		signIn("13800000001", "Learn2024", "1001");
		shadowOf(CustomApp.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
		// As the training page opens the list of all its contents.
		ActivityController<ActiveSignUserActivity> shown = Robolectric.buildActivity(ActiveSignUserActivity.class,
				new Intent(CustomApp.app, ActiveSignUserActivity.class).putExtra("tid", "tr1").putExtra("sign_number", "11")
						.putExtra("jumpType", "TrainContentCount").putExtra("trainName", "New driver programme").putExtra("isRole", true)).setup();
		ListView list = (ListView) waitFor(() -> find(shown.get().getWindow().getDecorView(), v -> v instanceof ListView && ((ListView) v).getCount() > 6));
		int row = 0;
		while (!(list.getItemAtPosition(row) instanceof TaskDetailInfo.TaskDetailStepContent)
				|| !"Practice day attendance".equals(((TaskDetailInfo.TaskDetailStepContent) list.getItemAtPosition(row)).getAlias_name())) row++;
		final int at = row;
		assertEquals("Not started", ((TaskDetailInfo.TaskDetailStepContent) list.getItemAtPosition(at)).getState_txt());
		tap(list.getAdapter().getView(at, null, list));
		Intent opened = TestScreens.started(TrainSignInAndOutActivity.class);
		shown.pause().stop();
		TrainSignInAndOutActivity in = checkIn(opened, 31.2305, 121.4738);
		TextView checkedIn = in.findViewById(R.id.train_sign_in_out_my_select_txt);
		assertTrue(waitUntil(() -> checkedIn.isShown() && checkedIn.getText().toString().endsWith(in.getString(R.string.mine_is_sign))));

		shown.restart().resume();
		assertTrue(waitUntil(() -> "Completed".equals(((TaskDetailInfo.TaskDetailStepContent) list.getItemAtPosition(at)).getState_txt())));
	}

	@Test
	public void trainingExamContentOpensTheExamBeginPage() throws Exception {
		signIn("13800000003", "Course2026x", "1001");
		TrainDetailActivity train = Robolectric.buildActivity(TrainDetailActivity.class,
				new Intent(CustomApp.app, TrainDetailActivity.class).putExtra("taskId", "tr1")).setup().get();
		// The exam's row of the contents (its name shows shortened).
		ListView list = (ListView) waitFor(() -> find(train.getWindow().getDecorView(), v -> v instanceof ListView && ((ListView) v).getCount() > 2
				&& ((ListView) v).getItemAtPosition(2) instanceof TaskDetailInfo.TaskDetailStepContent));
		assertEquals("Forklift certification", ((TaskDetailInfo.TaskDetailStepContent) list.getItemAtPosition(2)).getAlias_name());
		tap(list.getAdapter().getView(2, null, list));
		assertEquals("ex1", TestScreens.started(ExamBeginActivity.class).getStringExtra("examId"));
	}

	@Test
	public void assessmentContentShowsMyResult() throws Exception {
		signIn("13800000003", "Course2026x", "1001");
		TrainDetailActivity train = Robolectric.buildActivity(TrainDetailActivity.class,
				new Intent(CustomApp.app, TrainDetailActivity.class).putExtra("taskId", "tr1")).setup().get();
		ListView list = (ListView) waitFor(() -> find(train.getWindow().getDecorView(), v -> v instanceof ListView && ((ListView) v).getCount() > 3));
		assertEquals("Forklift driving assessment", ((TaskDetailInfo.TaskDetailStepContent) list.getItemAtPosition(3)).getAlias_name());
		tap(list.getAdapter().getView(3, null, list));
		Dialog dialog = waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
				&& ShadowDialog.getLatestDialog().findViewById(R.id.assessment_dialog_result_state_txt) != null ? ShadowDialog.getLatestDialog() : null);
		assertEquals(train.getString(R.string.mine_test_unqualified), ((TextView) dialog.findViewById(R.id.assessment_dialog_result_state_txt)).getText().toString());
		assertEquals("A supervised run through the warehouse course.", ((TextView) dialog.findViewById(R.id.assessment_dialog_notes_content_txt)).getText().toString());
	}

	@Test
	public void homeworkNotHandedInOpensTheUploadPage() throws Exception {
		signIn("13800000003", "Course2026x", "1001");
		TrainDetailActivity train = Robolectric.buildActivity(TrainDetailActivity.class,
				new Intent(CustomApp.app, TrainDetailActivity.class).putExtra("taskId", "tr1")).setup().get();
		ListView list = (ListView) waitFor(() -> find(train.getWindow().getDecorView(), v -> v instanceof ListView && ((ListView) v).getCount() > 7));
		assertEquals("Write up the near miss", ((TaskDetailInfo.TaskDetailStepContent) list.getItemAtPosition(7)).getAlias_name());
		tap(list.getAdapter().getView(7, null, list));
		assertEquals("hw2", TestScreens.started(WorkUploadActivity.class).getStringExtra("taskid"));
	}

	/** A training opened from a notification leads back to the app's main screen from its back button. */
	@Test
	public void trainingOpenedFromANotificationGoesBackToTheMainScreen() throws Exception {
		signIn("13800000001", "Learn2024", "1001");
		TrainDetailActivity train = Robolectric.buildActivity(TrainDetailActivity.class, new Intent(CustomApp.app, TrainDetailActivity.class)
				.putExtra("taskId", "tr1").putExtra("jumpFrom", "jpush")).setup().get();
		waitFor(() -> text(train.findViewById(R.id.train_detail_study_state_txt)).isEmpty() ? null : train);
		tap(train.findViewById(R.id.train_detail_back_btn_layout));
		TestScreens.started(BaseFrameActivity.class);
	}

	@Test
	public void endedTrainingICompletedShowsItsCertificateAndTakesOneLike() throws Exception {
		signIn("13800000001", "Learn2024", "1001");
		TrainDetailActivity train = Robolectric.buildActivity(TrainDetailActivity.class,
				new Intent(CustomApp.app, TrainDetailActivity.class).putExtra("taskId", "tr2")).setup().get();
		// The page shows a placeholder until the detail is in: its views are looked up then.
		waitFor(() -> train.findViewById(R.id.train_detail_certificate_name_title) != null
				&& "Team lead".equals(text(train, R.id.train_detail_certificate_name_title)) ? train : null);
		assertEquals("Completed", ((TextView) train.findViewById(R.id.train_detail_bottom_state_no_or_completed_txt)).getText().toString());

		tap(train.findViewById(R.id.train_detail_dianzan));
		TextView likes = train.findViewById(R.id.train_detail_dianzan_num);
		waitFor(() -> "1".equals(likes.getText().toString()) ? likes : null);
		assertEquals("You have already liked this training.",
				TestScreens.api("appapi.php/apiTrain/setTrainPraise", "tid", "tr2", "ispraise", "1", "eid", "1001").get("msg").getAsString());
	}

	@Test
	public void checkInCountsOnlyAtThePlace() throws Exception {
		signIn("13800000003", "Course2026x", "1001");
		shadowOf(CustomApp.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
		// Two kilometres away the page refuses; at the gate the server keeps the check-in.
		TrainSignInAndOutActivity far = checkIn(new Intent().putExtra("signInOrOutId", "si1"), 31.2484, 121.4737);
		assertTrue(waitUntil(() -> far.getString(R.string.sign_in_no_location_tip).equals(TestScreens.toastText())));
		TrainSignInAndOutActivity near = checkIn(new Intent().putExtra("signInOrOutId", "si1"), 31.2305, 121.4738);
		// The place, with the seat Chen Jie holds in the practice day.
		assertEquals("Warehouse A, gate 2 (row 1, seat 2)", ((TextView) near.findViewById(R.id.train_sign_in_out_location_txt)).getText().toString());
		TextView done = near.findViewById(R.id.train_sign_in_out_my_select_txt);
		assertTrue(waitUntil(done::isShown));
		assertTrue(done.getText().toString().endsWith(near.getString(R.string.mine_is_sign)));
		assertFalse(near.findViewById(R.id.train_sign_in_out_ok_btn).isShown());
	}

	/** A session whose check-out is open: its check-in counts; the check-out row of the training opens the check-out, which counts once. */
	@Test
	public void checkInThenCheckOut() throws Exception {
		signIn("13800000001", "Learn2024", "1001");
		shadowOf(CustomApp.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
		TrainSignInAndOutActivity in = checkIn(new Intent().putExtra("signInOrOutId", "si3"), 31.2305, 121.4738);
		TextView checkedIn = in.findViewById(R.id.train_sign_in_out_my_select_txt);
		assertTrue(waitUntil(() -> checkedIn.isShown() && checkedIn.getText().toString().endsWith(in.getString(R.string.mine_is_sign))));

		TrainDetailActivity train = Robolectric.buildActivity(TrainDetailActivity.class,
				new Intent(CustomApp.app, TrainDetailActivity.class).putExtra("taskId", "tr1")).setup().get();
		ListView list = (ListView) waitFor(() -> find(train.getWindow().getDecorView(), v -> v instanceof ListView && ((ListView) v).getCount() > 9));
		assertEquals("Loading bay drill attendance (check-out)", ((TaskDetailInfo.TaskDetailStepContent) list.getItemAtPosition(9)).getAlias_name());
		tap(list.getAdapter().getView(9, null, list));
		TrainSignInAndOutActivity out = checkIn(TestScreens.started(TrainSignInAndOutActivity.class), 31.2305, 121.4738);
		assertEquals(out.getString(R.string.train_sign_out_title), text(out, R.id.base_title_tv));
		TextView checkedOut = out.findViewById(R.id.train_sign_in_out_my_select_txt);
		assertTrue(waitUntil(() -> checkedOut.isShown() && checkedOut.getText().toString().endsWith(out.getString(R.string.training_qiantui_already))));
		assertEquals("You have already checked out.", TestScreens.api("appapi.php/apiTrain/signInOut/signInOut", "signInOutId", "si3-out",
				"location_lat", "31.2305", "location_lng", "121.4738", "eid", "1001").get("msg").getAsString());
	}

	/** A check-in that asks for a photo still asks for one once the device has found its place. */
	@Test
	public void checkInWithAPhotoWaitsForThePhoto() throws Exception {
		signIn("13800000003", "Course2026x", "1001");
		shadowOf(CustomApp.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
		LocationManager manager = (LocationManager) CustomApp.app.getSystemService(Context.LOCATION_SERVICE);
		shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		TrainSignInAndOutActivity page = Robolectric.buildActivity(TrainSignInAndOutActivity.class,
				new Intent(CustomApp.app, TrainSignInAndOutActivity.class).putExtra("signInOrOutId", "si2")).setup().get();
		TextView name = page.findViewById(R.id.train_sign_in_out_name_txt);
		waitFor(() -> name.getText().length() > 0 ? name : null);
		Location here = new Location(LocationManager.GPS_PROVIDER);
		here.setLatitude(31.2305);
		here.setLongitude(121.4738);
		here.setTime(System.currentTimeMillis());
		shadowOf(manager).simulateLocation(here);
		for (int i = 0; i < 10; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		Button ok = page.findViewById(R.id.train_sign_in_out_ok_btn);
		assertEquals(page.getString(R.string.train_sign_in_first_take_photo), ok.getText().toString());
		assertFalse(ok.isEnabled());
	}

	/** A plan message as the message list opens it (MessageAdapter): each training of the plan with how many of Northwind learn it. */
	@Test
	public void planMessageCountsTheLearnersOfEachTraining() throws Exception {
		signIn("13800000003", "Course2026x", "1001");
		PlanMessageDetailActivity plan = Robolectric.buildActivity(PlanMessageDetailActivity.class,
				new Intent(CustomApp.app, PlanMessageDetailActivity.class).putExtra("messageId", "msg4")).setup().get();
		ListView trains = plan.findViewById(R.id.plan_message_detail_list_view);
		String learners = plan.getString(R.string.persion_online);
		List<String> rows = new ArrayList<>();
		waitFor(() -> {
			rows.clear();
			for (int i = 0; i < trains.getChildCount(); i++) {
				rows.add(text(trains.getChildAt(i).findViewById(R.id.plan_message_train_list_adapter_item_name_txt)) + ": "
						+ text(trains.getChildAt(i).findViewById(R.id.plan_message_train_list_adapter_item_person_number_value_txt)));
			}
			return rows.size() == 2 && rows.stream().allMatch(r -> r.endsWith(learners)) ? rows : null;
		});
		// Li Wei and Chen Jie learn the new driver programme; the team lead programme is Li Wei's alone.
		assertEquals(List.of("New driver programme: 2" + learners, "Team lead programme 2024: 1" + learners), rows);
	}

	/** Opens the check-in (or check-out) page this intent names, lets the device report this place and taps the button. */
	static TrainSignInAndOutActivity checkIn(Intent intent, double lat, double lng) throws Exception {
		LocationManager manager = (LocationManager) CustomApp.app.getSystemService(Context.LOCATION_SERVICE);
		shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		TrainSignInAndOutActivity page = Robolectric.buildActivity(TrainSignInAndOutActivity.class,
				intent.setClass(CustomApp.app, TrainSignInAndOutActivity.class)).setup().get();
		TextView name = page.findViewById(R.id.train_sign_in_out_name_txt);
		waitFor(() -> name.getText().length() > 0 ? name : null);
		Location here = new Location(LocationManager.GPS_PROVIDER);
		here.setLatitude(lat);
		here.setLongitude(lng);
		here.setTime(System.currentTimeMillis());
		shadowOf(manager).simulateLocation(here);
		// The fix reaches the page through the location stand-in's thread.
		for (int i = 0; i < 10; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		ShadowToast.reset();
		tap(page.findViewById(R.id.train_sign_in_out_ok_btn));
		return page;
	}

	/** The named field of the items of the list that, once loaded, holds an item whose field starts with this text. */
	static List<String> shown(TaskCenterActivity centre, String field, String oneOf) throws Exception {
		Gson gson = new Gson();
		List<String> names = new ArrayList<>();
		waitFor(() -> find(centre.getWindow().getDecorView(), v -> {
			if (!(v instanceof ListView)) return false;
			ListAdapter a = ((ListView) v).getAdapter();
			names.clear();
			for (int i = 0; a != null && i < a.getCount(); i++) {
				Object item = a.getItem(i);
				if (item != null) names.add(gson.toJsonTree(item).getAsJsonObject().get(field).getAsString());
			}
			return names.stream().anyMatch(n -> n.startsWith(oneOf));
		}));
		return names;
	}

	/**
	 * The training's map shows its first ten contents; homework handed in from it opens its homework page once the map is back, and
	 * still does once a pull at the map's top has loaded its eleventh content.
	 */
	@Test
	public void mapKeepsHomeworkHandedInFromItWhenItLoadsItsNextPage() throws Exception {
		signIn("13800000001", "Learn2024", "1001");
		ShadowView.setUseRealViewAnimations(true);
		try {
			ActivityController<TrainMapActivity> shown = Robolectric.buildActivity(TrainMapActivity.class,
					new Intent(CustomApp.app, TrainMapActivity.class).putExtra("taskId", "tr1")).setup();
			TrainMapActivity map = shown.get();
			ListView items = map.findViewById(R.id.train_map_list_view);
			waitFor(() -> TestScreens.row(items, "Write up the near miss"));
			assertNull(TestScreens.row(items, "Plan a delivery route"));
			tap(TestScreens.row(items, "Write up the near miss").findViewById(R.id.study_map_item_check_point_icon_content_layout));
			assertEquals("hw2", TestScreens.started(WorkUploadActivity.class).getStringExtra("taskid"));
			shown.pause().stop();
			// Handed in on the submit screen, as the upload page opens it with the document uploaded.
			WorkUploadInfo file = new WorkUploadInfo();
			file.setType("1");
			file.setFileName("near-miss.pdf");
			file.setImgPath("static/work/near-miss.pdf");
			file.setMediaUrl("static/work/near-miss.pdf");
			file.setAlreadyUpload(true);
			ArrayList<WorkUploadInfo> files = new ArrayList<>();
			files.add(file);
			WorkSubmitActivity submit = TestScreens.open(WorkSubmitActivity.class, new Intent(CustomApp.app, WorkSubmitActivity.class)
					.putExtra("taskId", "hw2").putExtra("type_value", 1).putExtra("updataList", files));
			tap(submit.findViewById(R.id.work_submit_submit_btn));
			tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_two_inch_photo_ok_btn));
			assertTrue(waitUntil(submit::isFinishing));

			// Back on the map, which reads the homework again; then pulled at its top.
			shown.restart().resume();
			waitFor(() -> {
				for (int i = 0; i < items.getAdapter().getCount(); i++) {
					Object item = items.getAdapter().getItem(i);
					if (item instanceof StudyMapInfo && "hw2".equals(((StudyMapInfo) item).getContent_id())
							&& "1".equals(((StudyMapInfo) item).getContent_state())) return item;
				}
				return null;
			});
			View scroll = map.findViewById(R.id.train_map_scroll);
			scroll.scrollTo(0, 0);
			long t = SystemClock.uptimeMillis();
			scroll.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
			scroll.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 300, 0));
			scroll.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, 500, 0));
			scroll.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 100, 500, 0));
			waitFor(() -> TestScreens.row(items, "Plan a delivery route"));

			while (shadowOf(CustomApp.app).getNextStartedActivity() != null) ;
			tap(TestScreens.row(items, "Write up the near miss").findViewById(R.id.study_map_item_check_point_icon_content_layout));
			Intent opened = shadowOf(CustomApp.app).getNextStartedActivity();
			assertEquals(WorkDetailActivity.class.getName(), opened.getComponent().getClassName());
			assertEquals("hw2", opened.getStringExtra("taskid"));
		} finally {
			ShadowView.setUseRealViewAnimations(false);
		}
	}
}
