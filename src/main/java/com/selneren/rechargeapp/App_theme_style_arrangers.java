/*
 * Lets the user pick a background theme from a spinner, saves it in a private SharedPreferences
 * file named after the package, and recolors the top layout, title text and button to match.
 * onCreate adds a banner ad, which is hidden when there is no active network, fills two spinners
 * and applies any stored theme. A button click writes the selected position and name, then shows a
 * non-cancellable progress dialog for three seconds. A Runnable posted from onResume rereads the
 * stored theme every UPDATE_RATE milliseconds and reapplies it, so a saved choice shows up within
 * that period; onPause stops it and finishes the activity.
 */
package com.selneren.rechargeapp;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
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

public class App_theme_style_arrangers extends FragmentActivity {

	LinearLayout fgll_top;
	/**
	 * animation_value is a copy of animation_name taken in onCreate; both start as "" when no
	 * animation type has been stored.
	 */
	String pass_background_color_code,animation_value="";
	/**
	 * seting_bf_id holds the stored spinner position as a decimal string; str_bg_id_get holds the
	 * text of the item the spinner selected before the stored position was restored.
	 */
	String seting_bf_id,str_bg_id_get;
	/**
	 * Delay in milliseconds between theme refreshes: 3000 means one pass every three seconds. It
	 * is static and not final, so every instance shares one value.
	 */
	protected static long UPDATE_RATE = 3000;
	/**
	 * Created at the end of onCreate on the main thread; onResume posts to it, so it must exist
	 * before the first resume, which the lifecycle order guarantees.
	 */
	Handler mHandler;
	String seting_bg_name;
	/**
	 * Set in onCreate to the application package name and used as the prefix of the preferences
	 * file: package p gives the file "p_preferences_appstyle".
	 */
	public static String pkd;
	/**
	 * Read once in onCreate from the "animation_type" key and consulted only by event_orginize
	 * when the activity closes.
	 */
	String animation_name;
	private AdView mAdView;
	TextView titlemsg;
	ImageView img;
	Button btn;
	/**
	 * Holds the most recent dialog so onDestroy can dismiss it if the three-second timer has not
	 * fired yet.
	 */
	private ProgressDialog theme_progress;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.appstyle_theme_arg);
		
		// The banner is built in code and appended to mainLayout with full width and wrapped
		// height, so the layout XML needs no ad view.
		mAdView = new AdView(this);
		mAdView.setAdUnitId(getResources().getString(R.string.ad_unit_id));
		mAdView.setAdSize(AdSize.BANNER);
		RelativeLayout layout =(RelativeLayout)findViewById(R.id.mainLayout);
		RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		layout.addView(mAdView,params);
		    			
	    AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        
        ConnectivityManager cm_one_new = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	    // getActiveNetworkInfo returns null when no network is active; the banner is then removed
	    // from layout. This check runs only once, at creation.
	    NetworkInfo ni_one_new = cm_one_new.getActiveNetworkInfo();
	    if (ni_one_new == null) {
	      mAdView.setVisibility(View.GONE);
	    }
	    else {
	      mAdView.setVisibility(View.VISIBLE);
	    }
	    
		pkd = getApplicationContext().getPackageName();
		// The same file name is used for every read and write of the theme keys in this class, so
		// the button, onCreate and the refresh Runnable all share one store.
		SharedPreferences appPrefs_matcher_NEW = getSharedPreferences(pkd+ "_preferences_appstyle",MODE_PRIVATE);
		// The returned value is not kept.
		appPrefs_matcher_NEW.getString("animation_id", "");
		animation_name = appPrefs_matcher_NEW.getString("animation_type", "");
		animation_value=animation_name;
		
		titlemsg = (TextView) findViewById(R.id.textView1);
		img = (ImageView) findViewById(R.id.imageView1);
		img.setImageResource(R.drawable.ic_launcher);
		titlemsg.setText("Change Theme");
		
		col = (Spinner) findViewById(R.id.spinner1);
		font_sz = (Spinner) findViewById(R.id.spinner2);
		btn = (Button) findViewById(R.id.button1);
		fgll_top=(LinearLayout)findViewById(R.id.ll_layout);

		//color display
		color_ary_dpt = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.BACKGROUND_cls));
		// Spinner entries come from the BACKGROUND_cls array. The zero-based index of the chosen
		// entry is stored as the theme id, and its text is stored as the theme name.
		color_ary_dpt.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		col.setAdapter(color_ary_dpt);

		// font display
		font_ary_dpt = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.ff_size));
		font_ary_dpt.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		font_sz.setAdapter(font_ary_dpt);

		// Restore preferences
	    SharedPreferences appPrefs_matcher = getSharedPreferences(pkd+ "_preferences_appstyle",MODE_PRIVATE);
		// Both keys are written together by the button; "" is returned for each when nothing has
		// been saved yet.
		seting_bf_id = appPrefs_matcher.getString("app_background_id", "");
		seting_bg_name = appPrefs_matcher.getString("app_background_color_name", "");
		
		// When no theme name is stored, none of the branches below runs and the colors from the
		// layout XML stay as they are.
		if(!seting_bg_name.equals(""))
			{
			// Read before the selection is restored, so this is still the adapter's first item.
			// The next line parses the stored id as a position: "3" selects the fourth entry.
			str_bg_id_get=col.getSelectedItem().toString();
			//Set selected spinner color item
			col.setSelection(Integer.valueOf(seting_bf_id));
			
			// Each branch maps a stored name to a layout background, a title color, a button
			// drawable and a button text color. The light backgrounds, White and Yellow, get black
			// text and the rest get white. equals is case-sensitive, so a name matches only if it
			// is spelled exactly as in the array.
			if(seting_bg_name.equals("Default"))
				{
					//Set entire background color...
					fgll_top.setBackgroundColor(Color.parseColor("#D97426"));
					titlemsg.setTextColor(Color.WHITE);
					
					//Set text and button background color
					btn.setBackgroundResource(R.drawable.buttonstyle);
					btn.setTextColor(Color.WHITE);

				}
			else if(seting_bg_name.equals("Black"))
				{
					//Set entire background color...
					fgll_top.setBackgroundColor(Color.BLACK);
					titlemsg.setTextColor(Color.WHITE);
					
					//Set text and button background color
					btn.setBackgroundResource(R.drawable.black_ll);
					btn.setTextColor(Color.WHITE);
								

				}

			else if(seting_bg_name.equals("White"))
				{
					//Set entire background color
					fgll_top.setBackgroundColor(Color.WHITE);
					titlemsg.setTextColor(Color.BLACK);
				
					//Set text and button background
					btn.setBackgroundResource(R.drawable.white_ll);
					btn.setTextColor(Color.BLACK);
				
				}

			else if(seting_bg_name.equals("Green"))
				{
					//Set entire background color
					fgll_top.setBackgroundColor(Color.parseColor("#0d5f0d"));
					titlemsg.setTextColor(Color.WHITE);
					
					//Set text and button background
					btn.setBackgroundResource(R.drawable.green_ll);
					btn.setTextColor(Color.WHITE);
								
				}

			else if(seting_bg_name.equals("Red"))
				{
					//Set entire background color
					fgll_top.setBackgroundColor(Color.RED);
					titlemsg.setTextColor(Color.WHITE);
				
					//Set text and button background
					btn.setBackgroundResource(R.drawable.red_ll);
					btn.setTextColor(Color.WHITE);
				
				}

			else if(seting_bg_name.equals("Brown"))
			{
				//Set entire background color
				fgll_top.setBackgroundColor(Color.parseColor("#A52A2A"));
				titlemsg.setTextColor(Color.WHITE);
			
				//Set text and button background
				btn.setBackgroundResource(R.drawable.brown_ll);
				btn.setTextColor(Color.WHITE);
			
				}
		
			else if(seting_bg_name.equals("Yellow"))
			{
				//Set entire background color
				fgll_top.setBackgroundColor(Color.parseColor("#FFFF00"));
				titlemsg.setTextColor(Color.BLACK);
			
				//Set text and button background
				btn.setBackgroundResource(R.drawable.yellow_ll);
				btn.setTextColor(Color.BLACK);
			
				}
		
			else if(seting_bg_name.equals("Sienna"))
		{
			//Set entire background color
			fgll_top.setBackgroundColor(Color.parseColor("#A0522D"));
			titlemsg.setTextColor(Color.WHITE);
		
			//Set text and button background
			btn.setBackgroundResource(R.drawable.sienna_ll);
			btn.setTextColor(Color.WHITE);
		
			}
		
			else if(seting_bg_name.equals("Pink"))
			{
				//Set entire background color
				fgll_top.setBackgroundColor(Color.parseColor("#FF0198"));
				titlemsg.setTextColor(Color.WHITE);
			
				//Set text and button background
				btn.setBackgroundResource(R.drawable.pnk_ll);
				btn.setTextColor(Color.WHITE);
			
				}
		
			else if(seting_bg_name.equals("Purple"))
			{
				//Set entire background color
				fgll_top.setBackgroundColor(Color.parseColor("#7E0B80"));
				titlemsg.setTextColor(Color.WHITE);
			
				//Set text and button background
				btn.setBackgroundResource(R.drawable.purple_ll);
				btn.setTextColor(Color.WHITE);
			
				}
		
			else if(seting_bg_name.equals("Orange"))
				{
					//Set entire background color
					fgll_top.setBackgroundColor(Color.parseColor("#ECAB05"));
					titlemsg.setTextColor(Color.WHITE);
				
					//Set text and button background
					btn.setBackgroundResource(R.drawable.orange_ll);
					btn.setTextColor(Color.WHITE);
				
					}
		
			else if(seting_bg_name.equals("BurlyWood"))
			{
				//Set entire background color
				fgll_top.setBackgroundColor(Color.parseColor("#DEB887"));
				titlemsg.setTextColor(Color.WHITE);
			
				//Set text and button background
				btn.setBackgroundResource(R.drawable.brow_ll);
				btn.setTextColor(Color.WHITE);
			
				}
		
			else if(seting_bg_name.equals("DarkGoldenRod"))
			{
				//Set entire background color
				fgll_top.setBackgroundColor(Color.parseColor("#B8860B"));
				titlemsg.setTextColor(Color.WHITE);
			
				//Set text and button background
				btn.setBackgroundResource(R.drawable.darkgoldennrod_ll);
				btn.setTextColor(Color.WHITE);
			
				}
		
			else if(seting_bg_name.equals("DarkSlateGray"))
			{
				//Set entire background color
				fgll_top.setBackgroundColor(Color.parseColor("#2F4F4F"));
				titlemsg.setTextColor(Color.WHITE);
			
				//Set text and button background
				btn.setBackgroundResource(R.drawable.darkslategray_ll);
				btn.setTextColor(Color.WHITE);
			
				}
		
			else
				{
			
				//Set entire background color..
				fgll_top.setBackgroundColor(Color.parseColor("#D97426"));
				// Any stored name not matched above gets the same look as "Default".
				titlemsg.setTextColor(Color.WHITE);
			//Set text and button background
					btn.setBackgroundResource(R.drawable.buttonstyle);
					btn.setTextColor(Color.WHITE);
					}
		
			}

		col.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			public void onItemSelected1(AdapterView<?> parent, View view, int position,long id) {
				}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,int position, long id) {
				// The position is zero-based: picking the third entry stores "2", which onCreate
				// later parses back with Integer.valueOf.
				pass_background_color_code = Integer.toString(position);
				}
			});

		btn.setOnClickListener(new View.OnClickListener()
			{
		@Override
		public void onClick(View v) {
			String backgroundcolor_nms;
			// The name is read from the spinner at click time, while the id comes from the last
			// onItemSelected callback; both describe the same entry once a selection has been
			// reported.
			backgroundcolor_nms=col.getSelectedItem().toString();
			
			//Store background id value
			SharedPreferences appPrefs = getSharedPreferences(pkd+ "_preferences_appstyle",MODE_PRIVATE);
			SharedPreferences.Editor prefsEditor = appPrefs.edit();
			prefsEditor.putString("app_background_id", pass_background_color_code);
			prefsEditor.putString("app_background_color_name", backgroundcolor_nms);
			// Every save also resets the font style key to an empty string.
			prefsEditor.putString("app_font_style", "");
			// commit writes synchronously, so the refresh Runnable's next read already sees the
			// new theme.
			prefsEditor.commit();
			final ProgressDialog csprogress;
	
			// The dialog cannot be cancelled by the back key or by an outside touch, so it stays
			// until the delayed Runnable dismisses it.
			csprogress =new ProgressDialog(App_theme_style_arrangers.this);
			theme_progress = csprogress;
			csprogress.setMessage("Updating App Theme ");
			csprogress.setCancelable(false);
			csprogress.setTitle("Updating...");
			csprogress.setCanceledOnTouchOutside(false);
			csprogress.show();
	
			// Only the dialog and the toast are timed here. The new colors are applied by
			// myRunnable on its next pass, at most UPDATE_RATE milliseconds after the commit.
			new Handler().postDelayed(new Runnable()
				{
				@Override
				public void run()
					{
						csprogress.dismiss();
						Toast.makeText(getApplicationContext(), "Theme Changed",Toast.LENGTH_LONG).show();
					}
				}, 3000);
			}
		});

		//Call here handler
		mHandler = new Handler();

	}//END MAIN HERE...

	@Override
	protected void onResume() {
		super.onResume();
		// The first refresh runs UPDATE_RATE milliseconds after each resume; from then on the
		// Runnable reposts itself.
		mHandler.postDelayed(myRunnable, UPDATE_RATE);
	}

	// Define the Runnable object: re-applies the stored theme and reschedules itself
	private final Runnable myRunnable = new Runnable() {
		
		@Override
		public void run() 
		{
			// Restore preferences
			SharedPreferences appPrefs_matcher = getSharedPreferences(pkd+ "_preferences_appstyle",MODE_PRIVATE);
			seting_bf_id = appPrefs_matcher.getString("app_background_id", "");
			seting_bg_name = appPrefs_matcher.getString("app_background_color_name", "");
			
			if(!seting_bg_name.equals(""))
				{
				// The same name-to-colors table as in onCreate; a change to one chain must be
				// copied to the other or the two will show different colors.
				if(seting_bg_name.equals("Default"))
					{
					//Set entire background color...
						fgll_top.setBackgroundColor(Color.parseColor("#D97426"));
						titlemsg.setTextColor(Color.WHITE);
						//Set text and button background
						btn.setBackgroundResource(R.drawable.buttonstyle);
						btn.setTextColor(Color.WHITE);
						
						
					}
				else if(seting_bg_name.equals("Black"))
					{
						//Set entire background color...
						fgll_top.setBackgroundColor(Color.BLACK);
						titlemsg.setTextColor(Color.WHITE);
						//Set text and button background
						btn.setBackgroundResource(R.drawable.black_ll);
						btn.setTextColor(Color.WHITE);
					
					}
				else if(seting_bg_name.equals("White"))
					{
						//Set entire background color
						fgll_top.setBackgroundColor(Color.WHITE);
						titlemsg.setTextColor(Color.BLACK);
						//Set text and button background
						btn.setBackgroundResource(R.drawable.white_ll);
						btn.setTextColor(Color.BLACK);
					}
				else if(seting_bg_name.equals("Green"))
					{
						//Set entire background color
						fgll_top.setBackgroundColor(Color.parseColor("#0d5f0d"));
						titlemsg.setTextColor(Color.WHITE);
					
						//Set text and button background
						btn.setBackgroundResource(R.drawable.green_ll);
						btn.setTextColor(Color.WHITE);
					}

				else if(seting_bg_name.equals("Red"))
					{
						//Set entire background color
						fgll_top.setBackgroundColor(Color.RED);
						titlemsg.setTextColor(Color.WHITE);
					
						//Set text and button background
						btn.setBackgroundResource(R.drawable.red_ll);
						btn.setTextColor(Color.WHITE);				 
					}
		
				
				else if(seting_bg_name.equals("Brown"))
				{
					//Set entire background color
					fgll_top.setBackgroundColor(Color.parseColor("#A52A2A"));
					titlemsg.setTextColor(Color.WHITE);
				
					//Set text and button background
					btn.setBackgroundResource(R.drawable.brown_ll);
					btn.setTextColor(Color.WHITE);				 
				}
		
			else if(seting_bg_name.equals("Yellow"))
			{
				//Set entire background color
				fgll_top.setBackgroundColor(Color.parseColor("#FFFF00"));
				titlemsg.setTextColor(Color.BLACK);
			
				//Set text and button background
				btn.setBackgroundResource(R.drawable.yellow_ll);
				btn.setTextColor(Color.BLACK);				 
			}
		
		else if(seting_bg_name.equals("Sienna"))
		{
			//Set entire background color
			fgll_top.setBackgroundColor(Color.parseColor("#A0522D"));
			titlemsg.setTextColor(Color.WHITE);
		
			//Set text and button background
			btn.setBackgroundResource(R.drawable.sienna_ll);
			btn.setTextColor(Color.WHITE);				 
		}
		
			else if(seting_bg_name.equals("Pink"))
			{
				//Set entire background color
				fgll_top.setBackgroundColor(Color.parseColor("#FF0198"));
				titlemsg.setTextColor(Color.WHITE);
			
				//Set text and button background
				btn.setBackgroundResource(R.drawable.pnk_ll);
				btn.setTextColor(Color.WHITE);				 
			}
		
			else if(seting_bg_name.equals("Purple"))
			{
				//Set entire background color
				fgll_top.setBackgroundColor(Color.parseColor("#7E0B80"));
				titlemsg.setTextColor(Color.WHITE);
			
				//Set text and button background
				btn.setBackgroundResource(R.drawable.purple_ll);
				btn.setTextColor(Color.WHITE);				 
			}
		
			else if(seting_bg_name.equals("Orange"))
					{
						//Set entire background color
						fgll_top.setBackgroundColor(Color.parseColor("#ECAB05"));
						titlemsg.setTextColor(Color.WHITE);
					
						//Set text and button background
						btn.setBackgroundResource(R.drawable.orange_ll);
						btn.setTextColor(Color.WHITE);				 
					}
		
			else if(seting_bg_name.equals("BurlyWood"))
			{
				//Set entire background color
				fgll_top.setBackgroundColor(Color.parseColor("#DEB887"));
				titlemsg.setTextColor(Color.WHITE);
			
				//Set text and button background
				btn.setBackgroundResource(R.drawable.brow_ll);
				btn.setTextColor(Color.WHITE);				 
			}
		
			else if(seting_bg_name.equals("DarkGoldenRod"))
			{
				//Set entire background color
				fgll_top.setBackgroundColor(Color.parseColor("#B8860B"));
				titlemsg.setTextColor(Color.WHITE);
			
				//Set text and button background
				btn.setBackgroundResource(R.drawable.darkgoldennrod_ll);
				btn.setTextColor(Color.WHITE);				 
			}
		
			else if(seting_bg_name.equals("DarkSlateGray"))
			{
				//Set entire background color
				fgll_top.setBackgroundColor(Color.parseColor("#2F4F4F"));
				titlemsg.setTextColor(Color.WHITE);
			
				//Set text and button background
				btn.setBackgroundResource(R.drawable.darkslategray_ll);
				btn.setTextColor(Color.WHITE);				 
			}
		
					else
						{
				
							//Set entire background color..
							fgll_top.setBackgroundColor(Color.parseColor("#D97426"));
							// Unrecognized names fall back to the Default look, as in onCreate.
							titlemsg.setTextColor(Color.WHITE);
							
									//Set text and button background
						
									btn.setBackgroundResource(R.drawable.buttonstyle);
									btn.setTextColor(Color.WHITE);
						}
				}
			// The Runnable reposts itself whether or not a theme was found, so the loop runs until
			// onPause removes it.
			mHandler.postDelayed(myRunnable, UPDATE_RATE);
		}
	};

	//Storing values
	Spinner col, font_sz;
	/**
	 * Adapters that back the color and font spinners; both are built in onCreate from string-array
	 * resources.
	 */
	ArrayAdapter<String> color_ary_dpt;
	ArrayAdapter<String> font_ary_dpt;
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    // Only the first back event of a press is handled (repeat count 0). Returning true
	    // consumes it so the default back handling does not also run; repeats of a held key fall
	    // through to super.
	    if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
	    	
	    	event_orginize();
	    	
	        return true;
	    }
		return super.onKeyDown(keyCode, event);
	}
		
		/**
		 * Closes the activity and then picks the transition from the stored animation type.
		 * overridePendingTransition has to follow finish() to affect this exit. Names are compared
		 * case-insensitively, and a name that matches none of them, including "", leaves the
		 * system default transition.
		 */
		private void event_orginize()
		{
			finish();
			
			if(animation_name.equalsIgnoreCase("Default"))
			{
				// The first argument is the enter animation for the screen being returned to; 0
				// means no exit animation for this one.
				overridePendingTransition(R.anim.left_to_right, 0);
			}
			else if(animation_name.equalsIgnoreCase("3D Flip"))
			{
				overridePendingTransition(R.anim.flip_3danimation, 0);
			}
			else if(animation_name.equalsIgnoreCase("Left To Right"))
			{
				overridePendingTransition(R.anim.left_to_right, 0);
			}
			else if(animation_name.equalsIgnoreCase("Right To Left"))
			{
				overridePendingTransition(R.anim.roatet_icon, 0);
			}
			else if(animation_name.equalsIgnoreCase("Top To Bottom"))
			{
				overridePendingTransition(R.anim.top_to_bottom, 0);
			}
			else if(animation_name.equalsIgnoreCase("Bottom To Up"))
			{
				overridePendingTransition(R.anim.slide_out_up, 0);
			}
			else if(animation_name.equalsIgnoreCase("Combo"))
			{
				// "Combo" is the only case that uses one animation for both the enter and the
				// exit.
				overridePendingTransition(R.anim.combo, R.anim.combo);
			}
			else if(animation_name.equalsIgnoreCase("No Animation"))
			{
				// Passing 0 for both arguments turns off the transition entirely.
				overridePendingTransition(0,0);
			}
		}
	@Override
		protected void onStart() {
		    super.onStart();
		    // Starts the analytics session for this screen; onStop ends it.
		    EasyTracker.getInstance(this).activityStart(this);
		  }

		@Override
		public void onStop() {
		    super.onStop();
		    EasyTracker.getInstance(this).activityStop(this);
		}
		@Override
		protected void onPause()
		{
		super.onPause();	
		// Removing the callbacks stops the refresh loop while the activity is not visible.
		// finish() then ends the activity, so returning to this screen runs onCreate again.
		mHandler.removeCallbacks(myRunnable);
		finish();
		}

		@Override
		protected void onDestroy()
		{
		// The three-second dismiss may still be pending when the activity is torn down. Dismissing
		// here keeps the dialog from outliving the window it belongs to.
		if (theme_progress != null && theme_progress.isShowing()) {
			theme_progress.dismiss();
		}
		// Releases the banner's resources before the activity is destroyed.
		mAdView.destroy();
		super.onDestroy();
		}
}
