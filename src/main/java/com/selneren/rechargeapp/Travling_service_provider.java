package com.selneren.rechargeapp;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;

import java.util.List;

public class Travling_service_provider extends Activity
{
	
	ApplicationInfo packageInfo;
	   List<ApplicationInfo> packages;
	   PackageManager pm;
	   String LOGIN_STS_NOW;
	   String LOGIN_KEY_STATUS = "LOGIN_STATUS_FOR_DNDINFOWAYS";
	public boolean isPackageExisted(String targetPackage) 
	{   
		boolean result = false;
		 pm = getPackageManager();
	        packages = pm.getInstalledApplications(0);
	        for (ApplicationInfo packageInfo : packages) 
	        {
	                if(packageInfo.packageName.equals("com.ixlebex.travelarrangers"))
	                {
	                	result=true;
	                      break; 
	                }

	        }
	        return result;
	}
	
	ImageView img,img2,img3;
	String animation_name,animation_value="";
	private Handler wait_handler = new Handler();
	private ProgressDialog wait_dialog;
	   public static String pkd;
@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.trval);
	pkd=getApplicationContext().getPackageName();
	SharedPreferences appPrefs_matcher=getSharedPreferences(pkd+"_preferences_appstyle", MODE_PRIVATE);
	appPrefs_matcher.getString("animation_id", "");
	animation_name=appPrefs_matcher.getString("animation_type", "");
	animation_value=animation_name;
	boolean res=  isPackageExisted(null);
	
	if(res)
	{
	  SharedPreferences appPrefs=getSharedPreferences(pkd+"_preferences",MODE_PRIVATE);
		 if(appPrefs.getString("login_travel", "").equalsIgnoreCase("ok"))
		 {
		 Intent ii=new Intent(Intent.ACTION_MAIN);
		 ii.setComponent(new ComponentName("com.ixlebex.travelarrangers","com.ixlebex.travelarrangers.Splash_activity"));
			startActivity(ii); 
			finish();
		 }
	}
	img=(ImageView)findViewById(R.id.imageView1);
	img2=(ImageView)findViewById(R.id.imageView2);
	img3=(ImageView)findViewById(R.id.imageView3);
	progressBar=(ProgressBar)findViewById(R.id.progressBar1);
	  txt=(TextView)findViewById(R.id.textView2);
	  progressBar.setVisibility(View.GONE);
	  txt.setVisibility(View.GONE);
	    img3.setVisibility(View.GONE);
	  myProgress=0;
	  progressBar.setMax(100);
	  img2.setOnClickListener(new View.OnClickListener() 
	  {
		
		@Override
		public void onClick(View v) 
		{
				eventhandle();
				progressBar.setVisibility(View.VISIBLE);
			  txt.setVisibility(View.VISIBLE);
		}
	});
	  
	  img3.setOnClickListener(new View.OnClickListener() 
	  {

		@Override
		public void onClick(View v) 
		{
			open_travel_app();
				
			SharedPreferences myappPrefs=getSharedPreferences(pkd+"_preferences",MODE_PRIVATE);
		    SharedPreferences.Editor prefsEditorss = myappPrefs.edit();
		    prefsEditorss.putString("login_travel","ok");	         
			prefsEditorss.commit();
			
			 
		}
	 });
	  
}
public static final String PREFS_WRITE = "PREFS_WRITE";
public static final String PREFS_READ = "PREFS_READ";
public static final String PREFS_READ_WRITE = "PREFS_READ_WRITE";
public static final String PREFS_PRIVATE = "PREFS_PRIVATE";


public static final String KEY_WRITE="KEY_WRITE";
public static final String KEY_READ="KEY_READ";
public static final String KEY_READ_WRITE="KEY_READ_WRITE";
public static final String KEY_PRIVATE="KEY_PRIVATE";

private SharedPreferences sharedPreferences;

SharedPreferences travel_shrd =null;

private void open_travel_app() 
{
	final ProgressDialog csprogress=new ProgressDialog(this);
	csprogress.setMessage("Please keep Patience while Transferring Data if your interfere Your App will be Crash or any other problem occur");
	csprogress.setCancelable(false);
	csprogress.setTitle("Transferring data..");
	csprogress.setCanceledOnTouchOutside(false);
	csprogress.show();
	wait_dialog = csprogress;
    wait_handler.postDelayed(new Runnable() 
    { 
         public void run() 
         { 
        	 	csprogress.dismiss();
        	 	
    			  Intent ii=new Intent(Intent.ACTION_MAIN);
    		       ii.setComponent(new ComponentName("com.ixlebex.travelarrangers","com.ixlebex.travelarrangers.Android_activities_Result_Found"));
    		         ii.putExtra("LOGIN_TYPE_AVAL", "Recharge App");
    		       startActivity(ii);
    		       finish();
         } 
   }, 4000); 

}
private ProgressBar progressBar;
	private int progressStatus = 0;

	private Handler myHandler = new Handler();
	private static int myProgress = 0;
	
	private static TextView txt;
	
	private void eventhandle()
	{
		// When implementing progress bar in a thread, we need a thread
		// handler or a message handler
		// else we get an error

		new Thread(new Runnable() 
		{
			public void run() 
			{
				while (progressStatus < 100) 
				{
					progressStatus = performTask();
					myHandler.post(new Runnable() 
					{
						public void run() 
						{
							progressBar.setProgress(progressStatus);
							if (myProgress < 100)
							{
								txt.setText("Preparing For Login "+myProgress + "%");
							}
								else
								{ 
									progressBar.setVisibility(View.GONE);
									
									 boolean res=  isPackageExisted(null);
									if(res==false)
								      {
										txt.setText("Please instal Travel Arrangers\ncoming soon..");
									  }
									else
									{
										
										txt.setText("You Are Ready for Login in Travel Arrangers");
										
										progressBar.setVisibility(View.GONE);
										
										  img2.setVisibility(View.GONE);
										   img3.setVisibility(View.VISIBLE);
									
										  // Copy the login data into world-readable prefs for the travel app
										  SharedPreferences appPrefs=getSharedPreferences(pkd+"_preferences",MODE_PRIVATE);
									        String username_get=appPrefs.getString("username", "");
									        String pass_get = appPrefs.getString("password", "");
									        String cust_id = appPrefs.getString("Customer_id", "");
									        String role = appPrefs.getString("role", "");
									        String status = appPrefs.getString("status", "");
									        String uid = appPrefs.getString("userid", "");
									        sharedPreferences = getSharedPreferences(PREFS_READ, Context.MODE_WORLD_READABLE);
										    SharedPreferences.Editor prefsPrivateEditor = sharedPreferences.edit();
										    prefsPrivateEditor.putString("username", username_get);		       
										    prefsPrivateEditor.putString("password", pass_get);
									        prefsPrivateEditor.putString("cust_id", cust_id);
									        prefsPrivateEditor.putString("role", role);
									        prefsPrivateEditor.putString("status", status);
									        prefsPrivateEditor.putString("userid", uid);
									        prefsPrivateEditor.commit();
									  
									}
								}
						}
					});
				}
				
				myHandler.post(new Runnable() 
				{
					public void run() 
					{
						progressStatus = 0;
						myProgress = 0;

					}
				});
			}

			private int performTask()
			{
				try {
					Thread.sleep(100);
				} catch (InterruptedException e) 
				{
					e.printStackTrace();
				}
				myProgress++;
				return myProgress;
			}
		}).start();

	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{

		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) 
		{
			event_orginize();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	 private void event_orginize() {
		  finish();
	  	if(animation_name.equalsIgnoreCase("Default")){overridePendingTransition(R.anim.left_to_right,0);}
  		else
  		if(animation_name.equalsIgnoreCase("3D Flip")){overridePendingTransition(R.anim.flip_3danimation,0); }
  		else if(animation_name.equalsIgnoreCase("Left To Right")){overridePendingTransition(R.anim.left_to_right,0); }
  		else if(animation_name.equalsIgnoreCase("Right To Left")){overridePendingTransition(R.anim.roatet_icon,0); }
  		else if(animation_name.equalsIgnoreCase("Top To Bottom")){overridePendingTransition(R.anim.top_to_bottom,0); }
  		else if(animation_name.equalsIgnoreCase("Bottom To Up")){overridePendingTransition(R.anim.slide_out_up,0); }
  		else if(animation_name.equalsIgnoreCase("Combo")){overridePendingTransition(R.anim.combo,R.anim.combo); }
  		else if(animation_name.equalsIgnoreCase("No Animation")){overridePendingTransition(0,0); }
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
	protected void onDestroy() {
		wait_handler.removeCallbacksAndMessages(null);
		if (wait_dialog != null) {
			wait_dialog.dismiss();
		}
		super.onDestroy();
	}
	
	    }
