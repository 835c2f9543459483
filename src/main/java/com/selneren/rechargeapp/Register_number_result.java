/*
 * Registers a number with a recharge server and shows the server's reply. onCreate adds an ad
 * banner, reads the transition animation preference and checks connectivity. With no active
 * network it opens Internet_connection_error and finishes; otherwise it reads the Intent extras,
 * builds a GET URL and runs LongOperation. The background task parses a JSON array into the
 * activity's status and message fields, and onPostExecute reads them on the UI thread to fill two
 * text views or open an "unknown status" dialog. Each time fragments resume, the header and result
 * panel are recolored from a stored background color name.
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

public class Register_number_result extends FragmentActivity {

	/**
	 * status and message are written on the background thread in doInBackground and read on the UI
	 * thread in onPostExecute. Both stay null until a response entry has been parsed.
	 */
	String serverURL,get_rechage_mode,get_client_id,get_password,subuserid_send,status,message;
	String get_oprator_name,get_cir_code,get_amount_for_recharge,rcharge_status;
	String service_opp,get_opp_code,R_amount,R_number,transaction_id;
	String get_rechage_id;
	private String Content;
	Animation cashani;
	ImageView img;
	TextView titlemsg,get_new_status,get_result_new; 
	LinearLayout.LayoutParams lp;
	String ss,inv_sts;
	String animation_name,getversionfrom_tt;
	String PAGE_NAME;
	String animation_value = "",seting_bf_id,seting_bg_name;
	/**
	 * Static, and set in onCreate before either preferences lookup. Both lookups use it to form
	 * the file name "<package>_preferences_appstyle".
	 */
	public static String pkd;
	private AdView mAdView;
	String page_names;
	LinearLayout fgll_top, balance_status_layout, middle_line;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.register_new_number);
		// dynamic ads
		mAdView = new AdView(this);
		mAdView.setAdUnitId(getResources().getString(R.string.ad_unit_id));
		mAdView.setAdSize(AdSize.BANNER);
		RelativeLayout layout = (RelativeLayout) findViewById(R.id.mainLayout);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		layout.addView(mAdView, params);
		
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		
		//this line is for check the internet connection
		ConnectivityManager cm_one_new = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo ni_one_new = cm_one_new.getActiveNetworkInfo();
		// With no active network the banner is hidden, although the activity may still close
		// further down for the same reason.
		if (ni_one_new == null) {
			
			mAdView.setVisibility(View.GONE);
				
			}
			else{
				
				mAdView.setVisibility(View.VISIBLE);
			}
		
		get_new_status = (TextView) findViewById(R.id.textView2);
		get_result_new = (TextView) findViewById(R.id.textView3);
		
		balance_status_layout = (LinearLayout) findViewById(R.id.balance_bg_ll);
		middle_line = (LinearLayout) findViewById(R.id.center_line_ll);
		
		pkd = getApplicationContext().getPackageName();
		
		//this is get the animation
		
		SharedPreferences	appPrefs_matcher = this.getSharedPreferences(pkd+"_preferences_appstyle", Context.MODE_PRIVATE);
		
		// The returned value is discarded. Only animation_type is kept.
		appPrefs_matcher.getString("animation_id", "");
		animation_name=appPrefs_matcher.getString("animation_type", "");
		// The empty-string default means animation_name is never null, so the equalsIgnoreCase
		// calls in unknown_error can run. An empty value matches none of their branches.
		animation_value = animation_name;
		
		//this line is get version value
		Tearm_txt tmt = new Tearm_txt();
		// The version string is appended unencoded as the v parameter of the request URL.
		getversionfrom_tt = tmt.version_send_now;
		
		fgll_top = (LinearLayout) findViewById(R.id.ll_layout);
		
		//this line is for check the internet connection
				ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
				NetworkInfo ni = cm.getActiveNetworkInfo();
				// Second connectivity check. On failure the error screen is started and this
				// activity finishes before any view below is looked up or any request is sent.
				if (ni == null) {
					// there is no connection
					Intent go_to_internet = new Intent(this,
							Internet_connection_error.class);
					startActivity(go_to_internet);
					
					finish();
				
					}
					else{
						titlemsg = (TextView) findViewById(R.id.textView1);
				        img = (ImageView) findViewById(R.id.imageView1);
				       
						// Precondition: the launching Intent must carry extras, or getExtras()
						// returns null and this line throws. The register_new_num extra becomes
						// the screen title.
						get_rechage_mode =	getIntent().getExtras().getString("register_new_num");
						get_client_id =	getIntent().getExtras().getString("cust_id");
						get_password =	getIntent().getExtras().getString("password");
						subuserid_send = getIntent().getExtras().getString("number_reg");
						
						Web_urls_all MOB_RECH = new Web_urls_all();
						String RECHARGE = MOB_RECH.RECHARGE_URL;
						 Sub_fragment sub_fragment = (Sub_fragment)getSupportFragmentManager().findFragmentById(R.id.fragment1);
						 //get the title
						titlemsg.setText(get_rechage_mode);
						img.setImageResource(R.drawable.resultokiconok);
						cashani = AnimationUtils.loadAnimation(this,R.anim.rechargeanimation);
						 
						//this line is the complete url
						serverURL = RECHARGE+"/registerNum.php?"+"customerid="+Uri.encode(get_client_id)+"&password="+Uri.encode(get_password)+"&" +"number="+Uri.encode(subuserid_send)+"&" +"format=json"+"&v="+getversionfrom_tt;
						//this line is for start download
						new LongOperation().execute(serverURL);
					}
	}
	
	/**
	 * Runs the GET request for the URL built in onCreate. That URL puts customerid, password and
	 * number through Uri.encode, so a number typed as "98 76" is sent as "98%2076". The
	 * format=json and v parameters are added as plain text.
	 */
	private class LongOperation extends AsyncTask<String, Void, Void> {

		/**
		 * A new client is created for each task instance and shut down in the finally block, so it
		 * serves exactly one request.
		 */
		private final HttpClient Client = new DefaultHttpClient();
		ProgressDialog Dialog = new ProgressDialog(Register_number_result.this);
		/**
		 * Stays null unless a network or protocol exception occurs. A JSON parse failure leaves it
		 * null.
		 */
		private String Error = null;

		protected void onPreExecute() {
			// NOTE: You can call UI Element here.

			// Start Progress Dialog (Message)

			Dialog.setCanceledOnTouchOutside(false);
			// Because the dialog is not cancelable, neither the back key nor an outside touch can
			// close it. The cancel listener below fires only if cancel() is called on the dialog
			// itself.
			Dialog.setCancelable(false);
			Dialog.setMessage("Please Wait...");
			Dialog.setTitle("Updating..");

			Dialog.show();
			Dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

				@Override
				public void onCancel(DialogInterface arg0) {
					LongOperation.this.cancel(true);

				}
			});
		}

		// Call after onPreExecute method
		protected Void doInBackground(String... urls) {

			/************ Make Get Call To Web Server ***********/
			try {

				// Create Request to server and get response
				HttpGet httpget = new HttpGet(urls[0]);

				ResponseHandler<String> responseHandler = new BasicResponseHandler();
				// BasicResponseHandler returns the body as a string when the HTTP status is below
				// 300. Otherwise it throws HttpResponseException, which the
				// ClientProtocolException handler below catches.
				Content = Client.execute(httpget, responseHandler);

				// The reply must be a top-level JSON array. An object or plain text throws
				// JSONException instead.
				JSONArray jArray = new JSONArray(Content);

				//this is the array start from here
				
				for (int i = 0; i < jArray.length(); i++) {
					// Each entry overwrites status and message, so the last entry wins. For
					// example, [{"status":"FAILURE",...},{"status":"SUCCESS",...}] shows SUCCESS.
					// An empty array leaves both null, which leads to unknown_error.
					JSONObject json_data = jArray.getJSONObject(i);
					status = json_data.getString("status");
					message = json_data.getString("msg");

			}

			} catch (ClientProtocolException e) {
				Error = e.getMessage();
				// Cancelling from the background thread makes AsyncTask call onCancelled instead
				// of onPostExecute. The user then sees "Error" and the exception message.
				cancel(true);
			} catch (IOException e) {
				Error = e.getMessage();
				cancel(true);
			} catch (JSONException e) {
				// Parse errors are only logged. Error stays null, so onPostExecute runs with
				// whatever status was parsed before the failure, or null if none was.
				e.printStackTrace();
			} finally {
				// The finally block runs on success and on every caught exception, releasing the
				// client's connections.
				Client.getConnectionManager().shutdown();
			}

			return null;

		}

		/**
		 * Runs on the UI thread after cancel(true), whether the background catch blocks or the
		 * dialog's cancel listener requested it.
		 */
		protected void onCancelled() {
			Dialog.dismiss();
			get_new_status.setText("Error");
			get_result_new.setText(Error);
		}

		protected void onPostExecute(Void unused) {
			// NOTE: You can call UI Element here.

			// Close progress dialog
			Dialog.dismiss();

			// After a cancel, onCancelled has already shown the error and this method does not
			// run. In practice the branch is reached with Error still null.
			if (Error == null) {
				
				{
					
					// The comparisons are exact and case-sensitive, and a null status fails both
					// without throwing. A reply of "success" or a missing entry therefore falls
					// through to unknown_error.
					if ("SUCCESS".equals(status)) {

						get_new_status.setText(status);
						get_result_new.setText(message);
					} else if ("FAILURE".equals(status)) {
						get_new_status.setText(status);
						get_result_new.setText(message);
					

                      }else {
						
						unknown_error();
						
						
					}
					
				}

			}

		}

	}

	/**
	 * Builds and shows a cancelable alert. Its ok button dismisses the alert, then calls
	 * overridePendingTransition with the resource mapped from animation_name.
	 */
	private void unknown_error() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        builder1.setTitle("Status Unknown");
        builder1.setMessage("Error occurred please check your Sub User id");
        builder1.setCancelable(true);


        builder1.setPositiveButton("ok", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int id) {
               
                dialog.cancel();

                // "Default" and "Left To Right" both map to left_to_right. "Combo" uses the same
                // resource for enter and exit. A name that matches no branch leaves the transition
                // unchanged.
                if(animation_name.equalsIgnoreCase("Default"))
				{
					overridePendingTransition(R.anim.left_to_right, 0);
				}
				else if(animation_name.equalsIgnoreCase("3D Flip"))
				{
					overridePendingTransition(R.anim.flip_3danimation, 0);
				}
				else if(animation_name.equalsIgnoreCase("Left To Right"))
				{
					overridePendingTransition(R.anim.left_to_right, 0);
				}
				else if(animation_name.equalsIgnoreCase("Right To Left"))
				{
					overridePendingTransition(R.anim.roatet_icon, 0);
				}
				else if(animation_name.equalsIgnoreCase("Top To Bottom"))
				{
					overridePendingTransition(R.anim.top_to_bottom, 0);
				}
				else if(animation_name.equalsIgnoreCase("Bottom To Up"))
				{
					overridePendingTransition(R.anim.slide_out_up, 0);
				}
				else if(animation_name.equalsIgnoreCase("Combo"))
				{
					overridePendingTransition(R.anim.combo, R.anim.combo);
				}
				else if(animation_name.equalsIgnoreCase("No Animation"))
				{
					overridePendingTransition(0, 0);
				}
                
                
                
            }
        });

        

        AlertDialog alert11 = builder1.create();
        alert11.show();


    }
	
	
	
	
	@Override
	protected void onStart() {
		super.onStart();
		// Analytics session tracking starts here and is closed by the activityStop call in onStop.
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}
	/*
	 * on activity finish
	 * 
	 */
	protected void onPause() {
		super.onPause();
	}
	
	@Override
	protected void onDestroy() {
		// The banner is destroyed before super.onDestroy() so the ad view releases its resources
		// while the activity is still being torn down.
		mAdView.destroy();
		super.onDestroy();
		finish();
	}
	
	/*
	 * ---------------------------------------
	 * change the theme of the activity
	 */

	

	@Override
	protected void onResumeFragments() {
	
// Runs on every resume of the fragments, not just the first, so a background color changed on
// another screen is applied when the user returns here.
super.onResumeFragments();
change_theme_msg();
	}
	private void change_theme_msg() {
		// Uses the same preferences file as onCreate. The app_background_id value is read, but
		// only the color name drives the colors below.
		SharedPreferences	appPrefs_matcher = this.getSharedPreferences(pkd+"_preferences_appstyle", Context.MODE_PRIVATE);
		seting_bf_id=appPrefs_matcher.getString("app_background_id", "");
		seting_bg_name=appPrefs_matcher.getString("app_background_color_name", "");
		
		// An empty name means no background was ever saved, and the layout's own colors stay as
		// they are.
		if (!seting_bg_name.equals(""))
		{
			// In each named branch the header and the balance panel get the same color, and the
			// title and both status texts are set to white or black for contrast.
			if(seting_bg_name.equals("Default"))
	    	   {
				fgll_top.setBackgroundColor(Color.parseColor("#D97426"));
				titlemsg.setTextColor(Color.WHITE);
				balance_status_layout.setBackgroundColor(Color.parseColor("#D97426"));
				get_new_status.setTextColor(Color.WHITE);
				get_result_new.setTextColor(Color.WHITE);
	    		   
	    	   }
	    	   else if(seting_bg_name.equals("Black"))
	    	   {
	    		   fgll_top.setBackgroundColor(Color.BLACK);
	    		   titlemsg.setTextColor(Color.WHITE);
	    		   balance_status_layout.setBackgroundColor(Color.BLACK);
	    		   get_new_status.setTextColor(Color.WHITE);
					get_result_new.setTextColor(Color.WHITE);
	    	   }
	    	   else if(seting_bg_name.equals("White"))
	    	   {
	    		   fgll_top.setBackgroundColor(Color.WHITE);
	    		   titlemsg.setTextColor(Color.BLACK);
	    		   balance_status_layout.setBackgroundColor(Color.WHITE);
	    		   // White is the only branch that recolors middle_line, setting it to black. The
	    		   // other branches leave the line as it was.
	    		   middle_line.setBackgroundColor(Color.BLACK);
	    		   get_new_status.setTextColor(Color.BLACK);
					get_result_new.setTextColor(Color.BLACK);
	    		   
	    	   }
	    	   else if(seting_bg_name.equals("Green"))
	    	   {
	    		   fgll_top.setBackgroundColor(Color.parseColor("#0d5f0d"));
	    		   titlemsg.setTextColor(Color.WHITE);
	    		   balance_status_layout.setBackgroundColor(Color.parseColor("#0d5f0d"));
	    		   get_new_status.setTextColor(Color.WHITE);
					get_result_new.setTextColor(Color.WHITE);
	    		   
	    	   }
	    	   else if(seting_bg_name.equals("Red"))
	    	   {
	    		   fgll_top.setBackgroundColor(Color.RED);
	    		  
	    		   titlemsg.setTextColor(Color.WHITE);
	    		   get_new_status.setTextColor(Color.WHITE);
					get_result_new.setTextColor(Color.WHITE);
					balance_status_layout.setBackgroundColor(Color.RED);
	    		 }
	    	   else if(seting_bg_name.equals("Brown"))
	    	   {
	    		   fgll_top.setBackgroundColor(Color.parseColor("#A52A2A"));
	    		  
	    		   titlemsg.setTextColor(Color.WHITE);
	    		   balance_status_layout.setBackgroundColor(Color.parseColor("#A52A2A"));
	    		   get_new_status.setTextColor(Color.WHITE);
					get_result_new.setTextColor(Color.WHITE);
	    		   
	    	   }
	    	   else if(seting_bg_name.equals("Yellow"))
	    	   {
	    		   fgll_top.setBackgroundColor(Color.parseColor("#FFFF00"));
	    		   titlemsg.setTextColor(Color.BLACK);
	    		   balance_status_layout.setBackgroundColor(Color.parseColor("#FFFF00"));
	    		   get_new_status.setTextColor(Color.BLACK);
					get_result_new.setTextColor(Color.BLACK);
	    	   }
	    	   else if(seting_bg_name.equals("Sienna"))
	    	   {
	    		   fgll_top.setBackgroundColor(Color.parseColor("#A0522D"));
	    		   titlemsg.setTextColor(Color.WHITE);
	    		   
	    		   balance_status_layout.setBackgroundColor(Color.parseColor("#A0522D"));
	    		   get_new_status.setTextColor(Color.WHITE);
					get_result_new.setTextColor(Color.WHITE);
	    	   }
	    	   else if(seting_bg_name.equals("Pink"))
	    	   {
	    		   fgll_top.setBackgroundColor(Color.parseColor("#FF0198"));
	    		   titlemsg.setTextColor(Color.WHITE);
	    		   
	    		   balance_status_layout.setBackgroundColor(Color.parseColor("#FF0198"));
	    		   get_new_status.setTextColor(Color.WHITE);
					get_result_new.setTextColor(Color.WHITE);
	    		   
	    	   }
	    	   else if(seting_bg_name.equals("Purple"))
	    	   {
	    		   fgll_top.setBackgroundColor(Color.parseColor("#7E0B80"));
	    		   titlemsg.setTextColor(Color.WHITE);
	    		   
	    		   balance_status_layout.setBackgroundColor(Color.parseColor("#7E0B80"));
	    		   get_new_status.setTextColor(Color.WHITE);
					get_result_new.setTextColor(Color.WHITE);
	    		   
	    	   }
	    	   else if(seting_bg_name.equals("Orange"))
	    	   {
	    		   fgll_top.setBackgroundColor(Color.parseColor("#ECAB05"));
	    		   titlemsg.setTextColor(Color.WHITE);
	    		   
	    		   balance_status_layout.setBackgroundColor(Color.parseColor("#ECAB05"));
	    		   get_new_status.setTextColor(Color.WHITE);
					get_result_new.setTextColor(Color.WHITE);
	    		   
	    	   }
	    	   else if(seting_bg_name.equals("BurlyWood"))
	    	   {
	    		   fgll_top.setBackgroundColor(Color.parseColor("#DEB887"));
	    		   titlemsg.setTextColor(Color.BLACK);
	    		   balance_status_layout.setBackgroundColor(Color.parseColor("#DEB887"));
	    		   // BurlyWood pairs a black title with white status texts on the same light panel
	    		   // color.
	    		   get_new_status.setTextColor(Color.WHITE);
					get_result_new.setTextColor(Color.WHITE);
	    		}
	    	   else if(seting_bg_name.equals("DarkGoldenRod"))
	    	   {
	    		   fgll_top.setBackgroundColor(Color.parseColor("#B8860B"));
	    		   titlemsg.setTextColor(Color.WHITE);
	    		   balance_status_layout.setBackgroundColor(Color.parseColor("#B8860B"));
	    		   get_new_status.setTextColor(Color.WHITE);
					get_result_new.setTextColor(Color.WHITE);
	    		}
	    	   else if(seting_bg_name.equals("DarkSlateGray"))
	    	   {
	    		   fgll_top.setBackgroundColor(Color.parseColor("#2F4F4F"));
	    		   titlemsg.setTextColor(Color.WHITE);
	    		   balance_status_layout.setBackgroundColor(Color.parseColor("#2F4F4F"));
	    		   get_new_status.setTextColor(Color.WHITE);
					get_result_new.setTextColor(Color.WHITE);
	    		}
	    	  
	    	  else
	    	   {
	    		   // Any unrecognized non-empty name gets the same colors as "Default". For
	    		   // example, a stored "Teal" produces the #D97426 header and panel with white
	    		   // text.
	    		   fgll_top.setBackgroundColor(Color.parseColor("#D97426"));
	    		   titlemsg.setTextColor(Color.WHITE);
	    		   
	    		   balance_status_layout.setBackgroundColor(Color.parseColor("#D97426"));
	    		   get_new_status.setTextColor(Color.WHITE);
					get_result_new.setTextColor(Color.WHITE);
	    		   
	    	   }
		}
		
	}

}
