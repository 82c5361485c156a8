/*
 * Tests the more-apps screens, which link to other apps. install registers one package with a
 * launcher activity in Robolectric's package manager. checkMore then checks each of the nine
 * buttons' art as installed or missing, and that the installed one launches that package. It also
 * checks that a missing one opens its market link, that the screen stays when nothing can handle
 * that link, and that back returns to the start screen. Each case opens a new screen, because both
 * launch and store finish the screen.
 */
package com.evnelia.choi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class MoreMenuTest {

	/** Installs a package with a launcher activity, as another app on the device. */
	static void install(String pkg) {
		// Installed into the application's package manager, so every later screen in the same test
		// sees it.
		ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
		PackageInfo info = new PackageInfo();
		info.packageName = pkg;
		pm.installPackage(info);
		ComponentName main = new ComponentName(pkg, pkg + ".Main");
		pm.addActivityIfNotPresent(main);
		// The MAIN action with the LAUNCHER category marks main as the package's launcher entry.
		IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
		filter.addCategory(Intent.CATEGORY_LAUNCHER);
		pm.addIntentFilterForActivity(main, filter);
	}

	/**
	 * With one app installed: its button shows the installed art and launches it, the others show
	 * their "out" art and a tap on one opens its store page; back relaunches the app's start.
	 */
	static void checkMore(Class<? extends Activity> c, String art, int installedSlot, String installed,
			int missingSlot, String missing) throws Exception {
		install(installed);
		Activity more = MenuTest.open(c, MenuTest.fromStart(R.id.btnMore));
		// For example, with art more_menubox and installedSlot 6, button 6 must show
		// more_menubox06 and button 9 must show more_menuboxout09.
		for (int n = 1; n <= 9; n++)
			assertEquals(MenuTest.drawable(more, art + (n == installedSlot ? "" : "out") + "0" + n),
					MenuTest.art(more.findViewById(MenuTest.BUTTONS[n - 1])));

		Intent launch = WhoamIActivityTest.click(more, MenuTest.BUTTONS[installedSlot - 1]);
		// Only the package is checked; .Main is the one activity install added.
		assertEquals(installed, launch.getComponent().getPackageName());
		assertTrue(more.isFinishing());

		more = MenuTest.open(c, MenuTest.fromStart(R.id.btnMore));
		Intent store = WhoamIActivityTest.click(more, MenuTest.BUTTONS[missingSlot - 1]);
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		// The market scheme opens the store page of the package named after id=.
		assertEquals(Uri.parse("market://details?id=" + missing), store.getData());
		assertTrue(more.isFinishing());

		// With no app store on the device the store link fails, and the menu stays open.
		more = MenuTest.open(c, MenuTest.fromStart(R.id.btnMore));
		// With checkActivities on, starting an intent that no activity handles throws
		// ActivityNotFoundException; the click would fail the test unless the screen catches it.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		more.findViewById(MenuTest.BUTTONS[missingSlot - 1]).performClick();
		assertFalse(more.isFinishing());

		more = MenuTest.open(c, MenuTest.fromStart(R.id.btnMore));
		more.onBackPressed();
		assertEquals(WhoamIActivity.class.getName(),
				WhoamIActivityTest.target(shadowOf(more).getNextStartedActivity()));
		assertTrue(more.isFinishing());
	}

	@Test
	@Config(qualifiers = "ko")
	public void koreanMoreApps() throws Exception {
		// Each app lists the other language's app as missing: slot 6 is installed and slot 9 is
		// not.
		checkMore(MoreMenu.class, "more_menubox", 6, "com.drawkor.choi", 9, "com.drawabc.choi");
	}

	@Test
	public void englishMoreApps() throws Exception {
		checkMore(MoreEngMenu.class, "more_eng_menubox", 6, "com.drawabc.choi", 9, "com.drawkor.choi");
	}
}
