package com.selneren.rechargeapp;

import static com.selneren.rechargeapp.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Jobs 1-3, 6-8, 14 and 15: the settings screens save what the app reads, and the device hand-overs. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {

	static SharedPreferences prefs(String suffix) {
		Context app = RuntimeEnvironment.getApplication();
		return app.getSharedPreferences(app.getPackageName() + suffix, 0);
	}

	static <T extends Activity> T open(Class<T> type) {
		return Screens.open(type, new Intent());
	}

	/** Lets the screen's timers (progress dialogs, delayed closes) run. */
	static void waitMs(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	static void back(Activity screen) {
		screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	static void choose(Activity screen, String entry) throws InterruptedException {
		Spinner spin = (Spinner) screen.findViewById(R.id.spinner1);
		for (int i = 0; i < spin.getCount(); i++) {
			if (spin.getItemAtPosition(i).equals(entry)) {
				spin.setSelection(i);
			}
		}
		Screens.settle();
		assertEquals(entry, spin.getSelectedItem());
	}

	static void click(Activity screen, int id) throws InterruptedException {
		screen.findViewById(id).performClick();
		Screens.settle();
	}


	@Test
	public void animationStyleIsSavedAndTheNextScreenClosesWithIt() throws Exception {
		Animation_settings settings = open(Animation_settings.class);
		choose(settings, "3D Flip");
		click(settings, R.id.button1);
		waitMs(6000);
		assertEquals(View.VISIBLE, settings.findViewById(R.id.imageView2).getVisibility());
		assertEquals("3D Flip", prefs("_preferences_appstyle").getString("animation_type", ""));

		Conditions terms = open(Conditions.class);
		back(terms);
		assertTrue(terms.isFinishing());
		assertEquals(R.anim.flip_3danimation, shadowOf(terms).getPendingTransitionEnterAnimationResourceId());
	}

	@Test
	public void themeColourIsSavedAndTheNextHeaderTakesIt() throws Exception {
		App_theme_style_arrangers theme = open(App_theme_style_arrangers.class);
		choose(theme, "Green");
		click(theme, R.id.button1);
		waitMs(3000);
		assertEquals("Green", prefs("_preferences_appstyle").getString("app_background_color_name", ""));

		Conditions terms = open(Conditions.class);
		ColorDrawable header = (ColorDrawable) terms.findViewById(R.id.ll_layout).getBackground();
		assertEquals(0xFF0D5F0D, header.getColor());
	}

	@Test
	public void welcomeScreenIsSwitchedOff() throws Exception {
		Update_setting_all splash = open(Update_setting_all.class);
		assertEquals("enable", prefs("_preferences").getString("Splash_status", ""));
		click(splash, R.id.checkBox2);
		click(splash, R.id.button1);
		assertEquals("Status Updated Successfully", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		assertEquals("disable", prefs("_preferences").getString("Splash_status", ""));
		assertTrue(((CheckBox) open(Update_setting_all.class).findViewById(R.id.checkBox2)).isChecked());
	}

	@Test
	public void serviceModeIsSavedAsSms() throws Exception {
		Portal.signIn("GPRS");
		GPRS_SMS_Settings mode = open(GPRS_SMS_Settings.class);
		click(mode, R.id.radioButton2);
		click(mode, R.id.button1);
		waitMs(3000);
		assertEquals(View.VISIBLE, mode.findViewById(R.id.imageView2).getVisibility());
		assertEquals("SMS", prefs("_preferences").getString("service_type", ""));
	}

	/** The device's SMS inbox, as its provider answers content://sms/inbox. */
	public static class Inbox extends ContentProvider {
		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			MatrixCursor rows = new MatrixCursor(new String[] {"address", "body"});
			rows.addRow(new Object[] {"9000000000", "Recharge of Rs 50 to\n9876543210 SUCCESS"});
			rows.addRow(new Object[] {"9000000000", "Balance 4950"});
			return rows;
		}

		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public String getType(Uri uri) {
			return null;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	@Test
	public void smsInboxListsTheMessagesAndRefreshes() throws Exception {
		Robolectric.setupContentProvider(Inbox.class, "sms");
		Sms_inbox_activity inbox = open(Sms_inbox_activity.class);
		ListView list = (ListView) inbox.findViewById(R.id.listView1);
		assertEquals(2, list.getCount());
		assertEquals("Number: 9000000000\n Message: Recharge of Rs 50 to9876543210 SUCCESS", list.getItemAtPosition(0));
		click(inbox, R.id.button1);
		waitMs(3000);
		assertTrue(inbox.isFinishing());
		assertEquals(Sms_inbox_activity.class.getName(), shadowOf(inbox).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void pickedPhotoIsSavedAndShownNextTime() throws Exception {
		File photo = File.createTempFile("photo", ".png");
		photo.deleteOnExit();
		try (FileOutputStream out = new FileOutputStream(photo)) {
			Bitmap.createBitmap(7, 5, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		Profile_picture screen = open(Profile_picture.class);
		// this device is newer than the screen was written for: it says so, and still works behind the notice
		assertEquals("Error Alert", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		assertEquals("Add Profile Pic", text(screen, R.id.textView1));
		click(screen, R.id.button1);
		Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
		shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
		assertEquals("Size :7 x 5", text(screen, R.id.size_img));
		click(screen, R.id.button2);
		waitMs(3000);
		assertEquals(photo.getPath(), prefs("_preferences").getString("USER_IMG_SARC", ""));

		Profile_picture again = open(Profile_picture.class);
		assertEquals("Change  Photo", text(again, R.id.textView1));
		assertEquals("Size : 7x 5", text(again, R.id.size_img));
	}

	@Test
	public void termsShowTheBundledPage() throws Exception {
		Conditions terms = open(Conditions.class);
		assertEquals("Terms & Conditions", text(terms, R.id.textView1));
		WebView web = (WebView) terms.findViewById(R.id.webView1);
		assertEquals("file:///android_asset/tearms.html", shadowOf(web).getLastLoadedUrl());
		String page = new String(terms.getAssets().open("tearms.html").readAllBytes(), "UTF-8");
		assertTrue(page.contains("<h3>Terms and Conditions</h3>"));
	}

	@Test
	public void mapSettingsAreSavedForTheMap() throws Exception {
		Change_Map_style style = open(Change_Map_style.class);
		choose(style, "SATELLITE");
		click(style, R.id.button1);
		Change_zomming_level zoom = open(Change_zomming_level.class);
		choose(zoom, "14");
		click(zoom, R.id.button1);
		Markars_colors_impliments marker = open(Markars_colors_impliments.class);
		choose(marker, "Cyan");
		click(marker, R.id.button1);
		waitMs(2000);
		SharedPreferences map = prefs("_preferences_location");
		assertEquals("SATELLITE", map.getString("set_map_style_new", ""));
		assertEquals("14", map.getString("zooming_set_level", ""));
		assertEquals("Cyan", map.getString("marker_colors", ""));
		// each screen opens on what was saved
		assertEquals("Cyan", ((Spinner) open(Markars_colors_impliments.class).findViewById(R.id.spinner1)).getSelectedItem());
		assertEquals("14", ((Spinner) open(Change_zomming_level.class).findViewById(R.id.spinner1)).getSelectedItem());
		assertEquals("SATELLITE", ((Spinner) open(Change_Map_style.class).findViewById(R.id.spinner1)).getSelectedItem());
	}

	@Test
	public void mapInfoShowsTheGivenCoordinates() {
		Map_info_display info = Screens.open(Map_info_display.class,
				new Intent().putExtra("longi", "77.2090").putExtra("lati", "28.6139"));
		assertEquals("Longitude: 77.2090", text(info, R.id.textview2));
		assertEquals("Latitude 28.6139", text(info, R.id.textview3));
	}

	@Test
	public void enableGpsOpensTheLocationSettings() {
		Gps_enable_and_disable gps = open(Gps_enable_and_disable.class);
		assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(gps).getNextStartedActivity().getAction());
		assertTrue(gps.isFinishing());
	}

	@Test
	public void sendSmsOpensTheSmsComposer() {
		ComponentName composer = new ComponentName("com.android.messaging", "com.android.messaging.Compose");
		IntentFilter smsto = new IntentFilter(Intent.ACTION_SENDTO);
		smsto.addCategory(Intent.CATEGORY_DEFAULT);
		smsto.addDataScheme("smsto");
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(composer);
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(composer, smsto);
		Send_Sms_now sms = open(Send_Sms_now.class);
		Intent handed = shadowOf(sms).getNextStartedActivity();
		assertEquals(Intent.ACTION_SENDTO, handed.getAction());
		assertEquals("smsto:", handed.getDataString());
		assertTrue(sms.isFinishing());
	}
}
