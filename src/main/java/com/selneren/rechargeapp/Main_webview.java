/*
 * Shows an updates page in a WebView under a code-built banner ad. When onCreate finds a connected
 * network, it titles the page Updates and loads jomarji.php under the base URL from Web_urls_all.
 * Otherwise it titles the page Network Error and loads a bundled asset page, which also replaces
 * any page whose load reports an error. onResume recolors the header and title from the stored
 * background color name. Leaving the screen clears the WebView's history, form data and cache and
 * finishes the activity, and back finishes with a transition chosen from the stored animation
 * name.
 */
package com.selneren.rechargeapp;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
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

public class Main_webview extends FragmentActivity {
	
	String RECHARGE;
	private AdView mAdView;
	
	
		//known defind variable
		public static String pkd;
		
		 //layout and text view defind object 
		 LinearLayout fgll_top;
		 TextView titlemsg;
		 
		//web view and image view
		 WebView web;
		 ImageView img_ttl;
		
		
		String seting_bg_name;
		String seting_bf_id;
		
		//animation variable 
     	String animation_value = "";
         String animation_name;
		  /** Called when the activity is first created. */
		  @Override
		  protected void onCreate(Bundle savedInstanceState) {
		    super.onCreate(savedInstanceState);
		    setContentView(R.layout.mainwebview);
		    
		    
		    
		  //banner ads code start from here 
			 		mAdView = new AdView(this);
			 
			 		mAdView.setAdUnitId(getResources().getString(R.string.ad_unit_id));
			 
			 		mAdView.setAdSize(AdSize.BANNER);
			 		// Full width and wrap-content height with no placement rule, so the banner
			 		// sits at the RelativeLayout's top-left.
			 		RelativeLayout layout = (RelativeLayout)findViewById( R.id.mainLayout );
			 		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
			 				RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
			 		layout.addView( mAdView, params );
			 		
			 		
			 		AdRequest adRequest = new AdRequest.Builder().build();
			 
			 		mAdView.loadAd(adRequest);
			 		
			 		
			 		//connection cheking
			 		
			 		ConnectivityManager cm_one_new =
			 		        (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);

			 		 NetworkInfo ni_one_new = cm_one_new.getActiveNetworkInfo();
			 		 // Only the banner's visibility depends on this; the ad request above is sent
			 		 // either way.
			 		 if (ni_one_new == null) { 
			 			  mAdView.setVisibility(View.GONE);
			 		 }
			 		 else
			 		 {
			 			 mAdView.setVisibility(View.VISIBLE);
			 		 }
			 		
			 		//banner ads end 
		    
		    
		    //get package name 
			 pkd = getApplicationContext().getPackageName();
		    
		   
			
			SharedPreferences appPrefs_matcher = getSharedPreferences(pkd+"_preferences_appstyle",
	                MODE_PRIVATE);
			
			
			appPrefs_matcher.getString("animation_id", "");
			
			// A missing key reads as an empty string, which event_orginize sends to its final else
			// branch.
			animation_name = appPrefs_matcher.getString("animation_type", "");
			animation_value = animation_name;
		    
			
			
			 //cheking connection state ON/OFF   
			
			ConnectivityManager cm =
			        (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);

			        NetworkInfo active = cm.getActiveNetworkInfo();
			// finds the main layout 
			    
			 fgll_top = (LinearLayout) findViewById(R.id.ll_layout);
			    
			    web = (WebView) findViewById(R.id.webView1);
			    img_ttl = (ImageView)findViewById(R.id.imageView1);
			    
			    titlemsg = (TextView)findViewById(R.id.textView1); 
			
			    // This test requires isConnected, which is stricter than the banner's non-null
			    // check, so while a network is only connecting the banner shows but the offline
			    // asset page loads.
			    if (active != null &&
				    	    active.isConnected()) {
				    	titlemsg.setText("Updates");
				    } 
				    else
				    {
				    	
				    	titlemsg.setText("Network Error");
				    }
				    
				    img_ttl.setImageResource(R.drawable.updatesnewpngiconnew);
		    
		    
			Web_urls_all MOB_RECH = new Web_urls_all();
			// Base URL for the page; the path below is appended with its own leading slash, so a
			// base B loads B/jomarji.php.
			RECHARGE = MOB_RECH.RECHARGE_URL;
			
			
		    // set webview page  
			   
			   String appCachePath = getApplicationContext().getCacheDir().getAbsolutePath();
		      web.getSettings().setAppCachePath(appCachePath);
		 
		    // Applies to every page this WebView loads, the bundled asset included.
		    web.getSettings().setJavaScriptEnabled(true);
		    // Enable zooming on the website
		     web.getSettings().setSupportZoom(true);
		    web.getSettings().setBuiltInZoomControls(true);
		  
		    if (active != null &&
			    	    active.isConnected()) 
		    {
		    	web.loadUrl(RECHARGE+"/jomarji.php");
		    	
		    }
		    else
		    {
		    	
		    	web.loadUrl("file:///android_asset/update_information.html");
		    }
		    
		    // show the offline page when loading fails
		    web.setWebViewClient(new WebViewClient(){
		    	
		    	
		    	// Loading the bundled page here gives the user the same offline content shown when
		    	// the screen opens without a connection.
		    	public void onReceivedError(WebView view, int errorCode,
						String description, String failingUrl) {
		    		web.loadUrl("file:///android_asset/update_information.html");
		    		
		    	}
		    	});
		  
		  }
		  
		  @Override
			protected void onResume() {
				super.onResume();
				
				
				SharedPreferences appPrefs_matcher = getSharedPreferences(pkd+"_preferences_appstyle",
		                MODE_PRIVATE);
				
				seting_bf_id = appPrefs_matcher.getString("app_background_id", "");
				seting_bg_name = appPrefs_matcher.getString("app_background_color_name", "");
				
				// An empty name, meaning nothing is stored, and any name not listed both leave the
				// layout's own colors untouched. The light backgrounds White, Yellow and BurlyWood
				// get black title text, and all others get white; for example, Green sets #0d5f0d
				// with white text.
				if (!seting_bg_name.equals("")) {
					
				      if (seting_bg_name.equals("Default")) {
				    	  
				    	  
				    	  fgll_top.setBackgroundColor(Color.parseColor("#D97426")); 
				    	  titlemsg.setTextColor(Color.WHITE);
					}
					else
					    if (seting_bg_name.equals("Black")) {
					        
					    	
					    	fgll_top.setBackgroundColor(Color.BLACK);
					    	titlemsg.setTextColor(Color.WHITE);
					    	
					    	 
					}
					else if (seting_bg_name.equals("White")) {
						
						
						fgll_top.setBackgroundColor(Color.WHITE);
						titlemsg.setTextColor(Color.BLACK);
					    
					}
				  
					else if (seting_bg_name.equals("Green")) {
						
						
						fgll_top.setBackgroundColor(Color.parseColor("#0d5f0d"));
						titlemsg.setTextColor(Color.WHITE);
							
					}
					else if (seting_bg_name.equals("Red")) {
					    
						fgll_top.setBackgroundColor(Color.RED);
						titlemsg.setTextColor(Color.WHITE);
						
					}
					else if (seting_bg_name.equals("Brown")) { 
					    
						fgll_top.setBackgroundColor(Color.parseColor("#A52A2A"));
						titlemsg.setTextColor(Color.WHITE);
						
					}
					else if (seting_bg_name.equals("Yellow")) {
					       
						fgll_top.setBackgroundColor(Color.parseColor("#FFFF00"));
						titlemsg.setTextColor(Color.BLACK);
						
						
					}
					else if (seting_bg_name.equals("Sienna")) {
					
						fgll_top.setBackgroundColor(Color.parseColor("#A0522D"));
						titlemsg.setTextColor(Color.WHITE);
						
						
					}
					else if (seting_bg_name.equals("Pink")) {
						fgll_top.setBackgroundColor(Color.parseColor("#FF0198"));
						titlemsg.setTextColor(Color.WHITE);
						
						
				    }
					else if (seting_bg_name.equals("Purple")) {
					    fgll_top.setBackgroundColor(Color.parseColor("#7E0B80"));
					    titlemsg.setTextColor(Color.WHITE);
					    
					}
				 
					else if (seting_bg_name.equals("Orange")) {
						
						
						fgll_top.setBackgroundColor(Color.parseColor("#ECAB05"));
						titlemsg.setTextColor(Color.WHITE);
						
						
					}
				    
					else if (seting_bg_name.equals("BurlyWood")) {
						
						
						fgll_top.setBackgroundColor(Color.parseColor("#DEB887"));
						titlemsg.setTextColor(Color.BLACK);
						
					}
					else
						 if (seting_bg_name.equals("DarkGoldenRod")) {
						       
							
							fgll_top.setBackgroundColor(Color.parseColor("#B8860B"));
							titlemsg.setTextColor(Color.WHITE);
							
							 
					}
						else if (seting_bg_name.equals("DarkSlateGray")) {
						
						
						fgll_top.setBackgroundColor(Color.parseColor("#2F4F4F"));
						titlemsg.setTextColor(Color.WHITE);
								
					} 
					
				  
				}
			}
			
			
				  @Override
				  protected void onPause() {
				    super.onPause();
				    // Runs on any loss of foreground, and the finish below means this instance
				    // never resumes; the next visit recreates it and reloads the page.
				    // clearCache(true) also removes the cached files on disk.
				    web.clearHistory();
				    web.clearFormData();
				    web.clearCache(true);
				   
				    finish();
				   
				  }
				  @Override
				  protected void onDestroy() {
				    super.onDestroy();
				    web.clearHistory();
				    web.clearFormData();
				    web.clearCache(true);
				    // Called after the clearing calls, because a destroyed WebView must not be
				    // used again.
				    web.destroy();
				    mAdView.destroy();
				    finish(); 
				   
				  }
				  @Override 
				    public boolean onKeyDown(int keyCode, KeyEvent event) 
				    { 
				        // Back is consumed on its first press and routed through event_orginize
				        // for the chosen exit transition.
				        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) 
				        {  
				        	event_orginize();
				            return true; 
				        } 

				        return super.onKeyDown(keyCode, event); 
				    } 

				private void event_orginize() {
					finish();
					// animation_name is set in onCreate with an empty default. Default, Left To
					// Right and any unmatched or empty name use left_to_right. Top To Bottom and
					// Bottom To Up share slide_out_up, Combo uses combo for both enter and exit,
					// and No Animation passes 0, 0 so there is no transition.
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
			        	 
			        	 overridePendingTransition(R.anim.slide_out_up, 0);
			        	 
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
			         else 
			         {
			        	 overridePendingTransition(R.anim.left_to_right, 0);
			           
			         }			 
				}
				
				
				@Override
				protected void onStart() {
					super.onStart();
					// Pairs with activityStop in onStop, so analytics covers each visible period
					// of this screen.
					EasyTracker.getInstance(Main_webview.this).activityStart(Main_webview.this);
				}

				@Override
				public void onStop() {
					super.onStop();
					EasyTracker.getInstance(Main_webview.this).activityStop(Main_webview.this);
				}

				}
