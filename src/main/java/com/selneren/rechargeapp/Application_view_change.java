/*
 * Lets the user pick a grid or list layout for the app and save that choice, then restarts the app
 * so it takes effect. onCreate adds a banner ad, reads the chosen transition animation and the
 * saved layout style, and wires the two radio buttons and the Save button. Saving writes
 * "app_view_style" into the "<package>_preferences" file and shows a locked progress dialog for
 * three seconds. An alert then relaunches Splash_screen in a cleared task. On each resume, colours
 * from the "<package>_preferences_appstyle" file restyle the top bar, title and button, and
 * onDestroy cancels any pending save step.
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
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class Application_view_change extends FragmentActivity {
	String App_style_status;
	String seting_bf_id;
	String seting_bg_name;
	String appstyleview;
	RadioButton gride,list;
	Button btn;
	TextView txt_ttl;
	ImageView img,img_top;
	private AdView mAdView;
	/**
	 * Runs the delayed step after saving; onDestroy removes its pending callbacks so that step
	 * cannot fire on a destroyed activity.
	 */
	private Handler mSaveHandler = new Handler();
	/**
	 * Holds the progress dialog from the last save so onDestroy can dismiss it if the activity
	 * ends during the three-second wait.
	 */
	private ProgressDialog mSaveProgress;
	/**
	 * Static package name set in onCreate and used as the prefix of both preference file names;
	 * change_theme_msg relies on onCreate having set it first.
	 */
	public static String pkd;
	LinearLayout fgll_top;
	/**
	 * Read once in onCreate from "animation_type"; it is empty when unset, which matches no
	 * transition branch, so the system default animation is used.
	 */
	String animation_name;
	String animation_value="";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.changeappview);
		// Create an ad.
				mAdView = new AdView(this);
				mAdView.setAdUnitId(getResources().getString(R.string.ad_unit_id));
				mAdView.setAdSize(AdSize.BANNER);
				RelativeLayout layout = (RelativeLayout) findViewById(R.id.mainLayout);
				RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams
				(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				layout.addView(mAdView, params);
				AdRequest adRequest = new AdRequest.Builder().build();
				mAdView.loadAd(adRequest);

				// A null active network means no connection, so the banner is hidden; the ad
				// request above is still sent, and only visibility depends on this check.
				ConnectivityManager cm_one_new = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
				NetworkInfo ni_one_new = cm_one_new.getActiveNetworkInfo();
				if (ni_one_new == null) {
					mAdView.setVisibility(View.GONE);
				} else {
					mAdView.setVisibility(View.VISIBLE);
				}
				pkd = getApplicationContext().getPackageName();
				SharedPreferences appPrefs_matcher = getSharedPreferences(pkd + "_preferences_appstyle",
						Context.MODE_PRIVATE);
				appPrefs_matcher.getString("animation_id", "");
				animation_name = appPrefs_matcher.getString("animation_type", "");
				animation_value=animation_name;
		
		fgll_top = (LinearLayout) findViewById(R.id.ll_layout);
		gride=(RadioButton) findViewById(R.id.radioButton1);
		list=(RadioButton) findViewById(R.id.radioButton2);
		btn=(Button) findViewById(R.id.button1);
		img=(ImageView) findViewById(R.id.imageView2);
		btn.setEnabled(false);
		img.setVisibility(View.GONE);
		
		img_top=(ImageView) findViewById(R.id.imageView1);
		txt_ttl=(TextView) findViewById(R.id.textView1);
		txt_ttl.setText("Change Aoo View");
		img_top.setImageResource(R.drawable.appviewpngiconnew);
		// Any stored value other than "GRIDEVIEW" or "LISTVIEW", including the empty default on
		// first run, checks the grid button.
		SharedPreferences settings = getSharedPreferences(pkd + "_preferences",Splash_screen.MODE_PRIVATE);
		appstyleview=settings.getString("app_view_style","");
		if(appstyleview.equals("GRIDEVIEW")){
			gride.setChecked(true);
			list.setChecked(false);
		}else if(appstyleview.equals("LISTVIEW")){
			list.setChecked(true);
			gride.setChecked(false);
		}else{
			gride.setChecked(true);
			list.setChecked(false);
		}
		// Save stays disabled until a radio button is tapped, so App_style_status always holds a
		// value before the save handler writes it.
		btn.setEnabled(false);
		// Each handler sets both buttons explicitly so exactly one is checked, records the style
		// string, shows it in a toast and enables Save.
		gride.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				gride.setChecked(true);
				list.setChecked(false);
				App_style_status = "GRIDEVIEW";
				btn.setEnabled(true);
				Toast.makeText(Application_view_change.this, App_style_status, Toast.LENGTH_SHORT).show();
				btn.setEnabled(true);
			}
		});
		list.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				list.setChecked(true);
				gride.setChecked(false);
				App_style_status = "LISTVIEW";
				Toast.makeText(Application_view_change.this, App_style_status, Toast.LENGTH_SHORT).show();
				btn.setEnabled(true);
				btn.setEnabled(true);
			}
		});
		btn.setOnClickListener(new View.OnClickListener() {
			
			

			@Override
			public void onClick(View v) {
				// commit writes synchronously, so the new style is stored before the restart that
				// follows.
				SharedPreferences savesharedpref = getSharedPreferences(pkd +"_preferences",
						Splash_screen.MODE_PRIVATE);
				SharedPreferences.Editor prefsEditor = savesharedpref.edit();
				prefsEditor.putString("app_view_style", App_style_status);
				prefsEditor.commit();
				// The dialog cannot be cancelled by back or an outside touch, so input is blocked
				// for the full delay; nothing else runs during the wait.
				final ProgressDialog csprogress = new ProgressDialog(Application_view_change.this);
				csprogress.setMessage("Please keep Patience while we Updating Application View Style ");
				csprogress.setCancelable(false);
				csprogress.setTitle("Saving...");
				csprogress.setCanceledOnTouchOutside(false);
				csprogress.show();
				mSaveProgress = csprogress;
				// The Handler was created on the main thread, so after 3000 ms this runs there: it
				// closes the dialog, shows img and opens the restart prompt.
				mSaveHandler.postDelayed(new Runnable() {

					@Override
					public void run() {
						csprogress.dismiss();
						img.setVisibility(View.VISIBLE);
						alert_dialog_prompt();
					}
				}, 3000);
			}
		});
	}
	/**
	 * Shows a dialog that cannot be cancelled and has only an OK button. OK starts Splash_screen
	 * with NEW_TASK and CLEAR_TASK, which removes the current task's activities, including this
	 * one. A transition is then chosen from animation_name, ignoring case. For example, "3D Flip"
	 * gives flip_3danimation as the enter animation with no exit animation, "Combo" uses combo for
	 * both, and an unmatched name keeps the default.
	 */
	private void alert_dialog_prompt() {
		AlertDialog.Builder builder1 = new AlertDialog.Builder(
				Application_view_change.this);
		builder1.setTitle("Alert !!");
		builder1.setMessage("Please Attenstion Your Application  will Restart For update your settings. press on ok button");
		builder1.setCancelable(false);
		builder1.setPositiveButton("Ok",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog,
							int id) {
						dialog.cancel();
						Intent inte = new Intent(Application_view_change.this,
								Splash_screen.class);
						inte.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
								| Intent.FLAG_ACTIVITY_CLEAR_TASK);
						startActivity(inte);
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

		AlertDialog alert11 = builder1.create();
		alert11.show();
	}	
	/**
	 * Restyling on every resume means a colour chosen on another screen shows when the user
	 * returns here.
	 */
	@Override
	protected void onResumeFragments() {
		super.onResumeFragments();
		change_theme_msg();
	}
	@Override
	protected void onResume() {
		super.onResume();
		mAdView.resume();
	}
	@Override
	protected void onPause() {
		mAdView.pause();
		super.onPause();
	}
	/**
	 * Reads the saved colour name and restyles the top bar, title text and Save button. An empty
	 * name leaves the layout's own styling untouched. Each known name sets a bar colour, a title
	 * and button text colour and a button drawable. For example, "Yellow" gives a #FFFF00 bar with
	 * black text and yellow_ll. Any other non-empty name gets the same styling as "Default".
	 */
	private void change_theme_msg() {

		SharedPreferences appPrefs_matcher = getSharedPreferences(pkd + "_preferences_appstyle",
				Context.MODE_PRIVATE);
		seting_bf_id = appPrefs_matcher.getString("app_background_id", "");
		seting_bg_name = appPrefs_matcher.getString("app_background_color_name", "");
		if (!seting_bg_name.equals("")) {
			if (seting_bg_name.equals("Default")) {
				fgll_top.setBackgroundColor(Color.parseColor("#D97426"));
				txt_ttl.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.buttonstyle);
				btn.setTextColor(Color.WHITE);
			} else if (seting_bg_name.equals("Black")) {
				fgll_top.setBackgroundColor(Color.BLACK);
				txt_ttl.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.black_ll);
				btn.setTextColor(Color.WHITE);
			} else if (seting_bg_name.equals("White")) {
				fgll_top.setBackgroundColor(Color.WHITE);
				txt_ttl.setTextColor(Color.BLACK);
				btn.setBackgroundResource(R.drawable.white_ll);
				btn.setTextColor(Color.BLACK);
			} else if (seting_bg_name.equals("Green")) {
				fgll_top.setBackgroundColor(Color.parseColor("#0d5f0d"));
				txt_ttl.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.green_ll);
				btn.setTextColor(Color.WHITE);
			} else if (seting_bg_name.equals("Red")) {
				fgll_top.setBackgroundColor(Color.RED);
				txt_ttl.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.red_ll);
				btn.setTextColor(Color.WHITE);
			} else if (seting_bg_name.equals("Brown")) {
				fgll_top.setBackgroundColor(Color.parseColor("#A52A2A"));
				txt_ttl.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.brown_ll);
				btn.setTextColor(Color.WHITE);
			} else if (seting_bg_name.equals("Yellow")) {
				fgll_top.setBackgroundColor(Color.parseColor("#FFFF00"));
				txt_ttl.setTextColor(Color.BLACK);
				btn.setBackgroundResource(R.drawable.yellow_ll);
				btn.setTextColor(Color.BLACK);
			} else if (seting_bg_name.equals("Sienna")) {
				fgll_top.setBackgroundColor(Color.parseColor("#A0522D"));
				txt_ttl.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.sienna_ll);
				btn.setTextColor(Color.WHITE);
			} else if (seting_bg_name.equals("Pink")) {
				fgll_top.setBackgroundColor(Color.parseColor("#FF0198"));
				txt_ttl.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.pnk_ll);
				btn.setTextColor(Color.WHITE);
			} else if (seting_bg_name.equals("Purple")) {
				fgll_top.setBackgroundColor(Color.parseColor("#7E0B80"));
				txt_ttl.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.purple_ll);
				btn.setTextColor(Color.WHITE);
			} else if (seting_bg_name.equals("Orange")) {
				fgll_top.setBackgroundColor(Color.parseColor("#ECAB05"));
				txt_ttl.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.orange_ll);
				btn.setTextColor(Color.WHITE);
			} else if (seting_bg_name.equals("BurlyWood")) {
				fgll_top.setBackgroundColor(Color.parseColor("#DEB887"));
				txt_ttl.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.brow_ll);
				btn.setTextColor(Color.WHITE);
			} else if (seting_bg_name.equals("DarkGoldenRod")) {
				fgll_top.setBackgroundColor(Color.parseColor("#B8860B"));
				txt_ttl.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.darkgoldennrod_ll);
				btn.setTextColor(Color.WHITE);
			} else if (seting_bg_name.equals("DarkSlateGray")) {
				fgll_top.setBackgroundColor(Color.parseColor("#2F4F4F"));
				txt_ttl.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.darkslategray_ll);
				btn.setTextColor(Color.WHITE);
			} else {
				fgll_top.setBackgroundColor(Color.parseColor("#D97426"));
				
				txt_ttl.setTextColor(Color.WHITE);
				
				btn.setBackgroundResource(R.drawable.buttonstyle);
				btn.setTextColor(Color.WHITE);
			}

		}
	}
	@Override
	protected void onStart() {
		super.onStart();
		// Analytics tracking starts here and stops in onStop, so the two calls stay paired across
		// the visible lifetime.
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}
	@Override
	protected void onDestroy() {
		// Passing null removes every pending callback and message, including the delayed save
		// step. Dismissing the progress dialog keeps the window from leaking if the activity dies
		// mid-save.
		mSaveHandler.removeCallbacksAndMessages(null);
		if (mSaveProgress != null) {
			mSaveProgress.dismiss();
		}
		mAdView.destroy();
		super.onDestroy();
		finish(); 
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)  {

		    // Only the first back-key event, with repeat count 0, is handled here; repeats from a
		    // held key and all other keys go to the default handling.
		    if ((keyCode == KeyEvent.KEYCODE_BACK)
		            && event.getRepeatCount() == 0) {
		    	event_orginize();
		        return true;
		    }

		    return super.onKeyDown(keyCode, event);

		}
	/**
	 * Closes the screen, then applies the same name-to-animation mapping as the restart prompt.
	 * overridePendingTransition must come right after finish to affect this closing transition.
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
