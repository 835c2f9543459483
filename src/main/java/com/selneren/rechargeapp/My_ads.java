/*
 * Shows an advertisements screen with a banner ad and two auto-flipping ViewFlippers, one of five
 * text ads and one of images. onCreate builds the banner, stores the package name in pkd, reads
 * the exit animation name from the app-style preferences and starts both flippers.
 * onResumeFragments then recolours the title bar from that same preferences file, so it depends on
 * pkd having been set in onCreate first. The back key finishes the screen with the stored
 * transition. Lifecycle callbacks forward to the AdView and to EasyTracker analytics.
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
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class My_ads extends FragmentActivity{
	
     ImageView ttl_img, img1, img2, img3, img4, img5;
    ViewFlipper flip, img_flip;  
	LinearLayout fgll_top;
	private AdView mAdView;
	/**
	 * Static and set in onCreate; change_theme_msg builds the preferences file name from it, so it
	 * must run after onCreate.
	 */
	public static String pkd;
	TextView titlemsg,first,second,third,fourth, fifth;
	String animation_name, seting_bf_id, seting_bg_name;
	String animation_value = "";
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.myadsweb);
		
		// The banner is created in code rather than inflated from the layout, so its unit id and
		// BANNER size must be set before loadAd is called.
		mAdView = new AdView(My_ads.this);
		mAdView.setAdUnitId(getResources().getString(R.string.ad_unit_id));
		mAdView.setAdSize(AdSize.BANNER);

		 RelativeLayout layout=(RelativeLayout)findViewById(R.id.mainLayout);
         RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
         // Added to mainLayout at full width and wrap-content height.
         layout.addView(mAdView, params);
         
         AdRequest adRequest= new AdRequest.Builder().build();
         mAdView.loadAd(adRequest);
		 // Connectivity is checked only once, at creation. With no active network the banner is
		 // set to GONE so it takes no space, though the load request has already been sent.
		 ConnectivityManager cm_one_new = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	     NetworkInfo ni_one_new = cm_one_new.getActiveNetworkInfo();
	     if (ni_one_new == null) {
	      mAdView .setVisibility(View.GONE);
	     }
	     else
	     {
	    	 mAdView .setVisibility(View.VISIBLE);
	     }	
	     
	    //Package Name 
	     pkd=getApplicationContext().getPackageName();  
	     // The file name is the package name plus "_preferences_appstyle", for example
	     // "com.selneren.rechargeapp_preferences_appstyle"; change_theme_msg reads the same file.
	     SharedPreferences appPrefs_matcher =getSharedPreferences(pkd+"_preferences_appstyle",MODE_PRIVATE);	 
	     appPrefs_matcher.getString("animation_id", "");
	     // Defaults to "" when the key is absent; then no branch in event_orginize matches and the
	     // system default close transition is used.
	     animation_name=appPrefs_matcher.getString("animation_type", "");
	     animation_value= animation_name.toString();
	     
	     fgll_top = (LinearLayout) findViewById(R.id.ll_layout);
	     titlemsg=(TextView)findViewById(R.id.textView1);
	     ttl_img=(ImageView)findViewById(R.id.imageView1);
	     ttl_img.setImageResource(R.drawable.ads);
	     titlemsg.setText("Advertisements");
	     
	     flip = (ViewFlipper) this.findViewById(R.id.viewFlipper1);
	     first=(TextView)findViewById(R.id.textview2);
	     second=(TextView)findViewById(R.id.textview3);
	     third=(TextView)findViewById(R.id.textview4);
	     fourth=(TextView)findViewById(R.id.textview5);
	     fifth=(TextView)findViewById(R.id.textview6);	   
	     img1 = (ImageView)findViewById(R.id.imageView2);
	     img2 = (ImageView)findViewById(R.id.imageView3); 
	     img3 = (ImageView)findViewById(R.id.imageView4);
	     img4 = (ImageView)findViewById(R.id.imageView5);
	     img5 = (ImageView)findViewById(R.id.imageView6);
	     
	     Text_ads_new display_view = new Text_ads_new();
	     
	     String first_data=display_view.Start_brand_with_name;
	     String second_date=display_view.rechargea_pp_3d;
	     String third_data=display_view.travel_app;
	     String fourth_data=display_view.it_portal;
	     String fifth_data=display_view.post_ads;
	     
	     // Each text view gets one string field from the Text_ads_new instance, in fixed order.
	     first.setText(first_data);
	     second.setText(second_date);
	     third.setText(third_data);
	     fourth.setText(fourth_data);
	     fifth.setText(fifth_data);
		  
	     // startFlipping begins auto-advancing. showNext followed by showPrevious lands back on
	     // the first child. Both run before the custom animations are set, so those two steps do
	     // not use them.
	     flip.startFlipping();
	     flip.showNext();
	     flip.showPrevious();
	     flip.setInAnimation(AnimationUtils.loadAnimation(this,R.anim.adds_3d_flliping));
		 flip.setOutAnimation(AnimationUtils.loadAnimation(this,R.anim.push_up_out));
	     
	     img_flip = (ViewFlipper) this.findViewById(R.id.viewFlipper2);
	     // The image flipper follows the same sequence and uses the same in and out animations as
	     // the text flipper.
	     img_flip.startFlipping();
	     img_flip.showNext();
	     img_flip.showPrevious();
	     img_flip.setInAnimation(AnimationUtils.loadAnimation(this,R.anim.adds_3d_flliping));
	     img_flip.setOutAnimation(AnimationUtils.loadAnimation(this,R.anim.push_up_out));
	}
	
	@Override
	protected void onResumeFragments() {
		super.onResumeFragments(); 
		// Re-applied on every resume, so a colour saved to the preferences while this screen was
		// in the background shows when the user returns.
		change_theme_msg();
	}
	//  change title bar background color and title text color
	private void change_theme_msg() {	
		SharedPreferences appPrefs_matcher =getSharedPreferences(pkd+"_preferences_appstyle",MODE_PRIVATE);		 
	
		// The stored colour name picks the title bar background and title text colour. For example
		// "Black" gives a black bar with white text, while "White" and "Yellow" use black text.
		seting_bf_id=appPrefs_matcher.getString("app_background_id", "");
		seting_bg_name=appPrefs_matcher.getString("app_background_color_name", "");
		
		     // An empty or missing name leaves the colours from the layout untouched.
		     if(seting_bg_name.equals(""))
		     {
		    	 	    	 
		     }
		     else
		     {
		    	 if(seting_bg_name.equals("Default"))
		    	  {
		    		 fgll_top.setBackgroundColor(Color.parseColor("#D97426"));
		    		 titlemsg.setTextColor(Color.WHITE);
		    	  }
		    	 else if(seting_bg_name.equals("Black"))
		    	    {
		    		 fgll_top.setBackgroundColor(Color.BLACK);
		    		 titlemsg.setTextColor(Color.WHITE);
		    		}
		    	 else if(seting_bg_name.equals("White"))
		    	    { 
		    		 fgll_top.setBackgroundColor(Color.WHITE);
		    		 titlemsg.setTextColor(Color.BLACK);
		    		}
		    	 else if(seting_bg_name.equals("Green"))
		    	    { 
		    		 fgll_top.setBackgroundColor(Color.parseColor("#0d5f0d"));
		    		 titlemsg.setTextColor(Color.WHITE);
		    		}
		    	 else if(seting_bg_name.equals("Red"))
		    	    { 
		    		 fgll_top.setBackgroundColor(Color.RED);
		    		 titlemsg.setTextColor(Color.WHITE);
		    		}
		    	 else if(seting_bg_name.equals("Brown"))
		    	    {
		    		 fgll_top.setBackgroundColor(Color.parseColor("#A52A2A"));
		    		 titlemsg.setTextColor(Color.WHITE);
		    		}	
		    	 else if(seting_bg_name.equals("Yellow"))
		    	    { 
		    		 fgll_top.setBackgroundColor(Color.parseColor("#FFFF00"));
		    		 titlemsg.setTextColor(Color.BLACK);
		    		}
		    	 else if(seting_bg_name.equals("Sienna"))
		    	    { 
		    		 fgll_top.setBackgroundColor(Color.parseColor("#A0522D"));
		    		 titlemsg.setTextColor(Color.WHITE);
		    		}
		    	 else if(seting_bg_name.equals("Pink"))
		    	    { 
		    		 fgll_top.setBackgroundColor(Color.parseColor("#FF0198"));
		    		 titlemsg.setTextColor(Color.WHITE);
		    		}
		    	 else if(seting_bg_name.equals("Purple"))
		    	    { 
		    		 fgll_top.setBackgroundColor(Color.parseColor("#7E0B80"));
		    		 titlemsg.setTextColor(Color.WHITE);
		    		}
		    	 else if(seting_bg_name.equals("Orange"))
			    	{ 
		    		 fgll_top.setBackgroundColor(Color.parseColor("#ECAB05"));
		    		 titlemsg.setTextColor(Color.WHITE);
			    	}
		    	 else if(seting_bg_name.equals("BurlyWood"))
			    	{ 
		    		 fgll_top.setBackgroundColor(Color.parseColor("#DEB887"));
		    		 titlemsg.setTextColor(Color.WHITE);
			    	}
		    	 else if(seting_bg_name.equals("DarkGoldenRod"))
			    	{ 
		    		 fgll_top.setBackgroundColor(Color.parseColor("#B8860B"));
		    		 titlemsg.setTextColor(Color.WHITE);
			    	}
		    	 else if(seting_bg_name.equals("DarkSlateGray"))
			    	{ 
		    		 fgll_top.setBackgroundColor(Color.parseColor("#2F4F4F"));
		    		 titlemsg.setTextColor(Color.WHITE);
			    	}
		    	 else
		    	    { 
		    		 // Any unrecognised non-empty name falls back to the same orange and white
		    		 // used for "Default".
		    		 fgll_top.setBackgroundColor(Color.parseColor("#D97426"));
		    		 titlemsg.setTextColor(Color.WHITE);
		    		}
		   }	 		
	}
	
			         public boolean onKeyDown(int keyCode, KeyEvent event) {
			        	    // Only the first back event (repeat count 0) is handled here.
			        	    // Returning true consumes it so super does not also close the screen,
			        	    // while repeats from a held key and all other keys go to super.
			        	    if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
			        	       event_orginize();
			        	        return true;
			        	    }
			        	    return super.onKeyDown(keyCode, event);
			        	}
						// close the screen with the exit animation chosen in the app style settings
						private void event_orginize() {
							// overridePendingTransition has to follow finish to affect this close.
							// The first argument animates the screen being revealed and 0 means no
							// exit animation for this one. "Combo" uses one animation for both,
							// and "No Animation" passes 0 for both.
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
								overridePendingTransition(R.anim.combo,  R.anim.combo);
								}
								else if(animation_name.equalsIgnoreCase("No Animation")) {
								overridePendingTransition(0, 0);
								}
							}
					     @Override
							protected void onStart() {
								super.onStart();
								// Analytics start and stop are paired in onStart and onStop, so
								// each visible session is reported once.
								EasyTracker.getInstance(this).activityStart(this);
							}
							@Override
							public void onStop() {
								super.onStop();
								EasyTracker.getInstance(this).activityStop(this);
							}
							@Override
							protected void onPause() {
								// The ad is paused before the activity pauses and resumed only
								// after super.onResume, so it runs only while the screen is in the
								// foreground.
								mAdView.pause();
								super.onPause();
							}
							@Override
							protected void onResume() {
								super.onResume();
								mAdView.resume();
							}
							@Override
							protected void onDestroy() {
								// Destroying the AdView releases its resources before the activity
								// is torn down.
								mAdView.destroy();
								super.onDestroy();
							}
}
