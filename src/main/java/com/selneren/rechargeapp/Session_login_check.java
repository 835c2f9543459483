/*
 * Decides at launch whether the saved login is still good for today. If the stored "current_date"
 * equals today's formatted date, it goes straight to Maingride_activity_now. If there is no active
 * network, it opens Internet_connection_error. Otherwise HttpAsyncTask calls GET on a worker
 * thread with the stored username and password. GET leaves its results in the static fields
 * chk_sts and user_activemode, and onPostExecute reads them on the UI thread to navigate, save the
 * date, or wipe all three preference files.
 */
package com.selneren.rechargeapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONObject;

public class Session_login_check extends Activity {
	ProgressBar pro;
	/**
	 * Status from the last login response, written by GET off the UI thread and read afterwards by
	 * onPostExecute; null means the request or the JSON parsing threw.
	 */
	static String chk_sts;
	TextView txt;
	ImageView img;
	Button btn;
	NetworkInfo ni;
	String date;
	/**
	 * Package name, used as the prefix of the preference files "_preferences",
	 * "_preferences_terms" and "_preferences_appstyle".
	 */
	public static String pkd;
	String animation_value = "";
	String animation_name;
	/**
	 * Value of the response's "mode" field, assigned only when the status matches SUCCESS ignoring
	 * case.
	 */
	static String user_activemode;
	private AdView mAdView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.session_check_now);
		// Look up the AdView as a resource and load a request.
		mAdView = (AdView) findViewById(R.id.adView);
		mAdView.loadAd(new AdRequest.Builder().build());
		// The ad view is hidden when there is no active network, though an ad request has already
		// been made.
		ConnectivityManager cm_one_new = (ConnectivityManager) 
         		this.getSystemService(Context.CONNECTIVITY_SERVICE);         
            NetworkInfo ni_one_new = cm_one_new.getActiveNetworkInfo();
            if (ni_one_new == null){
            	mAdView.setVisibility(View.GONE);
            }
            else {    	 
            	mAdView.setVisibility(View.VISIBLE);
             }
        pkd=getApplicationContext().getPackageName();
 		SharedPreferences appPrefs_matcher = getSharedPreferences(pkd+"_preferences_appstyle",MODE_PRIVATE);
        animation_value=appPrefs_matcher.getString("animation_id", "");
        animation_name=appPrefs_matcher.getString("animation_type", "");
        // After this line animation_value holds the animation_type value rather than animation_id.
        animation_value=animation_name;
		pro = (ProgressBar) findViewById(R.id.progressBar1);
		img=(ImageView) findViewById(R.id.imageView1);
		btn=(Button) findViewById(R.id.button1);
		img.setVisibility(View.GONE);
		btn.setVisibility(View.GONE);
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
     	ni = cm.getActiveNetworkInfo();
		txt = (TextView) findViewById(R.id.textView1);
		txt.setTextSize(20);
		// The pattern gives day, short month name and four-digit year in the default locale, and
		// it must match the string onPostExecute saves, since the check below is a plain equals.
		SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy");
		date = df.format(Calendar.getInstance().getTime());
		btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				task_done_exit();
			}
		});
		SharedPreferences match_shared_pref = getSharedPreferences(pkd+"_preferences",MODE_PRIVATE);
		String chk_pin_shrd=match_shared_pref.getString("current_date", "");
		String u_name =match_shared_pref.getString("username", "");
		String u_password =match_shared_pref.getString("password", "");
		String replace_name=Uri.encode(u_name);
		// A login that succeeded earlier on the same calendar day skips the network entirely.
		if(chk_pin_shrd.equals(date)){
			Intent myintent=new Intent(Session_login_check.this,Maingride_activity_now.class);
	    	startActivity(myintent);
			overridePendingTransition(R.anim.grideanime, R.anim.grideanime);
			finish();
		}
		else {
		if(ni == null){
    		Intent go_to_intent=new Intent(Session_login_check.this,Internet_connection_error.class );
    		startActivity(go_to_intent);
			overridePendingTransition(R.anim.grideanime, R.anim.grideanime);
			finish();
     	}
		else{
			String RECHARGE_ADD_URLS_NEW = new Web_urls_all().RECHARGE_URL;
			// Uri.encode keeps characters such as spaces or '&' in the credentials from breaking
			// the query; a username "a b" is sent as "a%20b".
			new HttpAsyncTask().execute(RECHARGE_ADD_URLS_NEW+"/normal-login.php?username="+replace_name+"&password="+Uri.encode(u_password)+"&format=json");
		}
		}
		
	}
	/**
	 * Blocking call, so it runs only from doInBackground. It expects a JSON array whose first
	 * object has "status" and, on success, "mode". It returns the raw body, or null if the stream
	 * could not be read, and its real output is the two static fields.
	 */
	public static String GET( String url) {
		InputStream inputStream = null;
		String result = null;
		HttpClient httpclient = new DefaultHttpClient();
		try {
	        HttpResponse httpResponse = httpclient.execute(new HttpGet(url));
	        inputStream = httpResponse.getEntity().getContent();
	        if(inputStream != null){
	        	result = convertInputStreamToString(inputStream);
	        	JSONArray arr = new JSONArray(result);
        		JSONObject json_data = arr.getJSONObject(0);
        		chk_sts=json_data.getString("status");
                if(chk_sts.equalsIgnoreCase("SUCCESS")){
                	user_activemode=json_data.getString("mode");
                }
                else{
                	chk_sts=json_data.getString("status");
                }
	        
	        }
	        }
	     catch (Exception e) {
	        	chk_sts = null;
	        	
	       } 
	     finally {
	        	// Runs on every path, so the client's connections are released whether parsing
	        	// succeeded or not.
	        	httpclient.getConnectionManager().shutdown();
	       }
	    return result;
	  }
/**
 * Lines are joined with no separator, so newlines in the body are dropped; JSON still parses. The
 * stream is closed even if a read throws.
 */
private static String convertInputStreamToString(InputStream inputStream) throws IOException{
    BufferedReader bufferedReader = new BufferedReader( new InputStreamReader(inputStream));
    String line = "";
    String result = "";
try {
while ((line = bufferedReader.readLine()) != null)
        result += line;
} finally {
inputStream.close();
}
    return result;
}

/**
 * True only when an active network exists and reports itself connected.
 */
public boolean isConnected(){
    ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Activity.CONNECTIVITY_SERVICE);
      NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) 
            return true;
        else 
            return false;   
} 

private class HttpAsyncTask extends AsyncTask<String, Void, String> {
@Override
protected String doInBackground(String... urls) {
return GET(urls[0]);
}
@Override
protected void onPostExecute(String result) {
// This is an exact-case match, so a status of "success" reaches the final else branch even though
// GET stored its mode.
if ("SUCCESS".equals(chk_sts)) {
	// Only mode "1" counts as active; any other mode shows an error and the exit button without
	// clearing preferences.
	if(user_activemode.equalsIgnoreCase("1")){
      pro.setVisibility(View.GONE);
      SharedPreferences appPrefs = getSharedPreferences(pkd+"_preferences", MODE_PRIVATE);
      Editor prefsEditor = appPrefs.edit();
      // Saving today's date is what lets onCreate skip the login request on the next launch the
      // same day.
      prefsEditor.putString("current_date", date); 
      prefsEditor.putBoolean("User_status_mode_active", true);
      prefsEditor.commit();
      txt.setText("");
      Intent myintent=new Intent(Session_login_check.this,Maingride_activity_now.class);
  	startActivity(myintent);
	  overridePendingTransition(R.anim.grideanime, R.anim.grideanime);
	  finish();
	  }
	else {
	  pro.setVisibility(View.GONE);
	  txt.setText("UNKNOWN ERROR PLEASE TRY AGAIN");
	  btn.setVisibility(View.VISIBLE);
	  }
}
else if(chk_sts == null){
	Intent go_to_intent=new Intent(Session_login_check.this,Internet_connection_error.class );
	startActivity(go_to_intent);
	overridePendingTransition(R.anim.grideanime, R.anim.grideanime);
	finish();
}
else if("ACCOUNT DE-ACTIVE".equals(chk_sts)){
		txt.setText("ACCOUNT DE-ACTIVE");
		pro.setVisibility(View.GONE);
		SharedPreferences appPrefs = getSharedPreferences(pkd+"_preferences", MODE_PRIVATE);
	      Editor prefsEditor = appPrefs.edit();
    	  prefsEditor.clear();
    	  prefsEditor.commit();
      SharedPreferences appPrefs_xx = getSharedPreferences(pkd+"_preferences_terms", MODE_PRIVATE);
       Editor prefsEditor_xx = appPrefs_xx.edit();
  	   prefsEditor_xx.clear();
    	prefsEditor_xx.commit();
    	SharedPreferences appPrefs_xxx = getSharedPreferences(pkd+"_preferences_appstyle", MODE_PRIVATE);
        Editor prefsEditor_xxx = appPrefs_xxx.edit();
   	   prefsEditor_xxx.clear();
     	prefsEditor_xxx.commit();
	    img.setVisibility(View.VISIBLE);
		btn.setVisibility(View.VISIBLE);
	}
else {
	txt.setText("UNKNOWN ERROR PLEASE TRY AGAIN");
	pro.setVisibility(View.GONE);
	SharedPreferences appPrefs = getSharedPreferences(pkd+"_preferences", MODE_PRIVATE);
    Editor prefsEditor = appPrefs.edit();
    prefsEditor.clear();
    prefsEditor.commit();
    SharedPreferences appPrefs_xx = getSharedPreferences(pkd+"_preferences_terms", MODE_PRIVATE);
     Editor prefsEditor_xx = appPrefs_xx.edit();
	prefsEditor_xx.clear();
    prefsEditor_xx.commit();
    SharedPreferences appPrefs_xxx = getSharedPreferences(pkd+"_preferences_appstyle", MODE_PRIVATE);
     Editor prefsEditor_xxx = appPrefs_xxx.edit();
	prefsEditor_xxx.clear();
  	prefsEditor_xxx.commit();
    img.setVisibility(View.VISIBLE);
	btn.setVisibility(View.VISIBLE);
	}

}

}
/**
 * Clears the same three preference files as the failure branches, then opens Term_and_condations
 * and ends this screen.
 */
private void task_done_exit() {
	SharedPreferences appPrefs = getSharedPreferences(pkd+"_preferences", MODE_PRIVATE);
    Editor prefsEditor = appPrefs.edit();
	prefsEditor.clear();
    prefsEditor.commit();
    SharedPreferences appPrefs_xx = getSharedPreferences(pkd+"_preferences_terms", MODE_PRIVATE);
     Editor prefsEditor_xx = appPrefs_xx.edit();
	prefsEditor_xx.clear();
    prefsEditor_xx.commit();
    SharedPreferences appPrefs_xxx = getSharedPreferences(pkd+"_preferences_appstyle", MODE_PRIVATE);
     Editor prefsEditor_xxx = appPrefs_xxx.edit();
	prefsEditor_xxx.clear();
  	prefsEditor_xxx.commit();
 	Intent my_intent=new Intent(this,Term_and_condations.class);
	startActivity(my_intent);
	overridePendingTransition(R.anim.grideanime, R.anim.grideanime);
	finish();
}
	
	@Override
	protected void onStart()
	{
	    super.onStart();
	    EasyTracker.getInstance(this).activityStart(this);
	    }

	    @Override
	    public void onStop()
	    {
	    super.onStop();
	    EasyTracker.getInstance(this).activityStop(this);
	    }
	    @Override
	    protected void onDestroy() {
	    	mAdView.destroy();
	    	super.onDestroy();
	    	 finish();
	    }
	    /**
	     * Ending the activity on pause means leaving the screen for any reason, including the
	     * share or terms screens covering it, never returns to a half-finished check.
	     */
	    @Override
	    protected void onPause() {
	    	super.onPause();
	    	finish();
	    	}
}
