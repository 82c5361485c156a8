/*
 * Serves as the start screen. Its three buttons share this activity as their click listener, and
 * onClick picks the next screen from the button id and, for draw and more apps, from whether the
 * device language is Korean.
 */
package com.evnelia.choi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

/**
 * The app's start. Draw opens Menu for a Korean locale and EngMenu otherwise, help opens Help, and
 * more apps opens MoreMenu or MoreEngMenu in the same way.
 */
public class WhoamIActivity extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must come before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.whoami);

		findViewById(R.id.btnDraw).setOnClickListener(this);
		findViewById(R.id.btnHelp).setOnClickListener(this);
		findViewById(R.id.btnMore).setOnClickListener(this);
	}

	public void onClick(View v) {
		// Only the language code is compared, so any Korean region counts as Korean and every
		// other language gets the English screens.
		boolean ko = getResources().getConfiguration().locale.getLanguage().equals("ko");
		if (v.getId() == R.id.btnDraw) {
			startActivity(new Intent(this, ko ? Menu.class : EngMenu.class));
		} else if (v.getId() == R.id.btnHelp) {
			startActivity(new Intent(this, Help.class));
		} else if (v.getId() == R.id.btnMore) {
			startActivity(new Intent(this, ko ? MoreMenu.class : MoreEngMenu.class));
		}
		// Applies to whichever screen was just started: it fades the new one in while holding the
		// old one.
		overridePendingTransition(R.anim.fade_in, R.anim.hold);
	}
}
