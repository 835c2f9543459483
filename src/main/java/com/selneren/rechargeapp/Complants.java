/*
 * Lets the user post a complaint against a transaction id typed into the screen's text field.
 * onCreate adds a banner ad, reads the transition animation and the service type from the
 * package's shared preferences, and gives the submit button one of two listeners. The GPRS
 * listener forwards the stored customer id and password to Complant_send_request. The other
 * listener forwards the stored userid to Sms_recharing_script. Every time fragments resume,
 * change_theme_msg recolors the header, title and button from the appstyle preferences, and the
 * back key closes the screen with the stored transition.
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
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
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

public class Complants extends FragmentActivity{

	String cust_id,pass_word,seting_bg_name;
	ImageView img,com_img;
	EditText trans;
	Button btn;
	String convert_tran,seting_bf_id;
	/**
	 * Public and static, so one value is shared across instances; it prefixes both preference file
	 * names, e.g. a package name "a.b" gives the files "a.b_preferences" and
	 * "a.b_preferences_appstyle".
	 */
	public static String pkd;
	TextView titlemsg; 
	LinearLayout fgll_top;
	/**
	 * Holds the transition name read in onCreate; both the GPRS submit path and the back key
	 * compare against it, and the empty default matches none of their branches.
	 */
	String animation_name,animation_value="";
	private AdView mAdView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.complants);

        // The banner is built in code instead of the layout, then appended to mainLayout at full
        // width with its height wrapped to the ad.
        mAdView = new AdView(this);
        mAdView.setAdUnitId(getResources().getString(R.string.ad_unit_id));
        mAdView.setAdSize(AdSize.BANNER);
        RelativeLayout layout = (RelativeLayout)findViewById(R.id.mainLayout);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.FILL_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        layout.addView(mAdView,params);

        // Initiate a generic request to load it with an ad
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

		// getActiveNetworkInfo returns null when no network is active, and then the banner is set
		// GONE so it takes no space; this check runs only once, at creation.
		ConnectivityManager cm_one_new = (ConnectivityManager) this
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo ni_one_new = cm_one_new.getActiveNetworkInfo();

		if (ni_one_new == null) {
			mAdView.setVisibility(View.GONE);

		} else {
			mAdView.setVisibility(View.VISIBLE);

		}

		pkd=getApplicationContext().getPackageName();
        SharedPreferences appPrefs_appstyle=getSharedPreferences((pkd+"_preferences_appstyle"),Context.MODE_PRIVATE);
        // A missing animation_type yields "", which matches no branch below, so the system's
        // default transition is kept.
        animation_name=appPrefs_appstyle.getString("animation_type", "");
        animation_value=animation_name;
		Sub_fragment frg = (Sub_fragment) getSupportFragmentManager().findFragmentById(R.id.fragment1); 
		
		fgll_top=(LinearLayout)findViewById(R.id.ll_layout);
		
		titlemsg=(TextView)findViewById(R.id.textView1);
		img=(ImageView)findViewById(R.id.imageView1);
		trans=(EditText)findViewById(R.id.editText1);
		btn=(Button)findViewById(R.id.button1);
		com_img=(ImageView)findViewById(R.id.imageView2);
		
		img.setBackgroundResource(R.drawable.complantes);
		titlemsg.setText("Post Complaint");
		com_img.setVisibility(View.GONE);
		
		Animation cashani = AnimationUtils
				.loadAnimation(this, R.anim.internetfirstanimation);
		com_img.startAnimation(cashani);


		// The service type is read once here, so the listener is fixed for the life of the screen;
		// any value other than exactly "GPRS" (case-sensitive), including a missing key, takes the
		// SMS path.
		SharedPreferences appPrefs_gprs=getSharedPreferences((pkd+"_preferences"),Context.MODE_PRIVATE);
		String txt_service_type=appPrefs_gprs.getString("service_type", "");
		if (txt_service_type.equals("GPRS")) {
		btn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Credentials are read at click time, so values saved after onCreate are still
				// picked up; missing keys give "".
				SharedPreferences appPrefs=getSharedPreferences((pkd+"_preferences"),Context.MODE_PRIVATE);
				cust_id=appPrefs.getString("Customer_id", "");
				pass_word=appPrefs.getString("password", "");
				convert_tran=trans.getText().toString();
				// Only an exactly empty string is rejected; text made only of spaces passes and is
				// sent as typed.
				if (convert_tran.equals("")) {
					empty_txt_id();
				}else{
					Intent go_to=new Intent(Complants.this,Complant_send_request.class);
					// Extras are looked up by these exact key strings, including the spelling
					// "custmor_id", so a reader must use the same strings.
					go_to.putExtra("custmor_id", cust_id);
					go_to.putExtra("password", pass_word);
					go_to.putExtra("txt_id", convert_tran);
					startActivity(go_to);
					// The typed text already travels in the intent extra, so clearing the field
					// here leaves nothing of it on this screen.
					go_to_back_state();

					 // Calling overridePendingTransition right after startActivity selects the
					 // animation for this launch: the first argument is the entering animation and
					 // the second the exit one, with 0 meaning none. Names match
					 // case-insensitively, so "combo" picks the Combo branch, and an unmatched
					 // name leaves the system default.
					 if (animation_name.equalsIgnoreCase("Default")) {
		                 overridePendingTransition(R.anim.left_to_right,0);
		             }
		             else if(animation_name.equalsIgnoreCase("3D Flip"))
		             {
		                 overridePendingTransition(R.anim.flip_3danimation,0);
		             }
		             else if(animation_name.equalsIgnoreCase("Left To Right"))
		             {
		                 overridePendingTransition(R.anim.left_to_right,0);
		             }
		             else if(animation_name.equalsIgnoreCase("Right To Left"))
		             {
		                 overridePendingTransition(R.anim.roatet_icon,0);
		             }
		             else if(animation_name.equalsIgnoreCase("Top To Bottom"))
		             {
		                 overridePendingTransition(R.anim.slide_out_up,0);
		             }
		             else if(animation_name.equalsIgnoreCase("Bottom To Up"))
		             {
		                 overridePendingTransition(R.anim.slide_out_up,0);
		             }
		             else if(animation_name.equalsIgnoreCase("Combo"))
		             {
		                 overridePendingTransition(R.anim.combo,R.anim.combo);
		             }
		             else if(animation_name.equalsIgnoreCase("No Animation"))
		             {
		                 overridePendingTransition(0,0);
		             }
				}
			}
		});
		}else{
			btn.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							SharedPreferences appPrefs_sms=getSharedPreferences((pkd+"_preferences"),Context.MODE_PRIVATE);
							// The SMS path needs only "userid"; it does not read the customer id
							// or password used by the GPRS path.
							String userid=appPrefs_sms.getString("userid", "");

							String TITLE="Post Complaints";
							convert_tran=trans.getText().toString();
							if (convert_tran.equals("")) {
							empty_txt_id();
							}else{
								
								// Sends a fixed title, the userid and the transaction id under the
								// key "transaction_id_complant"; no transition is chosen here, so
								// the system default applies.
								Intent sms_intent_recharge=new Intent(Complants.this,Sms_recharing_script.class);
								sms_intent_recharge.putExtra("title", TITLE);
								sms_intent_recharge.putExtra("userid", userid);
								sms_intent_recharge.putExtra("transaction_id_complant", convert_tran);
								startActivity(sms_intent_recharge);
								go_to_back_state();
							}
							}
					});
		}
	}

	/**
	 * Shows a cancelable alert whose Ok button just dismisses it; no fields change, so the user
	 * stays on the screen to type an id.
	 */
	private void empty_txt_id() {
		 AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
	        builder1.setTitle("Empty Transaction Id");
	        builder1.setMessage("Please Enter Your Transaction Id");
	        builder1.setCancelable(true);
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
	 * Empties the transaction field after a request has been handed off.
	 */
	private void go_to_back_state() {
		trans.setText("");
		
	}
	/**
	 * onResumeFragments runs on every resume, so a color chosen on another screen is applied when
	 * the user returns without recreating the activity.
	 */
	@Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        change_theme_msg();
    }

    private void change_theme_msg() {

        SharedPreferences appPrefs_matcher=getSharedPreferences((pkd+"_preferences_appstyle"), MODE_PRIVATE);
        seting_bf_id=appPrefs_matcher.getString("app_background_id", "");

        seting_bg_name=appPrefs_matcher.getString("app_background_color_name", "");

        // An empty name, which is also what a missing key gives, leaves the layout's own colors
        // untouched, unlike an unknown name, which falls to the final else.
        if (seting_bg_name.equals("")) {

        }else{
            // Matching uses case-sensitive equals, unlike the animation names, so "black" misses
            // "Black" and gets the orange fallback. The light backgrounds White and Yellow get
            // black text; every other branch uses white text.
            if (seting_bg_name.equals("Default")) {
                fgll_top.setBackgroundColor(Color.parseColor("#D97426"));
                titlemsg.setTextColor(Color.WHITE);
                btn.setBackgroundResource(R.drawable.buttonstyle);
                btn.setTextColor(Color.WHITE);
            }else if (seting_bg_name.equals("Black")) {
                fgll_top.setBackgroundColor(Color.BLACK);
                titlemsg.setTextColor(Color.WHITE);
                btn.setBackgroundResource(R.drawable.black_ll);
                btn.setTextColor(Color.WHITE);
            }else if (seting_bg_name.equals("White")) {
                fgll_top.setBackgroundColor(Color.WHITE);
                titlemsg.setTextColor(Color.BLACK);
                btn.setBackgroundResource(R.drawable.white_ll);
                btn.setTextColor(Color.BLACK);
            }else if (seting_bg_name.equals("Green")) {
                fgll_top.setBackgroundColor(Color.parseColor("#0d5f0d"));
                titlemsg.setTextColor(Color.WHITE);
                btn.setBackgroundResource(R.drawable.green_ll);
                btn.setTextColor(Color.WHITE);
            }else if (seting_bg_name.equals("Red")) {
                fgll_top.setBackgroundColor(Color.RED);
                titlemsg.setTextColor(Color.WHITE);
                btn.setBackgroundResource(R.drawable.red_ll);
                btn.setTextColor(Color.WHITE);
            }else if (seting_bg_name.equals("Brown")) {
                fgll_top.setBackgroundColor(Color.parseColor("#A52A2A"));
                titlemsg.setTextColor(Color.WHITE);
                btn.setBackgroundResource(R.drawable.brown_ll);
                btn.setTextColor(Color.WHITE);
            }else if (seting_bg_name.equals("Yellow")) {
                fgll_top.setBackgroundColor(Color.parseColor("#FFFF00"));
                titlemsg.setTextColor(Color.BLACK);
                btn.setBackgroundResource(R.drawable.yellow_ll);
                btn.setTextColor(Color.BLACK);
            }else if (seting_bg_name.equals("Sienna")) {
                fgll_top.setBackgroundColor(Color.parseColor("#A0522D"));
                titlemsg.setTextColor(Color.WHITE);
                btn.setBackgroundResource(R.drawable.sienna_ll);
                btn.setTextColor(Color.WHITE);
            }else if (seting_bg_name.equals("Pink")) {
                fgll_top.setBackgroundColor(Color.parseColor("#FF0198"));
                titlemsg.setTextColor(Color.WHITE);
                btn.setBackgroundResource(R.drawable.pnk_ll);
                btn.setTextColor(Color.WHITE);
            }else if (seting_bg_name.equals("Purple")) {
                fgll_top.setBackgroundColor(Color.parseColor("#7E0B80"));
                titlemsg.setTextColor(Color.WHITE);
                btn.setBackgroundResource(R.drawable.purple_ll);
                btn.setTextColor(Color.WHITE);
            }else if (seting_bg_name.equals("Orange")) {
                fgll_top.setBackgroundColor(Color.parseColor("#ECAB05"));
                titlemsg.setTextColor(Color.WHITE);
                btn.setBackgroundResource(R.drawable.orange_ll);
                btn.setTextColor(Color.WHITE);
            }else if (seting_bg_name.equals("BurlyWood")) {
                fgll_top.setBackgroundColor(Color.parseColor("#DEB887"));
                titlemsg.setTextColor(Color.WHITE);
                btn.setBackgroundResource(R.drawable.brow_ll);
                btn.setTextColor(Color.WHITE);
            }else if (seting_bg_name.equals("DarkGoldenRod")) {
                fgll_top.setBackgroundColor(Color.parseColor("#B8860B"));
                titlemsg.setTextColor(Color.WHITE);
                btn.setBackgroundResource(R.drawable.darkgoldennrod_ll);
                btn.setTextColor(Color.WHITE);
            }else if (seting_bg_name.equals("DarkSlateGray")) {
                fgll_top.setBackgroundColor(Color.parseColor("#2F4F4F"));
                titlemsg.setTextColor(Color.WHITE);
                btn.setBackgroundResource(R.drawable.darkslategray_ll);
                btn.setTextColor(Color.WHITE);
            }
            else{
                fgll_top.setBackgroundColor(Color.parseColor("#D97426"));
                titlemsg.setTextColor(Color.WHITE);
                btn.setBackgroundResource(R.drawable.buttonstyle);
                btn.setTextColor(Color.WHITE);
            }

        }
    }

	

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first press is handled here (repeat count 0); returning true consumes it so
		// super does not finish the activity a second time, while repeat events from a held key
		// still go to super.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			event_orginize();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Calls finish before overridePendingTransition so that the chosen animation applies to this
	 * closing transition; there is no else branch, so an unknown or empty name keeps the system
	 * default.
	 */
	private void event_orginize() {
		finish();
		if (animation_name.equalsIgnoreCase("Default")) {
            overridePendingTransition(R.anim.left_to_right,0);
        }
        else if(animation_name.equalsIgnoreCase("3D Flip"))
        {
            overridePendingTransition(R.anim.flip_3danimation,0);
        }
        else if(animation_name.equalsIgnoreCase("Left To Right"))
        {
            overridePendingTransition(R.anim.left_to_right,0);
        }
        else if(animation_name.equalsIgnoreCase("Right To Left"))
        {
            overridePendingTransition(R.anim.roatet_icon,0);
        }
        else if(animation_name.equalsIgnoreCase("Top To Bottom"))
        {
            overridePendingTransition(R.anim.slide_out_up,0);
        }
        else if(animation_name.equalsIgnoreCase("Bottom To Up"))
        {
            overridePendingTransition(R.anim.slide_out_up,0);
        }
        else if(animation_name.equalsIgnoreCase("Combo"))
        {
            overridePendingTransition(R.anim.combo,R.anim.combo);
        }
        else if(animation_name.equalsIgnoreCase("No Animation"))
        {
            overridePendingTransition(0,0);
        }
	}
	
	@Override
	protected void onStart() {
	    super.onStart();
	    // Reports the screen to Google Analytics; activityStart here is paired with activityStop
	    // in onStop.
	    EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	public void onStop() {
	    super.onStop();
	    EasyTracker.getInstance(this).activityStop(this);
	}
	@Override
	protected void onPause() {
		// The ad is paused before super.onPause. The following finish closes the activity whenever
		// it leaves the foreground, for example right after a submit launches the next screen.
		mAdView.pause();
		super.onPause();
		finish();
	}
	@Override
	protected void onResume() {
		super.onResume();
		mAdView.resume();
	}
	@Override
	protected void onDestroy() {
		// Releases the ad view before the activity is torn down.
		mAdView.destroy();
		super.onDestroy();
		finish();
	}

}
