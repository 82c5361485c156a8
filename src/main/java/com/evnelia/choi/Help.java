/*
 * Shows a portrait help screen with a banner ad, and returns to WhoamIActivity from either the
 * btGoMain layout or the back key, finishing itself with a fade-out transition in both cases.
 */
package com.evnelia.choi;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Help extends Activity{

	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.help);
		
		// A default ad request is built and loaded once, when the screen is created.
		AdView adView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();

		adView.loadAd(adRequest);
		
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		LinearLayout BTN_Help01 = findViewById(R.id.btGoMain);
		BTN_Help01.setOnClickListener(new View.OnClickListener() {


			
			public void onClick(View v) {
				Intent intent_menu = new Intent(Help.this, WhoamIActivity.class);
				// CLEAR_TOP closes any activities above an existing WhoamIActivity in this task
				// instead of stacking another copy on top.
				intent_menu.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent_menu);
				overridePendingTransition(R.anim.hold, R.anim.fade_out);
				finish();
			}
		});
		
		
		
	
	}
	
	/**
	 * Back starts WhoamIActivity explicitly and finishes this screen, instead of only popping it
	 * off the stack.
	 */
	public void onBackPressed() {
		
		Intent intent_menu = new Intent(Help.this, WhoamIActivity.class);
		startActivity(intent_menu);
		overridePendingTransition(R.anim.hold, R.anim.fade_out);
		finish();
	}
	
}
