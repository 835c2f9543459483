/*
 * Decides on launch whether to open the map screen by checking that one fixed package is installed
 * and that the GPS provider is enabled. When both hold, it starts My_location_maps and finishes
 * right away. Otherwise it stays open and shows a message. When the package is absent, it also
 * shows an image in place of the send button. The send button, while visible, opens the same map
 * screen and closes this one.
 */
package com.selneren.rechargeapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class Check_gps_status extends Activity {
	ImageView img_newone;
	TextView txt_new;
	Button btn_send;
	List<ApplicationInfo> packages;
	ApplicationInfo packageInfo;
	PackageManager pm;

	/**
	 * Walks every installed application and stops at the first whose package name equals the fixed
	 * name. An empty list gives false. onCreate calls it twice, and each call queries the package
	 * manager again.
	 */
	public boolean isPackageExisted(String targetPackage) {
		boolean google_exist = false;
		PackageManager pm = getPackageManager();
		packages = pm.getInstalledApplications(0);
		for (ApplicationInfo packageInfo : packages) {
			if (packageInfo.packageName.equals("com.google.android.apps.maps")) {
				google_exist = true;
				break;
			}

		}
		return google_exist;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.chk_gps_status);
		txt_new = (TextView) findViewById(R.id.error_txt);
		btn_send = (Button) findViewById(R.id.send_map_newone);
		img_newone = (ImageView) findViewById(R.id.imageView1);
		// Both start hidden, and the checks below decide which ones appear.
		txt_new.setVisibility(View.GONE);
		img_newone.setVisibility(View.GONE);
		if (isPackageExisted(null)) {

		} else {
			// Without the package, the image replaces the button, so the map screen cannot be
			// opened from here.
			btn_send.setVisibility(View.GONE);
			img_newone.setVisibility(View.VISIBLE);
		}

		btn_send.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent get_location_intent = new Intent(Check_gps_status.this,
						My_location_maps.class);
				startActivity(get_location_intent);
				// finish drops this screen from the back stack, so Back on the map screen does not
				// return here.
				finish();
			}
		});
		final LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
		// With GPS on and the package present, this screen closes at once. With GPS on and no
		// package, only the image is left visible, with no text.
		if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
			if (isPackageExisted(null)) {
				Intent get_location_intent = new Intent(Check_gps_status.this,
						My_location_maps.class);
				startActivity(get_location_intent);
				finish();
			}
		} else {
			txt_new.setVisibility(View.VISIBLE);
			// With GPS off, the text always shows. The message wording depends only on whether the
			// package exists, and the red error colour is set only when it is missing.
			if (isPackageExisted(null)) {

				txt_new.setText("Sorry your GPS is not in active mode, so Recharge app map will shown your last location");

			} else {
				txt_new.setTextColor(Color.parseColor("#940000"));
				txt_new.setText("Error ! Your device is not compatible for this features");
			}
		}
	}
}
