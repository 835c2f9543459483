// Stand-in for Google Maps' BitmapDescriptor: names the marker image (a hue or a drawable).
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
	final float hue;
	final int resourceId;

	BitmapDescriptor(float hue, int resourceId) {
		this.hue = hue;
		this.resourceId = resourceId;
	}
}
