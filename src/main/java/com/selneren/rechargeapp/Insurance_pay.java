/*
 * Collects an insurance premium payment (agency, policy number typed twice, date of birth and
 * amount) and passes it to the next screen once every field passes validation. onCreate builds the
 * screen, adds a banner ad, reads the user's transition style and picks one of two click handlers
 * for the send button from the stored "service_type". "GPRS" forwards stored credentials and a
 * numeric agency code to Insurance_payment; any other value forwards the user id and a
 * three-letter code to Sms_recharing_script. Both handlers run the same ordered checks, show a
 * one-button dialog on the first failure, and format the date as dd-MM-yyyy. onResumeFragments
 * recolours the header and button from the stored background name on each resume, and a back press
 * asks for confirmation before closing.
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
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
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

/**
 * Its fields are shared between onCreate, the two send handlers and the theme method; the String
 * fields are refilled on each send press rather than carried between presses.
 */
public class Insurance_pay extends FragmentActivity {

	/**
	 * Header layout recoloured by change_theme_msg; it is looked up in onCreate, which runs before
	 * onResumeFragments dereferences it.
	 */
	LinearLayout fgll_top;
	//Declration Store shared preferences value String and Set value in text
	String cust_id,pass_word,convert_oprator_name,convert_policy_number,convert_confirm_policy_number,convert_amount,convert_date;
	
	// declaration Constent variable
	public static String pkd;
	/**
	 * Agency code sent with the payment, set only inside the send handlers: "48" or "49" in the
	 * GPRS branch, "IIC" or "ITA" otherwise, depending on which agency name the spinner shows.
	 */
	String opt_code;
	Button btn_send; 
	TextView  titlemsg;
	//Declaration of set animation between Acitvity 
	String animation_name;
	// Declaration of the selected background settings
	String seting_bf_id,seting_bg_name;
	/**
	 * The confirm field must equal policy_number exactly, case and spaces included, because the
	 * handlers compare them with String.equals before accepting the form.
	 */
	EditText policy_number,confirm_policy_number,amount;
	Spinner insurance_oprator;
	/**
	 * animation_value only copies animation_name in onCreate; every transition choice in this
	 * class reads animation_name.
	 */
	String animation_value="";	ImageView img;
	// Declaration of the operator list adapter
	ArrayAdapter<String> adapter;
	/**
	 * Banner ad built in code rather than in the layout; the lifecycle methods at the end pause,
	 * resume and destroy it in step with the activity.
	 */
	private AdView mAdView;
	
	// for date of birth
	private DatePicker dp;
	/**
	 * Zero-padded day and month text, rebuilt on each accepted send; as fields they keep the last
	 * values between presses.
	 */
	String conv_date,covt_month;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);      
        
        // The layout must be set before any findViewById call below, or those lookups find
        // nothing.
        setContentView(R.layout.insurance);
        // ads Code 
        // Create the adView
        mAdView = new AdView(this);
        // The ad unit id and size are set before the view is added and before loadAd is called.
        mAdView.setAdUnitId(this.getResources().getString(R.string.ad_unit_id));
        mAdView.setAdSize(AdSize.BANNER);
        
		// The ad is attached to the root RelativeLayout, full width and only as tall as its
		// content.
		RelativeLayout layout = (RelativeLayout)findViewById(R.id.mainLayout);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
		RelativeLayout.LayoutParams.MATCH_PARENT,
		RelativeLayout.LayoutParams.WRAP_CONTENT);
		layout.addView(mAdView, params);
		
		// The load is requested whatever the network state; the check below only decides
		// visibility.
		mAdView.loadAd(new AdRequest.Builder().build());
		// Internet connection
        ConnectivityManager cm_one_new = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni_one_new = cm_one_new.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, and GONE then removes the
        // ad's space from the layout. The state is checked only here, so a connection made later
        // does not show the ad until the activity is created again.
        if (ni_one_new == null) {
        	mAdView.setVisibility(View.GONE);
        }
        else
        {
        	mAdView.setVisibility(View.VISIBLE);
        }
        
        // The package name prefixes both preference files read in this class ("_preferences" and
        // "_preferences_appstyle"). The field is static, so it is shared by every instance.
        pkd =this.getApplicationContext().getPackageName();
      // Get the animation name by userselected
    	SharedPreferences appPrefs_matcher = getSharedPreferences( pkd+"_preferences_appstyle", MODE_PRIVATE); 
    	// get integer id 
    	String xxvx_valuse_place1=appPrefs_matcher.getString("animation_id", ""); 
    	// Get the anmation item
    	String not_matche_animation=appPrefs_matcher.getString("animation_type", ""); 
    	// An empty or unrecognised style matches none of the overridePendingTransition branches
    	// below, so the system's default transition is used.
    	animation_name=not_matche_animation;
        animation_value=animation_name;
        
        fgll_top=(LinearLayout)findViewById(R.id.ll_layout);

        titlemsg =(TextView)findViewById(R.id.textView1);
        img=(ImageView)findViewById(R.id.imageView1);
        
        insurance_oprator =(Spinner)findViewById(R.id.spinner1);
        policy_number=(EditText)findViewById(R.id.editText1);
        confirm_policy_number =(EditText)findViewById(R.id.editText2);
        dp=(DatePicker)findViewById(R.id.datePicker1);
        amount=(EditText)findViewById(R.id.editText3);
        btn_send=(Button)findViewById(R.id.button1);
        // use for acess methods and resources in sub_fragment.java class
        Sub_fragment sub_fragment;
        // The cast assumes fragment1 in the layout holds a Sub_fragment; any other type would
        // throw ClassCastException here.
        sub_fragment=(Sub_fragment)getSupportFragmentManager().findFragmentById(R.id.fragment1);
        
        img.setImageResource(R.drawable.insurance);
        
		Animation cashani;
		// The mobileanimation resource is loaded and started on the header icon as soon as the
		// screen is created.
		cashani=AnimationUtils.loadAnimation(this, R.anim.mobileanimation);
		img.startAnimation(cashani);
        
        // set the title text
        titlemsg.setText("Insurance Premium");
        
    	// set the adapter value
		adapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,this.getResources().getStringArray(R.array.insurance_op_name));
		// The open drop-down uses a separate row layout from the closed spinner.
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		insurance_oprator.setAdapter(adapter);
        
        // get service name for matche pos code
		SharedPreferences appPrefs1 = getSharedPreferences(pkd+"_preferences",MODE_PRIVATE);
		// Read once here, so the handler chosen below stays fixed for this activity's life; a
		// change to service_type takes effect only when the screen is created again.
		String service_name=appPrefs1.getString("service_type", "");
        
        // get selected Button value 
        if(service_name.equals("GPRS"))
        {
        	  // GPRS path: validates, then opens Insurance_payment with credentials and form data,
        	  // clears the form and applies the chosen transition.
        	  btn_send.setOnClickListener(new View.OnClickListener() {
				// The credentials are read from preferences on each press, so values saved after
				// the screen opened are still used.
				@Override
                  public void onClick(View arg0) {
                  	// get value share_preferance name
                     	  SharedPreferences appPrefs = getSharedPreferences(pkd+"_preferences",MODE_PRIVATE);
                  		 // get the user name password from shared preferences
                  			cust_id=appPrefs.getString("Customer_id", "");
                  			// A missing key gives an empty string, which is passed on unchanged in
                  			// the intent.
                  			pass_word=appPrefs.getString("password", "");
                  	// get selected operator name 
                  			convert_oprator_name=insurance_oprator.getSelectedItem().toString();
                  	// matcher oprator pos code id
                  	if(convert_oprator_name.equalsIgnoreCase("ICICI Prudential Life Insurance"))
                  	{
                  		// The agency is matched by display name, ignoring case, against the
                  		// spinner's current text.
                  		opt_code="48";
                  	}
                  	else if(convert_oprator_name.equalsIgnoreCase("Tata AIA Life Insurance"))
                  	{
                  		opt_code="49";
                  	}
                  	
                  	// Get the Policy Number 
                  	convert_policy_number=policy_number.getText().toString();
                  	// Get the confirm Policy number
                  	convert_confirm_policy_number=confirm_policy_number.getText().toString();
                  	// Get the Amount
                  	convert_amount=amount.getText().toString();
                  	
                  	// Error handling
                  	if(convert_oprator_name.equalsIgnoreCase("Select Agency"))
                  	{
                  		// Only the first failing check shows a dialog, in this order: agency
                  		// placeholder, empty policy, empty confirmation, mismatch, empty amount,
                  		// amount below 10. The form is sent only when all of them pass.
                  		select_oprator();
                  	}
                  	else if(convert_policy_number.equals(""))
                  	{
                  		empty_policy_number();
                  	}
                  	else if(convert_confirm_policy_number.equals(""))
                  	{
                  		empty_confirm_policy_number();
                  	}
                  	else if(!convert_policy_number.equals(convert_confirm_policy_number))
                  	{
                  		// Both fields are already known to be non-empty here, so this catches
                  		// typed differences such as "A12" against "a12".
                  		policy_number_not_match();
                  	}
                  	else if(convert_amount.equals(""))
                  	{
                  		empty_amount();
                  	}
                  	else if(amount_too_low(amount.getText().toString()))
                  	{
                  		// amount_too_low rejects anything that is not an integer of at least 10:
                  		// "10" passes, while "9", "abc" and "12.5" all show the limit dialog.
                  		amount_limit_error();
                  	}
                  	else
                  	{
              		 //get day_of_month,month,and year
              		 int dd=dp.getDayOfMonth();
              		 //get date from month
              		  int mm=1 + dp.getMonth();
              		 //get the year value
              		  int yy=dp.getYear();
              		  
              		 //Convert integer to string
              		  String days=Integer.toString(dd);
              		  // DatePicker months are zero-based, hence the +1 above. For 5 March 1990 the
              		  // picker gives day 5, month 2 and year 1990, so mm is 3.
              		  String months=Integer.toString(mm);
              		  String yeasr=Integer.toString(yy);
              		 
              		 // Pads single-digit days: 5 becomes "05", and 12 stays "12".
              		 if (Integer.parseInt(days)<=9)
              		 {
              			conv_date="0"+days; 
              		 }
              		 else 
              		 {
              			conv_date=days;
              		 }
              		 
                  	// Same padding for the month: 3 becomes "03", and 11 stays "11".
                  	if (Integer.parseInt(months)<=9)
             		 {
                  		covt_month="0"+months; 
             		 }
             		 else 
             		 {
             			covt_month=months;
             		 }
              		  
                  	
                  		// Day-month-year with dashes; the 5 March 1990 example yields
                  		// "05-03-1990".
                  		String dob_date=conv_date+"-"+covt_month+"-"+yeasr;
                     	// send the recharge name 
                     	  String recharge_name="Insurance Payment";
                      // Go to paycash payment
                     	Intent go_to=new  Intent(Insurance_pay.this,Insurance_payment.class);
                     	// Stor Slected Recharge Name
                     	go_to.putExtra("recharge_name", recharge_name); //put Recharge name
                      // Store Customer id
                     	go_to.putExtra("customer_id", cust_id);// put Customer_id value
                      // Store Password
                     	go_to.putExtra("password", pass_word); // put password value
                     // Store Selected Operator pos code
                     	go_to.putExtra("agency_code",opt_code); // put operator pos code
                     	// Store operator name
                     	go_to.putExtra("agency_name",convert_oprator_name); // put operator
                     	// Store confirm policy number 
                     	go_to.putExtra("policy_number", convert_confirm_policy_number); //put Policy number
                     	// Store selected date of birth
                     	go_to.putExtra("datofbirth", dob_date); //put date of birth
                     	
                     	// Store Amount
                     	go_to.putExtra("amount", convert_amount);// put amount value
                      // The policy_number extra carries the confirmation value, which the mismatch
                      // check has already proved equal to the first field.
                      startActivity(go_to);
                  
                      // clear the form
                      go_to_back_state();
                      // Start  The newxt activity according by animation 
                      if(animation_name.equalsIgnoreCase("Default"))
                      {
                    	  // overridePendingTransition is called just after startActivity so it
                    	  // applies to this switch. "Default" and "Left To Right" share
                    	  // left_to_right, and a 0 exit resource leaves the outgoing screen
                    	  // unanimated.
                    	  overridePendingTransition(R.anim.left_to_right, 0);	  
                      }
                      else if(animation_name.equalsIgnoreCase("3D Flip"))
                      {
                    	  overridePendingTransition(R.anim.flip_3danimation, 0); 
                      }
                      else if(animation_name.equalsIgnoreCase("Left To Right"))
                      {
                    	  overridePendingTransition(R.anim.left_to_right, 0);  
                      }
                      else if(animation_name.equalsIgnoreCase("Right To Left"))
                      {
                          overridePendingTransition(R.anim.roatet_icon, 0); 
                      }
                      else if(animation_name.equalsIgnoreCase("Top To Bottom"))
                      {
                    	  // "Top To Bottom" and "Bottom To Up" both use slide_out_up.
                    	  overridePendingTransition(R.anim.slide_out_up, 0);
                      }
                      else if(animation_name.equalsIgnoreCase("Bottom To Up"))
                      {
                    	  overridePendingTransition(R.anim.slide_out_up, 0);
                      }
                      else if(animation_name.equalsIgnoreCase("Combo"))
                      {
                    	  // Combo is the only style that also animates the outgoing screen.
                    	  overridePendingTransition(R.anim.combo, R.anim.combo);
                      }
                      else if(animation_name.equalsIgnoreCase("No Animation"))
                      {
                    	  // Passing 0 for both resources turns the transition animation off.
                    	  overridePendingTransition(0, 0); 
                      }      
                  	}
                  }
             });
        }
        // go to display Sms Recharge Script
        else
        {
        	// Non-GPRS path: it sends only the user id and uses the three-letter agency codes.
        	// This branch neither clears the form nor sets a transition after starting the next
        	// screen.
        	btn_send.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                  // get value share_preferance name
                     	  SharedPreferences appPrefs = getSharedPreferences(pkd+"_preferences",MODE_PRIVATE);
                  	// get the user id
                  		String user_id=appPrefs.getString("userid", "");
                  	// get selected operator name 
                  		convert_oprator_name=insurance_oprator.getSelectedItem().toString();
                  	// matcher oprator pos code id
                  	if(convert_oprator_name.equalsIgnoreCase("ICICI Prudential Life Insurance"))
                  	{
                  		// Three-letter codes replace the numeric ones used by the GPRS branch for
                  		// the same two agencies.
                  		opt_code="IIC";
                  	}
                  	else if(convert_oprator_name.equalsIgnoreCase("Tata AIA Life Insurance"))
                  	{
                  		opt_code="ITA";
                  	}
                  	
                  	// Get the Policy Number 
                  	convert_policy_number=policy_number.getText().toString();
                  	// Get the confirm Policy number
                  	convert_confirm_policy_number=confirm_policy_number.getText().toString();
                  	// Get the Amount
                  	convert_amount=amount.getText().toString();
                  	
                  	// Error handling
                  	if(convert_oprator_name.equalsIgnoreCase("Select Agency"))
                  	{
                  		// Same validation order and dialogs as the GPRS handler.
                  		select_oprator();
                  	}
                  	else if(convert_policy_number.equals(""))
                  	{
                  		empty_policy_number();
                  	}
                  	else if(convert_confirm_policy_number.equals(""))
                  	{
                  		empty_confirm_policy_number();
                  	}
                  	else if(!convert_policy_number.equals(convert_confirm_policy_number))
                  	{
                  		policy_number_not_match();
                  	}
                  	else if(convert_amount.equals(""))
                  	{
                  		empty_amount();
                  	}
                  	else if(amount_too_low(amount.getText().toString()))
                  	{
                  		// The same integer-at-least-10 rule applies, via amount_too_low.
                  		amount_limit_error();
                  	}
                  	else
                  	{
              		 //get day_of_month,month,and year
              		 int dd=dp.getDayOfMonth();
              		 //get date from month
              		  int mm=1 + dp.getMonth();
              		 //get the year value
              		  int yy=dp.getYear();
              		  
              		 //Convert integer to string
              		  String days=Integer.toString(dd);
              		  String months=Integer.toString(mm);
              		  String yeasr=Integer.toString(yy);
              		 
              		 // Same zero padding as the GPRS branch: 7 becomes "07".
              		 if (Integer.parseInt(days)<=9)
              		 {
              			conv_date="0"+days; 
              		 }
              		 else 
              		 {
              			conv_date=days;
              		 }
              		 
                  	// Month 9 (October's picker value of 9 plus 1 gives 10) stays "10"; month 9
                  	// itself becomes "09".
                  	if (Integer.parseInt(months)<=9)
             		 {
                  		covt_month="0"+months; 
             		 }
             		 else 
             		 {
             			covt_month=months;
             		 }
              		  
                  	
                  		// Same dd-MM-yyyy result as the GPRS branch, e.g. "05-03-1990".
                  		String dob_date=conv_date+"-"+covt_month+"-"+yeasr;
                  		
                  	// get Title
                  		String TITLE="Insurans payment";
                  		// go for sms script
                     	    Intent sms_intent_recharge=new Intent(Insurance_pay.this,Sms_recharing_script.class);
                     	// put the heading name
                     	    sms_intent_recharge.putExtra("title", TITLE);
                     	// put userid name
                     	    sms_intent_recharge.putExtra("userid", user_id);
                     	// put policy number 
                     	    sms_intent_recharge.putExtra("policynumber", convert_policy_number);
                     	// put operator code
                     	    sms_intent_recharge.putExtra("oprtr", opt_code);
                     	 // put amount 
                     	    sms_intent_recharge.putExtra("amt",convert_amount);
                    	 // put date of birth 
                     	    sms_intent_recharge.putExtra("date_of_birth",dob_date);
                  	// Statr new activity
                  		startActivity(sms_intent_recharge);
                  		}
                  }   
             });
        }
    }
    /**
     * Shown when the spinner still reads "Select Agency". Like the other empty-field dialogs it is
     * not cancelable, so only its button closes it.
     */
    private void select_oprator()
    {
    	AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
		builder1.setTitle("Select Operator");
		builder1.setMessage("Please Select one Operator");
		builder1.setCancelable(false);
		// The button only dismisses the dialog, leaving the form as typed so the user can correct
		// it.
		builder1.setPositiveButton("Yes",new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int id) {
			dialog.cancel();
		}
		});
		 
		AlertDialog alert11 = builder1.create();
		alert11.show();	
    }
    /**
     * Shown when the first policy field is empty; the same non-cancelable, one-button pattern is
     * used.
     */
    private void empty_policy_number()
    {
    	AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
		builder1.setTitle("Empty Policy Number");
		builder1.setMessage("Please Enter Your Policy Number");
		builder1.setCancelable(false);
		builder1.setPositiveButton("Yes",new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int id) {
			dialog.cancel();
		}
		});
		 
		AlertDialog alert11 = builder1.create();
		alert11.show();	
    }
    /**
     * Shown when the confirmation field is empty while the first field has text.
     */
    private void empty_confirm_policy_number()
    {
    	AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
		builder1.setTitle("Empty Confirm Policy Number");
		builder1.setMessage("Please Confirm Your Policy Number");
		builder1.setCancelable(false);
		builder1.setPositiveButton("Yes",new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int id) {
			dialog.cancel();
		}
		});
		 
		AlertDialog alert11 = builder1.create();
		alert11.show();	
    }
    /**
     * Shown when both policy fields have text but differ.
     */
    private void policy_number_not_match()
    {
    	AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
		builder1.setTitle("Policy Number not Match");
		builder1.setMessage("Please Enter Correct  Policy Number");
		builder1.setCancelable(false);
		builder1.setPositiveButton("Yes",new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int id) {
			dialog.cancel();
		}
		});
		 
		AlertDialog alert11 = builder1.create();
		alert11.show();	
    }
    /**
     * Shown when the amount field is empty, before any numeric check runs.
     */
    private void empty_amount()
    {
    	AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
		builder1.setTitle("Empty Amount");
		builder1.setMessage("Please Enter Your Amount");
		builder1.setCancelable(false);
		builder1.setPositiveButton("Yes",new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int id) {
			dialog.cancel();
		}
		});
		 
		AlertDialog alert11 = builder1.create();
		alert11.show();	
    }
    /**
     * Unlike the other validation dialogs, this one is cancelable, so back or a touch outside it
     * also dismisses it.
     */
    private void amount_limit_error()
    {
    	 	AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
    		builder1.setTitle("Low Amount Error");
    		builder1.setCancelable(true);
    		builder1.setMessage("Please Increase   Your Amount Minimum 10 Rs");
    		builder1.setCancelable(true);
    		builder1.setPositiveButton("Ok",new DialogInterface.OnClickListener() {
    		public void onClick(DialogInterface dialog, int id) {
    			dialog.cancel();
    			}
    		});
    		AlertDialog alert11 = builder1.create();
    		alert11.show();
    }  
	
	/**
	 * Returns true when the text is not an integer of at least 10, so one call covers both bad
	 * format and a low amount.
	 */
	private boolean amount_too_low(String value)
	{
		try {
			// The whole string must parse: negatives and 0 through 9 count as too low, and 10 is
			// the smallest value accepted.
			return Integer.parseInt(value)<=9;
		} catch (NumberFormatException e) {
			// Decimals such as "10.5", letters, and integers beyond int range all throw here and
			// count as too low.
			return true;
		}
	}

	/**
	 * Called only in the GPRS branch after the next screen starts. It empties the three text
	 * fields and leaves the date picker as it was.
	 */
	private void go_to_back_state()
	{
		// Setting the same adapter again resets the spinner's selection to its first entry.
		insurance_oprator.setAdapter(adapter);
		policy_number.setText("");
		confirm_policy_number.setText("");
		amount.setText("");
	}
	/**
	 * The back key opens the confirmation dialog instead of closing the screen directly. This
	 * method returns false for every key, back included.
	 */
	public boolean onKeyDown(int keycode, KeyEvent event) {
	    if (keycode == KeyEvent.KEYCODE_BACK) {
	    		close_app_alert();
	    }
	    return false;

	}
	
	/**
	 * Closing happens only through the Yes button, and the dialog is not cancelable, so back or an
	 * outside touch will not dismiss it.
	 */
	private void close_app_alert()
	{
		AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
		builder1.setTitle("Close Insurance Premium");
		builder1.setMessage("Are You Sure ?");
		builder1.setCancelable(false);
		builder1.setPositiveButton("Yes",new DialogInterface.OnClickListener(){
			public void onClick(DialogInterface dialog, int id){
				dialog.cancel();
				// finish runs first, and overridePendingTransition then sets the animation for the
				// closing transition, using the same style mapping as the send path.
				Insurance_pay.this.finish();
				// Close the activity according by animation 
                if(animation_name.equalsIgnoreCase("Default"))
                {
                	  overridePendingTransition(R.anim.left_to_right, 0);	  
                }
                else if(animation_name.equalsIgnoreCase("3D Flip"))
                {
                	  overridePendingTransition(R.anim.flip_3danimation, 0); 
                }
                else if(animation_name.equalsIgnoreCase("Left To Right"))
                {
                	  overridePendingTransition(R.anim.left_to_right, 0);  
                }
                else if(animation_name.equalsIgnoreCase("Right To Left"))
                {
                    overridePendingTransition(R.anim.roatet_icon, 0); 
                }
                else if(animation_name.equalsIgnoreCase("Top To Bottom"))
                {
                	  overridePendingTransition(R.anim.slide_out_up, 0);
                }
                else if(animation_name.equalsIgnoreCase("Bottom To Up"))
                {
                	  overridePendingTransition(R.anim.slide_out_up, 0);
                }
                else if(animation_name.equalsIgnoreCase("Combo"))
                {
                	  overridePendingTransition(R.anim.combo, R.anim.combo);
                }
                else if(animation_name.equalsIgnoreCase("No Animation"))
                {
                	  overridePendingTransition(0, 0); 
                }
			}
		});
		// No only dismisses the dialog and keeps the screen open.
		builder1.setNegativeButton("No",new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int id) {
			dialog.cancel();
		}
		});	 
		AlertDialog alert11 = builder1.create();
		alert11.show();	
	}
	/**
	 * Runs on each resume once fragments have resumed, so a background chosen on another screen is
	 * applied when the user returns.
	 */
	@Override
	 protected void onResumeFragments() {
	  super.onResumeFragments();
	  change_theme_msg();
	 }
	/**
	 * Applies the stored background name to the header, title text and send button.
	 */
	private void change_theme_msg()
	{
		// get the share values from the shared preferens 
			SharedPreferences appPrefs_matcher = getSharedPreferences(pkd+"_preferences_appstyle", MODE_PRIVATE);
		// get the stored background id
			seting_bf_id=appPrefs_matcher.getString("app_background_id", "");
		// get the stored background name
			seting_bg_name=appPrefs_matcher.getString("app_background_color_name", "");
				
		// Set The Background Color To Top Linear Layout
			if(!seting_bg_name.equals(""))
			{
				// Reached only with a non-empty name; with an empty stored name nothing is changed
				// and the layout's own colours stay.
				if(seting_bg_name.equals("Default"))
				{
					// The same orange and button style also serve as the fallback in the final
					// else.
					fgll_top.setBackgroundColor(Color.parseColor("#D97426"));  // Default Color 
					titlemsg.setTextColor(Color.WHITE);  // Default Color 
					btn_send.setBackgroundResource(R.drawable.buttonstyle); 
					btn_send.setTextColor(Color.WHITE); 
				}
				else if(seting_bg_name.equals("Black"))
				{
					fgll_top.setBackgroundColor(Color.BLACK);
					titlemsg.setTextColor(Color.WHITE);
					btn_send.setBackgroundResource(R.drawable.black_ll); 
					btn_send.setTextColor(Color.WHITE); 
				}	    
				else if(seting_bg_name.equals("White"))
				{
					// White and Yellow are the only backgrounds that switch the title and button
					// text to black.
					fgll_top.setBackgroundColor(Color.WHITE);
					titlemsg.setTextColor(Color.BLACK);
					btn_send.setBackgroundResource(R.drawable.white_ll); 
					btn_send.setTextColor(Color.BLACK); 
				}	    
				else if(seting_bg_name.equals("Green"))
				{
					fgll_top.setBackgroundColor(Color.parseColor("#0d5f0d"));
					titlemsg.setTextColor(Color.WHITE);
					btn_send.setBackgroundResource(R.drawable.green_ll); 
					btn_send.setTextColor(Color.WHITE); 
				}
				else if(seting_bg_name.equals("Red"))
				{
					fgll_top.setBackgroundColor(Color.RED);
					titlemsg.setTextColor(Color.WHITE);
					btn_send.setBackgroundResource(R.drawable.red_ll); 
					btn_send.setTextColor(Color.WHITE); 
				}    
				else if(seting_bg_name.equals("Brown"))
				{
					fgll_top.setBackgroundColor(Color.parseColor("#A52A2A"));
					titlemsg.setTextColor(Color.WHITE);
					btn_send.setBackgroundResource(R.drawable.brown_ll); 
					btn_send.setTextColor(Color.WHITE); 
				}    
				else if(seting_bg_name.equals("Yellow"))
				{
					fgll_top.setBackgroundColor(Color.parseColor("#FFFF00"));
					titlemsg.setTextColor(Color.BLACK);
					btn_send .setBackgroundResource(R.drawable.yellow_ll); 
					btn_send.setTextColor(Color.BLACK); 
				} 
				else if(seting_bg_name.equals("Sienna"))
				{
					fgll_top.setBackgroundColor(Color.parseColor("#A0522D"));
					titlemsg.setTextColor(Color.WHITE);
					btn_send.setBackgroundResource(R.drawable.sienna_ll); 
					btn_send.setTextColor(Color.WHITE); 
				} 
				else if(seting_bg_name.equals("Pink"))
				{
					fgll_top.setBackgroundColor(Color.parseColor("#FF0198"));
					titlemsg.setTextColor(Color.WHITE);
					btn_send.setBackgroundResource(R.drawable.pnk_ll); 
					btn_send.setTextColor(Color.WHITE); 
				} 
				else if(seting_bg_name.equals("Purple"))
				{
					fgll_top.setBackgroundColor(Color.parseColor("#7E0B80"));
					titlemsg.setTextColor(Color.WHITE);
					btn_send.setBackgroundResource(R.drawable.purple_ll); 
					btn_send.setTextColor(Color.WHITE); 
				} 
				else if(seting_bg_name.equals("Orange"))
				{
					fgll_top.setBackgroundColor(Color.parseColor("#ECAB05"));
					titlemsg.setTextColor(Color.WHITE);
					btn_send.setBackgroundResource(R.drawable.orange_ll); 
					btn_send.setTextColor(Color.WHITE); 
				} 
				else if(seting_bg_name.equals("BurlyWood"))
				{
					fgll_top.setBackgroundColor(Color.parseColor("#DEB887"));
					titlemsg.setTextColor(Color.WHITE);
					btn_send.setBackgroundResource(R.drawable.brow_ll); 
					btn_send.setTextColor(Color.WHITE); 
				} 
				else if(seting_bg_name.equals("DarkGoldenRod"))
				{
					fgll_top.setBackgroundColor(Color.parseColor("#B8860B"));
					titlemsg.setTextColor(Color.WHITE);
					btn_send.setBackgroundResource(R.drawable.darkgoldennrod_ll); 
					btn_send.setTextColor(Color.WHITE); 
				} 
				else if(seting_bg_name.equals("DarkSlateGray"))
				{
					fgll_top.setBackgroundColor(Color.parseColor("#2F4F4F"));
					titlemsg.setTextColor(Color.WHITE);
					btn_send.setBackgroundResource(R.drawable.darkslategray_ll); 
					btn_send.setTextColor(Color.WHITE); 
				} 
				else{
					// Any non-empty name not listed above falls back to the Default colours.
					fgll_top.setBackgroundColor(Color.parseColor("#D97426"));  // Default Color 
					titlemsg.setTextColor(Color.WHITE);  // Default Color 
					btn_send.setBackgroundResource(R.drawable.buttonstyle); 
					btn_send.setTextColor(Color.WHITE); 
					}
         }
	}
	@Override
	protected void onStart() {
		super.onStart();
		// Analytics tracking starts here and is paired with activityStop in onStop.
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	
	}
	@Override
	protected void onPause() {
	    // The ad is paused before super.onPause and resumed after super.onResume, so it runs only
	    // while the screen is in the foreground.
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
	    // The ad view is destroyed before the activity, so it does not outlive the screen.
	    mAdView.destroy();
	    super.onDestroy();
	    finish();
	}
}
