/*
 * Sends one insurance payment request built from the launching intent's extras and shows the
 * server's reply on a result screen. onCreate reads the extras, builds a GET URL with each value
 * passed through encodeParam, and starts LongOperation. LongOperation fetches and parses the JSON
 * on a background thread into this activity's string fields, and onPostExecute then copies those
 * fields into the result TextViews. Without an active network the activity opens
 * Internet_connection_error and finishes instead of sending anything. onResumeFragments recolours
 * the views from a stored theme name, the back key closes the screen with a stored transition, and
 * the ad banner follows the pause, resume and destroy calls.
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

public class Insurance_payment extends FragmentActivity{
	/**
	 * Set in onCreate and used as the prefix of the preferences file name; change_theme_msg reads
	 * it, and it works because onResumeFragments always runs after onCreate.
	 */
	public static String pkd;
	private AdView mAdView;
	TextView titlemsg,get_new_status,get_result_new,get_trans_id,get_amount_status,get_opt_status,getbalance_status_now;
	ImageView img;
	LinearLayout.LayoutParams lp;
	/**
	 * Written by LongOperation.doInBackground and read later in onPostExecute on the UI thread;
	 * which of them get filled depends on the status the server returns.
	 */
	String strr,Balance,CHECK_Recharge_status,transaction_id,mysts,new_mystatus_show,mymsg,R_number,R_amount,oprator_ref;
	String serverURL,get_rechage_mode,PASSWORD,POLICY_NUMBER,CUST_ID,AGENCY_CODE,AGENCY_NAME,AMOUNT,DATE_OF_BIRTH,getversionfrom_tt;
	/**
	 * animation_name comes from the "animation_type" preference and is "" when unset, which
	 * matches none of the names tested in exit_from_system.
	 */
	String seting_bf_id,seting_bg_name,low_balance_chk,animation_name,chk_msg,OPP;
	LinearLayout balance_status_layout,middle_line,fgll_top;
	Animation cashani;
	String animation_value = "";

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.insurance_payment_result);
		// The banner is built in code rather than in the layout, then attached to mainLayout at
		// full width and wrapped height.
		mAdView = new AdView(this);
	    mAdView.setAdUnitId(getResources().getString(R.string.ad_unit_id));
	    mAdView.setAdSize(AdSize.BANNER);

	    RelativeLayout layout = (RelativeLayout) findViewById(R.id.mainLayout);
	    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT ,RelativeLayout.LayoutParams.WRAP_CONTENT);
	    layout.addView(mAdView, params);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);
	    //IF INTERNET IS PRESNET THEN, AD BANNER IS VISIBLE
	    ConnectivityManager cm_one_new = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo ni_one_new = cm_one_new.getActiveNetworkInfo();
		// With no active network the banner is hidden so no empty ad space shows; the request path
		// below repeats the same connectivity test.
		if (ni_one_new == null) {
			mAdView.setVisibility(View.GONE);
		} else {
			mAdView.setVisibility(View.VISIBLE);
		}		
		//************************************************GET THE VALUE FROM THE XML**********************************************	
		get_new_status = (TextView)findViewById(R.id.status_result);
		get_result_new = (TextView)findViewById(R.id.status_message);
		get_trans_id = (TextView)findViewById(R.id.status_id);
		get_amount_status = (TextView)findViewById(R.id.amount_status);
		get_opt_status = (TextView)findViewById(R.id.opt_refs_status_show_now);
		getbalance_status_now = (TextView)findViewById(R.id.balance_now_show);
		balance_status_layout = (LinearLayout)findViewById(R.id.balance_bg_ll);
		middle_line = (LinearLayout)findViewById(R.id.center_line_ll);
		// The theme preferences file is the package name plus "_preferences_appstyle", for example
		// "com.selneren.rechargeapp_preferences_appstyle" for this package.
		pkd = getApplicationContext().getPackageName();			
		//*******************************************GET THE PREFRENCE DATA*********************************************************************************	
		SharedPreferences appPrefs_matcher = getSharedPreferences(pkd+"_preferences_appstyle",MODE_PRIVATE);
		// The returned value is not kept; only "animation_type" is used by this screen.
		appPrefs_matcher.getString("animation_id", "");
		animation_name = appPrefs_matcher.getString("animation_type", "");
		animation_value = animation_name;
		Tearm_txt tmt = new Tearm_txt();
		// The version string is sent to the server as the v parameter of the request URL.
		getversionfrom_tt = tmt.version_send_now;
		fgll_top = (LinearLayout)findViewById(R.id.ll_layout);
		//*******************************************CHECK THE CONNECTION AND SEND THE REQUEST**********************************************************************************
		ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo ni = cm.getActiveNetworkInfo();
		// When offline no request is sent; finish() removes this result screen so going back from
		// the error screen does not land on an empty result.
		if (ni == null) {
			Intent go_to_internet = new Intent(Insurance_payment.this,Internet_connection_error.class);
			startActivity(go_to_internet);
			finish();
		} else {			
			titlemsg = (TextView)findViewById(R.id.textView1);
			img = (ImageView)findViewById(R.id.imageView1);
			// The launching intent must carry extras; a key that is missing gives null, which
			// encodeParam turns into the text "null" in the URL.
			get_rechage_mode = getIntent().getExtras().getString("recharge_name");
			CUST_ID = getIntent().getExtras().getString("customer_id");
			PASSWORD = getIntent().getExtras().getString("password");
			AGENCY_CODE = getIntent().getExtras().getString("agency_code");
			AGENCY_NAME = getIntent().getExtras().getString("agency_name");
			POLICY_NUMBER = getIntent().getExtras().getString("policy_number");
			AMOUNT = getIntent().getExtras().getString("amount");
			DATE_OF_BIRTH = getIntent().getExtras().getString("datofbirth");
			FragmentManager manager = getSupportFragmentManager();
			Sub_fragment sub_fragment = (Sub_fragment) manager.findFragmentById(R.id.fragment1);
			titlemsg.setText(get_rechage_mode);
			img.setImageResource(R.drawable.resultokiconok);
			cashani = AnimationUtils.loadAnimation(Insurance_payment.this,R.anim.rechargeanimation);
			Web_urls_all MOB_RECH = new Web_urls_all();
			String RECHARGE = MOB_RECH.RECHARGE_URL;
			// Each value is form-encoded, so a policy number such as "AB/12 3" is sent as
			// "ipn=AB%2F12+3"; format=json is fixed because doInBackground parses the body as a
			// JSON array.
			serverURL = RECHARGE+"/insuranceapi.php?"+ "customerid="+ encodeParam(CUST_ID) +"&password="+ encodeParam(PASSWORD) +"&ipn="+ encodeParam(POLICY_NUMBER) +"&iamount="+encodeParam(AMOUNT)+"&ip="+ encodeParam(AGENCY_CODE)+"&dateob="+encodeParam(DATE_OF_BIRTH)+"&format=json&v="+encodeParam(getversionfrom_tt);			
			// A fresh task object is created for the call because an AsyncTask instance can only
			// be executed once.
			new LongOperation().execute(serverURL);		
		}	   
	}//end of onCreate
	/**
	 * Form-encodes a query value in UTF-8, turning spaces into "+" and reserved characters into
	 * %XX escapes. A null value becomes the literal text "null". UTF-8 is a charset every Java
	 * platform must support, so the catch branch that returns the raw value is not expected to
	 * run.
	 */
	private static String encodeParam(String value) {
		if (value == null) {
			return "null";
		}
		try {
			return URLEncoder.encode(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			return value;
		}
	}
	/**
	 * Consuming the back key and returning true keeps the default handler from also finishing the
	 * activity without the custom transition.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			exit_from_system();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * finish() comes first and overridePendingTransition directly after, so the chosen animation
	 * applies to this exit. Names are compared ignoring case; a name that matches no branch,
	 * including the empty default, leaves the system's normal transition.
	 */
	private void exit_from_system() {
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
			overridePendingTransition(R.anim.combo, R.anim.combo);
		} else if (animation_name.equalsIgnoreCase("No Animation")) {
			overridePendingTransition(0, 0);
		}
	}

	/*********************************************LongOperation START*******************************************/
	//SEND THE INSURANCE PAYMENT REQUEST AND SHOW THE RESULT	
	private class LongOperation extends AsyncTask<String, Void, Void> {
		/**
		 * A new client per task; its connection manager is shut down in the finally block of
		 * doInBackground whatever the outcome.
		 */
		private final HttpClient Client = new DefaultHttpClient();
		private String Content;
		private String Error = null;
		/**
		 * Created when the task object is constructed, using the activity as its context.
		 */
		private ProgressDialog Dialog = new ProgressDialog(Insurance_payment.this);
		protected void onPreExecute() {
			Dialog.setTitle("Plase wait...");
			Dialog.setMessage("Please Wait for Few Seconds...");
			// The dialog cannot be dismissed by touch or the back key, so the user waits until
			// onPostExecute or onCancelled dismisses it.
			Dialog.setCanceledOnTouchOutside(false);
			Dialog.setCancelable(false);
			Dialog.show();
		}
		/**
		 * Runs off the UI thread and returns nothing; results are left in the outer activity's
		 * fields for onPostExecute to read. Only urls[0] is requested.
		 */
		protected Void doInBackground(String... urls) {
			try {
         HttpGet httpget = new HttpGet(urls[0]);
         // Create a response handler
         ResponseHandler<String> responseHandler = new BasicResponseHandler();
         // BasicResponseHandler returns the body as a string and throws HttpResponseException, a
         // ClientProtocolException, for an error HTTP status, which is caught below.
         Content = Client.execute(httpget, responseHandler);
         // The body must be a JSON array; an object or plain text throws JSONException here.
         JSONArray jArray = new JSONArray(Content);	
    
         // Only the first entry of the response is used
         int i = 0;
         // An empty array throws JSONException here and ends in the error branch of onPostExecute.
         JSONObject json_data = jArray.getJSONObject(i);
         CHECK_Recharge_status = json_data.getString("status");
         // "SUCCESS" is matched in any case but "FAILURE" only in upper case, so "failure" falls
         // to the else branch and must carry status, msg and balance. Any missing key makes
         // getString throw JSONException.
         if(CHECK_Recharge_status.equalsIgnoreCase("SUCCESS") || CHECK_Recharge_status.equals("FAILURE")){
        	 transaction_id = json_data.getString("txnid");
             R_amount = json_data.getString("amount");
        	 R_number = json_data.getString("number");
        	 Balance = json_data.getString("balance");
        	 oprator_ref = json_data.getString("opref");
         } else {
        	 // For any other status only the status, message and balance are read; the transaction
        	 // fields stay null.
        	 new_mystatus_show = json_data.getString("status");
             mymsg = json_data.getString("msg");
             low_balance_chk = json_data.getString("balance");
         }

} catch (ClientProtocolException e) {
    // cancel(true) makes the framework call onCancelled instead of onPostExecute, and that shows
    // this message.
    Error = e.getMessage();
    cancel(true);
} catch (IOException e) {
    Error = e.getMessage();
    cancel(true);
} catch (JSONException e) {
	e.printStackTrace();
	// A JSON error does not cancel the task; setting Error sends onPostExecute to its error
	// branch, which shows the exception's toString text.
	Error = e.toString();
} finally {
	// Runs on every path, including after a caught exception.
	Client.getConnectionManager().shutdown();
}
			return null;		
		}
		/**
		 * Runs on the UI thread after doInBackground, so the TextViews can be updated here.
		 */
		protected void onPostExecute(Void unused) {
			Dialog.dismiss();
			// The result rows are filled only when no error was recorded and a status was read;
			// otherwise the Error text is shown.
			if(Error == null && CHECK_Recharge_status != null){
				if(CHECK_Recharge_status.equalsIgnoreCase("SUCCESS")){
					get_new_status.setText(CHECK_Recharge_status);
					get_trans_id.setText("Transaction id "+transaction_id);
					get_result_new.setText("Number "+R_number);
					get_amount_status.setText("Amount "+R_amount);
					// A successful payment shows the operator reference from the response.
					get_opt_status.setText("Operator Ref  "+ oprator_ref);					
					getbalance_status_now.setText("Balance "+Balance);
					
				} else if(CHECK_Recharge_status.equals("FAILURE")){
					get_new_status.setText(CHECK_Recharge_status);
					get_trans_id.setText("Transaction id "+transaction_id);
					get_result_new.setText("Number "+R_number);
					get_amount_status.setText("Amount "+R_amount);
					// On failure the operator row shows the agency name taken from the intent
					// instead of the response's operator reference.
					get_opt_status.setText("Operator  "+ AGENCY_NAME);
					getbalance_status_now.setText("Balance "+Balance);			
				} else {					
					// Stays empty unless the status is "markupsheeterror", so for other statuses
					// the transaction row is blanked.
					String markupsheetmsg = "";
					if(new_mystatus_show.equalsIgnoreCase("markupsheeterror")){
						markupsheetmsg = "Mark Up Sheet Error";
					}
					// Amount, operator and balance rows are hidden because this branch never reads
					// those values.
					get_amount_status.setVisibility(View.GONE);
					get_opt_status.setVisibility(View.GONE);
					getbalance_status_now.setVisibility(View.GONE);	
					// "LOWBAL" in any case is shown as a readable label; every other status is
					// shown as the server sent it.
					if(new_mystatus_show.equalsIgnoreCase("LOWBAL")){
						get_new_status.setText("Low Balance Error");
					}else{
						get_new_status.setText(new_mystatus_show);
					}
					get_trans_id.setText(markupsheetmsg);
					get_result_new.setText(mymsg);		
				}	      
			} else {
				get_new_status.setText("Error");
				get_result_new.setText(Error);
			}
		}				
		/**
		 * Reached after cancel(true) in doInBackground; the dialog must be dismissed here because
		 * it cannot be dismissed by the user.
		 */
		protected void onCancelled() {
			Dialog.dismiss();
			get_new_status.setText("Error");
			get_result_new.setText(Error);
		}
	}
	/*********************************************LongOperation END*******************************************/
    @Override    
	protected void onResumeFragments()
	{
		// Runs on every resume, so a theme chosen on another screen is applied when the user
		// returns here.
		super.onResumeFragments();
		change_theme_msg();
	}
	/**
	 * Reads the stored background colour name and sets the top and balance layout backgrounds plus
	 * all result text colours. An empty or unset name leaves the layout's own colours. A non-empty
	 * name that matches no branch gets the same hex colour and white text as "Default".
	 */
	private void change_theme_msg() {
		SharedPreferences appPrefs_matcher = getSharedPreferences(pkd+"_preferences_appstyle",MODE_PRIVATE);
		seting_bf_id = appPrefs_matcher.getString("app_background_id", "");
		seting_bg_name = appPrefs_matcher.getString("app_background_color_name", "");
		// Names are compared case-sensitively, so "black" falls to the final else branch.
		if(!seting_bg_name.equals("")){
			if(seting_bg_name.equals("Default")){
				fgll_top.setBackgroundColor(Color.parseColor("#D97426"));
				titlemsg.setTextColor(Color.WHITE);
				balance_status_layout.setBackgroundColor(Color.parseColor("#D97426"));	
				get_new_status.setTextColor(Color.WHITE);
				get_result_new.setTextColor(Color.WHITE);
				get_trans_id.setTextColor(Color.WHITE);	
				get_amount_status.setTextColor(Color.WHITE);
				get_opt_status.setTextColor(Color.WHITE);
				getbalance_status_now.setTextColor(Color.WHITE);		
			}else if (seting_bg_name.equals("Black")) {
				fgll_top.setBackgroundColor(Color.BLACK);
				titlemsg.setTextColor(Color.WHITE);
				balance_status_layout.setBackgroundColor(Color.BLACK);
				get_new_status.setTextColor(Color.WHITE);
				get_result_new.setTextColor(Color.WHITE);
				get_trans_id.setTextColor(Color.WHITE);	
				get_amount_status.setTextColor(Color.WHITE);
				get_opt_status.setTextColor(Color.WHITE);
				getbalance_status_now.setTextColor(Color.WHITE);
			} else if (seting_bg_name.equals("White")) {
				// On a white background the text turns black, and this is the only branch that
				// recolours the centre divider line.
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
			} else if (seting_bg_name.equals("Green")) {
				fgll_top.setBackgroundColor(Color.parseColor("#0d5f0d"));
				titlemsg.setTextColor(Color.WHITE);
				balance_status_layout.setBackgroundColor(Color.parseColor("#0d5f0d"));
				get_new_status.setTextColor(Color.WHITE);
				get_result_new.setTextColor(Color.WHITE);
				get_trans_id.setTextColor(Color.WHITE);	
				get_amount_status.setTextColor(Color.WHITE);
				get_opt_status.setTextColor(Color.WHITE);
				getbalance_status_now.setTextColor(Color.WHITE);
			} else if (seting_bg_name.equals("Red")) {
				fgll_top.setBackgroundColor(Color.RED);
				titlemsg.setTextColor(Color.WHITE);
				balance_status_layout.setBackgroundColor(Color.RED);
				get_new_status.setTextColor(Color.WHITE);
				get_result_new.setTextColor(Color.WHITE);
				get_trans_id.setTextColor(Color.WHITE);	
				get_amount_status.setTextColor(Color.WHITE);
				get_opt_status.setTextColor(Color.WHITE);
				getbalance_status_now.setTextColor(Color.WHITE);
			} else if (seting_bg_name.equals("Brown")) {
				fgll_top.setBackgroundColor(Color.parseColor("#A52A2A"));
				titlemsg.setTextColor(Color.WHITE);
				balance_status_layout.setBackgroundColor(Color.parseColor("#A52A2A"));
				get_new_status.setTextColor(Color.WHITE);
				get_result_new.setTextColor(Color.WHITE);
				get_trans_id.setTextColor(Color.WHITE);	
				get_amount_status.setTextColor(Color.WHITE);
				get_opt_status.setTextColor(Color.WHITE);
				getbalance_status_now.setTextColor(Color.WHITE);
			} else if (seting_bg_name.equals("Yellow")) {
				// Yellow is the other light background, so its text is black as well.
				fgll_top.setBackgroundColor(Color.parseColor("#FFFF00"));
				titlemsg.setTextColor(Color.BLACK);
				balance_status_layout.setBackgroundColor(Color.parseColor("#FFFF00"));
				get_new_status.setTextColor(Color.BLACK);
				get_result_new.setTextColor(Color.BLACK);
				get_trans_id.setTextColor(Color.BLACK);	
				get_amount_status.setTextColor(Color.BLACK);
				get_opt_status.setTextColor(Color.BLACK);
				getbalance_status_now.setTextColor(Color.BLACK);
			} else if (seting_bg_name.equals("Sienna")) {
				fgll_top.setBackgroundColor(Color.parseColor("#A0522D"));
				titlemsg.setTextColor(Color.WHITE);
				balance_status_layout.setBackgroundColor(Color.parseColor("#A0522D"));
				get_new_status.setTextColor(Color.WHITE);
				get_result_new.setTextColor(Color.WHITE);
				get_trans_id.setTextColor(Color.WHITE);	
				get_amount_status.setTextColor(Color.WHITE);
				get_opt_status.setTextColor(Color.WHITE);
				getbalance_status_now.setTextColor(Color.WHITE);
			} else if (seting_bg_name.equals("Pink")) {
				fgll_top.setBackgroundColor(Color.parseColor("#FF0198"));
				titlemsg.setTextColor(Color.WHITE);
				balance_status_layout.setBackgroundColor(Color.parseColor("#FF0198"));
				get_new_status.setTextColor(Color.WHITE);
				get_result_new.setTextColor(Color.WHITE);
				get_trans_id.setTextColor(Color.WHITE);	
				get_amount_status.setTextColor(Color.WHITE);
				get_opt_status.setTextColor(Color.WHITE);
				getbalance_status_now.setTextColor(Color.WHITE);
			}	else if (seting_bg_name.equals("Purple")) {
				fgll_top.setBackgroundColor(Color.parseColor("#7E0B80"));
				titlemsg.setTextColor(Color.WHITE);
				balance_status_layout.setBackgroundColor(Color.parseColor("#7E0B80"));
				get_new_status.setTextColor(Color.WHITE);
				get_result_new.setTextColor(Color.WHITE);
				get_trans_id.setTextColor(Color.WHITE);	
				get_amount_status.setTextColor(Color.WHITE);
				get_opt_status.setTextColor(Color.WHITE);
				getbalance_status_now.setTextColor(Color.WHITE);
			}	else if (seting_bg_name.equals("Orange")) {
				fgll_top.setBackgroundColor(Color.parseColor("#ECAB05"));
				titlemsg.setTextColor(Color.WHITE);
				balance_status_layout.setBackgroundColor(Color.parseColor("#ECAB05"));
				get_new_status.setTextColor(Color.WHITE);
				get_result_new.setTextColor(Color.WHITE);
				get_trans_id.setTextColor(Color.WHITE);	
				get_amount_status.setTextColor(Color.WHITE);
				get_opt_status.setTextColor(Color.WHITE);
				getbalance_status_now.setTextColor(Color.WHITE);
			}	else if (seting_bg_name.equals("BurlyWood")) {
				fgll_top.setBackgroundColor(Color.parseColor("#DEB887"));
				titlemsg.setTextColor(Color.WHITE);
				balance_status_layout.setBackgroundColor(Color.parseColor("#DEB887"));
				get_new_status.setTextColor(Color.WHITE);
				get_result_new.setTextColor(Color.WHITE);
				get_trans_id.setTextColor(Color.WHITE);	
				get_amount_status.setTextColor(Color.WHITE);
				get_opt_status.setTextColor(Color.WHITE);
				getbalance_status_now.setTextColor(Color.WHITE);
			}	else if (seting_bg_name.equals("DarkGoldenRod")) {
				fgll_top.setBackgroundColor(Color.parseColor("#B8860B"));
				titlemsg.setTextColor(Color.WHITE);
				balance_status_layout.setBackgroundColor(Color.parseColor("#B8860B"));
				get_new_status.setTextColor(Color.WHITE);
				get_result_new.setTextColor(Color.WHITE);
				get_trans_id.setTextColor(Color.WHITE);	
				get_amount_status.setTextColor(Color.WHITE);
				get_opt_status.setTextColor(Color.WHITE);
				getbalance_status_now.setTextColor(Color.WHITE);
			}	else if (seting_bg_name.equals("DarkSlateGray")) {
				fgll_top.setBackgroundColor(Color.parseColor("#2F4F4F"));
				titlemsg.setTextColor(Color.WHITE);
				balance_status_layout.setBackgroundColor(Color.parseColor("#2F4F4F"));
				get_new_status.setTextColor(Color.WHITE);
				get_result_new.setTextColor(Color.WHITE);
				get_trans_id.setTextColor(Color.WHITE);	
				get_amount_status.setTextColor(Color.WHITE);
				get_opt_status.setTextColor(Color.WHITE);
				getbalance_status_now.setTextColor(Color.WHITE);
			}	else {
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
	@Override
	protected void onStart(){
		super.onStart();
		// Analytics tracking starts here and stops in onStop, so the pair covers the time the
		// screen is visible.
		EasyTracker.getInstance(this).activityStart(this);
	}
	@Override
	public void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}
	@Override
	protected void onPause(){
		// The banner is paused before the superclass call and resumed after it in onResume.
		mAdView.pause();
		super.onPause();
	}
	/**
	 * Called when a previously paused activity is restarted.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		mAdView.resume();
	}
	@Override
	protected void onDestroy(){
		// The banner is destroyed before the superclass call so its resources are released along
		// with the activity.
		mAdView.destroy();
		super.onDestroy();
		finish();
	}
}
