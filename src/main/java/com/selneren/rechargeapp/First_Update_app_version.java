/*
 * Checks whether the app's server has published a newer version and shows the result on a themed
 * screen with a banner ad. onCreate sets up the ad and header and reads the stored transition
 * name, then either hands off to Internet_connection_error when there is no active network or
 * starts LongOperation. That task fetches a JSON array, keeps the first entry's "version" in
 * check_version, and on the UI thread compares it with the installed versionName before revealing
 * the update button. onResumeFragments recolours the header from a stored background name, and the
 * back key and update button finish with the stored transition.
 */
package com.selneren.rechargeapp;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.IOException;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class First_Update_app_version extends FragmentActivity
{
	/**
	 * Written by doInBackground on the worker thread and read by onPostExecute on the UI thread;
	 * set only when the response parses.
	 */
	String check_version;
	TextView txt;
	TextView textvv;
	LinearLayout fgll_top;
	ImageView image_vv;
	String serverURL;
	Button btn,version_display_button;
	String animation_value="";
	String animation_name;
	/**
	 * Raw response body from the version URL, kept only so it can be parsed as a JSON array.
	 */
	private String Content;
	/**
	 * Package name, set in onCreate and used as the prefix of the style preferences file name, so
	 * change_theme_msg depends on onCreate having run first.
	 */
	public static String pkd;
	String seting_bf_id;
	String  seting_bg_name;
	/**
	 * Created in onCreate and destroyed in onDestroy, so it lives exactly as long as this
	 * activity.
	 */
	private AdView mAdView;

	
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.firstcheckupdate);
		version_display_button=(Button)findViewById(R.id.button2);
		version_display_button.setVisibility(View.GONE);
		mAdView = new AdView(this);
		mAdView.setAdUnitId(getResources().getString(R.string.ad_unit_id));
		mAdView.setAdSize(AdSize.BANNER);

		RelativeLayout layout = (RelativeLayout) findViewById(R.id.mainLayout);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
		RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		layout.addView(mAdView, params);
		AdRequest adRequest = new AdRequest.Builder()
		.build();
		mAdView.loadAd(adRequest);
		// getActiveNetworkInfo returns null when no default network exists, and the banner is
		// hidden in that case.
		ConnectivityManager cm_one_new =(ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo ni_one_new = cm_one_new.getActiveNetworkInfo();
		if(ni_one_new==null)
		{
			mAdView.setVisibility(View.GONE);
		}
		else
		{
			mAdView.setVisibility(View.VISIBLE);
		}
		pkd=getApplicationContext().getPackageName();
		fgll_top=(LinearLayout)findViewById(R.id.ll_layout);
		image_vv=(ImageView)findViewById(R.id.imageView1);
		textvv=(TextView)findViewById(R.id.textView1);
		image_vv.setImageResource(R.drawable.updtvrsn);
		textvv.setText("Verify New Updates");

		// Both keys default to "", and an empty name matches none of the transition branches
		// below.
		SharedPreferences appPrefs_matcher = getSharedPreferences(pkd+"_preferences_appstyle", Context.MODE_PRIVATE);
		String app_background_id=appPrefs_matcher.getString("animation_id", "");
		String app_background_name= appPrefs_matcher.getString("animation_type", "");
		animation_value=app_background_name;
		// Every transition choice in this class is made from this value, compared ignoring case.
		animation_name=app_background_name;
		Animation cashani_newone=AnimationUtils.loadAnimation(First_Update_app_version.this,R.anim.internetfirstanimation);
		image_vv.startAnimation(cashani_newone);
		ConnectivityManager cm =(ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo ni = cm.getActiveNetworkInfo();
		// Without a network the check cannot run, so the error screen replaces this one.
		// overridePendingTransition only takes effect when called right after startActivity or
		// finish, which is why it follows them. This chain has no final else, so an empty or
		// unknown name keeps the system default.
		if(ni==null)
		{
			Intent go_to_internet=new Intent(First_Update_app_version.this,Internet_connection_error.class);
			startActivity(go_to_internet);
			finish();
			if(animation_name.equalsIgnoreCase("Default")) 
			{
				overridePendingTransition(R.anim.left_to_right,0);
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
		else
		{
			// The message and button stay hidden until the task reports a result.
			txt = (TextView) findViewById(R.id.textView2);
			btn = (Button) findViewById(R.id.button1);
			txt.setVisibility(View.GONE);
			btn.setVisibility(View.GONE);
			Web_urls_all MOB_RECH=new Web_urls_all();
			String RECHARGE=MOB_RECH.RECHARGE_URL;
			// The version endpoint is the recharge base URL from Web_urls_all with
			// "/appVersion.php" appended.
			serverURL=RECHARGE+"/appVersion.php";
			new LongOperation().execute(serverURL);
		}

	}
	/**
	 * Runs on every resume, so a background colour chosen on another screen applies when the user
	 * comes back here.
	 */
	protected void onResumeFragments() 
	{
		super.onResumeFragments();
		change_theme_msg();
	}
	private void change_theme_msg()
	{
		SharedPreferences appPrefs_matcher = getSharedPreferences(pkd+"_preferences_appstyle", Context.MODE_PRIVATE);
		seting_bf_id=appPrefs_matcher.getString("app_background_id", "");
		seting_bg_name=appPrefs_matcher.getString("app_background_color_name", "");
		// An empty name keeps the layout's own colours, while any unknown non-empty name falls to
		// the final orange branch. Unlike the animation names, these compare case-sensitively.
		if(!seting_bg_name.equals("")) 
		{
			if(seting_bg_name.equals("Default")) 
			{
				//Default #D97426
				fgll_top.setBackgroundColor(Color.parseColor("#D97426"));
				textvv.setTextColor(Color.WHITE);
			}
			else if(seting_bg_name.equals("Black")) 
			{
				// Black
				fgll_top.setBackgroundColor(Color.BLACK);
				textvv.setTextColor(Color.WHITE);
			}
			else if(seting_bg_name.equals("White")) 
			{
				// White
				fgll_top.setBackgroundColor(Color.WHITE);
				textvv.setTextColor(Color.BLACK);
			}
			else if(seting_bg_name.equals("Green")) 
			{
				//Green #0d5f0d
				fgll_top.setBackgroundColor(Color.parseColor("#0d5f0d"));
				textvv.setTextColor(Color.WHITE);
			}
			else if(seting_bg_name.equals("Red")) 
			{
				// Red
				fgll_top.setBackgroundColor(Color.RED);
				textvv.setTextColor(Color.WHITE);
			}
			else if(seting_bg_name.equals("Brown")) 
			{
				//Brown #A52A2A
				fgll_top.setBackgroundColor(Color.parseColor("#A52A2A"));
				textvv.setTextColor(Color.WHITE);
			}
			else if(seting_bg_name.equals("Yellow")) 
			{
				// Yellow #FFFF00
				fgll_top.setBackgroundColor(Color.parseColor("#FFFF00"));
				textvv.setTextColor(Color.BLACK);
			}
			else if(seting_bg_name.equals("Sienna")) 
			{
				//Sienna #A0522D
				fgll_top.setBackgroundColor(Color.parseColor("#A0522D"));
				textvv.setTextColor(Color.WHITE);
			}
			else if(seting_bg_name.equals("Pink")) 
			{
				// Pink #FF0198
				fgll_top.setBackgroundColor(Color.parseColor("#FF0198"));
				textvv.setTextColor(Color.WHITE);
			}
			else if(seting_bg_name.equals("Purple")) 
			{
				// Purple #7E0B80
				fgll_top.setBackgroundColor(Color.parseColor("#7E0B80"));
				textvv.setTextColor(Color.WHITE);
			}
			else if(seting_bg_name.equals("Orange")) 
			{
				// Orange #ECAB05
				fgll_top.setBackgroundColor(Color.parseColor("#ECAB05"));
				textvv.setTextColor(Color.WHITE);
			}
			else if(seting_bg_name.equals("BurlyWood")) 
			{
				 // BurlyWood #DEB887
				fgll_top.setBackgroundColor(Color.parseColor("#DEB887"));
				textvv.setTextColor(Color.WHITE);
			}
			else if(seting_bg_name.equals("DarkGoldenRod")) 
			{
				// DarkGoldenRod #B8860B
				fgll_top.setBackgroundColor(Color.parseColor("#B8860B"));
				textvv.setTextColor(Color.WHITE);
			}
			else if(seting_bg_name.equals("DarkSlateGray")) 
			{
				//DarkSlateGray #2F4F4F
				fgll_top.setBackgroundColor(Color.parseColor("#2F4F4F"));
				textvv.setTextColor(Color.WHITE);
			}
			else 
			{
				//Default #D97426
				fgll_top.setBackgroundColor(Color.parseColor("#D97426"));
				textvv.setTextColor(Color.WHITE);
			}
		}
	}
	protected void onDestroy() 
	{
		// The ad view is destroyed before the activity's own teardown.
		mAdView.destroy();
		super.onDestroy();
		finish();
	
		
	}
	/**
	 * Runs the version check on one instance per request. Its client and dialog are created with
	 * the task, and the dialog is bound to this activity.
	 */
	private class LongOperation  extends AsyncTask<String, Void,Void>
	{
		private final HttpClient Client = new DefaultHttpClient();
		private ProgressDialog Dialog = new ProgressDialog(First_Update_app_version.this);
		private String Error = null;

		private volatile boolean running = true;	

		/**
		 * The dialog cannot be dismissed by touching outside, but the back key still cancels it.
		 * That calls cancel(true), so AsyncTask runs onCancelled instead of onPostExecute.
		 */
		protected void onPreExecute() 
		{
			Dialog.setTitle("Version Updation");
			Dialog.setMessage("Please Wait checking new version availability");
			Dialog.setCanceledOnTouchOutside(false);
		
			Dialog.show();
			Dialog.setOnCancelListener(new DialogInterface.OnCancelListener()
			{
				@Override
				public void onCancel(DialogInterface dialog) 
				{
					txt.setVisibility(View.VISIBLE);
					txt.setText("Task cancled");
					LongOperation.this.cancel(true);
				}
			});

		}
		/**
		 * Error stays null when the user cancelled, so the button appears only after an HTTP or
		 * I/O failure.
		 */
		protected void onCancelled()
		{
			running = false;
			Dialog.dismiss();
			if (Error != null)
			{
				btn.setVisibility(View.VISIBLE);
			}

		}
		/**
		 * BasicResponseHandler returns the body as text and throws a ClientProtocolException
		 * subclass for statuses of 300 and above. A body such as [{"version":"2.5"}] leaves
		 * check_version as "2.5". HTTP and I/O failures cancel the task. A JSON failure only sets
		 * Error, so onPostExecute still runs.
		 */
		protected Void doInBackground(String... urls)
		{
			try 
			{			
				HttpGet httpget =new HttpGet(urls[0].toString());
				ResponseHandler<String> responseHandler = new BasicResponseHandler();
				Content=Client.execute(httpget,responseHandler);

				JSONArray jArray = new JSONArray(Content.toString());

				// Only the first entry carries the published version
				JSONObject json_data = jArray.getJSONObject(0);
				check_version = json_data.getString("version");
			}
			catch (ClientProtocolException e) 
			{
				Error = e.getMessage();
				cancel(true);
			} 
			catch (IOException e) 
			{
				Error = e.getMessage();
				cancel(true);
			}
			catch (JSONException e) 
			{
				Error = e.getMessage();
				e.printStackTrace();
			}
			finally
			{
				// Runs on success and failure alike, releasing the client's connections once its
				// single request is done.
				Client.getConnectionManager().shutdown();
			}
			return null;
		}

		/**
		 * Runs on the UI thread after doInBackground returns, provided the task was not cancelled.
		 */
		protected void onPostExecute(Void unused) 
		{
			Dialog.dismiss();	
		
			// Error is set for HTTP, I/O and JSON parse failures. HTTP and I/O failures cancel the
			// task and are handled in onCancelled, so only a JSON parse failure reaches here set.
			if (Error != null) 
			{
			
				btn.setVisibility(View.VISIBLE);
			} 
			else 
			{
				txt.setVisibility(View.VISIBLE);
				Context context = First_Update_app_version.this.getApplicationContext();
				PackageManager manager = context.getPackageManager();
				// This text stays as the installed version if the package lookup fails.
				String myVersionName = "not available"; // initialize String

				try {
				    myVersionName = manager.getPackageInfo(context.getPackageName(), 0).versionName;
				} catch (PackageManager.NameNotFoundException e) {
				    e.printStackTrace();
				}
				// Both version strings must be dotted numbers such as "2.5" or "2.10.1". They compare
				// part by part, so installed "2.9" against server "2.10" reports a new version, and
				// a missing part counts as 0.
				String[] server_parts=check_version.split("\\.");
				String[] installed_parts=myVersionName.split("\\.");
				// Negative means the installed version is older, zero means the numbers are equal
				// and positive means the installed version is newer.
				int compared=0;
				// The loop stops at the first part that differs. Installed "3.1" against server
				// "3.0.5" gives 0 for the first part, then compare(1,0)=1, so the result reaches
				// the last branch.
				for(int i=0;compared==0 && i<Math.max(server_parts.length,installed_parts.length);i++)
				{
					compared=Integer.compare(i<installed_parts.length ? Integer.parseInt(installed_parts[i]) : 0,
							i<server_parts.length ? Integer.parseInt(server_parts[i]) : 0);
				}
				// Exact text equality is checked before the numeric test. So "2.0" against "2" are
				// unequal strings but compare equal, and they reach the last branch, which shows
				// the installed version.
				if(myVersionName.equalsIgnoreCase(check_version)) 
				{
					
					txt.setText("No New Updates Found"+"\n"+"Current Version "+check_version);
					version_display_button.setVisibility(View.VISIBLE);
					version_display_button.setText("V  "+check_version);
				}
				else if(compared<0)
				{
					txt.setText("New Version "+check_version+" Avaliable");
					version_display_button.setVisibility(View.VISIBLE);
					version_display_button.setText("V  "+check_version);
					
				}
				else
				{
					txt.setText("Current Version "+myVersionName);
					version_display_button.setVisibility(View.VISIBLE);
					version_display_button.setText("V  "+myVersionName);
				}
				
				// The button is shown after every successful check, whichever message was chosen.
				btn.setVisibility(View.VISIBLE);
				btn.setOnClickListener(new View.OnClickListener()
				{
					public void onClick(View v) 
					{
						
						// Both branches open the same store listing for the fixed package id. Only
						// on HONEYCOMB or later is this activity finished afterwards.
						if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) 
						{
							Intent intent  = new Intent(Intent.ACTION_VIEW);
							intent.setData(Uri.parse("http://play.google.com/store/apps/details?id="+"com.selneren.rechargeapp"));
							startActivity(intent);


							
						}
						else 
						{
							Intent intent  = new Intent(Intent.ACTION_VIEW);
							intent.setData(Uri.parse("http://play.google.com/store/apps/details?id="+"com.selneren.rechargeapp"));
							startActivity(intent);
							finish();
						}
						// Unlike the chain in onCreate, this one ends in an else, so an empty or
						// unknown name still gets the left-to-right transition.
						if(animation_name.equalsIgnoreCase("Default")) 
						{
							overridePendingTransition(R.anim.left_to_right,0);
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
						else 
						{
							overridePendingTransition(R.anim.left_to_right,0);
						}
					}
				}); 
			}
			
		}


	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Only the first back press is consumed here. Auto-repeat events from a held key pass
		// through to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) 
		{
			event_orginize();
			
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Closes the screen and applies the stored transition. finish comes first because the override
	 * must follow it to take effect.
	 */
	private void event_orginize()
	{
		finish();
		if(animation_name.equalsIgnoreCase("Default")) 
		{
			overridePendingTransition(R.anim.left_to_right,0);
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
		else
		{
			overridePendingTransition(R.anim.left_to_right,0);
		}
	}
}
