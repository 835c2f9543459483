/*
 * Lets the user choose a map style from a spinner and stores both its label and its position in
 * the location preferences file. The saved position restores the spinner on the next visit. The
 * top bar, title text and button are recoloured from the app-style preferences on every resume.
 * The back key closes the screen with the saved transition animation. The banner ad is paused,
 * resumed and destroyed in step with the activity.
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

public  class Change_Map_style extends FragmentActivity{

	Spinner spin;
	ImageView img;
	TextView txt;
	Button btn;
	String get_val;
	
	/**
	 * Colour-theme values read in change_theme_msg. onCreate declares a local with the same name,
	 * so its saved map-style position never reaches this field.
	 */
	String seting_bf_id,seting_bg_name;
	LinearLayout fgll_top;
	
	/**
	 * Package name; it prefixes both the appstyle and location preferences file names.
	 */
	public static String pkd;
	ArrayAdapter<String> adapter;
	/**
	 * Spinner position as a string, updated by onItemSelected and saved as map_style_get_id.
	 */
	String map_style_id_code;
	/**
	 * Transition name read once in onCreate and used by event_orginize when closing.
	 */
	String animation_name,animation_value;
	private AdView mAdView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.map_style_change);
		
		 pkd=getApplicationContext().getPackageName();
	     fgll_top=(LinearLayout) findViewById(R.id.ll_layout);
		
		 SharedPreferences appPrefss = getSharedPreferences(pkd+"_preferences_appstyle", Context.MODE_PRIVATE);
			animation_name=appPrefss.getString("animation_type", "");
			animation_value=animation_name;
			
			
			mAdView = new AdView(this);
			mAdView.setAdUnitId(getResources().getString(R.string.ad_unit_id));
	        mAdView.setAdSize(AdSize.BANNER);
	        
	        RelativeLayout  layout = (RelativeLayout ) findViewById(R.id.mainLayout);

	        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
	        		RelativeLayout.LayoutParams.MATCH_PARENT,
	        		RelativeLayout.LayoutParams.WRAP_CONTENT);
	        layout.addView(mAdView, params);
	        
	        mAdView.loadAd(new AdRequest.Builder()
				
			.build());
	        
	   	 // The ad is hidden only when no active network exists; a disconnected network still shows
	   	 // it.
	   	 ConnectivityManager cm_one_new = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	 	    NetworkInfo ni_one_new = cm_one_new.getActiveNetworkInfo();
	 	    if(ni_one_new==null){
	 	    	
	 	    	mAdView .setVisibility(View.GONE);
	 	    	

	 	    	}else
	 	    		
	 	    	{
	 	    		mAdView .setVisibility(View.VISIBLE);
	 	    	}		
		
		
		img=(ImageView) findViewById(R.id.imageView1);
		txt=(TextView) findViewById(R.id.textView1);
		spin=(Spinner) findViewById(R.id.spinner1);
		btn=(Button) findViewById(R.id.button1);
		img.setImageResource(R.drawable.mylocation_icon);
		txt.setText("Set Map Style");
		// Spinner entries come from the map_style_show array, so stored positions index into that
		// array.
		adapter = new ArrayAdapter<String>(Change_Map_style.this, R.layout.list_item,
				getResources().getStringArray(R.array.map_style_show));
		adapter.setDropDownViewResource(R.layout.list_item);
		spin.setAdapter(adapter);
		
		SharedPreferences savesharedpref =getSharedPreferences(pkd+"_preferences_location", Context.MODE_PRIVATE);
		String seting_bf_id = savesharedpref.getString("map_style_get_id", "");
		// An empty value means no style was saved yet and the spinner keeps its first entry.
		// Otherwise the value must be a numeric position, e.g. "2" selects the third entry.
		if(!seting_bf_id.equalsIgnoreCase("")){
			spin.getSelectedItem().toString();
			spin.setSelection(Integer.valueOf(seting_bf_id));	
			
		}
		
		spin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int pos, long id) {
				// Stores the position as text, e.g. position 3 becomes "3", the form update_task
				// saves and onCreate parses back.
				map_style_id_code= Integer.toString(pos);
			
			}

			public void onItemSelected1(AdapterView<?> parent, View view,
					int position, long id) {
				
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				
			}
		});
		
		
		
		// Takes the label from the current spinner selection and the position from the last
		// onItemSelected call, then saves both.
		btn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				 get_val= spin.getSelectedItem().toString();
				 Toast.makeText(Change_Map_style.this, get_val, Toast.LENGTH_LONG).show();
				 update_task();
			}
		});
	
	}
	
	/**
	 * Writes the label and position with a synchronous commit, then shows a non-cancelable dialog
	 * for 2000 ms before confirming with a toast.
	 */
	private void update_task() {
		SharedPreferences savesharedpref= getSharedPreferences(pkd+"_preferences_location", Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = savesharedpref.edit();
		prefsEditor.putString("set_map_style_new", get_val);
		 prefsEditor.putString("map_style_get_id", map_style_id_code);
		prefsEditor.commit();
		
		final ProgressDialog csprogress;
		csprogress= new ProgressDialog(Change_Map_style.this);
		csprogress.setMessage("Updating Map View ");
		csprogress.setCancelable(false);
		csprogress.setTitle("Please Wait...");
		csprogress.setCanceledOnTouchOutside(false);
		csprogress.show();
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				// The dialog is dismissed only if its window is still attached to a token, for
				// example when the activity has not gone away during the delay.
				if (csprogress.getWindow().getDecorView().getWindowToken() != null) {
					csprogress.dismiss();
				}
				// The success toast appears after the delay whether or not the dialog was
				// dismissed.
				Toast.makeText(Change_Map_style.this, "Successfully Updated", Toast.LENGTH_LONG).show();
			}
		},2000);
		
	}

	/**
	 * The theme is applied from onResumeFragments, so a colour changed on another screen shows up
	 * when the user returns here.
	 */
	@Override
	protected void onResumeFragments() {
		super.onResumeFragments();
		 change_theme_msg();
	}

	
	/**
	 * Maps the saved background name to colours for the top layout, title and button. An empty
	 * name leaves the layout defaults untouched.
	 */
	private void change_theme_msg() {
		SharedPreferences appPrefs_matcher = getSharedPreferences(pkd+"_preferences_appstyle", Context.MODE_PRIVATE);
		seting_bf_id=appPrefs_matcher.getString("app_background_id", "");
		seting_bg_name=appPrefs_matcher.getString("app_background_color_name", "");
		if(!seting_bg_name.equals("")){
			
			// Names are compared case-sensitively here, unlike the case-insensitive animation
			// names in event_orginize.
			if(seting_bg_name.equals("Default"))
			{

				// Default uses the same colour and button drawable as the final else branch below.
				fgll_top.setBackgroundColor(Color.parseColor("#D97426"));
				txt.setTextColor(Color.WHITE);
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
				
			}else{

				
				// Any unrecognised non-empty name gets the same look as Default.
				fgll_top.setBackgroundColor(Color.parseColor("#D97426"));
				txt.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.buttonstyle);
				btn.setTextColor(Color.WHITE);
			}


			
			
	}
		}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back-key event is handled. Repeats from a held key go to default
		// handling.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
			event_orginize();
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Finishes the activity and then sets the transition matched case-insensitively from
	 * animation_name. Here both "Top To Bottom" and "Bottom To Up" use slide_out_up, and an empty
	 * or unknown name uses left_to_right.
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
			
			overridePendingTransition(R.anim.slide_out_up, 0);

		} else if (animation_name.equalsIgnoreCase("Bottom To Up")) {
			
			overridePendingTransition(R.anim.slide_out_up, 0);

		} else if (animation_name.equalsIgnoreCase("Combo")) {
			
			// Combo is the only case that also sets an exit animation.
			overridePendingTransition(R.anim.combo, R.anim.combo);

		} else if (animation_name.equalsIgnoreCase("No Animation")) {
			
			overridePendingTransition(0, 0);

		} else {
		
			overridePendingTransition(R.anim.left_to_right, 0);
		}

	}

	/*
	 * =================Register ga_tracker=====================
	 */

	@Override
	protected void onStart() {
		super.onStart();
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}

	@Override
	protected void onPause() {
		// The ad is paused before the superclass pause and resumed after the superclass resume, so
		// it only runs while the activity is in the foreground.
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
		mAdView.destroy();
		super.onDestroy();
	}

	/*
	 * =================Done the ga_tracker=====================
	 */
}
