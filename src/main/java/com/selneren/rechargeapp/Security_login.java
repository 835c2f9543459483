/*
 * Decides at launch whether a PIN must be entered and, if so, compares the typed text with the PIN
 * stored in preferences before moving on. onCreate builds the banner ad and reads the file named
 * from the package name plus _preferences. An empty status opens Main_activity, a Pin_status of
 * disable skips to Session_login_check, and otherwise the PIN form stays up. A text watcher and
 * the button listener both swap the tick or cross icon at the right edge of the field, and tapping
 * the second image opens Forget_Pin_finder. onResumeFragments recolours the header and button from
 * the style preferences.
 */
package com.selneren.rechargeapp;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class Security_login extends FragmentActivity {
	EditText pass;
	LinearLayout fgll_top;
	Button btn;
	TextView txt_ttl, txt_msgs;
	ImageView img_ttl;
	/**
	 * match_password is the stored PIN, loaded once in onCreate; convert_pass holds the field text
	 * taken at each button tap.
	 */
	String match_password, convert_pass;
	/**
	 * Assigned before setContentView and used to name both the PIN preferences file and the style
	 * preferences file.
	 */
	public static String pkd;
	String seting_bf_id, seting_bg_name;
	ImageView forget_ing;
	private AdView mAdView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pkd = getApplicationContext().getPackageName();
		setContentView(R.layout.pinloginfirstscreen);
	    mAdView=new AdView(this);
	    mAdView.setAdUnitId(getResources().getString(R.string.ad_unit_id));
	    mAdView.setAdSize(AdSize.BANNER);
   		RelativeLayout layout =(RelativeLayout) findViewById(R.id.mainLayout);
   		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
   		layout.addView(mAdView,params);
   		AdRequest adRequest = new AdRequest.Builder()
   		.build();
   		mAdView.loadAd(adRequest);
   		ConnectivityManager cm_one_new =
  		      (ConnectivityManager)  getSystemService(Context.CONNECTIVITY_SERVICE);
  		NetworkInfo ni_one_new = cm_one_new.getActiveNetworkInfo();
  		// getActiveNetworkInfo returns null when no network is active, and the banner is then
  		// collapsed with GONE.
  		if (ni_one_new == null) {
  		  mAdView.setVisibility(View.GONE);
  		} else {
  		  mAdView.setVisibility(View.VISIBLE);
  		}
		fgll_top = (LinearLayout) findViewById(R.id.ll_layout);
		pass = (EditText) findViewById(R.id.editText1);
		btn = (Button) findViewById(R.id.button1);
		txt_ttl = (TextView) findViewById(R.id.textView1);
		img_ttl = (ImageView) findViewById(R.id.imageView1);
		img_ttl.setImageResource(R.drawable.llk);
		forget_ing = (ImageView) findViewById(R.id.imageView2);
		txt_msgs = (TextView) findViewById(R.id.err_msg);
		txt_msgs.setVisibility(View.GONE);
		txt_ttl.setText("Login");
		SharedPreferences appPrefs = getSharedPreferences(pkd + "_preferences",
				MODE_PRIVATE);
		// Missing keys read as empty strings, so a store with no status value routes straight to
		// Main_activity.
		String pin = appPrefs.getString("Pin_status", "");
		match_password = appPrefs.getString("Pin_code_password", "");
		String sts = appPrefs.getString("status", "");
		String chk = "disable";
		// Both redirect branches finish this screen, but onCreate keeps running and still attaches
		// the listeners below.
		if (sts.equals("")) {
			Intent gotonext = new Intent(Security_login.this,
					Main_activity.class);
			startActivity(gotonext);
			finish();
			overridePendingTransition(R.anim.left_to_right, 0);
		} else if (pin.equals(chk)) {
			Intent gotonext = new Intent(Security_login.this,
					Session_login_check.class);
			startActivity(gotonext);
			finish();
			overridePendingTransition(R.anim.left_to_right, 0);
		}
		// Only afterTextChanged acts. Each edit hides the error message, then shows the ok icon
		// when the field holds at least one character or the not-ok icon when it is empty.
		pass.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				txt_msgs.setVisibility(View.GONE);
				if (s.length() > 0) {
					Drawable myIcon22 = getResources().getDrawable(
							R.drawable.okiconimgnew);
					// setCompoundDrawables draws a drawable only with bounds already set, so each
					// icon gets bounds equal to its intrinsic size before it is placed at the
					// right of the field.
					myIcon22.setBounds(new Rect(0, 0, myIcon22
							.getIntrinsicWidth(), myIcon22.getIntrinsicHeight()));
					pass.setCompoundDrawables(null, null, myIcon22, null);

				} else {
					Drawable myIcon22 = getResources().getDrawable(
							R.drawable.notokimg);
					myIcon22.setBounds(new Rect(0, 0, myIcon22
							.getIntrinsicWidth(), myIcon22.getIntrinsicHeight()));
					pass.setCompoundDrawables(null, null, myIcon22, null);

				}

			}

		});
		btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Closes the soft keyboard using the window token of the currently focused view
				// before the input is checked.
				InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

				inputManager.hideSoftInputFromWindow(getCurrentFocus()
						.getWindowToken(),
						InputMethodManager.HIDE_NOT_ALWAYS);

				convert_pass = pass.getText().toString();
				// Empty input only marks the field with the not-ok icon and shows no message.
				if (pass.getText().toString().length() < 1) {
					Drawable myIcon22 = getResources().getDrawable(
							R.drawable.notokimg);
					myIcon22.setBounds(new Rect(0, 0, myIcon22
							.getIntrinsicWidth(), myIcon22.getIntrinsicHeight()));
					pass.setCompoundDrawables(null, null, myIcon22, null);
				} else if (!convert_pass.equals(match_password)) {
					Drawable myIcon22 = getResources().getDrawable(
							R.drawable.notokimg);
					myIcon22.setBounds(new Rect(0, 0, myIcon22
							.getIntrinsicWidth(), myIcon22.getIntrinsicHeight()));
					pass.setCompoundDrawables(null, null, myIcon22, null);
					pass.setText("");
					txt_msgs.setVisibility(View.VISIBLE);
					txt_msgs.setText("Invalid Security Pin");
				} else {
					txt_msgs.setVisibility(View.GONE);
					pass.setText("");
					Intent gotonext = new Intent(Security_login.this,
							Session_login_check.class);
					startActivity(gotonext);
					finish();
					overridePendingTransition(R.anim.left_to_right, 0);
				}

			}
		});
		forget_ing.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Forget_Pin_finder is opened without finishing this screen, so backing out of it
				// returns here.
				Intent fg_s_intent = new Intent(Security_login.this,
						Forget_Pin_finder.class);
				startActivity(fg_s_intent);

				overridePendingTransition(R.anim.roatet_icon, 0);
			}
		});
	}

	@Override
	protected void onResumeFragments() {
		super.onResumeFragments();
		change_theme_msg();
	}

	/**
	 * Every named theme and the unrecognised-name fallback set both the button background and its
	 * text colour. White and Yellow use black title and button text, and all others use white. An
	 * empty stored name changes nothing.
	 */
	private void change_theme_msg() {
		SharedPreferences appPrefs_matcher = getSharedPreferences(pkd
				+ "_preferences_appstyle", MODE_PRIVATE);
		seting_bf_id = appPrefs_matcher.getString("app_background_id",
				"");
		seting_bg_name = appPrefs_matcher.getString(
				"app_background_color_name", "");

		if (!seting_bg_name.equals("")) {

			if (seting_bg_name.equals("Default")) {
				fgll_top.setBackgroundColor(Color.parseColor("#D97426"));
				txt_ttl.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.buttonstyle);
				btn.setTextColor(Color.WHITE);
			} else if (seting_bg_name.equals("Black")) {
				fgll_top.setBackgroundColor(Color.BLACK);
				txt_ttl.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.black_ll);
				btn.setTextColor(Color.WHITE);
			} else if (seting_bg_name.equals("White")) {
				fgll_top.setBackgroundColor(Color.WHITE);
				txt_ttl.setTextColor(Color.BLACK);
				btn.setBackgroundResource(R.drawable.white_ll);
				btn.setTextColor(Color.BLACK);
			} else if (seting_bg_name.equals("Green")) {
				fgll_top.setBackgroundColor(Color.parseColor("#0d5f0d"));
				txt_ttl.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.green_ll);
				btn.setTextColor(Color.WHITE);
			} else if (seting_bg_name.equals("Red")) {
				fgll_top.setBackgroundColor(Color.RED);
				txt_ttl.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.red_ll);
				btn.setTextColor(Color.WHITE);
			} else if (seting_bg_name.equals("Brown")) {
				fgll_top.setBackgroundColor(Color.parseColor("#A52A2A"));
				txt_ttl.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.brown_ll);
				btn.setTextColor(Color.WHITE);
			} else if (seting_bg_name.equals("Yellow")) {
				fgll_top.setBackgroundColor(Color.parseColor("#FFFF00"));
				txt_ttl.setTextColor(Color.BLACK);
				btn.setBackgroundResource(R.drawable.yellow_ll);
				btn.setTextColor(Color.BLACK);
			} else if (seting_bg_name.equals("Sienna")) {
				fgll_top.setBackgroundColor(Color.parseColor("#A0522D"));
				txt_ttl.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.sienna_ll);
				btn.setTextColor(Color.WHITE);
			} else if (seting_bg_name.equals("Pink")) {
				fgll_top.setBackgroundColor(Color.parseColor("#FF0198"));
				txt_ttl.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.pnk_ll);
				btn.setTextColor(Color.WHITE);
			} else if (seting_bg_name.equals("Purple")) {
				fgll_top.setBackgroundColor(Color.parseColor("#7E0B80"));
				txt_ttl.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.purple_ll);
				btn.setTextColor(Color.WHITE);
			} else if (seting_bg_name.equals("Orange")) {
				fgll_top.setBackgroundColor(Color.parseColor("#ECAB05"));
				txt_ttl.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.orange_ll);
				btn.setTextColor(Color.WHITE);
			} else if (seting_bg_name.equals("BurlyWood")) {
				fgll_top.setBackgroundColor(Color.parseColor("#DEB887"));
				
				btn.setBackgroundResource(R.drawable.brow_ll);
				btn.setTextColor(Color.WHITE);
				txt_ttl.setTextColor(Color.WHITE);
			} else if (seting_bg_name.equals("DarkGoldenRod")) {
				fgll_top.setBackgroundColor(Color.parseColor("#B8860B"));
				txt_ttl.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.darkgoldennrod_ll);
				btn.setTextColor(Color.WHITE);
			} else if (seting_bg_name.equals("DarkSlateGray")) {
				fgll_top.setBackgroundColor(Color.parseColor("#2F4F4F"));
				txt_ttl.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.darkslategray_ll);
				btn.setTextColor(Color.WHITE);
			}

			else {
				fgll_top.setBackgroundColor(Color.parseColor("#D97426"));
				txt_ttl.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.buttonstyle);
				btn.setTextColor(Color.WHITE);
			}

		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back event (repeat count 0) is consumed; repeats and other keys go to the
		// default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {

			event_orginize();
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Back always closes this screen with the left_to_right transition, whatever animation is
	 * stored in the style preferences.
	 */
	private void event_orginize() {
		finish();
		overridePendingTransition(R.anim.left_to_right, 0);
	}

	@Override
	protected void onStart() {
		super.onStart();
		// The analytics start here and the stop in onStop bracket the period the screen is
		// visible.
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}

	@Override
	protected void onPause() {
		// The ad pauses before the superclass pause and resumes after the superclass resume,
		// keeping it active only while the activity is.
		mAdView.pause();
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		mAdView.resume();
	}

	@Override
	protected void onDestroy() {
		// The ad view is destroyed before the superclass teardown, and finish is then called on
		// the already-destroying activity.
		mAdView.destroy();
		super.onDestroy();
		finish();
	}

}
