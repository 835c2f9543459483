package com.selneren.rechargeapp;

import static com.selneren.rechargeapp.Screens.type;
import static com.selneren.rechargeapp.SettingsScreensTest.click;
import static com.selneren.rechargeapp.SettingsScreensTest.open;
import static com.selneren.rechargeapp.SettingsScreensTest.prefs;
import static com.selneren.rechargeapp.Screens.text;
import static com.selneren.rechargeapp.SettingsScreensTest.waitMs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 5 (set, change and recover the app PIN) and the PIN checks, one test per path. */
@RunWith(RobolectricTestRunner.class)
public class PinTest {


	static void press(int button) throws InterruptedException {
		dialog().getButton(button).performClick();
		Screens.settle();
	}

	static AlertDialog dialog() {
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	static String dialogTitle() {
		return shadowOf(dialog()).getTitle().toString();
	}

	static void storePin(String status, String pin) {
		prefs("_preferences").edit().putString("Pin_status", status).putString("Pin_code_password", pin).commit();
	}

	// ---------------------------------------------------------------- the jobs

	@Test
	public void pinIsEnabledAndSet() throws Exception {
		Pin_setting_main pin = open(Pin_setting_main.class);
		assertTrue(((CheckBox) pin.findViewById(R.id.checkBox2)).isChecked());
		click(pin, R.id.checkBox1);
		assertEquals(View.VISIBLE, pin.findViewById(R.id.editText1).getVisibility());
		type(pin, R.id.editText1, "1234");
		type(pin, R.id.editText2, "1234");
		click(pin, R.id.button1);
		assertEquals("Status Updated Successfully", shadowOf(dialog()).getMessage());
		assertEquals("enable", prefs("_preferences").getString("Pin_status", ""));
		assertEquals("1234", prefs("_preferences").getString("Pin_code_password", ""));
		press(AlertDialog.BUTTON_POSITIVE);
		Pin_setting_main reopened = Screens.next(pin);
		assertTrue(((CheckBox) reopened.findViewById(R.id.checkBox1)).isChecked());
	}

	@Test
	public void pinIsChanged() throws Exception {
		storePin("enable", "1234");
		Change_pin_code change = open(Change_pin_code.class);
		type(change, R.id.editText1, "1234");
		click(change, R.id.button1);
		assertEquals(View.VISIBLE, change.findViewById(R.id.editText2).getVisibility());
		type(change, R.id.editText2, "5678");
		type(change, R.id.editText3, "5678");
		click(change, R.id.button2);
		waitMs(6000);
		assertEquals("Congratulation Your Pin has been Successfully Changed", text(change, R.id.msg_show));
		assertEquals("5678", prefs("_preferences").getString("Pin_code_password", ""));
	}

	@Test
	public void forgottenPinIsShownForTheRightLogin() throws Exception {
		Portal.signIn("GPRS");
		storePin("enable", "5678");
		Forget_Pin_finder finder = open(Forget_Pin_finder.class);
		type(finder, R.id.editText1, Portal.CUSTOMER_ID);
		type(finder, R.id.editText2, Portal.PASSWORD);
		click(finder, R.id.button1);
		assertEquals("Security Pin Recovery", dialogTitle());
		assertTrue(shadowOf(dialog()).getMessage().toString().endsWith("Your Security Pin is \n5678"));
	}

	// ---------------------------------------------------------------- Pin_setting_main

	@Test
	public void emptyPinIsRefused() throws Exception {
		Pin_setting_main pin = open(Pin_setting_main.class);
		click(pin, R.id.checkBox1);
		click(pin, R.id.button1);
		assertEquals("Empty Pin code field", dialogTitle());
		assertEquals("", prefs("_preferences").getString("Pin_status", ""));
	}

	@Test
	public void unconfirmedPinIsRefused() throws Exception {
		Pin_setting_main pin = open(Pin_setting_main.class);
		click(pin, R.id.checkBox1);
		type(pin, R.id.editText1, "1234");
		type(pin, R.id.editText2, "1243");
		click(pin, R.id.button1);
		assertEquals("Pin code match error", dialogTitle());
		assertEquals("", prefs("_preferences").getString("Pin_code_password", ""));
	}

	@Test
	public void reEnablingKeepsTheStoredPin() throws Exception {
		storePin("disable", "1234");
		Pin_setting_main pin = open(Pin_setting_main.class);
		click(pin, R.id.checkBox1);
		assertEquals("For Enable Your pin press on below save  Button", shadowOf(dialog()).getMessage());
		assertEquals(View.GONE, pin.findViewById(R.id.editText1).getVisibility());
		click(pin, R.id.button1);
		assertEquals("enable", prefs("_preferences").getString("Pin_status", ""));
		assertEquals("1234", prefs("_preferences").getString("Pin_code_password", ""));
	}

	static Pin_setting_main disableWith(String code) throws Exception {
		storePin("enable", "1234");
		Pin_setting_main pin = open(Pin_setting_main.class);
		click(pin, R.id.checkBox2);
		assertEquals("Enter Security Code", dialogTitle());
		((EditText) shadowOf(dialog()).getView()).setText(code);
		press(AlertDialog.BUTTON_POSITIVE);
		assertTrue(pin.isFinishing());
		return pin;
	}

	@Test
	public void disablingWithTheRightCode() throws Exception {
		Pin_setting_main pin = disableWith("1234");
		assertEquals("disable", prefs("_preferences").getString("Pin_status", ""));
		assertTrue(((CheckBox) Screens.next(pin).findViewById(R.id.checkBox2)).isChecked());
	}

	@Test
	public void disablingWithAWrongCodeIsRefused() throws Exception {
		disableWith("4321");
		assertEquals("Password not match  ", ShadowToast.getTextOfLatestToast());
		assertEquals("enable", prefs("_preferences").getString("Pin_status", ""));
	}

	// ---------------------------------------------------------------- Change_pin_code

	@Test
	public void changeIsClosedWhilePinIsOff() throws Exception {
		storePin("disable", "1234");
		Change_pin_code change = open(Change_pin_code.class);
		assertFalse(change.findViewById(R.id.button1).isEnabled());
		assertEquals("Pin Security disable ", dialogTitle());
		press(AlertDialog.BUTTON_POSITIVE);
		assertTrue(change.isFinishing());
	}

	@Test
	public void changeNeedsTheCurrentPin() throws Exception {
		storePin("enable", "1234");
		Change_pin_code change = open(Change_pin_code.class);
		click(change, R.id.button1);
		assertEquals("Empty pin", dialogTitle());
		assertEquals("Please enter Your Current  pin", shadowOf(dialog()).getMessage());
	}

	@Test
	public void wrongCurrentPinIsRefused() throws Exception {
		storePin("enable", "1234");
		Change_pin_code change = open(Change_pin_code.class);
		type(change, R.id.editText1, "9999");
		click(change, R.id.button1);
		assertEquals("Wrong  pin", dialogTitle());
		assertEquals("", text(change, R.id.editText1));
		assertEquals(View.GONE, change.findViewById(R.id.editText2).getVisibility());
	}

	static Change_pin_code newPin(String pin, String confirm) throws Exception {
		storePin("enable", "1234");
		Change_pin_code change = open(Change_pin_code.class);
		type(change, R.id.editText1, "1234");
		click(change, R.id.button1);
		type(change, R.id.editText2, pin);
		type(change, R.id.editText3, confirm);
		click(change, R.id.button2);
		assertEquals("1234", prefs("_preferences").getString("Pin_code_password", ""));
		return change;
	}

	@Test
	public void emptyNewPinIsRefused() throws Exception {
		newPin("", "5678");
		assertEquals("Please enter Your Mew  pin", shadowOf(dialog()).getMessage());
	}

	@Test
	public void unconfirmedNewPinIsRefused() throws Exception {
		newPin("5678", "5687");
		assertEquals("Pin not match", dialogTitle());
	}

	// ---------------------------------------------------------------- Forget_Pin_finder

	static Forget_Pin_finder recover(String customerId, String password) throws Exception {
		Portal.signIn("GPRS");
		storePin("enable", "5678");
		Forget_Pin_finder finder = open(Forget_Pin_finder.class);
		type(finder, R.id.editText1, customerId);
		type(finder, R.id.editText2, password);
		click(finder, R.id.button1);
		assertEquals(View.VISIBLE, finder.findViewById(R.id.textView5).getVisibility());
		return finder;
	}

	@Test
	public void recoveryNeedsTheCustomerId() throws Exception {
		assertEquals("Please Enter Your Customer id", text(recover("", Portal.PASSWORD), R.id.textView5));
	}

	@Test
	public void recoveryNeedsThePassword() throws Exception {
		assertEquals("Please Enter Your  Password", text(recover(Portal.CUSTOMER_ID, ""), R.id.textView5));
	}

	@Test
	public void recoveryRefusesAnotherLogin() throws Exception {
		Forget_Pin_finder finder = recover(Portal.CUSTOMER_ID, "wrong");
		assertEquals("Invalid Customer id and Password", text(finder, R.id.textView5));
		assertEquals("", text(finder, R.id.editText1));
	}
}
