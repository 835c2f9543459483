/*
 * Runs one recharge request and shows its outcome on a themed result screen. onCreate reads the
 * recharge details from the launching Intent, builds a query URL and starts LongOperation.
 * LongOperation fetches a JSON array on a background thread, fills the shared result fields, then
 * writes them into the status TextViews and plays a notification sound. change_theme_msg recolours
 * the header and result panel from stored preferences on every resume. The back key, the error
 * dialog and onPause may all close the screen, and the first two use the saved transition
 * animation.
 */
package com.selneren.rechargeapp;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.IOException;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Result screen for a single recharge; fields are filled in onCreate, by the background task, and
 * by the theme method, and the lifecycle callbacks read them.
 */
public class Recharhe_2_result extends FragmentActivity {
		
		TextView txt;
		TextView titlemsg;
		ImageView img;
		
		/**
		 * Raw response body from the server, kept so the background task can parse it as a JSON
		 * array.
		 */
		private String Content;  
		
		LinearLayout fgll_top,balance_status_layout,middle_line;
	
		/**
		 * serverURL holds the full GET request built in onCreate from the GET_ values, which come
		 * from Intent extras.
		 */
		String get_recharge_type,serverURL;
		String GET_CUST_ID,GET_PASS,GET_NUMBER,GET_OPT_CODE,GET_CIRCLE_NAME,GET_AMOUT;
		// value come from regitration tearm_txt form for version
		String getversionfrom_tt;
		// banner ad
		 private AdView mAdView;
		//for change color
			public static String pkd;
			/**
			 * Background id and colour name read from the app style preferences; only the name
			 * decides the theme.
			 */
			String seting_bf_id,seting_bg_name;
			
			/**
			 * Filled by doInBackground and read by onPostExecute; AsyncTask makes these writes
			 * visible on the UI thread before onPostExecute runs.
			 */
			String Balance,new_mystatus_show,GET_ORG_OPT,CHECK_Recharge_status,transaction_id,R_amount,R_number,oprator_ref,mymsg,str;
			/**
			 * Balance read only when the status is unrecognised, shown beside the server message.
			 */
			String low_balance_chk;
			//view id getid
			TextView getbalance_status_now,get_new_status,get_result_new,get_trans_id,get_opt_status,get_amount_status;
			
			//for animation set
			String animation_name,animation_value;
			/**
			 * Sound started for each result; onPause, onDestroy and the error dialog stop it if it
			 * exists.
			 */
			MediaPlayer mysong;
			/**
			 * Running request; onPause checks its status to decide whether leaving the screen
			 * should close it.
			 */
			AsyncTask<String, Void, Void> recharge_task;
			//for animation
			public Recharhe_2_result() {
				 // Starts empty and is replaced in onCreate with the saved animation name.
				 animation_value="";
			}
			@Override
			protected void onCreate(Bundle savedInstanceState) {
				// The layout must be set before any findViewById call below, or every lookup
				// returns null.
				super.onCreate(savedInstanceState);
					setContentView(R.layout.rechargeresult);
					
					//  ad  view
		            mAdView = new AdView(this);
		           // The unit id and size are set before the view is added and loadAd is called.
		           mAdView.setAdUnitId(getResources().getString(R.string.ad_unit_id));
		            mAdView.setAdSize(AdSize.BANNER);
		           
		            
		            // Add the AdView to the view hierarchy. The view will have no size
		            // until the ad is loaded.
		            RelativeLayout layout = (RelativeLayout)findViewById(R.id.mainLayout);
		            
		            // Full width and wrap-content height, so the banner has no height until an ad
		            // arrives.
		            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
		                    LayoutParams.MATCH_PARENT, 
		                    LayoutParams.WRAP_CONTENT);
		          
		            // Attached to the RelativeLayout root, which must exist in rechargeresult.
		            layout.addView(mAdView, params);
		            
		            // Create an ad request.
		            AdRequest adRequest = new AdRequest.Builder().build();

		            // Start loading the ad in the background.
		            mAdView.loadAd(adRequest);
		            
		          //checking network
		            ConnectivityManager cm_one_new=(ConnectivityManager)
		            getSystemService(Context.CONNECTIVITY_SERVICE);
		            // getActiveNetworkInfo returns null when there is no active network, so a null
		            // here hides the banner instead of leaving empty space.
		            NetworkInfo ni_one_new =cm_one_new.getActiveNetworkInfo();
		            if(ni_one_new==null)
		            {
		            
		            	mAdView.setVisibility(View.GONE);
		            }
		            else
		            {
		            	mAdView.setVisibility(View.VISIBLE);
		            }
					
					
				//value get id
		           get_new_status=(TextView)findViewById(R.id.status_result);
		           // Each result row gets its own view; themes recolour these and onPostExecute
		           // fills them.
		           get_result_new=(TextView)findViewById(R.id.status_message);
		           get_trans_id=(TextView)findViewById(R.id.status_id);
		           get_amount_status=(TextView)findViewById(R.id.amount_sts);
		           get_opt_status=(TextView)findViewById(R.id.opt_ref_sts);
		           // Last row, used for the account balance in every result branch.
		           getbalance_status_now=(TextView)findViewById(R.id.balance_status);
		           
		           // Panel behind the result rows; every theme recolours it the same way as the
		           // header.
		           balance_status_layout=(LinearLayout)findViewById(R.id.balance_bg_ll);
		           // Divider line; only the White theme gives it a colour.
		           middle_line=(LinearLayout)findViewById(R.id.center_line_ll);
		           
		           // The package name prefixes the shared preference file name used here and in
		           // change_theme_msg.
		           pkd= getApplicationContext().getPackageName();
			
					// Reads the same private style file that change_theme_msg reads.
					SharedPreferences appPrefs= getSharedPreferences(pkd+"_preferences_appstyle",MODE_PRIVATE);
					appPrefs.getString("animation_id", "");
					 animation_name =appPrefs.getString("animation_type", "");
					// An empty string matches no animation case, so the closing transition stays
					// the system default.
					animation_value=animation_name;
		           
		           
		           //for version send on
					 Tearm_txt  tmt=new Tearm_txt();
					 // The version value is read from a new Tearm_txt instance and added to the
					 // URL without encoding.
					 getversionfrom_tt=tmt.version_send_now;
					
				
				//header line style
					fgll_top=(LinearLayout)findViewById(R.id.ll_layout);
					// Title and icon of the header bar; the title shows the recharge type from the
					// Intent.
					titlemsg=(TextView)findViewById(R.id.textView1);
					img=(ImageView)findViewById(R.id.imageView1);
		   		 // check network connection
			        ConnectivityManager cm_one=(ConnectivityManager)
			        getSystemService(Context.CONNECTIVITY_SERVICE);
			        // Second network check; with no network the screen goes to the error activity
			        // and finishes, so no request is sent and the extras are never read.
			        NetworkInfo ni_one =cm_one.getActiveNetworkInfo();
			        if(ni_one==null)
			        {
			        	// With this Intent the error activity opens in place of this screen.
			        	Intent go_to_internet =new Intent(Recharhe_2_result.this,Internet_connection_error.class);
			        	startActivity(go_to_internet);
			        	finish();
			        }
			        else
			        {//start code else network
					// recode type select show
					get_recharge_type= getIntent().getExtras().getString("recharge_types");
					// getExtras must not be null; the caller has to pass recharge_types and the
					// other keys read below as strings.
					titlemsg.setText(get_recharge_type);
					img.setImageResource(R.drawable.rupeepngiconnew);
					
					
					//via bundle get id call
					GET_ORG_OPT=getIntent().getExtras().getString("opreator_name");
					// Account id and password are sent as query parameters on every request.
					GET_CUST_ID=getIntent().getExtras().getString("custid");
					GET_PASS=getIntent().getExtras().getString("password");
					GET_NUMBER=getIntent().getExtras().getString("mob_num");
					GET_OPT_CODE=getIntent().getExtras().getString("opreator_code");
					GET_CIRCLE_NAME=getIntent().getExtras().getString("circle_code");
					// Amount stays a string and is sent exactly as the caller supplied it.
					GET_AMOUT=getIntent().getExtras().getString("amount");
					
					/// call all url link
					Web_urls_all MOB_RECH =new Web_urls_all();
					// Base server address comes from a Web_urls_all instance; the page path and
					// parameters are appended to it.
					String RECHARGE =MOB_RECH.RECHARGE_URL;
					String PAGE_NAME ="/flatApi.php?"; // main php page
					// Each user value goes through enc, so spaces and separators cannot break the
					// query; for example a number "98 76" becomes "98%2076". The format=json
					// parameter requests the JSON array that doInBackground parses.
					serverURL =RECHARGE+PAGE_NAME+"customerid="+enc(GET_CUST_ID)+"&password="+enc(GET_PASS)+"&number="+enc(GET_NUMBER)+"&amount="+enc(GET_AMOUT)+"&circle="+enc(GET_CIRCLE_NAME)+"&operator="+enc(GET_OPT_CODE)+"&format=json&v="+getversionfrom_tt;
					
					// status send to server and via json data get bakc
					recharge_task = new LongOperation().execute(serverURL);
					
			        }//end of connectuion network
				
			}
			/**
			 * Percent-encodes one query value with Uri.encode; String.valueOf turns a null extra
			 * into the text "null" rather than throwing.
			 */
			private static String enc(String s) {
				// Uri.encode escapes every character except letters, digits and a few unreserved
				// marks, so "&" and "=" cannot start a new parameter.
				return Uri.encode(String.valueOf(s));
			}
			//only task canclle alert
			private void task_alert_cancle()
			{
				// Shown after the user closes the progress dialog, because the recharge may still
				// have gone through on the server.
				AlertDialog.Builder builder1 = new AlertDialog.Builder(Recharhe_2_result.this);
				builder1.setIcon(R.drawable.alerterror);
				builder1.setTitle("Error");
										builder1.setMessage("You had pressed on close button Please check your Transactions History for Recharge Status");
										   // Not cancelable, so the user can leave only through
										   // the ok button, which always closes the screen.
										   builder1.setCancelable(false);
										   builder1.setPositiveButton("ok",
										           new DialogInterface.OnClickListener() {
										               public void onClick(DialogInterface dialog, int id) {
										                    dialog.cancel();
										                    // The sound exists only if a result arrived before
										                    // the dialog closed.
										                    if (mysong != null) {
										                    mysong.stop();
										                    }
														    // finish comes before overridePendingTransition so
														    // that the chosen transition applies to this closing
														    // activity.
														    finish();
														    
														  //for animation
										                    
										                    if(animation_name.equalsIgnoreCase("Default"))
															 {
																 // Default and Left To Right both slide in with
																 // left_to_right; the case checks ignore letter case.
																 overridePendingTransition(R.anim.left_to_right,0);
															 }
															 else if(animation_name.equalsIgnoreCase("3D Flip"))
															 {
																 overridePendingTransition(R.anim.flip_3danimation, 0);
															 }
															 else if(animation_name.equalsIgnoreCase("Left To Right"))
															 { 
																 overridePendingTransition(R.anim.left_to_right,0);
															 }
															 else if(animation_name.equalsIgnoreCase("Right To Left"))
															 {
																 // Right To Left uses the roatet_icon animation
																 // rather than a slide.
																 overridePendingTransition(R.anim.roatet_icon, 0);
															 }
															 else if(animation_name.equalsIgnoreCase("Top To Bottom"))
															 {
																 // Top To Bottom and Bottom To Up both use
																 // slide_out_up.
																 overridePendingTransition(R.anim.slide_out_up, 0);
															 }
															 else if(animation_name.equalsIgnoreCase("Bottom To Up"))
															 {
																 overridePendingTransition(R.anim.slide_out_up, 0);
															 }
															 else if(animation_name.equalsIgnoreCase("Combo"))
															 {
																 // Combo is the only case that also gives an exit
																 // animation for the closing screen.
																 overridePendingTransition(R.anim.combo, R.anim.combo);
															 }
															 else  if(animation_name.equalsIgnoreCase("No Animation"))
															 {
																 // No Animation turns off both transitions; any name
																 // not listed keeps the system default.
																 overridePendingTransition(0, 0);
															 }
														  
										               }
										               
										           });
										   
											   
										// The dialog is created and shown on the UI thread, since
										// the Close button callback calls this method.
										AlertDialog alert11 = builder1.create();
										alert11.show();
			}
			
			
			 // for change color background
			  @Override
			    protected void onResumeFragments() {
			    	// Runs on every resume, so a theme changed on another screen shows up when the
			    	// user returns here.
			    	super.onResumeFragments();
			    	// The views used by the theme must already be bound in onCreate before this
			    	// runs.
			    	change_theme_msg(); // call function
			    }
			    //end for change color function
			    
			    
			  //for change theme    function
				private void change_theme_msg() {
					// Read fresh on each call; only the colour name picks the branch.
					SharedPreferences appPrefs= getSharedPreferences(pkd+"_preferences_appstyle",MODE_PRIVATE);
					// The background id is stored in a field but no branch below reads it.
					seting_bf_id =appPrefs.getString("app_background_id", "");
					// An empty name skips every branch and leaves the colours from the layout.
					seting_bg_name=appPrefs.getString("app_background_color_name", "");
					
					// check condition
					if(!seting_bg_name.equals(""))
					{
					// Exact, case-sensitive matches; a name that is not empty and not listed falls
					// to the last else and gets the same orange as Default.
					if(seting_bg_name.equals("Default"))
					{
						// Header and result panel always take the same colour, and the text goes
						// white on dark colours and black on light ones.
						fgll_top.setBackgroundColor(Color.parseColor("#D97426"));
						titlemsg.setTextColor(Color.WHITE);
						balance_status_layout.setBackgroundColor(Color.parseColor("#D97426"));
						get_new_status.setTextColor(Color.WHITE);
					    get_result_new.setTextColor(Color.WHITE);
					    get_trans_id.setTextColor(Color.WHITE);
					    get_amount_status.setTextColor(Color.WHITE);
					    get_opt_status.setTextColor(Color.WHITE);
					    getbalance_status_now.setTextColor(Color.WHITE);
					
					}
					else if(seting_bg_name.equals("Black"))
					{
						// Black theme uses white text on both the header and the panel.
						fgll_top.setBackgroundColor(Color.BLACK);
						titlemsg.setTextColor(Color.WHITE);
						balance_status_layout.setBackgroundColor(Color.BLACK);
						
						get_new_status.setTextColor(Color.WHITE);
					    get_result_new.setTextColor(Color.WHITE);
					    get_trans_id.setTextColor(Color.WHITE);
					    get_amount_status.setTextColor(Color.WHITE);
					    get_opt_status.setTextColor(Color.WHITE);
					    getbalance_status_now.setTextColor(Color.WHITE);
					}
					else if(seting_bg_name.equals("White"))
					{
						// White is the only theme that colours middle_line, black here so the
						// divider stays visible; other themes leave it unchanged.
						fgll_top.setBackgroundColor(Color.WHITE);
						titlemsg.setTextColor(Color.BLACK);
						balance_status_layout.setBackgroundColor(Color.WHITE);
						middle_line.setBackgroundColor(Color.BLACK);
						
						get_new_status.setTextColor(Color.BLACK);
					    get_result_new.setTextColor(Color.BLACK);
					    get_trans_id.setTextColor(Color.BLACK);
					    get_amount_status.setTextColor(Color.BLACK);
					    get_opt_status.setTextColor(Color.BLACK);
					    getbalance_status_now.setTextColor(Color.BLACK);
					}
					else if(seting_bg_name.equals("Green"))
					{
						// Dark green with white text.
						fgll_top.setBackgroundColor(Color.parseColor("#0d5f0d"));
						titlemsg.setTextColor(Color.WHITE);
						balance_status_layout.setBackgroundColor(Color.parseColor("#0d5f0d"));
						
						get_new_status.setTextColor(Color.WHITE);
					    get_result_new.setTextColor(Color.WHITE);
					    get_trans_id.setTextColor(Color.WHITE);
					    get_amount_status.setTextColor(Color.WHITE);
					    get_opt_status.setTextColor(Color.WHITE);
					    getbalance_status_now.setTextColor(Color.WHITE);
					}
					else if(seting_bg_name.equals("Red"))
					
					{
						fgll_top.setBackgroundColor(Color.RED);
						titlemsg.setTextColor(Color.WHITE);
						balance_status_layout.setBackgroundColor(Color.RED);
						
						get_new_status.setTextColor(Color.WHITE);
					    get_result_new.setTextColor(Color.WHITE);
					    get_trans_id.setTextColor(Color.WHITE);
					    get_amount_status.setTextColor(Color.WHITE);
					    get_opt_status.setTextColor(Color.WHITE);
					    getbalance_status_now.setTextColor(Color.WHITE);
					}
					else if(seting_bg_name.equals("Brown"))
					
					{
						fgll_top.setBackgroundColor(Color.parseColor("#A52A2A"));
						titlemsg.setTextColor(Color.WHITE);
						balance_status_layout.setBackgroundColor(Color.parseColor("#A52A2A"));
						
						get_new_status.setTextColor(Color.WHITE);
					    get_result_new.setTextColor(Color.WHITE);
					    get_trans_id.setTextColor(Color.WHITE);
					    get_amount_status.setTextColor(Color.WHITE);
					    get_opt_status.setTextColor(Color.WHITE);
					    getbalance_status_now.setTextColor(Color.WHITE);
					}
					else if(seting_bg_name.equals("Yellow"))
					
					{
						// Yellow and White are the only themes with black text, since white text
						// would be hard to read on them.
						fgll_top.setBackgroundColor(Color.parseColor("#FFFF00"));
						titlemsg.setTextColor(Color.BLACK);
						balance_status_layout.setBackgroundColor(Color.parseColor("#FFFF00"));
						
						get_new_status.setTextColor(Color.BLACK);
					    get_result_new.setTextColor(Color.BLACK);
					    get_trans_id.setTextColor(Color.BLACK);
					    get_amount_status.setTextColor(Color.BLACK);
					    get_opt_status.setTextColor(Color.BLACK);
					    getbalance_status_now.setTextColor(Color.BLACK);
					}
					else if(seting_bg_name.equals("Sienna"))
					
					{
						fgll_top.setBackgroundColor(Color.parseColor("#A0522D"));
						titlemsg.setTextColor(Color.WHITE);
						balance_status_layout.setBackgroundColor(Color.parseColor("#A0522D"));
						
						get_new_status.setTextColor(Color.WHITE);
					    get_result_new.setTextColor(Color.WHITE);
					    get_trans_id.setTextColor(Color.WHITE);
					    get_amount_status.setTextColor(Color.WHITE);
					    get_opt_status.setTextColor(Color.WHITE);
					    getbalance_status_now.setTextColor(Color.WHITE);
					}
					else if(seting_bg_name.equals("Pink"))
					
					{
						fgll_top.setBackgroundColor(Color.parseColor("#FF0198"));
						titlemsg.setTextColor(Color.WHITE);
						balance_status_layout.setBackgroundColor(Color.parseColor("#FF0198"));
						
						get_new_status.setTextColor(Color.WHITE);
					    get_result_new.setTextColor(Color.WHITE);
					    get_trans_id.setTextColor(Color.WHITE);
					    get_amount_status.setTextColor(Color.WHITE);
					    get_opt_status.setTextColor(Color.WHITE);
					    getbalance_status_now.setTextColor(Color.WHITE);
					}
					else if(seting_bg_name.equals("Purple"))
					
					{
						fgll_top.setBackgroundColor(Color.parseColor("#7E0B80"));
						titlemsg.setTextColor(Color.WHITE);
						balance_status_layout.setBackgroundColor(Color.parseColor("#7E0B80"));
						
						get_new_status.setTextColor(Color.WHITE);
					    get_result_new.setTextColor(Color.WHITE);
					    get_trans_id.setTextColor(Color.WHITE);
					    get_amount_status.setTextColor(Color.WHITE);
					    get_opt_status.setTextColor(Color.WHITE);
					    getbalance_status_now.setTextColor(Color.WHITE);
					}
					else if(seting_bg_name.equals("Orange"))
					
					{
						fgll_top.setBackgroundColor(Color.parseColor("#ECAB05"));
						titlemsg.setTextColor(Color.WHITE);
						balance_status_layout.setBackgroundColor(Color.parseColor("#ECAB05"));
						
						get_new_status.setTextColor(Color.WHITE);
					    get_result_new.setTextColor(Color.WHITE);
					    get_trans_id.setTextColor(Color.WHITE);
					    get_amount_status.setTextColor(Color.WHITE);
					    get_opt_status.setTextColor(Color.WHITE);
					    getbalance_status_now.setTextColor(Color.WHITE);
					}
					else if(seting_bg_name.equals("BurlyWood")){
						// White text on a light tan; the title colour is set twice, which changes
						// nothing.
						fgll_top.setBackgroundColor(Color.parseColor("#DEB887"));
						titlemsg.setTextColor(Color.WHITE);
						titlemsg.setTextColor(Color.WHITE);
						balance_status_layout.setBackgroundColor(Color.parseColor("#DEB887"));
						
						get_new_status.setTextColor(Color.WHITE);
					    get_result_new.setTextColor(Color.WHITE);
					    get_trans_id.setTextColor(Color.WHITE);
					    get_amount_status.setTextColor(Color.WHITE);
					    get_opt_status.setTextColor(Color.WHITE);
					    getbalance_status_now.setTextColor(Color.WHITE);
						

					}else if(seting_bg_name.equals("DarkGoldenRod")){
						fgll_top.setBackgroundColor(Color.parseColor("#B8860B"));
						titlemsg.setTextColor(Color.WHITE);
						balance_status_layout.setBackgroundColor(Color.parseColor("#B8860B"));
						
						get_new_status.setTextColor(Color.WHITE);
					    get_result_new.setTextColor(Color.WHITE);
					    get_trans_id.setTextColor(Color.WHITE);
					    get_amount_status.setTextColor(Color.WHITE);
					    get_opt_status.setTextColor(Color.WHITE);
					    getbalance_status_now.setTextColor(Color.WHITE);
					}else if(seting_bg_name.equals("DarkSlateGray")){
						fgll_top.setBackgroundColor(Color.parseColor("#2F4F4F"));
						titlemsg.setTextColor(Color.WHITE);
						balance_status_layout.setBackgroundColor(Color.parseColor("#2F4F4F"));
						get_new_status.setTextColor(Color.WHITE);
					    get_result_new.setTextColor(Color.WHITE);
					    get_trans_id.setTextColor(Color.WHITE);
					    get_amount_status.setTextColor(Color.WHITE);
					    get_opt_status.setTextColor(Color.WHITE);
					    getbalance_status_now.setTextColor(Color.WHITE);
					}else
					{
						// Fallback for an unknown colour name; matches the Default branch.
						fgll_top.setBackgroundColor(Color.parseColor("#D97426"));
						titlemsg.setTextColor(Color.WHITE);
						balance_status_layout.setBackgroundColor(Color.parseColor("#D97426"));
						
						get_new_status.setTextColor(Color.WHITE);
					    get_result_new.setTextColor(Color.WHITE);
					    get_trans_id.setTextColor(Color.WHITE);
					    get_amount_status.setTextColor(Color.WHITE);
					    get_opt_status.setTextColor(Color.WHITE);
					    getbalance_status_now.setTextColor(Color.WHITE);
					}
					}
				}
				//end	change function
			
					//	for key down listerner
			@Override
			public boolean onKeyDown(int keyCode, KeyEvent event) {
			
				// Back is consumed, so the normal back handling never runs; exit_yask closes the
				// screen with the saved animation instead.
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					exit_yask();
					return true;
				} 
				// Other keys keep their usual behaviour.
				return super.onKeyDown(keyCode, event);
			}
			
			// close this screen with the chosen animation
			
			private void exit_yask() {
				
		
									    // Closing does not cancel recharge_task; the server
									    // request may already be on its way.
									    finish();
									    
										  //for animation
										  
										  if(animation_name.equalsIgnoreCase("Default"))
											 {
												 // Same name-to-animation mapping as the error
												 // dialog, and applied right after finish for the
												 // same reason.
												 overridePendingTransition(R.anim.left_to_right,0);
											 }
											 else if(animation_name.equalsIgnoreCase("3D Flip"))
											 {
												 overridePendingTransition(R.anim.flip_3danimation, 0);
											 }
											 else if(animation_name.equalsIgnoreCase("Left To Right"))
											 { 
												 overridePendingTransition(R.anim.left_to_right,0);
											 }
											 else if(animation_name.equalsIgnoreCase("Right To Left"))
											 {
												 overridePendingTransition(R.anim.roatet_icon, 0);
											 }
											 else if(animation_name.equalsIgnoreCase("Top To Bottom"))
											 {
												 overridePendingTransition(R.anim.slide_out_up, 0);
											 }
											 else if(animation_name.equalsIgnoreCase("Bottom To Up"))
											 {
												 overridePendingTransition(R.anim.slide_out_up, 0);
											 }
											 else if(animation_name.equalsIgnoreCase("Combo"))
											 {
												 overridePendingTransition(R.anim.combo, R.anim.combo);
											 }
											 else  if(animation_name.equalsIgnoreCase("No Animation"))
											 {
												 overridePendingTransition(0, 0);
											 }
										  
										
										
				}
// only for google analysic
				@Override
			    protected void onStart() {
			        super.onStart();
			        // The activity start and stop are reported in pairs with onStop for screen
			        // tracking.
			        EasyTracker.getInstance(this).activityStart(this);
			    }
			 
			    @Override
			    public void onStop() {
			        super.onStop();
			        // Matches activityStart in onStart.
			        EasyTracker.getInstance(this).activityStop(this);
			    }
//end code for google analysis
			    
				@Override
				    protected void onPause() {
				        // The ad is paused before super.onPause and resumed after super.onResume.
				        mAdView.pause();
				        super.onPause();
				        if (mysong != null) {
				        // Stops the result sound so it does not keep playing after the screen is
				        // left.
				        mysong.stop();
				        }
				        // Leaving the screen ends it once the request is over or was never
				        // started. While the request runs the screen stays, so its result can
				        // still be shown.
				        if (recharge_task == null || recharge_task.getStatus() == AsyncTask.Status.FINISHED) {
			        	  // Because of this, after a result has been shown, going to the
			        	  // background or switching apps closes this screen.
			        	  finish();
				        }
				    }
				  @Override
				    protected void onResume() {
				        super.onResume();
				        // Resumes the banner paused in onPause.
				        mAdView.resume();
				    }
				  /** Called before the activity is destroyed. */
				    @Override
				    protected void onDestroy() {
				        // The banner is destroyed before the activity tears down its views.
				        mAdView.destroy();
				        super.onDestroy();
				           finish();
				        if (mysong != null) {
				        mysong.stop();
				        // stop and release free the player; onPause may already have stopped it.
				        mysong.release();
				        }
				    }
			    
			    
	      // start code for loading task
			    @SuppressWarnings("deprecation")
				private class LongOperation  extends AsyncTask<String, Void, Void> {
	     		 /**
	     		  * A new client is created for each task and shut down in doInBackground's finally
	     		  * block, so one task serves one request.
	     		  */
	     		 private final HttpClient Client = new DefaultHttpClient();
	     	
	     			 /**
	     			  * Holds the exception message; onCancelled shows it, and onPostExecute shows
	     			  * results only while it is null.
	     			  */
	     			 private String Error = null;
	         		 /**
	         		  * Built with the activity as context when the task is created, which is
	         		  * before execute.
	         		  */
	         		 private ProgressDialog Dialog = new ProgressDialog(Recharhe_2_result.this);

		                /**
		                 * Runs on the UI thread before doInBackground, so the dialog is up before
		                 * the request starts.
		                 */
		                protected void onPreExecute() {
				            // NOTE: You can call UI Element here.
			            	 
			       	  Dialog.setMessage("Please Wait...\nPress close button after 1 min ");
		                    Dialog.setTitle("Updating..");
		                    // Back and outside taps do not close the dialog; only the Close
		                    // button, or the task ending, removes it.
		                    Dialog.setCancelable(false);
		                    // Close dismisses first, so onCancelled finds the dialog hidden and
		                    // leaves the result rows alone while the error alert explains instead.
		                    Dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Close", new DialogInterface.OnClickListener() {
		                        @Override
		                        public void onClick(DialogInterface dialog, int which) {
		                            dialog.dismiss();
									  task_alert_cancle();
									  // cancel(true) interrupts the background thread, and
									  // onPostExecute is then skipped.
									  LongOperation.this.cancel(true);
		                        }
		                    });
		                    
		                    // Shown before the cancel listener is set; the listener still applies
		                    // to any later cancel of this dialog.
		                    Dialog.show();
							
							   // set oncancle function 
		                    
			             	Dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
		        				
		        				// Runs only if the dialog is cancelled rather than dismissed; the
		        				// Close button dismisses it.
		        				public void onCancel(DialogInterface arg0) {
		       	    		 LongOperation.this.cancel(true);			//stop exectuing task
		        				}
		        			});
		        	}
		 
		        	protected Void doInBackground(String... urls) {
		        		
			        		 try {
			    					
									// Plain GET; urls[0] is the serverURL built in onCreate.
									HttpGet httpget = new HttpGet(urls[0]); // with out type of post
									 
									 // BasicResponseHandler returns the body as a string and
									 // throws for status codes of 300 and above. That exception is
									 // caught below as a ClientProtocolException.
									 ResponseHandler<String> responseHandler = new BasicResponseHandler();
									 Content=Client.execute(httpget, responseHandler);
									 
									 // The body must be a JSON array; a single object or HTML text
									 // throws JSONException.
									 JSONArray jArray = new JSONArray(Content);
									 
										  // only the first entry is read
											  JSONObject json_data = jArray.getJSONObject(0);
										
											  // getString throws if status is missing, so a
											  // missing status goes to the error path rather than
											  // leaving this field null.
											  CHECK_Recharge_status = json_data.getString("status");
											// unknown status: read message and balance only
											  if(!CHECK_Recharge_status.equalsIgnoreCase("SUCCESS")&&!CHECK_Recharge_status.equals("FAILURE")&&!CHECK_Recharge_status.equals("PENDING")&&!CHECK_Recharge_status.equals(""))
												{
												 	  // Unrecognised status: the status, msg and balance
												 	  // keys must all be present.
												 	  new_mystatus_show = json_data.getString("status");
													  mymsg = json_data.getString("msg");
													  low_balance_chk = json_data.getString("balance");
												  
												}
											  else
											  {
												  // Known status: each of txnid, amount, number,
												  // balance and opref must be present, even for an
												  // empty status.
												  transaction_id =json_data.getString("txnid");
											 	 R_amount =json_data.getString("amount");
												 R_number=json_data.getString("number");
												 Balance=json_data.getString("balance");
												 oprator_ref=json_data.getString("opref");
											  }
								
		        		 }catch (ClientProtocolException e) 
							{
		        			 Error = e.getMessage();
		        			 // Cancelling here routes the task to onCancelled, which shows the
		        			 // error text instead of a result.
		        			 cancel(true);
							} catch (IOException e)
							{
								// Signal to the caller that something was wrong.
							
								Error = e.getMessage();
								 cancel(true);
							} catch (JSONException e) {
								// Covers a malformed body, an empty array and any missing key read
								// above.
								e.printStackTrace();
								Error = e.getMessage();
								 cancel(true);
							} finally {
								// Runs on success and on every caught error, so the connection
								// manager is shut down whatever the outcome.
								Client.getConnectionManager().shutdown();
							}
		        		 // Results go through the outer fields, so the task returns nothing.
		        		 return null;
		         	}
		 
		        	/**
		        	 * Runs instead of onPostExecute after any cancel. The error is written only
		        	 * while the dialog is still showing, so a cancel from doInBackground shows
		        	 * "Error" and a Close-button cancel shows nothing.
		        	 */
		        	protected void onCancelled() {
		        		if (Dialog.isShowing()) {
		        			Dialog.dismiss();
		        			get_new_status.setText("Error");
		        			// The exception message goes into the transaction id row.
		        			get_trans_id.setText(Error);
		        		}
		        	}
		 
		        	/**
		        	 * Runs only when the task was not cancelled; every caught error cancels, so
		        	 * this is normally the parsed-success path.
		        	 */
		        	protected void onPostExecute(Void unused) {
		         	        // NOTE: You can call UI Element here.
		        	Dialog.dismiss();
		        	// Both guards have to hold; otherwise nothing beyond dismissing the dialog
		        	// happens.
		        	if (Error == null && CHECK_Recharge_status != null)
		        	{
		        		 // Case-insensitive, matching the check in doInBackground, so "success"
		        		 // also lands here.
		        		 if(CHECK_Recharge_status.equalsIgnoreCase("SUCCESS"))
		        			{
		        				
		        			 get_new_status.setText(CHECK_Recharge_status);
		        			 get_trans_id.setText("Transaction id "+transaction_id);
		        			 get_result_new.setText("Number "+R_number);
		        			 get_amount_status.setText("Amount "+R_amount);
		        			 // SUCCESS and PENDING show the operator reference from the server;
		        			 // FAILURE and the empty status show the operator name from the
		        			 // Intent.
		        			 get_opt_status.setText(" Operator Ref  "+ oprator_ref);
		        			 getbalance_status_now.setText("Balance "+Balance);
		        			 // MediaPlayer.create returns a prepared player, so start can be
		        			 // called at once; the player is kept in mysong for onPause and
		        			 // onDestroy.
		        			 mysong=MediaPlayer.create(Recharhe_2_result.this,
		    	     				 R.raw.notification_sound);
		    	        				mysong.start();
		        		}
		        			else if(CHECK_Recharge_status.equals("FAILURE"))
		        			{
		        				 get_new_status.setText(CHECK_Recharge_status);
			        			 get_trans_id.setText("Transaction id "+transaction_id);
			        			 get_result_new.setText("Number "+R_number);
			        			 get_amount_status.setText("Amount "+R_amount);
			        			 // On FAILURE the operator name passed in by the caller is shown
			        			 // in place of a reference.
			        			 get_opt_status.setText(" Operator   "+GET_ORG_OPT);
			        			 getbalance_status_now.setText("Balance "+Balance);
			        			 mysong=MediaPlayer.create(Recharhe_2_result.this,
			    	     				 R.raw.notification_sound);
			    	        				mysong.start();
		        			}
		        			else if(CHECK_Recharge_status.equals("PENDING"))
		        			{
		        				 // PENDING shows the same rows as SUCCESS, operator reference
		        				 // included.
		        				 get_new_status.setText(CHECK_Recharge_status);
		        				 get_trans_id.setText("Transaction id "+transaction_id);
			        			 get_result_new.setText("Number "+R_number);
			        			 get_amount_status.setText("Amount "+R_amount);
			        			 get_opt_status.setText(" Operator Ref  "+oprator_ref);
			        			 getbalance_status_now.setText("Balance "+Balance);
			        			 mysong=MediaPlayer.create(Recharhe_2_result.this,
			    	     				 R.raw.notification_sound);
			    	        				mysong.start();
		        			
		        			}
		        			else if(CHECK_Recharge_status.equals(""))
		        			{
		        				 // An empty status was parsed as a known one, so its transaction
		        				 // fields are shown with an empty status line.
		        				 get_new_status.setText(CHECK_Recharge_status);
			        			 get_trans_id.setText("Transaction id "+transaction_id);
			        			 get_result_new.setText("Number "+R_number);
			        			 get_amount_status.setText("Amount "+R_amount);
			        			 get_opt_status.setText(" Operator   "+GET_ORG_OPT);
			        			 getbalance_status_now.setText("Balance "+Balance);
			        			 mysong=MediaPlayer.create(Recharhe_2_result.this,
			    	     				 R.raw.notification_sound);
			    	        				mysong.start();
		        			}
		        			else
		        			{
		        				
		        				// unknown status: show status, message and balance only
		        				get_result_new.setVisibility(View.GONE);
		        				get_amount_status.setVisibility(View.GONE);
		        				get_opt_status.setVisibility(View.GONE);
		        				get_new_status.setText(new_mystatus_show);
		        			 // The server message goes in the transaction id row, the only text
		        			 // row left apart from the status and balance.
		        			 get_trans_id.setText(mymsg);
		        			 // low_balance_chk was read only in this unrecognised-status path of
		        			 // doInBackground.
		        			 getbalance_status_now.setText("Balance  "+low_balance_chk);
		        			 // Every branch that shows a result plays the same sound.
		        			 mysong=MediaPlayer.create(Recharhe_2_result.this,
		    	     				 R.raw.notification_sound);
		    	        				mysong.start();
		        			
		        			}
		        		
		        		
				 }
		        	}
	        		}
}
