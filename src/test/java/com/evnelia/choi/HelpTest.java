/*
 * Tests that Help shows its ad and returns to the start screen both from its button and from the
 * back key, finishing itself either way. FLAG_ACTIVITY_CLEAR_TOP on the button's intent makes the
 * start screen already in the task come to the top.
 */
package com.evnelia.choi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpTest {

	static Help openHelp() {
		return MenuTest.open(Help.class, MenuTest.fromStart(R.id.btnHelp));
	}

	@Test
	public void buttonGoesBackToStartWithClearTop() {
		Help help = openHelp();
		assertEquals("Ad", ((AdView) help.findViewById(R.id.adView)).getText().toString());
		Intent i = WhoamIActivityTest.click(help, R.id.btGoMain);
		assertEquals(WhoamIActivity.class.getName(), WhoamIActivityTest.target(i));
		// Checks one bit, since the intent may carry other flags too.
		assertTrue((i.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		assertTrue(help.isFinishing());
	}

	@Test
	public void backGoesToStart() {
		Help help = openHelp();
		help.onBackPressed();
		assertEquals(WhoamIActivity.class.getName(),
				WhoamIActivityTest.target(shadowOf(help).getNextStartedActivity()));
		assertTrue(help.isFinishing());
	}
}
