/*
 * Shows a splash screen and then opens Security_login. On first run (Pin_status neither "disable"
 * nor "enable") it writes default values into three per-package preference files, and because it
 * writes Pin_status, later runs skip that step. If Splash_status is "disable" it moves on at once;
 * otherwise a worker thread advances the progress bar one step per 100 ms up to 100, about ten
 * seconds, posting each step to the UI thread through myHandler. The flags isStarted, loginPending
 * and destroyed let the final step wait for onStart when the screen is stopped, and drop it after
 * onDestroy.
 */
package com.selneren.rechargeapp;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.widget.ProgressBar;

import com.google.analytics.tracking.android.EasyTracker;

public class Splash_screen extends Activity {
	 /**
	  * Written by the worker thread and read inside runnables posted to the UI thread, so the bar
	  * shows whatever value is current when each runnable runs.
	  */
	 private int progressStatus = 0;
	   
	 	private Handler myHandler = new Handler();
	    private ProgressBar progressBar;
	    /**
	     * Static, so it survives between instances in the same process; onCreate resets it to 0
	     * before a new countdown starts.
	     */
	    private static int myProgress = 0;
	    public static   String pkd;
	    private Thread progressThread;
	    /**
	     * isStarted is true between onStart and onStop; loginPending records a countdown that
	     * ended while stopped; destroyed drops the final step once onDestroy has run.
	     */
	    private boolean isStarted;
	    private boolean loginPending;
	    private boolean destroyed;
	
	 
	    String getapp_name,LLINK_START_FOR_SHARE;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		
		
		 pkd=getApplicationContext().getPackageName();
		 
			 getapp_name =getResources().getString(R.string.app_name);
		 
		 Web_urls_all MYWEB_URLS_ADD_NEW=new Web_urls_all();
		 LLINK_START_FOR_SHARE=MYWEB_URLS_ADD_NEW.SHARE_LINKS_URL_NEW;
		 
		 	final SharedPreferences match_shared_pref= getSharedPreferences(pkd+"_preferences",MODE_PRIVATE);
			
			  String chk_pin_shrd= match_shared_pref.getString("Pin_status", "");
			  // Either stored value means the defaults were already written; an empty value marks
			  // the first run.
			  if (chk_pin_shrd.equals("disable")|| chk_pin_shrd.equals("enable")) {

			  }
			  else {
	            	 SharedPreferences savesharedpref=getSharedPreferences(pkd+"_preferences",MODE_PRIVATE);
	            	 SharedPreferences.Editor prefsEditor = savesharedpref.edit();
	            	 prefsEditor.putString("Pin_status", "disable");
	            	 prefsEditor.putString("status", "");
	            	 prefsEditor.putString("service_type", "GPRS");
	            	 prefsEditor.putString("app_view_style", "GRIDEVIEW");
	            	 
	            	 prefsEditor.putString("share_link", LLINK_START_FOR_SHARE);
	            	 prefsEditor.putString("share_msg", "Hello friend i am using "+getapp_name+" come and download this application");
	            	 prefsEditor.commit();
			  
                 // These theme and animation names are the ones matched by branches elsewhere, for
                 // example in Speak_result_mobile, where "Default" selects the orange header and
                 // the left_to_right transition.
                 SharedPreferences appPrefs_theme = getSharedPreferences(pkd+"_preferences_appstyle",MODE_PRIVATE);
			      
			       SharedPreferences.Editor prefsEditors = appPrefs_theme.edit();
				   prefsEditors.putString("app_background_id", "0");
				   prefsEditors.putString("app_background_color_name", "Default");
				   prefsEditors.putString("app_font_style", "Default");
				   prefsEditors.putString("animation_type", "Default");
				   prefsEditors.putString("animation_id", "1");
				   
				   
				   prefsEditors.commit();
			 
				   SharedPreferences savesharedpref_newone_loc=getSharedPreferences(pkd+"_preferences_location",MODE_PRIVATE);
				   SharedPreferences.Editor prefsEditor_locations = savesharedpref_newone_loc.edit();
					 prefsEditor_locations.putString("set_map_style_new", "NORMAL");
					 prefsEditor_locations.putString("map_style_get_id", "0");
					 prefsEditor_locations.putString("zooming_set_level", "18");
					 prefsEditor_locations.putString("zooming_set_level_list_id", "4");
					
					 prefsEditor_locations.commit();
	        }
					 
	             SharedPreferences appPrefs= getSharedPreferences(pkd+"_preferences",MODE_PRIVATE);
		         String strr = appPrefs.getString("Splash_status", "");
		          appPrefs.getString("Pin_status", "");
		          // "disable" skips the countdown; any other value, including the empty default,
		          // shows the progress bar.
		          if (strr.equals("disable")) {

	                    	  Intent gotonext=new Intent(Splash_screen.this,Security_login.class);
	                    	  startActivity(gotonext);
	                    	  finish();
	                    	  overridePendingTransition(R.anim.top_to_bottom, 0);

	                      }
		          else{
		        
		    	myProgress = 0;
		        // get the reference of ProgressBar
		        progressBar = (ProgressBar) findViewById(R.id.progressBar1);
		 
		        // Set the maximum value of progress bar
		        progressBar.setMax(100);
		 
		        // Start the progress bar operation in a separate Thread
		        progressThread = new Thread(new Runnable() {
		            public void run() {
		                // Stops at 100 steps or when onDestroy interrupts the thread.
		                while (progressStatus < 100 && !Thread.currentThread().isInterrupted()) {
		                    // process some tasks
		                    progressStatus = performTask();
		 
		                    // Update the progress bar
		                    myHandler.post(new Runnable() {
		                        public void run() {
		                            progressBar.setProgress(progressStatus);
		                        }
		                    });
		                }
		 
		                // An interrupt means onDestroy ran, so no login screen is opened.
		                if (Thread.currentThread().isInterrupted()) {
		                    return;
		                }
		                // Perform operations after task completion
		                myHandler.post(new Runnable() {
		                    public void run() {
		                    	if (destroyed) {
		                    		return;
		                    	}
		                    	// Opening an activity while stopped is deferred: onStart sees
		                    	// loginPending and opens Security_login then.
		                    	if (!isStarted) {
		                    		loginPending = true;
		                    		return;
		                    	}
		                    	Intent intent = new Intent(Splash_screen.this, Security_login.class);
		          	              startActivity(intent);
		          	             finish();
		          	             overridePendingTransition(R.anim.top_to_bottom, 0);
		         
		      	             finish();
		      	             progressStatus=0;
		      	             myProgress =0;
		                    }
		                });
		            }
		 
		            // On interrupt it restores the flag and returns the unchanged count, so the
		            // loop condition sees the interrupt and exits.
		            private int performTask() {
		                // wait 100 ms, then advance the progress by one step
		                try {
		                    Thread.sleep(100);
		                } catch (InterruptedException e) {
		                    Thread.currentThread().interrupt();
		                    return myProgress;
		                }
		                return ++myProgress;
		            }
		        });
		        progressThread.start();
		          }
		 
	}
	
	  /**
	   * The back key returns false without calling super, so the default back handling is skipped
	   * during the splash; other keys go to super.
	   */
	  public boolean onKeyDown(int keyCode, KeyEvent event) {
		    if (keyCode == KeyEvent.KEYCODE_BACK) {
		        
		        return false;
		    }

		     else return super.onKeyDown(keyCode, event);
		}
	  
	  
	  protected void onStart() {
	       super.onStart();
	       EasyTracker.getInstance(this).activityStart(this);
	       isStarted = true;
	       // Finishes a countdown that ended while the screen was stopped.
	       if (loginPending) {
	           loginPending = false;
	           startActivity(new Intent(Splash_screen.this, Security_login.class));
	           finish();
	           overridePendingTransition(R.anim.top_to_bottom, 0);
	       }

	    		   	  }
	   
	    @Override
	     public void onStop() {
	       super.onStop();
	       EasyTracker.getInstance(this).activityStop(this);
	       isStarted = false;
	     }

	    @Override
	    protected void onDestroy() {
	       super.onDestroy();
	       destroyed = true;
	       if (progressThread != null) {
	           progressThread.interrupt();
	       }
	       // Drops any progress or login runnables still queued on the handler.
	       myHandler.removeCallbacksAndMessages(null);
	    }

}
