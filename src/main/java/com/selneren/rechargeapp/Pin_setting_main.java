/*
 * Lets the user turn a PIN requirement on or off and store the PIN, keeping both in the app's
 * private preference file under "Pin_status" and "Pin_code_password". onCreate builds the screen
 * and a banner ad that shows only when a network is active. It also wires three click handlers:
 * enabling reveals the PIN fields only when no PIN is stored yet, disabling asks for the stored
 * PIN in a dialog, and saving validates the fields and writes both keys. Each finished change
 * restarts this activity with no animation, so the new instance reads the preferences again. On
 * resume the header and button are recoloured from a second style preference file, and the back
 * key closes the screen with a transition picked from a stored animation name.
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
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class Pin_setting_main extends FragmentActivity {

	TextView txt_title;
	ImageView img_title;
	TextView pin_ttl;
	TextView confirm_pin_ttl;

	CheckBox enb;
	CheckBox dis;

	/**
	 * Status that the save button writes; it is set to "enable" by the enable handler and to
	 * "disable" by a successful disable dialog, and stays null until one of them runs.
	 */
	String str;

	Button btn;

	/**
	 * Read once in onCreate and never refreshed after a save, which is why every completed change
	 * restarts the activity instead of updating the views in place.
	 */
	String test_string_password;
	String test_string;
	String Status;

	EditText pin;
	EditText confirm_pin;

	/**
	 * Static, and set in onCreate before any preference lookup; change_theme_msg depends on it
	 * already holding the package name when the activity resumes.
	 */
	public static String pkd;

	LinearLayout fgll_top;
	String seting_bf_id;
	String seting_bg_name;
	String animation_name;

	String animation_value = "";
	private AdView mAdView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pinsettings);
		mAdView = new AdView(this);
		mAdView.setAdUnitId(getResources().getString(R.string.ad_unit_id));
		mAdView.setAdSize(AdSize.BANNER);
		RelativeLayout layout = (RelativeLayout) findViewById(R.id.mainLayout);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		layout.addView(mAdView, params);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		// getActiveNetworkInfo returns null when there is no connection, and the ad is then set to
		// GONE so it takes no space in the layout.
		ConnectivityManager cm_one_new = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo ni_one_new = cm_one_new.getActiveNetworkInfo();

		if (!(ni_one_new == null)) {
			mAdView.setVisibility(View.VISIBLE);
		} else {
			mAdView.setVisibility(View.GONE);
		}
		// Preference file names are built from this. For package com.selneren.rechargeapp the
		// PIN file is "com.selneren.rechargeapp_preferences" and the style file is
		// "com.selneren.rechargeapp_preferences_appstyle".
		pkd = this.getApplicationContext().getPackageName();

		SharedPreferences appPrefs_matcher = getSharedPreferences(pkd
				+ "_preferences_appstyle", android.content.Context.MODE_PRIVATE);

		appPrefs_matcher.getString("animation_id", "");
		animation_name = appPrefs_matcher.getString("animation_type", "");

		animation_value = animation_name;
		fgll_top = (LinearLayout) findViewById(R.id.ll_layout);
		txt_title = (TextView) findViewById(R.id.textView1);
		img_title = (ImageView) findViewById(R.id.imageView1);

		pin_ttl = (TextView) findViewById(R.id.textView4);
		confirm_pin_ttl = (TextView) findViewById(R.id.textView5);

		enb = (CheckBox) findViewById(R.id.checkBox1);
		dis = (CheckBox) findViewById(R.id.checkBox2);
		btn = (Button) findViewById(R.id.button1);
		pin = (EditText) findViewById(R.id.editText1);
		confirm_pin = (EditText) findViewById(R.id.editText2);
		img_title.setImageResource(R.drawable.pinpnimicn);
		txt_title.setText("Pin Setting");

		// The PIN inputs start hidden; only an enable click with no stored PIN shows them.
		pin_ttl.setVisibility(View.GONE);
		confirm_pin_ttl.setVisibility(View.GONE);
		pin.setVisibility(View.GONE);
		confirm_pin.setVisibility(View.GONE);

		final SharedPreferences shared_preferences = getSharedPreferences(pkd
				+ "_preferences", Context.MODE_PRIVATE);
		// Both values default to "" when the keys have never been saved.
		test_string = shared_preferences.getString("Pin_status", "");
		test_string_password = shared_preferences.getString("Pin_code_password", "");

		if (test_string.equals("enable")) {
		} else if (test_string.equals("disable")) {
		} else {
		}
		// Any value other than "enable", including the "" default on first run, leaves the disable
		// box checked.
		if (test_string.equals("enable")) {
			enb.setChecked(true);
		} else if (test_string.equals("disable")) {
			dis.setChecked(true);
		} else {
			dis.setChecked(true);
		}

		enb.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// An enable click does nothing here when the status is already "enable". When a
				// PIN is already stored, it is copied into both hidden fields, so the save
				// button's empty and match checks pass without typing, and a dialog tells the user
				// to press save.
				if (!test_string.equals("enable")) {
					if (!test_string_password.equals("")) {

						pin_ttl.setVisibility(View.GONE);
						confirm_pin_ttl.setVisibility(View.GONE);
						pin.setVisibility(View.GONE);
						confirm_pin.setVisibility(View.GONE);

						pin.setText(test_string_password);
						confirm_pin.setText(test_string_password);
						Pin_setting_main context = Pin_setting_main.this;
						AlertDialog.Builder builder1 = new AlertDialog.Builder(
								context);
						builder1.setMessage("For Enable Your pin press on below save  Button");
						builder1.setCancelable(true);
						builder1.setPositiveButton("Ok",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int id) {
										dialog.cancel();

									}
								});
						AlertDialog alert11 = builder1.create();
						alert11.show();

					} else {
						// No PIN is stored, so both fields are shown and filled with the "" value
						// just read, leaving the user to type a new PIN and its confirmation.
						pin_ttl.setVisibility(View.VISIBLE);
						confirm_pin_ttl.setVisibility(View.VISIBLE);
						pin.setVisibility(View.VISIBLE);
						confirm_pin.setVisibility(View.VISIBLE);
						pin.setText(test_string_password);
						confirm_pin.setText(test_string_password);

					}
				}
				// The click has already toggled the box. If that click unchecked it, str keeps its
				// old value, and the two boxes are only kept exclusive by unchecking the other one
				// here.
				if (enb.isChecked()) {
					str = "enable";
					dis.setChecked(false);
				}
			}
		});
		SharedPreferences appPrefs_match = getSharedPreferences(pkd
				+ "_preferences", Context.MODE_PRIVATE);
		// Read once when the screen is created and made final so the dialog listener can capture
		// it; a PIN saved later in this instance is not seen until the restart.
		final String match_pass = appPrefs_match.getString(
				"Pin_code_password", "");
		dis.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				pin_ttl.setVisibility(View.GONE);
				confirm_pin_ttl.setVisibility(View.GONE);
				pin.setVisibility(View.GONE);
				confirm_pin.setVisibility(View.GONE);
				AlertDialog.Builder alertDialog = new AlertDialog.Builder(
						Pin_setting_main.this);
				alertDialog.setTitle("Enter Security Code");
				alertDialog.setMessage("Enter Your Security Code");

				final EditText input = new EditText(Pin_setting_main.this);
				// 2 is InputType.TYPE_CLASS_NUMBER, so the soft keyboard offers digits.
				input.setInputType(2);
				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.MATCH_PARENT);
				input.setLayoutParams(lp);
				alertDialog.setView(input);

				// Not cancelable, so only Done or Cancle can close it, and both restart the
				// screen.
				alertDialog.setCancelable(false);
				alertDialog.setPositiveButton("Done",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {

								String convert_pass = input.getText().toString();

								// Exact string comparison. When no PIN was ever stored, match_pass
								// is "", so an empty entry matches.
								if (convert_pass.equals(match_pass)) {

									// This reflects the toggle from the click that opened the
									// dialog; if that click unchecked the box, nothing is saved.
									if (dis.isChecked()) {
										str = "disable";

										SharedPreferences appPrefs = getSharedPreferences(
												pkd + "_preferences", android.content.Context.MODE_PRIVATE);
										SharedPreferences.Editor prefsEditor = appPrefs
												.edit();
										// Only the status changes; the stored PIN stays, so a
										// later enable click takes the branch that reuses it.
										prefsEditor.putString("Pin_status", str);
										prefsEditor.commit();

										pin.setText("0");
										confirm_pin.setText("0");

										enb.setChecked(false);
									}
								} else {
									Toast.makeText(getApplicationContext(),
											"Password not match  ",
											Toast.LENGTH_SHORT).show();

								}
								// Reached on both match and mismatch. The restart rebuilds the
								// checkboxes from the saved status, so a wrong code reverts the
								// box to its previous state. The no-animation flag plus
								// overridePendingTransition(0, 0) hide the swap, and finish
								// removes the old instance.
								dis.setSelected(false);
								Intent intent = new Intent(
										Pin_setting_main.this,
										Pin_setting_main.class);
								intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
								startActivityForResult(intent, 0);
								overridePendingTransition(0, 0);
								finish();
							}
						});
				alertDialog.setNegativeButton("Cancle",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								dialog.cancel();
								dis.setSelected(false);
								Intent intent = new Intent(
										Pin_setting_main.this,
										Pin_setting_main.class);
								intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
								startActivityForResult(intent, 0);
								overridePendingTransition(0, 0);
								finish();
							}
						});

				AlertDialog alert11 = alertDialog.create();
				alert11.show();
			}
		});

		btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String convert_pin = pin.getText().toString();
				String convert_confirm = confirm_pin.getText().toString();

				// Checks run in this order: empty PIN, mismatch, no box checked, then save. For
				// example, "1234" and "1243" gives notmatch. Right after load with the disable box
				// preset, both hidden fields are empty, so pressing save shows the empty-PIN
				// alert.
				if (convert_pin.equals("")) {
					pincode_error();

				} else {
					if (!convert_pin.equals(convert_confirm)) {
						notmatch();
					} else if (!dis.isChecked() && !enb.isChecked()) {
						empty_chkbox();
					} else {
						// Shows the status string about to be written.
						Toast.makeText(getApplicationContext(), str,
								Toast.LENGTH_SHORT).show();

						SharedPreferences appPrefs = getSharedPreferences(pkd
								+ "_preferences", android.content.Context.MODE_PRIVATE);
						SharedPreferences.Editor prefsEditor = appPrefs.edit();
						prefsEditor.putString("Pin_status", str);
						// Stores the confirmation value, which the earlier check has made equal to
						// the PIN.
						prefsEditor.putString("Pin_code_password",
								convert_confirm);
						// commit writes synchronously, so the restart triggered from the success
						// dialog reads the new values.
						prefsEditor.commit();

						message_alert();

					}
				}
			}
		});

	}

	private void pincode_error() {
		AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
		builder1.setTitle("Empty Pin code field");
		builder1.setMessage("Please Enter Your  Pin code");
		builder1.setCancelable(true);
		builder1.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();

			}
		});
		AlertDialog alert11 = builder1.create();
		alert11.show();
	}

	private void empty_pin() {

		AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
		builder1.setTitle("Empty Confirm field");
		builder1.setMessage("Please Confirm Pin code");
		builder1.setCancelable(true);
		builder1.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();

			}
		});

		AlertDialog alert11 = builder1.create();
		alert11.show();

	}

	private void notmatch() {

		AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
		builder1.setTitle("Pin code match error");
		builder1.setMessage("Pin code not match please enter right code");
		builder1.setCancelable(true);
		builder1.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {

				dialog.cancel();

			}
		});

		AlertDialog alert11 = builder1.create();
		alert11.show();
	}

	private void empty_chkbox() {

		AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
		builder1.setMessage("Please select one option");
		builder1.setCancelable(true);
		builder1.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();

			}
		});

		AlertDialog alert11 = builder1.create();
		alert11.show();
	}

	/**
	 * Hides the PIN inputs before the success dialog so they are not shown behind it.
	 */
	private void message_alert() {

		pin_ttl.setVisibility(View.GONE);
		confirm_pin_ttl.setVisibility(View.GONE);
		pin.setVisibility(View.GONE);
		confirm_pin.setVisibility(View.GONE);

		succss_msg();

	}

	private void succss_msg() {

		AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
		builder1.setTitle("Status Updated");
		builder1.setMessage("Status Updated Successfully");
		// Not cancelable, so the Done button, which restarts the activity, is the only way to
		// close it.
		builder1.setCancelable(false);
		builder1.setPositiveButton("Done", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();

				Intent intent = new Intent(Pin_setting_main.this,
						Pin_setting_main.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
				startActivityForResult(intent, 0);
				overridePendingTransition(0, 0);
				finish();
			}
		});

		AlertDialog alert11 = builder1.create();
		alert11.show();

	}

	@Override
	protected void onResumeFragments() {
		super.onResumeFragments();

		change_theme_msg();
	}

	/**
	 * Runs on every resume and reads the colour name that a style screen stores in the
	 * "_preferences_appstyle" file.
	 */
	private void change_theme_msg() {
		SharedPreferences appPrefs_matcher = getSharedPreferences(pkd + "_preferences_appstyle",
				MODE_PRIVATE);
		seting_bf_id = appPrefs_matcher.getString("app_background_id", "");
		seting_bg_name = appPrefs_matcher.getString(
				"app_background_color_name", "");
		// An empty name leaves the colours from the layout as they are.
		if (seting_bg_name.equals("")) {

		} else {
			if (seting_bg_name.equals("Default")) {

				// Each named colour sets the header background, the title text colour and a
				// matching button drawable, with black text on light backgrounds such as White and
				// Yellow.
				fgll_top.setBackgroundColor(Color.parseColor("#D97426"));
				txt_title.setTextColor(Color.WHITE);

				btn.setBackgroundResource(R.drawable.buttonstyle);
				btn.setTextColor(Color.WHITE);
			} else if (seting_bg_name.equals("Black")) {

				fgll_top.setBackgroundColor(Color.BLACK);
				txt_title.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.black_ll);
				btn.setTextColor(Color.WHITE);
			} else if (seting_bg_name.equals("White")) {

				fgll_top.setBackgroundColor(Color.WHITE);
				txt_title.setTextColor(Color.BLACK);

				btn.setBackgroundResource(R.drawable.white_ll);
				btn.setTextColor(Color.BLACK);
			} else if (seting_bg_name.equals("Green")) {

				fgll_top.setBackgroundColor(Color.parseColor("#0d5f0d"));
				txt_title.setTextColor(Color.WHITE);

				btn.setBackgroundResource(R.drawable.green_ll);
				btn.setTextColor(Color.WHITE);
			} else if (seting_bg_name.equals("Red")) {

				fgll_top.setBackgroundColor(Color.RED);
				txt_title.setTextColor(Color.WHITE);

				btn.setBackgroundResource(R.drawable.red_ll);
				btn.setTextColor(Color.WHITE);
			} else if (seting_bg_name.equals("Brown")) {

				fgll_top.setBackgroundColor(Color.parseColor("#A52A2A"));
				txt_title.setTextColor(Color.WHITE);

				btn.setBackgroundResource(R.drawable.brown_ll);
				btn.setTextColor(Color.WHITE);
			} else if (seting_bg_name.equals("Yellow")) {

				fgll_top.setBackgroundColor(Color.parseColor("#FFFF00"));
				txt_title.setTextColor(Color.BLACK);

				btn.setBackgroundResource(R.drawable.yellow_ll);
				btn.setTextColor(Color.BLACK);
			} else if (seting_bg_name.equals("Sienna")) {

				fgll_top.setBackgroundColor(Color.parseColor("#A0522D"));
				txt_title.setTextColor(Color.WHITE);

				btn.setBackgroundResource(R.drawable.sienna_ll);
				btn.setTextColor(Color.WHITE);
			} else if (seting_bg_name.equals("Pink")) {

				fgll_top.setBackgroundColor(Color.parseColor("#FF0198"));
				txt_title.setTextColor(Color.WHITE);

				btn.setBackgroundResource(R.drawable.pnk_ll);
				btn.setTextColor(Color.WHITE);
			} else if (seting_bg_name.equals("Purple")) {

				fgll_top.setBackgroundColor(Color.parseColor("#7E0B80"));
				txt_title.setTextColor(Color.WHITE);

				btn.setBackgroundResource(R.drawable.purple_ll);
				btn.setTextColor(Color.WHITE);
			} else if (seting_bg_name.equals("Orange")) {

				fgll_top.setBackgroundColor(Color.parseColor("#ECAB05"));
				txt_title.setTextColor(Color.WHITE);

				btn.setBackgroundResource(R.drawable.orange_ll);
				btn.setTextColor(Color.WHITE);
			}

			else if (seting_bg_name.equals("BurlyWood")) {

				fgll_top.setBackgroundColor(Color.parseColor("#DEB887"));
				txt_title.setTextColor(Color.BLACK);

				btn.setBackgroundResource(R.drawable.brow_ll);
				btn.setTextColor(Color.WHITE);
				txt_title.setTextColor(Color.WHITE);
			}

			else if (seting_bg_name.equals("DarkGoldenRod")) {

				fgll_top.setBackgroundColor(Color.parseColor("#B8860B"));
				txt_title.setTextColor(Color.WHITE);

				btn.setBackgroundResource(R.drawable.darkgoldennrod_ll);
				btn.setTextColor(Color.WHITE);
			}

			else if (seting_bg_name.equals("DarkSlateGray")) {

				fgll_top.setBackgroundColor(Color.parseColor("#2F4F4F"));
				txt_title.setTextColor(Color.WHITE);

				btn.setBackgroundResource(R.drawable.darkslategray_ll);
				btn.setTextColor(Color.WHITE);
			}

			else {
				fgll_top.setBackgroundColor(Color.parseColor("#D97426"));
				txt_title.setTextColor(Color.WHITE);

				btn.setBackgroundResource(R.drawable.buttonstyle);
				btn.setTextColor(Color.WHITE);
			}

		}
	}

	@Override
	protected void onStart() {
		super.onStart();

		// Paired with activityStop in onStop so Google Analytics can time this screen.
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	public void onStop() {
		super.onStop();

		EasyTracker.getInstance(this).activityStop(this);
	}

	protected void onDestroy() {
		// Releases the ad view before the activity is torn down.
		mAdView.destroy();
		super.onDestroy();

		finish();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first press is handled; auto-repeat events from a held key go to the parent
		// handler.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) { // Back key pressed
			event_orginize();
			return true;
		}
		// Pass on to parent to handle
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * overridePendingTransition has to follow finish to apply to this exit, so finish comes first.
	 * Names match case-insensitively: "combo" gives the Combo animation for both enter and exit,
	 * and an unknown or empty name leaves the system's default transition.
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

			overridePendingTransition(R.anim.top_to_bottom, 0);

		} else if (animation_name.equalsIgnoreCase("Bottom To Up")) {

			overridePendingTransition(R.anim.slide_out_up, 0);

		} else if (animation_name.equalsIgnoreCase("Combo")) {

			overridePendingTransition(R.anim.combo, R.anim.combo);

		} else if (animation_name.equalsIgnoreCase("No Animation")) {

			overridePendingTransition(0, 0);
		}
	}
}
