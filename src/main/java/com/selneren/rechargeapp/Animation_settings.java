/*
 * Lets the user pick an animation style from a spinner, saves its position and label to the
 * preferences file named after the package plus "_preferences_appstyle", then shows a
 * non-cancellable progress dialog for 6 seconds before revealing a success image. The same
 * preferences supply the header colours, which are applied on every fragment resume. While the
 * activity is resumed, a handler loop re-reads the stored label every UPDATE_RATE ms into
 * animation_name, and the back key uses that value to pick the exit transition. A banner ad is
 * added to the root layout and hidden when there is no active network.
 */
package com.selneren.rechargeapp;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class Animation_settings extends FragmentActivity{
	
	Spinner spin;
	ArrayAdapter<String> adapter;
	 RadioButton disable_btn; 
	  
	 /**
	  * Spinner position as a decimal string, set by onItemSelected and written to "animation_id"
	  * on save; it is null until the listener first fires.
	  */
	 String pass_background_color_code;
	 
	 
	 /**
	  * Stored spinner index from "animation_id", or "" when nothing has been saved yet.
	  */
	 String animation_id_get;
	 
	 private AdView mAdView;
	 /**
	  * Owns the 6-second dismissal of the progress dialog; onDestroy clears its queue so the
	  * delayed runnable never touches views after teardown.
	  */
	 private Handler wait_handler = new Handler();
	 /**
	  * Last progress dialog shown, kept so onDestroy can dismiss it; each save click replaces it
	  * with a new one.
	  */
	 private ProgressDialog wait_dialog;
	 
	 Button btn;
	 
	 LinearLayout fgll_top;
	 
	 String seting_bf_id;
	 String seting_bg_name;
	    
Handler mHandler;
	
    protected static long UPDATE_RATE = 3000 ; //check the stored animation every 3 sec
  String animation_value = "";
  /**
   * Label that selects the exit transition in event_orginize; starts as the stored label and is
   * then refreshed by myRunnable.
   */
  String animation_name;
  
  ImageView sucess,img_ttl;
  
  TextView titlemsg;
  
  /**
   * Static package name, set in onCreate and used as the prefix of the preferences file name;
   * every preferences read below depends on it being set first.
   */
  public static String pkd;
   
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.animation_sating_ll);
        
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
		
		
	    // A null active NetworkInfo means no network, so the banner is collapsed with GONE instead
	    // of taking space.
	    ConnectivityManager cm_one_new = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo ni_one_new = cm_one_new.getActiveNetworkInfo();
		if (ni_one_new == null) {
			mAdView.setVisibility(View.GONE);
		} else {
			mAdView.setVisibility(View.VISIBLE);
		}
        
        pkd = getApplicationContext().getPackageName();
		
        
        sucess=(ImageView) findViewById(R.id.imageView2);
		// Hidden until a save finishes its 6-second wait.
		sucess.setVisibility(View.GONE);
        
    

		 // Same file and keys that the save button writes, so reopening the screen shows the last
		 // choice.
		 SharedPreferences appPrefs_matcher = this.getSharedPreferences(pkd+"_preferences_appstyle",
					MODE_PRIVATE);
			animation_id_get = appPrefs_matcher.getString("animation_id","");
			animation_name = appPrefs_matcher.getString("animation_type", "");
			animation_value = animation_name;
			
			
			fgll_top=(LinearLayout) findViewById(R.id.ll_layout);
			img_ttl=(ImageView) findViewById(R.id.imageView1);
			titlemsg=(TextView) findViewById(R.id.textView1);
			
			
			img_ttl.setImageResource(R.drawable.animation_setting_icon_newone);
			titlemsg.setText("Animation Styles");
     
     

				btn=(Button) findViewById(R.id.button1);
			
	    	
    	spin = (Spinner) findViewById(R.id.spinner1);
      
        disable_btn=(RadioButton) findViewById(R.id.radioButton1);
        
     // Entries come from the animation_list string array, and the saved "animation_type" is the
     // label text at the chosen position.
     adapter=new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,getResources().getStringArray(R.array.animation_list));
  		
        adapter.setDropDownViewResource(R.layout.list_item);
        spin.setAdapter(adapter); 
        
        spin.getSelectedItem().toString();
        // no stored selection yet on first use
        if (!animation_id_get.equals("")) {
            // The stored id is always produced by Integer.toString(position), so it parses back to
            // the same index; for example, a saved "3" restores the fourth entry.
            spin.setSelection(Integer.valueOf(animation_id_get));
        }
           
        spin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected1(AdapterView<?> parent, View view, int position,
                long id) {
            }

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int position, long arg3) {
				// Records only the position; the label is read from the spinner again at save
				// time.
				pass_background_color_code=Integer.toString(position);
			}

            
        });
        
        btn.setOnClickListener(new View.OnClickListener() {

        	public void onClick(View arg0) {
        		
        		

                	// The label is needed both for "animation_type" and for the placeholder check
                	// below.
                	String plan_name=spin.getSelectedItem().toString();
                	
                	// Both keys are written before the placeholder check, so choosing the
                	// placeholder still overwrites the saved values. Under SharedPreferences
                	// rules, putString with null removes the key, so a null position leaves
                	// "animation_id" unset and onCreate reads it back as "".
                	SharedPreferences appPrefs_matcher = getSharedPreferences(pkd+"_preferences_appstyle", MODE_PRIVATE);
    				SharedPreferences.Editor prefsEditor = appPrefs_matcher.edit();
    				
    				prefsEditor.putString("animation_id", pass_background_color_code);
    				prefsEditor.putString("animation_type", plan_name);
    				// commit writes synchronously, so the next myRunnable read sees the new label.
    				prefsEditor.commit();
           
// The placeholder entry is matched case-insensitively by its label text and shows an error dialog
// instead of the progress wait.
if(plan_name.equalsIgnoreCase("Selet Animation")  ){
	show_alert();
}else{
	
	// The dialog cannot be cancelled by the back key or by touches outside it, so the user waits
	// out the full 6000 ms before the success image appears.
	final ProgressDialog csprogress = new ProgressDialog(Animation_settings.this);
	csprogress.setMessage("Please keep Patience while we Updating Application Animations ");
	csprogress.setCancelable(false);
	csprogress.setTitle("Updating...");
	csprogress.setCanceledOnTouchOutside(false);
	csprogress.show();
	
	wait_dialog = csprogress;
	// After 6000 ms the dialog is dismissed and the success image is shown; onDestroy removes this
	// runnable if the activity ends first.
	wait_handler.postDelayed(new Runnable() {
	    public void run() {
	    	csprogress.dismiss();
		    
	    	sucess.setVisibility(View.VISIBLE);
	    	
	    }
	}, 6000);
	
}
            
        	}
        	
        	
        });
			
			// Must exist before onResume, which is the first to post myRunnable on it.
			mHandler = new Handler();
			
			
    } 
    
    
    /**
     * Non-cancellable error dialog shown when the placeholder entry is saved; its only button
     * closes it.
     */
    private void show_alert(){
    	
    	AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        builder1.setTitle("Animation Error");
        builder1.setMessage("Please Select Your Animation");
        builder1.setCancelable(false);
       
        builder1.setPositiveButton("Ok",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        
                    }
                });
        
        AlertDialog alert11 = builder1.create();
       alert11.show();
    	
    }
   
    /**
     * Runs on every return to the foreground, so a theme changed on another screen shows up here
     * without recreating the activity.
     */
    protected void onResumeFragments() {
    	super.onResumeFragments();
    	change_theme_msg();
    	
    }
    
    
    
    /**
     * Maps the stored colour name to the header background, title colour and button drawable. An
     * empty name leaves the layout as inflated, and an unknown name gets the same orange styling
     * as "Default". White and Yellow switch the title and button text to black so they stay
     * readable on a light header.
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
			btn.setBackgroundResource(R.drawable.buttonstyle);				
			btn.setTextColor(Color.WHITE);
			
			
	}else if(seting_bg_name.equals("Black")){
		
		fgll_top.setBackgroundColor(Color.parseColor("#000000"));
		
		titlemsg.setTextColor(Color.WHITE);
					
		btn.setBackgroundResource(R.drawable.black_ll);				
		btn.setTextColor(Color.WHITE);
		
	}else if(seting_bg_name.equals("White")){
		fgll_top.setBackgroundColor(Color.parseColor("#FFFFFF"));
		
		titlemsg.setTextColor(Color.BLACK);
		
		btn.setBackgroundResource(R.drawable.white_ll);				
		btn.setTextColor(Color.BLACK);
				
	}else if(seting_bg_name.equals("Green")){
		fgll_top.setBackgroundColor(Color.parseColor("#0d5f0d"));
		
		titlemsg.setTextColor(Color.WHITE);
		
		btn.setBackgroundResource(R.drawable.green_ll);				
		btn.setTextColor(Color.WHITE);
				
	}else if(seting_bg_name.equals("Red")){
		fgll_top.setBackgroundColor(Color.parseColor("#FF0000"));
		
		titlemsg.setTextColor(Color.WHITE);
				
		btn.setBackgroundResource(R.drawable.red_ll);				
		btn.setTextColor(Color.WHITE);
				
	}else if(seting_bg_name.equals("Brown")){
		fgll_top.setBackgroundColor(Color.parseColor("#A52A2A"));
		
		titlemsg.setTextColor(Color.WHITE);
				
		btn.setBackgroundResource(R.drawable.brown_ll);				
		btn.setTextColor(Color.WHITE);		
		
	}else if(seting_bg_name.equals("Yellow")){
		fgll_top.setBackgroundColor(Color.parseColor("#FFFF00"));
		
		titlemsg.setTextColor(Color.BLACK);
				
		btn.setBackgroundResource(R.drawable.yellow_ll);				
		btn.setTextColor(Color.BLACK);
		
		
	}else if(seting_bg_name.equals("Sienna")){
		fgll_top.setBackgroundColor(Color.parseColor("#A0522D"));
		
		titlemsg.setTextColor(Color.WHITE);
				
		btn.setBackgroundResource(R.drawable.sienna_ll);				
		btn.setTextColor(Color.WHITE);			
		
	}else if(seting_bg_name.equals("Pink")){
		fgll_top.setBackgroundColor(Color.parseColor("#FF0198"));
		
		titlemsg.setTextColor(Color.WHITE);
			
		btn.setBackgroundResource(R.drawable.pnk_ll);				
		btn.setTextColor(Color.WHITE);				
		
	}else if(seting_bg_name.equals("Purple")){
		fgll_top.setBackgroundColor(Color.parseColor("#7E0B80"));
		
		titlemsg.setTextColor(Color.WHITE);
			
		btn.setBackgroundResource(R.drawable.purple_ll);				
		btn.setTextColor(Color.WHITE);				
		
	}else if(seting_bg_name.equals("Orange")){
		fgll_top.setBackgroundColor(Color.parseColor("#ECAB05"));
		
		titlemsg.setTextColor(Color.WHITE);
			
		btn.setBackgroundResource(R.drawable.orange_ll);				
		btn.setTextColor(Color.WHITE);			
		
	}else if(seting_bg_name.equals("BurlyWood")){
		fgll_top.setBackgroundColor(Color.parseColor("#DEB887"));
		
		titlemsg.setTextColor(Color.WHITE);
				
		btn.setBackgroundResource(R.drawable.brow_ll);				
		btn.setTextColor(Color.WHITE);					
		
	}else if(seting_bg_name.equals("DarkGoldenRod")){
		fgll_top.setBackgroundColor(Color.parseColor("#B8860B"));
		
		titlemsg.setTextColor(Color.WHITE);
				
		btn.setBackgroundResource(R.drawable.darkgoldennrod_ll);				
		btn.setTextColor(Color.WHITE);		
		
	}else if(seting_bg_name.equals("DarkSlateGray")){
		fgll_top.setBackgroundColor(Color.parseColor("#2F4F4F"));
		
		titlemsg.setTextColor(Color.WHITE);
				
		btn.setBackgroundResource(R.drawable.darkslategray_ll);				
		btn.setTextColor(Color.WHITE);			
		
	}else{
		fgll_top.setBackgroundColor(Color.parseColor("#D97426"));	
		titlemsg.setTextColor(Color.WHITE);
			
			btn.setBackgroundResource(R.drawable.buttonstyle);				
			btn.setTextColor(Color.WHITE);	
				
	}
	
		}
    }
    
    /**
     * Starts analytics activity tracking for this screen; it is paired with activityStop in
     * onStop.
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
  	protected void onResume() {
  		super.onResume();
  		// The first refresh runs UPDATE_RATE ms after resume, not immediately, so until then
  		// animation_name holds the value read in onCreate.
  		mHandler.postDelayed(myRunnable, UPDATE_RATE);
  	}
  	
  	@Override
  	protected void onPause() {
  		super.onPause();
  		// Removing pending callbacks stops the self-rescheduling loop while the activity is
  		// paused.
  		mHandler.removeCallbacks(myRunnable);
  	}
  	
  	// Re-reads the stored animation type every UPDATE_RATE ms and reschedules itself
  	private final Runnable myRunnable = new Runnable() {
  	    public void run() {
  	    	
  	    	SharedPreferences appPrefs_matcher = Animation_settings.this.getSharedPreferences(pkd+"_preferences_appstyle",
					MODE_PRIVATE);
			appPrefs_matcher.getString("animation_id","");
			String animation_type = appPrefs_matcher.getString("animation_type", "");
  	    	
  	    	// The stored label is matched case-insensitively and replaced with its canonical
  	    	// spelling, so "3d flip" becomes "3D Flip". An empty label maps to "Left To Right",
  	    	// and any other unrecognised label maps to "Default".
  	    	if(animation_type.equalsIgnoreCase("Default")){
				animation_name = "Default";
			}else if(animation_type.equalsIgnoreCase("3D Flip")){
				animation_name = "3D Flip";
			}else if(animation_type.equalsIgnoreCase("Left To Right")){
				animation_name = "Left To Right";
			}else if(animation_type.equalsIgnoreCase("")){
				animation_name = "Left To Right";
			}else if(animation_type.equalsIgnoreCase("Right To Left")){
				animation_name = "Right To Left";
			}else if(animation_type.equalsIgnoreCase("Top To Bottom")){
				animation_name = "Top To Bottom";
			}else if(animation_type.equalsIgnoreCase("Bottom To Up")){
				animation_name = "Bottom To Up";
			}else if(animation_type.equalsIgnoreCase("Combo")){
				animation_name = "Combo";
			}else if(animation_type.equalsIgnoreCase("No Animation")){
				animation_name = "No Animation";
			}else{
				animation_name = "Default";
			}
  	    			  	    	
  	    	// Re-posting itself keeps the loop running until onPause removes it.
  	    	mHandler.postDelayed(myRunnable, UPDATE_RATE);
  	      
  	    	
  	    }
  	};
      
     @Override
     public boolean onKeyDown(int keyCode, KeyEvent event) {
    	    // Only the first back-key event is handled here; repeats from a held key fall through
    	    // to the default handling.
    	    if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
    	        event_orginize();
    	        return true;
    	    }

    	    return super.onKeyDown(keyCode, event);
    	}
     
    	/**
    	 * Finishes the activity, then overrides the pending transition with the animation picked
    	 * by animation_name. "Default" and "Left To Right" share one animation, and "Combo"
    	 * applies its animation to both sides. If animation_name is "" (nothing saved and the
    	 * first refresh has not run), no branch matches and the system transition is used.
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
	@Override
	protected void onDestroy() {
		// Removes the pending dismissal first, then dismisses the dialog directly, so it is closed
		// whether or not the 6 seconds had passed.
		wait_handler.removeCallbacksAndMessages(null);
		if (wait_dialog != null) {
			wait_dialog.dismiss();
		}
		// Releases the banner ad with the activity.
		mAdView.destroy();
		super.onDestroy();
	}
}
