/*
 * Shows, in a WebView, the web page whose address comes in the launching intent's "SRC" extra,
 * with a banner ad added in code. onCreate builds the ad and hides it when there is no active
 * network, then reads the saved transition style from the app-style preferences. It then sets up
 * the WebView and loads either the page or a bundled error page, depending on connectivity. The
 * Back key closes the screen through event_orginize, which picks the exit animation from that
 * stored style. onStart and onStop report to analytics, and onDestroy releases the ad and the
 * WebView.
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
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class View_share extends Activity  {
	WebView web;
	/**
	 * Reset to the application's package name on every onCreate; it prefixes the preferences file
	 * name, giving "<package>_preferences_appstyle".
	 */
	public static String pkd;
	String animation_name,GET_SRC;
	/**
	 * Both fields take the stored "animation_type"; an empty string means none was saved, and
	 * event_orginize then falls to its final branch.
	 */
	String animation_value="";
	 private AdView mAdView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view_share_ll);
		
		 
		// The ad view takes its unit from the ad_unit_id string resource and is appended to
		// mainLayout at full width and wrapped height.
		mAdView = new AdView(this);
		mAdView.setAdUnitId(getResources().getString(R.string.ad_unit_id));
        mAdView.setAdSize(AdSize.BANNER);
		RelativeLayout layout = (RelativeLayout)findViewById(R.id.mainLayout);
	    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
	            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	    layout.addView(mAdView, params);
		AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
		
		mAdView.loadAd(adRequestBuilder.build());
		 ConnectivityManager cm_one_new = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
 	     NetworkInfo ni_one_new = cm_one_new.getActiveNetworkInfo();
 	    
 	     // Only a null active network hides the ad, so a network that exists but is not connected
 	     // leaves it visible; the page load below checks isConnected as well.
 	     if(ni_one_new==null)
 	     {
 	    	mAdView.setVisibility(View.GONE); 
 	     }
 	     else
 	     {
 	    	mAdView.setVisibility(View.VISIBLE); 
 	     }
		 
			pkd=getApplicationContext().getPackageName();
			  SharedPreferences appPrefs_matcher =
               getSharedPreferences(pkd+"_preferences_appstyle", MODE_PRIVATE);	
			  
			 appPrefs_matcher.getString("animation_id","");
			 animation_name =appPrefs_matcher.getString("animation_type","");
			  animation_value=animation_name;
	 
	  // getExtras() must be non-null, so the intent has to carry extras; if the "SRC" key is
	  // absent, GET_SRC is null.
	  GET_SRC=getIntent().getExtras().getString("SRC");
	web=(WebView)findViewById(R.id.webView1);
	 web.setHorizontalScrollBarEnabled(false);
	 web.setPadding(0, 0, 0, 0);
	 web.getSettings().setBuiltInZoomControls(true);
	 setProgressBarVisibility(true); 
	 web.getSettings().setSupportZoom(true);
	 web.getSettings().setSaveFormData(true); 
	 
		// enable Javascript
		web.getSettings().setJavaScriptEnabled(true);	 
		web.getSettings().setLoadWithOverviewMode(false);
		web.getSettings().setUseWideViewPort(false);
		
		web.getSettings().setAllowFileAccess(true);		
		web.getSettings().setDomStorageEnabled(true);			
		// A plain WebViewClient keeps links that are followed inside this WebView instead of
		// handing them to another app.
		web.setWebViewClient(new WebViewClient());
       
		web.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);					
		web.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);//Load the preferred default order		
		// With this mode, cached copies are used whenever present, even if expired, and the
		// network is used only for pages not in the cache.
		web.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK); // Load from cache if available				
		web.scrollBy(0, 0);
  		web.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
		web.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);		
		web.getSettings().setLoadsImagesAutomatically(true);		
		web.setHorizontalScrollBarEnabled(false);		
		web.setHorizontalScrollbarOverlay(false);  // Set webView scrollbar
		web.setHorizontalFadingEdgeEnabled(false); // Disable webView horizontal fading edge
		
		ConnectivityManager cn=(ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
	     NetworkInfo nf=cn.getActiveNetworkInfo();
	     // The remote page loads only when an active network reports itself connected; otherwise
	     // the error.html asset is shown.
	     if(nf != null && nf.isConnected()==true ) 	{
	    	 
	    	  	web.loadUrl(GET_SRC);  		 
	    	  
	     } else { 		
	    	
	    	   web.loadUrl("file:///android_asset/error.html");		 
	     }	
	}
	/**
	 * Only the first Back press (repeat count 0) is consumed, returning true; held-key repeats and
	 * all other keys go to the default handling.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean flag = true;
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& event.getRepeatCount() == 0) {
			event_orginize();
		} else {
			flag = super.onKeyDown(keyCode, event);
		}
		return flag;
	}

	/**
	 * The transition is set right after finish() so that it applies to this exit; the second
	 * argument 0 gives this screen no exit animation. Names match case-insensitively: a stored "3d
	 * flip" picks flip_3danimation. An empty or unknown name uses left_to_right, the same as
	 * "Default", and "Combo" uses one animation for both sides.
	 */
	private void event_orginize() {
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
			overridePendingTransition(R.anim.combo,
					R.anim.combo);
		} else if (animation_name.equalsIgnoreCase("No Animation")) {
			overridePendingTransition(0, 0);
		} else {
			overridePendingTransition(R.anim.left_to_right, 0);
		}
	}
	@Override
	protected void onStart() {
		super.onStart();
		  // Paired with activityStop in onStop, so the analytics session covers the time this
		  // screen is visible.
		  EasyTracker.getInstance(this).activityStart(this);
	}
	public void onStop() {
        super.onStop();
        EasyTracker.getInstance(this).activityStop(this);
}
	@Override
	protected void onDestroy() {
		// The ad and the WebView are torn down before the superclass finishes destroying the
		// activity.
		mAdView.destroy();
		web.destroy();
		super.onDestroy();
	}
}
