package com.selneren.rechargeapp;

import static com.selneren.rechargeapp.PinTest.dialog;
import static com.selneren.rechargeapp.PinTest.press;
import static com.selneren.rechargeapp.Screens.type;
import static com.selneren.rechargeapp.SettingsScreensTest.choose;
import static com.selneren.rechargeapp.SettingsScreensTest.click;
import static com.selneren.rechargeapp.SettingsScreensTest.open;
import static com.selneren.rechargeapp.SettingsScreensTest.prefs;
import static com.selneren.rechargeapp.Screens.text;
import static com.selneren.rechargeapp.SettingsScreensTest.waitMs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.nio.file.Files;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ViewFlipper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 4 and 10-13: share link and sharing, support, feedback, ads and the travel app. */
@RunWith(RobolectricTestRunner.class)
public class ShareSupportTest {

	static final String TRAVEL = "com.ixlebex.travelarrangers";

	/** The device's e-mail account, which the support and feedback forms send along. */
	static void deviceAccount() {
		shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(new Account("user@mail.example", "com.google"));
	}

	static void installTravelApp() {
		PackageInfo travel = new PackageInfo();
		travel.packageName = TRAVEL;
		travel.applicationInfo = new ApplicationInfo();
		travel.applicationInfo.packageName = TRAVEL;
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(travel);
	}

	@Test
	public void shareLinkIsSavedAndViewed() throws Exception {
		Change_share_link change = open(Change_share_link.class);
		type(change, R.id.editText1, "http://rechargeportal.example/android-app/jomarji.php");
		type(change, R.id.editText2, "Recharge with Rapid Topup");
		click(change, R.id.button1);
		waitMs(3000);
		assertEquals("http://rechargeportal.example/android-app/jomarji.php", prefs("_preferences").getString("share_link", ""));
		assertEquals("Recharge with Rapid Topup", prefs("_preferences").getString("share_msg", ""));
		press(AlertDialog.BUTTON_POSITIVE);
		View_share view = Screens.next(change);
		WebView web = (WebView) view.findViewById(R.id.webView1);
		assertEquals("http://rechargeportal.example/android-app/jomarji.php", shadowOf(web).getLastLoadedUrl());
	}

	@Test
	public void appIsSharedWithTheSavedMessageAndLink() throws Exception {
		prefs("_preferences").edit().putString("share_link", "http://rapid.example/app").putString("share_msg", "Try it").commit();
		Share_me_ne share = open(Share_me_ne.class);
		click(share, R.id.button1);
		Intent chooser = shadowOf(share).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share Rapid Topup  via", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("Rapid Topup", send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("Try it  http://rapid.example/app", send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void supportQueryReachesTheSupportServer() throws Exception {
		Portal.start();
		Portal.signIn("GPRS");
		deviceAccount();
		Support_send form = open(Support_send.class);
		choose(form, "Technical Support");
		type(form, R.id.editText2, "9876543210");
		type(form, R.id.editText1, "App does not open");
		click(form, R.id.button1);
		assertEquals("", text(form, R.id.editText1));
		Support_thanks_note thanks = Screens.next(form);
		Screens.settle();
		assertEquals("Ticket#1001 retailer1", text(thanks, R.id.status_result));
		assertEquals("Mr/Mrs retailer1 We have receive your query. Our Support Team  will contact or resolve  your query shortly",
				text(thanks, R.id.textView3));
	}

	@Test
	public void emptySupportMessageIsPrompted() throws Exception {
		Support_send form = open(Support_send.class);
		type(form, R.id.editText2, "9876543210");
		click(form, R.id.button1);
		assertEquals("Please Enter Your Message", shadowOf(dialog()).getMessage());
		assertEquals(null, shadowOf(form).getNextStartedActivity());
	}

	@Test
	public void feedbackReachesTheFeedbackServer() throws Exception {
		Portal.start();
		Portal.signIn("GPRS");
		deviceAccount();
		Context app = RuntimeEnvironment.getApplication();
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number("9876543210");
		Feedback_suggestions form = open(Feedback_suggestions.class);
		assertEquals("9876543210", text(form, R.id.enter_mob_status));
		type(form, R.id.editText1, "Good app");
		type(form, R.id.editText2, "Works well");
		click(form, R.id.button1);
		Feedback_result result = Screens.next(form);
		Screens.settle();
		assertEquals("Thanks#FB1001 retailer1", text(result, R.id.result_dd));
		assertEquals("For Your Feedback or Suggestion", text(result, R.id.result_msg_new_one));
	}

	@Test
	public void adsShowThePromoLines() {
		My_ads ads = open(My_ads.class);
		assertEquals("Start your own brand name portal own your domain name (www.xyz.com)", text(ads, R.id.textview2));
		assertEquals("Upcoming new Recharge app on 3D platform", text(ads, R.id.textview3));
		assertTrue(((ViewFlipper) ads.findViewById(R.id.viewFlipper1)).isFlipping());
		assertTrue(((ViewFlipper) ads.findViewById(R.id.viewFlipper2)).isFlipping());
	}

	@Test
	public void travelAppIsCopiedOutAndHandedToTheInstaller() throws Exception {
		Install_travel_app install = open(Install_travel_app.class);
		click(install, R.id.button1);
		Intent installer = shadowOf(install).getNextStartedActivity();
		assertEquals("application/vnd.android.package-archive", installer.getType());
		assertEquals(Uri.fromFile(install.getFileStreamPath("TravelArrangers.apk")).toString(), installer.getDataString());
		assertEquals(new String(install.getAssets().open("travel/TravelArrangers.apk").readAllBytes(), "UTF-8"),
				Files.readString(install.getFileStreamPath("TravelArrangers.apk").toPath()));

		installTravelApp();
		assertTrue(open(Install_travel_app.class).isFinishing());
	}

	@Test
	public void loginIsHandedToTheInstalledTravelApp() throws Exception {
		Portal.signIn("GPRS");
		installTravelApp();
		Travling_service_provider travel = open(Travling_service_provider.class);
		click(travel, R.id.imageView2);
		for (int i = 0; i < 200 && !text(travel, R.id.textView2).startsWith("You Are Ready"); i++) {
			Thread.sleep(100);
			Screens.settle();
		}
		assertEquals("You Are Ready for Login in Travel Arrangers", text(travel, R.id.textView2));
		SharedPreferences handed = RuntimeEnvironment.getApplication().getSharedPreferences("PREFS_READ", 0);
		assertEquals(Portal.USERNAME, handed.getString("username", ""));
		assertEquals(Portal.CUSTOMER_ID, handed.getString("cust_id", ""));
		assertEquals(Portal.USER_ID, handed.getString("userid", ""));
		click(travel, R.id.imageView3);
		waitMs(4000);
		Intent login = shadowOf(travel).getNextStartedActivity();
		assertEquals(TRAVEL + ".Android_activities_Result_Found", login.getComponent().getClassName());
		assertEquals("Recharge App", login.getStringExtra("LOGIN_TYPE_AVAL"));
		assertTrue(travel.isFinishing());
		assertEquals("ok", prefs("_preferences").getString("login_travel", ""));

		// once handed over, the screen goes straight to the travel app
		Travling_service_provider again = open(Travling_service_provider.class);
		assertEquals(TRAVEL + ".Splash_activity", shadowOf(again).getNextStartedActivity().getComponent().getClassName());
		assertTrue(again.isFinishing());
	}

	@Test
	public void exitScreenThanksTheUserForItsFullSecond() throws Exception {
		Portal.signIn("GPRS");
		End_last_sp_screen end = open(End_last_sp_screen.class);
		assertEquals("Thanks retailer1 For Using Rechargeapp", text(end, R.id.textView1));
		assertTrue(((ViewFlipper) end.findViewById(R.id.viewFlipper1)).isFlipping());
		waitMs(900);
		assertFalse(end.isFinishing());
		waitMs(100);
		assertTrue(end.isFinishing());
		assertEquals(R.anim.left_to_right, shadowOf(end).getPendingTransitionEnterAnimationResourceId());
	}

	@Test
	public void registrationErrorListsEachClash() throws Exception {
		Register_error_dialog_box box = Screens.open(Register_error_dialog_box.class, new Intent()
				.putExtra("full_name_error_title", "Error")
				.putExtra("full_name_error_message", new String[] {"Username already in use with some other user", "email already in use with other user"}));
		assertEquals("Registration Error", text(box, R.id.ttls_reg));
		assertEquals("This Username is already Exist", text(box, R.id.user_ttl));
		assertEquals(View.GONE, box.findViewById(R.id.mobile_er).getVisibility());
		assertEquals("This Email id is already Exist ", text(box, R.id.email_er));
		click(box, R.id.button1);
		assertTrue(box.isFinishing());
	}

	@Test
	public void formErrorShowsItsTitleAndMessage() throws Exception {
		Alert_dialog_box_updated box = Screens.open(Alert_dialog_box_updated.class, new Intent()
				.putExtra("full_name_error_title", "Invalid Email").putExtra("full_name_error_message", "Please Enter Valid Email"));
		assertEquals("Invalid Email", text(box, R.id.title_msg));
		assertEquals("Please Enter Valid Email", text(box, R.id.message_box));
		click(box, R.id.button1);
		assertTrue(box.isFinishing());
	}
}
