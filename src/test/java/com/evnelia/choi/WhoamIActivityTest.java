/*
 * Tests that the start screen sends each of its three buttons to the English screens by default
 * and to the Korean screens under the ko qualifier. It also holds the click and target helpers
 * that the other tests use to follow one screen into the next.
 */
package com.evnelia.choi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class WhoamIActivityTest {

	static Intent click(Activity a, int id) {
		a.findViewById(id).performClick();
		// getNextStartedActivity removes the intent it returns, so each start is read once; it
		// gives null if the tap started nothing.
		return shadowOf(a).getNextStartedActivity();
	}

	static String target(Intent i) {
		// getComponent is null for an implicit intent such as the store link, so target only suits
		// intents that name a class.
		return i.getComponent().getClassName();
	}

	@Test
	public void buttonsOpenEnglishScreens() {
		WhoamIActivity a = Robolectric.buildActivity(WhoamIActivity.class).setup().get();
		assertEquals(EngMenu.class.getName(), target(click(a, R.id.btnDraw)));
		assertEquals(Help.class.getName(), target(click(a, R.id.btnHelp)));
		assertEquals(MoreEngMenu.class.getName(), target(click(a, R.id.btnMore)));
	}

	@Test
	@Config(qualifiers = "ko")
	public void buttonsOpenKoreanScreens() {
		WhoamIActivity a = Robolectric.buildActivity(WhoamIActivity.class).setup().get();
		assertEquals(Menu.class.getName(), target(click(a, R.id.btnDraw)));
		assertEquals(Help.class.getName(), target(click(a, R.id.btnHelp)));
		assertEquals(MoreMenu.class.getName(), target(click(a, R.id.btnMore)));
	}
}
