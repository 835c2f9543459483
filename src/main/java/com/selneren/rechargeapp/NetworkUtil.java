package com.selneren.rechargeapp;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Connectivity text for NetworkChangeReceiver, which acts only on the Wi-Fi text.
 */
public class NetworkUtil {

	public static String getConnectivityStatusString(Context context) {
		Web_urls_all MOB_RECH = new Web_urls_all();
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo ni = cm.getActiveNetworkInfo();
		if (ni == null) {
			return "Not connected to Internet";
		} else if (ni.getType() == ConnectivityManager.TYPE_WIFI) {
			return "Wifi enabled Your " + MOB_RECH.broad_app_name + " app is now online";
		} else {
			return "Mobile data enabled";
		}
	}
}
