/*
 * An Android screen that changes the stored password in two steps. onCreate adds a banner ad and
 * reads the chosen transition animation. If no network is connected, it opens the connection error
 * screen and closes; otherwise it shows only the current-password field. The first button checks
 * the typed text against the password saved in shared preferences and, on a match, swaps in the
 * new and confirm fields. The second button validates those two and passes customer id, old
 * password and new password to Password_changed_result as intent extras, while theme colors are
 * reapplied from a separate preferences file on every resume.
 */
package com.selneren.rechargeapp;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Widget and string fields are shared between onCreate, the click listeners and the theme method,
 * so listeners read the latest values at click time.
 */
public class Password_change extends FragmentActivity {
	LinearLayout fgll_top;
	EditText curr, new_pass, confirm_pass;
	CheckBox chk;
	/**
	 * pass_word and cust_id come from the package's "_preferences" file; seting_bf_id and
	 * seting_bg_name come from the "_preferences_appstyle" file.
	 */
	String  pass_word, cust_id, seting_bf_id, seting_bg_name;
	String convert_curr_pass, convert_new_pass, convert_confirm_pass;
	Button btn_one, btn_two;
	TextView curr_ttl, newttl, conf_ttl, ttl_top;
	ImageView top_img;
	String animation_name;
	String animation_value="";
	/**
	 * Set from the application context in onCreate and reused by change_theme_msg to build
	 * preference file names, so onCreate must run before any theme code.
	 */
	public static String pkd;
	private AdView mAdView;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.change_pass);
		
		// The banner is built in code rather than the layout, using the ad unit id from string
		// resources.
		mAdView = new AdView(this);
		mAdView.setAdUnitId(getResources().getString(R.string.ad_unit_id));
		mAdView.setAdSize(AdSize.BANNER);
		
		RelativeLayout layout = (RelativeLayout) findViewById(R.id.mainLayout);
		RelativeLayout.LayoutParams params = 
		    new RelativeLayout.LayoutParams(
		    		RelativeLayout.LayoutParams.MATCH_PARENT,
		    		RelativeLayout.LayoutParams.WRAP_CONTENT
		    		);
		// MATCH_PARENT width and WRAP_CONTENT height make the banner span the screen and take only
		// the height it needs.
		layout.addView(mAdView, params);
		
		mAdView.loadAd(new AdRequest.Builder().build());
		
		ConnectivityManager cm_one_new = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo ni_one_new = cm_one_new.getActiveNetworkInfo();
		// With no active network the banner is removed from layout (GONE) so it takes no space.
		if (ni_one_new == null) {
			mAdView.setVisibility(View.GONE);
		} else {
			mAdView.setVisibility(View.VISIBLE);
		}
		
		pkd = getApplicationContext().getPackageName();
		SharedPreferences appPrefs_matcher=getSharedPreferences(pkd+"_preferences_appstyle",MODE_PRIVATE);
		
		appPrefs_matcher.getString("animation_id", "");
			 // A missing "animation_type" key yields "", which matches none of the named
			 // animations and so takes the fallback branch wherever one exists.
			 animation_name=appPrefs_matcher.getString("animation_type", "");
			 animation_value=animation_name; 
				
		// ###########################################
		// Internet connection check
		// ###########################################
		
		ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo active = cm.getActiveNetworkInfo();
		// Two cases count as offline: no active network at all, or one that exists but is not
		// connected.
		if ((active == null) || (!active.isConnected())) 
		{
			Intent error_intent = new Intent(Password_change.this, Internet_connection_error.class);
			startActivity(error_intent);	
			// In this branch none of the widget fields are bound, so they stay null for the rest
			// of this instance's life.
			finish();
			// overridePendingTransition after startActivity and finish sets the enter animation
			// for this switch; for example "Right To Left" uses roatet_icon, and an unknown or
			// empty name uses left_to_right.
			if(animation_name.equalsIgnoreCase("Default")) {
				overridePendingTransition(R.anim.left_to_right, 0);
			} else if(animation_name.equalsIgnoreCase("3D Flip")) {
				overridePendingTransition(R.anim.flip_3danimation, 0);
			} else if(animation_name.equalsIgnoreCase("Left To Right")) {
				overridePendingTransition(R.anim.left_to_right, 0);
			} else if(animation_name.equalsIgnoreCase("Right To Left")) {
				overridePendingTransition(R.anim.roatet_icon, 0);
			} else if(animation_name.equalsIgnoreCase("Top To Bottom")) {
				overridePendingTransition(R.anim.top_to_bottom, 0);
			} else if(animation_name.equalsIgnoreCase("Bottom To Up")) {
				overridePendingTransition(R.anim.slide_out_up, 0);
			} else if(animation_name.equalsIgnoreCase("Combo")) {
				overridePendingTransition(R.anim.combo, R.anim.combo);
			} else if(animation_name.equalsIgnoreCase("No Animation")) {
				overridePendingTransition(0, 0);
			} else {
				 overridePendingTransition(R.anim.left_to_right, 0);
			}
		} else {

			fgll_top = (LinearLayout) findViewById(R.id.ll_layout);

			curr = (EditText) findViewById(R.id.editText1);
			new_pass = (EditText) findViewById(R.id.editText2);
			confirm_pass = (EditText) findViewById(R.id.editText3);
			chk = (CheckBox) findViewById(R.id.checkBox1);

			btn_one = (Button) findViewById(R.id.button1);
			btn_two = (Button) findViewById(R.id.button2);

			curr_ttl = (TextView) findViewById(R.id.textView2);
			newttl = (TextView) findViewById(R.id.textView3);
			conf_ttl = (TextView) findViewById(R.id.textView4);

			ttl_top = (TextView) findViewById(R.id.textView1);
			top_img = (ImageView) findViewById(R.id.imageView1);

			// Step one state: only the current password title, field and first button remain
			// visible.
			new_pass.setVisibility(View.GONE);
			confirm_pass.setVisibility(View.GONE);
			btn_two.setVisibility(View.GONE);
			newttl.setVisibility(View.GONE);
			conf_ttl.setVisibility(View.GONE);

			ttl_top.setText("Change Password");
			top_img.setImageResource(R.drawable.llk);

			// Ticking the box shows all three fields as plain text by removing their
			// transformation; unticking masks them again with a new PasswordTransformationMethod
			// each.
			chk.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					if (chk.isChecked() == true) {

						curr.setTransformationMethod(null);
						new_pass.setTransformationMethod(null);
						confirm_pass.setTransformationMethod(null);
					} else {
						curr.setTransformationMethod(new PasswordTransformationMethod());
						new_pass.setTransformationMethod(new PasswordTransformationMethod());
						confirm_pass.setTransformationMethod(new PasswordTransformationMethod());
					}
				}
			});
			
			// Get the app's shared preferences
			SharedPreferences appPrefs = getSharedPreferences(pkd+"_preferences",
					MODE_PRIVATE);
			// get login ID
			cust_id = appPrefs.getString("Customer_id", "");

			// get current password
			pass_word = appPrefs.getString("password", "");
			
			
			// The hidden fields hold "0" until step one succeeds, at which point they are cleared
			// for the user's input.
			new_pass.setText("0");
			confirm_pass.setText("0");

			btn_one.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					convert_curr_pass = curr.getText().toString();
					convert_new_pass = new_pass.getText().toString();
					convert_confirm_pass = confirm_pass.getText().toString();

					// Exact, case-sensitive comparison with the stored password; if no password
					// was ever saved the stored value is "", so an empty current field passes this
					// check.
					if (convert_curr_pass.equals(pass_word)) {
						curr_ttl.setVisibility(View.GONE);
						curr.setVisibility(View.GONE);
						// INVISIBLE rather than GONE keeps the first button's space in the layout,
						// so the views around it do not shift.
						btn_one.setVisibility(View.INVISIBLE);

						new_pass.setVisibility(View.VISIBLE);
						confirm_pass.setVisibility(View.VISIBLE);
						btn_two.setVisibility(View.VISIBLE);
						newttl.setVisibility(View.VISIBLE);
						conf_ttl.setVisibility(View.VISIBLE);
						// Clears the "0" set at startup so the step two fields start empty.
						new_pass.setText("");
						confirm_pass.setText("");

					} else {

						wrong_pass();

					}

				}
			});

			// Checks run in a fixed order and only the first failure is reported: new "abc" with
			// confirm "" shows the empty-confirm dialog, while new "abc" with confirm "abd" shows
			// the mismatch dialog.
			btn_two.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					convert_new_pass = new_pass.getText().toString();
					convert_confirm_pass = confirm_pass.getText().toString();

					if (convert_new_pass.equals("")) {
						empty_new_pass();
					} else if (convert_confirm_pass.equals("")) {
						empty_confirm_pass();

					} else if (!(convert_new_pass
							.equals(convert_confirm_pass))) {
						passs_not_match();
					} else {

						Intent myintent = new Intent(
								Password_change.this,
								Password_changed_result.class);
						// The receiving screen reads these three keys; curr_pass is the stored
						// password, which step one already proved equal to what the user typed.
						myintent.putExtra("customer_id_send", cust_id);
						myintent.putExtra("curr_pass", pass_word);
						// The confirm field is sent, which equals the new field once the checks
						// above have passed.
						myintent.putExtra("new_password",
								convert_confirm_pass);
						startActivity(myintent);
						// This screen stays open underneath; on return all three fields are empty,
						// but the step two views remain visible.
						go_to_back_state();
						// Unlike the other animation chains there is no final else, so an unknown
						// or empty name keeps the system's default transition.
						if(animation_name.equalsIgnoreCase("Default")) {
							overridePendingTransition(R.anim.left_to_right, 0);
						} else if(animation_name.equalsIgnoreCase("3D Flip")) {
							overridePendingTransition(R.anim.flip_3danimation, 0);
						} else if(animation_name.equalsIgnoreCase("Left To Right")) {
							overridePendingTransition(R.anim.left_to_right, 0);
						} else if(animation_name.equalsIgnoreCase("Right To Left")) {
							overridePendingTransition(R.anim.roatet_icon, 0);
						} else if(animation_name.equalsIgnoreCase("Top To Bottom")) {
							overridePendingTransition(R.anim.top_to_bottom, 0);
						} else if(animation_name.equalsIgnoreCase("Bottom To Up")) {
							overridePendingTransition(R.anim.slide_out_up, 0);
						} else if(animation_name.equalsIgnoreCase("Combo")) {
							overridePendingTransition(R.anim.combo, R.anim.combo);
						} else if(animation_name.equalsIgnoreCase("No Animation")) {
							overridePendingTransition(0, 0);
						}

					}
				}
			});

		}

	}

	// wrong password
	private void wrong_pass() {
		// Not cancelable, so the dialog closes only through its button; the typed text stays in
		// the field for correction.
		AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
		builder1.setTitle("Wrong Password");
		builder1.setMessage("Please Enter Correct Password");
		builder1.setCancelable(false);
		builder1.setPositiveButton("Yes",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog,
							int id) {
						dialog.cancel();

					}
				});

		AlertDialog alert11 = builder1.create();
		alert11.show();
	}
	
	// New password is empty
	private void empty_new_pass() {
		// Shown when the new password field is empty; the user stays on step two.
		AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
		builder1.setTitle("Empty New  Password");
		builder1.setMessage("Please Enter Your New  Password");
		builder1.setCancelable(false);
		builder1.setPositiveButton("ok",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog,
							int id) {
						dialog.cancel();

					}
				});

		AlertDialog alert11 = builder1.create();
		alert11.show();
	}
	
	// Confirm password is empty
	private void empty_confirm_pass() {
		// Shown when the new password is filled but the confirm field is empty.
		AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
		builder1.setTitle("Empty Confirm  Password");
		builder1.setMessage("Please Enter Confirm  Password");
		builder1.setCancelable(false);
		builder1.setPositiveButton("ok",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog,
							int id) {
						dialog.cancel();

					}
				});

		AlertDialog alert11 = builder1.create();
		alert11.show();
	}

	// password not matched
	private void passs_not_match() {
		// Shown when both fields are filled but their texts differ exactly, case included.
		AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
		builder1.setTitle("Password not Match");
		builder1.setMessage("Your new Password and confirm Password not Match Please correct them");
		builder1.setCancelable(false);
		builder1.setPositiveButton("ok",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog,
							int id) {
						dialog.cancel();

					}
				});

		AlertDialog alert11 = builder1.create();
		alert11.show();
	}
	
	/**
	 * Empties the text fields only; view visibility is left unchanged.
	 */
	private void go_to_back_state() {

		curr.setText("");
		new_pass.setText("");
		confirm_pass.setText("");

	}

	// apply the chosen theme on resume
		protected void onResumeFragments() {
			// Running on every resume lets a theme picked on another screen take effect when the
			// user comes back here.
			super.onResumeFragments();
			change_theme_msg();
		}

		/**
		 * Maps the saved background color name to a header color, a title text color and a
		 * matching button drawable for both buttons.
		 */
		private void change_theme_msg() {

			SharedPreferences appPrefs_matcher = getSharedPreferences(
					pkd + "_preferences_appstyle", MODE_PRIVATE);
			seting_bf_id = appPrefs_matcher.getString(
					"app_background_id", "");
			seting_bg_name = appPrefs_matcher.getString(
					"app_background_color_name", "");

			// An empty or missing name leaves the layout's own colors untouched.
			if (!(seting_bg_name.equals(""))) {

				// Names must match exactly, case included; White and Yellow use black text for
				// contrast, while every other branch uses white.
				if (seting_bg_name.equals("Default")) {
					fgll_top.setBackgroundColor(Color
							.parseColor("#D97426"));

					ttl_top.setTextColor(Color.WHITE);

					btn_one.setBackgroundResource(R.drawable.buttonstyle);
					btn_one.setTextColor(Color.WHITE);

					btn_two.setBackgroundResource(R.drawable.buttonstyle);
					btn_two.setTextColor(Color.WHITE);

				} else if (seting_bg_name.equals("Black")) {
					fgll_top.setBackgroundColor(Color.BLACK);

					ttl_top.setTextColor(Color.WHITE);

					btn_one.setBackgroundResource(R.drawable.black_ll);
					btn_one.setTextColor(Color.WHITE);

					btn_two.setBackgroundResource(R.drawable.black_ll);
					btn_two.setTextColor(Color.WHITE);

				} else if (seting_bg_name.equals("White")) {
					fgll_top.setBackgroundColor(Color.WHITE);

					ttl_top.setTextColor(Color.BLACK);

					btn_one.setBackgroundResource(R.drawable.white_ll);
					btn_one.setTextColor(Color.BLACK);

					btn_two.setBackgroundResource(R.drawable.white_ll);
					btn_two.setTextColor(Color.BLACK);

				} else if (seting_bg_name.equals("Green")) {
					fgll_top.setBackgroundColor(Color
							.parseColor("#0d5f0d"));

					ttl_top.setTextColor(Color.WHITE);

					btn_one.setBackgroundResource(R.drawable.green_ll);
					btn_one.setTextColor(Color.WHITE);

					btn_two.setBackgroundResource(R.drawable.green_ll);
					btn_two.setTextColor(Color.WHITE);

				} else if (seting_bg_name.equals("Red")) {
					fgll_top.setBackgroundColor(Color.RED);

					ttl_top.setTextColor(Color.WHITE);

					btn_one.setBackgroundResource(R.drawable.red_ll);
					btn_one.setTextColor(Color.WHITE);

					btn_two.setBackgroundResource(R.drawable.red_ll);
					btn_two.setTextColor(Color.WHITE);

				} else if (seting_bg_name.equals("Brown")) {
					fgll_top.setBackgroundColor(Color
							.parseColor("#A52A2A"));

					ttl_top.setTextColor(Color.WHITE);

					btn_one.setBackgroundResource(R.drawable.brown_ll);
					btn_one.setTextColor(Color.WHITE);

					btn_two.setBackgroundResource(R.drawable.brown_ll);
					btn_two.setTextColor(Color.WHITE);
				} else if (seting_bg_name.equals("Yellow")) {
					fgll_top.setBackgroundColor(Color
							.parseColor("#FFFF00"));

					ttl_top.setTextColor(Color.BLACK);

					btn_one.setBackgroundResource(R.drawable.yellow_ll);
					btn_one.setTextColor(Color.BLACK);

					btn_two.setBackgroundResource(R.drawable.yellow_ll);
					btn_two.setTextColor(Color.BLACK);
				}

				else if (seting_bg_name.equals("Sienna")) {
					fgll_top.setBackgroundColor(Color
							.parseColor("#A0522D"));

					ttl_top.setTextColor(Color.WHITE);

					btn_one.setBackgroundResource(R.drawable.sienna_ll);
					btn_one.setTextColor(Color.WHITE);

					btn_two.setBackgroundResource(R.drawable.sienna_ll);
					btn_two.setTextColor(Color.WHITE);
				}

				else if (seting_bg_name.equals("Pink")) {
					fgll_top.setBackgroundColor(Color
							.parseColor("#FF0198"));

					ttl_top.setTextColor(Color.WHITE);

					btn_one.setBackgroundResource(R.drawable.pnk_ll);
					btn_one.setTextColor(Color.WHITE);

					btn_two.setBackgroundResource(R.drawable.pnk_ll);
					btn_two.setTextColor(Color.WHITE);
				}

				else if (seting_bg_name.equals("Purple")) {
					fgll_top.setBackgroundColor(Color
							.parseColor("#7E0B80"));

					ttl_top.setTextColor(Color.WHITE);

					btn_one.setBackgroundResource(R.drawable.purple_ll);
					btn_one.setTextColor(Color.WHITE);

					btn_two.setBackgroundResource(R.drawable.purple_ll);
					btn_two.setTextColor(Color.WHITE);
				}

				else if (seting_bg_name.equals("Orange")) {
					fgll_top.setBackgroundColor(Color
							.parseColor("#ECAB05"));

					ttl_top.setTextColor(Color.WHITE);

					btn_one.setBackgroundResource(R.drawable.orange_ll);
					btn_one.setTextColor(Color.WHITE);

					btn_two.setBackgroundResource(R.drawable.orange_ll);
					btn_two.setTextColor(Color.WHITE);
				}

				else if (seting_bg_name.equals("BurlyWood")) {
					fgll_top.setBackgroundColor(Color
							.parseColor("#DEB887"));

					ttl_top.setTextColor(Color.WHITE);

					btn_one.setBackgroundResource(R.drawable.brow_ll);
					btn_one.setTextColor(Color.WHITE);

					btn_two.setBackgroundResource(R.drawable.brow_ll);
					btn_two.setTextColor(Color.WHITE);
				}
				
				else if (seting_bg_name.equals("DarkGoldenRod")) {
					fgll_top.setBackgroundColor(Color
							.parseColor("#B8860B"));

					ttl_top.setTextColor(Color.WHITE);

					btn_one.setBackgroundResource(R.drawable.darkgoldennrod_ll);
					btn_one.setTextColor(Color.WHITE);

					btn_two.setBackgroundResource(R.drawable.darkgoldennrod_ll);
					btn_two.setTextColor(Color.WHITE);
				}
				
				else if (seting_bg_name.equals("DarkSlateGray")) {
					fgll_top.setBackgroundColor(Color
							.parseColor("#2F4F4F"));

					ttl_top.setTextColor(Color.WHITE);

					btn_one.setBackgroundResource(R.drawable.darkslategray_ll);
					btn_one.setTextColor(Color.WHITE);

					btn_two.setBackgroundResource(R.drawable.darkslategray_ll);
					btn_two.setTextColor(Color.WHITE);
				}

				else {
					// Any unrecognized non-empty name gets the same look as "Default".
					fgll_top.setBackgroundColor(Color
							.parseColor("#D97426"));

					ttl_top.setTextColor(Color.WHITE);

					btn_one.setBackgroundResource(R.drawable.buttonstyle);
					btn_one.setTextColor(Color.WHITE);

					btn_two.setBackgroundResource(R.drawable.buttonstyle);
					btn_two.setTextColor(Color.WHITE);
				}

			}

		}

		// Call the google analytics
		@Override
		protected void onStart() {
			super.onStart();
			// Paired with activityStop in onStop so the analytics library can time this activity's
			// visible span.
			EasyTracker.getInstance(this).activityStart(this);
		}

		// Stop the analytics tracking for this activity
		@Override
		public void onStop() {
			super.onStop();
			EasyTracker.getInstance(this).activityStop(this);
		}

		@Override
		protected void onDestroy() {

			// The ad view is destroyed before the superclass tears the activity down, releasing
			// the banner's resources.
			mAdView.destroy();
			super.onDestroy();
			finish();
		}
		
		@Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {
			//Override phone default back key
			if (keyCode == KeyEvent.KEYCODE_BACK
					&& event.getRepeatCount() == 0) {
				event_orginize();
				return true;
			}
			return super.onKeyDown(keyCode, event);
		}
		
		/**
		 * Closes the screen with the same name-to-animation mapping as the offline path, falling
		 * back to left_to_right for unknown or empty names.
		 */
		private void event_orginize() {
			finish();
			if(animation_name.equalsIgnoreCase("Default")) {
				overridePendingTransition(R.anim.left_to_right, 0);
			} else if(animation_name.equalsIgnoreCase("3D Flip")) {
				overridePendingTransition(R.anim.flip_3danimation, 0);
			} else if(animation_name.equalsIgnoreCase("Left To Right")) {
				overridePendingTransition(R.anim.left_to_right, 0);
			} else if(animation_name.equalsIgnoreCase("Right To Left")) {
				overridePendingTransition(R.anim.roatet_icon, 0);
			}  else if(animation_name.equalsIgnoreCase("Top To Bottom")) {
				overridePendingTransition(R.anim.top_to_bottom, 0);
			} else if(animation_name.equalsIgnoreCase("Bottom To Up")) {
				overridePendingTransition(R.anim.slide_out_up, 0);
			} else if(animation_name.equalsIgnoreCase("Combo")) {
				overridePendingTransition(R.anim.combo, R.anim.combo);
			} else if(animation_name.equalsIgnoreCase("No Animation")) {
				overridePendingTransition(0, 0);
			} else {
				 overridePendingTransition(R.anim.left_to_right, 0);
			}
		}
}
