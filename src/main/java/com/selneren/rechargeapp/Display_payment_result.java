/*
 * Sends a payment request built from the launching intent's extras to the recharge server and
 * shows the server's reply. onCreate reads the extras and URL-encodes most of them into one GET
 * URL for requestPayment.php. It then starts a LongOperation task, which fetches and parses the
 * reply off the UI thread. The task stores status and msg in the activity's fields, and its
 * onPostExecute writes them into two text views. A banner ad is added to the layout and is visible
 * only when an active network exists. The back key closes the screen with a transition taken from
 * a stored animation preference.
 */
package com.selneren.rechargeapp;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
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

public class Display_payment_result extends Activity {
	TextView top_txt,msg_txt;
	String cust_id,password,amount,account_num,date_of_pay,bank_ref_num_id,message_inst,serverURL;
	String status,service_opp,message;
	public static String pkd;
	String bnm,banks_name_org,query,nank_account_name_convert,convert_message_for_encode;
	String animation_name;
	String animation_value = "";
	private AdView mAdView;
	String getversionfrom_tt;
	private LongOperation payment_task;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The style preferences live in a private file named after the package plus
		// "_preferences_appstyle". An empty animation_type falls through to the final else branch
		// in event_orginize.
		pkd = getApplicationContext().getPackageName();
		SharedPreferences appPrefs_matcher = getSharedPreferences(pkd
				+ "_preferences_appstyle", Context.MODE_PRIVATE);
		appPrefs_matcher.getString("animation_id", "");
		animation_name = appPrefs_matcher.getString("animation_type", "");
		animation_value = animation_name;
		setContentView(R.layout.paymentresult);
		mAdView = new AdView(this);
		mAdView.setAdUnitId(this.getResources().getString(R.string.ad_unit_id));
		mAdView.setAdSize(AdSize.BANNER);
		
		RelativeLayout layout = (RelativeLayout)findViewById(R.id.mainLayout);     
        RelativeLayout.LayoutParams params = 
            new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        layout.addView(mAdView, params);
		// Initiate a generic request to load it with an ad
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		ConnectivityManager cm_one_new =
		        (ConnectivityManager)Display_payment_result.this.getSystemService(Context.CONNECTIVITY_SERVICE);

		// getActiveNetworkInfo returns null when no network is up. The ad is still requested in
		// that case, but its view is set to GONE.
		NetworkInfo ni_one_new = cm_one_new.getActiveNetworkInfo();
		if (ni_one_new == null) {
		// There are no active networks.
			mAdView.setVisibility(View.GONE);
		} else
			mAdView.setVisibility(View.VISIBLE);
		
		Tearm_txt tmt = new Tearm_txt();
		getversionfrom_tt = tmt.version_send_now;
		top_txt = (TextView)findViewById(R.id.textView1);
		msg_txt = (TextView)findViewById(R.id.textView2);
		// Every value is read through getExtras(), so the intent must carry an extras bundle.
		// cust_id and amount go into the URL unencoded.
		cust_id= getIntent().getExtras().getString("custid");
		password=getIntent().getExtras().getString("pass");
		amount=getIntent().getExtras().getString("amount");
		banks_name_org=getIntent().getExtras().getString("banks_name");
		account_num=getIntent().getExtras().getString("account_number");
		date_of_pay=getIntent().getExtras().getString("date_of_pay");
		bank_ref_num_id=getIntent().getExtras().getString("bank_ref_number");
		message_inst=getIntent().getExtras().getString("instructions");
		bnm=banks_name_org;
		// URLEncoder uses form encoding, which turns a space into "+". For password, date and
		// reference number, that "+" is swapped for "%20", so "12 May" becomes "12+May" and then
		// "12%20May". A literal plus is already "%2B", so only spaces change. The bank name,
		// account name and message keep "+" for spaces. UTF-8 is a charset Java must support, so
		// these catch blocks are not expected to run.
		try {
			query = URLEncoder.encode(bnm,"utf-8");
			password = URLEncoder.encode(password,"utf-8").replace("+", "%20");
			date_of_pay = URLEncoder.encode(date_of_pay,"utf-8").replace("+", "%20");
			bank_ref_num_id = URLEncoder.encode(bank_ref_num_id,"utf-8").replace("+", "%20");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
        try {
        	nank_account_name_convert = URLEncoder.encode(account_num,"utf-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
        try {
			convert_message_for_encode = URLEncoder.encode(message_inst,"utf-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		
		Web_urls_all MOB_RECH = new Web_urls_all();
		String RECHARGE_NE_URL_ADD = MOB_RECH .RECHARGE_URL;
		// The URL asks for a JSON reply and sends the version string from Tearm_txt as v.
		serverURL=RECHARGE_NE_URL_ADD +"/requestPayment.php?customerid="+cust_id+"&password="+password+"&amount="+amount+"&bank="+query+"&dateofPayment="+date_of_pay+"&refno="+bank_ref_num_id+"&paymentMsg="+convert_message_for_encode+"&accountname="+nank_account_name_convert+"&format=json&v="+getversionfrom_tt;
		
		// The task is kept in a field so that onPause can check whether it has finished.
		payment_task = new LongOperation();
		payment_task.execute(serverURL);
		
	}
	
	
private class LongOperation  extends AsyncTask<String, Void, Void>{

	/**
	 * Each task owns its own client, and doInBackground shuts that client down in finally. An
	 * AsyncTask can only be executed once, so the closed client is never reused.
	 */
	private final HttpClient Client = new DefaultHttpClient();
	private String Content;
	
	private String Error = null;
	/**
	 * The dialog is built with the activity as context when the task is constructed in onCreate.
	 */
	private ProgressDialog Dialog = new ProgressDialog(Display_payment_result.this);
	TextView uiUpdate = (TextView) findViewById(R.id.textView1);

	protected void onPreExecute() {
	 // NOTE: You can call UI Element here.
	
	//Start Progress Dialog (Message)
	
	Dialog.setTitle("Please wait...");
	Dialog.setMessage("Please Wait...");
	Dialog.setCanceledOnTouchOutside(false);
	// The dialog is non-cancelable, so it stays up until onPostExecute dismisses it.
	Dialog.setCancelable(false);
	Dialog.show();
	}

	 // Call after onPreExecute method
	protected Void doInBackground(String... urls) {

	    try{

	    	HttpGet httpget = new HttpGet(urls[0]);

               ResponseHandler<String> responseHandler =
                    new BasicResponseHandler();
            // BasicResponseHandler returns the body as a string. For a status of 300 or above it
            // throws HttpResponseException, a ClientProtocolException, which ends up in Error.
            Content = Client.execute(httpget, responseHandler);
                                                        
            // The reply must be a JSON array whose element 0 carries "status" and "msg". An empty
            // array or a missing key throws JSONException, which is also recorded in Error.
            JSONArray jArray = new JSONArray(Content);
        	int i=0;
            JSONObject json_data = jArray.getJSONObject(i);
            
                // These fields are written on the worker thread. onPostExecute reads them on the
                // UI thread after doInBackground returns.
                status=json_data.getString("status");
                message=json_data.getString("msg");
                
	    }
	    catch(ClientProtocolException e) {
            Error = e.getMessage();
       } catch (IOException e) {
           Error = e.getMessage();
       } catch (JSONException e) {
   		e.printStackTrace();
   		Error = e.toString();
       } finally {
           Client.getConnectionManager().shutdown();
       }
	    return null;
	   
	}

	protected void onPostExecute(Void unused) {
	// NOTE: You can call UI Element here.

	// Close progress dialog
	Dialog.dismiss();
	
	
	// If any exception was recorded, a busy notice replaces the server text and the message view
	// is cleared.
	if (Error != null) { 
		 
		top_txt.setText("Server is to busy Please Try Again");
		 msg_txt.setText("");
     }  
   
       else {
    	   top_txt.setText(status);
    	   msg_txt.setText(message);		
    	 
         }
        
	 }

	}

@Override
public boolean onKeyDown(int keyCode, KeyEvent event) {
	// Only the first back event is handled here; key repeats pass to the default handling.
	if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
		event_orginize();
		return true;
	}

	return super.onKeyDown(keyCode, event);
}
private void event_orginize()
{
	// finish() is called first, and overridePendingTransition then sets the exit animation.
	// "Default" and "Left To Right" share one animation. Any unmatched name gets top_to_bottom.
	finish();
	if (animation_name.equalsIgnoreCase("Default"))
		overridePendingTransition(R.anim.left_to_right, 0);
	else if (animation_name.equalsIgnoreCase("3D Flip"))
		overridePendingTransition(R.anim.flip_3danimation, 0);
	else if (animation_name.equalsIgnoreCase("Left To Right"))
		overridePendingTransition(R.anim.left_to_right, 0);
	else if (animation_name.equalsIgnoreCase("Right To Left"))
		overridePendingTransition(R.anim.roatet_icon, 0);
	else if (animation_name.equalsIgnoreCase("Top To Bottom"))
		overridePendingTransition(R.anim.top_to_bottom, 0);
	else if (animation_name.equalsIgnoreCase("Bottom To Up"))
		overridePendingTransition(R.anim.slide_out_up, 0);
	else if (animation_name.equalsIgnoreCase("Combo"))
		overridePendingTransition(R.anim.combo, R.anim.combo);
	else if (animation_name.equalsIgnoreCase("No Animation"))
		overridePendingTransition(0, 0);
	else
		overridePendingTransition(R.anim.top_to_bottom, 0);
}
@Override
protected void onStart() {
    super.onStart();

    // Analytics start and stop are paired with onStart and onStop.
    EasyTracker easyTracker = EasyTracker.getInstance(this);
    easyTracker.activityStart(this);
}

@Override
public void onStop() {
    super.onStop();

    EasyTracker.getInstance(this).activityStop(this);
}
@Override
protected void onPause() {

    super.onPause();
    // Pausing closes the screen once the request is done. While the request is still running, the
    // activity stays alive so its result can still be displayed.
    if (payment_task == null || payment_task.getStatus() == AsyncTask.Status.FINISHED)
        finish();
}
@Override
protected void onDestroy() {

	// The ad view is destroyed before the activity's own teardown.
	mAdView.destroy();
	super.onDestroy();
    finish();
}
}
