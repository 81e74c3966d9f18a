package com.obvalio.moxueyuan;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.obvalio.moxueyuan.login.SplashActivity;
import com.obvalio.standin.server.StandInServer;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

/**
 * The start: runs the stand-in server, then starts the app under Robolectric as Android does (the manifest's
 * Application, then its launcher activity) with the preference mxyaddress pointing at the server. It prints the
 * screen that shows and its texts, and writes a picture of it to target/start-screen.png.
 * Run it with: mvn test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppStart.StartedApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

	private static StandInServer server;

	/** The app's own Application, with the server's address already stored under mxyaddress. */
	public static class StartedApp extends CustomApp {
		@Override
		public void onCreate() {
			turnOffSandboxActivityFlag();
			PreferenceManager.getDefaultSharedPreferences(this).edit()
					.putString("mxyaddress", "http://127.0.0.1:" + server().port() + "/").commit();
			super.onCreate();
			registerActivityLifecycleCallbacks(new TabParents());
		}

		/**
		 * After onTerminate Robolectric drops the queue that a preference commit waits on. A background task (AsyncTask runs
		 * them one after another) still working then would wait for ever and hold up every later one, so they finish first.
		 */
		@Override
		public void onTerminate() {
			FutureTask<Void> last = new FutureTask<>(() -> null);
			AsyncTask.SERIAL_EXECUTOR.execute(last);
			try {
				last.get(15, TimeUnit.SECONDS);
			} catch (Exception e) {
				System.out.println("Background tasks still running at the end of a test: " + e);
			}
			super.onTerminate();
		}
	}

	/**
	 * Android gives a screen started by a LocalActivityManager (the tab host's tabs) its host as parent (Activity.mParent),
	 * but Robolectric answers getParent() from its shadow, which only setParent fills: hand it the real parent. So too the
	 * host's getCurrentActivity(), the tab last resumed, is answered from the shadow, which only setCurrentActivity fills.
	 */
	static class TabParents implements Application.ActivityLifecycleCallbacks {
		private static Field parent;

		@Override
		public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
			try {
				if (parent == null) {
					parent = Activity.class.getDeclaredField("mParent");
					parent.setAccessible(true);
				}
				Activity host = (Activity) parent.get(activity);
				if (host != null) Shadows.shadowOf(activity).setParent(host);
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
		}

		@Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
		@Override
		public void onActivityResumed(Activity activity) {
			if (activity.getParent() instanceof ActivityGroup) Shadows.shadowOf((ActivityGroup) activity.getParent()).setCurrentActivity(activity);
		}

		@Override public void onActivityStarted(Activity activity) {}
		@Override public void onActivityPaused(Activity activity) {}
		@Override public void onActivityStopped(Activity activity) {}
		@Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
		@Override public void onActivityDestroyed(Activity activity) {}
	}

	/**
	 * The tab host starts its tabs through LocalActivityManager; on SDK 35 that asks the package manager for the SDK
	 * sandbox, which Robolectric does not serve, unless the sandbox-activity flag is off as it is on most devices.
	 */
	static void turnOffSandboxActivityFlag() {
		try {
			Class<?> flags = Class.forName("com.android.sdksandbox.flags.Flags");
			Class<?> type = Class.forName("com.android.sdksandbox.flags.FeatureFlags");
			Field field = flags.getDeclaredField("FEATURE_FLAGS");
			field.setAccessible(true);
			Object real = field.get(null);
			if (!Proxy.isProxyClass(real.getClass())) {
				field.set(null, Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) ->
						method.getName().equals("sandboxActivitySdkBasedContext") ? false : method.invoke(real, args)));
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	public static synchronized StandInServer server() {
		try {
			if (server == null) server = StandInServer.start(0, Paths.get("stubs/com/obvalio/standin/server/data.json"));
			return server;
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	@AfterClass
	public static void stopServer() {
		if (server != null) server.stop();
		server = null;
	}

	@Test
	public void start() throws Exception {
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
		ShadowLooper.idleMainLooper();
		System.out.println("Screen: " + splash.getClass().getName());
		for (View root : windows()) {
			for (String text : texts(root, new ArrayList<>())) System.out.println("  " + text);
		}
		File png = new File("target/start-screen.png");
		writePicture(splash.getWindow().getDecorView(), png);
		System.out.println("Picture: " + png.getAbsolutePath());
	}

	/** The windows that show, bottom first: the activity, then any dialog over it. */
	@SuppressWarnings("unchecked")
	static List<View> windows() throws Exception {
		Class<?> global = Class.forName("android.view.WindowManagerGlobal");
		Object instance = global.getMethod("getInstance").invoke(null);
		Field views = global.getDeclaredField("mViews");
		views.setAccessible(true);
		List<View> list = new ArrayList<>();
		for (View v : (List<View>) views.get(instance)) if (v.getVisibility() == View.VISIBLE) list.add(v);
		list.sort((a, b) -> Integer.compare(type(a), type(b)));
		return list;
	}

	static int type(View root) {
		return ((WindowManager.LayoutParams) root.getLayoutParams()).type;
	}

	static List<String> texts(View view, List<String> out) {
		if (view.getVisibility() != View.VISIBLE) return out;
		if (view instanceof TextView) {
			CharSequence text = ((TextView) view).getText();
			if (text != null && text.toString().trim().length() > 0) out.add(text.toString().trim());
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) texts(group.getChildAt(i), out);
		}
		return out;
	}

	/** Draws every window that shows onto one picture the size of the activity's window. */
	static void writePicture(View activityRoot, File png) throws Exception {
		Bitmap bitmap = Bitmap.createBitmap(Math.max(1, activityRoot.getWidth()), Math.max(1, activityRoot.getHeight()),
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		canvas.drawColor(Color.WHITE);
		for (View root : windows()) {
			WindowManager.LayoutParams params = (WindowManager.LayoutParams) root.getLayoutParams();
			if ((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
				canvas.drawColor(Color.argb((int) (params.dimAmount * 255), 0, 0, 0));
			}
			canvas.save();
			// a window smaller than the screen, such as a dialog, stands in its middle
			canvas.translate((bitmap.getWidth() - root.getWidth()) / 2f, (bitmap.getHeight() - root.getHeight()) / 2f);
			root.draw(canvas);
			canvas.restore();
		}
		png.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(png)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
