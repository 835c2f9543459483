/*
 * Routes one menu choice to its screen and then closes itself. It reads a label from the launching
 * intent's "KEY" extra and an animation name from stored preferences. It walks a long if/else-if
 * chain of fixed labels, starts the activity tied to the first label that matches, and calls
 * finish. It then applies an entry transition chosen from the stored animation name. Any label
 * that matches nothing is passed to underconstruction, which opens a placeholder screen in the
 * same way. The activity never sets a content view, so all of its work happens inside one pass of
 * onCreate.
 */
package com.selneren.rechargeapp;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

/**
 * Shows no UI of its own: each launch is handled in onCreate, and the instance is finished before
 * the user can interact with it. The only state shared between its methods is animation_name,
 * which onCreate writes and underconstruction reads.
 */
public class Location_intent extends Activity {
	ContextWrapper context;
	/**
	 * onCreate fills animation_name from preferences before any branch runs. underconstruction
	 * reads the field directly instead of taking a parameter, so that helper must only be called
	 * after onCreate has assigned it. Until then the field is null.
	 */
	String animation_value = "",animation_name;
	@Override
	protected void onCreate(Bundle savedInstanceState) {    
		// The platform requires the superclass call before any other lifecycle work. If it is left
		// out, Activity throws SuperNotCalledException once onCreate returns.
		super.onCreate(savedInstanceState);    
		// The package name is stored in the static pkd because the two preference file names below
		// are built from it. pkd stays null until this line has run at least once in the process.
		pkd = getApplicationContext().getPackageName();    
		// package + "_preferences" is the same file that
		// PreferenceManager.getDefaultSharedPreferences opens, so values saved through the default
		// preference API are read here. MODE_PRIVATE keeps the file readable only by this app.
		SharedPreferences appPrefs = getSharedPreferences(pkd + "_preferences", Context.MODE_PRIVATE);    
		// If "service_type" was never saved, this is the empty string. Only the Payments Request
		// branch uses it, and any value other than exactly "GPRS" (the comparison is
		// case-sensitive) sends the user to the SMS-based payment screen.
		String service_sts =appPrefs.getString("service_type", "");
		// A second file, package + "_preferences_appstyle", holds the style settings, including
		// the transition name that every branch below uses.
		SharedPreferences appPrefs_matcher = getSharedPreferences(pkd + "_preferences_appstyle", Context.MODE_PRIVATE); 
		appPrefs_matcher.getString("animation_id", "");
		// A missing "animation_type" gives "", which equals none of the eight names tested in the
		// branches. No overridePendingTransition call is then made, and the system's default
		// activity transition plays.
		animation_name =appPrefs_matcher.getString("animation_type", "");

		animation_value = animation_name;
		// Precondition: the starting intent must carry a non-null String extra under "KEY".
		// getExtras() returns null when the intent has no extras, and the equals tests below
		// dereference GET_VAL, so if either is missing, onCreate ends with a NullPointerException.
		String GET_VAL = getIntent().getExtras().getString("KEY");

		// Tests run from top to bottom, and only the first match executes. Labels from "Mobile
		// Recharge" through "Install Travel app" use equals, so their case must match exactly.
		// From "Read Emails" through "Logout" the tests use equalsIgnoreCase. For example, "mobile
		// recharge" fails every exact test and ends in underconstruction, while "logout" still
		// matches the Logout branch.
		if (GET_VAL.equals("Mobile Recharge")) {
			// This is an explicit intent naming the target class, so no intent filter is needed.
			// The target must still be declared in the manifest, or startActivity throws
			// ActivityNotFoundException.
			Intent mob_intent = new Intent(Location_intent.this, Mobile_Recharge.class);
			startActivity(mob_intent);  
			// finish() only marks this activity to close once onCreate returns; the statements
			// after it still run, which is why the transition can be chosen afterwards. Because
			// this router is finished, pressing Back on the new screen returns past it to the
			// screen that launched it.
			finish();
			// overridePendingTransition applies to the startActivity/finish just issued. The first
			// argument is the enter animation for the incoming screen, and 0 means no exit
			// animation for this one. Mapping: Default and Left To Right both use left_to_right;
			// Top To Bottom and Combo both use top_to_bottom; 3D Flip uses flip_3danimation; Right
			// To Left uses roatet_icon; Bottom To Up uses slide_out_up. The names are compared
			// ignoring case.
			if(animation_name.equalsIgnoreCase("Default")){
				overridePendingTransition(R.anim.left_to_right, 0); 
			}else if(animation_name.equalsIgnoreCase("3D Flip")){
				overridePendingTransition(R.anim.flip_3danimation, 0); 
			}else if(animation_name.equalsIgnoreCase("Left To Right")){
				overridePendingTransition(R.anim.left_to_right, 0); 
			}else if(animation_name.equalsIgnoreCase("Right To Left")){
				overridePendingTransition(R.anim.roatet_icon, 0); 
			}else if(animation_name.equalsIgnoreCase("Top To Bottom")){
				overridePendingTransition(R.anim.top_to_bottom, 0); 
			}else if(animation_name.equalsIgnoreCase("Bottom To Up")){
				overridePendingTransition(R.anim.slide_out_up, 0); 
			}else if(animation_name.equalsIgnoreCase("Combo")){
				overridePendingTransition(R.anim.top_to_bottom, 0); 
			}else if(animation_name.equalsIgnoreCase("No Animation")){
				// Passing 0 for both resources turns off both the enter and exit animations. That
				// differs from an unmatched name, which makes no call and leaves the platform
				// default transition in place.
				overridePendingTransition(0, 0); 
			}
			finish();
		} else if (GET_VAL.equals("DTH Recharge")) {
			// Reached only when GET_VAL is exactly "DTH Recharge"; "DTH recharge" would skip this
			// test because equals is case-sensitive.
			Intent dth_intent = new Intent(Location_intent.this, Dth_recharge.class);
			startActivity(dth_intent);   
			finish();
			// Trace: with animation_type "3D Flip", the "Default" test fails, the second test
			// matches, and the DTH screen slides in using flip_3danimation while this router has
			// no exit animation.
			if(animation_name.equalsIgnoreCase("Default")){
				overridePendingTransition(R.anim.left_to_right, 0); 
			}else if(animation_name.equalsIgnoreCase("3D Flip")){
				overridePendingTransition(R.anim.flip_3danimation, 0); 
			}else if(animation_name.equalsIgnoreCase("Left To Right")){
				overridePendingTransition(R.anim.left_to_right, 0); 
			}else if(animation_name.equalsIgnoreCase("Right To Left")){
				overridePendingTransition(R.anim.roatet_icon, 0); 
			}else if(animation_name.equalsIgnoreCase("Top To Bottom")){
				overridePendingTransition(R.anim.top_to_bottom, 0); 
			}else if(animation_name.equalsIgnoreCase("Bottom To Up")){
				overridePendingTransition(R.anim.slide_out_up, 0); 
			}else if(animation_name.equalsIgnoreCase("Combo")){
				overridePendingTransition(R.anim.top_to_bottom, 0); 
			}else if(animation_name.equalsIgnoreCase("No Animation")){
				overridePendingTransition(0, 0); 
			}
		} else if (GET_VAL.equals("Data Card Recharge")) {
			// Matches only the exact label "Data Card Recharge"; a different spacing or case falls
			// through to later tests and finally to underconstruction.
			Intent data_c = new Intent(Location_intent.this, Data_card_recharge.class);
			startActivity(data_c);  
			finish();
			// Trace: a stored value of "combo" in lower case still matches the "Combo" test
			// through equalsIgnoreCase and selects top_to_bottom, the same animation that "Top To
			// Bottom" produces.
			if(animation_name.equalsIgnoreCase("Default")){
				overridePendingTransition(R.anim.left_to_right, 0); 
			}else if(animation_name.equalsIgnoreCase("3D Flip")){
				overridePendingTransition(R.anim.flip_3danimation, 0); 
			}else if(animation_name.equalsIgnoreCase("Left To Right")){
				overridePendingTransition(R.anim.left_to_right, 0); 
			}else if(animation_name.equalsIgnoreCase("Right To Left")){
				overridePendingTransition(R.anim.roatet_icon, 0); 
			}else if(animation_name.equalsIgnoreCase("Top To Bottom")){
				overridePendingTransition(R.anim.top_to_bottom, 0); 
			}else if(animation_name.equalsIgnoreCase("Bottom To Up")){
				overridePendingTransition(R.anim.slide_out_up, 0); 
			}else if(animation_name.equalsIgnoreCase("Combo")){
				overridePendingTransition(R.anim.top_to_bottom, 0); 
			}else if(animation_name.equalsIgnoreCase("No Animation")){
				overridePendingTransition(0, 0); 
			}
		} else if (GET_VAL.equals("Recharge 2")) {
			// The label "Recharge 2" and the class Recharge_to differ. Renaming the class needs
			// only this line changed, but changing the label means updating this test to match the
			// string that the caller puts under "KEY".
			Intent recharge_too = new Intent(Location_intent.this, Recharge_to.class);
			startActivity(recharge_too);  
			finish();
			// Trace: with animation_type "RIGHT TO LEFT", the first three tests fail, the fourth
			// matches regardless of case, and R.anim.roatet_icon is passed as the enter animation.
			if(animation_name.equalsIgnoreCase("Default")){
				overridePendingTransition(R.anim.left_to_right, 0); 
			}else if(animation_name.equalsIgnoreCase("3D Flip")){
				overridePendingTransition(R.anim.flip_3danimation, 0); 
			}else if(animation_name.equalsIgnoreCase("Left To Right")){
				overridePendingTransition(R.anim.left_to_right, 0); 
			}else if(animation_name.equalsIgnoreCase("Right To Left")){
				overridePendingTransition(R.anim.roatet_icon, 0); 
			}else if(animation_name.equalsIgnoreCase("Top To Bottom")){
				overridePendingTransition(R.anim.top_to_bottom, 0); 
			}else if(animation_name.equalsIgnoreCase("Bottom To Up")){
				overridePendingTransition(R.anim.slide_out_up, 0); 
			}else if(animation_name.equalsIgnoreCase("Combo")){
				overridePendingTransition(R.anim.top_to_bottom, 0); 
			}else if(animation_name.equalsIgnoreCase("No Animation")){
				overridePendingTransition(0, 0); 
			}
		} else if (GET_VAL.equals("Gas Payments")) {
			// The label is "Gas Payments" while the target class is Gas_bill_pays; the match
			// depends only on the label.
			Intent gas_intent = new Intent(Location_intent.this, Gas_bill_pays.class);
			startActivity(gas_intent);  
			finish();
			// Trace: with no "animation_type" saved, animation_name is "", so all eight tests fail
			// and no override is issued; the gas screen opens with the system's default
			// transition.
			if(animation_name.equalsIgnoreCase("Default")){
				overridePendingTransition(R.anim.left_to_right, 0); 
			}else if(animation_name.equalsIgnoreCase("3D Flip")){
				overridePendingTransition(R.anim.flip_3danimation, 0); 
			}else if(animation_name.equalsIgnoreCase("Left To Right")){
				overridePendingTransition(R.anim.left_to_right, 0); 
			}else if(animation_name.equalsIgnoreCase("Right To Left")){
				overridePendingTransition(R.anim.roatet_icon, 0); 
			}else if(animation_name.equalsIgnoreCase("Top To Bottom")){
				overridePendingTransition(R.anim.top_to_bottom, 0); 
			}else if(animation_name.equalsIgnoreCase("Bottom To Up")){
				overridePendingTransition(R.anim.slide_out_up, 0); 
			}else if(animation_name.equalsIgnoreCase("Combo")){
				overridePendingTransition(R.anim.top_to_bottom, 0); 
			}else if(animation_name.equalsIgnoreCase("No Animation")){
				overridePendingTransition(0, 0); 
			}
		}else if (GET_VAL.equals("Electricity Bills")) {
			// Exact-case match on "Electricity Bills"; "Electricity bills" would not reach this
			// branch.
			Intent elcty = new Intent(Location_intent.this, Electricity.class);
			startActivity(elcty);  
			finish();
			// Trace: with animation_type "No Animation", the last test matches and
			// overridePendingTransition(0, 0) makes the switch to the electricity screen appear
			// instantly.
			if(animation_name.equalsIgnoreCase("Default")){
				overridePendingTransition(R.anim.left_to_right, 0); 
			}else if(animation_name.equalsIgnoreCase("3D Flip")){
				overridePendingTransition(R.anim.flip_3danimation, 0); 
			}else if(animation_name.equalsIgnoreCase("Left To Right")){
				overridePendingTransition(R.anim.left_to_right, 0); 
			}else if(animation_name.equalsIgnoreCase("Right To Left")){
				overridePendingTransition(R.anim.roatet_icon, 0); 
			}else if(animation_name.equalsIgnoreCase("Top To Bottom")){
				overridePendingTransition(R.anim.top_to_bottom, 0); 
			}else if(animation_name.equalsIgnoreCase("Bottom To Up")){
				overridePendingTransition(R.anim.slide_out_up, 0); 
			}else if(animation_name.equalsIgnoreCase("Combo")){
				overridePendingTransition(R.anim.top_to_bottom, 0); 
			}else if(animation_name.equalsIgnoreCase("No Animation")){
				overridePendingTransition(0, 0); 
			}
		} else if (GET_VAL.equals("Post Paid Bills")) {
			// Matches "Post Paid Bills" with its three capitalised words, written with a space and
			// no hyphen.
			Intent post_paid_intent = new Intent(Location_intent.this, Postpaid_bills_pay.class);
			startActivity(post_paid_intent);  
			finish();
			// Trace: with animation_type "Bottom To Up", the sixth test matches and slide_out_up
			// becomes the enter animation of the post-paid screen.
			if(animation_name.equalsIgnoreCase("Default")){
				overridePendingTransition(R.anim.left_to_right, 0); 
			}else if(animation_name.equalsIgnoreCase("3D Flip")){
				overridePendingTransition(R.anim.flip_3danimation, 0); 
			}else if(animation_name.equalsIgnoreCase("Left To Right")){
				overridePendingTransition(R.anim.left_to_right, 0); 
			}else if(animation_name.equalsIgnoreCase("Right To Left")){
				overridePendingTransition(R.anim.roatet_icon, 0); 
			}else if(animation_name.equalsIgnoreCase("Top To Bottom")){
				overridePendingTransition(R.anim.top_to_bottom, 0); 
			}else if(animation_name.equalsIgnoreCase("Bottom To Up")){
				overridePendingTransition(R.anim.slide_out_up, 0); 
			}else if(animation_name.equalsIgnoreCase("Combo")){
				overridePendingTransition(R.anim.top_to_bottom, 0); 
			}else if(animation_name.equalsIgnoreCase("No Animation")){
				overridePendingTransition(0, 0); 
			}
		}else if (GET_VAL.equals("Insurance Premium")) {
			// Exact-case match on "Insurance Premium".
			Intent insurance = new Intent(Location_intent.this, Insurance_pay.class);
			startActivity(insurance);  
			finish();
			// Trace: with animation_type "Top To Bottom", the fifth test matches and top_to_bottom
			// is used; "Combo" would lead to the same resource two tests later.
			if(animation_name.equalsIgnoreCase("Default")){
				overridePendingTransition(R.anim.left_to_right, 0); 
			}else if(animation_name.equalsIgnoreCase("3D Flip")){
				overridePendingTransition(R.anim.flip_3danimation, 0); 
			}else if(animation_name.equalsIgnoreCase("Left To Right")){
				overridePendingTransition(R.anim.left_to_right, 0); 
			}else if(animation_name.equalsIgnoreCase("Right To Left")){
				overridePendingTransition(R.anim.roatet_icon, 0); 
			}else if(animation_name.equalsIgnoreCase("Top To Bottom")){
				overridePendingTransition(R.anim.top_to_bottom, 0); 
			}else if(animation_name.equalsIgnoreCase("Bottom To Up")){
				overridePendingTransition(R.anim.slide_out_up, 0); 
			}else if(animation_name.equalsIgnoreCase("Combo")){
				overridePendingTransition(R.anim.top_to_bottom, 0); 
			}else if(animation_name.equalsIgnoreCase("No Animation")){
				overridePendingTransition(0, 0); 
			}
		}else if (GET_VAL.equals("Send Dispute")) {
			// The label "Send Dispute" opens the class Complants; the label, not the class name,
			// is what the sender must supply.
			Intent complaint_intent = new Intent(Location_intent.this, Complants.class);
			startActivity(complaint_intent); 
			finish();
			if(animation_name.equalsIgnoreCase("Default")){
				overridePendingTransition(R.anim.left_to_right, 0); 
			}else if(animation_name.equalsIgnoreCase("3D Flip")){
				overridePendingTransition(R.anim.flip_3danimation, 0); 
			}else if(animation_name.equalsIgnoreCase("Left To Right")){
				overridePendingTransition(R.anim.left_to_right, 0); 
			}else if(animation_name.equalsIgnoreCase("Right To Left")){
				overridePendingTransition(R.anim.roatet_icon, 0); 
			}else if(animation_name.equalsIgnoreCase("Top To Bottom")){
				overridePendingTransition(R.anim.top_to_bottom, 0); 
			}else if(animation_name.equalsIgnoreCase("Bottom To Up")){
				overridePendingTransition(R.anim.slide_out_up, 0); 
			}else if(animation_name.equalsIgnoreCase("Combo")){
				overridePendingTransition(R.anim.top_to_bottom, 0); 
			}else if(animation_name.equalsIgnoreCase("No Animation")){
				overridePendingTransition(0, 0); 
			}
		}else if (GET_VAL.equals("Check TXN Status")) {
			// "Check TXN Status" needs the upper-case TXN; "Check txn status" fails this
			// case-sensitive test and ends in underconstruction.
			Intent check_trans_sts = new Intent(Location_intent.this, Check_trans_status.class);
			startActivity(check_trans_sts); 
			finish();
			// Same eight-way transition chain as the branches above. Adding a new animation name
			// means adding a test to every copy of this chain, including the one in
			// underconstruction.
			if(animation_name.equalsIgnoreCase("Default")){
				overridePendingTransition(R.anim.left_to_right, 0); 
			}else if(animation_name.equalsIgnoreCase("3D Flip")){
				overridePendingTransition(R.anim.flip_3danimation, 0); 
			}else if(animation_name.equalsIgnoreCase("Left To Right")){
				overridePendingTransition(R.anim.left_to_right, 0); 
			}else if(animation_name.equalsIgnoreCase("Right To Left")){
				overridePendingTransition(R.anim.roatet_icon, 0); 
			}else if(animation_name.equalsIgnoreCase("Top To Bottom")){
				overridePendingTransition(R.anim.top_to_bottom, 0); 
			}else if(animation_name.equalsIgnoreCase("Bottom To Up")){
				overridePendingTransition(R.anim.slide_out_up, 0); 
			}else if(animation_name.equalsIgnoreCase("Combo")){
				overridePendingTransition(R.anim.top_to_bottom, 0); 
			}else if(animation_name.equalsIgnoreCase("No Animation")){
				overridePendingTransition(0, 0); 
			}
		}
		else if (GET_VAL.equals("Check A/C Balance")) {
			// The slash in "Check A/C Balance" is part of a literal string comparison and has no
			// special meaning.
			Intent check_acc_bal = new Intent(Location_intent.this, Check_account_balance.class);
			startActivity(check_acc_bal); 
			finish();
			if(animation_name.equalsIgnoreCase("Default")){
				overridePendingTransition(R.anim.left_to_right, 0); 
			}else if(animation_name.equalsIgnoreCase("3D Flip")){
				overridePendingTransition(R.anim.flip_3danimation, 0); 
			}else if(animation_name.equalsIgnoreCase("Left To Right")){
				overridePendingTransition(R.anim.left_to_right, 0); 
			}else if(animation_name.equalsIgnoreCase("Right To Left")){
				overridePendingTransition(R.anim.roatet_icon, 0); 
			}else if(animation_name.equalsIgnoreCase("Top To Bottom")){
				overridePendingTransition(R.anim.top_to_bottom, 0); 
			}else if(animation_name.equalsIgnoreCase("Bottom To Up")){
				overridePendingTransition(R.anim.slide_out_up, 0); 
			}else if(animation_name.equalsIgnoreCase("Combo")){
				overridePendingTransition(R.anim.top_to_bottom, 0); 
			}else if(animation_name.equalsIgnoreCase("No Animation")){
				overridePendingTransition(0, 0); 
			}
		}
		else if (GET_VAL.equals("Payments Request")) {
			// Chooses between two screens using the connection type read at the start of onCreate.
			// service_type "GPRS" opens Payment_request_activity. "", "gprs" or any other value
			// takes the else path, because equals is case-sensitive.
			if(service_sts.equals("GPRS"))
			{
				// This screen is opened only when the saved service type is exactly "GPRS".
				Intent payment_req = new Intent(Location_intent.this, Payment_request_activity.class);
				startActivity(payment_req); 
				finish();
				if(animation_name.equalsIgnoreCase("Default")){
					overridePendingTransition(R.anim.left_to_right, 0); 
				}else if(animation_name.equalsIgnoreCase("3D Flip")){
					overridePendingTransition(R.anim.flip_3danimation, 0); 
				}else if(animation_name.equalsIgnoreCase("Left To Right")){
					overridePendingTransition(R.anim.left_to_right, 0); 
				}else if(animation_name.equalsIgnoreCase("Right To Left")){
					overridePendingTransition(R.anim.roatet_icon, 0); 
				}else if(animation_name.equalsIgnoreCase("Top To Bottom")){
					overridePendingTransition(R.anim.top_to_bottom, 0); 
				}else if(animation_name.equalsIgnoreCase("Bottom To Up")){
					overridePendingTransition(R.anim.slide_out_up, 0); 
				}else if(animation_name.equalsIgnoreCase("Combo")){
					overridePendingTransition(R.anim.top_to_bottom, 0); 
				}else if(animation_name.equalsIgnoreCase("No Animation")){
					overridePendingTransition(0, 0); 
				}
			}
			else{
				// Fallback whenever the service type is not exactly "GPRS", including when the
				// preference was never written. A fresh install with no saved "service_type"
				// therefore always lands here.
				Intent sms_payment = new Intent(Location_intent.this, Payment_Request_sms.class);
				startActivity(sms_payment); 
				finish();
				// Both payment paths apply the identical transition chain, so the choice of screen
				// never changes the animation.
				if(animation_name.equalsIgnoreCase("Default")){
					overridePendingTransition(R.anim.left_to_right, 0); 
				}else if(animation_name.equalsIgnoreCase("3D Flip")){
					overridePendingTransition(R.anim.flip_3danimation, 0); 
				}else if(animation_name.equalsIgnoreCase("Left To Right")){
					overridePendingTransition(R.anim.left_to_right, 0); 
				}else if(animation_name.equalsIgnoreCase("Right To Left")){
					overridePendingTransition(R.anim.roatet_icon, 0); 
				}else if(animation_name.equalsIgnoreCase("Top To Bottom")){
					overridePendingTransition(R.anim.top_to_bottom, 0); 
				}else if(animation_name.equalsIgnoreCase("Bottom To Up")){
					overridePendingTransition(R.anim.slide_out_up, 0); 
				}else if(animation_name.equalsIgnoreCase("Combo")){
					overridePendingTransition(R.anim.top_to_bottom, 0); 
				}else if(animation_name.equalsIgnoreCase("No Animation")){
					overridePendingTransition(0, 0); 
				}
			}
		}
		else if (GET_VAL.equals("Sms Inbox")) {
			// Exact-case match on "Sms Inbox"; "SMS Inbox" would not match.
			Intent sms_inbox_intent = new Intent(Location_intent.this, Sms_inbox_activity.class);
			startActivity(sms_inbox_intent); 
			finish();
			// Trace: with animation_type "Default", the first test matches and the inbox screen
			// enters with left_to_right; "Left To Right" would give the same result at the third
			// test.
			if(animation_name.equalsIgnoreCase("Default")){
				overridePendingTransition(R.anim.left_to_right, 0); 
			}else if(animation_name.equalsIgnoreCase("3D Flip")){
				overridePendingTransition(R.anim.flip_3danimation, 0); 
			}else if(animation_name.equalsIgnoreCase("Left To Right")){
				overridePendingTransition(R.anim.left_to_right, 0); 
			}else if(animation_name.equalsIgnoreCase("Right To Left")){
				overridePendingTransition(R.anim.roatet_icon, 0); 
			}else if(animation_name.equalsIgnoreCase("Top To Bottom")){
				overridePendingTransition(R.anim.top_to_bottom, 0); 
			}else if(animation_name.equalsIgnoreCase("Bottom To Up")){
				overridePendingTransition(R.anim.slide_out_up, 0); 
			}else if(animation_name.equalsIgnoreCase("Combo")){
				overridePendingTransition(R.anim.top_to_bottom, 0); 
			}else if(animation_name.equalsIgnoreCase("No Animation")){
				overridePendingTransition(0, 0); 
			}
		}
		else if (GET_VAL.equals("Transactions History")) {
			// Exact-case match on "Transactions History".
			Intent transhist = new Intent(Location_intent.this, Transactions_history.class);
			startActivity(transhist); 
			finish();
			if(animation_name.equalsIgnoreCase("Default")){
				overridePendingTransition(R.anim.left_to_right, 0); 
			}else if(animation_name.equalsIgnoreCase("3D Flip")){
				overridePendingTransition(R.anim.flip_3danimation, 0); 
			}else if(animation_name.equalsIgnoreCase("Left To Right")){
				overridePendingTransition(R.anim.left_to_right, 0); 
			}else if(animation_name.equalsIgnoreCase("Right To Left")){
				overridePendingTransition(R.anim.roatet_icon, 0); 
			}else if(animation_name.equalsIgnoreCase("Top To Bottom")){
				overridePendingTransition(R.anim.top_to_bottom, 0); 
			}else if(animation_name.equalsIgnoreCase("Bottom To Up")){
				overridePendingTransition(R.anim.slide_out_up, 0); 
			}else if(animation_name.equalsIgnoreCase("Combo")){
				overridePendingTransition(R.anim.top_to_bottom, 0); 
			}else if(animation_name.equalsIgnoreCase("No Animation")){
				overridePendingTransition(0, 0); 
			}
		}
		else if (GET_VAL.equals("Balance Transfer")) {
			// The label "Balance Transfer" opens the class Tabs_and_swipe. This line is the only
			// link between the two, so moving the transfer feature to another screen means
			// changing only this target.
			Intent balance_trans = new Intent(Location_intent.this, Tabs_and_swipe.class);
			startActivity(balance_trans); 
			finish();
			if(animation_name.equalsIgnoreCase("Default")){
				overridePendingTransition(R.anim.left_to_right, 0); 
			}else if(animation_name.equalsIgnoreCase("3D Flip")){
				overridePendingTransition(R.anim.flip_3danimation, 0); 
			}else if(animation_name.equalsIgnoreCase("Left To Right")){
				overridePendingTransition(R.anim.left_to_right, 0); 
			}else if(animation_name.equalsIgnoreCase("Right To Left")){
				overridePendingTransition(R.anim.roatet_icon, 0); 
			}else if(animation_name.equalsIgnoreCase("Top To Bottom")){
				overridePendingTransition(R.anim.top_to_bottom, 0); 
			}else if(animation_name.equalsIgnoreCase("Bottom To Up")){
				overridePendingTransition(R.anim.slide_out_up, 0); 
			}else if(animation_name.equalsIgnoreCase("Combo")){
				overridePendingTransition(R.anim.top_to_bottom, 0); 
			}else if(animation_name.equalsIgnoreCase("No Animation")){
				overridePendingTransition(0, 0); 
			}
		}
		else if (GET_VAL.equals("App Setting")) {
			// Exact-case match on "App Setting", singular; "App Settings" would fall through to
			// underconstruction.
			Intent app_sett = new Intent(Location_intent.this, App_setting_listview.class);
			startActivity(app_sett); 
			finish();
			if(animation_name.equalsIgnoreCase("Default")){
				overridePendingTransition(R.anim.left_to_right, 0); 
			}else if(animation_name.equalsIgnoreCase("3D Flip")){
				overridePendingTransition(R.anim.flip_3danimation, 0); 
			}else if(animation_name.equalsIgnoreCase("Left To Right")){
				overridePendingTransition(R.anim.left_to_right, 0); 
			}else if(animation_name.equalsIgnoreCase("Right To Left")){
				overridePendingTransition(R.anim.roatet_icon, 0); 
			}else if(animation_name.equalsIgnoreCase("Top To Bottom")){
				overridePendingTransition(R.anim.top_to_bottom, 0); 
			}else if(animation_name.equalsIgnoreCase("Bottom To Up")){
				overridePendingTransition(R.anim.slide_out_up, 0); 
			}else if(animation_name.equalsIgnoreCase("Combo")){
				overridePendingTransition(R.anim.top_to_bottom, 0); 
			}else if(animation_name.equalsIgnoreCase("No Animation")){
				overridePendingTransition(0, 0); 
			}
		}
		else if (GET_VAL.equals("Control Panel")) {
			// The variable name app_sett repeats the one in the App Setting branch. Each is
			// declared inside its own block, so they do not clash.
			Intent app_sett = new Intent(Location_intent.this, Control_panel.class);
			startActivity(app_sett); 
			finish();
			if(animation_name.equalsIgnoreCase("Default")){
				overridePendingTransition(R.anim.left_to_right, 0); 
			}else if(animation_name.equalsIgnoreCase("3D Flip")){
				overridePendingTransition(R.anim.flip_3danimation, 0); 
			}else if(animation_name.equalsIgnoreCase("Left To Right")){
				overridePendingTransition(R.anim.left_to_right, 0); 
			}else if(animation_name.equalsIgnoreCase("Right To Left")){
				overridePendingTransition(R.anim.roatet_icon, 0); 
			}else if(animation_name.equalsIgnoreCase("Top To Bottom")){
				overridePendingTransition(R.anim.top_to_bottom, 0); 
			}else if(animation_name.equalsIgnoreCase("Bottom To Up")){
				overridePendingTransition(R.anim.slide_out_up, 0); 
			}else if(animation_name.equalsIgnoreCase("Combo")){
				overridePendingTransition(R.anim.top_to_bottom, 0); 
			}else if(animation_name.equalsIgnoreCase("No Animation")){
				overridePendingTransition(0, 0); 
			}
		}
		else if (GET_VAL.equals("See Ads")) {
			// Exact-case match on "See Ads".
			Intent adds = new Intent(Location_intent.this, My_ads.class);
			startActivity(adds); 
			finish();
			if(animation_name.equalsIgnoreCase("Default")){
				overridePendingTransition(R.anim.left_to_right, 0); 
			}else if(animation_name.equalsIgnoreCase("3D Flip")){
				overridePendingTransition(R.anim.flip_3danimation, 0); 
			}else if(animation_name.equalsIgnoreCase("Left To Right")){
				overridePendingTransition(R.anim.left_to_right, 0); 
			}else if(animation_name.equalsIgnoreCase("Right To Left")){
				overridePendingTransition(R.anim.roatet_icon, 0); 
			}else if(animation_name.equalsIgnoreCase("Top To Bottom")){
				overridePendingTransition(R.anim.top_to_bottom, 0); 
			}else if(animation_name.equalsIgnoreCase("Bottom To Up")){
				overridePendingTransition(R.anim.slide_out_up, 0); 
			}else if(animation_name.equalsIgnoreCase("Combo")){
				overridePendingTransition(R.anim.top_to_bottom, 0); 
			}else if(animation_name.equalsIgnoreCase("No Animation")){
				overridePendingTransition(0, 0); 
			}
		}
		else if (GET_VAL.equals("Share me")) {
			// Exact-case match on "Share me", with a lower-case "me".
			Intent share = new Intent(Location_intent.this, Share_me_ne.class);
			startActivity(share); 
			finish();
			if(animation_name.equalsIgnoreCase("Default")){
				overridePendingTransition(R.anim.left_to_right, 0); 
			}else if(animation_name.equalsIgnoreCase("3D Flip")){
				overridePendingTransition(R.anim.flip_3danimation, 0); 
			}else if(animation_name.equalsIgnoreCase("Left To Right")){
				overridePendingTransition(R.anim.left_to_right, 0); 
			}else if(animation_name.equalsIgnoreCase("Right To Left")){
				overridePendingTransition(R.anim.roatet_icon, 0); 
			}else if(animation_name.equalsIgnoreCase("Top To Bottom")){
				overridePendingTransition(R.anim.top_to_bottom, 0); 
			}else if(animation_name.equalsIgnoreCase("Bottom To Up")){
				overridePendingTransition(R.anim.slide_out_up, 0); 
			}else if(animation_name.equalsIgnoreCase("Combo")){
				overridePendingTransition(R.anim.top_to_bottom, 0); 
			}else if(animation_name.equalsIgnoreCase("No Animation")){
				overridePendingTransition(0, 0); 
			}
		}
		else if (GET_VAL.equals("Speak and Recharge")) {
			// Exact-case match on "Speak and Recharge", with a lower-case "and".
			Intent mob_speak = new Intent(Location_intent.this, Speak_mob_Recharge.class);
			startActivity(mob_speak); 
			finish();
			if(animation_name.equalsIgnoreCase("Default")){
				overridePendingTransition(R.anim.left_to_right, 0); 
			}else if(animation_name.equalsIgnoreCase("3D Flip")){
				overridePendingTransition(R.anim.flip_3danimation, 0); 
			}else if(animation_name.equalsIgnoreCase("Left To Right")){
				overridePendingTransition(R.anim.left_to_right, 0); 
			}else if(animation_name.equalsIgnoreCase("Right To Left")){
				overridePendingTransition(R.anim.roatet_icon, 0); 
			}else if(animation_name.equalsIgnoreCase("Top To Bottom")){
				overridePendingTransition(R.anim.top_to_bottom, 0); 
			}else if(animation_name.equalsIgnoreCase("Bottom To Up")){
				overridePendingTransition(R.anim.slide_out_up, 0); 
			}else if(animation_name.equalsIgnoreCase("Combo")){
				overridePendingTransition(R.anim.top_to_bottom, 0); 
			}else if(animation_name.equalsIgnoreCase("No Animation")){
				overridePendingTransition(0, 0); 
			}
		}
		else if (GET_VAL.equals("Travel Arrangers")) {
			// Exact-case match on "Travel Arrangers"; the target class name is unrelated to the
			// label.
			Intent travlin = new Intent(Location_intent.this, Travling_service_provider.class);
			startActivity(travlin); 
			finish();
			if(animation_name.equalsIgnoreCase("Default")){
				overridePendingTransition(R.anim.left_to_right, 0); 
			}else if(animation_name.equalsIgnoreCase("3D Flip")){
				overridePendingTransition(R.anim.flip_3danimation, 0); 
			}else if(animation_name.equalsIgnoreCase("Left To Right")){
				overridePendingTransition(R.anim.left_to_right, 0); 
			}else if(animation_name.equalsIgnoreCase("Right To Left")){
				overridePendingTransition(R.anim.roatet_icon, 0); 
			}else if(animation_name.equalsIgnoreCase("Top To Bottom")){
				overridePendingTransition(R.anim.top_to_bottom, 0); 
			}else if(animation_name.equalsIgnoreCase("Bottom To Up")){
				overridePendingTransition(R.anim.slide_out_up, 0); 
			}else if(animation_name.equalsIgnoreCase("Combo")){
				overridePendingTransition(R.anim.top_to_bottom, 0); 
			}else if(animation_name.equalsIgnoreCase("No Animation")){
				overridePendingTransition(0, 0); 
			}
		}
		else if (GET_VAL.equals("Rechrarge Plans")) {
			// The label must be spelled letter for letter as "Rechrarge Plans" to reach this
			// branch. A caller sending "Recharge Plans" instead matches nothing and gets the
			// placeholder screen.
			Intent web_rec_plans_intent = new Intent(Location_intent.this, Web_recharge_plans.class);
			startActivity(web_rec_plans_intent);
			finish();
			if(animation_name.equalsIgnoreCase("Default")){
				overridePendingTransition(R.anim.left_to_right, 0); 
			}else if(animation_name.equalsIgnoreCase("3D Flip")){
				overridePendingTransition(R.anim.flip_3danimation, 0); 
			}else if(animation_name.equalsIgnoreCase("Left To Right")){
				overridePendingTransition(R.anim.left_to_right, 0); 
			}else if(animation_name.equalsIgnoreCase("Right To Left")){
				overridePendingTransition(R.anim.roatet_icon, 0); 
			}else if(animation_name.equalsIgnoreCase("Top To Bottom")){
				overridePendingTransition(R.anim.top_to_bottom, 0); 
			}else if(animation_name.equalsIgnoreCase("Bottom To Up")){
				overridePendingTransition(R.anim.slide_out_up, 0); 
			}else if(animation_name.equalsIgnoreCase("Combo")){
				overridePendingTransition(R.anim.top_to_bottom, 0); 
			}else if(animation_name.equalsIgnoreCase("No Animation")){
				overridePendingTransition(0, 0); 
			}
		}
		else if (GET_VAL.equals("Search User")) {
			// Exact-case match on "Search User".
			Intent serach_user_intent = new Intent(Location_intent.this, User_Search.class);
			startActivity(serach_user_intent);
			finish();
			if(animation_name.equalsIgnoreCase("Default")){
				overridePendingTransition(R.anim.left_to_right, 0); 
			}else if(animation_name.equalsIgnoreCase("3D Flip")){
				overridePendingTransition(R.anim.flip_3danimation, 0); 
			}else if(animation_name.equalsIgnoreCase("Left To Right")){
				overridePendingTransition(R.anim.left_to_right, 0); 
			}else if(animation_name.equalsIgnoreCase("Right To Left")){
				overridePendingTransition(R.anim.roatet_icon, 0); 
			}else if(animation_name.equalsIgnoreCase("Top To Bottom")){
				overridePendingTransition(R.anim.top_to_bottom, 0); 
			}else if(animation_name.equalsIgnoreCase("Bottom To Up")){
				overridePendingTransition(R.anim.slide_out_up, 0); 
			}else if(animation_name.equalsIgnoreCase("Combo")){
				overridePendingTransition(R.anim.top_to_bottom, 0); 
			}else if(animation_name.equalsIgnoreCase("No Animation")){
				overridePendingTransition(0, 0); 
			}
		}
		else if (GET_VAL.equals("Payment History")) {
			// "Payment History" is matched exactly and opens Payment_history_new; "Transactions
			// History" above is a separate label with its own screen.
			Intent payment_his_web_intent = new Intent(Location_intent.this, Payment_history_new.class);
			startActivity(payment_his_web_intent);
			finish();
			if(animation_name.equalsIgnoreCase("Default")){
				overridePendingTransition(R.anim.left_to_right, 0); 
			}else if(animation_name.equalsIgnoreCase("3D Flip")){
				overridePendingTransition(R.anim.flip_3danimation, 0); 
			}else if(animation_name.equalsIgnoreCase("Left To Right")){
				overridePendingTransition(R.anim.left_to_right, 0); 
			}else if(animation_name.equalsIgnoreCase("Right To Left")){
				overridePendingTransition(R.anim.roatet_icon, 0); 
			}else if(animation_name.equalsIgnoreCase("Top To Bottom")){
				overridePendingTransition(R.anim.top_to_bottom, 0); 
			}else if(animation_name.equalsIgnoreCase("Bottom To Up")){
				overridePendingTransition(R.anim.slide_out_up, 0); 
			}else if(animation_name.equalsIgnoreCase("Combo")){
				overridePendingTransition(R.anim.top_to_bottom, 0); 
			}else if(animation_name.equalsIgnoreCase("No Animation")){
				overridePendingTransition(0, 0); 
			}
		}
		else if (GET_VAL.equals("Install Travel app")) {
			// This is the last label compared with case-sensitive equals; every test after this
			// one ignores case.
			Intent travel_app_intent = new Intent(Location_intent.this, Install_travel_app.class);
			startActivity(travel_app_intent);
			finish();
			if(animation_name.equalsIgnoreCase("Default")){
				overridePendingTransition(R.anim.left_to_right, 0); 
			}else if(animation_name.equalsIgnoreCase("3D Flip")){
				overridePendingTransition(R.anim.flip_3danimation, 0); 
			}else if(animation_name.equalsIgnoreCase("Left To Right")){
				overridePendingTransition(R.anim.left_to_right, 0); 
			}else if(animation_name.equalsIgnoreCase("Right To Left")){
				overridePendingTransition(R.anim.roatet_icon, 0); 
			}else if(animation_name.equalsIgnoreCase("Top To Bottom")){
				overridePendingTransition(R.anim.top_to_bottom, 0); 
			}else if(animation_name.equalsIgnoreCase("Bottom To Up")){
				overridePendingTransition(R.anim.slide_out_up, 0); 
			}else if(animation_name.equalsIgnoreCase("Combo")){
				overridePendingTransition(R.anim.top_to_bottom, 0); 
			}else if(animation_name.equalsIgnoreCase("No Animation")){
				overridePendingTransition(0, 0); 
			}
		}
		else if(GET_VAL.equalsIgnoreCase("Read Emails"))
		{	
			// getLaunchIntentForPackage returns the main launcher intent of the named package, or
			// null when that package has no launchable activity available to this app.
			Intent LaunchIntent = getPackageManager().getLaunchIntentForPackage("com.google.android.gm");
			// Gmail may not be installed
			if (LaunchIntent != null) {
				startActivity(LaunchIntent); 
			}
			// finish runs whether or not the mail app was opened. With no launch intent, this
			// router just closes and the user returns to the screen below it in the back stack.
			finish();
			// When nothing was started, the override applies to the close alone, so the chosen
			// enter animation plays on the screen being returned to.
			if(animation_name.equalsIgnoreCase("Default")){
				overridePendingTransition(R.anim.left_to_right, 0); 
			}else if(animation_name.equalsIgnoreCase("3D Flip")){
				overridePendingTransition(R.anim.flip_3danimation, 0); 
			}else if(animation_name.equalsIgnoreCase("Left To Right")){
				overridePendingTransition(R.anim.left_to_right, 0); 
			}else if(animation_name.equalsIgnoreCase("Right To Left")){
				overridePendingTransition(R.anim.roatet_icon, 0); 
			}else if(animation_name.equalsIgnoreCase("Top To Bottom")){
				overridePendingTransition(R.anim.top_to_bottom, 0); 
			}else if(animation_name.equalsIgnoreCase("Bottom To Up")){
				overridePendingTransition(R.anim.slide_out_up, 0); 
			}else if(animation_name.equalsIgnoreCase("Combo")){
				overridePendingTransition(R.anim.top_to_bottom, 0); 
			}else if(animation_name.equalsIgnoreCase("No Animation")){
				overridePendingTransition(0, 0); 
			}
		}

		else if(GET_VAL.equalsIgnoreCase("Support"))
		{	
			// Matched with equalsIgnoreCase, so "support" or "SUPPORT" also reach this branch.
			Intent support_intent = new Intent(Location_intent.this, Support_send.class);
			startActivity(support_intent); 
			finish();
			if(animation_name.equalsIgnoreCase("Default")){
				overridePendingTransition(R.anim.left_to_right, 0); 
			}else if(animation_name.equalsIgnoreCase("3D Flip")){
				overridePendingTransition(R.anim.flip_3danimation, 0); 
			}else if(animation_name.equalsIgnoreCase("Left To Right")){
				overridePendingTransition(R.anim.left_to_right, 0); 
			}else if(animation_name.equalsIgnoreCase("Right To Left")){
				overridePendingTransition(R.anim.roatet_icon, 0); 
			}else if(animation_name.equalsIgnoreCase("Top To Bottom")){
				overridePendingTransition(R.anim.top_to_bottom, 0); 
			}else if(animation_name.equalsIgnoreCase("Bottom To Up")){
				overridePendingTransition(R.anim.slide_out_up, 0); 
			}else if(animation_name.equalsIgnoreCase("Combo")){
				overridePendingTransition(R.anim.top_to_bottom, 0); 
			}else if(animation_name.equalsIgnoreCase("No Animation")){
				overridePendingTransition(0, 0); 
			}
		}
		else if(GET_VAL.equalsIgnoreCase("Feedback"))
		{	
			// Case is ignored, so "feedback" also matches.
			Intent feedback_intent = new Intent(Location_intent.this, Feedback_suggestions.class);
			startActivity(feedback_intent); 
			finish();
			if(animation_name.equalsIgnoreCase("Default")){
				overridePendingTransition(R.anim.left_to_right, 0); 
			}else if(animation_name.equalsIgnoreCase("3D Flip")){
				overridePendingTransition(R.anim.flip_3danimation, 0); 
			}else if(animation_name.equalsIgnoreCase("Left To Right")){
				overridePendingTransition(R.anim.left_to_right, 0); 
			}else if(animation_name.equalsIgnoreCase("Right To Left")){
				overridePendingTransition(R.anim.roatet_icon, 0); 
			}else if(animation_name.equalsIgnoreCase("Top To Bottom")){
				overridePendingTransition(R.anim.top_to_bottom, 0); 
			}else if(animation_name.equalsIgnoreCase("Bottom To Up")){
				overridePendingTransition(R.anim.slide_out_up, 0); 
			}else if(animation_name.equalsIgnoreCase("Combo")){
				overridePendingTransition(R.anim.top_to_bottom, 0); 
			}else if(animation_name.equalsIgnoreCase("No Animation")){
				overridePendingTransition(0, 0); 
			}
		}
		else if(GET_VAL.equalsIgnoreCase("My Location"))
		{	
			// The label "My Location" opens Check_gps_status; case is ignored.
			Intent my_location_intent = new Intent(Location_intent.this, Check_gps_status.class);
			startActivity(my_location_intent);
			finish();
			if(animation_name.equalsIgnoreCase("Default")){
				overridePendingTransition(R.anim.left_to_right, 0); 
			}else if(animation_name.equalsIgnoreCase("3D Flip")){
				overridePendingTransition(R.anim.flip_3danimation, 0); 
			}else if(animation_name.equalsIgnoreCase("Left To Right")){
				overridePendingTransition(R.anim.left_to_right, 0); 
			}else if(animation_name.equalsIgnoreCase("Right To Left")){
				overridePendingTransition(R.anim.roatet_icon, 0); 
			}else if(animation_name.equalsIgnoreCase("Top To Bottom")){
				overridePendingTransition(R.anim.top_to_bottom, 0); 
			}else if(animation_name.equalsIgnoreCase("Bottom To Up")){
				overridePendingTransition(R.anim.slide_out_up, 0); 
			}else if(animation_name.equalsIgnoreCase("Combo")){
				overridePendingTransition(R.anim.top_to_bottom, 0); 
			}else if(animation_name.equalsIgnoreCase("No Animation")){
				overridePendingTransition(0, 0); 
			}
		}
		else if(GET_VAL.equalsIgnoreCase("Enable Gps"))
		{	
			// "enable gps" and "Enable GPS" both match here because the test ignores case.
			Intent gps_intent = new Intent(Location_intent.this, Gps_enable_and_disable.class);
			startActivity(gps_intent);
			finish();
			if(animation_name.equalsIgnoreCase("Default")){
				overridePendingTransition(R.anim.left_to_right, 0); 
			}else if(animation_name.equalsIgnoreCase("3D Flip")){
				overridePendingTransition(R.anim.flip_3danimation, 0); 
			}else if(animation_name.equalsIgnoreCase("Left To Right")){
				overridePendingTransition(R.anim.left_to_right, 0); 
			}else if(animation_name.equalsIgnoreCase("Right To Left")){
				overridePendingTransition(R.anim.roatet_icon, 0); 
			}else if(animation_name.equalsIgnoreCase("Top To Bottom")){
				overridePendingTransition(R.anim.top_to_bottom, 0); 
			}else if(animation_name.equalsIgnoreCase("Bottom To Up")){
				overridePendingTransition(R.anim.slide_out_up, 0); 
			}else if(animation_name.equalsIgnoreCase("Combo")){
				overridePendingTransition(R.anim.top_to_bottom, 0); 
			}else if(animation_name.equalsIgnoreCase("No Animation")){
				overridePendingTransition(0, 0); 
			}
		}
		else if(GET_VAL.equalsIgnoreCase("Change Map Style"))
		{	
			// gps_intent repeats a name used in the previous and next branches. Each declaration
			// is scoped to its own block.
			Intent gps_intent = new Intent(Location_intent.this, Change_Map_style.class);
			startActivity(gps_intent);
			finish();
			if(animation_name.equalsIgnoreCase("Default")){
				overridePendingTransition(R.anim.left_to_right, 0); 
			}else if(animation_name.equalsIgnoreCase("3D Flip")){
				overridePendingTransition(R.anim.flip_3danimation, 0); 
			}else if(animation_name.equalsIgnoreCase("Left To Right")){
				overridePendingTransition(R.anim.left_to_right, 0); 
			}else if(animation_name.equalsIgnoreCase("Right To Left")){
				overridePendingTransition(R.anim.roatet_icon, 0); 
			}else if(animation_name.equalsIgnoreCase("Top To Bottom")){
				overridePendingTransition(R.anim.top_to_bottom, 0); 
			}else if(animation_name.equalsIgnoreCase("Bottom To Up")){
				overridePendingTransition(R.anim.slide_out_up, 0); 
			}else if(animation_name.equalsIgnoreCase("Combo")){
				overridePendingTransition(R.anim.top_to_bottom, 0); 
			}else if(animation_name.equalsIgnoreCase("No Animation")){
				overridePendingTransition(0, 0); 
			}
		}
		else if(GET_VAL.equalsIgnoreCase("Zooming"))
		{	
			// The label is "Zooming"; the target class name is Change_zomming_level. Case is
			// ignored in the match.
			Intent gps_intent = new Intent(Location_intent.this, Change_zomming_level.class);
			startActivity(gps_intent);
			finish();
			if(animation_name.equalsIgnoreCase("Default")){
				overridePendingTransition(R.anim.left_to_right, 0); 
			}else if(animation_name.equalsIgnoreCase("3D Flip")){
				overridePendingTransition(R.anim.flip_3danimation, 0); 
			}else if(animation_name.equalsIgnoreCase("Left To Right")){
				overridePendingTransition(R.anim.left_to_right, 0); 
			}else if(animation_name.equalsIgnoreCase("Right To Left")){
				overridePendingTransition(R.anim.roatet_icon, 0); 
			}else if(animation_name.equalsIgnoreCase("Top To Bottom")){
				overridePendingTransition(R.anim.top_to_bottom, 0); 
			}else if(animation_name.equalsIgnoreCase("Bottom To Up")){
				overridePendingTransition(R.anim.slide_out_up, 0); 
			}else if(animation_name.equalsIgnoreCase("Combo")){
				overridePendingTransition(R.anim.top_to_bottom, 0); 
			}else if(animation_name.equalsIgnoreCase("No Animation")){
				overridePendingTransition(0, 0); 
			}
		}
		else if(GET_VAL.equalsIgnoreCase("Marker Colours"))
		{	
			// The label uses the spelling "Marker Colours"; "Marker Colors" would not match,
			// although the letter case may vary.
			Intent marker_intent = new Intent(Location_intent.this, Markars_colors_impliments.class);
			startActivity(marker_intent);
			finish();
			if(animation_name.equalsIgnoreCase("Default")){
				overridePendingTransition(R.anim.left_to_right, 0); 
			}else if(animation_name.equalsIgnoreCase("3D Flip")){
				overridePendingTransition(R.anim.flip_3danimation, 0); 
			}else if(animation_name.equalsIgnoreCase("Left To Right")){
				overridePendingTransition(R.anim.left_to_right, 0); 
			}else if(animation_name.equalsIgnoreCase("Right To Left")){
				overridePendingTransition(R.anim.roatet_icon, 0); 
			}else if(animation_name.equalsIgnoreCase("Top To Bottom")){
				overridePendingTransition(R.anim.top_to_bottom, 0); 
			}else if(animation_name.equalsIgnoreCase("Bottom To Up")){
				overridePendingTransition(R.anim.slide_out_up, 0); 
			}else if(animation_name.equalsIgnoreCase("Combo")){
				overridePendingTransition(R.anim.top_to_bottom, 0); 
			}else if(animation_name.equalsIgnoreCase("No Animation")){
				overridePendingTransition(0, 0); 
			}
		}
		else if(GET_VAL.equalsIgnoreCase("New Updates"))
		{	
			// Case-insensitive match on "New Updates".
			Intent updates_intent = new Intent(Location_intent.this, New_updates_availiable.class);
			startActivity(updates_intent);
			finish();
			if(animation_name.equalsIgnoreCase("Default")){
				overridePendingTransition(R.anim.left_to_right, 0); 
			}else if(animation_name.equalsIgnoreCase("3D Flip")){
				overridePendingTransition(R.anim.flip_3danimation, 0); 
			}else if(animation_name.equalsIgnoreCase("Left To Right")){
				overridePendingTransition(R.anim.left_to_right, 0); 
			}else if(animation_name.equalsIgnoreCase("Right To Left")){
				overridePendingTransition(R.anim.roatet_icon, 0); 
			}else if(animation_name.equalsIgnoreCase("Top To Bottom")){
				overridePendingTransition(R.anim.top_to_bottom, 0); 
			}else if(animation_name.equalsIgnoreCase("Bottom To Up")){
				overridePendingTransition(R.anim.slide_out_up, 0); 
			}else if(animation_name.equalsIgnoreCase("Combo")){
				overridePendingTransition(R.anim.top_to_bottom, 0); 
			}else if(animation_name.equalsIgnoreCase("No Animation")){
				overridePendingTransition(0, 0); 
			}
		}
		else if(GET_VAL.equalsIgnoreCase("Send Sms"))
		{	
			// Case-insensitive match on "Send Sms", so "Send SMS" also opens this screen.
			Intent send_sms_intent = new Intent(Location_intent.this, Send_Sms_now.class);
			startActivity(send_sms_intent);
			finish();
			if(animation_name.equalsIgnoreCase("Default")){
				overridePendingTransition(R.anim.left_to_right, 0); 
			}else if(animation_name.equalsIgnoreCase("3D Flip")){
				overridePendingTransition(R.anim.flip_3danimation, 0); 
			}else if(animation_name.equalsIgnoreCase("Left To Right")){
				overridePendingTransition(R.anim.left_to_right, 0); 
			}else if(animation_name.equalsIgnoreCase("Right To Left")){
				overridePendingTransition(R.anim.roatet_icon, 0); 
			}else if(animation_name.equalsIgnoreCase("Top To Bottom")){
				overridePendingTransition(R.anim.top_to_bottom, 0); 
			}else if(animation_name.equalsIgnoreCase("Bottom To Up")){
				overridePendingTransition(R.anim.slide_out_up, 0); 
			}else if(animation_name.equalsIgnoreCase("Combo")){
				overridePendingTransition(R.anim.top_to_bottom, 0); 
			}else if(animation_name.equalsIgnoreCase("No Animation")){
				overridePendingTransition(0, 0); 
			}
		}
		else if(GET_VAL.equalsIgnoreCase("Logout"))
		{	
			// The logout screen is started like any other target: no intent flags are set here and
			// no preferences are changed, so any logout work is left to Logout_Status_new.
			Intent logout_intent = new Intent(Location_intent.this, Logout_Status_new.class);
			startActivity(logout_intent);
			finish();
			// Trace: with animation_type "left to right" in lower case, the third test matches and
			// left_to_right is used, the same as "Default".
			if(animation_name.equalsIgnoreCase("Default")){
				overridePendingTransition(R.anim.left_to_right, 0); 
			}else if(animation_name.equalsIgnoreCase("3D Flip")){
				overridePendingTransition(R.anim.flip_3danimation, 0); 
			}else if(animation_name.equalsIgnoreCase("Left To Right")){
				overridePendingTransition(R.anim.left_to_right, 0); 
			}else if(animation_name.equalsIgnoreCase("Right To Left")){
				overridePendingTransition(R.anim.roatet_icon, 0); 
			}else if(animation_name.equalsIgnoreCase("Top To Bottom")){
				overridePendingTransition(R.anim.top_to_bottom, 0); 
			}else if(animation_name.equalsIgnoreCase("Bottom To Up")){
				overridePendingTransition(R.anim.slide_out_up, 0); 
			}else if(animation_name.equalsIgnoreCase("Combo")){
				overridePendingTransition(R.anim.top_to_bottom, 0); 
			}else if(animation_name.equalsIgnoreCase("No Animation")){
				overridePendingTransition(0, 0); 
			}
		}
		else {
			// Reached for any label that matched none of the tests, including exact-case labels
			// sent in the wrong case. The user sees the placeholder screen instead of this router
			// simply closing.
			underconstruction();
		}
	}

	/**
	 * Opens the placeholder screen, applies the stored transition, then finishes this router. The
	 * steps run in the order start, transition, finish, unlike the branches in onCreate, which
	 * call finish before choosing the transition. It reads animation_name directly, so it must
	 * only run after onCreate has set that field; with the field still null, the first
	 * equalsIgnoreCase call would throw.
	 */
	private void underconstruction() 
	{
		Intent under_construction_intent = new Intent(Location_intent.this, Under_construction.class);
		startActivity(under_construction_intent); 
		// Trace: with animation_type "3D Flip", the second test matches and the placeholder enters
		// with flip_3danimation. With an empty or unknown name, no override is made and the
		// default transition plays.
		if(animation_name.equalsIgnoreCase("Default")){
			overridePendingTransition(R.anim.left_to_right, 0); 
		}else if(animation_name.equalsIgnoreCase("3D Flip")){
			overridePendingTransition(R.anim.flip_3danimation, 0); 
		}else if(animation_name.equalsIgnoreCase("Left To Right")){
			overridePendingTransition(R.anim.left_to_right, 0); 
		}else if(animation_name.equalsIgnoreCase("Right To Left")){
			overridePendingTransition(R.anim.roatet_icon, 0); 
		}else if(animation_name.equalsIgnoreCase("Top To Bottom")){
			overridePendingTransition(R.anim.top_to_bottom, 0); 
		}else if(animation_name.equalsIgnoreCase("Bottom To Up")){
			overridePendingTransition(R.anim.slide_out_up, 0); 
		}else if(animation_name.equalsIgnoreCase("Combo")){
			overridePendingTransition(R.anim.top_to_bottom, 0); 
		}else if(animation_name.equalsIgnoreCase("No Animation")){
			overridePendingTransition(0, 0); 
		}
		// Finishing after the transition removes this router from the back stack, so pressing Back
		// on the placeholder returns to the screen that launched the router.
		finish();

	}

	/**
	 * Public and static, so one value is shared across the process and can be read without an
	 * instance. It is null until some instance reaches the assignment in onCreate; each later
	 * launch writes the same package name again.
	 */
	public static String pkd;

}
