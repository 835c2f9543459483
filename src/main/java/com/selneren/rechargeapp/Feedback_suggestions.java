/*
 * Shows a feedback form (subject, mobile number, message) under a banner ad, checks the fields in
 * a fixed order and sends them, along with a device account e-mail, to Feedback_result. onCreate
 * adds the ad and reads the saved transition style from the app-style preferences. It also looks
 * up the account e-mail and the SIM's line-1 number and wires the send button. The same
 * animation_name string picks the transition both when sending and when Back closes the screen
 * through exit_yask. change_theme_msg runs from onResumeFragments, so colours saved in that
 * preference file are applied each time the screen comes back.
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
import android.telephony.TelephonyManager;
import android.util.Patterns;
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

import java.util.regex.Pattern;

public class Feedback_suggestions extends FragmentActivity{
	EditText sub,message;
	TextView txt_title,mobile_number_textview;
	EditText mobile_number_inputtype;
	Button btn;
	ImageView title_img;
	String subject_get,message_get;
	LinearLayout fgll_top;
	String phonenumber;
	private AdView mAdView;

	/**
	 * Static, so every instance shares it; it is set in onCreate before onResumeFragments builds
	 * the preference file name from it in change_theme_msg.
	 */
	public static String pkd;
	/**
	 * Read once in onCreate, so a style saved later only takes effect when the activity is created
	 * again; a missing key gives "", which matches no transition branch.
	 */
	String animation_name;
	String animation_value;
	/**
	 * Stays null when no account name matches the e-mail pattern, and is then passed on as a null
	 * extra.
	 */
	String possibleEmail;
	String seting_bf_id;
	String seting_bg_name;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.feedback_suggestions);
		pkd= getApplicationContext().getPackageName();
		// The banner is built in code rather than in the layout and added to mainLayout at full
		// width and wrap-content height.
		mAdView=new AdView(this);
		mAdView.setAdUnitId(getResources().getString(R.string.ad_unit_id));
		mAdView.setAdSize(AdSize.BANNER);
		RelativeLayout layout=(RelativeLayout)findViewById(R.id.mainLayout);
		RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		layout.addView(mAdView,params);
		mAdView.loadAd(new AdRequest.Builder().build());
		ConnectivityManager cm_one_new = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo ni_one_new = cm_one_new.getActiveNetworkInfo();
		// getActiveNetworkInfo returns null when there is no default network; the check runs once,
		// so the ad's visibility is not updated if connectivity changes later.
		if (ni_one_new == null) 
		{
			mAdView.setVisibility(View.GONE);
		} 
		else
		{
			mAdView.setVisibility(View.VISIBLE);
		}
		// The preference file name is the package name plus a suffix, e.g.
		// "com.selneren.rechargeapp_preferences_appstyle"; change_theme_msg reads the same
		// file, so both names must stay in step.
		SharedPreferences appPrefs_animation = getSharedPreferences(pkd+ "_preferences_appstyle", MODE_PRIVATE);
		animation_name=appPrefs_animation.getString("animation_type", "");
		animation_value=animation_name;
		Pattern emailPattern = Patterns.EMAIL_ADDRESS;
		 
		 // Keep the last device account whose name is an e-mail address
		 Account[] accounts = AccountManager.get(getBaseContext()).getAccounts();
		 for (Account account : accounts) {
		  // matches() needs the whole account name to fit the pattern, not just part of it.
		  if (emailPattern.matcher(account.name).matches()) {
		    possibleEmail = account.name;
		}}
		
		txt_title=(TextView)findViewById(R.id.textView1);
		title_img=(ImageView)findViewById(R.id.imageView1);
		sub=(EditText)findViewById(R.id.editText1);
		message=(EditText)findViewById(R.id.editText2);
		mobile_number_textview=(TextView)findViewById(R.id.mb_status);
		mobile_number_inputtype=(EditText)findViewById(R.id.enter_mob_status);
		btn=(Button)findViewById(R.id.button1);
		fgll_top = (LinearLayout)findViewById(R.id.ll_layout);

		 txt_title.setTextSize(18);
		 txt_title.setText("Feedback/Suggestions");
		 title_img.setImageResource(R.drawable.feedback_suggestions);
		final TelephonyManager tm = (TelephonyManager)getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
		// The number can be null or empty when the SIM does not report it; the field is only
		// prefilled, so the user can edit or type it.
		phonenumber = tm.getLine1Number(); 
		mobile_number_inputtype.setText(phonenumber);
		 btn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				subject_get=sub.getText().toString();
				message_get=message.getText().toString();
				String get_mm=mobile_number_inputtype.getText().toString();
				// Checks stop at the first failure and show only that dialog: subject empty,
				// number empty, number shorter than 10, then message empty. For example, subject
				// "Recharge", number "98765" and message "" stops at the length check (5 < 10), so
				// the message is never tested. Comparing to "" with equalsIgnoreCase is a plain
				// emptiness test, so text of only spaces passes.
				if(subject_get.equalsIgnoreCase(""))
				{
					subject_error();
				}
				else
					if(get_mm.equalsIgnoreCase(""))
					{
						mobile_number_error();
					}
				else
					if(get_mm.length() <10)
					{
						mobile_number_error_new();
					}
					else
				if(message_get.equalsIgnoreCase(""))
				{
					message_error();
				}
				else
				{
					// Extras go under the keys subject, number_my, message and email_get; this
					// activity is not finished, so it stays below the result screen.
					Intent go_to_intent = new Intent(Feedback_suggestions.this,Feedback_result.class);
					go_to_intent.putExtra("subject",subject_get);
					go_to_intent.putExtra("number_my",get_mm);
					go_to_intent.putExtra("message",message_get);
					go_to_intent.putExtra("email_get",possibleEmail);
					startActivity(go_to_intent);
					// Clearing after startActivity means the form is empty if the user comes back
					// to it.
					erase_values_now();
					// overridePendingTransition is called right after startActivity so it sets the
					// enter animation of the new screen, with 0 for this one's exit. Names match
					// case-insensitively, and a name outside this list leaves the system's default
					// transition. "Default" and "Left To Right" use the same resource.
					if (animation_name.equalsIgnoreCase("Default")) {
						overridePendingTransition(R.anim.left_to_right, 0);
					}
					else
						if (animation_name.equalsIgnoreCase("3D Flip")) {
							overridePendingTransition(R.anim.flip_3danimation, 0);
						}
						else
							if (animation_name.equalsIgnoreCase("Left To Right")) {
								overridePendingTransition(R.anim.left_to_right, 0);
							}
							else
								if (animation_name.equalsIgnoreCase("Right To Left")) {
									overridePendingTransition(R.anim.roatet_icon, 0);
								}
								else
									if (animation_name.equalsIgnoreCase("Top To Bottom")) {
										overridePendingTransition(R.anim.slide_out_up, 0);
									}
									else
										if (animation_name.equalsIgnoreCase("Bottom To Up")) {
											overridePendingTransition(R.anim.slide_out_up, 0);
										} 
										else
											if (animation_name.equalsIgnoreCase("Combo")) {
												overridePendingTransition(R.anim.combo, R.anim.combo);
											} 
											else
												if (animation_name.equalsIgnoreCase("No Animation")) {
													overridePendingTransition(0,0);
												}
				}
			}
		} );
		
		
		
		
	}
	/**
	 * Each error dialog is non-cancelable, so Back or an outside tap won't close it; only its
	 * single button does, by cancelling the dialog.
	 */
	private void subject_error() {
		AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
		builder1.setTitle("Subject Error");
		builder1.setMessage("Please Enter Your Subject");
		builder1.setCancelable(false);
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
	 * Shown only when subject and number have passed and the message is empty.
	 */
	private void message_error() {
		AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
		builder1.setTitle("Message Error");
		builder1.setMessage("Please Enter Your Message");
		builder1.setCancelable(false);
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
	 * Shown when the number field is empty, including when no line-1 number was prefilled and the
	 * user typed none.
	 */
	private void mobile_number_error() {
		AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
		builder1.setTitle("Mobile Number Error");
		builder1.setMessage("Please Enter Your Mobile Numver");
		builder1.setCancelable(false);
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
	 * Shown when the number is non-empty but has fewer than 10 characters.
	 */
	private void mobile_number_error_new() {
		AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
		builder1.setTitle("Mobile Number Error");
		builder1.setMessage("Please Enter Your 10 digit Mobile Numver");
		builder1.setCancelable(false);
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
	 * Clears only the three input fields; the stored phonenumber and possibleEmail keep their
	 * values.
	 */
	private void erase_values_now() {
		sub.setText("");
		message.setText("");
		mobile_number_inputtype.setText("");
		
	}
	/**
	 * Runs each time the activity resumes, after its fragments resume, so the ad restarts and the
	 * theme is read again on every return.
	 */
	@Override
	protected void onResumeFragments() {
		super.onResumeFragments();
		mAdView.resume();
		change_theme_msg();
	}
	/**
	 * Maps the saved colour name to a bar colour, title colour, button drawable and button text
	 * colour. For example, "Green" gives a #0d5f0d bar, a white title and the green_ll button.
	 * Unlike the animation names, these comparisons are case-sensitive.
	 */
	private void change_theme_msg() {
		SharedPreferences appPrefs_matcher = getSharedPreferences(pkd+ "_preferences_appstyle",  MODE_PRIVATE);
		seting_bf_id =appPrefs_matcher.getString("app_background_id", "");
		seting_bg_name =appPrefs_matcher.getString("app_background_color_name", "");
		// An empty name means no theme was saved, so the colours from the layout are left
		// unchanged.
		if(!seting_bg_name.equals(""))
		{
			if(seting_bg_name.equals("Default"))
			{
				fgll_top.setBackgroundColor(Color.parseColor("#D97426"));
				txt_title.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.buttonstyle);
				btn.setTextColor(Color.WHITE);
				
				
			}
			else
				if(seting_bg_name.equals("Black"))
				{
					
					fgll_top.setBackgroundColor(Color.BLACK);
					txt_title.setTextColor(Color.WHITE);
					btn.setBackgroundResource(R.drawable.black_ll);
					btn.setTextColor(Color.WHITE);
					
					
					
				}
			else
				if(seting_bg_name.equals("White"))
				{
					
					fgll_top.setBackgroundColor(Color.WHITE);
					txt_title.setTextColor(Color.BLACK);
					btn.setBackgroundResource(R.drawable.white_ll);
					btn.setTextColor(Color.BLACK);
					
					
					
				}
			else
				if(seting_bg_name.equals("Green"))
				{
					
					fgll_top.setBackgroundColor(Color.parseColor("#0d5f0d"));
					txt_title.setTextColor(Color.WHITE);
					btn.setBackgroundResource(R.drawable.green_ll);
					btn.setTextColor(Color.WHITE);
					
					
					
				}
			else
				if(seting_bg_name.equals("Red"))
				{
					
					fgll_top.setBackgroundColor(Color.RED);
					txt_title.setTextColor(Color.WHITE);
					btn.setBackgroundResource(R.drawable.red_ll);
					btn.setTextColor(Color.WHITE);
					
					
					
				}
			else
				if(seting_bg_name.equals("Brown"))
				{
					
					fgll_top.setBackgroundColor(Color.parseColor("#A52A2A"));
					txt_title.setTextColor(Color.WHITE);
					btn.setBackgroundResource(R.drawable.brown_ll);
					btn.setTextColor(Color.WHITE);
					
					
					
				}
			else
				if(seting_bg_name.equals("Yellow"))
				{
					
					// Yellow is the only case that pairs a black title with white button text.
					fgll_top.setBackgroundColor(Color.parseColor("#FFFF00"));
					txt_title.setTextColor(Color.BLACK);
					btn.setBackgroundResource(R.drawable.yellow_ll);
					btn.setTextColor(Color.WHITE);
					
					
					
				}
			else
				if(seting_bg_name.equals("Sienna"))
				{
					
					fgll_top.setBackgroundColor(Color.parseColor("#A0522D"));
					txt_title.setTextColor(Color.WHITE);
					btn.setBackgroundResource(R.drawable.sienna_ll);
					btn.setTextColor(Color.WHITE);
					
					
					
				}
				else
					if(seting_bg_name.equals("Pink"))
					{
						
						fgll_top.setBackgroundColor(Color.parseColor("#FF0198"));
						txt_title.setTextColor(Color.WHITE);
						btn.setBackgroundResource(R.drawable.pnk_ll);
						btn.setTextColor(Color.WHITE);
						
						
						
					}
					else
						if(seting_bg_name.equals("Purple"))
						{
					
							fgll_top.setBackgroundColor(Color.parseColor("#7E0B80"));
							txt_title.setTextColor(Color.WHITE);
							btn.setBackgroundResource(R.drawable.purple_ll);
							btn.setTextColor(Color.WHITE);
							
							
							
						}
						else
							if(seting_bg_name.equals("Orange"))
							{
								
								fgll_top.setBackgroundColor(Color.parseColor("#ECAB05"));
								txt_title.setTextColor(Color.WHITE);
								btn.setBackgroundResource(R.drawable.orange_ll);
								btn.setTextColor(Color.WHITE);
								
								
								
							}
							else
								if(seting_bg_name.equals("BurlyWood"))
								{
									
									fgll_top.setBackgroundColor(Color.parseColor("#DEB887"));
									txt_title.setTextColor(Color.WHITE);
									btn.setBackgroundResource(R.drawable.brow_ll);
									btn.setTextColor(Color.WHITE);
									
									
									
								}
								else
									if(seting_bg_name.equals("DarkGoldenRod"))
									{
										
										fgll_top.setBackgroundColor(Color.parseColor("#B8860B"));
										txt_title.setTextColor(Color.WHITE);
										btn.setBackgroundResource(R.drawable.darkgoldennrod_ll);
										btn.setTextColor(Color.WHITE);
										
										
										
									}
								else
									if(seting_bg_name.equals("DarkSlateGray"))
									{
										
										fgll_top.setBackgroundColor(Color.parseColor("#2F4F4F"));
										txt_title.setTextColor(Color.WHITE);
										btn.setBackgroundResource(R.drawable.darkslategray_ll);
										btn.setTextColor(Color.WHITE);
										
										
										
									}
				else
				{
					// Any other non-empty name falls back to the same orange look as "Default".
					fgll_top.setBackgroundColor(Color.parseColor("#D97426"));
					txt_title.setTextColor(Color.WHITE);
					btn.setBackgroundResource(R.drawable.buttonstyle);
					btn.setTextColor(Color.WHITE);
					
				}
		}
		
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			exit_yask();
			return true;
		} 
		
		// Only Back is reported as handled; other keys reach the default FragmentActivity
		// handling. Back finishes the screen through exit_yask.
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * finish() comes first, and the following overridePendingTransition then sets how this screen
	 * leaves, using the same name-to-animation chain as the send path.
	 */
	private void exit_yask() {
		finish();
		if (animation_name.equalsIgnoreCase("Default")) {
			overridePendingTransition(R.anim.left_to_right, 0);
		}
		else
			if (animation_name.equalsIgnoreCase("3D Flip")) {
				overridePendingTransition(R.anim.flip_3danimation, 0);
			}
			else
				if (animation_name.equalsIgnoreCase("Left To Right")) {
					overridePendingTransition(R.anim.left_to_right, 0);
				}
				else
					if (animation_name.equalsIgnoreCase("Right To Left")) {
						overridePendingTransition(R.anim.roatet_icon, 0);
					}
					else
						if (animation_name.equalsIgnoreCase("Top To Bottom")) {
							overridePendingTransition(R.anim.slide_out_up, 0);
						}
						else
							if (animation_name.equalsIgnoreCase("Bottom To Up")) {
								overridePendingTransition(R.anim.slide_out_up, 0);
							} 
							else
								if (animation_name.equalsIgnoreCase("Combo")) {
									overridePendingTransition(R.anim.combo, R.anim.combo);
								} 
								else
									if (animation_name.equalsIgnoreCase("No Animation")) {
										overridePendingTransition(0,0);
									}
	}
	@Override
	protected void onStart() {
		super.onStart();
		// Paired with activityStop in onStop so the analytics tracker sees when this screen
		// becomes visible and when it stops.
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}

	@Override
	protected void onPause() {
		// The ad is paused before the superclass pause; it is resumed again in onResumeFragments.
		mAdView.pause();
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		// The ad view is destroyed before the activity tears down, ending its loading when the
		// screen goes away.
		mAdView.destroy();
		super.onDestroy();
	}

}
