package com.obvalio.moxueyuan;

import static com.obvalio.moxueyuan.TestScreens.enter1001;
import static com.obvalio.moxueyuan.TestScreens.rowTexts;
import static com.obvalio.moxueyuan.TestScreens.text;
import static com.obvalio.moxueyuan.TestScreens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import com.example.logic.ImgFileListActivity;
import com.obvalio.moxueyuan.broadcastReceiver.CustomRefreshBroadcastReceiver;
import com.obvalio.moxueyuan.comm.BroadcastAction;
import com.obvalio.moxueyuan.community.CommunityActivity;
import com.obvalio.moxueyuan.course.CourseDetailActivity;
import com.obvalio.moxueyuan.home.HomeActivity;
import com.obvalio.moxueyuan.login.LoginActivity;
import com.obvalio.moxueyuan.login.RegisterActivity;
import com.obvalio.moxueyuan.login.SettingPasswordActivity;
import com.obvalio.moxueyuan.mine.NoticeMessageActivity;
import com.obvalio.moxueyuan.thirdApi.SinaWeiboShareActivity;
import com.obvalio.standin.server.StandInServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/**
 * The screens of the home, course, community, sign-in, message and picture-picker areas, each opened from the Intent
 * that its caller in the app builds, against the stand-in server, signed in as the seeded user where the screen needs it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppStart.StartedApp.class)
public class ScreensTest {

	@AfterClass
	public static void stopServer() {
		AppStart.stopServer();
	}

	private static final List<ActivityController<?>> opened = new ArrayList<>();

	static <T extends Activity> T open(Class<T> cls, Intent intent) {
		ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
		opened.add(controller);
		return controller.get();
	}

	/** Each screen also closes as Android closes it. */
	@After
	public void close() {
		for (ActivityController<?> controller : opened) {
			if (!controller.get().isDestroyed()) controller.pause().stop().destroy();
		}
		opened.clear();
	}

	static boolean shown(Activity a, int id) {
		View v = a.findViewById(id);
		return v != null && v.isShown();
	}

	static List<String> texts(Activity a) {
		return AppStart.texts(a.getWindow().getDecorView(), new ArrayList<>());
	}

	/** Signs in as the seeded user with the password page's login button, as a user does; returns what the page starts next. */
	static Intent signIn(LoginActivity login) throws InterruptedException {
		((EditText) login.findViewById(R.id.username_et)).setText("13800000001");
		((EditText) login.findViewById(R.id.password_et)).setText("Learn2024");
		((CheckBox) login.findViewById(R.id.login_user_fragment_agree_cb)).setChecked(true);
		login.findViewById(R.id.login_btn).performClick();
		assertTrue("signed in", waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null, 20));
		return shadowOf(login).getNextStartedActivity();
	}

	/** Signs in, then enters company 1001 the way the company list does (setEid on the server, then the stored company). */
	static void signInTo1001() throws InterruptedException {
		signIn(open(LoginActivity.class, new Intent(CustomApp.app, LoginActivity.class)));
		enter1001();
	}

	/** The login screen, as the home page's sign-in button opens it; the code page and back, then the password sign-in. */
	@Test
	public void login() throws Exception {
		LoginActivity login = open(LoginActivity.class, new Intent(CustomApp.app, LoginActivity.class));
		assertTrue(shown(login, R.id.login_activity_back_layout));
		assertTrue(shown(login, R.id.login_activity_language_select_btn_layout));
		assertTrue(shown(login, R.id.login_activity_facelogin_btn_txt));
		assertTrue(shown(login, R.id.username_et));
		((EditText) login.findViewById(R.id.username_et)).setText("13800000001");
		login.findViewById(R.id.look_txtv).performClick();
		assertTrue(waitUntil(() -> shown(login, R.id.fragment_code_username_et)
				&& "13800000001".equals(text(login, R.id.fragment_code_username_et)), 20));
		login.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(waitUntil(() -> shown(login, R.id.login_btn), 20));
		Intent next = signIn(login);
		assertEquals(BaseFrameActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(CustomApp.app.pr.getBoolean("isLogin"));
		assertEquals("501", CustomApp.app.userid);
		assertNotNull(CustomApp.app.getEnterpriseInfoByEid(CustomApp.app.getEid()));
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
		// The count of new replies and likes that the list sends
		new CustomRefreshBroadcastReceiver().onReceive(community,
				new Intent(BroadcastAction.COMMUNITY_MESSAGE_NUMBER).putExtra("number", "3"));
		assertTrue(waitUntil(() -> shown(community, R.id.community_top_msg_warm_layout), 20));
		assertEquals("3", text(community, R.id.community_top_msg_warm_number_txt));
		pages.setCurrentItem(1);
		assertTrue(waitUntil(() -> rowTexts(pages.getChildAt(1).findViewById(R.id.all_community_pull_list))
				.contains("How do I book the forklift exam?"), 20));
	}

	/** The message centre, as the Me page's message button opens it (MineActivity). */
	@Test
	public void noticeMessage() throws Exception {
		signInTo1001();
		NoticeMessageActivity messages = open(NoticeMessageActivity.class, new Intent(CustomApp.app, NoticeMessageActivity.class));
		assertTrue(waitUntil(() -> texts(messages).containsAll(Arrays.asList(messages.getString(R.string.mesg_notice_title),
				messages.getString(R.string.home_msg_user_tab), messages.getString(R.string.message_news_title))), 20));
		assertTrue(shown(messages, R.id.notice_message_back_layout));
		assertTrue(shown(messages, R.id.notice_message_setting_atme_tab_layout));
		assertTrue(shown(messages, R.id.notice_message_setting_comment_tab_layout));
		assertTrue(shown(messages, R.id.notice_message_vpager));
	}

	/**
	 * The sign-up screen, as the login page's register link opens it (LoginUserFragment): a code is sent to a new number,
	 * and the right code leads on to SettingPasswordActivity.
	 */
	@Test
	public void register() throws Exception {
		RegisterActivity register = open(RegisterActivity.class, new Intent(CustomApp.app, RegisterActivity.class));
		assertTrue(shown(register, R.id.register_tel_et));
		assertTrue(shown(register, R.id.register_code_et));
		assertTrue(shown(register, R.id.register_btn));
		assertTrue(shown(register, R.id.register_agree_cb));
		assertEquals(View.GONE, register.findViewById(R.id.register_pwd_et).getVisibility());
		((EditText) register.findViewById(R.id.register_tel_et)).setText("13900000009");
		register.findViewById(R.id.register_send_code_btn).performClick();
		assertTrue(waitUntil(() -> !register.findViewById(R.id.register_send_code_btn).isEnabled(), 20));
		((EditText) register.findViewById(R.id.register_code_et)).setText(smsCode("13900000009"));
		((CheckBox) register.findViewById(R.id.register_agree_cb)).setChecked(true);
		register.findViewById(R.id.register_btn).performClick();
		assertTrue(waitUntil(() -> shadowOf(register).peekNextStartedActivity() != null, 20));
		Intent next = shadowOf(register).getNextStartedActivity();
		assertEquals(SettingPasswordActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("13900000009", next.getStringExtra("phone"));
		assertEquals(1, next.getIntExtra("from_tag", 0));
	}

	/** The code that the stand-in server sent by "SMS" to a number (it keeps it in its state). */
	static String smsCode(String tel) throws Exception {
		Field state = StandInServer.class.getDeclaredField("state");
		state.setAccessible(true);
		Object st = state.get(AppStart.server());
		Field codes = st.getClass().getDeclaredField("codes");
		codes.setAccessible(true);
		Object sms = ((Map<?, ?>) codes.get(st)).get(tel);
		Field code = sms.getClass().getDeclaredField("code");
		code.setAccessible(true);
		return (String) code.get(sms);
	}

	/** The picture picker, as the new-topic screen opens it (SendTopicActivity), over a media store with two pictures. */
	@Test
	public void imgFileList() throws Exception {
		Media.dir = new File(CustomApp.app.getCacheDir(), "Camera");
		Media.dir.mkdirs();
		for (String name : Media.NAMES) {
			try (FileOutputStream out = new FileOutputStream(new File(Media.dir, name))) {
				Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
			}
		}
		Robolectric.setupContentProvider(Media.class, "media");
		Intent intent = new Intent(CustomApp.app, ImgFileListActivity.class);
		intent.putExtra("maxNumSelectPicture", 9);
		intent.putExtra("pictureNum", 1);
		intent.putExtra("languageStr", "en");
		intent.putExtra("maxPictureSize", 5.0F);
		ImgFileListActivity picker = open(ImgFileListActivity.class, intent);
		assertTrue(shown(picker, com.example.choisemorepictures.R.id.choose_picture_list_title));
		assertTrue(waitUntil(() -> texts(picker).contains("Camera"), 20));
		ListView folders = picker.findViewById(com.example.choisemorepictures.R.id.listViewImgFile);
		folders.performItemClick(folders.getChildAt(0), 0, 0);
		assertTrue(shown(picker, com.example.choisemorepictures.R.id.gridView1));
		GridView pictures = picker.findViewById(com.example.choisemorepictures.R.id.gridView1);
		assertEquals(2, pictures.getAdapter().getCount());
		pictures.performItemClick(null, 1, 1);
		assertTrue(text(picker, com.example.choisemorepictures.R.id.photo_grally_ok_txt).endsWith("(1/8)"));
		picker.findViewById(com.example.choisemorepictures.R.id.photo_grally_ok_txt).performClick();
		assertTrue(picker.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
		assertEquals(Arrays.asList(new File(Media.dir, "b.png").getPath()),
				shadowOf(picker).getResultIntent().getStringArrayListExtra("filelist"));
	}

	/** The media store's pictures for the picker: the files of one folder. */
	public static class Media extends ContentProvider {
		static final String[] NAMES = {"a.png", "b.png"};
		static File dir;

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			MatrixCursor cursor = new MatrixCursor(projection);
			for (String name : NAMES) cursor.addRow(new Object[]{new File(dir, name).getPath(), dir.getName()});
			return cursor;
		}

		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public String getType(Uri uri) {
			return null;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	/** The Weibo share, as the share panel opens it (SharePlatformFragment through openShare); with no Weibo app it offers the system share sheet. */
	@Test
	public void sinaWeiboShare() throws Exception {
		Intent intent = new Intent(CustomApp.app, SinaWeiboShareActivity.class);
		intent.putExtra("title", "Forklift safety refresher");
		intent.putExtra("content", "The yearly refresher");
		intent.putExtra("url", "https://example.org/c/2001");
		intent.putExtra("img", "");
		intent.putExtra("shareType", 1);
		SinaWeiboShareActivity share = open(SinaWeiboShareActivity.class, intent);
		assertTrue(share.isFinishing());
		Intent chooser = shadowOf(share).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("Forklift safety refresher The yearly refresher https://example.org/c/2001", send.getStringExtra(Intent.EXTRA_TEXT));
	}
}
