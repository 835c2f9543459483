/*
 * Shows a settings screen where the user turns the splash screen on or off, saving the choice as
 * "Splash_status" in the preference file named after the package. On creation it attaches a banner
 * ad, reads the exit animation name, and checks the stored status, first writing "enable" if the
 * status is anything other than "enable" or "disable". The two check boxes act as an either-or
 * pair: each click puts its value in status_value and unlocks the save button, which commits that
 * value and confirms with a dialog. Theme colours are reapplied on every fragment resume, and the
 * Back key closes the screen with the stored exit animation.
 */
package com.selneren.rechargeapp;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Both groups of preferences are read from files whose names start with the package name held in
 * pkd, so pkd must be set in onCreate before any of them are opened.
 */
public class Update_setting_all extends FragmentActivity {
	/**
	 * Colour name read by change_theme_msg from the appstyle preferences; it picks the header,
	 * title and button styling.
	 */
	String seting_bg_name;
	String seting_bf_id;
	ImageView img_ttl;
	TextView text_ttl;
	/**
	 * Holds the "enable" value that create_shred_pref writes as the default status.
	 */
	String Status;
	/**
	 * The user's pending choice, "enable" or "disable", set only by the check box listeners and
	 * written by the save button; it stays null until a box is clicked into the checked state.
	 */
	String status_value;
	/**
	 * pkd is static and reassigned to the package name in onCreate; the preference file names are
	 * built by adding suffixes to it.
	 */
	public static String pkd; String animation_name;
	String animation_value="";
	Button btn;
	CheckBox enb;
	CheckBox dis;
	private AdView mAdView;
	LinearLayout fgll_top;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.updatesettingssplash);
	
	// The banner is built in code and added to mainLayout at full width and wrapped height; it is
	// requested even when offline and only hidden afterwards.
	mAdView = new AdView(this);
	mAdView.setAdUnitId(getResources().getString(R.string.ad_unit_id));
	   mAdView.setAdSize(AdSize.BANNER);	
	   RelativeLayout mainLayout = (RelativeLayout) this.findViewById(R.id.mainLayout);
	   RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(
		        RelativeLayout.LayoutParams.FILL_PARENT, 
		        RelativeLayout.LayoutParams.WRAP_CONTENT);
	mainLayout.addView(mAdView,adParams);
	mAdView.loadAd(new AdRequest.Builder().build());
	 		// getActiveNetworkInfo returns null when there is no default network, and in that case
	 		// the ad is set to GONE so it takes no space in the layout.
	 		ConnectivityManager cm_one_new =(ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);
			 NetworkInfo ni_one_new=cm_one_new.getActiveNetworkInfo();
			 if (ni_one_new == null) {
		  mAdView.setVisibility(View.GONE);
		  }else {
			  mAdView.setVisibility(View.VISIBLE);
		  }
			  
			  //*************** Admob Add End******************\\
		
			  pkd=getApplicationContext().getPackageName();
				//************* for Shered Data Matcher **************
					 SharedPreferences appPrefs_matcher=getSharedPreferences(pkd+"_preferences_appstyle", MODE_PRIVATE);            
					 // animation_type is read only once here, so a change made elsewhere while
					 // this screen stays open is not seen by event_orginize.
					 String animation_id=appPrefs_matcher.getString("animation_id", "");
					animation_name=appPrefs_matcher.getString("animation_type", "");
					animation_value=animation_name;
			  
			  fgll_top= (LinearLayout)findViewById(R.id.ll_layout);
			  img_ttl=(ImageView)findViewById(R.id.imageView1);
				text_ttl=(TextView)findViewById(R.id.textView1);
				btn=(Button)findViewById(R.id.button1);
				enb=(CheckBox)findViewById(R.id.checkBox1);
				dis=(CheckBox)findViewById(R.id.checkBox2);
				text_ttl.setText("Splash Screen Update");
				img_ttl.setImageResource(R.drawable.settingiconpm);
				// The splash status shares the "_preferences" file with other app values, not the
				// "_preferences_appstyle" file used for theme and animation.
				SharedPreferences prfs = getSharedPreferences(pkd+"_preferences", MODE_PRIVATE);
		    	String test_string=prfs.getString("Splash_status", "");
		    	String chk_dis="disable";
		    	// Any value other than "enable" or "disable", including the empty default for a
		    	// missing key, is replaced on disk with "enable", so the stored value matches the
		    	// box that is checked below; for example, a stored "on" is rewritten as "enable"
		    	// and enb is checked.
		    	if(test_string.equals("enable") || test_string.equals(chk_dis)){
		    	}else{
		    		create_shred_pref();
		    	}
				if(test_string.equals("enable"))
		    	{
					enb.setChecked(true);
		    	}
		    	else if (test_string.equals(chk_dis))
		    	{
		    		dis.setChecked(true);
		    	}
		    	else
		    	{
		    		enb.setChecked(true);
		    	}
			
			// Saving stays locked until one of the check boxes is clicked; setChecked calls made
			// in code do not fire the click listeners.
			btn.setEnabled(false);
			
			
			// If this click leaves enb checked, it records "enable" and clears dis. If the click
			// unchecks enb, status_value keeps its earlier value, but the button is still
			// unlocked, and the save handler then finds both boxes clear.
			enb.setOnClickListener(new View.OnClickListener() {

	             @Override
	             public void onClick(View arg0) {

	                             if (enb.isChecked()) {
	                            	 status_value="enable";
	                     	dis.setChecked(false);
	                             }


	                     btn.setEnabled(true);
	             }
	     });

			
			// This mirrors the enb listener: when dis ends up checked it records "disable" and
			// clears enb; either way, the save button is unlocked.
			dis.setOnClickListener(new View.OnClickListener() {

	             @Override
	             public void onClick(View arg0) {

	                             if (dis.isChecked()) {
	                            	 status_value="disable";
	                     enb.setChecked(false);
	                             }


	                     btn.setEnabled(true);
	             }
	     });
		
		btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                            // When neither box is checked, nothing is written and the user is
                            // asked to pick one; otherwise the status_value from the last checking
                            // click is saved.
                            if (!dis.isChecked() && !enb.isChecked()) {
                                    empty_field();

                            }else{
                            
                            	SharedPreferences appPrefs2=getSharedPreferences(pkd+"_preferences", MODE_PRIVATE);             
            					SharedPreferences.Editor prefsEditor2=appPrefs2.edit();
            					prefsEditor2.putString("Splash_status", status_value);
            					// commit writes synchronously, so the value is on disk before the
            					// confirmation dialog appears, and the activity stays open
            					// afterwards.
            					prefsEditor2.commit();
            					result_ok_message();
                            	}					}
		});
		
		

	}
	/**
	 * Writes the default "enable" status directly to preferences; onCreate calls it when the
	 * stored status is not one of the two accepted values.
	 */
	private void create_shred_pref() 
    {
    	
    	Status="enable";
		SharedPreferences appPrefs2=getSharedPreferences(pkd+"_preferences", MODE_PRIVATE);             
					SharedPreferences.Editor prefsEditor2=appPrefs2.edit();
					prefsEditor2.putString("Splash_status", Status);
					prefsEditor2.commit();
	}
	/**
	 * Shows a cancelable prompt whose Ok button only dismisses it; nothing is saved.
	 */
	private void empty_field()
	{
		AlertDialog.Builder builder1 = new AlertDialog.Builder(Update_setting_all.this);
		builder1.setMessage("Please select one option");
		builder1.setCancelable(true);


		builder1.setPositiveButton(

				"Ok",

		    
				new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog,int id) {

			dialog.cancel();

			}

			});
		    AlertDialog alert11 = builder1.create();

			alert11.show();
		
	}
	/**
	 * Shows a non-cancelable confirmation, so the dialog can be closed only with Done; the screen
	 * stays open.
	 */
	private void result_ok_message() {

		AlertDialog.Builder builder1 = new AlertDialog.Builder(Update_setting_all.this);
		builder1.setTitle("Status Updated");
		builder1.setMessage("Status Updated Successfully");
		builder1.setCancelable(false);
		
		builder1.setPositiveButton("Done", new DialogInterface.OnClickListener() {  
			public void onClick(DialogInterface dialog, int id) {

				dialog.cancel();
				
				
			} 

			});  
			      

		AlertDialog alert11 = builder1.create();

		alert11.show();


		}
	
	/**
	 * This runs on every resume, so a theme chosen on another screen takes effect when the user
	 * comes back here.
	 */
	@Override
	protected void onResumeFragments() {
		super.onResumeFragments();
	change_theme_msg();

	}
	/**
	 * Reads the colour name from the appstyle preferences. An empty name leaves the layout's own
	 * colours, and an unknown name gets the same orange as "Default". Each branch sets the header
	 * background, the title colour, the button drawable and the button text colour. White and
	 * Yellow use black text, and the others use white.
	 */
	private void change_theme_msg() {
		
		 //*************************** For Shered Themes and Action ***************************\\
	      
        SharedPreferences appPrefs_matcher=getSharedPreferences(pkd+"_preferences_appstyle", MODE_PRIVATE);             
        seting_bf_id=appPrefs_matcher.getString("app_background_id", "");
       
        seting_bg_name=appPrefs_matcher.getString("app_background_color_name", "");
        if(seting_bg_name.equals(""))
		{
			
		}
		
		else{
			//---------Default-------------------\\
			if (seting_bg_name.equals("Default")) {
				// parseColor turns "#RRGGBB" into an opaque colour.
				fgll_top.setBackgroundColor(Color.parseColor("#D97426"));
				text_ttl.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.buttonstyle);
				btn.setTextColor(Color.WHITE);
				}else if (seting_bg_name.equals("Black")) {
					fgll_top.setBackgroundColor(Color.BLACK);
					text_ttl.setTextColor(Color.WHITE);
					btn.setBackgroundResource(R.drawable.black_ll);
					btn.setTextColor(Color.WHITE);
				}else if (seting_bg_name.equals("White")) {
					fgll_top.setBackgroundColor(Color.WHITE);
					text_ttl.setTextColor(Color.BLACK);
					btn.setBackgroundResource(R.drawable.white_ll);
					btn.setTextColor( Color.BLACK);
				}else if (seting_bg_name.equals("Green")) {
					fgll_top.setBackgroundColor(Color.parseColor("#0d5f0d"));
					text_ttl.setTextColor(Color.WHITE);
					btn.setBackgroundResource(R.drawable.green_ll);
					btn.setTextColor(Color.WHITE);
				}else if (seting_bg_name.equals("Red")) {
					fgll_top.setBackgroundColor(Color.RED);
					text_ttl.setTextColor(Color.WHITE);
					btn.setBackgroundResource(R.drawable.red_ll);
					btn.setTextColor(Color.WHITE);
				}else if (seting_bg_name.equals("Brown")) {
					fgll_top.setBackgroundColor(Color.parseColor("#A52A2A"));
					text_ttl.setTextColor(Color.WHITE);
					btn.setBackgroundResource(R.drawable.brown_ll);
					btn.setTextColor(Color.WHITE);
				}else if (seting_bg_name.equals("Yellow")) {
					fgll_top.setBackgroundColor(Color.parseColor("#FFFF00"));
					text_ttl.setTextColor(Color.BLACK);
					btn.setBackgroundResource(R.drawable.yellow_ll);
					btn.setTextColor( Color.BLACK);
				}else if (seting_bg_name.equals("Sienna")) {
					fgll_top.setBackgroundColor(Color.parseColor("#A0522D"));
					text_ttl.setTextColor(Color.WHITE);
					btn.setBackgroundResource(R.drawable.sienna_ll);
					btn.setTextColor(Color.WHITE);
				}else if (seting_bg_name.equals("Pink")) {
					fgll_top.setBackgroundColor(Color.parseColor("#FF0198"));
					text_ttl.setTextColor(Color.WHITE);
					btn.setBackgroundResource(R.drawable.pnk_ll);
					btn.setTextColor(Color.WHITE);
				}else if (seting_bg_name.equals("Purple")) {
					fgll_top.setBackgroundColor(Color.parseColor("#7E0B80"));
					text_ttl.setTextColor(Color.WHITE);
					btn.setBackgroundResource(R.drawable.purple_ll);
					btn.setTextColor(Color.WHITE);
				}else if (seting_bg_name.equals("Orange")) {
					fgll_top.setBackgroundColor(Color.parseColor("#ECAB05"));
					text_ttl.setTextColor(Color.WHITE);
					btn.setBackgroundResource(R.drawable.orange_ll);
					btn.setTextColor(Color.WHITE);
				}else if (seting_bg_name.equals("BurlyWood")) {
					fgll_top.setBackgroundColor(Color.parseColor("#DEB887"));
					text_ttl.setTextColor(Color.WHITE);
					btn.setBackgroundResource(R.drawable.brow_ll);
					btn.setTextColor(Color.WHITE);
				}else if (seting_bg_name.equals("DarkGoldenRod")) {
					fgll_top.setBackgroundColor(Color.parseColor("#B8860B"));
					text_ttl.setTextColor(Color.WHITE);
					btn.setBackgroundResource(R.drawable.darkgoldennrod_ll);
					btn.setTextColor(Color.WHITE);
				}else if (seting_bg_name.equals("DarkSlateGray")) {
					fgll_top.setBackgroundColor(Color.parseColor("#2F4F4F"));
					text_ttl.setTextColor(Color.WHITE);
					btn.setBackgroundResource(R.drawable.darkslategray_ll);
					btn.setTextColor(Color.WHITE);
				}
				
				else{
					fgll_top.setBackgroundColor(Color.parseColor("#D97426"));
					text_ttl.setTextColor(Color.WHITE);
					btn.setBackgroundResource(R.drawable.buttonstyle);
					btn.setTextColor(Color.WHITE);
				}
		}
	}
	 /**
	  * Only the first Back event is handled; repeats from a held key go to super. Returning true
	  * stops the default back handling, so event_orginize is the only exit path for Back.
	  */
	 @Override
     public boolean onKeyDown(int keyCode, KeyEvent event) {
          if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
               event_orginize();
               return true;              
          }
          return super.onKeyDown(keyCode, event);
     }      
	 /**
	  * The activity finishes first, and then overridePendingTransition picks the animation for
	  * that close: the named enter animation and no exit animation. Names are matched ignoring
	  * case, so "combo" uses combo in both slots. A name that matches no branch, including an
	  * empty one, leaves the system default transition.
	  */
	 private void event_orginize() {
	     	finish();
	    if(animation_name.equalsIgnoreCase("Default")) {
	     	
	 		
	 		 overridePendingTransition(R.anim.left_to_right, 0);
	 	
	    }
	    else if(animation_name.equalsIgnoreCase("3D Flip")) {	 		
	 		 overridePendingTransition(R.anim.flip_3danimation, 0);
	 	}
	    else if(animation_name.equalsIgnoreCase("Left To Right")) {
	 		 overridePendingTransition(R.anim.left_to_right, 0);
	 	}
	    else if(animation_name.equalsIgnoreCase("Right To Left")) {
	 		 overridePendingTransition(R.anim.roatet_icon, 0);
	 	}
	    else if(animation_name.equalsIgnoreCase("Top To Bottom")) {
	 		 overridePendingTransition(R.anim.slide_out_up, 0);
	 	}
	    else if(animation_name.equalsIgnoreCase("Bottom To Up")) {
	 		 overridePendingTransition(R.anim.slide_out_up, 0);
	 	}
	    else if(animation_name.equalsIgnoreCase("Combo")) {
	 		 overridePendingTransition(R.anim.combo, R.anim.combo);
	 	}
	    else if(animation_name.equalsIgnoreCase("No Animation")) {
	 		 overridePendingTransition(0, 0);
	 	}
	    
	    
	    }
	 @Override
	 protected void onStart()
	    {
	      super.onStart();
	      // Analytics start and stop are paired with onStart and onStop so that each visible
	      // period is counted once.
	      EasyTracker.getInstance(this).activityStart(this);
	    }

	    @Override
	    public void onStop()
	    {
	      super.onStop();
	      EasyTracker.getInstance(this).activityStop(this);
	    }

	    @Override
	    protected void onPause()
	    {
	      // The banner is paused before super.onPause and resumed after super.onResume, which
	      // keeps it inactive while the screen is not in the foreground.
	      if (mAdView != null) {
	        mAdView.pause();
	      }
	      super.onPause();
	    }

	    @Override
	    protected void onResume()
	    {
	      super.onResume();
	      if (mAdView != null) {
	        mAdView.resume();
	      }
	    }

	    @Override
	    protected void onDestroy()
	    {
	      // The ad view is destroyed before the activity's own teardown to release its resources.
	      if (mAdView != null) {
	        mAdView.destroy();
	      }
	      super.onDestroy();
	    }
}
