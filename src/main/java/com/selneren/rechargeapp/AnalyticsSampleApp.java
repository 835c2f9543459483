/*
 * Application subclass that, at process start, sends one analytics event whose category joins the
 * app name with the device model, product and device names, with action appstart and session
 * control set to start.
 */
package com.selneren.rechargeapp;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.analytics.tracking.android.Tracker;

public class AnalyticsSampleApp extends Application {

    private static final String GA_PROPERTY_ID = "UA-00000000-0";



    /**
     * Static, so the tracker obtained in onCreate lasts for the life of the process.
     */
    private static Tracker mTracker;
    String PhoneModel,brabding,AndroidVersion,device_get,sdk_api,get_app_name;
    @Override
    public void onCreate() {
        super.onCreate();
        
		PhoneModel = Build.MODEL;
		brabding=Build.PRODUCT;
		AndroidVersion=Build.VERSION.RELEASE;
        device_get=Build.DEVICE;
        sdk_api=Build.VERSION.SDK;
         get_app_name=getResources().getString(R.string.app_name);
        TelephonyManager m_telephonyManager = (TelephonyManager)
                getSystemService(Context.TELEPHONY_SERVICE);
        // These telephony calls can throw SecurityException when the phone-state permission is
        // missing; catching it lets startup go on to send the event.
        try {
            m_telephonyManager.getDeviceId();
            m_telephonyManager.getSubscriberId();
        } catch (SecurityException e) {
            // Device identifiers are not available to this app.
        }
         mTracker = GoogleAnalytics.getInstance(this).getTracker(GA_PROPERTY_ID);
        // The category joins the values with single spaces, so app A on model M, product P and
        // device D gives "UX- A M P D"; label and value are null, and &sc=start marks a new
        // session.
        mTracker.send(MapBuilder.createEvent("UX- "+get_app_name+" "+PhoneModel+" "+brabding+" "+device_get, "appstart", null, null).set("&sc", "start").build());
    }

}
