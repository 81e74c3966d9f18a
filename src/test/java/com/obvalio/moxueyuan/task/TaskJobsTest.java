package com.obvalio.moxueyuan.task;

import static com.obvalio.moxueyuan.TestScreens.find;
import static com.obvalio.moxueyuan.TestScreens.signIn;
import static com.obvalio.moxueyuan.TestScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.obvalio.moxueyuan.AppStart;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.info.TaskDetailInfo;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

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

	@Test
	public void taskCentreListsTheTasksAssignedToMe() throws Exception {
		signIn("13800000003", "Course2026x", "1001");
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
				"Practice day attendance: Not started"), contents);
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
}
