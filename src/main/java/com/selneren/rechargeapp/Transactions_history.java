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
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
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

public class Transactions_history extends  FragmentActivity
{
	LinearLayout fgll_top;
	String  seting_bf_id,seting_bg_name;
	TextView txt_ttl;
	ImageView img_ttl;
	WebView wv;
	String  getversionfrom_tt;
	String cust_id,pass_word;
	String animation_name,animation_value="";
	private AdView mAdView;
	private ProgressDialog progressBar_dlg;
	   public static String pkd;
@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.transactionhistory);
	mAdView = new AdView(this);
	mAdView.setAdUnitId(getResources().getString(R.string.ad_unit_id));
	mAdView.setAdSize(AdSize.BANNER);
	RelativeLayout layout = (RelativeLayout) findViewById(R.id.mainLayout);
	RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT,
            LayoutParams.WRAP_CONTENT);
    layout.addView(mAdView, params);
    mAdView.loadAd(new AdRequest.Builder().build());
	
    ConnectivityManager cm_one_new = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
	NetworkInfo ni_one_new =  cm_one_new.getActiveNetworkInfo();
	if (ni_one_new ==null){ mAdView.setVisibility(View.GONE);}else{mAdView.setVisibility(View.VISIBLE); }
	pkd = getApplicationContext().getPackageName();
	SharedPreferences appPrefs_matcher=getSharedPreferences(pkd+"_preferences_appstyle", MODE_PRIVATE);
	appPrefs_matcher.getString("animation_id", "");
	animation_name=appPrefs_matcher.getString("animation_type", "");
	animation_value=animation_name;
	Tearm_txt tmt=new Tearm_txt();
	getversionfrom_tt=tmt.version_send_now;
	fgll_top=(LinearLayout)findViewById(R.id.ll_layout);
	txt_ttl=(TextView)findViewById(R.id.textView1);
	img_ttl=(ImageView)findViewById(R.id.imageView1);
	txt_ttl.setText("Transactions History");
	
	img_ttl.setImageResource(R.drawable.historys);
	  wv=(WebView)findViewById(R.id.webView1);
	   wv.setHorizontalScrollBarEnabled(false);
	   wv.setPadding(0, 0, 0, 0);
		wv.getSettings().setBuiltInZoomControls(true);
	  this.setProgressBarVisibility(true); 
	  wv.getSettings().setSupportZoom(true);
	    wv.getSettings().setSaveFormData(true);
	  wv.getSettings().setJavaScriptEnabled(true);
	  wv.getSettings().setLoadWithOverviewMode(false);
  	wv.getSettings().setUseWideViewPort(false); 
  	wv.getSettings().setAllowFileAccess(true);
    wv.getSettings().setDomStorageEnabled(false); 
    wv.setWebViewClient(new WebViewClient());
    wv.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
    wv.scrollBy(0, 0);
    wv.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY); 
    wv.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
    wv.setHorizontalScrollBarEnabled(false);
    wv.setHorizontalScrollbarOverlay(false);
    wv.setHorizontalFadingEdgeEnabled(false);
	ConnectivityManager cn=(ConnectivityManager)this.getSystemService(Context.CONNECTIVITY_SERVICE);
	NetworkInfo nf=cn.getActiveNetworkInfo();
	if(nf != null && nf.isConnected()==true )
	{
		SharedPreferences appPrefs=getSharedPreferences(pkd+"_preferences",MODE_PRIVATE);
		 cust_id=appPrefs.getString("Customer_id", "");
	 pass_word=appPrefs.getString("password", ""); 
	
		Web_urls_all MOB_RECH=new Web_urls_all();
		String RECHARGE=MOB_RECH.RECHARGE_URL;
		wv.loadUrl(RECHARGE+"/txnHistory.php?customerid="+Uri.encode(cust_id)+"&password="+Uri.encode(pass_word)+"&v="+getversionfrom_tt);
	   final ProgressDialog progressBar = ProgressDialog.show(this, "Loading..", "Please wait...");
	   progressBar_dlg = progressBar;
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
	  else { wv.loadUrl("file:///android_asset/error.html"); }
}
@Override
public void onBackPressed(){
	AlertDialog.Builder alertbox= new AlertDialog.Builder(this);
	alertbox.setTitle("Close");
	alertbox.setMessage("Are You Sure ?")
	.setCancelable(false)
	.setNeutralButton("Yes", new DialogInterface.OnClickListener() {
		public void onClick(final DialogInterface dialog, final int id) 
		{
		   finish();
		  	if(animation_name.equalsIgnoreCase("Default")){overridePendingTransition(R.anim.left_to_right,0);}
		  		else
		  		if(animation_name.equalsIgnoreCase("3D Flip")){overridePendingTransition(R.anim.flip_3danimation,0); }
		  		else if(animation_name.equalsIgnoreCase("Left To Right")){overridePendingTransition(R.anim.left_to_right,0); }
		  		else if(animation_name.equalsIgnoreCase("Right To Left")){overridePendingTransition(R.anim.roatet_icon,0); }
		  		else if(animation_name.equalsIgnoreCase("Top To Bottom")){overridePendingTransition(R.anim.slide_out_up,0); }
		  		else if(animation_name.equalsIgnoreCase("Bottom To Up")){overridePendingTransition(R.anim.slide_out_up,0); }
		  		else if(animation_name.equalsIgnoreCase("Combo")){overridePendingTransition(R.anim.combo,R.anim.combo); }
		  		else if(animation_name.equalsIgnoreCase("No Animation")){overridePendingTransition(0,0); }
		}
	})

	.setNegativeButton("No", new DialogInterface.OnClickListener() {
		public void onClick(final DialogInterface dialog, final int id) 
		{
			// DO FOR NO!
		}
	});
	alertbox.create();
	alertbox.show();
}
public boolean onCreateOptionsMenu(Menu menu) {
    MenuInflater inflater = getMenuInflater();
    inflater.inflate(R.menu.refresh_menu, menu);
    return true;
}
public boolean onOptionsItemSelected(MenuItem item) {
    // Handle item selection
    switch (item.getItemId()) {
        case R.id.item1:
        	SharedPreferences appPrefs=getSharedPreferences(pkd+"_preferences",MODE_PRIVATE);
    		 cust_id=appPrefs.getString("Customer_id", "");
    	 pass_word=appPrefs.getString("password", ""); 
    		ConnectivityManager cn=(ConnectivityManager)this.getSystemService(Context.CONNECTIVITY_SERVICE);
    		NetworkInfo nf=cn.getActiveNetworkInfo();
    		if(nf != null && nf.isConnected()==true )
    		{
    		
    			Web_urls_all MOB_RECH=new Web_urls_all();
    			String RECHARGE=MOB_RECH.RECHARGE_URL;
    			wv.loadUrl(RECHARGE+"/txnHistory.php?customerid="+Uri.encode(cust_id)+"&password="+Uri.encode(pass_word)+"&v="+getversionfrom_tt);
    		  
    		}
    		  else {wv.loadUrl("file:///android_asset/error.html");}
    		    final ProgressDialog progressBar = ProgressDialog.show(this, "Loading..", "Please wait...");
    		    progressBar_dlg = progressBar;
    	        progressBar.setCancelable(true);  
    	        wv.setWebViewClient(new WebViewClient() {
    	          public void onPageFinished(WebView view, String url) 
    	          {
    	            if (progressBar.isShowing()) 
    	            {
    	              progressBar.dismiss();
    	            
    	            }
    	          }
    	        });
            return true;
        default:
            return super.onOptionsItemSelected(item);
    }
}
protected void onResumeFragments()
{
	super.onResumeFragments();
	change_theme_msg();
}


private void change_theme_msg()
{
SharedPreferences appPrefs_matcher=getSharedPreferences(pkd+"_preferences_appstyle", MODE_PRIVATE);
 seting_bf_id=appPrefs_matcher.getString("app_background_id", "");
 seting_bg_name=appPrefs_matcher.getString("app_background_color_name", "");

if (!seting_bg_name.equals("")) 
{
    if (seting_bg_name.equals("Default")) {
    	fgll_top.setBackgroundColor(Color.parseColor("#D97426")); 
    	txt_ttl.setTextColor(Color.WHITE);
    } 
    else if (seting_bg_name.equals("Black")) {
    	fgll_top.setBackgroundColor(Color.BLACK); 
    	txt_ttl.setTextColor(Color.WHITE);
    }
    else if (seting_bg_name.equals("White")) {
    	fgll_top.setBackgroundColor(Color.WHITE); 
    	txt_ttl.setTextColor(Color.BLACK);
    	  }else if (seting_bg_name.equals("Green")) {
        	fgll_top.setBackgroundColor(Color.parseColor("#0d5f0d")); 
        	txt_ttl.setTextColor(Color.WHITE);
        }else if (seting_bg_name.equals("Red")) {
        	fgll_top.setBackgroundColor(Color.RED); 
        	txt_ttl.setTextColor(Color.WHITE);
        }else if (seting_bg_name.equals("Brown")) {
        	fgll_top.setBackgroundColor(Color.parseColor("#A52A2A")); 
        	txt_ttl.setTextColor(Color.WHITE);
        } 
    	  else if (seting_bg_name.equals("Yellow")) {
        		fgll_top.setBackgroundColor(Color.parseColor("#FFFF00")); 
        		txt_ttl.setTextColor(Color.BLACK);
        	}
    	  else if (seting_bg_name.equals("Sienna")) {
      		fgll_top.setBackgroundColor(Color.parseColor("#A0522D")); 
      		txt_ttl.setTextColor(Color.WHITE);
      	}else if (seting_bg_name.equals("Pink")) {
      		fgll_top.setBackgroundColor(Color.parseColor("#FF0198")); 
      		txt_ttl.setTextColor(Color.WHITE);
      	}else if (seting_bg_name.equals("Purple")) {
      		fgll_top.setBackgroundColor(Color.parseColor("#7E0B80")); 
      		txt_ttl.setTextColor(Color.WHITE);
      	}else if (seting_bg_name.equals("Orange")) {
      		fgll_top.setBackgroundColor(Color.parseColor("#ECAB05")); 
      		txt_ttl.setTextColor(Color.WHITE);
      	}else if (seting_bg_name.equals("BurlyWood")) {
      		fgll_top.setBackgroundColor(Color.parseColor("#DEB887")); 
      		txt_ttl.setTextColor(Color.WHITE);
      	}else if (seting_bg_name.equals("DarkGoldenRod")) {
      		fgll_top.setBackgroundColor(Color.parseColor("#B8860B")); 
      		txt_ttl.setTextColor(Color.WHITE);
      	}else if (seting_bg_name.equals("DarkSlateGray")) {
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
	protected void onPause() {
		super.onPause();
		
		finish();
	      wv.clearHistory();
	      wv.clearCache(true);
 	      wv.loadUrl("");
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (progressBar_dlg != null && progressBar_dlg.isShowing()) {
			progressBar_dlg.dismiss();
		}
		
	        wv.clearHistory();
	        wv.clearCache(true);
     	      wv.loadUrl("");
	        mAdView.destroy();
	        wv.destroy();
		}

}
