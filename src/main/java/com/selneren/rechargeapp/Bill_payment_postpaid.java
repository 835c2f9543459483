/*
 * Sends a postpaid bill payment request to a server and shows the outcome on a result screen with
 * a banner ad. onCreate checks for a network and reads the request values from the launching
 * intent's extras. It then builds a GET URL from URL-encoded parameters and starts LongOperation.
 * LongOperation's background step fills activity fields from the first JSON object of the reply,
 * and its UI-thread callbacks write those fields into the TextViews. One preferences file, named
 * after the package, supplies both the exit transition used wherever the activity finishes and the
 * colour theme, which is reapplied each time fragments resume. Without a network the screen is
 * never built: another activity starts and this one finishes at once.
 */
package com.selneren.rechargeapp;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Bill_payment_postpaid extends FragmentActivity {
	/**
	 * Result labels. status_result gets the status or "Error"; status_id gets the transaction id,
	 * the server message or the error text; balance_stss gets a balance. status_message,
	 * amount_sts and opt_ref are hidden for any status other than SUCCESS or FAILURE.
	 */
	TextView get_result_new,get_trans_id,get_amount_status,get_opt_status,get_new_status,getbalance_status_now,titlemsg;
	LinearLayout balance_status_layout;
	String mymsg;
	String animation_value="";
	LinearLayout middle_line;
	Animation cashani;
	 private AdView mAdView;
	 ImageView img;
	 String animation_name;
	 /**
	  * Built once in onCreate and passed as the only argument to LongOperation.execute.
	  */
	 String serverURL;
	 /**
	  * Written by LongOperation.doInBackground on a worker thread and read by onPostExecute on the
	  * UI thread. The SUCCESS/FAILURE fields and the msg/low-balance fields are filled by
	  * different branches, so only one set holds data for a given reply.
	  */
	 String rcharge_status,new_mystatus_show;
	 String transaction_id,R_amount,R_number,Balance,oprator_ref,get_rechage_mode,low_balance_chk;
	 String PAGE_NAME,get_rechage_id,service_opp,get_oprator_name,get_client_id,get_password,get_amount_for_recharge,get_opp_code,get_cir_code,accountnumber;
	 LinearLayout fgll_top;
	 /**
	  * Static and set at the start of onCreate; it prefixes the preferences file name read both
	  * here and in change_theme_msg.
	  */
	 public static String pkd;
	 LinearLayout.LayoutParams lp;
	 String getversionfrom_tt,seting_bg_name,seting_bf_id;
	 String OPP,ss;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 // Must be set before the preferences lookup below, because it forms part of the file
		 // name.
		 pkd=getApplicationContext().getPackageName();
// getting animation settings from shared preferece
		 SharedPreferences appPrefs_matcher=
					 getSharedPreferences(pkd+"_preferences_appstyle", Context.MODE_PRIVATE);
		 // setting variables  from shared preferece
		 String animation_id=appPrefs_matcher.getString("animation_id", "");
		  // Defaults to the empty string when the key is absent. In that case none of the name
		  // checks below match, no overridePendingTransition call is made, and the platform's
		  // default transition stays.
		  animation_name=appPrefs_matcher.getString("animation_type", "");
		 animation_value=animation_name;
		// checking internet connenctivity
		 ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
         NetworkInfo ni = cm.getActiveNetworkInfo();
         // A null active network means no connection, so the result screen is skipped and an error
         // activity is shown instead.
         if (ni == null) {
             Intent go_to_internet=new Intent(Bill_payment_postpaid.this,Internet_connection_error.class);
             startActivity(go_to_internet);
             // overridePendingTransition is called right after startActivity and finish so that it
             // applies to this switch. Only the listed names select an animation; "Top To Bottom"
             // and "Bottom To Up" share one resource.
             finish();
             // checking animations theme from shared perefence and show
			   if(animation_name.equalsIgnoreCase("Default")){
				   
				   overridePendingTransition(R.anim.left_to_right, 0);
			   }
			   else if(animation_name.equalsIgnoreCase("3D Flip")){
				   overridePendingTransition(R.anim.flip_3danimation, 0);
			   }
			   else if(animation_name.equalsIgnoreCase("Left To Right")){
				   overridePendingTransition(R.anim.left_to_right, 0);
			   }
			   else if(animation_name.equalsIgnoreCase("Right To Left")){
				   overridePendingTransition(R.anim.roatet_icon, 0);
			   }
			   else if(animation_name.equalsIgnoreCase("Top To Bottom")){
				   overridePendingTransition(R.anim.slide_out_up, 0); 
			   }
			   else if(animation_name.equalsIgnoreCase("Bottom To Up")){
				   overridePendingTransition(R.anim.slide_out_up, 0); 
			   }
			   else if(animation_name.equalsIgnoreCase("Combo")){
				   overridePendingTransition(R.anim.combo, R.anim.combo);  
				 
			   }
			   else if(animation_name.equalsIgnoreCase("No Animation")){
				   overridePendingTransition(0, 0);
			   }
         }
         else{
		// Views, the ad and the request are only set up in this branch, so mAdView and the
		// TextViews stay null when the activity leaves early.
		setContentView(R.layout.postpaid_bill_payments_results);
		// The banner is built in code and appended to mainLayout with full width and wrapped
		// height, then loaded with a plain AdRequest.
		mAdView = new AdView(this);
	    mAdView.setAdUnitId(getResources().getString(R.string.ad_unit_id));
	    mAdView.setAdSize(AdSize.BANNER);
	    RelativeLayout layout = (RelativeLayout)findViewById(R.id.mainLayout);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
		    RelativeLayout.LayoutParams.MATCH_PARENT,
		    RelativeLayout.LayoutParams.WRAP_CONTENT);
		layout.addView(mAdView,params);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest); 
	    
	    
		 ConnectivityManager cm_one_new = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
         NetworkInfo ni_one_new = cm_one_new.getActiveNetworkInfo();
         // Checks again for an active network and shows the banner only when one is found.
         if (ni_one_new == null) {
        	mAdView.setVisibility(View.GONE);
         }
         else{
        	 mAdView.setVisibility(View.VISIBLE); 
         }
		get_new_status=(TextView)findViewById(R.id.status_result);
		get_result_new=(TextView)findViewById(R.id.status_message);
		get_trans_id=(TextView)findViewById(R.id.status_id);

		get_amount_status=(TextView)findViewById(R.id.amount_sts);
		get_opt_status=(TextView)findViewById(R.id.opt_ref);
		getbalance_status_now=(TextView)findViewById(R.id.balance_stss);
		balance_status_layout=(LinearLayout)findViewById(R.id.balance_bg_ll);
		middle_line=(LinearLayout)findViewById(R.id.center_line_ll);

////////// // getting version name from Tearm_txt class
   		Tearm_txt tmt =new Tearm_txt();
   		 // The version string is appended to the URL as-is, without passing through encodeParam.
   		 getversionfrom_tt=tmt.version_send_now;
///////////		
		fgll_top=(LinearLayout)findViewById(R.id.ll_layout);
		titlemsg=(TextView)findViewById(R.id.textView1);
		img=(ImageView)findViewById(R.id.imageView1);

		
        
		
		
		
           
		    // Every extra is read before the URL is built. A key missing from the extras gives
		    // null, which encodeParam turns into the text "null".
		    get_rechage_mode=getIntent().getExtras().getString("recharge_name");
		    get_rechage_id=getIntent().getExtras().getString("recharge_id_number");
			 service_opp=getIntent().getExtras().getString("oprater");

		     get_client_id=getIntent().getExtras().getString("cust_id");
			 get_password=getIntent().getExtras().getString("password");
			 get_amount_for_recharge=getIntent().getExtras().getString("amount_rech");
			 get_opp_code=getIntent().getExtras().getString("opp_cords");
			 get_cir_code=getIntent().getExtras().getString("circle_codes");
			 PAGE_NAME=getIntent().getExtras().getString("page_name");
			 accountnumber=getIntent().getExtras().getString("account_num");
/// setting url for final recharge 
			 Web_urls_all MOB_RECH =new Web_urls_all();
			 String RECHARGE =MOB_RECH.RECHARGE_URL;
			 // PAGE_NAME sits between the base URL and the first parameter, so it must end in a
			 // form such as "page?" that lets "customerid=" follow. For example, an account number
			 // "12 34&5" is sent as "bacn=12+34%265".
			 serverURL = RECHARGE+PAGE_NAME+"customerid="+encodeParam(get_client_id)+"&password="+encodeParam(get_password)+"&number="+encodeParam(get_rechage_id)+"&amnt="+encodeParam(get_amount_for_recharge)+"&crcl="+encodeParam(get_cir_code)+"&op="+encodeParam(get_opp_code)+"&bacn="+encodeParam(accountnumber)+"&format=json&v="+getversionfrom_tt;
			 // The task's callbacks are posted to the main thread, so they cannot run until
			 // onCreate returns; the views and title assigned below are therefore ready before
			 // onPostExecute uses them.
			 new LongOperation().execute(serverURL);
		
		// get_oprator_name is filled only for a non-empty operator; otherwise it keeps its null
		// value.
		if(service_opp.equals("")){

		}
		else{
			get_oprator_name=service_opp;
		}
		
		Sub_fragment sub_fragment=(Sub_fragment)getSupportFragmentManager().findFragmentById(R.id.fragment1);
 
   		titlemsg.setText(get_rechage_mode);

		img.setImageResource(R.drawable.resultokiconok);
		// load a animation 
		cashani=AnimationUtils.loadAnimation(Bill_payment_postpaid.this, R.anim.rechargeanimation);
		
   }
}
  /**
   * URL-encodes one query value as UTF-8 using form encoding, where spaces become "+" and reserved
   * characters become %XX escapes. String.valueOf turns null into "null" instead of failing.
   */
  private static String encodeParam(String value) {
	  try {
		  return URLEncoder.encode(String.valueOf(value), "UTF-8");
	  } catch (UnsupportedEncodingException e) {
		  // The Java platform must support UTF-8, so this catch cannot be reached in practice; it
		  // rethrows as unchecked so callers need no try block.
		  throw new IllegalStateException(e);
	  }
  }

  @Override
public boolean onKeyDown(int keyCode, KeyEvent event) {
	// The back key is consumed here so the exit goes through the themed transition; every other
	// key falls through to the default handling.
	if (keyCode == KeyEvent.KEYCODE_BACK) {
		exit_sysytem_now();
		return true;
      }
	return super.onKeyDown(keyCode, event);
}

  /**
   * Finishes the activity and immediately applies the same name-to-animation mapping used in
   * onCreate and in the cancel dialog.
   */
  private void exit_sysytem_now(){
      finish();
     // checking animations theme from shared perefence and show
		   if(animation_name.equalsIgnoreCase("Default")){
			   
			   overridePendingTransition(R.anim.left_to_right, 0);
		   }
		   else if(animation_name.equalsIgnoreCase("3D Flip")){
			   overridePendingTransition(R.anim.flip_3danimation, 0);
		   }
		   else if(animation_name.equalsIgnoreCase("Left To Right")){
			   overridePendingTransition(R.anim.left_to_right, 0);
		   }
		   else if(animation_name.equalsIgnoreCase("Right To Left")){
			   overridePendingTransition(R.anim.roatet_icon, 0);
		   }
		   else if(animation_name.equalsIgnoreCase("Top To Bottom")){
			   overridePendingTransition(R.anim.slide_out_up, 0); 
		   }
		   else if(animation_name.equalsIgnoreCase("Bottom To Up")){
			   overridePendingTransition(R.anim.slide_out_up, 0); 
		   }
		   else if(animation_name.equalsIgnoreCase("Combo")){
			   overridePendingTransition(R.anim.combo, R.anim.combo);  
			 
		   }
		   else if(animation_name.equalsIgnoreCase("No Animation")){
			   overridePendingTransition(0, 0);
		   }
	
  }
///////////////////////cancle dialog //////////////////////////////	
	 private void task_cancled_dialog(){
			   
			   
				// Shown when the progress dialog is cancelled. It cannot be dismissed by back or
				// outside touch, so OK is the only way out, and OK closes the activity.
				AlertDialog.Builder builder1 = new AlertDialog.Builder(Bill_payment_postpaid.this);
				builder1.setTitle("Task Cancle");
				builder1.setMessage("Your Task Cancled");
				 builder1.setCancelable(false);
				 builder1.setPositiveButton("ok",
		                   new DialogInterface.OnClickListener() {
		               public void onClick(DialogInterface dialog, int id) {
		                        dialog.cancel();
		                        // The dialog is cancelled first, then the activity finishes with
		                        // the configured exit transition.
		                        finish();
		                        // checking animations theme from shared perefence and show
		             		   if(animation_name.equalsIgnoreCase("Default")){
		             			   
		             			   overridePendingTransition(R.anim.left_to_right, 0);
		             		   }
		             		   else if(animation_name.equalsIgnoreCase("3D Flip")){
		             			   overridePendingTransition(R.anim.flip_3danimation, 0);
		             		   }
		             		   else if(animation_name.equalsIgnoreCase("Left To Right")){
		             			   overridePendingTransition(R.anim.left_to_right, 0);
		             		   }
		             		   else if(animation_name.equalsIgnoreCase("Right To Left")){
		             			   overridePendingTransition(R.anim.roatet_icon, 0);
		             		   }
		             		   else if(animation_name.equalsIgnoreCase("Top To Bottom")){
		             			   overridePendingTransition(R.anim.slide_out_up, 0); 
		             		   }
		             		   else if(animation_name.equalsIgnoreCase("Bottom To Up")){
		             			   overridePendingTransition(R.anim.slide_out_up, 0); 
		             		   }
		             		   else if(animation_name.equalsIgnoreCase("Combo")){
		             			   overridePendingTransition(R.anim.combo, R.anim.combo);  
		             			 
		             		   }
		             		   else if(animation_name.equalsIgnoreCase("No Animation")){
		             			   overridePendingTransition(0, 0);
		             		   }

		               }
		               });
	            
		        AlertDialog alert11 = builder1.create();
				alert11.show();
			  
   }
////////////////// // end cancle dialog //////////////////////////////////////////////
	
	private class LongOperation extends AsyncTask<String, Void,  Void> {
		/**
		 * Each task owns its own client, and the finally block shuts it down, so an instance
		 * serves exactly one request.
		 */
		private final HttpClient Client = new DefaultHttpClient();
        private String Content;
        private String Error = null;
        /**
         * Created when the task object is constructed in onCreate, using the activity as its
         * context.
         */
        private ProgressDialog Dialog = new ProgressDialog(Bill_payment_postpaid.this);
        protected void onPreExecute() {
        	Dialog.setTitle("Please wait..");
            Dialog.setMessage("Please Wait for Few Seconds...");
            Dialog.setCanceledOnTouchOutside(false);
            // With cancelable false and outside touch disabled, the back key cannot dismiss this
            // dialog; the cancel listener below fires only when cancel() is called on the dialog.
            Dialog.setCancelable(false);
            Dialog.show();
           
        	Dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
				
				@Override
				public void onCancel(DialogInterface dialog) {
					task_cancled_dialog();
					 // Cancelling the task makes AsyncTask call onCancelled instead of
					 // onPostExecute once doInBackground returns.
					 LongOperation.this.cancel(true);
					
					
				}
			});
        
        }

        protected Void doInBackground(String... urls) {
            try {
                HttpGet httpget = new HttpGet(urls[0]);
                ResponseHandler<String> responseHandler = new BasicResponseHandler();
                // BasicResponseHandler returns the body as a string for a success status; for
                // status codes of 300 and above it throws HttpResponseException, which the
                // ClientProtocolException catch handles.
                Content = Client.execute(httpget, responseHandler);
                JSONArray jArray= new JSONArray(Content);
            	JSONObject json_data=null;
            	int i=0;
            	// Only the first element of the reply array is read. An empty array, or any
            	// missing key below, throws JSONException and leaves fields only partly filled.
            	json_data=jArray.getJSONObject(i);
            	rcharge_status = json_data.getString("status");
            	
            	// SUCCESS and FAILURE replies both carry transaction details; for any other status
            	// only status, msg and balance are read.
            	if((rcharge_status.equalsIgnoreCase("SUCCESS")) || (rcharge_status.equalsIgnoreCase("FAILURE")))
            	{
            		transaction_id = json_data.getString("txnid");
            		R_amount= json_data.getString("amount");
            		R_number=json_data.getString("number");
                   	Balance=json_data.getString("balance");
                   	oprator_ref=json_data.getString("opref");

            	}
            	else{
                   	new_mystatus_show = json_data.getString("status");
                   	mymsg = json_data.getString("msg");
                   	low_balance_chk=json_data.getString("balance");

            	}
            	
               
            } catch (ClientProtocolException e) {
                Error = e.getMessage();
                // Network and protocol errors cancel the task, so onCancelled shows Error and
                // onPostExecute does not run.
                cancel(true);               
            } catch (IOException e) {
                Error = e.getMessage();
                cancel(true);   
            } catch (JSONException e) {
				// Parse errors do not cancel the task. onPostExecute still runs, sees Error set,
				// and shows it even if a status was already read.
				Error = e.getMessage();
				e.printStackTrace();
			} finally {
				// Runs on every path, releasing the connections of this task's client.
				Client.getConnectionManager().shutdown();
			}
            return null;
        }
        protected void onPostExecute(Void unused) {
        	Dialog.dismiss();
            // a response that could not be parsed shows the error instead
            if (Error == null && rcharge_status != null) {
            	// Matching ignores case, the same as in doInBackground, so the branch chosen here
            	// matches the fields that were filled there.
            	if(rcharge_status.equalsIgnoreCase("SUCCESS")){
            		get_new_status.setText(rcharge_status);
            		get_trans_id.setText("Transaction id: "+transaction_id);
            		get_result_new.setText("Number "+R_number);
            		get_amount_status.setText("Amount "+R_amount);
            		get_opt_status.setText("Operator Refer "+oprator_ref);
            		getbalance_status_now.setText("Balance "+Balance);

            	}
            	else if(rcharge_status.equalsIgnoreCase("FAILURE")){
            		get_new_status.setText(rcharge_status);
            		get_trans_id.setText("Transaction id: "+transaction_id);
            		get_result_new.setText("Number "+R_number);
            		get_amount_status.setText("Amount "+R_amount);
            		// A FAILURE reply shows the operator passed in the intent instead of the
            		// operator reference.
            		get_opt_status.setText("Operator "+service_opp);
            		getbalance_status_now.setText("Balance "+Balance);

                }
            	else{
            		get_result_new.setVisibility(View.GONE);
            		get_amount_status.setVisibility(View.GONE);
            		get_opt_status.setVisibility(View.GONE);
            		// "LOWBAL", in any case, gets a readable label; any other status text is shown
            		// unchanged.
            		if(new_mystatus_show.equalsIgnoreCase("LOWBAL")){
            			get_new_status.setText("Low Balance Error");
            		}else{
            			get_new_status.setText(new_mystatus_show);
            		}
            		// For these statuses the server message takes the place of the transaction id.
            		get_trans_id.setText(mymsg);
            		getbalance_status_now.setText("Balance "+low_balance_chk);

            
            	}

                
            }
            else {
            	get_new_status.setText("Error");
            	get_trans_id.setText(Error);
            }
       }
        /**
         * Reached from the catch blocks and from the dialog's cancel listener. In the listener
         * case Error may still be null, so the label shows no text.
         */
        protected void onCancelled() {
        	Dialog.dismiss();
        	get_new_status.setText("Error");
        	get_trans_id.setText(Error);
        }
    }
////////////// change theme color and bac..////////////////
	
	@Override
	protected void onResumeFragments() {
		super.onResumeFragments();
		// Runs on every resume of the activity and its fragments, so a theme changed on another
		// screen is applied when the user returns here.
		change_theme_msg();
	}
	private void change_theme_msg(){
		 SharedPreferences appPrefs_matcher=
				 getSharedPreferences(pkd+"_preferences_appstyle", Context.MODE_PRIVATE);
		 // setting variables  from shared preferece
		  seting_bf_id=appPrefs_matcher.getString("app_background_id", "");

		 // The same preferences file holds the colour name; an empty value leaves the layout's own
		 // colours.
		 seting_bg_name=appPrefs_matcher.getString("app_background_color_name", "");
		 
			if(seting_bg_name.equals("")){
				
			}
			else{
//set orange theme by default
		 if(seting_bg_name.equals("Default")){
				// Every theme colours the top bar and balance panel together and sets all result
				// labels to one text colour, chosen by the brightness of the background.
				fgll_top.setBackgroundColor(Color.parseColor("#D97426"));
				titlemsg.setTextColor(Color.WHITE);
				balance_status_layout.setBackgroundColor(Color.parseColor("#D97426"));
				get_new_status.setTextColor(Color.WHITE);
				get_result_new.setTextColor(Color.WHITE);
				get_trans_id.setTextColor(Color.WHITE);
				get_amount_status.setTextColor(Color.WHITE);
				get_opt_status.setTextColor(Color.WHITE);
				getbalance_status_now.setTextColor(Color.WHITE);

			}
			else if(seting_bg_name.equals("Black")){
				fgll_top.setBackgroundColor(Color.BLACK);
				titlemsg.setTextColor(Color.WHITE);
				balance_status_layout.setBackgroundColor(Color.BLACK);
				get_new_status.setTextColor(Color.WHITE);
				get_result_new.setTextColor(Color.WHITE);
				get_trans_id.setTextColor(Color.WHITE);
				get_amount_status.setTextColor(Color.WHITE);
				get_opt_status.setTextColor(Color.WHITE);
				getbalance_status_now.setTextColor(Color.WHITE);
		
			}
			else if(seting_bg_name.equals("White")){
				fgll_top.setBackgroundColor(Color.WHITE);
				titlemsg.setTextColor(Color.BLACK);
				balance_status_layout.setBackgroundColor(Color.WHITE);
				// Only the White theme recolours the centre divider, so after a switch to another
				// theme the divider keeps the last colour set on it.
				middle_line.setBackgroundColor(Color.BLACK);
				get_new_status.setTextColor(Color.BLACK);
				get_result_new.setTextColor(Color.BLACK);
				get_trans_id.setTextColor(Color.BLACK);
				get_amount_status.setTextColor(Color.BLACK);
				get_opt_status.setTextColor(Color.BLACK);
				getbalance_status_now.setTextColor(Color.BLACK);
				
			}
			else if(seting_bg_name.equals("Green")){
				fgll_top.setBackgroundColor(Color.parseColor("#0d5f0d"));
				titlemsg.setTextColor(Color.WHITE);
				balance_status_layout.setBackgroundColor(Color.parseColor("#0d5f0d"));
				get_new_status.setTextColor(Color.WHITE);
				get_result_new.setTextColor(Color.WHITE);
				get_trans_id.setTextColor(Color.WHITE);
				get_amount_status.setTextColor(Color.WHITE);
				get_opt_status.setTextColor(Color.WHITE);
				getbalance_status_now.setTextColor(Color.WHITE);
			
			}
			else if(seting_bg_name.equals("Red")){
				fgll_top.setBackgroundColor(Color.RED);
				titlemsg.setTextColor(Color.WHITE);
				balance_status_layout.setBackgroundColor(Color.RED);
				get_new_status.setTextColor(Color.WHITE);
				get_result_new.setTextColor(Color.WHITE);
				get_trans_id.setTextColor(Color.WHITE);
				get_amount_status.setTextColor(Color.WHITE);
				get_opt_status.setTextColor(Color.WHITE);
				getbalance_status_now.setTextColor(Color.WHITE);
			}
			else if(seting_bg_name.equals("Brown")){
				fgll_top.setBackgroundColor(Color.parseColor("#A52A2A"));
				titlemsg.setTextColor(Color.WHITE);
				balance_status_layout.setBackgroundColor(Color.parseColor("#A52A2A"));
				get_new_status.setTextColor(Color.WHITE);
				get_result_new.setTextColor(Color.WHITE);
				get_trans_id.setTextColor(Color.WHITE);
				get_amount_status.setTextColor(Color.WHITE);
				get_opt_status.setTextColor(Color.WHITE);
				getbalance_status_now.setTextColor(Color.WHITE);
				
			}
			else if(seting_bg_name.equals("Yellow")){
				fgll_top.setBackgroundColor(Color.parseColor("#FFFF00"));
				titlemsg.setTextColor(Color.BLACK);
				balance_status_layout.setBackgroundColor(Color.parseColor("#FFFF00"));
				get_new_status.setTextColor(Color.BLACK);
				get_result_new.setTextColor(Color.BLACK);
				get_trans_id.setTextColor(Color.BLACK);
				get_amount_status.setTextColor(Color.BLACK);
				get_opt_status.setTextColor(Color.BLACK);
				getbalance_status_now.setTextColor(Color.BLACK);
				
			}
			else if(seting_bg_name.equals("Sienna")){
				fgll_top.setBackgroundColor(Color.parseColor("#A0522D"));
				titlemsg.setTextColor(Color.WHITE);
				balance_status_layout.setBackgroundColor(Color.parseColor("#A0522D"));
				get_new_status.setTextColor(Color.WHITE);
				get_result_new.setTextColor(Color.WHITE);
				get_trans_id.setTextColor(Color.WHITE);
				get_amount_status.setTextColor(Color.WHITE);
				get_opt_status.setTextColor(Color.WHITE);
				getbalance_status_now.setTextColor(Color.WHITE);
				
			}
			else if(seting_bg_name.equals("Pink")){
				fgll_top.setBackgroundColor(Color.parseColor("#FF0198"));
				titlemsg.setTextColor(Color.WHITE);
				balance_status_layout.setBackgroundColor(Color.parseColor("#FF0198"));
				get_new_status.setTextColor(Color.WHITE);
				get_result_new.setTextColor(Color.WHITE);
				get_trans_id.setTextColor(Color.WHITE);
				get_amount_status.setTextColor(Color.WHITE);
				get_opt_status.setTextColor(Color.WHITE);
				getbalance_status_now.setTextColor(Color.WHITE);
				
			}
			else if(seting_bg_name.equals("Purple")){
				fgll_top.setBackgroundColor(Color.parseColor("#7E0B80"));
				titlemsg.setTextColor(Color.WHITE);
				balance_status_layout.setBackgroundColor(Color.parseColor("#7E0B80"));
				get_new_status.setTextColor(Color.WHITE);
				get_result_new.setTextColor(Color.WHITE);
				get_trans_id.setTextColor(Color.WHITE);
				get_amount_status.setTextColor(Color.WHITE);
				get_opt_status.setTextColor(Color.WHITE);
				getbalance_status_now.setTextColor(Color.WHITE);
				
			}
			else if(seting_bg_name.equals("Orange")){
				fgll_top.setBackgroundColor(Color.parseColor("#ECAB05"));
				titlemsg.setTextColor(Color.WHITE);
				balance_status_layout.setBackgroundColor(Color.parseColor("#ECAB05"));
				get_new_status.setTextColor(Color.WHITE);
				get_result_new.setTextColor(Color.WHITE);
				get_trans_id.setTextColor(Color.WHITE);
				get_amount_status.setTextColor(Color.WHITE);
				get_opt_status.setTextColor(Color.WHITE);
				getbalance_status_now.setTextColor(Color.WHITE);
				
			}
			else if(seting_bg_name.equals("BurlyWood")){
				fgll_top.setBackgroundColor(Color.parseColor("#DEB887"));
				titlemsg.setTextColor(Color.WHITE);
				balance_status_layout.setBackgroundColor(Color.parseColor("#DEB887"));
				get_new_status.setTextColor(Color.WHITE);
				get_result_new.setTextColor(Color.WHITE);
				get_trans_id.setTextColor(Color.WHITE);
				get_amount_status.setTextColor(Color.WHITE);
				get_opt_status.setTextColor(Color.WHITE);
				getbalance_status_now.setTextColor(Color.WHITE);
				
			}
			else if(seting_bg_name.equals("DarkGoldenRod")){
				fgll_top.setBackgroundColor(Color.parseColor("#B8860B"));
				titlemsg.setTextColor(Color.WHITE);
				balance_status_layout.setBackgroundColor(Color.parseColor("#B8860B"));
				get_new_status.setTextColor(Color.WHITE);
				get_result_new.setTextColor(Color.WHITE);
				get_trans_id.setTextColor(Color.WHITE);
				get_amount_status.setTextColor(Color.WHITE);
				get_opt_status.setTextColor(Color.WHITE);
				getbalance_status_now.setTextColor(Color.WHITE);
				
			}
			else if(seting_bg_name.equals("DarkSlateGray")){
				fgll_top.setBackgroundColor(Color.parseColor("#2F4F4F"));
				titlemsg.setTextColor(Color.WHITE);
				balance_status_layout.setBackgroundColor(Color.parseColor("#2F4F4F"));
				get_new_status.setTextColor(Color.WHITE);
				get_result_new.setTextColor(Color.WHITE);
				get_trans_id.setTextColor(Color.WHITE);
				get_amount_status.setTextColor(Color.WHITE);
				get_opt_status.setTextColor(Color.WHITE);
				getbalance_status_now.setTextColor(Color.WHITE);
				
			}
			else{
				// Any unrecognised non-empty name falls back to the same colours as "Default".
				fgll_top.setBackgroundColor(Color.parseColor("#D97426"));
				titlemsg.setTextColor(Color.WHITE);
				balance_status_layout.setBackgroundColor(Color.parseColor("#D97426"));
				get_new_status.setTextColor(Color.WHITE);
				get_result_new.setTextColor(Color.WHITE);
				get_trans_id.setTextColor(Color.WHITE);
				get_amount_status.setTextColor(Color.WHITE);
				get_opt_status.setTextColor(Color.WHITE);
				getbalance_status_now.setTextColor(Color.WHITE);
				
			}
		}
	}
	
///////////// end  color display theme /////
	@Override
	protected void onPause() {
	    // The ad view is paused before the activity itself pauses and resumed after it resumes.
	    mAdView.pause();
	    super.onPause();
	}
	  @Override
	  protected void onResume() {
	    super.onResume();
	    mAdView.resume();
	  }
	  /**
	   * When finish() is called in onCreate the activity goes straight to onDestroy, skipping
	   * onResume and onPause. That is why only this callback has to handle a null ad view.
	   */
	  @Override
	  protected void onDestroy() {
	    // the ad view is not created when there is no network
	    if (mAdView != null) {
	      mAdView.destroy();
	    }
	    super.onDestroy();
		finish();
	  }
     
}
