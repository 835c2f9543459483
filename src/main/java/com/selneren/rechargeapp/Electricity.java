/*
 * Collects an electricity bill payment request: the user picks a provider from a spinner, enters
 * the account number twice, an amount and an optional cycle value, and the send button checks them
 * in a fixed order before passing them to a next activity. The saved "service_type" preference,
 * read once in onCreate, decides which click listener is installed. "GPRS" sends the data with the
 * stored customer id and password to Ele_bill_pay_file; any other value sends it with the stored
 * user id to Sms_recharing_script, and each path uses its own set of provider codes. After a
 * hand-off the form is cleared. Each resume recolours the header and button from the appstyle
 * preferences, the back key asks before closing, and a banner ad follows the activity lifecycle.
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
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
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
import java.math.BigInteger;

/**
 * Extends FragmentActivity so the support fragment manager and onResumeFragments are available.
 */
public class Electricity extends FragmentActivity
{
	
	EditText account_number,confirm_account_number,amount,cycle_rel;
	TextView cycle_txt,titlemsg;
	Spinner service_provider;
	ArrayAdapter<String>adapter;
	/**
	 * Form values and credentials are copied here from the views and preferences on each send
	 * click. They are fields so both anonymous listeners can assign them, and opt_name keeps the
	 * last provider code set.
	 */
	String cust_id,pass_word,opt_name,convert_account_number,convert_confirm_account_numver,convert_amount,convert_cycle;
	String seting_bf_id,seting_bg_name;
	Button send_btn;
	/**
	 * Package name, set in onCreate and used as the prefix of both preference file names. Because
	 * it is static, every instance of this activity shares it.
	 */
	public static String pkd;
	LinearLayout fgll_top;
	ImageView img;
	/**
	 * Transition name read from the appstyle preferences in onCreate. It picks the
	 * overridePendingTransition arguments after a GPRS hand-off and after a confirmed exit. An
	 * empty value matches no branch, so the platform's default transition runs.
	 */
	String animation_name;
	String animation_value="";
	// The Google Mobile Ads banner view.
	private AdView mAdView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.electricity);
		// The banner is built in code, so it must be added to mainLayout before it loads. It is
		// paused, resumed and destroyed in the matching lifecycle methods below.
		mAdView = new AdView(this);
		mAdView.setAdUnitId(getResources().getString(R.string.ad_unit_id));
		mAdView.setAdSize(AdSize.BANNER);

		// Add the AdView to the view hierarchy. The view will have no size
		// until the ad is loaded.
		RelativeLayout layout = (RelativeLayout) findViewById(R.id.mainLayout);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
		RelativeLayout.LayoutParams.MATCH_PARENT,
		RelativeLayout.LayoutParams.WRAP_CONTENT);
		layout.addView(mAdView, params);

		// Create an ad request.
		AdRequest adRequest = new AdRequest.Builder().build();

		// Start loading the ad in the background.
		mAdView.loadAd(adRequest);

		// Connectivity is checked only here. When getActiveNetworkInfo returns null the banner is
		// set to GONE, so it takes no space. Later network changes do not alter its visibility.
		ConnectivityManager cm_one_new=(ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
	 	 NetworkInfo ni_one_new=cm_one_new.getActiveNetworkInfo();
	   
	   if( ni_one_new == null ){
	       // There are no active networks.
		   mAdView.setVisibility(View.GONE);
	   }else
		   
		   mAdView.setVisibility(View.VISIBLE);
	
	

		// pkd must be set before any preference lookup, including change_theme_msg, which runs
		// later from onResumeFragments.
		pkd=getApplicationContext().getPackageName();
		SharedPreferences appPrefs2=getSharedPreferences(pkd+"_preferences_appstyle", Context.MODE_PRIVATE);
		animation_name=appPrefs2.getString("animation_type", "");
		animation_value=animation_name;
		fgll_top=(LinearLayout)findViewById(R.id.ll_layout);
	    titlemsg=(TextView)findViewById(R.id.textView1);
	    img=(ImageView) findViewById(R.id.imageView1);
		service_provider=(Spinner)findViewById(R.id.spinner1);
		account_number=(EditText)findViewById(R.id.editText1);
		confirm_account_number=(EditText)findViewById(R.id.editText2);
		
		amount=(EditText)findViewById(R.id.editText3);
		cycle_rel=(EditText)findViewById(R.id.editText4);
		cycle_txt=(TextView)findViewById(R.id.textView6);
		
		
		send_btn=(Button)findViewById(R.id.button1);
		
		
		// get the support fragment manager to use with support library.
				FragmentManager fm = getSupportFragmentManager();

				 Sub_fragment my_sub_frg = (Sub_fragment) fm.findFragmentById(R.id.fragment1);
		
		
		img.setBackgroundResource(R.drawable.ewlec);
		titlemsg.setText("Electricity Bills");
		// Spinner entries come from a string array resource. The click handlers compare the
		// selected text with fixed provider names and with "Select Agency", ignoring case, so the
		// array entries must match those strings.
		adapter=new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,getResources().getStringArray(R.array.ele_bill_provier_name));
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		service_provider.setAdapter(adapter);
		
		// Declared final so the anonymous listeners can read from it at click time.
		final SharedPreferences appPrefs=getSharedPreferences(pkd+"_preferences", Context.MODE_PRIVATE);
		// service_type is read once, so a change takes effect only when this activity is created
		// again. An empty or missing value takes the SMS path.
		String service_tpe=appPrefs.getString("service_type", "");
		
		if(service_tpe.equals("GPRS"))
		{
			
			send_btn.setOnClickListener(new OnClickListener() 
			{
				
				@Override
				public void onClick(View arg0) 
				{
					
					
					// Credentials are read on every click, so values saved while this screen is
					// open are used.
					cust_id=appPrefs.getString("Customer_id", "");
					pass_word=appPrefs.getString("password", "");
							
					String service_provider_get=service_provider.getSelectedItem().toString();
					String match_service_provider_name="Select Agency";
					
					// Maps the selected provider to the code sent with the GPRS request. A
					// selection that matches none of these four names leaves opt_name as it was.
					if(service_provider_get.equalsIgnoreCase("BSES Rajdhani Power Limited - Delhi")){
						
						opt_name="43";
					}
					else if(service_provider_get.equalsIgnoreCase("BSES Yamuna Power Limited - Delhi")){
						
						opt_name="44";
					}
					else if(service_provider_get.equalsIgnoreCase("Tata Power Delhi Limited - Delhi")){
						
						opt_name="45";
					}
					else if(service_provider_get.equalsIgnoreCase("Reliance Energy Limited")){
						
						opt_name="46";
					}
					// The raw text is used without trimming, so a field holding only spaces passes
					// the empty checks.
					convert_account_number=account_number.getText().toString();
					convert_confirm_account_numver=confirm_account_number.getText().toString();
					convert_amount=amount.getText().toString();
					convert_cycle=cycle_rel.getText().toString();
					
					// Checks run in this order and stop at the first failure, each showing one
					// dialog: placeholder provider, empty account, empty confirmation, mismatch,
					// empty amount, amount below 10. The cycle field is never checked and may be
					// empty.
					if(service_provider_get.equalsIgnoreCase(match_service_provider_name)){
						
						service_provider_error();
						
					}
					else if(convert_account_number.equals("")){
						
						empty_account_number();
					}
					else if(convert_confirm_account_numver.equals("")){
						
						empty_confirm_account_number_error();
						
					}
					else if(!convert_account_number.equals(convert_confirm_account_numver)){
						
						
						mismatch_account_number_error();
						
					}
					else if(convert_amount.equals("")){
						
						empty_amount_error();
						
					}
					else if(is_low_amount(amount.getText().toString())){
						
						low_amount_error();
					}
					else
					{
						
						String Gas_Booking="Electricity Bills";
					
						// The confirmed account number is sent. After the mismatch check it equals
						// the first entry.
						Intent go_to= new Intent(Electricity.this,Ele_bill_pay_file.class);
						go_to.putExtra("recharge_name", Gas_Booking);
						go_to.putExtra("oprater", service_provider_get);
						go_to.putExtra("customer_id", cust_id);
					    go_to.putExtra("password", pass_word);
						go_to.putExtra("account_number", convert_confirm_account_numver);
						go_to.putExtra("oprater_code", opt_name);
						go_to.putExtra("cycle_reliance", convert_cycle);
						go_to.putExtra("amount", convert_amount);
					
						// Clearing the form after startActivity works because the extras are
						// already in the intent, and the user comes back to an empty form.
						startActivity(go_to);
						go_to_back_state();
						// The transition is chosen right after startActivity. Only the enter
						// animation is set, except for Combo. Default and Left To Right use the
						// same resource, as do Top To Bottom and Bottom To Up. A name matching no
						// branch leaves the platform transition.
						if(animation_name.equalsIgnoreCase("Default")){
		                    
		                    overridePendingTransition( R.anim.left_to_right, 0 );
		                   
		                    
		                }else if(animation_name.equalsIgnoreCase("3D Flip")){
		                    
		                    overridePendingTransition( R.anim.flip_3danimation, 0 );
		                    
		                }else if(animation_name.equalsIgnoreCase("Left To Right")){
		                    
		                    
		                    overridePendingTransition( R.anim.left_to_right, 0 );
		                }else if(animation_name.equalsIgnoreCase("Right To Left")){
		                    
		                    overridePendingTransition( R.anim.roatet_icon, 0 );
		                    
		                }else if(animation_name.equalsIgnoreCase("Top To Bottom")){
		                    
		                    overridePendingTransition( R.anim.slide_out_up, 0 );
		                }else if(animation_name.equalsIgnoreCase("Bottom To Up")){
		                    
		                    overridePendingTransition( R.anim.slide_out_up, 0 );
		                }else if(animation_name.equalsIgnoreCase("Combo")){
		                    
		                    overridePendingTransition( R.anim.combo, R.anim.combo );
		                }
		                else if(animation_name.equalsIgnoreCase("No Animation")){
		                    
		                    overridePendingTransition(0,0);   
		                }
					}
			            
					
				}
			});
			
		}
		else
		{
			send_btn.setOnClickListener(new OnClickListener() 
			{
				
				@Override
				public void onClick(View v) 
				{
					// The SMS path sends the stored user id instead of the customer id and
					// password.
					String user_id=appPrefs.getString("userid", "");
				String service_provider_get=service_provider.getSelectedItem().toString();
				String match_service_provider_name="Select Agency";
				
				// Same provider mapping as the GPRS listener, but with the SMS codes. Again, an
				// unmatched selection leaves opt_name unchanged.
				if(service_provider_get.equalsIgnoreCase("BSES Rajdhani Power Limited - Delhi")){
					
					opt_name="EBR";
				}
				else if(service_provider_get.equalsIgnoreCase("BSES Yamuna Power Limited - Delhi")){
					
					opt_name="EBY";
				}
				else if(service_provider_get.equalsIgnoreCase("Tata Power Delhi Limited - Delhi")){
					
					opt_name="ETP";
				}
				else if(service_provider_get.equalsIgnoreCase("Reliance Energy Limited")){
					
					opt_name="ERE";
				}
				convert_account_number=account_number.getText().toString();
				convert_confirm_account_numver=confirm_account_number.getText().toString();
				convert_amount=amount.getText().toString();
				convert_cycle=cycle_rel.getText().toString();
				
				// Same validation order and dialogs as the GPRS listener.
				if(service_provider_get.equalsIgnoreCase(match_service_provider_name)){
					
					service_provider_error();
					
				}
				else if(convert_account_number.equals("")){
					
					empty_account_number();
				}
				else if(convert_confirm_account_numver.equals("")){
					
					empty_confirm_account_number_error();
					
				}
				else if(!convert_account_number.equals(convert_confirm_account_numver)){
					
					
					mismatch_account_number_error();
					
				}
				else if(convert_amount.equals("")){
					
					empty_amount_error();
					
				}
				else if(is_low_amount(amount.getText().toString())){
					
					low_amount_error();
				}
				else
				{
					
					String TITLE="Electricity Bills";
					// The extra keys differ from the GPRS intent (title, amt, oprtr, ele_cycle),
					// so each target activity reads its own names. No custom transition is applied
					// on this path.
					Intent sms_intent_recharge=new Intent(Electricity.this,Sms_recharing_script.class);
					sms_intent_recharge.putExtra("title", TITLE);
					sms_intent_recharge.putExtra("userid", user_id);
					sms_intent_recharge.putExtra("elect_account_number", convert_confirm_account_numver);
					sms_intent_recharge.putExtra("oprtr", opt_name);
					sms_intent_recharge.putExtra("amt", convert_amount);
					sms_intent_recharge.putExtra("ele_cycle", convert_cycle);
					startActivity(sms_intent_recharge);
					go_to_back_state();
				}
				
					
			}
		});
	}
	
}
	
	

	
	
	/**
	 * Each error helper builds a new cancelable dialog with one button. OK or the back key only
	 * dismisses it and leaves the form as typed.
	 */
	private void service_provider_error() 
	{
		AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
		builder1.setTitle("Empty Agency Error");
		builder1.setMessage("Please Select Your Service Provider Agency");
		builder1.setCancelable(true);
		builder1.setPositiveButton("ok",new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog,int id) {
				
				dialog.cancel();

			}
		});
		
		AlertDialog alert11 = builder1.create();
		alert11.show();
		
	}

	
	private void empty_account_number() 
	{
		AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
		builder1.setTitle("Empty Account number Error");
		builder1.setMessage("Please Enter Your Account  Number");
		builder1.setCancelable(true);
		builder1.setPositiveButton("ok",new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog,int id) {
				dialog.cancel();

			}
		});
		
	
		AlertDialog alert11 = builder1.create();
		alert11.show();
		
		
	}

	
	private void empty_confirm_account_number_error() 
	{
		AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
		builder1.setTitle("Empty Confirm  Account number Error");
		builder1.setMessage("Please Confirm  Your Account  Number");
		builder1.setCancelable(true);
		builder1.setPositiveButton("ok",new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog,int id) {
				dialog.cancel();

			}
		});
		
	
		AlertDialog alert11 = builder1.create();
		alert11.show();
		
		
	}

	
	private void mismatch_account_number_error() 
	{
		AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
		builder1.setTitle("Wrong  Account Number");
		builder1.setMessage("Please Enter Correct  Account  Number");
		builder1.setCancelable(true);
		builder1.setPositiveButton("ok",new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog,int id) {
				dialog.cancel();

			}
		});
		
	
		AlertDialog alert11 = builder1.create();
		alert11.show();
		
		
	}

	
	private void empty_amount_error() 
	{
		AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
		builder1.setTitle("Empty Amount Error");
		builder1.setMessage("Please Enter Your Amount");
		builder1.setCancelable(true);
		builder1.setPositiveButton("ok",new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog,int id) {
				dialog.cancel();

			}
		});
		
	
		AlertDialog alert11 = builder1.create();
		alert11.show();
		
		
	}
	
	private void low_amount_error() 
	{
		AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
		builder1.setTitle("Low  Amount Error");
		builder1.setMessage("Please Increase  Your Amount Minimum 10 Rs");
		builder1.setCancelable(true);
		builder1.setPositiveButton("ok",new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog,int id) {
				dialog.cancel();

			}
		});
		
	
		AlertDialog alert11 = builder1.create();
		alert11.show();
		
		
	}
	
	/**
	 * Returns true when the amount is 9 or less or is not a whole number. BigInteger parses digit
	 * strings of any length without overflow. For example, "9" compares equal to 9 and is low,
	 * "10" is accepted, "-5" is low, and "12.50" throws NumberFormatException and counts as low.
	 */
	private boolean is_low_amount(String value) {
		try {
			return new BigInteger(value).compareTo(BigInteger.valueOf(9)) <= 0;
		} catch (NumberFormatException e) {
			return true;
		}
	}
	
	/**
	 * Setting the adapter again resets the spinner to its first entry, and the four EditTexts are
	 * emptied. This runs only after a successful hand-off, never after a validation error.
	 */
	private void go_to_back_state() {
		service_provider.setAdapter(adapter);
		
		account_number.setText("");
		confirm_account_number.setText("");
		cycle_rel.setText("");
		amount.setText("");
		
	}

	
	/**
	 * The back key opens the exit confirmation instead of finishing at once. Every key returns
	 * false, and super.onKeyDown is not called.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
    	if(keyCode==KeyEvent.KEYCODE_BACK)
    	{
    		msg_exit();
    		
 	   }
		return false;
    	
    }
	/**
	 * On Yes the activity finishes and the same saved transition choice as the GPRS hand-off is
	 * applied. No only closes the dialog.
	 */
	private void msg_exit() {
		AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
		builder1.setTitle("Close Electricity Bill Pay");
		builder1.setMessage("Are You Sure ?");
		builder1.setCancelable(true);
		builder1.setPositiveButton("Yes",new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog,int id) {
				dialog.cancel();
				// finish runs before overridePendingTransition so the chosen transition applies to
				// this closing activity.
				finish();
				if(animation_name.equalsIgnoreCase("Default")){
                    
                    overridePendingTransition( R.anim.left_to_right, 0 );
                }else if(animation_name.equalsIgnoreCase("3D Flip")){
                    
                    overridePendingTransition( R.anim.flip_3danimation, 0 );
                    
                }else if(animation_name.equalsIgnoreCase("Left To Right")){
                    
                    
                    overridePendingTransition( R.anim.left_to_right, 0 );
                }else if(animation_name.equalsIgnoreCase("Right To Left")){
                    
                    overridePendingTransition( R.anim.roatet_icon, 0 );
                    
                }else if(animation_name.equalsIgnoreCase("Top To Bottom")){
                    
                    overridePendingTransition( R.anim.slide_out_up, 0 );
                }else if(animation_name.equalsIgnoreCase("Bottom To Up")){
                    
                    overridePendingTransition( R.anim.slide_out_up, 0 );
                }
                else if(animation_name.equalsIgnoreCase("Combo")){
                    
                    overridePendingTransition( R.anim.combo, R.anim.combo );
                }
                else if(animation_name.equalsIgnoreCase("No Animation")){
                    
                    overridePendingTransition(0,0);   
                }
			}
		});
		
		builder1.setNegativeButton("No",new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog,int id) {
				dialog.cancel();
			
			}
		});
		
		AlertDialog alert11 = builder1.create();
		alert11.show();
		
	}
	/**
	 * Runs on every resume after fragments resume, so a colour chosen on another screen shows when
	 * the user comes back.
	 */
	@Override
    protected void onResumeFragments() 
    {
    	
    	super.onResumeFragments();
    	change_theme_msg();
		
    }

private void change_theme_msg() {
	
	// The colour name picks a header colour, a title text colour and a button drawable. An empty
	// name changes nothing and keeps what the layout or an earlier call set. An unrecognised
	// non-empty name falls back to the Default scheme.
	SharedPreferences appPrefs_matcher=getSharedPreferences(pkd+"_preferences_appstyle", Context.MODE_PRIVATE);
	seting_bf_id=appPrefs_matcher.getString("app_background_id", "");
	seting_bg_name=appPrefs_matcher.getString("app_background_color_name", "");
				
	
	if(!seting_bg_name.equals(""))
	{
		if(seting_bg_name.equals("Default"))
		{
			
		  	 // The Default header colour is also used in the final else branch.
		  	 fgll_top.setBackgroundColor(Color.parseColor("#D97426"));
		  	 titlemsg.setTextColor(Color.WHITE);
		  	 send_btn.setBackgroundResource(R.drawable.buttonstyle);
		  	 send_btn.setTextColor(Color.WHITE);
			
		 }
		 else if(seting_bg_name.equals("Black"))
		 {
		  	 
		  	 
		  	 fgll_top.setBackgroundColor(Color.BLACK);
		  	 titlemsg.setTextColor(Color.WHITE);
		  	 send_btn.setBackgroundResource(R.drawable.black_ll);
		  	 send_btn.setTextColor(Color.WHITE);
			
		 }
		 else if(seting_bg_name.equals("White"))
		 {
		  	 
		  	 
		  	 fgll_top.setBackgroundColor(Color.WHITE);
		  	 // White and Yellow switch the title and button text to black; every other scheme,
		  	 // including the fallback, uses white.
		  	 titlemsg.setTextColor(Color.BLACK);  
		  	 send_btn.setBackgroundResource(R.drawable.white_ll);
		  	 send_btn.setTextColor(Color.BLACK);
			
		 }
		 else if(seting_bg_name.equals("Green"))
		 {
		  	 
		  	 
		  	 fgll_top.setBackgroundColor(Color.parseColor("#0d5f0d"));
		  	 titlemsg.setTextColor(Color.WHITE);		     
		  	 send_btn.setBackgroundResource(R.drawable.green_ll);
		  	 send_btn.setTextColor(Color.WHITE);
			
		 }
		 else if(seting_bg_name.equals("Red"))
		 {
		  	 
		  	 
		  	 fgll_top.setBackgroundColor(Color.RED);
		  	 titlemsg.setTextColor(Color.WHITE);	   
		  	 send_btn.setBackgroundResource(R.drawable.red_ll);
		  	 send_btn.setTextColor(Color.WHITE);
			
		 }
		 else if(seting_bg_name.equals("Brown"))
		 {
		  	 
		  	 
		  	 fgll_top.setBackgroundColor(Color.parseColor("#A52A2A"));
		  	 titlemsg.setTextColor(Color.WHITE);	   
		  	 send_btn.setBackgroundResource(R.drawable.brown_ll);
		  	 send_btn.setTextColor(Color.WHITE);
			
		 }
		 else if(seting_bg_name.equals("Yellow"))
		 {
		  	 
		  	 
		  	 fgll_top.setBackgroundColor(Color.parseColor("#FFFF00"));
		  	 titlemsg.setTextColor(Color.BLACK);
		  	send_btn.setBackgroundResource(R.drawable.yellow_ll);
		  	 send_btn.setTextColor(Color.BLACK);
			
		 }
		 else if(seting_bg_name.equals("Sienna"))
		 {
		  	 
		  	 
		  	 fgll_top.setBackgroundColor(Color.parseColor("#A0522D"));
		  	 titlemsg.setTextColor(Color.WHITE);	   
		  	send_btn.setBackgroundResource(R.drawable.sienna_ll);
		  	 send_btn.setTextColor(Color.WHITE);
			
		 }
		 else if(seting_bg_name.equals("Pink"))
		 {
		  	 
		  	 
		  	 fgll_top.setBackgroundColor(Color.parseColor("#FF0198"));
		  	 titlemsg.setTextColor(Color.WHITE);	   
		  	send_btn.setBackgroundResource(R.drawable.pnk_ll);
		  	 send_btn.setTextColor(Color.WHITE);
			
		 }
		 else if(seting_bg_name.equals("Purple"))
		 {
		  	 
		  	 
		  	 fgll_top.setBackgroundColor(Color.parseColor("#7E0B80"));
		  	 titlemsg.setTextColor(Color.WHITE);	   
		  	send_btn.setBackgroundResource(R.drawable.purple_ll);
		  	 send_btn.setTextColor(Color.WHITE);
			
		 }
		 else if(seting_bg_name.equals("Orange"))
		 {
		  	 
		  	 
		  	 fgll_top.setBackgroundColor(Color.parseColor("#ECAB05"));
		  	 titlemsg.setTextColor(Color.WHITE);	   
		  	send_btn.setBackgroundResource(R.drawable.orange_ll);
		  	 send_btn.setTextColor(Color.WHITE);
			
		 }
		 else if(seting_bg_name.equals("BurlyWood"))
		 {
		  	 
		  	 
		  	 fgll_top.setBackgroundColor(Color.parseColor("#DEB887"));
		  	 titlemsg.setTextColor(Color.WHITE);	
		  	send_btn.setBackgroundResource(R.drawable.brow_ll);
		  	 send_btn.setTextColor(Color.WHITE);
			
		 }
		 else if(seting_bg_name.equals("DarkGoldenRod"))
		 {
		  	 
		  	 
		  	 fgll_top.setBackgroundColor(Color.parseColor("#B8860B"));
		  	 titlemsg.setTextColor(Color.WHITE);	
		  	send_btn.setBackgroundResource(R.drawable.darkgoldennrod_ll);
		  	 send_btn.setTextColor(Color.WHITE);
			
		 }
		 else if(seting_bg_name.equals("DarkSlateGray"))
		 {
		  	 
		  	 
		  	 fgll_top.setBackgroundColor(Color.parseColor("#2F4F4F"));
		  	 titlemsg.setTextColor(Color.WHITE);	
		  	send_btn.setBackgroundResource(R.drawable.darkslategray_ll);
		  	 send_btn.setTextColor(Color.WHITE);
			
		 }
		 
		 
		 else
		 {
		  	 fgll_top.setBackgroundColor(Color.parseColor("#D97426"));
		  	 titlemsg.setTextColor(Color.WHITE);
		  	 send_btn.setBackgroundResource(R.drawable.buttonstyle);
		  	 send_btn.setTextColor(Color.WHITE);
			
		 
		 }
		
	}
	
}

@Override
protected void onStart() {
  super.onStart();
  // Analytics tracking starts here and stops in onStop, so each start has a matching stop.
  EasyTracker.getInstance(this).activityStart(this);
}

@Override
public void onStop() {
  super.onStop();
  EasyTracker.getInstance(this).activityStop(this);
}

@Override
protected void onPause() {
// The ad is paused before the superclass call and resumed after it in onResume, so it runs only
// while the activity is resumed.
mAdView.pause();
super.onPause();
}
@Override
protected void onResume() {
super.onResume();
mAdView.resume();
}
/** Called before the activity is destroyed. */
@Override
protected void onDestroy() {
// Destroys the banner created in onCreate before the superclass tears down the activity.
mAdView.destroy();
super.onDestroy();
}

}
