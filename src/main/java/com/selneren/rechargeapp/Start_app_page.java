/*
 * Shows a start screen that plays one shared animation on three images and offers a button that
 * leads to Splash_screen. The screen transition style is a name read once in onCreate from the
 * private preferences file named after the package plus "_preferences_appstyle". onCreate must run
 * before onStart, the click handler or the back key, since all of them read animation_name. The
 * same name-to-animation mapping is repeated in the button handler, onStart and event_orginize,
 * but only the last two fall back to top_to_bottom for an empty or unknown name.
 */
package com.selneren.rechargeapp;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;

import com.google.analytics.tracking.android.EasyTracker;

public class Start_app_page extends Activity {
	
	Button btn;
	ImageView img1,img2,img3;
	/**
	 * Set from the application package name on each onCreate, and used to build the preferences
	 * file name.
	 */
	public static String pkd;
	String animation_value = "",animation_name;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.onreboot_start);

		pkd = getApplicationContext().getPackageName();

		final SharedPreferences appPrefs_matcher = getSharedPreferences(pkd
				+ "_preferences_appstyle", MODE_PRIVATE);

		appPrefs_matcher.getString("animation_id", "");
		// Defaults to the empty string, so animation_name is never null and the equalsIgnoreCase
		// calls below cannot throw.
		animation_name = appPrefs_matcher.getString("animation_type", "");

		animation_value = animation_name;
		
		btn = (Button)findViewById(R.id.button1);
		
		img1 = (ImageView)findViewById(R.id.imageView2);
		
		img2 = (ImageView)findViewById(R.id.imageView3);
		
		img3 = (ImageView)findViewById(R.id.imageView4);
		
		
		// Each image gets its own Animation object loaded from the same resource, so the three run
		// independently.
		img1.startAnimation(AnimationUtils.loadAnimation(Start_app_page.this, R.anim.rechargeanimation));
		img2.startAnimation(AnimationUtils.loadAnimation(Start_app_page.this, R.anim.rechargeanimation));
		img3.startAnimation(AnimationUtils.loadAnimation(Start_app_page.this, R.anim.rechargeanimation));
		
		
		btn.setOnClickListener(new View.OnClickListener() {
		
			@Override
			public void onClick(View v) {
				
				Intent myintent = new Intent(Start_app_page.this,Splash_screen.class);
				
				startActivity(myintent);
				// overridePendingTransition is called right after startActivity and finish so that
				// it applies to this switch. Matching ignores case, so a stored "3d flip" selects
				// flip_3danimation. An empty or unknown name matches no branch, and the system
				// default transition stays.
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
		});
		
	}
	



	@Override
	protected void onStart() {
		super.onStart();

		// Reports the screen start to the analytics tracker; it is paired with activityStop in
		// onStop.
		EasyTracker.getInstance(this).activityStart(this);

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
		} else {
			// Reached for an empty or unrecognised name, for example when no style has been saved
			// yet.
			overridePendingTransition(R.anim.top_to_bottom, 0);
		}

	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Only the first back-key event is consumed; held-key repeats (repeat count above 0) go to
		// the default handler.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {

			event_orginize();

			return true;
		}
		return super.onKeyDown(keyCode, event);
	}



	/**
	 * Closes this screen and applies the saved exit transition, using the same mapping and
	 * fallback as onStart.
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
		} else {
			overridePendingTransition(R.anim.top_to_bottom, 0);
		}

	}
	@Override
	public void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}

}
