package com.selneren.rechargeapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.Collections;
import java.util.Locale;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocationAndLogoutTest {
	Context app = RuntimeEnvironment.getApplication();
	SharedPreferences prefs = app.getSharedPreferences(app.getPackageName() + "_preferences", 0);

	@Test
	public void myLocationShowsTheDeviceFixInTheSavedStyleAndSharesTheMapsLink() throws Exception {
		app.getSharedPreferences(app.getPackageName() + "_preferences_location", 0).edit()
				.putString("set_map_style_new", "HYBRID").putString("zooming_set_level", "16").commit();
		LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
		shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		PackageInfo maps = new PackageInfo();
		maps.packageName = "com.google.android.apps.maps";
		shadowOf(app.getPackageManager()).installPackage(maps);

		Activity check = Screens.open(Check_gps_status.class, new Intent());
		My_location_maps screen = Screens.next(check);
		Address address = new Address(Locale.getDefault());
		address.setAddressLine(0, "Bengaluru");
		address.setAddressLine(1, "MG Road");
		address.setAddressLine(2, "India");
		shadowOf(screen.geocoder).setFromLocation(Collections.singletonList(address));
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(12.9716);
		fix.setLongitude(77.5946);
		fix.setTime(System.currentTimeMillis());
		shadowOf(lm).simulateLocation(fix);
		Screens.settle();

		GoogleMap map = ((SupportMapFragment) screen.getSupportFragmentManager().findFragmentById(R.id.map)).getMap();
		assertEquals(GoogleMap.MAP_TYPE_HYBRID, map.getMapType());
		assertEquals(16f, map.getCameraPosition().zoom, 0f);
		assertEquals(12.9716, map.getMarkers().get(0).getPosition().latitude, 1e-4);
		assertEquals(77.5946, map.getMarkers().get(0).getPosition().longitude, 1e-4);
		assertEquals("Your Location is MG Road Bengaluru", ((TextView) screen.findViewById(R.id.message_text)).getText().toString());
		screen.findViewById(R.id.imageView2).performClick();
		Intent chooser = shadowOf(screen).getNextStartedActivity();
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("http://maps.google.com/?q=12.971600,77.594600", share.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void logoutWipesTheLoginAndLoginReturnsToTheTerms() throws Exception {
		Portal.signIn("GPRS");
		Logout_Status_new logout = Screens.open(Logout_Status_new.class, new Intent());
		logout.findViewById(R.id.button2).performClick();
		assertTrue(prefs.getAll().isEmpty());
		Screens.awaitNext(logout);
		Activity out = Screens.next(logout);
		assertTrue(out instanceof Logout_recharge_app);
		out.findViewById(R.id.button1).performClick();
		assertTrue(Screens.next(out) instanceof Term_and_condations);
	}
}
