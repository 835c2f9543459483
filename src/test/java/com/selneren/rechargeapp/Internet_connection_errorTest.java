package com.selneren.rechargeapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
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

	@Test
	public void backWithNoAnimationPlaysNone() {
		RuntimeEnvironment.getApplication().getSharedPreferences("com.selneren.rechargeapp_preferences_appstyle", 0)
				.edit().putString("animation_type", "No Animation").commit();
		Activity screen = Robolectric.buildActivity(Internet_connection_error.class).setup().get();
		screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(screen.isFinishing());
		assertEquals(0, shadowOf(screen).getPendingTransitionEnterAnimationResourceId());
	}
}
