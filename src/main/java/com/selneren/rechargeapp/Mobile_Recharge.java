/*
 * Runs a mobile recharge form that takes a phone number twice, an operator, an amount and, in one
 * mode, a circle, checks them and passes them to another activity. onCreate reads the
 * "service_type" preference once. When it equals "GPRS", the circle spinner is shown, and the send
 * button maps the choices to numeric operator and circle codes and starts All_recharge_thanks with
 * the stored login values. In any other mode the circle is hidden, and the button maps the
 * operator to a letter code and starts Sms_recharing_script with a stored user id. The first
 * failed check shows one modal dialog and stops; on success the form is cleared. The contact
 * picker fills both number fields, Back asks before closing, and the header colours are re-read
 * from the style preferences each time fragments resume.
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
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import java.math.BigInteger;

public class Mobile_Recharge extends FragmentActivity {

	/**
	 * Package name of the running app, set in onCreate. Every preference file name in this class
	 * is built from it, so it must be set before change_theme_msg or either click handler reads
	 * preferences.
	 */
	public static String pkd;
	/**
	 * Banner ad that is loaded in onCreate and released in onDestroy.
	 */
	private AdView mAdView;
	Spinner mobile_operator_companies;
	EditText main_number,confirm_number,amount;
	/**
	 * Hold the values read on the latest send press, and are overwritten on every press.
	 */
	String get_mobile_operator_names,or_num,get_circle_name,convert_number,rechage_amount_add;
	String cust_id,pass_word;
	ArrayAdapter<String> adapter;
	ArrayAdapter<String> acircle_dapter;

	Button Send_data;
	/**
	 * Operator code put into the outgoing intent: a numeric string in GPRS mode and a short letter
	 * code otherwise. It is only assigned when the selected name matches one of the listed
	 * operators.
	 */
	String opt;
	String animation_value="";

	ImageView img;
	LinearLayout fgll_top;
	TextView titlemsg,circle_ttl_txtview;

	protected static final int PICK_CONTACT = 0;

	Button  add_contact;
	Spinner circle_name;

	/**
	 * animation_name is the transition style read from the style preferences and decides which
	 * overridePendingTransition runs after sending or closing; c_code is the circle code sent in
	 * GPRS mode.
	 */
	String animation_name,c_code;
	/**
	 * Filled by change_theme_msg on each resume; only seting_bg_name affects the colours.
	 */
	String seting_bf_id,seting_bg_name;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mobilerecharge);
		
		mAdView = (AdView) findViewById(R.id.adView);
	    // An empty AdRequest is enough to ask the AdView for a banner.
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);
	    // The network state is checked only here, at creation. When there is no active network
	    // getActiveNetworkInfo returns null, and the banner is removed from layout rather than
	    // left as an empty space.
	    ConnectivityManager cm = (ConnectivityManager) getSystemService(Context. CONNECTIVITY_SERVICE);
		NetworkInfo ni = cm.getActiveNetworkInfo();
		if (ni == null) {
			mAdView.setVisibility(View.GONE);
		}
		else 
		{
			mAdView.setVisibility(View.VISIBLE);
		}
		// Must run before any preference file name below is built, since each name starts with
		// this package name.
		pkd=getApplicationContext().getPackageName();
		
		fgll_top=(LinearLayout)findViewById(R.id.ll_layout);
		titlemsg=(TextView)findViewById(R.id.textView1);
		img=(ImageView)findViewById(R.id.imageView1);
		mobile_operator_companies=(Spinner)findViewById(R.id.service_opertor);
		circle_name=(Spinner)findViewById(R.id.circle);

		add_contact=(Button)findViewById(R.id.add_contact_btn);
		main_number=(EditText)findViewById(R.id.editText1);
		confirm_number=(EditText)findViewById(R.id.editText2);
		amount=(EditText)findViewById(R.id.amount_send);
		Send_data=(Button)findViewById(R.id.send_btn);
		circle_ttl_txtview=(TextView)findViewById(R.id.textView4);

		//   Shared pref//
		String PREFS_NAME=(pkd+"_preferences_appstyle");
		SharedPreferences appPrefs_matcher = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE );
		// Missing keys read as an empty string. An empty animation_type matches none of the
		// transition names tested later, so the system's default transition is used.
		String id_animation = appPrefs_matcher.getString("animation_id", "");
		animation_name = appPrefs_matcher.getString("animation_type", "");
		this.animation_value=animation_name;

		Sub_fragment fragment = (Sub_fragment) getSupportFragmentManager().findFragmentById(R.id.fragment1);
		// The header icon plays mobileanimation once when the screen is created.
		Animation cashani=AnimationUtils.loadAnimation(this,R.anim.mobileanimation);

		img.setImageResource(R.drawable.mobilenew);
		img.startAnimation(cashani);

		titlemsg.setText("Mobile Recharge");
		// Opens the phone contact picker; the chosen number comes back through onActivityResult.
		add_contact.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				pickcontact();
			}
		});

		// The operator list comes from a resource array. Both click handlers treat the entry
		// "Service Operator" as nothing chosen, so the text of that entry and of each operator
		// must match the strings tested in the handlers.
		adapter=new  ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, this.getResources().getStringArray(R.array.mobile_recharde_operator));
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		mobile_operator_companies.setAdapter(adapter);

		// The circle list comes from a resource array; the GPRS handler treats "Select Circle" as
		// nothing chosen.
		acircle_dapter=new  ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, this.getResources().getStringArray(R.array.mobile_rechage_circle));
		acircle_dapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		circle_name.setAdapter(acircle_dapter);
		//     Here GPRS Recharge Visibility Circle//

		String PREFS_NAME1= pkd+"_preferences";
		SharedPreferences app_service_type = getSharedPreferences(PREFS_NAME1, Context.MODE_PRIVATE );
		// Read once at creation, so a later change to service_type only takes effect when the
		// activity is created again.
		String service_sts = app_service_type.getString("service_type", "");
		// The circle selector and its label appear only in GPRS mode, because only that mode's
		// handler sends a circle code.
		if(service_sts.equals("GPRS") ){
			circle_name.setVisibility(View.VISIBLE);
			circle_ttl_txtview.setVisibility(View.VISIBLE);
		}
		else{
			circle_name.setVisibility(View.GONE);
			circle_ttl_txtview.setVisibility(View.GONE);

		}

		// Exactly one of the two listeners is attached here, so the mode is fixed for the life of
		// this activity.
		if(service_sts.equals("GPRS") ){
			Send_data.setOnClickListener(new View.OnClickListener() {


				@Override
				public void onClick(View v) {
					//    Shared pref//
					SharedPreferences appPrefs = getSharedPreferences(pkd+"_preferences", Context.MODE_PRIVATE );
					// Read at click time, so the latest stored credentials are used; each is an
					// empty string when absent.
					cust_id = appPrefs.getString("Customer_id", "");
					pass_word = appPrefs.getString("password", "");
					// The operator is identified by the spinner's display text, not by its
					// position.
					get_mobile_operator_names=mobile_operator_companies.getSelectedItem().toString();
					get_circle_name=circle_name.getSelectedItem().toString();
					or_num=main_number.getText().toString();
					convert_number=confirm_number.getText().toString();
					// Spaces are removed from the amount, so "1 00" becomes "100" before the
					// numeric check.
					rechage_amount_add=amount.getText().toString().replace(" ", "");

					//        Opertor name //

					if(get_mobile_operator_names.equalsIgnoreCase("Airtel"))
					{
						// Operator names are compared ignoring case. Example: "BSNL 3G" gives
						// "302" and "Uninor Special" gives "1601".
						opt="1";
					}
					else if(get_mobile_operator_names.equalsIgnoreCase("Vodafone"))
					{
						opt="2";
					}
					else if(get_mobile_operator_names.equalsIgnoreCase("BSNL TopUp"))
					{
						opt="3";
					}
					else if(get_mobile_operator_names.equalsIgnoreCase("BSNL Recharge/Validity"))
					{
						opt="301";
					}
					else if(get_mobile_operator_names.equalsIgnoreCase("BSNL 3G"))
					{
						opt="302";
					}
					else if(get_mobile_operator_names.equalsIgnoreCase("BSNL Special"))
					{
						opt="303";
					}
					else if(get_mobile_operator_names.equalsIgnoreCase("Reliance CDMA"))
					{
						opt="4";
					}
					else if(get_mobile_operator_names.equalsIgnoreCase("Reliance GSM"))
					{
						opt="5";
					}
					else if(get_mobile_operator_names.equalsIgnoreCase("Aircel"))
					{
						opt="6";
					}
					else if(get_mobile_operator_names.equalsIgnoreCase("MTNL TopUp"))
					{
						opt="25";
					}
					else if(get_mobile_operator_names.equalsIgnoreCase("MTNL Recharge/Special"))
					{
						opt="2501";
					}
					else if(get_mobile_operator_names.equalsIgnoreCase("Idea"))
					{
						opt="8";
					}
					else if(get_mobile_operator_names.equalsIgnoreCase("Tata Indicom"))
					{
						opt="9";
					}
					else if(get_mobile_operator_names.equalsIgnoreCase("Loop Mobile"))
					{
						opt="10";
					}
					else if(get_mobile_operator_names.equalsIgnoreCase("Tata Docomo"))
					{
						opt="11";
					}
					else if(get_mobile_operator_names.equalsIgnoreCase("Tata Docomo Special"))
					{
						opt="1101";
					}
					else if(get_mobile_operator_names.equalsIgnoreCase("Virgin CDMA"))
					{
						opt="12";
					}
					else if(get_mobile_operator_names.equalsIgnoreCase("MTS"))
					{
						opt="13";
					}
					else if(get_mobile_operator_names.equalsIgnoreCase("Virgin GSM"))
					{
						opt="14";
					}
					else if(get_mobile_operator_names.equalsIgnoreCase("S Tel"))
					{
						opt="15";
					}
					else if(get_mobile_operator_names.equalsIgnoreCase("Uninor"))
					{
						opt="16";
					}
					else if(get_mobile_operator_names.equalsIgnoreCase("Uninor Special"))
					{
						opt="1601";
					}
					else if(get_mobile_operator_names.equalsIgnoreCase("Videocon"))
					{
						opt="17";
					}
					else if(get_mobile_operator_names.equalsIgnoreCase("Videocon Special"))
					{
						opt="1701";
					}
					// Circle COde //

					if(get_circle_name.equalsIgnoreCase("Andhra Pradesh"))
					{
						// Circle names map to numeric codes, for example "Kerala" gives "11".
						c_code="1";
					}
					else if(get_circle_name.equalsIgnoreCase("Assam"))
					{
						c_code="2";
					}
					else if(get_circle_name.equalsIgnoreCase("Bihar & Jharkhand"))
					{
						c_code="3";
					}
					else if(get_circle_name.equalsIgnoreCase("Chennai"))
					{
						c_code="4";
					}
					else if(get_circle_name.equalsIgnoreCase("Delhi"))
					{
						c_code="5";
					}
					else if(get_circle_name.equalsIgnoreCase("Gujarat"))
					{
						c_code="6";
					}
					else if(get_circle_name.equalsIgnoreCase("Haryana"))
					{
						c_code="7";
					}
					else if(get_circle_name.equalsIgnoreCase("Himachal Pradesh"))
					{
						c_code="8";
					}
					else if(get_circle_name.equalsIgnoreCase("Jammu & Kashmir"))
					{
						c_code="9";
					}
					else if(get_circle_name.equalsIgnoreCase("Karnataka"))
					{
						c_code="10";
					}
					else if(get_circle_name.equalsIgnoreCase("Kerala"))
					{
						c_code="11";
					}
					else if(get_circle_name.equalsIgnoreCase("Kolkata"))
					{
						c_code="12";
					}
					else if(get_circle_name.equalsIgnoreCase("Maharashtra & Goa"))
					{
						c_code="13";
					}
					else if(get_circle_name.equalsIgnoreCase("Madhya Pradesh"))
					{
						// Madhya Pradesh and Chhattisgarh both give "14", so the receiving screen
						// gets the same code for either.
						c_code="14";

					}
					else if(get_circle_name.equalsIgnoreCase("Chhattisgarh"))
					{
						c_code="14";

					}
					else if(get_circle_name.equalsIgnoreCase("Mumbai"))
					{
						c_code="15";
					}
					else if(get_circle_name.equalsIgnoreCase("North East"))
					{
						c_code="16";
					}
					else if(get_circle_name.equalsIgnoreCase("Orissa"))
					{
						c_code="17";
					}
					else if(get_circle_name.equalsIgnoreCase("Punjab"))
					{
						c_code="18";
					}
					else if(get_circle_name.equalsIgnoreCase("Rajasthan"))
					{
						c_code="19";
					}
					else if(get_circle_name.equalsIgnoreCase("Tamil Nadu"))
					{
						c_code="20";
					}
					else if(get_circle_name.equalsIgnoreCase("Uttar Pradesh - East"))
					{
						c_code="21";
					}
					else if(get_circle_name.equalsIgnoreCase("Uttar Pradesh - West"))
					{
						c_code="22";
					}
					else if(get_circle_name.equalsIgnoreCase("West Bengal"))
					{
						c_code="23";
					}

					// Placeholder texts that mean the user has not made a choice in that spinner.
					String match_service_oprtr="Service Operator";
					String match_circle_name="Select Circle";
					// The checks run in order and only the first failing one shows a dialog:
					// confirm number length, then main number length, then the two placeholders,
					// then equality, then an empty amount, then a low amount. Example: main
					// "98765" with confirm "9876543210" passes the first check and fails the
					// second. Lengths are measured after trim, but equality is tested on the
					// untrimmed text.
					if(convert_number != null && convert_number.trim().length() < 10){
						invalide_number_length();
					}
					else if(or_num  != null && or_num.trim().length() < 10){
						invalide_number_length();
					}
					else if(get_mobile_operator_names.equals(match_service_oprtr)){
						error_msg();
					}
					else if(get_circle_name.equals(match_circle_name)){
						error_msg();
					}
					else if(!or_num.equals(convert_number)){
						mobile_number_error();
					}
					else if(rechage_amount_add.equals("")){
						amount_error();
					}
					else if(is_low_amount(rechage_amount_add)){
						lowamount_error();
					}

					else
					{
						// These two strings are passed through unchanged as extras for the next
						// screen.
						String DTH_RECHAGER = "Mobile  Recharge";
						String PAGE_NAME = "/OnCapi.php?";	
						// The extra keys must match the names All_recharge_thanks reads. The
						// password travels in the intent together with the customer id.
						Intent go_to=new Intent(Mobile_Recharge.this,All_recharge_thanks.class);
						go_to.putExtra("recharge_name", DTH_RECHAGER);
						go_to.putExtra("oprater", get_mobile_operator_names);
						go_to.putExtra("opp_cords", opt);
						go_to.putExtra("circle_codes", c_code);
						go_to.putExtra("cust_id",cust_id);
						go_to.putExtra("password", pass_word);
						// Sends the confirmed number, which equals or_num once the checks above
						// have passed.
						go_to.putExtra("recharge_id_number", convert_number );
						go_to.putExtra("amount_rech", rechage_amount_add);
						go_to.putExtra("page_name", PAGE_NAME );
						startActivity(go_to) ;
						// Clears the form right after launching, so coming back shows an empty
						// form.
						go_to_back_state();
						// The transition override follows startActivity, which is where it applies
						// to this launch. "Default" and "Left To Right" share the left_to_right
						// animation, and a name not listed keeps the system transition.
						if(animation_name.equalsIgnoreCase("Default")){
							overridePendingTransition(R.anim.left_to_right, 0);
						}
						else if(animation_name.equalsIgnoreCase("3D Flip")){
							overridePendingTransition(R.anim.flip_3danimation,0);	
						}
						else if(animation_name.equalsIgnoreCase("Left To Right")){
							overridePendingTransition(R.anim.left_to_right, 0);
						}
						else if(animation_name.equalsIgnoreCase("Right To Left")){
							overridePendingTransition(R.anim.roatet_icon, 0);
						}
						else if(animation_name.equalsIgnoreCase("Top To Bottom")){
							overridePendingTransition(R.anim.top_to_bottom, 0);
						}
						else if(animation_name.equalsIgnoreCase("Bottom To Up")){
							overridePendingTransition(R.anim.slide_out_up, 0);
						}
						else if(animation_name.equalsIgnoreCase("Combo")){
							overridePendingTransition(R.anim.combo, 0);
						}
						else if(animation_name.equalsIgnoreCase("No Animation")){
							overridePendingTransition(0,0);
						}
					}  }});}
		else{
			// Mode without a circle: the data is handed to Sms_recharing_script instead.
			Send_data.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Hides the soft keyboard, using the token of the view that currently has
					// focus.
					InputMethodManager inputManager = (InputMethodManager)   getSystemService(Context.INPUT_METHOD_SERVICE);
					inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

					SharedPreferences app_preferences = getSharedPreferences(pkd+"_preferences",Context.MODE_PRIVATE );
					// This mode reads the "userid" key, not the "Customer_id" and "password" keys
					// used in GPRS mode.
					String user_id=app_preferences.getString("userid", "");
					get_mobile_operator_names=mobile_operator_companies.getSelectedItem().toString();
					or_num=main_number.getText().toString();
					convert_number=confirm_number.getText().toString();
					rechage_amount_add=amount.getText().toString().replace(" ", "");

					//     opername with code //
					if(get_mobile_operator_names.equalsIgnoreCase("Airtel"))
					{
						// Same operator names as the GPRS handler, mapped to letter codes instead;
						// for example "BSNL 3G" gives "BSG".
						opt="AT";
					}

					else if(get_mobile_operator_names.equalsIgnoreCase("Vodafone"))
					{
						opt="VF";
					}
					else if(get_mobile_operator_names.equalsIgnoreCase("BSNL TopUp"))
					{
						opt="BS";
					}					else if(get_mobile_operator_names.equalsIgnoreCase("BSNL Recharge/Validity"))
					{
						opt="BSR";
					}					else if(get_mobile_operator_names.equalsIgnoreCase("BSNL 3G"))
					{
						opt="BSG";
					}					else if(get_mobile_operator_names.equalsIgnoreCase("BSNL Special"))
					{
						opt="BSS";
					}

					else if(get_mobile_operator_names.equalsIgnoreCase("Reliance CDMA"))
					{
						opt="RL";
					}
					else if(get_mobile_operator_names.equalsIgnoreCase("Reliance GSM"))
					{
						opt="RG";
					}
					else if(get_mobile_operator_names.equalsIgnoreCase("Aircel"))
					{
						opt="AL";
					}
					else if(get_mobile_operator_names.equalsIgnoreCase("MTNL TopUp"))
					{
						opt="MT";
					}
					else if(get_mobile_operator_names.equalsIgnoreCase("MTNL Recharge/Special"))
					{
						opt="MTS";
					}
					else if(get_mobile_operator_names.equalsIgnoreCase("Idea"))
					{
						opt="ID";
					}
					else if(get_mobile_operator_names.equalsIgnoreCase("Tata Indicom"))
					{
						opt="TI";
					}
					else if(get_mobile_operator_names.equalsIgnoreCase("Loop Mobile"))
					{
						opt="LM";
					}
					else if(get_mobile_operator_names.equalsIgnoreCase("Tata Docomo"))
					{
						opt="TD";
					}
					else if(get_mobile_operator_names.equalsIgnoreCase("Tata Docomo Special"))
					{
						opt="TDS";
					}
					else if(get_mobile_operator_names.equalsIgnoreCase("Virgin CDMA"))
					{
						opt="VC";
					}
					else if(get_mobile_operator_names.equalsIgnoreCase("MTS"))
					{
						opt="MS";
					}
					else if(get_mobile_operator_names.equalsIgnoreCase("Virgin GSM"))
					{
						opt="VG";
					}
					else if(get_mobile_operator_names.equalsIgnoreCase("S Tel"))
					{
						opt="ST";
					}
					else if(get_mobile_operator_names.equalsIgnoreCase("Uninor"))
					{
						opt="UN";
					}
					else if(get_mobile_operator_names.equalsIgnoreCase("Uninor Special"))
					{
						opt="UNS";
					}
					else if(get_mobile_operator_names.equalsIgnoreCase("Videocon"))
					{
						opt="VD";
					}
					else if(get_mobile_operator_names.equalsIgnoreCase("Videocon Special"))
					{
						opt="VDS";
					}

					// Only the operator placeholder is checked here, because the circle spinner is
					// hidden in this mode.
					String match_service_oprtr="Service Operator";

					//               validation//
					if(or_num.equals("")){
						empty_mob_number();
					}
					else if(or_num  != null && or_num.trim().length() < 10){
						invalide_number_length();
					}

					else  if(convert_number.equals("")){
						empty_confirm_number();
					}
					else if(convert_number  != null && convert_number.trim().length() < 10){
						invalide_number_length();
					}
					else if(!or_num.equals(convert_number)){
						// A mismatch between the two numbers stops the checks here, before the
						// operator and amount are looked at.
						number_not_matched();
					}

					else if(get_mobile_operator_names.equals(match_service_oprtr)){
						error_msg();
					}

					else if(!or_num.equals(convert_number)){
						mobile_number_error();
					}
					else if(rechage_amount_add.equals("")){
						amount_error();
					}
					else if(is_low_amount(rechage_amount_add)){
						lowamount_error();
					}
					else
					{
						String TITLE="Mobile Recharge";

						// The extra keys must match the names Sms_recharing_script reads.
						Intent sms_intent_recharge =new Intent(Mobile_Recharge.this,Sms_recharing_script.class);
						sms_intent_recharge.putExtra("title", TITLE);
						sms_intent_recharge.putExtra("userid", user_id);
						sms_intent_recharge.putExtra("moblimnumber", convert_number);
						sms_intent_recharge.putExtra("oprtr", opt);
						sms_intent_recharge.putExtra("amt", rechage_amount_add );
						startActivity(sms_intent_recharge);
						// Clears the number and amount fields and resets the operator spinner; the
						// circle spinner is left as it is since it is hidden in this mode.
						sms_go_back_state();
					}
				}
			});  }
	}
	//              Validation Code//
	private void invalide_number_length()
	{
		// Each validation dialog below is not cancelable, so only its Ok button dismisses it and
		// the user stays on the filled form.
		AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
		builder1.setTitle("Mobile Number invalide");
		builder1.setMessage("Please enter a valide Mobile Number");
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
	/**
	 * Shown only by the non-GPRS handler, when the main number is empty.
	 */
	private void empty_mob_number() {
		AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
		builder1.setTitle("Empty Mobile Number ");
		builder1.setMessage("Please enter Your Mobile Number");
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

	/**
	 * Shown only by the non-GPRS handler, when the confirm number is empty.
	 */
	private void empty_confirm_number() {
		AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
		builder1.setTitle("Empty Confirm Number ");
		builder1.setMessage("Please Confirm Your Mobile Number");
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

	/**
	 * Shown by the non-GPRS handler when the two numbers differ.
	 */
	private void number_not_matched() {
		AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
		builder1.setTitle("Number Not Match  ");
		builder1.setMessage("Please Enter correct   Mobile Number");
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




	/**
	 * Shared by both handlers when the operator, or in GPRS mode the circle, is still on its
	 * placeholder.
	 */
	private void error_msg() {

		AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
		builder1.setTitle("Mobile Recharge Error");
		builder1.setMessage("Please Fill  all The Fileds");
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

	/**
	 * Reached from the GPRS handler when the two numbers differ.
	 */
	private void mobile_number_error() {
		AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
		builder1.setTitle("Mobile Numbers Error");
		builder1.setMessage("Mobile Numbers are not Matching ");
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
	private void amount_error() {
		AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
		builder1.setTitle("Amount Empty Error");
		builder1.setMessage("Enter Amount For Recharge");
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

	/**
	 * The message states a minimum of 10, which matches the limit in is_low_amount.
	 */
	private void lowamount_error() {
		AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
		builder1.setTitle("Low Amount Error");
		builder1.setMessage("Please increase Your  Amount Minimum Amount is 10");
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

	/**
	 * Returns true for any amount that is not a whole number of at least 10. BigInteger is used so
	 * that a very long digit string cannot overflow. Examples: "9" gives true, "10" gives false,
	 * "-5" gives true, and "10.5" or "abc" throws NumberFormatException and gives true.
	 */
	private boolean is_low_amount(String value) {
		try {
			return new BigInteger(value).compareTo(BigInteger.valueOf(9)) <= 0;
		} catch (NumberFormatException e) {
			return true;
		}
	}
	private static final int RQS_PICK_CONTACT = 0;
	/**
	 * Asks for a single phone number entry rather than a whole contact, so the returned URI points
	 * at a phone data row.
	 */
	private void pickcontact() {
		Intent it = new Intent(Intent.ACTION_GET_CONTENT);
		it.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
		// Request code 1 is used; onActivityResult does not check the request or result code.
		startActivityForResult(it, 1);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A null intent or URI does nothing. Otherwise the number and type columns are queried and
		// only the first row is used.
		if (data != null) {  
			Uri uri = data.getData();
			if (uri != null) {    
				Cursor c = null;   
				try { 
					c = getContentResolver().query(uri,
							new String[] { 
							ContactsContract.CommonDataKinds.Phone.NUMBER,  
							ContactsContract.CommonDataKinds.Phone.TYPE },
							null,
							null, 
							null);   
					if (c != null && c.moveToFirst()) {        
						// Column indexes 0 and 1 follow the order of the projection: number, then
						// type.
						String number = c.getString(0);
						int type = c.getInt(1);      
						showSelectedNumber(type, number);    
					}  
				} finally {   
					// The finally block closes the cursor even when reading it throws.
					if (c != null) {        
						c.close();      
					}
				}
			}
		}   }
	/**
	 * Normalises a picked number and puts it into both fields, so the equality check passes
	 * without retyping.
	 */
	public void showSelectedNumber(int type, String number) { 

		// Removes whitespace, hyphens and parentheses, then removes every "+91". Example: "+91
		// (98765) 43210" becomes "+919876543210" and then "9876543210".
		String ORG_NUMBER = number.replaceAll("[\\s\\-()]", "");
		ORG_NUMBER = ORG_NUMBER.replace("+91", "");
		main_number.setText(ORG_NUMBER);
		confirm_number.setText(ORG_NUMBER);
	}

	/**
	 * Clears the three text fields. Setting the adapters again puts both spinners back on their
	 * first entry.
	 */
	private void go_to_back_state() {
		main_number.setText("");
		confirm_number.setText("");
		amount.setText("");


		mobile_operator_companies.setAdapter(adapter);
		circle_name. setAdapter(acircle_dapter);
	}
	//      For Key Down//
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back shows the confirmation dialog and is consumed, so the screen closes only on Yes.
		if ((keyCode==KeyEvent.KEYCODE_BACK)) {
			// Consuming the key here keeps the activity from finishing straight away.
			exit_error_msg();
			return true;
		}
		return super.onKeyDown(keyCode, event); 
	}

	/**
	 * The dialog is cancelable, so Back or a tap outside dismisses it just like No. Yes finishes
	 * the activity and then applies the same transition mapping used after sending.
	 */
	private void exit_error_msg() {
		AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
		builder1.setTitle("Close Mobile Recharge");
		builder1.setCancelable(true);
		builder1.setMessage("Are You Sure?");
		builder1.setCancelable(true);
		builder1.setPositiveButton("Yes",
				new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
				finish();
				if(animation_name.equalsIgnoreCase("Default")){
					overridePendingTransition(R.anim.left_to_right, 0);
				}
				else if(animation_name.equalsIgnoreCase("3D Flip")){
					overridePendingTransition(R.anim.flip_3danimation,0);	
				}
				else if(animation_name.equalsIgnoreCase("Left To Right")){
					overridePendingTransition(R.anim.left_to_right, 0);
				}
				else if(animation_name.equalsIgnoreCase("Right To Left")){
					overridePendingTransition(R.anim.roatet_icon, 0);
				}
				else if(animation_name.equalsIgnoreCase("Top To Bottom")){
					overridePendingTransition(R.anim.top_to_bottom, 0);
				}
				else if(animation_name.equalsIgnoreCase("Bottom To Up")){
					overridePendingTransition(R.anim.slide_out_up, 0);
				}
				else if(animation_name.equalsIgnoreCase("Combo")){
					overridePendingTransition(R.anim.combo, 0);
				}
				else if(animation_name.equalsIgnoreCase("No Animation")){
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

	/**
	 * Same reset as go_to_back_state except for the circle spinner.
	 */
	private void sms_go_back_state() {
		main_number.setText("");
		confirm_number.setText("");
		amount.setText("");


		mobile_operator_companies.setAdapter(adapter);

	}
	@Override
	protected void onResumeFragments() {
		super.onResumeFragments();
		// Runs every time fragments resume, so a colour change made on another screen shows when
		// the user returns.
		change_theme_msg();
	}

	private void change_theme_msg() {

		//     Shared pref//
		String PREFS_NAME=pkd+"_preferences_appstyle";
		SharedPreferences appPrefs_matcher = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE );
		seting_bf_id = appPrefs_matcher.getString("app_background_id", "");
		seting_bg_name = appPrefs_matcher.getString("app_background_color_name", "");
		// An empty or missing colour name leaves the layout's own colours. A name not listed falls
		// to the final branch, which gives the same look as "Default".
		if(!seting_bg_name.equals("")){
			if(seting_bg_name.equals("Default")){
				fgll_top.setBackgroundColor(Color.parseColor("#D97426"));
				titlemsg.setTextColor(Color.WHITE);
				// "Default", "Black", "Green" and "Red" set no button text colour, so the button
				// keeps whatever text colour it already has.
				Send_data.setBackgroundResource(R.drawable.buttonstyle);
			}
			else if (seting_bg_name.equals("Black")) {

				fgll_top.setBackgroundColor(Color.BLACK);
				titlemsg.setTextColor(Color.WHITE);
				Send_data.setBackgroundResource(R.drawable.black_ll);
			}
			else if (seting_bg_name.equals("White")) {

				fgll_top.setBackgroundColor(Color.parseColor("#F0F0F0"));
				titlemsg.setTextColor(Color.BLACK);
				Send_data.setBackgroundResource(R.drawable.white_ll);
				// White and Yellow backgrounds use black button text for contrast; most other
				// branches set it to white.
				Send_data.setTextColor(Color.BLACK);
			}
			else if (seting_bg_name.equals("Green")) {

				fgll_top.setBackgroundColor(Color.parseColor("#0d5f0d"));
				titlemsg.setTextColor(Color.WHITE);
				Send_data.setBackgroundResource(R.drawable.green_ll);
			}
			else if (seting_bg_name.equals("Red")) {

				fgll_top.setBackgroundColor(Color.RED);
				titlemsg.setTextColor(Color.WHITE);
				Send_data.setBackgroundResource(R.drawable.red_ll);
			}
			else if (seting_bg_name.equals("Brown")) {

				fgll_top.setBackgroundColor(Color.parseColor("#A52A2A"));
				titlemsg.setTextColor(Color.WHITE);
				Send_data.setBackgroundResource(R.drawable.brown_ll);
			}
			else if (seting_bg_name.equals("Yellow")) {

				fgll_top.setBackgroundColor(Color.parseColor("#FFFF00"));
				titlemsg.setTextColor(Color.BLACK);
				Send_data.setBackgroundResource(R.drawable.yellow_ll);
				Send_data.setTextColor(Color.BLACK);
			}	
			else if (seting_bg_name.equals("Sienna")) {

				fgll_top.setBackgroundColor(Color.parseColor("#A0522D"));
				titlemsg.setTextColor(Color.WHITE);
				Send_data.setBackgroundResource(R.drawable.sienna_ll);
				Send_data.setTextColor(Color.WHITE);
			}
			else if (seting_bg_name.equals("Pink")) {

				fgll_top.setBackgroundColor(Color.parseColor("#FF0198"));
				titlemsg.setTextColor(Color.WHITE);
				Send_data.setBackgroundResource(R.drawable.pnk_ll);
				Send_data.setTextColor(Color.WHITE);
			}
			else if (seting_bg_name.equals("Purple")) {

				fgll_top.setBackgroundColor(Color.parseColor("#7E0B80"));
				titlemsg.setTextColor(Color.WHITE);
				Send_data.setBackgroundResource(R.drawable.purple_ll);
				Send_data.setTextColor(Color.WHITE);
			}

			else if (seting_bg_name.equals("Orange")) {

				fgll_top.setBackgroundColor(Color.parseColor("#ECAB05"));
				titlemsg.setTextColor(Color.WHITE);
				Send_data.setBackgroundResource(R.drawable.orange_ll);
				Send_data.setTextColor(Color.WHITE);
			}

			else if (seting_bg_name.equals("BurlyWood")) {

				fgll_top.setBackgroundColor(Color.parseColor("#DEB887"));
				titlemsg.setTextColor(Color.WHITE);
				Send_data.setBackgroundResource(R.drawable.brow_ll);
				Send_data.setTextColor(Color.WHITE);
			}

			else if (seting_bg_name.equals("DarkGoldenRod")) {

				fgll_top.setBackgroundColor(Color.parseColor("#B8860B"));
				titlemsg.setTextColor(Color.WHITE);
				Send_data.setBackgroundResource(R.drawable.darkgoldennrod_ll);
				Send_data.setTextColor(Color.WHITE);
			}
			else if (seting_bg_name.equals("DarkSlateGray")) {

				fgll_top.setBackgroundColor(Color.parseColor("#2F4F4F"));
				titlemsg.setTextColor(Color.WHITE);
				Send_data.setBackgroundResource(R.drawable.darkslategray_ll);
				Send_data.setTextColor(Color.WHITE);
			}
			else{
				fgll_top.setBackgroundColor(Color.parseColor("#D97426"));
				titlemsg.setTextColor(Color.WHITE);
				Send_data.setBackgroundResource(R.drawable.buttonstyle);
			}
		}
	}
	@Override
	protected void onStart() {
		super.onStart();
		// Starts analytics tracking for this activity; onStop ends it, so the two calls stay
		// paired.
		EasyTracker.getInstance(this).activityStart(this);
	}
	@Override
	public void onStop() 
	{
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}

	@Override
	protected void onDestroy() {
		// Releases the banner's resources before the activity is torn down.
		mAdView.destroy();
		super.onDestroy();
	}
}
