/*
 * Shows the device position on a Google map, labels it with a reverse-geocoded address and lets
 * the user view or share that address. onResume sets up the map and a LocationClient and connects
 * it, onConnected asks for updates, and each fix reaches onLocationChanged, which moves the
 * camera, geocodes the point and adds a marker. The address parts and coordinate texts are kept in
 * fields that the dialog and share methods read later. They are also saved to the package-named
 * location preferences, which act as the fallback when no network is active. The same preferences
 * supply the zoom level, marker colour and map type.
 */
package com.selneren.rechargeapp;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesClient;
import com.google.android.gms.location.LocationClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.TileProvider;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Acts as its own Play services connection callback, location listener and my-location button
 * listener, so both mLocationClient and mMap report back to this instance.
 */
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class My_location_maps extends FragmentActivity implements
		GooglePlayServicesClient.ConnectionCallbacks,
		GooglePlayServicesClient.OnConnectionFailedListener, LocationListener,
		GoogleMap.OnMyLocationButtonClickListener {
	Handler mHandler;
	private LocationClient mLocationClient;
	private GoogleMap mMap;
	Button btns;
	private TextView mMessageView;
	protected static long UPDATE_RATE = 30000;
	String get_lat_lon_new_one;
	/**
	 * Holds the map style string after onCreate, then is overwritten in onLocationChanged with the
	 * zoom-level string.
	 */
	String get_map_styling;
	SharedPreferences appPrefs_matcher;
	Geocoder geocoder;
	/**
	 * Geocoder results for the latest fix; set to null when the lookup throws.
	 */
	List<Address> addresses;
	String result;
	String result_1;
	BitmapDescriptor bitmapDescriptor;
	/**
	 * Package name used as the prefix of the preference file name, giving
	 * "<package>_preferences_location" everywhere that file is opened.
	 */
	public static String pkd;
	/**
	 * These start empty, so the dialog and share text are blank until the first online fix is
	 * geocoded; after that a missing part reads "Not Found".
	 */
	String new_city = "";
	String new_street = "";
	String new_country = "";
	String new_admin_area = "";
	Double d1;
	Double d2;
	TileProvider tileProvider;
	ImageView share_img;
	ImageView setting_img;
	ImageView location_img_new;

	/**
	 * The interval of 15,000,000 ms is 250 minutes, while the 16 ms fastest interval lets this
	 * client accept fixes as often as that when other requests produce them.
	 */
	private static final LocationRequest REQUEST = LocationRequest.create()
			.setInterval(15000000)
			.setFastestInterval(16) // 16ms = 60fps
			.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mylocation);

		share_img = (ImageView) findViewById(R.id.imageView2);
		setting_img = (ImageView) findViewById(R.id.imageView1);
		location_img_new = (ImageView) findViewById(R.id.imageView3);

		// pkd must be set here before onResume, because change_mape_type and onLocationChanged
		// build the preference file name from it.
		pkd = getApplicationContext().getPackageName();
		appPrefs_matcher = getSharedPreferences(pkd
				+ "_preferences_location", MODE_PRIVATE);

		get_map_styling = appPrefs_matcher
				.getString("set_map_style_new", "");

		btns = (Button) findViewById(R.id.get_my_location_button);
		// The button and the message view both start hidden.
		btns.setVisibility(View.GONE);
		mMessageView = (TextView) findViewById(R.id.message_text);
		mMessageView.setVisibility(View.GONE);
		geocoder = new Geocoder(this, Locale.getDefault());
		mHandler = new Handler();

		location_img_new.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				go_to_location();
			}

		});

		share_img.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				share_task_event();

			}
		});

		setting_img.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				setting_task_event();
			}

		});

	}

	/**
	 * getMap can return null when the map is not ready, in which case mMap stays null and the next
	 * onResume tries again.
	 */
	private void setUpMapIfNeeded() {
		// Do a null check to confirm that we have not already instantiated the
		// map.
		if (mMap == null) {
			// Try to obtain the map from the SupportMapFragment.
			mMap = ((SupportMapFragment) getSupportFragmentManager()
					.findFragmentById(R.id.map)).getMap();
			// Check if we were successful in obtaining the map.
			if (mMap != null) {
				// Turning on the my-location layer shows the map's location button, whose clicks
				// go to onMyLocationButtonClick.
				mMap.setMyLocationEnabled(true);
				mMap.setOnMyLocationButtonClickListener(this);
			}
		}
	}

	/**
	 * Creates the client once and reuses it; onResume connects it and onPause disconnects it.
	 */
	private void setUpLocationClientIfNeeded() {
		if (mLocationClient == null) {
			mLocationClient = new LocationClient(getApplicationContext(), this,
					this);
			// ConnectionCallbacks OnConnectionFailedListener
		}
	}

	/**
	 * Stores a text form of the last known location only while the client is connected; otherwise
	 * the field keeps its old value.
	 */
	public void showMyLocation(View view) {
		if (mLocationClient != null && mLocationClient.isConnected()) {
			Location getted = mLocationClient.getLastLocation();
			this.get_lat_lon_new_one = "Location = " + getted;
		}
	}

	@Override
	public void onLocationChanged(Location location) {
		// Reads latitude and longitude directly from the fix. result_1 holds the latitude text
		// and result the longitude text.
		// d1 is the first value and d2 the second, matching LatLng(latitude, longitude).
		d1 = location.getLatitude();
		d2 = location.getLongitude();
		// Locale.US forces a dot as the decimal separator, so the text parses back with
		// Double.valueOf and fits the share link; for example 51.5073509 becomes "51.507351".
		result_1 = String.format(Locale.US, "%.6f", d1);
		result = String.format(Locale.US, "%.6f", d2);
		mMessageView.setText(result_1 + "," + result);

		// The zoom setting is stored as text and parsed here, so "15" gives zoom 15.
		get_map_styling = appPrefs_matcher.getString("zooming_set_level", "");
		int get_zoom_ll = Integer.valueOf(get_map_styling);

		// Aims the camera at the fix, facing east (bearing 90) and tilted 30 degrees.
		CameraPosition BONDI = new CameraPosition.Builder()
				.target(new LatLng(d1, d2)).zoom(get_zoom_ll).bearing(90)
				.tilt(30).build();
		mMap.animateCamera(CameraUpdateFactory.newCameraPosition(BONDI));
		// This orange marker is used by the offline branch; the online branch picks its own icon
		// from the colour setting.
		bitmapDescriptor = BitmapDescriptorFactory
				.defaultMarker(BitmapDescriptorFactory.HUE_ORANGE);

		ConnectivityManager cm_one_new = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		// getActiveNetworkInfo returns null when there is no default network; any non-null result
		// takes the geocoding branch.
		NetworkInfo ni_one_new = cm_one_new.getActiveNetworkInfo();
		// With no active network the geocoder is not used. The marker and message come from values
		// saved by the last online fix. If no coordinates are saved yet, no marker is added.
		if (ni_one_new == null) {
			String Location_name_last = appPrefs_matcher.getString(
					"City_Name", "");
			String Location_name_last_streety = appPrefs_matcher.getString(
					"State_Name", "");
			String loction_longi = appPrefs_matcher.getString("longi", "");
			String loction_lati = appPrefs_matcher.getString("lati", "");

			if (!loction_longi.equals("") && !loction_lati.equals("")) {
				// The "longi" key holds result_1, the latitude text, and "lati" holds the
				// longitude, so this LatLng still gets latitude first.
				Double longi_double = Double.valueOf(loction_longi);
				Double lati_double = Double.valueOf(loction_lati);

				mMap.addMarker(new MarkerOptions()
						.position(new LatLng(longi_double, lati_double))
						.title("My Location")
						.snippet(
								"No Network Avaliable please connect your internet")
						.icon(bitmapDescriptor));
			}

			mMessageView.setText("Connection Error Your Last Location was "
					+ Location_name_last + " " + Location_name_last_streety);
		} else {
			// Asks for at most one address. On an IOException or an empty list the method returns
			// here, after the camera has moved but before any marker is added or anything is
			// saved.
			try {
				addresses = geocoder
						.getFromLocation(d1, d2, 1);
			} catch (IOException e) {
				e.printStackTrace();
				addresses = null;
			}
			if (addresses == null || addresses.isEmpty()) {
				return;
			}

			addresses.get(0).getLocality();
			String CityName = addresses.get(0).getAddressLine(0);
			String StateName = addresses.get(0).getAddressLine(1);
			String CountryName = addresses.get(0).getAddressLine(2);
			String Admin_area_name = addresses.get(0).getAdminArea();

			// The literal text "null" counts as missing, the same as null or empty, and turns into
			// "Not Found".
			if (CityName != null && !CityName.equalsIgnoreCase("null")
					&& !CityName.equalsIgnoreCase("")) {
				new_city = CityName;
			} else {
				new_city = "Not Found";
			}

			if (StateName != null && !StateName.equalsIgnoreCase("null")
					&& !StateName.equalsIgnoreCase("")) {

				new_street = StateName;
			} else {
				new_street = "Not Found";
			}

			if (CountryName != null && !CountryName.equalsIgnoreCase("null")
					&& !CountryName.equalsIgnoreCase("")) {

				new_country = CountryName;
			} else {
				new_country = "Not Found";
			}
			if (Admin_area_name != null && !Admin_area_name.equalsIgnoreCase("null")
					&& !Admin_area_name.equalsIgnoreCase("")) {

				new_admin_area = Admin_area_name;
			} else {
				new_admin_area = "Not Found";
			}

			// Opens the same file as appPrefs_matcher; commit writes synchronously, so the next
			// offline fix sees these values.
			SharedPreferences appPrefs = getSharedPreferences(pkd
					+ "_preferences_location", MODE_PRIVATE);
			SharedPreferences.Editor prefsEditor = appPrefs.edit();
			prefsEditor.putString("City_Name", new_city);
			prefsEditor.putString("State_Name", new_street);
			prefsEditor.putString("Country_Name", new_country);
			prefsEditor.putString("Admin_area_name", new_admin_area);
			prefsEditor.putString("longi", result_1);
			prefsEditor.putString("lati", result);
			prefsEditor.commit();
			mMessageView.setText("Your Location is " + new_street + " "
					+ new_city);

			// With no colour key a plain default marker is added. A stored value that matches none
			// of the names below adds no marker.
			boolean sts = appPrefs_matcher.contains("marker_colors");
			if (sts) {
				String seting_marjer_color = appPrefs_matcher.getString(
						"marker_colors", "");

				// The stored value "Defult" is matched as written, ignoring case.
				if (seting_marjer_color.equalsIgnoreCase("Defult")) {

					mMap.addMarker(new MarkerOptions()
							.position(new LatLng(d1, d2))
							.title("My Location")
							.snippet(
									CityName + "\n" + StateName + "\n"
											+ CountryName + "\n"));
				} else if (seting_marjer_color
						.equalsIgnoreCase("Launcher Icon")) {
					// Only this marker uses the launcher icon and is draggable.
					mMap.addMarker(new MarkerOptions()
							.position(new LatLng(d1, d2))
							.title("My Location")
							.snippet(
									CityName + "\n" + StateName + "\n"
											+ CountryName + "\n").draggable(true)
							.icon(BitmapDescriptorFactory
									.fromResource(R.drawable.ic_launcher)));

				} else if (seting_marjer_color.equalsIgnoreCase("Azure Blue")) {
					bitmapDescriptor = BitmapDescriptorFactory
							.defaultMarker(BitmapDescriptorFactory.HUE_AZURE);
					mMap.addMarker(new MarkerOptions()
							.position(new LatLng(d1, d2))
							.title("My Location")
							.snippet(
									CityName + "\n" + StateName + "\n"
											+ CountryName + "\n").icon(
									bitmapDescriptor));

				} else if (seting_marjer_color.equalsIgnoreCase("Blue")) {
					bitmapDescriptor = BitmapDescriptorFactory
							.defaultMarker(BitmapDescriptorFactory.HUE_BLUE);
					mMap.addMarker(new MarkerOptions()
							.position(new LatLng(d1, d2))
							.title("My Location")
							.snippet(
									CityName + "\n" + StateName + "\n"
											+ CountryName + "\n").icon(
									bitmapDescriptor));

				} else if (seting_marjer_color.equalsIgnoreCase("Cyan")) {
					bitmapDescriptor = BitmapDescriptorFactory
							.defaultMarker(BitmapDescriptorFactory.HUE_CYAN);
					mMap.addMarker(new MarkerOptions()
							.position(new LatLng(d1, d2))
							.title("My Location")
							.snippet(
									CityName + "\n" + StateName + "\n"
											+ CountryName + "\n").icon(
									bitmapDescriptor));

				} else if (seting_marjer_color.equalsIgnoreCase("Green")) {
					bitmapDescriptor = BitmapDescriptorFactory
							.defaultMarker(BitmapDescriptorFactory.HUE_GREEN);
					mMap.addMarker(new MarkerOptions()
							.position(new LatLng(d1, d2))
							.title("My Location")
							.snippet(
									CityName + "\n" + StateName + "\n"
											+ CountryName + "\n").icon(
									bitmapDescriptor));

				} else if (seting_marjer_color.equalsIgnoreCase("Magenta")) {
					bitmapDescriptor = BitmapDescriptorFactory
							.defaultMarker(BitmapDescriptorFactory.HUE_MAGENTA);
					mMap.addMarker(new MarkerOptions()
							.position(new LatLng(d1, d2))
							.title("My Location")
							.snippet(
									CityName + "\n" + StateName + "\n"
											+ CountryName + "\n").icon(
									bitmapDescriptor));

				} else if (seting_marjer_color.equalsIgnoreCase("Orange")) {
					bitmapDescriptor = BitmapDescriptorFactory
							.defaultMarker(BitmapDescriptorFactory.HUE_ORANGE);
					mMap.addMarker(new MarkerOptions()
							.position(new LatLng(d1, d2))
							.title("My Location")
							.snippet(
									CityName + "\n" + StateName + "\n"
											+ CountryName + "\n").icon(
									bitmapDescriptor));

				} else if (seting_marjer_color.equalsIgnoreCase("Rose")) {
					bitmapDescriptor = BitmapDescriptorFactory
							.defaultMarker(BitmapDescriptorFactory.HUE_ROSE);
					mMap.addMarker(new MarkerOptions()
							.position(new LatLng(d1, d2))
							.title("My Location")
							.snippet(
									CityName + "\n" + StateName + "\n"
											+ CountryName + "\n").icon(
									bitmapDescriptor));

				} else if (seting_marjer_color.equalsIgnoreCase("Red")) {
					bitmapDescriptor = BitmapDescriptorFactory
							.defaultMarker(BitmapDescriptorFactory.HUE_RED);
					mMap.addMarker(new MarkerOptions()
							.position(new LatLng(d1, d2))
							.title("My Location")
							.snippet(
									CityName + "\n" + StateName + "\n"
											+ CountryName + "\n").icon(
									bitmapDescriptor));

				} else if (seting_marjer_color.equalsIgnoreCase("Violet")) {
					bitmapDescriptor = BitmapDescriptorFactory
							.defaultMarker(BitmapDescriptorFactory.HUE_VIOLET);
					mMap.addMarker(new MarkerOptions()
							.position(new LatLng(d1, d2))
							.title("My Location")
							.snippet(
									CityName + "\n" + StateName + "\n"
											+ CountryName + "\n").icon(
									bitmapDescriptor));

				} else if (seting_marjer_color.equalsIgnoreCase("Yellow")) {
					bitmapDescriptor = BitmapDescriptorFactory
							.defaultMarker(BitmapDescriptorFactory.HUE_YELLOW);
					mMap.addMarker(new MarkerOptions()
							.position(new LatLng(d1, d2))
							.title("My Location")
							.snippet(
									CityName + "\n" + StateName + "\n"
											+ CountryName + "\n").icon(
									bitmapDescriptor));

				}

			} else {
				// Without a colour setting the marker gets the default icon and the same
				// three-line snippet.
				mMap.addMarker(new MarkerOptions()
						.position(new LatLng(d1, d2))
						.title("My Location")
						.snippet(
								CityName + "\n" + StateName + "\n"
										+ CountryName + "\n"));
			}
		}
	}

	/**
	 * Uses the shared static REQUEST; updates stop when onPause disconnects the client.
	 */
	public void onConnected(Bundle connectionHint) {
		// Request location updates using static settings
		mLocationClient.requestLocationUpdates(REQUEST, this);
	}

	public void onDisconnected() {

	}

	public void onConnectionFailed(ConnectionResult result) {

	}

	@Override
	public boolean onMyLocationButtonClick() {
		Toast.makeText(this, "Please wait searching your Location ",
				Toast.LENGTH_SHORT).show();
		// Return false so that we don't consume the event and the default
		// behavior still occurs
		// (the camera animates to the user's current position).
		return false;
	}

	/**
	 * Shows new_city and new_street, which stay blank until a fix has been geocoded online.
	 */
	private void go_to_location() {
		AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
		builder1.setTitle("My Location");
		builder1.setIcon(R.drawable.new_marker_white);
		builder1.setMessage(new_city + " " + new_street);
		builder1.setCancelable(true);
		builder1.setPositiveButton("Close Window",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
					}
				});

		AlertDialog alert11 = builder1.create();
		alert11.show();

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.location_menu, menu);
		return true;
	}

	/**
	 * The two menu items start the same share and settings actions as the two image views.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// Handle item selection
		switch (item.getItemId()) {

		case R.id.share_loc:
			share_intent();
			return true;

		case R.id.menu_save:
			setting_intent();
			return true;

		default:
			return super.onOptionsItemSelected(item);
		}
	}

	private void setting_intent() {
		Intent myintent = new Intent(this, Map_setting_new.class);
		startActivity(myintent);
	}

	/**
	 * The subject is the address text and the body is a maps query link built from the six-decimal
	 * coordinates. Before any fix, result_1 and result are null, so the link ends in "null,null".
	 */
	private void share_intent() {
		String service_msg = "My current Location is " + new_street + " "
				+ new_city;
		
		String service_links = "http://maps.google.com/?q=" +result_1+
								","+result;
		
		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, service_msg);
		sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, service_links);
		startActivityForResult(Intent.createChooser(sharingIntent,
				"Share Your Location"), 100);

	}

	/**
	 * Builds the same chooser as share_intent, for the share image.
	 */
	private void share_task_event() {

		String service_msg = "My current Location is " + new_street + " "
				+ new_city;
		String service_links = "http://maps.google.com/?q=" +result_1+","+result;
		
		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, service_msg);
		sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, service_links);
		startActivityForResult(Intent.createChooser(sharingIntent,
				"Share Your Location"), 100);
	}

	private void setting_task_event() {
		Intent myintent = new Intent(this, Map_setting_new.class);
		startActivity(myintent);
	}

	/**
	 * These flags let the activity turn the screen on, show above the lock screen and keep the
	 * screen on while it is visible.
	 */
	public void onAttachedToWindow() {
		Window window = getWindow();
		// Turns the screen on
		window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
		// Allows showing in front of the keyguard
		window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
		// Keeps the screen bright - bad for battery, good for user
		window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// Dismisses the keyguard
		window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
		window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
				| WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
				| WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
	}

	/**
	 * The map is set up before change_mape_type so it has a map to style, and the client is
	 * created before connect is called on it.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		setUpMapIfNeeded();
		setUpLocationClientIfNeeded();
		mLocationClient.connect();
		change_mape_type();
	}

	@Override
	public void onPause() {
		// Disconnecting stops location updates while the activity is paused.
		super.onPause();
		if (mLocationClient != null) {
			mLocationClient.disconnect();
			change_mape_type();
		}
	}

	/**
	 * Rereads the style from preferences on every call, so a change made in the settings screen
	 * applies on return. An empty or unknown value leaves the map type unchanged, and nothing
	 * happens while mMap is null.
	 */
	private void change_mape_type() {

		SharedPreferences appPrefs_matcher = getSharedPreferences(pkd
				+ "_preferences_location", MODE_PRIVATE);
		String get_map_styling_new_ne = appPrefs_matcher.getString(
				"set_map_style_new", "");
		if (mMap == null) {
			return;
		}
		if (get_map_styling_new_ne.equalsIgnoreCase("NORMAL")) {
			mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
		} else if (get_map_styling_new_ne.equalsIgnoreCase("HYBRID")) {
			mMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
		} else if (get_map_styling_new_ne.equalsIgnoreCase("SATELLITE")) {
			mMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
		} else if (get_map_styling_new_ne.equalsIgnoreCase("TERRAIN")) {
			mMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
		} else if (get_map_styling_new_ne.equalsIgnoreCase("NONE")) {
			mMap.setMapType(GoogleMap.MAP_TYPE_NONE);
		}
		
	}

	/**
	 * Starts the analytics activity session, which onStop closes.
	 */
	protected void onStart() {
	    super.onStart();
	    EasyTracker.getInstance(this).activityStart(this);
	  }

	  public void onStop() {
	    super.onStop();
	    EasyTracker.getInstance(this).activityStop(this);
	}
}
