/*
 * Robolectric tests check that the app's manifest, resources and themes are built as expected. All
 * tests share one application context. The launcher test starts whichever activity the package's
 * launch intent names, then checks its title, theme, icon, banner and Play services metadata.
 * Other tests resolve every ID of the app and Unity ads R classes, parse ads layout attributes,
 * and read one flag from each theme.
 */
package com.pelveren.impossiblecardriving.Mania;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.view.ContextThemeWrapper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	Context context = RuntimeEnvironment.getApplication();

	@Test
	public void startsThroughTheLauncherActivity() throws Exception {
		PackageManager pm = context.getPackageManager();
		Intent launch = pm.getLaunchIntentForPackage(context.getPackageName());
		// A missing launcher entry leaves the launch intent null, so the test fails here before
		// any assertion.
		Activity a = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
		assertEquals(context.getString(R.string.app_name), a.getTitle());
		assertEquals(R.style.UnityThemeSelector, pm.getActivityInfo(a.getComponentName(), 0).getThemeResource());
		assertEquals(R.drawable.app_icon, a.getApplicationInfo().icon);
		assertEquals(R.drawable.app_banner, a.getApplicationInfo().banner);
		assertEquals(context.getResources().getInteger(R.integer.google_play_services_version),
				pm.getApplicationInfo(a.getPackageName(), PackageManager.GET_META_DATA).metaData.getInt("com.google.android.gms.version"));
	}

	@Test
	public void everyIdOfBothRClassesNamesItsResource() throws Exception {
		for (Class<?> r : new Class<?>[] { R.class, com.unity3d.ads.R.class })
			for (Class<?> type : r.getClasses())
				if (!type.getSimpleName().equals("styleable"))
					for (java.lang.reflect.Field f : type.getFields())
						assertEquals(type.getSimpleName() + "/" + f.getName(), context.getResources().getResourceName(f.getInt(null)).split(":")[1].replace('.', '_'));
	}

	@Test
	public void adsAttrsReadFromALayout() {
		TypedArray a = context.obtainStyledAttributes(Robolectric.buildAttributeSet().addAttribute(R.attr.adSize, "a")
				.addAttribute(R.attr.adSizes, "b").addAttribute(R.attr.adUnitId, "c").build(), com.unity3d.ads.R.styleable.AdsAttrs);
		// Distinct values a, b, c show each index reads its own attribute, in order.
		assertEquals("abc", a.getString(R.styleable.AdsAttrs_adSize) + a.getString(R.styleable.AdsAttrs_adSizes) + a.getString(R.styleable.AdsAttrs_adUnitId));
	}

	@Test
	public void bothThemesApply() {
		assertTrue(flag(R.style.UnityThemeSelector, android.R.attr.windowFullscreen) && flag(R.style.Theme_IAPTheme, android.R.attr.windowIsTranslucent));
	}

	boolean flag(int style, int flag) {
		// Defaulting to false makes a theme without the attribute fail the assertion.
		return new ContextThemeWrapper(context, style).obtainStyledAttributes(new int[] { flag }).getBoolean(0, false);
	}
}
