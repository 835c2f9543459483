/*
 * Shows a form where the user enters a transaction id and sends a status check by one of two
 * routes, chosen once in onCreate from the stored service_type. "GPRS" opens Trans_sts_chk_request
 * with the stored customer id, password and the entered id. Any other value, including an empty
 * one, opens Sms_recharing_script with the stored user id. Both routes show an alert on an empty
 * id and clear the field after starting the next screen. Settings come from two preference files
 * named after the package name in pkd: one holds credentials and service type, the other the
 * transition animation and the colour theme applied in onResumeFragments.
 */
package com.selneren.rechargeapp;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.view.View;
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

public class Check_trans_status extends FragmentActivity {
	TextView titlemsg;
	ImageView img;
	Button btn;
	LinearLayout fgll_top;
	/**
	 * Filled at click time from preferences and the text field; the seting_ fields are filled by
	 * change_theme_msg.
	 */
	String convert_tran, cust_id, pass_word, seting_bf_id, seting_bg_name;
	private AdView mAdView;
	EditText trans;
	/**
	 * Package name set in onCreate, which builds both preference file names from it.
	 * change_theme_msg and the click handlers therefore depend on onCreate having run first.
	 */
	public static String pkd;
	/**
	 * Transition style read once in onCreate and compared case-insensitively in the GPRS click
	 * handler and on Back. The empty default matches no branch, so the system transition is kept.
	 */
	String animation_name;
	String animation_value = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.checktransts);
		// The banner is built in code and appended to mainLayout at full width and wrapped height.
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
		// getActiveNetworkInfo returns null when no network is active. The banner is then hidden,
		// but its load request has already been issued above.
		ConnectivityManager cm_one_new = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo ni_one_new = cm_one_new.getActiveNetworkInfo();
		if (ni_one_new == null) {
			mAdView.setVisibility(View.GONE);
		} else {
			mAdView.setVisibility(View.VISIBLE);
		}
		pkd = getApplicationContext().getPackageName();
		SharedPreferences appPrefs_matcher = getSharedPreferences(pkd
				+ "_preferences_appstyle", Context.MODE_PRIVATE);
		appPrefs_matcher.getString("animation_id", "");
		animation_name = appPrefs_matcher.getString("animation_type", "");
		animation_value = animation_name;
		FragmentManager fm = getSupportFragmentManager();
		Sub_fragment sub_fragment = (Sub_fragment) fm
				.findFragmentById(R.id.fragment1);
		fgll_top = (LinearLayout) findViewById(R.id.ll_layout);
		titlemsg = (TextView) findViewById(R.id.textView1);
		img = (ImageView) findViewById(R.id.imageView1);
		trans = (EditText) findViewById(R.id.editText1);
		btn = (Button) findViewById(R.id.button1);
		img.setBackgroundResource(R.drawable.statuss);
		titlemsg.setText("Transaction Status");
		SharedPreferences appPrefs_one = getSharedPreferences(pkd
				+ "_preferences", Context.MODE_PRIVATE);
		String on_service = appPrefs_one.getString("service_type", "");
		// The route is fixed when the screen is created, so a change to service_type takes effect
		// only the next time onCreate runs.
		if (on_service.equals("GPRS")) {
			btn.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					// Credentials are re-read on each click, so values saved after this screen
					// opened are still used.
					SharedPreferences appPrefs_status_chk = getSharedPreferences(
							pkd + "_preferences", Context.MODE_PRIVATE);
					cust_id = appPrefs_status_chk.getString("Customer_id", "");
					pass_word = appPrefs_status_chk.getString("password", "");
					convert_tran = trans.getText().toString();
					// Only an exactly empty string counts as missing; an id made of spaces is sent
					// as is.
					if (convert_tran.equals("")) {
						empty_txt_id();

					} else {
						Intent go_to = new Intent(Check_trans_status.this,
								Trans_sts_chk_request.class);
						go_to.putExtra("custmor_id", cust_id);
						go_to.putExtra("password", pass_word);
						go_to.putExtra("txt_id", convert_tran);
						startActivity(go_to);
						// Clearing after startActivity means the field is empty when the user
						// comes back here.
						go_to_back_state();
						// Called right after startActivity, so the first argument is the incoming
						// screen's animation. The exit animation is 0 except for Combo, which uses
						// the same resource for both. A name matching no branch leaves the system
						// default.
						if (animation_name.equalsIgnoreCase("Default")) {

							overridePendingTransition(R.anim.left_to_right, 0);
						} else if (animation_name
								.equalsIgnoreCase("3D Flip")) {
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
							overridePendingTransition(R.anim.slide_out_up, 0);
						} else if (animation_name
								.equalsIgnoreCase("Bottom To Up")) {
							overridePendingTransition(R.anim.slide_out_up, 0);
						} else if (animation_name
								.equalsIgnoreCase("Combo")) {
							overridePendingTransition(R.anim.combo, R.anim.combo);
						} else if (animation_name
								.equalsIgnoreCase("No Animation")) {
							overridePendingTransition(0, 0);
						}

					}
				}
			});
		} else {
			btn.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					SharedPreferences appPrefs_status_chk = getSharedPreferences(
							pkd + "_preferences", Context.MODE_PRIVATE);
					// The SMS route sends the stored userid with a fixed title, and passes the
					// transaction id under the moblimnumber key.
					String user_id = appPrefs_status_chk
							.getString("userid", "");
					String TITLE = "Check Transaction status";
					convert_tran = trans.getText().toString();
					if (convert_tran.equals("")) {
						empty_txt_id();
					} else {
						Intent sms_intent_recharge = new Intent(
								Check_trans_status.this,
								Sms_recharing_script.class);
						sms_intent_recharge.putExtra("title", TITLE);
						sms_intent_recharge.putExtra("userid", user_id);
						sms_intent_recharge.putExtra("moblimnumber",
								convert_tran);
						startActivity(sms_intent_recharge);
						go_to_back_state();

					}
				}
			});
		}

	}

	/**
	 * A cancelable alert whose Ok button only dismisses it; the form and its route are unchanged.
	 */
	private void empty_txt_id() {
		AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
		builder1.setTitle("Empty Transaction Id");
		builder1.setMessage("Please Enter Your Transaction Id");
		builder1.setCancelable(true);
		builder1.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
			}
		});
		AlertDialog alert11 = builder1.create();
		alert11.show();
	}

	private void go_to_back_state() {
		trans.setText("");
	}

	/**
	 * The theme is reapplied on every resume, so a colour chosen on another screen shows when the
	 * user returns here.
	 */
	@Override
	protected void onResumeFragments() {
		super.onResumeFragments();
		change_theme_msg();
	}

	/**
	 * Colours the header bar, title and button from app_background_color_name. An empty value
	 * leaves the layout's own colours, and an unrecognized name falls back to the Default look.
	 * For example, "Yellow" sets the header to #FFFF00 with black title and button text. White and
	 * Yellow are the only choices with black text; all others use white.
	 */
	private void change_theme_msg() {
		SharedPreferences appPrefs_matcher = getSharedPreferences(pkd
				+ "_preferences_appstyle", Context.MODE_PRIVATE);
		seting_bf_id = appPrefs_matcher.getString("app_background_id", "");
		seting_bg_name = appPrefs_matcher.getString(
				"app_background_color_name", "");
		if (!seting_bg_name.equals("")) {
			if (seting_bg_name.equals("Default")) {
				fgll_top.setBackgroundColor(Color.parseColor("#D97426"));
				titlemsg.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.buttonstyle);
				btn.setTextColor(Color.WHITE);
			} else if (seting_bg_name.equals("Black")) {
				fgll_top.setBackgroundColor(Color.BLACK);
				titlemsg.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.black_ll);
				btn.setTextColor(Color.WHITE);
			} else if (seting_bg_name.equals("White")) {
				fgll_top.setBackgroundColor(Color.WHITE);
				titlemsg.setTextColor(Color.BLACK);
				btn.setBackgroundResource(R.drawable.white_ll);
				btn.setTextColor(Color.BLACK);
			} else if (seting_bg_name.equals("Green")) {
				fgll_top.setBackgroundColor(Color.parseColor("#0d5f0d"));
				titlemsg.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.green_ll);
				btn.setTextColor(Color.WHITE);
			} else if (seting_bg_name.equals("Red")) {
				fgll_top.setBackgroundColor(Color.RED);
				titlemsg.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.red_ll);
				btn.setTextColor(Color.WHITE);
			} else if (seting_bg_name.equals("Brown")) {
				fgll_top.setBackgroundColor(Color.parseColor("#A52A2A"));
				titlemsg.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.brown_ll);
				btn.setTextColor(Color.WHITE);
			} else if (seting_bg_name.equals("Yellow")) {
				fgll_top.setBackgroundColor(Color.parseColor("#FFFF00"));
				titlemsg.setTextColor(Color.BLACK);
				btn.setBackgroundResource(R.drawable.yellow_ll);
				btn.setTextColor(Color.BLACK);
			} else if (seting_bg_name.equals("Sienna")) {
				fgll_top.setBackgroundColor(Color.parseColor("#A0522D"));
				titlemsg.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.sienna_ll);
				btn.setTextColor(Color.WHITE);
			} else if (seting_bg_name.equals("Pink")) {
				fgll_top.setBackgroundColor(Color.parseColor("#FF0198"));
				titlemsg.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.pnk_ll);
				btn.setTextColor(Color.WHITE);
			} else if (seting_bg_name.equals("Purple")) {
				fgll_top.setBackgroundColor(Color.parseColor("#7E0B80"));
				titlemsg.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.purple_ll);
				btn.setTextColor(Color.WHITE);
			} else if (seting_bg_name.equals("Orange")) {
				fgll_top.setBackgroundColor(Color.parseColor("#ECAB05"));
				titlemsg.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.orange_ll);
				btn.setTextColor(Color.WHITE);
			} else if (seting_bg_name.equals("BurlyWood")) {
				fgll_top.setBackgroundColor(Color.parseColor("#DEB887"));
				titlemsg.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.brow_ll);
				btn.setTextColor(Color.WHITE);
			} else if (seting_bg_name.equals("DarkGoldenRod")) {
				fgll_top.setBackgroundColor(Color.parseColor("#B8860B"));
				titlemsg.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.darkgoldennrod_ll);
				btn.setTextColor(Color.WHITE);
			} else if (seting_bg_name.equals("DarkSlateGray")) {
				fgll_top.setBackgroundColor(Color.parseColor("#2F4F4F"));
				titlemsg.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.darkslategray_ll);
				btn.setTextColor(Color.WHITE);
			} else {
				fgll_top.setBackgroundColor(Color.parseColor("#D97426"));
				titlemsg.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.buttonstyle);
				btn.setTextColor(Color.WHITE);
			}
		}

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first key-down of a held Back key is handled here; repeats fall through to the
		// default handler.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			event_orginize();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * finish comes first and the transition is set right after, so the chosen animation applies to
	 * leaving this screen. The name-to-animation mapping matches the GPRS click handler.
	 */
	private void event_orginize() {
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
	protected void onStart() {
		super.onStart();
		// Get an Analytics tracker to report app starts & uncaught exceptions
		// etc.
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		// Stop the analytics tracking
		EasyTracker.getInstance(this).activityStop(this);
	}

	@Override
	protected void onPause() {
		// The ad pauses before the activity pauses, resumes after it resumes, and is destroyed
		// before super.onDestroy.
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
		mAdView.destroy();
		super.onDestroy();
	}

}
