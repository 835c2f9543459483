/*
 * Listens for broadcasts and asks NetworkUtil for a status string. Only when that string equals
 * the Wi-Fi online message, built with the app name from Web_urls_all, does it show a long toast
 * and send a broadcast naming Maingride_activity_now.
 */
package com.selneren.rechargeapp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

public class NetworkChangeReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(final Context context, final Intent intent) {
		
		Web_urls_all MOB_RECH = new Web_urls_all();
		
		String RECHARGE = MOB_RECH.broad_app_name;
		
		String status = NetworkUtil.getConnectivityStatusString(context);

		if (status.equalsIgnoreCase("Wifi enabled Your "+RECHARGE+" app is now online")) 
		{
			Toast.makeText(context, status, Toast.LENGTH_LONG).show();
			Intent myintent = new Intent(context, Maingride_activity_now.class);
			context.sendBroadcast(myintent);
		} 
		
		
	}
}
