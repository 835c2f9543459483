/*
 * Lets the user pick a map zoom level from a spinner and saves both the chosen label and its
 * position in the "_preferences_location" store. onCreate builds the screen, adds a banner ad and
 * restores the spinner from the saved position. The spinner listener keeps the current position in
 * zoom_id_code, and the button copies the selected label into get_val before update_task writes
 * both values. update_task then shows a non-cancellable progress dialog, which a Handler dismisses
 * two seconds later. onResumeFragments recolours the header, title and button from the stored
 * theme name, and the back key finishes the activity with a transition picked from the stored
 * animation name.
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

public class Change_zomming_level extends FragmentActivity{

	
	/**
	 * Banner ad built in code rather than in the layout; onResume, onPause and onDestroy forward
	 * to it only when it is non-null.
	 */
	private AdView mAdView;
	/**
	 * Kept in a field so that onDestroy can dismiss the dialog if the activity goes away while it
	 * is still showing.
	 */
	private ProgressDialog mUpdateDialog;
	/**
	 * One handler serves both the delayed dismissal in update_task and the cleanup in onDestroy,
	 * so removeCallbacksAndMessages(null) there also cancels a pending dismissal and its toast.
	 */
	private final Handler mUpdateHandler = new Handler();
	Spinner spin; 
	ArrayAdapter<String> adapter;
	ImageView img;
	TextView txt;
	Button btn;
	/**
	 * get_val holds the spinner label and zoom_id_code its position as a decimal string;
	 * update_task saves both. animation_name is read once in onCreate and chooses the exit
	 * transition in event_orginize.
	 */
	String seting_bg_name,seting_bf_id,get_val,zoom_id_code,animation_value,animation_name;
	LinearLayout fgll_top;
	/**
	 * Package name, used as the prefix of every SharedPreferences file name here; it is set in
	 * onCreate, before update_task or change_theme_msg can run.
	 */
	public static String pkd;
	 @Override
	 protected void onCreate(Bundle savedInstanceState) {
	  super.onCreate(savedInstanceState);
	  setContentView(R.layout.map_zomming);
	  
		pkd = getApplicationContext().getPackageName();

	    
	    fgll_top = (LinearLayout)findViewById(R.id.ll_layout);
	    
	    SharedPreferences appPrefs_matcher = getSharedPreferences(pkd+"_preferences_appstyle",MODE_PRIVATE);

		// Read only once, so a change made on another screen while this activity is alive only
		// takes effect when the activity is created again; a missing value gives "", which falls
		// to the final else in event_orginize.
		animation_name = appPrefs_matcher.getString("animation_type", "");
		animation_value = animation_name;

		mAdView = new AdView(this);
	    mAdView.setAdUnitId(getResources().getString(R.string.ad_unit_id));
	    mAdView.setAdSize(AdSize.BANNER);

	    // Add the AdView to the view hierarchy.
	    RelativeLayout layout = (RelativeLayout)findViewById(R.id.mainLayout);

	    // The banner spans the full width of mainLayout and is only as tall as the ad.
	    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
	            RelativeLayout.LayoutParams.MATCH_PARENT,
	            RelativeLayout.LayoutParams.WRAP_CONTENT);
	    layout.addView(mAdView, params);

	    // Create an ad request.
	    AdRequest adRequest = new AdRequest.Builder()
	            .build();

	    // Start loading the ad.
	    mAdView.loadAd(adRequest);
	    
	 // Ads are only shown while a data or wifi connection is active...
		ConnectivityManager cm_one_new = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
		// getActiveNetworkInfo returns null when no network is active. The check runs once, after
		// the ad request has already been issued, so the visibility does not follow later
		// connectivity changes.
		NetworkInfo ni_one_new = cm_one_new.getActiveNetworkInfo();
		if (ni_one_new == null) {
			mAdView.setVisibility(View.GONE);
			} else {
				mAdView.setVisibility(View.VISIBLE);
					}
	
	    img = (ImageView)findViewById(R.id.imageView1);
	    txt = (TextView)findViewById(R.id.textView1);
	    spin = (Spinner)findViewById(R.id.spinner1);
	    btn = (Button)findViewById(R.id.button1);
	    
	    img.setImageResource(R.drawable.mylocation_icon);
	    txt.setText("Set Map Zooming");
	    
	    // Entries come from the set_zooming array. The saved position is an index into this array,
	    // so reordering the array changes which label a stored position restores.
	    adapter = new ArrayAdapter<String>(this, R.layout.list_item, this.getResources().getStringArray(R.array.set_zooming));
	    adapter.setDropDownViewResource(R.layout.list_item);
	    
	    spin.setAdapter(adapter);
	    
	    // This local shadows the field of the same name, which change_theme_msg fills from a
	    // different key.
	    String seting_bf_id = getSharedPreferences(pkd+"_preferences_location", MODE_PRIVATE).getString(
                "zooming_set_level_list_id", "");
	    // An empty value means nothing has been saved yet, so the spinner keeps its first entry.
	    // Otherwise the string must parse as an int that is inside the array; for example, "2"
	    // selects the third entry.
	    if (!seting_bf_id.equalsIgnoreCase("")) {
	    	spin.getSelectedItem().toString();
	    	spin.setSelection(Integer.valueOf(seting_bf_id));				
					}

	    spin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			public void onItemSelected1(AdapterView<?> parent, View v, int position, long id) 
			{
			}
		

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int position,long arg3) 
			{
			 // Position 3 becomes "3". It is saved under zooming_set_level_list_id and turned back
			 // into a selection by Integer.valueOf in onCreate.
			 zoom_id_code=Integer.toString(position);
				
			}

			

			@Override
			public void onNothingSelected(AdapterView<?> arg0) 
			{
			}
	    	
	    	
	    });
	    
	    btn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
			// The label is read at click time. update_task pairs it with zoom_id_code, which the
			// listener has already set to the same selection.
			get_val=spin.getSelectedItem().toString();
				update_task();
			}
		});
	
	 }
	
	/**
	 * Saves the selection first, then shows a dialog for a fixed 2000 ms; the delay does not wait
	 * on any other work.
	 */
	private void update_task()
	{
		// Saving the selected zoom level into Shared Preference...
		SharedPreferences savesharedpref = getSharedPreferences(pkd+"_preferences_location", MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = savesharedpref.edit();
		prefsEditor.putString("zooming_set_level",get_val);
		prefsEditor.putString("zooming_set_level_list_id",zoom_id_code);
		// commit writes synchronously, so both keys are stored before the dialog appears.
		prefsEditor.commit();
		
	final ProgressDialog csprogress = new ProgressDialog(Change_zomming_level.this);
		
		csprogress.setMessage("Updating Zoom level ");
		// With cancelling and outside touches both disabled, only the posted runnable or onDestroy
		// can close the dialog.
		csprogress.setCancelable(false);
		csprogress.setTitle("Please Wait...");
		csprogress.setCanceledOnTouchOutside(false);
		csprogress.show();
		mUpdateDialog = csprogress;

		final Handler handler = mUpdateHandler;

		// The runnable runs on the main thread after 2000 ms, dismisses the dialog and shows the
		// confirmation toast.
		handler.postDelayed(new Runnable() {

			@Override
			public void run() {

				// Successfully completed...
					
					csprogress.dismiss();
					
					Toast.makeText(Change_zomming_level.this, "Successfully Updated", Toast.LENGTH_LONG).show();
				
			}
		}, 2000);	
		
		
			
	}
	
	
	/**
	 * Runs on every resume, so a theme chosen on another screen is applied when the user returns
	 * here.
	 */
	@Override
	protected void onResumeFragments() {
		super.onResumeFragments();
		change_theme_msg();
	}

	/**
	 * An empty colour name leaves the views as they are. Matching is case-sensitive, and any
	 * unknown non-empty name gets the same look as "Default". The White and Yellow themes use
	 * black text; every other theme uses white.
	 */
	private void change_theme_msg() {

		final SharedPreferences appPrefs_matcher = getSharedPreferences(
				pkd+"_preferences_appstyle",MODE_PRIVATE);
		seting_bf_id = appPrefs_matcher.getString("app_background_id", "");
		seting_bg_name = appPrefs_matcher.getString(
				"app_background_color_name", "");

		if (!seting_bg_name.equals("")) {
			if (seting_bg_name.equals("Default")) {
				fgll_top.setBackgroundColor(Color
						.parseColor("#D97426"));
				txt.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.buttonstyle);
				btn.setTextColor(Color.WHITE);
			}

			else if (seting_bg_name.equals("Black")) {
				fgll_top.setBackgroundColor(Color.BLACK);
				txt.setTextColor(Color.WHITE);
				btn.setBackgroundResource((R.drawable.black_ll));
				btn.setTextColor(Color.WHITE);
			}

			else if (seting_bg_name.equals("White")) {
				fgll_top.setBackgroundColor(Color.WHITE);
				txt.setTextColor(Color.BLACK);
				btn.setBackgroundResource((R.drawable.white_ll));
				btn.setTextColor(Color.BLACK);
			}

			else if (seting_bg_name.equals("Green")) {
				fgll_top.setBackgroundColor(Color
						.parseColor("#0d5f0d"));
				txt.setTextColor(Color.WHITE);
				btn.setBackgroundResource((R.drawable.green_ll));
				btn.setTextColor(Color.WHITE);
			}

			else if (seting_bg_name.equals("Red")) {
				fgll_top.setBackgroundColor(Color.RED);
				txt.setTextColor(Color.WHITE);
				btn.setBackgroundResource((R.drawable.red_ll));
				btn.setTextColor(Color.WHITE);
			}

			else if (seting_bg_name.equals("Brown")) {
				fgll_top.setBackgroundColor(Color
						.parseColor("#A52A2A"));
				txt.setTextColor(Color.WHITE);

				btn.setBackgroundResource((R.drawable.brown_ll));
				btn.setTextColor(Color.WHITE);
			}

			else if (seting_bg_name.equals("Yellow")) {
				fgll_top.setBackgroundColor(Color
						.parseColor("#FFFF00"));
				txt.setTextColor(Color.BLACK);
				btn.setBackgroundResource((R.drawable.yellow_ll));
				btn.setTextColor(Color.BLACK);
			}

			else if (seting_bg_name.equals("Sienna")) {
				fgll_top.setBackgroundColor(Color
						.parseColor("#A0522D"));
				txt.setTextColor(Color.WHITE);
				btn.setBackgroundResource((R.drawable.sienna_ll));
				btn.setTextColor(Color.WHITE);
			}

			else if (seting_bg_name.equals("Pink")) {
				fgll_top.setBackgroundColor(Color
						.parseColor("#FF0198"));
				txt.setTextColor(Color.WHITE);
				btn.setBackgroundResource((R.drawable.pnk_ll));
				btn.setTextColor(Color.WHITE);
			}

			else if (seting_bg_name.equals("Purple")) {
				fgll_top.setBackgroundColor(Color
						.parseColor("#7E0B80"));
				txt.setTextColor(Color.WHITE);

				btn.setBackgroundResource((R.drawable.purple_ll));
				btn.setTextColor(Color.WHITE);
			}

			else if (seting_bg_name.equals("Orange")) {
				fgll_top.setBackgroundColor(Color
						.parseColor("#ECAB05"));
				txt.setTextColor(Color.WHITE);
				btn.setBackgroundResource((R.drawable.orange_ll));
				btn.setTextColor(Color.WHITE);
			}

			else if (seting_bg_name.equals("BurlyWood")) {
				fgll_top.setBackgroundColor(Color
						.parseColor("#DEB887"));
				txt.setTextColor(Color.WHITE);
				btn.setBackgroundResource((R.drawable.brow_ll));
				btn.setTextColor(Color.WHITE);
			}

			else if (seting_bg_name.equals("DarkGoldenRod")) {
				fgll_top.setBackgroundColor(Color
						.parseColor("#B8860B"));
				txt.setTextColor(Color.WHITE);
				btn.setBackgroundResource((R.drawable.darkgoldennrod_ll));
				btn.setTextColor(Color.WHITE);
			}

			else if (seting_bg_name.equals("DarkSlateGray")) {
				fgll_top.setBackgroundColor(Color
						.parseColor("#2F4F4F"));
				txt.setTextColor(Color.WHITE);

				btn.setBackgroundResource((R.drawable.darkslategray_ll));
				btn.setTextColor(Color.WHITE);
			}

			
			else {
				fgll_top.setBackgroundColor(Color
						.parseColor("#D97426"));
				txt.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.buttonstyle);
				btn.setTextColor(Color.WHITE);
			}
		}

	}
	
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only the first back press, with repeat count 0, is handled. Returning true consumes it,
        // so the default back handling does not also finish the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && event.getRepeatCount() == 0) {

        	event_orginize();

            return true;
        }
        return super.onKeyDown(keyCode, event);
}
	
	/**
	 * overridePendingTransition must follow finish so that the transition applies to this close.
	 * Matching ignores case, and an unmatched or empty name uses left_to_right, the same as
	 * "Default". Only "Combo" sets an exit animation; the other cases pass 0.
	 */
	private void event_orginize() {
		finish();
		if (animation_name.equalsIgnoreCase("Default")) {
			overridePendingTransition(R.anim.left_to_right, 0);

		}

		else if (animation_name.equalsIgnoreCase("3D Flip")) {
			overridePendingTransition(R.anim.flip_3danimation, 0);

		}

		else if (animation_name.equalsIgnoreCase("Left To Right")) {
			overridePendingTransition(R.anim.left_to_right, 0);

		}

		else if (animation_name.equalsIgnoreCase("Right To Left")) {
			overridePendingTransition(R.anim.roatet_icon, 0);

		}
		else if (animation_name.equalsIgnoreCase("Top To Bottom")) {
			overridePendingTransition(R.anim.slide_out_up, 0);

		}
		else if (animation_name.equalsIgnoreCase("Bottom To Up")) {
			overridePendingTransition(R.anim.slide_out_up, 0);

		}
		
		else if (animation_name.equalsIgnoreCase("Combo")) {
			overridePendingTransition(R.anim.combo, R.anim.combo);
		}
		
		else if (animation_name.equalsIgnoreCase("No Animation")) {
			overridePendingTransition(0, 0);
		}
		else {
			overridePendingTransition(R.anim.left_to_right, 0);

		}
	}
	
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
		// Cancels a pending dismissal before the dialog itself is closed, so that nothing runs
		// after destruction.
		mUpdateHandler.removeCallbacksAndMessages(null);
		if (mUpdateDialog != null && mUpdateDialog.isShowing()) {
			mUpdateDialog.dismiss();
		}
		if (mAdView != null) {
			mAdView.destroy();
		}
		super.onDestroy();
	}

	@Override
	protected void onStart() {
	    super.onStart();
	    // Starts analytics tracking for this screen; onStop pairs it with activityStop.
	    EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	public void onStop() {
	    super.onStop();
	    EasyTracker.getInstance(this).activityStop(this);
	}
	
}
