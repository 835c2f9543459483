package com.selneren.rechargeapp;

import static org.robolectric.Shadows.shadowOf;

import java.io.IOException;
import java.util.Scanner;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as its users do, from the manifest's launcher, under Robolectric (its host here), and
 * prints what the first screen shows. Run by the README's start command, not by the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	@Test
	public void start() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> first = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity screen = Robolectric.buildActivity(first, launch).setup().visible().get();
		System.out.println("Started " + app.getPackageManager().getApplicationLabel(app.getApplicationInfo()) + ": " + first.getSimpleName());
		show(screen.getWindow().getDecorView());
	}

	private static void show(View view) throws IOException {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof WebView) {
			String url = shadowOf((WebView) view).getLastLoadedUrl();
			System.out.println("[page " + url + "]");
			if (url != null && url.startsWith("file:///android_asset/")) {
				Scanner page = new Scanner(view.getContext().getAssets().open(url.substring(22)), "UTF-8").useDelimiter("\\A");
				System.out.println(page.next().replaceAll("<[^>]*>", "").trim());
			}
		} else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println((view instanceof android.widget.Button ? "[button] " : "") + ((TextView) view).getText());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				show(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
