/*
 * Shows whether a fixed companion package is installed by swapping the header image between that
 * package's own icon and a bundled fallback, and offers a button that opens the system uninstall
 * prompt for it. onCreate builds a banner ad, binds the views and sets the first image. onResume
 * repeats the icon check, so the image updates after the user comes back from the uninstall
 * prompt. onResumeFragments recolours the header and button from the stored style preferences. The
 * transition name read in onCreate is kept in a field and used only when the back key closes the
 * screen.
 */
package com.selneren.rechargeapp;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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

import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.List;

/**
 * Screen that shows the icon of the package com.galnenix.mobitariff when it is installed, plus a
 * button that asks the system to uninstall that package.
 */
public class Remove_recharge_pans extends FragmentActivity {
	/**
	 * animation_name holds the stored transition name that event_orginize matches on, and
	 * animation_value receives a copy of it.
	 */
	String animation_name,animation_value="";
    /**
     * Set from the application package name in onCreate and used as the prefix of the style
     * preferences file name, so change_theme_msg relies on onCreate having run first.
     */
    public static String pkd;
    ApplicationInfo packageInfo;
    List<ApplicationInfo> packages;
    PackageManager pm;
    TextView title_msg;
    Drawable icon;
    ImageView ttl_img;
    LinearLayout  fgll_top;
    String seting_bf_id,seting_bg_name;
    Button btn;
    /**
     * Created in onCreate, then paused, resumed and destroyed in step with the activity lifecycle
     * callbacks below.
     */
    private AdView mAdView;
    /**
     * Walks every installed application and returns true at the first one whose package name is
     * com.galnenix.mobitariff. It returns false when none matches or the list is empty.
     */
    public boolean isPackageExisted(String targetPackage) {
        boolean responce = false;
        PackageManager pm = getPackageManager();
        // Flag 0 asks for no extra metadata, and each call replaces the list held in the packages
        // field.
        packages = pm.getInstalledApplications(0);
        for (ApplicationInfo packageInfo : packages) {
            if (packageInfo.packageName.equals("com.galnenix.mobitariff")){
            	responce=true;
            	break;
            }
        }
        return responce;
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.remove_rechargeapp);
		// The banner is built in code and attached full width under mainLayout, and its request is
		// sent before the connectivity check, so an ad is requested even when the banner ends up
		// hidden.
		mAdView = new AdView(this);
		mAdView.setAdUnitId(getResources().getString(R.string.ad_unit_id));
		mAdView.setAdSize(AdSize.BANNER);
		RelativeLayout layout =(RelativeLayout) findViewById(R.id.mainLayout);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
		layout.addView(mAdView,params);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		ConnectivityManager cm_one_new =
		      (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo ni_one_new = cm_one_new.getActiveNetworkInfo();
		// getActiveNetworkInfo returns null when no network is active; the banner is then set to
		// GONE so it takes no space, and otherwise it is shown.
		if (ni_one_new == null) {
		  mAdView.setVisibility(View.GONE);
		} else {
		  mAdView.setVisibility(View.VISIBLE);
		}		  
        pkd = getApplicationContext().getPackageName();
        // Unset keys read as empty strings; an empty animation_type matches no named branch in
        // event_orginize and falls to its top_to_bottom fallback.
        SharedPreferences appPrefs_matcher = getSharedPreferences(pkd
                + "_preferences_appstyle", MODE_PRIVATE);
        appPrefs_matcher.getString("animation_id", "");
        animation_name=appPrefs_matcher.getString("animation_type", "");
        animation_value=animation_name;
        fgll_top=(LinearLayout)findViewById(R.id.ll_layout);
         btn=(Button)findViewById(R.id.button1);
		ttl_img=(ImageView)findViewById(R.id.imageView1);
		title_msg=(TextView)findViewById(R.id.textView1);
		title_msg.setText("Remove Recharge Plans");
		btn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// ACTION_DELETE with a package: URI hands over to the system uninstall prompt,
				// where the user confirms, so this screen learns the outcome only through the next
				// onResume check.
				Uri packageURI = Uri.parse("package:com.galnenix.mobitariff");
				Intent uninstallIntent = new Intent(Intent.ACTION_DELETE, packageURI);
			startActivity(uninstallIntent);
				
			}
		});
        // When the package is found, its own icon fills the header image; otherwise the bundled
        // fallback image is shown.
        if(isPackageExisted(null)){
        	try {
        		 // If the package is gone by the time of this lookup, the trace is printed and
        		 // icon keeps its earlier value, which is null on first creation, before it is put
        		 // on the image.
        		 icon = getPackageManager().getApplicationIcon("com.galnenix.mobitariff");
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
			ttl_img.setImageDrawable(icon);
        }else{
        	
        	ttl_img.setImageResource(R.drawable.removeiconpngimgnew);
        }
	}
	@Override
	protected void onResume() {
		super.onResume();
		mAdView.resume();
        // Repeats the onCreate check so that, after returning from the uninstall prompt, the
        // fallback image replaces the icon once the package is gone.
        if(isPackageExisted(null)){
    		try {
				icon = getPackageManager().getApplicationIcon("com.galnenix.mobitariff");
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
			ttl_img.setImageDrawable(icon);
        }else{
        	
        	ttl_img.setImageResource(R.drawable.removeiconpngimgnew);
        }
	}
	@Override
	protected void onResumeFragments() {
		super.onResumeFragments();
		change_theme_msg();
	}

	/**
	 * Recolours the header, title and button from the stored colour name. An empty name leaves the
	 * layout's own styling, and an unrecognised name gets the orange header and white title while
	 * the button keeps its layout background.
	 */
	private void change_theme_msg() {
		SharedPreferences appPrefs_matcher = getSharedPreferences(pkd
				+ "_preferences_appstyle", MODE_PRIVATE);
		seting_bf_id = appPrefs_matcher.getString("app_background_id",
				"");
		seting_bg_name = appPrefs_matcher.getString(
				"app_background_color_name", "");

		if (!seting_bg_name.equals("")) {

			if (seting_bg_name.equals("Default")) {
				fgll_top.setBackgroundColor(Color.parseColor("#D97426"));
				title_msg.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.red_ll);
				
			} else if (seting_bg_name.equals("Black")) {
				fgll_top.setBackgroundColor(Color.BLACK);
				title_msg.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.black_ll);
			} else if (seting_bg_name.equals("White")) {
				fgll_top.setBackgroundColor(Color.WHITE);
				title_msg.setTextColor(Color.BLACK);
				btn.setBackgroundResource(R.drawable.white_ll);
				// Only the White and Yellow branches set the button text to black; the other
				// branches leave the button text colour untouched.
				btn.setTextColor(Color.BLACK);
			} else if (seting_bg_name.equals("Green")) {
				fgll_top.setBackgroundColor(Color.parseColor("#0d5f0d"));
				title_msg.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.green_ll);
			} else if (seting_bg_name.equals("Red")) {
				fgll_top.setBackgroundColor(Color.RED);
				title_msg.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.red_ll);
			
			} else if (seting_bg_name.equals("Brown")) {
				fgll_top.setBackgroundColor(Color.parseColor("#A52A2A"));
				title_msg.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.brown_ll);
				
			} else if (seting_bg_name.equals("Yellow")) {
				fgll_top.setBackgroundColor(Color.parseColor("#FFFF00"));
				title_msg.setTextColor(Color.BLACK);
				btn.setBackgroundResource(R.drawable.yellow_ll);
				btn.setTextColor(Color.BLACK);
			} else if (seting_bg_name.equals("Sienna")) {
				fgll_top.setBackgroundColor(Color.parseColor("#A0522D"));
				title_msg.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.sienna_ll);
			} else if (seting_bg_name.equals("Pink")) {
				fgll_top.setBackgroundColor(Color.parseColor("#FF0198"));
				title_msg.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.pnk_ll);
			} else if (seting_bg_name.equals("Purple")) {
				fgll_top.setBackgroundColor(Color.parseColor("#7E0B80"));
				title_msg.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.purple_ll);
			} else if (seting_bg_name.equals("Orange")) {
				fgll_top.setBackgroundColor(Color.parseColor("#ECAB05"));
				title_msg.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.orange_ll);
			} else if (seting_bg_name.equals("BurlyWood")) {
				fgll_top.setBackgroundColor(Color.parseColor("#DEB887"));
				title_msg.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.brow_ll);
			} else if (seting_bg_name.equals("DarkGoldenRod")) {
				fgll_top.setBackgroundColor(Color.parseColor("#B8860B"));
				title_msg.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.darkgoldennrod_ll);
			} else if (seting_bg_name.equals("DarkSlateGray")) {
				fgll_top.setBackgroundColor(Color.parseColor("#2F4F4F"));
				title_msg.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.darkslategray_ll);
			}
			
			else {
				fgll_top.setBackgroundColor(Color.parseColor("#D97426"));
				title_msg.setTextColor(Color.WHITE);
			}

		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back event (repeat count 0) is consumed here; held-key repeats and all
		// other keys go to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {

			event_orginize();
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}
	/**
	 * finish runs first so the transition chosen below applies to this exit. Matching ignores
	 * case. Default and Left To Right share one animation, Combo uses its animation for both
	 * sides, and No Animation passes zeros. Any other name, empty included, uses top_to_bottom.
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
			else {
				overridePendingTransition(R.anim.top_to_bottom, 0);
			}
	}
	@Override
	protected void onPause() {
		// The ad is paused before the superclass pause and destroyed before the superclass
		// destroy, the reverse of onResume where it resumes after super.
		mAdView.pause();
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		mAdView.destroy();
		super.onDestroy();
	}

	@Override
	protected void onStart() {
		super.onStart();
		// The analytics start here and the stop in onStop bracket the period the screen is
		// visible.
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}
	
}
