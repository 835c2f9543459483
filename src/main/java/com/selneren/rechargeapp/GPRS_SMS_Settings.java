/*
 * Lets the user pick GPRS or SMS as the service type and saves that choice, with the server number
 * field, to the app's private preferences. onCreate adds a banner ad, restores the saved choice
 * into two radio buttons and wires them to enable the save button. Saving commits the preferences,
 * then shows a three-second progress dialog before revealing an image. On each resume the header
 * and button are recolored from the style preferences, and the back key finishes the activity with
 * the transition named there. Analytics tracking starts and stops with the activity's visible
 * lifetime.
 */
package com.selneren.rechargeapp;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class GPRS_SMS_Settings extends FragmentActivity {
	
	/**
	 * Service type to save; set only by the radio click listeners, so it stays null until one of
	 * them runs, which is why the save button starts disabled.
	 */
	String TYP_FOR;
	EditText server_no;
	TextView servernumberttl;
	RadioButton gprs,sms;
	Button btn;
	ImageView img;
	String conver_server_number_edittext;
	/**
	 * Package name, used as the prefix of both preference file names; assigned in onCreate before
	 * any read of either file. Being static, it is shared by every instance.
	 */
	public static String pkd;
	String seting_bf_id, seting_bg_name;
	LinearLayout fgll_top;
	ImageView ttl_img;
	TextView ttl_ttl;
	private AdView mAdView;
	/**
	 * Dialog and handler from the latest save are kept so onDestroy can cancel the pending dismiss
	 * and close a dialog still on screen.
	 */
	private ProgressDialog save_dialog;
	private Handler save_handler;
	String animation_name;
	 String animation_value = "";
	

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gprssmssettings);
		
		
		// The banner is built in code and appended to mainLayout at full width and wrapped height,
		// rather than declared in the layout file.
		mAdView = new AdView(this);
		mAdView.setAdUnitId(getResources().getString(R.string.ad_unit_id));;
		mAdView.setAdSize(AdSize.BANNER);

		RelativeLayout layout = (RelativeLayout)findViewById(R.id.mainLayout);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT );

		layout.addView( mAdView , params);
        
		 AdRequest adRequest = new AdRequest.Builder().build();
		 mAdView.loadAd( adRequest );
	      
	      // Hide the banner when there is no network connection
	      ConnectivityManager cm_one_new = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	      NetworkInfo ni_one_new = cm_one_new.getActiveNetworkInfo();
	      // Network state is checked only once here; the banner's visibility is not updated if
	      // connectivity changes while the screen is open.
	      if (ni_one_new == null) { 
	    	  mAdView.setVisibility(View.GONE);
	    	}
	    	else{
	    	
	    		
	  	      mAdView.setVisibility(View.VISIBLE);
	    	}
		
		pkd=getApplicationContext().getPackageName();
		
		
		// The transition name is read once at creation; the empty default matches no case in
		// event_orginize, so the system transition is kept.
		SharedPreferences appPrefs_animation = getSharedPreferences(pkd+"_preferences_appstyle", MODE_PRIVATE);
		animation_name = appPrefs_animation.getString("animation_type", "");
		animation_value=animation_name;
		
		fgll_top=(LinearLayout)findViewById(R.id.ll_layout);
		
		gprs=(RadioButton)findViewById(R.id.radioButton1);
		sms=(RadioButton)findViewById(R.id.radioButton2);
		servernumberttl=(TextView)findViewById(R.id.textView4);
		server_no=(EditText)findViewById(R.id.editText1);
		btn=(Button)findViewById(R.id.button1);
		
		img=(ImageView)findViewById(R.id.imageView2);
		ttl_img=(ImageView)findViewById(R.id.imageView1);
		ttl_ttl=(TextView)findViewById(R.id.textView1);
		
		ttl_ttl.setText("Service Type");
		ttl_img.setImageResource(R.drawable.gpsmsiconpnnew);
		
		// The server field and its title stay hidden, but this preset text is still what the save
		// button reads and stores as server_number.
		server_no.setText("9999900000");
		servernumberttl.setVisibility(View.GONE);
		server_no.setVisibility(View.GONE);
		img.setVisibility(View.GONE);
		
		// Save stays disabled until a radio is clicked, so TYP_FOR always holds "GPRS" or "SMS"
		// when the button runs.
		btn.setEnabled(false);
		
		SharedPreferences appPrefs=getSharedPreferences(pkd+"_preferences",MODE_PRIVATE);
		String service_sts=appPrefs.getString("service_type", "");
		
		// Only exact "GPRS" or "SMS" are recognised; an empty or any other stored value falls to
		// the else branch and checks GPRS.
		if(service_sts.equals("GPRS")){
			gprs.setChecked(true);
			sms.setChecked(false);
		} 
		
	   else if(service_sts.equals("SMS")){
			sms.setChecked(true);
			gprs.setChecked(false);
		} 
		
	   else{
		   gprs.setChecked(true);
			sms.setChecked(false);
		}
		
	    
		// Clicking a radio, even the one already checked, sets TYP_FOR and enables save; the state
		// restored above does not set TYP_FOR by itself.
		gprs.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				 gprs.setChecked(true);
				 sms.setChecked(false);
				 TYP_FOR="GPRS";
				 
				 btn.setEnabled(true);
			}
		});
		
		sms.setOnClickListener(new View.OnClickListener() {
			

			@Override
			public void onClick(View v) {
				
				sms.setChecked(true);
				 gprs.setChecked(false);
				 TYP_FOR="SMS";
				 
				 btn.setEnabled(true);
				
			}
		});
		
		btn.setOnClickListener(new View.OnClickListener() {
			

			@Override
			public void onClick(View v) {
				
				// Both values go to the same file the restore step reads, so the next opening of
				// this screen shows the choice just saved.
				conver_server_number_edittext=server_no.getText().toString();
				
				SharedPreferences appPrefs=getSharedPreferences(pkd+"_preferences",MODE_PRIVATE);
				SharedPreferences.Editor prefsEditor=appPrefs.edit();
				
					prefsEditor.putString("service_type", TYP_FOR);
				
					prefsEditor.putString("server_number", conver_server_number_edittext);
				
				// commit writes synchronously, so the values are stored before the dialog appears;
				// the dialog adds a fixed delay and does no work itself.
				prefsEditor.commit();
				
				// Neither back nor an outside touch can close the dialog, so only the delayed
				// runnable dismisses it.
				final ProgressDialog csprogress = new ProgressDialog(GPRS_SMS_Settings.this);
		   	     csprogress.setMessage("Please keep Patience while we Updating ");
		   	     csprogress.setCancelable(false);
		   	     csprogress.setTitle("Saving...");
		   	     csprogress.setCanceledOnTouchOutside(false);
		   	     csprogress.show();
		   	    
				
		   	    
				 final Handler handler = new Handler();
				 save_handler = handler;
				 save_dialog = csprogress;
				 // After 3000 ms the dialog closes and the image is shown as the sign that saving
				 // finished; each click posts a new runnable and replaces the stored handler and
				 // dialog.
				 handler.postDelayed(new Runnable() {
				   public void run() {
					   csprogress.dismiss();
					    img.setVisibility(View.VISIBLE);
				   }
				 }, 3000);

			
			}
		});
	}
	
	@Override
	protected void onResumeFragments() {
		super.onResumeFragments();
		// Runs on every resume, so a style chosen on another screen shows here on return.
		change_theme_msg();
	}
	private void change_theme_msg() {

		SharedPreferences appPrefs_matcher = getSharedPreferences(pkd + "_preferences_appstyle", MODE_PRIVATE);

		seting_bf_id = appPrefs_matcher.getString("app_background_id", "");
		seting_bg_name = appPrefs_matcher.getString("app_background_color_name", "");

		// An empty colour name leaves the layout's own colours untouched; any other unknown name
		// reaches the final else and gets the Default look.
		if (!seting_bg_name.equals("")) {
			if (seting_bg_name.equals("Default")) {

				// Each branch sets four things together: header background, title colour, button
				// background drawable and button text colour; light backgrounds such as White and
				// Yellow use black text.
				fgll_top.setBackgroundColor(Color.parseColor("#D97426"));
				ttl_ttl.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.buttonstyle);
				btn.setTextColor(Color.WHITE);
				

			} else if (seting_bg_name.equals("Black")) {
				fgll_top.setBackgroundColor(Color.BLACK);
				ttl_ttl.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.black_ll);
				btn.setTextColor(Color.WHITE);
				
			} else if (seting_bg_name.equals("White")) {

				fgll_top.setBackgroundColor(Color.WHITE);
				ttl_ttl.setTextColor(Color.BLACK);
				btn.setBackgroundResource(R.drawable.white_ll);
				btn.setTextColor(Color.BLACK);
				

			} else if (seting_bg_name.equals("Green")) {
				fgll_top.setBackgroundColor(Color.parseColor("#0d5f0d"));
				ttl_ttl.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.green_ll);
				btn.setTextColor(Color.WHITE);
				
			} else if (seting_bg_name.equals("Red")) {
				fgll_top.setBackgroundColor(Color.RED);
				ttl_ttl.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.red_ll);
				btn.setTextColor(Color.WHITE);
				
			} else if (seting_bg_name.equals("Brown")) {
				fgll_top.setBackgroundColor(Color.parseColor("#A52A2A"));
				ttl_ttl.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.brown_ll);
				btn.setTextColor(Color.WHITE);
				
			}  else if (seting_bg_name.equals("Yellow")) {
				fgll_top.setBackgroundColor(Color.parseColor("#FFFF00"));
				ttl_ttl.setTextColor(Color.BLACK);
				btn.setBackgroundResource(R.drawable.yellow_ll);
				btn.setTextColor(Color.BLACK);
				
			} else if (seting_bg_name.equals("Sienna")) {
				fgll_top.setBackgroundColor(Color.parseColor("#A0522D"));
				ttl_ttl.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.sienna_ll);
				btn.setTextColor(Color.WHITE);
			} else if (seting_bg_name.equals("Pink")) {
				fgll_top.setBackgroundColor(Color.parseColor("#FF0198"));
				ttl_ttl.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.pnk_ll);
				btn.setTextColor(Color.WHITE);
			}
			
			else if (seting_bg_name.equals("Purple")) {
	
			fgll_top.setBackgroundColor(Color.parseColor("#7E0B80"));
			ttl_ttl.setTextColor(Color.WHITE);
			btn.setBackgroundResource(R.drawable.purple_ll);
			btn.setTextColor(Color.WHITE);
			
		}
				else if (seting_bg_name.equals("Orange")) {

				fgll_top.setBackgroundColor(Color.parseColor("#ECAB05"));
				ttl_ttl.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.orange_ll);
				btn.setTextColor(Color.WHITE);
				
				}
			else if (seting_bg_name.equals("BurlyWood")) {

			fgll_top.setBackgroundColor(Color.parseColor("#DEB887"));
			ttl_ttl.setTextColor(Color.WHITE);
			btn.setBackgroundResource(R.drawable.brow_ll);
			btn.setTextColor(Color.WHITE);
			
			}
				else if (seting_bg_name.equals("DarkGoldenRod")) {

				fgll_top.setBackgroundColor(Color.parseColor("#B8860B"));
				ttl_ttl.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.darkgoldennrod_ll);
				btn.setTextColor(Color.WHITE);
				
			}	
				else if (seting_bg_name.equals("DarkSlateGray")) {

				fgll_top.setBackgroundColor(Color.parseColor("#2F4F4F"));
				ttl_ttl.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.darkslategray_ll);
				btn.setTextColor(Color.WHITE);
				
			}	
			else {
				// Same values as the "Default" branch, used as the fallback for unrecognised
				// names.
				fgll_top.setBackgroundColor(Color.parseColor("#D97426"));
				ttl_ttl.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.buttonstyle);
				btn.setTextColor(Color.WHITE);

			}

		}

}
	@Override
	protected void onStart() {
	    // super is called first, then tracking starts.
	    super.onStart();
	    // Report the activity start to Analytics
	    EasyTracker.getInstance(this).activityStart(this);
	  }

	  @Override
	  public void onStop() {
	    super.onStop();
	    // Stop the analytics tracking
	    EasyTracker.getInstance(this).activityStop(this);
		
	  }
	  
	  @Override
		protected void onDestroy() {
			super.onDestroy();
			// Removing every queued callback stops the delayed runnable from touching the dialog
			// and image after the activity is gone.
			if (save_handler != null) {
				save_handler.removeCallbacksAndMessages(null);
			}
			if (save_dialog != null && save_dialog.isShowing()) {
				save_dialog.dismiss();
			}
			mAdView.destroy();
			finish();
		}
	
	@Override
	  public boolean onKeyDown(int keyCode, KeyEvent event) {
	      // Only the first back event is consumed; repeats from a held key have a nonzero count
	      // and go to the default handling.
	      if ((keyCode == KeyEvent.KEYCODE_BACK)
	             && event.getRepeatCount() == 0) {
	    	  
	    	  event_orginize();
	
	    	 
	    	return true;

	      }

	      return super.onKeyDown(keyCode, event);
	  }
	private void event_orginize() {
		
		// finish comes first so that the overridePendingTransition calls below apply to this
		// activity's exit.
		finish();
		
		// Names are compared ignoring case, so "3d flip" picks the flip animation; "Default" and
		// "Left To Right" share one animation, "Combo" uses it for both enter and exit, and "No
		// Animation" passes zeros to turn transitions off.
		if (animation_name.equalsIgnoreCase("Default")) {
			overridePendingTransition(R.anim.left_to_right, 0);
		} else if (animation_name.equalsIgnoreCase("3D Flip")) {
			overridePendingTransition(R.anim.flip_3danimation, 0);
		} else if (animation_name.equalsIgnoreCase("Left To Right")) {
			overridePendingTransition(R.anim.left_to_right, 0);
		} else if (animation_name.equalsIgnoreCase("Right To Left")) {
			overridePendingTransition(R.anim.roatet_icon, 0);
		} else if (animation_name.equalsIgnoreCase("Top To Bottom")) {
			overridePendingTransition(R.anim.top_to_bottom, 0);
		} else if (animation_name.equalsIgnoreCase("Bottom To Up")) {
			overridePendingTransition(R.anim.slide_out_up, 0);
		} else if (animation_name.equalsIgnoreCase("Combo")) {
			overridePendingTransition(R.anim.combo, R.anim.combo);
		} else if (animation_name.equalsIgnoreCase("No Animation")) {
			overridePendingTransition(0,0);
		}

	}
}
