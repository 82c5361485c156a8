/*
 * Presents eight image buttons in a fixed portrait layout; each tap plays a click sound and opens
 * Content with an index from 0 to 7 in the "menu" extra. onCreate must run first: it inflates the
 * layout, creates the one-stream SoundPool, loads the sample and attaches the shared click
 * listener plus a per-button touch listener that switches between pressed and normal drawables.
 * onClick relies on the button fields and sound ID set there, and onDestroy releases the pool they
 * share.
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

public class Menu extends Activity implements View.OnClickListener {
	private ImageButton btnMenu01;
	private ImageButton btnMenu02;
	private ImageButton btnMenu03;
	private ImageButton btnMenu04;
	private ImageButton btnMenu05;
	private ImageButton btnMenu06;
	private ImageButton btnMenu07;
	private ImageButton btnMenu08;
	/**
	 * Holds the click sample; the one-stream limit set in onCreate means taps never overlap their
	 * sounds.
	 */
	SoundPool soundpool_menubox;
	/**
	 * Result of SoundPool.load, 0 before onCreate assigns it; play uses it to pick the sample.
	 */
	int menuboxsound = 0;
	/**
	 * Default locale's language code, captured at instantiation.
	 */
	String iso_lang = Locale.getDefault().getLanguage();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Has to precede setContentView; requesting a window feature after content is added
		// throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.menu);
		
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		// Single stream on STREAM_MUSIC with conversion quality 0.
		soundpool_menubox = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		// The sample decodes in the background; play calls made before it is ready produce no
		// sound.
		menuboxsound = soundpool_menubox.load(this, R.raw.buttonsound, 1);

		
				// Valid only after setContentView(R.layout.menu); each id must be present in that
				// layout, or the null field makes the listener setup below throw.
				this.btnMenu01 = findViewById(R.id.btnMenu01);
				this.btnMenu02 = findViewById(R.id.btnMenu02);
				this.btnMenu03 = findViewById(R.id.btnMenu03);
				this.btnMenu04 = findViewById(R.id.btnMenu04);
				this.btnMenu05 = findViewById(R.id.btnMenu05);
				this.btnMenu06 = findViewById(R.id.btnMenu06);
				this.btnMenu07 = findViewById(R.id.btnMenu07);
				this.btnMenu08 = findViewById(R.id.btnMenu08);

		
		// This activity is the one click listener for every button; onClick identifies the source
		// by reference equality.
		this.btnMenu01.setOnClickListener(this);
		this.btnMenu02.setOnClickListener(this);
		this.btnMenu03.setOnClickListener(this);
		this.btnMenu04.setOnClickListener(this);
		this.btnMenu05.setOnClickListener(this);
		this.btnMenu06.setOnClickListener(this);
		this.btnMenu07.setOnClickListener(this);
		this.btnMenu08.setOnClickListener(this);

		// Pressing sets menubox01 and lifting restores menuboxout01. Returning false lets the
		// button keep processing the touch, which is what delivers onClick.
		this.btnMenu01.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					btnMenu01.setBackgroundResource(R.drawable.menubox01);
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					btnMenu01.setBackgroundResource(R.drawable.menuboxout01);
				}
				return false;
			}
		});
		// Same press and release swap for each later button, with drawables numbered to match.
		this.btnMenu02.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					btnMenu02.setBackgroundResource(R.drawable.menubox02);
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					btnMenu02.setBackgroundResource(R.drawable.menuboxout02);
				}
				return false;
			}
		});
		this.btnMenu03.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					btnMenu03.setBackgroundResource(R.drawable.menubox03);
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					btnMenu03.setBackgroundResource(R.drawable.menuboxout03);
				}
				return false;
			}
		});
		this.btnMenu04.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					btnMenu04.setBackgroundResource(R.drawable.menubox04);
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					btnMenu04.setBackgroundResource(R.drawable.menuboxout04);
				}
				return false;
			}
		});
		this.btnMenu05.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					btnMenu05.setBackgroundResource(R.drawable.menubox05);
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					btnMenu05.setBackgroundResource(R.drawable.menuboxout05);
				}
				return false;
			}
		});
		this.btnMenu06.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					btnMenu06.setBackgroundResource(R.drawable.menubox06);
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					btnMenu06.setBackgroundResource(R.drawable.menuboxout06);
				}
				return false;
			}
		});
		this.btnMenu07.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					btnMenu07.setBackgroundResource(R.drawable.menubox07);
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					btnMenu07.setBackgroundResource(R.drawable.menuboxout07);
				}
				return false;
			}
		});
		this.btnMenu08.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					btnMenu08.setBackgroundResource(R.drawable.menubox08);
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					btnMenu08.setBackgroundResource(R.drawable.menuboxout08);
				}
				return false;
			}
		});

	}

	/**
	 * Returns true when PackageManager can return ApplicationInfo for the name; an unknown name
	 * raises NameNotFoundException, which is printed, and the method returns false.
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
	 * Plays menuboxsound at full volume on both channels, priority 0, loop 0, rate 1, then maps
	 * the button to an index: btnMenu01 to 0 up to btnMenu08 to 7, so the third button sends
	 * menu=2.
	 */
	public void onClick(View v) {
		soundpool_menubox.play(menuboxsound, 1, 1, 0, 0, 1);
		// the procedure of clicking a button
		if (v == this.btnMenu01) {
			// Content receives the index as an int extra named "menu"; the key and type must match
			// what it reads.
			Intent i = new Intent(this, Content.class);
			i.putExtra("menu", 0);
			startActivity(i);
		} else if (v == this.btnMenu02) {
			Intent i = new Intent(this, Content.class);
			i.putExtra("menu", 1);
			startActivity(i);
		} else if (v == this.btnMenu03) {
			Intent i = new Intent(this, Content.class);
			i.putExtra("menu", 2);
			startActivity(i);
		} else if (v == this.btnMenu04) {
			Intent i = new Intent(this, Content.class);
			i.putExtra("menu", 3);
			startActivity(i);
		} else if (v == this.btnMenu05) {
			Intent i = new Intent(this, Content.class);
			i.putExtra("menu", 4);
			startActivity(i);
		} else if (v == this.btnMenu06) {
			Intent i = new Intent(this, Content.class);
			i.putExtra("menu", 5);
			startActivity(i);
		} else if (v == this.btnMenu07) {
			Intent i = new Intent(this, Content.class);
			i.putExtra("menu", 6);
			startActivity(i);
		} else if (v == this.btnMenu08) {
			Intent i = new Intent(this, Content.class);
			i.putExtra("menu", 7);
			startActivity(i);
		}  
		// Applied after every click whether or not a button matched; placed after startActivity so
		// the new screen fades in while this one holds.
		overridePendingTransition(R.anim.fade_in, R.anim.hold);
	}

	/**
	 * Frees the click sound when the screen goes away.
	 */
	@Override
	protected void onDestroy() {
		// The pool is released after the superclass teardown and must not be played afterwards.
		super.onDestroy();
		soundpool_menubox.release();
	}
}
