/*
 * Full-screen screen that tells the user an app update is needed, with one button that opens
 * First_Update_app_version in a fresh task. The back key does not close it; instead it shows a
 * non-cancelable dialog. Close only dismisses that dialog, and Exit App sends the user to the home
 * screen with a transition picked from the stored animation_type preference.
 */
package com.selneren.rechargeapp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;

public class Alert_layout_dialog extends Activity {
	TextView txt;
	Button btn;
	public static String pkd;
	String animation_name,animation_value="";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to run before setContentView or Android throws; FLAG_FULLSCREEN
		// hides the status bar.
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.alert_layout);
		pkd=getApplicationContext().getPackageName();
		SharedPreferences appPrefs_matcher = getSharedPreferences(pkd+"_preferences_appstyle", MODE_PRIVATE);
		appPrefs_matcher.getString("animation_id","");
		animation_name = appPrefs_matcher.getString("animation_type", "");
		animation_value=animation_name;
		txt=(TextView)findViewById(R.id.txt_dia);
		btn=(Button)findViewById(R.id.btn_yes);
		txt.setText(getText(R.string.alertmsg_layout_con));
		btn.setOnClickListener(new View.OnClickListener()
        {

			@Override
			public void onClick(View arg0) {
				// NEW_TASK combined with CLEAR_TASK clears the current task, this screen included,
				// so back from the update screen cannot return here.
				Intent notification_intent = new Intent(Alert_layout_dialog.this,First_Update_app_version.class);
					notification_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
					Intent.FLAG_ACTIVITY_CLEAR_TASK);
					startActivity(notification_intent);
		}
			
			}
        );
}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// super.onKeyDown is never called, so the activity's default back handling does not run;
		// back opens the update dialog, and other keys are not passed on either.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			update_alert();
			return false;
		}
		return false;
	}

	//back key handling Method
	private void update_alert() {
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setTitle("Update App Now");
				builder.setMessage("Please Update App Version for using our Services");
				// Non-cancelable, so the user must pick Close or Exit App to dismiss it.
				builder.setCancelable(false);
				builder.setPositiveButton("Close",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int id) {
								
								dialog.cancel();
								
								
							}
						});
				builder.setNegativeButton("Exit App",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int id) {
								dialog.cancel();
								// ACTION_MAIN with CATEGORY_HOME brings up the home screen; this
								// activity is left in its task, not finished.
								Intent intent = new Intent(Intent.ACTION_MAIN);
								intent.addCategory(Intent.CATEGORY_HOME);
								intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
								startActivity(intent);
								// Runs right after startActivity so the switch to the home screen
								// uses the stored animation choice.
								animations();
								
							}
						});
				AlertDialog alert11 = builder.create();
				alert11.show();
	}
	//onclick back animation method
	private void animations() {
		// Default and unmatched names use left_to_right, Combo sets both enter and exit, and No
		// Animation sets neither.
		if(animation_name.equalsIgnoreCase("Default")){
			overridePendingTransition(R.anim.left_to_right, 0);
		}
		//3d flip animation
		else if(animation_name.equalsIgnoreCase("3D Flip")){
			overridePendingTransition(R.anim.flip_3danimation, 0);
		}
		//3d flip animation  close
		//Left To Right animation
		else if(animation_name.equalsIgnoreCase("Left To Right")){
			overridePendingTransition(R.anim.left_to_right, 0);
		}
		//Left to Right animation close
		//Right To Left Start
		else if(animation_name.equalsIgnoreCase("Right To Left")){
			overridePendingTransition(R.anim.roatet_icon, 0);
		}
		//Right To Left close
		//Top To Bottom start
		else if(animation_name.equalsIgnoreCase("Top To Bottom")){
			overridePendingTransition(R.anim.top_to_bottom, 0);
		}
		//Top To Bottom close
		//Bottom To Up start
		else if(animation_name.equalsIgnoreCase("Bottom To Up")){
			overridePendingTransition(R.anim.slide_out_up, 0);
		}
		//Bottom to UP close
		//combo animation
		else if(animation_name.equalsIgnoreCase("Combo")){
			overridePendingTransition(R.anim.combo,R.anim.combo);
		}
		//Combo Animation close
		//No Animation
		else if(animation_name.equalsIgnoreCase("No Animation")){
			overridePendingTransition(0,0);
		}
		//No Animation
		//default for any other value
		else{
			overridePendingTransition(R.anim.left_to_right, 0);
		}
	}
	  @Override
	    protected void onStart() {
	        super.onStart();
	        // Paired with activityStop in onStop, so analytics covers the span while this screen
	        // is visible.
	        EasyTracker.getInstance(this).activityStart(this);
	    }

	    @Override
	    public void onStop() {
	        super.onStop();
	        EasyTracker.getInstance(this).activityStop(this);
	    }
}
