package com.obvalio.moxueyuan;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.obvalio.moxueyuan.databinding.SplashActivityLayoutBinding;
import com.obvalio.moxueyuan.login.SplashActivity;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/** The resources that aapt builds: the ids keep the first commit's values, every layout binding inflates, and the launcher screen shows its layout. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppStart.StartedApp.class)
public class ResourcesTest {

	@AfterClass
	public static void stopServer() {
		AppStart.stopServer();
	}

	@Test
	public void idsKeepFirstCommitValues() {
		// Each R constant is compared with a fixed number, so any shift in how ids are given out
		// fails here.
		assertEquals(2130771980, R.anim.activity_in_right);
		assertEquals(2130968635, R.attr.anchor_bg_color);
		assertEquals(2131099676, R.color.admin_bg_left_color);
		assertEquals(2131165265, R.dimen.activity_horizontal_margin);
		assertEquals(2131230840, R.drawable.account_expiration_tip_icon);
		assertEquals(2131296416, R.id.active_offline_detail_name);
		assertEquals(2131297727, R.id.decode);
		assertEquals(2131493719, R.layout.teacher_detail_photo_layout);
		assertEquals(2131755008, R.raw.beep);
		assertEquals(2131820544, R.string.N_A);
		assertEquals(2131820812, R.string.app_name);
		assertEquals(2131886092, R.style.AppTheme);
		assertEquals(2132017152, R.xml.file_paths);
		// A styleable is the array of its attributes' attr ids, so both AttachButton attributes
		// must keep their ids too.
		assertArrayEquals(new int[]{2130968980, 2130968981}, R.styleable.AttachButton);
		// The resource table that the app runs with holds the same ids.
		Resources res = RuntimeEnvironment.getApplication().getResources();
		// Mapping ids back to entry names checks that the loaded resource table, not only the
		// compiled R class, holds these values.
		assertEquals("activity_in_right", res.getResourceEntryName(2130771980));
		assertEquals("teacher_detail_photo_layout", res.getResourceEntryName(2131493719));
		assertEquals("N_A", res.getResourceEntryName(2131820544));
		assertEquals("active_offline_detail_name", res.getResourceEntryName(2131296416));
	}

	@Test
	public void everyBindingInflates() throws Exception {
		URL url = getClass().getClassLoader().getResource("com/obvalio/moxueyuan/databinding/");
		// The bindings are found by listing a directory, which works only when the classes sit on
		// disk rather than inside a jar.
		assertTrue("no compiled bindings", url != null && "file".equals(url.getProtocol()));
		TreeSet<String> names = new TreeSet<>();
		for (String file : new File(url.toURI()).list()) {
			// Skips nested classes and strips the 6 characters of ".class", so FooBinding.class
			// becomes FooBinding.
			if (file.endsWith("Binding.class") && !file.contains("$")) names.add(file.substring(0, file.length() - 6));
		}
		// Guards against a listing that found almost nothing, which would let the loop below pass
		// vacuously.
		assertTrue(names.size() > 600);
		Activity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		LayoutInflater inflater = LayoutInflater.from(activity);
		List<String> failures = new ArrayList<>();
		for (String name : names) {
			try {
				Class<?> binding = Class.forName("com.obvalio.moxueyuan.databinding." + name);
				Object inflated;
				try {
					inflated = binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
				} catch (NoSuchMethodException e) {
					// A <merge> layout inflates only into a parent.
					Method inflate = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
					// A throwaway FrameLayout serves as the parent that the merge's children go
					// into.
					inflated = inflate.invoke(null, inflater, new FrameLayout(activity));
				}
				if (inflated == null) failures.add(name + ": null");
			} catch (Throwable t) {
				StringBuilder why = new StringBuilder(name).append(':');
				// Reflection wraps whatever inflate threw in an InvocationTargetException, so the
				// chain starts at its cause; each further cause goes on its own line.
				for (Throwable c = t instanceof java.lang.reflect.InvocationTargetException ? t.getCause() : t; c != null; c = c.getCause()) {
					why.append("\n    ").append(c.getClass().getName()).append(": ").append(c.getMessage());
				}
				failures.add(why.toString());
			}
		}
		// Failures are collected rather than thrown at once, so one run names every layout that
		// breaks.
		assertTrue(failures.size() + " of " + names.size() + " bindings fail to inflate:\n" + String.join("\n", failures),
				failures.isEmpty());
	}

	@Test
	public void launcherScreenShowsItsLayout() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
		Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
		ViewGroup content = splash.findViewById(android.R.id.content);
		// The content frame's first child is the view set as the activity's content; bind fails if
		// that view lacks the layout's required ids.
		SplashActivityLayoutBinding binding = SplashActivityLayoutBinding.bind(content.getChildAt(0));
		assertTrue(binding.getRoot().isShown());
	}
}
