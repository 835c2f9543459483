/*
 * Shows a support form with a spinner of four request types, a mobile number field and a message
 * field, plus a banner ad and a header themed from saved preferences. On a valid submit it passes
 * the type, number, message and the last device account name that looks like an email to
 * Support_thanks_note. It then clears the form, so the user comes back to an empty one. onCreate
 * sets up the views and pkd, which onResumeFragments and the click handler rely on later. The
 * theme is reapplied on every resume, so a style changed elsewhere shows when the user returns.
 */
package com.selneren.rechargeapp;

import android.accounts.Account;
import android.accounts.AccountManager;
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
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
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

import java.util.regex.Pattern;

public class Support_send extends FragmentActivity {

	TextView txt;
	ImageView img;
	String possibleEmail,pkd;
	String animation_value;
	String animation_name;

	Button btn;

	EditText mob_get, message;
	Tearm_txt tt = new Tearm_txt();
	/**
	 * Field initializers run in declaration order, so the Tearm_txt instance is created before
	 * these strings are copied from it and before str is built from them.
	 */
	String myselect_type = tt.select_type;
	String as = tt.asd;
	String second = tt.asd_sec;

	String send_comp = tt.complant_stringss;

	/**
	 * Spinner entries in display order; the first one is selected again after each reset.
	 */
	String[] str = { myselect_type, as, second, send_comp };
	LinearLayout fgll_top;

	Spinner spin;
	String get_support_type_status;

	String convert_mob;

	private AdView mAdView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.support);
		

		// Banner ad, hidden when there is no network
		mAdView = new AdView(this);
		mAdView.setAdUnitId(getResources().getString(R.string.ad_unit_id));
		mAdView.setAdSize(AdSize.BANNER);
		RelativeLayout layout = (RelativeLayout)findViewById(R.id.mainLayout);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		layout.addView(mAdView, params);

		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		ConnectivityManager cm_one_new = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo ni_one_new = cm_one_new.getActiveNetworkInfo();
		// Network state is checked only once, here. If there was no active network when the screen
		// was created, the banner stays hidden for the life of the screen, even if a network
		// appears later.
		if (ni_one_new == null) {

			mAdView.setVisibility(View.GONE);
		} else {

			mAdView.setVisibility(View.VISIBLE);

		}

		
		Pattern emailPattern = Patterns.EMAIL_ADDRESS;
		Account[] accounts = AccountManager.get(getBaseContext()).getAccounts();

		// Each matching account overwrites the previous one, so the last email-shaped account name
		// wins. With no match, possibleEmail stays null and is passed as a null extra.
		for (Account account : accounts) {
			if (emailPattern.matcher(account.name).matches()) {
				possibleEmail = account.name;
			}
		}
		

		txt = (TextView)findViewById(R.id.textView1);
		
		img = (ImageView)findViewById(R.id.imageView1);
		
		spin = (Spinner)findViewById(R.id.spinner1);
		
		mob_get = (EditText)findViewById(R.id.editText2);
		
		message = (EditText)findViewById(R.id.editText1);
		
		btn = (Button)findViewById(R.id.button1);
		
		fgll_top = (LinearLayout)findViewById(R.id.ll_layout);
		
		pkd = getApplicationContext().getPackageName();
		
		SharedPreferences appPrefs_matcher = getSharedPreferences(pkd
				+ "_preferences_appstyle", MODE_PRIVATE);

		// Empty when no style is saved; then no transition branch in the click handler or
		// event_orginize matches, and the system default is used.
		animation_name = appPrefs_matcher.getString("animation_type", "");

		animation_value = animation_name;
		
		img.setImageResource(R.drawable.support_icon_new);
		
		txt.setText("Support");
		
		ArrayAdapter<String> adp2 = new ArrayAdapter<String>(Support_send.this,
				android.R.layout.simple_spinner_item, str);
		adp2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spin.setAdapter(adp2);
		
		btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				String get_message = message.getText().toString();

				
				get_support_type_status = spin.getSelectedItem().toString();
				
				
				convert_mob = mob_get.getText().toString();
				
				// The checks run in this order and stop at the first failure, showing one dialog:
				// empty number, then fewer than 10 characters, then empty message. Length counts
				// characters, not digits, so "12345 6789" passes, and longer numbers are not
				// limited here.
				if(convert_mob.equals(""))
				{
					empty_number();
				}

				

				else if (convert_mob.length() < 10) {

					low_length_error();

				} 
				
				else if(get_message.equals(""))
				{
					message_error();
				}
				else {
					get_message.replace(" ", "-");
					
					Intent support_intent = new Intent(Support_send.this,Support_thanks_note.class);
					
					support_intent.putExtra("Support_type_now", get_support_type_status);
					
				
					
					support_intent.putExtra("mobile_number", convert_mob);
					
					support_intent.putExtra("message", get_message);
					
					support_intent.putExtra("email", possibleEmail);

					startActivity(support_intent);

					// Called right after startActivity so that it applies to this switch. Here
					// "Top To Bottom" maps to slide_out_up, and there is no fallback branch.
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
					
					// Runs after startActivity. This activity is not finished, so the user returns
					// to a blank form.
					erase_values();
				}

			}
		});
	}
	
	
	
	/**
	 * The three error dialogs differ only in title and message. Each one is non-cancelable, so
	 * only the Close button dismisses it, and the form keeps its input.
	 */
	private void empty_number() {
		AlertDialog.Builder builder1 = new AlertDialog.Builder(Support_send.this);
		
		builder1.setTitle("Mobile Number Error");
		
		builder1.setMessage("Please Enter Your Mobile Number");
		builder1.setCancelable(false);
		
		
		builder1.setPositiveButton("Close",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
					}
				});

		AlertDialog alert11 = builder1.create();
		
		alert11.show();
		
		
	}

	private void low_length_error() {
		AlertDialog.Builder builder1 = new AlertDialog.Builder(Support_send.this);
		
		builder1.setTitle("Mobile Number Error");
		
		builder1.setMessage("Please Enter Correct Mobile Number");
		builder1.setCancelable(false);
		
		
		builder1.setPositiveButton("Close",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
					}
				});

		AlertDialog alert11 = builder1.create();
		
		alert11.show();
		
	}

	private void message_error() {
		AlertDialog.Builder builder1 = new AlertDialog.Builder(Support_send.this);
		
		builder1.setTitle("Message Error");
		
		builder1.setMessage("Please Enter Your Message");
		builder1.setCancelable(false);
		
		
		builder1.setPositiveButton("Close",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
					}
				});

		AlertDialog alert11 = builder1.create();
		
		alert11.show();
		
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Back closes the screen through event_orginize so the saved exit transition is used;
		// repeats are passed on to the default handler.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {

			event_orginize();

			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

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
	protected void onResumeFragments() {
		super.onResumeFragments();

		// Runs on each return to the foreground, after onCreate has set pkd and the views, so
		// theme changes made elsewhere appear without recreating the screen.
		change_theme_msg();
	}

	private void change_theme_msg() {
		
	
		SharedPreferences appPrefs_matcher = getSharedPreferences(pkd
				+ "_preferences_appstyle", MODE_PRIVATE);
		
		String seting_bg_name = appPrefs_matcher.getString(
				"app_background_color_name", "");
		
		

		// An empty name leaves the layout's own colours untouched; any other name that is not
		// listed gets the same look as "Default".
		if (!seting_bg_name.equals("")) {
			
			
			// Unlike the transition names, these comparisons are case-sensitive, so "black" falls
			// through to the final else branch.
			if (seting_bg_name.equals("Default")) {

				
				fgll_top.setBackgroundColor(Color.parseColor("#D97426"));

				txt.setTextColor(Color.WHITE);

				// This branch and the final else do not set the button text colour, so a colour
				// set on an earlier resume (for example black from "White") stays in place.
				btn.setBackgroundResource(R.drawable.buttonstyle);

			}else if (seting_bg_name.equals("Black")) {

				
				fgll_top.setBackgroundColor(Color.BLACK);

				txt.setTextColor(Color.WHITE);

				btn.setBackgroundResource(R.drawable.black_ll);

			} else if (seting_bg_name.equals("White")) {

				
				fgll_top.setBackgroundColor(Color.WHITE);

				txt.setTextColor(Color.BLACK);

				btn.setBackgroundResource(R.drawable.white_ll);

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
	
	
	private void erase_values() {
		
		message.setText("");
		mob_get.setText("");
		
		// Rebuilding the adapter from str returns the spinner to its first entry.
		ArrayAdapter<String> adp2 = new ArrayAdapter<String>(Support_send.this,
				android.R.layout.simple_spinner_item, str);
		adp2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spin.setAdapter(adp2);
		
	}




	@Override
	protected void onStart() {
		super.onStart();

		EasyTracker.getInstance(this).activityStart(this);

		

	}

	@Override
	public void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}
	
	

	@Override
	protected void onDestroy() {
		// The ad view is destroyed before the activity's own teardown in super.onDestroy.
		mAdView.destroy();
		super.onDestroy();
	}
}
