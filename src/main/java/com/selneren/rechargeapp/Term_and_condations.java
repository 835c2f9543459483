/*
 * Gates the app behind a terms screen. When the stored acceptance flag is "ok" it goes straight to
 * Splash_screen; otherwise it shows the bundled terms page in a WebView. Accepting writes the flag
 * and clears the style and main preference files. After a three-second non-cancellable progress
 * dialog it then opens Splash_screen and finishes, and a still-pending delayed jump is dropped in
 * onDestroy.
 */
package com.selneren.rechargeapp;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import com.google.analytics.tracking.android.EasyTracker;

public class Term_and_condations extends Activity {
	Button btn_ok;
	 /**
	  * Set in onCreate before the button can call savedata; it prefixes the names of all three
	  * preference files used here.
	  */
	 public static String pkd;
	 WebView web;
	 Handler handler = new Handler();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.term_anjd_condictions);
		
		 pkd= getApplicationContext().getPackageName();
		 SharedPreferences appPrefs_matcher_new = getSharedPreferences(pkd+"_preferences_terms", 0); 
	     String describ_new_one1= appPrefs_matcher_new .getString("tearms_accepct_new_new_update_1_1", "");
	     // finish() doesn't end onCreate, so the views below are still set up even when jumping
	     // ahead.
	     if(describ_new_one1.equals("ok")){
	    	 //move to splash screen
	    	 Intent smsintent_inbox = new Intent(Term_and_condations.this,Splash_screen.class);
		        startActivity(smsintent_inbox);
		        finish();
		        overridePendingTransition(R.anim.top_to_bottom, 0);
	     }
		
		btn_ok=(Button) findViewById(R.id.button1);
		web=(WebView) findViewById(R.id.webView1);
		web.loadUrl("file:///android_asset/tearms.html");
		btn_ok.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				savedata();

			}
		});
	}
	private void savedata() {
		// Mode 0 is MODE_PRIVATE. commit() writes the flag synchronously. Clearing the other two
		// files resets the stored style, username and customer id that other screens read.
		SharedPreferences appPrefs = getSharedPreferences(pkd+"_preferences_terms", 0); 
		SharedPreferences.Editor prefsEditor = appPrefs .edit(); 
		prefsEditor.putString("tearms_accepct_new_new_update_1_1", "ok"); 
		prefsEditor.commit();
		
		SharedPreferences appPrefs_xx = getSharedPreferences(pkd+"_preferences_appstyle", 0); 
		SharedPreferences.Editor prefsEditor_xx = appPrefs_xx .edit(); 
		prefsEditor_xx.clear();
		prefsEditor_xx.commit();
		
		SharedPreferences appPrefs_xx_xx = getSharedPreferences(pkd+"_preferences", 0); 
		SharedPreferences.Editor prefsEditor_xx_xx = appPrefs_xx_xx .edit(); 
		prefsEditor_xx_xx.clear();
		prefsEditor_xx_xx.commit();
		
		
		final ProgressDialog csprogress = new ProgressDialog(Term_and_condations.this);
		csprogress.setMessage("Please wait... ");
		csprogress.setCancelable(false);
		csprogress.setTitle("wait...");
		csprogress.setCanceledOnTouchOutside(false);
		csprogress.show();
        // The 3000 ms delay only keeps the dialog on screen. The runnable runs on the UI thread,
        // and onDestroy removes it if the activity goes first.
        handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                	
                	csprogress.dismiss();
                	//close progress bar and move to next
			        Intent smsintent_inbox = new Intent(Term_and_condations.this,Splash_screen.class);
			        startActivity(smsintent_inbox);
			        finish();
			        overridePendingTransition(R.anim.top_to_bottom, 0);
                }
        }, 3000);
		
		
	}
	@Override
	protected void onStart() {
		super.onStart();
		EasyTracker.getInstance(this).activityStart(this);
		// This transition is applied on every start, including returns to this activity.
		overridePendingTransition(R.anim.top_to_bottom, 0);
	}

	@Override
	public void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}

	@Override
	protected void onDestroy() {
		handler.removeCallbacksAndMessages(null);
		web.destroy();
		super.onDestroy();
	}
}
