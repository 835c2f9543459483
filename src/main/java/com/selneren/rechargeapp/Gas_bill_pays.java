package com.selneren.rechargeapp;

import android.app.AlertDialog;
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

public class Gas_bill_pays extends FragmentActivity{


	//All Variables Decalration Start
	TextView titlemsg;										// set title msg
	Spinner opertor;
	EditText gas_number,confirm_gas_num,amount;
	Button send_data;
	String seting_bf_id,seting_bg_name;						// use setting back groud file & color name
	LinearLayout fgll_top;
	String convert_spinner_val,convert_gas_number,
	convert_confirm_number,convert_amount; // getting spinner value
	private AdView mAdView;
	public static String pkd;
	ArrayAdapter<String> adapter;
	String opt,cust_id,pass_word;
	ImageView img;
	String animation_value="";
	String animation_name;
	//All Variables Decalration End

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.gasbook);

		//Start Adview
		// Create the adView.
		mAdView = new AdView(this);
		// The banner is added in code rather than in the layout. Its unit id comes from the string
		// resource ad_unit_id.
		mAdView.setAdUnitId(getResources().getString(R.string.ad_unit_id));
		mAdView.setAdSize(AdSize.BANNER);

		// Add the AdView to the view hierarchy. The view will have no size
		// until the ad is loaded.
		RelativeLayout layout = (RelativeLayout) findViewById(R.id.mainLayout);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		layout.addView(mAdView, params);

		// Initiate a generic request and load the ad.
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		//Start Ad Visible And invisible code

		ConnectivityManager cm_one_new= (ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo ni_one_new = cm_one_new.getActiveNetworkInfo();
		// The ad's visibility is decided only once, at creation: with no active network the banner
		// is GONE and takes no space.
		if(ni_one_new == null)
		{
			mAdView.setVisibility(View.GONE);
		}
		else
		{
			mAdView.setVisibility(View.VISIBLE);
		}

		//Stop Ad Visible And invisible code

		//Stop Adview

		/* Read the selected animation from the app style preferences */

		pkd = getApplicationContext().getPackageName();
		// The settings live in two files named from the package name p: p_preferences_appstyle for
		// look and animation, and p_preferences for service type and login data.
		SharedPreferences appPrefs_app_style = getSharedPreferences(pkd+"_preferences_appstyle",
				MODE_PRIVATE);
		animation_name   = appPrefs_app_style.getString("animation_type","");

		animation_value=animation_name;

		//All Connection
		fgll_top =(LinearLayout)findViewById(R.id.ll_layout);
		titlemsg=(TextView)findViewById(R.id.textView1);
		img=(ImageView)findViewById(R.id.imageView1);
		opertor=(Spinner)findViewById(R.id.spinner1);
		gas_number=(EditText)findViewById(R.id.editText1);
		confirm_gas_num=(EditText)findViewById(R.id.editText2);
		amount=(EditText)findViewById(R.id.editText3);
		send_data=(Button)findViewById(R.id.button1);
		// The fragment is looked up from the layout. This is the fragment declared at
		// R.id.fragment1.
		Sub_fragment rf=(Sub_fragment)getSupportFragmentManager().findFragmentById(R.id.fragment1);

		//Stop All Connection

		//Start Set ImageView And Title Msg
		img.setBackgroundResource(R.drawable.gass);
		titlemsg.setText("Gas Booking");
		//Stop Set ImageView And Title Msg

		//Set Spinner adaptor with gas agencies
		adapter=new ArrayAdapter<String>(Gas_bill_pays.this,android.R.layout.simple_spinner_item,getResources().getStringArray(R.array.gas_ag_namew));
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		opertor.setAdapter(adapter);

		// Preference File code Start

		SharedPreferences appPrefs = getSharedPreferences(
				pkd+"_preferences", MODE_PRIVATE);

		String get_service_type   = appPrefs.getString("service_type","");
		// The service type is read once here, so a change to it takes effect only when this
		// activity is created again. "GPRS" starts Gas_billpay; any other value, empty included,
		// uses the SMS path below.
		if(get_service_type.equals("GPRS"))
		{
			send_data.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Preference File Code

					SharedPreferences appPrefs = getSharedPreferences(
							pkd+ "_preferences", MODE_PRIVATE);

					// Login details are read on each click rather than in onCreate, so values
					// saved after this screen opened are used.
					cust_id   = appPrefs.getString("Customer_id","");
					pass_word   = appPrefs.getString("password","");

					//spinner getting string value which item selected

					convert_spinner_val=opertor.getSelectedItem().toString();
					String match_spiner_val="Select Agency";

					// Only "Mahanagar Gas" maps to an operator code. The GPRS path sends "47" and
					// the SMS path sends "GMN" for the same agency.
					if(convert_spinner_val.equalsIgnoreCase("Mahanagar Gas"))
					{
						opt="47";
					}

					//Account number data store into string
					convert_gas_number=gas_number.getText().toString();
					convert_confirm_number=confirm_gas_num.getText().toString();
					//Data store amount into string variable
					convert_amount=amount.getText().toString();

					// The checks run in this order and stop at the first failure, so only one
					// error dialog appears per tap.
					if(convert_spinner_val.equalsIgnoreCase(match_spiner_val))
					{
						//Call Function
						spinner_error();
					}
					else if (convert_gas_number.equals(""))
					{
						empty_gas_number();							 
					}

					else if (convert_confirm_number.equals(""))
					{
						empty_confir_gas_number();							 
					}
					else if (! convert_gas_number.equals(convert_confirm_number))
					{
						gas_num_not_match();							 
					}
					else if(convert_amount.equals(""))
					{
						//Call Function
						empty_error();
					}
					else if(is_low_amount(amount.getText().toString()))
					{
						//Call Function
						low_amount_error();
					}
					else
					{
						String fullsp_text_view="Gas Booking";

						// The key strings are the only link to Gas_billpay, so renaming a key here
						// alone breaks that hand-off. The account number sent is the confirmed
						// one, which equals the first entry at this point.
						Intent	go_to=new Intent(Gas_bill_pays.this,Gas_billpay.class);
						go_to.putExtra("recharge_name", fullsp_text_view);
						go_to.putExtra("oprater", convert_spinner_val);
						go_to.putExtra("opp_cords", opt);
						go_to.putExtra("cust_id", cust_id);
						go_to.putExtra("password", pass_word);
						go_to.putExtra("amount_rech", convert_amount);
						go_to.putExtra("account_number", convert_confirm_number);
						startActivity(go_to);
						//Call Function
						go_to_back_state();
						// Animation Start

						if(animation_name.equalsIgnoreCase("Default"))
						{
							overridePendingTransition(R.anim.left_to_right, 0);

						}
						else if(animation_name.equalsIgnoreCase("3D Flip"))
						{
							overridePendingTransition(R.anim.flip_3danimation,0);

						}
						else if(animation_name.equalsIgnoreCase("Left To Right"))
						{
							overridePendingTransition(R.anim.left_to_right, 0);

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

						// Animation Stop
					}

				}
			});

		}
		else
		{
			//Send Data Into Button
			send_data.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					// Preference File Code

					SharedPreferences appPrefs = getSharedPreferences(
							pkd+ "_preferences", MODE_PRIVATE);

					String loginid   = appPrefs.getString("userid","");

					//spinner getting string value which item selected

					convert_spinner_val=opertor.getSelectedItem().toString();
					String match_spiner_val="Select Agency";

					if(convert_spinner_val.equalsIgnoreCase("Mahanagar Gas"))
					{
						opt="GMN";
					}

					//Account number data store into string
					convert_gas_number=gas_number.getText().toString();

					convert_confirm_number=confirm_gas_num.getText().toString();
					//Data store amount into string variable
					convert_amount=amount.getText().toString();

					if(convert_spinner_val.equalsIgnoreCase(match_spiner_val))
					{
						//Call Function
						spinner_error();
					}
					else if (convert_gas_number.equals(""))
					{
						empty_gas_number();							 
					}
					else if (convert_confirm_number.equals(""))
					{
						empty_confir_gas_number();							 
					}
					else if (! convert_gas_number.equals(convert_confirm_number))
					{
						gas_num_not_match();							 
					}
					else if(convert_amount.equals(""))
					{
						//Call Function
						empty_error();
					}
					else if(is_low_amount(amount.getText().toString()))
					{
						//Call Function
						low_amount_error();
					}
					else
					{
						String fullsp_text_view="Gas billing";

						//Use This Code (Send SMS Script)
						Intent sms_intent_recharge=new Intent(Gas_bill_pays.this,Sms_recharing_script.class);
						sms_intent_recharge.putExtra("title", fullsp_text_view);
						sms_intent_recharge.putExtra("userid", loginid);
						sms_intent_recharge.putExtra("gasaccnumber", convert_gas_number);
						sms_intent_recharge.putExtra("oprtr", opt);
						sms_intent_recharge.putExtra("amt", convert_amount);
						startActivity(sms_intent_recharge);

						//Call Function
						go_to_back_state();
					}

				}

			});

		}


	}

	//Start Spinner Error Msg Function
	private void spinner_error() {

		AlertDialog.Builder builder1 = new AlertDialog.Builder(Gas_bill_pays.this);
		builder1.setTitle("Empty Agency Error");						//set title msg
		builder1.setMessage("Please Select Your Gas Agency");				//set main msg
		builder1.setCancelable(true);
		builder1.setPositiveButton("ok",new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
			}
		});
		AlertDialog alert11 = builder1.create();					//Create Alert Dailog Buidler
		alert11.show();												//show Alert Dailog Buidler

	}
	//Stop Spinner Error Msg Function

	//Start Account Number Error Msg Function
	private void empty_gas_number() {

		AlertDialog.Builder builder1 = new AlertDialog.Builder(Gas_bill_pays.this);
		builder1.setTitle("Empty Account Number Error");							//set title msg
		builder1.setMessage("Please Enter Your Account Number");						//set main msg
		builder1.setCancelable(true);
		builder1.setPositiveButton("ok",new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
			}
		});
		AlertDialog alert11 = builder1.create();					//Create Alert Dailog Buidler
		alert11.show();												//show Alert Dailog Buidler
	}
	//Stop Account Number Error Msg Function


	//Start Confirm Account Number Empty Error Msg Function

	private void empty_confir_gas_number() {

		AlertDialog.Builder builder1 = new AlertDialog.Builder(Gas_bill_pays.this);
		builder1.setTitle("Empty Confirm Account Number");						//set title msg
		builder1.setMessage("Please Confirm Your Account Number");				//set main msg
		// The dialog is not cancelable, so it closes only through its ok button.
		builder1.setCancelable(false);
		builder1.setPositiveButton("ok",new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
			}
		});


		AlertDialog alert11 = builder1.create();					//Create Alert Dailog Buidler
		alert11.show();												//show Alert Dailog Buidler

	}
	//Stop Confirm Account Number Empty Error Msg Function


	//Start Account Number Match Error Msg Function
	private void gas_num_not_match() {

		AlertDialog.Builder builder1 = new AlertDialog.Builder(Gas_bill_pays.this);
		builder1.setTitle("Account Number Not Match");								//set title msg
		builder1.setMessage("Please Correct Your Account Number");					//set main msg
		builder1.setCancelable(true);
		builder1.setPositiveButton("ok",new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
			}
		});
		AlertDialog alert11 = builder1.create();					//Create Alert Dailog Buidler
		alert11.show();												//show Alert Dailog Buidler
	}
	//Stop Account Number Match Error Msg Function

	//Start Amount Empty Error Msg Function
	private void empty_error() {

		AlertDialog.Builder builder1 = new AlertDialog.Builder(Gas_bill_pays.this);
		builder1.setTitle("Empty Amount Error");								//set title msg
		builder1.setMessage("Please Enter Your Amount");							//set main msg
		builder1.setCancelable(false);
		builder1.setPositiveButton("ok",new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
			}
		});


		AlertDialog alert11 = builder1.create();					//Create Alert Dailog Buidler
		alert11.show();												//show Alert Dailog Buidler

	}
	//Stop Amount Empty Error Msg Function


	//Start low Amount Error Msg Function
	private void low_amount_error() {

		AlertDialog.Builder builder1 = new AlertDialog.Builder(Gas_bill_pays.this);
		builder1.setTitle("Low Amount Error");									//set title msg
		builder1.setMessage("Please Increase Your Amount");								//set main msg
		builder1.setCancelable(false);
		builder1.setPositiveButton("ok",new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
			}
		});

		AlertDialog alert11 = builder1.create();					//Create Alert Dailog Buidler
		alert11.show();												//show Alert Dailog Buidler

	}
	//Stop low Amount Error Msg Function

	private boolean is_low_amount(String value) {
		try {
			return new BigInteger(value).compareTo(BigInteger.valueOf(9)) <= 0;
		} catch (NumberFormatException e) {
			return true;
		}
	}


	//Start Go To Back State Back

	private void go_to_back_state() {
		// Setting the same adapter again moves the spinner back to its first entry.
		opertor.setAdapter(adapter);
		gas_number.setText("");
		confirm_gas_num.setText("");
		amount.setText("");
	}

	//Stop Go To Back State Back

	//Start Bak press Key

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back shows a confirmation dialog first. The activity is closed only through that
		// dialog's Yes button.
		if (keyCode == KeyEvent.KEYCODE_BACK) {

            alert_dialog_msg();

		}
		return false;
	}

	//Stop Bak press Key

	//Start Dailog Msg
	private void alert_dialog_msg() {

		AlertDialog.Builder builder1 = new AlertDialog.Builder(Gas_bill_pays.this);
		builder1.setTitle("Close Gas Booking");										//set title msg
		builder1.setMessage("Are You Sure ?");										//set main msg
		builder1.setCancelable(false);
		builder1.setPositiveButton("Yes",new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
				// finish() comes before the transition so the chosen animation applies to closing
				// this screen.
				finish();
				if(animation_name.equalsIgnoreCase("Default"))
				{
					overridePendingTransition(R.anim.left_to_right, 0);

				}
				else if(animation_name.equalsIgnoreCase("3D Flip"))
				{
					overridePendingTransition(R.anim.flip_3danimation,0);

				}
				else if(animation_name.equalsIgnoreCase("Left To Right"))
				{
					overridePendingTransition(R.anim.left_to_right, 0);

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
		});


		builder1.setNegativeButton("No",new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
			}
		});

		AlertDialog alert11 = builder1.create();				//Create Alert Dailog Buidler
		alert11.show();											//show Alert Dailog Buidler


	}

	//Stop Dailog Msg 

	//onResumeFragments Method started
	@Override
	protected void onResumeFragments() {
		// The theme is applied on every resume, so a colour chosen in settings shows as soon as
		// the user returns here.
		super.onResumeFragments();

		//Change Theme by using Resume State
		change_theme_msg();

	}

	//Start Change Theme Msg
	private void change_theme_msg() {

		SharedPreferences 	appPrefs_matcher = getSharedPreferences(
				pkd+"_preferences_appstyle", MODE_PRIVATE);
		seting_bf_id   = appPrefs_matcher.getString("app_background_id","");
		seting_bg_name  = appPrefs_matcher.getString("app_background_color_name","");
		// An empty name leaves the colours from the layout untouched. Any non-empty name that is
		// not listed falls back to the same orange look as "Default".
		if (!seting_bg_name.equals(""))
		{
			if(seting_bg_name.equals("Default"))
			{

				fgll_top.setBackgroundColor(Color.parseColor("#D97426"));
				titlemsg.setTextColor(Color.WHITE);
				send_data.setBackgroundResource(R.drawable.buttonstyle);
				send_data.setTextColor(Color.WHITE);

			}
			else if(seting_bg_name.equals("Black"))
			{
				fgll_top.setBackgroundColor(Color.BLACK);
				titlemsg.setTextColor(Color.WHITE);
				send_data.setBackgroundResource(R.drawable.black_ll);
				send_data.setTextColor(Color.WHITE);

			}
			else if(seting_bg_name.equals("White"))
			{
				fgll_top.setBackgroundColor(Color.WHITE);
				titlemsg.setTextColor(Color.BLACK);
				send_data.setBackgroundResource(R.drawable.white_ll);
				send_data.setTextColor(Color.BLACK);

			}
			else if(seting_bg_name.equals("Green"))
			{
				fgll_top.setBackgroundColor(Color.parseColor("#0d5f0d"));
				titlemsg.setTextColor(Color.WHITE);
				send_data.setBackgroundResource(R.drawable.green_ll);
				send_data.setTextColor(Color.WHITE);

			}
			else if(seting_bg_name.equals("Red"))
			{

				fgll_top.setBackgroundColor(Color.RED);
				titlemsg.setTextColor(Color.WHITE);
				send_data.setBackgroundResource(R.drawable.red_ll);
				send_data.setTextColor(Color.WHITE);

			}
			else if(seting_bg_name.equals("Brown"))
			{

				fgll_top.setBackgroundColor(Color.parseColor("#A52A2A"));
				titlemsg.setTextColor(Color.WHITE);
				send_data.setBackgroundResource(R.drawable.brown_ll);
				send_data.setTextColor(Color.WHITE);

			}
			else if(seting_bg_name.equals("Yellow"))
			{

				// Yellow and White are the only backgrounds that use black text, for contrast.
				fgll_top.setBackgroundColor(Color.parseColor("#FFFF00"));
				titlemsg.setTextColor(Color.BLACK);
				send_data.setBackgroundResource(R.drawable.yellow_ll);
				send_data.setTextColor(Color.BLACK);
				

			}
			else if(seting_bg_name.equals("Sienna"))
			{

				fgll_top.setBackgroundColor(Color.parseColor("#A0522D"));
				titlemsg.setTextColor(Color.WHITE);
				send_data.setBackgroundResource(R.drawable.sienna_ll);
				send_data.setTextColor(Color.WHITE);
				

			}
			else if(seting_bg_name.equals("Pink"))
			{

				fgll_top.setBackgroundColor(Color.parseColor("#FF0198"));
				titlemsg.setTextColor(Color.WHITE);
				send_data.setBackgroundResource(R.drawable.pnk_ll);
				send_data.setTextColor(Color.WHITE);
				

			}

			else if(seting_bg_name.equals("Purple"))
			{

				fgll_top.setBackgroundColor(Color.parseColor("#7E0B80"));
				titlemsg.setTextColor(Color.WHITE);
				send_data.setBackgroundResource(R.drawable.purple_ll);
				send_data.setTextColor(Color.WHITE);
				

			}
			else if(seting_bg_name.equals("Orange"))
			{
				fgll_top.setBackgroundColor(Color.parseColor("#ECAB05"));
				titlemsg.setTextColor(Color.WHITE);
				send_data.setBackgroundResource(R.drawable.orange_ll);
				send_data.setTextColor(Color.WHITE);
				

			}
			else if(seting_bg_name.equals("BurlyWood"))
			{

				fgll_top.setBackgroundColor(Color.parseColor("#DEB887"));
				titlemsg.setTextColor(Color.WHITE);
				send_data.setBackgroundResource(R.drawable.brow_ll);
				send_data.setTextColor(Color.WHITE);
				

			}
			else if(seting_bg_name.equals("DarkGoldenRod"))
			{

				fgll_top.setBackgroundColor(Color.parseColor("#B8860B"));
				titlemsg.setTextColor(Color.WHITE);
				send_data.setBackgroundResource(R.drawable.darkgoldennrod_ll);
				send_data.setTextColor(Color.WHITE);
				

			}
			else if(seting_bg_name.equals("DarkSlateGray"))
			{
				fgll_top.setBackgroundColor(Color.parseColor("#2F4F4F"));
				titlemsg.setTextColor(Color.WHITE);
				send_data.setBackgroundResource(R.drawable.darkslategray_ll);
				send_data.setTextColor(Color.WHITE);
			
			}

			else
			{
				fgll_top.setBackgroundColor(Color.parseColor("#D97426"));
				titlemsg.setTextColor(Color.WHITE);
				send_data.setBackgroundResource(R.drawable.buttonstyle);
				send_data.setTextColor(Color.WHITE);
			
			}
		}	

	}

	//Stop Change Theme Msg


	//Google Analytic code start 

	@Override
	protected void onStart()
	{

		super.onStart();
		// Analytics tracking for this screen starts and stops with the visible lifetime of the
		// activity.
		EasyTracker.getInstance(this).activityStart(this);

	}

	@Override
	public void onStop()
	{

		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);

	}

	//Google Analytic code stop

	//Code Start for Adview

	@Override
	protected void onPause() {
		// The ad is paused before super.onPause() and resumed after super.onResume(), so it runs
		// only while the activity is in the foreground.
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
		// The ad view is destroyed before the activity goes away, so it does not outlive this
		// screen.
		mAdView.destroy();

		super.onDestroy();
		finish();
	}

	//Code Stop for Adview


}
