// Stand-in for Google Maps' TileProvider (the app only declares a field of this type).
package com.google.android.gms.maps.model;

public interface TileProvider {
}
