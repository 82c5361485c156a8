/*
 * Tests the Korean and English category menus and holds helpers the other test classes share.
 * fromStart launches the start screen and taps a button, and open builds the next activity from
 * the intent that tap started. drawable and art compare backgrounds by resource id. checkMenu
 * presses and releases each button to check its art swap, then clicks it to check the list and
 * index it opens.
 */
package com.evnelia.choi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	/**
	 * Ids in menu order; a button's index in this array is the menu extra it sends.
	 */
	static final int[] BUTTONS = { R.id.btnMenu01, R.id.btnMenu02, R.id.btnMenu03, R.id.btnMenu04,
			R.id.btnMenu05, R.id.btnMenu06, R.id.btnMenu07, R.id.btnMenu08, R.id.btnMenu09 };

	/** Starts the app as the launcher does and taps one of its buttons. */
	static Intent fromStart(int button) {
		return WhoamIActivityTest.click(Robolectric.buildActivity(WhoamIActivity.class).setup().get(), button);
	}

	static <T extends Activity> T open(Class<T> c, Intent i) {
		// setup runs create, start, resume and visible, so the activity's views exist when it
		// returns.
		return Robolectric.buildActivity(c, i).setup().get();
	}

	static int drawable(Activity a, String name) {
		// getIdentifier returns 0 for an unknown name, so a misspelt name makes the comparison run
		// against 0 and fail.
		return a.getResources().getIdentifier(name, "drawable", a.getPackageName());
	}

	static int art(View v) {
		// getCreatedFromResId is the Robolectric shadow's record of the resource id the drawable
		// was loaded from.
		return shadowOf(v.getBackground()).getCreatedFromResId();
	}

	static void touch(View v, int action) {
		long t = SystemClock.uptimeMillis();
		// (5, 5) is a point near the view's top-left corner, which falls inside the button.
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 5, 5, 0));
	}

	/** Each button opens the list with its own index and swaps its art while pressed. */
	static void checkMenu(Activity menu, Class<?> list, String pressed, String released) {
		// Checks buttons 01 to 08; each name is built as prefix + "0" + (n + 1), for example
		// menubox03 for n = 2.
		for (int n = 0; n < 8; n++) {
			View b = menu.findViewById(BUTTONS[n]);
			touch(b, MotionEvent.ACTION_DOWN);
			assertEquals(drawable(menu, pressed + "0" + (n + 1)), art(b));
			touch(b, MotionEvent.ACTION_UP);
			assertEquals(drawable(menu, released + "0" + (n + 1)), art(b));
			// Clears earlier starts, so click returns the intent from this tap and not an older
			// one.
			shadowOf(menu).clearNextStartedActivities();
			Intent i = WhoamIActivityTest.click(menu, BUTTONS[n]);
			assertEquals(list.getName(), WhoamIActivityTest.target(i));
			assertEquals(n, i.getIntExtra("menu", -1));
		}
	}

	@Test
	@Config(qualifiers = "ko")
	public void koreanMenuOpensEachCategory() {
		checkMenu(open(Menu.class, fromStart(R.id.btnDraw)), Content.class, "menubox", "menuboxout");
	}

	@Test
	public void englishMenuOpensEachCategory() {
		checkMenu(open(EngMenu.class, fromStart(R.id.btnDraw)), EngContent.class, "eng_menubox",
				"eng_menuboxout");
	}
}
