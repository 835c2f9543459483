/*
 * Shows a screen offering to install a bundled travel app, and closes itself whenever that app's
 * package is found on the device; the check runs in onCreate, onStart, onResume and onPause.
 * Tapping the button copies the APK from assets into the app's file storage and hands it to the
 * system installer through an ACTION_VIEW intent, then plays a transition picked from a stored
 * animation name. A banner ad is added to the main layout in onCreate and hidden when no network
 * is active. Colours from the same preference file are applied to the top layout, label and button
 * each time fragments resume, and the back key finishes the screen with the stored transition.
 */
package com.selneren.rechargeapp;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public class Install_travel_app extends FragmentActivity {
	String apkPath;
	List<ApplicationInfo> packages;
	ApplicationInfo packageInfo;
	PackageManager pm;
	Button btn;
	ImageView img;
	TextView txt;
	/**
	 * Read once in onCreate from the style preferences and used by both the install-button and
	 * back-key transitions; the "" default keeps it non-null when nothing is stored.
	 */
	String animation_name;
	/**
	 * Static, set in onCreate and reused by change_theme_msg to build the preference file name, so
	 * onCreate must run before that method.
	 */
	public static String pkd;
	String animation_value = "";
	LinearLayout fgll_top;
	/**
	 * Created in onCreate and released in onDestroy.
	 */
	private AdView mAdView;

	// Checks only for the travel app package; the argument is not used
	public boolean isPackageExisted(String targetPackage) {
		// Stays false if no installed application matches, including when the list is empty; the
		// loop stops at the first match.
		boolean exists = false;
		PackageManager pm = getPackageManager();
		packages = pm.getInstalledApplications(0);
		for (ApplicationInfo packageInfo : packages) {
			if (packageInfo.packageName
					.equals("com.ixlebex.travelarrangers")) {
				exists = true;
				break;
			}
		}
		return exists;
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.install_travellapp);

				// advertisement
				mAdView = new AdView(this);
				mAdView.setAdUnitId(getResources().getString(R.string.ad_unit_id));
				mAdView.setAdSize(AdSize.BANNER);
				RelativeLayout layout = (RelativeLayout) findViewById(R.id.mainLayout);

				RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
						 RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
				layout.addView(mAdView, params);
				AdRequest adRequest = new AdRequest.Builder().build();
				mAdView.loadAd(adRequest);

				// Hide the ad when there is no active network

				ConnectivityManager connectivityManager_new_one = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
				NetworkInfo netInfo_new_one = connectivityManager_new_one
						.getActiveNetworkInfo();
				// Checked once at creation: with no active network getActiveNetworkInfo returns
				// null and the banner takes no space.
				if (netInfo_new_one == null) {
					mAdView.setVisibility(View.GONE);
				} else {
					mAdView.setVisibility(View.VISIBLE);
				}
				// End of advertisement

		fgll_top = (LinearLayout) findViewById(R.id.ll_layout);
		// read animation style

		pkd = getApplicationContext().getPackageName();
		// The file name is the package name plus a suffix, e.g.
		// "com.selneren.rechargeapp_preferences_appstyle"; change_theme_msg opens the same file.
		SharedPreferences appPrefs_matcher = getSharedPreferences(pkd
				+ "_preferences_appstyle", MODE_PRIVATE);
		appPrefs_matcher.getString("animation_id", "");
		animation_name = appPrefs_matcher
				.getString("animation_type", "");

		// end
		animation_value = animation_name;

		// finish() only schedules the close, so onCreate carries on and still binds the views and
		// the listener below.
		if(isPackageExisted(null)){
			finish();
		}
		
		img = (ImageView) findViewById(R.id.imageView1);
		txt = (TextView) findViewById(R.id.textView1);
		btn = (Button) findViewById(R.id.button1);
		txt.setText("Install Travel App");

		img.setImageResource(R.drawable.trimg);
		// The install flow runs only on a tap and reads animation_name, which onCreate has already
		// set.
		btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Copy the bundled APK from assets to the app's own files (readable, but writable by
				// no other app) and open the installer

				apkPath = "travel/TravelArrangers.apk";
				AssetManager assetManager = getAssets();
				try {
					InputStream in = assetManager.open(apkPath);
					try {
					// This name must match the getFileStreamPath call below so the intent points
					// at the copied file.
					OutputStream out = openFileOutput("TravelArrangers.apk",
							MODE_WORLD_READABLE);
					try {
					// Copies in 1024-byte chunks until read returns -1; a 3000-byte file goes as
					// 1024, 1024, then 952 bytes.
					byte[] buffer = new byte[1024];
					int read = in.read(buffer);
					while (read != -1) {
						out.write(buffer, 0, read);
						read = in.read(buffer);
					}
					out.flush();
					} finally {
						out.close();
					}
					} finally {
						in.close();
					}

					Intent i = new Intent(Intent.ACTION_VIEW);
					// The package-archive MIME type is what makes the system route this file to
					// its package installer.
					i.setDataAndType(Uri.fromFile(getFileStreamPath("TravelArrangers.apk")),
							"application/vnd.android.package-archive");
					startActivity(i);

					// Called right after startActivity so it sets the transition to the installer;
					// names match regardless of case, and an empty or unknown name falls to the
					// last branch.
					if (animation_name.equalsIgnoreCase("Default")) {
						overridePendingTransition(R.anim.left_to_right, 0);
					} else if (animation_name.equalsIgnoreCase("3D Flip")) {
						overridePendingTransition(R.anim.flip_3danimation,
								0);
					} else if (animation_name
							.equalsIgnoreCase("Left To Right")) {
						overridePendingTransition(R.anim.left_to_right, 0);
					} else if (animation_name
							.equalsIgnoreCase("Right To Left")) {
						overridePendingTransition(R.anim.roatet_icon, 0);
					} else if (animation_name
							.equalsIgnoreCase("Top To Bottom")) {
						overridePendingTransition(R.anim.top_to_bottom, 0);
					} else if (animation_name
							.equalsIgnoreCase("Bottom To Up")) {
						overridePendingTransition(R.anim.slide_out_up, 0);
					} else if (animation_name.equalsIgnoreCase("Combo")) {
						overridePendingTransition(R.anim.combo, R.anim.combo);
					} else if (animation_name
							.equalsIgnoreCase("No Animation")) {
						overridePendingTransition(0, 0);
					} else {
						overridePendingTransition(R.anim.top_to_bottom, 0);
					}
				} catch (Exception e) {
					e.printStackTrace();
					Toast.makeText(
							getApplicationContext(),
									"Error ! sorry Your Device is not Supportable for this Task please update your device version",
							Toast.LENGTH_LONG).show();
				}

			}
		});
	}

	@Override
	protected void onResumeFragments() {
		super.onResumeFragments();
		// The theme is reapplied on every resume, so a colour chosen on another screen shows on
		// return.
		change_theme_msg();
	}

	private void change_theme_msg() {
		SharedPreferences appPrefs_matcher = getSharedPreferences(pkd
				+ "_preferences_appstyle", MODE_PRIVATE);
		appPrefs_matcher.getString(
				"app_background_id", "");

		String seting_bg_name = appPrefs_matcher.getString(
				"app_background_color_name", "");

		// With no stored colour name the layout keeps the colours from its XML.
		if (!seting_bg_name.equals("")) {
			if (seting_bg_name.equals("Default")) {
				int color = Color.parseColor("#D97426");
				fgll_top.setBackgroundColor(color);
				txt.setTextColor(Color.WHITE);
				// This branch sets no button text colour, so the button keeps its current one.
				btn.setBackgroundResource(R.drawable.buttonstyle);
			}

			else if (seting_bg_name.equals("Black")) {
				fgll_top.setBackgroundColor(Color.BLACK);
				txt.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.black_ll);
			} else if (seting_bg_name.equals("White")) {
				fgll_top.setBackgroundColor(Color.WHITE);
				txt.setTextColor(Color.BLACK);
				btn.setBackgroundResource(R.drawable.white_ll);
				btn.setTextColor(Color.BLACK);
			}

			else if (seting_bg_name.equals("Green")) {

				int color = Color.parseColor("#0d5f0d");
				fgll_top.setBackgroundColor(color);
				txt.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.green_ll);
			} else if (seting_bg_name.equals("Red")) {
				fgll_top.setBackgroundColor(Color.RED);
				txt.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.red_ll);
				btn.setTextColor(Color.WHITE);
			} else if (seting_bg_name.equals("Brown")) {
				int color = Color.parseColor("#A52A2A");

				fgll_top.setBackgroundColor(color);
				txt.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.brown_ll);
			} else if (seting_bg_name.equals("Yellow")) {
				int color = Color.parseColor("#FFFF00");
				fgll_top.setBackgroundColor(color);
				txt.setTextColor(Color.BLACK);
				btn.setBackgroundResource(R.drawable.yellow_ll);
				btn.setTextColor(Color.BLACK);
			} else if (seting_bg_name.equals("Sienna")) {
				int color = Color.parseColor("#A0522D");
				fgll_top.setBackgroundColor(color);
				txt.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.sienna_ll);
				btn.setTextColor(Color.WHITE);

			} else if (seting_bg_name.equals("Pink")) {
				int color = Color.parseColor("#FF0198");
				fgll_top.setBackgroundColor(color);
				txt.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.pnk_ll);
				btn.setTextColor(Color.WHITE);
			} else if (seting_bg_name.equals("Purple")) {
				int color = Color.parseColor("#7E0B80");
				fgll_top.setBackgroundColor(color);
				txt.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.purple_ll);
				btn.setTextColor(Color.WHITE);
			} else if (seting_bg_name.equals("Orange")) {
				int color = Color.parseColor("#ECAB05");
				fgll_top.setBackgroundColor(color);
				txt.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.orange_ll);
				btn.setTextColor(Color.WHITE);
			} else if (seting_bg_name.equals("BurlyWood")) {
				int color = Color.parseColor("#DEB887");
				fgll_top.setBackgroundColor(color);
				txt.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.brow_ll);
				btn.setTextColor(Color.WHITE);
			} else if (seting_bg_name.equals("DarkGoldenRod")) {
				int color = Color.parseColor("#B8860B");
				fgll_top.setBackgroundColor(color);
				txt.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.darkgoldennrod_ll);
				btn.setTextColor(Color.WHITE);
			} else if (seting_bg_name.equals("DarkSlateGray")) {
				int color = Color.parseColor("#2F4F4F");
				fgll_top.setBackgroundColor(color);
				txt.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.darkslategray_ll);
				btn.setTextColor(Color.WHITE);
			}

			else {
				int color = Color.parseColor("#D97426");
				fgll_top.setBackgroundColor(color);
				txt.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.buttonstyle);
				btn.setTextColor(Color.WHITE);
			}
		}

	}

	@Override
	protected void onStart() {
		super.onStart();
		// Paired with activityStop in onStop so analytics records the screen's visible span.
		EasyTracker.getInstance(this).activityStart(this);

		// Runs again when returning from the installer, so once the travel app is installed this
		// screen closes instead of offering it again.
		if(isPackageExisted(null)){
			finish();
		}

	}

	@Override
	public void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}

	protected void onResume() {
		super.onResume();
		if(isPackageExisted(null)){
			finish();
		}
		
	}

	protected void onPause() {
		super.onPause();
		// Also checked when the screen loses focus, such as when the installer opens over it.
		if(isPackageExisted(null)){
			finish();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled = false;
		// Only the first back event is handled, so holding the key does not call finish
		// repeatedly; every other key goes to the default handling.
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& (event.getRepeatCount() == 0)) {
			event_orginize();
			handled = true;
		} else {
			handled = super.onKeyDown(keyCode, event);
		}
		return handled;
	}

	private void event_orginize() {
		// overridePendingTransition must come after finish to set the exit animation; a name
		// matching no branch leaves the system default transition.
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
			overridePendingTransition(R.anim.slide_out_up, 0);
		} else if (animation_name.equalsIgnoreCase("Bottom To Up")) {
			overridePendingTransition(R.anim.slide_out_up, 0);
		} else if (animation_name.equalsIgnoreCase("Combo")) {
			overridePendingTransition(R.anim.combo, R.anim.combo);
		} else if (animation_name.equalsIgnoreCase("No Animation")) {
			overridePendingTransition(0, 0);
		}
	}

	@Override
	protected void onDestroy() {
		// The ad view is released before the activity's own teardown.
		mAdView.destroy();
		super.onDestroy();
	}
}
