/*
 * Shows the result of a transaction status lookup: onCreate reads a customer id, password and
 * transaction id from the launching intent, builds a chkStatus.php GET URL and starts
 * LongOperation, which fetches and parses a JSON array off the main thread and then fills the
 * result views. With no active network it opens Internet_connection_error and finishes instead.
 * Colors come from the "_preferences_appstyle" shared preferences and are reapplied on every
 * fragment resume. The back key closes the screen with an exit transition picked from the same
 * preferences, and a banner ad and analytics tracking follow the activity lifecycle.
 */
package com.selneren.rechargeapp;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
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

public class Trans_sts_chk_request extends FragmentActivity{
/**
 * Result views. onCreate looks all of them up, but titlemsg, img and result are only assigned when
 * a network is present.
 */
TextView result,titlemsg,get_result_new,get_trans_id,get_new_status,op_blance_result,cl_balance_result,operator_ref_results;
ImageView img;
private AdView mAdView;
	/**
	 * Request parameters taken from the intent, plus the response fields that the background task
	 * writes and onPostExecute reads back.
	 */
	String serverURL,msg,CUST_ID,PASSWORD,TXN_ID,
	CHECK_Recharge_status,transaction_id,obalance,cbbalance,opreferaqnce,
	inv_sts,inv_tx_id,new_mystatus_show;
	//Version Details
	 String getversionfrom_tt;
		//changer Theme name
		String seting_bf_id ,seting_bg_name;
		LinearLayout fgll_top,balance_status_layout,middle_line;
		/**
		 * Holds the application package name, which prefixes the shared preferences file name used
		 * in onCreate and change_theme_msg.
		 */
		public static String pkd;
		String animation_name,animation_value="";
		String low_balance_chk;
		//Animation
		Animation cashani;
		/**
		 * Kept as a field so onDestroy can reach the task's progress dialog. It stays null when
		 * onCreate takes the no-network branch.
		 */
		private LongOperation status_task;
		
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.check_transaction_status_result);
		//Ads Section Start
		mAdView = new AdView(this);
		mAdView.setAdUnitId(getResources().getString(R.string.ad_unit_id));
		mAdView.setAdSize(AdSize.BANNER);
		RelativeLayout layout = (RelativeLayout) findViewById(R.id.mainLayout);     
	RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,        
	RelativeLayout.LayoutParams.WRAP_CONTENT);        
	layout.addView(mAdView,params);   
	AdRequest adRequest = new AdRequest.Builder().build();    
	mAdView.loadAd(adRequest);      
	//Ads Section End
    //NETWORK CHECK SECTION START
	ConnectivityManager cm_one_new = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);          
	NetworkInfo ni_one_new = cm_one_new.getActiveNetworkInfo();          
	// Only hides or shows the ad. The separate check below decides whether the screen continues at
	// all.
	if (ni_one_new == null) {            
	mAdView.setVisibility(View.GONE);
	}else{ 
	mAdView.setVisibility(View.VISIBLE);          
	}  
		
	//NETWORK CHECK SECTION END 
		
		
		get_new_status=(TextView)findViewById(R.id.status_result);
		get_result_new=(TextView)findViewById(R.id.status_message);
		get_trans_id=(TextView)findViewById(R.id.status_id);
		op_blance_result=(TextView)findViewById(R.id.opening_balance_result);
		cl_balance_result=(TextView)findViewById(R.id.closing_balance_result);
		operator_ref_results=(TextView)findViewById(R.id.opt_referance_result);
		balance_status_layout=(LinearLayout)findViewById(R.id.balance_bg_ll);
		middle_line=(LinearLayout)findViewById(R.id.center_line_ll);
		// Set before the first preferences read below, because the file name is derived from it.
		pkd=getApplicationContext().getPackageName();
		//ANIMATION CODE
		SharedPreferences appPrefs_matcher = 
		        getSharedPreferences(pkd+"_preferences_appstyle",Activity.MODE_PRIVATE); 
		//Animation Type 
				appPrefs_matcher.getString("animation_id", "");
				// A missing preference yields the empty string, which later falls through to the
				// default transition in exit_system_now.
				animation_name=appPrefs_matcher.getString("animation_type", "");
				animation_value =animation_name;
			//ANIMATION CODE  
		Tearm_txt tmt = new Tearm_txt();
		//Version Taken going to be send
		getversionfrom_tt=tmt.version_send_now;
		
		  //Select Top For chage theme name
		fgll_top=(LinearLayout)findViewById(R.id.ll_layout);
		//NETWORK CHECK SECTION FOR INTERNET START
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);          
		NetworkInfo ni = cm.getActiveNetworkInfo();          
		// No active network: hand off to the error screen and finish this one. The task is not
		// started, so status_task stays null.
		if (ni == null) {   
			Intent go_to_internet = new Intent(Trans_sts_chk_request.this,Internet_connection_error.class);
			startActivity(go_to_internet);
			finish();
		}else {  
			
	     titlemsg=(TextView)findViewById(R.id.textView1);
		 img=(ImageView)findViewById(R.id.imageView1);
		 result=(TextView)findViewById(R.id.result);
		 
		 FragmentManager fm = getSupportFragmentManager();
		 Sub_fragment male_fragment =(Sub_fragment)fm.findFragmentById(R.id.fragment1);
		 // The launching intent must supply the extras "custmor_id", "password" and "txt_id". They
		 // are read straight from the extras bundle.
		 Bundle get_moile_number = getIntent().getExtras();  
		 CUST_ID=get_moile_number.getString("custmor_id"); 
		 PASSWORD=get_moile_number.getString("password"); 
		 TXN_ID=get_moile_number.getString("txt_id");
		 titlemsg.setText("Transaction Status");
		 img.setImageResource(R.drawable.resultokiconok);
		 Web_urls_all MOB_RECH = new Web_urls_all();
			String RECHARGE = MOB_RECH.RECHARGE_URL;
			String SERVER_URL =RECHARGE +"/chkStatus.php?";
			 // Each user value goes through Uri.encode, so a transaction id such as "TX 9" is sent
			 // as "TX%209". The msg parameter is always empty, format is fixed to json, and the
			 // version string is appended without encoding.
			 serverURL=SERVER_URL+"customerid="+Uri.encode(CUST_ID)+"&password="+
		Uri.encode(PASSWORD)+"&txnid="+Uri.encode(TXN_ID)+"&msg="+""+
		"&format="+"json"+"&v="+getversionfrom_tt;
			// The task executes immediately. Its dialog appears in onPreExecute and the views are
			// filled when it completes.
			status_task = new LongOperation();
			status_task.execute(serverURL); 

		//Button Animation Code
		cashani=AnimationUtils.loadAnimation(Trans_sts_chk_request.this,R.anim.rechargeanimation);
		}
	}
	  //BACK BUTTON PRESS EVENT FOR FINISH THIS ACTIVITY
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    // Returning true consumes the back key, so the default back handling never runs and
	    // exit_system_now alone closes the screen.
	    if ((keyCode == KeyEvent.KEYCODE_BACK)) {
	    	exit_system_now();
	    	return true;
	    }
	    return super.onKeyDown(keyCode, event);
	}


	//CALL METHOD FOR BACK BUTTOM PRESS EVENT FOR FINISH CURRENT ACTIVITY
	@SuppressWarnings("deprecation")
	private void exit_system_now(){
		// overridePendingTransition must be called right after finish() to affect this exit. The
		// match ignores case, so "combo" and "Combo" pick the same branch.
		finish();
		// "Default", "Left To Right" and any unrecognised or empty name all end up with
		// left_to_right.
		if (animation_name.equalsIgnoreCase("Default")) {
			overridePendingTransition(R.anim.left_to_right,
					0);

		} else if (animation_name.equalsIgnoreCase("3D Flip")) {
			overridePendingTransition(R.anim.flip_3danimation,
					0);

		} else if (animation_name.equalsIgnoreCase("Left To Right")) {
			overridePendingTransition(R.anim.left_to_right,
					0);

		} else if (animation_name.equalsIgnoreCase("Right To Left")) {
			overridePendingTransition(R.anim.roatet_icon,
					0);

		} else if (animation_name.equalsIgnoreCase("Top To Bottom")) {
			// "Top To Bottom" and "Bottom To Up" share slide_out_up.
			overridePendingTransition(R.anim.slide_out_up,
					0);

		} else if (animation_name.equalsIgnoreCase("Bottom To Up")) {
			overridePendingTransition(R.anim.slide_out_up,
					0);

		} else if (animation_name.equalsIgnoreCase("Combo")) {
			// Combo is the only case that supplies both an enter and an exit animation.
			overridePendingTransition(R.anim.combo,
					R.anim.combo);
		} else if (animation_name.equalsIgnoreCase("No Animation")) {
			overridePendingTransition(0,0);
		} else {
			overridePendingTransition(R.anim.left_to_right,
					0);

		}
	}
	
	/**
	 * Runs a single GET for the status URL on a background thread and stores the parsed fields in
	 * the activity's fields. A failure either cancels the task or leaves a message in Error for
	 * onPostExecute.
	 */
	private class LongOperation extends AsyncTask<String, Void, Void> 
	{

		/**
		 * One client per task. It is shut down in the finally block, so it serves exactly one
		 * request.
		 */
		private final HttpClient Client = new DefaultHttpClient();
		private String Content;
		private String Error = null;
		/**
		 * Built when the task is constructed in onCreate, on the main thread, and tied to this
		 * activity's window.
		 */
		private ProgressDialog Dialog = new ProgressDialog(Trans_sts_chk_request.this);


		@Override
		protected void onPreExecute() 
		{
			Dialog.setTitle("Please wait...");
			Dialog.setMessage("Please Wait for Few Seconds...");
			Dialog.setCanceledOnTouchOutside(false);
			// Neither touch nor back can dismiss the dialog. Only onPostExecute, onCancelled or
			// onDestroy closes it.
			Dialog.setCancelable(false);
			Dialog.show();
		}


		@Override
		protected Void doInBackground(String... urls) 
		{ 
			JSONObject json_data;
			try 
			{ 
				HttpGet httpget = new HttpGet(urls[0]);
				@SuppressWarnings("deprecation")
				ResponseHandler<String> responseHandler = new BasicResponseHandler();
				// BasicResponseHandler returns the body as a string for a success status. For an
				// HTTP status of 300 or above it throws HttpResponseException, a
				// ClientProtocolException, which is handled by the first catch.
				Content = Client.execute(httpget,responseHandler);
				// The body must be a JSON array. A valid lookup looks like
				// [{"status":"Success","txnid":"T1","ob":"100","cb":"90","opref":"R7"}], and an
				// unknown id returns status "Invalid Transaction" with only txnid read.
				JSONArray jArray = new JSONArray(Content);
				// Only the first entry of the response is used
				json_data = jArray.getJSONObject(0);
				// These fields are written on the background thread. AsyncTask makes them visible
				// to onPostExecute, which runs on the main thread.
				inv_sts=json_data.getString("status");
				if (inv_sts.equalsIgnoreCase("Invalid Transaction")) {
					inv_tx_id=json_data.getString("txnid");
				}else {
				CHECK_Recharge_status=json_data.getString("status");
				transaction_id=json_data.getString("txnid"); 
				obalance=json_data.getString("ob");
				cbbalance=json_data.getString("cb");
				opreferaqnce=json_data.getString("opref");
			
				}
			} 
			catch (ClientProtocolException e) 
			{
				// Network and protocol failures cancel the task, so onCancelled runs in place of
				// onPostExecute and shows the message.
				Error = e.getMessage();
				cancel(true);
			} 
			catch (IOException e) 
			{
				Error = e.getMessage();
				cancel(true);
			} 

			catch (JSONException e) 
			{
				// JSON failures are not cancelled. An empty array, a missing key such as "ob" or a
				// non-array body lands here, and onPostExecute prints e.toString(). inv_sts may
				// already be set, but the Error check there skips the result views.
				Error = e.toString();
				e.printStackTrace();
			}
			finally
			{
				// Runs on every path, including after cancel(true), releasing the client's
				// connections.
				Client.getConnectionManager().shutdown();
			}
			return null;
		}

		@Override
		protected void onCancelled() {
			Dialog.dismiss();
			// Only get_result_new changes. The status, id, balance and reference views keep their
			// layout defaults.
			get_result_new.setText("Error: "+Error);
		}
		
		@Override
		protected void onPostExecute(Void unused){  
			Dialog.dismiss();
			if (Error != null) {
				get_result_new.setText("Error: "+Error);
			}
			// Both checks must hold before the result views are filled, so an error never shows
			// partial response fields.
			if (Error == null && inv_sts != null) {
			// Same case-insensitive comparison as in doInBackground, so the two methods agree on
			// which fields were read.
			if (inv_sts.equalsIgnoreCase("Invalid Transaction")) {
				get_new_status.setText(inv_sts);
				get_trans_id.setText("Sorry This Is not a valid Transaction iD");
				get_result_new.setText("Transaction ID "+inv_tx_id);
				
				// An invalid id has no balances or operator reference, so those rows are hidden
				// rather than left blank.
				op_blance_result.setVisibility(View.GONE);
				cl_balance_result.setVisibility(View.GONE);
				operator_ref_results.setVisibility(View.GONE);
			}else {
			// With the sample response above, this branch shows "Success", "Transaction id T1",
			// "Opening Balance 100", "Closing Balance 90" and "Oprator Ref  R7".
			get_result_new.setVisibility(View.GONE);
			get_new_status.setText(inv_sts);
			get_trans_id.setText("Transaction id "+transaction_id);
			op_blance_result.setText("Opening Balance "+obalance);
			cl_balance_result.setText("Closing Balance "+cbbalance);
			operator_ref_results.setText("Oprator Ref  "+opreferaqnce);
			}
			}
		}
	}
  //CHANGE THEME FOR THIS ACTIVITY

	@Override
	protected void onResumeFragments() {
		super.onResumeFragments();
		// Reapplied on each fragment resume, so a color changed on another screen takes effect
		// when the user returns here.
		change_theme_msg();
	}
	
	/**
	 * Sets the top bar and balance panel backgrounds and a contrasting text color from the
	 * "app_background_color_name" preference. Names are matched exactly, with case, unlike the
	 * animation names.
	 */
	private void change_theme_msg(){
		SharedPreferences appPrefs_matcher = 
		        getSharedPreferences(pkd+"_preferences_appstyle",Activity.MODE_PRIVATE); 
				
			seting_bf_id =appPrefs_matcher.getString("app_background_id", "");
			seting_bg_name=appPrefs_matcher.getString("app_background_color_name", "");
			//App Theme Setings
			if (!seting_bg_name.equals("")) {
				// The views used below are looked up in onCreate, and titlemsg only in the branch
				// where a network is present.
				if (seting_bg_name.equals("Default")) {
				fgll_top.setBackgroundColor(Color.parseColor("#D97426"));
				titlemsg.setTextColor(Color.WHITE);
				balance_status_layout.setBackgroundColor(Color.parseColor("#D97426"));
				get_new_status.setTextColor(Color.WHITE);
				get_result_new.setTextColor(Color.WHITE);
				get_trans_id.setTextColor(Color.WHITE);
				op_blance_result.setTextColor(Color.WHITE);
				cl_balance_result.setTextColor(Color.WHITE);
				operator_ref_results.setTextColor(Color.WHITE);
					
				}else if (seting_bg_name.equals("Black")) {
				fgll_top.setBackgroundColor(Color.BLACK);
				titlemsg.setTextColor(Color.WHITE);
				balance_status_layout.setBackgroundColor(Color.BLACK);
				get_new_status.setTextColor(Color.WHITE);
				get_result_new.setTextColor(Color.WHITE);
				get_trans_id.setTextColor(Color.WHITE);
				op_blance_result.setTextColor(Color.WHITE);
				cl_balance_result.setTextColor(Color.WHITE);
				operator_ref_results.setTextColor(Color.WHITE);
				}else if (seting_bg_name.equals("White")) {
					fgll_top.setBackgroundColor(Color.WHITE);
					titlemsg.setTextColor(Color.BLACK);
					balance_status_layout.setBackgroundColor(Color.WHITE);
					// White is the only branch that sets middle_line, turning it black so it stays
					// visible on the white panel. Every other branch leaves it as it is.
					middle_line.setBackgroundColor(Color.BLACK);
					get_new_status.setTextColor(Color.BLACK);
					get_result_new.setTextColor(Color.BLACK);
					get_trans_id.setTextColor(Color.BLACK);
					op_blance_result.setTextColor(Color.BLACK);
					cl_balance_result.setTextColor(Color.BLACK);
					operator_ref_results.setTextColor(Color.BLACK);
					}else if (seting_bg_name.equals("Green")) {
						fgll_top.setBackgroundColor(Color.parseColor("#0d5f0d"));
						titlemsg.setTextColor(Color.WHITE);
						balance_status_layout.setBackgroundColor(Color.parseColor("#0d5f0d"));
						get_new_status.setTextColor(Color.WHITE);
						get_result_new.setTextColor(Color.WHITE);
						get_trans_id.setTextColor(Color.WHITE);
						op_blance_result.setTextColor(Color.WHITE);
						cl_balance_result.setTextColor(Color.WHITE);
						operator_ref_results.setTextColor(Color.WHITE);
						}else if (seting_bg_name.equals("Red")) {
							fgll_top.setBackgroundColor(Color.RED);
							titlemsg.setTextColor(Color.WHITE);
							balance_status_layout.setBackgroundColor(Color.RED);
							get_new_status.setTextColor(Color.WHITE);
							get_result_new.setTextColor(Color.WHITE);
							get_trans_id.setTextColor(Color.WHITE);
							op_blance_result.setTextColor(Color.WHITE);
							cl_balance_result.setTextColor(Color.WHITE);
							operator_ref_results.setTextColor(Color.WHITE);
							}else if (seting_bg_name.equals("Brown")) {
								fgll_top.setBackgroundColor(Color.parseColor("#A52A2A"));
								titlemsg.setTextColor(Color.WHITE);
								balance_status_layout.setBackgroundColor(Color.parseColor("#A52A2A"));
								get_new_status.setTextColor(Color.WHITE);
								get_result_new.setTextColor(Color.WHITE);
								get_trans_id.setTextColor(Color.WHITE);
								op_blance_result.setTextColor(Color.WHITE);
								cl_balance_result.setTextColor(Color.WHITE);
								operator_ref_results.setTextColor(Color.WHITE);
								}else if (seting_bg_name.equals("Yellow")) {
									// Yellow is the second light background, paired with black
									// text like White.
									fgll_top.setBackgroundColor(Color.parseColor("#FFFF00"));
									titlemsg.setTextColor(Color.BLACK);
									balance_status_layout.setBackgroundColor(Color.parseColor("#FFFF00"));
									get_new_status.setTextColor(Color.BLACK);
									get_result_new.setTextColor(Color.BLACK);
									get_trans_id.setTextColor(Color.BLACK);
									op_blance_result.setTextColor(Color.BLACK);
									cl_balance_result.setTextColor(Color.BLACK);
									operator_ref_results.setTextColor(Color.BLACK);
									}else if (seting_bg_name.equals("Sienna")) {
										fgll_top.setBackgroundColor(Color.parseColor("#A0522D"));
										titlemsg.setTextColor(Color.WHITE);
										balance_status_layout.setBackgroundColor(Color.parseColor("#A0522D"));
										get_new_status.setTextColor(Color.WHITE);
										get_result_new.setTextColor(Color.WHITE);
										get_trans_id.setTextColor(Color.WHITE);
										op_blance_result.setTextColor(Color.WHITE);
										cl_balance_result.setTextColor(Color.WHITE);
										operator_ref_results.setTextColor(Color.WHITE);
										}else if (seting_bg_name.equals("Pink")) {
											fgll_top.setBackgroundColor(Color.parseColor("#FF0198"));
											titlemsg.setTextColor(Color.WHITE);
											balance_status_layout.setBackgroundColor(Color.parseColor("#FF0198"));
											get_new_status.setTextColor(Color.WHITE);
											get_result_new.setTextColor(Color.WHITE);
											get_trans_id.setTextColor(Color.WHITE);
											op_blance_result.setTextColor(Color.WHITE);
											cl_balance_result.setTextColor(Color.WHITE);
											operator_ref_results.setTextColor(Color.WHITE);
											}else if (seting_bg_name.equals("Purple")) {
												fgll_top.setBackgroundColor(Color.parseColor("#7E0B80"));
												titlemsg.setTextColor(Color.WHITE);
												balance_status_layout.setBackgroundColor(Color.parseColor("#7E0B80"));
												get_new_status.setTextColor(Color.WHITE);
												get_result_new.setTextColor(Color.WHITE);
												get_trans_id.setTextColor(Color.WHITE);
												op_blance_result.setTextColor(Color.WHITE);
												cl_balance_result.setTextColor(Color.WHITE);
												operator_ref_results.setTextColor(Color.WHITE);
												}else if (seting_bg_name.equals("Orange")) {
													fgll_top.setBackgroundColor(Color.parseColor("#ECAB05"));
													titlemsg.setTextColor(Color.WHITE);
													balance_status_layout.setBackgroundColor(Color.parseColor("#ECAB05"));
													get_new_status.setTextColor(Color.WHITE);
													get_result_new.setTextColor(Color.WHITE);
													get_trans_id.setTextColor(Color.WHITE);
													op_blance_result.setTextColor(Color.WHITE);
													cl_balance_result.setTextColor(Color.WHITE);
													operator_ref_results.setTextColor(Color.WHITE);
													}else if (seting_bg_name.equals("BurlyWood")) {
														fgll_top.setBackgroundColor(Color.parseColor("#DEB887"));
														titlemsg.setTextColor(Color.WHITE);
														balance_status_layout.setBackgroundColor(Color.parseColor("#DEB887"));
														get_new_status.setTextColor(Color.WHITE);
														get_result_new.setTextColor(Color.WHITE);
														get_trans_id.setTextColor(Color.WHITE);
														op_blance_result.setTextColor(Color.WHITE);
														cl_balance_result.setTextColor(Color.WHITE);
														operator_ref_results.setTextColor(Color.WHITE);
														}else if (seting_bg_name.equals("DarkGoldenRod")) {
															fgll_top.setBackgroundColor(Color.parseColor("#B8860B"));
															titlemsg.setTextColor(Color.WHITE);
															balance_status_layout.setBackgroundColor(Color.parseColor("#B8860B"));
															get_new_status.setTextColor(Color.WHITE);
															get_result_new.setTextColor(Color.WHITE);
															get_trans_id.setTextColor(Color.WHITE);
															op_blance_result.setTextColor(Color.WHITE);
															cl_balance_result.setTextColor(Color.WHITE);
															operator_ref_results.setTextColor(Color.WHITE);
															}else if (seting_bg_name.equals("DarkSlateGray")) {
																fgll_top.setBackgroundColor(Color.parseColor("#2F4F4F"));
																titlemsg.setTextColor(Color.WHITE);
																balance_status_layout.setBackgroundColor(Color.parseColor("#2F4F4F"));
																get_new_status.setTextColor(Color.WHITE);
																get_result_new.setTextColor(Color.WHITE);
																get_trans_id.setTextColor(Color.WHITE);
																op_blance_result.setTextColor(Color.WHITE);
																cl_balance_result.setTextColor(Color.WHITE);
																operator_ref_results.setTextColor(Color.WHITE);
																}else{
																	fgll_top.setBackgroundColor(Color.parseColor("#D97426"));
																	titlemsg.setTextColor(Color.WHITE);
																	balance_status_layout.setBackgroundColor(Color.parseColor("#D97426"));
																	get_new_status.setTextColor(Color.WHITE);
																	get_result_new.setTextColor(Color.WHITE);
																	get_trans_id.setTextColor(Color.WHITE);
																	op_blance_result.setTextColor(Color.WHITE);
																	cl_balance_result.setTextColor(Color.WHITE);
																	operator_ref_results.setTextColor(Color.WHITE);
																	}
				
				}	
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		// Starts analytics tracking for this screen. It is paired with activityStop in onStop.
		EasyTracker.getInstance(this).activityStart(this);
	}


	@Override
	public void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}
	 
		/** Called when leaving the activity */
		@Override
		protected void onPause() {
			// The ad view is paused before super.onPause and resumed after super.onResume,
			// mirroring the activity's own transitions.
			mAdView.pause();
			super.onPause();
		}

		/** Called when returning to the activity */
		@Override
		protected void onResume() {
			super.onResume();
			mAdView.resume();
		}

		/** Called before the activity is destroyed */
		@Override
		protected void onDestroy() {
			// Closes a dialog still on screen, so its window is not left attached to the destroyed
			// activity. The null check covers the no-network path, where no task was created.
			if (status_task != null && status_task.Dialog.isShowing()) {
				status_task.Dialog.dismiss();
			}
			mAdView.destroy();
			super.onDestroy();
		}
}
