package com.selneren.rechargeapp;

import static com.selneren.rechargeapp.Portal.get;
import static com.selneren.rechargeapp.Screens.loaded;
import static com.selneren.rechargeapp.Screens.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The portal's pages (histories, search, plans, registration) and the tariff app. */
@RunWith(RobolectricTestRunner.class)
public class AccountPagesTest {

	private static final String BASE = new Web_urls_all().RECHARGE_URL;

	@Before
	public void setUp() throws Exception {
		Portal.start();
		Portal.signIn("GPRS");
	}

	// ---------------------------------------------------------------- jobs

	@Test
	public void transactionsHistoryListsEarlierTransaction() throws Exception {
		String reply = get("/OnCapi.php?customerid=1001&password=pass123&number=9876500000&amnt=20&crcl=5&op=1&format=json&v=1.0");
		String txnid = reply.replaceAll(".*\"txnid\":\"(\\w+)\".*", "$1");
		Activity screen = Screens.open(Transactions_history.class, new Intent());
		assertEquals("Transactions History", text(screen, R.id.textView1));
		String url = loaded(screen);
		assertEquals(BASE + "/txnHistory.php?customerid=1001&password=pass123&v=1.0", url);
		assertTrue(get(url).contains("<tr><td>" + txnid + "</td>"));
	}

	@Test
	public void paymentHistoryListsTodaysPushes() throws Exception {
		get("/pushbal.php?customerid=1001&password=pass123&userid=S1002&amount=50&name=retailer1&remarks=Top+up&format=json&v=1.0");
		Activity form = Screens.open(Payment_history_new.class, new Intent());
		Spinner type = (Spinner) form.findViewById(R.id.spinner1);
		type.setSelection(2);
		assertEquals("Proceeded by Push", type.getSelectedItem());
		Calendar now = Calendar.getInstance();
		((DatePicker) form.findViewById(R.id.datePicker1)).updateDate(now.get(Calendar.YEAR), now.get(Calendar.MONTH),
				now.get(Calendar.DAY_OF_MONTH));
		form.findViewById(R.id.button1).performClick();
		Activity history = Screens.next(form);
		assertEquals("Payment History", text(history, R.id.textView1));
		String today = new SimpleDateFormat("dd-MM-yyyy").format(now.getTime());
		String url = loaded(history);
		assertEquals(BASE + "/ledger.php?customerid=1001&password=pass123&device=" + android.os.Build.VERSION.RELEASE
				+ "&type=02&dater=" + today, url);
		String page = get(url);
		assertTrue(page.contains("Proceeded by Push on " + today));
		assertTrue(page.contains("<td>S1002 (Sunil Subuser)</td><td>50</td><td>Top up</td>"));
	}

	@Test
	public void searchUserListsDownline() throws Exception {
		Activity screen = Screens.open(User_Search.class, new Intent());
		assertEquals("Search User", text(screen, R.id.textView1));
		String url = loaded(screen);
		assertEquals(BASE + "/user_search.php?customerid=1001&password=pass123&v=1.0", url);
		assertTrue(get(url).contains("<td>S1002</td><td>1002</td><td>Sunil Subuser</td>"));
	}

	@Test
	public void rechargePlansPage() throws Exception {
		Activity screen = Screens.open(Recharge_plans.class, new Intent());
		assertEquals("Recharge Plans", text(screen, R.id.textView1));
		String url = loaded(screen);
		assertEquals(BASE + "/rechargePlans.php?customerid=1001&password=pass123", url);
		assertTrue(get(url).contains("<td>Airtel</td><td>All circles</td><td>199</td>"));
	}

	@Test
	public void tariffAppOpenedWhenInstalledElseCopiedOutAndRemovable() throws Exception {
		Activity plans = Screens.open(Web_recharge_plans.class, new Intent());
		File copied = plans.getFileStreamPath("rechargeplans.apk"); // the app's own files, where the screen copies the package
		assertFalse(plans.isFinishing());
		plans.findViewById(R.id.button1).performClick();
		Intent install = shadowOf(plans).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals(Uri.fromFile(copied).toString(), install.getDataString());
		assertEquals("application/vnd.android.package-archive", install.getType());
		try (InputStream bundled = plans.getAssets().open("rar/rechargeplans.apk")) {
			assertArrayEquals(bundled.readAllBytes(), Files.readAllBytes(copied.toPath()));
		}
		copied.delete();

		PackageInfo tariff = new PackageInfo();
		tariff.packageName = "com.galnenix.mobitariff";
		tariff.applicationInfo = new ApplicationInfo();
		tariff.applicationInfo.packageName = tariff.packageName;
		Drawable tariffIcon = new ColorDrawable(0xFF336699);
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(tariff);
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setApplicationIcon(tariff.packageName, tariffIcon);
		plans = Screens.open(Web_recharge_plans.class, new Intent());
		Intent open = shadowOf(plans).getNextStartedActivity();
		assertEquals("com.galnenix.mobitariff/com.galnenix.mobitariff.myappssource", open.getComponent().flattenToString());
		assertTrue(plans.isFinishing());

		Activity remove = Screens.open(Remove_recharge_pans.class, new Intent());
		assertEquals("Remove Recharge Plans", text(remove, R.id.textView1));
		remove.findViewById(R.id.button1).performClick();
		Intent uninstall = shadowOf(remove).getNextStartedActivity();
		assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
		assertEquals("package:com.galnenix.mobitariff", uninstall.getDataString());
		assertSame(tariffIcon, ((ImageView) remove.findViewById(R.id.imageView1)).getDrawable());
	}

	@Test
	public void createDownlineAccountPage() throws Exception {
		Activity screen = Screens.open(Register.class, new Intent());
		assertEquals("Register Now", text(screen, R.id.textView1));
		String url = loaded(screen);
		assertEquals(BASE + "/register.php?customer_id=1001&v=1.0", url);
		assertTrue(get(url).contains("<p>Upline: R1001 (Ravi Retailer)</p>"));
	}

	// ---------------------------------------------------------------- rules

	@Test
	public void registerWhenSignedOutLoadsPortalOwnersPage() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		app.getSharedPreferences(app.getPackageName() + "_preferences", 0).edit().putString("status", "").commit();
		assertEquals(new Web_urls_all().REGISTER_URL, loaded(Screens.open(Register.class, new Intent())));
	}

	@Test
	public void paymentHistoryNeedsARequestType() throws Exception {
		Activity form = Screens.open(Payment_history_new.class, new Intent());
		form.findViewById(R.id.button1).performClick();
		Screens.settle();
		assertEquals("Request tpe error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		assertNull(shadowOf(form).getNextStartedActivity());
	}

	@Test
	public void pagesOfflineShowTheBundledPages() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		String error = "file:///android_asset/error.html";
		assertEquals(error, loaded(Screens.open(Transactions_history.class, new Intent())));
		assertEquals(error, loaded(Screens.open(User_Search.class, new Intent())));
		assertEquals(error, loaded(Screens.open(Recharge_plans.class, new Intent())));
		assertEquals(error, loaded(Screens.open(Byrequest_bal_trans.class, new Intent())));
		assertEquals(error, loaded(Screens.open(Payment_history.class,
				new Intent().putExtra("REQUEST_TYPE", "02").putExtra("REQUEST_DATE", "01-03-2024"))));
		Activity updates = Screens.open(Main_webview.class, new Intent());
		assertEquals("Network Error", text(updates, R.id.textView1));
		assertEquals("file:///android_asset/update_information.html", loaded(updates));
	}

	// ---------------------------------------------------------------- helpers



}
