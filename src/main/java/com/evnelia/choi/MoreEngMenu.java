/*
 * Shows a portrait grid of nine image buttons, each tied to one other app package, and sends the
 * user either into that app or to its store page. On creation it loads a click sound, makes this
 * activity the click listener of every button, and picks each button's background by asking the
 * package manager whether the matching package is present, so installed and missing apps look
 * different. A click plays the sound, checks installation again, builds either a launch intent or
 * a store-link view intent, starts it and closes the menu; if nothing can handle the intent the
 * menu stays open. Back relaunches this app's own entry screen, and destroy releases the sound
 * pool.
 */
package com.evnelia.choi;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;

import java.util.Locale;

/**
 * Acts as its own click listener, so onClick tells the buttons apart by comparing the clicked view
 * with the stored fields.
 */
public class MoreEngMenu extends Activity implements android.view.View.OnClickListener {

	/**
	 * Button N pairs with CHECK_PACKAGE_NAMEN and with the drawables ending in the same two
	 * digits; the three must stay in step when an entry is added or moved.
	 */
	private ImageButton btnMenu01;
	private ImageButton btnMenu02;
	private ImageButton btnMenu03;
	private ImageButton btnMenu04;
	private ImageButton btnMenu05;
	private ImageButton btnMenu06;
	private ImageButton btnMenu07;
	private ImageButton btnMenu08;
	private ImageButton btnMenu09;
	
	/**
	 * Created in onCreate and released in onDestroy; it holds the single click sample.
	 */
	SoundPool soundpool_menubox;
	/**
	 * Sound id returned by load; it stays 0 until onCreate runs, and a play call made before
	 * loading finishes may produce no sound.
	 */
	int menuboxsound = 0;	
	
	String iso_lang = Locale.getDefault().getLanguage();
	
	/**
	 * Equals this class's own package, so onBackPressed asks the package manager for this app's
	 * launch intent.
	 */
	private static final String CHECK_PACKAGE_NAME = "com.evnelia.choi";
	
	// Set Package Name 
	private static final String CHECK_PACKAGE_NAME1 = "com.drawprincess.choi.pslt";
	private static final String CHECK_PACKAGE_NAME2 = "com.insect.choi.pslt";
	private static final String CHECK_PACKAGE_NAME3 = "com.dino.choi.pslt";
	private static final String CHECK_PACKAGE_NAME4 = "com.scratch.choi.pslt";
	private static final String CHECK_PACKAGE_NAME5 = "com.flower.choi.pslt";
	private static final String CHECK_PACKAGE_NAME6 = "com.drawabc.choi";
	private static final String CHECK_PACKAGE_NAME7 = "com.food.choi.pslt";
	private static final String CHECK_PACKAGE_NAME8 = "com.quiz.choi";
	private static final String CHECK_PACKAGE_NAME9 = "com.drawkor.choi";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		// Must come before setContentView, because the platform rejects window features requested
		// after the content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		
		setContentView(R.layout.eng_moremenu);
		
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		// With at most one stream, a quick second click stops the first click's sound instead of
		// layering the two.
		soundpool_menubox = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		// load returns the id at once and decodes in the background; onClick passes this id to
		// play.
		menuboxsound = soundpool_menubox.load(this, R.raw.buttonsound, 1);
		
		
		// The layout must contain all nine ids, since the listener and background calls below use
		// every result without a null check.
		btnMenu01 = findViewById(R.id.btnMenu01);	
		btnMenu02 = findViewById(R.id.btnMenu02);	
		btnMenu03 = findViewById(R.id.btnMenu03);
		btnMenu04 = findViewById(R.id.btnMenu04);
		btnMenu05 = findViewById(R.id.btnMenu05);
		btnMenu06 = findViewById(R.id.btnMenu06);
		btnMenu07 = findViewById(R.id.btnMenu07);
		btnMenu08 = findViewById(R.id.btnMenu08);
		btnMenu09 = findViewById(R.id.btnMenu09);
		
		// Registering this activity on all nine lets one onClick serve every button.
		btnMenu01.setOnClickListener(this);
		btnMenu02.setOnClickListener(this);
		btnMenu03.setOnClickListener(this);
		btnMenu04.setOnClickListener(this);
		btnMenu05.setOnClickListener(this);
		btnMenu06.setOnClickListener(this);
		btnMenu07.setOnClickListener(this);
		btnMenu08.setOnClickListener(this);
		btnMenu09.setOnClickListener(this);
		
		// getPackageInfo throws NameNotFoundException when the package is absent, so reaching the
		// next line means it is installed. Example: with slot 1's package present, button 1 shows
		// the 01 box image; without it, the 01 out image.
		try{
			getPackageManager().getPackageInfo(CHECK_PACKAGE_NAME1.trim(), PackageManager.GET_META_DATA);
			
			
			btnMenu01.setBackgroundResource(R.drawable.more_eng_menubox01);
			
		}catch(NameNotFoundException e) {
			btnMenu01.setBackgroundResource(R.drawable.more_eng_menuboxout01);
		}
		
		// Each slot has its own try block, so one missing package does not skip the checks for the
		// slots after it.
		try{
			getPackageManager().getPackageInfo(CHECK_PACKAGE_NAME2.trim(), PackageManager.GET_META_DATA);
			
			
			btnMenu02.setBackgroundResource(R.drawable.more_eng_menubox02);
			
		}catch(NameNotFoundException e) {
			btnMenu02.setBackgroundResource(R.drawable.more_eng_menuboxout02);
		}
		
		try{
			getPackageManager().getPackageInfo(CHECK_PACKAGE_NAME3.trim(), PackageManager.GET_META_DATA);
			
			
			btnMenu03.setBackgroundResource(R.drawable.more_eng_menubox03);
			
		}catch(NameNotFoundException e) {
			btnMenu03.setBackgroundResource(R.drawable.more_eng_menuboxout03);
		}
		
		try{
			getPackageManager().getPackageInfo(CHECK_PACKAGE_NAME4.trim(), PackageManager.GET_META_DATA);
			
			
			btnMenu04.setBackgroundResource(R.drawable.more_eng_menubox04);
			
		}catch(NameNotFoundException e) {
			btnMenu04.setBackgroundResource(R.drawable.more_eng_menuboxout04);
		}
		
		try{
			getPackageManager().getPackageInfo(CHECK_PACKAGE_NAME5.trim(), PackageManager.GET_META_DATA);
			
			
			btnMenu05.setBackgroundResource(R.drawable.more_eng_menubox05);
			
		}catch(NameNotFoundException e) {
			btnMenu05.setBackgroundResource(R.drawable.more_eng_menuboxout05);
		}
		
		try{
			getPackageManager().getPackageInfo(CHECK_PACKAGE_NAME6.trim(), PackageManager.GET_META_DATA);
			
			
			btnMenu06.setBackgroundResource(R.drawable.more_eng_menubox06);
			
		}catch(NameNotFoundException e) {
			btnMenu06.setBackgroundResource(R.drawable.more_eng_menuboxout06);
		}
		
		try{
			getPackageManager().getPackageInfo(CHECK_PACKAGE_NAME7.trim(), PackageManager.GET_META_DATA);
			
			
			btnMenu07.setBackgroundResource(R.drawable.more_eng_menubox07);
			
		}catch(NameNotFoundException e) {
			btnMenu07.setBackgroundResource(R.drawable.more_eng_menuboxout07);
		}
		try{
			getPackageManager().getPackageInfo(CHECK_PACKAGE_NAME8.trim(), PackageManager.GET_META_DATA);
			
			
			btnMenu08.setBackgroundResource(R.drawable.more_eng_menubox08);
			
		}catch(NameNotFoundException e) {
			btnMenu08.setBackgroundResource(R.drawable.more_eng_menuboxout08);
		}
		// Last slot; all nine backgrounds are set before onCreate returns, so no button appears
		// without its installed or missing look.
		try{
			getPackageManager().getPackageInfo(CHECK_PACKAGE_NAME9.trim(), PackageManager.GET_META_DATA);
			
			
			btnMenu09.setBackgroundResource(R.drawable.more_eng_menubox09);
			
		}catch(NameNotFoundException e) {
			btnMenu09.setBackgroundResource(R.drawable.more_eng_menuboxout09);
		}
	}
	
	/**
	 * Returns true if the package is installed. Returns false and prints the stack trace if it is
	 * not.
	 */
	private boolean isInstalledApplication(String packageName) {
        // Uses getApplicationInfo rather than the getPackageInfo check in onCreate; both report an
        // absent package by throwing NameNotFoundException, which this method turns into false.
        PackageManager packageManager = getPackageManager();
        try {
            packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            return true;
        } catch (NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }
	
	@Override
	public void onClick(View v) {

		Intent i;
        // Plays for every click before the button is identified: volume 1 on both channels,
        // priority 0, no loop, normal rate.
        soundpool_menubox.play(menuboxsound, 1, 1, 0, 0, 1);
		
		// Identity comparison against the stored fields; a view that is none of the nine falls
		// past every branch and only reaches the transition call.
		if(v == btnMenu01){
			// Installation is checked again at click time, because the package may have been added
			// or removed after onCreate chose the backgrounds.
			if (isInstalledApplication(CHECK_PACKAGE_NAME1)) {
				i = getPackageManager().getLaunchIntentForPackage(CHECK_PACKAGE_NAME1);
            } else {
                // Missing package: builds a market scheme link carrying the package id, which
                // opens in whatever app on the device handles that scheme.
                Uri uri = Uri.parse("market://details?id=" + CHECK_PACKAGE_NAME1);
                i = new Intent(Intent.ACTION_VIEW, uri);
            }
			// startActivity throws ActivityNotFoundException when no activity resolves the intent,
			// for example when no store app handles the market link.
			try {
				startActivity(i);
			} catch (ActivityNotFoundException e) {
				// With no app store to open the link, the menu stays open.
				return;
			}
			// The menu finishes only after a successful start, so pressing Back in the launched
			// app does not return here.
			finish();
		}
		else if(v == btnMenu02){
			// Slot 2 repeats slot 1's steps with CHECK_PACKAGE_NAME2.
			if (isInstalledApplication(CHECK_PACKAGE_NAME2)) {
				i = getPackageManager().getLaunchIntentForPackage(CHECK_PACKAGE_NAME2);
            } else {
                Uri uri = Uri.parse("market://details?id=" + CHECK_PACKAGE_NAME2);
                i = new Intent(Intent.ACTION_VIEW, uri);
            }
			try {
				startActivity(i);
			} catch (ActivityNotFoundException e) {
				// Returning here also skips overridePendingTransition, since no screen change took
				// place.
				return;
			}
			finish();
		}
		else if(v == btnMenu03){
			if (isInstalledApplication(CHECK_PACKAGE_NAME3)) {
				i = getPackageManager().getLaunchIntentForPackage(CHECK_PACKAGE_NAME3);
            } else {
                Uri uri = Uri.parse("market://details?id=" + CHECK_PACKAGE_NAME3);
                i = new Intent(Intent.ACTION_VIEW, uri);
            }
			try {
				startActivity(i);
			} catch (ActivityNotFoundException e) {
				return;
			}
			finish();
		}
		else if(v == btnMenu04){
			if (isInstalledApplication(CHECK_PACKAGE_NAME4)) {
				i = getPackageManager().getLaunchIntentForPackage(CHECK_PACKAGE_NAME4);
            } else {
                Uri uri = Uri.parse("market://details?id=" + CHECK_PACKAGE_NAME4);
                i = new Intent(Intent.ACTION_VIEW, uri);
            }
			try {
				startActivity(i);
			} catch (ActivityNotFoundException e) {
				return;
			}
			finish();
		}
		else if(v == btnMenu05){
			if (isInstalledApplication(CHECK_PACKAGE_NAME5)) {
				i = getPackageManager().getLaunchIntentForPackage(CHECK_PACKAGE_NAME5);
            } else {
                Uri uri = Uri.parse("market://details?id=" + CHECK_PACKAGE_NAME5);
                i = new Intent(Intent.ACTION_VIEW, uri);
            }
			try {
				startActivity(i);
			} catch (ActivityNotFoundException e) {
				return;
			}
			finish();
		}
		else if(v == btnMenu06){
			// Slot 6 follows the same launch-or-store choice; its package must match the one
			// checked for button 6 in onCreate, or the background and the click target disagree.
			if (isInstalledApplication(CHECK_PACKAGE_NAME6)) {
				i = getPackageManager().getLaunchIntentForPackage(CHECK_PACKAGE_NAME6);
            } else {
                Uri uri = Uri.parse("market://details?id=" + CHECK_PACKAGE_NAME6);
                i = new Intent(Intent.ACTION_VIEW, uri);
            }
			try {
				startActivity(i);
			} catch (ActivityNotFoundException e) {
				return;
			}
			finish();
		}
		
		else if(v == btnMenu07){
			if (isInstalledApplication(CHECK_PACKAGE_NAME7)) {
				i = getPackageManager().getLaunchIntentForPackage(CHECK_PACKAGE_NAME7);
            } else {
                Uri uri = Uri.parse("market://details?id=" + CHECK_PACKAGE_NAME7);
                i = new Intent(Intent.ACTION_VIEW, uri);
            }
			try {
				startActivity(i);
			} catch (ActivityNotFoundException e) {
				return;
			}
			finish();
		}
		else if(v == btnMenu08){
			if (isInstalledApplication(CHECK_PACKAGE_NAME8)) {
				i = getPackageManager().getLaunchIntentForPackage(CHECK_PACKAGE_NAME8);
            } else {
                Uri uri = Uri.parse("market://details?id=" + CHECK_PACKAGE_NAME8);
                i = new Intent(Intent.ACTION_VIEW, uri);
            }
			try {
				startActivity(i);
			} catch (ActivityNotFoundException e) {
				return;
			}
			finish();
		}
		else if(v == btnMenu09){
			if (isInstalledApplication(CHECK_PACKAGE_NAME9)) {
				i = getPackageManager().getLaunchIntentForPackage(CHECK_PACKAGE_NAME9);
            } else {
                Uri uri = Uri.parse("market://details?id=" + CHECK_PACKAGE_NAME9);
                i = new Intent(Intent.ACTION_VIEW, uri);
            }
			try {
				startActivity(i);
			} catch (ActivityNotFoundException e) {
				return;
			}
			finish();
		}
		
		
		// Reached after finish in any of the nine branches; it sets fade_in as the entering
		// animation and hold as the exiting one for the start just made.
		overridePendingTransition(R.anim.fade_in, R.anim.hold);
}
	public void onBackPressed()
	{
		// Starts this app's launch activity anew rather than going back through the stack, then
		// closes the menu.
		Intent i = getPackageManager().getLaunchIntentForPackage(CHECK_PACKAGE_NAME);
		startActivity(i);
		finish();
	}

	/**
	 * Frees the click sound when the screen goes away.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// After release the pool and its loaded sample can no longer be played.
		soundpool_menubox.release();
	}
}
