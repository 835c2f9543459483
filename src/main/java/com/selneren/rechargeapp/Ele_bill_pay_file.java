/*
 * Shows the result of an electricity bill payment. On creation the activity reads the customer,
 * account, amount and operator details from the intent that started it. It URL-encodes them into a
 * GET query to the recharge server and runs that request in a background task. The task parses the
 * first object of the returned JSON array into shared fields, then on the main thread fills the
 * result views by status and plays a notification sound. A colour scheme saved in the app-style
 * preferences is applied each time fragments resume, and a saved animation name picks the exit
 * transition. With no active network at creation, the activity opens the connection-error screen
 * and finishes without building its layout.
 */
package com.selneren.rechargeapp;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Fields of this activity are shared with the inner LongOperation task: the task writes the
 * response fields on a worker thread, and onPostExecute reads them after doInBackground has
 * returned.
 */
@SuppressLint("ShowToast") public class Ele_bill_pay_file extends FragmentActivity
{
	/**
	 * The lowercase and mixed-case names hold values parsed from the server response; the
	 * uppercase ones hold the intent extras that make up the request URL.
	 */
	String serverURL,CHECK_Recharge_status,transaction_id,R_amount,R_number,Balance,oprator_ref,
	       low_balance_chk,mymsg,CUSTOMER_ID,PASSWORD,ACCOUNT_NUMBER,OPT_ID,CYCLE,AMOUNT;
	
	/**
	 * OPT_NAME is shown instead of a server operator reference when the status is FAILURE or
	 * empty.
	 */
	String seting_bf_id,animation_name,seting_bg_name,getversionfrom_tt,OPT_NAME,RECHARHE_NAME;
	
	/**
	 * Used only when the server status is something other than SUCCESS, FAILURE or an empty
	 * string.
	 */
	String new_mystatus_show,rcharge_status;
	
	
	/**
	 * Bound in onCreate, recoloured by change_theme_msg and filled by onPostExecute.
	 */
	TextView get_new_status,get_result_new,get_trans_id,get_amount_status,get_opt_status,titlemsg,getbalance_status_now;
	ImageView img;
	MediaPlayer mysong;
	LinearLayout.LayoutParams lp;
	LinearLayout fgll_top,balance_status_layout,middle_line;
	
	private AdView mAdView;
	
	/**
	 * Kept in a field so onDestroy can cancel the request and dismiss its progress dialog.
	 */
	private LongOperation longOperation;
	
	String animation_value = "";
	Animation cashani;
	
	/**
	 * Package name used as the prefix of the style preferences file; change_theme_msg depends on
	 * it being set here first.
	 */
	public static String pkd;
	
	@SuppressLint("ShowToast") @Override  
    protected void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        
        pkd =this.getApplicationContext().getPackageName();
        
        // The file name is the package name plus a suffix, e.g.
        // com.selneren.rechargeapp_preferences_appstyle.
        SharedPreferences appPrefs_matcher = getSharedPreferences(pkd+"_preferences_appstyle", MODE_PRIVATE);
 		
 		String seting_animation_id = appPrefs_matcher.getString("animation_id", "");
 		// Empty when nothing was saved; then no animation branch matches and the platform's
 		// default transition stays.
 		animation_name = appPrefs_matcher.getString("animation_type", "");
 		
 		animation_value = animation_name;
 		
		ConnectivityManager cm_test =  (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
    	NetworkInfo ni_test = cm_test.getActiveNetworkInfo();
    	 // With no network, finish() is called inside onCreate, so the platform goes straight to
    	 // onDestroy without onStart, onResume or onPause; the views, mAdView and longOperation
    	 // stay null, which is why onDestroy checks them.
    	 if( ni_test == null ) 
    	 {
    		 Intent go_to_internet = new Intent(Ele_bill_pay_file.this,Internet_connection_error.class);
		   	 startActivity(go_to_internet);
		   	 
		   	 finish();
	        	
	        	 // overridePendingTransition must come right after finish() to affect this exit.
	        	 // Names are compared ignoring case, and Top To Bottom and Bottom To Up use the
	        	 // same resource.
	        	 if (animation_name.equalsIgnoreCase("Default")) 
				 {
					 overridePendingTransition(R.anim.left_to_right,0);
				 } 
				 else if (animation_name.equalsIgnoreCase("3D Flip")) 
				 {
					 overridePendingTransition(R.anim.flip_3danimation,0);
				 } 
				 else if (animation_name.equalsIgnoreCase("Left To Right")) 
				 {
					 overridePendingTransition(R.anim.left_to_right,0);
				 }
				 else if (animation_name.equalsIgnoreCase("Right To Left")) 
				 {
					 overridePendingTransition(R.anim.roatet_icon,0);
				 }
				 else if (animation_name.equalsIgnoreCase("Top To Bottom")) 
				 {
					 overridePendingTransition(R.anim.slide_out_up,0);
				 } 
				 else if (animation_name.equalsIgnoreCase("Bottom To Up")) 
				 {
					 overridePendingTransition(R.anim.slide_out_up,0);
				 }
				 else if (animation_name.equalsIgnoreCase("Combo")) 
				 {
					 overridePendingTransition(R.anim.combo,R.anim.combo);
				 } 
				 else if (animation_name.equalsIgnoreCase("No Animation")) 
				 {
					 overridePendingTransition(0,0);
				 }
	        }
    	 else
    	 {
    		 setContentView(R.layout.electricity_bill_payment_result);

    		 // The banner is built in code and added to mainLayout at full width and wrapped
    		 // height, not declared in the layout XML.
    		 mAdView = new AdView(this);
    		 mAdView.setAdUnitId(getResources().getString(R.string.ad_unit_id));
    		 mAdView.setAdSize(AdSize.BANNER);
    		 
    		 RelativeLayout layout = (RelativeLayout) findViewById(R.id.mainLayout);
    	     
			 RelativeLayout.LayoutParams params = 
			        new RelativeLayout.LayoutParams(
			            ViewGroup.LayoutParams.MATCH_PARENT,
			            ViewGroup.LayoutParams.WRAP_CONTENT);
    	     layout.addView(mAdView,params);
    	     AdRequest adRequest = new AdRequest.Builder().build();
    	     mAdView.loadAd(adRequest);
    	     
    	     // The outer branch already found a network, so this normally shows the banner; it
    	     // hides it only if the connection dropped in between.
    	     ConnectivityManager cm_one_new =  (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
         	 NetworkInfo ni_one_new = cm_one_new.getActiveNetworkInfo();
         	 if( ni_one_new == null ) {
         		mAdView.setVisibility(View.GONE);
             }
     		 else
     		 {
     			 mAdView.setVisibility(View.VISIBLE);
     	     }

				get_new_status = (TextView) findViewById(R.id.status_result);
				get_result_new = (TextView) findViewById(R.id.status_message);
				get_trans_id   = (TextView) findViewById(R.id.status_id);
				get_amount_status = (TextView) findViewById(R.id.amount_status);
				get_opt_status    = (TextView) findViewById(R.id.opt_refstatus);
				getbalance_status_now = (TextView) findViewById(R.id.balance_status_now);
				balance_status_layout = (LinearLayout) findViewById(R.id.balance_bg_ll);
				
				middle_line  = (LinearLayout) findViewById(R.id.center_line_ll);
				
				Tearm_txt tmt = new Tearm_txt();
				// The version string goes out as the v query parameter.
				getversionfrom_tt = tmt.version_send_now;
				
				fgll_top = (LinearLayout) findViewById(R.id.ll_layout);
				titlemsg = (TextView) findViewById(R.id.textView1);
				img      = (ImageView) findViewById(R.id.imageView1);

			Sub_fragment sub_fragment = (Sub_fragment) getSupportFragmentManager().findFragmentById(R.id.fragment1);
			
			img.setBackgroundResource(R.drawable.resultokiconok);
			
   		    titlemsg.setText("Electricity Bill");

   		    // getExtras() is called on each line, so the activity must be started with a bundle. A
   		    // missing key gives null, which encodeParam sends as the text null.
   		    OPT_NAME         = getIntent().getExtras().getString("oprater");
   		    RECHARHE_NAME    = getIntent().getExtras().getString("recharge_name");
   		    CUSTOMER_ID      = getIntent().getExtras().getString("customer_id");
   		    PASSWORD         = getIntent().getExtras().getString("password");
   		    ACCOUNT_NUMBER   = getIntent().getExtras().getString("account_number");
   		    OPT_ID           = getIntent().getExtras().getString("oprater_code");
   		    CYCLE            = getIntent().getExtras().getString("cycle_reliance");
   		    AMOUNT           = getIntent().getExtras().getString("amount");
   		    
   		    cashani = AnimationUtils.loadAnimation(this, R.anim.rechargeanimation);
   		    
   		    Web_urls_all MOB_RECH = new Web_urls_all();
            final String RECHARGE =MOB_RECH.RECHARGE_URL;
            
            // Every value is form-encoded, e.g. an account number 12 34 goes out as can=12+34.
            // format=json asks for the JSON array that doInBackground parses.
            serverURL=RECHARGE+"/electricityapi.php?customerid="+encodeParam(CUSTOMER_ID)+"&password="+encodeParam(PASSWORD)+"&can="+encodeParam(ACCOUNT_NUMBER)+"&canAmount="+encodeParam(AMOUNT)+"&ep="+encodeParam(OPT_ID)+"&cycle="+encodeParam(CYCLE)+"&format=json&v="+encodeParam(getversionfrom_tt);
            
  		     	// Runs the request off the main thread; an AsyncTask instance can execute only
  		     	// once, so a new one is created per screen.
  		     	longOperation = new LongOperation();
  		     	longOperation.execute(serverURL);
		}
}

/**
 * Form-encodes a value as UTF-8, e.g. a space becomes + and & becomes %26. String.valueOf turns
 * null into the text null before encoding. UTF-8 is a standard charset, so the fallback that
 * returns the raw text is not expected to run.
 */
private static String encodeParam(String value)
{
	try
	{
		return URLEncoder.encode(String.valueOf(value), "UTF-8");
	}
	catch (UnsupportedEncodingException e)
	{
		return String.valueOf(value);
	}
}

/**
 * Back closes the screen through Systemexit_now and reports the key as handled, so the default
 * back handling does not run as well; other keys go to the superclass.
 */
@Override
public boolean onKeyDown(int keyCode, KeyEvent event) 
{
    if (keyCode == KeyEvent.KEYCODE_BACK) 
    {
    	Systemexit_now();
     }
    
    return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
}
	
	/**
	 * Finishes, then applies the same name-to-animation mapping as the no-network branch of
	 * onCreate, so both exits look alike.
	 */
	private void Systemexit_now(){
		
		finish();
		
		 if (animation_name.equalsIgnoreCase("Default")) 
		 {
			 overridePendingTransition(R.anim.left_to_right,0);
		 } 
		 else if (animation_name.equalsIgnoreCase("3D Flip")) 
		 {
			 overridePendingTransition(R.anim.flip_3danimation,0);
		 } 
		 else if (animation_name.equalsIgnoreCase("Left To Right")) 
		 {
			 overridePendingTransition(R.anim.left_to_right,0);
		 }
		 else if (animation_name.equalsIgnoreCase("Right To Left")) 
		 {
			 overridePendingTransition(R.anim.roatet_icon,0);
		 }
		 else if (animation_name.equalsIgnoreCase("Top To Bottom")) 
		 {
			 overridePendingTransition(R.anim.slide_out_up,0);
		 } 
		 else if (animation_name.equalsIgnoreCase("Bottom To Up")) 
		 {
			 overridePendingTransition(R.anim.slide_out_up,0);
		 }
		 else if (animation_name.equalsIgnoreCase("Combo")) 
		 {
			 overridePendingTransition(R.anim.combo,R.anim.combo);
		 } 
		 else if (animation_name.equalsIgnoreCase("No Animation")) 
		 {
			 overridePendingTransition(0,0);
		 }
	}
	
	/**
	 * Reapplies the colour scheme on every resume. It relies on the views bound in onCreate.
	 */
	@Override
	protected void onResumeFragments()
	{
		super.onResumeFragments();
		change_theme_msg();
	}
	
	/**
	 * Reads the saved background name. It colours the header bar, the balance area and the result
	 * texts. White and Yellow get black text; every other scheme gets white text. An empty name
	 * leaves the layout's own colours, and an unknown non-empty name falls through to the same
	 * #D97426 scheme as Default.
	 */
	private void change_theme_msg(){
		
		 SharedPreferences appPrefs_matcher = getSharedPreferences(pkd+"_preferences_appstyle", MODE_PRIVATE);
	 		
	 		seting_bf_id = appPrefs_matcher.getString("app_background_id", "");
	 		seting_bg_name = appPrefs_matcher.getString("app_background_color_name", "");
	 		
			if (!seting_bg_name.equals(""))
			{
				if (seting_bg_name.equals("Default")) 
				{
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
				else if (seting_bg_name.equals("Black")) 
				{
					fgll_top.setBackgroundColor(Color.BLACK);
					titlemsg.setTextColor(Color.WHITE);
					balance_status_layout.setBackgroundColor(Color.BLACK);
					get_new_status.setTextColor(Color.WHITE);
					get_result_new.setTextColor(Color.WHITE);
					get_trans_id.setTextColor(Color.WHITE);
					get_amount_status.setTextColor(Color.WHITE);
					get_opt_status.setTextColor(Color.WHITE);
					getbalance_status_now.setTextColor(Color.WHITE);
				}
				else if (seting_bg_name.equals("White")) 
				{
					fgll_top.setBackgroundColor(Color.WHITE);
					titlemsg.setTextColor(Color.BLACK);
					balance_status_layout.setBackgroundColor(Color.WHITE);
					// Only the White branch sets the centre divider's colour; the other branches
					// leave middle_line unchanged.
					middle_line.setBackgroundColor(Color.BLACK);
					
					get_new_status.setTextColor(Color.BLACK);
					get_result_new.setTextColor(Color.BLACK);
					get_trans_id.setTextColor(Color.BLACK);
					get_amount_status.setTextColor(Color.BLACK);
					get_opt_status.setTextColor(Color.BLACK);
					getbalance_status_now.setTextColor(Color.BLACK);
				}
				else if (seting_bg_name.equals("Green")) 
				{
					fgll_top.setBackgroundColor(Color.parseColor("#0d5f0d"));
					titlemsg.setTextColor(Color.WHITE);
					balance_status_layout.setBackgroundColor(Color.parseColor("#0d5f0d"));
					get_new_status.setTextColor(Color.WHITE);
					get_result_new.setTextColor(Color.WHITE);
					get_trans_id.setTextColor(Color.WHITE);
					get_amount_status.setTextColor(Color.WHITE);
					get_opt_status.setTextColor(Color.WHITE);
					getbalance_status_now.setTextColor(Color.WHITE);
				}
				else if (seting_bg_name.equals("Red")) 
				{
					fgll_top.setBackgroundColor(Color.RED);
					titlemsg.setTextColor(Color.WHITE);
					balance_status_layout.setBackgroundColor(Color.RED);
					get_new_status.setTextColor(Color.WHITE);
					get_result_new.setTextColor(Color.WHITE);
					get_trans_id.setTextColor(Color.WHITE);
					get_amount_status.setTextColor(Color.WHITE);
					get_opt_status.setTextColor(Color.WHITE);
					getbalance_status_now.setTextColor(Color.WHITE);
				}
				else if (seting_bg_name.equals("Brown")) 
				{
					fgll_top.setBackgroundColor(Color.parseColor("#A52A2A"));
					titlemsg.setTextColor(Color.WHITE);
					balance_status_layout.setBackgroundColor(Color.parseColor("#A52A2A"));
					get_new_status.setTextColor(Color.WHITE);
					get_result_new.setTextColor(Color.WHITE);
					get_trans_id.setTextColor(Color.WHITE);
					get_amount_status.setTextColor(Color.WHITE);
					get_opt_status.setTextColor(Color.WHITE);
					getbalance_status_now.setTextColor(Color.WHITE);
				}
				else if (seting_bg_name.equals("Yellow")) 
				{
					fgll_top.setBackgroundColor(Color.parseColor("#FFFF00"));
					titlemsg.setTextColor(Color.BLACK);
					balance_status_layout.setBackgroundColor(Color.parseColor("#FFFF00"));
					get_new_status.setTextColor(Color.BLACK);
					get_result_new.setTextColor(Color.BLACK);
					get_trans_id.setTextColor(Color.BLACK);
					get_amount_status.setTextColor(Color.BLACK);
					get_opt_status.setTextColor(Color.BLACK);
					getbalance_status_now.setTextColor(Color.BLACK);
				}
				else if (seting_bg_name.equals("Sienna")) 
				{
					fgll_top.setBackgroundColor(Color.parseColor("#A0522D"));
					titlemsg.setTextColor(Color.WHITE);
					balance_status_layout.setBackgroundColor(Color.parseColor("#A0522D"));
					get_new_status.setTextColor(Color.WHITE);
					get_result_new.setTextColor(Color.WHITE);
					get_trans_id.setTextColor(Color.WHITE);
					get_amount_status.setTextColor(Color.WHITE);
					get_opt_status.setTextColor(Color.WHITE);
					getbalance_status_now.setTextColor(Color.WHITE);
				}
				else if (seting_bg_name.equals("Pink")) 
				{
					fgll_top.setBackgroundColor(Color.parseColor("#FF0198"));
					titlemsg.setTextColor(Color.WHITE);
					balance_status_layout.setBackgroundColor(Color.parseColor("#FF0198"));
					get_new_status.setTextColor(Color.WHITE);
					get_result_new.setTextColor(Color.WHITE);
					get_trans_id.setTextColor(Color.WHITE);
					get_amount_status.setTextColor(Color.WHITE);
					get_opt_status.setTextColor(Color.WHITE);
					getbalance_status_now.setTextColor(Color.WHITE);
				}
				else if (seting_bg_name.equals("Purple")) 
				{
					fgll_top.setBackgroundColor(Color.parseColor("#7E0B80"));
					titlemsg.setTextColor(Color.WHITE);
					balance_status_layout.setBackgroundColor(Color.parseColor("#7E0B80"));
					get_new_status.setTextColor(Color.WHITE);
					get_result_new.setTextColor(Color.WHITE);
					get_trans_id.setTextColor(Color.WHITE);
					get_amount_status.setTextColor(Color.WHITE);
					get_opt_status.setTextColor(Color.WHITE);
					getbalance_status_now.setTextColor(Color.WHITE);
				}
				else if (seting_bg_name.equals("Orange")) 
				{
					fgll_top.setBackgroundColor(Color.parseColor("#ECAB05"));
					titlemsg.setTextColor(Color.WHITE);
					balance_status_layout.setBackgroundColor(Color.parseColor("#ECAB05"));
					get_new_status.setTextColor(Color.WHITE);
					get_result_new.setTextColor(Color.WHITE);
					get_trans_id.setTextColor(Color.WHITE);
					get_amount_status.setTextColor(Color.WHITE);
					get_opt_status.setTextColor(Color.WHITE);
					getbalance_status_now.setTextColor(Color.WHITE);
				}
				else if (seting_bg_name.equals("BurlyWood")) 
				{
					fgll_top.setBackgroundColor(Color.parseColor("#DEB887"));
					titlemsg.setTextColor(Color.WHITE);
					balance_status_layout.setBackgroundColor(Color.parseColor("#DEB887"));
					get_new_status.setTextColor(Color.WHITE);
					get_result_new.setTextColor(Color.WHITE);
					get_trans_id.setTextColor(Color.WHITE);
					get_amount_status.setTextColor(Color.WHITE);
					get_opt_status.setTextColor(Color.WHITE);
					getbalance_status_now.setTextColor(Color.WHITE);
				}
				else if (seting_bg_name.equals("DarkGoldenRod")) 
				{
					fgll_top.setBackgroundColor(Color.parseColor("#B8860B"));
					titlemsg.setTextColor(Color.WHITE);
					balance_status_layout.setBackgroundColor(Color.parseColor("#B8860B"));
					get_new_status.setTextColor(Color.WHITE);
					get_result_new.setTextColor(Color.WHITE);
					get_trans_id.setTextColor(Color.WHITE);
					get_amount_status.setTextColor(Color.WHITE);
					get_opt_status.setTextColor(Color.WHITE);
					getbalance_status_now.setTextColor(Color.WHITE);
				}
				else if (seting_bg_name.equals("DarkSlateGray")) 
				{
					fgll_top.setBackgroundColor(Color.parseColor("#2F4F4F"));
					titlemsg.setTextColor(Color.WHITE);
					balance_status_layout.setBackgroundColor(Color.parseColor("#2F4F4F"));
					get_new_status.setTextColor(Color.WHITE);
					get_result_new.setTextColor(Color.WHITE);
					get_trans_id.setTextColor(Color.WHITE);
					get_amount_status.setTextColor(Color.WHITE);
					get_opt_status.setTextColor(Color.WHITE);
					getbalance_status_now.setTextColor(Color.WHITE);
				}
				else
				{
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
	protected void onStart() 
	{
		super.onStart();
		// Analytics session for this screen, started here and closed in onStop.
		EasyTracker.getInstance(this).activityStart(this);
    }

	@Override
	public void onStop() 
	{
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
    }
	
	@Override
    protected void onPause() 
    {
    	// Pauses the banner and stops any playing sound, then finishes. Leaving the screen by any
    	// route (home, another app) therefore closes it rather than keeping it on the back stack.
    	mAdView.pause();
        super.onPause();
        if (mysong != null) {
            mysong.stop();
        }
        finish();
    }
    
    @Override
    protected void onResume() 
    {
    	super.onResume();
    	// Resumes the banner paused in onPause.
    	mAdView.resume();
    }
    
    @Override
    protected void onDestroy() 
    {
    	// The ad view and the sound only exist once the result screen was set up
    	if (mAdView != null) {
    		mAdView.destroy();
    	}
    	if (longOperation != null) {
    		// Cancelling with interrupt stops a request that is still running. The progress dialog
    		// is dismissed so it does not outlive the activity window.
    		longOperation.cancel(true);
    		longOperation.Dialog.dismiss();
    	}
        super.onDestroy();
        if (mysong != null) {
            mysong.stop();
            // Releases the player created in onPostExecute. Setting it to null keeps the later
            // null checks from reaching a released player.
            mysong.release();
            mysong = null;
        }
        finish();
    }
    
	/**
	 * Sends the payment request on a worker thread and stores the parsed fields in the enclosing
	 * activity. The main-thread callbacks show and dismiss the progress dialog and fill the views.
	 */
	private class LongOperation extends AsyncTask<String, Void, Void> 
    {
        /**
         * One client per task; the finally block shuts down its connection manager, so it cannot
         * be reused after this request.
         */
        private final HttpClient Client = new DefaultHttpClient();
        private String Content;
        /**
         * Null means the request and parsing worked. Any caught exception stores its message here,
         * and onPostExecute then shows only the error line.
         */
        private String Error = null;
        /**
         * Created with the activity as context when the task is built in onCreate; onDestroy reads
         * this field directly to dismiss it.
         */
        private ProgressDialog Dialog = new ProgressDialog(Ele_bill_pay_file.this);
		
        
        
		/**
		 * A non-cancelable dialog blocks input until onPostExecute or onDestroy dismisses it.
		 */
		protected void onPreExecute() 
        {
           Dialog.setTitle("Please waitt...");
            Dialog.setMessage("Please Wait for Few Seconds...");	
            Dialog.setCanceledOnTouchOutside(false);
            Dialog.setCancelable(false);
            Dialog.show();	
        }
        
        protected Void doInBackground(String... urls) 
        {
        	try 
            {
                HttpGet httpget = new HttpGet(urls[0]);
                // BasicResponseHandler returns the body as a string for 2xx responses. For any
                // other status it throws HttpResponseException, which the ClientProtocolException
                // branch catches.
                ResponseHandler<String> responseHandler = new BasicResponseHandler();
                Content = Client.execute(httpget,responseHandler);
                
            	// The body must be a JSON array, and only the object at index 0 is read; an empty
            	// array throws JSONException.
            	JSONArray jArray = new JSONArray(Content);
                int i=0;
    	        	JSONObject json_data = jArray.getJSONObject(i);

    	        	CHECK_Recharge_status  = json_data.getString("status");
    	            // SUCCESS is matched ignoring case, FAILURE and empty exactly, the same way as
    	            // in onPostExecute. For these statuses the txnid, amount, number, balance and
    	            // opref keys must all be present, or getString throws.
    	            if (CHECK_Recharge_status.equalsIgnoreCase("SUCCESS") || CHECK_Recharge_status.equals("FAILURE") || CHECK_Recharge_status.equals("")) 
    				{
	                	transaction_id    = json_data.getString("txnid");
	                	R_amount         = json_data.getString("amount");
	                	R_number         = json_data.getString("number");
			            Balance          = json_data.getString("balance");
			            oprator_ref      = json_data.getString("opref");
    				} 
    	            else 
    	            {
	                	// Any other status, e.g. [{"status":"LOWBAL","msg":"...","balance":"5"}],
	                	// needs only the status, msg and balance keys.
	                	new_mystatus_show   = json_data.getString("status");
	                	mymsg       = json_data.getString("msg");
	                	low_balance_chk    = json_data.getString("balance");
    				}
            } 
        	catch (ClientProtocolException e) 
            {
                Error = String.valueOf(e.getMessage());
            } 
            catch (IOException e) 
            {
                Error = String.valueOf(e.getMessage());
            } 
        	catch (JSONException e) 
        	{
				e.printStackTrace();
				// Values assigned before the failing key stay set, but onPostExecute ignores them
				// because Error is no longer null.
				Error = String.valueOf(e.getMessage());
			}
			finally
			{
				// Runs whether or not the request failed, releasing the client's connections.
				Client.getConnectionManager().shutdown();
			}
            return null;
        }
		
		 /**
		  * Runs on the main thread after doInBackground, so the fields written there are visible.
		  * It dismisses the dialog before filling the views.
		  */
		 protected void onPostExecute(Void unused) 
	        {
            Dialog.dismiss();
            
            if (Error == null) 
            {
            	// On success the operator reference comes from the server's opref value.
            	if (CHECK_Recharge_status.equalsIgnoreCase("SUCCESS")) 
    			{
    				get_new_status.setText(CHECK_Recharge_status);
    				get_trans_id.setText("Transaction id "+transaction_id);
    				get_result_new.setText("Number "+R_number);
    				get_amount_status.setText(" Amount "+R_amount);
    	            get_opt_status.setText("Operator Ref  "+oprator_ref);
    	            getbalance_status_now.setText("Balance "+Balance);

    				// A new player is created for each result; onPause stops it and onDestroy
    				// releases it.
    				mysong = MediaPlayer.create(Ele_bill_pay_file.this, R.raw.notification_sound);
    				mysong.start();
    			}
    			else if(CHECK_Recharge_status.equals("FAILURE"))
    			{
    					get_new_status.setText(CHECK_Recharge_status);
    					get_trans_id.setText("Transaction id "+transaction_id);
    					get_result_new.setText("Number "+R_number);
    					get_amount_status.setText(" Amount "+R_amount);
    		            // FAILURE and empty statuses show the operator name from the intent
    		            // instead of a server reference.
    		            get_opt_status.setText("Operator   "+OPT_NAME);
    		            getbalance_status_now.setText("Balance "+Balance);

    					mysong = MediaPlayer.create(Ele_bill_pay_file.this, R.raw.notification_sound);
    					mysong.start();
    			}
    			else if (CHECK_Recharge_status.equals("")) 
    			{
    				// The status line is set to the empty status itself, so it shows blank while
    				// the other rows are filled.
    				get_new_status.setText(CHECK_Recharge_status);
    				get_trans_id.setText("Transaction id "+transaction_id);
    				get_result_new.setText("Number "+R_number);
    				get_amount_status.setText(" Amount "+R_amount);
    	            get_opt_status.setText("Operator   "+OPT_NAME);
    	            getbalance_status_now.setText("Balance "+Balance);
    				
    					mysong = MediaPlayer.create(Ele_bill_pay_file.this, R.raw.notification_sound);
    					mysong.start();
    			}
    			else
    			{
    				// For other statuses the number, amount and operator rows are hidden. The
    				// transaction-id view is reused for the server message, and a LOWBAL status in
    				// any case becomes Low Balance Error.
    				get_result_new.setVisibility(View.GONE);
    				get_amount_status.setVisibility(View.GONE);
    				get_opt_status.setVisibility(View.GONE);
    				
    				if(new_mystatus_show.equalsIgnoreCase("LOWBAL")){
    					get_new_status.setText("Low Balance Error");
    				}else{
    					get_new_status.setText(new_mystatus_show);
    				}
    				get_trans_id.setText(mymsg);

    				getbalance_status_now.setText("Balance  "+low_balance_chk);
    		        mysong = MediaPlayer.create(Ele_bill_pay_file.this, R.raw.notification_sound);
    		        mysong.start();
    			}
            }
            else
            {
            	// On error no sound plays, and the other views keep the text they had before.
            	get_new_status.setText("Error : " + Error);
            }
		 }
    }
}
