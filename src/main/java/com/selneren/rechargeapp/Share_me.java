/*
 * A sharing screen that runs a ViewFlipper with push-up animations and plays an animator from
 * R.animator.flipping. The button and the image each open a chooser for a plain-text ACTION_SEND
 * built from "share_msg" and "share_link" in a fixed-name preferences file. Every time fragments
 * resume, change_theme_msg recolours the header, title and button from the
 * "app_background_color_name" style setting. Each onStart also starts analytics tracking and shows
 * a custom centred toast.
 */
package com.selneren.rechargeapp;

import android.animation.AnimatorInflater;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.google.analytics.tracking.android.EasyTracker;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class Share_me extends FragmentActivity {

	Button btn;
	ImageView img;
	TextView txt_top;
	ViewFlipper flips;
LinearLayout fgll_top;
	/**
	 * Background id read alongside the colour name; only the name decides the styling below.
	 */
	String seting_bf_id;
	String seting_bg_name;
	LinearLayout mytest; 
	ImageView img_ttl;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sharemeonnet);
		 mytest=(LinearLayout) findViewById(R.id.test);
		 fgll_top=(LinearLayout) findViewById(R.id.ll_layout);
		 
		 btn=(Button) findViewById(R.id.button1);
		 img=(ImageView) findViewById(R.id.imageView2);
		 img_ttl=(ImageView) findViewById(R.id.imageView1);
		 txt_top=(TextView) findViewById(R.id.textView1);
		 txt_top.setText("Share Link"); 
		 img_ttl.setImageResource(R.drawable.shareicon);
		 flips=(ViewFlipper) findViewById(R.id.viewFlipper1);
		 // showNext followed by showPrevious returns to the first child, and both run before the
		 // in and out animations are set.
		 flips.startFlipping();
		 flips.showNext(); 
	        
		       
		        flips.showPrevious();
		       
		       flips.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.push_up_in)); // animation where flipper_in appears
		       flips.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.push_up_out)); // animation where flipper_out disappears
		      
		        // The animator first targets the mytest layout; the touch handler retargets it to
		        // the image, so after the first touch it plays on the image instead.
		        final  ObjectAnimator anim 
			       =(ObjectAnimator) AnimatorInflater.loadAnimator(this,
			       R.animator.flipping);
			      
			       anim.setTarget(mytest);
			       anim.start();
			  
			     
			 
		       img.setOnTouchListener(new View.OnTouchListener() {
		       	PointF DownPT = new PointF();
				PointF StartPT = new PointF();
			       
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					event.getAction();
					anim.setTarget(img);
				       anim.cancel();
				       anim.clone();
				       anim.start();
				 
				
				
				return false;
				}
			});
			   
		       
			btn.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					  // With message M and link L, the shared text is "M  L"; if both keys are
					  // missing it is just two spaces.
					  SharedPreferences appPrefs = getSharedPreferences("com.arrangersgroup.rechargeapp_preferences",MODE_PRIVATE);
	                  String service_links=appPrefs.getString("share_link", "");
	                  String service_msg=appPrefs.getString("share_msg", "");
	                  Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND); 
	                  sharingIntent.setType("text/plain"); String shareBody = service_msg;
	                   sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Recharge App");
	                   sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody+"  "+service_links); 
	                   startActivity(Intent.createChooser(sharingIntent, "Share Rechargeapp  via"));
				}
			});
		       
		      // Does the same as the button's handler, so tapping the image also opens the share
		      // chooser.
		      img.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
	                  SharedPreferences appPrefs = getSharedPreferences("com.arrangersgroup.rechargeapp_preferences",MODE_PRIVATE);
	                  String service_links=appPrefs.getString("share_link", "");
	                  String service_msg=appPrefs.getString("share_msg", "");
	                  Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND); 
	                  sharingIntent.setType("text/plain"); String shareBody = service_msg;
	                   sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Recharge App");
	                   sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody+"  "+service_links); 
	                   startActivity(Intent.createChooser(sharingIntent, "Share Rechargeapp  via"));
				}
			});
		      
	 }

	/**
	 * Runs on every resume, so a colour chosen on another screen is applied when the user comes
	 * back.
	 */
	@Override
	protected void onResumeFragments() {
		super.onResumeFragments();
		 change_theme_msg();
	}
	private void change_theme_msg() {
		SharedPreferences appPrefs_matcher = getSharedPreferences("com.arrangersgroup.rechargeapp_preferences_appstyle",MODE_PRIVATE);
		seting_bf_id= appPrefs_matcher.getString("app_background_id", "");
		seting_bg_name= appPrefs_matcher.getString("app_background_color_name", "");
		// An empty or missing colour name leaves the layout's own colours unchanged.
		if(!seting_bg_name.equals("")){
			// Each branch sets the header background, title colour, button drawable and button
			// text colour; White and Yellow use black text for contrast. Names not listed fall to
			// the final branch, which matches Default.
			if(seting_bg_name.equals("Default")){
				fgll_top.setBackgroundColor(Color.parseColor("#D97426"));
				txt_top.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.buttonstyle);
				btn.setTextColor(Color.WHITE);
			}
			else if(seting_bg_name.equals("Black")){
				fgll_top.setBackgroundColor(Color.BLACK);
				txt_top.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.black_ll);
				btn.setTextColor(Color.WHITE);
	        }
			else if(seting_bg_name.equals("White")){
				fgll_top.setBackgroundColor(Color.WHITE);
				txt_top.setTextColor(Color.BLACK);
				btn.setBackgroundResource(R.drawable.white_ll);
				btn.setTextColor(Color.BLACK);
			}
			else if(seting_bg_name.equals("Green")){
				fgll_top.setBackgroundColor(Color.parseColor("#0d5f0d"));
				txt_top.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.green_ll);
				btn.setTextColor(Color.WHITE);
			}
			else if(seting_bg_name.equals("Red")){
				fgll_top.setBackgroundColor(Color.RED);
				txt_top.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.red_ll);
				btn.setTextColor(Color.WHITE);
			}
			else if(seting_bg_name.equals("Brown")){
				fgll_top.setBackgroundColor(Color.parseColor("#A52A2A"));
				txt_top.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.brown_ll);
				btn.setTextColor(Color.WHITE);
			}
			else if(seting_bg_name.equals("Yellow")){
				fgll_top.setBackgroundColor(Color.parseColor("#FFFF00"));
				txt_top.setTextColor(Color.BLACK);
				btn.setBackgroundResource(R.drawable.yellow_ll);
				btn.setTextColor(Color.BLACK);
			}
			else if(seting_bg_name.equals("Sienna")){
				fgll_top.setBackgroundColor(Color.parseColor("#A0522D"));
				txt_top.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.sienna_ll);
				btn.setTextColor(Color.WHITE);
			}
			else if(seting_bg_name.equals("Pink")){
				fgll_top.setBackgroundColor(Color.parseColor("#FF0198"));
				txt_top.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.pnk_ll);
				btn.setTextColor(Color.WHITE);
			}
			else if(seting_bg_name.equals("Purple")){
				fgll_top.setBackgroundColor(Color.parseColor("#7E0B80"));
				txt_top.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.purple_ll);
				btn.setTextColor(Color.WHITE);
				
			}
			else if(seting_bg_name.equals("Orange")){
				fgll_top.setBackgroundColor(Color.parseColor("#ECAB05"));
				txt_top.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.orange_ll);
				btn.setTextColor(Color.WHITE);
			}
			else if(seting_bg_name.equals("BurlyWood")){
				fgll_top.setBackgroundColor(Color.parseColor("#DEB887"));
				txt_top.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.brow_ll);
				btn.setTextColor(Color.WHITE);
				
			}
			else if(seting_bg_name.equals("DarkGoldenRod")){
				fgll_top.setBackgroundColor(Color.parseColor("#B8860B"));
				txt_top.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.darkgoldennrod_ll);
				btn.setTextColor(Color.WHITE);
				
			}
			else if(seting_bg_name.equals("DarkSlateGray")){
				fgll_top.setBackgroundColor(Color.parseColor("#2F4F4F"));
				txt_top.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.darkslategray_ll);
				btn.setTextColor(Color.WHITE);
			}
			else{
				fgll_top.setBackgroundColor(Color.parseColor("#D97426"));
				txt_top.setTextColor(Color.WHITE);
				btn.setBackgroundResource(R.drawable.buttonstyle);
				btn.setTextColor(Color.WHITE);
			}
		}
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		finish();
	}
	@Override
	protected void onStart()
		{
	    super.onStart();
	    EasyTracker.getInstance(this).activityStart(this);
	    // Runs on every start, so the toast appears again each time the screen comes back from the
	    // share chooser.
	    display_toast();
	    }

	    @Override
	    public void onStop()
	    {
	    super.onStop();
	    EasyTracker.getInstance(this).activityStop(this);
	    }
	/**
	 * Inflates the custom toast layout and casts its root to ViewGroup to append the launcher
	 * icon, so the layout root has to be a ViewGroup. The toast is centred and shown for the long
	 * duration.
	 */
	private void display_toast() {
    	Context context = getApplicationContext();
    	LayoutInflater inflater = getLayoutInflater();
    	//Setting the View of the Toast to our Custom XML
    	View toastRoot = inflater.inflate(R.layout.toast_displa,null);
    	//Creating the Toast object
    	Toast toast = new Toast(context);
    	TextView tv =(TextView) toastRoot.findViewById(R.id.textView1);

    	ImageView imgsec = new ImageView(this);
    	imgsec.setImageResource(R.drawable.ic_launcher);
    	((ViewGroup) toastRoot).addView(imgsec);

    	tv.setText("my testing demo is here ");tv.setTextColor(Color.BLACK);
    	toast.setView(toastRoot);
    	//Setting up toast position, similar to Dialog
    	toast.setGravity(Gravity.CENTER, 0, 0);
    	toast.setDuration(Toast.LENGTH_LONG);
    	toast.show();
    }
}
