/*
 * Tests the drawing screen with Robolectric, reaching it as a user would through start, menu and
 * list. Helpers send finger strokes to the drawing view, render that view into a bitmap to read
 * its pixels, and find colour swatches in dialogs by background colour. FingerDrawTActivity keeps
 * its paint, tool indices and saved-image number in static fields. freshProcess resets the indices
 * before each test, and later steps in a test rely on what earlier taps left there. Pixel tests
 * use native graphics so that drawing really changes pixels.
 */
package com.evnelia.choi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class DrawingTest {

	/**
	 * The pen colour a fresh drawing screen starts with.
	 */
	static final int ORANGE = 0xFFFF8000;

	@Before
	public void freshProcess() {
		// The tool indices are static: start each test as a newly started app would.
		FingerDrawTActivity.effect = 2;
		FingerDrawTActivity.strokeIndex = 0;
	}

	/** Opens a picture as the child does: start, draw, a category, then a row of its list. */
	static FingerDrawTActivity openPicture(int button, int row) {
		Intent toMenu = MenuTest.fromStart(R.id.btnDraw);
		// Reads the locale back from where the start screen sent Draw, so this helper follows
		// whatever qualifier the test runs under.
		boolean ko = WhoamIActivityTest.target(toMenu).equals(Menu.class.getName());
		Class<? extends Activity> menuClass = ko ? Menu.class : EngMenu.class;
		Class<? extends Activity> listClass = ko ? Content.class : EngContent.class;
		Activity list = MenuTest.open(listClass, WhoamIActivityTest.click(MenuTest.open(menuClass, toMenu), button));
		shadowOf((ListView) list.findViewById(R.id.lvView)).performItemClick(row);
		// The started intent carries the row and group extras, so the drawing screen opens on that
		// picture.
		return MenuTest.open(FingerDrawTActivity.class, shadowOf(list).getNextStartedActivity());
	}

	static View drawing(Activity a) {
		// The first child of the content frame is the view the activity set as its content.
		return ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
	}

	/** A finger stroke from (x0, y) to (x1, y). */
	static void stroke(Activity a, int x0, int x1, int y) {
		View v = drawing(a);
		long t = SystemClock.uptimeMillis();
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y, 0));
		// Moves in 10-pixel steps; from 40 to 120 that is x = 40, 50, …, 120, nine MOVE events. If
		// x1 - x0 is not a multiple of 10, the last MOVE falls short and UP still ends at x1.
		for (int x = x0; x <= x1; x += 10)
			v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x1, y, 0));
	}

	/** What the drawing view shows at (x, y). */
	static int shown(FingerDrawTActivity a, int x, int y) {
		// The bitmap has the activity's mDisWidth × mDisHeight size, so (x, y) must lie inside it
		// or getPixel throws IllegalArgumentException.
		Bitmap b = Bitmap.createBitmap(a.mDisWidth, a.mDisHeight, Bitmap.Config.ARGB_8888);
		drawing(a).draw(new Canvas(b));
		return b.getPixel(x, y);
	}

	static void assertNear(int expected, int actual) {
		// Sums the absolute red, green and blue differences and ignores alpha; a sum under 100
		// passes. For example, 0xFFFF8000 against 0xFFF0881A gives 15 + 8 + 26 = 49.
		int d = Math.abs(Color.red(expected) - Color.red(actual))
				+ Math.abs(Color.green(expected) - Color.green(actual))
				+ Math.abs(Color.blue(expected) - Color.blue(actual));
		assertTrue(String.format("%08x is not near %08x", actual, expected), d < 100);
	}

	static void tap(Activity a, int id) {
		a.findViewById(id).performClick();
	}

	static View find(View v, int color) {
		// Depth-first search that returns the first view whose background is a ColorDrawable of
		// exactly this colour, alpha included, or null.
		if (v.getBackground() instanceof ColorDrawable && ((ColorDrawable) v.getBackground()).getColor() == color)
			return v;
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				View f = find(((ViewGroup) v).getChildAt(i), color);
				if (f != null)
					return f;
			}
		return null;
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void fingerColoursUnderThePage() {
		FingerDrawTActivity a = openPicture(R.id.btnMenu01, 0);
		// cy is 150/240 of the height, for example 1200 for a 1920-pixel view; multiplying before
		// dividing keeps integer rounding to a single step.
		int cx = a.mDisWidth / 2, cy = a.mDisHeight * 150 / 240;
		stroke(a, 40, 120, 100);
		stroke(a, cx - 20, cx + 20, cy);
		// (80, 100) lies on the first stroke; (80, 30) is 70 pixels above it, well outside a
		// 15-pixel line.
		assertNear(ORANGE, shown(a, 80, 100));
		assertNear(Color.WHITE, shown(a, 80, 30));
		// The page's own shape stays on top of the strokes.
		assertNear(Color.BLACK, shown(a, cx, cy));
	}

	@Test
	public void colourButtonPicksThePenColour() {
		FingerDrawTActivity a = openPicture(R.id.btnMenu01, 0);
		tap(a, R.id.btn_color);
		Dialog d = ShadowDialog.getLatestDialog();
		// Idling the main looper lets the dialog lay out, so the swatch has a size and position.
		shadowOf(Looper.getMainLooper()).idle();
		View green = find(d.getWindow().getDecorView(), 0xFF00C000);
		// The swatch shows whole in the dialog on the default screen.
		Rect r = new Rect();
		assertTrue(green.getGlobalVisibleRect(r));
		assertEquals(green.getWidth(), r.width());
		assertEquals(green.getHeight(), r.height());
		// The first swatch shows the colour the pen has now.
		View first = ((ViewGroup) green.getParent().getParent()).getChildAt(0);
		assertEquals(ORANGE, ((ColorDrawable) first.getBackground()).getColor());
		green.performClick();
		// mPaint is static, so the picked colour is read off the class rather than the activity.
		assertEquals(0xFF00C000, FingerDrawTActivity.mPaint.getColor());
		assertFalse(d.isShowing());
	}

	@Test
	public void widthAndEffectCycle() {
		FingerDrawTActivity a = openPicture(R.id.btnMenu01, 0);
		// 15 is the width at strokeIndex 0; each tap steps to 5, then 30, then back to 15.
		assertEquals(15f, FingerDrawTActivity.mPaint.getStrokeWidth(), 0);
		for (float w : new float[] { 5, 30, 15 }) {
			tap(a, R.id.btn_strock);
			assertEquals(w, FingerDrawTActivity.mPaint.getStrokeWidth(), 0);
		}
		// With effect reset to 2 the paint starts with mBlur; taps then go to outer blur, none,
		// emboss and back to blur, four steps in all.
		assertSame(a.mBlur, FingerDrawTActivity.mPaint.getMaskFilter());
		tap(a, R.id.btn_effect);
		assertSame(a.mOuterBlur, FingerDrawTActivity.mPaint.getMaskFilter());
		tap(a, R.id.btn_effect);
		assertNull(FingerDrawTActivity.mPaint.getMaskFilter());
		tap(a, R.id.btn_effect);
		assertSame(a.mEmboss, FingerDrawTActivity.mPaint.getMaskFilter());
		tap(a, R.id.btn_effect);
		assertSame(a.mBlur, FingerDrawTActivity.mPaint.getMaskFilter());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void eraserClearsAndPenDrawsAgain() {
		FingerDrawTActivity a = openPicture(R.id.btnMenu01, 0);
		stroke(a, 40, 120, 100);
		tap(a, R.id.btn_eraser);
		// Erasing along the same line must bring the pixel back to white.
		stroke(a, 40, 120, 100);
		assertNear(Color.WHITE, shown(a, 80, 100));
		tap(a, R.id.btn_pen);
		stroke(a, 40, 120, 100);
		assertNear(ORANGE, shown(a, 80, 100));
	}

	/** Presses a button of the list dialog; the dialog hands the press on through the main looper. */
	static void press(int which) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	static File saved() {
		// The path uses the static share_img_number as it is at the time of the call.
		return new File(Environment.getExternalStorageDirectory(),
				"DCIM/MyPictures/Draw_image_" + FingerDrawTActivity.share_img_number + ".jpg");
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void saveWritesThePictureAndTellsTheScanner() throws Exception {
		FingerDrawTActivity a = openPicture(R.id.btnMenu01, 0);
		// A file where the folder should be makes the write fail: no success, share or leaving.
		File folder = new File(Environment.getExternalStorageDirectory(), "DCIM/MyPictures");
		folder.getParentFile().mkdirs();
		// createNewFile returns false if something already exists there, so this also makes sure
		// the test starts from an empty spot.
		assertTrue(folder.createNewFile());
		tap(a, R.id.btn_save);
		assertTrue(ShadowToast.showedToast(a.getString(R.string.picsavefail)));
		assertFalse(ShadowToast.showedToast(a.getString(R.string.picsaveok)));
		tap(a, R.id.btn_share);
		// The failed save means share starts nothing.
		assertNull(shadowOf(a).getNextStartedActivity());
		tap(a, R.id.btn_list);
		press(DialogInterface.BUTTON_POSITIVE);
		assertFalse(a.isFinishing());
		assertTrue(shadowOf(a).getBroadcastIntents().isEmpty());
		// Removing the blocking file lets the second save create the folder.
		assertTrue(folder.delete());

		stroke(a, 40, 120, 100);
		tap(a, R.id.btn_save);
		byte[] data = Files.readAllBytes(saved().toPath());
		Bitmap jpg = BitmapFactory.decodeByteArray(data, 0, data.length);
		assertNear(ORANGE, jpg.getPixel(80, 100));
		assertNear(Color.WHITE, jpg.getPixel(80, 30));
		// The saved JPEG holds the same three points as the screen: the stroke, the blank page and
		// the page's black shape.
		assertNear(Color.BLACK, jpg.getPixel(a.mDisWidth / 2, a.mDisHeight * 150 / 240));
		assertTrue(ShadowToast.showedToast(a.getString(R.string.picsaveok)));
		assertTrue(ShadowToast.showedToast(a.getString(R.string.picfolder)));
		Intent scan = shadowOf(a).getBroadcastIntents().get(0);
		assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
		// The scan broadcast names exactly the file that was written.
		assertEquals(Uri.fromFile(saved()), scan.getData());
	}

	@Test
	@Config(qualifiers = "ko")
	public void shareSavesThenOffersTheFile() {
		// Row 1 of the first category; the share text is its Korean name.
		FingerDrawTActivity a = openPicture(R.id.btnMenu01, 1);
		tap(a, R.id.btn_share);
		Intent chooser = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("그림을 공유할 방법을 고르세요", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("얼룩말", send.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals(Uri.fromFile(saved()), send.getParcelableExtra(Intent.EXTRA_STREAM));
		// Share writes the file before it offers it, so the file exists once the chooser has
		// started.
		assertTrue(saved().isFile());
	}

	@Test
	@Config(qualifiers = "ko")
	public void previousAndNextStayWithinTheGroup() {
		FingerDrawTActivity a = openPicture(R.id.btnMenu03, 0);
		tap(a, R.id.btnGoleft);
		assertEquals(a.getString(R.string.picfirst), ShadowToast.getTextOfLatestToast());
		// Going left from the first picture changes nothing, and bg_image[0] stays callb01.
		assertEquals(R.drawable.callb01, a.bg_image[0]);
		// Six taps right move through pictures 2 to 7; bg_image2 holds the group's pictures in
		// order, so index n - 1 is picture n.
		for (int n = 2; n <= 7; n++) {
			tap(a, R.id.btnGoright);
			assertEquals(a.bg_image2[n - 1], a.bg_image[0]);
		}
		tap(a, R.id.btnGoright);
		// A seventh tap right stays on callb07 and shows the last-picture toast.
		assertEquals("이것이 곤충 마지막 그림입니다.", ShadowToast.getTextOfLatestToast());
		assertEquals(R.drawable.callb07, a.bg_image[0]);
		tap(a, R.id.btnGoleft);
		assertEquals(R.drawable.callb06, a.bg_image[0]);
	}

	@Test
	@Config(qualifiers = "ko")
	public void speakerSpeaksFromTheStartAndSwitchesLanguage() {
		FingerDrawTActivity a = openPicture(R.id.btnMenu01, 0);
		ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
		View speaker = a.findViewById(R.id.btn_speaker);
		speaker.performClick();
		// The first tap speaks the Korean name and switches the art to the US icon; the second
		// speaks English and switches back, so each tap toggles the language.
		assertEquals("고양이", tts.getLastSpokenText());
		assertEquals("ko", tts.getCurrentLanguage().getLanguage());
		assertEquals(R.drawable.speaker_us, MenuTest.art(speaker));
		speaker.performClick();
		assertEquals("cat", tts.getLastSpokenText());
		assertEquals("en", tts.getCurrentLanguage().getLanguage());
		assertEquals(R.drawable.speaker_ko, MenuTest.art(speaker));
	}

	@Test
	public void listDialogSavesStaysOrLeaves() {
		FingerDrawTActivity a = openPicture(R.id.btnMenu01, 0);
		tap(a, R.id.btn_list);
		press(DialogInterface.BUTTON_NEGATIVE);
		assertFalse(a.isFinishing());

		// Reset to 0 so the next check shows that the neutral button left without saving.
		FingerDrawTActivity.share_img_number = 0;
		tap(a, R.id.btn_list);
		press(DialogInterface.BUTTON_NEUTRAL);
		assertTrue(a.isFinishing());
		assertEquals(0, FingerDrawTActivity.share_img_number);

		// The finished activity is not reused; a new one is opened for the positive button.
		a = openPicture(R.id.btnMenu01, 0);
		tap(a, R.id.btn_list);
		press(DialogInterface.BUTTON_POSITIVE);
		assertTrue(saved().isFile());
		assertTrue(ShadowToast.showedToast(a.getString(R.string.picsaveok)));
		assertTrue(a.isFinishing());
	}

	@Test
	public void exitAndBackClose() {
		FingerDrawTActivity a = openPicture(R.id.btnMenu01, 0);
		tap(a, R.id.btn_exit);
		assertTrue(a.isFinishing());
		a = openPicture(R.id.btnMenu01, 0);
		// Both the exit tool and the back key finish the screen.
		a.onBackPressed();
		assertTrue(a.isFinishing());
	}
}
