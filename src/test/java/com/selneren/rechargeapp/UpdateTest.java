package com.selneren.rechargeapp;

import static com.selneren.rechargeapp.SettingsScreensTest.back;
import static com.selneren.rechargeapp.SettingsScreensTest.click;
import static com.selneren.rechargeapp.SettingsScreensTest.open;
import static com.selneren.rechargeapp.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ViewFlipper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** Job 9: the update check against appVersion.php, the download screen, the update notice; and each way the versions compare. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {

	static First_Update_app_version check(String... portalOptions) throws Exception {
		Portal.start(portalOptions);
		First_Update_app_version check = open(First_Update_app_version.class);
		Screens.settle();
		assertEquals(View.VISIBLE, check.findViewById(R.id.button1).getVisibility());
		return check;
	}

	@Test
	public void sameVersionMeansNoUpdate() throws Exception {
		First_Update_app_version check = check();
		assertEquals("No New Updates Found\nCurrent Version 1.0", text(check, R.id.textView2));
		assertEquals("V  1.0", text(check, R.id.button2));
		click(check, R.id.button1);
		Intent store = shadowOf(check).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("http://play.google.com/store/apps/details?id=com.selneren.rechargeapp", store.getDataString());
		assertTrue(check.isFinishing());
	}

	@Test
	public void newerVersionIsOffered() throws Exception {
		First_Update_app_version check = check("-Dportal.version=1.5");
		assertEquals("New Version 1.5 Avaliable", text(check, R.id.textView2));
		assertEquals("V  1.5", text(check, R.id.button2));
		check = check("-Dportal.version=1.0.1");
		assertEquals("New Version 1.0.1 Avaliable", text(check, R.id.textView2));
	}

	@Test
	public void olderVersionShowsTheInstalledOne() throws Exception {
		First_Update_app_version check = check("-Dportal.version=0.9");
		assertEquals("Current Version 1.0", text(check, R.id.textView2));
		assertEquals("V  1.0", text(check, R.id.button2));
	}

	@Test
	public void offlineCheckGoesToTheConnectionNotice() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		First_Update_app_version check = open(First_Update_app_version.class);
		assertTrue(check.isFinishing());
		assertTrue(Screens.next(check) instanceof Internet_connection_error);
	}

	@Test
	public void updateNoticeLeadsToTheCheck() throws Exception {
		Portal.start();
		Alert_layout_dialog notice = open(Alert_layout_dialog.class);
		assertEquals(RuntimeEnvironment.getApplication().getString(R.string.alertmsg_layout_con), text(notice, R.id.txt_dia));
		back(notice);
		assertEquals("Update App Now", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		click(notice, R.id.btn_yes);
		First_Update_app_version check = Screens.next(notice);
		Screens.settle();
		assertEquals("No New Updates Found\nCurrent Version 1.0", text(check, R.id.textView2));
	}

	static Update_app_version download() throws Exception {
		Portal.start();
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		new File(Environment.getExternalStorageDirectory(), "Rapid Topup").mkdirs();
		Update_app_version update = Screens.open(Update_app_version.class, new Intent().putExtra("aval_vers", "1.5"));
		assertEquals("Current Version  1.0", text(update, R.id.textView3));
		assertEquals("Avaliable Version  1.5", text(update, R.id.textView4));
		update.findViewById(R.id.button1).performClick();
		return update;
	}

	@Test
	public void newVersionIsDownloadedAndHandedToTheInstaller() throws Exception {
		Update_app_version update = download();
		Screens.settle();
		assertEquals("Download Successfully", text(update, R.id.textView4));
		assertEquals(Files.readString(Paths.get("stubs/portal/download/rapidtopup.apk")),
				Files.readString(update.getFileStreamPath("rapidtopup.apk").toPath()));
		click(update, R.id.button2);
		Intent install = shadowOf(update).getNextStartedActivity();
		assertEquals("application/vnd.android.package-archive", install.getType());
		assertEquals(Uri.fromFile(update.getFileStreamPath("rapidtopup.apk")).toString(), install.getDataString());
	}

	@Test
	public void downloadThatCannotBeWrittenShowsFailed() throws Exception {
		RuntimeEnvironment.getApplication().getFileStreamPath("rapidtopup.apk").mkdirs(); // a folder where the file would go
		Update_app_version update = download();
		Screens.settle();
		assertEquals("Download Failed", text(update, R.id.textView4));
	}

	@Test
	public void cancelledDownloadShowsTheCancelNotice() throws Exception {
		Update_app_version update = download();
		Dialog progress = ShadowDialog.getLatestDialog();
		((AlertDialog) progress).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Screens.settle();
		assertTrue(update.isFinishing());
		Cancle_intent cancelled = Screens.next(update);
		assertTrue(((ViewFlipper) cancelled.findViewById(R.id.viewFlipper1)).isFlipping());
	}

	@Test
	public void newUpdatesScreenFlipsItsNews() {
		New_updates_availiable news = open(New_updates_availiable.class);
		assertEquals("New Updates", text(news, R.id.textView1));
		assertTrue(((ViewFlipper) news.findViewById(R.id.viewFlipper1)).isFlipping());
	}
}
