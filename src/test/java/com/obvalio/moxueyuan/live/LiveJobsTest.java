/*
 * Drives two course flows through the app's own screens against the test server. The first test
 * records each media source the shadowed player is given and binds the Paho MQTT service so the
 * live room can connect. It then enters live course 2401, checks the played stream against the
 * room data the activity was started with, and publishes a chat line from a second client using
 * another user's token. Last, it shows that the broker refuses a wrong password. The second test
 * taps the meeting course's button until the web screen starts, then checks the address that
 * screen loads.
 */
package com.obvalio.moxueyuan.live;

import static com.obvalio.moxueyuan.TestScreens.open;
import static com.obvalio.moxueyuan.TestScreens.signIn;
import static com.obvalio.moxueyuan.TestScreens.tap;
import static com.obvalio.moxueyuan.TestScreens.text;
import static com.obvalio.moxueyuan.TestScreens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.obvalio.moxueyuan.AppStart;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.TestScreens;
import com.obvalio.moxueyuan.course.CourseDetailActivity;
import com.obvalio.moxueyuan.home.MoXueYuanWebActivity;
import com.obvalio.moxueyuan.ijkplayer.IjkVideoView;
import com.obvalio.moxueyuan.tools.Utils;

import org.eclipse.paho.android.service.MqttService;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** The live class 2401 of First Aid Friends (1004), broadcasting now: its room, its stream and its chat through the stand-in's MQTT broker. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppStart.StartedApp.class)
public class LiveJobsTest {

	/**
	 * Runs once after both tests, so they share the server started with the application.
	 */
	@AfterClass
	public static void stopServer() {
		AppStart.stopServer();
	}

	/**
	 * Zhao Lei enters the live class from the course page; the room shows the course and plays the stream the server names; Chen
	 * Jie's chat line, sent through the broker, shows in Zhao Lei's room; a client with a wrong token is refused by the broker.
	 */
	@Test
	public void enteringTheLiveClassPlaysItAndJoinsItsChat() throws Exception {
		List<DataSource> played = new ArrayList<>();
		// The provider is asked once for each data source a media player is prepared with; keeping
		// them lets the test see which stream the room played. The 60000 ms duration and zero
		// preparation delay let playback start at once.
		ShadowMediaPlayer.setMediaInfoProvider(source -> {
			played.add(source);
			return new ShadowMediaPlayer.MediaInfo(60000, 0);
		});
		// Android binds the app's MQTT client to the MQTT service of the manifest.
		shadowOf(CustomApp.app).setComponentNameAndServiceForBindService(new ComponentName(CustomApp.app, MqttService.class),
				Robolectric.setupService(MqttService.class).onBind(new Intent()));
		// A second user's token, used below as the password of the extra chat client.
		String chen = token("13800000003", "Course2026x");
		signIn("13800000005", "Leaving2026", "1004");
		CourseDetailActivity page = open(CourseDetailActivity.class, new Intent(CustomApp.app, CourseDetailActivity.class)
				.putExtra("courseId", "2401").putExtra("courseName", "Recovery position").putExtra("courseImg", ""));
		// The bottom button is tapped only once the cover shows the live state, that is, once the
		// course details have arrived.
		assertTrue(waitUntil(() -> page.getString(R.string.live).equals(text(page, R.id.course_detail_cover_live_state_txt))));
		tap(page.findViewById(R.id.course_detail_bottom_operation_btn));
		LiveVideoPlayerActivity room = TestScreens.follow(LiveVideoPlayerActivity.class);
		assertEquals("Recovery position", text(room, R.id.live_player_course_name_txt));
		assertEquals("Ines Roth", text(room, R.id.live_anchor_name));

		// The room gets the server's reply as a JSON string extra; its data object holds the
		// stream addresses and the broker settings that are checked below.
		JsonObject data = new Gson().fromJson(room.getIntent().getStringExtra("resultJson"), JsonObject.class).getAsJsonObject("data");
		IjkVideoView player = room.findViewById(R.id.live_player_video_ijk_video_view);
		assertTrue(waitUntil(player::isPlaying));
		String stream = data.getAsJsonObject("room").getAsJsonObject("playStreamUrl").get("rtmp").getAsString();
		// Compared with the last source recorded, the one the player was prepared with most
		// recently.
		assertEquals(DataSource.toDataSource(stream), played.get(played.size() - 1));

		JsonObject config = data.getAsJsonObject("config");
		String broker = "tcp://" + config.get("host").getAsString(), topic = config.get("subTopic").getAsString();
		MqttClient other = new MqttClient(broker, "test-chen", new MemoryPersistence());
		// User name "503" with the second user's token as password; the broker checks the pair.
		other.connect(options("503", chen));
		ListView chat = room.findViewById(R.id.live_comments_lv);
		String line = "{\"type\":\"broadcast\",\"content\":\"Exit B is open\",\"userName\":\"Chen Jie\"}";
		// The line is published again on every poll, at QoS 1 and not retained, because the room's
		// client may subscribe only after an earlier publish.
		assertTrue(waitUntil(() -> {
			try {
				other.publish(topic, line.getBytes(StandardCharsets.UTF_8), 1, false);
			} catch (MqttException e) {
				// publish throws the checked MqttException, which the lambda cannot declare, so it
				// is rethrown unchecked and ends the test.
				throw new AssertionError(e);
			}
			return TestScreens.rowTexts(chat).contains("Exit B is open");
		}, 500));
		other.disconnect();

		try {
			// A new client id, the same user name and a token the server never issued; connect
			// must throw.
			new MqttClient(broker, "test-stale", new MemoryPersistence()).connect(options("503", "not-a-token"));
			fail("The broker let in a client with a wrong token");
		} catch (MqttException refused) {
			// The reason code tells a refusal apart from a connection failure.
			assertEquals(MqttException.REASON_CODE_FAILED_AUTHENTICATION, refused.getReasonCode());
		}
	}

	/** The meeting course 2005: its button opens the company's meeting page, which shows the meeting for the signed-in user. */
	@Test
	public void meetingButtonOpensTheMeetingPage() throws Exception {
		signIn("13800000001", "Learn2024", "1001");
		TestScreens.enter1001();
		CourseDetailActivity page = open(CourseDetailActivity.class, new Intent(CustomApp.app, CourseDetailActivity.class)
				.putExtra("courseId", "2005").putExtra("courseName", "Route planning basics").putExtra("courseImg", ""));
		// Taps on each poll until a started intent targets the web screen; returning null keeps
		// waitFor polling, for example while the button is not yet laid out.
		Intent meeting = TestScreens.waitFor(() -> {
			View button = page.findViewById(R.id.course_detail_bottom_operation_btn);
			if (button == null) return null;
			tap(button);
			Intent next = shadowOf(page).getNextStartedActivity();
			// getNextStartedActivity removes each intent it returns, so intents for other screens
			// are dropped.
			return next != null && next.getComponent().getClassName().equals(MoXueYuanWebActivity.class.getName()) ? next : null;
		});
		// Robolectric only records the start, so the captured intent is opened here.
		MoXueYuanWebActivity web = open(MoXueYuanWebActivity.class, meeting);
		String url = TestScreens.waitFor(() -> shadowOf((android.webkit.WebView) web.findViewById(R.id.web_loading_wb)).getLastLoadedUrl());
		assertTrue(url, url.endsWith("/web/northwind/meeting/join/2005"));
	}

	/**
	 * Sets only the user name and password; every other option keeps Paho's default.
	 */
	private static MqttConnectOptions options(String user, String password) {
		MqttConnectOptions o = new MqttConnectOptions();
		o.setUserName(user);
		o.setPassword(password.toCharArray());
		return o;
	}

	/** A sign-in of another user at the server, as the sign-in screen sends it: that user's token. */
	private static String token(String tel, String password) throws Exception {
		// Sends the phone number and the password after passing it through
		// Utils.pwdEncryptionMethod, with eid "0"; the token is read from the reply's data object.
		String reply = TestScreens.get("appapi.php/apiSystem/login", "name", tel, "pwd", Utils.pwdEncryptionMethod(password), "eid", "0");
		return new Gson().fromJson(reply, JsonObject.class).getAsJsonObject("data").get("token").getAsString();
	}
}
