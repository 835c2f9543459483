/*
 * Lets the user push balance to, or reverse balance from, another user id, and passes the request
 * on to a follow-up screen. onCreate adds a banner ad and sets up a two-entry spinner whose
 * listener sets the title and request fields. It then attaches one of two submit handlers, chosen
 * by the stored service_type. The GPRS handler checks id, amount, confirmation and remark, then
 * starts Balance_transfer_result_show with the stored credentials; any other service type blocks
 * the remark field and starts Sms_recharing_script. Both handlers share one check order, reset the
 * form through go_back_state and apply the stored transition animation, while onResume restyles
 * the submit button and the back key opens a confirmation dialog.
 */
package com.selneren.rechargeapp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;
import java.math.BigInteger;

/**
 * Form state lives in instance fields shared by onCreate, the anonymous listeners and the dialog
 * helpers, so the submit handlers read values that the spinner listener wrote earlier.
 */
public class Balance_transfer extends Activity {
	Spinner spinr;
	EditText user_id,amount,confirm_amount,remk;
	Button btn;
	TextView push_rev_ttl,titlemsg;
	List<String> SpinnerArray =  new ArrayList<String>();
	ImageView img;
	/**
	 * Only the spinner listener sets these: get_payment_method becomes the SMS title, send_url is
	 * passed as page_url and amount_reverse_url as amount_type. They stay null until a selection
	 * callback has run.
	 */
	String get_payment_method,send_url,amount_reverse_url;
	/**
	 * Copies of the form text and stored credentials, overwritten on every submit; each intent
	 * holds these strings, so clearing the inputs afterwards does not change what was sent.
	 */
	String pass_word,cur_username,convert_spin_val,convert_user_id,convert_amount,convert_confirm_amount,convert_rem,cust_id;
	private AdView mAdView;
	/**
	 * animation_name is read once in onCreate and drives every overridePendingTransition choice
	 * below; the preference default is "", which matches no branch and leaves the system
	 * transition in place.
	 */
	String animation_name,animation_value;
	/**
	 * Package name taken in onCreate and used as the prefix of both preference files; onResume
	 * reads it too, which works because onCreate always runs before it.
	 */
	public static String pkd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.balancetransfer);
		animation_value = "";
		mAdView = new AdView(this);
		mAdView.setAdUnitId(getResources().getString(R.string.ad_unit_id));
		mAdView.setAdSize(AdSize.BANNER);
		
		RelativeLayout layout = (RelativeLayout) findViewById(R.id.mainLayout);
	    // The banner spans the full width of mainLayout and takes only its own height.
	    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
	    layout.addView(mAdView, params);
	    mAdView.loadAd(new AdRequest.Builder().build());
	    
	    ///////// Network Ad Working ////
		    ConnectivityManager cm_one_new = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		    NetworkInfo ni_one_new = cm_one_new.getActiveNetworkInfo();
		    // getActiveNetworkInfo returns null when no network is active, and the banner is then
		    // hidden; this check runs once per onCreate and is not repeated when connectivity
		    // changes.
		    if (ni_one_new == null) {
		    	mAdView.setVisibility(View.GONE);
		    } else {
		    	mAdView.setVisibility(View.VISIBLE);
		    }
	    ///////// Network Ad Working ////
	    
	    /////////// For Apply DiffKey Of Each Apk ///////
	    pkd = getApplicationContext().getPackageName();
	    ///////// Get Values From Sharedpreferences Apperance Settings/////////
	    SharedPreferences appPrefs_matcher = getSharedPreferences(pkd+"_preferences_appstyle", MODE_PRIVATE);
	    appPrefs_matcher.getString("animation_id", "");
	    animation_name = appPrefs_matcher.getString("animation_type", "");
	    ///////// Get Values From Sharedpreferences Apperance Settings/////////
	    animation_value = animation_name;
	    
	    	spinr = (Spinner) findViewById(R.id.spinner1);
	    	user_id = (EditText) findViewById(R.id.editText1);
	    	push_rev_ttl = (TextView) findViewById(R.id.textView5);
	    	amount = (EditText) findViewById(R.id.editText2);
	    	confirm_amount = (EditText) findViewById(R.id.editText3);
	    	remk = (EditText) findViewById(R.id.editText4);
	    	btn = (Button) findViewById(R.id.button1);
// PUSH is added first, so it sits at index 0 as the initial selection and the entry that
// go_back_state returns to.
SpinnerArray.add("PUSH");
SpinnerArray.add("REVERSE");
ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,SpinnerArray);
adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
spinr.setAdapter(adapter);
// Get select item method listner 
spinr.getSelectedItem().toString();
spinr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() { // Get Select item on Item SelectedListners
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos,long id) {
       // Any entry other than PUSH takes the reverse branch; for example, choosing REVERSE gives
       // send_url "reversebal.php?" and amount_type "reverse".
       if(parent.getItemAtPosition(pos).toString().equals("PUSH")){
    	   // On selecting a spinner item  
    	  push_rev_ttl.setText("Push Balance");
    	  get_payment_method = "Push Balance";
    	  send_url = "pushbal.php?";
    	  amount_reverse_url = "amount";
   		   } else{
   			 push_rev_ttl.setText("Reverse Balance");
   			 get_payment_method = "Reverse Balance";
   			 send_url = "reversebal.php?";
   			amount_reverse_url = "reverse";
   		   }
    }
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
});
// service_type picks the submit path: exactly "GPRS" wires the direct request screen, and any
// other value, including an unset "", wires the SMS path with the remark blocked.
SharedPreferences appPrefs = getSharedPreferences(pkd+"_preferences", MODE_PRIVATE);
String service_type = appPrefs.getString("service_type", "");
        // disable remark filed for sms service 
		if(service_type.equals("GPRS")){
	 btn.setOnClickListener(new View.OnClickListener() {
		  public void onClick(View v) {
			 // Credentials are read again on each click, so values saved since onCreate are picked
			 // up.
			 SharedPreferences appPrefs = getSharedPreferences(pkd+"_preferences", MODE_PRIVATE);
		  // Pass This User Values In Main Show Result Class 
			   cust_id = appPrefs.getString("Customer_id", "");
			   pass_word = appPrefs.getString("password", "");
			   cur_username = appPrefs.getString("username", "");
			 //////////////////////////////// Push Amount //////////////////////////////////////
			   convert_spin_val = spinr.getSelectedItem().toString();
			   convert_user_id = user_id.getText().toString();
			   convert_amount = amount.getText().toString();
			   convert_confirm_amount = confirm_amount.getText().toString();
			   convert_rem =  remk.getText().toString();
			   // Checks run in a fixed order and only the first failure shows a dialog. The
			   // low-amount test looks at amount alone and comes before the match test, so amount
			   // "5" with confirmation "50" reports Low Amount, not a mismatch.
			   if(convert_user_id.equals("")){
				   empty_user_id();
			   }else if(convert_amount.equals("")){
				   empty_amount();
			   }else if(convert_confirm_amount.equals("")){
				   empty_confirm_amount();
			   }else if(is_low_amount(amount.getText().toString())){
				   low_amount();
			   }else if(!convert_amount.equals(convert_confirm_amount)){
				   amount_not_match();
			   }else if(convert_rem.equals("")){
				   empty_remk();
			   }else{
				   // The result screen gets the stored credentials, the form values, and the
				   // script path and parameter name chosen by the spinner.
				   Intent bal_intent = new Intent(Balance_transfer.this, Balance_transfer_result_show.class);
					  bal_intent.putExtra("cust_id", cust_id);
					  bal_intent.putExtra("password",pass_word);
					  bal_intent.putExtra("user_name",cur_username);
					  bal_intent.putExtra("bal_type",convert_spin_val);
					  bal_intent.putExtra("user_id",convert_user_id);
					  bal_intent.putExtra("amount",convert_amount);
					  bal_intent.putExtra("remarks",convert_rem);
					  bal_intent.putExtra("page_url",send_url);  // pushbal.php? or reversebal.php?
					  bal_intent.putExtra("amount_type",amount_reverse_url); // amount , reverse 
					  startActivity(bal_intent);  
					  // Runs after startActivity, when the extras already hold the strings, so
					  // wiping the form cannot change the request.
					  go_back_state();
					  // overridePendingTransition has to follow startActivity directly to affect
					  // this transition. A name that matches no branch keeps the system default,
					  // and Combo is the only choice that also animates the outgoing screen.
					  if(animation_name.equalsIgnoreCase("Default")){
							overridePendingTransition(R.anim.left_to_right,0);
						}else if(animation_name.equalsIgnoreCase("3D Flip")){
							overridePendingTransition(R.anim.flip_3danimation,0);
						}else if(animation_name.equalsIgnoreCase("Left To Right")){
							overridePendingTransition(R.anim.left_to_right,0);
						}else if(animation_name.equalsIgnoreCase("Right To Left")){
							overridePendingTransition(R.anim.roatet_icon,0);
						}else if(animation_name.equalsIgnoreCase("Top To Bottom")){
							overridePendingTransition(R.anim.slide_out_up,0);
						}else if(animation_name.equalsIgnoreCase("Bottom To Up")){
							overridePendingTransition(R.anim.slide_out_up,0);
						}else if(animation_name.equalsIgnoreCase("Combo")){
							overridePendingTransition(R.anim.combo,R.anim.combo);
						}else if(animation_name.equalsIgnoreCase("No Animation")){
							overridePendingTransition(0,0);
						}
			   }
			// ////////////////////////////// Push Amount //////////////////////////////////////
		  }

	  });
		}else{
			// Focus is removed and turned off so the field cannot take typing; a tap reaches the
			// click listener below, which explains why.
			remk.clearFocus();
			remk.setFocusableInTouchMode(false);
			remk.setFocusable(false);
			remk.setFocusableInTouchMode(false);
			remk.setFocusable(false);
			remk.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					disable_remark_for_sms();	
				}
			});
			btn.setOnClickListener(new View.OnClickListener() {
				  public void onClick(View v) {
					 SharedPreferences appPrefs = getSharedPreferences(pkd+"_preferences", MODE_PRIVATE);
					 // This path sends the stored userid, not the customer id and password that
					 // the GPRS path uses.
					 String user_currentid = appPrefs.getString("userid", "");
				 // Pass This User Values In Sms Recharing Scripts Class 
					 //////////////////////////////// Push Amount //////////////////////////////////////
					 convert_spin_val = spinr.getSelectedItem().toString();
					   convert_user_id = user_id.getText().toString();
					   convert_amount = amount.getText().toString();
					   convert_confirm_amount = confirm_amount.getText().toString();
					   // The title follows the latest spinner selection, e.g. "Reverse Balance"
					   // after choosing REVERSE.
					   String TITLE = get_payment_method;
					   // Same checks in the same order as the GPRS handler, minus the remark
					   // check, since no remark is sent on this path.
					   if(convert_user_id.equals("")){
						   empty_user_id();
					   }else if(convert_amount.equals("")){
						   empty_amount();
					   }else if(convert_confirm_amount.equals("")){
						   empty_confirm_amount();
					   }else if(is_low_amount(amount.getText().toString())){
						   low_amount();
					   }else if(!convert_amount.equals(convert_confirm_amount)){
						   amount_not_match();
					   }else{
						   // Sms_recharing_script gets only the title, stored userid, target id
						   // and amount; no script path or remark is passed.
						   Intent sms_intent_recharge = new Intent(Balance_transfer.this, Sms_recharing_script.class);
   						   sms_intent_recharge.putExtra("title", TITLE);
   						   sms_intent_recharge.putExtra("userid", user_currentid);
   					       sms_intent_recharge.putExtra("userid_for_rev_push", convert_user_id);
   					    	// amt takes the confirmation text, which equals amount once the checks
   					    	// have passed.
   					    	sms_intent_recharge.putExtra("amt", convert_confirm_amount);
   							startActivity(sms_intent_recharge);
   							go_back_state();
   							if(animation_name.equalsIgnoreCase("Default")){
   								overridePendingTransition(R.anim.left_to_right,0);
   							}else if(animation_name.equalsIgnoreCase("3D Flip")){
   								overridePendingTransition(R.anim.flip_3danimation,0);
   							}else if(animation_name.equalsIgnoreCase("Left To Right")){
   								overridePendingTransition(R.anim.left_to_right,0);
   							}else if(animation_name.equalsIgnoreCase("Right To Left")){
   								overridePendingTransition(R.anim.roatet_icon,0);
   							}else if(animation_name.equalsIgnoreCase("Top To Bottom")){
   								overridePendingTransition(R.anim.slide_out_up,0);
   							}else if(animation_name.equalsIgnoreCase("Bottom To Up")){
   								overridePendingTransition(R.anim.slide_out_up,0);
   							}else if(animation_name.equalsIgnoreCase("Combo")){
   								overridePendingTransition(R.anim.combo,R.anim.combo);
   							}else if(animation_name.equalsIgnoreCase("No Animation")){
   								overridePendingTransition(0,0);
   							}
					   }
					// ////////////////////////////// Push Amount //////////////////////////////////////
				  }

			  });	
		}
	 
	}// End OF OnCreate ...

	// ////////////// Disable remark Values For Working Sms Service /////////
	private  void disable_remark_for_sms() {
		// Shown when the blocked remark field is tapped on the SMS path; Ok only dismisses it.
		AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
		builder1.setTitle("Remark Skip");
		builder1.setMessage("Remark  Field is Not Avaliable For Sms Service");
		builder1.setCancelable(true);
		builder1.setPositiveButton("Ok",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();

					}
				});

		AlertDialog alert11 = builder1.create();

		alert11.show();
		// get alertdialog message 
		alert11.getWindow().getAttributes();
		// The message view and positive button are looked up only after show(), once the dialog
		// has built its views, and both are then set to text size 20.
		TextView textView = (TextView) alert11.findViewById(android.R.id.message);
		textView.setTextSize(20);
		// get alertdialog ok button ;
		Button btn = alert11.getButton(DialogInterface.BUTTON_POSITIVE);
		btn.setTextSize(20);
	}
	/**
	 * One of several single-button alert helpers; each can be cancelled, and Ok only dismisses it,
	 * leaving the form as typed so the user can correct it.
	 */
	private void empty_user_id() {
		AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
		builder1.setTitle("Empty User Id");
		builder1.setMessage("Please Enter Your User id");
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

	private void empty_amount() {
		AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
		builder1.setTitle("Empty Amount");
		builder1.setMessage("Please Enter Your Amount");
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
	
	private void empty_confirm_amount() {
		AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
		builder1.setTitle("Empty Confirm Amount");
		builder1.setMessage("Please Confirm Your Amount");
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
	
	private void low_amount() {
		AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
		builder1.setTitle("Low Amount");
		builder1.setMessage("Increase Your  Amount Minm 10");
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
	 * Returns true for input to reject: values up to 9 and any text BigInteger cannot parse. For
	 * example, "10" compares above 9 and passes, "9" and "-3" fail, and "10.5", " 10" or "abc"
	 * throw NumberFormatException and fail. BigInteger takes long digit strings without overflow.
	 */
	private boolean is_low_amount(String value) {
		try {
			return new BigInteger(value).compareTo(BigInteger.valueOf(9)) <= 0;
		} catch (NumberFormatException e) {
			return true;
		}
	}
	
	private void amount_not_match() {
		AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
		builder1.setTitle("Amount not Match");
		builder1.setMessage("Your Amount Not Match");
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
	 * Resets the form after a submit; a fresh adapter puts the spinner back at position 0, which
	 * is PUSH.
	 */
	private void go_back_state(){
		user_id.setText("");
		amount.setText("");
		confirm_amount.setText("");
		remk.setText("");
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,SpinnerArray);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinr.setAdapter(adapter);
	}
	
	private void empty_remk() {
		AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
		builder1.setTitle("Empty Remark");
		builder1.setMessage("Please Enter Remark");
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
	
	////////////// On Resume Change Button Background Color ///	
	@Override
    protected void onResume() {
           super.onResume();
           change_theme_msg();
    }
    /**
     * Runs on every resume, so appearance changes saved on another screen show when the user
     * returns; an empty name leaves the button style from the layout untouched.
     */
    private void change_theme_msg(){
		   SharedPreferences appPrefs_matcher_new = getSharedPreferences(pkd+"_preferences_appstyle", MODE_PRIVATE);
		   appPrefs_matcher_new.getString("app_background_id", "");
		   String seting_bg_names =  appPrefs_matcher_new.getString("app_background_color_name", "");
		   if(!seting_bg_names.equals("")){
			   if(seting_bg_names.equals("Default")){
			   btn.setBackgroundResource(R.drawable.buttonstyle);
			   btn.setTextColor(Color.WHITE);
			   }else if(seting_bg_names.equals("Black")) {
			   btn.setBackgroundResource(R.drawable.black_ll);
			   btn.setTextColor(Color.WHITE);
			   
			   }else if(seting_bg_names.equals("White")) {
			   // White and Yellow are the only backgrounds paired with black text.
			   btn.setBackgroundResource(R.drawable.white_ll);
			   btn.setTextColor(Color.BLACK);
			   
			   }else if(seting_bg_names.equals("Green")) {
			   btn.setBackgroundResource(R.drawable.green_ll);
			   btn.setTextColor(Color.WHITE);
			   }else if(seting_bg_names.equals("Red")) {
			   btn.setBackgroundResource(R.drawable.red_ll);
			   btn.setTextColor(Color.WHITE);
		    
			   }else if(seting_bg_names.equals("Brown")) {
			   btn.setBackgroundResource(R.drawable.brown_ll);
			   btn.setTextColor(Color.WHITE);
			   }else if(seting_bg_names.equals("Yellow")) {
			   btn.setBackgroundResource(R.drawable.yellow_ll);
			   btn.setTextColor(Color.BLACK);
			   
			   }else if(seting_bg_names.equals("Sienna")) {
			   btn.setBackgroundResource(R.drawable.sienna_ll); 
			   btn.setTextColor(Color.WHITE);
			  
			   }else if(seting_bg_names.equals("Pink")) {
			   btn.setBackgroundResource(R.drawable.pnk_ll);
			   btn.setTextColor(Color.WHITE);
			  
			   }else if(seting_bg_names.equals("Purple")) {
			   btn.setBackgroundResource(R.drawable.purple_ll);
			   btn.setTextColor(Color.WHITE);
			   
			   }else if(seting_bg_names.equals("Orange")){
			   btn.setBackgroundResource(R.drawable.orange_ll);
			   btn.setTextColor(Color.WHITE);
			   }else if(seting_bg_names.equals("BurlyWood")){
			   btn.setBackgroundResource(R.drawable.brow_ll);
			   btn.setTextColor(Color.WHITE);
			   }else if(seting_bg_names.equals("DarkGoldenRod")){
			   btn.setBackgroundResource(R.drawable.darkgoldennrod_ll);
			   btn.setTextColor(Color.WHITE);
			   }else if(seting_bg_names.equals("DarkSlateGray")){
				   btn.setBackgroundResource(R.drawable.darkslategray_ll);
				   btn.setTextColor(Color.WHITE);
			   } else{
			   btn.setBackgroundResource(R.drawable.buttonstyle); 
			   // Unknown color name: fall back to the default style with white text
			   btn.setTextColor(Color.WHITE);
			   }
		   }
	 }	
	 ////////////// On Resume Change Button Background Color ///
	    // Back key asks for confirmation instead of closing directly
	    @Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {
			// Only the back key is intercepted, to open the confirmation; every key, back
			// included, returns false from here.
			if(keyCode==KeyEvent.KEYCODE_BACK){
				exit_confirm();
			}
			return false;
		}

		/**
		 * Cannot be cancelled, so back or an outside touch won't dismiss it; the user has to pick
		 * Yes or No.
		 */
		private void exit_confirm(){
			AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
			builder1.setTitle("Close Push Balance");
			builder1.setMessage("Are You Sure ?");
			builder1.setCancelable(false);
			builder1.setPositiveButton("Yes",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							dialog.cancel();
							// finish comes first, and the transition is set right after it so that
							// it applies to this screen's exit; animation names follow the same
							// mapping as the submit paths.
							finish();
							if(animation_name.equalsIgnoreCase("Default")){
								overridePendingTransition(R.anim.left_to_right,0);
							}else if(animation_name.equalsIgnoreCase("3D Flip")){
								overridePendingTransition(R.anim.flip_3danimation,0);
							}else if(animation_name.equalsIgnoreCase("Left To Right")){
								overridePendingTransition(R.anim.left_to_right,0);
							}else if(animation_name.equalsIgnoreCase("Right To Left")){
								overridePendingTransition(R.anim.roatet_icon,0);
							}else if(animation_name.equalsIgnoreCase("Top To Bottom")){
								overridePendingTransition(R.anim.slide_out_up,0);
							}else if(animation_name.equalsIgnoreCase("Bottom To Up")){
								overridePendingTransition(R.anim.slide_out_up,0);
							}else if(animation_name.equalsIgnoreCase("Combo")){
								overridePendingTransition(R.anim.combo,R.anim.combo);
							}else if(animation_name.equalsIgnoreCase("No Animation")){
								overridePendingTransition(0,0);
							}
						}
					});
			builder1.setNegativeButton("No",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							dialog.cancel();

						}
					});
			AlertDialog alert11 = builder1.create();
			alert11.show();
		}
		////////////////////////// Start Google Analytics /////////
		@Override
		protected void onStart() {
			super.onStart();
			// Paired with activityStop in onStop, so the analytics tracker brackets each visible
			// period of this screen.
			EasyTracker.getInstance(this).activityStart(this);
		}
		@Override
		public void onStop() {
			super.onStop();
			EasyTracker.getInstance(this).activityStop(this);
		}
		////////////////////////// End Google Analytics ////////////
	@Override
	protected void onDestroy() {
		// The ad view built in onCreate is destroyed before the superclass teardown.
		mAdView.destroy();
		super.onDestroy();
	}
}
