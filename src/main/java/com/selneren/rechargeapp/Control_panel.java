/*
 * Shows a control-panel menu of five account actions and forwards the tapped entry's label to
 * Listview_pass_val. onCreate builds the layout and attaches a banner ad, which is hidden when no
 * network is active. It also stores the package name in the static pkd and reads the saved
 * transition name. Each time fragments resume, change_theme_msg recolours the header from the
 * style preferences, which relies on pkd having been set in onCreate first. The back key finishes
 * the screen through event_orginize, which plays the transition named in preferences, and onStart
 * and onStop report the screen to analytics.
 */
package com.selneren.rechargeapp;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class Control_panel extends FragmentActivity {

	ListView listView;
	TextView txt_top_ttl;
	ImageView img_top;
	String seting_bg_name, seting_bf_id;
	/**
	 * Static, so every instance shares it; set in onCreate and used to build the preference file
	 * name that the theme code reads.
	 */
	public static String pkd;
	String animation_value = "";
	String animation_name;
    //Ad
	private AdView mAdView;
	
	//Top Layout
	LinearLayout fgll_top;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.controlpanelactivity);
      //Admob code
        
        mAdView = new AdView(this);
        // The banner is built in code and appended to the RelativeLayout with id mainLayout at
        // full width and wrapped height, so the layout must contain that id.
        mAdView.setAdUnitId(getResources().getString(R.string.ad_unit_id));
        mAdView.setAdSize(AdSize.BANNER);
        RelativeLayout layout = (RelativeLayout)findViewById(R.id.mainLayout);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layout.addView(mAdView, params);
        // Request for Ads
        mAdView.loadAd(new AdRequest.Builder().build());
        ConnectivityManager cm_one_new =
	            (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo ni_one_new = cm_one_new.getActiveNetworkInfo();
			// getActiveNetworkInfo returns null when no network is active, and the banner is then
			// removed from layout with GONE. The check runs only once here, so later connectivity
			// changes do not toggle it.
			if (ni_one_new == null)
			{
				mAdView.setVisibility(View.GONE);
			}
			else
			{
				  mAdView.setVisibility(View.VISIBLE);
			}
		
		// Must happen before onResumeFragments, since change_theme_msg builds its file name from
		// pkd; for a package named x.y it reads "x.y_preferences_appstyle".
		pkd = getApplicationContext().getPackageName();

		//////////////// Theme code ///////////
		SharedPreferences appPrefs_matcher = getSharedPreferences(
				(pkd + "_preferences_appstyle"), MODE_PRIVATE);
         appPrefs_matcher 
				.getString("animation_id", "");
         // animation_type holds a transition name such as "3D Flip"; the default "" matches no
         // branch in event_orginize, so no transition override is applied.
         animation_name = appPrefs_matcher 
 				.getString("animation_type", "");
		animation_value = animation_name;
		
		
		fgll_top = (LinearLayout) findViewById(R.id.ll_layout);
		listView = (ListView) findViewById(R.id.listView1);
		txt_top_ttl = (TextView) findViewById(R.id.textView1);
		img_top = (ImageView) findViewById(R.id.imageView1);
		
		
		img_top.setImageResource(R.drawable.cpanel);
		txt_top_ttl.setText("Control Panel");
		
		// These labels are sent on verbatim as the extra, so editing their text changes what the
		// next screen receives.
		String[] values = new String[] {"User Activaction","User Deactivaction",
										"Register New Number","Create New Account","Update App Version"};
		
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				R.layout.list_item, values);
		listView.setAdapter(adapter);
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		listView.setTextFilterEnabled(true);
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, final View view,
					int position, long id) {
				
			// The adapter holds Strings, so the cast holds; position indexes values, e.g. position
			// 2 gives "Register New Number".
			String itemValue = (String) listView.getItemAtPosition(position);
			Intent myintent=new Intent(Control_panel.this, Listview_pass_val.class);
			myintent.putExtra("value_pass", itemValue);
			startActivity(myintent);
			}

		});
		}
	@Override
	protected void onResumeFragments() {
		super.onResumeFragments();
		// Runs on every resume and not only at creation, so a colour chosen on another screen
		// shows when the user returns.
		change_theme_msg();
	}
	private void change_theme_msg() {
		SharedPreferences appPrefs_matcher = getSharedPreferences(
				(pkd + "_preferences_appstyle"), MODE_PRIVATE); 
		seting_bf_id = appPrefs_matcher.getString("app_background_id", "");
		seting_bg_name = appPrefs_matcher.getString(
				"app_background_color_name", "");

		// An empty or unrecognised colour name leaves the header as the layout defines it; White
		// and Yellow get black title text, every other listed name gets white.
		if (!seting_bg_name.equals("")) {
			if (seting_bg_name.equals("Default")) {
				fgll_top.setBackgroundColor(Color.parseColor("#D97426"));
				txt_top_ttl.setTextColor(Color.WHITE);
			} else if (seting_bg_name.equals("Black")) {
				fgll_top.setBackgroundColor(Color.BLACK);
				txt_top_ttl.setTextColor(Color.WHITE);
			} else if (seting_bg_name.equals("White")) {
				fgll_top.setBackgroundColor(Color.WHITE);
				txt_top_ttl.setTextColor(Color.BLACK);
			} else if (seting_bg_name.equals("Green")) {
				fgll_top.setBackgroundColor(Color.parseColor("#0d5f0d"));
				txt_top_ttl.setTextColor(Color.WHITE);
			} else if (seting_bg_name.equals("Red")) {
				fgll_top.setBackgroundColor(Color.RED);
				txt_top_ttl.setTextColor(Color.WHITE);
			} else if (seting_bg_name.equals("Brown")) {
				fgll_top.setBackgroundColor(Color.parseColor("#A52A2A"));
				txt_top_ttl.setTextColor(Color.WHITE);
			} else if (seting_bg_name.equals("Yellow")) {
				fgll_top.setBackgroundColor(Color.parseColor("#FFFF00"));
				txt_top_ttl.setTextColor(Color.BLACK);
			} else if (seting_bg_name.equals("Sienna")) {
				fgll_top.setBackgroundColor(Color.parseColor("#A0522D"));
				txt_top_ttl.setTextColor(Color.WHITE);
			}
			
			else if (seting_bg_name.equals("Pink")) {
				fgll_top.setBackgroundColor(Color.parseColor("#FF0198"));
				txt_top_ttl.setTextColor(Color.WHITE);
			}
			else if (seting_bg_name.equals("Purple")) {
				fgll_top.setBackgroundColor(Color.parseColor("#7E0B80"));
				txt_top_ttl.setTextColor(Color.WHITE);
			}
			else if (seting_bg_name.equals("Orange")) {
				fgll_top.setBackgroundColor(Color.parseColor("#ECAB05"));
				txt_top_ttl.setTextColor(Color.WHITE);
			}
			else if (seting_bg_name.equals("BurlyWood")) {
				fgll_top.setBackgroundColor(Color.parseColor("#DEB887"));
				txt_top_ttl.setTextColor(Color.WHITE);
			}
			else if (seting_bg_name.equals("DarkGoldenRod")) {
				fgll_top.setBackgroundColor(Color.parseColor("#B8860B"));
				txt_top_ttl.setTextColor(Color.WHITE);
			}
			else if (seting_bg_name.equals("DarkSlateGray")) {
				fgll_top.setBackgroundColor(Color.parseColor("#2F4F4F"));
				txt_top_ttl.setTextColor(Color.WHITE);
			}
		}
	}
	////////////////////////////////////// For Back button

 	@Override
 	protected void onDestroy() {
 		mAdView.destroy();
 		super.onDestroy();
 		finish();
 	}

 	@Override
 	public boolean onKeyDown(int keycode, KeyEvent event) {
 		boolean handled = false; 
 		// A repeat count of 0 reacts only to the first event of a press, so holding the key does
 		// not finish repeatedly; returning true stops the default back handling.
 		if (keycode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
 			event_orginize();
 			handled = true;
 		} else {
 			handled = super.onKeyDown(keycode, event);
 		}
 		return handled;

 	}

 	/**
 	 * overridePendingTransition called right after finish sets the animation for this closing.
 	 * Names match ignoring case, so "combo" picks the Combo pair, and an unknown name keeps the
 	 * system default.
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
 			overridePendingTransition(R.anim.combo, R.anim.combo);
 		}  else if (animation_name.equalsIgnoreCase("No Animation")) {
 			overridePendingTransition(0, 0);
 		}  
 	}
 	@Override
 	protected void onStart() {
 		super.onStart();
 		EasyTracker.getInstance(this).activityStart(this); // Google
 															// Analytics...
 	}
 	
 	@Override
 	public void onStop() {
 		super.onStop();
 		EasyTracker.getInstance(this).activityStop(this);
 	}
}
