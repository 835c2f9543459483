/*
 * Runs a two-stage PIN change screen. The first stage compares the typed current PIN with the one
 * saved under "Pin_code_password" in the app's private preferences, and only on a match reveals
 * the new and confirm fields and the second button. The second stage writes the new PIN to the
 * same preferences at once, then shows a non-cancelable progress dialog and, after a six-second
 * delay, hides the form and shows a success message. If "Pin_status" is "disable" or absent, the
 * first button is disabled and a dialog only lets the user close the screen. Theme colours are
 * reread from a separate style preferences file on every resume, the saved animation name picks
 * the exit transition, and a banner ad is shown only while an active network exists.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class Change_pin_code extends FragmentActivity   {
	/**
	 * Package name of the running app, set in onCreate and used as the prefix of both preference
	 * file names; change_theme_msg depends on it, which works because onResumeFragments always
	 * runs after onCreate.
	 */
	public static String pkd;
	Button btn,btn2;
	TextView ttl1,tt2,tt3,top_ttl,main_fragment_ttl;
	EditText curr,new_pin,confirm_pin;
	/**
	 * pin is a snapshot of the saved PIN taken once in onCreate, and the first button compares
	 * against it; animation_name is also read once in onCreate and chooses the transition whenever
	 * the screen closes.
	 */
	String pin,seting_bf_id,seting_bg_name,animation_name;
	/**
	 * Latest text read from the three fields by the click listeners, overwritten on every click.
	 */
	String convert_cujrrent_pin,convert_new_pin,convert_confirm_pin;
	LinearLayout fgll_top;
	String animation_value = "";
	ImageView img,main_fragment_img;
	private AdView mAdView;
	/**
	 * Kept as fields only so onDestroy can cancel the pending success runnable and dismiss the
	 * progress dialog; both stay null until a valid new PIN is submitted.
	 */
	private Handler pinHandler;
	private ProgressDialog pinProgress;
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.changepin);
        // The banner is built in code rather than in the layout, then added to mainLayout at full
        // width and wrapped height.
        mAdView = new AdView(this);
    	mAdView.setAdUnitId(getResources().getString(R.string.ad_unit_id)); 
    	mAdView.setAdSize(AdSize.BANNER);
       RelativeLayout layout = (RelativeLayout)findViewById(R.id.mainLayout);
       RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
       layout.addView(mAdView,params);
       
          // The ad request is sent before the connectivity check, so a request is made either way;
          // only the banner's visibility depends on the network.
          mAdView.loadAd(new AdRequest.Builder().build());
          
          // check if you are connected or not
          ConnectivityManager cm_one_new =
          	        (ConnectivityManager)getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
      
          	// A null result means there is no active network, so the banner is hidden; any active
          	// network shows it.
          	NetworkInfo ni_one_new = cm_one_new.getActiveNetworkInfo();
          	if(ni_one_new==null)
          	{
          		//there is no any connection
          		
          		mAdView.setVisibility(View.GONE);
          	}
          	else
          	{
          		//you are connected to someother network
          		mAdView.setVisibility(View.VISIBLE);
          		
          	}
          	
          	// Used as a prefix: pkd + "_preferences" holds the PIN data, pkd +
          	// "_preferences_appstyle" holds theme and animation choices.
          	pkd = getApplicationContext().getPackageName();
          	
          	
          	/*Show Appstyle details start*/
          	SharedPreferences appPrefs_matcher = getSharedPreferences(pkd +"_preferences_appstyle", android.content.Context.MODE_PRIVATE);
          		appPrefs_matcher.getString("animation_id", "");
          		// Defaults to "" when no animation was saved; no close branch matches an empty
          		// name, so overridePendingTransition is never called and the system's own
          		// transition plays.
          		animation_name=appPrefs_matcher.getString("animation_type", "");
          		animation_value=animation_name;
          		/*Show Appstyle details end*/
          		
          		fgll_top=(LinearLayout)findViewById(R.id.ll_layout);
              	main_fragment_ttl=(TextView)findViewById(R.id.textView1);
              	main_fragment_img=(ImageView)findViewById(R.id.imageView1);
              	top_ttl=(TextView)findViewById(R.id.msg_show);
              	ttl1=(TextView)findViewById(R.id.textView2);
              	tt2=(TextView)findViewById(R.id.textView3);
              	tt3=(TextView)findViewById(R.id.textView4);
                curr=(EditText)findViewById(R.id.editText1);
                new_pin=(EditText)findViewById(R.id.editText2);
                confirm_pin=(EditText)findViewById(R.id.editText3);
               btn=(Button)findViewById(R.id.button1);
               btn2=(Button)findViewById(R.id.button2);
               img=(ImageView)findViewById(R.id.imageView2);
               
               
               // set title icon
               main_fragment_img.setImageResource(R.drawable.pinpnimicn);
               
               // set title
              main_fragment_ttl.setText("Change Pin");
               
               // Stage one state: only the current-PIN label, field and first button stay visible
               // until the PIN is verified.
               tt2.setVisibility(View.GONE);
               tt3.setVisibility(View.GONE);
               new_pin.setVisibility(View.GONE);
               confirm_pin.setVisibility(View.GONE);
               btn2.setVisibility(View.GONE);
               // The hidden fields are preset to "0" so the first button's non-empty check on the
               // new-PIN text passes while that field cannot be typed into; stage two clears them
               // back to "".
               new_pin.setText("0");
               confirm_pin.setText("0");
               
               // The image is shown only by the success runnable after the PIN is written.
               img.setVisibility(View.GONE);
               
              
               
               /*
                  Chack pin status
                */
               SharedPreferences appPrefs = getSharedPreferences(pkd + "_preferences", android.content.Context.MODE_PRIVATE);
       		   // Defaults to "" when no PIN was saved; since an empty current field is rejected
       		   // before the comparison, a missing PIN can never be matched.
       		   pin=appPrefs.getString("Pin_code_password", "");
       		   String chksts_dis=appPrefs.getString("Pin_status", "");
       		// Only "disable" or a missing status blocks the screen; any other stored value leaves
       		// the form usable.
       		if(chksts_dis.equals("disable") || chksts_dis.equals(""))
        	{
        		// pin security is off: block the screen and close it on "ok"
        		btn.setEnabled(false);
        		// The dialog is non-cancelable, so the back key and outside touches cannot dismiss
        		// it; "ok" is the only way out and it closes the activity.
        		AlertDialog.Builder builder1 = new AlertDialog.Builder(Change_pin_code.this);
        		builder1.setTitle("Pin Security disable ");
        		builder1.setMessage("This Service is not avaliable becouse your pin security is not in active mode");
        		builder1.setCancelable(false);
        		builder1
        		.setPositiveButton("ok",
        				new DialogInterface.OnClickListener() {
        					public void onClick(DialogInterface dialog,
        							int id) {
        						dialog.cancel();
        						
        						// overridePendingTransition must follow finish() directly to apply
        						// to this close. Names are compared case-insensitively, e.g.
        						// "combo" still matches "Combo"; a name matching no branch leaves
        						// the default transition.
        						finish();
        						/* close activity with the chosen animation*/
        						if (animation_name.equalsIgnoreCase("Default"))
        						{
        						overridePendingTransition(R.anim.left_to_right, 0);
        						}
        						else if(animation_name.equalsIgnoreCase("3D Flip"))
        						{
        							overridePendingTransition(R.anim.flip_3danimation,0);
        						}
        						else if(animation_name.equalsIgnoreCase("Left To Right"))
        						{
        							overridePendingTransition(R.anim.left_to_right,0);
        						} 
        						else if(animation_name.equalsIgnoreCase("Right To Left"))
        						{
        							overridePendingTransition(R.anim.roatet_icon,0);
        						}
        						else if(animation_name.equalsIgnoreCase("Top To Bottom"))
        						{
        							overridePendingTransition(R.anim.top_to_bottom,0);
        						}
        						else if(animation_name.equalsIgnoreCase("Bottom To Up"))
        						{
        							overridePendingTransition(R.anim.slide_out_up,0);
        						}
        						else if(animation_name.equalsIgnoreCase("Combo"))
        						{
        							// Combo is the only choice that passes the same animation for
        							// both the entering and the exiting window.
        							overridePendingTransition(R.anim.combo,R.anim.combo);
        						}
        						else if(animation_name.equalsIgnoreCase("No Animation"))
        						{
        							overridePendingTransition(0,0);
        						}
        						
        						
        								
        					}
                  });


              // Creates an Alertdialog with a message
              AlertDialog alert11 = builder1.create();
              alert11.show();
        	}
               
             
            /*
             to enter value of current password    
            */
            
            //Performing action on Button Click
            btn.setOnClickListener(new View.OnClickListener(){
                 
                    @Override
                    public void onClick(View arg0) {
                           //Getting values from edit texts
                    	convert_cujrrent_pin = curr.getText().toString();
                    	// At stage one this reads the "0" preset, not user input, because the
                    	// field is still hidden.
                    	convert_new_pin= new_pin.getText().toString();
                    	convert_confirm_pin= confirm_pin.getText().toString();
                    	
                    	// Checks run in order: empty current PIN first, then empty new PIN, and
                    	// only then the comparison with the saved PIN; the first failing check
                    	// shows its dialog and stops.
                    	if(convert_cujrrent_pin.equals(""))
                    	{
                    		// to show error msg 
                    		empty_pas();
                    	}
                    	else
                    	{
                    		if(convert_new_pin.equals(""))
                    		{
                    			// to show error msg 
                    			empty_new();
                    		}
                    		else
                    		{
                    			if(convert_new_pin.equals(""))
                        		{
                    				// to show error msg 
                    				empty_confirm();
                        		}
                    			else
                    			{
                    				// Exact string comparison with no trimming: saved "1234" and
                    				// typed "1234" reveal stage two, while "1234 " or "12345" go
                    				// to the wrong-PIN path.
                    				if(convert_cujrrent_pin.equals(pin))
                            		{
                            			//show another option to set new pin as well as confrim pin
                            		
                            			ttl1.setVisibility(View.GONE);
                            			curr.setVisibility(View.GONE);
                            			btn.setVisibility(View.GONE);
                            			tt2.setVisibility(View.VISIBLE);
                            			tt3.setVisibility(View.VISIBLE);
                            			new_pin.setVisibility(View.VISIBLE);
                            			confirm_pin.setVisibility(View.VISIBLE);
                            			btn2.setVisibility(View.VISIBLE);
                            			// Clears the "0" presets so the user starts with empty
                            			// fields and the second button's length checks test real
                            			// input.
                            			new_pin.setText("");
                                        confirm_pin.setText("");
                            		}
                            		else
                            		{
                            			// show() does not block, so the current field is cleared
                            			// at once while the dialog is still on screen.
                            			wrong_password();
                            			curr.setText("");
                            			
                            		}
                    			}
                    		}
                    	}
                    }
            });
            /*
            to update password    
           */
            //Performing action on Button Click
           btn2.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View arg0) {
                           //Getting values from edit texts
                    	convert_new_pin= new_pin.getText().toString();
                    	convert_confirm_pin= confirm_pin.getText().toString();
                	    // A length below 1 means empty; both the empty new and empty confirm cases
                	    // reuse the same dialog.
                	    if(new_pin.getText().toString().length()<1)
                		{
                			// show error_msg_show
                			empty_error_msg_show();
                			
                		}
                		else
                		{	
                			if(confirm_pin.getText().toString().length()<1)
	                		{
	                			// show error_msg_show
                				empty_error_msg_show();// used the same msg for empty conform est pass
	                			
	                		}
	                		else
	                		{
			            		//Check Pin start
			            		if(!convert_new_pin.equals(convert_confirm_pin))
			                    {
			                         //Open error message
			                         error_msg();
			                    }
			                    else
			                    {
			                    	// Reached only when both fields are non-empty and equal, e.g.
			                    	// "4321" and "4321"; "4321" with "4312" shows error_msg
			                    	// instead and nothing is saved.
			                    	final ProgressDialog csprogress = new ProgressDialog(Change_pin_code.this);
			                    	// Stored in a field so onDestroy can dismiss it if the
			                    	// activity is destroyed before the delayed runnable runs.
			                    	pinProgress = csprogress;
			                     	SharedPreferences appPrefs = getSharedPreferences(pkd +"_preferences", android.content.Context.MODE_PRIVATE);
                     	           SharedPreferences.Editor prefsEditor = appPrefs.edit();
                     	           prefsEditor.putString("Pin_code_password", convert_confirm_pin);
                     	           // commit() writes synchronously before the delay starts, so the
                     	           // new PIN is already saved even if the screen is closed during
                     	           // the six seconds; onDestroy cancels only the UI update, not
                     	           // the write.
                     	           prefsEditor.commit();
                     	           
                   	           //Progress dialog while the pin is changed
                     	           csprogress.setMessage("Changing Pin...");
                     	 		   // Non-cancelable and not closed by outside touches, so the
                     	 		   // dialog stays up until the runnable dismisses it.
                     	 		   csprogress.setCancelable(false);
                     	 		   csprogress.setTitle("Updating...");
                     	           csprogress.setCanceledOnTouchOutside(false);
                     	 			csprogress.show();
                     	 			
                     	 		 // Created on the UI thread, so the posted runnable also runs
                     	 		 // there and may change views directly.
                     	 		 Handler handler = new Handler();
                     	 		 pinHandler = handler;
                                 // No work is awaited during the 6000 ms delay; the write has
                                 // already finished, so the runnable only switches the UI to its
                                 // success state.
                                 handler.postDelayed(new Runnable() {
                                      public void run() {
                                    	  
                     	 			   // Success state hides every input, label and both buttons
                     	 			   // and clears all three fields, leaving only the message and
                     	 			   // the image.
                     	 			   ttl1.setVisibility(View.GONE);
                     	 			    curr.setVisibility(View.GONE);
                                        tt2.setVisibility(View.GONE);
                                       tt3.setVisibility(View.GONE);
                                       new_pin.setVisibility(View.GONE);
                                       confirm_pin.setVisibility(View.GONE);
                                      btn.setVisibility(View.GONE);
                                     curr.setText("");
                                    		 new_pin.setText("");
                                              confirm_pin.setText("");
                                    		   btn2.setVisibility(View.GONE);
                                   // Dismisses the dialog captured when it was shown, the same one
                                   // pinProgress refers to.
                                   csprogress.dismiss();
                                   top_ttl.setText("Congratulation Your Pin has been Successfully Changed");
                                   top_ttl.setTextSize(20);
                     	 					img.setVisibility(View.VISIBLE);
                                      }    
                                 }, 6000);
			                     
			             
				              
			                    }
			                    
			            		//Check Pin End
                	  }
                   }
                    }
            });
 
    }

	/**
	 * Each message helper builds a one-button, non-cancelable AlertDialog whose "ok" only cancels
	 * it; the caller's follow-up steps run immediately after show().
	 */
	private void wrong_password() {
		                  // Creates an alert dialog box
             AlertDialog.Builder builder1 = new AlertDialog.Builder(
                             Change_pin_code.this);

             // Alert dialog builder sets a message
             builder1.setTitle("Wrong  pin");
             builder1.setMessage("Please Enter Correct  Pin");
             builder1.setCancelable(false);
             builder1
             .setPositiveButton("ok",
                             new DialogInterface.OnClickListener() {
                                     public void onClick(DialogInterface dialog,
                                                     int id) {
                                             dialog.cancel();
                                     }
             });


             // Creates an Alertdialog with a message
             AlertDialog alert11 = builder1.create();
             alert11.show();
		
		
	}

	/**
	 * Shown by the first button when the current-PIN field is empty.
	 */
	private void empty_pas() {
		              // Creates an alert dialog box
              AlertDialog.Builder builder1 = new AlertDialog.Builder(
                              Change_pin_code.this);

              // Alert dialog builder sets a message
              builder1.setTitle("Empty pin");
              builder1.setMessage("Please enter Your Current  pin");
              builder1.setCancelable(false);
              builder1
              .setPositiveButton("ok",
                              new DialogInterface.OnClickListener() {
                                      public void onClick(DialogInterface dialog,
                                                      int id) {
                                              dialog.cancel();
                                      }
              });


              // Creates an Alertdialog with a message
              AlertDialog alert11 = builder1.create();
              alert11.show();
		
	
	}

	
/**
 * Shown by the second button when either the new or the confirm field is empty, so both cases show
 * the same text.
 */
private void empty_error_msg_show() {
	
				              // Creates an alert dialog box
				              AlertDialog.Builder builder1 = new AlertDialog.Builder(
				                              Change_pin_code.this);
				
				              // Alert dialog builder sets a message
				              builder1.setTitle("Empty pin");
				              builder1.setMessage("Please enter Your Mew  pin");
				              builder1.setCancelable(false);
				              builder1
				              .setPositiveButton("ok",
				                              new DialogInterface.OnClickListener() {
				                                      public void onClick(DialogInterface dialog,
				                                                      int id) {
				                                              dialog.cancel();
				                                      }
				              });
				
				
				              // Creates an Alertdialog with a message
				              AlertDialog alert11 = builder1.create();
				              alert11.show();
					
				
				}

	/**
	 * Shown by the first button when the new-PIN text is empty.
	 */
	private void empty_new() {
		              // Creates an alert dialog box
              AlertDialog.Builder builder1 = new AlertDialog.Builder(
                              Change_pin_code.this);

              // Alert dialog builder sets a message
              builder1.setTitle("Empty  pin");
              builder1.setMessage("Please Enter Your  pin");
              builder1.setCancelable(false);
              builder1
              .setPositiveButton("ok",
                              new DialogInterface.OnClickListener() {
                                      public void onClick(DialogInterface dialog,
                                                      int id) {
                                              dialog.cancel();
                                      }
              });


              // Creates an Alertdialog with a message
              AlertDialog alert11 = builder1.create();
              alert11.show();
		
		
	}

	
	private void empty_confirm() {
		              // Creates an alert dialog box
              AlertDialog.Builder builder1 = new AlertDialog.Builder(
                              Change_pin_code.this);

              // Alert dialog builder sets a message
              builder1.setTitle("Empty confirm pin");
              builder1.setMessage("Please Confirm Your  pin");
              builder1.setCancelable(false);
              builder1
              .setPositiveButton("ok",
                              new DialogInterface.OnClickListener() {
                                      public void onClick(DialogInterface dialog,
                                                      int id) {
                                              dialog.cancel();
                                      }
              });


              // Creates an Alertdialog with a message
              AlertDialog alert11 = builder1.create();
              alert11.show();
		
		
	}
	/**
	 * Shown by the second button when the two new-PIN entries differ; on this path the preferences
	 * are not touched.
	 */
	private void error_msg() {
		// create an alert  and show msg 
		   // Creates an alert dialog box
         AlertDialog.Builder builder1 = new AlertDialog.Builder(
                         Change_pin_code.this);

         // Alert dialog builder sets a message
         builder1.setTitle("Pin not match");
         builder1.setMessage("Please enter correct pin in both boxes");
         builder1.setCancelable(false);
         builder1
         .setPositiveButton("ok",
                         new DialogInterface.OnClickListener() {
                                 public void onClick(DialogInterface dialog,
                                                 int id) {
                                         dialog.cancel();
                                 }
         });


         // Creates an Alertdialog with a message
         AlertDialog alert11 = builder1.create();
         alert11.show();
		
	}
	/**
	 * Runs on each resume, so a background colour changed on another screen is applied when the
	 * user returns here; the views are already bound because onCreate has run.
	 */
	@Override
	protected void onResumeFragments() {
		  super.onResumeFragments();
		  
		  /*start change theme msg*/
		  change_theme_msg();
		 
		   
		}

	 /**
	  * An empty colour name leaves the layout's own colours. Names are compared case-sensitively,
	  * unlike the animation names. Known names set the header colour, both buttons' drawable and
	  * their text colour; e.g. "Green" gives header #0d5f0d and green_ll buttons with white text,
	  * and an unknown non-empty name gets the same colours as "Default".
	  */
	 private void change_theme_msg()
     {
     	/*Show Appstyle details start*/
	  	SharedPreferences appPrefs_matcher = getSharedPreferences(pkd +"_preferences_appstyle", android.content.Context.MODE_PRIVATE);
	  		// The background id is read alongside the name, but only the name chooses a branch
	  		// below.
	  		seting_bf_id=appPrefs_matcher.getString("app_background_id", "");
	  		seting_bg_name=appPrefs_matcher.getString("app_background_color_name", "");
	  		/*Show Appstyle details end*/
	  		
		  	if(!seting_bg_name.equals(""))
		  	{
		  		if(seting_bg_name.equals("Default"))
		  		{
		  			fgll_top.setBackgroundColor(Color.parseColor("#D97426"));
		  			top_ttl.setTextColor(Color.BLACK);
		  			btn.setBackgroundResource(R.drawable.buttonstyle);
		  			btn.setTextColor(Color.WHITE);
		  			btn2.setBackgroundResource(R.drawable.buttonstyle);
		  			btn2.setTextColor(Color.WHITE);
		  			
		  		}
		  		else if(seting_bg_name.equals("Black"))
		  		{
		  			fgll_top.setBackgroundColor(Color.BLACK);
        			top_ttl.setTextColor(Color.BLACK);
        			btn.setBackgroundResource(R.drawable.black_ll);
		  			btn.setTextColor(Color.WHITE);
		  			btn2.setBackgroundResource(R.drawable.black_ll);
		  			btn2.setTextColor(Color.WHITE);
		  			
		  		}
		  		else if(seting_bg_name.equals("White"))
		  		{
		  			fgll_top.setBackgroundColor(Color.WHITE);
		  			top_ttl.setTextColor(Color.BLACK);
		  			// Only the White, Yellow and BurlyWood branches set the title text colour; the
		  			// others leave whatever an earlier resume set, so going from White to Red in
		  			// one instance keeps a black title.
		  			main_fragment_ttl.setTextColor(Color.BLACK);
		  			btn.setBackgroundResource(R.drawable.white_ll);
			  		btn.setTextColor(Color.BLACK);
			  		btn2.setBackgroundResource(R.drawable.white_ll);
			  		btn2.setTextColor(Color.BLACK);
			  		
		  		}
		  		else if(seting_bg_name.equals("Green"))
          		{
          			fgll_top.setBackgroundColor(Color.parseColor("#0d5f0d"));
          			top_ttl.setTextColor(Color.BLACK);
          			btn.setBackgroundResource(R.drawable.green_ll);
		  			btn.setTextColor(Color.WHITE);
		  			btn2.setBackgroundResource(R.drawable.green_ll);
		  			btn2.setTextColor(Color.WHITE);
          			
          		}
          		else if(seting_bg_name.equals("Red"))
          		{
          			fgll_top.setBackgroundColor(Color.RED);
          			top_ttl.setTextColor(Color.BLACK);
          			btn.setBackgroundResource(R.drawable.red_ll);
			  		btn.setTextColor(Color.WHITE);
			  		btn2.setBackgroundResource(R.drawable.red_ll);
			  		btn2.setTextColor(Color.WHITE);
          			
          		}
          		else if(seting_bg_name.equals("Brown"))
          		{
          			fgll_top.setBackgroundColor(Color.parseColor("#A52A2A"));
          			top_ttl.setTextColor(Color.BLACK);
          			btn.setBackgroundResource(R.drawable.brown_ll);
			  		btn.setTextColor(Color.WHITE);
			  		btn2.setBackgroundResource(R.drawable.brown_ll);
			  		btn2.setTextColor(Color.WHITE);
          			
          		}
          		else if(seting_bg_name.equals("Yellow"))
          		{
          			fgll_top.setBackgroundColor(Color.parseColor("#FFFF00"));
          			// The Yellow branch does not set the message colour, so top_ttl keeps its
          			// layout colour or the one from an earlier resume.
          			main_fragment_ttl.setTextColor(Color.BLACK);
          			btn.setBackgroundResource(R.drawable.yellow_ll);
			  		btn.setTextColor(Color.BLACK);
			  		btn2.setBackgroundResource(R.drawable.yellow_ll);
			  		btn2.setTextColor(Color.BLACK);
          			
          		}
          		else if(seting_bg_name.equals("Sienna"))
          		{
          			fgll_top.setBackgroundColor(Color.parseColor("#A0522D"));
          			top_ttl.setTextColor(Color.BLACK);
          			btn.setBackgroundResource(R.drawable.sienna_ll);
			  		btn.setTextColor(Color.WHITE);
			  		btn2.setBackgroundResource(R.drawable.sienna_ll);
			  		btn2.setTextColor(Color.WHITE);
          		}
          		else if(seting_bg_name.equals("Pink"))
          		{
          			fgll_top.setBackgroundColor(Color.parseColor("#FF0198"));
          			top_ttl.setTextColor(Color.BLACK);
          			btn.setBackgroundResource(R.drawable.pnk_ll);
			  		btn.setTextColor(Color.WHITE);
			  		btn2.setBackgroundResource(R.drawable.pnk_ll);
			  		btn2.setTextColor(Color.WHITE);
          			
          		}
          		else if(seting_bg_name.equals("Purple"))
          		{
          			fgll_top.setBackgroundColor(Color.parseColor("#7E0B80"));
          			top_ttl.setTextColor(Color.BLACK);
          			btn.setBackgroundResource(R.drawable.purple_ll);
			  		btn.setTextColor(Color.WHITE);
			  		btn2.setBackgroundResource(R.drawable.purple_ll);
			  		btn2.setTextColor(Color.WHITE);
          			
          		}
          		else if(seting_bg_name.equals("Orange"))
          		{
          			fgll_top.setBackgroundColor(Color.parseColor("#ECAB05"));
          			top_ttl.setTextColor(Color.BLACK);
          			btn.setBackgroundResource(R.drawable.orange_ll);
			  		btn.setTextColor(Color.WHITE);
			  		btn2.setBackgroundResource(R.drawable.orange_ll);
			  		btn2.setTextColor(Color.WHITE);
          			
          		}
          		else if(seting_bg_name.equals("BurlyWood"))
          		{
          			fgll_top.setBackgroundColor(Color.parseColor("#DEB887"));
          			top_ttl.setTextColor(Color.BLACK);
          			btn.setBackgroundResource(R.drawable.brow_ll);
			  		btn.setTextColor(Color.WHITE);
			  		btn2.setBackgroundResource(R.drawable.brow_ll);
			  		btn2.setTextColor(Color.WHITE);
			  		main_fragment_ttl.setTextColor(Color.WHITE);
          		}
          		else if(seting_bg_name.equals("DarkGoldenRod"))
          		{
          			fgll_top.setBackgroundColor(Color.parseColor("#B8860B"));
          			top_ttl.setTextColor(Color.BLACK);
          			btn.setBackgroundResource(R.drawable.darkgoldennrod_ll);
			  		btn.setTextColor(Color.WHITE);
			  		btn2.setBackgroundResource(R.drawable.darkgoldennrod_ll);
			  		btn2.setTextColor(Color.WHITE);
          			
          		}
          		else if(seting_bg_name.equals("DarkSlateGray"))
          		{
          			fgll_top.setBackgroundColor(Color.parseColor("#2F4F4F"));
          			top_ttl.setTextColor(Color.BLACK);
          			btn.setBackgroundResource(R.drawable.darkslategray_ll);
			  		btn.setTextColor(Color.WHITE);
			  		btn2.setBackgroundResource(R.drawable.darkslategray_ll);
			  		btn2.setTextColor(Color.WHITE);
          			
          		}
		  		else
		  		{
		  			fgll_top.setBackgroundColor(Color.parseColor("#D97426"));
		  			top_ttl.setTextColor(Color.BLACK);
		  			btn.setBackgroundResource(R.drawable.buttonstyle);
		  			btn.setTextColor(Color.WHITE);
		  			btn2.setBackgroundResource(R.drawable.buttonstyle);
		  			btn2.setTextColor(Color.WHITE);
		  		}
		  		
		  	}
     	
     }
	
	
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    // Defaults to true so a handled back press is consumed and the system does not also finish
	    // the activity.
	    boolean ret = true;
	    switch (keyCode) {

	    case KeyEvent.KEYCODE_BACK:
	        // Only the first back event closes the screen with the chosen animation; repeats from
	        // a held key go to the default handling.
	        if (event.getRepeatCount() == 0) {
	           
	          event_orginize();

	        } else {
	          ret = super.onKeyDown(keyCode, event);
	        }
	        break;

	    default:
	        // All other keys keep their normal behaviour and return value.
	        ret = super.onKeyDown(keyCode, event);
	        break;
	    }
	    return ret;
	}
	
	/**
	 * Closes the screen with the same name-to-animation mapping as the disabled-PIN dialog, so
	 * both exits look the same.
	 */
	private void event_orginize() {
		
		 finish();
			/* close activity with the chosen animation*/
			if (animation_name.equalsIgnoreCase("Default"))
			{
			overridePendingTransition(R.anim.left_to_right, 0);
			}
			else if(animation_name.equalsIgnoreCase("3D Flip"))
			{
				overridePendingTransition(R.anim.flip_3danimation,0);
			}
			else if(animation_name.equalsIgnoreCase("Left To Right"))
			{
				overridePendingTransition(R.anim.left_to_right,0);
			} 
			else if(animation_name.equalsIgnoreCase("Right To Left"))
			{
				overridePendingTransition(R.anim.roatet_icon,0);
			}
			else if(animation_name.equalsIgnoreCase("Top To Bottom"))
			{
				overridePendingTransition(R.anim.top_to_bottom,0);
			}
			else if(animation_name.equalsIgnoreCase("Bottom To Up"))
			{
				overridePendingTransition(R.anim.slide_out_up,0);
			}
			else if(animation_name.equalsIgnoreCase("Combo"))
			{
				overridePendingTransition(R.anim.combo,R.anim.combo);
			}
			else if(animation_name.equalsIgnoreCase("No Animation"))
			{
				overridePendingTransition(0,0);
			}
		 
		 
		 
	}
	
	@Override
    protected void onStart() {
        super.onStart();

        // Analytics activity start and stop calls are paired with onStart and onStop so the
        // session is counted only while the screen is visible.
        EasyTracker.getInstance(this).activityStart(this);
    }

	@Override
    public void onStop() {
        super.onStop();

        EasyTracker.getInstance(this).activityStop(this);
    }

	@Override
    protected void onDestroy() {
        // removeCallbacksAndMessages(null) drops every pending post on this handler, so the
        // success runnable cannot touch views of a destroyed activity.
        if (pinHandler != null) {
            pinHandler.removeCallbacksAndMessages(null);
        }
        // Dismissing a still-showing dialog before destruction keeps its window from outliving the
        // activity.
        if (pinProgress != null && pinProgress.isShowing()) {
            pinProgress.dismiss();
        }
        // The ad view is released before super.onDestroy() and is always non-null here because
        // onCreate creates it first.
        mAdView.destroy();
        super.onDestroy();
    }
}
