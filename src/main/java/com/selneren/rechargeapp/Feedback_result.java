/*
 * Sends a feedback message to a web service and shows the server's reply. onCreate takes subject,
 * mobile, email and message from the launching intent, adds the stored user name and customer id,
 * encodes them into a GET query and runs LongOperation, which fetches the reply off the main
 * thread and writes it, or an error text, into thanks_msgs. A banner ad is shown only while a
 * network is active, onResumeFragments recolors the header from the style preferences, and the
 * back key finishes with the stored exit animation.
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

public class Feedback_result extends FragmentActivity {

	TextView title_msg;
	ImageView title_img;

	String GET_SUBJECT_RESULT;

	String GET_MOBILE_RESULT;

	String GET_EMAIL_RESULT;

	String GET_MESSAGE_RESULT;

	String animation_name;

	TextView last_display_msg;
	TextView display_result;
	TextView thanks_msgs;

	/**
	 * Raw response body, written by doInBackground on the worker thread and read in onPostExecute
	 * after it.
	 */
	private String Content;

	private AdView mAdView;

	String serverURL;

	LinearLayout fgll_top;
	String animation_value;

	/**
	 * Package name, used as the prefix of both preference file names.
	 */
	public static String pkd;

	String user_name;
	String seting_bg_name;
	String seting_bf_id;
	String cust_id;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.feedback_result);

		pkd = this.getApplicationContext().getPackageName();

		// Create an ad.
		mAdView = new AdView(this);
		mAdView.setAdUnitId(getResources().getString(R.string.ad_unit_id));
		mAdView.setAdSize(AdSize.BANNER);

		// Add the AdView to the view hierarchy.
		RelativeLayout layout = (RelativeLayout) findViewById(R.id.mainLayout);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		layout.addView(mAdView, params);
		mAdView.loadAd(new AdRequest.Builder().build());

		ConnectivityManager cm_one_new = (ConnectivityManager) this
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null result means no active network, so the ad is hidden, though its request was
		// already made above.
		NetworkInfo ni_one_new = cm_one_new.getActiveNetworkInfo();
		if (ni_one_new == null) {
			mAdView.setVisibility(View.GONE);

		} else {
			mAdView.setVisibility(View.VISIBLE);
		}

		SharedPreferences appPrefs_style = getSharedPreferences(
				(pkd + "_preferences_appstyle"), MODE_PRIVATE);
		// Empty when never set; that matches none of the names in exit_yask, so closing then keeps
		// the system's default transition.
		animation_name = appPrefs_style.getString("animation_type", "");

		animation_value = animation_name;

		SharedPreferences appPrefs = getSharedPreferences(
				(pkd + "_preferences"), MODE_PRIVATE);
		cust_id = appPrefs.getString("Customer_id", "");
		user_name = appPrefs.getString("username", "");

		// The intent must carry all four extras, since replace is called on each value below.
		GET_SUBJECT_RESULT = getIntent().getExtras().getString("subject");
		GET_MOBILE_RESULT = getIntent().getExtras().getString("number_my");
		GET_EMAIL_RESULT = getIntent().getExtras().getString("email_get");
		GET_MESSAGE_RESULT = getIntent().getExtras().getString("message");

		title_msg = (TextView) findViewById(R.id.textView1);
		title_img = (ImageView) findViewById(R.id.imageView1);
		display_result = (TextView) findViewById(R.id.result_dd);
		fgll_top = (LinearLayout) findViewById(R.id.ll_layout);
		last_display_msg = (TextView) findViewById(R.id.result_msg_new_one);

		// Points at the same view as display_result; the task writes its results through this
		// field.
		thanks_msgs = (TextView) findViewById(R.id.result_dd);

		title_msg.setText("Feedback");
		title_img.setImageResource(R.drawable.feedback_suggestions);

		String new_sub = encode_param(GET_SUBJECT_RESULT.replace(" ", "-"));
		String new_msg = encode_param(GET_MESSAGE_RESULT.replace(" ", "-"));
		String new_mob = encode_param(GET_MOBILE_RESULT.replace(" ", "-"));
		String new_email = encode_param(GET_EMAIL_RESULT.replace(" ", "-"));
		String new_username = encode_param(user_name.replace(" ", "-"));

		serverURL = "http://www.feedback-server.example/service/send.php"
				+ "?source=android-application" + "&appname=recharge-app"
				+ "&sub=" + new_sub + "&msg=" + new_msg + "&mob=" + new_mob
				+ "&email=" + new_email + "&username=" + new_username
				+ "&cust_id=" + encode_param(cust_id);

		// The request runs on an AsyncTask so no network call happens on the main thread.
		new LongOperation().execute(serverURL);
	}

	// Escapes a value for use as a URL query parameter
	private static String encode_param(String value) {
		try {
			return URLEncoder.encode(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			// UTF-8 is a charset every Java platform must support, so this fallback that sends the
			// raw value is not expected to run.
			return value;
		}
	}

	/**
	 * Runs one GET for the URL passed to execute while a progress dialog is shown; a network
	 * failure cancels the task, so onCancelled shows the error instead of onPostExecute showing
	 * the reply.
	 */
	private class LongOperation extends AsyncTask<String, Void, Void> {

		private volatile boolean running = true;
		/**
		 * Each task owns its client, which is shut down after the single request in
		 * doInBackground.
		 */
		private final DefaultHttpClient Client = new DefaultHttpClient();
		private String Error = null;
		private ProgressDialog Dialog = new ProgressDialog(Feedback_result.this);

		protected void onPreExecute() {

			// NOTE: You can call UI Element here.
			// Start Progress Dialog (Message)
			Dialog.setTitle("Updating..");
			Dialog.setMessage("Please Wait for Few Seconds...");
			Dialog.show();

			// Cancelling the dialog, for example with the back key, also cancels the task with
			// interruption, which leads to onCancelled.
			Dialog.setOnCancelListener(new ProgressDialog.OnCancelListener() {
				@Override
				public void onCancel(DialogInterface arg0) {
					task_cancled_dialog();
					LongOperation.this.cancel(true);
				}
			});

		}

		@Override
		protected void onCancelled() {
			// Runs on the main thread in place of onPostExecute once cancel has been called, and
			// shows the stored error message.
			running = false;
			Dialog.dismiss();
			thanks_msgs.setText(Error);
		}

		// Call after onPreExecute method
		protected Void doInBackground(String... urls) {

			try {

				HttpGet httpget = new HttpGet(urls[0]);

				// Used to read data from the URL
				ResponseHandler<String> responseHandler = new BasicResponseHandler();
				Content = Client.execute(httpget, responseHandler);

				// Only parses the response; its text is shown in onPostExecute
				JSONArray jArray = new JSONArray(Content);
				// Only checks that the body is a JSON array with an object at index 0; a
				// JSONException is just logged and leaves Error null, so the raw text is still
				// shown.
				jArray.getJSONObject(0);

			} catch (ClientProtocolException e) {
				Error = e.getMessage();
				cancel(true);
			} catch (IOException e) {
				Error = e.getMessage();
				cancel(true);
			} catch (JSONException e) {
				e.printStackTrace();
			} finally {
				// Runs on success and failure alike, releasing the client's connections.
				Client.getConnectionManager().shutdown();
			}

			return null;
		}

		protected void onPostExecute(Void unused) {
			// NOTE: You can call UI Element here.

			// Close progress dialog
			Dialog.dismiss();

			if (Error != null) {

			} else {

				// Strips brackets, quotes and every space from the body, so ["Thank you"] becomes
				// Thankyou, then appends the user name.
				String new_fourth_result = Content.replace("[", "")
						.replace('"', ' ').replace("]", "").replace(" ", "");
				thanks_msgs.setText(new_fourth_result + " " + user_name);
				last_display_msg.setText("For Your Feedback or Suggestion");
			}
		}

	}

	private void task_cancled_dialog() {
	}

	@Override
	protected void onResumeFragments() {
		super.onResumeFragments();
		// Reapplied on each resume, so a background color chosen on another screen shows when
		// returning here.
		change_theme_msg();
	}

	private void change_theme_msg() {
		SharedPreferences appPrefs = getSharedPreferences(
				(pkd + "_preferences_appstyle"), MODE_PRIVATE);

		seting_bf_id = appPrefs.getString("app_background_id", "");
		seting_bg_name = appPrefs.getString("app_background_color_name", "");

		// No saved color name leaves the layout's own colors untouched.
		if (seting_bg_name.equals("")) {

		} else {

			// Light backgrounds, White and Yellow, get black title text; every other choice gets
			// white.
			if (seting_bg_name.equals("Default")) {
				fgll_top.setBackgroundColor(Color.parseColor("#D97426"));
				title_msg.setTextColor(Color.WHITE);
			} else if (seting_bg_name.equals("Black")) {
				fgll_top.setBackgroundColor(Color.BLACK);
				title_msg.setTextColor(Color.WHITE);
			} else if (seting_bg_name.equals("White")) {
				fgll_top.setBackgroundColor(Color.WHITE);
				title_msg.setTextColor(Color.BLACK);
			} else if (seting_bg_name.equals("Green")) {
				fgll_top.setBackgroundColor(Color.parseColor("#0d5f0d"));
				title_msg.setTextColor(Color.WHITE);
			} else if (seting_bg_name.equals("Red")) {
				fgll_top.setBackgroundColor(Color.RED);
				title_msg.setTextColor(Color.WHITE);
			} else if (seting_bg_name.equals("Brown")) {
				fgll_top.setBackgroundColor(Color.parseColor("#A52A2A"));
				title_msg.setTextColor(Color.WHITE);
			} else if (seting_bg_name.equals("Yellow")) {
				fgll_top.setBackgroundColor(Color.parseColor("#FFFF00"));
				title_msg.setTextColor(Color.BLACK);
			} else if (seting_bg_name.equals("Sienna")) {
				fgll_top.setBackgroundColor(Color.parseColor("#A0522D"));
				title_msg.setTextColor(Color.WHITE);
			} else if (seting_bg_name.equals("Pink")) {
				fgll_top.setBackgroundColor(Color.parseColor("#FF0198"));
				title_msg.setTextColor(Color.WHITE);
			} else if (seting_bg_name.equals("Purple")) {
				fgll_top.setBackgroundColor(Color.parseColor("#7E0B80"));
				title_msg.setTextColor(Color.WHITE);
			} else if (seting_bg_name.equals("Orange")) {
				fgll_top.setBackgroundColor(Color.parseColor("#ECAB05"));
				title_msg.setTextColor(Color.WHITE);
			} else if (seting_bg_name.equals("BurlyWood")) {
				fgll_top.setBackgroundColor(Color.parseColor("#DEB887"));
				title_msg.setTextColor(Color.WHITE);
			} else if (seting_bg_name.equals("DarkGoldenRod")) {
				fgll_top.setBackgroundColor(Color.parseColor("#B8860B"));
				title_msg.setTextColor(Color.WHITE);
			} else if (seting_bg_name.equals("DarkSlateGray")) {
				fgll_top.setBackgroundColor(Color.parseColor("#2F4F4F"));
				title_msg.setTextColor(Color.WHITE);
			} else {
				// Unknown names fall back to the same orange as "Default".
				fgll_top.setBackgroundColor(Color.parseColor("#D97426"));
				title_msg.setTextColor(Color.WHITE);
			}
		}
	}

	/** Called when a key is pressed on the keypad */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		/*
		 * if back key is pressed, close the screen with the chosen animation.
		 */
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Returning true consumes the back event, so the default back handling does not also
			// finish the screen.
			exit_yask();
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

	private void exit_yask() {

		// finish is called before overridePendingTransition so the chosen animation applies to
		// this screen's closing.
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
			// Combo uses the same animation for the entering and exiting screens; the other
			// choices animate only the entering one.
			overridePendingTransition(R.anim.combo, R.anim.combo);
		} else if (animation_name.equalsIgnoreCase("No Animation")) {
			// Zero for both disables the transition entirely.
			overridePendingTransition(0, 0);

		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Start and stop calls pair up so analytics counts the screen only while it is visible.
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}

	@Override
	protected void onDestroy() {
		// The ad view is released before the activity finishes tearing down.
		mAdView.destroy();
		super.onDestroy();
	}
}
