package com.selneren.rechargeapp;

import static com.selneren.rechargeapp.Screens.sms;
import static com.selneren.rechargeapp.Screens.text;
import static com.selneren.rechargeapp.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.telephony.SmsManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * The recharge and bill-payment jobs, each from the form the home screen opens (Location_intent starts
 * each one with a plain intent), through the result screen it joins, against the portal stand-in; then
 * the codes, checks and result displays those jobs rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class RechargeScreensTest {
	// the result lines of each result screen, top to bottom
	private static final int[] ALL = {R.id.status_result, R.id.status_id, R.id.status_message, R.id.amount_sts, R.id.opt_ref_show_now, R.id.balance_sts};
	private static final int[] R2 = {R.id.status_result, R.id.status_id, R.id.status_message, R.id.amount_sts, R.id.opt_ref_sts, R.id.balance_status};
	private static final int[] BILL = {R.id.status_result, R.id.status_id, R.id.status_message, R.id.amount_sts, R.id.opt_ref, R.id.balance_stss};
	private static final int[] ELE = {R.id.status_result, R.id.status_id, R.id.status_message, R.id.amount_status, R.id.opt_refstatus, R.id.balance_status_now};
	private static final int[] GAS = {R.id.status_result, R.id.status_id, R.id.status_message, R.id.number_status, R.id.amount_status, R.id.opt_referan_status, R.id.balance_status};
	private static final int[] INS = {R.id.status_result, R.id.status_id, R.id.status_message, R.id.amount_status, R.id.opt_refs_status_show_now, R.id.balance_now_show};
	private static final String MOBILE_CIRCLES = "1 2 3 4 5 6 7 8 9 10 11 12 13 14 14 15 16 17 18 19 20 21 22 23";

	@Before
	public void setUp() throws Exception {
		Portal.start();
		// the device plays the result screens' sound
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		shadowOf(SmsManager.getDefault()).clearLastSentTextMessageParams();
	}

	// ------------------------------------------------------------------------------------ jobs

	@Test
	public void mobileRecharge() throws Exception {
		Portal.signIn("GPRS");
		Activity form = open(Mobile_Recharge.class);
		fillMobile(form, "9876500001", "Airtel", "Delhi", "50");
		Activity result = submit(form, R.id.send_btn);
		assertEquals("Mobile  Recharge", text(result, R.id.textView1));
		shows(result, ALL, "SUCCESS", "Transaction id RT\\d+", "Number 9876500001", "Amount 50", "Operator Ref  OP\\d+", "Balance 4950.00");
		backAsks(form, "Close Mobile Recharge");
	}

	@Test
	public void dthRecharge() throws Exception {
		Portal.signIn("GPRS");
		Activity form = open(Dth_recharge.class);
		fillDth(form, "3012345678", "Tata Sky DTH", "200");
		Activity result = submit(form, R.id.button2);
		assertEquals("DTH  Recharge", text(result, R.id.textView1));
		shows(result, ALL, "SUCCESS", "Transaction id RT\\d+", "Number 3012345678", "Amount 200", "Operator Ref  OP\\d+", "Balance 4800.00");
		backAsks(form, "Close DTH Recharge");
	}

	@Test
	public void dataCardRecharge() throws Exception {
		Portal.signIn("GPRS");
		Activity form = open(Data_card_recharge.class);
		fillDataCard(form, "9123456780", "Tata Photon+", "Karnataka", "100");
		Activity result = submit(form, R.id.button2);
		assertEquals("DataCard  Recharge", text(result, R.id.textView1));
		shows(result, ALL, "SUCCESS", "Transaction id RT\\d+", "Number 9123456780", "Amount 100", "Operator Ref  OP\\d+", "Balance 4900.00");
	}

	@Test
	public void recharge2() throws Exception {
		Portal.signIn("GPRS");
		Activity form = open(Recharge_to.class);
		fillRecharge2(form, "Mobile Recharge", "9876500002", "Vodafone", "Delhi", "40");
		Activity result = submit(form, R.id.button1);
		assertEquals("Mobile Recharge", text(result, R.id.textView1));
		shows(result, R2, "SUCCESS", "Transaction id F\\d+", "Number 9876500002", "Amount 40", " Operator Ref  OP\\d+", "Balance 4960.00");
		fillRecharge2(form, "DTH Recharge", "30123456", "BIG TV", "Delhi", "100");
		result = submit(form, R.id.button1);
		assertEquals("DTH Recharge", text(result, R.id.textView1));
		shows(result, R2, "SUCCESS", "Transaction id F\\d+", "Number 30123456", "Amount 100", " Operator Ref  OP\\d+", "Balance 4860.00");
		backAsks(form, "Close Recharge 2");
	}

	@Test
	public void recharge2BySms() throws Exception {
		Portal.signIn("SMS");
		Activity form = open(Recharge_to.class);
		fillRecharge2(form, "Mobile Recharge", "9876500002", "IDEA", "Punjab", "40");
		Activity result = submit(form, R.id.button1);
		assertEquals("AMB R2*R1001*9876500002*40*I*1", sms());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertEquals("Mobile Recharge", text(result, R.id.textView2));
		assertEquals("Your Request on 9876500002 Submitted Successfully Please Wait For Some Time", text(result, R.id.textView3));
		assertEquals("Recharge 2", dialogTitle());
		fillRecharge2(form, "DTH Recharge", "30123456", "BSNL - STV", "Delhi", "100");
		submit(form, R.id.button1);
		assertEquals("AMB R2*R1001*30123456*100*BS*5", sms());
	}

	@Test
	public void speakAndRecharge() throws Exception {
		Portal.signIn("GPRS");
		theme("Green");
		Activity form = speakForm();
		speakMobile(form, "98765 00001", "Uttar Pradesh East", "BSNL 3G", "50");
		Activity result = Screens.next(form);
		assertEquals("Mobile No: 9876500001\nOperator: BSNLG\nCircle: UTTARPRADESHEAST\nAmount:  50", text(result, R.id.textView2));
		assertEquals(R.drawable.green_ll, shadowOf(result.findViewById(R.id.button2).getBackground()).getCreatedFromResId());
		click(result, R.id.button2);
		assertMatches("SUCCESS\nTransaction id RT\\d+\nAmount 50\nNumber 9876500001\nBalance 4950.00", rows(result));
		theme("Sienna");
		speakMobile(form, "9876500002", "bihar jharkhand", "Tata Docomo Special", "20");
		assertEquals("bihar jharkhand3", shadowOf(form).peekNextStartedActivity().getStringExtra("cir"));
		result = Screens.next(form);
		assertEquals(R.drawable.sienna_ll, shadowOf(result.findViewById(R.id.button2).getBackground()).getCreatedFromResId());
		click(result, R.id.button2);
		assertMatches("SUCCESS\nTransaction id RT\\d+\nAmount 20\nNumber 9876500002\nBalance 4930.00", rows(result));
		speakMobile(form, "9876500003", "Kolkata", "Airtel", "30");
		result = Screens.next(form);
		click(result, R.id.button2);
		assertMatches("SUCCESS\nTransaction id RT\\d+\nAmount 30\nNumber 9876500003\nBalance 4900.00", rows(result));
		assertTrue(Portal.get("/txnHistory.php?customerid=" + Portal.CUSTOMER_ID + "&password=" + Portal.PASSWORD)
				.contains("<td>9876500003</td><td>1</td><td>12</td><td>30</td><td>SUCCESS</td>"));
	}

	@Test
	public void postpaidBill() throws Exception {
		Portal.signIn("GPRS");
		Activity form = open(Postpaid_bills_pay.class);
		fillPostpaid(form, "9876500003", "BSNL Mobile", "Kerala", "AC778899", "300");
		Activity result = submit(form, R.id.button2);
		assertEquals("Post Paid Bills", text(result, R.id.textView1));
		shows(result, BILL, "SUCCESS", "Transaction id: RT\\d+", "Number 9876500003", "Amount 300", "Operator Refer OP\\d+", "Balance 4700.00");
		Portal.signIn("SMS");
		Activity sms = open(Postpaid_bills_pay.class);
		fillPostpaid(sms, "9876500003", "BSNL Mobile", "Kerala", "AC778899", "300");
		Activity script = submit(sms, R.id.button2);
		assertEquals("AMB BILL*R1001*9876500003*PBS*11*300*AC778899", sms());
		assertEquals(sms(), text(script, R.id.textView2));
	}

	@Test
	public void electricityBill() throws Exception {
		Portal.signIn("GPRS");
		Activity form = open(Electricity.class);
		fillBill(form, "Tata Power Delhi Limited - Delhi", "CA-100200", "120");
		type(form, R.id.editText4, "7");
		Activity result = submit(form, R.id.button1);
		assertEquals("Electricity Bill", text(result, R.id.textView1));
		shows(result, ELE, "SUCCESS", "Transaction id RT\\d+", "Number CA-100200", " Amount 120", "Operator Ref  OP\\d+", "Balance 4880.00");
	}

	@Test
	public void gasBill() throws Exception {
		Portal.signIn("GPRS");
		Activity form = open(Gas_bill_pays.class);
		fillBill(form, "Mahanagar Gas", "GAS-55", "300");
		Activity result = submit(form, R.id.button1);
		assertEquals("Gas Booking", text(result, R.id.textView1));
		shows(result, GAS, "SUCCESS", "Transaction IDRT\\d+", "", "Number GAS-55", " Amount 300", "Operator Ref  OP\\d+", "Balance 4700.00");
	}

	@Test
	public void insurancePremium() throws Exception {
		Portal.signIn("GPRS");
		Activity form = open(Insurance_pay.class);
		fillBill(form, "Tata AIA Life Insurance", "POL12345", "500");
		((DatePicker) form.findViewById(R.id.datePicker1)).updateDate(1990, 2, 7);
		Activity result = submit(form, R.id.button1);
		assertEquals("Insurance Payment", text(result, R.id.textView1));
		shows(result, INS, "SUCCESS", "Transaction id RT\\d+", "Number POL12345", "Amount 500", "Operator Ref  OP\\d+", "Balance 4500.00");
	}

	@Test
	public void smsMode() throws Exception {
		Portal.signIn("SMS");
		Activity form = open(Mobile_Recharge.class);
		assertEquals(View.GONE, form.findViewById(R.id.circle).getVisibility());
		fillMobile(form, "9876500001", "Airtel", null, "50");
		Activity script = submit(form, R.id.send_btn);
		assertEquals("Mobile Recharge", text(script, R.id.textView1));
		assertEquals("Your Request Submitted Successfully Please Wait For Some Time", text(script, R.id.textView2));
		assertEquals("9000000000", shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getDestinationAddress());
		assertEquals("AMB R*R1001*9876500001*50*AT", sms());
	}

	// ------------------------------------------------------------- codes sent for a choice

	@Test
	public void mobileCodes() throws Exception {
		Portal.signIn("GPRS");
		Activity form = open(Mobile_Recharge.class);
		assertEquals("1 2 3 301 302 303 4 5 6 25 2501 8 9 10 11 1101 12 13 14 15 16 1601 17 1701",
				sent(form, () -> fillMobile(form, "9876500001", null, "Delhi", "50"), R.id.service_opertor, R.id.send_btn, "opp_cords"));
		assertEquals(MOBILE_CIRCLES, sent(form, () -> fillMobile(form, "9876500001", "Idea", null, "50"), R.id.circle, R.id.send_btn, "circle_codes"));
		Portal.signIn("SMS");
		Activity sms = open(Mobile_Recharge.class);
		assertEquals("AT VF BS BSR BSG BSS RL RG AL MT MTS ID TI LM TD TDS VC MS VG ST UN UNS VD VDS",
				sent(sms, () -> fillMobile(sms, "9876500001", null, null, "50"), R.id.service_opertor, R.id.send_btn, "oprtr"));
	}

	@Test
	public void dthCodes() throws Exception {
		Portal.signIn("GPRS");
		Activity form = open(Dth_recharge.class);
		assertEquals("18 19 20 21 22 23", sent(form, () -> fillDth(form, "3012345678", null, "200"), R.id.OPERTOR_ID, R.id.button2, "opp_cords"));
		fillDth(form, "3012345678", "Sun DTH", "200");
		click(form, R.id.button2);
		assertEquals("", shadowOf(form).getNextStartedActivity().getStringExtra("circle_codes"));
		Portal.signIn("SMS");
		Activity sms = open(Dth_recharge.class);
		assertEquals("DT TS BT VT SD AD", sent(sms, () -> fillDth(sms, "3012345678", null, "200"), R.id.OPERTOR_ID, R.id.button2, "oprtr"));
		fillDth(sms, "3012345678", "Dish TV DTH", "200");
		submit(sms, R.id.button2);
		assertEquals("AMB R*R1001*3012345678*200*DT", sms());
	}

	@Test
	public void dataCardCodes() throws Exception {
		Portal.signIn("GPRS");
		Activity form = open(Data_card_recharge.class);
		assertEquals("4 5 4 9 9 13 13", sent(form, () -> fillDataCard(form, "9123456780", null, "Delhi", "100"), R.id.spinner1, R.id.button2, "opp_cords"));
		assertEquals(MOBILE_CIRCLES, sent(form, () -> fillDataCard(form, "9123456780", "MTS Mblaze", null, "100"), R.id.spinner2, R.id.button2, "circle_codes"));
		Portal.signIn("SMS");
		Activity sms = open(Data_card_recharge.class);
		assertEquals(View.GONE, sms.findViewById(R.id.spinner2).getVisibility());
		assertEquals("RL RG RL TI TI MS MS", sent(sms, () -> fillDataCard(sms, "9123456780", null, null, "100"), R.id.spinner1, R.id.button2, "oprtr"));
		fillDataCard(sms, "9123456780", "Reliance NetConnect 3G", null, "100");
		submit(sms, R.id.button2);
		assertEquals("AMB R*R1001*9123456780*100*RG", sms());
	}

	@Test
	public void postpaidCodes() throws Exception {
		Portal.signIn("GPRS");
		Activity form = open(Postpaid_bills_pay.class);
		assertEquals("31 32 33 34 35 36 37 41 42 40 38 39", sent(form, () -> fillPostpaid(form, "9876500003", null, "Delhi", "", "300"), R.id.spinner1, R.id.button2, "opp_cords"));
		assertEquals(MOBILE_CIRCLES, sent(form, () -> fillPostpaid(form, "9876500003", "Idea", null, "", "300"), R.id.spinner2, R.id.button2, "circle_codes"));
		Portal.signIn("SMS");
		Activity sms = open(Postpaid_bills_pay.class);
		assertEquals("PAT PID PVF PRG PRL PBS LBS LMT LAT PLM PTD PTI", sent(sms, () -> fillPostpaid(sms, "9876500003", null, "Delhi", "", "300"), R.id.spinner1, R.id.button2, "oprtr"));
		assertEquals(MOBILE_CIRCLES, sent(sms, () -> fillPostpaid(sms, "9876500003", "Idea", null, "", "300"), R.id.spinner2, R.id.button2, "circle_code"));
	}

	@Test
	public void electricityCodes() throws Exception {
		Portal.signIn("GPRS");
		Activity form = open(Electricity.class);
		assertEquals("43 44 45 46", sent(form, () -> fillBill(form, null, "CA-1", "120"), R.id.spinner1, R.id.button1, "oprater_code"));
		Portal.signIn("SMS");
		Activity sms = open(Electricity.class);
		assertEquals("EBR EBY ETP ERE", sent(sms, () -> fillBill(sms, null, "CA-1", "120"), R.id.spinner1, R.id.button1, "oprtr"));
		fillBill(sms, "BSES Rajdhani Power Limited - Delhi", "CA-1", "120");
		submit(sms, R.id.button1);
		assertEquals("AMB EL*R1001*CA-1*EBR*120*0", sms());
		fillBill(sms, "Reliance Energy Limited", "CA-1", "120");
		type(sms, R.id.editText4, "7");
		submit(sms, R.id.button1);
		assertEquals("AMB EL*R1001*CA-1*ERE*120*7", sms());
	}

	@Test
	public void gasAndInsuranceCodes() throws Exception {
		Portal.signIn("GPRS");
		Activity gas = open(Gas_bill_pays.class);
		assertEquals("47", sent(gas, () -> fillBill(gas, null, "GAS-55", "300"), R.id.spinner1, R.id.button1, "opp_cords"));
		Activity insurance = open(Insurance_pay.class);
		assertEquals("48 49", sent(insurance, () -> fillBill(insurance, null, "POL1", "500"), R.id.spinner1, R.id.button1, "agency_code"));
		fillBill(insurance, "ICICI Prudential Life Insurance", "POL1", "500");
		((DatePicker) insurance.findViewById(R.id.datePicker1)).updateDate(1985, 10, 23);
		click(insurance, R.id.button1);
		assertEquals("23-11-1985", shadowOf(insurance).getNextStartedActivity().getStringExtra("datofbirth"));
		Portal.signIn("SMS");
		Activity gasSms = open(Gas_bill_pays.class);
		fillBill(gasSms, "Mahanagar Gas", "GAS-55", "300");
		submit(gasSms, R.id.button1);
		assertEquals("AMB GAS*R1001*GAS-55*GMN*300", sms());
		Activity insuranceSms = open(Insurance_pay.class);
		assertEquals("IIC ITA", sent(insuranceSms, () -> fillBill(insuranceSms, null, "POL1", "500"), R.id.spinner1, R.id.button1, "oprtr"));
		fillBill(insuranceSms, "Tata AIA Life Insurance", "POL1", "500");
		((DatePicker) insuranceSms.findViewById(R.id.datePicker1)).updateDate(1990, 2, 7);
		submit(insuranceSms, R.id.button1);
		assertEquals("AMB INS*R1001*POL1*ITA*07-03-1990*500", sms());
	}

	@Test
	public void recharge2Codes() throws Exception {
		String operators = "AIR A B3 BT BR D DS I LM MTR MTT M VD VS RC RG T U US VC VG V ATV BTV DTV VTV BS TTV";
		Portal.signIn("GPRS");
		Activity form = open(Recharge_to.class);
		assertEquals(operators, sent(form, () -> fillRecharge2(form, null, "Delhi"), R.id.spinner2, R.id.button1, "opreator_code"));
		assertEquals("13 24 17 7 5 12 20 21 25 9 14 6 4 16 3 26 23 1 18 8 10 11 2", sent(form, () -> fillRecharge2(form, "IDEA", null), R.id.spinner3, R.id.button1, "circle_code"));
		Portal.signIn("SMS");
		Activity sms = open(Recharge_to.class);
		assertEquals(operators, sent(sms, () -> fillRecharge2(sms, null, "Delhi"), R.id.spinner2, R.id.button1, "opreator_code"));
	}

	@Test
	public void speakCodes() throws Exception {
		Portal.signIn("GPRS");
		Activity form = speakForm();
		String[][] said = {{"Vodafone", "Assam", "Vodafone2", "Assam2"}, {"uninor recharge", "Jharkhand", "uninor recharge16", "Jharkhand3"},
				{"MTNL Recharge Special", "Goa", "MTNL Recharge Special2501", "Goa13"}, {"videocon special", "chhattisgarh", "videocon special1701", "chhattisgarh14"},
				{"S Tel", "West Bengal", "S Tel15", "West Bengal23"}, {"bsnl3g", "Uttar Pradesh West", "bsnl3g302", "Uttar Pradesh West22"}};
		for (String[] s : said) {
			speakMobile(form, "9876500001", s[1], s[0], "50");
			Intent next = shadowOf(form).getNextStartedActivity();
			assertEquals(s[2] + " " + s[3], next.getStringExtra("opt") + " " + next.getStringExtra("cir"));
		}
	}

	// ------------------------------------------------------------------------ form checks

	@Test
	public void mobileChecks() throws Exception {
		Portal.signIn("GPRS");
		Activity form = open(Mobile_Recharge.class);
		refused(form, R.id.send_btn, "Mobile Number invalide");
		type(form, R.id.editText2, "9876500001");
		type(form, R.id.editText1, "98765");
		refused(form, R.id.send_btn, "Mobile Number invalide");
		type(form, R.id.editText1, "9876500009");
		refused(form, R.id.send_btn, "Mobile Recharge Error");
		choose(form, R.id.service_opertor, "Airtel");
		refused(form, R.id.send_btn, "Mobile Recharge Error");
		choose(form, R.id.circle, "Delhi");
		refused(form, R.id.send_btn, "Mobile Numbers Error");
		type(form, R.id.editText1, "9876500001");
		refused(form, R.id.send_btn, "Amount Empty Error");
		type(form, R.id.amount_send, "9");
		refused(form, R.id.send_btn, "Low Amount Error");
		Portal.signIn("SMS");
		Activity sms = open(Mobile_Recharge.class);
		type(sms, R.id.amount_send, ""); // the SMS handler hides the keyboard of the field in focus
		refused(sms, R.id.send_btn, "Empty Mobile Number");
		type(sms, R.id.editText1, "98765");
		refused(sms, R.id.send_btn, "Mobile Number invalide");
		type(sms, R.id.editText1, "9876500001");
		refused(sms, R.id.send_btn, "Empty Confirm Number");
		type(sms, R.id.editText2, "98765");
		refused(sms, R.id.send_btn, "Mobile Number invalide");
		type(sms, R.id.editText2, "9876500009");
		refused(sms, R.id.send_btn, "Number Not Match");
		type(sms, R.id.editText2, "9876500001");
		refused(sms, R.id.send_btn, "Mobile Recharge Error");
		choose(sms, R.id.service_opertor, "Airtel");
		refused(sms, R.id.send_btn, "Amount Empty Error");
		type(sms, R.id.amount_send, "9");
		refused(sms, R.id.send_btn, "Low Amount Error");
		assertNull(shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams());
	}

	@Test
	public void dthAndDataCardChecks() throws Exception {
		Portal.signIn("GPRS");
		Activity dth = open(Dth_recharge.class);
		checkChain(dth, R.id.button2, R.id.OPERTOR_ID, 0, "Subscriber id Error", "Confirm Subscriber id Error", "Subscriber id Match Error",
				"Service Operator Error", null, "Amount Error", "Low Amount Error");
		Activity card = open(Data_card_recharge.class);
		checkChain(card, R.id.button2, R.id.spinner1, R.id.spinner2, "Empty Datacard Number", "Empty Confirm Datacard Number", "Datacard Number not Match",
				"Operator Name Error", "Circle Name Error", "Empty Amount Error", "Low Amount Error");
	}

	@Test
	public void recharge2Checks() throws Exception {
		Portal.signIn("GPRS");
		Activity form = open(Recharge_to.class);
		refused(form, R.id.button1, "Recharge type error");
		choose(form, R.id.spinner1, "Mobile Recharge");
		refused(form, R.id.button1, "Empty Numjber Error");
		type(form, R.id.editText1, "98765000019");
		assertEquals("9876500001", text(form, R.id.editText1));
		type(form, R.id.editText1, "98765");
		refused(form, R.id.button1, "Invalid Mobile Number");
		type(form, R.id.editText1, "9876500001");
		refused(form, R.id.button1, "Empty Confirm Numjber Error");
		type(form, R.id.editText2, "9876500009");
		refused(form, R.id.button1, "Matching Error");
		type(form, R.id.editText2, "9876500001");
		refused(form, R.id.button1, "Operator Error");
		choose(form, R.id.spinner2, "Airtel");
		assertEquals("Airtel Deactivate", dialogTitle());
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Screens.settle();
		assertEquals("Select Operator", ((Spinner) form.findViewById(R.id.spinner2)).getSelectedItem());
		choose(form, R.id.spinner2, "Aircel");
		refused(form, R.id.button1, "Circle Error");
		choose(form, R.id.spinner3, "Delhi");
		refused(form, R.id.button1, "Amount Error");
		type(form, R.id.editText3, "9");
		refused(form, R.id.button1, "Low Amount Error");
		choose(form, R.id.spinner1, "DTH Recharge");
		type(form, R.id.editText1, "123");
		refused(form, R.id.button1, "Invalid Dth Number");
		choose(form, R.id.spinner1, "Data Card Recharge");
		type(form, R.id.editText1, "912345678");
		refused(form, R.id.button1, "Invalid Data card Number");
	}

	@Test
	public void speakChecks() throws Exception {
		Portal.signIn("GPRS");
		Activity form = speakForm();
		speak(form, R.id.button1, "nine eight seven");
		assertEquals("Voice Error", dialogTitle());
		assertEquals("", text(form, R.id.editText1));
		speak(form, R.id.imageView3, "recharge");
		assertEquals("Empty Mobile Number Error", dialogTitle());
		speak(form, R.id.button1, "98765");
		speak(form, R.id.imageView3, "recharge");
		assertEquals("Mobile number error", dialogTitle());
		speak(form, R.id.button1, "98765 000 for 1");
		assertEquals("9876500041", text(form, R.id.editText2));
		speak(form, R.id.imageView3, "Re charge");
		assertEquals("Empty Operator", dialogTitle());
		speak(form, R.id.button0, "AIRTEL", "Airtel");
		speak(form, R.id.imageView3, "recharge");
		assertEquals("Empty Circle or state", dialogTitle());
		speak(form, R.id.button3, "Dilli");
		speak(form, R.id.imageView3, "recharge");
		assertEquals("Invalid circle", dialogTitle());
		speak(form, R.id.button3, "Delhi");
		speak(form, R.id.imageView3, "recharge");
		assertEquals("Invalid Operator", dialogTitle());
		choose(form, R.id.spinner1, "Airtel");
		speak(form, R.id.imageView3, "recharge");
		assertEquals("Empty amount", dialogTitle());
		speak(form, R.id.button4, "five");
		assertEquals("Voice Error", dialogTitle());
		speak(form, R.id.button4, "9");
		speak(form, R.id.imageView3, "recharge");
		assertEquals("Low amount", dialogTitle());
		speak(form, R.id.button4, "10");
		speak(form, R.id.imageView3, "cancel");
		assertEquals("Voice Error", dialogTitle());
		assertNull(shadowOf(form).getNextStartedActivity());
	}

	@Test
	public void postpaidChecks() throws Exception {
		Portal.signIn("GPRS");
		Activity form = open(Postpaid_bills_pay.class);
		refused(form, R.id.button2, "Empty Mobile Number");
		type(form, R.id.editText1, "98765");
		refused(form, R.id.button2, "Mobile Number invalide");
		type(form, R.id.editText1, "9876500003");
		refused(form, R.id.button2, "Empty Confirm Mobile Number");
		type(form, R.id.editText2, "98765");
		refused(form, R.id.button2, "Mobile Number invalide");
		type(form, R.id.editText2, "9876500009");
		refused(form, R.id.button2, "Mobile Number Match Error");
		type(form, R.id.editText2, "9876500003");
		refused(form, R.id.button2, "Empty Operator");
		choose(form, R.id.spinner1, "Vodafone");
		assertEquals(View.GONE, form.findViewById(R.id.account_numbaers).getVisibility());
		choose(form, R.id.spinner1, "MTNL Landline");
		assertEquals(View.VISIBLE, form.findViewById(R.id.account_numbaers).getVisibility());
		assertEquals(View.VISIBLE, form.findViewById(R.id.confir_account_num).getVisibility());
		refused(form, R.id.button2, "Empty Circle Name");
		choose(form, R.id.spinner2, "Mumbai");
		type(form, R.id.account_numbaers, "AC1");
		refused(form, R.id.button2, "Account Number not match");
		type(form, R.id.confir_account_num, "AC1");
		refused(form, R.id.button2, "Empty Amount");
		type(form, R.id.editText3, "9");
		refused(form, R.id.button2, "Low Amount Error");
	}

	@Test
	public void billFormChecks() throws Exception {
		Portal.signIn("GPRS");
		String[][] titles = {
				{"Empty Agency Error", "Empty Account number Error", "Empty Confirm  Account number Error", "Wrong  Account Number", "Empty Amount Error", "Low  Amount Error"},
				{"Empty Agency Error", "Empty Account Number Error", "Empty Confirm Account Number", "Account Number Not Match", "Empty Amount Error", "Low Amount Error"},
				{"Select Operator", "Empty Policy Number", "Empty Confirm Policy Number", "Policy Number not Match", "Empty Amount", "Low Amount Error"}};
		Class<?>[] forms = {Electricity.class, Gas_bill_pays.class, Insurance_pay.class};
		for (int i = 0; i < forms.length; i++) {
			Activity form = open(forms[i].asSubclass(Activity.class));
			String[] t = titles[i];
			refused(form, R.id.button1, t[0]);
			Spinner agency = form.findViewById(R.id.spinner1);
			agency.setSelection(1);
			refused(form, R.id.button1, t[1]);
			type(form, R.id.editText1, "A100");
			refused(form, R.id.button1, t[2]);
			type(form, R.id.editText2, "A101");
			refused(form, R.id.button1, t[3]);
			type(form, R.id.editText2, "A100");
			refused(form, R.id.button1, t[4]);
			type(form, R.id.editText3, "9");
			refused(form, R.id.button1, t[5]);
		}
	}

	// ------------------------------------------------------------------ FAILURE and LOWBAL

	@Test
	public void rechargeFailureAndLowBalance() throws Exception {
		Portal.signIn("GPRS");
		Activity form = open(Mobile_Recharge.class);
		fillMobile(form, "98765-4321", "Airtel", "Delhi", "50");
		shows(submit(form, R.id.send_btn), ALL, "FAILURE", "Transaction id RT\\d+", "Number 98765-4321", "Amount 50", "Operator Airtel", "Balance 5000.00");
		fillMobile(form, "9876500001", "Airtel", "Delhi", "9999");
		shows(submit(form, R.id.send_btn), ALL, "LOWBAL", "Insufficient balance", null, null, null, "Balance  5000.00");
	}

	@Test
	public void recharge2FailureAndLowBalance() throws Exception {
		Portal.signIn("GPRS");
		Activity form = open(Recharge_to.class);
		fillRecharge2(form, "Mobile Recharge", "98765-4321", "Vodafone", "Delhi", "40");
		shows(submit(form, R.id.button1), R2, "FAILURE", "Transaction id F\\d+", "Number 98765-4321", "Amount 40", " Operator   Vodafone", "Balance 5000.00");
		fillRecharge2(form, "Mobile Recharge", "9876500002", "Vodafone", "Delhi", "9999");
		shows(submit(form, R.id.button1), R2, "LOWBAL", "Insufficient balance", null, null, null, "Balance  5000.00");
	}

	@Test
	public void speakFailureAndLowBalance() throws Exception {
		Portal.signIn("GPRS");
		Activity form = speakForm();
		type(form, R.id.editText1, "98765-4321");
		speakMobile(form, null, "Delhi", "Airtel", "50");
		Activity result = Screens.next(form);
		click(result, R.id.button2);
		assertEquals("FAILURE\nOperator Airtel\nAmount 50\nNumber 98765-4321\nBalance 5000.00", rows(result));
		speakMobile(form, "9876500001", "Delhi", "Airtel", "9999");
		result = Screens.next(form);
		click(result, R.id.button2);
		assertEquals("LOWBAL\nMessage Insufficient balance\nBalance 5000.00", rows(result));
	}

	@Test
	public void speakElevenDigitAmountGoesOnToTheResult() throws Exception {
		Portal.signIn("GPRS");
		Activity form = speakForm();
		speakMobile(form, "9876500001", "Delhi", "Airtel", "12345678901");
		Activity result = Screens.next(form);
		assertTrue(result instanceof Speak_result_mobile);
		assertTrue(text(result, R.id.textView2).endsWith("Amount:  12345678901"));
	}

	@Test
	public void postpaidFailureAndLowBalance() throws Exception {
		Portal.signIn("GPRS");
		Activity form = open(Postpaid_bills_pay.class);
		fillPostpaid(form, "98765-4321", "BSNL Mobile", "Kerala", "AC7", "300");
		shows(submit(form, R.id.button2), BILL, "FAILURE", "Transaction id: RT\\d+", "Number 98765-4321", "Amount 300", "Operator BSNL Mobile", "Balance 5000.00");
		fillPostpaid(form, "9876500003", "Airtel", "Kerala", "", "9999");
		shows(submit(form, R.id.button2), BILL, "Low Balance Error", "Insufficient balance", null, null, null, "Balance 5000.00");
	}

	@Test
	public void postpaidOtherStatusIsShownAsTheStatus() throws Exception {
		Portal.signIn("GPRS");
		Activity form = open(Postpaid_bills_pay.class);
		fillPostpaid(form, "9876500003", "BSNL Mobile", "Kerala", "", "300"); // the portal wants the account number
		shows(submit(form, R.id.button2), BILL, "WRNGPRMTRS", "Account number required", null, null, null, "Balance 5000.00");
	}

	@Test
	public void billsLowBalance() throws Exception {
		Portal.signIn("GPRS");
		Activity electricity = open(Electricity.class);
		fillBill(electricity, "BSES Yamuna Power Limited - Delhi", "CA-1", "9999");
		shows(submit(electricity, R.id.button1), ELE, "Low Balance Error", "Insufficient balance", null, null, null, "Balance  5000.00");
		Activity gas = open(Gas_bill_pays.class);
		fillBill(gas, "Mahanagar Gas", "GAS-55", "9999");
		shows(submit(gas, R.id.button1), GAS, "", null, "Insufficient balance", null, null, null, null);
		Activity insurance = open(Insurance_pay.class);
		fillBill(insurance, "ICICI Prudential Life Insurance", "POL1", "9999");
		shows(submit(insurance, R.id.button1), INS, "Low Balance Error", "", "Insufficient balance", null, null, null);
	}

	// ------------------------------------------------------------ portal down and pause

	@Test
	public void rechargeWithPortalDownShowsErrorAndDropsTheDialog() throws Exception {
		Portal.signIn("GPRS");
		Activity form = open(Mobile_Recharge.class);
		fillMobile(form, "9876500001", "Airtel", "Delhi", "50");
		Portal.stop();
		Activity result = submit(form, R.id.send_btn);
		assertFalse("progress dialog still up", ShadowDialog.getLatestDialog().isShowing());
		assertEquals("Error", text(result, R.id.status_result));
	}

	@Test
	public void rechargeResultSurvivesAPause() throws Exception {
		Portal.signIn("GPRS");
		Activity form = open(Mobile_Recharge.class);
		fillMobile(form, "9876500001", "Airtel", "Delhi", "50");
		click(form, R.id.send_btn);
		PausedExecutorService request = new PausedExecutorService(); // the request waits until runAll
		ShadowPausedAsyncTask.overrideExecutor(request);
		ActivityController<All_recharge_thanks> result =
				Robolectric.buildActivity(All_recharge_thanks.class, shadowOf(form).getNextStartedActivity()).setup().pause();
		request.runAll();
		Screens.settle();
		result.resume();
		assertFalse("result screen finished on pause", result.get().isFinishing());
		shows(result.get(), ALL, "SUCCESS", "Transaction id RT\\d+", "Number 9876500001", "Amount 50", "Operator Ref  OP\\d+", "Balance 4950.00");
	}

	@Test
	public void recharge2BySmsLeftEarlyShowsNoLateNotice() throws Exception {
		Portal.signIn("SMS");
		Activity form = open(Recharge_to.class);
		fillRecharge2(form, "Mobile Recharge", "9876500002", "IDEA", "Punjab", "40");
		click(form, R.id.button1);
		Robolectric.buildActivity(Recharhe_2__sms_result.class, shadowOf(form).getNextStartedActivity()).setup().pause().stop().destroy();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertNull("notice shown after the screen was left", ShadowAlertDialog.getLatestAlertDialog());
	}

	// ----------------------------------------------------------------------------- helpers

	private static Context app() {
		return RuntimeEnvironment.getApplication();
	}

	/** The theme colour chosen in the app's settings. */
	private static void theme(String name) {
		app().getSharedPreferences(app().getPackageName() + "_preferences_appstyle", 0).edit().putString("app_background_color_name", name).commit();
	}

	/** Opens a form as Location_intent does: a plain intent, no extras. */
	private static <T extends Activity> T open(Class<T> form) throws Exception {
		T screen = Screens.open(form, new Intent());
		Screens.settle();
		return screen;
	}

	/** The speech form, on a device with the voice search package it looks for. */
	private static Activity speakForm() throws Exception {
		PackageInfo voice = new PackageInfo();
		voice.packageName = "com.google.android.voicesearch";
		voice.applicationInfo = new ApplicationInfo();
		voice.applicationInfo.packageName = voice.packageName;
		shadowOf(app().getPackageManager()).installPackage(voice);
		return open(Speak_mob_Recharge.class);
	}

	/** Taps a field and types into it. */

	private static void choose(Activity a, int id, String entry) throws Exception {
		Spinner spinner = a.findViewById(id);
		for (int i = 0; i < spinner.getCount(); i++) {
			if (entry.equals(spinner.getItemAtPosition(i))) {
				spinner.setSelection(i);
				Screens.settle();
				return;
			}
		}
		throw new AssertionError(entry + " is not offered");
	}

	private static void click(Activity a, int id) throws Exception {
		a.findViewById(id).performClick();
		Screens.settle();
	}

	/** Clicks the form's send button and opens the screen it starts, letting that screen's request finish. */
	private static Activity submit(Activity form, int send) throws Exception {
		click(form, send);
		Activity next = Screens.next(form);
		Screens.settle();
		return next;
	}


	/** Each result line matches its pattern; a null pattern means the line is hidden. */
	private static void shows(Activity a, int[] ids, String... lines) {
		for (int i = 0; i < ids.length; i++) {
			TextView line = a.findViewById(ids[i]);
			if (lines[i] == null) {
				assertEquals(line.getText() + " shown", View.GONE, line.getVisibility());
			} else {
				assertEquals(View.VISIBLE, line.getVisibility());
				assertMatches(lines[i], line.getText().toString());
			}
		}
	}

	/** The rows of Speak_result_mobile's result list. */
	private static String rows(Activity result) {
		ListAdapter list = ((ListView) result.findViewById(R.id.listView1)).getAdapter();
		StringBuilder s = new StringBuilder();
		for (int i = 0; list != null && i < list.getCount(); i++) {
			s.append(i > 0 ? "\n" : "").append(list.getItem(i));
		}
		return s.toString();
	}

	private static void assertMatches(String pattern, String actual) {
		assertTrue("'" + actual + "' !~ '" + pattern + "'", actual.matches(pattern));
	}


	private static String dialogTitle() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertNotNull("no dialog", dialog);
		return shadowOf(dialog).getTitle().toString().trim();
	}

	/** Back on a form asks first: No keeps it open, and only Yes closes it. */
	private static void backAsks(Activity form, String title) throws Exception {
		for (int answer : new int[] {AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE}) {
			ShadowAlertDialog.reset();
			form.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			form.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
			Screens.settle();
			assertEquals(title, dialogTitle());
			assertFalse(form.isFinishing());
			ShadowAlertDialog.getLatestAlertDialog().getButton(answer).performClick();
			Screens.settle();
		}
		assertTrue(form.isFinishing());
	}

	/** Clicks send and expects the check's dialog, and no next screen. */
	private static void refused(Activity form, int send, String title) throws Exception {
		ShadowAlertDialog.reset();
		click(form, send);
		assertEquals(title, dialogTitle());
		assertNull(shadowOf(form).getNextStartedActivity());
	}

	/** Submits the form once for each entry of the spinner after the placeholder, returning the extra key of each. */
	private static String sent(Activity form, Runnable fill, int spinner, int send, String key) {
		StringBuilder codes = new StringBuilder();
		for (int i = 1; i < ((Spinner) form.findViewById(spinner)).getCount(); i++) {
			fill.run();
			((Spinner) form.findViewById(spinner)).setSelection(i);
			form.findViewById(send).performClick();
			Intent next = shadowOf(form).getNextStartedActivity();
			codes.append(i > 1 ? " " : "").append(next.getStringExtra(key));
		}
		return codes.toString();
	}

	/** The id/confirm/operator/circle/amount checks of the DTH and data-card forms (editText1-3). */
	private static void checkChain(Activity form, int send, int operator, int circle, String... titles) throws Exception {
		type(form, R.id.editText1, ""); // the DTH handler hides the keyboard of the field in focus
		refused(form, send, titles[0]);
		type(form, R.id.editText1, "9123456780");
		refused(form, send, titles[1]);
		type(form, R.id.editText2, "9123456789");
		refused(form, send, titles[2]);
		type(form, R.id.editText2, "9123456780");
		refused(form, send, titles[3]);
		((Spinner) form.findViewById(operator)).setSelection(1);
		if (circle != 0) {
			refused(form, send, titles[4]);
			((Spinner) form.findViewById(circle)).setSelection(1);
		}
		refused(form, send, titles[5]);
		type(form, R.id.editText3, "9");
		refused(form, send, titles[6]);
	}

	// each fill leaves a spinner alone when its entry is null

	private static void fillMobile(Activity form, String number, String operator, String circle, String amount) {
		type(form, R.id.editText1, number);
		type(form, R.id.editText2, number);
		select(form, R.id.service_opertor, operator);
		select(form, R.id.circle, circle);
		type(form, R.id.amount_send, amount);
	}

	private static void fillDth(Activity form, String id, String operator, String amount) {
		type(form, R.id.editText1, id);
		type(form, R.id.editText2, id);
		select(form, R.id.OPERTOR_ID, operator);
		type(form, R.id.editText3, amount);
	}

	private static void fillDataCard(Activity form, String number, String operator, String circle, String amount) {
		type(form, R.id.editText1, number);
		type(form, R.id.editText2, number);
		select(form, R.id.spinner1, operator);
		select(form, R.id.spinner2, circle);
		type(form, R.id.editText3, amount);
	}

	private static void fillRecharge2(Activity form, String kind, String number, String operator, String circle, String amount) throws Exception {
		choose(form, R.id.spinner1, kind);
		type(form, R.id.editText1, number);
		type(form, R.id.editText2, number);
		select(form, R.id.spinner2, operator);
		select(form, R.id.spinner3, circle);
		type(form, R.id.editText3, amount);
	}

	/** Recharge 2's form as a mobile recharge, for the code tables. */
	private static void fillRecharge2(Activity form, String operator, String circle) {
		try {
			fillRecharge2(form, "Mobile Recharge", "9876500002", operator, circle, "40");
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}

	private static void fillPostpaid(Activity form, String number, String operator, String circle, String account, String amount) {
		type(form, R.id.editText1, number);
		type(form, R.id.editText2, number);
		select(form, R.id.spinner1, operator);
		select(form, R.id.spinner2, circle);
		type(form, R.id.account_numbaers, account);
		type(form, R.id.confir_account_num, account);
		type(form, R.id.editText3, amount);
	}

	/** The electricity, gas and insurance forms: agency, account (or policy) twice, amount. */
	private static void fillBill(Activity form, String agency, String account, String amount) {
		select(form, R.id.spinner1, agency);
		type(form, R.id.editText1, account);
		type(form, R.id.editText2, account);
		type(form, R.id.editText3, amount);
	}

	private static void select(Activity a, int id, String entry) {
		if (entry == null) {
			return;
		}
		Spinner spinner = a.findViewById(id);
		for (int i = 0; i < spinner.getCount(); i++) {
			if (entry.equals(spinner.getItemAtPosition(i))) {
				spinner.setSelection(i);
				return;
			}
		}
		throw new AssertionError(entry + " is not offered");
	}

	/** Presses a speech button (or long-presses the submit image) and answers as the device's recogniser. */
	private static void speak(Activity form, int id, String... heard) throws Exception {
		View trigger = form.findViewById(id);
		if (trigger instanceof Button) {
			trigger.performClick();
		} else {
			trigger.performLongClick();
		}
		Intent asked = shadowOf(form).getNextStartedActivityForResult().intent;
		shadowOf(form).getNextStartedActivity(); // the recogniser is not a screen of the app
		assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.getAction());
		ShadowAlertDialog.reset();
		shadowOf(form).receiveResult(asked, Activity.RESULT_OK,
				new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList(heard))));
		Screens.settle();
	}

	/** Speaks the whole Speak and Recharge form (a null number keeps the typed one), then says "recharge". */
	private static void speakMobile(Activity form, String number, String circle, String operator, String amount) throws Exception {
		if (number != null) {
			speak(form, R.id.button1, number);
		}
		speak(form, R.id.button3, circle);
		speak(form, R.id.button0, operator);
		speak(form, R.id.button4, amount);
		speak(form, R.id.imageView3, "recharge");
	}
}
