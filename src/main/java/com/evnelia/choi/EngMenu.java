/*
 * Shows a portrait menu of eight image buttons, each opening EngContent with a different index and
 * playing a short click sound on every tap. onCreate builds the layout, loads the sound into a
 * one-stream SoundPool and wires every button twice: to this activity for clicks, and to its own
 * touch listener that swaps the button background while the finger is down. onClick turns the
 * tapped button into an int extra "menu" from 0 to 7 and starts EngContent with a fade-in
 * transition. The pool created in onCreate is released in onDestroy, so it is usable only between
 * those two calls.
 */
package com.evnelia.choi;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;

import java.util.Locale;

public class EngMenu extends Activity implements View.OnClickListener {
	private ImageButton btnMenu01;
	private ImageButton btnMenu02;
	private ImageButton btnMenu03;
	private ImageButton btnMenu04;
	private ImageButton btnMenu05;
	private ImageButton btnMenu06;
	private ImageButton btnMenu07;
	private ImageButton btnMenu08;
	/**
	 * Created in onCreate with a limit of one stream, so only one click sound can be playing at a
	 * time.
	 */
	SoundPool soundpool_menubox;
	/**
	 * Sound ID returned by SoundPool.load; it stays 0 until the load call in onCreate sets it.
	 */
	int menuboxsound = 0;
	/**
	 * Language code of the default locale, read once when the activity object is created rather
	 * than on each screen refresh.
	 */
	String iso_lang = Locale.getDefault().getLanguage();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, or Android throws when the
		// content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.eng_menu);
		
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		// One simultaneous stream on the music stream; the last argument is the sample-rate
		// conversion quality, left at 0.
		soundpool_menubox = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		// Loading runs asynchronously, so a tap made before decoding finishes may play nothing.
		menuboxsound = soundpool_menubox.load(this, R.raw.buttonsound, 1);

				// These lookups need setContentView to have run first; an id missing from eng_menu
				// leaves the field null and the listener calls below throw NullPointerException.
				this.btnMenu01 = findViewById(R.id.btnMenu01);
				this.btnMenu02 = findViewById(R.id.btnMenu02);
				this.btnMenu03 = findViewById(R.id.btnMenu03);
				this.btnMenu04 = findViewById(R.id.btnMenu04);
				this.btnMenu05 = findViewById(R.id.btnMenu05);
				this.btnMenu06 = findViewById(R.id.btnMenu06);
				this.btnMenu07 = findViewById(R.id.btnMenu07);
				this.btnMenu08 = findViewById(R.id.btnMenu08);

		
		// All eight buttons share this activity as click listener; onClick tells them apart by
		// comparing the view reference with each field.
		this.btnMenu01.setOnClickListener(this);
		this.btnMenu02.setOnClickListener(this);
		this.btnMenu03.setOnClickListener(this);
		this.btnMenu04.setOnClickListener(this);
		this.btnMenu05.setOnClickListener(this);
		this.btnMenu06.setOnClickListener(this);
		this.btnMenu07.setOnClickListener(this);
		this.btnMenu08.setOnClickListener(this);

		// ACTION_DOWN shows the pressed drawable and ACTION_UP restores the normal one. Returning
		// false leaves the event unconsumed, so the button still handles it normally and onClick
		// fires on release.
		this.btnMenu01.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					btnMenu01.setBackgroundResource(R.drawable.eng_menubox01);
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					btnMenu01.setBackgroundResource(R.drawable.eng_menuboxout01);
				}
				return false;
			}
		});
		// The remaining buttons use the same pattern; only the drawable pair differs, numbered to
		// match the button.
		this.btnMenu02.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					btnMenu02.setBackgroundResource(R.drawable.eng_menubox02);
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					btnMenu02.setBackgroundResource(R.drawable.eng_menuboxout02);
				}
				return false;
			}
		});
		this.btnMenu03.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					btnMenu03.setBackgroundResource(R.drawable.eng_menubox03);
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					btnMenu03.setBackgroundResource(R.drawable.eng_menuboxout03);
				}
				return false;
			}
		});
		this.btnMenu04.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					btnMenu04.setBackgroundResource(R.drawable.eng_menubox04);
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					btnMenu04.setBackgroundResource(R.drawable.eng_menuboxout04);
				}
				return false;
			}
		});
		this.btnMenu05.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					btnMenu05.setBackgroundResource(R.drawable.eng_menubox05);
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					btnMenu05.setBackgroundResource(R.drawable.eng_menuboxout05);
				}
				return false;
			}
		});
		this.btnMenu06.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					btnMenu06.setBackgroundResource(R.drawable.eng_menubox06);
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					btnMenu06.setBackgroundResource(R.drawable.eng_menuboxout06);
				}
				return false;
			}
		});
		this.btnMenu07.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					btnMenu07.setBackgroundResource(R.drawable.eng_menubox07);
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					btnMenu07.setBackgroundResource(R.drawable.eng_menuboxout07);
				}
				return false;
			}
		});
		this.btnMenu08.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					btnMenu08.setBackgroundResource(R.drawable.eng_menubox08);
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					btnMenu08.setBackgroundResource(R.drawable.eng_menuboxout08);
				}
				return false;
			}
		});

	}

	/**
	 * Asks PackageManager for the named package's ApplicationInfo; success means it is installed
	 * and returns true, while NameNotFoundException prints the stack trace and returns false.
	 */
	private boolean isInstalledApplication(String strPackages) {
		PackageManager localPackageManager = getPackageManager();
		boolean found;
		try {
			localPackageManager.getApplicationInfo(strPackages,
					PackageManager.GET_META_DATA);
			found = true;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			found = false;
		}
		return found;
	}

	/**
	 * The sound plays first on every click: ID menuboxsound, left and right volume 1, priority 0,
	 * no loop, normal rate 1. The button then picks the index, btnMenu01 giving 0 through
	 * btnMenu08 giving 7; for example the fifth button sends menu=4.
	 */
	public void onClick(View v) {
		soundpool_menubox.play(menuboxsound, 1, 1, 0, 0, 1);
		// the procedure of clicking a button
		if (v == this.btnMenu01) {
			// The index is stored as an int under the key "menu"; the receiving screen has to read
			// the same key as an int.
			Intent i = new Intent(this, EngContent.class);
			i.putExtra("menu", 0);
			startActivity(i);
		} else if (v == this.btnMenu02) {
			Intent i = new Intent(this, EngContent.class);
			i.putExtra("menu", 1);
			startActivity(i);
		} else if (v == this.btnMenu03) {
			Intent i = new Intent(this, EngContent.class);
			i.putExtra("menu", 2);
			startActivity(i);
		} else if (v == this.btnMenu04) {
			Intent i = new Intent(this, EngContent.class);
			i.putExtra("menu", 3);
			startActivity(i);
		} else if (v == this.btnMenu05) {
			Intent i = new Intent(this, EngContent.class);
			i.putExtra("menu", 4);
			startActivity(i);
		} else if (v == this.btnMenu06) {
			Intent i = new Intent(this, EngContent.class);
			i.putExtra("menu", 5);
			startActivity(i);
		} else if (v == this.btnMenu07) {
			Intent i = new Intent(this, EngContent.class);
			i.putExtra("menu", 6);
			startActivity(i);
		} else if (v == this.btnMenu08) {
			Intent i = new Intent(this, EngContent.class);
			i.putExtra("menu", 7);
			startActivity(i);
		}  
		// Runs after any click, even when no branch matched; it must follow startActivity so the
		// incoming screen uses fade_in while this one uses hold.
		overridePendingTransition(R.anim.fade_in, R.anim.hold);
	}

	/**
	 * Frees the click sound when the screen goes away.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// super.onDestroy runs first, then the pool is released; nothing may play through it
		// afterwards.
		soundpool_menubox.release();
	}
}
