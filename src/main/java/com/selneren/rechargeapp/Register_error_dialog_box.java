/*
 * Shows the outcome of a registration. It takes a status title and an array of server message
 * strings from the Intent, colours the header red for "Error" and green for "Success", and leaves
 * the default colours for any other status. Three message lines start hidden, and each one is
 * shown only when its exact server string appears in the array. The success message reuses the
 * mobile-number line.
 */
package com.selneren.rechargeapp;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

public class Register_error_dialog_box extends Activity{
	LinearLayout lls;
	String GET_STS;
	TextView ttl,GET_USERNAME_ERROR,GET_EMAIL_ERROR,GET_MOBILE_NUMBER;
Button btns;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.register_error_box);
		lls=(LinearLayout) findViewById(R.id.er_ll);
		

		GET_STS=getIntent().getExtras().getString("full_name_error_title");

	ttl=(TextView) findViewById(R.id.ttls_reg);
	btns=(Button) findViewById(R.id.button1);
	GET_USERNAME_ERROR=(TextView) findViewById(R.id.user_ttl);
	GET_MOBILE_NUMBER=(TextView) findViewById(R.id.mobile_er);
	GET_EMAIL_ERROR=(TextView) findViewById(R.id.email_er);
	
	
	GET_USERNAME_ERROR.setVisibility(View.GONE);
	GET_EMAIL_ERROR.setVisibility(View.GONE);
	GET_MOBILE_NUMBER.setVisibility(View.GONE);
	 
	// The status comparison ignores case, so "error" and "ERROR" both select the red header.
	if (GET_STS.equalsIgnoreCase("Error")) {
		ttl.setText("Registration Error");	
		lls.setBackgroundColor(Color.parseColor("#E40204"));
	}else if (GET_STS.equalsIgnoreCase("Success")) {
		ttl.setText("Registration Success");
		lls.setBackgroundColor(Color.parseColor("#00F31C"));
		
		// On success the mobile line is made larger and black because it will carry the success
		// message set further down.
		GET_MOBILE_NUMBER.setTextSize(18);
		GET_MOBILE_NUMBER.setTextColor(Color.BLACK);
	} 
	
	
	btns.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			finish();
			overridePendingTransition(0, R.anim.push_up_out);
		}
	});

	
	
	String[] full_name_error_message=getIntent().getExtras().getStringArray("full_name_error_message");
	
	
	// contains() compares whole strings exactly and with case, so the server text must match these
	// literals character for character.
	List<String> listString =Arrays.asList(full_name_error_message);
	 if (listString.contains("Username already in use with some other user")) {
		GET_USERNAME_ERROR.setText("This Username is already Exist");
		 GET_USERNAME_ERROR.setVisibility(View.VISIBLE);
	 }
	 
	 
	 if (listString.contains("Mobile number already in use")) {
		GET_MOBILE_NUMBER.setText("This Mobile number is already Register by another user");
		 GET_MOBILE_NUMBER.setVisibility(View.VISIBLE);
	 }
	 
	 if (listString.contains("email already in use with other user")) {
		GET_EMAIL_ERROR.setText("This Email id is already Exist ");
		 GET_EMAIL_ERROR.setVisibility(View.VISIBLE);
	 }
	 
		 // This check runs after the mobile check, so if both messages are present the success
		 // text replaces the "already Register" text on the shared line.
		 if (listString.contains("User Registered Successfully")) {
			GET_MOBILE_NUMBER.setText("User Registered Successfully");
			 GET_USERNAME_ERROR.setVisibility(listString.contains("Username already in use with some other user") ? View.VISIBLE : View.GONE);
				
			 GET_MOBILE_NUMBER.setVisibility(View.VISIBLE);
			
		 }	
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning false without calling super skips Activity's default key handling, including
		// for the back key, which leaves the button as the way to close the screen.
		return false;
	}
}
