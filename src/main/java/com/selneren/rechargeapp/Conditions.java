/*
 * Shows a terms and conditions page loaded from the bundled asset tearms.html in a WebView.
 * onCreate adds a banner ad that is hidden when no network is active, reads the stored transition
 * name, and sets the header icon and title. Every time fragments resume, change_theme_msg recolors
 * the header from the stored color name. Pressing back closes the screen with the stored
 * transition, falling back to top_to_bottom when the name is not recognized.
 */
package com.selneren.rechargeapp;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class Conditions extends FragmentActivity 
{
	WebView web;
	ImageView img;
	TextView txt;
	LinearLayout fgll_top;
	/**
	 * Static and shared across instances; it names the preference files read in onCreate and
	 * change_theme_msg.
	 */
	public static String pkd;
	String animation_name,animation_value="";
	String seting_bf_id,seting_bg_name;
	private AdView mAdView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.conditions_new);

        // The banner is created in code and appended to mainLayout at full width with its height
        // wrapped to the ad.
        mAdView = new AdView(this);
        mAdView.setAdUnitId(getResources().getString(R.string.ad_unit_id));
        mAdView.setAdSize(AdSize.BANNER);
        RelativeLayout layout = (RelativeLayout)findViewById(R.id.mainLayout);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.FILL_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        layout.addView(mAdView,params);

        // Initiate a generic request to load it with an ad
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

		ConnectivityManager cm_one_new = (ConnectivityManager) this
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null result means no active network, so the banner is set GONE; this is checked only
		// once, at creation.
		NetworkInfo ni_one_new = cm_one_new.getActiveNetworkInfo();

		if (ni_one_new == null) {
			mAdView.setVisibility(View.GONE);

		} else {
			mAdView.setVisibility(View.VISIBLE);

		}

		pkd=getApplicationContext().getPackageName();

		//**************************Animation Theme******************************************************
         SharedPreferences appPrefs_matcher=getSharedPreferences((pkd+"_preferences_appstyle"), MODE_PRIVATE);
         String animation_id=appPrefs_matcher.getString("animation_id", "");
         // A missing animation_type gives "", which in event_orginize reaches the final else and
         // plays top_to_bottom.
         animation_name=appPrefs_matcher.getString("animation_type", "");
         animation_value=animation_name;
		fgll_top=(LinearLayout)findViewById(R.id.ll_layout);
		img=(ImageView)findViewById(R.id.imageView1);
		
		txt=(TextView)findViewById(R.id.textView1);
		txt.setText("Terms & Conditions");

		
		img.setImageResource(R.drawable.tearmsiconnewpng);
		
		web=(WebView)findViewById(R.id.webView1);
		web.loadUrl("file:///android_asset/tearms.html");
	}
	@Override
    protected void onResumeFragments() {
        // Runs on every resume, so a color saved on another screen is applied when the user comes
        // back.
        super.onResumeFragments();
        change_theme_msg();
    }

    private void change_theme_msg() {

        SharedPreferences appPrefs_matcher=getSharedPreferences((pkd+"_preferences_appstyle"), MODE_PRIVATE);
        seting_bf_id=appPrefs_matcher.getString("app_background_id", "");

        seting_bg_name=appPrefs_matcher.getString("app_background_color_name", "");

        // An empty or missing color name leaves the layout's colors as they are; only the header
        // and title are recolored here.
        if (seting_bg_name.equals("")) {

        }else{
            // Case-sensitive matching: White and Yellow get a black title and the other listed
            // names a white one.
            if (seting_bg_name.equals("Default")) {
                fgll_top.setBackgroundColor(Color.parseColor("#D97426"));
                txt.setTextColor(Color.WHITE);
            }else if (seting_bg_name.equals("Black")) {
                fgll_top.setBackgroundColor(Color.BLACK);
                txt.setTextColor(Color.WHITE);
            }else if (seting_bg_name.equals("White")) {
                fgll_top.setBackgroundColor(Color.WHITE);
                txt.setTextColor(Color.BLACK);
            }else if (seting_bg_name.equals("Green")) {
                fgll_top.setBackgroundColor(Color.parseColor("#0d5f0d"));
                txt.setTextColor(Color.WHITE);
            }else if (seting_bg_name.equals("Red")) {
                fgll_top.setBackgroundColor(Color.RED);
                txt.setTextColor(Color.WHITE);
            }else if (seting_bg_name.equals("Brown")) {
                fgll_top.setBackgroundColor(Color.parseColor("#A52A2A"));
                txt.setTextColor(Color.WHITE);
            }else if (seting_bg_name.equals("Yellow")) {
                fgll_top.setBackgroundColor(Color.parseColor("#FFFF00"));
                txt.setTextColor(Color.BLACK);
            }else if (seting_bg_name.equals("Sienna")) {
                fgll_top.setBackgroundColor(Color.parseColor("#A0522D"));
                txt.setTextColor(Color.WHITE);
            }else if (seting_bg_name.equals("Pink")) {
                fgll_top.setBackgroundColor(Color.parseColor("#FF0198"));
                txt.setTextColor(Color.WHITE);
            }else if (seting_bg_name.equals("Purple")) {
                fgll_top.setBackgroundColor(Color.parseColor("#7E0B80"));
                txt.setTextColor(Color.WHITE);
            }else if (seting_bg_name.equals("Orange")) {
                fgll_top.setBackgroundColor(Color.parseColor("#ECAB05"));
                txt.setTextColor(Color.WHITE);
            }else if (seting_bg_name.equals("BurlyWood")) {
                fgll_top.setBackgroundColor(Color.parseColor("#DEB887"));
                txt.setTextColor(Color.WHITE);
            }else if (seting_bg_name.equals("DarkGoldenRod")) {
                fgll_top.setBackgroundColor(Color.parseColor("#B8860B"));
                txt.setTextColor(Color.WHITE);
            }else if (seting_bg_name.equals("DarkSlateGray")) {
                fgll_top.setBackgroundColor(Color.parseColor("#2F4F4F"));
                txt.setTextColor(Color.WHITE);
            }
            else{
                fgll_top.setBackgroundColor(Color.parseColor("#D97426"));
                txt.setTextColor(Color.WHITE);
            }

        }
    }
	
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Handles only the first press of back and consumes it by returning true, so super does
		// not finish the activity as well.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			event_orginize();
			
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	private void event_orginize() {
		// finish comes first so that the following overridePendingTransition call applies to this
		// closing transition.
		finish();
		if (animation_name.equalsIgnoreCase("Default")) {
            overridePendingTransition(R.anim.left_to_right,0);
        }
        else if(animation_name.equalsIgnoreCase("3D Flip"))
        {
            overridePendingTransition(R.anim.flip_3danimation,0);
        }
        else if(animation_name.equalsIgnoreCase("Left To Right"))
        {
            overridePendingTransition(R.anim.left_to_right,0);
        }
        else if(animation_name.equalsIgnoreCase("Right To Left"))
        {
            overridePendingTransition(R.anim.roatet_icon,0);
        }
        else if(animation_name.equalsIgnoreCase("Top To Bottom"))
        {
            overridePendingTransition(R.anim.top_to_bottom,0);
        }
        else if(animation_name.equalsIgnoreCase("Bottom To Up"))
        {
            overridePendingTransition(R.anim.slide_out_up,0);
        }
        else if(animation_name.equalsIgnoreCase("Combo"))
        {
            overridePendingTransition(R.anim.combo,R.anim.combo);
        }
        else if(animation_name.equalsIgnoreCase("No Animation"))
        {
            overridePendingTransition(0,0);
        }
		else
		{
			overridePendingTransition(R.anim.top_to_bottom,0);
		
		}
	}
	
	
	@Override
	protected void onStart() {
	    super.onStart();
	    // Starts Google Analytics tracking for this screen; it is paired with activityStop in
	    // onStop.
	    EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	public void onStop() {
	    super.onStop();
	    EasyTracker.getInstance(this).activityStop(this);
	}
	@Override
	protected void onDestroy() {
		// The ad and the WebView are destroyed before super.onDestroy so that both release their
		// resources while the activity still exists.
		mAdView.destroy();
		web.destroy();
		super.onDestroy();
		finish();
	}

}
