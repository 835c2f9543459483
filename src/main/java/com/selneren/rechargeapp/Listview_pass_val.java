/*
 * Routes a menu selection to the screen it names. onCreate reads the string extra "value_pass"
 * from the launching intent and compares it with a fixed set of labels. On a match it starts the
 * mapped activity, finishes itself and picks an enter animation from the transition name the user
 * saved in the "_preferences_appstyle" preferences. A label with no match opens a non-cancelable
 * dialog instead, and its button finishes the activity with the same animation choice. The label
 * and animation name are kept in fields so that the dialog callback and onStart, which run after
 * onCreate returns, can still read them.
 */
package com.selneren.rechargeapp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

/**
 * Activity with no content view of its own: it only dispatches to other activities or shows a
 * dialog. Every matched path calls finish(), so it does not stay on the back stack, and Back from
 * the target screen skips it.
 */
public class Listview_pass_val extends Activity {
	/**
	 * Label received in "value_pass". Every branch compares it with case-sensitive equals, except
	 * "Animation Styles", which uses equalsIgnoreCase.
	 */
	String get_val;
	/**
	 * Static, so every instance shares one value. It is null until the first onCreate of this
	 * class sets it.
	 */
	public static String pkd;
	//set animation type
	String animation_name;
 String animation_value = "";
	/**
	 * Reads the saved animation name first, then the label, so the animation name is set on every
	 * path, including the under_con dialog and onStart. Each matched branch follows the same
	 * order: startActivity, finish, then overridePendingTransition. The transition override only
	 * takes effect when it is called right after startActivity or finish.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Reassigned on every onCreate. The preferences file name is built from it, so for package
		// com.selneren.rechargeapp the file read is
		// "com.selneren.rechargeapp_preferences_appstyle".
		pkd = getApplicationContext().getPackageName();
		// getSharedPreferences returns an empty store if the file was never written, so on a first
		// run every read below falls back to its default value.
		SharedPreferences appPrefs_matcher = getSharedPreferences(
				pkd + "_preferences_appstyle", Context.MODE_PRIVATE);

		appPrefs_matcher.getString("animation_id", "");
		// Defaults to "" when "animation_type" was never saved. An empty name matches none of the
		// animation chains, so no overridePendingTransition call is made and the platform's
		// default transition plays.
		animation_name=appPrefs_matcher.getString("animation_type", "");
		animation_value=animation_name;


		// Precondition: the caller must put a String extra "value_pass". If the intent carries no
		// extras, getExtras() returns null and this line throws a NullPointerException before
		// anything is shown. If the extra is absent from a non-empty bundle, get_val is null and
		// the equals call below throws.
		get_val=getIntent().getExtras().getString("value_pass");

		// The match is exact and case-sensitive. For example, "create new account" fails this test
		// and every later equals, and it also fails the one equalsIgnoreCase test ("Animation
		// Styles"), so it ends in under_con.
		if(get_val.equals("Create New Account"))
		{
			// Explicit intent naming the target class. It is started in this app's task on top of
			// this activity, which then finishes.
			Intent reg=new Intent(Listview_pass_val.this,Register.class);
			startActivity(reg);
			// finish() comes before the transition override. The override still applies because it
			// directly follows the startActivity/finish pair and describes that switch.
			finish();
			// The saved name is compared case-insensitively. For example, a stored "top to bottom"
			// matches "Top To Bottom" and runs R.anim.top_to_bottom as the enter animation. The
			// second argument 0 means the outgoing activity gets no exit animation. "Default" and
			// "Left To Right" both resolve to R.anim.left_to_right.
			if(animation_name.equalsIgnoreCase("Default"))
			{
				overridePendingTransition(R.anim.left_to_right, 0);
			}else if(animation_name.equalsIgnoreCase("3D Flip"))
			{
				overridePendingTransition(R.anim.flip_3danimation, 0);
			}else if(animation_name.equalsIgnoreCase("Left To Right"))
			{
				overridePendingTransition(R.anim.left_to_right, 0);
			}else if(animation_name.equalsIgnoreCase("Right To Left"))
			{
				// "Right To Left" uses R.anim.roatet_icon as its enter animation, not a slide
				// resource.
				overridePendingTransition(R.anim.roatet_icon, 0);
			}else if(animation_name.equalsIgnoreCase("Top To Bottom"))
			{
				overridePendingTransition(R.anim.top_to_bottom, 0);
			}else if(animation_name.equalsIgnoreCase("Bottom To Up"))
			{
				overridePendingTransition(R.anim.slide_out_up, 0);
			}else if(animation_name.equalsIgnoreCase("Combo"))
			{
				overridePendingTransition(R.anim.combo, 0);
			}
			else if(animation_name.equalsIgnoreCase("No Animation"))
			{
				// Passing 0 for both the enter and exit resources switches the transition off
				// entirely, which differs from an unmatched name: that case leaves the system
				// default in place.
				overridePendingTransition(0, 0);
			}
		}
		else if(get_val.equals("Update App Version"))
		{
		  // Same start, finish, animate sequence as above, with First_Update_app_version as the
		  // target. Every branch below repeats the animation chain unchanged, so a new animation
		  // name has to be added to each copy, to under_con and to onStart.
		  Intent update_verrs=new Intent(Listview_pass_val.this,First_Update_app_version.class);
		  startActivity(update_verrs);
			finish();
			if(animation_name.equalsIgnoreCase("Default"))
			{
				overridePendingTransition(R.anim.left_to_right, 0);
			}else if(animation_name.equalsIgnoreCase("3D Flip"))
			{
				overridePendingTransition(R.anim.flip_3danimation, 0);
			}else if(animation_name.equalsIgnoreCase("Left To Right"))
			{
				overridePendingTransition(R.anim.left_to_right, 0);
			}else if(animation_name.equalsIgnoreCase("Right To Left"))
			{
				overridePendingTransition(R.anim.roatet_icon, 0);
			}else if(animation_name.equalsIgnoreCase("Top To Bottom"))
			{
				overridePendingTransition(R.anim.top_to_bottom, 0);
			}else if(animation_name.equalsIgnoreCase("Bottom To Up"))
			{
				overridePendingTransition(R.anim.slide_out_up, 0);
			}else if(animation_name.equalsIgnoreCase("Combo"))
			{
				overridePendingTransition(R.anim.combo, 0);
			}
			else if(animation_name.equalsIgnoreCase("No Animation"))
			{
				overridePendingTransition(0, 0);
			}

		}
		else if(get_val.equals("Welcome Screen"))
		{
			// The label "Welcome Screen" opens Update_setting_all. The mapping is defined only by
			// this comparison, so renaming a menu label means editing the string here.
			Intent sp_up=new Intent(Listview_pass_val.this,Update_setting_all.class);
			startActivity(sp_up);
			finish();
			if(animation_name.equalsIgnoreCase("Default"))
			{
				overridePendingTransition(R.anim.left_to_right, 0);
			}else if(animation_name.equalsIgnoreCase("3D Flip"))
			{
				overridePendingTransition(R.anim.flip_3danimation, 0);
			}else if(animation_name.equalsIgnoreCase("Left To Right"))
			{
				overridePendingTransition(R.anim.left_to_right, 0);
			}else if(animation_name.equalsIgnoreCase("Right To Left"))
			{
				overridePendingTransition(R.anim.roatet_icon, 0);
			}else if(animation_name.equalsIgnoreCase("Top To Bottom"))
			{
				overridePendingTransition(R.anim.top_to_bottom, 0);
			}else if(animation_name.equalsIgnoreCase("Bottom To Up"))
			{
				overridePendingTransition(R.anim.slide_out_up, 0);
			}else if(animation_name.equalsIgnoreCase("Combo"))
			{
				overridePendingTransition(R.anim.combo, 0);
			}else if(animation_name.equalsIgnoreCase("No Animation"))
			{
				overridePendingTransition(0, 0);
			}


		}else if(get_val.equals("Pin Setting"))
		{
			// The "Pin Setting" label leads to Pin_setting_main, while "Change Pin" below is a
			// separate label leading to Change_pin_code.
			Intent pin_sett=new Intent(Listview_pass_val.this,Pin_setting_main.class);
			startActivity(pin_sett);
			finish();
			if(animation_name.equalsIgnoreCase("Default"))
			{
				overridePendingTransition(R.anim.left_to_right, 0);
			}else if(animation_name.equalsIgnoreCase("3D Flip"))
			{
				overridePendingTransition(R.anim.flip_3danimation, 0);
			}else if(animation_name.equalsIgnoreCase("Left To Right"))
			{
				overridePendingTransition(R.anim.left_to_right, 0);
			}else if(animation_name.equalsIgnoreCase("Right To Left"))
			{
				overridePendingTransition(R.anim.roatet_icon, 0);
			}else if(animation_name.equalsIgnoreCase("Top To Bottom"))
			{
				overridePendingTransition(R.anim.top_to_bottom, 0);
			}else if(animation_name.equalsIgnoreCase("Bottom To Up"))
			{
				overridePendingTransition(R.anim.slide_out_up, 0);
			}else if(animation_name.equalsIgnoreCase("Combo"))
			{
				overridePendingTransition(R.anim.combo, 0);
			}
			else if(animation_name.equalsIgnoreCase("No Animation"))
			{
				overridePendingTransition(0, 0);
			}

		}else if(get_val.equals("Change Pin"))
		{
			// Opens Change_pin_code with the same transition rules. The exit animation is still 0,
			// so the menu underneath does not animate out.
			Intent change_pin=new Intent(Listview_pass_val.this,Change_pin_code.class);
			startActivity(change_pin);
			finish();
			if(animation_name.equalsIgnoreCase("Default"))
			{
				overridePendingTransition(R.anim.left_to_right, 0);
			}else if(animation_name.equalsIgnoreCase("3D Flip"))
			{
				overridePendingTransition(R.anim.flip_3danimation, 0);
			}else if(animation_name.equalsIgnoreCase("Left To Right"))
			{
				overridePendingTransition(R.anim.left_to_right, 0);
			}else if(animation_name.equalsIgnoreCase("Right To Left"))
			{
				overridePendingTransition(R.anim.roatet_icon, 0);
			}else if(animation_name.equalsIgnoreCase("Top To Bottom"))
			{
				overridePendingTransition(R.anim.top_to_bottom, 0);
			}else if(animation_name.equalsIgnoreCase("Bottom To Up"))
			{
				overridePendingTransition(R.anim.slide_out_up, 0);
			}else if(animation_name.equalsIgnoreCase("Combo"))
			{
				overridePendingTransition(R.anim.combo, 0);
			}
			else if(animation_name.equalsIgnoreCase("No Animation"))
			{
				overridePendingTransition(0, 0);
			}

		}else if(get_val.equals("GPRS/SMS Setting"))
		{
			// The label includes a slash ("GPRS/SMS Setting"). Because equals is exact, the sender
			// must pass the slash and spacing identically.
			Intent gprs_sms_st=new Intent(Listview_pass_val.this,GPRS_SMS_Settings.class);
			startActivity(gprs_sms_st);
			finish();
			if(animation_name.equalsIgnoreCase("Default"))
			{
				overridePendingTransition(R.anim.left_to_right, 0);
			}else if(animation_name.equalsIgnoreCase("3D Flip"))
			{
				overridePendingTransition(R.anim.flip_3danimation, 0);
			}else if(animation_name.equalsIgnoreCase("Left To Right"))
			{
				overridePendingTransition(R.anim.left_to_right, 0);
			}else if(animation_name.equalsIgnoreCase("Right To Left"))
			{
				overridePendingTransition(R.anim.roatet_icon, 0);
			}else if(animation_name.equalsIgnoreCase("Top To Bottom"))
			{
				overridePendingTransition(R.anim.top_to_bottom, 0);
			}else if(animation_name.equalsIgnoreCase("Bottom To Up"))
			{
				overridePendingTransition(R.anim.slide_out_up, 0);
			}else if(animation_name.equalsIgnoreCase("Combo"))
			{
				overridePendingTransition(R.anim.combo, 0);
			}
			else if(animation_name.equalsIgnoreCase("No Animation"))
			{
				overridePendingTransition(0, 0);
			}

		}
		else if(get_val.equals("Change Password"))
		{
			// Opens Password_change. As in the other branches, this activity has finished by the
			// time the target shows, so pressing Back there returns to whatever was below this
			// activity.
			Intent chng_pass=new Intent(Listview_pass_val.this,Password_change.class);
			startActivity(chng_pass);
			finish();
			if(animation_name.equalsIgnoreCase("Default"))
			{
				overridePendingTransition(R.anim.left_to_right, 0);
			}else if(animation_name.equalsIgnoreCase("3D Flip"))
			{
				overridePendingTransition(R.anim.flip_3danimation, 0);
			}else if(animation_name.equalsIgnoreCase("Left To Right"))
			{
				overridePendingTransition(R.anim.left_to_right, 0);
			}else if(animation_name.equalsIgnoreCase("Right To Left"))
			{
				overridePendingTransition(R.anim.roatet_icon, 0);
			}else if(animation_name.equalsIgnoreCase("Top To Bottom"))
			{
				overridePendingTransition(R.anim.top_to_bottom, 0);
			}else if(animation_name.equalsIgnoreCase("Bottom To Up"))
			{
				overridePendingTransition(R.anim.slide_out_up, 0);
			}else if(animation_name.equalsIgnoreCase("Combo"))
			{
				overridePendingTransition(R.anim.combo, 0);
			}
			else if(animation_name.equalsIgnoreCase("No Animation"))
			{
				overridePendingTransition(0, 0);
			}

		}else if(get_val.equals("Change App View"))
		{
			// "Change App View" goes to Application_view_change. A separate label, "Change Theme",
			// goes to App_theme_style_arrangers further down.
			Intent change_view=new Intent(Listview_pass_val.this,Application_view_change.class);
			startActivity(change_view);
			finish();
			if(animation_name.equalsIgnoreCase("Default"))
			{
				overridePendingTransition(R.anim.left_to_right, 0);
			}else if(animation_name.equalsIgnoreCase("3D Flip"))
			{
				overridePendingTransition(R.anim.flip_3danimation, 0);
			}else if(animation_name.equalsIgnoreCase("Left To Right"))
			{
				overridePendingTransition(R.anim.left_to_right, 0);
			}else if(animation_name.equalsIgnoreCase("Right To Left"))
			{
				overridePendingTransition(R.anim.roatet_icon, 0);
			}else if(animation_name.equalsIgnoreCase("Top To Bottom"))
			{
				overridePendingTransition(R.anim.top_to_bottom, 0);
			}else if(animation_name.equalsIgnoreCase("Bottom To Up"))
			{
				overridePendingTransition(R.anim.slide_out_up, 0);
			}else if(animation_name.equalsIgnoreCase("Combo"))
			{
				overridePendingTransition(R.anim.combo, 0);
			}
			else if(animation_name.equalsIgnoreCase("No Animation"))
			{
				overridePendingTransition(0, 0);
			}

		}else if(get_val.equals("Change Share Link"))
		{
			// Opens Change_share_link with the common start, finish and transition sequence.
			Intent change_link=new Intent(Listview_pass_val.this,Change_share_link.class);
			startActivity(change_link);
			finish();
			if(animation_name.equalsIgnoreCase("Default"))
			{
				overridePendingTransition(R.anim.left_to_right, 0);
			}else if(animation_name.equalsIgnoreCase("3D Flip"))
			{
				overridePendingTransition(R.anim.flip_3danimation, 0);
			}else if(animation_name.equalsIgnoreCase("Left To Right"))
			{
				overridePendingTransition(R.anim.left_to_right, 0);
			}else if(animation_name.equalsIgnoreCase("Right To Left"))
			{
				overridePendingTransition(R.anim.roatet_icon, 0);
			}else if(animation_name.equalsIgnoreCase("Top To Bottom"))
			{
				overridePendingTransition(R.anim.top_to_bottom, 0);
			}else if(animation_name.equalsIgnoreCase("Bottom To Up"))
			{
				overridePendingTransition(R.anim.slide_out_up, 0);
			}else if(animation_name.equalsIgnoreCase("Combo"))
			{
				overridePendingTransition(R.anim.combo, 0);
			}
			else if(animation_name.equalsIgnoreCase("No Animation"))
			{
				overridePendingTransition(0, 0);
			}

		}else if(get_val.equals("Recharge Sms Inbox"))
		{
			// "Recharge Sms Inbox" is matched with exact capitalisation ("Sms", not "SMS") before
			// Sms_inbox_activity is started.
			Intent sms_inbox_intent=new Intent(Listview_pass_val.this,Sms_inbox_activity.class);
			startActivity(sms_inbox_intent);
			finish();
			if(animation_name.equalsIgnoreCase("Default"))
			{
				overridePendingTransition(R.anim.left_to_right, 0);
			}else if(animation_name.equalsIgnoreCase("3D Flip"))
			{
				overridePendingTransition(R.anim.flip_3danimation, 0);
			}else if(animation_name.equalsIgnoreCase("Left To Right"))
			{
				overridePendingTransition(R.anim.left_to_right, 0);
			}else if(animation_name.equalsIgnoreCase("Right To Left"))
			{
				overridePendingTransition(R.anim.roatet_icon, 0);
			}else if(animation_name.equalsIgnoreCase("Top To Bottom"))
			{
				overridePendingTransition(R.anim.top_to_bottom, 0);
			}else if(animation_name.equalsIgnoreCase("Bottom To Up"))
			{
				overridePendingTransition(R.anim.slide_out_up, 0);
			}else if(animation_name.equalsIgnoreCase("Combo"))
			{
				overridePendingTransition(R.anim.combo, 0);
			}
			else if(animation_name.equalsIgnoreCase("No Animation"))
			{
				overridePendingTransition(0, 0);
			}

		}else if(get_val.equals("Register New Number"))
		{
			// Opens New_number_regester for the "Register New Number" label.
			Intent new_number_intent=new Intent(Listview_pass_val.this,New_number_regester.class);
			startActivity(new_number_intent);
			finish();
			if(animation_name.equalsIgnoreCase("Default"))
			{
				overridePendingTransition(R.anim.left_to_right, 0);
			}else if(animation_name.equalsIgnoreCase("3D Flip"))
			{
				overridePendingTransition(R.anim.flip_3danimation, 0);
			}else if(animation_name.equalsIgnoreCase("Left To Right"))
			{
				overridePendingTransition(R.anim.left_to_right, 0);
			}else if(animation_name.equalsIgnoreCase("Right To Left"))
			{
				overridePendingTransition(R.anim.roatet_icon, 0);
			}else if(animation_name.equalsIgnoreCase("Top To Bottom"))
			{
				overridePendingTransition(R.anim.top_to_bottom, 0);
			}else if(animation_name.equalsIgnoreCase("Bottom To Up"))
			{
				overridePendingTransition(R.anim.slide_out_up, 0);
			}else if(animation_name.equalsIgnoreCase("Combo"))
			{
				overridePendingTransition(R.anim.combo, 0);
			}
			else if(animation_name.equalsIgnoreCase("No Animation"))
			{
				overridePendingTransition(0, 0);
			}

		}
		else if(get_val.equals("User Activaction"))
		{
			// The label must be spelled exactly "User Activaction" to reach Activate_new_user. Any
			// other spelling falls through to the dialog.
			Intent activate_intent=new Intent(Listview_pass_val.this,Activate_new_user.class);
			startActivity(activate_intent);
			finish();
			if(animation_name.equalsIgnoreCase("Default"))
			{
				overridePendingTransition(R.anim.left_to_right, 0);
			}else if(animation_name.equalsIgnoreCase("3D Flip"))
			{
				overridePendingTransition(R.anim.flip_3danimation, 0);
			}else if(animation_name.equalsIgnoreCase("Left To Right"))
			{
				overridePendingTransition(R.anim.left_to_right, 0);
			}else if(animation_name.equalsIgnoreCase("Right To Left"))
			{
				overridePendingTransition(R.anim.roatet_icon, 0);
			}else if(animation_name.equalsIgnoreCase("Top To Bottom"))
			{
				overridePendingTransition(R.anim.top_to_bottom, 0);
			}else if(animation_name.equalsIgnoreCase("Bottom To Up"))
			{
				overridePendingTransition(R.anim.slide_out_up, 0);
			}else if(animation_name.equalsIgnoreCase("Combo"))
			{
				overridePendingTransition(R.anim.combo, 0);
			}
			else if(animation_name.equalsIgnoreCase("No Animation"))
			{
				overridePendingTransition(0, 0);
			}

		}

		else if(get_val.equals("User Deactivaction"))
		{
			// "User Deactivaction" opens DeActivate_new_user and follows the same spelling rule as
			// the activation label above.
			Intent deactivate_intent=new Intent(Listview_pass_val.this,DeActivate_new_user.class);
			startActivity(deactivate_intent);
			finish();
			if(animation_name.equalsIgnoreCase("Default"))
			{
				overridePendingTransition(R.anim.left_to_right, 0);
			}else if(animation_name.equalsIgnoreCase("3D Flip"))
			{
				overridePendingTransition(R.anim.flip_3danimation, 0);
			}else if(animation_name.equalsIgnoreCase("Left To Right"))
			{
				overridePendingTransition(R.anim.left_to_right, 0);
			}else if(animation_name.equalsIgnoreCase("Right To Left"))
			{
				overridePendingTransition(R.anim.roatet_icon, 0);
			}else if(animation_name.equalsIgnoreCase("Top To Bottom"))
			{
				overridePendingTransition(R.anim.top_to_bottom, 0);
			}else if(animation_name.equalsIgnoreCase("Bottom To Up"))
			{
				overridePendingTransition(R.anim.slide_out_up, 0);
			}else if(animation_name.equalsIgnoreCase("Combo"))
			{
				overridePendingTransition(R.anim.combo, 0);
			}
			else if(animation_name.equalsIgnoreCase("No Animation"))
			{
				overridePendingTransition(0, 0);
			}

		}
		else if(get_val.equals("Recharge Plans"))
		{
			// Opens Recharge_plans. The removal screen has its own label, "Remove Recharge Plans",
			// handled further down.
			Intent recharge_pan=new Intent(Listview_pass_val.this,Recharge_plans.class);
			startActivity(recharge_pan);
			finish();
			if(animation_name.equalsIgnoreCase("Default"))
			{
				overridePendingTransition(R.anim.left_to_right, 0);
			}else if(animation_name.equalsIgnoreCase("3D Flip"))
			{
				overridePendingTransition(R.anim.flip_3danimation, 0);
			}else if(animation_name.equalsIgnoreCase("Left To Right"))
			{
				overridePendingTransition(R.anim.left_to_right, 0);
			}else if(animation_name.equalsIgnoreCase("Right To Left"))
			{
				overridePendingTransition(R.anim.roatet_icon, 0);
			}else if(animation_name.equalsIgnoreCase("Top To Bottom"))
			{
				overridePendingTransition(R.anim.top_to_bottom, 0);
			}else if(animation_name.equalsIgnoreCase("Bottom To Up"))
			{
				overridePendingTransition(R.anim.slide_out_up, 0);
			}else if(animation_name.equalsIgnoreCase("Combo"))
			{
				overridePendingTransition(R.anim.combo, 0);
			}
			else if(animation_name.equalsIgnoreCase("No Animation"))
			{
				overridePendingTransition(0, 0);
			}

		}
		else if(get_val.equals("Profile Picture"))
		{
			// Opens Profile_picture. Only the brace layout of the animation chain differs here;
			// the name-to-resource mapping is identical to the other branches.
			Intent profile_pic_intents =new Intent(Listview_pass_val.this,Profile_picture.class);
			startActivity(profile_pic_intents);
			finish();
			if (animation_name.equalsIgnoreCase("Default")) {
				overridePendingTransition(R.anim.left_to_right, 0);
			} else if (animation_name.equalsIgnoreCase("3D Flip")) {
				overridePendingTransition(R.anim.flip_3danimation, 0);
			} else if (animation_name.equalsIgnoreCase("Left To Right")) {
				overridePendingTransition(R.anim.left_to_right, 0);
			} else if (animation_name.equalsIgnoreCase("Right To Left")) {
				overridePendingTransition(R.anim.roatet_icon, 0);
			} else if (animation_name.equalsIgnoreCase("Top To Bottom")) {
				overridePendingTransition(R.anim.top_to_bottom, 0);
			} else if (animation_name.equalsIgnoreCase("Bottom To Up")) {
				overridePendingTransition(R.anim.slide_out_up, 0);
			} else if (animation_name.equalsIgnoreCase("Combo")) {
				overridePendingTransition(R.anim.combo, 0);
			} else if (animation_name.equalsIgnoreCase("No Animation")) {
				overridePendingTransition(0, 0);
			}
		}
		else if(get_val.equals("Change Theme"))
		{
			// "Change Theme" starts App_theme_style_arrangers. The saved animation name read in
			// onCreate is used even if the theme screen later changes the stored preferences.
			Intent change_theme_intent=new Intent(Listview_pass_val.this,App_theme_style_arrangers.class);
			startActivity(change_theme_intent);
			finish();
			if(animation_name.equalsIgnoreCase("Default"))
			{
				overridePendingTransition(R.anim.left_to_right, 0);
			}else if(animation_name.equalsIgnoreCase("3D Flip"))
			{
				overridePendingTransition(R.anim.flip_3danimation, 0);
			}else if(animation_name.equalsIgnoreCase("Left To Right"))
			{
				overridePendingTransition(R.anim.left_to_right, 0);
			}else if(animation_name.equalsIgnoreCase("Right To Left"))
			{
				overridePendingTransition(R.anim.roatet_icon, 0);
			}else if(animation_name.equalsIgnoreCase("Top To Bottom"))
			{
				overridePendingTransition(R.anim.top_to_bottom, 0);
			}else if(animation_name.equalsIgnoreCase("Bottom To Up"))
			{
				overridePendingTransition(R.anim.slide_out_up, 0);
			}else if(animation_name.equalsIgnoreCase("Combo"))
			{
				overridePendingTransition(R.anim.combo, 0);
			}
			else if(animation_name.equalsIgnoreCase("No Animation"))
			{
				overridePendingTransition(0, 0);
			}

		}
		else if(get_val.equals("Remove Recharge Plans"))
		{
			// "Remove Recharge Plans" opens Remove_recharge_pans, and the target class name is
			// spelled as shown.
			Intent change_theme_intent_remove_app=new Intent(Listview_pass_val.this,Remove_recharge_pans.class);
			startActivity(change_theme_intent_remove_app);
			finish();
			if(animation_name.equalsIgnoreCase("Default"))
			{
				overridePendingTransition(R.anim.left_to_right, 0);
			}else if(animation_name.equalsIgnoreCase("3D Flip"))
			{
				overridePendingTransition(R.anim.flip_3danimation, 0);
			}else if(animation_name.equalsIgnoreCase("Left To Right"))
			{
				overridePendingTransition(R.anim.left_to_right, 0);
			}else if(animation_name.equalsIgnoreCase("Right To Left"))
			{
				overridePendingTransition(R.anim.roatet_icon, 0);
			}else if(animation_name.equalsIgnoreCase("Top To Bottom"))
			{
				overridePendingTransition(R.anim.top_to_bottom, 0);
			}else if(animation_name.equalsIgnoreCase("Bottom To Up"))
			{
				overridePendingTransition(R.anim.slide_out_up, 0);
			}else if(animation_name.equalsIgnoreCase("Combo"))
			{
				overridePendingTransition(R.anim.combo, 0);
			}
			else if(animation_name.equalsIgnoreCase("No Animation"))
			{
				overridePendingTransition(0, 0);
			}

		}
		else if(get_val.equals("Terms and Conditions"))
		{
			// "Terms and Conditions" opens Conditions. Its lowercase "and" must match exactly.
			Intent terms_intent=new Intent(Listview_pass_val.this,Conditions.class);
			startActivity(terms_intent);
			finish();
			if(animation_name.equalsIgnoreCase("Default"))
			{
				overridePendingTransition(R.anim.left_to_right, 0);
			}else if(animation_name.equalsIgnoreCase("3D Flip"))
			{
				overridePendingTransition(R.anim.flip_3danimation, 0);
			}else if(animation_name.equalsIgnoreCase("Left To Right"))
			{
				overridePendingTransition(R.anim.left_to_right, 0);
			}else if(animation_name.equalsIgnoreCase("Right To Left"))
			{
				overridePendingTransition(R.anim.roatet_icon, 0);
			}else if(animation_name.equalsIgnoreCase("Top To Bottom"))
			{
				overridePendingTransition(R.anim.top_to_bottom, 0);
			}else if(animation_name.equalsIgnoreCase("Bottom To Up"))
			{
				overridePendingTransition(R.anim.slide_out_up, 0);
			}else if(animation_name.equalsIgnoreCase("Combo"))
			{
				overridePendingTransition(R.anim.combo, 0);
			}
			else if(animation_name.equalsIgnoreCase("No Animation"))
			{
				overridePendingTransition(0, 0);
			}

		}
		else if(get_val.equalsIgnoreCase("Animation Styles"))
		{
			// This branch alone matches case-insensitively, so "animation styles" or "ANIMATION
			// STYLES" also opens Animation_settings. Every other label requires exact case.
			Intent animation_intent=new Intent(Listview_pass_val.this,Animation_settings.class);
			startActivity(animation_intent);
			finish();
			if(animation_name.equalsIgnoreCase("Default"))
			{
				overridePendingTransition(R.anim.left_to_right, 0);
			}else if(animation_name.equalsIgnoreCase("3D Flip"))
			{
				overridePendingTransition(R.anim.flip_3danimation, 0);
			}else if(animation_name.equalsIgnoreCase("Left To Right"))
			{
				overridePendingTransition(R.anim.left_to_right, 0);
			}else if(animation_name.equalsIgnoreCase("Right To Left"))
			{
				overridePendingTransition(R.anim.roatet_icon, 0);
			}else if(animation_name.equalsIgnoreCase("Top To Bottom"))
			{
				overridePendingTransition(R.anim.top_to_bottom, 0);
			}else if(animation_name.equalsIgnoreCase("Bottom To Up"))
			{
				overridePendingTransition(R.anim.slide_out_up, 0);
			}else if(animation_name.equalsIgnoreCase("Combo"))
			{
				overridePendingTransition(R.anim.combo, 0);
			}
			else if(animation_name.equalsIgnoreCase("No Animation"))
			{
				overridePendingTransition(0, 0);
			}

		}
		else
		{
			// Reached for any label not handled above, including the empty string. The activity is
			// not finished here; it stays alive under the dialog until the user presses the
			// button.
			under_con();
		}
	}
	// alter message for Under Construction
	private void under_con() {

		// The dialog is bound to this activity's context, so it is shown over this activity, which
		// has no layout of its own.
		AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
		builder1.setTitle("Sorry For Error");
		builder1.setMessage("Under Construction Please try After Some Time");
		// With cancelable set to false, Back and outside touches do not dismiss the dialog. The
		// positive button is the only way out, so every path through under_con ends in finish().
		builder1.setCancelable(false);

		// The single button (labelled "Yes") both dismisses the dialog and closes the activity,
		// returning to the screen that launched it.
		builder1.setPositiveButton("Yes",new DialogInterface.OnClickListener()
		{
			public void onClick(DialogInterface dialog, int id)
			{
				// The dialog is cancelled before finish(), so it is dismissed along with this
				// activity rather than left attached to a finishing one.
				dialog.cancel();
				finish();

				// This runs after finish(), so the chosen enter animation applies to the screen
				// this activity returns to, not to a newly started one.
				if(animation_name.equalsIgnoreCase("Default"))
				{
					overridePendingTransition(R.anim.left_to_right, 0);
				}else if(animation_name.equalsIgnoreCase("3D Flip"))
				{
					overridePendingTransition(R.anim.flip_3danimation, 0);
				}
				else if(animation_name.equalsIgnoreCase("Left To Right"))
				{
					overridePendingTransition(R.anim.left_to_right, 0);
				}else if(animation_name.equalsIgnoreCase("Right To Left"))
				{
					overridePendingTransition(R.anim.roatet_icon, 0);
				}else if(animation_name.equalsIgnoreCase("Top To Bottom"))
				{
					overridePendingTransition(R.anim.top_to_bottom, 0);
				}else if(animation_name.equalsIgnoreCase("Bottom To Up"))
				{
					overridePendingTransition(R.anim.slide_out_up, 0);
				}
				else if(animation_name.equalsIgnoreCase("Combo"))
				{
					// Unlike the routing branches, "Combo" here passes R.anim.combo as both the
					// enter and the exit animation, so the closing activity animates out with the
					// same resource.
					overridePendingTransition(R.anim.combo, R.anim.combo);
				}else if(animation_name.equalsIgnoreCase("No Animation"))
				{
					overridePendingTransition(0, 0);
				}
			}
		});

		// show() returns immediately. onCreate then completes, and onStart runs while the dialog
		// is on screen.
		AlertDialog alert11 = builder1.create();
		alert11.show();
	}
	/**
	 * Re-applies the saved transition when the activity becomes visible. When onCreate has already
	 * called finish(), the platform skips onStart and goes to onDestroy, so this body matters on
	 * the under_con path, where the activity stays open.
	 */
	@Override
	protected void onStart() {
		super.onStart();

		// animation_name is always set by onCreate before onStart, so it is never null here. An
		// empty saved value still matches no branch and leaves the default transition.
		if(animation_name.equalsIgnoreCase("Default"))
		{
			overridePendingTransition(R.anim.left_to_right, 0);
		}else if(animation_name.equalsIgnoreCase("3D Flip"))
		{
			overridePendingTransition(R.anim.flip_3danimation, 0);
		}
		else if(animation_name.equalsIgnoreCase("Left To Right"))
		{
			overridePendingTransition(R.anim.left_to_right, 0);
		}else if(animation_name.equalsIgnoreCase("Right To Left"))
		{
			overridePendingTransition(R.anim.roatet_icon, 0);
		}else if(animation_name.equalsIgnoreCase("Top To Bottom"))
		{
			overridePendingTransition(R.anim.top_to_bottom, 0);
		}else if(animation_name.equalsIgnoreCase("Bottom To Up"))
		{
			overridePendingTransition(R.anim.slide_out_up, 0);
		}
		else if(animation_name.equalsIgnoreCase("Combo"))
		{
			// As in the dialog callback, "Combo" uses R.anim.combo for both the enter and exit
			// sides, while every other name passes 0 as the exit animation.
			overridePendingTransition(R.anim.combo, R.anim.combo);
		}else if(animation_name.equalsIgnoreCase("No Animation"))
		{
			overridePendingTransition(0, 0);
		}
	}
}
