/*
 * Presents a portrait menu of nine image buttons, each bound to one other app package, and opens
 * the chosen app or its store page. onCreate loads a click sound, registers this activity as the
 * listener of every button, and gives each button its box or out background depending on whether
 * the package manager finds the matching package. Each click plays the sound, checks installation
 * again, starts either the app's launch intent or a store-link view intent, and then finishes the
 * menu, staying open only when no activity can take the intent. Back restarts this app's entry
 * screen, and onDestroy frees the sound pool.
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
 * Serves as the click listener of all nine buttons and identifies the pressed one by comparing
 * references with the fields below.
 */
public class MoreMenu extends Activity implements android.view.View.OnClickListener {

	/**
	 * Button N goes with CHECK_PACKAGE_NAMEN and with the more_menubox and more_menuboxout
	 * drawables of the same number; keep all three aligned when editing.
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
	 * Built in onCreate and released in onDestroy; it holds the one button sample.
	 */
	SoundPool soundpool_menubox;
	/**
	 * Holds the id returned by load; it is 0 before onCreate, and playing before decoding finishes
	 * may be silent.
	 */
	int menuboxsound = 0;	
	
	String iso_lang = Locale.getDefault().getLanguage();
	
	/**
	 * Same as this class's package, so onBackPressed gets this app's own launch intent from the
	 * package manager.
	 */
	private static final String CHECK_PACKAGE_NAME = "com.evnelia.choi";
	
	// Set Package Name 
	private static final String CHECK_PACKAGE_NAME1 = "com.drawprincess.choi.pslt";
	private static final String CHECK_PACKAGE_NAME2 = "com.insect.choi.pslt";
	private static final String CHECK_PACKAGE_NAME3 = "com.dino.choi.pslt";
	private static final String CHECK_PACKAGE_NAME4 = "com.scratch.choi.pslt";
	private static final String CHECK_PACKAGE_NAME5 = "com.flower.choi.pslt";
	private static final String CHECK_PACKAGE_NAME6 = "com.drawkor.choi";
	private static final String CHECK_PACKAGE_NAME7 = "com.food.choi.pslt";
	private static final String CHECK_PACKAGE_NAME8 = "com.quiz.choi";
	private static final String CHECK_PACKAGE_NAME9 = "com.drawabc.choi";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		// Has to run before setContentView, because window features cannot be requested once
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(R.layout.moremenu);
		
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		// A single-stream pool, so a rapid second click cuts off the sound of the first.
		soundpool_menubox = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		// Returns the sample id immediately while decoding continues in the background; onClick
		// plays by this id.
		menuboxsound = soundpool_menubox.load(this, R.raw.buttonsound, 1);
		
		
		// All nine ids must exist in moremenu, because every result is used below without a null
		// check.
		btnMenu01 = findViewById(R.id.btnMenu01);	
		btnMenu02 = findViewById(R.id.btnMenu02);	
		btnMenu03 = findViewById(R.id.btnMenu03);
		btnMenu04 = findViewById(R.id.btnMenu04);
		btnMenu05 = findViewById(R.id.btnMenu05);
		btnMenu06 = findViewById(R.id.btnMenu06);
		btnMenu07 = findViewById(R.id.btnMenu07);
		btnMenu08 = findViewById(R.id.btnMenu08);
		btnMenu09 = findViewById(R.id.btnMenu09);
		
		// One listener for all nine buttons keeps the whole dispatch in onClick.
		btnMenu01.setOnClickListener(this);
		btnMenu02.setOnClickListener(this);
		btnMenu03.setOnClickListener(this);
		btnMenu04.setOnClickListener(this);
		btnMenu05.setOnClickListener(this);
		btnMenu06.setOnClickListener(this);
		btnMenu07.setOnClickListener(this);
		btnMenu08.setOnClickListener(this);
		btnMenu09.setOnClickListener(this);
		
		// A missing package makes getPackageInfo throw NameNotFoundException, skipping the next
		// line. Example: if slot 1's package is not installed, button 1 gets more_menuboxout01
		// instead of more_menubox01.
		try{
			getPackageManager().getPackageInfo(CHECK_PACKAGE_NAME1.trim(), PackageManager.GET_META_DATA);
			
			
			btnMenu01.setBackgroundResource(R.drawable.more_menubox01);
			
		}catch(NameNotFoundException e) {
			btnMenu01.setBackgroundResource(R.drawable.more_menuboxout01);
		}
		
		// Separate try blocks per slot keep one failed lookup from leaving the later buttons
		// without a background.
		try{
			getPackageManager().getPackageInfo(CHECK_PACKAGE_NAME2.trim(), PackageManager.GET_META_DATA);
			
			
			btnMenu02.setBackgroundResource(R.drawable.more_menubox02);
			
		}catch(NameNotFoundException e) {
			btnMenu02.setBackgroundResource(R.drawable.more_menuboxout02);
		}
		
		try{
			getPackageManager().getPackageInfo(CHECK_PACKAGE_NAME3.trim(), PackageManager.GET_META_DATA);
			
			
			btnMenu03.setBackgroundResource(R.drawable.more_menubox03);
			
		}catch(NameNotFoundException e) {
			btnMenu03.setBackgroundResource(R.drawable.more_menuboxout03);
		}
		
		try{
			getPackageManager().getPackageInfo(CHECK_PACKAGE_NAME4.trim(), PackageManager.GET_META_DATA);
			
			
			btnMenu04.setBackgroundResource(R.drawable.more_menubox04);
			
		}catch(NameNotFoundException e) {
			btnMenu04.setBackgroundResource(R.drawable.more_menuboxout04);
		}
		
		try{
			getPackageManager().getPackageInfo(CHECK_PACKAGE_NAME5.trim(), PackageManager.GET_META_DATA);
			
			
			btnMenu05.setBackgroundResource(R.drawable.more_menubox05);
			
		}catch(NameNotFoundException e) {
			btnMenu05.setBackgroundResource(R.drawable.more_menuboxout05);
		}
		
		try{
			getPackageManager().getPackageInfo(CHECK_PACKAGE_NAME6.trim(), PackageManager.GET_META_DATA);
			
			
			btnMenu06.setBackgroundResource(R.drawable.more_menubox06);
			
		}catch(NameNotFoundException e) {
			btnMenu06.setBackgroundResource(R.drawable.more_menuboxout06);
		}
		
		try{
			getPackageManager().getPackageInfo(CHECK_PACKAGE_NAME7.trim(), PackageManager.GET_META_DATA);
			
			
			btnMenu07.setBackgroundResource(R.drawable.more_menubox07);
			
		}catch(NameNotFoundException e) {
			btnMenu07.setBackgroundResource(R.drawable.more_menuboxout07);
		}
		try{
			getPackageManager().getPackageInfo(CHECK_PACKAGE_NAME8.trim(), PackageManager.GET_META_DATA);
			
			
			btnMenu08.setBackgroundResource(R.drawable.more_menubox08);
			
		}catch(NameNotFoundException e) {
			btnMenu08.setBackgroundResource(R.drawable.more_menuboxout08);
		}
		// Final slot; every button has its background before the screen is first shown.
		try{
			getPackageManager().getPackageInfo(CHECK_PACKAGE_NAME9.trim(), PackageManager.GET_META_DATA);
			
			
			btnMenu09.setBackgroundResource(R.drawable.more_menubox09);
			
		}catch(NameNotFoundException e) {
			btnMenu09.setBackgroundResource(R.drawable.more_menuboxout09);
		}
	}
	
	/**
	 * True when the package exists on the device. False otherwise, after printing the stack trace.
	 */
	private boolean isInstalledApplication(String packageName) {
        // Checks with getApplicationInfo, while onCreate uses getPackageInfo; an absent package
        // makes either throw NameNotFoundException, which becomes false here.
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
        // Sounds on each click before the branch is chosen, at full volume on both channels,
        // priority 0, no loop, rate 1.
        soundpool_menubox.play(menuboxsound, 1, 1, 0, 0, 1);
		
		// Reference comparison; a clicked view that matches none of the nine skips all branches
		// and only reaches the transition call.
		if(v == btnMenu01){
			// The check is repeated at click time, since the package may have been installed or
			// removed after the backgrounds were chosen.
			if (isInstalledApplication(CHECK_PACKAGE_NAME1)) {
				i = getPackageManager().getLaunchIntentForPackage(CHECK_PACKAGE_NAME1);
            } else {
                // Not installed: a market scheme link with the package id, opened by whichever
                // installed app handles that scheme.
                Uri uri = Uri.parse("market://details?id=" + CHECK_PACKAGE_NAME1);
                i = new Intent(Intent.ACTION_VIEW, uri);
            }
			// startActivity throws ActivityNotFoundException when nothing resolves the intent,
			// such as a device with no app for the market link.
			try {
				startActivity(i);
			} catch (ActivityNotFoundException e) {
				// With no app store to open the link, the menu stays open.
				return;
			}
			// Finishing only after a successful start means Back from the opened app does not land
			// on this menu.
			finish();
		}
		else if(v == btnMenu02){
			// Slot 2 runs the same steps as slot 1 with CHECK_PACKAGE_NAME2.
			if (isInstalledApplication(CHECK_PACKAGE_NAME2)) {
				i = getPackageManager().getLaunchIntentForPackage(CHECK_PACKAGE_NAME2);
            } else {
                Uri uri = Uri.parse("market://details?id=" + CHECK_PACKAGE_NAME2);
                i = new Intent(Intent.ACTION_VIEW, uri);
            }
			try {
				startActivity(i);
			} catch (ActivityNotFoundException e) {
				// The early return also skips the transition call, because no new screen was
				// started.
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
			// Slot 6 makes the same choice; its package must match the one tested for button 6 in
			// onCreate, or the button's look and its click target disagree.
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
		
		
		// Runs after finish in whichever branch matched, making fade_in the entering animation and
		// hold the exiting one.
		overridePendingTransition(R.anim.fade_in, R.anim.hold);
}
	public void onBackPressed()
	{
		// Launches this app's entry activity fresh instead of returning through the back stack,
		// then ends the menu.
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
		// Once released, the pool and its sample cannot be played again.
		soundpool_menubox.release();
	}
}
