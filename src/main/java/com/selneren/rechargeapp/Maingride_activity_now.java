package com.selneren.rechargeapp;

import java.util.ArrayList;
import java.util.HashMap;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Home screen. Every item opens Location_intent with its text as "KEY", so each text must match a
 * Location_intent branch exactly. It shows a grid, or a list when "app_view_style" is "LISTVIEW".
 */
public class Maingride_activity_now extends FragmentActivity {
	public static String pkd;
	String animation_name, seting_bg_name;
	LinearLayout fgll_top;
	TextView txt_top_ttl;
	ImageView img_top;
	private AdView mAdView;

	String[] values = new String[] { "Mobile Recharge", "DTH Recharge", "Data Card Recharge", "Recharge 2",
			"Post Paid Bills", "Electricity Bills", "Gas Payments", "Insurance Premium", "Speak and Recharge",
			"Check A/C Balance", "Check TXN Status", "Send Dispute", "Balance Transfer", "Payments Request",
			"Transactions History", "Payment History", "Search User", "Rechrarge Plans", "Sms Inbox", "Send Sms",
			"Read Emails", "My Location", "App Setting", "Control Panel", "See Ads", "New Updates", "Share me",
			"Travel Arrangers", "Install Travel app", "Support", "Feedback", "Logout" };
	int[] icons = new int[] { R.drawable.mobilenew, R.drawable.dthrecharge, R.drawable.datacard, R.drawable.rechargeto,
			R.drawable.postpaidbilling, R.drawable.ewlec, R.drawable.gass, R.drawable.insurance,
			R.drawable.speakrechargeicon, R.drawable.rupeepngiconnew, R.drawable.statuss, R.drawable.complantes,
			R.drawable.bankers, R.drawable.paymentupdates, R.drawable.historys, R.drawable.reports,
			R.drawable.searchusericonpngiconnew, R.drawable.rechargeplansiconnew, R.drawable.smsmail,
			R.drawable.gpsmsiconpnnew, R.drawable.regimgiconew, R.drawable.mylocation_icon,
			R.drawable.settingiconpm, R.drawable.cpanel, R.drawable.ads, R.drawable.updatesnewpngiconnew,
			R.drawable.shareicon, R.drawable.u8imgiconnew, R.drawable.trimg, R.drawable.support_icon_new,
			R.drawable.feedback_suggestions, R.drawable.llk };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.maingrid);
		mAdView = new AdView(this);
		mAdView.setAdUnitId(getResources().getString(R.string.ad_unit_id));
		mAdView.setAdSize(AdSize.BANNER);
		RelativeLayout layout = (RelativeLayout) findViewById(R.id.mainLayout);
		layout.addView(mAdView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT));
		mAdView.loadAd(new AdRequest.Builder().build());
		ConnectivityManager cm_one_new = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo ni_one_new = cm_one_new.getActiveNetworkInfo();
		if (ni_one_new == null) {
			mAdView.setVisibility(View.GONE);
		} else {
			mAdView.setVisibility(View.VISIBLE);
		}
		pkd = getApplicationContext().getPackageName();
		animation_name = getSharedPreferences(pkd + "_preferences_appstyle", MODE_PRIVATE).getString("animation_type", "");
		fgll_top = (LinearLayout) findViewById(R.id.ll_layout);
		txt_top_ttl = (TextView) findViewById(R.id.textView1);
		img_top = (ImageView) findViewById(R.id.imageView1);
		txt_top_ttl.setText(new Web_urls_all().broad_app_name);
		img_top.setImageResource(R.drawable.ic_launcher);

		ArrayList<HashMap<String, Object>> items = new ArrayList<HashMap<String, Object>>();
		for (int i = 0; i < values.length; i++) {
			HashMap<String, Object> item = new HashMap<String, Object>();
			item.put("icon", icons[i]);
			item.put("name", values[i]);
			items.add(item);
		}
		SimpleAdapter adapter = new SimpleAdapter(this, items, R.layout.grid_item, new String[] { "icon", "name" },
				new int[] { R.id.imageView1, R.id.textView1 });
		String app_view_style = getSharedPreferences(pkd + "_preferences", MODE_PRIVATE).getString("app_view_style", "");
		AbsListView menu;
		if (app_view_style.equals("LISTVIEW")) {
			menu = (ListView) findViewById(R.id.listView1);
			findViewById(R.id.gridView1).setVisibility(View.GONE);
		} else {
			menu = (GridView) findViewById(R.id.gridView1);
		}
		menu.setVisibility(View.VISIBLE);
		menu.setAdapter(adapter);
		menu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent myintent = new Intent(Maingride_activity_now.this, Location_intent.class);
				myintent.putExtra("KEY", values[position]);
				startActivity(myintent);
				if (animation_name.equalsIgnoreCase("Default") || animation_name.equalsIgnoreCase("Left To Right")) {
					overridePendingTransition(R.anim.left_to_right, 0);
				} else if (animation_name.equalsIgnoreCase("3D Flip")) {
					overridePendingTransition(R.anim.flip_3danimation, 0);
				} else if (animation_name.equalsIgnoreCase("Right To Left")) {
					overridePendingTransition(R.anim.roatet_icon, 0);
				} else if (animation_name.equalsIgnoreCase("Top To Bottom")) {
					overridePendingTransition(R.anim.top_to_bottom, 0);
				} else if (animation_name.equalsIgnoreCase("Bottom To Up")) {
					overridePendingTransition(R.anim.slide_out_up, 0);
				} else if (animation_name.equalsIgnoreCase("Combo")) {
					overridePendingTransition(R.anim.combo, R.anim.combo);
				} else if (animation_name.equalsIgnoreCase("No Animation")) {
					overridePendingTransition(0, 0);
				}
			}
		});
	}

	@Override
	protected void onResumeFragments() {
		super.onResumeFragments();
		change_theme_msg();
	}

	/** The header takes the theme colour that App_theme_style_arrangers saved, as on every other screen. */
	private void change_theme_msg() {
		seting_bg_name = getSharedPreferences(pkd + "_preferences_appstyle", MODE_PRIVATE).getString("app_background_color_name", "");
		if (seting_bg_name.equals("")) {
			return;
		}
		String[] names = { "Black", "White", "Green", "Red", "Brown", "Yellow", "Sienna", "Pink", "Purple", "Orange",
				"BurlyWood", "DarkGoldenRod", "DarkSlateGray" };
		String[] colours = { "#000000", "#FFFFFF", "#0d5f0d", "#FF0000", "#A52A2A", "#FFFF00", "#A0522D", "#FF0198",
				"#7E0B80", "#ECAB05", "#DEB887", "#B8860B", "#2F4F4F" };
		String colour = "#D97426";
		for (int i = 0; i < names.length; i++) {
			if (seting_bg_name.equals(names[i])) {
				colour = colours[i];
			}
		}
		fgll_top.setBackgroundColor(Color.parseColor(colour));
		txt_top_ttl.setTextColor(seting_bg_name.equals("White") || seting_bg_name.equals("Yellow") ? Color.BLACK : Color.WHITE);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			startActivity(new Intent(Maingride_activity_now.this, End_last_sp_screen.class));
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onStart() {
		super.onStart();
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}
	@Override
	protected void onDestroy() {
		mAdView.destroy();
		super.onDestroy();
	}
}
