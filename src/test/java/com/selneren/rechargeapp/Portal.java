package com.selneren.rechargeapp;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import android.content.Context;
import android.content.SharedPreferences;

import org.robolectric.RuntimeEnvironment;

/**
 * Runs the portal stand-in (stubs/portal) as its own process, fresh for each test that calls start(),
 * and leaves in the app's preferences what a sign-in leaves.
 */
public class Portal {
	/** The retailer of stubs/portal/accounts.txt, and the sub-user under it. */
	public static final String CUSTOMER_ID = "1001", USER_ID = "R1001", USERNAME = "retailer1", PASSWORD = "pass123";
	public static final String SUB_CUSTOMER_ID = "1002", SUB_USER_ID = "S1002", SUB_USERNAME = "subuser1", SUB_PASSWORD = "sub123";

	private static Process process;

	public static synchronized void start() throws IOException, InterruptedException {
		start(new String[0]);
	}

	/** As start(), with extra -D options for the stand-in's JVM, e.g. "-Dportal.version=1.5". */
	public static synchronized void start(String... systemProperties) throws IOException, InterruptedException {
		stop();
		String dir = System.getProperty("portal.dir");
		List<String> command = new ArrayList<>(Arrays.asList(new File(System.getProperty("java.home"), "bin/java").getPath(),
				"-cp", dir, "-Dportal.ip=" + System.getProperty("portal.ip"),
				"-Dportal.keystore=" + dir + "/portal.p12", "-Dportal.storepass=" + System.getProperty("portal.storepass")));
		command.addAll(Arrays.asList(systemProperties));
		command.add("PortalServer");
		process = new ProcessBuilder(command).redirectErrorStream(true).start();
		BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream()));
		for (String line; (line = out.readLine()) != null && !line.contains("portal ready");) {
			System.out.println(line);
		}
		Runtime.getRuntime().addShutdownHook(new Thread(Portal::stop));
	}

	public static synchronized void stop() {
		if (process != null) {
			process.destroy();
			try {
				process.waitFor();
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
			process = null;
		}
	}

	/** The preferences a sign-in as the retailer leaves, with the given service mode ("GPRS" or "SMS"). */
	public static void signIn(String serviceType) {
		Context app = RuntimeEnvironment.getApplication();
		SharedPreferences.Editor prefs = app.getSharedPreferences(app.getPackageName() + "_preferences", 0).edit();
		prefs.putString("status", "SUCCESS").putString("Customer_id", CUSTOMER_ID).putString("userid", USER_ID)
				.putString("username", USERNAME).putString("password", PASSWORD).putString("role", "Retailer")
				.putString("service_type", serviceType).commit();
	}

	/** Asks the portal for a page as the app does: a path below its base URL, or a whole URL. */
	public static String get(String url) throws IOException {
		try (InputStream in = new URL(url.startsWith("http") ? url : new Web_urls_all().RECHARGE_URL + url).openStream()) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}
}
