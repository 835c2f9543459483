/*
 * Lets the user edit a share link and a share message that are kept in the "<package>_preferences"
 * store under "share_link" and "share_msg". onCreate adds a banner ad, fills both fields from the
 * store and wires the button. A click checks the fields, saves them, shows a locked progress
 * dialog for three seconds through handler_share, then offers to open View_share with the link.
 * onResumeFragments reapplies header and button colours from the "_appstyle" store. The back key
 * finishes with an exit animation chosen by the stored "animation_type".
 */
package com.selneren.rechargeapp;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class Change_share_link extends FragmentActivity{
	/**
	 * Set in onCreate before any preference read; change_theme_msg depends on it, which works
	 * because onResumeFragments runs after onCreate.
	 */
	public static String pkd;
	String seting_bf_id,seting_bg_name;
	LinearLayout fgll_top;
	TextView top_ttl;
	ImageView top_img;
	EditText link;
	Button btn;
	ImageView img;
	String animation_value="",animation_name;
	/**
	 * Assigned on every click before validation and read later by the "View" button's listener, so
	 * a later click overwrites it.
	 */
	String new_link;
	EditText messages;
	private AdView mAdView;
	/**
	 * Field initialisers run during construction on the main thread, so delayed runnables post
	 * back to the UI thread; kept as a field so onDestroy can drop the pending one.
	 */
	private final Handler handler_share = new Handler();
	/**
	 * Holds the most recent progress dialog so onDestroy can dismiss it if the activity goes away
	 * during the delay.
	 */
	private ProgressDialog csprogress_share;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.changesharelink);
	//banner ad integration
    mAdView = new AdView(this);
    // The ad unit id comes from a string resource, so it can change without touching code.
    mAdView.setAdUnitId(getResources().getString(R.string.ad_unit_id));
    mAdView.setAdSize(AdSize.BANNER);
    // Add the AdView to the view hierarchy.
    RelativeLayout layout = (RelativeLayout) findViewById(R.id.mainLayout);
    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
    layout.addView(mAdView, params);
    AdRequest adRequest = new AdRequest.Builder().build();
    // Start loading the ad in the background.
    mAdView.loadAd(adRequest);
    // hide the ad when there is no active network
    ConnectivityManager cm_one_new = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
    // getActiveNetworkInfo returns null when there is no active network; the ad is then hidden,
    // but the load request above has already been made.
    NetworkInfo ni_one_new = cm_one_new.getActiveNetworkInfo();
    if (ni_one_new == null)
    {// There are no active networks.
	mAdView.setVisibility(View.GONE);
    }
    else
    {
    	mAdView.setVisibility(View.VISIBLE);
	}
	//application package name
	   pkd = ( this.getApplicationContext() ).getPackageName();
		 //app style preferences
			SharedPreferences appPrefs_matcher = getSharedPreferences(pkd+"_preferences_appstyle",Context.MODE_PRIVATE);
			// The returned value is discarded; only "animation_type" is kept from this store.
			appPrefs_matcher.getString("animation_id", "");
			animation_name = appPrefs_matcher.getString("animation_type", "");
			// The copy is not read anywhere else here; event_orginize uses animation_name.
			animation_value = animation_name;
    	   fgll_top = (LinearLayout) findViewById(R.id.ll_layout);
    	   top_ttl = (TextView) findViewById(R.id.textView1);
    	   top_img =  (ImageView) findViewById(R.id.imageView1);
    	   link = (EditText) findViewById(R.id.editText1);
    	   messages = (EditText) findViewById(R.id.editText2);
    	   btn = (Button) findViewById(R.id.button1);
    	   img = (ImageView) findViewById(R.id.imageView2);
    	   // Starts hidden and is hidden again when the update finishes.
    	   img.setVisibility(View.GONE);
    	   //top text view
    	   top_ttl.setText("Change Link");
    	   top_img.setImageResource(R.drawable.shareicon);
			SharedPreferences appPrefs = getSharedPreferences(pkd+"_preferences",Context.MODE_PRIVATE);
			// Both reads default to an empty string, so on first use the fields start blank.
			String service_sts =  appPrefs.getString("share_link", "");
			String service_msg =  appPrefs.getString("share_msg", "");
			link.setText(service_sts);
			messages.setText(service_msg);
			btn.setOnClickListener(new View.OnClickListener() 
			{	
				public void onClick(View v) 
				{
					// Captured before the checks, so an empty value still replaces the previous
					// one here.
					new_link = link.getText().toString();

					// Only a length of zero fails; a link made of spaces passes both checks.
					if (link.getText().toString().length() < 1) {
						empty_link_error();
					} 
					else if (messages.getText().toString().length() < 1) {
						empty_message_share_error();
					} 
					else {
						final String new_message = messages.getText().toString();
						// store the new_link and new message into preferences
						SharedPreferences appPrefs = getSharedPreferences(pkd
								+ "_preferences", Context.MODE_PRIVATE);
						SharedPreferences.Editor prefsEditor = appPrefs.edit();
						prefsEditor.putString("share_link", new_link);
						prefsEditor.putString("share_msg", new_message);
						// commit writes synchronously, so both keys are stored together before the
						// progress dialog appears.
						prefsEditor.commit();
						// show progressdialogue
						final ProgressDialog csprogress = new ProgressDialog(
								Change_share_link.this);
						csprogress.setMessage("Please Wait Updating Share Me status");
						// Back and outside touches cannot close this dialog; only the delayed
						// runnable dismisses it.
						csprogress.setCancelable(false);
						csprogress.setTitle("Updating...");
						csprogress.setCanceledOnTouchOutside(false);
						csprogress.show();
						csprogress_share = csprogress;
						final Handler handler = handler_share;
						// The data is already saved, so the 3000 ms wait only delays the result;
						// the runnable dismisses the dialog, resets the two views and opens the
						// view prompt.
						handler.postDelayed(new Runnable() {
							public void run() {
								csprogress.dismiss();
								//view the view_share
								btn.setVisibility(View.VISIBLE);
								img.setVisibility(View.GONE);
								view_share_view_alert();
							}
						}, 3000);
					}
				}
			});	
}
	//change the theme settings
		@Override
		protected void onResumeFragments() {
			super.onResumeFragments();
		   	change_theme_msg();
		}
		/**
		 * An empty background name leaves the layout's own colours. Each known name sets the
		 * header colour, the title text colour, the button drawable and the button text colour.
		 * Any other non-empty name gets the same values as "Default". For example, "Yellow" gives
		 * a #FFFF00 header with black title and button text, and "Pink" gives #FF0198 with white
		 * text.
		 */
		private void change_theme_msg()
		{ //app style preferences
			SharedPreferences appPrefs_matcher = getSharedPreferences(pkd+"_preferences_appstyle",Context.MODE_PRIVATE);
			seting_bf_id = appPrefs_matcher.getString("app_background_id", "");
			seting_bg_name = appPrefs_matcher.getString("app_background_color_name", "");
			// Names are compared case-sensitively, so "black" falls through to the final else
			// branch.
			if(seting_bg_name.equals("")){}else{
			//set bg color of heading
			   if(seting_bg_name.equals("Default"))
				{
				 // Colour strings are parsed on every resume; parseColor accepts the #RRGGBB form
				 // used here.
				 fgll_top.setBackgroundColor(Color.parseColor("#D97426"));
				 top_ttl.setTextColor(Color.WHITE);
				 btn.setBackgroundResource(R.drawable.buttonstyle);
				 btn.setTextColor(Color.WHITE);
				}
				else if(seting_bg_name.equals("Black"))
				{
				 fgll_top.setBackgroundColor(Color.BLACK);
				 top_ttl.setTextColor(Color.WHITE);
				 btn.setBackgroundResource(R.drawable.black_ll);
				 btn.setTextColor(Color.WHITE);
				}
				else if(seting_bg_name.equals("White"))
				{
				 fgll_top.setBackgroundColor(Color.WHITE);
				 top_ttl.setTextColor(Color.BLACK);
				 btn.setBackgroundResource(R.drawable.white_ll);
				 btn.setTextColor(Color.BLACK);
				}
				else if(seting_bg_name.equals("Green"))
				{
				 fgll_top.setBackgroundColor(Color.parseColor("#0d5f0d"));	
				 top_ttl.setTextColor(Color.WHITE);
			     btn.setBackgroundResource(R.drawable.green_ll);
			     btn.setTextColor(Color.WHITE);
				}
				else if(seting_bg_name.equals("Red"))
				{
				 fgll_top.setBackgroundColor(Color.RED);
				 top_ttl.setTextColor(Color.WHITE);
				 btn.setBackgroundResource(R.drawable.red_ll);
				 btn.setTextColor(Color.WHITE);
				}
				else if(seting_bg_name.equals("Brown"))
				{	
				 fgll_top.setBackgroundColor(Color.parseColor("#A52A2A"));	
				 top_ttl.setTextColor(Color.WHITE);
			     btn.setBackgroundResource(R.drawable.brown_ll);
			     btn.setTextColor(Color.WHITE);
				}
				else if(seting_bg_name.equals("Yellow"))
				{		
				 fgll_top.setBackgroundColor(Color.parseColor("#FFFF00"));		 
				 top_ttl.setTextColor(Color.BLACK);
			     btn.setBackgroundResource(R.drawable.yellow_ll);
			     btn.setTextColor(Color.BLACK);
				}
				else if(seting_bg_name.equals("Sienna"))
				{		
				 fgll_top.setBackgroundColor(Color.parseColor("#A0522D"));		 
				 top_ttl.setTextColor(Color.WHITE);
			     btn.setBackgroundResource(R.drawable.sienna_ll);
			     btn.setTextColor(Color.WHITE);
				}
				else if(seting_bg_name.equals("Pink"))
				{
				 fgll_top.setBackgroundColor(Color.parseColor("#FF0198"));	
				 top_ttl.setTextColor(Color.WHITE);
			     btn.setBackgroundResource(R.drawable.pnk_ll);
			     btn.setTextColor(Color.WHITE);
				}
				else if(seting_bg_name.equals("Purple"))
				{		
				 fgll_top.setBackgroundColor(Color.parseColor("#7E0B80"));		 
				 top_ttl.setTextColor(Color.WHITE);
			     btn.setBackgroundResource(R.drawable.purple_ll);
			     btn.setTextColor(Color.WHITE);
				}
				else if(seting_bg_name.equals("Orange"))
				{	
				 fgll_top.setBackgroundColor(Color.parseColor("#ECAB05"));	
				 top_ttl.setTextColor(Color.WHITE);
			     btn.setBackgroundResource(R.drawable.orange_ll);
			     btn.setTextColor(Color.WHITE);
				}
				else if(seting_bg_name.equals("BurlyWood"))
				{	
				 fgll_top.setBackgroundColor(Color.parseColor("#DEB887"));		 
				 top_ttl.setTextColor(Color.WHITE);
			     btn.setBackgroundResource(R.drawable.brow_ll);
			     btn.setTextColor(Color.WHITE);
				}
				else if(seting_bg_name.equals("DarkGoldenRod"))
				{
				 fgll_top.setBackgroundColor(Color.parseColor("#B8860B"));		
				 top_ttl.setTextColor(Color.WHITE);
			     btn.setBackgroundResource(R.drawable.darkgoldennrod_ll);
			     btn.setTextColor(Color.WHITE);
				}
				else if(seting_bg_name.equals("DarkSlateGray"))
				{
				 fgll_top.setBackgroundColor(Color.parseColor("#2F4F4F"));	 
				 top_ttl.setTextColor(Color.WHITE);
			     btn.setBackgroundResource(R.drawable.darkslategray_ll);
			     btn.setTextColor(Color.WHITE);
								 }
				else{
				   fgll_top.setBackgroundColor(Color.parseColor("#D97426"));	
				   top_ttl.setTextColor(Color.WHITE);
			       btn.setBackgroundResource(R.drawable.buttonstyle);
			       btn.setTextColor(Color.WHITE);
				}
			}
		}
		private  void empty_link_error()
		{
			  // The earlier setCancelable(false) is replaced by the later setCancelable(true), so
			  // back also closes this dialog.
			  AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
			  builder1.setTitle("Empty Link Error");
			  builder1.setCancelable(false);
				builder1.setMessage("Please Enter Your Share Link");
			
				 builder1.setCancelable(true);	
			        builder1.setPositiveButton("Ok",								
						new DialogInterface.OnClickListener() {
			                public void onClick(DialogInterface dialog, int id) {			             
			                	dialog.cancel();
			                }
						}); 
			        AlertDialog alert11 = builder1.create();
			        alert11.show();
		}
		private  void empty_message_share_error()
		{
			  // Same pattern as the link error: the later cancelable flag wins, and "Ok" only
			  // cancels the dialog.
			  AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
			  builder1.setTitle("Empty Message Error");
			  builder1.setCancelable(false);
				builder1.setMessage("Please Enter Your Share Link message for share");
			
				 builder1.setCancelable(true);	
			        builder1.setPositiveButton("Ok",								
						new DialogInterface.OnClickListener() {
			                public void onClick(DialogInterface dialog, int id) {			         
			                	dialog.cancel();
			                }
						}); 
			        AlertDialog alert11 = builder1.create();
			        alert11.show();
		}
		//view shared link 
		private  void view_share_view_alert()
		{   
			  // Built only after a successful save, so new_link holds the value that was just
			  // committed.
			  AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
			  builder1.setIcon(android.R.drawable.ic_menu_share);
			  builder1.setTitle("View Share Link");
			  builder1.setCancelable(false);
				builder1.setMessage("View your share link");
			 
				 // Cancelable, so back closes the prompt without opening anything, just like
				 // "Exit".
				 builder1.setCancelable(true);	
			        builder1.setPositiveButton("View",								
						new DialogInterface.OnClickListener() {
			                public void onClick(DialogInterface dialog, int id) {			
			                	dialog.cancel(); 
			                	//user views the new link
			                	Intent view_inten = new Intent(Change_share_link.this,com.selneren.rechargeapp.View_share.class);
			                	view_inten.putExtra("SRC", new_link);
			                	startActivity(view_inten);
			                }
						});
			        builder1.setNegativeButton("Exit", 
			        new DialogInterface.OnClickListener() { 
			       public void onClick(DialogInterface dialog, int id) {
			    	   dialog.cancel(); 
			           } 
			       }); 	        		       
			        AlertDialog alert11 = builder1.create();
			        alert11.show();
		}
		protected void onDestroy() {
			// Passing null removes every pending callback, so the delayed runnable cannot dismiss
			// a dialog or show an alert on a destroyed activity.
			handler_share.removeCallbacksAndMessages(null);
			if (csprogress_share != null && csprogress_share.isShowing()) {
				csprogress_share.dismiss();
			}
			// Releases the banner created in onCreate; mAdView is always set there, so it is
			// non-null here.
			mAdView.destroy();
			super.onDestroy();
			// finish is called after super.onDestroy, when the activity is already being
			// destroyed.
			finish();
		}
		//back key closes the activity with the chosen animation
			@Override
			public boolean onKeyDown(int keyCode, KeyEvent event) {
			  // A repeat count of zero makes a held key act once; returning true consumes the
			  // event, so the default back handling does not also run.
			  if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			      event_orginize();
			    return true;
			  }
			  return super.onKeyDown(keyCode, event);
			}	

			private void event_orginize()
			{
				// finish comes first so that overridePendingTransition applies to this activity's
				// exit; the second argument is 0 in most branches.
				finish();
				
				//custom animation applied here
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
					    overridePendingTransition(R.anim.top_to_bottom, 0); 
					    }
					    else if (animation_name.equalsIgnoreCase("Bottom To Up"))
					    {
					    overridePendingTransition(R.anim.slide_out_up, 0); 
					    }
					    else if (animation_name.equalsIgnoreCase("Combo"))
					    {
					    // Only this branch passes the same animation as both the enter and exit
					    // resource.
					    overridePendingTransition(R.anim.combo, R.anim.combo); 
					    }
					    //or no animation order is used 
					    else if (animation_name.equalsIgnoreCase("No Animation"))
					    {
					     // Zero for both arguments turns off the transition animation.
					     overridePendingTransition(0,0);
					    }
					    else
					    {
					     overridePendingTransition(R.anim.top_to_bottom, 0); 
					    } 
					    
			}
			@Override
			protected void onStart() {
			  super.onStart();
			  // Analytics start and stop are paired with onStart and onStop, so each visible
			  // period of the activity is tracked as one session.
			  EasyTracker.getInstance(this).activityStart(this);
			}
			@Override
			public void onStop() {
			  super.onStop();
			  EasyTracker.getInstance(this).activityStop(this);
			}
}
