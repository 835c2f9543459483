package com.selneren.rechargeapp;

import static com.selneren.rechargeapp.Screens.text;
import static com.selneren.rechargeapp.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Sign-in, the daily session check, registration and password change against the portal stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
	Context app = RuntimeEnvironment.getApplication();
	SharedPreferences prefs = app.getSharedPreferences(app.getPackageName() + "_preferences", 0);

	@Before
	public void portal() throws Exception {
		Portal.start();
	}



	private Login loginScreen() throws Exception {
		Main_activity main = Screens.open(Main_activity.class, new Intent());
		main.findViewById(R.id.button1).performClick();
		Screens.awaitNext(main);
		return Screens.next(main);
	}

	private Activity signIn(String username, String password) throws Exception {
		Login login = loginScreen();
		type(login, R.id.editText1, username);
		type(login, R.id.editText2, password);
		login.findViewById(R.id.button1).performClick();
		Screens.settle();
		return login;
	}

	@Test
	public void signInStoresTheLoginAndOpensHome() throws Exception {
		Activity login = signIn(Portal.USERNAME, Portal.PASSWORD);
		assertEquals("SUCCESS", prefs.getString("status", null));
		assertEquals(Portal.CUSTOMER_ID, prefs.getString("Customer_id", null));
		assertEquals(Portal.USER_ID, prefs.getString("userid", null));
		assertEquals("Retailer", prefs.getString("role", null));
		assertEquals(Portal.PASSWORD, prefs.getString("password", null));
		assertTrue(Screens.next(login) instanceof Maingride_activity_now);
	}

	@Test
	public void wrongPasswordShowsThePortalsMessageAndEmptyFieldSendsNothing() throws Exception {
		Activity login = signIn(Portal.USERNAME, "nope");
		assertEquals("Invalid username or password", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertNull(shadowOf(login).peekNextStartedActivity());
		assertEquals("", prefs.getString("status", ""));
		Portal.stop();
		Activity empty = signIn(Portal.USERNAME, "");
		assertEquals("Please Enter Your Username and Password", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertNull(shadowOf(empty).peekNextStartedActivity());
	}

	@Test
	public void sessionCheckLetsActiveAccountHomeOnceADay() throws Exception {
		Portal.signIn("GPRS");
		Activity check = Screens.open(Session_login_check.class, new Intent());
		Screens.settle();
		assertTrue(Screens.next(check) instanceof Maingride_activity_now);
		assertEquals(new SimpleDateFormat("dd-MMM-yyyy").format(Calendar.getInstance().getTime()), prefs.getString("current_date", null));
		Portal.stop();
		Activity again = Screens.open(Session_login_check.class, new Intent());
		assertTrue(Screens.next(again) instanceof Maingride_activity_now);
	}

	@Test
	public void sessionCheckOfDeactivatedAccountWipesTheLogin() throws Exception {
		Portal.get("/dact.php?customerid=" + Portal.CUSTOMER_ID + "&password=" + Portal.PASSWORD + "&subUserid="
				+ Portal.SUB_USER_ID + "&format=json&v=1.0");
		prefs.edit().putString("status", "SUCCESS").putString("username", Portal.SUB_USERNAME).putString("password", Portal.SUB_PASSWORD).commit();
		Activity check = Screens.open(Session_login_check.class, new Intent());
		Screens.settle();
		assertEquals("ACCOUNT DE-ACTIVE", text(check, R.id.textView1));
		assertTrue(prefs.getAll().isEmpty());
	}

	@Test
	public void sessionCheckWithPortalDownKeepsTheLoginAndOpensTheConnectionNotice() throws Exception {
		Portal.signIn("GPRS");
		Portal.stop();
		Activity check = Screens.open(Session_login_check.class, new Intent());
		Screens.settle();
		assertEquals("SUCCESS", prefs.getString("status", null));
		assertTrue(Screens.next(check) instanceof Internet_connection_error);
	}

	private Activity register(Activity form, String username) throws Exception {
		type(form, R.id.editText1, "Asha Rao");
		type(form, R.id.editText2, username);
		type(form, R.id.editText3, "secret1");
		type(form, R.id.editText5, "9812345670");
		type(form, R.id.editText6, "asha@example.com");
		form.findViewById(R.id.button1).performClick();
		Screens.settle();
		return Screens.next(form);
	}

	@Test
	public void registrationSucceedsOnceAndTheSameDetailsAgainGetTheDuplicateLines() throws Exception {
		Main_activity main = Screens.open(Main_activity.class, new Intent());
		main.findViewById(R.id.button2).performClick();
		Screens.awaitNext(main);
		Activity form = Screens.next(main);
		Activity done = register(form, "asha");
		assertEquals("Registration Success", text(done, R.id.ttls_reg));
		assertEquals("User Registered Successfully", text(done, R.id.mobile_er));
		Activity refused = register(form, "asha");
		assertEquals("Registration Error", text(refused, R.id.ttls_reg));
		assertEquals("This Username is already Exist", text(refused, R.id.user_ttl));
		assertEquals("This Mobile number is already Register by another user", text(refused, R.id.mobile_er));
		assertEquals("This Email id is already Exist ", text(refused, R.id.email_er));
	}

	@Test
	public void passwordChangeThenTheNewPasswordSignsIn() throws Exception {
		Portal.signIn("GPRS");
		Password_change form = Screens.open(Password_change.class, new Intent());
		type(form, R.id.editText1, Portal.PASSWORD);
		form.findViewById(R.id.button1).performClick();
		type(form, R.id.editText2, "newpass9");
		type(form, R.id.editText3, "newpass9");
		form.findViewById(R.id.button2).performClick();
		Activity result = Screens.next(form);
		Screens.settle();
		assertEquals("Congratulation Password Successfully Changed", text(result, R.id.textView1));
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Screens.settle();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Screens.settle();
		assertEquals("", prefs.getString("status", null));
		assertEquals("", prefs.getString("password", null));
		Screens.awaitNext(result);
		assertTrue(Screens.next(result) instanceof Splash_screen);
		assertTrue(Screens.next(signIn(Portal.USERNAME, "newpass9")) instanceof Maingride_activity_now);
	}
}
