/*
 * Shows the registration page in a WebView. It chooses between two web addresses by reading the
 * stored login status, and adds the stored customer id and a version value when the user has
 * already signed in successfully. Back presses move through the WebView history first, and once
 * there is no history left they ask the user to confirm exit. The exit transition is picked from a
 * stored animation preference. The banner ad is hidden when it fails to load, and a progress
 * dialog covers the first page load.
 */
package com.selneren.rechargeapp;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Register extends FragmentActivity {
	WebView web;
	ProgressDialog progressDialog;
	String NEW_REGISTER_URL;
	ImageView img_ttl;
	TextView txt_ttl;
	
	
	 String animation_value="",animation_name;

	 private AdView mAdView;
	 /**
	  * Set from the package name in onCreate before either preference file is opened, because both
	  * file names are built from it.
	  */
	 public static  String pkd;
		
	 String getversionfrom_tt;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	

		// Both addresses are read from fields of this instance; the local name shadows the class
		// name only inside onCreate.
		Web_urls_all Register=new Web_urls_all();
			String webaddress=Register.REGISTER_URL;
				NEW_REGISTER_URL = Register.DOWNLINE_REGISTER_URL;
				pkd = getApplicationContext().getPackageName();
		super.onCreate(savedInstanceState); 
		setContentView(R.layout.register);
		  mAdView = (AdView) findViewById(R.id.adView);
		    mAdView.setAdListener(new AdListener() {
		    	@Override
		    	public void onAdFailedToLoad(int errorCode) {
		    		// Forwards the listener's failure code to the activity's own method below,
		    		// which decides whether to hide the banner.
		    		Register.this.onAdFailedToLoad(errorCode);
		    	}
		    });
		    mAdView.loadAd(new AdRequest.Builder().build());
		    
		  
		    SharedPreferences appPrefs_matcher=getSharedPreferences(pkd+"_preferences_appstyle", MODE_PRIVATE);
			appPrefs_matcher.getString("animation_id", "");
			animation_name=appPrefs_matcher.getString("animation_type", "");
			animation_value = animation_name;
		    Tearm_txt tmt=new Tearm_txt();
			// Read once here and sent as the v query parameter when the customer page is loaded.
			getversionfrom_tt=tmt.version_send_now;
		  
		//textView1
		txt_ttl=(TextView) findViewById(R.id.textView1);
		img_ttl=(ImageView) findViewById(R.id.imageView1);
		txt_ttl.setText("Register Now");
		img_ttl.setImageResource(R.drawable.regimgiconew);
		
		web = (WebView)findViewById(R.id.webView1);
	WebSettings webSettings = web.getSettings();
	webSettings.setJavaScriptEnabled(true);
	
	web.getSettings().setSupportZoom(true);
	web.getSettings().setBuiltInZoomControls(true);
	// Clearing history, form data and cache before the first load means every visit starts from a
	// fresh page instead of a cached or pre-filled one.
	web.clearHistory();
	web.clearFormData();
	web.clearCache(true);
	
	web.setWebViewClient(new WebViewClient() {
	    @Override
	    public void onLoadResource(WebView view, String url) {
	     // The dialog is built only on the first resource load; it is never set back to null, so
	     // later pages in this WebView do not show it again.
	     if(progressDialog == null) {
	        progressDialog = new ProgressDialog(Register.this);
	        progressDialog.setMessage("Loading please wait...");
	        progressDialog.show();
	         progressDialog.setCanceledOnTouchOutside(false);
	          progressDialog.setCancelable(true);
	      }
	    }
	    @Override
	    public void onPageFinished(WebView view, String url) {
	     // Any resource load before the page finishes has already created the dialog, so it is
	     // dismissed here once the page is done.
	     if (progressDialog.isShowing()) {
	            progressDialog.dismiss();
	        }
	    }
	});
	 
	
	 
	  SharedPreferences appPrefs=getSharedPreferences(pkd+"_preferences", MODE_PRIVATE);
	  String strr=appPrefs.getString("status", "");
	  String myids=appPrefs.getString("Customer_id", "");
	// Example: with status "SUCCESS", customer id "C7" and version "2", this loads
	// NEW_REGISTER_URL + "/register.php?customer_id=C7&v=2"; any other status, including an empty
	// one, loads the plain registration address.
	if (strr.equals("SUCCESS")) {
		web.loadUrl(NEW_REGISTER_URL+"/register.php?customer_id="+myids+"&v="+getversionfrom_tt+"");
	
	}else{
		web.loadUrl(webaddress);
	}
	}	
	@Override
	public boolean onKeyDown(int keycode, KeyEvent event) {
	    // The back key is consumed in both branches, so it never reaches the default handler;
	    // other keys and key-up events fall through to super.
	    if ((keycode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
	        if (web.canGoBack()) {
	        	web.goBack();
	        }else{
	        	alert_msg();
	        }
	        return true;
	    }

	    return super.onKeyDown(keycode, event);
	}
	
	
	
	
	
	
	private void alert_msg() {
		 AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
			builder1.setTitle("Close");
			builder1.setMessage("Do You Want To Exit");
			builder1.setCancelable(false);
			builder1.setPositiveButton("Yes",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							dialog.cancel();
							finish();
							// The transition is set right after finish(), so it applies to the
							// animation of this activity closing.
							animation_event();
						}
					});
			builder1.setNegativeButton("No",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							dialog.cancel();

						}
					});
			AlertDialog alert11 = builder1.create();
			alert11.show();
	}

	

	@Override
	protected void onStart() {
		super.onStart();
		EasyTracker.getInstance(this).activityStart(this);
		
		// Runs on every start, including when the user returns from another activity, so that
		// entry always uses top_to_bottom.
		overridePendingTransition(R.anim.top_to_bottom,0);

	}
	/**
	 * Matches the stored name without regard to case. "Default" and "Left To Right" share one
	 * resource, and an empty or unknown name falls back to top_to_bottom.
	 */
	private void animation_event() {
		if (animation_name.equalsIgnoreCase("Default")) {
				overridePendingTransition(R.anim.left_to_right,0);
				}else if (animation_name.equalsIgnoreCase("3D Flip")) {
			 overridePendingTransition(R.anim.flip_3danimation,0);
					}else if (animation_name.equalsIgnoreCase("Left To Right")) {
					overridePendingTransition(R.anim.left_to_right,0);
						}else if (animation_name.equalsIgnoreCase("Right To Left")) {
					overridePendingTransition(R.anim.roatet_icon,0);
							}else if (animation_name.equalsIgnoreCase("Top To Bottom")) {
					overridePendingTransition(R.anim.top_to_bottom,0);
						}else if (animation_name.equalsIgnoreCase("Bottom To Up")) {
					overridePendingTransition(R.anim.slide_out_up,0);
						}else if (animation_name.equalsIgnoreCase("Combo")) {
					overridePendingTransition(R.anim.combo,0);
						}else if (animation_name.equalsIgnoreCase("No Animation")) {
					overridePendingTransition(0, 0);
						}else{
					overridePendingTransition(R.anim.top_to_bottom,0);
								
						}
	}
	
	
	public void onAdLeftApplication() {
			mAdView.setVisibility(View.VISIBLE);
	}

	public void onAdFailedToLoad(int errorCode) {
		// Each of the four listed codes hides the banner; any other code leaves its visibility as
		// it is.
		switch (errorCode) {
		
			
		case AdRequest.ERROR_CODE_NETWORK_ERROR:
			mAdView.setVisibility(View.GONE);
			break;
		case AdRequest.ERROR_CODE_INTERNAL_ERROR:
			mAdView.setVisibility(View.GONE);
			break;
		case AdRequest.ERROR_CODE_INVALID_REQUEST:
			mAdView.setVisibility(View.GONE);
			break;
		case AdRequest.ERROR_CODE_NO_FILL:
			mAdView.setVisibility(View.GONE);
			break;
		
		}
	}

	public void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}
		
	@Override
	protected void onPause() {
	   mAdView.pause();
	    super.onPause();
	}
	@Override
	protected void onResume() {
	    super.onResume();
	    mAdView.resume();
	}
	  @Override
	  protected void onDestroy() {
	    // The ad and the WebView are released before super.onDestroy.
	    mAdView.destroy();
	    web.destroy();
	    super.onDestroy();
	  }
}
