/*
 * On boot completed, starts a service by an action built from a Web_urls_all package name, then
 * opens Start_app_page; other broadcasts are ignored.
 */
package com.selneren.rechargeapp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class Onreboot_app_start extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Web_urls_all MOB_RECH = new Web_urls_all();
        String RECHARGE = MOB_RECH.pkg_name_send_broad;

        String action = intent.getAction();
        if (Intent.ACTION_BOOT_COMPLETED.equals(action)) {
            Intent serviceIntent = new Intent(RECHARGE + ".Maingride_activity_now");
            context.startService(serviceIntent);
            final Intent i = new Intent(context, Start_app_page.class);
            // A receiver context has no task of its own, so this flag is needed to launch an
            // activity from it.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
        }
    }
}
