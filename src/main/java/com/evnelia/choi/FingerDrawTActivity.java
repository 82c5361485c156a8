/*
 * Runs a colouring screen: a picture chosen by the group and namenum intent extras is loaded at
 * display size, finger strokes are painted onto one scaled copy of it, and a second, unchanged
 * copy is drawn on top, so colour shows only where the picture's pixels are not opaque. MyView
 * turns touch events into a smoothed Path, shows it while the finger moves and commits it to its
 * offscreen bitmap on release, always with the shared static mPaint that the btn_ methods change.
 * Saving and sharing compose white, the committed strokes and the picture into a JPEG under
 * DCIM/MyPictures, and sharing depends on the file name that save_default records. Moving to
 * another picture rebuilds the view, overlays, speaker button and pen in a fixed order. The
 * speaker button speaks the picture's name through TextToSpeech, switching between Korean and
 * English on each tap.
 */
package com.evnelia.choi;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.EmbossMaskFilter;
import android.graphics.MaskFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.speech.tts.TextToSpeech;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Locale;

public class FingerDrawTActivity extends Activity implements
		TextToSpeech.OnInitListener, ColorPickerDialog.OnColorChangedListener {
	/**
	 * Display size read once in onCreate. Every bitmap and the saved image use this size, not the
	 * view's measured size.
	 */
	int mDisWidth, mDisHeight;
	private TextToSpeech tts;
	/**
	 * Millisecond timestamp that save_default last used as a file name. It is static, so it is
	 * kept across instances in the same process, and img_share rebuilds the file path from it.
	 */
	static long share_img_number = 0;
	float dpi;
	int deviceWidth;
	int deviceHeight;
	/**
	 * mBitmap is the drawing surface: a scaled copy of the picture that committed strokes are
	 * painted into. bm is the decoded resource at its native size, and bm2 is a second scaled copy
	 * that onDraw draws above the strokes.
	 */
	private Bitmap mBitmap, bm, bm2;
	/**
	 * One pen shared by MyView and every btn_ method. setPaint replaces the object, so colour,
	 * width and filter changes are lost on each picture change.
	 */
	static Paint mPaint;
	/**
	 * Mask filters built in setPaint and chosen from by btn_effect.
	 */
	MaskFilter mEmboss;
	MaskFilter mBlur;
	MaskFilter mOuterBlur;
	/**
	 * Index into the filter cycle in btn_effect. The initial 2 matches the blur installed by
	 * setPaint.
	 */
	static int effect = 2;
	/**
	 * Static. Holds the last name chosen by title_name_code and is read by speakOut and img_share.
	 */
	static String title_name;
	/**
	 * Two separate pools: one for picture-change sounds and one for the pen and menu sound.
	 */
	SoundPool soundpool_menubox;
	SoundPool soundpool_menupen;
	static int strokeIndex = 0;
	/**
	 * 1 means Korean and 2 means English. This is the language the next tap on the speaker button
	 * will speak.
	 */
	static int speakerLang = 2;
	int menuboxsound = 0;
	int menupensound = 0;
	/**
	 * One-element array holding the resource id of the current picture. MyView overwrites element
	 * 0 for groups 0 to 7, so the initial value is only used for any other group.
	 */
	int[] bg_image = { R.drawable.balla01 };

	/**
	 * group selects one of bg_image0 to bg_image7, and namenum is the index within that array.
	 * Both come from intent extras that default to 0, and only namenum is changed later, by the
	 * newImageShow methods.
	 */
	int group = 0;
	int namenum = 0;
	/**
	 * 26 entries, indices 0 to 25. For every group, newImageShowAfter stops at that group's array
	 * length minus one, so a table and its limit there must change together.
	 */
	int[] bg_image0 = { R.drawable.balls01, R.drawable.balls02,
			R.drawable.balls03, R.drawable.balls04, R.drawable.balls05,
			R.drawable.balls06, R.drawable.balls07, R.drawable.balls08,
			R.drawable.balls09, R.drawable.balls10, R.drawable.balls11,
			R.drawable.balls12, R.drawable.balls13, R.drawable.balls14,
			R.drawable.balls15, R.drawable.balls16, R.drawable.ealls01,
			R.drawable.ealls02, R.drawable.ealls03, R.drawable.ealls04,
			R.drawable.ealls05, R.drawable.ealls06, R.drawable.ealls07,
			R.drawable.ealls08, R.drawable.ealls09, R.drawable.ealls10 };
	int[] bg_image1 = { R.drawable.calls01, R.drawable.calls02,
			R.drawable.calls03, R.drawable.calls04, R.drawable.calls05,
			R.drawable.calls06, R.drawable.calls07, R.drawable.calls08,
			R.drawable.calls09, R.drawable.calls10, R.drawable.calls11,
			R.drawable.calls12, R.drawable.calls13, R.drawable.calls14,
			R.drawable.calls15, R.drawable.calls16 };
	int[] bg_image2 = { R.drawable.callb01, R.drawable.callb02,
			R.drawable.callb03, R.drawable.callb04, R.drawable.callb05,
			R.drawable.callb06, R.drawable.callb07 };
	int[] bg_image3 = { R.drawable.dallb01, R.drawable.dallb02,
			R.drawable.dallb03, R.drawable.dallb04, R.drawable.dallb05,
			R.drawable.dallb06, R.drawable.dallb07, R.drawable.dallb08 };
	int[] bg_image4 = { R.drawable.galls01, R.drawable.galls02,
			R.drawable.galls03, R.drawable.galls04, R.drawable.galls05,
			R.drawable.galls06, R.drawable.galls07, R.drawable.galls08,
			R.drawable.galls09, R.drawable.galls10 };
	int[] bg_image5 = { R.drawable.halls01, R.drawable.halls02,
			R.drawable.halls03, R.drawable.halls04, R.drawable.halls05,
			R.drawable.halls06, R.drawable.halls07, R.drawable.halls08,
			R.drawable.halls09, R.drawable.halls10, R.drawable.halls11,
			R.drawable.halls12, R.drawable.halls13, R.drawable.halls14,
			R.drawable.halls15, R.drawable.halls16, R.drawable.halls17,
			R.drawable.halls18, R.drawable.halls19, R.drawable.halls20,
			R.drawable.halls21, R.drawable.halls22, R.drawable.halls23,
			R.drawable.halls24, R.drawable.halls25, R.drawable.halls26 };
	int[] bg_image6 = { R.drawable.jalls01, R.drawable.jalls02,
			R.drawable.jalls03, R.drawable.jalls04, R.drawable.jalls05,
			R.drawable.jalls06, R.drawable.jalls07, R.drawable.jalls08,
			R.drawable.jalls09, R.drawable.jalls10, R.drawable.jalls11,
			R.drawable.jalls12, R.drawable.jalls13, R.drawable.jalls14,
			R.drawable.jalls15, R.drawable.jalls16, R.drawable.jalls17,
			R.drawable.jalls18, R.drawable.jalls19, R.drawable.jalls20,
			R.drawable.jalls21, R.drawable.jalls22, R.drawable.jalls23,
			R.drawable.jalls24, R.drawable.jalls25, R.drawable.jalls26,
			R.drawable.jalls27, R.drawable.jalls28, R.drawable.jalls29,
			R.drawable.jalls30, R.drawable.jalls31, R.drawable.jalls32,
			R.drawable.jalls33, R.drawable.jalls34, R.drawable.jalls35,
			R.drawable.jalls36, R.drawable.jalls37, R.drawable.jalls38,
			R.drawable.jalls39, R.drawable.jalls40 };
	int[] bg_image7 = { R.drawable.ialls01, R.drawable.ialls02,
			R.drawable.ialls03, R.drawable.ialls04, R.drawable.ialls05,
			R.drawable.ialls06, R.drawable.ialls07, R.drawable.ialls08,
			R.drawable.ialls09, R.drawable.ialls10, R.drawable.ialls11,
			R.drawable.ialls12, R.drawable.ialls13, R.drawable.ialls14,
			R.drawable.ialls15, R.drawable.ialls16, R.drawable.ialls17,
			R.drawable.ialls18, R.drawable.ialls19, R.drawable.ialls20,
			R.drawable.ialls21, R.drawable.ialls22, R.drawable.ialls23,
			R.drawable.ialls24, R.drawable.ialls25, R.drawable.ialls26,
			R.drawable.ialls27, R.drawable.ialls28, R.drawable.ialls29,
			R.drawable.ialls30 };
	/**
	 * 1 for a Korean locale, otherwise 2. It only picks the share chooser title, and unlike
	 * speakerLang the speaker button never toggles it.
	 */
	static int nara = 2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Display dis = ((WindowManager) getSystemService(Context.WINDOW_SERVICE))
				.getDefaultDisplay();
		mDisWidth = dis.getWidth();
		mDisHeight = dis.getHeight();
		
		
		Intent i = getIntent();
		// Both extras default to 0, which gives the first picture of the first group when the
		// caller sets nothing.
		group = i.getIntExtra("group", 0);
		namenum = i.getIntExtra("namenum", 0);

		// nara and speakerLang are static and are set again from the locale on every onCreate.
		Locale l = this.getBaseContext().getResources().getConfiguration().locale;
		if (l.getLanguage().equals("ko")) {
			nara = 1;
			speakerLang = 1;
		} else {
			nara = 2;
			speakerLang = 2;
		}

		// The activity is the init listener, but onInit ignores the status, so the language is set
		// again on every speakOut instead of once at init.
		tts = new TextToSpeech(this, this);
		// Normal pitch and a speech rate of 0.8, slightly slower than normal.
		tts.setPitch(1.0f);
		tts.setSpeechRate(0.8f);

		setContentView(new MyView(this));// 게임화면 View
		setLayout();// 레아아웃 설정 setContentView가 먼저 실행되고 Layout실행
		// btn_speaker is looked up here and exists only once setLayout has added the menus, so
		// this call must come after setLayout.
		setSpeakerButton();// 스피커 버튼은 화면이 열릴 때부터 동작
		setPaint();

		// Each pool allows one stream on the music stream with default quality. load returns the
		// sound id that play uses later.
		soundpool_menubox = new SoundPool(1, AudioManager.STREAM_MUSIC,
				0);
		menuboxsound = soundpool_menubox.load(this, R.raw.beforenext, 1);
		soundpool_menupen = new SoundPool(1, AudioManager.STREAM_MUSIC,
				0);
		menupensound = soundpool_menupen.load(this, R.raw.drip2, 1);


	}

	/**
	 * Plays the drip sound once (loop 0) at full left and right volume, priority 0 and normal rate
	 * 1. Every pen and menu action calls it.
	 */
	public void pen_sound() // 선긋는 사운드
	{
		soundpool_menupen.play(menupensound, 1, 1, 0, 0, 1);
	}

	/**
	 * Holds the stroke in progress and a canvas over mBitmap. A new instance is built for each
	 * picture, so building one discards the current drawing.
	 */
	public class MyView extends View {

		private Path mPath;
		private Paint mBitmapPaint;
		private Canvas mCanvas;

		public MyView(Context c) {
			super(c);

			// namenum must be a valid index into the chosen group's array, or the lookup throws. A
			// group outside 0 to 7 leaves bg_image[0] as it was.
			if (group == 0)
				bg_image[0] = bg_image0[namenum];
			else if (group == 1)
				bg_image[0] = bg_image1[namenum];
			else if (group == 2)
				bg_image[0] = bg_image2[namenum];
			else if (group == 3)
				bg_image[0] = bg_image3[namenum];
			else if (group == 4)
				bg_image[0] = bg_image4[namenum];
			else if (group == 5)
				bg_image[0] = bg_image5[namenum];
			else if (group == 6)
				bg_image[0] = bg_image6[namenum];
			else if (group == 7)
				bg_image[0] = bg_image7[namenum];

			// Decodes the picture at native size, then makes two independent copies stretched to
			// the display size without keeping the aspect ratio. bm2 stays untouched for the
			// overlay, and mBitmap receives the strokes.
			bm = BitmapFactory.decodeResource(getResources(), bg_image[0]);
			bm2 = Bitmap.createScaledBitmap(bm, mDisWidth, mDisHeight,
					true);

			mBitmap = Bitmap
					.createScaledBitmap(bm, mDisWidth, mDisHeight, true);
			// mCanvas draws into mBitmap, so touch_up's drawPath changes the pixels that onDraw
			// and save_default read.
			mCanvas = new Canvas(mBitmap);
			mPath = new Path();
			// DITHER_FLAG is used only to blit the bitmaps. Strokes use mPaint.
			mBitmapPaint = new Paint(Paint.DITHER_FLAG);

		}

		/**
		 * Only calls super. The bitmaps are not rebuilt for the view's size and stay at the
		 * display size read in onCreate.
		 */
		@Override
		protected void onSizeChanged(int w, int h, int oldw, int oldh) {
			super.onSizeChanged(w, h, oldw, oldh);
		}

		/**
		 * Draws in this order: white, then the committed strokes in mBitmap, then the live path,
		 * then bm2. Because bm2 comes last, strokes show only where bm2's pixels are transparent
		 * or partly so. The white shows wherever mBitmap has been erased.
		 */
		@Override
		protected void onDraw(Canvas canvas) {
			canvas.drawColor(Color.WHITE);
			canvas.drawBitmap(mBitmap, 0, 0, mBitmapPaint);
			canvas.drawPath(mPath, mPaint);
			canvas.drawBitmap(bm2, 0, 0, mBitmapPaint);
		}

		/**
		 * The minimum move in pixels, along either axis, before a new point is added to the path.
		 */
		private static final float TOUCH_TOLERANCE = 4;

		private float mX, mY;

		/**
		 * Resetting first drops any path left uncommitted, for example by a gesture that ended
		 * without ACTION_UP.
		 */
		private void touch_start(float x, float y) {
			mPath.reset();
			mPath.moveTo(x, y);
			mX = x;
			mY = y;
		}

		/**
		 * Ignores small jitter. From (10,10), a move to (12,13) gives dx 2 and dy 3, both under 4,
		 * so nothing is added and mX and mY stay put.
		 */
		private void touch_move(float x, float y) {
			float dx = Math.abs(x - mX);
			float dy = Math.abs(y - mY);
			if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
				// Uses the previous accepted point as the control point and the midpoint as the
				// end, so segments join at midpoints and the curve stays smooth. From (10,10), a
				// move to (15,10) adds quadTo(10,10, 12.5,10) and then stores 15,10.
				mPath.quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2);
				mX = x;
				mY = y;

			}
		}

		private void touch_up() {
			// Closes the gap from the last midpoint to the last accepted point. A final finger
			// position less than 4 px from that point is not included.
			mPath.lineTo(mX, mY);

			// commit the path to our offscreen

			mCanvas.drawPath(mPath, mPaint);
			// kill this so we don't double draw
			mPath.reset();
		}

		/**
		 * Returns true for every event, so the view keeps receiving MOVE and UP after DOWN. Other
		 * actions, such as CANCEL, are ignored, and their path is cleared by the next DOWN.
		 */
		@Override
		public boolean onTouchEvent(MotionEvent event) {
			float x = event.getX();
			float y = event.getY();

			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				touch_start(x, y);
				invalidate();
				break;
			case MotionEvent.ACTION_MOVE:

				touch_move(x, y);
				invalidate();
				break;
			case MotionEvent.ACTION_UP:

				touch_up();
				invalidate();
				break;
			}
			return true;
		}
	}

	/**
	 * Adds three full-size overlays above MyView, in this order: the ad layout, the top menu, then
	 * the Korean or English bottom menu. It must run after each setContentView, because that call
	 * removes earlier overlays.
	 */
	public void setLayout() // 한명 메뉴 버튼 셋팅(메뉴 아이콘 및 버튼 이벤트)
	{
		View v = LayoutInflater.from(this).inflate(R.layout.admob_ad, null);
		addContentView(v, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.FILL_PARENT));

		v = LayoutInflater.from(this).inflate(R.layout.topmenu, null);
		addContentView(v, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.FILL_PARENT));
		TopMenu.setTopMenu(this, v, 0);

		Locale l = this.getBaseContext().getResources().getConfiguration().locale;
		// The bottom menu layout follows the device language, not speakerLang.
		if (l.getLanguage().equals("ko")) {
			v = LayoutInflater.from(this).inflate(R.layout.bottommenu, null);
			addContentView(v, new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.FILL_PARENT,
					ViewGroup.LayoutParams.FILL_PARENT));
			BottomMenu.setBottomMenu(this, v, 0);

		} else {
			v = LayoutInflater.from(this).inflate(R.layout.eng_bottommenu, null);
			addContentView(v, new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.FILL_PARENT,
					ViewGroup.LayoutParams.FILL_PARENT));
			BottomMenu.setBottomMenu(this, v, 0);

		}

		// google admob!!!!!

		AdView adView = this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

	}

	/**
	 * Resets the shared static mPaint to orange, width 15 and normal blur. It does not reset
	 * effect or strokeIndex, so after a picture change the next tap continues from the stored
	 * index.
	 */
	public void setPaint() // 펜셋팅
	{
		mPaint = new Paint();
		mPaint.setAntiAlias(true);
		mPaint.setDither(true);
		mPaint.setColor(0xFFFF8000);
		mPaint.setStyle(Paint.Style.STROKE);
		mPaint.setStrokeJoin(Paint.Join.ROUND);
		mPaint.setStrokeCap(Paint.Cap.ROUND);
		mPaint.setStrokeWidth(15);
		// Emboss with light direction {1,1,1}, ambient 0.4, specular 6 and blur radius 3.5. Both
		// blurs use radius 8: NORMAL blurs both sides of the stroke edge, and OUTER keeps only the
		// blur outside it.
		mEmboss = new EmbossMaskFilter(new float[] { 1, 1, 1 }, 0.4f, 6, 3.5f);
		mBlur = new BlurMaskFilter(8, BlurMaskFilter.Blur.NORMAL);
		mOuterBlur = new BlurMaskFilter(8, BlurMaskFilter.Blur.OUTER);
		mPaint.setMaskFilter(mBlur);
	}

	/**
	 * Clearing the xfermode and restoring full alpha means opening the picker leaves eraser mode.
	 * The dialog starts at the current colour and reports the choice through colorChanged, so the
	 * sound plays on opening and again on choosing.
	 */
	public void btn_color() {
		// 컬러
		mPaint.setXfermode(null);
		mPaint.setAlpha(0xFF);
		ColorPickerDialog dlg = new ColorPickerDialog(this, this,
				mPaint.getColor());
		dlg.show();
		pen_sound();

	}

	/**
	 * strokeIndex cycles 0, 1, 2, 0 with widths 15, 5 and 30. From the initial 0, the first tap
	 * gives width 5.
	 */
	public void btn_strock() {
		// 굵기
		mPaint.setXfermode(null);
		mPaint.setAlpha(0xFF);
		if (strokeIndex >= 2) {
			strokeIndex = 0;

		} else {
			strokeIndex++;

		}
		switch (strokeIndex) {
		case 0:
			mPaint.setStrokeWidth(15);
			break;
		case 1:
			mPaint.setStrokeWidth(5);
			break;
		case 2:
			mPaint.setStrokeWidth(30);
			break;
		}
		pen_sound();
	}

	/**
	 * Cycles 0 to 3 and wraps. From the initial 2, taps give 3 (outer blur), 0 (no filter), 1
	 * (emboss), then 2 (blur). It also leaves eraser mode.
	 */
	public void btn_effect() {
		mPaint.setXfermode(null);
		mPaint.setAlpha(0xFF);
		if (effect >= 3) {
			effect = 0;

		} else {
			effect++;

		}
		switch (effect) {
		case 0:
			mPaint.setMaskFilter(null);
			break;
		case 1:
			mPaint.setMaskFilter(mEmboss);
			break;
		case 2:
			mPaint.setMaskFilter(mBlur);
			break;
		case 3:
			mPaint.setMaskFilter(mOuterBlur);
			break;
		}
		pen_sound();

	}

	/**
	 * Only leaves eraser mode. Colour, width and mask filter are kept.
	 */
	public void btn_pen() {
		// 펜
		mPaint.setXfermode(null);
		mPaint.setAlpha(0xFF);
		pen_sound();

	}

	/**
	 * With CLEAR, touch_up makes the mBitmap pixels under the path fully transparent, so the white
	 * drawn first in onDraw and in save_default shows there, with bm2 still on top. The mode lasts
	 * until another pen button, a colour change, a save or setPaint.
	 */
	public void btn_eraser() {
		// 지우개
		mPaint.setXfermode(null);
		mPaint.setAlpha(0xFF);
		mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
		pen_sound();

	}

	// 그림 공유 함수
	public void img_share() {

		// save_default must run first: it writes the file and sets share_img_number, which the
		// file name below depends on. Nothing is shared when the file could not be written.
		if (!save_default())
			return;

		// lang_init resets speakerLang to the device language, so the shared text is in that
		// language whatever the speaker button last selected.
		lang_init();
		title_name_code();

		// This must be the same folder and name pattern that save_default writes to, or the shared
		// stream points to no file.
		File dirName = new File(
				Environment.getExternalStorageDirectory().getPath()
						+ "/DCIM/MyPictures");

		File file = new File(dirName, "Draw_image_" + share_img_number + ".jpg");
		// A file: URI to the saved JPEG. The chooser lets the user pick the receiving app, with
		// title_name as accompanying text.
		Uri mSaveImageUri = Uri.fromFile(file);

		Intent msg = new Intent(Intent.ACTION_SEND);

		msg.setType("image/jpg");
		msg.putExtra(Intent.EXTRA_STREAM, mSaveImageUri);
		msg.putExtra(android.content.Intent.EXTRA_TEXT, title_name);

		// Korean chooser title when nara is 1, otherwise English.
		if (nara == 1)
			startActivity(Intent.createChooser(msg, "그림을 공유할 방법을 고르세요"));
		else
			startActivity(Intent.createChooser(msg, "Choose"));

	}

	// 저장하기
	public boolean save_pic() {

		if (!save_default())
			return false;
		Toast.makeText(getApplication(), R.string.picsaveok, Toast.LENGTH_SHORT)
				.show();
		Toast.makeText(getApplication(), R.string.picfolder, Toast.LENGTH_LONG)
				.show();
		pen_sound();
		return true;

	}

	// 저장하기 기본
	public boolean save_default() {

		// Leaves eraser mode as a side effect of saving.
		mPaint.setXfermode(null);
		mPaint.setAlpha(0xFF);
		Bitmap resultBmp;
		// Same layer order as onDraw but without the live path, so a stroke still in progress is
		// not saved. The result has the display size and mBitmap's config.
		resultBmp = Bitmap.createBitmap(mDisWidth, mDisHeight,
				mBitmap.getConfig());
		Canvas canvas = new Canvas(resultBmp);

		canvas.drawColor(Color.WHITE);
		canvas.drawBitmap(mBitmap, 0, 0, null);
		canvas.drawBitmap(bm2, 0, 0, null);

		File path = new File(
				Environment.getExternalStorageDirectory().getPath()
						+ "/DCIM/MyPictures");
		// If the folder cannot be created, opening the stream throws, and the catch below turns
		// that into a false result.
		if (!path.isDirectory())
			path.mkdirs();

		// The timestamp is both the file name and share_img_number. It is stored before the write,
		// so it changes even when the write fails.
		long fn_time = System.currentTimeMillis();
		share_img_number = fn_time;
		// A failed write shows picsavefail and returns false, and then no scan broadcast is sent.
		boolean written = false;
		try {
			FileOutputStream fos = new FileOutputStream(
					Environment.getExternalStorageDirectory().getPath()
							+ "/DCIM/MyPictures/Draw_image_" + fn_time + ".jpg");
			if (fos != null) {
				// JPEG at quality 100, which keeps no alpha, so the white base fills any
				// transparent pixels. compress reports failure by returning false.
				written = resultBmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
				fos.close();

			}
		} catch (Exception e) {
			written = false;
		}
		if (!written) {
			Toast.makeText(getApplication(), R.string.picsavefail, Toast.LENGTH_LONG).show();
			return false;
		}

		// Asks the media scanner to index the new file, so gallery apps can list it.
		Intent mediaScanIntent = new Intent(
				Intent.ACTION_MEDIA_SCANNER_SCAN_FILE); // 사진 폴더 새로고침

		File f = new File(Environment.getExternalStorageDirectory().getPath()
				+ "/DCIM/MyPictures/Draw_image_" + fn_time + ".jpg");
		Uri contentUri = Uri.fromFile(f);
		mediaScanIntent.setData(contentUri);
		sendBroadcast(mediaScanIntent);
		return true;
	}

	// 게임 종료
	public void btn_exit() {
		// Finishes without offering the save dialog.
		finish();

	}

	/**
	 * ColorPickerDialog callback. setColor replaces the colour including its alpha byte.
	 */
	public void colorChanged(int color) {
		mPaint.setColor(color);
		pen_sound();
	}

	/**
	 * Back also finishes at once and skips the save prompt.
	 */
	@Override
	public void onBackPressed() {
		// android 뒤로가기 버튼 선택시
		finish();
	}

	/**
	 * Save writes the picture and shows its toasts before finishing; when the write fails it stays.
	 * Don't save finishes without writing, and stay only closes the dialog.
	 */
	public void alertThreeButton() {
		// Three choices, each labelled in both languages.
		new AlertDialog.Builder(this)
				.setTitle("목록으로 이동합니다.\nNavigate to the list")
				.setIcon(R.drawable.icon)

				.setMessage(
						"잠깐!! 그리던 그림은.. " + "\n" + "Do U want save this picture?")
				.setPositiveButton("그림저장\n(save)",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								if (save_pic())
									finish();

							}
						}).setNegativeButton("계속그리기\n(stay)",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.dismiss();
							}
						})
				.setNeutralButton("저장안함\n(Don't save)",

				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						finish();
					}
				}).show();
	}

	/**
	 * At index 0 the index stays at 0 and a toast is shown, but the view is still rebuilt, so the
	 * current drawing is discarded either way. The new MyView must come first, because
	 * setContentView removes the overlays that setLayout then re-adds. lang_init and
	 * setSpeakerButton reset and rebind the speaker, and setPaint resets the pen.
	 */
	public void newImageShowBefore() {
		// Plays the picture-change sound before the index changes, including at the first picture.
		soundpool_menubox.play(menuboxsound, 1, 1, 0, 0, 1);
		
		 if (namenum == 0) {
			  Toast.makeText(getApplication(), R.string.picfirst,
			  Toast.LENGTH_SHORT).show(); namenum=0; }else
		 { 
			  namenum--;
		 }
		 
		setContentView(new MyView(this));
		setLayout();
		lang_init();
		setSpeakerButton();
		setPaint();

	}

	/**
	 * Advances namenum within the current group. Each group stops at its array's last index, shows
	 * a toast and keeps the index, but the view is still rebuilt, so the drawing is discarded
	 * either way.
	 */
	public void newImageShowAfter() {

		soundpool_menubox.play(menuboxsound, 1, 1, 0, 0, 1);

		// Example for group 2: at namenum 5, a tap loads bg_image2[6]. At 6, a tap shows the toast
		// and reloads bg_image2[6].
		if (group == 0) {
			if (namenum == 25) 
			{
				Locale l = this.getBaseContext().getResources()
						.getConfiguration().locale;
				if (l.getLanguage().equals("ko")) {
				Toast.makeText(getApplication(), "이것이 동물 마지막 그림입니다.",
						Toast.LENGTH_SHORT).show();
				}else {
					Toast.makeText(getApplication(), "The end",
							Toast.LENGTH_SHORT).show();
				}
				namenum = 25; 
			}

			else {
				namenum++;
			}
		} else if (group == 1) {
			if (namenum == 15){

				Locale l = this.getBaseContext().getResources()
						.getConfiguration().locale;
				if (l.getLanguage().equals("ko")) {
					Toast.makeText(getApplication(), "이것이 과일 마지막 그림입니다.",
							Toast.LENGTH_SHORT).show();
				}else {
					Toast.makeText(getApplication(), "The end",
							Toast.LENGTH_SHORT).show();
				}
				namenum = 15;}
			else
				namenum++;
		} else if (group == 2) {
			if (namenum == 6) {

				Locale l = this.getBaseContext().getResources()
						.getConfiguration().locale;
				if (l.getLanguage().equals("ko")) {
					Toast.makeText(getApplication(), "이것이 곤충 마지막 그림입니다.",
							Toast.LENGTH_SHORT).show();
				}else {
					Toast.makeText(getApplication(), "The end",
							Toast.LENGTH_SHORT).show();
				}
				namenum = 6;}
			else
				namenum++;
		} else if (group == 3) {
			if (namenum == 7){
			
				Locale l = this.getBaseContext().getResources()
						.getConfiguration().locale;
				if (l.getLanguage().equals("ko")) {
					Toast.makeText(getApplication(), "이것이 음식 마지막 그림입니다.",
							Toast.LENGTH_SHORT).show();
				}else {
					Toast.makeText(getApplication(), "The end",
							Toast.LENGTH_SHORT).show();
				}
				namenum = 7;}
			else
				namenum++;
		} else if (group == 4) {
			if (namenum == 9){

				Locale l = this.getBaseContext().getResources()
						.getConfiguration().locale;
				if (l.getLanguage().equals("ko")) {
					Toast.makeText(getApplication(), "이것이탈것 마지막 그림입니다.",
							Toast.LENGTH_SHORT).show();
				}else {
					Toast.makeText(getApplication(), "The end",
							Toast.LENGTH_SHORT).show();
				}
				namenum = 9;}
			else
				namenum++;
		} else if (group == 5) {
			if (namenum == 25) {

				Locale l = this.getBaseContext().getResources()
						.getConfiguration().locale;
				if (l.getLanguage().equals("ko")) {
					Toast.makeText(getApplication(), "이것이 물건 마지막 그림입니다.",
							Toast.LENGTH_SHORT).show();
				}else {
					Toast.makeText(getApplication(), "The end",
							Toast.LENGTH_SHORT).show();
				}
				namenum = 25;}
			else
				namenum++;
		} else if (group == 6) {
			if (namenum == 39) {

				Locale l = this.getBaseContext().getResources()
						.getConfiguration().locale;
				if (l.getLanguage().equals("ko")) {
					Toast.makeText(getApplication(), "이것이 소녀 마지막 그림입니다.",
							Toast.LENGTH_SHORT).show();
				}else {
					Toast.makeText(getApplication(), "The end",
							Toast.LENGTH_SHORT).show();
				}
				namenum = 39;}
			else
				namenum++;
		} else if (group == 7) {
			if (namenum == 29){
				
				Locale l = this.getBaseContext().getResources()
						.getConfiguration().locale;
				if (l.getLanguage().equals("ko")) {
					Toast.makeText(getApplication(), "이것이공룡 마지막 그림입니다.",
							Toast.LENGTH_SHORT).show();
				}else {
					Toast.makeText(getApplication(), "The end",
							Toast.LENGTH_SHORT).show();
				}
				namenum = 29;}
			else
				namenum++;
		}

		// Same rebuild order as newImageShowBefore: the view first, then the overlays, then the
		// speaker state and pen.
		setContentView(new MyView(this));
		setLayout();
		lang_init();
		setSpeakerButton();
		setPaint();
		// 그리기 화면을 새로 만들면 메뉴와 펜 설정이 사라지므로
		// setLayout(); setPaint();를 다시 호출하여 메뉴와 펜을 초기화함.

	}

	/**
	 * Resets only speakerLang from the device language. nara is left as onCreate set it.
	 */
	public void lang_init() {
		Locale l = this.getBaseContext().getResources().getConfiguration().locale;
		if (l.getLanguage().equals("ko")) {
			speakerLang = 1;

		} else {
			speakerLang = 2;
		}

	}

	public void setSpeakerButton() // 스피커 버튼 셋팅(이름 읽기 및 언어 전환)
	{
		// The view is looked up again on every rebuild, because setLayout inflates a new button
		// each time.
		final ImageView img_speaker = findViewById(R.id.btn_speaker);

		img_speaker.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				speakOut();
				// The name is spoken in the current language first. Then speakerLang flips between
				// 1 and 2, so the next tap uses the other language, and the icon is switched to
				// match the new value.
				switch (speakerLang) {

				case 1:
					img_speaker.setBackgroundResource(R.drawable.speaker_us);
					speakerLang = 2;
					break;

				case 2:
					img_speaker.setBackgroundResource(R.drawable.speaker_ko);
					speakerLang = 1;
					break;
				}

			}
		});

	}

	/**
	 * speakerLang 1 selects Korean names; any other value selects English. A namenum with no case
	 * leaves title_name unchanged, and it is null until a name is first set. Group 6 uses one name
	 * for every picture.
	 */
	public void title_name_code() {
		// Each group's switch, in both languages, covers every index its image array has: 26, 16,
		// 7, 8, 10, 26 and 30 for groups 0 to 5 and 7.
		if (speakerLang == 1) {
			if (group == 0) {

				switch (namenum) {
				case 0:
					title_name = "고양이";
					break;
				case 1:
					title_name = "얼룩말";
					break;
				case 2:
					title_name = "사슴";
					break;
				case 3:
					title_name = "양";
					break;
				case 4:
					title_name = "젖소";
					break;

				case 5:
					title_name = "사자";
					break;

				case 6:
					title_name = "오리";
					break;
				case 7:
					title_name = "코끼리";
					break;
				case 8:
					title_name = "고래";
					break;
				case 9:
					title_name = "돼지";
					break;
				case 10:
					title_name = "다람쥐";
					break;
				case 11:
					title_name = "참치";
					break;
				case 12:
					title_name = "오징어";
					break;
				case 13:
					title_name = "토끼";
					break;
				case 14:
					title_name = "복어";
					break;
				case 15:
					title_name = "곰";
					break;
				case 16:
					title_name = "공작";
					break;
				case 17:
					title_name = "기린";
					break;
				case 18:
					title_name = "고래";
					break;
				case 19:
					title_name = "게";
					break;
				case 20:
					title_name = "돌고래";
					break;
				case 21:
					title_name = "낙타";
					break;
				case 22:
					title_name = "말";
					break;
				case 23:
					title_name = "여우";
					break;
				case 24:
					title_name = "돼지";
					break;
				case 25:
					title_name = "암탉";
					break;
				}
			} else if (group == 1) {
				switch (namenum) {
				case 0:
					title_name = "포도";
					break;

				case 1:
					title_name = "파인애플";
					break;

				case 2:
					title_name = "키위";
					break;

				case 3:
					title_name = "체리";
					break;

				case 4:
					title_name = "참외";
					break;

				case 5:
					title_name = "수박";
					break;

				case 6:
					title_name = "복숭아";
					break;

				case 7:
					title_name = "망고";
					break;

				case 8:
					title_name = "귤";
					break;

				case 9:
					title_name = "배";
					break;

				case 10:
					title_name = "멜론";
					break;

				case 11:
					title_name = "바나나";
					break;

				case 12:
					title_name = "딸기";
					break;

				case 13:
					title_name = "레몬";
					break;

				case 14:
					title_name = "사과";
					break;

				case 15:
					title_name = "감";
					break;

				}
			} else if (group == 2) {
				switch (namenum) {
				case 0:
					title_name = "나비";
					break;
				case 1:
					title_name = "달팽이";
					break;
				case 2:
					title_name = "매미";
					break;
				case 3:
					title_name = "무당벌레";
					break;
				case 4:
					title_name = "사마귀";
					break;
				case 5:
					title_name = "잠자리";
					break;
				case 6:
					title_name = "풍뎅이";
					break;
				}
			} else if (group == 3) {
				switch (namenum) {
				case 0:
					title_name = "햄버거";
					break;
				case 1:
					title_name = "아이스크림";
					break;
				case 2:
					title_name = "도너츠";
					break;
				case 3:
					title_name = "핫도그";
					break;
				case 4:
					title_name = "케익";
					break;
				case 5:
					title_name = "사탕";
					break;
				case 6:
					title_name = "식빵";
					break;
				case 7:
					title_name = "후라이";
					break;
				}
			} else if (group == 4) {
				switch (namenum) {
				case 0:
					title_name = "우주선";
					break;
				case 1:
					title_name = "거북선";
					break;
				case 2:
					title_name = "헬리콥터";
					break;
				case 3:
					title_name = "오토바이";
					break;
				case 4:
					title_name = "자전거";
					break;
				case 5:
					title_name = "포크레인";
					break;
				case 6:
					title_name = "지하철";
					break;
				case 7:
					title_name = "버스";
					break;
				case 8:
					title_name = "전투기";
					break;
				case 9:
					title_name = "경찰차";
					break;
				}
			} else if (group == 5) {
				switch (namenum) {
				case 0:
					title_name = "키보드";
					break;
				case 1:
					title_name = "책상";
					break;
				case 2:
					title_name = "탁상시계";
					break;
				case 3:
					title_name = "스피커";
					break;
				case 4:
					title_name = "세탁기";
					break;
				case 5:
					title_name = "라디오";
					break;
				case 6:
					title_name = "카메라";
					break;
				case 7:
					title_name = "마이크";
					break;
				case 8:
					title_name = "밥솥";
					break;
				case 9:
					title_name = "망치";
					break;
				case 10:
					title_name = "세면대";
					break;
				case 11:
					title_name = "수저";
					break;
				case 12:
					title_name = "캔";
					break;
				case 13:
					title_name = "양초";
					break;
				case 14:
					title_name = "헤어드라이어";
					break;
				case 15:
					title_name = "안경";
					break;
				case 16:
					title_name = "모자";
					break;
				case 17:
					title_name = "선풍기";
					break;
				case 18:
					title_name = "국자";
					break;
				case 19:
					title_name = "책";
					break;
				case 20:
					title_name = "거울";
					break;
				case 21:
					title_name = "소파";
					break;
				case 22:
					title_name = "칫솔";
					break;
				case 23:
					title_name = "스마트폰";
					break;
				case 24:
					title_name = "연필";
					break;
				case 25:
					title_name = "의자";
					break;
				}
			} else if (group == 6) {
				// One name for all 40 group 6 pictures, whatever namenum is.
				title_name = "세라공주";
			}
			else if (group == 7) {
				switch (namenum) {
				case 0:
					title_name = "갈리미무스";
					break;
				case 1:
					title_name = "게르마노닥틸루스";
					break;
				case 2:
					title_name = "기가노토사우루스";
					break;
				case 3:
					title_name = "데이노니쿠스";
					break;
				case 4:
					title_name = "데이노케이루스";
					break;
				case 5:
					title_name = "드리오사우루스";
					break;
				case 6:
					title_name = "딜로포사우루스";
					break;
				case 7:
					title_name = "레오베나토르";
					break;
				case 8:
					title_name = "리오플레우로돈";
					break;
				case 9:
					title_name = "바리오닉스";
					break;
				case 10:
					title_name = "벨로키랍토르";
					break;
				case 11:
					title_name = "브라키오사우루스";
					break;
				case 12:
					title_name = "스테고사우루스";
					break;
				case 13:
					title_name = "스피노사우루스";
					break;
				case 14:
					title_name = "아마르가사우루스";
					break;
				case 15:
					title_name = "안킬로사우루스";
					break;
				case 16:
					title_name = "에오랍토르";
					break;
				case 17:
					title_name = "오비랍토르";
					break;
				case 18:
					title_name = "익룡";
					break;
				case 19:
					title_name = "친타오사우루스";
					break;
				case 20:
					title_name = "켈렌켄";
					break;
				case 21:
					title_name= "코리토사우루스";
					break;
				case 22:
					title_name = "트리케라톱스";
					break;
				case 23:
					title_name= "티라노사우루스";
					break;
				case 24:
					title_name = "파라사우롤로푸스";
					break;
				case 25:
					title_name = "파랄리티탄";
					break;
				case 26:
					title_name = "파키리노사우루스";
					break;
				case 27:
					title_name = "프테라노돈";
					break;
				case 28:
					title_name = "헤레라사우루스";
					break;
				case 29:
					title_name = "히드로테로사우루스";
					break;
				}
			}

		} else {
			// Same groups and indices as the Korean branch, so a name change must be made in both
			// places.
			if (group == 0) {

				switch (namenum) {
				case 0:
					title_name = "cat";
					break;
				case 1:
					title_name = "zebra";
					break;
				case 2:
					title_name = "deer";
					break;
				case 3:
					title_name = "sheep";
					break;
				case 4:
					title_name = "milk cow";
					break;
				case 5:
					title_name = "lion";
					break;
				case 6:
					title_name = "duck";
					break;
				case 7:
					title_name = "elephant";
					break;
				case 8:
					title_name = "whale";
					break;
				case 9:
					title_name = "pig";
					break;
				case 10:
					title_name = "squirrel";
					break;
				case 11:
					title_name = "tuna";
					break;
				case 12:
					title_name = "squid";
					break;
				case 13:
					title_name = "rabbit";
					break;
				case 14:
					title_name = "blowfish";
					break;
				case 15:
					title_name = "bear";
					break;
				case 16:
					title_name = "Peacock";
					break;
				case 17:
					title_name = "Giraffe";
					break;
				case 18:
					title_name = "Whale";
					break;
				case 19:
					title_name = "crab";
					break;
				case 20:
					title_name = "Dolphin";
					break;
				case 21:
					title_name = "Camel";
					break;
				case 22:
					title_name = "Horse";
					break;
				case 23:
					title_name = "Fox";
					break;
				case 24:
					title_name = "Pig";
					break;
				case 25:
					title_name = "hen";
					break;
				}
			} else if (group == 1) {
				switch (namenum) {
				case 0:
					title_name = "grapes";
					break;

				case 1:
					title_name = "pineapple";
					break;

				case 2:
					title_name = "kiwi";
					break;

				case 3:
					title_name = "cherry";
					break;

				case 4:
					title_name = "melon";
					break;

				case 5:
					title_name = "watermelon";
					break;

				case 6:
					title_name = "peach";
					break;

				case 7:
					title_name = "mango";
					break;

				case 8:
					title_name = "tangerine";
					break;

				case 9:
					title_name = "pear";
					break;

				case 10:
					title_name = "melon";
					break;

				case 11:
					title_name = "banana";
					break;

				case 12:
					title_name = "strawberries";
					break;

				case 13:
					title_name = "lemon";
					break;

				case 14:
					title_name = "apple";
					break;

				case 15:
					title_name = "persimmon";
					break;

				}
			} else if (group == 2) {
				switch (namenum) {
				case 0:
					title_name = "butterfly";
					break;
				case 1:
					title_name = "snail";
					break;
				case 2:
					title_name = "cicada";
					break;
				case 3:
					title_name = "ladybug";
					break;
				case 4:
					title_name = "mantis";
					break;
				case 5:
					title_name = "dragonfly";
					break;
				case 6:
					title_name = "scarab";
					break;
				}
			} else if (group == 3) {
				switch (namenum) {
				case 0:
					title_name = "Hamburger";
					break;
				case 1:
					title_name = "Ice cream";
					break;
				case 2:
					title_name = "Donuts";
					break;
				case 3:
					title_name = "Bun";
					break;
				case 4:
					title_name = "Cakes";
					break;
				case 5:
					title_name = "Candy";
					break;
				case 6:
					title_name = "White bread";
					break;
				case 7:
					title_name = "Fried eggs";
					break;
				}
			} else if (group == 4) {
				switch (namenum) {
				case 0:
					title_name = "Spaceship";
					break;
				case 1:
					title_name = "the Turtle Ship";
					break;
				case 2:
					title_name = "Helicopter";
					break;
				case 3:
					title_name = "Bike";
					break;
				case 4:
					title_name = "Bicycle";
					break;
				case 5:
					title_name = "Poclain";
					break;
				case 6:
					title_name = "Subway";
					break;
				case 7:
					title_name = "Bus";
					break;
				case 8:
					title_name = "Fighter";
					break;
				case 9:
					title_name = "Squad car";
					break;

				}
			} else if (group == 5) {
				switch (namenum) {
				case 0:
					title_name = "Keyboard";
					break;
				case 1:
					title_name = "Desk";
					break;
				case 2:
					title_name = "Clocks";
					break;
				case 3:
					title_name = "Speaker";
					break;
				case 4:
					title_name = "Washing machine";
					break;
				case 5:
					title_name = "Radio";
					break;
				case 6:
					title_name = "Camera";
					break;
				case 7:
					title_name = "Mike";
					break;
				case 8:
					title_name = "Rice cooker";
					break;
				case 9:
					title_name = "Hammer";
					break;
				case 10:
					title_name = "Washstand";
					break;
				case 11:
					title_name = "Spoon";
					break;
				case 12:
					title_name = "Can";
					break;
				case 13:
					title_name = "Candle";
					break;
				case 14:
					title_name = "Hair drier";
					break;
				case 15:
					title_name = "Glasses";
					break;
				case 16:
					title_name = "cap";
					break;
				case 17:
					title_name = "Fan";
					break;
				case 18:
					title_name = "Ladle";
					break;
				case 19:
					title_name = "Book";
					break;
				case 20:
					title_name = "Mirror";
					break;
				case 21:
					title_name = "Sofa";
					break;
				case 22:
					title_name = "Toothbrush";
					break;
				case 23:
					title_name = "Smartphone";
					break;
				case 24:
					title_name= "Pencil";
					break;
				case 25:
					title_name = "Chair";
					break;
				
				}
			} else if (group == 6) {
				// As in the Korean branch, one name covers every group 6 picture.
				title_name = "Ella princess";

			}
			else if (group == 7) {
				switch (namenum) {
				
				case 0:
					title_name = "Gallimimus";
					break;
				case 1:
					title_name = "Germanodactylus";
					break;
				case 2:
					title_name = "Giganotosaurus";
					break;
				case 3:
					title_name = "Deinonychus";
					break;
				case 4:
					title_name = "Deinocheirus";
					break;
				case 5:
					title_name = "Dryosaurus";
					break;
				case 6:
					title_name = "Dilophosaurus";
					break;
				case 7:
					title_name = "Neovenator";
					break;
				case 8:
					title_name = "Liopleurodon";
					break;
				case 9:
					title_name = "Baryonyx";
					break;
				case 10:
					title_name = "Velociraptor";
					break;
				case 11:
					title_name = "Brachiosaurus";
					break;
				case 12:
					title_name = "Stegosaurus";
					break;
				case 13:
					title_name = "Spinosaurus";
					break;
				case 14:
					title_name = "Amargasaurus";
					break;
				case 15:
					title_name = "Ankylosaurus";
					break;
				case 16:
					title_name = "Eoraptor";
					break;
				case 17:
					title_name = "Oviraptor";
					break;
				case 18:
					title_name = "Pterosaur";
					break;
				case 19:
					title_name = "Tsintaosaurus";
					break;
				case 20:
					title_name = "Kelenken";
					break;
				case 21:
					title_name= "Corythosaurus";
					break;
				case 22:
					title_name = "Triceratops";
					break;
				case 23:
					title_name= "Tyrannosaurus";
					break;
				case 24:
					title_name = "Parasaurolophus";
					break;
				case 25:
					title_name = "Paralititan";
					break;
				case 26:
					title_name = "Pachyrhinosaurus";
					break;
				case 27:
					title_name = "Pteranodon";
					break;
				case 28:
					title_name = "Herrerasaurus";
					break;
				case 29:
					title_name = "Hydrotherosaurus";
					break;

				}
			}
		}

	}

	/**
	 * Any speakerLang value other than 1 selects US English.
	 */
	public void set_Locale() {
		if (speakerLang == 1) {
			// Locale.KOREA is Korean as used in Korea, ko_KR.
			tts.setLanguage(Locale.KOREA);
		} else {
			tts.setLanguage(Locale.US);
		}

	}

	/**
	 * Sets the language before building the text, so both follow the same speakerLang. QUEUE_FLUSH
	 * drops any speech still playing or queued, so a quick second tap cuts off the first name.
	 */
	public void speakOut() {

		set_Locale();
		title_name_code();
		tts.speak(title_name, TextToSpeech.QUEUE_FLUSH, null);

	}

	/**
	 * Frees the bitmaps, the sounds and the speech engine. Nothing may draw after this, since
	 * onDraw reads mBitmap and bm2.
	 */
	@Override
	public void onDestroy() {
		// Releases both sound pools. After this, play on them does nothing.
		super.onDestroy();
		soundpool_menubox.release();
		soundpool_menupen.release();
		if (bm != null) {
			bm.recycle();
			bm = null;
		}

		if (bm2 != null) {
			bm2.recycle();
			bm2 = null;
		}
		if (mBitmap != null) {
			mBitmap.recycle();
			mBitmap = null;
		}
		// Stops any speech, then frees the engine. tts is not set to null afterwards.
		if (tts != null) {
			tts.stop();
			tts.shutdown();
		}

	}

	/**
	 * Called when the engine finishes initialising. The status is ignored, and speakOut sets the
	 * language on each use.
	 */
	public void onInit(int status) {

	}

}
