package com.selneren.rechargeapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Internet_connection_errorTest {

	@Test
	public void offlineNoticeGoesBack() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Internet_connection_error.class);
		Activity screen = Robolectric.buildActivity(Internet_connection_error.class, intent).setup().get();
		Button back = (Button) screen.findViewById(R.id.button1);
		assertEquals("GO BACK", back.getText().toString());
		back.performClick();
		assertTrue(screen.isFinishing());
	}
}
