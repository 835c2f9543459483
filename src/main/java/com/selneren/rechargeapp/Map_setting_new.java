/*
 * Map settings menu that lists four options and, on a tap, starts Location_intent with the tapped
 * row's text. Each time the activity returns to the foreground, onResumeFragments calls
 * change_theme_msg, which recolours the header and title from the stored background colour name. A
 * first back press finishes the screen with an exit transition chosen by the animation name read
 * in onCreate. The static pkd set in onCreate builds the preference file name that both methods
 * read, so onCreate must run first. A banner ad is added to the root layout, and analytics is
 * started and stopped with the activity.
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
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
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

public class Map_setting_new extends FragmentActivity{
	/**
	 * Static, so every instance shares it; it is assigned in onCreate and joined with
	 * "_preferences_appstyle" to name the preference file.
	 */
	public static String pkd;
	
	 /**
	  * animation_name is read once in onCreate, so a later change to the stored animation only
	  * takes effect when the activity is recreated.
	  */
	 String animation_name,animation_value;
	 String seting_bg_name, seting_bf_id;
	 
	 TextView txt;
	 ImageView img_title;
	 LinearLayout fgll_top;
	 ListView listView;
	 private AdView mAdView;

	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setting);
		fgll_top=(LinearLayout)findViewById(R.id.ll_layout);
		
		//..............Application Package Name.......................
		  pkd=this.getApplicationContext().getPackageName();

		//..............Last Access Animation Name.......................
		  SharedPreferences appPrefs_Animation =
		    		this.getSharedPreferences(pkd+"_preferences_appstyle",Context.MODE_PRIVATE);
		  // A missing key yields "", which matches no branch in event_orginize and so falls to the
		  // final left_to_right transition.
		  animation_name=(appPrefs_Animation.getString("animation_type", ""));
		  
		  
		  animation_value=animation_name;
		  
			
			
		//..............Enable Admob................
			  
			  mAdView = new AdView(this);
		        // Uses the ad unit id from string resources with a fixed banner size; the view is
		        // added with full width and wrapped height.
		        mAdView.setAdUnitId(getResources().getString(R.string.ad_unit_id));
		        mAdView.setAdSize(AdSize.BANNER);

		        // Get the root layout
		        RelativeLayout mainLayout = (RelativeLayout)findViewById(R.id.mainLayout);

		        // Set the LayoutParams
		        RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,
		                LayoutParams.WRAP_CONTENT);

		        // Add the AdView to the view hierarchy
		        mainLayout.addView(mAdView, rl);

		        // Initiate a generic request to load it with an ad
		        AdRequest adRequest = new AdRequest.Builder().build();
		       

		        
		         // The ad load is requested whatever the network state; the check below only
		         // changes whether the view is shown.
		         mAdView.loadAd(adRequest);
		         
			ConnectivityManager cm_one_new =
			        (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
			 
			    NetworkInfo ni_one_new = cm_one_new.getActiveNetworkInfo();
			    // getActiveNetworkInfo returns null when no network is active; GONE removes the
			    // banner from layout so it takes no space. This is decided once, at creation.
			    if (ni_one_new == null) {
			      // There are no active networks.
			    	mAdView.setVisibility(View.GONE);
			    } else
			    	mAdView.setVisibility(View.VISIBLE);
			    
			   

			    
			    
			  
			    
		        
		        

		
		//..........Xml ids of information.............
		txt=(TextView)findViewById(R.id.textView1);
		img_title=(ImageView)findViewById(R.id.imageView1);
		listView=(ListView)findViewById(R.id.listView1);
		
		//........................................	
		txt.setText("Map Setting");
		// The title and icon are set in code because the setting layout is shared with other
		// screens.
		img_title.setImageResource(R.drawable.mylocation_icon);

		// Defined Array values to show in ListView
		String[] values = new String[] { "Enable Gps",
										 "Change Map Style",
										 "Zooming",
										 
										 "Marker Colours",
										 
										
										 
		                                 };

		// Define a new Adapter
		// First parameter - Context
		// Second parameter - Layout for the row
		// Third parameter - ID of the TextView to which the data is written
		// Forth - the Array of data

		ArrayAdapter<String> adapter = new ArrayAdapter<String>(Map_setting_new.this,
		        R.layout.list_item, values);

		// Assign adapter to ListView
		listView.setAdapter(adapter);

		// ListView Item Click Listener
		listView.setOnItemClickListener(new OnItemClickListener() {

			// position indexes the four-entry values array in order, so 0 is "Enable Gps" and 3 is
			// "Marker Colours".
			@Override
			public void onItemClick(AdapterView<?> parent, final View view,
					int position, long id) {

				// ListView Clicked item value
				 String itemValue = (String) listView.getItemAtPosition(position);

				 // The exact row text, for example "Zooming", is sent under "KEY", so renaming a
				 // row changes the value Location_intent receives.
				 Intent myintent=new Intent(Map_setting_new.this,Location_intent.class);
				 myintent.putExtra("KEY", itemValue);
				 startActivity(myintent);

			}

		});
		  
		
		
		
		

	}
	
	/**
	 * Runs on every return to the foreground, after onCreate has found fgll_top and txt, so a
	 * colour chosen on another screen shows up when the user comes back.
	 */
	@Override
	protected void onResumeFragments() {
		super.onResumeFragments();
		change_theme_msg();
	}
	
	
	 /**
	  * Looks up the saved colour name and picks a header colour plus a contrasting title colour.
	  * Known names such as "Green" give #0d5f0d with white text. An unknown non-empty name gets
	  * the Default orange.
	  */
	 private void change_theme_msg() {
		
		  SharedPreferences appPrefs_matcher=			
				  this.getSharedPreferences(pkd+"_preferences_appstyle",Context.MODE_PRIVATE);
		
		     seting_bf_id=(appPrefs_matcher.getString("app_background_id", ""));
			 seting_bg_name=(appPrefs_matcher.getString("app_background_color_name", ""));
			 
			 // An empty name means no colour has been saved, so the colours from the layout are
			 // left untouched.
			 if(!seting_bg_name.equals(""))
			 {
				 
				 if(seting_bg_name.equals("Default"))
				 {
					 // parseColor takes "#RRGGBB" strings; this orange also serves as the fallback
					 // in the final else branch.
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
					 // The light backgrounds, White and Yellow, are the only ones that get black
					 // title text.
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
	 txt.setTextColor(Color.WHITE);
	
	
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

				 else
				 {
					 // Any unrecognised stored name ends up with the same look as "Default".
					 fgll_top.setBackgroundColor(Color.parseColor("#D97426"));
					 txt.setTextColor(Color.WHITE);
				 }
				 
		}
		
		
		
	}
	 
	 
	 /**
	  * Only the first back event (repeat count 0) is handled. Returning true consumes it, so super
	  * does not also close the activity; all other keys go to super unchanged.
	  */
	 @Override 
		public boolean onKeyDown(int keyCode, KeyEvent event)
		{
			boolean returnValue = false;
			if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0)
			{
					event_orginize(); 
					returnValue = true;
			}
			else
			{
					returnValue = super.onKeyDown(keyCode, event);
			}
			return returnValue;
		}
	 
	  
	  
	    /**
	     * finish() comes first so that the overridePendingTransition calls below apply to this
	     * activity's exit. The match ignores case, so "3d flip" picks flip_3danimation. An empty
	     * or unknown name gets left_to_right, the same as "Default".
	     */
	    private void event_orginize() 
	    {
	    	
		finish();

		if (animation_name.equalsIgnoreCase("Default")) {
			overridePendingTransition(R.anim.left_to_right, 0);
		}
		else if (animation_name.equalsIgnoreCase("3D Flip")) {
			overridePendingTransition(R.anim.flip_3danimation, 0);
		}

		 else if (animation_name.equalsIgnoreCase("Left To Right")) {
			overridePendingTransition(R.anim.left_to_right, 0);
		} else if (animation_name.equalsIgnoreCase("Right To Left")) {
			overridePendingTransition(R.anim.roatet_icon, 0);
		} else if (animation_name.equalsIgnoreCase("Top To Bottom")) {
			// "Top To Bottom" and "Bottom To Up" both use slide_out_up.
			overridePendingTransition(R.anim.slide_out_up, 0);
		} else if (animation_name.equalsIgnoreCase("Bottom To Up")) {
			overridePendingTransition(R.anim.slide_out_up, 0);
		}

		else if (animation_name.equalsIgnoreCase("Combo")) {
			// "Combo" is the only choice that sets the same animation for both the entering and
			// exiting screen.
			overridePendingTransition(R.anim.combo, R.anim.combo);
		} else if (animation_name.equalsIgnoreCase("No Animation")) {
			// Zero for both resources turns the transition off.
			overridePendingTransition(0, 0);
		}
		else
		{
			overridePendingTransition(R.anim.left_to_right, 0);
		}

		}
		    
	    
	    
	     
	     @Override
	    	protected void onStart()
	    	{
	    		super.onStart();
	    		// activityStart here and activityStop in onStop form a pair, so each visible
	    		// period of the screen is reported.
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
		// The ad view is destroyed before super.onDestroy, while the activity is still valid.
		mAdView.destroy();
		super.onDestroy();
	}
}
