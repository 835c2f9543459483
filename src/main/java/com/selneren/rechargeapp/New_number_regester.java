/*
 * Collects a mobile number to register and hands it to one of two screens, chosen once in onCreate
 * from the stored "service_type" preference. A value of "GPRS" sends the number to
 * Register_number_result along with the customer id and password from preferences. Any other value
 * sends it to Sms_recharing_script along with the stored user id. An empty entry shows an error
 * dialog instead of navigating, and a successful hand-off clears the field. The animation name
 * read in onCreate picks the transition for forward navigation and the Back key, while the
 * background colour name is re-read on every fragment resume, so theme changes made elsewhere show
 * on return.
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

public class New_number_regester extends FragmentActivity{

	private AdView mAdView;
	EditText mob_num;
	Button btn;
	ImageView img,top_img;
	TextView top_ttl;

	String animation_name;
	/**
	 * Holds the application package name, set in onCreate and used as the prefix of both
	 * preference files ("<package>_preferences" and "<package>_preferences_appstyle");
	 * change_theme_msg depends on it, and onCreate always runs before onResumeFragments.
	 */
	public static String pkd;

	/**
	 * Copied from animation_name in onCreate; the transition code in this class reads
	 * animation_name, not this field.
	 */
	String animation_value = "";

	/**
	 * Refreshed from the appstyle preferences on every call to change_theme_msg.
	 */
	String seting_bf_id,seting_bg_name;
	LinearLayout fgll_top;




	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.newnumberregister);

		// The banner is built in code and added to mainLayout at full width and wrapped height;
		// onDestroy releases it through mAdView.destroy().
		mAdView = new AdView(this);
        mAdView.setAdUnitId(getResources().getString(R.string.ad_unit_id));
        mAdView.setAdSize(AdSize.BANNER);
        RelativeLayout layout = (RelativeLayout) findViewById(R.id.mainLayout);
        RelativeLayout.LayoutParams params =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
        layout.addView(mAdView, params);
        mAdView.loadAd(new AdRequest.Builder().build());



        // getActiveNetworkInfo returns null when no network is active; this is checked only once
        // at creation, so the banner's visibility does not follow later connectivity changes.
        ConnectivityManager cm_one_new = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo ni_one_new = cm_one_new.getActiveNetworkInfo();
        
        // The banner is only shown when a network connection is available
        if(ni_one_new == null){

        	mAdView.setVisibility(View.GONE);
        	
        }else{
        	
        	mAdView.setVisibility(View.VISIBLE);
        }


		pkd = getApplicationContext().getPackageName();
		SharedPreferences appPrefs_matcher = getSharedPreferences(pkd
				+ "_preferences_appstyle", MODE_PRIVATE);
		
		appPrefs_matcher.getString("animation_id", "");
		// Read once per creation; an empty string (nothing stored) matches no named animation.
		animation_name =  appPrefs_matcher.getString("animation_type", "");
		animation_value = animation_name;

		fgll_top = (LinearLayout) findViewById(R.id.ll_layout);

		mob_num = (EditText) findViewById(R.id.editText1);
		btn = (Button) findViewById(R.id.button1);
		img = (ImageView) findViewById(R.id.imageView2);
		top_img = (ImageView) findViewById(R.id.imageView1);
        top_ttl = (TextView) findViewById(R.id.textView1);
        
        top_img.setImageResource(R.drawable.mobregicpnnew);
        top_ttl.setText("Register Number");

        SharedPreferences appPrefs = getSharedPreferences(pkd
    			+ "_preferences", MODE_PRIVATE);
    	// The comparison is exact and case-sensitive, so an empty value or, for example, "gprs"
    	// selects the SMS branch below.
    	String ve_ser = appPrefs.getString("service_type", "");
    	
if(ve_ser.equals("GPRS")){
	
	btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				// Credentials are read at click time rather than in onCreate, so the values passed
				// on are whatever is stored when the button is pressed.
				String convert_num = mob_num.getText().toString();
				
				SharedPreferences appPrefs = getSharedPreferences(pkd
	        			+ "_preferences", MODE_PRIVATE);
	        	String cust_id = appPrefs.getString("Customer_id", "");
	        	String pass_word = appPrefs.getString("password", "");

				// Only a truly empty field is rejected; input such as " " passes and is forwarded
				// unchanged.
				if (convert_num.equals("")) {
					
					rm_error();

				} else {

					String REGISTER_NUMBER = "Register New Number";

					Intent go_to = new Intent(New_number_regester.this,
							Register_number_result.class);
					go_to.putExtra("register_new_num", REGISTER_NUMBER);
					go_to.putExtra("cust_id", cust_id);
					go_to.putExtra("password", pass_word);
					go_to.putExtra("number_reg", convert_num);
					startActivity(go_to);
					// Clearing the field after starting the next screen means the user finds it
					// empty on returning here.
					go_to_back_state();

					// overridePendingTransition must follow startActivity directly to affect this
					// transition. Unlike event_orginize, there is no final else here, so an
					// unknown or empty name leaves the system default animation.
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
						// "Combo" is the only case that also animates the outgoing screen, using
						// the same resource for both.
						overridePendingTransition(R.anim.combo, R.anim.combo);
					} else if (animation_name.equalsIgnoreCase("No Animation")) {
						overridePendingTransition(0, 0);
					}
				}

			}
		});
}else{
	
	btn.setOnClickListener(new View.OnClickListener() {

		@Override
		public void onClick(View arg0) {

			SharedPreferences appPrefs = getSharedPreferences(pkd
        			+ "_preferences", MODE_PRIVATE);
        	// The SMS path passes the stored "userid" instead of the customer id and password used
        	// by the GPRS path.
        	String user_id = appPrefs.getString("userid", "");
			
			String convert_num = mob_num.getText().toString();
			// No transition override follows this startActivity, so the system default animation
			// applies whatever style is chosen.
			String TITLE = "Register new Number";
			if (convert_num.equals("")) {
				
				rm_error();

			} else {
				
				Intent sms_intent_recharge = new Intent(New_number_regester.this,Sms_recharing_script.class);
                sms_intent_recharge.putExtra("title", TITLE);
                sms_intent_recharge.putExtra("userid", user_id);
                sms_intent_recharge.putExtra("moblimnumber", convert_num);
                startActivity(sms_intent_recharge);
				go_to_back_state();
			}
		}
		
		});
}



		// The image opens a help dialog and does not depend on the service type.
		img.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {

						alert();
					}
				});

	}

	private void go_to_back_state() {

		mob_num.setText("");
	}
	
	/**
	 * The dialog cannot be dismissed by Back or an outside touch; only its Close button closes it.
	 */
	private void alert() {

		AlertDialog.Builder builder1 = new AlertDialog.Builder(New_number_regester.this);
		builder1.setMessage("Add new Customer Mobile Number");
		builder1.setCancelable(false);

		builder1.setPositiveButton("Close",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();

					}
				});

		AlertDialog alert11 = builder1.create();
		alert11.show();

	}

	/**
	 * Shown by both click listeners when the number field is empty; navigation does not happen
	 * until the user enters something.
	 */
	private void rm_error() {

		AlertDialog.Builder builder1 = new AlertDialog.Builder(
				New_number_regester.this);
		builder1.setTitle("Empty Number Error");
		builder1.setMessage("Please Enter Your new Mobile  Number for Register");
		builder1.setCancelable(false);
		builder1.setPositiveButton("Close",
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

		change_theme_msg();
	}

	private void change_theme_msg() {

		SharedPreferences appPrefs_matcher = getSharedPreferences(pkd
				+ "_preferences_appstyle", MODE_PRIVATE);
		seting_bf_id = appPrefs_matcher.getString("app_background_id", "");
		seting_bg_name = appPrefs_matcher.getString(
				"app_background_color_name", "");

		// With no stored name the layout keeps its XML styling. Any non-empty name that is not
		// listed falls to the final else, which applies the same look as "Default".
		if (!seting_bg_name.equals("")) {

			// Each branch sets the header background and title colour, then a matching button
			// drawable and text colour. Light backgrounds ("White", "Yellow") use black text, and
			// all others use white.
			if (seting_bg_name.equals("Default")) {

				fgll_top.setBackgroundColor(Color.parseColor("#D97426"));
				top_ttl.setTextColor(Color.WHITE);

				btn.setBackgroundResource(R.drawable.buttonstyle);
				btn.setTextColor(Color.WHITE);

			} else if (seting_bg_name.equals("Black")) {

				fgll_top.setBackgroundColor(Color.BLACK);
				top_ttl.setTextColor(Color.WHITE);
				
				btn.setBackgroundResource(R.drawable.black_ll);
				btn.setTextColor(Color.WHITE);

			} else if (seting_bg_name.equals("White")) {

				fgll_top.setBackgroundColor(Color.WHITE);
				top_ttl.setTextColor(Color.BLACK);

				btn.setBackgroundResource(R.drawable.white_ll);
				btn.setTextColor(Color.BLACK);

			} else if (seting_bg_name.equals("Green")) {

				fgll_top.setBackgroundColor(Color.parseColor("#0d5f0d"));
				top_ttl.setTextColor(Color.WHITE);

				btn.setBackgroundResource(R.drawable.green_ll);
				btn.setTextColor(Color.WHITE);

			} else if (seting_bg_name.equals("Red")) {

				fgll_top.setBackgroundColor(Color.RED);
				top_ttl.setTextColor(Color.WHITE);

				btn.setBackgroundResource(R.drawable.red_ll);
				btn.setTextColor(Color.WHITE);

			} else if (seting_bg_name.equals("Brown")) {

				fgll_top.setBackgroundColor(Color.parseColor("#A52A2A"));
				top_ttl.setTextColor(Color.WHITE);

				btn.setBackgroundResource(R.drawable.brown_ll);
				btn.setTextColor(Color.WHITE);

			} else if (seting_bg_name.equals("Yellow")) {

				fgll_top.setBackgroundColor(Color.parseColor("#FFFF00"));
				top_ttl.setTextColor(Color.BLACK);

				btn.setBackgroundResource(R.drawable.yellow_ll);
				btn.setTextColor(Color.BLACK);

			} else if (seting_bg_name.equals("Sienna")) {

				fgll_top.setBackgroundColor(Color.parseColor("#A0522D"));
				top_ttl.setTextColor(Color.WHITE);

				btn.setBackgroundResource(R.drawable.sienna_ll);
				btn.setTextColor(Color.WHITE);

			} else if (seting_bg_name.equals("Pink")) {

				fgll_top.setBackgroundColor(Color.parseColor("#FF0198"));
				top_ttl.setTextColor(Color.WHITE);

				btn.setBackgroundResource(R.drawable.pnk_ll);
				btn.setTextColor(Color.WHITE);

			} else if (seting_bg_name.equals("Purple")) {

				fgll_top.setBackgroundColor(Color.parseColor("#7E0B80"));
				top_ttl.setTextColor(Color.WHITE);

				btn.setBackgroundResource(R.drawable.purple_ll);
				btn.setTextColor(Color.WHITE);

			} else if (seting_bg_name.equals("Orange")) {

				fgll_top.setBackgroundColor(Color.parseColor("#ECAB05"));
				top_ttl.setTextColor(Color.WHITE);

				btn.setBackgroundResource(R.drawable.orange_ll);
				btn.setTextColor(Color.WHITE);

			} else if (seting_bg_name.equals("BurlyWood")) {

				fgll_top.setBackgroundColor(Color.parseColor("#DEB887"));
				top_ttl.setTextColor(Color.WHITE);

				btn.setBackgroundResource(R.drawable.brow_ll);
				btn.setTextColor(Color.WHITE);

			} else if (seting_bg_name.equals("DarkGoldenRod")) {

				fgll_top.setBackgroundColor(Color.parseColor("#B8860B"));
				top_ttl.setTextColor(Color.WHITE);

				btn.setBackgroundResource(R.drawable.darkgoldennrod_ll);
				btn.setTextColor(Color.WHITE);

			} else if (seting_bg_name.equals("DarkSlateGray")) {

				fgll_top.setBackgroundColor(Color.parseColor("#2F4F4F"));
				top_ttl.setTextColor(Color.WHITE);

				btn.setBackgroundResource(R.drawable.darkslategray_ll);
				btn.setTextColor(Color.WHITE);

			} else {

				fgll_top.setBackgroundColor(Color.parseColor("#D97426"));
				top_ttl.setTextColor(Color.WHITE);

				btn.setBackgroundResource(R.drawable.buttonstyle);
				btn.setTextColor(Color.WHITE);
			}

		}
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Only the first Back event is handled here. Repeat events produced by holding the key
		// (repeat count above 0) fall through to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			event_orginize();
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

	private void event_orginize() {

		// finish() comes before overridePendingTransition so that the chosen animation applies to
		// closing this screen. Unknown or empty names fall back to left_to_right.
		this.finish();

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
			overridePendingTransition(R.anim.left_to_right, 0);
		}

	}
	
	@Override
	protected void onStart() {
	    super.onStart();
	    // Analytics start and stop are paired with onStart and onStop, so each visible period of
	    // this screen is reported as one activity session.
	    EasyTracker.getInstance(this).activityStart(this);
	  }

	  @Override
	  public void onStop() {
	    super.onStop();
	    EasyTracker.getInstance(this).activityStop(this);
	  }
	  
	  @Override
	  protected void onDestroy() {
			// The ad view is destroyed before super.onDestroy() so the banner's resources are
			// released while the activity is still intact.
			mAdView.destroy();
			super.onDestroy();

			this.finish();
		}

}
