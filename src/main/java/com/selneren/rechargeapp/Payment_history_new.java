/*
 * Lets the user pick a payment request type and a date, then opens Payment_history with a
 * two-digit type code and a zero-padded day-month-year string as extras. onCreate sets up a banner
 * ad that stays hidden while no network is active, reads the saved transition style once and wires
 * the button. onResumeFragments re-reads the saved colour theme on every resume, so it depends on
 * the views and pkd that onCreate sets first. The stored animation name picks the transition both
 * when the next screen opens and when the back key closes this one, and the analytics tracker is
 * started and stopped with the activity.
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
import android.view.KeyEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class Payment_history_new extends FragmentActivity {
	Spinner spin;
	ArrayAdapter<String> adapter;
	Button btn;
	DatePicker date_pick;
	/**
	 * request_convert keeps the code of the last matched request type; conv_date and covt_month
	 * hold the day and month padded to two digits.
	 */
	String request_convert,covt_month, conv_date;
	ImageView img;
	TextView txt;
	LinearLayout fgll_top;
	String seting_bf_id, seting_bg_name;
	private AdView mAdView;
	/**
	 * Read once in onCreate, so a style changed elsewhere only takes effect when this activity is
	 * created again.
	 */
	String animation_name;
	String animation_value = "";
	String getversionfrom_tt;
	/**
	 * Set in onCreate and used to build the preferences file name
	 * "<package>_preferences_appstyle", which change_theme_msg also reads.
	 */
	public static String pkd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.payment_history_new);
		// ad

		mAdView = new AdView(this);
		mAdView.setAdUnitId(getResources().getString(R.string.ad_unit_id));

		mAdView.setAdSize(AdSize.BANNER);

		RelativeLayout layout = (RelativeLayout) findViewById(R.id.mainLayout);

		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);

		// The banner goes into mainLayout at full width and content height.
		layout.addView(mAdView, params);

		AdRequest adRequest = new AdRequest.Builder().build();

		mAdView.loadAd(adRequest);
		ConnectivityManager cm_one_new = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

		// hide the banner when there is no active network
		NetworkInfo ni_one_new = cm_one_new.getActiveNetworkInfo();
		// getActiveNetworkInfo returns null when no network is active; GONE then removes the
		// banner from the layout so it takes no space, although the request above was still made.
		if (ni_one_new == null) {
			mAdView.setVisibility(View.GONE);
		} else {
			mAdView.setVisibility(View.VISIBLE);
		}
		pkd = getApplicationContext().getPackageName();
		SharedPreferences appPrefs_matcher = getSharedPreferences(pkd
				+ "_preferences_appstyle", MODE_PRIVATE);
		appPrefs_matcher.getString("animation_id", "");
		// An empty default matches none of the transition branches below, so no custom animation
		// is applied and the system default is used.
		animation_name = appPrefs_matcher.getString("animation_type", "");
		animation_value = animation_name;

		fgll_top = (LinearLayout) findViewById(R.id.ll_layout);
		img = (ImageView) findViewById(R.id.imageView1);
		txt = (TextView) findViewById(R.id.textView1);
		spin = (Spinner) findViewById(R.id.spinner1);
		date_pick = (DatePicker) findViewById(R.id.datePicker1);
		btn = (Button) findViewById(R.id.button1);
		img = (ImageView) findViewById(R.id.imageView1);

		btn.setTextSize(20);

		// The spinner text comes from this string array, so the labels compared in the click
		// handler must match its entries, ignoring case.
		adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, getResources()
						.getStringArray(R.array.request_type_send));
		adapter.setDropDownViewResource(R.layout.list_item);
		spin.setAdapter(adapter);
		txt.setText("Payment History");
		img.setImageResource(R.drawable.reports);

		btn.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// map the selected request type to its code
				String get_request = spin.getSelectedItem().toString();
				if (get_request.equalsIgnoreCase("Proceeded by Request")) {
					request_convert = "05";
				} else if (get_request
						.equalsIgnoreCase("Recieved by Request")) {
					request_convert = "06";
				} else if (get_request.equalsIgnoreCase("Recieved by Push")) {
					request_convert = "01";
				} else if (get_request.equalsIgnoreCase("Proceeded by Push")) {
					request_convert = "02";
				} else if (get_request
						.equalsIgnoreCase("Reversed from Downline")) {
					request_convert = "03";
				} else if (get_request.equalsIgnoreCase("Reversed to Upline")) {
					request_convert = "04";
				}
				// "Select Type" is the placeholder entry, so choosing it shows the error dialog
				// instead of opening the history screen.
				if (get_request.equalsIgnoreCase("Select Type")) {
					invalid_alert_show();
				} else {

					int dd = date_pick.getDayOfMonth();
					// DatePicker months start at zero, so index 2 becomes month 3.
					int mm = date_pick.getMonth() + 1;
					int yy = date_pick.getYear();

					String days = Integer.toString(dd);
					String months = Integer.toString(mm);
					String yeasr = Integer.toString(yy);

					// Values up to 9 get a leading zero: day 7 becomes "07", while month 11 stays
					// "11". The year is not padded.
					if (Integer.parseInt(days) <= 9) {
						conv_date = "0" + days;
					} else {
						conv_date = days;
					}
					if (Integer.parseInt(months) <= 9) {
						covt_month = "0" + months;
					} else {
						covt_month = months;
					}

					// Day 7 with month index 2 gives "07-03-" followed by the four-digit year.
					String get_date_of_birth = conv_date + "-" + covt_month
							+ "-" + yeasr;
					final Intent post_intent = new Intent(
							Payment_history_new.this, Payment_history.class);
					post_intent.putExtra("REQUEST_TYPE", request_convert);
					post_intent.putExtra("REQUEST_DATE", get_date_of_birth);
					startActivity(post_intent);
					// Called straight after startActivity so the transition applies to opening the
					// next screen; only the enter animation is set, and the exit animation is 0.
					if (animation_name.equalsIgnoreCase("Default")) {
						overridePendingTransition(R.anim.left_to_right, 0);
					}else if (animation_name.equalsIgnoreCase("3D Flip")) {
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
						// Combo uses the same animation for both the entering and the exiting
						// screen.
						overridePendingTransition(R.anim.combo, R.anim.combo);
					} else if (animation_name.equalsIgnoreCase("No Animation")) {
						overridePendingTransition(0, 0);
					}

				}

			}
		});

	}

	/**
	 * Cancelling is turned off, so only the Ok button closes the dialog and the user stays on this
	 * screen.
	 */
	private void invalid_alert_show() {
		AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
		builder1.setTitle("Request tpe error");
		builder1.setMessage("Please select one opetion");
		builder1.setCancelable(false);
		builder1.setPositiveButton("Ok",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
					}
				});

		AlertDialog alert11 = builder1.create();
		alert11.show();
	}

	/**
	 * Runs on every resume, so a theme picked on another screen is applied when the user comes
	 * back here.
	 */
	protected void onResumeFragments() {
		super.onResumeFragments();
		change_theme_msg();
	}

	private void change_theme_msg() {
		SharedPreferences appPrefs_matcher = getSharedPreferences(pkd
				+ "_preferences_appstyle", MODE_PRIVATE);
		seting_bf_id = appPrefs_matcher.getString("app_background_id", "");
		seting_bg_name = appPrefs_matcher.getString(
				"app_background_color_name", "");

		// With no saved theme the layout keeps the colours from its XML. A name not listed here
		// falls through to the final branch, which matches Default.
		if (!seting_bg_name.equals("")) {
			if (seting_bg_name.equals("Default")) {
				fgll_top.setBackgroundColor(Color.parseColor("#D97426"));
				txt.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.buttonstyle);
			} else if (seting_bg_name.equals("Black")) {
				fgll_top.setBackgroundColor(Color.BLACK);
				txt.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.black_ll);

			} else if (seting_bg_name.equals("White")) {
				fgll_top.setBackgroundColor(Color.parseColor("#F0F0F0"));
				txt.setTextColor(Color.BLACK);
				btn.setBackgroundResource(R.drawable.white_ll);
				// Branches that don't call setTextColor on btn keep its current text colour, which
				// can come from a theme applied earlier in this activity's life.
				btn.setTextColor(Color.BLACK);
			} else if (seting_bg_name.equals("Green")) {
				fgll_top.setBackgroundColor(Color.parseColor("#0d5f0d"));
				txt.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.green_ll);
			} else if (seting_bg_name.equals("Red")) {
				fgll_top.setBackgroundColor(Color.RED);
				txt.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.red_ll);
			} else if (seting_bg_name.equals("Brown")) {
				fgll_top.setBackgroundColor(Color.parseColor("#A52A2A"));
				txt.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.brown_ll);
			} else if (seting_bg_name.equals("Yellow")) {
				fgll_top.setBackgroundColor(Color.parseColor("#FFFF00"));
				txt.setTextColor(Color.BLACK);
				btn.setBackgroundResource(R.drawable.yellow_ll);
				btn.setTextColor(Color.BLACK);
			} else if (seting_bg_name.equals("Sienna")) {
				fgll_top.setBackgroundColor(Color.parseColor("#A0522D"));
				txt.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.sienna_ll);
				btn.setTextColor(Color.WHITE);
			} else if (seting_bg_name.equals("Pink")) {
				fgll_top.setBackgroundColor(Color.parseColor("#FF0198"));
				txt.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.pnk_ll);
				btn.setTextColor(Color.WHITE);
			} else if (seting_bg_name.equals("Purple")) {
				fgll_top.setBackgroundColor(Color.parseColor("#7E0B80"));
				txt.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.purple_ll);
				btn.setTextColor(Color.WHITE);
			} else if (seting_bg_name.equals("Orange")) {
				fgll_top.setBackgroundColor(Color.parseColor("#ECAB05"));
				txt.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.orange_ll);
				btn.setTextColor(Color.WHITE);

			} else if (seting_bg_name.equals("BurlyWood")) {
				fgll_top.setBackgroundColor(Color.parseColor("#DEB887"));
				txt.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.brow_ll);
				btn.setTextColor(Color.WHITE);
			} else if (seting_bg_name.equals("DarkGoldenRod")) {
				fgll_top.setBackgroundColor(Color.parseColor("#B8860B"));
				txt.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.darkgoldennrod_ll);
				btn.setTextColor(Color.WHITE);
			} else if (seting_bg_name.equals("DarkSlateGray")) {
				fgll_top.setBackgroundColor(Color.parseColor("#2F4F4F"));
				txt.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.darkslategray_ll);
				btn.setTextColor(Color.WHITE);

			} else {
				fgll_top.setBackgroundColor(Color.parseColor("#D97426"));
				txt.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.buttonstyle);
			}
		}
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean ele = false;
		// Only the first back press is handled here, and returning true consumes it so the default
		// back handling does not also run; held-key repeats and other keys go to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			ele = true;
			event_orginize();
		} else {
			ele = super.onKeyDown(keyCode, event);
		}
		return ele;
	}

	private void event_orginize() {
		// overridePendingTransition comes right after finish so the chosen animation applies to
		// closing this screen.
		finish();
		if (animation_name.equalsIgnoreCase("Default")) {
			overridePendingTransition(R.anim.left_to_right, 0);
		}else if (animation_name.equalsIgnoreCase("3D Flip")) {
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
		// The tracker's activityStart and activityStop calls are paired with this activity's start
		// and stop.
		EasyTracker.getInstance(this).activityStart(this);
	};

	@Override
	public void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	};

	@Override
	protected void onDestroy() {
		// The ad view is destroyed before the superclass teardown, releasing the banner along with
		// the activity.
		mAdView.destroy();
		super.onDestroy();
	}
}
