/*
 * Entry screen: if the stored login status reads SUCCESS, it jumps straight to
 * Maingride_activity_now and closes. Otherwise it wires Login and Register buttons that each show
 * a three-second wait. Each then opens Login, New_register_special or Internet_connection_error,
 * depending on connectivity sampled when the screen was created. A banner ad from the layout
 * reports load failures as toasts and follows the activity's pause and destroy. onResume closes
 * the screen if the status has become SUCCESS, back finishes with a top-to-bottom transition, and
 * analytics tracking runs between onStart and onStop.
 */
package com.selneren.rechargeapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.StateListDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.GoogleAnalytics;

public class Main_activity extends Activity {
	
	Button login,register;
	ProgressBar progress;
	TextView txt,txt_develop;
	/**
	 * Package name, used as the prefix of the preference file name read in onCreate and onResume.
	 */
	public static String pkd;
	

	private AdView mAdView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mainactivity);
		
		
		pkd = getApplicationContext().getPackageName();
		
		
		//banner ads code start from here 
		
		     mAdView = (AdView) findViewById(R.id.adView);
		      
		      AdRequest adRequest = new AdRequest.Builder().build();
		      mAdView.setAdListener(new AdListener() {
		      	@Override
		      	public void onAdFailedToLoad(int errorCode) {
		      		// Forwarded to this activity's own method, which turns four known error codes
		      		// into toasts.
		      		Main_activity.this.onAdFailedToLoad(errorCode);
		      	}
		      });
		      mAdView.loadAd(adRequest);
		
		
		//banner ads end
		
	      
	      //found id 
	      
	      txt_develop = (TextView)findViewById(R.id.developed_by);
	      
	      //set developed by text 
	      
	      txt_develop.setText(" Developed by: "+"\n"+"SAMPLE DEVELOPER CO");
	      
	      
	      //apps login code start from here 
	      		
		     SharedPreferences appPrefs = getSharedPreferences(pkd+"_preferences",
	                MODE_PRIVATE);
			
		     // Empty when no status is stored; the comparison is case-sensitive, so only the exact
		     // text SUCCESS skips to the main grid.
		     String strr = appPrefs.getString("status", "");
				String chk = "SUCCESS";
		     if (strr.equals(chk)) 
				{
				      
				    Intent gotonext = new Intent(Main_activity.this, Maingride_activity_now.class);
				
						
						startActivity(gotonext);
						// Finishing keeps this entry screen off the back stack behind the grid
						// screen.
						finish();
						 overridePendingTransition(R.anim.top_to_bottom, 0);
						// buttons are not set up on this path
						return;
						
				}
				else
				{
					
					
					//apps login code start from here 
		      
		      login = (Button)findViewById(R.id.button1);
		      register = (Button)findViewById(R.id.button2);
		      
		      
		    txt = (TextView)findViewById(R.id.textView1); 
		    progress = (ProgressBar)findViewById(R.id.progressBar1);
		    progress.setVisibility(View.GONE);
		    txt.setVisibility(View.GONE);
		    
		    ConnectivityManager cm =
		    (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);

		    NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
		    // Sampled once here and captured by both click handlers, so a network change after the
		    // screen opened is not seen until the activity is recreated.
		    final boolean isConnected = activeNetwork != null &&
		    activeNetwork.isConnectedOrConnecting();

		    login.setOnClickListener(new View.OnClickListener() {
					
				@Override
				public void onClick(View arg0) {
					
				
					// Both buttons are disabled so another tap cannot queue a second delayed
					// navigation during the three seconds; each branch re-enables them after
					// starting the next screen.
					login.setEnabled(false); 
					register.setEnabled(false);
					  Handler handler = new Handler(); 
				    	// Posted before the progress views are shown below, but both run on the
				    	// main thread, so the views appear now and are hidden 3000 ms later.
				    	handler.postDelayed(new Runnable() { 
				    	     public void run() { 
				    	    	
				    	    	 progress.setVisibility(View.GONE);
				    	    	 txt.setVisibility(View.GONE);
				    	    	 
				    	    	 //go to next activity 
				    	    	 if (isConnected)
				 		    	  {	//Check whether you have an Internet connection or do something else.
				    	    		 
				    	    		 Intent login_intent = new Intent(Main_activity.this, Login.class);
				      						startActivity(login_intent);
				      						overridePendingTransition(R.anim.top_to_bottom, 0);
				      						login.setEnabled(true); 
				      						register.setEnabled(true);
				 		    	  }
				    	    	 else
				    	    	 {
				    	    		 
				    	    		 Intent error_intent = new Intent(Main_activity.this, Internet_connection_error.class);
				   						startActivity(error_intent);
				   						overridePendingTransition(R.anim.top_to_bottom, 0);
				   						login.setEnabled(true); 
							      		register.setEnabled(true);
				    	    	 }
				    	    	
				    	     } 
				    	}, 3000); 
				
					 progress.setVisibility(View.VISIBLE);
				     txt.setVisibility(View.VISIBLE);
				     txt.setText("Please wait for Login..");
				    
					
				}
			});
		      
		      register.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View arg0) {
						
					// Same disable, wait and navigate sequence as login, with New_register_special
					// as the target when connected.
					login.setEnabled(false); 
					register.setEnabled(false);	
						
					  Handler handler = new Handler(); 
				    	handler.postDelayed(new Runnable() { 
				    	     public void run() { 
				    	    	
				    	    	 progress.setVisibility(View.GONE);
				    	    	 txt.setVisibility(View.GONE);
					    	    	//go to next activity 
				    	    	 
				    	    	 
				    	    	 if (isConnected)
						    	  {
				    	    		 Intent register_intent = new Intent(Main_activity.this, New_register_special.class);
			     						startActivity(register_intent);
			     						overridePendingTransition(R.anim.top_to_bottom, 0);
			     						 login.setEnabled(true); 
						    		      register.setEnabled(true);
									
						    	       }
				    	    	 
				    	    	  else
				    	    	  {
				    	    		  Intent error_intent = new Intent(Main_activity.this, Internet_connection_error.class);
		    	   						startActivity(error_intent);
		    	   						overridePendingTransition(R.anim.top_to_bottom, 0);
		    	   						login.setEnabled(true); 
		    	   						register.setEnabled(true);
		    	   						
				    	    	  }		  
				    	    	 
				    	    	 
								
				    	     } 
				    	}, 3000); 
				    	
				    	progress.setVisibility(View.VISIBLE);
					    txt.setVisibility(View.VISIBLE);
					    txt.setText("Please wait for Register..");
				
						
					}
				});
				}
		     
		     
		  	// States are matched in insertion order, and the empty state set matches anything, so
		  	// it must stay last to act only as the fallback; pressed and focused share one image.
		  	StateListDrawable states = new StateListDrawable();
			states.addState(new int[] {android.R.attr.state_pressed},
			    getResources().getDrawable(R.drawable.new_login_imgs_fresh));
			states.addState(new int[] {android.R.attr.state_focused},
					getResources().getDrawable(R.drawable.new_login_imgs_fresh));
			states.addState(new int[] { },
			    getResources().getDrawable(R.drawable.login_btn_newone));
			// Reached only on the not-logged-in path, because the SUCCESS branch returns earlier,
			// so login and register are assigned by this point.
			login.setBackgroundDrawable(states);
			
			
			StateListDrawable states_register = new StateListDrawable();
			states_register.addState(new int[] {android.R.attr.state_pressed},
			    getResources().getDrawable(R.drawable.registerbtn_freshone));
			states_register.addState(new int[] {android.R.attr.state_focused},
					getResources().getDrawable(R.drawable.registerbtn_freshone));
			states_register.addState(new int[] { },
			    getResources().getDrawable(R.drawable.register_new_btn));
			register.setBackgroundDrawable(states_register);
		    
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
	     // In dry-run mode Google Analytics does not send hits, while the tracking calls in
	     // onStart and onStop still run.
	     GoogleAnalytics.getInstance(Main_activity.this).setDryRun(true);
			
		 SharedPreferences appPrefs = getSharedPreferences(pkd+"_preferences",
	                MODE_PRIVATE);
			
		     String strr = appPrefs.getString("status", "");
				String chk_new_one = "SUCCESS";
		     // Unlike onCreate, this check ignores case, so a stored value such as success closes
		     // the screen here even though onCreate would not redirect on it.
		     if (strr.equalsIgnoreCase(chk_new_one)) 
				{
				      
				    finish();
					
								
								mAdView.resume();
						}
		     
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		  if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) 
		    { 
			  // Back is consumed on its first press and closes the screen with the top-to-bottom
			  // transition instead of the default.
			  event_orginize(); 
		        return true; 
		    } 

		    return super.onKeyDown(keyCode, event); 
	}
	private void event_orginize() {
		finish();
		overridePendingTransition(R.anim.top_to_bottom, 0);
		
	}
	  public void onAdLeftApplication() {
		  mAdView.setVisibility(View.VISIBLE); 
		  }

		  /** Called when an ad failed to load. */
		  public void onAdFailedToLoad(int errorCode) {
		    // Handle the error. 
		    String str_error = "";
		    // Each of the four listed codes shows a long toast reading error; any other code
		    // matches no case and shows nothing.
		    switch (errorCode) {
		      case AdRequest.ERROR_CODE_INTERNAL_ERROR:  
		      {
		    	  str_error = "error";
		    	  Toast.makeText(Main_activity.this, str_error, Toast.LENGTH_LONG).show();
		      }
		         
		      break; 
		      case AdRequest.ERROR_CODE_INVALID_REQUEST:  
		      {
		    	  str_error = "error";
		    	  Toast.makeText(Main_activity.this, str_error, Toast.LENGTH_LONG).show();
		      }
		         
		      break;  
		      
		      case AdRequest.ERROR_CODE_NETWORK_ERROR: 
		      {
		    	  str_error = "error";
		    	  Toast.makeText(Main_activity.this, str_error, Toast.LENGTH_LONG).show();
		      }
		    	
		      break; 
		      case AdRequest.ERROR_CODE_NO_FILL:  
		      {
		    	  str_error = "error";
		    	  Toast.makeText(Main_activity.this, str_error, Toast.LENGTH_LONG).show();
		      }
		    	 
		      break;
		    }
		   
		    }
		  
		  
		  @Override
			public void onStart() {
				super.onStart();
				EasyTracker.getInstance(Main_activity.this).activityStart(Main_activity.this);
				
				 
				 overridePendingTransition(R.anim.top_to_bottom, 0);
			}

			@Override
			public void onStop() {
				super.onStop();
				// Pairs with activityStart in onStart, so the tracker sees each visible period of
				// this screen.
				EasyTracker.getInstance(Main_activity.this).activityStop(Main_activity.this);
			}
			

				
				@Override
				protected void onPause() { 
				    mAdView.pause();
				  super.onPause(); 
				}
			  
			 
			  @Override  
			  protected void onDestroy() {
			      mAdView.destroy();
			    super.onDestroy();
			  }

}
