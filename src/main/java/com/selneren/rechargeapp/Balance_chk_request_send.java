/*
 * Asks a recharge server for a customer's balance and shows the result on one screen. onCreate
 * reads the saved animation style and checks for an active network. Without one, it opens the
 * connection-error screen and closes. With one, it builds the layout and a banner ad, reads the
 * customer id and password from the launching intent, and starts LongOperation on the server URL.
 * LongOperation fetches and parses JSON on a background thread and stores the status, balance and
 * message in activity fields, which onPostExecute then reads on the UI thread to pick a result.
 * Colours from the saved theme are reapplied on every fragment resume, and animation_name selects
 * the exit transition each time the screen closes.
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
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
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
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Balance_chk_request_send extends FragmentActivity{
	/**
	 * Set in onCreate from the "animation_type" preference (empty string if unset) and read by
	 * every close path to pick overridePendingTransition arguments; it must be assigned before any
	 * dialog or back press can close the screen.
	 */
	String animation_name;
		private AdView mAdView;
	String TXN_ID,PASSWORD,CUST_ID,seting_bg_name,seting_bf_id,getversionfrom_tt;
	LinearLayout fgll_top,middle_line,balance_status_layout;
	TextView titlemsg,balance_sts,ttl_bal_ll;
	ImageView img;
	/**
	 * Written by LongOperation.doInBackground and read in onPostExecute; they stay null if parsing
	 * stops before reaching them.
	 */
	String CHECK_Recharge_status,cu_balance,fail_msg,serverURL,new_mystatus_show,low_balance_chk;
	private String Content;
	/**
	 * Package name, used as the prefix of the preferences file name in both onCreate and
	 * change_theme_msg; it is static, so it keeps the last value set by any instance.
	 */
	public static String pkd;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		pkd=getApplicationContext().getPackageName();
		// Same preferences file as change_theme_msg reads, e.g. package "com.selneren.rechargeapp"
		// gives "com.selneren.rechargeapp_preferences_appstyle".
		SharedPreferences appPrefs_matcher = getSharedPreferences(pkd+"_preferences_appstyle",Context.MODE_PRIVATE);
		appPrefs_matcher.getString("animation_id","");
		animation_name=appPrefs_matcher.getString("animation_type","");
		animation_value=animation_name;
// checking my net connection		
		ConnectivityManager cm =
		        (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
		// getActiveNetworkInfo returns null when no network is active; that null is the only test
		// here, so a network that exists but is not yet connected still takes the request path.
		NetworkInfo ni = cm.getActiveNetworkInfo();
		if(ni == null){
			Intent go_to_internet=new Intent(Balance_chk_request_send.this, Internet_connection_error.class);
			startActivity(go_to_internet);
			// Calling finish() inside onCreate sends the activity straight to onDestroy without
			// onStart or onResume, so change_theme_msg never runs on the unbound views of this
			// branch.
			finish();
			
			// The transition must follow finish() to take effect; names are compared
			// case-insensitively, and any unlisted or empty name falls to the last branch
			// (top_to_bottom).
			if(animation_name.equalsIgnoreCase("Default"))
			{
				overridePendingTransition(R.anim.left_to_right, 0);
			}else if(animation_name.equalsIgnoreCase("3D Flip"))
			{
				overridePendingTransition(R.anim.flip_3danimation,  0);
			}else if(animation_name.equalsIgnoreCase("Left To Right"))
			{
				overridePendingTransition(R.anim.left_to_right, 0);
			}else if(animation_name.equalsIgnoreCase("Right To Left"))
			{
				overridePendingTransition(R.anim.roatet_icon, 0);
			}else if(animation_name.equalsIgnoreCase("Top To Bottom"))
			{
				overridePendingTransition(R.anim.top_to_bottom, 0);
			}else if(animation_name.equalsIgnoreCase("Bottom To Up"))
			{
				overridePendingTransition(R.anim.slide_out_up, 0);
			}else if(animation_name.equalsIgnoreCase("Combo"))
			{
				overridePendingTransition(R.anim.combo, R.anim.combo);
			}else if(animation_name.equalsIgnoreCase("No Animation"))
			{
				overridePendingTransition(0, 0);
			}else{
				overridePendingTransition(R.anim.top_to_bottom, 0);
			}
		}else{
		
		
		setContentView(R.layout.testing);
		// The banner is created in code and appended to mainLayout rather than declared in the
		// layout, so it sits on top of whatever the testing layout already holds.
		mAdView=new AdView(this);
		mAdView.setAdUnitId(getResources().getString(R.string.ad_unit_id));
		mAdView.setAdSize(AdSize.BANNER);
		RelativeLayout layout = (RelativeLayout)findViewById(R.id.mainLayout);
		
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, 
				RelativeLayout.LayoutParams.WRAP_CONTENT
		);
		layout.addView(mAdView, params);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		
		ConnectivityManager cm_one_new =
		        (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo ni_one_new = cm_one_new.getActiveNetworkInfo();
		// Checks connectivity a second time, only to hide the ad when no network is active.
		if(ni_one_new == null){
			mAdView.setVisibility(View.GONE);
		}else{
			mAdView.setVisibility(View.VISIBLE);
		}
		
		
		
		balance_status_layout=(LinearLayout)findViewById(R.id.balance_bg_ll);
		ttl_bal_ll=(TextView)findViewById(R.id.textView2);
		balance_sts=(TextView)findViewById(R.id.textView3);
		middle_line=(LinearLayout)findViewById(R.id.center_line_ll);
		ttl_bal_ll.setText("Balance");
		Tearm_txt tmt=new Tearm_txt();
		getversionfrom_tt=tmt.version_send_now;
		fgll_top=(LinearLayout)findViewById(R.id.ll_layout);
		titlemsg=(TextView)findViewById(R.id.textView1);
		img=(ImageView)findViewById(R.id.imageView1);
		Sub_fragment sub_fragment = (Sub_fragment)getSupportFragmentManager().findFragmentById(R.id.fragment1);
		// getExtras() must be non-null and carry "custmor_id" and "password"; a launch without
		// extras throws here before any request is sent.
		Bundle extra_data = getIntent().getExtras();
		CUST_ID=extra_data.getString("custmor_id");
		PASSWORD=extra_data.getString("password");
		TXN_ID=extra_data.getString("txt_id");
		titlemsg.setText("Balance  Status");
		img.setImageResource(R.drawable.rupeepngiconnew);
		
		Web_urls_all MOB_RECH=new Web_urls_all();
		String RECHARGE=MOB_RECH.RECHARGE_URL;
		// Uri.encode escapes the credentials so spaces or '&' cannot break the query, e.g. id "a
		// b" becomes "a%20b"; the version value from Tearm_txt is appended unencoded.
		serverURL=RECHARGE+"/chkBalance.php?customerid="+Uri.encode(CUST_ID)+"&password="+Uri.encode(PASSWORD)+"&format=json&v="+getversionfrom_tt;
		// The request runs off the UI thread; its results come back through onPostExecute or
		// onCancelled below.
		new LongOperation().execute(serverURL);
	}
	}
	String animation_value="";
	private void success()
	{
		// cu_balance is the server's "balance" string shown as received, e.g. "150" gives "Your
		// Balance is 150".
		balance_sts.setText("Your Balance is "+cu_balance);
		
	}
	/**
	 * Shown when the server reports FAILURE; the title carries the raw status text, and pressing
	 * ok closes the screen with the chosen transition.
	 */
	private void user_not_found_alert()
	{
		AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
		builder1.setTitle("Status  "+CHECK_Recharge_status);
		builder1.setMessage("User Does not Exist");
		builder1.setCancelable(false);
		builder1.setPositiveButton("ok",
		              new DialogInterface.OnClickListener() {
		                  public void onClick(DialogInterface dialog, int id) {
		                      dialog.cancel();
		                      finish();
		                      if(animation_name.equalsIgnoreCase("Default"))
		          			{
		          				overridePendingTransition(R.anim.left_to_right, 0);
		          			}else if(animation_name.equalsIgnoreCase("3D Flip"))
		          			{
		          				overridePendingTransition(R.anim.flip_3danimation,  0);
		          			}else if(animation_name.equalsIgnoreCase("Left To Right"))
		          			{
		          				overridePendingTransition(R.anim.left_to_right, 0);
		          			}else if(animation_name.equalsIgnoreCase("Right To Left"))
		          			{
		          				overridePendingTransition(R.anim.roatet_icon, 0);
		          			}else if(animation_name.equalsIgnoreCase("Top To Bottom"))
		          			{
		          				overridePendingTransition(R.anim.top_to_bottom, 0);
		          			}else if(animation_name.equalsIgnoreCase("Bottom To Up"))
		          			{
		          				overridePendingTransition(R.anim.slide_out_up, 0);
		          			}else if(animation_name.equalsIgnoreCase("Combo"))
		          			{
		          				overridePendingTransition(R.anim.combo, R.anim.combo);
		          			}else if(animation_name.equalsIgnoreCase("No Animation"))
		          			{
		          				overridePendingTransition(0, 0);
		          			}else{
		          				overridePendingTransition(R.anim.top_to_bottom, 0);
		          			}
		                  }
		              });
		      AlertDialog alert11 = builder1.create();
		      alert11.show();
	}
	/**
	 * Shown for any status other than SUCCESS or FAILURE, including a null status after a JSON
	 * error; unlike the other two dialogs, its ok button does not call finish(), so the screen
	 * stays open after it.
	 */
	private void server()
	{
		AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
		builder1.setTitle("Server Error");
		builder1.setMessage("Server Error");
		builder1.setCancelable(false);
		builder1.setPositiveButton("ok",
		              new DialogInterface.OnClickListener() {
		                  public void onClick(DialogInterface dialog, int id) {
		                      dialog.cancel();
		                      
		                      if(animation_name.equalsIgnoreCase("Default"))
		          			{
		          				overridePendingTransition(R.anim.left_to_right, 0);
		          			}else if(animation_name.equalsIgnoreCase("3D Flip"))
		          			{
		          				overridePendingTransition(R.anim.flip_3danimation,  0);
		          			}else if(animation_name.equalsIgnoreCase("Left To Right"))
		          			{
		          				overridePendingTransition(R.anim.left_to_right, 0);
		          			}else if(animation_name.equalsIgnoreCase("Right To Left"))
		          			{
		          				overridePendingTransition(R.anim.roatet_icon, 0);
		          			}else if(animation_name.equalsIgnoreCase("Top To Bottom"))
		          			{
		          				overridePendingTransition(R.anim.top_to_bottom, 0);
		          			}else if(animation_name.equalsIgnoreCase("Bottom To Up"))
		          			{
		          				overridePendingTransition(R.anim.slide_out_up, 0);
		          			}else if(animation_name.equalsIgnoreCase("Combo"))
		          			{
		          				overridePendingTransition(R.anim.combo, R.anim.combo);
		          			}else if(animation_name.equalsIgnoreCase("No Animation"))
		          			{
		          				overridePendingTransition(0, 0);
		          			}else{
		          				overridePendingTransition(R.anim.top_to_bottom, 0);
		          			}
		                  }
		              });
		      AlertDialog alert11 = builder1.create();
		      alert11.show();
	}
	/**
	 * Triggered when the user cancels the progress dialog; ok closes the screen, and onCancelled
	 * runs separately to dismiss the progress dialog.
	 */
	private void task_cancled_dialog()
	{
		AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
		builder1.setTitle("Task cancel");
		builder1.setMessage("Your Task canceled");
		builder1.setCancelable(false);
		builder1.setPositiveButton("ok",
		              new DialogInterface.OnClickListener() {
		                  public void onClick(DialogInterface dialog, int id) {
		                      dialog.cancel();
		                      finish();
		                      if(animation_name.equalsIgnoreCase("Default"))
		          			{
		          				overridePendingTransition(R.anim.left_to_right, 0);
		          			}else if(animation_name.equalsIgnoreCase("3D Flip"))
		          			{
		          				overridePendingTransition(R.anim.flip_3danimation,  0);
		          			}else if(animation_name.equalsIgnoreCase("Left To Right"))
		          			{
		          				overridePendingTransition(R.anim.left_to_right, 0);
		          			}else if(animation_name.equalsIgnoreCase("Right To Left"))
		          			{
		          				overridePendingTransition(R.anim.roatet_icon, 0);
		          			}else if(animation_name.equalsIgnoreCase("Top To Bottom"))
		          			{
		          				overridePendingTransition(R.anim.top_to_bottom, 0);
		          			}else if(animation_name.equalsIgnoreCase("Bottom To Up"))
		          			{
		          				overridePendingTransition(R.anim.slide_out_up, 0);
		          			}else if(animation_name.equalsIgnoreCase("Combo"))
		          			{
		          				overridePendingTransition(R.anim.combo, R.anim.combo);
		          			}else if(animation_name.equalsIgnoreCase("No Animation"))
		          			{
		          				overridePendingTransition(0, 0);
		          			}else{
		          				overridePendingTransition(R.anim.top_to_bottom, 0);
		          			}
		                  }
		              });
		      AlertDialog alert11 = builder1.create();
		      alert11.show();
	}
	@Override
	protected void onResumeFragments() {
		super.onResumeFragments();
		change_theme_msg();
	}
	
	
	/**
	 * Recolours the header bar and the balance panel together, so both always share one
	 * background; each theme also sets the text colour for contrast, with black text on the White
	 * and Yellow backgrounds.
	 */
	private void change_theme_msg()
	{
		SharedPreferences appPrefs_matcher = getSharedPreferences(pkd+"_preferences_appstyle",Context.MODE_PRIVATE);
		seting_bf_id=appPrefs_matcher.getString("app_background_id","");
		seting_bg_name=appPrefs_matcher.getString("app_background_color_name","");
		// An empty or missing theme name leaves the colours from the layout untouched.
		if(seting_bg_name.equals(""))
		{
			
		}else{
			if(seting_bg_name.equals("Default"))
			{
				fgll_top.setBackgroundColor(Color.parseColor("#D97426"));
				balance_status_layout.setBackgroundColor(Color.parseColor("#D97426"));
				titlemsg.setTextColor(Color.WHITE);
				balance_sts.setTextColor(Color.WHITE);
				ttl_bal_ll.setTextColor(Color.WHITE);
				
			}else if(seting_bg_name.equals("Black"))
			{
				fgll_top.setBackgroundColor(Color.BLACK);
				balance_status_layout.setBackgroundColor(Color.BLACK);
				titlemsg.setTextColor(Color.WHITE);
				balance_sts.setTextColor(Color.WHITE);
				ttl_bal_ll.setTextColor(Color.WHITE);
				
			}else if(seting_bg_name.equals("White"))
			{
				fgll_top.setBackgroundColor(Color.WHITE);
				balance_status_layout.setBackgroundColor(Color.WHITE);
				// White is the only branch that recolours the divider line, setting it to black on
				// the white panel.
				middle_line.setBackgroundColor(Color.BLACK);
				titlemsg.setTextColor(Color.BLACK);
				balance_sts.setTextColor(Color.BLACK);
				ttl_bal_ll.setTextColor(Color.BLACK);
				
			}else if(seting_bg_name.equals("Green"))
			{
				fgll_top.setBackgroundColor(Color.parseColor("#0d5f0d"));
				balance_status_layout.setBackgroundColor(Color.parseColor("#0d5f0d"));
				titlemsg.setTextColor(Color.WHITE);
				balance_sts.setTextColor(Color.WHITE);
				ttl_bal_ll.setTextColor(Color.WHITE);
				
			}else if(seting_bg_name.equals("Red"))
			{
				fgll_top.setBackgroundColor(Color.RED);
				balance_status_layout.setBackgroundColor(Color.RED);
				titlemsg.setTextColor(Color.WHITE);
				balance_sts.setTextColor(Color.WHITE);
				ttl_bal_ll.setTextColor(Color.WHITE);
				
			}else if(seting_bg_name.equals("Brown"))
			{
				fgll_top.setBackgroundColor(Color.parseColor("#A52A2A"));
				balance_status_layout.setBackgroundColor(Color.parseColor("#A52A2A"));
				titlemsg.setTextColor(Color.WHITE);
				balance_sts.setTextColor(Color.WHITE);
				ttl_bal_ll.setTextColor(Color.WHITE);
				
			}else if(seting_bg_name.equals("Yellow"))
			{
				fgll_top.setBackgroundColor(Color.parseColor("#FFFF00"));
				balance_status_layout.setBackgroundColor(Color.parseColor("#FFFF00"));
				titlemsg.setTextColor(Color.BLACK);
				balance_sts.setTextColor(Color.BLACK);
				ttl_bal_ll.setTextColor(Color.BLACK);
				
			}else if(seting_bg_name.equals("Sienna"))
			{
				fgll_top.setBackgroundColor(Color.parseColor("#A0522D"));
				balance_status_layout.setBackgroundColor(Color.parseColor("#A0522D"));
				titlemsg.setTextColor(Color.WHITE);
				balance_sts.setTextColor(Color.WHITE);
				ttl_bal_ll.setTextColor(Color.WHITE);
				
			}else if(seting_bg_name.equals("Pink"))
			{
				fgll_top.setBackgroundColor(Color.parseColor("#FF0198"));
				balance_status_layout.setBackgroundColor(Color.parseColor("#FF0198"));
				titlemsg.setTextColor(Color.WHITE);
				balance_sts.setTextColor(Color.WHITE);
				ttl_bal_ll.setTextColor(Color.WHITE);
				
			}else if(seting_bg_name.equals("Purple"))
			{
				fgll_top.setBackgroundColor(Color.parseColor("#7E0B80"));
				balance_status_layout.setBackgroundColor(Color.parseColor("#7E0B80"));
				titlemsg.setTextColor(Color.WHITE);
				balance_sts.setTextColor(Color.WHITE);
				ttl_bal_ll.setTextColor(Color.WHITE);
				
			}else if(seting_bg_name.equals("Orange"))
			{
				fgll_top.setBackgroundColor(Color.parseColor("#ECAB05"));
				balance_status_layout.setBackgroundColor(Color.parseColor("#ECAB05"));
				titlemsg.setTextColor(Color.WHITE);
				balance_sts.setTextColor(Color.WHITE);
				ttl_bal_ll.setTextColor(Color.WHITE);
				
			}else if(seting_bg_name.equals("BurlyWood"))
			{
				fgll_top.setBackgroundColor(Color.parseColor("#DEB887"));
				balance_status_layout.setBackgroundColor(Color.parseColor("#DEB887"));
				titlemsg.setTextColor(Color.WHITE);
				balance_sts.setTextColor(Color.WHITE);
				ttl_bal_ll.setTextColor(Color.WHITE);
				
			}else if(seting_bg_name.equals("DarkGoldenRod"))
			{
				fgll_top.setBackgroundColor(Color.parseColor("#B8860B"));
				balance_status_layout.setBackgroundColor(Color.parseColor("#B8860B"));
				titlemsg.setTextColor(Color.WHITE);
				balance_sts.setTextColor(Color.WHITE);
				ttl_bal_ll.setTextColor(Color.WHITE);
				
			}else if(seting_bg_name.equals("DarkSlateGray"))
			{
				fgll_top.setBackgroundColor(Color.parseColor("#2F4F4F"));
				balance_status_layout.setBackgroundColor(Color.parseColor("#2F4F4F"));
				titlemsg.setTextColor(Color.WHITE);
				balance_sts.setTextColor(Color.WHITE);
				ttl_bal_ll.setTextColor(Color.WHITE);
				
			}else{
				fgll_top.setBackgroundColor(Color.parseColor("#D97426"));
				balance_status_layout.setBackgroundColor(Color.parseColor("#D97426"));
				titlemsg.setTextColor(Color.WHITE);
				balance_sts.setTextColor(Color.WHITE);
			}
		}
	}
	@Override
	protected void onStart() {
		super.onStart();
		// Analytics start and stop calls are paired with onStart and onStop so the screen's
		// visible time is recorded.
		EasyTracker.getInstance(this).activityStart(this);
	}
	
	@Override
	public void onStop() {
	  super.onStop();
	  EasyTracker.getInstance(this).activityStop(this);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
	}
	@Override
	protected void onDestroy() {
		// The ad view is destroyed before super.onDestroy so it stops its own loading and refresh
		// work with the activity.
		if (mAdView != null) mAdView.destroy();
		super.onDestroy();
		finish();
	}
	
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press is consumed, which routes it through event_orginize for the
        // custom exit transition; repeat events from a held key go to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && (event.getRepeatCount() == 0)) {
        	event_orginize();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
	
	
	/**
	 * Closes the screen with the transition for animation_name; this chain maps "Top To Bottom" to
	 * slide_out_up, and a name matching no branch leaves the system's default transition.
	 */
	private void event_orginize()
	{
		finish();
		if(animation_name.equalsIgnoreCase("Default"))
		{
			overridePendingTransition(R.anim.left_to_right, 0);
		}else if(animation_name.equalsIgnoreCase("3D Flip"))
		{
			overridePendingTransition(R.anim.flip_3danimation,  0);
		}else if(animation_name.equalsIgnoreCase("Left To Right"))
		{
			overridePendingTransition(R.anim.left_to_right, 0);
		}else if(animation_name.equalsIgnoreCase("Right To Left"))
		{
			overridePendingTransition(R.anim.roatet_icon, 0);
		}else if(animation_name.equalsIgnoreCase("Top To Bottom"))
		{
			overridePendingTransition(R.anim.slide_out_up, 0);
		}else if(animation_name.equalsIgnoreCase("Bottom To Up"))
		{
			overridePendingTransition(R.anim.slide_out_up, 0);
		}else if(animation_name.equalsIgnoreCase("Combo"))
		{
			overridePendingTransition(R.anim.combo, R.anim.combo);
		}else if(animation_name.equalsIgnoreCase("No Animation"))
		{
			overridePendingTransition(0, 0);
		}
	}
	
	
	/**
	 * Runs one balance request: it shows a progress dialog, fetches and parses the response in
	 * doInBackground, and ends in exactly one of onPostExecute or onCancelled on the UI thread, as
	 * AsyncTask guarantees.
	 */
	private class LongOperation  extends AsyncTask<String, Void, Void>{
		/**
		 * Each task owns its client, which is shut down in doInBackground's finally, so a task
		 * instance cannot be run twice.
		 */
		private final DefaultHttpClient Client = new DefaultHttpClient();
		private String Error = null;
		/**
		 * Built during field initialisation, which happens when onCreate constructs the task on
		 * the UI thread, so the dialog is tied to this activity's window.
		 */
		private ProgressDialog Dialog = new ProgressDialog(Balance_chk_request_send.this);
		private volatile boolean running = true;
		@Override
		protected void onPreExecute() {
			Dialog.setTitle("Updating..");
			Dialog.setMessage("Please Wait for Few Seconds...");
			Dialog.show();
			// The progress dialog can be cancelled with the back key; doing so shows the cancel
			// dialog and requests cancellation with thread interruption, which makes AsyncTask
			// call onCancelled instead of onPostExecute.
			Dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
	            @Override
	            public void onCancel(DialogInterface dialog) {
	            	task_cancled_dialog();
	                LongOperation.this.cancel(true);
	            }
	        });
			
		}
		@Override
		protected void onCancelled() {
			// Reached both by user cancel and by network errors caught in doInBackground; Error
			// holds the exception message in the second case and stays null after a user cancel.
			running = false;
			Dialog.dismiss();
			balance_sts.setText(Error);
		}
		@Override
		protected Void doInBackground(String... urls) {
			try{
				HttpGet httpget = new HttpGet(urls[0]);
				// BasicResponseHandler returns the body as a string and throws an
				// HttpResponseException, a ClientProtocolException, for any status of 300 or
				// above, so non-success replies land in the first catch.
				ResponseHandler<String> responseHandler = new BasicResponseHandler();
				Content=Client.execute(httpget,responseHandler);
				// The body must be a JSON array whose first element is an object; an empty array
				// or a non-array body raises JSONException.
				JSONArray jArray = new JSONArray(Content);
				// only the first entry of the response is used
				JSONObject json_data = jArray.getJSONObject(0);
				// Keys are read in order, so a missing key stops at that point: for
				// [{"status":"SUCCESS","balance":"150"}] status and balance are set, "msg" throws,
				// Error stays null, and onPostExecute still shows "Your Balance is 150".
				CHECK_Recharge_status =json_data.getString("status");
				cu_balance=json_data.getString("balance");
				fail_msg=json_data.getString("msg");
			}catch (ClientProtocolException e) {
				Error=e.getMessage();
				// Setting Error and cancelling sends the result to onCancelled, which shows the
				// message in the balance text.
				cancel(true);
			} catch (IOException e) {
				Error=e.getMessage();
				cancel(true);
			} catch (JSONException e) {
				// A parse error does not set Error or cancel, so onPostExecute runs with whatever
				// fields were filled, e.g. a null status selects the server-error dialog.
				e.printStackTrace();
			} finally {
				// Runs on every path, success or failure, releasing the client's connections once
				// the single request is done.
				Client.getConnectionManager().shutdown();
			}
			return null;
		}
		/**
		 * Writes made in doInBackground are visible here because AsyncTask hands the result over
		 * to the UI thread after the background work completes.
		 */
		protected void onPostExecute(Void unused){
			Dialog.dismiss();
			// The network failures that set Error also call cancel(true), so their outcome is
			// reported by onCancelled rather than here.
			if (Error != null) {

			} else {
				// The comparison is case-insensitive and null-tolerant because the literal is the
				// receiver, e.g. "success" also shows the balance and a null status falls through
				// to server().
				if("SUCCESS".equalsIgnoreCase(CHECK_Recharge_status))
				{
					success();
				}else if("FAILURE".equalsIgnoreCase(CHECK_Recharge_status))
				{
					user_not_found_alert();
				}else{
					server();
				}
			}
			}
		}
}
