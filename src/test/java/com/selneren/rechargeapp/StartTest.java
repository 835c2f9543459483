package com.selneren.rechargeapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** The app's start: launcher, terms, splash, PIN gate, boot and network receivers. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
	Context app = RuntimeEnvironment.getApplication();
	SharedPreferences prefs = app.getSharedPreferences(app.getPackageName() + "_preferences", 0);

	@Test
	public void launcherAcceptsTermsThenSplashWritesDefaultsAndSignedOutUserGetsLoginAndRegister() throws Exception {
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Activity terms = Robolectric.buildActivity(Term_and_condations.class, launch).setup().get();
		assertEquals(Term_and_condations.class.getName(), launch.getComponent().getClassName());
		assertEquals("file:///android_asset/tearms.html", shadowOf((WebView) terms.findViewById(R.id.webView1)).getLastLoadedUrl());
		terms.findViewById(R.id.button1).performClick();
		Screens.awaitNext(terms);
		Activity splash = Screens.next(terms);
		assertTrue(splash instanceof Splash_screen);
		assertEquals("disable", prefs.getString("Pin_status", null));
		assertEquals("GPRS", prefs.getString("service_type", null));
		assertEquals("GRIDEVIEW", prefs.getString("app_view_style", null));
		Screens.awaitNext(splash);
		Activity security = Screens.next(splash);
		assertTrue(security instanceof Security_login);
		Activity main = Screens.next(security);
		assertTrue(main instanceof Main_activity);
		assertEquals("Login", ((TextView) main.findViewById(R.id.button1)).getText().toString());
		// accepted terms are not asked again
		Activity again = Robolectric.buildActivity(Term_and_condations.class, launch).setup().get();
		assertTrue(Screens.next(again) instanceof Splash_screen);
	}

	@Test
	public void pinGateRefusesWrongPinAndLetsRightOneThrough() throws Exception {
		prefs.edit().putString("status", "SUCCESS").putString("Pin_status", "enable").putString("Pin_code_password", "4321").commit();
		app.getSharedPreferences(app.getPackageName() + "_preferences_appstyle", 0).edit()
				.putString("app_background_color_name", "Green").commit();
		Security_login gate = Screens.open(Security_login.class, new Intent());
		assertEquals(Color.parseColor("#0d5f0d"), ((ColorDrawable) gate.findViewById(R.id.ll_layout).getBackground()).getColor());
		EditText pin = (EditText) gate.findViewById(R.id.editText1);
		shadowOf(gate).setCurrentFocus(pin);
		pin.setText("1111");
		gate.findViewById(R.id.button1).performClick();
		assertEquals("Invalid Security Pin", ((TextView) gate.findViewById(R.id.err_msg)).getText().toString());
		assertNull(shadowOf(gate).peekNextStartedActivity());
		pin.setText("4321");
		gate.findViewById(R.id.button1).performClick();
		assertEquals(Session_login_check.class.getName(), shadowOf(gate).getNextStartedActivity().getComponent().getClassName());
	}

	/** The device's part for a target SDK below 21: an implicit service intent is let through, as the platform does. */
	@Implements(className = "android.app.ContextImpl", isInAndroidSdk = false)
	public static class ShadowTargetKitKatContext extends ShadowContextImpl {
		@Override
		protected void validateServiceIntent(Intent service) {
			if (RuntimeEnvironment.getApplication().getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.LOLLIPOP) {
				super.validateServiceIntent(service);
			}
		}
	}

	@Test
	@Config(shadows = ShadowTargetKitKatContext.class)
	public void bootOpensStartPageWhoseButtonOpensSplash() throws Exception {
		new Onreboot_app_start().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
		Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Start_app_page.class.getName(), page.getComponent().getClassName());
		Activity start = Robolectric.buildActivity(Start_app_page.class, page).setup().get();
		start.findViewById(R.id.button1).performClick();
		assertTrue(Screens.next(start) instanceof Splash_screen);
	}

	@Test
	public void wifiChangeShowsOnlineToast() {
		ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		new NetworkChangeReceiver().onReceive(app, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		assertEquals("Wifi enabled Your Rapid Topup app is now online", ShadowToast.getTextOfLatestToast());
	}
}
