package com.obvalio.moxueyuan.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obvalio.moxueyuan.AppStart;
import com.obvalio.moxueyuan.BaseFrameActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileReader;
import java.io.Reader;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/**
 * A new user's way in, through the app's own screens and the stand-in server: the splash's privacy consent, the
 * first-run guide, the guest tab host, its sign-in hint, the password sign-in and the tab host the server sets up.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppStart.StartedApp.class)
public class StartAndSignInTest {

	/**
	 * The tab host starts its tabs through LocalActivityManager; on SDK 35 that asks the package manager for the SDK
	 * sandbox, which Robolectric does not serve, unless the sandbox-activity flag is off as it is on most devices.
	 */
	@Before
	public void turnOffSandboxActivityFlag() throws Exception {
		Class<?> flags = Class.forName("com.android.sdksandbox.flags.Flags");
		Class<?> type = Class.forName("com.android.sdksandbox.flags.FeatureFlags");
		Field field = flags.getDeclaredField("FEATURE_FLAGS");
		field.setAccessible(true);
		Object real = field.get(null);
		if (!Proxy.isProxyClass(real.getClass())) {
			field.set(null, Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
					(proxy, method, args) -> method.getName().equals("sandboxActivitySdkBasedContext") ? false : method.invoke(real, args)));
		}
	}

	@AfterClass
	public static void stopServer() {
		AppStart.stopServer();
	}

	@Test
	public void newUserAcceptsGuideAndSignsInToTheServersTabs() throws Exception {
		LoginActivity login = openSignIn();
		signIn(login, "13800000001", "Learn2024");
		BaseFrameActivity home = follow(BaseFrameActivity.class);
		ViewGroup bar = home.findViewById(R.id.base_frame_bottom_tab_content_layout);
		waitFor(() -> bar.getChildCount() > 0 ? bar : null);

		List<String> tabs = new ArrayList<>();
		for (int i = 0; i < bar.getChildCount(); i++) {
			tabs.add(((TextView) bar.getChildAt(i).findViewById(R.id.base_frame_bottom_tab_tv)).getText().toString());
		}
		// Signed in as Li Wei, in his organisation (Northwind, 1001), with the tabs the server keeps for it.
		assertEquals("501", CustomApp.app.userid);
		assertEquals("1001", CustomApp.app.getEid());
		assertEquals(navigationNames("1001"), tabs);
		assertTrue(CustomApp.app.pr.getBoolean("isLogin"));
	}

	@Test
	public void wrongPasswordIsRefusedWithTheServersMessage() throws Exception {
		LoginActivity login = openSignIn();
		// A mistyped capital. The stand-in can't read the encrypted password: it refuses one whose complexity hints differ.
		signIn(login, "13800000001", "learn2024");
		assertEquals("Wrong account or password.", waitFor(StartAndSignInTest::toastText));
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
		assertTrue(CustomApp.app.userid == null || CustomApp.app.userid.isEmpty());
		assertFalse(CustomApp.app.pr.getBoolean("isLogin"));
	}

	/** Splash, consent, guide, guest tab host, its sign-in hint: the sign-in screen as a new user reaches it. */
	private static LoginActivity openSignIn() throws Exception {
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		Robolectric.buildActivity(SplashActivity.class, launch).setup();
		Dialog consent = ShadowDialog.getLatestDialog();
		assertTrue(consent.isShowing());
		consent.findViewById(R.id.dialog_policy_agree_btn).performClick();

		GuideActivity guide = follow(GuideActivity.class);
		ViewPager pages = guide.findViewById(R.id.guideVp);
		pages.setCurrentItem(pages.getAdapter().getCount() - 1, false);
		View start = guide.findViewById(R.id.toLoginBtn);
		assertEquals(View.VISIBLE, start.getVisibility());
		start.performClick();

		follow(BaseFrameActivity.class);
		Dialog hint = waitFor(() -> {
			Dialog d = ShadowDialog.getLatestDialog();
			return d != null && d.isShowing() && d.findViewById(R.id.login_my_company_btn) != null ? d : null;
		});
		hint.findViewById(R.id.login_my_company_btn).performClick();
		return follow(LoginActivity.class);
	}

	private static void signIn(LoginActivity login, String phone, String password) {
		View page = login.findViewById(R.id.lgoin_activiey_main_fragment);
		((TextView) page.findViewById(R.id.username_et)).setText(phone);
		((TextView) page.findViewById(R.id.password_et)).setText(password);
		((CheckBox) page.findViewById(R.id.login_user_fragment_agree_cb)).setChecked(true);
		page.findViewById(R.id.login_btn).performClick();
	}

	/** Waits for the app to start a screen of this class, and starts it as Android would. */
	private static <T extends Activity> T follow(Class<T> cls) throws Exception {
		Intent intent = waitFor(() -> {
			Intent next;
			while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
				if (next.getComponent() != null && next.getComponent().getClassName().equals(cls.getName())) {
					return next;
				}
			}
			return null;
		});
		T activity = Robolectric.buildActivity(cls, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	/** Runs the main looper (the network calls answer on it) until the value is there, for at most 20 s. */
	private static <T> T waitFor(Supplier<T> value) throws InterruptedException {
		for (long end = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < end; Thread.sleep(20)) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			T v = value.get();
			if (v != null) {
				return v;
			}
		}
		throw new AssertionError("Timed out waiting");
	}

	/** The app's toasts carry their text in a custom view. */
	private static String toastText() {
		Toast toast = ShadowToast.getLatestToast();
		View view = toast == null ? null : toast.getView();
		return view == null ? null : ((TextView) view.findViewById(R.id.toast_tv)).getText().toString();
	}

	/** The tab names in the server's seed data for this organisation. */
	private static List<String> navigationNames(String eid) throws Exception {
		List<String> names = new ArrayList<>();
		try (Reader in = new FileReader("stubs/com/obvalio/standin/server/data.json")) {
			for (JsonElement e : new Gson().fromJson(in, JsonObject.class).getAsJsonArray("navigation")) {
				String of = e.getAsJsonObject().get("eid").getAsString();
				if (of.equals("*") || of.equals(eid)) {
					names.add(e.getAsJsonObject().get("name").getAsString());
				}
			}
		}
		return names;
	}
}
