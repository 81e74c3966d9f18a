package com.obvalio.moxueyuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obvalio.moxueyuan.info.EnterpriseInfo;
import com.obvalio.moxueyuan.infoData.LoginInfoData;
import com.obvalio.moxueyuan.login.LoginActivity;
import com.obvalio.moxueyuan.login.LoginResultTools;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.tools.Utils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** What the job tests do on the app's screens: wait on the main looper, sign in, follow started screens, read what shows. */
public final class TestScreens {

	private static String token;
	/** What the stand-in server prints: its log stands in for the SMS the user reads. */
	private static final ByteArrayOutputStream log = new ByteArrayOutputStream();
	private static PrintStream out;

	private TestScreens() {
	}

	/** Runs the main looper (the network calls answer on it) until the value is there, for at most 20 s. */
	public static <T> T waitFor(Supplier<T> value) throws InterruptedException {
		for (long end = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < end; Thread.sleep(20)) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			T v = value.get();
			if (v != null) return v;
		}
		throw new AssertionError("Timed out waiting");
	}

	/** Runs the main looper (network replies arrive through it) until the condition holds, for at most 15 s. */
	public static boolean waitUntil(BooleanSupplier condition) throws InterruptedException {
		return waitUntil(condition, 0);
	}

	/** As waitUntil(condition), the clock going on by this many ms at each turn (0: only what is due runs). */
	public static boolean waitUntil(BooleanSupplier condition, long stepMillis) throws InterruptedException {
		for (long end = System.currentTimeMillis() + 15000; System.currentTimeMillis() < end; Thread.sleep(20)) {
			if (stepMillis == 0) ShadowLooper.idleMainLooper();
			else ShadowLooper.idleMainLooper(stepMillis, TimeUnit.MILLISECONDS);
			if (condition.getAsBoolean()) return true;
		}
		return false;
	}

	public static <T extends Activity> T open(Class<T> cls, Intent intent) {
		T a = Robolectric.buildActivity(cls, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return a;
	}

	/** Waits for the app to start a screen of this class. */
	public static Intent started(Class<? extends Activity> cls) throws Exception {
		return waitFor(() -> {
			Intent next;
			while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
				if (next.getComponent() != null && next.getComponent().getClassName().equals(cls.getName())) {
					return next;
				}
			}
			return null;
		});
	}

	/** Waits for the app to start a screen of this class, and starts it as Android would. */
	public static <T extends Activity> T follow(Class<T> cls) throws Exception {
		T activity = Robolectric.buildActivity(cls, started(cls)).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	/**
	 * Taps the view as a user does: only when it and every view that holds it show and it has a size (a row that a
	 * list's adapter made is laid out at the screen's width first, as the list lays it out); fails otherwise.
	 */
	public static boolean tap(View v) {
		String unseen = unseen(v);
		if (unseen != null) throw new AssertionError("Can't tap: " + unseen);
		return v.performClick();
	}

	/** Taps the row at this position of a list as a user does: the list and the row show and have a size. */
	public static void tapRow(AdapterView<?> list, int position) {
		View row = list.getAdapter().getView(position, null, list);
		String unseen = unseen(list);
		if (unseen == null) unseen = unseen(row);
		if (unseen != null) throw new AssertionError("Can't tap row " + position + ": " + unseen);
		list.performItemClick(row, position, list.getItemIdAtPosition(position));
	}

	/**
	 * Pulls a screen's slider across. Robolectric's web view runs no pages, so the page's part is the stand-in's slider
	 * page (at the company's web address on the stand-in, or Northwind's when the screen names another host or has
	 * reset its slider): the pass that the page hands to the screen's JavaScript interface goes to that interface.
	 */
	public static void slide(WebView slider) throws Exception {
		// Robolectric's web view gives itself no size (it draws no page), so the place that holds it must have one.
		String unseen = slider.getVisibility() != View.VISIBLE ? "the slider is hidden" : unseen((View) slider.getParent());
		if (unseen != null) throw new AssertionError("Can't slide: " + unseen);
		String url = shadowOf(slider).getLastLoadedUrl();
		String page = getUrl(url.startsWith(Constants.APP_URI) ? url : Constants.APP_URI + "web/northwind/apps/helper/al-verify.html");
		Matcher pass = Pattern.compile("getSlideData\\('([^']+)'\\)").matcher(page);
		assertTrue(page, pass.find());
		Object bridge = shadowOf(slider).getJavascriptInterface("android");
		bridge.getClass().getMethod("getSlideData", String.class).invoke(bridge, pass.group(1));
	}

	/** Why a user can't see the view (it or a view that holds it is hidden, or it has no size), or null. */
	private static String unseen(View v) {
		if (v == null) return "nothing there";
		ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
		View top = v;
		for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
			if (p.getVisibility() != View.VISIBLE) return name(v) + " is hidden" + (p == v ? "" : " in " + name(p));
			top = p;
		}
		if (!top.isAttachedToWindow() && top.getWidth() == 0) {
			int width = top.getResources().getDisplayMetrics().widthPixels;
			top.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
					View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
			top.layout(0, 0, top.getMeasuredWidth(), top.getMeasuredHeight());
		}
		return v.getWidth() > 0 && v.getHeight() > 0 ? null : name(v) + " has no size (" + v.getWidth() + "x" + v.getHeight() + ")";
	}

	private static String name(View v) {
		return v.getId() == View.NO_ID ? v.getClass().getSimpleName() : v.getResources().getResourceEntryName(v.getId());
	}

	/** Signs in at the server as the sign-in screen does and stores the result through the app's LoginResultTools. */
	public static void signIn(String tel, String password, String eid) throws Exception {
		String json = get("appapi.php/apiSystem/login", "name", tel, "pwd", Utils.pwdEncryptionMethod(password), "eid", "0");
		LoginInfoData data = new Gson().fromJson(json, LoginInfoData.class);
		assertTrue(new LoginResultTools(null).dealLoginResult(data, json, false));
		CustomApp.app.saveEid(eid);
		token = CustomApp.app.token;
	}

	/** Types the phone and password on the password page of the sign-in screen, agrees to the terms and signs in. */
	public static void typeAndSignIn(LoginActivity login, String phone, String password) {
		View page = login.findViewById(R.id.lgoin_activiey_main_fragment);
		((TextView) page.findViewById(R.id.username_et)).setText(phone);
		((TextView) page.findViewById(R.id.password_et)).setText(password);
		((CheckBox) page.findViewById(R.id.login_user_fragment_agree_cb)).setChecked(true);
		tap(page.findViewById(R.id.login_btn));
	}

	/** Signs in as Li Wei on the login screen, then enters company 1001 as the company list does. */
	public static void signInTo1001() throws Exception {
		LoginActivity login = open(LoginActivity.class, new Intent(CustomApp.app, LoginActivity.class));
		((EditText) login.findViewById(R.id.username_et)).setText("13800000001");
		((EditText) login.findViewById(R.id.password_et)).setText("Learn2024");
		((CheckBox) login.findViewById(R.id.login_user_fragment_agree_cb)).setChecked(true);
		tap(login.findViewById(R.id.login_btn));
		waitFor(() -> shadowOf(login).peekNextStartedActivity());
		enter1001();
		ShadowToast.reset();
	}

	/** Enters company 1001 the way the company list does (setEid on the server, then the stored company). */
	public static void enter1001() {
		EnterpriseInfo company = CustomApp.app.getEnterpriseInfoByEid("1001");
		String reply = NetAPIExecutor.newInstance(CustomApp.app).exec(CustomApp.app.netService.setEid(
				NetAPIParamsUtils.setEidParams(CustomApp.app, CustomApp.app.userid, "1001")));
		assertTrue(reply, reply.contains("\"status\":\"Y\""));
		CustomApp.app.enterpriseInfo = company;
		CustomApp.app.saveEnterprise();
		CustomApp.app.saveEid("1001");
		CustomApp.app.pr.saveString("nickname", company.getUsername());
	}

	/** A call to the server as the user signed in by signIn. */
	public static JsonObject api(String path, String... kv) throws Exception {
		String[] all = new String[kv.length + 2];
		System.arraycopy(kv, 0, all, 0, kv.length);
		all[kv.length] = "token";
		all[kv.length + 1] = token;
		return new Gson().fromJson(get(path, all), JsonObject.class);
	}

	/** The body at an address of the server, as a web view loads it. */
	public static String getUrl(String url) throws Exception {
		return fetch(url, null);
	}

	/** The page at this address, asked for with this Cookie header (none when null), as a web view sends the app's cookies. */
	public static String fetch(String url, String cookie) throws Exception {
		URLConnection c = new URL(url).openConnection();
		if (cookie != null) c.setRequestProperty("Cookie", cookie);
		try (InputStream in = c.getInputStream()) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	public static String get(String path, String... kv) throws Exception {
		StringBuilder q = new StringBuilder();
		for (int i = 0; i < kv.length; i += 2) {
			q.append(i == 0 ? "?" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
		}
		HttpURLConnection c = (HttpURLConnection) new URL(Constants.APP_URI + path + q).openConnection();
		try (InputStream in = c.getInputStream()) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	/** Waits for the app to show this toast; if it never does, fails showing the toast that did show. */
	public static void waitForToast(String text) throws InterruptedException {
		try {
			waitFor(() -> text.equals(toastText()) ? text : null);
		} catch (AssertionError e) {
			assertEquals(text, toastText());
		}
	}

	/** The app's toasts carry their text in a custom view. */
	public static String toastText() {
		Toast toast = ShadowToast.getLatestToast();
		View view = toast == null ? null : toast.getView();
		return view == null ? null : ((TextView) view.findViewById(R.id.toast_tv)).getText().toString();
	}

	public static String text(View v) {
		return v instanceof TextView ? ((TextView) v).getText().toString() : "";
	}

	public static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** The texts that show in a view tree, in order; of a list, those of every row. */
	public static List<String> texts(View v) {
		if (v instanceof PullToRefreshListView || v instanceof ListView) return rowTexts(v);
		return AppStart.texts(v, new ArrayList<>());
	}

	/** The texts of every row of a list (or of a pull-to-refresh list's), each row's view made by its adapter. */
	public static List<String> rowTexts(View list) {
		AdapterView<?> rows = list instanceof PullToRefreshListView ? ((PullToRefreshListView) list).getRefreshableView() : (AdapterView<?>) list;
		List<String> out = new ArrayList<>();
		for (int i = 0; rows.getAdapter() != null && i < rows.getAdapter().getCount(); i++) {
			AppStart.texts(rows.getAdapter().getView(i, null, rows), out);
		}
		return out;
	}

	/** The first view of the tree that matches. */
	public static View find(View v, Predicate<View> match) {
		if (match.test(v)) return v;
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			View hit = find(((ViewGroup) v).getChildAt(i), match);
			if (hit != null) return hit;
		}
		return null;
	}

	/** The first view under root (itself included) that shows this text, or null. */
	public static View find(View root, String text) {
		if (root.getVisibility() != View.VISIBLE) return null;
		if (root instanceof TextView && text.equals(((TextView) root).getText().toString().trim())) return root;
		if (root instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) root;
			for (int i = 0; i < group.getChildCount(); i++) {
				View hit = find(group.getChildAt(i), text);
				if (hit != null) return hit;
			}
		}
		return null;
	}

	/**
	 * The row of a list under root that shows this text, or null. The rows are made by the list's adapter, as the
	 * list makes them when it has room for them (the test screen is small).
	 */
	public static View row(View root, String text) {
		if (root instanceof AdapterView && ((AdapterView<?>) root).getAdapter() != null) {
			android.widget.Adapter adapter = ((AdapterView<?>) root).getAdapter();
			for (int i = 0; i < adapter.getCount(); i++) {
				View item = adapter.getView(i, null, (ViewGroup) root);
				if (item != null && find(item, text) != null) return item;
			}
		} else if (root instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) root;
			for (int i = 0; i < group.getChildCount(); i++) {
				View hit = row(group.getChildAt(i), text);
				if (hit != null) return hit;
			}
		}
		return null;
	}

	/** Keeps a copy of what is printed from now on (the stand-in server's log) for smsCode, until stopReadingServerLog. */
	public static void readServerLog() {
		synchronized (log) {
			log.reset();
		}
		out = System.out;
		System.setOut(new PrintStream(new OutputStream() {
			@Override
			public void write(int b) {
				synchronized (log) {
					log.write(b);
				}
				out.write(b);
			}
		}, true));
	}

	public static void stopReadingServerLog() {
		System.setOut(out);
	}

	/** The last code the server sent to this number, from its log. */
	public static String smsCode(String tel) {
		List<String> codes = logged("SMS to " + tel + ": your verification code is (\\d+)");
		return codes.isEmpty() ? null : codes.get(codes.size() - 1);
	}

	/** Each match, in order, of the pattern's first group in what the server has logged (see readServerLog). */
	public static List<String> logged(String regex) {
		String text;
		synchronized (log) {
			text = log.toString();
		}
		List<String> found = new ArrayList<>();
		for (Matcher m = Pattern.compile(regex).matcher(text); m.find(); ) found.add(m.group(1));
		return found;
	}
}
