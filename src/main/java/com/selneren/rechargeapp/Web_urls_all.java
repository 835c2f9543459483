/*
 * Holds the service addresses, the package name, the store link and the display name as
 * package-private fields, all set when an instance is constructed.
 */
package com.selneren.rechargeapp;

public class Web_urls_all {
	Tearm_txt tmt = new Tearm_txt();
	/**
	 * Field initialisers run in declaration order, so tmt and this version text exist before
	 * REGISTER_URL appends the version as its "v" parameter.
	 */
	String getversionfrom_tt = tmt.version_send_now;

	String new_special_register_file_gen  ="http://rechargeportal.example/android-app/android-registration.php?customer_id=365365";
	String REGISTER_URL = "http://rechargeportal.example/android-app/register.php?customer_id=365365&v=" + getversionfrom_tt;
	String DOWNLINE_REGISTER_URL = "http://rechargeportal.example/android-app";
	String RECHARGE_URL = "http://rechargeportal.example/android-app";
	String pkg_name_send_broad = "com.selneren.rechargeapp";
	/**
	 * The store link is built from the package name field above.
	 */
	String SHARE_LINKS_URL_NEW = "https://play.google.com/store/apps/details?id=" + pkg_name_send_broad + "&hl=en";
	String download_apk = "http://rechargeportal.example/android-app/download";
	String broad_app_name = "Rapid Topup";
}
