/*
 * Shows a user search web page inside a WebView, using a URL built from Web_urls_all.RECHARGE_URL,
 * the stored customer id and password, and the version string from Tearm_txt. onCreate attaches a
 * banner ad, reads the exit animation name and sets up the WebView. When the device is connected,
 * it loads the page with a progress dialog; when it is not, it loads a bundled error page. The
 * Back key first steps back through the WebView history and only then asks before closing with the
 * stored animation. The header colour follows the appstyle theme on each fragment resume.
 */
package com.selneren.rechargeapp;

import android.app.AlertDialog;
import android.app.ProgressDialog;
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
import android.webkit.WebSettings;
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

/**
 * Deprecated framework calls are used below, such as FILL_PARENT, setRenderPriority and
 * setSaveFormData.
 */
@SuppressWarnings("deprecation")
public class User_Search extends FragmentActivity {
	ImageView img;
	TextView txt; 
	/**
	 * getversionfrom_tt is sent as the "v" query parameter of the search URL.
	 */
	WebView wv; String getversionfrom_tt;
	public static String pkd; String animation_name;
	String animation_value="";
	/**
	 * The customer id and password are loaded from preferences only when a network is available,
	 * and an absent key gives an empty string that is still sent.
	 */
	String cust_id;
	LinearLayout fgll_top; String pass_word;
	private AdView mAdView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.search_user);
		//*************** Admob Add Start******************\\
		
				 mAdView = new AdView(this);
				 mAdView.setAdUnitId(getResources().getString(R.string.ad_unit_id));
				   mAdView.setAdSize(AdSize.BANNER);	
				   RelativeLayout mainLayout = (RelativeLayout) this.findViewById(R.id.mainLayout);
				   RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(
					        RelativeLayout.LayoutParams.FILL_PARENT, 
					        RelativeLayout.LayoutParams.WRAP_CONTENT);
				mainLayout.addView(mAdView,adParams);
				 mAdView.loadAd(new AdRequest.Builder().build());
				 		ConnectivityManager cm_one_new =(ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);
						 NetworkInfo ni_one_new=cm_one_new.getActiveNetworkInfo();
						 if (ni_one_new == null) {
					  mAdView.setVisibility(View.GONE);
					  }
					  else {
						  mAdView.setVisibility(View.VISIBLE);
					  }
						  
			
						
			  //*************** Admob Add End******************\\
		
			  pkd=getApplicationContext().getPackageName();
				//************* for Shered Data Matcher **************
					 SharedPreferences appPrefs_matcher=getSharedPreferences(pkd+"_preferences_appstyle", MODE_PRIVATE);            
					 String animation_id=appPrefs_matcher.getString("animation_id", "");
					animation_name=appPrefs_matcher.getString("animation_type", "");
					animation_value=animation_name;
			  
		
			  
		
			  
			  fgll_top= (LinearLayout)findViewById(R.id.ll_layout);
		    	// Tearm_txt is instantiated only to read version_send_now.
		    	Tearm_txt tmt=new Tearm_txt();
		 		 getversionfrom_tt=tmt.version_send_now;
			txt=(TextView)findViewById(R.id.textView1);	
			img=(ImageView)findViewById(R.id.imageView1);
			wv=(WebView)findViewById(R.id.webView1);
		
			txt.setText("Search User");
			img.setImageResource(R.drawable.searchusericonpngiconnew);
		
			
			wv= (WebView)findViewById(R.id.webView1);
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
			// A plain WebViewClient keeps link navigation inside this WebView instead of opening
			// another app; the online branch replaces it with a client that also dismisses the
			// progress dialog.
			wv.setWebViewClient(new WebViewClient() );
			wv.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
			// The second setCacheMode call overrides the first, so the cache mode in effect is
			// LOAD_NO_CACHE and pages are loaded from the network, not from the cache.
			wv.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
			wv.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
			wv.scrollBy(0, 0);
			wv.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
			wv.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
			wv.getSettings().setLoadsImagesAutomatically(true);
			wv.setHorizontalScrollBarEnabled(false);
			wv.setHorizontalScrollbarOverlay(false);
			wv.setHorizontalFadingEdgeEnabled(false);
			


			ConnectivityManager cn=(ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);
			NetworkInfo nf=cn.getActiveNetworkInfo();
			// The page is requested only if a network exists and reports that it is connected;
			// otherwise the local error page is shown.
			if(nf != null && nf.isConnected()==true )
			{
				//---------------for Sored Value------------\\
				  SharedPreferences appPrefs=getSharedPreferences(pkd+"_preferences", MODE_PRIVATE);             
		    		cust_id=appPrefs.getString("Customer_id", "");
		    		pass_word=appPrefs.getString("password", "");
		    		//-------------for fetching web services url-------------\\
		    		Web_urls_all MOB_RECH=new Web_urls_all();
		    		String RECHARGE_ADD_NEW_URLSS=MOB_RECH.RECHARGE_URL;
		    		
		    		// Uri.encode percent-encodes the id and password, so characters such as "&" or
		    		// spaces cannot split the query; for example, "a&b" is sent as "a%26b".
		    		String data_found=RECHARGE_ADD_NEW_URLSS+"/user_search.php?customerid="+Uri.encode(cust_id)+"&password="+Uri.encode(pass_word)+"&v="+getversionfrom_tt;
		    		wv.loadUrl(data_found);
		    		// The dialog is cancelable, so Back can close it if loading stalls;
		    		// onPageFinished checks isShowing because it can fire more than once, for
		    		// example on redirects, and the dialog should be dismissed only once.
		    		final ProgressDialog progressBar = ProgressDialog.show(User_Search.this,"Loading..", "Please wait...");
	      
	    	    progressBar.setCancelable(true);

	    	    wv.setWebViewClient(new WebViewClient() {

	                 public void onPageFinished(WebView view, String url) {

	                	 if(progressBar.isShowing())
	                         progressBar.dismiss();

	                 }

	            });
		    
		   
			}
			else
			{
				// The offline branch loads a file from the app's assets and shows no progress
				// dialog.
				wv.loadUrl("file:///android_asset/error.html");
		
			}
			

		}

	/**
	 * When the WebView has history, Back shows a progress dialog, installs a client that dismisses
	 * it when the previous page finishes, and goes back. Returning true keeps onBackPressed from
	 * running. When there is no history, super's handling leads to onBackPressed. Each press
	 * installs a new client, which replaces the one set in onCreate.
	 */
	@Override

	 public boolean onKeyDown(int keyCode, KeyEvent event) {

	     if ((keyCode == KeyEvent.KEYCODE_BACK) && wv.canGoBack()) {
	    	 final ProgressDialog progressBar = ProgressDialog.show(User_Search.this,null, null);
	    	
	    		

	    	    wv.setWebViewClient(new WebViewClient() {

	                 public void onPageFinished(WebView view, String url) {

	                         if(progressBar.isShowing())
	                                 progressBar.dismiss();

	                 }

	            });
	        wv.goBack();
	        return true;
	    	 
	     
	     }

	     return super.onKeyDown(keyCode, event);

	 }
	/**
	 * Asks for confirmation before closing. The dialog is not cancelable, so the user must pick
	 * Yes or No, and No leaves the screen as it is.
	 */
	@Override
	public void onBackPressed() {
	  
	  AlertDialog.Builder alertbox = new AlertDialog.Builder(this);
	  alertbox.setTitle("Close");
	  alertbox.setMessage("Are You Sure ?");
	  alertbox.setCancelable(false).setNeutralButton("Yes", new DialogInterface.OnClickListener() {
	   public void onClick(DialogInterface dialog, int id) {
	 	   // The activity finishes before the transition is set. Unlike the other screens, a name
	 	   // that matches no branch falls back to top_to_bottom rather than the system default.
	 	   finish();
			    if(animation_name.equalsIgnoreCase("Default")) {
			     	
			 		
			 		 overridePendingTransition(R.anim.left_to_right, 0);
			 	
			    }
			    else if(animation_name.equalsIgnoreCase("3D Flip")) {	 		
			 		 overridePendingTransition(R.anim.flip_3danimation, 0);
			 	}
			    else if(animation_name.equalsIgnoreCase("Left To Right")) {
			 		 overridePendingTransition(R.anim.left_to_right, 0);
			 	}
			    else if(animation_name.equalsIgnoreCase("Right To Left")) {
			 		 overridePendingTransition(R.anim.roatet_icon, 0);
			 	}
			    else if(animation_name.equalsIgnoreCase("Top To Bottom")) {
			 		 overridePendingTransition(R.anim.top_to_bottom, 0);
			 	}
			    else if(animation_name.equalsIgnoreCase("Bottom To Up")) {
			 		 overridePendingTransition(R.anim.slide_out_up, 0);
			 	}
			    else if(animation_name.equalsIgnoreCase("Combo")) {
			 		 overridePendingTransition(R.anim.combo, R.anim.combo);
			 	}
			    else if(animation_name.equalsIgnoreCase("No Animation")) {
			 		 overridePendingTransition(0, 0);
			 	}
			    else {
					 overridePendingTransition(R.anim.top_to_bottom, 0);
				}
			   
			    
			    
			    }
	   
	    
	  })
	  .setNegativeButton("No", new DialogInterface.OnClickListener() {
	   public void onClick(DialogInterface dialog, int i) {
	 
	   }
	  });
	  alertbox.create();
	      // Builder.show creates and displays its own dialog.
	      alertbox.show();
	  }
	@Override
	protected void onResumeFragments() {
		super.onResumeFragments();
	change_theme_msg();

	}
	/**
	 * Only the header background and the title colour are themed here, from locals read on each
	 * call. An empty colour name leaves the layout's colours, and an unknown name gets the
	 * "Default" orange.
	 */
	private void change_theme_msg() {
		
		 //*************************** For Shered Themes and Action ***************************\\
	      
        SharedPreferences appPrefs_matcher=getSharedPreferences(pkd+"_preferences_appstyle", MODE_PRIVATE);             
        String seting_bf_id=appPrefs_matcher.getString("app_background_id", "");
       
        String seting_bg_name=appPrefs_matcher.getString("app_background_color_name", "");
        if(seting_bg_name.equals(""))
		{
			
		}
		
		else{
			//---------Default-------------------\\
			if (seting_bg_name.equals("Default")) {
				fgll_top.setBackgroundColor(Color.parseColor("#D97426")); 
				txt.setTextColor(Color.WHITE);
			
				}else if (seting_bg_name.equals("Black")) {
					fgll_top.setBackgroundColor(Color.BLACK); 
					txt.setTextColor(Color.WHITE);
				}else if (seting_bg_name.equals("White")) {
					fgll_top.setBackgroundColor(Color.WHITE); 
					// White and Yellow backgrounds get black title text so the title stays
					// readable.
					txt.setTextColor(Color.BLACK);
					
				}else if (seting_bg_name.equals("Green")) {
					fgll_top.setBackgroundColor(Color.parseColor("#0d5f0d")); 
					txt.setTextColor(Color.WHITE);
				}else if (seting_bg_name.equals("Red")) {
					fgll_top.setBackgroundColor(Color.RED); 
					txt.setTextColor(Color.WHITE);
				}else if (seting_bg_name.equals("Brown")) {
					fgll_top.setBackgroundColor(Color.parseColor("#A52A2A")); 
					txt.setTextColor(Color.WHITE);
				}else if (seting_bg_name.equals("Yellow")) {
					fgll_top.setBackgroundColor(Color.parseColor("#FFFF00")); 
					txt.setTextColor(Color.BLACK);
				}else if (seting_bg_name.equals("Sienna")) {
					fgll_top.setBackgroundColor(Color.parseColor("#A0522D")); 
					txt.setTextColor(Color.WHITE);
				}else if (seting_bg_name.equals("Pink")) {
					fgll_top.setBackgroundColor(Color.parseColor("#FF0198")); 
					txt.setTextColor(Color.WHITE);
				}else if (seting_bg_name.equals("Purple")) {
					fgll_top.setBackgroundColor(Color.parseColor("#7E0B80")); 
					txt.setTextColor(Color.WHITE);
				}else if (seting_bg_name.equals("Orange")) {
					fgll_top.setBackgroundColor(Color.parseColor("#ECAB05")); 
					txt.setTextColor(Color.WHITE);
				}else if (seting_bg_name.equals("BurlyWood")) {
					fgll_top.setBackgroundColor(Color.parseColor("#DEB887")); 
					txt.setTextColor(Color.WHITE);
				}else if (seting_bg_name.equals("DarkGoldenRod")) {
					fgll_top.setBackgroundColor(Color.parseColor("#B8860B")); 
					txt.setTextColor(Color.WHITE);
				}else if (seting_bg_name.equals("DarkSlateGray")) {
					fgll_top.setBackgroundColor(Color.parseColor("#2F4F4F")); 
					txt.setTextColor(Color.WHITE);
				}
				else{
					fgll_top.setBackgroundColor(Color.parseColor("#D97426")); 
					txt.setTextColor(Color.WHITE);
				}
		}
	}
	
	 @Override
	 protected void onStart()
	    {
	      super.onStart();
	      // Analytics tracking starts and stops with the activity's visible period.
	      EasyTracker.getInstance(this).activityStart(this);
	    }

	    @Override
	    public void onStop()
	    {
	      super.onStop();
	      EasyTracker.getInstance(this).activityStop(this);
	    }
	    /**
	     * On teardown, the WebView's cache and history are cleared before the ad view and the
	     * WebView are destroyed, which releases their resources.
	     */
	    @Override
		protected void onDestroy() {
			super.onDestroy();
			wv.clearCache(true);
			wv.clearHistory();
			mAdView.destroy();
			wv.destroy();
			finish();
		}
	
	}
