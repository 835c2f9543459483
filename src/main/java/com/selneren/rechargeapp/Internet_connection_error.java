/*
 * Shows a no-connection screen with an animated icon and a GO BACK button. The button and the back
 * key both close it, and the back key also applies an exit transition chosen from the stored
 * animation name.
 */
package com.selneren.rechargeapp;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;

public class Internet_connection_error extends Activity {

	Button btn;
	String animation_value = "";
	String animation_name;
	public static String pkd;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.internet);
		pkd = getApplicationContext().getPackageName();
		// Reads the same theme preferences file as the other screens, named from the package name
		// plus "_preferences_appstyle".
		SharedPreferences appPrefs_matcher = getSharedPreferences(pkd+"_preferences_appstyle",MODE_PRIVATE);
		appPrefs_matcher.getString("animation_id", "");
		animation_name = appPrefs_matcher.getString("animation_type", "");
		animation_value = animation_name;
		ImageView img = (ImageView)findViewById(R.id.imageView1);
		btn = (Button)findViewById(R.id.button1);
		Animation cashani = AnimationUtils.loadAnimation(Internet_connection_error.this,R.anim.internetfirstanimation);
		img.startAnimation(cashani);
		btn.setText("GO BACK");
		btn.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				finish();				
			}		
		});
	}	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first press is handled, since a held key repeats with a non-zero repeat count.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			event_orginize();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Names are compared ignoring case; an unmatched or empty name keeps the default transition.
	 * Here "Top To Bottom" uses the top_to_bottom animation.
	 */
	private void event_orginize() {
		finish();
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
			overridePendingTransition(0, 0);
		}
	}	
}
