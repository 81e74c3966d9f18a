package com.obvalio.moxueyuan;

import static com.obvalio.moxueyuan.TestScreens.open;
import static com.obvalio.moxueyuan.TestScreens.rowTexts;
import static com.obvalio.moxueyuan.TestScreens.signInTo1001;
import static com.obvalio.moxueyuan.TestScreens.text;
import static com.obvalio.moxueyuan.TestScreens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.obvalio.moxueyuan.broadcastReceiver.CustomRefreshBroadcastReceiver;
import com.obvalio.moxueyuan.comm.BroadcastAction;
import com.obvalio.moxueyuan.community.CommunityActivity;
import com.obvalio.moxueyuan.course.CourseDetailActivity;
import com.obvalio.moxueyuan.home.HomeActivity;
import com.obvalio.moxueyuan.mine.NoticeMessageActivity;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The screens of the home, course, community and message areas that were missing, each opened from the Intent that
 * its caller in the app builds, against the stand-in server, signed in as Li Wei in company 1001.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppStart.StartedApp.class)
public class ScreensTest {

	@AfterClass
	public static void stopServer() {
		AppStart.stopServer();
	}

	static boolean shown(Activity a, int id) {
		View v = a.findViewById(id);
		return v != null && v.isShown();
	}

	static List<String> texts(Activity a) {
		return AppStart.texts(a.getWindow().getDecorView(), new ArrayList<>());
	}

	/** The home tab, as BaseFrameActivity's tab switch starts it for the tag homepage. */
	@Test
	public void home() throws Exception {
		signInTo1001();
		HomeActivity home = open(HomeActivity.class, new Intent().setClass(CustomApp.app, HomeActivity.class));
		// The portal's modules, its banner for the company, its icons and its news
		assertTrue(waitUntil(() -> texts(home).containsAll(Arrays.asList("New courses", "New hire onboarding", "Ranking",
				"Safety week starts on Monday")), 20));
		assertTrue(shown(home, R.id.moxueyuan_home_tab_indicator));
		assertTrue(shown(home, R.id.pull_refresh_view_home));
		assertTrue(shown(home, R.id.home_custom_module_layout));
		// A member inside the company gets neither the guest's sign-in tip nor the tip to enter a company.
		assertFalse(shown(home, R.id.moxueyuan_home_denglu_tishi_layout));
		// The broadcasts that the home tab takes (Android hands a receiver registered by an activity that activity;
		// Robolectric hands it its base context, so the receiver is called here as Android calls it)
		for (String action : new String[]{BroadcastAction.HOME_TYPE_REFRESH, BroadcastAction.MINE_RED_SHOW,
				BroadcastAction.COMPANY_NAME_CHANGE, BroadcastAction.CHANGE_ORG_COURSE}) {
			new CustomRefreshBroadcastReceiver().onReceive(home, new Intent(action));
		}
		assertTrue(waitUntil(() -> !home.isChangeOrgCourse, 20));
		assertTrue(waitUntil(() -> texts(home).contains("New hire onboarding"), 20));
	}

	/** The course page, as a home course list item opens it (HomeCourseAdapter), for course 2003 that the user is studying. */
	@Test
	public void courseDetail() throws Exception {
		signInTo1001();
		Intent intent = new Intent(CustomApp.app, CourseDetailActivity.class);
		intent.putExtra("courseId", "2003");
		intent.putExtra("courseName", "Picking and packing accuracy");
		intent.putExtra("courseImg", "http://127.0.0.1:" + AppStart.server().port() + "/static/course_2003.png");
		CourseDetailActivity course = open(CourseDetailActivity.class, intent);
		assertEquals("Picking and packing accuracy", text(course, R.id.course_detail_titlebar_name_tv));
		assertTrue(shown(course, R.id.course_detail_titlebar_back_iv));
		assertTrue(shown(course, R.id.course_detail_cover_photo_iv));
		// The course's detail page under the cover, once the server has sent the course
		assertTrue(waitUntil(() -> ((ViewGroup) course.findViewById(R.id.course_detail_container_fly)).getChildCount() > 0, 20));
		assertTrue(shown(course, R.id.course_detail_container_fly));
		assertFalse(shown(course, R.id.course_detail_load_error_lly));
		// The course has no exam, certificate, practice or questionnaire: none of their rows shows.
		for (int row : new int[]{R.id.course_detail_detail_go_exam_btn_01, R.id.course_detail_detail_certificate_name_label_txt, R.id.course_detail_detail_go_exercise_txt,
				R.id.course_detail_detail_questionnaire_name_label_txt, R.id.course_detail_detail_open_class_purchase_tips_txt}) {
			assertFalse(shown(course, row));
		}
	}

	/** The community tab, as BaseFrameActivity's tab switch starts it for the navigation item community of the data. */
	@Test
	public void community() throws Exception {
		signInTo1001();
		Intent intent = new Intent().setClass(CustomApp.app, CommunityActivity.class);
		intent.putExtra("navigationid", "4");
		intent.putExtra("module_id", "41");
		intent.putExtra("moduletag", "community");
		intent.putExtra("moduleTitle", "Community");
		CommunityActivity community = open(CommunityActivity.class, intent);
		assertEquals("Community", text(community, R.id.community_title_txt));
		assertTrue(shown(community, R.id.community_tab_indicator));
		assertTrue(shown(community, R.id.comunity_tab_viewpager));
		assertTrue(shown(community, R.id.community_top_show_search_btn_img));
		ViewPager pages = community.findViewById(R.id.comunity_tab_viewpager);
		// The topics of company 1001 on the first page, its questions on the second
		assertTrue(waitUntil(() -> rowTexts(pages.getChildAt(0).findViewById(R.id.all_community_pull_list))
				.contains("Does anyone have tips for the new scanner in warehouse B?"), 20));
		// Northwind lets its members reward posts: each post offers it.
		View topic = TestScreens.row(pages.getChildAt(0).findViewById(R.id.all_community_pull_list), "Does anyone have tips for the new scanner in warehouse B?");
		assertEquals(View.VISIBLE, topic.findViewById(R.id.communicatiion_adapter_item_reward_content_wai_layout).getVisibility());
		// The count of new replies and likes that the list sends
		new CustomRefreshBroadcastReceiver().onReceive(community,
				new Intent(BroadcastAction.COMMUNITY_MESSAGE_NUMBER).putExtra("number", "3"));
		assertTrue(waitUntil(() -> shown(community, R.id.community_top_msg_warm_layout), 20));
		assertEquals("3", text(community, R.id.community_top_msg_warm_number_txt));
		pages.setCurrentItem(1);
		assertTrue(waitUntil(() -> rowTexts(pages.getChildAt(1).findViewById(R.id.all_community_pull_list))
				.contains("How do I book the forklift exam?"), 20));
	}

	/** The message centre, as the Me page's message button opens it (MineActivity): the user's notices from the server. */
	@Test
	public void noticeMessage() throws Exception {
		signInTo1001();
		NoticeMessageActivity messages = open(NoticeMessageActivity.class, new Intent(CustomApp.app, NoticeMessageActivity.class));
		assertTrue(waitUntil(() -> texts(messages).contains("You have been assigned: Forklift safety refresher"), 20));
		assertTrue(texts(messages).contains("The warehouse certification exam opens on Monday"));
	}
}
