/*
 * Shows the application settings menu as a fixed list of labels, and opens Listview_pass_val with
 * the tapped label as the "value_pass" extra. Header colours come from the shared app-style
 * preferences and are reapplied on every fragment resume. The stored animation label is read in
 * both onCreate and onResume into animation_name, so a style saved on another screen is used by
 * the back-key exit transition here. A banner ad is added to the root layout and hidden when there
 * is no active network.
 */
package com.selneren.rechargeapp;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class App_setting_listview extends FragmentActivity{

	ListView listView;
	 private AdView mAdView;
	 LinearLayout fgll_top;
	 TextView titlemsg;
	 ImageView img;
		
		String animation_value = "";
	    String animation_name;
	 
	 /**
	  * Static package name used as the prefix of the preferences file name; it must be set in
	  * onCreate before any preferences read.
	  */
	 public static String pkd;
	 
	 String seting_bf_id;
	 String seting_bg_name;
	 
	
	   @Override
	   protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.appsettinglistview);
	        
	        mAdView = new AdView(this);
			mAdView.setAdUnitId(getResources().getString(R.string.ad_unit_id));
			mAdView.setAdSize(AdSize.BANNER);
			// Add the AdView to the view hierarchy. The view will have no size
			// until the ad is loaded.
			RelativeLayout layout = (RelativeLayout) findViewById(R.id.mainLayout);

			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			layout.addView(mAdView, params);

			// Start loading the ad in the background.
			mAdView.loadAd(new AdRequest.Builder().build());
			
			
			
		    ConnectivityManager cm_one_new = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
			NetworkInfo ni_one_new = cm_one_new.getActiveNetworkInfo();
			// No active NetworkInfo collapses the banner so it takes no space.
			if (ni_one_new == null) {
				mAdView.setVisibility(View.GONE);
			} else {
				mAdView.setVisibility(View.VISIBLE);
			}
	        
	        pkd = getApplicationContext().getPackageName();
			
	        
	        fgll_top=(LinearLayout) findViewById(R.id.ll_layout);
			img=(ImageView) findViewById(R.id.imageView1);
			titlemsg=(TextView) findViewById(R.id.textView1);
			
			img.setImageResource(R.drawable.settingiconpm);
			titlemsg.setText("Application Settings");
	    
	        listView = (ListView) findViewById(R.id.listView1);
	        //define the settings entries
	        String[] values = new String[] {                   
	              "Animation Styles",
	              "Grideview Images",
	              "Profile Picture",
	              "Change Theme",
	              "GPRS/SMS Setting",
	              "Change Password",
	              "Pin Setting",
	              "Change Pin",
	              "Welcome Screen",
	              "Change Share Link",
	              "Change App View",
	              "Remove Recharge Plans",
	              "Terms and Conditions"      
	          };
	         
	        //define our new Adapter
	        //first param - context 
	        //second param - layout for the row
	        //third param - the array of values
	        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.list_item, values);
	         
	        //assign the adapter to the ListView
	        listView.setAdapter(adapter);
	        
	  
	        
	        
  		 // Sets animation_name for a back press that comes before onResume has run.
  		 SharedPreferences appPrefs_matcher = this.getSharedPreferences(pkd+"_preferences_appstyle",
  					MODE_PRIVATE);
  			appPrefs_matcher.getString("animation_id","");
  			 animation_name = appPrefs_matcher.getString("animation_type","");
  			animation_value = animation_name;
  			
      		
	         
	        //set item click action
	        listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
	 
	              
	            @Override
	            public void onItemClick(AdapterView<?> parent, View view,
	                    int position, long id) {
	            //get selected item
	                String itemValue = (String) listView.getItemAtPosition(position);
	               
	                Intent myintent = new Intent(App_setting_listview.this, Listview_pass_val.class);
	                myintent.putExtra("value_pass", itemValue);
	                startActivity(myintent);
	            }
	        }); 
	        
	   }
	   
	   
	   
	    protected void onResumeFragments() {
	    	super.onResumeFragments();
	    	change_theme_msg();
	    	
	    }
	    
	    
	    
	    /**
	     * Same colour-name mapping as the animation screen, but only the header background and
	     * title colour change here, because this screen has no button to restyle. An empty name
	     * leaves the inflated colours in place, and unknown names fall back to the orange default.
	     */
	    private void change_theme_msg(){
			SharedPreferences appPrefs_matcher = this.getSharedPreferences(pkd+"_preferences_appstyle",
					MODE_PRIVATE);
			seting_bf_id = appPrefs_matcher.getString("app_background_id","");
			seting_bg_name = appPrefs_matcher.getString("app_background_color_name", "");
			
			if(!seting_bg_name.equals("")){
	    	
	    	if(seting_bg_name.equals("Default")){
				fgll_top.setBackgroundColor(Color.parseColor("#D97426"));	
				titlemsg.setTextColor(Color.WHITE);
							
		}else if(seting_bg_name.equals("Black")){
			
			fgll_top.setBackgroundColor(Color.parseColor("#000000"));
			
			titlemsg.setTextColor(Color.WHITE);
			
		}else if(seting_bg_name.equals("White")){
			fgll_top.setBackgroundColor(Color.parseColor("#FFFFFF"));
			
			titlemsg.setTextColor(Color.BLACK);
					
		}else if(seting_bg_name.equals("Green")){
			fgll_top.setBackgroundColor(Color.parseColor("#0d5f0d"));
			
			titlemsg.setTextColor(Color.WHITE);
					
		}else if(seting_bg_name.equals("Red")){
			fgll_top.setBackgroundColor(Color.parseColor("#FF0000"));
			
			titlemsg.setTextColor(Color.WHITE);
			
		}else if(seting_bg_name.equals("Brown")){
			fgll_top.setBackgroundColor(Color.parseColor("#A52A2A"));
			
			titlemsg.setTextColor(Color.WHITE);
			
		}else if(seting_bg_name.equals("Yellow")){
			fgll_top.setBackgroundColor(Color.parseColor("#FFFF00"));
			
			titlemsg.setTextColor(Color.BLACK);
			
		}else if(seting_bg_name.equals("Sienna")){
			fgll_top.setBackgroundColor(Color.parseColor("#A0522D"));
			
			titlemsg.setTextColor(Color.WHITE);
			
		}else if(seting_bg_name.equals("Pink")){
			fgll_top.setBackgroundColor(Color.parseColor("#FF0198"));
			
			titlemsg.setTextColor(Color.WHITE);
			
		}else if(seting_bg_name.equals("Purple")){
			fgll_top.setBackgroundColor(Color.parseColor("#7E0B80"));
			
			titlemsg.setTextColor(Color.WHITE);
			
		}else if(seting_bg_name.equals("Orange")){
			fgll_top.setBackgroundColor(Color.parseColor("#ECAB05"));
			
			titlemsg.setTextColor(Color.WHITE);
			
		}else if(seting_bg_name.equals("BurlyWood")){
			fgll_top.setBackgroundColor(Color.parseColor("#DEB887"));
			
			titlemsg.setTextColor(Color.WHITE);
			
		}else if(seting_bg_name.equals("DarkGoldenRod")){
			fgll_top.setBackgroundColor(Color.parseColor("#B8860B"));
			
			titlemsg.setTextColor(Color.WHITE);
			
		}else if(seting_bg_name.equals("DarkSlateGray")){
			fgll_top.setBackgroundColor(Color.parseColor("#2F4F4F"));
			
			titlemsg.setTextColor(Color.WHITE);
			
		}else{
			fgll_top.setBackgroundColor(Color.parseColor("#D97426"));	
			titlemsg.setTextColor(Color.WHITE);
						
		}
		
			}
	    }
	
     /**
      * Analytics tracking for this screen's visible period, paired with onStop.
      */
     protected void onStart() {
         super.onStart();
         EasyTracker.getInstance(this).activityStart(this); 
       }

       public void onStop() {
           super.onStop();
           EasyTracker.getInstance(this).activityStop(this); 
       }
@Override
	protected void onDestroy() {
		// Releases the banner ad before the activity is torn down.
		mAdView.destroy();
		super.onDestroy();
		finish();
	}

	@Override
	protected void onResume() {
		super.onResume();
		
		
		 // Re-reading on every resume means that returning from the animation screen after a save
		 // uses the new label at the next back press.
		 SharedPreferences appPrefs_matcher = this.getSharedPreferences(pkd+"_preferences_appstyle",
					MODE_PRIVATE);
			appPrefs_matcher.getString("animation_id","");
			 animation_name = appPrefs_matcher.getString("animation_type","");
			animation_value = animation_name;
			
	
	}

		
		
		 @Override
	     public boolean onKeyDown(int keyCode, KeyEvent event) {
	    	    // Only the first back-key event triggers the custom exit; repeated events from a
	    	    // held key go to the default handler.
	    	    if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
	    	        event_orginize();
	    	        return true;
	    	    }

	    	    return super.onKeyDown(keyCode, event);
	    	}
	     
	    	/**
	    	 * Finishes and then overrides the transition according to animation_name, with the
	    	 * same mapping as the animation screen. An empty or unrecognised label matches no
	    	 * branch, so the system default transition is used.
	    	 */
	    	private void event_orginize() {
	    		finish();
	    		 if(animation_name.equalsIgnoreCase("Default")){
	    	        	overridePendingTransition(R.anim.left_to_right,0);
	    	        } else if(animation_name.equalsIgnoreCase("3D Flip")){
	    	        	overridePendingTransition(R.anim.flip_3danimation,0);
	    	        } else if(animation_name.equalsIgnoreCase("Left To Right")){
	    	        	overridePendingTransition(R.anim.left_to_right,0);
	    	        } else if(animation_name.equalsIgnoreCase("Right To Left")){
	    	        	overridePendingTransition(R.anim.roatet_icon,0);
	    	        } else if(animation_name.equalsIgnoreCase("Top To Bottom")){
	    	        	overridePendingTransition(R.anim.top_to_bottom,0);
	    	        } else if(animation_name.equalsIgnoreCase("Bottom To Up")){
	    	        	overridePendingTransition(R.anim.slide_out_up,0);
	    	        } else if(animation_name.equalsIgnoreCase("Combo")){
	    	        	overridePendingTransition(R.anim.combo,R.anim.combo);
	    	        } else if(animation_name.equalsIgnoreCase("No Animation")){
	    	        	overridePendingTransition(0,0);
	    	        }
	    		 
	    		 
	    		 }
	  
}
