/*
 * Shows the customer's payments-received page from the recharge server in a WebView, with a banner
 * ad above it. onCreate loads the page with the customer id and password kept in shared
 * preferences, and the refresh menu item reloads it the same way. Each load installs a new
 * WebViewClient whose onPageFinished closes the progress dialog opened for that load. The back key
 * walks back through WebView history first and asks for confirmation before closing the screen.
 * onDestroy clears and destroys the WebView and the ad.
 */
package com.selneren.rechargeapp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class Byrequest_bal_trans extends Activity{

	
	/**
	 * Login values read from shared preferences just before each server load, so a refresh picks
	 * up credentials changed elsewhere in the app.
	 */
	String cust_id,pass_word;	
	WebView wv;
	/**
	 * Package name, set in onCreate; it is the prefix of the shared preferences file name.
	 */
	public static String pkd;
	/**
	 * Version value sent as the v query parameter on every server request.
	 */
	String getversionfrom_tt;
	


	private AdView mAdView;

	/**
	 * Builds the ad and the WebView, then loads either the server page or the bundled error page,
	 * depending on connectivity at that moment.
	 */
	@SuppressLint("SetJavaScriptEnabled")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.byrequestbaltra);
		
		
		
		 mAdView = new AdView(this);
	        mAdView.setAdUnitId(getResources().getString(R.string.ad_unit_id));
	        mAdView.setAdSize(AdSize.BANNER);
	        
	        RelativeLayout  layout = (RelativeLayout ) findViewById(R.id.mainLayout);

	        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
	        		RelativeLayout.LayoutParams.MATCH_PARENT,
	        		RelativeLayout.LayoutParams.WRAP_CONTENT);
	        layout.addView(mAdView, params);
	        
	        mAdView.loadAd(new AdRequest.Builder()
				
			.build());
	        
	   	 // Ad visibility only checks whether any active network exists. The page load below also
	   	 // requires that network to be connected.
	   	 ConnectivityManager cm_one_new = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	 	    NetworkInfo ni_one_new = cm_one_new.getActiveNetworkInfo();
	 	    if(ni_one_new==null){
	 	    	
	 	    	mAdView .setVisibility(View.GONE);
	 	    	

	 	    	}else
	 	    		
	 	    	{
	 	    		mAdView .setVisibility(View.VISIBLE);
	 	    	}

		
		pkd=getApplicationContext().getPackageName();
		Tearm_txt tmt=new Tearm_txt();
		getversionfrom_tt=tmt.version_send_now;

		wv = (WebView) findViewById(R.id.webView1);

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
		// This plain client stays in place only when offline. The online branch replaces it with
		// one that closes the progress dialog.
		wv.setWebViewClient(new WebViewClient());
		wv.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
		wv.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
		// The second setCacheMode call replaces the first, so pages load with LOAD_NO_CACHE.
		wv.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		wv.scrollBy(0, 0);
		wv.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
		wv.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		wv.getSettings().setLoadsImagesAutomatically(true);
		wv.setHorizontalScrollBarEnabled(false); 
		wv.setHorizontalScrollbarOverlay(false);
		wv.setHorizontalFadingEdgeEnabled(false);



		ConnectivityManager cn=(ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo nf=cn.getActiveNetworkInfo();
		// Without a connected network the server is not contacted and the local error page is
		// shown.
		if(nf != null && nf.isConnected()==true ){

		
		// Missing keys give empty strings, so the request is still sent with empty customerid and
		// password values.
		SharedPreferences appPrefs = getSharedPreferences(pkd+"_preferences", Context.MODE_PRIVATE);
		cust_id= appPrefs.getString("Customer_id", "");
		pass_word = appPrefs.getString("password", "");	
		
		Web_urls_all MOB_RECH=new Web_urls_all();
		String RECHARGE=MOB_RECH.RECHARGE_URL;
		
		// Uri.encode escapes the credentials for the query string, e.g. a customer id "a b" is
		// sent as "a%20b". The version value is appended unencoded.
		wv.loadUrl(RECHARGE+"/paymentsRecieved.php?customerid="+ Uri.encode(cust_id)+ "&password="+ Uri.encode(pass_word)+ "&v=" + getversionfrom_tt);

		// Cancelable, so the user can close it with back. Otherwise it stays up until the first
		// page finishes.
		final ProgressDialog progressBar = ProgressDialog.show(Byrequest_bal_trans.this, "Loading..", "Please wait...");
		progressBar.setCancelable(true);
		wv.setWebViewClient(new WebViewClient(){
		@Override
		public void onPageFinished(WebView view, String url){
		// onPageFinished can fire for every page and redirect, so dismiss is guarded by isShowing.
		if(progressBar.isShowing()) {
		progressBar.dismiss();
		}
		}
		});
		}else{

		wv.loadUrl("file:///android_asset/error.html");
		}}
	  
		
		  /**
		   * A back press with WebView history goes back one page and consumes the key. Otherwise
		   * default handling runs, which for the back key leads to onBackPressed below.
		   */
		  @Override
		    public boolean onKeyDown(int keyCode, KeyEvent event) {
		        if (keyCode == KeyEvent.KEYCODE_BACK
		            && wv.canGoBack()) {
		          
		            // Each back navigation gets its own dialog and a fresh client bound to it,
		            // replacing the client set by the previous load.
		            final ProgressDialog progressBar = ProgressDialog.show(Byrequest_bal_trans.this, "Please wait...", null);
		            wv.setWebViewClient(new WebViewClient(){
		            @Override
		            public void onPageFinished(WebView view, String url){
		            if(progressBar.isShowing()) {
		            progressBar.dismiss();
		            }
		            }
		            });
		           
		            wv.goBack();
		            return true;
		        }

		        return super.onKeyDown(keyCode, event);
		    }
		  
		  
		  /**
		   * Asks before closing. setCancelable(false) means the dialog can only be left through
		   * Yes or No, and No does nothing.
		   */
		  @Override
			public void onBackPressed() {

				AlertDialog.Builder alertbox = new AlertDialog.Builder(
						this);

				alertbox.setTitle("Close");
				alertbox.setMessage("Are You Sure ?").setCancelable(false)
						.setNeutralButton("Yes",
								new DialogInterface.OnClickListener() {
									public void onClick(
											DialogInterface dialog, int id) {
										finish();
									}
								})
						.setNegativeButton("No",
								new DialogInterface.OnClickListener() {

									public void onClick(
											DialogInterface dialog, int id) {

									}
								});
				alertbox.create();
				alertbox.show();

			}
		  
		  
		  @Override
			public boolean onCreateOptionsMenu(Menu menu) {
				getMenuInflater().inflate(R.menu.refresh_menu, menu);
				
				return true;
			}

		  /**
		   * The refresh item repeats the onCreate load logic, re-reading credentials and
		   * connectivity each time.
		   */
		  @Override
		  public boolean onOptionsItemSelected(MenuItem item) {
			  // Handle item selection
			  switch (item.getItemId()) {
			  case R.id.item1:
				  
				  
				  ConnectivityManager cn=(ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
					NetworkInfo nf=cn.getActiveNetworkInfo();
					if(nf != null && nf.isConnected()==true ){

					
					SharedPreferences appPrefs = getSharedPreferences(pkd+"_preferences", Context.MODE_PRIVATE);
					cust_id= appPrefs.getString("Customer_id", "");
					pass_word = appPrefs.getString("password", "");	
					
					Web_urls_all MOB_RECH=new Web_urls_all();
					String RECHARGE=MOB_RECH.RECHARGE_URL;
					
					wv.loadUrl(RECHARGE+"/paymentsRecieved.php?customerid="+ Uri.encode(cust_id)+ "&password="+ Uri.encode(pass_word)+ "&v=" + getversionfrom_tt);
					}else{
						
					wv.loadUrl("file:///android_asset/error.html");
					
					}
					
					// This dialog and client are set up after the load call in both branches, so
					// the dialog also appears when the local error page is loaded.
					final ProgressDialog progressBar = ProgressDialog.show(Byrequest_bal_trans.this, "Loading..", "Please wait...");
					progressBar.setCancelable(true);
					
					wv.setWebViewClient(new WebViewClient(){

					@Override
					public void onPageFinished(WebView view, String url){
					if(progressBar.isShowing()) {
					progressBar.dismiss();
					}
					}
					});
				  
				  

				  break;

			  default:
				  // Any other item goes to default handling; the refresh item consumes the event
				  // by returning true.
				  return super.onOptionsItemSelected(item);
			  }

			  return true;
		  }
		  
	/*
	 * =================Register ga_tracker=====================
	 */

	@Override
	protected void onStart() {
		super.onStart();
		// Starts and stops analytics activity tracking in step with the visible lifecycle.
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}
	
	
	
	/*
	 * =================Done the ga_tracker=====================
	 */

	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		// History and cache are cleared and the WebView destroyed after the ad, so wv must not be
		// used once this runs.
		wv.clearHistory();

		wv.clearCache(true);
		wv.loadUrl("");
		mAdView.destroy();
		wv.destroy();
	}







}
