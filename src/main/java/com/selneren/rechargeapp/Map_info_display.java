/*
 * Shows the longitude and latitude strings passed in the launching intent's "longi" and "lati"
 * extras as labelled text on the map_info_window layout.
 */
package com.selneren.rechargeapp;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class Map_info_display extends Activity{

	String GET_LONGI, GET_LATI,GET_CITY, ADDRESS;
	TextView longis, latis,address;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.map_info_window);
		// The launching intent must carry an extras bundle, or this call fails before any text is
		// set.
		GET_LONGI = this.getIntent().getExtras().getString("longi");
		GET_LATI  = this.getIntent().getExtras().getString("lati");
		
		longis = (TextView) findViewById(R.id.textview2);
		latis  = (TextView) findViewById(R.id.textview3);
		address = (TextView) findViewById(R.id.textview4);
		
		longis.setText("Longitude: "+GET_LONGI);
		latis.setText("Latitude "+GET_LATI);


	}

}
