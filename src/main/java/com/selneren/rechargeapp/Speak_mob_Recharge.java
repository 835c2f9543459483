/*
 * Collects a mobile number, circle name, operator and amount, mostly by voice, and passes them to
 * Speak_result_mobile once they pass validation. onCreate builds the banner ad, checks for a
 * speech recognizer and wires each button to launch the recognizer with its own request code.
 * onActivityResult uses that code to decide which field the recognized phrase fills. Saying
 * "recharge" after a long press on img_btn runs validations_start, which maps operator and circle
 * names to numeric codes, checks the fields in a fixed order, starts the next screen and resets
 * the form. Theme colors from shared preferences are applied on every resume, and a stored
 * animation name picks the transition used when leaving.
 */
package com.selneren.rechargeapp;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.support.v4.app.FragmentActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * All form state lives in instance fields shared by the click listeners, onActivityResult,
 * validations_start and the reset in go_to_back_state.
 */
public class Speak_mob_Recharge extends FragmentActivity {
	/**
	 * mob can be typed into, but onCreate makes confirm_mob, state and amount non-focusable, so
	 * those three are filled only by code: confirm_mob mirrors mob and the others come from speech
	 * results.
	 */
	EditText mob, confirm_mob, state, amount;
	private AdView mAdView;
	TextView titlemsg, ttl1, ttl2, ttl3, ttl4, ttl5;
	ImageView  img, img_btn,img_ttl;
	Spinner opt_name;
	TextToSpeech tts;
	/**
	 * opt and c_code receive the operator and circle codes in validations_start. dds holds the
	 * latest pick_operator choice. animation_name is read once in onCreate and chooses every
	 * transition.
	 */
	String opt,GET_APP_NAME,c_code, seting_bg_name, animation_name,seting_bf_id,dds;
	Button refresh_btn, mob_btn, cir_mob_btn, amou_mob_btn,add_opt;
	String animation_value = "";
	/**
	 * Set in onCreate to the app's package name and used as the prefix of the preferences file
	 * name.
	 */
	public static String pkd;
	LinearLayout fgll_top;
	/**
	 * Request codes passed to startActivityForResult; onActivityResult compares against them to
	 * decide which field the recognized text goes into.
	 */
	protected static final int RESULT_SPEECH = 1;
	protected static final int RESULT_SPEECH_state = 2;
	protected static final int RESULT_SPEECH_RECHARGE_IMG = 101;
	protected static final int RESULT_SPEECH_opt = 3;
	protected static final int RESULT_SPEECH_amt = 4;
	
	
	
	/**
	 * Returns true when any installed app handles speech recognition or when
	 * com.google.android.voicesearch is installed. The targetPackage
	 * argument is never read, so the null passed from onCreate has no effect.
	 */
	public boolean isPackageExisted(String targetPackage) {
	    boolean retVal=false;
	     
	    pm = getPackageManager();
	    if (!pm.queryIntentActivities(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), 0).isEmpty()) {
	        return true;
	    }
	    packages = pm.getInstalledApplications(0);
	    for (ApplicationInfo packageInfo : packages) {
	        if(packageInfo.packageName.equals("com.google.android.voicesearch")) {
	            retVal = true;
	            break;
	        }
	    }
	    return retVal;   
	}
	  /**
	   * Operators picked in pick_operator accumulate here for the life of the activity;
	   * go_to_back_state swaps the spinner adapter but does not clear this list.
	   */
	  List<String > SpinnerArray = new ArrayList<String>();
	ArrayAdapter<String > adapter,aa;
	PackageManager pm;
	List<ApplicationInfo> packages;
	ApplicationInfo packageInfo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.speakmobilerech);
		// The banner is created in code and appended to the RelativeLayout mainLayout at full
		// width and wrapped height.
		mAdView = new AdView(this);
		    mAdView.setAdUnitId(getResources().getString(R.string.ad_unit_id));
		    mAdView.setAdSize(AdSize.BANNER);
		    RelativeLayout layout = (RelativeLayout)findViewById(R.id.mainLayout);
	        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(        		
	        		RelativeLayout.LayoutParams.MATCH_PARENT,
	        		RelativeLayout.LayoutParams.WRAP_CONTENT
	        		);
	        layout.addView(mAdView, params);
		    mAdView.loadAd(new AdRequest.Builder().build());
		    // Network state is checked only here, so the banner stays hidden for the whole
		    // activity if there was no active network at creation, even if one connects later.
		    ConnectivityManager cm_one_new = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
			 NetworkInfo	ni_one_new = cm_one_new.getActiveNetworkInfo();
			 if(ni_one_new==null)
			 {
				 mAdView.setVisibility(View.GONE);  
			 }
			 else
			 {
				 mAdView.setVisibility(View.VISIBLE); 
			 }
			 pkd = getApplicationContext().getPackageName();
				GET_APP_NAME = "Recharge App";
				// The same file name is read again in change_theme_msg.
				SharedPreferences appPrefs_matcher = this.getSharedPreferences(pkd
						+ "_preferences_appstyle", MODE_PRIVATE);
				String seting_bf_id_seting = appPrefs_matcher.getString("animation_id", "");
				// An empty animation_type falls through to the final else of the transition
				// chains, which uses left_to_right.
				animation_name= appPrefs_matcher.getString("animation_type", "");
				animation_value = animation_name;
				fgll_top = (LinearLayout) findViewById(R.id.ll_layout);
				img_ttl = (ImageView) findViewById(R.id.imageView1);
				titlemsg = (TextView) findViewById(R.id.textView1);
				titlemsg.setText("Speak and Recharge");
				img_ttl.setImageResource(R.drawable.speakrechargeicon);
				ttl1 = (TextView) findViewById(R.id.textView2);
			   ttl2 = (TextView) findViewById(R.id.textView3);
			   ttl3 = (TextView) findViewById(R.id.textView5);
			   ttl4 = (TextView) findViewById(R.id.textView4);
			   ttl5 = (TextView) findViewById(R.id.textView6);
				mob = (EditText) findViewById(R.id.editText1);
				confirm_mob = (EditText) findViewById(R.id.editText2);
				state = (EditText) findViewById(R.id.editText3);
				amount = (EditText) findViewById(R.id.editText4);
				opt_name = (Spinner) findViewById(R.id.spinner1);
				mob_btn = (Button) findViewById(R.id.button1);
				cir_mob_btn = (Button) findViewById(R.id.button3);
				amou_mob_btn = (Button) findViewById(R.id.button4);
				img = (ImageView) findViewById(R.id.imageView2);
				refresh_btn = (Button) findViewById(R.id.button6);
				add_opt=(Button) findViewById(R.id.button0);
				img_btn = (ImageView) findViewById(R.id.imageView3);


				// With a recognizer available, only the fallback refresh button and image are
				// hidden. Without one, every input control is hidden, img is shown and a
				// non-cancelable dialog offers to install voice search or leave.
				if(isPackageExisted(null))
				{
					refresh_btn.setVisibility(View.GONE);
					img.setVisibility(View.GONE);
				}
				else
				{
					ttl1.setVisibility(View.GONE);
					ttl2.setVisibility(View.GONE);
					ttl3.setVisibility(View.GONE);
					ttl4.setVisibility(View.GONE);
					ttl5.setVisibility(View.GONE);
					mob.setVisibility(View.GONE);
					confirm_mob.setVisibility(View.GONE);
					state.setVisibility(View.GONE);
					amount.setVisibility(View.GONE);
					opt_name.setVisibility(View.GONE);
					mob_btn.setVisibility(View.GONE);
					cir_mob_btn.setVisibility(View.GONE);
					amou_mob_btn.setVisibility(View.GONE);
					add_opt.setVisibility(View.GONE);
					img_btn.setVisibility(View.GONE);
					refresh_btn.setVisibility(View.GONE);
					img.setVisibility(View.VISIBLE);
					alertdialog_show_for_install_voice_search();
				}
				
				// Because these fields cannot take focus, the user cannot type into them; only
				// speech results or the mirror from mob change them.
				confirm_mob.setFocusable(false);
				state.setFocusable(false);
				amount.setFocusable(false);
				// Every change to mob is copied into confirm_mob, so the two always match and the
				// confirm checks in validations_start see the same text as mob.
				mob.addTextChangedListener(new TextWatcher() {

					@Override
					public void afterTextChanged(Editable arg0) {
						confirm_mob.setText(mob.getText().toString());
					}

					@Override
					public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
							int arg3) {
					}

					@Override
					public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
					}
					
				});
				// The spinner starts with the operator names from R.array.mr; onActivityResult,
				// pick_operator and go_to_back_state replace this adapter later.
				adapter = new ArrayAdapter<String >(Speak_mob_Recharge.this,
				        android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.mr));
				adapter
			      .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			    opt_name.setAdapter(adapter);
			   
				// Each speech button launches the free-form recognizer with its own request code,
				// and the result comes back through onActivityResult.
				mob_btn.setOnClickListener(new OnClickListener() {

					
					@Override
					public void onClick(View arg0) {
						Intent intent = new Intent(
								RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
						intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
								RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
						intent.putExtra(RecognizerIntent.EXTRA_PROMPT, GET_APP_NAME);
						startActivityForResult(intent, RESULT_SPEECH);
				
					}
				});
				
			
				// cir_mob_btn collects the circle name by voice; the phrase goes into state
				// unchanged.
				cir_mob_btn.setOnClickListener(new OnClickListener() {
					
					
					@Override
					public void onClick(View v) {
						Intent myintent = new Intent(
								RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
						myintent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
								RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
						myintent.putExtra(RecognizerIntent.EXTRA_PROMPT, GET_APP_NAME);
						startActivityForResult(myintent, RESULT_SPEECH_state);
					}
				});
				// add_opt collects the operator by voice; its result fills the spinner rather than
				// a text field.
				add_opt.setOnClickListener(new OnClickListener() {
					
					
					@Override
					public void onClick(View v) {
						Intent myintent = new Intent(
								RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
						myintent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
								RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
						// Asks for up to 10 alternatives, and all of them become spinner entries
						// when the result comes back.
						myintent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 10);
						myintent.putExtra(RecognizerIntent.EXTRA_PROMPT, GET_APP_NAME);
						startActivityForResult(myintent, RESULT_SPEECH_opt);
					}
				});
				// amou_mob_btn collects the amount; its phrase passes through the same digit
				// cleanup as the mobile number.
				amou_mob_btn.setOnClickListener(new OnClickListener() {
					
					
					@Override
					public void onClick(View v) {
						Intent myintent = new Intent(
								RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
						myintent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
								RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
						myintent.putExtra(RecognizerIntent.EXTRA_PROMPT, GET_APP_NAME);
						startActivityForResult(myintent, RESULT_SPEECH_amt);
					}
				});
				// Returning true marks the long press as consumed, so no click is delivered after
				// it.
				img_btn.setOnLongClickListener(new OnLongClickListener() {
					
					
					@Override
					public boolean onLongClick(View v) {
						Intent myintent = new Intent(
								RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
						myintent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
								RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
						myintent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Say Recharge");
						startActivityForResult(myintent, RESULT_SPEECH_RECHARGE_IMG);
				        return true;
					}
				});
				
	}
	/**
	 * Each request code is handled in its own switch, and each branch acts only when resultCode is
	 * RESULT_OK, so a cancelled recognizer leaves every field as it was. Only the first, most
	 * likely phrase is used, except for the operator request, which keeps all alternatives.
	 */
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
        case RESULT_SPEECH: {
            if (requestCode == RESULT_SPEECH && resultCode == RESULT_OK) {
                ArrayList<String> text = data
                        .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                // spoken "to" and "for" are taken as the digits 2 and 4
                String ss=text.get(0).replaceAll("[\\s\\-()]", "").replace("to", "2").replace("for", "4");
                // After cleanup, "98765 432 to for" has become "9876543224" and passes. Any letter
                // left over, as in "call 98" giving "call98", fails and clears both fields. The
                // replacements are case-sensitive, so a capitalised "To" stays and fails. An empty
                // phrase matches too and leaves both fields empty.
                String regexStr = "^[0-9]*$";
                if(ss.matches(regexStr))
                {
                mob.setText(ss);
                confirm_mob.setText(ss);
                }
                else
                {
                	mobile_number_not_found();
                	mob.setText("");
                	confirm_mob.setText("");
                	
                }
            }
        }
        }
        switch (requestCode) {
        case RESULT_SPEECH_state: {
            if (requestCode == RESULT_SPEECH_state && resultCode == RESULT_OK) {
                ArrayList<String> text = data
                        .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                // The circle name is stored verbatim; spelling and case are only checked in
                // validations_start.
                String cons = text.get(0);
                state.setText(cons);
            }
        }
        }
        switch (requestCode) {
        case RESULT_SPEECH_opt: {
            if (requestCode == RESULT_SPEECH_opt && resultCode == RESULT_OK) {
                ArrayList<String> text = data
                        .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                String s = text.get(0);
              // The recognizer's alternatives replace the spinner contents so the user can choose
              // the right operator among them; validations_start later accepts only names in its
              // operator list.
              adapter = new ArrayAdapter<String >(Speak_mob_Recharge.this,
                        android.R.layout.simple_spinner_item, text);
              adapter
                      .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                 opt_name.setAdapter(adapter);
            }
        }
        }
        switch (requestCode) {
        case RESULT_SPEECH_amt: {
            if (requestCode == RESULT_SPEECH_amt && resultCode == RESULT_OK) {
                ArrayList<String> text = data
                        .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                // Uses the same digit cleanup as the mobile number. Because only digits reach the
                // amount field, the numeric check in validations_start sees a numeric
                // string.
                String ss=text.get(0).replaceAll("[\\s\\-()]", "").replace("to", "2").replace("for", "4");
                String regexStr = "^[0-9]*$";
                if(ss.matches(regexStr))
                {
                amount.setText(ss);
                }
                else
                {
                	// The same voice error dialog as for the number is shown, and the amount field
                	// is cleared.
                	mobile_number_not_found();
                	amount.setText("");
                	
                }
            }
        }
        }
       switch (requestCode) {
        case RESULT_SPEECH_RECHARGE_IMG: {
            if (requestCode == RESULT_SPEECH_RECHARGE_IMG && resultCode == RESULT_OK) {
                ArrayList<String> text = data
                        .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                  // Spaces are stripped before comparing, so a phrase heard as "Re charge" becomes
                  // "Recharge" and passes the case-insensitive check. Anything else shows the
                  // voice error dialog and nothing is submitted.
                  String ASD=text.get(0).replaceAll("[\\s\\-()]", "");
                  if(ASD.equals("recharge")||ASD.equalsIgnoreCase("Recharge")||ASD.equalsIgnoreCase("Re charge"))
                  {
                	  validations_start();
                  }
                  else
                  {
                	  mobile_number_not_found();
                  }
            }
        }
        }
        
        
	}
	/**
	 * The dialog is not cancelable, so the user must either open the voice search store page or
	 * leave; both buttons finish this activity.
	 */
	private void alertdialog_show_for_install_voice_search() {
		AlertDialog.Builder builder1 = new AlertDialog.Builder(
				Speak_mob_Recharge.this);
		builder1.setTitle("Voice Search not found");
		builder1.setMessage("Dear User Rechargeapp Unable to find Voice Search facility Please Install it."
				+ " Press Yes if you want to install. Press Exit for exit from here");
		builder1.setCancelable(false);
		builder1.setPositiveButton("Yes",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {

						Intent browserIntent = new Intent(
								Intent.ACTION_VIEW,
								Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.voicesearch"));
						startActivity(browserIntent);
						// This screen closes once the store page opens, so it is no longer running
						// underneath it.
						finish();
						overridePendingTransition(R.anim.left_to_right, 0);

					}
				});
		builder1.setNegativeButton("Exit", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
				finish();
				overridePendingTransition(R.anim.left_to_right, 0);
			}
		});
		AlertDialog alert11 = builder1.create();
		alert11.show();

	}
	/**
	 * Shared error dialog for every speech result that cannot be used: a number or amount that is
	 * not all digits, or a confirmation phrase other than recharge.
	 */
	private void mobile_number_not_found() {
		AlertDialog.Builder builder1 = new AlertDialog.Builder(
				Speak_mob_Recharge.this);
		builder1.setTitle("Voice Error");
		builder1.setMessage("Voice Filter are unable to recognize yor voice what are you saying");
		builder1.setCancelable(false);
		builder1.setPositiveButton("Close",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {

						dialog.cancel();

					}
				});

		AlertDialog alert11 = builder1.create();
		alert11.show();
	
	}
	
	/**
	 * Runs after a spoken recharge confirmation. It first maps the operator and circle names to
	 * codes, then checks the fields one by one and stops at the first failure with that failure's
	 * dialog. Speak_result_mobile is started only when every check passes.
	 */
	private void validations_start() {
		String convert_mob = mob.getText().toString();
		String convert_confirm_mob = confirm_mob.getText().toString();
		String get_circle_name = state.getText().toString();
		// The spinner is assumed to hold at least one entry. The adapters set in this class are
		// R.array.mr, recognizer results or picks from pick_operator.
		String get_mobile_operator_names = opt_name.getSelectedItem().toString();
		String convert_amount = amount.getText().toString();
		/**********************Operators************************/
		   if (get_mobile_operator_names.equalsIgnoreCase("Airtel"))
	        {
	      // Operator names map to codes case-insensitively; for example "idea" gives "8". An
	      // unmatched name leaves opt unchanged, but every name in the accepted list below has a
	      // mapping, so an unmatched name also fails that check and never reaches the extras.
	      opt = "1";
	               
	        }
	       else if(get_mobile_operator_names.equalsIgnoreCase("Vodafone"))
	       {
	              opt = "2";
	       }
	       else if(get_mobile_operator_names.equalsIgnoreCase("BSNL TopUp"))
	       {
	        opt = "3";
	       }
	       else if(get_mobile_operator_names.equalsIgnoreCase("BSNL Recharge Validity"))
	       {
	        opt = "301";
	       }
	       else if(get_mobile_operator_names.equalsIgnoreCase("BSNL 3G"))
	       {
	        opt = "302";
	       }
	       else if(get_mobile_operator_names.equalsIgnoreCase("bsnl3g"))
	       {
	        opt = "302";
	       }
	       else if(get_mobile_operator_names.equalsIgnoreCase("BSNL Special"))
	       {
	        opt = "303";
	       }
	       else if(get_mobile_operator_names.equalsIgnoreCase("Reliance CDMA"))
	       {
	              opt = "4";
	       }
	       else if(get_mobile_operator_names.equalsIgnoreCase("Reliance GSM"))
	       {
	              opt = "5";
	       }
	       else if(get_mobile_operator_names.equalsIgnoreCase("Aircel"))
	       {
	              opt = "6";
	       }
	       else if(get_mobile_operator_names.equalsIgnoreCase("MTNL TopUp"))
	       {
	              opt = "25";
	       }
	       else if(get_mobile_operator_names.equalsIgnoreCase("MTNL Recharge Special"))
	       {
	              opt = "2501";
	       }
	       else if(get_mobile_operator_names.equalsIgnoreCase("Idea"))
	       {
	              opt = "8";
	       }
	       else if(get_mobile_operator_names.equalsIgnoreCase("Tata Indicom"))
	       {
	              opt = "9";
	       }
	       else if(get_mobile_operator_names.equalsIgnoreCase("Loop Mobile"))
	       {
	              opt = "10";
	       }
	       else if(get_mobile_operator_names.equalsIgnoreCase("Tata Docomo"))
	       {
	              opt = "11";
	       }
	       else if(get_mobile_operator_names.equalsIgnoreCase("Tata Docomo Special"))
	       {
	              opt = "1101";
	       }
	       else if(get_mobile_operator_names.equalsIgnoreCase("Virgin CDMA"))
	       {
	              opt = "12";
	       }
	       else if(get_mobile_operator_names.equalsIgnoreCase("MTS"))
	       {
	               opt = "13";
	       }
	       else if(get_mobile_operator_names.equalsIgnoreCase("Virgin GSM"))
	       {
	               opt = "14";
	       }
	       else if(get_mobile_operator_names.equalsIgnoreCase("S Tel"))
	       {
	               opt = "15";
	       }
	       else if(get_mobile_operator_names.equalsIgnoreCase("Uninor") || get_mobile_operator_names.equalsIgnoreCase("Uninor recharge"))
	       {
	              opt = "16";
	       }
	       else if(get_mobile_operator_names.equalsIgnoreCase("Uninor Special"))
			{
		    	   opt = "1601";
			}
	       else if(get_mobile_operator_names.equalsIgnoreCase("Videocon"))
	       {
	             opt = "17";
	       }
	       else if(get_mobile_operator_names.equalsIgnoreCase("Videocon Special"))
			{
				opt = "1701";
			}
		
	       /******************END OF Operators**************************/
			
	       //cir
	       if(get_circle_name.equalsIgnoreCase("Andhra Pradesh") || get_circle_name.equalsIgnoreCase("andhra pradesh"))
	    {
	         // Circle names map to codes the same way. Madhya Pradesh and Chhattisgarh share 14,
	         // and Bihar or Jharkhand alone both give 3. Every name in the accepted list below has
	         // a mapping, so a name that passes the list check always sets c_code in this call.
	         c_code = "1";
	    }
	       else if (get_circle_name.equalsIgnoreCase("Assam") ||get_circle_name.equalsIgnoreCase("assam"))
	    {     
	           c_code ="2";
	    }
	       else if (get_circle_name.equalsIgnoreCase("Bihar & Jharkhand") ||(get_circle_name.equalsIgnoreCase("bihar & jharkhand")) || (get_circle_name.equalsIgnoreCase("bihar and jharkhand")) || (get_circle_name.equalsIgnoreCase("Bihar and Jharkhand")) || (get_circle_name.equalsIgnoreCase("bihar jharkhand")) || (get_circle_name.equalsIgnoreCase("Bihar")) || (get_circle_name.equalsIgnoreCase("Jharkhand")))
	    {
	           c_code = "3";
	    }
	       else if (get_circle_name.equalsIgnoreCase("Chennai"))
	     {
	           c_code ="4";
	     }       
	       else if (get_circle_name.equalsIgnoreCase("Delhi"))
	     {
	            c_code ="5";
	     }       
	       else if (get_circle_name.equalsIgnoreCase("Gujarat"))
	     {
	            c_code ="6";
	     }       
	       else if (get_circle_name.equalsIgnoreCase("Haryana"))
	     {
	            c_code = "7";
	     }       
	       else if (get_circle_name.equalsIgnoreCase("Himachal Pradesh"))
	     {
	            c_code = "8";
	     }       
	       else if (get_circle_name.equalsIgnoreCase("Jammu & Kashmir") || get_circle_name.equalsIgnoreCase("Jammu and Kashmir"))
	     {
	            c_code ="9";
	     }       
	       else if (get_circle_name.equalsIgnoreCase("Karnataka"))
	     {
	            c_code = "10";
	     }       
	       else if (get_circle_name.equalsIgnoreCase("Kerala"))
	     {
	            c_code = "11";
	     }       
	       else if (get_circle_name.equalsIgnoreCase("Kolkata"))
	     {
	            c_code ="12";
	     }       
	       else if (get_circle_name.equalsIgnoreCase("Maharashtra & Goa") || get_circle_name.equalsIgnoreCase("Maharashtra and Goa") ||get_circle_name.equalsIgnoreCase( "Maharashtra")|| get_circle_name.equalsIgnoreCase("Goa"))
	     {
	               c_code ="13";
	     }
	       else if(get_circle_name.equalsIgnoreCase("Madhya Pradesh"))
	     {
	               c_code ="14";
	     }
	       else if(get_circle_name.equalsIgnoreCase("Chhattisgarh"))
	      {
	                c_code ="14";
	     }
	       else if(get_circle_name.equalsIgnoreCase("Mumbai"))
	     {
	               c_code ="15";
	     }
	       else if(get_circle_name.equalsIgnoreCase("North East"))
	     {
	                c_code ="16";
	     }
	       else if(get_circle_name.equalsIgnoreCase("Orissa"))
	     {
	               c_code ="17";
	     }
	       else if(get_circle_name.equalsIgnoreCase("Punjab"))
	     {
	               c_code ="18";
	     }
	       else if(get_circle_name.equalsIgnoreCase("Rajasthan"))
	     {
	               c_code ="19";
	     }
	       else if(get_circle_name.equalsIgnoreCase("Tamil Nadu"))
	     {
	              c_code ="20";
	     }
	       else if(get_circle_name.equalsIgnoreCase("Uttar Pradesh East"))
	     {
	              c_code ="21";
	     }
	       else if(get_circle_name.equalsIgnoreCase("Uttar Pradesh West"))
	     {
	               c_code ="22";
	     }
	       else if (get_circle_name.equalsIgnoreCase("West Bengal"))
	     {
	             c_code ="23";
	     }
		/************end of circle***************/
		
		String myStringArrays[] = {"Andhra Pradesh","andhra pradesh","Assam","assam",
				"Bihar & Jharkhand","bihar & jharkhand", "bihar and jharkhand","bihar jharkhand","bihar","Bihar","jharkhand","Jharkhand", "Chennai","chennai",
				"Delhi","delhi","Gujarat","gujarat","Haryana","haryana","Himachal Pradesh","himachal pradesh",
				"Jammu & Kashmir","jammu and kashmir","Jammu and Kashmir",
				"Karnataka","karnataka","Kerala","kerala","Kolkata","kolkata",
				"Maharashtra & Goa","Maharashtra and Goa","maharashtra and goa","maharashtra & goa","Maharashtra","maharashtra",
				"Goa","goa","Madhya Pradesh","madhya pradesh", "Chhattisgarh","chhattisgarh",
				"Mumbai","mumbai","North East","north east",
				"Orissa","orissa",
				"Punjab","punjab",
				"Rajasthan","rajasthan",
				"Tamil Nadu","tamil nadu",
				"Uttar Pradesh East","uttar pradesh east",
				"Uttar Pradesh West","uttar pradesh west",
				"West Bengal","west bengal" };
		// List.contains compares with equals, so this check is case-sensitive even though the
		// mapping above is not: "Punjab" and "punjab" pass, while "PUNJAB" maps to 18 but is
		// rejected by invalide_state.
		List<String> dan = Arrays.asList(myStringArrays);
		boolean contains = dan.contains(get_circle_name);
		String mystringArray_for_operator[] = {
				"Airtel","airtel","Vodafone","vodafone","BSNL TopUp","bsnl topup","BSNL Recharge Validity","bsnl recharge validity","BSNL 3G","bsnl 3g","bsnl3g","BSNL Special","bsnl special","Reliance CDMA","reliance cdma",
				"reliance CDMA","Reliance cdma","Reliance GSM","Reliance gsm","reliance GSM","reliance gsm","Aircel","aircel","MTNL TopUp","MTNL topup",
				"mtnl TopUp","mtnl topup","MTNL Recharge Special","MTNL recharge special","mtnl recharge special","Idea","idea","Tata Indicom","tata indicom","Loop Mobile","loop mobile","Tata Docomo","tata docomo",
				"Tata Docomo Special","tata docomo special","Virgin CDMA","virgin cdma","MTS","mts","Virgin GSM","virgin gsm","S Tel","s tel","Uninor",
				"uninor","uninor recharge","Uninor Special","uninor special","Videocon",
				"videocon","Videocon Special","videocon special" };
		List<String> opt_fil = Arrays.asList(mystringArray_for_operator);
		// The operator test is case-sensitive in the same way: "Airtel" and "airtel" pass, while
		// "AIRTEL" does not.
		boolean contains_fil = opt_fil.contains(get_mobile_operator_names);
		
		
		
		
		
		
		// Checks run in this order: the number is empty or under 10 characters after trimming, the
		// same for the confirm field, empty operator, empty circle, unknown circle, unknown
		// operator, empty amount, amount below 10. Only a minimum length is enforced, so an
		// 11-digit number passes.
		if(convert_mob.equals(""))
		{
			mob_alert();
		}
		else if(convert_mob != null && convert_mob.trim().length() < 10)
		{    
			invalide_number_length();
		}
		else if(convert_confirm_mob.equals(""))
		{
			confirm_mob_alert();
		}
		else if(convert_confirm_mob != null && convert_confirm_mob.trim().length() < 10)
		{    
			invalide_number_length();
		}
		else if(get_mobile_operator_names.equals(""))
		{
			empty_opt();
		}
		else if(get_circle_name.equals(""))
		{
			empty_circle();
		}
		else if(!contains)
		{
			invalide_state();
		}
		else if(!contains_fil)
		{
			invalide_opts();
		}
		else if(convert_amount.equals(""))
		{
			empty_amount();
		}
		else if(new BigInteger(amount.getText().toString()).compareTo(BigInteger.TEN) < 0)
		{    
			// Comparing as BigInteger handles any number of digits without overflow: "9" is below
			// TEN and lands here, while "10" or a 20-digit amount goes on to submission.
			lowamount_error();
		}
		else
		{
			// The extras join each name with its code: Airtel with opt "1" is sent as "Airtel1",
			// and Punjab with c_code "18" as "Punjab18". The number sent is the confirm field's
			// copy.
			Intent go_next_intent = new Intent(Speak_mob_Recharge.this,Speak_result_mobile.class);
			go_next_intent.putExtra("mob", convert_confirm_mob);
			go_next_intent.putExtra("opt", get_mobile_operator_names+opt);
			go_next_intent.putExtra("cir", get_circle_name+c_code);
			go_next_intent.putExtra("amt", convert_amount);
			startActivity(go_next_intent);
			// The form is reset right after the next screen starts, so coming back shows empty
			// fields and the original operator list from R.array.mr.
			go_to_back_state();
			// The stored animation name chooses the transition. An empty or unknown name gets
			// left_to_right, the same as Default, and event_orginize uses the same mapping.
			if(animation_name.equalsIgnoreCase("Default"))
			{
				overridePendingTransition(R.anim.left_to_right, 0);
			}
			else if (animation_name.equalsIgnoreCase("3D Flip"))
			{
				overridePendingTransition(R.anim.flip_3danimation, 0);
			}
			else if (animation_name.equalsIgnoreCase("Left To Right"))
			{
				overridePendingTransition(R.anim.left_to_right, 0);
			}
			else if (animation_name.equalsIgnoreCase("Right To Left"))
			{
				overridePendingTransition(R.anim.roatet_icon, 0);
			}
			else if (animation_name.equalsIgnoreCase("Top To Bottom"))
			{
				overridePendingTransition(R.anim.top_to_bottom, 0);
			}
			else if (animation_name.equalsIgnoreCase("Bottom To Up"))
			{
				overridePendingTransition(R.anim.slide_out_up, 0);
			}
			else if (animation_name.equalsIgnoreCase("Combo"))
			{

				overridePendingTransition(R.anim.combo, R.anim.combo);
			}
			else if (animation_name.equalsIgnoreCase("No Animation"))
			{
				overridePendingTransition(0, 0);
			}
			else
			{
				overridePendingTransition(R.anim.left_to_right, 0);
			}
			
		}
		
	}
	/**
	 * Like the other validation dialogs, it is non-cancelable, so only Close dismisses it and the
	 * user stays on the form.
	 */
	private void mob_alert() {
		AlertDialog.Builder builder1 = new AlertDialog.Builder(
				Speak_mob_Recharge.this);
		builder1.setTitle("Empty Mobile Number Error");
		builder1.setMessage("Please enter your mobile Number");
		builder1.setCancelable(false);
		builder1.setPositiveButton("Close",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {

						dialog.cancel();

					}
				});

		AlertDialog alert11 = builder1.create();
		alert11.show();
	
	}
	/**
	 * Shown for both the number and the confirm field when either is shorter than 10 characters
	 * after trimming.
	 */
	private void invalide_number_length() {
		AlertDialog.Builder builder1 = new AlertDialog.Builder(
				Speak_mob_Recharge.this);
		builder1.setTitle("Mobile number error");
		builder1.setMessage("Please enter your 10 Digit mobile Number");
		builder1.setCancelable(false);
		builder1.setPositiveButton("Close",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {

						dialog.cancel();

					}
				});

		AlertDialog alert11 = builder1.create();
		alert11.show();
	
	}
	private void confirm_mob_alert() {
		AlertDialog.Builder builder1 = new AlertDialog.Builder(
				Speak_mob_Recharge.this);
		builder1.setTitle("Empty Confirm Number Error");
		builder1.setMessage("Please enter your mobile Number");
		builder1.setCancelable(false);
		builder1.setPositiveButton("Close",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {

						dialog.cancel();

					}
				});

		AlertDialog alert11 = builder1.create();
		alert11.show();
	
	}
	
	private void empty_circle() {
		AlertDialog.Builder builder1 = new AlertDialog.Builder(
				Speak_mob_Recharge.this);
		builder1.setTitle("Empty Circle or state ");
		builder1.setMessage("Please enter your circle or state name");
		builder1.setCancelable(false);
		builder1.setPositiveButton("Close",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {

						dialog.cancel();

					}
				});

		AlertDialog alert11 = builder1.create();
		alert11.show();
	
	}
	/**
	 * Shown when the spinner's selected text is not in the accepted operator list, for example a
	 * recognizer alternative spelled differently.
	 */
	private void  invalide_opts()
	{
		AlertDialog.Builder builder1 = new AlertDialog.Builder(
				Speak_mob_Recharge.this);
		builder1.setTitle("Invalid Operator ");
		builder1.setMessage("Please enter  correct Operator");
		builder1.setCancelable(false);
		builder1.setPositiveButton("Close",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {

						dialog.cancel();

					}
				});
		// The neutral button opens the pickable operator list in pick_operator before closing this dialog.
		builder1.setNeutralButton("operator List", new DialogInterface.OnClickListener() {
			     public void onClick(DialogInterface dialog, int which) {
			         pick_operator();
			         dialog.cancel();
			     }
			 });

		AlertDialog alert11 = builder1.create();
		alert11.show();
	}
	/**
	 * Each pick is added to SpinnerArray, which persists across calls and accepts duplicates. The
	 * list is then sorted in reverse natural order. For example, picking "Airtel" and then "Idea"
	 * gives ["Idea", "Airtel"], so the spinner's first entry is not necessarily the latest pick;
	 * the spinner is therefore set to select the latest pick.
	 */
	private void pick_operator() {
		// Every name here appears in the accepted operator list in validations_start, so a picked
		// operator always passes that check.
		final CharSequence[] items = { "Airtel","Vodafone","BSNL TopUp","BSNL Recharge Validity","BSNL 3G","BSNL Special","Reliance CDMA","Reliance GSM","Aircel","MTNL TopUp","MTNL Recharge Special","Idea","Tata Indicom","Loop Mobile","Tata Docomo","Tata Docomo Special","Virgin CDMA","MTS","Virgin GSM","S Tel","Uninor","Uninor Special","Videocon","Videocon Special"};
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Slect Your one operator");
		builder.setItems(items, new DialogInterface.OnClickListener() {
		    public void onClick(DialogInterface dialog, int item) {
		            dds = (String) items[item];
		        	SpinnerArray.add(dds);
		        	@SuppressWarnings("unused")
					Comparator<String> compator = Collections
							.reverseOrder();

					Collections.sort(SpinnerArray,
							Collections.reverseOrder());
					aa = new ArrayAdapter<String >(Speak_mob_Recharge.this,
			                android.R.layout.simple_spinner_item,SpinnerArray);
			        aa    
			          .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			    opt_name.setAdapter(aa);
			    // indexOf returns the first match. Because the sort places duplicates next to each
			    // other, that entry still holds the picked name.
			    opt_name.setSelection(SpinnerArray.indexOf(dds));
		        Toast.makeText(getApplicationContext(),String.valueOf(items[item]), Toast.LENGTH_LONG).show();
		    }
		});
		AlertDialog alert = builder.create();

		alert.show();
		
	}
	protected String dds( int item) {
		return null;
	}
	
	/**
	 * Shown when the circle name is not in the case-sensitive accepted list in validations_start.
	 */
	private void invalide_state() {
		AlertDialog.Builder builder1 = new AlertDialog.Builder(
				Speak_mob_Recharge.this);
		builder1.setTitle("Invalid circle ");
		builder1.setMessage("Please enter your correct circle or state name like punjab/Tamil Nadu");
		builder1.setCancelable(false);
		builder1.setPositiveButton("Close",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {

						dialog.cancel();

					}
				});

		AlertDialog alert11 = builder1.create();
		alert11.show();
	}
	private void empty_opt() {
		AlertDialog.Builder builder1 = new AlertDialog.Builder(
				Speak_mob_Recharge.this);
		builder1.setTitle("Empty Operator");
		builder1.setMessage("Please enter your Operator name");
		builder1.setCancelable(false);
		builder1.setPositiveButton("Close",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {

						dialog.cancel();

					}
				});

		AlertDialog alert11 = builder1.create();
		alert11.show();
	}
	/**
	 * Similar to invalide_opts, but its extra button shows the operator names as read-only text
	 * through watch_list_opt instead of a pickable list.
	 */
	private void invalide_opt_name() {
		AlertDialog.Builder builder1 = new AlertDialog.Builder(
				Speak_mob_Recharge.this);
		builder1.setTitle("Invalid Operator ");
		builder1.setMessage("Please enter  correct Operator name. You can see the list of Operator press bellow button");
		builder1.setCancelable(false);
		builder1.setPositiveButton("Close",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {

						dialog.cancel();

					}
				});
		builder1.setNeutralButton("operator List", new DialogInterface.OnClickListener() {
			     public void onClick(DialogInterface dialog, int which) {
			         watch_list_opt();
			         dialog.cancel();
			     }
			 });

		AlertDialog alert11 = builder1.create();
		alert11.show();
	}
	/**
	 * Shows operator names only as message text; unlike pick_operator, nothing here changes the
	 * spinner.
	 */
	private void watch_list_opt() {
		AlertDialog.Builder builder1 = new AlertDialog.Builder(
				Speak_mob_Recharge.this);
		builder1.setTitle("Operator List ");
		builder1.setMessage("Airtel\n" +
				"Vodafone\n" +
				"BSNL TopUp\n" +
				"BSNL Recharge Validity\n"+
				"BSNL 3G\n"+
				"BSNL Special\n"+
				"Reliance CDMA\n"+
				"Reliance GSM\n"+
				"Aircel\n"+
				"MTNL TopUp\n"+
				"MTNL Recharge Special\n"+
				"Idea\n"+
				"Tata Indicom\n"+
				"Loop MobileTata Docomo\n"+
				
				"Tata Docomo Special\n"+
				"Virgin CDMA\n"+
				"MTS\n"+
				"Virgin GSM\n"+
				"S Tel\n"+
				"Uninor\n"+
				"Uninor Special\n"+
				"Videocon\n"+
				"Videocon Special");
		builder1.setCancelable(false);
		builder1.setPositiveButton("Close",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {

						dialog.cancel();

					}
				});

		AlertDialog alert11 = builder1.create();
		alert11.show();
	}
	private void empty_amount() {
		AlertDialog.Builder builder1 = new AlertDialog.Builder(
				Speak_mob_Recharge.this);
		builder1.setTitle("Empty amount");
		builder1.setMessage("Please enter your amount");
		builder1.setCancelable(false);
		builder1.setPositiveButton("Close",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {

						dialog.cancel();

					}
				});

		AlertDialog alert11 = builder1.create();
		alert11.show();
	}
	/**
	 * Shown when the amount parses to less than 10.
	 */
	private void lowamount_error() {
		AlertDialog.Builder builder1 = new AlertDialog.Builder(
				Speak_mob_Recharge.this);
		builder1.setTitle("Low amount");
		builder1.setMessage("Please increase you amount min 10 Rs");
		builder1.setCancelable(false);
		builder1.setPositiveButton("Close",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {

						dialog.cancel();

					}
				});

		AlertDialog alert11 = builder1.create();
		alert11.show();
	}
	/**
	 * Restores the initial state: empty fields and the spinner rebuilt from R.array.mr, which
	 * drops any recognizer or pick_operator entries.
	 */
	private void go_to_back_state() {
		mob.setText("");
		confirm_mob.setText("");
		amount.setText("");
		state.setText("");
		adapter = new ArrayAdapter<String >(Speak_mob_Recharge.this,
		        android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.mr));
		adapter
	      .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	    opt_name.setAdapter(adapter);
	}
	/**
	 * Runs each time the activity's fragments resume, so changes to the stored theme take effect
	 * whenever this screen returns to the foreground.
	 */
	@Override
	protected void onResumeFragments() {
		super.onResumeFragments();
		change_theme_msg();
	}
	 private void change_theme_msg() {
			SharedPreferences appPrefs_matcher = this.getSharedPreferences(pkd
					+ "_preferences_appstyle", MODE_PRIVATE);
			seting_bf_id = appPrefs_matcher.getString("app_background_id", "");
			seting_bg_name = appPrefs_matcher.getString("app_background_color_name", "");
			
			

			// An empty name leaves the header as the layout defines it, and an unknown non-empty
			// name gets the same orange as Default. Only the White and Yellow backgrounds switch
			// the title to black text.
			if(!seting_bg_name.equals(""))
			{
				if(seting_bg_name.equals("Default"))
				{
					fgll_top.setBackgroundColor(Color.parseColor("#D97426"));
					titlemsg.setTextColor(Color.WHITE);
				}
				else if(seting_bg_name.equals("Black"))
				{  
					fgll_top.setBackgroundColor(Color.BLACK);
					titlemsg.setTextColor(Color.WHITE);
				}
				else if(seting_bg_name.equals("White"))
				{  
					fgll_top.setBackgroundColor(Color.WHITE);
					titlemsg.setTextColor(Color.BLACK);
				}
				else if(seting_bg_name.equals("Green"))
				{  
					fgll_top.setBackgroundColor(Color.parseColor("#0d5f0d"));
					titlemsg.setTextColor(Color.WHITE);
				}
				else if(seting_bg_name.equals("Red"))
				{  
					fgll_top.setBackgroundColor(Color.RED);
					titlemsg.setTextColor(Color.WHITE);
				}
				else if(seting_bg_name.equals("Brown"))
				{  
					fgll_top.setBackgroundColor(Color.parseColor("#A52A2A"));
					titlemsg.setTextColor(Color.WHITE);
				}
				else if(seting_bg_name.equals("Yellow"))
				{  
					fgll_top.setBackgroundColor(Color.parseColor("#FFFF00"));
					titlemsg.setTextColor(Color.BLACK);
				}
				else if(seting_bg_name.equals("Sienna"))
				{  
					fgll_top.setBackgroundColor(Color.parseColor("#A0522D"));
					titlemsg.setTextColor(Color.WHITE);
				}
				else if(seting_bg_name.equals("Pink"))
				{  
					fgll_top.setBackgroundColor(Color.parseColor("#FF0198"));
					titlemsg.setTextColor(Color.WHITE);
				}
				else if(seting_bg_name.equals("Purple"))
				{  
					fgll_top.setBackgroundColor(Color.parseColor("#7E0B80"));
					titlemsg.setTextColor(Color.WHITE);
				}
				else if(seting_bg_name.equals("Orange"))
				{  
					fgll_top.setBackgroundColor(Color.parseColor("#ECAB05"));
					titlemsg.setTextColor(Color.WHITE);
				}
				else if(seting_bg_name.equals("BurlyWood"))
				{ 
					fgll_top.setBackgroundColor(Color.parseColor("#DEB887"));
					titlemsg.setTextColor(Color.WHITE);
				}
				else if(seting_bg_name.equals("DarkGoldenRod"))
				{  
					fgll_top.setBackgroundColor(Color.parseColor("#B8860B"));
					titlemsg.setTextColor(Color.WHITE);
				}
				else if(seting_bg_name.equals("DarkSlateGray"))
				{  
					fgll_top.setBackgroundColor(Color.parseColor("#2F4F4F"));
					titlemsg.setTextColor(Color.WHITE);
				}
				else 
				{
					fgll_top.setBackgroundColor(Color.parseColor("#D97426"));
					titlemsg.setTextColor(Color.WHITE);
				}
			}

		}
		/**
		 * Only the first back-key event is handled here. Auto-repeated events from a held key,
		 * with a repeat count above 0, and every other key go to the default handling.
		 */
		public boolean onKeyDown(int keyCode, KeyEvent event) {
		    boolean handled = false;
		    if (keyCode == KeyEvent.KEYCODE_BACK
		            && event.getRepeatCount() == 0) {
				event_orginize();
				 handled = true;
		    }
		    else {
		        handled = super.onKeyDown(keyCode, event);
		    }
		    return handled;
		}
		private void event_orginize() {
			// finish() comes first so that the overridePendingTransition call below applies to
			// this activity's exit.
			finish();
			if(animation_name.equalsIgnoreCase("Default"))
			{
				overridePendingTransition(R.anim.left_to_right, 0);
			}
			else if (animation_name.equalsIgnoreCase("3D Flip"))
			{
				overridePendingTransition(R.anim.flip_3danimation, 0);
			}
			else if (animation_name.equalsIgnoreCase("Left To Right"))
			{
				overridePendingTransition(R.anim.left_to_right, 0);
			}
			else if (animation_name.equalsIgnoreCase("Right To Left"))
			{
				overridePendingTransition(R.anim.roatet_icon, 0);
			}
			else if (animation_name.equalsIgnoreCase("Top To Bottom"))
			{
				overridePendingTransition(R.anim.top_to_bottom, 0);
			}
			else if (animation_name.equalsIgnoreCase("Bottom To Up"))
			{
				overridePendingTransition(R.anim.slide_out_up, 0);
			}
			else if (animation_name.equalsIgnoreCase("Combo"))
			{

				overridePendingTransition(R.anim.combo, R.anim.combo);
			}
			else if (animation_name.equalsIgnoreCase("No Animation"))
			{
				overridePendingTransition(0, 0);
			}
			else
			{
				overridePendingTransition(R.anim.left_to_right, 0);
			}
		}
		
		
		@Override
		protected void onStart() {
			super.onStart();
			// Analytics tracking starts and stops with the activity's visible lifetime.
			EasyTracker.getInstance(this).activityStart(this);
		}

		@Override
		public void onStop() {
			super.onStop();
			EasyTracker.getInstance(this).activityStop(this);
		}

		@Override
		protected void onPause() {
			// The ad view is paused before the activity's own pause and resumed after its resume,
			// so it runs only while the activity is in the foreground.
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
			// The ad view is destroyed before the activity's own teardown.
			mAdView.destroy();
			super.onDestroy();
		}
	


}
