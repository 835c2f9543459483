/*
 * Runs a registration screen that collects a full name, username, password, mobile number and
 * email, marks each field with a right-hand status icon as the user types, and sends the values to
 * a server with an HTTP GET. A click on the button checks the fields in a fixed order and opens
 * Alert_dialog_box_updated with the message for the first failure. Once every check passes,
 * registration builds the query URL and a LongOperation task fetches and parses the JSON reply off
 * the UI thread. The task stores the reply in activity fields, and onPostExecute reads them to
 * choose a result dialog, clearing the form on success. onStart shows a notice about spaces in the
 * password and email fields.
 */
package com.selneren.rechargeapp;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.regex.Pattern;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class New_register_special extends Activity {
	
	
	
	/**
	 * Declared before convert_url, so it already exists when convert_url's initializer reads
	 * new_special_register_file_gen; field initializers run in textual order, and swapping the two
	 * would throw a NullPointerException during construction.
	 */
	Web_urls_all org_url=new Web_urls_all();
	EditText full_name,user_name,password,mobile_number,email;
	
	/**
	 * Full request URL, rebuilt by registration on each submit.
	 */
	String serverURL;
	/**
	 * Snapshots of the field texts taken in onClick just before registration runs; registration
	 * reads the password, mobile and email values from these fields.
	 */
	String CONVERT_FIRSTNAME;
	String CONVERT_USERNAME;
	String CONVERT_PASS;
	String CONVERT_CONFIRM_PASS;
	String CONVERT_MOBILE_NUMBER;
	String CONVERT_EMAIL;
	Button btn;
	
	String convert_url=org_url.new_special_register_file_gen;
	
	public final Pattern EMAIL_ADDRESS_PATTERN = Pattern.compile(
		        "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}" +
		        "\\@" +
		        "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" +
		        "(" +
		        "\\." +
		        "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}" +
		        ")+"
		    );
	
	
	/**
	 * Written by LongOperation.doInBackground from the first object of the JSON reply and read in
	 * onPostExecute, which AsyncTask runs only after doInBackground has returned.
	 */
	String STATUS_GET;
	String MESSAGE_GET;
	String EMAIL_GET;
	String MOBILE_GET;
	/**
	 * Raw response body of the last request.
	 */
	String Content;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_register_file);
		
		full_name = (EditText) findViewById(R.id.editText1);
		user_name = (EditText) findViewById(R.id.editText2);
		password  = (EditText) findViewById(R.id.editText3);
		mobile_number = (EditText) findViewById(R.id.editText5);
		email = (EditText) findViewById(R.id.editText6);

		btn=(Button)findViewById(R.id.button1);

		// Each watcher does its work in afterTextChanged only. Here, non-empty text shows the ok
		// icon on the right, and empty text restores the minus icon and a different left icon.
		full_name.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable editable) {

				if (editable.length() > 0) {


					Drawable errorIcon = getResources().getDrawable(
							R.drawable.okiconimgnew);
					// setCompoundDrawables draws each drawable at its own bounds, which are empty
					// by default, so every icon is sized to its intrinsic size first or it would
					// not appear.
					errorIcon.setBounds(new Rect(0, 0, errorIcon
							.getIntrinsicWidth(), errorIcon.getIntrinsicHeight()));

					Drawable errorIcon_left = getResources().getDrawable(
							R.drawable.new_edittext_ics_user);
					errorIcon_left.setBounds(new Rect(0, 0, errorIcon_left
							.getIntrinsicWidth(), errorIcon_left.getIntrinsicHeight()));
					full_name.setCompoundDrawables(errorIcon_left, null, errorIcon,
							null);

				} else {

					Drawable errorIcon = getResources().getDrawable(
							R.drawable.minus_new_pngimg );
					errorIcon.setBounds(new Rect(0, 0, errorIcon
							.getIntrinsicWidth(), errorIcon.getIntrinsicHeight()));


					Drawable errorIcon_left = getResources().getDrawable(
							R.drawable.user_icon_logo_icon);
					errorIcon_left.setBounds(new Rect(0, 0, errorIcon_left
							.getIntrinsicWidth(), errorIcon_left.getIntrinsicHeight()));
					full_name.setCompoundDrawables(errorIcon_left, null, errorIcon,
							null);

				}


			}
		});
		
		user_name.addTextChangedListener(new TextWatcher(){

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}

			@Override
			public void afterTextChanged(Editable editable) {
				
				
				// Same rule as the full name field: any non-empty text counts as filled.
				if (editable.length() > 0 ) {
					
					
					Drawable errorIcon = getResources().getDrawable(
							R.drawable.okiconimgnew);
					errorIcon.setBounds(new Rect(0, 0, errorIcon
							.getIntrinsicWidth(), errorIcon.getIntrinsicHeight()));


					Drawable errorIcon_left = getResources().getDrawable(
							R.drawable.new_edittext_ics_user);
					errorIcon_left.setBounds(new Rect(0, 0, errorIcon_left
							.getIntrinsicWidth(), errorIcon_left.getIntrinsicHeight()));
					user_name.setCompoundDrawables(errorIcon_left, null, errorIcon,
							null);


				} else {

					Drawable errorIcon = getResources().getDrawable(
							R.drawable.minus_new_pngimg  );
					errorIcon.setBounds(new Rect(0, 0, errorIcon
							.getIntrinsicWidth(), errorIcon.getIntrinsicHeight()));


					Drawable errorIcon_left = getResources().getDrawable(
							R.drawable.user_icon_logo_icon);
					errorIcon_left.setBounds(new Rect(0, 0, errorIcon_left
							.getIntrinsicWidth(), errorIcon_left.getIntrinsicHeight()));
					user_name.setCompoundDrawables(errorIcon_left, null, errorIcon,
							null);

				}
				
				
			}});
		
		
		password.addTextChangedListener(new TextWatcher(){

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}

			@Override
			public void afterTextChanged(Editable editable) {
				
				// Three bands: 1 to 4 characters get the minus icon, 5 or more get the ok icon,
				// and empty falls to the else branch with the other left icon. For example, "abcd"
				// shows minus and "abcde" shows ok.
				if (editable.length() > 0 && editable.length()<=4) {
					
					
					Drawable errorIcon = getResources().getDrawable(
							R.drawable.minus_new_pngimg);
					errorIcon.setBounds(new Rect(0, 0, errorIcon
							.getIntrinsicWidth(), errorIcon.getIntrinsicHeight()));


					Drawable errorIcon_left = getResources().getDrawable(
							R.drawable.password_n_ics_ff);
					errorIcon_left.setBounds(new Rect(0, 0, errorIcon_left
							.getIntrinsicWidth(), errorIcon_left.getIntrinsicHeight()));
					password.setCompoundDrawables(errorIcon_left, null, errorIcon,
							null);
					
				} else if(editable.length()>=5){
					
					
					Drawable errorIcon = getResources().getDrawable(
							R.drawable.okiconimgnew);
					errorIcon.setBounds(new Rect(0, 0, errorIcon
							.getIntrinsicWidth(), errorIcon.getIntrinsicHeight()));


					Drawable errorIcon_left = getResources().getDrawable(
							R.drawable.password_n_ics_ff);
					errorIcon_left.setBounds(new Rect(0, 0, errorIcon_left
							.getIntrinsicWidth(), errorIcon_left.getIntrinsicHeight()));
					password.setCompoundDrawables(errorIcon_left, null, errorIcon,
							null);
					
					
				} else {
					
					
					Drawable errorIcon = getResources().getDrawable(
							R.drawable.minus_new_pngimg  );
					errorIcon.setBounds(new Rect(0, 0, errorIcon
							.getIntrinsicWidth(), errorIcon.getIntrinsicHeight()));


					Drawable errorIcon_left = getResources().getDrawable(
							R.drawable.password_icon);
					errorIcon_left.setBounds(new Rect(0, 0, errorIcon_left
							.getIntrinsicWidth(), errorIcon_left.getIntrinsicHeight()));
					password.setCompoundDrawables(errorIcon_left, null, errorIcon,
							null);
					
				}
				
			}});
		
		
		mobile_number.addTextChangedListener(new TextWatcher(){

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}

			@Override
			public void afterTextChanged(Editable editable) {
				
				// Only exactly 10 characters gets the ok icon. 1 to 9 characters show minus, and
				// empty text or more than 10, such as 11 characters, reach the else branch.
				if (editable.length() > 0 && editable.length()<=9) {
					
					
					Drawable errorIcon = getResources().getDrawable(
							R.drawable.minus_new_pngimg);
					errorIcon.setBounds(new Rect(0, 0, errorIcon
							.getIntrinsicWidth(), errorIcon.getIntrinsicHeight()));


					Drawable errorIcon_left = getResources().getDrawable(
							R.drawable.password_n_ics_ff);
					errorIcon_left.setBounds(new Rect(0, 0, errorIcon_left
							.getIntrinsicWidth(), errorIcon_left.getIntrinsicHeight()));
					mobile_number.setCompoundDrawables(errorIcon_left, null, errorIcon,
							null);
					
				} else if(editable.length() == 10){
					
					
					Drawable errorIcon = getResources().getDrawable(
							R.drawable.okiconimgnew);
					errorIcon.setBounds(new Rect(0, 0, errorIcon
							.getIntrinsicWidth(), errorIcon.getIntrinsicHeight()));


					Drawable errorIcon_left = getResources().getDrawable(
							R.drawable.password_n_ics_ff);
					errorIcon_left.setBounds(new Rect(0, 0, errorIcon_left
							.getIntrinsicWidth(), errorIcon_left.getIntrinsicHeight()));
					mobile_number.setCompoundDrawables(errorIcon_left, null, errorIcon,
							null);
					
					
				} else {
					
					Drawable errorIcon = getResources().getDrawable(
							R.drawable.minus_new_pngimg  );
					errorIcon.setBounds(new Rect(0, 0, errorIcon
							.getIntrinsicWidth(), errorIcon.getIntrinsicHeight()));


					Drawable errorIcon_left = getResources().getDrawable(
							R.drawable.password_icon);
					errorIcon_left.setBounds(new Rect(0, 0, errorIcon_left
							.getIntrinsicWidth(), errorIcon_left.getIntrinsicHeight()));
					mobile_number.setCompoundDrawables(errorIcon_left, null, errorIcon,
							null);
					
				}
				
			}});
		
		
		email.addTextChangedListener(new TextWatcher(){

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}

			@Override
			public void afterTextChanged(Editable editable) {
				
				
				// Uses the same pattern as the submit check, so the ok icon shows exactly when the
				// email would pass at submit.
				if (editable.length() > 0 && EMAIL_ADDRESS_PATTERN.matcher(email.getText().toString()).matches() ) {
					
					
					Drawable errorIcon = getResources().getDrawable(
							R.drawable.okiconimgnew);
					errorIcon.setBounds(new Rect(0, 0, errorIcon
							.getIntrinsicWidth(), errorIcon.getIntrinsicHeight()));


					Drawable errorIcon_left = getResources().getDrawable(
							R.drawable.password_n_ics_ff);
					errorIcon_left.setBounds(new Rect(0, 0, errorIcon_left
							.getIntrinsicWidth(), errorIcon_left.getIntrinsicHeight()));
					email.setCompoundDrawables(errorIcon_left, null, errorIcon,
							null);


				} else {

					Drawable errorIcon = getResources().getDrawable(
							R.drawable.minus_new_pngimg );
					errorIcon.setBounds(new Rect(0, 0, errorIcon
							.getIntrinsicWidth(), errorIcon.getIntrinsicHeight()));


					Drawable errorIcon_left = getResources().getDrawable(
							R.drawable.password_icon);
					errorIcon_left.setBounds(new Rect(0, 0, errorIcon_left
							.getIntrinsicWidth(), errorIcon_left.getIntrinsicHeight()));
					email.setCompoundDrawables(errorIcon_left, null, errorIcon,
							null);

				}
				
			}});
				
		btn.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View arg0) {
				// The snapshots are taken before the checks because registration reads
				// CONVERT_PASS, CONVERT_MOBILE_NUMBER and CONVERT_EMAIL instead of the widgets.
				CONVERT_FIRSTNAME=full_name.getText().toString();
				CONVERT_USERNAME=user_name.getText().toString();
				CONVERT_PASS=password.getText().toString();
				CONVERT_MOBILE_NUMBER=mobile_number.getText().toString();
				CONVERT_EMAIL=email.getText().toString();
				
				// The checks run in this order and stop at the first failure, so each click opens
				// at most one error dialog. The mobile check asks for at least 10 characters.
				if(full_name.getText().toString().length()<1){
					
					full_name_error();
					
				} else if(user_name.getText().toString().length()<1){
					
					username_error();
					
				} else if(password.getText().toString().length()<1){
					
					password_error();
					
				} else if(mobile_number.getText().toString().length()<10){
					
					mobile_number_error();
					
				} else if(email.getText().toString().length()<1){
					
					email_empty_error_new();
					
				} else if(!EMAIL_ADDRESS_PATTERN.matcher(email.getText().toString()).matches()){
					
					email_in_valid_new();	
					
				} else {
					
					registration();
					
				}
			}});
	}
	

	
	
    private void full_name_error(){
		
	// Every error helper sends the same two extra keys; only the message text differs, plus the
	// title for an invalid email.
	Intent full_name_intent=new Intent(New_register_special.this,Alert_dialog_box_updated.class);
	full_name_intent.putExtra("full_name_error_title","Error");
	full_name_intent.putExtra("full_name_error_message", "Please Enter Your Full Name");
	startActivity(full_name_intent);
	// Plays the flip animation for the incoming screen and no exit animation for this one.
	overridePendingTransition(R.anim.flip_3danimation, 0);
    }
    
  private void username_error(){
		
  	Intent full_name_intent=new Intent(New_register_special.this,Alert_dialog_box_updated.class);
  	full_name_intent.putExtra("full_name_error_title","Error");
  	full_name_intent.putExtra("full_name_error_message", "Please Enter Your Username");
  	startActivity(full_name_intent);
	overridePendingTransition(R.anim.flip_3danimation, 0);
      }
    
  private void password_error(){
		
  	Intent full_name_intent=new Intent(New_register_special.this,Alert_dialog_box_updated.class);
  	full_name_intent.putExtra("full_name_error_title","Error");
  	full_name_intent.putExtra("full_name_error_message", "Please Enter Your Password");
  	startActivity(full_name_intent);
	overridePendingTransition(R.anim.flip_3danimation, 0);
      }
  
  private void mobile_number_error(){
		
  	Intent full_name_intent=new Intent(New_register_special.this,Alert_dialog_box_updated.class);
  	full_name_intent.putExtra("full_name_error_title","Error");
  	full_name_intent.putExtra("full_name_error_message", "Please Enter Your Correct 10 Digit Mobile Number");
  	startActivity(full_name_intent);
	overridePendingTransition(R.anim.flip_3danimation, 0);
      }
  
  private void email_empty_error_new(){
		
  	Intent full_name_intent=new Intent(New_register_special.this,Alert_dialog_box_updated.class);
  	full_name_intent.putExtra("full_name_error_title","Error");
  	full_name_intent.putExtra("full_name_error_message", "Please Enter Your Email Id");
  	startActivity(full_name_intent);
	overridePendingTransition(R.anim.flip_3danimation, 0);
      }
  
  private void email_in_valid_new(){
		
  	Intent full_name_intent=new Intent(New_register_special.this,Alert_dialog_box_updated.class);
  	full_name_intent.putExtra("full_name_error_title","Invalid Email");
  	full_name_intent.putExtra("full_name_error_message", "Please Enter Your correct Email Id");
  	startActivity(full_name_intent);
	overridePendingTransition(R.anim.flip_3danimation, 0);
      }
  
  // Percent-encodes a query value, keeping spaces as %20
  private String encode_param(String value){
  	try {
  		// URLEncoder turns a space into "+", and this replace turns it into %20. For example,
  		// "John Doe" becomes "John%20Doe". A literal "+" in the input is already encoded as %2B,
  		// so the replace leaves it alone.
  		return URLEncoder.encode(value, "UTF-8").replace("+", "%20");
  	} catch (UnsupportedEncodingException e) {
  		// Java requires every platform to support UTF-8, so this fallback returns the raw value
  		// unchanged.
  		return value;
  	}
  }
  
  
private void registration(){
    
    
    String replace_space_full_name = encode_param(full_name.getText().toString());
	String replace_space_username = encode_param(user_name.getText().toString());
    
    // For the name "John Doe" and the username "jd", the appended part begins
    // "&namehd=John%20Doe&userhd=jd&passwordD=" and ends with "&format=json"; each value is
    // encoded by encode_param.
    serverURL=convert_url+"&namehd="+replace_space_full_name+""+"&userhd="+replace_space_username+""+"&passwordD="+encode_param(CONVERT_PASS)+""+"&mobile="+encode_param(CONVERT_MOBILE_NUMBER)+""+"&email="+encode_param(CONVERT_EMAIL)+""+"&format=json";
    
    // A new task is created for each submit because an AsyncTask instance can be executed only
    // once.
    new LongOperation().execute(serverURL);
    
   }

   /**
    * Setting empty text fires each field's afterTextChanged with length 0, which also resets every
    * icon to its empty state.
    */
   private void erase_data(){
  	 
  	 full_name.setText("");
  	 user_name.setText("");
  	 password.setText("");
  	 mobile_number.setText("");
  	 email.setText("");
   }
  
  
  private class LongOperation extends AsyncTask<String, Void, Void> {
		
		/**
		 * One client per task; the finally block in doInBackground shuts it down after its single
		 * request.
		 */
		private final DefaultHttpClient Client  = new DefaultHttpClient();
		/**
		 * Stays null on success; each catch in doInBackground sets it, and onPostExecute acts on
		 * the reply only while it is null.
		 */
		private String Error = null;
		/**
		 * Built together with the task, which registration creates on the UI thread.
		 */
		private ProgressDialog Dialog = new ProgressDialog(New_register_special.this);
	
		
		@Override
		protected void onPreExecute() {
	        // NOTE: You can call UI Element here.
			
	       
	            Dialog.setMessage("Please Wait..");
	            // Shown before doInBackground starts and dismissed in either onCancelled or
	            // onPostExecute, whichever runs.
	            Dialog.show();
	            
	       
	                    }
	  
		 // Call after onPreExecute method
	      protected Void doInBackground(String... urls) {
	      
	          try {
	        	
	        	  HttpGet httpget = new HttpGet(urls[0]);
		  	      ResponseHandler<String> responseHandler = new BasicResponseHandler();
		  	      // BasicResponseHandler returns the body for a 2xx status. For a status of 300 or
		  	      // more it throws HttpResponseException, a ClientProtocolException, which the
		  	      // first catch handles.
		  	      Content = Client.execute(httpget, responseHandler);
		  	    
		  	    // The reply must be a JSON array whose first object has "status" and "msg". An
		  	    // empty array, another shape or a missing key throws JSONException.
		  	    JSONArray jArray = new JSONArray(Content);
		  	    
		  	  
	   	      
	   	      JSONObject json_data = jArray.getJSONObject(0);
	   	      
	   	       STATUS_GET = json_data.getString("status");
	   	       MESSAGE_GET = json_data.getString("msg");
	   	      
	          } catch (ClientProtocolException e) {
	          
	             Error = e.getMessage();
	             // cancel(true) makes AsyncTask call onCancelled instead of onPostExecute, and
	             // onCancelled shows Error.
	             cancel(true);
	          } catch (IOException e) {
	          
	             Error = e.getMessage();
	        	 cancel(true);
	          } catch (JSONException e) {
				e.printStackTrace();
				// This path does not cancel the task, so onPostExecute still runs; it sees a
				// non-null Error and only dismisses the progress dialog.
				Error = e.getMessage();
			} finally {
				// Runs on success and on every caught failure, releasing this client's
				// connections.
				Client.getConnectionManager().shutdown();
			}
	          return null;
	      }
	                      
	    @Override
	    protected void onCancelled() {
	    	Dialog.dismiss();
	    	// An exception message can be null, so the toast falls back to "error".
	    	Toast.makeText(New_register_special.this, Error != null ? Error : "error", Toast.LENGTH_LONG).show();
	    }

	    protected void onPostExecute(Void unused) {

	    	Dialog.dismiss();
	    
	      //  NOTE: You can call UI Element here.
	        
	                       
	          if (Error == null) { 
	        	
	        	  
	    
	        	   try {
	        		   
	        		   // Periods become commas before the split. For example, "Username taken.
	        		   // Email exists" gives ["Username taken", " Email exists"], with the leading
	        		   // space kept, and the whole array goes to the dialog as one extra.
	        		   String[] separated = MESSAGE_GET.replace(".",",").split(",");
		    			
	        		   for(int i = 0 ; i < separated.length ; i++){
		    		   }
		    	
		    		   
		    		   
		    		       ArrayList<String[]> arr_array = new ArrayList<String[]>();
		    	   		   arr_array.add(separated);
		    	   		   
		   		   
		   		   // Status is compared without regard to case. A status other than these two
		   		   // opens no dialog and leaves the form as it is.
		   		   if(STATUS_GET.equalsIgnoreCase("WRNGPRMTRS")){
		   			   
		   			   
			   			Intent full_name_intent=new Intent(New_register_special.this,Register_error_dialog_box.class);
				    		full_name_intent.putExtra("full_name_error_title","Error");
				    		
				    		full_name_intent.putExtra("full_name_error_message", separated);
				    		startActivity(full_name_intent);
				    			 overridePendingTransition(R.anim.flip_3danimation, 0);
		   			   
		   			   
				    	} 
		   		   
		   		   
		  		   else if (STATUS_GET.equalsIgnoreCase("SUCCESS")){
					
		   			Intent full_name_intent=new Intent(New_register_special.this,Register_error_dialog_box.class);
			    		full_name_intent.putExtra("full_name_error_title","Success");
			    		full_name_intent.putExtra("full_name_error_message", separated);
			    		startActivity(full_name_intent);
			    		 overridePendingTransition(R.anim.flip_3danimation, 0);
			    		
			    		
			    		// Runs only on success, after the success dialog has been started.
			    		erase_data();
			    		
					} 
			    		
			    		
				}  catch(android.os.BadParcelableException  e){
					
					
	 	   		   	// Raised if the intent extras cannot be handled; it replaces the result dialog
	 	   		   	// with a toast.
	 	   		   	Toast.makeText(New_register_special.this,"error",Toast.LENGTH_LONG).show();
	        
				} 
	        	
	          }
	  
	    }
	                      
      
  }
  
  
	@Override
	protected void onStart() {
		super.onStart();
		
		
		// onStart runs each time the activity becomes visible after being stopped, not only on
		// first launch, so this notice can show again then.
		AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        builder1.setTitle("Alert");
        builder1.setMessage("Dear User while the time of Registration do not use any space in password or Email id fields");
        builder1.setCancelable(true);
        builder1.setPositiveButton("Close",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id) {
                         dialog.cancel();
                         // Applies push_up_out as the exit animation after the notice is closed.
                         overridePendingTransition(0, R.anim.push_up_out);
                    }
                });

        AlertDialog alert11 = builder1.create();
        
        alert11.show();
		
	}

	
}
