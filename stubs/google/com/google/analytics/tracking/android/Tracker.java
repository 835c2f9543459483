// Stand-in for Google Analytics v3's Tracker: hits are accepted and sent nowhere.
package com.google.analytics.tracking.android;

import java.util.Map;

public class Tracker {
	public void send(Map<String, String> hit) {
	}
}
