package com.selneren.rechargeapp;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Reached from the home's "Send Sms" key. Hands the user to the device's SMS composer, then
 * closes.
 */
public class Send_Sms_now extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent sms_intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
		// No messaging app may be installed
		if (sms_intent.resolveActivity(getPackageManager()) != null) {
			startActivity(sms_intent);
		}
		finish();
	}
}
