/*
 * Shows the result screen for a recharge, billing or account request and sends that request as one
 * SMS command to a single fixed number. onCreate reads the request fields from the launching
 * intent's extras, picks the command format by the title string, sends it through SmsManager and
 * then runs a short timed sequence of status images. The banner ad depends on network state, and
 * the header colour and exit transition come from a preferences file named after the package plus
 * _preferences_appstyle. The static package name is set in onCreate, which runs before
 * change_theme_msg opens that file on resume.
 */
package com.selneren.rechargeapp;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.telephony.SmsManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class Sms_recharing_script extends FragmentActivity {
	/**
	 * Request fields copied from the launching intent. message holds the SMS command built for
	 * this request, and replace_ac_if_empty holds the final field of the postpaid and electricity
	 * formats.
	 */
	String opt_name,user_id,mobile_number,Amount,Title,CIRCLE_NAME, message,replace_ac_if_empty,rev_push_bal,bank_name,bank_ref_txt_id;
	TextView ttl,res;
	LinearLayout fgll_top;
	ImageView img1,img2,img3;
	/**
	 * Written in onCreate and reused in change_theme_msg to name the style preferences file.
	 */
	public static String pkd;
	String seting_bf_id,seting_bg_name,animation_name;
	String animation_value="";
	String account_number,electt_cycle,gasaccount_number,policyno,dateofbirth,electricty_account_number;
	//complant satuff
	String complant_transaction_id;
	ImageView img_top;
	 private AdView mAdView;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.smsrechargeresult);
		
		// The banner is built in code and added to mainLayout at full width with its own height.
		mAdView = new AdView(this);
		mAdView.setAdUnitId(getResources().getString(R.string.ad_unit_id));
		mAdView.setAdSize(AdSize.BANNER);

		// Find the Ad Container
		RelativeLayout mainLayout = (RelativeLayout) findViewById(R.id.mainLayout);
		// Add the adView to it
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);

		mainLayout.addView(mAdView, params);

		// Initiate a generic request to load it with an ad
		mAdView.loadAd(new AdRequest.Builder().build());
		

		ConnectivityManager cm_one_new = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo ni_one_new = cm_one_new.getActiveNetworkInfo();
		// A null active network means there is no connection, so the banner is hidden. The check
		// runs only once, so a later change in connectivity does not show or hide it.
		if (ni_one_new == null) {
			mAdView.setVisibility(View.GONE);
		} else { // connected to the interent
			mAdView.setVisibility(View.VISIBLE);
		}
		/** get package name */
		pkd = getApplicationContext().getPackageName();

		/** get setting shared details */
		SharedPreferences appPrefs_matcher = Sms_recharing_script.this.getSharedPreferences(pkd+ "_preferences_appstyle",
				Context.MODE_PRIVATE);
		appPrefs_matcher.getString("animation_id","");
		// Defaults to an empty string when unset, so animation_name is not null when
		// event_orginize compares it.
		animation_name = appPrefs_matcher.getString("animation_type", "");
		animation_value = animation_name;
		fgll_top = (LinearLayout) findViewById(R.id.ll_layout);
		 ttl = (TextView) findViewById(R.id.textView1);
		 res = (TextView) findViewById(R.id.textView2);
		 img1 = (ImageView) findViewById(R.id.imageView2);
		 img2 = (ImageView) findViewById(R.id.imageView3);
		 img3 = (ImageView) findViewById(R.id.imageView4);
		 img_top = (ImageView) findViewById(R.id.imageView1);
		 img_top.setImageResource(R.drawable.rupeepngiconnew);
		 img1.setVisibility(View.GONE);
		 img2.setVisibility(View.GONE);
		 img3.setVisibility(View.GONE);
		 // Each extra is read by its key, and one that a request does not carry comes back null.
		 // The title must be present, because every branch below calls equals on it.
		 Title = getIntent().getExtras().getString("title");
		 user_id = getIntent().getExtras().getString("userid");
		 mobile_number = getIntent().getExtras().getString("moblimnumber");
		 opt_name = getIntent().getExtras().getString("oprtr");
		 Amount = getIntent().getExtras().getString("amt");
		 rev_push_bal = getIntent().getExtras().getString("userid_for_rev_push");
		 bank_name = getIntent().getExtras().getString("convert_yourbank_name");
		 bank_ref_txt_id = getIntent().getExtras().getString("convert_bank_txt_id_ref");
		 CIRCLE_NAME = getIntent().getExtras().getString("circle_code");
		 account_number = getIntent().getExtras().getString("account_number");
		 gasaccount_number = getIntent().getExtras().getString("gasaccnumber");
		 policyno = getIntent().getExtras().getString("policynumber");
		 dateofbirth = getIntent().getExtras().getString("date_of_birth");
		 complant_transaction_id = getIntent().getExtras().getString("transaction_id_complant");
		 electricty_account_number = getIntent().getExtras().getString("elect_account_number");
		 electt_cycle = getIntent().getExtras().getString("ele_cycle");
		 
		 
	//TRANSACTION MESSAGE SETTINGS
		 ttl.setText(Title);
		 res.setText("Your Request Submitted Successfully Please Wait For Some Time");
		 // INVISIBLE keeps img2's space in the layout until other_imgs shows it, while img1 and
		 // img3 stay GONE.
		 img2.setVisibility(View.INVISIBLE);
		 Animation animo = AnimationUtils.loadAnimation(this, R.anim.lefttoright);
	      img1.startAnimation(animo);
	      img1.setVisibility(View.GONE);
	      img3.setVisibility(View.GONE);
	      // Every command below is sent to this one number.
	      final String Server_number = "9000000000";
		 if(Title.equals("Mobile Recharge")){
			  // Fields follow the command word and are joined by asterisks. For example, user 101,
			  // number 5551234, amount 20 and operator X give AMB R*101*5551234*20*X. Data card
			  // and DTH recharges send the same R format.
			  message = "AMB R*"+user_id+"*"+mobile_number+"*"+Amount+"*"+opt_name; 
			  sendSMS(Server_number , message);
			  img_anu();
			  other_imgs();
		 }else if(Title.equals("Data Card Recharge")){
			  message = "AMB R*"+user_id+"*"+mobile_number+"*"+Amount+"*"+opt_name; 
			  sendSMS(Server_number , message);
			  img_anu();
			  other_imgs();
		 }
		 else if(Title.equals("DTH Recharge")){
			  message = "AMB R*"+user_id+"*"+mobile_number+"*"+Amount+"*"+opt_name; 
			  sendSMS(Server_number , message);
			  img_anu();
			  other_imgs();
		 }
		 else if(Title.equals("Check Balance")){
			  // The trailing " --" is part of the sent text. The status command also ends with
			  // "--", but without the space.
			  message = "AMB B*"+user_id+" --"; 
			  sendSMS(Server_number , message);
			  img_anu();
			  other_imgs();
		 }
		 else if(Title.equals("Check Transaction status")){
			  message = "AMB S*"+user_id+"*"+mobile_number+"--"; 
			  sendSMS(Server_number , message);
			  img_anu();
			  other_imgs();
		 }
		 else if(Title.equals("Register new Number")){
			  message = "AMB RG*"+user_id+"*"+mobile_number; 
			  sendSMS(Server_number , message);
			  img_anu();
			  other_imgs();
		 }
		 else if(Title.equals("User activate")){
			  message = "AMB UA*"+user_id+"*"+mobile_number; 
			  sendSMS(Server_number , message);
			  img_anu();
			  other_imgs();
		 }
		 else if(Title.equals("User Deactivate")){
			  message = "AMB UD*"+user_id+"*"+mobile_number; 
			  sendSMS(Server_number , message);
			  img_anu();
			  other_imgs();
		 }
		 else if(Title.equals("Push Balance")){
			  // Push and reverse take the same fields in the same order: user, amount, then the
			  // other user id. Only push ends with " --".
			  message = "AMB C*"+user_id+"*"+Amount+"*"+rev_push_bal+" --"; 
			  sendSMS(Server_number , message);
			  img_anu();
			  other_imgs();
		 }
		 else if(Title.equals("Reverse Balance")){
			  message = "AMB D*"+user_id+"*"+Amount+"*"+rev_push_bal; 
			  sendSMS(Server_number , message);
			  img_anu();
			  other_imgs();
		 }
		 else if(Title.equals("Payment Request sms")){
			  message = "AMB PR*"+user_id+"*"+Amount+"*"+bank_ref_txt_id+"*"+bank_name; 
			  sendSMS(Server_number , message);
			  img_anu();
			  other_imgs();
		 }
		 //BILLING
		 else if(Title.equals("Postpaid Billing")){
			 // An empty account number is sent as 0, so the field is never blank. For example,
			 // with circle C1 and amount 20 the command ends in *C1*20*0. This branch also
			 // replaces the waiting text in res with the command that was sent.
			 if(account_number.equals("")){
				 replace_ac_if_empty = "0";
			 }else{
				 replace_ac_if_empty = account_number;
			 }
			  message = "AMB BILL*"+user_id+"*"+mobile_number+"*"+opt_name+"*"+CIRCLE_NAME+"*"+Amount+"*"+replace_ac_if_empty; 
			  sendSMS(Server_number , message);
			  res.setText(message);
			  img_anu();
			  other_imgs();
		 }else if(Title.equals("Gas billing")){
			  message = "AMB GAS*"+user_id+"*"+gasaccount_number+"*"+opt_name+"*"+Amount; 
			  sendSMS(Server_number , message);
			  img_anu();
			  other_imgs();
		 }else if(Title.equals("Insurans payment")){
			  message = "AMB INS*"+user_id+"*"+policyno+"*"+opt_name+"*"+dateofbirth+"*"+Amount; 
			  sendSMS(Server_number , message);
			  img_anu();
			  other_imgs();
		 }else if(Title.equals("Post Complaints")){
			  message = "AMB DIS*"+user_id+"*"+complant_transaction_id; 
			  sendSMS(Server_number , message);
			  img_anu();
			  other_imgs();
		 }
		 else if(Title.equals("Electricity Bills")){
			  // An empty cycle is sent as 0 in the last field, the same way postpaid handles an
			  // empty account number.
			  if("".equals(electt_cycle)){
				 replace_ac_if_empty = "0";
			 }else{
				 replace_ac_if_empty = electt_cycle;
			 }
			  message = "AMB EL*"+user_id+"*"+electricty_account_number+"*"+opt_name+"*"+Amount+"*"+replace_ac_if_empty; 
			  sendSMS(Server_number , message);
			  img_anu();
			  other_imgs();
		 }else{
			  // Any unrecognised title sends no SMS. The screen shows only the error icon, an
			  // error title and the unavailable message.
			  img1.setVisibility(View.GONE);
			  img2.setVisibility(View.GONE);
			  img3.setVisibility(View.VISIBLE);
			 ttl.setText("Error "+Title);
			 
			
			  if("".equals(electt_cycle)){
				 replace_ac_if_empty = "0";
			 }else{
				 replace_ac_if_empty = electt_cycle;
			 }
			  message = "AMB EL*"+user_id+"*"+electricty_account_number+"*"+opt_name+"*"+Amount+"*"+replace_ac_if_empty; 
			  res.setText("Sorry this service is not available at the current moment");
			  img3.setImageResource(R.drawable.smserroricon);
			  
		 }
		
		
		}

		/**
		 * A null service centre makes SmsManager use the default one. The null sent and delivery
		 * intents mean the outcome of the send is never reported back to this screen.
		 */
		private void sendSMS(String number, String msg) {
			SmsManager smsManager = SmsManager.getDefault();
	        smsManager.sendTextMessage(number, null, msg, null, null);
		}
		/**
		 * img1 shows at once and hides after 2000 ms. other_imgs reveals img2 and img3 at 2200 ms,
		 * so the two result images appear 200 ms after the progress image is gone.
		 */
		private void img_anu() {
			img1.setVisibility(View.VISIBLE);
			new Handler().postDelayed(new Runnable(
					) {
							@Override
					public void run() {
					img1.setVisibility(View.GONE);
					}
						},2000);
		}
		/**
		 * Both handlers are created on the UI thread, so their runnables run on the main thread
		 * where the views can be changed.
		 */
		private void other_imgs() {
			new Handler().postDelayed(new Runnable(
					) {
							@Override
					public void run() {
					img2.setVisibility(View.VISIBLE);
					img3.setVisibility(View.VISIBLE);
					}
						},2200);
		}
		
		@Override
		protected void onResumeFragments() {
			super.onResumeFragments();
			change_theme_msg();
		}
		private void change_theme_msg() {
			/** get setting shared details */
			SharedPreferences appPrefs_matcher = Sms_recharing_script.this.getSharedPreferences(pkd+ "_preferences_appstyle",
					Context.MODE_PRIVATE);
			seting_bf_id = appPrefs_matcher.getString("app_background_id", "");
			seting_bg_name = appPrefs_matcher.getString("app_background_color_name", "");
			// An empty or unlisted name leaves the layout's own colours in place. White, Yellow
			// and BurlyWood get black title text, and every other listed colour gets white.
			if(! seting_bg_name.equals("")){
				if(seting_bg_name.equals("Default")){
					fgll_top.setBackgroundColor(Color
						.parseColor("#D97426")); 
					ttl.setTextColor(Color.WHITE);
					
			}else if ( seting_bg_name.equals("Black")) {
					fgll_top.setBackgroundColor(Color.BLACK); 
					ttl.setTextColor(Color.WHITE);
				
			}else if ( seting_bg_name.equals("White")) {
					fgll_top.setBackgroundColor(Color.WHITE); 
					ttl.setTextColor(Color.BLACK);
				
			} else if(seting_bg_name.equals("Green")){
					fgll_top.setBackgroundColor(Color
						.parseColor("#0d5f0d")); 
					ttl.setTextColor(Color.WHITE);
				
			}  else if(seting_bg_name.equals("Red")){
					fgll_top.setBackgroundColor(Color.RED); 
					ttl.setTextColor(Color.WHITE);
				
			} else if(seting_bg_name.equals("Brown")){
					fgll_top.setBackgroundColor(Color
						.parseColor("#A52A2A")); 
					ttl.setTextColor(Color.WHITE);
				
			}else if(seting_bg_name.equals("Yellow")){
					fgll_top.setBackgroundColor(Color
						.parseColor("#FFFF00")); 
					ttl.setTextColor(Color.BLACK);
				
			}  else if(seting_bg_name.equals("Sienna")){
					fgll_top.setBackgroundColor(Color
						.parseColor("#A0522D")); 
					ttl.setTextColor(Color.WHITE);
			
			} else if(seting_bg_name.equals("Pink")){
					fgll_top.setBackgroundColor(Color
						.parseColor("#FF0198")); 
					ttl.setTextColor(Color.WHITE);
				
			}else if(seting_bg_name.equals("Purple")){
					fgll_top.setBackgroundColor(Color
						.parseColor("#7E0B80")); 
					ttl.setTextColor(Color.WHITE);
				
			}else if(seting_bg_name.equals("Orange")){
					fgll_top.setBackgroundColor(Color
						.parseColor("#ECAB05")); 
					ttl.setTextColor(Color.WHITE);
				
			}else  if(seting_bg_name.equals("BurlyWood")){
					fgll_top.setBackgroundColor(Color
						.parseColor("#DEB887")); 
					ttl.setTextColor(Color.BLACK);
				
			}else  if(seting_bg_name.equals("DarkGoldenRod")){
					fgll_top.setBackgroundColor(Color
						.parseColor("#B8860B")); 
					ttl.setTextColor(Color.WHITE);
				
			}else  if(seting_bg_name.equals("DarkSlateGray")){
					fgll_top.setBackgroundColor(Color
						.parseColor("#2F4F4F")); 
					ttl.setTextColor(Color.WHITE);
				
			}
				
				}
		} 
		
		@Override
		protected void onStart() {
			super.onStart();
			 // This runs on every start and uses the same animation for both the entering and the
			 // leaving screen.
			 overridePendingTransition(R.anim.roatet_icon,
					R.anim.roatet_icon);
		}
		@Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {
			// Only the first back press is handled here. Auto-repeated key events go to the
			// default handling.
			if (keyCode == KeyEvent.KEYCODE_BACK
					&& event.getRepeatCount() == 0) {
				event_orginize();
				return true;
			}

			return super.onKeyDown(keyCode, event);
		}

		private void event_orginize() {
			// overridePendingTransition applies to the finish just requested, so it must follow
			// finish directly. The first argument animates the screen being revealed, and the 0
			// gives this screen no exit animation. Combo is the one case that animates both.
			Sms_recharing_script.this.finish();
			if (animation_name.equalsIgnoreCase("Default")) {
				overridePendingTransition(R.anim.left_to_right,
						0);
			} else if (animation_name.equalsIgnoreCase("3D Flip")) {
				overridePendingTransition(R.anim.flip_3danimation,
						0);

			} else if (animation_name.equalsIgnoreCase("Left To Right")) {
				overridePendingTransition(R.anim.left_to_right,
						0);

			} else if (animation_name.equalsIgnoreCase("Right To Left")) {
				overridePendingTransition(R.anim.roatet_icon,
						0);

			} else if (animation_name.equalsIgnoreCase("Top To Bottom")) {
				overridePendingTransition(R.anim.top_to_bottom,
						0);

			} else if (animation_name.equalsIgnoreCase("Bottom To Up")) {
				overridePendingTransition(R.anim.slide_out_up,
						0);

			} else if (animation_name.equalsIgnoreCase("Combo")) {
				overridePendingTransition(R.anim.combo,
						R.anim.combo);

			} else if (animation_name.equalsIgnoreCase("No Animation")) {
				overridePendingTransition(0, 0);
			} else {
				overridePendingTransition(R.anim.left_to_right,
						0);
			}
		
	}

	@Override
	protected void onDestroy() {
		// The ad view is destroyed before the activity's own teardown, so it stops when the screen
		// closes.
		mAdView.destroy();
		super.onDestroy();
	}
}
