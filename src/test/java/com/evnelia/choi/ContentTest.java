/*
 * Tests the category lists with Robolectric. checkList walks from the start screen through the
 * menu into one list activity. It checks the header art, the row count, one row's title and
 * picture, and the ad label. It then taps that row and checks the intent it starts for the drawing
 * screen.
 */
package com.evnelia.choi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ContentTest {

	/** Opens the list of one category from the app's start, checks it and taps a row. */
	static void checkList(Class<? extends Activity> menuClass, Class<? extends Activity> listClass,
			int button, String header, int rows, int row, String title, String picture) {
		// Each screen is built from the intent the previous one started, so extras such as the
		// menu index carry over as in the app.
		Activity menu = MenuTest.open(menuClass, MenuTest.fromStart(R.id.btnDraw));
		Activity list = MenuTest.open(listClass, WhoamIActivityTest.click(menu, button));
		assertEquals(MenuTest.drawable(list, header), MenuTest.art(list.findViewById(R.id.lvtitle)));
		ListView lv = (ListView) list.findViewById(R.id.lvView);
		assertEquals(rows, lv.getAdapter().getCount());
		View v = lv.getAdapter().getView(row, null, lv);
		assertEquals(title, ((TextView) v.findViewById(R.id.text02)).getText().toString());
		// text01 shows the picture as its background, so art compares resource ids rather than
		// pixels.
		assertEquals(MenuTest.drawable(list, picture), MenuTest.art(v.findViewById(R.id.text01)));
		// The AdView stub shows "Ad" only after loadAd, so this shows the list asked for an ad.
		assertEquals("Ad", ((AdView) list.findViewById(R.id.conadView)).getText().toString());

		shadowOf(lv).performItemClick(row);
		Intent i = shadowOf(list).getNextStartedActivity();
		assertEquals(FingerDrawTActivity.class.getName(), WhoamIActivityTest.target(i));
		assertEquals(row, i.getIntExtra("namenum", -1));
		// The expected group depends on the list class, which fits only the two calls below: the
		// Korean one taps btnMenu07, menu index 6, and the English one taps btnMenu01, index 0.
		assertEquals(listClass == Content.class ? 6 : 0, i.getIntExtra("group", -1));
	}

	@Test
	@Config(qualifiers = "ko")
	public void koreanPrincessList() {
		// Row 39 is the last of 40, so this checks the end of the list.
		checkList(Menu.class, Content.class, R.id.btnMenu07, "subname07", 40, 39, "세라공주40", "jalla40");
	}

	@Test
	public void englishAnimalList() {
		checkList(EngMenu.class, EngContent.class, R.id.btnMenu01, "eng_subname01", 26, 25, "hen",
				"eally10");
	}
}
