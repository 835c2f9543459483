package com.selneren.rechargeapp;

import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;
import java.util.concurrent.ThreadPoolExecutor;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.telephony.SmsManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;

/** Moves a test through the app as a user goes: settles pending work and opens the screen an intent names. */
public class Screens {

	/** Runs the main looper and waits for AsyncTasks' background work until nothing is left, up to 20 s. */
	public static void settle() throws InterruptedException {
		ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
		long end = System.currentTimeMillis() + 20000;
		int quiet = 0;
		while (quiet < 3 && System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			boolean idle = pool.getActiveCount() == 0 && pool.getQueue().isEmpty()
					&& shadowOf(Looper.getMainLooper()).isIdle();
			quiet = idle ? quiet + 1 : 0;
			Thread.sleep(idle ? 20 : 50);
		}
	}

	/** Runs the main looper, its clock included, until the given screen has started another, up to 20 s. */
	public static void awaitNext(Activity from) throws InterruptedException {
		long end = System.currentTimeMillis() + 20000;
		while (shadowOf(from).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			Thread.sleep(10);
		}
	}

	/** Opens (create, start, resume) the screen that the given screen started last. */
	@SuppressWarnings("unchecked")
	public static <T extends Activity> T next(Activity from) throws Exception {
		Intent intent = shadowOf(from).getNextStartedActivity();
		if (intent == null) {
			throw new AssertionError(from.getClass().getSimpleName() + " started no screen");
		}
		Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** Opens the given screen with the given intent's extras. */
	public static <T extends Activity> T open(Class<T> type, Intent intent) {
		return Robolectric.buildActivity(type, intent.setClassName("com.selneren.rechargeapp", type.getName())).setup().get();
	}

	/** Types into a field as a user does, the field taking the focus. */
	public static void type(Activity screen, int id, String value) {
		EditText field = (EditText) screen.findViewById(id);
		field.requestFocus();
		shadowOf(screen).setCurrentFocus(field);
		field.setText(value);
	}

	public static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	/** The URL the screen's WebView (R.id.webView1) loaded last. */
	public static String loaded(Activity screen) {
		return shadowOf((WebView) screen.findViewById(R.id.webView1)).getLastLoadedUrl();
	}

	/** The text of the SMS the device sent last. */
	public static String sms() {
		return shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getText();
	}
}
