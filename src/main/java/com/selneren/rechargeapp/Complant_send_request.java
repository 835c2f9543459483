/*
 * Submits a complaint about one transaction to a remote service and shows the status, transaction
 * id and message that come back. onCreate adds a banner ad, reads the stored exit animation,
 * checks the network, then builds a GET URL from the intent extras and starts LongOperation.
 * LongOperation fetches the response off the UI thread, copies the first JSON object into the
 * activity's fields, and onPostExecute writes those fields into the result views.
 * onResumeFragments recolors the header and result panel from the same style preferences file, and
 * exit_yask closes the screen with the stored transition. The ad view's pause, resume and destroy
 * calls follow the activity lifecycle.
 */
package com.selneren.rechargeapp;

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

public class Complant_send_request extends FragmentActivity{
	
	LinearLayout fgll_top;
	TextView titlemsg,get_new_status,get_result_new,get_trans_id;
	/**
	 * Customer id, password and transaction id come from the launching intent's extras and are
	 * sent as query parameters of the complaint request.
	 */
	String CUST_ID,PASSWORD,TXN_ID;
	ImageView img;
	String getversionfrom_tt;

private  AdView mAdView;	
	
	
	
	/**
	 * The request URL built in onCreate and handed to LongOperation.execute.
	 */
	String serverURL;
	/**
	 * These three are written by LongOperation on its background thread and read in onPostExecute
	 * on the UI thread, so they are set only after a successful parse.
	 */
	String CHECK_Recharge_status;
	String transaction_id;
	String msg;
	LinearLayout balance_status_layout;
	String low_balance_chk;
	LinearLayout middle_line;
	String seting_bf_id;
	String seting_bg_name;
	String new_mystatus_show;
	Animation cashani;
	String animation_name;
	
	/**
	 * Static package name, assigned in onCreate and used as the prefix of the style preferences
	 * file name; change_theme_msg reads it, so it must be set before onResumeFragments runs.
	 */
	public static String pkd;
	String animation_value="";
	
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.complant_result);
			
		
		


	//Ad code

		    // Create the AdView
		    mAdView = new AdView(this);
		    // The ad unit id comes from string resources; the banner is placed in the layout's
		    // mainLayout container.
		    mAdView.setAdUnitId(getResources().getString(R.string.ad_unit_id));
		    mAdView.setAdSize(AdSize.BANNER);

		    // Add the AdView to the view hierarchy.
		    RelativeLayout layout = (RelativeLayout) findViewById(R.id.mainLayout);
		    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
		        RelativeLayout.LayoutParams.MATCH_PARENT,
		        RelativeLayout.LayoutParams.WRAP_CONTENT);
		    layout.addView(mAdView, params);

		    // Create an ad request and load it.

		    mAdView.loadAd(new AdRequest.Builder().build());


		    ConnectivityManager lowb_check =(ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);  	
			NetworkInfo info_new_no = lowb_check.getActiveNetworkInfo();
			// With no active network the banner is hidden, and the check at the connectivity
			// branch below also sends the user to the error screen.
			if (info_new_no == null)
			{
	

				mAdView.setVisibility(View.GONE);
				
			}else
			{
			

			mAdView.setVisibility(View.VISIBLE);

		   

 
			}
		    
		

	
		    
		    
		    
			get_new_status=(TextView)findViewById(R.id.status_result);
			get_result_new=(TextView)findViewById(R.id.status_message);
			get_trans_id=(TextView)findViewById(R.id.status_id);
			balance_status_layout=(LinearLayout)findViewById(R.id.balance_bg_ll);
			middle_line=(LinearLayout)findViewById(R.id.center_line_ll);
			
			
		    pkd = getApplicationContext().getPackageName();
			
			SharedPreferences style_cahnge_animation_selected = this
					.getSharedPreferences(pkd + "_preferences_appstyle",
							Context.MODE_PRIVATE);
			String style_cahnge_animation_selected_id = style_cahnge_animation_selected
					.getString("animation_id", "");
		    // Missing preference gives an empty name, which matches no branch in exit_yask, so the
		    // system default exit transition is used.
		    animation_name= style_cahnge_animation_selected.getString("animation_type", "");
		    animation_value=animation_name;
		    
		    
		    
		    
		    
		    Tearm_txt tmt = new Tearm_txt();
			// This value is appended unencoded as the v parameter of the request URL.
			getversionfrom_tt = tmt.version_send_now;
			
			
			fgll_top = (LinearLayout) findViewById(R.id.ll_layout);
			
			ConnectivityManager check = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo ni = check.getActiveNetworkInfo();
		// Without a network the error activity is started and this one finishes, so no request is
		// sent and the extras are never read.
		if (ni == null) {
		Intent in = new Intent(Complant_send_request.this,
		Internet_connection_error.class);
		startActivity(in);
		finish();
		} else {
		
		
			
			titlemsg =(TextView) findViewById(R.id.textView1);
			img=(ImageView)findViewById(R.id.imageView1);



			Sub_fragment sub_fragment =(Sub_fragment)getSupportFragmentManager().findFragmentById(R.id.fragment1);
			
			// getExtras() must be non-null here, and txt_id must be present because its length is
			// taken below; a null TXN_ID would throw NullPointerException at the length call.
			CUST_ID=getIntent().getExtras().getString("custmor_id");
			PASSWORD=getIntent().getExtras().getString("password");
			TXN_ID=getIntent().getExtras().getString("txt_id");
			
			titlemsg.setText("Post Complaint");
			img.setImageResource(R.drawable.resultokiconok);
			
			
			Web_urls_all MOB_RECH = new Web_urls_all();
			String RECHARGE = MOB_RECH.RECHARGE_URL;
			String convert_page = "";
			String get_txd_id_lengs = TXN_ID;
			// Example: a transaction id of 7 characters such as "1234567" goes to
			// disputeFlatApi.php, while "12345678" (8 characters) goes to disputeApi.php.
			int first_leng = 8;
			int leng_checks = get_txd_id_lengs.length();
			
			// Short transaction ids go to the flat dispute page
			if (leng_checks < first_leng) {
			
			convert_page = "/disputeFlatApi.php";
			
			} else {
			convert_page = "/disputeApi.php";
			}
			
			// Customer id, password and transaction id pass through enc so reserved characters
			// cannot break the query; msg is sent empty and format=json asks for the JSON reply
			// parsed in LongOperation.
			serverURL = RECHARGE + convert_page + "?customerid=" + enc(CUST_ID)
			+ "&password=" + enc(PASSWORD) + "&txnid=" + enc(TXN_ID)
			+ "&msg=&format=json&v=" + getversionfrom_tt;

			// AsyncTask must be created and executed on the UI thread, which onCreate provides;
			// each LongOperation instance can run only once.
			new LongOperation().execute(serverURL);

		
		  cashani =
		  AnimationUtils.loadAnimation(Complant_send_request.this,R.anim.rechargeanimation);
		  
		

			
		}

	}


	/**
	 * The back key always returns true here, so it is consumed after exit_yask runs; every other
	 * key falls through to the default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			exit_yask();
		}
		return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
	}

	/**
	 * String.valueOf turns a null into the text "null" before Uri.encode percent-escapes it; for
	 * example "a b&c" becomes "a%20b%26c".
	 */
	private static String enc(String s) {
		return Uri.encode(String.valueOf(s));
	}
	
	/**
	 * overridePendingTransition is called right after finish so the chosen animation applies to
	 * this exit; names are compared ignoring case, and an empty or unknown name leaves the default
	 * transition. "Default" and "Left To Right" use the same resource, as do "Top To Bottom" and
	 * "Bottom To Up".
	 */
	private void exit_yask() {

		finish();

		if (animation_name.equalsIgnoreCase("Default")) {

			overridePendingTransition(R.anim.left_to_right, 0);

		} else if (animation_name.equalsIgnoreCase("3D Flip")) {

			overridePendingTransition(R.anim.flip_3danimation, 0);

		} else if (animation_name.equalsIgnoreCase("Left To Right")) {

			overridePendingTransition(R.anim.left_to_right, 0);

		}

		else if (animation_name.equalsIgnoreCase("Right To Left")) {

			overridePendingTransition(R.anim.roatet_icon, 0);

		}

		else if (animation_name.equalsIgnoreCase("Top To Bottom")) {

			overridePendingTransition(R.anim.slide_out_up, 0);

		} else if (animation_name.equalsIgnoreCase("Bottom To Up")) {

			overridePendingTransition(R.anim.slide_out_up, 0);

		}

		else if (animation_name.equalsIgnoreCase("Combo")) {

			overridePendingTransition(R.anim.combo, R.anim.combo);

		}

		else if (animation_name.equalsIgnoreCase("No Animation")) {

			overridePendingTransition(0, 0);

		}

	}



	
	
	/**
	 * Runs on every resume, so a theme changed on another screen is applied when the user returns
	 * here.
	 */
	@Override
	protected void onResumeFragments() {
		super.onResumeFragments();
		change_theme_msg();
	}
	
	
	/**
	 * An empty color name leaves the layout's own colors; any non-empty name not listed below
	 * falls to the final else, which uses the same orange as "Default".
	 */
	private void change_theme_msg() {
		
		SharedPreferences prof_get = this.getSharedPreferences(pkd
				+ "_preferences_appstyle", Context.MODE_PRIVATE);
		seting_bf_id = prof_get.getString("app_background_id", "");
		seting_bg_name = prof_get.getString("app_background_color_name", "");

		if (seting_bg_name.equals("")) {

		}

		else {
			
			

			if (seting_bg_name.equals("Default")) {

				// Color.parseColor takes #RRGGBB strings, so "#D97426" gives an opaque orange.
				fgll_top.setBackgroundColor(Color.parseColor("#D97426"));
				titlemsg.setTextColor(Color.WHITE);
				balance_status_layout.setBackgroundColor(Color
						.parseColor("#D97426"));
				get_new_status.setTextColor(Color.WHITE);
				get_result_new.setTextColor(Color.WHITE);
				get_trans_id.setTextColor(Color.WHITE);
			
				

			

			}

			else if (seting_bg_name.equals("Black")) {

				fgll_top.setBackgroundColor(Color.BLACK);
				titlemsg.setTextColor(Color.WHITE);
				balance_status_layout
						.setBackgroundColor(Color.BLACK);
				get_new_status.setTextColor(Color.WHITE);
				get_result_new.setTextColor(Color.WHITE);
				get_trans_id.setTextColor(Color.WHITE);

			
			

			}

			else if (seting_bg_name.equals("White")) {

				fgll_top.setBackgroundColor(Color.WHITE);
				titlemsg.setTextColor(Color.BLACK);
				balance_status_layout
						.setBackgroundColor(Color.WHITE);
				// The White theme is the one branch that recolors the center divider, making it
				// black against the white panel.
				middle_line.setBackgroundColor(Color.BLACK);
				get_new_status.setTextColor(Color.BLACK);
				get_result_new.setTextColor(Color.BLACK);
				get_trans_id.setTextColor(Color.BLACK);



			}

			else if (seting_bg_name.equals("Green")) {

				fgll_top.setBackgroundColor(Color.parseColor("#0d5f0d"));
				titlemsg.setTextColor(Color.WHITE);
				balance_status_layout.setBackgroundColor(Color.parseColor("#0d5f0d"));
				get_new_status.setTextColor(Color.WHITE);
				get_result_new.setTextColor(Color.WHITE);
				get_trans_id.setTextColor(Color.WHITE);
			

			}

			else if (seting_bg_name.equals("Red")) {

				fgll_top.setBackgroundColor(Color.RED);
				titlemsg.setTextColor(Color.WHITE);
				balance_status_layout
						.setBackgroundColor(Color.RED);
				get_new_status.setTextColor(Color.WHITE);
				get_result_new.setTextColor(Color.WHITE);
				get_trans_id.setTextColor(Color.WHITE);
			

			

			}
			else if (seting_bg_name.equals("Brown")) {

				fgll_top.setBackgroundColor(Color.parseColor("#A52A2A"));
				titlemsg.setTextColor(Color.WHITE);
				balance_status_layout.setBackgroundColor(Color.parseColor("#A52A2A"));
				get_new_status.setTextColor(Color.WHITE);
				get_result_new.setTextColor(Color.WHITE);
				get_trans_id.setTextColor(Color.WHITE);
			

			}

			else if (seting_bg_name.equals("Yellow")) {

				fgll_top.setBackgroundColor(Color.parseColor("#FFFF00"));
				titlemsg.setTextColor(Color.BLACK);
				balance_status_layout.setBackgroundColor(Color.parseColor("#FFFF00"));
				get_new_status.setTextColor(Color.BLACK);
				get_result_new.setTextColor(Color.BLACK);
				get_trans_id.setTextColor(Color.BLACK);
			

			}

			else if (seting_bg_name.equals("Sienna")) {

				fgll_top.setBackgroundColor(Color.parseColor("#A0522D"));
				titlemsg.setTextColor(Color.WHITE);
				balance_status_layout.setBackgroundColor(Color.parseColor("#A0522D"));
				get_new_status.setTextColor(Color.WHITE);
				get_result_new.setTextColor(Color.WHITE);
				get_trans_id.setTextColor(Color.WHITE);
			

			}


			else if (seting_bg_name.equals("Pink")) {

				fgll_top.setBackgroundColor(Color.parseColor("#FF0198"));
				titlemsg.setTextColor(Color.WHITE);
				balance_status_layout.setBackgroundColor(Color.parseColor("#FF0198"));
				get_new_status.setTextColor(Color.WHITE);
				get_result_new.setTextColor(Color.WHITE);
				get_trans_id.setTextColor(Color.WHITE);
			

			}
			
			
			else if (seting_bg_name.equals("Purple")) {

				fgll_top.setBackgroundColor(Color.parseColor("#7E0B80"));
				titlemsg.setTextColor(Color.WHITE);
				balance_status_layout.setBackgroundColor(Color.parseColor("#7E0B80"));
				get_new_status.setTextColor(Color.WHITE);
				get_result_new.setTextColor(Color.WHITE);
				get_trans_id.setTextColor(Color.WHITE);
			

			}
			
			
			else if (seting_bg_name.equals("Orange")) {

				fgll_top.setBackgroundColor(Color.parseColor("#ECAB05"));
				titlemsg.setTextColor(Color.WHITE);
				balance_status_layout.setBackgroundColor(Color.parseColor("#ECAB05"));
				get_new_status.setTextColor(Color.WHITE);
				get_result_new.setTextColor(Color.WHITE);
				get_trans_id.setTextColor(Color.WHITE);
			

			}
			
			else if (seting_bg_name.equals("BurlyWood")) {

				fgll_top.setBackgroundColor(Color.parseColor("#DEB887"));
				titlemsg.setTextColor(Color.WHITE);
				balance_status_layout.setBackgroundColor(Color.parseColor("#DEB887"));
				get_new_status.setTextColor(Color.WHITE);
				get_result_new.setTextColor(Color.WHITE);
				get_trans_id.setTextColor(Color.WHITE);
			

			}
			
			else if (seting_bg_name.equals("DarkGoldenRod")) {

				fgll_top.setBackgroundColor(Color.parseColor("#B8860B"));
				titlemsg.setTextColor(Color.WHITE);
				balance_status_layout.setBackgroundColor(Color.parseColor("#B8860B"));
				get_new_status.setTextColor(Color.WHITE);
				get_result_new.setTextColor(Color.WHITE);
				get_trans_id.setTextColor(Color.WHITE);
			
			

			}
			
			
			else if (seting_bg_name.equals("DarkSlateGray")) {

				fgll_top.setBackgroundColor(Color.parseColor("#2F4F4F"));
				titlemsg.setTextColor(Color.WHITE);
				balance_status_layout.setBackgroundColor(Color.parseColor("#2F4F4F"));
				get_new_status.setTextColor(Color.WHITE);
				get_result_new.setTextColor(Color.WHITE);
				get_trans_id.setTextColor(Color.WHITE);
			
			

			}
			
			else {

				fgll_top.setBackgroundColor(Color.parseColor("#D97426"));
				titlemsg.setTextColor(Color.WHITE);
				balance_status_layout.setBackgroundColor(Color.parseColor("#D97426"));
				get_new_status.setTextColor(Color.WHITE);
				get_result_new.setTextColor(Color.WHITE);
				get_trans_id.setTextColor(Color.WHITE);
			
			
			}

		}


	}
	
	
	
	
	
	

	
	
	/**
	 * Runs the complaint GET request; the dialog covers the screen from onPreExecute until
	 * onPostExecute or onCancelled.
	 */
	private class LongOperation extends AsyncTask<String, Void, Void> {

		/**
		 * Each task owns its own client, which is shut down in the finally block below once the
		 * request ends.
		 */
		private final HttpClient Client = new DefaultHttpClient();
		private String Content;
		private String Error = null;
		/**
		 * Built with the activity as context when the task object is constructed in onCreate.
		 */
		private ProgressDialog Dialog = new ProgressDialog(
				Complant_send_request.this);

		protected void onPreExecute() {
			Dialog.setTitle("Please wait..");
			Dialog.setMessage("Please Wait for Few Seconds...");
			Dialog.setCanceledOnTouchOutside(false);
			// The dialog cannot be dismissed by touch or back while the request is in flight.
			Dialog.setCancelable(false);
			Dialog.show();
		}

		/**
		 * When doInBackground calls cancel(true), onCancelled runs instead of onPostExecute, so
		 * this is the only place the dialog closes on network errors.
		 */
		protected void onCancelled() {
			Dialog.dismiss();
		}

		// Call after onPreExecute method
		protected Void doInBackground(String... urls) {

			/************ Make Get Call To Web Server ***********/
			try {
				
				HttpGet httpget = new HttpGet(urls[0]);
				ResponseHandler<String> responseHandler = new 
						BasicResponseHandler();

						// BasicResponseHandler returns the body for 2xx replies and throws
						// HttpResponseException, a ClientProtocolException, for status codes of
						// 300 and above.
						Content = Client.execute(httpget, responseHandler);
						// The body must be a JSON array; an empty array makes getJSONObject(0)
						// throw JSONException, as does any missing status, txnid or msg key.
						JSONArray jArray = new JSONArray(Content);

				// Only the first entry of the response is read
				JSONObject json_data = jArray.getJSONObject(0);
				
				CHECK_Recharge_status=json_data.getString("status");
				transaction_id=json_data.getString("txnid");
				msg=json_data.getString("msg");
				

			} catch (ClientProtocolException e) {
				Error = e.getMessage();
				cancel(true);
			} catch (IOException e) {
				// Network failures record the message and cancel the task, so the result views are
				// left unchanged.
				Error = e.getMessage();
				cancel(true);
			} catch (JSONException e) {
				// String.valueOf keeps Error non-null even when the exception has no message; the
				// task is not cancelled, so onPostExecute runs and sees the error.
				Error = String.valueOf(e.getMessage());
				e.printStackTrace();
			} finally {
				// Releases the client's connections on success and on every caught failure.
				Client.getConnectionManager().shutdown();
			}

			return null;
		}

		protected void onPostExecute(Void unused) {

			// Close progress dialog
			Dialog.dismiss();

			// On a parse error the dialog is closed but the result views keep their layout text.
			if (Error != null) {
				
				

			} else
			{
																					
																					
				
				if(CHECK_Recharge_status.equalsIgnoreCase("SUCCESS"))
				{
					get_new_status.setText(CHECK_Recharge_status);
					// For a txnid of "ABC123" the view shows "Transaction id ABC123".
					get_trans_id.setText("Transaction id "+transaction_id);
					get_result_new.setText(msg);
				}
				else
				
				{
					get_new_status.setText(CHECK_Recharge_status);
					get_trans_id.setText("Transaction id "+transaction_id);
					get_result_new.setText(msg);
					
				}

			}

		}

	}
	
	
	@Override
	protected void onStart() {
		super.onStart();
		// Starts analytics tracking for this screen; onStop makes the matching activityStop call.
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
        // The banner is paused before the activity pauses and resumed after it resumes, so ad
        // refresh stops while the screen is hidden.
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
        // Releases the banner's resources before the activity is torn down.
        mAdView.destroy();
        super.onDestroy();
        finish();
    }
	

}
