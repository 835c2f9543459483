/*
 * Shows a postpaid bill payment form with a phone number and its confirmation, operator and circle
 * spinners, account number fields that appear only for some operators, and an amount. onCreate
 * sets up the banner ad and the spinners, then installs one of two send handlers based on the
 * stored service_type preference. The value "GPRS" sends the request to Bill_payment_postpaid with
 * numeric operator codes and stored credentials; any other value sends it to Sms_recharing_script
 * with letter codes and a user id. Both handlers run the same ordered checks, show at most one
 * error dialog per click, and clear the form after launching. The contact picker fills both number
 * fields, and the style preferences supply the transition animation (read once in onCreate) and
 * the colour scheme (reapplied on every resume).
 */
package com.selneren.rechargeapp;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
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

public class Postpaid_bills_pay extends FragmentActivity {
	EditText mobile_number, confirm_mobile_number,amount;
	Spinner opartor, Circle;
	Button btn_send,add_contact;
	ImageView img;
	TextView titlemsg;
	EditText account_number,confirm_account_number;
	/**
	 * txts and confirm_text_account_txt are the labels that the operator listener shows and hides
	 * together with the two account number fields.
	 */
	TextView confirm_text_account_txt,txts;
	  private AdView mAdView;
	LinearLayout fgll_top;

	/**
	 * The send handler fills these on each click and reads them later in the same click. opt and
	 * c_code keep the previous click's value when the chosen name matches none of the names in the
	 * chains.
	 */
	String Convert_confirm_number, convert_number, convert_oprtr,
			convert_amount, cust_id, pass_word,
			convert_confirm_account_number,animation_name,
			convert_account_number, convert_circle_name, opt, c_code;
	ArrayAdapter<String> adapter;
	ArrayAdapter<String> circle_dapter;
	protected static final int PICK_CONTACT =0;
	private static final int RQS_PICK_CONTACT = 0;
	/**
	 * Set in onCreate and static, so every instance shares one value. It prefixes both preference
	 * file names: pkd + "_preferences" holds the service type and credentials, and pkd +
	 * "_preferences_appstyle" holds the animation and colour settings.
	 */
	public static String pkd;
	String seting_bf_id;
		String seting_bg_name;
		 
		/**
		 * Copy of animation_name made in onCreate. The transition code below reads animation_name
		 * itself.
		 */
		String animation_value="";
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.postpaidbills);

		 // The banner is built in code rather than in the layout and is added to mainLayout at
		 // full width and content height.
		 mAdView = new AdView(this);
	        mAdView.setAdUnitId(getResources().getString(R.string.ad_unit_id));
	        mAdView.setAdSize(AdSize.BANNER);
	 
	        RelativeLayout layout = (RelativeLayout) findViewById(R.id.mainLayout);
	 
	        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
	                RelativeLayout.LayoutParams.MATCH_PARENT,
	                RelativeLayout.LayoutParams.WRAP_CONTENT
	        );
	        layout.addView(mAdView, params);
	 
	        // Initiate a generic request.
	        AdRequest adRequest = new AdRequest.Builder().build();
	 
	        // Load the adView with the ad request.
	        mAdView.loadAd(adRequest);
	        
	        // Connectivity is checked only here, once per creation. With no active network the
	        // banner is set to GONE, so it takes no space. loadAd has already been called either
	        // way, and visibility is not changed again later.
	        ConnectivityManager cm_one_new =
	        		(ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
	        
	        NetworkInfo ni_one_new = cm_one_new.getActiveNetworkInfo();
	        
	        if(ni_one_new == null){
	        	    	 mAdView.setVisibility( View.GONE );
	    	 
	        }
	        else {
	 mAdView.setVisibility( View.VISIBLE );

		}
	        
	        
	        pkd = this.getApplicationContext().getPackageName();
			
	        // A missing animation_type gives "", which matches no branch of the transition chains,
	        // so the system default transition is used.
	        SharedPreferences appPrefs_matcher = getSharedPreferences(pkd
					+ "_preferences_appstyle", Context.MODE_PRIVATE);
			appPrefs_matcher.getString("animation_id", "");
			animation_name= appPrefs_matcher.getString("animation_type", "");	
			animation_value=animation_name;
			
		fgll_top = (LinearLayout) findViewById(R.id.ll_layout);
		titlemsg = (TextView) findViewById(R.id.textView1);
		img = (ImageView) findViewById(R.id.imageView1);
		mobile_number = (EditText) findViewById(R.id.editText1);
		confirm_mobile_number = (EditText) findViewById(R.id.editText2);
		opartor = (Spinner) findViewById(R.id.spinner1);
		Circle = (Spinner) findViewById(R.id.spinner2);
		btn_send = (Button) findViewById(R.id.button2);
		add_contact = (Button) findViewById(R.id.button1);
		amount = (EditText) findViewById(R.id.editText3);
		txts = (TextView) findViewById(R.id.textView5);
		account_number = (EditText) findViewById(R.id.account_numbaers);
		confirm_account_number = (EditText) findViewById(R.id.confir_account_num);
		confirm_text_account_txt = (TextView) findViewById(R.id.textView7);
		// Get the sub fragment hosted in this screen
		Sub_fragment sub_fragment = (Sub_fragment) getSupportFragmentManager()
				.findFragmentById(R.id.fragment1);

		// Header image animation
		img.setImageResource(R.drawable.postpaidbilling);
		// The header animation runs once when the screen is created.
		Animation cashani = AnimationUtils.loadAnimation(this,
				R.anim.mobileanimation);
		img.startAnimation(cashani);
		titlemsg.setText("Post Paid Bills");

		// Both spinners take their entries from string arrays. The send handlers compare the
		// selected text against fixed names, so those names must match the array entries.
		adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.postpaid_bill_optr_name));
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);	
     	
     	// Circle
     	circle_dapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.post_paid_circle_name));
     	circle_dapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);	
     	
     	
     	
		opartor.setAdapter(adapter);
		Circle.setAdapter(circle_dapter);
		// The spinner also reports its first selection after layout, so the account fields get
		// their initial visibility without a user action.
		opartor.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {

				// Matching uses the displayed text, ignoring case. Only these three operator names
				// make the account number fields visible.
				String item = parent.getItemAtPosition(position).toString();
				// Account number fields are only needed for these operators
				if (item.equalsIgnoreCase("BSNL Landline")
						|| item.equalsIgnoreCase("BSNL Mobile")
						|| item.equalsIgnoreCase("MTNL Landline")) {
				
					txts.setVisibility(View.VISIBLE);
					confirm_text_account_txt.setVisibility(View.VISIBLE);
					account_number.setVisibility(View.VISIBLE);
					confirm_account_number.setVisibility(View.VISIBLE);
					
				}

				else{					
					// GONE rather than INVISIBLE, so the hidden fields also give up their layout
					// space.
					confirm_text_account_txt.setVisibility(View.GONE);
					txts.setVisibility(View.GONE);
					account_number.setVisibility(View.GONE);
					confirm_account_number.setVisibility(View.GONE);
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}

		});

		add_contact.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				pickcontact();
			}

		});
		// service_type is read once here, so the chosen send handler stays fixed for the life of
		// this activity. Changing the preference takes effect only when the screen is created
		// again.
		SharedPreferences appPrefs = getSharedPreferences(pkd
				+ "_preferences", Context.MODE_PRIVATE);
		
		String dth_gprs = appPrefs.getString("service_type", "");
		
		if(dth_gprs.equals("GPRS")){
			btn_send.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					// Customer id and password are read again on every click, so the latest stored
					// values are sent.
					SharedPreferences appPrefs = getSharedPreferences(pkd
							+ "_preferences", Context.MODE_PRIVATE);
					cust_id = appPrefs.getString("Customer_id", "");
					pass_word = appPrefs.getString("password", "");
					
					
					convert_oprtr = opartor.getSelectedItem().toString();
					
					
					convert_circle_name = Circle.getSelectedItem().toString();
					
					// Placeholder texts compared with case-sensitive equals. The chains that
					// follow map operator names to numeric codes and circle names to c_code, both
					// case-insensitively; two circle names share code 14.
					String match_oprater_name = "Select Operator";
					String match_circle_name = "Select Circle";
					
					
					//Postpaid Opreter Code
					
					
					if (convert_oprtr.equalsIgnoreCase("Airtel"))
						opt = "31";
					else if (convert_oprtr.equalsIgnoreCase("Idea"))
						opt = "32";
					else if (convert_oprtr.equalsIgnoreCase("Vodafone"))
						opt = "33";
					else if (convert_oprtr.equalsIgnoreCase("Reliance GSM"))
						opt = "34";
					else if (convert_oprtr.equalsIgnoreCase("Reliance CDMA"))
						opt = "35";
					else if (convert_oprtr.equalsIgnoreCase("BSNL Mobile"))
						opt = "36";
					else if (convert_oprtr.equalsIgnoreCase("BSNL Landline"))
						opt = "37";
					else if (convert_oprtr.equalsIgnoreCase("MTNL Landline"))
						opt = "41";
					else if (convert_oprtr.equalsIgnoreCase("Airtel Landline"))
						opt = "42";
					else if (convert_oprtr.equalsIgnoreCase("LOOP Mobile"))
						opt = "40";
					else if (convert_oprtr.equalsIgnoreCase("Tata Docomo GSM"))
						opt = "38";
					else if (convert_oprtr.equalsIgnoreCase("Tata Indicom"))
						opt = "39";
					
					//Circle Name Data

					
					if (convert_circle_name.equalsIgnoreCase("Andhra Pradesh"))
						c_code = "1";
					else if (convert_circle_name.equalsIgnoreCase("Assam"))
						c_code = "2";
					else if (convert_circle_name.equalsIgnoreCase("Bihar & Jharkhand"))
						c_code = "3";
					else if (convert_circle_name.equalsIgnoreCase("Chennai"))
						c_code = "4";
					else if (convert_circle_name.equalsIgnoreCase("Delhi"))
						c_code = "5";
					else if (convert_circle_name.equalsIgnoreCase("Gujarat"))
						c_code = "6";
					else if (convert_circle_name.equalsIgnoreCase("Haryana"))
						c_code = "7";
					else if (convert_circle_name.equalsIgnoreCase("Himachal Pradesh"))
						c_code = "8";
					else if (convert_circle_name.equalsIgnoreCase("Jammu & Kashmir"))
						c_code = "9";
					else if (convert_circle_name.equalsIgnoreCase("Karnataka"))
						c_code = "10";
					else if (convert_circle_name.equalsIgnoreCase("Kerala"))
						c_code = "11";
					else if (convert_circle_name.equalsIgnoreCase("Kolkata"))
						c_code = "12";
					else if (convert_circle_name.equalsIgnoreCase("Maharashtra & Goa"))
						c_code = "13";
					else if (convert_circle_name.equalsIgnoreCase("Madhya Pradesh"))
						c_code = "14";
					else if (convert_circle_name.equalsIgnoreCase("Chhattisgarh"))
						c_code = "14";
					else if (convert_circle_name.equalsIgnoreCase("Mumbai"))
						c_code = "15";
					else if (convert_circle_name.equalsIgnoreCase("North East"))
						c_code = "16";
					else if (convert_circle_name.equalsIgnoreCase("Orissa"))
						c_code = "17";
					else if (convert_circle_name.equalsIgnoreCase("Punjab"))
						c_code = "18";
					else if (convert_circle_name.equalsIgnoreCase("Rajasthan"))
						c_code = "19";
					else if (convert_circle_name.equalsIgnoreCase("Tamil Nadu"))
						c_code = "20";
					else if (convert_circle_name.equalsIgnoreCase("Uttar Pradesh - East"))
						c_code = "21";
					else if (convert_circle_name.equalsIgnoreCase("Uttar Pradesh - West"))
						c_code = "22";
					else if (convert_circle_name.equalsIgnoreCase("West Bengal"))
						c_code = "23";
		
					
					// Inputs are read untrimmed. The length checks below trim, but the match check
					// compares the raw strings.
					convert_number = mobile_number.getText().toString();
					
					Convert_confirm_number = confirm_mobile_number.getText()
							.toString();
					
					convert_account_number = account_number.getText()
							.toString();
					
					convert_confirm_account_number = confirm_account_number.getText()
							.toString();
					
					convert_amount = amount.getText().toString();
					
				
					

					// Ordered checks, where the first failure shows its dialog and stops the
					// click. The order is: empty number, trimmed length under 10, empty
					// confirmation, confirmation under 10, numbers differ, operator placeholder,
					// circle placeholder, account numbers differ, empty amount, amount too low.
					// For example, "12345" with a blank confirmation fails at the length check,
					// not at the empty-confirmation check. The account comparison runs even when
					// those fields are hidden; two empty fields are equal, so they pass.
					if (convert_number.equals("")) {
						empty_main_number();
					} else if (convert_number != null && convert_number.trim().length() < 10) {
						invalide_number_length();
					} else if (Convert_confirm_number.equals("")) {
						empty_confirm_number();
					} else if (Convert_confirm_number != null && Convert_confirm_number.trim().length()<10) {
						invalide_number_length();
					} else if (!convert_number.equals(Convert_confirm_number)) {
						mobile_number_match_error();
					}

					 else if (convert_oprtr.equals(match_oprater_name)) {
						oprtr_not_mfound();
					} else if (convert_circle_name.equals(match_circle_name)) {
						circle_name_not_found();
					}

					else if (!convert_account_number.equals(convert_confirm_account_number)) {
						account_number_not_matcher();
					} else if (convert_amount.equals("")) {
						empty_amount_error();
					}else if(is_low_amount(amount.getText().toString())){
						// Reached only with a non-empty amount. For example, "9" or "abc" fails
						// here, while "10" goes on to the payment.
						low_amount_error();
					} else {
						// Every check passed. The extras below carry the operator name and its
						// code, the circle code, the stored credentials and the entered values to
						// the next screen.
						String DTH_RECHAGER = "Post Paid Bills";
						Intent go_to = new Intent(Postpaid_bills_pay.this,
								Bill_payment_postpaid.class);
						go_to.putExtra("recharge_name", DTH_RECHAGER);
						go_to.putExtra("oprater", convert_oprtr);
						String PAGE_NAME = "/billingapi.php?";
						
						go_to.putExtra("opp_cords", opt);
						go_to.putExtra("circle_codes", c_code);
						go_to.putExtra("cust_id", cust_id);
						go_to.putExtra("password", pass_word);
						go_to.putExtra("recharge_id_number", convert_number);
						// Sends the confirmation field, which the earlier check guarantees equals
						// the first account field.
						go_to.putExtra("account_num", convert_confirm_account_number);
						go_to.putExtra("amount_rech", convert_amount);
						go_to.putExtra("page_name", PAGE_NAME);
						// Starts the next screen, then clears the form, so returning here shows an
						// empty form. overridePendingTransition must come right after
						// startActivity to apply to this launch.
						startActivity(go_to);
						go_to_back_state();
						// Animation names are compared ignoring case. Default and Left To Right
						// share one resource, as do Top To Bottom and Bottom To Up; any other name
						// keeps the system transition.
						if(animation_name.equalsIgnoreCase("Default"))
						{	
								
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
							
							overridePendingTransition( R.anim.roatet_icon,0);
							
						}
						else if(animation_name.equalsIgnoreCase("Top To Bottom"))
						{
							
						
							overridePendingTransition( R.anim.slide_out_up,0);
						}
						else if(animation_name.equalsIgnoreCase("Bottom To Up"))
						{
							
						
							overridePendingTransition( R.anim.slide_out_up,0);
						}	
						else if(animation_name.equalsIgnoreCase("Combo"))
						{
							
						
							overridePendingTransition( R.anim.combo,R.anim.combo);
						}	
						else if(animation_name.equalsIgnoreCase("No Animation"))
						{
							
						
							overridePendingTransition( 0,0);
						}	
						
					}
				}
			});
		}
		else{

			btn_send.setOnClickListener(new OnClickListener() {

				@Override
			public void onClick(View v) {
					// The SMS path sends the stored userid instead of the customer id and
					// password.
					SharedPreferences pref=getSharedPreferences(
							pkd+"_preferences", Context.MODE_PRIVATE);
					String user_id = pref.getString("userid","");

					convert_oprtr = opartor.getSelectedItem().toString();


					convert_circle_name = Circle.getSelectedItem().toString();

					String match_oprater_name = "Select Operator";
					// Same placeholders and circle chain as the numeric path, but operators map to
					// three-letter codes here.
					String match_circle_name = "Select Circle";


					//Postpaid Opreter Code


					if (convert_oprtr.equalsIgnoreCase("Airtel"))
						opt = "PAT";
					else if (convert_oprtr.equalsIgnoreCase("Idea"))
						opt = "PID";
					else if (convert_oprtr.equalsIgnoreCase("Vodafone"))
						opt = "PVF";
					else if (convert_oprtr.equalsIgnoreCase("Reliance GSM"))
						opt = "PRG";
					else if (convert_oprtr.equalsIgnoreCase("Reliance CDMA"))
						opt = "PRL";
					else if (convert_oprtr.equalsIgnoreCase("BSNL Mobile"))
						opt = "PBS";
					else if (convert_oprtr.equalsIgnoreCase("BSNL Landline"))
						opt = "LBS";
					else if (convert_oprtr.equalsIgnoreCase("MTNL Landline"))
						opt = "LMT";
					else if (convert_oprtr.equalsIgnoreCase("Airtel Landline"))
						opt = "LAT";
					else if (convert_oprtr.equalsIgnoreCase("LOOP Mobile"))
						opt = "PLM";
					else if (convert_oprtr.equalsIgnoreCase("Tata Docomo GSM"))
						opt = "PTD";
					else if (convert_oprtr.equalsIgnoreCase("Tata Indicom"))
						opt = "PTI";

					//Circle Name Data


					if (convert_circle_name.equalsIgnoreCase("Andhra Pradesh"))
						c_code = "1";
					else if (convert_circle_name.equalsIgnoreCase("Assam"))
						c_code = "2";
					else if (convert_circle_name.equalsIgnoreCase("Bihar & Jharkhand"))
						c_code = "3";
					else if (convert_circle_name.equalsIgnoreCase("Chennai"))
						c_code = "4";
					else if (convert_circle_name.equalsIgnoreCase("Delhi"))
						c_code = "5";
					else if (convert_circle_name.equalsIgnoreCase("Gujarat"))
						c_code = "6";
					else if (convert_circle_name.equalsIgnoreCase("Haryana"))
						c_code = "7";
					else if (convert_circle_name.equalsIgnoreCase("Himachal Pradesh"))
						c_code = "8";
					else if (convert_circle_name.equalsIgnoreCase("Jammu & Kashmir"))
						c_code = "9";
					else if (convert_circle_name.equalsIgnoreCase("Karnataka"))
						c_code = "10";
					else if (convert_circle_name.equalsIgnoreCase("Kerala"))
						c_code = "11";
					else if (convert_circle_name.equalsIgnoreCase("Kolkata"))
						c_code = "12";
					else if (convert_circle_name.equalsIgnoreCase("Maharashtra & Goa"))
						c_code = "13";
					else if (convert_circle_name.equalsIgnoreCase("Madhya Pradesh"))
						c_code = "14";
					else if (convert_circle_name.equalsIgnoreCase("Chhattisgarh"))
						c_code = "14";
					else if (convert_circle_name.equalsIgnoreCase("Mumbai"))
						c_code = "15";
					else if (convert_circle_name.equalsIgnoreCase("North East"))
						c_code = "16";
					else if (convert_circle_name.equalsIgnoreCase("Orissa"))
						c_code = "17";
					else if (convert_circle_name.equalsIgnoreCase("Punjab"))
						c_code = "18";
					else if (convert_circle_name.equalsIgnoreCase("Rajasthan"))
						c_code = "19";
					else if (convert_circle_name.equalsIgnoreCase("Tamil Nadu"))
						c_code = "20";
					else if (convert_circle_name.equalsIgnoreCase("Uttar Pradesh - East"))
						c_code = "21";
					else if (convert_circle_name.equalsIgnoreCase("Uttar Pradesh - West"))
						c_code = "22";
					else if (convert_circle_name.equalsIgnoreCase("West Bengal"))
						c_code = "23";


					// Same untrimmed reads and the same check order as the numeric path. Only the
					// target screen and extras differ.
					convert_number = mobile_number.getText().toString();

					Convert_confirm_number = confirm_mobile_number.getText()
							.toString();

					convert_account_number = account_number.getText()
							.toString();

					convert_confirm_account_number = confirm_account_number.getText()
							.toString();

					convert_amount = amount.getText().toString();




					// The first failing check shows its dialog and ends the click; only the final
					// else starts the SMS screen.
					if (convert_number.equals("")) {
						empty_main_number();
					} else if (convert_number != null && convert_number.trim().length() < 10) {
						invalide_number_length();
					} else if (Convert_confirm_number.equals("")) {
						empty_confirm_number();
					} else if (Convert_confirm_number != null && Convert_confirm_number.trim().length()<10) {
						invalide_number_length();
					} else if (!convert_number.equals(Convert_confirm_number)) {
						mobile_number_match_error();
					}

					else if (convert_oprtr.equals(match_oprater_name)) {
						oprtr_not_mfound();
					} else if (convert_circle_name.equals(match_circle_name)) {
						circle_name_not_found();
					}

					else if (!convert_account_number.equals(convert_confirm_account_number)) {
						account_number_not_matcher();
					} else if (convert_amount.equals("")) {
						empty_amount_error();
					}else if(is_low_amount(amount.getText().toString())){
						low_amount_error();
					} else {

						String TITLE="Postpaid Billing";
						// Operator and circle are sent only as codes, not names. The confirmed
						// account number is sent, and no transition override follows this launch.
						Intent sms_intent_recharge=new Intent(Postpaid_bills_pay.this, Sms_recharing_script.class);
						sms_intent_recharge.putExtra("title",TITLE);
						sms_intent_recharge.putExtra("userid", user_id);
						sms_intent_recharge.putExtra("moblimnumber", convert_number);
						sms_intent_recharge.putExtra("oprtr", opt);
						sms_intent_recharge.putExtra("circle_code", c_code);
						sms_intent_recharge.putExtra("account_number",convert_confirm_account_number);
						sms_intent_recharge.putExtra("amt", convert_amount);
						startActivity(sms_intent_recharge);
						// Clears the form after the launch, as on the numeric path.
						go_to_back_state();

					}
				}
			});

		}


	}

	/**
	 * Asks any app that can supply phone entries for one number. The request code is 1, and the
	 * result arrives in onActivityResult.
	 */
	private void pickcontact() {
		Intent it = new Intent(Intent.ACTION_GET_CONTENT); 

		it.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
		startActivityForResult(it, 1);
	}
	/**
	 * Any returned intent with a data URI is handled. The query asks for the number and type
	 * columns in that order, so index 0 is the number and index 1 is the type.
	 */
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (data != null) {
            Uri uri = data.getData();

            if (uri != null) {
                Cursor c = null;
                try {
                    c = getContentResolver().query(uri, new String[]{
                                    ContactsContract.CommonDataKinds.Phone.NUMBER,
                                    ContactsContract.CommonDataKinds.Phone.TYPE },
                            null, null, null);

                    // Only the first row is used. A null cursor or an empty result leaves the
                    // fields unchanged.
                    if (c != null && c.moveToFirst()) {
                        String number = c.getString(0);
                        int type = c.getInt(1);
                        showSelectedNumber(type, number);
                    }
                } finally {
                    // The finally block closes the cursor even if the query or read throws.
                    if (c != null) {
                        c.close();
                    }
                }
            }
        }
}
	/**
	 * Removes whitespace, hyphens and parentheses, then every "+91", and puts the result into both
	 * number fields so the match check passes. For example, "+91 12345-67890" becomes
	 * "+911234567890" and then "1234567890".
	 */
	public void showSelectedNumber(int type, String number) {
		
		
		String ORG_NUMBER = number.replaceAll("[\\s\\-()]", "");
		// replace removes every occurrence, not only a leading one.
		ORG_NUMBER = ORG_NUMBER.replace("+91","");
		
		mobile_number.setText(ORG_NUMBER);
		confirm_mobile_number.setText(ORG_NUMBER);

	}
	/**
	 * Shared by the main number and confirmation length checks. Like the other error dialogs, it
	 * cannot be dismissed by tapping outside or pressing back, only by OK.
	 */
	private void invalide_number_length() {
		AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
		builder1.setTitle("Mobile Number invalide");
		builder1.setMessage("Please enter a valide Mobile Number");
		builder1.setCancelable(false);
		builder1.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
			}

		});
		AlertDialog alert11 = builder1.create();
		alert11.show();
	}

	/**
	 * Shown when the first number field is empty.
	 */
	private void empty_main_number() {
		AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
		builder1.setTitle("Empty Mobile Number");
		builder1.setMessage("Please Enter Your Mobile Number");
		builder1.setCancelable(false);
		builder1.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
			}

		});
		AlertDialog alert11 = builder1.create();
		alert11.show();
	}

	/**
	 * Shown when the confirmation field is empty after the main number has passed its checks.
	 */
	private void empty_confirm_number() {
		AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
		builder1.setTitle("Empty Confirm Mobile Number");
		builder1.setMessage("Please Confirm  Your Mobile Number");
		builder1.setCancelable(false);
		builder1.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
			}

		});
		AlertDialog alert11 = builder1.create();
		alert11.show();
	}

	/**
	 * Shown while the operator spinner still shows its placeholder text.
	 */
	private void oprtr_not_mfound() {
		AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
		builder1.setTitle("Empty Operator");
		builder1.setMessage("Please Select Your Operator");
		builder1.setCancelable(false);
		builder1.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
			}

		});
		AlertDialog alert11 = builder1.create();
		alert11.show();
	}
	/**
	 * Shown while the circle spinner still shows its placeholder text.
	 */
	private void circle_name_not_found() {
		AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
		builder1.setTitle("Empty Circle Name");
		builder1.setMessage("Please Select Your Circle Name");
		builder1.setCancelable(false);
		builder1.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
			}

		});
		AlertDialog alert11 = builder1.create();
		alert11.show();
	}

	/**
	 * Shown when the two raw number strings differ, including differences only in spaces.
	 */
	private void mobile_number_match_error() {
		AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
		builder1.setTitle("Mobile Number Match Error");
		builder1.setMessage("Please Correct Your Mobile Number");
		builder1.setCancelable(false);
		builder1.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
			}

		});
		AlertDialog alert11 = builder1.create();
		alert11.show();
	}

	
	/**
	 * Shown when the two account fields differ, whether visible or hidden.
	 */
	private void account_number_not_matcher() {
		AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
		builder1.setTitle("Account Number not match");
		builder1.setMessage("Please Enter Correct  Account Number");
		builder1.setCancelable(false);
		builder1.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
			}

		});
		AlertDialog alert11 = builder1.create();
		alert11.show();
	}
	
	/**
	 * Shown when the amount field is empty; checked before the parse in is_low_amount.
	 */
	private void empty_amount_error() {
		AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
		builder1.setTitle("Empty Amount");
		builder1.setMessage("Please Enter Your Amount");
		builder1.setCancelable(false);
		builder1.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
			}

		});
		AlertDialog alert11 = builder1.create();
		alert11.show();
	}
	
	/**
	 * Its message gives 10 as the minimum, which matches the greater-than-9 test in is_low_amount.
	 */
	private void low_amount_error(){
		AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
		builder1.setTitle("Low Amount Error");
		builder1.setMessage("Please increase Your  Amount Minimum Amount is 10");
		builder1.setCancelable(false);
		builder1.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
			}

		});
		AlertDialog alert11 = builder1.create();
		alert11.show();
	}

	/**
	 * Treats the amount as low when it is at most 9 or does not parse as a whole number. "10"
	 * compares above 9 and returns false, "9" returns true, and "5.5", "-20" or " 10" (leading
	 * space) also return true.
	 */
	private boolean is_low_amount(String value) {
		try {
			return new BigInteger(value).compareTo(BigInteger.valueOf(9)) <= 0;
		} catch (NumberFormatException e) {
			return true;
		}
	}

	/**
	 * Empties every text field. Setting the adapters again returns both spinners to their first
	 * entries.
	 */
	private void go_to_back_state() {
		mobile_number.setText("");
		confirm_mobile_number.setText("");	
		amount.setText("");
		opartor.setAdapter(adapter);
		Circle.setAdapter(circle_dapter);
		account_number.setText("");
		confirm_account_number.setText("");
	}

	/**
	 * Back opens the exit confirmation instead of closing straight away. The method returns false
	 * for every key, back included.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			msg_exit();
		}
		return false;

	}

	/**
	 * Exit confirmation. Yes finishes the activity and applies the same animation mapping as the
	 * send path; No only closes the dialog.
	 */
	private void msg_exit() {
		AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
		builder1.setTitle("Close Postpaid Billing");
		builder1.setMessage("Are You Sure ?");
		// Unlike the error dialogs, this one can be dismissed by back or an outside tap, which
		// keeps the screen open.
		builder1.setCancelable(true);
		builder1.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
				// overridePendingTransition must follow finish to affect the closing transition.
				finish();
				if(animation_name.equalsIgnoreCase("Default"))
				{	
						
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
					
					overridePendingTransition( R.anim.roatet_icon,0);
					
				}
				else if(animation_name.equalsIgnoreCase("Top To Bottom"))
				{
					
				
					overridePendingTransition( R.anim.slide_out_up,0);
				}
				else if(animation_name.equalsIgnoreCase("Bottom To Up"))
				{
					
				
					overridePendingTransition( R.anim.slide_out_up,0);
				}	
				else if(animation_name.equalsIgnoreCase("Combo"))
				{
					
				
					overridePendingTransition( R.anim.combo,R.anim.combo);
				}	
				else if(animation_name.equalsIgnoreCase("No Animation"))
				{
					
				
					overridePendingTransition( 0,0);
				}


			}
		});
		builder1.setNegativeButton("No", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {

				dialog.cancel();
			}
		});
		AlertDialog alert11 = builder1.create();
		alert11.show();
	}
	/**
	 * The theme is applied on every resume, so style changes made on other screens show when the
	 * user returns.
	 */
	protected void onResumeFragments() {
        super.onResumeFragments();
		change_theme_msg();
       
    }
	/**
	 * Reads the colour name from the style preferences and sets the header background, title
	 * colour and send button style together.
	 */
	private void change_theme_msg(){
		
		SharedPreferences appPrefs_matcher = getSharedPreferences(pkd
				+ "_preferences_appstyle", Context.MODE_PRIVATE);
	 seting_bf_id = appPrefs_matcher.getString("app_background_id", "");
	 seting_bg_name = appPrefs_matcher.getString("app_background_color_name", "");
		
		 // An empty name leaves the colours from the layout unchanged. Names are compared
		 // case-sensitively here, unlike the animation names.
		 if(!seting_bg_name.equals("")){
			
				if(seting_bg_name.equals("Default")){
				fgll_top.setBackgroundColor(Color.parseColor("#D97426"));
				titlemsg.setTextColor(Color.WHITE);
				 btn_send.setBackgroundResource(R.drawable.buttonstyle);
				btn_send.setTextColor(Color.WHITE);
				
				}
				else if(seting_bg_name.equals("Black")){
					fgll_top.setBackgroundColor(Color.BLACK);
					titlemsg.setTextColor(Color.WHITE);
					 btn_send.setBackgroundResource(R.drawable.black_ll);
					btn_send.setTextColor(Color.WHITE);
				}
				else if(seting_bg_name.equals("White")){
					fgll_top.setBackgroundColor(Color.WHITE);
					titlemsg.setTextColor(Color.BLACK);
					 btn_send.setBackgroundResource(R.drawable.white_ll);
					btn_send.setTextColor(Color.BLACK);
				}
				else if(seting_bg_name.equals("Green")){
					fgll_top.setBackgroundColor(Color.parseColor("#0d5f0d"));
					 titlemsg.setTextColor(Color.WHITE);
					 btn_send.setBackgroundResource(R.drawable.green_ll);
					 btn_send.setTextColor(Color.WHITE);

				}else if(seting_bg_name.equals("Red")){
					fgll_top.setBackgroundColor(Color.RED);
					 titlemsg.setTextColor(Color.WHITE);
					 btn_send.setBackgroundResource(R.drawable.red_ll);
					 btn_send.setTextColor(Color.WHITE);

				}else if(seting_bg_name.equals("Brown")){
					fgll_top.setBackgroundColor(Color.parseColor("#A52A2A"));
					 titlemsg.setTextColor(Color.WHITE);
					 btn_send.setBackgroundResource(R.drawable.brown_ll);
					 btn_send.setTextColor(Color.WHITE);

				}else if(seting_bg_name.equals("Yellow")){
					fgll_top.setBackgroundColor(Color.parseColor("#FFFF00"));
					 titlemsg.setTextColor(Color.BLACK);
					 btn_send.setBackgroundResource(R.drawable.yellow_ll);
					 btn_send.setTextColor(Color.BLACK);

				}else if(seting_bg_name.equals("Sienna")){
					fgll_top.setBackgroundColor(Color.parseColor("#A0522D"));
					 titlemsg.setTextColor(Color.WHITE);
					 btn_send.setBackgroundResource(R.drawable.sienna_ll);
					 btn_send.setTextColor(Color.WHITE);

				}else if(seting_bg_name.equals("Pink")){
					fgll_top.setBackgroundColor(Color.parseColor("#FF0198"));
					 titlemsg.setTextColor(Color.WHITE);
					 btn_send.setBackgroundResource(R.drawable.pnk_ll);
					 btn_send.setTextColor(Color.WHITE);

				}else if(seting_bg_name.equals("Purple")){
					fgll_top.setBackgroundColor(Color.parseColor("#7E0B80"));
					 titlemsg.setTextColor(Color.WHITE);
					 btn_send.setBackgroundResource(R.drawable.purple_ll);
					 btn_send.setTextColor(Color.WHITE);

				}else if(seting_bg_name.equals("Orange")){
					fgll_top.setBackgroundColor(Color.parseColor("#ECAB05"));
					 titlemsg.setTextColor(Color.WHITE);
					 btn_send.setBackgroundResource(R.drawable.orange_ll);
					 btn_send.setTextColor(Color.WHITE);

				}else if(seting_bg_name.equals("BurlyWood")){
					fgll_top.setBackgroundColor(Color.parseColor("#DEB887"));
					 titlemsg.setTextColor(Color.WHITE);
					 btn_send.setBackgroundResource(R.drawable.brow_ll);
					 btn_send.setTextColor(Color.WHITE);

				}else if(seting_bg_name.equals("DarkGoldenRod")){
					fgll_top.setBackgroundColor(Color.parseColor("#B8860B"));		 
					 titlemsg.setTextColor(Color.WHITE);
					 btn_send.setBackgroundResource(R.drawable.darkgoldennrod_ll);
					 btn_send.setTextColor(Color.WHITE);

				}else if(seting_bg_name.equals("DarkSlateGray")){
					fgll_top.setBackgroundColor(Color.parseColor("#2F4F4F"));
					 titlemsg.setTextColor(Color.WHITE);
					 btn_send.setBackgroundResource(R.drawable.darkslategray_ll);
					 btn_send.setTextColor(Color.WHITE);

				}
				
				else{
					// Any non-empty name not listed above gets the same colours as "Default".
					fgll_top.setBackgroundColor(Color.parseColor("#D97426"));
					 titlemsg.setTextColor(Color.WHITE);
					 btn_send.setBackgroundResource(R.drawable.buttonstyle);
					 btn_send.setTextColor(Color.WHITE);

				}
			
				
					
				}
		
		
	}
	/**
	 * Analytics tracking starts and stops with the visible lifetime of the screen, paired with
	 * onStop.
	 */
	@Override 
	protected void onStart() 
	{ 
		
	super.onStart(); 
	EasyTracker.getInstance(this).activityStart(this); 
	} 

	/**
	 * Ends the analytics session started in onStart.
	 */
	@Override 
	public void onStop() 
	{ 
	super.onStop();
	EasyTracker.getInstance(this).activityStop(this); 
	}

		 /**
		  * The ad view is destroyed before super.onDestroy so that it releases its resources while
		  * the activity is still being torn down.
		  */
		 @Override
		 protected void onDestroy() {
		  mAdView.destroy();
		  super.onDestroy();
		  finish();
		 }
	
}
