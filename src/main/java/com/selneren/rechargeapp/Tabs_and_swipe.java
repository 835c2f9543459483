package com.selneren.rechargeapp;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

/**
 * The "Balance Transfer" screen (Location_intent). Its two tabs are the push/reverse form
 * (Balance_transfer) and the payments received page (Byrequest_bal_trans), each a plain Activity.
 */
@SuppressWarnings("deprecation")
public class Tabs_and_swipe extends TabActivity {

	TabHost tabHost;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tabs_and_swipe);
		tabHost = getTabHost();

		Intent push_intent = new Intent(Tabs_and_swipe.this, Balance_transfer.class);
		tabHost.addTab(tabHost.newTabSpec("Balance Transfer").setIndicator("Balance Transfer").setContent(push_intent));

		Intent request_intent = new Intent(Tabs_and_swipe.this, Byrequest_bal_trans.class);
		tabHost.addTab(tabHost.newTabSpec("Payments Received").setIndicator("Payments Received").setContent(request_intent));
	}
}
