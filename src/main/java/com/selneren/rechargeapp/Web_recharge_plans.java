/*
 * Opens the recharge-plans feature. If an app with a hard-coded package name is installed,
 * onCreate launches one of its activities and closes this screen. Otherwise the screen shows a
 * themed title bar and a button that copies an APK bundled in assets into the app's files and
 * opens the package installer on it. onResume closes the screen whenever that package is found.
 * onResumeFragments reapplies the stored colour theme on every resume. Back and the other exits
 * play the transition chosen in the shared app-style preferences.
 */
package com.selneren.rechargeapp;

import android.content.ComponentName;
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
import android.view.ViewGroup;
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

public class Web_recharge_plans extends FragmentActivity {
	Button btn;
	String seting_bf_id, seting_bg_name;
	TextView title_msg;
	ImageView img_2, ttl_img;
	String apkPath;
	/**
	 * Set in onCreate and read later by change_theme_msg; onCreate always runs before
	 * onResumeFragments, so the preferences file name is complete by then.
	 */
	public static String pkd;
	LinearLayout fgll_top;
	String animation_name;
	/**
	 * Holds the installed-app list from the latest isPackageExisted call.
	 */
	List<ApplicationInfo> packages;
	ApplicationInfo packageInfo;
	PackageManager pm;
	String animation_value = "";
	private AdView mAdView;

	// Checks for the installed tariff app; the argument is not used.
	public boolean isPackageExisted(String targetPackage) {

		// Walks every installed application (flags 0) in order and stops at the first whose
		// package name equals the hard-coded one; the whole list is scanned before it returns
		// false.
		PackageManager pm = getPackageManager();
		packages = pm.getInstalledApplications(0);
		for (ApplicationInfo packageInfo : packages) {

			if (packageInfo.packageName.equals("com.galnenix.mobitariff")) {

				return true;

			}

		}

		return false;

	}

	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.web_rechanges_plans);
		mAdView = new AdView(this);
		mAdView.setAdUnitId(getResources().getString(
				R.string.ad_unit_id));
		mAdView.setAdSize(AdSize.BANNER);
		RelativeLayout layout = (RelativeLayout) findViewById(R.id.mainLayout);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		layout.addView(mAdView, params);
		AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

		mAdView.loadAd(adRequestBuilder.build());
		ConnectivityManager cm_one_new = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo ni_one_new = cm_one_new.getActiveNetworkInfo();

		if (ni_one_new == null) {
			mAdView.setVisibility(View.GONE);
		} else {
			mAdView.setVisibility(View.VISIBLE);
		}

		// Prefix of the shared preferences file that holds both the transition style and the
		// background theme.
		pkd = getApplicationContext().getPackageName();
		SharedPreferences appPrefs_matcher = getSharedPreferences(pkd
				+ "_preferences_appstyle", MODE_PRIVATE);
		appPrefs_matcher.getString("animation_id", "");
		animation_name = appPrefs_matcher.getString("animation_type", "");
		animation_value = animation_name;

		fgll_top = (LinearLayout) findViewById(R.id.ll_layout);
		// When the package exists, an explicit ACTION_MAIN intent starts the named component, and
		// finish() keeps Back from returning here. finish() does not end this method, so the views
		// below are still bound. An empty or unknown style falls back to top_to_bottom here,
		// unlike View_share's left_to_right.
		if (isPackageExisted(null))   {
			Intent intent = new Intent(Intent.ACTION_MAIN);
	        intent.setComponent(new ComponentName("com.galnenix.mobitariff", "com.galnenix.mobitariff.myappssource"));
	        startActivity(intent);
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
		// These views must be bound here, because onResumeFragments calls change_theme_msg after
		// onCreate, and that method writes to all of them.
		img_2 = (ImageView) findViewById(R.id.imageView2);
		ttl_img = (ImageView) findViewById(R.id.imageView1);
		title_msg = (TextView) findViewById(R.id.textView1);
		btn = (Button) findViewById(R.id.button1);

		ttl_img.setImageResource(R.drawable.rechargeplansiconnew);
		title_msg.setText("Recharge Plans");

		btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				// The path is relative to the assets root.
				apkPath = "rar/rechargeplans.apk";
				AssetManager assetManager = getAssets();

				try {
					// Copy the bundled APK to the app's own files (readable, but writable by no other
					// app), then open the installer
					InputStream in = assetManager.open(apkPath);
					OutputStream out = null;
					try {
						out = openFileOutput("rechargeplans.apk",
								MODE_WORLD_READABLE);
						// Each read returns up to 1024 bytes, or -1 at the end, and only the bytes
						// read are written. For a 2500-byte asset the writes are 1024, 1024 and
						// 452 bytes.
						byte[] buffer = new byte[1024];
						int read;
						while ((read = in.read(buffer)) != -1) {
							out.write(buffer, 0, read);
						}
						out.flush();
					} finally {
						// The nested finally closes the output even if closing the input throws.
						try {
							in.close();
						} finally {
							if (out != null) {
								out.close();
							}
						}
					}
					// getFileStreamPath resolves the same name that openFileOutput wrote, and the
					// APK MIME type routes the intent to the package installer.
					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.setDataAndType(
							Uri.fromFile(getFileStreamPath("rechargeplans.apk")),
							"application/vnd.android.package-archive");
					startActivity(intent);
					// The installer is started without finishing this screen, so the user comes
					// back here afterwards, and onResume then checks for the package again.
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
	protected void onStart() {
		super.onStart();
		EasyTracker.getInstance(this).activityStart(this);
	}

	public void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, including the first, right after onCreate. Once the hard-coded
		// package is found, the screen closes, even if onCreate has already called finish().
		if (isPackageExisted(null)) {
			finish();
		}
	}

	@Override
	protected void onResumeFragments() {
		super.onResumeFragments();
		// onResumeFragments follows onResume each time, so theme changes saved on other screens
		// show up when the user comes back.
		change_theme_msg();
	}

	private void change_theme_msg() {

		// An empty colour name leaves the layout's own colours untouched. Names match
		// case-sensitively, unlike the animation names: a stored "black" reaches the final else
		// branch and gets the Default look.
		SharedPreferences appPrefs_matcher = getSharedPreferences(pkd
				+ "_preferences_appstyle", MODE_PRIVATE);
		seting_bf_id = appPrefs_matcher.getString("app_background_id", "");
		seting_bg_name = appPrefs_matcher.getString(
				"app_background_color_name", "");

		if (!(seting_bg_name.equals(""))) {
			if (seting_bg_name.equals("Default")) {
				// Each branch sets four things: the bar background, the title text colour, the
				// button drawable and the button text colour. White and Yellow use black text, and
				// all other branches use white.
				fgll_top.setBackgroundColor(Color.parseColor("#D97426"));
				title_msg.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.buttonstyle);
				btn.setTextColor(Color.WHITE);
			} else if (seting_bg_name.equals("Black")) {
				fgll_top.setBackgroundColor(Color.BLACK);
				title_msg.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.black_ll);
				btn.setTextColor(Color.WHITE);
			} else if (seting_bg_name.equals("White")) {
				fgll_top.setBackgroundColor(Color.WHITE);
				title_msg.setTextColor(Color.BLACK);
				btn.setBackgroundResource(R.drawable.white_ll);
				btn.setTextColor(Color.BLACK);
			} else if (seting_bg_name.equals("Green")) {
				fgll_top.setBackgroundColor(Color.parseColor("#0d5f0d"));
				title_msg.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.green_ll);
				btn.setTextColor(Color.WHITE);
			} else if (seting_bg_name.equals("Red")) {
				fgll_top.setBackgroundColor(Color.RED);
				title_msg.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.red_ll);
				btn.setTextColor(Color.WHITE);
			} else if (seting_bg_name.equals("Brown")) {
				fgll_top.setBackgroundColor(Color.parseColor("#A52A2A"));
				title_msg.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.brown_ll);
				btn.setTextColor(Color.WHITE);
			} else if (seting_bg_name.equals("Yellow")) {
				fgll_top.setBackgroundColor(Color.parseColor("#FFFF00"));
				title_msg.setTextColor(Color.BLACK);
				btn.setBackgroundResource(R.drawable.yellow_ll);
				btn.setTextColor(Color.BLACK);
			} else if (seting_bg_name.equals("Sienna")) {
				fgll_top.setBackgroundColor(Color.parseColor("#A0522D"));
				title_msg.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.sienna_ll);
				btn.setTextColor(Color.WHITE);
			} else if (seting_bg_name.equals("Pink")) {
				fgll_top.setBackgroundColor(Color.parseColor("#FF0198"));
				title_msg.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.pnk_ll);
				btn.setTextColor(Color.WHITE);
			} else if (seting_bg_name.equals("Purple")) {
				fgll_top.setBackgroundColor(Color.parseColor("#7E0B80"));
				title_msg.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.purple_ll);
				btn.setTextColor(Color.WHITE);
			} else if (seting_bg_name.equals("Orange")) {
				fgll_top.setBackgroundColor(Color.parseColor("#ECAB05"));
				title_msg.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.orange_ll);
				btn.setTextColor(Color.WHITE);
			} else if (seting_bg_name.equals("BurlyWood")) {
				fgll_top.setBackgroundColor(Color.parseColor("#DEB887"));
				title_msg.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.brow_ll);
				btn.setTextColor(Color.WHITE);
			} else if (seting_bg_name.equals("DarkGoldenRod")) {
				fgll_top.setBackgroundColor(Color.parseColor("#B8860B"));
				title_msg.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.darkgoldennrod_ll);
				btn.setTextColor(Color.WHITE);
			} else if (seting_bg_name.equals("DarkSlateGray")) {
				fgll_top.setBackgroundColor(Color.parseColor("#2F4F4F"));
				title_msg.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.darkslategray_ll);
				btn.setTextColor(Color.WHITE);
			} else {
				fgll_top.setBackgroundColor(Color.parseColor("#D97426"));
				title_msg.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.buttonstyle);
				btn.setTextColor(Color.WHITE);
			}
		}

	}

	/**
	 * Only the first Back press is consumed and returns true; repeats and other keys go to the
	 * superclass.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean flag = true;
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& event.getRepeatCount() == 0) {
			event_orginize();
		} else {
			flag = super.onKeyDown(keyCode, event);
		}
		return flag;
	}

	/**
	 * finish() comes first so that the transition set next applies to this exit. The mapping
	 * matches View_share's, except that an empty or unknown name gives top_to_bottom.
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
	protected void onDestroy() {
		// Only the ad view needs releasing here, because this screen holds no WebView.
		mAdView.destroy();
		super.onDestroy();
	}
}
