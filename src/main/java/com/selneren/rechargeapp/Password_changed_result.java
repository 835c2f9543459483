/*
 * Shows the outcome of a password change request and, on success, logs the user out. onCreate
 * builds a GET URL from the customer id, current password and new password intent extras, then
 * starts LongOperation. LongOperation downloads a JSON array and stores the first element's
 * "status" and "msg" in sts and msgs. If the status is "SUCCESS", two modal dialogs follow: the
 * first shows the server message, and the second's button wipes both preference files and reopens
 * Splash_screen in a fresh task after 10 seconds. Any other status opens an error dialog, and a
 * failed request cancels the task so onCancelled can show the error text.
 */
package com.selneren.rechargeapp;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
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

public class Password_changed_result extends Activity{
	/**
	 * Banner ad built in code rather than in the layout; it is released in onDestroy.
	 */
	private AdView mAdView;
	/**
	 * Holds the delayed restart posted in app_distroy_alert; onDestroy removes its callbacks so
	 * the restart cannot fire after the activity is gone.
	 */
	private Handler wait_handler = new Handler();
	private ProgressDialog wait_dialog;
	String cust_id;
	TextView txt_msg;
	ImageView img_ttl;
	/**
	 * sts and msgs are written on the background thread and read on the UI thread by the dialogs
	 * after onPostExecute.
	 */
	String sts;
	String msgs;
	private String Content;
	String curr_password;
	String new_pass;
	String serverURL;
	/**
	 * Package name used as the prefix of both preference file names.
	 */
	public static String pkd;
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);setContentView(R.layout.password_change_result);
		mAdView= new AdView(this);
		mAdView.setAdUnitId(getResources().getString(R.string.ad_unit_id));
		mAdView.setAdSize(AdSize.BANNER);
		// Add the AdView to the view hierarchy. The view will have no size
		// until the ad is loaded.
		RelativeLayout layout = (RelativeLayout)findViewById(R.id.mainLayout);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(AdView.LayoutParams.MATCH_PARENT,
		AdView.LayoutParams.WRAP_CONTENT);        
		layout.addView(mAdView, params);  
		// Create an ad request.
		AdRequest adRequest = new AdRequest.Builder().build();
		// Start loading the ad in the background.
		mAdView.loadAd(adRequest);
		ConnectivityManager connectivityManager
		= (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
		// With no active network the ad view is hidden instead of leaving an empty slot.
		if(activeNetInfo == null){mAdView.setVisibility(View.GONE);}
		else{ mAdView.setVisibility(View.VISIBLE);}
		// The launching intent must carry extras; without them getExtras() returns null and
		// onCreate fails here.
		cust_id = getIntent().getExtras().getString("customer_id_send");
		//unique application id
		pkd = getApplicationContext().getPackageName();
		txt_msg=(TextView)findViewById(R.id.textView1);
		img_ttl=(ImageView)findViewById(R.id.imageView1);
		curr_password=getIntent().getExtras().getString("curr_pass");
		new_pass=getIntent().getExtras().getString("new_password");
		// Example: a new password of "a b+c" encodes to "a%20b%2Bc".
		String rep_space= encodeParam(new_pass);
		Web_urls_all web=new Web_urls_all();
		String rechargeUrl=web.RECHARGE_URL;
		// Each query value goes through encodeParam, so spaces, '&' and '=' in a password cannot
		// break the query string.
		serverURL=rechargeUrl+"/change-pass.php?customerid="+encodeParam(cust_id)+"&pass="+encodeParam(curr_password)+"&newpassword="+ rep_space +"&format=json";
		new LongOperation().execute(serverURL);
	}

	private static String encodeParam(String value) {
		try {
			// String.valueOf turns a null extra into the text "null". URLEncoder writes a space as
			// '+' and a literal '+' as "%2B", so the replace only rewrites spaces into "%20".
			return URLEncoder.encode(String.valueOf(value), "UTF-8").replace("+", "%20");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}
	
//////////////////////////FETCHES THE PASSWORD CHANGE RESULT FROM THE SERVER ////////
	private class LongOperation extends AsyncTask<String, Void, Void> {
		private final HttpClient Client = new DefaultHttpClient();
		private String Error = null;
		/**
		 * The dialog is created when the task is constructed, so the task must be built on the UI
		 * thread while the activity is alive.
		 */
		private ProgressDialog Dialog = new ProgressDialog(Password_changed_result.this);
		protected void onPreExecute() {
			Dialog.setTitle("Updating..");
			Dialog.setMessage("Please Wait for Few Seconds...");
			Dialog.show();
			// Dismissing the progress dialog with back cancels the task with interruption, so
			// onCancelled runs instead of onPostExecute.
			Dialog.setOnCancelListener(new DialogInterface.OnCancelListener(){
				@Override
				public void onCancel(DialogInterface dialog) {
				   LongOperation.this.cancel(true);
				}
			});
		}
		private volatile boolean running = true;
		@Override
		protected void onCancelled() {
		   running = false;
		   Dialog.dismiss();
		   // Error stays null when the user cancelled, so the message text is left unchanged.
		   if (Error != null) {
		      txt_msg.setText(Error);
		   }
		}
		protected Void doInBackground(String... urls) {
		    try {
			    //Connect to the server
			    HttpGet httpget = new HttpGet(urls[0]);
			    ResponseHandler<String> responseHandler = new BasicResponseHandler();
			    // BasicResponseHandler throws a ClientProtocolException subclass for a status of
			    // 300 or more, so those responses land in the first catch.
			    Content = Client.execute(httpget, responseHandler);
			    	// ALL values from JSON(JAVA SCRIPT object notation )
			    	JSONArray jArray = new JSONArray(Content);
					// An empty array, or a missing "status" or "msg" key, throws JSONException.
					JSONObject json_data=jArray.getJSONObject(0);
					sts=json_data.getString("status");
					msgs=json_data.getString("msg");
	           	    }
			catch (ClientProtocolException e) {Error = e.getMessage();cancel(true);} 
			catch (IOException e) {
			Error = String.valueOf(e.getMessage());
			cancel(true);
			}
			catch (JSONException e) {
			e.printStackTrace();
			Error = String.valueOf(e.getMessage());
			cancel(true);}
			finally {
			// Runs on success and on failure. Each task owns its own client, which is used for
			// exactly one request.
			Client.getConnectionManager().shutdown();
			}
			return null;
			}
		protected void onPostExecute(Void unused) {
		  Dialog.dismiss();
		  if(Error==null){
   			  // The comparison is exact and case-sensitive; any other value, null included, goes
   			  // to error_message.
   			  if("SUCCESS".equals(sts))
   			  {
   				  txt_msg.setText("Congratulation Password Successfully Changed");
   				  img_ttl.setImageResource(R.drawable.resultokiconok);
   				  alert_message_sucess();
   			  }
   			  else
   			  {
   				 error_message(); 
   			  }
   		  }
		  }
		}

	/////Sucessfully msg
	private void alert_message_sucess() 
	{
		AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
		// The raw server status becomes the dialog title, and msg becomes its body.
		builder1.setTitle(sts);
		builder1.setMessage(msgs);
		builder1.setCancelable(false);
		builder1.setPositiveButton("Done",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
						// Success flows into the logout notice; this dialog cannot be dismissed
						// any other way because it is not cancelable.
						app_distroy_alert();
					}
				});
		AlertDialog alert11 = builder1.create();
		alert11.show();
	}
	
	////// If password successfully changed then needs to distroy data and login again with new password//////
	private void app_distroy_alert() 
	{
		AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
		builder1.setTitle("Alert !!");
		builder1.setMessage("Dear user" + "\n" +"Your password Successfully changed so there is need  to login again please press on below button with this all your app settings will be changed" + "\n");
		builder1.setCancelable(false);
		builder1.setPositiveButton("Done",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						SharedPreferences savesharedpref = getSharedPreferences(pkd + "_preferences",Activity.MODE_PRIVATE);
						SharedPreferences.Editor prefsEditor = savesharedpref.edit();
						prefsEditor.putString("app_view_style", "");prefsEditor.putString("service_type", "");prefsEditor.putString("server_number", "");prefsEditor.putString("Pin_code_password", "");prefsEditor.putString("Customer_id", "");prefsEditor.putString("username", "");prefsEditor.putString("Pin_status", "");prefsEditor.putString("status", "");prefsEditor.putString("Splash_status", "");prefsEditor.putString("userid", "");prefsEditor.putString("role", "");prefsEditor.putString("password", "");
						// The editor applies clear() first at commit regardless of call order. The
						// listed keys therefore end up holding empty strings, and every other key
						// in the file is removed.
						prefsEditor.clear();prefsEditor.commit();
						///second one ////
						SharedPreferences savesharedpref_xx = getSharedPreferences(pkd + "_preferences_appstyle",Activity.MODE_PRIVATE);
						SharedPreferences.Editor prefsEditor_xx = savesharedpref_xx.edit();
						// Wiping the theme file makes screens that read
						// "app_background_color_name" find an empty name and fall back to their
						// layout colours.
						prefsEditor_xx.clear();prefsEditor_xx.commit();
						final ProgressDialog csprogress = new ProgressDialog(Password_changed_result.this);
						csprogress.setMessage("Please wait for 10 sec... ");
						csprogress.setCancelable(false);
						csprogress.setTitle("Updating...");
						csprogress.setCanceledOnTouchOutside(false);
						csprogress.show();
						// Kept in a field so onDestroy can dismiss the dialog if the activity dies
						// during the wait.
						wait_dialog = csprogress;
						wait_handler.postDelayed(new Runnable() {
				            @Override
				            public void run() 
				            {
				                // Once the timer is over, start again from the splash screen
				               csprogress.dismiss();
				                Intent intent = new Intent(Password_changed_result.this,Splash_screen.class);
			  					// CLEAR_TASK together with NEW_TASK empties the back stack, so
			  					// screens that still assume the old login cannot be returned to.
			  					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
			  					startActivity(intent);
			  					 overridePendingTransition(R.anim.top_to_bottom, 0);
				            }
				        }, 10000);
					}
				});
		AlertDialog alert11 = builder1.create();
		alert11.show();
	}
		
		/////Un sucessfully msg
	private void error_message() 
	{
		AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
		builder1.setTitle(sts);
		builder1.setMessage(msgs);
		builder1.setCancelable(false);
		builder1.setPositiveButton("Done",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
					}
				});
		AlertDialog alert11 = builder1.create();
		alert11.show();
	}
	///////BACK PRESSED CODE IS AS FOLLOW//////
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {if(keyCode==KeyEvent.KEYCODE_BACK){return false;}return super.onKeyDown(keyCode,event);}
    @Override
    protected void onStart() {
        super.onStart();
 
        // Analytics start and stop calls are paired with onStart and onStop.
        EasyTracker.getInstance(this).activityStart(this);
    }
 
    @Override
    public void onStop() {
        super.onStop();
 
        EasyTracker.getInstance(this).activityStop(this);
    }

	@Override
	protected void onDestroy() {
		// Passing null removes every pending callback, including the 10-second restart.
		wait_handler.removeCallbacksAndMessages(null);
		if (wait_dialog != null) {
			wait_dialog.dismiss();
		}
		mAdView.destroy();
		super.onDestroy();
	}
}
