/*
 * Collects a prepaid recharge request for a mobile number, DTH subscriber id or data card number,
 * checks it, and hands it to a result screen in another activity. onCreate reads the style and
 * service preferences and builds the spinners. It picks one of two submit handlers by the stored
 * service type: a network path that also sends the stored customer id and password, or an SMS path
 * that sends a stored user id. The recharge-type listener writes the shared field item, which sets
 * the entry limits, and both submit handlers read it. onResumeFragments re-applies the colour
 * theme each time the screen returns, and the lifecycle overrides forward to the banner ad and the
 * analytics tracker.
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
import android.text.InputFilter;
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

/**
 * Each validation failure shows its own modal dialog built by one private method. After a
 * successful submit the form is reset in place and the activity stays on the back stack.
 */
public class Recharge_to extends FragmentActivity{
	/**
	 * Recharge type, operator and circle pickers. Their selected labels are read as plain strings
	 * and matched against fixed literals, so the resource arrays and those literals must agree.
	 */
	Spinner recharg_type,service_provider,circle;
	/**
	 * Number, confirmation and amount inputs. The length filters on the first two are replaced
	 * each time a recharge type is picked.
	 */
	EditText mob,confirm_mob,amount;
	/**
	 * Rebuilt with fresh instances in GO_TO_BACK_STATE, which returns each spinner to its first
	 * entry.
	 */
	ArrayAdapter <String> adapter,circle_adapter,operator_adapter;
	/**
	 * item holds the last recharge-type label passed to the spinner listener. The click handlers
	 * and empty_num read it. The convert_ fields are per-click snapshots of the form.
	 */
	String item,convert_recharge_type,convert_service_provider,
	convert_circle,convert_mob,convert_confirm_mob,convert_amount;
	
	/**
	 * opt_val and cir_val are the codes from the label mappings. They are fields, so a label that
	 * matches no branch leaves the value from an earlier click, or null on the first.
	 * animation_name selects the screen transition.
	 */
	String opt_val,cir_val,animation_name,animation_value="";
	
	
	
	/**
	 * Views that change with the recharge type (mob_txt, conf_txt) or with the colour theme
	 * (titlemsg, fgll_top).
	 */
	TextView message_notice_sjow,mob_txt,conf_txt,titlemsg;
	LinearLayout fgll_top;
	
	
	ImageView img;
	Button btn;
	
	
	/**
	 * Application package name, used as the prefix of every SharedPreferences file name here.
	 * Being static and public, it is written in onCreate and must be set before change_theme_msg
	 * runs.
	 */
	public static String pkd;
 	
 	
 	/**
 	 * Filled from the style preferences on every resume. Only the colour name decides the theme.
 	 */
 	String seting_bf_id,seting_bg_name;
 	
 	
 	/**
 	 * Banner ad created in code. The pause, resume and destroy overrides below use it, so it must
 	 * exist before any of them run.
 	 */
 	private AdView mAdView;
 	

	/**
	 * Builds the ad, the form and the spinners, then binds exactly one submit handler. The handler
	 * is chosen by the stored service type, so a later change to that preference takes effect only
	 * when the activity is created again.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rechargetolayout);
		
			 // Create an ad.
			  mAdView = new AdView(this);
			  // The ad unit id comes from string resources, so it can change without code edits.
			  mAdView.setAdUnitId(getResources().getString(R.string.ad_unit_id));
			  mAdView.setAdSize(AdSize.BANNER);

			  // Add the AdView to the view hierarchy. The view will have no size
			  // until the ad is loaded.
			  RelativeLayout layout = (RelativeLayout) findViewById(R.id.mainLayout);
			  // Full width and wrap-content height: the banner takes no space until an ad loads.
			  RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
			  RelativeLayout.LayoutParams.WRAP_CONTENT);
			  layout.addView(mAdView,params); 

			  // Initiate a generic request to load it with an ad.
			  AdRequest adRequest = new AdRequest.Builder().build();
			  // Requests an ad straight away, whatever the network state found below.
			  mAdView.loadAd(adRequest);

			  // Hide the ad when there is no active network.
			  final ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			  // getActiveNetworkInfo returns null when no network is active. This check runs once,
			  // so the ad stays hidden for the life of the activity even if a network appears
			  // later.
			  final NetworkInfo networkinfo = manager.getActiveNetworkInfo();
			  if (networkinfo == null) {
			  mAdView.setVisibility(View.GONE);
			  }
			  else {
			  mAdView.setVisibility(View.VISIBLE);
			  }
			  // END OF ADS
		
		
		
		
		message_notice_sjow=(TextView)findViewById(R.id.textView7);
    	// The notice text is a field of a newly made Tearm_txt instance, not a resource string.
    	String Get_message_from_file=new Tearm_txt().messsage_for_recharge_2;
    	message_notice_sjow.setText(Get_message_from_file);
    	
    	
    	//get the apk package name for this code 
    	 
    	pkd=getApplicationContext().getPackageName();
    	
    	// Style settings live in a separate preference file from the login and service settings.
    	// Both files are named from pkd.
    	SharedPreferences appPrefs_matcher = getSharedPreferences(pkd+"_preferences_appstyle", Context.MODE_PRIVATE);
  		
  		appPrefs_matcher.getString("animation_id", "");
  		 // An empty default matches none of the transition branches below, so the system default
  		 // transition is used.
  		 animation_name=appPrefs_matcher.getString("animation_type", "");
  		
  		animation_value=animation_name;
  		
    	
    	//get id from xml
    	
    	   fgll_top=(LinearLayout)findViewById(R.id.ll_layout);
    	 
    	 titlemsg=(TextView)findViewById(R.id.textView1);
    	
    	
    	 img=(ImageView)findViewById(R.id.imageView1);
    	 
    	 mob_txt=(TextView)findViewById(R.id.textView2);
    	 conf_txt=(TextView)findViewById(R.id.textView3);
    	 
    	 // Fixed ids from rechargetolayout. Renaming a view in the layout breaks these casts at
    	 // run time.
    	 recharg_type=(Spinner)findViewById(R.id.spinner1);
    	 service_provider=(Spinner)findViewById(R.id.spinner2);
    	 circle=(Spinner)findViewById(R.id.spinner3);
		
		 mob=(EditText)findViewById(R.id.editText1);
		 
		 confirm_mob=(EditText)findViewById(R.id.editText2);
		 
		 amount=(EditText)findViewById(R.id.editText3);
		 
		 
		 btn=(Button)findViewById(R.id.button1);
		
		 
		 
		//load The animation
			
			Animation cashani =AnimationUtils.loadAnimation(Recharge_to.this, R.anim.mobileanimation);
			
			
			//Start anim
			
			img.setImageResource(R.drawable.rechargeto);
			// Plays once on the header image each time the activity is created.
			img.startAnimation(cashani);
			
			//Message Show
			
			titlemsg.setText("Recharge 2");
			
			
		/*
		 * list view arrydata fill
		 */
			 
			  adapter=new ArrayAdapter<String>(this,
			   android.R.layout.simple_spinner_item,getResources().getStringArray(R.array.RECHARGE_TYPES_ARY)); 
			  // Each spinner gets the simple spinner item for the closed view and the dropdown
			  // item for the open list.
			  adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			  recharg_type.setAdapter(adapter);	
			  
			  
			  
			//circal 
				
				circle_adapter=new ArrayAdapter<String>(this,
						   android.R.layout.simple_spinner_item,getResources().getStringArray(R.array.recharge_type_circle_item)); 
						  circle_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
						  circle.setAdapter(circle_adapter);
		
			 
			  recharg_type.getSelectedItem().toString();
	  		  // Runs for the initial selection and for every change. It stores the label in item
	  		  // and reshapes the number fields, and both click handlers depend on that.
	  		  recharg_type.setOnItemSelectedListener(new OnItemSelectedListener() {

	  			
	  			@Override
	  			public void onItemSelected(AdapterView<?> parent, View view,	int position, long id) {
	  				
	  			  // For example, choosing "DTH Recharge" sets item to that label. The click
	  			  // handlers then apply the 4-character minimum to both entries.
	  			  item = parent.getItemAtPosition(position).toString();
	  				

	  				  // The three recharge types are matched ignoring case. Each branch clears
	  				  // both fields, so a number typed for one type never carries over to another.
	  				  if(item.equalsIgnoreCase("Mobile Recharge")){
	   				    
	  					mob_txt.setText("Mobile Number");
	   					   
	  					conf_txt.setText("Confirm Number");
	   				    
	  					mob.setText("");
	  					confirm_mob.setText("");
	   					
	  					mob.setHint("Enter your Mobile number");
	  					
	   					confirm_mob.setHint("Enter your Mobile Number");
	  					
	  					// setFilters replaces the whole filter array, so this 10-character cap
	  					// replaces any earlier cap. The click handler adds the matching minimum of
	  					// 10.
	  					int maxLength=10;
	  					InputFilter[] FilterArray = new InputFilter[1];
	  					FilterArray[0] = new InputFilter.LengthFilter(maxLength);
	  					mob.setFilters(FilterArray);
	  					
	  					int maxLengths=10;
	  					InputFilter[] FilterArrays = new InputFilter[1];
	  					FilterArrays[0] = new InputFilter.LengthFilter(maxLengths);
	  					confirm_mob.setFilters(FilterArrays);
	  					
	  				    }
		  				else if(item.equalsIgnoreCase("DTH Recharge")){
	  					
	  					// DTH ids are capped at 20 characters here. The click handlers require at
	  					// least 4, giving an accepted length of 4 to 20.
	  					mob_txt.setText("Subscriber Id");
	  					
	  					conf_txt.setText("Confirm Id");
	  					
	  					mob.setText("");
	  					confirm_mob.setText("");
	  					
	  					mob.setHint("Enter your DTH Subscriber Id");
	  					
	  					confirm_mob.setHint("Enter your data card number");
	  					
	  					
	  					int maxLength=20;
	  					InputFilter[] FilterArray = new InputFilter[1];
	  					FilterArray[0] = new InputFilter.LengthFilter(maxLength);
	  					mob.setFilters(FilterArray);
	  					
	  					int maxLengths=20;
	  					InputFilter[] FilterArrays = new InputFilter[1];
	  					FilterArrays[0] = new InputFilter.LengthFilter(maxLengths);
	  					confirm_mob.setFilters(FilterArrays);
	  					
	  				}
	  				else if(item.equalsIgnoreCase("Data Card Recharge")){
		  				
		  				// Data card numbers use the same 10-character cap as mobile numbers and
		  				// the same minimum of 10 in the click handlers.
		  				mob_txt.setText("Data Card Number");
		   				
		  				conf_txt.setText("Confirm Number");
		  				//clear the fields
		  				mob.setText("");
		  				confirm_mob.setText("");
		   				//set hint
		   				mob.setHint("Enter your Data Card Number");
		   				
		   				confirm_mob.setHint("Enter your Data Card Number");
		                   
		   				//set editext length
		   				
		   						int maxLength=10;
			   					InputFilter[] FilterArray = new InputFilter[1];
			   					FilterArray[0] = new InputFilter.LengthFilter(maxLength);
			   					mob.setFilters(FilterArray);
			   					
			   					int maxLengths=10;
			   					InputFilter[] FilterArrays = new InputFilter[1];
			   					FilterArrays[0] = new InputFilter.LengthFilter(maxLengths);
			   					confirm_mob.setFilters(FilterArrays);
		  						mob.length();
		  						
		  					
		  			}
	  				    
	  				  else{
	  				    	
	  					  // Any other label, such as the "Select Type" prompt the click handler
	  					  // checks for, restores the mobile labels but leaves the typed text in
	  					  // place.
	  					  mob_txt.setText("Mobile Number");
		   					   
	  					  conf_txt.setText("Confirm Number");
	  					  
	  					  
	  					// A zero LengthFilter rejects every typed character, so neither number
	  					// field takes input until one of the three named types is selected.
	  					int maxLength=0;
	  					InputFilter[] FilterArray = new InputFilter[1];
	  					FilterArray[0] = new InputFilter.LengthFilter(maxLength);
	  					mob.setFilters(FilterArray);
	  					
	  					int maxLengths=0;
	  					InputFilter[] FilterArrays = new InputFilter[1];
	  					FilterArrays[0] = new InputFilter.LengthFilter(maxLengths);
	  					confirm_mob.setFilters(FilterArrays);
	  					
	  					
	  					
	  				   }
	  				   
	  
	  				 
	  			}

	  			@Override
	  			public void onNothingSelected(AdapterView<?> parent) {
	  			
	  			}
	  		   }); 
	  		// Initial hints match the mobile branch. The listener overwrites them once a type is
	  		// selected.
	  		mob.setHint("Enter your Mobile number");
				
				confirm_mob.setHint("Enter your Mobile Number");
			  
			  // select operator
			  
			  operator_adapter=new ArrayAdapter<String>(this,
					   android.R.layout.simple_spinner_item,getResources().getStringArray(R.array.RECHARGE_APP_OPT_NAMES)); 
					  operator_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					  // Operator labels come from RECHARGE_APP_OPT_NAMES and must match the
					  // literals in both click handlers' mapping chains.
					  service_provider.setAdapter(operator_adapter);	
			  
			  //read the default selected value
			  
			  service_provider.getSelectedItem().toString();
		  		 
			  // The operator listener reacts only to one operator label. Every other choice is
			  // accepted without comment.
			  service_provider.setOnItemSelectedListener(new OnItemSelectedListener() {
				    @Override
				    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
				    	String itempos=parent.getItemAtPosition(pos).toString();
				    	// Uses equals, not equalsIgnoreCase, so only this exact spelling raises
				    	// the dialog.
				    	if(itempos.equals("Airtel")){
				    		airetel_alert();
				    		
				    	}
				     }
				    @Override
				    public void onNothingSelected(AdapterView<?> arg0) {
				     }
				   });
		  	
			  //SERVER SHECK WHEATER CHEKECD
			  
			  
			  SharedPreferences appPrefs = getSharedPreferences(pkd+"_preferences", Context.MODE_PRIVATE);
			  // "GPRS" selects the network path. Any other value, including the empty default when
			  // the key was never written, selects the SMS path.
			  String server_type=appPrefs.getString("service_type", "");
			   if(server_type.equals("GPRS")){
				   
				   // Network-path submit. It snapshots the form, maps labels to codes, validates,
				   // and on success starts the result screen with the stored login data.
				   btn.setOnClickListener(new OnClickListener() {
		  				
		  				@Override
		  				public void onClick(View v) {
		  					
		  					
		  					/*
		  					 * SET VALUE FOR DECLIRED
		  					 */
		  					
		  					String match_rech="Select Type";
		  					// Prompt labels that mean nothing was chosen. Operator and circle are
		  					// compared with equals, and the type is compared ignoring case.
		  					String match_opt="Select Operator";
		  					String match_circ="Select Circle";
		  					
		  					
		  					
		  					// Values are read at click time into fields, so the intent below sends
		  					// exactly what was validated.
		  					convert_recharge_type=recharg_type.getSelectedItem().toString();
		  					
		  					
		  					convert_service_provider=
		  							service_provider.getSelectedItem().toString();
		  					
		  					convert_circle=circle.getSelectedItem().toString();
		  					
		  					convert_mob=mob.getText().toString();
		  					
		  					
		  					convert_confirm_mob=confirm_mob.getText().toString();
		  					
		  					convert_amount=amount.getText().toString();
		  					
		  					// Maps the operator label to its opt_val code with a case-insensitive
		  					// chain. The circle label is mapped to a numeric string in the same
		  					// way; for example, "Delhi" gives cir_val "5" and "Punjab" gives "1".
		  					// The SMS handler repeats both tables, so an edit here must be made
		  					// there too.
		  					if(convert_service_provider.equalsIgnoreCase("Aircel")){opt_val="AIR";}
		  					else if(convert_service_provider.equalsIgnoreCase("Airtel")){opt_val="A";}
		  					else if(convert_service_provider.equalsIgnoreCase("BSNL - 3G")){opt_val="B3";}
		  					else if(convert_service_provider.equalsIgnoreCase("BSNL - TOPUP")){opt_val="BT";}
		  					else if(convert_service_provider.equalsIgnoreCase("BSNL Recharge")){opt_val="BR";}
		  					else if(convert_service_provider.equalsIgnoreCase("DOCOMO")){opt_val="D";}
		  					else if(convert_service_provider.equalsIgnoreCase("DOCOMO-SPECIAL")){opt_val="DS";}
		  					else if(convert_service_provider.equalsIgnoreCase("IDEA")){opt_val="I";}
		  					else if(convert_service_provider.equalsIgnoreCase("LOOP MOBILE")){opt_val="LM";}
		  					else if(convert_service_provider.equalsIgnoreCase("MTNL - Recharge")){opt_val="MTR";}
		  					else if(convert_service_provider.equalsIgnoreCase("MTNL TOPUP")){opt_val="MTT";}
		  					else if(convert_service_provider.equalsIgnoreCase("MTS")){opt_val="M";}
		  					else if(convert_service_provider.equalsIgnoreCase("RECHARGE VIDEOCON")){opt_val="VD";}
		  					else if(convert_service_provider.equalsIgnoreCase("RECHARGE VIDEOCON - SPL")){opt_val="VS";}
		  					else if(convert_service_provider.equalsIgnoreCase("RELIANCE - CDMA")){opt_val="RC";}
		  					else if(convert_service_provider.equalsIgnoreCase("RELIANCE - GSM")){opt_val="RG";}
		  					else if(convert_service_provider.equalsIgnoreCase("TATA INDICOM")){opt_val="T";}
		  					else if(convert_service_provider.equalsIgnoreCase("UNINOR")){opt_val="U";}
		  					else if(convert_service_provider.equalsIgnoreCase("UNINOR - SPL")){opt_val="US";}
		  					else if(convert_service_provider.equalsIgnoreCase("VIRGIN - CDMA")){opt_val="VC";}
		  					else if(convert_service_provider.equalsIgnoreCase("VIRGIN - GSM")){opt_val="VG";}
		  					else if(convert_service_provider.equalsIgnoreCase("Vodafone")){opt_val="V";}
		  					
		  					
		  					
		  					/*
		  					 * DTH RECHARGE TYPE
		  					 */
		  				else if(convert_service_provider.equalsIgnoreCase("Airtel Digital DTH TV")){
		  						opt_val="ATV";
		  					}
		  				
		  				else if(convert_service_provider.equalsIgnoreCase("BIG TV")){
	  						opt_val="BTV";
	  					}
		  				
		  				else if(convert_service_provider.equalsIgnoreCase("DISH TV")){
	  						opt_val="DTV";
	  					}
		  				
		  				else if(convert_service_provider.equalsIgnoreCase("VIDEOCON DTH TV")){
	  						opt_val="VTV";
	  					}
		  				
		  				else if(convert_service_provider.equalsIgnoreCase("BSNL - STV")){
	  						opt_val="BS";
	  					}
		  				
		  				else if(convert_service_provider.equalsIgnoreCase("TATASKY DTH TV")){
	  						opt_val="TTV";
	  					}
			  					
			  					
			  					
			  					
			  					
			  					//circel set value
			  					if(convert_circle.equalsIgnoreCase("Andhra Pradesh")){cir_val="13";}
			  					else if(convert_circle.equalsIgnoreCase("Assam")){cir_val="24";}
			  					else if(convert_circle.equalsIgnoreCase("Bihar & Jharkhand")){cir_val="17";}
			  					else if(convert_circle.equalsIgnoreCase("Chennai")){cir_val="7";}
			  					else if(convert_circle.equalsIgnoreCase("Delhi")){cir_val="5";}
			  					else if(convert_circle.equalsIgnoreCase("Gujarat")){cir_val="12";}
			  					else if(convert_circle.equalsIgnoreCase("Haryana")){cir_val="20";}
			  					else if(convert_circle.equalsIgnoreCase("Himachal Pradesh")){cir_val="21";}
			  					else if(convert_circle.equalsIgnoreCase("Jammu & Kashmir")){cir_val="25";}
			  					else if(convert_circle.equalsIgnoreCase("Karnataka")){cir_val="9";}
			  					else if(convert_circle.equalsIgnoreCase("Kerala")){cir_val="14";}
			  					else if(convert_circle.equalsIgnoreCase("Kolkata")){cir_val="6";}
			  					else if(convert_circle.equalsIgnoreCase("Maharashtra")){cir_val="4";}
			  					else if(convert_circle.equalsIgnoreCase("Madhya Pradesh & Chhattisgarh")){cir_val="16";}
			  					else if(convert_circle.equalsIgnoreCase("Mumbai")){cir_val="3";}
			  					else if(convert_circle.equalsIgnoreCase("North East")){cir_val="26";}
			  					else if(convert_circle.equalsIgnoreCase("Orissa")){cir_val="23";}
			  					else if(convert_circle.equalsIgnoreCase("Punjab")){cir_val="1";}
			  					else if(convert_circle.equalsIgnoreCase("Rajasthan")){cir_val="18";}
			  					else if(convert_circle.equalsIgnoreCase("Tamil Nadu")){cir_val="8";}
			  					else if(convert_circle.equalsIgnoreCase("Uttar Pradesh East")){cir_val="10";}
			  					else if(convert_circle.equalsIgnoreCase("West Bengal")){cir_val="2";}
			  					else if(convert_circle.equalsIgnoreCase("Uttar Pradesh West")){cir_val="11";}
			  					
			  					
			  					
			  					
			  					 /*
			  					  * SHECKINK EMPTY FIELD
			  					  */
			  					 
			  					if(convert_recharge_type.equalsIgnoreCase(match_rech)){
			  						
			  						// The else-if chain stops at the first failed check, so each
			  						// click shows at most one dialog. Checks run in this order:
			  						// type, empty number, number length, empty confirmation,
			  						// mismatch, confirmation length, operator, circle, empty
			  						// amount, low amount. The intent is built only when all pass.
			  						rech_type_error();
			  					}
			  					
			  					else if(convert_mob.equals("")){empty_num();}
			  					else if(item.equalsIgnoreCase("Mobile Recharge") && mob.length()<10){empty_numer();} //sheck error
			  					else if(item.equalsIgnoreCase("DTH Recharge") && mob.length()<4){invalid_dth_sub_id();} //check count
			  					else if(item.equalsIgnoreCase("Data Card Recharge") && mob.length()<10){invalid_data_card_num();} //sheck error
			  					
			  					
			  					
			  					
			  					else if(convert_confirm_mob.equals("")){confirm_number_error();}
			  					
			  					else if(!convert_mob.equals(convert_confirm_mob)){number_match_arr();}
			  					
			  					
			  					else if(item.equalsIgnoreCase("Mobile Recharge") && confirm_mob.length()<10){invalid_confirm_num();}
			  					else if(item.equalsIgnoreCase("DTH Recharge") && confirm_mob.length()<4){invalid_dth_confirm_sub_id();}
			  					else if(item.equalsIgnoreCase("Data Card Recharge") && confirm_mob.length()<10){invalid_data_card_num();}
			  					
			  					
			  					
			  					else if(convert_service_provider.equals(match_opt)){opt_arr();}
			  					
			  					else if(convert_circle.equals(match_circ)){cir_arr();}
			  					
			  					else if(convert_amount.equals("")){amt_arr();}
			  					
			  					else if(is_low_amount(amount.getText().toString())){lowamount_error();}
			  					
			  					
			  					else{
			  						
			  						
			  						
			  						/*
			  						 * getting login data from the preferences
			  						 */
			  						
			  						SharedPreferences appPrefs = getSharedPreferences(pkd+"_preferences", Context.MODE_PRIVATE);
			  						// Login values saved in the main preference file. An empty
			  						// string is sent if either key was never written.
			  						String cust_id=appPrefs.getString("Customer_id", "");
			  						
			  						String pass_word=appPrefs.getString("password", "");
			  						
			  						
			  						
			  						// Extra keys, spelling included, must match what the result
			  						// activity reads.
			  						Intent rech2_intent=new Intent(Recharge_to.this,Recharhe_2_result.class);
			  						rech2_intent.putExtra("custid",cust_id);
			  						rech2_intent.putExtra("password", pass_word);
			  						rech2_intent.putExtra("recharge_types",item);
			  						// The confirmation is sent as the number. It equals mob here
			  						// because the mismatch check already passed; for example,
			  						// "9876543210" in both fields sends "9876543210".
			  						rech2_intent.putExtra("mob_num",convert_confirm_mob);
			  						rech2_intent.putExtra("opreator_name",convert_service_provider);
			  						rech2_intent.putExtra("opreator_code", opt_val);
			  						rech2_intent.putExtra("circle_name",convert_circle);
			  						rech2_intent.putExtra("circle_code",cir_val);
			  						rech2_intent.putExtra("amount",convert_amount);
			  						// The activity starts first, then the form is reset, then the
			  						// transition is overridden. overridePendingTransition must
			  						// follow startActivity directly to affect this launch, and the
			  						// reset is safe because the extras were already copied into
			  						// the intent.
			  						startActivity(rech2_intent);
			  						
			  						
			  						
			  						
			  						//go to background state
			  					   GO_TO_BACK_STATE();
			  						
				  					/*
				  					 * apply the selected animation
				  					 */
				  				    if(animation_name.equalsIgnoreCase("Default")){overridePendingTransition(R.anim.left_to_right,0);}
				  				    else if(animation_name.equalsIgnoreCase("3D Flip")){overridePendingTransition(R.anim.flip_3danimation,0);}
				  				    else if(animation_name.equalsIgnoreCase("Left To Right")){overridePendingTransition(R.anim.left_to_right,0);}
				  				    else if(animation_name.equalsIgnoreCase("Right To Left")){overridePendingTransition(R.anim.roatet_icon,0);}
				  				    else if(animation_name.equalsIgnoreCase("Top To Bottom")){overridePendingTransition(R.anim.top_to_bottom,0);}
				  				    else if(animation_name.equalsIgnoreCase("Bottom To Up")){overridePendingTransition(R.anim.slide_out_up,0);}
				  				    else if(animation_name.equalsIgnoreCase("Combo")){overridePendingTransition(R.anim.combo,R.anim.combo);}
				  				    else if(animation_name.equalsIgnoreCase("No Animation")){overridePendingTransition(0,0);}
			  					
			  						
			  						
			  					}
			  					
			  					
			  				
			  				}
			  			});   
				   
			   }
			   else{
				   //sms recharge
				   
				   
				   btn.setOnClickListener(new OnClickListener() {
		  				
		  				// SMS-path submit. It does the same snapshot, mapping and checks as the
		  				// network path, but sends only the stored user id as login data.
		  				@Override
		  				public void onClick(View v) {
		  					
		  					/*
		  					 * getting user ID FOR RECHARGE
		  					 */
		  					
		  					SharedPreferences appPrefs = getSharedPreferences(pkd+"_preferences", Context.MODE_PRIVATE);
		  					
		  					 
		  					// Read on every click, so a user id saved while this screen is open is
		  					// still picked up.
		  					String user_id=appPrefs.getString("userid","");
		  					/*
		  					 * SET VALUE FOR DECLIRED
		  					 */
		  					
		  					String match_rech="Select Type";
		  					String match_opt="Select Operator";
		  					String match_circ="Select Circle";
		  					
		  					
		  					
		  					// Same snapshot as the network handler. The two must stay in step, or
		  					// the two paths will accept different input.
		  					convert_recharge_type=recharg_type.getSelectedItem().toString();
		  					
		  					
		  					convert_service_provider=
		  							service_provider.getSelectedItem().toString();
		  					
		  					convert_circle=circle.getSelectedItem().toString();
		  					
		  					convert_mob=mob.getText().toString();
		  					
		  					
		  					convert_confirm_mob=confirm_mob.getText().toString();
		  					
		  					convert_amount=amount.getText().toString();
		  					
		  					// Same operator and circle tables as the network handler. A missing or
		  					// changed entry here changes only SMS recharges.
		  					if(convert_service_provider.equalsIgnoreCase("Aircel")){opt_val="AIR";}
		  					else if(convert_service_provider.equalsIgnoreCase("Airtel")){opt_val="A";}
		  					else if(convert_service_provider.equalsIgnoreCase("BSNL - 3G")){opt_val="B3";}
		  					else if(convert_service_provider.equalsIgnoreCase("BSNL - TOPUP")){opt_val="BT";}
		  					else if(convert_service_provider.equalsIgnoreCase("BSNL Recharge")){opt_val="BR";}
		  					else if(convert_service_provider.equalsIgnoreCase("DOCOMO")){opt_val="D";}
		  					else if(convert_service_provider.equalsIgnoreCase("DOCOMO-SPECIAL")){opt_val="DS";}
		  					else if(convert_service_provider.equalsIgnoreCase("IDEA")){opt_val="I";}
		  					else if(convert_service_provider.equalsIgnoreCase("LOOP MOBILE")){opt_val="LM";}
		  					else if(convert_service_provider.equalsIgnoreCase("MTNL - Recharge")){opt_val="MTR";}
		  					else if(convert_service_provider.equalsIgnoreCase("MTNL TOPUP")){opt_val="MTT";}
		  					else if(convert_service_provider.equalsIgnoreCase("MTS")){opt_val="M";}
		  					else if(convert_service_provider.equalsIgnoreCase("RECHARGE VIDEOCON")){opt_val="VD";}
		  					else if(convert_service_provider.equalsIgnoreCase("RECHARGE VIDEOCON - SPL")){opt_val="VS";}
		  					else if(convert_service_provider.equalsIgnoreCase("RELIANCE - CDMA")){opt_val="RC";}
		  					else if(convert_service_provider.equalsIgnoreCase("RELIANCE - GSM")){opt_val="RG";}
		  					else if(convert_service_provider.equalsIgnoreCase("TATA INDICOM")){opt_val="T";}
		  					else if(convert_service_provider.equalsIgnoreCase("UNINOR")){opt_val="U";}
		  					else if(convert_service_provider.equalsIgnoreCase("UNINOR - SPL")){opt_val="US";}
		  					else if(convert_service_provider.equalsIgnoreCase("VIRGIN - CDMA")){opt_val="VC";}
		  					else if(convert_service_provider.equalsIgnoreCase("VIRGIN - GSM")){opt_val="VG";}
		  					else if(convert_service_provider.equalsIgnoreCase("Vodafone")){opt_val="V";}
		  					
		  					
		  					
		  					/*
		  					 * DTH RECHARGE TYPE
		  					 */
		  				else if(convert_service_provider.equalsIgnoreCase("Airtel Digital DTH TV")){
		  						opt_val="ATV";
		  					}
		  				
		  				else if(convert_service_provider.equalsIgnoreCase("BIG TV")){
	  						opt_val="BTV";
	  					}
		  				
		  				else if(convert_service_provider.equalsIgnoreCase("DISH TV")){
	  						opt_val="DTV";
	  					}
		  				
		  				else if(convert_service_provider.equalsIgnoreCase("VIDEOCON DTH TV")){
	  						opt_val="VTV";
	  					}
		  				
		  				else if(convert_service_provider.equalsIgnoreCase("BSNL - STV")){
	  						opt_val="BS";
	  					}
		  				
		  				else if(convert_service_provider.equalsIgnoreCase("TATASKY DTH TV")){
	  						opt_val="TTV";
	  					}
			  					
			  					
			  					
			  					
			  					
			  					//circel set value
			  					if(convert_circle.equalsIgnoreCase("Andhra Pradesh")){cir_val="13";}
			  					else if(convert_circle.equalsIgnoreCase("Assam")){cir_val="24";}
			  					else if(convert_circle.equalsIgnoreCase("Bihar & Jharkhand")){cir_val="17";}
			  					else if(convert_circle.equalsIgnoreCase("Chennai")){cir_val="7";}
			  					else if(convert_circle.equalsIgnoreCase("Delhi")){cir_val="5";}
			  					else if(convert_circle.equalsIgnoreCase("Gujarat")){cir_val="12";}
			  					else if(convert_circle.equalsIgnoreCase("Haryana")){cir_val="20";}
			  					else if(convert_circle.equalsIgnoreCase("Himachal Pradesh")){cir_val="21";}
			  					else if(convert_circle.equalsIgnoreCase("Jammu & Kashmir")){cir_val="25";}
			  					else if(convert_circle.equalsIgnoreCase("Karnataka")){cir_val="9";}
			  					else if(convert_circle.equalsIgnoreCase("Kerala")){cir_val="14";}
			  					else if(convert_circle.equalsIgnoreCase("Kolkata")){cir_val="6";}
			  					else if(convert_circle.equalsIgnoreCase("Maharashtra")){cir_val="4";}
			  					else if(convert_circle.equalsIgnoreCase("Madhya Pradesh & Chhattisgarh")){cir_val="16";}
			  					else if(convert_circle.equalsIgnoreCase("Mumbai")){cir_val="3";}
			  					else if(convert_circle.equalsIgnoreCase("North East")){cir_val="26";}
			  					else if(convert_circle.equalsIgnoreCase("Orissa")){cir_val="23";}
			  					else if(convert_circle.equalsIgnoreCase("Punjab")){cir_val="1";}
			  					else if(convert_circle.equalsIgnoreCase("Rajasthan")){cir_val="18";}
			  					else if(convert_circle.equalsIgnoreCase("Tamil Nadu")){cir_val="8";}
			  					else if(convert_circle.equalsIgnoreCase("Uttar Pradesh East")){cir_val="10";}
			  					else if(convert_circle.equalsIgnoreCase("West Bengal")){cir_val="2";}
			  					else if(convert_circle.equalsIgnoreCase("Uttar Pradesh West")){cir_val="11";}
			  					
			  					
			  					
			  					
			  					 /*
			  					  * SHECKINK EMPTY FIELD
			  					  */
			  					 
			  					 if(convert_recharge_type.equalsIgnoreCase(match_rech)){
			  						
			  						// Same order of checks as the network path. The first failure
			  						// shows its dialog and ends the click.
			  						rech_type_error();
			  					}
			  					
			  					else if(convert_mob.equals("")){empty_num();}
			  					else if(item.equalsIgnoreCase("Mobile Recharge") && mob.length()<10){empty_numer();} //sheck error
			  					else if(item.equalsIgnoreCase("DTH Recharge") && mob.length()<4){invalid_dth_sub_id();} //check count
			  					else if(item.equalsIgnoreCase("Data Card Recharge") && mob.length()<10){invalid_data_card_num();} //sheck error
			  					 
			  					
			  					
			  					
			  					
			  					else if(convert_confirm_mob.equals("")){confirm_number_error();}
			  					
			  					else if(!convert_mob.equals(convert_confirm_mob)){number_match_arr();}
			  					
			  					
			  					else if(item.equalsIgnoreCase("Mobile Recharge") && confirm_mob.length()<10){invalid_confirm_num();}
			  					else if(item.equalsIgnoreCase("DTH Recharge") && confirm_mob.length()<4){invalid_dth_confirm_sub_id();}
			  					else if(item.equalsIgnoreCase("Data Card Recharge") && confirm_mob.length()<10){invalid_data_card_num();}
			  					
			  					
			  					
			  					else if(convert_service_provider.equals(match_opt)){opt_arr();}
			  					
			  					else if(convert_circle.equals(match_circ)){cir_arr();}
			  					
			  					else if(convert_amount.equals("")){amt_arr();}
			  					
			  					else if(is_low_amount(amount.getText().toString())){lowamount_error();}
			  					
			  					
			  					else{
			  						
			  						
			  						
			  						
			  						
			  						//SMS recharge
			  						Intent rech2_intent=new Intent(Recharge_to.this,Recharhe_2__sms_result.class);
			  						// Carries user_id in place of custid and password. The other
			  						// extras use the same keys as the network path.
			  						rech2_intent.putExtra("user_id",user_id);
			  						rech2_intent.putExtra("recharge_types",item);
			  						rech2_intent.putExtra("mob_num",convert_confirm_mob);
			  						rech2_intent.putExtra("opreator_name",convert_service_provider);
			  						rech2_intent.putExtra("opreator_code", opt_val);
			  						rech2_intent.putExtra("circle_name",convert_circle);
			  						rech2_intent.putExtra("circle_code",cir_val);
			  						rech2_intent.putExtra("amount",convert_amount);
			  						// No transition override follows this launch, so the system
			  						// default animation is used on this path.
			  						startActivity(rech2_intent);
			  						//end sms reacharge
			  						
			  						
			  						
			  						
			  						//go to background state
			  					   GO_TO_BACK_STATE();
			  					
			  						
			  						
			  					}
			  					
			  					
			  				
			  				}
			  			});
				   
				   
			   }
	   
		  
	}
	
	
	/**
	 * Shown when a mobile number is shorter than 10 characters. The 10-character filter means
	 * exactly 10 passes.
	 */
	private void empty_numer() {
		AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
		builder1.setTitle("Invalid Mobile Number");
		builder1.setCancelable(true);
		builder1.setMessage("Please Enter 10 digit  Mobile Number");
		// The later setCancelable(false) overrides the earlier true, so back and outside touches
		// do not dismiss the dialog; only the button does. The same pair appears in every dialog
		// below.
		builder1.setCancelable(false); 
		
		builder1.setPositiveButton(
		"ok",new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int id) {
		    // Only closes the dialog. Focus and field contents stay as they were for correction.
		    dialog.cancel();
		
		}
		});
		
		
		AlertDialog alert11 = builder1.create();
		alert11.show();
		
	}
	/**
	 * Error for a short confirmation number on the mobile type. Its message repeats the 10-digit
	 * rule.
	 */
	private void invalid_confirm_num() {
		AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
		builder1.setTitle("Invalid Confirm Number");
		builder1.setCancelable(true);
		builder1.setMessage("Please Enter 10 digit  Mobile Number");
		builder1.setCancelable(false); 
		
		builder1.setPositiveButton(
		"ok",new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int id) {
		    dialog.cancel();
		
		}
		});
		
		
		AlertDialog alert11 = builder1.create();
		alert11.show();
		
	}
	
	/**
	 * Shown when a DTH id is under 4 characters. The 4-20 range in its text matches the listener
	 * cap and the click minimum.
	 */
	private void invalid_dth_sub_id() {
		AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
		builder1.setTitle("Invalid Dth Number");
		builder1.setCancelable(true);
		builder1.setMessage("Please Enter 4-20 digit  Dth Subscriber Id");
		builder1.setCancelable(false); 
		
		builder1.setPositiveButton(
		"ok",new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int id) {
		    dialog.cancel();
		
		}
		});
		
		
		AlertDialog alert11 = builder1.create();
		alert11.show();
		
	}
	
/**
 * Counterpart for the confirmation field on the DTH type.
 */
private void invalid_dth_confirm_sub_id() {
		
		AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
		builder1.setTitle("Invalid Subscriber Id");
		builder1.setCancelable(true);
		builder1.setMessage("Please Enter 4-20 digit  Dth Subscriber Id");
		builder1.setCancelable(false); 
		
		builder1.setPositiveButton("ok",new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int id) {
		    dialog.cancel();
		
		}
		});
		
		AlertDialog alert11 = builder1.create();
		alert11.show();
		
	}

		
		/**
		 * Used for both the number and confirmation length checks on the data card type, so both
		 * failures show the same text.
		 */
		private void invalid_data_card_num(){
			AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
			builder1.setTitle("Invalid Data card Number");
			builder1.setCancelable(true);
			builder1.setMessage("Please Enter 10 digit  Data card Number");
			builder1.setCancelable(false); 
			
			builder1.setPositiveButton(
			"ok",new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
			    dialog.cancel();
			
			}
			});
			
			
			AlertDialog alert11 = builder1.create();
			alert11.show();
			
		}
	
	/**
	 * Shown when the type spinner still holds the "Select Type" prompt. This check runs before any
	 * other.
	 */
	private void rech_type_error() {
		AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
		builder1.setTitle("Recharge type error");
		builder1.setCancelable(true);
		builder1.setMessage("Please select your Recharge type");
		builder1.setCancelable(false); 
		
		builder1.setPositiveButton(
		"ok",new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int id) {
		    dialog.cancel();
		
		}
		});
		
		
		AlertDialog alert11 = builder1.create();
		alert11.show();
		
	}
	
	
	/**
	 * The message depends on item. Any label other than the three named types leaves the message
	 * unset, so the dialog shows only its title.
	 */
	private void empty_num() {
			
			AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
			builder1.setTitle("Empty Numjber Error");
			builder1.setCancelable(true);
			
			// Matched ignoring case, like the listener that writes item.
			if(item.equalsIgnoreCase("Mobile Recharge")){
			builder1.setMessage("Please Enter Your Mobile Number");}
			else if(item.equalsIgnoreCase("DTH Recharge")){
				builder1.setMessage("Please Enter Your DTH Subscriber id");
				
				}
			else if(item.equalsIgnoreCase("Data Card Recharge")){
				
				builder1.setMessage("Please Enter Your Data Card Number");
			    }
			
			builder1.setCancelable(false); 
			
			builder1.setPositiveButton(
			"ok",new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
			    dialog.cancel();
			
			}
			});
			
			
			AlertDialog alert11 = builder1.create();
			alert11.show();
			
		}
		
		/**
		 * Shown when the number is filled but the confirmation is empty. The text is shared across
		 * all three recharge types.
		 */
		private void confirm_number_error() {
			
			AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
			builder1.setTitle("Empty Confirm Numjber Error");
			builder1.setCancelable(true);
			builder1.setMessage("Please Confirm Your Mobile Number or Subscriber id or Data card number ");
			builder1.setCancelable(false); 
			
			builder1.setPositiveButton(
			"ok",new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
			    dialog.cancel();
			
			}
			});
			
			
			AlertDialog alert11 = builder1.create();
			alert11.show();
			
		}
		/*
		 * error dialog for number matching
		 */
		
		private void number_match_arr(){
			// Raised when the two entries differ by exact, case-sensitive string comparison; for
			// example, "12345" and "12346" fail.
			AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
			builder1.setTitle("Matching Error");
			builder1.setCancelable(true);
			builder1.setMessage("Please Enter correct  Mobile Number or Subscriber id or Data card number ");
			builder1.setCancelable(false); 
			
			builder1.setPositiveButton(
			"ok",new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
			    dialog.cancel();
			
			}
			});
			
			
			AlertDialog alert11 = builder1.create();
			alert11.show();
		}
		/**
		 * Shown while the operator spinner still holds the "Select Operator" prompt.
		 */
		private void opt_arr(){
			AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
			builder1.setTitle("Operator Error");
			builder1.setCancelable(true);
			builder1.setMessage("Please Select Your Operator");
			builder1.setCancelable(false); 
			
			builder1.setPositiveButton(
			"ok",new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
			    dialog.cancel();
			
			}
			});
			
			
			AlertDialog alert11 = builder1.create();
			alert11.show();
			
		}
		
		
		/**
		 * Shown while the circle spinner still holds the "Select Circle" prompt.
		 */
		private void cir_arr(){
			AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
			builder1.setTitle("Circle Error");
			builder1.setCancelable(true);
			builder1.setMessage("Please Select Your Circle");
			builder1.setCancelable(false); 
			
			builder1.setPositiveButton(
			"ok",new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
			    dialog.cancel();
			
			}
			});
			
			
			AlertDialog alert11 = builder1.create();
			alert11.show();
			
		}
		/**
		 * The empty check runs before is_low_amount, so that method never sees an empty string
		 * from this flow.
		 */
		private void amt_arr(){
			AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
			builder1.setTitle("Amount Error");
			builder1.setCancelable(true);
			builder1.setMessage("Please Enter  Your Amount");
			builder1.setCancelable(false); 
			
			builder1.setPositiveButton(
			"ok",new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
			    dialog.cancel();
			
			}
			});
			
			
			AlertDialog alert11 = builder1.create();
			alert11.show();
			
		}
		
		
		
		/**
		 * Its text states a 10 Rs minimum, which matches is_low_amount treating 9 or less as low.
		 */
		private void lowamount_error(){
			AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
			builder1.setTitle("Low Amount Error");
			builder1.setCancelable(true);
			builder1.setMessage("Please Increase   Your Amount Min 10 Rs");
			builder1.setCancelable(false); 
			
			builder1.setPositiveButton(
			"ok",new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
			    dialog.cancel();
			
			}
			});
			
			
			AlertDialog alert11 = builder1.create();
			alert11.show();
			
		}
		
		/**
		 * Parses with BigInteger, so long digit strings do not overflow. Examples: "9" compares
		 * equal to 9 and is low; "10" compares greater and passes; "-5" and "0" are low.
		 */
		private boolean is_low_amount(String value) {
			try {
				return new BigInteger(value).compareTo(BigInteger.valueOf(9)) <= 0;
			} catch (NumberFormatException e) {
				// Text that is not an integer, such as "10.5" or "abc", counts as low and shows
				// the same low-amount dialog.
				return true;
			}
		}
		
		/*
		 * exit from this state
		 */
		public boolean onKeyDown(int keyCode,KeyEvent event) {
		    // Back opens the confirm-exit dialog and is consumed; other keys go to super.onKeyDown.
		    if (keyCode == KeyEvent.KEYCODE_BACK) {
		    	// The dialog decides whether to leave. Returning true stops the default back
		    	// handling, which would otherwise finish the activity at once.
		    	exit_error_msg();
		    	return true;
		    }
		    return super.onKeyDown(keyCode, event);
		}
		
		
/**
 * Confirms leaving the screen. Only Yes finishes the activity, and No just closes the dialog.
 */
private void exit_error_msg() {
		AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
		builder1.setTitle("Close Recharge 2");
		builder1.setCancelable(true);
		builder1.setMessage("Are You Sure?");
		builder1.setCancelable(false); 
		
		builder1.setPositiveButton(
		"Yes",new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int id) {
		    // The dialog is cancelled before finish so it is not left attached to a finishing
		    // window. The transition is set after finish, so it applies to this exit. Unlike
		    // submit, "Combo" here passes 0 as the exit animation.
		    dialog.cancel();
			//STOPE CURRENT ACTIVITY
			finish();
			
			
			
			//APPLY THE CURRENT ANIMATION
			
			 if(animation_name.equalsIgnoreCase("Default")){overridePendingTransition(R.anim.left_to_right,0);}
			  else if(animation_name.equalsIgnoreCase("3D Flip")){overridePendingTransition(R.anim.flip_3danimation,0);}
			  else if(animation_name.equalsIgnoreCase("Left To Right")){overridePendingTransition(R.anim.left_to_right,0);}
			  else if(animation_name.equalsIgnoreCase("Right To Left")){overridePendingTransition(R.anim.roatet_icon,0);}
			  else if(animation_name.equalsIgnoreCase("Top To Bottom")){overridePendingTransition(R.anim.top_to_bottom,0);}
			  else if(animation_name.equalsIgnoreCase("Bottom To Up")){overridePendingTransition(R.anim.slide_out_up,0);}
			  else if(animation_name.equalsIgnoreCase("Combo")){overridePendingTransition(R.anim.combo,0);}
			  else if(animation_name.equalsIgnoreCase("No Animation")){overridePendingTransition(0,0);}
			//end animation
			 
		}
		});
		
		// Leaves the activity and the form exactly as they were.
		builder1.setNegativeButton(
		"No",new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int id) {
		    dialog.cancel();
		
		}
		});
		
		
		AlertDialog alert11 = builder1.create();
		alert11.show();
		
	}
	
		/**
		 * Clears the three inputs and installs new adapters, which puts each spinner back on its
		 * first entry, so the next request starts from the prompts. The type spinner's listener
		 * then sets item and the length filters again.
		 */
		private void GO_TO_BACK_STATE(){
			
			mob.setText("");
			confirm_mob.setText("");
			amount.setText("");
			
			// A new adapter, not a selection call, is used so the spinner returns to its first
			// entry.
			adapter=new ArrayAdapter<String>(Recharge_to.this,
					   android.R.layout.simple_spinner_item,getResources().getStringArray(R.array.RECHARGE_TYPES_ARY)); 
					  adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					  recharg_type.setAdapter(adapter);	
					  
					  
					  
					//circal 
						
						circle_adapter=new ArrayAdapter<String>(Recharge_to.this,
								   android.R.layout.simple_spinner_item,getResources().getStringArray(R.array.recharge_type_circle_item)); 
								  circle_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
								  circle.setAdapter(circle_adapter);
			 
			  
			  operator_adapter=new ArrayAdapter<String>(Recharge_to.this,
					   android.R.layout.simple_spinner_item,getResources().getStringArray(R.array.RECHARGE_APP_OPT_NAMES)); 
					  operator_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					  service_provider.setAdapter(operator_adapter);	
			
		}

/**
 * Dialog for the one operator label matched in the operator listener. Its only button resets that
 * spinner.
 */
private void airetel_alert() {
		
	
	AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
	builder1.setTitle("Airtel Deactivate");
	builder1.setCancelable(true);
	builder1.setMessage("Sorry This Operator is not In working Mode");
	builder1.setCancelable(false); 
	
	builder1.setPositiveButton(
	"Yes",new DialogInterface.OnClickListener() {
	public void onClick(DialogInterface dialog, int id) {
	    dialog.cancel();
	    // Setting the same adapter again returns the spinner to its first entry, so the flagged
	    // operator does not stay selected for submit.
	    service_provider.setAdapter(operator_adapter);
	   
	}
	});
	
	
	
	AlertDialog alert11 = builder1.create();
	alert11.show();
	
	
}

/**
 * Runs on every return to the screen, so a theme chosen on another screen shows here without
 * recreating the activity.
 */
@Override
protected void onResumeFragments() {
	super.onResumeFragments();
	change_theme_msg();
}

/**
 * Reads the colour name from the style preferences and colours the header, title and button to
 * match. Each branch sets its own fixed colours.
 */
private void change_theme_msg() {
	SharedPreferences appPrefs_matcher = getSharedPreferences(pkd+"_preferences_appstyle", Context.MODE_PRIVATE);
	  
	  seting_bf_id=appPrefs_matcher.getString("app_background_id", "");
	  seting_bg_name=appPrefs_matcher.getString("app_background_color_name" ,"");
	  
	  // An empty name, the default when nothing was saved, leaves the colours from the layout
	  // untouched.
	  if(!seting_bg_name.equals("")){
			
			// Names are compared with equals, so a stored name that differs only in case matches
			// no branch and changes nothing.
			if(seting_bg_name.equals("Default")){
				
				  fgll_top.setBackgroundColor(Color.parseColor("#D97426"));
				  titlemsg.setTextColor(Color.WHITE);
				  btn.setBackgroundResource(R.drawable.buttonstyle);
				  btn.setTextColor(Color.WHITE);
				
			}else if(seting_bg_name.equals("Black")){
				
				
				  // This branch sets only the header and title and leaves the button as it was,
				  // for example as styled by an earlier theme on a previous resume.
				  fgll_top.setBackgroundColor(Color.BLACK);
				  titlemsg.setTextColor(Color.WHITE);
				
			}else if(seting_bg_name.equals("White")){
				
				
				 fgll_top.setBackgroundColor(Color.WHITE);
				 titlemsg.setTextColor(Color.BLACK);
				 btn.setBackgroundResource(R.drawable.white_ll);
				  btn.setTextColor(Color.BLACK);
			}else if(seting_bg_name.equals("Green")){
				
				
				fgll_top.setBackgroundColor(Color.parseColor("#0d5f0d"));
				titlemsg.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.green_ll);
				 btn.setTextColor(Color.WHITE);
				
			}else if(seting_bg_name.equals("Red")){
				
				
				fgll_top.setBackgroundColor(Color.RED);
				titlemsg.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.red_ll);
				 btn.setTextColor(Color.WHITE);
				
			}else if(seting_bg_name.equals("Brown")){
				
				
				fgll_top.setBackgroundColor(Color.parseColor("#A52A2A"));
				titlemsg.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.brown_ll);
				 btn.setTextColor(Color.WHITE);
				
				
			}else if(seting_bg_name.equals("Yellow")){
				
				
				fgll_top.setBackgroundColor(Color.parseColor("#FFFF00"));
				titlemsg.setTextColor(Color.BLACK);
				  btn.setBackgroundResource(R.drawable.yellow_ll);
				 btn.setTextColor(Color.BLACK);
				
			}else if(seting_bg_name.equals("Sienna")){
				
				
				fgll_top.setBackgroundColor(Color.parseColor("#A0522D"));
				titlemsg.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.sienna_ll);
				 btn.setTextColor(Color.WHITE);
				
			}else if(seting_bg_name.equals("Pink")){
				
				
				fgll_top.setBackgroundColor(Color.parseColor("#FF0198"));
				titlemsg.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.pnk_ll);
				 btn.setTextColor(Color.WHITE);
				
			}else if(seting_bg_name.equals("Purple")){
				
				
				fgll_top.setBackgroundColor(Color.parseColor("#7E0B80"));
				titlemsg.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.purple_ll);
				btn.setTextColor(Color.WHITE);
				
			}else if(seting_bg_name.equals("Orange")){
				
				
				fgll_top.setBackgroundColor(Color.parseColor("#ECAB05"));
				titlemsg.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.orange_ll);
				 btn.setTextColor(Color.WHITE);
				
			}else if(seting_bg_name.equals("BurlyWood")){
				
				
				fgll_top.setBackgroundColor(Color.parseColor("#DEB887"));
				titlemsg.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.brow_ll);
				 btn.setTextColor(Color.WHITE);
			}else if(seting_bg_name.equals("DarkGoldenRod")){
				
				
				fgll_top.setBackgroundColor(Color.parseColor("#B8860B"));
				titlemsg.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.darkgoldennrod_ll);
				 btn.setTextColor(Color.WHITE);
				
				
			}else if(seting_bg_name.equals("DarkSlateGray")){
				
				
				fgll_top.setBackgroundColor(Color.parseColor("#2F4F4F"));
				titlemsg.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.darkslategray_ll);
			 btn.setTextColor(Color.WHITE);
				
			}
		}
}


@Override
protected void onStart() {
	super.onStart();
	 // Paired with activityStop in onStop, so the tracker sees each visible period of this screen.
	 EasyTracker.getInstance(this).activityStart(this);
}

@Override
public void onStop() {
	 super.onStop();
	 // Called after super.onStop, closing the period opened in onStart.
	 EasyTracker.getInstance(this).activityStop(this);
	}

/** Called when leaving the activity */
@Override
protected void onPause() {
	// Pause the AdView.
	mAdView.pause();

	// The ad is paused before super.onPause, while the activity is still fully active.
	super.onPause();
}

/** Called when returning to the activity */
@Override
protected void onResume() {
	// The ad resumes after super.onResume, once the activity is active again.
	super.onResume();

	// Resume the AdView.
	mAdView.resume();
}

/** Called before the activity is destroyed */
@Override
protected void onDestroy() {
	// Destroy the AdView.
	mAdView.destroy();

	// The ad is destroyed before super.onDestroy, so the ad view is released while the view
	// hierarchy still exists.
	super.onDestroy();
}

}
