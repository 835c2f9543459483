package com.selneren.rechargeapp;

import static com.selneren.rechargeapp.Portal.get;
import static com.selneren.rechargeapp.Screens.loaded;
import static com.selneren.rechargeapp.Screens.sms;
import static com.selneren.rechargeapp.Screens.text;
import static com.selneren.rechargeapp.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.DatePicker;
import android.widget.Spinner;
import android.widget.TabHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Balance transfer (the Balance Transfer tabs) and payment requests to the upline. */
@RunWith(RobolectricTestRunner.class)
public class FundsTest {

	private static final String BASE = new Web_urls_all().RECHARGE_URL;

	@Before
	public void setUp() throws Exception {
		Portal.start();
		Portal.signIn("GPRS");
	}

	// ---------------------------------------------------------------- jobs

	@Test
	public void balanceTransferPushesToDownlineAndLoadsPaymentsReceived() throws Exception {
		Tabs_and_swipe tabs = Screens.open(Tabs_and_swipe.class, new Intent());
		Activity form = tab(tabs, "Balance Transfer");
		assertTrue(form instanceof Balance_transfer);
		Activity result = transfer(form, 0, Portal.SUB_USER_ID, "50", "50", "Top up");
		assertEquals("Balance Transfer", text(result, R.id.textView1));
		assertEquals("SUCCESS", text(result, R.id.textView_msg));
		assertEquals("Amount Rs 50 transferred to S1002", text(result, R.id.textView2));
		assertEquals("Amount  50Rs", text(result, R.id.textView3));
		assertEquals("User Balance  150.00Rs", text(result, R.id.textView4));
		assertEquals("Your Balance  4950.00Rs", text(result, R.id.textView5));
		assertTrue(get("/chkBalance.php?customerid=1002&password=sub123").contains("\"balance\":\"150.00\""));

		Activity received = tab(tabs, "Payments Received");
		String url = shadowOf((WebView) received.findViewById(R.id.webView1)).getLastLoadedUrl();
		assertEquals(BASE + "/paymentsRecieved.php?customerid=1001&password=pass123&v=1.0", url);
		assertTrue(get(url.substring(BASE.length())).contains("Your balance: 4950.00"));

		Portal.signIn("SMS");
		form = tab(Screens.open(Tabs_and_swipe.class, new Intent()), "Balance Transfer");
		transfer(form, 0, Portal.SUB_USER_ID, "50", "50", "");
		assertEquals("AMB C*R1001*50*S1002 --", sms());
	}

	@Test
	public void paymentRequestToUpline() throws Exception {
		Activity form = Screens.open(Payment_request_activity.class, new Intent());
		Screens.settle();
		Spinner banks = (Spinner) form.findViewById(R.id.spinner1);
		assertEquals(2, banks.getCount());
		assertEquals("SBI A/c 1234567890 IFSC SBIN0000001", banks.getItemAtPosition(0));
		banks.setSelection(1);
		((DatePicker) form.findViewById(R.id.datePicker1)).updateDate(2024, 2, 25);
		Activity result = requestPayment(form, "500", "Ravi Retailer", "UTR1001", "March top-up");
		assertEquals("SUCCESS", text(result, R.id.textView1));
		assertEquals("Payment request of Rs 500 sent to ADMIN365365", text(result, R.id.textView2));
		assertEquals("2024-03-25", result.getIntent().getStringExtra("date_of_pay"));
		String upline = get("/paymentsRecieved.php?customerid=365365&password=portal365&v=1.0");
		assertTrue(upline.contains("HDFC A/c 5012345678 IFSC HDFC0000001</td><td>25-03-2024</td>"));
		assertTrue(upline.contains("<td>UTR1001</td><td>Ravi Retailer</td><td>March top-up</td><td>PENDING"));

		form.findViewById(R.id.button2).performClick();
		Activity bankDetails = Screens.next(form);
		assertEquals("file:///android_asset/banks.html", loaded(bankDetails));
		form.findViewById(R.id.button3).performClick();
		Activity updates = Screens.next(form);
		assertEquals("Updates", text(updates, R.id.textView1));
		assertEquals(BASE + "/jomarji.php", loaded(updates));
		assertTrue(get("/jomarji.php").contains("<li>HDFC A/c 5012345678 IFSC HDFC0000001</li>"));

		Portal.signIn("SMS");
		Activity sms = Screens.open(Payment_Request_sms.class, new Intent());
		type(sms, R.id.editText2, "SBI");
		type(sms, R.id.editText3, "UTR1002");
		type(sms, R.id.editText1, "500");
		sms.findViewById(R.id.button1).performClick();
		Screens.next(sms);
		assertEquals("AMB PR*R1001*500*UTR1002*SBI", sms());
	}

	// ---------------------------------------------------------------- rules

	@Test
	public void reverseTakesBalanceBackFromDownline() throws Exception {
		Activity result = transfer(Screens.open(Balance_transfer.class, new Intent()), 1, Portal.SUB_USER_ID, "30", "30", "Back");
		assertEquals("SUCCESS", text(result, R.id.textView_msg));
		assertEquals("Amount Rs 30 reversed from S1002", text(result, R.id.textView2));
		assertEquals("User Balance  70.00Rs", text(result, R.id.textView4));
		assertEquals("Your Balance  5030.00Rs", text(result, R.id.textView5));
	}

	@Test
	public void transferAboveBalanceShowsLowBalance() throws Exception {
		Activity result = transfer(Screens.open(Balance_transfer.class, new Intent()), 0, Portal.SUB_USER_ID, "6000", "6000", "Big");
		assertEquals("LOWBAL", text(result, R.id.textView_msg));
		assertEquals("Low Balance", text(result, R.id.textView2));
		assertEquals("The User have not Suffisent Balance", text(result, R.id.textView5));
	}

	@Test
	public void transferToUserOutsideDownlineShowsFailure() throws Exception {
		Activity result = transfer(Screens.open(Balance_transfer.class, new Intent()), 0, "R9999", "50", "50", "Who");
		assertEquals("FAILURE", text(result, R.id.textView_msg));
		assertEquals("User not found in your downline", text(result, R.id.textView2));
		assertEquals(View.GONE, result.findViewById(R.id.textView3).getVisibility());
		assertEquals(View.GONE, result.findViewById(R.id.textView5).getVisibility());
	}

	@Test
	public void elevenDigitAmountGoesOnToThePortal() throws Exception {
		Activity result = transfer(Screens.open(Balance_transfer.class, new Intent()), 0, Portal.SUB_USER_ID, "12345678901", "12345678901", "Big");
		assertEquals("12345678901", result.getIntent().getStringExtra("amount"));
		assertEquals("FAILURE", text(result, R.id.textView_msg));
		assertEquals("Invalid amount", text(result, R.id.textView2));
	}

	@Test
	public void transferFormRefusesIncompleteInput() throws Exception {
		Activity form = Screens.open(Balance_transfer.class, new Intent());
		assertRefused(form, "Empty User Id");
		type(form, R.id.editText1, Portal.SUB_USER_ID);
		assertRefused(form, "Empty Amount");
		type(form, R.id.editText2, "5");
		assertRefused(form, "Empty Confirm Amount");
		type(form, R.id.editText3, "5");
		assertRefused(form, "Low Amount");
		type(form, R.id.editText2, "50");
		assertRefused(form, "Amount not Match");
		type(form, R.id.editText3, "50");
		assertRefused(form, "Empty Remark");
	}

	@Test
	public void paymentFormRefusesIncompleteInput() throws Exception {
		Activity form = Screens.open(Payment_request_activity.class, new Intent());
		Screens.settle();
		assertRefused(form, "Empty Bank Amount Name");
		type(form, R.id.editText2, "Ravi Retailer");
		assertRefused(form, "Empty Bank TXN/REF Number");
		type(form, R.id.editText3, "UTR1001");
		assertRefused(form, "Empty Amount");
		type(form, R.id.editText1, "9");
		assertRefused(form, "Low Amount");
		type(form, R.id.editText1, "50");
		assertRefused(form, "Empty Remarks");
	}

	@Test
	public void paymentRequestWithoutUplineBanksHidesTheForm() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		app.getSharedPreferences(app.getPackageName() + "_preferences", 0).edit().putString("Customer_id", "365365").commit();
		Activity form = Screens.open(Payment_request_activity.class, new Intent());
		Screens.settle();
		assertEquals(View.GONE, form.findViewById(R.id.spinner1).getVisibility());
		assertEquals("Sorry Your Internet Connection is Very Weak Please Try Again After Some Time", text(form, R.id.button1));
		form.findViewById(R.id.button1).performClick();
		assertTrue(form.isFinishing());
	}

	@Test
	public void paymentRequestWhenPortalIsDownShowsServerBusy() throws Exception {
		Activity form = Screens.open(Payment_request_activity.class, new Intent());
		Screens.settle();
		Portal.stop();
		Activity result = requestPayment(form, "500", "Ravi Retailer", "UTR1001", "March top-up");
		assertEquals("Server is to busy Please Try Again", text(result, R.id.textView1));
	}

	// ---------------------------------------------------------------- helpers

	/** Opens a tab's screen from the intent the tab holds, as the TabHost starts it. */
	private static Activity tab(Tabs_and_swipe tabs, String tag) throws Exception {
		TabHost.TabSpec spec = shadowOf(tabs.getTabHost()).getSpecByTag(tag);
		Intent intent = shadowOf(spec).getContentAsIntent();
		Activity screen = org.robolectric.Robolectric.buildActivity(
				Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
		Screens.settle();
		return screen;
	}

	/** Fills the transfer form (spinner position 0 PUSH, 1 REVERSE), submits and opens the result. */
	private static Activity transfer(Activity form, int type, String user, String amount, String confirm, String remark)
			throws Exception {
		((Spinner) form.findViewById(R.id.spinner1)).setSelection(type);
		Screens.settle();
		type(form, R.id.editText1, user);
		type(form, R.id.editText2, amount);
		type(form, R.id.editText3, confirm);
		type(form, R.id.editText4, remark);
		form.findViewById(R.id.button1).performClick();
		Activity result = Screens.next(form);
		Screens.settle();
		return result;
	}

	private static Activity requestPayment(Activity form, String amount, String name, String ref, String remarks)
			throws Exception {
		type(form, R.id.editText1, amount);
		type(form, R.id.editText2, name);
		type(form, R.id.editText3, ref);
		type(form, R.id.editText4, remarks);
		assertEquals("UPDATE PAYMENT", text(form, R.id.button1));
		form.findViewById(R.id.button1).performClick();
		Activity result = Screens.next(form);
		Screens.settle();
		return result;
	}

	private static void assertRefused(Activity form, String title) throws Exception {
		form.findViewById(R.id.button1).performClick();
		Screens.settle();
		assertEquals(title, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		assertNull(shadowOf(form).getNextStartedActivity());
	}





}
