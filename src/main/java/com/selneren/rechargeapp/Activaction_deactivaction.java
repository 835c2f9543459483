/*
 * Screen that sends one sub-user request to a server, shows the returned status and message,
 * colours itself from saved style preferences and plays a chosen transition when it closes.
 * onCreate checks for a network and reads the caller's extras. It then builds a GET URL from a
 * base URL, a page value and the encoded credentials, and starts LongOperation. The task fetches a
 * JSON array on a background thread and stores the last element's status and msg in activity
 * fields. Its UI-thread callbacks turn those fields into on-screen text or an error dialog.
 * onResumeFragments re-applies the theme on every resume, and the back key and the dialog's ok
 * button both pick a transition from animation_name.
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

public class Activaction_deactivaction extends FragmentActivity {

	ImageView img;
	TextView titlemsg;
	/**
	 * Filled from intent extras in onCreate and only read after that; the password and ids go into
	 * the request URL.
	 */
	String get_rechage_mode, get_client_id, get_password,get_oprator_name;
	/**
	 * status and message are written by LongOperation on its background thread and read by
	 * onPostExecute on the UI thread.
	 */
	String status, message, page_names,subuserid_send;
	/**
	 * Read once in onCreate from the style preferences. A missing key gives "", which matches none
	 * of the named transitions.
	 */
	String animation_name;
	Animation cashani;
	String serverURL;
	 private AdView mAdView;
	String animation_value = "";
	
	/**
	 * Set to the application package name in onCreate. It prefixes the preferences file name, so
	 * change_theme_msg needs onCreate to have run first.
	 */
	public static String pkd;
	String ss,	get_opp_code, get_cir_code, get_rechage_id, get_amount_for_recharge, service_opp,transaction_id;
	String inv_sts, R_number, R_amount,rcharge_status;

	/**
	 * Raw response body from the last request, parsed as a JSON array in doInBackground.
	 */
	private String Content;

	/**
	 * Containers and labels recoloured by change_theme_msg.
	 */
	LinearLayout fgll_top, balance_status_layout,middle_line;
	TextView get_new_status,get_result_new;
	String seting_bf_id, seting_bg_name, PAGE_NAME,getversionfrom_tt;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activate_deactivate_user_ll);
// These views are bound before the network check because change_theme_msg recolours them on each
// resume.
balance_status_layout=(LinearLayout)findViewById(R.id.balance_bg_ll);
middle_line=(LinearLayout)findViewById(R.id.center_line_ll);
get_new_status=(TextView)findViewById(R.id.sts_find);
get_result_new=(TextView)findViewById(R.id.result_find);
		// For Ads
		mAdView = new AdView(this);
		mAdView.setAdUnitId(getResources().getString(R.string.ad_unit_id));
		mAdView.setAdSize(AdSize.BANNER);

		RelativeLayout layout = (RelativeLayout) findViewById(R.id.mainLayout);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

		layout.addView(mAdView, params);
		AdRequest adRequest = new AdRequest.Builder().build();

		mAdView.loadAd(adRequest);
		
		// For Hide Ads
		
		ConnectivityManager cm_one_new = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo ni_one_new = cm_one_new.getActiveNetworkInfo();
		
		// getActiveNetworkInfo returns null when no network is active, so the banner is hidden
		// then.
		if(ni_one_new== null)
		{
			mAdView.setVisibility(View.GONE);
		}
		else
		{
			mAdView.setVisibility(View.VISIBLE);
		}

		pkd = getApplicationContext().getPackageName();
		// Animation Settings

		SharedPreferences appPrefs_matcher = getSharedPreferences(pkd
				+ "_preferences_appstyle", MODE_PRIVATE);

		appPrefs_matcher.getString("animation_id", "");

		animation_name = appPrefs_matcher.getString("animation_type", "");
		animation_value = animation_name;
		
		// Set version
				Tearm_txt tmt = new Tearm_txt();
				// Sent as the v= query parameter of the request.
				getversionfrom_tt = tmt.version_send_now;

		fgll_top = (LinearLayout) findViewById(R.id.ll_layout);
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo ni = cm.getActiveNetworkInfo();

		// With no network the user is sent to the connection-error screen. finish() removes this
		// screen so back does not return to it.
		if (ni == null) {
			Intent go_to_internet = new Intent(this,
					Internet_connection_error.class);

			startActivity(go_to_internet);
			finish();
		} else {

			titlemsg = (TextView) findViewById(R.id.textView1);
			img = (ImageView) findViewById(R.id.imageView1);

			// Call Getting bundle

			get_rechage_mode = getIntent().getExtras().getString("recharge_name");
			get_client_id = getIntent().getExtras().getString("cust_id");// customerid
			get_password = getIntent().getExtras().getString("password");
			
			subuserid_send = getIntent().getExtras().getString("subuserid");
			page_names = getIntent().getExtras().getString("page");// Page Name

			// Call all urls
			Web_urls_all MOB_RECH = new Web_urls_all();
			// Base URL that the page extra is appended to.
			String RECHARGE = MOB_RECH.RECHARGE_URL;

			// Calling Fragment Id
			Sub_fragment sub_fragment = (Sub_fragment) getSupportFragmentManager()
					.findFragmentById(R.id.fragment1);

			
			
					titlemsg.setText(get_rechage_mode);
					img.setImageResource(R.drawable.resultokiconok);

					cashani = AnimationUtils.loadAnimation(this,R.anim.rechargeanimation);
			

			// The page value sits directly before "customerid=", so any '?' or '&' separator must
			// come from the base URL or the page value. Uri.encode escapes each credential so that
			// reserved characters cannot break the query; for example a password "a&b" is sent as
			// "a%26b".
			serverURL = RECHARGE + page_names + "customerid=" + Uri.encode(get_client_id)
					+ "&password=" +Uri.encode(get_password)+"&subUserid="+Uri.encode(subuserid_send)+"&format=json&v="+getversionfrom_tt;

			// The network call runs off the UI thread. The result comes back through
			// LongOperation's callbacks.
			new LongOperation().execute(serverURL);

		}

	}

	/**
	 * One-shot task: it takes the URL as its only argument and owns its own HttpClient and
	 * progress dialog, which is bound to this activity.
	 */
	private class LongOperation extends AsyncTask<String, Void, Void> {

		private final HttpClient Client = new DefaultHttpClient();
		private ProgressDialog Dialog = new ProgressDialog(
				Activaction_deactivaction.this);
		/**
		 * Stays null unless a transport error happens. onPostExecute only updates the screen while
		 * it is null.
		 */
		private String Error = null;

		@Override
		protected void onPreExecute() {
			// Start Progress Dialog (Message)

			Dialog.setCanceledOnTouchOutside(false);
			// Not cancelable, so the user cannot dismiss the dialog while the request is in
			// flight.
			Dialog.setCancelable(false);
			Dialog.setMessage("Please Wait...");
			Dialog.setTitle("Updating..");
			Dialog.show();
			Dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

				@Override
				public void onCancel(DialogInterface dialog) {
					LongOperation.this.cancel(true);
				}

			});
		}

		protected Void doInBackground(String... urls) {
			try {
				HttpGet httpget = new HttpGet(urls[0]);
				ResponseHandler<String> responseHandler = new BasicResponseHandler();
				// BasicResponseHandler returns the body as a string and throws
				// HttpResponseException, a ClientProtocolException, for statuses of 300 and above.
				// Those responses go to the first catch.
				Content = Client.execute(httpget, responseHandler);
				
				// Get result;

				JSONArray jArray = new JSONArray(Content);

				// Each element overwrites status and message, so only the last element counts. For
				// example, [{"status":"FAILURE","msg":"a"},{"status":"SUCCESS","msg":"b"}] leaves
				// SUCCESS and "b". An empty array leaves status null.
				for (int i = 0; i < jArray.length(); i++) {
					JSONObject json_data = jArray.getJSONObject(i);

					status = json_data.getString("status");
					message = json_data.getString("msg");
				}

			} catch (ClientProtocolException e) {
				Error = e.getMessage();
				cancel(true);
			} catch (IOException e) {
				Error = e.getMessage();
				cancel(true);
			} catch (JSONException e) {
				e.printStackTrace();
			} finally {
				// Runs on every path. Each task has its own client, so its connections are
				// released here.
				Client.getConnectionManager().shutdown();
			}

			return null;
		}

		/**
		 * Runs on the UI thread after cancel(true) and shows the stored exception text as the
		 * result.
		 */
		protected void onCancelled() {
			Dialog.dismiss();
			get_new_status.setText("Error");
			get_result_new.setText(Error);
		}

		protected void onPostExecute(Void unused) {
			// Close progress dialog
										Dialog.dismiss();
									

					
			// Status text is only shown when the transport succeeded. Statuses are matched
			// case-sensitively.
			if (Error == null) {

				if ("SUCCESS".equals(status)) {
					get_new_status.setText(status);
					get_result_new.setText(message);
				 
				} else if ("FAILURE".equals(status)) {
					get_new_status.setText(status);
					get_result_new.setText(message);
					

				} else if ("WRNGPRMTRS".equals(status)) {
					get_new_status.setText("No User  Found");
					get_result_new.setText("Sorry This user id is not avaliable in your downline");

					
				} else {
				
					// Any other value, including null from an empty or unparsable response, shows
					// the error dialog.
					unknown_error();
					
				}

			}

		}

	}

	
	
	/**
	 * Shows a cancelable dialog. Its ok button closes the dialog and then applies the transition
	 * named by animation_name.
	 */
	private void unknown_error() {
		// Show Error
		AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
				builder1.setTitle("Status Unknown");
				builder1.setIcon(R.drawable.alerterror);
				builder1.setMessage("Error occurred please check your Sub User id");
				builder1.setCancelable(true);
				builder1.setPositiveButton("ok",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								dialog.cancel();
								// Call animations
								
								if (animation_name
										.equalsIgnoreCase("Default")) {
									overridePendingTransition(
											R.anim.left_to_right, 0);

								} else if (animation_name
										.equalsIgnoreCase("3D Flip")) {

									overridePendingTransition(
											R.anim.flip_3danimation, 0);
								}

								else if (animation_name
										.equalsIgnoreCase("Left To Right")) {

									overridePendingTransition(
											R.anim.left_to_right, 0);

								}

								else if (animation_name
										.equalsIgnoreCase("Right To Left")) {

									overridePendingTransition(
											R.anim.roatet_icon, 0);

								}

								else if (animation_name
										.equalsIgnoreCase("Top To Bottom")) {
									overridePendingTransition(
											R.anim.top_to_bottom, 0);
								}

								else if (animation_name
										.equalsIgnoreCase("Bottom To Up")) {

									overridePendingTransition(
											R.anim.slide_out_up, 0);
								}

								else if (animation_name
										.equalsIgnoreCase("Combo")) {
									// Combo uses the same animation for entering and leaving.
									overridePendingTransition(R.anim.combo,
											R.anim.combo);

								}

								else if (animation_name
										.equalsIgnoreCase("No Animation")) {
									// Passing 0 for both disables the transition.
									overridePendingTransition(0, 0);
								}
							}
						});

		AlertDialog alert11 = builder1.create();
		alert11.show();
	}

	/**
	 * Calling the theme here instead of in onCreate means a colour picked on another screen shows
	 * up when the user returns.
	 */
	@Override
	protected void onResumeFragments() {
		super.onResumeFragments();
		change_theme_msg();
	}

	/**
	 * Reads the saved background name and sets matching colours on the header, the result area and
	 * their text.
	 */
	private void change_theme_msg() {
		// work with theme settings...

		SharedPreferences appPrefs_matcher = getSharedPreferences(pkd
				+ "_preferences_appstyle", MODE_PRIVATE);

		seting_bf_id = appPrefs_matcher.getString("app_background_id", "");
		seting_bg_name = appPrefs_matcher.getString(
				"app_background_color_name", "");

		// An empty name leaves the layout's own colours untouched.
		if (!seting_bg_name.equals("")) {

			if (seting_bg_name.equals("Default")) {
				// Set background to default
			

				fgll_top.setBackgroundColor(Color.parseColor("#D97426"));
				titlemsg.setTextColor(Color.WHITE);
				
				balance_status_layout.setBackgroundColor(Color.parseColor("#D97426"));
				get_new_status.setTextColor(Color.WHITE);
				get_result_new.setTextColor(Color.WHITE);

			}

			else if (seting_bg_name.equals("Black")) {
				fgll_top.setBackgroundColor(Color.BLACK);
				titlemsg.setTextColor(Color.WHITE);
			
				balance_status_layout.setBackgroundColor(Color.BLACK);
				get_new_status.setTextColor(Color.WHITE);
				get_result_new.setTextColor(Color.WHITE);
				
			} else if (seting_bg_name.equals("White")) {
				fgll_top.setBackgroundColor(Color.WHITE);
				titlemsg.setTextColor(Color.BLACK);
				
				balance_status_layout.setBackgroundColor(Color.WHITE);
				// Only the White branch recolours middle_line. Every other theme leaves it at its
				// layout colour.
				middle_line.setBackgroundColor(Color.BLACK);
				get_new_status.setTextColor(Color.BLACK);
				get_result_new.setTextColor(Color.BLACK);
			}

			else if (seting_bg_name.equals("Green")) {
				fgll_top.setBackgroundColor(Color.parseColor("#0d5f0d"));
				titlemsg.setTextColor(Color.WHITE);
				
				balance_status_layout.setBackgroundColor(Color.parseColor("#0d5f0d"));
				get_new_status.setTextColor(Color.WHITE);
				get_result_new.setTextColor(Color.WHITE);
			}

			else if (seting_bg_name.equals("Red")) {
				fgll_top.setBackgroundColor(Color.RED);
				titlemsg.setTextColor(Color.WHITE);
				
				balance_status_layout.setBackgroundColor(Color.RED);
				get_new_status.setTextColor(Color.WHITE);
				get_result_new.setTextColor(Color.WHITE);
			} else if (seting_bg_name.equals("Brown")) {
				fgll_top.setBackgroundColor(Color.parseColor("#A52A2A"));
				titlemsg.setTextColor(Color.WHITE);
				
				balance_status_layout.setBackgroundColor(Color.parseColor("#A52A2A"));
				get_new_status.setTextColor(Color.WHITE);
				get_result_new.setTextColor(Color.WHITE);
				
			} else if (seting_bg_name.equals("Yellow")) {
				fgll_top.setBackgroundColor(Color.parseColor("#FFFF00"));
				titlemsg.setTextColor(Color.BLACK);
				
				balance_status_layout.setBackgroundColor(Color.parseColor("#FFFF00"));
				get_new_status.setTextColor(Color.BLACK);
				get_result_new.setTextColor(Color.BLACK);
				
			} else if (seting_bg_name.equals("Sienna")) {
				fgll_top.setBackgroundColor(Color.parseColor("#A0522D"));
				titlemsg.setTextColor(Color.WHITE);
				
				balance_status_layout.setBackgroundColor(Color.parseColor("#A0522D"));
				get_new_status.setTextColor(Color.WHITE);
				get_result_new.setTextColor(Color.WHITE);
				
			} else if (seting_bg_name.equals("Pink")) {
				fgll_top.setBackgroundColor(Color.parseColor("#FF0198"));
				titlemsg.setTextColor(Color.WHITE);
				
				balance_status_layout.setBackgroundColor(Color.parseColor("#FF0198"));
				get_new_status.setTextColor(Color.WHITE);
				get_result_new.setTextColor(Color.WHITE);
				
			} else if (seting_bg_name.equals("Purple")) {
				fgll_top.setBackgroundColor(Color.parseColor("#7E0B80"));
				titlemsg.setTextColor(Color.WHITE);
				
				balance_status_layout.setBackgroundColor(Color.parseColor("#7E0B80"));
				get_new_status.setTextColor(Color.WHITE);
				get_result_new.setTextColor(Color.WHITE);
				
			} else if (seting_bg_name.equals("Orange")) {
				fgll_top.setBackgroundColor(Color.parseColor("#ECAB05"));
				titlemsg.setTextColor(Color.WHITE);
			
				balance_status_layout.setBackgroundColor(Color.parseColor("#ECAB05"));
				get_new_status.setTextColor(Color.WHITE);
				get_result_new.setTextColor(Color.WHITE);
				
			} else if (seting_bg_name.equals("BurlyWood")) {
				fgll_top.setBackgroundColor(Color.parseColor("#DEB887"));
				titlemsg.setTextColor(Color.WHITE);
			
				balance_status_layout.setBackgroundColor(Color.parseColor("#DEB887"));
				get_new_status.setTextColor(Color.WHITE);
				get_result_new.setTextColor(Color.WHITE);
				
			} else if (seting_bg_name.equals("DarkGoldenRod")) {
				fgll_top.setBackgroundColor(Color.parseColor("#B8860B"));
				titlemsg.setTextColor(Color.WHITE);
			
				balance_status_layout.setBackgroundColor(Color.parseColor("#B8860B"));
				get_new_status.setTextColor(Color.WHITE);
				get_result_new.setTextColor(Color.WHITE);
				
			} else if (seting_bg_name.equals("DarkSlateGray")) {
				fgll_top.setBackgroundColor(Color.parseColor("#2F4F4F"));
				titlemsg.setTextColor(Color.WHITE);
			
				balance_status_layout.setBackgroundColor(Color.parseColor("#2F4F4F"));
				get_new_status.setTextColor(Color.WHITE);
				get_result_new.setTextColor(Color.WHITE);
				
			} else {
				fgll_top.setBackgroundColor(Color.parseColor("#D97426"));
				titlemsg.setTextColor(Color.WHITE);
			
				balance_status_layout.setBackgroundColor(Color.parseColor("#D97426"));
				get_new_status.setTextColor(Color.WHITE);
				get_result_new.setTextColor(Color.WHITE);
			}
		}

	}

	/**
	 * Takes over the back key so that closing runs event_orginize and plays the chosen transition.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {

		case KeyEvent.KEYCODE_BACK:

			// Only the first press is handled. Auto-repeats from a held key fall through to the
			// default handling.
			if (event.getRepeatCount() == 0) {
				event_orginize();
				// Call your event function
				return true;
			}
			break;

		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Closes the screen, then picks the exit transition. overridePendingTransition has to follow
	 * finish() directly to apply to this close. Unlike the dialog's chain, unmatched names fall
	 * back to left_to_right here.
	 */
	private void event_orginize() {
		finish();

		if (animation_name.equalsIgnoreCase("Default")) {
			overridePendingTransition(R.anim.left_to_right, 0);

		} else if (animation_name.equalsIgnoreCase("3D Flip")) {

			overridePendingTransition(R.anim.flip_3danimation, 0);
		}

		else if (animation_name.equalsIgnoreCase("Left To Right")) {

			overridePendingTransition(R.anim.left_to_right, 0);

		}

		else if (animation_name.equalsIgnoreCase("Right To Left")) {

			overridePendingTransition(R.anim.roatet_icon, 0);

		}

		else if (animation_name.equalsIgnoreCase("Top To Bottom")) {
			overridePendingTransition(R.anim.top_to_bottom, 0);
		}

		else if (animation_name.equalsIgnoreCase("Bottom To Up")) {

			overridePendingTransition(R.anim.slide_out_up, 0);
		}

		else if (animation_name.equalsIgnoreCase("Combo")) {
			overridePendingTransition(R.anim.combo, R.anim.combo);

		}

		else if (animation_name.equalsIgnoreCase("No Animation")) {
			overridePendingTransition(0, 0);
		} else {
			overridePendingTransition(R.anim.left_to_right, 0);
		}

	}

	@Override
	protected void onStart() {
		super.onStart();
		// Analytics session start, paired with activityStop in onStop.
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		// The ad view is destroyed before the activity tears down its views.
		mAdView.destroy();
		super.onDestroy();
		Activaction_deactivaction.this.finish();
	}

}
