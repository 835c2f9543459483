/*
 * Screen that collects a data card number, its confirmation, an operator, an amount and, in one
 * mode, a circle. It checks them in a fixed order and hands a valid request to another activity
 * through Intent extras. The "service_type" preference, read once in onCreate, picks the mode.
 * "GPRS" shows the circle spinner and sends numeric operator and circle codes plus stored customer
 * credentials to All_recharge_thanks; any other value hides the circle and sends letter operator
 * codes with a stored user id to Sms_recharing_script. Picking a contact fills both number fields,
 * and colours and transitions come from a separate appstyle preference file.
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

public class Data_card_recharge extends FragmentActivity {
	/**
	 * Banner built in code rather than the layout; its pause, resume and destroy calls are tied to
	 * this activity's onPause, onResume and onDestroy.
	 */
	private AdView mAdView;
	TextView titlemsg,cicle_name_rm;
	/**
	 * opp_val holds the selected operator label, and op_id and cir_code hold codes mapped from
	 * labels at click time. Being fields, a label with no mapping keeps whatever the previous
	 * click stored, or null before any.
	 */
	String opp_val,cir_code,circle_val;
	LinearLayout fgll_top;
	String seting_bf_id,seting_bg_name,op_id;
	ImageView img;
	EditText datacardnumber,confirm_datacardnumber;
	Spinner opertor,circle_name;
	ArrayAdapter<String> circle_adapter; 
	ArrayAdapter<String> adapter;
	Button add_contact;
	/**
	 * Package name, set in onCreate; every preference file name in this class is this value plus a
	 * suffix, so it must be assigned before any preferences are read.
	 */
	public static String pkd;
	/**
	 * Transition name copied from the appstyle preferences at creation; an empty or unrecognised
	 * name makes both transition chains skip their extra overridePendingTransition call.
	 */
	String animation_value="";

	/**
	 * Form values captured as raw text on each send click, so emptiness and equality checks
	 * compare exact strings, spaces included.
	 */
	String convert_datacard_number,convert_confirm_datacard_number,convert_amount,cust_id,pass_word,animation_name;
	EditText amount;
	Button btn_send;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.datacard);
		// Create the adView
		mAdView = new AdView(this);
		mAdView.setAdUnitId(getResources().getString(R.string.ad_unit_id));
		mAdView.setAdSize(AdSize.BANNER);
		// Look up the RelativeLayout with the id mainLayout
		RelativeLayout layout = (RelativeLayout)findViewById(R.id.mainLayout);
		// Add the adView to it
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
		RelativeLayout.LayoutParams.FILL_PARENT,
		RelativeLayout.LayoutParams.WRAP_CONTENT);
		// The banner fills the width of mainLayout and wraps its height; the load request below is
		// issued whatever the network state.
		layout.addView(mAdView, params);
		// Initiate a generic request to load it with an ad
		mAdView.loadAd(new AdRequest.Builder().build());
		// Network state is checked only once, at creation.
		ConnectivityManager cm_one_new =	(ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo ni_one_new = cm_one_new.getActiveNetworkInfo();
	    // getActiveNetworkInfo gives null when no network is active, and the banner then takes no
	    // space in the layout.
	    if (ni_one_new == null)
		{
	    	
			mAdView.setVisibility(View.GONE);
		}
	    else
	    {
	    	mAdView.setVisibility(View.VISIBLE);
	    }
		 pkd=this.getApplicationContext().getPackageName();
		SharedPreferences appPrefs_matcher =
				   getSharedPreferences(pkd+"_preferences_appstyle", MODE_PRIVATE);
				 appPrefs_matcher.getString("animation_id", "");
				  // Read only here, so a transition style changed elsewhere while this screen
				  // stays open is not seen by the send or exit paths.
				  animation_name=appPrefs_matcher.getString("animation_type", "");
				  animation_value=animation_name;
		fgll_top=(LinearLayout)findViewById(R.id.ll_layout);
		titlemsg=(TextView)findViewById(R.id.textView1);
		img=(ImageView)findViewById(R.id.imageView1);
		datacardnumber=(EditText)findViewById(R.id.editText1);
		confirm_datacardnumber=(EditText)findViewById(R.id.editText2);
		opertor=(Spinner)findViewById(R.id.spinner1);
		circle_name=(Spinner)findViewById(R.id.spinner2);
		amount=(EditText)findViewById(R.id.editText3);
		add_contact=(Button)findViewById(R.id.button1);
		btn_send=(Button)findViewById(R.id.button2);
		cicle_name_rm=(TextView)findViewById(R.id.textView4);
		
		Sub_fragment sub_fragment = (Sub_fragment) getSupportFragmentManager()
				.findFragmentById(R.id.fragment1);
				
				
				img.setBackgroundResource(R.drawable.datacard);
				titlemsg.setText("Data Card  Recharge");
				
				// Operator labels come from an array resource, and both send handlers compare the
				// selected label against fixed strings; an entry must match one of those strings,
				// ignoring case, to get a code.
				adapter =new ArrayAdapter<String>(this,
						android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.data_card_service_provider_name));
						adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				opertor.setAdapter(adapter);
				
				 // Circle labels are read only by the GPRS handler, and they are mapped to codes
				 // the same way as operators.
				 circle_adapter =new ArrayAdapter<String>(this,
						android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.datacard_circle_name));
				 circle_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
						circle_name.setAdapter(circle_adapter);
						
						// The contact button starts the picker; the chosen number arrives later
						// through onActivityResult.
						add_contact.setOnClickListener(new OnClickListener() {
							
							@Override
							public void onClick(View v) {
								pickcontact();
								
							}
						});
		
		// Only the exact, case-sensitive value "GPRS" shows the circle row; any other value,
		// including the empty default for a missing key, hides it.
		SharedPreferences app_type_prefs = getSharedPreferences(pkd+"_preferences",MODE_PRIVATE);
			String app_type_name=app_type_prefs.getString("service_type", "");
		
			if(app_type_name.equals("GPRS"))
			{
				cicle_name_rm.setVisibility(View.VISIBLE);
				circle_name.setVisibility(View.VISIBLE);
			}else
			{
				cicle_name_rm.setVisibility(View.GONE);
				circle_name.setVisibility(View.GONE);
			}
			
			// The same key is read again to pick the send handler, so visibility and handler agree
			// as long as the stored value stays the same between the two reads.
			SharedPreferences app_type_prefss = getSharedPreferences(pkd+"_preferences",MODE_PRIVATE);
			String app_types_name=app_type_prefss.getString("service_type", "");
			
			if(app_types_name.equals("GPRS"))
			{
				
				btn_send.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View arg0) {
						// Credentials are read on every click instead of once in onCreate, so
						// values saved after the screen opened are used; missing keys give empty
						// strings, which are forwarded unchanged.
						SharedPreferences appPrefs_cust = getSharedPreferences(pkd+"_preferences", MODE_PRIVATE); 
						 cust_id =appPrefs_cust.getString("Customer_id", "");
						 pass_word=appPrefs_cust.getString("password", "");
						 
						 opp_val=opertor.getSelectedItem().toString();
						 // The circle is read even when later checks fail, because the mapping to
						 // cir_code runs before validation.
						 circle_val=circle_name.getSelectedItem().toString();
						 
						 
						 // The chains below map labels to codes, ignoring case, and several labels
						 // share a code: both labels of one operator family give "9", and two
						 // circle labels give "14". The placeholder labels match nothing and are
						 // caught by validation.
						 String opp_name_match="Select Operator";
						 String circle_name_match="Select Circle";
						 
			//Select Operator Name
				if(opp_val.equalsIgnoreCase("Reliance NetConnect 1X"))
					op_id="4";
				else if(opp_val.equalsIgnoreCase("Reliance NetConnect 3G"))
					op_id="5";
				else if(opp_val.equalsIgnoreCase("Reliance NetConnect+"))
					op_id="4";
				else if(opp_val.equalsIgnoreCase("Tata Photon Whiz"))
					op_id="9";
				else if(opp_val.equalsIgnoreCase("Tata Photon+"))
					op_id="9";
				else if(opp_val.equalsIgnoreCase("MTS Mblaze"))
					op_id="13";
				else if(opp_val.equalsIgnoreCase("MTS Mbrowse"))
					op_id="13";
				
				
		//Select CIrcle Name
				if(circle_val.equalsIgnoreCase("Andhra Pradesh"))
					cir_code ="1";
				else if(circle_val.equalsIgnoreCase("Assam"))
					cir_code ="2";
				else if(circle_val.equalsIgnoreCase("Bihar & Jharkhand"))
					cir_code ="3";
				else if(circle_val.equalsIgnoreCase("Chennai"))
					cir_code ="4";
				else if(circle_val.equalsIgnoreCase("Delhi"))
					cir_code ="5";
				else if(circle_val.equalsIgnoreCase("Gujarat"))
					cir_code ="6";
				else if(circle_val.equalsIgnoreCase("Haryana"))
					cir_code ="7";
				else if(circle_val.equalsIgnoreCase("Himachal Pradesh"))
					cir_code ="8";
				else if(circle_val.equalsIgnoreCase("Jammu & Kashmir"))
					cir_code ="9";
				else if(circle_val.equalsIgnoreCase("Karnataka"))
					cir_code ="10";
				else if(circle_val.equalsIgnoreCase("Kerala"))
					cir_code ="11";
				else if(circle_val.equalsIgnoreCase("Kolkata"))
					cir_code ="12";
				else if(circle_val.equalsIgnoreCase("Maharashtra & Goa"))
					cir_code ="13";
				else if(circle_val.equalsIgnoreCase("Madhya Pradesh"))
					cir_code ="14";
				else if(circle_val.equalsIgnoreCase("Chhattisgarh"))
					cir_code ="14";
				else if(circle_val.equalsIgnoreCase("Mumbai"))
					cir_code ="15";
				else if(circle_val.equalsIgnoreCase("North East"))
					cir_code ="16";
				else if(circle_val.equalsIgnoreCase("Orissa"))
					cir_code ="17";
				else if(circle_val.equalsIgnoreCase("Punjab"))
					cir_code ="18";
				else if(circle_val.equalsIgnoreCase("Rajasthan"))
					cir_code ="19";
				else if(circle_val.equalsIgnoreCase("Tamil Nadu"))
					cir_code ="20";
				else if(circle_val.equalsIgnoreCase("Uttar Pradesh - East"))
					cir_code ="21";
				else if(circle_val.equalsIgnoreCase("Uttar Pradesh - West"))
					cir_code ="22";
				else if(circle_val.equalsIgnoreCase("West Bengal"))
					cir_code ="23";
				
				
				// convert_amount is kept as text for the extra, while amount_below_limit parses
				// the field's text separately.
				convert_datacard_number=datacardnumber.getText().toString();
				convert_confirm_datacard_number=confirm_datacardnumber.getText().toString();
				convert_amount=amount.getText().toString();
				
				// The checks run in this order and stop at the first failure, so only one dialog
				// appears per click; for example, an empty number with an empty amount shows only
				// the empty-number dialog.
				if(convert_datacard_number.equals(""))
					datacardnumber_empty_error();
				else if(convert_confirm_datacard_number.equals(""))
					confirm_datacardnumber_empty_error();
				else if(!convert_datacard_number.equals(convert_confirm_datacard_number))
					datacard_number_not_matched();
				else if(opp_val.equals(opp_name_match))
					oprator_error();
				else if(circle_val.equalsIgnoreCase(circle_name_match))
					circle_error();
				else if(convert_amount.equals(""))
					amount_error();
				else if(amount_below_limit(amount.getText().toString()))
					amount_limit_error();
				else
				{
					// Forwarded as the "page_name" extra; this class never uses it for a request
					// itself.
					String PAGE_NAME="/OnCapi.php?";
					String	DTH_RECHAGER="DataCard  Recharge";
					
					// The extra key strings are the only link to the receiving activity, so they
					// must stay in step with what it reads. op_id and cir_code here are the
					// numeric codes from the chains above.
					Intent go_to=new Intent(Data_card_recharge.this,All_recharge_thanks.class);
					go_to.putExtra("recharge_name", DTH_RECHAGER);
					go_to.putExtra("oprater", opp_val);
					go_to.putExtra("opp_cords", op_id);
					go_to.putExtra("circle_codes", cir_code);
					go_to.putExtra("cust_id", cust_id);
					go_to.putExtra("password", pass_word);
					go_to.putExtra("recharge_id_number", convert_datacard_number);
					go_to.putExtra("amount_rech", convert_amount);
					go_to.putExtra("page_name", PAGE_NAME);
					startActivity(go_to);
					// Fixed transition for the launch, applied before any further call based on
					// the stored animation name.
					overridePendingTransition(R.anim.righttoleft, R.anim.left_to_right);
					// The form is cleared right after launching, so coming back to this screen
					// shows empty fields and both spinners reset.
					go_to_back_state();
					// A recognised stored name adds one more transition call; "No Animation"
					// passes zero for both resources, and an unknown or empty name makes no call.
					if(animation_name.equalsIgnoreCase("Default"))
						  {
							  overridePendingTransition(R.anim.left_to_right,
										0);
						  
						  }else if(animation_name.equalsIgnoreCase("3D Flip"))
						  {
							  overridePendingTransition(R.anim.flip_3danimation,
										0);
						  }else if(animation_name.equalsIgnoreCase("Left To Right"))
						  {
							  overridePendingTransition(R.anim.left_to_right,
										0);
						  }else if(animation_name.equalsIgnoreCase("Right To Left"))
						  {
							  overridePendingTransition(R.anim.roatet_icon,
										0);
						  }else if(animation_name.equalsIgnoreCase("Top To Bottom"))
						  {
							  overridePendingTransition(R.anim.top_to_bottom,0);
						  }else if(animation_name.equalsIgnoreCase("Bottom To Up"))
						  {
							  overridePendingTransition(R.anim.slide_out_up,
										0);
						  }else if(animation_name.equalsIgnoreCase("Combo"))
						  {
							  overridePendingTransition(R.anim.combo,
										0);
						  }else if(animation_name.equalsIgnoreCase("No Animation"))
						  {
							  overridePendingTransition(0,
										0);
						  }
				}
				
					}
				});
			}else
			{
				// Non-GPRS handler: no circle is read or checked, and operators map to two-letter
				// codes instead of numbers.
				btn_send.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						 SharedPreferences appPrefs_cust = getSharedPreferences(pkd+"_preferences", MODE_PRIVATE); 
						 // This mode reads the "userid" key, not the "Customer_id" and "password"
						 // keys used by the GPRS path.
						 String user_id =appPrefs_cust.getString("userid", "");
						 opp_val=opertor.getSelectedItem().toString();
						 String opp_name_match="Select Operator";
						 convert_datacard_number=datacardnumber.getText().toString();
						 convert_confirm_datacard_number=confirm_datacardnumber.getText().toString();
						 convert_amount=amount.getText().toString();
								
						 // As in the GPRS handler, an unmatched label leaves op_id at its earlier
						 // value.
						 if(opp_val.equalsIgnoreCase("Reliance NetConnect 1X"))
								op_id="RL";
							else if(opp_val.equalsIgnoreCase("Reliance NetConnect 3G"))
								op_id="RG";
							else if(opp_val.equalsIgnoreCase("Reliance NetConnect+"))
								op_id="RL";
							else if(opp_val.equalsIgnoreCase("Tata Photon Whiz"))
								op_id="TI";
							else if(opp_val.equalsIgnoreCase("Tata Photon+"))
								op_id="TI";
							else if(opp_val.equalsIgnoreCase("MTS Mblaze"))
								op_id="MS";
							else if(opp_val.equalsIgnoreCase("MTS Mbrowse"))
								op_id="MS";
						 // Same order as the GPRS checks minus the circle step; the first failure
						 // shows its dialog and nothing is sent.
						 if(convert_datacard_number.equals(""))
								datacardnumber_empty_error();
							else if(convert_confirm_datacard_number.equals(""))
								confirm_datacardnumber_empty_error();
							else if(!convert_datacard_number.equals(convert_confirm_datacard_number))
								datacard_number_not_matched();
							else if(opp_val.equals(opp_name_match))
								oprator_error();
							else if(convert_amount.equals(""))
								amount_error();
							else if(amount_below_limit(amount.getText().toString()))
								amount_limit_error();
							else
							{
								String TITLE="Data Card Recharge";
								 Intent sms_intent_recharge=new Intent(Data_card_recharge.this,Sms_recharing_script.class);
								 sms_intent_recharge.putExtra("title", TITLE);
								 sms_intent_recharge.putExtra("userid", user_id);
								 // The confirmation text is sent as the number; at this point it
								 // equals the first field, because the equality check has passed.
								 sms_intent_recharge.putExtra("moblimnumber", convert_confirm_datacard_number);
								 sms_intent_recharge.putExtra("oprtr", op_id);
								 sms_intent_recharge.putExtra("amt", convert_amount);
								 startActivity(sms_intent_recharge);
								 // Clears the form without touching the circle spinner, which is
								 // hidden in this mode.
								 sms_go_back_state();
							}
						
					}
				});
				
			}
			
		
	}

	
/**
 * Returns true when the amount must be rejected: any value of 9 or less, such as "9", "0" or "-5",
 * and any text parseInt cannot read. For example, "10" parses to 10, gives false and passes,
 * matching the 10 Rs minimum in the dialog.
 */
private boolean amount_below_limit(String value) {
	try {
		return Integer.parseInt(value)<=9;
	} catch (NumberFormatException e) {
		// Text such as "10.5", letters, or a value beyond int range like "3000000000" throws here
		// and is treated as too low, so it is rejected.
		return true;
	}
}

/**
 * Asks for a phone-type contact row with request code 1; the result is delivered to
 * onActivityResult.
 */
private void pickcontact() {
		
		Intent it = new Intent(Intent.ACTION_GET_CONTENT);
		it.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
		startActivityForResult(it, 1);
		
	}

@Override
protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	
if (data != null) {
		
		Uri uri = data.getData();
		
		if (uri != null) {
			Cursor c = null;
			
			try {
				
				// The projection order fixes the column indexes read below: 0 is the number and 1
				// is its type.
				c = getContentResolver().query(uri, new String[]{ 
						ContactsContract.CommonDataKinds.Phone.NUMBER,
						
						ContactsContract.CommonDataKinds.Phone.TYPE },
						
						null, null, null);
				
				// Only the first row is used; a null or empty cursor leaves both number fields as
				// they were.
				if (c != null && c.moveToFirst()) {
					String number = c.getString(0);
					
					int type = c.getInt(1);
					
					showSelectedNumber(type, number);
				}
			} finally {
				if (c != null) {
					c.close();
				}
			}
		}
	}
	
}

	public void showSelectedNumber(int type, String number) {
		
		// Removes whitespace, hyphens and parentheses, then every "+91" substring. For example,
		// "+91 (987) 654-3210" becomes "+919876543210" and then "9876543210". number must be
		// non-null, since methods are called on it directly.
		String ORG_NUMBER=number.replaceAll("[\\s\\-()]", "").replace("+91", "");
		
		// Both fields get the same text, so a picked contact passes the confirmation-match check
		// without retyping.
		datacardnumber.setText(ORG_NUMBER);
		confirm_datacardnumber.setText(ORG_NUMBER);
		
	
	
}
	private void datacardnumber_empty_error()
	{
		 // Each error helper builds a cancelable dialog whose single "Ok" button only dismisses
		 // it, leaving the form contents in place so the user can correct them and tap send again.
		 AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
	        builder1.setTitle("Empty Datacard Number");
	        builder1.setCancelable(true);
	        builder1.setMessage("Plesase Enter Data Card Number");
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
	private void confirm_datacardnumber_empty_error()
	{
		 AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
	        // Shown when the confirmation field is empty and the first number field is not.
	        builder1.setTitle("Empty Confirm Datacard Number");
	        builder1.setCancelable(true);
	        builder1.setMessage("Plesase Confirm Data Card Number");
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
	private void datacard_number_not_matched()
	{
		 AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
	        // Reached only when both number fields are non-empty but differ, including any
	        // difference in spaces or case.
	        builder1.setTitle("Datacard Number not Match");
	        builder1.setCancelable(true);
	        builder1.setMessage("Your  Data Card Number not Matched Try Again");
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
	private void oprator_error()
	{
		 AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
	        // Shown when the operator spinner still shows the exact placeholder label; this
	        // comparison is case-sensitive.
	        builder1.setTitle("Operator Name Error");
	        builder1.setCancelable(true);
	        builder1.setMessage("Please Select Operator Name");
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
	private void circle_error()
	{
		 AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
	        // Only the GPRS handler reaches this, because the other handler has no circle step.
	        builder1.setTitle("Circle Name Error");
	        builder1.setCancelable(true);
	        builder1.setMessage("Please Select Circle Name");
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
	private void amount_error()
	{
		 AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
	        // Empty means a zero-length string; an amount of spaces passes this step and is then
	        // rejected by amount_below_limit.
	        builder1.setTitle("Empty Amount Error");
	        builder1.setCancelable(true);
	        builder1.setMessage("Please Enter  Your Amount");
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
	private void amount_limit_error()
	{
		 AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
	        // The message's minimum of 10 matches amount_below_limit, which rejects 9 and below.
	        builder1.setTitle("Low Amount Error");
	        builder1.setCancelable(true);
	        builder1.setMessage("Please Increase   Your Amount Minimum 10 Rs");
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
 * Reset after a GPRS send; setting the same adapters again puts each spinner back on its first
 * entry.
 */
private void go_to_back_state() 
{
datacardnumber.setText("");
confirm_datacardnumber.setText("");
opertor.setAdapter(adapter);
circle_name.setAdapter(circle_adapter);
amount.setText("");
}
public boolean onKeyDown(int keyCode, KeyEvent event)
{
	
	 
	 // Only the back key goes through the confirmation dialog; every other key keeps its default
	 // handling.
	 if(keyCode==KeyEvent.KEYCODE_BACK)
	 {
		exit_error_msg();
		// consume back so the activity only closes after confirmation
		return true;
	 }
	
return super.onKeyDown(keyCode, event);
}
	
/**
 * "Yes" dismisses the dialog, finishes the activity, then picks the closing transition from
 * animation_name with the same table as the send path. "No" only dismisses the dialog, so the
 * screen stays open.
 */
private void exit_error_msg()
{
	 AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
       builder1.setTitle("Close DataCard Recharge");
       builder1.setCancelable(true);
       builder1.setMessage("Are You Sure ?");
       builder1.setCancelable(true);

       builder1.setPositiveButton("Yes",
               new DialogInterface.OnClickListener() {
                   public void onClick(DialogInterface dialog, int id) {
                       dialog.cancel();
                       finish();
                       // overridePendingTransition placed right after finish applies to this
                       // closing; an unknown or empty name keeps the platform's default animation.
                       if(animation_name.equalsIgnoreCase("Default"))
						  {
							  overridePendingTransition(R.anim.left_to_right,
										0);
						  
						  }else if(animation_name.equalsIgnoreCase("3D Flip"))
						  {
							  overridePendingTransition(R.anim.flip_3danimation,
										0);
						  }else if(animation_name.equalsIgnoreCase("Left To Right"))
						  {
							  overridePendingTransition(R.anim.left_to_right,
										0);
						  }else if(animation_name.equalsIgnoreCase("Right To Left"))
						  {
							  overridePendingTransition(R.anim.roatet_icon,
										0);
						  }else if(animation_name.equalsIgnoreCase("Top To Bottom"))
						  {
							  overridePendingTransition(R.anim.top_to_bottom,0);
						  }else if(animation_name.equalsIgnoreCase("Bottom To Up"))
						  {
							  overridePendingTransition(R.anim.slide_out_up,
										0);
						  }else if(animation_name.equalsIgnoreCase("Combo"))
						  {
							  overridePendingTransition(R.anim.combo,
										0);
						  }else if(animation_name.equalsIgnoreCase("No Animation"))
						  {
							  overridePendingTransition(0,
										0);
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
 * Reset after an SMS-mode send; the circle spinner is left alone because this mode hides it.
 */
private void sms_go_back_state() 
{
datacardnumber.setText("");
confirm_datacardnumber.setText("");
opertor.setAdapter(adapter);
amount.setText("");
}
	@Override
	protected void onResumeFragments() {
		super.onResumeFragments();
		// The theme is reapplied on every resume, so a colour chosen on another screen shows up on
		// return.
		change_theme_msg();
	}
	/**
	 * An empty stored name leaves the current look untouched, and so does a name not listed below.
	 * Each known name sets the header background, title colour and send button background and
	 * text. White and Yellow use black text, and every other name uses white.
	 */
	private void change_theme_msg()
	{
		SharedPreferences appPrefs_matcher =
				   getSharedPreferences(pkd+"_preferences_appstyle", MODE_PRIVATE);
				 seting_bf_id=appPrefs_matcher.getString("app_background_id", "");
				 seting_bg_name=appPrefs_matcher.getString("app_background_color_name", "");
		
		// An empty value, which is also the default for a missing key, skips all styling.
		if(!seting_bg_name.equals(""))
		{
			if(seting_bg_name.equals("Default"))
			{
				
				fgll_top.setBackgroundColor(Color.parseColor("#D97426"));
				titlemsg.setTextColor(Color.WHITE);
				
				btn_send.setBackgroundResource(R.drawable.buttonstyle);
				btn_send.setTextColor(Color.WHITE);
			
			}
			else if(seting_bg_name.equals("Black"))
			{
				
				fgll_top.setBackgroundColor(Color.BLACK);
				titlemsg.setTextColor(Color.WHITE);
				
				btn_send.setBackgroundResource(R.drawable.black_ll);
				btn_send.setTextColor(Color.WHITE);
				
				
			}else if(seting_bg_name.equals("White"))
			{
				
				fgll_top.setBackgroundColor(Color.WHITE);
				titlemsg.setTextColor(Color.BLACK);
				
				btn_send.setBackgroundResource(R.drawable.white_ll);
				btn_send.setTextColor(Color.BLACK);
			
				
			}else if(seting_bg_name.equals("Green"))
			{
				
				fgll_top.setBackgroundColor(Color.parseColor("#0d5f0d"));
				titlemsg.setTextColor(Color.WHITE);
				
				btn_send.setBackgroundResource(R.drawable.green_ll);
				btn_send.setTextColor(Color.WHITE);
				
				
				
			}else if(seting_bg_name.equals("Red"))
			{
				
				fgll_top.setBackgroundColor(Color.RED);
				titlemsg.setTextColor(Color.WHITE);
				
				btn_send.setBackgroundResource(R.drawable.red_ll);
				btn_send.setTextColor(Color.WHITE);
				
				
			}else if(seting_bg_name.equals("Brown"))
			{
				
				
				fgll_top.setBackgroundColor(Color.parseColor("#A52A2A"));
				
				titlemsg.setTextColor(Color.WHITE);
				
				btn_send.setBackgroundResource(R.drawable.brown_ll);
				btn_send.setTextColor(Color.WHITE);
				
				
			}else if(seting_bg_name.equals("Yellow"))
			{
				
				
				fgll_top.setBackgroundColor(Color.parseColor("#FFFF00"));
				titlemsg.setTextColor(Color.BLACK);
				
				btn_send.setBackgroundResource(R.drawable.yellow_ll);
				btn_send.setTextColor(Color.BLACK);
				
				
			}else if(seting_bg_name.equals("Sienna"))
			{
				
				
				fgll_top.setBackgroundColor(Color.parseColor("#A0522D"));
				titlemsg.setTextColor(Color.WHITE);
				
				btn_send.setBackgroundResource(R.drawable.sienna_ll);
				btn_send.setTextColor(Color.WHITE);
				
				
			}else if(seting_bg_name.equals("Pink"))
			{
				
				
				fgll_top.setBackgroundColor(Color.parseColor("#FF0198"));
				titlemsg.setTextColor(Color.WHITE);
				
				btn_send.setBackgroundResource(R.drawable.pnk_ll);
				btn_send.setTextColor(Color.WHITE);
				
				
			}else if(seting_bg_name.equals("Purple"))
			{
				
				
				fgll_top.setBackgroundColor(Color.parseColor("#7E0B80"));
				titlemsg.setTextColor(Color.WHITE);
				
				btn_send.setBackgroundResource(R.drawable.purple_ll);
				btn_send.setTextColor(Color.WHITE);
				
				
			}else if(seting_bg_name.equals("Orange"))
			{
				
				
				fgll_top.setBackgroundColor(Color.parseColor("#ECAB05"));
				titlemsg.setTextColor(Color.WHITE);
				
				btn_send.setBackgroundResource(R.drawable.orange_ll);
				btn_send.setTextColor(Color.WHITE);
				
				
			}else if(seting_bg_name.equals("BurlyWood"))
			{
				
				
				fgll_top.setBackgroundColor(Color.parseColor("#DEB887"));
				titlemsg.setTextColor(Color.WHITE);
				
				btn_send.setBackgroundResource(R.drawable.brow_ll);
				btn_send.setTextColor(Color.WHITE);
				
				
			}else if(seting_bg_name.equals("DarkGoldenRod"))
			{
				
				
				fgll_top.setBackgroundColor(Color.parseColor("#B8860B"));
				titlemsg.setTextColor(Color.WHITE);
				
				btn_send.setBackgroundResource(R.drawable.darkgoldennrod_ll);
				btn_send.setTextColor(Color.WHITE);
				
				
			}else if(seting_bg_name.equals("DarkSlateGray"))
			{
				
				
				fgll_top.setBackgroundColor(Color.parseColor("#2F4F4F"));
				titlemsg.setTextColor(Color.WHITE);
				
				btn_send.setBackgroundResource(R.drawable.darkslategray_ll);
				btn_send.setTextColor(Color.WHITE);
				
				
			}
			
		}
		
	}
	@Override
	   protected void onStart() {
	      super.onStart();
	      // Paired with activityStop in onStop, so each visible period is reported to the
	      // analytics tracker.
	      EasyTracker.getInstance(this).activityStart(this);
	   }
	   
	   @Override
	   public void onStop() {
	      super.onStop();
	      EasyTracker.getInstance(this).activityStop(this);
	   }
	   @Override
	   protected void onPause() {
	   // The ad is paused before the superclass call and resumed after it, so it only runs while
	   // the activity is in the foreground.
	   mAdView.pause();
	   super.onPause();
	   }
	   @Override
	   protected void onResume() {
	   super.onResume();
	   mAdView.resume();
	   }
	      @Override
		 protected void onDestroy() { 
	      // The banner is destroyed before the superclass teardown; the view must not be used
	      // after this point.
	      mAdView.destroy();
		   super.onDestroy();
		  }
}
