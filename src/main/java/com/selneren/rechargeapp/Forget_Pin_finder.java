/*
 * Lets a user recover a saved security pin by entering the customer id and password stored on the
 * device. onCreate builds the screen, adds a banner ad that is shown only when a network is
 * active, and adds text watchers that mark each field as filled or empty. On a button tap the
 * typed values are compared with those saved under the package name plus "_preferences", and on a
 * match the saved pin is shown in a dialog. Each time fragments resume, colors are reread from the
 * "_preferences_appstyle" file, and the back key finishes the activity with a transition chosen
 * from the saved animation name. The static pkd is set in onCreate, and both preference files are
 * named from it.
 */
package com.selneren.rechargeapp;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class Forget_Pin_finder extends FragmentActivity
{

	EditText cusatomer_id_enter,password_enter;
	TextView msg_txt,txt_ttl;
	ImageView img_ttl;
	Button btn;
	/**
	 * Filled from preferences on each button tap; pin_cc must be loaded before pin_code_found_msg
	 * runs, because the dialog text is built from it.
	 */
	String cust_id,pass_word,pin_cc;
	/**
	 * animation_name is read once in onCreate and later picks the exit transition in
	 * event_orginize, so a change saved while this activity lives is not seen here.
	 */
	String animation_name,animation_value="";
	private AdView mAdView;
	LinearLayout fgll_top;
	/**
	 * Package name used as the prefix of both preference file names; it is assigned in onCreate
	 * before any other method reads it.
	 */
	public static String pkd;
	/**
	 * Written by change_theme_msg; only seting_bg_name decides the colors.
	 */
	String seting_bf_id,seting_bg_name;
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.forget_pin_get_back);

		//ADMOB CODE HERE		
		mAdView=new AdView(this);
		// The banner's unit id comes from a string resource, and its size is the standard banner
		// size.
		mAdView.setAdUnitId(getResources().getString(R.string.ad_unit_id));
		mAdView.setAdSize(AdSize.BANNER);
		RelativeLayout layout = (RelativeLayout)findViewById(R.id.mainLayout);    
		RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
		// The banner is added to mainLayout at full width and only as tall as its content.
		layout.addView(mAdView, adParams);
			
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
					
		ConnectivityManager cm_one_new = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo ni_one_new = cm_one_new.getActiveNetworkInfo();
		// getActiveNetworkInfo returns null when no network is active, and then the banner is
		// hidden; the ad request above is still sent in both cases.
		if(ni_one_new==null)
		{
			mAdView.setVisibility(View.GONE);	
		}
		else
		{
			mAdView.setVisibility(View.VISIBLE);	
		}			

		//get animation option
		pkd=getApplicationContext().getPackageName();
		SharedPreferences appPrefs_matcher = getSharedPreferences(pkd+"_preferences_appstyle", Context.MODE_PRIVATE);	
		appPrefs_matcher.getString("animation_id", "");
		animation_name=appPrefs_matcher.getString("animation_type", "");
		animation_value=animation_name;
			
		fgll_top=(LinearLayout)findViewById(R.id.ll_layout);
		msg_txt=(TextView)findViewById(R.id.textView5);
		txt_ttl=(TextView)findViewById(R.id.textView1);
		img_ttl=(ImageView)findViewById(R.id.imageView1);
		img_ttl.setImageResource(R.drawable.forgetpnicnew);
		cusatomer_id_enter=(EditText)findViewById(R.id.editText1);
		password_enter=(EditText)findViewById(R.id.editText2);
		txt_ttl.setText("Pin Recovery");
		// The message line stays hidden until a button tap fails one of the checks.
		msg_txt.setVisibility(View.GONE);

		btn=(Button)findViewById(R.id.button1);

		cusatomer_id_enter.addTextChangedListener(new TextWatcher() 
		{

			public void onTextChanged(CharSequence s, int start, int before,int count) 
			{
			}
			public void beforeTextChanged(CharSequence s, int start, int count,int after)
			{
			}
			// Shows a tick icon while the field has text and a cross icon when it is empty.
			// setBounds is required because setCompoundDrawables draws each drawable at the bounds
			// it already has.
			public void afterTextChanged(Editable edtbl) 
			{
				if(edtbl.length() > 0)
				{
					Drawable errorIcon = getResources().getDrawable(R.drawable.okiconimgnew );
					errorIcon.setBounds(new Rect(0, 0, errorIcon.getIntrinsicWidth(), errorIcon.getIntrinsicHeight()));
					cusatomer_id_enter.setCompoundDrawables(null, null, errorIcon, null); 
				}
				else
				{
					Drawable errorIcon = getResources().getDrawable(R.drawable.notokimg);
					errorIcon.setBounds(new Rect(0, 0, errorIcon.getIntrinsicWidth(), errorIcon.getIntrinsicHeight()));
					cusatomer_id_enter.setCompoundDrawables(null, null, errorIcon, null); 
				}

			}
		});


		password_enter.addTextChangedListener(new TextWatcher() 
		{

			public void onTextChanged(CharSequence s, int start, int before,int count)
			{
			}
			public void beforeTextChanged(CharSequence s, int start, int count,int after)
			{
			}
			// Same tick or cross logic as the customer id watcher, applied to the password field.
			public void afterTextChanged(Editable edtbl) 
			{
				if(edtbl.length() > 0)
				{
					Drawable errorIcon = getResources().getDrawable(R.drawable.okiconimgnew );
					errorIcon.setBounds(new Rect(0, 0, errorIcon.getIntrinsicWidth(), errorIcon.getIntrinsicHeight()));
					password_enter.setCompoundDrawables(null, null, errorIcon, null); 
				}
				else
				{
					Drawable errorIcon = getResources().getDrawable(R.drawable.notokimg);
					errorIcon.setBounds(new Rect(0, 0, errorIcon.getIntrinsicWidth(), errorIcon.getIntrinsicHeight()));
					password_enter.setCompoundDrawables(null, null, errorIcon, null); 
				}

			}
		});

		btn.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{		
				//hide soft keyboard
				InputMethodManager inputManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE); 
				// Hides the soft keyboard so that the message line and dialog are not covered.
				inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

				//get saved values from preferences
				SharedPreferences appPrefs = getSharedPreferences(pkd+"_preferences", Context.MODE_PRIVATE);
				cust_id=appPrefs.getString("Customer_id", "");
				pass_word=appPrefs.getString("password", "");
				pin_cc=appPrefs.getString("Pin_code_password", "");
				//get values input box
				String new_cust_id=cusatomer_id_enter.getText().toString();
				String new_password_get=password_enter.getText().toString();

				// The checks run in order: empty id, empty password, mismatch, then success, and
				// only the first failing check sets its message. For example, id "123" with an
				// empty password reaches the second branch.
				if(cusatomer_id_enter.getText().toString().length()<1)
				{
					Drawable errorIcon = getResources().getDrawable(R.drawable.notokimg);
					errorIcon.setBounds(new Rect(0, 0, errorIcon.getIntrinsicWidth(), errorIcon.getIntrinsicHeight()));
					cusatomer_id_enter.setCompoundDrawables(null, null, errorIcon, null); 
					msg_txt.setVisibility(View.VISIBLE);
					msg_txt.setText("Please Enter Your Customer id");	
				}

				else if(password_enter.getText().toString().length()<1)
				{
					Drawable errorIcon = getResources().getDrawable(R.drawable.notokimg);
					errorIcon.setBounds(new Rect(0, 0, errorIcon.getIntrinsicWidth(), errorIcon.getIntrinsicHeight()));
					password_enter.setCompoundDrawables(null, null, errorIcon, null); 
					msg_txt.setVisibility(View.VISIBLE);
					msg_txt.setText("Please Enter Your  Password");	
				}

				else if(!new_cust_id.equals(cust_id) || !new_password_get.equals(pass_word))
				{
					Drawable errorIcon = getResources().getDrawable(R.drawable.notokimg);
					errorIcon.setBounds(new Rect(0, 0, errorIcon.getIntrinsicWidth(), errorIcon.getIntrinsicHeight()));
					cusatomer_id_enter.setCompoundDrawables(null, null, errorIcon, null);
					password_enter.setCompoundDrawables(null, null, errorIcon, null);
					msg_txt.setVisibility(View.VISIBLE);
					msg_txt.setText("Invalid Customer id and Password");
					cusatomer_id_enter.setText("");
					password_enter.setText("");
				}

				else
				{				
					pin_code_found_msg();		
					cusatomer_id_enter.setText("");
					password_enter.setText("");
					msg_txt.setVisibility(View.GONE);					
				}			
			}
		});		
	}

	//show the recovered security pin
	private void pin_code_found_msg() 
	{

		// The dialog is not cancelable, so only its button closes it. The message ends with
		// pin_cc, which is "" when no pin key is saved.
		AlertDialog.Builder builder1 = new AlertDialog.Builder(this);

		builder1.setIcon(R.drawable.resultokiconok);
		builder1.setTitle("Security Pin Recovery");
		builder1.setMessage("Dear user, Your  Security Pin Recovery is Success. Your Security Pin is \n"+pin_cc);
		builder1.setCancelable(false);

		builder1.setPositiveButton("Yes",new DialogInterface.OnClickListener() 
		{
			public void onClick(DialogInterface dialog, int id) 
			{  

				dialog.cancel();       
			}
		});

		AlertDialog alert11 = builder1.create();
		alert11.show();		
	}

	@Override
	protected void onResumeFragments() 
	{
		// onResumeFragments runs on every resume, so a theme picked on another screen is applied
		// when the user returns here.
		super.onResumeFragments();

		change_theme_msg();
	}

	//for change text and background color
	private void change_theme_msg() 
	{
		SharedPreferences appPrefs_matcher = getSharedPreferences(pkd+"_preferences_appstyle", Context.MODE_PRIVATE);	
		seting_bf_id=appPrefs_matcher.getString("app_background_id", "");
		seting_bg_name=appPrefs_matcher.getString("app_background_color_name", "");	

		// An empty name means no theme has been saved, and the colors from the layout XML are left
		// as they are. Any non-empty name that is not listed falls to the final else branch, which
		// uses the same colors as "Default".
		if(!seting_bg_name.equals(""))
		{
			if(seting_bg_name.equals("Default"))
			{
				fgll_top.setBackgroundColor(Color.parseColor("#D97426"));	
				txt_ttl.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.buttonstyle);
				btn.setTextColor(Color.WHITE);
			}

			else if(seting_bg_name.equals("Black"))
			{
				fgll_top.setBackgroundColor(Color.BLACK);	
				txt_ttl.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.black_ll);
				btn.setTextColor(Color.WHITE);
			}

			else if(seting_bg_name.equals("White"))
			{		
				fgll_top.setBackgroundColor(Color.WHITE);	
				txt_ttl.setTextColor(Color.BLACK);
				btn.setBackgroundResource(R.drawable.white_ll);
				btn.setTextColor(Color.BLACK);
			}			

			else if(seting_bg_name.equals("Green"))
			{
				fgll_top.setBackgroundColor(Color.parseColor("#0d5f0d"));	
				txt_ttl.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.green_ll);
				btn.setTextColor(Color.WHITE);
			}	
			else if(seting_bg_name.equals("Red"))
			{
				fgll_top.setBackgroundColor(Color.RED);	
				txt_ttl.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.red_ll);
				btn.setTextColor(Color.WHITE);
			}
			else if(seting_bg_name.equals("Brown"))
			{
				fgll_top.setBackgroundColor(Color.parseColor("#A52A2A"));	
				txt_ttl.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.brown_ll);
				btn.setTextColor(Color.WHITE);
			}

			else if(seting_bg_name.equals("Yellow"))
			{
				fgll_top.setBackgroundColor(Color.parseColor("#FFFF00"));	
				txt_ttl.setTextColor(Color.BLACK);
				btn.setBackgroundResource(R.drawable.yellow_ll);
				btn.setTextColor(Color.BLACK);
			}

			else if(seting_bg_name.equals("Sienna"))
			{
				fgll_top.setBackgroundColor(Color.parseColor("#A0522D"));	
				txt_ttl.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.sienna_ll);
				btn.setTextColor(Color.WHITE);
			}

			else if(seting_bg_name.equals("Pink"))
			{
				fgll_top.setBackgroundColor(Color.parseColor("#FF0198"));	
				txt_ttl.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.pnk_ll);
				btn.setTextColor(Color.WHITE);
			}
			else if(seting_bg_name.equals("Purple"))
			{
				fgll_top.setBackgroundColor(Color.parseColor("#7E0B80"));	
				txt_ttl.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.purple_ll);
				btn.setTextColor(Color.WHITE);
			}

			else if(seting_bg_name.equals("Orange"))
			{
				fgll_top.setBackgroundColor(Color.parseColor("#ECAB05"));	
				txt_ttl.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.orange_ll);
				btn.setTextColor(Color.WHITE);
			}

			else if(seting_bg_name.equals("BurlyWood"))
			{
				fgll_top.setBackgroundColor(Color.parseColor("#DEB887"));	
				txt_ttl.setTextColor(Color.BLACK);
				btn.setBackgroundResource(R.drawable.brow_ll);
				btn.setTextColor(Color.WHITE);
			}

			else if(seting_bg_name.equals("DarkGoldenRod"))
			{
				fgll_top.setBackgroundColor(Color.parseColor("#B8860B"));	
				txt_ttl.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.darkgoldennrod_ll);
				btn.setTextColor(Color.WHITE);
			}

			else if(seting_bg_name.equals("DarkSlateGray"))
			{
				fgll_top.setBackgroundColor(Color.parseColor("#2F4F4F"));	
				txt_ttl.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.darkslategray_ll);
				btn.setTextColor(Color.WHITE);
			}
			else
			{
				fgll_top.setBackgroundColor(Color.parseColor("#D97426"));	
				txt_ttl.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.buttonstyle);
				btn.setTextColor(Color.WHITE);
			}
		}		
	}


	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{
		// Only the first press of the back key is handled here, because a held key sends repeats
		// with a count above 0 and those go to super. Returning true consumes the event.
		if(keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0)
		{
			event_orginize();
			return true;
		}

		return super.onKeyDown(keyCode, event);	    
	}

	//finish this acitvity	
	private void event_orginize() 
	{
		// finish is called before overridePendingTransition so that the chosen animation applies
		// to this exit. Names are matched ignoring case. For example, "combo" matches Combo and
		// uses the same animation for enter and exit. "No Animation" passes 0, 0, which disables
		// the transition, and an empty or unknown name falls back to left_to_right.
		Forget_Pin_finder.this.finish();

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
			overridePendingTransition(R.anim.top_to_bottom, 0);		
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

		else
		{
			overridePendingTransition(R.anim.left_to_right, 0);		
		}
	}

	@Override
	protected void onStart() 
	{
		super.onStart();
		// Tracking starts here and is paired with activityStop in onStop, so each visible period
		// is reported once.
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	public void onStop() 
	{		
		super.onStop();		
		EasyTracker.getInstance(this).activityStop(this);
	}

	@Override
	protected void onDestroy() 
	{
		// The banner is released before super.onDestroy; the null check covers the case where
		// onCreate did not reach its creation.
		if(mAdView!=null)
		{
			mAdView.destroy();
		}
		super.onDestroy();

		Forget_Pin_finder.this.finish();
	}

}
