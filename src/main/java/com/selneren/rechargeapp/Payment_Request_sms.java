/*
 * Collects a bank name, a bank transaction reference and an amount, and hands them with the stored
 * user id to Sms_recharing_script as intent extras. The button reads "userid" from the package's
 * "_preferences" file, starts that screen and then clears the three fields. onResumeFragments
 * applies a colour theme chosen by the name stored in "_preferences_appstyle". onPause finishes
 * the activity, so launching the SMS screen or leaving the app closes this one.
 */
package com.selneren.rechargeapp;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;

public class Payment_Request_sms extends FragmentActivity 
{	
	EditText your_bank,bank_txt_id,amount;
	Button btn;
	TextView titlemsg;
	ImageView img; 
	String seting_bf_id,seting_bg_name;LinearLayout fgll_top;
	/**
	 * Set in onCreate, before any click or resume can read it, and used as the preference file
	 * prefix.
	 */
	public static String pkd;
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.paymentrequestfromsms);pkd = getApplicationContext().getPackageName();
		fgll_top=(LinearLayout)findViewById(R.id.ll_layout);
		titlemsg=(TextView)findViewById(R.id.textView1);
		img=(ImageView)findViewById(R.id.imageView1);
		FragmentManager fm = getSupportFragmentManager();
		Sub_fragment fragment_sub_click=(Sub_fragment) fm.findFragmentById(R.id.fragment1);
		img.setBackgroundResource(R.drawable.paymentupdates);
		titlemsg.setText("Payment Request");
		your_bank=(EditText)findViewById(R.id.editText2);
		bank_txt_id=(EditText)findViewById(R.id.editText3);
		amount=(EditText)findViewById(R.id.editText1);
		btn=(Button)findViewById(R.id.button1);btn.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				// This is the same file that the password-change screen wipes; after a wipe, or if
				// the key was never saved, user_id is empty.
				SharedPreferences appPrefs_config = getSharedPreferences(pkd + "_preferences",Activity.MODE_PRIVATE);
				String user_id=appPrefs_config.getString("userid","");
				String convert_your_bank=your_bank.getText().toString();
				String convert_bank_txt_id=bank_txt_id.getText().toString();
				// Input is forwarded as typed, with no validation, so empty fields go through as
				// empty strings.
				String convert_amount=amount.getText().toString();
				String TITLE ="Payment Request sms";	
				
				// The receiving screen gets the values under the keys "title", "userid",
				// "convert_yourbank_name", "convert_bank_txt_id_ref" and "amt".
				Intent sms_intent_recharge =new Intent(Payment_Request_sms.this, Sms_recharing_script.class);
				sms_intent_recharge.putExtra("title", TITLE);
				sms_intent_recharge.putExtra("userid", user_id);
				sms_intent_recharge.putExtra("convert_yourbank_name", convert_your_bank);
				sms_intent_recharge.putExtra("convert_bank_txt_id_ref", convert_bank_txt_id);
				sms_intent_recharge.putExtra("amt", convert_amount);
				
				startActivity(sms_intent_recharge);
				// Runs right after startActivity, so the form is blank if this screen is shown
				// again.
				go_to_back_state();
			}
		});
	}
	private void go_to_back_state() {
		your_bank.setText("");
		bank_txt_id.setText("");
		amount.setText("");
		
	}
	/////////////CODE TO CHANGE BACKGROUND OF MAIN LINEARLAYOUT//////////////////
	@Override
	protected void onResumeFragments() 
	{
		super.onResumeFragments();
		// Called after the fragments resume, when the views found in onCreate already exist.
		change_theme_msg();
	}
	////////////CHANGE BACKGROUND COLOR METHOD IS AS FOLLOW////////////////////////
		private void change_theme_msg() 
		{
			SharedPreferences appPrefs_matcher = getSharedPreferences(pkd+ "_preferences_appstyle",Activity.MODE_PRIVATE);
			// Only the colour name decides the theme; the stored background id is read but not
			// used for any choice.
			seting_bf_id = appPrefs_matcher.getString("app_background_id", "");seting_bg_name = appPrefs_matcher.getString("app_background_color_name", "");
			// An empty name, meaning no theme was saved or the file was wiped, leaves the colours
			// set by the XML layout.
			if(!seting_bg_name.equals(""))
			{
			  // Every branch sets three things: the top layout background, the title text colour,
			  // and the button drawable with its text colour.
			  if(seting_bg_name.equals("Default"))
			  {
					////BY DEFAULT FUNTION
			    fgll_top.setBackgroundColor(Color.parseColor("#D97426"));
			    titlemsg.setTextColor(Color.WHITE);
			    btn.setBackgroundResource(R.drawable.buttonstyle);btn.setTextColor(Color.WHITE);
			  }
			  else if(seting_bg_name.equals("Black"))
			  {
				   fgll_top.setBackgroundColor(Color.BLACK);
				   titlemsg.setTextColor(Color.WHITE);
				   btn.setBackgroundResource(R.drawable.black_ll);btn.setTextColor(Color.WHITE);  
			  }
			  else if(seting_bg_name.equals("White"))
			  {
				   fgll_top.setBackgroundColor(Color.WHITE);
				   titlemsg.setTextColor(Color.BLACK);
				   btn.setBackgroundResource(R.drawable.white_ll);btn.setTextColor(Color.BLACK);  
			  }
			  else if(seting_bg_name.equals("Green"))
			  {
				   fgll_top.setBackgroundColor(Color.parseColor("#0d5f0d"));
				   titlemsg.setTextColor(Color.WHITE);
				   btn.setBackgroundResource(R.drawable.green_ll);btn.setTextColor(Color.WHITE); 
			  }
			  else if(seting_bg_name.equals("Red"))
			  {
				   fgll_top.setBackgroundColor(Color.RED);
				   titlemsg.setTextColor(Color.WHITE);
				   btn.setBackgroundResource(R.drawable.red_ll);btn.setTextColor(Color.WHITE); 
			  }
			  else if(seting_bg_name.equals("Brown"))
			  {
				   fgll_top.setBackgroundColor(Color.parseColor("#A52A2A"));
				   titlemsg.setTextColor(Color.WHITE);
				   btn.setBackgroundResource(R.drawable.brown_ll);btn.setTextColor(Color.WHITE); 
			  }
			  else if(seting_bg_name.equals("Yellow"))
			  {
				   fgll_top.setBackgroundColor(Color.parseColor("#FFFF00"));
				   titlemsg.setTextColor(Color.BLACK);
				   btn.setBackgroundResource(R.drawable.yellow_ll);btn.setTextColor(Color.BLACK); 
			  }
			  else if(seting_bg_name.equals("Sienna"))
			  {
				   fgll_top.setBackgroundColor(Color.parseColor("#A0522D"));
				   titlemsg.setTextColor(Color.WHITE);
				   btn.setBackgroundResource(R.drawable.sienna_ll);btn.setTextColor(Color.WHITE); 
			  }
			  else if(seting_bg_name.equals("Pink"))
			  {
				   fgll_top.setBackgroundColor(Color.parseColor("#FF0198"));
				   titlemsg.setTextColor(Color.WHITE);
				   btn.setBackgroundResource(R.drawable.pnk_ll);btn.setTextColor(Color.WHITE); 
			  }
			  else if(seting_bg_name.equals("Purple"))
			  {
				   fgll_top.setBackgroundColor(Color.parseColor("#7E0B80"));
				   titlemsg.setTextColor(Color.WHITE);
				   btn.setBackgroundResource(R.drawable.purple_ll);btn.setTextColor(Color.WHITE); 
			  }
			  else if(seting_bg_name.equals("Orange"))
			  {
				   fgll_top.setBackgroundColor(Color.parseColor("#ECAB05"));
				   titlemsg.setTextColor(Color.WHITE);
				   btn.setBackgroundResource(R.drawable.orange_ll);btn.setTextColor(Color.WHITE); 
			  }
			  else if(seting_bg_name.equals("BurlyWood"))
			  {
				   fgll_top.setBackgroundColor(Color.parseColor("#DEB887"));
				   titlemsg.setTextColor(Color.WHITE);
				   btn.setBackgroundResource(R.drawable.brow_ll);btn.setTextColor(Color.WHITE); 
			  }
			  else if(seting_bg_name.equals("DarkGoldenRod"))
			  {
				   fgll_top.setBackgroundColor(Color.parseColor("#B8860B"));
				   titlemsg.setTextColor(Color.WHITE);
				   btn.setBackgroundResource(R.drawable.darkgoldennrod_ll);btn.setTextColor(Color.WHITE); 
			  }
			  else if(seting_bg_name.equals("DarkSlateGray"))
			  {
				   fgll_top.setBackgroundColor(Color.parseColor("#2F4F4F"));
				   titlemsg.setTextColor(Color.WHITE);
				   btn.setBackgroundResource(R.drawable.darkslategray_ll);btn.setTextColor(Color.WHITE); 
			  }
			  else
			  {
				   fgll_top.setBackgroundColor(Color.parseColor("#D97426"));
				   titlemsg.setTextColor(Color.WHITE);
				   btn.setBackgroundResource(R.drawable.buttonstyle);btn.setTextColor(Color.WHITE);  
			  }
			}
		}
	
	@Override
	protected void onStart() {
	    super.onStart();		    
	    // Analytics start and stop calls are paired with onStart and onStop.
	    EasyTracker.getInstance(this).activityStart(this);
	}
	 @Override
	 public void onStop() {
	     super.onStop();		    
	     EasyTracker.getInstance(this).activityStop(this);
	  }

	  @Override
		protected void onPause() {
			super.onPause();
			// Finishing on pause means this screen is never resumed. Starting Sms_recharing_script
			// ends it, so back from there skips this form.
			finish();
		}
		@Override
		protected void onDestroy() {
			super.onDestroy();
			finish();
		}
}
