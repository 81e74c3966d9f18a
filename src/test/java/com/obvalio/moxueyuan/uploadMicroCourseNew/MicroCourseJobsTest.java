package com.obvalio.moxueyuan.uploadMicroCourseNew;

import static com.obvalio.moxueyuan.TestScreens.fetch;
import static com.obvalio.moxueyuan.TestScreens.open;
import static com.obvalio.moxueyuan.TestScreens.signIn;
import static com.obvalio.moxueyuan.TestScreens.started;
import static com.obvalio.moxueyuan.TestScreens.tap;
import static com.obvalio.moxueyuan.TestScreens.tapRow;
import static com.obvalio.moxueyuan.TestScreens.waitFor;
import static com.obvalio.moxueyuan.TestScreens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obvalio.moxueyuan.AppStart;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.TestScreens;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obvalio.moxueyuan.course.CommentOptDialogFragment;
import com.obvalio.moxueyuan.course.CourseActivity;
import com.obvalio.moxueyuan.course.CourseDetailActivity;
import com.obvalio.moxueyuan.course.CourseRatingDialog;
import com.obvalio.moxueyuan.home.MoXueYuanWebActivity;
import com.obvalio.moxueyuan.mine.NoticeMessageActivity;
import com.obvalio.moxueyuan.uploadCourse.SubmitDialog;
import com.obvalio.moxueyuan.uploadCourse.UploadData;
import com.obvalio.moxueyuan.uploadCourse.UploadPicTexCourseActivity;
import com.obvalio.moxueyuan.uploadCourse.VideoAudioUploadActivity;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Posting my own micro-course, signed in to Northwind (1001) on the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppStart.StartedApp.class)
public class MicroCourseJobsTest {

	@AfterClass
	public static void stopServer() {
		AppStart.stopServer();
	}

	/**
	 * An image-text course as UploadPicTexCourseActivity hands it to the submit screen: the screen takes a stock cover
	 * from the server, posts title and text, and opens the course the server stored, which shows to its author.
	 */
	@Test
	public void postImageTextCourse() throws Exception {
		signIn("13800000001", "Learn2024", "1001");
		TestScreens.enter1001();
		SubmitDialog submit = open(SubmitDialog.class, new Intent(CustomApp.app, SubmitDialog.class)
				.putExtra("title", "Strapping a load").putExtra("postType", false)
				.putExtra("jsonText", "[{\"tag\":0,\"wenzi\":\"Check every strap before the trip.\"}]"));
		waitUntil(() -> false, 0);
		tap(submit.findViewById(R.id.dialog_course_upload_ok_btn));
		Intent course = started(CourseDetailActivity.class);
		assertTrue(course.getStringExtra("courseId"), course.getStringExtra("courseId").startsWith("81"));
		// Its author opens it while it waits for review.
		CourseDetailActivity page = open(CourseDetailActivity.class, course);
		assertTrue(waitUntil(() -> "Strapping a load".equals(TestScreens.text(page, R.id.course_detail_titlebar_name_tv))));
	}

	/**
	 * A micro-course with a video chapter: the file goes to the video cloud (the stand-in server) with the signature it
	 * handed out, the course is kept as a draft and listed among my micro-courses, whose add button opens the editor;
	 * released without a category it is stopped by the screen.
	 */
	@Test
	public void videoMicroCourseIsUploadedAndKeptAsDraft() throws Exception {
		signIn("13800000001", "Learn2024", "1001");
		TestScreens.enter1001();
		UploadMicroCourseNewActivity page = withVideo("Loading the van");
		ShadowToast.reset();
		tap(page.findViewById(R.id.upload_micro_course_new_save_release_btn));
		assertEquals(page.getString(R.string.mine_share_micro_course_clasify_empty_tip), TestScreens.toastText());
		tap(page.findViewById(R.id.upload_micro_course_new_save_draft_btn));
		waitUntil(() -> false);

		MineShareMicroCourseFilterListActivity mine = open(MineShareMicroCourseFilterListActivity.class,
				new Intent(CustomApp.app, MineShareMicroCourseFilterListActivity.class));
		View list = mine.findViewById(R.id.mine_micro_course_pull_lv);
		assertTrue(waitUntil(() -> TestScreens.rowTexts(list).contains("Loading the van")));
		// Its add button opens the editor for another one.
		View add = mine.findViewById(R.id.mine_micro_course_add_img_layout);
		assertTrue(waitUntil(add::isShown));
		tap(add);
		started(UploadMicroCourseNewActivity.class);
	}

	/**
	 * Li Wei, Northwind's administrator, posts a video micro-course for the organisation; the review notice in his messages
	 * opens its review page, where he passes it. Chen Jie then finds it on the Courses tab, opens it and plays its video,
	 * which counts as studied.
	 */
	@Test
	public void postedMicroCourseIsPassedAndStudiedByAnotherMember() throws Exception {
		String url = postForReview("Reversing to the dock");
		String page = fetch(url, CookieManager.getInstance().getCookie(url));
		assertTrue(page, page.contains("<h2>Reversing to the dock</h2>") && page.contains("Posted by Li Wei") && page.contains("<li>reversing.mp4</li>"));
		String passed = submit(page, "pass", null);
		assertTrue(passed, passed.contains("Passed"));

		signIn("13800000003", "Course2026x", "1001");
		TestScreens.enter1001();
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(20000, 0));
		// He finds it among Northwind's courses on the Courses tab and opens it there.
		tap(TestScreens.row(coursesTab().getWindow().getDecorView(), "Reversing to the dock"));
		Intent open = started(CourseDetailActivity.class);
		assertEquals(url.replaceFirst(".*/detail/(\\d+).*", "$1"), open.getStringExtra("courseId"));
		CourseDetailActivity course = open(CourseDetailActivity.class, open);
		tap(chapters(course).getAdapter().getView(0, null, chapters(course)));
		View warn = course.findViewById(R.id.course_detail_cover_not_wifi_warm_ok_btn);
		if (warn != null && warn.isShown()) tap(warn);
		assertTrue(waitUntil(() -> course.getVideoLoader() != null && course.getVideoLoader().isPlaying()));
		waitUntil(() -> false, 1000);
		course.finish();
		CourseDetailActivity again = open(CourseDetailActivity.class, open);
		chapters(again);
		assertEquals("Completed 100%", TestScreens.text(again.findViewById(R.id.course_detail_detail_chapter_counts_tv)));
		// It has no exam to offer, and recommends Northwind's other safety courses. He likes it, comments on it and rates it with four stars, as any course.
		assertFalse(again.findViewById(R.id.course_detail_detail_go_exam_btn_01).isShown());
		ListView recommended = waitFor(() -> {
			ListView l = again.findViewById(R.id.course_detail_detail_recommendation_lvforsv);
			return l != null && l.getAdapter() != null && l.getAdapter().getCount() > 0 ? l : null;
		});
		List<String> rows = TestScreens.rowTexts(recommended);
		assertTrue(rows.toString(), rows.containsAll(Arrays.asList("Forklift safety refresher", "Fire drills and exits", "Warehouse walk-through", "Dangerous goods rules")));
		TextView likes = again.findViewById(R.id.course_detail_bottom_praise_num_tv);
		tap(again.findViewById(R.id.course_detail_bottom_praise_fly));
		assertTrue(TestScreens.toastText(), waitUntil(() -> "1".equals(TestScreens.text(likes))));
		tap(again.findViewById(R.id.course_detail_bottom_comment_layout));
		CommentOptDialogFragment box = waitFor(() -> {
			for (Fragment f : again.getSupportFragmentManager().getFragments()) if (f instanceof CommentOptDialogFragment) return (CommentOptDialogFragment) f;
			return null;
		});
		((EditText) box.getDialog().findViewById(R.id.et_comment)).setText("Easy to follow");
		tap(box.getDialog().findViewById(R.id.tv_comment_send));
		assertTrue(TestScreens.toastText(), waitUntil(() -> TestScreens.row(again.getWindow().getDecorView(), "Easy to follow") != null));
		tap(again.findViewById(R.id.course_detail_detail_rating_lly));
		Dialog rating = waitFor(() -> ShadowDialog.getLatestDialog() instanceof CourseRatingDialog && ShadowDialog.getLatestDialog().isShowing()
				? ShadowDialog.getLatestDialog() : null);
		((RatingBar) rating.findViewById(R.id.dialog_rating_course_rb)).setRating(4);
		tap(rating.findViewById(R.id.dialog_rating_post_btn));
		assertTrue(TestScreens.toastText(), waitUntil(() -> "Rated 4.0".equals(TestScreens.text(again.findViewById(R.id.course_detail_detail_rating_score_tv)))));
		assertEquals("Ratings: 1", TestScreens.text(again.findViewById(R.id.course_detail_detail_rating_num_tv)));
	}

	/** A second one is rejected on its review page, not without a reason; its author reads the reason in his micro-course list, and it is not among the courses. */
	@Test
	public void rejectedMicroCourseShowsItsReasonToItsAuthor() throws Exception {
		String url = postForReview("Unloading in the rain");
		String page = fetch(url, CookieManager.getInstance().getCookie(url));
		assertTrue(submit(page, "reject", "").contains("Please give the reason for the rejection."));
		assertTrue(submit(page, "reject", "Please show the ramp as well.").contains("Rejected: Please show the ramp as well."));

		MineShareMicroCourseFilterListActivity mine = open(MineShareMicroCourseFilterListActivity.class,
				new Intent(CustomApp.app, MineShareMicroCourseFilterListActivity.class));
		ListView list = ((PullToRefreshListView) mine.findViewById(R.id.mine_micro_course_pull_lv)).getRefreshableView();
		int at = waitFor(() -> {
			for (int i = 0; i < list.getAdapter().getCount(); i++) {
				if (TestScreens.find(list.getAdapter().getView(i, null, list), "Unloading in the rain") != null) return i;
			}
			return null;
		});
		tapRow(list, at);
		Dialog reason = ShadowDialog.getLatestDialog();
		assertEquals("Please show the ramp as well.", TestScreens.text(reason.findViewById(R.id.dialog_mine_micro_course_tip_content_txt)));
		assertNull(TestScreens.row(coursesTab().getWindow().getDecorView(), "Unloading in the rain"));
	}

	/** The Courses tab as the tab host opens it, once it lists Northwind's courses. */
	private static CourseActivity coursesTab() throws Exception {
		CourseActivity tab = open(CourseActivity.class, new Intent(CustomApp.app, CourseActivity.class).putExtra("moduleTitle", "Courses"));
		waitFor(() -> TestScreens.row(tab.getWindow().getDecorView(), "Forklift safety refresher"));
		return tab;
	}

	/** The upload screen with this title and a video chapter whose file went to the video cloud (the stand-in server). */
	private static UploadMicroCourseNewActivity withVideo(String title) throws Exception {
		UploadMicroCourseNewActivity page = open(UploadMicroCourseNewActivity.class, new Intent(CustomApp.app, UploadMicroCourseNewActivity.class));
		((EditText) page.findViewById(R.id.upload_micro_course_new_title_edit)).setText(title);
		File video = new File(page.getExternalFilesDir("test"), title.split(" ")[0].toLowerCase() + ".mp4");
		Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
		UploadMicroCourseChapterFragment chapters = fragment(page, UploadMicroCourseChapterFragment.class);
		// The file chooser's answer for the first chapter.
		chapters.setSelectPosition(0);
		chapters.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
		String url = TestScreens.waitFor(() -> page.listMicroCourseChapterInfo.get(0).getFileUrl());
		assertTrue(url, url.matches("http://127.0.0.1:\\d+/files/\\d+/" + video.getName()));
		return page;
	}

	/** The upload screen with a video chapter of this title, its category chosen on the settings tab as Safety. */
	private static UploadMicroCourseNewActivity withVideoInSafety(String title) throws Exception {
		UploadMicroCourseNewActivity page = withVideo(title);
		waitUntil(() -> page.settingInfo != null && page.listCourseClassifyInfo != null);
		View settings = fragment(page, UploadMicroCourseSettingFragment.class).getView();
		tap(settings.findViewById(R.id.submit_micro_course_setting_fragment_classify_content_layout));
		Dialog classify = ShadowDialog.getLatestDialog();
		tap(TestScreens.row(classify.findViewById(R.id.dialog_micro_course_select_classify_list_view), "Safety")
				.findViewById(R.id.tree_course_class_select_state_img));
		tap(classify.findViewById(R.id.dialog_micro_course_select_classify_ok_btn_content_layout));
		return page;
	}

	/**
	 * Li Wei posts a video micro-course from the upload screen, a category and the organisation as its audience chosen on
	 * the settings tab, and opens the review notice in his messages as the message list does (MessageAdapter: the web
	 * screen's review page, loadType 10); the address of that page.
	 */
	private static String postForReview(String title) throws Exception {
		signIn("13800000001", "Learn2024", "1001");
		TestScreens.enter1001();
		UploadMicroCourseNewActivity page = withVideoInSafety(title);
		View settings = fragment(page, UploadMicroCourseSettingFragment.class).getView();
		tap(settings.findViewById(R.id.submit_micro_setting_fragment_visible_range_content_layout));
		ListView scopes = ShadowDialog.getLatestDialog().findViewById(R.id.single_select_dialog_list_view);
		int everyone = TestScreens.rowTexts(scopes).indexOf(page.getString(R.string.micro_class_visible_to_all));
		tapRow(scopes, everyone);
		tap(page.findViewById(R.id.upload_micro_course_new_save_release_btn));
		Dialog done = waitFor(() -> ShadowDialog.getLatestDialog() instanceof UploadMicroCourseTipDialog ? ShadowDialog.getLatestDialog() : null);
		assertEquals("Submitted: your micro-course is waiting for review.", TestScreens.text(done.findViewById(R.id.dialog_upload_micro_course_tip_content_txt)));
		NoticeMessageActivity notices = open(NoticeMessageActivity.class, new Intent(CustomApp.app, NoticeMessageActivity.class).putExtra("hidebackimg", true));
		View row = waitFor(() -> TestScreens.row(notices.getWindow().getDecorView(), "Li Wei posted \"" + title + "\" for review"));
		tap(row.findViewById(R.id.mine_message_item_rly));
		MoXueYuanWebActivity web = TestScreens.follow(MoXueYuanWebActivity.class);
		WebView view = web.findViewById(R.id.web_loading_wb);
		return waitFor(() -> shadowOf(view).getLastLoadedUrl());
	}

	/**
	 * Sends the review page's form for this review as a browser does: its fields (review, and a rejection's reason) posted
	 * to its action with the app's cookies; the page that answers.
	 */
	private static String submit(String page, String review, String reason) throws Exception {
		Matcher form = Pattern.compile("<form method=\"post\" action=\"([^\"]+)\"><input type=\"hidden\" name=\"review\" value=\"" + review + "\">").matcher(page);
		assertTrue(page, form.find());
		HttpURLConnection c = (HttpURLConnection) new URL(form.group(1)).openConnection();
		c.setDoOutput(true);
		c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
		c.setRequestProperty("Cookie", CookieManager.getInstance().getCookie(form.group(1)));
		String fields = "review=" + review + (reason == null ? "" : "&reason=" + URLEncoder.encode(reason, "UTF-8"));
		c.getOutputStream().write(fields.getBytes(StandardCharsets.UTF_8));
		try (InputStream in = c.getInputStream()) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	private static <T extends Fragment> T fragment(UploadMicroCourseNewActivity page, Class<T> cls) throws Exception {
		return TestScreens.waitFor(() -> {
			for (Fragment f : page.getSupportFragmentManager().getFragments()) {
				if (cls.isInstance(f)) return cls.cast(f);
			}
			return null;
		});
	}

	/** The chapter list of a course page, once the page has its chapters. */
	private static ListView chapters(CourseDetailActivity course) throws Exception {
		return waitFor(() -> {
			ListView l = course.findViewById(R.id.course_detail_detail_chapter_lvforsv);
			return l != null && l.getAdapter() != null && l.getAdapter().getCount() > 0 ? l : null;
		});
	}

	/**
	 * A new image-text chapter, as the chapter list opens it: the photo is taken with the camera while Android makes the
	 * screen anew (as it does when the camera app needs the memory); back on the screen the photo is uploaded, listed and
	 * handed to the chapter list on save.
	 */
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void photoTakenWhileTheChapterScreenIsMadeAnewIsKept() throws Exception {
		signIn("13800000001", "Learn2024", "1001");
		TestScreens.enter1001();
		shadowOf(CustomApp.app).grantPermissions(Manifest.permission.CAMERA);
		ActivityController<ImageAndTextMicroCourseActivity> screen = Robolectric.buildActivity(ImageAndTextMicroCourseActivity.class,
				new Intent(CustomApp.app, ImageAndTextMicroCourseActivity.class).putExtra("index", 0).putExtra("chapterType", 1)
						.putExtra("operationType", 1)).setup();
		ListView options = ShadowDialog.getLatestDialog().findViewById(R.id.single_select_dialog_list_view);
		tapRow(options, TestScreens.rowTexts(options).indexOf(screen.get().getString(R.string.mine_personal_carema)));
		Intent camera = shadowOf(screen.get()).getNextStartedActivityForResult().intent;
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
		// The camera app writes its photo to the file it was handed.
		Uri out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
		photo.eraseColor(0xff1e6fd9);
		try (FileOutputStream file = new FileOutputStream(new File(CustomApp.app.APP_FILE_SAVE_PATH, out.getLastPathSegment()))) {
			photo.compress(Bitmap.CompressFormat.PNG, 100, file);
		}
		screen.recreate();
		ImageAndTextMicroCourseActivity page = screen.get();
		shadowOf(page).receiveResult(camera, Activity.RESULT_OK, null);
		String uploaded = waitFor(() -> {
			for (UploadData item : page.adapter.getData()) {
				if (item.getTag() == 1 && item.getImgpath() != null && item.getImgpath().startsWith("http://127.0.0.1:")) return item.getImgpath();
			}
			return null;
		});
		tap(page.findViewById(R.id.micro_course_image_text_save_btn));
		ArrayList<UploadData> kept = (ArrayList<UploadData>) shadowOf(page).getResultIntent().getSerializableExtra("imgDataList");
		assertEquals(uploaded, kept.get(0).getImgpath());
	}

	/**
	 * An image-text course with a text, an empty text added before the second one, and the second one: a tap on the
	 * second text clears the empty one and selects the text tapped, whose edit menu shows.
	 */
	@Test
	public void tapBelowAnEmptyTextSelectsTheTextTapped() throws Exception {
		signIn("13800000001", "Learn2024", "1001");
		TestScreens.enter1001();
		UploadPicTexCourseActivity page = open(UploadPicTexCourseActivity.class, new Intent(CustomApp.app, UploadPicTexCourseActivity.class));
		ListView list = page.findViewById(R.id.upload_pic_text_listview);
		addText(list, 0, R.id.upload_add_up_iv, "Check every strap.");
		addText(list, 0, R.id.upload_add_down_iv, "Then check the load.");
		addText(list, 1, R.id.upload_add_up_iv, null);
		tap(TestScreens.row(list, "Then check the load."));
		assertEquals(2, list.getAdapter().getCount() - 1);
		assertEquals(View.VISIBLE, TestScreens.row(list, "Then check the load.").findViewById(R.id.upload_menu_edit_ll).getVisibility());
	}

	/** An audio chapter whose swap was left in the file chooser stays when the next audio file is added after it. */
	@Test
	public void audioAddedAfterALeftSwapKeepsTheFirstChapter() throws Exception {
		signIn("13800000001", "Learn2024", "1001");
		TestScreens.enter1001();
		shadowOf(CustomApp.app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
		VideoAudioUploadActivity page = open(VideoAudioUploadActivity.class, new Intent(CustomApp.app, VideoAudioUploadActivity.class));
		ListView list = page.findViewById(R.id.upload_video_audio_course_listview);
		tap(page.findViewById(R.id.upload_video_audio_add_first_iv));
		addAudio(page, audio(page, "test", "safety-briefing.mp3"));
		assertTrue(waitUntil(() -> TestScreens.rowTexts(list).contains("safety-briefing")));
		tap(TestScreens.row(list, "safety-briefing").findViewById(R.id.upload_video_audio_menu_edit_toggle_iv));
		answerChooser(page, null);
		tap(TestScreens.row(list, "safety-briefing").findViewById(R.id.upload_video_audio_add_down_iv));
		addAudio(page, audio(page, "test", "forklift-checks.mp3"));
		assertTrue(waitUntil(() -> TestScreens.rowTexts(list).contains("forklift-checks")));
		assertTrue(TestScreens.rowTexts(list).toString(), TestScreens.rowTexts(list).contains("safety-briefing"));
	}

	/** An audio file without an extension, in a folder named like an app's, is refused with a warning. */
	@Test
	public void audioWithoutExtensionIsRefusedWithAWarning() throws Exception {
		signIn("13800000001", "Learn2024", "1001");
		TestScreens.enter1001();
		shadowOf(CustomApp.app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
		VideoAudioUploadActivity page = open(VideoAudioUploadActivity.class, new Intent(CustomApp.app, VideoAudioUploadActivity.class));
		tap(page.findViewById(R.id.upload_video_audio_add_first_iv));
		ShadowToast.reset();
		addAudio(page, audio(page, "com.example.recorder", "briefing"));
		assertEquals(page.getString(R.string.audio_video_warn_str), TestScreens.toastText());
		assertEquals(0, ((ListView) page.findViewById(R.id.upload_video_audio_course_listview)).getAdapter().getCount());
	}

	/**
	 * Adds a text item from the add icon (up or down) of this item of an image-text course's list (whose first row is
	 * the title) and types this text in it (none: left empty).
	 */
	private static void addText(ListView list, int item, int icon, String text) {
		tap(list.getAdapter().getView(item + 1, null, list).findViewById(icon));
		tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.upload_menu_add_text_ll));
		int added = icon == R.id.upload_add_down_iv ? item + 1 : item;
		if (text != null) {
			((EditText) list.getAdapter().getView(added + 1, null, list).findViewById(R.id.upload_text_et)).setText(text);
		}
	}

	/** An audio file of a few bytes in this folder of the app's files. */
	private static File audio(Activity page, String folder, String name) throws Exception {
		File file = new File(page.getExternalFilesDir(folder), name);
		Files.write(file.toPath(), new byte[]{'I', 'D', '3', 4, 0, 0, 0, 0, 0, 0});
		return file;
	}

	/** Taps Audio on the add menu that shows, and picks this file in the file chooser. */
	private static void addAudio(Activity page, File file) {
		tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.upload_menu_add_audio_ll));
		answerChooser(page, file);
	}

	/** The file chooser's answer: this file, or none when the user leaves it. */
	private static void answerChooser(Activity page, File file) {
		Intent chooser = shadowOf(page).getNextStartedActivityForResult().intent;
		shadowOf(page).receiveResult(chooser, file == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK,
				file == null ? null : new Intent().setData(Uri.fromFile(file)));
	}

	/**
	 * The upload screen made anew by Android (as when the phone is turned) still takes a video chapter, asks for a
	 * category on release and keeps the course as a draft.
	 */
	@Test
	public void uploadScreenMadeAnewStillKeepsADraft() throws Exception {
		signIn("13800000001", "Learn2024", "1001");
		TestScreens.enter1001();
		ActivityController<UploadMicroCourseNewActivity> screen = Robolectric.buildActivity(UploadMicroCourseNewActivity.class,
				new Intent(CustomApp.app, UploadMicroCourseNewActivity.class)).setup();
		screen.recreate();
		UploadMicroCourseNewActivity page = screen.get();
		((EditText) page.findViewById(R.id.upload_micro_course_new_title_edit)).setText("Turning a pallet");
		pickVideo(page, "turning.mp4");
		assertTrue(waitUntil(() -> page.listMicroCourseChapterInfo.get(0).getFileUrl() != null));
		ShadowToast.reset();
		tap(page.findViewById(R.id.upload_micro_course_new_save_release_btn));
		assertEquals(page.getString(R.string.mine_share_micro_course_clasify_empty_tip), TestScreens.toastText());
		tap(page.findViewById(R.id.upload_micro_course_new_save_draft_btn));
		Dialog saved = waitFor(() -> ShadowDialog.getLatestDialog() instanceof UploadMicroCourseTipDialog ? ShadowDialog.getLatestDialog() : null);
		assertEquals(page.getString(R.string.save_success_str), TestScreens.text(saved.findViewById(R.id.dialog_upload_micro_course_tip_content_txt)));
	}

	/** A video chapter deleted from its row's menu while its file still goes to the video cloud leaves the upload screen open. */
	@Test
	public void videoChapterDeletedWhileItUploadsLeavesTheScreenOpen() throws Exception {
		signIn("13800000001", "Learn2024", "1001");
		TestScreens.enter1001();
		TestScreens.readServerLog();
		try {
			UploadMicroCourseNewActivity page = open(UploadMicroCourseNewActivity.class, new Intent(CustomApp.app, UploadMicroCourseNewActivity.class));
			// As on a slow network, the upload's first request is still out when the chapter is deleted.
			PausedExecutorService network = new PausedExecutorService();
			ShadowPausedAsyncTask.overrideExecutor(network);
			pickVideo(page, "stacking.mp4");
			tap(TestScreens.find(page.getWindow().getDecorView(), v -> v.getId() == R.id.upload_micro_course_adapter_item_more_menu_btn_img && v.isShown()));
			tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
					.findViewById(R.id.popup_upload_micro_course_adapter_item_edit_menu_del_txt));
			tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_two_inch_photo_ok_btn));
			assertTrue(page.listMicroCourseChapterInfo.isEmpty());
			ShadowPausedAsyncTask.overrideExecutor(null);
			network.runAll();
			// The file reaches the video cloud all the same, and the upload's answers come back to the screen.
			assertTrue(waitUntil(() -> !TestScreens.logged("video cloud kept (\\S+stacking\\.mp4)").isEmpty()));
			long until = System.currentTimeMillis() + 1000;
			waitUntil(() -> System.currentTimeMillis() > until);
			assertFalse(page.isFinishing());
			assertTrue(page.listMicroCourseChapterInfo.isEmpty());
		} finally {
			TestScreens.stopReadingServerLog();
		}
	}

	/**
	 * A draft kept without choosing who may see it leaves that choice open: a release then asks for it, and is posted
	 * once "Visible only to yourself" is chosen.
	 */
	@Test
	public void releaseAfterADraftStillAsksWhoMaySeeIt() throws Exception {
		signIn("13800000001", "Learn2024", "1001");
		TestScreens.enter1001();
		UploadMicroCourseNewActivity page = withVideoInSafety("Checking the brakes");
		View settings = fragment(page, UploadMicroCourseSettingFragment.class).getView();
		tap(page.findViewById(R.id.upload_micro_course_new_save_draft_btn));
		Dialog saved = waitFor(() -> ShadowDialog.getLatestDialog() instanceof UploadMicroCourseTipDialog ? ShadowDialog.getLatestDialog() : null);
		tap(saved.findViewById(R.id.dialog_upload_micro_course_tip_close_button_layout));
		ShadowToast.reset();
		tap(page.findViewById(R.id.upload_micro_course_new_save_release_btn));
		assertEquals(page.getString(R.string.please_selected_visible_range), TestScreens.toastText());
		tap(settings.findViewById(R.id.submit_micro_setting_fragment_visible_range_content_layout));
		ListView scopes = ShadowDialog.getLatestDialog().findViewById(R.id.single_select_dialog_list_view);
		tapRow(scopes, TestScreens.rowTexts(scopes).indexOf(page.getString(R.string.micro_class_visible_only_for_yourself)));
		tap(page.findViewById(R.id.upload_micro_course_new_save_release_btn));
		Dialog done = waitFor(() -> ShadowDialog.getLatestDialog() instanceof UploadMicroCourseTipDialog && ShadowDialog.getLatestDialog().isShowing()
				? ShadowDialog.getLatestDialog() : null);
		assertEquals("Submitted: your micro-course is waiting for review.", TestScreens.text(done.findViewById(R.id.dialog_upload_micro_course_tip_content_txt)));
	}

	/** The file chooser's answer for the upload screen's first chapter: a video of this name. */
	private static void pickVideo(UploadMicroCourseNewActivity page, String name) throws Exception {
		File video = new File(page.getExternalFilesDir("test"), name);
		Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
		UploadMicroCourseChapterFragment chapters = fragment(page, UploadMicroCourseChapterFragment.class);
		chapters.setSelectPosition(0);
		chapters.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
	}
}
