/*
 * Shows a banner ad and an auto-flipping ViewFlipper, and closes the screen on back. The closing
 * transition is chosen from the animation name saved in the app-style preferences file. That name
 * is read once in onCreate and stays in animation_name for event_orginize.
 */
package com.selneren.rechargeapp;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class Cancle_intent extends Activity {
	/**
	 * Package name; it prefixes the app-style preferences file name.
	 */
	public static String pkd;
	/**
	 * animation_value starts empty, but onCreate sets both fields to the stored name, which is
	 * empty when no style was saved.
	 */
	String animation_name, animation_value = "";
	ViewFlipper flip;
	private AdView mAdView;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.cancle_layout);

		mAdView = new AdView(this);
		mAdView.setAdUnitId(getResources().getString(R.string.ad_unit_id));
		mAdView.setAdSize(AdSize.BANNER);

		RelativeLayout layout = (RelativeLayout) findViewById(R.id.mainLayout);

		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		layout.addView(mAdView, params);

		mAdView.loadAd(new AdRequest.Builder()

				.build());

		// The ad is hidden only when there is no active network at all. A network that exists but
		// is not connected still shows it.
		ConnectivityManager cm_one_new = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo ni_one_new = cm_one_new.getActiveNetworkInfo();
		if (ni_one_new == null) {

			mAdView.setVisibility(View.GONE);

		} else

		{
			mAdView.setVisibility(View.VISIBLE);
		}

		pkd = getApplicationContext().getPackageName();
		
		SharedPreferences appPrefs_matcher = getSharedPreferences(pkd + "_preferences_appstyle",
				Context.MODE_PRIVATE);
		
		// The returned animation id is discarded; only the animation type name is used here.
		appPrefs_matcher.getString("animation_id", "");
		animation_name=appPrefs_matcher.getString("animation_type", "");
		animation_value=animation_name;
		
		flip = (ViewFlipper) findViewById(R.id.viewFlipper1);

		// startFlipping cycles the children automatically, and the showNext/showPrevious pair
		// leaves the flipper on the child it started with.
		flip.startFlipping();
		flip.showNext();
		flip.showPrevious();
		flip.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Tapping the flipper cancels any pending long press on it and does nothing else.
				flip.cancelLongPress();
			}
		});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back-key event is handled here. Auto-repeat events from a held key go to
		// default handling.
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& event.getRepeatCount() == 0) {
			event_orginize();
			return true;
		}
		return super.onKeyDown(keyCode, event);

	}
	
	/**
	 * Closes the activity with a transition matched case-insensitively against the stored name. An
	 * empty or unknown name falls through to top_to_bottom.
	 */
	private void event_orginize() {
		
		// overridePendingTransition is called right after finish so the chosen animation applies
		// to this closing transition.
		finish();

		if (animation_name.equalsIgnoreCase("Default")) {
			
			overridePendingTransition(R.anim.left_to_right, 0);

		} else if (animation_name.equalsIgnoreCase("3D Flip")) {
			
			overridePendingTransition(R.anim.flip_3danimation, 0);

		} else if (animation_name.equalsIgnoreCase("Left To Right")) {
			
			overridePendingTransition(R.anim.left_to_right, 0);

		} else if (animation_name.equalsIgnoreCase("Right To Left")) {
			
			overridePendingTransition(R.anim.roatet_icon, 0);

		} else if (animation_name.equalsIgnoreCase("Top To Bottom")) {
			
			overridePendingTransition(R.anim.top_to_bottom, 0);

		} else if (animation_name.equalsIgnoreCase("Bottom To Up")) {
			
			overridePendingTransition(R.anim.slide_out_up, 0);

		} else if (animation_name.equalsIgnoreCase("Combo")) {
			
			// Combo is the only case that also sets an exit animation; the other cases pass 0 for
			// it.
			overridePendingTransition(R.anim.combo, R.anim.combo);

		} else if (animation_name.equalsIgnoreCase("No Animation"))

		{
			
			overridePendingTransition(0, 0);

		} else {
			
			overridePendingTransition(R.anim.top_to_bottom, 0);
		}

	}

	/*
	 * =================Register ga_tracker=====================
	 */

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
	
	
	
	/*
	 * =================Done the ga_tracker=====================
	 */

	@Override
	protected void onDestroy() {
		// The ad is destroyed before the superclass teardown.
		mAdView.destroy();
		super.onDestroy();
	}
}
