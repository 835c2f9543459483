/*
 * Shows a payment-request form whose bank list comes from the recharge server. onCreate first
 * checks for an active network; offline, it opens an error screen with the configured transition,
 * and online, it lays out the screen with a banner ad, hides the form fields and starts
 * LongOperation. LongOperation stores the response body in the shared Content field on a
 * background thread, then on the UI thread either shows a close button or calls show_bank_list.
 * show_bank_list turns Content into spinner entries and reveals the form, whose submit button runs
 * btn_task_done to validate the fields and pass them to the result screen. Theme colours are
 * reapplied from preferences on every onResumeFragments, and Back asks for confirmation before
 * finishing.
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
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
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
import java.math.BigInteger;

/**
 * Every view field below is bound only in the online branch of onCreate, so methods that touch
 * them assume that branch ran.
 */
public class Payment_request_activity extends FragmentActivity {
	
	// loading timeout in ms (90 minutes)
	private final int LOAD_TIMEOUT = 5400000;
														
	// internet connection
	NetworkInfo ni;

	/**
	 * Asks ConnectivityManager for the active network, stores it in ni, and returns true whenever
	 * any active network info exists, without looking at its connected state.
	 */
	private boolean isNetworkConnected() {
		final ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		ni = cm.getActiveNetworkInfo();
		if (ni == null) {
			return false;
		} else
			return true;
	}

	/**
	 * Set in onCreate to the package name and used as the prefix of both preference files
	 * ("_preferences" and "_preferences_appstyle"), so every preference read here depends on
	 * onCreate having run first.
	 */
	public static String pkd;
	/**
	 * The convert_* strings and conv_date/covt_month are filled from the form in btn_task_done and
	 * then copied into the result intent's extras.
	 */
	String serverURL, animation_name, getversionfrom_tt, conv_date, covt_month,
			cust_id, pass_word, convert_amount, convert_bank_spinner,
			convert_date_of_payment, convert_instruction, convert_bank_reef,
			convert_account_num;
	EditText amount, account_number, bank_ref, instructions;
	DatePicker dob;
	TextView date_of_pay_ttl, bank_ref_ttl, ins_ttl, payment_ttl, spin_ttl,
			acc_num_ttl, ttl, titlemsg;
	Spinner bank;

	Button btn, bank_details, payment_proceduer;
	/**
	 * Raw response body written by LongOperation.doInBackground on the worker thread and read by
	 * show_bank_list on the UI thread after onPostExecute, which AsyncTask runs after
	 * doInBackground returns.
	 */
	private String Content;
	ImageView img;
	String seting_bf_id, seting_bg_name, animation_value = "";
	LinearLayout fgll_top;

	/**
	 * Created only in the online branch of onCreate, so it stays null after the offline redirect;
	 * onDestroy checks for that.
	 */
	private AdView mAdView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before any getSharedPreferences call, because both preference file names are
		// built from pkd.
		pkd = getApplicationContext().getPackageName();
		SharedPreferences appPrefs_matcher = getSharedPreferences(pkd + "_preferences_appstyle",
				MODE_PRIVATE);
		appPrefs_matcher.getString("animation_id", "");
		// Defaults to the empty string when unset; an empty or unknown name matches none of the
		// named cases and falls through to the top_to_bottom transition.
		animation_name = appPrefs_matcher.getString("animation_type", "");
		animation_value = animation_name;
		
		final ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		final NetworkInfo ni = cm.getActiveNetworkInfo();
		// Offline: open the error screen and finish this one without ever calling setContentView.
		if (ni == null) {
			Intent payment_intent = new Intent(
					Payment_request_activity.this,
					Internet_connection_error.class);
			startActivity(payment_intent);
			finish();
			// Case-insensitive mapping from the saved animation name to an enter transition; the
			// same chain appears in btn_task_done and exit_now, so a new name must be added in all
			// three. It is called right after startActivity and finish so it applies to that
			// change of screen.
			if (animation_name.equalsIgnoreCase("Default")) {
				overridePendingTransition(R.anim.left_to_right, 0);
			} else if (animation_name.equalsIgnoreCase("3D Flip")) {
				overridePendingTransition(R.anim.flip_3danimation, 0);
			} else if (animation_name.equalsIgnoreCase("Left To Right")) {
				overridePendingTransition(R.anim.left_to_right, 0);
			} else if (animation_name.equalsIgnoreCase("Right To Left")) {
				overridePendingTransition(R.anim.roatet_icon, 0);
			} else if (animation_name.equalsIgnoreCase("Top To Bottom")) {
				overridePendingTransition(R.anim.top_to_bottom, 0);
			} else if (animation_name.equalsIgnoreCase("Bottom To Up")) {
				overridePendingTransition(R.anim.slide_out_up, 0);
			} else if (animation_name.equalsIgnoreCase("Combo")) {
				overridePendingTransition(R.anim.combo, R.anim.combo);
			} else if (animation_name.equalsIgnoreCase("No Animation")) {
				overridePendingTransition(0, 0);
			} else {
				overridePendingTransition(R.anim.top_to_bottom, 0);
			}
		} else {
			// Online branch: build the screen, hide the form and fetch the bank list.
			setContentView(R.layout.paymentrequest);
			// Load ad

			mAdView = new AdView(this);
			mAdView.setAdUnitId(getResources().getString(R.string.ad_unit_id));
			mAdView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
			// The banner is added to mainLayout at full width and wrapped height, on top of
			// whatever the layout already holds.
			RelativeLayout layout = (RelativeLayout) findViewById(R.id.mainLayout);
			RelativeLayout.LayoutParams head = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT);

			layout.addView(mAdView, head);
			AdRequest adRequest = new AdRequest.Builder().build();
			mAdView.loadAd(adRequest);

			final ConnectivityManager cmm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo nii = cmm.getActiveNetworkInfo();

			if (nii == null) {
				mAdView.setVisibility(View.GONE);
			} else {
				mAdView.setVisibility(View.VISIBLE);
			}

			// The version string from Tearm_txt is sent as the v= query parameter of the bank-list
			// request.
			Tearm_txt tmt = new Tearm_txt();
			getversionfrom_tt = tmt.version_send_now;

			fgll_top = (LinearLayout) findViewById(R.id.ll_layout);
			titlemsg = (TextView) findViewById(R.id.textView1);
			img = (ImageView) findViewById(R.id.imageView1);
			amount = (EditText) findViewById(R.id.editText1);
			bank = (Spinner) findViewById(R.id.spinner1);
			account_number = (EditText) findViewById(R.id.editText2);
			dob = (DatePicker) findViewById(R.id.datePicker1);
			bank_ref = (EditText) findViewById(R.id.editText3);
			instructions = (EditText) findViewById(R.id.editText4);
			btn = (Button) findViewById(R.id.button1);
			bank_details = (Button) findViewById(R.id.button2);
			bank_details.setVisibility(View.GONE);
			payment_proceduer = (Button) findViewById(R.id.button3);
			ttl = (TextView) findViewById(R.id.ttlmsgtxt);

			payment_ttl = (TextView) findViewById(R.id.textView2);
			spin_ttl = (TextView) findViewById(R.id.textView3);
			acc_num_ttl = (TextView) findViewById(R.id.textView4);
			date_of_pay_ttl = (TextView) findViewById(R.id.textView5);
			bank_ref_ttl = (TextView) findViewById(R.id.textView6);
			ins_ttl = (TextView) findViewById(R.id.textView7);

			// The form stays hidden until show_bank_list reveals it, so nothing can be submitted
			// before a bank list has arrived.
			amount.setVisibility(View.GONE);
			bank.setVisibility(View.GONE);
			account_number.setVisibility(View.GONE);
			dob.setVisibility(View.GONE);
			bank_ref.setVisibility(View.GONE);
			instructions.setVisibility(View.GONE);
			ttl.setVisibility(View.GONE);

			payment_ttl.setVisibility(View.GONE);
			spin_ttl.setVisibility(View.GONE);
			acc_num_ttl.setVisibility(View.GONE);
			date_of_pay_ttl.setVisibility(View.GONE);
			bank_ref_ttl.setVisibility(View.GONE);
			ins_ttl.setVisibility(View.GONE);

			btn.setVisibility(View.GONE);

			bank_details.setOnClickListener(new OnClickListener() {

				public void onClick(View arg0) {
					Intent bank_intent = new Intent(
							Payment_request_activity.this, Bank_details.class);
					startActivity(bank_intent);
				}
			});

			payment_proceduer.setOnClickListener(new OnClickListener() {

				public void onClick(View arg0) {
					Intent bank_intent = new Intent(
							Payment_request_activity.this, Main_webview.class);
					startActivity(bank_intent);
				}
			});

			FragmentManager fm = getSupportFragmentManager();
			Sub_fragment sub_fragment = (Sub_fragment) fm
					.findFragmentById(R.id.fragment1);
			img.setBackgroundResource(R.drawable.paymentupdates);
			titlemsg.setText("Payment Request");
			SharedPreferences appPrefs = getSharedPreferences(pkd + "_preferences",
					MODE_PRIVATE);
			// Empty string when no customer is stored; the request is still sent with an empty
			// customerid.
			String myids = appPrefs.getString("Customer_id", "");
			Web_urls_all wu = new Web_urls_all();
			String RECHARGE = wu.RECHARGE_URL;
			// With customer id 42 the URL becomes RECHARGE +
			// "/upline-banks.php?customerid=42&format=json&v=" + the version string.
			serverURL = RECHARGE + "/upline-banks.php?customerid=" + myids
					+ "&format=json&v=" + getversionfrom_tt;
			// Runs asynchronously; onCreate returns at once and the form appears only when
			// onPostExecute calls show_bank_list.
			new LongOperation().execute(serverURL);

		}
	}

	// Json parsing

	private class LongOperation extends AsyncTask<String, Void, Void> {
		/**
		 * One client per task instance; doInBackground shuts its connection manager down in
		 * finally.
		 */
		private final HttpClient Client = new DefaultHttpClient();
		/**
		 * A non-null value marks failure; onPostExecute chooses between the close button and
		 * show_bank_list on this alone.
		 */
		String Error;
		private Handler timeoutHandler;
		/**
		 * Built when the task object is created in onCreate, using the activity as its context.
		 */
		private ProgressDialog Dialog = new ProgressDialog(
				Payment_request_activity.this);

		/**
		 * Shows the progress dialog and arms a timeout that dismisses it and finishes the activity
		 * if onPostExecute has not cancelled it first. LOAD_TIMEOUT is 5400000 ms, which is
		 * 5400000 / 1000 / 60 = 90 minutes.
		 */
		protected void onPreExecute() {

			Dialog.setTitle("Loading");
			Dialog.setMessage("Please Wait...");
			Dialog.show();

			// onPreExecute runs on the UI thread, so this Handler and its delayed runnable belong
			// to the main looper.
			timeoutHandler = new Handler();
			timeoutHandler.postDelayed(new Runnable() {

				public void run() {

					Dialog.dismiss();
					finish();

				}
			}, LOAD_TIMEOUT);
		}

		@Override
		protected Void doInBackground(String... urls) {
			try {
				// Only the first URL passed to execute is used.
				HttpGet httpget = new HttpGet(urls[0]);

				// BasicResponseHandler returns the body as a String and throws
				// HttpResponseException, a ClientProtocolException subclass, for status codes of
				// 300 or above, so such responses land in the first catch.
				ResponseHandler<String> responseHandler = new BasicResponseHandler();

				Content = Client.execute(httpget, responseHandler);

				// A JSONException here leaves Error null, so onPostExecute still calls
				// show_bank_list, which parses Content again with its own non-JSON fallback.
				JSONArray jsonObject = new JSONArray(Content);
			} catch (ClientProtocolException e) {

				Error = e.getMessage();
				// cancel(true) makes AsyncTask call onCancelled instead of onPostExecute once this
				// method returns; onCancelled forwards to onPostExecute so both paths reach the
				// same UI code.
				cancel(true);
			} catch (IOException e) {

				Error = e.getMessage();
				cancel(true);

			} catch (JSONException e) {

				e.printStackTrace();

			} finally {
				// Runs on success and on every caught exception, releasing the client's
				// connections.
				Client.getConnectionManager().shutdown();
			}

			return null;
		}

		protected void onPostExecute(Void unused) {

			// A null token removes every pending callback, so the 90-minute timeout can no longer
			// finish the activity after a result has arrived.
			timeoutHandler.removeCallbacksAndMessages(null);
			Dialog.dismiss();
			// Failure path: a single button closes the screen while the form stays hidden.
			if (Error != null) {
				btn.setVisibility(View.VISIBLE);
				btn.setText("Try Again After Some Time");
				btn.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						finish();
					}
				});

			} else {
				show_bank_list();
			}

		}

		@Override
		protected void onCancelled() {
			// getMessage() can return null, for example for an exception built without a message;
			// the placeholder keeps onPostExecute on the error branch in that case.
			if (Error == null) {
				Error = "error";
			}
			// Calls onPostExecute by hand so the dialog is dismissed and the timeout removed on
			// cancellation as well.
			onPostExecute(null);
		}

	}

	/**
	 * Turns Content into spinner entries: a JSON array is read element by element with optString;
	 * anything else has its double quotes stripped and is split on commas. Example: ["Bank
	 * A","Bank B"] parses as JSON into two entries, while "Bank A","Bank B" fails JSON parsing and
	 * becomes Bank A,Bank B, which also splits into two entries.
	 */
	private void show_bank_list() {

		String[] final_result = new String[1];
		final_result[0] = Content;
		String str = Content;
		String[] dat;
		try {
			JSONArray bankArray = new JSONArray(str);
			dat = new String[bankArray.length()];
			for (int j = 0; j < bankArray.length(); j++) {
				dat[j] = bankArray.optString(j);
			}
		} catch (JSONException e) {
			// A body that is not a JSON array takes this path; an empty body becomes a single
			// empty entry, because split always returns at least one element.
			dat = str.replaceAll("\"", "").split(",");
		}
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < dat.length; i++) {

		}

		// An empty body (which reaches here as [""]) keeps the form hidden and offers only a close
		// button.
		if (str.equals("")) {

			amount.setVisibility(View.GONE);
			bank.setVisibility(View.GONE);
			account_number.setVisibility(View.GONE);
			dob.setVisibility(View.GONE);
			bank_ref.setVisibility(View.GONE);
			instructions.setVisibility(View.GONE);
			ttl.setVisibility(View.GONE);

			payment_ttl.setVisibility(View.GONE);
			spin_ttl.setVisibility(View.GONE);
			acc_num_ttl.setVisibility(View.GONE);
			date_of_pay_ttl.setVisibility(View.GONE);
			bank_ref_ttl.setVisibility(View.GONE);
			ins_ttl.setVisibility(View.GONE);

			btn.setVisibility(View.VISIBLE);
			btn.setText("Sorry Your Internet Connection is Very Weak Please Try Again After Some Time");
			btn.setOnClickListener(new OnClickListener() {
				public void onClick(View arg0) {
					finish();
				}
			});

		} else {
			// Each parsed entry becomes one spinner row in the drop_down_items_for_spinner layout.
			ArrayAdapter<String> bankadapter = new ArrayAdapter<String>(this,
					R.layout.drop_down_items_for_spinner, dat);
			bank.setAdapter(bankadapter);

			ttl.setVisibility(View.VISIBLE);
			payment_ttl.setVisibility(View.VISIBLE);
			spin_ttl.setVisibility(View.VISIBLE);
			acc_num_ttl.setVisibility(View.VISIBLE);
			date_of_pay_ttl.setVisibility(View.VISIBLE);
			bank_ref_ttl.setVisibility(View.VISIBLE);
			ins_ttl.setVisibility(View.VISIBLE);

			amount.setVisibility(View.VISIBLE);
			bank.setVisibility(View.VISIBLE);
			account_number.setVisibility(View.VISIBLE);
			dob.setVisibility(View.VISIBLE);
			bank_ref.setVisibility(View.VISIBLE);
			instructions.setVisibility(View.VISIBLE);
			btn.setVisibility(View.VISIBLE);
			btn.setText("UPDATE PAYMENT");
			// The same button that showed an error elsewhere is rebound here to submit the form.
			btn.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {

					btn_task_done();
				}
			});

		}

	}

	/**
	 * Reads the stored credentials, formats the picked date, checks the fields in a fixed order
	 * and, only when all checks pass, opens Display_payment_result with the values as extras.
	 */
	private void btn_task_done() {

		SharedPreferences appPrefs = getSharedPreferences(pkd + "_preferences",
				MODE_PRIVATE);
		cust_id = appPrefs.getString("Customer_id", "");
		pass_word = appPrefs.getString("password", "");

		int dates = dob.getDayOfMonth();
		// DatePicker months are zero-based, so +1 gives the calendar month; for the 5th of March
		// getMonth() is 2, month becomes 3, and the two checks below yield "03" and "05".
		int month = 1 + dob.getMonth();
		int year = dob.getYear();

		String str_day = Integer.toString(dates);
		String str_month = Integer.toString(month);
		String str_year = Integer.toString(year);

		// zero-pad single-digit day and month
		if (Integer.parseInt(str_day) <= 9) {
			conv_date = "0" + str_day;
		} else {
			conv_date = str_day;
		}

		if (Integer.parseInt(str_month) <= 9) {
			covt_month = "0" + str_month;
		} else {
			covt_month = str_month;
		}

		convert_amount = amount.getText().toString();
		convert_bank_spinner = bank.getSelectedItem().toString();
		convert_account_num = account_number.getText().toString();
		// Result has the form year-MM-dd, e.g. the year followed by "-03-05" for the example
		// above.
		convert_date_of_payment = str_year + "-" + covt_month + "-" + conv_date;
		convert_instruction = instructions.getText().toString();
		convert_bank_reef = bank_ref.getText().toString();

		// Checks run in this order: account number, bank reference, empty amount, low amount,
		// remarks. The first failure shows its dialog and nothing is sent; later fields are not
		// checked until it is corrected.
		if (convert_account_num.equals("")) {
			empty_account_name();
		} else if (convert_bank_reef.equals("")) {
			empty_txn_ref_empty();
		} else if (convert_amount.equals("")) {
			empty_amount_error();
		} else if (is_low_amount(amount.getText().toString())) {
			lowamount();
		} else if (convert_instruction.equals("")) {
			empty_message();
		} else {
			Intent payment_intent = new Intent(
					Payment_request_activity.this,
					Display_payment_result.class);
			// Display_payment_result receives the form under these keys, so renaming a key changes
			// what it is given.
			payment_intent.putExtra("custid", cust_id);
			payment_intent.putExtra("pass", pass_word);
			payment_intent.putExtra("amount", convert_amount);
			payment_intent.putExtra("banks_name", convert_bank_spinner);
			payment_intent.putExtra("account_number", convert_account_num);
			payment_intent.putExtra("date_of_pay", convert_date_of_payment);
			payment_intent.putExtra("bank_ref_number", convert_bank_reef);
			payment_intent.putExtra("instructions", convert_instruction);
			startActivity(payment_intent);
			// Clears the text inputs after launching the result screen; the activity stays open,
			// and the spinner choice and date are kept for a return visit.
			go_to_backstate();

			if (animation_name.equalsIgnoreCase("Default")) {
				overridePendingTransition(R.anim.left_to_right, 0);
			} else if (animation_name.equalsIgnoreCase("3D Flip")) {
				overridePendingTransition(R.anim.flip_3danimation, 0);
			} else if (animation_name.equalsIgnoreCase("Left To Right")) {
				overridePendingTransition(R.anim.left_to_right, 0);
			} else if (animation_name.equalsIgnoreCase("Right To Left")) {
				overridePendingTransition(R.anim.roatet_icon, 0);
			} else if (animation_name.equalsIgnoreCase("Top To Bottom")) {
				overridePendingTransition(R.anim.top_to_bottom, 0);
			} else if (animation_name.equalsIgnoreCase("Bottom To Up")) {
				overridePendingTransition(R.anim.slide_out_up, 0);
			} else if (animation_name.equalsIgnoreCase("Combo")) {
				overridePendingTransition(R.anim.combo, R.anim.combo);
			} else if (animation_name.equalsIgnoreCase("No Animation")) {
				overridePendingTransition(0, 0);
			} else {
				overridePendingTransition(R.anim.top_to_bottom, 0);
			}
		}

	}

	/**
	 * Each of the alert helpers below builds a cancelable dialog whose only button dismisses it,
	 * leaving the entered form values untouched.
	 */
	private void empty_amount_error() {
		AlertDialog.Builder builder1 = new AlertDialog.Builder(
				Payment_request_activity.this);
		builder1.setTitle("Empty Amount");
		builder1.setMessage("Please Enter Your Amount ?");
		builder1.setCancelable(true);
		builder1.setPositiveButton("Yes",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
					}
				});

		AlertDialog alert11 = builder1.create();
		alert11.show();
	}

	private void empty_account_name() {
		AlertDialog.Builder builder1 = new AlertDialog.Builder(
				Payment_request_activity.this);
		builder1.setTitle("Empty Bank Amount Name");
		builder1.setMessage("Please Enter Your Bank  Amount Nmae ?");
		builder1.setCancelable(true);
		builder1.setPositiveButton("Yes",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
					}
				});

		AlertDialog alert11 = builder1.create();
		alert11.show();
	}

	private void empty_txn_ref_empty() {
		AlertDialog.Builder builder1 = new AlertDialog.Builder(
				Payment_request_activity.this);
		builder1.setTitle("Empty Bank TXN/REF Number");
		builder1.setMessage("Please Enter Your Bank  TXN/REF Number ?");
		builder1.setCancelable(true);
		builder1.setPositiveButton("Yes",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
					}
				});

		AlertDialog alert11 = builder1.create();
		alert11.show();
	}

	private void empty_message() {

		AlertDialog.Builder builder1 = new AlertDialog.Builder(
				Payment_request_activity.this);
		builder1.setTitle("Empty Remarks");
		builder1.setMessage("Please Enter Your Remarks ?");
		builder1.setCancelable(true);
		builder1.setPositiveButton("Yes",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
					}
				});

		AlertDialog alert11 = builder1.create();
		alert11.show();
	}

	private void lowamount() {

		AlertDialog.Builder builder1 = new AlertDialog.Builder(
				Payment_request_activity.this);
		builder1.setTitle("Low Amount");
		builder1.setMessage("Please Increase your Amount ?");
		builder1.setCancelable(true);
		builder1.setPositiveButton("Yes",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
					}
				});

		AlertDialog alert11 = builder1.create();
		alert11.show();
	}

	/**
	 * Parses the text as an arbitrary-size integer, so very long digit strings do not overflow.
	 * Any NumberFormatException (decimals, spaces, letters, empty text) counts as low.
	 */
	private boolean is_low_amount(String value) {
		try {
			return new BigInteger(value).compareTo(BigInteger.valueOf(9)) <= 0;
		} catch (NumberFormatException e) {
			return true;
		}
	}

	/**
	 * Empties the four text inputs so the form is blank when the user comes back.
	 */
	private void go_to_backstate() {

		amount.setText("");
		account_number.setText("");
		instructions.setText("");
		bank_ref.setText("");
	}

	/**
	 * Runs on every resume, so a background colour chosen on another screen is applied when the
	 * user returns here.
	 */
	@Override
	protected void onResumeFragments() {

		super.onResumeFragments();
		change_theme_msg();
	}

	/**
	 * Maps the saved background name to a header colour, title text colour and button drawable.
	 * Matching is case-sensitive, unlike the animation names. An empty name leaves the layout's
	 * own styling, and any unlisted non-empty name gets the same look as "Default".
	 */
	private void change_theme_msg() {

		SharedPreferences appPrefs_matcher = getSharedPreferences(pkd + "_preferences_appstyle",
				MODE_PRIVATE);
		seting_bf_id = appPrefs_matcher.getString("app_background_id", "");
		seting_bg_name = appPrefs_matcher.getString(
				"app_background_color_name", "");

		if (!seting_bg_name.equals("")) {

			if (seting_bg_name.equals("Default")) {
				fgll_top.setBackgroundColor(Color.parseColor("#D97426"));
				titlemsg.setTextColor(Color.WHITE);

				btn.setBackgroundResource(R.drawable.buttonstyle);
				btn.setTextColor(Color.WHITE);

				bank_details.setBackgroundResource(R.drawable.buttonstyle);
				payment_proceduer.setBackgroundResource(R.drawable.buttonstyle);
			} else if (seting_bg_name.equals("Black")) {
				fgll_top.setBackgroundColor(Color.BLACK);
				titlemsg.setTextColor(Color.WHITE);

				btn.setBackgroundResource(R.drawable.black_ll);
				btn.setTextColor(Color.WHITE);

				bank_details.setBackgroundResource(R.drawable.black_ll);
				payment_proceduer.setBackgroundResource(R.drawable.black_ll);

			} else if (seting_bg_name.equals("White")) {
				fgll_top.setBackgroundColor(Color.WHITE);
				titlemsg.setTextColor(Color.BLACK);

				btn.setBackgroundResource(R.drawable.white_ll);
				btn.setTextColor(Color.BLACK);

				bank_details.setBackgroundResource(R.drawable.white_ll);
				bank_details.setTextColor(Color.BLACK);
				payment_proceduer.setBackgroundResource(R.drawable.white_ll);
				payment_proceduer.setTextColor(Color.BLACK);

			} else if (seting_bg_name.equals("Green")) {
				fgll_top.setBackgroundColor(Color.parseColor("#0d5f0d"));
				titlemsg.setTextColor(Color.WHITE);

				btn.setBackgroundResource(R.drawable.green_ll);
				btn.setTextColor(Color.WHITE);

				bank_details.setBackgroundResource(R.drawable.green_ll);
				payment_proceduer.setBackgroundResource(R.drawable.green_ll);

			} else if (seting_bg_name.equals("Red")) {
				fgll_top.setBackgroundColor(Color.RED);
				titlemsg.setTextColor(Color.WHITE);

				btn.setBackgroundResource(R.drawable.red_ll);
				btn.setTextColor(Color.WHITE);
				bank_details.setBackgroundResource(R.drawable.red_ll);
				payment_proceduer.setBackgroundResource(R.drawable.red_ll);
			} else if (seting_bg_name.equals("Brown")) {
				fgll_top.setBackgroundColor(Color.parseColor("#A52A2A"));
				titlemsg.setTextColor(Color.WHITE);

				btn.setBackgroundResource(R.drawable.brown_ll);
				btn.setTextColor(Color.WHITE);
				bank_details.setBackgroundResource(R.drawable.brown_ll);
				payment_proceduer.setBackgroundResource(R.drawable.brown_ll);

			} else if (seting_bg_name.equals("Yellow")) {
				fgll_top.setBackgroundColor(Color.parseColor("#FFFF00"));
				titlemsg.setTextColor(Color.BLACK);

				btn.setBackgroundResource(R.drawable.yellow_ll);
				btn.setTextColor(Color.BLACK);

				bank_details.setBackgroundResource(R.drawable.yellow_ll);
				bank_details.setTextColor(Color.BLACK);
				payment_proceduer.setBackgroundResource(R.drawable.yellow_ll);
				payment_proceduer.setTextColor(Color.BLACK);

			} else if (seting_bg_name.equals("Sienna")) {
				fgll_top.setBackgroundColor(Color.parseColor("#A0522D"));
				titlemsg.setTextColor(Color.WHITE);

				btn.setBackgroundResource(R.drawable.sienna_ll);
				btn.setTextColor(Color.WHITE);
				bank_details.setBackgroundResource(R.drawable.sienna_ll);
				payment_proceduer.setBackgroundResource(R.drawable.sienna_ll);

			} else if (seting_bg_name.equals("Pink")) {
				fgll_top.setBackgroundColor(Color.parseColor("#FF0198"));
				titlemsg.setTextColor(Color.WHITE);

				btn.setBackgroundResource(R.drawable.pnk_ll);
				btn.setTextColor(Color.WHITE);
				bank_details.setBackgroundResource(R.drawable.pnk_ll);
				payment_proceduer.setBackgroundResource(R.drawable.pnk_ll);

			} else if (seting_bg_name.equals("Purple")) {
				fgll_top.setBackgroundColor(Color.parseColor("#7E0B80"));
				titlemsg.setTextColor(Color.WHITE);

				btn.setBackgroundResource(R.drawable.purple_ll);
				btn.setTextColor(Color.WHITE);

				btn.setBackgroundResource(R.drawable.purple_ll);
				bank_details.setBackgroundResource(R.drawable.purple_ll);
				payment_proceduer.setBackgroundResource(R.drawable.purple_ll);

			} else if (seting_bg_name.equals("Orange")) {
				fgll_top.setBackgroundColor(Color.parseColor("#ECAB05"));
				titlemsg.setTextColor(Color.WHITE);

				btn.setBackgroundResource(R.drawable.orange_ll);

				bank_details.setBackgroundResource(R.drawable.orange_ll);
				bank_details.setTextColor(Color.WHITE);
				payment_proceduer.setBackgroundResource(R.drawable.orange_ll);

			} else if (seting_bg_name.equals("BurlyWood")) {
				fgll_top.setBackgroundColor(Color.parseColor("#DEB887"));
				titlemsg.setTextColor(Color.WHITE);

				btn.setBackgroundResource(R.drawable.brow_ll);
				btn.setTextColor(Color.WHITE);
				bank_details.setBackgroundResource(R.drawable.brow_ll);
				payment_proceduer.setBackgroundResource(R.drawable.brow_ll);
			} else if (seting_bg_name.equals("DarkGoldenRod")) {
				fgll_top.setBackgroundColor(Color.parseColor("#B8860B"));
				titlemsg.setTextColor(Color.WHITE);

				btn.setBackgroundResource(R.drawable.darkgoldennrod_ll);
				btn.setTextColor(Color.WHITE);
				bank_details.setBackgroundResource(R.drawable.darkgoldennrod_ll);
				payment_proceduer
						.setBackgroundResource(R.drawable.darkgoldennrod_ll);
			} else if (seting_bg_name.equals("DarkSlateGray")) {
				fgll_top.setBackgroundColor(Color.parseColor("#2F4F4F"));
				titlemsg.setTextColor(Color.WHITE);

				btn.setBackgroundResource(R.drawable.darkslategray_ll);
				btn.setTextColor(Color.WHITE);
				bank_details.setBackgroundResource(R.drawable.darkslategray_ll);
				payment_proceduer
						.setBackgroundResource(R.drawable.darkslategray_ll);
			} else {
				fgll_top.setBackgroundColor(Color.parseColor("#D97426"));
				titlemsg.setTextColor(Color.WHITE);

				btn.setBackgroundResource(R.drawable.buttonstyle);
				btn.setTextColor(Color.WHITE);

				bank_details.setBackgroundResource(R.drawable.buttonstyle);
				payment_proceduer.setBackgroundResource(R.drawable.buttonstyle);

			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Only the first Back event is intercepted; repeat events from holding the key go to
		// super.onKeyDown.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
			exit_now();
			// Returning false after showing the dialog means the activity is not closed until the
			// user answers.
			return false;
		}

		return super.onKeyDown(keyCode, event);
	}

	/**
	 * The dialog cannot be dismissed by tapping outside or pressing Back, so the user must pick
	 * one of its two buttons. Yes finishes with the configured transition, and No only dismisses
	 * the dialog.
	 */
	private void exit_now() {
		AlertDialog.Builder builder1 = new AlertDialog.Builder(
				Payment_request_activity.this);
		builder1.setTitle("Exite");
		builder1.setMessage("Are You Sure ?");
		builder1.setCancelable(false);
		builder1.setPositiveButton("Yes",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
						finish();
						if (animation_name.equalsIgnoreCase("Default")) {
							overridePendingTransition(R.anim.left_to_right, 0);
						} else if (animation_name.equalsIgnoreCase("3D Flip")) {
							overridePendingTransition(R.anim.flip_3danimation,
									0);
						} else if (animation_name
								.equalsIgnoreCase("Left To Right")) {
							overridePendingTransition(R.anim.left_to_right, 0);
						} else if (animation_name
								.equalsIgnoreCase("Right To Left")) {
							overridePendingTransition(R.anim.roatet_icon, 0);
						} else if (animation_name
								.equalsIgnoreCase("Top To Bottom")) {
							overridePendingTransition(R.anim.top_to_bottom, 0);
						} else if (animation_name
								.equalsIgnoreCase("Bottom To Up")) {
							overridePendingTransition(R.anim.slide_out_up, 0);
						} else if (animation_name.equalsIgnoreCase("Combo")) {
							overridePendingTransition(R.anim.combo, R.anim.combo);
						} else if (animation_name
								.equalsIgnoreCase("No Animation")) {
							overridePendingTransition(0, 0);
						} else {
							overridePendingTransition(R.anim.top_to_bottom, 0);
						}
					}
				});

		builder1.setNegativeButton("No", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();

			}
		});

		AlertDialog alert11 = builder1.create();
		alert11.show();
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Paired with activityStop in onStop so the tracker sees this screen's visible lifetime.
		EasyTracker.getInstance(Payment_request_activity.this).activityStart(
				this);
	}

	@Override
	public void onStop() {
		super.onStop();
		EasyTracker.getInstance(Payment_request_activity.this).activityStop(
				this);
	}

	@Override
	protected void onDestroy() {
		// The ad view exists only when the online branch ran, so it is destroyed only when it is
		// non-null.
		if (mAdView != null) mAdView.destroy();
		super.onDestroy();
		finish();
	}

}
