// Stand-in for Google Play services' (retired) LocationClient: it hands on the device's own fixes from
// android.location.LocationManager, re-labelled with the provider "fused" as the fused provider labels them.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.common.GooglePlayServicesClient;

import java.util.HashMap;
import java.util.Map;

public class LocationClient implements GooglePlayServicesClient {
	private final LocationManager manager;
	private final ConnectionCallbacks callbacks;
	private final Map<LocationListener, android.location.LocationListener> listeners = new HashMap<LocationListener, android.location.LocationListener>();
	private boolean connected;

	public LocationClient(Context context, ConnectionCallbacks callbacks, OnConnectionFailedListener failed) {
		this.manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		this.callbacks = callbacks;
	}

	public void connect() {
		connected = true;
		callbacks.onConnected(null);
	}

	public void disconnect() {
		for (android.location.LocationListener l : listeners.values()) {
			manager.removeUpdates(l);
		}
		listeners.clear();
		connected = false;
		callbacks.onDisconnected();
	}

	public boolean isConnected() {
		return connected;
	}

	public Location getLastLocation() {
		Location best = null;
		for (String provider : manager.getProviders(true)) {
			Location l = manager.getLastKnownLocation(provider);
			if (l != null && (best == null || l.getTime() > best.getTime())) {
				best = l;
			}
		}
		return best == null ? null : fused(best);
	}

	public void requestLocationUpdates(LocationRequest request, final LocationListener listener) {
		android.location.LocationListener forward = new android.location.LocationListener() {
			public void onLocationChanged(Location location) {
				listener.onLocationChanged(fused(location));
			}
		};
		listeners.put(listener, forward);
		for (String provider : manager.getProviders(true)) {
			manager.requestLocationUpdates(provider, request.fastestInterval, 0, forward, Looper.getMainLooper());
		}
		Location last = getLastLocation();
		if (last != null) {
			listener.onLocationChanged(last);
		}
	}

	private static Location fused(Location location) {
		Location copy = new Location(location);
		copy.setProvider("fused");
		return copy;
	}
}
