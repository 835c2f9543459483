/*
 * Shows a closing screen that thanks the stored user by name and then closes itself after one
 * second. onCreate reads "username" from the package-named preferences, starts the view flipper
 * and schedules the finish through finish_after_delay. The first back press never reaches the
 * default handling, and analytics tracking spans onStart to onStop.
 */
package com.selneren.rechargeapp;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.google.analytics.tracking.android.EasyTracker;

public class End_last_sp_screen extends Activity {

	/**
	 * Delay in milliseconds before the screen finishes itself.
	 */
	private final int SPLASH_DISPLAY_LENGHT = 1000;

	public static String pkd;

	TextView txt;
	Typeface tf;
	ImageView img;
	ViewFlipper flps;

	String username;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.end_app_sp_screen);

		pkd = this.getApplicationContext().getPackageName();

		SharedPreferences appPrefs = getSharedPreferences(
				(pkd + "_preferences"), MODE_PRIVATE);
		// Empty when no name was saved, which gives "Thanks  For Using Rechargeapp".
		username = appPrefs.getString("username", "");

		txt = (TextView) findViewById(R.id.textView1);

		flps = (ViewFlipper) findViewById(R.id.viewFlipper1);
		TextView txt2 = (TextView) findViewById(R.id.textView2);
		flps.startFlipping();
		// showNext followed by showPrevious leaves the first child displayed.
		flps.showNext();
		flps.showPrevious();

		// Set how long you want the flip interval to be
		flps.setFlipInterval(1000);

		txt.setText("Thanks " + username + " For Using Rechargeapp");

		finish_after_delay();
	}

	private void finish_after_delay() {
		// Created on the main thread in onCreate, so the posted runnable runs there and may call
		// finish.
		Handler handle = new Handler();
		handle.postDelayed(new Runnable() {

			public void run() {
				finish();
				End_last_sp_screen.this.overridePendingTransition(
						R.anim.left_to_right, 0);

			}
		}, SPLASH_DISPLAY_LENGHT);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only a first, non-repeated back press is returned unhandled without the superclass;
		// repeats and all other keys go to super.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
			return false;
		}

		return super.onKeyDown(keyCode, event);

	}

	@Override
	protected void onStart() {
		super.onStart();
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}

}
