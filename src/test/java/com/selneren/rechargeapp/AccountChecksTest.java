package com.selneren.rechargeapp;

import static com.selneren.rechargeapp.Portal.get;
import static com.selneren.rechargeapp.Screens.sms;
import static com.selneren.rechargeapp.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Balance, transaction status, disputes, downline activation and number registration. */
@RunWith(RobolectricTestRunner.class)
public class AccountChecksTest {

	@Before
	public void setUp() throws Exception {
		Portal.start();
		Portal.signIn("GPRS");
	}

	// ---------------------------------------------------------------- jobs

	@Test
	public void checkBalance() throws Exception {
		Activity result = submit(Check_account_balance.class, 0, null);
		assertEquals("Balance  Status", text(result, R.id.textView1));
		assertEquals("Your Balance is 5000.00", text(result, R.id.textView3));

		Portal.signIn("SMS");
		submit(Check_account_balance.class, 0, null);
		assertEquals("AMB B*R1001 --", sms());
	}

	@Test
	public void checkTransactionStatus() throws Exception {
		String txnid = recharge();
		Activity result = submit(Check_trans_status.class, R.id.editText1, txnid);
		assertEquals("SUCCESS", text(result, R.id.status_result));
		assertEquals("Transaction id " + txnid, text(result, R.id.status_id));
		assertEquals("Opening Balance 5000.00", text(result, R.id.opening_balance_result));
		assertEquals("Closing Balance 4980.00", text(result, R.id.closing_balance_result));
		assertTrue(text(result, R.id.opt_referance_result).matches("Oprator Ref  OP\\d+"));

		result = submit(Check_trans_status.class, R.id.editText1, "RT99999999");
		assertEquals("Invalid Transaction", text(result, R.id.status_result));
		assertEquals("Sorry This Is not a valid Transaction iD", text(result, R.id.status_id));
		assertEquals("Transaction ID RT99999999", text(result, R.id.status_message));

		Portal.signIn("SMS");
		submit(Check_trans_status.class, R.id.editText1, txnid);
		assertEquals("AMB S*R1001*" + txnid + "--", sms());
	}

	@Test
	public void sendDispute() throws Exception {
		String txnid = recharge();
		Activity result = submit(Complants.class, R.id.editText1, txnid);
		assertEquals("SUCCESS", text(result, R.id.status_result));
		assertEquals("Transaction id " + txnid, text(result, R.id.status_id));
		assertTrue(text(result, R.id.status_message).startsWith("Complaint registered, ref "));

		Portal.signIn("SMS");
		submit(Complants.class, R.id.editText1, txnid);
		assertEquals("AMB DIS*R1001*" + txnid, sms());
	}

	@Test
	public void deactivateThenActivateDownlineUser() throws Exception {
		Activity result = submit(DeActivate_new_user.class, R.id.editText1, Portal.SUB_USER_ID);
		assertEquals("User Deactivate", text(result, R.id.textView1));
		assertEquals("SUCCESS", text(result, R.id.sts_find));
		assertEquals("User S1002 deactivated", text(result, R.id.result_find));
		assertTrue(subUserSignIn().contains("\"status\":\"ACCOUNT DE-ACTIVE\""));

		result = submit(Activate_new_user.class, R.id.editText1, Portal.SUB_USER_ID);
		assertEquals("User Activate", text(result, R.id.textView1));
		assertEquals("User S1002 activated", text(result, R.id.result_find));
		assertTrue(subUserSignIn().contains("\"status\":\"SUCCESS\",\"mode\":\"1\""));

		Portal.signIn("SMS");
		submit(DeActivate_new_user.class, R.id.editText1, Portal.SUB_USER_ID);
		assertEquals("AMB UD*R1001*S1002", sms());
		submit(Activate_new_user.class, R.id.editText1, Portal.SUB_USER_ID);
		assertEquals("AMB UA*R1001*S1002", sms());
	}

	@Test
	public void registerNewNumber() throws Exception {
		theme("Brown");
		Activity form = Screens.open(New_number_regester.class, new Intent());
		assertEquals(0xFFA52A2A, header(form));
		theme("Green");
		((TextView) form.findViewById(R.id.editText1)).setText("9876500011");
		form.findViewById(R.id.button1).performClick();
		Activity result = Screens.next(form);
		Screens.settle();
		assertEquals(0xFF0D5F0D, header(result));
		assertEquals("Register New Number", text(result, R.id.textView1));
		assertEquals("SUCCESS", text(result, R.id.textView2));
		assertEquals("Number 9876500011 registered", text(result, R.id.textView3));

		Portal.signIn("SMS");
		submit(New_number_regester.class, R.id.editText1, "9876500012");
		assertEquals("AMB RG*R1001*9876500012", sms());
	}

	// ---------------------------------------------------------------- rules

	@Test
	public void balanceOfUnknownUserShowsFailureDialogThatCloses() throws Exception {
		pref("password", "wrong");
		Activity result = submit(Check_account_balance.class, 0, null);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Status  FAILURE", shadowOf(dialog).getTitle().toString());
		assertEquals("User Does not Exist", shadowOf(dialog).getMessage().toString());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Screens.settle();
		assertTrue(result.isFinishing());
	}

	@Test
	public void transactionIdWithTrailingSpaceShowsInvalidTransaction() throws Exception {
		Activity result = submit(Check_trans_status.class, R.id.editText1, "RT99999999 "); // as a keyboard leaves it
		assertEquals("Invalid Transaction", text(result, R.id.status_result));
	}

	@Test
	public void disputeOfUnknownTransactionShowsFailure() throws Exception {
		Activity result = submit(Complants.class, R.id.editText1, "RT99999999");
		assertEquals("FAILURE", text(result, R.id.status_result));
		assertEquals("Invalid transaction id", text(result, R.id.status_message));
	}

	@Test
	public void activationOfUserOutsideDownlineShowsNoUserFound() throws Exception {
		Activity result = submit(Activate_new_user.class, R.id.editText1, "R9999");
		assertEquals("No User  Found", text(result, R.id.sts_find));
		assertEquals("Sorry This user id is not avaliable in your downline", text(result, R.id.result_find));
	}

	@Test
	public void activationOfActiveUserShowsFailure() throws Exception {
		Activity result = submit(Activate_new_user.class, R.id.editText1, Portal.SUB_USER_ID);
		assertEquals("FAILURE", text(result, R.id.sts_find));
		assertEquals("User already active", text(result, R.id.result_find));
	}

	@Test
	public void invalidNumberShowsFailure() throws Exception {
		Activity result = submit(New_number_regester.class, R.id.editText1, "12345");
		assertEquals("FAILURE", text(result, R.id.textView2));
		assertEquals("Invalid mobile number", text(result, R.id.textView3));
	}

	@Test
	public void emptyFieldsAreRefusedWithADialog() throws Exception {
		assertEmptyRefused(Check_trans_status.class, "Empty Transaction Id");
		assertEmptyRefused(Complants.class, "Empty Transaction Id");
		assertEmptyRefused(Activate_new_user.class, "Empty User id Error");
		assertEmptyRefused(DeActivate_new_user.class, "Empty User id Error");
		assertEmptyRefused(New_number_regester.class, "Empty Number Error");
	}

	@Test
	public void resultScreensOfflineOpenTheConnectionNotice() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		for (Activity result : new Activity[] {submit(Check_account_balance.class, 0, null),
				submit(Check_trans_status.class, R.id.editText1, "RT10000001"),
				submit(Complants.class, R.id.editText1, "RT10000001"),
				submit(DeActivate_new_user.class, R.id.editText1, Portal.SUB_USER_ID),
				submit(New_number_regester.class, R.id.editText1, "9876500011"),
				Screens.open(Payment_request_activity.class, new Intent())}) {
			assertTrue(result.isFinishing());
			assertTrue(Screens.next(result) instanceof Internet_connection_error);
		}
	}

	// ---------------------------------------------------------------- helpers

	/** Opens the form as the router does, types value into field (if any), taps button1 and opens what it started. */
	private static Activity submit(Class<? extends Activity> form, int field, String value) throws Exception {
		Activity screen = Screens.open(form, new Intent());
		if (field != 0) {
			((TextView) screen.findViewById(field)).setText(value);
		}
		screen.findViewById(R.id.button1).performClick();
		Screens.settle();
		Activity next = Screens.next(screen);
		Screens.settle();
		return next;
	}

	private static void assertEmptyRefused(Class<? extends Activity> form, String title) throws Exception {
		Activity screen = Screens.open(form, new Intent());
		screen.findViewById(R.id.button1).performClick();
		Screens.settle();
		assertEquals(title, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		assertEquals(null, shadowOf(screen).getNextStartedActivity());
	}

	private static void theme(String name) {
		Context app = RuntimeEnvironment.getApplication();
		app.getSharedPreferences(app.getPackageName() + "_preferences_appstyle", 0).edit()
				.putString("app_background_color_name", name).commit();
	}

	private static int header(Activity screen) {
		return ((ColorDrawable) screen.findViewById(R.id.ll_layout).getBackground()).getColor();
	}

	private static void pref(String key, String value) {
		Context app = RuntimeEnvironment.getApplication();
		app.getSharedPreferences(app.getPackageName() + "_preferences", 0).edit().putString(key, value).commit();
	}



	/** A recharge of Rs 20 made through the portal as the recharge screen sends it; returns its txnid. */
	private static String recharge() throws Exception {
		Matcher m = Pattern.compile("\"txnid\":\"(\\w+)\"").matcher(get("/OnCapi.php?customerid=1001&password=pass123"
				+ "&number=9876500000&amnt=20&crcl=5&op=1&format=json&v=1.0"));
		assertTrue(m.find());
		return m.group(1);
	}

	private static String subUserSignIn() throws Exception {
		return get("/normal-login.php?username=subuser1&password=sub123&format=json");
	}

}
