/*
 * Shows the outcome of a gas bill payment. With no active network it opens the connection-error
 * screen and finishes; otherwise it inflates the result layout, adds a banner ad, reads the
 * payment details from the launching intent and builds a GET URL from them. A background task
 * fetches that URL, parses the first object of a JSON array into fields of this activity, and
 * fills the status text views when it completes. Header and status panel colours come from a saved
 * background name on each fragment resume, and the back key finishes with a transition picked from
 * a saved animation name.
 */
package com.selneren.rechargeapp;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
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
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Gas_billpay extends FragmentActivity{

	
	LinearLayout.LayoutParams lp;
	private AdView mAdView;
	String serverURL;
	ImageView img;
	
	String get_account_number;
	String get_acc_number;
	String seting_bg_name;
		
	String get_opp_code;
	String get_amount_for_recharge;
	String get_rechage_mode;
	String get_client_id;
	String get_password;
	String get_rechage_id;
	String get_oprator_name;
	String service_opp;
	/**
	 * Stays null until the background task reads the "status" key; onPostExecute fills result
	 * views only when it is non-null and no error was recorded.
	 */
	String rcharge_status;
	/**
	 * These five are filled only when the status is SUCCESS or FAILURE.
	 */
	String transaction_id;
	String R_amount;
	String R_number;
	String Balance;
	String oprator_ref;
	String Failur_status;
	String Failur_msg;
	String Failur_balance;
	/**
	 * Filled, along with low_balance_chk and new_mystatus_show, only for statuses other than
	 * SUCCESS and FAILURE.
	 */
	String mymsg;
	String PAGE_NAME;
	String low_balance_chk;
	String seting_bf_id;
	String OPP;
	String getversionfrom_tt;
	String ss;

	Animation cashani;
	
	TextView titlemsg;
	TextView get_new_status;
	TextView get_result_new;
	TextView get_trans_id;
	TextView get_number_status_now;
	TextView get_amount_now;
	TextView get_opt_ref_now;
	TextView get_balance_now;

	
	LinearLayout	balance_status_layout;
	LinearLayout	middle_line;
	LinearLayout fgll_top;
	
	/**
	 * Holds the package name, set in onCreate and used as the prefix of the style preferences file
	 * that both onCreate and change_theme_msg read.
	 */
	public static String pkd;
	 /**
	  * Compared by exit_now_newone; it is empty when nothing is saved, which matches no branch
	  * there, so the system's default transition is used.
	  */
	 String animation_name;
	 String animation_value = "";
	 
	 String new_mystatus_show;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		
		  // Must be set before change_theme_msg builds the same preferences name from it.
		  pkd =getApplicationContext().getPackageName();
			/**************Animation On Application*****************/
			 SharedPreferences appPrefs_matcher = getSharedPreferences(pkd+"_preferences_appstyle",MODE_PRIVATE);
			appPrefs_matcher.getString("animation_id", "");
			animation_name = appPrefs_matcher.getString("animation_type", "");
			animation_value=animation_name;

		
		// With no active network the error screen is started and the activity finishes before
		// setContentView, so none of the views below are bound.
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Gas_billpay.this.CONNECTIVITY_SERVICE);
		NetworkInfo ni = cm.getActiveNetworkInfo();
		if (ni == null) {
			
			
			// There are no active networks.
			Intent go_to_internet= new Intent(this,Internet_connection_error.class);
		    startActivity(go_to_internet);
			finish();
			} else {
			setContentView(R.layout.gas_payment_result);
			

			// Create an ad.
		    mAdView = new AdView(this);
		    mAdView.setAdUnitId(this.getResources().getString(R.string.ad_unit_id));
		    mAdView.setAdSize(AdSize.BANNER);
			// Add the AdView to the view hierarchy. The view will have no size
			// until the ad is loaded.
			RelativeLayout layout = (RelativeLayout)findViewById(R.id.mainLayout);
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.FILL_PARENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT);
			layout.addView(mAdView, params);
			mAdView.loadAd(new AdRequest.Builder().build());

			// A second connectivity check decides the ad's visibility; GONE means it takes no
			// layout space.
			ConnectivityManager cm_one_new = (ConnectivityManager)getSystemService(this.CONNECTIVITY_SERVICE);
			NetworkInfo ni_one_new = cm_one_new.getActiveNetworkInfo();
			if (ni_one_new == null) {
			// There are no active networks.
			mAdView.setVisibility(View.GONE);

			} else{
			// the ad will open here
			mAdView.setVisibility(View.VISIBLE);
			}
			
			get_new_status=(TextView) findViewById(R.id.status_result);
			get_result_new=(TextView) findViewById(R.id.status_message);
			get_trans_id=(TextView) findViewById(R.id.status_id);
			get_number_status_now=(TextView) findViewById(R.id.number_status);
			get_amount_now=(TextView) findViewById(R.id.amount_status);
			get_opt_ref_now=(TextView) findViewById(R.id.opt_referan_status);
			get_balance_now=(TextView) findViewById(R.id.balance_status);
			
			balance_status_layout=(LinearLayout) findViewById(R.id.balance_bg_ll);
			middle_line=(LinearLayout) findViewById(R.id.center_line_ll);
			
			// The version string from Tearm_txt is sent as the "v" query parameter.
			Tearm_txt tmt= new Tearm_txt();
			getversionfrom_tt =tmt.version_send_now;
			
			
			fgll_top=(LinearLayout) findViewById(R.id.ll_layout);
			titlemsg= (TextView) findViewById(R.id.textView1);
			img=(ImageView) findViewById(R.id.imageView1);	
			//get all data for process from the intent
			get_rechage_mode = getIntent().getExtras().getString(
					"recharge_name");
			// getExtras() must be non-null here. A missing key gives null, and encode_param turns
			// null into the text "null" through String.valueOf, so the request still goes out with
			// that value.
			service_opp = getIntent().getExtras().getString(
					"oprater");
			get_client_id = getIntent().getExtras().getString(
					"cust_id");
			get_password = getIntent().getExtras().getString(
					"password");
			get_opp_code = getIntent().getExtras().getString(
					"opp_cords");
			get_amount_for_recharge = getIntent().getExtras().getString(
					"amount_rech");
			get_account_number=getIntent().getExtras().getString(
					"account_number");
			
			

			Web_urls_all MOB_RECH=new Web_urls_all();
			// The URL is RECHARGE_URL +
			// "/gasapi.php?customerid=..&password=..&acn=..&acamount=..&gp=47&format=json&v=..",
			// each value encoded; an amount of "100" becomes "&acamount=100".
			String RECHARGE=MOB_RECH.RECHARGE_URL;
			// build the gas payment request url
			
			serverURL= RECHARGE+ "/gasapi.php?customerid=" + encode_param(get_client_id)
					+ "&password=" + encode_param(get_password) + "&acn="+ encode_param(get_account_number) + "&acamount=" + encode_param(get_amount_for_recharge)+"&gp=47&format=json&v="+encode_param(getversionfrom_tt);

				// The request runs asynchronously, so the rest of onCreate runs before any
				// response has arrived.
				new  LongOperation().execute(serverURL);



			
			// The operator name is kept only when non-empty; it is shown on the operator line when
			// the status is FAILURE.
			if (!service_opp.equals("")) {
				get_oprator_name = service_opp;
			}

			Sub_fragment sub_fragment = (Sub_fragment) getSupportFragmentManager()
					.findFragmentById(R.id.fragment1);

			// The title is the recharge name passed in the intent.
			titlemsg.setText(get_rechage_mode);
			img.setImageResource(R.drawable.resultokiconok);

			// LOAD AN ANIMATION FROM XML
			cashani = AnimationUtils.loadAnimation(Gas_billpay.this,
					R.anim.rechargeanimation);
			
		}
	}
	
	/**
	 * Encodes a value as UTF-8 for a query string, so "a b&c" becomes "a+b%26c" and cannot split
	 * the query. UTF-8 is required on every Java platform, so the fallback returning raw text is
	 * not expected to run.
	 */
	private static String encode_param(String value) {
		try {
			return URLEncoder.encode(String.valueOf(value), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			return String.valueOf(value);
		}
	}

	/**
	 * Back is consumed and routed to exit_now_newone so the saved transition applies; other keys
	 * get default handling.
	 */
	@Override
	public boolean onKeyDown(int keycode, KeyEvent e) {
		

		
		
		if (keycode == KeyEvent.KEYCODE_BACK) {
			
			exit_now_newone();
			return true;
		}
		
		
		return super.onKeyDown(keycode, e);
	}
	/**
	 * Finishes, then sets the transition at once so it applies to this close. "Default" and "Left
	 * To Right" share left_to_right, "Top To Bottom" and "Bottom To Up" share slide_out_up, and
	 * "Combo" uses combo for both the entering and exiting animation. An unknown name leaves the
	 * default transition.
	 */
	private void exit_now_newone() {
		finish();
		if (animation_name.equalsIgnoreCase("Default")) {

			overridePendingTransition(R.anim.left_to_right, 0);

		} else if (animation_name.equalsIgnoreCase("3D Flip")) {
			// call flip animation

			overridePendingTransition(R.anim.flip_3danimation, 0);

		}

		else if (animation_name.equalsIgnoreCase("Left To Right")) {

			overridePendingTransition(R.anim.left_to_right, 0);
		} else if (animation_name.equalsIgnoreCase("Right To Left")) {

			overridePendingTransition(R.anim.roatet_icon, 0);

		}

		else if (animation_name.equalsIgnoreCase("Top To Bottom")) {

			overridePendingTransition(R.anim.slide_out_up, 0);
		}

		else if (animation_name.equalsIgnoreCase("Bottom To Up")) {
			overridePendingTransition(R.anim.slide_out_up, 0);

		}

		
		else if(animation_name.equalsIgnoreCase("Combo"))
		{
		    overridePendingTransition(R.anim.combo,R.anim.combo);
		}
		else if (animation_name.equalsIgnoreCase("No Animation")) {
			overridePendingTransition(0, 0);

		} 
	}
	/**
	 * Runs on every resume after fragments resume, so a background changed on another screen shows
	 * when the user comes back.
	 */
	protected void onResumeFragments() {
		super.onResumeFragments();
		change_theme_msg();
	
	}

	/**
	 * An empty saved name leaves the layout's own colours. Each recognised name sets the header
	 * and status panel background and makes the title and status texts white, or black for White
	 * and Yellow. Any other non-empty name falls to the last branch, which uses the same colour as
	 * "Default".
	 */
	private void change_theme_msg() {
		
SharedPreferences appPrefs_matcher = getSharedPreferences(pkd+"_preferences_appstyle",MODE_PRIVATE);
 seting_bf_id = appPrefs_matcher.getString("app_background_id", "");
 seting_bg_name = appPrefs_matcher.getString("app_background_color_name", "");
	
 if (!seting_bg_name.equals("")) {
		if (seting_bg_name.equals("Default")) {
			
		
			
			fgll_top.setBackgroundColor(Color.parseColor("#D97426"));
			titlemsg.setTextColor(Color.WHITE);
			
			balance_status_layout.setBackgroundColor(Color.parseColor("#D97426"));
			get_new_status.setTextColor(Color.WHITE);
			get_result_new.setTextColor(Color.WHITE);
			get_trans_id.setTextColor(Color.WHITE);
			get_number_status_now.setTextColor(Color.WHITE);
			get_opt_ref_now.setTextColor(Color.WHITE);
			get_amount_now.setTextColor(Color.WHITE);
			get_balance_now.setTextColor(Color.WHITE);
			
		}
		else if (seting_bg_name.equals("Black")) {
			fgll_top.setBackgroundColor(Color.BLACK);
			titlemsg.setTextColor(Color.WHITE);
			balance_status_layout.setBackgroundColor(Color.BLACK);
			get_new_status.setTextColor(Color.WHITE);
			get_result_new.setTextColor(Color.WHITE);
			get_trans_id.setTextColor(Color.WHITE);
			get_number_status_now.setTextColor(Color.WHITE);
			get_opt_ref_now.setTextColor(Color.WHITE);
			get_amount_now.setTextColor(Color.WHITE);
			get_balance_now.setTextColor(Color.WHITE);
			
		}
		else if (seting_bg_name.equals("White")) {
			// Only the White branch colours middle_line, in black, so the divider shows against
			// the white panel.
			fgll_top.setBackgroundColor(Color.WHITE);
			titlemsg.setTextColor(Color.BLACK);
			balance_status_layout.setBackgroundColor(Color.WHITE);
			middle_line.setBackgroundColor(Color.BLACK);
			get_new_status.setTextColor(Color.BLACK);
			get_result_new.setTextColor(Color.BLACK);
			get_trans_id.setTextColor(Color.BLACK);
			get_number_status_now.setTextColor(Color.BLACK);
			get_opt_ref_now.setTextColor(Color.BLACK);
			get_amount_now.setTextColor(Color.BLACK);
			get_balance_now.setTextColor(Color.BLACK);
			
		}
		else if (seting_bg_name.equals("Green")) {
			fgll_top.setBackgroundColor(Color.parseColor("#0d5f0d"));
			titlemsg.setTextColor(Color.WHITE);
			
			balance_status_layout.setBackgroundColor(Color.parseColor("#0d5f0d"));
			get_new_status.setTextColor(Color.WHITE);
			get_result_new.setTextColor(Color.WHITE);
			get_trans_id.setTextColor(Color.WHITE);
			get_number_status_now.setTextColor(Color.WHITE);
			get_opt_ref_now.setTextColor(Color.WHITE);
			get_amount_now.setTextColor(Color.WHITE);
			get_balance_now.setTextColor(Color.WHITE);
			
		}
		else if (seting_bg_name.equals("Red")) {
			fgll_top.setBackgroundColor(Color.RED);
			titlemsg.setTextColor(Color.WHITE);
			
			balance_status_layout.setBackgroundColor(Color.RED);
			get_new_status.setTextColor(Color.WHITE);
			get_result_new.setTextColor(Color.WHITE);
			get_trans_id.setTextColor(Color.WHITE);
			get_number_status_now.setTextColor(Color.WHITE);
			get_opt_ref_now.setTextColor(Color.WHITE);
			get_amount_now.setTextColor(Color.WHITE);
			get_balance_now.setTextColor(Color.WHITE);
			
		}
		else if (seting_bg_name.equals("Brown")) {
			fgll_top.setBackgroundColor(Color.parseColor("#A52A2A"));
			titlemsg.setTextColor(Color.WHITE);
			
			balance_status_layout.setBackgroundColor(Color.parseColor("#A52A2A"));
			get_new_status.setTextColor(Color.WHITE);
			get_result_new.setTextColor(Color.WHITE);
			get_trans_id.setTextColor(Color.WHITE);
			get_number_status_now.setTextColor(Color.WHITE);
			get_opt_ref_now.setTextColor(Color.WHITE);
			get_amount_now.setTextColor(Color.WHITE);
			get_balance_now.setTextColor(Color.WHITE);
			
		}
		else if (seting_bg_name.equals("Yellow")) {
			// Yellow is the other background given black text.
			fgll_top.setBackgroundColor(Color.parseColor("#FFFF00"));
			titlemsg.setTextColor(Color.BLACK);
			
			balance_status_layout.setBackgroundColor(Color.parseColor("#FFFF00"));
			get_new_status.setTextColor(Color.BLACK);
			get_result_new.setTextColor(Color.BLACK);
			get_trans_id.setTextColor(Color.BLACK);
			get_number_status_now.setTextColor(Color.BLACK);
			get_opt_ref_now.setTextColor(Color.BLACK);
			get_amount_now.setTextColor(Color.BLACK);
			get_balance_now.setTextColor(Color.BLACK);
			
		}
		else if (seting_bg_name.equals("Sienna")) {
			fgll_top.setBackgroundColor(Color.parseColor("#A0522D"));
			titlemsg.setTextColor(Color.WHITE);
			
			balance_status_layout.setBackgroundColor(Color.parseColor("#A0522D"));
			get_new_status.setTextColor(Color.WHITE);
			get_result_new.setTextColor(Color.WHITE);
			get_trans_id.setTextColor(Color.WHITE);
			get_number_status_now.setTextColor(Color.WHITE);
			get_opt_ref_now.setTextColor(Color.WHITE);
			get_amount_now.setTextColor(Color.WHITE);
			get_balance_now.setTextColor(Color.WHITE);
			
		}
		else if (seting_bg_name.equals("Pink")) {
			fgll_top.setBackgroundColor(Color.parseColor("#FF0198"));
			titlemsg.setTextColor(Color.WHITE);
			
			balance_status_layout.setBackgroundColor(Color.parseColor("#FF0198"));
			get_new_status.setTextColor(Color.WHITE);
			get_result_new.setTextColor(Color.WHITE);
			get_trans_id.setTextColor(Color.WHITE);
			get_number_status_now.setTextColor(Color.WHITE);
			get_opt_ref_now.setTextColor(Color.WHITE);
			get_amount_now.setTextColor(Color.WHITE);
			get_balance_now.setTextColor(Color.WHITE);
			
		}
		else if (seting_bg_name.equals("Purple")) {
			fgll_top.setBackgroundColor(Color.parseColor("#7E0B80"));
			titlemsg.setTextColor(Color.WHITE);
			
			balance_status_layout.setBackgroundColor(Color.parseColor("#7E0B80"));
			get_new_status.setTextColor(Color.WHITE);
			get_result_new.setTextColor(Color.WHITE);
			get_trans_id.setTextColor(Color.WHITE);
			get_number_status_now.setTextColor(Color.WHITE);
			get_opt_ref_now.setTextColor(Color.WHITE);
			get_amount_now.setTextColor(Color.WHITE);
			get_balance_now.setTextColor(Color.WHITE);
			
		}
		else if (seting_bg_name.equals("Orange")) {
			fgll_top.setBackgroundColor(Color.parseColor("#ECAB05"));
			titlemsg.setTextColor(Color.WHITE);
			
			balance_status_layout.setBackgroundColor(Color.parseColor("#ECAB05"));
			get_new_status.setTextColor(Color.WHITE);
			get_result_new.setTextColor(Color.WHITE);
			get_trans_id.setTextColor(Color.WHITE);
			get_number_status_now.setTextColor(Color.WHITE);
			get_opt_ref_now.setTextColor(Color.WHITE);
			get_amount_now.setTextColor(Color.WHITE);
			get_balance_now.setTextColor(Color.WHITE);
			
		}
		else if (seting_bg_name.equals("BurlyWood")) {
			fgll_top.setBackgroundColor(Color.parseColor("#DEB887"));
			titlemsg.setTextColor(Color.WHITE);
			
			balance_status_layout.setBackgroundColor(Color.parseColor("#DEB887"));
			get_new_status.setTextColor(Color.WHITE);
			get_result_new.setTextColor(Color.WHITE);
			get_trans_id.setTextColor(Color.WHITE);
			get_number_status_now.setTextColor(Color.WHITE);
			get_opt_ref_now.setTextColor(Color.WHITE);
			get_amount_now.setTextColor(Color.WHITE);
			get_balance_now.setTextColor(Color.WHITE);
			
		}
		else if (seting_bg_name.equals("DarkGoldenRod")) {
			fgll_top.setBackgroundColor(Color.parseColor("#B8860B"));
			titlemsg.setTextColor(Color.WHITE);
			
			balance_status_layout.setBackgroundColor(Color.parseColor("#B8860B"));
			get_new_status.setTextColor(Color.WHITE);
			get_result_new.setTextColor(Color.WHITE);
			get_trans_id.setTextColor(Color.WHITE);
			get_number_status_now.setTextColor(Color.WHITE);
			get_opt_ref_now.setTextColor(Color.WHITE);
			get_amount_now.setTextColor(Color.WHITE);
			get_balance_now.setTextColor(Color.WHITE);
			
		}
		else if (seting_bg_name.equals("DarkSlateGray")) {
			fgll_top.setBackgroundColor(Color.parseColor("#2F4F4F"));
			titlemsg.setTextColor(Color.WHITE);
			
			balance_status_layout.setBackgroundColor(Color.parseColor("#2F4F4F"));
			get_new_status.setTextColor(Color.WHITE);
			get_result_new.setTextColor(Color.WHITE);
			get_trans_id.setTextColor(Color.WHITE);
			get_number_status_now.setTextColor(Color.WHITE);
			get_opt_ref_now.setTextColor(Color.WHITE);
			get_amount_now.setTextColor(Color.WHITE);
			get_balance_now.setTextColor(Color.WHITE);
			
		}
		else
		{
			// Fallback for names not listed above; identical to the "Default" branch.
			fgll_top.setBackgroundColor(Color.parseColor("#D97426"));
			titlemsg.setTextColor(Color.WHITE);
			
			balance_status_layout.setBackgroundColor(Color.parseColor("#D97426"));
			get_new_status.setTextColor(Color.WHITE);
			get_result_new.setTextColor(Color.WHITE);
			get_trans_id.setTextColor(Color.WHITE);
			get_number_status_now.setTextColor(Color.WHITE);
			get_opt_ref_now.setTextColor(Color.WHITE);
			get_amount_now.setTextColor(Color.WHITE);
			get_balance_now.setTextColor(Color.WHITE);
			
		}
	
	}
	}

	/**
	 * EasyTracker activityStart here is paired with activityStop in onStop, bracketing the visible
	 * period for analytics.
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


	
	/**
	 * Fetches the URL in the background and writes the parsed values into fields of the outer
	 * activity; AsyncTask makes those writes visible to onPostExecute on the UI thread. The HTTP
	 * client is shut down when doInBackground ends, so each instance serves one request.
	 */
	private class LongOperation extends AsyncTask<String, Void, Void> {

		// ProgressDialog
		private final HttpClient Client = new DefaultHttpClient();
		private String Content;
		private String Error = null;
		/**
		 * Created when the task is constructed, which happens in onCreate on the UI thread.
		 */
		private ProgressDialog Dialog = new ProgressDialog(
				Gas_billpay.this);

		/**
		 * The dialog cannot be cancelled by touch or back, so the screen stays blocked until
		 * onPostExecute dismisses it.
		 */
		protected void onPreExecute() {
			// NOTE: You can call UI Element here.

			Dialog.setTitle("Please wait....");
			Dialog.setMessage("Please Wait for Few Seconds...");
			Dialog.setCanceledOnTouchOutside(false);
			Dialog.setCancelable(false);
			Dialog.show();
		}

		// Call after onPreExecute method
		protected Void doInBackground(String... urls) {

			try {

				// Only the first URL passed to execute is used.
				HttpGet httpget = new HttpGet(urls[0]);

				ResponseHandler<String> responseHandler = new BasicResponseHandler();

				// BasicResponseHandler returns the body as a string and throws
				// HttpResponseException, a ClientProtocolException, for status codes of 300 and
				// above; that exception is caught below.
				Content = Client.execute(httpget, responseHandler);


				// Create JSONArray from string
			
JSONArray jArray = new JSONArray(Content);

							// Only the first array element is read; an empty array throws
							// JSONException, which sets Error.
							int i = 0;
							
							// read the first result object
							
								JSONObject json_data = jArray.getJSONObject(i);
								
								// A SUCCESS or FAILURE object must carry status, txnid, amount,
								// number, balance and opref; any missing key throws JSONException,
								// leaving earlier fields set but Error non-null.
								rcharge_status=json_data.getString("status");
								if (rcharge_status.equals("SUCCESS") || rcharge_status.equals("FAILURE")) {
									 transaction_id=json_data.getString("txnid");
									 R_amount=json_data.getString("amount");
									 R_number=json_data.getString("number");
									 Balance=json_data.getString("balance");
									 oprator_ref=json_data.getString("opref");
									
								}else{
									
									// Any other status must carry status, msg and balance.
									new_mystatus_show=json_data.getString("status");
																	mymsg=json_data.getString("msg");
																	
																	low_balance_chk=json_data.getString("balance");
																	
									
								}

				
			} catch (ClientProtocolException e) {
				// Error keeps the exception message, and onPostExecute shows it in the transaction
				// id line.
				Error = e.getMessage();
			} catch (IOException e) {
				Error = e.getMessage();
			} catch (JSONException e) {
				Error = e.getMessage();
				e.printStackTrace();
			} finally {
				// Runs whether or not the request or parse succeeded, releasing the client's
				// connections.
				Client.getConnectionManager().shutdown();
			}

			return null;
		}

		/**
		 * Runs on the UI thread after doInBackground, so views can be updated here.
		 */
		protected void onPostExecute(Void unused) {
			// NOTE: You can call UI Element here.
			// Close progress dialog
			Dialog.dismiss();

			// Results are shown only when no exception was caught and a status was parsed;
			// otherwise the else branch shows "Error".
			if (Error == null && rcharge_status != null) {
			
				// status SUCCESS FAILURE
				if (rcharge_status.equals("SUCCESS")) {
				// SUCCESS shows the server's operator reference. A txnid of "123" displays as
				// "Transaction ID123", since no space is added.
				get_new_status.setText(rcharge_status);
				get_trans_id.setText("Transaction ID"+transaction_id);
				get_number_status_now.setText("Number"+" "+R_number);
				get_amount_now.setText(" Amount"+" "+R_amount);
				get_opt_ref_now.setText("Operator Ref"+"  "+oprator_ref);
				get_balance_now.setText("Balance"+" "+Balance);
				}
else
{
	// FAILURE shows the same lines as SUCCESS, except the operator line takes the name from the
	// intent instead of opref.
	if (rcharge_status.equals("FAILURE")) {
		get_new_status.setText(rcharge_status);
		get_trans_id.setText("Transaction ID"+transaction_id);
		get_number_status_now.setText("Number"+" "+R_number);
		get_amount_now.setText(" Amount"+" "+R_amount);
		get_opt_ref_now.setText("Operator"+"  "+get_oprator_name);
		get_balance_now.setText("Balance"+" "+Balance);
	}
	else
	{

		// For any other status the status label stays blank unless the status matches
		// MARKUPSHEETERROR, ignoring case; then it reads "Mark Up Sheet Error".
		String NEW_MARKUPSHEETERROR="";
		// markup sheet error
	if (new_mystatus_show.toUpperCase().equalsIgnoreCase("MARKUPSHEETERROR")) {

		NEW_MARKUPSHEETERROR="Mark Up Sheet Error";
		
	}
	

	// The server's msg is shown and the detail lines are hidden with GONE, so they take no space.
	get_new_status.setText(NEW_MARKUPSHEETERROR);
	get_result_new.setText(mymsg);
	get_balance_now.setVisibility(View.GONE);
	get_trans_id.setVisibility(View.GONE);
	get_number_status_now.setVisibility(View.GONE);
	get_amount_now.setVisibility(View.GONE);
	get_opt_ref_now.setVisibility(View.GONE);
		
		
		
		
		
	}
}
	
				
				
			} else {
				// Reached when the request or parse failed, or when no status was read.
				get_new_status.setText("Error");
				get_trans_id.setText(Error);
			}

		}

	
		
		
		
		
		
		
		
	}

	/**
	 * Pauses the ad before the activity pauses; mAdView is null when onCreate found no network.
	 */
	@Override
	protected void onPause() {
	  if (mAdView != null) {
	    mAdView.pause();
	  }
	  super.onPause();
	}

	/**
	 * The ad resumes only after the activity itself has resumed.
	 */
	@Override
	protected void onResume() {
	  super.onResume();
	  if (mAdView != null) {
	    mAdView.resume();
	  }
	  
	}

	@Override
	protected void onDestroy() {
	  // the ad is not created when there was no network in onCreate
	  if (mAdView != null) {
	    mAdView.destroy();
	  }
	  super.onDestroy();
	  finish();
	  
	}
	
	
	
}
