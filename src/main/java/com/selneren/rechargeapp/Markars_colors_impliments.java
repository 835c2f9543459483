/*
 * Screen for choosing the map marker colour from a spinner filled with the marker_cols string
 * array. It restores the saved spinner position from the "_preferences_location" file, and the
 * button saves the chosen text as "marker_colors" and its position as "marker_ids". After saving
 * it shows a non-cancelable dialog for two seconds and then a toast. Theme colours come from the
 * "_preferences_appstyle" file on each onResumeFragments, and back navigation uses the stored exit
 * animation. The ad view is paused, resumed and destroyed along with the activity.
 */
package com.selneren.rechargeapp;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class Markars_colors_impliments extends FragmentActivity {
	
	 /**
	  * Static and shared by all instances; set first in onCreate because both preference files are
	  * named from it.
	  */
	 public static String pkd;
	 Spinner spins;
	 String animation_name,animation_value;
	 ArrayAdapter<String> adapter;
		/**
		 * get_apin_id holds the spinner position as a decimal string and map_marker_style holds
		 * the selected text; update_task saves both as a pair.
		 */
		String seting_bg_name, seting_bf_id,map_marker_style,get_apin_id;
		LinearLayout fgll_top;
		private AdView mAdView;
		/**
		 * Kept so onDestroy can close a dialog that is still showing if the activity ends during
		 * the two-second wait.
		 */
		private ProgressDialog mUpdateDialog;
		
		
		Button btn;
		TextView txt;
		ImageView img;
		
		@Override
		protected void onCreate(Bundle savedInstanceState)
		{
			super.onCreate(savedInstanceState);
			setContentView(R.layout.marakers_color);
			
			//..............Application Package Name.......................
			  pkd=this.getApplicationContext().getPackageName();
			

			//..............Enable Admob................
				  
				  mAdView = new AdView(this);
				  // Banner ad from the string resource unit id, added at full width to the root
				  // layout.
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
			       

			        
			        // The load is always requested; the network check below only sets the view's
			        // visibility, and only at creation.
			        mAdView.loadAd(adRequest);
			         
				ConnectivityManager cm_one_new =
				        (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
				 
				    NetworkInfo ni_one_new = cm_one_new.getActiveNetworkInfo();
				    // With no active network the banner is set to GONE so it takes no layout
				    // space.
				    if (ni_one_new == null) {
				      // There are no active networks.
				    	mAdView.setVisibility(View.GONE);
				    } else
				    	mAdView.setVisibility(View.VISIBLE);
				    
				   

				    
				    
				  
				    
			        
			        

			
				//..............Find XmlIDS.............
				fgll_top=(LinearLayout)findViewById(R.id.ll_layout);
				
				//..............Last Access Animation Name.......................
				  SharedPreferences appPrefs_Animation =
				    		this.getSharedPreferences(pkd+"_preferences_appstyle",Context.MODE_PRIVATE);
				  // Read once; an empty value sends event_orginize to its final left_to_right
				  // branch.
				  animation_name=(appPrefs_Animation.getString("animation_type", ""));
			    animation_value=animation_name;
			    
			    
				
			
				img=(ImageView)findViewById(R.id.imageView1);
				txt=(TextView)findViewById(R.id.textView1);
				spins=(Spinner)findViewById(R.id.spinner1);
				btn=(Button)findViewById(R.id.button1);
				
				img.setImageResource(R.drawable.bluee);
				txt.setText("Change Marker Colour");
				// The same list_item layout is used for both the closed spinner and its dropdown
				// rows.
				adapter = new ArrayAdapter<String>(this, R.layout.list_item,getResources().getStringArray(R.array.marker_cols));
				adapter.setDropDownViewResource(R.layout.list_item);
				spins.setAdapter(adapter);
				
				 // Marker settings live in a separate preference file from the theme and animation
				 // settings.
				 SharedPreferences appPrefs_emailSettings =this.getSharedPreferences(pkd+"_preferences_location",Context.MODE_PRIVATE);
				 // This local variable shadows the field of the same name and holds the saved
				 // position as text, for example "2".
				 String seting_bf_id=(appPrefs_emailSettings.getString("marker_ids", ""));
				 // An empty value means nothing has been saved yet, so the spinner stays on its
				 // first entry.
				 if(!seting_bf_id.equalsIgnoreCase(""))
					{
					 spins.getSelectedItem().toString();
							// Integer.valueOf turns the saved text into an index, so "2" selects
							// the third colour. The saved index only keeps its meaning while
							// marker_cols keeps the same order.
							spins.setSelection(Integer.valueOf(seting_bf_id));
					}
				
				 // get_apin_id is filled only through this listener, so the saved "marker_ids"
				 // value is whatever position it last reported.
				 spins.setOnItemSelectedListener(new OnItemSelectedListener() {

					 public void onItemSelected1(AdapterView<?> parent, View view, int possition,
					 long id) {

					 }

					 @Override
					 public void onNothingSelected(AdapterView<?> arg0) {

					 }


					@Override
					public void onItemSelected(AdapterView<?> arg0, View arg1,
							int arg5, long arg4) {
						
						// arg5 is the selected position; picking the third entry stores "2".
						get_apin_id=  Integer.toString(arg5);
						
						
					 }


					});

				 btn.setOnClickListener(new View.OnClickListener() {
					 @Override
					 public void onClick(View v) {
						 // The spinner text is read at click time, so "marker_colors" always
						 // matches the item showing when the button is pressed.
						 map_marker_style=spins.getSelectedItem().toString();
						 update_task();

					 }
					 });
				 
				 
			
			
			
			
		}
		
		 /**
		  * Both keys go to the location preference file in a single commit(), which writes
		  * synchronously, so the colour name and its index are saved together.
		  */
		 private void update_task() {
		      
		      SharedPreferences savesharedpref = getSharedPreferences(pkd+"_preferences_location", Context.MODE_PRIVATE);
		        Editor prefsEditor = savesharedpref.edit();
		        prefsEditor.putString("marker_colors",map_marker_style);
		        prefsEditor.putString("marker_ids",get_apin_id);
		        prefsEditor.commit();
		           
			   // The dialog is only timed and waits for no work; making it non-cancelable,
			   // including touches outside it, keeps it on screen for the full 2000 ms.
			   final ProgressDialog csprogress = new ProgressDialog(Markars_colors_impliments.this);
			   csprogress.setMessage("Updating Map View ");
			   csprogress.setCancelable(false);
			   csprogress.setTitle("Please Wait...");
			   csprogress.setCanceledOnTouchOutside(false);
			   csprogress.show();
			   // Stored in the field so onDestroy can find and close it.
			   mUpdateDialog = csprogress;
			   // Handler() with no arguments posts to the current thread's looper; this runs from
			   // a click, so the dismissal and toast happen on the main thread after 2000 ms.
			   new Handler().postDelayed(new Runnable() {
			   public void run() {
			   csprogress.dismiss();
			   Toast.makeText(Markars_colors_impliments.this, "Successfully Updated", Toast.LENGTH_LONG).show();
			   } }, 2000);
			      
			      
			     }
		
		@Override
		protected void onPause() {
			// The ad is paused before super.onPause, and in onResume it is resumed after
			// super.onResume, so ad activity follows the screen's visibility.
			if (mAdView != null) mAdView.pause();
			super.onPause();
		}
		
		@Override
		protected void onResume() {
			super.onResume();
			if (mAdView != null) mAdView.resume();
		}
		
		@Override
		protected void onDestroy() {
			// Closes a dialog still showing when the activity ends before the two-second callback
			// runs, so it is not left attached to a destroyed window.
			if (mUpdateDialog != null && mUpdateDialog.isShowing()) mUpdateDialog.dismiss();
			if (mAdView != null) mAdView.destroy();
			super.onDestroy();
		}
		
		@Override
		protected void onResumeFragments() {
			// Runs on every return to the foreground, after onCreate has found fgll_top, txt and
			// btn, so a theme chosen elsewhere is applied here.
			super.onResumeFragments();
			change_theme_msg();
		}
		
		
		 /**
		  * Uses the same name-to-colour mapping as the map settings screen and also sets a
		  * matching button drawable and button text colour. For example, "Red" gives a red header,
		  * white text and red_ll.
		  */
		 private void change_theme_msg() {
			
			  SharedPreferences appPrefs_matcher=			
					  this.getSharedPreferences(pkd+"_preferences_appstyle",Context.MODE_PRIVATE);
			
			     seting_bf_id=(appPrefs_matcher.getString("app_background_id", ""));
				 seting_bg_name=(appPrefs_matcher.getString("app_background_color_name", ""));
				 
				 // When no name has been saved, the header and button keep the look from the
				 // layout.
				 if(!seting_bg_name.equals(""))
				 {
					 
					 if(seting_bg_name.equals("Default"))
					 {
						 
						 fgll_top.setBackgroundColor(Color.parseColor("#D97426"));
						 txt.setTextColor(Color.WHITE);
						 
						 // Default uses buttonstyle, which the final else branch also uses for
						 // unknown names.
						 btn.setBackgroundResource(R.drawable.buttonstyle);
						 btn.setTextColor(Color.WHITE);
						 
					
						 
						 
					 }
					 
				else if(seting_bg_name.equals("Black"))
					 {
				
						 fgll_top.setBackgroundColor(Color.BLACK);
						 txt.setTextColor(Color.WHITE);
						 
						
						 btn.setBackgroundResource(R.drawable.black_ll);
						 btn.setTextColor(Color.WHITE);
						 
					 }
	 else if(seting_bg_name.equals("White"))
					 {
						 fgll_top.setBackgroundColor(Color.WHITE);
						 txt.setTextColor(Color.BLACK);
						 
						
						
						 // White and Yellow are the only themes that use black text on both the
						 // title and the button.
						 btn.setBackgroundResource(R.drawable.white_ll);
						 btn.setTextColor(Color.BLACK);
						 
					 }


	else if(seting_bg_name.equals("Green"))
	{
		
		 fgll_top.setBackgroundColor(Color.parseColor("#0d5f0d"));
		 txt.setTextColor(Color.WHITE);
		
		
		
		 btn.setBackgroundResource(R.drawable.green_ll);
		 btn.setTextColor(Color.WHITE);
		
		
	}

	else if(seting_bg_name.equals("Red"))
	{
		
		 fgll_top.setBackgroundColor(Color.RED);
		 txt.setTextColor(Color.WHITE);
		
		
		 btn.setBackgroundResource(R.drawable.red_ll);
		 btn.setTextColor(Color.WHITE);
		
	}

	else if(seting_bg_name.equals("Brown"))
	{
		
		 fgll_top.setBackgroundColor(Color.parseColor("#A52A2A"));
		 txt.setTextColor(Color.WHITE);
		
		
		 btn.setBackgroundResource(R.drawable.brown_ll);
		 btn.setTextColor(Color.WHITE);
		
	}

	else if(seting_bg_name.equals("Yellow"))
	{
		
		fgll_top.setBackgroundColor(Color.parseColor("#FFFF00"));
		 txt.setTextColor(Color.BLACK);
		
		
		
		btn.setBackgroundResource(R.drawable.yellow_ll);
		 btn.setTextColor(Color.BLACK);
		
	}


	else if(seting_bg_name.equals("Sienna"))
	{
		
		 fgll_top.setBackgroundColor(Color.parseColor("#A0522D"));
		 txt.setTextColor(Color.WHITE);
		
		
		
		btn.setBackgroundResource(R.drawable.sienna_ll);
		 btn.setTextColor(Color.WHITE);
		
	}

	else if(seting_bg_name.equals("Pink"))
	{
		
		 fgll_top.setBackgroundColor(Color.parseColor("#FF0198"));
		 txt.setTextColor(Color.WHITE);
		
		
		 btn.setBackgroundResource(R.drawable.pnk_ll);
		 btn.setTextColor(Color.WHITE);
		
	}

	else if(seting_bg_name.equals("Purple"))
	{
		
		 fgll_top.setBackgroundColor(Color.parseColor("#7E0B80"));
		 txt.setTextColor(Color.WHITE);
		
		
		 btn.setBackgroundResource(R.drawable.purple_ll);
		 btn.setTextColor(Color.WHITE);
		
	}

	else if(seting_bg_name.equals("Orange"))
	{
		
		 fgll_top.setBackgroundColor(Color.parseColor("#ECAB05"));
		 txt.setTextColor(Color.WHITE);
		
		
		btn.setBackgroundResource(R.drawable.orange_ll);
		 btn.setTextColor(Color.WHITE);
		
	}

	else if(seting_bg_name.equals("BurlyWood"))
	{
		
		 fgll_top.setBackgroundColor(Color.parseColor("#DEB887"));
		 txt.setTextColor(Color.WHITE);
		

		 // BurlyWood uses the brow_ll drawable, not brown_ll.
		 btn.setBackgroundResource(R.drawable.brow_ll);
		 btn.setTextColor(Color.WHITE);
		
	}

	else if(seting_bg_name.equals("DarkGoldenRod"))
	{
		
		 fgll_top.setBackgroundColor(Color.parseColor("#B8860B"));
		 txt.setTextColor(Color.WHITE);
		
		

		 btn.setBackgroundResource(R.drawable.darkgoldennrod_ll);
		 btn.setTextColor(Color.WHITE);
		
	}

	else if(seting_bg_name.equals("DarkSlateGray"))
	{
		
		 fgll_top.setBackgroundColor(Color.parseColor("#2F4F4F"));
		 txt.setTextColor(Color.WHITE);
		
		

		 btn.setBackgroundResource(R.drawable.darkslategray_ll);
		 btn.setTextColor(Color.WHITE);
		
		
		
		
	}

					 else
					 {
						 // Any unrecognised non-empty name gets the same look as "Default".
						 fgll_top.setBackgroundColor(Color.parseColor("#D97426"));
						 txt.setTextColor(Color.WHITE);
						
						 
						 btn.setBackgroundResource(R.drawable.buttonstyle);
						 btn.setTextColor(Color.WHITE);
						
					 }
					 
			}
			
			
			
		}
		 
		 
		 /**
		  * Only the first back press (repeat count 0) is consumed and routed to event_orginize;
		  * repeated or other key events go to super.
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
		     * finish() runs first so that the transition set below applies to this exit. The
		     * comparison ignores case, and an empty or unknown name falls back to left_to_right.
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
				// "Right To Left" uses the roatet_icon animation.
				overridePendingTransition(R.anim.roatet_icon, 0);
			} else if (animation_name.equalsIgnoreCase("Top To Bottom")) {
				overridePendingTransition(R.anim.slide_out_up, 0);
			} else if (animation_name.equalsIgnoreCase("Bottom To Up")) {
				overridePendingTransition(R.anim.slide_out_up, 0);
			}

			else if (animation_name.equalsIgnoreCase("Combo")) {
				// "Combo" sets the same animation for the incoming and outgoing screens.
				overridePendingTransition(R.anim.combo, R.anim.combo);
			} else if (animation_name.equalsIgnoreCase("No Animation")) {
				// 0, 0 turns the exit animation off.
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
		    		// Paired with activityStop in onStop, so analytics records each visible period
		    		// of this screen.
		    		EasyTracker.getInstance(this).activityStart(this);
		    	}		
		    	
		    	@Override
		    	public void onStop()
		    	{
		    		super.onStop();
		    		EasyTracker.getInstance(this).activityStop(this);
		    	}	   	
		 

	
	

}
