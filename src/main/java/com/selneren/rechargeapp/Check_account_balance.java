/*
 * Shows a balance screen with one button whose target is chosen once in onCreate from the stored
 * service_type. For "GPRS" it opens Balance_chk_request_send with the customer id and password
 * from the "_preferences" store; for any other value it opens Sms_recharing_script with a title
 * and the user id. onCreate also adds a banner ad, hidden when no network is active, and reads the
 * animation name used for transitions. The header, title and button are recoloured from the stored
 * theme on every onResumeFragments, and the back key finishes the activity with a transition
 * chosen by name.
 */
package com.selneren.rechargeapp;

import android.content.Context;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class Check_account_balance extends FragmentActivity {

	 ImageView img;
	 TextView titlemsg;
	 Button btn;
	 LinearLayout fgll_top;
	 /**
	  * The customer id and password are read when the button is clicked, not in onCreate, so the
	  * latest stored values are sent.
	  */
	 String cust_id,pass_word,seting_bg_name,seting_bf_id,flag1;
	 /**
	  * Package name used as the prefix of the SharedPreferences file names; it is set after the ad
	  * setup but before any preference read.
	  */
	 public static String pkd;
	 /**
	  * Only animation_value has an initialiser; animation_name is assigned in onCreate before the
	  * click handler or the back key can read it.
	  */
	 String animation_name,animation_value = "";
		
	 /**
	  * onPause, onResume and onDestroy call the ad directly with no null check, so onCreate must
	  * create it first, which the activity lifecycle order ensures.
	  */
	 private AdView mAdView;
	 
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.balancechk);
		
		 mAdView = new AdView(this);
		    mAdView.setAdUnitId(getResources().getString(R.string.ad_unit_id));
		    mAdView.setAdSize(AdSize.BANNER);

		    // Add the AdView to the view hierarchy.
		    RelativeLayout layout = (RelativeLayout)findViewById(R.id.mainLayout);

		    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
		            RelativeLayout.LayoutParams.MATCH_PARENT,
		            RelativeLayout.LayoutParams.WRAP_CONTENT);
		    layout.addView(mAdView, params);

		    // Create an ad request.
		    AdRequest adRequest = new AdRequest.Builder()
		            .build();

		    // Start loading the ad.
		    mAdView.loadAd(adRequest);
		    
		 // Ads are only shown while a data or wifi connection is active...
			ConnectivityManager cm_one_new = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
			// getActiveNetworkInfo returns null when no network is active. The check runs once,
			// after the ad request has already been sent.
			NetworkInfo ni_one_new = cm_one_new.getActiveNetworkInfo();
			if (ni_one_new == null) {
				mAdView.setVisibility(View.GONE);
				} else {
					mAdView.setVisibility(View.VISIBLE);
						}
		    
		 //Getting package name
			pkd = getApplicationContext().getPackageName();
		 
			fgll_top = (LinearLayout)findViewById(R.id.ll_layout);
			 
		 // The cast requires the fragment at R.id.fragment1 in the balancechk layout to be a
		 // Sub_fragment.
		 Sub_fragment definefragment = (Sub_fragment) getSupportFragmentManager().findFragmentById(R.id.fragment1);
		   
		 titlemsg = (TextView)findViewById(R.id.textView1); 
		   
		 img = (ImageView)findViewById(R.id.imageView1);
		 
		 img.setImageResource(R.drawable.rupeepngiconnew);
		   
		 titlemsg.setText("Balance Status");
		   		   
		 btn = (Button)findViewById(R.id.button1);		 
		 
		  SharedPreferences appPrefs_matcher = getSharedPreferences(pkd+"_preferences_appstyle", MODE_PRIVATE);
			
			appPrefs_matcher.getString("animation_id", "");
			// Read only once; an empty or unknown name chooses the fallback transitions below.
			animation_name = appPrefs_matcher.getString("animation_type", "");
			animation_value = animation_name;
					   
		 SharedPreferences appPrefs_flag = getSharedPreferences(pkd+"_preferences", MODE_PRIVATE);
			 
			 // The match is exact and case-sensitive. An empty or different value selects the SMS
			 // flow, and the choice is fixed for this activity instance.
			 if(appPrefs_flag.getString("service_type", "").equals("GPRS"))
			 {
			
		 btn.setOnClickListener(new View.OnClickListener() 
		 {
			
			@Override
			public void onClick(View v) 
			{
			
				 SharedPreferences appPrefs = getSharedPreferences(pkd+"_preferences",MODE_PRIVATE);
			     cust_id = appPrefs.getString("Customer_id", "");
			     pass_word = appPrefs.getString("password", "");
			
			 // The extra keys custmor_id and password must match the names the target activity
			 // reads.
			 Intent go_to  = new Intent(Check_account_balance.this,Balance_chk_request_send.class);
			 go_to.putExtra("custmor_id",cust_id);
			 go_to.putExtra("password",pass_word);
			 startActivity(go_to);
			 
			 
			//Setting activity animation...
				
				if (animation_name.equalsIgnoreCase("Default")) {
					overridePendingTransition(R.anim.left_to_right, 0);

				}

				else if (animation_name.equalsIgnoreCase("3D Flip")) {
					overridePendingTransition(R.anim.flip_3danimation, 0);

				}

				else if (animation_name.equalsIgnoreCase("Left To Right")) {
					overridePendingTransition(R.anim.left_to_right, 0);

				}

				else if (animation_name.equalsIgnoreCase("Right To Left")) {
					overridePendingTransition(R.anim.roatet_icon, 0);

				}
				else if (animation_name.equalsIgnoreCase("Top To Bottom")) {
					overridePendingTransition(R.anim.top_to_bottom, 0);

				}
				else if (animation_name.equalsIgnoreCase("Bottom To Up")) {
					overridePendingTransition(R.anim.slide_out_up, 0);

				}
				else if (animation_name.equalsIgnoreCase("Combo")) {
					overridePendingTransition(R.anim.combo, R.anim.combo);
				}
				else if (animation_name.equalsIgnoreCase("No Animation")) {
					overridePendingTransition(0, 0);
				}
				else {
					overridePendingTransition(R.anim.top_to_bottom, 0);

				}
				
				
			 
			}
		});
			 }
			 else
			 {
				 btn.setOnClickListener(new View.OnClickListener()
				 {

					@Override
					public void onClick(View v) {
						
						// The user id comes from the same "_preferences" store as the GPRS
						// credentials. This path sets no transition, so the platform default is
						// used.
						SharedPreferences appPrefscheck = getSharedPreferences(pkd+"_preferences",MODE_PRIVATE);
						 String userid_Recharge = appPrefscheck.getString("userid", "");
                        // Passed to the target activity as the title extra.
                        String TITLE="Check Balance";
				     Intent sms_intent_recharge = new Intent(Check_account_balance.this,Sms_recharing_script.class);
				      sms_intent_recharge.putExtra("title",TITLE);
				     sms_intent_recharge.putExtra("userid",userid_Recharge);
				     startActivity(sms_intent_recharge);
				    
						
					}
					 
				 }
						 
						 
						 );				 
			 }
		 
		 
		
	}
	
	 @Override
		protected void onResumeFragments() {
			super.onResumeFragments();
			change_theme_msg();
		}

		/**
		 * An empty colour name leaves the views unchanged. Names are matched case-sensitively, any
		 * other non-empty name gets the "Default" look, and White and Yellow are the only themes
		 * with black text.
		 */
		private void change_theme_msg() {

			final SharedPreferences appPrefs_matcher = getSharedPreferences(
					pkd+"_preferences_appstyle", MODE_PRIVATE);
			seting_bf_id = appPrefs_matcher.getString("app_background_id", "");
			seting_bg_name = appPrefs_matcher.getString(
					"app_background_color_name", "");

			if (!seting_bg_name.equals("")) {
				if (seting_bg_name.equals("Default")) {
					fgll_top.setBackgroundColor(Color
							.parseColor("#D97426"));
					titlemsg.setTextColor(Color.WHITE);
					btn.setBackgroundResource(R.drawable.buttonstyle);
					btn.setTextColor(Color.WHITE);
				}

				else if (seting_bg_name.equals("Black")) {
					fgll_top.setBackgroundColor(Color.BLACK);
					titlemsg.setTextColor(Color.WHITE);
					btn.setBackgroundResource((R.drawable.black_ll));
					btn.setTextColor(Color.WHITE);
				}

				else if (seting_bg_name.equals("White")) {
					fgll_top.setBackgroundColor(Color.WHITE);
					titlemsg.setTextColor(Color.BLACK);
					btn.setBackgroundResource((R.drawable.white_ll));
					btn.setTextColor(Color.BLACK);
				}

				else if (seting_bg_name.equals("Green")) {
					fgll_top.setBackgroundColor(Color
							.parseColor("#0d5f0d"));
					titlemsg.setTextColor(Color.WHITE);
					btn.setBackgroundResource((R.drawable.green_ll));
					btn.setTextColor(Color.WHITE);
				}

				else if (seting_bg_name.equals("Red")) {
					fgll_top.setBackgroundColor(Color.RED);
					titlemsg.setTextColor(Color.WHITE);
					btn.setBackgroundResource((R.drawable.red_ll));
					btn.setTextColor(Color.WHITE);
				}

				else if (seting_bg_name.equals("Brown")) {
					fgll_top.setBackgroundColor(Color
							.parseColor("#A52A2A"));
					titlemsg.setTextColor(Color.WHITE);

					btn.setBackgroundResource((R.drawable.brown_ll));
					btn.setTextColor(Color.WHITE);
				}

				else if (seting_bg_name.equals("Yellow")) {
					fgll_top.setBackgroundColor(Color
							.parseColor("#FFFF00"));
					titlemsg.setTextColor(Color.BLACK);
					btn.setBackgroundResource((R.drawable.yellow_ll));
					btn.setTextColor(Color.BLACK);				
					}

				else if (seting_bg_name.equals("Sienna")) {
					fgll_top.setBackgroundColor(Color
							.parseColor("#A0522D"));
					titlemsg.setTextColor(Color.WHITE);
					btn.setBackgroundResource((R.drawable.sienna_ll));
					btn.setTextColor(Color.WHITE);
				}

				else if (seting_bg_name.equals("Pink")) {
					fgll_top.setBackgroundColor(Color
							.parseColor("#FF0198"));
					titlemsg.setTextColor(Color.WHITE);
					btn.setBackgroundResource((R.drawable.pnk_ll));
					btn.setTextColor(Color.WHITE);
				}

				else if (seting_bg_name.equals("Purple")) {
					fgll_top.setBackgroundColor(Color
							.parseColor("#7E0B80"));
					titlemsg.setTextColor(Color.WHITE);

					btn.setBackgroundResource((R.drawable.purple_ll));
					btn.setTextColor(Color.WHITE);
				}

				else if (seting_bg_name.equals("Orange")) {
					fgll_top.setBackgroundColor(Color
							.parseColor("#ECAB05"));
					titlemsg.setTextColor(Color.WHITE);
					btn.setBackgroundResource((R.drawable.orange_ll));
					btn.setTextColor(Color.WHITE);
				}

				else if (seting_bg_name.equals("BurlyWood")) {
					fgll_top.setBackgroundColor(Color
							.parseColor("#DEB887"));
					titlemsg.setTextColor(Color.WHITE);
					btn.setBackgroundResource((R.drawable.brow_ll));
					btn.setTextColor(Color.WHITE);
				}

				else if (seting_bg_name.equals("DarkGoldenRod")) {
					fgll_top.setBackgroundColor(Color
							.parseColor("#B8860B"));
					titlemsg.setTextColor(Color.WHITE);
					btn.setBackgroundResource((R.drawable.darkgoldennrod_ll));
					btn.setTextColor(Color.WHITE);
				}

				else if (seting_bg_name.equals("DarkSlateGray")) {
					fgll_top.setBackgroundColor(Color
							.parseColor("#2F4F4F"));
					titlemsg.setTextColor(Color.WHITE);

					btn.setBackgroundResource((R.drawable.darkslategray_ll));
					btn.setTextColor(Color.WHITE);
				}

				
				else {
					fgll_top.setBackgroundColor(Color
							.parseColor("#D97426"));
					titlemsg.setTextColor(Color.WHITE);
					btn.setBackgroundResource(R.drawable.buttonstyle);
					btn.setTextColor(Color.WHITE);
				}
			}

		}
	
	
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only the first back event, with repeat count 0, is handled; returning true keeps the
        // default back handling from running too.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && event.getRepeatCount() == 0) {

        	event_orginize();

            return true;
        }
        return super.onKeyDown(keyCode, event);
 }

	/**
	 * finish comes before overridePendingTransition so that the transition applies to this close.
	 * Names are matched ignoring case. There is no final else, so an empty or unknown name keeps
	 * the platform's default close animation.
	 */
	private void event_orginize() {
		finish();
		
		
			if (animation_name.equalsIgnoreCase("Default")) {
				overridePendingTransition(R.anim.left_to_right, 0);

			}

			else if (animation_name.equalsIgnoreCase("3D Flip")) {
				overridePendingTransition(R.anim.flip_3danimation, 0);

			}

			else if (animation_name.equalsIgnoreCase("Left To Right")) {
				overridePendingTransition(R.anim.left_to_right, 0);

			}

			else if (animation_name.equalsIgnoreCase("Right To Left")) {
				overridePendingTransition(R.anim.roatet_icon, 0);

			}
			else if (animation_name.equalsIgnoreCase("Top To Bottom")) {
				overridePendingTransition(R.anim.slide_out_up, 0);

			}
			else if (animation_name.equalsIgnoreCase("Bottom To Up")) {
				overridePendingTransition(R.anim.slide_out_up, 0);

			}
			else if (animation_name.equalsIgnoreCase("Combo")) {
				// "Combo" is the only case that also sets an exit animation.
				overridePendingTransition(R.anim.combo, R.anim.combo);
			}
			else if (animation_name.equalsIgnoreCase("No Animation")) {
				overridePendingTransition(0, 0);
			}
		
		
	}
	
	@Override
	protected void onStart() {
	    super.onStart();
	    // Analytics tracking starts here and is paired with activityStop in onStop.
	    EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	public void onStop() {
	    super.onStop();
	    EasyTracker.getInstance(this).activityStop(this);
	}
	/** Called when leaving the activity */
		  @Override
		  protected void onPause() {
		    // The ad is paused before the superclass call, while the activity is still in the
		    // foreground.
		    mAdView.pause();
		    super.onPause();
		  }

		  /** Called when returning to the activity */
		  @Override
		  protected void onResume() {
		    super.onResume();
		    // The ad is resumed after the superclass call has brought the activity back to the
		    // foreground.
		    mAdView.resume();
		  }

		  /** Called before the activity is destroyed */
		  @Override
		  protected void onDestroy() {
		    // The ad is destroyed before the activity so that it releases its resources while the
		    // view hierarchy still exists.
		    mAdView.destroy();
		    super.onDestroy();
		  }
}
