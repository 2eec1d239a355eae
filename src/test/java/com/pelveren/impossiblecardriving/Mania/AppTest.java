package com.pelveren.impossiblecardriving.Mania;

import static org.junit.Assert.*;

import android.content.Context;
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
	public void everyIdOfBothRClassesNamesItsResource() throws Exception {
		for (Class<?> r : new Class<?>[] { R.class, com.unity3d.ads.R.class })
			for (Class<?> type : r.getClasses())
				for (java.lang.reflect.Field f : type.getFields())
					if (!type.getSimpleName().equals("styleable"))
						assertEquals(type.getSimpleName() + "/" + f.getName(), context.getResources().getResourceName(f.getInt(null)).split(":")[1].replace('.', '_'));
	}

	@Test
	public void adsAttrsReadFromALayout() {
		TypedArray a = context.obtainStyledAttributes(Robolectric.buildAttributeSet().addAttribute(R.attr.adSize, "a")
				.addAttribute(R.attr.adSizes, "b").addAttribute(R.attr.adUnitId, "c").build(), com.unity3d.ads.R.styleable.AdsAttrs);
		assertEquals("abc", a.getString(R.styleable.AdsAttrs_adSize) + a.getString(R.styleable.AdsAttrs_adSizes) + a.getString(R.styleable.AdsAttrs_adUnitId));
	}

	@Test
	public void bothThemesApply() {
		assertTrue(flag(R.style.UnityThemeSelector, android.R.attr.windowFullscreen) && flag(R.style.Theme_IAPTheme, android.R.attr.windowIsTranslucent));
	}

	boolean flag(int style, int flag) {
		return new ContextThemeWrapper(context, style).obtainStyledAttributes(new int[] { flag }).getBoolean(0, false);
	}
}
