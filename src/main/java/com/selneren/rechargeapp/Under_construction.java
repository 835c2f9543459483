/*
 * Shows the underconstryction layout with a banner ad attached to mainLayout. The banner is hidden
 * if no network is active when the screen is created. The user's saved transition name is read
 * from the package's appstyle preferences, and a back press finishes the screen with the matching
 * animation. Analytics tracking starts and stops with the activity's visible lifetime.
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

import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class Under_construction extends Activity {
	private AdView mAdView;
	public static String pkd;
	String animation_value="",animation_name;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.underconstryction);
		
		// The banner is built in code rather than in the layout, and its ad unit id comes from
		// string resources.
		mAdView = new AdView(this);
		mAdView.setAdUnitId(getResources().getString(R.string.ad_unit_id));
		mAdView.setAdSize(AdSize.BANNER);

		// Look up the layout with the id mainLayout
		RelativeLayout layout = (RelativeLayout)this.findViewById(R.id.mainLayout);

		// Add the adView to it
		RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		layout.addView(mAdView, params);

		// Initiate a generic request to load it with an ad
		AdRequest adRequest = new AdRequest.Builder().build();

		mAdView.loadAd(adRequest);
		
		// getActiveNetworkInfo returns null when no network is active. The check runs only once,
		// so a connection gained later does not reveal the banner.
		ConnectivityManager cm_one_new=(ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo ni_one_new=cm_one_new.getActiveNetworkInfo();
		if(ni_one_new==null)
		{
			mAdView.setVisibility(View.GONE);
		}
		else
		{
			mAdView.setVisibility(View.VISIBLE);
		}
		// The preference file name is the runtime package name followed by
		// "_preferences_appstyle".
		pkd=getApplicationContext().getPackageName();
		SharedPreferences appPrefs_matcher = getSharedPreferences(pkd +"_preferences_appstyle",  Context.MODE_PRIVATE);
		appPrefs_matcher.getString("animation_id", "");
		// The value defaults to an empty string, so event_orginize can call equalsIgnoreCase
		// without a null check. An empty name matches no branch and leaves the system's default
		// transition.
		animation_name= appPrefs_matcher.getString("animation_type", "");
		animation_value=animation_name;
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back event is handled here; auto-repeated events from a held key go to
		// super.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			event_orginize();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}

	}
	
	/**
	 * overridePendingTransition is called right after finish so the platform applies it to this
	 * exit. Names match case-insensitively, "Default" and "Left To Right" share one animation, and
	 * "Combo" uses the same animation for enter and exit.
	 */
	private void event_orginize() {
		finish();
		if(animation_name.equalsIgnoreCase("Default")){
			overridePendingTransition(R.anim.left_to_right,0);	
		}else if(animation_name.equalsIgnoreCase("3D Flip")){
			overridePendingTransition(R.anim.flip_3danimation,0);	
		}else if(animation_name.equalsIgnoreCase("Left To Right")){
			overridePendingTransition(R.anim.left_to_right,0);	
		}else if(animation_name.equalsIgnoreCase("Right To Left")){
			overridePendingTransition(R.anim.roatet_icon,0);	
		}else if(animation_name.equalsIgnoreCase("Top To Bottom")){
			overridePendingTransition(R.anim.top_to_bottom,0);	
		}else if(animation_name.equalsIgnoreCase("Bottom To Up")){
			overridePendingTransition(R.anim.slide_out_up,0);	
		}else if(animation_name.equalsIgnoreCase("Combo")){
			overridePendingTransition(R.anim.combo,R.anim.combo);	
		}else if(animation_name.equalsIgnoreCase("No Animation")){
			overridePendingTransition(0,0);	
		}
	}
	@Override
	protected void onStart() {
		super.onStart();
		EasyTracker.getInstance(Under_construction.this).activityStart(Under_construction.this);
	}
	@Override
	public void onStop() {
		super.onStop();
		EasyTracker.getInstance(Under_construction.this).activityStop(Under_construction.this);
	}
	@Override
	protected void onDestroy() {
		// The ad view is destroyed before super.onDestroy while the activity is still valid.
		mAdView.destroy();
		super.onDestroy();
	}
}
