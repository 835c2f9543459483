/*
 * Shows the result of a "Recharge 2" request. It reads the recharge details from the launching
 * Intent, sends them as one SMS to a fixed number, then runs a timed image sequence that ends with
 * a vibration and a modal dialog. The delayed steps all run on one Handler, and onDestroy clears
 * that Handler, so leaving the screen early cancels any step still pending. onPause finishes the
 * activity, so the screen never stays behind another one. The header colour is re-read from a
 * preference each time fragments resume, and the banner ad is hidden when there is no active
 * network.
 */
package com.selneren.rechargeapp;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.support.v4.app.FragmentActivity;
import android.telephony.gsm.SmsManager;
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

public class Recharhe_2__sms_result extends FragmentActivity {
	LinearLayout fgll_top;
	String  seting_bg_name,seting_bf_id;
	TextView ttl,res,titlemsg;
	String TYPE,USER_ID,NUMBER,OPT_CODE,CIR_CODE,AMT,message;
	ImageView img1,img2,img3,tttl_img;
	 private AdView mAdView;
	/**
	 * Holds both delayed runnables posted from onCreate; onDestroy clears every pending message so
	 * none runs against a finished activity.
	 */
	private Handler wait_handler = new Handler();
	/**
	 * Set to the package name in onCreate and used to build the preference file name in
	 * change_theme_msg, so onCreate must run before that method.
	 */
	public static String pkd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rechargetwosms);
		  // The banner is created in code and appended to mainLayout with full width and
		  // wrap-content height, rather than taken from the layout file.
		  mAdView = new AdView(this);
		    mAdView.setAdUnitId(getResources().getString(R.string.ad_unit_id));
		    mAdView.setAdSize(AdSize.BANNER);
		  
		    RelativeLayout layout = (RelativeLayout)findViewById(R.id.mainLayout);
		    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
		    		RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		   layout.addView(mAdView, params);
		   mAdView.loadAd(new AdRequest.Builder().build());
		   ConnectivityManager cm_one_new = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo ni_one_new = cm_one_new.getActiveNetworkInfo();
			// The visibility check runs only once, at creation; getActiveNetworkInfo returns null
			// when no network is active, and in that case the banner stays hidden even if a
			// connection appears later.
			if(ni_one_new==null){
				mAdView.setVisibility(View.GONE);
			}else{
				mAdView.setVisibility(View.VISIBLE);
			}
		 pkd = getApplicationContext().getPackageName();  
		fgll_top=(LinearLayout) findViewById(R.id.ll_layout);
		titlemsg=(TextView) findViewById(R.id.textView1);
		tttl_img=(ImageView) findViewById(R.id.imageView1);
		tttl_img.setImageResource(R.drawable.rupeepngiconnew);
		titlemsg.setText("Recharge 2");
		ttl=(TextView) findViewById(R.id.textView2);
		res=(TextView) findViewById(R.id.textView3);
		tttl_img=(ImageView) findViewById(R.id.imageView1);
		img1=(ImageView) findViewById(R.id.imageView2);
		img2=(ImageView) findViewById(R.id.imageView3);
		img3=(ImageView) findViewById(R.id.imageView4);
		
		// Each extra is read by key from the Intent, so the caller must supply all six keys; a
		// missing key leaves that field null.
		TYPE=getIntent().getExtras().getString("recharge_types");
		USER_ID=getIntent().getExtras().getString("user_id");
		NUMBER=getIntent().getExtras().getString("mob_num");
		OPT_CODE=getIntent().getExtras().getString("opreator_code");
		CIR_CODE=getIntent().getExtras().getString("circle_code");
		AMT=getIntent().getExtras().getString("amount");
		
		img1.setVisibility(View.GONE);
		img2.setVisibility(View.GONE);
		img3.setVisibility(View.GONE);
		
		ttl.setText(TYPE);
		img2.setVisibility(View.INVISIBLE);
		Animation animo =(Animation) AnimationUtils.loadAnimation(this, R.anim.lefttoright);
		img1.startAnimation(animo);
		img1.setVisibility(View.GONE);
		img3.setVisibility(View.GONE);
			String Server_number ="9000000000";
		// Only an exact empty TYPE takes the else branch; a null TYPE also passes this test and
		// sends the SMS.
		if (!"".equals(TYPE)) {
			
			 // SMS command: user id, number, amount, operator code and circle code separated by '*'
			 message = "AMB R2*"+USER_ID+"*"+NUMBER+"*"+AMT+"*"+OPT_CODE+"*"+CIR_CODE;
			// No sent or delivery intents are passed, so this screen cannot tell whether the
			// message actually went out; the success text shown later appears in any case.
			sendSMS(Server_number, message);
					
				// Both timers start at almost the same moment, so img1 is hidden at 2000 ms and
				// the result appears at 2200 ms, 200 ms after img1 disappears.
				img_anu();
					other_imgs();
			} else {
				// With an empty TYPE no SMS is sent and only img3 is shown; the result text and
				// the dialog never appear.
				img1.setVisibility(View.GONE);
				img2.setVisibility(View.GONE);
				img3.setVisibility(View.VISIBLE);
		}
	}
	
	private void sendSMS(String server_number,String message) {
		SmsManager sms = SmsManager.getDefault(); 
		sms.sendTextMessage(server_number, null, message, null, null);
	}

	
	/**
	 * Shows img1 at once and posts its hiding 2000 ms later on the shared handler.
	 */
	private void img_anu() {
		
		img1.setVisibility(View.VISIBLE);
		  wait_handler.postDelayed(new Runnable() { 
				     public void run() { 
				    	 img1.setVisibility(View.GONE);
			 } 
				 }, 2000);
	}
	
	/**
	 * After 2200 ms, sets the result text, shows img2 and img3, vibrates for 400 ms and opens the
	 * closing dialog. All of this runs on the main thread through wait_handler.
	 */
	private void other_imgs() {
	
		 wait_handler.postDelayed(new Runnable() { 
			     public void run() { 
			   res.setText("Your Request on "+NUMBER+" Submitted Successfully Please Wait For Some Time");
		    		img2.setVisibility(View.VISIBLE);
		    		img3.setVisibility(View.VISIBLE);
		    		 Vibrator  v = (Vibrator)getSystemService(android.content.Context.VIBRATOR_SERVICE);
		    		 v.vibrate(400);
		    		 show_alert_msg_alert();
				     }
			     }, 2200);
		}
	
	@Override
	protected void onResumeFragments() {
		
		super.onResumeFragments();
		// Re-applying the theme here picks up any colour changed on another screen each time this
		// one resumes.
		change_theme_msg();
	}	
	
	
	/**
	 * Maps the stored colour name to a header background and title colour. An empty or
	 * unrecognised name leaves the layout's own colours. The two light backgrounds, "White" and
	 * "Yellow", get black title text and all other backgrounds get white; for example "Yellow"
	 * gives #FFFF00 behind black text.
	 */
	private void change_theme_msg() {
		SharedPreferences appPrefs_matcher=getSharedPreferences(pkd+"_preferences_appstyle", MODE_PRIVATE);
		seting_bf_id=appPrefs_matcher.getString("app_background_id", "");
		seting_bg_name=appPrefs_matcher.getString("app_background_color_name", "");

	      if (!(seting_bg_name.equals(""))) {
	    	  if (seting_bg_name.equals("Default")) {
	    	fgll_top.setBackgroundColor(Color.parseColor("#D97426"));
	    	titlemsg.setTextColor(Color.WHITE);
	        }else if (seting_bg_name.equals("Black")) {
	        	fgll_top.setBackgroundColor(Color.BLACK);
	        	titlemsg.setTextColor(Color.WHITE);
	        	}else if (seting_bg_name.equals("White")) {
	        	fgll_top.setBackgroundColor(Color.WHITE);
	        	titlemsg.setTextColor(Color.BLACK);
	        	}else if (seting_bg_name.equals("Green")) {
	        	fgll_top.setBackgroundColor(Color.parseColor("#0d5f0d"));
	        	titlemsg.setTextColor(Color.WHITE);
	        	}else if (seting_bg_name.equals("Red")) {
		        	fgll_top.setBackgroundColor(Color.RED);
		        	titlemsg.setTextColor(Color.WHITE);
	        	}else if (seting_bg_name.equals("Brown")) {
		        	fgll_top.setBackgroundColor(Color.parseColor("#A52A2A"));
		        	titlemsg.setTextColor(Color.WHITE);
	        	}else if (seting_bg_name.equals("Yellow")) {
		        	fgll_top.setBackgroundColor(Color.parseColor("#FFFF00"));
		        	titlemsg.setTextColor(Color.BLACK);
	        	}else if (seting_bg_name.equals("Sienna")) {
		        	fgll_top.setBackgroundColor(Color.parseColor("#A0522D"));
		        	titlemsg.setTextColor(Color.WHITE);
	        	}else if (seting_bg_name.equals("Pink")) {
		        	fgll_top.setBackgroundColor(Color.parseColor("#FF0198"));
		        	titlemsg.setTextColor(Color.WHITE);
	        	}else if (seting_bg_name.equals("Purple")) {
		        	fgll_top.setBackgroundColor(Color.parseColor("#7E0B80"));
		        	titlemsg.setTextColor(Color.WHITE);
	        	}else if (seting_bg_name.equals("Orange")) {
		        	fgll_top.setBackgroundColor(Color.parseColor("#ECAB05"));
		        	titlemsg.setTextColor(Color.WHITE);
	        	}else if (seting_bg_name.equals("BurlyWood")) {
		        	fgll_top.setBackgroundColor(Color.parseColor("#DEB887"));
		        	titlemsg.setTextColor(Color.WHITE);
	        	}else if (seting_bg_name.equals("DarkGoldenRod")) {
		        	fgll_top.setBackgroundColor(Color.parseColor("#B8860B"));
		        	titlemsg.setTextColor(Color.WHITE);
	        	}else if (seting_bg_name.equals("DarkSlateGray")) {
		        	fgll_top.setBackgroundColor(Color.parseColor("#2F4F4F"));
		        	titlemsg.setTextColor(Color.WHITE);
	        	}
	        }
	}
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
	@Override
	protected void onPause() {
	   // The ad is paused before super.onPause, and finish() then closes the screen, so switching
	   // away ends the request screen for good.
	   mAdView.pause();
	    super.onPause();
	    finish();
	}
	@Override
	  protected void onResume() {
	      super.onResume();
	      mAdView.resume();
	   
	  }
	  @Override
	  protected void onDestroy() {
	    // Dropping the pending runnables first stops the delayed step from vibrating or showing a
	    // dialog on a destroyed activity.
	    wait_handler.removeCallbacksAndMessages(null);
	    mAdView.destroy();
	    super.onDestroy();
	    finish();
	  }
	/**
	 * The dialog cannot be cancelled by back or by an outside touch, so "Close Window" is the only
	 * way out, and it closes the dialog and the activity together.
	 */
	private void show_alert_msg_alert() {
		 AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
			builder1.setTitle("Recharge 2");
			builder1.setIcon(R.drawable.smsmail);
			builder1.setMessage("Your Request on "+NUMBER+" Submitted Successfully Please Wait For Some Time");
			builder1.setCancelable(false);
			builder1.setPositiveButton("Close Window",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							dialog.cancel();
							finish(); 
						
						}
					});
			AlertDialog alert11 = builder1.create();
			alert11.show();
	}
}
