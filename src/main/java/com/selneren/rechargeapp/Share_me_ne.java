/*
 * Runs a share screen. onCreate adds a banner ad that is hidden when no network is active, starts
 * a view flipper, and reads the saved transition name. It then wires a button and an image so each
 * opens a plain-text share chooser built from the message and link in the package's "_preferences"
 * file. Every resume reads the colour choice from the separate "_preferences_appstyle" file and
 * repaints the header and button. The back key finishes the activity with an exit transition
 * picked from the stored transition name.
 */
package com.selneren.rechargeapp;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PointF;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class Share_me_ne  extends FragmentActivity{


	ViewFlipper flip ;
	String animation_value="";
	LinearLayout mytest;
	ImageView img_ttl;
	TextView txt_top;
	LinearLayout fgll_top;
	String seting_bf_id;
	String seting_bg_name;
	Button btn;
	private com.google.android.gms.ads.AdView mAdView;
	String GET_APP_NAME;
	/**
	 * Read once in onCreate from "animation_type", defaulting to "". An empty or unknown name
	 * matches no case in the image-click handler, so that share keeps the system transition, while
	 * the back key falls back to left_to_right.
	 */
	String animation_name;
	ImageView img;
	/**
	 * Static and set from the package name in onCreate. Both preference file names are built from
	 * it, so the click handlers and change_theme_msg rely on onCreate having run first.
	 */
	public static String pkd;
 

    
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sharemeonnet);

		
		//Banner Code new one 
         mAdView=new AdView(this); 
    	 mAdView.setAdUnitId(getResources().getString(R.string.ad_unit_id));
    	 mAdView.setAdSize(AdSize.BANNER);
    	 RelativeLayout layout = (RelativeLayout) findViewById(R.id.mainLayout);
         RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
         
         //Add the adView to it
         layout.addView(mAdView, params);
         //Initiate a generic request to load it with an ad
         AdRequest adRequest = new AdRequest.Builder().build();
         mAdView.loadAd(adRequest);
        
    	ConnectivityManager cm_one_new = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
    	NetworkInfo ni_one_new = cm_one_new.getActiveNetworkInfo();
    	// getActiveNetworkInfo gives null when no network is active. GONE then removes the banner
    	// from layout, so it takes up no space instead of leaving a blank strip.
    	if (ni_one_new == null) {
    		mAdView.setVisibility(View.GONE);
    	} else {
    		mAdView.setVisibility(View.VISIBLE);
    	}

	
	 pkd = getApplicationContext().getPackageName();
	 flip = (ViewFlipper) findViewById(R.id.viewFlipper1);
	 // startFlipping cycles the children automatically, and the showNext/showPrevious pair lands
	 // back on the same child. Both switches happen before the in/out animations below are set, so
	 // they do not use those animations.
	 flip.startFlipping();
	 flip.showNext();
	 flip.showPrevious();
	 flip.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.adds_3d_flliping));
	 flip.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.push_up_out));
	 
	 GET_APP_NAME=getResources().getString(R.string.app_name);
	 
		
		// Style settings live in a separate file from the share text.
		SharedPreferences appPrefs_matcher = getSharedPreferences(pkd + "_preferences_appstyle", MODE_PRIVATE);
		appPrefs_matcher.getString("animation_id", "");
		animation_name = appPrefs_matcher.getString("animation_type", "");
	
		animation_value=animation_name;
		
		mytest=(LinearLayout) findViewById(R.id.test);
		fgll_top=(LinearLayout) findViewById(R.id.ll_layout);
		btn=(Button) findViewById(R.id.button1);
		
		img = (ImageView) findViewById(R.id.imageView2);
		img_ttl = (ImageView) findViewById(R.id.imageView1);
		
		txt_top = (TextView) findViewById(R.id.textView1);
		
		// The header title and icon are fixed here and are not taken from preferences.
		txt_top.setText("Share Link");
		img_ttl.setImageResource(R.drawable.shareicon);
		img.setOnTouchListener(new View.OnTouchListener() {

		    PointF DownPT = new PointF();
		    PointF StartPT = new PointF();
		 
		    @Override
		    public boolean onTouch(View v, MotionEvent event) {
		        switch (event.getAction()) {
		        case MotionEvent.ACTION_DOWN:
		        }
		        return false;
		    }
		});
		
		
		
		
		btn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Preferences are read on each tap rather than cached, so edits to share_link or
				// share_msg made elsewhere apply on the next share. Missing keys give "".
				SharedPreferences appPrefs = getSharedPreferences(pkd + "_preferences", MODE_PRIVATE);
				String service_links = appPrefs.getString("share_link", "");
				String service_msg = appPrefs.getString("share_msg", "");
	        
		        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
		        sharingIntent.setType("text/plain");
		        String shareBody =  service_msg;
		        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, GET_APP_NAME);
		        // The message and link are joined by two spaces. For example, message "Try it" and
		        // link "L" give "Try it  L". With both keys missing, the text is just the two
		        // spaces.
		        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody+"  "+service_links);
		        // The chooser title is "Share ", the app name, then "  via".
		        startActivity(Intent.createChooser(sharingIntent, "Share "+GET_APP_NAME+"  via"));
			}
		});
		
		img.setOnClickListener(new View.OnClickListener() {
	
			@Override
			public void onClick(View v) {

				SharedPreferences appPrefs = getSharedPreferences(pkd + "_preferences", MODE_PRIVATE);
				String service_links = appPrefs.getString("share_link", "");
				String service_msg = appPrefs.getString("share_msg", "");
	        
		        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
		        sharingIntent.setType("text/plain");
		        String shareBody =  service_msg; 
		        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, GET_APP_NAME);
		        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody+"  "+service_links);
		        startActivity(Intent.createChooser(sharingIntent, "Share "+GET_APP_NAME+"  via"));
		        
			    // overridePendingTransition is called right after startActivity, so it sets the
			    // animation for the chooser opening. Only Combo sets an exit animation, and an
			    // unmatched name leaves the system transition in place.
			    if (animation_name.equalsIgnoreCase("Default")) {
		       overridePendingTransition(R.anim.left_to_right, 0);
			    } else if (animation_name.equalsIgnoreCase("3D Flip")) {
			        overridePendingTransition(R.anim.flip_3danimation, 0);
			    } else if (animation_name.equalsIgnoreCase("Left To Right")) {
			        overridePendingTransition(R.anim.left_to_right, 0); 
			        
			    }else if (animation_name.equalsIgnoreCase("Right To Left")) {
			        overridePendingTransition(R.anim.roatet_icon, 0); 
			        
			    }  else if (animation_name.equalsIgnoreCase("Top To Bottom")) {
			        overridePendingTransition(R.anim.slide_out_up, 0); 
			        
			    }  else if (animation_name.equalsIgnoreCase("Bottom To Up")) {
			        overridePendingTransition(R.anim.slide_out_up, 0); 
			        
			    }else if (animation_name.equalsIgnoreCase("Combo")) {
			        overridePendingTransition(R.anim.combo, R.anim.combo); 
			        
			    } else if (animation_name.equalsIgnoreCase("No Animation")) {
			    overridePendingTransition(0, 0);  
			    
			    }
			}
		});
	}

	//setting for the color white black color wheel
	@Override
	protected void onResumeFragments() {
		// onResumeFragments runs on every resume, so a colour picked on another screen shows as
		// soon as the user comes back here.
		super.onResumeFragments();
		change_theme_msg();
	}
	

		
private void change_theme_msg() {
		SharedPreferences appPrefs_matcher = getSharedPreferences(pkd + "_preferences_appstyle", MODE_PRIVATE);
		seting_bf_id = appPrefs_matcher.getString("app_background_id", "");
		seting_bg_name = appPrefs_matcher.getString("app_background_color_name", "");
	
		// Matching is case-sensitive (equals), unlike the case-insensitive animation names. An
		// empty name leaves the layout's own colours untouched, while any other unlisted name
		// takes the final else branch, which matches "Default".
		if (! seting_bg_name.equals("")) {
			if (seting_bg_name.equals("Default")) {
				// Each branch sets the same four things: header bar colour, header text colour,
				// button drawable and button text colour. Only White and Yellow switch the text to
				// black.
				fgll_top.setBackgroundColor(Color.parseColor("#D97426"));
				txt_top.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.buttonstyle);
				 btn.setTextColor(Color.WHITE);
				
			} else if (seting_bg_name.equals("Black")) {
				fgll_top.setBackgroundColor(Color.BLACK);
				txt_top.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.black_ll);
				btn.setTextColor(Color.WHITE);
			
			} else if (seting_bg_name.equals("White")) {
				fgll_top.setBackgroundColor(Color.WHITE);
				txt_top.setTextColor(Color.BLACK);
				btn.setBackgroundResource(R.drawable.white_ll);
				btn.setTextColor(Color.BLACK);
				
			} else if (seting_bg_name.equals("Green")) {
				fgll_top.setBackgroundColor(Color.parseColor("#0d5f0d"));
				 txt_top.setTextColor(Color.WHITE);
				 btn.setBackgroundResource(R.drawable.green_ll);
				 btn.setTextColor(Color.WHITE);
				 
			} else if (seting_bg_name.equals("Red")) {
				fgll_top.setBackgroundColor(Color.RED);
				txt_top.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.red_ll);
				btn.setTextColor(Color.WHITE);
				
			} else if (seting_bg_name.equals("Brown")) {
				fgll_top.setBackgroundColor(Color.parseColor("#A52A2A"));
				 txt_top.setTextColor(Color.WHITE);
				 btn.setBackgroundResource(R.drawable.brown_ll);
				 btn.setTextColor(Color.WHITE);
				 
			} else if (seting_bg_name.equals("Yellow")) {
				fgll_top.setBackgroundColor(Color.parseColor("#FFFF00"));
				txt_top.setTextColor(Color.BLACK);
				 btn.setBackgroundResource(R.drawable.yellow_ll);
			btn.setTextColor(Color.BLACK);
			
			} else if (seting_bg_name.equals("Sienna")) {
				fgll_top.setBackgroundColor(Color.parseColor("#A0522D"));
				txt_top.setTextColor(Color.WHITE);
				 btn.setBackgroundResource(R.drawable.sienna_ll);
				 btn.setTextColor(Color.WHITE);
				 
			} else if (seting_bg_name.equals("Pink")) {
				fgll_top.setBackgroundColor(Color.parseColor("#FF0198"));
				txt_top.setTextColor(Color.WHITE);
					btn.setBackgroundResource(R.drawable.pnk_ll);
			btn.setTextColor(Color.WHITE);
	
			} else if (seting_bg_name.equals("Purple")) {
				fgll_top.setBackgroundColor(Color.parseColor("#7E0B80"));
				 txt_top.setTextColor(Color.WHITE);
				 btn.setBackgroundResource(R.drawable.purple_ll);
				 btn.setTextColor(Color.WHITE);
				 
			} else if (seting_bg_name.equals("Orange")) {
				fgll_top.setBackgroundColor(Color.parseColor("#ECAB05"));
				txt_top.setTextColor(Color.WHITE);
				 btn.setBackgroundResource(R.drawable.orange_ll);
				 btn.setTextColor(Color.WHITE);
				 
			} else if (seting_bg_name.equals("BurlyWood")) {
				fgll_top.setBackgroundColor(Color.parseColor("#DEB887"));
				txt_top.setTextColor(Color.WHITE);
					btn.setBackgroundResource(R.drawable.brow_ll);
			btn.setTextColor(Color.WHITE);
			
			} else if (seting_bg_name.equals("DarkGoldenRod")) {
				fgll_top.setBackgroundColor(Color.parseColor("#B8860B"));
				txt_top.setTextColor(Color.WHITE);
					btn.setBackgroundResource(R.drawable.darkgoldennrod_ll);
			btn.setTextColor(Color.WHITE);
			
			} else if (seting_bg_name.equals("DarkSlateGray")) {
				fgll_top.setBackgroundColor(Color.parseColor("#2F4F4F"));
				txt_top.setTextColor(Color.WHITE);
					btn.setBackgroundResource(R.drawable.darkslategray_ll);
			btn.setTextColor(Color.WHITE);
	
				
		} else {
				fgll_top.setBackgroundColor(Color.parseColor("#D97426"));
				txt_top.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.buttonstyle);
				 btn.setTextColor(Color.WHITE);
				
			}
		}
	
		
	}

@Override
protected void onDestroy() {
	// The ad view is released before the superclass tears the activity down.
	mAdView.destroy();
	super.onDestroy();
	this.finish();
}

@Override
protected void onStart() {
	super.onStart();
}

private void display_toast() {
	
	Context context = getApplicationContext();
	// Create layout inflator object to inflate the toast layout
	LayoutInflater inflater = getLayoutInflater();
    
	// Inflate the custom toast layout
	View toastRoot = inflater.inflate(R.layout.toast_displa, null);
	Toast toast = new Toast(context);
	TextView text = (TextView) toastRoot.findViewById(R.id.textView1);
    ImageView imgsec = new ImageView(this);
    imgsec.setImageResource(R.drawable.ic_launcher);
    ((ViewGroup) toastRoot).addView(imgsec);
	text.setText("my testing demo is here ");
	text.setTextColor(0xff000000);
	toast.setView(toastRoot);
	toast.setGravity(Gravity.CENTER, 0, 0);
	toast.setDuration(Toast.LENGTH_LONG);
	toast.show();
	
}



//here code performd when some one press back button on device and it will help to do somthing 
@Override
public boolean onKeyDown(int keyCode, KeyEvent event) {
	
    // Only the first key-down of a back press is handled (repeat count 0). Returning true consumes
    // it so the default back handling does not also run. Repeats from holding the key go to super.
    if ((keyCode == KeyEvent.KEYCODE_BACK)
            && (event.getRepeatCount() == 0)) {
    		event_orginize();
        return true;
    }
    return super.onKeyDown(keyCode, event);
}

private void event_orginize() {
	
	// finish comes first so the transition set below applies to this activity's exit. Unlike the
	// image-click handler, the final else falls back to left_to_right, which covers an empty or
	// unknown name.
	finish();
	
    if (animation_name.equalsIgnoreCase("Default")) {
  overridePendingTransition(R.anim.left_to_right, 0);
    } else if (animation_name.equalsIgnoreCase("3D Flip")) {
        overridePendingTransition(R.anim.flip_3danimation, 0);
    } else if (animation_name.equalsIgnoreCase("Left To Right")) {
        overridePendingTransition(R.anim.left_to_right, 0); 
        
    }else if (animation_name.equalsIgnoreCase("Right To Left")) {
        overridePendingTransition(R.anim.roatet_icon, 0); 
        
    }  else if (animation_name.equalsIgnoreCase("Top To Bottom")) {
        overridePendingTransition(R.anim.slide_out_up, 0); 
        
    }  else if (animation_name.equalsIgnoreCase("Bottom To Up")) {
        overridePendingTransition(R.anim.slide_out_up, 0); 
        
    }else if (animation_name.equalsIgnoreCase("Combo")) {
       overridePendingTransition(R.anim.combo, R.anim.combo); 
        
    } else if (animation_name.equalsIgnoreCase("No Animation")) {
    overridePendingTransition(0, 0);  
    
    }else{
    	overridePendingTransition(R.anim.left_to_right, 0); 
    }
    
	
}



}
