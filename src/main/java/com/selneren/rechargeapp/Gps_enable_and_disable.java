package com.selneren.rechargeapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

/**
 * Reached from the "Enable Gps" row of the map settings. Hands the user to the device's location
 * settings to turn GPS on, then closes.
 */
public class Gps_enable_and_disable extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent gps_intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
		startActivity(gps_intent);
		finish();
	}
}
