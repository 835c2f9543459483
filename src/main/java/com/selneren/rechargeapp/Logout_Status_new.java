/*
 * Asks the user to confirm logout while a countdown closes the screen if there is no answer after
 * about eleven seconds. Confirming cancels the countdown and empties three preference files. It
 * then deletes the app's data directory except lib and shows a non-cancelable dialog for four
 * seconds. After that it opens Logout_recharge_app as the root of a fresh task. Declining, or
 * touching the image, cancels the countdown and only closes the screen; onDestroy drops the
 * pending navigation and dismisses the dialog if the screen dies during the wait.
 */
package com.selneren.rechargeapp;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;

public class Logout_Status_new extends Activity  {
	
	
	
	ImageView imgs;
	TextView txt;
	Button logout_no,logout_yes;
	CountDownTimer mCountDown;
	private Handler wait_handler = new Handler();
	/**
	 * Set once the logout dialog is shown and null until then, which is why onDestroy checks it
	 * before dismissing.
	 */
	private ProgressDialog wait_dialog;
	public static String pkd;
	
	//animation variable 
	String animation_value = "";
	String animation_name;
	
	
	
	
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.logout_new_one);
		
		//get package name 
		 pkd = getApplicationContext().getPackageName();
		
		 
		 //animation default file name and default animation name
		SharedPreferences appPrefs = getSharedPreferences(pkd+"_preferences_appstyle",
                MODE_PRIVATE);
		
	
		animation_name = appPrefs.getString("animation_type", "");
		animation_value = animation_name;
		
		//found ids 
		txt = (TextView)findViewById(R.id.countdowner_statusss);
		logout_no = (Button)findViewById(R.id.button1);
		logout_yes = (Button)findViewById(R.id.button2);
		imgs = (ImageView)findViewById(R.id.imageView1);
         
		 // Runs 11000 ms with a tick every 1000 ms; if it runs out with no answer, onFinish closes
		 // the screen without logging out.
		 mCountDown = new CountDownTimer(11000, 1000) {

		        public void onTick(long millisUntilFinished) {

		       // Integer division shows whole seconds left, so 7400 ms remaining displays as 7.
		       txt.setText( "" + millisUntilFinished / 1000);
		                     
		   
		        }

		        public void onFinish() {
		            Logout_Status_new.this.finish();
		        }
		    }.start();
		    
		    
		    logout_yes.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					// Stopped first so onFinish cannot close the screen during the four-second
					// logout wait.
					mCountDown.cancel();	
					       //clear android SharedPreferences 
					
					    SharedPreferences appPrefs = getSharedPreferences(pkd+"_preferences",
				                Context.MODE_PRIVATE);
						// Clearing through the editor also empties the in-memory copy of these
						// preferences, which deleting their files alone would not reach; commit
						// writes synchronously, so all three are empty before clearApplicationData
						// runs.
						SharedPreferences.Editor prefsEditor = appPrefs.edit();
						prefsEditor.clear();
						prefsEditor.commit();
						
						//clear appstyle SharedPreferences 
						SharedPreferences appPrefs_xx = getSharedPreferences(pkd+"_preferences_appstyle",
				                Context.MODE_PRIVATE);
						SharedPreferences.Editor prefsEditor_xx = appPrefs_xx.edit();
						prefsEditor_xx.clear();
						prefsEditor_xx.commit();	
						
						//clear appstyle term 
						SharedPreferences appPrefs_xx_xx = getSharedPreferences(pkd+"_preferences_terms",
				                Context.MODE_PRIVATE);
						SharedPreferences.Editor prefsEditor_xx_xx = appPrefs_xx_xx.edit();
						prefsEditor_xx_xx.clear();
						prefsEditor_xx_xx.commit();	
				
						
						
						
				  clearApplicationData();
				
				  final   ProgressDialog csprogress = new ProgressDialog(Logout_Status_new.this);
	     			csprogress.setMessage("Please wait... ");
	     			csprogress.setCancelable(false);
                  csprogress.setTitle("Logout...");
	     			csprogress.setCanceledOnTouchOutside(false);
	     			csprogress.show();  
	     			wait_dialog = csprogress;

	     			// After 4000 ms on the main thread the dialog closes and the logout screen
	     			// starts; onDestroy removes this callback if the activity is destroyed first.
	     			wait_handler.postDelayed(new Runnable() {           
	     			    @Override
	     			    public void run() {               
	     			       csprogress.dismiss();
	     			
				 //go to next screen 
				 Intent intent = new Intent(Logout_Status_new.this,Logout_recharge_app.class);
				 
					  // Clear all the activities and open new activity and avoid user can come back to old activities.
				
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
						    | Intent.FLAG_ACTIVITY_NEW_TASK);
					
					 startActivity(intent);
				 overridePendingTransition(R.anim.top_to_bottom, 0);
				
	     			    }
	     			}, 4000);
					   
				
					 
					 
				}
			});
		    logout_no.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Cancelled before finish so a later tick cannot write to the closed screen's
					// text view.
					mCountDown.cancel();	
					  finish();
					  overridePendingTransition(R.anim.top_to_bottom, 0);
				}
			});
		 
		    imgs.setOnTouchListener(new View.OnTouchListener() {

				@Override
				public boolean onTouch(View v, MotionEvent event) {
					// The first touch event on the image already closes the screen; returning true
					// consumes it.
					mCountDown.cancel();
					finish();
					  return true;
					
				}
			});
		     
	}
	
	
	   /**
	    * Goes through every entry of the directory that holds the cache directory, which is the
	    * app's private data directory, and skips only the entry named lib. The result of deleteDir
	    * is ignored, so one entry that cannot be removed does not stop the others.
	    */
	   public void clearApplicationData() {
	        
		   File cache = getCacheDir();
	    
	        File appDir = new File(cache.getParent());
	        if (appDir.exists()) {
	            String[] children = appDir.list();
	            for (String s : children) {
	                if (!s.equals("lib")) {
	                    deleteDir(new File(appDir, s));
	                    
	                }
	            }
	        }
	    }

	    /**
	     * Works depth-first: a directory's children are removed before the directory itself,
	     * because File.delete fails on a non-empty directory. It returns false at the first child
	     * that cannot be removed and leaves that child's remaining siblings in place. A plain file
	     * goes straight to delete.
	     */
	    public static boolean deleteDir(File dir) {
	        if (dir != null && dir.isDirectory()) {
	            String[] children = dir.list();
	            for (int i = 0; i < children.length; i++) {
	                boolean success = deleteDir(new File(dir, children[i]));
	                if (!success) {
	                    return false;
	                }
	            }
	        }
	        return dir.delete();
	    }
	    
	    
	    @Override 
	    public boolean onKeyDown(int keyCode, KeyEvent event) 
	    { 
	        // back key is not handled on this screen
	        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) 
	        { 
	        	// A first back press returns false without reaching super.onKeyDown, so the
	        	// default back handling is not started; held-key repeats still go to super.
	        	return false; 
	        } 

	        return super.onKeyDown(keyCode, event); 
	    }

	@Override
	protected void onDestroy() {
		// Passing null removes every pending callback on this handler, which here is the delayed
		// navigation to the logout screen.
		wait_handler.removeCallbacksAndMessages(null);
		if (wait_dialog != null) {
			wait_dialog.dismiss();
		}
		super.onDestroy();
	}
}
