/*
 * Takes a user id to deactivate and sends the request by one of two routes, picked once in
 * onCreate from the saved service_type. For "GPRS" it opens Activaction_deactivaction with the
 * stored Customer_id, password, the id and a page path; any other value opens Sms_recharing_script
 * with the stored userid and the id. Both routes refuse an empty id with a dialog and clear the
 * field after launching. The header and button are recoloured on each fragment resume from the
 * style preferences, using pkd set in onCreate. The back key closes the screen with the saved
 * transition, and the banner ad follows the activity's pause, resume and destroy.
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

public class DeActivate_new_user extends FragmentActivity {

	ImageView img_ttl;
	TextView txt_ttl;
	 EditText id;
	 Button btn;
	 /**
	  * Static, so every instance shares it; assigned in onCreate before any preference read that
	  * builds a file name from it.
	  */
	 public static String pkd;
	 String seting_bg_name, seting_bf_id;
	 String animation_value = "";
		String animation_name;
	 //Admod code
	 private AdView mAdView;
	 //Top Layout
		LinearLayout fgll_top;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.deactivactionuser);
		//Admob code
        
        mAdView = new AdView(this);
        mAdView.setAdUnitId(getResources().getString(R.string.ad_unit_id));
        mAdView.setAdSize(AdSize.BANNER);
        // The banner is added in code to the RelativeLayout with id mainLayout, at full width and
        // wrapped height.
        RelativeLayout layout = (RelativeLayout)findViewById(R.id.mainLayout);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layout.addView(mAdView, params);
        // Request for Ads
        mAdView.loadAd(new AdRequest.Builder().build());
        ConnectivityManager cm_one_new =
	            (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo ni_one_new = cm_one_new.getActiveNetworkInfo();
			// A null NetworkInfo means no active network, and the banner is then removed with
			// GONE; this is checked only at creation.
			if (ni_one_new == null)
			{
				mAdView.setVisibility(View.GONE);
			}
			else
			{
				  mAdView.setVisibility(View.VISIBLE);
			}
			 pkd = getApplicationContext().getPackageName();
				SharedPreferences appPrefs_matcher = getSharedPreferences(
						(pkd + "_preferences_appstyle"), MODE_PRIVATE);
		         appPrefs_matcher 
						.getString("animation_id", "");
		         // A missing preference yields "", which matches no transition branch, so the
		         // system default animation is used.
		         animation_name = appPrefs_matcher 
		 				.getString("animation_type", "");
				animation_value = animation_name;
				
		fgll_top = (LinearLayout) findViewById(R.id.ll_layout);
		id = (EditText) findViewById(R.id.editText1);
		btn=(Button) findViewById(R.id.button1);
		txt_ttl = (TextView) findViewById(R.id.textView1);
		img_ttl = (ImageView) findViewById(R.id.imageView1);
		
		txt_ttl.setText("Deactivate User");
		img_ttl.setImageResource(R.drawable.deactivactionusericonnew);
		
		// Connection settings come from "<package>_preferences", a separate file from the style
		// file read above.
		SharedPreferences appPrefs_matcher_type = getSharedPreferences(
				(pkd + "_preferences"), MODE_PRIVATE);
		String Service_type = appPrefs_matcher_type 
				.getString("service_type", "");
		// The comparison is exact and case-sensitive, so "gprs" or an empty value falls to the SMS
		// route. The listener is chosen when onCreate runs, so a later change of service_type
		// takes effect only when this screen is created again.
		if(Service_type.equals("GPRS"))
		{
		btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The text is read at click time, so the field's current content is used; an empty
				// string shows the error dialog and nothing is launched.
				String convert_id = id.getText().toString();
				if (convert_id.equals("")) 
				{
					empty_id();
				}
				else
				{
					// Credentials are read on each click rather than kept, so values saved after
					// this screen was created are picked up.
					SharedPreferences appPrefs_matcher_type = getSharedPreferences(
							(pkd + "_preferences"), MODE_PRIVATE);
					String cust_id = appPrefs_matcher_type 
							.getString("Customer_id", "");
					String pass_word = appPrefs_matcher_type 
							.getString("password", "");
					String DTH_RECHAGER = "User Deactivate";
					// The page path is handed on in the page extra together with the credentials,
					// and recharge_name labels the request as a deactivation.
					String pagename = "/dact.php?";
					Intent go_to = new Intent(DeActivate_new_user.this, Activaction_deactivaction.class);
					go_to.putExtra("recharge_name", DTH_RECHAGER);
					go_to.putExtra("cust_id", cust_id);
					go_to.putExtra("password", pass_word);
					go_to.putExtra("subuserid", convert_id);
					go_to.putExtra("page", pagename);
					startActivity(go_to);
					// Clearing the field right after starting the next screen means that returning
					// here shows an empty id box.
					go_to_back_state();
					
					// Called after startActivity, so the chosen animation applies to opening the
					// next screen; the name-to-animation mapping is the same as in event_orginize.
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
				 		}  else if (animation_name.equalsIgnoreCase("No Animation")) {
				 			overridePendingTransition(0, 0);
				 		}  
				}
				
			}

			
		});
		}
		else
		{
			btn.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					String convert_id = id.getText().toString();
					
					// A missing stored userid is read as "" and passed on like that.
					String userid = null;
					
					SharedPreferences appPrefs = getSharedPreferences(
							(pkd + "_preferences"), MODE_PRIVATE);
					userid = appPrefs.getString("userid", "");
					
					String TITLE = "User Deactivate";
					
					if (convert_id.equals("")) {
						empty_id();
					} 
					else {
						Intent sms_intent_recharge = new Intent(
								DeActivate_new_user.this,
								Sms_recharing_script.class);
						sms_intent_recharge.putExtra("title", TITLE);
						sms_intent_recharge.putExtra("userid", userid);
						// On this route the id to deactivate travels in the moblimnumber extra,
						// while the GPRS route uses subuserid.
						sms_intent_recharge.putExtra("moblimnumber", convert_id);
						startActivity(sms_intent_recharge);
						go_to_back_state();
					}
					
				}

				
			});
		}
						
	}
	private void go_to_back_state() {
		id.setText("");
	}
	/*
	 * Input Validation
	 */
	
	private void empty_id() {
		AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
		builder1.setTitle("Empty User id Error");
		builder1.setMessage("Please Enter User id For Deactivate user");
		// Not cancelable, so back or a tap outside cannot dismiss it; only Ok closes it, and the
		// user stays on this screen to enter an id.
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
	@Override
	protected void onResumeFragments() {
		super.onResumeFragments();
		// Runs on every resume, so a style picked on another screen applies when the user comes
		// back.
		change_theme_msg();
	}
	private void change_theme_msg() {
		SharedPreferences appPrefs_matcher = getSharedPreferences(
				(pkd + "_preferences_appstyle"), MODE_PRIVATE); 
		seting_bf_id = appPrefs_matcher.getString("app_background_id", "");
		seting_bg_name = appPrefs_matcher.getString(
				"app_background_color_name", "");

		// An empty name leaves the layout's own colours, while any other unknown name falls to the
		// final else and gets the Default orange look. White and Yellow use black text on both
		// header and button.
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
			}
			
			else if (seting_bg_name.equals("Pink")) {
				fgll_top.setBackgroundColor(Color.parseColor("#FF0198"));
				txt_ttl.setTextColor(Color.WHITE);
			}
			else if (seting_bg_name.equals("Purple")) {
				fgll_top.setBackgroundColor(Color.parseColor("#7E0B80"));
				txt_ttl.setTextColor(Color.WHITE);
				
				btn.setBackgroundResource(R.drawable.purple_ll);
				btn.setTextColor(Color.WHITE);
			}
			else if (seting_bg_name.equals("Orange")) {
				fgll_top.setBackgroundColor(Color.parseColor("#ECAB05"));
				txt_ttl.setTextColor(Color.WHITE);
				
				btn.setBackgroundResource(R.drawable.orange_ll);
				btn.setTextColor(Color.WHITE);
			}
			else if (seting_bg_name.equals("BurlyWood")) {
				fgll_top.setBackgroundColor(Color.parseColor("#DEB887"));
				txt_ttl.setTextColor(Color.WHITE);
				
				btn.setBackgroundResource(R.drawable.brow_ll);
				btn.setTextColor(Color.WHITE);
			}
			else if (seting_bg_name.equals("DarkGoldenRod")) {
				fgll_top.setBackgroundColor(Color.parseColor("#B8860B"));
				txt_ttl.setTextColor(Color.WHITE);
				
				btn.setBackgroundResource(R.drawable.darkgoldennrod_ll);
				btn.setTextColor(Color.WHITE);
			}
			else if (seting_bg_name.equals("DarkSlateGray")) {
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
	////////////////////////////////////// For Back button

	@Override
	public boolean onKeyDown(int keycode, KeyEvent event) {
		boolean handled = false; 
		// Only the first event of a press acts, and returning true replaces the default back
		// behaviour with event_orginize.
		if (keycode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			event_orginize();
			handled = true;
		} else {
			handled = super.onKeyDown(keycode, event);
		}
		return handled;

	}

	/**
	 * finish followed by overridePendingTransition sets the closing animation. Names compare
	 * ignoring case, e.g. "no animation" passes 0, 0 for no animation, and unknown names keep the
	 * system default.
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
	 		}  else if (animation_name.equalsIgnoreCase("No Animation")) {
	 			overridePendingTransition(0, 0);
	 		}  
	}
	@Override
	protected void onStart() {
		super.onStart();
		EasyTracker.getInstance(this).activityStart(this); // Google
															// Analytics...
	}
	
	@Override
	public void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}
	@Override
	protected void onPause() {
		// The ad is paused before the activity pauses and resumed after it resumes, so it halts
		// its work while the screen is not in front.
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
		// Releases the banner before the activity itself is torn down.
		mAdView.destroy();
		super.onDestroy();
		finish();
	}
}
