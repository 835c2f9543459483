/*
 * Shows the recharge plans web page for the signed-in customer inside a WebView, with a banner ad
 * and a header coloured from the style preferences. onCreate configures the WebView and, when a
 * connected network is found, builds the page URL from the shared URL holder plus the customer id
 * and password stored in the package's "_preferences" store. A loading dialog stays up until the
 * first page finishes; with no connection a bundled error page loads instead. Back steps through
 * WebView history while there is any, and otherwise asks for confirmation before closing.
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

public class Recharge_plans extends FragmentActivity{
	public static String pkd;
	LinearLayout fgll_top;
	ImageView img_ttl;
	String seting_bg_name,seting_bf_id;
	TextView titlemsg;
	WebView wv;
	/**
	 * Read from preferences only when a connected network is found; they stay null otherwise.
	 */
	String cust_id,pass_word;
	//google ads
private AdView mAdView;
@Override
protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
	setContentView(R.layout.rechargeplanse);
	//Google ads
	mAdView=new AdView(this);
	mAdView.setAdUnitId(getResources().getString(R.string.ad_unit_id));
	mAdView.setAdSize(AdSize.BANNER);
	RelativeLayout layout = (RelativeLayout)findViewById(R.id.mainLayout);
	RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
	layout.addView(mAdView,params);		
	mAdView.loadAd(new AdRequest.Builder().build());
		// Only the presence of an active network decides ad visibility, a looser test than the one
		// used for loading the page below.
		ConnectivityManager cm_one_new = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo ni_one_new = cm_one_new.getActiveNetworkInfo();
		if (ni_one_new==null) {
			mAdView.setVisibility(View.GONE);
		} else {
			mAdView.setVisibility(View.VISIBLE);
		}		
	// Must be set before the preference files are opened, since their names are built from it.
	pkd=getApplicationContext().getPackageName();  
	fgll_top = (LinearLayout)findViewById(R.id.ll_layout);
	titlemsg = (TextView)findViewById(R.id.textView1);
	img_ttl = (ImageView)findViewById(R.id.imageView1);
	// setting title and imagemessage
	titlemsg.setText("Recharge Plans");
	img_ttl.setImageResource(R.drawable.rechargeplansimgiconnew);
	//web view new one
	wv = (WebView)findViewById(R.id.webView1); 
	wv.setHorizontalScrollBarEnabled(false);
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
	// A plain client keeps links opening inside this WebView; it is replaced further down when the
	// page is loaded online.
	wv.setWebViewClient(new WebViewClient());
	wv.getSettings().setRenderPriority(RenderPriority.HIGH);
	wv.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
	wv.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
	wv.scrollBy(0, 0);
	wv.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY); 
	wv.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
	wv.getSettings().setLoadsImagesAutomatically(true);
	wv.setHorizontalScrollBarEnabled(false);
	wv.setHorizontalScrollbarOverlay(false);
	wv.setHorizontalFadingEdgeEnabled(false);
	ConnectivityManager cn=(ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
	NetworkInfo nf=cn.getActiveNetworkInfo();
	 // Requires both an active network and a connected state before building the customer URL.
	 if(nf != null && nf.isConnected()==true ) {
		final SharedPreferences appPrefs = getSharedPreferences(pkd+"_preferences", MODE_PRIVATE);
		cust_id = appPrefs.getString("Customer_id", "");
		pass_word = appPrefs.getString("password", ""); 
	//web_urls
		 Web_urls_all  MOB_RECH = new Web_urls_all();
		 String RECHARGE_ADD_URLS_NEW=MOB_RECH.RECHARGE_URL;
			// Uri.encode percent-escapes each value, so an id such as "a b&c" becomes "a%20b%26c"
			// and cannot break the query string; empty stored values give empty parameters.
			wv.loadUrl(RECHARGE_ADD_URLS_NEW+"/rechargePlans.php?customerid="+Uri.encode(cust_id)+"&password="+Uri.encode(pass_word));
			// Cancelable so the user can close it; otherwise it is dismissed on the first
			// onPageFinished, and the isShowing check skips dismissal for later pages.
			final ProgressDialog progressBar = ProgressDialog.show(this, "Loading..",
					"Please wait...");
			progressBar.setCancelable(true);
			wv.setWebViewClient(new WebViewClient() {
				@Override
				public void onPageFinished(WebView view, String url) {
					if (progressBar.isShowing()) {
						progressBar.dismiss();
					}
				}
			});
	 }else{
		// Offline case: loads the error page bundled in the app's assets.
		wv.loadUrl("file:///android_asset/error.html");
	 }
}
@Override
public boolean onKeyDown(int keyCode, KeyEvent event)
{
   // Back goes through WebView history while any exists; the new client replaces the earlier one,
   // so this dialog is dismissed when the previous page finishes loading.
   if ((keyCode == KeyEvent.KEYCODE_BACK) && wv.canGoBack()) 
   {
	   final ProgressDialog progressBar = ProgressDialog.show(this, "Please wait...", null);
	   wv.setWebViewClient(new WebViewClient() {
		@Override
		public void onPageFinished(WebView view, String url) {
			if (progressBar.isShowing()) {
				progressBar.dismiss();
			}
		}
	});
       wv.goBack();
       return true;
   }
   // With no history left, default handling leads to onBackPressed and its confirmation dialog.
   return super.onKeyDown(keyCode, event);
}
@Override
public void onBackPressed(){ 

		// Yes finishes the activity; No has an empty listener, so the dialog simply closes and the
		// page stays.
		AlertDialog.Builder alertbox = new AlertDialog.Builder(this);
		alertbox.setTitle("Close");
		alertbox.setMessage("Are You Sure ?")
		.setCancelable(false)
		.setNeutralButton("Yes",new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int id) {
			Recharge_plans.this.finish();
		}
		})
		.setNegativeButton("No", new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int id) {
		}
		});
		//create action
		alertbox.create();
		//show message
		alertbox.show();

}
//==========Setting background and textcolor========================================================================
@Override
protected void onResumeFragments() {
	super.onResumeFragments();

	change_theme_msg();
}
//change menu layout background 
private void change_theme_msg() 
{
	// Re-read on every resume; an empty or unmatched name leaves the header as it is. For example
	// "BurlyWood" gives a #DEB887 header with a black title.
	SharedPreferences appPrefs_matcher = getSharedPreferences(pkd+"_preferences_appstyle", MODE_PRIVATE);
	seting_bf_id = appPrefs_matcher.getString("app_background_id", "");
	seting_bg_name = appPrefs_matcher.getString("app_background_color_name", "");
	if(!(seting_bg_name.equals("")))
	{
		if(seting_bg_name.equals("Default"))
		{
			fgll_top.setBackgroundColor(Color.parseColor("#D97426"));
			titlemsg.setTextColor(Color.WHITE);

		}
		else if(seting_bg_name.equals("Black"))
		{
			fgll_top.setBackgroundColor(Color.BLACK);
			titlemsg.setTextColor(Color.WHITE);
		}
		else if(seting_bg_name.equals("White"))
		{
			fgll_top.setBackgroundColor(Color.WHITE);
			titlemsg.setTextColor(Color.BLACK);
		}
		else if(seting_bg_name.equals("Green"))
		{
			fgll_top.setBackgroundColor(Color.parseColor("#0d5f0d"));
			titlemsg.setTextColor(Color.WHITE);
		}
		else if(seting_bg_name.equals("Red"))
		{
			fgll_top.setBackgroundColor(Color.RED);
			titlemsg.setTextColor(Color.WHITE);
		}
		else if(seting_bg_name.equals("Brown"))
		{
			fgll_top.setBackgroundColor(Color.parseColor("#A52A2A"));
			titlemsg.setTextColor(Color.WHITE);
		}
		else if(seting_bg_name.equals("Yellow"))
		{
			fgll_top.setBackgroundColor(Color.parseColor("#FFFF00"));
			titlemsg.setTextColor(Color.BLACK);
		}
		else if(seting_bg_name.equals("Sienna"))
		{
			fgll_top.setBackgroundColor(Color.parseColor("#A0522D"));
			titlemsg.setTextColor(Color.WHITE);
		}
		else if(seting_bg_name.equals("Pink"))
		{
			fgll_top.setBackgroundColor(Color.parseColor("#FF0198"));
			titlemsg.setTextColor(Color.WHITE);
		}	
		else if(seting_bg_name.equals("Purple"))
		{
			fgll_top.setBackgroundColor(Color.parseColor("#7E0B80"));
			titlemsg.setTextColor(Color.WHITE);
		}
		else if(seting_bg_name.equals("Orange"))
		{
			fgll_top.setBackgroundColor(Color.parseColor("#ECAB05"));
			titlemsg.setTextColor(Color.WHITE);		}
		else if (seting_bg_name.equals("BurlyWood")) {
			fgll_top.setBackgroundColor(Color.parseColor("#DEB887"));
			titlemsg.setTextColor(Color.BLACK);		}
		else if (seting_bg_name.equals("DarkGoldenRod")) {
			fgll_top.setBackgroundColor(Color.parseColor("#B8860B"));
			titlemsg.setTextColor(Color.WHITE);		} 
		else if (seting_bg_name.equals("DarkSlateGray")) {
			fgll_top.setBackgroundColor(Color.parseColor("#2F4F4F"));
			titlemsg.setTextColor(Color.WHITE);		}
	}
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
// Releases the banner ad and the WebView created in onCreate.
mAdView.destroy();
wv.destroy();
super.onDestroy();
finish();
}
}
