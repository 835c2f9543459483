package com.selneren.rechargeapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The home screen, the two routers behind it, and the settings menus. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
	Context app = RuntimeEnvironment.getApplication();
	SharedPreferences prefs = app.getSharedPreferences(app.getPackageName() + "_preferences", 0);

	@Before
	public void signedIn() {
		Portal.signIn("GPRS");
	}

	/** The screen that a row of the given menu opens, through the router the menu hands it to. */
	private static String routed(Activity menu, AbsListView list, int position) {
		ListAdapter adapter = list.getAdapter();
		list.performItemClick(list, position, adapter.getItemId(position));
		Intent routing = shadowOf(menu).getNextStartedActivity();
		Class<? extends Activity> type = routing.getComponent().getClassName().endsWith("Location_intent") ? Location_intent.class : Listview_pass_val.class;
		Activity router = Robolectric.buildActivity(type, routing).setup().get();
		Intent target = shadowOf(router).getNextStartedActivity();
		return target == null ? null : target.getComponent().getShortClassName().replace(".", "");
	}

	@Test
	public void eachHomeItemOpensItsScreen() throws Exception {
		Maingride_activity_now home = Screens.open(Maingride_activity_now.class, new Intent());
		AbsListView grid = (AbsListView) home.findViewById(R.id.gridView1);
		String[] expected = { "Mobile_Recharge", "Dth_recharge", "Data_card_recharge", "Recharge_to", "Postpaid_bills_pay",
				"Electricity", "Gas_bill_pays", "Insurance_pay", "Speak_mob_Recharge", "Check_account_balance",
				"Check_trans_status", "Complants", "Tabs_and_swipe", "Payment_request_activity", "Transactions_history",
				"Payment_history_new", "User_Search", "Web_recharge_plans", "Sms_inbox_activity", "Send_Sms_now", null,
				"Check_gps_status", "App_setting_listview", "Control_panel", "My_ads", "New_updates_availiable",
				"Share_me_ne", "Travling_service_provider", "Install_travel_app", "Support_send", "Feedback_suggestions",
				"Logout_Status_new" };
		assertEquals(expected.length, grid.getAdapter().getCount());
		for (int i = 0; i < expected.length; i++) {
			assertEquals("item " + i, expected[i], routed(home, grid, i));
		}
		Activity unknown = Screens.open(Location_intent.class, new Intent().putExtra("KEY", "Lottery"));
		assertTrue(Screens.next(unknown) instanceof Under_construction);
	}

	@Test
	public void listViewStyleShowsAListAndBackShowsTheExitScreen() throws Exception {
		prefs.edit().putString("app_view_style", "LISTVIEW").commit();
		Maingride_activity_now home = Screens.open(Maingride_activity_now.class, new Intent());
		ListView list = (ListView) home.findViewById(R.id.listView1);
		assertEquals(View.VISIBLE, list.getVisibility());
		assertEquals(View.GONE, home.findViewById(R.id.gridView1).getVisibility());
		assertEquals("Mobile_Recharge", routed(home, list, 0));
		home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(home.isFinishing());
		assertTrue(Screens.next(home) instanceof End_last_sp_screen);
	}

	@Test
	public void settingsAndControlPanelRowsOpenTheirScreens() throws Exception {
		App_setting_listview settings = Screens.open(App_setting_listview.class, new Intent());
		String[] expected = { "Animation_settings", null, "Profile_picture", "App_theme_style_arrangers", "GPRS_SMS_Settings",
				"Password_change", "Pin_setting_main", "Change_pin_code", "Update_setting_all", "Change_share_link",
				"Application_view_change", "Remove_recharge_pans", "Conditions" };
		ListView rows = (ListView) settings.findViewById(R.id.listView1);
		for (int i = 0; i < expected.length; i++) {
			assertEquals("row " + i, expected[i], routed(settings, rows, i));
		}
		assertEquals("Under Construction Please try After Some Time", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		Control_panel panel = Screens.open(Control_panel.class, new Intent());
		String[] panelExpected = { "Activate_new_user", "DeActivate_new_user", "New_number_regester", "Register", "First_Update_app_version" };
		ListView panelRows = (ListView) panel.findViewById(R.id.listView1);
		for (int i = 0; i < panelExpected.length; i++) {
			assertEquals("panel row " + i, panelExpected[i], routed(panel, panelRows, i));
		}
	}

	@Test
	public void mapSettingsRowsOpenTheirScreens() throws Exception {
		Map_setting_new settings = Screens.open(Map_setting_new.class, new Intent());
		String[] expected = { "Gps_enable_and_disable", "Change_Map_style", "Change_zomming_level", "Markars_colors_impliments" };
		ListView rows = (ListView) settings.findViewById(R.id.listView1);
		for (int i = 0; i < expected.length; i++) {
			assertEquals("row " + i, expected[i], routed(settings, rows, i));
		}
	}

	@Test
	public void appViewChangeSavesAndRestartsAtSplash() throws Exception {
		Application_view_change change = Screens.open(Application_view_change.class, new Intent());
		change.findViewById(R.id.radioButton2).performClick();
		change.findViewById(R.id.button1).performClick();
		assertEquals("LISTVIEW", prefs.getString("app_view_style", null));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Screens.settle();
		assertTrue(Screens.next(change) instanceof Splash_screen);
	}
}
