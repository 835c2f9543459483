/*
 * Shows a server-hosted ledger page in a WebView, built from stored customer credentials plus a
 * request type and date handed in through the launching intent, with a banner ad above it.
 * onCreate configures the WebView and loads either that page or a bundled error page, depending on
 * connectivity. The back key walks the WebView history first and then asks before closing. The
 * refresh menu item rebuilds the same URL. onResumeFragments recolours the title bar from saved
 * style preferences, and the package name kept in pkd prefixes every preferences file this
 * activity reads.
 */
package com.selneren.rechargeapp;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.webkit.WebSettings;
import android.webkit.WebSettings.RenderPriority;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class Payment_history extends FragmentActivity 
{
	/**
	 * Single WebView that shows the ledger or the error page. Each loader below swaps in a fresh
	 * WebViewClient, so only the latest progress dialog is dismissed when a page finishes.
	 */
	WebView wv;


	String cust_id;
	String pass_word;

	TextView txt_ttl;
	/**
	 * Package name, set in onCreate. It is joined to "_preferences" or "_preferences_appstyle" to
	 * name the preferences files read here.
	 */
	public static String pkd;
	ImageView img_ttl;
	LinearLayout fgll_top;

	String myVersion,getversionfrom_tt;
	String seting_bg_name,seting_bf_id;
	private AdView mAdView;
String animation_name,animation_value="";
String GET_REQUEST_TYPE,GET_REQUEST_DATE;
/**
 * Only the loading dialog from onCreate is kept here, so onDestroy can close it if the page never
 * finished. Dialogs from back navigation and refresh are not tracked.
 */
ProgressDialog load_progress;

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.paymenthistory);	

		mAdView = new AdView(this);
		mAdView.setAdUnitId(getResources().getString(R.string.ad_unit_id));
		mAdView.setAdSize(AdSize.BANNER);
		
		RelativeLayout layout = (RelativeLayout) findViewById(R.id.mainLayout);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		
		layout.addView(mAdView, params);
		mAdView.loadAd(new AdRequest.Builder().build());
		// The ad stays visible only when some network is active. A null NetworkInfo means no
		// connection, so the banner is removed from layout.
		ConnectivityManager cm_one_new = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo ni_one_new = cm_one_new.getActiveNetworkInfo();
		if (ni_one_new == null) {
			mAdView.setVisibility(View.GONE);
		}
		else{

			mAdView.setVisibility(View.VISIBLE);
		}
		pkd=getApplicationContext().getPackageName();
		SharedPreferences appPrefs_matcher = getSharedPreferences(pkd+"_preferences_appstyle", MODE_PRIVATE);
		appPrefs_matcher.getString("animation_id","");
		animation_name = appPrefs_matcher.getString("animation_type","");
		animation_value = animation_name;
		// The launching intent must carry extras, or getExtras() returns null here. REQUEST_TYPE
		// and REQUEST_DATE are reused unchanged by the refresh menu.
		GET_REQUEST_TYPE = getIntent().getExtras().getString("REQUEST_TYPE");
		GET_REQUEST_DATE = getIntent().getExtras().getString("REQUEST_DATE");
		
		fgll_top= (LinearLayout) findViewById(R.id.ll_layout);
		Tearm_txt tmt=new Tearm_txt();
		getversionfrom_tt=tmt.version_send_now;
		txt_ttl = (TextView) findViewById(R.id.textView1);
		img_ttl = (ImageView) findViewById(R.id.imageView1);

		txt_ttl.setText("Payment History");

		img_ttl.setImageResource(R.drawable.reports);

		wv=(WebView) findViewById(R.id.webView1);		

		wv.setHorizontalScrollBarEnabled(false); // left-right

		wv.setPadding(0, 0, 0, 0);
		wv.getSettings().setBuiltInZoomControls(true);

		setProgressBarVisibility(true);

		wv.getSettings().setSupportZoom(true);		
		wv.getSettings().setSaveFormData(true);
		wv.getSettings().setJavaScriptEnabled(true);
		wv.getSettings().setLoadWithOverviewMode(false);
		wv.getSettings().setUseWideViewPort(false);
		wv.getSettings().setAllowFileAccess(true);
		wv.getSettings().setDomStorageEnabled(true);
		// This plain client keeps link navigation inside the WebView. It is replaced later by the
		// one that dismisses the dialog.
		wv.setWebViewClient(new WebViewClient());
		wv.getSettings().setRenderPriority(RenderPriority.HIGH);
		wv.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
		// This call overrides the LOAD_DEFAULT set just before, so pages are fetched without the
		// HTTP cache.
		wv.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

		wv.scrollBy(0, 0);
		wv.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
		wv.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		wv.getSettings().setLoadsImagesAutomatically(true);
		wv.setHorizontalScrollBarEnabled(false);
		wv.setHorizontalScrollbarOverlay(false);
		wv.setHorizontalFadingEdgeEnabled(false);

		ConnectivityManager cn=(ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo nf=cn.getActiveNetworkInfo();
		// Content loads only with a connected network. Otherwise the bundled error.html is shown,
		// and no progress dialog is opened.
		if(nf != null && nf.isConnected()==true )
		{    

			// Missing credentials default to empty strings, which Uri.encode turns into empty
			// query values rather than skipping the parameter.
			SharedPreferences appPrefs=getSharedPreferences((pkd+"_preferences"), MODE_PRIVATE);
			cust_id=appPrefs.getString("Customer_id","");
			pass_word=appPrefs.getString("password","");

			myVersion=android.os.Build.VERSION.RELEASE;

			Web_urls_all MOB_RECH=new Web_urls_all();
			String RECHARGE_NEW_URLSSS_ADD=MOB_RECH.RECHARGE_URL;

			// Every query value passes through Uri.encode, so spaces or ampersands cannot split
			// the query string. For example, a type of "credit debit" is sent as credit%20debit.
			wv.loadUrl(""+RECHARGE_NEW_URLSSS_ADD+"/ledger.php?customerid="+Uri.encode(cust_id)+"&password="+Uri.encode(pass_word)+"&device="+Uri.encode(myVersion)+"&type="+Uri.encode(GET_REQUEST_TYPE)+"&dater="+Uri.encode(GET_REQUEST_DATE)+"");

			final ProgressDialog progressBar = ProgressDialog.show(Payment_history.this, "Loading..", "Please wait...");
			progressBar.setCancelable(true);
			load_progress = progressBar;
			// Registered after loadUrl but before the page can finish on the UI thread. The
			// isShowing check stops a second dismiss if the user already cancelled the dialog.
			wv.setWebViewClient(new WebViewClient()
			{
				public void onPageFinished(WebView view, String url)
				{
					if ((progressBar).isShowing()) 
					{
						(progressBar).dismiss();
					}
				}
			});

		}
		else
		{
			wv.loadUrl("file:///android_asset/error.html");
		}
	}

	/**
	 * The back key first steps back through pages opened inside the WebView. Only when there is no
	 * history does it fall through to the Activity default, which leads to onBackPressed and its
	 * close confirmation.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		boolean check = false;
		if ((keyCode == KeyEvent.KEYCODE_BACK) && wv.canGoBack())
		{
			// A new client replaces the previous one, so this dialog closes when the previous page
			// finishes loading.
			final ProgressDialog progressBar = ProgressDialog.show(Payment_history.this, "Wait...", "Please wait...");
			wv.setWebViewClient(new WebViewClient()
			{
				public void onPageFinished(WebView view, String url)
				{
					if (progressBar.isShowing()) 
					{
						progressBar.dismiss();
					}
				}
			});
			wv.goBack();
			check = true;
		}
		else
		{
			check = super.onKeyDown(keyCode, event);
		}
		return check;
	}

	/**
	 * Closing needs an explicit "Yes". setCancelable(false) stops the dialog from being dismissed
	 * by tapping outside it or pressing back.
	 */
	public void onBackPressed()
	{
		AlertDialog.Builder alertbox = new AlertDialog.Builder(Payment_history.this);
		alertbox.setTitle("Close");
		alertbox.setMessage("Are You Sure ?")
		.setCancelable(false)
		.setNeutralButton("Yes", 
				new DialogInterface.OnClickListener() 
		{
			public void onClick(DialogInterface dialog, int id) 
			{

				// overridePendingTransition after finish picks the exit animation from the saved
				// animation_type. A name that matches none of these branches, including the empty
				// default, keeps the system transition.
				Payment_history.this.finish();
				if(animation_name.equalsIgnoreCase("Default")){
					Payment_history.this.overridePendingTransition(R.anim.left_to_right, 0); 
				}
				else if(animation_name.equalsIgnoreCase("3D Flip")){
					Payment_history.this.overridePendingTransition(R.anim.flip_3danimation, 0); 
				}
				else if(animation_name.equalsIgnoreCase("Left To Right")){
					Payment_history.this.overridePendingTransition(R.anim.left_to_right, 0); 
				}
				else if(animation_name.equalsIgnoreCase("Right To Left")){
					Payment_history.this.overridePendingTransition(R.anim.roatet_icon, 0); 
				}
				else if(animation_name.equalsIgnoreCase("Top To Bottom")){
					Payment_history.this.overridePendingTransition(R.anim.slide_out_up, 0); 
				}
				else if(animation_name.equalsIgnoreCase("Bottom To Up")){
					Payment_history.this.overridePendingTransition(R.anim.slide_out_up, 0); 
				}
				else if(animation_name.equalsIgnoreCase("Combo")){
					Payment_history.this.overridePendingTransition(R.anim.combo, R.anim.combo); 
				}
				else if(animation_name.equalsIgnoreCase("No Animation")){
					Payment_history.this.overridePendingTransition(0,0); 
				}
			}
		})
		.setNegativeButton("No", 
				new DialogInterface.OnClickListener() 
		{
			public void onClick(DialogInterface dialog, int id) 
			{
				dialog.dismiss();
			}
		});
		alertbox.create();
		alertbox.show();
	}

	public boolean onCreateOptionsMenu(Menu menu)
	{
		MenuInflater blowUp = getMenuInflater();
		blowUp.inflate(R.menu.refresh_menu, menu);
		return true;
	}

	/**
	 * Returns true for the refresh item. Any other item is handed to the superclass.
	 */
	public boolean onOptionsItemSelected(MenuItem item)
	{

		boolean check = true;

		switch(item.getItemId())
		{
		case R.id.item1:
		{	

			// Credentials are re-read on every refresh, so values saved since onCreate are used.
			SharedPreferences appPrefs=getSharedPreferences((pkd+"_preferences"), MODE_PRIVATE);
			cust_id=appPrefs.getString("Customer_id","");
			pass_word=appPrefs.getString("password","");


		
			ConnectivityManager cn=(ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo nf=cn.getActiveNetworkInfo();
			if(nf != null && nf.isConnected()==true )
			{    
				Web_urls_all MOB_RECH=new Web_urls_all();
				String RECHARGE_NEW_URLSSS_ADD=MOB_RECH.RECHARGE_URL;

				wv.loadUrl(""+RECHARGE_NEW_URLSSS_ADD+"/ledger.php?customerid="+Uri.encode(cust_id)+"&password="+Uri.encode(pass_word)+"&device="+Uri.encode(myVersion)+"&type="+Uri.encode(GET_REQUEST_TYPE)+"&dater="+Uri.encode(GET_REQUEST_DATE)+"");


			}
			else
			{
				wv.loadUrl("file:///android_asset/error.html");
			}
		
			// The dialog is shown for the error page too. Loading that asset also triggers
			// onPageFinished, which closes it.
			final ProgressDialog progressBar = ProgressDialog.show(Payment_history.this, "Refreshing..", "Please wait...");
			progressBar.setCancelable(true);
			wv.setWebViewClient(new WebViewClient()
			{
				public void onPageFinished(WebView view, String url)
				{
					if (progressBar.isShowing()) 
					{
						progressBar.dismiss();
					}
				}
			});

		}
		break;
		default:
			check = super.onOptionsItemSelected(item);
			break;
		}
		return check;
	}	

	/**
	 * Leaving the screen ends the activity outright and wipes the WebView history and cache.
	 * Returning therefore means a new launch with a fresh load.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		finish();
		wv.clearHistory();
		wv.clearCache(true);
	}
	@Override
	protected void onDestroy() {
		// The dialog is closed before the activity goes away, so its window is not left attached
		// to a finished activity.
		if (load_progress != null && load_progress.isShowing()) {
			load_progress.dismiss();
		}
		super.onDestroy();
		wv.clearHistory();
		wv.clearCache(true);
		// The ad view and WebView are destroyed here because onPause has already finished the
		// activity and nothing reuses them.
		mAdView.destroy();
		wv.destroy();
		finish();
	}
	@Override
	protected void onResumeFragments() {
		super.onResumeFragments();
		change_theme_msg();
		
	}
	/**
	 * Colours the title bar and title text from the saved background name. Matching is
	 * case-sensitive, so "Black" gives a black bar with white text, while "black" falls to the
	 * final else and gets the same colours as "Default". An empty name changes nothing and leaves
	 * the layout's own colours.
	 */
	private void change_theme_msg() {
		SharedPreferences	appPrefsse = getSharedPreferences(pkd+"_preferences_appstyle", MODE_PRIVATE);
		// The background id is read but the choice below depends only on the colour name.
		seting_bf_id=appPrefsse.getString("app_background_id","");
		seting_bg_name=appPrefsse.getString("app_background_color_name","");
		if(!seting_bg_name.equals("")){

			if(seting_bg_name.equals("Default"))
			{
				  fgll_top.setBackgroundColor(Color.parseColor("#D97426"));
				     txt_ttl.setTextColor(Color.WHITE);
			
			}
			else if(seting_bg_name.equals("Black"))
			{
				fgll_top.setBackgroundColor(Color.BLACK);
			     txt_ttl.setTextColor(Color.WHITE);
			
			}
			else if(seting_bg_name.equals("White"))
			{
				 fgll_top.setBackgroundColor(Color.parseColor("#F0F0F0"));
			     txt_ttl.setTextColor(Color.BLACK);
			
			}
			else if(seting_bg_name.equals("Green"))
			{
				fgll_top.setBackgroundColor(Color.parseColor("#0d5f0d"));
			     txt_ttl.setTextColor(Color.WHITE);
			
			}
			else if(seting_bg_name.equals("Red"))
			{
				fgll_top.setBackgroundColor(Color.RED);
			     txt_ttl.setTextColor(Color.WHITE);
			
			}
			else if(seting_bg_name.equals("Brown"))
			{
				fgll_top.setBackgroundColor(Color.parseColor("#A52A2A"));
		     txt_ttl.setTextColor(Color.WHITE);
		
			}
			else if(seting_bg_name.equals("Yellow"))
			{
				fgll_top.setBackgroundColor(Color.parseColor("#FFFF00"));
		     txt_ttl.setTextColor(Color.BLACK);
		
			}
			else if(seting_bg_name.equals("Sienna"))
			{
				fgll_top.setBackgroundColor(Color.parseColor("#A0522D"));
		     txt_ttl.setTextColor(Color.WHITE);
		
			}
			else if(seting_bg_name.equals("Pink"))
			{
				fgll_top.setBackgroundColor(Color.parseColor("#FF0198"));
		     txt_ttl.setTextColor(Color.WHITE);
		
			}
			else if(seting_bg_name.equals("Purple"))
			{
				fgll_top.setBackgroundColor(Color.parseColor("#7E0B80"));
		     txt_ttl.setTextColor(Color.WHITE);
		
			}
			else if(seting_bg_name.equals("Orange"))
			{
				fgll_top.setBackgroundColor(Color.parseColor("#ECAB05"));
			     txt_ttl.setTextColor(Color.WHITE);
			
				     
			}
			else if(seting_bg_name.equals("BurlyWood"))
			{
				fgll_top.setBackgroundColor(Color.parseColor("#DEB887"));
			     txt_ttl.setTextColor(Color.WHITE);
			}
			else if(seting_bg_name.equals("DarkGoldenRod"))
			{
				fgll_top.setBackgroundColor(Color.parseColor("#B8860B"));
			     txt_ttl.setTextColor(Color.WHITE);
			}
			else if(seting_bg_name.equals("DarkSlateGray"))
			{
				fgll_top.setBackgroundColor(Color.parseColor("#2F4F4F"));
			     txt_ttl.setTextColor(Color.WHITE);
				     
			}
			
			else
			{
				
				 fgll_top.setBackgroundColor(Color.parseColor("#D97426"));
			     txt_ttl.setTextColor(Color.WHITE);
			}
		}
		
	}
	/**
	 * The analytics tracker is started here and stopped in onStop, so a visible session is
	 * recorded for each start/stop pair.
	 */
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
	
}
