/*
 * Lists the phone's SMS inbox as "Number / Message" rows and styles the screen from a shared
 * preferences file named after the package plus "_preferences_appstyle". onCreate builds a banner
 * ad (shown only when a network is active), reads the animation name, binds the views and fills
 * the list once from getSMS. onStart reports to the tracker and runs bg_update, which relies on
 * the views and pkd set in onCreate. The refresh button waits three seconds behind a dialog, then
 * restarts this activity to reload the list. The back key finishes it with an exit transition
 * chosen by the stored animation name.
 */
package com.selneren.rechargeapp;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class Sms_inbox_activity extends Activity {

	// Required variables
	int ss = 0;
	ListView lv;
	String strbody;
	String phoneNumber;
	Button btn;
	TextView msg,ttl;
	String getdatefromsms;
	private AdView mAdView;
	/**
	 * Containers recoloured by bg_update; middler_ll is only changed when the White theme is
	 * chosen.
	 */
	LinearLayout mainll,middler_ll,sms_inbox_ttl_obj;
	/**
	 * Row animation played on whichever list item is tapped.
	 */
	Animation cashani;
	/**
	 * Raw "animation_type" preference value, empty when unset; event_orginize matches it
	 * case-insensitively to pick the exit transition.
	 */
	String animation_name;
	String animation_value="";
	/**
	 * Static, so it is shared by all instances; set in onCreate and reused by bg_update to rebuild
	 * the preferences file name.
	 */
	public static String pkd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.inboxsms);
		
		// The ad view is created in code and appended to mainLayout at full width and content
		// height.
		mAdView = new AdView(this);
		mAdView.setAdUnitId(getResources().getString(R.string.ad_unit_id));
		mAdView.setAdSize(AdSize.BANNER);
		
	   RelativeLayout layout = (RelativeLayout) findViewById(R.id.mainLayout);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		layout.addView(mAdView, params);
		
		AdRequest adRequest = new AdRequest.Builder()
		.build();
		mAdView.loadAd(adRequest);
		
		ConnectivityManager cm_one_new = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo ni_one_new = cm_one_new.getActiveNetworkInfo();
		// getActiveNetworkInfo returns null with no active network; the ad request was already
		// issued above, so only the ad's visibility depends on this check.
		if (ni_one_new == null) {
		// There are no active networks.
			mAdView.setVisibility(View.GONE);
		} else {
			mAdView.setVisibility(View.VISIBLE);
		}
		pkd = getApplicationContext().getPackageName();
		SharedPreferences appPrefs_matcher = getSharedPreferences(pkd
				+ "_preferences_appstyle", MODE_PRIVATE);

		appPrefs_matcher.getString("animation_id", "");
		animation_name = appPrefs_matcher.getString("animation_type", "");
		animation_value = animation_name;
		// Every branch, including the fallback, loads top_to_bottom, so cashani is the same
		// whatever name is stored.
		if (animation_name.equalsIgnoreCase("Default")) {
			cashani = AnimationUtils.loadAnimation(this, R.anim.top_to_bottom);
		} else if (animation_name.equalsIgnoreCase("3D Flip")) {
			cashani = AnimationUtils.loadAnimation(this, R.anim.top_to_bottom);
		} else if (animation_name.equalsIgnoreCase("Left To Right")) {
			cashani = AnimationUtils.loadAnimation(this, R.anim.top_to_bottom);
		} else if (animation_name.equalsIgnoreCase("Right To Left")) {
			cashani = AnimationUtils.loadAnimation(this, R.anim.top_to_bottom);
		} else if (animation_name.equalsIgnoreCase("Top To Bottom")) {
			cashani = AnimationUtils.loadAnimation(this, R.anim.top_to_bottom);
		} else if (animation_name.equalsIgnoreCase("Bottom To Up")) {
			cashani = AnimationUtils.loadAnimation(this, R.anim.top_to_bottom);
		} else if (animation_name.equalsIgnoreCase("Combo")) {
			cashani = AnimationUtils.loadAnimation(this, R.anim.top_to_bottom);
		} else if (animation_name.equalsIgnoreCase("No Animation")) {
			cashani = AnimationUtils.loadAnimation(this, R.anim.top_to_bottom);
		} else {
			cashani = AnimationUtils.loadAnimation(this, R.anim.top_to_bottom);
		}
		// These views must be bound here because bg_update, run from onStart after onCreate,
		// writes to them.
		lv = (ListView) findViewById(R.id.listView1);
		btn = (Button) findViewById(R.id.button1);
		mainll=(LinearLayout) findViewById(R.id.main_sms_ll);
		sms_inbox_ttl_obj=(LinearLayout) findViewById(R.id.sms_inbox_ttl);
		middler_ll=(LinearLayout) findViewById(R.id.middler_ll);
		ttl=(TextView) findViewById(R.id.textView2);
		
		btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				task_run_now();
			}
		});
		// The list is filled only once per activity instance; refreshing works by recreating the
		// activity.
		List<String> msgList = getSMS();
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				R.layout.smstextviewlist, msgList);
		lv.setAdapter(adapter);
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				// Only the tapped row view animates; tapping a row triggers no other action.
				view.startAnimation(cashani);

			}
		});

	}
	/**
	 * Queries the inbox content provider with no projection, selection or sort order, so rows
	 * arrive in the provider's default order, each turned into a two-line string.
	 */
	public List<String> getSMS()
	{

		List<String> sms = new ArrayList<String>();
		Uri uriSMSURI = Uri.parse("content://sms/inbox");
		Cursor cur = getContentResolver().query(uriSMSURI, null, null, null,null);
		while (cur.moveToNext())
		{
			String address = cur.getString(cur.getColumnIndex("address"));
			// The body column must exist, or getColumnIndexOrThrow throws
			// IllegalArgumentException.
			String body = cur.getString(cur.getColumnIndexOrThrow("body"));
			// The regex \n strips line feeds so each message stays on the "Message:" line, e.g.
			// "Hi\nthere" becomes "Hithere"; a null body becomes empty text.
			String msgs = body == null ? "" : body.replaceAll("\\n", "");
			// String concatenation turns a null address into the text "null".
			sms.add("Number: " + address + "\n Message: " + msgs);
		}
		// The cursor is closed after the loop; an empty inbox yields an empty list and an empty
		// ListView.
		cur.close();
		return sms;
	}

	// Restarts this activity after a short delay so the inbox list is reloaded
	private void task_run_now()
	{

		final ProgressDialog csprogress=new ProgressDialog(Sms_inbox_activity.this);
		csprogress.setMessage("Please Wait Checking new sms from inbox");
		// Neither the back key nor an outside touch can cancel the dialog, so the user waits out
		// the full delay.
		csprogress.setCancelable(false);
		csprogress.setTitle("Refreshing...");
		csprogress.setCanceledOnTouchOutside(false);
		csprogress.show();
		// The Handler is created on the UI thread inside onClick, so the runnable runs on the main
		// thread after 3000 ms.
		new Handler().postDelayed(new Runnable(){
			@Override
			public void run()
			{

				Intent intent=new Intent(Sms_inbox_activity.this,Sms_inbox_activity.class);
				// The no-animation flag plus overridePendingTransition(0, 0) make the swap to the
				// new instance look like an in-place refresh.
				intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
				startActivityForResult(intent,0);
				overridePendingTransition(0, 0);
				// The dialog is dismissed before finish so it is not left attached to a window
				// that is going away.
				csprogress.dismiss();
				finish();

			} 
		},3000);
	}
	@Override
	protected void onStart() {
		// Paired with activityStop in onStop so each visible period is reported.
		EasyTracker.getInstance(this).activityStart(this);
		super.onStart();
		// Running on every start reapplies the colour preference when the user returns from
		// another screen.
		bg_update();

	}

	private void bg_update() {

		SharedPreferences appPrefs_matcher = getSharedPreferences(pkd
				+ "_preferences_appstyle", MODE_PRIVATE);
		appPrefs_matcher.getString("app_background_id",
				"");
		String seting_bg_name = appPrefs_matcher.getString(
				"app_background_color_name", "");
		
		// An unset (empty) colour name leaves the layout's own backgrounds in place.
		if(!seting_bg_name.equals(""))
		{
		// Matching is case-sensitive, so "white" falls through to the black fallback; Default,
		// Black and unknown names all give black with listviewstyle.
		if (seting_bg_name.equals("Default")) {
			mainll.setBackgroundColor(Color.BLACK);
			sms_inbox_ttl_obj.setBackgroundColor(Color.BLACK);
			lv.setBackgroundResource(R.drawable.listviewstyle);
		}
		else if (seting_bg_name.equals("Black")) {
			mainll.setBackgroundColor(Color.BLACK);
			sms_inbox_ttl_obj.setBackgroundColor(Color.BLACK);
			lv.setBackgroundResource(R.drawable.listviewstyle);
		} else if (seting_bg_name.equals("White")) {
			mainll.setBackgroundColor(Color.WHITE);
			sms_inbox_ttl_obj.setBackgroundColor(Color.WHITE);
			// Only White also darkens middler_ll and the title text; no branch resets the text
			// colour, so a black title stays black if a later pass picks another theme.
			middler_ll.setBackgroundColor(Color.BLACK);
			ttl.setTextColor(Color.BLACK);
			lv.setBackgroundResource(R.drawable.listviewstyle);
		}
		 else if (seting_bg_name.equals("Green")) {
			// Named colours use explicit hex values, e.g. "Green" paints both containers #0d5f0d
			// and switches the list to the black_ll background.
			mainll.setBackgroundColor(Color.parseColor("#0d5f0d"));
			sms_inbox_ttl_obj.setBackgroundColor(Color.parseColor("#0d5f0d"));
			lv.setBackgroundResource(R.drawable.black_ll);
		}
		 else if (seting_bg_name.equals("Red")) {
			mainll.setBackgroundColor(Color.RED);
			sms_inbox_ttl_obj.setBackgroundColor(Color.RED);
			lv.setBackgroundResource(R.drawable.black_ll);
		}
		 else if (seting_bg_name.equals("Brown")) {
			mainll.setBackgroundColor(Color.parseColor("#A52A2A"));
			sms_inbox_ttl_obj.setBackgroundColor(Color.parseColor("#A52A2A"));
			lv.setBackgroundResource(R.drawable.black_ll);
		}
		 else if (seting_bg_name.equals("Yellow")) {
			mainll.setBackgroundColor(Color.parseColor("#FFFF00"));
			sms_inbox_ttl_obj.setBackgroundColor(Color.parseColor("#FFFF00"));
			ttl.setTextColor(Color.BLACK);
			lv.setBackgroundResource(R.drawable.black_ll);
		}
		 else if (seting_bg_name.equals("Sienna")) {
			mainll.setBackgroundColor(Color.parseColor("#A0522D"));
			sms_inbox_ttl_obj.setBackgroundColor(Color.parseColor("#A0522D"));
			lv.setBackgroundResource(R.drawable.black_ll);
		}
		 else if (seting_bg_name.equals("Pink")) {
			mainll.setBackgroundColor(Color.parseColor("#FF0198"));
			sms_inbox_ttl_obj.setBackgroundColor(Color.parseColor("#FF0198"));
			lv.setBackgroundResource(R.drawable.black_ll);
		}
		 else if (seting_bg_name.equals("Purple")) {
			mainll.setBackgroundColor(Color.parseColor("#7E0B80"));
			sms_inbox_ttl_obj.setBackgroundColor(Color.parseColor("#7E0B80"));
			lv.setBackgroundResource(R.drawable.black_ll);
		}
		 else if (seting_bg_name.equals("Orange")) {
			mainll.setBackgroundColor(Color.parseColor("#ECAB05"));
			sms_inbox_ttl_obj.setBackgroundColor(Color.parseColor("#ECAB05"));
			lv.setBackgroundResource(R.drawable.black_ll);
		}
		 else if (seting_bg_name.equals("BurlyWood")) {
			mainll.setBackgroundColor(Color.parseColor("#DEB887"));
			sms_inbox_ttl_obj.setBackgroundColor(Color.parseColor("#DEB887"));
			lv.setBackgroundResource(R.drawable.black_ll);
		}
		 else if (seting_bg_name.equals("DarkGoldenRod")) {
			mainll.setBackgroundColor(Color.parseColor("#B8860B"));
			sms_inbox_ttl_obj.setBackgroundColor(Color.parseColor("#B8860B"));
			lv.setBackgroundResource(R.drawable.black_ll);
		}
		 else if (seting_bg_name.equals("DarkSlateGray")) {
			mainll.setBackgroundColor(Color.parseColor("#2F4F4F"));
			sms_inbox_ttl_obj.setBackgroundColor(Color.parseColor("#2F4F4F"));
			lv.setBackgroundResource(R.drawable.black_ll);
		}
		else {
			mainll.setBackgroundColor(Color.BLACK);
			sms_inbox_ttl_obj.setBackgroundColor(Color.BLACK);
			lv.setBackgroundResource(R.drawable.listviewstyle);
		}

	}
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back event is handled, and returning true consumes it; auto-repeats from
		// a held key go to the default handling.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0)
		{
			event_orginize();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	private void event_orginize()
	{ 
		
		// finish is called first, and the following overridePendingTransition sets the animation
		// for this closing, e.g. "Bottom To Up" enters with slide_out_up; an empty or unknown name
		// uses left_to_right.
		finish();
		if(animation_name.equalsIgnoreCase("Default")){
			 overridePendingTransition(R.anim.left_to_right, 0);
			}
			else if(animation_name.equalsIgnoreCase("3D Flip")){
			 overridePendingTransition(R.anim.flip_3danimation,0);
			}
			else if(animation_name.equalsIgnoreCase("Left To Right")){
			 overridePendingTransition(R.anim.left_to_right,0);
			}
			else if(animation_name.equalsIgnoreCase("Right To Left")){
			 overridePendingTransition(R.anim.roatet_icon, 0);
			}
			else if(animation_name.equalsIgnoreCase("Top To Bottom")){
			 overridePendingTransition(R.anim.top_to_bottom,0);
			}
			else if(animation_name.equalsIgnoreCase("Bottom To Up")){
			 overridePendingTransition(R.anim.slide_out_up, 0);
			}
			else if(animation_name.equalsIgnoreCase("Combo")){
			 // Combo is the one case that supplies an exit animation as well as an enter
			 // animation.
			 overridePendingTransition(R.anim.combo, R.anim.combo);
			}
			else if(animation_name.equalsIgnoreCase("No Animation")){
			 overridePendingTransition(0,0);
			}
			else
			{  overridePendingTransition(R.anim.left_to_right, 0);	
			 
			}
		
	}
	@Override
	public void onStop() {
		super.onStop();
		// Stop is reported after super.onStop, mirroring the start report made in onStart.
		EasyTracker.getInstance(this).activityStop(this);
	}
	@Override
	protected void onDestroy() {
		// The ad view is destroyed before the activity so its resources are released while the
		// activity still exists.
		mAdView.destroy();
		super.onDestroy();
	}
}
