/*
 * Screen that takes a user id and passes it to one of two follow-up screens. The choice is made
 * once in onCreate from the stored service_type preference: "GPRS" sends the id with the stored
 * customer id, password and a page path to Activaction_deactivaction, and any other value sends it
 * with the stored userid to Sms_recharing_script. onCreate also adds a banner ad, shown only when
 * a network is active, and reads the animation_type preference into animation_name. The GPRS click
 * and the back key both use animation_name to pick a transition. Each resume reapplies the colour
 * theme from the appstyle preferences; an empty id only raises an alert, and a successful hand-off
 * clears the field.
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

/**
 * Views are kept in fields so the click listeners, change_theme_msg and go_to_back_state can still
 * reach them after onCreate returns.
 */
public class Activate_new_user extends FragmentActivity {
	EditText id;
	String seting_bf_id;
	String seting_bg_name;
	TextView txt_ttl;
	ImageView img_ttl;
	Button btn;
	/**
	 * Static and reassigned from the package name in every onCreate; every preferences file name
	 * here is built from it, so a package p reads p_preferences and p_preferences_appstyle.
	 */
	public static String pkd;
	/**
	 * animation_name is set once in onCreate and read for every transition choice; a missing key
	 * gives "", which matches no named case and falls to the final else.
	 */
	String animation_name,animation_value="";
	LinearLayout fgll_top;
	/**
	 * Only the GPRS listener writes this field; the SMS listener declares its own local variable
	 * with the same name.
	 */
	String convert_id;
	//ads
	private AdView mAdView;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activateuser);
		// The banner is built in code and added to mainLayout rather than declared in the layout;
		// it is loaded before the network check, which only changes its visibility.
		mAdView = new AdView(this);
		 mAdView.setAdUnitId(getResources().getString(R.string.ad_unit_id));
		   mAdView.setAdSize(AdSize.BANNER);
		   RelativeLayout  layout = (RelativeLayout) findViewById(R.id.mainLayout);
		   RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
		           RelativeLayout.LayoutParams.FILL_PARENT,
		           RelativeLayout.LayoutParams.WRAP_CONTENT);
		   layout.addView(mAdView, params);
		   mAdView.loadAd(new AdRequest.Builder().build());
		   // getActiveNetworkInfo returns null when no network is active, and GONE then removes
		   // the banner from layout entirely; the check runs only here, so a later change in
		   // connectivity does not show or hide it.
		   ConnectivityManager cm_one_new =
	                (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
	        NetworkInfo ni_one_new = cm_one_new.getActiveNetworkInfo();
	        if (ni_one_new == null) {
	            // There are no active networks.
	            mAdView.setVisibility(View.GONE);
	            
	        } else {
	            mAdView.setVisibility(View.VISIBLE);
	        }
		   //ads close
		pkd=getApplicationContext().getPackageName();
		// The appstyle file holds the user's chosen animation and theme; absent keys read as empty
		// strings.
		SharedPreferences appPrefs_matcher = getSharedPreferences(pkd+"_preferences_appstyle", MODE_PRIVATE);
		appPrefs_matcher.getString("animation_id","");
		animation_name = appPrefs_matcher.getString("animation_type", "");
		animation_value=animation_name;
		
		fgll_top=(LinearLayout)findViewById(R.id.ll_layout);
        id=(EditText)findViewById(R.id.editText1);
        btn=(Button)findViewById(R.id.button1);
        txt_ttl=(TextView)findViewById(R.id.textView1);
        img_ttl=(ImageView)findViewById(R.id.imageView1);
        txt_ttl.setText("Activate User");
        img_ttl.setImageResource(R.drawable.useractpniconew);
        // service_type is read once, and the listener attached below stays fixed for this activity
        // instance, so a changed setting only takes effect when the screen is created again.
        SharedPreferences appPrefs = getSharedPreferences(pkd+"_preferences", MODE_PRIVATE);
		String ploan_status=appPrefs.getString("service_type", "");
		// equals is case-sensitive, so "gprs" or a missing key takes the SMS branch.
		if(ploan_status.equals("GPRS")){
        btn.setOnClickListener(new View.OnClickListener()
        {

			@Override
			public void onClick(View arg0) {
				// The text is not trimmed, so a single space counts as an id and passes the empty
				// check.
				convert_id=id.getText().toString();
				if(convert_id.equals("")){
					empty_id();
					
				}else{
				// Credentials are read at click time rather than in onCreate, so values saved
				// after this screen opened are the ones sent.
				SharedPreferences appPrefs = getSharedPreferences(pkd+"_preferences", MODE_PRIVATE);
				String cust_id=appPrefs.getString("Customer_id", "");
				String pass_word=appPrefs.getString("password", "");
				String DTH_RECHAGER="User Activate";
				String pagename="/uact.php?";
				// The next screen receives the action label, the stored credentials, the typed id
				// as subuserid and the page path under these extra keys.
				Intent go_to = new Intent(Activate_new_user.this,Activaction_deactivaction.class);
				go_to.putExtra("recharge_name", DTH_RECHAGER);
				 go_to.putExtra("cust_id", cust_id);
				 go_to.putExtra("password",pass_word);
				go_to.putExtra("subuserid",convert_id);
				go_to.putExtra("page", pagename);
				startActivity(go_to);
				
				// The field is cleared after startActivity because this activity is not finished;
				// returning to it shows an empty input.
				go_to_back_state();
				// Called right after startActivity, overridePendingTransition sets how the new
				// screen enters. "Default" and any unmatched name both use left_to_right, and
				// matching ignores case, so "combo" also selects Combo.
				if(animation_name.equalsIgnoreCase("Default")){
					overridePendingTransition(R.anim.left_to_right, 0);
				}
				//3d flip animation
				else if(animation_name.equalsIgnoreCase("3D Flip")){
					overridePendingTransition(R.anim.flip_3danimation, 0);
				}
				//3d flip animation  close
				//Left To Right animation
				else if(animation_name.equalsIgnoreCase("Left To Right")){
					overridePendingTransition(R.anim.left_to_right, 0);
				}
				//Left to Right animation close
				//Right To Left Start
				else if(animation_name.equalsIgnoreCase("Right To Left")){
					overridePendingTransition(R.anim.roatet_icon, 0);
				}
				//Right To Left close
				//Top To Bottom start
				else if(animation_name.equalsIgnoreCase("Top To Bottom")){
					overridePendingTransition(R.anim.top_to_bottom, 0);
				}
				//Top To Bottom close
				//Bottom To Up start
				else if(animation_name.equalsIgnoreCase("Bottom To Up")){
					overridePendingTransition(R.anim.slide_out_up, 0);
				}
				//Bottom to UP close
				//combo animation
				else if(animation_name.equalsIgnoreCase("Combo")){
					// Combo is the only choice that also sets an exit animation.
					overridePendingTransition(R.anim.combo,R.anim.combo);
				}
				//Combo Animation close
				//No Animation
				else if(animation_name.equalsIgnoreCase("No Animation")){
					// 0,0 turns off both enter and exit animations.
					overridePendingTransition(0,0);
				}
				//No Animation
				//default for any other value
				else{
					overridePendingTransition(R.anim.left_to_right, 0);
				}
				}
			}
			
        });
		}else{
			// SMS path: it applies the same empty check, but no transition override follows
			// startActivity.
			btn.setOnClickListener(new View.OnClickListener()
	        {

				@Override
				public void onClick(View arg0) {
					SharedPreferences appPrefs = getSharedPreferences(pkd+"_preferences", MODE_PRIVATE);
					// A missing userid is passed on as an empty string.
					String userid=appPrefs.getString("userid", "");
					String convert_id=id.getText().toString();
					String TITLE="User activate";
					if(convert_id.equals("")){
						empty_id();
						
					}else{
						Intent sms_intent_recharge = new Intent(Activate_new_user.this,Sms_recharing_script.class);
						sms_intent_recharge.putExtra("title", TITLE);
						sms_intent_recharge.putExtra("userid", userid);
						// The typed id travels under the extra key moblimnumber.
						sms_intent_recharge.putExtra("moblimnumber", convert_id);
						startActivity(sms_intent_recharge);
						go_to_back_state();
					}
				}
				
				
	        });
		}
        
}
	//clear after going the back state
	private void go_to_back_state() {
			// Only the input field is reset; the convert_id field keeps the last submitted value.
			id.setText("");
	
		}
	//empty_id alert
			private void empty_id(){
				// setCancelable(false) keeps back and outside touches from dismissing the alert,
				// so only Ok closes it.
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setTitle("Empty User id Error");
				builder.setMessage("Please Enter User id For Activate user");
				builder.setCancelable(false);
				builder.setPositiveButton("Ok",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int id) {
								dialog.cancel();
							}


						});
				
				
				AlertDialog alert11 = builder.create();
				alert11.show();
			}
			
			//theme change color depending on the user selection
			protected void onResumeFragments() {
				super.onResumeFragments();
				change_theme_msg();	
			}
			private void change_theme_msg(){
				//shared preperance getting
				SharedPreferences appPrefs_matcher = getSharedPreferences(pkd+"_preferences_appstyle", MODE_PRIVATE);
				seting_bf_id = appPrefs_matcher.getString("app_background_id","");
				seting_bg_name =appPrefs_matcher.getString("app_background_color_name","");
				//shared preperance getting
				if(!seting_bg_name.equals("")){
			    	if(seting_bg_name.equals("Default")){
			    		fgll_top.setBackgroundColor(Color.parseColor("#D97426"));
			            txt_ttl.setTextColor(Color.WHITE);
			            btn.setBackgroundResource(R.drawable.buttonstyle);
						btn.setTextColor(Color.WHITE);
			    	}else if(seting_bg_name.equals("Black")){
			    		fgll_top.setBackgroundColor(Color.BLACK);
			    	    txt_ttl.setTextColor(Color.WHITE);
			    	    btn.setBackgroundResource(R.drawable.black_ll);
						btn.setTextColor(Color.WHITE);
			    	}else if(seting_bg_name.equals("White")){
			    		// White and Yellow are the only light bars here, and both switch the title
			    		// and button text to black.
			    		fgll_top.setBackgroundColor(Color.WHITE);
			    	    txt_ttl.setTextColor(Color.BLACK);
			    	    btn.setBackgroundResource(R.drawable.white_ll);
						btn.setTextColor(Color.BLACK);
			    	}else if(seting_bg_name.equals("Green")){
			    		fgll_top.setBackgroundColor(Color.parseColor("#0d5f0d"));
			    	    txt_ttl.setTextColor(Color.WHITE);
			    	    btn.setBackgroundResource(R.drawable.green_ll);
						btn.setTextColor(Color.WHITE);
						
			    	}else if(seting_bg_name.equals("Red")){
			    		fgll_top.setBackgroundColor(Color.RED);
			    	    txt_ttl.setTextColor(Color.WHITE);
			    	    btn.setBackgroundResource(R.drawable.red_ll);
						btn.setTextColor(Color.WHITE);
						
			    	}else if(seting_bg_name.equals("Brown")){
						fgll_top.setBackgroundColor(Color.parseColor("#A52A2A"));
						txt_ttl.setTextColor(Color.WHITE);
						btn.setBackgroundResource(R.drawable.brown_ll);
						btn.setTextColor(Color.WHITE);
						
					}else if(seting_bg_name.equals("Yellow")){
						fgll_top.setBackgroundColor(Color.parseColor("#FFFF00"));
						txt_ttl.setTextColor(Color.BLACK);
				    	btn.setBackgroundResource(R.drawable.yellow_ll);
						btn.setTextColor(Color.BLACK);
						
					}else if(seting_bg_name.equals("Sienna")){
						fgll_top.setBackgroundColor(Color.parseColor("#A0522D"));
						txt_ttl.setTextColor(Color.WHITE);
				    	btn.setBackgroundResource(R.drawable.sienna_ll);
						btn.setTextColor(Color.WHITE);
					}else if(seting_bg_name.equals("Pink")){
						fgll_top.setBackgroundColor(Color.parseColor("#FF0198"));
						txt_ttl.setTextColor(Color.WHITE);
				    	btn.setBackgroundResource(R.drawable.pnk_ll);
						btn.setTextColor(Color.WHITE);
					}else if(seting_bg_name.equals("Purple")){
						fgll_top.setBackgroundColor(Color.parseColor("#7E0B80"));
						txt_ttl.setTextColor(Color.WHITE);
				    	btn.setBackgroundResource(R.drawable.purple_ll);
						btn.setTextColor(Color.WHITE);
					}else if(seting_bg_name.equals("Orange")){
						fgll_top.setBackgroundColor(Color.parseColor("#ECAB05"));
						txt_ttl.setTextColor(Color.WHITE);
				    	btn.setBackgroundResource(R.drawable.orange_ll);
						btn.setTextColor(Color.WHITE);
					}else if(seting_bg_name.equals("BurlyWood")){
						fgll_top.setBackgroundColor(Color.parseColor("#DEB887"));
						txt_ttl.setTextColor(Color.WHITE);
				    	btn.setBackgroundResource(R.drawable.brow_ll);
						btn.setTextColor(Color.WHITE);
					}else if(seting_bg_name.equals("DarkGoldenRod")){
						fgll_top.setBackgroundColor(Color.parseColor("#B8860B"));
						txt_ttl.setTextColor(Color.WHITE);
				    	btn.setBackgroundResource(R.drawable.darkgoldennrod_ll);
						btn.setTextColor(Color.WHITE);
					}else if(seting_bg_name.equals("DarkSlateGray")){
						fgll_top.setBackgroundColor(Color.parseColor("#2F4F4F"));
						txt_ttl.setTextColor(Color.WHITE);
				    	btn.setBackgroundResource(R.drawable.darkslategray_ll);
						btn.setTextColor(Color.WHITE);
					}else{
						fgll_top.setBackgroundColor(Color.parseColor("#D97426"));
						txt_ttl.setTextColor(Color.WHITE);
						btn.setBackgroundResource(R.drawable.buttonstyle);
						btn.setTextColor(Color.WHITE);
					}
			}
				}

			//back key handling
		    public boolean onKeyDown(int keyCode, KeyEvent event) {
		        // Only the first press is handled; auto-repeat events (repeat count above 0) and
		        // other keys go to the default handling.
		        if (keyCode == KeyEvent.KEYCODE_BACK
		                && event.getRepeatCount() == 0) {
		        	// Returning true consumes the press, so the default back handling does not
		        	// also run.
		        	event_orginize();
		            return true;
		        }

		        return super.onKeyDown(keyCode, event);
		    }

		    //back key handling Method
			private void event_orginize() {
				// finish() comes before overridePendingTransition so the chosen animation applies
				// to closing this screen; the name mapping matches the GPRS click, with unmatched
				// names using left_to_right.
				finish();
				if(animation_name.equalsIgnoreCase("Default")){
					overridePendingTransition(R.anim.left_to_right, 0);
				}
				//3dflip animation
				else if(animation_name.equalsIgnoreCase("3D Flip")){
					overridePendingTransition(R.anim.flip_3danimation, 0);
				}
				//3d flip animation  close
				//Left To Right animation
				else if(animation_name.equalsIgnoreCase("Left To Right")){
					overridePendingTransition(R.anim.left_to_right, 0);
				}
				//Left to Right animation close
				//Right To Left Start
                else if(animation_name.equalsIgnoreCase("Right To Left")){
					overridePendingTransition(R.anim.roatet_icon, 0);
				}
				//Right To Left close
				//Top To Bottom start
				else if(animation_name.equalsIgnoreCase("Top To Bottom")){
					overridePendingTransition(R.anim.top_to_bottom, 0);
				}
				//Top To Bottom close
				//Bottom To Up start
				else if(animation_name.equalsIgnoreCase("Bottom To Up")){
					overridePendingTransition(R.anim.slide_out_up, 0);
				}
				//Bottom to UP close
				//combo animation
				else if(animation_name.equalsIgnoreCase("Combo")){
					overridePendingTransition(R.anim.combo,R.anim.combo);
				}
				//Combo Animation close
				//No Animation
				else if(animation_name.equalsIgnoreCase("No Animation")){
					overridePendingTransition(0,0);
				}
				//No Animation
				//default for any other value
				else{
					overridePendingTransition(R.anim.left_to_right, 0);
				}
				
			}
			//google analitics
		    @Override
		    protected void onStart() {
		        super.onStart();
		        // activityStart here pairs with activityStop in onStop, so analytics covers the
		        // span while this screen is visible.
		        EasyTracker.getInstance(this).activityStart(this);
		    }

		    @Override
		    public void onStop() {
		        super.onStop();
		        EasyTracker.getInstance(this).activityStop(this);
		    }
		    @Override
			protected void onDestroy() {
				// The ad view is destroyed before super.onDestroy; the null check covers an
				// onCreate that stopped before assigning it.
				if (mAdView != null) {
					mAdView.destroy();
				}
				super.onDestroy();
				finish();
			}
			
}
