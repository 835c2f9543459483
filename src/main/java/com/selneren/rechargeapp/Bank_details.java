/*
 * Shows a bank details page loaded from a bundled HTML asset in a WebView, together with a banner
 * ad, the app-style header colour and an exit animation. onCreate loads the ad and the page and
 * reads the animation name. onResume recolours the header from the shared style preferences each
 * time the screen returns, and Back finishes with the chosen transition. onDestroy tears down the
 * WebView and the ad.
 */
package com.selneren.rechargeapp;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Bank_details extends FragmentActivity
{

	ImageView img;
	TextView txt;
	
	String animation_name;
	
	WebView web;
	LinearLayout fgll_top;
	/**
	 * Package name, set in onCreate before onResume reads the style preferences file named from
	 * it. Because it is static, every instance of this class shares it.
	 */
	public static String pkd;
	String seting_bf_id,seting_bg_name;
	String animation_value="";
	private AdView mAdView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bank_details);
		mAdView = (AdView) findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    // Forwards load failures to the activity's onAdFailedToLoad, which decides whether to hide
	    // the banner.
	    mAdView.setAdListener(new AdListener()
	    {
	    	@Override
	    	public void onAdFailedToLoad(int errorCode)
	    	{
	    		Bank_details.this.onAdFailedToLoad(errorCode);
	    	}
	    });
	    mAdView.loadAd(adRequest);
		pkd = getApplicationContext().getPackageName();
		fgll_top=(LinearLayout) findViewById(R.id.ll_layout);
		img=(ImageView) findViewById(R.id.imageView1);
		SharedPreferences appPrefs_matcher = getSharedPreferences(pkd+"_preferences_appstyle",Context.MODE_PRIVATE);
		// Read once here, so a preference changed later takes effect only when the activity is
		// created again.
		animation_name = appPrefs_matcher.getString("animation_type", "");
		animation_value=animation_name;
		txt = (TextView) findViewById(R.id.textView1);
		web=(WebView) findViewById(R.id.webView1);
		img.setImageResource(R.drawable.bankers);
		txt.setText("Bank Details");
		
		WebSettings webSettings = web.getSettings();
		webSettings.setJavaScriptEnabled(true);
		web.getSettings().setSupportZoom(true);
		web.getSettings().setBuiltInZoomControls(true);
		web.loadUrl("file:///android_asset/banks.html");
		
	}
	
	
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
	    // Only the first Back event is handled and consumed. Repeats from a held key go to the
	    // default handler.
	    if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0)
	    {
	    	event_orginize();
	        return true;
	    }
	    return super.onKeyDown(keyCode, event);
	}

	/**
	 * Finishes, then sets the exit transition, which must follow finish() directly. A name
	 * matching none of the branches, including the empty default, falls back to left_to_right.
	 */
	private void event_orginize()
	{
		finish();
		if (animation_name.equalsIgnoreCase("Default")) 
		{
			overridePendingTransition(R.anim.left_to_right, 0);
		}
		else if (animation_name.equalsIgnoreCase("3D Flip")) 
		{
			overridePendingTransition(R.anim.flip_3danimation, 0);
		}
		else if (animation_name.equalsIgnoreCase("Left To Right")) 
		{
			overridePendingTransition(R.anim.left_to_right, 0);
		}
		else if (animation_name.equalsIgnoreCase("Right To Left")) 
		{
			overridePendingTransition(R.anim.roatet_icon, 0);
		}
		else if (animation_name.equalsIgnoreCase("Top To Bottom")) 
		{
			overridePendingTransition(R.anim.slide_out_up, 0);
		}
		else if (animation_name.equalsIgnoreCase("Bottom To Up")) 
		{
			overridePendingTransition(R.anim.slide_out_up, 0);
		}
		else if (animation_name.equalsIgnoreCase("Combo")) 
		{
			overridePendingTransition(R.anim.combo, R.anim.combo);
		}
		else if (animation_name.equalsIgnoreCase("No Animation")) 
		{
			overridePendingTransition(0, 0);
		}
		else
		{
			overridePendingTransition(R.anim.left_to_right, 0);
		}
	
	}
	
	
	@Override
	protected void onResume() 
	{
		super.onResume();
		// Read on every resume, so a theme picked on another screen applies on return. An empty
		// name or an unlisted one leaves the header as it is. White here is pure white, and White,
		// Yellow and BurlyWood get black title text.
		SharedPreferences appPrefs_matcher = getSharedPreferences(pkd+"_preferences_appstyle",Context.MODE_PRIVATE);
		seting_bf_id = appPrefs_matcher.getString("app_background_id", "");
		seting_bg_name = appPrefs_matcher.getString("app_background_color_name", "");

		if(!seting_bg_name.equals(""))
		{
				if(seting_bg_name.equals("Default"))
				{
					fgll_top.setBackgroundColor(Color.parseColor("#D97426"));
					txt.setTextColor(Color.WHITE);
				}
				else if(seting_bg_name.equals("Black"))
				{
					fgll_top.setBackgroundColor(Color.BLACK);
					txt.setTextColor(Color.WHITE);
				}
				else if(seting_bg_name.equals("White"))
				{
					fgll_top.setBackgroundColor(Color.WHITE);
					txt.setTextColor(Color.BLACK);
				}
				else if(seting_bg_name.equals("Green"))
				{
					fgll_top.setBackgroundColor(Color.parseColor("#0d5f0d"));
					txt.setTextColor(Color.WHITE);
				}
				else if(seting_bg_name.equals("Red"))
				{
					fgll_top.setBackgroundColor(Color.RED);
					txt.setTextColor(Color.WHITE);
				}
				else if(seting_bg_name.equals("Brown"))
				{
					fgll_top.setBackgroundColor(Color.parseColor("#A52A2A"));
					txt.setTextColor(Color.WHITE);
				}
				else if(seting_bg_name.equals("Yellow"))
				{
					fgll_top.setBackgroundColor(Color.parseColor("#FFFF00"));
					txt.setTextColor(Color.BLACK);
				}
				else if(seting_bg_name.equals("Sienna"))
				{
					fgll_top.setBackgroundColor(Color.parseColor("#A0522D"));
					txt.setTextColor(Color.WHITE);
				}
				else if(seting_bg_name.equals("Pink"))
				{
					fgll_top.setBackgroundColor(Color.parseColor("#FF0198"));
					txt.setTextColor(Color.WHITE);
				}
				else if(seting_bg_name.equals("Purple"))
				{
					fgll_top.setBackgroundColor(Color.parseColor("#7E0B80"));
					txt.setTextColor(Color.WHITE);
				}
				else if(seting_bg_name.equals("Orange"))
				{
					fgll_top.setBackgroundColor(Color.parseColor("#ECAB05"));
					txt.setTextColor(Color.WHITE);
				}
				else if(seting_bg_name.equals("BurlyWood"))
				{
					fgll_top.setBackgroundColor(Color.parseColor("#DEB887"));
					txt.setTextColor(Color.BLACK);
				}
				else if(seting_bg_name.equals("DarkGoldenRod"))
				{
					fgll_top.setBackgroundColor(Color.parseColor("#B8860B"));
					txt.setTextColor(Color.WHITE);
				}
				else if(seting_bg_name.equals("DarkSlateGray"))
				{
					fgll_top.setBackgroundColor(Color.parseColor("#2F4F4F"));
					txt.setTextColor(Color.WHITE);
				}
		}
		
	}
	@Override
	protected void onStart()
	{
		super.onStart();
		EasyTracker.getInstance(this).activityStart(this);
	}
	
	
	@Override
	public void onStop()
	{
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}
	
	
	@Override
	protected void onDestroy()
	{
		// clearCache(true) also removes the disk cache files. destroy() comes last because the
		// WebView cannot be used afterwards.
		super.onDestroy();
		web.clearHistory();
		web.clearFormData();
		web.clearCache(true); 
		web.destroy();
		mAdView.destroy();
		
		finish();
	}
	public void onAdOpened()
	{
	    mAdView.setVisibility(View.VISIBLE);
	}
	public void onAdClosed()
	{
	   mAdView.setVisibility(View.GONE);
	}
	public void onAdLeftApplication()
	{
	  	mAdView.setVisibility(View.VISIBLE);
	}
	/**
	 * Called through the AdListener set in onCreate. Each of the four listed codes hides the
	 * banner, and any other code leaves its visibility as it was.
	 */
	public void onAdFailedToLoad(int errorCode)
	{
	    // Code to be executed when an ad request fails.
		switch (errorCode)
		{
		    case AdRequest.ERROR_CODE_INTERNAL_ERROR:
		    	mAdView.setVisibility(View.GONE);
		    	break;
		    case AdRequest.ERROR_CODE_INVALID_REQUEST:
		    	mAdView.setVisibility(View.GONE);
		        break;
		    case AdRequest.ERROR_CODE_NETWORK_ERROR:
		    	mAdView.setVisibility(View.GONE);
		    	break;
		    case AdRequest.ERROR_CODE_NO_FILL:
		    	mAdView.setVisibility(View.GONE);
		    	break;
		}
	   
	}
}
