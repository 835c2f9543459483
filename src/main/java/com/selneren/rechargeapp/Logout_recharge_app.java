/*
 * Shows the post-logout screen with a banner ad and two buttons: one opens Term_and_condations and
 * closes this screen, and the other only closes it. The banner is built in code, added to
 * mainLayout and hidden when no network is active. The matching activity callbacks drive its
 * resume, pause and destroy, each guarded for null.
 */
package com.selneren.rechargeapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class Logout_recharge_app extends Activity {

	
	/**
	 * Null until onCreate builds it, which is why each lifecycle callback checks it before use.
	 */
	private AdView mAdView;
	
	Button login,exit;
	
	@Override
	protected void onResume() {
		super.onResume();
		if (mAdView != null) {
			mAdView.resume();
		}
	}
	
	@Override
	protected void onPause() {
		if (mAdView != null) {
			mAdView.pause();
		}
		super.onPause();
	}
	
	@Override
	protected void onDestroy() {
		if (mAdView != null) {
			mAdView.destroy();
		}
		super.onDestroy();
	}
	
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.logout);
		
		
		//banner ads code start from here 
		
		mAdView = new AdView(this);

		mAdView.setAdUnitId(getResources().getString(R.string.ad_unit_id));
		mAdView.setAdSize(AdSize.BANNER);
		
		RelativeLayout layout = (RelativeLayout)findViewById( R.id.mainLayout );
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
		// Full width and wrap-content height with no placement rule, so the RelativeLayout puts
		// the banner at its top-left.
		layout.addView( mAdView, params );
		
		
		
		AdRequest adRequest = new AdRequest.Builder().build();

		mAdView.loadAd(adRequest);
		
		
		ConnectivityManager cm_one_new =
		        (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);

		 NetworkInfo ni_one_new = cm_one_new.getActiveNetworkInfo();
		 // getActiveNetworkInfo returns null when no network is active; the ad request above is
		 // sent either way, and only the view's visibility changes.
		 if (ni_one_new == null) { 
			  mAdView.setVisibility(View.GONE);
		 }
		 else
		 {
			 mAdView.setVisibility(View.VISIBLE);
		 }
		
		
		
		
		//banner ads logic end from here 
		
		//find ids 
		login = (Button)findViewById(R.id.button1);
		exit = (Button)findViewById(R.id.button2);
		
		//perform action 
		login.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
			
				
				Intent myintent = new Intent(Logout_recharge_app.this,Term_and_condations.class);
				startActivity(myintent);
				// Finishing removes this screen from the back stack, so back from the terms screen
				// does not return here.
				finish();
				
			}
		});
		
		exit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
			  finish();
				
			}  
			
			});
		
	}
	
	
	

	
	
}
