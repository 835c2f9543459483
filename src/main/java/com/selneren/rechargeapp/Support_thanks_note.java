/*
 * Shows the confirmation screen after a support request. onCreate reads the request details from
 * the launching intent and the saved username and customer id, builds a GET query from them, and
 * runs LongOperation to send it. A progress dialog shows while the request runs. On success the
 * server's reply, stripped of its JSON brackets and quotes, and a thanks message fill the status
 * views; cancelling the dialog shows a cancel message instead. The header colour is re-applied
 * from the style preferences on each resume, a banner ad is added to the main layout, and the back
 * key finishes with the user's chosen exit animation.
 */
package com.selneren.rechargeapp;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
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
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;

public class Support_thanks_note extends FragmentActivity{
	/**
	 * These are copied from the intent extras in onCreate. All but the mobile number have replace
	 * called on them, so those three extras must be present.
	 */
	String GET_SUPPORT_TYPE,GET_MOB_NUMBER,GET_MESSAGE_RESULT,GET_EMAIL_RESULT;
	TextView txt,Result_found,message_new;
	ImageView img;
	LinearLayout fgll_top;
	private AdView mAdView;
	 String pkd;
	 /**
	  * Exit animation name from the style preferences. It is empty when unset, which matches no
	  * branch in event_orginize.
	  */
	 String animation_name,animation_value;
	 String username_get,cust_id;
	 
	 String serverURL;
	 
	    @Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.support_thanks);
			
			// getExtras() is dereferenced directly, so starting this screen without extras throws
			// here.
			GET_SUPPORT_TYPE=getIntent().getExtras().getString("Support_type_now");
			GET_MOB_NUMBER=getIntent().getExtras().getString("mobile_number");
			GET_MESSAGE_RESULT=getIntent().getExtras().getString("message");
			GET_EMAIL_RESULT=getIntent().getExtras().getString("email");
			
			/*****************************  set ads ***********************************************************/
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
			// With no active network the ad view is hidden; the ad request itself was already
			// issued above.
			ConnectivityManager cm_one_new = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo ni_one_new = cm_one_new.getActiveNetworkInfo();
			if (ni_one_new == null) {
				mAdView.setVisibility(View.GONE);
			} else {
				mAdView.setVisibility(View.VISIBLE);
			}
			/*****************************  End ads ***********************************************************/

				txt=(TextView) findViewById(R.id.textView1);
				img=(ImageView) findViewById(R.id.imageView1);
				message_new=(TextView) findViewById(R.id.textView3);
				fgll_top=(LinearLayout) findViewById(R.id.ll_layout);
				Result_found=(TextView) findViewById(R.id.status_result);
				
				txt.setText("Support");
				img.setImageResource(R.drawable.support_icon_new);
				
				pkd= getApplicationContext().getPackageName();
				
				 // Term_and_condations clears this style file and the main preferences file when
				 // the terms are accepted, so both read as empty afterwards and the defaults of ""
				 // apply.
				 SharedPreferences appPrefs_matcher = getSharedPreferences(pkd+"_preferences_appstyle", MODE_PRIVATE); 
			     animation_name= appPrefs_matcher .getString("animation_type", "");
			     animation_value= animation_name;
			     
			     SharedPreferences appPrefs_matcher_new = getSharedPreferences(pkd+"_preferences", MODE_PRIVATE); 
				     username_get= appPrefs_matcher_new .getString("username", "");
				     cust_id=appPrefs_matcher_new.getString("Customer_id", "");
				     
				     // Spaces become hyphens before encoding, so "Technical Support" is sent as
				     // Technical-Support rather than Technical+Support. Other special characters
				     // are percent-encoded; for example an @ in the email becomes %40.
				     String new_sub=GET_SUPPORT_TYPE.replace(" ", "-");
				     String new_msg=GET_MESSAGE_RESULT.replace(" ", "-");
				     String new_email=GET_EMAIL_RESULT.replace(" ", "-");
				     String new_username=username_get.replace(" ", "-");
				     
				     serverURL="https://www.support-portal.example/api/support.php?source=android-application&appname=recharge-app&support_type="+encode_param(new_sub)+"&msg="+encode_param(new_msg)+"&email="+encode_param(new_email)+"&username="+encode_param(new_username)+"&cust_id="+encode_param(cust_id)+"&mob="+encode_param(GET_MOB_NUMBER); 
			    	 // A new task is needed per request, because an AsyncTask can be executed only
			    	 // once and its HTTP client is shut down after one request.
			    	 LongOperation task = new LongOperation();
			    		task.execute(serverURL);
			    	 
				
	    }

	    // URL-encodes a query parameter value so user text cannot alter the request
	    private static String encode_param(String value) {
	    	// String.valueOf turns a null value into the text "null" instead of throwing, so a
	    	// missing mobile extra is still sent. UTF-8 is a charset every Java platform must
	    	// support.
	    	try {
	    		return URLEncoder.encode(String.valueOf(value), "UTF-8");
	    	} catch (UnsupportedEncodingException e) {
	    		return String.valueOf(value);
	    	}
	    }

	    /**
	     * Sends the support request off the UI thread and reports back through the activity's
	     * views. The activity's Content field carries the response body from doInBackground to
	     * onPostExecute, and Error records a network failure.
	     */
	    private class LongOperation extends AsyncTask<String, Void, Void> {

			private volatile boolean running = true;
			private final DefaultHttpClient Client = new DefaultHttpClient();
			private String Error = null;
			/**
			 * Built with the activity as context, so the task must be created while the activity
			 * is alive, as onCreate does.
			 */
			private ProgressDialog Dialog = new ProgressDialog(Support_thanks_note.this);

			@Override
			protected void onPreExecute() {
				// NOTE: You can call UI Element here.

				// Start Progress Dialog (Message)
				Dialog.setTitle("Updating..");
				Dialog.setMessage("Please Wait for Few Seconds...");
				Dialog.show();

				// Cancelling the dialog, for example with the back key while it shows, writes the
				// cancel message and interrupts the background request. onCancelled then runs
				// instead of onPostExecute.
				Dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
					public void onCancel(DialogInterface arg0) {
						task_cancled_dialog();
						cancel(true);

					}
				});

			}

			@Override
			protected void onCancelled() {
				// This is also reached when doInBackground cancels itself on a network error. Only
				// the dialog is closed then, so the status views keep their layout text.
				running = false;
				Dialog.dismiss();
			}

			// Call after onPreExecute method
			protected Void doInBackground(String... urls) {

				try {

					// Only the first URL is used. BasicResponseHandler returns the body as a
					// String and throws for a status of 300 or above, which lands in the
					// ClientProtocolException branch.
					HttpGet httpget = new HttpGet(urls[0]);
					ResponseHandler<String> responseHandler = new BasicResponseHandler();
					Content = Client.execute(httpget, responseHandler);

					// response must be a JSON array with at least one object
					JSONArray jArray_new = new JSONArray(Content);

					// Parsing only checks the shape, and the object is discarded. A malformed
					// reply throws JSONException, which is only logged, so Error stays null and
					// onPostExecute still shows the raw Content.
					jArray_new.getJSONObject(0);

				} catch (ClientProtocolException e) {
					Error = e.getMessage();
					cancel(true);
				} catch (IOException e) {
					Error = e.getMessage();
					cancel(true);
				}

				catch (JSONException e) {
					e.printStackTrace();
				} finally {
					// Runs on every path, so this Client cannot serve a second request.
					Client.getConnectionManager().shutdown();
				}

				return null;
			}

			protected void onPostExecute(Void unused) {
				// NOTE: You can call UI Element here.

				
				
				// Close progress dialog
				Dialog.dismiss();
				// Error is set only by the network catch blocks, and those also cancel the task,
				// which replaces onPostExecute with onCancelled.
				if (Error != null) {

				} else {

					// Strips the JSON wrapping by plain text replacement. ["Query received"] loses
					// its brackets, its quotes become spaces, and then every space is removed,
					// giving Queryreceived; spaces inside the reply are lost too.
					String new_fourth_result = Content.replace("[","")
							.replace('"',' ').replace("]","").replace(" ","");
					Result_found.setText(new_fourth_result+" "+username_get);
					message_new.setText("Mr/Mrs "+username_get+" We have receive your query. Our Support Team  will contact or resolve  your query shortly");
				}

			}
		}

	    /**
	     * Called from the dialog's cancel listener on the UI thread, just before the task is
	     * cancelled.
	     */
	    private void task_cancled_dialog() {
	    	
	    	Result_found.setText("Task Canceled Please Try Again..");
	    	message_new.setText("You had Canceled the Request please try again after some time");
			
		}
	    
	    	@Override
		protected void onResumeFragments() {
			super.onResumeFragments();
			// Re-reading on every resume picks up style preference changes made while this screen
			// was paused.
			change_theme_msg();
		}
	    
	    
	    private void change_theme_msg() {
			SharedPreferences appPrefs_matcher = getSharedPreferences(pkd+"_preferences_appstyle", MODE_PRIVATE); 
		     String bg_id = appPrefs_matcher .getString("app_background_id", "");
		     String seting_bg_name = appPrefs_matcher .getString("app_background_color_name", "");
		     
		     
		     // An empty or unrecognised colour name leaves the header with its layout colours.
		     // Each known name sets the header background plus a black or white title colour.
		     if(seting_bg_name.equals("")){
		    	
		    	 
		     }else{
		    	 
		    	 if(seting_bg_name.equals("Default")){
		    		 fgll_top.setBackgroundColor(Color.parseColor("#669933")); 
		    		 txt.setTextColor(Color.WHITE);
			    	
				    }else if(seting_bg_name.equals("Black")){
			    		 fgll_top.setBackgroundColor(Color.BLACK);
			    		 txt.setTextColor(Color.WHITE);
			    	 	}else if(seting_bg_name.equals("White")){
			    		 fgll_top.setBackgroundColor(Color.WHITE);
			    		 txt.setTextColor(Color.BLACK);
			    	 	}else if(seting_bg_name.equals("Green")){
			    		 fgll_top.setBackgroundColor(Color.parseColor("#0d5f0d")); 
			    		 txt.setTextColor(Color.WHITE);
			    	 	}else if(seting_bg_name.equals("Red")){
			    		 fgll_top.setBackgroundColor(Color.RED);	 
			    		 txt.setTextColor(Color.WHITE);
			    	 	}else if(seting_bg_name.equals("Brown")){
			    		 fgll_top.setBackgroundColor(Color.parseColor("#A52A2A"));
			    		 txt.setTextColor(Color.WHITE);
			    		
			    	 	}else if(seting_bg_name.equals("Yellow")){
			    		 fgll_top.setBackgroundColor(Color.parseColor("#FFFF00"));	
			    		 txt.setTextColor(Color.BLACK);
			    	 	}else if(seting_bg_name.equals("Sienna")){
			    		 fgll_top.setBackgroundColor(Color.parseColor("#A0522D"));
			    		 txt.setTextColor(Color.WHITE);
			    		 
			    	 	}else if(seting_bg_name.equals("Pink")){
			    		 fgll_top.setBackgroundColor(Color.parseColor("#FF0198")); 
			    		 txt.setTextColor(Color.WHITE);
			    		
				    }else if(seting_bg_name.equals("Purple")){
			    		 fgll_top.setBackgroundColor(Color.parseColor("#7E0B80")); 
			    		 txt.setTextColor(Color.WHITE);
			    		 }else if(seting_bg_name.equals("Orange")){
				    		 fgll_top.setBackgroundColor(Color.parseColor("#ECAB05")); 
				    		 txt.setTextColor(Color.WHITE);
				    	 }else if(seting_bg_name.equals("BurlyWood")){
				    		 fgll_top.setBackgroundColor(Color.parseColor("#DEB887")); 
				    		 txt.setTextColor(Color.WHITE);
				    	 }else if(seting_bg_name.equals("DarkGoldenRod")){
				    		 fgll_top.setBackgroundColor(Color.parseColor("#B8860B"));
				    		 txt.setTextColor(Color.WHITE);
				    		 }else if(seting_bg_name.equals("DarkSlateGray")){
					    		 fgll_top.setBackgroundColor(Color.parseColor("#2F4F4F"));
					    		 txt.setTextColor(Color.WHITE);
					    	 }
		    	
		     }
			
		}
		@Override
	    protected void onStart() {
	       super.onStart();
	       // Get an Analytics tracker to report app starts & uncaught exceptions etc.
	       EasyTracker.getInstance(this).activityStart(this);
	     
	      }
		@Override
	    public void onStop() {
	       super.onStop();
	       // Stop the analytics tracker
	       EasyTracker.getInstance(this).activityStop(this);
	   
	     }
		/**
		 * Written by LongOperation.doInBackground and read in onPostExecute on the UI thread; it
		 * stays null until a reply arrives.
		 */
		private String Content;

		@Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {
			// Only the first back-key event is handled, so holding the key doesn't finish
			// repeatedly. Returning true keeps the default back handling from also running.
			if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
				event_orginize();
				return true;
			}
			return super.onKeyDown(keyCode, event);
		}

		
		private void event_orginize() {
			// Calling overridePendingTransition after finish() sets the exit animation. Names
			// match ignoring case, and an empty or unknown name keeps the system default.
			// "Default" and "Left To Right" share one animation, as do "Top To Bottom" and "Bottom
			// To Up".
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
	@Override
	protected void onDestroy() {
		// The ad view is destroyed before the activity's own teardown.
		mAdView.destroy();
		super.onDestroy();
	}
}
